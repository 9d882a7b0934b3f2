/*
 * Walks the user through dependent choices. Organisations load once the view exists, using the
 * group given to setArguments. Picking an organisation loads its batches. A ten-character number
 * together with a real batch loads the users registered with that number. Rebuilding a spinner
 * resets its own selection field to a placeholder text or an empty string. The login button checks
 * the choices in order, asks the server to send an OTP, and hands the same ids on to
 * MobileOTPFragment. Each request shows a progress dialog, hides it in both callbacks, and passes
 * failures to the activity's errorType.
 */
package com.bravonia.vedantapp.Fragments.Login;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.SpinnerCustomized;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Batch_List_Response;
import com.bravonia.vedantapp.response.Get_Organization_List_Response_Table;
import com.bravonia.vedantapp.response.GetUserDetailResponse;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.ValidateMobileNumberResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Log-in with a mobile number: pick the organisation and batch, enter the mobile number, pick the
 * user registered with that number, and have an OTP sent; MobileOTPFragment verifies it.
 */
public class MobileSecondaryRegisterFragment extends BaseFragment {

    /**
     * Used only after ButterKnife.bind in onViewCreated; nothing else in this class assigns these
     * views.
     */
    Button btn_login;
    SpinnerCustomized sp_org;
    SpinnerCustomized sp_student;
    SpinnerCustomized sp_batch;
    EditText edt_login;
    RelativeLayout rlTop;
    ImageView tvBack;

    /**
     * Sent with the organisation, user-detail and OTP requests; it stays empty unless setArguments
     * ran first.
     */
    private String OrgGroupId_value = "";
    private String SMSProviderId = "";
    /**
     * Holds a real organisation id, the select_organization placeholder text, or "" before the
     * first spinner build, so checks reject both the empty and the placeholder value.
     */
    String select_organization_id = "";
    String select_batch_id = "";
    /**
     * Batch title passed on to MobileOTPFragment; cleared each time the batch spinner is rebuilt.
     */
    String sp_selected_batch = "";
    /**
     * Empty until a user from the server's list is picked; the login button refuses while it is
     * empty.
     */
    String select_user_id = "";

    public MobileSecondaryRegisterFragment() {
        // Required empty public constructor
    }

