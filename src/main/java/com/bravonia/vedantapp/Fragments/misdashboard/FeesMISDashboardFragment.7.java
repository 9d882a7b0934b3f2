package com.bravonia.vedantapp.Fragments.misdashboard;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.Fragments.attendanceDashboard.FeesCollectionSecondListFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.FeesCollectionResponseForDashboard;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.MISFeeStatusResponse;

import java.text.ParseException;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

// Fragment that loads fee collection and fee status data for the MIS dashboard,
// fills the related lists, and opens the detail screen on click.
public class FeesMISDashboardFragment extends BaseFragment {
    @BindView(R.id.rvNonScrollableStaff)
    RecyclerView rvNonScrollableStaff;
    @BindView(R.id.rvScrollableStaff)
    RecyclerView rvScrollableStaff;
    @BindView(R.id.rvStatus)
    RecyclerView rvStatus;
    SharedPreferences.Editor preferences;
    @BindView(R.id.txtfeesCollectionFromDate)
    AppCompatTextView txtfeesCollectionFromDate;
    @BindView(R.id.txtfeesCollectionToDate)
    AppCompatTextView txtfeesCollectionToDate;
    /**
     * Sent as the first argument of both requests and is part of the cache key; "0" is the value
     * used until it is changed.
     */
    String selectedId = "0";
    private Login_Response_Table userBean;
    private String fromDateForFeesCollection, serverDateForFeesCollection;
    private String toDateForFeesCollection, serverToDateForFeesCollection;
    @BindView(R.id.spnnr_type)
    AppCompatSpinner spnnr_type;
    private StaffAttendanceGroupWiseAdapter1 staffAttendanceGroupWiseAdapter1;
    @BindView(R.id.llStaffAttendancboard)
    LinearLayout llStaffAttendancboard;
    @BindView(R.id.no_data_found_staff)
    LinearLayout no_data_found_staff;
    @BindView(R.id.no_data_found_status)
    LinearLayout no_data_found_status;
    @BindView(R.id.llStatusSub)
    LinearLayout llStatusSub;
    private StaffAttendanceGroupWiseAdapter staffAttendanceGroupWiseAdapter;
    @BindView(R.id.pdStaffAtten)
    ProgressBar pdStaffAtten;
    @BindView(R.id.pdStaffStatus)
    ProgressBar pdStaffStatus;
    private StatusAdapter statusAdapter;

