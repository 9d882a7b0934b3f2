/*
 * Shows one cached blog post, with its title, its HTML body in a WebView, its author and its
 * creation time, and opens the comment list for that post from a header icon or from the comments
 * button. The blog id arrives in the fragment arguments. onActivityCreated sets a date range and
 * calls setData, which reads the post from the local DBFlow table filtered by the logged-in user's
 * org, batch and user ids. On a cache miss, loadBlogs fetches the blog list over the API, replaces
 * the user's cached rows and retries setData. Without a connection it shows a dialog that leaves
 * the screen.
 */
package com.bravonia.vedantapp.Fragments.Blog;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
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
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.BlogList;
import com.bravonia.vedantapp.response.BlogList_Table;
import com.bravonia.vedantapp.response.Login_Response_Table;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class BlogDetailFragment extends BaseFragment implements View.OnClickListener{

    @BindView(R.id.tvQueryTitle)
    AppCompatTextView tvQueryTitle;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tvCreatedBy)
    AppCompatTextView tvCreatedBy;
    @BindView(R.id.tvDateTime)
    AppCompatTextView tvDateTime;

    @BindView(R.id.btnComments)
    AppCompatButton btnComments;

    /**
     * Holds the id from the arguments, or stays empty when none was passed; it is used for the
     * lookup, for the match in the download and for both comment-list navigations.
     */
    String BlogId = "";
    /**
     * fromDate and toDate are filled in onActivityCreated; title stays empty and is sent as the
     * title filter of the blog-list request.
     */
    String fromDate = "", toDate = "", title = "";

    /**
     * Stores param1 under the "BlogId" key that onCreate reads back.
     */
    public static BlogDetailFragment newInstance(String param1) {
        BlogDetailFragment fragment = new BlogDetailFragment();
        Bundle args = new Bundle();
        args.putString("BlogId", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            if (getArguments().containsKey("BlogId")) {
                BlogId = getArguments().getString("BlogId");
            }
        }

        // Set in onCreate, before the view exists, on an icon owned by the activity, so it
        // replaces any listener the icon had; it pushes the same comment list as the comments
        // button.
        mActivity.ib_Comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.pushFragmentIgnoreCurrent(
                        BlogCommentListFragment.newInstance(BlogId),
                        3);

            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_blog_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Binding has to come first because initcomponent uses btnComments and setData writes into
        // the bound views.
        ButterKnife.bind(this, view);
        setHeader();
        initcomponent();



    }

    public void setHeader() {
        // Runs again from onHiddenChanged, because the drawer and the title belong to the activity
        // and other screens change them.
        mActivity.drawerdisable(true);
        mActivity.setTitle("Blog", 2, false, false, false,
                false, false, false, false, false, true);
    }

    public void initcomponent() {
        btnComments.setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The range runs from getDateBeforeMonth to getCurrentDate; both values pass through
        // methods.convertDateFormat before they are sent.
        toDate = getCurrentDate();
        fromDate = getDateBeforeMonth();

        // Called here, after onViewCreated has bound the views, so setData can write into them
        // straight away.
        setData(BlogId);
    }

    public void setData(String blogId){
        Login_Response_Table loginResponse =  Common_Methods.getLoginUser(mActivity);

        // The row must match the id and all three ids of the logged-in user, so posts cached for
        // another org, batch or user are not shown; querySingle gives null when nothing matches.
        BlogList blogList = new Select()
                .from(BlogList.class)
                .where(BlogList_Table.BlogId.eq(blogId))
                .and(BlogList_Table.OrgId.eq(loginResponse.getOrgId()))
                .and(BlogList_Table.OrgGroupBatchId.eq(loginResponse.getOrgGroupBatchId()))
                .and(BlogList_Table.UserId.eq(loginResponse.getUserId()))
                .querySingle();


        if (blogList != null) {
            tvQueryTitle.setText(blogList.getTitle());
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            webView.getSettings().setSupportZoom(true);
            // Pinch zoom is enabled, while the on-screen zoom buttons are hidden by the next line.
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setDisplayZoomControls(false);
            String data = null;
            try {
                // The HTML is Base64-encoded and loaded with the "base64" encoding, so characters
                // such as '#' or '%' in the body are not read as URL syntax.
                data = Base64.encodeToString(blogList.getBlogRemark().getBytes("UTF-8"), Base64.DEFAULT);
                webView.loadData(data, "text/html; charset=utf-8", "base64");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            // Author and date go through Html.fromHtml, so any entities or markup in them are
            // rendered rather than shown as raw text.
            tvCreatedBy.setText(Html.fromHtml(blogList.getBlogCreatedUserName()));
            tvDateTime.setText(Html.fromHtml(blogList.getBlogCreatedDateTime()));

        }else {
            // Cache miss. After the download, success calls setData again only when the response
            // contains this blog id.
            loadBlogs();

        }

    }
    public void loadBlogs() {
        try {
            // The progress indicator is shown only on this branch; the offline branch shows a
            // dialog and a snackbar instead.
            if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    final Login_Response_Table loginResponse  = Common_Methods.getLoginUser(mActivity);


                    List<BlogList> blogList = new Select(BlogList_Table.BlogId).from(BlogList.class)
                            .where(BlogList_Table.OrgGroupBatchId.eq(loginResponse.getOrgGroupBatchId()))
                            .and(BlogList_Table.OrgId.eq(loginResponse.getOrgId()))
                            .and(BlogList_Table.UserId.eq(loginResponse.getUserId()))
                            .queryList();

                    Comparator<BlogList> climbComparator = new Comparator<BlogList>() {

                        @Override
                        public int compare(BlogList lhs, BlogList rhs) {
                            Long r1 = Long.valueOf(rhs.getBlogId());
                            Long r2 = Long.valueOf(lhs.getBlogId());
                            return r1.compareTo(r2);

                        }
                    };
                    Collections.sort(blogList, climbComparator);

                    Callback<List<BlogList>> callback = new Callback<List<BlogList>>() {
                        @Override
                        public void success(List<BlogList> blogList, Response response) {
                            // Removes every cached blog of this user, across orgs and batches,
                            // before saving the response, so posts that are missing from the
                            // response leave the cache.
                            new Delete().from(BlogList.class).where(BlogList_Table.UserId.eq(loginResponse.getUserId())).query();
                            boolean found = false;
                            for (int count = 0; count < blogList.size(); count++) {
                                // The id is compared as a string, so a blog id of 42 matches the
                                // argument "42".
                                if (String.valueOf(blogList.get(count).getBlogId()).equals(BlogId)) {
                                    found = true;
                                }
                                // Each row is stamped with the user's org, batch and user ids, so
                                // the filtered query in setData can find it.
                                blogList.get(count).setOrgGroupBatchId(loginResponse.getOrgGroupBatchId());
                                blogList.get(count).setOrgId(loginResponse.getOrgId());
                                blogList.get(count).setUserId(loginResponse.getUserId());
                                blogList.get(count).save();
                            }
                            // Skipping the retry when the id is absent keeps setData and loadBlogs
                            // from calling each other endlessly; the views then stay empty.
                            if (found) {
                                setData(BlogId);
                            }
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            // Reporting of the failed request is left to the activity's errorType.
                            mActivity.errorType(error);
                        }
                    };
                    // The request sends the converted date range, the batch and org ids, the
                    // literal "0" and the empty title.
                    WebApiClient.getInstance(getLifecycleActivity()).getWebApi_gson()
                            .blogList(methods.convertDateFormat(fromDate), loginResponse.getOrgGroupBatchId(),
                                    loginResponse.getOrgId(), "0", title, methods.convertDateFormat(toDate),callback);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else {
                final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                        mActivity);
                // The dialog cannot be cancelled, so it closes only through Ok, which also leaves
                // this screen through onBackPressed.
                alertDialogBuilder.setCancelable(false);
                alertDialogBuilder
                        .setMessage("No data available.")
                        .setPositiveButton("Ok",new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int id) {

                                dialog.dismiss();

                                mActivity.onBackPressed();

                            }
                        }).show();
                methods.showSnackbar(mActivity.rl_main,
                        "Please check your internet connection");
            }
        }catch(Exception e){
            e.printStackTrace();
        }

    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // The header is restored only when the fragment becomes visible again, not when it is
        // hidden.
        if(!hidden){
            setHeader();
        }
    }

    @Override
    public void onClick(View v) {
        // The id check limits this handler to the comments button, since this listener could be
        // attached to other views too.
        if(v.getId()==R.id.btnComments){
            mActivity.pushFragmentIgnoreCurrent(
                    BlogCommentListFragment.newInstance(BlogId),
                    3);
        }

    }
}
