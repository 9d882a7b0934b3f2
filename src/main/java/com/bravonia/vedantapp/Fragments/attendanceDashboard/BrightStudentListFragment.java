/*
 * Shows the top-ranked students of one organisation group for a term, fetched from a dashboard web
 * API and grouped by organisation code in an expandable list. setArgument must run before the view
 * is created, because onCreateView reads the result model for the title and each request reads it
 * for the group id. Picking a spinner entry sends a top-N count to getBrighStudentList, whose
 * success callback groups the students into stringListMap and passes it to prepareListData, which
 * builds the ExpandableListAdapter; each child row holds a RecyclerView whose EmployeeAdpter shows
 * that one student. The same response fills studentListForCircular, which the circular button
 * passes on with the batch dates read by setBatch.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.Spinner;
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
import com.bravonia.vedantapp.response.BrightStudentListResponse;
import com.bravonia.vedantapp.response.BrightStudentListResponse.BrightStudentListList;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.StudentResultResponse.StudentResultList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class BrightStudentListFragment extends BaseFragment {

    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;
    @BindView(R.id.lvExp)
    ExpandableListView lvExp;
    @BindView(R.id.spnTopResult)
    Spinner spnTopResult;
    @BindView(R.id.ivCircular)
    AppCompatImageView ivCircular;
    /**
     * Spinner labels; the item listener maps their positions to request counts 1, 3, 5 and 10.
     */
    ArrayList<String> listTopResult = new ArrayList<>();
    /**
     * Both come from setArgument and are sent unchanged as the first two request parameters;
     * selected holds the section argument.
     */
    String termId = "", selected = "";
    /**
     * Students of the latest non-empty successful response, keyed by OrgCode; it is cleared before
     * refilling, so two responses never mix.
     */
    private Map<String, List<BrightStudentListList>> stringListMap = new HashMap<>();
    /**
     * Sorted group headers and their child lists, rebuilt from stringListMap by prepareListData
     * and handed to the adapter created there.
     */
    List<String> listDataHeader;
    HashMap<String, List<BrightStudentListList>> listDataChild;
    private int selectedYear;
    /**
     * Filled by setBatch from the user's active batch row; with no active batch they stay null,
     * and the two batch dates then reach the circular screen as null.
     */
    private String startYear, endYear, fromDateBatch, toDateBatch;
    private Batch_List_Response batchBean;
    /**
     * SourceId of each student in the last successful response, in response order; it is emptied
     * at the start of every success callback, even when the status is not 1.
     */
    private ArrayList<String> studentListForCircular = new ArrayList<>();
    /**
     * Passed to WebApiClient.getInstanceForDashboard on every request.
     */
    private String hostUrl = "";


    StudentResultList studentResult;

    /**
     * Must be called before the fragment's view is created; model supplies OrgGroupName for the
     * title and OrgGroupId for the request, and name becomes hostUrl.
     */
    public void setArgument(String section, StudentResultList model, String termId, String name) {
        studentResult = model;
        this.termId = termId;
        selected = section;
        hostUrl = name;
    }

    ExpandableListAdapter listAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bright_student_list, container, false);
        ButterKnife.bind(this, view);

        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // The order of these four labels must match the position checks in onItemSelected.
        listTopResult.add("Top One");
        listTopResult.add("Top Three");
        listTopResult.add("Top Five");
        listTopResult.add("Top Ten");

        // Runs before the listeners are set, so the batch dates are ready before the circular
        // button can be pressed.
        setBatch();

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getLifecycleActivity(), android.R.layout.simple_list_item_1, listTopResult);
        spnTopResult.setAdapter(arrayAdapter);
        // Index 1 makes three students the default count when the spinner reports its initial
        // selection.
        spnTopResult.setSelection(1);
        spnTopResult.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                if (ConnectionUtil.isInternetAvailable(mActivity)) {
                    // Position 0 requests 1 student, 1 requests 3, 2 requests 5, and any other
                    // position requests 10; every selection reloads the whole list.
                    if (i == 0) {
                        getBrighStudentList("1");
                    } else if (i == 1) {
                        getBrighStudentList("3");
                    } else if (i == 2) {
                        getBrighStudentList("5");
                    } else {
                        getBrighStudentList("10");
                    }
                } else {
                    methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Throws if setArgument was not called, since studentResult is still null.
        txtTitle.setText(studentResult.OrgGroupName);

        ivCircular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddCircularPrimaryFragment replaceFragment = new AddCircularPrimaryFragment();
                // Passes the batch dates and the SourceIds of the students currently listed, so
                // the circular screen starts with those students.
                replaceFragment.setArguments(fromDateBatch, toDateBatch, studentListForCircular, "fromDashboard", "student");
                mActivity.pushFragmentDontIgnoreCurrent(replaceFragment, 3);
            }
        });
        return view;
    }


    void setBatch() {
        // DBFlow query for a single batch row of the logged-in user with active set to true;
        // querySingle gives null when no row matches.
        batchBean = new Select().from(Batch_List_Response.class)
                .where(Batch_List_Response_Table.userId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .and(Batch_List_Response_Table.active.eq(true)).querySingle();

        if (batchBean != null) {
            String fromDate = batchBean.getFromDate();
            String toDate = batchBean.getToDate();
            // For a value shaped like yyyy-MM-ddThh:mm:ss, startYear is the yyyy part and
            // fromDateBatch is the yyyy-MM-dd part before the first T; a date with no '-' makes
            // indexOf return -1, and substring(0, -1) then throws.
            startYear = fromDate.substring(0, fromDate.indexOf("-"));
            endYear = toDate.substring(0, toDate.indexOf("-"));
            selectedYear = Integer.parseInt(startYear);
            String split[] = fromDate.split("T");
            fromDateBatch = split[0];
            String split1[] = toDate.split("T");
            toDateBatch = split1[0];
        }
    }

    @Override
    public void onHiddenChanged(boolean showHide) {
        super.onHiddenChanged(showHide);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
    }


    /*
     * Preparing the list data
     */
    private void prepareListData(Map<String, List<BrightStudentListList>> list) {
        // Fresh collections on each call, so the adapter built below never shares lists with an
        // earlier one.
        listDataHeader = new ArrayList<>();
        listDataChild = new HashMap<>();

        for (Map.Entry<String, List<BrightStudentListList>> dashboard : list.entrySet()) {
            listDataHeader.add(dashboard.getKey());
            listDataChild.put(dashboard.getKey(), dashboard.getValue());
        }
        // HashMap iteration order is not fixed, so sorting the headers gives groups in
        // alphabetical order; for example, keys B and A are shown as A, then B.
        Collections.sort(listDataHeader);

        // A new adapter replaces the old one on every load instead of notifying it.
        listAdapter = new ExpandableListAdapter(getLifecycleActivity(), listDataHeader, listDataChild);
        // setting list adapter
        lvExp.setAdapter(listAdapter);
    }


    /**
     * Groups are the sorted OrgCode headers and children are the students under each; all lookups
     * go through _listDataHeader to the matching key in _listDataChild.
     */
    public class ExpandableListAdapter extends BaseExpandableListAdapter {

        private Context _context;
        private List<String> _listDataHeader;
        private HashMap<String, List<BrightStudentListList>> _listDataChild;

        public ExpandableListAdapter(Context context, List<String> listdataHeader,
                                     HashMap<String, List<BrightStudentListList>> listchildData) {
            this._context = context;
            this._listDataHeader = listdataHeader;
            this._listDataChild = listchildData;
        }

        @Override
        public Object getChild(int groupPosition, int childPosititon) {
            // Resolves the group's header string first, then indexes into that header's student
            // list.
            return this._listDataChild.get(this._listDataHeader.get(groupPosition)).get(childPosititon);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public View getChildView(int groupPosition, final int childPosition,
                                 boolean isLastChild, View convertView, ViewGroup parent) {

            BrightStudentListList types = (BrightStudentListList) getChild(groupPosition, childPosition);

            // A recycled row is reused as is; only inflation is skipped, and the binding below
            // runs again.
            if (convertView == null) {
                LayoutInflater infalInflater = (LayoutInflater) this._context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = infalInflater.inflate(R.layout.list_child_item, null);
            }
            View viewBottom = convertView.findViewById(R.id.viewBottom);
            LinearLayout llBottom = (LinearLayout) convertView.findViewById(R.id.llBottom);
            // Hides the row's bottom view and bottom layout for this screen.
            viewBottom.setVisibility(View.GONE);
            llBottom.setVisibility(View.GONE);
            RecyclerView rvEmployeeList = (RecyclerView) convertView.findViewById(R.id.rvEmployeeList);
            // A new layout manager and a one-item EmployeeAdpter are set on every bind, so a
            // reused row shows the student for the current position.
            rvEmployeeList.setLayoutManager(new LinearLayoutManager(mActivity));
            rvEmployeeList.setAdapter(new EmployeeAdpter(types));
            return convertView;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return this._listDataChild.get(this._listDataHeader.get(groupPosition)).size();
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
            ((ExpandableListView) parent).expandGroup(groupPosition);

            TextView lblListHeader = (TextView) convertView.findViewById(R.id.lblListHeader);
            lblListHeader.setText(headerTitle);

            return convertView;
        }

        @Override
        public boolean hasStableIds() {
            // Ids are plain positions, which change whenever a new response replaces the data.
            return false;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }

    /**
     * Shows exactly one student; the expandable list supplies one instance per child row.
     */
    class EmployeeAdpter extends RecyclerView.Adapter<EmployeeAdpter.ViewHolder> {
        BrightStudentListList employeeModel;

        public EmployeeAdpter(BrightStudentListList employeeModel) {
            this.employeeModel = employeeModel;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_bright_list, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            try {
                holder.txtClass.setText(employeeModel.Class);
                holder.txtCode.setText(employeeModel.Code);
                holder.txtRank.setText(employeeModel.rn);
                holder.txtName.setText(employeeModel.Name);
                holder.txtPercentage.setText(employeeModel.Percentage);
            } catch (Exception e) {

            }

        }

        @Override
        public int getItemCount() {
            // Always one row, the single model passed in.
            return 1;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtCode)
            AppCompatTextView txtCode;
            @BindView(R.id.txtClass)
            AppCompatTextView txtClass;
            @BindView(R.id.txtRank)
            AppCompatTextView txtRank;
            @BindView(R.id.txtName)
            AppCompatTextView txtName;
            @BindView(R.id.txtPercentage)
            AppCompatTextView txtPercentage;

            public ViewHolder(View itemView) {
                super(itemView);
                // Uses the generated ViewHolder binding to fill the five text fields from the row
                // layout.
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * number is the top-N count chosen in the spinner, sent as a string.
     */
    void getBrighStudentList(String number) {

        try {

            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The progress indicator shown here is hidden in both callbacks and in the catch
                // block.
                methods.isProgressShow(mActivity);
                Login_Response_Table loginBean = Common_Methods.getLoginUser(mActivity);
                // The request carries the section, term, a fixed "2", the group id, a fixed key,
                // the count and the logged-in user id, in the order the API method declares.
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getBrightStudentList(
                        selected,
                        termId,
                        "2",
                        studentResult.OrgGroupId,
                        "API_SECRET_PLACEHOLDER",
                        number,
                        loginBean.getUserId(),

                        new Callback<BrightStudentListResponse>() {

                            @Override
                            public void success(BrightStudentListResponse model, Response response) {
                                methods.isProgressHide();
                                // Cleared before the status check, so a failed status leaves the
                                // circular button with no students.
                                studentListForCircular.clear();
                                // Data is shown only when statusCode is 1 and at least one student
                                // came back; otherwise the no-data layout is shown.
                                if (model.statusCode == 1) {
                                    if (model.brightStudentListLists.size() > 0) {
                                        llAttendancboard.setVisibility(View.VISIBLE);
                                        llNoDataFound.setVisibility(View.GONE);
                                        stringListMap.clear();
                                        for (int i = 0; i < model.brightStudentListLists.size(); i++) {
                                            studentListForCircular.add(model.brightStudentListLists.get(i).SourceId);

                                        }
                                        // Groups students by OrgCode and keeps response order
                                        // within each group; for example, codes A, B, A give A
                                        // with the first and third students and B with the second.
                                        for (int i = 0; i < model.brightStudentListLists.size(); i++) {
                                            if (stringListMap.containsKey(model.brightStudentListLists.get(i).OrgCode)) {
                                                stringListMap.get(model.brightStudentListLists.get(i).OrgCode).add(model.brightStudentListLists.get(i));
                                            } else {
                                                List<BrightStudentListList> listPuncTyneResult = new ArrayList<>();
                                                listPuncTyneResult.add(model.brightStudentListLists.get(i));
                                                stringListMap.put(model.brightStudentListLists.get(i).OrgCode, listPuncTyneResult);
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
                                // Lets the activity report the error, then shows the no-data
                                // layout.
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
