/*
 * Shows a three-column grid of search shortcuts, limited to the ones the current user has rows for
 * in the locally stored dashboard table. Four candidate tiles are built from Constants ids and
 * icons, and a nested loop keeps each one whose item id equals a stored dashboard row id. All
 * setup runs in onCreateView, including the title bar and drawer state on the host activity, and
 * onHiddenChanged repeats the title setup. No network request is made; the tile list comes only
 * from the local DBFlow query.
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
import com.bravonia.vedantapp.Adapter.DataSearchAdapter;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.Constants;
import com.bravonia.vedantapp.response.DashBoardResponse_Table;
import com.bravonia.vedantapp.response.DashBoardResponse_Table_Table;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.MarketingDashboardModel;

import java.util.ArrayList;
import java.util.List;

public class DataSearchFragment extends BaseFragment {

    DataSearchAdapter marketingAdapter;
    @BindView(R.id.rvMarketingDashboard)
    RecyclerView rvMarketingDashboard;
    MainActivity mainActivity;

    List<MarketingDashboardModel> marketingDashboards = new ArrayList<>();
    List<MarketingDashboardModel> marketingDashboardDisplay = new ArrayList<>();
    Login_Response_Table userBean;
    private GridLayoutManager layoutManager;
    private GoogleApiClient mGoogleApiClient;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_dashboard, container, false);
        // Adds the keep-screen-on flag to the host activity's window; nothing here clears it.
        getLifecycleActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ButterKnife.bind(this, view);
        mainActivity = MainActivity.getInstance();
        mActivity = MainActivity.getInstance();
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Data Search",2,false,false,false,false,false);
        userBean = Common_Methods.getLoginUser(mActivity);
        rvMarketingDashboard.setHasFixedSize(true);
        layoutManager = new GridLayoutManager(getLifecycleActivity(), 3);
        rvMarketingDashboard.setLayoutManager(layoutManager);
        // Reads only rows whose Current_UserId equals the logged-in user's id; an empty result
        // leaves the grid empty.
        List<DashBoardResponse_Table> dashBoardDetailResponse = new Select().from(DashBoardResponse_Table.class).where(DashBoardResponse_Table_Table.Current_UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).queryList();

        marketingDashboards.clear();
        // Fixed positions 0 to 3 after the clear; these four are the only tiles the grid can show.
        marketingDashboards.add(0, new MarketingDashboardModel(Constants.DASHBOARD_CREATE_HOMEWORK, R.drawable.ic_cwhw_search));
        marketingDashboards.add(1, new MarketingDashboardModel(Constants.DASHBOARD_ADD_LESSON_PLAN, R.drawable.ic_lesson_search));
        marketingDashboards.add(2, new MarketingDashboardModel(Constants.DASHBOARD_CREATE_ASSIGNMENT, R.drawable.ic_assignment_search));
        marketingDashboards.add(3, new MarketingDashboardModel(Constants.DASHBOARD_CIRCULAR_NEW, R.drawable.ic_circular_search));

        marketingDashboardDisplay.clear();
        // The output follows the order of the stored rows, not of the candidates. Example: stored
        // ids [CREATE_ASSIGNMENT, CREATE_HOMEWORK] give the display [assignment tile, homework
        // tile]. A stored id that matches no candidate adds nothing, and the same id stored twice
        // adds its tile twice.
        for (int i = 0; i < dashBoardDetailResponse.size(); i++) {
            for (int j = 0; j < marketingDashboards.size(); j++) {
                if (dashBoardDetailResponse.get(i).getId().equals(marketingDashboards.get(j).getItem_id())) {
                    marketingDashboardDisplay.add(marketingDashboards.get(j));
                }
            }
        }

        marketingAdapter = new DataSearchAdapter(mActivity, userBean, marketingDashboardDisplay);
        rvMarketingDashboard.setAdapter(marketingAdapter);
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs both when the fragment is hidden and when it is shown, so the title, title bar and
        // drawer state are reset either way.
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Data Search",2,false,false,false,false,false);
    }
}
