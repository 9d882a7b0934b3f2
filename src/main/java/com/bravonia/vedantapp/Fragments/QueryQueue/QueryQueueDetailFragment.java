/*
 * Shows one query from the user's stored queue of assigned queries, with its remarks thread, a
 * reply form and a button that closes or reopens it. The query id arrives as an argument, along
 * with from and to dates. The id is saved to preferences and keys the QueryQueueList_Table lookup,
 * the comment cache and fetch, and the status update. statusId holds the status read by showQuery;
 * the close/reopen button reads it and updateStatus rewrites it, keeping the button label, the
 * status text and the stored row consistent. Comments follow a fetch, replace and reread cycle,
 * and a status change ends with a local broadcast so the queue list reloads.
 */
package com.bravonia.vedantapp.Fragments.QueryQueue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Adapter.CommentListAdapter;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.MyPreferences;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.QueryCommentRemarkList_Table;
import com.bravonia.vedantapp.response.QueryCommentRemarkList_Table_Table;
import com.bravonia.vedantapp.response.QueryQueueList_Table;
import com.bravonia.vedantapp.response.QueryQueueList_Table_Table;
import com.bravonia.vedantapp.response.QueryQueueStatus;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * One query assigned to this user: its details from the stored queue row, the remarks thread,
 * a reply box and the close / reopen action (status 210 closed, 209 open).
 */
public class QueryQueueDetailFragment extends BaseFragment {
    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_QUERY_ID = "QueryId";
    private static final String ARG_FROM_DATE = "FromDate";
    private static final String ARG_TO_DATE = "ToDate";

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
    TextView tv_class_name_date;
    TextView tv_source_name;
    TextView tv_source_type;
    TextView tv_org_title;
    Button btn_reopen_close;
    CardView cvAttachment;
    RecyclerView rvAttachment;

    String queryId = "";
    String fromDate = "";
    String toDate = "";
    /**
     * Holds the status id of the shown query: set by showQuery and changed by updateStatus after a
     * successful update.
     */
    String statusId = "";
    CommentListAdapter commentListAdapter;

