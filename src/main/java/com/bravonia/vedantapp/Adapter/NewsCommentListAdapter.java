/*
 * Shows the comments on one news item in a RecyclerView, one row_blog_comment_list row per entry.
 * The logged-in user's own comments are offset from the others by margins. A long press on an own
 * comment asks for confirmation. On OK, if the device is online, the adapter calls the
 * deleteNewsComment web API with the org id and comment id. A StatusId of "1" deletes the cached
 * DBFlow row and removes the entry from the list. Other replies show the server's StatusText or a
 * generic alert. Network failures go to MainActivity.errorType.
 */
package com.bravonia.vedantapp.Adapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.Methods;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.NewsCommentList;
import com.bravonia.vedantapp.response.NewsCommentList_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class NewsCommentListAdapter extends RecyclerView.Adapter<NewsCommentListAdapter.ViewHolder> {
    /**
     * The constructor and addData store the caller's list itself, with no copy, so the caller and
     * this adapter see each other's changes, including the removal done after a delete.
     */
    List<NewsCommentList> list = new ArrayList<>();
    MainActivity mActivity;
    public boolean isGrid = false;
    public NewsCommentListAdapter(MainActivity mActivity, List<NewsCommentList> list) {
        this.list = list;
        this.mActivity = mActivity;
    }

    /**
     * Defers to the RecyclerView default, which returns 0, so every row shares one view type and
     * one layout.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }
    /**
     * Replaces the whole list rather than appending to it, then redraws every row.
     */
    public void addData(List<NewsCommentList> events) {
        this.list = events;
        notifyDataSetChanged();
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_blog_comment_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Any exception while binding, such as a null creator id or login user, is printed and
        // swallowed, leaving the row partly filled.
        try {
            new Common_Methods(mActivity);
            // The logged-in user's id, matched case-insensitively against each comment's creator
            // id to choose the margins.
            final String UserId = Common_Methods.getLoginUser(mActivity).getUserId();
            // The cast assumes the card's parent supplies margin layout params.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.ll_comment.getLayoutParams();
            // Own comments are indented from the start, others from the end
            if (list.get(position).getCommentCreatedUserId().equalsIgnoreCase(UserId)) {
                // The margins are raw pixels. An own comment gets start 80 and end 20, which
                // pushes its card toward the end side. Others get 20 and 80. Both branches set
                // both sides, so a recycled holder never keeps the previous row's margins.
                params.setMarginStart(80);
                params.setMarginEnd(20);
            } else {
                params.setMarginStart(20);
                params.setMarginEnd(80);
            }
            // Setting the params back makes the card lay out again with the new margins.
            holder.ll_comment.setLayoutParams(params);
            holder.tvTitle.setText(list.get(position).getCommentCreatedUserName());
            holder.tvMessage.setText(list.get(position).getRemark());
            holder.tvDate.setText(list.get(position).getCommentCreatedDateTime());

            // The listener captures position at bind time. notifyDataSetChanged after a delete
            // rebinds every row, so the captured positions are refreshed.
            holder.llMain.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Ownership is checked again at press time against the current login user, so
                    // a long press on someone else's comment opens nothing.
                    if (list.get(position).getCommentCreatedUserId().equalsIgnoreCase(Common_Methods.getLoginUser(mActivity).getUserId())) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                        builder.setTitle("Delete Comment?");
                        // Only the OK and No buttons close the dialog; back and outside taps do
                        // not.
                        builder.setCancelable(false);
                        builder.setMessage("Are you sure want to delete this comment?")
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(final DialogInterface dialogA, int which) {
                                        dialogA.dismiss();
                                        // When offline no request is sent; a snackbar on
                                        // mActivity.rl_main tells the user instead.
                                        if (ConnectionUtil.isInternetAvailable(mActivity)) {
                                            final Methods methods = new Methods(mActivity, mActivity);
                                            // The progress indicator shown here is hidden in both
                                            // success and failure.
                                            methods.isProgressShow(mActivity);
                                            final Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);
                                            // Retrofit 1 on Android runs these callbacks on the
                                            // main thread, which lets them change the list and
                                            // views directly.
                                            WebApiClient.getInstance(mActivity).getWebApi_gson().deleteNewsComment(lr.getOrgId(),list.get(position).getNewsCommentId(), new Callback<JsonObject>() {
                                                @Override
                                                public void success(final JsonObject result, Response response) {
                                                    methods.isProgressHide();
                                                    try {
                                                        // A reply without StatusId is treated as malformed
                                                        // and only raises a toast.
                                                        if (result.has("StatusId")) {
                                                            // StatusId is compared as a string, and only "1"
                                                            // counts as success.
                                                            if (result.get("StatusId").getAsString().equalsIgnoreCase("1")) {
                                                                // Removes the cached comment matching this batch,
                                                                // org, news item and comment id, so a reload from
                                                                // the local table does not bring it back. This runs
                                                                // before list.remove because it reads the entry at
                                                                // position.
                                                                new Delete().from(NewsCommentList.class).where(NewsCommentList_Table.OrgGrpBatchId.eq(lr.getOrgGroupBatchId()))
                                                                        .and(NewsCommentList_Table.OrdId.eq(lr.getOrgId()))
                                                                        .and(NewsCommentList_Table.NewsId.eq(list.get(position).getNewsId()))
                                                                        .and(NewsCommentList_Table.NewsCommentId.eq(list.get(position).getNewsCommentId()))
                                                                        .query();
                                                                list.remove(position);
                                                                // A full refresh, rather than a single-item removal
                                                                // notice, rebinds all rows so their captured
                                                                // positions shift down by one.
                                                                notifyDataSetChanged();
                                                            } else {
                                                                if (result.has("StatusText")) {
                                                                    new Methods(mActivity).showAlertDialogGeneral(mActivity, null, "OK", null, result.get("StatusText").getAsString());
                                                                } else {
                                                                    new Methods(mActivity).showAlertDialogGeneral(mActivity, null, "OK", null, "Sorry. Could not complete your request.");
                                                                }
                                                            }
                                                        } else {
                                                            Toast.makeText(mActivity, "Improper server response.", Toast.LENGTH_SHORT).show();
                                                        }
                                                    } catch (Exception e) {
                                                        // A parse or database error after a success reply is
                                                        // only printed, and the comment stays in the list.
                                                        e.printStackTrace();
                                                    }
                                                }

                                                @Override
                                                public void failure(RetrofitError error) {
                                                    methods.isProgressHide();
                                                    mActivity.errorType(error);
                                                }
                                            });
                                        } else {
                                            new Methods(mActivity).showSnackbar(mActivity.rl_main, "Please check your internet connection");
                                        }
                                    }
                                })
                                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).show();
                    }
                    // Returning true consumes every long press, including those on other users'
                    // comments.
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The fields are package-visible because ButterKnife's generated binding assigns them
     * directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.llMain)
        LinearLayout llMain;
        @BindView(R.id.ll_comment)
        CardView ll_comment;

        @BindView(R.id.tvTitle)
        AppCompatTextView tvTitle;

        @BindView(R.id.tvMessage)
        AppCompatTextView tvMessage;

        @BindView(R.id.tvDate)
        AppCompatTextView tvDate;

        public ViewHolder(View view) {
            super(view);
            // ButterKnife.bind runs NewsCommentListAdapter$ViewHolder_ViewBinding, which fills the
            // five fields from this row.
            ButterKnife.bind(this, view);
        }
    }
}