    /**
     * Loads the consolidated fee status list for selectedId. Every outcome hides the progress bar
     * and shows either the list or the no-data panel, except when there is no connection, where
     * only a snackbar is shown.
     */
    void getFeesStatusData(String from) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdStaffStatus.setVisibility(View.VISIBLE);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getconsolidatefeestatusdashboard(selectedId, from, "YOUR_API_PASSWORD", userBean.getUserId(), userBean.getOrgGroupId(), "0","0", "0", "0", new Callback<MISFeeStatusResponse>() {
                    @Override
                    public void success(MISFeeStatusResponse misStaffAttendanceResponse, Response response) {
                        // Only a statusCode of 1 counts as success; any other value shows the
                        // no-data panel, the same as an empty list.
                        if (misStaffAttendanceResponse.statusCode == 1) {
                            // A null consolidateFeeStatusOutLists throws here inside the callback,
                            // which is outside the outer try block.
                            if (misStaffAttendanceResponse.consolidateFeeStatusOutLists.size() > 0) {
                                llStatusSub.setVisibility(View.VISIBLE);
                                no_data_found_status.setVisibility(View.GONE);
                                statusAdapter=new StatusAdapter(misStaffAttendanceResponse.consolidateFeeStatusOutLists);
                                rvStatus.setAdapter(statusAdapter);
                                pdStaffStatus.setVisibility(View.GONE);
                            }
                            else {
                                pdStaffStatus.setVisibility(View.GONE);
                                llStatusSub.setVisibility(View.GONE);

                                no_data_found_status.setVisibility(View.VISIBLE);
                            }
                        }
                        else {
                            pdStaffStatus.setVisibility(View.GONE);
                            llStatusSub.setVisibility(View.GONE);

                            no_data_found_status.setVisibility(View.VISIBLE);

                        }

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // errorType is called before the views are changed, so an exception thrown
                        // inside it would leave the progress bar visible.
                        mActivity.errorType(error);
                        pdStaffStatus.setVisibility(View.GONE);
                        llStatusSub.setVisibility(View.GONE);

                        no_data_found_status.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                // With no connection the progress bar is never shown and the panels keep their
                // previous state.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            pdStaffStatus.setVisibility(View.GONE);
            llStatusSub.setVisibility(View.GONE);

            no_data_found_status.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Loads fee collection by pay type for the date range shown on screen. The check flag set to
     * true skips writing the response to preferences.
     */
    void getTakeStaffAttendaceDashboardOrgGroupWise(boolean check, String from) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdStaffAtten.setVisibility(View.VISIBLE);
                fromDateForFeesCollection = txtfeesCollectionFromDate.getText().toString();
                toDateForFeesCollection = txtfeesCollectionToDate.getText().toString();
                // Parsing the on-screen dd/MM/yyyy text can throw ParseException; it is caught
                // below and shows the no-data panel instead of sending a request, so the date
                // labels must always hold that format.
                serverDateForFeesCollection = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDateForFeesCollection));
                serverToDateForFeesCollection = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(toDateForFeesCollection));
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getFeeCollectionForDashboardv2(selectedId, from, serverDateForFeesCollection, serverToDateForFeesCollection, "YOUR_API_PASSWORD", userBean.getUserId(), userBean.getOrgGroupId(), "0", "0", "0", new Callback<FeesCollectionResponseForDashboard>() {
                    @Override
                    public void success(FeesCollectionResponseForDashboard misStaffAttendanceResponse, Response response) {
                        if (misStaffAttendanceResponse.statusCode == 1) {
                            // A null FeeCollectionPayTypeList throws here inside the callback,
                            // which is outside the outer try block, so the progress bar stays
                            // visible.
                            if (misStaffAttendanceResponse.FeeCollectionPayTypeList.size() > 0) {

                                llStaffAttendancboard.setVisibility(View.VISIBLE);
                                no_data_found_staff.setVisibility(View.GONE);
                                // Cache the response per selection and user
                                if (!check) {
                                    // The whole response is serialized, so the cached text changes
                                    // whenever fields are added to
                                    // FeesCollectionResponseForDashboard.
                                    Gson gson = new Gson();
                                    String json = gson.toJson(misStaffAttendanceResponse);
                                    preferences.putString(selectedId + userBean.getUserId() + "MISFEESCOLLECTIONRESPONSE", json);
                                    // commit() writes synchronously on the callback thread, and
                                    // the stored entry is replaced on every successful non-empty
                                    // load.
                                    preferences.commit();
                                }

                                // Both adapters wrap the same list instance, so the fixed column
                                // and the scrolling columns always show the same rows in the same
                                // order.
                                staffAttendanceGroupWiseAdapter = new StaffAttendanceGroupWiseAdapter(misStaffAttendanceResponse.FeeCollectionPayTypeList);
                                staffAttendanceGroupWiseAdapter1 = new StaffAttendanceGroupWiseAdapter1(misStaffAttendanceResponse.FeeCollectionPayTypeList);

                                // The non-scrolling and scrolling lists are filled together, so
                                // their row counts must match or the two halves of each row drift
                                // apart.
                                rvNonScrollableStaff.setAdapter(staffAttendanceGroupWiseAdapter);
                                rvScrollableStaff.setAdapter(staffAttendanceGroupWiseAdapter1);

                                pdStaffAtten.setVisibility(View.GONE);
                            } else {
                                pdStaffAtten.setVisibility(View.GONE);
                                llStaffAttendancboard.setVisibility(View.GONE);
                                no_data_found_staff.setVisibility(View.VISIBLE);
                            }
                        } else {
                            pdStaffAtten.setVisibility(View.GONE);
                            llStaffAttendancboard.setVisibility(View.GONE);
                            no_data_found_staff.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        pdStaffAtten.setVisibility(View.GONE);
                        llStaffAttendancboard.setVisibility(View.GONE);
                        no_data_found_staff.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            pdStaffAtten.setVisibility(View.GONE);
            llStaffAttendancboard.setVisibility(View.GONE);
            no_data_found_staff.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Binds the pay type columns of each fee collection row, and opens the detail list when the
     * total is tapped.
     */
    class StaffAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter1.ViewHolder> {

        List<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList> takeStudentAttendaceDashboardOrgGroupWises;

        public StaffAttendanceGroupWiseAdapter1(List<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_fees_collection_new_dynamic, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // Only the first row shows the column header, so the header scrolls with the list
            // instead of staying fixed.
            if (position == 0) {
                holder.llHeader.setVisibility(View.VISIBLE);
            } else {
                holder.llHeader.setVisibility(View.GONE);
            }
            final FeesCollectionResponseForDashboard.FeeCollectionPayTypeList takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            holder.txtTotal.setText(takeStudentAttendaceDashboardOrgGroupWise.Total);
            holder.txtByBank.setText(takeStudentAttendaceDashboardOrgGroupWise.ByBank);
            holder.txtCash.setText(takeStudentAttendaceDashboardOrgGroupWise.Cash);
            holder.txtChque.setText(takeStudentAttendaceDashboardOrgGroupWise.Cheque);
            holder.txtCreditCard.setText(takeStudentAttendaceDashboardOrgGroupWise.CreditCard);
            holder.txtDD.setText(takeStudentAttendaceDashboardOrgGroupWise.DD);
            holder.txtNetBanking.setText(takeStudentAttendaceDashboardOrgGroupWise.Netbanking);
            holder.txtPaymentGateway.setText(takeStudentAttendaceDashboardOrgGroupWise.PaymentGateway);
            holder.txtDebitCard.setText(takeStudentAttendaceDashboardOrgGroupWise.DebitCard);

            // The listener reads the date labels when the tap happens, not when the request was
            // made, so changing the dates without reloading sends the new range with old rows.
            holder.txtTotal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fromDateForFeesCollection = txtfeesCollectionFromDate.getText().toString();
                    toDateForFeesCollection = txtfeesCollectionToDate.getText().toString();
                    // A parse failure here is only printed, so the server dates keep their last
                    // successfully parsed values and the detail screen still opens with those.
                    try {
                        serverDateForFeesCollection = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDateForFeesCollection));
                        serverToDateForFeesCollection = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(toDateForFeesCollection));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    FeesCollectionSecondListFragment feesCollection = new FeesCollectionSecondListFragment();
                    // The spinner position picks which row id fills which argument slot and the
                    // type code "21" to "25"; the slot order and code must stay paired with the
                    // spinner entries.
                    if (spnnr_type.getSelectedItemPosition() == 0) {
                        feesCollection.setArgument(selectedId, userBean.getOrgGroupId(), takeStudentAttendaceDashboardOrgGroupWise.ReceiptBookId, "", "", "", "", serverDateForFeesCollection, serverToDateForFeesCollection, "21",
                                Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)),"",takeStudentAttendaceDashboardOrgGroupWise.ReceiptBookName);
                    } else if (spnnr_type.getSelectedItemPosition() == 1) {
                        feesCollection.setArgument(selectedId, userBean.getOrgGroupId(), "", takeStudentAttendaceDashboardOrgGroupWise.UserId, "", "", "", serverDateForFeesCollection, serverToDateForFeesCollection, "22",
                                Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)),"",takeStudentAttendaceDashboardOrgGroupWise.UserName);
                    }
                  else  if (spnnr_type.getSelectedItemPosition() == 2) {
                        feesCollection.setArgument(selectedId, userBean.getOrgGroupId(), "", "", takeStudentAttendaceDashboardOrgGroupWise.CommonOrgId, "", "", serverDateForFeesCollection, serverToDateForFeesCollection, "23",
                                Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)),"",takeStudentAttendaceDashboardOrgGroupWise.CommonOrgName);
                    }
                  else  if (spnnr_type.getSelectedItemPosition() == 3) {
                        feesCollection.setArgument(selectedId, userBean.getOrgGroupId(), "", "", "", takeStudentAttendaceDashboardOrgGroupWise.CommonFeeId, "", serverDateForFeesCollection, serverToDateForFeesCollection, "24",
                                Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)),"",takeStudentAttendaceDashboardOrgGroupWise.CommonFeeName);
                    }
                    else  {
                        // Every position past 3 lands here, so this branch sends CommonFeeId in
                        // the seventh slot where position 3 sends it in the sixth, and uses type
                        // code "25".
                        feesCollection.setArgument(selectedId, userBean.getOrgGroupId(), "", "", "", "", takeStudentAttendaceDashboardOrgGroupWise.CommonFeeId, serverDateForFeesCollection, serverToDateForFeesCollection, "25",
                                Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)),"",takeStudentAttendaceDashboardOrgGroupWise.CommonFeeName);
                    }
                    // The new fragment is pushed on top of this one, so this dashboard stays on
                    // the back stack under it.
                    mActivity.pushFragmentDontIgnoreCurrent(feesCollection, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtByBank)
            AppCompatTextView txtByBank;
            @BindView(R.id.txtCash)
            AppCompatTextView txtCash;
            @BindView(R.id.txtChque)
            AppCompatTextView txtChque;
            @BindView(R.id.txtCreditCard)
            AppCompatTextView txtCreditCard;
            @BindView(R.id.txtDD)
            AppCompatTextView txtDD;
            @BindView(R.id.txtDebitCard)
            AppCompatTextView txtDebitCard;
            @BindView(R.id.txtNetBanking)
            AppCompatTextView txtNetBanking;
            @BindView(R.id.txtPaymentGateway)
            AppCompatTextView txtPaymentGateway;
            @BindView(R.id.txtTotal)
            AppCompatTextView txtTotal;
            @BindView(R.id.llHeader)
            LinearLayout llHeader;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
