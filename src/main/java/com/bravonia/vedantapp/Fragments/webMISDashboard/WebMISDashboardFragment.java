package com.bravonia.vedantapp.Fragments.webMISDashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.response.Login_Response_Table;

/**
 * Web MIS dashboard: the school host's mobile MIS page for the logged-in user, shown in the same
 * web dashboard layout as the student and employee searches. No binding class exists, so the web
 * view is looked up by id.
 */
public class WebMISDashboardFragment extends BaseFragment {

    WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web_dashboard, container, false);
        webView = view.findViewById(R.id.webView);
        mActivity.setTitle("Web MIS Dashboard", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // JavaScript is enabled for the loaded page, and zoom uses the built-in controls so the
        // page can be scaled.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // Setting a plain WebViewClient keeps link navigation inside this web view instead of
        // handing it to an external browser.
        webView.setWebViewClient(new WebViewClient());
        Login_Response_Table responseTable = Common_Methods.getLoginUser(mActivity);
        // The org group's host plus the page path, with OrgId, BatchId and UserId as query
        // parameters, for example host + "...MISDashboard.aspx?OrgId=5&BatchId=12&UserId=40".
        String url = Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity))
                + "/Pages/MobileView/MISDashboard.aspx?OrgId=" + responseTable.getOrgId()
                + "&BatchId=" + responseTable.getBatchId() + "&UserId=" + responseTable.getUserId();
        webView.loadUrl(url);
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Chrome is re-applied only when the screen becomes visible again, not when it is hidden.
        if (hidden) {
            return;
        }
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Web MIS Dashboard", 2);
    }
}
