/*
 * Shows admission or admission-inquiry counts for one organization group, broken down by
 * organization, in a list with a total at the top. The caller passes the batch, the chosen group
 * row, the mode and the host through setArgument before the view is created. onCreateView binds
 * the views, sets the title and starts the dashboard request. The request's success callback sums
 * the counts, fills the total and installs the adapter. Tapping an organization row opens
 * AdmissionCountFromOrgFragment with the same batch, mode and host. Any failure or empty result
 * hides the list panel and shows the no-data panel instead.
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
import com.bravonia.vedantapp.response.AdmissionInquiryResponse.AdmissionCountInquiryList;
import com.bravonia.vedantapp.response.Login_Response_Table;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AdmissionListOrgnationWiseFragment extends BaseFragment {

    /**
     * The group row chosen on the previous screen. Its OrgGroupId selects which group's
     * organizations the request returns.
     */
    AdmissionCountInquiryList admissionCount;
    private AdmissionAdapter admissionAdapter;
    @BindView(R.id.rvAdmissionCoutDetails)
    RecyclerView rvAdmissionCoutDetails;
    private RecyclerView.LayoutManager layoutManager;
    @BindView(R.id.llAdmissionCountMain)
    LinearLayout llAdmissionCountMain;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    /**
     * "fromAdmission" (in any letter case) selects admission counts (request type "1"). Any other
     * value selects inquiry counts (type "2").
     */
    String fromWhere = "";
    String batchId = "";
    @BindView(R.id.txtTotalAdmissionInqCount)
    AppCompatTextView txtTotalAdmissionInqCount;
    /**
     * The running sum of every row's AdmissionCount, shown in txtTotalAdmissionInqCount.
     */
    private int totalAdmissionCount = 0;
    private String hostUrl = "";
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;
    private String orgGroupName = "";

    /**
     * Must be called before the fragment's view is created, because onCreateView and the request
     * read these fields. If object is null, the request throws on OrgGroupId, and the catch block
     * shows the no-data panel.
     */
    public void setArgument(String batchId, AdmissionCountInquiryList object, String fromWhere, String getHostUrl, String orgNaem) {
        admissionCount = object;
        this.fromWhere = fromWhere;
        this.batchId = batchId;
        this.hostUrl = getHostUrl;
        orgGroupName = orgNaem;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_admission_list, container, false);

        ButterKnife.bind(this, view);

        // Shows the title bar and disables the navigation drawer while this screen is visible.
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        layoutManager = new LinearLayoutManager(getLifecycleActivity(),
                LinearLayoutManager.VERTICAL, false);
        rvAdmissionCoutDetails.setLayoutManager(layoutManager);
        txtTitle.setText(orgGroupName);

        // The request is sent only when online. Otherwise a snackbar appears and the list stays
        // empty until the view is created again.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            if (fromWhere.equalsIgnoreCase("fromAdmission")) {
                getAdmissionCountOrgnationWise("1");
                mActivity.setTitle("Admission Count Summary", 2);
            } else {
                getAdmissionCountOrgnationWise("2");
                mActivity.setTitle("Admission Inquiry Count Summary", 2);
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
        return view;
    }

    /**
     * Runs when the fragment is hidden or shown again, for example after returning from the detail
     * screen. It restores the title-bar state, the drawer lock and the mode title, which another
     * fragment may have changed.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        if (fromWhere.equalsIgnoreCase("fromAdmission")) {
            mActivity.setTitle("Admission Count Summary", 2);
        } else {
            mActivity.setTitle("Admission Inquiry Count Summary", 2);
        }
    }

    /**
     * Asks the dashboard API for per-organization counts in the chosen group and batch. The result
     * arrives asynchronously in the callback below. The try block only covers building and sending
     * the call, not work done inside success().
     */
    void getAdmissionCountOrgnationWise(String type) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // Supplies the user id sent with the request.
                Login_Response_Table loginResponseTable = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header()
                        .getadmissioncountandinquiryv2(batchId, "Organization", admissionCount.OrgGroupId,
                                "0", "API_PASSWORD_PLACEHOLDER", type, loginResponseTable.getUserId(),
                                "0", "0", "0", "1", new Callback<AdmissionInquiryResponse>() {
                                    @Override
                                    public void success(AdmissionInquiryResponse admissionInquiryResponse, Response response) {
                                        methods.isProgressHide();
                                        // A statusCode other than 1 is treated the same as an
                                        // empty list: the no-data panel is shown.
                                        if (admissionInquiryResponse.statusCode == 1) {
                                            if (admissionInquiryResponse.admissionCountInquiryLists.size() > 0) {
                                                llAdmissionCountMain.setVisibility(View.VISIBLE);
                                                llNoDataFound.setVisibility(View.GONE);
                                                // Each AdmissionCount is a numeric string. For rows
                                                // "3", "5" and "0", the total becomes 0+3+5+0 = 8.
                                                for (int i = 0; i < admissionInquiryResponse.admissionCountInquiryLists.size(); i++) {
                                                    int countTotal = Integer.parseInt(admissionInquiryResponse.admissionCountInquiryLists.get(i).AdmissionCount);
                                                    totalAdmissionCount = totalAdmissionCount + countTotal;
                                                }

                                                txtTotalAdmissionInqCount.setText(String.valueOf(totalAdmissionCount));

                                                // A new adapter over the response list replaces any
                                                // earlier one.
                                                admissionAdapter = new AdmissionAdapter(admissionInquiryResponse.admissionCountInquiryLists);
                                                rvAdmissionCoutDetails.setAdapter(admissionAdapter);

                                            } else {
                                                llAdmissionCountMain.setVisibility(View.GONE);
                                                llNoDataFound.setVisibility(View.VISIBLE);
                                            }

                                        } else {
                                            llAdmissionCountMain.setVisibility(View.GONE);
                                            llNoDataFound.setVisibility(View.VISIBLE);
                                        }
                                    }

                                    // Lets the activity report the error, then hides the progress
                                    // indicator and shows the no-data panel.
                                    @Override
                                    public void failure(RetrofitError error) {
                                        mActivity.errorType(error);
                                        methods.isProgressHide();
                                        llAdmissionCountMain.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    }
                                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            llAdmissionCountMain.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows one row per organization, with its name and count, straight from the response list
     * without copying it.
     */
    class AdmissionAdapter extends RecyclerView.Adapter<AdmissionAdapter.ViewHolder> {

        List<AdmissionCountInquiryList> studentLists;

        public AdmissionAdapter(List<AdmissionCountInquiryList> studentLists) {
            this.studentLists = studentLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View rowView = LayoutInflater.from(mActivity).inflate(
                    R.layout.row_admission_inquiry, parent, false);
            return new ViewHolder(rowView);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The row's data comes from the list at this position. The organization name and count
            // are shown as text, with the count drawn in dark gray.
            AdmissionCountInquiryList admissionCountInquiryList = studentLists.get(position);
            holder.txtOrgGroupName.setText(admissionCountInquiryList.Organization);
            holder.txtStudentCount.setText(admissionCountInquiryList.AdmissionCount);
            holder.txtStudentCount.setTextColor(mActivity.getResources().getColor(R.color.dark_gray));


            // A new listener is set on every bind, so a recycled holder always opens the
            // organization it currently shows.
            holder.txtOrgGroupName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdmissionCountFromOrgFragment countFromOrgFragment = new AdmissionCountFromOrgFragment();
                    // Passes the group name as the parent title and the tapped row's Organization
                    // as the detail name. Batch, mode and host are carried over unchanged.
                    countFromOrgFragment.setArgument(batchId, admissionCountInquiryList, fromWhere, hostUrl, orgGroupName, admissionCountInquiryList.Organization);
                    mActivity.pushFragmentDontIgnoreCurrent(countFromOrgFragment, 3);
                }
            });


        }

        @Override
        public int getItemCount() {
            // This is the number of rows; an empty list shows none.
            return studentLists.size();
        }

        /**
         * Holds the name and count views of one row. They are bound by ButterKnife in the
         * constructor.
         */
        class ViewHolder extends RecyclerView.ViewHolder {


            @BindView(R.id.txtOrgGroupName)
            AppCompatTextView txtOrgGroupName;
            @BindView(R.id.txtStudentCount)
            AppCompatTextView txtStudentCount;


            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }
}
