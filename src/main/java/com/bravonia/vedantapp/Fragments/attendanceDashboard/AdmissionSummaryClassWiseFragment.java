/*
 * Shows admission counts per class and lets the user open the student list behind any count. The
 * caller passes the context through setArgument before the fragment is shown. onCreateView binds
 * the views, sets the title bar and header, and starts one request with status type "2" to the
 * dashboard API at hostUrl. A successful, non-empty response becomes a
 * StudentAttendanceGroupWiseAdapter1 on rvScrollable; any other outcome shows llNoDataFound
 * instead. Tapping a row's count pushes an AdmissionSummaryStudentListFragment for that class. The
 * list type it gets depends on typeToSend.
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

public class AdmissionSummaryClassWiseFragment extends BaseFragment {

    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;
    private RecyclerView.LayoutManager layoutManager;
    private StudentAttendanceGroupWiseAdapter1 studentAttendanceGroupWiseAdapter1;


    StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise takeStudentAttendaceDashboardOrgGroupWise;

    /**
     * These fields default to "" so that the equalsIgnoreCase checks on orgGroupName and
     * typeToSend still run when setArgument was never called.
     */
    String typeToSend = "";
    String fromDate = "";

    String selectedId = "";
    String groupId = "";
    String orgId = "";
    String inquiryId = "";
    String inquiryMainId = "";
    private String hostUrl = "";

    private String orgGroupName = "";
    private String subHeader = "";


    public AdmissionSummaryClassWiseFragment() {
        // Required empty public constructor
    }

    /**
     * Only stores values. It must run before onCreateView, which reads orgGroupName and subHeader
     * and sends the request with these fields. Note the order: inquiryId comes before orgId here,
     * while the call to AdmissionSummaryStudentListFragment.setArgument passes orgId before
     * inquiryId.
     */
    public void setArgument(String selectedId, String groupId, String inquiryId, String orgId, String typeToSend, String inquiryMainId, String hostUrl,
                            String orgGroupName, String subHeader) {
        this.selectedId = selectedId;
        this.groupId = groupId;
        this.orgId = orgId;
        this.inquiryId = inquiryId;
        this.typeToSend = typeToSend;
        this.inquiryMainId = inquiryMainId;
        this.hostUrl = hostUrl;

        this.orgGroupName = orgGroupName;
        this.subHeader = subHeader;

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_admission_summary_classwise, container, false);
        // Must come before any use of rvScrollable, txtTitle or the two panels. Those fields stay
        // null until bound.
        ButterKnife.bind(this, view);

        // onHiddenChanged repeats these three calls, so the same title state comes back when this
        // fragment is shown again.
        mActivity.setTitle("Count Class Wise", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        layoutManager = new LinearLayoutManager(getLifecycleActivity(),
                LinearLayoutManager.VERTICAL,
                false);
        rvScrollable.setLayoutManager(layoutManager);

        // An empty group name gives a header of subHeader alone. For example, orgGroupName "A" and
        // subHeader "B" give "A / B".
        if (orgGroupName.equalsIgnoreCase("")) {
            txtTitle.setText(subHeader);
        } else {
            txtTitle.setText(orgGroupName + " / " + subHeader);
        }

        // rvScrollable has no adapter until the response arrives, so the list stays empty while
        // the request is in flight.
        getAttendanceNotTakenList("2");


        return view;
    }


    /**
     * Runs on both hide and show and applies the same title state either way, whatever the value
     * of hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Count Class Wise", 2);
    }

    /**
     * Keeps the list it is given and shows one row per entry: the class name and its status count.
     */
    class StudentAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter1.ViewHolder> {
        List<AdmissionInquiryResponse.AdmissionCountInquiryList> admissionCounts;

        public StudentAttendanceGroupWiseAdapter1(List<AdmissionInquiryResponse.AdmissionCountInquiryList> admissionCounts) {
            this.admissionCounts = admissionCounts;
        }

        @Override
        public StudentAttendanceGroupWiseAdapter1.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates against parent without attaching, as RecyclerView requires. The holder
            // binds its own views.
            return new StudentAttendanceGroupWiseAdapter1.ViewHolder(LayoutInflater.from(mActivity)
                    .inflate(R.layout.row_admission_inquiry_class_wise, parent, false));
        }

        @Override
        public void onBindViewHolder(StudentAttendanceGroupWiseAdapter1.ViewHolder holder, final int position) {
            final AdmissionInquiryResponse.AdmissionCountInquiryList admissionCount =
                    admissionCounts.get(position);

            holder.txtClass.setText(admissionCount.ClassName);

            holder.txtCount.setText(admissionCount.StatusCount);

            // The listener captures this position's admissionCount. Rebinding a recycled holder
            // replaces the listener, so a tap always uses the row's current data.
            holder.txtCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // "StatusClassWise" sends the next screen "StatusStudentList". Any other
                    // typeToSend sends "NotDoneStatusStudentList". All other arguments are the
                    // same in both branches, including this row's ClassId and ClassName.
                    if (typeToSend.equalsIgnoreCase("StatusClassWise")) {
                        AdmissionSummaryStudentListFragment attendanceLogFragment = new AdmissionSummaryStudentListFragment();
                        attendanceLogFragment.setArgument(selectedId, groupId,
                                orgId, "StatusStudentList", inquiryId, admissionCount.ClassId,
                                hostUrl, inquiryMainId, orgGroupName, subHeader, admissionCount.ClassName);
                        mActivity.pushFragmentDontIgnoreCurrent(attendanceLogFragment, 3);


                    } else {
                        AdmissionSummaryStudentListFragment attendanceLogFragment = new AdmissionSummaryStudentListFragment();
                        attendanceLogFragment.setArgument(selectedId, groupId,
                                orgId, "NotDoneStatusStudentList", inquiryId, admissionCount.ClassId,
                                hostUrl, inquiryMainId, orgGroupName, subHeader, admissionCount.ClassName);
                        mActivity.pushFragmentDontIgnoreCurrent(attendanceLogFragment, 3);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // In the shown code the adapter is only built from a list whose size is above zero, so
            // this is at least 1.
            return admissionCounts.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtClass)
            AppCompatTextView txtClass;
            @BindView(R.id.txtCount)
            AppCompatTextView txtCount;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Offline, it only shows a snackbar and leaves the panels as they are. Online, it shows
     * progress and sends the request with positional arguments. The callback runs later, and it
     * hides progress on both success and failure.
     */
    void getAttendanceNotTakenList(String statusType) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);


                // The user id from the stored login goes into the request. Any exception while the
                // request is built, such as from login_table being null, falls into the catch
                // below.
                Login_Response_Table login_table = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getadmissioncountandinquiryv2(
                        selectedId,
                        typeToSend,
                        groupId,
                        orgId,
                        "YOUR_API_KEY",
                        statusType,
                        login_table.getUserId(),
                        inquiryId,
                        "0",
                        inquiryMainId,
                        "1",
                        new Callback<AdmissionInquiryResponse>() {
                            @Override
                            public void success(AdmissionInquiryResponse response,
                                                Response response2) {
                                // Progress is hidden first, so each outcome below leaves no
                                // spinner behind.
                                methods.isProgressHide();
                                // Only statusCode 1 counts as success. Any other code shows the
                                // no-data panel, just like an empty list.
                                if (response.statusCode == 1) {
                                    if (response.admissionCountInquiryLists.size() > 0) {
                                        llAttendancboard.setVisibility(View.VISIBLE);
                                        llNoDataFound.setVisibility(View.GONE);

                                        // A new adapter is set on every successful response,
                                        // replacing any earlier one.
                                        studentAttendanceGroupWiseAdapter1 = new StudentAttendanceGroupWiseAdapter1(response.admissionCountInquiryLists);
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
                                // The activity handles the error first, then the list panel is
                                // swapped for the no-data panel.
                                mActivity.errorType(error);
                                methods.isProgressHide();

                                llAttendancboard.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);

                            }
                        });
            } else methods.showSnackbar(mActivity.rl_main,
                    "Please check your internet connection");

        } catch (Exception e) {
            // This only catches failures thrown while setting up the request. Errors inside the
            // callbacks happen later, outside this try.
            e.printStackTrace();
            methods.isProgressHide();

            llAttendancboard.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);

        }
    }


}
