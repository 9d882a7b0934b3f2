/*
 * Shows attendance counts for one organization group as a list of sections, one section per
 * organization, each section holding its own inner list of count rows. setArgument must run before
 * the view is created, because onCreateView reads its fields to choose a request type code and a
 * screen title. It then calls the dashboard web API. On success, the returned detail rows are
 * grouped in a sorted map by "OrgId@OrgTitle". Each group becomes a SectionModelForStudent
 * rendered by the outer adapter. Each outer row hosts a StudentAttendanceGroupWiseAdapter1, whose
 * total, male and female cells open DivisionWiseStudentListFragment with the tapped row and a
 * filter word.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Batch_List_Response;
import com.bravonia.vedantapp.response.Batch_List_Response_Table;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.SectionModelForStudent;
import com.bravonia.vedantapp.response.StudentAttendaceDashboardResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TotalStudentListFragment extends BaseFragment {


    @BindView(R.id.txtHeader)
    AppCompatTextView txtTitle;

    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;

    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;


    /**
     * Group row passed in by setArgument; its OrgGroupId and OrgId go into every request.
     */
    StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise takeStudentAttendaceDashboardOrgGroupWise;
    /**
     * First year of the active batch, parsed in setBatch; stays 0 when no batch is found.
     */
    private int selectedYear;

    private Batch_List_Response batchBean;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * fromWhere "fromGroup" selects the group type codes and the group title column, and any other
     * value selects the rest; studentType selects total, present, or (for any other value) absent;
     * fromDate goes to the API and down to both adapters.
     */
    String studentType = "", fromWhere = "", fromDate = "";
    String selectedId = "";

    /**
     * Cleared and refilled with the OrgId of each not-taken row on every successful response.
     */
    private ArrayList<String> studentListForCircular = new ArrayList<>();
    private String hostUrl = "";
    private StudentAttendanceGroupWiseAdapter1 studentAttendanceGroupWiseAdapter1;
    private String endYear;
    private String startYear;

    private String fromDateBatch;
    private String toDateBatch;

    /**
     * A TreeMap keeps sections ordered by plain string comparison of the key, so "10@A" sorts
     * before "9@B" because '1' is less than '9'.
     */
    private Map<String, List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardNestedPresentDtl>> stringListMap = new TreeMap<>();
    /**
     * Shown as the header text in onCreateView.
     */
    private String orgGroupName = "";


    /**
     * Only stores the values; nothing is loaded until the view is created, so calling this after
     * onCreateView has no effect on the current list.
     */
    public void setArgument(String selectedId, StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise objStudentAttendaceDashboardOrgGroupWiseIn, String fromWhere, String studentType, String fromDate, String hostUrl, String orgGroupName) {
        this.takeStudentAttendaceDashboardOrgGroupWise = objStudentAttendaceDashboardOrgGroupWiseIn;
        this.fromWhere = fromWhere;
        this.studentType = studentType;
        this.fromDate = fromDate;
        this.selectedId = selectedId;
        this.hostUrl = hostUrl;
        this.orgGroupName = orgGroupName;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_attendance_dashboard_total_student, container, false);
        // Binding must happen before any of the bound views below are touched.
        ButterKnife.bind(this, view);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);


        // Reads the active batch from the local database; the request below does not depend on it.
        setBatch();
        layoutManager = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);
        txtTitle.setText(orgGroupName);
        // The type code is two digits: 1 for "fromGroup" or 2 otherwise, then 1 for total, 2 for
        // present or 3 for anything else. For example, "fromGroup" with "presentStudent" sends
        // "12" and titles the screen "Present Students", while an empty studentType falls into the
        // absent branch.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            if (fromWhere.equalsIgnoreCase("fromGroup")) {
                if (studentType.equalsIgnoreCase("totalStudent")) {
                    getTotalStudentList("11",fromDate);
                    mActivity.setTitle("Total Students", 2);
                } else if (studentType.equalsIgnoreCase("presentStudent")) {
                    getTotalStudentList("12",fromDate);
                    mActivity.setTitle("Present Students", 2);
                } else {
                    getTotalStudentList("13",fromDate);
                    mActivity.setTitle("Absent Students", 2);
                }
            } else {
                if (studentType.equalsIgnoreCase("totalStudent")) {
                    getTotalStudentList("21",fromDate);
                    mActivity.setTitle("Total Students", 2);
                } else if (studentType.equalsIgnoreCase("presentStudent")) {
                    getTotalStudentList("22",fromDate);
                    mActivity.setTitle("Present Students", 2);
                } else {
                    getTotalStudentList("23",fromDate);
                    mActivity.setTitle("Absent Students", 2);
                }
            }
        } else {
            // Offline, no request is made, and both the list and the empty view keep their layout
            // visibility.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }


        return view;


    }

    /**
     * Queries the single active batch of the logged-in user. The year is the text before the first
     * '-' and the date part is the text before 'T', so a value shaped yyyy-MM-ddTHH:mm:ss gives
     * its four-digit year and its yyyy-MM-dd part. A date with no '-' makes substring throw, and
     * when no batch matches, all batch fields keep their defaults.
     */
    void setBatch() {
        batchBean = new Select().from(Batch_List_Response.class).where(Batch_List_Response_Table.userId
                .eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .and(Batch_List_Response_Table.active.eq(true)).querySingle();
        if (batchBean != null) {
            String sdate = batchBean.getFromDate();
            String eDate = batchBean.getToDate();
            startYear = sdate.substring(0, sdate.indexOf("-"));
            endYear = eDate.substring(0, eDate.indexOf("-"));
            selectedYear = Integer.parseInt(startYear);

            fromDateBatch = sdate.split("T")[0];
            toDateBatch = eDate.split("T")[0];

        }
    }

    /**
     * Runs on both hiding and showing, and always resets the title to the dashboard header rather
     * than the total, present or absent title chosen in onCreateView.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
    }


    /**
     * Connectivity is checked again because this can be reached apart from onCreateView. The call
     * is asynchronous, so the progress indicator shown here is hidden only inside the callback.
     */
    void getTotalStudentList(String type, String fromDate) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                Login_Response_Table loginBean = Common_Methods.getLoginUser(mActivity);

                // Passes the selected id, the group's OrgGroupId and OrgId, the type code, the
                // date and the logged-in user id, alongside fixed literal arguments.
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getstudentattendacedashboard(
                        selectedId,
                        "0",
                        takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId,
                        takeStudentAttendaceDashboardOrgGroupWise.OrgId,
                        "API_KEY_PLACEHOLDER",
                        type,
                        fromDate,
                        loginBean.getUserId(),
                        "0",
                        "0",
                        "1",
                        new Callback<StudentAttendaceDashboardResponse>() {
                            @Override
                            public void success(StudentAttendaceDashboardResponse studentAttendaceDashboardResponse, Response response) {
                                methods.isProgressHide();
                                // Cleared before the status check, so a failed or empty response
                                // also leaves it empty.
                                studentListForCircular.clear();
                                if (studentAttendaceDashboardResponse.statusCode == 1) {
                                    if (studentAttendaceDashboardResponse.takeStudentAttendaceDashboardNestedPresentDtls.size() > 0) {
                                        rvScrollable.setVisibility(View.VISIBLE);
                                        llNoDataFound.setVisibility(View.GONE);
                                        // Collects from the not-taken list, not from the
                                        // present-detail list that gates this block.
                                        for (int i = 0; i < studentAttendaceDashboardResponse.takeStudentAttendaceDashboardNestedAttndNotTakenDtlOuts.size(); i++) {
                                            studentListForCircular.add(studentAttendaceDashboardResponse.takeStudentAttendaceDashboardNestedAttndNotTakenDtlOuts.get(i).OrgId);
                                        }
                                        // Cleared so that a repeated request replaces the old
                                        // sections instead of appending to them.
                                        stringListMap.clear();
                                        // Both branches group by the same "OrgId@OrgTitle" key.
                                        // For example, rows (5, X), (5, X) and (5, Y) give section
                                        // "5@X" with two rows and section "5@Y" with one, each in
                                        // response order.
                                        if (fromWhere.equalsIgnoreCase("fromGroup")) {

                                            for (int count = 0; count < studentAttendaceDashboardResponse.takeStudentAttendaceDashboardNestedPresentDtls.size(); count++) {
                                                if (stringListMap.containsKey(studentAttendaceDashboardResponse.takeStudentAttendaceDashboardNestedPresentDtls.get(count).OrgId + "@" + studentAttendaceDashboardResponse.takeStudentAttendaceDashboardNestedPresentDtls.get(count).OrgTitle)) {
                                                    stringListMap.get(studentAttendaceDashboardResponse.takeStudentAttendaceDashboardNestedPresentDtls.get(count).OrgId + "@" + studentAttendaceDashboardResponse.takeStudentAttendaceDashboardNestedPresentDtls.get(count).OrgTitle).add(studentAttendaceDashboardResponse.takeStudentAttendaceDashboardNestedPresentDtls.get(count));
                                                } else {
                                                    List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardNestedPresentDtl> itemList = new ArrayList<>();
                                                    itemList.add(studentAttendaceDashboardResponse.takeStudentAttendaceDashboardNestedPresentDtls.get(count));
                                                    stringListMap.put(studentAttendaceDashboardResponse.takeStudentAttendaceDashboardNestedPresentDtls.get(count).OrgId + "@" + studentAttendaceDashboardResponse.takeStudentAttendaceDashboardNestedPresentDtls.get(count).OrgTitle, itemList);

                                                }
                                            }

                                        } else {
                                            for (int count = 0; count < studentAttendaceDashboardResponse.takeStudentAttendaceDashboardNestedPresentDtls.size(); count++) {
                                                if (stringListMap.containsKey(studentAttendaceDashboardResponse.takeStudentAttendaceDashboardNestedPresentDtls.get(count).OrgId + "@" + studentAttendaceDashboardResponse.takeStudentAttendaceDashboardNestedPresentDtls.get(count).OrgTitle)) {
                                                    stringListMap.get(studentAttendaceDashboardResponse.takeStudentAttendaceDashboardNestedPresentDtls.get(count).OrgId + "@" + studentAttendaceDashboardResponse.takeStudentAttendaceDashboardNestedPresentDtls.get(count).OrgTitle).add(studentAttendaceDashboardResponse.takeStudentAttendaceDashboardNestedPresentDtls.get(count));
                                                } else {
                                                    List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardNestedPresentDtl> itemList = new ArrayList<>();
                                                    itemList.add(studentAttendaceDashboardResponse.takeStudentAttendaceDashboardNestedPresentDtls.get(count));
                                                    stringListMap.put(studentAttendaceDashboardResponse.takeStudentAttendaceDashboardNestedPresentDtls.get(count).OrgId + "@" + studentAttendaceDashboardResponse.takeStudentAttendaceDashboardNestedPresentDtls.get(count).OrgTitle, itemList);

                                                }
                                            }
                                        }
                                        List<SectionModelForStudent> sectionModelList = new ArrayList<>();

                                        // Entries arrive in TreeMap key order, which fixes the
                                        // order of the sections on screen.
                                        for (Map.Entry<String, List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardNestedPresentDtl>> entry : stringListMap.entrySet()) {
                                            // Adding objects to the array list
                                            sectionModelList.add(new SectionModelForStudent(entry.getKey(), entry.getValue()));
                                        }
                                        // A new adapter is built for every response instead of
                                        // updating the old one.
                                        SectionRecyclerViewAdapterForAdmission sectionRecyclerViewAdapter = new SectionRecyclerViewAdapterForAdmission(sectionModelList,fromDate);
                                        rvScrollable.setAdapter(sectionRecyclerViewAdapter);

                                    } else {

                                        rvScrollable.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    }

                                } else {

                                    rvScrollable.setVisibility(View.GONE);
                                    llNoDataFound.setVisibility(View.VISIBLE);

                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // errorType reports the error; the list is then replaced by the
                                // no-data view.
                                mActivity.errorType(error);
                                methods.isProgressHide();
                                rvScrollable.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        });

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }

        } catch (Exception e) {
            // Catches only exceptions thrown while the request is being built, such as a null
            // group row or login user. Exceptions inside the callbacks run later and are not
            // caught here.
            e.printStackTrace();
            methods.isProgressHide();
            rvScrollable.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Outer adapter with one row per section. Each row's label comes from the section key and each
     * row's inner list holds that section's detail rows.
     */
    public class SectionRecyclerViewAdapterForAdmission extends RecyclerView.Adapter<SectionRecyclerViewAdapterForAdmission.SectionViewHolder> {

        private List<SectionModelForStudent> expandableListTitle;
        String userId = "";
        String fromDate = "";

        public SectionRecyclerViewAdapterForAdmission(List<SectionModelForStudent> expandableListTitle,String fromDate) {
            this.expandableListTitle = expandableListTitle;
            this.fromDate = fromDate;
        }

        @Override
        public SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_dashboard_group, parent, false);
            return new SectionViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final SectionViewHolder holder, final int position) {
            final SectionModelForStudent dataModel = expandableListTitle.get(position);

            // Shows the text after the first '@', i.e. the OrgTitle part of the key; a title that
            // itself contains '@' shows only up to its next '@', so "5@A@B" displays "A".
            holder.sectionLabel.setText(dataModel.getSectionLabel().split("@", -1)[1]);
            // Nested scrolling is turned off so that the outer list handles all scrolling of the
            // inner rows.
            holder.itemRecyclerView.setHasFixedSize(true);
            holder.itemRecyclerView.setNestedScrollingEnabled(false);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
            holder.itemRecyclerView.setLayoutManager(layoutManager);

            // A fresh inner adapter and layout manager are created on every bind, so recycled rows
            // never keep a previous section's rows.
            StudentAttendanceGroupWiseAdapter1 itemRecyclerViewAdapter = new StudentAttendanceGroupWiseAdapter1(dataModel.getItemArrayList(),fromDate);
            holder.itemRecyclerView.setAdapter(itemRecyclerViewAdapter);

        }

        @Override
        public int getItemCount() {
            return expandableListTitle.size();
        }

        class SectionViewHolder extends RecyclerView.ViewHolder {
            private TextView sectionLabel;
            private RecyclerView itemRecyclerView;

            public SectionViewHolder(final View itemView) {
                super(itemView);
                sectionLabel = (TextView) itemView.findViewById(R.id.lblListHeader);
                itemRecyclerView = (RecyclerView) itemView.findViewById(R.id.item_recycler_view);
            }
        }

    }


    /**
     * Inner adapter with one row per detail entry. Besides its own fields, it reads the fragment's
     * fromWhere, selectedId, studentType, hostUrl and orgGroupName when it binds a row or handles
     * a tap.
     */
    class StudentAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter1.ViewHolder> {
        String fromDate = "";
        List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardNestedPresentDtl> presentStudents;

        public StudentAttendanceGroupWiseAdapter1(List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardNestedPresentDtl> presentStudents, String fromDate) {
            this.presentStudents = presentStudents;
            this.fromDate = fromDate;
        }

        @NonNull
        @Override
        public StudentAttendanceGroupWiseAdapter1.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View layout = LayoutInflater.from(mActivity).inflate(R.layout.row_student_total_group, parent, false);
            StudentAttendanceGroupWiseAdapter1.ViewHolder viewHolder = new StudentAttendanceGroupWiseAdapter1.ViewHolder(layout);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull StudentAttendanceGroupWiseAdapter1.ViewHolder holder, int position) {
            StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardNestedPresentDtl presentStudent = presentStudents.get(position);

            holder.txtTotal.setText(presentStudent.TotalStudent);

            holder.txtMale.setText(presentStudent.Male);
            holder.txtFemale.setText(presentStudent.Female);
            // The title column shows the group title when opened from a group and the organization
            // title otherwise.
            if (fromWhere.equalsIgnoreCase("fromGroup")) {
                holder.txtTitle.setText(presentStudent.OrgGroupTitle);
            } else {
                holder.txtTitle.setText(presentStudent.OrgTitle);
            }

            holder.txtClass.setText(presentStudent.ClassCode);

            // Listeners are set again on every bind, so a recycled holder always opens the row it
            // currently shows. The three handlers differ only in the filter word: "male", "female"
            // or "total".
            holder.txtMale.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DivisionWiseStudentListFragment divisionWiseStudentListFragment = new DivisionWiseStudentListFragment();
                    divisionWiseStudentListFragment.setArgument(selectedId, presentStudent, "male", fromWhere, studentType, fromDate, hostUrl, orgGroupName, presentStudent.OrgTitle);
                    // The new fragment is pushed while the current one is kept, so going back
                    // returns to this list.
                    mActivity.pushFragmentDontIgnoreCurrent(divisionWiseStudentListFragment, 3);
                }
            });

            holder.txtFemale.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DivisionWiseStudentListFragment divisionWiseStudentListFragment = new DivisionWiseStudentListFragment();
                    divisionWiseStudentListFragment.setArgument(selectedId, presentStudent, "female", fromWhere, studentType, fromDate, hostUrl, orgGroupName, presentStudent.OrgTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(divisionWiseStudentListFragment, 3);
                }
            });

            holder.txtTotal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DivisionWiseStudentListFragment divisionWiseStudentListFragment = new DivisionWiseStudentListFragment();
                    divisionWiseStudentListFragment.setArgument(selectedId, presentStudent, "total", fromWhere, studentType, fromDate, hostUrl, orgGroupName, presentStudent.OrgTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(divisionWiseStudentListFragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return presentStudents.size();
        }

        /**
         * The fields are filled by ButterKnife.bind in the constructor and must not be read before
         * it.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtTitle)
            AppCompatTextView txtTitle;

            @BindView(R.id.txtTotal)
            AppCompatTextView txtTotal;

            @BindView(R.id.txtMale)
            AppCompatTextView txtMale;

            @BindView(R.id.txtFemale)
            AppCompatTextView txtFemale;

            @BindView(R.id.txtClass)
            AppCompatTextView txtClass;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
