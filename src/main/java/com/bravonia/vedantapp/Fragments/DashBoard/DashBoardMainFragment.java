/*
 * Shows the home screen as a two-tab ViewPager, with a dashboard page and a timeline page. On its
 * first view in a process, it fetches the organization's configuration list and copies each
 * recognized key/value item into static fields of BravoniaApplication before it builds the pager.
 * The success path can also do three more things: start an immediate in-app update, set
 * FLAG_SECURE on the activity window, and call getLatestOrgId. getLatestOrgId refreshes the stored
 * API host for the user's org group and restarts MainActivity if that host changed. The static
 * viewPager and BravoniaApplication.viewpagerposition are shared state: the page listener writes
 * the position and onHiddenChanged reads it back to restore the page.
 */
package com.bravonia.vedantapp.Fragments.DashBoard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.Update;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.Fragments.NotificationFragment;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.BravoniaApplication;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.CheckVersion;
import com.bravonia.vedantapp.response.Get_Host_URL_Response_Table;
import com.bravonia.vedantapp.response.Get_Host_URL_Response_Table_Table;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.myLeave.ConfigrationList;

import eu.dkaratzas.android.inapp.update.Constants;
import eu.dkaratzas.android.inapp.update.InAppUpdateManager;

import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Uses mActivity, methods and common_methods without declaring them, so they are inherited.
 * Progress display, snackbars, dialogs and error handling all go through those objects.
 */
public class DashBoardMainFragment extends BaseFragment {
    private static final String TAG = "TAG";
    /**
     * Because this field is static, each onViewCreated overwrites it with the newest view's pager,
     * and the same reference can be reached without an instance.
     */
    public static ViewPager viewPager;

