/*
 * Shows the signed-in user's exam results as a list, reusing the fragment_circular layout with its
 * filter card hidden. Once the views are bound, it first fills the list from the local database,
 * then asks the server for the current list. A successful reply replaces the user's cached rows,
 * and loadData reads them back from the database, so the screen draws from the cache rather than
 * directly from the reply. The adapter, the row list and the no-data layout are shared by the
 * local load and the network callback.
 */
package com.bravonia.vedantapp.Fragments.Results;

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
import com.bravonia.vedantapp.Adapter.ResultsAdapter;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.Results;
import com.bravonia.vedantapp.response.Results_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ResultsFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.rv_circular)
    RecyclerView rv_circular;

    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    /**
     * Hidden in onViewCreated, because this screen shows no filter.
     */
    @BindView(R.id.cvFilter)
    CardView cvFilter;

    ResultsAdapter activityAdapter ;
    private RecyclerView.LayoutManager layoutManager;

    /**
     * Rows last read from the database; each loadData query replaces this reference.
     */
    List<Results> hwDataTable=new ArrayList<>();

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public ResultsFragment()
    {
    }

    /**
     * Takes no arguments, because the rows shown depend only on the logged-in user's id and batch.
     */
    public static ResultsFragment newInstance() {
        return new ResultsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_circular, container, false);
        return rootView;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Views are bound here, before onActivityCreated starts loading, because loadData toggles
        // them.
        ButterKnife.bind(this,view);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Result",2);
        mActivity.hideTitleBar(false);
        cvFilter.setVisibility(View.GONE);

        // A fixed size lets the RecyclerView skip measuring itself again when the adapter's
        // contents change.
        rv_circular.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rv_circular.setLayoutManager(layoutManager);
        // The adapter starts with the empty list; loadData later passes it the queried rows.
        activityAdapter = new ResultsAdapter(mActivity, hwDataTable);
        rv_circular.setAdapter(activityAdapter);
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Cached rows appear at once; loadCirculars then refreshes them and calls loadData again
        // on success.
        loadData();
        loadCirculars();
    }

    /**
     * Reads this user's results for the current batch, in descending idVal order, and passes them
     * to the adapter. When the query yields nothing, it shows the no-data layout instead. Does
     * nothing when no user is logged in.
     */
    private void loadData() {
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        if (login!=null)
        {
            hwDataTable = new Select().from(Results.class).where(Results_Table.UserId.eq(login.getUserId())).and(Results_Table.BatchId.eq(login.getBatchId())).orderBy(Results_Table.idVal, false).queryList();
            if (hwDataTable != null) {
                if (hwDataTable.size() > 0) {
                    llNoDataFound.setVisibility(View.GONE);
                    rv_circular.setVisibility(View.VISIBLE);
                    // The adapter is normally created in onViewCreated, so this branch covers only
                    // the case where it is still null.
                    if (activityAdapter==null)
                    {
                        activityAdapter = new ResultsAdapter(mActivity, hwDataTable);
                        rv_circular.setAdapter(activityAdapter);
                    }
                    else
                    {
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
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Refreshes the result list from the server when online; offline it only shows a snackbar and
     * leaves whatever loadData already displayed.
     */
    public void loadCirculars()
    {
        try {
            if (ConnectionUtil.isInternetAvailable(getLifecycleActivity()))
            {
                methods.isProgressShow(mActivity);
                try {
                    Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                    WebApiClient.getInstance(getLifecycleActivity()).getWebApi_gson()
                            .getResults(login.getBatchId(), login.getUserSourceId(), new Callback<List<Results>>() {
                                @Override
                                public void success(List<Results> homeworkInfo, Response response)
                                {
                                    // Every cached result for this user is removed, across all
                                    // batches, before the reply is saved, so results dropped on
                                    // the server also disappear here.
                                    new Delete().from(Results.class).where(Results_Table.UserId.eq(login.getUserId())).query();
                                    for (int i=0;i<homeworkInfo.size();i++)
                                    {
                                        Results results =new Results();
                                        results.setUserId(login.getUserId());
                                        results.setExamName(homeworkInfo.get(i).getExamName());
                                        results.setExamId(homeworkInfo.get(i).getExamId());
                                        results.setExamTypeId(homeworkInfo.get(i).getExamTypeId());
                                        results.setResultId(homeworkInfo.get(i).getResultId());
                                        // The batch id is stored so that loadData's BatchId filter
                                        // matches these rows; the user id likewise comes from the
                                        // login, not from the reply.
                                        results.setBatchId(login.getBatchId());
                                        results.save();
                                    }
                                    loadData();
                                    methods.isProgressHide();
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    // On failure the list shown earlier from the cache stays as it
                                    // was.
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            else
                {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Reapplies this screen's title and shows the title bar each time the fragment becomes visible
     * again after being hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden)
    {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Result",2);
            mActivity.hideTitleBar(false);
        }
    }
}
