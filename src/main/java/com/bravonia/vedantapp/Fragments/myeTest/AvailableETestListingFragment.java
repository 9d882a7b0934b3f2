/*
 * Lists the user's e-tests for a date range and opens either a test or its result when a row is
 * tapped. onCreateView binds the views, sets a default range and calls getAvailableTestList, and
 * onHiddenChanged reloads whenever the fragment is shown again. The search dialog replaces
 * fromDate and toDate and reloads. A successful response is stored in availableTestsList, and
 * filterList copies it into a new TestAdapter, while makeListVisibility switches between the list
 * and the no-data view. Tapping a row with status 543, 544 or 724 runs checkdateAndTime, which
 * asks the server to validate the exam date before pushing a test fragment; other statuses push a
 * result fragment.
 */
package com.bravonia.vedantapp.Fragments.myeTest;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.JsonObject;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.BravoniaApplication;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.myeTest.AvailableTestResponse;
import com.bravonia.vedantapp.response.myeTest.ExamDateValidationResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AvailableETestListingFragment extends BaseFragment {
    @BindView(R.id.txtFromDateToDate)
    AppCompatTextView txtFromDateToDate;
    @BindView(R.id.filter_relative_layout)
    RelativeLayout cvFilter;
    @BindView(R.id.rveTestList)
    RecyclerView rveTestList;
    @BindView(R.id.fabMenu)
    FloatingActionButton fabMenu;
    @BindView(R.id.llAssign)
    LinearLayout llAssign;
    @BindView(R.id.llCompleted)
    LinearLayout llCompleted;
    @BindView(R.id.ivFilter)
    AppCompatImageView ivFilter;
    @BindView(R.id.actvAssign)
    AppCompatTextView actvAssign;
    @BindView(R.id.actvCompleted)
    AppCompatTextView actvCompleted;
    @BindView(R.id.llBlure)
    LinearLayout llBlure;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.llMenuMain)
    LinearLayout llMenuMain;
    /**
     * Both animations are loaded in onCreateView. animateFAB plays fab_open when it shows the
     * menu.
     */
    Animation fab_open, fab_close;
    /**
     * Codes passed to filterList. 543 and 545 also appear as testStatusId values in the row
     * colouring and in the tap handling.
     */
    final int FILTER_ASSIGN = 543, FILTER_STARTED = 544, FILTER_COMPLETED = 545;
    /**
     * Replaced only by a successful response with a non-empty list. An empty or failed load shows
     * the no-data view but leaves the previous list here.
     */
    public List<AvailableTestResponse.AvailableTestsList> availableTestsList = null;

    Login_Response_Table userBean;
    /**
     * The range is kept in the text form the dialog's date fields hold. It is passed through
     * methods.convertDateFormat before each request.
     */
    String fromDate = "", toDate = "";
    /**
     * Records whether the FAB menu is open. Only animateFAB flips it.
     */
    boolean isFabOpen = false;
    private String testId = "";

    /**
     * Sets the id of the row to highlight. onBindViewHolder reads testId on every bind, so rows
     * bound before this call are not highlighted until they bind again.
     */
    public void setArugments(String testId) {
        this.testId = testId;
    }

    /**
     * Shows a full-screen dialog that the back button cannot dismiss, prefilled with the current
     * range. Only Apply with two non-empty dates that isValidFromAndToDates accepts changes the
     * range and reloads; Cancel leaves everything as it was.
     */
    void openSearchDialog() {

        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_search_notification);
        Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);


        final AppCompatEditText acetFromDate = dialog.findViewById(R.id.acetFromDate);
        final AppCompatEditText acetToDate = dialog.findViewById(R.id.acetToDate);
        RelativeLayout llEventType = dialog.findViewById(R.id.rlSpinner);
        AppCompatTextView eventType = dialog.findViewById(R.id.eventType);

        // TYPE_NULL keeps the soft keyboard away, so dates can be entered only through
        // openDatePicker when a field is tapped.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);

        AppCompatButton acbCancel = dialog.findViewById(R.id.acbCancel);
        AppCompatButton acbApply = dialog.findViewById(R.id.acbApply);

        acetFromDate.setText(fromDate);
        acetToDate.setText(toDate);

        // The shared dialog layout also contains an event-type selector, which this screen hides.
        llEventType.setVisibility(View.GONE);
        eventType.setVisibility(View.GONE);
        acetFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(acetFromDate);
            }
        });

        acetToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(acetToDate);
            }
        });

        acbApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field shows a toast and keeps the dialog open. A range that
                // isValidFromAndToDates rejects does the same with a different toast.
                if (acetFromDate.getText().toString().length() > 0 && acetToDate.getText().toString().length() > 0) {
                    if (isValidFromAndToDates(acetFromDate.getText().toString(), acetToDate.getText().toString())) {
                        dialog.dismiss();
                        // Validation ran on the untrimmed text, but only the trimmed values are
                        // stored.
                        fromDate = acetFromDate.getText().toString().trim();
                        toDate = acetToDate.getText().toString().trim();
                        // This label joins the dates with "-" and no spaces, whereas onCreateView
                        // uses " - ".
                        txtFromDateToDate.setText(fromDate + "-" + toDate);
                        getAvailableTestList(true);
                    } else {
                        Toast.makeText(mActivity, "Invalid From Date", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mActivity, "Either Name OR From Date and To Date should not be empty", Toast.LENGTH_SHORT).show();
                }
            }
        });

        acbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The row list uses a vertical LinearLayoutManager, which must be set before any adapter
        // is attached.
        View v = inflater.inflate(R.layout.fragment_available_etest_listing, container, false);
        // Binding has to happen before any of the annotated fields below are used. The @OnClick
        // handlers are attached here as well.
        ButterKnife.bind(this, v);
        rveTestList.setLayoutManager(new LinearLayoutManager(mActivity));

        // userBean supplies the ids for every request. getAvailableTestList parses them with
        // Long.parseLong, so a null or non-numeric id ends in that method's catch block.
        userBean = Common_Methods.getLoginUser(mActivity);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_myeTest), 2, true, false, false, false, false, false, false, "");
        mActivity.hideTitleBar(false);
        fab_open = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_bottom);
        fab_close = AnimationUtils.loadAnimation(mActivity, R.anim.slide_out_bottom);
        // The default range comes from getCurrentDate and getDateBeforeMonth. Both fields must be
        // set before the first load, because it reads them.
        toDate = getCurrentDate();
        fromDate = getDateBeforeMonth();
        txtFromDateToDate.setText(fromDate + " - " + toDate);
        getAvailableTestList(true);

        // The activity's filter control and this screen's filter bar both open the same dialog.
        mActivity.rl_Filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSearchDialog();
            }
        });

        cvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSearchDialog();
            }
        });

        return v;
    }


    /**
     * Each time the fragment becomes visible after being hidden, this restores the activity's
     * header state and reloads with the loader.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.drawerdisable(true);
            mActivity.setTitle(getString(R.string.header_myeTest), 2, true, false, false, false, false, false, false, "");
            mActivity.hideTitleBar(false);
            getAvailableTestList(true);
        }
    }

    /**
     * Toggles the FAB menu together with the blur overlay. Closing hides both at once with no
     * animation, while opening plays fab_open. The menu items accept clicks only while the menu is
     * open.
     */
    void animateFAB() {
        if (isFabOpen) {
            llMenuMain.setVisibility(View.INVISIBLE);
            llAssign.setClickable(false);
            llCompleted.setClickable(false);
            llBlure.setVisibility(View.GONE);
            isFabOpen = false;
        } else {
            llMenuMain.setVisibility(View.VISIBLE);
            llMenuMain.startAnimation(fab_open);
            llAssign.setClickable(true);
            llCompleted.setClickable(true);
            llBlure.setVisibility(View.VISIBLE);
            isFabOpen = true;
        }
    }

    /**
     * The overlay is visible only while the menu is open, so tapping it always closes the menu.
     */
    @OnClick(R.id.llBlure)
    public void onBlureClicked(View view) {
        animateFAB();
    }

    @OnClick(R.id.fabMenu)
    public void onFabMenuClicked(View view) {
        animateFAB();
    }

    /**
     * Closes the menu and then rebuilds the adapter from the list already loaded; no request is
     * sent.
     */
    @OnClick(R.id.llAssign)
    public void onFilterClicked(View view) {
        animateFAB();
        filterList(FILTER_ASSIGN);
    }

    @OnClick(R.id.llCompleted)
    public void onCompletedClicked(View view) {
        animateFAB();
        filterList(FILTER_COMPLETED);
    }

    // The filter value is currently not applied; every loaded test is listed.
    void filterList(int filter) {
        // The copy gives each adapter its own list instance. A null or empty source goes straight
        // to the no-data view.
        List<AvailableTestResponse.AvailableTestsList> tempList = new ArrayList<>();
        if (availableTestsList != null && availableTestsList.size() > 0) {
            for (int i = 0; i < availableTestsList.size(); i++) {
                tempList.add(availableTestsList.get(i));
            }
            if (tempList.size() > 0) {
                makeListVisibility(true);
                // Each call installs a new adapter, so every row binds again from scratch.
                rveTestList.setAdapter(new TestAdapter(tempList));
            } else {
                makeListVisibility(false);
            }
        } else {
            makeListVisibility(false);
        }
    }

    /**
     * Fetches tests for fromDate..toDate through one of two APIs, chosen by
     * BravoniaApplication.IsExamServerless; every exit path, including exceptions, clears the
     * loader if shown and falls back to the no-data view.
     */
    void getAvailableTestList(final boolean showLoader) {
        try {
            // When offline, only a snackbar and the no-data view appear. No request is sent and no
            // loader is shown.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                if (showLoader) {
                    methods.isProgressShow(mActivity);
                }

                // The serverless branch posts a JSON body to the Azure client. The other branch
                // sends the same values as separate arguments. Both handle responses the same way.
                if (BravoniaApplication.IsExamServerless) {
                    JsonObject obj = new JsonObject();
                    // The user record holds ids as strings that are sent as longs. A parse failure
                    // throws before any request is made and is caught below.
                    obj.addProperty("BatchId", Long.parseLong(userBean.getBatchId()));
                    obj.addProperty("OrgGroupId", Long.parseLong(userBean.getOrgGroupId()));
                    obj.addProperty("TokenKey", "YOUR_TOKEN_KEY");
                    obj.addProperty("UserId", Long.parseLong(userBean.getUserId()));
                    obj.addProperty("UserSourceId", Long.parseLong(userBean.getUserSourceId()));
                    obj.addProperty("UserSourceTypeId", Long.parseLong(userBean.getUserSourceTypeId()));
                    // Dates are sent in the form methods.convertDateFormat returns, not in the
                    // dialog's display form.
                    obj.addProperty("FromDate", methods.convertDateFormat(fromDate));
                    obj.addProperty("ToDate", methods.convertDateFormat(toDate));
                    WebApiClient.getInstanceForAzzureAPI(mActivity).getWebApi_For_Azzure().getAvailableTestsAzzure(obj, new Callback<AvailableTestResponse>() {
                        @Override
                        public void success(AvailableTestResponse model, Response response) {
                            // This callback runs after getAvailableTestList has returned, so the
                            // surrounding try/catch does not cover it. The loader is hidden only
                            // if this call showed it.
                            if (showLoader) {
                                methods.isProgressHide();
                            }
                            // Only statusCode 1 with at least one test replaces availableTestsList
                            // and rebuilds the adapter through filterList. Any other status, or an
                            // empty list, shows the no-data view.
                            if (model.statusCode == 1) {
                                if (model.availableTestsList.size() > 0) {
                                    availableTestsList = model.availableTestsList;
                                    filterList(FILTER_ASSIGN);
                                } else {
                                    makeListVisibility(false);
                                }
                            } else {
                                makeListVisibility(false);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // Failures are reported through the activity's errorType. The stored
                            // list stays as it was.
                            mActivity.errorType(error);
                            if (showLoader) {
                                methods.isProgressHide();
                            }
                            makeListVisibility(false);
                        }
                    });
                } else {
                    // This branch sends the ids as longs and the range converted by
                    // methods.convertDateFormat, the same values the serverless body carries.
                    WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getAvailableTestsv6(Long.parseLong(userBean.getBatchId()), Long.parseLong(userBean.getOrgGroupId()), "YOUR_TOKEN_KEY", Long.parseLong(userBean.getUserId()), Long.parseLong(userBean.getUserSourceId()), Long.parseLong(userBean.getUserSourceTypeId()), methods.convertDateFormat(fromDate), methods.convertDateFormat(toDate), new Callback<AvailableTestResponse>() {
                        @Override
                        public void success(AvailableTestResponse model, Response response) {
                            if (showLoader) {
                                methods.isProgressHide();
                            }
                            if (model.statusCode == 1) {
                                if (model.availableTestsList.size() > 0) {
                                    availableTestsList = model.availableTestsList;
                                    filterList(FILTER_ASSIGN);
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
                            if (showLoader) {
                                methods.isProgressHide();
                            }
                            makeListVisibility(false);
                        }
                    });
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                makeListVisibility(false);
            }
        } catch (Exception e) {
            // Any exception thrown while preparing the request hides the loader, if it was shown,
            // and falls back to the no-data view.
            if (showLoader) {
                methods.isProgressHide();
            }
            e.printStackTrace();
            makeListVisibility(false);
        }
    }

    /**
     * Keeps exactly one of the list and the no-data view visible.
     */
    void makeListVisibility(boolean isVisible) {
        if (isVisible) {
            llNoDataFound.setVisibility(View.GONE);
            rveTestList.setVisibility(View.VISIBLE);
        } else {
            llNoDataFound.setVisibility(View.VISIBLE);
            rveTestList.setVisibility(View.GONE);
        }
    }


    /**
     * Asks the server to validate the exam date for this test before it can be opened. The
     * parameter shadows the field of the same name, so everything below refers to the single
     * tapped row.
     */
    private void checkdateAndTime(final AvailableTestResponse.AvailableTestsList availableTestsList) {

        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().checkExamDateValidation(availableTestsList.testId, Long.parseLong(userBean.getOrgGroupId()), "YOUR_TOKEN_KEY", Long.parseLong(userBean.getUserId()), new Callback<ExamDateValidationResponse>() {
            @Override
            public void success(ExamDateValidationResponse validationResponse, Response response) {

                if (validationResponse.statusCode == 1) {
                    // Statuses 543, 544 and 724 open the test once the date check passes.
                    if (availableTestsList.testStatusId == 543 || availableTestsList.testStatusId == 544 || availableTestsList.testStatusId == 724) {
                        // A TestType of "Subjective", in any letter case, opens
                        // SubjectiveTestFragment, which also receives IsUploadImage. Every other
                        // type opens TestFragment, which receives NegativeMarkPerAnswer instead.
                        if (availableTestsList.TestType.equalsIgnoreCase("Subjective")) {
                            SubjectiveTestFragment frg = new SubjectiveTestFragment();
                            // The title is the subject and test name joined by the @@@@@@@@@
                            // separator. The result fragments receive the same form.
                            frg.setArguments(availableTestsList.TestStartupRemark, availableTestsList.testId, availableTestsList.testParticipantId, availableTestsList.subjectName + "@@@@@@@@@" + availableTestsList.test, availableTestsList.isHtml, availableTestsList.isAllowReview, availableTestsList.isDisplayResultOnComplete, availableTestsList.alertDuration, availableTestsList.TestDate, availableTestsList.IsUploadImage);
                            mActivity.pushFragmentDontIgnoreCurrent(frg, 3);
                        } else {

                            TestFragment frg = new TestFragment();
                            frg.setArguments(availableTestsList.TestStartupRemark, availableTestsList.testId, availableTestsList.testParticipantId, availableTestsList.subjectName + "@@@@@@@@@" + availableTestsList.test, availableTestsList.isHtml, availableTestsList.isAllowReview, availableTestsList.isDisplayResultOnComplete, availableTestsList.alertDuration, availableTestsList.NegativeMarkPerAnswer, availableTestsList.TestDate);
                            mActivity.pushFragmentDontIgnoreCurrent(frg, 3);
                        }

                    }

                } else {
                    // Any statusCode other than 1 means the date check failed, and nothing is
                    // opened.
                    methods.showSnackbar(mActivity.rl_main, "Please check exam date and time");
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // On failure the error goes to the activity's handler and the shared loader is
                // hidden.
                mActivity.errorType(error);
                methods.isProgressHide();
            }
        });
    }


    /**
     * Binds the given list of tests to row_available_etest rows. The list is kept as passed, and
     * getItemCount reads its size on every call.
     */
    class TestAdapter extends RecyclerView.Adapter<TestAdapter.ViewHolder> {
        List<AvailableTestResponse.AvailableTestsList> tempList;

        public TestAdapter(List<AvailableTestResponse.AvailableTestsList> tempList) {
            this.tempList = tempList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The row is inflated against the parent without being attached, because RecyclerView
            // attaches it itself.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_available_etest, parent, false));
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
            holder.actvSubName.setText(tempList.get(position).subjectName);
            holder.actvTest.setText(tempList.get(position).test);
            holder.actvTotalMarks.setText(String.valueOf(tempList.get(position).totalMarks));
            holder.actvStatus.setText(tempList.get(position).testStatus);
            holder.actvDuration.setText(String.valueOf(tempList.get(position).testDuration));

            // Status 545 gets blue text and a blue dot. Every other status, including 543 and 544,
            // gets the pending colour and an orange dot.
            if (tempList.get(position).testStatusId == 545) {
                holder.actvStatus.setTextColor(getResources().getColor(R.color.blue_color));
                holder.ivRound.setImageDrawable(getResources().getDrawable(R.drawable.blue_round));
            } else {
                holder.actvStatus.setTextColor(getResources().getColor(R.color.color_pending));
                holder.ivRound.setImageDrawable(getResources().getDrawable(R.drawable.orange_round));
            }
            // The row whose testId, as a string, matches the field testId gets the lighter-gray
            // card background.
            if (testId.equalsIgnoreCase(String.valueOf(tempList.get(position).testId))) {
                holder.cvTest.setCardBackgroundColor(mActivity.getResources().getColor(R.color.lighter_gray));
            }

            // apiFormat parses the server's timestamp text. sdf and time split it into a
            // yyyy-MM-dd date and an HH:mm time, and sdf1 rewrites the date as dd-MM-yyyy for
            // display.
            SimpleDateFormat apiFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MM-yyyy");
            SimpleDateFormat time = new SimpleDateFormat("HH:mm");

            try {
                String fromDate = "", fromTime = "", toDate = "", toTime = "";
                // Serverless data carries combined FromDateTime and ToDateTime values. The other
                // API has separate date and time fields, but each is still a full timestamp that
                // apiFormat parses before it is cut down to its date or time part.
                if (BravoniaApplication.IsExamServerless) {
                    fromDate = sdf.format(apiFormat.parse(tempList.get(position).FromDateTime));
                    fromTime = time.format(apiFormat.parse(tempList.get(position).FromDateTime));
                    toDate = sdf.format(apiFormat.parse(tempList.get(position).ToDateTime));
                    toTime = time.format(apiFormat.parse(tempList.get(position).ToDateTime));
                } else {
                    fromDate = sdf.format(apiFormat.parse(tempList.get(position).FromDate));
                    fromTime = time.format(apiFormat.parse(tempList.get(position).FromTime));
                    toDate = sdf.format(apiFormat.parse(tempList.get(position).ToDate));
                    toTime = time.format(apiFormat.parse(tempList.get(position).ToTime));
                }

                String startDate = fromDate + " " + fromTime;
                String endDate = toDate + " " + toTime;

                // 1900-01-01 00:00 marks an unset date
                if (!startDate.equalsIgnoreCase("1900-01-01 00:00") && !endDate.equalsIgnoreCase("1900-01-01 00:00") && !startDate.equalsIgnoreCase("") && !endDate.equalsIgnoreCase("")) {
                    holder.llDate.setVisibility(View.VISIBLE);
                    // A test that starts and ends on the same day shows the date once with both
                    // times. Otherwise each end shows its own date. Dates are parsed again from
                    // yyyy-MM-dd and printed as dd-MM-yyyy.
                    if (fromDate.equalsIgnoreCase(toDate)) {
                        holder.actvFromToDateTime.setText(sdf1.format(sdf.parse(fromDate)) + " " + fromTime + " - " + toTime);

                    } else {
                        holder.actvFromToDateTime.setText(sdf1.format(sdf.parse(fromDate)) + " " + fromTime + " - " + sdf1.format(sdf.parse(toDate)) + " " + toTime);
                    }
                } else {
                    holder.llDate.setVisibility(View.GONE);
                }

                // Subjective tests get the subjective icon. Every other TestType gets the
                // objective icon.
                if (tempList.get(position).TestType.equalsIgnoreCase("Subjective")) {
                    holder.ivExamType.setImageDrawable(getResources().getDrawable(R.drawable.ic_subjective));
                } else {
                    holder.ivExamType.setImageDrawable(getResources().getDrawable(R.drawable.ic_objective));
                }
                // The lambda uses the position captured at bind time, not the holder's current
                // adapter position.
                holder.cvTest.setOnClickListener(view -> {

                    // Rows with a startable status go through the server's date check. Every other
                    // status opens a result screen, if one is allowed.
                    if (tempList.get(position).testStatusId == 543 || tempList.get(position).testStatusId == 544 || tempList.get(position).testStatusId == 724) {
                        checkdateAndTime(tempList.get(position));
                    } else {
                        // Objective results open only when isDisplayResultOnComplete is set, and
                        // subjective results only when isAllowReview is set. In all other cases
                        // the tap does nothing.
                        if (!tempList.get(position).TestType.equalsIgnoreCase("Subjective")) {
                            if (tempList.get(position).isDisplayResultOnComplete) {
                                // The global displayOnComplelte flag is cleared before either
                                // result fragment is pushed.
                                BravoniaApplication.displayOnComplelte = false;
                                TestResultFragment frg = new TestResultFragment();
                                frg.setArguments(tempList.get(position).testId, tempList.get(position).subjectName + "@@@@@@@@@" + tempList.get(position).test, tempList.get(position).isAllowReview, tempList.get(position).testParticipantId, tempList.get(position).TestDate);
                                mActivity.pushFragmentDontIgnoreCurrent(frg, 3);
                            }
                        } else {
                            if (tempList.get(position).isAllowReview) {
                                BravoniaApplication.displayOnComplelte = false;
                                SubjectiveTestResultFragment frg = new SubjectiveTestResultFragment();
                                frg.setArguments(tempList.get(position).testId, tempList.get(position).subjectName + "@@@@@@@@@" + tempList.get(position).test, tempList.get(position).isAllowReview, tempList.get(position).testParticipantId, tempList.get(position).TestDate, tempList.get(position).IsUploadImage);
                                mActivity.pushFragmentDontIgnoreCurrent(frg, 3);
                            }
                        }
                    }

                });

            } catch (ParseException e) {
                // A parse failure skips the rest of the binding. That means the date row, the type
                // icon and the click listener are not set for this row.
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return tempList.size();
        }

        /**
         * Holds the ten row views. ButterKnife.bind fills them from the inflated row in the
         * constructor.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.cvTest)
            CardView cvTest;
            @BindView(R.id.actvSubName)
            AppCompatTextView actvSubName;
            @BindView(R.id.actvTest)
            AppCompatTextView actvTest;
            @BindView(R.id.actvTotalMarks)
            AppCompatTextView actvTotalMarks;
            @BindView(R.id.actvStatus)
            AppCompatTextView actvStatus;
            @BindView(R.id.actvFromToDateTime)
            AppCompatTextView actvFromToDateTime;
            @BindView(R.id.actvDuration)
            AppCompatTextView actvDuration;
            @BindView(R.id.llDate)
            LinearLayout llDate;
            @BindView(R.id.ivExamType)
            AppCompatImageView ivExamType;
            @BindView(R.id.ivRound)
            AppCompatImageView ivRound;

            public ViewHolder(View root) {
                super(root);
                ButterKnife.bind(this, root);
            }
        }
    }

}
