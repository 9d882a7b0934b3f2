/*
 * Drives the first login step, in which the user picks or types an org group id and the app
 * resolves where its later API calls go. When the view is created, it fetches the package's org
 * groups into four parallel lists, and the search dialog shows them through DataAdapter.
 * Submitting the typed id, or tapping Continue on a row, calls getSMSProviderId. Its success calls
 * get_Host_URL, which stores the group's host URL locally and pushes the next registration
 * fragment. The fields smsProviderId, isValidForOTP and isSwitchOn are shared by these callbacks
 * and decide the arguments and base URL used along that chain.
 */
package com.bravonia.vedantapp.Fragments.Login;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.Update;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.Methods;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Get_Host_URL_Response_Table;
import com.bravonia.vedantapp.response.Get_Host_URL_Response_Table_Table;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.OrgGroupListResponse;
import com.bravonia.vedantapp.response.SMSProviderIdResponse;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MainRegisterFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.btn_submit)
    AppCompatButton btn_submit;
    @BindView(R.id.edt_reg_no)
    AppCompatEditText edt_reg_no;
    @BindView(R.id.iv_search)
    AppCompatImageView iv_search;
    @BindView(R.id.rlTop)
    LinearLayout rlTop;
    @BindView(R.id.switchLocalLive)
    SwitchCompat switchLocalLive;
    @BindView(R.id.tvBack)
    AppCompatImageView tvBack;
    @BindView(R.id.loginwithmobile)
    TextView loginwithmobile;
    /**
     * Filled together in getOrgGroupList: entry i of orgGroupList, orgGroupNameList,
     * orgGroupHostUrl and orgGroupSMS all come from item i of the same response. DataAdapter reads
     * orgGroupSMS at the row position of orgGroupList, so the lists must keep the same length and
     * order.
     */
    ArrayList<String> orgGroupList = new ArrayList<>();
    ArrayList<String> orgGroupNameList = new ArrayList<>();
    ArrayList<String> orgGroupHostUrl = new ArrayList<>();

    ArrayList<String> orgGroupSMS = new ArrayList<>();

    /**
     * False when smsProviderId is "1" and true for any other id; it is passed on to
     * SecondaryRegisterFragment.
     */
    private boolean isValidForOTP = false;
    /**
     * Starts at "1", and getSMSProviderId falls back to "1" when the reply's statusCode is not 1.
     * A row tap sets it from orgGroupSMS before that request.
     */
    private String smsProviderId = "1";
    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
        View rootView = inflater.inflate(R.layout.main_register_layout, container, false);

        ButterKnife.bind(this, rootView);
        return rootView;
    }
    /**
     * Hides the activity title bar. rlTop is shown only when a saved login user exists and its
     * user id text is non-empty. A missing user or an empty id makes rlTop INVISIBLE, which keeps
     * its space in the layout.
     */
    void setTitle() {
        mActivity.hideTitleBar(true);
        Login_Response_Table student = Common_Methods.getLoginUser(mActivity);
        if(student != null) {
            if(student.getUserId().toString().length()>0) {
                rlTop.setVisibility(View.VISIBLE);
            } else {
                rlTop.setVisibility(View.INVISIBLE);
            }
        } else {
            rlTop.setVisibility(View.INVISIBLE);
        }
    }
    @Override
    public void onViewCreated( View view, Bundle savedInstanceState ) {
        super.onViewCreated(view, savedInstanceState);

        mActivity.drawerdisable(true);
        setTitle();
        // With the switch hidden, isSwitchOn keeps its initial true unless the listener fires, so
        // the live base URL is set here up front.
        switchLocalLive.setVisibility(View.GONE);
        WebApiClient.BASE_URL = "http://school-portal.example";
        switchLocalLive.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Stored so that later submits and row taps reapply the same choice: checked picks
                // the live address, unchecked the local one.
                isSwitchOn = isChecked;
                if(isChecked) {
                    WebApiClient.BASE_URL = "http://school-portal.example";
                } else {
                    WebApiClient.BASE_URL = "http://local-server.example/";
                }
            }
        });

        // Listeners are wired before the org group request starts. The list fills in
        // asynchronously, so a search dialog opened before the reply arrives shows llNoDataFound.
        initComponent();
        getOrgGroupList(mActivity, "com.bravonia.vedantapp");
    }

    public void initComponent() {
        tvBack.setOnClickListener(v -> mActivity.onBackPressed());
        btn_submit.setOnClickListener(this);

        mActivity.drawerdisable(true);
        // Pressing Done on the keyboard runs the submit path through performClick, and true marks
        // the action as consumed. Other editor actions return false and fall through.
        edt_reg_no.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    btn_submit.performClick();
                    handled = true;
                }
                return handled;
            }
        });
        loginwithmobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        iv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openOrgGroupListDialogue();
            }
        });
    }

    @Override
    public void onClick( View v ) {
        try {
            switch (v.getId()) {
                case R.id.btn_submit: {
                    // A fixed host URL is saved first, and the base URL is set from isSwitchOn. On
                    // success, get_Host_URL saves the fetched host URL over this value.
                    Common_Methods.saveHostUrl(mActivity, "http://staging.school-portal.example");
                    if(isSwitchOn) {
                        WebApiClient.BASE_URL = "http://school-portal.example";
                    } else {
                        WebApiClient.BASE_URL = "http://local-server.example/";
                    }
                    // The trimmed registration number is sent as the org group id to
                    // getSMSProviderId. Text that fails Methods.isValidString shows a snackbar and
                    // sends no request.
                    if (Methods.isValidString(edt_reg_no.getText().toString())) {
                        getSMSProviderId(getLifecycleActivity(), edt_reg_no.getText().toString().trim());
                    } else {
                        methods.showSnackbar(mActivity.rl_main, "Please enter a valid registration number");
                    }
                    break;
                }
            }
        } catch( Exception e ) {
            e.printStackTrace();
        }
    }
    /**
     * Runs setTitle again so rlTop reflects the saved login user each time the fragment's
     * visibility changes.
     */
    @Override
    public void onHiddenChanged( boolean hidden ) {
        super.onHiddenChanged(hidden);
        setTitle();
    }

    /**
     * Asks the API for the host URL of orgGroupId. On a 200 reply with a non-zero group id, it
     * upserts the row in Get_Host_URL_Response_Table as current, saves the URL through
     * Common_Methods.saveHostUrl and opens the next screen. Without a connection, only a snackbar
     * is shown.
     */
    public void get_Host_URL(Context context, String orgGroupId, String loginWith) {

        try {
            if (ConnectionUtil.isInternetAvailable(context)) {
                methods.isProgressShow(getLifecycleActivity());
                WebApiClient.getInstance1(context).getWebApi_gson().get_Host_URL(orgGroupId, new Callback<Get_Host_URL_Response_Table>() {
                    @Override
                    public void success( Get_Host_URL_Response_Table studentDetailResponse, Response response ) {
                        methods.isProgressHide();
                        if(response.getStatus() == 200) {
                            // Empty group id text leaves the value at 0, and so does the text "0";
                            // either leads to the invalid-number snackbar. For example, "25"
                            // parses to 25 and the flow continues.
                            int orgGroupIdValue = 0;
                            if (studentDetailResponse.getOrgGroupId().length() > 0)
                                orgGroupIdValue = Integer.parseInt(studentDetailResponse.getOrgGroupId());
                            if (orgGroupIdValue != 0) {
                                // hostUrl stays empty when the reply has no API host URL. A value
                                // ending in '/' goes through lastCharacterRemoveMethod with '/',
                                // and any other value is used as it is.
                                String hostUrl = "";
                                if(studentDetailResponse.getApihosturl()!=null) {
                                    if(studentDetailResponse.getApihosturl().endsWith("/")) {
                                        hostUrl = common_methods.lastCharacterRemoveMethod(studentDetailResponse.getApihosturl(), '/');
                                    } else {
                                        hostUrl = studentDetailResponse.getApihosturl();
                                    }
                                }
                                // The lookup uses the requested orgGroupId. A found row gets the
                                // new host URL and the current flag. Otherwise a new row is saved
                                // with the reply's group id.
                                Get_Host_URL_Response_Table savedUser = new Select().from(Get_Host_URL_Response_Table.class).where(Get_Host_URL_Response_Table_Table.OrgGroupId.eq(orgGroupId)).querySingle();
                                if (savedUser != null) {
                                    savedUser.setApihosturl(hostUrl);
                                    savedUser.setCurrentUser(true);
                                    savedUser.update();
                                } else {
                                    Get_Host_URL_Response_Table tableResponse = new Get_Host_URL_Response_Table();
                                    tableResponse.setOrgGroupId(studentDetailResponse.getOrgGroupId());
                                    tableResponse.setApihosturl(hostUrl);
                                    tableResponse.setCurrentUser(true);
                                    tableResponse.save();
                                }

                                // Only the selected org group stays marked as the current user
                                new Update<>(Get_Host_URL_Response_Table.class)
                                        .set(Get_Host_URL_Response_Table_Table.IsCurrentUser.eq(false))
                                        .where(Get_Host_URL_Response_Table_Table.IsCurrentUser.is(true))
                                        .and(Get_Host_URL_Response_Table_Table.OrgGroupId.isNot(orgGroupId))
                                        .query();
                                // Runs after the table is updated, so the stored host URL matches
                                // the row now flagged current.
                                Common_Methods.saveHostUrl(mActivity, hostUrl);
                                // The match ignores case, so "only otp" also picks the mobile
                                // screen. getSMSProviderId passes "Both", which pushes
                                // SecondaryRegisterFragment with smsProviderId and isValidForOTP.
                                if(loginWith.equalsIgnoreCase("Only OTP")) {
                                    MobileSecondaryRegisterFragment mobileSecondaryRegisterFragment = new MobileSecondaryRegisterFragment();
                                    mobileSecondaryRegisterFragment.setArguments(orgGroupId, smsProviderId);
                                    mActivity.pushFragmentDontIgnoreCurrent(mobileSecondaryRegisterFragment, 3);
                                } else {
                                    SecondaryRegisterFragment secondaryRegisterFragment = new SecondaryRegisterFragment();
                                    secondaryRegisterFragment.setArguments(orgGroupId, smsProviderId, isValidForOTP, loginWith);
                                    mActivity.pushFragmentDontIgnoreCurrent(secondaryRegisterFragment, 3);
                                }
                            } else {
                                methods.showSnackbar(mActivity.rl_main, "Please enter a valid registration number");
                                methods.isProgressHide();
                            }
                        } else {
                            methods.showSnackbar(mActivity.rl_main, "");
                        }
                    }

                    @Override
                    public void failure( RetrofitError error ) {
                        // Network and HTTP errors hide the progress indicator and are passed to
                        // mActivity.errorType.
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch( Exception e ) {
            e.printStackTrace();

        }
    }
    /**
     * Builds a dialog listing the org groups fetched so far. It reads orgGroupList when opened, so
     * an empty list shows llNoDataFound instead of the RecyclerView.
     */
    private void openOrgGroupListDialogue() {
        final Dialog filterDialog = new Dialog(mActivity);

        LayoutInflater inflater = LayoutInflater.from(mActivity);
        //Inflating the view to dialog
        View dialogView = inflater.inflate(R.layout.dialog_org_grop_list, null);
        //Setting the inflated view as the dialog content
        filterDialog.setContentView(dialogView);
        WindowManager.LayoutParams params = filterDialog.getWindow().getAttributes();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        filterDialog.getWindow().setAttributes(params);

        final AppCompatImageView ivCancel = (AppCompatImageView) dialogView.findViewById(R.id.ivCancel);
        final RecyclerView rvorgGroupList = (RecyclerView) dialogView.findViewById(R.id.rvorgGroupList);
        final LinearLayout llNoDataFound = (LinearLayout) dialogView.findViewById(R.id.llNoDataFound);

        rvorgGroupList.setLayoutManager(new LinearLayoutManager(mActivity));
        if (orgGroupList.size() > 0) {
            rvorgGroupList.setVisibility(View.VISIBLE);
            llNoDataFound.setVisibility(View.GONE);
            // The adapter gets the fragment's own list objects and the dialog, so a row tap can
            // dismiss the dialog.
            DataAdapter dataAdapter = new DataAdapter(orgGroupList,orgGroupNameList,filterDialog);
            rvorgGroupList.setAdapter(dataAdapter);
        } else {
            rvorgGroupList.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }

        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterDialog.dismiss();
            }
        });
        //Displaying the dialog
        filterDialog.show();
    }

    /**
     * Requests the org groups registered for packageName and appends each returned entry to the
     * four parallel lists. A statusCode other than 1, an empty result or a failure hides
     * loginwithmobile instead.
     */
    public void getOrgGroupList(Context context, String packageName) {
        try {
            if (ConnectionUtil.isInternetAvailable(context)) {
                methods.isProgressShow(getLifecycleActivity());
                WebApiClient.getInstance1(context).getWebApi_gson_With_Header().orggroupapiurlget(packageName, "1", "YOUR_API_PASSWORD", new Callback<OrgGroupListResponse>() {
                    @Override
                    public void success(OrgGroupListResponse orgGroupListResponse, Response response) {
                        methods.isProgressHide();
                        if (orgGroupListResponse.statusCode == 1) {
                            if (orgGroupListResponse.orgGroupApiUrlGetLists.size() > 0) {
                                for (int i = 0; i < orgGroupListResponse.orgGroupApiUrlGetLists.size(); i++) {
                                    orgGroupList.add(orgGroupListResponse.orgGroupApiUrlGetLists.get(i).OrgGroupId);
                                    orgGroupNameList.add(orgGroupListResponse.orgGroupApiUrlGetLists.get(i).OrgGroupName);
                                    orgGroupHostUrl.add(orgGroupListResponse.orgGroupApiUrlGetLists.get(i).ApiUrl);
                                    orgGroupSMS.add(orgGroupListResponse.orgGroupApiUrlGetLists.get(i).SMSProviderId);
                                }
                            }
                            else {
                                loginwithmobile.setVisibility(View.GONE);
                            }
                        } else {
                            loginwithmobile.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        loginwithmobile.setVisibility(View.GONE);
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
     * Fetches the SMS provider id for orgGroupId, sets isValidForOTP from it, then calls
     * get_Host_URL with "Both". The host lookup therefore starts only after this reply succeeds;
     * on failure the chain stops and loginwithmobile is hidden.
     */
    public void getSMSProviderId(Context context, String orgGroupId) {
        try {
            if (ConnectionUtil.isInternetAvailable(context)) {
                methods.isProgressShow(getLifecycleActivity());
                WebApiClient.getInstance1(context).getWebApi_gson_With_Header().getSMSProviderId(orgGroupId, new Callback<SMSProviderIdResponse>() {
                    @Override
                    public void success( SMSProviderIdResponse smsProviderIdResponse, Response response ) {
                        methods.isProgressHide();
                        // For example, a reply with statusCode 1 and id "3" makes isValidForOTP
                        // true. A reply with statusCode 0 resets the id to "1" and the flag to
                        // false.
                        if(smsProviderIdResponse.statusCode==1) {
                            smsProviderId = smsProviderIdResponse.SMSProviderId;
                        } else {
                            smsProviderId = "1";
                        }
                        if(smsProviderId.equalsIgnoreCase("1")) {
                            isValidForOTP = false;
                        } else {
                            isValidForOTP = true;
                        }
                        // getLifecycleActivity() serves as the context for the host request's
                        // connectivity check and client lookup.
                        get_Host_URL(getLifecycleActivity(), orgGroupId, "Both");
                    }

                    @Override
                    public void failure( RetrofitError error ) {
                        methods.isProgressHide();
                        loginwithmobile.setVisibility(View.GONE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch( Exception e ) {
            e.printStackTrace();

        }
    }

    /**
     * Starts true, matching the live base URL set in onViewCreated. Submits and row taps read it
     * to pick the base URL.
     */
    private boolean isSwitchOn = true;
    /**
     * Shows one row per org group with its id and name. Tapping Continue dismisses the dialog,
     * sets the OTP flag and provider id from orgGroupSMS, and resets the host and base URL as
     * submit does. It then starts getSMSProviderId for that row's group id.
     */
    class DataAdapter extends RecyclerView.Adapter<DataAdapter.ViewHolder> {
        Dialog dialog;
        ArrayList<String> dataList, dataNameList;
        /**
         * Keeps references to the fragment's lists. getItemCount follows dataList, and rows also
         * index the outer orgGroupSMS, which is filled in the same order.
         */
        public DataAdapter(ArrayList<String> orgGroupList, ArrayList<String> orgGroupNameList,Dialog dialog) {
            this.dialog = dialog;
            dataList = orgGroupList;
            dataNameList = orgGroupNameList;
        }

        @NonNull
        @Override
        public DataAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new DataAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_orggroup_list, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull DataAdapter.ViewHolder holder, int position) {
            holder.txtRegistration.setText(dataList.get(position));
            holder.txtSchoolName.setText(dataNameList.get(position));
            // The listener captures the position given to this bind. For example, tapping Continue
            // on row 2 uses orgGroupSMS.get(2) and dataList.get(2). The values set here are
            // replaced by getSMSProviderId when its reply succeeds.
            holder.txtContinue.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    if(orgGroupSMS.get(position).equalsIgnoreCase("1")) {
                        isValidForOTP = false;
                    } else {
                        isValidForOTP = true;
                    }
                    Common_Methods.saveHostUrl(mActivity, "http://staging.school-portal.example");
                    if(isSwitchOn) {
                        WebApiClient.BASE_URL = "http://school-portal.example";
                    } else {
                        WebApiClient.BASE_URL = "http://local-server.example/";
                    }
                    smsProviderId = orgGroupSMS.get(position);
                    getSMSProviderId(getLifecycleActivity(), dataList.get(position));
                }
            });
        }

        @Override
        public int getItemCount() { return dataList.size(); }

        /**
         * ButterKnife.bind fills the three text views from the row layout through
         * MainRegisterFragment$DataAdapter$ViewHolder_ViewBinding.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtRegistration)
            AppCompatTextView txtRegistration;
            @BindView(R.id.txtContinue)
            AppCompatTextView txtContinue;
            @BindView(R.id.txtSchoolName)
            AppCompatTextView txtSchoolName;

            ViewHolder( View itemView ) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
