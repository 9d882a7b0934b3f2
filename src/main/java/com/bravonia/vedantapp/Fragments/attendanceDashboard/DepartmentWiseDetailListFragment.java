/*
 * Lists the employees of one organization or department whose staff attendance on one date matches
 * a chosen status, and lets the user send a circular to exactly those employees. setArgument
 * supplies the parent row, the status filter, the date, the host and the header parts.
 * onCreateView builds the title, wires the circular button, empties the id list and starts
 * getStaffAttendance. The success callback filters the returned rows by status, records each shown
 * employee's id in employeeListForCircular and passes the rows to showRows. The circular button
 * reads that list only when tapped, so it holds what the latest load collected.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.Fragments.circular_new.AddCircularPrimaryFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.StaffAttendaceDashboardResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Employees behind one staff attendance count (total, present, absent, leave or pending) of an
 * organization or a department, for one day; the circular button addresses them all.
 */
public class DepartmentWiseDetailListFragment extends BaseFragment {

    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    /**
     * Opens the circular screen for the listed employees.
     */
    @BindView(R.id.ivCircular)
    AppCompatImageView ivCircular;
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;

    Login_Response_Table userBean;
    /**
     * Parent row; supplies DepartmentId, OrgGroupId and OrgId for the request.
     */
    StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut row;
    /**
     * type "total" lists every returned employee; any other value is matched case-insensitively
     * against each row's AttendanceStatus. isOrgWise "true" sends "0" as the department.
     */
    String selectedId = "0", fromWhere = "", type = "total", attnDate = "", isOrgWise = "false", hostUrl = "", orgGroupName = "", subHeader = "", title = "";
    /** Employee ids of the rows shown, handed to the circular screen. */
    ArrayList<String> employeeListForCircular = new ArrayList<>();

