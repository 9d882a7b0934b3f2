/*
 * Shows the comment thread for one news item and lets the user post to it. onCreate reads NewsId
 * from the arguments, and every local query and server request is scoped by it. onActivityCreated
 * first renders the comments cached in the local NewsCommentList table (loadData), then asks the
 * server for the current list (loadBlogComments). That request replaces the cached rows for this
 * batch, org and news id, then renders again through loadData. A comment can be posted from the
 * inline field or from the btnComments dialog; both go through addComment, which reloads the list
 * from the server when the reply reports StatusId "1".
 */
package com.bravonia.vedantapp.Fragments.News;

import android.app.Dialog;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Adapter.NewsCommentListAdapter;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.NewsCommentList;
import com.bravonia.vedantapp.response.NewsCommentList_Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class NewsCommentListFragment extends BaseFragment {


    @BindView(R.id.ivSendComment)
    AppCompatImageView ivSendComment;

    @BindView(R.id.edtAddComment)
    AppCompatEditText edtAddComment;


    @BindView(R.id.btnComments)
    Button btnComments;

    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;


    /**
     * Lists the comments; loadData hides it and shows llNoDataFound when no cached row matches.
     */
    @BindView(R.id.rv_circular)
    RecyclerView rv_circular;

    private RecyclerView.LayoutManager layoutManager;

    NewsCommentListAdapter activityAdapter;
    /**
     * Starts as an empty list so the adapter built in onViewCreated has data; loadData later
     * replaces both this reference and the adapter rather than filling the first list.
     */
    List<NewsCommentList> hwDataTable = new ArrayList<>();

    /**
     * Stays empty when the fragment is created without a "NewsId" argument, and is then sent as-is
     * in queries and requests.
     */
    String NewsId = "";

    /**
     * The id is stored under the "NewsId" key, which onCreate reads back.
     */
    public static NewsCommentListFragment newInstance(String NewsId) {
        NewsCommentListFragment fragment = new NewsCommentListFragment();
        Bundle args = new Bundle();
        args.putString("NewsId", NewsId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_blog_comment_list, container, false);
        ButterKnife.bind(this, view);
        return view;
    }


    /**
     * Runs when btnComments is tapped and opens a title-less dialog with a transparent window
     * background, which closes on an outside touch or on Cancel.
     */
    @OnClick(R.id.btnComments)
    public void showDialogue() {
        try {
            final Dialog add_comment_dialog = new Dialog(mActivity);
            add_comment_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            add_comment_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            add_comment_dialog.setContentView(R.layout.dialog_add_comment);
            add_comment_dialog.setCanceledOnTouchOutside(true);


            final EditText edt_comment = (EditText) add_comment_dialog.findViewById(R.id.edt_comment);

            Button add_comment = (Button) add_comment_dialog.findViewById(R.id.btn_add_comment);
            Button cancel = (Button) add_comment_dialog.findViewById(R.id.btn_cancel);


            add_comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Empty text shows a snackbar, and no connection shows an alert; in both cases
                    // the dialog stays open with its text.
                    if (edt_comment.getText().toString().length() > 0) {
                        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
                            // The dialog is dismissed only once the comment is about to be sent;
                            // the text passed to addComment is trimmed.
                            add_comment_dialog.dismiss();
                            setActivityLog("Comment_News", "20104");
                            addComment(edt_comment.getText().toString().trim());
                        } else {
                            methods.showAlertDialogGeneral(mActivity, null, "OK", null, "Please check your internet connection");
                        }
                    } else {
                        methods.showSnackbar(mActivity.rl_main, "Please enter your message");
                    }

                }
            });

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    add_comment_dialog.dismiss();
                }
            });


            add_comment_dialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments or no "NewsId" key, NewsId keeps its empty default.
        if (this.getArguments() != null) {
            if (getArguments().containsKey("NewsId"))
                NewsId = getArguments().getString("NewsId");
        }


    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        btnComments.setVisibility(View.VISIBLE);
        mActivity.drawerdisable(true);
        mActivity.setTitle("News", 2);
        mActivity.hideTitleBar(false);


        rv_circular.setHasFixedSize(true);

        // A vertical, non-reversed list, so the comment with the highest id ends up at the bottom,
        // where loadData scrolls.
        layoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rv_circular.setLayoutManager(layoutManager);
        activityAdapter = new NewsCommentListAdapter(mActivity, hwDataTable);
        rv_circular.setAdapter(activityAdapter);


        // Inline send path: same checks as the dialog, but without the activity-log call; the
        // field is cleared in addComment's success callback.
        ivSendComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (edtAddComment.getText().toString().length() > 0) {
                    if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
                        addComment(edtAddComment.getText().toString().trim());
                    } else {
                        methods.showAlertDialogGeneral(mActivity, null, "OK", null, "Please check your internet connection");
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
        // Cached comments are shown first, so something is visible while the network request runs.
        loadData();
        loadBlogComments();

    }

    /**
     * Posts the comment with the user's org group id, NewsId, the text and the user id. The
     * progress indicator shown here is hidden in both callbacks. On success the inline field is
     * always cleared, even when the dialog sent the comment. A StatusId equal to "1" (compared
     * ignoring case) reloads the list. Any other StatusId shows StatusText, or a generic message
     * if StatusText is absent. A reply without StatusId shows a toast.
     */
    public void addComment(String CommentNewsBlog) {
        try {
            methods.isProgressShow(mActivity);
            try {
                Login_Response_Table loginDetail = common_methods.getLoginUser(mActivity);


                WebApiClient.getInstance(getLifecycleActivity()).getWebApi_gson().createNewsComment(loginDetail.getOrgGroupId(), NewsId, CommentNewsBlog, loginDetail.getUserId(), new Callback<JsonObject>() {
                    @Override
                    public void success(JsonObject jsonObject, Response response) {
                        methods.isProgressHide();
                        edtAddComment.setText("");

                        if (jsonObject.has("StatusId")) {
                            if (jsonObject.get("StatusId").getAsString().equalsIgnoreCase("1"))

                                loadBlogComments();
                            else if (jsonObject.has("StatusText")) {
                                methods.showAlertDialogGeneral(mActivity, null, "OK", null, jsonObject.get("StatusText").getAsString());
                            } else {
                                methods.showAlertDialogGeneral(mActivity, null, "OK", null, "Sorry. Could not complete your request.");
                            }
                        } else {
                            Toast.makeText(mActivity, "Improper server response.", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        // Network and HTTP errors are passed to the activity's errorType to
                        // report.
                        mActivity.errorType(error);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Reads cached rows matching the login's batch id, org id (OrdId column) and NewsId, ordered
     * by idVal ascending. It then re-sorts them by NewsCommentId parsed as a long. Ids "9" and
     * "10" therefore come out 9, 10 rather than the text order "10", "9". The sort is stable, so
     * rows with equal ids keep their idVal order.
     */
    private void loadData() {
        final Login_Response_Table login = common_methods.getLoginUser(mActivity);
        hwDataTable = new Select().from(NewsCommentList.class)
                .where(NewsCommentList_Table.OrgGrpBatchId.eq(login.getOrgGroupBatchId())).and(NewsCommentList_Table.OrdId.eq(login.getOrgId())).
                        and(NewsCommentList_Table.NewsId.eq(NewsId))
                .orderBy(NewsCommentList_Table.idVal, true)
                .queryList();

        Collections.sort(hwDataTable, new Comparator<NewsCommentList>() {
            @Override
            public int compare(NewsCommentList mData1, NewsCommentList mData2) {
                Long n1 = Long.valueOf(mData1.getNewsCommentId());
                Long n2 = Long.valueOf(mData2.getNewsCommentId());
                return n1.compareTo(n2);
            }
        });

        if (hwDataTable != null) {
            if (hwDataTable.size() > 0) {
                llNoDataFound.setVisibility(View.GONE);
                rv_circular.setVisibility(View.VISIBLE);
                // A new adapter is built over the new list on every load, replacing the one set in
                // onViewCreated.
                activityAdapter = new NewsCommentListAdapter(mActivity, hwDataTable);
                rv_circular.setAdapter(activityAdapter);

                // Scrolls to the last position, which holds the highest NewsCommentId after the
                // sort.
                rv_circular.scrollToPosition(hwDataTable.size() - 1);
            } else {
                llNoDataFound.setVisibility(View.VISIBLE);
                rv_circular.setVisibility(View.GONE);
            }
        } else {
            llNoDataFound.setVisibility(View.VISIBLE);
            rv_circular.setVisibility(View.GONE);
        }

    }

    /**
     * Without a connection only a snackbar is shown, and the cached list on screen stays as it is.
     */
    public void loadBlogComments() {
        try {

            if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    final Login_Response_Table login = common_methods.getLoginUser(mActivity);


                    WebApiClient.getInstance(getLifecycleActivity()).getWebApi_gson().newsCommentList(login.getOrgGroupBatchId(), login.getOrgId(), NewsId, new Callback<List<NewsCommentList>>() {
                        @Override
                        public void success(List<NewsCommentList> CircularListTable, Response response) {
                            // Cached rows for this batch, org and news id are deleted before
                            // saving, so comments the server no longer returns disappear; rows for
                            // other news items are untouched.
                            new Delete().from(NewsCommentList.class)
                                    .where(NewsCommentList_Table.OrgGrpBatchId.eq(login.getOrgGroupBatchId())).and(NewsCommentList_Table.OrdId.eq(login.getOrgId())).
                                            and(NewsCommentList_Table.NewsId.eq(NewsId))
                                    .query();
                            for (int i = 0; i < CircularListTable.size(); i++) {
                                // Stamps each row with the login's batch and org ids so that
                                // loadData's filter matches it. NewsId is left as the server
                                // returned it.
                                CircularListTable.get(i).setOrgGrpBatchId(login.getOrgGroupBatchId());
                                CircularListTable.get(i).setOrdId(login.getOrgId());
                                CircularListTable.get(i).save();
                            }

                            // Renders from the table just written, then hides the progress
                            // indicator shown before the request.
                            loadData();
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Restores the title bar each time the fragment becomes visible again, since onViewCreated
        // does not run again for a hidden-then-shown fragment.
        if (!hidden) {
            mActivity.setTitle("News", 2);
            mActivity.hideTitleBar(false);
        }
    }
}
