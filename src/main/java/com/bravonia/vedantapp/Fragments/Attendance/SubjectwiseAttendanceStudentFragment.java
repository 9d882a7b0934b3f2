/*
 * Shows a student's attendance per subject, grouped by month, with running totals in a header.
 * onViewCreated binds the views and asks the server for the logged-in user's attendance. On a
 * successful, non-empty reply each month becomes a section in an outer list, and binding a section
 * builds an inner list of subject rows for that month. Section binding also adds the month into
 * grandTotal and grandAttend, which the fragment shares with the outer adapter, and writes them
 * into the header views. Empty, failed or rejected replies hide the lists and show the no-data
 * panel.
 */
package com.bravonia.vedantapp.Fragments.Attendance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.StudentSubjectwiseAttendanceResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Holds the views, the shared grand totals and the activity reference used by both adapters.
 * mActivity is set in onViewCreated, and getAttendanceList and onHiddenChanged expect it to be
 * set.
 */
public class SubjectwiseAttendanceStudentFragment extends BaseFragment {
    @BindView(R.id.llMain)
    LinearLayout llMain;
    @BindView(R.id.rvAttendanceList)
    RecyclerView rvAttendanceList;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    /**
     * Grand totals grow the first time each month section is bound and are reset when a new
     * section adapter is created, so a scrolled-back section is not counted again.
     */
    int grandTotal = 0;
    int grandAttend = 0;
    /**
     * Recomputed from the two sums on every section bind rather than accumulated, so it always
     * matches the totals shown.
     */
    float grandPercentage = 0;
    @BindView(R.id.llGrandMain)
    LinearLayout llGrandMain;
    @BindView(R.id.actvTotal)
    AppCompatTextView actvTotal;
    @BindView(R.id.actvAttended)
    AppCompatTextView actvAttended;
    @BindView(R.id.actvPercentage)
    AppCompatTextView actvPercentage;

    private MainActivity mActivity;

