/*
 * Shows admission or inquiry counts per status for one organization group, split by organization.
 * setArgument must run before the view is created, because onCreateView reads the batch, group,
 * mode and host that it stores and then requests data at once. The response rows are grouped by
 * Organization, and the sorted organization names become the headers of an expandable list. Each
 * status row becomes one child, drawn through a nested one-item list, and a group total appears
 * under the last child. Tapping a count opens a class-wise breakdown for that organization and
 * status.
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Uses mActivity and methods from BaseFragment for the title bar, progress display, snackbars and
 * fragment navigation.
 */
public class AdmissionCountOrgGroupWiseFragment extends BaseFragment {

    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.lvExp)
    ExpandableListView lvExp;
    /**
     * Only OrgGroupId is read from this record, both for the request and for the class-wise screen
     * opened on a tap.
     */
    AdmissionInquiryResponse.AdmissionCountInquiryList admissionCount;

    ExpandableListAdapter listAdapter;
    List<String> listDataHeader;
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;
    /**
     * Rebuilt together with listDataHeader by prepareListData on each successful non-empty
     * response.
     */
    HashMap<String, List<AdmissionInquiryResponse.AdmissionCountInquiryList>> listDataChild;
    /**
     * Compared case-insensitively with "adminssionCount". A match selects admission mode (type
     * "1"), and any other value, including the empty default, selects inquiry mode (type "2").
     */
    String fromWhere = "";
    String batchId = "";
    private Login_Response_Table userBean;
    /**
     * Maps each organization name to its status rows, in response order. HashMap iteration order
     * is unspecified, so prepareListData sorts the headers itself.
     */
    private Map<String, List<AdmissionInquiryResponse.AdmissionCountInquiryList>> stringListMap = new HashMap<String, List<AdmissionInquiryResponse.AdmissionCountInquiryList>>();
    private String hostUrl = "";
    private String orgGroupName = "";

    /**
     * Only stores the values. A null admissionCount makes the request throw, and the catch in
     * getAdmissionCount turns that into the no-data view.
     */
    public void setArgument(String batchId, AdmissionInquiryResponse.AdmissionCountInquiryList admissionCount,
                            String fromWhere, String hostUrl, String orgGroupName) {
        this.admissionCount = admissionCount;
        this.fromWhere = fromWhere;
        this.batchId = batchId;
        this.hostUrl = hostUrl;
        this.orgGroupName = orgGroupName;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_admission_count_orggroup_wise, container, false);
        userBean = Common_Methods.getLoginUser(mActivity);
        // Binding has to come before the title text is set and before the request starts, because
        // the callbacks change the bound layouts.
        ButterKnife.bind(this, view);
        txtTitle.setText(orgGroupName);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // The same mode test appears in onHiddenChanged, so both places must change together.
        if (fromWhere.equalsIgnoreCase("adminssionCount")) {
            mActivity.setTitle("Admission Status Summary", 2);
            getAdmissionCount("1");
        } else {
            mActivity.setTitle("Admission Inquiry Status Summary", 2);
            getAdmissionCount("2");
        }

        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        if (fromWhere.equalsIgnoreCase("adminssionCount")) {
            mActivity.setTitle("Admission Status Summary", 2);
        } else {
            mActivity.setTitle("Admission Inquiry Status Summary", 2);
        }
    }

    /**
     * Sum of a group's status counts. It is recomputed from all of the group's children each
     * time a child row is bound, so binding order does not matter.
     */
    int totalCount = 0;

    /**
     * Reads straight from the header list and map it is given. Every header must be a key in the
     * map, or the child lookups fail.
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
            return this._listDataChild.get(this._listDataHeader.get(groupPosition))
                    .get(childPosititon);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public View getChildView(int groupPosition, final int childPosition,
                                 boolean isLastChild, View convertView, ViewGroup parent) {

            final AdmissionInquiryResponse.AdmissionCountInquiryList child = (AdmissionInquiryResponse.AdmissionCountInquiryList) getChild(groupPosition, childPosition);

            if (convertView == null) {
                LayoutInflater infalInflater = (LayoutInflater) this._context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = infalInflater.inflate(R.layout.list_child_item, null);
            }
            RecyclerView recyclerView = (RecyclerView) convertView.findViewById(R.id.rvEmployeeList);
            AppCompatTextView txtTotal = (AppCompatTextView) convertView.findViewById(R.id.txtTotal);
            View viewBottom = convertView.findViewById(R.id.viewBottom);
            LinearLayout llBottom = (LinearLayout) convertView.findViewById(R.id.llBottom);
            // Sums every row of the group on each bind. For example, counts "3", "5" and "2" give
            // 10. Integer.parseInt throws NumberFormatException for a null or non-integer
            // StatusCount.
            totalCount = 0;
            for (AdmissionInquiryResponse.AdmissionCountInquiryList row : this._listDataChild.get(this._listDataHeader.get(groupPosition))) {
                totalCount = totalCount + Integer.parseInt(row.StatusCount);
            }
            // Only the last child shows the divider and the total footer. Recycled views must have
            // these hidden again, which the else branch does.
            if (isLastChild){
                viewBottom.setVisibility(View.VISIBLE);
                llBottom.setVisibility(View.VISIBLE);
                txtTotal.setText(String.valueOf(totalCount));
                totalCount = 0;
            }else {
                viewBottom.setVisibility(View.GONE);
                llBottom.setVisibility(View.GONE);
            }

            // A new layout manager and a one-item EmployeeAdpter are set on every bind, including
            // recycled views, so the row always matches this child.
            recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
            recyclerView.setAdapter(new EmployeeAdpter(child));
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
            // Expands the group each time its header is bound, so every organization appears open.
            // The cast assumes the adapter is only attached to an ExpandableListView.
            ExpandableListView mExpandableListView = (ExpandableListView) parent;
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
     * Copies the keys into a header list and puts the same row lists into a new map. It then sorts
     * the headers by natural String order, which is case-sensitive, and installs a new adapter in
     * place of any earlier one.
     */
    private void prepareListData(Map<String, List<AdmissionInquiryResponse.AdmissionCountInquiryList>> stringListMap) {
        listDataHeader = new ArrayList<String>();
        listDataChild = new HashMap<String, List<AdmissionInquiryResponse.AdmissionCountInquiryList>>();

        for (Map.Entry<String, List<AdmissionInquiryResponse.AdmissionCountInquiryList>> entry : stringListMap.entrySet()) {
            listDataHeader.add(entry.getKey());
            listDataChild.put(entry.getKey(), entry.getValue());
        }

        Collections.sort(listDataHeader);

        listAdapter = new ExpandableListAdapter(getLifecycleActivity(), listDataHeader, listDataChild);
        lvExp.setAdapter(listAdapter);

    }

    /**
     * Sends the org-group-wise status request with the batch, the group id, the user id and typeid
     * ("1" for admission mode, "2" otherwise). The other arguments are fixed. Without internet
     * only a snackbar appears, and the layouts stay as inflated.
     */
    private void getAdmissionCount(String typeid) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The progress shown here is hidden again in success, in failure and in the catch
                // block.
                methods.isProgressShow(mActivity);
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getadmissioncountandinquiryv2(
                        batchId, "StatusOrgGroupWise", admissionCount.OrgGroupId, "0", "API_PASSWORD_PLACEHOLDER",
                        typeid, userBean.getUserId(), "0", "0", "0", "1",
                        new Callback<AdmissionInquiryResponse>() {
                            @Override
                            public void success(AdmissionInquiryResponse dashboardResponse, Response response) {
                                methods.isProgressHide();
                                // Only statusCode 1 with at least one row fills the list. Every
                                // other outcome shows the no-data layout.
                                if (dashboardResponse.statusCode == 1) {
                                    if (dashboardResponse.admissionCountInquiryLists.size() > 0) {
                                        llAttendancboard.setVisibility(View.VISIBLE);
                                        llNoDataFound.setVisibility(View.GONE);
                                        stringListMap.clear();
                                        // Groups rows by Organization while keeping response
                                        // order. For example, rows (A, Open), (B, Open), (A,
                                        // Closed) give A → [Open, Closed] and B → [Open].
                                        for (int i = 0; i < dashboardResponse.admissionCountInquiryLists.size(); i++) {
                                            if (stringListMap.containsKey(dashboardResponse.admissionCountInquiryLists.get(i).Organization)) {

                                                stringListMap.get(dashboardResponse.admissionCountInquiryLists.get(i).Organization).add(dashboardResponse.admissionCountInquiryLists.get(i));
                                            } else {
                                                List<AdmissionInquiryResponse.AdmissionCountInquiryList> admissionCountInquiryLists = new ArrayList<AdmissionInquiryResponse.AdmissionCountInquiryList>();
                                                admissionCountInquiryLists.add(dashboardResponse.admissionCountInquiryLists.get(i));
                                                stringListMap.put(dashboardResponse.admissionCountInquiryLists.get(i).Organization, admissionCountInquiryLists);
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
                                // errorType receives the Retrofit error first, then the progress
                                // display is hidden and the no-data layout is shown.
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
     * Wraps a single status record. getChildView makes a new instance for each child it binds.
     */
    class EmployeeAdpter extends RecyclerView.Adapter<EmployeeAdpter.ViewHolder> {

        AdmissionInquiryResponse.AdmissionCountInquiryList employeeModel;

        public EmployeeAdpter(AdmissionInquiryResponse.AdmissionCountInquiryList dashboard) {
            this.employeeModel = dashboard;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_adm_orggroup, parent, false);

            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            try {
                holder.txtInqStatus.setText(employeeModel.Status);
                holder.txtCount.setText(employeeModel.StatusCount);
                // Passes batch, group id, the row's status ids and org id, mode, host and group
                // name to the class-wise fragment, plus an "Organization/Status" label such as
                // "A/Open". It then pushes that fragment while keeping this one.
                holder.txtCount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AdmissionInquiryClassWiseFragment admissionInquiryClassWiseFragment = new AdmissionInquiryClassWiseFragment();
                        admissionInquiryClassWiseFragment.setArgument(batchId, admissionCount.OrgGroupId, employeeModel.InquiryStatusId, employeeModel.OrgId,
                                fromWhere, employeeModel.InquiryMainStatusId, hostUrl, orgGroupName,
                                employeeModel.Organization + "/" + employeeModel.Status);
                        mActivity.pushFragmentDontIgnoreCurrent(admissionInquiryClassWiseFragment, 3);
                    }
                });

            } catch (Exception e) {

            }
        }

        @Override
        public int getItemCount() {
            // Always exactly one row, because the adapter holds one record.
            return 1;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtInqStatus)
            AppCompatTextView txtInqStatus;
            @BindView(R.id.txtCount)
            AppCompatTextView txtCount;

            public ViewHolder(View itemView) {
                super(itemView);
                // The ViewHolder binding class connects txtInqStatus and txtCount from the
                // row_adm_orggroup view.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
