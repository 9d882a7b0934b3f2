/*
 * Lets the user pick a from date, a to date, an optional title, an assignee and a circular type,
 * then asks the server for matching circulars and opens the result list. When the view is created,
 * two network calls fill the assignee and circular-type spinners, and their selection listeners
 * keep selectedAssigneeId and selectedCircularTypeId in step with the chosen row. The search
 * button checks that both dates are filled, then calls callSearchDataList, which sends all the
 * filters together with the two selected ids. mActivity must be set in onViewCreated before any of
 * these calls, since every callback and message goes through it.
 */
package com.bravonia.vedantapp.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.Fragments.attendanceDashboard.CircularSearchListFragment;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.CircularSearchListResponse;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.circular_new.AssigneeListResponse;
import com.bravonia.vedantapp.response.circular_new.CircularTypeListResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CircularSearchFragment extends BaseFragment {

    @BindView(R.id.spnAssignee)
    Spinner spnAssignee;
    @BindView(R.id.spnCircularType)
    Spinner spnCircularType;
    @BindView(R.id.acetFromDate)
    AppCompatEditText acetFromDate;
    @BindView(R.id.cvSearch)
    CardView cvSearch;
    @BindView(R.id.edtTitle)
    AppCompatEditText edtTitle;
    @BindView(R.id.acetToDate)
    AppCompatEditText acetToDate;

    /**
     * Host activity, set in onViewCreated; every snackbar, progress dialog and fragment push goes
     * through it.
     */
    MainActivity mActivity;
    Login_Response_Table userBean;

    /**
     * Each response list and its name list are filled in the same order, so position i in a
     * spinner's name list matches row i of its response list.
     */
    ArrayList<AssigneeListResponse> assigneeListResponseArrayList = new ArrayList<>();
    ArrayList<CircularTypeListResponse> circularTypeListResponseArrayList = new ArrayList<>();
    ArrayList<String> assigneeNameList = new ArrayList<>();
    ArrayList<String> circularTypeName = new ArrayList<>();
    /**
     * Ids sent with the search; each stays "0" until a spinner selection replaces it, for example
     * when its list came back empty.
     */
    private String selectedAssigneeId = "0";
    private String selectedCircularTypeId = "0";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_circular_search, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come before the two list calls below, which read mActivity and userBean.
        mActivity = MainActivity.getInstance();
        userBean = Common_Methods.getLoginUser(mActivity);

        // Both requests run at once, so their callbacks may arrive in either order; each callback
        // fills only its own spinner.
        callAssigneeList();
        callCircularTypeList();

        acetFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(acetFromDate);
            }
        });

        acetToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(acetToDate);
            }
        });

        cvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both dates are required. The title may be empty, and the two ids keep whatever
                // value they currently hold.
                if (acetFromDate.getText().toString().equalsIgnoreCase("")) {
                    methods.showSnackbar(mActivity.rl_main, "Please Select From Date");
                } else if (acetToDate.getText().toString().equalsIgnoreCase("")) {
                    methods.showSnackbar(mActivity.rl_main, "Please Select To Date");
                } else {
                    callSearchDataList();
                }
            }
        });

    }

    void callSearchDataList() {
        // Without a connection the search is skipped and only a snackbar is shown.
        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
            methods.isProgressShow(mActivity);
            // The title is trimmed and both dates go through methods.convertDateFormat before
            // sending; the two selected ids are passed as strings.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCircularSearch(edtTitle.getText().toString().trim(), methods.convertDateFormat(acetFromDate.getText().toString()), methods.convertDateFormat(acetToDate.getText().toString()), "API_SECRET_PLACEHOLDER", selectedAssigneeId, selectedCircularTypeId, new Callback<CircularSearchListResponse>() {
                @Override
                public void success(CircularSearchListResponse circularSearchListResponse, Response response) {
                    methods.isProgressHide();
                    // Status 1 opens the result list with the returned rows, -101 shows the
                    // no-data message, and any other status shows the generic error. The progress
                    // dialog is hidden before any branch runs.
                    if (circularSearchListResponse.statusCode == 1L) {
                        // The results fragment receives the rows through setArguments and is
                        // pushed without dropping this search screen.
                        CircularSearchListFragment lessonPlanListFragment = new CircularSearchListFragment();
                        lessonPlanListFragment.setArguments(circularSearchListResponse.circularSearchLists);
                        mActivity.pushFragmentDontIgnoreCurrent(lessonPlanListFragment, 3);
                    } else if (circularSearchListResponse.statusCode == -101L) {
                        methods.showSnackbar(mActivity.rl_main, mActivity.getResources().getString(R.string.no_data_found_msg));
                    } else {
                        methods.showSnackbar(mActivity.rl_main, mActivity.getResources().getString(R.string.something_went_wrong));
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
    }

    void callAssigneeList() {
        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
            // No progress dialog is shown for this request, unlike the circular-type request.
            WebApiClient.getInstance(mActivity).getWebApi_gson().getAsineeList("", new Callback<List<AssigneeListResponse>>() {
                @Override
                public void success(List<AssigneeListResponse> list, Response response) {
                    // Clearing both lists first stops a repeat call from appending duplicate
                    // entries to the spinner.
                    assigneeListResponseArrayList.clear();
                    assigneeNameList.clear();
                    if (list.size() > 0) {
                        assigneeListResponseArrayList.addAll(list);
                    }
                    for (int i = 0; i < assigneeListResponseArrayList.size(); i++) {
                        assigneeNameList.add(assigneeListResponseArrayList.get(i).title);
                    }

                    // A new adapter is built on each response and replaces the old one.
                    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(
                            getLifecycleActivity(),R.layout.add_lesson_plan_row_item, assigneeNameList);
                    dataAdapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
                    spnAssignee.setAdapter(dataAdapter);
                    spnAssignee.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            // Position i indexes the response list directly. This holds because
                            // assigneeNameList was built from that list in the same order.
                            selectedAssigneeId = String.valueOf(assigneeListResponseArrayList.get(i).assigneeId);
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                }

                @Override
                public void failure(RetrofitError error) {
                    mActivity.errorType(error);

                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    void callCircularTypeList() {
        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
            methods.isProgressShow(mActivity);
            // The organisation group id must parse as a long, otherwise Long.parseLong throws
            // before the request is sent.
            WebApiClient.getInstance(mActivity).getWebApi_gson().getCircularTypeList(Long.parseLong(userBean.getOrgGroupId()), new Callback<List<CircularTypeListResponse>>() {
                @Override
                public void success(List<CircularTypeListResponse> list, Response response) {
                    methods.isProgressHide();
                    circularTypeListResponseArrayList.clear();
                    circularTypeName.clear();
                    if (list.size() > 0) {
                        circularTypeListResponseArrayList.addAll(list);
                    }
                    for (int i = 0; i < circularTypeListResponseArrayList.size(); i++) {
                        circularTypeName.add(circularTypeListResponseArrayList.get(i).title);
                    }
                    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(
                            getLifecycleActivity(), R.layout.add_lesson_plan_row_item,circularTypeName);
                    dataAdapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
                    spnCircularType.setAdapter(dataAdapter);
                    spnCircularType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            // Stores the id of the chosen type. As with assignees, position i
                            // matches row i of circularTypeListResponseArrayList.
                            selectedCircularTypeId = String.valueOf(circularTypeListResponseArrayList.get(i).id);
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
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
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Re-applies the title and shows the title bar each time this fragment becomes visible
        // again.
        if (!hidden) { //resume
            mActivity.setTitle("Circular Search", 2);
            mActivity.hideTitleBar(false);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sets the same title on first creation. This runs after onViewCreated, so mActivity is
        // already set.
        mActivity.setTitle("Circular Search", 2);
        mActivity.hideTitleBar(false);
    }

}
