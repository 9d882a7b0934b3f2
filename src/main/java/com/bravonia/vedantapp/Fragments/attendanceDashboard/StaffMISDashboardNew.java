/*
 * Runs the staff tab of the MIS dashboard: it loads the batch list into a spinner, and each
 * selection refreshes two panels for the whole org group. onCreateView works out today and the
 * first of the month, then fetches the batch list. The spinner listener stores the batch id in
 * selectedId and calls loadDashboard, which fires the day request and the range request side by
 * side, each with its own progress bar and panel. Both callbacks build title/detail rows with one
 * click listener per org group and render them through showRows. A tap pushes a drill-down
 * fragment carrying the batch id, the dates and the tapped row.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.OrgGroupBatchListResponse;
import com.bravonia.vedantapp.response.StaffAttendaceDashboardResponse;
import com.bravonia.vedantapp.response.StaffAttendaceDashboardResponseSecond;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Staff tab of the MIS dashboard. For the batch picked in the spinner it lists the staff attendance
 * of the day per org group (tap: organization-wise list), and the month-to-date range panel per org
 * group (tap: department-wise list).
 */
public class StaffMISDashboardNew extends BaseFragment {

    @BindView(R.id.rvScrollableStaff)
    RecyclerView rvScrollableStaff;
    @BindView(R.id.rvNonScrollableStaff)
    RecyclerView rvNonScrollableStaff;
    @BindView(R.id.llStaffAttendancboard)
    LinearLayout llStaffAttendancboard;
    @BindView(R.id.llMainStaffAttendance)
    LinearLayout llMainStaffAttendance;
    @BindView(R.id.no_data_found_staff)
    LinearLayout no_data_found_staff;
    @BindView(R.id.nestedsvStaffAttendance)
    NestedScrollView nestedsvStaffAttendance;
    @BindView(R.id.staffDateLayout)
    LinearLayout staffDateLayout;
    @BindView(R.id.txtstaffDate)
    AppCompatTextView txtstaffDate;
    @BindView(R.id.txtLastUpdatedDate)
    AppCompatTextView txtLastUpdatedDate;
    @BindView(R.id.ivRefresh)
    LinearLayout ivRefresh;
    @BindView(R.id.pdStaffAtten)
    ProgressBar pdStaffAtten;
    @BindView(R.id.spnnr_attndnce_list_grp)
    Spinner spnnr;
    @BindView(R.id.rvScrollableStaffSecond)
    RecyclerView rvScrollableStaffSecond;
    @BindView(R.id.rvNonScrollableStaffSecond)
    RecyclerView rvNonScrollableStaffSecond;
    @BindView(R.id.llStaffAttendancboardSecond)
    LinearLayout llStaffAttendancboardSecond;
    @BindView(R.id.llMainStaffAttendanceSecond)
    LinearLayout llMainStaffAttendanceSecond;
    @BindView(R.id.no_data_found_staff_Second)
    LinearLayout no_data_found_staff_Second;
    @BindView(R.id.nestedsvStaffAttendanceSecond)
    NestedScrollView nestedsvStaffAttendanceSecond;
    @BindView(R.id.staffDateLayoutSecond)
    LinearLayout staffDateLayoutSecond;
    @BindView(R.id.txtstaffDateSecond)
    AppCompatTextView txtstaffDateSecond;
    @BindView(R.id.txtstaffDateFromSecond)
    AppCompatTextView txtstaffDateFromSecond;
    @BindView(R.id.pdStaffAttenSecond)
    ProgressBar pdStaffAttenSecond;

