/*
 * Runs the last screen of an online fee payment. It shows the amount, fills the payer fields from
 * the local profile tables and lets the user pick a gateway, chosen by paymentId. On Pay it drives
 * a chain of asynchronous server calls: record the fee, open a payment transaction, check the
 * gateway configuration, load the receipt book's gateway credentials, then hand off to one payment
 * SDK or web view. Each gateway's outcome comes back through onActivityResult, an SDK callback,
 * the static SampleCallBack or the static ConnectionReceiver. It is then written back with an
 * update-payment call, a transaction-status call (2 for success, 3 for failure) and, on success, a
 * fee-receipt call, ending in openReceiptFragment. Values the chain shares (amount, paymentId,
 * feeId, transactionId, userBean, mainActivity) are static so the static callbacks can finish
 * without the fragment instance, which means setArguments and onCreateView must both run before
 * Pay is pressed.
 */
package com.bravonia.vedantapp.Fragments.payment;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.atom.mobilepaymentsdk.PayActivity;
import com.billdesk.sdk.LibraryPaymentStatusProtocol;
import com.billdesk.sdk.PaymentOptions;
import com.google.gson.JsonObject;
import com.paytm.pgsdk.PaytmOrder;
import com.paytm.pgsdk.PaytmPGService;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;
import com.payu.india.Extras.PayUChecksum;
import com.payu.india.Model.PaymentParams;
import com.payu.india.Model.PayuConfig;
import com.payu.india.Model.PayuHashes;
import com.payu.india.Model.PostData;
import com.payu.india.Payu.Payu;
import com.payu.payuui.Activity.PayUBaseActivity;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.razorpay.Checkout;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Signature;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.Constants;
import com.bravonia.vedantapp.Utils.Methods;
import com.bravonia.vedantapp.Utils.SpinnerCustomized;
import com.bravonia.vedantapp.BravoniaApplication;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.AxisBankStatusResponse;
import com.bravonia.vedantapp.response.BillDeskCheckSumResponse;
import com.bravonia.vedantapp.response.CCAvenueOrderCreateResponse;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.TeacherProfile;
import com.bravonia.vedantapp.response.TeacherProfile_Table;
import com.bravonia.vedantapp.response.UpdateTransactionRequestResponse;
import com.bravonia.vedantapp.response.UserProfileResponse_Table;
import com.bravonia.vedantapp.response.UserProfileResponse_Table_Table;
import com.bravonia.vedantapp.response.payment.AddOnlineFeeResponse;
import com.bravonia.vedantapp.response.payment.AxixBankOrderResponse;
import com.bravonia.vedantapp.response.payment.CCAvenueResponse;
import com.bravonia.vedantapp.response.payment.Checksum;
import com.bravonia.vedantapp.response.payment.CreateFeeReceiptResponse;
import com.bravonia.vedantapp.response.payment.CreatePaymentTransactionResponse;
import com.bravonia.vedantapp.response.payment.GatewayConfigureResponse;
import com.bravonia.vedantapp.response.payment.GatewayProductionMappingResponse;
import com.bravonia.vedantapp.response.payment.GetGateWayListResponse;
import com.bravonia.vedantapp.response.payment.OnlinePayTypeListResponse;
import com.bravonia.vedantapp.response.payment.PaymentConditionResponse;
import com.bravonia.vedantapp.response.payment.Paytm;
import com.bravonia.vedantapp.response.payment.RazorPayOrderResponse;
import com.bravonia.vedantapp.response.payment.UpdatePaymentTransactionResponse;
import com.bravonia.vedantapp.response.payment.UpdateTransactionStatusResponse;
import com.bravonia.vedantapp.response.payment.ValidatePreviousPaymentResponse;
import com.bravonia.vedantapp.utility.ServiceUtility;

import in.juspay.godel.PaymentActivity;

import java.io.UnsupportedEncodingException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Implements the Razorpay result listener, but its two methods here only log. For Razorpay, the
 * payment status is written back from ConnectionReceiver, which works only from the static fields.
 */
public class PaymentFinalFragment extends BaseFragment implements PaymentResultWithDataListener {

    /**
     * Payable total exactly as setArguments received it. Server calls parse it with
     * Double.parseDouble while the gateways get the raw text, so it must be a plain decimal such
     * as "1250.50". It is static so the static openReceiptFragment can pass it, together with
     * collectionGroupNames, to the receipt screen.
     */
    static String amount = "", collectionGroupNames = "";
    private PaymentParams mPaymentParams;
    private PayuConfig payuConfig;
    /**
     * Shared by generateHashFromSDK and calculateHash. Every calculateHash call replaces it with a
     * fresh instance, so the payment hash must be taken from it before the first command hash is
     * computed.
     */
    private PayUChecksum checksum;
    @BindView(R.id.actvTotalPendingAmount)
    AppCompatTextView actvTotalAmount;
    @BindView(R.id.actvStaticTerms)
    AppCompatTextView actvStaticTerms;
    @BindView(R.id.edtVariableAmount)
    AppCompatEditText edtVariableAmount;
    @BindView(R.id.etPersonName)
    AppCompatEditText etPersonName;
    @BindView(R.id.etEmail)
    AppCompatEditText etEmail;
    @BindView(R.id.etMobile)
    AppCompatEditText etMobile;
    @BindView(R.id.accTermsAndCondition)
    AppCompatCheckBox accTermsAndCondition;
    @BindView(R.id.llVariableAmount)
    LinearLayout llVariableAmount;
    @BindView(R.id.spPaymode)
    SpinnerCustomized spPaymode;
    @BindView(R.id.spPaytype)
    SpinnerCustomized spPaytype;
    @BindView(R.id.llPayType)
    LinearLayout llPayType;
    @BindView(R.id.llPayMethod)
    LinearLayout llPayMethod;
    /**
     * Parsed with Long.parseLong in addOnlineFee and createPaymentTransaction, so a non-numeric
     * value ends those steps in their catch blocks before any request is sent.
     */
    String batchId;

    /**
     * Logged-in user, loaded in onCreateView. It is static because the Razorpay and BillDesk
     * completion methods are static and read its org group, user and batch ids from here.
     */
    static Login_Response_Table userBean;
    /**
     * Profile row for the logged-in user, read once in onCreateView. PayUMoney, PayUBiz, Razorpay,
     * the Axis path and BillDesk take the org title, batch name, class/division and first name
     * from it.
     */
    UserProfileResponse_Table userProfileResponse_table;
    long receiptBookId = 0;
    /**
     * Fee rows from setArguments, sent unchanged to addOnlineFeev3. validatePerviousPayment reads
     * the FeeSetupId key of each row, so every row must carry that key.
     */
    JSONArray jsonOnlineFeeDetailxmlArray;
    /**
     * The total split into base fee and late fee. Both parts are hashed and sent separately by
     * addOnlineFee, while the combined amount string is sent alongside them.
     */
    double totalOfPendingAmountOnly = 0, totalOfLateFeeAmountOnly = 0;
    /**
     * Configuration id of the gateway picked in spPaytype. It is sent to the receipt book mapping
     * call and the Razorpay order call, so it must be set by a spinner selection before Pay.
     */
    long gatewayconid;

    /**
     * Gateway id of the selected spinner entry. It is null until the first selection, which
     * addOnlineFee reports as an error. Its value picks the launcher in
     * gatewayProductReceiptBookMapping and is passed as the payment id when the receipt is
     * created.
     */
    static Long paymentId;
    String mid = "", merchantKey = "", bankName = "", paymentMode = "";
    /**
     * feeId comes from addOnlineFee and transactionId from createPaymentTransaction, in that
     * order. Every gateway uses transactionId as its order or transaction id, and every write-back
     * after payment sends it again. Both are static because the static completion paths need them.
     */
    static long feeId, transactionId;
    /**
     * Paytm SDK response converted to JSON. getPaytmTxnStatus later compares its STATUS and
     * TXNAMOUNT with the server status query.
     */
    JSONObject paytmRes;
    /**
     * Set on every onCreateView from MainActivity.getInstance. The static completion methods use
     * these two for API context, progress hiding, alerts and pushing the receipt fragment.
     */
    public static Methods mainMethods;
    public static MainActivity mainActivity;

    /**
     * Copied from the mapping response for paymentId 8 or 10 and read by
     * generateCheckSumForBilDesk. An empty BillDeskUniqueIdentifier makes the message carry "NA"
     * in its place.
     */
    String BillDeskChecksumKey = "", BillDeskMerchantID = "", BillDeskSecurityID = "";
    String BillDeskGeneratedCheckSum = "", BillDeskUniqueIdentifier = "";
    /**
     * Holds the random number made in takePaymentCCAvenue. The server order itself uses
     * transactionId.
     */
    private String orderIdForCCAVenue = "";
    /**
     * Request code for the Juspay PaymentActivity started in getAxixOrderURL. onActivityResult
     * matches the returned code against this field.
     */
    private int JUSPAY_REQUEST_CODE = 123;
    /**
     * Kept from the mapping response for paymentId 11 so that getAxixOrderStatus can send them
     * after the SDK returns, when the mapping response is no longer at hand.
     */
    private String axistBankMerchnatId = "", axistBankAPIKey = "", axistBankResponseKey = "";
    private String receiptBookName = "";
    /**
     * Employee code for teachers or SUId for other users, filled in onCreateView and passed only
     * to EasyPayActivity.
     */
    private String sUID = "";
    /**
     * Static so ConnectionReceiver, which runs without the fragment, can compute the Razorpay
     * signature. It holds the secret from the last mapping response for paymentId 12.
     */
    public static String razorPaySecretKeyId = "";
    public String razorPayKeyId = "";
    /**
     * Summary of the latest gateway result, rebuilt on each result. For request code 1 it holds
     * every key/value pair the Atom activity returned, and its text becomes the transaction
     * response.
     */
    JSONObject jsonPaymentResponseObj;

    /**
     * Empty public constructor so the framework can instantiate the fragment. All inputs come
     * through the typed setArguments overload and the static fields.
     */
    public PaymentFinalFragment() {
    }

    /**
     * Binds the views, sets the header, the activity statics and userBean, and fills the payer
     * fields. It then starts both spinner loads. amount must already be set by setArguments
     * because it is shown right away.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_payment_final, container, false);
        ButterKnife.bind(this, view);

        mActivity.setTitle(getString(R.string.header_payment), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // mainActivity and mainMethods are refreshed on every view creation so the static Razorpay
        // and BillDesk completion paths work with the current activity.
        mainActivity = MainActivity.getInstance();
        mainMethods = new Methods(mainActivity, mainActivity);
        userBean = Common_Methods.getLoginUser(mActivity);
        // Hands the activity to the PayU SDK before takePaymentPayUBiz can build its parameters.
        Payu.setInstance(mActivity);
        actvTotalAmount.setText("" + amount);

        if (BravoniaApplication.IsOnlineFeeAmountEdit) {
            llVariableAmount.setVisibility(View.GONE);
        } else
            llVariableAmount.setVisibility(View.GONE);

        // DBFlow querySingle returns null when no row matches the user id. Later gateway launches
        // call getters on this field directly.
        userProfileResponse_table = new Select().from(UserProfileResponse_Table.class).
                where(UserProfileResponse_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();

        // The static terms text embeds the first non-loopback IPv4 address returned by
        // getLocalIpAddress, between two string resources.
        actvStaticTerms.setText(getString(R.string.actv_paymentStaticText1) +
                " " + getLocalIpAddress() + " " + getString(R.string.actv_paymentStaticText2));

        // User source type "95" takes name, email, mobile and employee code from the teacher
        // profile. Any other type takes first name, parent email, parent contact number and SUId
        // from the user profile.
        if (userBean.getUserSourceTypeId().equalsIgnoreCase("95")) {
            TeacherProfile teacherMyProfile = new Select().from(TeacherProfile.class).
                    where(TeacherProfile_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
            etPersonName.setText(teacherMyProfile.getEmployeeName());
            etEmail.setText(teacherMyProfile.getPersonalEmail());
            sUID = teacherMyProfile.getEmployeeCode();
            etMobile.setText(teacherMyProfile.getPresentContactNo());
        } else {
            UserProfileResponse_Table userProfile = new Select().from(UserProfileResponse_Table.class).
                    where(UserProfileResponse_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
            etPersonName.setText(userProfile.getFirstName());
            etEmail.setText(userProfile.getParentEmail());
            etMobile.setText(userProfile.getParentContactNo());
            sUID = userProfile.getSUId();
        }

        // Both lists load in parallel and fill separate spinners. The payment chain itself starts
        // only from onPayClicked.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getOnlinePayList();
            getonlinePaymentType();
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

        return view;
    }

    /**
     * Must be called before the view is created. amount and collectionGroupNames go into statics
     * for the receipt screen; the other values go into instance fields read by addOnlineFee, the
     * gateway calls and the request records.
     */
    public void setArguments(String totalAmount, double totalOfPendingAmountOnly, double totalOfLateFeeAmountOnly,
                             long receiptBookId, JSONArray jsonOnlineFeeDetailxmlArray, String collectionGroupNames, String batchId,
                             String receiptBookName) {
        amount = totalAmount;
        this.totalOfPendingAmountOnly = totalOfPendingAmountOnly;
        this.totalOfLateFeeAmountOnly = totalOfLateFeeAmountOnly;
        this.receiptBookId = receiptBookId;
        this.jsonOnlineFeeDetailxmlArray = jsonOnlineFeeDetailxmlArray;
        PaymentFinalFragment.collectionGroupNames = collectionGroupNames;
        this.receiptBookName = receiptBookName;
        this.batchId = batchId;
    }

