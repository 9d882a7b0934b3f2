/*
 * Shows the subject-wise marks for one exam result, with a summary footer for totals, grade,
 * status, rank, percentage and percentile. It receives an exam id, a result id and a title as
 * arguments, then looks up the matching result row in the local database. If that row exists, it
 * refreshes the detail rows from the server. If not, it first reloads the user's result list to
 * find the exam id, and shows a dialog when the result is still missing. Downloaded rows are
 * written to the database and loadData redraws from that cache, so cached rows still appear when
 * offline or when a request fails.
 */
package com.bravonia.vedantapp.Fragments.Results;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.tumblr.bookends.Bookends;
import com.bravonia.vedantapp.Adapter.ResultsDetailAdapter;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.Results;
import com.bravonia.vedantapp.response.ResultsDetail;
import com.bravonia.vedantapp.response.ResultsDetail_Table;
import com.bravonia.vedantapp.response.Results_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ResultsDetailFragment extends BaseFragment implements View.OnClickListener {

    /**
     * These default to empty strings until arguments are read; getString returns null when a key
     * is absent.
     */
    public String examId= "";
    public String resultId= "";
    public String title= "";
    /**
     * Bundle keys that newInstance writes and that onCreate and onViewCreated read back.
     */
    public static String EXAMID = "ExamId";
    public static String RESULTID = "ResultId";
    public static String TITLE = "title";
    @BindView(R.id.rv_circular)
    RecyclerView rv_circular;
    @BindView(R.id.llMain)
    LinearLayout llMain;

    ResultsDetailAdapter activityAdapter ;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Bookends wrapper around the detail adapter; it, not the bare adapter, is set on the list.
     */
    private Bookends<ResultsDetailAdapter> mBookends;

    /**
     * Holds the rows for this user, exam and result, and is replaced by each loadData query; the
     * first row carries the summary values and display flags used by the footer.
     */
    List<ResultsDetail> hwDataTable=new ArrayList<>();
    /**
     * Footer views looked up from result_detail_footer in onViewCreated and filled in by loadData.
     */
    LinearLayout llStatus, llRank,llPercentage,llPercentile,llResult;
    AppCompatTextView tvTotal, tvRank, tvStatus, tvObtained,tvGrade,tvPercentage,tvPercentile;
    View footerView;

    public ResultsDetailFragment()
    {
    }

    /**
     * param1 is the exam id, param2 the result id and param3 the screen title, each stored under
     * its matching key.
     */
    public static ResultsDetailFragment newInstance(String param1, String param2,String param3) {
        ResultsDetailFragment fragment = new ResultsDetailFragment();
        Bundle args = new Bundle();
        args.putString(EXAMID, param1);
        args.putString(RESULTID, param2);
        args.putString(TITLE, param3);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Without arguments the three fields keep their empty defaults.
        if (getArguments() != null)
        {
            examId = getArguments().getString(EXAMID);
            resultId = getArguments().getString(RESULTID);
            System.out.println("resultId = [" + resultId + "]");
            title = getArguments().getString(TITLE);
            System.out.println("title = [" + title + "]");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_result_detail, container, false);
        return rootView;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Reads the same arguments as onCreate, so the ids and title are set before the title bar
        // is updated and before loading starts.
        if (getArguments() != null)
        {
            examId = getArguments().getString(EXAMID);
            resultId = getArguments().getString(RESULTID);
            System.out.println("resultId = [" + resultId + "]");
            title = getArguments().getString(TITLE);
            System.out.println("title = [" + title + "]");
        }
        // Views must be bound before any of the bound fields below are touched.
        ButterKnife.bind(this,view);
        mActivity.drawerdisable(true);
        mActivity.setTitle(title,2);
        mActivity.hideTitleBar(false);
        // The footer container stays hidden until loadData finds at least one detail row.
        llMain.setVisibility(View.GONE);

        layoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rv_circular.setLayoutManager(new LinearLayoutManager(mActivity));

        activityAdapter = new ResultsDetailAdapter(mActivity, hwDataTable);
        mBookends = new Bookends<>(activityAdapter);
        // Inflated with the list as parent for layout parameters but not attached to it; it is
        // added to llMain instead, so showing or hiding llMain also shows or hides the summary.
        footerView = LayoutInflater.from(mActivity).inflate(R.layout.result_detail_footer, rv_circular, false);
        llStatus = footerView.findViewById(R.id.llStatus);
        llRank = footerView.findViewById(R.id.llRank);
        llPercentage = footerView.findViewById(R.id.llPercentage);
        llPercentile = footerView.findViewById(R.id.llPercentile);
        llResult = footerView.findViewById(R.id.llResult);
        tvTotal = footerView.findViewById(R.id.tvTotal);
        tvRank = footerView.findViewById(R.id.tvRank);
        tvStatus = footerView.findViewById(R.id.tvStatus);
        tvObtained = footerView.findViewById(R.id.tvObtained);
        tvGrade = footerView.findViewById(R.id.tvGrade);
        tvPercentage = footerView.findViewById(R.id.tvPercentage);
        tvPercentile = footerView.findViewById(R.id.tvPercentile);
        llMain.addView(footerView);
        // The inner adapter still receives its rows through addData, even though the list displays
        // the wrapper.
        rv_circular.setAdapter(mBookends);
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so the ids, adapter and footer views are ready before any
        // loading starts.
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        // Reload the result list first when this result is not cached yet
        Results results = new Select().from(Results.class).where(Results_Table.ResultId.eq(resultId)).and(Results_Table.UserId.eq(login.getUserId())).querySingle();
        // For example, a cached row with this result id supplies its own exam id, which overrides
        // the argument and is then used both to request and to filter the detail rows.
        if (results!=null)
        {
            examId=results.getExamId();
            loadCirculars();
        }
        else
        {
            loadResults();
        }
    }

    /**
     * Reads the cached detail rows for the user, exam and result, passes them to the adapter and
     * fills the footer from the first row only. Flags are strings compared with "true" ignoring
     * case, so "TRUE" shows a section and any other value hides it. With no logged-in user or no
     * rows, nothing is changed and llMain keeps its previous visibility.
     */
    private void loadData() {
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        if (login!=null)
        {
            hwDataTable = new Select().from(ResultsDetail.class).where(ResultsDetail_Table.UserId.eq(login.getUserId())).
                    and(ResultsDetail_Table.ExamId.eq(examId)).and(ResultsDetail_Table.ResultsId.eq(resultId)).queryList();
            if (hwDataTable != null) {
                if (hwDataTable.size() > 0) {
                    activityAdapter.addData(hwDataTable);

                    llPercentage.setVisibility(hwDataTable.get(0).getIsPercentage().equalsIgnoreCase("true")?View.VISIBLE:View.GONE);
                    llPercentile.setVisibility(hwDataTable.get(0).getIsPercentile().equalsIgnoreCase("true")?View.VISIBLE:View.GONE);
                    llStatus.setVisibility(hwDataTable.get(0).getIsResultStatus().equalsIgnoreCase("true")?View.VISIBLE:View.GONE);
                    llRank.setVisibility(hwDataTable.get(0).getIsRank().equalsIgnoreCase("true")?View.VISIBLE:View.GONE);

                    // When totals are not to be displayed, both the total and the obtained marks
                    // show a dash; the grade follows its own flag in the same way.
                    tvTotal.setText(hwDataTable.get(0).getIsDisplayTotalMark().equalsIgnoreCase("true") ? hwDataTable.get(0).getTotalMarks():"-");
                    tvObtained.setText(hwDataTable.get(0).getIsDisplayTotalMark().equalsIgnoreCase("true") ? hwDataTable.get(0).getTotalObtain():"-");
                    tvGrade.setText(hwDataTable.get(0).getIsResultGrade().equalsIgnoreCase("true")?hwDataTable.get(0).getResultGrade():"-");
                    // Status, rank, percentage and percentile text is always set; only the
                    // visibility of their containers depends on the flags above.
                    tvStatus.setText(hwDataTable.get(0).getResultStatus());
                    tvRank.setText(hwDataTable.get(0).getRank());
                    tvPercentage.setText(hwDataTable.get(0).getPercentage());
                    tvPercentile.setText(hwDataTable.get(0).getPercentile());
                    llMain.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Fetches the full result list for the user's batch and source id, replaces the cached list,
     * then resolves this fragment's result id against it. Offline it only shows a snackbar and
     * loads nothing.
     */
    public void loadResults()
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
                                    // Deletes every cached result of this user, so the saved list
                                    // mirrors the reply.
                                    new Delete().from(Results.class).where(Results_Table.UserId.eq(login.getUserId())).query();
                                    for (int i=0;i<homeworkInfo.size();i++)
                                    {
                                        Results results =new Results();
                                        results.setUserId(login.getUserId());
                                        results.setExamName(homeworkInfo.get(i).getExamName());
                                        results.setExamId(homeworkInfo.get(i).getExamId());
                                        results.setExamTypeId(homeworkInfo.get(i).getExamTypeId());
                                        results.setResultId(homeworkInfo.get(i).getResultId());
                                        // While saving, the row whose result id matches, ignoring
                                        // case, supplies its exam name as the screen title.
                                        if (resultId.equalsIgnoreCase(homeworkInfo.get(i).getResultId())) {
                                            mActivity.setTitle(homeworkInfo.get(i).getExamName(), 2);
                                        }
                                        results.save();
                                    }
                                    // The lookup reads the database after saving, so a match
                                    // depends on the reply containing this result id.
                                    Results results = new Select().from(Results.class).where(Results_Table.ResultId.eq(resultId)).and(Results_Table.UserId.eq(login.getUserId())).querySingle();
                                    if (results!=null)
                                    {
                                        examId=results.getExamId();
                                        // Cached detail rows are shown first; loadCirculars then
                                        // fetches fresh ones and calls loadData again.
                                        loadData();
                                        methods.isProgressHide();
                                        loadCirculars();
                                    }
                                    else
                                    {
                                        methods.isProgressHide();
                                        // The dialog cannot be cancelled, so the only way out is
                                        // Ok, which closes it and leaves the screen through the
                                        // activity's back handling.
                                        AlertDialog.Builder dialog = new AlertDialog.Builder(mActivity);
                                        dialog.setCancelable(false);
                                        dialog.setMessage("No data available.").setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                mActivity.onBackPressed();
                                            }
                                        }).show();
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    // On failure the progress is hidden and the activity reports
                                    // the error; no cached detail rows are loaded on this path.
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
     * Downloads and stores the detail rows for this result, then redraws from the cache. Every
     * other path (offline, request failure, or an exception while building the request) still
     * calls loadData, so cached rows are shown.
     */
    public void loadCirculars()
    {
        try {
            if (ConnectionUtil.isInternetAvailable(getLifecycleActivity()))
            {
                methods.isProgressShow(mActivity);
                try {
                    Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                    // The cached result row supplies the exam type, exam and result ids that the
                    // request needs.
                    Results result = new Select().from(Results.class).where(Results_Table.UserId.eq(login.getUserId())).
                            and(Results_Table.ResultId.eq(resultId)).and(Results_Table.ExamId.eq(examId)).querySingle();
                    WebApiClient.getInstance(getLifecycleActivity()).getWebApi_gson()
                            .getResultsDetailV2(login.getUserSourceId(),login.getAcademicId(),login.getBatchId(),result.getExamTypeId(),result.getExamId(),result.getResultId(), new Callback<List<ResultsDetail>>() {
                                @Override
                                public void success(List<ResultsDetail> homeworkInfo, Response response)
                                {
                                    // Only rows for this user, exam and result are deleted, so the
                                    // details of other results stay cached.
                                    new Delete().from(ResultsDetail.class).where(ResultsDetail_Table.UserId.eq(login.getUserId()))
                                            .and(ResultsDetail_Table.ExamId.eq(examId)).and(ResultsDetail_Table.ResultsId.eq(resultId)).query();
                                    for (int i=0;i<homeworkInfo.size();i++)
                                    {
                                        ResultsDetail results =new ResultsDetail();
                                        results.setUserId(login.getUserId());
                                        results.setExamName(homeworkInfo.get(i).getExamName());
                                        results.setRank(homeworkInfo.get(i).getRank());
                                        results.setResultStatus(homeworkInfo.get(i).getResultStatus());
                                        // The exam and result ids come from the fragment, not the
                                        // reply, so the saved rows match the filter that loadData
                                        // uses.
                                        results.setExamId(examId);
                                        results.setResultsId(resultId);
                                        results.setMaximum(homeworkInfo.get(i).getMaximum());
                                        results.setObtain(homeworkInfo.get(i).getObtain());
                                        results.setPercentage(homeworkInfo.get(i).getPercentage());
                                        results.setPercentile(homeworkInfo.get(i).getPercentile());
                                        results.setResultGrade(homeworkInfo.get(i).getResultGrade());
                                        results.setSubjectCode(homeworkInfo.get(i).getSubjectCode());
                                        results.setSubjectGrade(homeworkInfo.get(i).getSubjectGrade());
                                        results.setTotalMarks(homeworkInfo.get(i).getTotalMarks());
                                        results.setTotalObtain(homeworkInfo.get(i).getTotalObtain());
                                        results.setIsDisplayTotalMark(homeworkInfo.get(i).getIsDisplayTotalMark());
                                        results.setIsPercentage(homeworkInfo.get(i).getIsPercentage());
                                        results.setIsPercentile(homeworkInfo.get(i).getIsPercentile());
                                        results.setIsResultGrade(homeworkInfo.get(i).getIsResultGrade());
                                        results.setIsResultStatus(homeworkInfo.get(i).getIsResultStatus());
                                        results.setIsSubjectGrade(homeworkInfo.get(i).getIsSubjectGrade());
                                        results.setIsSubjectMark(homeworkInfo.get(i).getIsSubjectMark());
                                        results.setIsRank(homeworkInfo.get(i).getIsRank());
                                        results.save();
                                    }
                                    // Redraws from the rows just saved, while the progress
                                    // indicator is still showing.
                                    loadData();
                                    methods.isProgressHide();
                                }

                                // On failure the error is reported and any rows cached on an
                                // earlier visit are shown.
                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                    loadData();
                                }
                            });

                } catch (Exception e) {
                    // Any exception while preparing the request hides the progress and falls back
                    // to cached rows.
                    e.printStackTrace();
                    methods.isProgressHide();
                    loadData();
                }
            }
            else
                {
                // When offline, cached rows are shown first and then the connection message
                // appears.
                loadData();
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Reapplies the title taken from the arguments and shows the title bar each time the fragment
     * becomes visible again after being hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden)
    {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle(title,2);
            mActivity.hideTitleBar(false);
        }
    }
}