    public static QueryQueueDetailFragment newInstance(String queryId, String fromDate, String toDate) {
        QueryQueueDetailFragment fragment = new QueryQueueDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_QUERY_ID, queryId);
        args.putString(ARG_FROM_DATE, fromDate);
        args.putString(ARG_TO_DATE, toDate);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            queryId = getArguments().getString(ARG_QUERY_ID, "");
            fromDate = getArguments().getString(ARG_FROM_DATE, "");
            // Each value falls back to "" when its argument is missing, so none of the three
            // fields is null.
            toDate = getArguments().getString(ARG_TO_DATE, "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Same layout as QueryDetailFragment, but here the queue-only views stay in use.
        View view = inflater.inflate(R.layout.fragment_query_queue_detail, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity.setTitle("Query Detail", 2);
        mActivity.hideTitleBar(false);
        // MainActivity restores this screen from the stored id.
        MyPreferences.setPref(mActivity, "QueryId", queryId);

        rv_query_comment.setLayoutManager(new LinearLayoutManager(mActivity));
        commentListAdapter = new CommentListAdapter(mActivity, new ArrayList<QueryCommentRemarkList_Table>());
        rv_query_comment.setAdapter(commentListAdapter);
        // The attachment list reply carries no fields the app reads, so the card stays hidden.
        cvAttachment.setVisibility(View.GONE);
        // The reply form starts hidden; btn_add_comment toggles it.
        llSendMessage.setVisibility(View.GONE);

        // Runs before the button listeners so statusId and the button label are set from the
        // stored row before the first tap.
        showQuery();

        btn_add_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llSendMessage.setVisibility(llSendMessage.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        ivSendComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String remark = edtAddComment.getText().toString().trim();
                if (remark.length() == 0) {
                    methods.showSnackbar(mActivity.rl_main, "Please enter a comment");
                } else {
                    hideKeyboard();
                    addComment(remark);
                }
            }
        });
        btn_reopen_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "210" sends "209" (reopen); any other value, including "209" or no status read,
                // sends "210" (close).
                updateStatus(statusId.equals("210") ? "209" : "210");
            }
        });

        getComments();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden)
            mActivity.setTitle("Query Detail", 2);
    }

    void showQuery() {
        QueryQueueList_Table query = new Select().from(QueryQueueList_Table.class)
                .where(QueryQueueList_Table_Table.QueryId.eq(queryId))
                .and(QueryQueueList_Table_Table.Login_UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .querySingle();
        // With no cached row, statusId keeps its current value and the views keep their layout
        // text.
        if (query == null)
            return;
        // A null status id is stored as "", so the equals calls here and in the button listener
        // never throw.
        statusId = query.getQueryStatusId() != null ? query.getQueryStatusId() : "";
        tvQueryTitle.setText(query.getQueryTitle());
        tvQueryNumber.setText(query.getQueryNumber());
        tvQueryType.setText(query.getQueryCategoryTitle());
        tv_remark.setText(query.getQueryRemark());
        tvStatus.setText(query.getQueryStatus());
        tvDateTime.setText(query.getQueryCreatedDateTime());
        tv_class_name_date.setText(query.getClasDivOrDept());
        tv_source_name.setText(query.getSourceName());
        tv_source_type.setText(query.getSourceType());
        tv_org_title.setText(query.getOrgTitle());
        // The label names the action a tap performs: "Reopen" for a closed query, "Close"
        // otherwise.
        btn_reopen_close.setText(statusId.equals("210") ? "Reopen" : "Close");
    }

    void getComments() {
        // Offline: show the remarks saved by an earlier fetch, then warn the user.
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            showStoredComments();
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        final String userId = Common_Methods.getLoginUser(mActivity).getUserId();
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().getQueryCommentList(queryId, userId, new Callback<List<QueryCommentRemarkList_Table>>() {
            @Override
            public void success(List<QueryCommentRemarkList_Table> comments, Response response) {
                methods.isProgressHide();
                // Replaces only this query's remarks for this user; other cached threads stay.
                new Delete().from(QueryCommentRemarkList_Table.class)
                        .where(QueryCommentRemarkList_Table_Table.QueryId.eq(queryId))
                        .and(QueryCommentRemarkList_Table_Table.Login_UserId.eq(userId)).query();
                if (comments != null) {
                    for (int i = 0; i < comments.size(); i++) {
                        // Stamped so showStoredComments, which filters on Login_UserId, finds
                        // these rows.
                        comments.get(i).setLogin_UserId(userId);
                        comments.get(i).save();
                    }
                }
                showStoredComments();
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
                // A failed fetch still shows the last saved thread.
                showStoredComments();
            }
        });
    }

    void showStoredComments() {
        List<QueryCommentRemarkList_Table> comments = new Select().from(QueryCommentRemarkList_Table.class)
                .where(QueryCommentRemarkList_Table_Table.QueryId.eq(queryId))
                .and(QueryCommentRemarkList_Table_Table.Login_UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .queryList();
        // Fed only from the table, never from a reply list directly.
        commentListAdapter.addData(comments);
    }

    void addComment(String remark) {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().getQueryRemarkCommentCreate(queryId, remark, userBean.getUserId(),
                userBean.getOrgGroupId(), userBean.getOrgId(), "true", new Callback<String>() {
                    @Override
                    public void success(String created, Response response) {
                        methods.isProgressHide();
                        // Success clears and hides the form, then reloads the thread so the new
                        // remark shows.
                        edtAddComment.setText("");
                        llSendMessage.setVisibility(View.GONE);
                        getComments();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        // On failure the typed text and the open form remain for another attempt.
                        mActivity.errorType(error);
                    }
                });
    }

    void updateStatus(final String newStatusId) {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        methods.isProgressShow(mActivity);
        // The reply body is not read; success alone counts as the update taking effect.
        WebApiClient.getInstance(mActivity).getWebApi_gson().getQueryStatusUpdate(queryId, newStatusId, new Callback<QueryQueueStatus>() {
            @Override
            public void success(QueryQueueStatus queryQueueStatus, Response response) {
                methods.isProgressHide();
                // The stored row is updated too, so showQuery shows the new status on a later
                // visit without a refetch.
                QueryQueueList_Table query = new Select().from(QueryQueueList_Table.class)
                        .where(QueryQueueList_Table_Table.QueryId.eq(queryId))
                        .and(QueryQueueList_Table_Table.Login_UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                        .querySingle();
                if (query != null) {
                    query.setQueryStatusId(newStatusId);
                    // Uses the same "Closed" and "Open" text as the status view set below.
                    query.setQueryStatus(newStatusId.equals("210") ? "Closed" : "Open");
                    query.save();
                }
                // Updated so the next tap sends the opposite status; for example, after closing
                // with "210", the next tap sends "209".
                statusId = newStatusId;
                tvStatus.setText(newStatusId.equals("210") ? "Closed" : "Open");
                btn_reopen_close.setText(newStatusId.equals("210") ? "Reopen" : "Close");
                // The queue list fetches its rows again.
                methods.send_Loc_BroadCast("QueryQueueListFragment_Br_Update", mActivity);
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                // On failure statusId, the status text and the button label are left unchanged.
                mActivity.errorType(error);
            }
        });
    }
}
