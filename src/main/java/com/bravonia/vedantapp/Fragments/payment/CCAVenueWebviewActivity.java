/*
 * Runs a card payment in a WebView and hands the outcome back to the caller. The encrypted request
 * and access code arrive as intent extras and go into the first page's query string. A
 * WebViewClient then watches each finished page: on the entry page it fills the billing-country
 * field, and on the response-handler page it passes the page markup to a JavaScript bridge, which
 * turns it into a status, sets result code 2 and finishes the activity.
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

import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.utility.LoadingDialog;

public class CCAVenueWebviewActivity extends AppCompatActivity {

    Intent mainIntent;
    String encVal;
    String accessCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        mainIntent = getIntent();
        // Both extras are spliced into the first URL as they are; a missing one appears there as
        // the text null.
        accessCode = mainIntent.getStringExtra("access_code");
        encVal = mainIntent.getStringExtra("enc_val");

        // The task does no background work, so its post step runs at once on the main thread,
        // where the WebView has to be set up.
        new RenderView().execute();
    }

    /**
     * Shows an error dialog; pressing OK closes the whole activity, not only the dialog.
     */
    public void show_alert(String msg) {
        String appName = "Error!!!";
        AlertDialog alertDialog = new AlertDialog.Builder(CCAVenueWebviewActivity.this).create();
        alertDialog.setTitle(appName);

        if (msg.contains("\n")) {
            // The pattern is an escaped newline, so every line break is dropped, e.g. "Bad\nkey"
            // shows as "Badkey".
            msg = msg.replaceAll("\\\n", "");
        }

        // Setting Dialog Message
        alertDialog.setMessage(msg);

        // Setting OK Button
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });

        // Showing Alert Message
        alertDialog.show();
    }

    private class RenderView extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            LoadingDialog.showLoadingDialog(CCAVenueWebviewActivity.this, "Loading...");
        }

        @Override
        protected Void doInBackground(Void... voids) {
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            LoadingDialog.cancelLoading();

            final WebView webview = findViewById(R.id.webview);
            webview.getSettings().setJavaScriptEnabled(true);

            class MyJavaScriptInterface {

                @JavascriptInterface
                public void processHTML(String html) {
                    // process the html source code to get final status of transaction
                    Log.e("html", html);
                    String status = null;
                    // Only logged: the text after the last slash, e.g. "a</b>" gives "b>".
                    String htmltostr = html.substring(html.lastIndexOf("/") + 1);
                    Log.e("htmltostr", htmltostr);
                    Intent intent = new Intent();
                    if(html.contains("Success")) {
                        status = "Transaction Successful!";
                        intent.putExtra("html", html);
                        intent.putExtra("status",status);
                    } else {
                        status = "Transaction Declined!";
                        intent.putExtra("status", status);
                    }
                    Log.e("####Status", status);
                    setResult(2, intent);
                    finish();
                }
            }
            // Reachable from page script as window.HTMLOUT, the name the injected script calls.
            webview.addJavascriptInterface(new MyJavaScriptInterface(), "HTMLOUT");

            webview.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(webview, url);

                    // Hides the spinner that onPageStarted shows for each load.
                    LoadingDialog.cancelLoading();

                    // Reaching the response-handler path means the gateway has returned the
                    // outcome; the script wraps the html element's inner markup in head tags and
                    // sends it to processHTML.
                    if (url.contains("/ccavResponseHandler.aspx")) {
                        webview.loadUrl("javascript:window.HTMLOUT.processHTML('<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');");
                    } else if (url.indexOf("/initTrans") != -1) {
                        // On the transaction-entry page the billing-country input is set from the
                        // orderBillCountry extra.
                        String script = "javascript:document.getElementById('orderBillCountry').value = '"
                                + mainIntent.getStringExtra("orderBillCountry") + "';";
                        // evaluateJavascript exists only from KitKat on, so older devices run the
                        // same script as a javascript: URL.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            Log.e("####", script);
                            view.evaluateJavascript(script, new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String s) {

                                }
                            });
                        } else {
                            view.loadUrl(script);
                        }
                    }
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);

                    LoadingDialog.showLoadingDialog(CCAVenueWebviewActivity.this, "Loading...");
                }
            });

            String postData = "https://secure.ccavenue.com/transaction.do?command=initiateTransaction&encRequest=" +
                    encVal + "&access_code=" + accessCode;
            webview.loadUrl(postData);
        }
    }
}
