/*
 * Runs the second step of mobile-number verification: the user enters a four-digit code sent to
 * the number passed in, and the server checks it. newInstance stores the organisation group,
 * organisation, user name and mobile number in the arguments, and onCreate copies them into fields
 * that both network calls reuse. onCreateView starts a countdown whose end reveals a resend link,
 * and a successful resend restarts that same timer. A completed Pinview entry or a tap on the
 * verify button leads to onClick, which checks the code's length and, on server success, pushes
 * VerifyOTPFragment.
 */
package com.bravonia.vedantapp.Fragments.Login;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.goodiebag.pinview.Pinview;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Constants;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Get_Mobile_Validate_Response;
import com.bravonia.vedantapp.response.Get_Validate_OTP_Response;
import com.bravonia.vedantapp.response.Login_Response_Table;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Implements View.OnClickListener so initComponent can register the fragment itself as the verify
 * button's handler.
 */
public class OTPFragment extends BaseFragment implements View.OnClickListener{

    /**
     * These stay empty strings unless the arguments carry "OrgGroupId"; onCreate copies the four
     * values and both server calls send them.
     */
    private String OrgGroupId_value = "";
    private String OrgId = "";
    private String UserName = "";
    private String MobileNumber = "";
    @BindView(R.id.btn_verify_otp)
    AppCompatButton btn_verify_otp;
    private String mParam2;
    @BindView(R.id.tvBack)
    AppCompatImageView tvBack;
    @BindView(R.id.actvTitle)
    AppCompatTextView actvTitle;
    @BindView(R.id.llResendOtp)
    LinearLayout llResendOtp;
    @BindView(R.id.cvResendOtp)
    AppCompatTextView cvResendOtp;
    @BindView(R.id.actvTimer)
    AppCompatTextView actvTimer;
    @BindView(R.id.actvMobileNumber)
    AppCompatTextView actvMobileNumber;
    /**
     * Created and started in onCreateView, restarted after a successful resend, and cancelled in
     * onDestroy so its callbacks stop touching the views.
     */
    CountDownTimer timer;
    /**
     * Kept hidden in onCreateView; pvForgotPasswordOtp is the pin that is shown and read.
     */
    @BindView(R.id.pvLoginWithOtp)
    Pinview pvLoginWithOtp;
    @BindView(R.id.pvForgotPasswordOtp)
    Pinview pvForgotPasswordOtp;

    public OTPFragment() {
        // Required empty public constructor
    }

