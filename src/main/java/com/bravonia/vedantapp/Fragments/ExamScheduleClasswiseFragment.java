/*
 * Loads the class-wise exam schedule for the logged-in user each time the view is created, and
 * lists one row per exam showing its name and class. onCreateView inflates the date-wise layout,
 * hides its date label and previous/next buttons, then calls getData. getData sends the user's
 * org, org group, batch and user ids. On success it refills the fragment's list and sets a new
 * ContentAdapter over that same list; otherwise it swaps in the no-data view.
 */
package com.bravonia.vedantapp.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.ExamScheduleClassWiseResponse;
import com.bravonia.vedantapp.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * "Class Wise" tab of TeacherExamSechduleFragment: the exams of the batch by class
 * (/api/genralassessment/examscheduleclasswise). Same screen as ExamScheduleDatewiseFragment
 * without the day picker.
 */
public class ExamScheduleClasswiseFragment extends BaseFragment {

    /**
     * Shown in place of rvToMe when there is nothing to list; after each response exactly one of
     * the two is visible.
     */
    View NoRecordForToMe;
    RecyclerView rvToMe;
    /**
     * Owned by the fragment and handed to the adapter by reference, so the adapter reads this very
     * list.
     */
    List<ExamScheduleClassWiseResponse.ExamScheduleClassWiseList> examScheduleClassWiseLists = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_exam_schdule_datewise, container, false);
        NoRecordForToMe = rootView.findViewById(R.id.llNoDataFound);
        rvToMe = rootView.findViewById(R.id.rvToMe);
        // These controls step through dates on the date-wise tab; this tab has no date, so they
        // are hidden.
        rootView.findViewById(R.id.txtStudentAttDate).setVisibility(View.GONE);
        rootView.findViewById(R.id.btnPrevious).setVisibility(View.GONE);
        rootView.findViewById(R.id.btnNext).setVisibility(View.GONE);
        rvToMe.setLayoutManager(new LinearLayoutManager(mActivity));
        // Runs on every onCreateView, so coming back to this tab after its view was destroyed
        // fetches the schedule again.
        getData();
        return rootView;
    }

    void getData() {
        // With no connection no request is made and no progress indicator is shown, so there is
        // nothing to hide.
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        methods.isProgressShow(mActivity);
        Login_Response_Table userData = Common_Methods.getLoginUser(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().getExamscheduleclasswise(userData.getOrgId(), userData.getOrgGroupId(),
                userData.getBatchId(), userData.getUserId(), "YOUR_ACCESS_CODE", new Callback<ExamScheduleClassWiseResponse>() {
                    @Override
                    public void success(ExamScheduleClassWiseResponse response, Response response2) {
                        methods.isProgressHide();
                        // Clearing before the check means an empty or unsuccessful response leaves
                        // the list empty rather than holding stale rows.
                        examScheduleClassWiseLists.clear();
                        // Rows are shown only when statusCode is 1 and the list is non-null and
                        // non-empty; for example, statusCode 1 with an empty list still shows the
                        // no-data view.
                        if (response.statusCode == 1 && response.examScheduleClassWiseLists != null && response.examScheduleClassWiseLists.size() > 0) {
                            NoRecordForToMe.setVisibility(View.GONE);
                            rvToMe.setVisibility(View.VISIBLE);
                            examScheduleClassWiseLists.addAll(response.examScheduleClassWiseLists);
                            // A fresh adapter is set on each success instead of notifying the old
                            // one.
                            rvToMe.setAdapter(new ContentAdapter(examScheduleClassWiseLists));
                        } else {
                            NoRecordForToMe.setVisibility(View.VISIBLE);
                            rvToMe.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // A failure hides the list but leaves the previous contents of
                        // examScheduleClassWiseLists in place.
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        NoRecordForToMe.setVisibility(View.VISIBLE);
                        rvToMe.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Binds rows by position from the list it was given; that list's size is the row count.
     */
    class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.ViewHolder> {
        List<ExamScheduleClassWiseResponse.ExamScheduleClassWiseList> examList;

        ContentAdapter(List<ExamScheduleClassWiseResponse.ExamScheduleClassWiseList> examList) {
            this.examList = examList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates against the parent without attaching, so RecyclerView can attach the row
            // itself.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_exam_schedule_datewise, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.txtExamName.setText(examList.get(position).ExamName);
            holder.txtClass.setText(examList.get(position).ClassName);
        }

        @Override
        public int getItemCount() {
            return examList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView txtExamName;
            AppCompatTextView txtClass;

            ViewHolder(@NonNull View itemView) {
                super(itemView);
                txtExamName = itemView.findViewById(R.id.txtExamName);
                txtClass = itemView.findViewById(R.id.txtClass);
                // The shared row layout also has subject, topic and date-time cells that
                // class-wise data does not fill, so every holder removes them from the layout.
                itemView.findViewById(R.id.txtSubject).setVisibility(View.GONE);
                itemView.findViewById(R.id.txtExamTopic).setVisibility(View.GONE);
                itemView.findViewById(R.id.txtExamDateTime).setVisibility(View.GONE);
            }
        }
    }
}
