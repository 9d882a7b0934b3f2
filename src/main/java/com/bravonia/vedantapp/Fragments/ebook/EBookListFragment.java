/*
 * Shows the signed-in user's e-books as a vertical list. Once the view exists it binds its views,
 * sets up the activity chrome and layout manager, then starts one request built from the stored
 * login user. The asynchronous callback either installs a fresh adapter or swaps to the no-data
 * view. Tapping a row pushes the file list fragment for that e-book's id. Progress is shown before
 * the request, and the success path, the failure path and the synchronous catch each hide it.
 */
package com.bravonia.vedantapp.Fragments.ebook;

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

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class EBookListFragment extends BaseFragment {

    @BindView(R.id.rv_eBook)
    RecyclerView rv_eBook;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    private String userSourceTypeId = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ebook, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must run before anything below touches rv_eBook or llNoDataFound, because those
        // fields stay null until ButterKnife fills them from this view.
        ButterKnife.bind(this, view);

        mActivity.drawerdisable(true);
        mActivity.setTitle("E-Book", 2);
        mActivity.hideTitleBar(false);

        // A RecyclerView lays out no rows without a layout manager, so this is set before any
        // adapter arrives from the request.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        rv_eBook.setLayoutManager(layoutManager);

        getEBookList();
    }

    /**
     * Takes no action except a snackbar when there is no connection. Otherwise it sends the user's
     * source, type, user, batch and group ids with the token to getebooklist, and the callback
     * decides between list and no-data view.
     */
    void getEBookList() {
        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
            methods.isProgressShow(mActivity);
            try {
                Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
                // The catch below only covers exceptions thrown while reading the user or starting
                // the call; errors reported by the request itself go to failure instead.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getebooklist(
                        user.getUserSourceId(),
                        user.getUserSourceTypeId(),
                        user.getUserId(),
                        user.getOrgGroupBatchId(),
                        user.getOrgGroupId(),
                        "TokenKey",
                        new Callback<EBookListResponse>() {
                            @Override
                            public void success(EBookListResponse response, Response response2) {
                                methods.isProgressHide();
                                // Only a status of "1" counts as success, compared
                                // case-insensitively. Any other status shows the no-data view even
                                // if a list came back.
                                if (response.StatusCode.equalsIgnoreCase("1")) {
                                    // An empty list is treated like a failed status: the list is
                                    // hidden and the no-data layout shown.
                                    if(response.ebookLists.size()>0) {

                                        setRecyclerViewVisibility(true);

                                        // Each successful response replaces the adapter, so the
                                        // list always reflects the latest result and is never
                                        // merged with an earlier one.
                                        EBookListAdapter adapter = new EBookListAdapter(response.ebookLists);
                                        rv_eBook.setAdapter(adapter);
                                    }else{
                                        setRecyclerViewVisibility(false);
                                    }
                                }else{
                                    setRecyclerViewVisibility(false);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // A failed request only hides progress; both views keep whatever
                                // visibility they had before.
                                methods.isProgressHide();
                            }
                        }

                );
            } catch (Exception e) {
                // Hiding progress here keeps the indicator from staying on screen when the request
                // never starts.
                methods.isProgressHide();
                e.printStackTrace();
            }
        } else
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
    }

    /**
     * Always toggles the pair together, so exactly one of the list and the no-data layout is
     * visible after any call.
     */
    private void setRecyclerViewVisibility(boolean isVisible){
        if(isVisible){
            rv_eBook.setVisibility(View.VISIBLE);
            llNoDataFound.setVisibility(View.GONE);
        }else{
            rv_eBook.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Wraps the list from the response without copying it; row count and contents read straight
     * from that list.
     */
    class EBookListAdapter extends RecyclerView.Adapter<EBookListAdapter.ViewHolder> {

        List<EBookListResponse.EbookList> ebookLists;

        public EBookListAdapter(List<EBookListResponse.EbookList> ebookLists) {
            this.ebookLists = ebookLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_ebook_list, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Captured per bind so the click listener set below opens the id of the item this
            // holder currently shows; a rebind after recycling installs a new listener with the
            // new id.
            final String eBookId = ebookLists.get(position).EbookId;

            holder.txtTitle.setText(ebookLists.get(position).Title);
            holder.txtRemark.setText(ebookLists.get(position).Remark);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EBookFileListFragment eBookFileListFragment = new EBookFileListFragment();
                    // The selected id goes to the new fragment before it is pushed, so it is
                    // available when that fragment creates its view.
                    eBookFileListFragment.setArguments(eBookId);
                    mActivity.pushFragmentIgnoreCurrent(eBookFileListFragment, 3);
                }
            });

        }

        @Override
        public int getItemCount() {
            return ebookLists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtTitle)
            AppCompatTextView txtTitle;
            @BindView(R.id.txtRemark)
            AppCompatTextView txtRemark;

            public ViewHolder(View itemView) {
                super(itemView);
                // Binds this holder's fields to the inflated row once, so onBindViewHolder can
                // reuse them without looking the views up again.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