    /**
     * This adapter is rebuilt on each path that attaches the pager: the cached-configuration
     * branch, the end of the configuration callback, and onHiddenChanged.
     */
    private ViewPagerAdapter viewPagerAdapter;
    @BindView(R.id.acivClickable)
    AppCompatImageView acivClickable;
    @BindView(R.id.actvHideShow)
    AppCompatTextView actvHideShow;
    @BindView(R.id.llHideShow)
    LinearLayout llHideShow;
    @BindView(R.id.tabs)
    TabLayout tabs;
    /**
     * This field is assigned only when the forced-update check in the configuration callback
     * passes. onActivityResult uses it to restart the check.
     */
    private InAppUpdateManager inAppUpdateManager;
    /**
     * The update builder receives this request code, and onActivityResult matches against it to
     * pick out the update flow's result from other results.
     */
    private static final int REQ_CODE_VERSION_UPDATE = 530;
    /**
     * Set in onViewCreated from the stored login user. getLatestOrgId uses its org group id both
     * for the host request and for the database lookup.
     */
    private Login_Response_Table userBean;
    /**
     * Captured once in onCreateView and reused by onHiddenChanged. The other paths that build the
     * adapter call getChildFragmentManager directly.
     */
    FragmentManager childFragMang;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_dash_board_main, container, false);
        childFragMang = getChildFragmentManager();
        // Binding happens before the view is returned, so every @BindView field is set by the time
        // onViewCreated runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mActivity comes from the MainActivity.getInstance accessor rather than the fragment's
        // host lookup. onHiddenChanged refreshes it the same way.
        mActivity = MainActivity.getInstance();
        userBean = Common_Methods.getLoginUser(mActivity);

        viewPager = view.findViewById(R.id.viewPager);

        mActivity.setTitle("Home", 1, false);
        // configurationCall becomes true only on a response with statusCode 1. A failed call, a
        // non-1 status, or no connection leaves it false, so the next view of this fragment sends
        // the request again.
        if (!(BravoniaApplication.configurationCall)) {
            getConfigrationList();
        } else {
            viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
            viewPager.setAdapter(viewPagerAdapter);
            // Index 1 is the NotificationFragment page, titled "TimeLine", so a fresh build opens
            // on the timeline rather than the dashboard.
            viewPager.setCurrentItem(1);
            // Tabs are linked after the adapter is set so that they take their labels from
            // getPageTitle.
            tabs.setupWithViewPager(viewPager);
        }

        // Tapping the icon toggles the marketing text between VISIBLE and GONE. The text's own
        // click action is attached only by the Erp.MarketingLink item in the configuration
        // callback.
        acivClickable.setOnClickListener(v -> {
            if (actvHideShow.getVisibility() == View.GONE) {
                actvHideShow.setVisibility(View.VISIBLE);
            } else {
                actvHideShow.setVisibility(View.GONE);
            }
        });

        // onPageScrolled reports the index of the leftmost page currently on screen. While
        // dragging from page 1 toward page 0 it reports 0, and once settled on page 1 it reports
        // 1; the last reported value is what onHiddenChanged restores.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int viewpagerposition, float positionOffset, int positionOffsetPixels) {
                BravoniaApplication.viewpagerposition = viewpagerposition;
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Sends the login user's org group id, org id and user id to the configuration endpoint. Both
     * ids go through Long.parseLong, so a non-numeric id throws NumberFormatException before any
     * request is sent. The pager is built only in the success callback.
     */
    private void getConfigrationList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            Login_Response_Table model = Common_Methods.getLoginUser(mActivity);
            // The progress indicator is shown here and hidden first thing in both callbacks.
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().configurationlist(Long.parseLong(model.getOrgGroupId()), Long.parseLong(model.getOrgId()), "PRODUCT_KEY_PLACEHOLDER", model.getUserId(), new Callback<ConfigrationList>() {
                @Override
                public void success(ConfigrationList configrationList, Response response) {
                    methods.isProgressHide();
                    // When the status is anything other than 1, the parsing is skipped but control
                    // still falls through to the pager setup below.
                    if (configrationList.statusCode == 1) {
                        // The flag is set before the items are read. Later views of this fragment
                        // then skip the request and build the pager directly, using whatever
                        // values are already stored in BravoniaApplication.
                        BravoniaApplication.configurationCall = true;
                        // Items are matched on ItemKey ignoring case, and keys not listed below
                        // are ignored. A null ItemValue leaves the field's previous value in
                        // place. If a key appears twice, the later item overwrites the earlier
                        // one.
                        if (configrationList.myTimeTableList.size() > 0) {
                            for (int i = 0; i < configrationList.myTimeTableList.size(); i++) {
                                if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("OnlineLearning.AndroidStudentIntegrationType")) {
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null) {
                                        // String-valued settings such as this one are stored
                                        // exactly as received, without trimming or parsing.
                                        BravoniaApplication.AndroidStudentIntegrationType = configrationList.myTimeTableList.get(i).ItemValue;
                                    }
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("OnlineLearning.AndroidTeacherIntegrationType")) {
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null) {
                                        BravoniaApplication.AndroidTeacherIntegrationType = configrationList.myTimeTableList.get(i).ItemValue;
                                    }
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("OnlineLearning.MeetingProvider")) {
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null) {
                                        BravoniaApplication.ONLINEMEETINGPRODIVER = configrationList.myTimeTableList.get(i).ItemValue;
                                    }
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Common.IsScreenCaptureAndRecording")) {
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null) {
                                        // Boolean.parseBoolean yields true only for the text
                                        // "true" in any letter case, so values like "1" or "yes"
                                        // store false.
                                        BravoniaApplication.IsScreenCaptureAndRecording = Boolean.parseBoolean(configrationList.myTimeTableList.get(i).ItemValue);
                                    }
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("OnlineLearning.IsAllowMultipleLoginForStudent")) {
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null) {
                                        BravoniaApplication.IsMutlipleLogin = Boolean.parseBoolean(configrationList.myTimeTableList.get(i).ItemValue);
                                    }
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Attendance.IsAttendanceRemarkRequire")) {
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null) {
                                        BravoniaApplication.IsAttendanceRemarkRequire = Boolean.parseBoolean(configrationList.myTimeTableList.get(i).ItemValue);
                                    }
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Security.IsHostURLChangeRequired")) {
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null) {
                                        BravoniaApplication.IsHostURLChangeRequired = Boolean.parseBoolean(configrationList.myTimeTableList.get(i).ItemValue);
                                    }
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Attendance.IsLeaveAppliedShow")) {
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null) {
                                        BravoniaApplication.IsLeaveAppliedShow = Boolean.parseBoolean(configrationList.myTimeTableList.get(i).ItemValue);
                                    }
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Fee.IsOnlineFeePayOrderwise")) {
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null) {
                                        BravoniaApplication.IsOnlineFeePayOrderwise = Boolean.parseBoolean(configrationList.myTimeTableList.get(i).ItemValue);
                                    }
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("sCommon.IsOptimizeAppImageUpload")) {
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null) {
                                        BravoniaApplication.IsOptimizeAppImageUpload = Boolean.parseBoolean(configrationList.myTimeTableList.get(i).ItemValue);
                                    }
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("eExam.IsAnswerAutoSave")) {
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null) {
                                        BravoniaApplication.IsAnswerAutoSave = Boolean.parseBoolean(configrationList.myTimeTableList.get(i).ItemValue);
                                    }
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("OnlineLearning.IsStudentSubmitAssignment")) {
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null) {
                                        BravoniaApplication.ISONLINESUBMITASSIGNMENT = Boolean.parseBoolean(configrationList.myTimeTableList.get(i).ItemValue);
                                    }
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Security.IsActiveReview")) {
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null) {
                                        BravoniaApplication.ISACTIVEREVIEW = Boolean.parseBoolean(configrationList.myTimeTableList.get(i).ItemValue);
                                    }
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Fee.IsShowExemptionAmountMobileSide")) {
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null) {
                                        BravoniaApplication.IsShowExemptionAmountMobileSide = Boolean.parseBoolean(configrationList.myTimeTableList.get(i).ItemValue);
                                    }
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Security.IsFreeApp")) {
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null) {
                                        BravoniaApplication.IsFreeApp = Boolean.parseBoolean(configrationList.myTimeTableList.get(i).ItemValue);
                                    }
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("OnlineLearning.IsStopPendingFeeOnlineLearning")) {
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null) {
                                        BravoniaApplication.IsStopPendingFeeOnlineLearning = Boolean.parseBoolean(configrationList.myTimeTableList.get(i).ItemValue);
                                    }
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("OnlineLearning.IsOptimizeStudentAssignmentImageUpload")) {
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null) {
                                        BravoniaApplication.IsOptimizeStudentAssignmentImageUpload = Boolean.parseBoolean(configrationList.myTimeTableList.get(i).ItemValue);
                                    }
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Fee.IsOnlineFeeAmountEdit")) {
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null) {
                                        BravoniaApplication.IsOnlineFeeAmountEdit = Boolean.parseBoolean(configrationList.myTimeTableList.get(i).ItemValue);
                                    }
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Fee.IsOnlineFeePayTransactionDelayTime")) {
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null) {
                                        // This key is parsed as an int rather than a boolean. For
                                        // example, "30" stores 30, while text that is not a plain
                                        // integer throws NumberFormatException inside the
                                        // callback.
                                        BravoniaApplication.IsOnlineFeePayTransactionDelayTime = Integer.parseInt(configrationList.myTimeTableList.get(i).ItemValue);
                                    }
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("eExam.IsExamServerless")) {
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null) {
                                        BravoniaApplication.IsExamServerless = Boolean.parseBoolean(configrationList.myTimeTableList.get(i).ItemValue);
                                    }
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("OnlineLearning.IsZoomRecording")) {
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null) {
                                        BravoniaApplication.IsZoomRecording = Boolean.parseBoolean(configrationList.myTimeTableList.get(i).ItemValue);
                                    }
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Academic.IsClassworkHomeworkBasedOnApproval")) {
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null) {
                                        BravoniaApplication.listingconfigrationClassworkQueue = Boolean.parseBoolean(configrationList.myTimeTableList.get(i).ItemValue);
                                    }
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Academic.IsShowHomeworkStatus")) {
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null) {
                                        BravoniaApplication.configrationCheck = Boolean.parseBoolean(configrationList.myTimeTableList.get(i).ItemValue);
                                    }
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Communication.IsVideoPlaylist")) {
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null) {
                                        // Unlike the other Is... keys, this value is kept as raw
                                        // text rather than parsed to a boolean.
                                        BravoniaApplication.IsVideoPlaylist = configrationList.myTimeTableList.get(i).ItemValue;
                                    }
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Communication.IsAssignmentDocumentUploadRequired")) {
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null) {
                                        BravoniaApplication.IsAssignmentDocumentUploadRequired = Boolean.parseBoolean(configrationList.myTimeTableList.get(i).ItemValue);
                                    }
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Academic.IsClassworkHomeworkSubmitAssignment")) {
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null) {
                                        BravoniaApplication.IsClassworkHomeworkSubmitAssignment = Boolean.parseBoolean(configrationList.myTimeTableList.get(i).ItemValue);
                                    }
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Erp.IsMarketingVideo")) {
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null) {
                                        // Instead of being stored, this setting directly shows or
                                        // hides the marketing row on this screen.
                                        if (Boolean.parseBoolean(configrationList.myTimeTableList.get(i).ItemValue)) {
                                            llHideShow.setVisibility(View.VISIBLE);
                                        } else {
                                            llHideShow.setVisibility(View.GONE);
                                        }
                                    }
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Erp.MarketingLink")) {
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null) {
                                        // The URL is captured in the listener. Tapping the text
                                        // opens it with an ACTION_VIEW intent and then hides the
                                        // text again.
                                        String url = configrationList.myTimeTableList.get(i).ItemValue;
                                        actvHideShow.setOnClickListener(v -> {
                                            mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                                            actvHideShow.setVisibility(View.GONE);
                                        });
                                    }
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Biometric.InOutUsingImageCapture")) {
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null) {
                                        BravoniaApplication.InOutUsingImageCapture = Boolean.parseBoolean(configrationList.myTimeTableList.get(i).ItemValue);
                                    }
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Biometric.ManualPunchLocation")) {
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null) {
                                        BravoniaApplication.ManualPunchLocationWithAddress = configrationList.myTimeTableList.get(i).ItemValue;
                                    }
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Alert.AdPolicy")) {
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null) {
                                        BravoniaApplication.AlertAdPolicy = configrationList.myTimeTableList.get(i).ItemValue;
                                    }
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("FrontOffice.IsVisitorGatePassApprovalBased")) {
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null) {
                                        BravoniaApplication.IsVisitorGatePassApprovalBased = Boolean.parseBoolean(configrationList.myTimeTableList.get(i).ItemValue);
                                    }
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Security.ForceUpdateAndroidVersion")) {
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null) {
                                        // Dots are stripped only to test for a nonzero version.
                                        // For example, "5.1.0" becomes 510 and passes, while "" or
                                        // "0.0" leaves 0 and skips the update check.
                                        String forceUpdatedVersion = configrationList.myTimeTableList.get(i).ItemValue.replace(".", "");
                                        int updatedValue = 0;
                                        if (!forceUpdatedVersion.equalsIgnoreCase("")) {
                                            updatedValue = Integer.parseInt(forceUpdatedVersion);
                                        }
                                        // Versions are compared part by part as numbers, so
                                        // "5.1.0" is newer than "5.0.17". A missing part counts
                                        // as 0.
                                        if (updatedValue != 0 && compareVersions("5.0.17", configrationList.myTimeTableList.get(i).ItemValue) < 0) {
                                            // IMMEDIATE mode requests the blocking update flow
                                            // rather than a background download. The manager is
                                            // kept in a field so that onActivityResult can call it
                                            // again.
                                            inAppUpdateManager = InAppUpdateManager.Builder(mActivity, REQ_CODE_VERSION_UPDATE)
                                                    .resumeUpdates(true) // Resume the update if it was stalled
                                                    .mode(Constants.UpdateMode.IMMEDIATE);
                                            inAppUpdateManager.checkForAppUpdate();
                                        }
                                    }
                                }
                            }
                            // This runs after the loop, so it sees this response's value, or the
                            // value left from before when the key was absent.
                            if (BravoniaApplication.IsHostURLChangeRequired) {
                                getLatestOrgId();
                            }
                            if (BravoniaApplication.IsScreenCaptureAndRecording) {
                                // FLAG_SECURE stops screenshots and screen recording of this
                                // activity's window. This code only sets the flag and never clears
                                // it.
                                mActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
                            }
                        }
                    }
                    // This block runs for every successful HTTP callback, including a statusCode
                    // other than 1, and comes after the static fields have been written.
                    viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
                    viewPager.setAdapter(viewPagerAdapter);
                    viewPager.setCurrentItem(1);
                    tabs.setupWithViewPager(viewPager);
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    // On failure the progress indicator is hidden and error handling goes to
                    // MainActivity; no adapter is attached to the pager on this path.
                    mActivity.errorType(error);
                }
            });
        } else {
            // With no connection, nothing is requested and no adapter is set. configurationCall
            // stays false, so the next view retries.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Asks the getInstance1 client for the API host of the user's org group. It then upserts that
     * host into the local table, marked as current. Next it clears the current flag on other org
     * groups and restarts MainActivity when the stored host differs from the new one.
     */
    void getLatestOrgId() {
        // The try covers only the synchronous setup and the queuing of the request. Exceptions
        // thrown later inside the callbacks are not caught by it.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                WebApiClient.getInstance1(mActivity)
                        .getWebApi_gson()
                        .get_Host_URL(userBean.getOrgGroupId(),
                                new Callback<Get_Host_URL_Response_Table>() {
                                    @Override
                                    public void success(Get_Host_URL_Response_Table get_host_url_response_table, Response response) {
                                        int normalResponseCode = response.getStatus();
                                        // Only HTTP 200 is treated as a usable answer; any other
                                        // status goes to the snackbar in the else branch.
                                        if (normalResponseCode == 200) {
                                            int orgGroupId = 0;
                                            // An empty org group id leaves orgGroupId at 0, which
                                            // is handled as an invalid registration below. Text
                                            // that is not a plain integer throws
                                            // NumberFormatException.
                                            if (get_host_url_response_table.getOrgGroupId().length() > 0) {
                                                orgGroupId = Integer.parseInt(get_host_url_response_table.getOrgGroupId());
                                            }
                                            if (orgGroupId != 0) {
                                                String latestApiHostURL = "";
                                                if (get_host_url_response_table.getApihosturl() != null) {
                                                    // A host ending in "/" is passed to
                                                    // lastCharacterRemoveMethod with '/', and any other
                                                    // host is used unchanged. A null host leaves
                                                    // latestApiHostURL empty.
                                                    if (get_host_url_response_table.getApihosturl().endsWith("/")) {
                                                        latestApiHostURL = common_methods.lastCharacterRemoveMethod(get_host_url_response_table.getApihosturl(), '/');
                                                    } else {
                                                        latestApiHostURL = get_host_url_response_table.getApihosturl();
                                                    }
                                                }
                                                // This lookup uses the org group from
                                                // get_Current_LoginUser_orgGrpId, while the database
                                                // select below uses userBean's org group id.
                                                String currentHostURL = Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity));
                                                // DBFlow's querySingle returns the first matching
                                                // row, or null when this org group has no stored
                                                // host yet.
                                                Get_Host_URL_Response_Table get_host_url_response_table_table = new Select()
                                                        .from(Get_Host_URL_Response_Table.class)
                                                        .where(Get_Host_URL_Response_Table_Table.OrgGroupId.eq(userBean.getOrgGroupId()))
                                                        .querySingle();
                                                // Either branch leaves a row for this org group that
                                                // holds the new host with IsCurrentUser set to true.
                                                if (get_host_url_response_table_table != null) {
                                                    get_host_url_response_table_table.setApihosturl(latestApiHostURL);
                                                    get_host_url_response_table_table.setCurrentUser(true);
                                                    get_host_url_response_table_table.update();
                                                } else {
                                                    Get_Host_URL_Response_Table tableBean = new Get_Host_URL_Response_Table();
                                                    tableBean.setOrgGroupId(get_host_url_response_table.getOrgGroupId());
                                                    tableBean.setApihosturl(latestApiHostURL);
                                                    tableBean.setCurrentUser(true);
                                                    tableBean.save();
                                                }
                                                // Clears IsCurrentUser on every row from other org
                                                // groups, so the flag stays true only on rows of
                                                // this org group.
                                                new Update<>(Get_Host_URL_Response_Table.class)
                                                        .set(Get_Host_URL_Response_Table_Table.IsCurrentUser.eq(false))
                                                        .where(Get_Host_URL_Response_Table_Table.IsCurrentUser.is(true))
                                                        .and(Get_Host_URL_Response_Table_Table.OrgGroupId.isNot(userBean.getOrgGroupId()))
                                                        .query();
                                                // The comparison uses the stored host for the
                                                // current login's org group, read before the write
                                                // above. A restart only happens when that stored
                                                // value differs from latestApiHostURL.
                                                if (!latestApiHostURL.equalsIgnoreCase(currentHostURL)) {
                                                    // Starting a new MainActivity and finishing the
                                                    // current one reloads the app against the changed
                                                    // host.
                                                    mActivity.startActivity(new Intent(mActivity, MainActivity.class));
                                                    mActivity.finish();
                                                }
                                            } else {
                                                // Reached when the server returns an empty or zero
                                                // org group id.
                                                methods.showSnackbar(mActivity.rl_main, "Please enter a valid registration number");
                                            }
                                        } else {
                                            methods.showSnackbar(mActivity.rl_main, "");
                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError e) {
                                        mActivity.errorType(e);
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
     * Compares dotted version strings part by part as integers, returning -1, 0 or 1. For example,
     * "5.0.17" against "5.1" is equal at k=0, then 0 < 1 at k=1 gives -1. Empty parts such as the
     * middle of "5..1" count as 0, and a non-numeric part throws NumberFormatException.
     */
    private static int compareVersions(String a, String b) {
        // The dot is escaped because split takes a regular expression, and an unescaped "." would
        // match every character.
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int k = 0; k < Math.max(pa.length, pb.length); k++) {
            int x = (k < pa.length && pa[k].length() > 0) ? Integer.parseInt(pa[k]) : 0;
            int y = (k < pb.length && pb[k].length() > 0) ? Integer.parseInt(pb[k]) : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Sends 1L, the login user's org group id and apkVersion to the version check. Connectivity
     * and the client use the given context, while the login user comes from mActivity. Any
     * non-null response marks the check as done, and an "update" answer opens a redirect dialog.
     */
    public void get_Check_Version(String apkVersion, Context context) {
        try {
            if (ConnectionUtil.isInternetAvailable(context)) {
                WebApiClient.getInstance(context).getWebApi_gson()
                        .get_Check_Version(1L,
                                Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), apkVersion, new Callback<CheckVersion>() {
                                    @Override
                                    public void success(@Nullable CheckVersion checkVersion, Response response) {
                                        if (checkVersion != null) {
                                            try {
                                                // This flag is set before isUpdate is inspected, so
                                                // any non-null response counts as a completed check,
                                                // whether or not an update exists.
                                                BravoniaApplication.ISVERSIONCHECK = true;
                                                // The comparison ignores case, so "True" also
                                                // triggers the dialog. A null or any other value
                                                // shows nothing.
                                                if (checkVersion.getIsUpdate() != null && checkVersion.getIsUpdate().equalsIgnoreCase("true")) {
                                                    methods.showAlertDialogGeneralRedirect(getLifecycleActivity(),
                                                            getString(R.string.app_name),
                                                            getString(R.string.ok),
                                                            getString(R.string.cancel),
                                                            getString(R.string.latest_version_msg));
                                                }
                                            } catch (Exception e) {
                                                // The inner catch handles failures while building
                                                // the dialog, for example getString throwing
                                                // IllegalStateException when the fragment is no
                                                // longer attached.
                                                e.printStackTrace();
                                            }
                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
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
     * Runs on show/hide transactions. On becoming visible, it refreshes mActivity and the title,
     * sets DashBoardFragment's static isHidden flag, and rebuilds the pager on the saved child
     * manager. It then returns to the page last recorded by onPageScrolled.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity = MainActivity.getInstance();
        if (!hidden) {
            mActivity.setTitle("Home", 1, false);
            DashBoardFragment.isHidden = true;
            viewPagerAdapter = new ViewPagerAdapter(childFragMang);
            viewPager.setAdapter(viewPagerAdapter);
            // The restored index is the leftmost page from the last scroll event, so it can be 0
            // if the user last dragged toward the dashboard without settling.
            viewPager.setCurrentItem(BravoniaApplication.viewpagerposition);
            tabs.setupWithViewPager(viewPager);
        }
    }

    /**
     * Being static, this adapter holds no reference to the outer fragment.
     * FragmentStatePagerAdapter can destroy off-screen page fragments and save their state, so
     * getItem may be called again for the same position.
     */
    public static class ViewPagerAdapter extends FragmentStatePagerAdapter {

        public ViewPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Only positions 0 and 1 produce a fragment. Any other position leaves null, and
            // requireNonNull then throws NullPointerException, which the count of 2 keeps the
            // pager from requesting.
            BaseFragment fragment = null;
            if (position == 0)
                fragment = new DashBoardFragment();
            else if (position == 1)
                fragment = new NotificationFragment();
            Objects.requireNonNull(fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            return 2;
        }



        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0)
                return "Dashboard";
            else if (position == 1)
                return "TimeLine";
            else
                return null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results carrying the update request code are handled here; every result is still
        // passed on to super afterwards.
        if (requestCode == REQ_CODE_VERSION_UPDATE) {
            // RESULT_OK and any other result code skip the re-check. Because the re-check runs
            // again in IMMEDIATE mode, cancelling brings the update flow back each time.
            if (resultCode == Activity.RESULT_CANCELED) {
                // The update was cancelled, so request it again.
                inAppUpdateManager.checkForAppUpdate();
                // The log is written after the new check has already been started.
                Log.d(TAG, "Update flow failed! Result code: " + resultCode);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
