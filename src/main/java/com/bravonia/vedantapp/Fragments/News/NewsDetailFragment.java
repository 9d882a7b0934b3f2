/*
 * Shows one news item — title, creator, date and the NewsRemark HTML in a WebView — from the local
 * NewsList table, keyed by NewsId. onActivityCreated sets a date range and calls setData. On a
 * cache miss, setData calls loadNewsList once, which downloads the news list for that range,
 * replaces this user's cached rows, and calls setData again. The btnComments button and the
 * activity's ib_Comment button both open NewsCommentListFragment for the same NewsId.
 */
package com.bravonia.vedantapp.Fragments.News;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.NewsList;
import com.bravonia.vedantapp.response.NewsList_Table;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class NewsDetailFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.tvQueryTitle)
    AppCompatTextView tvQueryTitle;

    @BindView(R.id.tvDateTime)
    AppCompatTextView tvDateTime;

    @BindView(R.id.tvCreatedBy)
    AppCompatTextView tvCreatedBy;


    @BindView(R.id.webView)
    WebView webView;

    private String pdfPath;

    String NewsId = "";

    /**
     * Starts false, so the first cache miss in setData triggers a download.
     */
    private boolean isNewsListLoaded = false;

    /**
     * The dates are filled in onActivityCreated before setData can call loadNewsList; title stays
     * empty and is sent as the request's title argument.
     */
    String fromDate = "", toDate = "", title = "";


    @BindView(R.id.btnComments)
    AppCompatButton btnComments;


    public static NewsDetailFragment newInstance(String NewsId) {
        NewsDetailFragment fragment = new NewsDetailFragment();
        Bundle args = new Bundle();
        args.putString("NewsId", NewsId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getArguments() != null) {
            if (getArguments().containsKey("NewsId"))
                NewsId = getArguments().getString("NewsId");
        }

        // The activity-level comment button is pointed at this news item and opens the same screen
        // as btnComments.
        mActivity.ib_Comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.pushFragmentIgnoreCurrent(NewsCommentListFragment.newInstance(NewsId), 3);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_blog_detail, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHeader();
        initcomponent();

    }

    public void setHeader() {

        mActivity.drawerdisable(true);
        mActivity.setTitle("News", 2, false, false, false, false, false, false, false, false, true);

    }

    public void initcomponent() {
        btnComments.setOnClickListener(this);

    }


    /**
     * Fetches the news list for fromDate..toDate with the login's batch and org ids. Without a
     * connection it shows a non-cancelable dialog whose Ok button goes back, plus a snackbar.
     */
    public void loadNewsList() {
        try {

            if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    final Login_Response_Table login = common_methods.getLoginUser(mActivity);
                    List<NewsList> blogData = SQLite.select(NewsList_Table.NewsId)
                            .from(NewsList.class).where(NewsList_Table.OrgGroupBatchId.eq(login.getOrgGroupBatchId())).
                                    and(NewsList_Table.OrgId.eq(login.getOrgId())).and(NewsList_Table.UserId.eq(login.getUserId())).queryList();

                    // Sorts the cached ids in descending numeric order by comparing the second
                    // item to the first; for example, "3" and "12" come out as 12, 3.
                    Collections.sort(blogData, new Comparator<NewsList>() {
                        @Override
                        public int compare(NewsList mData1, NewsList mData2) {
                            Long n1 = Long.valueOf(mData2.getNewsId());
                            Long n2 = Long.valueOf(mData1.getNewsId());
                            return n1.compareTo(n2);
                        }
                    });
                    // Both dates pass through convertDateFormat before being sent.
                    WebApiClient.getInstance(getLifecycleActivity()).getWebApi_gson().newsList(methods.convertDateFormat(fromDate), login.getOrgGroupBatchId(), login.getOrgId(), "0", title, methods.convertDateFormat(toDate), new Callback<List<NewsList>>() {
                        @Override
                        public void success(List<NewsList> NewsListTable, Response response) {
                            // The delete is filtered only by user id, so it clears this user's
                            // cached news for every batch and org, not just the ones being
                            // downloaded.
                            new Delete().from(NewsList.class)
                                    .where(NewsList_Table.UserId.eq(login.getUserId()))
                                    .query();                      //  delete queried data

                            for (int i = 0; i < NewsListTable.size(); i++) {
                                // Stamps each row with the login's batch, org and user ids so that
                                // setData's four-part filter matches it.
                                NewsListTable.get(i).setOrgGroupBatchId(login.getOrgGroupBatchId());
                                NewsListTable.get(i).setOrgId(login.getOrgId());
                                NewsListTable.get(i).setUserId(login.getUserId());
                                NewsListTable.get(i).save();
                            }
                            // If the id is still missing from the downloaded list, setData does
                            // not request the list again.
                            isNewsListLoaded = true;
                            setData(NewsId);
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
                // The dialog cannot be dismissed by tapping outside; Ok closes it and leaves this
                // screen through onBackPressed.
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(mActivity);
                builder.setCancelable(false);
                builder.setMessage("No data available.").setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mActivity.onBackPressed();
                    }
                }).show();
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The dates must be set before setData, because a cache miss leads to loadNewsList, which
        // sends them.
        toDate = getCurrentDate();
        fromDate = getDateBeforeMonth();
        setData(NewsId);

    }

    /**
     * Only the title, date, creator name and remark columns are selected, matching on news id,
     * org, batch and user; querySingle yields null when no row matches.
     */
    public void setData(String BlogPostId) {
        final Login_Response_Table login = common_methods.getLoginUser(mActivity);
        NewsList blog_list = SQLite.select(NewsList_Table.Title, NewsList_Table.NewsCreatedDateTime, NewsList_Table.NewsCreatedUserName, NewsList_Table.NewsRemark)
                .from(NewsList.class)
                .where(NewsList_Table.NewsId.eq(BlogPostId)).
                        and(NewsList_Table.OrgId.eq(login.getOrgId())).
                        and(NewsList_Table.OrgGroupBatchId.eq(login.getOrgGroupBatchId())).
                        and(NewsList_Table.UserId.eq(login.getUserId()))
                .querySingle();

        if (blog_list != null) {
            tvQueryTitle.setText(blog_list.getTitle());
            webView.getSettings().setJavaScriptEnabled(true); // enable javascript
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            webView.getSettings().setSupportZoom(true);
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setDisplayZoomControls(false);
            String html = blog_list.getNewsRemark();
            try {
                // The UTF-8 bytes are Base64-encoded and loaded with the "base64" encoding, so the
                // WebView decodes the exact markup instead of reading it as URL-encoded text.
                String base64 = Base64.encodeToString(html.getBytes("UTF-8"), Base64.DEFAULT);
                webView.loadData(base64, "text/html; charset=utf-8", "base64");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            tvCreatedBy.setText(blog_list.getNewsCreatedUserName());

            tvDateTime.setText(blog_list.getNewsCreatedDateTime());
        } else if (!isNewsListLoaded) {
            loadNewsList();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Restores the header each time the fragment becomes visible again after being hidden.
        if (!hidden) {
            setHeader();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnComments) {
            mActivity.pushFragmentIgnoreCurrent(NewsCommentListFragment.newInstance(NewsId), 3);
        }
    }
}
