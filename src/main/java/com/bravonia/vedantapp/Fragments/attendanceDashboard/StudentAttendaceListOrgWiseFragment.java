/*
 * Shows one day's student attendance for a chosen org group, split into one section per
 * organisation. A caller must first pass the group row, date, host and title through setArgument.
 * onCreateView then parses the date and, if the device is online, asks the dashboard API for that
 * group's rows. The success callback sorts the rows and groups them by organisation id and title,
 * then feeds the sections to SectionRecyclerViewAdapterForStudentList, which nests a
 * StaffAttendanceGroupWiseAdapter1 in each section. Tapping a count in a row pushes a list
 * fragment for that organisation, carrying the same id, host URL and date plus a longer title
 * path.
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
import com.bravonia.vedantapp.response.SectionModelStudentEIS;
import com.bravonia.vedantapp.response.StaffAttendaceDashboardResponse;
import com.bravonia.vedantapp.response.StudentAttendaceDashboardResponse;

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

/**
 * setArgument sets the state once, and both the request and every click handler in the nested
 * adapters read it. That is why it lives in fields of the fragment rather than being passed down.
 */
public class StudentAttendaceListOrgWiseFragment extends BaseFragment {

    /**
     * Group row picked on the previous screen; only its OrgGroupId is sent with the request.
     */
    StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise takeStudentAttendaceDashboardOrgGroupWise;
    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.rvNonScrollable)
    RecyclerView rvNonScrollable;
    @BindView(R.id.txtHeader)
    AppCompatTextView txtHeader;
    @BindView(R.id.nestedsvAttendance)
    NestedScrollView nestedsvAttendance;
    /**
     * Caller-supplied day text; it is read once, when onCreateView parses it into parsesend.
     */
    String fromDate = "";
    /**
     * Passed unchanged as the first API argument and to each drill-down fragment.
     */
    String selectedId = "";
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.LayoutManager layoutManager1;
    /**
     * Parsed fromDate, set before any request, so every callback and click handler can format it.
     * Drill-downs get it as yyyy-MM-dd, except the department screen, which gets dd/MM/yyyy back.
     */
    private Date parsesend;
    /**
     * Base URL handed to WebApiClient.getInstanceForDashboard and forwarded to every drill-down,
     * so the whole chain talks to the same host.
     */
    private String hostUrl = "";
    /**
     * Header text; the student drill-downs extend it with a slash and the organisation title.
     */
    private String orgGroupName = "";

    /**
     * Must run before the fragment's view is created: onCreateView reads orgGroupName and fromDate
     * right away, and the request reads the group row and hostUrl. Nothing here is checked, so
     * null values surface later. For example, a null group row fails inside the request's try
     * block and shows the no-data view.
     */
    public void setArgument(String selectedId, StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise takeStaffAttendaceDashboardOrgGroupWise, String fromDate, String HostUrl, String orgGroupName) {
        this.takeStudentAttendaceDashboardOrgGroupWise = takeStaffAttendaceDashboardOrgGroupWise;
        this.fromDate = fromDate;
        this.selectedId = selectedId;
        this.hostUrl = HostUrl;
        this.orgGroupName = orgGroupName;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        //1. First get view of the fragment.
        View rootView = inflater.inflate(R.layout.fragment_stu_attendance_dashboard_orgwise, container, false);
        //2. Second bind the views by ButterKnife.
        ButterKnife.bind(this, rootView);
        // Title, title bar and drawer state are set here and again in onHiddenChanged, so the
        // screen looks the same whether it is first built or shown again.
        mActivity.setTitle("Student Attendance", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        txtHeader.setText(orgGroupName);
        // Each list needs its own layout manager, because one instance cannot be attached to two
        // RecyclerViews.
        layoutManager = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        layoutManager1 = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);
        rvNonScrollable.setLayoutManager(layoutManager1);
        try {
            // fromDate must be dd/MM/yyyy. If parsing fails, the no-data view is shown and no
            // request is sent.
            parsesend = SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDate);
        } catch (ParseException e) {
            e.printStackTrace();
            llAttendancboard.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
            // Returning early leaves parsesend null. Nothing that formats it is reached on this
            // path, because adapters are only set after a successful request.
            return rootView;
        }


        // Connectivity is checked here and again inside the request method. When offline, only a
        // snackbar appears, and neither the dashboard layout nor the no-data layout is toggled.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // The date is re-formatted from dd/MM/yyyy to yyyy-MM-dd, the form the request takes.
            getTakeStaffAttendaceDashboardOrgGroupWise(SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend));
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

        return rootView;
    }

    /**
     * Ignores the hidden flag: on every change it writes back the same title, title bar and drawer
     * state as onCreateView.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Student Attendance", 2);
    }

    /**
     * Sends one dashboard request and fills the screen from its callback. A progress indicator is
     * shown before sending, and the success, failure and exception paths all hide it. The offline
     * path never shows it.
     */
    void getTakeStaffAttendaceDashboardOrgGroupWise(String date) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // The logged-in user's id is sent as one of the request arguments.
                Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
                // Only selectedId, the group's OrgGroupId, the yyyy-MM-dd date and the user id
                // vary; the other arguments are fixed strings. Retrofit runs this request
                // asynchronously, so the callbacks below run later, outside the enclosing try.
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getstudentattendacedashboard(selectedId, "0", takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId, "0", "YOUR_API_PASSWORD", "2",
                        date, user.getUserId(), "0", "0", "1",
                        new Callback<StudentAttendaceDashboardResponse>() {
                            @Override
                            public void success(StudentAttendaceDashboardResponse attendaceDashboardResponse, Response response) {
                                methods.isProgressHide();
                                // A statusCode other than 1 is treated like an empty result and
                                // shows the no-data view.
                                if (attendaceDashboardResponse.statusCode == 1) {
                                    if (attendaceDashboardResponse.takeStudentAttendaceDashboardOrgGroupWises.size() > 0) {

                                        llAttendancboard.setVisibility(View.VISIBLE);
                                        llNoDataFound.setVisibility(View.GONE);

                                        // Orders rows by OrgId, ignoring case. The TreeMap below
                                        // then decides section order by comparing whole keys
                                        // case-sensitively, so "10@@@@A" sorts before "9@@@@B".
                                        // The sort is stable and rows in one section share an
                                        // OrgId, so each section keeps the response's row order.
                                        Collections.sort(attendaceDashboardResponse.takeStudentAttendaceDashboardOrgGroupWises, new Comparator<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise>() {
                                            public int compare(StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise v1, StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise v2) {
                                                return v1.OrgId.compareToIgnoreCase(v2.OrgId);
                                            }
                                        });
                                        // Group rows by "OrgId@@@@OrgTitle"
                                        Map<String, List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise>> stringArrayListMap = new TreeMap<>();

                                        // Rows that share both OrgId and OrgTitle join one list,
                                        // while the same OrgId with a different title opens a
                                        // separate section. For example, rows (1,Alpha),
                                        // (1,Alpha), (1,Beta) give two sections, of two rows and
                                        // one row.
                                        for (int i = 0; i < attendaceDashboardResponse.takeStudentAttendaceDashboardOrgGroupWises.size(); i++) {
                                            if (stringArrayListMap.containsKey(attendaceDashboardResponse.takeStudentAttendaceDashboardOrgGroupWises.get(i).OrgId + "@@@@" + attendaceDashboardResponse.takeStudentAttendaceDashboardOrgGroupWises.get(i).OrgTitle)) {
                                                List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise> productList = stringArrayListMap.get(attendaceDashboardResponse.takeStudentAttendaceDashboardOrgGroupWises.get(i).OrgId + "@@@@" + attendaceDashboardResponse.takeStudentAttendaceDashboardOrgGroupWises.get(i).OrgTitle);
                                                productList.add(attendaceDashboardResponse.takeStudentAttendaceDashboardOrgGroupWises.get(i));
                                            } else {
                                                List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise> productList = new ArrayList<>();
                                                productList.add(attendaceDashboardResponse.takeStudentAttendaceDashboardOrgGroupWises.get(i));
                                                stringArrayListMap.put(attendaceDashboardResponse.takeStudentAttendaceDashboardOrgGroupWises.get(i).OrgId + "@@@@" + attendaceDashboardResponse.takeStudentAttendaceDashboardOrgGroupWises.get(i).OrgTitle, productList);
                                            }
                                        }
                                        // One section model per map entry, in the map's key order;
                                        // the key string becomes the section label, which the
                                        // section adapter splits again.
                                        List<SectionModelStudentEIS> sectionModelList = new ArrayList<>();
                                        for (Map.Entry<String, List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise>> stringListEntry : stringArrayListMap.entrySet()) {
                                            sectionModelList.add(new SectionModelStudentEIS(stringListEntry.getKey(), stringListEntry.getValue()));
                                        }
                                        SectionRecyclerViewAdapterForStudentList sectionRecyclerViewAdapter = new SectionRecyclerViewAdapterForStudentList(sectionModelList);
                                        // Each response replaces the whole adapter rather than
                                        // updating the old one.
                                        rvNonScrollable.setAdapter(sectionRecyclerViewAdapter);

                                    } else {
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
                                // Network or HTTP errors go first to the activity's shared error
                                // handler, then the screen falls back to the no-data view.
                                mActivity.errorType(error);
                                methods.isProgressHide();
                                llAttendancboard.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            methods.isProgressHide();
            llAttendancboard.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binds the rows of one organisation section: each row shows total, present, absent and
     * not-taken counts, and each count opens a matching drill-down.
     */
    class StaffAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter1.ViewHolder> {
        List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise> takeStudentAttendaceDashboardOrgGroupWises;

        public StaffAttendanceGroupWiseAdapter1(List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // create a new view
            View itemLayoutView = LayoutInflater.from(mActivity)
                    .inflate(R.layout.row_stu_att_dash_new, viewGroup, false);

            // create ViewHolder
            ViewHolder viewHolder = new ViewHolder(itemLayoutView);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // Captured as final so the listeners below open the screen for this row. The listeners
            // are replaced on every bind, so a recycled holder never keeps an old row.
            final StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            holder.txtTotalStudent.setText(takeStudentAttendaceDashboardOrgGroupWise.Total);
            holder.txtPresentStudent.setText(takeStudentAttendaceDashboardOrgGroupWise.PresentStudent);
            holder.txtAbsentStudent.setText(takeStudentAttendaceDashboardOrgGroupWise.AbsentStudent);
            holder.txtPendingAmount.setText(takeStudentAttendaceDashboardOrgGroupWise.AttnNotTakenClass);
            // The not-taken count opens AttenNotTakenClassListFragment, with a title made of the
            // header plus this organisation, e.g. "Group A/Org B".
            holder.txtPendingAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AttenNotTakenClassListFragment studentListFragment = new AttenNotTakenClassListFragment();
                    studentListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromOrg", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), hostUrl, orgGroupName + "/" + takeStudentAttendaceDashboardOrgGroupWise.OrgTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(studentListFragment, 3);
                }
            });
            // The three student lists share TotalStudentListFragment and differ only in the mode
            // string: presentStudent, absentStudent or totalStudent.
            holder.txtPresentStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TotalStudentListFragment studentListFragment = new TotalStudentListFragment();
                    studentListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromOrg", "presentStudent", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), hostUrl, orgGroupName + "/" + takeStudentAttendaceDashboardOrgGroupWise.OrgTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(studentListFragment, 3);
                }
            });
            holder.txtAbsentStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TotalStudentListFragment studentListFragment = new TotalStudentListFragment();
                    studentListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromOrg", "absentStudent", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), hostUrl, orgGroupName + "/" + takeStudentAttendaceDashboardOrgGroupWise.OrgTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(studentListFragment, 3);
                }
            });
            holder.txtTotalStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TotalStudentListFragment studentListFragment = new TotalStudentListFragment();
                    studentListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromOrg", "totalStudent", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), hostUrl, orgGroupName + "/" + takeStudentAttendaceDashboardOrgGroupWise.OrgTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(studentListFragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtTotalStudent)
            AppCompatTextView txtTotalStudent;
            @BindView(R.id.txtPresentStudent)
            AppCompatTextView txtPresentStudent;
            @BindView(R.id.txtAbsentStudent)
            AppCompatTextView txtAbsentStudent;
            @BindView(R.id.txtPendingAmount)
            AppCompatTextView txtPendingAmount;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

    }


    /**
     * Binds staff-dashboard rows by organisation title; its item type comes from the staff
     * response, not the student response used elsewhere in this fragment.
     */
    class StaffAttendanceGroupWiseAdapter extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter.ViewHolder> {
        List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> staffAttendances;

        public StaffAttendanceGroupWiseAdapter(List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> staffAttendances) {
            this.staffAttendances = staffAttendances;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // create a new view
            View itemLayoutView = LayoutInflater.from(mActivity)
                    .inflate(R.layout.row_staff_att_dash_grouwise, viewGroup, false);

            // create ViewHolder
            ViewHolder viewHolder = new ViewHolder(itemLayoutView);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // Only the first row shows the column header. Visibility must be set both ways because
            // holders are recycled.
            if (position == 0) {
                holder.llHeader.setVisibility(View.VISIBLE);
            } else {
                holder.llHeader.setVisibility(View.GONE);
            }
            final StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut staffAttendance = staffAttendances.get(position);
            holder.txtOrgGroupName.setText(staffAttendance.OrgTitle);
            holder.txtOrgGroupName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    StaffAttendaceListDepartmentWiseFragment firstFragment = new StaffAttendaceListDepartmentWiseFragment();
                    // Unlike the student drill-downs, this passes the date back in dd/MM/yyyy form
                    // and gives the header and organisation title as separate arguments.
                    firstFragment.setArgument(selectedId, staffAttendance, "fromOrg", SDF_DD_SLASH_MM_SLASH_YYYY.format(parsesend), hostUrl, orgGroupName, staffAttendance.OrgTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(firstFragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return staffAttendances.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtOrgGroupName)
            AppCompatTextView txtOrgGroupName;
            @BindView(R.id.txtDepartment)
            AppCompatTextView txtDepartment;
            @BindView(R.id.llHeader)
            LinearLayout llHeader;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

    }
    /**
     * Outer list: one row per organisation section, each holding its own vertical RecyclerView of
     * student rows.
     */
    public class SectionRecyclerViewAdapterForStudentList extends RecyclerView.Adapter<SectionRecyclerViewAdapterForStudentList.SectionViewHolder> {

        private List<SectionModelStudentEIS> expandableListTitle;


        public SectionRecyclerViewAdapterForStudentList(List<SectionModelStudentEIS> expandableListTitle) {
            this.expandableListTitle = expandableListTitle;
        }


        @Override
        public SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_dashboard_group_new, parent, false);
            SectionViewHolder sectionViewHolder = new SectionViewHolder(view);
            return sectionViewHolder;
        }


        @Override
        public void onBindViewHolder(SectionViewHolder holder, int position) {
            SectionModelStudentEIS sectionModel = expandableListTitle.get(position);
            // The colour is reset to black on each bind, and the label below is cut from the key.
            // For example, "12@@@@Science" splits into "12" and "Science"; a title that itself
            // holds "@@@@" shows only its part before that.
            holder.sectionLabel.setTextColor(getResources().getColor(R.color.black));
            // The label is "OrgId@@@@OrgTitle"; show only the title
            holder.sectionLabel.setText(sectionModel.getSectionLabel().split("@@@@", -1)[1]);

            // A new layout manager and adapter are built on every bind, so a recycled section row
            // never keeps the previous section's rows.
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
            holder.itemRecyclerView.setLayoutManager(layoutManager);
            StudentAttendaceListOrgWiseFragment.StaffAttendanceGroupWiseAdapter1 staffAttendanceGroupWiseAdapter = new StaffAttendanceGroupWiseAdapter1(sectionModel.getItemArrayList());
            holder.itemRecyclerView.setAdapter(staffAttendanceGroupWiseAdapter);
        }


        @Override
        public int getItemCount() {
            return expandableListTitle.size();
        }

        /**
         * Views are looked up directly with findViewById here, unlike the ButterKnife holders in
         * the other adapters.
         */
        class SectionViewHolder extends RecyclerView.ViewHolder {
            private TextView sectionLabel;
            private RecyclerView itemRecyclerView;

            public SectionViewHolder(View itemView) {
                super(itemView);
                sectionLabel = itemView.findViewById(R.id.lblListHeader);
                itemRecyclerView = itemView.findViewById(R.id.item_recycler_view);

            }
        }
    }

}
