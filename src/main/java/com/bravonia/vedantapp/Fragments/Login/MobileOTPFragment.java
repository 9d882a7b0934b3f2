/*
 * Runs the mobile log-in screen: a six-digit code entry, a countdown that reveals a resend link
 * when it ends, and the server chain the class describes. The values passed in through
 * setArguments are kept in fields and reused by every later request, so they must be set before
 * the view is created. Along the chain the fragment rewrites this user's rows in the local DBFlow
 * tables (log-in row, dashboard caches, batch rows, ad vendors, profile) and the stored push
 * token. It then clears the back stack and opens the dashboard. Most network steps check
 * connectivity first, show a progress indicator and report failures through the host activity.
 */
package com.bravonia.vedantapp.Fragments.Login;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.goodiebag.pinview.Pinview;
import com.google.firebase.messaging.FirebaseMessaging;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.Update;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.Fragments.DashBoard.DashBoardMainFragment;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Constants;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.MyPreferences;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Batch_List_Response;
import com.bravonia.vedantapp.response.Batch_List_Response_Table;
import com.bravonia.vedantapp.response.DashBoardResponse_Table;
import com.bravonia.vedantapp.response.DashBoardResponse_Table_Table;
import com.bravonia.vedantapp.response.DashBoardUnreadCountRespo_Table;
import com.bravonia.vedantapp.response.DashBoardUnreadCountRespo_Table_Table;
import com.bravonia.vedantapp.response.Get_Login_Id_Response;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.Login_Response_Table_Table;
import com.bravonia.vedantapp.response.RegisterResponse;
import com.bravonia.vedantapp.response.TeacherProfile;
import com.bravonia.vedantapp.response.TeacherProfile_Table;
import com.bravonia.vedantapp.response.UserProfileResponse_Table;
import com.bravonia.vedantapp.response.UserProfileResponse_Table_Table;
import com.bravonia.vedantapp.response.ValidateMobileNumberResponse;
import com.bravonia.vedantapp.response.VerifyOTPResponse;
import com.bravonia.vedantapp.response.activityLog.GetActivityLogResponse;
import com.bravonia.vedantapp.response.advertisement.AdVendorList_Table;
import com.bravonia.vedantapp.response.advertisement.CheckAdvertisementConfigurationResponse;
import com.bravonia.vedantapp.response.advertisement.GetAdVenderResponse;
import com.bravonia.vedantapp.response.advertisement.GetAdvertisementKeyResponse;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Drives the OTP login chain: verify OTP, fetch the login id, fetch user data, check the ad setup,
 * load the profile, register the push token, then open the dashboard. Each step starts only from
 * the success callback of the one before it, so a failed call stops the chain at that step. A
 * failed push token fetch is the exception: the dashboard still opens.
 */
