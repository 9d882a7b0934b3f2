/*
 * Shows the signed-in employee's timesheet for a date range and attendance status, fetched from
 * the web API into a RecyclerView. onViewCreated binds the views, seeds the range fields fromDate
 * and toDate, and loads every status. The filter dialog lets the user edit the range and status,
 * checks them, writes the new range back into those fields and reloads. loadEmployeeTimeSheet
 * reads fromDate and toDate at call time, so they must be set before each call. Each response
 * either fills a new adapter or swaps the list for the no-data view.
 */
package com.bravonia.vedantapp.Fragments.emp_timetable;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.EmployeeTimeSheetResponse;
import com.bravonia.vedantapp.response.Login_Response_Table;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class EmployeeTimeSheetFragment extends BaseFragment{

    @BindView(R.id.ivFilter)
    AppCompatImageView ivFilter;

    @BindView(R.id.txtFromDateToDate)
    AppCompatTextView txtFromDateToDate;

    @BindView(R.id.cvFilter)
    CardView cvFilter;
    @BindView(R.id.rv_employeetimesheet)
    RecyclerView rv_employeetimesheet;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;


    /**
     * Current range as text, in the form the header and dialog show. loadEmployeeTimeSheet
     * converts both with methods.convertDateFormat before sending, and the dialog's Apply handler
     * overwrites them.
     */
    private String fromDate, toDate;


    /**
     * Labels for the status spinner. Their order matters because the Apply handler maps the
     * selected position, not the label, to a status code. openFilterDialog clears and refills the
     * list each time it opens, so entries do not pile up across openings.
     */
    ArrayList<String> statusList = new ArrayList<>();

    private RecyclerView.LayoutManager layoutManager;
    /**
     * Replaced by a fresh adapter on each non-empty response rather than updated in place.
     */
    EmployeeTimeSheetAdapter activityAdapter;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.employee_timesheet_fragment,container,false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before any bound view is used below; it assigns the @BindView fields through
        // EmployeeTimeSheetFragment_ViewBinding.
        ButterKnife.bind(this,view);

        mActivity.drawerdisable(true);
        mActivity.hideTitleBar(false);

        // Seeds the default range from the base-class helpers; the header, the dialog and the
        // first request all read these fields.
        toDate = getCurrentDate();
        fromDate = getDateBeforeMonth();

        txtFromDateToDate.setText(fromDate + "-" + toDate);

        cvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openFilterDialog();
            }
        });

        rv_employeetimesheet.setHasFixedSize(true);
        // Rows are laid out in a vertical, non-reversed list.
        layoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rv_employeetimesheet.setLayoutManager(layoutManager);

        // The first load sends "0", the same code the dialog sends for "--ALL--", so the first
        // screen is not filtered by status.
        loadEmployeeTimeSheet("0");

    }

    /**
     * Builds a new dialog on every call. Only the fromDate, toDate and statusList fields carry
     * over from earlier openings.
     */
    void openFilterDialog() {
        Dialog mDialog = new Dialog(mActivity);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so back presses and outside taps do nothing. It closes only through
        // Abort, a valid Apply, or the exception path in Apply.
        mDialog.setCancelable(false);
        mDialog.setContentView(R.layout.dialog_lost_and_found_filter_with_spinner);
        Objects.requireNonNull(mDialog.getWindow()).setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(mDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        final AppCompatEditText acetFromDate = mDialog.findViewById(R.id.acetFromDate);
        final AppCompatEditText acetToDate = mDialog.findViewById(R.id.acetToDate);
        final AppCompatSpinner spnrStatus = mDialog.findViewById(R.id.spnStatus);

        // Cleared first because onActivityCreated has already filled the same list, which would
        // otherwise show each label twice.
        statusList.clear();
        statusList.add("--ALL--");
        statusList.add("Present");
        statusList.add("Absent");
        statusList.add("Half Day");
        statusList.add("Error Case");
        statusList.add("Holiday");
        statusList.add("Not Applicable");

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mActivity, android.R.layout.simple_list_item_1, statusList);

        spnrStatus.setAdapter(adapter);

        // TYPE_NULL keeps the soft keyboard away; dates come from openDatePicker, which is wired
        // below to a tap on each field.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);

        Calendar calendar = Calendar.getInstance();

        calendar.add(Calendar.MONTH, -1);

        // Prefilled with the current range, so reopening the dialog shows the last range applied.
        acetFromDate.setText(fromDate);
        acetToDate.setText(toDate);

        AppCompatButton acbAbort =  mDialog.findViewById(R.id.acbAbort);
        AppCompatButton acbApplyCriteria =  mDialog.findViewById(R.id.acbApplyCriteria);

        acbApplyCriteria.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {


                    // The fields take the typed text before any check, so a range rejected below
                    // is still left in fromDate and toDate.
                    fromDate = acetFromDate.getText().toString().trim();
                    toDate = acetToDate.getText().toString().trim();

                    // A parse failure throws into the catch below, which dismisses the dialog and
                    // shows the exception message.
                    Date dateFrom = SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDate);
                    Date dateTo = SDF_DD_SLASH_MM_SLASH_YYYY.parse(toDate);

                    // Accepts a start before the end, or the same text in both fields, so a
                    // single-day range passes with diffDays 0.
                    if (dateFrom.before(dateTo) || fromDate.equals(toDate)) {

                        SimpleDateFormat myFormat = new SimpleDateFormat("dd/MM/yyyy");
                        Date date1 = myFormat.parse(fromDate);
                        Date date2 = myFormat.parse(toDate);
                        long diff = date2.getTime() - date1.getTime();
                        // Whole days, truncated toward zero. A gap of 31 days plus some hours
                        // gives 31 and passes, while 32 days is rejected by the check below.
                        long diffDays = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);

                        if (diffDays > 31) {
                            Toast.makeText(getLifecycleActivity(), "Please select a date range within 30 days", Toast.LENGTH_LONG).show();

                        } else if (diffDays < 0) {
                            Toast.makeText(getLifecycleActivity(), "To Date Value should be greater than From Date Value", Toast.LENGTH_LONG).show();

                        } else {
                            // Stores the dates as re-formatted from the parsed values, so what is
                            // shown and sent is the formatter's output, not the raw typed text.
                            fromDate = SDF_DD_SLASH_MM_SLASH_YYYY.format(dateFrom);
                            toDate = SDF_DD_SLASH_MM_SLASH_YYYY.format(dateTo);

                            txtFromDateToDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(dateFrom) + "-" + SDF_DD_SLASH_MM_SLASH_YYYY.format(dateTo));

                            // Spinner position maps to the status code sent to the server
                            if (spnrStatus.getSelectedItemPosition() == 0) {
                                // Position 0 ("--ALL--") sends "0". Positions 1 to 6 follow the
                                // order of statusList; for example, position 3 ("Half Day") sends
                                // "HD". Any other position falls back to "0".
                                loadEmployeeTimeSheet("0");
                            } else if (spnrStatus.getSelectedItemPosition() == 1) {
                                loadEmployeeTimeSheet("P");
                            } else if (spnrStatus.getSelectedItemPosition() == 2) {
                                loadEmployeeTimeSheet("A");
                            } else if (spnrStatus.getSelectedItemPosition() == 3) {
                                loadEmployeeTimeSheet("HD");
                            } else if (spnrStatus.getSelectedItemPosition() == 4) {
                                loadEmployeeTimeSheet("E");
                            } else if (spnrStatus.getSelectedItemPosition() == 5) {
                                loadEmployeeTimeSheet("H");
                            } else if (spnrStatus.getSelectedItemPosition() == 6) {
                                loadEmployeeTimeSheet("XX");
                            } else {
                                loadEmployeeTimeSheet("0");
                            }

                            // Dismissed once the request has been started; a later failure in that
                            // request does not reopen it.
                            mDialog.dismiss();
                            Log.e("TAG---", "Done");
                        }
                    } else {
                        Toast.makeText(mActivity, R.string.alert_invalidDate, Toast.LENGTH_SHORT).show();

                    }
                } catch (Exception e){
                    // Any exception, including a date that will not parse, closes the dialog
                    // without reloading and shows the exception message.
                    mDialog.dismiss();
                    e.printStackTrace();
                    Toast.makeText(mActivity, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
        acbAbort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        // Tapping either field opens the picker that fills that same field.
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

        mDialog.show();

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Fills the spinner labels when the activity is created. openFilterDialog clears and
        // refills this same list, so the dialog does not depend on this content.
        super.onActivityCreated(savedInstanceState);

        statusList.add("--ALL--");
        statusList.add("Present");
        statusList.add("Absent");
        statusList.add("Half Day");
        statusList.add("Error Case");
        statusList.add("Holiday");
        statusList.add("Not Applicable");
    }

    /**
     * Asynchronously requests the timesheet for the current fromDate and toDate and the given
     * status code. The Retrofit callback applies the result on success, or passes the error to
     * mActivity.errorType on failure. With no connection, it only shows a snackbar and leaves the
     * list unchanged.
     */
    public void loadEmployeeTimeSheet(String getStatus) {
        try {

            if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
                // Both callback branches hide the progress indicator again.
                methods.isProgressShow(mActivity);

                try {

                    // The signed-in user's source id, group id and user id are sent with every
                    // request.
                    Login_Response_Table loginResponse = Common_Methods.getLoginUser(mActivity);
                    String userSourceId = loginResponse.getUserSourceId();
                    String fromDateActual = methods.convertDateFormat(fromDate);
                    String groupID = loginResponse.getOrgGroupId();
                    String status = getStatus;
                    String toDateActual = methods.convertDateFormat(toDate);
                    String API_KEY = "YOUR_API_KEY";

                    WebApiClient.getInstance(getLifecycleActivity()).getWebApi_gson_With_Header().
                            getMyTimeSheet(userSourceId, fromDateActual, groupID, status, toDateActual, API_KEY,loginResponse.getUserId(),
                                    new Callback<EmployeeTimeSheetResponse>() {
                                        @Override
                                        public void success(EmployeeTimeSheetResponse employeeTimeSheetResponse, Response response) {

                                            // A non-empty list gets a new adapter. An empty one
                                            // hides the list and shows llNoDataFound, so rows from
                                            // an earlier filter do not stay on screen.
                                            if (employeeTimeSheetResponse.myTimeSheetLists.size()>0) {
                                                llNoDataFound.setVisibility(View.GONE);
                                                rv_employeetimesheet.setVisibility(View.VISIBLE);

                                                activityAdapter = new EmployeeTimeSheetAdapter(mActivity, employeeTimeSheetResponse.myTimeSheetLists);
                                                rv_employeetimesheet.setAdapter(activityAdapter);



                                            } else {
                                                llNoDataFound.setVisibility(View.VISIBLE);
                                                rv_employeetimesheet.setVisibility(View.GONE);
                                            }
                                            methods.isProgressHide();
                                        }

                                        @Override
                                        public void failure(RetrofitError error) {
                                            methods.isProgressHide();
                                            // The progress indicator is hidden first, so the error
                                            // handling runs without it on screen.
                                            mActivity.errorType(error);
                                        }
                                    });

                } catch (Exception e) {
                    e.printStackTrace();

                }
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

            }
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // When the fragment is shown again after being hidden, this restores the title bar state
        // set in onViewCreated; the data is not reloaded.
        if (!hidden) {
            mActivity.hideTitleBar(false);
        }
    }


}
