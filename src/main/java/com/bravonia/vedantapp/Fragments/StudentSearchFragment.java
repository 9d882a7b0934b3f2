/*
 * Shows a student search page from the school's web host inside a WebView, with Back stepping
 * through the page history before leaving the screen. onCreateView binds the view, configures the
 * WebView and its back handling, then calls setWebDashboardUrl. That method builds the page
 * address from the logged-in user's organisation, batch and user ids plus a messaging token. When
 * no token is stored, the address is built only after Firebase Messaging returns one, which is
 * then saved. Page start and finish events drive a modal loading dialog through showProgress and
 * endProgress.
 */
package com.bravonia.vedantapp.Fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.MyPreferences;
import com.bravonia.vedantapp.response.Login_Response_Table;

public class StudentSearchFragment extends BaseFragment {
    @BindView(R.id.webView)
    WebView webView;
    private ProgressDialog progressDialog = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web_dashboard, container, false);
        ButterKnife.bind(this, view);

        setTitle("Dashboard");
        // The toolbar back button uses the same rule as the hardware Back key below: go back in
        // the WebView's history if it has any, otherwise hand back to the activity.
        mActivity.ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    mActivity.onBackPressed();
                }

            }
        });
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(true);
        setWebDashboardUrl(webView);

        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Every key event that is not ACTION_DOWN is reported as handled, so Back acts
                // once per press, on the down event only.
                if (keyEvent.getAction() != KeyEvent.ACTION_DOWN)
                    return true;
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        mActivity.onBackPressed();
                    }
                    return true;
                }
                return false;
            }
        });
        webView.setWebChromeClient(new MyWebChromeClient(mActivity));
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Each page start, including link clicks routed through shouldOverrideUrlLoading,
                // opens a fresh dialog.
                showProgress();
                super.onPageStarted(view, url, favicon);
            }

            // Loading every link in this same WebView keeps navigation inside the fragment and
            // adds each page to the history that the back handling above walks through.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                webView.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, final String url) {
                endProgress();
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
        });
        return view;
    }

    /**
     * Holds the context it was given and overrides no callbacks, so chrome events get the base
     * WebChromeClient handling.
     */
    private class MyWebChromeClient extends WebChromeClient {
        Context context;

        public MyWebChromeClient(Context context) {
            this.context = context;
        }
    }

    /**
     * Closes the earlier dialog, if any, and creates a new one for each page start.
     */
    void showProgress()
    {
        endProgress();
        progressDialog=new ProgressDialog(mActivity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FFD4D9D0")));
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Loading....");
        // The user cannot close the dialog; it goes away only through endProgress.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }


    /**
     * Dismisses only a dialog that is showing. The field keeps the old instance, so later calls
     * see isShowing false and do nothing.
     */
    void endProgress()
    {
        if(progressDialog!=null&&progressDialog.isShowing())
        {
            progressDialog.hide();
            progressDialog.dismiss();
        }
    }

    private void setWebDashboardUrl(final WebView webdashboard) {
        Login_Response_Table responseTable = Common_Methods.getLoginUser(mActivity);
        String FCM_RegistrationToken_Key = MyPreferences.getPref(mActivity, MainActivity.GCM_REGISTRATION_TOKEN);
        // Any stored value other than an empty string is used as the token directly. An empty one
        // starts an asynchronous token fetch, and the page loads only when that fetch completes.
        if (FCM_RegistrationToken_Key.equalsIgnoreCase("")) {
            // No stored token yet: fetch it first, store it, then load the page
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(new OnCompleteListener<String>() {
                        @Override
                        public void onComplete(@NonNull Task<String> task) {
                            // On failure the fetch is only logged and nothing is loaded. The
                            // WebView stays blank, and since no page started, no loading dialog
                            // appears.
                            if (!task.isSuccessful()) {
                                Log.w("@@@", "Fetching FCM registration token failed", task.getException());
                                return;
                            }
                            String fcmToken = task.getResult();
                            // Saving the token means later visits take the else branch and skip
                            // the fetch.
                            MyPreferences.setPref(mActivity, MainActivity.GCM_REGISTRATION_TOKEN, fcmToken);
                            // For example, with OrgId 5, BatchId 2 and UserId 9 the query becomes
                            // ?OrgId=5&BatchId=2&UserId=9&Token= followed by the token, appended
                            // to the host chosen for the current user's org group.
                            String url = Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)) + "/Pages/MobileView/StudentSearch.aspx?OrgId=" + responseTable.getOrgId() + "&BatchId=" + responseTable.getBatchId() + "&UserId=" + responseTable.getUserId() + "&Token=" + fcmToken;
                            webdashboard.loadUrl(url);
                        }
                    });
        } else {
            String url = Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)) + "/Pages/MobileView/StudentSearch.aspx?OrgId=" + responseTable.getOrgId() + "&BatchId=" + responseTable.getBatchId() + "&UserId=" + responseTable.getUserId() + "&Token=" + FCM_RegistrationToken_Key;
            webdashboard.loadUrl(url);
        }
    }
}
