/*
 * Loads the batch list into a spinner, and each selection stores the batch id and runs two
 * requests to the same task summary endpoint: one with the "Attendance" type and "1", one with
 * "CW/HW" and "2". Both send serverDate, which onCreateView fixes to the day the view was created,
 * so the sections report that day until the view is built again. Each response becomes
 * title/detail string pairs handed to showRows, which attaches a RowAdapter or shows the section's
 * no-data view. Rows here carry no tap action. The refresh button reloads the batch list, and its
 * selection listener then reloads both sections.
 */
package com.bravonia.vedantapp.Fragments.misdashboard;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.DashboardTaskResponse;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.OrgGroupBatchListResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Task tab of the MIS dashboard: for the batch picked in the spinner, the day's attendance-taking
 * task per organization and the classwork/homework assignment per organization.
 */
public class TaskMISDashboardFragment extends BaseFragment {

    @BindView(R.id.llTaskdetails)
    LinearLayout llTaskdetails;
    @BindView(R.id.llMainTaskdetails)
    LinearLayout llMainTaskdetails;
    @BindView(R.id.rvTaskList)
    RecyclerView rvTaskList;
    @BindView(R.id.no_data_found_task)
    LinearLayout no_data_found_task;
    @BindView(R.id.txtAttendance)
    AppCompatTextView txtAttendance;
    @BindView(R.id.txtClassWork)
    AppCompatTextView txtClassWork;
    @BindView(R.id.txtHomeWork)
    AppCompatTextView txtHomeWork;
    @BindView(R.id.taskDateLayout)
    LinearLayout taskDateLayout;
    @BindView(R.id.txtTaskDate)
    AppCompatTextView txtTaskDate;
    @BindView(R.id.llTaskcwhvdetails)
    LinearLayout llTaskcwhvdetails;
    @BindView(R.id.llMainTaskcwhwdetails)
    LinearLayout llMainTaskcwhwdetails;
    @BindView(R.id.rvTaskcwhwList)
    RecyclerView rvTaskcwhwList;
    @BindView(R.id.no_data_found_task_cwhw)
    LinearLayout no_data_found_task_cwhw;
    @BindView(R.id.taskcwhwDateLayout)
    LinearLayout taskcwhwDateLayout;
    @BindView(R.id.txtTaskcwhwDate)
    AppCompatTextView txtTaskcwhwDate;
    @BindView(R.id.txtLastUpdatedDate)
    AppCompatTextView txtLastUpdatedDate;
    @BindView(R.id.ivRefresh)
    LinearLayout ivRefresh;
    @BindView(R.id.pdTask)
    ProgressBar pdTask;
    @BindView(R.id.pdTaskcwhw)
    ProgressBar pdTaskcwhw;
    @BindView(R.id.spnnr_attndnce_list_grp)
    Spinner spnnr;

