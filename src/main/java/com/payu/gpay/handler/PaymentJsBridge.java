/*
 * Gives a WebView page @JavascriptInterface methods that turn its events into one final result for
 * the session callback, after which the hosting activity is finished. onPayuSuccess and
 * onPayuFailure record txnResponse and the success flag, log analytics and start a 100-second
 * timer. onSuccess and onFailure store result and deliver at once through finishWithCallback,
 * which cancels the timer. onCancel returns RESULT_CANCELED with the result as an intent extra and
 * never calls the callback. Because the WebView calls these methods off the UI thread, all
 * activity work is posted through runOnUiThread.
 */
package com.payu.gpay.handler;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.webkit.JavascriptInterface;

import com.payu.gpay.R;
import com.payu.gpay.util.GPaySession;
import com.payu.gpay.util.GPayUtils;
import com.payu.gpay.util.PayULog;
import com.payu.payuanalytics.analytics.model.PayUAnalytics;

public class PaymentJsBridge {
    private Activity activity;
    private PayUAnalytics analytics;
    /**
     * The page's own result text, passed as the second callback argument.
     */
    private String result;
    /**
     * Only onPayuSuccess and onPayuFailure change this, so onSuccess or onFailure with no Payu
     * call before them reports failure.
     */
    private Boolean success = false;
    private CountDownTimer timeoutTimer;
    /**
     * The Payu response text, passed as the first callback argument.
     */
    private String txnResponse;

    public PaymentJsBridge(Activity activity, PayUAnalytics analytics) {
        this.activity = activity;
        this.analytics = analytics;
    }

    /**
     * The success flag is left unchanged, so the earlier onPayu call, not this one, decides which
     * callback fires.
     */
    @JavascriptInterface
    public void onFailure(String result) {
        PayULog.logVerbose("Javascript onFailure Result " + result);
        this.result = result;
        finishWithCallback();
    }

    /**
     * The fields are updated only when an activity is present, but the timer starts either way.
     */
    @JavascriptInterface
    public void onPayuFailure(String response) {
        PayULog.logVerbose("Javascript onPayuFailure Result " + response);
        if (activity != null) {
            logAnalyticsEvent("trxn_status_gpay_sdk", "failure_transaction");
            success = false;
            txnResponse = response;
        }
        // Gives the page up to 100 seconds to send onSuccess or onFailure with its result; if none
        // comes, the timer delivers with whatever result holds.
        startTimeout();
    }

    @JavascriptInterface
    public void onSuccess() {
        PayULog.logVerbose("Javascript onSuccess ");
        // Delegates with an empty string, so result becomes "" rather than null.
        onSuccess("");
    }

    @JavascriptInterface
    public void onPayuSuccess(String response) {
        PayULog.logVerbose("Javascript onPayuSuccess " + response);
        success = true;
        logAnalyticsEvent("trxn_status_gpay_sdk", "success_transaction");
        txnResponse = response;
        PayULog.logVerbose("onPayUSucess " + response);
        startTimeout();
    }

    /**
     * Skipped for a blank value or a dead activity. The value is lower-cased, merchant key and
     * txnid are sent as null, and any exception is only printed.
     */
    private void logAnalyticsEvent(String key, String value) {
        try {
            if (value != null && !value.trim().equalsIgnoreCase("")) {
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed())
                    analytics.log(GPayUtils.buildAnalyticsPayload(activity.getApplicationContext(), key, value.toLowerCase(), null, null));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void onSuccess(String result) {
        PayULog.logVerbose("Javascript onSuccess " + result);
        this.result = result;
        finishWithCallback();
    }

    @JavascriptInterface
    public void onCancel() {
        PayULog.logVerbose("Javascript onCancel ");
        onCancel("");
    }

    @JavascriptInterface
    public void onCancel(final String result) {
        PayULog.logVerbose("Javascript onCancel " + result);
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (activity != null && !activity.isFinishing()) {
                        Intent intent = new Intent();
                        intent.putExtra(activity.getString(R.string.payu_network_result), result);
                        activity.setResult(Activity.RESULT_CANCELED, intent);
                        if (activity != null && !activity.isFinishing() && !activity.isDestroyed())
                            activity.finish();
                    }
                }
            });
        }
    }

    private void startTimeout() {
        // 100000 ms in total; the 1000 ms ticks do nothing.
        timeoutTimer = new CountDownTimer(100000, 1000) {
            public void onTick(long millisUntilFinished) {}

            public void onFinish() {
                if (activity != null && !activity.isFinishing()) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (activity != null && !activity.isFinishing())
                                finishWithCallback();
                        }
                    });
                }
            }
        }.start();
    }

    /**
     * Cancels the most recently started timer first, so it cannot deliver a second time after an
     * explicit onSuccess or onFailure.
     */
    private void finishWithCallback() {
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
        }
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                        // success is a Boolean that starts false and is unboxed here.
                        if (success) {
                            if (GPaySession.SINGLETON.getPayUGPayCallback() != null) {
                                GPaySession.SINGLETON.getPayUGPayCallback().onPaymentSuccess(txnResponse, result);
                            }
                        } else {
                            if (GPaySession.SINGLETON.getPayUGPayCallback() != null) {
                                GPaySession.SINGLETON.getPayUGPayCallback().onPaymentFailure(txnResponse, result);
                            }
                        }
                        if (activity != null && !activity.isFinishing() && !activity.isDestroyed())
                            activity.finish();
                    }
                }
            });
        }
    }
}
