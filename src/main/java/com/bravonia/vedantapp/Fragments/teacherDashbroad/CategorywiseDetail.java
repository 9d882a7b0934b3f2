/*
 * Shows the class divisions a teacher handles as a tappable list, and opens a per-division
 * category breakdown when a row is tapped. onCreateView binds the views, reads the logged-in user
 * and starts getCategoryWiseAttendance. That method looks up the teacher's stored profile, asks
 * the server for category-wise strength and, on success, hands the returned division list to
 * MyCategoryWiseAdaptor. Each row's click passes that division's name and category list to a new
 * CategoryDetailFragment, which is pushed through the activity.
 */
package com.bravonia.vedantapp.Fragments.teacherDashbroad;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.TeacherProfile;
import com.bravonia.vedantapp.response.TeacherProfile_Table;
import com.bravonia.vedantapp.response.categorywisestrength.CategorywiseStrengthResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CategorywiseDetail extends BaseFragment {

    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.rv_categorywise)
    RecyclerView rv_categorywise;

    /**
     * Logged-in user read in onCreateView; its batch, group and user ids are sent with the
     * request.
     */
    Login_Response_Table userBean;

    public CategorywiseDetail() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_categorywise_detail, container, false);
        ButterKnife.bind(this, view);
        setTitle(R.string.header_categorywise);
        userBean = Common_Methods.getLoginUser(mActivity);
        rv_categorywise.setLayoutManager(new LinearLayoutManager(mActivity));
        getCategoryWiseAttendance();
        return view;
    }

    /**
     * Reapplies the header title on every visibility change, both hide and show, so the title is
     * current when this screen reappears.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        setTitle(R.string.header_categorywise);
    }

    /**
     * Without a connection, only a snackbar is shown and the list is hidden; no request is made.
     * With a connection, the progress indicator stays up until either callback hides it.
     */
    public void getCategoryWiseAttendance() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // The teacher profile is the local database row whose UserId equals the logged-in
            // user's id; its employee id is sent along with the user's batch, group and user ids.
            TeacherProfile profile = new Select().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
            // All four ids are held as strings and parsed with Long.parseLong, so each must be a
            // plain decimal number or a NumberFormatException is thrown before the call is queued.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().categorywisestrengthList(Long.parseLong(profile.getEmployeeId()), Long.parseLong(userBean.getBatchId()), Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getUserId()), "YOUR_API_KEY", new retrofit.Callback<CategorywiseStrengthResponse>() {
                @Override
                public void success(CategorywiseStrengthResponse categorywiseStrengthResponse, Response response) {
                    // Any successful response shows the list and hides the empty panel, so an
                    // empty division list gives a visible but empty list rather than the panel.
                    rv_categorywise.setVisibility(View.VISIBLE);
                    llNoDataFound.setVisibility(View.GONE);
                    MyCategoryWiseAdaptor cat = new MyCategoryWiseAdaptor(categorywiseStrengthResponse.classDivisionList);
                    rv_categorywise.setAdapter(cat);
                    methods.isProgressHide();
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    // The activity's errorType handles showing the error; here the list is only
                    // hidden.
                    mActivity.errorType(error);
                    rv_categorywise.setVisibility(View.GONE);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            rv_categorywise.setVisibility(View.GONE);
        }
    }

    /**
     * Adapter over the division list from the server; each row shows one division name.
     */
    class MyCategoryWiseAdaptor extends RecyclerView.Adapter<MyCategoryWiseAdaptor.ViewHolder> {
        List<CategorywiseStrengthResponse.ClassDivisionList> classDivList;
        boolean[] isExpand;

        public MyCategoryWiseAdaptor(List<CategorywiseStrengthResponse.ClassDivisionList> divList) {
            this.classDivList = divList;
            // One flag per division, sized to the list, so the list passed in must not be null.
            this.isExpand = new boolean[divList.size()];
            for (int i = 0; i < isExpand.length; i++) {
                isExpand[i] = false;
            }
        }

        @Override
        public MyCategoryWiseAdaptor.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(mActivity).inflate(R.layout.row_category_list, parent, false);
            return new MyCategoryWiseAdaptor.ViewHolder(itemView);

        }

        @Override
        public void onBindViewHolder(MyCategoryWiseAdaptor.ViewHolder holder, final int position) {
            holder.actvDivision.setText(classDivList.get(position).classDivision);
            // The listener keeps this row's position; on a click it reads the division name and
            // its category strength list at that index to fill the new fragment's arguments.
            holder.llClass.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CategoryDetailFragment frag = new CategoryDetailFragment();
                    frag.setArguments(classDivList.get(position).classDivision, classDivList.get(position).categorywiseStrengthList);
                    mActivity.pushFragmentDontIgnoreCurrent(frag, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return classDivList.size();
        }

        /**
         * Holder whose two views are filled by ButterKnife.bind through the matching ViewBinding
         * class.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvDivision)
            AppCompatTextView actvDivision;
            @BindView(R.id.llClass)
            LinearLayout llClass;

            public ViewHolder(View itemview) {
                super(itemview);
                ButterKnife.bind(this, itemview);
            }
        }
    }
}
