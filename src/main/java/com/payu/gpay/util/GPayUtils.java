/*
 * Provides static helpers for the payment flow: query-string parsing, Base64 and status decoding,
 * analytics and device payloads, the progress dialog, availability checks and loading service URLs
 * from manifest meta-data. The progress dialog is a single static instance that callers share.
 * showProgress creates it and hideProgress dismisses and clears it, so calls should be paired.
 */
package com.payu.gpay.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;

import com.payu.gpay.GPay;
import com.payu.gpay.PaymentRequest;
import com.payu.gpay.R;
import com.payu.payuanalytics.analytics.model.PayUDeviceAnalytics;
import com.payu.socketverification.widgets.PayUProgressDialog;

import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.StringTokenizer;

import org.json.JSONException;
import org.json.JSONObject;

public class GPayUtils {
    /**
     * Shared by every caller and reused across showProgress calls until hideProgress sets it back
     * to null.
     */
    public static PayUProgressDialog progressDialog = null;

    /**
     * Null input gives an empty map. Each &-separated token is split on =, and only the first two
     * pieces are kept, with a later duplicate key overwriting an earlier one. Nothing is
     * URL-decoded. Example: "a=1&b&c=x=y&a=2" gives {a=2, b="", c=x}.
     */
    public static HashMap<String, String> parseQueryParams(String params) {
        HashMap<String, String> query_pairs = new HashMap<String, String>();
        if(params!=null){
        StringTokenizer st = new StringTokenizer(params, "&");
        PayULog.logVerbose("Tokens count " + st.countTokens());
        while (st.hasMoreTokens()) {
            String[] split = st.nextToken().split("=");
            if (split != null && split.length > 0 && split[0] != null) {
                String key = split[0];
                String value = "";
                if (split.length > 1) {
                    value = split[1];
                }
                query_pairs.put(key, value);
            }
        }
        }
        return query_pairs;
    }

    /**
     * Returns null when the input is not valid Base64; the decoded bytes become a String in the
     * platform default charset.
     */
    public static String decodeBase64(String decoded) {
        try {
            decoded = new String(Base64.decode(decoded, Base64.DEFAULT));
            return decoded;
        } catch (IllegalArgumentException e) {
            decoded = null;
            return null;
        }
    }


