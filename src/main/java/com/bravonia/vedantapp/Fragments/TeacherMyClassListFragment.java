/*
 * Lists a teacher's students grouped by class and division, one section per group, each with its
 * own nested list of student rows. onCreateView starts getClassStudentList, which calls the web
 * API with the logged-in user's batch, source, org group and user ids. A successful response is
 * grouped into a sorted map keyed by class and division order. Each map entry becomes a
 * SectionModelForStudentList shown by SectionRecyclerViewAdapterForStudentList, whose rows each
 * host a ClassStudentListAdapter for that group's students. Failed or empty responses hide the
 * list and show the no-data view instead, while being offline only shows a snackbar.
 */
package com.bravonia.vedantapp.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.MyClassStudentListResponse;
import com.bravonia.vedantapp.response.SectionModelForStudentList;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TeacherMyClassListFragment extends BaseFragment {

    @BindView(R.id.rvClassStudentList)
    RecyclerView rvClassStudentList;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    private Map<String, List<MyClassStudentListResponse.ClassStudentList>> stringListMap = new TreeMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_class_list, container, false);
        ButterKnife.bind(this, view);
        setTitle("Classwise Strength");
        // The request is asynchronous, so the layout manager set below is in place before the
        // callback attaches an adapter.
        getClassStudentList();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        rvClassStudentList.setLayoutManager(linearLayoutManager);
        return view;
    }

    /**
     * Showing the fragment again only restores the title; the list is not reloaded.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setTitle("Classwise Strength");
        }
    }

    void getClassStudentList() {
        // The catch covers only the work done while sending the request; an exception thrown later
        // inside success or failure is outside it.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The progress shown here is hidden at the start of success, in failure, and in
                // the catch below.
                methods.isProgressShow(mActivity);
                final Login_Response_Table responseTable = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getMyClassStudentListv2(responseTable.getBatchId(), responseTable.getUserSourceId(), responseTable.getOrgGroupId(), "CLIENT_KEY_PLACEHOLDER", responseTable.getUserId(), new Callback<MyClassStudentListResponse>() {
                    @Override
                    public void success(MyClassStudentListResponse myClassStudentListResponse, Response response) {
                        methods.isProgressHide();
                        // Only StatusCode 1 counts as success; any other code, like an empty list,
                        // hides the list and shows the no-data view.
                        if (myClassStudentListResponse.StatusCode == 1) {
                            if (myClassStudentListResponse.classStudentLists.size() > 0) {
                                rvClassStudentList.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);
                                // The key is the decimal text of ClassOrderIndex followed by that
                                // of DivisionOrderIndex, parsed as an int: class 2, division 1
                                // gives 21, and class 10, division 1 gives 101. The TreeMap orders
                                // sections by this number, so 21 comes before 101, and students
                                // with the same key share one list in response order.
                                Map<Integer, List<MyClassStudentListResponse.ClassStudentList>> grouped = new TreeMap<>();
                                for (int i = 0; i < myClassStudentListResponse.classStudentLists.size(); i++) {
                                    //Key value should be integer
                                    if (grouped.containsKey(Integer.parseInt(String.valueOf(myClassStudentListResponse.classStudentLists.get(i).ClassOrderIndex) + String.valueOf(myClassStudentListResponse.classStudentLists.get(i).DivisionOrderIndex)))) {
                                        grouped.get(Integer.parseInt(String.valueOf(myClassStudentListResponse.classStudentLists.get(i).ClassOrderIndex) + String.valueOf(myClassStudentListResponse.classStudentLists.get(i).DivisionOrderIndex))).add(myClassStudentListResponse.classStudentLists.get(i));
                                    } else {
                                        List<MyClassStudentListResponse.ClassStudentList> classStudentList = new ArrayList<>();
                                        classStudentList.add(myClassStudentListResponse.classStudentLists.get(i));
                                        grouped.put(Integer.parseInt(String.valueOf(myClassStudentListResponse.classStudentLists.get(i).ClassOrderIndex) + String.valueOf(myClassStudentListResponse.classStudentLists.get(i).DivisionOrderIndex)), classStudentList);
                                    }
                                }
                                List<SectionModelForStudentList> allSampleData = new ArrayList<>();
                                // iterate through Map and prepare the section model list
                                for (Map.Entry<Integer, List<MyClassStudentListResponse.ClassStudentList>> entry : grouped.entrySet()) {
                                    allSampleData.add(new SectionModelForStudentList(entry.getKey(), entry.getValue()));
                                }
                                SectionRecyclerViewAdapterForStudentList sectionRecyclerViewAdapter = new
                                    SectionRecyclerViewAdapterForStudentList(allSampleData);
                                rvClassStudentList.setAdapter(sectionRecyclerViewAdapter);
                            } else {
                                rvClassStudentList.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        } else {
                            rvClassStudentList.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // The RetrofitError goes to the activity's errorType first; then the
                        // progress is hidden and the no-data view shown.
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        rvClassStudentList.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                // Offline, no request is made, and the list and the no-data view keep their
                // current visibility.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            rvClassStudentList.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    //GROUP RECYCLERVIEW PER ITEM
    public class SectionRecyclerViewAdapterForStudentList extends
        RecyclerView.Adapter<SectionRecyclerViewAdapterForStudentList.SectionViewHolder> {

        /**
         * One entry per class-division group, in the order built by getClassStudentList; its size
         * is the number of outer rows.
         */
        private List<SectionModelForStudentList> expandableListTitle;

        public SectionRecyclerViewAdapterForStudentList(List<SectionModelForStudentList> expandableListTitle) {
            this.expandableListTitle = expandableListTitle;
        }

        @NonNull
        @Override
        public SectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                    int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_dashboard_group, parent, false);
            return new SectionViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull SectionViewHolder holder, int position) {
            // The label comes from the first student whose recomputed key equals the section key.
            // Every student in a section was grouped under that key, so the first one matches and
            // its ClassDivision becomes the header.
            final SectionModelForStudentList sectionModel = expandableListTitle.get(position);
            for (int i = 0; i < sectionModel.getItemArrayList().size(); i++) {
                if (Integer.parseInt(String.valueOf(sectionModel.getItemArrayList().get(i).ClassOrderIndex) + String.valueOf(sectionModel.getItemArrayList().get(i).DivisionOrderIndex)) == sectionModel.getSectionLabel()) {
                    holder.sectionLabel.setText(sectionModel.getItemArrayList().get(i).ClassDivision);
                    break;
                }
            }
            // Each bind makes a new layout manager and inner adapter, so a recycled row is fully
            // reset to the students of the section now at this position.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
            holder.itemRecyclerView.setLayoutManager(linearLayoutManager);

            ClassStudentListAdapter classStudentListAdapter = new ClassStudentListAdapter(sectionModel.getItemArrayList());
            holder.itemRecyclerView.setAdapter(classStudentListAdapter);

        }

        @Override
        public int getItemCount() {
            return expandableListTitle.size();
        }

        /**
         * Looks up the header text and the nested list in row_dashboard_group by id, once per row
         * view.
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

    //ITEM LIST PER GROUP ITEM
    public class ClassStudentListAdapter extends RecyclerView.Adapter<ClassStudentListAdapter.ViewHolder> {
        /**
         * Students of one class-division group; each becomes one row.
         */
        List<MyClassStudentListResponse.ClassStudentList> classStudentLists;

        private ClassStudentListAdapter(List<MyClassStudentListResponse.ClassStudentList> classStudentLists) {
            this.classStudentLists = classStudentLists;
        }

        @NonNull
        @Override
        public ClassStudentListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated against parent without attaching, since RecyclerView adds the row itself.
            return new ViewHolder(LayoutInflater.from(getLifecycleActivity()).inflate(R.layout.row_my_class_student_list_dashboard, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ClassStudentListAdapter.ViewHolder holder, int position) {
            holder.actvStudentName.setText(classStudentLists.get(position).StudentName);
            holder.actvStudentCode.setText(classStudentLists.get(position).Code);
            holder.actvContactNumber.setText(classStudentLists.get(position).ContactNo);
            holder.actvRoll.setText(classStudentLists.get(position).RollNo);
        }

        @Override
        public int getItemCount() {
            return classStudentLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvStudentName)
            AppCompatTextView actvStudentName;
            @BindView(R.id.actvStudentCode)
            AppCompatTextView actvStudentCode;
            @BindView(R.id.actvContactNumber)
            AppCompatTextView actvContactNumber;
            @BindView(R.id.actvRoll)
            AppCompatTextView actvRoll;

            public ViewHolder(View view) {
                super(view);
                // ButterKnife.bind fills the four fields through the matching
                // ViewHolder_ViewBinding class and throws if any id is missing from the row
                // layout.
                ButterKnife.bind(this, view);
            }
        }
    }
}
