/*
 * Shows an HTML report in a WebView for the task id given through setArguments(long). onCreateView
 * sets up the host activity's title bar and drawer, configures the WebView, then requests the
 * report for today's date using the logged-in user's ids. setArguments must therefore be called
 * before the view is created, or taskId is sent as 0. A response with statusCode 1 is wrapped in a
 * minimal HTML page that links a stylesheet from the app's assets and is loaded into the WebView.
 * The progress indicator is shown for the request and again by MyBrowser while each page loads.
 */
package com.bravonia.vedantapp.Fragments.mis;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.mis.GetFeeReceiptAmountResponse;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MISDetailFragment extends BaseFragment {
    /**
     * Defaults to 0 until setArguments(long) runs; it is sent unchanged as the task parameter of
     * the request.
     */
    long taskId;

    @BindView(R.id.wvMIS)
    WebView wvMIS;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_misdetail, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle(getString(R.string.header_mis), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // MyBrowser keeps link navigation inside this WebView and drives the progress indicator
        // during each page load.
        wvMIS.setWebViewClient(new MyBrowser());
        wvMIS.setHorizontalScrollBarEnabled(true);
        wvMIS.setVerticalScrollBarEnabled(true);
        wvMIS.getSettings().setLoadsImagesAutomatically(true);
        // Lets scripts inside the returned HTML fragment run.
        wvMIS.getSettings().setJavaScriptEnabled(true);
        wvMIS.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Runs on every view creation, so a recreated view fetches the report again rather than
        // reusing the last response.
        getFeeReceiptAmount();
        return view;
    }

    /**
     * Fetches the report HTML for today's date. All ids come from the logged-in user through
     * Long.parseLong, which throws on a null or non-numeric value; the outer catch logs that and
     * hides the progress.
     */
    void getFeeReceiptAmount() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                Calendar c = Calendar.getInstance();

                // Gives a zero-padded year-month-day string for the current moment in the device's
                // default time zone.
                SimpleDateFormat localDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String currDate = localDateFormat.format(c.getTime());
                methods.isProgressShow(getLifecycleActivity());
                // Each id comes from a fresh getLoginUser call and is parsed to long. The first
                // one that is null or not numeric throws before the request is sent, and the outer
                // catch handles it.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getFeeReceiptAmount(
                        Long.parseLong(Common_Methods.getLoginUser(mActivity).getBatchId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupBatchId()),
                        Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgId()),
                        Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceTypeId()),
                        taskId, currDate, "AUTH_KEY_PLACEHOLDER", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<GetFeeReceiptAmountResponse>() {

                            @Override
                            public void success(GetFeeReceiptAmountResponse model, Response response) {
                                methods.isProgressHide();
                                // Any other statusCode leaves the WebView as it was and shows no
                                // message; progress has already been hidden.
                                if (model.statusCode == 1) {
                                    StringBuilder sb = new StringBuilder();
                                    sb.append("<HTML><HEAD><LINK href=\"bootstrap.min.css\" type=\"text/css\" rel=\"stylesheet\"/>");
                                    sb.append("</HEAD><body>" + model.hTMLString + "</body></HTML>");
                                    // Loading with a base URL, rather than plain data, is what
                                    // lets the relative stylesheet link resolve. This load also
                                    // fires MyBrowser's page callbacks, which show progress again
                                    // and hide it when rendering finishes.
                                    wvMIS.loadDataWithBaseURL("file:///android_asset/", sb + "", "text/html", "UTF-8", "");
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                methods.isProgressHide();
                            }
                        });
            } else
                methods.showSnackbar(mActivity.rl_main,
                        "Please check your internet connection");
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
        }
    }

    public void setArguments() {


    }

    public void setArguments(long taskId) {
        this.taskId = taskId;
    }

    /**
     * Shows progress when a page starts loading and hides it when it finishes, and keeps clicked
     * links inside this WebView.
     */
    private class MyBrowser extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            methods.isProgressShow(mActivity);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true makes every clicked link open in this
            // WebView, with the same progress handling, and not in an outside app.
            view.loadUrl(url);
            return true;//navigate in webview and show progress dialog
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            methods.isProgressHide();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Restores the title and title bar when this fragment is shown again after another
        // fragment hid it; the drawer state is not touched here.
        if (!hidden) {
            mActivity.setTitle(getString(R.string.header_mis), 2);
            mActivity.hideTitleBar(false);
        }
    }
}
