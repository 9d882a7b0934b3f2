/*
 * Runs an assignment search form with a subject spinner filled from a server call, a title field,
 * and from/to date fields pre-filled by getDateBeforeMonth and getCurrentDate. When the view is
 * created it loads the subjects and puts an "-All-" entry with id "0" first, which matches the
 * default selectedSubjectId, so a search with no subject chosen still sends "0". Tapping the
 * search card checks that both dates are filled, then requests matching assignments for the login
 * user's batch. A status of 1 hands the result list to a pushed AssignmentSearchListFragment. The
 * screen title is set on activity creation and again whenever the fragment is unhidden.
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

import com.bravonia.vedantapp.Fragments.attendanceDashboard.AssignmentSearchListFragment;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.AssignmentSearchListResponse;
import com.bravonia.vedantapp.response.AssignmentSubjectList;
import com.bravonia.vedantapp.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AssignmentSearchFragment extends BaseFragment {

    @BindView(R.id.spnSubject)
    Spinner spnSubject;
    @BindView(R.id.cvSearch)
    CardView cvSearch;
    @BindView(R.id.edtTitle)
    AppCompatEditText edtTitle;
    @BindView(R.id.acetFromDate)
    AppCompatEditText acetFromDate;
    @BindView(R.id.acetToDate)
    AppCompatEditText acetToDate;


    /**
     * Holds the spinner's entries in the same order as subjectNameList, so spinner position i maps
     * to subjectListArrayList.get(i); position 0 is always the synthetic "-All-" entry after a
     * successful load.
     */
    ArrayList<AssignmentSubjectList> subjectListArrayList = new ArrayList<>();

    MainActivity mActivity;
    Login_Response_Table userBean;

    ArrayList<String> subjectNameList = new ArrayList<>();
    /**
     * Starts at "0", the "-All-" id, so it is still valid if the user never touches the spinner or
     * the subject list fails to load.
     */
    private String selectedSubjectId="0";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_assignment_search, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both fields must be set here, before callSubjectList, because the request callbacks and
        // the search click use mActivity for progress, snackbars and navigation, and the search
        // uses userBean for the batch id.
        mActivity = MainActivity.getInstance();
        userBean = Common_Methods.getLoginUser(mActivity);

        // Runs on every onViewCreated; the success handler clears both lists first, so recreating
        // the view does not duplicate entries.
        callSubjectList();

        // Pre-filling the dates lets a search pass the empty-date checks below without opening a
        // picker.
        acetFromDate.setText(getDateBeforeMonth());
        acetToDate.setText(getCurrentDate());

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
                // Only emptiness is checked; the from date is tested first, so at most one message
                // is shown per tap and no request is sent until both are filled.
                if (acetFromDate.getText().toString().equalsIgnoreCase("")){
                    methods.showSnackbar(mActivity.rl_main,"Please Select From Date");
                }else if (acetToDate.getText().toString().equalsIgnoreCase("")){
                    methods.showSnackbar(mActivity.rl_main,"Please Select To Date");
                }else{
                    callSearchDataList();
                }

            }
        });
    }

    void callSearchDataList() {
        // Without a connection only a snackbar appears; no request is made and the progress
        // indicator is never shown.
        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
            // The progress indicator shown here is hidden in both success and failure, so every
            // request path closes it.
            methods.isProgressShow(mActivity);

            // The title is trimmed and both date texts go through methods.convertDateFormat before
            // sending, together with the selected subject id and the login user's batch id.
            WebApiClient.getInstance(mActivity)
                    .getWebApi_gson_With_Header()
                    .getAssignmentSearchList(edtTitle.getText().toString().trim(), selectedSubjectId, methods.convertDateFormat(acetFromDate.getText().toString()), methods.convertDateFormat(acetToDate.getText().toString())
                            , "YOUR_API_KEY", userBean.getBatchId(),
                            new Callback<AssignmentSearchListResponse>() {
                                @Override
                                public void success(AssignmentSearchListResponse assignmentSearchListResponse, Response response) {
                                    methods.isProgressHide();
                                    // A status of 1 means results were found, and -101 or 0 both
                                    // show the generic no-data string. Any other status shows the
                                    // server's own message.
                                    if (assignmentSearchListResponse.statusCode == 1) {

                                        AssignmentSearchListFragment homeworkListFragment = new AssignmentSearchListFragment();
                                        // The result list is passed straight through this
                                        // fragment's setArguments overload instead of a Bundle.
                                        homeworkListFragment.setArguments(assignmentSearchListResponse.assignmentSearchLists);
                                        mActivity.pushFragmentDontIgnoreCurrent(homeworkListFragment, 3);
                                    } else if (assignmentSearchListResponse.statusCode == -101 || assignmentSearchListResponse.statusCode == 0) {
                                        methods.showSnackbar(mActivity.rl_main, mActivity.getResources().getString(R.string.no_data_found_msg));
                                    } else {
                                        methods.showSnackbar(mActivity.rl_main, assignmentSearchListResponse.message);
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    // Network or conversion errors are handed to the activity's
                                    // errorType for display.
                                    mActivity.errorType(error);
                                }
                            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    void callSubjectList() {
        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
            methods.isProgressShow(mActivity);

            // Unlike the search call, this uses the client without headers and is keyed only by
            // the login user's organisation id.
            WebApiClient.getInstance(mActivity)
                    .getWebApi_gson()
                    .empAssignmentSubjectListV1(Common_Methods.getLoginUser(mActivity).getOrgId(),
                            new Callback<List<AssignmentSubjectList>>() {
                                @Override
                                public void success(List<AssignmentSubjectList> assignmentSubjectLists, Response response) {
                                    methods.isProgressHide();
                                    // Both lists are cleared before rebuilding so they stay the
                                    // same length and aligned by index.
                                    subjectListArrayList.clear();
                                    subjectNameList.clear();

                                    // First entry "-All-" (subject id "0") searches across all subjects
                                    AssignmentSubjectList assignmentSubjectList = new AssignmentSubjectList();
                                    assignmentSubjectList.setIdVal(0);
                                    assignmentSubjectList.setOrderIndex("0");
                                    assignmentSubjectList.setSubjectId("0");
                                    assignmentSubjectList.setSubjectTitle("-All-");
                                    subjectListArrayList.add(assignmentSubjectList);

                                    // With an empty server list the spinner shows only "-All-";
                                    // for example, three subjects returned give four entries, with
                                    // "-All-" at position 0.
                                    if (assignmentSubjectLists.size() > 0) {
                                        subjectListArrayList.addAll(assignmentSubjectLists);
                                    }
                                    // Names are copied in list order, so the adapter position used
                                    // in onItemSelected indexes back into subjectListArrayList
                                    // correctly.
                                    for (int i = 0; i < subjectListArrayList.size(); i++) {
                                        subjectNameList.add(subjectListArrayList.get(i).getSubjectTitle());
                                    }

                                    ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getLifecycleActivity(), R.layout.add_lesson_plan_row_item, subjectNameList);
                                    dataAdapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
                                    spnSubject.setAdapter(dataAdapter);

                                    // The listener is attached only after the adapter is set, so
                                    // selectedSubjectId changes only once real entries exist;
                                    // choosing position 2, for example, stores the id of the
                                    // second server subject.
                                    spnSubject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                                            selectedSubjectId = subjectListArrayList.get(position).getSubjectId();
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

    /**
     * Runs when the fragment is shown again after being hidden, for example on returning from the
     * pushed result list, and restores the title and title bar that the other screen may have
     * changed.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            mActivity.setTitle("Assignment Search", 2);
            mActivity.hideTitleBar(false);
        }
    }

    /**
     * Covers the first display, where onHiddenChanged is not called.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivity.setTitle("Assignment Search", 2);
        mActivity.hideTitleBar(false);
    }
}