    /**
     * Logged-in user whose org group id and user id go into every request on this screen.
     */
    Login_Response_Table userBean;
    /** Host of the logged-in org group, handed to the drill-down screens. */
    String hostUrl = "";
    /** Today as sent to the server (year-month-day) and as shown (day/month/year). */
    String serverDate = "", showDate = "";
    /** First day of the month, for the range panel. */
    String serverFromDate = "", showFromDate = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_staff_mis_dashboard_new, container, false);
        // Binding must come first; the layout managers and listeners below use the bound views.
        ButterKnife.bind(this, view);
        userBean = Common_Methods.getLoginUser(mActivity);
        rvScrollableStaff.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        rvNonScrollableStaff.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        rvScrollableStaffSecond.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        rvNonScrollableStaffSecond.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        // Sets the day of the current month to 1 while keeping month and year, so day 17 becomes
        // day 1 of the same month; only the date part is formatted.
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.set(java.util.Calendar.DAY_OF_MONTH, 1);
        // Start of the range panel's period; its end is serverDate, so the panel covers the month
        // up to today.
        serverFromDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(calendar.getTime());
        showFromDate = SDF_DD_SLASH_MM_SLASH_YYYY.format(calendar.getTime());
        // Looked up once from the current login org group and only passed on when a range-panel
        // row is tapped.
        hostUrl = Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity));
        // Today is fixed when the view is created; the refresh button and spinner changes reuse
        // this serverDate and only update the "last updated" text.
        Date today = new Date();
        serverDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(today);
        showDate = SDF_DD_SLASH_MM_SLASH_YYYY.format(today);
        // Pattern includes hours and minutes, so the label shows when the data was last requested.
        txtLastUpdatedDate.setText(new SimpleDateFormat("dd/MM/yyyy HH:mm").format(today));
        // Refresh reloads the batch list and installs a new spinner adapter; the panels are
        // reloaded only through the spinner's selection callback.
        ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCommonOrgGroupList();
            }
        });
        // The callback is asynchronous, so the date labels set below are filled before any reply
        // arrives.
        getCommonOrgGroupList();
        txtstaffDate.setText(showDate);
        txtstaffDateFromSecond.setText(showFromDate);
        txtstaffDateSecond.setText(showDate);
        return view;
    }

    /** Spinner titles and batch ids, index-aligned. */
    ArrayList<String> spnnerList = new ArrayList<>();
    ArrayList<String> idList = new ArrayList<>();
    /**
     * Batch id sent with both panel requests; it stays "0" until the spinner reports a selection.
     */
    String selectedId = "0";

    /**
     * Fills the batch spinner from the org group batch list; each selection reloads the screen.
     */
    void getCommonOrgGroupList() {
        // Unlike the panel loaders, this call has no try/catch; offline it only shows a snackbar.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCommonOrgGroupBatchList(userBean.getOrgGroupId(),
                    "API_SECRET_PLACEHOLDER", userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                        @Override
                        public void success(OrgGroupBatchListResponse orgGroupBatchListResponse, Response response) {
                            methods.isProgressHide();
                            // Both lists are cleared before refilling, so a refresh does not
                            // append duplicate batches.
                            spnnerList.clear();
                            idList.clear();
                            // A status other than 1 leaves the spinner empty; with nothing to
                            // select, neither panel is requested.
                            if (orgGroupBatchListResponse.statusCode == 1) {
                                for (int i = 0; i < orgGroupBatchListResponse.commonOrgGroupBatchList.size(); i++) {
                                    spnnerList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Title);
                                    idList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Id);
                                }
                            }
                            // The adapter wraps spnnerList itself, and the same position indexes
                            // idList.
                            ArrayAdapter<String> spnnerAdptr = new ArrayAdapter<>(mActivity, R.layout.spinner_item, spnnerList);
                            spnnerAdptr.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                            spnnr.setAdapter(spnnerAdptr);
                            // The listener is attached after the adapter, and it reloads both
                            // panels for the chosen batch.
                            spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                    // Relies on idList being filled in the same order as
                                    // spnnerList; position i in the spinner maps to idList[i].
                                    selectedId = idList.get(i);
                                    txtLastUpdatedDate.setText(new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date()));
                                    loadDashboard();
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {
                                }
                            });
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * The two requests are independent and may finish in either order; each callback touches only
     * its own progress bar and panel.
     */
    void loadDashboard() {
        getStaffAttendance();
        getStaffAttendanceSecond();
    }

    void getStaffAttendance() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdStaffAtten.setVisibility(View.VISIBLE);
                // Whole org group of the logged-in user: department and org are "0", and the day
                // is serverDate.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getMISstaffattendacedashboard(selectedId, "0", userBean.getOrgGroupId(), "0", "YOUR_WEBAPI_ACCESS_KEY", "1", userBean.getUserId(), serverDate, "1", new Callback<StaffAttendaceDashboardResponse>() {
                    @Override
                    public void success(StaffAttendaceDashboardResponse apiResponse, Response response) {
                        // Hiding the bar first means it closes even when the reply has no rows.
                        pdStaffAtten.setVisibility(View.GONE);
                        List<String[]> rows = new ArrayList<>();
                        List<View.OnClickListener> clicks = new ArrayList<>();
                        // A status other than 1 or a missing list gives an empty row list, and
                        // showRows then shows the no-data panel.
                        if (apiResponse.statusCode == 1 && apiResponse.takeStaffAttendaceDashboardDetailsOuts != null) {
                            for (final StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut item : apiResponse.takeStaffAttendaceDashboardDetailsOuts) {
                                // Detail example: Total 40, Present 30, Absent 5, Leave 3, Pending
                                // 2 reads "Total 40  Present 30  Absent 5  Leave 3  Pending 2".
                                rows.add(new String[]{nullToEmpty(item.OrgGroupTitle), "Total " + nullToEmpty(item.Total) + "  Present " + nullToEmpty(item.Present) + "  Absent " + nullToEmpty(item.Absent) + "  Leave " + nullToEmpty(item.Leave) + "  Pending " + nullToEmpty(item.AttnNotTaken)});
                                // Each listener captures its own final loop item, so a tap opens
                                // the org group on that row.
                                clicks.add(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        StaffAttendaceListOrgWiseMISFragment fragment = new StaffAttendaceListOrgWiseMISFragment();
                                        // The organization-wise screen gets the current batch id,
                                        // this row and the day sent here.
                                        fragment.setArgument(selectedId, item, serverDate);
                                        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                                    }
                                });
                            }
                        }
                        showRows(rvNonScrollableStaff, llStaffAttendancboard, no_data_found_staff, rows, clicks);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // The host activity reports the error; the panel is then replaced by its
                        // no-data view.
                        mActivity.errorType(error);
                        pdStaffAtten.setVisibility(View.GONE);
                        llStaffAttendancboard.setVisibility(View.GONE);
                        no_data_found_staff.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                // Offline, the bar is never shown and the panel keeps its last content.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Reached only by errors raised while building or sending the call; callback code runs
            // outside this try.
            e.printStackTrace();
            pdStaffAtten.setVisibility(View.GONE);
            llStaffAttendancboard.setVisibility(View.GONE);
            no_data_found_staff.setVisibility(View.VISIBLE);
        }
    }

    void getStaffAttendanceSecond() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdStaffAttenSecond.setVisibility(View.VISIBLE);
                // Sends serverDate, then the range from serverFromDate to serverDate, so the reply
                // covers the first of the month through today.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getstaffattendacedashboardNew(selectedId, "0", userBean.getOrgGroupId(), "0", "YOUR_WEBAPI_ACCESS_KEY", "1", userBean.getUserId(), serverDate, serverFromDate, serverDate, new Callback<StaffAttendaceDashboardResponseSecond>() {
                    @Override
                    public void success(StaffAttendaceDashboardResponseSecond apiResponse, Response response) {
                        pdStaffAttenSecond.setVisibility(View.GONE);
                        List<String[]> rows = new ArrayList<>();
                        List<View.OnClickListener> clicks = new ArrayList<>();
                        if (apiResponse.statusCode == 1 && apiResponse.takeStaffAttendaceDashboardDetailsOuts != null) {
                            for (final StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut item : apiResponse.takeStaffAttendaceDashboardDetailsOuts) {
                                // Detail example: 100% 12, Absent >10 1, Absent 3 days 4, Leave 3
                                // days 2 reads "100% 12  Absent >10 1  Absent 3 days 4  Leave 3
                                // days 2".
                                rows.add(new String[]{nullToEmpty(item.OrgGroupTitle), "100% " + nullToEmpty(item.HundredPerAttn) + "  Absent >10 " + nullToEmpty(item.AB10) + "  Absent 3 days " + nullToEmpty(item.AB3Days) + "  Leave 3 days " + nullToEmpty(item.Leave3Day)});
                                clicks.add(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        StaffAttendaceListDepartmentWiseSecondFragment fragment = new StaffAttendaceListDepartmentWiseSecondFragment();
                                        // Passes the batch id, the row, the day, the range bounds,
                                        // hostUrl and the row's org group title and id to the
                                        // department screen.
                                        fragment.setArgument(selectedId, item, serverDate, serverFromDate, serverDate, hostUrl, item.OrgGroupTitle, item.OrgGroupId);
                                        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                                    }
                                });
                            }
                        }
                        showRows(rvNonScrollableStaffSecond, llStaffAttendancboardSecond, no_data_found_staff_Second, rows, clicks);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Errors go to the host activity, and the range panel switches to its own
                        // no-data view, leaving the day panel untouched.
                        mActivity.errorType(error);
                        pdStaffAttenSecond.setVisibility(View.GONE);
                        llStaffAttendancboardSecond.setVisibility(View.GONE);
                        no_data_found_staff_Second.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Hides only this panel's bar, so a failure here does not affect the day panel.
            e.printStackTrace();
            pdStaffAttenSecond.setVisibility(View.GONE);
            llStaffAttendancboardSecond.setVisibility(View.GONE);
            no_data_found_staff_Second.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Plain two-line rows: a title line and a detail line. A row given a click listener opens
     * the next level when tapped.
     */
    class RowAdapter extends RecyclerView.Adapter<RowAdapter.ViewHolder> {
        /**
         * rows and clicks share positions; clicks must be at least as long as rows.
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
            // The platform two-line layout supplies the text1 and text2 views read by the holder.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(android.R.layout.simple_list_item_2, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.text1.setText(rows.get(position)[0]);
            holder.text2.setText(rows.get(position)[1]);
            // Reset on each bind because holders are recycled between positions.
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
        // Builds a new adapter every time, so each panel shows only the latest reply's rows.
        if (rows.size() > 0) {
            content.setVisibility(View.VISIBLE);
            noData.setVisibility(View.GONE);
            recyclerView.setAdapter(new RowAdapter(rows, clicks));
        } else {
            content.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Missing fields become empty text instead of "null" in the row strings.
     */
    static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }
}
