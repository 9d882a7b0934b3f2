/*
 * Runs the organisation-and-batch login screen. It loads the organisations for a group and then
 * the batches for the chosen organisation. It checks the form and runs a chain of server calls
 * that ends on the dashboard. The chosen organisation and batch live in select_organization_id and
 * select_batch_id. These hold the spinner placeholder text until a real item is picked, and both
 * the login and forgot-password paths check them first. A login finds a user id, then fetches
 * login data, which replaces that user's cached rows, logs the activity and asks for the
 * advertisement setup. That step saves the new login row on its success paths and branches by user
 * source type into a teacher or user profile fetch; each profile fetch registers the push token,
 * requests permissions and opens the dashboard.
 */
package com.bravonia.vedantapp.Fragments.Login;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.messaging.FirebaseMessaging;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.Update;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.Fragments.DashBoard.DashBoardMainFragment;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.MyPreferences;
import com.bravonia.vedantapp.Utils.SpinnerCustomized;
import com.bravonia.vedantapp.BravoniaApplication;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Batch_List_Response;
import com.bravonia.vedantapp.response.Batch_List_Response_Table;
import com.bravonia.vedantapp.response.DashBoardResponse_Table;
import com.bravonia.vedantapp.response.DashBoardResponse_Table_Table;
import com.bravonia.vedantapp.response.DashBoardUnreadCountRespo_Table;
import com.bravonia.vedantapp.response.DashBoardUnreadCountRespo_Table_Table;
import com.bravonia.vedantapp.response.Get_Configration_Response;
import com.bravonia.vedantapp.response.Get_Login_Id_Response;
import com.bravonia.vedantapp.response.Get_Organization_List_Response_Table;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.Login_Response_Table_Table;
import com.bravonia.vedantapp.response.RegisterResponse;
import com.bravonia.vedantapp.response.TeacherProfile;
import com.bravonia.vedantapp.response.TeacherProfile_Table;
import com.bravonia.vedantapp.response.UserProfileResponse_Table;
import com.bravonia.vedantapp.response.UserProfileResponse_Table_Table;
import com.bravonia.vedantapp.response.activityLog.GetActivityLogResponse;
import com.bravonia.vedantapp.response.advertisement.AdVendorList_Table;
import com.bravonia.vedantapp.response.advertisement.CheckAdvertisementConfigurationResponse;
import com.bravonia.vedantapp.response.advertisement.GetAdVenderResponse;
import com.bravonia.vedantapp.response.advertisement.GetAdvertisementKeyResponse;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table_Table;
import com.bravonia.vedantapp.response.appPermission.GetAddUpdateDeletePermissionListResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import us.zoom.sdk.ZoomSDKAuthenticationListener;

/**
 * The fragment is its own click listener, but only for the login button. The four authentication
 * callbacks at the end have empty bodies. The asynchronous callbacks share state through fields,
 * so a callback reads select_batch_id, the text fields and the spinners as they are when the
 * callback runs, not as they were when the request was sent.
 */
public class SecondaryRegisterFragment extends BaseFragment implements OnClickListener, ZoomSDKAuthenticationListener {
    /**
     * Row holding the OTP login button. It is shown only when the OTP flag is set and loginWith is
     * "Both"; in every other case it is removed from layout.
     */
    @BindView(R.id.llWithOTP)
    LinearLayout llWithOTP;
    @BindView(R.id.tvBack)
    AppCompatImageView tvBack;
    /**
     * Top bar with the back arrow. setTitle shows it only when a logged-in user already exists, so
     * a first login has no visible way back.
     */
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;
    @BindView(R.id.edt_login)
    EditText edt_login;
    /**
     * The password field is bound to the edt_old_password view. The login and forgot-password
     * failure handlers clear both this field and edt_login.
     */
    @BindView(R.id.edt_old_password)
    EditText edt_password;
    @BindView(R.id.btn_login)
    Button btn_login;
    @BindView(R.id.btn_login_with_otp)
    Button btn_login_with_otp;

    @BindView(R.id.tvForgotPwd)
    TextView tvForgotPwd;
    /**
     * Chosen organisation id. It starts as "" and is reset to the placeholder string each time the
     * organisation spinner is rebuilt. Validation treats both values as "nothing chosen". Only a
     * tap on a loaded list puts a real id here.
     */
    String select_organization_id = "";
    /**
     * Chosen batch id. It follows the same rules as the organisation id: "" or the placeholder
     * text means no batch. get_Login_userData reads it when it marks the chosen batch active.
     */
    String select_batch_id = "";
    @BindView(R.id.sp_org)
    SpinnerCustomized sp_org;
    @BindView(R.id.sp_batch)
    SpinnerCustomized sp_batch;
    /**
     * Computed once, when the fragment instance is built, and sent unchanged as the IP unique id
     * on every login attempt from this instance.
     */
    String ip_address_unique_key = Common_Methods.getIPAddress(true);
    /**
     * Organisation group id set through setArguments. It drives the organisation list request and
     * is forwarded to the OTP screen, the SMS configuration check and the forgot-password screen.
     */
    private String OrgGroupId_value = "";
    /**
     * Only forwarded to the OTP screen; nothing else in this fragment reads it.
     */
    private String SMSProviderId = "";
    /**
     * Assigned in onViewCreated. get_Login reads it for the device identifier, and the login
     * button can only be pressed after that assignment.
     */
    private TelephonyManager telephonyManager;
    private String mParam2;
    /**
     * Login modes allowed for the group. With the default "" the OTP row stays hidden, because
     * only "Both" (in any case) shows it.
     */
    private String loginWith = "";
    private boolean isValidForOTP = false;

