/*
 * Switches the user's active batch. loadBatches lists this user's batches from the local database
 * as a single-choice list with the current batch checked, and a tap on another row calls
 * switchBatch. switchBatch fetches the user's log-in data for that batch, copies its batch fields
 * into the stored log-in row, moves the active flag to the chosen batch and restarts at the
 * dashboard with a cleared back stack. Each failure path calls loadBatches again, so the check
 * returns to the current batch.
 */
package com.bravonia.vedantapp.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatTextView;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.Update;
import com.bravonia.vedantapp.BravoniaApplication;
import com.bravonia.vedantapp.Fragments.DashBoard.DashBoardMainFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Batch_List_Response;
import com.bravonia.vedantapp.response.Batch_List_Response_Table;
import com.bravonia.vedantapp.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Switch academic batch (drawer): lists the batches stored for the current user at log-in, marks
 * the active one, and on a tap loads the user's data for the chosen batch and reopens the home
 * screen on it.
 */
public class BatchFragment extends BaseFragment {

    ListView lvBatch;
    AppCompatTextView tvNoData;
    /**
     * Backs the list row for row, so a tapped position indexes it directly.
     */
    private List<Batch_List_Response> batchList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_batch, container, false);
        lvBatch = view.findViewById(R.id.lvBatch);
        tvNoData = view.findViewById(R.id.tvNoData);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity.hideTitleBar(false);
        mActivity.setTitle("Batch", 1);
        loadBatches();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Restores the title when the fragment is shown again after being hidden under another
        // one.
        if (!hidden)
            mActivity.setTitle("Batch", 1);
    }

    void loadBatches() {
        Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
        // Only rows saved under the current user id are listed.
        batchList = new Select().from(Batch_List_Response.class)
                .where(Batch_List_Response_Table.userId.eq(userBean.getUserId())).queryList();
        ArrayList<String> names = new ArrayList<>();
        // Stays -1 when no stored batch matches the log-in's batch id; then no row is checked, and
        // a tap on any row starts a switch.
        int activePosition = -1;
        for (int i = 0; i < batchList.size(); i++) {
            names.add(batchList.get(i).getTitle());
            if (batchList.get(i).getId().equals(userBean.getBatchId()))
                activePosition = i;
        }
        tvNoData.setVisibility(batchList.size() > 0 ? View.GONE : View.VISIBLE);
        lvBatch.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        lvBatch.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_list_item_single_choice, names));
        if (activePosition >= 0)
            lvBatch.setItemChecked(activePosition, true);
        // Copied into a final local for the listener; a tap on the row that is already active does
        // nothing.
        final int currentPosition = activePosition;
        lvBatch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position != currentPosition)
                    switchBatch(batchList.get(position));
            }
        });
    }

    /**
     * Asks /api/baseframework/LoggedInUserv2 for the user's data in the chosen batch and keeps it
     * as the current log-in.
     */
    void switchBatch(final Batch_List_Response batch) {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            // A single-choice list checks the tapped row on click, so rebuilding it moves the
            // check back to the active batch.
            loadBatches();
            return;
        }
        final Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
        methods.isProgressShow(mActivity);
        // Organisation and user stay the same as the current log-in; only the batch id differs.
        WebApiClient.getInstance2(mActivity).getWebApi_gson().get_Login(userBean.getOrgId(), userBean.getUserId(), batch.getId(), new Callback<Login_Response_Table>() {
            @Override
            public void success(Login_Response_Table batchLogin, Response response) {
                methods.isProgressHide();
                // A missing body, or a batch id that is null or "0", counts as no data for that
                // batch; nothing is stored and the list is rebuilt.
                if (batchLogin == null || batchLogin.getBatchId() == null || batchLogin.getBatchId().equals("0")) {
                    methods.showSnackbar(mActivity.rl_main, "User data is not available.");
                    loadBatches();
                    return;
                }
                // Only these six batch-dependent fields are copied into the existing log-in row,
                // which keeps everything else, such as its user and organisation ids.
                userBean.setBatchId(batchLogin.getBatchId());
                userBean.setOrgGroupBatchId(batchLogin.getOrgGroupBatchId());
                userBean.setAcademicId(batchLogin.getAcademicId());
                userBean.setUserSourceId(batchLogin.getUserSourceId());
                userBean.setBatchFromDate(batchLogin.getBatchFromDate());
                userBean.setBatchToDate(batchLogin.getBatchToDate());
                userBean.save();

                // Order matters: every batch of the user is cleared first and the chosen one is
                // set after, so the clear cannot undo the new flag.
                new Update<>(Batch_List_Response.class).set(Batch_List_Response_Table.active.eq(false))
                        .where(Batch_List_Response_Table.userId.eq(userBean.getUserId())).query();
                new Update<>(Batch_List_Response.class).set(Batch_List_Response_Table.active.eq(true))
                        .where(Batch_List_Response_Table.Id.eq(batch.getId())).query();
                // The title goes to setBatchPref with the user id and to the drawer heading.
                setBatchPref(userBean.getUserId(), batch.getTitle());
                mActivity.setBatchNameToDrawer(batch.getTitle());

                // The home screen syncs the dashboard and permissions again for the new batch.
                BravoniaApplication.isLoginFirstTime = true;
                // Clearing the back stack first keeps screens built for the old batch from being
                // returned to.
                mActivity.clearBackStack();
                mActivity.pushFragmentIgnoreCurrent(new DashBoardMainFragment(), 0);
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
                loadBatches();
            }
        });
    }
}
