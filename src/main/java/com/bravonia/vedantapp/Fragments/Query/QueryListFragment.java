/*
 * Lists the user's own queries and lets them raise a new one. The list is always read from
 * QueryListResponse_Table. When online, getQueryList replaces the user's rows with the server
 * reply, and every outcome, including offline, ends in showStoredQueries. The header's add button,
 * wired in setHeader, opens a dialog whose category spinner is filled by a separate request.
 * Submitting the dialog calls createQuery, which posts the query and then runs getQueryList again
 * so the new row appears. categoryList is the state shared between the category reply and the
 * dialog's submit check.
 */
package com.bravonia.vedantapp.Fragments.Query;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Adapter.QueryListAdapter;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.QueryCategoryRespo_Table;
import com.bravonia.vedantapp.response.QueryListResponse_Table;
import com.bravonia.vedantapp.response.QueryListResponse_Table_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The user's own queries to the school (newest list from /api/communication/querylistv2, kept in
 * QueryListResponse_Table); the add button raises a new query in a category.
 */
public class QueryListFragment extends BaseFragment {

    RecyclerView rv_query;
    /**
     * Text shown instead of the list when showStoredQueries finds no rows.
     */
    AppCompatTextView llNoDataFound;
    QueryListAdapter queryListAdapter;
    /**
     * Replaced by each category reply; the spinner's names are built from it in the same order, so
     * a spinner position is also an index into this list.
     */
    List<QueryCategoryRespo_Table> categoryList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_query_list, container, false);
        rv_query = view.findViewById(R.id.rv_query);
        llNoDataFound = view.findViewById(R.id.llNoDataFound);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHeader();
        rv_query.setLayoutManager(new LinearLayoutManager(mActivity));
        queryListAdapter = new QueryListAdapter(mActivity, new ArrayList<QueryListResponse_Table>());
        rv_query.setAdapter(queryListAdapter);
        getQueryList();
    }

    /**
     * ib_add belongs to the activity, so it is made visible and given this screen's listener here,
     * and again each time this screen is shown.
     */
    void setHeader() {
        mActivity.setTitle("Query", 2);
        mActivity.hideTitleBar(false);
        mActivity.ib_add.setVisibility(View.VISIBLE);
        mActivity.ib_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNewQueryDialog();
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setHeader();
            // Coming back to this screen re-reads the cache only; no request is made.
            showStoredQueries();
        }
    }

    void getQueryList() {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            showStoredQueries();
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        final Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().getQueryListv2(userBean.getOrgGroupBatchId(), userBean.getUserId(), new Callback<List<QueryListResponse_Table>>() {
            @Override
            public void success(List<QueryListResponse_Table> queryList, Response response) {
                methods.isProgressHide();
                // Deletes by user id alone, across all batches, while showStoredQueries reads only
                // the current batch.
                new Delete().from(QueryListResponse_Table.class).where(QueryListResponse_Table_Table.Login_UserId.eq(userBean.getUserId())).query();
                if (queryList != null) {
                    for (int i = 0; i < queryList.size(); i++) {
                        QueryListResponse_Table row = queryList.get(i);
                        // Stamps the login's user and batch so the delete and showStoredQueries
                        // can match the row later.
                        row.setLogin_UserId(userBean.getUserId());
                        row.setBatchId(userBean.getBatchId());
                        row.save();
                    }
                }
                // Shows what is now stored rather than the reply itself; a null reply leaves the
                // list empty and shows the no-data text.
                showStoredQueries();
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
                // A failed fetch keeps and shows the rows from the last successful one.
                showStoredQueries();
            }
        });
    }

    void showStoredQueries() {
        Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
        List<QueryListResponse_Table> list = new Select().from(QueryListResponse_Table.class)
                .where(QueryListResponse_Table_Table.Login_UserId.eq(userBean.getUserId()))
                .and(QueryListResponse_Table_Table.BatchId.eq(userBean.getBatchId()))
                .queryList();
        queryListAdapter.addData(list);
        // For example, 0 rows makes the no-data text visible, and 2 rows hide it.
        llNoDataFound.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Category, title and remark of a new query; the categories come from
     * /api/communication/querycategorylistv2 for this kind of user.
     */
    void openNewQueryDialog() {
        // The categories need the network, so offline the dialog is never built.
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        final Dialog dialog = new Dialog(mActivity);
        dialog.setContentView(R.layout.dialog_new_query);
        final Spinner spCategory = dialog.findViewById(R.id.sp_query_category);
        final EditText edtTitle = dialog.findViewById(R.id.edt_query_title);
        final EditText edtRemark = dialog.findViewById(R.id.edt_query_remark);
        Button btnSubmit = dialog.findViewById(R.id.btn_query_submit);

        final Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
        // The category request runs while the dialog is already shown at the end of this method,
        // so the spinner is empty until the reply arrives.
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().getQueryCategoryv2(userBean.getOrgId(), userBean.getUserSourceTypeId(), new Callback<List<QueryCategoryRespo_Table>>() {
            @Override
            public void success(List<QueryCategoryRespo_Table> categories, Response response) {
                methods.isProgressHide();
                // A null reply becomes an empty list, so the loop below and the submit check never
                // dereference null.
                categoryList = categories != null ? categories : new ArrayList<QueryCategoryRespo_Table>();
                ArrayList<String> names = new ArrayList<>();
                for (int i = 0; i < categoryList.size(); i++)
                    names.add(categoryList.get(i).getTitle());
                ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_item, names);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spCategory.setAdapter(adapter);
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                // On failure the spinner stays empty, and any submit is refused with "Please
                // select query type".
                mActivity.errorType(error);
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty spinner reports AdapterView.INVALID_POSITION, which is -1.
                int position = spCategory.getSelectedItemPosition();
                String title = edtTitle.getText().toString().trim();
                String remark = edtRemark.getText().toString().trim();
                // Checks are made in order and the first one that fails is reported. For example,
                // with 3 categories, position -1 or 3 is refused, and position 1 then requires a
                // non-empty title and remark.
                if (position < 0 || position >= categoryList.size()) {
                    methods.showSnackbar(mActivity.rl_main, "Please select query type");
                } else if (title.length() == 0) {
                    methods.showSnackbar(mActivity.rl_main, "Please enter title");
                } else if (remark.length() == 0) {
                    methods.showSnackbar(mActivity.rl_main, "Please enter remark");
                } else {
                    // The dialog is closed before the request, so a failed create does not keep
                    // the typed title and remark.
                    dialog.dismiss();
                    createQuery(categoryList.get(position).getQueryCategoryId(), title, remark);
                }
            }
        });
        dialog.show();
    }

    void createQuery(String categoryId, String title, String remark) {
        final Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
        // As for the daily thought: an employee is the source by its own id, anyone else by the
        // academic id.
        boolean isEmployee = userBean.getUserSourceTypeId().equalsIgnoreCase("95");
        String sourceId = isEmployee ? userBean.getUserSourceId() : userBean.getAcademicId();
        // For example, type "95" sends the user's own source id and "95"; any other type sends the
        // academic id and "2001".
        String sourceTypeId = isEmployee ? "95" : "2001";
        methods.isProgressShow(mActivity);
        // The client-side key is the user id, "_" and the current time in milliseconds, for
        // example "42_1234". Two creates by the same user in the same millisecond would get the
        // same key.
        WebApiClient.getInstance(mActivity).getWebApi_gson().getQueryCreateV5(null, null, userBean.getUserSourceId(), userBean.getUserSourceTypeId(),
                userBean.getOrgGroupBatchId(), categoryId, title, remark, userBean.getUserId(), userBean.getOrgGroupId(), userBean.getOrgId(),
                null, userBean.getUserId() + "_" + System.currentTimeMillis(), sourceId, sourceTypeId, new Callback<String>() {
                    @Override
                    public void success(String created, Response response) {
                        methods.isProgressHide();
                        // Success re-runs getQueryList, which refetches the list or, when offline
                        // by then, shows the cache.
                        getQueryList();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
    }
}
