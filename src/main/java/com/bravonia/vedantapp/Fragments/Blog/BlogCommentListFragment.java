/*
 * Shows the comments on one blog post as a chat-style list, backed by a local DBFlow table that is
 * refreshed from the web API. The post id arrives through the fragment arguments. When the
 * activity is ready, the cached rows for the logged-in user's batch, organisation and post are
 * shown at once; then the network list replaces those rows and the view is rebuilt from the table.
 * New comments come from the inline field or a popup dialog, and both go through addComment, which
 * refetches the list on success. The inner adapter sets each row's margins by who wrote the
 * comment and lets the author delete a comment by long press, which removes it on the server, in
 * the table and in the shared list.
 */
package com.bravonia.vedantapp.Fragments.Blog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.Methods;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.BlogCommentList;
import com.bravonia.vedantapp.response.BlogCommentList_Table;
import com.bravonia.vedantapp.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class BlogCommentListFragment extends BaseFragment {

    @BindView(R.id.rv_circular)
    RecyclerView rvBlogComment;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.btnComments)
    Button btnComments;

    @BindView(R.id.edtAddComment)
    AppCompatEditText edtAddComment;
    @BindView(R.id.ivSendComment)
    AppCompatImageView ivSendComment;
    BlogCommentListAdapter activityAdapter;
    /**
     * Holds the rows the list shows. loadData replaces this reference with each query result and
     * hands the same list object, not a copy, to a new adapter.
     */
    List<BlogCommentList> hwDataTable = new ArrayList<>();
    private RecyclerView.LayoutManager layoutManager;

    /**
     * The post id goes into the argument bundle rather than a field so it is restored when the
     * system recreates the fragment; onCreate reads it back.
     */
    public static BlogCommentListFragment newInstance(String BlogId) {
        BlogCommentListFragment fragment = new BlogCommentListFragment();
        Bundle args = new Bundle();
        args.putString("BlogId", BlogId);
        fragment.setArguments(args);
        return fragment;
    }

    String BlogId = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates the layout; view setup waits for onViewCreated, where the ButterKnife
        // fields are bound.
        View contentView = inflater.inflate(R.layout.fragment_blog_comment_list, container, false);
        return contentView;
    }

    /**
     * Bound to the comments button by ButterKnife. Opens a title-less popup whose window
     * background is transparent, so only the dialog layout's own drawing shows; touching outside
     * the popup closes it.
     */
    @OnClick(R.id.btnComments)
    public void showDialogue() {
        try {
            final Dialog add_comment_dialog = new Dialog(mActivity);
            add_comment_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            add_comment_dialog.getWindow().setBackgroundDrawable(new ColorDrawable
                    (Color.TRANSPARENT));
            add_comment_dialog.setContentView(R.layout.dialog_add_comment);
            add_comment_dialog.setCanceledOnTouchOutside(true);
            final EditText edt_comment = add_comment_dialog.findViewById(R.id.edt_comment);
            final Button btn_add_comment = add_comment_dialog.findViewById(R.id.btn_add_comment);
            final Button btn_cancel = add_comment_dialog.findViewById(R.id.btn_cancel);
            btn_add_comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The check uses the untrimmed text, so input made only of spaces passes and
                    // is sent after trim as an empty string.
                    if (edt_comment.getText().toString().length() > 0) {
                        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
                            // The dialog is dismissed only when a connection is available;
                            // otherwise it stays open behind the alert and keeps the typed text.
                            add_comment_dialog.dismiss();
                            addComment(edt_comment.getText().toString().trim());
                        } else {
                            methods.showAlertDialogGeneral(mActivity, null, "OK", null,
                                    "Please check your internet connection");
                        }
                    } else {
                        methods.showSnackbar(mActivity.rl_main, "Please enter your message");
                    }
                }
            });
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    add_comment_dialog.dismiss();
                }
            });
            add_comment_dialog.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the post id passed by newInstance; without that argument BlogId keeps its initial
        // value.
        if (getArguments() != null && getArguments().containsKey("BlogId")) {
            BlogId = getArguments().getString("BlogId");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first, because every @BindView field used below is null until this
        // call.
        ButterKnife.bind(this, view);
        view.setBackgroundColor(getResources().getColor(R.color.lighter_gray1));
        btnComments.setVisibility(View.VISIBLE);
        // Locks the drawer and sets the title. onHiddenChanged repeats the title steps when the
        // fragment is shown again after being hidden.
        mActivity.drawerdisable(true);
        mActivity.setTitle("Blog", 2);
        mActivity.hideTitleBar(false);

        // Fixed size lets RecyclerView skip re-measuring itself when items change, because its own
        // size does not depend on the adapter's content.
        rvBlogComment.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rvBlogComment.setLayoutManager(layoutManager);
        // An adapter over the still-empty list is attached now, so the RecyclerView has one before
        // loadData swaps in the cached rows.
        activityAdapter = new BlogCommentListAdapter(this, mActivity, hwDataTable);
        rvBlogComment.setAdapter(activityAdapter);
        setRecyclerItemDecorater(rvBlogComment);

        ivSendComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same checks as the popup. The field is cleared only inside addComment's success
                // callback, so a send that fails keeps the typed text.
                if (edtAddComment.getText().toString().length() > 0) {
                    if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {//if internet get available
                        addComment(edtAddComment.getText().toString().trim());
                    } else {
                        methods.showAlertDialogGeneral(mActivity, null, "OK", null,
                                "Please check your internet connection");
                    }
                } else {
                    methods.showSnackbar(mActivity.rl_main, "Please enter your message");
                }
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Cached rows are shown first so the screen fills without waiting for the network;
        // loadBlogComments then refreshes the table and calls loadData again.
        loadData();
        loadBlogComments();
    }

    /**
     * Posts one comment on the current post under the logged-in user's group id and user id. Both
     * callers have already checked for text and a connection. The progress indicator shown here is
     * hidden in both callbacks.
     */
    public void addComment(String msg) {
        try {
            methods.isProgressShow(mActivity);
            try {
                final Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(getLifecycleActivity()).getWebApi_gson()
                        .createBlogComment(lr.getOrgGroupId(), BlogId, msg, lr.getUserId(), new Callback<JsonObject>() {
                    @Override
                    public void success(JsonObject LoginResponseList, Response response) {
                        methods.isProgressHide();
                        // Clears the inline field on any reply that reaches this callback, even
                        // when the comment came from the popup or the server reports a failure.
                        edtAddComment.setText("");
                        // A StatusId of "1" means the comment was stored. The list is then
                        // refetched from the server rather than updated locally, so the new
                        // comment appears with the fields the server assigns.
                        if (LoginResponseList.has("StatusId")) {
                            String isSuccess = LoginResponseList.get("StatusId").getAsString();
                            if (isSuccess.equalsIgnoreCase("1")) {
                                loadBlogComments();
                                // Records the submit action with a fixed code through the
                                // fragment's logging helper, the same helper the adapter calls on
                                // delete.
                                setActivityLog("Submit", "20099");
                            } else {
                                // Any other status shows the server's StatusText when it is
                                // present, or a generic message otherwise.
                                if (LoginResponseList.has("StatusText")) {
                                    methods.showAlertDialogGeneral(mActivity, null, "OK", null,
                                            LoginResponseList.get("StatusText").getAsString());
                                } else {
                                    methods.showAlertDialogGeneral(mActivity, null, "OK", null,
                                            "Sorry. Could not complete your request.");
                                }
                            }
                        } else {
                            // A reply without a StatusId is treated as malformed and only reported
                            // with a toast.
                            Toast.makeText(mActivity, "Improper server response.",
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        // Network and HTTP errors are passed to the activity's shared error
                        // handler.
                        mActivity.errorType(error);
                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reads the cached comments for the logged-in user's batch, organisation and this post, and
     * switches between the list and the empty-state layout depending on the result.
     */
    private void loadData() {
        Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);
        // Passing false to orderBy sorts idVal in descending order, so rows with ids 5, 3 and 9
        // come back as 9, 5, 3.
        hwDataTable = new Select().from(BlogCommentList.class)
                .where(BlogCommentList_Table.OrgGrpBatchId.eq(lr.getOrgGroupBatchId()))
                .and(BlogCommentList_Table.OrdId.eq(lr.getOrgId()))
                .and(BlogCommentList_Table.BlogId.eq(BlogId))
                .orderBy(BlogCommentList_Table.idVal, false).queryList();
        if (hwDataTable != null) {
            if (hwDataTable.size() > 0) {
                llNoDataFound.setVisibility(View.GONE);
                rvBlogComment.setVisibility(View.VISIBLE);
                // A fresh adapter is built over the query result instead of calling addData. It
                // shares this list object with hwDataTable, so removing from the adapter's list
                // also shrinks hwDataTable.
                activityAdapter = new BlogCommentListAdapter(this, mActivity, hwDataTable);
                rvBlogComment.setAdapter(activityAdapter);
                // Scrolls to the last position, which in the descending order holds the row with
                // the smallest idVal; for three rows that is position 2.
                rvBlogComment.scrollToPosition(hwDataTable.size() - 1);
            } else {
                // An empty result leaves the previous adapter attached but hides the list behind
                // the empty-state layout.
                llNoDataFound.setVisibility(View.VISIBLE);
                rvBlogComment.setVisibility(View.GONE);
            }
        } else {
            // A null result is handled the same way as an empty one.
            llNoDataFound.setVisibility(View.VISIBLE);
            rvBlogComment.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches the post's comments from the server, replaces the cached rows for the same batch,
     * organisation and post, then redraws from the table. Without a connection it only shows a
     * snackbar and leaves whatever loadData already displayed.
     */
    public void loadBlogComments() {
        try {
            if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    final Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);
                    WebApiClient.getInstance(getLifecycleActivity()).getWebApi_gson()
                            .blogCommentList(lr.getOrgGroupBatchId(), lr.getOrgId(), BlogId,
                                    new Callback<List<BlogCommentList>>() {
                                @Override
                                public void success(List<BlogCommentList> hwDataTableList, Response response) {
                                    // The old rows are deleted before the new ones are saved, so
                                    // comments removed on the server do not stay in the cache. An
                                    // empty reply clears the cache, and loadData then shows the
                                    // empty-state layout.
                                    new Delete().from(BlogCommentList.class)
                                            .where(BlogCommentList_Table.OrgGrpBatchId.eq(lr.getOrgGroupBatchId()))
                                            .and(BlogCommentList_Table.OrdId.eq(lr.getOrgId()))
                                            .and(BlogCommentList_Table.BlogId.eq(BlogId))
                                            .query();
                                    // Each row is given the user's batch and organisation ids
                                    // before it is saved, because loadData and the delete above
                                    // filter on those columns.
                                    for (int i = 0; i < hwDataTableList.size(); i++) {
                                        hwDataTableList.get(i).setOrgGrpBatchId((lr.getOrgGroupBatchId()));
                                        hwDataTableList.get(i).setOrdId((lr.getOrgId()));
                                        hwDataTableList.get(i).save();
                                    }
                                    // The progress indicator is hidden only after the table and
                                    // the screen have been rebuilt.
                                    loadData();
                                    methods.isProgressHide();
                                }

                                @Override
                                public void failure(RetrofitError error) {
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
     * A fragment switched by hide and show does not get onViewCreated again, so the title and
     * title bar are restored here each time this one becomes visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Blog", 2);
            mActivity.hideTitleBar(false);
        }
    }

    /**
     * Renders comment rows from the list it is given, without copying it, so changes to that list
     * appear after a notify call. The long-press handler acts on the row position captured at bind
     * time.
     */
    public class BlogCommentListAdapter extends RecyclerView.Adapter<BlogCommentListAdapter.ViewHolder> {

        List<BlogCommentList> list = new ArrayList<>();
        MainActivity mActivity;
        BlogCommentListFragment mFragment;
        public boolean isGrid = false;

        /**
         * Returns the default type for every row, so all rows share one layout.
         */
        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        /**
         * Holds the row views, which ButterKnife binds in the constructor.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tvTitle)
            AppCompatTextView tvTitle;
            @BindView(R.id.tvMessage)
            AppCompatTextView tvMessage;
            @BindView(R.id.tvDate)
            AppCompatTextView tvDate;

            @BindView(R.id.llMain)
            LinearLayout llMain;
            @BindView(R.id.ll_comment)
            CardView ll_comment;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

        public BlogCommentListAdapter(BlogCommentListFragment fragment, MainActivity activity, List<BlogCommentList> list) {
            this.list = list;
            this.mActivity = activity;
            this.mFragment = fragment;
        }

        /**
         * Replaces the backing list by reference and redraws every row.
         */
        public void addData(List<BlogCommentList> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        @Override
        public BlogCommentListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates with attachToRoot set to false, because RecyclerView attaches the row
            // itself.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_blog_comment_list, parent, false);
            return new BlogCommentListAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final BlogCommentListAdapter.ViewHolder holder, final int position) {
            try {
                // The logged-in user id is looked up again for every row that is bound, then
                // compared, ignoring case, with the comment's creator id.
                Common_Methods common_methods = new Common_Methods(mActivity);
                String sUserId =  common_methods.getLoginUser(mActivity).getUserId();
                // The row layout's margins are cast to MarginLayoutParams and rewritten on every
                // bind, because a recycled holder keeps the margins of the row it showed before.
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.ll_comment.getLayoutParams();
                // own comments are indented from the start, others from the end
                if(list.get(position).getCommentCreatedUserId().equalsIgnoreCase(sUserId)){
                    // These margin values are raw pixels, so the offset looks smaller on denser
                    // screens: 80 px is 40 dp at 2x density and 20 dp at 4x.
                    layoutParams.setMarginStart(80);
                    layoutParams.setMarginEnd(20);
                }else {
                    layoutParams.setMarginStart(20);
                    layoutParams.setMarginEnd(80);
                }
                holder.ll_comment.setLayoutParams(layoutParams);
                holder.tvTitle.setText(list.get(position).getCommentCreatedUserName());
                holder.tvMessage.setText(list.get(position).getRemark());
                // The date is set inside its own try block, so a failure there does not skip the
                // long-press setup below.
                try {
                    holder.tvDate.setText(list.get(position).getCommentCreatedDateTime());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }


                // The listener keeps the position from this bind, so when pressed it acts on
                // whatever row then sits at that index in the list.
                holder.llMain.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // Only the comment's author gets the delete prompt. Long presses by anyone
                        // else show nothing, but they are still consumed because the handler
                        // returns true.
                        if(list.get(position).getCommentCreatedUserId().equalsIgnoreCase(Common_Methods.getLoginUser(mActivity).getUserId())) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                            builder.setTitle("Delete Comment?");
                            // The prompt is not cancelable, so it closes only through OK or No.
                            builder.setCancelable(false);
                            builder.setMessage("Are you sure want to delete this comment?")
                                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.dismiss();
                                            // A local Methods helper runs the progress indicator.
                                            // It is shown before the connection check and hidden
                                            // on every path after it.
                                            final Methods methods = new Methods(mActivity,mActivity);
                                            methods.isProgressShow(mActivity);
                                            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                                                final Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);
                                                WebApiClient.getInstance(mActivity).getWebApi_gson()
                                                        .deleteBlogComment(lr.getOrgId(), list.get(position).getBlogCommentId(), new Callback<JsonObject>() {
                                                            @Override
                                                            public void success(JsonObject LoginResponseList, Response response) {
                                                                methods.isProgressHide();
                                                                try {
                                                                    if (LoginResponseList.has("StatusId")) {
                                                                        String isSuccess = LoginResponseList.get("StatusId").getAsString();
                                                                        if (isSuccess.equalsIgnoreCase("1")) {
                                                                            // The matching cached row is removed by batch,
                                                                            // organisation, post and comment id, so a later
                                                                            // loadData will not show it again.
                                                                            new Delete().from(BlogCommentList.class)
                                                                                    .where(BlogCommentList_Table.OrgGrpBatchId.eq(lr.getOrgGroupBatchId()))
                                                                                    .and(BlogCommentList_Table.OrdId.eq(lr.getOrgId()))
                                                                                    .and(BlogCommentList_Table.BlogId.eq(list.get(position).getBlogId()))
                                                                                    .and(BlogCommentList_Table.BlogCommentId.eq(list.get(position).getBlogCommentId()))
                                                                                    .query();
                                                                            // Removing from the adapter's list also shrinks
                                                                            // hwDataTable whenever both refer to the same list
                                                                            // object, which is the case after loadData has
                                                                            // filled them.
                                                                            list.remove(position);
                                                                            mFragment.setActivityLog("Delete", "20099");
                                                                            // Repeats loadData's visibility and adapter steps
                                                                            // over hwDataTable without running the query again.
                                                                            // For example, after removing one of two comments,
                                                                            // the list stays visible and scrolls to position 0.
                                                                            if (hwDataTable != null) {
                                                                                if (hwDataTable.size() > 0) {
                                                                                    llNoDataFound.setVisibility(View.GONE);
                                                                                    rvBlogComment.setVisibility(View.VISIBLE);
                                                                                    activityAdapter = new BlogCommentListAdapter(BlogCommentListFragment.this, mActivity, hwDataTable);
                                                                                    rvBlogComment.setAdapter(activityAdapter);
                                                                                    rvBlogComment.scrollToPosition(hwDataTable.size() - 1);
                                                                                } else {
                                                                                    llNoDataFound.setVisibility(View.VISIBLE);
                                                                                    rvBlogComment.setVisibility(View.GONE);
                                                                                }
                                                                            } else {
                                                                                llNoDataFound.setVisibility(View.VISIBLE);
                                                                                rvBlogComment.setVisibility(View.GONE);
                                                                            }
                                                                            // Notifies this adapter instance, which the block
                                                                            // above has already replaced on the RecyclerView
                                                                            // whenever hwDataTable still had rows.
                                                                            notifyDataSetChanged();
                                                                        } else {
                                                                            // When the server refuses the delete, its message or
                                                                            // a generic one is shown and the list stays visible.
                                                                            if (LoginResponseList.has("StatusText")) {
                                                                                new Methods(mActivity).showAlertDialogGeneral(mActivity, null, "OK", null,
                                                                                        LoginResponseList.get("StatusText").getAsString());
                                                                                llNoDataFound.setVisibility(View.GONE);
                                                                                rvBlogComment.setVisibility(View.VISIBLE);
                                                                            } else {
                                                                                new Methods(mActivity).showAlertDialogGeneral(mActivity, null, "OK", null,
                                                                                        "Sorry. Could not complete your request.");
                                                                                llNoDataFound.setVisibility(View.GONE);
                                                                                rvBlogComment.setVisibility(View.VISIBLE);
                                                                            }

                                                                        }
                                                                    } else {
                                                                        // A reply without a StatusId is only reported with a
                                                                        // toast, and the row stays in the list.
                                                                        Toast.makeText(mActivity, "Improper server response.",
                                                                                Toast.LENGTH_SHORT).show();
                                                                    }
                                                                } catch (Exception ex) {
                                                                    ex.printStackTrace();
                                                                }
                                                            }

                                                            @Override
                                                            public void failure(RetrofitError error) {
                                                                methods.isProgressHide();
                                                                mActivity.errorType(error);
                                                            }
                                                        });
                                            } else {
                                                // Without a connection, the progress indicator shown
                                                // above is hidden before the snackbar appears.
                                                methods.isProgressHide();
                                                new Methods(mActivity).showSnackbar(mActivity.rl_main, "Please check your internet connection");
                                            }
                                        }
                                    })
                                    .setNegativeButton("No",new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .show();
                        }
                        return true;
                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            // Counts the list reference last set by the constructor or addData.
            return list.size();
        }
    }
}
