/*
 * Reads the tracking address and refresh interval stored for the logged-in user and organisation
 * group, loads the address in a WebView, and keeps reloading it on a timer while the fragment is
 * resumed. onViewCreated builds refreshRunnable only when an address exists. onResume starts the
 * reload loop and onPause removes it, so the page reloads only while the fragment is visible.
 * Without a stored address, the web view is hidden and the no-data label is shown instead.
 */
package com.bravonia.vedantapp.Fragments.VTS;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.AppCompatTextView;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.vts.TrackMyBus_Table;
import com.bravonia.vedantapp.response.vts.TrackMyBus_Table_Table;

/**
 * Track my bus: shows the live tracking page whose address MainActivity.getTrackMyBus stored in
 * TrackMyBus_Table for this user, reloaded every VTSRefreshTime seconds.
 */
public class VTSFragment extends BaseFragment {

    WebView wvVts;
    AppCompatTextView llNoDataFound;
    /**
     * Created with the fragment, this handler posts to the looper of the thread that constructs
     * it.
     */
    Handler refreshHandler = new Handler();
    Runnable refreshRunnable;
    /**
     * Stays 0 when there is no address or no interval; onResume only starts the loop when it is
     * above 0.
     */
    int refreshSeconds = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vts, container, false);
        wvVts = view.findViewById(R.id.wvVts);
        llNoDataFound = view.findViewById(R.id.llNoDataFound);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Track My Bus", 2);
        mActivity.hideTitleBar(false);

        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        // Both ids are stored as text and must parse as long, or Long.parseLong throws before the
        // query runs.
        TrackMyBus_Table trackMyBus = SQLite.select().from(TrackMyBus_Table.class)
                .where(TrackMyBus_Table_Table.UserId.eq(Long.parseLong(login.getUserId())))
                .and(TrackMyBus_Table_Table.OrgGroupId.eq(Long.parseLong(login.getOrgGroupId())))
                .querySingle();
        // The method returns here before refreshRunnable is built, so onResume and onPause have
        // nothing to post or remove.
        if (trackMyBus == null || trackMyBus.getVTSUrl() == null || trackMyBus.getVTSUrl().length() == 0) {
            wvVts.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
            return;
        }
        // Being offline only raises a warning; the page load below is still attempted.
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
        llNoDataFound.setVisibility(View.GONE);
        wvVts.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, links followed from the page open inside this view instead of
        // being handed to another app.
        wvVts.setWebViewClient(new WebViewClient());
        final String url = trackMyBus.getVTSUrl();
        wvVts.loadUrl(url);
        // A stored value of 30 gives a reload every 30 × 1000 = 30000 ms.
        refreshSeconds = trackMyBus.getVTSRefreshTime();
        refreshRunnable = new Runnable() {
            @Override
            public void run() {
                // Each run reloads the page and posts itself again, forming a loop that lasts
                // until onPause removes it.
                if (wvVts != null) {
                    wvVts.loadUrl(url);
                    refreshHandler.postDelayed(this, refreshSeconds * 1000L);
                }
            }
        };
    }

    @Override
    public void onResume() {
        super.onResume();
        // onViewCreated runs before the first onResume, so the runnable already exists; the first
        // reload comes one full interval after the initial load.
        if (refreshRunnable != null && refreshSeconds > 0)
            refreshHandler.postDelayed(refreshRunnable, refreshSeconds * 1000L);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pending runs are removed, so no reload fires while the fragment is paused.
        if (refreshRunnable != null)
            refreshHandler.removeCallbacks(refreshRunnable);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden)
            mActivity.setTitle("Track My Bus", 2);
    }
}
