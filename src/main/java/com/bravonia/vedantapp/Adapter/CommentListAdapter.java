/*
 * Shows a query's comment list as chat-style cards and lets the user delete a comment.
 * onBindViewHolder fills each card from the shared list and indents it toward one side or the
 * other depending on whether the logged-in user wrote it. showAlertDialog asks for confirmation on
 * the UI thread and then calls get_comment_Delete. That method calls the web API, and when the
 * server returns "1" it removes the item from the same list and from the local DBFlow table.
 * addData replaces the list wholesale and redraws everything.
 */
package com.bravonia.vedantapp.Adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.Methods;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.QueryCommentRemarkList_Table;
import com.bravonia.vedantapp.response.QueryCommentRemarkList_Table_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CommentListAdapter extends RecyclerView.Adapter<CommentListAdapter.ViewHolder> {


    MainActivity mActivity;
    /**
     * The constructor replaces this empty list with the caller's own list object, so removals made
     * after a delete also change the caller's list; a null list would make getItemCount throw.
     */
    List<QueryCommentRemarkList_Table> list = new ArrayList<>();
    public boolean isGrid = false;

    public CommentListAdapter(MainActivity mActivity, List<QueryCommentRemarkList_Table> queryList) {
        this.list = queryList;
        this.mActivity = mActivity;
    }


    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }


    /**
     * Swaps in the given list reference and redraws every row; it does no diffing, so it is also
     * used after in-place removal.
     */
    public void addData(List<QueryCommentRemarkList_Table> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_comments, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        try {
            new Common_Methods(mActivity);
            // OrgId is filled from getUserId and is compared with each comment's creator id to
            // decide which side the card sits on.
            String OrgId = Common_Methods.getLoginUser(mActivity).getUserId();
            holder.tvTitle.setText(list.get(position).getUserName());
            holder.tvMessage.setText(list.get(position).getRemark());
            holder.tvDate.setText(list.get(position).getCreatedDateTime());
            // The cast needs the card's parent to give margin-capable layout params; otherwise the
            // ClassCastException is caught below and the row keeps its old margins.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.ll_comment.getLayoutParams();
            // Comments by the logged-in user get start 80 and end 20 pixels, pushing the card
            // toward the end side; everyone else's get 20 and 80. A null creator id throws here
            // and is caught below.
            if (list.get(position).getCommentCreatedUserId().equalsIgnoreCase(OrgId)) {
                params.setMarginStart(80);
                params.setMarginEnd(20);
            } else {
                params.setMarginStart(20);
                params.setMarginEnd(80);
            }
            // Reassigning the params makes the card lay out again. Both branches set both margins,
            // so a recycled holder never keeps the other side's margins.
            holder.ll_comment.setLayoutParams(params);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_comment)
        CardView ll_comment;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvMessage)
        TextView tvMessage;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.ib_delete)
        ImageView ib_delete;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * posion is an index into list that is read only when OK is pressed, not when the dialog
     * opens; the dialog cannot be cancelled, so the user must pick OK or Cancel.
     */
    public void showAlertDialog(MainActivity activity, String title, String subtitle, String footer, String message, int posion) {

        try {
            activity.runOnUiThread(new Runnable() {
                                       public void run() {
                                           AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);
                                           // The title is optional: it is set only when it is
                                           // non-null and passes Methods.isValidString.
                                           if (title != null && Methods.isValidString(title)) {
                                               builder.setTitle(title);
                                           }
                                           builder.setCancelable(false);
                                           builder.setMessage(message)
                                                   .setPositiveButton(activity.getString(R.string.ok), new DialogInterface.OnClickListener() {
                                                       @Override
                                                       public void onClick(DialogInterface dialog, int which) {
                                                           dialog.dismiss();

                                                           // The org id and the comment id are both looked up
                                                           // at click time. get_comment_Delete checks the id
                                                           // again before removing anything locally.
                                                           get_comment_Delete(mActivity, mActivity.common_methods.getLoginUser(mActivity).getOrgId(), list.get(posion).getQueryCommentId(), posion);
                                                       }
                                                   })
                                                   .setNegativeButton(activity.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                                       @Override
                                                       public void onClick(DialogInterface dialog, int which) {
                                                           dialog.dismiss();
                                                       }
                                                   }).show();
                                       }
                                   }
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the delete as an asynchronous Retrofit call. The try block covers only the connectivity
     * check and starting the request; the callbacks run later, outside it.
     */
    public void get_comment_Delete(Context context, String company_id, String QueryCommentID, final int position) {
        try {
            if (ConnectionUtil.isInternetAvailable(context)) {
                mActivity.methods.isProgressShow(mActivity);
                WebApiClient.getInstance(context).getWebApi_gson().getQueryRemarkCommentDelete(company_id, QueryCommentID, new Callback<String>() {
                    @Override
                    public void success(final String created, Response response) {
                        // Only an HTTP 200 response has its body checked; any other status just
                        // hides the progress indicator.
                        if (response.getStatus() == 200) {

                            // A trimmed body of "1" means the server deleted the comment; any
                            // other body shows the generic error snackbar and changes nothing
                            // locally.
                            if (created.trim().equals("1")) {
                                // The list can change while the request is in flight, so an item
                                // is removed only if position is still in range and still holds
                                // the same comment id. For example, if position 2 now holds a
                                // different comment, nothing is removed from the list or the local
                                // table.
                                if (list != null && position >= 0 && position < list.size() &&
                                        list.get(position).getQueryCommentId() != null &&
                                        list.get(position).getQueryCommentId().equals(QueryCommentID)) {
                                    list.remove(position);
                                    // Passes the same list back in only to trigger a full redraw
                                    // after the in-place removal.
                                    addData(list);
                                    // Deletes the cached rows with this comment id from the local
                                    // table, so a later read from the database does not bring the
                                    // comment back.
                                    new Delete().from(QueryCommentRemarkList_Table.class).where(QueryCommentRemarkList_Table_Table.QueryCommentId.eq(QueryCommentID)).query();
                                }

                            } else {
                                mActivity.methods.showSnackbar(mActivity.rl_main, mActivity.getResources().getString(R.string.something_went_wrong));
                            }
                        }
                        // The progress indicator is hidden on every success path, including
                        // non-200 statuses and non-"1" bodies.
                        mActivity.methods.isProgressHide();

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // On failure the progress indicator is hidden first, then the error is
                        // passed to the activity's errorType.
                        mActivity.methods.isProgressHide();
                        mActivity.errorType(error);

                    }
                });

            } else {
                // When offline, no request is sent and no progress indicator is shown, so there is
                // nothing to hide.
                mActivity.methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
