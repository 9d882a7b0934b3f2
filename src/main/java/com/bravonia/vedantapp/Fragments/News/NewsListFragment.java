/*
 * Shows the logged-in user's news items, first from the local database and then refreshed from the
 * web API for a date range and an optional title filter. Views are injected in onCreateView, the
 * list and filter card are set up in onViewCreated, and onActivityCreated calls loadData and then
 * loadNewsList. The filter dialog updates the shared fromDate, toDate and title fields and
 * reloads. A successful request replaces the user's stored rows, and loadData then redraws the
 * list from the database.
 */
package com.bravonia.vedantapp.Fragments.News;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import com.bravonia.vedantapp.Adapter.NewsListAdapter;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.NewsList;
import com.bravonia.vedantapp.response.NewsList_Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class NewsListFragment extends BaseFragment {
    /**
     * Backing list for the adapter; loadData replaces it with a fresh query result rather than
     * filling it in place.
     */
    List<NewsList> hwDataTable = new ArrayList<>();
    @BindView(R.id.cvFilter)
    CardView cvFilter;
    @BindView(R.id.fabSearch)
    FloatingActionButton fabSearch;
    NewsListAdapter activityAdapter;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.rv_circular)
    RecyclerView rv_circular;
    /**
     * Filter state shared by the dialog, the header text and the API request; title stays empty
     * until the dialog applies a name.
     */
    String fromDate = "", toDate = "", title = "";
    private RecyclerView.LayoutManager layoutManager;
    @BindView(R.id.txtFromDateToDate)
    AppCompatTextView txtFromDateToDate;
    @BindView(R.id.txtTagName)
    AppCompatTextView txtTagName;

    public static NewsListFragment newInstance() {
        return new NewsListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_circular, container, false);
        // Binding must happen here, before onViewCreated dereferences the injected views.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity.drawerdisable(true);
        mActivity.setTitle("News", 2);
        mActivity.hideTitleBar(false);
        // The default range runs from one month back to today and is shown as from-to in the
        // header before any filter is chosen.
        toDate = getCurrentDate();
        fromDate = getDateBeforeMonth();
        txtFromDateToDate.setText(fromDate + "-" + toDate);
        // The floating search button is hidden, so the filter card is the visible way into the
        // search dialog.
        fabSearch.setVisibility(View.GONE);
        cvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSearchDialog();
            }
        });
        rv_circular.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        rv_circular.setLayoutManager(layoutManager);
        // This first adapter wraps the still-empty list; loadData later installs a new adapter
        // over its query result.
        activityAdapter = new NewsListAdapter(mActivity, hwDataTable);
        rv_circular.setAdapter(activityAdapter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Cached rows are shown before the network call, so the list has content even offline;
        // loadNewsList redraws it only when the request succeeds.
        loadData();
        loadNewsList();
    }

    @OnClick(R.id.fabSearch)
    public void onSearchClicked(View v) {
        openSearchDialog();
    }

    void openSearchDialog() {
        final Dialog filterDialog = new Dialog(mActivity);
        filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so the back key and outside touches do not close it; only Cancel or a
        // successful Apply dismisses it.
        filterDialog.setCancelable(false);
        filterDialog.setContentView(R.layout.dialog_search_circular_list);
        Objects.requireNonNull(filterDialog.getWindow()).setLayout(LinearLayout.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(filterDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        final AppCompatEditText acetName = filterDialog.findViewById(R.id.acetName);
        final AppCompatEditText acetFromDate = filterDialog.findViewById(R.id.acetFromDate);
        final AppCompatEditText acetToDate = filterDialog.findViewById(R.id.acetToDate);
        // TYPE_NULL keeps the soft keyboard from editing the dates, so their values come from
        // openDatePicker on click.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);
        final AppCompatButton acbCancel = filterDialog.findViewById(R.id.acbCancel);
        final AppCompatButton acbApply = filterDialog.findViewById(R.id.acbApply);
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
            public void onClick(View view) {
                // A non-empty name is enough to apply: the dates are copied as they stand, without
                // the range check used in the branch below.
                if (acetName.getText().toString().trim().length() > 0) {
                    txtTagName.setVisibility(View.VISIBLE);
                    filterDialog.dismiss();
                    title = acetName.getText().toString().trim();
                    txtTagName.setText(title);
                    fromDate = acetFromDate.getText().toString().trim();
                    toDate = acetToDate.getText().toString().trim();
                    txtFromDateToDate.setText(fromDate + "-" + toDate);
                    loadNewsList();
                } else {
                    txtTagName.setVisibility(View.GONE);
                    // Without a name, both dates must be non-empty and pass isValidFromAndToDates;
                    // otherwise the dialog stays open and a toast says why.
                    if (acetFromDate.getText().toString().length() > 0 && acetToDate.getText().toString().length() > 0) {
                        if (isValidFromAndToDates(acetFromDate.getText().toString(), acetToDate.getText().toString())) {
                            filterDialog.dismiss();
                            fromDate = acetFromDate.getText().toString().trim();
                            toDate = acetToDate.getText().toString().trim();
                            // title becomes the empty name here, which clears any title left from
                            // an earlier search.
                            title = acetName.getText().toString().trim();
                            txtTagName.setText(title);
                            fromDate = acetFromDate.getText().toString().trim();
                            toDate = acetToDate.getText().toString().trim();
                            txtFromDateToDate.setText(fromDate + "-" + toDate);
                            loadNewsList();
                        } else {
                            Toast.makeText(mActivity, "Invalid From Date", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(mActivity, "Either Name OR From Date and To Date should not be empty", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        acbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterDialog.dismiss();
            }
        });
        filterDialog.show();
    }

    private void loadData() {
        Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
        // Only the four selected columns are filled in each row, and the where clause limits rows
        // to the current user's batch, org and user id.
        hwDataTable = SQLite.select(NewsList_Table.NewsId, NewsList_Table.Title, NewsList_Table.NewsCreatedDateTime, NewsList_Table.NewsCreatedUserName)
                .from(NewsList.class).where(NewsList_Table.OrgGroupBatchId.eq(user.getOrgGroupBatchId()))
                .and(NewsList_Table.OrgId.eq(user.getOrgId())).and(NewsList_Table.UserId.eq(user.getUserId()))
                .queryList();
        if (hwDataTable != null) {
            if (hwDataTable.size() > 0) {
                // Sorts by NewsId descending, newest first: with ids 5 and 9, compare(5, 9)
                // compares 9 to 5, returns a positive value, and 9 is placed first.
                Collections.sort(hwDataTable, new Comparator<NewsList>() {
                    @Override
                    public int compare(NewsList p1, NewsList p2) {
                        return Long.valueOf(p2.getNewsId()).compareTo(Long.valueOf(p1.getNewsId()));
                    }
                });
                llNoDataFound.setVisibility(View.GONE);
                rv_circular.setVisibility(View.VISIBLE);
                // A new adapter is needed because hwDataTable now points to a different list than
                // the one the old adapter holds.
                activityAdapter = new NewsListAdapter(mActivity, hwDataTable);
                rv_circular.setAdapter(activityAdapter);
            } else {
                llNoDataFound.setVisibility(View.VISIBLE);
                rv_circular.setVisibility(View.GONE);
            }
        } else {
            llNoDataFound.setVisibility(View.VISIBLE);
            rv_circular.setVisibility(View.GONE);
        }
    }

    public void loadNewsList() {
        try {
            // When offline, no request is made and only a snackbar is shown, so the cached list
            // from loadData stays visible.
            if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    // id of the newest stored news item (not used further)
                    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                    List<NewsList> notifications = SQLite.select(NewsList_Table.NewsId)
                            .from(NewsList.class).where(NewsList_Table.OrgGroupBatchId.eq(login.getOrgGroupBatchId()))
                            .and(NewsList_Table.OrgId.eq(login.getOrgId())).and(NewsList_Table.UserId.eq(login.getUserId()))
                            .queryList();
                    Collections.sort(notifications, new Comparator<NewsList>() {
                        @Override
                        public int compare(NewsList p1, NewsList p2) {
                            return Long.valueOf(p2.getNewsId()).compareTo(Long.valueOf(p1.getNewsId()));
                        }
                    });

                    // Both dates go through convertDateFormat from the form shown in the dialog
                    // into the form sent with the request; the fourth argument is passed as the
                    // literal string shown.
                    WebApiClient.getInstance(getLifecycleActivity()).getWebApi_gson().newsList(
                            methods.convertDateFormat(fromDate),
                            login.getOrgGroupBatchId(),
                            login.getOrgId(),
                            "0",
                            title,
                            methods.convertDateFormat(toDate),
                            new Callback<List<NewsList>>() {
                    @Override
                    public void success(List<NewsList> newsLists, Response response) {
                        // The delete matches only UserId, so this user's rows stored under any org
                        // or batch id are removed before the new list is saved.
                        new Delete().from(NewsList.class).where(NewsList_Table.UserId.eq(login.getUserId()))
                                .query();
                        for (int i = 0; i < newsLists.size(); i++) {
                            // Each response item is stamped with the login's batch, org and user
                            // id before saving, because loadData's where clause selects rows by
                            // exactly these values.
                            newsLists.get(i).setOrgGroupBatchId(login.getOrgGroupBatchId());
                            newsLists.get(i).setOrgId(login.getOrgId());
                            newsLists.get(i).setUserId(login.getUserId());
                            newsLists.get(i).save();
                        }
                        loadData();
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // On failure the stored rows are left untouched and the error goes to the
                        // activity for reporting.
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
                } catch (Exception e){
                    e.printStackTrace();
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The activity's title bar is shared, so title and bar visibility are set again each time
        // this fragment is shown after being hidden.
        if (!hidden) {
            mActivity.setTitle("News", 2);
            mActivity.hideTitleBar(false);
        }
    }
}