    /**
     * The four values travel in the argument Bundle so they survive the framework re-creating the
     * fragment; the keys must match the ones onCreate reads.
     */
    public static OTPFragment newInstance(String param1, String param2, String userName,String mobileNumber) {
        OTPFragment fragment = new OTPFragment();
        Bundle args = new Bundle();
        args.putString("OrgGroupId", param1);
        args.putString("OrganizationId", param2);
        args.putString("UserName", userName);
        args.putString("MobileNumber", mobileNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The "OrgGroupId" key alone decides whether all four values are read; a Bundle that has
        // it but lacks another key yields null for that field.
        if (getArguments() != null && getArguments().containsKey("OrgGroupId")) {
            OrgGroupId_value = getArguments().getString("OrgGroupId");
            OrgId = getArguments().getString("OrganizationId");
            UserName = getArguments().getString("UserName");
            MobileNumber = getArguments().getString("MobileNumber");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // ten-minute countdown, ticking every second
        timer = new CountDownTimer(Constants.TIMER_DEADLINE, Constants.TIMER_INTERVAL) {

            // Splits the remaining time into whole minutes and seconds without zero padding:
            // 125000 ms gives seconds = 125 % 60 = 5 and minutes = 2, shown as "2 : 5".
            public void onTick(long millisUntilFinished) {
                int seconds = (int) (millisUntilFinished / 1000) % 60;
                int minutes = (int) ((millisUntilFinished / (1000 * 60)) % 60);
                actvTimer.setText(minutes + " : " + seconds);
            }

            // When the countdown runs out, the resend link appears and the timer text is cleared
            // and hidden; onResendOtpClicked makes the text visible again.
            public void onFinish() {
                llResendOtp.setVisibility(View.VISIBLE);
                cvResendOtp.setVisibility(View.VISIBLE);
                actvTimer.setText("");
                actvTimer.setVisibility(View.GONE);
            }
        }.start();

        // The timer above starts before the views are bound; its ticks are delivered later through
        // the main thread's message queue, after this method has bound actvTimer.
        View view = inflater.inflate(R.layout.otp_layout, container, false);
        ButterKnife.bind(this, view);
        actvMobileNumber.setText(MobileNumber + " to verify mobile number");

        // Only the forgot-password pin is used on this screen; onClick and the validation request
        // read pvForgotPasswordOtp.
        pvLoginWithOtp.setVisibility(View.GONE);
        pvForgotPasswordOtp.setVisibility(View.VISIBLE);
        return view;
    }

    /**
     * Hiding the link at once stops a second request from being sent while one is in flight;
     * getMobileValidateUser shows the link again on any failure.
     */
    @OnClick({R.id.cvResendOtp})
    public void onResendOtpClicked(View view) {
        hideKeyboard();
        cvResendOtp.setVisibility(View.GONE);
        actvTimer.setVisibility(View.VISIBLE);
        getMobileValidateUser(OrgGroupId_value, OrgId, UserName, MobileNumber);
    }

    /**
     * Asks the server to send a new code to the stored number; status code "1" counts as success
     * and restarts the countdown, and any other status brings the resend link back.
     */
    private void getMobileValidateUser(String orgGroupId, String organizationId, String userName,String mobileNumber) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getLifecycleActivity());
                // The result arrives later in success or failure, and both hide the progress
                // indicator shown just before the call.
                WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().getMobileValidateUserv2(orgGroupId, organizationId, "YOUR_AUTH_KEY", "3", mobileNumber, userName, new Callback<Get_Mobile_Validate_Response>() {
                    @Override
                    public void success(Get_Mobile_Validate_Response get_mobile_validate_response, Response response) {
                        methods.isProgressHide();
                        try {
                            // A non-empty server message is shown twice, first as a snackbar here
                            // and then in the dialog from showAlert.
                            if (get_mobile_validate_response.getMessage() != null && get_mobile_validate_response.getMessage().toString().length() > 0)
                                methods.showSnackbar(mActivity.rl_main, get_mobile_validate_response.getMessage());
                            if (get_mobile_validate_response.getStatusCode().equalsIgnoreCase("1")) {
                                if (timer != null) {
                                    // Calling start on a running or finished CountDownTimer begins
                                    // the count again from its full duration.
                                    timer.start();
                                }
                                showAlert(get_mobile_validate_response.getMessage());
                            } else {
                                cvResendOtp.setVisibility(View.VISIBLE);
                                showAlert(get_mobile_validate_response.getMessage());
                            }
                        } catch (Exception e) {
                            // A null status code throws at the comparison above and ends up here,
                            // after the progress indicator is already hidden.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // The link comes back so the user can retry; the countdown is not
                        // restarted on failure.
                        cvResendOtp.setVisibility(View.VISIBLE);
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else {
                // With no connection, no request is made and the link is shown again right away.
                cvResendOtp.setVisibility(View.VISIBLE);
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is null if no view was ever created, since onCreateView is where it is built.
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Shows the back arrow only when a stored login user exists with a non-empty user id; in every
     * other case the arrow is hidden.
     */
    void setTitle() {
        mActivity.hideTitleBar(true);
        Login_Response_Table loginResponseTable = Common_Methods.getLoginUser(mActivity);
        if (loginResponseTable != null) {
            if (loginResponseTable.getUserId().toString().length() > 0) {
                tvBack.setVisibility(View.VISIBLE);
            } else {
                tvBack.setVisibility(View.GONE);
            }
        } else {
            tvBack.setVisibility(View.GONE);
        }
    }

    /**
     * Runs after onCreateView has bound the fields, so the title logic and listeners can reach the
     * views.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle();
        mActivity.drawerdisable(true);
        initComponent();

        // When the Pinview reports that entry is finished, the keyboard closes and a verify-button
        // click is simulated, so the same length check and request in onClick run.
        pvForgotPasswordOtp.setPinViewEventListener((pinview, fromUser) -> {
            mActivity.hideKeyboard();
            btn_verify_otp.performClick();
        });
    }

    /**
     * tvBack hands off to the activity's back handling, and the verify button routes to this
     * fragment's onClick.
     */
    public void initComponent() {
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.onBackPressed();
            }
        });
        mActivity.drawerdisable(true);
        btn_verify_otp.setOnClickListener(this);
    }

    /**
     * Only the verify button id is acted on; any other view routed here is ignored.
     */
    @Override
    public void onClick(View v) {
        try {
            int id = v.getId();
            if (id == R.id.btn_verify_otp) {
                hideKeyboard();
                // The trimmed pin must be exactly four characters: "123" shows the snackbar, and
                // "1234" goes to the server.
                if (pvForgotPasswordOtp.getValue().trim().length() == 4){
                    getValidateOtpForgotPassword(OrgGroupId_value, OrgId, UserName, MobileNumber, pvForgotPasswordOtp.getValue().trim());
                } else {
                    methods.showSnackbar(mActivity.rl_main, "OTP must have 4 digits");
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the entered code with the stored identifiers. Status "1" moves on to VerifyOTPFragment
     * with the response's user id and the organisation group id; any other status, or a network
     * failure, clears the pin so the user enters it again.
     */
    private void getValidateOtpForgotPassword(String orgGroupId, String organizationId, String userName, String mobileNumber, String oTP) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getLifecycleActivity());
                WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().getvalidateotpforgotpassword(oTP, orgGroupId, organizationId, "YOUR_AUTH_KEY", "3", mobileNumber, userName, new Callback<Get_Validate_OTP_Response>() {
                    @Override
                    public void success(Get_Validate_OTP_Response get_validate_otp_response, Response response) {
                        methods.isProgressHide();
                        try {
                            if (get_validate_otp_response.getMessage() != null && get_validate_otp_response.getMessage().toString().length() > 0)
                                methods.showSnackbar(mActivity.rl_main, get_validate_otp_response.getMessage());
                            if (get_validate_otp_response.getStatusCode().equalsIgnoreCase("1")) {
                                mActivity.pushFragmentIgnoreCurrent(VerifyOTPFragment.newInstance(get_validate_otp_response.getUserId(), OrgGroupId_value), 3);
                            } else {
                                pvForgotPasswordOtp.setValue("");
                                showAlert(get_validate_otp_response.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        pvForgotPasswordOtp.setValue("");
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

    void openVerifyOTPFragment() {
    }

    // Function to show Alert Dialog
    void showAlert(String msg) {
        // Builds a one-button dialog in AlertDialogTheme; Ok only dismisses it and takes no
        // further action.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mActivity,R.style.AlertDialogTheme);
        alertDialog.setMessage(msg);

        alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog.show();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again after being hidden, setTitle reruns so the back arrow
        // matches the current login state.
        if (!hidden) {
            setTitle();
        }
    }
}
