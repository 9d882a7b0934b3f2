/*
 * Shows one of the user's own queries, read from its stored QueryListResponse_Table row, together
 * with its comment thread and a form for adding a remark. The query id arrives as a fragment
 * argument and keys both the row lookup in showQuery and the fetching and storing of comments.
 * When online, getComments replaces this user's stored comments for the query with the server
 * reply. Every path, including offline and failure, ends by reading the table back in
 * showStoredComments. addComment posts a remark, then clears and hides the form and calls
 * getComments so the new remark appears after the reload.
 */
package com.bravonia.vedantapp.Fragments.Query;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Adapter.CommentListAdapter;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.QueryCommentRemarkList_Table;
import com.bravonia.vedantapp.response.QueryCommentRemarkList_Table_Table;
import com.bravonia.vedantapp.response.QueryListResponse_Table;
import com.bravonia.vedantapp.response.QueryListResponse_Table_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * One of the user's own queries: its details from the stored list row, the school's replies and
 * a box to add a remark. Same screen as QueryQueueDetailFragment without the queue-only parts.
 */
public class QueryDetailFragment extends BaseFragment {
    /**
     * Argument key shared by newInstance and onCreate.
     */
    private static final String ARG_QUERY_ID = "QueryId";

    RecyclerView rv_query_comment;
    TextView tvQueryTitle;
    TextView tvQueryNumber;
    TextView tvQueryType;
    TextView tv_remark;
    TextView tvStatus;
    TextView tvDateTime;
    Button btn_add_comment;
    LinearLayout llSendMessage;
    ImageView ivSendComment;
    AppCompatEditText edtAddComment;

    /**
     * Set once in onCreate and used as the key for the stored query row, the comment fetch, the
     * comment cache and the remark post.
     */
    String queryId = "";
    CommentListAdapter commentListAdapter;

    public static QueryDetailFragment newInstance(String queryId) {
        QueryDetailFragment fragment = new QueryDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_QUERY_ID, queryId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The two-argument getString returns "" rather than null when the key is absent, so
        // queryId is never null.
        if (getArguments() != null)
            queryId = getArguments().getString(ARG_QUERY_ID, "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the layout shared with QueryQueueDetailFragment; the views it needs are looked up
        // by hand, and the rest are hidden below.
        View view = inflater.inflate(R.layout.fragment_query_queue_detail, container, false);
        rv_query_comment = view.findViewById(R.id.rv_query_comment);
        tvQueryTitle = view.findViewById(R.id.tvQueryTitle);
        tvQueryNumber = view.findViewById(R.id.tvQueryNumber);
        tvQueryType = view.findViewById(R.id.tvQueryType);
        tv_remark = view.findViewById(R.id.tv_remark);
        tvStatus = view.findViewById(R.id.tvStatus);
        tvDateTime = view.findViewById(R.id.tvDateTime);
        btn_add_comment = view.findViewById(R.id.btn_add_comment);
        llSendMessage = view.findViewById(R.id.llSendMessage);
        ivSendComment = view.findViewById(R.id.ivSendComment);
        edtAddComment = view.findViewById(R.id.edtAddComment);
        // Queue-only parts of the shared layout.
        view.findViewById(R.id.tv_class_name_date).setVisibility(View.GONE);
        view.findViewById(R.id.tv_source_name).setVisibility(View.GONE);
        view.findViewById(R.id.tv_source_type).setVisibility(View.GONE);
        view.findViewById(R.id.tv_org_title).setVisibility(View.GONE);
        view.findViewById(R.id.btn_reopen_close).setVisibility(View.GONE);
        view.findViewById(R.id.cvAttachment).setVisibility(View.GONE);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity.setTitle("Query Detail", 2);
        mActivity.hideTitleBar(false);

        rv_query_comment.setLayoutManager(new LinearLayoutManager(mActivity));
        commentListAdapter = new CommentListAdapter(mActivity, new ArrayList<QueryCommentRemarkList_Table>());
        rv_query_comment.setAdapter(commentListAdapter);
        // The reply form starts hidden; btn_add_comment toggles it.
        llSendMessage.setVisibility(View.GONE);

        // showQuery reads only the local database, so the header fills in even offline and before
        // the comment request returns.
        showQuery();

        btn_add_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the form: visible becomes GONE, and anything else becomes VISIBLE.
                llSendMessage.setVisibility(llSendMessage.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        ivSendComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so a remark made only of spaces counts as empty and is rejected with
                // the snackbar.
                String remark = edtAddComment.getText().toString().trim();
                if (remark.length() == 0) {
                    methods.showSnackbar(mActivity.rl_main, "Please enter a comment");
                } else {
                    // The keyboard is hidden before the request starts the progress indicator.
                    hideKeyboard();
                    addComment(remark);
                }
            }
        });

