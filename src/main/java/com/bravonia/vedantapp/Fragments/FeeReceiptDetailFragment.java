/*
 * Shows one fee receipt in two ways: a detail request fills the labelled text views, and a second
 * request loads a server-built HTML copy of the receipt into a WebView that can be printed to a
 * PDF. setArguments must store the receipt id before the view is created, because both requests
 * read it in onViewCreated and again whenever the fragment is shown after being hidden. The PDF
 * request decides whether the host activity's download button is visible. Pressing that button
 * prints the WebView into the public Downloads folder and passes the result to OpenPDFFile. The
 * two requests finish independently, so either part of the screen can fill in first.
 */
package com.bravonia.vedantapp.Fragments;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.Adapter.FeeReceiptListAdapter;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.FeeReceiptDetailPDFResponse;
import com.bravonia.vedantapp.response.FeeReceiptDetailResponse;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.webviewtopdf.PdfView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The activity instance from MainActivity.getInstance() supplies the title bar, the download
 * button, the root layout for snackbars and the error handler that the callbacks use.
 */
public class FeeReceiptDetailFragment extends BaseFragment {

    @BindView(R.id.actvOrgName)
    AppCompatTextView actvOrgName;
    @BindView(R.id.ll_main_pay_slip)
    LinearLayout llMain;
    @BindView(R.id.actvBatch)
    AppCompatTextView actvBatch;
    @BindView(R.id.actvIdNo)
    AppCompatTextView actvIdNo;
    @BindView(R.id.actvClass)
    AppCompatTextView actvClass;
    @BindView(R.id.actvName)
    AppCompatTextView actvName;
    @BindView(R.id.actvReceiptBook)
    AppCompatTextView actvReceiptBook;
    @BindView(R.id.actvReceiptNo)
    AppCompatTextView actvReceiptNo;
    @BindView(R.id.actvReceiptDate)
    AppCompatTextView actvReceiptDate;
    @BindView(R.id.actvReceiptAmount)
    AppCompatTextView actvReceiptAmount;
    @BindView(R.id.actvPayType)
    AppCompatTextView actvPayType;
    @BindView(R.id.actvBankName)
    AppCompatTextView actvBankName;
    @BindView(R.id.actvReceiver)
    AppCompatTextView actvReceiver;
    @BindView(R.id.actvCheckDate)
    AppCompatTextView actvCheckDate;
    @BindView(R.id.actvCheckNumber)
    AppCompatTextView actvCheckNumber;
    private String BASE_URL;
    /**
     * Receipt id sent with both requests; it stays empty unless setArguments runs first.
     */
    String receiptId = "";
    private ProgressDialog progressDialog = null;
    MainActivity mActivity;
    Login_Response_Table userBean;
    FeeReceiptListAdapter mAdptr;
    @BindView(R.id.webView)
    WebView webView;
    /**
     * Cached HTML copy of the receipt, written to the same path on each successful PDF-data
     * response.
     */
    private File htmlfile;
    private Bitmap bitmap;
    private Bitmap btmp = null;

    /**
     * Draws the view into a new ARGB_8888 bitmap of the given size using the view's current
     * layout, so anything outside width by height is clipped; Bitmap.createBitmap rejects a width
     * or height of zero or less.
     */
    public static Bitmap loadBitmapFromView(View v, int width, int height) {
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.draw(c);
        return b;
    }

    /**
     * Takes the receipt id directly instead of through a Bundle, so the id lives only in this
     * field and not in the fragment's saved arguments.
     */
    public void setArguments(String ReceiptId) {

        this.receiptId = ReceiptId;

    }

    public FeeReceiptDetailFragment() {
    }

