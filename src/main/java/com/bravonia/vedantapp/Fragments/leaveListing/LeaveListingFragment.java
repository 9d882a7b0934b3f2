/*
 * On creation the fragment loads the approval configuration and the organisation list at the same
 * time. Filling the organisation spinner installs a selection listener, and each selection,
 * including the initial one the spinner reports, calls callWs; callWs reads or seeds the stored
 * filter and calls getMyLeaveList. The filter dialog needs the leave types, so both the toolbar
 * filter and the floating button fetch them through callLeaveType while that list is empty. Row
 * buttons put their row in leaveBean and call setApprovedOrRejected, whose result dialog reloads
 * the configuration and the list. statusId, leaveTypeId, employeeCode, selectedOrgId and
 * isApplyWith are fields that the dialog writes and the list request reads.
 */
package com.bravonia.vedantapp.Fragments.leaveListing;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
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
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.Constants;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.ApproveRejectedRequestResponse;
import com.bravonia.vedantapp.response.LeaveListResponse;
import com.bravonia.vedantapp.response.LeaveType;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table_Table;
import com.bravonia.vedantapp.response.circular_new.OrganisationListResponse;
import com.bravonia.vedantapp.response.myLeave.ConfigrationList;
import com.bravonia.vedantapp.response.myTask.GetEmployeeSearchResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Lists leave requests for the logged-in user, filtered by organisation, date range, leave type,
 * status and employee, and lets each row be approved or rejected. The filter is kept in the
 * "BravoniaPref" preferences so it survives reloads until the fragment is destroyed.
 */
public class LeaveListingFragment extends BaseFragment {