    public SecondaryRegisterFragment() {
        // Required empty public constructor
    }
    /**
     * This overload takes plain values, not a Bundle, so the values live only in fields. They must
     * be set before the view is created, because onViewCreated reads the group id, the OTP flag
     * and loginWith right away.
     */
    public void setArguments(String orgGroupId, String SMSProviderId, boolean isValidForOTP, String loginWith) {
        this.OrgGroupId_value = orgGroupId;
        this.SMSProviderId = SMSProviderId;
        this.isValidForOTP = isValidForOTP;
        this.loginWith = loginWith;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.secondary_register_layout, container, false);
    }

    /**
     * Hides the activity title bar and decides whether the back bar is shown. The bar is visible
     * only if a stored login user exists and that user's id is non-empty. For example, no stored
     * user, or a stored user with userId "", leaves it invisible.
     */
    void setTitle() {
        mActivity.hideTitleBar(true);
        Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);
        if (login_response_table != null) {
            // Calls toString on the id, so this check needs getUserId to return a non-null value
            // whenever a login row exists.
            if (login_response_table.getUserId().toString().length() > 0) {
                rlTop.setVisibility(View.VISIBLE);
            } else {
                rlTop.setVisibility(View.INVISIBLE);
            }
        } else {
            rlTop.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The order matters. ButterKnife must bind the views before setTitle and the listeners
        // touch them. The spinners get placeholder adapters before the organisation request
        // starts, so the form is usable while it is pending. The telephony manager is assigned
        // before any login can run.
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setTitle();
        mActivity.drawerdisable(true);
        initComponent();
        initializeSpinners();
        // Both flags must agree. For example, isValidForOTP true with loginWith "Password" hides
        // the row, and isValidForOTP true with loginWith "both" shows it, since the comparison
        // ignores case.
        if (isValidForOTP & loginWith.equalsIgnoreCase("Both")) {
            llWithOTP.setVisibility(View.VISIBLE);
        } else {
            llWithOTP.setVisibility(View.GONE);
        }
        telephonyManager = (TelephonyManager) getLifecycleActivity().getSystemService(Context.TELEPHONY_SERVICE);
        get_Org_list(getLifecycleActivity(), OrgGroupId_value);
        //this method used for press on done key press
        edt_password.setOnEditorActionListener(new EditText.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Pressing Done on the keyboard runs the same validation and request as tapping
                // Login, through performClick, so the two paths cannot drift apart.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    mActivity.hideKeyboard();
                    btn_login.performClick();
                    return true;
                }
                return false;
            }
        });

        btn_login_with_otp.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The OTP screen gets the group id and SMS provider id. It is pushed with
                // pushFragmentDontIgnoreCurrent, unlike the forgot-password screen, which uses
                // pushFragmentIgnoreCurrent.
                MobileSecondaryRegisterFragment addToBackStack = new MobileSecondaryRegisterFragment();
                addToBackStack.setArguments(OrgGroupId_value,SMSProviderId);

                mActivity.pushFragmentDontIgnoreCurrent(addToBackStack, 3);
            }
        });


        // this below code for forgot password
        tvForgotPwd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks run in order, and the first failure shows one snackbar and stops.
                // Organisation comes first (empty or placeholder), then batch (empty or
                // placeholder), then username. The password is not needed for a reset.
                if (select_organization_id.length() == 0) {
                    methods.showSnackbar(mActivity.rl_main, "Please select organization ");
                } else if (select_organization_id.equals(getString(R.string.select_organization))) {
                    methods.showSnackbar(mActivity.rl_main, "Please select organization ");
                } else if (select_batch_id.length() == 0) {
                    methods.showSnackbar(mActivity.rl_main, "Please select batch");
                } else if (select_batch_id.equals(getString(R.string.select_batch))) {
                    methods.showSnackbar(mActivity.rl_main, "Please select batch");
                } else if (!methods.isValidString(edt_login.getText().toString())) {
                    methods.showSnackbar(mActivity.rl_main, "Please enter a valid username");
                } else {
                    // The reset screen is opened only after the server confirms the SMS
                    // configuration for this group and organisation, so a reset code can be sent.
                    getchecksmsconfiguration(OrgGroupId_value, select_organization_id, "3");
                }


            }
        });
    }

    /**
     * Returns "" when READ_PHONE_STATE is not granted or on Android 10 and newer, where the id
     * cannot be read, and get_Login then falls back to getDeviceId. A null id from the manager
     * becomes "not available". Phone types other than none, GSM and CDMA get an "UNKNOWN: ID="
     * prefix.
     */
    String getDeviceIMEI(TelephonyManager tm) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || ActivityCompat.checkSelfPermission(getLifecycleActivity(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "";


        }
        String deviceUniqueIdentifier = tm.getDeviceId();
        if (null == deviceUniqueIdentifier) {
            deviceUniqueIdentifier = "not available";
        }
        switch (tm.getPhoneType()) {
            case TelephonyManager.PHONE_TYPE_NONE:
                return deviceUniqueIdentifier;

            case TelephonyManager.PHONE_TYPE_GSM:
                return deviceUniqueIdentifier;

            case TelephonyManager.PHONE_TYPE_CDMA:
                return deviceUniqueIdentifier;
            default:
                return "UNKNOWN: ID=" + deviceUniqueIdentifier;
        }
    }

    /**
     * Shows progress, asks the header-authenticated API for the SMS configuration, and hides
     * progress in both callbacks. With no connection it only shows a snackbar and starts no
     * progress. Any exception thrown while sending is printed and swallowed.
     */
    private void getchecksmsconfiguration(String orgGroupId, String organizationId, String SmsFor) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getLifecycleActivity());
                WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().getChecksmsConfiguration(orgGroupId, organizationId, "YOUR_API_TOKEN", SmsFor, new Callback<Get_Configration_Response>() {
                    @Override
                    public void success(Get_Configration_Response getConfigrationResponce, Response response) {
                        methods.isProgressHide();
                        try {
                            // Status code "1" moves to the forgot-password screen with the group,
                            // organisation, batch and typed username. Any other code shows the
                            // server message in a dialog and stays here. A null status code
                            // throws, and the catch below swallows it.
                            if (getConfigrationResponce.getStatusCode().equalsIgnoreCase("1")) {
                                mActivity.pushFragmentIgnoreCurrent(ForgotPasswordFragment.newInstance(OrgGroupId_value, organizationId, select_batch_id, edt_login.getText().toString()), 3);
                            } else {
                                showAlert(getConfigrationResponce.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // A failed check clears both credential fields before the shared error
                        // handler runs.
                        edt_password.setText("");
                        edt_login.setText("");
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main , "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Single-button dialog in the app's alert theme. Its only action is dismissing itself.
     */
    void showAlert(String msg) {
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setMessage(msg)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Fills both spinners with a one-item placeholder list before any data arrives. A null backing
     * list makes the selection listeners ignore taps on the placeholder.
     */
    private void initializeSpinners() {
        ArrayList<String> orgListArray = new ArrayList<String>();
        orgListArray.add(0, getString(R.string.select_organization));
        getOrg_Selected(orgListArray, null);

        ArrayList<String> batchList = new ArrayList<String>();
        batchList.add(0, getString(R.string.select_batch));

        getBatch_Selected(batchList, null);
    }

    //this method useful for select organization option from spinner
    private void getOrg_Selected(final ArrayList<String> arrayList_grp_name, final List<Get_Organization_List_Response_Table> orgList) {
        // Rebuilds the organisation spinner from a title list and the matching response list. The
        // two lists must be in the same order, because a tapped position is used directly as an
        // index into orgList. A tap on a real entry stores that organisation's id and starts the
        // batch request for it.
        try {
            // The selection is reset to the placeholder every time the spinner is rebuilt,
            // including when the loaded list replaces the placeholder. A fresh organisation tap is
            // therefore needed before validation passes.
            select_organization_id = getString(R.string.select_organization);
            sp_org.setPrompt(select_organization_id);
            mActivity.hideKeyboard();
            if(arrayList_grp_name.size()>0){
                ArrayAdapter group_adapter = new ArrayAdapter<>(getLifecycleActivity(), R.layout.spinner_dropdown_item_profile, arrayList_grp_name);
                group_adapter.setDropDownViewResource(R.layout.spinner_rows);
                sp_org.setAdapter(group_adapter);
                try {
                    // When only one entry exists, whether the placeholder or a single
                    // organisation, it is selected explicitly.
                    if(arrayList_grp_name.size()==1){
                        sp_org.setSelection(0);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                sp_org.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        // Entries with an empty title are ignored. For example, with titles
                        // ["North", "South"] a tap on position 1 stores orgList.get(1).getId() and
                        // fetches the batches of South. The placeholder call passes orgList as
                        // null, so nothing happens there.
                        if (arrayList_grp_name.get(position).length() > 0) {
                            if(orgList!=null){
                                if(orgList.size()>=position){
                                    select_organization_id = orgList.get(position).getId();
                                    get_Bach_list(getLifecycleActivity(), select_organization_id);
                                }
                            }
                        }

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the batch spinner like the organisation spinner, resetting select_batch_id to the
     * placeholder first. A tap maps its position to the same index in batchList and stores that
     * batch's id. No further request is made.
     */
    private void getBatch_Selected(final ArrayList<String> arrayList_batch_name, final List<Batch_List_Response> batchList) {
        try {
            select_batch_id = getString(R.string.select_batch);
            sp_batch.setPrompt(select_batch_id);
            mActivity.hideKeyboard();
            ArrayAdapter batch_adapter = new ArrayAdapter<>(getLifecycleActivity(), R.layout.spinner_dropdown_item_profile, arrayList_batch_name);
            batch_adapter.setDropDownViewResource(R.layout.spinner_rows);
            sp_batch.setAdapter(batch_adapter);

            sp_batch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    if (arrayList_batch_name.get(position).length() > 0) {
                        if(batchList!=null){
                            if(batchList.size()>=position){
                                select_batch_id = batchList.get(position).getId();
                            }
                        }
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            // Position 0 is selected only when the first entry is a real batch, not the
            // placeholder. After a load, the first batch is preselected without changing
            // select_batch_id here.
            if(arrayList_batch_name.size()>0){
                if(!arrayList_batch_name.get(0).equalsIgnoreCase(getString(R.string.select_batch))){
                    sp_batch.setSelection(0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //this method useful for  components to be initialized
    public void initComponent() {
        //onclick listener on button/text
        tvBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.onBackPressed();
            }
        });
        mActivity.drawerdisable(true);
        // Routes the login button to this fragment's onClick. The back arrow above simply
        // delegates to the activity's back handling.
        btn_login.setOnClickListener(this);
    }

    //perform click operation
    @Override
    public void onClick(View v) {
        try {
            // Only the login button id is handled. Any other view routed here falls through
            // without effect.
            switch (v.getId()) {
                case R.id.btn_login:
                    // Same checks and order as the forgot-password link, with a final password
                    // check. Only when every check passes are the current fields sent to
                    // get_Login.
                    if (select_organization_id.length() == 0) {
                        methods.showSnackbar(mActivity.rl_main, "Please select organization ");
                    } else if (select_organization_id.equals(getString(R.string.select_organization))) {
                        methods.showSnackbar(mActivity.rl_main, "Please select organization ");
                    } else if (select_batch_id.length() == 0) {
                        methods.showSnackbar(mActivity.rl_main, "Please select batch");
                    } else if (select_batch_id.equals(getString(R.string.select_batch))) {
                        methods.showSnackbar(mActivity.rl_main, "Please select batch");
                    } else if (!methods.isValidString(edt_login.getText().toString())) {
                        methods.showSnackbar(mActivity.rl_main, "Please enter a valid username");
                    } else if (!methods.isValidString(edt_password.getText().toString())) {
                        methods.showSnackbar(mActivity.rl_main, "Please enter a valid password");
                    } else {
                        get_Login(getLifecycleActivity(), select_organization_id, ip_address_unique_key, edt_login.getText().toString(), edt_password.getText().toString());
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //this method useful for get organization list api
    public void get_Org_list(Context mContext, String orgGroupId_value) {
        // Loads the organisations of a group and rebuilds the organisation spinner with their
        // display titles. Progress is hidden on both success and failure. With no connection only
        // a snackbar is shown and the placeholder list stays.
        try {
            if (ConnectionUtil.isInternetAvailable(mContext)) {
                methods.isProgressShow(getLifecycleActivity());
                WebApiClient.getInstance2(mContext).getWebApi_gson().get_Org_list(orgGroupId_value, new Callback<List<Get_Organization_List_Response_Table>>() {
                    @Override
                    public void success(List<Get_Organization_List_Response_Table> responcelogin_organization_table, Response response) {

                        try {
                            methods.isProgressHide();
                            // Only an HTTP 200 with a non-null list rebuilds the spinner. In any
                            // other case the placeholder list stays in place.
                            if (response.getStatus() == 200) {
                                ArrayList<String> org_list_array = new ArrayList<String>();

                                if (responcelogin_organization_table != null) {
                                    for (int i = 0; i < responcelogin_organization_table.size(); i++) {

                                        // Titles are added in response order, which keeps position
                                        // i in the spinner matched to item i of the response list.
                                        org_list_array.add(responcelogin_organization_table.get(i).getDisplayTitle());
                                    }

                                    getOrg_Selected(org_list_array, responcelogin_organization_table);
                                }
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
                });
            } else {
                methods.showSnackbar(mActivity.rl_main , "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /////////////////Batch List//////////////////
    public void get_Bach_list(Context mContext, String organization_id) {
        // Loads the batches of one organisation, replaces the local batch cache with them, and
        // rebuilds the batch spinner. It runs each time a real organisation is tapped, so the
        // cache always holds only the most recently chosen organisation's batches.
        try {
            if (ConnectionUtil.isInternetAvailable(mContext)) {
                methods.isProgressShow(getLifecycleActivity());
                WebApiClient.getInstance2(mContext).getWebApi_gson().get_Batch_list(organization_id, new Callback<List<Batch_List_Response>>() {
                    @Override
                    public void success(List<Batch_List_Response> responce_batch_list, Response response) {
                        methods.isProgressHide();
                        if (response.getStatus() == 200) {
                            ArrayList<String> batch_list_array = new ArrayList<String>();
                            if (responce_batch_list != null) {
                                // Delete data from local database and insert latest data pulled from the online api.
                                new Delete().from(Batch_List_Response.class).query();
                                // Each batch is copied field by field into a new row and saved.
                                // The delete above runs first, so a repeated load cannot leave
                                // duplicates.
                                for (int i = 0; i < responce_batch_list.size(); i++) {
                                    Batch_List_Response batch_list_response = new Batch_List_Response();
                                    batch_list_response.setToDate(responce_batch_list.get(i).getToDate());
                                    batch_list_response.setOrderIndex(responce_batch_list.get(i).getOrderIndex());
                                    batch_list_response.setIsObsolete(responce_batch_list.get(i).getIsObsolete());
                                    batch_list_response.setOrgGroupBatchId(responce_batch_list.get(i).getOrgGroupBatchId());
                                    batch_list_response.setFromDate(responce_batch_list.get(i).getFromDate());
                                    batch_list_response.setId(responce_batch_list.get(i).getId());
                                    batch_list_response.setCode(responce_batch_list.get(i).getCode());
                                    batch_list_response.setTitle(responce_batch_list.get(i).getTitle());
                                    batch_list_response.setIsHistory(responce_batch_list.get(i).getIsHistory());
                                    // Every cached batch starts inactive. get_Login_userData later
                                    // flags only the batch that was logged into as active.
                                    batch_list_response.setActive(false);
                                    batch_list_response.save();
                                }
                                for (int i = 0; i < responce_batch_list.size(); i++) {
                                    batch_list_array.add(responce_batch_list.get(i).getTitle());
                                }
                                // The spinner gets the same response list that was cached, in the
                                // same order, so a tapped position maps to the right batch id.
                                getBatch_Selected(batch_list_array, responce_batch_list);
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main , "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // this method useful for get login api

    public void get_Login(Context mContext, String OrganizationId, String IPUniqueID, String LoginId, String Password) {
        // First step of the login chain. It sends organisation, IP key, credentials and device
        // identifiers, and expects a user id back. It passes that id, with the selected
        // organisation and batch, to get_Login_userData.
        try {
            if (ConnectionUtil.isInternetAvailable(mContext)) {
                // getDeviceIMEI returns "" when it cannot read the id. The base class's
                // getDeviceId is then used, so the identifier argument is never left empty by this
                // path.
                String IMEINumber = getDeviceIMEI(telephonyManager);
                if (IMEINumber.equalsIgnoreCase("")) {
                    IMEINumber = getDeviceId();
                }
                methods.isProgressShow(getLifecycleActivity());
                WebApiClient.getInstance2(mContext).getWebApi_gson().get_Login_User_idV2(OrganizationId, IPUniqueID, LoginId, Password, "1", IMEINumber, getDeviceId(), new Callback<Get_Login_Id_Response>() {
                    @Override
                    public void success(Get_Login_Id_Response get_login_id_response, Response response) {
                        methods.isProgressHide();
                        try {

                            // Any non-empty server message is shown as a snackbar, whether or not
                            // a user id also came back.
                            if (get_login_id_response.getMessage() != null) {
                                if (get_login_id_response.getMessage().toString().length() > 0) {
                                    methods.showSnackbar(mActivity.rl_main, get_login_id_response.getMessage());
                                }
                            }
                            if (get_login_id_response.getUserID() != null) {
                                if (get_login_id_response.getUserID().toString().length() > 0) {

                                    // Looks for a stored login row for this user that is not
                                    // logged out. If one exists, a toast says so, but the chain
                                    // still continues and that row is replaced in the next step.
                                    Login_Response_Table login_response_table = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.IsLogout.eq(false)).and(Login_Response_Table_Table.UserId.eq(get_login_id_response.getUserID()))
                                            .querySingle();
                                    if (login_response_table != null) {
                                        Toast.makeText(getLifecycleActivity(), "You are already logged in", Toast.LENGTH_LONG).show();
                                    }
                                    // Reads the organisation and batch from the fields, not from
                                    // the parameters, so it uses whatever is selected when the
                                    // response arrives.
                                    get_Login_userData(getLifecycleActivity(), select_organization_id, get_login_id_response.getUserID(), select_batch_id);

                                } else {
                                    // A missing or empty user id ends the chain here with both
                                    // fields cleared. A message from the server, if any, has
                                    // already been shown above.
                                    edt_password.setText("");
                                    edt_login.setText("");
                                }

                            } else {
                                edt_password.setText("");
                                edt_login.setText("");
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }

                    @Override
                    public void failure(RetrofitError error) {
                        edt_password.setText("");
                        edt_login.setText("");
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main , "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Registers the push token for the user without a progress indicator. A success is not acted
     * on; only failures reach the shared error handler. Callers continue right after calling it,
     * without waiting for the result.
     */
    public void get_Login_User_Register_GCM(Context mContext, String OrgId_value, String userid, String user_source_id, String user_source_type_id, String gcm_token, String DeviceCode) {
        try {
            if (ConnectionUtil.isInternetAvailable(mContext)) {
                WebApiClient.getInstance2(mContext).getWebApi_gson().get_Login_User_Register(OrgId_value, userid, user_source_id, user_source_type_id, gcm_token, DeviceCode, new Callback<RegisterResponse>() {
                    @Override
                    public void success(RegisterResponse register_response, Response response) {

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main , "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // this method useful for get login  time parameter pass organization id,user id,batch id

    public void get_Login_userData(Context mContext, String OrganizationId, String UserId, String BatchId) {
        // Fetches the full login record for a user and batch. It replaces that user's cached
        // login, unread-count and dashboard rows, updates the batch cache, logs the activity and
        // hands the new record to the advertisement check, which saves it.
        try {
            if (ConnectionUtil.isInternetAvailable(mContext)) {
                methods.isProgressShow(getLifecycleActivity());

                WebApiClient.getInstance2(mContext).getWebApi_gson().get_Login(OrganizationId, UserId, BatchId, new Callback<Login_Response_Table>() {
                    @Override
                    public void success(Login_Response_Table responcelogin_table, Response response) {
                        methods.isProgressHide();
                        try {

                            // A batch id of "0" means no usable user data. The user sees a dialog
                            // that clears both credential fields on OK, and nothing is written. A
                            // null batch id throws into the catch below.
                            if (!responcelogin_table.getBatchId().equals("0")) {

                                // The user's old login, unread-count and dashboard rows are
                                // removed first, so the rows saved later in the chain are the only
                                // ones for this user id.
                                new Delete().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserId.eq(responcelogin_table.getUserId())).query();
                                new Delete().from(DashBoardUnreadCountRespo_Table.class).where(DashBoardUnreadCountRespo_Table_Table.UserId.eq(responcelogin_table.getUserId())).query();
                                new Delete().from(DashBoardResponse_Table.class).where(DashBoardResponse_Table_Table.Current_UserId.eq(responcelogin_table.getUserId())).query();

                                // A new row is built from the response fields but not saved here.
                                // checkAdvertiseConfiguration and getAdvertisementKey save it
                                // after they set the ad type.
                                Login_Response_Table login_response_table = new Login_Response_Table();
                                login_response_table.setOrgGroupBatchId(responcelogin_table.getOrgGroupBatchId());
                                login_response_table.setOrgGroupId(responcelogin_table.getOrgGroupId());
                                login_response_table.setOrgId(responcelogin_table.getOrgId());
                                login_response_table.setUserId(responcelogin_table.getUserId());
                                login_response_table.setUserIdNo(responcelogin_table.getUserIdNo());
                                login_response_table.setUserSourceId(responcelogin_table.getUserSourceId());
                                login_response_table.setUserSourceTypeId(responcelogin_table.getUserSourceTypeId());
                                login_response_table.setAcademicId(responcelogin_table.getAcademicId());
                                login_response_table.setBatchFromDate(responcelogin_table.getBatchFromDate());
                                login_response_table.setBatchToDate(responcelogin_table.getBatchToDate());
                                login_response_table.setBatchId(responcelogin_table.getBatchId());
                                login_response_table.setSchoolLogo(responcelogin_table.getSchoolLogo());
                                // The new record is marked as the current, logged-in user. Other
                                // users lose the current flag only when the advertisement check
                                // succeeds.
                                login_response_table.setCurrentUser(true);
                                login_response_table.setLogout(false);
                                // Stores the title shown in the batch spinner against this user
                                // id. This needs a selected spinner item, which passing validation
                                // ensures.
                                setBatchPref(responcelogin_table.getUserId(), sp_batch.getSelectedItem().toString());

                                // Flags the chosen batch as active in the cache that get_Bach_list
                                // filled with inactive rows.
                                new Update<>(Batch_List_Response.class).set(Batch_List_Response_Table.active.eq(true)).where(Batch_List_Response_Table.Id.eq(select_batch_id)).query();

                                // With no where clause, this stamps the user id on every cached
                                // batch row, which all belong to the organisation just logged
                                // into.
                                new Update<>(Batch_List_Response.class).set(Batch_List_Response_Table.userId.eq(login_response_table.getUserId())).query();
                                // The same screen id is logged for both cases; only the activity
                                // name changes, "Add Account" when the activity came from managing
                                // accounts and "Login" otherwise.
                                if(MainActivity.fromMnageAccount){
                                    Log.e("@@@","Manage Account");
                                    setRegistrationActivityLog("Add Account", "30442",responcelogin_table.getOrgGroupId(),responcelogin_table.getOrgId(),responcelogin_table.getUserId());
                                } else {
                                    Log.e("@@@","Login");
                                    setRegistrationActivityLog("Login", "30442",responcelogin_table.getOrgGroupId(),responcelogin_table.getOrgId(),responcelogin_table.getUserId());
                                }

                                // Continues the chain with the unsaved row. Everything after this
                                // point depends on the advertisement check callbacks.
                                checkAdvertiseConfiguration(login_response_table);


                            } else {

                                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                        .setMessage("User data is not available.")
                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int whichButton) {
                                                dialog.dismiss();
                                                edt_login.getText().clear();
                                                edt_password.getText().clear();

                                            }
                                        }).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
            } else {
                // Progress was shown by the caller's request and hidden in its callback. Hiding
                // again here keeps the indicator from being left on when this step cannot start.
                methods.isProgressHide();
                methods.showSnackbar(mActivity.rl_main , "Please check your internet connection");
            }
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

  /**
   * Sends one activity log entry without a progress indicator. The group, organisation and user
   * ids are parsed as longs, so a non-numeric value throws NumberFormatException. The catch below
   * swallows it, and no request is sent.
   */
  public void setRegistrationActivityLog(String activityName, String screeId, String orgGroupId, String orgId, String userId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().getActivityLog(activityName, "1", Long.parseLong(orgGroupId), Long.parseLong(orgId),
                        "", "0", screeId,getDeviceId(), "YOUR_API_TOKEN", Long.parseLong(userId), new Callback<GetActivityLogResponse>() {
                            @Override
                            public void success(GetActivityLogResponse responseBody, Response response) {
                                try {
                                    // Only status 1 is logged as added. Other codes are ignored
                                    // without notice.
                                    if (responseBody.statusCode == 1) {
                                        Log.e("TAG----", screeId + " Log Added Succesfully");
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main , "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // this below method use for mobile app get login information user
    public void get_Login_userProfile(final Context mContext, String User_Source_Id, String BatchId) {

        // Student or parent branch of the chain. It fetches the profile for the source id and
        // batch and replaces the cached profile row. It then makes sure a push token exists,
        // registers it, requests permissions and opens the dashboard.
        try {
            if (ConnectionUtil.isInternetAvailable(mContext)) {
                HashMap<String, String> map = new HashMap<>();
                map.put("UserSourceId", User_Source_Id);
                map.put("BatchId", BatchId);
                methods.isProgressShow(getLifecycleActivity());

                WebApiClient.getInstance2(mContext).getWebApi_gson_object().get_Login_Profilev2(map, new Callback<UserProfileResponse_Table>() {
                    @Override
                    public void success(UserProfileResponse_Table usr_profile_response, Response response) {
                        methods.isProgressHide();
                        try {

                            // Deletes by the user id in the response, while the saved row below
                            // takes the current login user's id. The two ids must match, or the
                            // old row is left in place.
                            new Delete().from(UserProfileResponse_Table.class).where(UserProfileResponse_Table_Table.UserId.eq(usr_profile_response.getUserId())).query();
                            UserProfileResponse_Table response_table = new UserProfileResponse_Table();
                            response_table.setPresentAddress(usr_profile_response.getPresentAddress());
                            response_table.setParentEmail(usr_profile_response.getParentEmail());
                            response_table.setRollNo(usr_profile_response.getRollNo());
                            response_table.setCode(usr_profile_response.getCode());
                            response_table.setClassDiv(usr_profile_response.getClassDiv());
                            response_table.setParentContactNo(usr_profile_response.getParentContactNo());
                            response_table.setDateOfBirth(usr_profile_response.getDateOfBirth());
                            response_table.setStudentPhoto(usr_profile_response.getStudentPhoto());
                            response_table.setBloodGroup(usr_profile_response.getBloodGroup());
                            response_table.setDivisionId(usr_profile_response.getDivisionId());
                            response_table.setClassId(usr_profile_response.getClassId());
                            response_table.setDepartmentId(usr_profile_response.getDepartmentId());
                            response_table.setSUId(usr_profile_response.getSUId());
                            // A null image becomes "", so readers of the cached profile see an
                            // empty string, not null.
                            if (usr_profile_response.getImage() != null) {
                                response_table.setImage(usr_profile_response.getImage());
                            } else {
                                response_table.setImage("");
                            }
                            response_table.setGender(usr_profile_response.getGender());
                            response_table.setFirstName(usr_profile_response.getFirstName());
                            response_table.setBatchName(usr_profile_response.getBatchName());
                            // Ties the profile to the login row saved earlier in the chain, rather
                            // than to any id the profile response carries.
                            response_table.setUserId(Common_Methods.getLoginUser(mActivity).getUserId());
                            response_table.setOrgTitle(usr_profile_response.getOrgTitle());
                            response_table.setCity(usr_profile_response.getCity());
                            response_table.setState(usr_profile_response.getState());
                            response_table.setCountry(usr_profile_response.getCountry());
                            response_table.setPinCode(usr_profile_response.getPinCode());
                            response_table.save();

                            // An empty stored token is fetched from Firebase and stored first. If
                            // the fetch fails, registration is skipped and the chain continues to
                            // permissions and the dashboard.
                            final String token = MyPreferences.getPref(mActivity,MainActivity.GCM_REGISTRATION_TOKEN);
                            if(token.equalsIgnoreCase("")){
                                FirebaseMessaging.getInstance().getToken()
                                        .addOnCompleteListener(task -> {
                                            if (!task.isSuccessful()) {
                                                Log.w("@@@", "Fetching FCM registration token failed", task.getException());
                                                getAddUpdateDeletePermission();
                                                openDashboard();
                                                return;
                                            }

                                            // Get new FCM registration token
                                            final String newToken = task.getResult();
                                            MyPreferences.setPref(mActivity,MainActivity.GCM_REGISTRATION_TOKEN,newToken);
                                            // The login user is read inside the token callback,
                                            // after the token is stored, so the registration uses
                                            // whatever login row is current when Firebase answers.
                                            Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);
                                            get_Login_User_Register_GCM(mActivity, login_response_table.getOrgId(), login_response_table.getUserId(), login_response_table.getUserSourceId(),
                                                    login_response_table.getUserSourceTypeId(), newToken, "1");
                                            getAddUpdateDeletePermission();
                                            openDashboard();
                                    });
                            } else {
                                // With a stored token there is no Firebase call, and registration
                                // runs at once.
                                Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);
                                get_Login_User_Register_GCM(mActivity, login_response_table.getOrgId(), login_response_table.getUserId(), login_response_table.getUserSourceId(),
                                        login_response_table.getUserSourceTypeId(), token, "1");

                                // The permission request is asynchronous, so the dashboard is
                                // pushed before the permissions are stored. Both calls run on
                                // every branch, including a failed token fetch.
                                getAddUpdateDeletePermission();
                                openDashboard();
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
                });
            } else {
                methods.showSnackbar(mActivity.rl_main , "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Last step of both profile paths. It resets the application-wide flags and filter state so
     * the dashboard starts fresh, then shows it for the new user.
     */
    void openDashboard(){
        // The back stack is cleared first, so Back from the dashboard cannot return to this login
        // screen.
        mActivity.clearBackStack();

        // Clears the configuration, version-check, notification and filter flags held on the
        // application class, so the dashboard runs those checks again for this login.
        BravoniaApplication.configurationCall = false;
        BravoniaApplication.ISVERSIONCHECK = false;
        BravoniaApplication.ISNOTIFICATIONCALL = false;
        BravoniaApplication.isFromFilter = false;
        // The date filter starts as a single-day range, with both ends set to the base class's
        // current date, and the event type is reset to "0".
        BravoniaApplication.toDate = getCurrentDate();
        BravoniaApplication.fromDate = getCurrentDate();
        BravoniaApplication.selectedEventType = "0";

        mActivity.pushFragmentIgnoreCurrent(new DashBoardMainFragment(), 0);
        mActivity.setUserData();
        // The drawer shows the batch title still selected in this fragment's spinner, so the
        // spinner must keep its selection until here.
        mActivity.setBatchNameToDrawer(sp_batch.getSelectedItem().toString());

    }

    /**
     * Asks the server which advertisement type the group uses. It makes the new user the only
     * current user, saves the login row with its ad type, and routes to the matching profile
     * fetch. The ids are parsed as longs, so a non-numeric id throws into the outer catch and ends
     * the chain.
     */
    void checkAdvertiseConfiguration(final Login_Response_Table login_response_table) {
        try {
            WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().checkAdvertisementConfiguration(Long.parseLong(login_response_table.getOrgGroupId()), "YOUR_API_TOKEN", Long.parseLong(login_response_table.getUserId()), new Callback<CheckAdvertisementConfigurationResponse>() {
                @Override
                public void success(CheckAdvertisementConfigurationResponse responseBody, Response response) {
                    if (responseBody.statusCode == 1) {
                        // Clears the current-user flag on every other user's row. The new row is
                        // saved as current just after, so exactly one user ends up current.
                        new Update<>(Login_Response_Table.class).set(Login_Response_Table_Table.IsCurrentUser.eq(false)).where(Login_Response_Table_Table.IsCurrentUser.is(true)).and(Login_Response_Table_Table.UserId.notEq(login_response_table.getUserId())).query();

                        // The Google path does not save here, because getAdvertisementKey first
                        // adds the ad key and then saves. The Custom and fallback paths save at
                        // once.
                        if (responseBody.configurationValue.equalsIgnoreCase("Google")) {
                            login_response_table.setAdType("Google");
                            getAdvertisementKey(login_response_table);
                        } else if (responseBody.configurationValue.equalsIgnoreCase("Custom")) {
                            login_response_table.setAdType("Custom");
                            login_response_table.save();
                            getAdVender(login_response_table);
                        } else {
                            login_response_table.setAdType("None");
                            login_response_table.save();
                            // Source type "1" only shows a credentials snackbar, and no profile is
                            // fetched. Source type "95" takes the teacher profile path. Any other
                            // type takes the student or parent profile path. getAdvertisementKey
                            // and getAdVender use the same three-way choice.
                            if (login_response_table.getUserSourceTypeId().equalsIgnoreCase("1")) {
                                methods.showSnackbar(mActivity.rl_main, "Invalid Username / Password");
                            } else if (login_response_table.getUserSourceTypeId().equalsIgnoreCase("95")) {
                                get_Login_TeacherProfile(mActivity, login_response_table.getUserSourceId());
                            } else {
                                get_Login_userProfile(mActivity, login_response_table.getUserSourceId(), login_response_table.getBatchId());
                            }
                        }
                    } else {
                        // A non-1 status shows the server message and ends the chain. The new
                        // login row is not saved on this path.
                        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                .setMessage(responseBody.message)
                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        dialog.dismiss();
                                    }
                                }).show();
                    }
                }

                // On failure, the shared error handler runs and then a dialog shows the error
                // message. The login row is not saved.
                @Override
                public void failure(RetrofitError error) {
                    mActivity.errorType(error);
                    try {
                        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                .setMessage(error.getMessage())
                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        dialog.dismiss();
                                    }
                                }).show();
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
     * Google branch. It stores the Android advertisement key when status is 1, saves the login row
     * whatever the status, and then routes by user source type like the other branches.
     */
    void getAdvertisementKey(final Login_Response_Table login_response_table) {
        try {
            WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().getAdvertisementKey(Long.parseLong(login_response_table.getOrgGroupId()), "YOUR_API_TOKEN", Long.parseLong(login_response_table.getUserId()), new Callback<GetAdvertisementKeyResponse>() {
                @Override
                public void success(GetAdvertisementKeyResponse responseBody, Response response) {
                    if (responseBody.statusCode == 1) {
                        login_response_table.setGoogleAdKey(responseBody.androidAdvertisementKey);
                    }
                    // Saved on every success, with or without a key, so a non-1 status still
                    // leaves a usable login row, just without an ad key.
                    login_response_table.save();
                    if (login_response_table.getUserSourceTypeId().equalsIgnoreCase("1")) {
                        methods.showSnackbar(mActivity.rl_main, "Invalid Username / Password");
                    } else if (login_response_table.getUserSourceTypeId().equalsIgnoreCase("95")) {
                        get_Login_TeacherProfile(mActivity, login_response_table.getUserSourceId());
                    } else {
                        get_Login_userProfile(mActivity, login_response_table.getUserSourceId(), login_response_table.getBatchId());
                    }
                }

                // A failed key request only reports the error. The login row from this branch is
                // not saved, and no profile is fetched.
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
     * Custom branch, reached after the login row is already saved. On status 1 it replaces the
     * cached vendor list with the response. It then routes by user source type whether or not the
     * vendor list loaded.
     */
    void getAdVender(final Login_Response_Table login_response_table) {
        try {
            WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().getAdVender(Long.parseLong(login_response_table.getOrgGroupId()), "YOUR_API_TOKEN", Long.parseLong(login_response_table.getUserId()), new Callback<GetAdVenderResponse>() {
                @Override
                public void success(GetAdVenderResponse responseBody, Response response) {
                    if (responseBody.statusCode == 1) {
                        // Deletes every cached vendor, not only this user's. Each new row is then
                        // tagged with the current user id.
                        new Delete().from(AdVendorList_Table.class).query();
                        for (int i = 0; i < responseBody.adVendorList.size(); i++) {
                            AdVendorList_Table adVendorList_table = new AdVendorList_Table();
                            adVendorList_table.setAdBanner(responseBody.adVendorList.get(i).adBanner);
                            adVendorList_table.setAdId(responseBody.adVendorList.get(i).id);
                            adVendorList_table.setAdUrl(responseBody.adVendorList.get(i).adUrl);
                            adVendorList_table.setCode(responseBody.adVendorList.get(i).code);
                            adVendorList_table.setIsObsolete(responseBody.adVendorList.get(i).isObsolete);
                            adVendorList_table.setOrgGroupId(responseBody.adVendorList.get(i).orgGroupId);
                            adVendorList_table.setTitle(responseBody.adVendorList.get(i).title);
                            adVendorList_table.setUserId(login_response_table.getUserId());
                            adVendorList_table.save();
                        }
                    } else {
                        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                .setMessage(responseBody.message)
                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        dialog.dismiss();
                                    }
                                }).show();
                    }

                    // Runs after the status check on both outcomes, so a failed vendor list still
                    // lets the login finish.
                    if (login_response_table.getUserSourceTypeId().equalsIgnoreCase("1")) {
                        methods.showSnackbar(mActivity.rl_main, "Invalid Username / Password");
                    } else if (login_response_table.getUserSourceTypeId().equalsIgnoreCase("95")) {
                        get_Login_TeacherProfile(mActivity, login_response_table.getUserSourceId());
                    } else {
                        get_Login_userProfile(mActivity, login_response_table.getUserSourceId(), login_response_table.getBatchId());
                    }
                }

                // A transport failure shows the error and stops the chain. The login row was
                // already saved on this branch.
                @Override
                public void failure(RetrofitError error) {
                    mActivity.errorType(error);
                    new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                            .setMessage(error.getMessage())
                            .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    dialog.dismiss();
                                }
                            }).show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //this method useful for teacher login operation
    public void get_Login_TeacherProfile(final Context mContext, String userSourceId) {

        // Teacher branch (source type "95"). It fetches the teacher profile, replaces the cached
        // one, and then runs the same token, registration, permission and dashboard sequence as
        // the student or parent path.
        try {
            if (ConnectionUtil.isInternetAvailable(mContext)) {
                HashMap<String, String> map = new HashMap<>();
                map.put("UserSourceId", userSourceId);
                methods.isProgressShow(getLifecycleActivity());

                WebApiClient.getInstance2(mContext).getWebApi_gson_object().get_Login_TeacherProfile(map, new Callback<TeacherProfile>() {
                    @Override
                    public void success(TeacherProfile teacherProfile, Response response) {
                        methods.isProgressHide();
                        try {

                            // Removes the row with the user id from the response. The saved
                            // profile is then given the current login user's id, so the two ids
                            // must match for the old row to be removed.
                            new Delete().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq(teacherProfile.getUserId())).query();

                            teacherProfile.setUserId(Common_Methods.getLoginUser(mActivity).getUserId());
                            teacherProfile.save();

                            // Read once before the token branch. The Firebase callback uses this
                            // same row, not a fresh read as in the student path.
                            Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);

                            final String token = MyPreferences.getPref(mActivity,MainActivity.GCM_REGISTRATION_TOKEN);
                            // An empty stored token is fetched from Firebase first. A failed fetch
                            // skips registration, but the permissions request and the dashboard
                            // still run.
                            if(token.equalsIgnoreCase("")){
                                FirebaseMessaging.getInstance().getToken()
                                        .addOnCompleteListener(task -> {
                                            if (!task.isSuccessful()) {
                                                Log.w("@@@", "Fetching FCM registration token failed", task.getException());
                                                getAddUpdateDeletePermission();
                                                openDashboard();
                                                return;
                                            }

                                            // Get new FCM registration token
                                            final String newToken = task.getResult();
                                            MyPreferences.setPref(mActivity,MainActivity.GCM_REGISTRATION_TOKEN,newToken);
                                            get_Login_User_Register_GCM(mActivity, login_response_table.getOrgId(), login_response_table.getUserId(), login_response_table.getUserSourceId(),
                                                    login_response_table.getUserSourceTypeId(), newToken, "1");
                                            getAddUpdateDeletePermission();
                                            openDashboard();
                                        });
                            }else{
                                get_Login_User_Register_GCM(mActivity, login_response_table.getOrgId(), login_response_table.getUserId(), login_response_table.getUserSourceId(),
                                        login_response_table.getUserSourceTypeId(), token, "1");
                                getAddUpdateDeletePermission();
                                openDashboard();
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
                });
            } else {
                methods.isProgressHide();
                methods.showSnackbar(mActivity.rl_main , "Please check your internet connection");
            }
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Replaces the current user's cached add, update and delete permissions with the server list.
     * It uses WebApiClient.getInstance, not getInstance2 as the other calls here do. With no
     * connection it only shows a snackbar, and the cached permissions stay as they were.
     */
    public void getAddUpdateDeletePermission() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getAddUpdateDeletePermission(Long.parseLong(userBean.getOrgGroupId()), "YOUR_API_TOKEN", Long.parseLong(userBean.getUserId()), new Callback<GetAddUpdateDeletePermissionListResponse>() {
                    @Override
                    public void success(GetAddUpdateDeletePermissionListResponse responseBody, Response response) {
                        try {
                            if (responseBody.statusCode == 1) {
                                // Only this user's permission rows are deleted before the insert,
                                // so other accounts' cached permissions are kept.
                                new Delete().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(Long.parseLong(userBean.getUserId()))).query();
                                for (int i = 0; i < responseBody.appPermissionList.size(); i++) {
                                    AppPermission_Table appPermission_table = new AppPermission_Table();
                                    // Each flag is stored as an int. For example, create true and
                                    // delete false are saved as 1 and 0.
                                    appPermission_table.setCreate((responseBody.appPermissionList.get(i).create) ? 1 : 0);
                                    appPermission_table.setDelete((responseBody.appPermissionList.get(i).delete) ? 1 : 0);
                                    appPermission_table.setExecute((responseBody.appPermissionList.get(i).execute) ? 1 : 0);
                                    appPermission_table.setPrint((responseBody.appPermissionList.get(i).print) ? 1 : 0);
                                    appPermission_table.setRead((responseBody.appPermissionList.get(i).read) ? 1 : 0);
                                    appPermission_table.setSearch((responseBody.appPermissionList.get(i).search) ? 1 : 0);
                                    appPermission_table.setTaskId(responseBody.appPermissionList.get(i).taskId);
                                    appPermission_table.setUpdate((responseBody.appPermissionList.get(i).update) ? 1 : 0);
                                    appPermission_table.setUserId(Long.parseLong(userBean.getUserId()));
                                    appPermission_table.save();
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main , "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again after being hidden, the back bar is checked again,
        // since a user may have logged in or out meanwhile.
        if (!hidden) {
            setTitle();
        }
    }

    /**
     * The four authentication callbacks from the interface are implemented with empty bodies, so
     * login and logout results and identity expiry cause no action on this screen.
     */
    @Override
    public void onZoomSDKLoginResult(long result) {

    }

    @Override
    public void onZoomSDKLogoutResult(long result) {

    }

    @Override
    public void onZoomIdentityExpired() {

    }

    @Override
    public void onZoomAuthIdentityExpired() {

    }


}
