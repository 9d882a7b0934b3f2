/*
 * Lists the logged-in user's cached activities and refreshes them from the web API. onViewCreated
 * reads the login record and attaches an ActivityAdapter to the recycler view. onActivityCreated
 * then shows what is already cached through loadData and setDataLoad, and calls loadActivity. Its
 * success callback replaces all of the user's cached rows with the download and runs the same two
 * steps again. login is shared by every query and must be set before loadData runs, which the
 * lifecycle order of onViewCreated before onActivityCreated provides. garbageActivities,
 * checkAndUpdateActivities, updateRecord and addRecord sync the cache row by row instead of
 * replacing it wholesale.
 */
package com.bravonia.vedantapp.Fragments.Activity;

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
import com.bravonia.vedantapp.Adapter.ActivityAdapter;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.ActivityResponse;
import com.bravonia.vedantapp.response.ActivityResponse_Table;
import com.bravonia.vedantapp.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ActivityFragment extends BaseFragment {
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.rv_circular)
    RecyclerView rvActivity;
    @BindView(R.id.cvFilter)
    CardView cvFilter;
    ActivityAdapter activityAdapter;

    private RecyclerView.LayoutManager layoutManager;

    /**
     * Logged-in user record, set in onViewCreated. Its user id scopes every cache query and
     * delete, and its batch, org and source ids form the request.
     */
    Login_Response_Table login;

    /**
     * Starts empty so the adapter built in onViewCreated has a list; loadData later assigns a new
     * list to this field.
     */
    List<ActivityResponse> activityDBList = new ArrayList<>();

    public static ActivityFragment newInstance() {
        return new ActivityFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Reuses the fragment_circular layout; the ids bound above come from it.
        View rootView = inflater.inflate(R.layout.fragment_circular, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Activity", 2);
        mActivity.hideTitleBar(false);

        login = Common_Methods.getLoginUser(mActivity);

        rvActivity.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rvActivity.setLayoutManager(layoutManager);
        activityAdapter = new ActivityAdapter(mActivity, activityDBList);
        rvActivity.setAdapter(activityAdapter);
        // The filter card in that layout is hidden on this screen.
        cvFilter.setVisibility(View.GONE);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Cached rows are shown first, so the list appears before, or without, the network reply.
        loadData();
        setDataLoad();

        loadActivity();
    }


    /**
     * Reads every cached row of the user, then reverses the list after the sort call.
     */
    private void loadData() {
        activityDBList = new Select().from(ActivityResponse.class).
                where(ActivityResponse_Table.UserId.eq(login.getUserId()))
                .queryList();

        Collections.sort(activityDBList, new Comparator<ActivityResponse>() {
            @Override
            public int compare(ActivityResponse o1, ActivityResponse o2) {

                // Each id is parsed with Long.valueOf, which throws NumberFormatException for null
                // or non-numeric text once the list holds two or more rows.
                Long k = Long.valueOf(o2.getActivityId());
                Long k1 = Long.valueOf(o2.getActivityId());
                return k.compareTo(k1);
            }
        });

        Collections.reverse(activityDBList);
    }

    /**
     * A null or empty list shows the no-data view instead of the recycler. Otherwise the current
     * list goes to the adapter through addData, as the adapter already exists after onViewCreated.
     */
    void setDataLoad() {
        if (activityDBList != null) {
            if (activityDBList.size() > 0) {
                llNoDataFound.setVisibility(View.GONE);
                rvActivity.setVisibility(View.VISIBLE);

                if (activityAdapter == null) {
                    activityAdapter = new ActivityAdapter(mActivity, activityDBList);
                    rvActivity.setAdapter(activityAdapter);
                } else {
                    activityAdapter.addData(activityDBList);
                }
            } else {
                llNoDataFound.setVisibility(View.VISIBLE);
                rvActivity.setVisibility(View.GONE);
            }
        } else {
            llNoDataFound.setVisibility(View.VISIBLE);
            rvActivity.setVisibility(View.GONE);
        }
    }

    /**
     * Needs a connection; without one it only shows a snackbar, and the cached list stays.
     * Exceptions thrown while building or sending the request are printed and swallowed, while
     * request errors arrive in failure.
     */
    public void loadActivity() {
        try {
            if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
                methods.isProgressShow(mActivity);

                try {
                    WebApiClient.getInstance(getLifecycleActivity())
                            .getWebApi_gson()
                            .getActivity(login.getBatchId(), login.getOrgId(),login.getUserSourceId(), login.getUserSourceTypeId(), new Callback<List<ActivityResponse>>() {
                                @Override
                                public void success(final List<ActivityResponse> activities, Response response) {
                                    // Deletes all of the user's cached activities first, so
                                    // anything absent from the download is dropped. After an empty
                                    // download, setDataLoad shows the no-data view.
                                    new Delete().from(ActivityResponse.class).where(ActivityResponse_Table.UserId.eq(login.getUserId())).query();
                                    for (int i = 0; i < activities.size(); i++) {
                                        // Only these fields are copied, with the user id taken
                                        // from login; unlike addRecord, the read field is not set
                                        // here.
                                        ActivityResponse activity = new ActivityResponse();
                                        activity.setActivityType(activities.get(i).getActivityType());
                                        activity.setIsGroup(activities.get(i).getIsGroup());
                                        activity.setRemark(activities.get(i).getRemark());
                                        activity.setUserId(login.getUserId());
                                        activity.setTitle(activities.get(i).getTitle());
                                        activity.setActivityId(activities.get(i).getActivityId());
                                        activity.setFromDate(activities.get(i).getFromDate());
                                        activity.setToDate(activities.get(i).getToDate());
                                        activity.save();
                                    }

                                    // The list is rebuilt from the database rather than from the
                                    // response, so the screen shows exactly what was saved.
                                    loadData();

                                    setDataLoad();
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

    /**
     * Reloads the cache and keeps in activityDBList only entries whose id, compared ignoring case,
     * is absent from activities; those are then deleted from the database. For example, cached ids
     * 1, 2 and 3 against a download holding only 2 leave 1 and 3, which are deleted. Nothing is
     * deleted when either list is null or empty.
     */
    void garbageActivities(List<ActivityResponse> activities) {
        loadData();
        if (activityDBList != null && activityDBList.size() > 0) {
            if (activities != null && activities.size() > 0) {
                // Cached entries are walked from the end, so a removal does not shift the ones
                // still to be compared.
                for (int i = activityDBList.size() - 1; i >= 0; i--) {
                    for (int j = 0; j < activities.size(); j++) {
                        if (activityDBList.get(i).getActivityId().equalsIgnoreCase(activities.get(j).getActivityId())) {
                            activityDBList.remove(i);
                            break;
                        }
                    }
                }
                for (int i = 0; i < activityDBList.size(); i++) {
                    new Delete().from(ActivityResponse.class).
                            where(ActivityResponse_Table.UserId.eq(login.getUserId())).
                            and(ActivityResponse_Table.ActivityId.eq(activityDBList.get(i).getActivityId())).query();
                }
            }
        }
    }

    /**
     * A non-empty download is merged row by row through updateRecord; a null or empty one deletes
     * all of the user's cached rows.
     */
    void checkAndUpdateActivities(List<ActivityResponse> activities) {
        if (activities != null && activities.size() > 0) {
            for (int i = 0; i < activities.size(); i++) {
                updateRecord(activities.get(i));
            }
        } else {
            new Delete().from(ActivityResponse.class).
                    where(ActivityResponse_Table.UserId.eq(login.getUserId())).query();
        }
    }

    /**
     * Looks the row up by activity id only, so an existing row keeps its own user id and read
     * value while its other fields are overwritten. A miss goes to addRecord.
     */
    void updateRecord(ActivityResponse recordData) {
        ActivityResponse activity = new Select().from(ActivityResponse.class).
                where(ActivityResponse_Table.ActivityId.eq(recordData.getActivityId()))
                .querySingle();
        if (activity != null) {
            activity.setToDate(recordData.getToDate());
            activity.setFromDate(recordData.getFromDate());
            activity.setTitle(recordData.getTitle());
            activity.setActivityType(recordData.getActivityType());
            activity.setRemark(recordData.getRemark());
            activity.setIsGroup(recordData.getIsGroup());
            activity.save();
        } else {
            addRecord(recordData);
        }
    }

    void addRecord(ActivityResponse data) {
        ActivityResponse activity = new ActivityResponse();
        // New rows start with read set to 0.
        activity.setRead(0);
        activity.setActivityType(data.getActivityType());
        activity.setIsGroup(data.getIsGroup());
        activity.setRemark(data.getRemark());
        activity.setUserId(login.getUserId());
        activity.setTitle(data.getTitle());
        activity.setActivityId(data.getActivityId());
        activity.setFromDate(data.getFromDate());
        activity.setToDate(data.getToDate());
        activity.save();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Title and title bar are restored only when the fragment becomes visible again.
        if (!hidden) {
            mActivity.setTitle("Activity", 2);
            mActivity.hideTitleBar(false);
        }
    }
}
