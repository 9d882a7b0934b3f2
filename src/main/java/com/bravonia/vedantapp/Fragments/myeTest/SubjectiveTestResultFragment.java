/*
 * Shows a participant's results for one subjective test as a list of cards, with an optional
 * button that opens the review screen. A caller supplies the test values through setArguments
 * before the fragment is shown. onCreateView binds the layout views, and onViewCreated sets up the
 * list, splits the title into subject and test labels, loads the logged-in user and calls
 * getResult. getResult sends the user's ids and the test id to one of two endpoints, chosen by
 * BravoniaApplication.IsExamServerless. It then stores the returned rows in
 * testParticipantResultList and attaches a new ResultAdapter that reads that shared list.
 * makeListVisibility switches between the list and the no-data panel on every outcome.
 */
package com.bravonia.vedantapp.Fragments.myeTest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.BravoniaApplication;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.myeTest.TestParticipantResultResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SubjectiveTestResultFragment extends BaseFragment {

    @BindView(R.id.rvResult)
    RecyclerView rvResult;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.acbReview)
    AppCompatButton acbReview;
    @BindView(R.id.actvSubject)
    AppCompatTextView actvSubject;
    @BindView(R.id.actvTest)
    AppCompatTextView actvTest;

    /**
     * Values set by setArguments. testId keys the result request, and testId, title,
     * isAllowReview, testParticipantId and isUploadImage are handed on to the review screen.
     */
    long testId;
    boolean isAllowReview;
    String title;
    /**
     * Logged-in user, loaded in onViewCreated. getResult parses its id strings to long, so it must
     * be set before the request is built.
     */
    Login_Response_Table userBean;
    /**
     * Rows from the last successful response; this stays null until a non-empty list arrives.
     * ResultAdapter reads this field directly, which is why an adapter is only created after the
     * field is assigned.
     */
    public List<TestParticipantResultResponse.TestParticipantResultList> testParticipantResultList = null;
    ResultAdapter resultAdapter;
    long testParticipantId;
    String testDate;
    boolean isUploadImage;

    public SubjectiveTestResultFragment() {
        // Required empty public constructor
    }


    /**
     * Must be called before the view is created, because onViewCreated reads title with no null
     * check and getResult reads testId.
     */
    public void setArguments(long testId, String title, boolean isAllowReview, long testParticipantId, String testDate, boolean isUploadImage) {
        this.testId = testId;
        this.title = title;
        this.isAllowReview = isAllowReview;
        this.testParticipantId = testParticipantId;
        this.testDate = testDate;
        this.isUploadImage = isUploadImage;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_subjective_test_result, container, false);

        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        rvResult.setLayoutManager(linearLayoutManager);

        mActivity.setTitle("My eTest", 2);
        // The title carries the subject and test joined by a run of nine @ characters. For
        // "Physics @@@@@@@@@ Unit 2", the subject label shows "Physics" and the test label shows
        // "Test : Unit 2". A title without that separator leaves both labels as the layout defines
        // them.
        if (title.contains("@@@@@@@@@")) {
            String[] titleSplit = title.split("@@@@@@@@@");
            actvSubject.setText(titleSplit[0].trim());
            actvTest.setText("Test : " + titleSplit[1].trim());
        }
        // Loaded before getResult is called, since getResult reads its ids straight away.
        userBean = Common_Methods.getLoginUser(mActivity);
        getResult();

        // The review button appears only when review is allowed. It pushes a review fragment built
        // from this fragment's own test values, so the review screen shows the same test.
        if (isAllowReview) {
            acbReview.setVisibility(View.VISIBLE);
            acbReview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SubjectiveTestReviewFragment subjectiveTestReviewFragment = new SubjectiveTestReviewFragment();
                    subjectiveTestReviewFragment.setArguments(testId, title, isAllowReview, testParticipantId,isUploadImage);
                    mActivity.pushFragmentDontIgnoreCurrent(subjectiveTestReviewFragment, 3);
                }
            });
        } else
            acbReview.setVisibility(View.GONE);

    }

    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
        // Restores the activity title whenever isHidden() reports the fragment as hidden.
        if (isHidden())
            mActivity.setTitle("My eTest", 2);
    }

    //region get Result
    void getResult() {
        // Any exception thrown while building or sending the request hides the progress indicator
        // and shows the no-data panel. This includes a NumberFormatException from Long.parseLong
        // on a user id that is null or not numeric.
        try {
            // With no connection, nothing is sent; a snackbar is shown and the no-data panel
            // replaces the list.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // Both branches send the same seven values and handle the reply the same way. The
                // flag only chooses between a JSON body on the getInstanceForAzzureAPI client and
                // separate parameters on the header-carrying gson client.
                if (BravoniaApplication.IsExamServerless) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("BatchId", Long.parseLong(userBean.getBatchId()));
                    jsonObject.addProperty("OrgGroupId", Long.parseLong(userBean.getOrgGroupId()));
                    jsonObject.addProperty("SourceId", Long.parseLong(userBean.getUserSourceId()));
                    jsonObject.addProperty("SourceTypeId", Long.parseLong(userBean.getUserSourceTypeId()));
                    jsonObject.addProperty("TestId", testId);
                    jsonObject.addProperty("TokenKey", "TOKEN_KEY_PLACEHOLDER");
                    jsonObject.addProperty("UserId", Long.parseLong(userBean.getUserId()));

                    methods.isProgressShow(mActivity);
                    WebApiClient.getInstanceForAzzureAPI(mActivity).getWebApi_For_Azzure().getTestParticipantResultAzzure(jsonObject, new Callback<TestParticipantResultResponse>() {
                        @Override
                        public void success(TestParticipantResultResponse testParticipantResultResponse, Response response) {
                            methods.isProgressHide();
                            // The list is shown only when statusCode is 1 and the returned list
                            // holds at least one entry. Any other status, or an empty list, shows
                            // the no-data panel and leaves testParticipantResultList as it was.
                            if (testParticipantResultResponse.statusCode == 1) {
                                if (testParticipantResultResponse.testParticipantResultList.size() > 0) {
                                    testParticipantResultList = testParticipantResultResponse.testParticipantResultList;
                                    makeListVisibility(true);
                                    // A fresh adapter is attached on each successful load, and it
                                    // reads the field assigned just above.
                                    rvResult.setAdapter(new ResultAdapter());
                                } else {
                                    makeListVisibility(false);
                                }
                            } else {
                                makeListVisibility(false);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // Reporting the error is left to the activity's errorType; the screen
                            // itself only falls back to the no-data panel.
                            mActivity.errorType(error);
                            methods.isProgressHide();
                            makeListVisibility(false);
                        }

                    });
                } else {
                    WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getTestParticipantResult(Long.parseLong(userBean.getBatchId()),
                            Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getUserSourceId()),
                            Long.parseLong(userBean.getUserSourceTypeId()), testId, "TOKEN_KEY_PLACEHOLDER", Long.parseLong(userBean.getUserId()),
                            new Callback<TestParticipantResultResponse>() {
                                @Override
                                public void success(TestParticipantResultResponse testParticipantResultResponse, Response response) {
                                    methods.isProgressHide();
                                    if (testParticipantResultResponse.statusCode == 1) {
                                        if (testParticipantResultResponse.testParticipantResultList.size() > 0) {
                                            testParticipantResultList = testParticipantResultResponse.testParticipantResultList;
                                            makeListVisibility(true);
                                            rvResult.setAdapter(new ResultAdapter());
                                        } else {
                                            makeListVisibility(false);
                                        }
                                    } else {
                                        makeListVisibility(false);
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    mActivity.errorType(error);
                                    methods.isProgressHide();
                                    makeListVisibility(false);
                                }

                            });
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                makeListVisibility(false);
            }
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
            makeListVisibility(false);
        }
    }
    //endregion

    void makeListVisibility(boolean isListVisible) {
        // After each call, exactly one of the list and the no-data panel is visible; true shows
        // the list and false shows the panel.
        if (isListVisible) {
            llNoDataFound.setVisibility(View.GONE);
            rvResult.setVisibility(View.VISIBLE);
        } else {
            llNoDataFound.setVisibility(View.VISIBLE);
            rvResult.setVisibility(View.GONE);
        }
    }


    /**
     * Adapter over the fragment's testParticipantResultList. It reads the list on every call
     * rather than keeping a copy, so the list must be non-null whenever this adapter is attached.
     */
    class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row inflates row_subjective_result against the parent without attaching it,
            // because RecyclerView adds the row view itself.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_subjective_result, parent, false));
        }

        // Replace the contents of a view (invoked by the layout manager)
        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            holder.actvName.setText(testParticipantResultList.get(position).studentName);
            holder.actvCode.setText(testParticipantResultList.get(position).code);
            holder.actvClass.setText(testParticipantResultList.get(position).className);
            // Numbers are turned into text by concatenating them with an empty string. Passing an
            // int to setText would instead be taken as a string resource id.
            holder.actvRollNo.setText("" + testParticipantResultList.get(position).rollNo);
            holder.actvTotalQuestions.setText("" + testParticipantResultList.get(position).totalQuestions);
            // The attempted count is derived rather than read: total questions minus the sum of
            // not-attempted and skipped, cast to int. For example, 20 questions with 3 not
            // attempted and 2 skipped shows 15.
            int answered = (int) (testParticipantResultList.get(position).totalQuestions - (testParticipantResultList.get(position).notAttemptedQuestions + testParticipantResultList.get(position).skippQuestion));
            holder.actvAttemptedQuestions.setText("" + answered);
            holder.actvNotAttemptedQuestions.setText("" + testParticipantResultList.get(position).notAttemptedQuestions);
            holder.actvSkippedQuestions.setText("" + testParticipantResultList.get(position).skippQuestion);
            holder.actvRightQuestions.setText("" + testParticipantResultList.get(position).rightQuestions);
            holder.actvWrongQuestions.setText("" + testParticipantResultList.get(position).wrongQuestions);
            holder.actvTotalMarks.setText("" + testParticipantResultList.get(position).totalMarks);
            holder.actvScoredMarks.setText("" + testParticipantResultList.get(position).scoredMarks);
        }

        // Return the size of your dataset (invoked by the layout manager)
        @Override
        public int getItemCount() {
            // Matches the number of stored rows; the list is non-null here because the adapter is
            // attached only after it is assigned.
            return testParticipantResultList.size();
        }

        /**
         * Holder for one result card. onBindViewHolder sets text on all its fields except the test
         * and subject labels, which keep their layout text.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.actvName)
            AppCompatTextView actvName;
            @BindView(R.id.actvCode)
            AppCompatTextView actvCode;
            @BindView(R.id.actvClass)
            AppCompatTextView actvClass;
            @BindView(R.id.actvRollNo)
            AppCompatTextView actvRollNo;
            @BindView(R.id.actvTest)
            AppCompatTextView actvTest;
            @BindView(R.id.actvSubject)
            AppCompatTextView actvSubject;
            @BindView(R.id.actvTotalQuestions)
            AppCompatTextView actvTotalQuestions;
            @BindView(R.id.actvAttemptedQuestions)
            AppCompatTextView actvAttemptedQuestions;
            @BindView(R.id.actvNotAttemptedQuestions)
            AppCompatTextView actvNotAttemptedQuestions;
            @BindView(R.id.actvSkippedQuestions)
            AppCompatTextView actvSkippedQuestions;
            @BindView(R.id.actvRightQuestions)
            AppCompatTextView actvRightQuestions;
            @BindView(R.id.actvWrongQuestions)
            AppCompatTextView actvWrongQuestions;
            @BindView(R.id.actvTotalMarks)
            AppCompatTextView actvTotalMarks;
            @BindView(R.id.actvScoredMarks)
            AppCompatTextView actvScoredMarks;

            public ViewHolder(View itemView) {
                super(itemView);
                // Binding in the constructor means every field is set before onBindViewHolder
                // first uses the holder.
                ButterKnife.bind(this, itemView);
            }

        }
    }

}
