/*
 * Shows a daily-feed timeline for the logged-in user. After the view is bound, getLatestOrgId
 * checks the org group's host URL against the local DBFlow table. It then either loads the feed
 * through loadNotifications or restarts the activity. loadData fills timeLineListDataArrayList,
 * which the inner TimeLineAdapter reads directly to draw each row, picking a label, an icon and,
 * for gallery items, an image grid from the row's ScreenId. Tapping a row routes on the same
 * ScreenId to a load method that fetches that module's list through Retrofit, rewrites the user's
 * cached rows and then pushes the matching detail fragment.
 */
package com.bravonia.vedantapp.Fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.Update;
import com.bravonia.vedantapp.Fragments.Activity.ActivityFragment;
import com.bravonia.vedantapp.Fragments.Assignment.AssignmentDetailFragment;
import com.bravonia.vedantapp.Fragments.Behaviour.BehaviourViewFragment;
import com.bravonia.vedantapp.Fragments.Birthday.BirthdayFragment;
import com.bravonia.vedantapp.Fragments.Blog.BlogDetailFragment;
import com.bravonia.vedantapp.Fragments.Circular.CircularDetailFragment;
import com.bravonia.vedantapp.Fragments.DashBoard.DashBoardMainFragment;
import com.bravonia.vedantapp.Fragments.Gallery.FragmentGalleryDetail;
import com.bravonia.vedantapp.Fragments.News.NewsDetailFragment;
import com.bravonia.vedantapp.Fragments.Poll.PollDetailFragment;
import com.bravonia.vedantapp.Fragments.Query.QueryDetailFragment;
import com.bravonia.vedantapp.Fragments.assignTask.AssignTaskFragment;
import com.bravonia.vedantapp.Fragments.assignTask.AssignedTaskListStudentFragment;
import com.bravonia.vedantapp.Fragments.homework.HomeworkDetailFragment;
import com.bravonia.vedantapp.GalleryActivity;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.Constants;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.AssignmentList_Table;
import com.bravonia.vedantapp.response.AssignmentList_Table_Table;
import com.bravonia.vedantapp.response.BlogList;
import com.bravonia.vedantapp.response.BlogList_Table;
import com.bravonia.vedantapp.response.CircularData_Table;
import com.bravonia.vedantapp.response.CircularData_Table_Table;
import com.bravonia.vedantapp.response.Get_Host_URL_Response_Table;
import com.bravonia.vedantapp.response.Get_Host_URL_Response_Table_Table;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.NewsList;
import com.bravonia.vedantapp.response.NewsList_Table;
import com.bravonia.vedantapp.response.Notification_Table;
import com.bravonia.vedantapp.response.PollList;
import com.bravonia.vedantapp.response.PollList_Table;
import com.bravonia.vedantapp.response.QueryCategoryRespo_Table;
import com.bravonia.vedantapp.response.QueryCategoryRespo_Table_Table;
import com.bravonia.vedantapp.response.QueryListResponse_Table;
import com.bravonia.vedantapp.response.QueryListResponse_Table_Table;
import com.bravonia.vedantapp.response.TimeLineListData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TimeLineFragment extends BaseFragment {

    /**
     * Static, so the value is shared by every instance of this fragment. loadData resets it to 0
     * and then sets it to the size of the feed list.
     */
    public static int count = 0;
    /**
     * Replaced with a new adapter in initComponent and again in loadData. A notify call on the old
     * adapter is never what refreshes the list.
     */
    TimeLineAdapter timeLineAdapter;
    /**
     * Holds the most recent non-null circular response from loadCirculars. The save loop in that
     * callback iterates over this field rather than over the callback's own argument.
     */
    List<CircularData_Table> circularDataTable2 = new ArrayList<>();
    /**
     * The same list object is handed to every TimeLineAdapter. The adapter's getItemCount and
     * onBindViewHolder read this field directly, so any change here shows on the next layout pass.
     */
    ArrayList<TimeLineListData.DailyFeedList> timeLineListDataArrayList = new ArrayList<>();
    @BindView(R.id.rv_timeline)
    RecyclerView rv_timeline;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    /**
     * Set in onViewCreated, which runs before onActivityCreated. That order guarantees
     * getLatestOrgId and loadNotifications find it set.
     */
    Login_Response_Table userBean;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * toDate and fromDate are filled in onViewCreated and sent only by loadBlogs, as the date
     * range of the blog request.
     */
    private String toDate = "", fromDate = "", title = "";

    public static TimeLineFragment newInstance() {
        TimeLineFragment frag = new TimeLineFragment();
        return frag;
    }

    /**
     * Fetches today's daily feed for the user's batch and org. On success it hands the whole
     * response to loadData before hiding the progress indicator.
     */
    public void loadNotifications() {
        try {
            // Offline, only a snackbar is shown and no request is made, so the list stays as it
            // was.
            if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
                this.methods.isProgressShow(this.mActivity);
                try {

                    // The org group id and org id go through Long.parseLong. A non-numeric value
                    // throws before the request is sent, and the inner catch only prints it.
                    WebApiClient.getInstance(getLifecycleActivity()).getWebApi_gson_With_Header().getdailyfeedget(userBean.getBatchId(), getCurrentDateForDashboard(), userBean.getOrgGroupBatchId(), Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getOrgId()), "YOUR_API_KEY", userBean.getUserId(), new Callback<TimeLineListData>() {
                        @Override
                        public void success(TimeLineListData timeLineListData, Response response) {
                            // loadData runs on the Retrofit callback. It swaps the adapter and
                            // toggles visibility, so the feed is on screen before the progress
                            // indicator is hidden.
                            loadData(timeLineListData);
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // The indicator is hidden before errorType runs, so any message
                            // errorType shows is not covered by the progress view.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                this.methods.showSnackbar(this.mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Appends the feed to the shared list and then decides between the list and the empty state
     * based on the total size.
     */
    private void loadData(TimeLineListData timeLineListData) {
        // addAll appends rather than replaces. If the first call brought 3 entries and a second
        // brings 2, the list holds 5 rows and count becomes 5.
        timeLineListDataArrayList.addAll(timeLineListData.dailyFeedLists);

        count = 0;
        // The null check can't fail here because the field is initialised and never reassigned. In
        // practice only the size decides which branch runs.
        if (timeLineListDataArrayList != null && timeLineListDataArrayList.size() > 0) {
            count = timeLineListDataArrayList.size();
            llNoDataFound.setVisibility(View.GONE);
            rv_timeline.setVisibility(View.VISIBLE);

            // A fresh adapter over the same list is installed, so the RecyclerView rebinds every
            // row from scratch.
            timeLineAdapter = new TimeLineAdapter(mActivity, timeLineListDataArrayList);
            rv_timeline.setAdapter(timeLineAdapter);
        } else {
            count = 0;
            // With no entries, the dashboard fragment is pushed first and only then is the no-data
            // view shown on this fragment.
            mActivity.pushFragmentIgnoreCurrent(new DashBoardMainFragment(), 0);
            llNoDataFound.setVisibility(View.VISIBLE);
            rv_timeline.setVisibility(View.GONE);
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater lf, ViewGroup vg, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = lf.inflate(R.layout.fragment_timeline, vg, false);
        // Binding here fills rv_timeline and llNoDataFound. It must come before initComponent and
        // loadData, which both use them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        // getCurrentDate and getDateBeforeMonth come from BaseFragment. Their strings are later
        // sent unchanged as the blog request's date range.
        toDate = getCurrentDate();
        fromDate = getDateBeforeMonth();
        // The login record read here supplies the ids for the feed request and for the host URL
        // lookup.
        userBean = Common_Methods.getLoginUser(mActivity);
        // The same three MainActivity calls are repeated in onHiddenChanged. Both paths therefore
        // leave the title bar and drawer in the same state.
        mActivity.setTitle("TimeLine", 1, false, false, true, false);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the fragment becomes visible again. Hiding it leaves the title and drawer
        // state to whichever fragment is shown next.
        if (!hidden) {
            mActivity.setTitle("TimeLine", 1, false, false, true, false);
            mActivity.hideTitleBar(false);
            mActivity.drawerdisable(true);
        }
    }

    /**
     * Gives the RecyclerView a vertical LinearLayoutManager and an adapter over the still-empty
     * feed list.
     */
    public void initComponent() {

        rv_timeline.setHasFixedSize(true);
        // Without a layout manager the RecyclerView lays out nothing. The adapter that loadData
        // installs later relies on this one being set here.
        layoutManager = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        rv_timeline.setLayoutManager(layoutManager);
        // This adapter draws zero rows until loadData appends entries and replaces it.
        timeLineAdapter = new TimeLineAdapter(mActivity, timeLineListDataArrayList);
        rv_timeline.setAdapter(timeLineAdapter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Must run before getLatestOrgId. Its callback can reach loadData, which expects the
        // layout manager to be in place.
        initComponent();
        // Replaces any earlier click listener on MainActivity's dashboard button. While this
        // fragment is active, the button pushes a new DashBoardMainFragment.
        mActivity.ib_dashboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.pushFragmentIgnoreCurrent(new DashBoardMainFragment(), 0);
            }
        });

        // Starts the only load chain in the lifecycle. Everything else in the feed waits on its
        // callback.
        getLatestOrgId();
    }

    /**
     * Asks the host-URL service for the user's org group, stores the returned API host URL locally
     * and marks that org group as the current one. It then loads the feed only when the returned
     * URL matches the host URL held for the logged-in org group; otherwise the activity restarts.
     * No progress indicator is shown for this request.
     */
    void getLatestOrgId() {

        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                WebApiClient.getInstance1(mActivity).getWebApi_gson().get_Host_URL(userBean.getOrgGroupId(), new Callback<Get_Host_URL_Response_Table>() {
                    @Override
                    public void success(Get_Host_URL_Response_Table get_host_url_response_table, Response response) {
                        // Any status other than 200 falls to the final else, which shows an empty
                        // snackbar.
                        if (response.getStatus() == 200) {
                            // An empty OrgGroupId is mapped to "0", which leads to the "valid
                            // registration number" snackbar. Anything non-empty must parse as an
                            // int.
                            int OrganizationId = Integer.parseInt(get_host_url_response_table.getOrgGroupId().length() > 0 ? get_host_url_response_table.getOrgGroupId() : "0");

                            if (OrganizationId != 0) {
                                String apihosturl = "";
                                // A null host URL is stored as an empty string.
                                if (get_host_url_response_table.getApihosturl() != null) {
                                    // A trailing slash is removed through common_methods before
                                    // storing, so the stored form has no slash at the end.
                                    if (get_host_url_response_table.getApihosturl().endsWith("/")) {
                                        apihosturl = common_methods.lastCharacterRemoveMethod(get_host_url_response_table.getApihosturl(), '/');
                                    } else {
                                        apihosturl = get_host_url_response_table.getApihosturl();
                                    }
                                }

                                // Looks up the local row by the login's org group id, not by the
                                // id the response carried.
                                Get_Host_URL_Response_Table get_host_url_response_table1 = new Select().from(Get_Host_URL_Response_Table.class).where(Get_Host_URL_Response_Table_Table.OrgGroupId.eq(userBean.getOrgGroupId())).querySingle();
                                if (get_host_url_response_table1 != null) {

                                    // An existing row keeps its org group id. Only the URL and the
                                    // current flag change.
                                    get_host_url_response_table1.setApihosturl(apihosturl);
                                    get_host_url_response_table1.setCurrentUser(true);
                                    get_host_url_response_table1.update();
                                } else {
                                    // With no local row for this org group, a new one is built
                                    // from the response's org group id and saved.
                                    Get_Host_URL_Response_Table get_host_url_response_table2 = new Get_Host_URL_Response_Table();
                                    get_host_url_response_table2.setOrgGroupId(get_host_url_response_table.getOrgGroupId());
                                    get_host_url_response_table2.setApihosturl(apihosturl);
                                    get_host_url_response_table2.setCurrentUser(true);
                                    get_host_url_response_table2.save();
                                }

                                // Clears IsCurrentUser on every other org group's row. The isNot
                                // filter keeps the row just written flagged, so at most this group
                                // stays current.
                                new Update<>(Get_Host_URL_Response_Table.class).set(Get_Host_URL_Response_Table_Table.IsCurrentUser.eq(false)).where(Get_Host_URL_Response_Table_Table.IsCurrentUser.is(true)).and(Get_Host_URL_Response_Table_Table.OrgGroupId.isNot(userBean.getOrgGroupId())).query();

                                // The untrimmed response URL is compared case-insensitively with
                                // Common_Methods.getHostUrl for the current login's org group id.
                                // A trailing slash on one side is enough to make them differ.
                                if (get_host_url_response_table.getApihosturl().equalsIgnoreCase(Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)))) {

                                    // Only a matching host URL lets the feed request go out.
                                    loadNotifications();

                                } else {
                                    // On a mismatch the activity is restarted with its own launch
                                    // intent, and the current instance is finished.
                                    startActivity(mActivity.getIntent());
                                    mActivity.finish();
                                }

                            } else
                                methods.showSnackbar(mActivity.rl_main, "Please enter a valid registration number");
                        } else
                            methods.showSnackbar(mActivity.rl_main, "");
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // No progress indicator was shown for this request, so failure only
                        // reports the error.
                        mActivity.errorType(error);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Refreshes the cached news list for the logged-in user, then opens the news detail fragment
     * for viewId. The title argument is passed through to the request.
     */
    public void loadNewsList(final String viewId, final String title) {
        try {
            if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);

                    // The select projects only the NewsId column, so the loaded rows carry ids and
                    // nothing else.
                    final List<com.bravonia.vedantapp.response.NewsList> list = SQLite.select(NewsList_Table.NewsId).from(NewsList.class).where(NewsList_Table.OrgGroupBatchId.eq(login.getOrgGroupBatchId())).and(NewsList_Table.OrgId.eq(login.getOrgId())).and(NewsList_Table.UserId.eq(login.getUserId())).queryList();


                    // Sorts descending by id, though nothing reads the sorted list. For ids 5, 9,
                    // 7 the order becomes 9, 7, 5.
                    Collections.sort(list, new Comparator<NewsList>() {
                        public int compare(NewsList f1, NewsList f2) {
                            return Long.valueOf(f2.getNewsId()).compareTo(Long.valueOf(f1.getNewsId()));
                        }
                    });

                    // The literal "0" and empty strings are sent as fixed arguments. Only the
                    // batch, the org and the title vary per call.
                    WebApiClient.getInstance(getLifecycleActivity()).getWebApi_gson().newsList("", login.getOrgGroupBatchId(), login.getOrgId(), "0", title, "", new Callback<List<NewsList>>() {

                        @Override
                        public void success(List<com.bravonia.vedantapp.response.NewsList> list1, Response response) {

                            // All of the user's news rows are deleted before the response is
                            // saved. The cache ends up holding exactly the received list, stamped
                            // with the login's ids.
                            new Delete().from(NewsList.class).where(NewsList_Table.UserId.eq(login.getUserId())).query();
                            for (int i = 0; i < list1.size(); i++) {
                                // The received objects are saved as they are, after the batch, org
                                // and user ids are written into them. Later queries filter on
                                // those ids.
                                list1.get(i).setOrgGroupBatchId(login.getOrgGroupBatchId());
                                list1.get(i).setOrgId(login.getOrgId());
                                list1.get(i).setUserId(login.getUserId());
                                list1.get(i).save();
                            }
                            methods.isProgressHide();
                            // The detail fragment is pushed only after every row is saved, so it
                            // can read the refreshed cache.
                            mActivity.pushFragmentDontIgnoreCurrent(NewsDetailFragment.newInstance(viewId), 3);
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
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Refreshes the cached circulars for the user's batch and then opens the circular detail
     * fragment for viewId. Unlike most other load methods here, this one has no try/catch.
     */
    public void loadCirculars(final String viewId) {
        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
            methods.isProgressShow(mActivity);
            final Login_Response_Table userBean1 = Common_Methods.getLoginUser(mActivity);


            // The batch id is parsed with Long.parseLong, both here and in the delete and save
            // below. A non-numeric batch id throws out of this method.
            List<CircularData_Table> list = new Select().from(CircularData_Table.class).where(CircularData_Table_Table.UserId.eq(userBean1.getUserId())).and(CircularData_Table_Table.batchId.eq(Long.parseLong(userBean1.getBatchId()))).queryList();


            // Sorts the cached circulars by id in descending order so the first element holds the
            // highest id.
            Collections.sort(list, new Comparator<CircularData_Table>() {
                public int compare(CircularData_Table f1, CircularData_Table f2) {
                    return Long.valueOf(f2.getCircularId()).compareTo(Long.valueOf(f1.getCircularId()));
                }
            });
            // Holds the highest cached circular id, or "0" when nothing is cached. With cached ids
            // 3 and 8 it is "8". It only decides whether the callback deletes old rows.
            final String CirculerIDVal = list != null && list.size() > 0
                    ? String.valueOf(list.get(0).getCircularId()) : "0";

            // The request always sends "0" and empty strings in those positions. CirculerIDVal
            // does not take part in it.
            WebApiClient.getInstance(getLifecycleActivity()).getWebApi_gson().getCircularListV3("", userBean1.getOrgGroupBatchId(), "0", "", "", userBean1.getUserId(), userBean1.getUserSourceId(), userBean1.getUserSourceTypeId(), new Callback<List<CircularData_Table>>() {
                @Override
                public void success(List<CircularData_Table> list1, Response response) {

                    // A null response leaves circularDataTable2 unchanged, and the list1 != null
                    // guard below then skips saving.
                    if (list1 != null) {
                        circularDataTable2 = list1;
                    }
                    // Old rows for this user and batch are deleted only when the cache was empty,
                    // i.e. CirculerIDVal is "0". With cached ids 3 and 8, nothing is deleted and
                    // the received rows are saved alongside them.
                    if (CirculerIDVal.equals("0")) {
                        new Delete().from(CircularData_Table.class).where(CircularData_Table_Table.UserId.eq(userBean1.getUserId())).and(CircularData_Table_Table.batchId.eq(Long.parseLong(userBean1.getBatchId()))).query();
                    }
                    if (list1 != null) {
                        for (int i = 0; i < circularDataTable2.size(); i++) {
                            // Each received item is copied into a new row instead of being saved
                            // directly. The row is stamped with the login's user id and batch id,
                            // and its read flag is set to 0.
                            CircularData_Table table = new CircularData_Table();
                            table.setUserId(userBean1.getUserId());
                            table.setCircularId(circularDataTable2.get(i).getCircularId());
                            table.setCreatedUserName(circularDataTable2.get(i).getCreatedUserName());
                            table.setHighlightColor(circularDataTable2.get(i).getHighlightColor());
                            table.setRemark(circularDataTable2.get(i).getRemark());
                            table.setStartDate(circularDataTable2.get(i).getStartDate());
                            table.setTitle(circularDataTable2.get(i).getTitle());
                            table.setAttachmentCount(circularDataTable2.get(i).getAttachmentCount());
                            table.setCircularType(circularDataTable2.get(i).getCircularType());
                            table.setBatchId(Long.parseLong(userBean1.getBatchId()));
                            table.setRead(0);
                            table.save();
                        }
                    }
                    methods.isProgressHide();
                    // Pushed after the loop, so the detail fragment opens on the refreshed cache.
                    mActivity.pushFragmentDontIgnoreCurrent(CircularDetailFragment.newInstance(viewId), 3);
                }

                @Override
                public void failure(RetrofitError error) {

                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
    }

    /**
     * Replaces the user's cached assignments for the batch with the server list. The detail
     * fragment opens only when varlist is true; otherwise a "Something went wrong" toast is shown.
     */
    public void loadAssignment(boolean varlist, final String viewId) {
        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
            methods.isProgressShow(mActivity);
            final Login_Response_Table loginResponseTable = Common_Methods.getLoginUser(mActivity);


            // The local list is loaded and sorted by id in descending order. The request below
            // does not use it.
            List<AssignmentList_Table> list = new Select().from(AssignmentList_Table.class).where(AssignmentList_Table_Table.UserId.eq(loginResponseTable.getUserId())).and(AssignmentList_Table_Table.BatchId.eq(loginResponseTable.getBatchId())).queryList();


            Collections.sort(list, new Comparator<AssignmentList_Table>() {
                public int compare(AssignmentList_Table f1, AssignmentList_Table f2) {
                    return Long.valueOf(f2.getAssignmentId()).compareTo(Long.valueOf(f1.getAssignmentId()));
                }
            });

            // Sends the login's batch, org group and org ids with the fixed "0" and empty-string
            // arguments.
            WebApiClient.getInstance(getLifecycleActivity()).getWebApi_gson().getAssignmentListV5(loginResponseTable.getBatchId(), "", loginResponseTable.getOrgGroupBatchId(), loginResponseTable.getOrgGroupId(), loginResponseTable.getOrgId(), "0", "", "", loginResponseTable.getUserId(), loginResponseTable.getUserSourceId(), loginResponseTable.getUserSourceTypeId(), new Callback<List<AssignmentList_Table>>() {
                @Override
                public void success(List<AssignmentList_Table> list1, Response response) {

                    // The delete uses the same user and batch filter as the select. It clears that
                    // scope before the response is written.
                    new Delete().from(AssignmentList_Table.class).where(AssignmentList_Table_Table.UserId.eq(loginResponseTable.getUserId())).and(AssignmentList_Table_Table.BatchId.eq(loginResponseTable.getBatchId())).query();

                    // A null response would throw here inside the callback, before the progress
                    // indicator is hidden.
                    for (int i = 0; i < list1.size(); i++) {
                        AssignmentList_Table table = new AssignmentList_Table();
                        table.setUserId(loginResponseTable.getUserId());
                        table.setAssignmentId(list1.get(i).getAssignmentId());
                        table.setTitle(list1.get(i).getTitle());
                        table.setCreatedUserName(list1.get(i).getCreatedUserName());
                        table.setEndDate(list1.get(i).getEndDate());
                        table.setRemark(list1.get(i).getRemark());
                        table.setStartDate(list1.get(i).getStartDate());
                        table.setSubjectName(list1.get(i).getSubjectName());
                        table.setAttachmentCount(list1.get(i).getAttachmentCount());
                        // Every saved assignment starts with read set to 0, whatever its earlier
                        // local read state was.
                        table.setRead(0);
                        table.setBatchId(loginResponseTable.getBatchId());
                        table.save();
                    }
                    methods.isProgressHide();
                    // The adapter always passes true, so from a timeline row the detail fragment
                    // opens after saving.
                    if (varlist) {
                        mActivity.pushFragmentDontIgnoreCurrent(AssignmentDetailFragment.newInstance(viewId, false), 3);
                    } else {
                        Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });


        } else
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
    }

    /**
     * Refreshes the user's cached polls, broadcasts "OpenPoll" locally, and then opens the poll
     * detail. When offline, it skips the fetch but still broadcasts and opens the detail from
     * whatever is cached.
     */
    public void loadPolls(boolean varlist, final String viewId) {

        try {
            if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                    // The request is keyed by org group batch, user and user source type, not by
                    // the viewId being opened.
                    WebApiClient.getInstance(getLifecycleActivity()).getWebApi_gson().getPollList(login.getOrgGroupBatchId(), login.getUserId(), login.getUserSourceTypeId(), new Callback<List<PollList>>() {
                        @Override
                        public void success(List<PollList> pollList, Response response) {

                            // Unlike the other loaders, this one hides the progress indicator
                            // before the delete and save loop.
                            methods.isProgressHide();

                            // The delete filters only on user id, so cached polls for every batch
                            // of this user are removed.
                            new Delete().from(PollList.class).where(PollList_Table.UserId.eq(login.getUserId())).query();
                            for (int i = 0; i < pollList.size(); i++) {
                                // Each poll is saved inside its own try. A failing item is printed
                                // and skipped, and the loop continues with the next one.
                                try {
                                    PollList usersLeaveList = new PollList();

                                    usersLeaveList.setIsOpen(pollList.get(i).getIsOpen());
                                    usersLeaveList.setPollCreatedDateTime(pollList.get(i).getPollCreatedDateTime());
                                    usersLeaveList.setPollId(pollList.get(i).getPollId());
                                    usersLeaveList.setPollRemark(pollList.get(i).getPollRemark());
                                    usersLeaveList.setPollResultUserId(pollList.get(i).getPollResultUserId());
                                    usersLeaveList.setPollTitle(pollList.get(i).getPollTitle());
                                    usersLeaveList.setUserId(login.getUserId());
                                    // The batch id written here comes from the login, not from the
                                    // poll response.
                                    usersLeaveList.setBatchId(login.getBatchId());
                                    usersLeaveList.setTotalPollVote(pollList.get(i).getTotalPollVote());
                                    usersLeaveList.save();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // The local broadcast goes out after saving. Any receiver registered
                            // for "OpenPoll" with LocalBroadcastManager can then read the
                            // refreshed rows.
                            Intent i = new Intent("OpenPoll");
                            LocalBroadcastManager.getInstance(mActivity).sendBroadcast(i);
                            if (varlist) {
                                mActivity.pushFragmentDontIgnoreCurrent(PollDetailFragment.newInstance(viewId, false), 3);
                            } else {
                                Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                            }

                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
                } catch (Exception e) {
                    methods.isProgressHide();
                    e.printStackTrace();
                }
            } else {
                // The offline branch broadcasts and pushes the detail just as success does, over
                // the existing cache, after showing the connection snackbar.
                Intent i = new Intent("OpenPoll");
                LocalBroadcastManager.getInstance(mActivity).sendBroadcast(i);
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                if (varlist) {
                    mActivity.pushFragmentDontIgnoreCurrent(PollDetailFragment.newInstance(viewId, false), 3);
                } else {
                    Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception e) {
            // The outer catch also hides the progress indicator, because it can be reached after
            // isProgressShow has run.
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Fetches blogs newer than the highest cached blog id within fromDate to toDate, replaces the
     * user's cached blogs with the result, and opens the blog detail for viewId.
     */
    public void loadBlogs(final String viewId, final String title) {
        try {
            if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
                methods.isProgressShow(mActivity);

                try {
                    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);

                    // Only the BlogId column is selected. The rows are used just to find the
                    // highest id.
                    final List<BlogList> list = SQLite.select(BlogList_Table.BlogId).from(BlogList.class).where(BlogList_Table.OrgGroupBatchId.eq(login.getOrgGroupBatchId())).and(BlogList_Table.OrgId.eq(login.getOrgId())).and(BlogList_Table.UserId.eq(login.getUserId())).queryList();


                    Collections.sort(list, new Comparator<BlogList>() {
                        public int compare(BlogList f1, BlogList f2) {
                            return Long.valueOf(f2.getBlogId()).compareTo(Long.valueOf(f1.getBlogId()));
                        }
                    });
                    // The highest cached blog id, or "0" when the cache is empty. With cached ids
                    // 4 and 11, "11" is sent.
                    String blogIdID = "";
                    if (list != null && list.size() > 0) {
                        blogIdID = String.valueOf(list.get(0).getBlogId());
                    } else {
                        blogIdID = "0";
                    }
                    WebApiClient.getInstance(getLifecycleActivity()).getWebApi_gson().blogList(fromDate, login.getOrgGroupBatchId(), login.getOrgId(), blogIdID, title, toDate, new Callback<List<BlogList>>() {

                        @Override
                        public void success(List<com.bravonia.vedantapp.response.BlogList> blogList, Response response) {
                            // Although the request asks only for blogs after the highest cached
                            // id, all of the user's blog rows are deleted first. The cache then
                            // holds only the received list.
                            new Delete().from(BlogList.class).where(BlogList_Table.UserId.eq(login.getUserId())).query();
                            for (int i = 0; i < blogList.size(); i++) {
                                // The login's batch, org and user ids are written into each
                                // received object before it is saved, matching the filter used in
                                // the select above.
                                blogList.get(i).setOrgGroupBatchId(login.getOrgGroupBatchId());
                                blogList.get(i).setOrgId(login.getOrgId());
                                blogList.get(i).setUserId(login.getUserId());
                                blogList.get(i).save();
                            }
                            methods.isProgressHide();
                            mActivity.pushFragmentDontIgnoreCurrent(BlogDetailFragment.newInstance(viewId), 3);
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
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Fetches queries for a status and category, rewrites the user's cached queries, and then
     * calls get_Query_Category with getCategory as its varlist. The varlist parameter of this
     * method is not read.
     */
    public void get_Query_list(final Context context, String statusId, final String categoryId, final boolean varlist, final boolean getCategory, final String viewId) {
        try {
            if (ConnectionUtil.isInternetAvailable(context)) {

                // The progress indicator is shown on getLifecycleActivity while connectivity is
                // checked with the passed context. Both calls have to point at the hosting
                // activity.
                methods.isProgressShow(getLifecycleActivity());

                WebApiClient.getInstance(context).getWebApi_gson().getQueryListv2(statusId, categoryId, new Callback<List<QueryListResponse_Table>>() {
                    @Override
                    public void success(List<QueryListResponse_Table> queryList, Response response) {

                        // Counts the cached queries for this user and batch only to decide whether
                        // to delete.
                        List<QueryListResponse_Table> list = new Select().
                                from(QueryListResponse_Table.class).
                                where(QueryListResponse_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).
                                and(QueryListResponse_Table_Table.BatchId.eq(common_methods.getLoginUser(mActivity).getBatchId())).queryList();

                        boolean IsDeletePrev = false;
                        if (list != null && list.size() > 0) {
                            IsDeletePrev = true;
                        }
                        // Deletion is triggered by rows in the current batch but filters only on
                        // user id, so it removes the user's rows in every batch. With 2 rows in
                        // this batch and 5 in another, all 7 are deleted.
                        if (IsDeletePrev) {
                            new Delete().from(QueryListResponse_Table.class).where(QueryListResponse_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).query();
                        }
                        // Old rows can be deleted even when the status is not 200. In that case
                        // nothing is saved to replace them.
                        if (response.getStatus() == 200) {
                            String userId = common_methods.getLoginUser(mActivity).getUserId();
                            for (int i = 0; i < queryList.size(); i++) {
                                QueryListResponse_Table model = new QueryListResponse_Table();
                                // Each saved row carries the login's user id and batch id. The
                                // select and delete above rely on those to find it again.
                                model.setLogin_UserId(userId);
                                model.setStatusId(queryList.get(i).getStatusId());
                                model.setQueryCategoryId(queryList.get(i).getQueryCategoryId());
                                model.setCreatedDateTime(queryList.get(i).getCreatedDateTime());
                                model.setQueryId(queryList.get(i).getQueryId());
                                model.setStatusMaster(queryList.get(i).getStatusMaster());
                                model.setRemark(queryList.get(i).getRemark());
                                model.setTitle(queryList.get(i).getTitle());
                                model.setQueryCategoryMaster(queryList.get(i).getQueryCategoryMaster());
                                model.setIsUserView(queryList.get(i).getIsUserView());
                                model.setBatchId(common_methods.getLoginUser(mActivity).getBatchId());
                                model.setQueryNumber(queryList.get(i).getQueryNumber());

                                model.save();
                            }
                        }
                        // The indicator is hidden before the category call, which shows its own.
                        methods.isProgressHide();
                        // Chained so that categories are refreshed after queries and the detail
                        // push happens at the end of get_Query_Category.
                        get_Query_Category(common_methods.getLoginUser(mActivity).getOrgId(), getCategory, viewId);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                // Offline, the chain still continues into get_Query_Category. That method checks
                // connectivity again and shows the same snackbar a second time.
                get_Query_Category(common_methods.getLoginUser(mActivity).getOrgId(), getCategory, viewId);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Refreshes the cached query categories for orgId, replacing the current user's rows. It then
     * opens the query detail for viewId when varlist is true, or shows a toast otherwise.
     */
    public void get_Query_Category(String orgId, final boolean varlist, final String viewId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);

                WebApiClient.getInstance(mActivity).getWebApi_gson().getQueryCategory(orgId, new Callback<List<QueryCategoryRespo_Table>>() {
                    @Override
                    public void success(List<QueryCategoryRespo_Table> queryCategoryRespoList, Response response) {


                        // Like the query list, it reads the user's cached categories only to
                        // decide whether to delete them.
                        List<QueryCategoryRespo_Table> list = new Select().from(QueryCategoryRespo_Table.class).where(QueryCategoryRespo_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).queryList();

                        boolean IsDeletePrev = false;
                        if (list != null && list.size() > 0) {
                            IsDeletePrev = true;
                        }
                        if (IsDeletePrev) {
                            new Delete().from(QueryCategoryRespo_Table.class).where(QueryCategoryRespo_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).query();
                        }
                        String userId = common_methods.getLoginUser(mActivity).getUserId();
                        // Each category is copied into a new row that keeps only the id and title,
                        // tagged with the login user id.
                        for (int i = 0; i < queryCategoryRespoList.size(); i++) {
                            QueryCategoryRespo_Table queryCategoryRespo_table = new QueryCategoryRespo_Table();
                            queryCategoryRespo_table.setQueryCategoryId(queryCategoryRespoList.get(i).getQueryCategoryId());
                            queryCategoryRespo_table.setTitle(queryCategoryRespoList.get(i).getTitle());
                            queryCategoryRespo_table.setLogin_UserId(userId);

                            queryCategoryRespo_table.save();
                        }

                        methods.isProgressHide();
                        // varlist here is the getCategory flag forwarded from get_Query_List.
                        if (varlist) {
                            mActivity.pushFragmentDontIgnoreCurrent(QueryDetailFragment.newInstance(viewId), 3);
                        } else {
                            Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                        }

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Draws each daily-feed entry from the fragment's feed list and routes taps to the fragment's
     * load methods. The inner class therefore depends on the enclosing fragment instance for both
     * data and navigation.
     */
    class TimeLineAdapter extends RecyclerView.Adapter<TimeLineAdapter.ViewHolder> {

        MainActivity mActivity;
        /**
         * Set in the constructor to the list passed in. The binding and count methods read the
         * fragment's timeLineListDataArrayList instead, which is the same object when built from
         * this fragment.
         */
        ArrayList<TimeLineListData.DailyFeedList> list = new ArrayList<>();

        public TimeLineAdapter(MainActivity mActivity, ArrayList<TimeLineListData.DailyFeedList> timeLineListDataArrayList) {
            this.list = timeLineListDataArrayList;
            this.mActivity = mActivity;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row inflates row_timeline. The ViewHolder constructor then binds all of its
            // fields in one step.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_timeline, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {

            try {
                // Read from the fragment's list, not the adapter's list field.
                final TimeLineListData.DailyFeedList timeLineListData = timeLineListDataArrayList.get(position);
                holder.tvTitle.setText(timeLineListData.Title);
                // Remark is rendered as HTML, so its markup appears as formatting rather than as
                // raw tags.
                holder.tvMessage.setText(Html.fromHtml(timeLineListData.Remark));

                // The line count is only known after the text has been laid out. Posting defers
                // the check until the TextView has measured the new text.
                holder.tvMessage.post(new Runnable() {
                    @Override
                    public void run() {
                        int lineCount = holder.tvMessage.getLineCount();
                        // The check runs only while the Read More link is hidden. Once a row has
                        // shown it, later binds leave the link and the line limit alone.
                        if (holder.tvReadMore.getVisibility() == View.GONE) {
                            // Messages longer than 3 lines are clamped to 3 and get the link. A
                            // 5-line remark shows 3 lines plus Read More.
                            if (lineCount > 3) {
                                holder.tvReadMore.setVisibility(View.VISIBLE);
                                holder.tvMessage.setMaxLines(3);
                            } else {
                                holder.tvReadMore.setVisibility(View.GONE);
                            }
                        }
                    }
                });

                // Toggles between the full message and 3 lines. The current link text decides
                // which way the toggle goes.
                holder.tvReadMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The link text is compared case-insensitively with the readmore string
                        // resource. The texts set below are literals, so they must keep matching
                        // that resource for the toggle to alternate.
                        if (holder.tvReadMore.getText().toString().equalsIgnoreCase(getResources().getString(R.string.readmore))) {
                            // 100 is used as the expanded limit, so a remark longer than 100 lines
                            // stays cut off even when expanded.
                            holder.tvMessage.setMaxLines(100);
                            holder.tvReadMore.setText(Html.fromHtml("<u>Read Less</u>"));
                        } else {
                            holder.tvMessage.setMaxLines(3);
                            holder.tvReadMore.setText(Html.fromHtml("<u>Read More</u>"));
                        }
                    }
                });



                holder.tvTime.setText(timeLineListData.CreatedDateTime);
                // ScreenId picks the label and icon. Any id not matched here is shown as "Alert"
                // with the alert icon.
                switch (timeLineListData.ScreenId) {
                    case "20085":
                        holder.screenType.setText("Circular");
                        holder.fabNotification.setImageResource(R.drawable.ic_noti_circular);
                        break;
                    case "20093":
                        holder.screenType.setText("Assignment");
                        holder.fabNotification.setImageResource(R.drawable.ic_noti_assignment);
                        break;
                    case "20183":     // For Gallery
                        holder.screenType.setText("Gallery");
                        holder.fabNotification.setImageResource(R.drawable.ic_noti_gallary);
                        // An empty attachment list leaves llPhotoView and the grids as they are.
                        if (timeLineListData.dailyFeedAttachmentLists.size() > 0) {
                            holder.llPhotoView.setVisibility(View.VISIBLE);
                            // Attachment counts of 1, 2, 3 and 4 each show the grid with that many
                            // slots. Any larger count uses the four-slot grid plus an overflow
                            // badge.
                            if (timeLineListData.dailyFeedAttachmentLists.size() == 1) {
                                holder.photoView1.setVisibility(View.VISIBLE);
                                // Disk and memory caching are both turned off for these loads. The
                                // default user icon is shown while loading and on failure.
                                RequestOptions options = new RequestOptions()
                                        .placeholder(R.drawable.icon_user_default)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true)
                                        .error(R.drawable.icon_user_default);
                                Glide.with(mActivity)
                                        .load(timeLineListData.dailyFeedAttachmentLists.get(0).URL)
                                        .apply(options)
                                        .into(holder.photoView1img1);

                                holder.photoView2.setVisibility(View.GONE);
                                holder.photoView3.setVisibility(View.GONE);
                                holder.photoView4.setVisibility(View.GONE);
                                holder.rlMore.setVisibility(View.GONE);

                                // Each image opens GalleryActivity with the feed entry's Id as
                                // "ID" and its own index as "POSITION".
                                holder.photoView1img1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(mActivity, GalleryActivity.class);
                                        intent.putExtra("ID", timeLineListData.Id);
                                        intent.putExtra("POSITION", 0);
                                        mActivity.startActivity(intent);
                                    }
                                });

                            } else if (timeLineListData.dailyFeedAttachmentLists.size() == 2) {
                                // Two attachments fill the two-slot grid in list order: index 0
                                // goes left or first, and index 1 second.
                                RequestOptions options = new RequestOptions()
                                        .placeholder(R.drawable.icon_user_default)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true)
                                        .error(R.drawable.icon_user_default);
                                Glide.with(mActivity)
                                        .load(timeLineListData.dailyFeedAttachmentLists.get(0).URL)
                                        .apply(options)
                                        .into(holder.photoView2img1);

                                options = new RequestOptions()
                                        .placeholder(R.drawable.icon_user_default)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true)
                                        .error(R.drawable.icon_user_default);
                                Glide.with(mActivity)
                                        .load(timeLineListData.dailyFeedAttachmentLists.get(1).URL)
                                        .apply(options)
                                        .into(holder.photoView2img2);

                                // Each branch hides the other three grids and the overflow badge,
                                // so a row shows exactly one grid.
                                holder.photoView1.setVisibility(View.GONE);
                                holder.photoView2.setVisibility(View.VISIBLE);
                                holder.photoView3.setVisibility(View.GONE);
                                holder.photoView4.setVisibility(View.GONE);
                                holder.rlMore.setVisibility(View.GONE);

                                holder.photoView2img1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(mActivity, GalleryActivity.class);
                                        intent.putExtra("ID", timeLineListData.Id);
                                        intent.putExtra("POSITION", 0);
                                        mActivity.startActivity(intent);
                                    }
                                });
                                holder.photoView2img2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(mActivity, GalleryActivity.class);
                                        intent.putExtra("ID", timeLineListData.Id);
                                        intent.putExtra("POSITION", 1);
                                        mActivity.startActivity(intent);
                                    }
                                });

                            } else if (timeLineListData.dailyFeedAttachmentLists.size() == 3) {
                                // Three attachments go into the three-slot grid. Each image's
                                // click passes its own index, 0 to 2.
                                RequestOptions options = new RequestOptions()
                                        .placeholder(R.drawable.icon_user_default)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true)
                                        .error(R.drawable.icon_user_default);
                                Glide.with(mActivity)
                                        .load(timeLineListData.dailyFeedAttachmentLists.get(0).URL)
                                        .apply(options)
                                        .into(holder.photoView3img1);

                                options = new RequestOptions()
                                        .placeholder(R.drawable.icon_user_default)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true)
                                        .error(R.drawable.icon_user_default);
                                Glide.with(mActivity)
                                        .load(timeLineListData.dailyFeedAttachmentLists.get(1).URL)
                                        .apply(options)
                                        .into(holder.photoView3img2);
                                options = new RequestOptions()
                                        .placeholder(R.drawable.icon_user_default)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true)
                                        .error(R.drawable.icon_user_default);
                                Glide.with(mActivity)
                                        .load(timeLineListData.dailyFeedAttachmentLists.get(2).URL)
                                        .apply(options)
                                        .into(holder.photoView3img3);

                                holder.photoView1.setVisibility(View.GONE);
                                holder.photoView2.setVisibility(View.GONE);
                                holder.photoView3.setVisibility(View.VISIBLE);
                                holder.photoView4.setVisibility(View.GONE);
                                holder.rlMore.setVisibility(View.GONE);

                                holder.photoView3img1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(mActivity, GalleryActivity.class);
                                        intent.putExtra("ID", timeLineListData.Id);
                                        intent.putExtra("POSITION", 0);
                                        mActivity.startActivity(intent);
                                    }
                                });
                                holder.photoView3img2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(mActivity, GalleryActivity.class);
                                        intent.putExtra("ID", timeLineListData.Id);
                                        intent.putExtra("POSITION", 1);
                                        mActivity.startActivity(intent);
                                    }
                                });
                                holder.photoView3img3.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(mActivity, GalleryActivity.class);
                                        intent.putExtra("ID", timeLineListData.Id);
                                        intent.putExtra("POSITION", 2);
                                        mActivity.startActivity(intent);
                                    }
                                });
                            } else if (timeLineListData.dailyFeedAttachmentLists.size() == 4) {
                                // Exactly four attachments fill the four-slot grid, and the
                                // overflow badge stays hidden.
                                RequestOptions options = new RequestOptions()
                                        .placeholder(R.drawable.icon_user_default)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true)
                                        .error(R.drawable.icon_user_default);
                                Glide.with(mActivity)
                                        .load(timeLineListData.dailyFeedAttachmentLists.get(0).URL)
                                        .apply(options)
                                        .into(holder.photoView4img1);

                                options = new RequestOptions()
                                        .placeholder(R.drawable.icon_user_default)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true)
                                        .error(R.drawable.icon_user_default);
                                Glide.with(mActivity)
                                        .load(timeLineListData.dailyFeedAttachmentLists.get(1).URL)
                                        .apply(options)
                                        .into(holder.photoView4img2);
                                options = new RequestOptions()
                                        .placeholder(R.drawable.icon_user_default)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true)
                                        .error(R.drawable.icon_user_default);
                                Glide.with(mActivity)
                                        .load(timeLineListData.dailyFeedAttachmentLists.get(2).URL)
                                        .apply(options)
                                        .into(holder.photoView4img3);
                                options = new RequestOptions()
                                        .placeholder(R.drawable.icon_user_default)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true)
                                        .error(R.drawable.icon_user_default);
                                Glide.with(mActivity)
                                        .load(timeLineListData.dailyFeedAttachmentLists.get(3).URL)
                                        .apply(options)
                                        .into(holder.photoView4img4);

                                holder.photoView1.setVisibility(View.GONE);
                                holder.photoView2.setVisibility(View.GONE);
                                holder.photoView3.setVisibility(View.GONE);
                                holder.photoView4.setVisibility(View.VISIBLE);
                                holder.rlMore.setVisibility(View.GONE);

                                holder.photoView4img1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(mActivity, GalleryActivity.class);
                                        intent.putExtra("ID", timeLineListData.Id);
                                        intent.putExtra("POSITION", 0);
                                        mActivity.startActivity(intent);
                                    }
                                });
                                holder.photoView4img2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(mActivity, GalleryActivity.class);
                                        intent.putExtra("ID", timeLineListData.Id);
                                        intent.putExtra("POSITION", 1);
                                        mActivity.startActivity(intent);
                                    }
                                });
                                holder.photoView4img3.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(mActivity, GalleryActivity.class);
                                        intent.putExtra("ID", timeLineListData.Id);
                                        intent.putExtra("POSITION", 2);
                                        mActivity.startActivity(intent);
                                    }
                                });
                                holder.photoView4img4.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(mActivity, GalleryActivity.class);
                                        intent.putExtra("ID", timeLineListData.Id);
                                        intent.putExtra("POSITION", 3);
                                        mActivity.startActivity(intent);
                                    }
                                });
                            } else {
                                // More than four attachments reuse the four-slot grid and also
                                // show rlMore.
                                holder.photoView1.setVisibility(View.GONE);
                                holder.photoView2.setVisibility(View.GONE);
                                holder.photoView3.setVisibility(View.GONE);
                                holder.photoView4.setVisibility(View.VISIBLE);
                                holder.rlMore.setVisibility(View.VISIBLE);
                                // The badge shows how many images are left out of the grid. With 7
                                // attachments it reads "+3".
                                holder.txtExtraImageCount.setText("+" + (timeLineListData.dailyFeedAttachmentLists.size() - 4));
                                RequestOptions options = new RequestOptions()
                                        .placeholder(R.drawable.icon_user_default)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true)
                                        .error(R.drawable.icon_user_default);
                                Glide.with(mActivity)
                                        .load(timeLineListData.dailyFeedAttachmentLists.get(0).URL)
                                        .apply(options)
                                        .into(holder.photoView4img1);
                                // Only the first three images get a click listener here. Each
                                // opens the gallery at its own index.
                                holder.photoView4img1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(mActivity, GalleryActivity.class);
                                        intent.putExtra("ID", timeLineListData.Id);
                                        intent.putExtra("POSITION", 0);
                                        mActivity.startActivity(intent);
                                    }
                                });
                                holder.photoView4img2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(mActivity, GalleryActivity.class);
                                        intent.putExtra("ID", timeLineListData.Id);
                                        intent.putExtra("POSITION", 1);
                                        mActivity.startActivity(intent);
                                    }
                                });
                                holder.photoView4img3.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(mActivity, GalleryActivity.class);
                                        intent.putExtra("ID", timeLineListData.Id);
                                        intent.putExtra("POSITION", 2);
                                        mActivity.startActivity(intent);
                                    }
                                });

                                // The remaining three slots load attachments 1 to 3, so the grid
                                // always shows the first four images.
                                options = new RequestOptions()
                                        .placeholder(R.drawable.icon_user_default)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true)
                                        .error(R.drawable.icon_user_default);
                                Glide.with(mActivity)
                                        .load(timeLineListData.dailyFeedAttachmentLists.get(1).URL)
                                        .apply(options)
                                        .into(holder.photoView4img2);
                                options = new RequestOptions()
                                        .placeholder(R.drawable.icon_user_default)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true)
                                        .error(R.drawable.icon_user_default);
                                Glide.with(mActivity)
                                        .load(timeLineListData.dailyFeedAttachmentLists.get(2).URL)
                                        .apply(options)
                                        .into(holder.photoView4img3);
                                options = new RequestOptions()
                                        .placeholder(R.drawable.icon_user_default)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true)
                                        .error(R.drawable.icon_user_default);
                                Glide.with(mActivity)
                                        .load(timeLineListData.dailyFeedAttachmentLists.get(3).URL)
                                        .apply(options)
                                        .into(holder.photoView4img4);
                            }
                        }
                        break;
                    case "20204":
                        holder.screenType.setText("Poll");
                        holder.fabNotification.setImageResource(R.drawable.ic_noti_poll);
                        break;
                    // A case label drawn from Constants. Its value must differ from every literal
                    // case here, or the switch does not compile.
                    case Constants.DASHBOARD_MY_TASKS:
                        holder.screenType.setText("My Task");
                        holder.fabNotification.setImageResource(R.drawable.ic_noti_task);
                        break;
                    case "20209":
                        holder.screenType.setText("Activity");
                        holder.fabNotification.setImageResource(R.drawable.ic_noti_activity);
                        break;
                    case "20577":
                        holder.screenType.setText("Birthday");
                        holder.fabNotification.setImageResource(R.drawable.ic_noti_bday);
                        break;
                    // Constants.DASHBOARD_HOMEWORK is used both here and in the click routing
                    // below, so one change to the constant moves both.
                    case Constants.DASHBOARD_HOMEWORK:
                        holder.screenType.setText("Classwork | Homework");
                        holder.fabNotification.setImageResource(R.drawable.ic_noti_home_work);
                        break;
                    case "20130":
                        holder.screenType.setText("Behaviour");
                        holder.fabNotification.setImageResource(R.drawable.ic_noti_behav);
                        break;
                    case "20099":
                        holder.screenType.setText("Blog");
                        holder.fabNotification.setImageResource(R.drawable.ic_noti_blog);
                        break;
                    case "20104":
                        holder.screenType.setText("News");
                        holder.fabNotification.setImageResource(R.drawable.ic_noti_news);
                        break;

                    default:
                        holder.screenType.setText("Alert");
                        holder.fabNotification.setImageResource(R.drawable.ic_noti_alert);
                        break;
                }


                // Tapping a row routes on ScreenId. Most cases call a load method that fetches and
                // caches the module's list before pushing its detail fragment. A few push their
                // fragment directly.
                holder.llMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Any exception thrown while routing is caught and discarded, so a
                            // failed tap does nothing visible.
                            switch (timeLineListData.ScreenId) {
                                case "20085":
                                    proceedCirculars(timeLineListData.Id);
                                    break;
                                case "20099":
                                    proceedBlog(timeLineListData.Id, timeLineListData.Title);
                                    break;
                                case "20104":
                                    proceedNews(timeLineListData.Id, timeLineListData.Title);
                                    break;
                                case "20093":
                                    // The position and the two null arguments are accepted by the
                                    // proceed method but not used. Only the entry's Id reaches
                                    // loadAssignment.
                                    proceedAssignments(position, null, null, timeLineListData.Id);
                                    break;
                                case "20183":     // For Gallery
                                    proceedGallery(timeLineListData.Id, timeLineListData.Title, timeLineListData.Remark);
                                    break;
                                case Constants.DASHBOARD_HOMEWORK:
                                    // CreatedDateTime is passed so proceedHomework can reformat it
                                    // into the date HomeworkDetailFragment takes.
                                    proceedHomework(position, null, null, timeLineListData.Id, timeLineListData.CreatedDateTime);
                                    break;
                                case "20204":
                                    proceedPoll(position, null, null, timeLineListData.Id);
                                    break;
                                case "20209":
                                    // Activity, Birthday and Behaviour open their fragments
                                    // without any fetch.
                                    mActivity.pushFragmentDontIgnoreCurrent(ActivityFragment.newInstance(), 3);
                                    break;
                                case Constants.DASHBOARD_MY_TASKS:
                                    // A user source type id of "95" opens AssignTaskFragment. Any
                                    // other value opens the student task list.
                                    if (Common_Methods.getLoginUser(mActivity).getUserSourceTypeId().equals("95")) {
                                        mActivity.pushFragmentDontIgnoreCurrent(new AssignTaskFragment(), 3);
                                    } else {
                                        mActivity.pushFragmentDontIgnoreCurrent(new AssignedTaskListStudentFragment(), 3);
                                    }
                                    break;
                                case "20577":
                                    mActivity.pushFragmentDontIgnoreCurrent(BirthdayFragment.newInstance(), 3);
                                    break;
                                case "20130":
                                    mActivity.pushFragmentDontIgnoreCurrent(BehaviourViewFragment.newInstance(), 3);
                                    break;
                                // Screen ids not routed here, including those shown with the
                                // "Alert" label, only show a "No Data Found" toast.
                                default:
                                    Toast.makeText(getLifecycleActivity(), "No Data Found", Toast.LENGTH_LONG).show();
                                    break;
                            }
                        } catch (Exception ex) {

                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Delegates to the fragment's loadBlogs, which fetches and caches blogs before pushing the
         * detail for id.
         */
        private void proceedBlog(String id, String title) {
            loadBlogs(id, title);
        }

        private void proceedNews(String id, String title) {
            loadNewsList(id, title);
        }

        /**
         * Turns the entry's CreatedDateTime from yyyy/MM/dd HH:mm:ss into dd/MM/yyyy and opens
         * HomeworkDetailFragment for id with that date.
         */
        private void proceedHomework(int position, List<Notification_Table> notification_tables, Login_Response_Table login, String id, String createdDateTime) {
            try {
                SimpleDateFormat inputDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
                // A CreatedDateTime that does not match the input pattern throws here. The empty
                // catch swallows it, so no fragment is pushed.
                Date date = inputDateFormat.parse(createdDateTime);

                SimpleDateFormat outputDateFormat = new SimpleDateFormat("dd/MM/yyyy");
                String formattedDate = outputDateFormat.format(date);
                mActivity.pushFragmentDontIgnoreCurrent(HomeworkDetailFragment.newInstance(id, false, formattedDate), 3);
            } catch (Exception ex) {
            }
        }

        private void proceedGallery(String id, String title, String remark) {
             try {
                // A null title becomes "Gallery". 0L and the remark are passed as
                // FragmentGalleryDetail's third and fourth arguments.
                mActivity.pushFragmentDontIgnoreCurrent(FragmentGalleryDetail.newInstance(id, title == null ? "Gallery" : title, 0L, remark), 3);
            } catch (Exception ex) {
                 ex.printStackTrace();
            }
        }

        private void proceedPoll(int position, List<Notification_Table> notification_tables, Login_Response_Table login, String id) {
            try {
                // Always passes true, so after a successful fetch the poll detail opens rather
                // than the toast.
                loadPolls(true, id);

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        private void proceedAssignments(int position, List<Notification_Table> notification_tables, Login_Response_Table login, String id) {
            // Always passes true, so after saving, the assignment detail fragment is pushed.
            loadAssignment(true, id);
        }

        private void proceedCirculars(String id) {
            // Delegates straight to loadCirculars. Any exception it throws reaches the row click's
            // empty catch.
            loadCirculars(id);

        }


        @Override
        public int getItemCount() {
            // The row count comes from the fragment's feed list, so appends made by loadData show
            // up on the next layout pass.
            return timeLineListDataArrayList.size();
        }

        @Override
        public long getItemId(int i) {
            // Returns the position itself as the id.
            return i;
        }

        @Override
        public int getItemViewType(int i) {
            // Using the position as the view type gives every row its own type. RecyclerView then
            // reuses a holder only for the same position it was created for.
            return i;
        }

        /**
         * Its annotated fields are filled by
         * TimeLineFragment$TimeLineAdapter$ViewHolder_ViewBinding when ButterKnife.bind runs in
         * the constructor.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tvTitle)
            TextView tvTitle;
            @BindView(R.id.tvMessage)
            AppCompatTextView tvMessage;
            @BindView(R.id.tvReadMore)
            AppCompatTextView tvReadMore;
            @BindView(R.id.tvDate)
            TextView tvDate;
            @BindView(R.id.llMain)
            LinearLayout llMain;
            @BindView(R.id.fabNotification)
            ImageView fabNotification;
            /**
             * The layout id is lower-case llphotoview. It must match the id used in the binding
             * class.
             */
            @BindView(R.id.llphotoview)
            LinearLayout llPhotoView;
            @BindView(R.id.ivPhoto)
            AppCompatImageView ivPhoto;
            @BindView(R.id.llVideoView)
            RelativeLayout llVideoView;
            @BindView(R.id.videothumbcontainer)
            AppCompatImageView videothumbcontainer;
            @BindView(R.id.tvTime)
            AppCompatTextView tvTime;
            @BindView(R.id.screenType)
            AppCompatTextView screenType;
            @BindView(R.id.photoView1)
            LinearLayout photoView1;
            @BindView(R.id.photoView2)
            LinearLayout photoView2;
            @BindView(R.id.photoView3)
            LinearLayout photoView3;
            @BindView(R.id.photoView4)
            LinearLayout photoView4;
            @BindView(R.id.photoView1img1)
            AppCompatImageView photoView1img1;
            @BindView(R.id.photoView2img1)
            AppCompatImageView photoView2img1;
            @BindView(R.id.photoView2img2)
            AppCompatImageView photoView2img2;
            @BindView(R.id.photoView3img1)
            AppCompatImageView photoView3img1;
            @BindView(R.id.photoView3img2)
            AppCompatImageView photoView3img2;
            @BindView(R.id.photoView3img3)
            AppCompatImageView photoView3img3;
            @BindView(R.id.photoView4img1)
            AppCompatImageView photoView4img1;
            @BindView(R.id.photoView4img2)
            AppCompatImageView photoView4img2;
            @BindView(R.id.photoView4img3)
            AppCompatImageView photoView4img3;
            @BindView(R.id.photoView4img4)
            AppCompatImageView photoView4img4;
            @BindView(R.id.txtExtraImageCount)
            AppCompatTextView txtExtraImageCount;
            @BindView(R.id.rlMore)
            RelativeLayout rlMore;

            public ViewHolder(View v) {
                super(v);
                // Binding in the constructor means every field is set before onBindViewHolder
                // first uses the holder. The returned Unbinder is not kept.
                ButterKnife.bind(this, v);
            }
        }
    }

}