    /**
     * Returns "failure" for null, empty or unparseable input, when result is missing or not an
     * object, or when it has no status key; otherwise it returns the raw status. Example:
     * {"result":{"status":"success"}} returns "success".
     */
    public static String parseStatus(String encodedUrl) {
        JSONObject jsonObject;
        if (encodedUrl != null && !encodedUrl.isEmpty()) {
            try {
                jsonObject = new JSONObject(encodedUrl);
                if (jsonObject.has("result")) {
                    JSONObject jObjectResult = jsonObject.getJSONObject("result");
                    if (jObjectResult.has("Status".toLowerCase())) {
                        return (jObjectResult.getString("Status".toLowerCase()));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return "failure";
    }

    /**
     * Nothing is configured or shown when listener is null, and the builder is returned bare. Both
     * buttons share the listener, which can tell them apart by the which argument.
     */
    public static AlertDialog.Builder buildDialog(Activity activity, final DialogInterface.OnClickListener listener, String dialogPositiveMessage, String dialogNegativeMesage, String dialogTitle, String dialogMessage) {
        AlertDialog.Builder demoBuilder = new AlertDialog.Builder(activity, R.style.payu_network_dialog);
        if (listener != null) {
            if (dialogTitle != null)
                demoBuilder.setTitle(dialogTitle);
            if (dialogMessage != null)
                demoBuilder.setMessage(dialogMessage);
            if (dialogPositiveMessage != null)
                demoBuilder.setPositiveButton(dialogPositiveMessage, listener);
            if (dialogNegativeMesage != null)
                demoBuilder.setNegativeButton(dialogNegativeMesage, listener);
            demoBuilder.show();
        }
        return demoBuilder;
    }

    /**
     * eventValue is URL-encoded as UTF-8. A null merchantKey or txnID is put as null, which
     * org.json treats as removing the key. Any exception, such as a null eventValue, makes the
     * method return "{}".
     */
    public static String buildAnalyticsPayload(Context context, String eventKey, String eventValue, String merchantKey, String txnID) {
        JSONObject payloadObject = new JSONObject();
        try {
            payloadObject.put("txnid", txnID);
            payloadObject.put("merchant_key", merchantKey);
            //Sent Event Key and Value
            payloadObject.put("event_key", eventKey);
            payloadObject.put("event_value", URLEncoder.encode(eventValue,"UTF-8"));
            // Send Package Name
            payloadObject.put("package_name", context.getPackageName());
            // Send Timestamp
            payloadObject.put("ts", currentTimestamp());
            // Sending the SDK Version Code
            payloadObject.put("gpay_sdk_version", "1.2.1");
            //Sending the CB Version Code
            if (!TextUtils.isEmpty(GPay.cb_version_name))
                payloadObject.put("cb_version_name", GPay.cb_version_name);
            //Sending UPI Sdk Version if available
            if (!TextUtils.isEmpty(GPay.upi_sdk_version))
                payloadObject.put("upi_sdk_version", "" + GPay.upi_sdk_version);
            //Sending application version name
            payloadObject.put("application_version", getAppVersionName(context));

            return payloadObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "{}";
    }

    /**
     * Uses second precision in the device's default time zone; returns "" if formatting fails.
     */
    public static String currentTimestamp() {
        try {
            Date dateobj = new Date(System.currentTimeMillis());
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            return df.format(dateobj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Returns "" when the package lookup fails; versionName itself may be null.
     */
    private static String getAppVersionName(Context context) {
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String version = pInfo.versionName;
            return version;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Returns densityDpi as text, for example "480".
     */
    private static String getScreenDensity(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.densityDpi + "";
    }

    /**
     * True only when the JSON has an object ibiboCodes containing an object upi that has a TEZ
     * key; any parse or type error returns false.
     */
    public static boolean isTezAvailable(String apiResponse) {
        JSONObject ibiboCodes = null;
        try {
            PayULog.logVerbose("Json response " + apiResponse);
            JSONObject responseObject = new JSONObject(apiResponse);
            if (responseObject.has("ibiboCodes")) {
                ibiboCodes = responseObject.getJSONObject("ibiboCodes");
                if (ibiboCodes.has("upi")) {
                    JSONObject upiObject = ibiboCodes.getJSONObject("upi");
                    if (upiObject.has("TEZ")) {
                        return true;
                    }
                }
            }
        } catch (JSONException e) {
            return false;
        }
        return false;
    }

    /**
     * Always false below KitKat; from KitKat on, true exactly when the package manager finds the
     * package.
     */
    public static boolean isGpayInstalled(Context context) {
        boolean info = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                PackageInfo googlePayInfo = context.getPackageManager().getPackageInfo("com.google.android.apps.nbu.paisa.user", 0);
                info = true;
            } catch (PackageManager.NameNotFoundException e) {
                info = false;
            }
        }
        return info;
    }

    /**
     * A null request counts as not ready.
     */
    public static boolean isSdkReady(PaymentRequest paymentRequest) {
        return paymentRequest != null ? paymentRequest.isReady() : false;
    }

    /**
     * An existing dialog is reused as it is, so the activity and view from the first call after
     * hideProgress stay in effect. The dialog is made non-cancelable so it stays up until
     * hideProgress runs.
     */
    public static void showProgress(Activity activity, View payUCustomDialogView) {
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            if (progressDialog == null) {
                progressDialog = new PayUProgressDialog(activity, payUCustomDialogView);
            }
            if (payUCustomDialogView == null) {
                progressDialog.setPayUDialogSettings(activity);
            }
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    /**
     * The field is cleared even when the dialog could not be dismissed, so the next showProgress
     * builds a new one.
     */
    public static void hideProgress(Activity activity) {
        if (progressDialog != null && progressDialog.isShowing() && activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    /**
     * activityRef must be non-null. The entry is written only while the activity is alive, into
     * the cb_local_cache_device cache, and exceptions are only printed.
     */
    public static void logDeviceInfo(String merchantKey, WeakReference<Activity> activityRef, String transactionId) {
        // Collecting the Device Details
        if (activityRef.get() != null && !activityRef.get().isDestroyed() && !activityRef.get().isFinishing()) {
            JSONObject deviceInfo = new JSONObject();
            try {
                deviceInfo.put("txnid", transactionId);
                deviceInfo.put("merchant_key", merchantKey);
                // Device manufacturer and model
                deviceInfo.put("os_version", Build.VERSION.SDK_INT + "");
                deviceInfo.put("resolution", getScreenDensity(activityRef.get()));
                deviceInfo.put("device_manufacturer", Build.MANUFACTURER);
                deviceInfo.put("device_model", Build.MODEL);
                // UPI Sdk Version if available
                if (!TextUtils.isEmpty(GPay.upi_sdk_version))
                    deviceInfo.put("upi_sdk_version", GPay.upi_sdk_version);
                // Adding SDK Version Info
                deviceInfo.put("gpay_sdk_version", "1.2.1");
                // CB SDK version info
                if (!TextUtils.isEmpty(GPay.cb_version_name))
                    deviceInfo.put("cb_version_name", GPay.cb_version_name);
                deviceInfo.put("package_name", activityRef.get().getPackageName());
                PayUDeviceAnalytics localCacheDevice = new PayUDeviceAnalytics(activityRef.get().getApplicationContext(), "cb_local_cache_device");
                localCacheDevice.log(deviceInfo.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Results are stored in GPaySession. If the package lookup fails, the session keeps its
     * previous values, which are "" and null at start. Example: a payu_post_url of "X" gives a
     * post URL of "X/_payment".
     */
    public static void loadServiceUrls(Activity context) {
        ApplicationInfo ai;
        try {
            ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;
            if (bundle == null) {
                bundle = new Bundle();
            }
            // Missing metadata keys fall back to these defaults, and the paths are appended to
            // either value. A null metaData bundle is treated as empty.
            String envWebService = bundle.getString("payu_web_service_url", "https://info.gateway.example");
            String envPost = bundle.getString("payu_post_url", "https://secure.gateway.example");
            envWebService = envWebService + "/merchant/postservice.php?form=2";
            envPost = envPost + "/_payment";
            GPaySession.SINGLETON.setWebServiceUrl(envWebService);
            GPaySession.SINGLETON.setPostUrl(envPost);
        } catch (PackageManager.NameNotFoundException e) {
            PayULog.logVerbose("Exception metadata " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Returns null for null or empty input. Items are split on commas without trimming, so "a, b,"
     * gives ["a", " b"] once String.split drops the trailing empty item.
     */
    public static ArrayList splitToList(String string) {
        if (string != null && string.length() > 0) {
            String[] arrayString = string.split(",");
            ArrayList<String> cheatCode = new ArrayList(Arrays.asList(arrayString));
            for (int i = 0; i < cheatCode.size(); i++) {
                PayULog.logVerbose("Value " + cheatCode.get(i));
            }
            return cheatCode;
        } else {
            return null;
        }
    }
}
