/*
 * Fetches the organisation's entries once the view exists and shows each in a two-line row, or a
 * no-data label when offline or when nothing comes back. The usefulInfoList field is the only
 * store: the request callback replaces it and the inner adapter reads it by position. The adapter
 * is set in onViewCreated before getUsefulInfo runs, because the success callback calls
 * notifyDataSetChanged on it.
 */
package com.bravonia.vedantapp.Fragments.UsefulInfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.UsefulInfo;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Useful information of the organisation (/api/communication/orginfolist): a title and its
 * description per row.
 */
public class UsefulInfoFragment extends BaseFragment {

    RecyclerView rvUsefulInfo;
    AppCompatTextView llNoDataFound;
    /**
     * Starts empty so getItemCount returns 0 until the first response arrives.
     */
    List<UsefulInfo> usefulInfoList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_useful_info, container, false);
        rvUsefulInfo = view.findViewById(R.id.rvUsefulInfo);
        llNoDataFound = view.findViewById(R.id.llNoDataFound);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Useful Info", 2);
        mActivity.hideTitleBar(false);
        rvUsefulInfo.setLayoutManager(new LinearLayoutManager(mActivity));
        rvUsefulInfo.setAdapter(new UsefulInfoAdapter());
        // The list is requested each time a view is created; nothing is cached between views.
        getUsefulInfo();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onViewCreated runs once per view, so the title is set again each time the fragment is
        // shown after being hidden.
        if (!hidden)
            mActivity.setTitle("Useful Info", 2);
    }

    void getUsefulInfo() {
        // When offline, no request is sent and the no-data label stays visible until a later load
        // succeeds.
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            llNoDataFound.setVisibility(View.VISIBLE);
            return;
        }
        methods.isProgressShow(mActivity);
        // The request is keyed by the logged-in user's organisation id; Retrofit 1 callbacks run
        // on the Android main thread, so they can touch views directly.
        WebApiClient.getInstance(mActivity).getWebApi_gson().getUsefulInfoList(Common_Methods.getLoginUser(mActivity).getOrgId(), new Callback<List<UsefulInfo>>() {
            @Override
            public void success(List<UsefulInfo> list, Response response) {
                methods.isProgressHide();
                // A null body counts as an empty list, so getItemCount and size() never see null.
                usefulInfoList = list != null ? list : new ArrayList<UsefulInfo>();
                // The adapter holds no copy of the list, so replacing the field and then notifying
                // is enough for it to read the new entries.
                rvUsefulInfo.getAdapter().notifyDataSetChanged();
                llNoDataFound.setVisibility(usefulInfoList.size() > 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                // On failure the previous list and the label's visibility are left as they were.
                mActivity.errorType(error);
            }
        });
    }

    class UsefulInfoAdapter extends RecyclerView.Adapter<UsefulInfoAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The platform two-line layout supplies the text1 and text2 views that the holder
            // looks up.
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.text1.setText(usefulInfoList.get(position).getTitle());
            holder.text2.setText(usefulInfoList.get(position).getDescription());
        }

        @Override
        public int getItemCount() {
            return usefulInfoList.size();
        }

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