    /**
     * Logged-in user, read once in onCreateView; its org group id goes into every request and its
     * user id into the batch list request, so it must be set first.
     */
    Login_Response_Table userBean;
    /** Host of the logged-in org group, handed to the drill-down screens. */
    String hostUrl = "";
    /** Today as sent to the server (year-month-day) and as shown (day/month/year). */
    String serverDate = "", showDate = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_task_mis_dashboard, container, false);
        ButterKnife.bind(this, view);
        userBean = Common_Methods.getLoginUser(mActivity);
        // Each list needs its own vertical manager, or the adapter that showRows sets draws
        // nothing.
        rvTaskList.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        rvTaskcwhwList.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        hostUrl = Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity));
        Date today = new Date();
        // Both strings come from the same Date, so the sent and shown dates always match; nothing
        // else in this class reassigns them.
        serverDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(today);
        showDate = SDF_DD_SLASH_MM_SLASH_YYYY.format(today);
        txtLastUpdatedDate.setText(new SimpleDateFormat("dd/MM/yyyy HH:mm").format(today));
        ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCommonOrgGroupList();
            }
        });
        // Only the batch list is requested here; the two sections load once the spinner reports a
        // selected batch.
        getCommonOrgGroupList();
        // Both section headers show the same date because both requests send the same serverDate.
        txtTaskDate.setText(showDate);
        txtTaskcwhwDate.setText(showDate);
        // The section labels are fixed text set here, not read from any response.
        txtAttendance.setText("Attendance");
        txtClassWork.setText("Classwork");
        txtHomeWork.setText("Homework");
        return view;
    }

    /** Spinner titles and batch ids, index-aligned. */
    ArrayList<String> spnnerList = new ArrayList<>();
    ArrayList<String> idList = new ArrayList<>();
    /**
     * Stays "0" until the first selection reaches onItemSelected and sets a real batch id.
     */
    String selectedId = "0";

    /**
     * Fills the batch spinner from the org group batch list; each selection reloads the screen.
     */
    void getCommonOrgGroupList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCommonOrgGroupBatchList(userBean.getOrgGroupId(),
                    "API_SECRET_PLACEHOLDER", userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                        @Override
                        public void success(OrgGroupBatchListResponse orgGroupBatchListResponse, Response response) {
                            methods.isProgressHide();
                            // Both lists are cleared and refilled together so spinner position i
                            // maps to idList.get(i); when statusCode is not 1 the spinner is left
                            // empty and selectedId keeps its last value.
                            spnnerList.clear();
                            idList.clear();
                            if (orgGroupBatchListResponse.statusCode == 1) {
                                for (int i = 0; i < orgGroupBatchListResponse.commonOrgGroupBatchList.size(); i++) {
                                    spnnerList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Title);
                                    idList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Id);
                                }
                            }
                            ArrayAdapter<String> spnnerAdptr = new ArrayAdapter<>(mActivity, R.layout.spinner_item, spnnerList);
                            spnnerAdptr.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                            // The listener is attached right after the new adapter; the spinner
                            // reports its selection later, on layout, so the first batch still
                            // loads the dashboard.
                            spnnr.setAdapter(spnnerAdptr);
                            spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                    // Position i indexes idList because both lists were filled in
                                    // the same loop.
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
            // With no connection nothing is requested, and the spinner keeps the batches it
            // already had.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * The two sections load independently; each touches only its own progress bar, list and
     * no-data view, so they may finish in either order.
     */
    void loadDashboard() {
        getTaskAttendance();
        getTaskClassworkHomework();
    }

    void getTaskAttendance() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdTask.setVisibility(View.VISIBLE);
                // Same endpoint as the classwork/homework section, told apart only by the type
                // string and the last argument.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getstudenttasksummary(selectedId, serverDate, userBean.getOrgGroupId(), "Attendance", "1", new Callback<DashboardTaskResponse>() {
                    @Override
                    public void success(DashboardTaskResponse apiResponse, Response response) {
                        pdTask.setVisibility(View.GONE);
                        List<String[]> rows = new ArrayList<>();
                        List<View.OnClickListener> clicks = new ArrayList<>();
                        if (apiResponse.statusCode == 1 && apiResponse.studentTaskLists != null) {
                            for (final DashboardTaskResponse.StudentTaskListV2 item : apiResponse.studentTaskLists) {
                                // Detail line gives the attendance-taken count out of the total
                                // for that organization, e.g. "Attendance taken 8 of 10".
                                rows.add(new String[]{nullToEmpty(item.organization), "Attendance taken " + nullToEmpty(item.orgPresentAttnCount) + " of " + nullToEmpty(item.orgTotalAttnCount)});
                                // A null entry keeps clicks as long as rows, so RowAdapter can
                                // index it, and a tap on the row has no action.
                                clicks.add(null);
                            }
                        }
                        // Runs on every success, so an empty or rejected response shows this
                        // section's no-data view.
                        showRows(rvTaskList, llTaskdetails, no_data_found_task, rows, clicks);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        pdTask.setVisibility(View.GONE);
                        // A failed request hides the list and shows no data; the other section is
                        // not affected.
                        llTaskdetails.setVisibility(View.GONE);
                        no_data_found_task.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Exceptions raised before the request is sent leave the section in the same no-data
            // state as a failed request.
            e.printStackTrace();
            pdTask.setVisibility(View.GONE);
            llTaskdetails.setVisibility(View.GONE);
            no_data_found_task.setVisibility(View.VISIBLE);
        }
    }

    void getTaskClassworkHomework() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdTaskcwhw.setVisibility(View.VISIBLE);
                // "CW/HW" with "2" selects the classwork/homework summary for the same batch and
                // date.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getstudenttasksummary(selectedId, serverDate, userBean.getOrgGroupId(), "CW/HW", "2", new Callback<DashboardTaskResponse>() {
                    @Override
                    public void success(DashboardTaskResponse apiResponse, Response response) {
                        pdTaskcwhw.setVisibility(View.GONE);
                        List<String[]> rows = new ArrayList<>();
                        List<View.OnClickListener> clicks = new ArrayList<>();
                        if (apiResponse.statusCode == 1 && apiResponse.studentTaskLists != null) {
                            for (final DashboardTaskResponse.StudentTaskListV2 item : apiResponse.studentTaskLists) {
                                // Each pair reads assigned / not assigned, e.g. "Classwork 3 / 1"
                                // means three assigned and one not assigned.
                                rows.add(new String[]{nullToEmpty(item.organization), "Classwork " + nullToEmpty(item.orgClassWorkAssigned) + " / " + nullToEmpty(item.orgClassWorkNotAssigned) + "  Homework " + nullToEmpty(item.orgHomeWorkAssigned) + " / " + nullToEmpty(item.orgHomeWorkNotAssigned)});
                                // A null listener per row keeps both lists the same length; these
                                // rows open nothing.
                                clicks.add(null);
                            }
                        }
                        // An empty or rejected response switches this section to its own no-data
                        // view.
                        showRows(rvTaskcwhwList, llTaskcwhvdetails, no_data_found_task_cwhw, rows, clicks);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        pdTaskcwhw.setVisibility(View.GONE);
                        llTaskcwhvdetails.setVisibility(View.GONE);
                        // Only this section's views change on failure; the attendance section
                        // keeps what it shows.
                        no_data_found_task_cwhw.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Exceptions before the request is sent leave this section hidden, with its no-data
            // view showing.
            pdTaskcwhw.setVisibility(View.GONE);
            llTaskcwhvdetails.setVisibility(View.GONE);
            no_data_found_task_cwhw.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Plain two-line rows: a title line and a detail line. A row given a click listener opens
     * the next level when tapped.
     */
    class RowAdapter extends RecyclerView.Adapter<RowAdapter.ViewHolder> {
        /**
         * Built fresh for each response; position i of rows and of clicks describe the same row,
         * so both lists must have the same length.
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
            // The platform two-line item layout supplies text1 for the organization and text2 for
            // the detail.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(android.R.layout.simple_list_item_2, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.text1.setText(rows.get(position)[0]);
            holder.text2.setText(rows.get(position)[1]);
            // Set on every bind because holders are recycled; a null entry replaces any listener a
            // reused view still had.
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
        // A non-empty list replaces the old adapter with a new one; an empty list leaves the old
        // adapter attached but hidden behind the no-data view.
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
     * Keeps "null" out of the row text when a field is missing from the response.
     */
    static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }
}
