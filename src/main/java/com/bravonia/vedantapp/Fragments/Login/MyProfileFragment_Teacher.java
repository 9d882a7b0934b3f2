/*
 * Shows the logged-in teacher's profile, preferring a fresh copy from the web API and falling back
 * to the copy stored in the local DBFlow table. onCreateView inflates the layout and binds the
 * annotated views. onViewCreated sets the title and decides from the stored dashboard rows whether
 * the change-password button is shown, and onActivityCreated then starts the profile request. A
 * successful response replaces the stored TeacherProfile row, and every path (success, failure,
 * offline or exception) ends in setUserData, which reads the table for the login user's id and
 * writes the views. The button opens ChangePasswordFragment, and the title is set again whenever
 * the fragment is shown.
 */
package com.bravonia.vedantapp.Fragments.Login;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.DashBoardResponse_Table;
import com.bravonia.vedantapp.response.DashBoardResponse_Table_Table;
import com.bravonia.vedantapp.response.TeacherProfile;
import com.bravonia.vedantapp.response.TeacherProfile_Table;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MyProfileFragment_Teacher extends BaseFragment implements View.OnClickListener {

    /**
     * These fields are assigned through their R.id by ButterKnife.bind in onCreateView, so they
     * are null before that call. They stay package-visible because the binding class writes them
     * directly.
     */
    @BindView(R.id.tv_dept_value)
    TextView tv_dept_value;
    @BindView(R.id.tv_designation_value)
    TextView tv_designation_value;
    @BindView(R.id.tv_gender_value)
    TextView tv_gender_value;
    @BindView(R.id.tv_dob_value)
    TextView tv_dob_value;
    @BindView(R.id.tv_address_value)
    TextView tv_address_value;
    @BindView(R.id.tv_email_value)
    TextView tv_email_value;
    @BindView(R.id.tv_contact_value)
    TextView tv_contact_value;
    @BindView(R.id.btn_change_password)
    Button btn_change_password;

    @BindView(R.id.iv_profile)
    CircleImageView iv_profile;

    @BindView(R.id.tv_user_name)
    TextView tv_user_name;

    @BindView(R.id.tv_org_title)
    TextView tv_org_title;
    @BindView(R.id.tv_code_name)
    TextView tv_code_name;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_profile_teacher, container, false);
        // Binding here, before the view is returned, makes the fields usable in onViewCreated and
        // in every later callback.
        ButterKnife.bind(MyProfileFragment_Teacher.this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initComponent();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so the views that setUserData writes are already bound when
        // the request finishes.
        getTeacherProfile();
    }

    public void setHeader(){
        mActivity.setTitle("My Profile", 1);

    }

    public void initComponent(){
        setHeader();

        // Reads only the dashboard rows stored for the logged-in user's id. An empty list leaves
        // check false and hides the button.
        List<DashBoardResponse_Table> desh_list=new Select().from(DashBoardResponse_Table.class)
                .where(DashBoardResponse_Table_Table.Current_UserId.eq(common_methods.getLoginUser(mActivity).getUserId()))
                .queryList();

        // change password is offered only when the dashboard entries of this user include id "216"
        boolean check=false;

        for(int i=0; i<desh_list.size(); i++){
            if(desh_list.get(i).getId().equalsIgnoreCase("216")){
                check=true;
                break;
            }
        }

        if(check){
            btn_change_password.setVisibility(View.VISIBLE);
        }else{
            btn_change_password.setVisibility(View.GONE);
        }

        // The listener is attached even when the button is GONE; onClick then simply never fires
        // for it.
        btn_change_password.setOnClickListener(this);
    }

    void getTeacherProfile() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // set request parameters
                HashMap<String, String> params = new HashMap<>();
                // The request is keyed by UserSourceId, while the stored row is keyed by UserId
                // below.
                params.put("UserSourceId", common_methods.getLoginUser(mActivity).getUserSourceId());

                // The progress indicator shown here is hidden again in both callbacks and in the
                // catch block.
                methods.isProgressShow(getLifecycleActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson_object()
                        .get_Login_TeacherProfile(params, new Callback<TeacherProfile>() {
                            @Override
                            public void success(TeacherProfile teacherProfile, Response response) {
                                methods.isProgressHide();

                                try {

                                    // Rows with the response's UserId are removed, then the object
                                    // is re-keyed to the login user's id before save, so
                                    // setUserData's lookup by that id finds it. A failure while
                                    // storing is only printed, and the views still show whatever
                                    // row is stored.
                                    new Delete().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq(teacherProfile.getUserId())).query();
                                    teacherProfile.setUserId(common_methods.getLoginUser(mActivity).getUserId());
                                    teacherProfile.save();

                                } catch (Exception ex){
                                    ex.printStackTrace();
                                }

                                setUserData();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // On a failed request the error is passed to the activity, and the
                                // stored profile, if any, is shown instead.
                                mActivity.errorType(error);
                                methods.isProgressHide();
                                setUserData();
                            }
                        });
            } else {
                // No network connection available, so showing the stored profile
                methods.isProgressHide();
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

                setUserData();
            }
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();

            setUserData();
        }
    }

    public void setUserData(){
        // querySingle yields null when no profile has ever been stored for this user, and the
        // views are then left as they are.
        TeacherProfile teacherProfile = new Select().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq(common_methods.getLoginUser(mActivity).getUserId()))
                .querySingle();
        if (teacherProfile == null) {
            return;
        }

        // Each null value becomes an empty string, so a field missing from the profile shows
        // blank. For the code, a null EmployeeCode yields the text "Code : ".
        tv_user_name.setText(teacherProfile.getEmployeeName() == null?"":teacherProfile.getEmployeeName());

        String empCode = teacherProfile.getEmployeeCode() == null?"":teacherProfile.getEmployeeCode();
        tv_code_name.setText("Code : " + empCode);

        tv_org_title.setText(teacherProfile.getOrgTitle() == null?"":teacherProfile.getOrgTitle());

        tv_address_value.setText(teacherProfile.getPresentAddress() == null?"":teacherProfile.getPresentAddress());
        tv_contact_value.setText(teacherProfile.getPresentContactNo() == null?"":teacherProfile.getPresentContactNo());
        tv_dept_value.setText(teacherProfile.getEmployeeDepartment() == null ? "" : teacherProfile.getEmployeeDepartment());
        tv_designation_value.setText(teacherProfile.getEmployeeDesignation() == null ? "" : teacherProfile.getEmployeeDesignation());
        tv_dob_value.setText(teacherProfile.getDateOfBirth() == null?"":teacherProfile.getDateOfBirth());
        tv_email_value.setText(teacherProfile.getPersonalEmail() == null?"":teacherProfile.getPersonalEmail());
        tv_gender_value.setText(teacherProfile.getGender() == null?"":teacherProfile.getGender());

        try {
            String image = teacherProfile.getEmployeePhoto();
            // A null or empty photo string leaves the current image in place. A string that
            // StringToBitMap cannot turn into a bitmap gives null and shows the default
            // user_profile drawable. Exceptions here are caught after the text fields are already
            // set.
            if (image != null && image.toString().length() > 0) {
                Bitmap profilePic = common_methods.StringToBitMap(image);
                if (profilePic != null) {
                    iv_profile.setImageBitmap(profilePic);
                } else {
                    iv_profile.setImageResource(R.drawable.user_profile);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // Only the change-password button is handled; other ids fall through the switch with
            // no effect.
            switch(v.getId()){
                case R.id.btn_change_password :
                    mActivity.pushFragmentDontIgnoreCurrent(new ChangePasswordFragment(), 3);
                    break;
            }
        } catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment becomes visible again its title is set anew; hiding it does nothing.
        if (!hidden) {
            setHeader();
        }
    }
}
