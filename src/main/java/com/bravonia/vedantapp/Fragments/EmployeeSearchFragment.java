/*
 * Shows an employee search web page inside a WebView. The URL combines the host URL for the
 * logged-in user's org group, the user's org, batch and user ids, and the stored push token. If no
 * token is stored, it is fetched from Firebase Messaging and saved, and the page loads only when
 * that fetch succeeds. Links open in the same WebView. The toolbar back button and the hardware
 * back key both step back through the page history before leaving the fragment. A spinner dialog
 * covers each page from start to finish.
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
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.messaging.FirebaseMessaging;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.MyPreferences;
import com.bravonia.vedantapp.response.Login_Response_Table;

public class EmployeeSearchFragment extends BaseFragment {

    @BindView(R.id.webView)
    WebView webView;


    /**
     * Null until the first page starts. endProgress acts only when this dialog exists and is
     * showing.
     */
    private ProgressDialog progressDialog = null;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_web_dashboard, container, false);

        ButterKnife.bind(this, view);
        setTitle("Dashboard");

        // Goes back one web page while there is history. Otherwise it falls back to the activity's
        // normal back handling. mActivity must already be set here.
        mActivity.ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        // The page may load later than this call returns, because the token fetch runs
        // asynchronously.
        setWebDashboardUrl(webView);

        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Every event other than ACTION_DOWN is consumed here, so a back press acts once,
                // on key down.
                if (event.getAction() != KeyEvent.ACTION_DOWN) {
                    return true;
                }
                if (keyCode == KeyEvent.KEYCODE_BACK) {

                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        mActivity.onBackPressed();
                    }
                    return true;
                }
                // Keys other than back on key down are not consumed and pass on to other handlers.
                return false;
            }
        });

        webView.setWebChromeClient(new MyWebChromeClient(mActivity));
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // A new dialog is created on every page start; showProgress first closes the
                // previous one.
                showProgress();
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps each link inside this WebView.
                webView.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Closes the dialog opened in onPageStarted, unless showProgress has already
                // replaced it.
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

    void showProgress() {
        endProgress();
        progressDialog = new ProgressDialog(mActivity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FFD4D9D0")));
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Loading....");
        progressDialog.setCancelable(false);
        progressDialog.show();

    }

    void endProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            // Hides the dialog and then dismisses it, which removes its window.
            progressDialog.hide();
            progressDialog.dismiss();
        }
    }

    private void setWebDashboardUrl(WebView webView) {


        Login_Response_Table login_response_table = common_methods.getLoginUser(mActivity);
        String gcm_id = MyPreferences.getPref(mActivity, MainActivity.GCM_REGISTRATION_TOKEN);
        // An empty stored token takes the fetch path; any other value is used as it is.
        if (gcm_id.equalsIgnoreCase("")) {

            // The listener runs after the fetch completes. On failure it only logs, so no page
            // loads and no spinner appears.
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
                if (!task.isSuccessful()) {
                    Log.w("@@@", "Fetching FCM registration token failed", task.getException());
                    return;
                }

                String token = task.getResult();

                // Saving the token means later openings of this screen take the else branch
                // without fetching.
                MyPreferences.setPref(mActivity, MainActivity.GCM_REGISTRATION_TOKEN, token);
                // For example, host H, OrgId 5, BatchId 2, UserId 9 and token T give
                // H/Pages/MobileView/EmployeeSearch.aspx?OrgId=5&BatchId=2&UserId=9&Token=T.
                String url = Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)) + "/Pages/MobileView/EmployeeSearch.aspx?OrgId=" + login_response_table.getOrgId() + "&BatchId=" + login_response_table.getBatchId() + "&UserId=" + login_response_table.getUserId() + "&Token=" + token;


                webView.loadUrl(url);
            });

        } else {
            String url = Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)) + "/Pages/MobileView/EmployeeSearch.aspx?OrgId=" + login_response_table.getOrgId() + "&BatchId=" + login_response_table.getBatchId() + "&UserId=" + login_response_table.getUserId() + "&Token=" + gcm_id;
            webView.loadUrl(url);
        }


    }


    /**
     * Keeps the given context and overrides no callbacks, so the WebView gets default
     * WebChromeClient behaviour.
     */
    private class MyWebChromeClient extends WebChromeClient {
        Context context;

        public MyWebChromeClient(Context context) {
            this.context = context;

        }


    }
}
