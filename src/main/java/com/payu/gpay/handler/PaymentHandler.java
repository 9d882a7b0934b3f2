package com.payu.gpay.handler;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.payu.gpay.PaymentRequest;
import com.payu.gpay.util.GPaySession;
import com.payu.gpay.util.GPayUtils;
import com.payu.gpay.util.PayULog;
import com.payu.payuanalytics.analytics.model.PayUAnalytics;
import com.payu.socketverification.bean.PayUNetworkAsyncTaskData;
import com.payu.socketverification.core.PayUNetworkAsyncTask;
import com.payu.socketverification.interfaces.PayuNetworkAsyncTaskInterface;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentHandler implements PayuNetworkAsyncTaskInterface {
    /**
     * Weak so the handler does not keep a destroyed activity alive; the response callback reads it
     * to decide whether dialog, analytics and finish() work is still possible.
     */
    private WeakReference<Activity> activityRef;
    private String postData;
    private PayUAnalytics analytics;
    /**
     * Query-string text such as "key=K&txnid=T"; the response handler parses it to get key and
     * txnid for the analytics payloads.
     */
    private String txnParams;

    /**
     * The activity is stored only while it is alive, and the analytics instance is fetched with
     * that activity's application context and the cache name local_cache_analytics.
     */
    public PaymentHandler(Activity activity, String txnParams) {
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed())
            this.activityRef = new WeakReference<>(activity);
        this.txnParams = txnParams;
        analytics = PayUAnalytics.Companion.getInstance(activityRef.get().getApplicationContext(), "local_cache_analytics");
    }


    public void launchUpiApp(String params, String postUrl, final Activity activity) {
        activityRef = new WeakReference<>(activity);
        Intent UPIIntent = new Intent();
        StringBuilder stringBuilder = new StringBuilder();
        // Pinning the package sends the intent straight to that one app with no chooser;
        // isGpayInstalled checks for this same package.
        UPIIntent.setPackage("com.google.android.apps.nbu.paisa.user");
        if (params != null) {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(params);
                if (jsonObject.has("merchantVpa") && jsonObject.has("merchantName") && jsonObject.has("amount") && jsonObject.has("referenceId")) {
                    PayULog.logVerbose("JSON: " + jsonObject.toString());
                    stringBuilder.append("upi://pay?pa=");
                    stringBuilder.append(jsonObject.getString("merchantVpa"));
                    stringBuilder.append("&pn=");
                    stringBuilder.append(jsonObject.getString("merchantName"));
                    stringBuilder.append("&am=");
                    stringBuilder.append(jsonObject.getString("amount"));
                    stringBuilder.append("&tr=");
                    stringBuilder.append(jsonObject.getString("referenceId"));
                    // parseQueryParams splits on & and =, so postUrl is read as a bare query
                    // string and txnid must be one of its keys.
                    HashMap<String, String> queryParams = GPayUtils.parseQueryParams(postUrl);
                    if (queryParams.containsKey("txnid")) {
                        PayULog.logVerbose("Transaction Id: " + queryParams.get("txnid"));
                        stringBuilder.append("&tid=" + queryParams.get("txnid"));
                        PayULog.logVerbose("Path >> " + stringBuilder);
                        UPIIntent.setData(Uri.parse(String.valueOf(stringBuilder)));

                        // The result comes back to this activity's onActivityResult under request
                        // code 103, so the intent is started only while the activity is still
                        // alive.
                        if (activityRef != null && activityRef.get() != null && !activityRef.get().isFinishing() && !activityRef.get().isDestroyed())
                            activity.startActivityForResult(UPIIntent, 103);
                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Does nothing once the activity is gone, and authStatus must be non-null. The match is
     * case-insensitive: "fail" gives failTxn, "cancel" gives cancelTxn, and any other value gives
     * finish, so "FAIL" posts action=failTxn.
     */
    public void verifyTransaction(String authStatus, String failureReason, Activity activity, PaymentRequest paymentRequest, String gpayPaymentType) {
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            activityRef = new WeakReference<>(activity);
            // The dialog stays up until the "VERIFY" response arrives and hideProgress runs.
            GPayUtils.showProgress(activityRef.get(), GPaySession.SINGLETON.getPayUCustomDialogView());
            String action = authStatus.equalsIgnoreCase("fail") ? "failTxn" :
                    authStatus.equalsIgnoreCase("cancel") ? "cancelTxn" :
                            "finish";
            // failureReason and gpayPaymentType are inserted as given, with no encoding.
            postData = "action=" + action + "&" +
                    "failureReason=" + failureReason + "&" +
                    "gpay_paymentType" + " = " + gpayPaymentType;

            PayUNetworkAsyncTaskData payuNetworkAsyncTaskData = new PayUNetworkAsyncTaskData();
            payuNetworkAsyncTaskData.setHttpMethod("POST");
            payuNetworkAsyncTaskData.setPostData(String.valueOf(postData));
            payuNetworkAsyncTaskData.setHttpMethod("POST");
            PayULog.logVerbose("Class Name: " + getClass().getCanonicalName() + "Verify Url " + paymentRequest.getVerifyUrl());
            PayULog.logVerbose("Class Name: " + getClass().getCanonicalName() + "Verify Postdata " + postData);
            payuNetworkAsyncTaskData.setUrl(paymentRequest.getVerifyUrl());
            // This handler is passed as the listener, and "VERIFY" is the only tag that
            // onPayuNetworkAsyncTaskResponse acts on.
            PayUNetworkAsyncTask payUSBNetworkAsyncTask = new PayUNetworkAsyncTask(this, "VERIFY");
            payUSBNetworkAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new PayUNetworkAsyncTaskData[]{payuNetworkAsyncTaskData});
        }

    }

    @Override
    public void onPayuNetworkAsyncTaskResponse(String response, String tag) {
        // A String switch needs a non-null tag.
        switch (tag) {
            case "VERIFY":
                // The dialog is hidden first, whatever the outcome; hideProgress also clears the
                // shared static dialog.
                if (activityRef != null && activityRef.get() != null && !activityRef.get().isFinishing() && !activityRef.get().isDestroyed())
                    GPayUtils.hideProgress(activityRef.get());
                if(!TextUtils.isEmpty(response)){
                    String decodedResult = GPayUtils.decodeBase64(response);
                    if (decodedResult != null) {
                        PayULog.logVerbose(decodedResult);
                    }

                    if (GPayUtils.parseStatus(decodedResult).equalsIgnoreCase("failure")) {
                        PayULog.logVerbose("Status Failure PaymentHandler gpaysdk ");
                        // Analytics needs the activity's application context, so it is skipped
                        // once the activity is gone, but the callback below still fires.
                        if (activityRef != null && activityRef.get() != null && !activityRef.get().isFinishing() && !activityRef.get().isDestroyed())
                            analytics.log(GPayUtils.buildAnalyticsPayload(activityRef.get().getApplicationContext(), "trxn_status_gpay_sdk", "failure_transaction",
                                    GPayUtils.parseQueryParams(txnParams).get("key"), GPayUtils.parseQueryParams(txnParams).get("txnid")));
                        if (GPaySession.SINGLETON.getPayUGPayCallback() != null) {
                            GPaySession.SINGLETON.getPayUGPayCallback().onPaymentFailure(decodedResult, null);
                        }
                    } else {
                        if (activityRef != null && activityRef.get() != null && !activityRef.get().isFinishing() && !activityRef.get().isDestroyed())
                            analytics.log(GPayUtils.buildAnalyticsPayload(activityRef.get().getApplicationContext(), "trxn_status_gpay_sdk", "success_transaction",
                                    GPayUtils.parseQueryParams(txnParams).get("key"), GPayUtils.parseQueryParams(txnParams).get("txnid")));
                        if (GPaySession.SINGLETON.getPayUGPayCallback() != null) {
                            GPaySession.SINGLETON.getPayUGPayCallback().onPaymentSuccess(decodedResult, null);
                        }
                    }
                }else{
                    if (activityRef != null && activityRef.get() != null && !activityRef.get().isFinishing() && !activityRef.get().isDestroyed())
                        analytics.log(GPayUtils.buildAnalyticsPayload(activityRef.get().getApplicationContext(), "trxn_status_gpay_sdk", "failure_transaction",
                                GPayUtils.parseQueryParams(txnParams).get("key"), GPayUtils.parseQueryParams(txnParams).get("txnid")));
                    PayULog.logVerbose("Status Failure else PaymentHandler gpaysdk ");
                    if (GPaySession.SINGLETON.getPayUGPayCallback() != null) {
                        GPaySession.SINGLETON.getPayUGPayCallback().onPaymentFailure(null, null);
                    }
                }
                // Finishing comes after the callback, so the callback runs while the activity
                // still exists.
                if (activityRef != null && activityRef.get() != null && !activityRef.get().isFinishing() && !activityRef.get().isDestroyed())
                    activityRef.get().finish();
                break;
        }
    }
}