        // Runs after the listeners are set, so the form is usable while comments load.
        getComments();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden)
            mActivity.setTitle("Query Detail", 2);
    }

    void showQuery() {
        // Looks up the row by QueryId and the logged-in user's id; querySingle yields null when no
        // such row was cached.
        QueryListResponse_Table query = new Select().from(QueryListResponse_Table.class)
                .where(QueryListResponse_Table_Table.QueryId.eq(queryId))
                .and(QueryListResponse_Table_Table.Login_UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .querySingle();
        // With no cached row, every text view keeps its text from the layout.
        if (query == null)
            return;
        tvQueryTitle.setText(query.getTitle());
        tvQueryNumber.setText(query.getQueryNumber());
        tvQueryType.setText(query.getQueryCategoryMaster());
        tv_remark.setText(query.getRemark());
        tvStatus.setText(query.getStatusMaster());
        tvDateTime.setText(query.getCreatedDateTime());
    }

    void getComments() {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            showStoredComments();
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        // Read once so that the request, the delete and the stamping of rows all use the same user
        // id.
        final String userId = Common_Methods.getLoginUser(mActivity).getUserId();
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().getQueryCommentList(queryId, userId, new Callback<List<QueryCommentRemarkList_Table>>() {
            @Override
            public void success(List<QueryCommentRemarkList_Table> comments, Response response) {
                methods.isProgressHide();
                // Only this query's comments for this user are removed before saving, so other
                // queries' cached threads are untouched.
                new Delete().from(QueryCommentRemarkList_Table.class)
                        .where(QueryCommentRemarkList_Table_Table.QueryId.eq(queryId))
                        .and(QueryCommentRemarkList_Table_Table.Login_UserId.eq(userId)).query();
                if (comments != null) {
                    for (int i = 0; i < comments.size(); i++) {
                        // Each comment is stamped with the user id so showStoredComments, which
                        // filters on Login_UserId, finds it.
                        comments.get(i).setLogin_UserId(userId);
                        comments.get(i).save();
                    }
                }
                // Shows the table's contents, not the raw reply; a null reply leaves the thread
                // empty.
                showStoredComments();
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
                // A failed fetch still shows the comments saved by an earlier successful one.
                showStoredComments();
            }
        });
    }

    void showStoredComments() {
        // Uses the same two keys as the delete in getComments, so it reads exactly the set that
        // delete replaces.
        List<QueryCommentRemarkList_Table> comments = new Select().from(QueryCommentRemarkList_Table.class)
                .where(QueryCommentRemarkList_Table_Table.QueryId.eq(queryId))
                .and(QueryCommentRemarkList_Table_Table.Login_UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .queryList();
        commentListAdapter.addData(comments);
    }

    void addComment(String remark) {
        // Posting needs the network; offline, the typed text stays in the box.
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
        methods.isProgressShow(mActivity);
        // The sixth argument is "false" here and "true" in QueryQueueDetailFragment; the reply
        // string is not read.
        WebApiClient.getInstance(mActivity).getWebApi_gson().getQueryRemarkCommentCreate(queryId, remark, userBean.getUserId(),
                userBean.getOrgGroupId(), userBean.getOrgId(), "false", new Callback<String>() {
                    @Override
                    public void success(String created, Response response) {
                        methods.isProgressHide();
                        // Success clears and hides the form, then reloads the thread from the
                        // server so the new remark is listed.
                        edtAddComment.setText("");
                        llSendMessage.setVisibility(View.GONE);
                        getComments();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        // On failure the form and its text stay as they were, so the same remark
                        // can be sent again.
                        mActivity.errorType(error);
                    }
                });
    }
}