    /**
     * Only stores the values. It must run before onCreateView, which reads them for the title, the
     * button and the request.
     */
    public void setArgument(String selectedId, StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut row, String fromWhere, String type, String attnDate, String isOrgWise, String hostUrl, String orgGroupName, String subHeader, String title) {
        this.selectedId = selectedId;
        this.row = row;
        this.fromWhere = fromWhere;
        this.type = type;
        this.attnDate = attnDate;
        this.isOrgWise = isOrgWise;
        this.hostUrl = hostUrl;
        this.orgGroupName = orgGroupName;
        this.subHeader = subHeader;
        this.title = title;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_department_wise_detail_list, container, false);
        ButterKnife.bind(this, view);
        userBean = Common_Methods.getLoginUser(mActivity);
        mActivity.setTitle("Staff Attendance", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        rvScrollable.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        // Empty parts are dropped from the header. Example: orgGroupName "Group", subHeader
        // "Sales", title "Present" gives "Group / Sales / Present"; with an empty orgGroupName it
        // gives "Sales / Present"; with both empty it gives just "Present".
        String header = orgGroupName;
        if (!subHeader.equalsIgnoreCase("")) header = header.equalsIgnoreCase("") ? subHeader : header + " / " + subHeader;
        txtTitle.setText(header.equalsIgnoreCase("") ? title : header + " / " + title);
        ivCircular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddCircularPrimaryFragment fragment = new AddCircularPrimaryFragment();
                // Passes attnDate twice, the id list as it stands at tap time and two fixed
                // strings.
                fragment.setArguments(attnDate, attnDate, employeeListForCircular, "fromDashboard", "employee");
                mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
            }
        });
        // The field outlives the view, so it is emptied before each load. Otherwise ids from an
        // earlier view creation would pile up with the new ones.
        employeeListForCircular.clear();
        getStaffAttendance();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Staff Attendance", 2);
    }

    /**
     * Loads the staff attendance rows of report 5 and lists them.
     */
    void getStaffAttendance() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // The department argument is "0" when isOrgWise equals "true" in any case,
                // otherwise the row's DepartmentId. The remaining fixed strings are sent as given.
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getstaffattendacedashboard(selectedId, isOrgWise.equalsIgnoreCase("true") ? "0" : row.DepartmentId, row.OrgGroupId, row.OrgId,
                        "YOUR_WEB_SERVICE_PASSWORD", "5", userBean.getUserId(), attnDate, "1", new Callback<StaffAttendaceDashboardResponse>() {
                            @Override
                            public void success(StaffAttendaceDashboardResponse staffResponse, Response response) {
                                methods.isProgressHide();
                                List<String[]> rows = new ArrayList<>();
                                List<View.OnClickListener> clicks = new ArrayList<>();
                                // A statusCode other than 1 or a missing list leaves rows empty
                                // and shows the no-data panel.
                                if (staffResponse.statusCode == 1 && staffResponse.takeStaffAttendaceDashboardDetailsOuts != null) {
                                    for (final StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut item : staffResponse.takeStaffAttendaceDashboardDetailsOuts) {
                                        // Example: type "Absent" keeps an item whose
                                        // AttendanceStatus is "absent". An item with a null status
                                        // is kept only under "total", because
                                        // equalsIgnoreCase(null) is false.
                                        if (type.equalsIgnoreCase("total") || type.equalsIgnoreCase(item.AttendanceStatus)) {
                                            // Detail line joins code, department code and contact
                                            // number. A missing part shows as blank, for example
                                            // "E102 / ACC / ".
                                            rows.add(new String[]{nullToEmpty(item.EmployeeName), nullToEmpty(item.EmployeeCode) + " / " + nullToEmpty(item.DepartmentCode) + " / " + nullToEmpty(item.ContactNumber)});
                                            clicks.add(null);
                                            // An id is added only for kept rows, so the circular
                                            // reaches exactly the employees listed.
                                            employeeListForCircular.add(item.EmployeeId);
                                        }
                                    }
                                }
                                showRows(rvScrollable, llAttendancboard, llNoDataFound, rows, clicks);
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // errorType reports the Retrofit error; the list is then replaced
                                // by the no-data panel.
                                mActivity.errorType(error);
                                methods.isProgressHide();
                                llAttendancboard.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                // Offline, no request is made, so the id list stays empty from the clear in
                // onCreateView.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Catches anything thrown while building the request, such as a missing row, and falls
            // back to the no-data panel.
            e.printStackTrace();
            methods.isProgressHide();
            llAttendancboard.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Plain two-line rows: a title line and a detail line. A row given a click listener opens
     * the next level when tapped.
     */
    class RowAdapter extends RecyclerView.Adapter<RowAdapter.ViewHolder> {
        /**
         * rows and clicks must be the same length, because each bind reads both at one position.
         */
        List<String[]> rows;
        List<View.OnClickListener> clicks;

        RowAdapter(List<String[]> rows, List<View.OnClickListener> clicks) {
            this.rows = rows;
            this.clicks = clicks;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The framework's two-line item layout supplies text1 and text2.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(android.R.layout.simple_list_item_2, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.text1.setText(rows.get(position)[0]);
            holder.text2.setText(rows.get(position)[1]);
            // Set on every bind, even to null, so a recycled view drops an earlier row's listener.
            holder.itemView.setOnClickListener(clicks.get(position));
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView text1;
            TextView text2;

            ViewHolder(View itemView) {
                super(itemView);
                text1 = itemView.findViewById(android.R.id.text1);
                text2 = itemView.findViewById(android.R.id.text2);
            }
        }
    }

    /**
     * Shows the rows in the list, or the no-data view when there are none.
     */
    void showRows(RecyclerView recyclerView, View content, View noData, List<String[]> rows, List<View.OnClickListener> clicks) {
        if (rows.size() > 0) {
            content.setVisibility(View.VISIBLE);
            noData.setVisibility(View.GONE);
            // A fresh adapter per load replaces the earlier rows.
            recyclerView.setAdapter(new RowAdapter(rows, clicks));
        } else {
            content.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Keeps the word "null" out of the names and codes shown.
     */
    static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }
}
