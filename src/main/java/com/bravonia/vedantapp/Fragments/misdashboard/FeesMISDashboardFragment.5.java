package com.bravonia.vedantapp.Fragments.misdashboard;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.OrgGroupBatchListResponse;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FeesMISDashboardFragment extends BaseFragment {

    @BindView(R.id.llMainStaffAttendance)
    LinearLayout llMainStaffAttendance;
    @BindView(R.id.llReceiptdetails)
    LinearLayout llReceiptdetails;

    @BindView(R.id.llStatus)
    LinearLayout llStatus;
    @BindView(R.id.llFeeStatus)
    LinearLayout llFeeStatus;
    @BindView(R.id.llPending)
    LinearLayout llPending;

    @BindView(R.id.spnnr_attndnce_list_grp)
    Spinner spnnr;

    /**
     * Login details whose org group id and user id are sent with the org group list request.
     */
    private Login_Response_Table userBean;
    ArrayAdapter<String> spnnerAdptr;
    /**
     * Id of the org group chosen in the top spinner. It holds "0" until the first selection and is
     * then overwritten from idList on every selection.
     */
    String selectedId = "0";
    @BindView(R.id.spnnr_type)
    AppCompatSpinner spnnr_type;

    @BindView(R.id.spnnr_type_status)
    AppCompatSpinner spnnr_type_status;

    @BindView(R.id.txtReceipt)
    AppCompatTextView txtReceipt;
    @BindView(R.id.txtStatus)
    AppCompatTextView txtStatus;
    @BindView(R.id.txtPending)
    AppCompatTextView txtPending;
    @BindView(R.id.txtCollection)
    AppCompatTextView txtCollection;
    @BindView(R.id.txtLastUpdatedDate)
    AppCompatTextView txtLastUpdatedDate;

    /**
     * Titles shown in the org group spinner. It runs parallel to idList: the entry at index i in
     * both lists comes from the same response item.
     */
    ArrayList<String> spnnerList = new ArrayList<>();
    /**
     * Ids matching spnnerList by index. The spinner position is used directly as an index here, so
     * both lists must always be filled together and in the same order.
     */
    ArrayList<String> idList = new ArrayList<>();
    /**
     * Entries for the collection type spinner. Its positions 0 to 4 are mapped to the codes "11"
     * to "15" when a collection dashboard is requested.
     */
    ArrayList<String> typeList = new ArrayList<>();
    /**
     * Entries for the status type spinner shown in the fee status section.
     */
    ArrayList<String> typeListStatus = new ArrayList<>();

    /**
     * Chooses which branch the org group listener takes. When true, the fee total is requested
     * with "1" instead of "0" and the last updated time is stamped again.
     */
    private boolean fromRefresh = false;
    /**
     * Marks that one section tab has already been made the active one during the current
     * selection. It is reset at the start of every org group selection, so only the first
     * permitted tab is highlighted and loaded.
     */
    private boolean isFirstButton = false;

    /**
     * Permission rows for each dashboard section. A section is shown only when its row is present
     * and getRead() returns 1. A null row is handled the same as having no read access.
     */
    AppPermission_Table permissionBeanForFee, permissionBeanForReciept,
            permissionBeanForFeeStatus, permissionBeanForPending, permissionBeanForFeeCollection;

    // Loads the org group list and sets up the spinner that shows the permitted dashboard sections.
    private void getCommonOrgGroupList() {

        if (ConnectionUtil.isInternetAvailable(mActivity)) {

            WebApiClient.getInstance(mActivity)
                    .getWebApi_gson_With_Header()
                    .getCommonOrgGroupBatchList(
                            userBean.getOrgGroupId(), "API_SECRET_PLACEHOLDER",
                            userBean.getUserId(),
                            new Callback<OrgGroupBatchListResponse>() {

                                @Override
                                public void success(
                                        OrgGroupBatchListResponse response,
                                        Response response2) {

                                    // Both lists are cleared before the status check. A response
                                    // whose statusCode is not 1 leaves them empty, and the spinner
                                    // adapter is not rebuilt.
                                    idList.clear();
                                    spnnerList.clear();
                                    if (response.statusCode == 1) {

                                        // Title and Id are appended in the same step to keep the
                                        // two lists aligned by index.
                                        for (int i = 0; i < response.commonOrgGroupBatchList
                                                .size(); i++) {

                                            spnnerList.add(response.commonOrgGroupBatchList
                                                    .get(i).Title);
                                            idList.add(
                                                    response.commonOrgGroupBatchList
                                                            .get(i).Id
                                            );
                                        }

                                        // Pattern gives day/month/four-digit year followed by
                                        // 24-hour hours and minutes.
                                        SimpleDateFormat formatterCurrent = new SimpleDateFormat(
                                                "dd/MM/yyyy HH:mm");
                                        String currentDate = formatterCurrent
                                                .format(new Date());
                                        txtLastUpdatedDate.setText(currentDate);

                                        spnnerAdptr = new ArrayAdapter<String>(
                                                mActivity,
                                                R.layout.spinner_item,
                                                spnnerList);

                                        spnnerAdptr
                                                .setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                                        // The adapter and selection are set before the listener is
                                        // attached. The spinner still reports its initial
                                        // selection to the listener once it is laid out, and that
                                        // report is what loads the first dashboard.
                                        spnnr.setAdapter(spnnerAdptr);
                                        spnnr.setSelection(0);
                                        spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                                                       long id) {
                                                // Reset so the tab checks below can pick a new
                                                // active tab for this org group.
                                                isFirstButton = false;
                                                // Read before the fromRefresh check, so selectedId
                                                // is current in both branches before any request
                                                // that may depend on it.
                                                selectedId = idList.get(position);
                                                // Both branches run the same permission checks in
                                                // the same order. They differ only in the argument
                                                // passed to getFeesTotalCount and in the timestamp
                                                // update.
                                                if (!fromRefresh) {
                                                    selectedId = idList.get(position);
                                                    // The fee total section has no tab. It is shown or
                                                    // hidden on its own and does not take part in
                                                    // choosing the active tab.
                                                    if (permissionBeanForFee != null) {
                                                        if (permissionBeanForFee.getRead() == 1) {
                                                            getFeesTotalCount("0");
                                                            llFeeStatus.setVisibility(View.VISIBLE);
                                                        } else {
                                                            llFeeStatus.setVisibility(View.GONE);
                                                        }
                                                    } else {
                                                        llFeeStatus.setVisibility(View.GONE);
                                                    }

                                                    // The tab checks run in a fixed order: receipt,
                                                    // collection, pending, status. The first tab with
                                                    // read access becomes the active one. Reordering
                                                    // these blocks changes which section opens by
                                                    // default.
                                                    if (permissionBeanForReciept != null) {
                                                        if (permissionBeanForReciept.getRead() == 1) {
                                                            txtReceipt.setVisibility(View.VISIBLE);

                                                            // Active styling means a gradient background with
                                                            // white text. The other three tabs get a white
                                                            // background and primary-coloured text, and only the
                                                            // matching section layout stays visible.
                                                            if (!isFirstButton) {
                                                                isFirstButton = true;
                                                                txtReceipt.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdrawable));
                                                                txtReceipt.setTextColor(getResources().getColor(R.color.white));
                                                                txtCollection.setBackgroundColor(getResources().getColor(R.color.white));
                                                                txtCollection.setTextColor(getResources().getColor(R.color.colorPrimary));
                                                                txtStatus.setBackgroundColor(getResources().getColor(R.color.white));
                                                                txtStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
                                                                txtPending.setBackgroundColor(getResources().getColor(R.color.white));
                                                                txtPending.setTextColor(getResources().getColor(R.color.colorPrimary));

                                                                llReceiptdetails.setVisibility(View.VISIBLE);
                                                                llMainStaffAttendance.setVisibility(View.GONE);
                                                                llStatus.setVisibility(View.GONE);
                                                                llPending.setVisibility(View.GONE);
                                                                // Only the receipt tab loads its data when it is
                                                                // chosen as the active tab. The other tabs that
                                                                // follow only restyle the buttons.
                                                                getReceiptList(false, "0");
                                                            }

                                                        } else {
                                                            txtReceipt.setVisibility(View.GONE);
                                                        }
                                                    } else {
                                                        txtReceipt.setVisibility(View.GONE);
                                                    }

                                                    if (permissionBeanForFeeCollection != null) {
                                                        if (permissionBeanForFeeCollection.getRead() == 1) {
                                                            txtCollection.setVisibility(View.VISIBLE);
                                                            if (!isFirstButton) {
                                                                isFirstButton = true;
                                                                txtCollection.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdrawable));
                                                                txtCollection.setTextColor(getResources().getColor(R.color.white));
                                                                txtReceipt.setBackgroundColor(getResources().getColor(R.color.white));
                                                                txtReceipt.setTextColor(getResources().getColor(R.color.colorPrimary));
                                                                txtStatus.setBackgroundColor(getResources().getColor(R.color.white));
                                                                txtStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
                                                                txtPending.setBackgroundColor(getResources().getColor(R.color.white));
                                                                txtPending.setTextColor(getResources().getColor(R.color.colorPrimary));

                                                                llReceiptdetails.setVisibility(View.GONE);
                                                                llMainStaffAttendance.setVisibility(View.VISIBLE);
                                                                llPending.setVisibility(View.GONE);
                                                                llStatus.setVisibility(View.GONE);

                                                                // A new adapter and listener are attached on each
                                                                // org group selection that makes this tab active.
                                                                // The initial selection of the new adapter then
                                                                // triggers a request for position 0.
                                                                spnnr_type.setAdapter(new ArrayAdapter(mActivity,
                                                                        android.R.layout.simple_list_item_1, typeList));

                                                                spnnr_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                                    public void onItemSelected(AdapterView<?> parent, View view, int position,
                                                                                               long id) {

                                                                        // Each change of collection type needs a connection.
                                                                        // When offline, the current section stays as it is
                                                                        // and only a snackbar appears.
                                                                        if (ConnectionUtil.isInternetAvailable(mActivity)) {

                                                                            llMainStaffAttendance
                                                                                    .setVisibility(View.VISIBLE);

                                                                            // Maps a position to a type code: 0 gives "11", 1
                                                                            // gives "12", 2 gives "13" and 3 gives "14".
                                                                            // Position 4, and any position after it, gives "15".
                                                                            if (position == 0)
                                                                                getTakeStaffAttendaceDashboardOrgGroupWise(false, "11");
                                                                            else if (position == 1)
                                                                                getTakeStaffAttendaceDashboardOrgGroupWise(false, "12");
                                                                            else if (position == 2)
                                                                                getTakeStaffAttendaceDashboardOrgGroupWise(false, "13");
                                                                            else if (position == 3)
                                                                                getTakeStaffAttendaceDashboardOrgGroupWise(false, "14");
                                                                            else
                                                                                getTakeStaffAttendaceDashboardOrgGroupWise(false, "15");

                                                                        } else {
                                                                            methods.showSnackbar(
                                                                                    mActivity.rl_main,
                                                                                    "Please check your internet connection");
                                                                        }

                                                                    }

                                                                    public void onNothingSelected(AdapterView<?> parent) {
                                                                    }
                                                                });
                                                            }
                                                        } else {
                                                            txtCollection.setVisibility(View.GONE);
                                                        }
                                                    } else {
                                                        txtCollection.setVisibility(View.GONE);
                                                    }

                                                    // The pending tab only switches its section into
                                                    // view. It starts no request here.
                                                    if (permissionBeanForPending != null) {
                                                        if (permissionBeanForPending.getRead() == 1) {
                                                            txtPending.setVisibility(View.VISIBLE);
                                                            if (!isFirstButton) {
                                                                isFirstButton = true;
                                                                txtPending.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdrawable));
                                                                txtPending.setTextColor(getResources().getColor(R.color.white));
                                                                txtReceipt.setBackgroundColor(getResources().getColor(R.color.white));
                                                                txtReceipt.setTextColor(getResources().getColor(R.color.colorPrimary));
                                                                txtCollection.setBackgroundColor(getResources().getColor(R.color.white));
                                                                txtCollection.setTextColor(getResources().getColor(R.color.colorPrimary));
                                                                txtStatus.setBackgroundColor(getResources().getColor(R.color.white));
                                                                txtStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
                                                                llReceiptdetails.setVisibility(View.GONE);
                                                                llMainStaffAttendance.setVisibility(View.GONE);
                                                                llPending.setVisibility(View.VISIBLE);
                                                                llStatus.setVisibility(View.GONE);
                                                            }
                                                        } else {
                                                            txtPending.setVisibility(View.GONE);
                                                        }
                                                    } else {
                                                        txtPending.setVisibility(View.GONE);
                                                    }

                                                    // The status tab fills its type spinner from
                                                    // typeListStatus, using the same layout for the
                                                    // closed view and the dropdown. No selection
                                                    // listener is attached here.
                                                    if (permissionBeanForFeeStatus != null) {
                                                        if (permissionBeanForFeeStatus.getRead() == 1) {
                                                            txtStatus.setVisibility(View.VISIBLE);
                                                            if (!isFirstButton) {
                                                                isFirstButton = true;
                                                                txtStatus.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdrawable));
                                                                txtStatus.setTextColor(getResources().getColor(R.color.white));
                                                                txtReceipt.setBackgroundColor(getResources().getColor(R.color.white));
                                                                txtReceipt.setTextColor(getResources().getColor(R.color.colorPrimary));
                                                                txtCollection.setBackgroundColor(getResources().getColor(R.color.white));
                                                                txtCollection.setTextColor(getResources().getColor(R.color.colorPrimary));
                                                                txtPending.setBackgroundColor(getResources().getColor(R.color.white));
                                                                txtPending.setTextColor(getResources().getColor(R.color.colorPrimary));
                                                                llReceiptdetails.setVisibility(View.GONE);
                                                                llMainStaffAttendance.setVisibility(View.GONE);
                                                                llPending.setVisibility(View.GONE);
                                                                llStatus.setVisibility(View.VISIBLE);
                                                                ArrayAdapter mArra = new ArrayAdapter<>(mActivity,
                                                                        R.layout.view_dropdown,
                                                                        typeListStatus);
                                                                mArra.setDropDownViewResource(R.layout.view_dropdown);
                                                                spnnr_type_status.setAdapter(mArra);
                                                            }
                                                        } else {
                                                            txtStatus.setVisibility(View.GONE);
                                                        }
                                                    } else {
                                                        txtStatus.setVisibility(View.GONE);
                                                    }
                                                } else {
                                                    // In the refresh branch the last updated label is
                                                    // stamped on every selection, not only when the list
                                                    // arrives.
                                                    SimpleDateFormat formatterCurrent = new SimpleDateFormat(
                                                            "dd/MM/yyyy HH:mm");
                                                    String currentDate = formatterCurrent
                                                            .format(new Date());
                                                    txtLastUpdatedDate.setText(currentDate);

                                                    selectedId = idList.get(position);
                                                    if (permissionBeanForFee != null) {
                                                        if (permissionBeanForFee.getRead() == 1) {
                                                            // The refresh branch passes "1" where a normal
                                                            // selection passes "0".
                                                            getFeesTotalCount("1");
                                                            llFeeStatus.setVisibility(View.VISIBLE);
                                                        } else {
                                                            llFeeStatus.setVisibility(View.GONE);
                                                        }
                                                    } else {
                                                        llFeeStatus.setVisibility(View.GONE);
                                                    }

                                                    if (permissionBeanForReciept != null) {
                                                        if (permissionBeanForReciept.getRead() == 1) {
                                                            txtReceipt.setVisibility(View.VISIBLE);

                                                            if (!isFirstButton) {
                                                                isFirstButton = true;
                                                                txtReceipt.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdrawable));
                                                                txtReceipt.setTextColor(getResources().getColor(R.color.white));
                                                                txtCollection.setBackgroundColor(getResources().getColor(R.color.white));
                                                                txtCollection.setTextColor(getResources().getColor(R.color.colorPrimary));
                                                                txtStatus.setBackgroundColor(getResources().getColor(R.color.white));
                                                                txtStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
                                                                txtPending.setBackgroundColor(getResources().getColor(R.color.white));
                                                                txtPending.setTextColor(getResources().getColor(R.color.colorPrimary));
                                                                llReceiptdetails.setVisibility(View.VISIBLE);
                                                                llMainStaffAttendance.setVisibility(View.GONE);
                                                                llStatus.setVisibility(View.GONE);
                                                                llPending.setVisibility(View.GONE);
                                                                // The receipt list is still requested with "0" in
                                                                // the refresh branch, the same as on a normal
                                                                // selection.
                                                                getReceiptList(false, "0");
                                                            }
                                                        } else {
                                                            txtReceipt.setVisibility(View.GONE);
                                                        }
                                                    } else {
                                                        txtReceipt.setVisibility(View.GONE);
                                                    }

                                                    if (permissionBeanForFeeCollection != null) {
                                                        if (permissionBeanForFeeCollection.getRead() == 1) {
                                                            txtCollection.setVisibility(View.VISIBLE);
                                                            if (!isFirstButton) {
                                                                isFirstButton = true;
                                                                txtCollection.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdrawable));
                                                                txtCollection.setTextColor(getResources().getColor(R.color.white));
                                                                txtReceipt.setBackgroundColor(getResources().getColor(R.color.white));
                                                                txtReceipt.setTextColor(getResources().getColor(R.color.colorPrimary));
                                                                txtStatus.setBackgroundColor(getResources().getColor(R.color.white));
                                                                txtStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
                                                                txtPending.setBackgroundColor(getResources().getColor(R.color.white));
                                                                txtPending.setTextColor(getResources().getColor(R.color.colorPrimary));
                                                                llReceiptdetails.setVisibility(View.GONE);
                                                                llMainStaffAttendance.setVisibility(View.VISIBLE);
                                                                llPending.setVisibility(View.GONE);
                                                                llStatus.setVisibility(View.GONE);

                                                                // Same collection setup as the normal branch. The
                                                                // listener is replaced with an identical one, and
                                                                // the initial selection again requests code "11".
                                                                spnnr_type.setAdapter(new ArrayAdapter(mActivity,
                                                                        android.R.layout.simple_list_item_1, typeList));
                                                                spnnr_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                                    public void onItemSelected(AdapterView<?> parent, View view, int position,
                                                                                               long id) {

                                                                        if (ConnectionUtil.isInternetAvailable(mActivity)) {

                                                                            llMainStaffAttendance
                                                                                    .setVisibility(View.VISIBLE);

                                                                            if (position == 0)
                                                                                getTakeStaffAttendaceDashboardOrgGroupWise(false, "11");
                                                                            else if (position == 1)
                                                                                getTakeStaffAttendaceDashboardOrgGroupWise(false, "12");
                                                                            else if (position == 2)
                                                                                getTakeStaffAttendaceDashboardOrgGroupWise(false, "13");
                                                                            else if (position == 3)
                                                                                getTakeStaffAttendaceDashboardOrgGroupWise(false, "14");
                                                                            else
                                                                                getTakeStaffAttendaceDashboardOrgGroupWise(false, "15");

                                                                        } else {
                                                                            methods.showSnackbar(
                                                                                    mActivity.rl_main,
                                                                                    "Please check your internet connection");
                                                                        }

                                                                    }

                                                                    public void onNothingSelected(AdapterView<?> parent) {
                                                                    }
                                                                });
                                                            }
                                                        } else {
                                                            txtCollection.setVisibility(View.GONE);
                                                        }
                                                    } else {
                                                        txtCollection.setVisibility(View.GONE);
                                                    }

                                                    if (permissionBeanForPending != null) {
                                                        if (permissionBeanForPending.getRead() == 1) {
                                                            txtPending.setVisibility(View.VISIBLE);
                                                            if (!isFirstButton) {
                                                                isFirstButton = true;
                                                                txtPending.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdrawable));
                                                                txtPending.setTextColor(getResources().getColor(R.color.white));
                                                                txtReceipt.setBackgroundColor(getResources().getColor(R.color.white));
                                                                txtReceipt.setTextColor(getResources().getColor(R.color.colorPrimary));
                                                                txtCollection.setBackgroundColor(getResources().getColor(R.color.white));
                                                                txtCollection.setTextColor(getResources().getColor(R.color.colorPrimary));
                                                                txtStatus.setBackgroundColor(getResources().getColor(R.color.white));
                                                                txtStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
                                                                llReceiptdetails.setVisibility(View.GONE);
                                                                llMainStaffAttendance.setVisibility(View.GONE);
                                                                llPending.setVisibility(View.VISIBLE);
                                                                llStatus.setVisibility(View.GONE);
                                                            }
                                                        } else {
                                                            txtPending.setVisibility(View.GONE);
                                                        }
                                                    } else {
                                                        txtPending.setVisibility(View.GONE);
                                                    }

                                                    if (permissionBeanForFeeStatus != null) {
                                                        if (permissionBeanForFeeStatus.getRead() == 1) {
                                                            txtStatus.setVisibility(View.VISIBLE);
                                                            if (!isFirstButton) {
                                                                isFirstButton = true;
                                                                txtStatus.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdrawable));
                                                                txtStatus.setTextColor(getResources().getColor(R.color.white));
                                                                txtReceipt.setBackgroundColor(getResources().getColor(R.color.white));
                                                                txtReceipt.setTextColor(getResources().getColor(R.color.colorPrimary));
                                                                txtCollection.setBackgroundColor(getResources().getColor(R.color.white));
                                                                txtCollection.setTextColor(getResources().getColor(R.color.colorPrimary));
                                                                txtPending.setBackgroundColor(getResources().getColor(R.color.white));
                                                                txtPending.setTextColor(getResources().getColor(R.color.colorPrimary));
                                                                llReceiptdetails.setVisibility(View.GONE);
                                                                llMainStaffAttendance.setVisibility(View.GONE);
                                                                llPending.setVisibility(View.GONE);
                                                                llStatus.setVisibility(View.VISIBLE);
                                                                ArrayAdapter mAdapter = new ArrayAdapter<>(mActivity,
                                                                        R.layout.view_dropdown,
                                                                        typeListStatus);
                                                                mAdapter.setDropDownViewResource(R.layout.view_dropdown);
                                                                spnnr_type_status.setAdapter(mAdapter);
                                                            }
                                                        } else {
                                                            txtStatus.setVisibility(View.GONE);
                                                        }
                                                    } else {
                                                        txtStatus.setVisibility(View.GONE);
                                                    }
                                                }
                                            }

                                            public void onNothingSelected(AdapterView<?> parent) {
                                            }
                                        });

                                    }
                                }

                                // On failure the progress indicator is hidden and the error is
                                // passed to the activity for handling. The lists keep the contents
                                // they had before the request.
                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });

        } else {
            // Without a connection no request is made, and the spinners keep whatever they showed
            // before.
            methods.showSnackbar(mActivity.rl_main,
                    "Please check your internet connection");
        }
    }
}
