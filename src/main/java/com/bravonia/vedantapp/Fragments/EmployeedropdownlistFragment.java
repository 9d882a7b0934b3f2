/*
 * Lets a user choose an organisation, department and date before opening the employee attendance
 * register. When the view is created it shows today's date and requests both the organisation list
 * and the dropdown data for the current organisation id. Choosing an organisation fetches the
 * department, leave, period and reason lists for it again. The displayed date text is the only
 * stored date: the arrow buttons and the date dialog parse it and rewrite it. The Next button
 * hands the selection and the lists to EmployeeregisterFragment once an organisation other than
 * the placeholder is chosen.
 */
package com.bravonia.vedantapp.Fragments;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.GetEmployeeDropdownList;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.circular_new.OrganisationListResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class EmployeedropdownlistFragment extends BaseFragment {

    @BindView(R.id.btn_nextDropDown)
    AppCompatButton btn_nextDropDown;
    @BindView(R.id.spnDepartment)
    AppCompatSpinner spnDepartment;
    @BindView(R.id.ibPreviousDropDown)
    AppCompatImageView ibPreviousDropDown;
    @BindView(R.id.tvDateDropDown)
    AppCompatTextView tvDateDropDown;
    @BindView(R.id.ibNextDropDown)
    AppCompatImageView ibNextDropDown;
    @BindView(R.id.spnStatusDropDown)
    AppCompatSpinner spnStatusDropDown;
    @BindView(R.id.spnOrganization)
    AppCompatSpinner spnOrganization;
    /**
     * Pattern used both to write tvDateDropDown's text and to parse it back, so a date survives
     * the round trip only because the same format does both.
     */
    SimpleDateFormat sdf0 = new SimpleDateFormat("dd MMM, yyyy");
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");

    String RepeatCount = "";
    String orgId = "";
    /**
     * Organisation rows with a "-Select-" placeholder at index 0 followed by the server's rows;
     * spinner positions index straight into this list.
     */
    ArrayList<OrganisationListResponse> organisationListResponseArrayList = new ArrayList<>();
    /**
     * Titles kept in the same order as organisationListResponseArrayList and shown by the
     * organisation spinner.
     */
    ArrayList<String> orgNameList = new ArrayList<>();
    /**
     * Department rows with "All" (id "0") first; a position in the department spinner maps to the
     * same index here.
     */
    ArrayList<GetEmployeeDropdownList.DepartmentDropDownList> departmentDropDownList = new ArrayList<>();
    /**
     * The leave, period and reason lists are rebuilt on every dropdown response, and each one
     * begins with a "---Select---" entry whose id is "0".
     */
    ArrayList<GetEmployeeDropdownList.LeaveDropDownList> leaveDropDownList = new ArrayList<>();
    ArrayList<GetEmployeeDropdownList.PeriodDropDownList> periodDropDownList = new ArrayList<>();
    ArrayList<GetEmployeeDropdownList.ReasonDropDownList> reasonDropDownList = new ArrayList<>();
    /**
     * 0 means no organisation is chosen, either before the list loads or when the placeholder is
     * picked. The Next button refuses to proceed while it is 0, and the dropdown request then
     * sends "0".
     */
    private long selectedOrgId = 0;
    /**
     * Null until a department is picked, and reset to null on every dropdown response; picking the
     * "All" row gives "0".
     */
    private String deptId;
    private String deptName;

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_employeedropdownlist, container, false);
        ButterKnife.bind(this, view);


        return view;


    }

    @Override
    public void onViewCreated( View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Employee Attendance", 2);
        mActivity.hideTitleBar(false);
        // Today's date in sdf0 form becomes the starting point for the arrow buttons and the date
        // dialog.
        tvDateDropDown.setText(sdf0.format(new Date()));

        // Both requests start at once. getdropdownData runs here with selectedOrgId 0 and again
        // once the organisation list matches or the user picks an organisation. Each response
        // rebuilds the lists completely, so whichever response arrives last decides their
        // contents.
        getOrganisationList();
        getdropdownData();


        ibNextDropDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View view) {
                setNextDate(1);
            }
        });

        ibPreviousDropDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View view) {
                setNextDate(0);
            }
        });

        tvDateDropDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View view) {
                DateDialog();
            }
        });

        btn_nextDropDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View view) {

                // Only the organisation is required. deptId and deptName may still be null, and
                // the date is passed as the displayed text in the dd MMM, yyyy form.
                if (selectedOrgId == 0) {
                    methods.showSnackbar(mActivity.rl_main, "Please select Organization");
                } else {
                    EmployeeregisterFragment fragment = new EmployeeregisterFragment();

                    fragment.setArgument(deptId,deptName,leaveDropDownList, periodDropDownList, reasonDropDownList,
                            tvDateDropDown.getText().toString(), String.valueOf(selectedOrgId));
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }


            }
        });


    }

    /**
     * Opens a picker preset to the displayed date. If the text fails to parse, the exception is
     * caught and printed and no dialog opens.
     */
    public void DateDialog() {
        try {
            DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet( DatePicker view, int year, int monthOfYear,
                                       int dayOfMonth) {
                    Calendar myCalendar = Calendar.getInstance();
                    // monthOfYear is 0-based, like Calendar's MONTH field, so it passes through
                    // unchanged.
                    myCalendar.set(year, monthOfYear, dayOfMonth);
                    tvDateDropDown.setText(sdf0.format(myCalendar.getTime()));
                    RepeatCount = "";
                    orgId.equalsIgnoreCase("");
                }
            };
            Calendar myCalendar = Calendar.getInstance();
            Date date1 = sdf0.parse(tvDateDropDown.getText().toString());
            myCalendar.setTime(date1);
            // Calendar.MONTH is already 0-based, which is what DatePickerDialog expects, so no
            // adjustment is made.
            DatePickerDialog dialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves the displayed date one day forward when flag is 1 and one day back for any other
     * value. Calendar.add carries across month and year ends, so stepping forward from the last
     * day of a month gives the first day of the next month. Unparseable text is caught and
     * printed, and the date stays as it was.
     */
    void setNextDate(int flag) {
        try {
            Calendar myCalendar = Calendar.getInstance();
            Date date = sdf0.parse(tvDateDropDown.getText().toString());
            myCalendar.setTime(date);

            if (flag == 1) {
                myCalendar.add(Calendar.DATE, +1);
            } else {
                myCalendar.add(Calendar.DATE, -1);
            }

            Calendar calendar = myCalendar;

            Date resultDate = new Date(calendar.getTimeInMillis());
            tvDateDropDown.setText(sdf0.format(resultDate));
            RepeatCount = "";
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches organisations for the login user's org group id and user id, both parsed as longs. A
     * non-numeric id throws NumberFormatException, which the outer catch prints, and the spinner
     * is then left as it was.
     */
    void getOrganisationList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getLifecycleActivity());
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson()
                        .getOrganisationList(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                                Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                                new Callback<List<OrganisationListResponse>>() {
                                    @Override
                                    public void success( List<OrganisationListResponse> organisationListResponses, Response response) {
                                        // The fragment may have been detached while the request
                                        // was in flight; the progress indicator is still hidden
                                        // before returning.
                                        if (getLifecycleActivity() == null) {
                                            methods.isProgressHide();
                                            return;
                                        }


                                        // Any other HTTP status leaves the spinner and both lists
                                        // as they were, and only hides the progress indicator.
                                        if (response.getStatus() == 200) {
                                            // Both lists are cleared first so that a repeated call
                                            // does not stack duplicate entries.
                                            organisationListResponseArrayList.clear();
                                            orgNameList.clear();

                                            // The placeholder has sourceId 0, so picking it sets
                                            // selectedOrgId back to 0 and blocks the Next button.
                                            OrganisationListResponse organisationListResponse = new OrganisationListResponse();
                                            organisationListResponse.sourceId = 0;
                                            organisationListResponse.sourceTitle = "-Select-";
                                            organisationListResponse.sourceTypeId = 0;
                                            organisationListResponse.sourceTypeTitle = "-Select-";
                                            organisationListResponseArrayList.add(organisationListResponse);
                                            organisationListResponseArrayList.addAll(organisationListResponses);

                                            for (int i = 0; i < organisationListResponseArrayList.size(); i++) {
                                                orgNameList.add(organisationListResponseArrayList.get(i).sourceTitle);
                                            }
                                            ArrayAdapter adapter = new ArrayAdapter(getLifecycleActivity(), R.layout.spinner_dropdown_item_profile, orgNameList);
                                            adapter.setDropDownViewResource(R.layout.spinner_rows);
                                            spnOrganization.setAdapter(adapter);
                                            spnOrganization.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                @Override
                                                public void onItemSelected( AdapterView<?> adapterView, View view, int position, long l) {
                                                    // Each selection, including the placeholder,
                                                    // triggers a new dropdown request for that
                                                    // organisation id.
                                                    selectedOrgId = organisationListResponseArrayList.get(position).sourceId;
                                                    getdropdownData();
                                                }

                                                @Override
                                                public void onNothingSelected( AdapterView<?> adapterView) {

                                                }
                                            });

                                            Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);

                                            // Preselects the login user's own organisation by
                                            // comparing the numeric sourceId, as text, with
                                            // getOrgId. With no match the placeholder stays
                                            // selected and selectedOrgId keeps its value. Every
                                            // matching row sends its own dropdown request.
                                            for (int i = 0; i < organisationListResponseArrayList.size(); i++) {

                                                if (String.valueOf(organisationListResponseArrayList.get(i).sourceId).equalsIgnoreCase(login_response_table.getOrgId())) {
                                                    spnOrganization.setSelection(i);
                                                    selectedOrgId = organisationListResponseArrayList.get(i).sourceId;
                                                    getdropdownData();
                                                }

                                            }


                                        }
                                        methods.isProgressHide();
                                    }

                                    @Override
                                    public void failure( RetrofitError error) {
                                        // errorType receives the Retrofit error before the
                                        // progress indicator is hidden.
                                        mActivity.errorType(error);
                                        methods.isProgressHide();
                                    }
                                }
                        );
            } else {
                // Without a connection no request is made, and the organisation spinner keeps
                // whatever adapter it had.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Loads the department, leave, period and reason lists for selectedOrgId. Earlier lists and
     * the department choice are wiped before the reply's status is checked, so an error reply
     * leaves nothing from the previous organisation. On a network failure only the progress
     * indicator is hidden, and the lists stay as they were.
     */
    void getdropdownData() {

        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
            methods.isProgressShow(mActivity);
            try {
                WebApiClient.getInstance(mActivity).getWebApi_gson().employeeDropDownListGet(
                        String.valueOf(selectedOrgId), new Callback<GetEmployeeDropdownList>() {
                            @Override
                            public void success( GetEmployeeDropdownList getEmployeeDropdownList, Response response) {
                                // Hidden before the detach check, so the indicator does not stay
                                // on screen after the fragment is gone.
                                methods.isProgressHide();
                                if (getLifecycleActivity() == null) {
                                    return;
                                }


                                departmentDropDownList.clear();
                                deptId = null;
                                deptName = null;
                                // An empty adapter removes the previous organisation's departments
                                // from the spinner until the new list is in place.
                                spnDepartment.setAdapter(new ArrayAdapter<>(getLifecycleActivity(), R.layout.spinner_dropdown_item_profile, new ArrayList<String>()));
                                leaveDropDownList.clear();
                                periodDropDownList.clear();
                                reasonDropDownList.clear();

                                // StatusCode 1 marks success; any other code shows the server's
                                // Message in a dialog.
                                if (getEmployeeDropdownList.StatusCode == 1) {

                                    GetEmployeeDropdownList.DepartmentDropDownList list = new GetEmployeeDropdownList.DepartmentDropDownList();
                                    list.departmentId = "0";
                                    list.departmentName = "All";
                                    departmentDropDownList.add(list);

                                    // When the server returns no departments, the leave, period
                                    // and reason lists keep no entries at all, not even their
                                    // placeholders, and the department spinner stays empty.
                                    if (getEmployeeDropdownList.departmentDropDownList.size() > 0) {
                                        departmentDropDownList.addAll(getEmployeeDropdownList.departmentDropDownList);

                                        // Names are taken from departmentDropDownList after "All"
                                        // was inserted, so spinner position p matches list index
                                        // p. For example, with two server departments, position 0
                                        // is "All" and positions 1 and 2 are the server's rows.
                                        List<String> deptNameList = new ArrayList<>();
                                        for (int i = 0; i < departmentDropDownList.size(); i++) {
                                            deptNameList.add(departmentDropDownList.get(i).departmentName);
                                        }

                                        // Each of the three lists gets its placeholder first, so
                                        // index 0 is always "---Select---" with id "0" and the
                                        // server's entries start at index 1.
                                        GetEmployeeDropdownList.LeaveDropDownList leaveDropDownList1 = new GetEmployeeDropdownList.LeaveDropDownList();
                                        leaveDropDownList1.leaveId = "0";
                                        leaveDropDownList1.leaveType = "---Select---";
                                        leaveDropDownList.add(leaveDropDownList1);
                                        if (getEmployeeDropdownList.leaveDropDownList.size() > 0) {
                                            leaveDropDownList.addAll(getEmployeeDropdownList.leaveDropDownList);
                                        }

                                        GetEmployeeDropdownList.PeriodDropDownList periodDropDownList1 = new GetEmployeeDropdownList.PeriodDropDownList();
                                        periodDropDownList1.periodId = "0";
                                        periodDropDownList1.periodTitle = "---Select---";
                                        periodDropDownList.add(periodDropDownList1);
                                        if (getEmployeeDropdownList.periodDropDownList.size() > 0) {
                                            periodDropDownList.addAll(getEmployeeDropdownList.periodDropDownList);
                                        }

                                        GetEmployeeDropdownList.ReasonDropDownList reasonDropDownList1 = new GetEmployeeDropdownList.ReasonDropDownList();
                                        reasonDropDownList1.reasonId = "0";
                                        reasonDropDownList1.reasonTitle = "---Select---";
                                        reasonDropDownList.add(reasonDropDownList1);
                                        if (getEmployeeDropdownList.reasonDropDownList.size() > 0) {
                                            reasonDropDownList.addAll(getEmployeeDropdownList.reasonDropDownList);
                                        }

                                        if (getEmployeeDropdownList.departmentDropDownList.size() > 0) {
                                            ArrayAdapter adapter = new ArrayAdapter<>(getLifecycleActivity(), R.layout.spinner_dropdown_item_profile, deptNameList);
                                            adapter.setDropDownViewResource(R.layout.spinner_rows);
                                            spnDepartment.setAdapter(adapter);
                                        }
                                        // The listener reads the same list by position, so picking
                                        // "All" sets deptId to "0" and deptName to "All".
                                        spnDepartment.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                            @Override
                                            public void onItemSelected( AdapterView<?> parent, View view, int position, long id) {
                                                deptId = departmentDropDownList.get(position).departmentId;
                                                deptName = departmentDropDownList.get(position).departmentName;
                                            }

                                            @Override
                                            public void onNothingSelected( AdapterView<?> parent) {

                                            }
                                        });

                                    }


                                } else {
                                    // The lists stay as cleared above after a non-success status,
                                    // and the dialog only dismisses itself.
                                    new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                            .setMessage(getEmployeeDropdownList.Message)
                                            .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick( DialogInterface dialogInterface, int i) {
                                                    dialogInterface.dismiss();
                                                }
                                            })
                                            .show();
                                }


                            }

                            @Override
                            public void failure( RetrofitError error) {
                                // No message is shown on a network failure; the lists keep their
                                // contents from before this request.
                                methods.isProgressHide();
                            }
                        });

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // Without a connection no request is made, and the lists keep their previous contents.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }
}
