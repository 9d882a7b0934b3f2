/*
 * Lets the user set a new password. Two entry fields are checked locally, then the new password is
 * sent with the user id and organisation group id to a change-password web call. The ids arrive
 * through newInstance arguments read in onCreate, and views are bound in onCreateView.
 * onViewCreated then sets up the back button and submit listener, so the fields exist before any
 * click. A status code of "1" leads through a dialog to the login screen; any other status, or a
 * network failure, clears both fields for re-entry.
 */
package com.bravonia.vedantapp.Fragments.Login;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Get_Mobile_Change_Password_Response;
import com.bravonia.vedantapp.response.Login_Response_Table;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class VerifyOTPFragment extends BaseFragment implements View.OnClickListener {
    private String mParam2;

    @BindView(R.id.btn_submit)
    AppCompatButton btn_submit;
    @BindView(R.id.edt_new_pwd)
    AppCompatEditText edt_new_pwd;
    @BindView(R.id.edt_confirm_pwd)
    AppCompatEditText edt_confirm_pwd;
    @BindView(R.id.tvBack)
    AppCompatImageView tvBack;

    /**
     * Both start empty and stay empty when the arguments lack a UserId key; onCreate overwrites
     * them only when that key exists.
     */
    private String UserId = "", OrgGroupId = "";

    public VerifyOTPFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param UserId id of the user whose password is changed
     * @param OGId   organisation group id of the user
     * @return A new instance of fragment VerifyOTPFragment.
     */
    public static VerifyOTPFragment newInstance(String UserId, String OGId) {
        VerifyOTPFragment fragment = new VerifyOTPFragment();
        Bundle args = new Bundle();
        args.putString("UserId", UserId);
        args.putString("OrgGroupId", OGId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Only UserId is checked; OrgGroupId is read in the same branch, so a bundle holding
            // UserId without OrgGroupId leaves OrgGroupId null.
            if (getArguments().containsKey("UserId")) {
                UserId = getArguments().getString("UserId");
                OrgGroupId = getArguments().getString("OrgGroupId");
            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.verify_otp_layout, container, false);
        // Binding here, before onViewCreated, lets setTitle and initComponent use tvBack and
        // btn_submit.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Hides the activity title bar and shows the back arrow only when a stored login user has a
     * non-empty user id; otherwise the arrow is INVISIBLE, so it keeps its layout space.
     */
    void setTitle() {
        mActivity.hideTitleBar(true);
        Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
        if(loginUser != null) {
            if (loginUser.getUserId().toString().length() > 0) {
                tvBack.setVisibility(View.VISIBLE);
            } else {
                tvBack.setVisibility(View.INVISIBLE);
            }
        }else {
            tvBack.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Also called from onHiddenChanged, so the back-arrow state is refreshed each time the
        // fragment is shown again.
        setTitle();
        mActivity.drawerdisable(true);
        initComponent();
    }

    /**
     * Back delegates to the activity's back handling; submit is routed to this fragment's onClick.
     */
    public void initComponent() {
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.onBackPressed();
            }
        });
        mActivity.drawerdisable(true);
        btn_submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        try {
            // Only the submit button reaches this switch; any other id falls through and does
            // nothing.
            switch (v.getId()) {
                case R.id.btn_submit:
                    if (isValidData()) {
                        // The trimmed new password is sent, so leading or trailing spaces are
                        // dropped; the confirm field serves only for matching.
                        getMobileChangePassword(OrgGroupId, UserId, edt_new_pwd.getText().toString().trim());
                        return;
                    }
                    return;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Without a connection it shows a snackbar and makes no call. Otherwise it shows a progress
     * indicator, which the success and failure callbacks hide again; those callbacks run
     * asynchronously after this method returns.
     */
    private void getMobileChangePassword(String orgGroupId, String userId, String newPassword) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getLifecycleActivity());
                String encrypt_pass = newPassword;
                String newP = encrypt_pass;
                WebApiClient.getInstance2(mActivity)
                        .getWebApi_gson_With_Header()
                        .getmobilechangepassword(orgGroupId, "YOUR_API_KEY", userId, newP, new Callback<Get_Mobile_Change_Password_Response>() {
                            @Override
                            public void success(Get_Mobile_Change_Password_Response get_mobile_change_passwordMainResult, Response response) {
                                methods.isProgressHide();
                                try {
                                    // A non-empty server message appears as a snackbar, and the
                                    // dialog below shows it again.
                                    if (get_mobile_change_passwordMainResult.getMessage() != null && get_mobile_change_passwordMainResult.getMessage().toString().length() > 0) {
                                        methods.showSnackbar(mActivity.rl_main, get_mobile_change_passwordMainResult.getMessage());
                                    }
                                    // Status "1", compared ignoring case, counts as success. A
                                    // null status code throws here and is caught below, so no
                                    // dialog appears.
                                    if (get_mobile_change_passwordMainResult.getStatusCode().equalsIgnoreCase("1")) {
                                        showSuccessAlert(get_mobile_change_passwordMainResult.getMessage());
                                    } else {
                                        // Both fields are cleared, so the user must enter and
                                        // confirm the password again.
                                        edt_new_pwd.setText("");
                                        edt_confirm_pwd.setText("");
                                        showAlert(get_mobile_change_passwordMainResult.getMessage());
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }

                            @Override
                            public void failure(RetrofitError retrofitError) {
                                // A failed request clears both inputs, as a rejected status does,
                                // and passes the error to the activity to report.
                                edt_confirm_pwd.setText("");
                                edt_new_pwd.setText("");
                                mActivity.errorType(retrofitError);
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
     * This dialog only dismisses, leaving the user on this screen to try again.
     */
    void showAlert(String msg) {
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setMessage(msg)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();
                    }
                })
                .show();

    }

    /**
     * Dismissing this dialog opens the login screen through the activity, so the user can sign in
     * with the new password.
     */
    void showSuccessAlert(String msg) {
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setMessage(msg)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mActivity.openLoginScreen();
                    }
                })
                .show();
    }

    /**
     * Checks run in order: new password non-empty, confirmation non-empty, then equal after
     * trimming. The first failing check shows its snackbar and returns false. Example: "abc " and
     * "abc" pass, because both trim to "abc".
     */
    boolean isValidData() {
        if (edt_new_pwd.getText().toString().trim().length() > 0) {
            if (edt_confirm_pwd.getText().toString().trim().length() > 0) {
                if (edt_new_pwd.getText().toString().trim().equals(edt_confirm_pwd.getText().toString().trim())) {
                    return true;
                } else {
                    methods.showSnackbar(mActivity.rl_main, "Password is not matched with confirm password");
                    return false;
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please confirm password");
                return false;
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please enter password");

            return false;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setTitle();
        }
    }
}
