/*
 * Shows admission inquiry counts for one organization group as an expandable list with one header
 * per organization. setArgument has to be called before the view is created, because onCreateView
 * reads orgGroupName and starts the web request, which reads admissionCount, batchId and hostUrl.
 * A successful response is grouped by Organization into stringListMap, and prepareListData sorts
 * those keys and installs ExpandableListAdapter. Each child row holds a RecyclerView with a
 * one-item EmployeeAdpter that shows status, done and not-done counts. Tapping a count pushes
 * AdmissionSummaryClassWiseFragment with that row's ids.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.bravonia.vedantapp.response.AdmissionInquiryResponse;
import com.bravonia.vedantapp.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AdmissionSummaryCountWiseFragment extends BaseFragment {

    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;
    /**
     * Selected organization group row. Its OrgGroupId goes into the request and into every
     * drill-down fragment, so it must be non-null before the view is created.
     */
    AdmissionInquiryResponse.AdmissionCountInquiryList admissionCount;
    @BindView(R.id.lvExp)
    ExpandableListView lvExp;
    String batchId = "";
    ExpandableListAdapter listAdapter;
    List<String> listDataHeader;
    HashMap<String, List<AdmissionInquiryResponse.AdmissionCountInquiryList>> listDataChild;
    /**
     * Organization name mapped to its response rows. The same map object is cleared and refilled
     * on each successful response.
     */
    private Map<String, List<AdmissionInquiryResponse.AdmissionCountInquiryList>> stringListMap = new HashMap<>();
    private Login_Response_Table userBean;
    private String hostUrl = "";
    private String orgGroupName = "";

    /**
     * Only stores values; nothing is fetched until onCreateView runs, so calling this after the
     * view exists has no effect on the shown data.
     */
    public void setArgument(String batchId, AdmissionInquiryResponse.AdmissionCountInquiryList admissionCount, String hostUrl, String orgGroupName) {
        this.admissionCount = admissionCount;
        this.batchId = batchId;
        this.hostUrl = hostUrl;
        this.orgGroupName = orgGroupName;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_admission_summary_count_wise, container, false);
        userBean = Common_Methods.getLoginUser(mActivity);
        // Views must be bound before txtTitle is used on the next line.
        ButterKnife.bind(this, view);
        txtTitle.setText(orgGroupName);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Admission Summary", 2);
        // The string "2" is passed through as the request's type argument.
        getAdmissionCount("2");
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // The hidden flag is not checked, so the title bar, drawer and title are reapplied both
        // when the fragment is hidden and when it is shown again.
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Admission Summary", 2);
    }

    /**
     * Copies the grouping into a fresh header list and child map, then replaces the list's
     * adapter, so each call rebuilds the whole list view.
     */
    private void prepareListData(Map<String, List<AdmissionInquiryResponse.AdmissionCountInquiryList>> stringListMap1) {

        listDataHeader = new ArrayList<>();
        listDataChild = new HashMap<>();

        for (Map.Entry<String, List<AdmissionInquiryResponse.AdmissionCountInquiryList>> m : stringListMap1.entrySet()) {

            listDataHeader.add(m.getKey());
            listDataChild.put(m.getKey(), m.getValue());

        }

        // Sorts organization names ascending and puts a null key last, since a HashMap can hold
        // one null key for rows without an Organization; for example B, null, A sorts to A, B,
        // null.
        Collections.sort(listDataHeader, new Comparator<String>() {
            @Override
            public int compare(String a, String b) {
                if (a == null) return b == null ? 0 : 1;
                if (b == null) return -1;
                return a.compareTo(b);
            }
        });
        listAdapter = new ExpandableListAdapter(getLifecycleActivity(), listDataHeader, listDataChild);
        lvExp.setAdapter(listAdapter);

    }

    /**
     * Without a connection only a snackbar is shown and the visible panels stay as they were.
     * Otherwise the progress indicator is shown here and hidden in success, failure or the catch
     * block.
     */
    private void getAdmissionCount(String type) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);

                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getAdmissionCountAndInquirySummary(batchId, "StatusOrgGroupWise",
                        admissionCount.OrgGroupId, "0", "API_PASSWORD_PLACEHOLDER", type,
                        userBean.getUserId(), "0", "0",
                        "0", "1", new Callback<AdmissionInquiryResponse>() {
                            @Override
                            public void success(AdmissionInquiryResponse admissionInquiryResponse, Response response) {
                                methods.isProgressHide();

                                // A status code other than 1 and an empty list both end in the
                                // no-data panel, with the list panel hidden.
                                if (admissionInquiryResponse.statusCode == 1) {
                                    if (admissionInquiryResponse.admissionCountInquiryLists.size() > 0) {

                                        llAttendancboard.setVisibility(View.VISIBLE);
                                        llNoDataFound.setVisibility(View.GONE);

                                        // Clearing first stops a repeated response from adding
                                        // rows onto the groups built by an earlier one.
                                        stringListMap.clear();
                                        // Groups rows by Organization while keeping response order
                                        // within each group; rows for organizations A, B, A become
                                        // A holding rows 0 and 2 and B holding row 1.
                                        for (int i = 0; i < admissionInquiryResponse.admissionCountInquiryLists.size(); i++) {
                                            if (stringListMap.containsKey(admissionInquiryResponse.admissionCountInquiryLists.get(i).Organization)) {
                                                stringListMap.get(admissionInquiryResponse.admissionCountInquiryLists.get(i).Organization).add(admissionInquiryResponse.admissionCountInquiryLists.get(i));
                                            } else {
                                                List<AdmissionInquiryResponse.AdmissionCountInquiryList> takeStudentAttendaceDashboardEmployee = new ArrayList<>();
                                                takeStudentAttendaceDashboardEmployee.add(admissionInquiryResponse.admissionCountInquiryLists.get(i));
                                                stringListMap.put(admissionInquiryResponse.admissionCountInquiryLists.get(i).Organization, takeStudentAttendaceDashboardEmployee);
                                            }
                                        }

                                        prepareListData(stringListMap);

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
                                // Error handling is left to the activity; the fragment just falls
                                // back to the no-data panel.
                                mActivity.errorType(error);
                                methods.isProgressHide();
                                llAttendancboard.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        });
            } else
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        } catch (Exception ex) {
            // Only catches exceptions thrown while building or sending the request on this thread,
            // such as a null admissionCount or userBean. Exceptions in the callbacks run later and
            // are not caught here.
            ex.printStackTrace();
            methods.isProgressHide();
            llAttendancboard.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Incremented by each row's StatusCount every time getChildView builds a child, so rebinding
     * the same row adds it again; it is never reset in this class.
     */
    int totalCount = 0;
    /**
     * Written by getChildView just before it is passed to EmployeeAdpter, which keeps its own
     * copy, so this field only matters during that call.
     */
    boolean isFirst = false;

    /**
     * Groups are the sorted organization names and children are that organization's response rows.
     * The adapter keeps references to the lists passed in rather than copies.
     */
    public class ExpandableListAdapter extends BaseExpandableListAdapter {

        private Context _context;
        private List<String> _listDataHeader; // header titles
        // child data in format of header title, child title
        private HashMap<String, List<AdmissionInquiryResponse.AdmissionCountInquiryList>> _listDataChild;

        public ExpandableListAdapter(Context context, List<String> listDataHeader,
                                     HashMap<String, List<AdmissionInquiryResponse.AdmissionCountInquiryList>> listChildData) {
            this._context = context;
            this._listDataHeader = listDataHeader;
            this._listDataChild = listChildData;
        }

        @Override
        public Object getChild(int groupPosition, int childPosititon) {
            // Looks up the group's name, then its row list; an out-of-range position throws.
            return this._listDataChild.get(this._listDataHeader.get(groupPosition))
                    .get(childPosititon);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            // Ids are plain positions, which agrees with hasStableIds returning false.
            return childPosition;
        }

        @Override
        public View getChildView(int groupPosition, final int childPosition,
                                 boolean isLastChild, View convertView, ViewGroup parent) {

            final AdmissionInquiryResponse.AdmissionCountInquiryList takeStudentAttendaceDashboardEmployee = (AdmissionInquiryResponse.AdmissionCountInquiryList) getChild(groupPosition, childPosition);
            final AdmissionInquiryResponse.AdmissionCountInquiryList takeStudentAttendaceDashboardEmployee1;

            // Pairs each row with the row before it in the same group, which supplies the status
            // ids for the not-done drill-down. For rows r0, r1, r2, child 2 pairs with r1, while
            // child 0 pairs with itself and is marked first, so its not-done count gets no click
            // handler.
            if (childPosition > 0) {
                isFirst = false;
                takeStudentAttendaceDashboardEmployee1 = (AdmissionInquiryResponse.AdmissionCountInquiryList) getChild(groupPosition, childPosition - 1);
            } else {
                isFirst = true;
                takeStudentAttendaceDashboardEmployee1 = (AdmissionInquiryResponse.AdmissionCountInquiryList) getChild(groupPosition, childPosition);
            }

            // A recycled child view is reused; only a missing one is inflated.
            if (convertView == null) {
                LayoutInflater infalInflater = (LayoutInflater) this._context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = infalInflater.inflate(R.layout.list_child_item, null);
            }

            // A null or non-numeric StatusCount throws NumberFormatException out of this method.
            totalCount += Integer.parseInt(takeStudentAttendaceDashboardEmployee.StatusCount);

            RecyclerView rvEmployeeList = convertView.findViewById(R.id.rvEmployeeList);
            LinearLayout llBottom = convertView.findViewById(R.id.llBottom);
            llBottom.setVisibility(View.GONE);
            rvEmployeeList.setLayoutManager(new LinearLayoutManager(mActivity));
            // A new one-item adapter is set on every bind, so a recycled view always shows the
            // current row and never the previous one.
            rvEmployeeList.setAdapter(new EmployeeAdpter(takeStudentAttendaceDashboardEmployee, takeStudentAttendaceDashboardEmployee1, isFirst));

            return convertView;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return this._listDataChild.get(this._listDataHeader.get(groupPosition))
                    .size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return this._listDataHeader.get(groupPosition);
        }

        @Override
        public int getGroupCount() {
            return this._listDataHeader.size();
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded,
                                 View convertView, ViewGroup parent) {
            String headerTitle = (String) getGroup(groupPosition);
            if (convertView == null) {
                LayoutInflater infalInflater = (LayoutInflater) this._context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = infalInflater.inflate(R.layout.list_group, null);
            }

            ExpandableListView mExpandableListView;
            mExpandableListView = ((ExpandableListView) parent);
            // Expanding the group each time its header is drawn makes every group appear expanded.
            mExpandableListView.expandGroup(groupPosition);

            TextView lblListHeader = (TextView) convertView
                    .findViewById(R.id.lblListHeader);
            lblListHeader.setText(headerTitle);

            return convertView;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }

    /**
     * Shows exactly one row for employeeModel. employeeModel1 is the preceding row in the group,
     * or the same row when isFirst is true, and supplies the status ids used when the not-done
     * count is tapped.
     */
    class EmployeeAdpter extends RecyclerView.Adapter<EmployeeAdpter.ViewHolder> {

        AdmissionInquiryResponse.AdmissionCountInquiryList employeeModel, employeeModel1;
        boolean isFirst;

        public EmployeeAdpter(AdmissionInquiryResponse.AdmissionCountInquiryList takeStudentAttendaceDashboardEmployee, AdmissionInquiryResponse.AdmissionCountInquiryList takeStudentAttendaceDashboardEmployee1, boolean isFirst) {
            this.employeeModel = takeStudentAttendaceDashboardEmployee;
            this.employeeModel1 = takeStudentAttendaceDashboardEmployee1;
            this.isFirst = isFirst;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_admission_summary_secondary, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Any exception during binding is swallowed, which can leave the row partly filled or
            // without click handlers.
            try {

                holder.txtInqStatus.setText(employeeModel.Status);
                holder.txtDoneCount.setText(employeeModel.StatusCount);
                holder.txtNotDoneCount.setText(employeeModel.NotDoneStatusCount);

                // Opens the class-wise view in "StatusClassWise" mode with this row's status ids
                // and org id. Its title joins Organization and Status with a slash, so X and Y
                // give "X/Y".
                holder.txtDoneCount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        AdmissionSummaryClassWiseFragment fragment = new AdmissionSummaryClassWiseFragment();
                        // batchId, hostUrl, orgGroupName and admissionCount are read from the
                        // fragment when the tap happens, not when the row is bound.
                        fragment.setArgument(batchId, admissionCount.OrgGroupId,
                                employeeModel.InquiryStatusId,
                                employeeModel.OrgId,
                                "StatusClassWise",
                                employeeModel.InquiryMainStatusId,
                                hostUrl, orgGroupName,
                                employeeModel.Organization + "/" + employeeModel.Status);
                        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                    }
                });


                // The not-done drill-down uses "NotDoneStatusClassWise" with the previous row's
                // status ids but this row's org id and title; first rows skip it.
                if (!isFirst) {
                    holder.txtNotDoneCount.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            AdmissionSummaryClassWiseFragment fragment = new AdmissionSummaryClassWiseFragment();
                            fragment.setArgument(batchId, admissionCount.OrgGroupId, employeeModel1.InquiryStatusId,
                                    employeeModel.OrgId,
                                    "NotDoneStatusClassWise",
                                    employeeModel1.InquiryMainStatusId,
                                    hostUrl, orgGroupName,
                                    employeeModel.Organization + "/" + employeeModel.Status);
                            mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                        }
                    });
                }
            } catch (Exception ex) {
            }
        }

        @Override
        public int getItemCount() {
            // Each adapter always displays a single row, no matter how many rows its group has.
            return 1;
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtInqStatus)
            AppCompatTextView txtInqStatus;
            @BindView(R.id.txtDoneCount)
            AppCompatTextView txtDoneCount;
            @BindView(R.id.txtNotDoneCount)
            AppCompatTextView txtNotDoneCount;

            public ViewHolder(View itemView) {
                super(itemView);
                // Fills the three text fields from the row view; this fails if the row layout
                // lacks any of them.
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
