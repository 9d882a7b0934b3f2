/*
 * Shows the logged-in user's display name, login title and organization name, fetched from the
 * server. The title is set when the fragment is created and again whenever it is shown after being
 * hidden. The request starts in onViewCreated once the three text views are bound, and a
 * successful reply with status 1 fills them. Failures and a missing connection leave the views as
 * inflated and report the problem instead.
 */
package com.bravonia.vedantapp.Fragments.Login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.OtherUserProfileResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MyProfileFragment_Other extends BaseFragment {
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_code_name)
    TextView tv_code_name;
    @BindView(R.id.tv_org_title)
    TextView tv_org_title;

    public MyProfileFragment_Other() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHeader();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_my_profile_other, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before the request so that the callback can write to the text views.
        ButterKnife.bind(this, view);
        getOtherUserProfile();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public void setHeader() {
        mActivity.setTitle("My Profile", 1);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden)
            setHeader();
    }


    /**
     * Sends the org, org group and user ids with a fixed token key to the profile endpoint.
     * Progress is shown before the call and hidden on success, on failure, when there is no
     * connection, and when an exception is thrown while starting the call.
     */
    void getOtherUserProfile() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                Login_Response_Table userbean = Common_Methods.getLoginUser(mActivity);
                methods.isProgressShow(getLifecycleActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                        .getOtherUserProfile(userbean.getOrgId(), userbean.getOrgGroupId(),
                                userbean.getUserId(), "YOUR_TOKEN_KEY",
                                new Callback<OtherUserProfileResponse>() {
                                    @Override
                                    public void success(OtherUserProfileResponse otherUserProfileResponse,
                                            Response response) {
                                        methods.isProgressHide();

                                        try {
                                            // StatusCode is a string compared to "1" ignoring
                                            // case, and any other value leaves the views
                                            // untouched. A null StatusCode or a null reply throws
                                            // into the catch below and is only logged.
                                            if (otherUserProfileResponse.StatusCode.equalsIgnoreCase("1")) {
                                                tv_user_name.setText(otherUserProfileResponse.DisplayTitle);
                                                tv_code_name.setText(otherUserProfileResponse.LoginTitle);
                                                tv_org_title.setText(otherUserProfileResponse.OrganizationName);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        // Error reporting is handed to the host activity before
                                        // progress is hidden; the views are not cleared.
                                        mActivity.errorType(error);
                                        methods.isProgressHide();
                                    }
                                });
            } else {
                methods.isProgressHide();
                methods.showSnackbar(mActivity.rl_main,
                        "Please check your internet connection");
            }
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }


}