    /**
     * Walks every network interface and its addresses in enumeration order. It returns the first
     * address that is IPv4 and not loopback, so IPv6 and 127.x addresses are skipped. It returns
     * null when no address qualifies or the enumeration throws; the exception is only logged.
     */
    public String getLocalIpAddress() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    System.out.println("ip1--:" + inetAddress);
                    System.out.println("ip2--:" + inetAddress.getHostAddress());
                    // for getting IPV4 format
                    if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                        String ip = inetAddress.getHostAddress().toString();
                        System.out.println("ip---::" + ip);
                        return ip;
                    }
                }
            }
        } catch (Exception e) {
            Log.e("IP Address", e.toString());
        }
        return null;
    }

    /**
     * Opens the terms dialog, whose Accept button ticks the checkbox that isValidData requires.
     */
    @OnClick(R.id.actvTermsAndCondition)
    public void onTermsAndConditionClicked(View v) {
        openTermsAndConditionDialog();
    }

    /**
     * Throttles Pay per user with a timestamp in the "BravoniaPref" preferences, keyed
     * "paynow+userId_" plus the user id. With no stored time it proceeds at once; otherwise only
     * after IsOnlineFeePayTransactionDelayTime minutes. The new time is written before
     * addOnlineFee starts, so a failed attempt still blocks retries for the whole window.
     */
    @OnClick(R.id.acbPay)
    public void onPayClicked(View v) {

        SharedPreferences mPrefs = this.mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = this.mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE).edit();

        // A stored value of 0 (the default) means this user has no earlier attempt on record.
        if (mPrefs.getLong("paynow+userId_" + userBean.getUserId(), 0l) == 0) {
            if (isValidData()) {
                if (ConnectionUtil.isInternetAvailable(this.mActivity)) {
                    // commit writes synchronously, so the timestamp is stored before the network
                    // chain begins and a quick second tap sees it.
                    editor.putLong("paynow+userId_" + userBean.getUserId(), new Date().getTime());
                    editor.commit();
                    setActivityLog("Pay_Now", Constants.DASHBOARD_PAYMENT);
                    addOnlineFee();
                } else {
                    methods.showSnackbar(this.mActivity.rl_main, "Please check your internet connection");
                }
            }
        } else {
            // Elapsed milliseconds since the last attempt. With a 5-minute delay the limit is
            // 300000 ms: a stored time of 1000000 and a current time of 1200000 give 200000, so
            // the wait message is shown. The test is strict, so exactly 300000 also waits.
            long transectionTime = new Date().getTime() - mPrefs.getLong("paynow+userId_" + userBean.getUserId(), 0l);
            if (transectionTime > BravoniaApplication.IsOnlineFeePayTransactionDelayTime * 60000L) {
                if (isValidData()) {
                    if (ConnectionUtil.isInternetAvailable(this.mActivity)) {
                        editor.putLong("paynow+userId_" + userBean.getUserId(), new Date().getTime());
                        editor.commit();
                        setActivityLog("Pay_Now", Constants.DASHBOARD_PAYMENT);
                        addOnlineFee();
                    } else {
                        methods.showSnackbar(this.mActivity.rl_main, "Please check your internet connection");
                    }
                }
            } else {
                methods.showSnackbar(this.mActivity.rl_main, "Please pay after " + BravoniaApplication.IsOnlineFeePayTransactionDelayTime + " Minute");
            }
        }
    }

    /**
     * First server step. It records the fee lines together with a request digest and accepts the
     * reply only after two digest checks, then uses its id as feeId. Any exception before the
     * call, such as a non-numeric amount, batch id or user id, hides the progress indicator and
     * stops without a message.
     */
    void addOnlineFee() {

        try {
            // The progress indicator shown here stays up through the following steps until a final
            // or error branch hides it.
            methods.isProgressShow(mActivity);
            // The digest covers only the pending amount, late fee and receipt book id, not the fee
            // rows or the user ids sent with them.
            String requetString = generateHashCodeForAddFeeRequest(totalOfPendingAmountOnly, totalOfLateFeeAmountOnly, receiptBookId);
            WebApiClient.getInstance(mActivity).getWebApi_gson().addOnlineFeev3(
                    totalOfPendingAmountOnly,
                    Double.parseDouble(amount),
                    jsonOnlineFeeDetailxmlArray,
                    Long.parseLong(userBean.getOrgGroupId()),
                    Long.parseLong(userBean.getOrgId()),
                    totalOfLateFeeAmountOnly,
                    receiptBookId,
                    "YOUR_SECURITY_CODE",
                    Long.parseLong(userBean.getUserId()),
                    Long.parseLong(userBean.getAcademicId()),
                    Long.parseLong(userBean.getUserSourceId()),
                    Long.parseLong(batchId), requetString,new Callback<AddOnlineFeeResponse>() {

                @Override
                public void success(AddOnlineFeeResponse mAddOnlineFeeResponse, Response response) {

                    // statusCode 1 is success. -101 is a validation refusal whose validateMessage
                    // is shown; any other code shows the server's message.
                    if (mAddOnlineFeeResponse.statusCode == 1) {
                        // The server must echo the digest it received in RequestString. Any
                        // difference stops the flow with the generic alert before feeId is stored.
                        if (requetString.equalsIgnoreCase(mAddOnlineFeeResponse.RequestString)) {
                            String feIdHashCode = "";
                            // A null validateMessage is hashed as an empty string. Plain
                            // concatenation would insert the text "null" into the hashed string
                            // instead.
                            if (mAddOnlineFeeResponse.validateMessage == null)
                                feIdHashCode = generateHashCodeForAddFeeReponse(mAddOnlineFeeResponse.id, "", mAddOnlineFeeResponse.statusCode);
                            else
                                feIdHashCode = generateHashCodeForAddFeeReponse(mAddOnlineFeeResponse.id, mAddOnlineFeeResponse.validateMessage, mAddOnlineFeeResponse.statusCode);
                            if (feIdHashCode.equalsIgnoreCase(mAddOnlineFeeResponse.ResultString)) {
                                feeId = mAddOnlineFeeResponse.id;
                                // paymentId is null until a gateway is selected. paymentId 1 first
                                // asks about earlier payments; any other gateway goes straight to
                                // creating the transaction.
                                if (paymentId == null) {
                                    methods.isProgressHide();
                                    new Common_Methods(mActivity).showAlertDialog_GCM(mActivity, "", "", "", "Something Went Wrong Please try again later");
                                } else if (paymentId == 1) // for atom pg
                                    validatePerviousPayment();
                                else
                                    createPaymentTransaction(feeId);
                            } else {
                                methods.isProgressHide();
                                new Common_Methods(mActivity).showAlertDialog_GCM(mActivity, "", "", "", "Something Went Wrong Please try again later");
                            }
                        } else {
                            methods.isProgressHide();
                            new Common_Methods(mActivity).showAlertDialog_GCM(mActivity, "", "", "", "Something Went Wrong Please try again later");
                        }
                    } else if (mAddOnlineFeeResponse.statusCode == -101) {
                        methods.isProgressHide();
                        new Common_Methods(mActivity).showAlertDialog_GCM(mActivity, "", "", "", mAddOnlineFeeResponse.validateMessage);
                    } else {
                        methods.isProgressHide();
                        new Common_Methods(mActivity).showAlertDialog_GCM(mActivity, "", "", "", mAddOnlineFeeResponse.message);
                    }
                }

                // Network or parse failure: the progress indicator is hidden and the activity's
                // errorType reports the Retrofit error.
                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Runs only for paymentId 1. It sends the selected fee setup ids and asks the server whether
     * they were paid before. A non-empty validateMessage becomes a Pay/Cancel dialog; otherwise
     * the chain continues to createPaymentTransaction with the stored feeId.
     */
    void validatePerviousPayment() {

        try {
            String feeSetupIds = "";
            // Joins the FeeSetupId of each row with commas and no spaces, so rows 11, 12 and 15
            // give "11,12,15". A row without the key throws JSONException, which ends in the outer
            // catch.
            for (int i = 0; i < jsonOnlineFeeDetailxmlArray.length(); i++) {
                JSONObject jsonObject = jsonOnlineFeeDetailxmlArray.getJSONObject(i);
                if (i == 0)
                    feeSetupIds = feeSetupIds + jsonObject.getString("FeeSetupId");
                else
                    feeSetupIds = feeSetupIds + "," + jsonObject.getString("FeeSetupId");
            }

            // The profile is read again here only for its code. A missing row makes getCode throw,
            // which the outer catch turns into a hidden progress indicator.
            UserProfileResponse_Table userProfile = new Select().from(UserProfileResponse_Table.class).
                    where(UserProfileResponse_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();

            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().validatePreviousPayment(
                    Long.parseLong(userBean.getAcademicId()),
                    feeSetupIds,
                    Long.parseLong(userBean.getOrgGroupId()),
                    receiptBookId,
                    "YOUR_SECURITY_CODE",
                    userProfile.getCode(),
                    Long.parseLong(userBean.getUserId()), new Callback<ValidatePreviousPaymentResponse>() {
                        @Override
                        public void success(ValidatePreviousPaymentResponse validatePreviousPaymentResponse, Response response) {

                            // Only status 200 can raise the dialog. Any other status hides the
                            // progress indicator and still continues to createPaymentTransaction.
                            if (validatePreviousPaymentResponse.statusCode == 200) {
                                if (validatePreviousPaymentResponse.validateMessage != null && validatePreviousPaymentResponse.validateMessage.trim().length() > 0) {
                                    // The server's message is shown as it is. Pay resumes the
                                    // chain with the feeId stored by addOnlineFee.
                                    new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                            .setMessage(validatePreviousPaymentResponse.validateMessage)
                                            .setPositiveButton("Pay", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                    createPaymentTransaction(feeId);
                                                }
                                            })
                                            .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // Cancel only hides progress. The fee line already
                                                    // recorded by addOnlineFee stays on the server
                                                    // without a transaction.
                                                    dialog.dismiss();
                                                    methods.isProgressHide();
                                                }
                                            }).show();
                                } else {
                                    createPaymentTransaction(feeId);
                                }
                            } else {
                                methods.isProgressHide();
                                createPaymentTransaction(feeId);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Opens the payment transaction for feeId and stores the returned id in the static
     * transactionId, which every gateway then uses as its order id. The reply is accepted only
     * when statusCode is 1, RequestString echoes the request digest, and ResultString equals the
     * digest of id, message and statusCode.
     */
    void createPaymentTransaction(long feeId) {

        try {
            // The amount is hashed as a double, so "1250.50" appears as "1250.5" in the hashed
            // string. The academic id is hashed as PayerSourceId and feeId as TransactionSourceId.
            String createTransRequest = generateHashCodeForCreateTransRequest(Double.parseDouble(amount),
                    Long.parseLong(userBean.getAcademicId()), feeId);
            // String.valueOf(paymentId) sends the selected gateway id as text. A null id cannot
            // reach this point, because addOnlineFee stops when paymentId is null.
            WebApiClient.getInstance(mActivity).getWebApi_gson().createPaymentTransactionv5(
                    1,
                    1,
                    Long.parseLong(userBean.getOrgGroupId()),
                    Long.parseLong(userBean.getOrgId()),
                    Double.parseDouble(amount),
                    Long.parseLong(userBean.getAcademicId()),
                    2001,
                    "YOUR_SECURITY_CODE",
                    feeId,
                    2024,
                    1,
                    Long.parseLong(userBean.getUserId()),
                    Long.parseLong(userBean.getUserSourceId()),
                    Long.parseLong(batchId), createTransRequest, String.valueOf(paymentId), new Callback<CreatePaymentTransactionResponse>() {
                        @Override
                        public void success(CreatePaymentTransactionResponse createPaymentTransactionResponse, Response response) {
                            if (createPaymentTransactionResponse.statusCode == 1) {
                                if (createTransRequest.equalsIgnoreCase(createPaymentTransactionResponse.RequestString)) {
                                    String createTransResponse = generateHashCodeForCreateTransResponse(createPaymentTransactionResponse.id,
                                            createPaymentTransactionResponse.message, createPaymentTransactionResponse.statusCode);
                                    if (createTransResponse.equalsIgnoreCase(createPaymentTransactionResponse.ResultString)) {
                                        // Stored before getGatewayConfiguration because the
                                        // mapping step and every launcher read transactionId.
                                        transactionId = createPaymentTransactionResponse.id;
                                        getGatewayConfiguration();
                                    } else {
                                        methods.isProgressHide();
                                        new Common_Methods(mActivity).showAlertDialog_GCM(mActivity, "", "", "", "Something Went Wrong Please try again later");
                                    }
                                } else {
                                    methods.isProgressHide();
                                    new Common_Methods(mActivity).showAlertDialog_GCM(mActivity, "", "", "", "Something Went Wrong Please try again later");
                                }
                            } else {
                                methods.isProgressHide();
                                new Common_Methods(mActivity).showAlertDialog_GCM(mActivity, "", "", "", createPaymentTransactionResponse.message);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Checks that the organisation has at least one gateway configuration before loading the
     * receipt book mapping. A missing or empty list shows the not-authorised alert and ends the
     * flow. The list contents are not read further; the mapping call uses gatewayconid from the
     * spinner.
     */
    void getGatewayConfiguration() {
        try {
            WebApiClient.getInstance(mActivity).getWebApi_gson().getGatewayConfiguration(
                    Long.parseLong(userBean.getOrgGroupId()),
                    "YOUR_SECURITY_CODE",
                    Long.parseLong(userBean.getUserId()), new Callback<GatewayConfigureResponse>() {
                        @Override
                        public void success(GatewayConfigureResponse gatewayConfigureResponse, Response response) {

                            if (gatewayConfigureResponse.statusCode == 1) {
                                if (gatewayConfigureResponse.gatewayConfigurationList != null && gatewayConfigureResponse.gatewayConfigurationList.size() > 0) {
                                    gatewayProductReceiptBookMapping(gatewayConfigureResponse);
                                } else {
                                    methods.isProgressHide();
                                    new Common_Methods(mActivity).showAlertDialog_GCM(mActivity, "", "", "", getString(R.string.alert_unauthorizeToPay));
                                }
                            } else {
                                methods.isProgressHide();
                                new Common_Methods(mActivity).showAlertDialog_GCM(mActivity, "", "", "", gatewayConfigureResponse.message);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Base64 of the UTF-8 bytes, used as the Atom client code. Base64.DEFAULT ends the output with
     * a newline, so "AB12" gives "QUIxMg==\n". A null input throws NullPointerException out of
     * this method, and takePayment's catch turns it into a toast.
     */
    String getUserIdNoEncoded64Utf8(String str) {

        byte[] data = new byte[0];
        try {
            data = str.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return Base64.encodeToString(data, Base64.DEFAULT);
    }

    /**
     * Launches the Atom PayActivity with request code 1. It passes the mapping's login, password
     * and product id, the payer fields, the amount and transactionId as txnid. Before launching it
     * sends a text copy of the request to updateTransactionRequest; that call is asynchronous, so
     * the SDK opens without waiting for the server.
     */
    void takePayment(String loginId, String password, String prodId, String reqSignature, String resSignature) {

        try {
            Intent intent = new Intent(mActivity, PayActivity.class);
            intent.putExtra("merchantId", loginId);
            intent.putExtra("txnscamt", "0");
            intent.putExtra("loginid", loginId);
            intent.putExtra("password", password);
            intent.putExtra("prodid", prodId);
            intent.putExtra("txncurr", "INR");
            // The encoded user id number goes both into the intent and into the request record
            // below, so the two carry the same client code.
            String clientCode = getUserIdNoEncoded64Utf8(userBean.getUserIdNo());
            intent.putExtra("clientcode", clientCode);
            intent.putExtra("custacc", "100000036600");
            intent.putExtra("amt", amount);
            intent.putExtra("txnid", "" + transactionId);
            // Formatted once, so the intent and the request record hold the same timestamp text.
            String date = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss").format(new Date(System.currentTimeMillis()));
            intent.putExtra("date", date);
            intent.putExtra("signature_request", reqSignature);
            intent.putExtra("signature_response", resSignature);
            intent.putExtra("ru", "https://payment.atomtech.in/mobilesdk/param");
            intent.putExtra("customerName", etPersonName.getText().toString().trim());
            intent.putExtra("customerEmailID", etEmail.getText().toString().trim());
            intent.putExtra("customerMobileNo", etMobile.getText().toString().trim());
            intent.putExtra("billingAddress", "");
            intent.putExtra("optionalUdf9", "");
            intent.putExtra("mprod", "0");

            // spPaymode position 0 selects net banking (ttype NB, empty bankid, discriminator NB).
            // Position 1 sends card type CC and any later position DC, each with channel INT, card
            // associate VISA and surcharge YES. The ttype chosen here is repeated in the request
            // record.
            String ttype = "NB";
            if (spPaymode.getSelectedItemPosition() == 0) {
                intent.putExtra("bankid", "");
                intent.putExtra("discriminator", "NB");
                ttype = "NB";
            } else {
                intent.putExtra("channelid", "INT");
                if (spPaymode.getSelectedItemPosition() == 1) {
                    intent.putExtra("cardtype", "CC");
                    ttype = "CC";
                } else {
                    intent.putExtra("cardtype", "DC");
                    ttype = "DC";
                }
                intent.putExtra("cardAssociate", "VISA");
                intent.putExtra("surcharge", "YES");
            }

            // Text record of the request for the server, starting with "1-" like the Paytm,
            // BillDesk, PayUBiz, Axis and CCAvenue records. Values are appended without URL
            // encoding, so spaces in the payer name appear as they are.
            String transactionRequest = "1-https://payment.atomtech.in/mobilesdk/param?login="
                    + loginId + "&pass=" + password
                    + "&ttype=" + ttype
                    + "&prodid=" + prodId
                    + "&amt=" + amount
                    + "&txncurr=INR"
                    + "&txnscamt=0"
                    + "&clientcode=" + clientCode
                    + "&txnid=" + transactionId
                    + "&custacc=100000036600"
                    + "&date=" + date
                    + "&udf1=" + etPersonName.getText().toString().trim()
                    + "&udf2=" + etEmail.getText().toString().trim()
                    + "&udf3=" + etMobile.getText().toString().trim()
                    + "&udf3=" + etMobile.getText().toString().trim()
                    + "&ru=https://payment.atomtech.in/mobilesdk/param";
            // Sent before the activity starts, but the reply comes back asynchronously and never
            // delays the launch.
            updateTransactionRequest(transactionRequest);
            startActivityForResult(intent, 1);

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mActivity, "Something went wrong with payment details. Please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Prepares the CCAvenue payment for transactionId. It builds the return URL from the mapping's
     * request URL and receiptBookId, reads billing details from the local profile and asks the
     * server to create an encrypted order. Only when that reply passes both digest checks does
     * updateTransactionRequestForCCAvenue record the request and open the web view with request
     * code 2.
     */
    void takePaymentCCAvenue(String accessCode, String merchantId, String whitelistURL, String parameterKey, String request, String subAccountId) {

        try {
            Intent intent = new Intent(mActivity, WebViewActivity_New.class);

            intent.putExtra("access_code", accessCode);
            intent.putExtra("merchant_id", merchantId);
            // The random number from ServiceUtility.randInt goes into orderIdForCCAVenue and into
            // the request record text. The intent extras and the server order use transactionId as
            // the order id.
            Integer randomNumber = ServiceUtility.randInt(0, 9999999);
            orderIdForCCAVenue = randomNumber.toString();
            intent.putExtra("order_id", String.valueOf(transactionId));
            intent.putExtra("amount", amount);
            intent.putExtra("currency", "INR");
            // The same URL serves as cancel and redirect target. With request "R" and receipt book
            // 7 it becomes "R?ReceiptBookId=7".
            String returnURL = request + "?ReceiptBookId=" + receiptBookId;
            intent.putExtra("cancel_url", returnURL);
            intent.putExtra("redirect_url", returnURL);
            // The RSA key URL is the whitelist URL with the fixed path
            // Integration/CCAvenue/GetRSA.aspx appended. The whitelist URL must therefore end with
            // a slash for the path to join correctly.
            String ccAvenueRequest = whitelistURL + "Integration/CCAvenue/GetRSA.aspx";
            intent.putExtra("rsa_key_url", ccAvenueRequest);

            String[] country_arr = getResources().getStringArray(R.array.arr_country);

            // Billing address, city, state, pin code and country come from the profile, while
            // name, phone and email come from the edit fields. A missing profile row makes the
            // getters throw, which the outer catch turns into the toast.
            final UserProfileResponse_Table userProfile = new Select().from(UserProfileResponse_Table.class).
                    where(UserProfileResponse_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
            intent.putExtra("billing_name", etPersonName.getText().toString().trim());
            intent.putExtra("billing_address", userProfile.getPresentAddress());
            intent.putExtra("billing_tel", etMobile.getText().toString().trim());
            intent.putExtra("billing_email", etEmail.getText().toString().trim());
            intent.putExtra("billing_city", userProfile.getCity());
            intent.putExtra("billing_state", userProfile.getState());
            // Merchant parameters 1 to 5 carry org title and batch, sub-account id, receipt book
            // name, class/division with payer name, and the user id number. The server order call
            // below receives the same five values.
            intent.putExtra("merchant_param1", userProfile.getOrgTitle() + " - " + userProfile.getBatchName());
            intent.putExtra("merchant_param2", subAccountId);
            intent.putExtra("merchant_param3", receiptBookName);
            intent.putExtra("merchant_param4", userProfile.getClassDiv() + " - " + etPersonName.getText().toString().trim());
            intent.putExtra("merchant_param5", userBean.getUserIdNo());

            // Looks the profile country up in R.array.arr_country, ignoring case, so the array's
            // spelling is sent. For example, "INDIA" would be sent as "India" if the array holds
            // that form. Without a match the profile's own value is used.
            String billingCountry = "";
            for (String country : country_arr) {
                if (country.equalsIgnoreCase(userProfile.getCountry())) {
                    billingCountry = country;
                    break;
                }
            }
            if (billingCountry.equals(""))
                billingCountry = userProfile.getCountry();
            intent.putExtra("orderBillCountry", billingCountry);

            intent.putExtra("billing_zip", userProfile.getPinCode());
            // The sub-account extra is added only when present, whereas the server order call
            // always receives subAccountId, even when null.
            if (subAccountId != null) {
                intent.putExtra("sub_account_id", subAccountId);
            }
            String transactionRequest = "1-" + ccAvenueRequest
                    + "?command=initiateTransaction"
                    + "&tid=" + transactionId
                    + "&merchant_id=" + merchantId
                    + "&order_id=" + randomNumber.toString()
                    + "&amount=" + amount
                    + "&currency=INR"
                    + "&redirect_url=" + whitelistURL
                    + "&cancel_url=http://203.0.113.10/merchant/ccavResponseHandler.jsp"
                    + "&billing_name=" + etPersonName.getText().toString().trim()
                    + "&billing_address=" + userProfile.getPresentAddress()
                    + "&billing_city=" + userProfile.getCity()
                    + "&billing_state=" + userProfile.getState()
                    + "&billing_zip=" + userProfile.getPinCode()
                    + "&billing_country=" + userProfile.getCountry()
                    + "&billing_tel=" + etMobile.getText().toString().trim()
                    + "&billing_email=" + etEmail.getText().toString().trim()
                    + "&sub_account_id=" + subAccountId;

            // failures while creating the order are only logged
            try {
                // Digest of access code, merchant id, transaction id and amount. Double.valueOf
                // turns amount "500" into 500.0, so the hashed string contains "Amount@#$%500.0".
                String ccAvenueHashCodeReq = generateHashCodeForCreateCCAvenueOrder(accessCode, merchantId, String.valueOf(transactionId), Double.valueOf(amount));
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().createccavenueorderv2(accessCode, merchantId, transactionId,
                        Double.parseDouble(amount), "INR", returnURL, returnURL, subAccountId, etPersonName.getText().toString().trim(), userProfile.getPresentAddress(),
                        etMobile.getText().toString().trim(), etEmail.getText().toString().trim(), userProfile.getCity(), userProfile.getState(), userProfile.getPinCode(),
                        billingCountry, userProfile.getOrgTitle() + " - " + userProfile.getBatchName(), subAccountId, receiptBookName,
                        userProfile.getClassDiv() + " - " + etPersonName.getText().toString().trim(), userBean.getUserIdNo(), Long.parseLong(userBean.getOrgGroupId()),
                        Long.parseLong(userBean.getUserId()), parameterKey, whitelistURL, "YOUR_SECURITY_CODE", ccAvenueHashCodeReq, new Callback<CCAvenueOrderCreateResponse>() {

                            @Override
                            public void success(CCAvenueOrderCreateResponse cCAvenueOrderCreateResponse, Response response) {

                                // A statusCode other than 1 only shows the server's message as a
                                // snackbar. The digest checks and the web view launch are skipped.
                                if (cCAvenueOrderCreateResponse.statusCode == 1) {
                                    if (ccAvenueHashCodeReq.equalsIgnoreCase(cCAvenueOrderCreateResponse.RequestString)) {
                                        // The reply digest covers statusCode, EncRequest and
                                        // Access_Code, the same two values that are then handed to
                                        // the web view.
                                        String ccAvenueHashCodeResponse = generateHashCodeForCreateCCAvenueOrderReponse(cCAvenueOrderCreateResponse.statusCode, cCAvenueOrderCreateResponse.EncRequest, cCAvenueOrderCreateResponse.Access_Code);
                                        if (ccAvenueHashCodeResponse.equalsIgnoreCase(cCAvenueOrderCreateResponse.ResponseString)) {
                                            updateTransactionRequestForCCAvenue(transactionRequest, cCAvenueOrderCreateResponse.Access_Code, cCAvenueOrderCreateResponse.EncRequest);
                                        } else {
                                            methods.isProgressHide();
                                            new Common_Methods(mActivity).showAlertDialog_GCM(mActivity, "", "", "", "Something Went Wrong Please try again later");
                                        }
                                    } else {
                                        methods.isProgressHide();
                                        new Common_Methods(mActivity).showAlertDialog_GCM(mActivity, "", "", "", "Something Went Wrong Please try again later");
                                    }
                                } else {
                                    methods.showSnackbar(mActivity.rl_main, cCAvenueOrderCreateResponse.message);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.showSnackbar(mActivity.rl_main, mActivity.getResources().getString(R.string.something_went_wrong));
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mActivity, "Something went wrong with payment details. Please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Starts EasyPayActivity with request code 6. It passes the mapping's merchant id and AES key,
     * transactionId, payer fields, amount, receipt book name and sUID. No request record is sent
     * for this gateway; the result comes back through onActivityResult.
     */
    void takePaymentEasyPayICICI(String merchantId, String aesKey) {

        try {

            Intent intent = new Intent(mActivity, EasyPayActivity.class);
            intent.putExtra("EasyPay_MerchentId", merchantId);
            intent.putExtra("EasyPay_MerchentAESKey", aesKey);
            intent.putExtra("EasyPay_TransactionId", String.valueOf(transactionId));
            intent.putExtra("EasyPay_NAME", etPersonName.getText().toString().trim());
            intent.putExtra("EasyPay_AMOUNT", amount);
            intent.putExtra("EasyPay_EMAIL", etEmail.getText().toString().trim());
            intent.putExtra("EasyPay_MOBILE", etMobile.getText().toString().trim());
            intent.putExtra("EASYPAY_RECEIPT_BOOK", receiptBookName);
            intent.putExtra("EASYPAY_SUID", sUID);

            startActivityForResult(intent, 6);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mActivity, "Something went wrong with payment details. Please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Routes each gateway's return by request code: 1 Atom, 2 CCAvenue, 3 PayUMoney, 100 PayUBiz,
     * 6 EasyPay, and JUSPAY_REQUEST_CODE for the Axis path. Most branches end in an update call
     * carrying "Fail" or a success payload; others go straight to openReceiptFragment(0) when
     * nothing is recorded. A null intent under code 1 does nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Atom returns parallel key and value arrays. They are zipped into jsonPaymentResponseObj,
        // and f_code, bank_name, mer_txn and discriminator are then read from it.
        if (requestCode == 1) {
            if (data != null) {
                String result = data.getStringExtra("status");
                String[] respKey = data.getStringArrayExtra("responseKeyArray");
                String[] respValue = data.getStringArrayExtra("responseValueArray");
                try {
                    jsonPaymentResponseObj = new JSONObject();
                    if (respKey != null && respValue != null) {
                        // Pairs keys and values by index, so respValue must be at least as long as
                        // respKey. A shorter array throws, and the outer catch shows the receipt
                        // screen with flag 0.
                        for (int i = 0; i < respKey.length; i++) {
                            jsonPaymentResponseObj.put(respKey[i], respValue[i]);
                            System.out.println(" " + i + " resKey : " + respKey[i] + " resValue : " + respValue[i]);
                        }

                        Log.i("Bravonia", jsonPaymentResponseObj.toString());
                        // Only f_code "success_00" is recorded as a payment. getString throws when
                        // f_code or a later required key is missing, and both catches then show
                        // the receipt screen with flag 0. CardNumber uses optString, so a reply
                        // without it still goes through.
                        if (respKey.length > 0 && jsonPaymentResponseObj.getString("f_code").equalsIgnoreCase("success_00")) {
                            try {
                                updatePaymentTransactionAtom(jsonPaymentResponseObj.getString("bank_name"), transactionId,
                                        jsonPaymentResponseObj.optString("CardNumber"), jsonPaymentResponseObj.getString("mer_txn"),
                                        transactionId, jsonPaymentResponseObj.getString("discriminator"),
                                        jsonPaymentResponseObj.toString());
                            } catch (Exception e) {
                                e.printStackTrace();
                                openReceiptFragment(0);
                            }
                        } else {
                            openReceiptFragment(0);
                        }
                    } else {
                        // Without the response arrays, the SDK's status text is shown as a toast
                        // and the receipt screen opens without any server update.
                        Toast.makeText(mActivity, result, Toast.LENGTH_LONG).show();
                        openReceiptFragment(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    openReceiptFragment(0);
                }
            }
        } // CC Avenue
        else if (requestCode == 2) {
            // A returned intent means the web view finished, so the server is asked for the real
            // order status. A null intent is recorded as failed without any query.
            if (data != null) {
                getCCAvenueStatusWithHasCode();
            } else {
                updatePaymentTransactionForCCAvenue("ccavenue", transactionId, "CCAvenue", "nb", transactionId, "nb", "Fail");
            }
        } //PayUMoney
        else if (requestCode == 3) {
            if (data != null) {
                // Only the exact "PayUSuccess" marker counts. The success path sends the SDK's
                // PayUPaymentResponse text as the transaction response. The other path sends
                // "Fail", which later maps to status 3.
                if (data.getStringExtra("PayUResp").equals("PayUSuccess")) {
                    jsonPaymentResponseObj = new JSONObject();
                    try {
                        jsonPaymentResponseObj.put("tracking_id", "" + transactionId);
                        jsonPaymentResponseObj.put("bank_name", "PaUMoney");
                        jsonPaymentResponseObj.put("order_id", "" + transactionId);
                        jsonPaymentResponseObj.put("payment_mode", "nb");
                        jsonPaymentResponseObj.put("order_status", "Success");
                        jsonPaymentResponseObj.put("bank_ref_no", "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    updatePaymentTransaction("PayUMoney", transactionId, "PayUMoney", transactionId + "", transactionId,
                            "nb", data.getStringExtra("PayUPaymentResponse"));
                } else {
                    jsonPaymentResponseObj = new JSONObject();
                    try {
                        jsonPaymentResponseObj.put("tracking_id", "" + transactionId);
                        jsonPaymentResponseObj.put("bank_name", "PaUMoney");
                        jsonPaymentResponseObj.put("order_id", "" + transactionId);
                        jsonPaymentResponseObj.put("payment_mode", "nb");
                        jsonPaymentResponseObj.put("order_status", "Fail");
                        jsonPaymentResponseObj.put("bank_ref_no", "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    updatePaymentTransaction("PayUMoney", transactionId, "PayUMoney", transactionId + "", transactionId,
                            "nb", "Fail");
                }
            } else {
                openReceiptFragment(0);
            }
        } //PayUBiz
        else if (requestCode == 100) {
            if (data != null) {
                try {
                    // payu_response is JSON returned by the PayU UI. A status of "success" (any
                    // case) records the payment with its mode and the full response text; any
                    // other status records "Fail". Malformed JSON only prints the exception and
                    // records nothing.
                    JSONObject jsonObject = new JSONObject(Objects.requireNonNull(data.getStringExtra("payu_response")));
                    if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                        jsonPaymentResponseObj = new JSONObject();
                        try {
                            jsonPaymentResponseObj.put("tracking_id", "" + transactionId);
                            jsonPaymentResponseObj.put("bank_name", "PaUBiz");
                            jsonPaymentResponseObj.put("order_id", "" + transactionId);
                            jsonPaymentResponseObj.put("payment_mode", jsonObject.getString("mode"));
                            jsonPaymentResponseObj.put("order_status", "Success");
                            jsonPaymentResponseObj.put("bank_ref_no", jsonObject.getString("bank_ref_no"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The full payu_response text is the transaction response. Because it is
                        // not the literal "Fail", updatePaymentTransaction sets status 2.
                        updatePaymentTransaction("PayUBiz", transactionId, "PayBiz", transactionId + "", transactionId,
                                jsonObject.getString("mode"), data.getStringExtra("payu_response"));
                    } else {
                        jsonPaymentResponseObj = new JSONObject();
                        try {
                            jsonPaymentResponseObj.put("tracking_id", "" + transactionId);
                            jsonPaymentResponseObj.put("bank_name", "PaUBiz");
                            jsonPaymentResponseObj.put("order_id", "" + transactionId);
                            jsonPaymentResponseObj.put("payment_mode", jsonObject.getString("mode"));
                            jsonPaymentResponseObj.put("order_status", "Fail");
                            jsonPaymentResponseObj.put("bank_ref_no", "");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        updatePaymentTransaction("PayUBiz", transactionId, "PayUBiz", transactionId + "",
                                transactionId, jsonObject.getString("mode"), "Fail");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                openReceiptFragment(0);
            }
        } // Easy Pay
        else if (requestCode == 6) {
            if (data != null) {
                // Only the text "Transaction Successful!" (any case) counts as success. Any other
                // status, or a null intent, records "Fail" with "nb" as the merchant transaction
                // id.
                String responseStatus = data.getStringExtra("status");
                if (responseStatus.equalsIgnoreCase("Transaction Successful!"))
                    updatePaymentTransaction("EazyPay - ICICI", transactionId, "EazyPay - ICICI", String.valueOf(transactionId), transactionId, "nb", "Success");
                else
                    updatePaymentTransaction("EazyPay - ICICI", transactionId, "EazyPay - ICICI", "nb", transactionId, "nb", "Fail");
            } else {
                updatePaymentTransaction("EazyPay - ICICI", transactionId, "EazyPay - ICICI", "nb", transactionId, "nb", "Fail");
            }
        } else if (requestCode == JUSPAY_REQUEST_CODE) {
            // On RESULT_OK the payload's url carries the outcome as query parameters. status,
            // status_id, order_id and signature are passed to getAxixOrderStatus, which asks the
            // server to check them. RESULT_CANCELED is recorded as failed; any other result code
            // does nothing.
            if (resultCode == Activity.RESULT_OK) {
                try {
                    String payload = data.getStringExtra("payload");
                    JSONObject jsonObject = new JSONObject(payload);
                    String url = jsonObject.getString("url");
                    Uri uri = Uri.parse(url);

                    String statusId = uri.getQueryParameter("status_id");
                    String orderStatus = uri.getQueryParameter("status");
                    String orderId = uri.getQueryParameter("order_id");
                    String signature = uri.getQueryParameter("signature");

                    Log.e("###@@@URL", url);
                    Log.e("###@@@Signature", signature);
                    getAxixOrderStatus(axistBankMerchnatId, axistBankAPIKey, axistBankResponseKey, orderStatus, statusId, orderId, signature);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (resultCode == Activity.RESULT_CANCELED)
                updatePaymentTransaction("Axis", transactionId, "Axis", "nb", transactionId, "nb", "Fail");
        }
    }

    /**
     * Asks the server for the CCAvenue order status of transactionId, with a digest of org group,
     * transaction and user ids. Success is recorded only when statusCode is 1, order_status is
     * "Success", the request digest is echoed and ResultString matches the digest of status, code,
     * message and bank_ref_no. The bank reference is then sent in the card number position.
     */
    void getCCAvenueStatusWithHasCode() {

        try {
            String ccAvenueStatusReq = generateHashCodeForCCAvenueStatusRequest(userBean.getOrgGroupId(), String.valueOf(transactionId), userBean.getUserId());
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCCAvenueTransactionStatusv4(userBean.getOrgGroupId(),
                    String.valueOf(transactionId), "YOUR_SECURITY_CODE",
                    userBean.getUserId(), ccAvenueStatusReq, new Callback<CCAvenueResponse>() {
                        @Override
                        public void success(CCAvenueResponse ccAvenueResponse, Response response) {

                            // statusCode other than 1, a null order_status, a non-success status
                            // and an echo mismatch each record the failure through the
                            // digest-checked CCAvenue write-back.
                            if (ccAvenueResponse.statusCode == 1) {
                                if (ccAvenueResponse.order_status != null) {
                                    if (ccAvenueResponse.order_status.equalsIgnoreCase("Success")) {
                                        if (ccAvenueStatusReq.equalsIgnoreCase(ccAvenueResponse.RequestString)) {
                                            String ccAvenueStatusRes = generateHashCode(ccAvenueResponse.order_status, ccAvenueResponse.statusCode,
                                                    ccAvenueResponse.message, ccAvenueResponse.bank_ref_no);
                                            if (ccAvenueStatusRes.equalsIgnoreCase(ccAvenueResponse.ResultString)) {
                                                updatePaymentTransactionForCCAvenue("ccavenue", transactionId, ccAvenueResponse.bank_ref_no,
                                                        String.valueOf(transactionId), transactionId, "nb", "Success");
                                            }
                                        } else {
                                            updatePaymentTransactionForCCAvenue("ccavenue", transactionId, "ccavenue", String.valueOf(transactionId),
                                                    transactionId, "nb", "Fail");
                                        }
                                    } else {
                                        updatePaymentTransactionForCCAvenue("ccavenue", transactionId, "ccavenue", String.valueOf(transactionId),
                                                transactionId, "nb", "Fail");
                                    }
                                } else {
                                    updatePaymentTransactionForCCAvenue("ccavenue", transactionId, "ccavenue", String.valueOf(transactionId),
                                            transactionId, "nb", "Fail");
                                }
                            } else {
                                updatePaymentTransactionForCCAvenue("ccavenue", transactionId, "ccavenue", String.valueOf(transactionId),
                                        transactionId, "nb", "Fail");
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Digest for the CCAvenue status reply. Fields are joined as label/value pairs with the "@#$%"
     * separator in a fixed order. For example,
     * "order_status@#$%Success@#$%StatusCode@#$%1@#$%Message@#$%ok@#$%OrderId@#$%123" uses
     * bank_ref_no 123 under the OrderId label. The server's string must use the same labels, order
     * and number formatting, or the hex values differ.
     */
    public String generateHashCode(String order_status, long statusCode, String message, String bank_ref_no) {

        String requestString = "order_status@#$%" + order_status + "@#$%StatusCode@#$%" + statusCode + "@#$%Message@#$%" + message + "@#$%OrderId@#$%" + bank_ref_no;
        String hashValue = null;
        try {
            MessageDigest mMessageDigest = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, which on Android is UTF-8, so
            // non-ASCII names hash as their UTF-8 bytes.
            mMessageDigest.update(requestString.getBytes());
            byte[] hash = mMessageDigest.digest();
            StringBuilder sb = new StringBuilder();

            // Writes each byte as two lowercase hex digits; adding 0x100 keeps a leading zero.
            // Byte 0x0a becomes 266, "10a" in hex, then "0a" after substring(1); byte -1 masks to
            // 255, giving "1ff" and then "ff". MD5's 16 bytes give 32 characters.
            for (int j = 0; j < hash.length; j++) {
                sb.append(Integer.toString((hash[j] & 0xff) + 0x100, 16).substring(1));
            }
            hashValue = sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // When MD5 is unavailable the method returns null instead of a digest.
            e.printStackTrace();
        }
        return hashValue;
    }

    /**
     * Request digest for addOnlineFee. Doubles are concatenated with Double.toString, so a fee of
     * 1500, penalty 50 and book 7 hash
     * "FeeAmount@#$%1500.0@#$%PenaltyAmount@#$%50.0@#$%ReceiptBookId@#$%7". The reply's
     * RequestString must equal this value, ignoring case.
     */
    public String generateHashCodeForAddFeeRequest(double FeeAmount, double PenaltyAmount, long ReceiptBookId) {

        String requestString = "FeeAmount@#$%" + FeeAmount + "@#$%PenaltyAmount@#$%" + PenaltyAmount +
                "@#$%ReceiptBookId@#$%" + ReceiptBookId;
        String hashValue = null;
        try {
            MessageDigest mMessageDigest = MessageDigest.getInstance("MD5");
            mMessageDigest.update(requestString.getBytes());
            byte[] hash = mMessageDigest.digest();
            StringBuilder sb = new StringBuilder();

            for (int j = 0; j < hash.length; j++) {
                sb.append(Integer.toString((hash[j] & 0xff) + 0x100, 16).substring(1));
            }
            hashValue = sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return hashValue;
    }

    /**
     * Request digest for createFeeReceipt, which passes feeId as TransactionSourceId. Transaction
     * 900, fee 55 and user 12 hash
     * "PaymentTransactionId@#$%900@#$%TransactionSourceId@#$%55@#$%UserId@#$%12".
     */
    public String generateHashCodeForReceiptRequest(long PaymentTransactionId, long TransactionSourceId, long UserId) {

        String requestString = "PaymentTransactionId@#$%" + PaymentTransactionId + "@#$%TransactionSourceId@#$%" + TransactionSourceId +
                "@#$%UserId@#$%" + UserId;
        String hashValue = null;
        try {
            MessageDigest mMessageDigest = MessageDigest.getInstance("MD5");
            mMessageDigest.update(requestString.getBytes());
            byte[] hash = mMessageDigest.digest();
            StringBuilder sb = new StringBuilder();

            for (int j = 0; j < hash.length; j++) {
                sb.append(Integer.toString((hash[j] & 0xff) + 0x100, 16).substring(1));
            }
            hashValue = sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return hashValue;
    }

    /**
     * Checks createFeeReceipt's ResultString from id, statusCode and message in that order. A null
     * message is hashed as the text "null".
     */
    public String generateHashCodeForReceiptResponse(long Id, long StatusCode, String Message) {

        String requestString = "Id@#$%" + Id + "@#$%StatusCode@#$%" + StatusCode +
                "@#$%Message@#$%" + Message;
        String hashValue = null;
        try {
            MessageDigest mMessageDigest = MessageDigest.getInstance("MD5");
            mMessageDigest.update(requestString.getBytes());
            byte[] hash = mMessageDigest.digest();
            StringBuilder sb = new StringBuilder();

            for (int j = 0; j < hash.length; j++) {
                sb.append(Integer.toString((hash[j] & 0xff) + 0x100, 16).substring(1));
            }
            hashValue = sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return hashValue;
    }

    /**
     * Order digest for takePaymentCCAvenue. Order_Id is transactionId as text and Amount a double,
     * so transaction 900 with amount "500" contributes "Order_Id@#$%900@#$%Amount@#$%500.0".
     */
    public String generateHashCodeForCreateCCAvenueOrder(String Access_Code, String Merchant_Id, String Order_Id, double Amount) {

        String requestString = "Access_Code@#$%" + Access_Code + "@#$%Merchant_Id@#$%" + Merchant_Id + "@#$%Order_Id@#$%" + Order_Id +
                "@#$%Amount@#$%" + Amount;
        String hashValue = null;
        try {
            MessageDigest mMessageDigest = MessageDigest.getInstance("MD5");
            mMessageDigest.update(requestString.getBytes());
            byte[] hash = mMessageDigest.digest();
            StringBuilder sb = new StringBuilder();

            for (int j = 0; j < hash.length; j++) {
                sb.append(Integer.toString((hash[j] & 0xff) + 0x100, 16).substring(1));
            }
            hashValue = sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return hashValue;
    }

    /**
     * Digest for both request-record senders. The id written into the string is the static
     * transactionId, and the whole record text is hashed, so any change to the record string
     * changes the digest. Org group 3 adds "@#$%OrgGroupId@#$%3" at the end.
     */
    public String generateHashCodeForUpdateTransactionRequest(String PaymentTransactionId, String TransactionRequest, long OrgGroupId) {

        String requestString = "PaymentTransactionId@#$%" + transactionId + "@#$%TransactionRequest@#$%" +
                TransactionRequest + "@#$%OrgGroupId@#$%" + OrgGroupId;
        String hashValue = null;
        try {
            MessageDigest mMessageDigest = MessageDigest.getInstance("MD5");
            mMessageDigest.update(requestString.getBytes());
            byte[] hash = mMessageDigest.digest();
            StringBuilder sb = new StringBuilder();

            for (int j = 0; j < hash.length; j++) {
                sb.append(Integer.toString((hash[j] & 0xff) + 0x100, 16).substring(1));
            }
            hashValue = sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return hashValue;
    }

    /**
     * All three values arrive as strings and are joined unchanged. Org group 3, transaction 900
     * and user 12 give "OrgGroupId@#$%3@#$%PaymentTransactionId@#$%900@#$%UserId@#$%12".
     */
    public String generateHashCodeForCCAvenueStatusRequest(String OrgGroupId, String PaymentTransactionId, String UserId) {

        String requestString = "OrgGroupId@#$%" + OrgGroupId + "@#$%PaymentTransactionId@#$%" + PaymentTransactionId +
                "@#$%UserId@#$%" + UserId;
        String hashValue = null;
        try {
            MessageDigest mMessageDigest = MessageDigest.getInstance("MD5");
            mMessageDigest.update(requestString.getBytes());
            byte[] hash = mMessageDigest.digest();
            StringBuilder sb = new StringBuilder();

            for (int j = 0; j < hash.length; j++) {
                sb.append(Integer.toString((hash[j] & 0xff) + 0x100, 16).substring(1));
            }
            hashValue = sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return hashValue;
    }

    /**
     * Covers all eight fields of the CCAvenue write-back in the order the labels appear.
     * TransactionResponse is the literal "Success" or "Fail" from the callers, so the same
     * transaction hashes differently for the two outcomes.
     */
    public String generateHashCodeForUpdatePaymentTransactionForCCAvenue(String BankName, String BankTransactionId, String CardNumber,
                                                                         String MerchantTransactionId, long OrgGroupId, String PaymentTransactionId,
                                                                         String PaymentType, String TransactionResponse) {

        String requestString = "BankName@#$%" + BankName + "@#$%BankTransactionId@#$%" + BankTransactionId + "@#$%CardNumber@#$%" + CardNumber +
                "@#$%MerchantTransactionId@#$%" + MerchantTransactionId + "@#$%OrgGroupId@#$%" + OrgGroupId +
                "@#$%PaymentTransactionId@#$%" + PaymentTransactionId + "@#$%PaymentType@#$%" + PaymentType
                + "@#$%TransactionResponse@#$%" + TransactionResponse;
        String hashValue = null;
        try {
            MessageDigest mMessageDigest = MessageDigest.getInstance("MD5");
            mMessageDigest.update(requestString.getBytes());
            byte[] hash = mMessageDigest.digest();
            StringBuilder sb = new StringBuilder();

            for (int j = 0; j < hash.length; j++) {
                sb.append(Integer.toString((hash[j] & 0xff) + 0x100, 16).substring(1));
            }
            hashValue = sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return hashValue;
    }

    /**
     * Includes the status id, so status 2 and status 3 for the same transaction produce different
     * digests and cannot be swapped in transit.
     */
    public String generateHashCodeForUpdateTransactionStatusForCCAvenue(long OrgGroupId, long PaymentTransactionId, long TransactionStatusId) {

        String requestString = "OrgGroupId@#$%" + OrgGroupId + "@#$%PaymentTransactionId@#$%" + PaymentTransactionId +
                "@#$%TransactionStatusId@#$%" + TransactionStatusId;
        String hashValue = null;
        try {
            MessageDigest mMessageDigest = MessageDigest.getInstance("MD5");
            mMessageDigest.update(requestString.getBytes());
            byte[] hash = mMessageDigest.digest();
            StringBuilder sb = new StringBuilder();

            for (int j = 0; j < hash.length; j++) {
                sb.append(Integer.toString((hash[j] & 0xff) + 0x100, 16).substring(1));
            }
            hashValue = sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return hashValue;
    }

    /**
     * Field order is Id, Message, StatusCode. generateHashCodeForReceiptResponse puts StatusCode
     * before Message, so the two helpers are not interchangeable.
     */
    public String generateHashCodeForCreateTransResponse(long Id, String Message, long StatusCode) {

        String requestString = "Id@#$%" + Id + "@#$%Message@#$%" + Message + "@#$%StatusCode@#$%" + StatusCode;
        String hashValue = null;
        try {
            MessageDigest mMessageDigest = MessageDigest.getInstance("MD5");
            mMessageDigest.update(requestString.getBytes());
            byte[] hash = mMessageDigest.digest();
            StringBuilder sb = new StringBuilder();

            for (int j = 0; j < hash.length; j++) {
                sb.append(Integer.toString((hash[j] & 0xff) + 0x100, 16).substring(1));
            }
            hashValue = sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return hashValue;
    }

    /**
     * At its only call site PayerSourceId is the academic id and TransactionSourceId is feeId.
     * Amount 1250.5, academic id 4 and fee 55 give
     * "PayAmount@#$%1250.5@#$%PayerSourceId@#$%4@#$%TransactionSourceId@#$%55".
     */
    public String generateHashCodeForCreateTransRequest(double PayAmount, long PayerSourceId, long TransactionSourceId) {

        String requestString = "PayAmount@#$%" + PayAmount + "@#$%PayerSourceId@#$%" + PayerSourceId +
                "@#$%TransactionSourceId@#$%" + TransactionSourceId;
        String hashValue = null;
        try {
            MessageDigest mMessageDigest = MessageDigest.getInstance("MD5");
            mMessageDigest.update(requestString.getBytes());
            byte[] hash = mMessageDigest.digest();
            StringBuilder sb = new StringBuilder();

            for (int j = 0; j < hash.length; j++) {
                sb.append(Integer.toString((hash[j] & 0xff) + 0x100, 16).substring(1));
            }
            hashValue = sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return hashValue;
    }

    /**
     * Layout is Id, ValidateMessage, StatusCode. addOnlineFee passes "" for a null message, so id
     * 55 with status 1 hashes "Id@#$%55@#$%ValidateMessage@#$%@#$%StatusCode@#$%1", with two
     * separators side by side.
     */
    public String generateHashCodeForAddFeeReponse(long Id, String ValidateMessage, long StatusCode) {

        String requestString = "Id@#$%" + Id + "@#$%ValidateMessage@#$%" + ValidateMessage + "@#$%StatusCode@#$%" + StatusCode;
        String hashValue = null;
        try {
            MessageDigest mMessageDigest = MessageDigest.getInstance("MD5");
            mMessageDigest.update(requestString.getBytes());
            byte[] hash = mMessageDigest.digest();
            StringBuilder sb = new StringBuilder();

            for (int j = 0; j < hash.length; j++) {
                sb.append(Integer.toString((hash[j] & 0xff) + 0x100, 16).substring(1));
            }
            hashValue = sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return hashValue;
    }

    /**
     * Covers statusCode, EncRequest and Access_Code from the order reply. The encrypted request is
     * hashed whole, so any change to it in transit changes the digest.
     */
    public String generateHashCodeForCreateCCAvenueOrderReponse(long StatusCode, String EncRequest, String Access_Code) {

        String requestString = "StatusCode@#$%" + StatusCode + "@#$%EncRequest@#$%" + EncRequest + "@#$%Access_Code@#$%" + Access_Code;
        String hashValue = null;
        try {
            MessageDigest mMessageDigest = MessageDigest.getInstance("MD5");
            mMessageDigest.update(requestString.getBytes());
            byte[] hash = mMessageDigest.digest();
            StringBuilder sb = new StringBuilder();

            for (int j = 0; j < hash.length; j++) {
                sb.append(Integer.toString((hash[j] & 0xff) + 0x100, 16).substring(1));
            }
            hashValue = sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return hashValue;
    }

    /**
     * Covers only StatusCode and Message of a request-record reply; the reply's id is not part of
     * it.
     */
    public String generateHashCodeForUpdateTransactionResponse(long StatusCode, String Message) {

        String requestString = "StatusCode@#$%" + StatusCode + "@#$%Message@#$%" + Message;
        String hashValue = null;
        try {
            MessageDigest mMessageDigest = MessageDigest.getInstance("MD5");
            mMessageDigest.update(requestString.getBytes());
            byte[] hash = mMessageDigest.digest();
            StringBuilder sb = new StringBuilder();

            for (int j = 0; j < hash.length; j++) {
                sb.append(Integer.toString((hash[j] & 0xff) + 0x100, 16).substring(1));
            }
            hashValue = sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return hashValue;
    }

    /**
     * Same Id, StatusCode, Message layout as the receipt response. It is compared with
     * responseString of the CCAvenue payment write-back.
     */
    public String generateHashCodeForUpdatePaymentTransactionResponseForCCAvenue(long Id, long StatusCode, String Message) {

        String requestString = "Id@#$%" + Id + "@#$%StatusCode@#$%" + StatusCode + "@#$%Message@#$%" + Message;
        String hashValue = null;
        try {
            MessageDigest mMessageDigest = MessageDigest.getInstance("MD5");
            mMessageDigest.update(requestString.getBytes());
            byte[] hash = mMessageDigest.digest();
            StringBuilder sb = new StringBuilder();

            for (int j = 0; j < hash.length; j++) {
                sb.append(Integer.toString((hash[j] & 0xff) + 0x100, 16).substring(1));
            }
            hashValue = sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return hashValue;
    }

    /**
     * Same layout again, compared with responseString of the CCAvenue status write-back, so a
     * reply for one step cannot pass the other only if the server's ids or messages differ.
     */
    public String generateHashCodeForUpdateTransactionStstusResponseForCCAvenue(long Id, long StatusCode, String Message) {

        String requestString = "Id@#$%" + Id + "@#$%StatusCode@#$%" + StatusCode + "@#$%Message@#$%" + Message;
        String hashValue = null;
        try {
            MessageDigest mMessageDigest = MessageDigest.getInstance("MD5");
            mMessageDigest.update(requestString.getBytes());
            byte[] hash = mMessageDigest.digest();
            StringBuilder sb = new StringBuilder();

            for (int j = 0; j < hash.length; j++) {
                sb.append(Integer.toString((hash[j] & 0xff) + 0x100, 16).substring(1));
            }
            hashValue = sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return hashValue;
    }

    /**
     * Status query without digests. statusCode 1 with order_status "Success" records success with
     * bank_ref_no in the card number position; anything else records "Fail" through
     * updatePaymentTransaction.
     */
    void getCCAvenueStatus() {
        try {
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCCAvenueTransactionStatus(userBean.getOrgGroupId(),
                    String.valueOf(transactionId), "YOUR_SECURITY_CODE",
                    userBean.getUserId(), new Callback<CCAvenueResponse>() {
                        @Override
                        public void success(CCAvenueResponse ccAvenueResponse, Response response) {

                            if (ccAvenueResponse.statusCode == 1) {
                                if (ccAvenueResponse.order_status.equalsIgnoreCase("Success")) {
                                    updatePaymentTransaction("ccavenue", transactionId, ccAvenueResponse.bank_ref_no, String.valueOf(transactionId)
                                            , transactionId, "nb", "Success");
                                } else {
                                    updatePaymentTransaction("ccavenue", transactionId, "ccavenue", String.valueOf(transactionId)
                                            , transactionId, "nb", "Fail");
                                }
                            } else {
                                updatePaymentTransaction("ccavenue", transactionId, "ccavenue", String.valueOf(transactionId)
                                        , transactionId, "nb", "Fail");
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            Log.e("@@@@@", "@@@@@");
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Loads gateway credentials for the selected configuration and receipt book, hides progress,
     * then starts the gateway chosen by paymentId: 1 Atom, 2 Paytm checksum, 3 PayUMoney, 6
     * EasyPay, 8 or 10 BillDesk, 9 PayUBiz, 11 the Axis path, 12 Razorpay, any other id CCAvenue.
     * A null gatewayURL means no usable mapping and shows an alert titled with the organisation.
     */
    void gatewayProductReceiptBookMapping(GatewayConfigureResponse gatewayConfigureResponse) {
        try {
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().gatewayproductreceiptbookmappingv6(gatewayconid,
                    Long.parseLong(userBean.getOrgGroupId()), receiptBookId, "YOUR_SECURITY_CODE",
                    Long.parseLong(userBean.getUserId()), new Callback<GatewayProductionMappingResponse>() {

                        @Override
                        public void success(GatewayProductionMappingResponse gatewayProductionMappingResponse, Response response) {
                            // Progress is hidden before any launcher runs. Launchers that make
                            // further calls, such as Paytm, Razorpay and the Axis path, show it
                            // again themselves.
                            methods.isProgressHide();
                            if (gatewayProductionMappingResponse.gatewayURL != null) {
                                if (paymentId == 1) {
                                    takePayment(gatewayProductionMappingResponse.loginId, gatewayProductionMappingResponse.loginPassword,
                                            gatewayProductionMappingResponse.productId, gatewayProductionMappingResponse.atomReqHashKey,
                                            gatewayProductionMappingResponse.atomRespHashKey);
                                } else if (paymentId == 2) {
                                    // mid and merchantKey are kept in fields because
                                    // getPostResponseChecksum needs them after the Paytm SDK
                                    // returns.
                                    mid = gatewayProductionMappingResponse.paytmMID;
                                    merchantKey = gatewayProductionMappingResponse.paytmMerchantKey;
                                    generateCheckSum(gatewayProductionMappingResponse.paytmMID, gatewayProductionMappingResponse.paytmIndustryTypeId, gatewayProductionMappingResponse.paytmMerchantKey);
                                } else if (paymentId == 3) {
                                    takePaymentPayUMoney(gatewayProductionMappingResponse.payUMoneyMERCHANTID, gatewayProductionMappingResponse.payUMoneyMERCHANTKEY, gatewayProductionMappingResponse.payUMoneySALT);
                                } else if (paymentId == 8 || paymentId == 10) {
                                    // The four BillDesk values must be stored before
                                    // generateCheckSumForBilDesk, which reads only these fields.
                                    BillDeskChecksumKey = gatewayProductionMappingResponse.BillDeskChecksumKey;
                                    BillDeskMerchantID = gatewayProductionMappingResponse.BillDeskMerchantID;
                                    BillDeskSecurityID = gatewayProductionMappingResponse.BillDeskSecurityID;
                                    BillDeskUniqueIdentifier = gatewayProductionMappingResponse.BillDeskUniqueIdentifier;
                                    generateCheckSumForBilDesk();
                                } else if (paymentId == 6) {
                                    takePaymentEasyPayICICI(gatewayProductionMappingResponse.EazypayMerchantId, gatewayProductionMappingResponse.EazypayAESKey);
                                } else if (paymentId == 9) {
                                    takePaymentPayUBiz(gatewayProductionMappingResponse.payUMoneyMERCHANTID, gatewayProductionMappingResponse.payUMoneyMERCHANTKEY, gatewayProductionMappingResponse.payUMoneySALT);
                                } else if (paymentId == 11) {
                                    // The keys are stored because the status check after the
                                    // Juspay screen closes has no access to this response.
                                    axistBankMerchnatId = gatewayProductionMappingResponse.AxisMerchantId;
                                    axistBankAPIKey = gatewayProductionMappingResponse.AxisAPIKey;
                                    axistBankResponseKey = gatewayProductionMappingResponse.AxisResponseKey;
                                    takePaymentAxix(gatewayProductionMappingResponse.AxisMerchantId, gatewayProductionMappingResponse.AxisAPIKey);
                                } else if (paymentId == 12) {
                                    razorPayKeyId = gatewayProductionMappingResponse.RazorpayKeyID;
                                    // The key id stays on the instance for Checkout. The secret
                                    // goes into the static field that ConnectionReceiver reads.
                                    razorPaySecretKeyId = gatewayProductionMappingResponse.RazorpaySecretKey;
                                    takePaymentRazorPay(razorPayKeyId);
                                } else {
                                    takePaymentCCAvenue(gatewayProductionMappingResponse.cCAvenueAccessCode, gatewayProductionMappingResponse.cCAvenueMerchantID,
                                            gatewayProductionMappingResponse.cCAvenueWhitelistURL,
                                            gatewayProductionMappingResponse.ParameterKey, gatewayProductionMappingResponse.cCAvenueRequest,
                                            gatewayProductionMappingResponse.cCAvenueSubAccountId);
                                }
                            } else {
                                // The profile is read only for its org title, which becomes the
                                // alert's title.
                                final UserProfileResponse_Table userProfile = new Select().from(UserProfileResponse_Table.class).
                                        where(UserProfileResponse_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
                                new AlertDialog.Builder(mActivity)
                                        .setTitle(userProfile.getOrgTitle())
                                        .setMessage("Payment Gateway is not available now. Please contect to your System Administrator")
                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        })
                                        .show();
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Starts PayUMoneyWebViewActivity with request code 3. It passes the mapping's merchant id,
     * key and salt, transactionId, amount and the payer fields. UDF1 to UDF5 carry org title,
     * batch name, receipt book name, user id number and class/division. No request record is sent
     * for this gateway.
     */
    void takePaymentPayUMoney(String marchantId, String merchantKey, String salt) {

        Intent intent = new Intent(mActivity, PayUMoneyWebViewActivity.class);
        intent.putExtra("PayuName", etPersonName.getText().toString().trim());
        intent.putExtra("PayuEmail", etEmail.getText().toString().trim());
        intent.putExtra("PayuPhone", etMobile.getText().toString().trim());
        intent.putExtra("PayuMerchnatId", marchantId);
        intent.putExtra("PayuMerchantKey", merchantKey);
        intent.putExtra("PayuSalt", salt);
        intent.putExtra("PayuTransactionId", "" + transactionId);
        intent.putExtra("Amount", amount);

        intent.putExtra("UDF1", userProfileResponse_table.getOrgTitle());
        intent.putExtra("UDF2", userProfileResponse_table.getBatchName());
        intent.putExtra("UDF3", receiptBookName);
        intent.putExtra("UDF4", userBean.getUserIdNo());
        intent.putExtra("UDF5", userProfileResponse_table.getClassDiv());

        startActivityForResult(intent, 3);
    }

    /**
     * Prefetches the Juspay SDK with client id merchantId plus "_android", then creates the order.
     * The return URL is the organisation's host plus "/Integration/Axis/ResponseHandler.aspx", and
     * the same URL later becomes the SDK's only end URL.
     */
    void takePaymentAxix(String marchantId, String APIKey) {
        PaymentActivity.preFetch(mActivity, marchantId + "_android");
        getAxixOrderURL(marchantId, APIKey, Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)) + "/Integration/Axis/ResponseHandler.aspx");
    }

    /**
     * Preloads Razorpay Checkout before the server order round trip, then creates the order with
     * the key id from the mapping.
     */
    void takePaymentRazorPay(String razorPayKeyId) {
        Checkout.preload(mActivity);
        createRazorPayOrder(razorPayKeyId);
    }

    /**
     * Creates a server-side order for the amount in hundredths. On statusCode 1 it opens Checkout
     * with that order id, prefill and notes. The options JSON itself is sent as the request
     * record, without the "1-" prefix, after the form opens. Any other statusCode only shows a
     * snackbar.
     */
    void createRazorPayOrder(String razorPayKeyId) {

        try {
            methods.isProgressShow(mActivity);
            // Amount in hundredths: Math.round turns "19.99" into 1999, because 19.99 * 100 is
            // 1998.9999999999998 as a double and plain truncation would give 1998.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().razorpayordercreation(gatewayconid,
                    receiptBookId, Math.round(Double.parseDouble(amount) * 100), userBean.getOrgGroupId(), "YOUR_SECURITY_CODE",
                    userBean.getUserId(), "INR", 1, String.valueOf(transactionId), new Callback<RazorPayOrderResponse>() {

                        @Override
                        public void success(RazorPayOrderResponse razorPayOrderResponse, Response response) {
                            methods.isProgressHide();
                            if (razorPayOrderResponse.statusCode == 1) {
                                final Checkout checkout = new Checkout();
                                checkout.setKeyID(razorPayKeyId);

                                try {
                                    JSONObject options = new JSONObject();
                                    options.put("name", etPersonName.getText().toString().trim());
                                    options.put("image", "https://s3.amazonaws.com/rzp-mobile/images/rzp.png");
                                    options.put("currency", "INR");
                                    options.put("amount", Math.round(Double.parseDouble(amount) * 100));
                                    // The server's OrderId ties the Checkout form to the order
                                    // just created. The amount here is computed the same way as in
                                    // the order call, so both carry the same value.
                                    options.put("order_id", razorPayOrderResponse.OrderId);

                                    JSONObject preFill = new JSONObject();
                                    preFill.put("email", etEmail.getText().toString().trim());
                                    preFill.put("contact", etMobile.getText().toString().trim());
                                    options.put("prefill", preFill);

                                    JSONObject notes = new JSONObject();
                                    notes.put("TransactionId", transactionId);
                                    notes.put("Organization", userProfileResponse_table.getOrgTitle());
                                    notes.put("Batch", userProfileResponse_table.getBatchName());
                                    notes.put("Receiptbook", receiptBookName);
                                    notes.put("StudentCode", userBean.getUserIdNo());
                                    String std = "", div = "";
                                    // ClassDiv "10 / A" gives class "10" and division "A". Without
                                    // a slash both stay empty, and only the first two parts are
                                    // used when there are more.
                                    if (userProfileResponse_table.getClassDiv().contains("/")) {
                                        String[] arr = userProfileResponse_table.getClassDiv().split("/");
                                        std = arr[0].trim();
                                        div = arr[1].trim();
                                    }
                                    notes.put("Class", std);
                                    notes.put("Division", div);
                                    notes.put("Name", userProfileResponse_table.getFirstName());
                                    notes.put("Email", etEmail.getText().toString().trim());
                                    notes.put("Contact", etMobile.getText().toString().trim());
                                    notes.put("OsType", "Android");
                                    options.put("notes", notes);

                                    // The form opens first and the request record follows. A
                                    // failure while building options shows a toast with the
                                    // exception message, and no record is sent.
                                    checkout.open(mActivity, options);
                                    String transactionRequest = options.toString();
                                    updateTransactionRequest(transactionRequest);
                                } catch (Exception e) {
                                    Toast.makeText(mActivity, "Error in payment: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                                    e.printStackTrace();
                                }
                            } else {
                                methods.showSnackbar(mActivity.rl_main, "Something went wrong. Please try again later");
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Asks the server to create the bank order with amount, keys, payer contact, transactionId,
     * org and class details. On statusCode 1 it wraps the returned Url in the Juspay bundle, sends
     * the request record and starts PaymentActivity with JUSPAY_REQUEST_CODE. Class and division
     * come from the same slash split as the Razorpay notes.
     */
    void getAxixOrderURL(String merchantId, String apiKey, String returnUrl) {
        try {
            final String[] std = {""}, div = {""};
            if (userProfileResponse_table.getClassDiv().contains("/")) {
                String[] arr = userProfileResponse_table.getClassDiv().split("/");
                std[0] = arr[0].trim();
                div[0] = arr[1].trim();
            }
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().createaxisbankorderv2(
                    amount, apiKey, merchantId, etEmail.getText().toString().trim(), etMobile.getText().toString().trim(), "1",
                    String.valueOf(transactionId), userBean.getOrgGroupId(), returnUrl,
                    userBean.getUserIdNo(), userBean.getUserId(), "YOUR_SECURITY_CODE", userBean.getBatchId(), userProfileResponse_table.getBatchName(),
                    userProfileResponse_table.getClassId(), std[0], userProfileResponse_table.getDivisionId(), div[0], userBean.getOrgId(),
                    userProfileResponse_table.getOrgTitle(), String.valueOf(receiptBookId), receiptBookName,
                    userProfileResponse_table.getFirstName(), new Callback<AxixBankOrderResponse>() {

                        @Override
                        public void success(AxixBankOrderResponse axixBankOrderResponse, Response response) {
                            methods.isProgressHide();
                            // Any statusCode other than 1 only hides the progress indicator; no
                            // screen opens and nothing is recorded.
                            if (axixBankOrderResponse.statusCode == 1) {
                                ArrayList<String> returnURLs = new ArrayList<>();
                                returnURLs.add(returnUrl);

                                Bundle bundle = new Bundle();
                                bundle.putString("merchant_id", merchantId);
                                bundle.putString("client_id", merchantId + "_android");
                                bundle.putString("order_id", String.valueOf(transactionId));
                                bundle.putString("amount", amount);
                                bundle.putString("customer_id", userBean.getUserIdNo());
                                bundle.putString("customer_email", etEmail.getText().toString().trim());
                                bundle.putString("customer_phone_number", etMobile.getText().toString().trim());
                                bundle.putString("environment", "prod");
                                bundle.putString("service", "in.juspay.godel");
                                // endUrls holds only returnUrl, the URL whose query string
                                // onActivityResult later parses for status, order id and
                                // signature.
                                bundle.putStringArrayList("endUrls", returnURLs);
                                bundle.putString("url", axixBankOrderResponse.Url);

                                String transactionRequest = "1-" + "merchant_id=" + merchantId +
                                        "client_id=" + merchantId + "_android" + "&url=" + axixBankOrderResponse.Url +
                                        "&client_id=" + etEmail.getText().toString().trim()
                                        + "&MOBILE_NO=" + etMobile.getText().toString().trim()
                                        + "&ORDER_ID=" + transactionId
                                        + "&TXN_AMOUNT=" + amount +
                                        "&endUrls=" + returnUrl;

                                updateTransactionRequest(transactionRequest);

                                Intent intent = new Intent(mActivity, PaymentActivity.class);
                                intent.putExtras(bundle);
                                startActivityForResult(intent, JUSPAY_REQUEST_CODE);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Passes the values read from the SDK's final URL, plus the stored keys, to the server.
     * StatusCode 1 records the payment with the server's Response text as transaction response;
     * anything else records "Fail". Only the literal "Fail" maps to status 3, so any other
     * Response text leads to status 2 and a receipt.
     */
    void getAxixOrderStatus(String merchantId, String apiKey, String responseKey, String orderStatus, String orderStatusId, String orderId, String signature) {

        try {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getaxisbankorderstatus(apiKey,
                    merchantId, responseKey, orderId, userBean.getOrgGroupId(), signature, orderStatus,
                    orderStatusId, "YOUR_SECURITY_CODE", userBean.getUserId(), new Callback<AxisBankStatusResponse>() {

                        @Override
                        public void success(AxisBankStatusResponse axisBankStatusResponse, Response response) {
                            methods.isProgressHide();
                            if (axisBankStatusResponse.StatusCode == 1) {
                                updatePaymentTransaction("Axis", transactionId, "Axis", "nb",
                                        transactionId, "nb", axisBankStatusResponse.Response);
                            } else {
                                updatePaymentTransaction("Axis", transactionId, "Axis", "nb",
                                        transactionId, "nb", "Fail");
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Fills PaymentParams for the PayU UI with key, amount, transactionId, payer fields, success
     * and failure URLs, udf1 to udf5, and user credentials. It then creates the config.
     * generateHashFromSDK must follow, because launchSdkUI reads mPaymentParams and payuConfig
     * from the fields set here.
     */
    void takePaymentPayUBiz(String marchantId, String merchantKey, String salt) {

        // Credentials are the merchant key, a colon, then the payer's trimmed email; the
        // stored-card hashes below are computed over this text.
        String userCredentials = merchantKey + ":" + etEmail.getText().toString().trim();
        mPaymentParams = new PaymentParams();
        mPaymentParams.setKey(merchantKey);
        mPaymentParams.setAmount(amount);
        mPaymentParams.setProductInfo("product_info");
        mPaymentParams.setFirstName(etPersonName.getText().toString().trim());
        mPaymentParams.setEmail(etEmail.getText().toString().trim());
        mPaymentParams.setPhone(etMobile.getText().toString().trim());
        mPaymentParams.setTxnId(String.valueOf(transactionId));
        mPaymentParams.setSurl(" https://payuresponse.firebaseapp.com/success");
        mPaymentParams.setFurl("https://payuresponse.firebaseapp.com/failure");
        // The notify URL reuses the success URL exactly as set, including its leading space.
        mPaymentParams.setNotifyURL(mPaymentParams.getSurl());
        // Each value starts with its own label, so a title "X" is sent as "udf1=X". The payment
        // hash is computed over these exact strings.
        mPaymentParams.setUdf1("udf1=" + userProfileResponse_table.getOrgTitle());
        mPaymentParams.setUdf2("udf2=" + userProfileResponse_table.getBatchName());
        mPaymentParams.setUdf3("udf3=" + receiptBookName);
        mPaymentParams.setUdf4("udf4=" + userBean.getUserIdNo());
        mPaymentParams.setUdf5("udf5=" + userProfileResponse_table.getClassDiv());
        mPaymentParams.setUserCredentials(userCredentials);

        payuConfig = new PayuConfig();
        payuConfig.setEnvironment(0);

        generateHashFromSDK(mPaymentParams, salt);
    }

    /**
     * Computes, locally with the salt, every hash the PayU UI needs. First the payment hash from
     * the transaction fields, then command hashes for payment details, VAS and merchant codes,
     * and, when credentials are set, the four stored-card commands. A hash whose PostData code is
     * not 0 is left unset. Offer hashes run only when an offer key is set, which
     * takePaymentPayUBiz does not do.
     */
    public void generateHashFromSDK(PaymentParams mPaymentParams, String salt) {
        PayuHashes payuHashes = new PayuHashes();
        PostData postData = new PostData();

        // payment Hash;
        checksum = null;
        checksum = new PayUChecksum();
        checksum.setAmount(mPaymentParams.getAmount());
        checksum.setKey(mPaymentParams.getKey());
        checksum.setTxnid(mPaymentParams.getTxnId());
        checksum.setEmail(mPaymentParams.getEmail());
        checksum.setSalt(salt);
        checksum.setProductinfo(mPaymentParams.getProductInfo());
        checksum.setFirstname(mPaymentParams.getFirstName());
        checksum.setUdf1(mPaymentParams.getUdf1());
        checksum.setUdf2(mPaymentParams.getUdf2());
        checksum.setUdf3(mPaymentParams.getUdf3());
        checksum.setUdf4(mPaymentParams.getUdf4());
        checksum.setUdf5(mPaymentParams.getUdf5());

        // The payment hash is taken here, before calculateHash replaces the shared checksum field.
        postData = checksum.getHash();
        if (postData.getCode() == 0) {
            payuHashes.setPaymentHash(postData.getResult());
        }

        // checksum for payment related details
        String credentials = mPaymentParams.getUserCredentials() == null ? "default" : mPaymentParams.getUserCredentials();
        String key = mPaymentParams.getKey();

        // Each command hash takes key, command name, one variable and the salt. VAS and merchant
        // codes always use "default" as the variable.
        postData = calculateHash(key, "payment_related_details_for_mobile_sdk", credentials, salt);
        if (postData != null && postData.getCode() == 0) { // ok
            payuHashes.setPaymentRelatedDetailsForMobileSdkHash(postData.getResult());
        }

        // checksum for vas
        postData = calculateHash(key, "vas_for_mobile_sdk", "default", salt);
        if (postData != null && postData.getCode() == 0) { // ok
            payuHashes.setVasForMobileSdkHash(postData.getResult());
        }

        // checksum for get merchant ibibo codes
        postData = calculateHash(key, "get_merchant_ibibo_codes", "default", salt);
        if (postData != null && postData.getCode() == 0) {
            payuHashes.setMerchantIbiboCodesHash(postData.getResult());
        }

        if (!credentials.contentEquals("default")) {
            // get user card
            postData = calculateHash(key, "get_user_cards", credentials, salt);
            if (postData != null && postData.getCode() == 0) {
                payuHashes.setStoredCardsHash(postData.getResult());
            }
            // save user card
            postData = calculateHash(key, "save_user_card", credentials, salt);
            if (postData != null && postData.getCode() == 0) {
                payuHashes.setSaveCardHash(postData.getResult());
            }
            // delete user card
            postData = calculateHash(key, "delete_user_card", credentials, salt);
            if (postData != null && postData.getCode() == 0) {
                payuHashes.setDeleteCardHash(postData.getResult());
            }
            // edit user card
            postData = calculateHash(key, "edit_user_card", credentials, salt);
            if (postData != null && postData.getCode() == 0) {
                payuHashes.setEditCardHash(postData.getResult());
            }
        }

        if (mPaymentParams.getOfferKey() != null) {
            postData = calculateHash(key, "offer_key", mPaymentParams.getOfferKey(), salt);
            if (postData.getCode() == 0) {
                payuHashes.setCheckOfferStatusHash(postData.getResult());
            }
        }

        if (mPaymentParams.getOfferKey() != null) {
            postData = calculateHash(key, "check_offer_status", mPaymentParams.getOfferKey(), salt);
            if (postData != null && postData.getCode() == 0) {
                payuHashes.setCheckOfferStatusHash(postData.getResult());
            }
        }
        // all hashes are generated, now launch the SDK's UI
        launchSdkUI(payuHashes, salt);
    }

    /**
     * Hash for one PayU command, built on a fresh PayUChecksum that is also stored in the shared
     * checksum field.
     */
    private PostData calculateHash(String key, String command, String commandVar, String salt) {
        checksum = null;
        checksum = new PayUChecksum();
        checksum.setKey(key);
        checksum.setCommand(command);
        checksum.setVar1(commandVar);
        checksum.setSalt(salt);

        return checksum.getHash();
    }

    /**
     * Starts PayUBaseActivity with request code 100, passing config, params, salt and hashes. It
     * then sends a request record built from those objects' toString text, after the activity has
     * been started.
     */
    public void launchSdkUI(PayuHashes payuHashes, String salt) {

        Intent intent = new Intent(mActivity, PayUBaseActivity.class);
        intent.putExtra("payuConfig", payuConfig);
        intent.putExtra("payment_params", mPaymentParams);
        intent.putExtra("salt", salt);
        intent.putExtra("payu_hashes", payuHashes);
        startActivityForResult(intent, 100);
        String transactionRequest = "1-" + "payuConfig=" + payuConfig +
                "&payment_params=" + mPaymentParams + "&salt=" + salt + "&payu_hashes=" + payuHashes;
        updateTransactionRequest(transactionRequest);
    }

    /**
     * Builds the pipe-separated BillDesk message, strips parentheses, sends a request record, then
     * asks the server for a checksum keyed with BillDeskChecksumKey. The SDK is started with the
     * message plus "|" and that checksum. Field 15 is the unique identifier, or "NA" when it is
     * blank; the payer's id number, name, email, mobile, class/division, receipt book name and
     * callback URL follow.
     */
    void generateCheckSumForBilDesk() {

        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // The callback URL is the organisation's host plus
            // "/Integration/BillDesk/PaymentStatus.aspx" and is the last field of the message.
            String CALLBACK_URL = Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)) + "/Integration/BillDesk/PaymentStatus.aspx";
            String strMsg = "";
            if (BillDeskUniqueIdentifier.trim().equalsIgnoreCase("")) {
                strMsg = BillDeskMerchantID + "|" + transactionId + "|" + "NA" + "|" + amount + "|" + "NA" + "|" + "NA" + "|" + "NA" + "|"
                        + "INR" + "|" + "NA" + "|" + "R" + "|" + BillDeskSecurityID + "|" + "NA" + "|" + "NA" + "|" + "F" + "|"
                        + "NA" + "|" + userBean.getUserIdNo() + "|" + etPersonName.getText().toString() + "|"
                        + etEmail.getText().toString() + "|" + etMobile.getText().toString() + "|"
                        + userProfileResponse_table.getClassDiv() + "|" + receiptBookName + "|" + CALLBACK_URL;
            } else {
                strMsg = BillDeskMerchantID + "|" + transactionId + "|" + "NA" + "|" + amount + "|" + "NA" + "|" + "NA" + "|" + "NA" + "|"
                        + "INR" + "|" + "NA" + "|" + "R" + "|" + BillDeskSecurityID + "|" + "NA" + "|" + "NA" + "|" + "F" + "|"
                        + BillDeskUniqueIdentifier + "|" + userBean.getUserIdNo() + "|" + etPersonName.getText().toString() + "|"
                        + etEmail.getText().toString() + "|" + etMobile.getText().toString() + "|"
                        + userProfileResponse_table.getClassDiv() + "|" + receiptBookName + "|" + CALLBACK_URL;
            }
            // Removes "(" and ")" after joining, so class "X (A)" becomes "X A". The checksum is
            // computed over this stripped text, which is also what the SDK receives.
            String finalStrMsg = strMsg.replace("(", "").replace(")", "");
            String strKey = BillDeskChecksumKey;
            Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity));
            // The request record holds merchant id, security id, contact details, transactionId as
            // customer id, amount and callback URL, not the message itself.
            String transactionRequest = "1-" + "MID=" + BillDeskMerchantID + "&SECURITYID=" + BillDeskSecurityID
                    + "&EMAIL=" + etEmail.getText().toString().trim()
                    + "&MOBILE_NO=" + etMobile.getText().toString().trim()
                    + "&CUST_ID=" + transactionId
                    + "&TXN_AMOUNT=" + amount
                    + "&CALLBACK_URL=" + CALLBACK_URL;
            updateTransactionRequest(transactionRequest);

            WebApiClient.getInstance(mActivity).getWebApi_gson().billdeskchecksumgenerate(strKey, finalStrMsg, new Callback<BillDeskCheckSumResponse>() {

                @Override
                public void success(BillDeskCheckSumResponse billDeskCheckSumResponse, Response response) {

                    // Result is stored in a field and appended after a "|". The combined string
                    // goes to payNowCalled with no status check in between.
                    BillDeskGeneratedCheckSum = billDeskCheckSumResponse.Result;
                    payNowCalled(finalStrMsg + "|" + BillDeskGeneratedCheckSum);
                }

                @Override
                public void failure(RetrofitError error) {
                    mActivity.errorType(error);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Starts the BillDesk PaymentOptions screen with the signed message, email, mobile and a
     * SampleCallBack. It uses startActivity rather than a request code, so the outcome arrives
     * only through the callback's methods.
     */
    private void payNowCalled(String strMsg) {

        SampleCallBack callback = new SampleCallBack();
        Intent in = new Intent(getLifecycleActivity(), PaymentOptions.class);
        in.putExtra("msg", strMsg);
        in.putExtra("user-email", etEmail.getText().toString());
        in.putExtra("user-mobile", etMobile.getText().toString());
        in.putExtra("callback", callback);
        startActivity(in);
    }

    // Razorpay
    @Override
    public void onPaymentSuccess(String response, PaymentData paymentData) {
        // Only logs the payment data. The Razorpay status is written back by ConnectionReceiver.
        Log.e("@@@@", paymentData.getData().toString());
    }

    @Override
    public void onPaymentError(int i, String s, PaymentData paymentData) {
        // Only logs, like onPaymentSuccess; no failure is recorded here.
        Log.e("@@@@", paymentData.getData().toString());
    }

    /**
     * Static receiver that finishes a Razorpay payment from the static fields alone. It clears
     * Checkout's stored user data first. For a "Success" razorpay_response it recomputes the
     * signature over order id, "|" and payment id with razorPaySecretKeyId. A case-insensitive
     * match records success; a mismatch or any other response records "Fail".
     */
    public static class ConnectionReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            Checkout.clearUserData(context);
            if (intent.getStringExtra("razorpay_response").equalsIgnoreCase("Success")) {
                try {
                    // The signed text is the order id and payment id joined by "|", in that order.
                    // If Signature.calculateRFC2104HMAC throws SignatureException, nothing is
                    // recorded.
                    String creditials = Signature.calculateRFC2104HMAC(intent.getStringExtra("razorpay_order_id") + "|" +
                            intent.getStringExtra("razorpay_payment_id"), razorPaySecretKeyId);
                    if (creditials.equalsIgnoreCase(intent.getStringExtra("razorpay_signature"))) {
                        // Payment Success
                        Log.e("@@@", "Success");
                        // Success and failure both send transactionId as text for the bank and
                        // payment transaction ids, with "Razorpay" as bank name and card number.
                        updatePaymentTransactionForRazorPay("Razorpay", String.valueOf(transactionId), "Razorpay", "nb", String.valueOf(transactionId), "nb", "Success");
                    } else {
                        // Payment Fail
                        Log.e("@@@", "Fail");
                        updatePaymentTransactionForRazorPay("Razorpay", String.valueOf(transactionId), "Razorpay", "nb", String.valueOf(transactionId), "nb", "Fail");
                    }
                } catch (SignatureException e) {
                    e.printStackTrace();
                }
            } else {
                Log.e("@@@", "Fail");
                updatePaymentTransactionForRazorPay("Razorpay", String.valueOf(transactionId), "Razorpay", "nb", String.valueOf(transactionId), "nb", "Fail");
            }
        }
    }

    // PAYTM
    void generateCheckSum(String mid, String industryTypeId, String merchantKey) {

        // First Paytm step. It builds the order with the profile's code as customer id and
        // transactionId as order id, then has the server compute the checksum with the merchant
        // key. statusCode 1 continues to initializePaytmPayment; otherwise the message is shown in
        // a dialog.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // The callback URL ends with the order id, so it must be built after transactionId is
            // set.
            String CALLBACK_URL = "https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=" + transactionId;
            UserProfileResponse_Table userProfile = new Select().from(UserProfileResponse_Table.class).
                    where(UserProfileResponse_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
            // The same Paytm object supplies the checksum request and, later, the SDK parameter
            // map, so both carry identical values.
            Paytm paytm = new Paytm(mid, "WAP", amount, "APPPROD", CALLBACK_URL, industryTypeId, "" + transactionId, userProfile.getCode());
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getChecksum(paytm.getCallBackUrl(), paytm.getChannelId(), paytm.getCustId(), paytm.getIndustryTypeId(), merchantKey,
                    paytm.getmId(), paytm.getOrderId(), Long.parseLong(common_methods.getLoginUser(mActivity).getOrgGroupId()), paytm.getTxnAmount(), "YOUR_SECURITY_CODE",
                    Long.parseLong(common_methods.getLoginUser(mActivity).getUserId()), paytm.getWebsite(), new Callback<Checksum>() {

                        @Override
                        public void success(Checksum checksum, Response response) {
                            methods.isProgressHide();
                            if (checksum.statusCode == 1) {
                                initializePaytmPayment(checksum.checkSum, paytm);
                            } else {
                                new AlertDialog.Builder(mActivity)
                                        .setMessage(checksum.message)
                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        })
                                        .show();
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            Toast.makeText(mActivity, "" + error.getMessage(), Toast.LENGTH_SHORT).show();
                            error.printStackTrace();
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Builds the parameter map from the Paytm object and checksum, sends a request record and
     * starts the production SDK service. TXN_SUCCESS continues to the post-response checksum.
     * Other statuses record "Fail". Every error or cancel callback opens the receipt screen with
     * flag 0 without any server write-back.
     */
    private void initializePaytmPayment(String checksumHash, Paytm paytm) {

        //getting paytm service
        PaytmPGService Service = PaytmPGService.getProductionService();
        Map<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("MID", paytm.getmId());
        paramMap.put("ORDER_ID", paytm.getOrderId());
        paramMap.put("CUST_ID", paytm.getCustId());
        paramMap.put("CHANNEL_ID", paytm.getChannelId());
        paramMap.put("TXN_AMOUNT", paytm.getTxnAmount());
        paramMap.put("WEBSITE", paytm.getWebsite());
        paramMap.put("CALLBACK_URL", paytm.getCallBackUrl());
        paramMap.put("CHECKSUMHASH", checksumHash);
        paramMap.put("INDUSTRY_TYPE_ID", paytm.getIndustryTypeId());

        String transactionRequest = "1-" + "MID=" + paytm.getmId() + "&CHANNEL_ID=" + paytm.getChannelId()
                + "&INDUSTRY_TYPE_ID=" + paytm.getIndustryTypeId() + "&WEBSITE=" + paytm.getWebsite()
                + "&EMAIL=" + etEmail.getText().toString().trim()
                + "&MOBILE_NO=" + etMobile.getText().toString().trim()
                + "&CUST_ID=" + paytm.getCustId()
                + "&ORDER_ID=" + paytm.getOrderId()
                + "&TXN_AMOUNT=" + amount
                + "&CALLBACK_URL=" + paytm.getCallBackUrl();
        updateTransactionRequest(transactionRequest);

        // The cast holds because paramMap was created as a HashMap.
        PaytmOrder Order = new PaytmOrder((HashMap<String, String>) paramMap);

        //intializing the paytm service
        Service.initialize(Order, null);

        Service.startPaymentTransaction(mActivity, true, true, new PaytmPaymentTransactionCallback() {
            @Override
            public void onTransactionResponse(Bundle inResponse) {

                // The SDK Bundle is converted to JSON and kept in paytmRes, because
                // getPaytmTxnStatus compares it with the server's status query.
                paytmRes = getPaytmResponseJson(inResponse);
                com.paytm.pgsdk.Log.i("JP", "Paytm Response :--->>> " + inResponse.toString());
                try {
                    if (paytmRes.has("STATUS") && paytmRes.getString("STATUS").equals("TXN_SUCCESS")) {

                        if (paytmRes.getString("BANKNAME") != null)
                            bankName = paytmRes.getString("BANKNAME");
                        if (paytmRes.getString("MID") != null)
                            mid = paytmRes.getString("MID");
                        if (paytmRes.getString("PAYMENTMODE") != null)
                            paymentMode = paytmRes.getString("PAYMENTMODE");

                        // bankName, mid and paymentMode are fields, so the values read here are
                        // the ones used when the payment is finally recorded.
                        jsonPaymentResponseObj = new JSONObject();
                        jsonPaymentResponseObj.put("bank_name", bankName);
                        getPostResponseChecksum();
                    } else {
                        // On failure, bankName and paymentMode are whatever the fields already
                        // hold; bankName starts as "".
                        updatePaymentTransaction(bankName, transactionId, "", transactionId + "",
                                transactionId, paymentMode, "Fail");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void networkNotAvailable() {
                Toast.makeText(mActivity, "Network error", Toast.LENGTH_LONG).show();
                openReceiptFragment(0);
            }

            @Override
            public void clientAuthenticationFailed(String inErrorMessage) {
                Toast.makeText(mActivity, inErrorMessage, Toast.LENGTH_LONG).show();
                openReceiptFragment(0);
            }

            @Override
            public void someUIErrorOccurred(String inErrorMessage) {
                Toast.makeText(mActivity, inErrorMessage, Toast.LENGTH_LONG).show();
                openReceiptFragment(0);
            }

            @Override
            public void onErrorLoadingWebPage(int iniErrorCode, String inErrorMessage, String inFailingUrl) {
                Toast.makeText(mActivity, inErrorMessage, Toast.LENGTH_LONG).show();
                openReceiptFragment(0);
            }

            @Override
            public void onBackPressedCancelTransaction() {
                Toast.makeText(mActivity, "Back Pressed", Toast.LENGTH_LONG).show();
                openReceiptFragment(0);
            }

            @Override
            public void onTransactionCancel(String inErrorMessage, Bundle inResponse) {
                Toast.makeText(mActivity, inErrorMessage + " " + inResponse.toString(), Toast.LENGTH_LONG).show();
                openReceiptFragment(0);
            }
        });
    }

    /**
     * Second Paytm step after the SDK succeeds. It asks the server, through getInstance1's client,
     * for a checksum over the order id and merchant, which is needed for the status query. A
     * statusCode other than 1 shows the message and also opens the receipt screen with flag 0.
     */
    void getPostResponseChecksum() {

        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance1(mActivity).getWebApi_gson_With_Header().getPostResponseChecksum(transactionId + "", true, String.valueOf(mid), merchantKey,
                    new Callback<Checksum>() {

                        @Override
                        public void success(Checksum checksum, Response response) {
                            methods.isProgressHide();
                            if (checksum.statusCode == 1) {
                                getPaytmTxnStatus(checksum.checkSum);
                            } else {
                                new AlertDialog.Builder(mActivity)
                                        .setMessage(checksum.message)
                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        })
                                        .show();
                                openReceiptFragment(0);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            Toast.makeText(mActivity, "" + error.getMessage(), Toast.LENGTH_SHORT).show();
                            error.printStackTrace();
                        }

                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Queries the status API with MID, ORDERID and CHECKSUMHASH. The payment is recorded only when
     * the queried STATUS and TXNAMOUNT equal those in the SDK response. A mismatch opens the
     * receipt screen with flag 0. A reply without STATUS only hides progress.
     */
    void getPaytmTxnStatus(String checksumHash) {

        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                JSONObject statusRequest = new JSONObject();
                statusRequest.put("MID", mid);
                statusRequest.put("ORDERID", transactionId);
                statusRequest.put("CHECKSUMHASH", checksumHash);
                WebApiClient.getPaytmInstance(mActivity).getWebApiForGetMethod().getTxnStatus(statusRequest.toString(), new Callback<JsonObject>() {
                    @Override
                    public void success(JsonObject result, Response response) {
                        methods.isProgressHide();
                        Log.i("JP", "Paytm Status :--->>> " + result.toString());
                        try {
                            if (result.has("STATUS")) {
                                // Gson's toString on a string element keeps the JSON quotes, as in
                                // "\"TXN_SUCCESS\""; substring(1, length - 1) strips them before
                                // comparing.
                                String paytmTxnStatus = result.get("STATUS").toString();
                                paytmTxnStatus = paytmTxnStatus.substring(1, paytmTxnStatus.length() - 1);
                                if (paytmTxnStatus.equals(paytmRes.getString("STATUS"))) {

                                    // The amount comparison is textual, so "100.00" and "100.0"
                                    // would count as different.
                                    String paytmTxnAmount = String.valueOf(result.get("TXNAMOUNT"));
                                    paytmTxnAmount = paytmTxnAmount.substring(1, paytmTxnAmount.length() - 1);

                                    if (paytmRes.getString("TXNAMOUNT").equals(paytmTxnAmount)) {
                                        // The full SDK response JSON becomes the transaction
                                        // response, which is never the literal "Fail", so status 2
                                        // follows.
                                        updatePaymentTransaction(bankName, transactionId, "", transactionId + "",
                                                transactionId, paymentMode, paytmRes.toString());
                                    } else {
                                        openReceiptFragment(0);
                                    }
                                } else {
                                    openReceiptFragment(0);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            openReceiptFragment(0);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
        }
    }

    /**
     * Copies every Bundle entry into a JSONObject, with JSONObject.wrap converting the values. A
     * key whose value cannot be put is printed and skipped.
     */
    JSONObject getPaytmResponseJson(Bundle inResponse) {

        JSONObject json = new JSONObject();
        for (String key : inResponse.keySet()) {
            try {
                json.put(key, JSONObject.wrap(inResponse.get(key)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return json;
    }

    /**
     * Stores the CCAvenue request record. Only after statusCode 1 and both digest checks pass does
     * it open CCAVenueWebviewActivity with the access code and encrypted request under request
     * code 2. Unlike updateTransactionRequest, the gateway screen waits for this call.
     */
    void updateTransactionRequestForCCAvenue(String transactionRequest, String Access_Code, String EncRequest) {

        try {
            String CCAvenueUpdateTransReq = generateHashCodeForUpdateTransactionRequest(String.valueOf(transactionId), transactionRequest, Long.parseLong(userBean.getOrgGroupId()));
            WebApiClient.getInstance(mActivity).getWebApi_gson().updatetransactionrequestv3(Long.parseLong(userBean.getOrgGroupId()),
                    transactionId, "YOUR_SECURITY_CODE", transactionRequest,
                    Long.parseLong(userBean.getUserId()), CCAvenueUpdateTransReq, new Callback<UpdateTransactionRequestResponse>() {
                        @Override
                        public void success(UpdateTransactionRequestResponse updateTransactionRequestResponse, Response response) {

                            if (updateTransactionRequestResponse.statusCode == 1) {
                                if (CCAvenueUpdateTransReq.equalsIgnoreCase(updateTransactionRequestResponse.RequestString)) {
                                    String ccAvenueHashCodeResponse = generateHashCodeForUpdateTransactionResponse(updateTransactionRequestResponse.statusCode,
                                            updateTransactionRequestResponse.message);
                                    if (ccAvenueHashCodeResponse.equalsIgnoreCase(updateTransactionRequestResponse.responseString)) {
                                        Intent intent = new Intent(mActivity, CCAVenueWebviewActivity.class);
                                        intent.putExtra("access_code", Access_Code);
                                        intent.putExtra("enc_val", EncRequest);
                                        startActivityForResult(intent, 2);
                                    } else {
                                        methods.isProgressHide();
                                        new Common_Methods(mActivity).showAlertDialog_GCM(mActivity, "", "", "", "Something Went Wrong Please try again later");
                                    }
                                } else {
                                    methods.isProgressHide();
                                    new Common_Methods(mActivity).showAlertDialog_GCM(mActivity, "", "", "", "Something Went Wrong Please try again later");
                                }
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores a gateway's request record with a digest. It is asynchronous, and its callers start
     * the gateway without waiting, so a rejected digest only shows an alert and does not stop the
     * payment. The digest is checked only when the reply's id is 1.
     */
    void updateTransactionRequest(String transactionRequest) {

        try {
            String CCAvenueUpdateTransReqHashCode = generateHashCodeForUpdateTransactionRequest(String.valueOf(transactionId), transactionRequest, Long.parseLong(userBean.getOrgGroupId()));
            WebApiClient.getInstance(mActivity).getWebApi_gson().updatetransactionrequestv2(Long.parseLong(userBean.getOrgGroupId()), transactionId,
                    "YOUR_SECURITY_CODE", transactionRequest,
                    Long.parseLong(userBean.getUserId()), CCAvenueUpdateTransReqHashCode, new Callback<UpdateTransactionRequestResponse>() {

                        @Override
                        public void success(UpdateTransactionRequestResponse updateTransactionRequestResponse, Response response) {

                            if (updateTransactionRequestResponse.id == 1) {
                                if (CCAvenueUpdateTransReqHashCode.equalsIgnoreCase(updateTransactionRequestResponse.RequestString)) {
                                    String ccAvenueHashCodeResponse = generateHashCodeForUpdateTransactionResponse(updateTransactionRequestResponse.statusCode,
                                            updateTransactionRequestResponse.message);
                                    if (!ccAvenueHashCodeResponse.equalsIgnoreCase(updateTransactionRequestResponse.responseString)) {
                                        methods.isProgressHide();
                                        new Common_Methods(mActivity).showAlertDialog_GCM(mActivity, "", "", "", "Something Went Wrong Please try again later");
                                    }
                                } else {
                                    methods.isProgressHide();
                                    new Common_Methods(mActivity).showAlertDialog_GCM(mActivity, "", "", "", "Something Went Wrong Please try again later");
                                }
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the Atom outcome. Its only caller passes the full response JSON, so the "Fail" test
     * never matches: a server statusCode of 1 leads to status 2, and any other code sets status 3
     * and shows the server's message.
     */
    void updatePaymentTransactionAtom(String bankName, long bankTransactionId, String cardNumber,
                                      String merchantTransactionId, long paymentTransactionId,
                                      String paymentType, String transactionResponse) {

        try {
            WebApiClient.getInstance(mActivity).getWebApi_gson().updatePaymentTransaction(bankName, String.valueOf(bankTransactionId), cardNumber, merchantTransactionId,
                    Long.parseLong(userBean.getOrgGroupId()), String.valueOf(paymentTransactionId), paymentType,
                    "YOUR_SECURITY_CODE", transactionResponse, Long.parseLong(userBean.getUserId()), new Callback<UpdatePaymentTransactionResponse>() {
                        @Override
                        public void success(UpdatePaymentTransactionResponse updatePaymentTransactionResponse, Response response) {

                            if (updatePaymentTransactionResponse.statusCode == 1) {
                                if (transactionResponse.equalsIgnoreCase("Fail"))
                                    updateTransactionStatusAtom(bankName, paymentTransactionId, 3);
                                else
                                    updateTransactionStatusAtom(bankName, paymentTransactionId, 2);
                            } else {
                                updateTransactionStatusAtom(bankName, paymentTransactionId, 3);
                                new Common_Methods(mActivity).showAlertDialog_GCM(mActivity, "", "", "", updatePaymentTransactionResponse.message);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            Log.e("@@@@@", "@@@@@");
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Shared write-back for Paytm, PayUMoney, PayUBiz, EasyPay, the Axis path and the plain
     * CCAvenue query. The literal "Fail" (any case) picks status 3 and any other response text
     * status 2. A rejected update also forces status 3 and shows the message. No digest is sent or
     * checked.
     */
    void updatePaymentTransaction(String bankName, long bankTransactionId, String cardNumber,
                                  String merchantTransactionId, long paymentTransactionId,
                                  String paymentType, String transactionResponse) {
        try {
            WebApiClient.getInstance(mActivity).getWebApi_gson().updatePaymentTransaction(bankName, String.valueOf(bankTransactionId), cardNumber, merchantTransactionId,
                    Long.parseLong(userBean.getOrgGroupId()), String.valueOf(paymentTransactionId), paymentType,
                    "YOUR_SECURITY_CODE", transactionResponse, Long.parseLong(userBean.getUserId()), new Callback<UpdatePaymentTransactionResponse>() {
                        @Override
                        public void success(UpdatePaymentTransactionResponse updatePaymentTransactionResponse, Response response) {

                            if (updatePaymentTransactionResponse.statusCode == 1) {
                                if (transactionResponse.equalsIgnoreCase("Fail"))
                                    updateTransactionStatus(bankName, paymentTransactionId, 3);
                                else
                                    updateTransactionStatus(bankName, paymentTransactionId, 2);
                            } else {
                                updateTransactionStatus(bankName, paymentTransactionId, 3);
                                new Common_Methods(mActivity).showAlertDialog_GCM(mActivity, "", "", "", updatePaymentTransactionResponse.message);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Digest-checked CCAvenue write-back. With statusCode 1 and both digests matching, the
     * response text chooses status 2 or 3. A digest mismatch or any other statusCode forces status
     * 3.
     */
    void updatePaymentTransactionForCCAvenue(String bankName, long bankTransactionId, String cardNumber,
                                             String merchantTransactionId, long paymentTransactionId,
                                             String paymentType, String transactionResponse) {

        try {
            String ccAvenueHashCodeUpdatePayTrans = generateHashCodeForUpdatePaymentTransactionForCCAvenue(bankName, String.valueOf(bankTransactionId), cardNumber, merchantTransactionId,
                    Long.parseLong(userBean.getOrgGroupId()), String.valueOf(paymentTransactionId), paymentType, transactionResponse);
            WebApiClient.getInstance(mActivity).getWebApi_gson().updatePaymentTransactionForCCAvenuev3(bankName, String.valueOf(bankTransactionId), cardNumber, merchantTransactionId,
                    Long.parseLong(userBean.getOrgGroupId()), String.valueOf(paymentTransactionId), paymentType,
                    "YOUR_SECURITY_CODE", transactionResponse, Long.parseLong(userBean.getUserId()), ccAvenueHashCodeUpdatePayTrans, new Callback<UpdatePaymentTransactionResponse>() {
                        @Override
                        public void success(UpdatePaymentTransactionResponse updatePaymentTransactionResponse, Response response) {

                            if (updatePaymentTransactionResponse.statusCode == 1) {
                                if (ccAvenueHashCodeUpdatePayTrans.equalsIgnoreCase(updatePaymentTransactionResponse.RequestString)) {
                                    String ccAvenueHashCodeResponse = generateHashCodeForUpdatePaymentTransactionResponseForCCAvenue(updatePaymentTransactionResponse.id,
                                            updatePaymentTransactionResponse.statusCode, updatePaymentTransactionResponse.message);
                                    if (ccAvenueHashCodeResponse.equalsIgnoreCase(updatePaymentTransactionResponse.responseString)) {
                                        if (transactionResponse.equalsIgnoreCase("Fail"))
                                            updateTransactionStatusForCCAvenue(bankName, paymentTransactionId, 3);
                                        else
                                            updateTransactionStatusForCCAvenue(bankName, paymentTransactionId, 2);
                                    } else {
                                        methods.isProgressHide();
                                        updateTransactionStatusForCCAvenue(bankName, paymentTransactionId, 3);
                                    }
                                } else {
                                    methods.isProgressHide();
                                    updateTransactionStatusForCCAvenue(bankName, paymentTransactionId, 3);
                                }
                            } else {
                                updateTransactionStatusForCCAvenue(bankName, paymentTransactionId, 3);
                                new Common_Methods(mActivity).showAlertDialog_GCM(mActivity, "", "", "", updatePaymentTransactionResponse.message);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Sets the Atom transaction status and hides progress. On success, status 2 creates the
     * receipt under bank name "ATOM PG", and any other status opens the receipt screen with flag
     * 0. A rejected update only shows the server's message.
     */
    void updateTransactionStatusAtom(String bankName, long paymentTransactionId, long transactionStatusId) {

        try {
            Log.e("TAG--", "" + transactionStatusId);
            WebApiClient.getInstance(mActivity).getWebApi_gson().updateTransactionStatus(Long.parseLong(userBean.getOrgGroupId()),
                    paymentTransactionId, "YOUR_SECURITY_CODE", transactionStatusId,
                    Long.parseLong(userBean.getUserId()), new Callback<UpdateTransactionStatusResponse>() {

                        @Override
                        public void success(UpdateTransactionStatusResponse updateTransactionStatusResponse, Response response) {
                            methods.isProgressHide();
                            if (updateTransactionStatusResponse.statusCode == 1) {
                                try {
                                    if (transactionStatusId == 2) {
                                        createFeeReceipt("ATOM PG", paymentId, paymentTransactionId, 4);
                                    } else
                                        openReceiptFragment(0);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                new Common_Methods(mActivity).showAlertDialog_GCM(mActivity, "", "", "", updateTransactionStatusResponse.message);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Same as the Atom variant, except that the bank name is passed through to the receipt. Status
     * 2 creates the receipt with the static paymentId; any other status opens the receipt screen
     * with flag 0.
     */
    void updateTransactionStatus(String bankName, long paymentTransactionId, long transactionStatusId) {
        try {
            WebApiClient.getInstance(mActivity).getWebApi_gson().updateTransactionStatus(Long.parseLong(userBean.getOrgGroupId()),
                    paymentTransactionId, "YOUR_SECURITY_CODE", transactionStatusId,
                    Long.parseLong(userBean.getUserId()), new Callback<UpdateTransactionStatusResponse>() {

                        @Override
                        public void success(UpdateTransactionStatusResponse updateTransactionStatusResponse, Response response) {
                            methods.isProgressHide();
                            if (updateTransactionStatusResponse.statusCode == 1) {
                                try {
                                    if (transactionStatusId == 2) {
                                        if (bankName.equalsIgnoreCase(""))
                                            createFeeReceipt("", paymentId, paymentTransactionId, 4);
                                        else
                                            createFeeReceipt(bankName, paymentId, paymentTransactionId, 4);
                                    } else
                                        openReceiptFragment(0);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                new Common_Methods(mActivity).showAlertDialog_GCM(mActivity, "", "", "", updateTransactionStatusResponse.message);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Digest-checked status write-back. An empty bank name becomes "ccavenue" on the receipt, and
     * every rejection or mismatch opens the receipt screen with flag 0 instead of an alert.
     */
    void updateTransactionStatusForCCAvenue(String bankName, long paymentTransactionId, long transactionStatusId) {
        try {

            String ccAvenueHashCodeUpdateTransStatus = generateHashCodeForUpdateTransactionStatusForCCAvenue(Long.parseLong(userBean.getOrgGroupId()), paymentTransactionId, transactionStatusId);
            WebApiClient.getInstance(mActivity).getWebApi_gson().updateTransactionStatusForCCAvenuev4(Long.parseLong(userBean.getOrgGroupId()),
                    paymentTransactionId, "YOUR_SECURITY_CODE", transactionStatusId,
                    Long.parseLong(userBean.getUserId()), ccAvenueHashCodeUpdateTransStatus, new Callback<UpdateTransactionStatusResponse>() {

                        @Override
                        public void success(UpdateTransactionStatusResponse updateTransactionStatusResponse, Response response) {
                            methods.isProgressHide();
                            if (updateTransactionStatusResponse.statusCode == 1) {
                                if (ccAvenueHashCodeUpdateTransStatus.equalsIgnoreCase(updateTransactionStatusResponse.RequestString)) {
                                    String ccAvenueHashCodeResponse = generateHashCodeForUpdateTransactionStstusResponseForCCAvenue(updateTransactionStatusResponse.id,
                                            updateTransactionStatusResponse.statusCode, updateTransactionStatusResponse.message);
                                    if (ccAvenueHashCodeResponse.equalsIgnoreCase(updateTransactionStatusResponse.responseString)) {
                                        try {
                                            if (transactionStatusId == 2) {
                                                if (bankName.equalsIgnoreCase(""))
                                                    createFeeReceipt("ccavenue", paymentId, paymentTransactionId, 4);
                                                else
                                                    createFeeReceipt(bankName, paymentId, paymentTransactionId, 4);
                                            } else
                                                openReceiptFragment(0);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        openReceiptFragment(0);
                                    }
                                } else {
                                    openReceiptFragment(0);
                                }
                            } else {
                                openReceiptFragment(0);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Last step for the instance-based gateways: creates the receipt with digests over
     * transaction, feeId and user. Only a reply that passes both checks opens the receipt screen
     * with flag 1; the other branches show an alert and stay on this screen.
     */
    void createFeeReceipt(String bankName, long paymentId, long paymentTransactionId, long transactionSourceId) {

        try {
            // feeId appears in the digest as TransactionSourceId and is also sent as its own
            // argument, so both must refer to the fee recorded by addOnlineFee.
            String ccAvenueReceiptHashCodeReq = generateHashCodeForReceiptRequest(paymentTransactionId, feeId, Long.parseLong(userBean.getUserId()));
            WebApiClient.getInstance(mActivity).getWebApi_gson().createFeeReceiptv2(bankName, Long.parseLong(userBean.getOrgGroupBatchId()),
                    Long.parseLong(userBean.getOrgGroupId()), paymentId, paymentTransactionId, "YOUR_SECURITY_CODE",
                    feeId, Long.parseLong(userBean.getUserId()), ccAvenueReceiptHashCodeReq, new Callback<CreateFeeReceiptResponse>() {

                        @Override
                        public void success(CreateFeeReceiptResponse createFeeReceiptResponse, Response response) {

                            if (createFeeReceiptResponse.statusCode == 1) {
                                if (ccAvenueReceiptHashCodeReq.equalsIgnoreCase(createFeeReceiptResponse.RequestString)) {
                                    String ccAvenueReceiptHashCodeRes = generateHashCodeForReceiptResponse(createFeeReceiptResponse.id,
                                            createFeeReceiptResponse.statusCode, createFeeReceiptResponse.message);
                                    if (ccAvenueReceiptHashCodeRes.equalsIgnoreCase(createFeeReceiptResponse.ResultString)) {
                                        openReceiptFragment(1);
                                    } else {
                                        new Common_Methods(mActivity).showAlertDialog_GCM(mActivity, "", "", "", "Something went wrong, Please try again");
                                    }
                                } else {
                                    new Common_Methods(mActivity).showAlertDialog_GCM(mActivity, "", "", "", "Something went wrong, Please try again");
                                }
                            } else {
                                new Common_Methods(mActivity).showAlertDialog_GCM(mActivity, "", "", "", createFeeReceiptResponse.message);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static write-back for ConnectionReceiver. It uses mainActivity and mainMethods and sends the
     * ids as strings. "Fail" selects status "3" and any other text "2"; a rejected update forces
     * "3" and shows the message.
     */
    static void updatePaymentTransactionForRazorPay(String bankName, String bankTransactionId, String cardNumber,
                                                    String merchantTransactionId, String paymentTransactionId, String paymentType,
                                                    final String transactionResponse) {

        try {
            WebApiClient.getInstance(mainActivity).getWebApi_gson().updatePaymentTransaction(bankName, bankTransactionId, cardNumber, merchantTransactionId,
                    Long.parseLong(userBean.getOrgGroupId()), paymentTransactionId, paymentType,
                    "YOUR_SECURITY_CODE", transactionResponse, Long.parseLong(userBean.getUserId()), new Callback<UpdatePaymentTransactionResponse>() {
                        @Override
                        public void success(UpdatePaymentTransactionResponse updatePaymentTransactionResponse, Response response) {

                            if (updatePaymentTransactionResponse.statusCode == 1) {
                                if (transactionResponse.equalsIgnoreCase("Fail"))
                                    updateTransactionStatusForRazorPay(bankName, paymentTransactionId, "3");
                                else
                                    updateTransactionStatusForRazorPay(bankName, paymentTransactionId, "2");
                            } else {
                                updateTransactionStatusForRazorPay(bankName, paymentTransactionId, "3");
                                new Common_Methods(mainActivity).showAlertDialog_GCM(mainActivity, "", "", "", updatePaymentTransactionResponse.message);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mainMethods.isProgressHide();
                            mainActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            mainMethods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Same as the Razorpay variant but reached from SampleCallBack.paymentStatus, whose split
     * fields supply the bank name and ids.
     */
    static void updatePaymentTransactionForBillDesk(String bankName, String bankTransactionId, String cardNumber,
                                                    String merchantTransactionId, String paymentTransactionId, String paymentType,
                                                    final String transactionResponse) {
        try {
            WebApiClient.getInstance(mainActivity).getWebApi_gson().updatePaymentTransaction(bankName, bankTransactionId, cardNumber, merchantTransactionId,
                    Long.parseLong(userBean.getOrgGroupId()), paymentTransactionId, paymentType,
                    "YOUR_SECURITY_CODE", transactionResponse, Long.parseLong(userBean.getUserId()), new Callback<UpdatePaymentTransactionResponse>() {
                        @Override
                        public void success(UpdatePaymentTransactionResponse updatePaymentTransactionResponse, Response response) {

                            if (updatePaymentTransactionResponse.statusCode == 1) {
                                if (transactionResponse.equalsIgnoreCase("Fail"))
                                    updateTransactionStatusForBillDesk(bankName, paymentTransactionId, "3");
                                else
                                    updateTransactionStatusForBillDesk(bankName, paymentTransactionId, "2");
                            } else {
                                updateTransactionStatusForBillDesk(bankName, paymentTransactionId, "3");
                                new Common_Methods(mainActivity).showAlertDialog_GCM(mainActivity, "", "", "", updatePaymentTransactionResponse.message);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mainMethods.isProgressHide();
                            mainActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            mainMethods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Uses the BillDesk status endpoint for Razorpay too. Status "2" creates the receipt through
     * createFeeReceiptForRazorPay with the static paymentId and feeId; any other status opens the
     * receipt screen with flag 0.
     */
    static void updateTransactionStatusForRazorPay(String bankName, String paymentTransactionId, String transactionStatusId) {
        try {
            WebApiClient.getInstance(mainActivity).getWebApi_gson().updateTransactionStatusForBillDesk(Long.parseLong(userBean.getOrgGroupId()),
                    paymentTransactionId, "YOUR_SECURITY_CODE", transactionStatusId,
                    Long.parseLong(userBean.getUserId()), new Callback<UpdateTransactionStatusResponse>() {

                        @Override
                        public void success(UpdateTransactionStatusResponse updateTransactionStatusResponse, Response response) {
                            mainMethods.isProgressHide();
                            if (updateTransactionStatusResponse.statusCode == 1) {
                                try {
                                    if (transactionStatusId.equalsIgnoreCase("2"))
                                        createFeeReceiptForRazorPay(bankName, paymentId, paymentTransactionId, 4);
                                    else
                                        openReceiptFragment(0);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                new Common_Methods(mainActivity).showAlertDialog_GCM(mainActivity, "", "", "", updateTransactionStatusResponse.message);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mainMethods.isProgressHide();
                            mainActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            mainMethods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Static status write-back for BillDesk. Status "2" continues to createFeeReceiptForBillDesk,
     * any other status opens the receipt screen with flag 0, and a rejected update shows the
     * message.
     */
    static void updateTransactionStatusForBillDesk(String bankName, String paymentTransactionId, String transactionStatusId) {
        try {
            WebApiClient.getInstance(mainActivity).getWebApi_gson().updateTransactionStatusForBillDesk(Long.parseLong(userBean.getOrgGroupId()),
                    paymentTransactionId, "YOUR_SECURITY_CODE", transactionStatusId,
                    Long.parseLong(userBean.getUserId()), new Callback<UpdateTransactionStatusResponse>() {

                        @Override
                        public void success(UpdateTransactionStatusResponse updateTransactionStatusResponse, Response response) {
                            mainMethods.isProgressHide();
                            if (updateTransactionStatusResponse.statusCode == 1) {
                                try {
                                    if (transactionStatusId.equalsIgnoreCase("2"))
                                        createFeeReceiptForBillDesk(bankName, paymentId, paymentTransactionId, 4);
                                    else
                                        openReceiptFragment(0);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                new Common_Methods(mainActivity).showAlertDialog_GCM(mainActivity, "", "", "", updateTransactionStatusResponse.message);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mainMethods.isProgressHide();
                            mainActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            mainMethods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Razorpay receipt on the BillDesk receipt endpoint, without digests. statusCode 1 opens the
     * receipt screen with flag 1; anything else shows the server's message.
     */
    static void createFeeReceiptForRazorPay(String bankName, long paymentId, String paymentTransactionId, long transactionSourceId) {
        try {
            WebApiClient.getInstance(mainActivity).getWebApi_gson().createFeeReceiptForBillDesk(bankName, Long.parseLong(userBean.getOrgGroupBatchId()),
                    Long.parseLong(userBean.getOrgGroupId()), paymentId, paymentTransactionId, "YOUR_SECURITY_CODE",
                    feeId, Long.parseLong(userBean.getUserId()), new Callback<CreateFeeReceiptResponse>() {

                        @Override
                        public void success(CreateFeeReceiptResponse createFeeReceiptResponse, Response response) {

                            if (createFeeReceiptResponse.statusCode == 1)
                                openReceiptFragment(1);
                            else
                                new Common_Methods(mainActivity).showAlertDialog_GCM(mainActivity, "", "", "", createFeeReceiptResponse.message);
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mainActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * BillDesk receipt without digests, reached only after status "2". statusCode 1 opens the
     * receipt screen with flag 1; any other code shows the message.
     */
    static void createFeeReceiptForBillDesk(String bankName, long paymentId, String paymentTransactionId, long transactionSourceId) {
        try {
            WebApiClient.getInstance(mainActivity).getWebApi_gson().createFeeReceiptForBillDesk(bankName, Long.parseLong(userBean.getOrgGroupBatchId()),
                    Long.parseLong(userBean.getOrgGroupId()), paymentId, paymentTransactionId, "YOUR_SECURITY_CODE",
                    feeId, Long.parseLong(userBean.getUserId()), new Callback<CreateFeeReceiptResponse>() {

                        @Override
                        public void success(CreateFeeReceiptResponse createFeeReceiptResponse, Response response) {

                            if (createFeeReceiptResponse.statusCode == 1)
                                openReceiptFragment(1);
                            else
                                new Common_Methods(mainActivity).showAlertDialog_GCM(mainActivity, "", "", "", createFeeReceiptResponse.message);
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mainActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks name, email, mobile and terms in that order and shows the snackbar for the first one
     * that fails. The mobile number is only required to be non-empty; its length and characters
     * are not checked.
     */
    boolean isValidData() {
        if (etPersonName.getText().toString().trim().length() > 0) {
            if (Methods.isValidEmail(etEmail.getText().toString().trim())) {
                if (etMobile.getText().toString().trim().length() > 0) {
                    if (accTermsAndCondition.isChecked())
                        return true;
                    else
                        methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_acceptTerms));
                } else {
                    methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidMobile));
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidEmail));
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidPersonName));
        }
        return false;
    }

    /**
     * Static so every path, including the receivers, can end the flow. It passes the static
     * amount, collection group names and transactionId as text, with 1 after a receipt was created
     * and 0 after failure or cancellation, and pushes the screen through mainActivity.
     */
    static void openReceiptFragment(int showSharedDialogAlso) {
        PaymentReceiptFragment mPaymentReceiptFragment = new PaymentReceiptFragment();
        mPaymentReceiptFragment.setArguments(PaymentFinalFragment.amount, PaymentFinalFragment.collectionGroupNames,
                PaymentFinalFragment.transactionId + "", showSharedDialogAlso);
        mainActivity.pushFragmentDontIgnoreCurrent(mPaymentReceiptFragment, 3);
    }

    /**
     * Restores the payment header and title bar whenever the fragment becomes visible again after
     * being hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle(mActivity.getResources().getString(R.string.header_payment), 2);
            mActivity.hideTitleBar(false);
        }
    }

    /**
     * Opens a full-screen dialog with a transparent background. It shows the HTML terms, privacy
     * and payment policies loaded by getPaymentCondition, which stay empty until that call
     * succeeds, plus a fixed disclaimer resource. Accept ticks the checkbox that isValidData
     * requires; Cancel leaves it unchanged.
     */
    void openTermsAndConditionDialog() {

        final Dialog filterDialog = new Dialog(mActivity);
        filterDialog.setContentView(R.layout.dialog_terms_condition);
        Objects.requireNonNull(filterDialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(filterDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        AppCompatTextView actvTerms = (AppCompatTextView) filterDialog.findViewById(R.id.actvTerms);
        AppCompatTextView actvPrivacyPolicy = (AppCompatTextView) filterDialog.findViewById(R.id.actvPrivacyPolicy);
        AppCompatTextView actvPaymentPolicy = (AppCompatTextView) filterDialog.findViewById(R.id.actvPaymentPolicy);
        AppCompatTextView actvDisclaimer = (AppCompatTextView) filterDialog.findViewById(R.id.actvDisclaimer);
        AppCompatButton acbCancel = (AppCompatButton) filterDialog.findViewById(R.id.acbCancel);
        AppCompatButton acbAccept = (AppCompatButton) filterDialog.findViewById(R.id.acbAccept);
        actvTerms.setText(Html.fromHtml(termsCondition));
        actvPrivacyPolicy.setText(Html.fromHtml(privacyPolicy));
        actvPaymentPolicy.setText(Html.fromHtml(paymentPolicy));
        actvDisclaimer.setText(getResources().getString(R.string.lorem));
        acbAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                accTermsAndCondition.setChecked(true);
                filterDialog.dismiss();
            }
        });
        acbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterDialog.dismiss();
            }
        });

        filterDialog.show();
    }

    /**
     * Filled by getPaymentCondition for the selected gateway. disclaimer is stored, but the dialog
     * shows a string resource instead.
     */
    String termsCondition = "", privacyPolicy = "", paymentPolicy = "", disclaimer = "";

    /**
     * Runs on every gateway selection. With statusCode 1 it replaces all four texts; otherwise the
     * previous gateway's texts stay in place.
     */
    void getPaymentCondition(Long paymentGetwayId) {

        try {
            WebApiClient.getInstance(mActivity).getWebApi_gson().getPaymentCondition(
                    Long.parseLong(userBean.getOrgGroupId()), paymentGetwayId,
                    "YOUR_SECURITY_CODE", Long.parseLong(userBean.getUserId()), new Callback<PaymentConditionResponse>() {

                        @Override
                        public void success(PaymentConditionResponse paymentConditionResponse, Response response) {

                            if (paymentConditionResponse.statusCode == 1) {
                                termsCondition = paymentConditionResponse.termsCondition;
                                privacyPolicy = paymentConditionResponse.privacyPolicy;
                                paymentPolicy = paymentConditionResponse.paymentPolicy;
                                disclaimer = paymentConditionResponse.disclaimer;
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the gateways available for this receipt book and passes their titles and entries, in
     * the same order, to getPayTypeSelected, so a spinner position indexes both lists.
     */
    void getonlinePaymentType() {

        try {
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getGatewayListv2(Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getUserId()),
                    "YOUR_SECURITY_CODE", receiptBookId, new Callback<GetGateWayListResponse>() {

                        @Override
                        public void success(GetGateWayListResponse getGateWayListResponse, Response response) {

                            if (getGateWayListResponse.statusCode == 1) {
                                ArrayList<String> tempPayList = new ArrayList<String>();
                                for (int i = 0; i < getGateWayListResponse.gatewayList.size(); i++) {
                                    tempPayList.add(getGateWayListResponse.gatewayList.get(i).title);
                                }
                                getPayTypeSelected(tempPayList, getGateWayListResponse.gatewayList);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds the gateway titles to spPaytype. Selecting an entry shows the pay mode row only for
     * gateway id 1, stores gatewayconid and paymentId, and loads that gateway's terms. The method
     * row is hidden when exactly one gateway exists.
     */
    void getPayTypeSelected(final ArrayList<String> tempPayList, final List<GetGateWayListResponse.GatewayList> List) {
        try {
            mActivity.hideKeyboard();
            ArrayAdapter<String> aa = new ArrayAdapter<String>(getLifecycleActivity(), R.layout.row_paytype_spinner, tempPayList);
            aa.setDropDownViewResource(R.layout.row_paytype_spinner);
            spPaytype.setAdapter(aa);
            spPaytype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    if (List.get(position).paymentGatewayId == 1)
                        llPayType.setVisibility(View.VISIBLE);
                    else if (List.get(position).paymentGatewayId == 2)
                        llPayType.setVisibility(View.GONE);
                    else
                        llPayType.setVisibility(View.GONE);

                    // An entry with an empty title leaves gatewayconid and paymentId as they were.
                    if (tempPayList.get(position).length() > 0) {
                        if (List != null && List.size() >= position) {
                            gatewayconid = List.get(position).gatewayConfigurationId;
                            paymentId = List.get(position).paymentGatewayId;
                            getPaymentCondition(paymentId);
                        }
                    }
                    if (tempPayList.size() == 1)
                        llPayMethod.setVisibility(View.GONE);
                    else
                        llPayMethod.setVisibility(View.VISIBLE);
                }

                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });

            // Selects the first entry unless its title is the select_batch placeholder, which
            // fills paymentId without any user action when the list has one real gateway.
            if (tempPayList.size() > 0 && !tempPayList.get(0).equalsIgnoreCase(getString(R.string.select_batch)))
                spPaytype.setSelection(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the organisation's pay types and passes their titles and entries to getPayModeSelected
     * for spPaymode.
     */
    void getOnlinePayList() {

        try {
            WebApiClient.getInstance(mActivity).getWebApi_gson().getPayTypeList(Long.parseLong(userBean.getOrgGroupId()),
                    "YOUR_SECURITY_CODE", Long.parseLong(userBean.getUserId()), new Callback<OnlinePayTypeListResponse>() {

                        @Override
                        public void success(OnlinePayTypeListResponse getOnlinePayListResponse, Response response) {

                            if (getOnlinePayListResponse.statusCode == 1) {
                                ArrayList<String> tempPayList = new ArrayList<String>();
                                for (int i = 0; i < getOnlinePayListResponse.onlinePayTypeListOutList.size(); i++) {
                                    tempPayList.add(getOnlinePayListResponse.onlinePayTypeListOutList.get(i).title);
                                }
                                getPayModeSelected(tempPayList, getOnlinePayListResponse.onlinePayTypeListOutList);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * spPaymode needs no listener logic, because takePayment reads the selected position at pay
     * time: 0 net banking, 1 credit card, anything else debit card.
     */
    void getPayModeSelected(final ArrayList<String> tempPayList, final List<OnlinePayTypeListResponse.OnlinePayTypeListOutList> List) {
        try {
            mActivity.hideKeyboard();
            ArrayAdapter<String> aa = new ArrayAdapter<String>(getLifecycleActivity(), R.layout.row_paytype_spinner, tempPayList);
            aa.setDropDownViewResource(R.layout.row_paytype_spinner);
            spPaymode.setAdapter(aa);
            spPaymode.setSelection(0);
            spPaymode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                }

                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });

            if (tempPayList.size() > 0 && !tempPayList.get(0).equalsIgnoreCase(getString(R.string.select_batch)))
                spPaytype.setSelection(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * BillDesk callback passed inside the intent, so it must be Parcelable. It writes nothing to
     * the parcel and holds no state, which is why paymentStatus relies on the static fields and
     * static update methods.
     */
    public static class SampleCallBack implements LibraryPaymentStatusProtocol, Parcelable {
        String TAG = "Callback ::: > ";

        public SampleCallBack() {
            Log.v(TAG, "CallBack()....");
        }

        public SampleCallBack(Parcel in) {
            Log.v(TAG, "CallBack(Parcel in)....");
        }

        @Override
        public int describeContents() {
            Log.v(TAG, "describeContents()....");
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Log.v(TAG, "writeToParcel(Parcel dest, int flags)....");
        }

        /**
         * Rebuilds a stateless SampleCallBack from any parcel, so the instance the SDK calls has
         * no data of its own.
         */
        public static final Creator CREATOR = new Creator() {
            String TAG = "Callback --- Parcelable.Creator ::: > ";

            @Override
            public SampleCallBack createFromParcel(Parcel in) {
                Log.v(TAG, "CallBackActivity createFromParcel(Parcel in)....");
                return new SampleCallBack(in);
            }

            @Override
            public Object[] newArray(int size) {
                Log.v(TAG, "Object[] newArray(int size)....");
                return new SampleCallBack[size];
            }
        };

        /**
         * Closes the BillDesk screen and splits the pipe-separated reply. Index 14 equal to "0300"
         * counts as success; any other value counts as failure. Indices 5, 3, 6, 1 and 7 go in as
         * bank name, bank transaction id, merchant transaction id, payment transaction id and
         * payment type, with "BillDesk" as card number.
         */
        @Override
        public void paymentStatus(String status, final Activity activity) {
            activity.finish();
            String[] paymentDetails = status.split("\\|");
            // A reply with fewer than 15 fields throws ArrayIndexOutOfBoundsException here, before
            // any write-back.
            if (paymentDetails[14].equalsIgnoreCase("0300")) {
                // Payment Success
                updatePaymentTransactionForBillDesk(paymentDetails[5], paymentDetails[3], "BillDesk",
                        paymentDetails[6], paymentDetails[1], paymentDetails[7], "Success");
            } else {
                // Payment Fail
                updatePaymentTransactionForBillDesk(paymentDetails[5], paymentDetails[3], "BillDesk",
                        paymentDetails[6], paymentDetails[1], paymentDetails[7], "Fail");
            }
        }

        @Override
        public void tryAgain() {
            // Only logs; no retry or server update runs from here.
            Log.d(TAG, "tryAgain() called");
        }

        @Override
        public void onError(Exception e) {
            // An SDK error opens the receipt screen with flag 0 without writing a failure back to
            // the server.
            openReceiptFragment(0);
            Log.d(TAG, "onError() called with: e = [" + e + "]");
        }

        @Override
        public void cancelTransaction() {
            // Cancellation is handled like onError: receipt screen with flag 0 and no server
            // update.
            openReceiptFragment(0);
            Log.d(TAG, "cancelTransaction() called");
        }
    }
}
