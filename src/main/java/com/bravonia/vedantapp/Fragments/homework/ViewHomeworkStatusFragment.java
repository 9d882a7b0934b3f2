/*
 * Shows the classwork status rows the server returns for one classwork id, with a name, a code and
 * a formatted date-time per row. newInstance puts the id in the arguments, onCreate reads it back,
 * and onViewCreated binds the views and calls initComponent, which loads the logged-in user and
 * starts the request. The Retrofit callback either installs a TaskDashboardAdapter over the
 * returned list or switches to the empty-state layout. The adapter keeps its rows in the
 * fragment's studentLists field rather than its own, so the fragment and the adapter share that
 * list.
 */
package com.bravonia.vedantapp.Fragments.homework;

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
import com.bravonia.vedantapp.response.ClassWorkStatusResponse;
import com.bravonia.vedantapp.response.HomeworkStatusListResponse;
import com.bravonia.vedantapp.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ViewHomeworkStatusFragment extends BaseFragment {
    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;

    ArrayList<HomeworkStatusListResponse.HWStatusList> hwStatusLists = new ArrayList<>();

    /**
     * Set by the TaskDashboardAdapter constructor and read by its bind and count methods. Each new
     * adapter replaces it, so an older adapter would also see the new list.
     */
    public List<ClassWorkStatusResponse.ClassworkViewList> studentLists;
    Login_Response_Table lr;
    private TaskDashboardAdapter taskDashboardAdapter;
    private RecyclerView.LayoutManager layoutManager;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    private String ClassworkId = "";

    /**
     * The id is stored under "ClassworkId" in the arguments bundle so onCreate can recover it,
     * including after the system recreates the fragment.
     */
    public static ViewHomeworkStatusFragment newInstance(String classworkId) {
        ViewHomeworkStatusFragment fragment = new ViewHomeworkStatusFragment();
        Bundle args = new Bundle();
        args.putString("ClassworkId", classworkId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without that key, Bundle.getString returns null, which replaces the empty default.
            ClassworkId = getArguments().getString("ClassworkId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_view_homework_status, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before initComponent because it fills rvScrollable and llNoDataFound,
        // which initComponent and the request callback both use.
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        initComponent();
    }

    public void initComponent() {
        mActivity.setTitle("Create Homework", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        layoutManager = new LinearLayoutManager(getLifecycleActivity(),
                LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);
        // The login user has to be loaded before the request, since getHomeworkStatusList reads
        // its academic, group and user ids.
        lr = Common_Methods.getLoginUser(mActivity);
        getHomeworkStatusList();
    }

    private void getHomeworkStatusList() {
        // When offline, only a snackbar is shown: list and empty-state visibility stay as the
        // layout left them, and no request is made.
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson()
                .ClassworkViewGet(lr.getAcademicId(),
                        ClassworkId,
                        lr.getOrgGroupId(),
                        lr.getUserId(), new Callback<ClassWorkStatusResponse>() {
                            @Override
                            public void success(ClassWorkStatusResponse classWorkStatusResponse, Response response) {
                                methods.isProgressHide();
                                // A statusCode of 1 means success here, and any other value shows
                                // the empty-state view. A success with an empty list still shows
                                // the RecyclerView, just with no rows.
                                if (classWorkStatusResponse.statusCode == 1) {
                                    taskDashboardAdapter = new TaskDashboardAdapter(classWorkStatusResponse.ClassworkViewList);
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
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Adapter over studentLists that inflates one row_status_classwork view per item and binds it
     * through ViewHolder.
     */
    class TaskDashboardAdapter extends RecyclerView.Adapter<TaskDashboardAdapter.ViewHolder> {

        public TaskDashboardAdapter(List<ClassWorkStatusResponse.ClassworkViewList> list) {
            studentLists = list;

        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity)
                    .inflate(R.layout.row_status_classwork, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {

            // Only the timestamp is reformatted, via convertBatchDate; the name and code are shown
            // as received.
            holder.txtDateTime.setText(methods.convertBatchDate(studentLists.get(position).ViewByDateTime));
            holder.txtName.setText(studentLists.get(position).Name);
            holder.txtCode.setText(studentLists.get(position).Code);
        }

        @Override
        public int getItemCount() {
            return studentLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtName)
            AppCompatTextView txtName;
            @BindView(R.id.txtCode)
            AppCompatTextView txtCode;
            @BindView(R.id.txtDateTime)
            AppCompatTextView txtDateTime;


            public ViewHolder(View view) {
                super(view);
                // Finds the row's three text views through the matching ViewBinding class, so
                // those ids must exist in row_status_classwork.
                ButterKnife.bind(this, view);
            }
        }
    }
}
