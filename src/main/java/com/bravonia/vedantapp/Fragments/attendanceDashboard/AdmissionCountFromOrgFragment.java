/*
 * Shows admission counts for one organisation, broken down by status. The caller passes its
 * selection through setArgument. onCreateView then binds the views, sets the title and starts a
 * dashboard request. The success callback adds up the status counts and fills a RecyclerView.
 * Every result path sets llAdmissionCountMain and llNoDataFound to opposite visibilities.
 * setArgument must run before the view is created, because onCreateView reads its values straight
 * away.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.annotation.SuppressLint;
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
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.AdmissionInquiryResponse;
import com.bravonia.vedantapp.response.Login_Response_Table;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AdmissionCountFromOrgFragment extends BaseFragment {

    @BindView(R.id.rvAdmissionCoutDetails)
    RecyclerView rvAdmissionCoutDetails;
    @BindView(R.id.llAdmissionCountMain)
    LinearLayout llAdmissionCountMain;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    /**
     * Supplies the OrgId sent with the request; if it is null, building the request throws, and
     * the catch in getAdmissionCountOrgnationWise shows the no-data panel.
     */
    AdmissionInquiryResponse.AdmissionCountInquiryList admissionCount;
    @BindView(R.id.txtTotalAdmissionInqCount)
    AppCompatTextView txtTotalAdmissionInqCount;
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;
    /**
     * Selects the request type: "fromAdmission", in any case, sends "1"; anything else, including
     * this default empty string, sends "2".
     */
    String fromWhere = "";
    String batchId = "";
    private AdmissionAdapter admissionAdapter;
    private int totalAdmissionCount = 0;
    private RecyclerView.LayoutManager layoutManager;
    private String hostUrl = "";
    private String orgGroupName = "";
    private String subHeader = "";

    /**
     * Only stores the values; nothing reads them until onCreateView, so calling this after the
     * view exists does not refresh the screen.
     */
    public void setArgument(String batchId,AdmissionInquiryResponse.AdmissionCountInquiryList admissionCount,String fromWhere,String hostUrl,String orgGroupName,String subHeader) {
        this.admissionCount = admissionCount;
        this.fromWhere = fromWhere;
        this.batchId = batchId;
        this.hostUrl = hostUrl;
        this.orgGroupName = orgGroupName;
        this.subHeader = subHeader;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_admission_from_org, container, false);
        ButterKnife.bind(this, view);
        // Title bar, drawer state and title are set here and again in onHiddenChanged, so they are
        // restored when the fragment is shown again.
        mActivity.setTitle("Admission Form Status Summary", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // With orgGroupName "A" and subHeader "B" the title reads "A / B"; an empty orgGroupName
        // shows just "B".
        if (orgGroupName.equalsIgnoreCase("")) {
            txtTitle.setText(subHeader);
        } else {
            txtTitle.setText(orgGroupName + " / " + subHeader);
        }
        // The layout manager is set here, before the success callback attaches an adapter, because
        // the RecyclerView needs one to lay out its rows.
        layoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rvAdmissionCoutDetails.setLayoutManager(layoutManager);

        // Without a connection only a snackbar appears, and neither panel's visibility is changed
        // from the layout's own setting.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            if(fromWhere.equalsIgnoreCase("fromAdmission")){
                getAdmissionCountOrgnationWise("1");
            }else{
                getAdmissionCountOrgnationWise("2");
            }
        } else {
            methods.showSnackbar(mActivity.rl_main,"Please check your internet connection");
        }
        return view;
    }

    @SuppressLint("SetTextI18n")
    void getAdmissionCountOrgnationWise(String type) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The progress indicator is shown here and hidden again in success, in failure and
                // in the catch below.
                methods.isProgressShow(mActivity);
                Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().
                        getadmissioncountandinquiryv2(batchId, "Status", "0", admissionCount.OrgId, "YOUR_API_PASSWORD", type, loginUser.getUserId(), "0", "0", "0", "1", new Callback<AdmissionInquiryResponse>() {
                    @Override
                    public void success(AdmissionInquiryResponse admissionInquiryResponse, Response response) {
                        methods.isProgressHide();
                        // Any statusCode other than 1 is handled the same way as an empty list.
                        if (admissionInquiryResponse.statusCode == 1) {
                            if (admissionInquiryResponse.admissionCountInquiryLists.size() > 0) {
                                llAdmissionCountMain.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);
                                totalAdmissionCount = 0;
                                for (int i = 0; i < admissionInquiryResponse.admissionCountInquiryLists.size(); i++) {
                                    // StatusCount arrives as a string and is parsed row by row;
                                    // with counts "3" and "5" the total becomes 8.
                                    int count = Integer.parseInt(admissionInquiryResponse.admissionCountInquiryLists.get(i).StatusCount);
                                    // totalAdmissionCount is a field and is reset before each
                                    // load, so every load shows only its own total.
                                    totalAdmissionCount = totalAdmissionCount + count;
                                }
                                txtTotalAdmissionInqCount.setText("" + totalAdmissionCount);
                                // A new adapter is built on each load and holds the response list
                                // itself.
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

                    @Override
                    public void failure(RetrofitError error) {
                        // The activity's errorType handles the error before the no-data panel
                        // replaces the list.
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        llAdmissionCountMain.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main,"Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            llAdmissionCountMain.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Admission Form Status Summary", 2);


    }

    /**
     * Shows one row per entry of the list it was given; the size of that list is the item count.
     */
    class AdmissionAdapter extends RecyclerView.Adapter<AdmissionAdapter.ViewHolder> {

        List<AdmissionInquiryResponse.AdmissionCountInquiryList> studentLists;

        public AdmissionAdapter(List<AdmissionInquiryResponse.AdmissionCountInquiryList> studentLists) {
            this.studentLists = studentLists;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_admission_inquiry, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            AdmissionInquiryResponse.AdmissionCountInquiryList admissionCountInquiryList = studentLists.get(position);
            // The view named txtOrgGroupName shows the status label here, and txtStudentCount
            // shows the raw StatusCount string.
            holder.txtOrgGroupName.setText(admissionCountInquiryList.Status);
            holder.txtStudentCount.setText(admissionCountInquiryList.StatusCount);
            // Both colours are set on every bind, so recycled rows always show dark gray.
            holder.txtStudentCount.setTextColor(mActivity.getResources().getColor(R.color.dark_gray));
            holder.txtOrgGroupName.setTextColor(mActivity.getResources().getColor(R.color.dark_gray));
        }

        @Override
        public int getItemCount() {
            return studentLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtOrgGroupName)
            AppCompatTextView txtOrgGroupName;
            @BindView(R.id.txtStudentCount)
            AppCompatTextView txtStudentCount;

            /**
             * Binding in the constructor means both text views are set before onBindViewHolder
             * first uses the holder.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
