/*
 * Shows a form for changing the logged-in user's password, checks the three fields locally and
 * sends them to the server. onViewCreated loads the stored login user and then sets the title and
 * the submit listener. The click handler validates in a fixed order and, once every check passes,
 * calls get_ChangePassword with the user's id. The server reply decides whether the user is logged
 * out, and its status text is shown either way.
 */
package com.bravonia.vedantapp.Fragments.Login;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.ChangePasswordResponse;
import com.bravonia.vedantapp.response.Login_Response_Table;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ChangePasswordFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.edt_old_password)
    EditText edt_old_password;
    @BindView(R.id.edt_new_pwd)
    EditText edt_new_pwd;
    @BindView(R.id.edt_confirm_pwd)
    EditText edt_confirm_pwd;

    @BindView(R.id.btn_submit)
    Button btn_submit;
    /**
     * Loaded in onViewCreated from the stored login data; its user id is sent with the change
     * request.
     */
    private Login_Response_Table login;

    public ChangePasswordFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_change_pwd, container, false);
        // Binding here fills the @BindView fields before onViewCreated and initComponent use
        // btn_submit.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mActivity.drawerdisable(true);
        // Read before initComponent enables the submit button, so onClick can use the user id.
        login = Common_Methods.getLoginUser(mActivity);

        initComponent();
    }

    public void initComponent() {
        mActivity.drawerdisable(true);
        mActivity.setTitle("Change Password", 2);
        btn_submit.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.btn_submit:

                    // Checks run in this order and stop at the first failure, showing a single
                    // snackbar: current password, new password, new differs from current, confirm
                    // password present, confirm equals new. Example: current "abc" and new "abc"
                    // pass the first two checks and stop at the third.
                    if (!methods.isValidString(edt_old_password.getText().toString())) {
                        methods.showSnackbar(mActivity.rl_main, "Please enter a valid current password");

                    } else if (!methods.isValidString(edt_new_pwd.getText().toString())) {
                        methods.showSnackbar(mActivity.rl_main, "Please enter a valid new password");
                    } else if (edt_new_pwd.getText().toString().equals(edt_old_password.getText().toString())) {
                        methods.showSnackbar(mActivity.rl_main, "Current password and new password can not be same");

                    } else if (!methods.isValidString(edt_confirm_pwd.getText().toString())) {
                        methods.showSnackbar(mActivity.rl_main, "Please enter a valid confirm password");

                    }else if (!edt_confirm_pwd.getText().toString().equals(edt_new_pwd.getText().toString())) {
                        methods.showSnackbar(mActivity.rl_main, "New password and confirm password does not match");
                    }
                    else {
                        // The activity log entry is written before the request is started.
                        setActivityLog("Change Password","216");
                        // The confirm password is sent as well, even though it has already been
                        // checked against the new one here.
                        get_ChangePassword(getLifecycleActivity(), login.getUserId(), edt_old_password.getText().toString(), edt_new_pwd.getText().toString(), edt_confirm_pwd.getText().toString());

                    }
                    break;

            }

        } catch (Exception e) {
            // Any exception while reading the fields or starting the request is only printed; the
            // user sees no message.
            e.printStackTrace();
        }
    }

    public void get_ChangePassword(Context context, String user_id, String old_password,
                                   String new_password, String confirm_password) {
        try {
            // Offline, no request is made and only a snackbar is shown.
            if (ConnectionUtil.isInternetAvailable(context)) {
                // The progress indicator shown here is hidden again in both the success and the
                // failure callback.
                methods.isProgressShow(mActivity);

                WebApiClient.getInstance(context)
                        .getWebApi_gson()
                        .getChangePassword(user_id, old_password, new_password, confirm_password,
                                new Callback<ChangePasswordResponse>() {
                                    @Override
                                    public void success(ChangePasswordResponse change_response, Response response) {
                                        // Any status id other than "-11" makes the activity log
                                        // the user out; with "-11" they stay on this screen.
                                        if (!change_response.getStatusId().equals("-11")) {
                                            mActivity.logout();
                                        }
                                        // The server's status text is shown for every reply,
                                        // whether or not a logout happened.
                                        methods.showSnackbar(mActivity.rl_main, change_response.getStatusText());
                                        methods.isProgressHide();
                                    }

                                    @Override
                                    public void failure(RetrofitError retrofitError) {
                                        methods.isProgressHide();
                                        // The Retrofit error is handed to the activity, which
                                        // decides how to report it.
                                        mActivity.errorType(retrofitError);

                                    }
                                });

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
