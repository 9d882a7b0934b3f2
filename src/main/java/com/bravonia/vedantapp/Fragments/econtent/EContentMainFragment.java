/*
 * Lists eContent items for the signed-in user. After the view is created it binds views,
 * configures the activity chrome and a vertical layout manager, then requests the list with the
 * user's org id, user id, a source type derived from the user, and source id. A non-empty list
 * installs an adapter, and anything else shows the no-data view. Each row shows its path, subject,
 * title, type, remark and an optional date. Tapping the copy icon copies the path, and tapping the
 * row opens the path with ACTION_VIEW.
 */
package com.bravonia.vedantapp.Fragments.econtent;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.widgets.PoppinsRegAppCompatTextView;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Login_Response_Table;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class EContentMainFragment extends BaseFragment {

    @BindView(R.id.rv_eContent)
    RecyclerView rv_eContent;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    /**
     * Overwritten on every request with the source type sent to the server, so it holds the value
     * from the most recent call.
     */
    private String userSourceTypeId = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_econtent_main, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        mActivity.drawerdisable(true);
        mActivity.setTitle("eContent", 2);
        mActivity.hideTitleBar(false);

        // The layout manager is installed before any adapter arrives, because a RecyclerView shows
        // no rows without one.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        rv_eContent.setLayoutManager(layoutManager);

        getEContentList();
    }

    /**
     * Shows a snackbar and sends nothing when offline. Otherwise it shows progress, picks the
     * source type, and calls GeteContentListv2 on the plain Gson client rather than the header
     * client used by the e-book list.
     */
    void getEContentList() {
        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
            methods.isProgressShow(mActivity);
            try {
                Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
                // Only "95" passes through unchanged; every other type id is sent as "2003". For
                // example, a user type of "95" sends "95", while "12" sends "2003".
                if (user.getUserSourceTypeId().equalsIgnoreCase("95")) {
                    userSourceTypeId = "95";
                } else {
                    userSourceTypeId = "2003";
                }
                WebApiClient.getInstance(mActivity).getWebApi_gson().GeteContentListv2(
                        user.getOrgId(),
                        user.getUserId(),
                        userSourceTypeId,
                        user.getUserSourceId(),
                        "YOUR_API_KEY",
                        new Callback<EContentListResponse>() {
                            @Override
                            public void success(EContentListResponse response, Response response2) {
                                // Progress is hidden first, so it disappears no matter which view
                                // ends up shown.
                                methods.isProgressHide();
                                // Unlike the e-book list there is no status check here; a null
                                // list shows the no-data view.
                                if(response.eContentLists != null && response.eContentLists.size()>0) {

                                    setRecyclerViewVisibility(true);

                                    // A new adapter replaces any earlier one, so results are never
                                    // merged across requests.
                                    EContentListAdapter adapter = new EContentListAdapter(response.eContentLists);
                                    rv_eContent.setAdapter(adapter);
                                }else{
                                    setRecyclerViewVisibility(false);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // On failure only the progress indicator is hidden; the list and
                                // no-data views keep their previous visibility.
                                methods.isProgressHide();
                            }
                        }

                );
            } catch (Exception e) {
                // Covers exceptions raised before the request starts, such as while reading the
                // user, so progress does not stay visible.
                methods.isProgressHide();
                e.printStackTrace();
            }
        } else
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
    }

    /**
     * Always switches both views in one call, leaving exactly one of the list and the no-data
     * layout visible.
     */
    private void setRecyclerViewVisibility(boolean isVisible){
        if(isVisible){
            rv_eContent.setVisibility(View.VISIBLE);
            llNoDataFound.setVisibility(View.GONE);
        }else{
            rv_eContent.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Holds the response list without copying it, so the row count and contents come straight from
     * it.
     */
    class EContentListAdapter extends RecyclerView.Adapter<EContentListAdapter.ViewHolder> {

        List<EContentListResponse.EContentList> eContentLists;

        public EContentListAdapter(List<EContentListResponse.EContentList> eContentLists) {
            this.eContentLists = eContentLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_econtent, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.actvPathName.setText(eContentLists.get(position).PathName);
            holder.txtSubject.setText(eContentLists.get(position).SubjectName);
            holder.txtTitle.setText(eContentLists.get(position).eContentTitle);
            // The type is shown as a label with a trailing separator, so a type of "Video"
            // displays as "Video : ".
            holder.txtType.setText(eContentLists.get(position).eContentType + " : ");
            holder.txtRemark.setText(eContentLists.get(position).eContentRemark);

            // The else branch is needed because holders are recycled: without it, a row with no
            // date could show a previous item's date.
            if(eContentLists.get(position).CreatedDateTime!=null && !eContentLists.get(position).CreatedDateTime.equalsIgnoreCase("")){

                holder.llDate.setVisibility(View.VISIBLE);
                holder.actvDate.setText(eContentLists.get(position).CreatedDateTime);
            }else{

                holder.llDate.setVisibility(View.GONE);
            }

            // A new listener is set on every bind, so a recycled holder copies the path of the
            // item it currently shows.
            holder.ivCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboard = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                    // The path is copied as plain text labelled "Link", and a toast confirms the
                    // copy.
                    ClipData clip = ClipData.newPlainText("Link", eContentLists.get(position).PathName);
                    clipboard.setPrimaryClip(clip);

                    Toast.makeText(mActivity, "Link Copied !!", Toast.LENGTH_LONG).show();
                }
            });

            // Tapping the row passes the path to any app that can view that URI.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                        browserIntent.setData(Uri.parse(eContentLists.get(position).PathName));
                        startActivity(browserIntent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                        Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null response list never reaches this adapter, because the success callback checks
            // for null before creating it.
            return eContentLists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.actvPathName)
            PoppinsRegAppCompatTextView actvPathName;
            @BindView(R.id.txtSubject)
            AppCompatTextView txtSubject;
            @BindView(R.id.txtTitle)
            AppCompatTextView txtTitle;
            @BindView(R.id.txtType)
            AppCompatTextView txtType;
            @BindView(R.id.txtRemark)
            AppCompatTextView txtRemark;
            @BindView(R.id.actvDate)
            AppCompatTextView actvDate;
            @BindView(R.id.llDate)
            LinearLayout llDate;
            @BindView(R.id.ivCopy)
            AppCompatImageView ivCopy;

            public ViewHolder(View itemView) {
                super(itemView);
                // Binds all eight fields once per holder, so each bind only sets text, visibility
                // and listeners.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
