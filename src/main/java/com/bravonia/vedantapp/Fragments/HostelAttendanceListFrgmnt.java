/*
 * Shows a screen built from the frgmnt_hostel_attndnc_list layout and can refresh the locally
 * stored batch list from the server. onCreateView inflates the layout, binds its views, caches the
 * logged-in user and sets the title. get_Bach_list then uses that user's organisation id to
 * request the batches. On a 200 reply it replaces the stored Batch_List_Response rows with the
 * received ones and flags the user's current batch as active. Request failures and a missing
 * connection are reported through the hosting activity instead.
 */
package com.bravonia.vedantapp.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Batch_List_Response;
import com.bravonia.vedantapp.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class HostelAttendanceListFrgmnt extends BaseFragment {

    @BindView(R.id.rViewHostelAttndncList)
    RecyclerView rViewHostelAttndncList;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.llHostelAttndnc)
    LinearLayout llHostelAttndnc;
    /**
     * Set in onCreateView; get_Bach_list reads its org id, so it depends on this assignment having
     * happened first.
     */
    private Login_Response_Table userBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View toReturn = inflater.inflate(R.layout.frgmnt_hostel_attndnc_list, container, false);
        // Binding has to follow inflation, since it fills the @BindView fields from the views
        // inside toReturn.
        ButterKnife.bind(this, toReturn);


        userBean = Common_Methods.getLoginUser(mActivity);
        setTitle(R.string.header_changeBatch);


        return toReturn;
    }

    /*...............Function to get Batch_List.....................*/
    void get_Bach_list() {
        // This try covers only the connectivity check and the dispatch of the request; the
        // callback methods run later when the reply arrives, outside it.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Both callback paths below hide this indicator again once the request finishes.
                methods.isProgressShow(getLifecycleActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson().get_Batch_list(userBean.getOrgId(), new Callback<List<Batch_List_Response>>() {
                    @Override
                    public void success(List<Batch_List_Response> batch_list_responseList, Response response) {
                        methods.isProgressHide();
                        // Only status 200 updates the stored data; any other status reaching
                        // success leaves the stored batches as they were.
                        if (response.getStatus() == 200) {
                            ArrayList<String> spnLocationList = new ArrayList<>();
                            Batch_List_Response Bean;
                            // Existing rows are deleted before the loop, so a completed loop
                            // leaves the table holding just this reply's batches, not a merge with
                            // earlier ones.
                            new Delete().from(Batch_List_Response.class).query();
                            for (int x = 0; x < batch_list_responseList.size(); x++) {
                                Bean = new Batch_List_Response();
                                Bean.setToDate(batch_list_responseList.get(x).getToDate());
                                Bean.setOrderIndex(batch_list_responseList.get(x).getOrderIndex());
                                Bean.setIsObsolete(batch_list_responseList.get(x).getIsObsolete());
                                Bean.setOrgGroupBatchId(batch_list_responseList.get(x).getOrgGroupBatchId());
                                Bean.setFromDate(batch_list_responseList.get(x).getFromDate());
                                Bean.setId(batch_list_responseList.get(x).getId());
                                Bean.setCode(batch_list_responseList.get(x).getCode());
                                Bean.setTitle(batch_list_responseList.get(x).getTitle());
                                Bean.setIsHistory(batch_list_responseList.get(x).getIsHistory());
                                // Each row is tagged with the login user's id, read again from
                                // Common_Methods rather than taken from userBean.
                                Bean.setUserId(Common_Methods.getLoginUser(mActivity).getUserId());
                                // Flags the user's current batch: if the login user's batch id
                                // equals 5 and the reply holds ids 3, 5 and 7, only the row for 5
                                // is saved as active.
                                if (Common_Methods.getLoginUser(mActivity).getBatchId().equals(batch_list_responseList.get(x).getId())) {
                                    Bean.setActive(true);
                                } else {
                                    Bean.setActive(false);
                                }
                                Bean.save();
                            }
                            if (batch_list_responseList != null) {
                                // Collects each batch title into spnLocationList, in the order the
                                // reply lists them.
                                for (int count = 0; count < batch_list_responseList.size(); count++) {
                                    spnLocationList.add(batch_list_responseList.get(count).getTitle());
                                }
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Passes the Retrofit error to the hosting activity's errorType handler
                        // before the progress indicator is hidden.
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else {
                // Without a connection no request is sent and no progress indicator is shown; a
                // snackbar on the activity's rl_main view gives the reason.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
