/*
 * Lists the MIS reports the logged-in user may open and pushes a MISDetailFragment for the one
 * tapped. onCreateView sets up the host activity and the RecyclerView, then requests the
 * permission list. The success callback stores the list in mISDashboardPermissionList, switches
 * the empty-state panel and only then creates the adapter, which reads that shared field directly
 * for count, titles and ids. Because the adapter is built after the field is set, it never reads
 * the list before a response arrives. A null list throws inside the callback's try, which only
 * hides the progress.
 */
package com.bravonia.vedantapp.Fragments.mis;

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
import com.bravonia.vedantapp.response.mis.GetMisPermissionResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MISListFragment extends BaseFragment {

    @BindView(R.id.rvMis)
    RecyclerView rvMis;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    /**
     * Replaced with a new instance on each successful response instead of being updated.
     */
    MisAdapter adapter;
    /**
     * Shared with MisAdapter; null until the first successful response, and it is the response's
     * own list, not a copy.
     */
    List<GetMisPermissionResponse.MISDashboardPermissionList> mISDashboardPermissionList;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_mislist, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle(getString(R.string.header_mis), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        rvMis.setLayoutManager(new LinearLayoutManager(mActivity));
        setRecyclerItemDecorater(rvMis);
        getMisDashboardPermission();
        return view;
    }

    void getMisDashboardPermission() {

        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Shown before the request. The success path, the catch inside it and the failure
                // path each hide it again.
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getMisDashboardPermission(
                        Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                        "AUTH_KEY_PLACEHOLDER",
                        Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                        new Callback<GetMisPermissionResponse>() {
                            @Override
                            public void success(GetMisPermissionResponse getMisPermissionResponse, Response response) {
                                try {
                                    mISDashboardPermissionList = getMisPermissionResponse.mISDashboardPermissionList;
                                    // Runs before the adapter is set, so a size-0 list shows
                                    // llNoDataFound and hides rvMis; the adapter is still
                                    // attached, with a count of 0.
                                    checkForNoData();
                                    adapter = new MisAdapter();
                                    rvMis.setAdapter(adapter);
                                    methods.isProgressHide();

                                } catch (Exception e) {
                                    e.printStackTrace();
                                    methods.isProgressHide();
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                mActivity.errorType(error);
                            }
                        });

            } else
                methods.showSnackbar(mActivity.rl_main,
                        "Please check your internet connection");

        } catch (Exception e) {
            // Also reached when an id fails to parse before the request is sent, for example a
            // non-numeric org group id.
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Requires mISDashboardPermissionList to be non-null; a size of 1 or more shows the list and 0
     * shows the empty panel.
     */
    void checkForNoData() {
        if (mISDashboardPermissionList.size() > 0)
        {
            llNoDataFound.setVisibility(View.GONE);
            rvMis.setVisibility(View.VISIBLE);
        } else {
            llNoDataFound.setVisibility(View.VISIBLE);
            rvMis.setVisibility(View.GONE);
        }
    }

    /**
     * Has no list of its own: size, titles and ids all come from the fragment's
     * mISDashboardPermissionList at the moment they are needed.
     */
    class MisAdapter extends RecyclerView.Adapter<MisAdapter.ViewHolder> {

        public MisAdapter() {

        }


        @Override
        public MisAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                        int viewType) {

            return new ViewHolder(
                    LayoutInflater.from(mActivity).inflate(
                            R.layout.row_mis_list, parent, false));
        }

        @Override
        public void onBindViewHolder(MisAdapter.ViewHolder holder, int position) {
            // The title view is the click target as well as the label, so only taps on the text
            // open the detail.
            holder.actvMisTitle.setText(mISDashboardPermissionList.get(position).title);

            holder.actvMisTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MISDetailFragment misDetailFragment = new MISDetailFragment();
                    // The id of the tapped entry is set before the push, so the detail fragment's
                    // onCreateView already has it when it requests the report.
                    misDetailFragment.setArguments(mISDashboardPermissionList.get(position).id);
                    mActivity.pushFragmentDontIgnoreCurrent(misDetailFragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Throws if called while the list is null; this cannot happen here, because the
            // adapter is only attached after the list is set.
            return mISDashboardPermissionList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvMisTitle)
            AppCompatTextView actvMisTitle;

            public ViewHolder(View itemView) {
                super(itemView);
                // Fills actvMisTitle through the matching ViewHolder binding, with itemView as the
                // root to search.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