    @BindView(R.id.rvLeaveList)
    RecyclerView rvLeaveList;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.fabSearch)
    FloatingActionButton fabSearch;

    /**
     * Replaced by a new adapter on each non-empty listing response, never updated in place.
     */
    MyLeaveListAdapter adapter;
    Animation fab_open;

    /**
     * Sent as the action code by the row buttons, and used as the filter values for the "Approved"
     * and "Rejected" spinner entries.
     */
    final long STATUS_APPROVED = 550;
    final long STATUS_REJECTED = 551;
    boolean isFabOpen=false;

    /**
     * Read once in onCreateView. Its id strings go through Long.parseLong for every request, so a
     * non-numeric id throws inside the request methods.
     */
    Login_Response_Table userBean;
    /**
     * 0 stands for all leave types. The dialog spinner sets it, and callWs replaces it with the
     * stored value.
     */
    long leaveTypeId = 0;
    // 549 is the pending status
    long statusId = 549;
    /**
     * Empty until callLeaveType gets a non-empty answer. Whether it is empty decides if a filter
     * tap opens the dialog or fetches the types first.
     */
    List<LeaveType>leaveTypeList = new ArrayList<>();
    /**
     * Row last tapped for approve or reject. setApprovedOrRejected reads its ids and, on success,
     * updates its status in place.
     */
    LeaveListResponse leaveBean;
    /**
     * Sent with every listing request. Both apply buttons overwrite it and employeeName with the
     * dialog's text fields.
     */
    String employeeCode="";
    String employeeName="";

    /**
     * Set from the "sHrm.IsApproveEmployeeLeaveByHierarchy" configuration item. It is false until
     * that response arrives, and it decides whether the dialog shows the apply-with-configuration
     * button.
     */
    private boolean listingconfigrationvalue=false;
    /**
     * Remembers which apply button was used last, so reloads through callWs send the same
     * configuration flag.
     */
    private boolean isApplyWith=false;
    @BindView(R.id.sp_org)
    AppCompatSpinner sp_org;
    /**
     * Parallel to orgNameList: the same index gives an organisation and its spinner title, with
     * the added "All" entry at index 0.
     */
    ArrayList<OrganisationListResponse> organisationListResponseArrayList = new ArrayList<>();
    ArrayList<String> orgNameList = new ArrayList<>();
    /**
     * 0 until an organisation is chosen. The "All" entry also gives 0.
     */
    private long selectedOrgId  = 0;
    /**
     * Binds the views, wires the activity's filter button and starts the two loads that lead to
     * the first list request.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_leave_listing, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle(getString(R.string.header_leaveListing), 2, true, false, false, false,false, false, false, "");

        userBean = Common_Methods.getLoginUser(mActivity);
        rvLeaveList.setLayoutManager(new LinearLayoutManager(mActivity));
        fab_open = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_bottom);
        // Opens the filter dialog when the leave types are known. Otherwise it fetches them, and a
        // non-empty answer opens the dialog from the callback.
        mActivity.rl_Filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (leaveTypeList.size()>0 ) {
                    openFilterDialog();
                } else
                    callLeaveType();
            }
        });

        // The configuration and organisation requests are not ordered. If the dialog opens before
        // the configuration answer, the apply-with-configuration button stays hidden for that
        // dialog.
        getConfigrationList();
         getOrganisationList();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle(getString(R.string.header_leaveListing), 2, true, false, false, false,false, false, false, "");
            getOrganisationList();
        }
    }

    /**
     * Rebuilds the organisation spinner from the server. Only a 200 answer changes anything, and
     * the progress indicator is hidden on every answer.
     */
    void getOrganisationList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getLifecycleActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson().getOrganisationList(
                        Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                        Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                        new Callback<List<OrganisationListResponse>>() {
                            @Override
                            public void success(List<OrganisationListResponse> organisationListResponses, Response response) {
                                if (response.getStatus() == 200 ) {
                                    // Both lists are cleared first, because this runs again on
                                    // each unhide and would otherwise pile up duplicate entries.
                                    organisationListResponseArrayList.clear();
                                    orgNameList.clear();

                                    // Inserting "All" with id 0 at index 0 keeps spinner positions
                                    // equal to list indexes. For example, with two server
                                    // organisations, position 2 is the second one.
                                    OrganisationListResponse organisationListResponse = new OrganisationListResponse();
                                    organisationListResponse.sourceId = 0;
                                    organisationListResponse.sourceTitle = "All";
                                    organisationListResponse.sourceTypeId = 0;
                                    organisationListResponse.sourceTypeTitle = "All";
                                    organisationListResponseArrayList.add(organisationListResponse);

                                    organisationListResponseArrayList.addAll(organisationListResponses);

                                    for (int index= 0; index < organisationListResponseArrayList.size(); index++) {
                                        orgNameList.add(organisationListResponseArrayList.get(index).sourceTitle);

                                    }

                                    ArrayAdapter adapter = new ArrayAdapter(mActivity, R.layout.simple_spinner_item, orgNameList);
                                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    sp_org.setAdapter(adapter);

                                    sp_org.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                            // The chosen organisation's sourceId becomes the org
                                            // filter, and the list is requested again straight
                                            // away.
                                            selectedOrgId = organisationListResponseArrayList.get(position).sourceId;
                                            callWs();
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> parent) {

                                        }
                                    });
                                }
                                methods.isProgressHide();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                methods.isProgressHide();

                            }
                        });
            } else
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.fabSearch)
    public void onMenuClicked(View view) {
        if (leaveTypeList.size()>0 ) {
            openFilterDialog();
        } else
            callLeaveType();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SharedPreferences.Editor editor = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE).edit();
        editor.putString("FromDate", "");
        editor.putString("ToDate", "");
        editor.putLong("StatusIdOfLeave",0);
        editor.putLong("LeaveTypeIdOfLeave", 0);
        editor.commit();
    }

    /**
     * Decides the date range and filters for a list reload, either by seeding defaults or by
     * reading the last applied filter, and then requests the list.
     */
    void callWs() {

        String fromDate = "", toDate = "";

        Calendar nowCalendar = Calendar.getInstance();
        Calendar nowCalendar1 = Calendar.getInstance();
        SharedPreferences preferences = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE);
        String from = preferences.getString("FromDate", "");
        // Without a stored filter, the current month is used and stored
        if (from.equals("")) {
            // nowCalendar1 is moved to the last day of the current month and nowCalendar to day 1.
            // In a 30-day month the range becomes day 1 to day 30, formatted yyyy-MM-dd.
            nowCalendar1.set(Calendar.DATE, nowCalendar1.getActualMaximum(Calendar.DATE));
            nowCalendar.set(Calendar.DATE, nowCalendar1.getActualMinimum(Calendar.DATE));

            fromDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(nowCalendar.getTime());
            toDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(nowCalendar1.getTime());

            SharedPreferences.Editor editor = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE).edit();
            editor.putString("FromDate", fromDate);
            editor.putString("ToDate", toDate);
            // The seeded filter stores the current field values, which start as the pending status
            // and all leave types.
            editor.putLong("StatusIdOfLeave",statusId);
            editor.putLong("LeaveTypeIdOfLeave", leaveTypeId);
            editor.commit();
        }else {
            // Stored values win over the fields. Spinner changes made in a dialog that was aborted
            // are therefore discarded on the next reload.
            fromDate = preferences.getString("FromDate", "");
            toDate = preferences.getString("ToDate", "");
            statusId = preferences.getLong("StatusIdOfLeave",0);
            leaveTypeId= preferences.getLong("LeaveTypeIdOfLeave", 0);
        }

        // Repeats the configuration flag of the last apply button pressed. Before any apply it is
        // false.
        if (isApplyWith) {
            getMyLeaveList(fromDate, toDate,true);
        }else {
            getMyLeaveList(fromDate, toDate,false);
        }
    }

    /**
     * Loads the leave types for the user's organisation and opens the filter dialog once they
     * arrive.
     */
    void callLeaveType() {
        if(ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().getLeavetypeMaster(Common_Methods.getLoginUser(mActivity).getOrgId(), new Callback<List<LeaveType>>() {
                @Override
                public void success(List<LeaveType> leaveTypresponse, Response response) {
                    methods.isProgressHide();
                    if (response.getStatus() == 200) {
                        // An empty answer leaves leaveTypeList empty and opens no dialog, so the
                        // next filter tap asks the server again.
                        if(leaveTypresponse.size()>0) {
                            leaveTypeList = leaveTypresponse;
                            openFilterDialog();
                        }
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        }else
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
    }

    @Override
    public void initializePermissionObj(long userSource,long taskId) {
        permissionBean = new Select()
                .from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userSource))
                .and(AppPermission_Table_Table.TaskId.eq(taskId))
                .querySingle();
    }

    /**
     * Sends an approve or reject action for leaveBean, which must already be set by a row button.
     * The dates are passed through convertDateFormat, and the ids are parsed to long. The leave
     * count is parsed to a double, so "0.5" becomes 0.5. The remark is sent empty.
     */
    void setApprovedOrRejected(long code) {
        if(ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().leaveApprovedReject(Long.parseLong(userBean.getBatchId()),
                    methods.convertDateFormat(leaveBean.getFromDate()),
                    Long.parseLong(leaveBean.getLeaveId()),
                    "",
                    leaveBean.getLeaveType(),
                    Long.parseLong(leaveBean.getLeaveTypeId()),
                    Double.parseDouble(leaveBean.getNoOfLeave()),
                    Long.parseLong(userBean.getOrgId()),
                    code,
                    methods.convertDateFormat(leaveBean.getToDate()),
                    Long.parseLong(leaveBean.getEmployeeId()+""),
                    Long.parseLong(userBean.getUserSourceId()),
                    new Callback<ApproveRejectedRequestResponse>() {
                        @Override
                        public void success(ApproveRejectedRequestResponse s, Response response) {
                            if (response.getStatus() == 200) {
                                // A statusId of "1" means the change was accepted. The row object
                                // then gets the new status text and id, with code turned into a
                                // string such as "550".
                                if (s.getStatusId().equals("1")) {
                                    if (code==STATUS_APPROVED) {
                                        leaveBean.setStatus("Approved");
                                        setActivityLog("Approved", Constants.DASHBOARD_LEAVE_LISTING);
                                        leaveBean.setStatusId(code+"");
                                    }
                                    else {
                                        leaveBean.setStatus("Rejected");
                                        setActivityLog("Rejected", Constants.DASHBOARD_LEAVE_LISTING);
                                       leaveBean.setStatusId(code+"");
                                    }
                                    leaveBean.setLeaveRemark("");

                                }

                                // The server's status text is shown for every 200 answer, accepted
                                // or not. Its OK button is the only path that triggers the reload.
                                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                builder.setMessage(s.getStatusText())
                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.dismiss();
                                                // The reload uses the stored filter through callWs,
                                                // so the list keeps the filter that was last
                                                // applied.
                                                getConfigrationList();
                                                callWs();
                                            }
                                        })
                                        .show();

                            }else {
                                // For a non-200 answer, only the server's status text is shown,
                                // with no reload.
                                methods.showSnackbar(mActivity.rl_main, s.getStatusText());
                            }
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                            // A failure goes both to the activity's error handler and to a
                            // snackbar with the raw error message.
                            methods.showSnackbar(mActivity.rl_main, error.getMessage());
                        }
                    });

        } else
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
    }

    /**
     * Builds a full-screen filter dialog that cannot be cancelled, so it closes only through Abort
     * or one of the apply buttons. It always opens with "- All -" types, the Pending status and
     * the current month, not with the stored filter.
     */
    void openFilterDialog(){
        final Dialog filterDialog = new Dialog(mActivity);
        filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        filterDialog.setCancelable(false);
        filterDialog.setContentView(R.layout.dialog_leave_listing);
        Objects.requireNonNull(filterDialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(filterDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        AppCompatSpinner acsLeaveType=filterDialog.findViewById(R.id.acsLeaveType);
        AppCompatSpinner acsStatus=filterDialog.findViewById(R.id.acsStatus);
        ArrayList<String> leaveTypeNameList=new ArrayList<>();
        // "- All -" sits at position 0, which moves every leave type one position down. The
        // listener therefore reads leaveTypeList at position - 1: position 3 reads index 2.
        leaveTypeNameList.add("- All -");
        for (int index=0;index<leaveTypeList.size();index++)
            leaveTypeNameList.add(leaveTypeList.get(index).getLeaveTypeTitle());

        ArrayAdapter<String> leaveTypeAdapter=new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner,leaveTypeNameList);
        leaveTypeAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsLeaveType.setAdapter(leaveTypeAdapter);

        ArrayList<String> statusNameList=new ArrayList<>();
        statusNameList.add("- All -");
        statusNameList.add("Pending");
        statusNameList.add("Approved");
        statusNameList.add("Rejected");

        ArrayAdapter<String> statusAdapter=new ArrayAdapter<String>(mActivity,R.layout.row_paytype_spinner,statusNameList);
        statusAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsStatus.setAdapter(statusAdapter);
        // Pending is preselected. When the spinner reports this initial selection, statusId
        // becomes 549 even if the dialog is then aborted, but callWs restores the stored value on
        // the next reload.
        acsStatus.setSelection(1);

        final AppCompatEditText acetFromDate=filterDialog.findViewById(R.id.acetFromDate);
        final AppCompatEditText acetToDate=filterDialog.findViewById(R.id.acetToDate);
        final AppCompatEditText acetEmployeeCode = filterDialog.findViewById(R.id.acetEmployeeCode);
        final AppCompatEditText acetEmployeeName = filterDialog.findViewById(R.id.acetEmployeeName);
        // TYPE_NULL keeps the keyboard from editing the dates. They change only through the picker
        // opened on click.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);

        Calendar nowCalendar1 = Calendar.getInstance();
        Calendar nowCalendar = Calendar.getInstance();

        // Same month computation as in callWs, but formatted dd/MM/yyyy for display. The apply
        // buttons parse this format back.
        nowCalendar1.set(Calendar.DATE, nowCalendar1.getActualMaximum(Calendar.DATE));
        nowCalendar.set(Calendar.DATE, nowCalendar1.getActualMinimum(Calendar.DATE));

        acetFromDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(nowCalendar.getTime()));
        acetToDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(nowCalendar1.getTime()));

        AppCompatButton acbAbort=filterDialog.findViewById(R.id.acbAbort);
        AppCompatButton acbApplyCriteria=filterDialog.findViewById(R.id.acbApplyCriteria);

        AppCompatButton acbApplyWithConfigration=filterDialog.findViewById(R.id.acbApplyWithConfigration);
        // Decided when the dialog opens. A configuration answer that arrives later does not change
        // an open dialog.
        if (listingconfigrationvalue){
            acbApplyWithConfigration.setVisibility(View.VISIBLE);
        }else {
            acbApplyWithConfigration.setVisibility(View.GONE);
        }
        AppCompatImageView acibSearchId=filterDialog.findViewById(R.id.acibSearchId);
         acibSearchId.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {

                 // A search runs only for a non-blank code. It fills the name field and replaces
                 // employeeCode.
                 if (acetEmployeeCode.getText().toString().trim().length()>0) {
                     getEmployeeSearch(acetEmployeeCode.getText().toString().trim(), acetEmployeeName);
                 }


             }
         });

        acsLeaveType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 means all types, sent as 0.
                if (position == 0)
                    leaveTypeId = 0;
                else
                    leaveTypeId = Long.parseLong(leaveTypeList.get(position - 1).getLeaveTypeId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        acsStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                   // Positions follow statusNameList: 0 is all (sent as 0), 1 pending, 2 approved,
                   // 3 rejected.
                   if (position == 0)
                    statusId = 0;
                else if (position ==1) {
                    statusId = 549;
                   }
                else if (position ==2){
                    statusId = STATUS_APPROVED;
                   }
                else if (position == 3)
                    statusId = STATUS_REJECTED;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });

        // Applies the filter with the configuration flag. Dates typed as dd/MM/yyyy are converted
        // to yyyy-MM-dd, so 05/03/YYYY becomes YYYY-03-05.
        acbApplyWithConfigration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    isApplyWith=true;
                    String fromDate = acetFromDate.getText().toString().trim();
                    String toDate = acetToDate.getText().toString().trim();
                    // If a date does not parse, the catch closes the dialog and shows the message.
                    // The preferences are written only after both dates parse, so the stored
                    // filter is left as it was.
                    Date date=SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDate);
                    fromDate=SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(date);



                    date=SDF_DD_SLASH_MM_SLASH_YYYY.parse(toDate);
                    toDate=SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(date);

                    employeeCode=acetEmployeeCode.getText().toString().trim();
                    employeeName=acetEmployeeName.getText().toString().trim();
                    SharedPreferences.Editor editor = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE).edit();
                    editor.putString("FromDate", fromDate);
                    editor.putString("ToDate", toDate);
                    editor.putLong("StatusIdOfLeave",statusId);
                    editor.putLong("LeaveTypeIdOfLeave", leaveTypeId);
                    editor.commit();
                    filterDialog.dismiss();

                    // listingconfigrationvalue is passed here. It was true when this button became
                    // visible, but a later configuration reload can change it.
                    getMyLeaveList(fromDate, toDate,listingconfigrationvalue);
                } catch (Exception e) {
                    filterDialog.dismiss();
                    e.printStackTrace();
                    Toast.makeText(mActivity, ""+e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Same steps as the configuration button, except that isApplyWith is cleared and the flag
        // is sent as false.
        acbApplyCriteria.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isApplyWith=false;
                try {
                    String fromDate = acetFromDate.getText().toString().trim();
                    String toDate = acetToDate.getText().toString().trim();

                    Date date=SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDate);
                    fromDate=SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(date);

                    date=SDF_DD_SLASH_MM_SLASH_YYYY.parse(toDate);
                    toDate=SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(date);

                    employeeCode=acetEmployeeCode.getText().toString().trim();
                    employeeName=acetEmployeeName.getText().toString().trim();


                    SharedPreferences.Editor editor = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE).edit();
                    editor.putString("FromDate", fromDate);
                    editor.putString("ToDate", toDate);
                    editor.putLong("StatusIdOfLeave",statusId);
                    editor.putLong("LeaveTypeIdOfLeave", leaveTypeId);
                    editor.commit();
                    filterDialog.dismiss();

                    getMyLeaveList(fromDate, toDate,false);
                } catch (Exception e) {
                    filterDialog.dismiss();
                    e.printStackTrace();
                    Toast.makeText(mActivity, ""+e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });

        acbAbort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the dialog without writing the preferences. Spinner changes remain only
                // in the fields until callWs reloads the stored ones.
                filterDialog.dismiss();
            }
        });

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
        filterDialog.show();

    }



    /**
     * Looks up an employee by the typed code within the user's organisation. On a 200 answer it
     * shows the name, locks the name field and sets employeeCode to the server's userSourceId.
     */
    void getEmployeeSearch(String empCode,AppCompatEditText acetEmployeeName) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getLifecycleActivity());

                JsonObject jsonObject = new JsonObject();

                jsonObject.addProperty("OrgId", Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgId()));
                jsonObject.addProperty("UserIdNo", empCode);

                WebApiClient.getInstance(mActivity).getWebApi_gson_object().getEmployeeInfo(jsonObject,
                        new Callback<GetEmployeeSearchResponse>() {
                            @Override
                            public void success(GetEmployeeSearchResponse s, Response response) {
                                methods.isProgressHide();
                                if (response.getStatus() == 200) {
                                    acetEmployeeName.setText(s.name);
                                    acetEmployeeName.setEnabled(false);
                                    // The apply buttons later overwrite employeeCode with the code
                                    // field's text, so this value is sent only by a list request
                                    // that runs before the next apply.
                                    employeeCode=String.valueOf(s.userSourceId);

                                    // When no name comes back, the name field is set empty and
                                    // locked, and an alert names the code that was searched.
                                    if (s.name == null){
                                        String msg = "No detail available with this id : "+empCode ;

                                        common_methods.showAlertDialog(mActivity,"Employee Detail","OK","",msg, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();

                                            }
                                        },null);
                                    }
                                }

                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                methods.isProgressHide();

                            }
                        });
            } else
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the leave list for the current org, type, status and employee fields and the given
     * yyyy-MM-dd range. The boolean is sent as 1 or 0.
     */
    void getMyLeaveList(String from,String to,boolean isApplyConfigFal) {
        try {
            if(ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                boolean isApplyCofig=false;
                if (isApplyConfigFal){
                     isApplyCofig=true;
                }

                WebApiClient.getInstance(mActivity).getWebApi_gson().getLeaveListing(selectedOrgId,
                        Long.parseLong(userBean.getBatchId()),
                        Long.parseLong(userBean.getUserSourceId()),
                        Long.parseLong(userBean.getUserId()),
                        leaveTypeId,
                        from,
                        to,
                        Long.parseLong(userBean.getOrgGroupBatchId()),
                        employeeCode,
                        employeeName,
                        statusId,
                        isApplyCofig ?1:0,
                        new Callback<List<LeaveListResponse>>() {
                    @Override
                    public void success(List<LeaveListResponse> leaveListResponse, Response response) {
                        if (response.getStatus() == 200) {
                            // A non-empty result gets a fresh adapter. An empty result or a
                            // non-200 status hides the list and shows the no-data panel instead.
                            if (leaveListResponse.size()>0) {
                                rvLeaveList.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);
                                adapter = new MyLeaveListAdapter(leaveListResponse);
                                rvLeaveList.setAdapter(adapter);
                            }else {
                                rvLeaveList.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        }else {
                            rvLeaveList.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
            } else
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the organisation configuration to set listingconfigrationvalue. Any statusCode other
     * than 1 leaves the previous value.
     */
    void getConfigrationList() {


        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);

                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().configurationlist(
                        Long.parseLong(userBean.getOrgGroupId()),
                        Long.parseLong(userBean.getOrgId()),
                        "API_KEY_PLACEHOLDER", userBean.getUserId(),
                        new Callback<ConfigrationList>() {
                            @Override
                            public void success(ConfigrationList s, Response response) {
                                methods.isProgressHide();
                                if (s.statusCode == 1) {
                                    if (s.myTimeTableList.size() > 0) {

                                        for (int index=0;index<s.myTimeTableList.size();index++) {

                                            // The key is compared ignoring case, and the first
                                            // match ends the loop. Boolean.parseBoolean returns
                                            // false for anything but "true" in any case.
                                            if (s.myTimeTableList.get(index).ItemKey.equalsIgnoreCase("sHrm.IsApproveEmployeeLeaveByHierarchy")){
                                                listingconfigrationvalue=Boolean.parseBoolean(s.myTimeTableList.get(index).ItemValue);
                                                break;
                                            }

                                        }

                                    }
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                mActivity.errorType(error);

                            }
                        });
            } else
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the rows of one listing response. It keeps the response list itself rather than a
     * copy.
     */
    class MyLeaveListAdapter extends RecyclerView.Adapter<MyLeaveListAdapter.ViewHolder> {

        List<LeaveListResponse> listResponseList;

        public MyLeaveListAdapter(List<LeaveListResponse> firtsList) {
            this.listResponseList = firtsList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_leave_listing, parent, false);
            return new ViewHolder(view);
        }

        /**
         * Removes one row from the shared list and redraws the whole list. An index outside the
         * list throws.
         */
        public void delete(int index) {
            listResponseList.remove(index);
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position1) {
            holder.actvEmployeeName.setText(listResponseList.get(position1).getEmployeeName());
            holder.actvEmployeeCode.setText(listResponseList.get(position1).getEmployeeCode());
            holder.actvFromDate.setText(listResponseList.get(position1).getFromDate());
            holder.actvToDate.setText(listResponseList.get(position1).getToDate());
            // An empty actionByEmployee hides the "action by" line. Any other value shows it with
            // that text.
            if (listResponseList.get(position1).getActionByEmployee().equalsIgnoreCase("")) {
                holder.llActionBy.setVisibility(View.GONE);
            } else {
                holder.llActionBy.setVisibility(View.VISIBLE);
                holder.actvactionby.setText(listResponseList.get(position1).getActionByEmployee());
            }


            // Status text from the server decides the colours and buttons. Pending rows show both
            // approve and reject, and any other text keeps the previous colours.
            if (listResponseList.get(position1).getStatus().equalsIgnoreCase("pending")) {
                holder.actvStatus.setTextColor(getResources().getColor(R.color.color_pending));
                holder.actvStatus.setBackgroundColor(getResources().getColor(R.color.color_pending_light));
                holder.actvReject.setVisibility(View.VISIBLE);
                holder.actvApprove.setVisibility(View.VISIBLE);
            } else if (listResponseList.get(position1).getStatus().equalsIgnoreCase("approved")) {
                holder.actvStatus.setTextColor(getResources().getColor(R.color.color_online));
                holder.actvStatus.setBackgroundColor(getResources().getColor(R.color.color_online_light));
                holder.actvReject.setVisibility(View.VISIBLE);
                holder.actvApprove.setVisibility(View.GONE);
            } else if (listResponseList.get(position1).getStatus().equalsIgnoreCase("rejected")) {
                holder.actvStatus.setTextColor(getResources().getColor(R.color.color_offline));
                holder.actvStatus.setBackgroundColor(getResources().getColor(R.color.color_offline_light));
                holder.actvReject.setVisibility(View.GONE);
                holder.actvApprove.setVisibility(View.VISIBLE);
            }
            holder.actvStatus.setText(listResponseList.get(position1).getStatus());
            // The listeners capture position1 from bind time and read that row when tapped. The
            // row is put in leaveBean before the action request is built.
            holder.actvApprove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    leaveBean = listResponseList.get(position1);
                    setApprovedOrRejected(STATUS_APPROVED);
                }
            });

            holder.actvReject.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    leaveBean = listResponseList.get(position1);
                    setApprovedOrRejected(STATUS_REJECTED);
                }
            });

            // Opens the detail fragment for this row and its employee code, keeping the current
            // fragment beneath it.
            holder.cvLeaveInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LeaveListingDetailFragment leaveListingDetailFragment = new LeaveListingDetailFragment();
                    leaveListingDetailFragment.setArguments(listResponseList.get(position1),listResponseList.get(position1).getEmployeeCode());
                    mActivity.pushFragmentDontIgnoreCurrent(leaveListingDetailFragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return listResponseList.size();
        }

        /**
         * Its fields are filled by ButterKnife.bind in the constructor, through the matching
         * ViewBinding class, and they stay valid until that binding is unbound.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.actvEmployeeName)
            AppCompatTextView actvEmployeeName;
            @BindView(R.id.actvEmployeeCode)
            AppCompatTextView actvEmployeeCode;
            @BindView(R.id.actvFromDate)
            AppCompatTextView actvFromDate;
            @BindView(R.id.actvStatus)
            AppCompatTextView actvStatus;
            @BindView(R.id.cvLeaveInfo)
            CardView cvLeaveInfo;
            @BindView(R.id.actvToDate)
            AppCompatTextView actvToDate;
            @BindView(R.id.actvactionby)
            AppCompatTextView actvactionby;
            @BindView(R.id.llActionBy)
            LinearLayout llActionBy;
            @BindView(R.id.llApproveReject)
            LinearLayout llApproveReject;
            @BindView(R.id.actvApprove)
            AppCompatTextView actvApprove;
            @BindView(R.id.actvReject)
            AppCompatTextView actvReject;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
