/*
 * Fetches the logged-in teacher's class divisions with their boys, girls and total counts and
 * lists them, one row per division. onCreateView looks up the views, reads the login user and
 * starts getGenderWiseStrength. That method takes the teacher's employee id from the locally
 * stored profile and calls the web API. The callback fills the list through MyGenderWiseAdaptor,
 * or shows the no-data view when the reply is empty or the request fails. The title bar and drawer
 * state are set on creation and again whenever the fragment's hidden state changes.
 */
package com.bravonia.vedantapp.Fragments.teacherDashbroad;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.TeacherProfile;
import com.bravonia.vedantapp.response.TeacherProfile_Table;
import com.bravonia.vedantapp.response.genderwisestrength.GenderwiseStrengthResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Lists the boys, girls and total strength of each class division of the logged-in teacher.
 */
public class GenderwiseDetail extends BaseFragment {

    /**
     * Shown instead of the list when the reply has no divisions or the request fails.
     */
    LinearLayout llNoDataFound;
    RecyclerView rv_genderwise;

    /**
     * Logged-in user. It supplies the user, batch and org group ids for the request and the key
     * for the profile lookup.
     */
    Login_Response_Table userBean;

    public GenderwiseDetail() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_genderwise_detail, container, false);
        llNoDataFound = view.findViewById(R.id.llNoDataFound);
        rv_genderwise = view.findViewById(R.id.rv_genderwise);
        mActivity.setTitle("Genderwise Strength", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // Must be read before getGenderWiseStrength runs, since that method takes every request id
        // from it.
        userBean = Common_Methods.getLoginUser(mActivity);
        // The layout manager is set once here; each successful reply only swaps the adapter.
        rv_genderwise.setLayoutManager(new LinearLayoutManager(mActivity));
        getGenderWiseStrength();
        return view;
    }

    /**
     * Runs on both hiding and showing, since hidden is not checked, so the same title and bar
     * state are applied each time.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.setTitle("Genderwise Strength", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
    }

    public void getGenderWiseStrength() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // The employee id is not on the login record. It comes from the stored TeacherProfile
            // row whose UserId matches the login user's id.
            TeacherProfile profile = new Select().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq(userBean.getUserId())).querySingle();
            // All ids are held as strings and parsed to long here, so a non-numeric id throws
            // NumberFormatException before any request is sent.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().genderwisestrengthList(Long.parseLong(profile.getEmployeeId()), Long.parseLong(userBean.getBatchId()), Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getUserId()), "YOUR_API_KEY", new Callback<GenderwiseStrengthResponse>() {
                @Override
                public void success(GenderwiseStrengthResponse genderwiseStrengthResponse, Response response) {
                    methods.isProgressHide();
                    // A null list and an empty list both end in the no-data view.
                    if (genderwiseStrengthResponse.classDivisionList != null && genderwiseStrengthResponse.classDivisionList.size() > 0) {
                        rv_genderwise.setVisibility(View.VISIBLE);
                        llNoDataFound.setVisibility(View.GONE);
                        // Each reply gets a fresh adapter that holds the reply's own list.
                        rv_genderwise.setAdapter(new MyGenderWiseAdaptor(genderwiseStrengthResponse.classDivisionList));
                    } else {
                        rv_genderwise.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                    rv_genderwise.setVisibility(View.GONE);
                    llNoDataFound.setVisibility(View.VISIBLE);
                }
            });
        } else {
            // Offline, only the list is hidden; the no-data view keeps its current visibility.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            rv_genderwise.setVisibility(View.GONE);
        }
    }

    /**
     * One two-line row per division: its name, then its male, female and total counts.
     */
    class MyGenderWiseAdaptor extends RecyclerView.Adapter<MyGenderWiseAdaptor.ViewHolder> {
        List<GenderwiseStrengthResponse.ClassDivisionList> classDivList = new ArrayList<>();

        MyGenderWiseAdaptor(List<GenderwiseStrengthResponse.ClassDivisionList> divList) {
            this.classDivList = divList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(android.R.layout.simple_list_item_2, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            GenderwiseStrengthResponse.ClassDivisionList division = classDivList.get(position);
            holder.text1.setText(division.classDivision);
            // With male 12, female 10 and total 22, the line reads "Male: 12   Female: 10   Total:
            // 22". The total is shown as sent, not summed here.
            holder.text2.setText("Male: " + division.male + "   Female: " + division.female + "   Total: " + division.total);
        }

        @Override
        public int getItemCount() {
            return classDivList.size();
        }

        /**
         * Holds the two text views of simple_list_item_2 so that binding does not look them up
         * again.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            TextView text1;
            TextView text2;

            ViewHolder(View itemView) {
                super(itemView);
                text1 = itemView.findViewById(android.R.id.text1);
                text2 = itemView.findViewById(android.R.id.text2);
            }
        }
    }
}
