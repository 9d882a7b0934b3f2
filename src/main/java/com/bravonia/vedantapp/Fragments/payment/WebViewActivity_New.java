/*
 * Runs a payment through a hosted gateway page in a WebView, using only the extras of the
 * launching Intent. onCreate asks the key server (the rsa_key_url extra) for a key with a Volley
 * POST. A good reply starts RenderView, which encrypts the amount and currency with that key off
 * the main thread and then loads the gateway's initTrans page by POSTing the form fields plus
 * enc_val. When the gateway reaches its response handler page, injected JavaScript sends the page
 * HTML back through the HTMLOUT bridge, which sets a result with a status extra and finishes.
 * vResponse and encVal carry the key and the cipher text from one stage to the next, so each stage
 * depends on the one before it.
 */
package com.bravonia.vedantapp.Fragments.payment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.utility.LoadingDialog;
import com.bravonia.vedantapp.utility.RSAUtility;
import com.bravonia.vedantapp.utility.ServiceUtility;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class WebViewActivity_New extends AppCompatActivity {

    /**
     * Key text from the key server, with any trailing HTML cut off; written in the Volley callback
     * and read by RenderView.
     */
    String vResponse;
    /**
     * Encrypted amount and currency string; set in RenderView.doInBackground and posted as enc_val
     * in onPostExecute.
     */
    String encVal;
    /**
     * Launching Intent; every URL, identifier and billing field used below is read from its
     * extras.
     */
    Intent mainIntent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        mainIntent = getIntent();
        // The key request uses the same access_code and order_id that are later posted to the
        // gateway.
        get_RSA_key(mainIntent.getStringExtra("access_code"), mainIntent.getStringExtra("order_id"));
    }

    /**
     * Posts access_code and order_id as form fields to the rsa_key_url extra. A non-empty reply
     * without "!ERROR!" starts RenderView; anything else goes to show_alert, which closes the
     * activity.
     */
    public void get_RSA_key(final String access_code, final String order_id) {
        LoadingDialog.showLoadingDialog(this, "Loading...");
        StringRequest stringRequest = new StringRequest(Request.Method.POST, mainIntent.getStringExtra("rsa_key_url"),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        LoadingDialog.cancelLoading();
                        if (response != null && !response.equals(""))
                        {
                            // The RSA key is the text before any HTML page the server appends
                            vResponse = response.split("<!DOCTYPE")[0];
                            // A successful HTTP reply can still carry an error marker; for
                            // example, a body starting "!ERROR!..." is shown as-is in the alert,
                            // and no payment page is loaded.
                            if (vResponse.contains("!ERROR!")) {
                                show_alert(vResponse);

                            } else {

                                // Encryption runs on a background thread, and the WebView setup in
                                // onPostExecute runs back on the main thread.
                                new RenderView().execute();
                            }

                        } else {
                            show_alert("No response");
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        LoadingDialog.cancelLoading();
                        // Reached on timeouts and HTTP error statuses once the single retry set
                        // below is used up.
                        show_alert("Unable to reach the payment server. Please try again.");
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley calls getParams to build the form-encoded POST body, so the values
                // captured by get_RSA_key go out as access_code and order_id.
                Map<String, String> params = new HashMap<>();
                params.put("access_code", access_code);
                params.put("order_id", order_id);
                return params;
            }
        };

        // 30 s timeout with one retry. Volley grows the timeout by the 1.0 multiplier, so the
        // retry waits 60 s and an unreachable server is reported after about 90 s.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        // A new request queue is created just for this one request.
        Volley.newRequestQueue(WebViewActivity_New.this).add(stringRequest);

    }


    /**
     * Shows an error dialog whose only button finishes the activity without calling setResult;
     * both failure paths of the key request end here.
     */
    public void show_alert(String msg) {
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .create();
        alertDialog.setTitle("Error!!!");
        // Newlines are stripped from the message: the regex "\\\n" matches a newline character, so
        // "Bad\norder" becomes "Badorder".
        if (msg.contains("\n")) {
            msg = msg.replaceAll("\\\n", "");
        }
        alertDialog.setMessage(msg);
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
        alertDialog.show();
    }

    /**
     * Moves the key encryption off the main thread, then builds and loads the payment page back on
     * the main thread.
     */
    private class RenderView extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            LoadingDialog.showLoadingDialog(WebViewActivity_New.this, "Loading...");
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Encryption only runs when the key text is non-empty and contains no "ERROR" at all,
            // which is a wider check than the "!ERROR!" test in get_RSA_key.
            if (!ServiceUtility.chkNull(vResponse).equals("")
                    && ServiceUtility.chkNull(vResponse).toString().indexOf("ERROR") == -1) {
                // Builds the plain text from the amount and currency extras with
                // ServiceUtility.addToPostParams, then encrypts the whole buffer using the key
                // text.
                StringBuffer vEncVal = new StringBuffer("");
                vEncVal.append(ServiceUtility.addToPostParams("amount", mainIntent.getStringExtra("amount")));
                vEncVal.append(ServiceUtility.addToPostParams("currency", mainIntent.getStringExtra("currency")));
                encVal = RSAUtility.encrypt(vEncVal.substring(0, vEncVal.length()), vResponse);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            LoadingDialog.cancelLoading();

            WebView webview = (WebView) findViewById(R.id.webview);
            // JavaScript is needed both for the HTMLOUT bridge and for the scripts injected in
            // onPageFinished.
            webview.getSettings().setJavaScriptEnabled(true);


            // Bridge object that page scripts can call as window.HTMLOUT; the gateway's response
            // page is read back through it.
            class MyJavaScriptInterface {
                @JavascriptInterface
                public void processHTML(String html) {

                    String sttss = "Transaction Declined!";
                    Log.e("html", html);

                    // The text after the last '/' is only logged. With no '/', lastIndexOf returns
                    // -1, so the whole string is kept.
                    String htmltostr = html.substring(html.lastIndexOf("/") + 1);
                    Log.e("htmltostr", htmltostr);
                    Intent intent = new Intent();
                    // Any occurrence of "Success" in the page counts as success, and only then is
                    // the page HTML also returned; everything else is reported as declined.
                    if (html.contains("Success")) {
                        intent.putExtra("html", html);
                        intent.putExtra("status", "Transaction Successful!");
                        sttss = "Transaction Successful!";
                    } else {
                        intent.putExtra("status", "Transaction Declined!");
                        sttss = "Transaction Declined!";
                    }
                    Log.e("####Status", sttss);
                    // Result code 2 is used for both outcomes, so the caller must read the
                    // "status" extra to tell them apart.
                    setResult(2, intent);
                    finish();
                }
            }
            webview.addJavascriptInterface(new MyJavaScriptInterface(), "HTMLOUT");

            // Each navigation shows the loading dialog in onPageStarted and closes it in
            // onPageFinished.
            webview.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {

                    super.onPageFinished(webview, url);
                    LoadingDialog.cancelLoading();

                    // Reaching the gateway's response handler page ends the flow. The script wraps
                    // the html element's content in head tags and passes it to processHTML, which
                    // finishes the activity.
                    if (url.contains("/ccavResponseHandler.aspx")) {
                        webview.loadUrl("javascript:window.HTMLOUT.processHTML('<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');");
                    } else {

                        // Fills the orderBillCountry field from the extra of the same name; for
                        // example, "India" yields
                        // document.getElementById('orderBillCountry').value = 'India';. The script
                        // only runs on the initTrans page.
                        String injectCode = "document.getElementById('orderBillCountry').value = '" + mainIntent.getStringExtra("orderBillCountry") + "';";
                        if (url.indexOf("/initTrans") != -1) {
                            // evaluateJavascript exists from API 19 (KitKat); older devices run
                            // the same script through a javascript: URL instead.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

                                String userInjection =
                                        "javascript:" +
                                                injectCode;
                                Log.e("####", userInjection);
                                view.evaluateJavascript
                                        (userInjection, new ValueCallback<String>() {
                                            @Override
                                            public void onReceiveValue(String s) {
                                            }
                                        });
                            } else {
                                view.loadUrl("javascript:" +
                                        injectCode);
                            }
                        }
                    }

                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    LoadingDialog.showLoadingDialog(WebViewActivity_New.this, "Loading...");
                }
            });


            // Builds the form-encoded body for the gateway, with each value URL-encoded as UTF-8;
            // for example, "A B&C" becomes "A+B%26C". The billing_* extras go out under delivery_*
            // names, except billing_email.
            try {
                String postData = "" + "access_code" + "=" + URLEncoder.encode(mainIntent.getStringExtra("access_code"), "UTF-8");
                postData += "&" + "merchant_id" + "=" + URLEncoder.encode(mainIntent.getStringExtra("merchant_id"), "UTF-8");
                postData += "&" + "order_id" + "=" + URLEncoder.encode(mainIntent.getStringExtra("order_id"), "UTF-8");
                postData += "&" + "redirect_url" + "=" + URLEncoder.encode(mainIntent.getStringExtra("redirect_url"), "UTF-8");
                postData += "&" + "cancel_url" + "=" + URLEncoder.encode(mainIntent.getStringExtra("cancel_url"), "UTF-8");
                postData += "&" + "delivery_name" + "=" + URLEncoder.encode(mainIntent.getStringExtra("billing_name"), "UTF-8");
                postData += "&" + "delivery_address" + "=" + URLEncoder.encode(mainIntent.getStringExtra("billing_address"), "UTF-8");
                postData += "&" + "delivery_tel" + "=" + URLEncoder.encode(mainIntent.getStringExtra("billing_tel"), "UTF-8");
                postData += "&" + "billing_email" + "=" + URLEncoder.encode(mainIntent.getStringExtra("billing_email"), "UTF-8");
                postData += "&" + "delivery_city" + "=" + URLEncoder.encode(mainIntent.getStringExtra("billing_city"), "UTF-8");
                postData += "&" + "delivery_state" + "=" + URLEncoder.encode(mainIntent.getStringExtra("billing_state"), "UTF-8");
                postData += "&" + "delivery_zip" + "=" + URLEncoder.encode(mainIntent.getStringExtra("billing_zip"), "UTF-8");
                postData += "&" + "merchant_param1" + "=" + URLEncoder.encode(mainIntent.getStringExtra("merchant_param1"), "UTF-8");
                postData += "&" + "merchant_param2" + "=" + URLEncoder.encode(mainIntent.getStringExtra("merchant_param2"), "UTF-8");
                postData += "&" + "merchant_param3" + "=" + URLEncoder.encode(mainIntent.getStringExtra("merchant_param3"), "UTF-8");
                postData += "&" + "merchant_param4" + "=" + URLEncoder.encode(mainIntent.getStringExtra("merchant_param4"), "UTF-8");
                postData += "&" + "merchant_param5" + "=" + URLEncoder.encode(mainIntent.getStringExtra("merchant_param5"), "UTF-8");
                postData += "&" + "enc_val" + "=" + URLEncoder.encode(encVal, "UTF-8");

                Log.d("###PostData", "Posting payment request");
                // sub_account_id is appended only when the launching Intent carries it.
                if (mainIntent.hasExtra("sub_account_id")) {
                    postData += "&sub_account_id=" + URLEncoder.encode(mainIntent.getStringExtra("sub_account_id"), "UTF-8");
                }
                String url = "https://secure.ccavenue.com/transaction/initTrans";
                // postUrl starts the first navigation, so the bridge and the WebViewClient must
                // already be set before this call.
                webview.postUrl(url, postData.getBytes());

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();

                // On an encoding failure the user is told to contact the school administrator, and
                // OK finishes with result code 0 (RESULT_CANCELED).
                new androidx.appcompat.app.AlertDialog.Builder(
                        WebViewActivity_New.this, R.style.AlertDialogTheme)
                        .setMessage("Something went wrong. Please contact to your school administrator for more details")
                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                setResult(0);
                                finish();
                            }
                        }).show();
            }
        }
    }
}
