/*
 * Builds a hashed, URL-encoded payment form from the launching intent's extras and posts it, in a
 * WebView, to the live or test gateway address. It then turns the page the gateway finally loads
 * into an activity result. onCreate derives the success and failure return addresses from the
 * logged-in user's host URL. Those same fields are read later by the page listener, so they must
 * be set before the page is posted. finishWithResult is the single exit: a finished page on either
 * return address and the back button both go through it, and it sets the result code and closes
 * the activity.
 */
package com.bravonia.vedantapp.Fragments.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.Constants;

import java.net.URLEncoder;
import java.security.MessageDigest;

/**
 * Posts the PayUMoney payment form in a web page. When the page reaches the school's success
 * address the result is PayUResp "PayUSuccess" with the page address as PayUPaymentResponse;
 * the failure address, or leaving the page, gives "PayUFail".
 */
public class PayUMoneyWebViewActivity extends AppCompatActivity {

    /**
     * Return addresses sent to the gateway as surl and furl and matched by prefix in
     * onPageFinished; both are assigned in onCreate before any page loads.
     */
    String successUrl;
    String failUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        Intent intent = getIntent();
        // The host depends on the current user's organisation group, so each group gets its own
        // success and failure addresses, each being the host followed by a fixed path.
        String hostUrl = Common_Methods.getHostUrl(this, Common_Methods.get_Current_LoginUser_orgGrpId(this));
        successUrl = hostUrl + Constants.PAYU_SURL;
        failUrl = hostUrl + Constants.PAYU_FURL;

        // Every extra goes through chkNull, so a missing extra becomes an empty string; the hash
        // text and URLEncoder.encode never see null, and an empty value still keeps its slot
        // between the pipes.
        String key = chkNull(intent.getStringExtra("PayuMerchantKey"));
        String salt = chkNull(intent.getStringExtra("PayuSalt"));
        String txnId = chkNull(intent.getStringExtra("PayuTransactionId"));
        String amount = chkNull(intent.getStringExtra("Amount"));
        // Fixed product text; the hash and the productinfo field both read this one variable, so
        // they cannot drift apart.
        String productInfo = "Fees";
        String firstName = chkNull(intent.getStringExtra("PayuName"));
        String email = chkNull(intent.getStringExtra("PayuEmail"));
        String phone = chkNull(intent.getStringExtra("PayuPhone"));
        String udf1 = chkNull(intent.getStringExtra("UDF1"));
        String udf2 = chkNull(intent.getStringExtra("UDF2"));
        String udf3 = chkNull(intent.getStringExtra("UDF3"));
        String udf4 = chkNull(intent.getStringExtra("UDF4"));
        String udf5 = chkNull(intent.getStringExtra("UDF5"));

        // key|txnid|amount|productinfo|firstname|email|udf1|udf2|udf3|udf4|udf5||||||salt
        String hash = sha512(key + "|" + txnId + "|" + amount + "|" + productInfo + "|" + firstName + "|" + email + "|"
                + udf1 + "|" + udf2 + "|" + udf3 + "|" + udf4 + "|" + udf5 + "||||||" + salt);

        // The hash covers key, txnid, amount, productinfo, firstname, email and udf1 to udf5,
        // exactly as posted here; phone, surl and furl are posted but are not part of the hashed
        // text, so changing them leaves the hash unchanged.
        StringBuilder postData = new StringBuilder();
        addParam(postData, "key", key);
        addParam(postData, "txnid", txnId);
        addParam(postData, "amount", amount);
        addParam(postData, "productinfo", productInfo);
        addParam(postData, "firstname", firstName);
        addParam(postData, "email", email);
        addParam(postData, "phone", phone);
        addParam(postData, "udf1", udf1);
        addParam(postData, "udf2", udf2);
        addParam(postData, "udf3", udf3);
        addParam(postData, "udf4", udf4);
        addParam(postData, "udf5", udf5);
        addParam(postData, "surl", successUrl);
        addParam(postData, "furl", failUrl);
        addParam(postData, "hash", hash);

        WebView webview = (WebView) findViewById(R.id.webview);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // startsWith lets a return address that carries a query string still match; for
                // example successUrl followed by ?status=x gives PayUSuccess with that full
                // address. A finished page on any other address leaves the activity open.
                if (url.startsWith(successUrl))
                    finishWithResult("PayUSuccess", url);
                else if (url.startsWith(failUrl))
                    finishWithResult("PayUFail", url);
            }
        });
        // The flag picks the live or test endpoint; the body is the already percent-encoded form
        // text turned into bytes.
        webview.postUrl(Constants.IS_PAYUMONEY_PAYMENT_LIVE ? Constants.PAYU_URL_LIVE : Constants.PAYU_URL_TEST, postData.toString().getBytes());
    }

    @Override
    public void onBackPressed() {
        // Leaving with back counts as a failed payment with an empty response address, so the
        // caller gets a result on this path too.
        finishWithResult("PayUFail", "");
    }

    /**
     * Only PayUSuccess maps to RESULT_OK; any other string, including PayUFail, gives
     * RESULT_CANCELED. Both extras are always set, so the caller can read them with either code.
     */
    void finishWithResult(String payUResp, String paymentResponse) {
        Intent data = new Intent();
        data.putExtra("PayUResp", payUResp);
        data.putExtra("PayUPaymentResponse", paymentResponse);
        setResult(payUResp.equals("PayUSuccess") ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);
        finish();
    }

    /**
     * Appends name=value and puts & before every pair but the first, so key followed by txnid
     * gives key=…&txnid=…. The value is URL-encoded as UTF-8, so a space becomes + and & becomes
     * %26. If encoding throws, the trace is printed and the call returns.
     */
    private static void addParam(StringBuilder postData, String name, String value) {
        try {
            if (postData.length() > 0)
                postData.append("&");
            postData.append(name).append("=").append(URLEncoder.encode(value, "UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static String chkNull(String value) {
        return value == null ? "" : value;
    }

    /**
     * Returns the SHA-512 digest of the UTF-8 text as 128 lowercase hex characters, two for each
     * of the 64 digest bytes. %02x pads small bytes, so 0x0a gives 0a, and a negative byte such as
     * -1 prints as ff. On any exception it prints the trace and returns an empty string.
     */
    private static String sha512(String text) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-512");
            byte[] digest = messageDigest.digest(text.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
