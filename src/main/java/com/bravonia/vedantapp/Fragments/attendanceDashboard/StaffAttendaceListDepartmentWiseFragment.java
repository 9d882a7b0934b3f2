/*
 * Shows one organisation group's staff attendance on a given date, broken down by department.
 * setArgument must be called before the view is created: onCreateView reads the stored row, date,
 * ids and headings, parses the date, and requests the report. The response rows are grouped by
 * department into SectionModelStaffEIS sections. Each section is shown by
 * SectionRecyclerViewAdapterForStudentList with a nested StaffAttendanceGroupWiseAdapter1 list of
 * counts. Tapping a count opens DepartmentWiseDetailListFragment for that category with the same
 * inputs.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.bravonia.vedantapp.response.SectionModelStaffEIS;
import com.bravonia.vedantapp.response.StaffAttendaceDashboardResponse;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class StaffAttendaceListDepartmentWiseFragment extends BaseFragment {
    /**
     * Holds the department list. Every outcome of the request toggles it as a pair with
     * llNoDataFound: shown with rows, hidden otherwise.
     */
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.nestedsvAttendance)
    NestedScrollView nestedsvAttendance;
    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    /**
     * Receives a new SectionRecyclerViewAdapterForStudentList each time a response with rows
     * arrives.
     */
    @BindView(R.id.rvNonScrollable)
    RecyclerView rvNonScrollable;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.txtHeader)
    AppCompatTextView txtHeader;
    private StaffAttendanceGroupWiseAdapter1 staffAttendanceGroupWiseAdapter1;
    private StaffAttendanceGroupWiseAdapter staffAttendanceGroupWiseAdapter;
    private RecyclerView.LayoutManager layoutManager1, layoutManager;
    /**
     * The dashboard row this screen was opened from. Its OrgGroupId, and OrgId when fromWhere is
     * not fromGroup, select what the request covers; a null value here makes onCreateView throw.
     */
    StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut staffAttendance;
    /**
     * fromWhere picks the report: fromGroup (case ignored) sends report 3 with org id 0, and any
     * other value sends report 4 with the row's OrgId. fromDate must be in the form
     * SDF_DD_SLASH_MM_SLASH_YYYY parses.
     */
    String fromWhere = "", fromDate = "", selectedId = "";
    /**
     * fromDate parsed once in onCreateView. The request and every count tap reformat it with
     * SDF_YYYY_HYPHEN_MM_HYPHEN_DD rather than passing fromDate on.
     */
    private Date parsesend;
    /**
     * orgGroupName and subHeader build the heading and are passed on to the detail screen. hostUrl
     * goes to WebApiClient.getInstanceForDashboard and on to the detail screen.
     */
    private String orgGroupName = "", subHeader = "", hostUrl = "";

    /**
     * Stores the inputs without checks and must run before the fragment's view is created. A null
     * orgGroupName or fromWhere makes onCreateView throw at equalsIgnoreCase.
     */
    public void setArgument(String selectedId, StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut staffAttendance, String fromWhere, String fromDate, String hostUrl, String orgGroupName, String subHeader) {
        this.staffAttendance = staffAttendance;
        this.fromWhere = fromWhere;
        this.fromDate = fromDate;
        this.selectedId = selectedId;
        this.hostUrl = hostUrl;
        this.orgGroupName = orgGroupName;
        this.subHeader = subHeader;

    }

    /**
     * Takes no inputs; everything the screen needs arrives through setArgument, not through a
     * Bundle.
     */
    public StaffAttendaceListDepartmentWiseFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_staff_attendance_dashboard_departmentwise_new, container, false);
        // The @BindView fields must be bound to the inflated layout before txtHeader and the
        // RecyclerViews are used below.
        ButterKnife.bind(this, v);
        // Title, title bar and drawer state are set here and set again in onHiddenChanged, so the
        // screen looks the same whenever it is shown.
        mActivity.setTitle("Departmentwise Staff Attendance", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);


        // With an empty group name the heading is only subHeader; otherwise it reads orgGroupName
        // / subHeader, for example A / B.
        if (orgGroupName.equalsIgnoreCase("")) {
            txtHeader.setText(subHeader);
        } else {
            txtHeader.setText(orgGroupName + " / " + subHeader);
        }

        // Each RecyclerView gets its own LayoutManager instance, because one LayoutManager cannot
        // be attached to two lists.
        layoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManager1 = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);
        rvNonScrollable.setLayoutManager(layoutManager1);

        // On a ParseException the trace is printed and parsesend keeps its previous value, which
        // is null on first creation.
        try {
            parsesend = SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // This check decides between requesting and showing a snackbar.
        // getTakeStaffAttendaceDashboardOrgGroupWise repeats the check itself before calling the
        // server.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            if (fromWhere.equalsIgnoreCase("fromGroup"))
                getTakeStaffAttendaceDashboardOrgGroupWise("3", staffAttendance.OrgGroupId, "0", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend));

            else
                getTakeStaffAttendaceDashboardOrgGroupWise("4", staffAttendance.OrgGroupId, staffAttendance.OrgId, SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend));

        } else methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");


        return v;
    }

    /**
     * Runs on both hide and show, whatever the value of hidden, and reapplies the same title bar,
     * drawer and title settings as onCreateView.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Departmentwise Staff Attendance", 2);
    }

    /**
     * Inner list of one department section: one row per attendance record with its Total, Present,
     * Absent, Leave and AttnNotTaken counts. Each count opens the detail list for that category.
     */
    class StaffAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter1.ViewHolder> {
        List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> staffAttendances;

        public StaffAttendanceGroupWiseAdapter1(List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> staffAttendances) {
            this.staffAttendances = staffAttendances;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_staff_att_dash_new, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // Declared final so the click listeners below capture this record; a tap uses the
            // record bound to the holder at that time.
            final StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut staffAttendance = staffAttendances.get(position);

            // Counts are shown as received, with no formatting; the pending view shows
            // AttnNotTaken.
            holder.txtTotalStudent.setText(staffAttendance.Total);
            holder.txtPresentStudent.setText(staffAttendance.Present);
            holder.txtAbsentStudent.setText(staffAttendance.Absent);
            holder.txtLeave.setText(staffAttendance.Leave);
            holder.txtPendingAmount.setText(staffAttendance.AttnNotTaken);


            // All five listeners build the detail fragment the same way. They differ only in the
            // category key (total, present, absent, leave, pending) and its title. The date is
            // reformatted with SDF_YYYY_HYPHEN_MM_HYPHEN_DD, and "false" is passed as is.
            holder.txtTotalStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DepartmentWiseDetailListFragment departmentWiseDetailListFragment = new DepartmentWiseDetailListFragment();
                    departmentWiseDetailListFragment.setArgument(selectedId, staffAttendance, fromWhere, "total", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), "false", hostUrl, orgGroupName, subHeader, "Total");
                    mActivity.pushFragmentDontIgnoreCurrent(departmentWiseDetailListFragment, 3);
                }
            });

            holder.txtPresentStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DepartmentWiseDetailListFragment departmentWiseDetailListFragment = new DepartmentWiseDetailListFragment();
                    departmentWiseDetailListFragment.setArgument(selectedId, staffAttendance, fromWhere, "present", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), "false", hostUrl, orgGroupName, subHeader, "Present");
                    mActivity.pushFragmentDontIgnoreCurrent(departmentWiseDetailListFragment, 3);
                }
            });

            holder.txtAbsentStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DepartmentWiseDetailListFragment departmentWiseDetailListFragment = new DepartmentWiseDetailListFragment();
                    departmentWiseDetailListFragment.setArgument(selectedId, staffAttendance, fromWhere, "absent", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), "false", hostUrl, orgGroupName, subHeader, "Absent");
                    mActivity.pushFragmentDontIgnoreCurrent(departmentWiseDetailListFragment, 3);
                }
            });

            holder.txtLeave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DepartmentWiseDetailListFragment departmentWiseDetailListFragment = new DepartmentWiseDetailListFragment();
                    departmentWiseDetailListFragment.setArgument(selectedId, staffAttendance, fromWhere, "leave", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), "false", hostUrl, orgGroupName, subHeader, "Leave");
                    mActivity.pushFragmentDontIgnoreCurrent(departmentWiseDetailListFragment, 3);
                }
            });


            // The pending category is tied to the AttnNotTaken count shown in this view.
            holder.txtPendingAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DepartmentWiseDetailListFragment departmentWiseDetailListFragment = new DepartmentWiseDetailListFragment();
                    departmentWiseDetailListFragment.setArgument(selectedId, staffAttendance, fromWhere, "pending", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), "false", hostUrl, orgGroupName, subHeader, "Pending");
                    mActivity.pushFragmentDontIgnoreCurrent(departmentWiseDetailListFragment, 3);

                }
            });


        }

        @Override
        public int getItemCount() {
            // An empty list shows no rows; a null list makes this call throw.
            return staffAttendances.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtTotalStudent)
            AppCompatTextView txtTotalStudent;
            @BindView(R.id.txtPresentStudent)
            AppCompatTextView txtPresentStudent;
            @BindView(R.id.txtPendingAmount)
            AppCompatTextView txtPendingAmount;
            @BindView(R.id.txtAbsentStudent)
            AppCompatTextView txtAbsentStudent;
            @BindView(R.id.txtLeave)
            AppCompatTextView txtLeave;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }


    /**
     * Department-name list: only the row at position 0 shows the llHeader block, so the list reads
     * as one header followed by DepartmentCode rows.
     */
    class StaffAttendanceGroupWiseAdapter extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter.ViewHolder> {
        List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> staffAttendances;

        public StaffAttendanceGroupWiseAdapter(List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> staffAttendances) {
            this.staffAttendances = staffAttendances;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_staff_att_dash_departmentwise, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Visibility is set in both branches because RecyclerView reuses holders. Without the
            // else, a holder first bound at position 0 would keep its header when rebound further
            // down.
            if (position == 0) {
                holder.llHeader.setVisibility(View.VISIBLE);
            } else {
                holder.llHeader.setVisibility(View.GONE);
            }

            final StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut staffAttendance = staffAttendances.get(position);

            // Shows DepartmentCode, not a group name.
            holder.txtOrgGroupName.setText(staffAttendance.DepartmentCode);


        }

        @Override
        public int getItemCount() {
            return staffAttendances.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtOrgGroupName)
            AppCompatTextView txtOrgGroupName;

            @BindView(R.id.llHeader)
            LinearLayout llHeader;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }


    /**
     * Requests the staff attendance report for one group and date, then fills rvNonScrollable with
     * one section per department. reportId, OrgGroupId, OrgId and AttnDate go straight into the
     * call, together with selectedId and the logged-in user's id. Progress shown here is hidden on
     * success, on failure and in the catch block.
     */
    void getTakeStaffAttendaceDashboardOrgGroupWise(String reportId, String OrgGroupId, String OrgId, String AttnDate) {

        try {

            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // The user is dereferenced without a null check. If getLoginUser returns null, the
                // exception lands in the catch below, which shows the no-data view.
                Login_Response_Table getLoginUser = Common_Methods.getLoginUser(mActivity);

                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getstaffattendacedashboard(selectedId, "0", OrgGroupId, OrgId, "YOUR_WEB_SERVICE_PASSWORD", reportId, getLoginUser.getUserId(), AttnDate, "1", new Callback<StaffAttendaceDashboardResponse>() {


                    @Override
                    public void success(StaffAttendaceDashboardResponse studentAttendaceDashboardOrgGroupWiseResponse, Response response) {
                        // Progress is hidden before the status check, so it disappears whatever
                        // the outcome.
                        methods.isProgressHide();
                        // Only statusCode 1 counts as success; any other code shows the no-data
                        // view even if rows came back.
                        if (studentAttendaceDashboardOrgGroupWiseResponse.statusCode == 1) {
                            if (studentAttendaceDashboardOrgGroupWiseResponse.takeStaffAttendaceDashboardDetailsOuts.size() > 0) {
                                llAttendancboard.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);


                                // Sorts rows by OrgGroupId, ignoring case. The TreeMap below then
                                // orders the sections by its own keys, so this sort only fixes the
                                // order of rows inside each department list.
                                Collections.sort(studentAttendaceDashboardOrgGroupWiseResponse.takeStaffAttendaceDashboardDetailsOuts, new Comparator<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut>() {
                                    @Override
                                    public int compare(StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut data1, StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut data2) {
                                        return data1.OrgGroupId.compareToIgnoreCase(data2.OrgGroupId);
                                    }
                                });


                                // Group rows by "DepartmentId@@@@DepartmentCode"
                                Map<String, ArrayList<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut>> mySectionWiseStudentMap = new TreeMap<>();


                                // The key joins DepartmentId and DepartmentCode with @@@@; for
                                // example, id 12 and code HR give 12@@@@HR. Rows with the same
                                // pair share one list. The TreeMap compares keys as strings, so
                                // 12@@@@HR sorts before 9@@@@IT.
                                for (int i = 0; i < studentAttendaceDashboardOrgGroupWiseResponse.takeStaffAttendaceDashboardDetailsOuts.size(); i++) {
                                    if (mySectionWiseStudentMap.containsKey(studentAttendaceDashboardOrgGroupWiseResponse.takeStaffAttendaceDashboardDetailsOuts.get(i).DepartmentId + "@@@@" + studentAttendaceDashboardOrgGroupWiseResponse.takeStaffAttendaceDashboardDetailsOuts.get(i).DepartmentCode)) {

                                        ArrayList<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> list = mySectionWiseStudentMap.get(studentAttendaceDashboardOrgGroupWiseResponse.takeStaffAttendaceDashboardDetailsOuts.get(i).DepartmentId + "@@@@" + studentAttendaceDashboardOrgGroupWiseResponse.takeStaffAttendaceDashboardDetailsOuts.get(i).DepartmentCode);
                                        list.add(studentAttendaceDashboardOrgGroupWiseResponse.takeStaffAttendaceDashboardDetailsOuts.get(i));
                                    } else {
                                        ArrayList<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> list = new ArrayList<>();
                                        list.add(studentAttendaceDashboardOrgGroupWiseResponse.takeStaffAttendaceDashboardDetailsOuts.get(i));
                                        mySectionWiseStudentMap.put(studentAttendaceDashboardOrgGroupWiseResponse.takeStaffAttendaceDashboardDetailsOuts.get(i).DepartmentId + "@@@@" + studentAttendaceDashboardOrgGroupWiseResponse.takeStaffAttendaceDashboardDetailsOuts.get(i).DepartmentCode, list);
                                    }
                                }


                                // Each map entry becomes one SectionModelStaffEIS holding the full
                                // key and its rows, in the TreeMap's key order.
                                List<SectionModelStaffEIS> sectionModelList = new ArrayList<>();
                                for (Map.Entry<String, ArrayList<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut>> arrayListEntry : mySectionWiseStudentMap.entrySet()) {
                                    sectionModelList.add(new SectionModelStaffEIS(arrayListEntry.getKey(), arrayListEntry.getValue()));
                                }

                                // A new adapter replaces any earlier one on each successful
                                // response with rows.
                                SectionRecyclerViewAdapterForStudentList sectionRecyclerViewAdapter = new SectionRecyclerViewAdapterForStudentList(sectionModelList);
                                rvNonScrollable.setAdapter(sectionRecyclerViewAdapter);


                            } else {
                                // A status of 1 with an empty list is shown the same way as a
                                // failed status.
                                llAttendancboard.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);

                            }
                        } else {
                            llAttendancboard.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // The activity's errorType receives the RetrofitError; after that,
                        // progress is hidden and the no-data view is shown.
                        mActivity.errorType(error);
                        methods.isProgressHide();

                        llAttendancboard.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                });


            } else {
                // Without a connection nothing else changes: progress is never shown, and the
                // visible views stay as they were.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }


        } catch (Exception e) {
            // Catches exceptions thrown while building or sending the request. Code inside the
            // callbacks runs later and is outside this try.
            e.printStackTrace();
            methods.isProgressHide();

            llAttendancboard.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Outer list with one row per department section. Each row holds its own vertical
     * RecyclerView, filled by a new StaffAttendanceGroupWiseAdapter1 on every bind.
     */
    public class SectionRecyclerViewAdapterForStudentList extends RecyclerView.Adapter<SectionRecyclerViewAdapterForStudentList.SectionViewHolder> {

        private List<SectionModelStaffEIS> expandableListTitle;

        public SectionRecyclerViewAdapterForStudentList(List<SectionModelStaffEIS> expandableListTitle) {
            this.expandableListTitle = expandableListTitle;
        }


        @Override
        public SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;

            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_dashboard_group_new, parent, false);

            return new SectionViewHolder(view);
        }

        @Override
        public void onBindViewHolder(SectionViewHolder holder, int position) {
            SectionModelStaffEIS sectionModel = expandableListTitle.get(position);
            // The label is the part of the key after @@@@, so 12@@@@HR shows HR. Limit -1 keeps an
            // empty trailing part, so a key with an empty code still has index 1.
            holder.sectionLabel.setText(sectionModel.getSectionLabel().split("@@@@", -1)[1]);
            holder.sectionLabel.setTextColor(getResources().getColor(R.color.colorTextBlack));
            // Removes any left, top, right or bottom drawable from the label, so the section
            // header shows text only.
            holder.sectionLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            // A fresh LayoutManager and adapter are created on every bind, because a reused holder
            // may still show another section's rows.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
            holder.itemRecyclerView.setLayoutManager(layoutManager);

            StaffAttendanceGroupWiseAdapter1 staffAttendanceGroupWiseAdapter = new StaffAttendanceGroupWiseAdapter1(sectionModel.getItemArrayList());
            holder.itemRecyclerView.setAdapter(staffAttendanceGroupWiseAdapter);


        }

        @Override
        public int getItemCount() {
            return expandableListTitle.size();
        }

        class SectionViewHolder extends RecyclerView.ViewHolder {
            private TextView sectionLabel;
            private RecyclerView itemRecyclerView;

            public SectionViewHolder(View itemView) {
                super(itemView);
                // Views are found by id here rather than through ButterKnife. Both lookups need
                // the row layout to contain these ids, or the later calls on them throw.
                sectionLabel = (TextView) itemView.findViewById(R.id.lblListHeader);
                itemRecyclerView = (RecyclerView) itemView.findViewById(R.id.item_recycler_view);
            }
        }
    }


}
