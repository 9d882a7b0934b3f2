/*
 * Shows admission or inquiry counts per class for a selection made on an earlier screen, and opens
 * a per-class student list when a count is tapped. setArgument stores the selection as plain
 * strings. onCreateView then binds the views, sets the title and, when online, calls the dashboard
 * API once. The response either fills a RecyclerView through the inner adapter and writes the
 * summed total, or shows the no-data panel. The adapter reads this fragment's fields to forward
 * the same selection, plus the tapped class, to AdmissionInquiryStudentListFragment.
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
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.AdmissionInquiryResponse;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.StudentAttendaceDashboardResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The fields below annotated with BindView are filled by ButterKnife.bind in onCreateView and are
 * null until then.
 */
public class AdmissionInquiryClassWiseFragment extends BaseFragment {
    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.txtTotalCount)
    AppCompatTextView txtTotalCount;
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;
    private RecyclerView.LayoutManager layoutManager;
    private StudentAttendanceGroupWiseAdapter1 studentAttendanceGroupWiseAdapter1;
    StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise takeStudentAttendaceDashboardOrgGroupWise;
    /**
     * These strings default to empty and are replaced only by setArgument. They travel unchanged
     * into the API request and the next fragment.
     */
    String fromWhere = "";
    String selectedId = "";
    String groupId = "";
    String orgId = "";
    String inquiryMainId = "";
    private String hostUrl = "";
    String fromDate = "";
    String inquiryId = "";
    private String orgGroupName = "";
    private String subHeader = "";


    //Request to load the fragment
    public void setArgument(String selectedId, String groupId, String inquiryId, String orgId, String fromWhere, String inquiryMainId, String hostUrl, String orgGroupName,
                            String subHeader) {
        // setArgument must run before onCreateView, which reads these fields. orgGroupName and
        // fromWhere must not be null, because equalsIgnoreCase is called on them.
        this.selectedId = selectedId;
        this.groupId = groupId;
        this.orgId = orgId;
        this.inquiryId = inquiryId;
        this.fromWhere = fromWhere;
        this.inquiryMainId = inquiryMainId;
        this.hostUrl = hostUrl;
        this.orgGroupName = orgGroupName;
        this.subHeader = subHeader;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_admission_inquiry_classwise, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle("Count Class Wise", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // The vertical, non-reversed layout manager must be set before an adapter is attached, or
        // the list would not lay out its rows.
        layoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);
        // An empty group name gives just the sub-header. Otherwise the title is joined with a
        // slash; for example, group "Primary" and sub-header "Pending" give "Primary / Pending".
        if (orgGroupName.equalsIgnoreCase("")) {
            txtTitle.setText(subHeader);
        } else {
            txtTitle.setText(orgGroupName + " / " + subHeader);
        }
        // Connectivity is checked here and again inside getAttendanceNotTakenList, so offline
        // opening shows the snackbar and makes no request.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // The comparison ignores case, so "adminssionCount" in any casing sends status type
            // "1". Every other fromWhere value, including an empty one, sends "2".
            if (fromWhere.equalsIgnoreCase("adminssionCount")) {
                getAttendanceNotTakenList("1");
            } else {
                getAttendanceNotTakenList("2");
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        //show specific fragment related title
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Count Class Wise", 2);
    }

    /*
     * ================getattendance=========
     **/
    void getAttendanceNotTakenList(String statusType) {
        // Sends one asynchronous request with the stored selection and the given status type. The
        // callbacks run later, so exceptions inside them are not caught by this try block.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Every path after this call hides the progress again: success, failure, and the
                // catch block.
                methods.isProgressShow(mActivity);
                //use login pref value to pass it to api
                Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                String userId = "";
                userId = loginUser.getUserId();
                // The fixed literals in this call ("StatusClassWise", "0", "1") are sent exactly
                // as written. The host URL chosen through setArgument selects which dashboard
                // server receives the request.
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().
                        getadmissioncountandinquiryv2(selectedId, "StatusClassWise", groupId, orgId, "API_PASSWORD_PLACEHOLDER", statusType, userId, inquiryId, "0", inquiryMainId, "1", new Callback<AdmissionInquiryResponse>() {
                            @Override
                            public void success(AdmissionInquiryResponse takeStudentAttendaceDashboard, Response response) {
                                methods.isProgressHide();
                                // Only status code 1 with at least one row fills the list. A non-1
                                // code or an empty list shows the no-data panel and leaves the
                                // total text unchanged.
                                if (takeStudentAttendaceDashboard.statusCode == 1) {
                                    if (takeStudentAttendaceDashboard.admissionCountInquiryLists.size() > 0) {
                                        llAttendancboard.setVisibility(View.VISIBLE);
                                        llNoDataFound.setVisibility(View.GONE);
                                        // The total is the sum of every row's StatusCount, which
                                        // arrives as a string; for example, rows "3", "5" and "0"
                                        // give 8. A value that is not an integer makes parseInt
                                        // throw here.
                                        int sum = 0;
                                        for (int i = 0; i < takeStudentAttendaceDashboard.admissionCountInquiryLists.size(); i++) {
                                            sum = sum + Integer.parseInt(takeStudentAttendaceDashboard.admissionCountInquiryLists.get(i).StatusCount);
                                        }
                                        txtTotalCount.setText(String.valueOf(sum));
                                        // A new adapter is built around the response list on each
                                        // successful load rather than updating an existing one.
                                        studentAttendanceGroupWiseAdapter1 = new StudentAttendanceGroupWiseAdapter1(takeStudentAttendaceDashboard.admissionCountInquiryLists);
                                        rvScrollable.setAdapter(studentAttendanceGroupWiseAdapter1);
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
                                // The activity handles the Retrofit error before the progress is
                                // hidden and the no-data panel replaces the list.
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
            // Exceptions thrown while preparing the request end in the same no-data state as a
            // failed response.
            e.printStackTrace();
            methods.isProgressHide();
            llAttendancboard.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Inner (non-static) adapter: it reads the enclosing fragment's mActivity and selection
     * fields, so it can only exist alongside a fragment instance. Each row shows a class name and
     * its count.
     */
    class StudentAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter1.ViewHolder> {
        List<AdmissionInquiryResponse.AdmissionCountInquiryList> admissionCounts;

        /**
         * The list is stored as passed, not copied, and must not be null because getItemCount
         * calls size on it.
         */
        public StudentAttendanceGroupWiseAdapter1(List<AdmissionInquiryResponse.AdmissionCountInquiryList> admissionCounts) {
            this.admissionCounts = admissionCounts;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity)
                    .inflate(R.layout.row_admission_inquiry_class_wise, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Rows map one-to-one onto list positions, so position n shows the nth entry from the
            // response.
            AdmissionInquiryResponse.AdmissionCountInquiryList admissionCount = admissionCounts.get(position);
            holder.txtClass.setText(admissionCount.ClassName);
            // StatusCount is already a string, so it is shown as sent. Passing it to setText as a
            // String avoids the int overload, which would treat the value as a resource id.
            holder.txtCount.setText(admissionCount.StatusCount);
            // Only the count text is clickable, not the whole row. A new listener is set on every
            // bind, so a recycled holder always opens the class it currently shows.
            holder.txtCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AdmissionInquiryStudentListFragment admissionInquiryStudentListFragment=new AdmissionInquiryStudentListFragment();
                    // The argument order differs from this class's setArgument: orgId comes before
                    // inquiryId. The tapped row's ClassId and ClassName are added after the
                    // carried-over selection.
                    admissionInquiryStudentListFragment.setArgument(selectedId,groupId,orgId,inquiryId,admissionCount.ClassId,fromWhere,hostUrl,inquiryMainId,orgGroupName,subHeader,admissionCount.ClassName);
                    mActivity.pushFragmentDontIgnoreCurrent(admissionInquiryStudentListFragment,3);

                }
            });
        }

        @Override
        public int getItemCount() {
        // The row count follows the response list directly. The success branch attaches this
        // adapter only when that list has at least one entry.
        return admissionCounts.size();
        }

        /**
         * Holds the two text views of one row. They are filled by ButterKnife.bind in the
         * constructor and read in onBindViewHolder.
         */
        class ViewHolder extends RecyclerView.ViewHolder{
            @BindView(R.id.txtClass)
            AppCompatTextView txtClass;
            @BindView(R.id.txtCount)
            AppCompatTextView txtCount;
            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this,itemView);
            }
        }
    }
}
