/*
 * Shows the logged-in user's class list, ordered by roll number, from a local database cache that
 * a web call refreshes. onViewCreated binds views and attaches an adapter over an empty list.
 * onActivityCreated first fills the list from the cache through loadData; loadCirculars then
 * fetches fresh rows, replaces the cached rows for the same user, batch and organisation, and
 * calls loadData again. Cache queries and deletes are scoped by the login user's UserSourceId,
 * BatchId and OrgId, so other users' rows are kept.
 */
package com.bravonia.vedantapp.Fragments.MyClass;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Adapter.MyClassAdapter;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.MyClass;
import com.bravonia.vedantapp.response.MyClass_Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MyClassFragment extends BaseFragment {

    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.rv_circular)
    RecyclerView rvMyClass;
    /**
     * Created in onViewCreated, so loadData normally updates it through addData rather than
     * building a new adapter.
     */
    MyClassAdapter activityAdapter;
    private RecyclerView.LayoutManager layoutManager;
    @BindView(R.id.cvFilter)
    CardView cvFilter;

    /**
     * Starts empty so the adapter can be attached before data loads; loadData replaces this
     * reference with each query result.
     */
    List<MyClass> hwDataTable = new ArrayList<>();

    public MyClassFragment() {
    }

    public static MyClassFragment newInstance() {
        MyClassFragment fragment = new MyClassFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_circular, container, false);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound here rather than in onCreateView, so they can first be used in
        // onViewCreated.
        ButterKnife.bind(this, view);
        setTitle("My Class");
        setRecyclerItemDecorater(rvMyClass);
        // This screen does not use the filter card in the shared layout.
        cvFilter.setVisibility(View.GONE);

        layoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rvMyClass.setLayoutManager(layoutManager);
        activityAdapter = new MyClassAdapter(mActivity, hwDataTable);
        rvMyClass.setAdapter(activityAdapter);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Cached rows appear at once, before the network result arrives.
        loadData();
        loadCirculars();
    }

    private void loadData() {
        // A stored login user is required, since its ids are used below without a null check.
        Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
        // Rows come back ordered by IdVal descending and are then re-sorted by roll number.
        // Collections.sort is stable, so the IdVal order only settles ties.
        hwDataTable = new Select().from(MyClass.class)
                .where(MyClass_Table.UserSourceId.eq(loginUser.getUserSourceId()))
                .and(MyClass_Table.BatchId.eq(loginUser.getBatchId()))
                .and(MyClass_Table.OrgId.eq(loginUser.getOrgId()))
                .orderBy(MyClass_Table.IdVal, false)
                .queryList();

        if (hwDataTable != null && hwDataTable.size() > 0)
            Collections.sort(hwDataTable, new Comparator<MyClass>() {
                // Roll numbers that parse as int sort ascending and come before any that do not;
                // two non-numeric ones compare equal. Example: "10", "A", "2" sorts to "2", "10",
                // "A", where string order would put "10" before "2".
                @Override
                public int compare(MyClass s1, MyClass s2) {
                    boolean n1 = true, n2 = true;
                    int r1 = 0, r2 = 0;
                    try {
                        r1 = Integer.parseInt(s1.getRollNo());
                    } catch (Exception e) {
                        n1 = false;
                    }
                    try {
                        r2 = Integer.parseInt(s2.getRollNo());
                    } catch (Exception e) {
                        n2 = false;
                    }
                    if (n1 && n2) {
                        return Integer.compare(r1, r2);
                    }
                    if (n1 != n2) {
                        return n1 ? -1 : 1;
                    }
                    return 0;
                }
            });

        // A non-empty result hides the no-data panel and shows the list; an empty or null result
        // does the reverse.
        if (hwDataTable != null) {
            if (hwDataTable.size() > 0) {
                llNoDataFound.setVisibility(View.GONE);
                rvMyClass.setVisibility(View.VISIBLE);
                if (activityAdapter == null) {
                    activityAdapter = new MyClassAdapter(mActivity, hwDataTable);
                    rvMyClass.setAdapter(activityAdapter);
                } else {
                    activityAdapter.addData(hwDataTable);
                }
            } else {
                llNoDataFound.setVisibility(View.VISIBLE);
                rvMyClass.setVisibility(View.GONE);
            }
        } else {
            llNoDataFound.setVisibility(View.VISIBLE);
            rvMyClass.setVisibility(View.GONE);
        }

    }

    /**
     * Fetches the class list for the login user's batch, source id and organisation. Without a
     * connection it only shows a snackbar, and the cached list stays on screen.
     */
    public void loadCirculars() {
        try {
            if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                    WebApiClient.getInstance(getLifecycleActivity())
                            .getWebApi_gson()
                            .getMyClass(login.getBatchId(), login.getUserSourceId(), login.getOrgId(),
                                    new Callback<List<MyClass>>() {
                                        @Override
                                        public void success(List<MyClass> table, Response response) {
                                            // The user's scoped rows are deleted before saving, so
                                            // the cache matches the latest response instead of
                                            // building up duplicates across refreshes.
                                            new Delete().from(MyClass.class)
                                                    .where(MyClass_Table.UserSourceId.eq(login.getUserSourceId()))
                                                    .and(MyClass_Table.BatchId.eq(login.getBatchId()))
                                                    .and(MyClass_Table.OrgId.eq(login.getOrgId()))
                                                    .query();

                                            // Each saved row takes its scope ids from the login
                                            // user and only photo, name, roll number and gender id
                                            // from the response.
                                            for (int i = 0; i < table.size(); i++) {
                                                MyClass mc = new MyClass();
                                                mc.setOrgId(login.getOrgId());
                                                mc.setBatchId(login.getBatchId());
                                                mc.setUserSourceId(login.getUserSourceId());
                                                mc.setPhoto(table.get(i).getPhoto());
                                                mc.setName(table.get(i).getName());
                                                mc.setRollNo(table.get(i).getRollNo());
                                                mc.setGenderId(table.get(i).getGenderId());
                                                mc.save();
                                            }

                                            // Reloading from the database applies the scope filter
                                            // and the roll-number sort to the new rows.
                                            loadData();
                                            methods.isProgressHide();
                                        }

                                        @Override
                                        public void failure(RetrofitError error) {
                                            // On failure the cache is left as it was, so the list
                                            // from the first loadData stays visible.
                                            methods.isProgressHide();
                                            mActivity.errorType(error);
                                        }
                                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // When shown again, the title is reset through the activity and the title bar made
            // visible, since screens such as the password screen hide it.
            mActivity.setTitle("My Class", 2);
            mActivity.hideTitleBar(false);
        }
    }
}
