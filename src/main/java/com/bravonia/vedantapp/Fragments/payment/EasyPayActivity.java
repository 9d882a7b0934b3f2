/*
 * Takes a fee payment through a bank gateway in a WebView and reports the outcome to the calling
 * screen. onCreate gathers merchant settings from intent extras and the student's profile from the
 * local database. getPostString then builds a pipe-separated field list and encrypts each value
 * with encryptFile. It saves the combined plain and encrypted request to the server through
 * updateTransactionRequest and returns the encrypted URL that the WebView opens. When the gateway
 * redirects to the return URL, the page markup goes to a JavaScript bridge that sets result code 6
 * with a status and finishes.
 */
package com.bravonia.vedantapp.Fragments.payment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.api.WebApi;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.UpdateTransactionRequestResponse;
import com.bravonia.vedantapp.response.UserProfileResponse_Table;
import com.bravonia.vedantapp.response.UserProfileResponse_Table_Table;
import com.bravonia.vedantapp.utility.LoadingDialog;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class EasyPayActivity extends AppCompatActivity {
    String easyPayMerchentId;
    String easyPayMerchentAESKey, receiptBookName;
    Intent mainIntent;
    /**
     * Profile row of the logged-in user; getPostString reads class, organisation title and batch
     * name from it.
     */
    UserProfileResponse_Table userProfileResponse_table;

    /**
     * Replaced in onCreate by either the profile SUId or the login id number, and sent as the
     * twelfth mandatory field.
     */
    private String studentSUId = "";
    /**
     * Login user, whose id number is sent as the student id and is the SUId fallback.
     */
    Login_Response_Table userBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        mainIntent = getIntent();
        easyPayMerchentId = mainIntent.getStringExtra("EasyPay_MerchentId");
        easyPayMerchentAESKey = mainIntent.getStringExtra("EasyPay_MerchentAESKey");
        receiptBookName = mainIntent.getStringExtra("EASYPAY_RECEIPT_BOOK");
        userBean = Common_Methods.getLoginUser(this);
        // Looks up the single profile row whose UserId matches the logged-in user; methods are
        // called on it straight after, so the row has to exist.
        userProfileResponse_table = new Select().from(UserProfileResponse_Table.class)
                .where(UserProfileResponse_Table_Table.UserId.eq(Common_Methods.getLoginUser(this).getUserId()))
                .querySingle();
        // An empty SUId falls back to the login id number, e.g. SUId "" and id number "S12" give
        // "S12".
        if (userProfileResponse_table.getSUId().equalsIgnoreCase("")) {
            studentSUId = userBean.getUserIdNo();
        } else {
            studentSUId = userProfileResponse_table.getSUId();
        }

        LoadingDialog.showLoadingDialog(EasyPayActivity.this, "Loading...");

        new RenderView().execute();
    }

    private class RenderView extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            LoadingDialog.showLoadingDialog(EasyPayActivity.this, "Loading...");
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


            // History and cache are cleared and caching turned off so each payment starts from
            // freshly fetched pages rather than stored earlier ones.
            webview.clearHistory();
            webview.clearCache(true);

            webview.getSettings().setJavaScriptEnabled(true);
            webview.getSettings().setDomStorageEnabled(true);
            webview.getSettings().setLoadWithOverviewMode(true);
            webview.getSettings().setUseWideViewPort(true);
            webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            webview.getSettings().setSupportMultipleWindows(true);
            webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

            class MyJavaScriptInterface {

                @JavascriptInterface
                public void processHTML(String html) {
                    // process the html source code to get final status of transaction
                    Log.e("html", html);
                    String status = null;
                    Intent intent = new Intent();
                    String transactionStatusCode = "";
                    if (html.contains("E000")) {
                        transactionStatusCode = "E000";
                    }
                    if (transactionStatusCode.equalsIgnoreCase("E000")) {
                        status = "Transaction Successful!";
                        intent.putExtra("html", html);
                        intent.putExtra("status", status);
                    } else {
                        status = "Transaction Declined!";
                        intent.putExtra("status", status);
                    }
                    Log.e("####Status", status);
                    setResult(6, intent);
                    finish();
                }
            }

            webview.addJavascriptInterface(new MyJavaScriptInterface(), "HTMLOUT");

            webview.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(webview, url);

                    LoadingDialog.cancelLoading();

                    // This path must match the one appended to returnUrl in getPostString; if they
                    // differ, the outcome page is never read and the activity stays open.
                    if (url.contains("/Integration/Eazypay/ResponseHandler.aspx")) {
                        webview.loadUrl("javascript:window.HTMLOUT.processHTML('<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');");
                    }
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);

                    LoadingDialog.showLoadingDialog(EasyPayActivity.this, "Loading...");
                }
            });

            // Building the URL also starts the server update as a side effect, before the page
            // load begins.
            String postData = getPostString();
            webview.loadUrl(postData);
        }
    }

    /**
     * Reads the transaction id, amount, mobile, name and email extras plus profile fields, and
     * returns only the encrypted gateway URL, in which every query value except the empty optional
     * fields is encrypted separately with the merchant key.
     */
    private String getPostString() {
        String transactionId = mainIntent.getStringExtra("EasyPay_TransactionId");
        String merchentId = easyPayMerchentId;
        String mAmount = mainIntent.getStringExtra("EasyPay_AMOUNT");
        String mMobile = mainIntent.getStringExtra("EasyPay_MOBILE");
        String mName = mainIntent.getStringExtra("EasyPay_NAME");
        String mEmail = mainIntent.getStringExtra("EasyPay_EMAIL");
        String studentId = userBean.getUserIdNo();
        // The return URL is the organisation group's host plus the handler path watched for in
        // onPageFinished.
        String returnUrl = Common_Methods.getHostUrl(EasyPayActivity.this, Common_Methods.get_Current_LoginUser_orgGrpId(EasyPayActivity.this)) + "/Integration/Eazypay/ResponseHandler.aspx";
        String classTitle = "";
        String classDiv = "";
        // A class such as "10 / B" splits into title "10" and division "B"; without a slash both
        // stay empty, and any parts after a second slash are ignored.
        if (userProfileResponse_table.getClassDiv().contains("/")) {
            String cds[] = userProfileResponse_table.getClassDiv().split("/");
            classTitle = cds[0].trim();
            classDiv = cds[1].trim();
        }
        String orgTitle = userProfileResponse_table.getOrgTitle();
        String academicYear = userProfileResponse_table.getBatchName();

        // Thirteen values joined by pipes in a fixed order; an empty class or division still keeps
        // its slot, so there are always twelve separators.
        String MandatoryFields = transactionId + "|" + merchentId + "|" + mAmount + "|" + mName + "|" + mMobile + "|" + studentId + "|" + mEmail + "|" + classTitle + "|" + classDiv + "|" + academicYear + "|" + orgTitle + "|" + studentSUId + "|" + receiptBookName;
        String OptionalFields = "";
        String PaymentMode = "9";

        //part1
        String strMandatorypart1 = "https://eazypay.icicibank.com/EazyPG?merchantid=" + this.easyPayMerchentId +
                "&mandatory fields=" + MandatoryFields +
                "&optional fields=" + OptionalFields +
                "&returnurl=" + returnUrl + "&Reference No=" + transactionId +
                "&submerchantid=" + merchentId + "&transaction amount=" + mAmount +
                "&paymode=" + PaymentMode;

        //part2
        String strMandatorypart2 = "https://eazypay.icicibank.com/EazyPG?merchantid=" + this.easyPayMerchentId +
                "&mandatory fields=" + encryptFile(MandatoryFields, easyPayMerchentAESKey) +
                "&optional fields=" + OptionalFields +
                "&returnurl=" + encryptFile(returnUrl, easyPayMerchentAESKey) +
                "&Reference No=" + encryptFile(transactionId, easyPayMerchentAESKey) +
                "&submerchantid=" + encryptFile(merchentId, easyPayMerchentAESKey) +
                "&transaction amount=" + encryptFile(mAmount, easyPayMerchentAESKey) +
                "&paymode=" + encryptFile(PaymentMode, easyPayMerchentAESKey);

        // Joins the plain URL and the encrypted one; this string is only saved on the server,
        // while the WebView loads just the encrypted URL returned below.
        String paymentURL = "1-?redirecturl=" + strMandatorypart1 + "?encryptedurl=" + strMandatorypart2;

        // Save transaction request url to server
        updateTransactionRequest(paymentURL, transactionId);
        return strMandatorypart2;
    }

    /**
     * Encrypts with AES in ECB mode and PKCS5 padding, using the key string's bytes in the
     * platform charset directly as the key, so the key must be 16, 24 or 32 bytes long. Any listed
     * cipher exception is printed and an empty string is returned. A 3-byte amount such as 500
     * pads to one 16-byte block and encodes to 24 Base64 characters.
     */
    public String encryptFile(String value, String strKey) {
        String encrypt = "";
        byte[] raw = strKey.getBytes();
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        Cipher cipher;

        try {
            cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
            encrypt = Base64.encodeToString(cipher.doFinal(value.getBytes()), Base64.DEFAULT);
            // Base64.DEFAULT breaks lines every 76 characters; removing every line-break form
            // keeps the value on one line inside the URL.
            encrypt = encrypt.replaceAll("(?:\\r\\n|\\n\\r|\\n|\\r)", "");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        }
        return encrypt;
    }

    /**
     * Sends the request URL for this transaction to the server, keyed by the login's org group id,
     * the transaction id and the user id, each parsed as a long. The Retrofit call is asynchronous
     * and both callbacks are empty, so the payment page loads whatever the server replies. A
     * missing login or transaction id, or a non-numeric id, throws inside the try and is only
     * printed, so the update is skipped.
     */
    void updateTransactionRequest(String transactionRequest, String transactionId) {

        try {
            Login_Response_Table login = Common_Methods.getLoginUser(this);
            WebApi transactionRequestWebApi = WebApiClient.getInstance(this).getWebApi_gson();
            Objects.requireNonNull(login);
            long org_grp_id = Long.parseLong(login.getOrgGroupId());
            Objects.requireNonNull(transactionId);
            long trans_id = Long.parseLong(transactionId);
            transactionRequestWebApi.updateTransactionRequest(org_grp_id, trans_id, "YOUR_API_SECRET",
                    transactionRequest, Long.parseLong(login.getUserId()),
                    new Callback<UpdateTransactionRequestResponse>() {
                        @Override
                        public void success(UpdateTransactionRequestResponse response, Response res_string) {

                        }

                        @Override
                        public void failure(RetrofitError error) {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
