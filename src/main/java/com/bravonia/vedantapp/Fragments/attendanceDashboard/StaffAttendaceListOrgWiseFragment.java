/*
 * Shows staff attendance counts for one organisation group, split into one section per
 * organisation, and lets the user drill into a department or a detail list. setArgument must run
 * before the view is created, because onCreateView reads the stored date, ids and names.
 * onCreateView parses the date and requests the dashboard from the host in hostUrl. A successful
 * response is sorted, grouped by organisation and handed to
 * SectionRecyclerViewAdapterForStudentList, and each section row nests a
 * StaffAttendanceGroupWiseAdapter1 list of counts. Taps on a label or a count push a new fragment
 * that carries selectedId, the reformatted date, hostUrl and the group and organisation names.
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

public class StaffAttendaceListOrgWiseFragment extends BaseFragment {
    /**
     * The empty default does not parse, so if setArgument was never called, onCreateView shows the
     * no-data view and sends no request.
     */
    String fromDate = "";
    /**
     * Sent as the first argument of the dashboard request and forwarded unchanged to every
     * fragment pushed from this screen.
     */
    String selectedId = "";
    /**
     * Holds fromDate after a successful parse and stays null otherwise. The request formats it as
     * year-hyphen-month-hyphen-day, the department-wise fragment gets it back as day/month/year,
     * and the detail list gets the hyphenated form.
     */
    private Date parsesend;
    @BindView(R.id.txtHeader)
    AppCompatTextView txtHeader;
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    /**
     * The group-level entry passed in by setArgument; its OrgGroupId picks the group in the
     * request, and its OrgTitle is what the section label click forwards.
     */
    StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut staffAttendance;
    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.rvNonScrollable)
    RecyclerView rvNonScrollable;
    @BindView(R.id.nestedsvAttendance)
    NestedScrollView nestedsvAttendance;
    /**
     * Two managers are needed because a LayoutManager can be attached to only one RecyclerView at
     * a time.
     */
    private RecyclerView.LayoutManager layoutManager, layoutManager1;
    private StaffAttendanceGroupWiseAdapter staffAttendanceGroupWiseAdapter;
    private StaffAttendanceGroupWiseAdapter1 staffAttendanceGroupWiseAdapter1;
    /**
     * Chooses the server through WebApiClient.getInstanceForDashboard and is forwarded so the next
     * screens query the same host.
     */
    private String hostUrl = "";
    private String orgGroupName = "";
    /**
     * Stores the values only. Note that the parameter order (id, entry, date, host, group name)
     * differs from the order the child fragments' setArgument methods take.
     */
    public void setArgument(String selectedId, StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut staffAttendance, String dateFrom, String hitUrl, String orgGroup) {
        this.staffAttendance = staffAttendance;
        this.fromDate = dateFrom;
        this.selectedId = selectedId;
        hostUrl = hitUrl;
        orgGroupName = orgGroup;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_staff_attendance_dashboard_orgwise, container, false);
        // Binding must come before any @BindView field is touched; txtHeader and the two
        // RecyclerViews are null until then.
        ButterKnife.bind(this, root);
        // These three activity calls are repeated in onHiddenChanged, so the title and drawer
        // state come back when this fragment is shown again.
        mActivity.setTitle("Staff Attendance", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        txtHeader.setText(orgGroupName);
        layoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManager1 = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);
        rvNonScrollable.setLayoutManager(layoutManager1);
        // If fromDate does not parse, the no-data view is shown and nothing is requested.
        try {
            // The parsed value is reused by every later click handler, so it is kept in a field
            // rather than a local.
            parsesend = SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDate);
        } catch (ParseException e) {
            e.printStackTrace();
            llAttendancboard.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
            return root;
        }
        // Offline, only a snackbar is shown and both layouts keep their inflated visibility;
        // getTakeStaffAttendaceDashboardOrgGroupWise checks connectivity again itself.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getTakeStaffAttendaceDashboardOrgGroupWise(SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend));
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
        return root;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Staff Attendance", 2);
    }

    /**
     * Expects date in year-hyphen form. It shows a progress indicator and calls
     * getstaffattendacedashboard with selectedId, the group's OrgGroupId, the logged-in user's id,
     * the date and fixed literals. Results arrive later through the Callback, so the surrounding
     * try only catches errors thrown while the call is being set up, not errors inside success or
     * failure.
     */
    void getTakeStaffAttendaceDashboardOrgGroupWise(String date) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Every exit path that follows (success, failure and the catch) hides this
                // indicator again.
                methods.isProgressShow(mActivity);
                Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getstaffattendacedashboard(selectedId, "0", staffAttendance.OrgGroupId, "0", "API_PASSWORD_PLACEHOLDER", "2", loginUser.getUserId(), date, "1", new Callback<StaffAttendaceDashboardResponse>() {
                    @Override
                    public void success(StaffAttendaceDashboardResponse staffAttendaceDashboardResponse, Response response) {
                        methods.isProgressHide();
                        // Only statusCode 1 is treated as success; any other code, like an empty
                        // list, falls through to the no-data view.
                        if (staffAttendaceDashboardResponse.statusCode == 1) {
                            if (staffAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts.size() > 0) {
                                llAttendancboard.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);
                                // The sort orders entries by OrgId ignoring case. Collections.sort
                                // is stable, so entries sharing an OrgId keep the server's order
                                // inside their group. The order of the groups themselves is set by
                                // the TreeMap below, not by this sort.
                                Collections.sort(staffAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts, new Comparator<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut>() {
                                    @Override
                                    public int compare(StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut o1, StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut o2) {
                                        return o1.OrgId.compareToIgnoreCase(o2.OrgId);
                                    }
                                });
                                // Group entries by organisation, keyed as "OrgId@@@@OrgTitle"
                                Map<String, ArrayList<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut>> listMap = new TreeMap<>();
                                // The key joins OrgId and OrgTitle, so one OrgId returned with two
                                // titles becomes two sections. Keys are compared as case-sensitive
                                // strings, so OrgIds "10" and "9" give "10@@@@…" before "9@@@@…",
                                // because '1' sorts before '9'.
                                for (int i = 0; i < staffAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts.size(); i++) {
                                    if (listMap.containsKey(staffAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts.get(i).OrgId + "@@@@" + staffAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts.get(i).OrgTitle)) {
                                        listMap.get(staffAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts.get(i).OrgId + "@@@@" + staffAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts.get(i).OrgTitle).add(staffAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts.get(i));
                                    } else {
                                        // The first entry seen for a key starts its list, so every
                                        // group has at least one element; the section click relies
                                        // on that when it reads index 0.
                                        ArrayList<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> studentList = new ArrayList<>();
                                        studentList.add(staffAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts.get(i));
                                        listMap.put(staffAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts.get(i).OrgId + "@@@@" + staffAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts.get(i).OrgTitle, studentList);
                                    }
                                }

                                // Walking entrySet of the TreeMap yields sections in key order.
                                // The full joined key becomes the section label, and the title
                                // part is split out when the row is bound.
                                List<SectionModelStaffEIS> sectionModelList = new ArrayList<>();
                                for (Map.Entry<String, ArrayList<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut>> map : listMap.entrySet()) {
                                    SectionModelStaffEIS sectionModel = new SectionModelStaffEIS(map.getKey(), map.getValue());
                                    sectionModelList.add(sectionModel);
                                }


                                // A new adapter is built for each response, which replaces any
                                // sections already shown in rvNonScrollable.
                                SectionRecyclerViewAdapterForStudentList adapter = new SectionRecyclerViewAdapterForStudentList(sectionModelList);
                                rvNonScrollable.setAdapter(adapter);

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

    //---------------------Group Adapter
    class StaffAttendanceGroupWiseAdapter extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter.ViewHolder> {
        /**
         * Each element is one organisation entry; the list reference is kept as passed, not
         * copied.
         */
        List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> staffAttendances;

        public StaffAttendanceGroupWiseAdapter(List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> staffAttendances) {
            this.staffAttendances = staffAttendances;

        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_staff_att_dash_grouwise, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The else branch is required because recycled holders would otherwise keep the header
            // visible; only the row at position 0 shows it.
            if (position == 0) {
                holder.llHeader.setVisibility(View.VISIBLE);
            } else {
                holder.llHeader.setVisibility(View.GONE);
            }
            StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut staffAttendance = staffAttendances.get(position);
            holder.txtOrgGroupName.setText(staffAttendance.OrgTitle);
            // The click hands this row's entry, the "fromOrg" marker and the date in
            // day/month/year form to the department-wise screen.
            holder.txtOrgGroupName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StaffAttendaceListDepartmentWiseFragment fragment = new StaffAttendaceListDepartmentWiseFragment();
                    fragment.setArgument(selectedId, staffAttendance, "fromOrg", SDF_DD_SLASH_MM_SLASH_YYYY.format(parsesend), hostUrl, orgGroupName, staffAttendance.OrgTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return staffAttendances.size();
        }


        /**
         * ButterKnife.bind fills the three fields through the matching ViewBinding class; the
         * returned Unbinder is not kept, so these views are never explicitly unbound.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtDepartment)
            AppCompatTextView txtDepartment;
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
     * Lists one row per entry of a section with its Total, Present, Absent, Leave and AttnNotTaken
     * values; each value opens the detail list filtered by the matching word.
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
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The count fields are written as text straight from the entry, with no formatting or
            // totals computed here.
            StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut staffAttendance = staffAttendances.get(position);
            holder.txtTotalStudent.setText(staffAttendance.Total);
            holder.txtPresentStudent.setText(staffAttendance.Present);
            holder.txtAbsentStudent.setText(staffAttendance.Absent);
            holder.txtLeave.setText(staffAttendance.Leave);
            holder.txtPendingAmount.setText(staffAttendance.AttnNotTaken);
            // The five listeners differ only in the filter word: "pending" for txtPendingAmount
            // (which shows AttnNotTaken), then "total", "present", "absent" and "leave". Each
            // passes the year-hyphen date, the literal "true", an empty string, the group name and
            // the entry's OrgTitle.
            holder.txtPendingAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DepartmentWiseDetailListFragment fragment = new DepartmentWiseDetailListFragment();
                    fragment.setArgument(selectedId, staffAttendance, "fromOrg", "pending", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), "true", hostUrl, "",orgGroupName,staffAttendance.OrgTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
            holder.txtTotalStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DepartmentWiseDetailListFragment fragment = new DepartmentWiseDetailListFragment();
                    fragment.setArgument(selectedId, staffAttendance, "fromOrg", "total", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), "true", hostUrl, "",orgGroupName,staffAttendance.OrgTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
            holder.txtPresentStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DepartmentWiseDetailListFragment fragment = new DepartmentWiseDetailListFragment();
                    fragment.setArgument(selectedId, staffAttendance, "fromOrg", "present", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), "true", hostUrl, "",orgGroupName,staffAttendance.OrgTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
            holder.txtAbsentStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DepartmentWiseDetailListFragment fragment = new DepartmentWiseDetailListFragment();
                    fragment.setArgument(selectedId, staffAttendance, "fromOrg", "absent", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), "true", hostUrl, "",orgGroupName,staffAttendance.OrgTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
            holder.txtLeave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DepartmentWiseDetailListFragment fragment = new DepartmentWiseDetailListFragment();
                    fragment.setArgument(selectedId, staffAttendance, "fromOrg", "leave", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), "true", hostUrl, "",orgGroupName, staffAttendance.OrgTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });

        }

        @Override
        public int getItemCount() {
            return staffAttendances.size();
        }


        /**
         * Each of the five fields is filled by ButterKnife.bind in the constructor before any bind
         * call reads it.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtTotalStudent)
            AppCompatTextView txtTotalStudent;
            @BindView(R.id.txtPresentStudent)
            AppCompatTextView txtPresentStudent;
            @BindView(R.id.txtAbsentStudent)
            AppCompatTextView txtAbsentStudent;
            @BindView(R.id.txtLeave)
            AppCompatTextView txtLeave;
            @BindView(R.id.txtPendingAmount)
            AppCompatTextView txtPendingAmount;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Top-level adapter for rvNonScrollable: one row per organisation section, made of a clickable
     * title and a nested list of that section's entries.
     */
    public class SectionRecyclerViewAdapterForStudentList extends RecyclerView.Adapter<SectionRecyclerViewAdapterForStudentList.SectionViewHolder> {
        private List<SectionModelStaffEIS> expandableListTitle;

        public SectionRecyclerViewAdapterForStudentList(List<SectionModelStaffEIS> expandableListTitle) {
            this.expandableListTitle = expandableListTitle;
        }

        @Override
        public SectionViewHolder onCreateViewHolder(ViewGroup parentViewGroup, int viewType) {
            View view = LayoutInflater.from(parentViewGroup.getContext()).inflate(R.layout.row_dashboard_group_new, parentViewGroup, false);
            return new SectionViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final SectionViewHolder sectionViewHolder, int sectionPosition)
        {
            final SectionModelStaffEIS sectionModel = expandableListTitle.get(sectionPosition);
            // The label is split on "@@@@" and index 1 is shown. For example, "12@@@@North Wing"
            // gives ["12", "North Wing"]. The limit of -1 keeps trailing empty strings, so a key
            // "12@@@@" gives ["12", ""] and shows an empty label instead of throwing. A title that
            // itself contains "@@@@" is cut at that point.
            sectionViewHolder.sectionLabel.setText(sectionModel.getSectionLabel().split("@@@@", -1)[1]);
            sectionViewHolder.sectionLabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StaffAttendaceListDepartmentWiseFragment fragment = new StaffAttendaceListDepartmentWiseFragment();
                    // The first entry of the section stands for the organisation, while the title
                    // passed on is the OrgTitle of the fragment-level staffAttendance, not this
                    // section's.
                    fragment.setArgument(selectedId, sectionModel.getItemArrayList().get(0), "fromOrg", SDF_DD_SLASH_MM_SLASH_YYYY.format(parsesend), hostUrl, orgGroupName, staffAttendance.OrgTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
            // A fresh manager and adapter are set on every bind because a recycled row may now
            // show a different section; a manager can't be shared between nested lists.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
            sectionViewHolder.itemRecyclerView.setLayoutManager(layoutManager);
            StaffAttendanceGroupWiseAdapter1 itemRecyclerViewAdapter = new StaffAttendanceGroupWiseAdapter1(sectionModel.getItemArrayList());
            sectionViewHolder.itemRecyclerView.setAdapter(itemRecyclerViewAdapter);
        }

        @Override
        public int getItemCount() {
            return expandableListTitle.size();
        }


        /**
         * Views are found with findViewById by the ids lblListHeader and item_recycler_view, not
         * through ButterKnife, so no ViewBinding class is involved for this holder.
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
}
