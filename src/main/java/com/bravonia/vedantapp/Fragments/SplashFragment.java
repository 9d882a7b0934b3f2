/*
 * Runs the startup sequence. It saves a host URL, unregisters push tokens stored from earlier, and
 * asks Google Play whether an immediate update is available before choosing the next screen. When
 * an immediate update is allowed, InAppUpdateManager takes over, and a cancelled update comes back
 * through onActivityResult. Otherwise, or when the Play check fails, initComponent starts a
 * three-second delay, after which the stored login user decides between the logo screen, the
 * dashboard and the register screen. Each of those routes clears the back stack before pushing the
 * next fragment.
 */
package com.bravonia.vedantapp.Fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;
import com.bravonia.vedantapp.Fragments.DashBoard.DashBoardMainFragment;
import com.bravonia.vedantapp.Fragments.Login.MainRegisterFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.MyPreferences;
import com.bravonia.vedantapp.response.Login_Response_Table;

import eu.dkaratzas.android.inapp.update.Constants;
import eu.dkaratzas.android.inapp.update.InAppUpdateManager;

public class SplashFragment extends BaseFragment {
    private InAppUpdateManager inAppUpdateManager;

    /**
     * The update manager and onActivityResult share this request code, and both must use the same
     * value for a cancelled update to be recognised.
     */
    private static final int REQ_CODE_VERSION_UPDATE = 530;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs on every creation, so the stored host URL is reset to this value each time the
        // screen starts.
        Common_Methods.saveHostUrl(mActivity, "http://school-portal.example");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.splash_layout, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mActivity.hideTitleBar(true);
        mActivity.drawerdisable(true);

        // The preference holds entries joined by "==>", each of the form first==second, and each
        // pair goes to unRegister_GCM. For example "a==b==>c==d" gives two calls, with (a, b) and
        // then (c, d). An entry without "==" followed by a second part throws
        // ArrayIndexOutOfBoundsException.
        String _strTokenToRemoveBeforeGettingNewToken = MyPreferences.getPref(mActivity.getApplicationContext(), MyPreferences.TokenToRemove);

        if (!_strTokenToRemoveBeforeGettingNewToken.equalsIgnoreCase("")) {
            String[] _tokens = _strTokenToRemoveBeforeGettingNewToken.split("==>");
            for (int i = 0; i < _tokens.length; i++) {
                mActivity.unRegister_GCM(mActivity.getApplicationContext(),
                        _tokens[i].split("==")[0],
                        _tokens[i].split("==")[1]);
            }
        }

        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(mActivity);

        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo ->
        {

            // Both checks are needed: an update can be available yet not allowed as an immediate
            // update, and in that case startup goes on as if there were none.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {

                // Google in app Update
                inAppUpdateManager = InAppUpdateManager.Builder(mActivity, REQ_CODE_VERSION_UPDATE).resumeUpdates(true)
                        .mode(Constants.UpdateMode.IMMEDIATE);
                inAppUpdateManager.checkForAppUpdate();
            } else {
                initComponent();
            }
        });
        // Without the Play Store the update check fails; the app goes on as when no update is available.
        appUpdateInfoTask.addOnFailureListener(e -> initComponent());
    }

    /**
     * Only a cancel from the immediate update flow resumes startup; other result codes and other
     * request codes do nothing here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (requestCode) {
            case REQ_CODE_VERSION_UPDATE:
                if (resultCode == Activity.RESULT_CANCELED) {
                    initComponent();
                }
                break;
        }
    }

    public void initComponent() {
        proceedCheckLogin();
    }


    /**
     * This saves a different host URL after 100 ms and shows no screen.
     */
    public void callMainRegisterScreen() {

        Handler _handler = new Handler();
        _handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                Common_Methods.saveHostUrl(mActivity, "http://test.school-portal.example");
            }
        }, 100);
    }

    private void proceedCheckLogin() {

        Handler _handler = new Handler();
        _handler.postDelayed(new Runnable() {

            @Override
            public void run() {

                mActivity.checkForLocationPermission();
                Login_Response_Table _table = Common_Methods.getLoginUser(mActivity);
                // A user counts as logged in when a stored login exists and its user ID prints as
                // a non-empty string.
                boolean _isLoggedIn = (_table != null && _table.getUserId().toString().length() > 0) ? true : false;
                if (_isLoggedIn) {
                    String _schoolLogo = _table.getSchoolLogo();
                    // A non-blank logo routes through SchoolLogoFragment, which pushes the
                    // dashboard and calls setUserData itself later. A null or blank logo goes
                    // straight to the dashboard, and setUserData is called here.
                    if (_schoolLogo != null) {

                        if (!_schoolLogo.trim().equalsIgnoreCase("")) {

                            mActivity.clearBackStack();
                            mActivity.pushFragmentIgnoreCurrent(new SchoolLogoFragment(), 0);
                        } else {

                            mActivity.clearBackStack();
                            mActivity.pushFragmentIgnoreCurrent(new DashBoardMainFragment(), 0);
                            mActivity.setUserData();
                        }
                    } else {
                        mActivity.clearBackStack();
                        mActivity.pushFragmentIgnoreCurrent(new DashBoardMainFragment(), 0);
                        mActivity.setUserData();
                    }
                } else {
                    // Without a login the register screen is shown and setUserData is not called.
                    mActivity.clearBackStack();
                    mActivity.pushFragmentIgnoreCurrent(new MainRegisterFragment(), 0);
                }
            }
        }, 3000);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {

        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(true);
    }
}
