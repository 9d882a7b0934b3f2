/*
 * Builds the alert dashboard, a three-column grid of alert tiles limited to those the current
 * user's stored dashboard entries allow. onCreateView keeps the screen on, binds the grid and
 * configures the activity title bar. It then reads the user's rows from the local
 * DashBoardResponse_Table store and matches them by id against two fixed tiles before passing the
 * matches to AlertDashBoardAdapter. onHiddenChanged applies the same title bar settings again when
 * the fragment's visibility changes.
 */
package com.bravonia.vedantapp.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.api.GoogleApiClient;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Adapter.AlertDashBoardAdapter;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.Constants;
import com.bravonia.vedantapp.response.AlertDashboardModel;
import com.bravonia.vedantapp.response.DashBoardResponse_Table;
import com.bravonia.vedantapp.response.DashBoardResponse_Table_Table;
import com.bravonia.vedantapp.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;

public class MainAlertFragment extends BaseFragment {

    // GoogleApiClient
    private GoogleApiClient mGoogleApiClient;

    @BindView(R.id.rvMarketingDashboard)
    RecyclerView rvMarketingDashboard;

    private GridLayoutManager layoutManager;
    MainActivity mainActivity;
    Login_Response_Table userBean;

    AlertDashBoardAdapter marketingAdapter;
    List<AlertDashboardModel> marketingDashboards = new ArrayList<>();
    List<AlertDashboardModel> marketingDashboardDisplay = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_dashboard, container, false);

        // The flag is set on the host activity's window, so it keeps the screen on for the whole
        // activity, not only for this fragment.
        getLifecycleActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ButterKnife.bind(this, view);

        mainActivity = MainActivity.getInstance();
        // mActivity is taken from the same MainActivity singleton as mainActivity before its title
        // bar methods are called below.
        mActivity = MainActivity.getInstance();
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Alert", 2,false,false,false,false,false);
        userBean = Common_Methods.getLoginUser(mActivity);

        rvMarketingDashboard.setHasFixedSize(true);
        layoutManager = new GridLayoutManager(getLifecycleActivity(), 3);
        rvMarketingDashboard.setLayoutManager(layoutManager);

        // Only rows whose Current_UserId equals the logged-in user's id are read, so a dashboard
        // cached for another user grants no tiles.
        List<DashBoardResponse_Table> dashBoardResponse_list = new Select().from(DashBoardResponse_Table.class).where(DashBoardResponse_Table_Table.Current_UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).queryList();

        // Both lists are fields, and onCreateView can run again for the same fragment when its
        // view is recreated, so they are cleared before being refilled.
        marketingDashboards.clear();
        marketingDashboards.add(0,new AlertDashboardModel(Constants.DASHBOARD_ALERT, R.drawable.ic_custom_alert));
        marketingDashboards.add(1,new AlertDashboardModel("30713", R.drawable.ic_transport_alert));

        // Show only the alert tiles the user's dashboard permissions include
        marketingDashboardDisplay.clear();
        for (int i = 0; i < dashBoardResponse_list.size(); i++) {
            for (int j = 0; j < marketingDashboards.size(); j++) {
                // A tile is added once for each matching stored row, in stored-row order. For
                // example, stored rows holding only the id 30713 yield just the transport tile,
                // and a duplicated row would add its tile twice.
                if (dashBoardResponse_list.get(i).getId().equals(marketingDashboards.get(j).getItem_id())) {
                    marketingDashboardDisplay.add(marketingDashboards.get(j));
                }
            }
        }
        marketingAdapter = new AlertDashBoardAdapter(mActivity, userBean, marketingDashboardDisplay);
        rvMarketingDashboard.setAdapter(marketingAdapter);

        return view;
    }

    @Override
    public void onHiddenChanged(boolean isShow) {
        super.onHiddenChanged(isShow);

        // This runs on every hidden-state change, both when the fragment is hidden and when it is
        // shown again.
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Alert", 2,false,false,false,false,false);

    }
}
