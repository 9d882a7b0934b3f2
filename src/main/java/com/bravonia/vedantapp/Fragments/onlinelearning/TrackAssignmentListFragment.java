/*
 * Fetches, for one learning id, a per-student list of assignment views from the web API and shows
 * it as rows in a RecyclerView, or shows a no-data panel instead. The caller passes the id through
 * setArguments before the view exists. onCreateView binds the views, sets up the activity's title
 * bar and starts the request. The asynchronous callback decides which of the list and the panel is
 * visible and hands the received rows to the inner adapter, whose holders show class, roll number,
 * student name and three view flags for each row.
 */
package com.bravonia.vedantapp.Fragments.onlinelearning;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.bravonia.vedantapp.response.TrackAssignmentResponse;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TrackAssignmentListFragment extends BaseFragment {
    @BindView(R.id.rvTrack)
    RecyclerView rvTrack;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    LectureListAdapter lectureListAdapter;
    Login_Response_Table login;
    /**
     * Obtained from MainActivity.getInstance() in onCreateView; onHiddenChanged and the request
     * callbacks use it, so they assume the view has been created.
     */
    MainActivity mActivity;
    String learningId = "";

    /**
     * Overloads the framework setArguments with a plain String kept in a field; it must be called
     * before onCreateView, which passes learningId to getLectureList, or else the initial value is
     * used.
     */
    public void setArguments(String learningId) {
        this.learningId = learningId;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_track_assignment, container, false);
        ButterKnife.bind(this, v);
        mActivity = MainActivity.getInstance();
        mActivity.setTitle("Assignment View", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        login = Common_Methods.getLoginUser(mActivity);
        // The layout manager is set before the request so the list can display as soon as the
        // callback attaches an adapter.
        rvTrack.setLayoutManager(new LinearLayoutManager(mActivity));
        getLectureList(learningId);
        return v;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.setTitle("Assignment View", 2);
    }

    void getLectureList(String learningId) {
        try {
            // When offline, no request is made: the no-data panel is shown with a snackbar and the
            // progress indicator is never started.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);

                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getonlinelearningassignmentviewget(learningId, "<AUTHORIZE_KEY>", new Callback<TrackAssignmentResponse>() {
                    @Override
                    public void success(TrackAssignmentResponse trackAssignmentResponse, Response response) {
                        // Only StatusCode 1 with at least one row shows the list; status 1 with
                        // zero rows, or any other status, shows the no-data panel, and the
                        // progress indicator is hidden after either branch.
                        if (trackAssignmentResponse.StatusCode == 1) {
                            if (trackAssignmentResponse.onlineLearningAssignmentViewLists.size() > 0) {
                                rvTrack.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);
                                // A new adapter is built for each response, so the rows shown are
                                // exactly those of the latest result.
                                lectureListAdapter = new LectureListAdapter(trackAssignmentResponse.onlineLearningAssignmentViewLists);
                                rvTrack.setAdapter(lectureListAdapter);
                            } else {
                                rvTrack.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        } else {
                            rvTrack.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        rvTrack.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                        methods.isProgressHide();
                        // The panel and progress indicator are settled before the error is passed
                        // to the activity's errorType.
                        mActivity.errorType(error);
                    }
                });
            } else {
                rvTrack.setVisibility(View.GONE);
                llNoDataFound.setVisibility(View.VISIBLE);
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (final Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Shows the fetched rows in list order; the list passed in is held by reference, not copied.
     */
    class LectureListAdapter extends RecyclerView.Adapter<LectureListAdapter.ViewHolder> {
        ArrayList<TrackAssignmentResponse.OnlineLearningAssignmentViewList> dataList;

        public LectureListAdapter(ArrayList<TrackAssignmentResponse.OnlineLearningAssignmentViewList> dataList) {
            this.dataList = dataList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_track_assignment, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

            // Each row writes six fields of the item at position; with three rows, positions 0 to
            // 2 are bound, matching getItemCount.
            holder.txtClass.setText(dataList.get(position).Class);
            holder.txtRoll.setText(dataList.get(position).RollNo);
            holder.isAssignment.setText(dataList.get(position).IsViewAssignment);
            holder.isReference.setText(dataList.get(position).IsViewReference);
            holder.isResource.setText(dataList.get(position).IsViewResource);
            holder.txtStudentName.setText(dataList.get(position).StudentName);

        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtClass)
            AppCompatTextView txtClass;
            @BindView(R.id.txtRoll)
            AppCompatTextView txtRoll;
            @BindView(R.id.txtStudentName)
            AppCompatTextView txtStudentName;
            @BindView(R.id.isReference)
            AppCompatTextView isReference;
            @BindView(R.id.isResource)
            AppCompatTextView isResource;
            @BindView(R.id.isAssignment)
            AppCompatTextView isAssignment;

            ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
