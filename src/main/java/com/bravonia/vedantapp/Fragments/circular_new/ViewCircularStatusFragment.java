/*
 * Shows the list of people who viewed one circular. The circular id arrives through the fragment
 * arguments from newInstance, and onViewCreated binds the views and calls initComponent, which
 * sets up a vertical list and requests the view list for that id. A successful response with
 * statusCode 1 fills the RecyclerView with a name, code and formatted view time per row. Any other
 * status, or a failed request, hides the list and shows the no-data panel.
 */
package com.bravonia.vedantapp.Fragments.circular_new;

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
import com.bravonia.vedantapp.response.CircularStatusResponse;
import com.bravonia.vedantapp.response.HomeworkStatusListResponse;
import com.bravonia.vedantapp.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ViewCircularStatusFragment extends BaseFragment {
    Login_Response_Table lr;

    ArrayList<HomeworkStatusListResponse.HWStatusList> hwStatusLists = new ArrayList<>();
    /**
     * Assigned by the adapter's constructor and read by every adapter method, so the adapter
     * always shows whatever list was stored here last.
     */
    public List<CircularStatusResponse.CircularViewList> studentLists;

    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    private RecyclerView.LayoutManager layoutManager;
    private TaskDashboardAdapter taskDashboardAdapter;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;


    /**
     * Puts the id under the "CircularId" key, which onCreate reads back.
     */
    public static ViewCircularStatusFragment newInstance(String CircularId) {
        ViewCircularStatusFragment fragment = new ViewCircularStatusFragment();
        Bundle args = new Bundle();
        args.putString("CircularId", CircularId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stays empty when the fragment is created without arguments, and is then sent to the request
     * as is.
     */
    private String CircularId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            CircularId = getArguments().getString("CircularId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_view_homework_status, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        initComponent();
    }


    /**
     * The layout manager is set here, before the network call attaches an adapter, so the
     * RecyclerView can lay out rows as soon as the adapter arrives.
     */
    public void initComponent() {
        mActivity.setTitle("Create Circular", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        layoutManager = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);
        lr = Common_Methods.getLoginUser(mActivity);
        getHomeworkStatusList();
    }

    private void getHomeworkStatusList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // A progress indicator is shown here and hidden in both the success and failure
            // callbacks.
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().CircularkViewGet(CircularId, new Callback<CircularStatusResponse>() {
                @Override
                public void success(CircularStatusResponse circularStatusResponse, Response response) {
                    methods.isProgressHide();
                    // With statusCode 1 the list is shown even when circularViewList is empty, and
                    // the no-data panel stays hidden.
                    if (circularStatusResponse.statusCode == 1) {

                        taskDashboardAdapter = new TaskDashboardAdapter(circularStatusResponse.circularViewList);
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
            // When offline, only a snackbar appears and neither the list nor the no-data panel
            // changes visibility.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Inner adapter that writes its list into the fragment's studentLists field rather than
     * keeping its own copy.
     */
    class TaskDashboardAdapter extends RecyclerView.Adapter<TaskDashboardAdapter.ViewHolder> {
        public TaskDashboardAdapter(List<CircularStatusResponse.CircularViewList> studentLists) {
            ViewCircularStatusFragment.this.studentLists = studentLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_status_classwork, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The raw ViewByDateTime value is formatted through methods.convertBatchDate before
            // display.
            holder.txtDateTime.setText(methods.convertBatchDate(studentLists.get(position).ViewByDateTime));
            holder.txtName.setText(studentLists.get(position).Name);
            holder.txtCode.setText(studentLists.get(position).Code);
        }

        @Override
        public int getItemCount() {
            // Counts the outer studentLists field that the constructor set.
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
                // Binding through the generated ViewHolder_ViewBinding fills the three text views
                // from the row layout.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
