/*
 * Lists the logged-in student's siblings by fetching them from the server and showing one row per
 * sibling. onCreateView binds the views, reads the stored login user, sets a vertical list layout
 * and starts getSiblingDetails at once. The reply either fills the RecyclerView through the inner
 * adapter or shows the no-data panel. The adapter holds the response list and numbers its rows
 * from one.
 */
package com.bravonia.vedantapp.Fragments.Login;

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

import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.SiblingDetailResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SiblingDetailFragment extends BaseFragment {

    String title;

    @BindView(R.id.rv_moreStuDetail)
    RecyclerView rv_moreStuDetail;

    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    Login_Response_Table userBean;
    int idVal;

    public SiblingDetailFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_more_student_info_detail, container, false);
        ButterKnife.bind(this, view);
        userBean = Common_Methods.getLoginUser(mActivity);
        // A LinearLayoutManager built from only a context lays the rows out vertically.
        rv_moreStuDetail.setLayoutManager(new LinearLayoutManager(mActivity));
        setTitle(title);
        getSiblingDetails();
        return view;
    }

    /**
     * Sends the login user's source id, org group batch id, batch id and org id. In the callback,
     * status 1 with at least one entry shows the list; status 1 with no entries, or any other
     * status, shows the no-data panel instead.
     */
    public void getSiblingDetails() {
        try {
            if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
                    // This request goes through WebApiClient.getInstance rather than getInstance2;
                    // an exception while building it is caught below, and then no request is sent.
                    WebApiClient.getInstance(getLifecycleActivity()).getWebApi_gson_With_Header().getStudentSiblingDetail(userBean.getUserSourceId(), userBean.getOrgGroupBatchId(), userBean.getBatchId(), userBean.getOrgId(), new Callback<SiblingDetailResponse>() {
                        @Override
                        public void success(SiblingDetailResponse responsels, Response response) {
                            methods.isProgressHide();
                            // Every success branch leaves exactly one of the list and the no-data
                            // panel visible.
                            if (responsels.statusCode == 1) {
                                if (responsels.siblingDetailLists.size() > 0) {
                                    llNoDataFound.setVisibility(View.GONE);
                                    rv_moreStuDetail.setVisibility(View.VISIBLE);
                                    rv_moreStuDetail.setAdapter(new StuMoreProfileDetailAdaptor(responsels.siblingDetailLists));
                                } else {
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                    rv_moreStuDetail.setVisibility(View.GONE);
                                }
                            } else {
                                llNoDataFound.setVisibility(View.VISIBLE);
                                rv_moreStuDetail.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // On failure, the list and panel keep whatever visibility they had,
                            // and the activity handles showing the error.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Backed directly by the list from the response, so its row count is that list's size.
     */
    class StuMoreProfileDetailAdaptor extends RecyclerView.Adapter<StuMoreProfileDetailAdaptor.ViewHolder> {

        List<SiblingDetailResponse.SiblingDetailList> stuProffileList;

        public StuMoreProfileDetailAdaptor(List<SiblingDetailResponse.SiblingDetailList> stuProffileList) {
            this.stuProffileList = stuProffileList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity)
                    .inflate(R.layout.row_sibling_detail, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Row numbering starts at one: position 0 shows "Sibling 1", and position 2 shows
            // "Sibling 3".
            holder.actvHeader.setText("Sibling " + (position + 1));
            // The sibling's name, class and organisation go into the name, value and org text
            // views respectively.
            holder.actvdisplayName.setText(stuProffileList.get(position).SiblingName);
            holder.actvdisplayValue.setText(stuProffileList.get(position).SiblingClass);
            holder.actvdisplayOrg.setText(stuProffileList.get(position).SiblingOrganization);
        }

        @Override
        public int getItemCount() {
            return stuProffileList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvHeader)
            AppCompatTextView actvHeader;

            @BindView(R.id.actvdisplayName)
            AppCompatTextView actvdisplayName;

            @BindView(R.id.actvdisplayValue)
            AppCompatTextView actvdisplayValue;

            @BindView(R.id.actvdisplayOrg)
            AppCompatTextView actvdisplayOrg;

            /**
             * Binding in the constructor resolves the four text views once per inflated row, and
             * the holder reuses them for every later position it shows.
             */
            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

}
