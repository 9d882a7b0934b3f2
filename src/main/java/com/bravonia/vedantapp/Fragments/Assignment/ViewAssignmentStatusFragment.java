/*
 * Shows the assignment view list that the web API returns for one classwork id passed in as an
 * argument. newInstance stores the id in the arguments bundle and onCreate reads it back.
 * onViewCreated binds the views and calls initComponent, which sets up a vertical list and starts
 * the request. The callback either installs a TaskDashboardAdapter over the returned list or shows
 * the no-data panel. Failures also show that panel and pass the error to the activity. The adapter
 * keeps its rows in the fragment's studentLists field, not in itself.
 */
package com.bravonia.vedantapp.Fragments.Assignment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
import com.bravonia.vedantapp.response.AssignmentStatusResponse;
import com.bravonia.vedantapp.response.HomeworkStatusListResponse;
import com.bravonia.vedantapp.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ViewAssignmentStatusFragment extends BaseFragment {

    /**
     * The adapter's constructor sets this shared field, and every bind and item count reads it, so
     * it stays null until the first successful response.
     */
    public List<AssignmentStatusResponse.AssignmentViewList> studentLists;
    ArrayList<HomeworkStatusListResponse.HWStatusList> hwStatusLists = new ArrayList<>();
    private RecyclerView.LayoutManager layoutManager;
    Login_Response_Table lr;
    /**
     * Stays empty when the fragment has no arguments, and the request is then sent with an empty
     * id.
     */
    private String ClassworkId = "";
    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    private TaskDashboardAdapter taskDashboardAdapter;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    public static ViewAssignmentStatusFragment newInstance(String param1) {
        ViewAssignmentStatusFragment fragment = new ViewAssignmentStatusFragment();
        Bundle args = new Bundle();
        args.putString("ClassworkId", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            ClassworkId = getArguments().getString("ClassworkId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_view_homework_status, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before initComponent, which uses rvScrollable.
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        initComponent();
    }

    public void initComponent() {
        mActivity.setTitle("Create Assignment", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // Without a layout manager the RecyclerView lays out no rows.
        layoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);
        lr = Common_Methods.getLoginUser(mActivity);
        getHomeworkStatusList();
    }

    private void getHomeworkStatusList() {
        // With no connection no request is made, and the list and panel keep the visibility set in
        // the layout.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().assignmentviewget(ClassworkId, new Callback<AssignmentStatusResponse>() {
                @Override
                public void success(AssignmentStatusResponse modelClassList, Response response) {
                    methods.isProgressHide();
                    // Only status code 1 counts as data; any other code shows the no-data panel
                    // even if a list came back.
                    if (modelClassList.statusCode == 1) {
                        taskDashboardAdapter = new TaskDashboardAdapter(modelClassList.assignmentViewList);
                        rvScrollable.setAdapter(taskDashboardAdapter);
                        rvScrollable.setVisibility(View.VISIBLE);
                        llNoDataFound.setVisibility(View.GONE);
                    } else {

                        rvScrollable.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    rvScrollable.setVisibility(View.GONE);
                    llNoDataFound.setVisibility(View.VISIBLE);
                    mActivity.errorType(error);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    class TaskDashboardAdapter extends RecyclerView.Adapter<TaskDashboardAdapter.ViewHolder> {
        /**
         * Writes the list into the outer fragment's field, so a newer adapter replaces the data
         * that an earlier one would read.
         */
        public TaskDashboardAdapter(List<AssignmentStatusResponse.AssignmentViewList> studentLists) {
            ViewAssignmentStatusFragment.this.studentLists = studentLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_status_classwork, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Each row shows the converted ViewByDateTime, the Name and the Code of the item at
            // this position.
            holder.txtDateTime.setText(methods.convertBatchDate(ViewAssignmentStatusFragment.this.studentLists.get(position).ViewByDateTime));
            holder.txtName.setText(ViewAssignmentStatusFragment.this.studentLists.get(position).Name);
            holder.txtCode.setText(ViewAssignmentStatusFragment.this.studentLists.get(position).Code);
        }

        @Override
        public int getItemCount() {
            // Reads the same outer field that onBindViewHolder indexes, so positions passed to
            // binding always fall within that list.
            return studentLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtName)
            AppCompatTextView txtName;
            @BindView(R.id.txtCode)
            AppCompatTextView txtCode;
            @BindView(R.id.txtDateTime)
            AppCompatTextView txtDateTime;

            public ViewHolder(View itemView) {
                super(itemView);
                // Fills the three text fields from this row view so they are set before
                // onBindViewHolder writes to them.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
