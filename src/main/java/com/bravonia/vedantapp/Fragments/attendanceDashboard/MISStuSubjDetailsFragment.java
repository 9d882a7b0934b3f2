/*
 * Shows one organisation's student-subject attendance for a date range, grouped into sections by
 * class. setArgument must run before the view is created, because onCreateView and
 * getTotalStudentList read the values it stores. onCreateView maps fromWhere to a present, absent
 * or total status and requests the rows from the dashboard API. The callback groups the rows by
 * ClassName into SectionRecyclerViewAdapterForAdmission, whose sections sum their counts and nest
 * a StudentAttendanceGroupWiseAdapter1 list of subject rows. Tapping a male, female or total count
 * opens MISStuSubjStuListFragment with the same filters, and the circular icon opens
 * AddCircularPrimaryFragment with the active batch's dates.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.Fragments.circular_new.AddCircularPrimaryFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Batch_List_Response;
import com.bravonia.vedantapp.response.Batch_List_Response_Table;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.SectionModelForStudentSubject;
import com.bravonia.vedantapp.response.StudentSubjectAttendanceResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MISStuSubjDetailsFragment extends BaseFragment {

    /**
     * These views are bound in onCreateView. Every response, failure or caught exception leaves
     * exactly one of llAttendancboard and llNoDataFound visible.
     */
    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;
    @BindView(R.id.ivCircular)
    AppCompatImageView ivCircular;

    /**
     * With the empty defaults, a fragment that never got setArgument matches neither named branch
     * in onCreateView and takes the total status "2".
     */
    String studentType = "", fromWhere = "", fromDate = "",
            toDate = "", selectedId = "";
    /**
     * This is the row picked on the previous screen. Only its OrgId is read here, both for the
     * request and for the adapters.
     */
    StudentSubjectAttendanceResponse.StudentSubjectAttendanceList studentSubjectAttendanceList;
    private RecyclerView.LayoutManager layoutManager;
    private StudentAttendanceGroupWiseAdapter1 studentAttendanceGroupWiseAdapter1;
    /**
     * setBatch fills these from the year before the first '-' of the active batch's dates. They
     * stay unset when there is no active batch.
     */
    private String startYear, endYear;
    private Batch_List_Response batchBean;
    private int selectedYear;
    private ArrayList<String> studentListForCircular = new ArrayList<>();
    private String hostUrl = "";
    /**
     * These hold the date part before 'T' of the active batch's range and are handed to the
     * circular screen. They stay null when no active batch row exists.
     */
    private String fromDateBatch, toDateBatch;
    /**
     * Keys are ClassName values. HashMap iteration order is unspecified, so the order of sections
     * on screen follows the map, not the order of the response.
     */
    private Map<String, List<StudentSubjectAttendanceResponse.StudentSubjectAttendanceList>> stringListMap = new HashMap<>();
    private String orgName = "";
    /**
     * onCreateView sets this to "1" for present, "0" for absent and "2" for total. Every
     * student-list screen opened from a row receives it.
     */
    private String presentId = "0";

    /**
     * This only stores the values and starts no work. It has to be called before the fragment's
     * view is created for these values to take effect.
     */
    public void setArgument(String selectedId, StudentSubjectAttendanceResponse.StudentSubjectAttendanceList studentSubjectAttendanceList, String
            fromDate, String toDate, String hostUrl, String orgName, String fromWhere) {
        this.studentSubjectAttendanceList = studentSubjectAttendanceList;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.selectedId = selectedId;
        this.hostUrl = hostUrl;
        this.orgName = orgName;
        this.fromWhere = fromWhere;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_mis_stu_sub_details, container, false);
        ButterKnife.bind(this, rootView);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // setBatch runs before the click listener is set, so the circular screen later receives
        // batch dates that are already resolved.
        setBatch();
        layoutManager = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);
        txtTitle.setText(orgName);
        // When offline, no request is made and neither the status nor the title is changed.
        // presentId keeps its default of "0".
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // The comparison ignores case. Any fromWhere value other than the two named ones,
            // including an empty one, falls through to status "2" and the "Total Students" title.
            if (fromWhere.equalsIgnoreCase("fromPresent")) {
                presentId = "1";
                getTotalStudentList("1", fromDate, toDate);
                mActivity.setTitle("Present Students", 2);
            } else if (fromWhere.equalsIgnoreCase("fromAbsent")) {
                presentId = "0";
                getTotalStudentList("0", fromDate, toDate);
                mActivity.setTitle("Absent Students", 2);
            } else {
                presentId = "2";
                getTotalStudentList("2", fromDate, toDate);
                mActivity.setTitle("Total Students", 2);
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
        ivCircular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The arguments are read when the icon is tapped. A tap before a batch is found
                // passes null dates.
                AddCircularPrimaryFragment circularFragment = new AddCircularPrimaryFragment();
                circularFragment.setArguments(fromDateBatch, toDateBatch, studentListForCircular, "fromDashboard", "student");
                mActivity.pushFragmentDontIgnoreCurrent(circularFragment, 3);
            }
        });
        return rootView;
    }

    /**
     * Reads the single active batch for the logged-in user from the local DBFlow table. For dates
     * shaped "YYYY-MM-DDThh:mm:ss", startYear becomes "YYYY" and fromDateBatch becomes
     * "YYYY-MM-DD". A date without '-' makes substring throw, a non-numeric year makes parseInt
     * throw, and neither is caught here.
     */
    void setBatch() {
        batchBean = new Select().from(Batch_List_Response.class).where(Batch_List_Response_Table.userId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).and(Batch_List_Response_Table.active.eq(true)).querySingle();
        if (batchBean != null) {
            String fromYearStr = batchBean.getFromDate();
            String toYearStr = batchBean.getToDate();
            startYear = fromYearStr.substring(0, fromYearStr.indexOf("-"));
            endYear = toYearStr.substring(0, toYearStr.indexOf("-"));
            selectedYear = Integer.parseInt(startYear);
            fromDateBatch = fromYearStr.split("T")[0];
            toDateBatch = toYearStr.split("T")[0];
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
    }

    /**
     * Sends the dates in the form produced by convertDateFormat, while the adapters keep the
     * unconverted values. The progress indicator is shown only on the online path, and it is
     * hidden on success, on failure and in the catch block.
     */
    void getTotalStudentList(String status, String fromDate, String toDat) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                Login_Response_Table loginDataBean = Common_Methods.getLoginUser(mActivity);
                // The request carries selectedId, the logged-in user's org group and user id, the
                // parent row's OrgId, the status and both converted dates. The literal arguments
                // are sent unchanged.
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getmisstudentsubjectattendancedashboard("0", "0", selectedId, "0", methods.convertDateFormat(fromDate), "0", false, loginDataBean.getOrgGroupId(), studentSubjectAttendanceList.OrgId, status, "0", methods.convertDateFormat(toDat), "YOUR_API_KEY", "2", loginDataBean.getUserId(), new Callback<StudentSubjectAttendanceResponse>() {
                    @Override
                    public void success(StudentSubjectAttendanceResponse studentSubjectAttendanceResponse, Response response) {
                        methods.isProgressHide();
                        // The circular recipient list is emptied on every successful callback,
                        // whether or not rows come back.
                        studentListForCircular.clear();
                        // Only statusCode 1 with at least one row shows the board. Any other
                        // status code, or an empty list, shows the no-data layout instead.
                        if (studentSubjectAttendanceResponse.statusCode == 1) {
                            if (studentSubjectAttendanceResponse.studentSubjectAttendanceLists.size() > 0) {
                                llAttendancboard.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);
                                // Clearing the map means a repeated call rebuilds the sections
                                // rather than appending to the previous response's groups.
                                stringListMap.clear();
                                // Rows are grouped by ClassName and keep their response order
                                // within a group. For example, rows (A, Math), (B, Math) and (A,
                                // Science) become A:[Math, Science] and B:[Math].
                                for (int i = 0; i < studentSubjectAttendanceResponse.studentSubjectAttendanceLists.size(); i++) {
                                    if (stringListMap.containsKey(studentSubjectAttendanceResponse.studentSubjectAttendanceLists.get(i).ClassName)) {
                                        stringListMap.get(studentSubjectAttendanceResponse.studentSubjectAttendanceLists.get(i).ClassName).add(studentSubjectAttendanceResponse.studentSubjectAttendanceLists.get(i));
                                    } else {
                                        ArrayList<StudentSubjectAttendanceResponse.StudentSubjectAttendanceList> arrayList = new ArrayList<>();
                                        arrayList.add(studentSubjectAttendanceResponse.studentSubjectAttendanceLists.get(i));
                                        stringListMap.put(studentSubjectAttendanceResponse.studentSubjectAttendanceLists.get(i).ClassName, arrayList);
                                    }
                                }
                                // Each map entry becomes one section model, with the class name as
                                // its label and its rows as the nested items.
                                ArrayList<SectionModelForStudentSubject> itemArrayList = new ArrayList<>();
                                for (Map.Entry<String, List<StudentSubjectAttendanceResponse.StudentSubjectAttendanceList>> entry : stringListMap.entrySet()) {
                                    String sectionName = entry.getKey();
                                    List<StudentSubjectAttendanceResponse.StudentSubjectAttendanceList> sectionItems = entry.getValue();
                                    itemArrayList.add(new SectionModelForStudentSubject(sectionName, sectionItems));
                                }

                                // A new adapter replaces the previous one on every successful
                                // non-empty response. The unconverted dates are passed on so the
                                // student-list screen receives them as this fragment got them.
                                SectionRecyclerViewAdapterForAdmission adapter =
                                        new SectionRecyclerViewAdapterForAdmission(itemArrayList, fromDate, toDat, studentSubjectAttendanceList.OrgId);
                                rvScrollable.setAdapter(adapter);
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
                        // The error is reported first, then the progress indicator is hidden and
                        // the no-data layout is shown.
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

    /**
     * Lists one section's subject rows. Each row forwards the section's dates and orgId to the
     * student-list screen.
     */
    class StudentAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter1.ViewHolder> {
        String fromDate = "", toDate = "", orgId = "";
        List<StudentSubjectAttendanceResponse.StudentSubjectAttendanceList> subjectAttendances;

        public StudentAttendanceGroupWiseAdapter1(List<StudentSubjectAttendanceResponse.StudentSubjectAttendanceList>
                                                          subjectAttendances, String fromDate, String toDate, String orgId) {
            this.subjectAttendances = subjectAttendances;
            this.fromDate = fromDate;
            this.toDate = toDate;
            this.orgId = orgId;
        }

        @Override
        public int getItemCount() {
            return subjectAttendances.size();
        }

        @Override
        public StudentAttendanceGroupWiseAdapter1.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                                                int viewType) {
            // The row is inflated with the fragment's activity rather than the parent's context.
            return new StudentAttendanceGroupWiseAdapter1.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_student_subject, parent, false));
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtTotal)
            AppCompatTextView txtTotal;
            @BindView(R.id.txtMale)
            AppCompatTextView txtMale;
            @BindView(R.id.txtFemale)
            AppCompatTextView txtFemale;
            @BindView(R.id.txtClass)
            AppCompatTextView txtClass;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

        @Override
        public void onBindViewHolder(StudentAttendanceGroupWiseAdapter1.ViewHolder holder,
                                     final int position) {

            final StudentSubjectAttendanceResponse.StudentSubjectAttendanceList subjectAttendance = subjectAttendances.get(position);

            // Total, MaleTotal and FemaleTotal are strings, because the section adapter parses
            // them. setText therefore shows them as text and does not treat them as resource ids.
            holder.txtTotal.setText(subjectAttendance.Total);
            holder.txtMale.setText(subjectAttendance.MaleTotal);
            holder.txtFemale.setText(subjectAttendance.FemaleTotal);
            // txtClass shows the subject name, because the class name is already the section
            // label.
            holder.txtClass.setText(subjectAttendance.SubjectName);

            // The three listeners differ only in the mode string "fromMale", "fromFemale" or
            // "fromTotal". They are set again on every bind, so a recycled holder always opens the
            // row it currently shows. The host URL is taken from the current login's org group,
            // not from the hostUrl field.
            holder.txtMale.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MISStuSubjStuListFragment takeStudentAttendaceForDashboard = new MISStuSubjStuListFragment();
                    takeStudentAttendaceForDashboard.setArgument(selectedId, subjectAttendance, fromDate, toDate, Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), orgName + "/" + subjectAttendance.ClassName, "fromMale", presentId, orgId);
                    mActivity.pushFragmentDontIgnoreCurrent(takeStudentAttendaceForDashboard, 3);
                }
            });


            holder.txtFemale.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MISStuSubjStuListFragment takeStudentAttendaceForDashboard = new MISStuSubjStuListFragment();
                    takeStudentAttendaceForDashboard.setArgument(selectedId, subjectAttendance, fromDate, toDate, Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), orgName + "/" + subjectAttendance.ClassName, "fromFemale", presentId, orgId);
                    mActivity.pushFragmentDontIgnoreCurrent(takeStudentAttendaceForDashboard, 3);
                }
            });

            holder.txtTotal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MISStuSubjStuListFragment takeStudentAttendaceForDashboard = new MISStuSubjStuListFragment();
                    takeStudentAttendaceForDashboard.setArgument(selectedId, subjectAttendance, fromDate, toDate, Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), orgName + "/" + subjectAttendance.ClassName, "fromTotal", presentId, orgId);
                    mActivity.pushFragmentDontIgnoreCurrent(takeStudentAttendaceForDashboard, 3);
                }
            });
        }
    }

    /**
     * Shows one card per class, with summed total, male and female counts and a nested list of
     * subject rows.
     */
    public class SectionRecyclerViewAdapterForAdmission
            extends RecyclerView.Adapter<SectionRecyclerViewAdapterForAdmission.SectionViewHolder> {

        private List<SectionModelForStudentSubject> expandableListTitle;
        String orgId = "", fromDate = "", toDate = "";

        // Constructor of the class to pass the section list, dates and org id
        public SectionRecyclerViewAdapterForAdmission(List<SectionModelForStudentSubject> expandableListTitle, String fromDate, String toDate, String orgId) {
            this.expandableListTitle = expandableListTitle;
            this.fromDate = fromDate;
            this.toDate = toDate;
            this.orgId = orgId;
        }

        @Override
        public SectionViewHolder onCreateViewHolder(ViewGroup parentViewGroup, int i) {
            View view = LayoutInflater
                    .from(parentViewGroup.getContext())
                    .inflate(R.layout.row_stu_sub_group, parentViewGroup, false);
            return new SectionViewHolder(view);
        }

        @Override
        public void onBindViewHolder(SectionViewHolder holder, int position) {
            SectionModelForStudentSubject sectionModel = expandableListTitle.get(position);
            holder.sectionLabel.setText(sectionModel.getSectionLabel());
            // Nested scrolling is turned off so the inner list does not scroll on its own inside
            // the outer one.
            holder.itemRecyclerView.setHasFixedSize(true);
            holder.itemRecyclerView.setNestedScrollingEnabled(false);

            // The sums are parsed from each row's strings, so rows with MaleTotal "3" and "4" give
            // maleSum 7. A null or non-numeric count throws NumberFormatException. A sum beyond
            // the int range wraps around silently.
            int totalSum = 0;
            int maleSum = 0;
            int femaleSum = 0;
            for (int i = 0; i < sectionModel.getItemArrayList().size(); i++) {
               maleSum += Integer.parseInt(sectionModel.getItemArrayList().get(i).MaleTotal);
                femaleSum += Integer.parseInt(sectionModel.getItemArrayList().get(i).FemaleTotal);
                totalSum += Integer.parseInt(sectionModel.getItemArrayList().get(i).Total);
            }

            holder.txtTotal.setText(String.valueOf(totalSum));
            holder.txtMaleTotal.setText(String.valueOf(maleSum));
            holder.txtFemaleTotal.setText(String.valueOf(femaleSum));

            // Create layout for the items present in the
            // sections of recycler view
            LinearLayoutManager layoutManager
                    = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);

            // Set layout manager to the recycler view
            holder.itemRecyclerView.setLayoutManager(layoutManager);
            // Create the adapter for the items of this section
            StudentAttendanceGroupWiseAdapter1 itemAdapter = new StudentAttendanceGroupWiseAdapter1(sectionModel.getItemArrayList(), fromDate, toDate, orgId);
            // A new layout manager and item adapter are made on every bind, so a recycled section
            // holder never keeps the previous section's rows.
            holder.itemRecyclerView.setAdapter(itemAdapter);
        }

        @Override
        public int getItemCount() {
            return expandableListTitle.size();
        }

        /**
         * Looks up its views once with plain findViewById. Any id missing from row_stu_sub_group
         * leaves that field null.
         */
        class SectionViewHolder
                extends RecyclerView.ViewHolder {

            private TextView sectionLabel;
            private RecyclerView itemRecyclerView;
            private TextView txtTotal;
            private TextView txtMaleTotal;
            private TextView txtFemaleTotal;

            public SectionViewHolder(View itemView) {
                super(itemView);
                sectionLabel = itemView.findViewById(R.id.lblListHeader);
                txtTotal = itemView.findViewById(R.id.txtToal);
                txtMaleTotal = itemView.findViewById(R.id.txtTotalMale);
                txtFemaleTotal = itemView.findViewById(R.id.txtTotalFeMale);
                itemRecyclerView = itemView.findViewById(R.id.item_recycler_view);
            }
        }
    }
}
