/*
 * Shows student attendance counts for one organisation group, split into one section per
 * organisation. setArgument must store the group, the dates, the host and the header text before
 * the view is created, because onCreateView reads them. onCreateView binds the views, parses
 * fromDate and, when the device is online, calls getTakeStaffAttendaceDashboardOrgGroupWise. The
 * success callback sorts and groups the returned rows into sections and gives them to
 * rvNonScrollable through SectionRecyclerViewAdapterForStudentList. Each section then lists its
 * rows through StaffAttendanceGroupWiseAdapter1. Every failure path hides llAttendancboard and
 * shows llNoDataFound instead.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.bravonia.vedantapp.response.SectionModelStudentEISSecond;
import com.bravonia.vedantapp.response.StaffAttendaceDashboardResponse;
import com.bravonia.vedantapp.response.StudentAttendaceDashboardResponseNew;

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

public class StudentAttendaceDetailsOrgWiseFragment extends BaseFragment {
    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.rvNonScrollable)
    RecyclerView rvNonScrollable;
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.txtHeader)
    AppCompatTextView txtHeader;
    @BindView(R.id.nestedsvAttendance)
    NestedScrollView nestedsvAttendance;

    /**
     * The group row chosen by the caller; only its OrgGroupId goes into the request.
     */
    StudentAttendaceDashboardResponseNew.TakeStudentAttendaceDashboardOrgGroupWiseV2 takeStudentAttendaceDashboardOrgGroupWise;
    /**
     * If setArgument is never called, fromDate stays empty, parsing it fails, and the no-data
     * state is shown without any request.
     */
    String fromDate = "";
    /**
     * Sent as the first argument of the dashboard request.
     */
    String selectedId = "";

    private RecyclerView.LayoutManager layoutManager;
    /**
     * A LayoutManager can be attached to only one RecyclerView at a time, so each list gets its
     * own.
     */
    private RecyclerView.LayoutManager layoutManager1;

    /**
     * Parsed fromDate; it is formatted again into the second date pattern to build the request's
     * tDate.
     */
    private Date parsesend;
    /**
     * Chooses which server the dashboard client talks to, through
     * WebApiClient.getInstanceForDashboard.
     */
    private String hostUrl = "";
    private String orgGroupName = "";
    /**
     * Passed through methods.convertDateFormat twice in the request.
     */
    private String toDate = "";


    public StudentAttendaceDetailsOrgWiseFragment() {
    }

    /**
     * Has to run before the fragment's view is created; onCreateView reads orgGroupName and
     * fromDate directly and does not check them.
     */
    public void setArgument(String selectedId,
                            StudentAttendaceDashboardResponseNew.TakeStudentAttendaceDashboardOrgGroupWiseV2 takeStudentAttendaceDashboardOrgGroupWise,
                            String fromDate,String hostUrl,String orgGroupName,String toDate) {
        this.takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWise;
        this.fromDate = fromDate;
        this.selectedId = selectedId;
        this.hostUrl = hostUrl;
        this.orgGroupName = orgGroupName;
        this.toDate = toDate;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stu_attendance_details, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle("Student Attendance Details", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // The header shows the group name supplied through setArgument.
        txtHeader.setText(orgGroupName);


        layoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManager1 = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);

        rvScrollable.setLayoutManager(layoutManager);
        rvNonScrollable.setLayoutManager(layoutManager1);

        // fromDate is expected as dd/MM/yyyy. If parsing fails, the no-data state is shown and
        // no request is made.
        try {
            parsesend = SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDate);
        } catch (ParseException e) {
            e.printStackTrace();
            llAttendancboard.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
            return view;
        }

        // When offline only a snackbar appears, and both layouts keep whatever visibility the
        // inflated layout gives them.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // Example: a fromDate that parses as day, month, year is sent as year-month-day in
            // tDate.
            getTakeStaffAttendaceDashboardOrgGroupWise(SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend));
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);


        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Student Attendance Details", 2);

    }


    /**
     * Binds one row per staff attendance entry and shows its OrgTitle, with a column header only
     * above the first row.
     */
    class StaffAttendanceGroupWiseAdapter extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter.ViewHolder> {

        List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> staffAttendances;

        public StaffAttendanceGroupWiseAdapter(List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> staffAttendances) {
            this.staffAttendances = staffAttendances;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).
                    inflate(R.layout.row_staff_att_dash_grouwise, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

            // The else branch matters because holders are recycled: a holder that once showed row
            // 0 would otherwise keep its header visible at other positions.
            if (position == 0) {
                holder.llHeader.setVisibility(View.VISIBLE);
            } else {
                holder.llHeader.setVisibility(View.GONE);
            }
            StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut takeStaffAttendaceDashboardDetailsOut = staffAttendances.get(position);
            holder.txtOrgGroupName.setText(takeStaffAttendaceDashboardDetailsOut.OrgTitle);
            holder.txtOrgGroupName.setTextColor(getResources().getColor(R.color.black));
        }

        @Override
        public int getItemCount() {
            // Assumes the list passed to the constructor is not null.
            return staffAttendances.size();
        }


        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.llHeader)
            LinearLayout llHeader;
            @BindView(R.id.txtOrgGroupName)
            AppCompatTextView txtOrgGroupName;
            @BindView(R.id.txtDepartment)
            AppCompatTextView txtDepartment;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Shows one row per organisation section, each with a label and a nested list of that
     * section's attendance rows.
     */
    public class SectionRecyclerViewAdapterForStudentList extends RecyclerView.Adapter<SectionRecyclerViewAdapterForStudentList.SectionViewHolder> {

        private List<SectionModelStudentEISSecond> expandableListTitle;

        public SectionRecyclerViewAdapterForStudentList(List<SectionModelStudentEISSecond> expandableListTitle) {
            this.expandableListTitle = expandableListTitle;
        }

        @NonNull
        @Override
        public SectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_dashboard_group_new, parent, false);
            return new SectionViewHolder(view);
        }

        @Override
        public void onBindViewHolder(SectionViewHolder holder, int position) {
            final SectionModelStudentEISSecond modal = expandableListTitle.get(position);
            holder.sectionLabel.setTextColor(getResources().getColor(R.color.black));
            // Section label is "OrgId@@@@OrgTitle"; show the title part only
            holder.sectionLabel.setText(modal.getSectionLabel().split("@@@@", -1)[1]);
            // A new LayoutManager and adapter are set on every bind because a recycled holder may
            // now show a different section's rows.
            LinearLayoutManager linearLayout = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
            holder.itemRecyclerView.setLayoutManager(linearLayout);
            StaffAttendanceGroupWiseAdapter1 studentsAdapter = new StaffAttendanceGroupWiseAdapter1(modal.getItemArrayList());
            holder.itemRecyclerView.setAdapter(studentsAdapter);
        }

        @Override
        public int getItemCount() {
            return expandableListTitle.size();
        }


        /**
         * Looks up the label and the nested list once, when the holder is created, so binding does
         * not search the view tree again.
         */
        class SectionViewHolder extends RecyclerView.ViewHolder {

            private TextView sectionLabel;
            private RecyclerView itemRecyclerView;


            public SectionViewHolder(View itemView) {
                super(itemView);

                sectionLabel = (TextView) itemView.findViewById(R.id.lblListHeader);
                itemRecyclerView = (RecyclerView) itemView.findViewById(R.id.item_recycler_view);

            }
        }
    }

    /**
     * Binds the rows of one section, one row per group-wise attendance record, with four count
     * columns each.
     */
    class StaffAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter1.ViewHolder> {

        List<StudentAttendaceDashboardResponseNew.TakeStudentAttendaceDashboardOrgGroupWiseV2> takeStudentAttendaceDashboardOrgGroupWises;

        public StaffAttendanceGroupWiseAdapter1(List<StudentAttendaceDashboardResponseNew.TakeStudentAttendaceDashboardOrgGroupWiseV2> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).
                    inflate(R.layout.row_stu_att_dash_new, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

            StudentAttendaceDashboardResponseNew.TakeStudentAttendaceDashboardOrgGroupWiseV2 takeStaffAttendaceDashboardDetailsOut = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            // The record's fields fill the four views in order: LessThen70, HundredPer,
            // LeaveRequest, then AbsentCount.
            holder.txtTotalStudent.setText(takeStaffAttendaceDashboardDetailsOut.LessThen70);
            holder.txtPresentStudent.setText(takeStaffAttendaceDashboardDetailsOut.HundredPer);
            holder.txtAbsentStudent.setText(takeStaffAttendaceDashboardDetailsOut.LeaveRequest);
            holder.txtPendingAmount.setText(takeStaffAttendaceDashboardDetailsOut.AbsentCount);
            holder.txtTotalStudent.setTextColor(getResources().getColor(R.color.black));
            holder.txtPresentStudent.setTextColor(getResources().getColor(R.color.black));
            holder.txtAbsentStudent.setTextColor(getResources().getColor(R.color.black));
            holder.txtPendingAmount.setTextColor(getResources().getColor(R.color.black));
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

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }


    /**
     * Sends the dashboard request for the stored group, with tDate as the start date, and fills
     * the section list or the no-data state from the answer. It checks connectivity again itself,
     * so it can also be called on its own.
     */
    void getTakeStaffAttendaceDashboardOrgGroupWise(String tDate) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The progress indicator is hidden in success, in failure and in the catch block,
                // so each exit path closes it.
                methods.isProgressShow(mActivity);
                // The logged-in user's id comes from the stored login record and is sent with the
                // request.
                Login_Response_Table userModel = Common_Methods.getLoginUser(mActivity);
                // The arguments are, in order: selectedId, the group's OrgGroupId, the user id,
                // tDate, and toDate converted by methods.convertDateFormat in two places, plus
                // fixed flag strings.
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).
                        getWebApi_gson_With_Header().getstudentattendacedashboardNew(selectedId,
                                "0",  takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId, "0",
                                "API_KEY_PLACEHOLDER", "2", methods.convertDateFormat(toDate), userModel.getUserId(),  "0",  "0",
                                "1",  tDate, methods.convertDateFormat(toDate), new Callback<StudentAttendaceDashboardResponseNew>() {
                                    @Override
                                    public void success(StudentAttendaceDashboardResponseNew studentAttendaceDashboardResponse, Response response) {
                                        methods.isProgressHide();
                                        // Only statusCode 1 counts as success; any other code
                                        // shows the no-data state even if rows came back.
                                        if (studentAttendaceDashboardResponse.statusCode == 1) {
                                            if (studentAttendaceDashboardResponse.takeStudentAttendaceDashboardOrgGroupWises.size() > 0) {
                                                llAttendancboard.setVisibility(View.VISIBLE);
                                                llNoDataFound.setVisibility(View.GONE);
                                                // Sorts by OrgId, ignoring case. The sort is stable,
                                                // so rows that share an OrgId keep the order the
                                                // server sent.
                                                Collections.sort(studentAttendaceDashboardResponse.takeStudentAttendaceDashboardOrgGroupWises,
                                                        new Comparator<StudentAttendaceDashboardResponseNew.TakeStudentAttendaceDashboardOrgGroupWiseV2>() {
                                                            @Override
                                                            public int compare(StudentAttendaceDashboardResponseNew.TakeStudentAttendaceDashboardOrgGroupWiseV2 s1, StudentAttendaceDashboardResponseNew.TakeStudentAttendaceDashboardOrgGroupWiseV2 s2) {
                                                                return s1.OrgId.compareToIgnoreCase(s2.OrgId);
                                                            }
                                                        });


                                                // Group rows by organisation, keyed as "OrgId@@@@OrgTitle"
                                                Map<String, List<StudentAttendaceDashboardResponseNew.TakeStudentAttendaceDashboardOrgGroupWiseV2>> hashmap = new TreeMap<>();
                                                // Worked example: rows (OrgId 2, title A), (1, B),
                                                // (2, A) give key "1@@@@B" with one row and "2@@@@A"
                                                // with two rows. Because the title is part of the
                                                // key, one OrgId with two different titles becomes
                                                // two sections.
                                                for (int i = 0; i < studentAttendaceDashboardResponse.takeStudentAttendaceDashboardOrgGroupWises.size(); i++) {
                                                    if (hashmap.containsKey(studentAttendaceDashboardResponse.takeStudentAttendaceDashboardOrgGroupWises.get(i).OrgId + "@@@@" + studentAttendaceDashboardResponse.takeStudentAttendaceDashboardOrgGroupWises.get(i).OrgTitle)) {
                                                        hashmap.get(studentAttendaceDashboardResponse.takeStudentAttendaceDashboardOrgGroupWises.get(i).OrgId + "@@@@" + studentAttendaceDashboardResponse.takeStudentAttendaceDashboardOrgGroupWises.get(i).OrgTitle).add((studentAttendaceDashboardResponse.takeStudentAttendaceDashboardOrgGroupWises.get(i)));
                                                    } else {
                                                        List<StudentAttendaceDashboardResponseNew.TakeStudentAttendaceDashboardOrgGroupWiseV2> itemArrayList = new ArrayList<>();
                                                        itemArrayList.add((studentAttendaceDashboardResponse.takeStudentAttendaceDashboardOrgGroupWises.get(i)));
                                                        hashmap.put(studentAttendaceDashboardResponse.takeStudentAttendaceDashboardOrgGroupWises.get(i).OrgId + "@@@@" + studentAttendaceDashboardResponse.takeStudentAttendaceDashboardOrgGroupWises.get(i).OrgTitle, itemArrayList);

                                                    }

                                                }
                                                // Sections follow the TreeMap's key order, which is
                                                // plain case-sensitive string order; for example
                                                // "10@@@@X" comes before "2@@@@Y".
                                                List<SectionModelStudentEISSecond> allSampleData2 = new ArrayList<SectionModelStudentEISSecond>();
                                                for (Map.Entry<String, List<StudentAttendaceDashboardResponseNew.TakeStudentAttendaceDashboardOrgGroupWiseV2>> entry : hashmap.entrySet()) {
                                                    allSampleData2.add(new SectionModelStudentEISSecond(entry.getKey(), entry.getValue()));
                                                }
                                                SectionRecyclerViewAdapterForStudentList mAdapter;
                                                mAdapter = new SectionRecyclerViewAdapterForStudentList(allSampleData2);
                                                // A new adapter replaces any earlier one, so a
                                                // repeated request shows only the latest sections.
                                                rvNonScrollable.setAdapter(mAdapter);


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
                                        // errorType receives the RetrofitError first; the progress
                                        // indicator is hidden after it, and then the no-data state
                                        // is shown.
                                        mActivity.errorType(error);
                                        methods.isProgressHide();
                                        llAttendancboard.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    }
                                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            llAttendancboard.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }
}
