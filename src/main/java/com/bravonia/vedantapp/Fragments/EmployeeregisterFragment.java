/*
 * Shows the employees of one department for a chosen date, lets the user mark each one present or
 * absent with a leave type, period and reason, and submits the whole list at once. setArgument
 * supplies the ids, date, department name and dropdown lists, and it must run before the view is
 * created. getData fills employeeRegisters from the server, and the row adapter and the absence
 * dialog both write into that same list. updateEmployeeRegister turns every item into one JSON
 * request. On a success status it clears the back stack and opens EmployeedropdownlistFragment.
 */
package com.bravonia.vedantapp.Fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.Constants;
import com.bravonia.vedantapp.Utils.widgets.PoppinsRegAppCompatTextView;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.GetEmployeeDropdownList;
import com.bravonia.vedantapp.response.GetEmployeeRegister;
import com.bravonia.vedantapp.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class EmployeeregisterFragment extends BaseFragment {
    @BindView(R.id.btn_submitDropDown)
    AppCompatButton btn_submitDropDown;
    @BindView(R.id.cvSubmitDropDown)
    CardView cvSubmitDropDown;
    @BindView(R.id.empDateDropDown)
    PoppinsRegAppCompatTextView empDateDropDown;
    @BindView(R.id.empDepartment)
    PoppinsRegAppCompatTextView empDepartment;
    @BindView(R.id.empStatusDropDown)
    PoppinsRegAppCompatTextView empStatusDropDown;
    @BindView(R.id.rv_empattendance)
    RecyclerView rv_empattendance;
    @BindView(R.id.totalemployeecount)
    PoppinsRegAppCompatTextView totalemployeecount;
    /**
     * Single list instance that is handed to each new adapter, so checkbox changes and dialog
     * choices land here and are exactly what updateEmployeeRegister sends.
     */
    public ArrayList<GetEmployeeRegister.EmployeeRegister> employeeRegisters = new ArrayList<>();
    /**
     * Kept in display form for the date label; every server call first passes it through
     * methods.convertDateFormat2.
     */
    String attendanceDate = "";
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.txtNote)
    AppCompatTextView txtNote;
    /**
     * Set inside getData and read again at submit time for BatchId, so submitting relies on
     * getData having reached that assignment.
     */
    private Login_Response_Table login;
    private String deptId;
    private String selectedOrgId;
    /**
     * Spinner positions in openFilterDialog match indexes in these lists one to one, which is how
     * a chosen position is turned back into an id.
     */
    private ArrayList<GetEmployeeDropdownList.LeaveDropDownList> leaveDropDownLists;
    private ArrayList<GetEmployeeDropdownList.PeriodDropDownList> periodDropDownLists;
    private ArrayList<GetEmployeeDropdownList.ReasonDropDownList> reasonDropDownLists;
    String departmentName = "";

    /**
     * Stores references to the given lists, not copies, and must be called before onViewCreated,
     * which reads departmentName and attendanceDate and starts getData with deptId and
     * selectedOrgId.
     */
    public void setArgument(String deptId, String departmentName, ArrayList<GetEmployeeDropdownList.LeaveDropDownList> leaveDropDownLists,
                            ArrayList<GetEmployeeDropdownList.PeriodDropDownList> periodDropDownLists,
                            ArrayList<GetEmployeeDropdownList.ReasonDropDownList> reasonDropDownLists, String attendanceDate, String selectedOrgId) {
        this.deptId = deptId;
        this.leaveDropDownLists = leaveDropDownLists;
        this.periodDropDownLists = periodDropDownLists;
        this.reasonDropDownLists = reasonDropDownLists;
        this.attendanceDate = attendanceDate;
        this.departmentName = departmentName;
        this.selectedOrgId = selectedOrgId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_employeeregister, container, false);
        // Fills the @BindView fields; onViewCreated uses them right after, so this must happen
        // before the view is returned.
        ButterKnife.bind(this, v);
        return v;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        empDepartment.setText(departmentName);
        empDateDropDown.setText(attendanceDate);

        // The layout manager is attached before getData, so the adapter set in the callback can
        // lay out rows at once.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        rv_empattendance.setLayoutManager(layoutManager);
        getData();

        btn_submitDropDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateEmployeeRegister();
            }
        });
    }

    /**
     * When offline, only a snackbar is shown and no request is made. When online, the progress
     * indicator is shown and both callbacks hide it.
     */
    void getData() {
        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
            methods.isProgressShow(mActivity);
            try {
                login = Common_Methods.getLoginUser(mActivity);
                // The date is converted before sending, and the fourth argument is always an empty
                // string.
                WebApiClient.getInstance(mActivity).getWebApi_gson().employeeRegisterGet(methods.convertDateFormat2(attendanceDate), login.getOrgGroupBatchId(),
                        deptId, "", selectedOrgId, new Callback<GetEmployeeRegister>() {
                            @Override
                            public void success(GetEmployeeRegister employeeRegistersGet, Response response) {
                                methods.isProgressHide();
                                // Cleared on every successful reply so a repeated fetch does not
                                // append duplicate rows.
                                employeeRegisters.clear();
                                // Only statusCode 1 with a non-empty list shows the rows and the
                                // submit button. Any other status, or an empty list, hides both
                                // and shows the no-data view.
                                if (employeeRegistersGet.statusCode == 1) {
                                    if (employeeRegistersGet.Employeeregisterlist.size() > 0) {
                                        btn_submitDropDown.setVisibility(View.VISIBLE);
                                        setRecyclerViewVisibility(true);
                                        // An empty Note hides the label. A Note of "Late entry" is
                                        // shown as "Note : Late entry".
                                        if (employeeRegistersGet.Note.equalsIgnoreCase("")) {
                                            txtNote.setVisibility(View.GONE);
                                        } else {
                                            txtNote.setVisibility(View.VISIBLE);
                                            txtNote.setText("Note : " + employeeRegistersGet.Note);
                                        }

                                        // The total is the size of the returned list; for example,
                                        // 12 employees shows "12".
                                        totalemployeecount.setText(String.valueOf(employeeRegistersGet.Employeeregisterlist.size()));
                                        employeeRegisters.addAll(employeeRegistersGet.Employeeregisterlist);
                                        // A new adapter is created on every fetch, wrapping the
                                        // shared list rather than the response's own list.
                                        rv_empattendance.setAdapter(new EmpRegisterAdapter(employeeRegisters));
                                    } else {
                                        btn_submitDropDown.setVisibility(View.GONE);
                                        setRecyclerViewVisibility(false);
                                    }

                                } else {
                                    btn_submitDropDown.setVisibility(View.GONE);
                                    setRecyclerViewVisibility(false);


                                }


                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // A failed request only hides the progress indicator, so the views
                                // keep whatever state they had.
                                methods.isProgressHide();
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * true shows the list and hides the no-data view; false does the reverse, so exactly one of
     * the two is visible.
     */
    private void setRecyclerViewVisibility(boolean b) {
        if (b) {
            rv_empattendance.setVisibility(View.VISIBLE);
            llNoDataFound.setVisibility(View.GONE);
        } else {
            rv_empattendance.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }


    /**
     * The three ids are the row's current values, and position indexes employeeRegisters, so the
     * OK button edits that row in place.
     */
    public void openFilterDialog(String selectedPeriodId, String selectedLeaveId, String selectedReasonId, int position) {

        final Dialog add_comment_dialog = new Dialog(mActivity);
        add_comment_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        add_comment_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        add_comment_dialog.setContentView(R.layout.row_empattendance_filter_spinner);
        add_comment_dialog.setCanceledOnTouchOutside(true);

        WindowManager.LayoutParams lp = add_comment_dialog.getWindow().getAttributes();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        add_comment_dialog.getWindow().setAttributes(lp);
        final AppCompatSpinner spnLeave = add_comment_dialog.findViewById(R.id.spnLeave);
        final AppCompatSpinner spnPeriod = add_comment_dialog.findViewById(R.id.spnPeriod);
        final AppCompatSpinner spnReason = add_comment_dialog.findViewById(R.id.spnReason);

        final Button btn_cancel = add_comment_dialog.findViewById(R.id.filterCancel);
        final Button btn_ok = add_comment_dialog.findViewById(R.id.filterOk);

        // Each loop collects display labels and remembers the index whose id matches, ignoring
        // case. With no match the index stays 0, so the first entry is preselected; with several
        // matches the last one wins. For example, ids "1","2","3" and a selected id of "2" give
        // index 1.
        ArrayList<String> leaveName = new ArrayList<>();
        int selectedLeave = 0;
        for (int i = 0; i < leaveDropDownLists.size(); i++) {
            if (selectedLeaveId.equalsIgnoreCase(leaveDropDownLists.get(i).leaveId)) {
                selectedLeave = i;
            }
            leaveName.add(leaveDropDownLists.get(i).leaveType);

        }


        ArrayList<String> periodName = new ArrayList<>();
        int selectedPeriod = 0;
        for (int i = 0; i < periodDropDownLists.size(); i++) {
            if (selectedPeriodId.equalsIgnoreCase(periodDropDownLists.get(i).periodId)) {
                selectedPeriod = i;
            }
            periodName.add(periodDropDownLists.get(i).periodTitle);

        }

        ArrayList<String> reasonName = new ArrayList<>();
        int selectedReason = 0;
        for (int i = 0; i < reasonDropDownLists.size(); i++) {
            if (selectedReasonId.equalsIgnoreCase(reasonDropDownLists.get(i).reasonId)) {
                selectedReason = i;
            }
            reasonName.add(reasonDropDownLists.get(i).reasonTitle);

        }

        // An empty list leaves its spinner without an adapter, so its selected position is -1 and
        // the OK handler keeps the incoming id.
        if (leaveDropDownLists.size() > 0) {
            ArrayAdapter<String> t = new ArrayAdapter<>(getLifecycleActivity(), R.layout.spinner_dropdown_item_profile, leaveName);
            spnLeave.setAdapter(t);
            spnLeave.setSelection(selectedLeave);
        }
        if (periodDropDownLists.size() > 0) {
            ArrayAdapter<String> t = new ArrayAdapter<>(getLifecycleActivity(), R.layout.spinner_dropdown_item_profile, periodName);
            spnPeriod.setAdapter(t);
            spnPeriod.setSelection(selectedPeriod);
        }
        if (reasonDropDownLists.size() > 0) {
            ArrayAdapter<String> t = new ArrayAdapter<>(getLifecycleActivity(), R.layout.spinner_dropdown_item_profile, reasonName);
            spnReason.setAdapter(t);
            spnReason.setSelection(selectedReason);
        }

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Cancel only hides the dialog and leaves the row's ids unchanged.
                add_comment_dialog.hide();
            }
        });

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A negative position means the spinner had no entries, so the id passed in is
                // kept. Otherwise the position maps straight back into the matching dropdown list.
                String leaveId = spnLeave.getSelectedItemPosition() < 0 ? selectedLeaveId : leaveDropDownLists.get(spnLeave.getSelectedItemPosition()).leaveId;
                String periodId = spnPeriod.getSelectedItemPosition() < 0 ? selectedPeriodId : periodDropDownLists.get(spnPeriod.getSelectedItemPosition()).periodId;
                String reasonId = spnReason.getSelectedItemPosition() < 0 ? selectedReasonId : reasonDropDownLists.get(spnReason.getSelectedItemPosition()).reasonId;

                // These writes go into the shared list, and the row is also marked absent with the
                // string "false", which is how submission decides which ids to send.
                employeeRegisters.get(position).AbsentReasonId = reasonId;
                employeeRegisters.get(position).LeavePeriodId = periodId;
                employeeRegisters.get(position).LeaveTypeId = leaveId;
                employeeRegisters.get(position).isPresent = "false";

                add_comment_dialog.dismiss();

            }
        });

        add_comment_dialog.show();

    }

    /**
     * When offline, only a snackbar is shown. Otherwise the user must confirm in a dialog before
     * any payload is built or sent.
     */
    void updateEmployeeRegister() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            new androidx.appcompat.app.AlertDialog.Builder(getLifecycleActivity())
                    .setMessage("are you sure want to submit attendance ?")
                    .setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            methods.isProgressShow(mActivity);
                            JsonObject dataObj = new JsonObject();
                            JsonArray TakeAttendanceDetailList = new JsonArray();

                            // Every employee in the list is sent, present or absent, with the same
                            // date, batch and organisation. UserId is the string "0" and IsDeleted
                            // the number 0.
                            for (int i = 0; i < employeeRegisters.size(); i++) {

                                JsonObject periodData = new JsonObject();
                                periodData.addProperty("IsPresent", employeeRegisters.get(i).isPresent);
                                periodData.addProperty("EmployeeId", employeeRegisters.get(i).EmployeeId);
                                periodData.addProperty("AttendanceDate", methods.convertDateFormat2(attendanceDate));
                                periodData.addProperty("UserId", "0");
                                periodData.addProperty("BatchId", login.getOrgGroupBatchId());
                                periodData.addProperty("IsDeleted", 0);
                                periodData.addProperty("OrgId", selectedOrgId);

                                // Present rows send "0" for reason, leave type and period whatever
                                // is stored on the item. Absent rows send their stored ids; for
                                // example, an absent row with LeaveTypeId "3" sends "3".
                                if (employeeRegisters.get(i).isPresent.equalsIgnoreCase("true")) {
                                    periodData.addProperty("AbsentReasonId", "0");
                                    periodData.addProperty("LeaveTypeId", "0");
                                    periodData.addProperty("LeavePeriodId", "0");
                                } else {

                                    periodData.addProperty("AbsentReasonId", employeeRegisters.get(i).AbsentReasonId);
                                    periodData.addProperty("LeaveTypeId", employeeRegisters.get(i).LeaveTypeId);
                                    periodData.addProperty("LeavePeriodId", employeeRegisters.get(i).LeavePeriodId);
                                }

                                TakeAttendanceDetailList.add(periodData);

                            }

                            // All rows go in one request, wrapped under the
                            // TakeAttendanceDetailList key of a single object.
                            dataObj.add("TakeAttendanceDetailList", TakeAttendanceDetailList);
                            WebApiClient.getInstance(mActivity).getWebApi().takeEmployeAttendance(dataObj, new Callback<JsonObject>() {
                                @Override
                                public void success(JsonObject status, Response response) {
                                    methods.isProgressHide();
                                    try {
                                        // The server's StatusText is shown in a dialog that cannot
                                        // be cancelled, so the user must press OK. If StatusText
                                        // is absent, the resulting exception is caught below and
                                        // no dialog appears.
                                        final AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                        builder.setCancelable(false);
                                        builder.setMessage(status.get("StatusText").getAsString())
                                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int id) {
                                                        dialog.dismiss();
                                                        if (status.has("StatusId")) {
                                                            // Only StatusId "1" or "11" logs the save, clears
                                                            // the back stack and opens a fresh dropdown
                                                            // fragment. Any other status just closes the dialog
                                                            // and leaves this screen as it is.
                                                            if ((status.get("StatusId").getAsString().equalsIgnoreCase("1")) || (status.get("StatusId").getAsString().equalsIgnoreCase("11"))) {
                                                                setActivityLog("Save", Constants.EMPLOYEEATTENDANCE);
                                                                mActivity.clearBackStack();
                                                                mActivity.pushFragmentDontIgnoreCurrent(new EmployeedropdownlistFragment(), 0);
                                                            }
                                                        }
                                                    }
                                                }).show();
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }


                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    // Error reporting for a failed submit is handed to the
                                    // activity's errorType.
                                    mActivity.errorType(error);
                                }
                            });
                        }
                    })
                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();


                        }
                    })
                    .show();
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

    }


    /**
     * Reads and writes the items of the list it is given, which is the fragment's
     * employeeRegisters, so no separate copy of the attendance state exists.
     */
    class EmpRegisterAdapter extends RecyclerView.Adapter<EmpRegisterAdapter.ViewHolder> {
        List<GetEmployeeRegister.EmployeeRegister> employeeregisterlist;


        public EmpRegisterAdapter(List<GetEmployeeRegister.EmployeeRegister> employeeregisterlist) {
            this.employeeregisterlist = employeeregisterlist;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_employee_register, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {

            holder.empName.setText(employeeregisterlist.get(position).employeeName);
            holder.empCode.setText(employeeregisterlist.get(position).employeeCode);

            // parseBoolean returns true only for "true" in any letter case. Any other value,
            // including null, leaves the box unchecked.
            boolean val = Boolean.parseBoolean(employeeregisterlist.get(position).isPresent);

            // Detach the recycled row's listener so setChecked does not write into another item
            holder.cbAttemp.setOnCheckedChangeListener(null);
            holder.cbAttemp.setChecked(val);
            if (employeeregisterlist.size() > 0) {
                if (holder.cbAttemp.isChecked()) {
                }
            }

            // Captures the position at bind time and stores the strings "true" or "false", which
            // updateEmployeeRegister compares against when building each row.
            holder.cbAttemp.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        employeeregisterlist.get(position).isPresent = "true";
                    } else {
                        employeeregisterlist.get(position).isPresent = "false";
                    }
                }
            });

            // The options dialog opens only for unchecked (absent) rows, passing period, leave and
            // reason ids in the order openFilterDialog expects.
            holder.iv_more_emp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!holder.cbAttemp.isChecked()) {
                        openFilterDialog(employeeregisterlist.get(position).LeavePeriodId, employeeregisterlist.get(position).LeaveTypeId,
                                employeeregisterlist.get(position).AbsentReasonId, position);
                    }


                }
            });


        }

        @Override
        public int getItemCount() {
            // The row count follows the shared list, so clearing it in getData empties any adapter
            // still attached.
            return employeeregisterlist.size();
        }

        /**
         * Holds one row's views, bound by ButterKnife from row_employee_register when the holder
         * is constructed in onCreateViewHolder.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.empName)
            PoppinsRegAppCompatTextView empName;
            @BindView(R.id.empCode)
            PoppinsRegAppCompatTextView empCode;
            @BindView(R.id.iv_more_emp)
            ImageView iv_more_emp;
            @BindView(R.id.cbAttemp)
            CheckBox cbAttemp;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