    private Map<String, List<StudentSubjectwiseAttendanceResponse.MonthList>> stringListMap = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_subjectwise_attendance_student, container, false);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first, because the request callbacks and the section adapter write to
        // the header, list and panel fields.
        ButterKnife.bind(this, view);

        mActivity = MainActivity.getInstance();
        mActivity.setTitle("Subjectwise Attendance", 2);
        mActivity.drawerdisable(true);

        // The reply arrives through a Retrofit callback after this method returns, so the layout
        // manager set below is in place before the adapter is attached.
        getAttendanceList();

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rvAttendanceList.setLayoutManager(layoutManager);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Subjectwise Attendance", 2);
            mActivity.drawerdisable(true);
        }
    }

    /**
     * Without a connection, only a snackbar is shown and the views keep their current state.
     * Otherwise the progress indicator appears and a request is sent with the batch, org group,
     * user and user source ids of the stored login user. Every outcome in the callback hides the
     * progress indicator again.
     */
    void getAttendanceList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                final Login_Response_Table Login_user = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getStudentSubjectwiseAttendance(Login_user.getBatchId(), Login_user.getOrgGroupId(), "YOUR_API_PASSWORD", Login_user.getUserId(), Login_user.getUserSourceId(), new Callback<StudentSubjectwiseAttendanceResponse>() {
                    @Override
                    public void success(StudentSubjectwiseAttendanceResponse responseBody, Response response) {
                        methods.isProgressHide();
                        // Only StatusCode 1 counts as success; any other code shows the same
                        // no-data panel as an empty reply.
                        if (responseBody.StatusCode == 1) {
                            if (responseBody.monthLists.size() > 0) {
                                llMain.setVisibility(View.VISIBLE);
                                llGrandMain.setVisibility(View.VISIBLE);
                                rvAttendanceList.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);

                                // Builds one section per month in server order, labelled with
                                // MonthName and holding that month's subject rows.
                                ArrayList<SectionModelForSubStuAttendanceList> sectionModelArrayList = new ArrayList<>();
                                for (int i = 0; i < responseBody.monthLists.size(); i++) {
                                    sectionModelArrayList.add(new SectionModelForSubStuAttendanceList(responseBody.monthLists.get(i).MonthName, responseBody.monthLists.get(i).subjectWiseStudentAttendanceLists));
                                }

                                // Creating the adapter resets the grand totals, so a new reply
                                // starts the header from zero.
                                SectionRecyclerViewAdapterForStudentList sectionRecyclerViewAdapter = new SectionRecyclerViewAdapterForStudentList(sectionModelArrayList);
                                rvAttendanceList.setAdapter(sectionRecyclerViewAdapter);
                            } else {
                                llMain.setVisibility(View.GONE);
                                llGrandMain.setVisibility(View.GONE);
                                rvAttendanceList.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }

                        } else {
                            llMain.setVisibility(View.GONE);
                            llGrandMain.setVisibility(View.GONE);
                            rvAttendanceList.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // The activity reports the error first, and then the no-data panel
                        // replaces the lists.
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        llMain.setVisibility(View.GONE);
                        llGrandMain.setVisibility(View.GONE);
                        rvAttendanceList.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            llMain.setVisibility(View.GONE);
            llGrandMain.setVisibility(View.GONE);
            rvAttendanceList.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each item is one month. counted holds one flag per month, so a month's sums enter the grand
     * totals at most once, even when RecyclerView binds the same position again after scrolling.
     */
    public class SectionRecyclerViewAdapterForStudentList extends RecyclerView.Adapter<SectionRecyclerViewAdapterForStudentList.SectionViewHolder> {
        private List<SectionModelForSubStuAttendanceList> expandableListTitle;
        private boolean[] counted;

        public SectionRecyclerViewAdapterForStudentList(List<SectionModelForSubStuAttendanceList> expandableListTitle) {
            this.expandableListTitle = expandableListTitle;
            this.counted = new boolean[expandableListTitle.size()];
            grandTotal = 0;
            grandAttend = 0;
            grandPercentage = 0;
        }

        @Override
        public SectionViewHolder onCreateViewHolder(final ViewGroup viewGroup, int viewType) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_dashboard_group, viewGroup, false);
            return new SectionViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final SectionViewHolder holder, final int position) {
            final SectionModelForSubStuAttendanceList section = expandableListTitle.get(position);
            holder.sectionLabel.setText(section.getSectionLabel());

            int total = 0, attend = 0;
            float percentage = 0;

            // A fresh layout manager and inner adapter are set on every bind because a recycled
            // holder may still show another month's subjects.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
            holder.itemRecyclerView.setLayoutManager(layoutManager);

            // Total and Attended arrive as strings and are parsed per subject. For example, Total
            // "10" and "5" with Attended "8" and "4" give total 15, attend 12 and percentage 80.0.
            for (int i = 0; i < section.getItemArrayList().size(); i++) {
                total = total + Integer.parseInt(section.getItemArrayList().get(i).Total);
                attend = attend + Integer.parseInt(section.getItemArrayList().get(i).Attended);
            }

            // Float division: 7 of 9 gives 77.77778. A total of 0 gives 0.
            percentage = total == 0 ? 0 : (attend * 100f) / total;

            // Adds this month into the fragment-wide sums once, so the header reflects only the
            // sections bound so far.
            if (!counted[position]) {
                counted[position] = true;
                grandTotal = grandTotal + total;
                grandAttend = grandAttend + attend;
            }
            // Same float division: 15 of 20 over two months gives 75.0, and 2 of 3 gives 66.666664.
            grandPercentage = grandTotal == 0 ? 0 : (grandAttend * 100f) / grandTotal;

            // These are the fragment's header views, not the holder's, so every section bind
            // overwrites the header.
            actvTotal.setText(String.valueOf(grandTotal));
            actvAttended.setText(String.valueOf(grandAttend));
            actvPercentage.setText(String.valueOf(grandPercentage));

            // The month's own total, attended count and percentage are passed down for the footer
            // under its last subject row.
            AttendanceListAdapter attendanceListAdapter = new AttendanceListAdapter(section.getItemArrayList(), total, attend, percentage);
            holder.itemRecyclerView.setAdapter(attendanceListAdapter);
        }

        @Override
        public int getItemCount() {
            return expandableListTitle.size();
        }

        /**
         * Looks up its two views directly by id; a missing id leaves the field null instead of
         * failing here.
         */
        class SectionViewHolder extends RecyclerView.ViewHolder {
            private TextView sectionLabel;

            private RecyclerView itemRecyclerView;

            public SectionViewHolder(View itemView) {
                super(itemView);

                this.sectionLabel = (TextView) itemView.findViewById(R.id.lblListHeader);
                this.itemRecyclerView = (RecyclerView) itemView.findViewById(R.id.item_recycler_view);
            }
        }
    }

    /**
     * Lists one month's subjects. The month totals are fixed at construction and written into
     * every row, but only the last row makes them visible.
     */
    public class AttendanceListAdapter extends RecyclerView.Adapter<AttendanceListAdapter.ViewHolder> {
        List<StudentSubjectwiseAttendanceResponse.MonthList.SubjectWiseStudentAttendanceList> subjectWiseStudentAttendanceLists;
        int totalValue, totalAttend;
        float totalPercentage;

        private AttendanceListAdapter(List<StudentSubjectwiseAttendanceResponse.MonthList.SubjectWiseStudentAttendanceList> subjectWiseStudentAttendanceLists, int totalValue, int totalAttend, float totalPercentage) {
            this.subjectWiseStudentAttendanceLists = subjectWiseStudentAttendanceLists;
            this.totalValue = totalValue;
            this.totalAttend = totalAttend;
            this.totalPercentage = totalPercentage;
        }

        @Override
        public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(getLifecycleActivity());
            return new ViewHolder(inflater.inflate(R.layout.row_sub_stu_attendance_list, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            holder.actvSubject.setText(subjectWiseStudentAttendanceLists.get(position).SubjectName);
            // The raw strings are shown as received; only the percentage uses the parsed numbers.
            holder.actvTotal.setText(subjectWiseStudentAttendanceLists.get(position).Total);
            holder.actvAttended.setText(subjectWiseStudentAttendanceLists.get(position).Attended);

            int total = Integer.parseInt(subjectWiseStudentAttendanceLists.get(position).Total);
            int attend = Integer.parseInt(subjectWiseStudentAttendanceLists.get(position).Attended);

            // Float division: 3 of 4 shows "75.0%". Zero total lectures shows "0.0%".
            float percentage = total == 0 ? 0 : (attend * 100f) / total;
            holder.actvPercentage.setText(String.valueOf(percentage) + "%");


            // Both branches are needed because holders are recycled. With three subjects,
            // positions 0 and 1 hide the footer and position 2 shows it.
            if (position == subjectWiseStudentAttendanceLists.size() - 1) {
                holder.llTotal.setVisibility(View.VISIBLE);
            } else {
                holder.llTotal.setVisibility(View.GONE);
            }

            holder.actvTotalLectures.setText(String.valueOf(totalValue));
            holder.actvTotalAttended.setText(String.valueOf(totalAttend));
            // totalPercentage is the month value from the outer adapter, so 80.0 is shown as
            // "80.0%".
            holder.actvAveragePercentage.setText(String.valueOf(totalPercentage) + "%");
        }

        @Override
        public int getItemCount() {
            return subjectWiseStudentAttendanceLists.size();
        }

        /**
         * ButterKnife fills these fields in the constructor, so the row layout must contain all
         * eight ids, including the footer group.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvSubject)
            AppCompatTextView actvSubject;
            @BindView(R.id.actvTotal)
            AppCompatTextView actvTotal;
            @BindView(R.id.actvAttended)
            AppCompatTextView actvAttended;
            @BindView(R.id.actvPercentage)
            AppCompatTextView actvPercentage;

            @BindView(R.id.llTotal)
            LinearLayout llTotal;
            @BindView(R.id.actvTotalLectures)
            AppCompatTextView actvTotalLectures;
            @BindView(R.id.actvTotalAttended)
            AppCompatTextView actvTotalAttended;
            @BindView(R.id.actvAveragePercentage)
            AppCompatTextView actvAveragePercentage;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