    /**
     * Must be called before the view is created: the organisation list is asked for this group.
     */
    public void setArguments(String orgGroupId, String SMSProviderId) {
        // This overload takes strings and leaves the Bundle-based fragment arguments untouched, so
        // the values live only in this instance's fields.
        this.OrgGroupId_value = orgGroupId;
        this.SMSProviderId = SMSProviderId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mobile_secondary_register_layout, container, false);
    }

    /**
     * The top bar with the back arrow shows only when a stored login user has a non-empty id;
     * otherwise it is INVISIBLE and still keeps its space.
     */
    void setTitle() {
        mActivity.hideTitleBar(true);
        Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);
        if (login_response_table != null && login_response_table.getUserId().length() > 0) {
            rlTop.setVisibility(View.VISIBLE);
        } else {
            rlTop.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before setTitle and the listeners, because they all use the bound
        // views.
        ButterKnife.bind(this, view);
        setTitle();
        mActivity.drawerdisable(true);

        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.onBackPressed();
            }
        });

        // Spinners start with one placeholder row and a null list, so their listeners ignore every
        // position and nothing counts as chosen until real data arrives.
        getOrg_Selected(placeholder(getString(R.string.select_organization)), null);
        getBatch_Selected(placeholder(getString(R.string.select_batch)), null);
        getStudent_Selected(placeholder("Select Student"), null);

        // A full mobile number asks for the users registered with it in the chosen batch.
        edt_login.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit first drops the user list and selection, so a user picked for an old
                // number can't be sent with a new one. Typing the tenth character triggers a
                // lookup, while an eleventh does not.
                getStudent_Selected(placeholder("Select Student"), null);
                if (s.toString().trim().length() == 10 && isOrgAndBatchSelected()) {
                    mActivity.hideKeyboard();
                    getUserDetails(s.toString().trim());
                }
            }
        });

        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in the order organisation, batch, number, user, and the first one
                // that fails shows its message. For example, with an organisation and batch chosen
                // but a nine-character number, only the mobile-number message appears.
                String mobileNumber = edt_login.getText().toString().trim();
                if (select_organization_id.length() == 0 || select_organization_id.equals(getString(R.string.select_organization))) {
                    methods.showSnackbar(mActivity.rl_main, "Please select organization ");
                } else if (select_batch_id.length() == 0 || select_batch_id.equals(getString(R.string.select_batch))) {
                    methods.showSnackbar(mActivity.rl_main, "Please select batch");
                } else if (mobileNumber.length() != 10) {
                    methods.showSnackbar(mActivity.rl_main, "Please enter a valid mobile number");
                } else if (select_user_id.length() == 0) {
                    methods.showSnackbar(mActivity.rl_main, "Please select student");
                } else {
                    validateMobileNumberAndGetOtp(mobileNumber);
                }
            }
        });

        // Requested after the placeholder adapters exist, so a successful reply replaces them.
        get_Org_list(mActivity, OrgGroupId_value);
    }

    /**
     * One-item list used as spinner content before data loads or after a reset.
     */
    private ArrayList<String> placeholder(String text) {
        ArrayList<String> list = new ArrayList<>();
        list.add(text);
        return list;
    }

    /**
     * Both ids must be non-empty and differ from their placeholder texts.
     */
    private boolean isOrgAndBatchSelected() {
        return select_organization_id.length() > 0 && !select_organization_id.equals(getString(R.string.select_organization))
                && select_batch_id.length() > 0 && !select_batch_id.equals(getString(R.string.select_batch));
    }

    /**
     * Resets the id to the placeholder before the new adapter goes in. Picking any position from a
     * real list sets the id and loads that organisation's batches.
     */
    private void getOrg_Selected(final ArrayList<String> names, final List<Get_Organization_List_Response_Table> orgList) {
        select_organization_id = getString(R.string.select_organization);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, R.layout.spinner_dropdown_item_profile, names);
        adapter.setDropDownViewResource(R.layout.spinner_rows);
        sp_org.setAdapter(adapter);
        sp_org.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The placeholder adapter has one row while the list is null, so the list and the
                // index are both checked before use.
                if (orgList != null && position < orgList.size()) {
                    select_organization_id = orgList.get(position).getId();
                    get_Bach_list(mActivity, select_organization_id);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Resets both the batch id and its title, so a batch from an earlier organisation isn't kept.
     */
    private void getBatch_Selected(final ArrayList<String> names, final List<Batch_List_Response> batchList) {
        select_batch_id = getString(R.string.select_batch);
        sp_selected_batch = "";
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, R.layout.spinner_dropdown_item_profile, names);
        adapter.setDropDownViewResource(R.layout.spinner_rows);
        sp_batch.setAdapter(adapter);
        sp_batch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A new batch clears the user list; if the number already has ten characters,
                // users are looked up again for this batch.
                if (batchList != null && position < batchList.size()) {
                    select_batch_id = batchList.get(position).getId();
                    sp_selected_batch = batchList.get(position).getTitle();
                    String mobileNumber = edt_login.getText().toString().trim();
                    getStudent_Selected(placeholder("Select Student"), null);
                    if (mobileNumber.length() == 10)
                        getUserDetails(mobileNumber);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Spinner rows show each user's Username; the chosen position's UserId becomes select_user_id.
     */
    private void getStudent_Selected(final ArrayList<String> names, final List<GetUserDetailResponse.UserDetailsForLogInList> userList) {
        select_user_id = "";
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, R.layout.spinner_dropdown_item_profile, names);
        adapter.setDropDownViewResource(R.layout.spinner_rows);
        sp_student.setAdapter(adapter);
        sp_student.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (userList != null && position < userList.size()) {
                    select_user_id = userList.get(position).UserId;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Offline, it only shows a snackbar and returns before any progress dialog appears.
     */
    public void get_Org_list(Context mContext, String orgGroupId_value) {
        if (!ConnectionUtil.isInternetAvailable(mContext)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance2(mContext).getWebApi_gson().get_Org_list(orgGroupId_value, new Callback<List<Get_Organization_List_Response_Table>>() {
            @Override
            public void success(List<Get_Organization_List_Response_Table> orgList, Response response) {
                methods.isProgressHide();
                // Progress is hidden before this check so the dialog doesn't stay up once the
                // fragment has left; after detaching, getString and the views can't be relied on.
                if (!isAdded())
                    return;
                // A null or empty reply leaves the placeholder spinner as it was.
                if (orgList != null && orgList.size() > 0) {
                    ArrayList<String> names = new ArrayList<>();
                    for (int i = 0; i < orgList.size(); i++)
                        names.add(orgList.get(i).getDisplayTitle());
                    // Names are built in list order, so a spinner position maps straight to the
                    // same index in orgList.
                    getOrg_Selected(names, orgList);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }

    /**
     * Same pattern as the organisation list, keyed by the chosen organisation id.
     */
    public void get_Bach_list(Context mContext, String organization_id) {
        if (!ConnectionUtil.isInternetAvailable(mContext)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance2(mContext).getWebApi_gson().get_Batch_list(organization_id, new Callback<List<Batch_List_Response>>() {
            @Override
            public void success(List<Batch_List_Response> batchList, Response response) {
                methods.isProgressHide();
                if (!isAdded())
                    return;
                if (batchList != null && batchList.size() > 0) {
                    ArrayList<String> names = new ArrayList<>();
                    for (int i = 0; i < batchList.size(); i++)
                        names.add(batchList.get(i).getTitle());
                    // The rebuild sets select_batch_id back to the placeholder, so the batch list
                    // must be picked from again.
                    getBatch_Selected(names, batchList);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }

    /**
     * Lists the users registered with this mobile number in the chosen organisation and batch.
     */
    void getUserDetails(String mobileNumber) {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        methods.isProgressShow(mActivity);
        // Sends the number, group, batch and organisation ids through the client variant that adds
        // headers.
        WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().getuserdetailsforlogingetapi(mobileNumber, OrgGroupId_value,
                select_batch_id, select_organization_id, "YOUR_API_PASSWORD", new Callback<GetUserDetailResponse>() {
                    @Override
                    public void success(GetUserDetailResponse userDetailResponse, Response response) {
                        methods.isProgressHide();
                        // Only statusCode 1 with a non-empty list fills the spinner. Any other
                        // non-null reply shows the server's message and keeps the placeholder set
                        // by the caller. A null reply shows nothing.
                        if (userDetailResponse != null && userDetailResponse.statusCode == 1
                                && userDetailResponse.userDetailsForLogInLists != null && userDetailResponse.userDetailsForLogInLists.size() > 0) {
                            ArrayList<String> names = new ArrayList<>();
                            for (int i = 0; i < userDetailResponse.userDetailsForLogInLists.size(); i++)
                                names.add(userDetailResponse.userDetailsForLogInLists.get(i).Username);
                            getStudent_Selected(names, userDetailResponse.userDetailsForLogInLists);
                        } else if (userDetailResponse != null) {
                            methods.showSnackbar(mActivity.rl_main, userDetailResponse.message);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
    }

    /**
     * Has the server send the OTP, then opens MobileOTPFragment with the same context; that
     * screen sends the same request again for a resend.
     */
    void validateMobileNumberAndGetOtp(final String mobileNumber) {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        methods.isProgressShow(mActivity);
        // Sends the chosen user, organisation, number, group, batch and SMS provider in one
        // request.
        WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().verifymobilenumberforotp(select_user_id, select_organization_id,
                mobileNumber, OrgGroupId_value, select_batch_id, "YOUR_API_PASSWORD", SMSProviderId, new Callback<ValidateMobileNumberResponse>() {
                    @Override
                    public void success(ValidateMobileNumberResponse validateMobileNumberResponse, Response response) {
                        methods.isProgressHide();
                        // Only statusCode 1 moves on to the OTP screen; any other code shows the
                        // server's message and stays here.
                        if (validateMobileNumberResponse.statusCode == 1) {
                            MobileOTPFragment mobileOTPFragment = new MobileOTPFragment();
                            // Argument order matters: user id, group id, number, batch title,
                            // batch id, organisation id, SMS provider.
                            mobileOTPFragment.setArguments(select_user_id, OrgGroupId_value, mobileNumber, sp_selected_batch,
                                    select_batch_id, select_organization_id, SMSProviderId);
                            mActivity.pushFragmentDontIgnoreCurrent(mobileOTPFragment, 3);
                        } else {
                            methods.showSnackbar(mActivity.rl_main, validateMobileNumberResponse.message);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
    }
}
