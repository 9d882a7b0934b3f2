/*
 * Shows the class/division groups the logged-in user can enter marks for, and opens
 * AddMarkListFragment for the group that is tapped. onViewCreated binds the views, sets the host
 * activity's title bar and installs an adapter over hwDataTable. onActivityCreated runs after that
 * and starts the network request, so the views exist before any callback touches them. The request
 * sends the login user's group, batch, org and user IDs. On a StatusCode of 1, the returned rows
 * are appended to hwDataTable and loadData either swaps in a fresh adapter or shows the no-data
 * panel.
 */
package com.bravonia.vedantapp.Fragments.StudentMarkFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class StudentClassDivisionListFragment extends BaseFragment {

    @BindView(R.id.rvClassDivisionList)
    RecyclerView rvClassDivisionList;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    /**
     * Login record read in onViewCreated. getClassDivisionList reads its own local copy instead of
     * using this field.
     */
    Login_Response_Table lr;
    MarkClassDivisionAdapter homeworkAdapter;
    /**
     * Shared by reference with each adapter this fragment creates, so rows appended here are
     * exactly what the adapter reads. It starts empty, so the list shows no rows until a request
     * succeeds.
     */
    List<MarkClassDivisionListResponse.MarkEntryClassDivList> hwDataTable = new ArrayList<>();

    public StudentClassDivisionListFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_student_mark_entry, container, false);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // Sets the host MainActivity's drawer and title bar. onHiddenChanged repeats the title
        // steps when the fragment is shown again.
        mActivity.drawerdisable(true);
        mActivity.setTitle("Student Mark Entry", 2);
        mActivity.hideTitleBar(false);

        lr = Common_Methods.getLoginUser(mActivity);

        rvClassDivisionList.setHasFixedSize(true);
        LinearLayoutManager layoutManager
                = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rvClassDivisionList.setLayoutManager(layoutManager);
        // This first adapter wraps the still-empty hwDataTable. loadData later replaces it.
        homeworkAdapter = new MarkClassDivisionAdapter(mActivity, hwDataTable);
        rvClassDivisionList.setAdapter(homeworkAdapter);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // When offline, no request is made and only a snackbar is shown.
        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
            getClassDivisionList();
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

    }
    /**
     * Chooses between the list and the no-data panel based on hwDataTable's size. For example,
     * with 3 rows it hides llNoDataFound, shows the RecyclerView and sets a new adapter over the
     * same list. With 0 rows, or a null list, it does the reverse.
     */
    private void loadData() {
        if (hwDataTable != null) {
            if (hwDataTable.size() > 0) {
                llNoDataFound.setVisibility(View.GONE);
                rvClassDivisionList.setVisibility(View.VISIBLE);
                homeworkAdapter = new MarkClassDivisionAdapter(mActivity, hwDataTable);
                rvClassDivisionList.setAdapter(homeworkAdapter);
            } else {
                llNoDataFound.setVisibility(View.VISIBLE);
                rvClassDivisionList.setVisibility(View.GONE);
            }
        } else {
            llNoDataFound.setVisibility(View.VISIBLE);
            rvClassDivisionList.setVisibility(View.GONE);
        }
    }

    // Fetches the class/division list available for mark entry
    public void getClassDivisionList() {
        try {
            if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
                // The progress indicator shown here is hidden in both the success and failure
                // callbacks. An exception while preparing the call is caught and printed by the
                // inner catch.
                methods.isProgressShow(mActivity);
                try {
                    Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);
                    String unamee = "API_SECRET_PLACEHOLDER";

                    // The Retrofit 1 call is asynchronous. The method returns at once, and later
                    // either success runs with the parsed MarkClassDivisionListResponse or failure
                    // runs with the RetrofitError.
                    WebApiClient.getInstance(getLifecycleActivity()).getWebApi_gson_With_Header().
                            markentryclassdivget(
                                    lr.getOrgGroupId(),
                                    lr.getOrgGroupBatchId(),
                                    lr.getOrgId(),
                                    unamee,
                                    lr.getUserId(), new Callback<MarkClassDivisionListResponse>() {
                                        @Override
                                        public void success(MarkClassDivisionListResponse ok, Response response) {
                                            methods.isProgressHide();
                                            // Only a StatusCode of 1 counts as success. Any other
                                            // value shows the no-data panel and leaves hwDataTable
                                            // unchanged.
                                            if (ok.statusCode == 1) {
                                                llNoDataFound.setVisibility(View.GONE);
                                                rvClassDivisionList.setVisibility(View.VISIBLE);
                                                // The rows are appended to whatever hwDataTable
                                                // already holds. loadData then sets visibility from
                                                // the combined size.
                                                hwDataTable.addAll(ok.markEntryClassDivLists);
                                                loadData();
                                            } else {
                                                llNoDataFound.setVisibility(View.VISIBLE);
                                                rvClassDivisionList.setVisibility(View.GONE);
                                            }
                                        }

                                        @Override
                                        public void failure(RetrofitError error) {
                                            methods.isProgressHide();
                                            // Handling of the failed request is passed to
                                            // MainActivity.errorType.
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

        // When the fragment becomes visible again, it restores the same title and title-bar state
        // that onViewCreated set.
        if (!hidden) {
            mActivity.setTitle("Student Mark Entry", 2);
            mActivity.hideTitleBar(false);
        }

    }

    /**
     * Adapter over the class/division rows. It keeps the list it was given by reference, not as a
     * copy, and uses its own MainActivity field to push the next fragment.
     */
    public class MarkClassDivisionAdapter extends RecyclerView.Adapter<MarkClassDivisionAdapter.ViewHolder> {

        MainActivity mActivity;
        public boolean isGrid = false;
        List<MarkClassDivisionListResponse.MarkEntryClassDivList> list = new ArrayList<>();

        public MarkClassDivisionAdapter(MainActivity motherActivity, List<MarkClassDivisionListResponse.MarkEntryClassDivList> list) {
            super();
            this.list = list;
            this.mActivity = motherActivity;
        }

        /**
         * Returns the view type of the item at position for the purposes of view recycling.
         */
        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public MarkClassDivisionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_mark_class_division, parent, false);
            MarkClassDivisionAdapter.ViewHolder viewHolder = new MarkClassDivisionAdapter.ViewHolder(view);
            return viewHolder;
        }


        @Override
        public void onBindViewHolder(final MarkClassDivisionAdapter.ViewHolder holder, final int position) {
            try {
                // Each trim() is called directly on the row's strings, so a null OrganizationName,
                // ClassDiv or OrgGroupBatchTitle throws. The catch below prints the exception,
                // which leaves the later text unset and attaches no click listener for that bind.
                holder.tvOrgName.setText(list.get(position).OrganizationName.trim());
                holder.tvDivName.setText(list.get(position).ClassDiv.trim());
                holder.tvBatchName.setText(list.get(position).OrgGroupBatchTitle.trim());

                holder.cvMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a card builds AddMarkListFragment with this row's DivisionId,
                        // OrgId, ClassId and BatchId, in that argument order, and hands it to
                        // MainActivity.pushFragmentDontIgnoreCurrent.
                        AddMarkListFragment addMarkListFragment = new AddMarkListFragment();
                        addMarkListFragment.setArguments(list.get(position).DivisionId,
                                list.get(position).OrgId,
                                list.get(position).ClassId,
                                list.get(position).BatchId);
                        mActivity.pushFragmentDontIgnoreCurrent(addMarkListFragment, 3);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            // Reads the shared list's current size, so rows appended to hwDataTable are counted.
            return list.size();
        }

        /**
         * Provide a reference to the views for each data item
         * Complex data labels may need more than one view per item, and
         * you provide access to all the views for a data item in a view holder
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.tvDivName)
            AppCompatTextView tvDivName;
            @BindView(R.id.tvOrgName)
            AppCompatTextView tvOrgName;
            @BindView(R.id.tvCreate)
            AppCompatTextView tvCreate;
            @BindView(R.id.tvBatchName)
            AppCompatTextView tvBatchName;
            @BindView(R.id.cvMain)
            CardView cvMain;
            @BindView(R.id.llCreate)
            LinearLayout llCreate;

            public ViewHolder(View v) {
                super(v);
                ButterKnife.bind(this, v);
            }
        }
    }
}