    private Date date1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.frgmnt_emp_pay_slip_detail, container, false);
        // ButterKnife fills the @BindView fields from this layout, and every later use of those
        // views depends on this binding having run.
        ButterKnife.bind(this, inflate);

        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // All later callbacks reach the activity through mActivity, so it is set before any
        // request starts.
        mActivity = MainActivity.getInstance();

        mActivity.setTitle("Fee Receipt Detail", 2, false, false, false, false, false, false, true, false);
        mActivity.hideTitleBar(false);

        userBean = Common_Methods.getLoginUser(mActivity);

        WebSettings settings = webView.getSettings();
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setDomStorageEnabled(true);
        settings.setSaveFormData(true);
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        webView.setWebViewClient(new WebViewClient());
        webView.setClickable(true);
        webView.setWebChromeClient(new WebChromeClient());
        // A WebView holds one WebViewClient, so this replaces the plain client set above and sends
        // link clicks through MyBrowser.
        webView.setWebViewClient(new MyBrowser());

        // Both requests start here and complete asynchronously in either order; separate callbacks
        // fill the text views and the WebView.
        getFeeReceiptDetail();
        getFeeReceiptDataForPDF();

        // The listener goes on the activity's shared button, so it prints this fragment's WebView
        // and replaces any listener set there before.
        mActivity.ib_download_pdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The target folder is Downloads/<app name>/FeesReceipts/ on shared storage, and
                // PdfView writes the print job there.
                File pathToSave = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + "/" + getLifecycleActivity().getResources().getString(R.string.app_name) + "/FeesReceipts/");
                // The file is named from the current time in milliseconds, so repeated downloads
                // create separate PDFs and do not overwrite each other.
                String fileName = new Date().getTime() + ".pdf";
                // Both PdfView callbacks dismiss this local dialog; the progressDialog field is
                // not involved.
                ProgressDialog progressDialog = new ProgressDialog(getLifecycleActivity());
                progressDialog.setMessage("Please wait");
                progressDialog.show();
                // On success the saved path goes to OpenPDFFile; on failure the dialog closes and
                // the user sees no message.
                PdfView.createWebPrintJob(getLifecycleActivity(), webView, pathToSave, fileName, new PdfView.Callback() {

                    @Override
                    public void success(String path) {
                        progressDialog.dismiss();
                        OpenPDFFile(path);
                    }

                    @Override
                    public void failure() {
                        progressDialog.dismiss();
                    }
                });

            }
        });
    }

    public void OpenPDFFile(String path) {
        File file = new File(path);
        if (file.exists()) {
            try {
                //add intent to open the file..
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                file = new File(path);
                Uri apkURI = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".provider", file);
                intent.setDataAndType(apkURI, "application/pdf");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                mActivity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(getLifecycleActivity(), "No File Found",Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Fragments switched with show and hide do not get onViewCreated again. Becoming visible
     * therefore restores the title bar and re-runs both requests with the current receiptId, while
     * hiding does nothing.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Fee Receipt Detail", 2, false, false, false, false, false, false, true, false);
            mActivity.hideTitleBar(false);

            getFeeReceiptDetail();
            getFeeReceiptDataForPDF();

        }
    }

    /**
     * Fetches the receipt's fields for the text views, passing the user's academic id, receiptId
     * and the mode "FeeReceiptDetails"; FeeReceiptListFragment makes the same call with
     * "FeeReceiptList". Without internet only a snackbar appears, and any exception thrown while
     * starting the request is logged.
     */
    void getFeeReceiptDetail() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                methods.isProgressShow(mActivity);

                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getFeeReceiptDetail(userBean.getAcademicId(), receiptId, "FeeReceiptDetails", new Callback<FeeReceiptDetailResponse>() {
                    @Override
                    public void success(FeeReceiptDetailResponse empPaySlipResponse, Response response) {
                        // The progress indicator is hidden before any check, so it closes whatever
                        // the status.
                        methods.isProgressHide();
                        // A StatusCode other than 1, or an empty list, leaves the views showing
                        // their previous text.
                        if (empPaySlipResponse.StatusCode == 1) {
                            if (empPaySlipResponse.mobileFeeReceiptDetailsList.size() > 0) {

                                // Each pass overwrites the same views, so with several entries the
                                // last one shows; with two entries, the second entry's fields stay
                                // on screen.
                                for (int i = 0; i < empPaySlipResponse.mobileFeeReceiptDetailsList.size(); i++) {
                                    actvOrgName.setText(empPaySlipResponse.mobileFeeReceiptDetailsList.get(i).OrgGroupName);
                                    actvBatch.setText(empPaySlipResponse.mobileFeeReceiptDetailsList.get(i).BatchTitle);
                                    actvIdNo.setText(empPaySlipResponse.mobileFeeReceiptDetailsList.get(i).Code);
                                    actvClass.setText(empPaySlipResponse.mobileFeeReceiptDetailsList.get(i).ClassDivision);
                                    actvName.setText(empPaySlipResponse.mobileFeeReceiptDetailsList.get(i).Name);
                                    actvReceiptBook.setText(empPaySlipResponse.mobileFeeReceiptDetailsList.get(i).ReceiptBookTitle);
                                    actvReceiptNo.setText(empPaySlipResponse.mobileFeeReceiptDetailsList.get(i).ReceiptNumber);
                                    actvReceiptDate.setText(empPaySlipResponse.mobileFeeReceiptDetailsList.get(i).ReceiptDate);
                                    actvReceiptAmount.setText(empPaySlipResponse.mobileFeeReceiptDetailsList.get(i).ReceiptAmount);
                                    actvPayType.setText(empPaySlipResponse.mobileFeeReceiptDetailsList.get(i).PayType);
                                    actvReceiver.setText(empPaySlipResponse.mobileFeeReceiptDetailsList.get(i).Receiver);

                                    // Empty or missing bank name, cheque number and cheque date
                                    // show "-".
                                    if (empPaySlipResponse.mobileFeeReceiptDetailsList.get(i).BankName == null || empPaySlipResponse.mobileFeeReceiptDetailsList.get(i).BankName.trim().equalsIgnoreCase("")) {
                                        actvBankName.setText("-");
                                    } else {
                                        actvBankName.setText(empPaySlipResponse.mobileFeeReceiptDetailsList.get(i).BankName);
                                    }

                                    if (empPaySlipResponse.mobileFeeReceiptDetailsList.get(i).ChequeNo == null || empPaySlipResponse.mobileFeeReceiptDetailsList.get(i).ChequeNo.trim().equalsIgnoreCase("")) {
                                        actvCheckNumber.setText("-");
                                    } else {
                                        actvCheckNumber.setText(empPaySlipResponse.mobileFeeReceiptDetailsList.get(i).ChequeNo);
                                    }

                                    if (empPaySlipResponse.mobileFeeReceiptDetailsList.get(i).ChequeDate == null || empPaySlipResponse.mobileFeeReceiptDetailsList.get(i).ChequeDate.trim().equalsIgnoreCase("")) {
                                        actvCheckDate.setText("-");
                                    } else {
                                        // A trimmed cheque date of exactly "01/01/0001" also shows
                                        // "-".
                                        if (empPaySlipResponse.mobileFeeReceiptDetailsList.get(i).ChequeDate.trim().equalsIgnoreCase("01/01/0001")){
                                            actvCheckDate.setText("-");
                                        }else {
                                            actvCheckDate.setText(empPaySlipResponse.mobileFeeReceiptDetailsList.get(i).ChequeDate);
                                        }

                                    }
                                }

                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // The activity handles the error report, and the text views keep whatever
                        // they held before.
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the HTML version of the receipt. StatusCode 1 shows the download button and writes
     * the HTML for the WebView, while any other status or a failed call hides the button. Without
     * internet only a snackbar appears and the button keeps its current visibility. This request
     * shows no progress indicator.
     */
    void getFeeReceiptDataForPDF() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getFeeReceiptDetailForPdf(receiptId, new Callback<FeeReceiptDetailPDFResponse>() {
                    @Override
                    public void success(FeeReceiptDetailPDFResponse empPaySlipResponse, Response response) {
                        if (empPaySlipResponse.StatusCode == 1) {
                            mActivity.ib_download_pdf.setVisibility(View.VISIBLE);
                            saveHtmlFile(empPaySlipResponse.HTMLFeeReceiptDetailsList);
                        } else {
                            mActivity.ib_download_pdf.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        mActivity.ib_download_pdf.setVisibility(View.GONE);
                    }
                });

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Reached only if starting the request throws; the button is hidden so no print is
            // offered.
            mActivity.ib_download_pdf.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    private void saveHtmlFile(String data) {
        String path = mActivity.getCacheDir().getPath();
        String filename = "TestHTML" + ".html";
        String content = data;

        htmlfile = new File(path, filename);

        try {
            FileOutputStream f = new FileOutputStream(htmlfile);
            f.write(content.getBytes());
            f.close();
            // The page loads only after the stream is closed, so the WebView reads the whole file.
            webView.loadUrl("file://" + htmlfile.getAbsolutePath());
            Log.e("####", "File Save : " + htmlfile.getPath());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Keeps navigation inside this WebView; the page-start and page-finish overrides only call the
     * base class.
     */
    private class MyBrowser extends WebViewClient {
        @SuppressWarnings("deprecation")

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        /**
         * Loads every clicked URL in this same WebView and returns true, so no outside browser
         * opens. WebViewClient's request-based overload calls this String form by default, so it
         * also applies on newer Android versions.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

}
