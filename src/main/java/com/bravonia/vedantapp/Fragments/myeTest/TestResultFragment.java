/*
 * Shows a participant's results for one test as a list of result rows, with an optional button
 * that opens the test review. The caller supplies the test and participant through setArguments
 * before the view is created. onViewCreated then splits the title into subject and test labels,
 * reads the logged-in user and starts getResult. getResult fetches the rows over the network. Only
 * when the server reports status 1 with at least one row does it store them in
 * testParticipantResultList and attach a fresh ResultAdapter that reads that list; every other
 * outcome shows the no-data panel instead.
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

public class TestResultFragment extends BaseFragment {

    @BindView(R.id.rvResult)
    RecyclerView rvResult;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    @BindView(R.id.actvSubject)
    AppCompatTextView actvSubject;

    @BindView(R.id.actvTest)
    AppCompatTextView actvTest;

    @BindView(R.id.acbReview)
    AppCompatButton acbReview;

    /**
     * Null until a successful load; ResultAdapter is created only after this is assigned.
     */
    public List<TestParticipantResultResponse.TestParticipantResultList> testParticipantResultList = null;

    long testId, testParticipantId;
    String title, testDate;
    boolean isAllowReview;

    ResultAdapter resultAdapter;

    Login_Response_Table userBean;

    public TestResultFragment() {
    }

    /**
     * An overload distinct from Fragment.setArguments(Bundle): values go into plain fields, not a
     * Bundle, so they last only as long as this instance. It must run before onViewCreated, which
     * reads title, isAllowReview, testId and testParticipantId; a null title fails there.
     */
    public void setArguments(long testId, String title, boolean isAllowReview, long testParticipantId, String testDate) {
        this.testId = testId;
        this.title = title;
        this.isAllowReview = isAllowReview;
        this.testParticipantId = testParticipantId;
        this.testDate = testDate;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_result, container, false);
        // Binding here, after inflating and before returning, makes every @BindView field
        // available by the time onViewCreated runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout manager is set here, before getResult's callback can attach an adapter.
        rvResult.setLayoutManager(new LinearLayoutManager(mActivity));

        setTitle("My eTest");

        // title holds "subject@@@@@@@@@test"
        if (title.contains("@@@@@@@@@")) {
            // With no separator the labels keep what the layout gives them; with more than one,
            // parts after the second are ignored. Example: "Physics@@@@@@@@@Unit 2" shows
            // "Physics" and "Test : Unit 2".
            String split[] = title.split("@@@@@@@@@");
            actvSubject.setText(split[0].trim());
            actvTest.setText("Test : " + split[1].trim());
        }

        // userBean must be loaded before getResult, which parses its ids into longs.
        userBean = Common_Methods.getLoginUser(mActivity);
        getResult();

        // The review button passes the same title on, so TestReviewFragment receives the combined
        // subject and test string unchanged.
        if (isAllowReview) {
            acbReview.setVisibility(View.VISIBLE);
            acbReview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TestReviewFragment fragment = new TestReviewFragment();
                    fragment.setArguments(testId, title, isAllowReview, testParticipantId);
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
        } else {
            acbReview.setVisibility(View.GONE);
        }
    }

    /**
     * Re-applies the title set in onViewCreated each time the fragment is shown again after being
     * hidden; nothing is done when it becomes hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!isHidden()) {
            setTitle("My eTest");
        }
    }

    /**
     * Loads the results from one of two endpoints, chosen by
     * BravoniaApplication.IsExamServerless; both send the same ids and treat the answer the same
     * way. Any path that does not end with rows shows the no-data panel.
     */
    void getResult() {
        try {
            // When offline, no request is made: a snackbar appears and the no-data panel is shown,
            // and no progress indicator is opened.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // From here each path must reach isProgressHide; both callbacks and the catch
                // block call it.
                methods.isProgressShow(mActivity);

                if (BravoniaApplication.IsExamServerless) {
                    // The serverless endpoint takes the ids in one JSON body. Long.parseLong
                    // throws NumberFormatException on a blank or non-numeric id, and the outer
                    // catch turns that into the no-data panel.
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("BatchId", Long.parseLong(userBean.getBatchId()));
                    jsonObject.addProperty("OrgGroupId", Long.parseLong(userBean.getOrgGroupId()));
                    jsonObject.addProperty("SourceId", Long.parseLong(userBean.getUserSourceId()));
                    jsonObject.addProperty("SourceTypeId", Long.parseLong(userBean.getUserSourceTypeId()));
                    jsonObject.addProperty("TestId", testId);
                    jsonObject.addProperty("TokenKey", "<TOKEN_KEY>");
                    jsonObject.addProperty("UserId", Long.parseLong(userBean.getUserId()));

                    WebApiClient.getInstanceForAzzureAPI(mActivity).getWebApi_For_Azzure().getTestParticipantResultAzzure(jsonObject, new Callback<TestParticipantResultResponse>() {
                        @Override
                        public void success(TestParticipantResultResponse testParticipantResultResponse, Response response) {

                            methods.isProgressHide();
                            // Rows are accepted only when statusCode is 1 and the list is
                            // non-empty. Any other code, or an empty list, leaves the list field
                            // as it was and shows the no-data panel.
                            if (testParticipantResultResponse.statusCode == 1) {
                                if (testParticipantResultResponse.testParticipantResultList.size() > 0) {
                                    testParticipantResultList = testParticipantResultResponse.testParticipantResultList;

                                    makeListVisibility(true);
                                    // A new adapter is set on each successful load rather than
                                    // notifying an old one, so the RecyclerView rebinds from the
                                    // freshly assigned list.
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

                            // errorType reports the failure first; the progress indicator is then
                            // hidden and the list is replaced by the no-data panel.
                            mActivity.errorType(error);
                            methods.isProgressHide();
                            makeListVisibility(false);
                        }
                    });
                } else {
                    // The same ids as the JSON body above, sent as separate call arguments in this
                    // order: batch, org group, source, source type, test, token, user.
                    WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getTestParticipantResult(
                            Long.parseLong(userBean.getBatchId()),
                            Long.parseLong(userBean.getOrgGroupId()),
                            Long.parseLong(userBean.getUserSourceId()),
                            Long.parseLong(userBean.getUserSourceTypeId()),
                            testId,
                            "<TOKEN_KEY>",
                            Long.parseLong(userBean.getUserId()),
                            new Callback<TestParticipantResultResponse>() {
                                @Override
                                public void success(TestParticipantResultResponse testParticipantResultResponse, Response response) {

                                    methods.isProgressHide();
                                    // Same handling as the serverless branch: status 1 with at
                                    // least one row fills the list, and anything else shows the
                                    // no-data panel.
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
            // Catches failures raised while building the request, such as a parse error on a user
            // id. Exceptions thrown later inside the asynchronous callbacks run outside this try.
            methods.isProgressHide();
            e.printStackTrace();
            makeListVisibility(false);
        }
    }

    /**
     * Keeps exactly one of the list and the no-data panel visible: true shows the list, false
     * shows the panel.
     */
    void makeListVisibility(boolean visible) {
        if (visible) {
            llNoDataFound.setVisibility(View.GONE);
            rvResult.setVisibility(View.VISIBLE);
        } else {
            llNoDataFound.setVisibility(View.VISIBLE);
            rvResult.setVisibility(View.GONE);
        }
    }

    /**
     * Holds no data of its own; it reads the enclosing fragment's testParticipantResultList on
     * every call, so it is created only after that list is set.
     */
    class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.ViewHolder> {

        @Override
        public ResultAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_test_result, parent, false));
        }

        @Override
        public void onBindViewHolder(ResultAdapter.ViewHolder holder, final int position) {
            holder.actvName.setText(testParticipantResultList.get(position).studentName);
            holder.actvCode.setText(testParticipantResultList.get(position).code);
            holder.actvClass.setText(testParticipantResultList.get(position).className);
            // Numbers are turned into text with + before setText, which selects the CharSequence
            // overload; a bare int passed to setText would be read as a string resource id.
            holder.actvRollNo.setText(testParticipantResultList.get(position).rollNo + "");

            holder.actvTotalQuestions.setText(testParticipantResultList.get(position).totalQuestions + "");

            // Attempted is derived, not sent: total minus not-attempted minus skipped, narrowed to
            // int. Example: 50 total, 5 not attempted and 3 skipped gives 42. A skipped question
            // is therefore not counted as attempted.
            int attemptedQuestions = (int) (testParticipantResultList.get(position).totalQuestions - (testParticipantResultList.get(position).notAttemptedQuestions + testParticipantResultList.get(position).skippQuestion));

            holder.actvAttemptedQuestions.setText(attemptedQuestions + "");
            holder.actvNotAttemptedQuestions.setText(testParticipantResultList.get(position).notAttemptedQuestions + "");
            holder.actvSkippedQuestions.setText(testParticipantResultList.get(position).skippQuestion + "");
            holder.actvRightQuestions.setText(testParticipantResultList.get(position).rightQuestions + "");
            holder.actvWrongQuestions.setText(testParticipantResultList.get(position).wrongQuestions + "");
            holder.actvTotalMarks.setText(testParticipantResultList.get(position).totalMarks + "");
            holder.actvScoredMarks.setText(testParticipantResultList.get(position).scoredMarks + "");
        }

        @Override
        public int getItemCount() {
            return testParticipantResultList.size();
        }

        /**
         * Binds its fields from the inflated row_test_result view; actvTest and actvSubject are
         * bound, but onBindViewHolder leaves their text as the layout sets it.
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

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }
}
