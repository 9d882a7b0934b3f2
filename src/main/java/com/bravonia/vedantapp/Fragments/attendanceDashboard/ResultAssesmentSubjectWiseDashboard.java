/*
 * Shows a subject-wise result summary as a bar chart with a color legend and two lists, all fed by
 * one web request. setArguments stores the host URL, filter ids and count flag. onCreateView then
 * binds views, reads the logged-in user, sets the title bar and list layouts, and starts the
 * request through getResultSummarySubjectWise. When rows come back, they fill the chart, the
 * legend and both adapters. An empty list, a failed call or an exception while starting the call
 * switches to the no-data view. setArguments must run before the view is created, or the request
 * uses the defaults.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.bravonia.vedantapp.Adapter.AssessementSubjectWiseAdapter;
import com.bravonia.vedantapp.Adapter.AssessementSubjectWiseAdapter1;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.AssessmentDashboardResponse;
import com.bravonia.vedantapp.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ResultAssesmentSubjectWiseDashboard extends BaseFragment {

    @BindView(R.id.llGrapgicalView)
    LinearLayout llGrapgicalView;
    @BindView(R.id.rvScrollableSubjectWise)
    RecyclerView rvScrollableSubjectWise;
    @BindView(R.id.rvNonScrollableSubjectWise)
    RecyclerView rvNonScrollableSubjectWise;
    @BindView(R.id.llSubjectDashboard)
    LinearLayout llSubjectDashboard;
    @BindView(R.id.no_data_found_SubjectWise)
    LinearLayout no_data_found_SubjectWise;
    @BindView(R.id.llOverallResult)
    LinearLayout llOverallResult;
    @BindView(R.id.no_data_found_result)
    LinearLayout no_data_found_result;
    SharedPreferences pref;
    SharedPreferences.Editor preferences;
    @BindView(R.id.chart)
    BarChart chart;
    @BindView(R.id.pdSubjectWise)
    ProgressBar pdSubjectWise;
    @BindView(R.id.nestedsvSubjectWise)
    NestedScrollView nestedsvSubjectWise;

    /**
     * These filter ids are sent with the request and stay "0" unless setArguments overwrites them.
     */
    String selectedId = "0";
    String examId = "0";
    String classId = "0";
    String divisionId = "0";
    String selectedOrgId = "0";
    /**
     * Passed unchanged to the request and to the scrollable-list adapter as its status flag.
     */
    boolean isCount;
    private Login_Response_Table userBean;
    /**
     * Parsed once from the login user's id in onCreateView and sent with each request.
     */
    private long userId;

    private AssessementSubjectWiseAdapter assessementSubjectWiseAdapter;
    private AssessementSubjectWiseAdapter1 assessementSubjectWiseAdapter1;
    /**
     * Base address given to WebApiClient for the dashboard client and to both adapters. It is
     * empty until setArguments sets it.
     */
    String hostUrl = "";

    private Map<String,List<AssessmentDashboardResponse.AssessmentList>> stringListMap = new HashMap<>();

    /**
     * An overload, separate from Fragment.setArguments(Bundle). The values go only into fields, so
     * they must be set before onCreateView runs, and a fragment that the system re-creates starts
     * again from the defaults above.
     */
    public void setArguments(String url,String selectedId,String examId,String classId,String divisionId,String selectedOrgId,boolean isCount){
        this.hostUrl = url;
        this.selectedId = selectedId;
        this.examId = examId;
        this.classId = classId;
        this.divisionId = divisionId;
        this.selectedOrgId = selectedOrgId;
        this.isCount = isCount;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_result_assessement_subject_wise_dashboard, container, false);
        ButterKnife.bind(this, rootView);
        userBean = Common_Methods.getLoginUser(mActivity);
        pref = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE);
        preferences = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE).edit();
        // Long.parseLong throws NumberFormatException if the stored id is not a whole number. This
        // line runs outside any try block, so such an id stops view creation.
        userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());
        mActivity.setTitle("Result Summary", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // Each RecyclerView needs its own LayoutManager, because one manager cannot be attached to
        // two views at once, so two identical instances are made.
        LinearLayoutManager manager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        LinearLayoutManager manager1 = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollableSubjectWise.setLayoutManager(manager);
        rvNonScrollableSubjectWise.setLayoutManager(manager1);

        // The request starts on every view creation, so returning to this fragment after its view
        // was destroyed fetches the data again.
        getResultSummarySubjectWise(isCount);

        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Result Summary", 2);
    }

    /**
     * The web call is asynchronous, so this method returns before either callback runs, and all
     * view updates happen later in success or failure. status goes both to the request and to the
     * second adapter.
     */
    void getResultSummarySubjectWise(boolean status) {
        try {
            // With no connection, only a snackbar appears. The progress bar is not shown and the
            // current views are left as they are.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdSubjectWise.setVisibility(View.VISIBLE);
                // The arguments are positional, so their order must match the API method's
                // parameters. selectedId, divisionId, examId, selectedOrgId, userId, classId and
                // status come from this fragment; the others are fixed values.
                WebApiClient.getInstanceForDashboard(mActivity,hostUrl).getWebApi_gson_With_Header().
                        getAssessmentv2(selectedId, divisionId, examId, selectedOrgId,"0"
                                ,"0", "YOUR_SECRET_KEY", "3", userId, "0", classId,status, new Callback<AssessmentDashboardResponse>() {
                            @Override
                            public void success(AssessmentDashboardResponse assessmentDashboardResponse, Response response) {
                                // An empty list gets the same no-data view as a failed call.
                                if (assessmentDashboardResponse.assessmentLists.size() > 0) {
                                    llSubjectDashboard.setVisibility(View.VISIBLE);
                                    no_data_found_SubjectWise.setVisibility(View.GONE);

                                    llGrapgicalView.setVisibility(View.VISIBLE);
                                    // Removing the old legend rows first keeps a repeated call
                                    // from stacking a second set of rows under the first.
                                    llGrapgicalView.removeAllViews();
                                    // The chart's own legend is turned off because the inflated
                                    // rows below act as the legend, each colored to match its data
                                    // set.
                                    chart.getLegend().setEnabled(false);
                                    List<IBarDataSet> dataSetList = new ArrayList<IBarDataSet>();


                                    // Each response row becomes one data set of five bars. With
                                    // three rows, the chart draws three bars side by side at each
                                    // of the five labels.
                                    for (int i = 0; i < assessmentDashboardResponse.assessmentLists.size(); i++) {

                                        ArrayList<BarEntry> valueSet1 = new ArrayList<>();
                                        // Bars go to x-indices 0 to 4 in the order R91_100,
                                        // R81_90, R71_80, R61_70, Below_40, matching the labels
                                        // added below. A row whose R91_100 is "12" gives a bar of
                                        // height 12 at index 0, labelled ">90". Float.parseFloat
                                        // throws on a null or non-numeric field, and it does so
                                        // inside the callback, outside this method's try block.
                                        BarEntry v1e1 = new BarEntry(Float.parseFloat(assessmentDashboardResponse.assessmentLists.get(i).R91_100), 0);
                                        valueSet1.add(v1e1);
                                        BarEntry v1e2 = new BarEntry(Float.parseFloat(assessmentDashboardResponse.assessmentLists.get(i).R81_90), 1);
                                        valueSet1.add(v1e2);
                                        BarEntry v1e3 = new BarEntry(Float.parseFloat(assessmentDashboardResponse.assessmentLists.get(i).R71_80), 2);
                                        valueSet1.add(v1e3);
                                        BarEntry v1e4 = new BarEntry(Float.parseFloat(assessmentDashboardResponse.assessmentLists.get(i).R61_70), 3);
                                        valueSet1.add(v1e4);
                                        BarEntry v1e5 = new BarEntry(Float.parseFloat(assessmentDashboardResponse.assessmentLists.get(i).Below_40), 4);
                                        valueSet1.add(v1e5);

                                        // the data set holds the bar values and its legend label; each gets a random color
                                        BarDataSet barDataSet1 = new BarDataSet(valueSet1, assessmentDashboardResponse.assessmentLists.get(i).ClassName);
                                        // (int)(255 * Math.random()) truncates, so each channel
                                        // lies between 0 and 254. Colors change on every load, and
                                        // two rows can get the same or similar colors.
                                        int colorss = Color.rgb((int) (255 * Math.random()), (int) (255 * Math.random()), (int) (255 * Math.random()));
                                        barDataSet1.setColor(colorss);

                                        // Inflated with a null parent, so the layout_ attributes
                                        // of the row's root are dropped and addView gives it the
                                        // default parameters of the LinearLayout.
                                        View view = getLayoutInflater().inflate(R.layout.dyanamiclayout_for_graph, null);
                                        AppCompatTextView text = view.findViewById(R.id.txtName);
                                        View viewBack = view.findViewById(R.id.viewBack);

                                        // The legend row shows SubjectName, while the data set
                                        // label is ClassName. Only the row text is visible,
                                        // because the chart legend is off.
                                        text.setText(assessmentDashboardResponse.assessmentLists.get(i).SubjectName);
                                        text.setTextColor(colorss);
                                        text.setTextSize(10);
                                        viewBack.setBackgroundColor(colorss);

                                        llGrapgicalView.addView(view);
                                        dataSetList.add(barDataSet1);
                                    }


                                    // The labels must stay in the same order as the x-indices used
                                    // for the bars, one label for each index from 0 to 4.
                                    ArrayList<String> xAxis = new ArrayList<>();
                                    xAxis.add(">90");
                                    xAxis.add(">75");
                                    xAxis.add(">60");
                                    xAxis.add(">45");
                                    xAxis.add("<45");
                                    // This BarData constructor takes string x values and a list of
                                    // data sets, and groups the bars of every set at each label.
                                    BarData data = new BarData(xAxis, dataSetList);

                                    chart.setData(data);

                                    // Set the x-axis position to bottom.
                                    chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);


                                    // The bars grow over 5000 ms. The two zoom calls below act on
                                    // top of each other.
                                    chart.animateY(5000);
                                    chart.zoom(2f, 0f, 2f, 0f);
                                    chart.zoomIn();

                                    // Both adapters get the same list, so row i in the fixed list
                                    // and row i in the scrollable list come from the same response
                                    // row. The second adapter also receives the filter ids, the
                                    // user and status.
                                    assessementSubjectWiseAdapter = new AssessementSubjectWiseAdapter(hostUrl, assessmentDashboardResponse.assessmentLists);
                                    assessementSubjectWiseAdapter1 = new AssessementSubjectWiseAdapter1(hostUrl, assessmentDashboardResponse.assessmentLists, userBean,selectedId,examId,classId,divisionId,selectedOrgId,status);
                                    rvNonScrollableSubjectWise.setAdapter(assessementSubjectWiseAdapter);
                                    rvScrollableSubjectWise.setAdapter(assessementSubjectWiseAdapter1);
                                    // The progress bar is hidden only after the adapters are set,
                                    // so it stays visible while the chart and lists are built.
                                    pdSubjectWise.setVisibility(View.GONE);

                                } else {
                                    llGrapgicalView.setVisibility(View.GONE);
                                    pdSubjectWise.setVisibility(View.GONE);
                                    llSubjectDashboard.setVisibility(View.GONE);
                                    no_data_found_SubjectWise.setVisibility(View.VISIBLE);
                                }

                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // The activity's errorType handles the error, and the views then
                                // take the same no-data state as an empty response.
                                mActivity.errorType(error);
                                llGrapgicalView.setVisibility(View.GONE);
                                pdSubjectWise.setVisibility(View.GONE);
                                llSubjectDashboard.setVisibility(View.GONE);
                                no_data_found_SubjectWise.setVisibility(View.VISIBLE);

                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            llGrapgicalView.setVisibility(View.GONE);
            pdSubjectWise.setVisibility(View.GONE);
            llSubjectDashboard.setVisibility(View.GONE);
            no_data_found_SubjectWise.setVisibility(View.VISIBLE);
        }
    }
}
