/*
 * Shows the logged-in student's profile screen. When the view is created, it reads the user's
 * cached dashboard menu ids to decide which cards and buttons are visible, then starts two network
 * loads. The first load fetches the basic profile and replaces the locally stored
 * UserProfileResponse_Table row. It then fills the text views and photo from that local row, so
 * cached data still appears when the request fails or the device is offline. The second load
 * fetches grouped extra details and rewrites the StudentMoreProfileListTable and
 * StudentMoreProfileDetailTable rows on a background thread without touching any view. Taps on the
 * cards open list or detail fragments.
 */
package com.bravonia.vedantapp.Fragments.Login;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.Constants;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.DashBoardResponse_Table;
import com.bravonia.vedantapp.response.DashBoardResponse_Table_Table;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.UserProfileResponse_Table;
import com.bravonia.vedantapp.response.UserProfileResponse_Table_Table;
import com.bravonia.vedantapp.response.studentprofile.StudentMoreProfileDetailTable;
import com.bravonia.vedantapp.response.studentprofile.StudentMoreProfileDetailTable_Table;
import com.bravonia.vedantapp.response.studentprofile.StudentMoreProfileListTable;
import com.bravonia.vedantapp.response.studentprofile.StudentMoreProfileListTable_Table;
import com.bravonia.vedantapp.response.studentprofile.StudentMoreProfileResponse;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MyProfileFragment_Student extends BaseFragment implements View.OnClickListener {
    /**
     * Logged-in user captured in initComponent. getJsonCall and the background save in
     * getStudentMoreDetail read its ids, so it must be set before either of them runs.
     */
    Login_Response_Table userBean;

    /**
     * The views below are injected by ButterKnife.bind in onCreateView. Each one is null until
     * that call has run.
     */
    @BindView(R.id.cardMoreInfo)
    CardView cardMoreInfo;
    @BindView(R.id.llPermissionBase)
    LinearLayout llPermissionBase;
    @BindView(R.id.acbMoreStudentInfo)
    AppCompatButton acbMoreStudentInfo;
    @BindView(R.id.iv_profile)
    CircleImageView iv_profile;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_class_name_value)
    TextView tv_class_name_value;
    @BindView(R.id.tv_academic_value)
    TextView tv_academic_value;
    @BindView(R.id.tv_dob_value)
    TextView tv_dob_value;
    @BindView(R.id.tv_blood_grp_value)
    TextView tv_blood_grp_value;
    @BindView(R.id.tv_gender_value)
    TextView tv_gender_value;
    @BindView(R.id.tv_address_value)
    TextView tv_address_value;
    @BindView(R.id.tv_email_value)
    TextView tv_email_value;
    @BindView(R.id.tv_class_value)
    TextView tv_class_value;
    @BindView(R.id.tv_roll_no_value)
    TextView tv_roll_no_value;

    @BindView(R.id.tvCity)
    TextView tvCity;
    @BindView(R.id.tvState)
    TextView tvState;
    @BindView(R.id.tvCountry)
    TextView tvCountry;
    @BindView(R.id.tvPinCode)
    TextView tvPinCode;
    @BindView(R.id.tv_org_title)
    TextView tv_org_title;

    @BindView(R.id.tv_contact_value)
    TextView tv_contact_value;
    @BindView(R.id.btn_change_password)
    Button btn_change_password;
    @BindView(R.id.cardMoreInformation)
    CardView cardMoreInformation;
    @BindView(R.id.cardpersonalinfo)
    CardView cardpersonalinfo;
    @BindView(R.id.cardContactInfo)
    CardView cardContactInfo;
    @BindView(R.id.cardContactDetails)
    CardView cardContactDetails;
    @BindView(R.id.cardFamilyDetails)
    CardView cardFamilyDetails;
    @BindView(R.id.cardAdmissionDetails)
    CardView cardAdmissionDetails;
    @BindView(R.id.cardOtherDetails)
    CardView cardOtherDetails;
    @BindView(R.id.cardClassTeacherInformation)
    CardView cardClassTeacherInformation;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_profile_student, container, false);
        // Binding here, before onViewCreated calls initComponent, makes every @BindView field
        // usable by the time visibilities and listeners are set.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All setup and both network loads start here, once per view creation, so recreating the
        // view repeats the requests.
        initComponent();
    }

    /**
     * Sets this screen's title on the hosting activity. It is called both on first setup and
     * whenever the fragment is shown again.
     */
    public void setHeader(){
        mActivity.setTitle("My Profile", 1);
    }

    /**
     * Decides section visibility from the user's dashboard ids, stores the user, starts both
     * loads, and wires the click listeners. userBean is assigned before getStudentMoreDetail
     * because getJsonCall dereferences it right away.
     */
    public void initComponent() {
        setHeader();
        boolean isCurrentClass = false;
        boolean isMoreInfo = false;
        // Only dashboard rows saved for the current user id are considered. If there are none,
        // both flags stay false and every optional section is hidden.
        List<DashBoardResponse_Table> list = new Select().from(DashBoardResponse_Table.class).where(DashBoardResponse_Table_Table.Current_UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).queryList();

        // The dashboard menu ids granted to the user decide which sections are shown
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId().equalsIgnoreCase(Constants.PROFILE_SHOW_MORE_INFO)) {
                isCurrentClass = true;
                break;
            }
        }
        // A separate scan looks for the literal id "216". That flag controls only the
        // change-password button, while the PROFILE_SHOW_MORE_INFO flag above controls the
        // more-info and admission cards.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId().equalsIgnoreCase("216")) {
                isMoreInfo = true;
                break;
            }
        }
        if (isMoreInfo){
            btn_change_password.setVisibility(View.VISIBLE);
        }else {
            btn_change_password.setVisibility(View.GONE);
        }
        // acbMoreStudentInfo and llPermissionBase are set to GONE in both branches. Only
        // cardMoreInfo and cardAdmissionDetails actually depend on the flag.
        if (isCurrentClass){
            cardMoreInfo.setVisibility(View.VISIBLE);
            acbMoreStudentInfo.setVisibility(View.GONE);
            llPermissionBase.setVisibility(View.GONE);
            cardAdmissionDetails.setVisibility(View.VISIBLE);
        }
        else{
            cardMoreInfo.setVisibility(View.GONE);
            llPermissionBase.setVisibility(View.GONE);
            cardAdmissionDetails.setVisibility(View.GONE);
            acbMoreStudentInfo.setVisibility(View.GONE);
        }
        // The assignment has to stay above getStudentMoreDetail, whose request body is built from
        // this object's ids.
        userBean = Common_Methods.getLoginUser(mActivity);

        btn_change_password.setOnClickListener(this);
        acbMoreStudentInfo.setOnClickListener(this);
        // getStudentProfile fills the views itself once its request ends. getStudentMoreDetail
        // only writes to the database and never updates this screen.
        getStudentProfile();
        getStudentMoreDetail();

        // Listeners are attached even to cards hidden above. A GONE view receives no taps, so
        // hidden sections cannot be opened.
        cardMoreInformation.setOnClickListener(this);
        cardAdmissionDetails.setOnClickListener(this);
        cardContactDetails.setOnClickListener(this);
        cardMoreInfo.setOnClickListener(this);
        cardContactInfo.setOnClickListener(this);
        cardpersonalinfo.setOnClickListener(this);
        cardFamilyDetails.setOnClickListener(this);
        cardOtherDetails.setOnClickListener(this);
        cardClassTeacherInformation.setOnClickListener(this);
    }

    /**
     * Fetches the basic profile and caches it, then always ends by calling setUserData, whether
     * the call succeeds, fails, the device is offline, or an exception is thrown. The screen
     * therefore falls back to whatever row is already stored.
     */
    void getStudentProfile() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                HashMap<String, String> map = new HashMap<>();
                // The request is keyed by the user's source id and batch, not by the user id used
                // for local storage.
                map.put("UserSourceId", loginUser.getUserSourceId());
                map.put("BatchId", loginUser.getBatchId());

                // The progress indicator is shown only on the online path, and each callback hides
                // it before doing anything else.
                methods.isProgressShow(getLifecycleActivity());

                WebApiClient.getInstance(mActivity).getWebApi_gson_object().get_Login_Profilev2(map, new Callback<UserProfileResponse_Table>() {
                    @Override
                    public void success(UserProfileResponse_Table userProfileResponse, Response response) {
                        methods.isProgressHide();

                        try {
                            // Any earlier row whose UserId equals the id in the response is
                            // deleted, so re-fetching does not leave duplicates for that id.
                            new Delete()
                                    .from(UserProfileResponse_Table.class)
                                    .where(UserProfileResponse_Table_Table.UserId.eq(userProfileResponse.getUserId()))
                                    .query();

                            // A fresh row is built field by field from the response instead of
                            // saving the response object directly. Its key comes from the
                            // logged-in user.
                            UserProfileResponse_Table dT = new UserProfileResponse_Table();

                            dT.setPresentAddress(userProfileResponse.getPresentAddress());
                            dT.setParentEmail(userProfileResponse.getParentEmail());
                            dT.setRollNo(userProfileResponse.getRollNo());
                            dT.setCode(userProfileResponse.getCode());
                            dT.setClassDiv(userProfileResponse.getClassDiv());
                            dT.setParentContactNo(userProfileResponse.getParentContactNo());
                            dT.setDateOfBirth(userProfileResponse.getDateOfBirth());
                            dT.setStudentPhoto(userProfileResponse.getStudentPhoto());
                            dT.setBloodGroup(userProfileResponse.getBloodGroup());
                            dT.setDivisionId(userProfileResponse.getDivisionId());
                            dT.setClassId(userProfileResponse.getClassId());
                            dT.setDepartmentId(userProfileResponse.getDepartmentId());
                            dT.setSUId(userProfileResponse.getSUId());
                            // A null image becomes an empty string, so the stored row never holds
                            // null in this column.
                            if (userProfileResponse.getImage() != null)
                                dT.setImage(userProfileResponse.getImage());
                            else
                                dT.setImage("");
                            dT.setGender(userProfileResponse.getGender());
                            dT.setFirstName(userProfileResponse.getFirstName());
                            dT.setBatchName(userProfileResponse.getBatchName());

                            // The local key is the logged-in user's id, which is the same key
                            // setUserData queries by. Saving under the response's id would leave
                            // the row unreadable by this screen.
                            dT.setUserId(Common_Methods.getLoginUser(mActivity).getUserId());
                            dT.setOrgTitle(userProfileResponse.getOrgTitle());
                            dT.setCity(userProfileResponse.getCity());
                            dT.setState(userProfileResponse.getState());
                            dT.setCountry(userProfileResponse.getCountry());
                            dT.setPinCode(userProfileResponse.getPinCode());

                            // If anything in the block throws, the error is only logged and
                            // setUserData still shows any previously cached row.
                            dT.save();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        setUserData();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Errors are passed to the activity's handler. The view is still filled
                        // from cache so the screen is not left blank.
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        setUserData();
                    }
                });
            } else {
                // No request is made when offline. Only the snackbar is shown, and the screen is
                // filled from the local table.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                setUserData();
            }

        } catch (Exception e) {
            e.printStackTrace();
            setUserData();
        }
    }

    /**
     * Reads the single cached profile row for the logged-in user and copies its fields into the
     * views. If no row exists, every view keeps its layout default.
     */
    public void setUserData() {
        UserProfileResponse_Table dataTable = new Select()
                .from(UserProfileResponse_Table.class)
                .where(UserProfileResponse_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .querySingle();

        if (dataTable != null) {
            tv_user_name.setText(checkForNull(dataTable.getFirstName()));
            // The code is prefixed with a fixed label. A missing code therefore shows as the label
            // followed by nothing.
            tv_class_name_value.setText("ID NO : " + checkForNull(dataTable.getCode()));
            tv_academic_value.setText(checkForNull(dataTable.getBatchName()));
            tv_dob_value.setText(checkForNull(dataTable.getDateOfBirth()));
            tv_blood_grp_value.setText(checkForNull(dataTable.getBloodGroup()));
            tv_gender_value.setText(checkForNull(dataTable.getGender()));
            tv_address_value.setText(checkForNull(dataTable.getPresentAddress()));
            tv_email_value.setText(checkForNull(dataTable.getParentEmail()));
            tv_class_value.setText(checkForNull(dataTable.getClassDiv()));
            tv_roll_no_value.setText(checkForNull(dataTable.getRollNo()));

            tv_org_title.setText(checkForNull(dataTable.getOrgTitle()));
            tvCity.setText(checkForNull(dataTable.getCity()));
            tvState.setText(checkForNull(dataTable.getState()));
            tvCountry.setText(checkForNull(dataTable.getCountry()));
            tvPinCode.setText(checkForNull(dataTable.getPinCode()));
            try {
                // The photo is stored as a string and decoded by the shared helper. When the
                // string is null or empty, the image view is not touched at all.
                String imageStr = dataTable.getStudentPhoto();
                if (imageStr != null && imageStr.toString().length() > 0) {
                    Bitmap b = common_methods.StringToBitMap(imageStr);
                    if (b != null) {
                        // A decoded bitmap is applied only on API level JELLY_BEAN or higher. On
                        // older devices the image stays as it was.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                            iv_profile.setImageBitmap(b);
                    } else {
                        // A decode that returns null falls back to the bundled default drawable.
                        iv_profile.setImageResource(R.drawable.ic_student_boy);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Set after the photo's try block, so a failure while decoding the image does not stop
            // the contact number from showing.
            tv_contact_value.setText(checkForNull(dataTable.getParentContactNo()));
        }
    }


    /**
     * Maps null or empty input to an empty string and returns any other value unchanged. For
     * example, null gives "", and "B+" gives "B+". This keeps setText from ever receiving null.
     */
    String checkForNull(String str) {
        if (str != null && str.length() > 0) {
            return str;
        } else
            return "";
    }

    @Override
    public void onClick(View v) {
        try {
            // Each card opens a fragment through the activity using the same second argument, 3.
            // Detail cards pass a section title and a number to MoreStudentInfoDetailFragment.
            switch (v.getId()) {
                case R.id.btn_change_password: {
                    mActivity.pushFragmentDontIgnoreCurrent(new ChangePasswordFragment(), 3);
                    break;
                }
                case R.id.cardMoreInfo: {
                    mActivity.pushFragmentDontIgnoreCurrent(new MoreStudentInfoListFragment(), 3);
                    break;
                }
                // cardContactInfo and cardContactDetails open identical detail screens with the
                // same title and number.
                case R.id.cardContactInfo: {

                    MoreStudentInfoDetailFragment fragment = new MoreStudentInfoDetailFragment();
                    fragment.setArguments("Communication", 173);
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                    break;
                }
                case R.id.cardMoreInformation: {
                    mActivity.pushFragmentDontIgnoreCurrent(new MoreStudentInfoListFragment(), 3);
                    break;
                }
                case R.id.cardpersonalinfo: {
                    MoreStudentInfoDetailFragment fragment = new MoreStudentInfoDetailFragment();
                    fragment.setArguments("Demographic Details", 173);
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                    break;
                }
                // This card reuses the "Demographic Details" title but passes 172 instead of the
                // 173 used by cardpersonalinfo.
                case R.id.cardOtherDetails: {

                    MoreStudentInfoDetailFragment fragment2 = new MoreStudentInfoDetailFragment();
                    fragment2.setArguments("Demographic Details", 172);
                    mActivity.pushFragmentDontIgnoreCurrent(fragment2, 3);
                    break;
                }
                case R.id.cardContactDetails: {
                    MoreStudentInfoDetailFragment fragment = new MoreStudentInfoDetailFragment();
                    fragment.setArguments("Communication", 173);
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                    break;
                }
                case R.id.cardFamilyDetails: {
                    MoreStudentInfoDetailFragment fragment = new MoreStudentInfoDetailFragment();
                    fragment.setArguments("Family Information", 176);
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                    break;
                }
                case R.id.cardAdmissionDetails: {
                    MoreStudentInfoDetailFragment fragment = new MoreStudentInfoDetailFragment();
                    fragment.setArguments("Admission Details", 166);
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                    break;
                }
                case R.id.cardClassTeacherInformation: {
                    MoreStudentInfoDetailFragment fragment = new MoreStudentInfoDetailFragment();
                    fragment.setArguments("Class Teacher Details", 165);
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The title is restored only when the fragment becomes visible, not when it is being
        // hidden.
        if (!hidden) {
            setHeader();
        }
    }

    /**
     * Posts the request body from getJsonCall and parses the JSON reply with Gson into
     * StudentMoreProfileResponse. The database rewrite runs in an AsyncTask off the main thread.
     * The offline path only shows a snackbar.
     */
    public void getStudentMoreDetail() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            WebApiClient.getInstance(mActivity).getWebApi_Header().getStudentInfo(getJsonCall(), new Callback<JsonObject>() {
                @Override
                public void success(JsonObject responseData, Response response) {
                    Gson gson = new Gson();

                    // The raw JsonObject is re-serialised and parsed into the response class on
                    // the main thread. Only the database writes move to the background.
                    StudentMoreProfileResponse stuRes = gson.fromJson(responseData.toString(), StudentMoreProfileResponse.class);

                    AsyncTask<Void, Void, Void> asyncTask = new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected void onPreExecute() {
                            super.onPreExecute();
                        }

                        @Override
                        protected Void doInBackground(Void... params) {
                            // The user's list rows are deleted before statusCode is checked. A
                            // reply with any status other than 1 therefore leaves this user with
                            // no list rows.
                            new Delete().from(StudentMoreProfileListTable.class).where(StudentMoreProfileListTable_Table.userId.eq(userBean.getUserId())).query();
                            // Rows are written only when statusCode is 1 and the configuration
                            // list is non-empty.
                            if (stuRes.statusCode == 1) {
                                if (stuRes.configurationList.size() > 0) {
                                    for (int i = 0; i < stuRes.configurationList.size(); i++) {
                                        StudentMoreProfileListTable listTable = new StudentMoreProfileListTable();
                                        listTable.setDisplayTitle(stuRes.configurationList.get(i).displayTitle);
                                        listTable.setUserId(userBean.getUserId());
                                        listTable.save();
                                        // The old detail rows for this title and user are cleared
                                        // before the new ones are saved. This happens per title,
                                        // so titles missing from the reply keep their detail rows.
                                        new Delete().from(StudentMoreProfileDetailTable.class).where(StudentMoreProfileDetailTable_Table.displayTitleId.eq(listTable.getDisplayTitle())).and(StudentMoreProfileDetailTable_Table.userId.eq(userBean.getUserId())).query();
                                        for (int j = 0; j < stuRes.configurationList.get(i).studentProfileDetailsList.size(); j++) {
                                            StudentMoreProfileDetailTable detailTable = new StudentMoreProfileDetailTable();
                                            // Each detail row copies its parent list row's idVal
                                            // after that row's save and links to it by display
                                            // title and user id.
                                            detailTable.setIdVal(listTable.getIdVal());
                                            detailTable.setDisplayTitleId(listTable.getDisplayTitle());
                                            detailTable.setUserId(userBean.getUserId());

                                            detailTable.setDisplayTitle(stuRes.configurationList.get(i).studentProfileDetailsList.get(j).displayTitle);
                                            detailTable.setDisplayValue(stuRes.configurationList.get(i).studentProfileDetailsList.get(j).displayValue);
                                            detailTable.save();
                                        }
                                    }
                                }
                            }
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void aVoid) {
                            super.onPostExecute(aVoid);
                        }
                    };
                    // execute runs the task once. The rewrite finishes after success returns, so
                    // reads made right after the callback may still see the old rows.
                    asyncTask.execute();
                }

                @Override
                public void failure(RetrofitError error) {
                    // Failures are only passed to the activity's error handler, and the local
                    // tables are left unchanged.
                    mActivity.errorType(error);
                }
            });
        } else {
            // Offline, the cached extra-detail rows are kept as they are.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

    }

    /**
     * Builds the request body for getStudentInfo from the stored user's batch, organisation group,
     * organisation, source and user ids. StudentId is taken from the user's source id.
     */
    JsonObject getJsonCall() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("BatchId", userBean.getBatchId());
        jsonObject.addProperty("OrgGroupId", userBean.getOrgGroupId());
        jsonObject.addProperty("OrgId", userBean.getOrgId());
        jsonObject.addProperty("StudentId", userBean.getUserSourceId());
        jsonObject.addProperty("TokenKey", "YOUR_TOKEN_KEY");

        jsonObject.addProperty("UserId", userBean.getUserId());
        return jsonObject;
    }

}
