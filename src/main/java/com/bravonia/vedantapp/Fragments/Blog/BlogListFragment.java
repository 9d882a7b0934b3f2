/*
 * Shows the logged-in user's blog entries, using a local DBFlow table as a cache that is refreshed
 * from the web API. After the activity is created, loadData first fills the list from cached rows,
 * then loadBlogs fetches from the server. On success, loadBlogs replaces that user's cached rows
 * and calls loadData again, so the screen always renders from the database. The filter dialog
 * writes the shared fromDate, toDate and title fields, which every later loadBlogs call sends as
 * its query.
 */
package com.bravonia.vedantapp.Fragments.Blog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.bravonia.vedantapp.Adapter.BlogListAdapter;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.BlogList;
import com.bravonia.vedantapp.response.BlogList_Table;
import com.bravonia.vedantapp.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class BlogListFragment extends BaseFragment {

    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.rv_circular)
    RecyclerView rv_circular;
    /**
     * Starts empty and is handed to the adapter in onViewCreated; loadData later reassigns it to
     * each query result and passes that list to the adapter through addData.
     */
    List<BlogList> hwDataTable = new ArrayList<>();
    @BindView(R.id.fabSearch)
    FloatingActionButton fabSearch;
    BlogListAdapter activityAdapter;
    private RecyclerView.LayoutManager layoutManager;

    @BindView(R.id.txtFromDateToDate)
    AppCompatTextView txtFromDateToDate;
    @BindView(R.id.txtTagName)
    AppCompatTextView txtTagName;
    @BindView(R.id.cvFilter)
    CardView cvFilter;

    /**
     * Current filter state: the date range and optional title sent by loadBlogs and prefilled into
     * the search dialog; an empty title means no name filter.
     */
    String fromDate="",toDate="",title="";

    public static BlogListFragment newInstance() {
        BlogListFragment fragment = new BlogListFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_circular, container, false);

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first, because every later step here touches the bound views.
        ButterKnife.bind(this, view);

        mActivity.drawerdisable(true);
        mActivity.setTitle("Blog", 2);
        mActivity.hideTitleBar(false);

        // The default range runs from getDateBeforeMonth to getCurrentDate and is shown in the
        // header before any filter is applied.
        toDate = getCurrentDate();
        fromDate = getDateBeforeMonth();
        // The floating button is hidden, so the filter card set up below is the visible way into
        // the search dialog.
        fabSearch.setVisibility(View.GONE);
        txtFromDateToDate.setText(fromDate + "-" + toDate);

        rv_circular.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rv_circular.setLayoutManager(layoutManager);
        activityAdapter = new BlogListAdapter(mActivity, hwDataTable);
        rv_circular.setAdapter(activityAdapter);
        setRecyclerItemDecorater(rv_circular);

        cvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSearchDialog();
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Cached rows go on screen first, so something shows even if the network call below is
        // skipped or fails.
        loadData();
        loadBlogs();
    }


    @OnClick(R.id.fabSearch)
    public void onSearchClicked(View view) {
        openSearchDialog();
    }

    /**
     * Builds a full-screen filter dialog whose Apply button commits the name and dates to the
     * shared fields and refetches; Cancel leaves the current filter untouched.
     */
    void openSearchDialog() {

        final Dialog filterDialog = new Dialog(mActivity);
        filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so the dialog closes only through Apply (on valid input) or Cancel.
        filterDialog.setCancelable(false);
        filterDialog.setContentView(R.layout.dialog_search_circular_list);
        Objects.requireNonNull(filterDialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(filterDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        AppCompatEditText acetName = filterDialog.findViewById(R.id.acetName);
        AppCompatEditText acetFromDate = filterDialog.findViewById(R.id.acetFromDate);
        AppCompatEditText acetToDate = filterDialog.findViewById(R.id.acetToDate);
        // TYPE_NULL keeps the soft keyboard from opening, so dates are entered only through
        // openDatePicker on click.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);

        AppCompatButton button_cancel = filterDialog.findViewById(R.id.acbCancel);
        AppCompatButton acbApply = filterDialog.findViewById(R.id.acbApply);


        acetFromDate.setText(fromDate);
        acetToDate.setText(toDate);

        acetFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker(acetFromDate);
            }
        });

        acetToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker(acetToDate);
            }
        });

        acbApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-blank name is accepted with whatever dates the fields hold, and the date
                // range is not checked.
                if (acetName.getText().toString().trim().length() > 0) {
                    txtTagName.setVisibility(View.VISIBLE);
                    filterDialog.dismiss();
                    title = acetName.getText().toString().trim();
                    txtTagName.setText(title);
                    fromDate = acetFromDate.getText().toString().trim();
                    toDate = acetToDate.getText().toString().trim();
                    txtFromDateToDate.setText(fromDate + "-" + toDate);
                    loadBlogs();
                } else {
                    txtTagName.setVisibility(View.GONE);
                    // With a blank name, both dates are required and must pass
                    // isValidFromAndToDates; for example, empty name with valid dates fetches with
                    // title "" and the new range.
                    if (acetFromDate.getText().toString().length() > 0 && acetToDate.getText().toString().length() > 0) {
                        boolean isValidDate = isValidFromAndToDates(acetFromDate.getText().toString(), acetToDate.getText().toString());
                        if (isValidDate) {
                            filterDialog.dismiss();
                            fromDate = acetFromDate.getText().toString().trim();
                            toDate = acetToDate.getText().toString().trim();
                            // The name is blank on this branch, so title becomes "" and any
                            // previous name filter is cleared.
                            title = acetName.getText().toString().trim();
                            txtTagName.setText(title);
                            fromDate = acetFromDate.getText().toString().trim();
                            toDate = acetToDate.getText().toString().trim();
                            txtFromDateToDate.setText(fromDate + "-" + toDate);
                            loadBlogs();

                        } else {
                            Toast.makeText(mActivity, "Invalid From Date", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(mActivity, "Either Name OR From Date and To Date should not be empty", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        button_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterDialog.dismiss();
            }
        });
        filterDialog.show();
    }



    /**
     * Reads this user's cached blogs and toggles between the list and the no-data layout depending
     * on whether any rows came back.
     */
    private void loadData() {

        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        // Only four columns are loaded, and rows are scoped to the login's batch, org and user
        // ids, which match the ids stamped onto rows in loadBlogs.
        hwDataTable = SQLite.select(BlogList_Table.BlogId,
                BlogList_Table.Title,
                BlogList_Table.BlogCreatedDateTime,
                BlogList_Table.BlogCreatedUserName)
                .from(BlogList.class)
                .where(BlogList_Table.OrgGroupBatchId.eq(login.getOrgGroupBatchId()))
                .and(BlogList_Table.OrgId.eq(login.getOrgId()))
                .and(BlogList_Table.UserId.eq(login.getUserId()))
                .queryList();


        // A null or empty result both show the no-data layout and hide the list.
        if (hwDataTable != null) {
            if (hwDataTable.size() > 0) {
                llNoDataFound.setVisibility(View.GONE);
                rv_circular.setVisibility(View.VISIBLE);
                if (activityAdapter == null) {
                    activityAdapter = new BlogListAdapter(mActivity, hwDataTable);
                    rv_circular.setAdapter(activityAdapter);
                } else {
                    activityAdapter.addData(hwDataTable);
                }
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
     * When online, shows a progress indicator and calls the blog API with the current filter;
     * offline, it only shows a snackbar.
     */
    public void loadBlogs() {
        try {
            if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                    List<BlogList> blogList2 = SQLite.select(BlogList_Table.BlogId)
                            .from(BlogList.class)
                            .where(BlogList_Table.OrgGroupBatchId.eq(login.getOrgGroupBatchId()))
                            .and(BlogList_Table.OrgId.eq(login.getOrgId()))
                            .and(BlogList_Table.UserId.eq(login.getUserId()))
                            .queryList();
                    // Sorts by blog id from largest to smallest, e.g. ids 3, 7, 5 become 7, 5, 3;
                    // Long.compareTo avoids the overflow that subtracting ids could cause.
                    Collections.sort(blogList2, new Comparator<BlogList>() {
                        @Override
                        public int compare(BlogList o1, BlogList o2) {
                            return Long.valueOf(o2.getBlogId()).compareTo(Long.valueOf(o1.getBlogId()));
                        }
                    });

                    // Both dates pass through convertDateFormat before sending, while title goes
                    // as stored, "" when no name filter is set.
                    WebApiClient.getInstance(getLifecycleActivity()).getWebApi_gson().
                            blogList(methods.convertDateFormat(fromDate),
                                    login.getOrgGroupBatchId(),
                                    login.getOrgId(),
                                    "0",
                                    title,
                                    methods.convertDateFormat(toDate),
                            new Callback<List<BlogList>>() {
                                @Override
                                public void success(List<BlogList> blogList, Response response) {
                                    //replace this user's cached blogs with the fresh list

                                    new Delete().from(BlogList.class)
                                            .where(BlogList_Table.UserId.eq(login.getUserId())).query();
                                    // Each fetched row is stamped with the login's batch, org and
                                    // user ids before saving, so the filtered query in loadData
                                    // finds it.
                                    for (int i = 0; i < blogList.size(); i++) {
                                        blogList.get(i).setOrgGroupBatchId(login.getOrgGroupBatchId());
                                        blogList.get(i).setOrgId(login.getOrgId());
                                        blogList.get(i).setUserId(login.getUserId());
                                        blogList.get(i).save();
                                    }
                                    // The list is rebuilt from the database rather than from the
                                    // response, so the screen reflects what was stored.
                                    loadData();
                                    methods.isProgressHide();
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    // The progress indicator is hidden first, then the error is
                                    // passed to the activity's errorType.
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                // No request is made and the cached list from loadData stays on screen.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Restores the same title and title-bar state set in onViewCreated whenever the fragment
     * becomes visible again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Blog", 2);
            mActivity.hideTitleBar(false);
        }
    }
}
