/*
 * Shows the logged-in organisation's useful links in a vertical list, reading them from the local
 * DBFlow table and refreshing that table from the web API. onViewCreated binds the views and
 * attaches an adapter. onActivityCreated then shows the cached rows through loadData and calls
 * loadCirculars, whose success callback replaces the organisation's stored rows and calls loadData
 * again. The search button runs SearchList, which filters hwDataTable by title and tag text and
 * swaps in a new adapter over the matches. hwDataTable is shared by loading and searching, so a
 * search works on whatever the last loadData read.
 */
package com.bravonia.vedantapp.Fragments.UsefulLinks;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Adapter.UsefulLinksAdapter;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.UsefulLinks;
import com.bravonia.vedantapp.response.UsefulLinks_Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class UsefulLinksFragment extends BaseFragment {

    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.rv_circular)
    RecyclerView rv_circular;

    private RecyclerView.LayoutManager layoutManager;

    /**
     * Holds the rows last read by loadData. loadData assigns a new list here, so the adapter built
     * in onViewCreated was given an earlier list object.
     */
    List<UsefulLinks> hwDataTable = new ArrayList<>();
    /**
     * Replaced by each search with an adapter over the result, so after a search it no longer
     * refers to the adapter built in onViewCreated.
     */
    UsefulLinksAdapter activityAdapter;
    /**
     * Set by every search: it is replaced with a new list at the start of each run and then filled
     * with the matching links.
     */
    List<UsefulLinks> hwDataTableSearch = new ArrayList<>();

    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etCat)
    EditText etCat;
    @BindView(R.id.rlSearch)
    RelativeLayout rlSearch;

    public UsefulLinksFragment() {
    }

    public static UsefulLinksFragment newInstance() {
        return (new UsefulLinksFragment());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_useful_link, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);

        mActivity.setTitle("Useful Links", 2);
        mActivity.hideTitleBar(false);

        rv_circular.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rv_circular.setLayoutManager(layoutManager);
        activityAdapter = new UsefulLinksAdapter(mActivity, hwDataTable);
        rv_circular.setAdapter(activityAdapter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Cached rows are shown before the network call so the screen is filled even when that
        // call fails or there is no connection.
        loadData();
        loadCirculars();
    }

    @OnClick(R.id.acibSearch)
    public void onSearchClicked(View view) {
        mActivity.hideKeyboard();
        // Filtering runs on a worker thread; progress is shown in onPreExecute and hidden in
        // onPostExecute.
        new SearchList().execute();
    }

    /**
     * Reads the links stored for the logged-in organisation and switches between the list and the
     * no-data view; when no user is logged in it does nothing and leaves the views as they are.
     */
    private void loadData() {
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        if (login != null) {
            hwDataTable = new Select().from(UsefulLinks.class).where(UsefulLinks_Table.OrgId.eq(login.getOrgId())).queryList();
            if (hwDataTable != null && hwDataTable.size() > 0) {
                Collections.sort(hwDataTable, new Comparator<UsefulLinks>() {
                    @Override
                    public int compare(UsefulLinks o1, UsefulLinks o2) {
                        return Long.valueOf(o2.getIdVal()).compareTo(Long.valueOf(o2.getIdVal()));
                    }
                });
            }
            if (hwDataTable != null) {
                if (hwDataTable.size() > 0) {
                    llNoDataFound.setVisibility(View.GONE);
                    rv_circular.setVisibility(View.VISIBLE);
                    // onViewCreated runs before onActivityCreated and has already set
                    // activityAdapter, so the first load takes the addData branch.
                    if (activityAdapter == null) {
                        activityAdapter = new UsefulLinksAdapter(mActivity, hwDataTable);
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
    }

    /**
     * Fetches the organisation's links when a connection is available; otherwise it shows a
     * snackbar and the cached rows stay on screen. Progress is shown before the request and hidden
     * in both callbacks.
     */
    public void loadCirculars() {
        try {
            if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                    WebApiClient.getInstance(getLifecycleActivity()).getWebApi_gson().getUsefulLinks(login.getOrgId(), new Callback<List<UsefulLinks>>() {
                        @Override
                        public void success(final List<UsefulLinks> data, Response response) {
                            // Deleting the organisation's stored rows first makes the saved set
                            // match the server reply, so links dropped on the server disappear
                            // locally; for example, 5 stored rows and 3 returned leaves 3.
                            new Delete().from(UsefulLinks.class).where(UsefulLinks_Table.OrgId.eq(login.getOrgId())).query();
                            for (int i = 0; i < data.size(); i++) {
                                // The organisation id is set on each row before save so the OrgId
                                // filters in loadData and in the delete above match it.
                                data.get(i).setOrgId(login.getOrgId());
                                data.get(i).save();
                            }
                            // Re-reads from the table instead of showing data directly, so the
                            // list shows what was stored and is passed through the same visibility
                            // logic.
                            loadData();
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            // Progress is hidden before the error is reported so the spinner does
                            // not stay up after a failed request.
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
        if (!hidden) {
            // Title and title bar are set again each time the fragment becomes visible, because
            // they are activity-wide and can change while it is hidden.
            mActivity.setTitle("Useful Links", 2);
            mActivity.hideTitleBar(false);
        }
    }

    /**
     * Filters hwDataTable by the two search boxes. The text is read in onPreExecute, on the UI
     * thread, because doInBackground runs on a worker thread and must not touch the EditTexts.
     */
    class SearchList extends AsyncTask<String, Void, String> {
        /**
         * Trimmed lengths decide which of the three filter rules applies; text that is only spaces
         * counts as empty.
         */
        int nameLen = 0, catLen = 0;
        String nameTxt = "", catTxt = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            methods.isProgressShow(mActivity);
            nameLen = etName.getText().toString().trim().length();
            nameTxt = etName.getText().toString().trim().toLowerCase();
            catTxt = etCat.getText().toString().trim().toLowerCase();
            catLen = etCat.getText().toString().trim().length();

        }

        @Override
        protected String doInBackground(String... param) {
            hwDataTableSearch = new ArrayList<>();
            for (int i = 0; i < hwDataTable.size(); i++) {
                // With both boxes filled, a row matches if its title contains the name text or its
                // tag contains the category text. Both sides are lower-cased, so matching ignores
                // case; for example, name "form" and category "exam" keep a link titled "Forms"
                // and tagged "news".
                if (nameLen > 0 && catLen > 0) {
                    if (hwDataTable.get(i).getTitle().toLowerCase().contains(nameTxt) ||
                            hwDataTable.get(i).getLinkTag().toLowerCase().contains(catTxt))
                        hwDataTableSearch.add(hwDataTable.get(i));
                } else if (nameLen > 0) {
                    if (hwDataTable.get(i).getTitle().toLowerCase().contains(nameTxt))
                        hwDataTableSearch.add(hwDataTable.get(i));
                } else if (catLen > 0) {
                    if (hwDataTable.get(i).getLinkTag().toLowerCase().contains(catTxt))
                        hwDataTableSearch.add(hwDataTable.get(i));
                }
            }
            // The return value is unused; onPostExecute reads hwDataTableSearch instead.
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // With at least one match, an adapter over the matches is set, the list is shown and
            // the no-data view is hidden.
            if (hwDataTableSearch.size() > 0) {
                activityAdapter = new UsefulLinksAdapter(mActivity, hwDataTableSearch);
                rv_circular.setAdapter(activityAdapter);
                llNoDataFound.setVisibility(hwDataTableSearch.size() == 0 ? View.VISIBLE : View.GONE);
                rv_circular.setVisibility(hwDataTableSearch.size() == 0 ? View.GONE : View.VISIBLE);
            } else {
                // Some search text but no match: an empty adapter is set so the old rows are
                // cleared, and the no-data view is shown.
                if (catLen > 0 || nameLen > 0) {
                    activityAdapter = new UsefulLinksAdapter(mActivity, hwDataTableSearch);
                    rv_circular.setAdapter(activityAdapter);
                    llNoDataFound.setVisibility(hwDataTableSearch.size() == 0 ? View.VISIBLE : View.GONE);
                    rv_circular.setVisibility(hwDataTableSearch.size() == 0 ? View.GONE : View.VISIBLE);
                } else {
                    // Both boxes empty: no row can meet any of the three conditions, so the result
                    // is empty and the full hwDataTable is shown again. Searching with empty boxes
                    // is how the filter is cleared.
                    activityAdapter = new UsefulLinksAdapter(mActivity, hwDataTable);
                    rv_circular.setAdapter(activityAdapter);
                    llNoDataFound.setVisibility(hwDataTable.size() == 0 ? View.VISIBLE : View.GONE);
                    rv_circular.setVisibility(hwDataTable.size() == 0 ? View.GONE : View.VISIBLE);
                }
            }
            // Progress is hidden on every path, matching the show in onPreExecute.
            methods.isProgressHide();
        }
    }
}
