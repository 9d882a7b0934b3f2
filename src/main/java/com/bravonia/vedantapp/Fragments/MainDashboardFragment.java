/*
 * Builds a three-column grid of dashboard tiles for the logged-in user, showing only the tiles
 * whose item id matches a dashboard row cached locally for that user. onCreateView does all the
 * work in one pass. It inflates and binds the layout, keeps the screen on, and sets the host
 * activity's title bar and drawer. It then loads the user's cached rows, filters a fixed catalogue
 * of twelve tiles against them and hands the result to MainDashBoardAdapter. onHiddenChanged
 * reapplies the same title and drawer settings so they are restored whenever the fragment is shown
 * again.
 */
package com.bravonia.vedantapp.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.api.GoogleApiClient;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Adapter.MainDashBoardAdapter;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.Constants;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.DashBoardResponse_Table;
import com.bravonia.vedantapp.response.DashBoardResponse_Table_Table;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.MarketingDashboardModel;

import java.util.ArrayList;
import java.util.List;

public class MainDashboardFragment extends BaseFragment {
    private GridLayoutManager layoutManager;
    @BindView(R.id.rvMarketingDashboard)
    RecyclerView rvMarketingDashboard;

    MainActivity mainActivity;
    /**
     * Full tile catalogue, rebuilt on every onCreateView; marketingDashboardDisplay below holds
     * the filtered subset, and that same list object is passed to the adapter.
     */
    List<MarketingDashboardModel> marketingDashboards = new ArrayList<>();
    List<MarketingDashboardModel> marketingDashboardDisplay = new ArrayList<>();
    MainDashBoardAdapter marketingAdapter;
    Login_Response_Table userBean;
    private GoogleApiClient mGoogleApiClient;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_dashboard, container, false);
        // The keep-screen-on flag is set on the whole activity window, not only on this fragment's
        // view.
        getLifecycleActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ButterKnife.bind(this, view);
        mainActivity = MainActivity.getInstance();
        // mActivity, the field used for every activity call in this class, points to the same
        // MainActivity singleton as mainActivity.
        mActivity = MainActivity.getInstance();
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // The title text depends on a case-insensitive match of the configured base URL; the other
        // setTitle arguments are the same in both branches.
        if (WebApiClient.BASE_URL.equalsIgnoreCase("http://devhost.example")) {
            mActivity.setTitle("Local Dashboard", 2, false, false, false, false, false);
        } else {
            mActivity.setTitle("Dashboard", 2, false, false, false, false, false);
        }

        userBean = Common_Methods.getLoginUser(mActivity);

        rvMarketingDashboard.setHasFixedSize(true);
        layoutManager = new GridLayoutManager(getLifecycleActivity(), 3);
        rvMarketingDashboard.setLayoutManager(layoutManager);
        // Loads every cached dashboard row whose Current_UserId equals the logged-in user's id; if
        // there are none, the grid is empty.
        List<DashBoardResponse_Table> dashBoardResponseTables = new Select().from(DashBoardResponse_Table.class)
                .where(DashBoardResponse_Table_Table.Current_UserId
                        .eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .queryList();
        // Both lists are fields that outlive the view, so they are cleared before refilling;
        // otherwise a recreated view would show every tile twice.
        marketingDashboards.clear();
        marketingDashboards.add(0, new MarketingDashboardModel("30604", R.drawable.ic_user_dashboard));
        marketingDashboards.add(1, new MarketingDashboardModel(Constants.DASHBOARD_CONSOLIDATE, R.drawable.ic_eis_dashboard));
        marketingDashboards.add(2, new MarketingDashboardModel(Constants.DASHBOARD_MIS, R.drawable.ic_mis_dashboard));
        marketingDashboards.add(3, new MarketingDashboardModel("30409", R.drawable.ic_student_search));
        marketingDashboards.add(4, new MarketingDashboardModel("30410", R.drawable.ic_emp_search));
        marketingDashboards.add(5, new MarketingDashboardModel("30471", R.drawable.ic_my_setting));
        marketingDashboards.add(6, new MarketingDashboardModel("30457", R.drawable.ic_result_summary));
        marketingDashboards.add(7, new MarketingDashboardModel("30647", R.drawable.ic_assessment));
        marketingDashboards.add(8, new MarketingDashboardModel("30662", R.drawable.ic_data_search));
        marketingDashboards.add(9, new MarketingDashboardModel(Constants.EISSUMMARIZED, R.drawable.ic_eis_summary));
        marketingDashboards.add(10, new MarketingDashboardModel(Constants.MISSUMMARIZED, R.drawable.ic_mis_summary));
        marketingDashboards.add(11, new MarketingDashboardModel("30766", R.drawable.ic_pending_fees));

        marketingDashboardDisplay.clear();
        // For each stored row, in query order, every catalogue tile with an equal id is appended,
        // so tile order follows the database rows, not the catalogue. For example, rows "30409"
        // then "30604" give student search first, then user dashboard. A duplicated row gives a
        // duplicated tile, and ids missing from the catalogue are ignored.
        for (int i = 0; i < dashBoardResponseTables.size(); i++) {
            for (int j = 0; j < marketingDashboards.size(); j++) {
                if (dashBoardResponseTables.get(i).getId().equals(marketingDashboards.get(j).getItem_id()))
                    marketingDashboardDisplay.add(marketingDashboards.get(j));
            }
        }


        // The adapter also receives the login user looked up above.
        marketingAdapter = new MainDashBoardAdapter(mActivity, userBean, marketingDashboardDisplay);
        rvMarketingDashboard.setAdapter(marketingAdapter);
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs on both hide and show, and reapplies the title bar, drawer and title either way.
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        if (WebApiClient.BASE_URL.equalsIgnoreCase("http://devhost.example")) {
            mActivity.setTitle("Local Dashboard", 2, false, false, false, false, false);
        } else {
            mActivity.setTitle("Dashboard", 2, false, false, false, false, false);
        }
    }
}
