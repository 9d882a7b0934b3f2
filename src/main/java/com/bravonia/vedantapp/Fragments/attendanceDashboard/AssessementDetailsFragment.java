/*
 * Shows a per-student assessment list fetched from a dashboard web API. A caller sets the host URL
 * and filter ids through setArgument. onCreateView then binds the views, sets the title bar and,
 * when online, calls getAssessmentDetails. That request's callback either fills the RecyclerView
 * through the inner adapter or swaps in the no-data panel. The progress indicator is shown before
 * the request and hidden on success, on failure or when an exception is thrown.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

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
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.AssessmentDashboardResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AssessementDetailsFragment extends BaseFragment {

    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;

    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;

    LinearLayoutManager layoutManager;
    StudentAttendanceGroupWiseAdapter1 taskDashboardAdapter;
    String studentType = "";
    String fromWhere = "";
    String fromDate = "";
    String selectedId="";
    String hostUrl="";
    /**
     * The filter ids default to "0" until setArgument replaces them, while orgGroupId has no
     * default and stays null until then.
     */
    String classId="0";
    String divisionId="0";
    String employeeId="0";
    String subjectId="0";
    String rangId="0";
    String typeId="0";
    String  orgGroupId;
    String examId="0";
    String userId="0";

    /**
     * Stores the host and filter values that onCreateView sends with the request, so it must be
     * called before the view is created. Nothing is checked here, but userId must later parse as a
     * long.
     */
    public void setArgument(String hostUrl,String selectedId,String classId,String divisionId,String employeeId,String subjectId,
                            String rangId, String typeId, String orgGroupId,  String examId,  String userId)
    {
        this.hostUrl=hostUrl;
        this.selectedId=selectedId;
        this.classId=classId;
        this.divisionId=divisionId;
        this.employeeId=employeeId;
        this.subjectId=subjectId;
        this.rangId=rangId;
        this.typeId=typeId;
        this.orgGroupId=orgGroupId;
        this.examId=examId;
        this.userId=userId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_assessement_detail, container, false);
        ButterKnife.bind(this, view);
        // Title, title bar and drawer state are set here and again in onHiddenChanged, so they are
        // restored when the fragment is shown after being hidden.
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        layoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);
        // When offline, no request is made and only a snackbar appears, so the list and no-data
        // panels keep the visibility the layout gives them.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getAssessmentDetails(selectedId,classId,divisionId,subjectId,employeeId,rangId,typeId,examId,userId);
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
    }
    /**
     * The parameters shadow the fields of the same name and are passed to getAssessmentv2 in a
     * different order than they are received. hostUrl and orgGroupId are read from the fields
     * instead.
     */
    private void getAssessmentDetails(String selectedId,String classId,String divisionId,String subjectId,String employeeId,String rangId,String typeId,String examId,String userId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getLifecycleActivity());
                // Long.parseLong throws NumberFormatException for a null or non-numeric userId
                // before the request is sent. The catch below then shows the no-data panel.
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getAssessmentv2(selectedId,divisionId,examId,orgGroupId,rangId,subjectId,"YOUR_API_PASSWORD",typeId,Long.parseLong(userId),employeeId,classId,true,new Callback<AssessmentDashboardResponse>() {
                    @Override
                    public void success(AssessmentDashboardResponse assessmentDashboardResponse, Response response) {
                        // A list of size zero shows the no-data panel. Any other size builds a new
                        // adapter, which replaces the earlier one on every successful response.
                        if (assessmentDashboardResponse.assessmentLists.size() > 0) {
                            llAttendancboard.setVisibility(View.VISIBLE);
                            llNoDataFound.setVisibility(View.GONE);
                            taskDashboardAdapter = new StudentAttendanceGroupWiseAdapter1(assessmentDashboardResponse.assessmentLists);
                            rvScrollable.setAdapter(taskDashboardAdapter);
                            methods.isProgressHide();
                        } else {
                            methods.isProgressHide();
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
    /**
     * Adapter over the response's assessment list, held by reference. Each row shows the student
     * code, the name and the parent contact number, and the item count is the list's size.
     */
    class StudentAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter1.ViewHolder> {

        List<AssessmentDashboardResponse.AssessmentList> assessments;

        public StudentAttendanceGroupWiseAdapter1(List<AssessmentDashboardResponse.AssessmentList> assessments) {
            this.assessments = assessments;
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtStudentName)
            AppCompatTextView txtStudentName;

            @BindView(R.id.txtStudentCode)
            AppCompatTextView txtStudentCode;

            @BindView(R.id.txtParentNo)
            AppCompatTextView txtParentNo;
            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows are inflated with mActivity instead of the parent's context and are not
            // attached to the parent, which leaves attaching them to the RecyclerView.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_assessement_details, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // position comes from the RecyclerView within the range set by getItemCount, so the
            // list must not shrink unless the adapter is notified.
            AssessmentDashboardResponse.AssessmentList singleton = assessments.get(position);
            holder.txtStudentCode.setText(singleton.StudentCode);
            holder.txtStudentName.setText(singleton.StudentName);
            holder.txtParentNo.setText(singleton.ParentContactNo);

        }

        @Override
        public int getItemCount() {
            return assessments.size();
        }
    }
}