public class MobileOTPFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.btn_verify_otp)
    AppCompatButton btn_verify_otp;
    /**
     * Receives the login code. onCreateView keeps it visible and hides the forgot-password pin
     * view, so the same layout serves only the login case here.
     */
    @BindView(R.id.pvLoginWithOtp)
    Pinview pvLoginWithOtp;
    @BindView(R.id.pvForgotPasswordOtp)
    Pinview pvForgotPasswordOtp;
    @BindView(R.id.actvTitle)
    AppCompatTextView actvTitle;
    @BindView(R.id.actvTimer)
    AppCompatTextView actvTimer;
    @BindView(R.id.llResendOtp)
    LinearLayout llResendOtp;
    @BindView(R.id.cvResendOtp)
    AppCompatTextView cvResendOtp;
    /**
     * Back arrow. setTitle shows it only when a stored log-in user with a non-empty id already
     * exists.
     */
    @BindView(R.id.tvBack)
    AppCompatImageView tvBack;
    @BindView(R.id.actvMobileNumber)
    AppCompatTextView actvMobileNumber;

    /**
     * Obtained in onCreateView and read only by getDeviceIMEI, so get_Login must not run before
     * the view has been created.
     */
    private TelephonyManager telephonyManager;

    /**
     * Together with the fields below, set only through setArguments. They stay "" when that method
     * is never called, and every request then sends empty values.
     */
    private String OrgGroupId_value = "";
    private String MobileNumber = "";

    /**
     * Batch name, not an id. It is stored per user through setBatchPref and shown in the drawer by
     * openDashboard.
     */
    private String sp_selected_batch = "";
    /**
     * Batch id. It is sent with the resend and user-data requests and marks the matching
     * Batch_List_Response row active.
     */
    private String select_batch_id = "";
    private String select_organization_id = "";

    /**
     * Id of the user the code was sent to. Both the resend request and the verify request send it.
     */
    private String userId = "";
    private String smsId = "";

    /**
     * Created and started in onCreateView, restarted by the resend handler, and cancelled in
     * onDestroy. It is null only before the view has been created.
     */
    CountDownTimer timer;
    /**
     * Computed once, when the fragment instance is built, not when the user presses verify.
     * get_Login sends this same value as its unique key argument.
     */
    String ip_address_unique_key = Common_Methods.getIPAddress(true);

    /**
     * Overloads Fragment.setArguments(Bundle) with plain fields instead of a Bundle. These fields
     * are lost if the system recreates the fragment. Call it before the fragment is shown:
     * onCreateView already reads MobileNumber for the prompt text.
     */
    public void setArguments(String UserId_value, String OrgGroupId_value, String MobileNumber, String sp_selected_batch,
                             String select_batch_id, String select_organization_id, String smsId) {
        this.userId = UserId_value;
        this.OrgGroupId_value = OrgGroupId_value;
        this.MobileNumber = MobileNumber;
        this.sp_selected_batch = sp_selected_batch;
        this.select_batch_id = select_batch_id;
        this.select_organization_id = select_organization_id;
        this.smsId = smsId;
    }

    @Override
    public View onCreateView(LayoutInflater infalter, ViewGroup container, Bundle savedInstanceState) {

        View myView = infalter.inflate(R.layout.otp_layout, container, false);
        ButterKnife.bind(this, myView);
        // Only the login pin view is used by this fragment. onClick and the pin listener read
        // pvLoginWithOtp alone.
        pvForgotPasswordOtp.setVisibility(View.GONE);
        pvLoginWithOtp.setVisibility(View.VISIBLE);


        // Requires an attached activity. getDeviceIMEI reads the device id through this manager.
        telephonyManager = (TelephonyManager) getLifecycleActivity().getSystemService(Context.TELEPHONY_SERVICE);

        // Starts counting as soon as the view is inflated, so the resend link stays hidden until
        // the full deadline from Constants has passed.
        timer = new CountDownTimer(Constants.TIMER_DEADLINE, Constants.TIMER_INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {

                // Splits the remaining milliseconds into minutes and seconds. For example, 95000
                // ms gives 95 % 60 = 35 seconds and 95000 / 60000 = 1 minute, shown as "1 : 35".
                // Seconds are not zero-padded, so 65000 ms shows "1 : 5".
                long seconds = (millisUntilFinished / 1000) % 60;
                long minutes = (millisUntilFinished / (1000 * 60)) % 60;
                actvTimer.setText(minutes + " : " + seconds);

            }

            @Override
            public void onFinish() {

                // Only when the countdown ends does the resend link appear and the timer text go
                // away. onResendOtpClicked reverses both.
                llResendOtp.setVisibility(View.VISIBLE);
                actvTimer.setText("");
                actvTimer.setVisibility(View.GONE);
            }
        }.start();
        // Builds the prompt from the number given to setArguments. It reads " to verify mobile
        // number" alone if that was never set.
        actvMobileNumber.setText(MobileNumber + " to verify mobile number");
        return myView;
    }

    /**
     * Hides the resend link, shows the timer text again and restarts the countdown.
     */
    @OnClick(R.id.cvResendOtp)
    public void onResendOtpClicked(View view) {

        // The timer can be restarted here without a new instance because the link can only be
        // tapped after onFinish has run.
        hideKeyboard();
        llResendOtp.setVisibility(View.GONE);
        actvTimer.setVisibility(View.VISIBLE);
        timer.start();
        validatemobillllenumberandgetOtp(mActivity, OrgGroupId_value, select_organization_id, select_batch_id, MobileNumber, smsId);

    }

    // For Resend OTP
    public void validatemobillllenumberandgetOtp(Context mContext, String OrgGroupId, String EnCryptedOrgId,
                                                 String BatchId, String MobileNumber, String smsId) {
        try {

            if (ConnectionUtil.isInternetAvailable(mContext)) {

                // Progress is hidden in both callbacks, so it never stays up after a reply or a
                // network error.
                methods.isProgressShow(getLifecycleActivity());
                WebApiClient.getInstance2(mContext).getWebApi_gson_With_Header().verifymobilenumberforotp(userId, EnCryptedOrgId, MobileNumber
                        , OrgGroupId, BatchId, "YOUR_API_PASSWORD", smsId, new Callback<ValidateMobileNumberResponse>() {
                    @Override
                    public void success(ValidateMobileNumberResponse validateMobileNumberResponse, Response response) {

                        methods.isProgressHide();

                        try {
                            // Every status code, whether listed or not, ends the same way: the
                            // server message is shown in a snackbar. No status changes the screen
                            // or the timer.
                            if (validateMobileNumberResponse.statusCode == 1) {
                                methods.showSnackbar(mActivity.rl_main, validateMobileNumberResponse.message);
                            } else if (validateMobileNumberResponse.statusCode == 2) {
                                methods.showSnackbar(mActivity.rl_main, validateMobileNumberResponse.message);
                            } else if (validateMobileNumberResponse.statusCode == 3) {
                                methods.showSnackbar(mActivity.rl_main, validateMobileNumberResponse.message);
                            } else if (validateMobileNumberResponse.statusCode == 4) {
                                methods.showSnackbar(mActivity.rl_main, validateMobileNumberResponse.message);
                            } else if (validateMobileNumberResponse.statusCode == 5) {
                                methods.showSnackbar(mActivity.rl_main, validateMobileNumberResponse.message);
                            } else if (validateMobileNumberResponse.statusCode == 0) {
                                methods.showSnackbar(mActivity.rl_main, validateMobileNumberResponse.message);
                            } else {
                                methods.showSnackbar(mActivity.rl_main, validateMobileNumberResponse.message);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {

                        // The host activity decides how to report the network error. The pin view
                        // is left as it was.
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else {
                // With no connection nothing is sent, but the resend handler has already hidden
                // the link and restarted the timer.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancelling stops onTick and onFinish from touching this fragment's views after it is
        // destroyed.
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Hides the activity title bar and shows the back arrow only when a stored user with a
     * non-empty id is found. A null user, or one with an empty id, hides the arrow, leaving this
     * screen with no back control of its own.
     */
    void setTitle() {

        mActivity.hideTitleBar(true);

        Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
        if (user != null) {

            if (user.getUserId().toString().length() > 0) {
                tvBack.setVisibility(View.VISIBLE);
            } else {
                tvBack.setVisibility(View.GONE);
            }
        } else {
            tvBack.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setTitle();

        // The drawer stays disabled while the OTP screen is shown. initComponent disables it
        // again, which has the same effect.
        mActivity.drawerdisable(true);
        initComponent();

        // Entering the last digit fires this listener, which hides the keyboard and runs the same
        // path as tapping verify. The code is then checked without a separate tap.
        pvLoginWithOtp.setPinViewEventListener((pinview, fromUser) -> {
            mActivity.hideKeyboard();
            btn_verify_otp.performClick();
        });
    }


    public void initComponent() {

        // Back goes through the activity's own back handling, so the previous screen is restored
        // from the back stack.
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mActivity.onBackPressed();
            }
        });
        mActivity.drawerdisable(true);

        // The fragment is the click listener, so onClick below handles the verify button.
        btn_verify_otp.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        try {
            if (view.getId() == R.id.btn_verify_otp) {

                hideKeyboard();
                // Only an exact length of 6 is accepted. The length is checked on the raw value,
                // and the trimmed value is what gets sent.
                if (pvLoginWithOtp.getValue().length() == 6) {
                    getValidateOtpForLogin(this.OrgGroupId_value, this.MobileNumber, this.userId, pvLoginWithOtp.getValue().trim());
                } else {
                    methods.showSnackbar(mActivity.rl_main, "OTP must have 6 digits");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // otpverify
    private void getValidateOtpForLogin(final String OrgGroupId, final String MobileNo, String UserId, final String otpVal) {

        try {

            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                methods.isProgressShow(getLifecycleActivity());

                WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().otpverifyLogin(
                        MobileNo,
                        OrgGroupId,
                        otpVal,
                        "YOUR_API_PASSWORD",
                        UserId,
                        new Callback<VerifyOTPResponse>() {

                            @Override
                            public void success(VerifyOTPResponse verifyOTPResponse, Response response) {

                                // Hidden before get_Login runs, because get_Login shows its own
                                // progress indicator again.
                                methods.isProgressHide();

                                try {
                                    if (verifyOTPResponse.statusCode == 1) {
                                        // Passes the stored organization id and the field-time IP
                                        // key, not the group id used for verification, together
                                        // with the credentials from the reply.
                                        get_Login(mActivity, select_organization_id, ip_address_unique_key, verifyOTPResponse.Username, verifyOTPResponse.Password);
                                    } else {

                                        // Clearing the pin view lets the user type the code again.
                                        // The countdown keeps running.
                                        pvLoginWithOtp.setValue("");
                                        showAlert(verifyOTPResponse.message);
                                    }

                                } catch (Exception e) {

                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // A network failure also clears the entered code, so the next
                                // attempt starts from an empty pin view.
                                pvLoginWithOtp.setValue("");
                                mActivity.errorType(error);
                                methods.isProgressHide();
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
     * Shows a server message in a dialog whose only button dismisses it. Nothing else runs
     * afterwards.
     */
    void showAlert(String message) {

        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setMessage(message)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {
            setTitle();
        }
    }

    /**
     * Returns "" when READ_PHONE_STATE is not granted or on Android 10 and newer, where the id
     * cannot be read; get_Login treats that empty result as the cue to fall back. Otherwise the
     * result is never empty: a null id becomes "not
     * available", and an unknown phone type gets the "UNKNOWN: ID=" prefix.
     */
    String getDeviceIMEI(TelephonyManager telephonyManager) {
        String deviceId = "";

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                && ActivityCompat.checkSelfPermission(getLifecycleActivity(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {

            deviceId = telephonyManager.getDeviceId();
            if (deviceId == null) {
                deviceId = "not available";
            }

            // GSM, CDMA and no-radio phones all return the id unchanged. Only other phone types
            // get the prefix.
            switch (telephonyManager.getPhoneType()) {
                case TelephonyManager.PHONE_TYPE_NONE:
                    return deviceId;

                case TelephonyManager.PHONE_TYPE_GSM:
                    return deviceId;

                case TelephonyManager.PHONE_TYPE_CDMA:
                    return deviceId;

                default:
                    return "UNKNOWN: ID=" + deviceId;
            }
        }
        return deviceId;
    }

    /**
     * Exchanges the credentials from OTP verification for the server user id. It sends the device
     * id twice: once as the IMEI argument (or the fallback value) and once on its own. On success
     * it moves on to get_Login_userData with the stored organization and batch ids, not the
     * EnCryptedOrgId argument.
     */
    public void get_Login(Context mContext, String EnCryptedOrgId, String uniquekeyip, String ULoginId, String PWD) {

        try {

            if (ConnectionUtil.isInternetAvailable(mContext)) {

                String IMEI = getDeviceIMEI(telephonyManager);

                // This fallback applies when permission is missing or the id cannot be read on
                // this Android version. The device id is also
                // sent on its own as the next argument either way.
                if (IMEI.equalsIgnoreCase("")) {

                    IMEI = getDeviceId();

                }

                methods.isProgressShow(getLifecycleActivity());

                WebApiClient.getInstance2(mContext).getWebApi_gson().get_Login_User_idV2(
                        EnCryptedOrgId,
                        uniquekeyip,
                        ULoginId,
                        PWD, "1",
                        IMEI,
                        getDeviceId(),
                        new Callback<Get_Login_Id_Response>() {

                            @Override
                            public void success(Get_Login_Id_Response Get_Login_Id_Response, Response response) {

                                methods.isProgressHide();
                                try {

                                    // A server message is shown when present, even on success, so
                                    // a warning and the next step can both happen.
                                    if (Get_Login_Id_Response.getMessage() != null &&
                                            Get_Login_Id_Response.getMessage().toString().length() > 0) {
                                        methods.showSnackbar(mActivity.rl_main, Get_Login_Id_Response.getMessage());
                                    }
                                    // A missing or empty user id ends the chain here, with only
                                    // the message, if any, shown.
                                    if (Get_Login_Id_Response.getUserID() != null &&
                                            Get_Login_Id_Response.getUserID().toString().length() > 0) {

                                        // Looks for a local row of this user that is not logged
                                        // out, only to warn. The chain continues either way, and
                                        // get_Login_userData later deletes and replaces that
                                        // user's rows.
                                        Login_Response_Table login_response_table =
                                                new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.IsLogout.eq(false)).and(Login_Response_Table_Table.UserId.eq(Get_Login_Id_Response.getUserID())).querySingle();

                                        if (login_response_table != null) {

                                            Toast.makeText(getLifecycleActivity(), "You are already logged in", Toast.LENGTH_LONG).show();
                                        }

                                        get_Login_userData(getLifecycleActivity(), select_organization_id, Get_Login_Id_Response.getUserID(), select_batch_id);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }

                            @Override
                            public void failure(RetrofitError error) {

                                mActivity.errorType(error);
                                methods.isProgressHide();
                            }
                        }
                );
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // get_Login_user_register
    public void get_Login_User_Register_GCM(Context mContext, String orgId, String userId, String userSourceId, String
            userSourceTypeId, String GCMId, String DeviceType) {

        try {

            if (ConnectionUtil.isInternetAvailable(mContext)) {

                WebApiClient.getInstance2(mContext).getWebApi_gson().get_Login_User_Register(
                        orgId,
                        userId,
                        userSourceId,
                        userSourceTypeId,
                        GCMId, DeviceType,

                        new Callback<RegisterResponse>() {
                            @Override
                            public void failure(RetrofitError error) {

                                mActivity.errorType(error);

                            }

                            @Override
                            public void success(RegisterResponse registerResponse, Response response) {

                            }
                        }
                );
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // get_Login_user_data
    public void get_Login_userData(Context mContext, String EnCryptedOrgId, final String UserId, String BatchId) {

        try {
            if (ConnectionUtil.isInternetAvailable(mContext)) {

                methods.isProgressShow(getLifecycleActivity());

                WebApiClient.getInstance2(mContext).getWebApi_gson().get_Login(EnCryptedOrgId, UserId, BatchId, new Callback<Login_Response_Table>() {
                    @Override
                    public void failure(RetrofitError error) {

                        methods.isProgressHide();

                        mActivity.errorType(error);

                    }

                    @Override
                    public void success(Login_Response_Table login_response_table, Response response) {

                        methods.isProgressHide();
                        try {

                            if (!login_response_table.getBatchId().equals("0")) {

                                // Removes this user's previous log-in row and cached dashboard
                                // data before the new session starts, so stale counts and items
                                // from an earlier log-in are not shown.
                                new Delete().from(Login_Response_Table.class)
                                        .where(Login_Response_Table_Table.UserId.eq(login_response_table.getUserId()))
                                        .query();

                                new Delete().from(DashBoardUnreadCountRespo_Table.class)
                                        .where(DashBoardUnreadCountRespo_Table_Table.UserId.eq(login_response_table.getUserId()))
                                        .query();

                                new Delete().from(DashBoardResponse_Table.class)
                                        .where(DashBoardResponse_Table_Table.Current_UserId.eq(login_response_table.getUserId()))
                                        .query();

                                // A fresh object copied field by field from the reply and flagged
                                // as current and not logged out. It is not saved here:
                                // checkAdvertiseConfiguration saves it in the Custom and None
                                // cases, and getAdvertisementKey saves it in the Google case.
                                Login_Response_Table user = new Login_Response_Table();
                                user.setOrgGroupBatchId(login_response_table.getOrgGroupBatchId());
                                user.setOrgGroupId(login_response_table.getOrgGroupId());
                                user.setOrgId(login_response_table.getOrgId());
                                user.setUserId(login_response_table.getUserId());
                                user.setUserIdNo(login_response_table.getUserIdNo());
                                user.setUserSourceId(login_response_table.getUserSourceId());
                                user.setUserSourceTypeId(login_response_table.getUserSourceTypeId());
                                user.setAcademicId(login_response_table.getAcademicId());
                                user.setBatchFromDate(login_response_table.getBatchFromDate());
                                user.setBatchToDate(login_response_table.getBatchToDate());
                                user.setBatchId(login_response_table.getBatchId());
                                user.setSchoolLogo(login_response_table.getSchoolLogo());
                                user.setCurrentUser(true);
                                user.setLogout(false);

                                // Stores the selected batch name under this user id, and
                                // openDashboard shows the same name in the drawer.
                                setBatchPref(login_response_table.getUserId(), sp_selected_batch);

                                // Marks the chosen batch row active by its id. Any other rows keep
                                // their current flag.
                                new Update<>(Batch_List_Response.class).set(Batch_List_Response_Table.active.eq(true)).where(Batch_List_Response_Table.Id.eq(select_batch_id)).query();

                                // Only the batch rows stored for this log-in, which have no user
                                // yet, are assigned to this user; other accounts keep theirs.
                                for (Batch_List_Response batch : new Select().from(Batch_List_Response.class).queryList()) {
                                    if (batch.getUserId() == null) {
                                        batch.setUserId(user.getUserId());
                                        batch.save();
                                    }
                                }

                                // The activity log name depends on MainActivity.fromMnageAccount:
                                // "Add Account" when that flag is set, otherwise "Login". Both
                                // calls send the same log id.
                                if (MainActivity.fromMnageAccount) {
                                    Log.e("@@@", "Manage Account");
                                    setRegistrationActivityLog("Add Account", "30442", login_response_table.getOrgGroupId(), login_response_table.getOrgId(), login_response_table.getUserId());
                                } else {
                                    Log.e("@@@", "Login");
                                    setRegistrationActivityLog("Login", "30442", login_response_table.getOrgGroupId(), login_response_table.getOrgId(), login_response_table.getUserId());
                                }

                                // Continues with the unsaved user object. The rest of the chain,
                                // from ad setup to profile to dashboard, starts from here.
                                checkAdvertiseConfiguration(user);

                            } else {

                                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setMessage("User data is not available.")
                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        })
                                        .show();
                            }

                        } catch (Exception e) {

                            e.printStackTrace();
                        }

                    }

                });

            } else {

                // Reached when there is no connection. The progress indicator is hidden here even
                // though this method has not shown it yet, so any indicator left by an earlier
                // step goes away.
                methods.isProgressHide();

                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

            }
        } catch (Exception e) {

            methods.isProgressHide();

            e.printStackTrace();
        }

    }

    /**
     * Sends one activity log entry and does not wait for it. Success is only logged. The id
     * strings are parsed with Long.parseLong, so a non-numeric group, org or user id throws before
     * the request and is printed by the catch below, and no entry is sent.
     */
    public void setRegistrationActivityLog(String ActivityName, final String ActivityLogId, final String OrgGroupId, final String
            OrgId, final String UserId) {

        try {

            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().getActivityLog(
                        ActivityName, "1", Long.parseLong(OrgGroupId),
                        Long.parseLong(OrgId), "", "0", ActivityLogId,
                        getDeviceId(), "YOUR_API_PASSWORD", Long.parseLong(UserId),
                        new Callback<GetActivityLogResponse>() {

                            @Override
                            public void success(GetActivityLogResponse model, Response response) {
                                try {
                                    if (model.statusCode == 1) {
                                        Log.e("TAG----", ActivityLogId + " Log Added Succesfully");

                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {

                                mActivity.errorType(error);
                            }
                        }
                );
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // get_Login_Profile
    public void get_Login_userProfile(Context mContext, String userSourceId, String BatchId) {

        try {

            if (ConnectionUtil.isInternetAvailable(mContext)) {

                HashMap<String, String> params = new HashMap<>();
                params.put("UserSourceId", userSourceId);
                params.put("BatchId", BatchId);

                methods.isProgressShow(getLifecycleActivity());

                // The profile request takes a field map of UserSourceId and BatchId instead of
                // separate arguments.
                WebApiClient.getInstance2(mContext).getWebApi_gson_object().get_Login_Profilev2(params, new Callback<UserProfileResponse_Table>() {

                    @Override
                    public void failure(RetrofitError error) {

                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }

                    @Override
                    public void success(UserProfileResponse_Table profileResponse_table, Response response) {

                        methods.isProgressHide();

                        try {

                            // The old profile row is deleted by the user id in the reply. The new
                            // row below takes its user id from the stored log-in user instead.
                            new Delete().from(UserProfileResponse_Table.class)
                                    .where(UserProfileResponse_Table_Table.UserId.eq(profileResponse_table.getUserId()))
                                    .query();

                            UserProfileResponse_Table value = new UserProfileResponse_Table();
                            value.setPresentAddress(profileResponse_table.getPresentAddress());
                            value.setParentEmail(profileResponse_table.getParentEmail());
                            value.setRollNo(profileResponse_table.getRollNo());
                            value.setCode(profileResponse_table.getCode());
                            value.setClassDiv(profileResponse_table.getClassDiv());
                            value.setParentContactNo(profileResponse_table.getParentContactNo());
                            value.setDateOfBirth(profileResponse_table.getDateOfBirth());
                            value.setStudentPhoto(profileResponse_table.getStudentPhoto());
                            value.setBloodGroup(profileResponse_table.getBloodGroup());
                            value.setDivisionId(profileResponse_table.getDivisionId());
                            value.setClassId(profileResponse_table.getClassId());
                            value.setDepartmentId(profileResponse_table.getDepartmentId());
                            value.setSUId(profileResponse_table.getSUId());

                            // A null image is stored as "", so readers of the saved profile get an
                            // empty string, not null.
                            if (profileResponse_table.getImage() != null) {
                                value.setImage(profileResponse_table.getImage());
                            } else {
                                value.setImage("");
                            }

                            value.setGender(profileResponse_table.getGender());
                            value.setFirstName(profileResponse_table.getFirstName());
                            value.setBatchName(profileResponse_table.getBatchName());

                            // Reads the log-in row saved earlier in the chain by
                            // checkAdvertiseConfiguration or getAdvertisementKey. This step must
                            // therefore run after that save.
                            Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);

                            value.setUserId(login_response_table.getUserId());

                            value.setOrgTitle(profileResponse_table.getOrgTitle());
                            value.setCity(profileResponse_table.getCity());
                            value.setState(profileResponse_table.getState());
                            value.setCountry(profileResponse_table.getCountry());
                            value.setPinCode(profileResponse_table.getPinCode());

                            value.save();

                            // Only the stored token decides the branch. An empty value means a new
                            // token is fetched from Firebase first; any other value is registered
                            // again as it is.
                            String registrationToken = MyPreferences.getPref(mActivity, MainActivity.GCM_REGISTRATION_TOKEN);

                            // An empty stored token means none has been fetched yet. The dashboard
                            // then opens once Firebase answers; if that fetch fails, it opens
                            // without registering a token.
                            if (registrationToken.equalsIgnoreCase("")) {

                                FirebaseMessaging.getInstance().getToken()
                                        .addOnCompleteListener(task -> {
                                            if (!task.isSuccessful()) {
                                                Log.w("@@@", "Fetching FCM registration token failed", task.getException());
                                                openDashboard();
                                                return;
                                            }

                                            // Get new FCM registration token
                                            String token = task.getResult();

                                            // The new token is stored before registering, so later
                                            // log-ins take the branch that reuses the stored
                                            // token.
                                            MyPreferences.setPref(mActivity, MainActivity.GCM_REGISTRATION_TOKEN, token);

                                            Login_Response_Table userData = Common_Methods.getLoginUser(mActivity);

                                            get_Login_User_Register_GCM(mActivity, userData.getOrgId(),
                                                    userData.getUserId(), userData.getUserSourceId(),
                                                    userData.getUserSourceTypeId(), token, "1");

                                            openDashboard();

                                        });
                            } else {

                                Login_Response_Table userData = Common_Methods.getLoginUser(mActivity);

                                get_Login_User_Register_GCM(mActivity, userData.getOrgId(),
                                        userData.getUserId(), userData.getUserSourceId(),
                                        userData.getUserSourceTypeId(), registrationToken, "1");

                                openDashboard();

                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        }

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
     * Clears the back stack first, so back from the dashboard cannot return to the OTP or log-in
     * screens. It then pushes the dashboard, refreshes the activity's user data and shows the
     * selected batch name in the drawer.
     */
    void openDashboard() {

        mActivity.clearBackStack();

        mActivity.pushFragmentIgnoreCurrent(new DashBoardMainFragment(), 0);
        mActivity.setUserData();
        mActivity.setBatchNameToDrawer(sp_selected_batch);
    }

    /**
     * Asks whether this organization group uses Google ads, custom ads or none, and stores that on
     * the user row. It then moves to the key fetch, the vendor fetch or straight to the profile.
     * There is no connectivity check or progress indicator here. A non-numeric group or user id
     * throws in Long.parseLong and only prints the trace.
     */
    void checkAdvertiseConfiguration(Login_Response_Table login_response_table) {

        try {

            WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().checkAdvertisementConfiguration(Long.parseLong(login_response_table.getOrgGroupId()), "YOUR_API_PASSWORD", Long.parseLong(login_response_table.getUserId()), new Callback<CheckAdvertisementConfigurationResponse>() {
                @Override
                public void success(CheckAdvertisementConfigurationResponse checkAdvertisementConfigurationResponse, Response response) {
                    if (checkAdvertisementConfigurationResponse.statusCode == 1) {

                        // Clears the current-user flag on every other user row, so the user being
                        // logged in is the only one flagged as current once its row is saved.
                        new Update<>(Login_Response_Table.class).set(Login_Response_Table_Table.IsCurrentUser.eq(false))
                                .where(Login_Response_Table_Table.IsCurrentUser.is(true))
                                .and(Login_Response_Table_Table.UserId.notEq(login_response_table.getUserId())).query();

                        // The match ignores case. Any value other than Google or Custom, including
                        // an empty one, is treated as no ads.
                        if (checkAdvertisementConfigurationResponse.configurationValue.equalsIgnoreCase("Google")) {

                            login_response_table.setAdType("Google");
                            // The row is not saved here. getAdvertisementKey saves it after the
                            // key reply.
                            getAdvertisementKey(login_response_table);

                        } else if (checkAdvertisementConfigurationResponse.configurationValue.equalsIgnoreCase("Custom")) {

                            login_response_table.setAdType("Custom");
                            login_response_table.save();
                            getAdVender(login_response_table);

                        } else {

                            login_response_table.setAdType("None");
                            login_response_table.save();

                            // The same three-way routing on the user source type appears in all
                            // three ad paths. Type "1" shows an invalid credentials snackbar and
                            // stops the chain, "95" loads the teacher profile, and any other type
                            // loads the student profile with the batch id.
                            if (login_response_table.getUserSourceTypeId().equalsIgnoreCase("1")) {

                                methods.showSnackbar(mActivity.rl_main, "Invalid Username / Password");

                            } else if (login_response_table.getUserSourceTypeId().equalsIgnoreCase("95")) {//Teacher

                                get_Login_TeacherProfile(mActivity, login_response_table.getUserSourceId());

                            } else {

                                get_Login_userProfile(mActivity, login_response_table.getUserSourceId(), login_response_table.getBatchId());
                            }


                        }

                    } else {
                        // A status other than 1 shows the server message and ends the chain. The
                        // user row is not saved on this path.
                        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                .setMessage(checkAdvertisementConfigurationResponse.message)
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

                    // A network failure is reported twice: once through errorType and once as a
                    // dialog with the error text. The chain stops here.
                    mActivity.errorType(error);
                    try {
                        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                .setMessage(error.getMessage())
                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the Google ad key and saves the user row in every success case. The key is set only
     * when the status is 1, so otherwise the row keeps whatever key it already had. It then routes
     * to a profile load. On failure the row is not saved and the chain stops without a dialog.
     */
    void getAdvertisementKey(Login_Response_Table login_response_table) {

        try {

            WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().getAdvertisementKey(Long.parseLong(login_response_table.getOrgGroupId()), "YOUR_API_PASSWORD", Long.parseLong(login_response_table.getUserId()), new Callback<GetAdvertisementKeyResponse>() {
                @Override
                public void success(GetAdvertisementKeyResponse getAdvertisementKeyResponse, Response response) {

                    if (getAdvertisementKeyResponse.statusCode == 1) {

                        login_response_table.setGoogleAdKey(getAdvertisementKeyResponse.androidAdvertisementKey);
                    }
                    login_response_table.save();


                    if (login_response_table.getUserSourceTypeId().equalsIgnoreCase("1")) {

                        methods.showSnackbar(mActivity.rl_main, "Invalid Username / Password");

                    } else if (login_response_table.getUserSourceTypeId().equalsIgnoreCase("95")) {//Teacher

                        get_Login_TeacherProfile(mActivity, login_response_table.getUserSourceId());

                    } else {

                        get_Login_userProfile(mActivity, login_response_table.getUserSourceId(), login_response_table.getBatchId());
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
     * Fetches the custom ad vendors for the group. A status other than 1 shows the server message,
     * but the profile step still runs afterwards. Only a network failure, which shows a dialog,
     * stops the chain here.
     */
    void getAdVender(Login_Response_Table login_response_table) {

        try {

            WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().getAdVender(Long.parseLong(login_response_table.getOrgGroupId()), "YOUR_API_PASSWORD", Long.parseLong(login_response_table.getUserId()), new Callback<GetAdVenderResponse>() {
                @Override
                public void success(GetAdVenderResponse getAdVenderResponse, Response response) {

                    if (getAdVenderResponse.statusCode == 1) {

                        // Deletes every stored vendor row for all users, not just this one, before
                        // inserting the new list. After this, only the latest log-in's vendors
                        // remain.
                        new Delete().from(AdVendorList_Table.class).query();

                        // Each vendor in the reply becomes one row tagged with the current user
                        // id. An empty list leaves the table empty.
                        for (int i = 0; i < getAdVenderResponse.adVendorList.size(); i++) {

                            AdVendorList_Table adVendorList_table = new AdVendorList_Table();
                            adVendorList_table.setAdBanner(getAdVenderResponse.adVendorList.get(i).adBanner);
                            adVendorList_table.setAdId(getAdVenderResponse.adVendorList.get(i).id);
                            adVendorList_table.setAdUrl(getAdVenderResponse.adVendorList.get(i).adUrl);
                            adVendorList_table.setCode(getAdVenderResponse.adVendorList.get(i).code);
                            adVendorList_table.setIsObsolete(getAdVenderResponse.adVendorList.get(i).isObsolete);
                            adVendorList_table.setOrgGroupId(getAdVenderResponse.adVendorList.get(i).orgGroupId);
                            adVendorList_table.setTitle(getAdVenderResponse.adVendorList.get(i).title);
                            adVendorList_table.setUserId(login_response_table.getUserId());
                            adVendorList_table.save();

                        }

                    } else {

                        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                .setMessage(getAdVenderResponse.message)
                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();

                    }

                    if (login_response_table.getUserSourceTypeId().equalsIgnoreCase("1")) {

                        methods.showSnackbar(mActivity.rl_main, "Invalid Username / Password");

                    } else if (login_response_table.getUserSourceTypeId().equalsIgnoreCase("95")) {//Teacher

                        get_Login_TeacherProfile(mActivity, login_response_table.getUserSourceId());

                    } else {

                        get_Login_userProfile(mActivity, login_response_table.getUserSourceId(), login_response_table.getBatchId());
                    }

                }

                @Override
                public void failure(RetrofitError error) {
                    mActivity.errorType(error);

                    new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                            .setMessage(error.getMessage())
                            .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // get_Login_Profile For Teacher
    public void get_Login_TeacherProfile(Context mContext, String userSourceId) {

        try {

            if (ConnectionUtil.isInternetAvailable(mContext)) {

                HashMap<String, String> params = new HashMap<>();
                params.put("UserSourceId", userSourceId);

                methods.isProgressShow(getLifecycleActivity());

                WebApiClient.getInstance2(mContext).getWebApi_gson_object().get_Login_TeacherProfile(params, new Callback<TeacherProfile>() {

                    @Override
                    public void failure(RetrofitError error) {

                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }

                    @Override
                    public void success(TeacherProfile profileResponse_table, Response response) {

                        methods.isProgressHide();
                        try {

                            // As with the student profile, the delete uses the user id from the
                            // reply, while the saved row takes the stored log-in user's id.
                            new Delete().from(TeacherProfile.class)
                                    .where(TeacherProfile_Table.UserId.eq(profileResponse_table.getUserId()))
                                    .query();


                            Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);

                            // Unlike the student path, the reply object itself is given the local
                            // user id and saved; no copy is built.
                            profileResponse_table.setUserId(login_response_table.getUserId());

                            profileResponse_table.save();


                            String registrationToken = MyPreferences.getPref(mActivity, MainActivity.GCM_REGISTRATION_TOKEN);

                            // Same token handling as the student profile path: with no stored
                            // token, the dashboard opens once the Firebase fetch completes.
                            if (registrationToken.equalsIgnoreCase("")) {

                                FirebaseMessaging.getInstance().getToken()
                                        .addOnCompleteListener(task -> {
                                            if (!task.isSuccessful()) {
                                                Log.w("@@@", "Fetching FCM registration token failed", task.getException());
                                                openDashboard();
                                                return;
                                            }

                                            // Get new FCM registration token
                                            String token = task.getResult();

                                            // The token is stored before registration, so the next
                                            // log-in skips the Firebase fetch.
                                            MyPreferences.setPref(mActivity, MainActivity.GCM_REGISTRATION_TOKEN, token);

                                            Login_Response_Table userData = Common_Methods.getLoginUser(mActivity);

                                            get_Login_User_Register_GCM(mActivity, userData.getOrgId(),
                                                    userData.getUserId(), userData.getUserSourceId(),
                                                    userData.getUserSourceTypeId(), token, "1");

                                            openDashboard();

                                        });
                            } else {

                                Login_Response_Table userData = Common_Methods.getLoginUser(mActivity);

                                get_Login_User_Register_GCM(mActivity, userData.getOrgId(),
                                        userData.getUserId(), userData.getUserSourceId(),
                                        userData.getUserSourceTypeId(), registrationToken, "1");

                                openDashboard();

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                });

            } else {
                // Reached with no connection. It hides any progress left by an earlier step and
                // shows the connection message. The chain stops and no dashboard opens.
                methods.isProgressHide();

                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {

            methods.isProgressHide();

            e.printStackTrace();
        }
    }
}
