/*
 * Lists online-learning lectures whose status is Completed for a date range and a set of filters.
 * onCreateView seeds every dropdown list with an "All" entry whose id is "0", requests the filter
 * options, sets a default range from getDateBeforeMonth to getCurrentDate, and loads the lectures.
 * The filter icon opens a dialog whose spinners read and write the fragment's shared name and id
 * lists and its selected positions and ids. Apply copies the dates and search texts into fields
 * and reloads. Picking a class or subject refetches the subject or topic lists, which are rebuilt
 * in place and rebound to the dialog's spinners. When the fragment is shown again, onHiddenChanged
 * reloads with the last filters.
 */
package com.bravonia.vedantapp.Fragments.onlinelearning;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.LectureFilterResponse;
import com.bravonia.vedantapp.response.LectureListResponse;
import com.bravonia.vedantapp.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class EmployeeLectureHistoryFragment  extends BaseFragment {

    @BindView(R.id.ivFilter)
    AppCompatImageView ivFilter;
    @BindView(R.id.txtFromDateToDate)
    AppCompatTextView txtFromDateToDate;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.rvLectureList)
    RecyclerView rvLectureList;

    /**
     * Read by every request for organisation, batch and user ids, so it must be set before the
     * first call to getDropDownData or getLectureList.
     */
    Login_Response_Table login;

    /**
     * Dates in the form typed into the dialog; they are converted with convertDateFormat only when
     * the request is built. The empty defaults are replaced in onCreateView.
     */
    private String toDate = "";
    private String fromDate = "";
    private String searchTitle = "";
    private String searchDescription = "";

    /**
     * A default of "0" matches the id of each list's "All" entry, so an unfiltered load sends "0"
     * for that filter.
     */
    private String selectedLearningType = "0";
    private String selectedSubjectId = "0";
    private String selectedClassId = "0";
    private String selectedTopicId = "0";

    /**
     * Each name list and its id list are changed in pairs and stay index-aligned, each starting
     * with "All"/"0", so spinner position i maps to idList.get(i).
     */
    private ArrayList<String> subjectList = new ArrayList<>();
    private ArrayList<String> subjectIdList = new ArrayList<>();
    private ArrayList<String> classList = new ArrayList<>();
    private ArrayList<String> classIdList = new ArrayList<>();
    private ArrayList<String> topicList = new ArrayList<>();
    private ArrayList<String> topicIdList = new ArrayList<>();
    private ArrayList<String> learningtypeList = new ArrayList<>();
    private ArrayList<String> learningTypeIdList = new ArrayList<>();

    /**
     * Holds only Completed lectures; the adapter keeps this same list object, and each successful
     * non-empty response clears and refills it.
     */
    private ArrayList<LectureListResponse.OnlineLearningLectureListGetList> lectureList = new ArrayList<>();

    /**
     * Remembered so the spinners reopen on the last choice; 0 is the "All" entry.
     */
    private int selectedClassPosition = 0;
    private int selectedSubjectPosition = 0;
    private int selectedTopicPosition = 0;
    private int selectedLearningTypePosition = 0;

    LectureListAdapter lectureListAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // ButterKnife.bind must run before any bound view is used, and login must be read before
        // getDropDownData, whose request reads it.
        View view = inflater.inflate(R.layout.fragment_student_lecture_history, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle("Online Learning", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // Seeded so the spinners have an "All" entry even before or without a filter response.
        subjectList.add("All");
        subjectIdList.add("0");
        classList.add("All");
        classIdList.add("0");
        topicList.add("All");
        topicIdList.add("0");
        learningtypeList.add("All");
        learningTypeIdList.add("0");
        login = Common_Methods.getLoginUser(mActivity);

        // Asynchronous: the lists fill in later, and a dialog opened before that shows only the
        // seeded entries.
        getDropDownData();

        rvLectureList.setLayoutManager( new LinearLayoutManager(mActivity));
        toDate = getCurrentDate();
        fromDate = getDateBeforeMonth();
        // The header shows the range as fromDate, a dash, then toDate.
        txtFromDateToDate.setText(fromDate + "-" + toDate);

        // The first load uses the default range, empty search texts and "0" for every filter.
        getLectureList(fromDate,toDate,searchTitle,searchDescription,
                selectedLearningType,selectedSubjectId,selectedClassId,selectedTopicId);


        ivFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSearchDialog();
            }
        });

        return view;
    }


    /**
     * Builds a new dialog on each call; since it is not cancelable, only Cancel or a valid Apply
     * closes it.
     */
    void openSearchDialog()
    {
        Dialog filterDialog = new Dialog(mActivity);
        filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        filterDialog.setCancelable(false);
        filterDialog.setContentView(R.layout.dialog_emp_search_lecture);
        Objects.requireNonNull(filterDialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(filterDialog.getWindow()).setBackgroundDrawableResource(
                android.R.color.transparent);

        AppCompatEditText acetFromDate = filterDialog.findViewById(R.id.acetFromDate);
        AppCompatEditText acetToDate = filterDialog.findViewById(R.id.acetToDate);
        AppCompatEditText acetTitle = filterDialog.findViewById(R.id.acetTitle);
        AppCompatEditText acetDescription = filterDialog.findViewById(R.id.acetDescription);
        // TYPE_NULL keeps the keyboard from opening; the dates are set through openDatePicker when
        // a field is clicked.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);

        AppCompatButton btnCancel = filterDialog.findViewById(R.id.acbCancel);
        AppCompatButton btnApply = filterDialog.findViewById(R.id.acbApply);

        // Prefills the fields with the range currently applied.
        acetFromDate.setText(fromDate);
        acetToDate.setText(toDate);
        AppCompatSpinner acsClass = filterDialog.findViewById(R.id.acsClass);
        AppCompatSpinner acsSubject = filterDialog.findViewById(R.id.acsSubject);
        AppCompatSpinner acsTopic = filterDialog.findViewById(R.id.acsTopic);
        AppCompatSpinner acsLearningType = filterDialog.findViewById(R.id.acsLearningType);

        // The adapter wraps the fragment's classList itself, so the spinner shows the list as it
        // stands when the dialog opens.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner,
                classList);
        adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsClass.setAdapter(adapter);
        // Setting a selection here fires onItemSelected once the listeners below are attached;
        // the class listener, and the subject listener while a topic is chosen, skip that first
        // call so saved choices are kept on open.
        acsClass.setSelection(selectedClassPosition);

        ArrayAdapter<String> subjectadapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner,
                subjectList);
        subjectadapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsSubject.setAdapter(subjectadapter);
        acsSubject.setSelection(selectedSubjectPosition);

        ArrayAdapter<String> topicAdapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner,
                topicList);
        topicAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsTopic.setAdapter(topicAdapter);
        acsTopic.setSelection(selectedTopicPosition);

        ArrayAdapter<String> learningtypeAdapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner,
                learningtypeList);
        learningtypeAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsLearningType.setAdapter(learningtypeAdapter);
        // As with class and subject, this setSelection reaches the listener attached below, which
        // simply stores the restored position again.
        acsLearningType.setSelection(selectedLearningTypePosition);

        acetFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker(acetFromDate);
            }
        });

        acetToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker(acetToDate);
            }
        });

        acsClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // True only for the call caused by the setSelection on open, so the subject list is
            // not refetched then.
            private boolean restoring = true;
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Stored at once, not on Apply, so a choice made before Cancel is still used by
                // the next load, including the one in onHiddenChanged.
                selectedClassPosition = i;
                selectedClassId = classIdList.get(i);
                // Choosing "All" (id "0") does not refetch, so the subject list from the last
                // chosen class stays. Example: picking index 2 sets selectedClassId to
                // classIdList.get(2) and loads that class's subjects.
                if(!restoring && !selectedClassId.equalsIgnoreCase("0"))
                    getSubjectData(selectedClassId, acsSubject);
                restoring = false;
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        acsTopic.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Like the class, the topic is saved immediately and survives Cancel.
                selectedTopicPosition = i;
                selectedTopicId = topicIdList.get(i);
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        acsLearningType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedLearningTypePosition = i;
                selectedLearningType = learningTypeIdList.get(i);
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Any subject selection, including "All", reloads topics for the current class and
        // subject, so changing subject can rebuild the topic spinner. The call made on open is
        // skipped while a topic is chosen, so that topic is kept.
        acsSubject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // True only when a topic other than "All" is saved; with position 0 the call made on
            // open does reload topics for the saved class and subject.
            private boolean restoring = selectedTopicPosition > 0;
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedSubjectPosition = i;
                selectedSubjectId = subjectIdList.get(i);
                if(!restoring)
                    getTopicData(selectedClassId, selectedSubjectId, acsTopic);
                restoring = false;
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        btnApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The search texts are stored even if the date check below fails, and are used by
                // later reloads.
                searchTitle = acetTitle.getText().toString().trim();
                searchDescription = acetDescription.getText().toString().trim();

                // Both date fields must be non-empty; otherwise a toast is shown and the dialog
                // stays open.
                if(acetFromDate.getText().toString().length()>0 && acetToDate.getText().toString().length()>0) {
                    // isValidFromAndToDates decides whether the pair is accepted; when it is not,
                    // the dialog stays open with its values.
                    if(isValidFromAndToDates(acetFromDate.getText().toString(), acetToDate.getText().toString())) {
                        // The dialog is closed before the reload; the fields are updated first so
                        // the header and request use the new range.
                        filterDialog.dismiss();
                        fromDate = acetFromDate.getText().toString().trim();
                        toDate = acetToDate.getText().toString().trim();
                        txtFromDateToDate.setText(fromDate + "-" + toDate);
                        getLectureList(fromDate, toDate, searchTitle, searchDescription,
                                selectedLearningType, selectedSubjectId, selectedClassId, selectedTopicId);
                    } else {
                        Toast.makeText(mActivity, "Invalid From Date", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mActivity, "Either Name OR From Date and To Date should not be empty", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Cancel closes the dialog without touching the dates or texts, but spinner choices were
        // already stored by their listeners.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterDialog.dismiss();
            }
        });

        filterDialog.show();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            //refresh your stuff here
            mActivity.setTitle("Online Learning", 2);
            mActivity.hideTitleBar(false);
            getLectureList(fromDate,toDate,searchTitle,searchDescription,

                    selectedLearningType,selectedSubjectId,selectedClassId,selectedTopicId);
        }
    }

    /**
     * The parameters shadow the fields of the same names; every caller passes those fields. A
     * progress indicator is shown before the request and hidden in each callback; the offline
     * branch shows none and only switches to the no-data view.
     */
    void getLectureList(String fromDate, String toDate, String searchTitle, String
            searchDescription,String selectedLearningType, String selectedSubjectId, String
            selectedClassId, String selectedTopicId)
    {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);

                // Both dates go through convertDateFormat before sending. The fixed "0" between
                // class and topic is always sent.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getonlinelearninglecturelistv3(
                         login.getBatchId(), methods.convertDateFormat(fromDate),
                        methods.convertDateFormat(toDate), login.getOrgGroupId(), login.getOrgId(),
                        login.getUserId(), login.getUserSourceId(), login.getUserSourceTypeId(),
                        selectedSubjectId,selectedClassId,"0",selectedTopicId,searchDescription,
                        searchTitle,selectedLearningType,
                        "YOUR_API_KEY", false, new Callback<LectureListResponse>() {
                            @Override
                            public void success(LectureListResponse modal_login, Response response) {
                                // A StatusCode of 1 is treated as success; any other code shows
                                // the no-data view.
                                if (modal_login.StatusCode == 1) {
                                    if (modal_login.onlineLearningLectureListGetLists.size() > 0) {
                                        // Only a non-empty response clears the list; an empty one
                                        // leaves the old items in place but hides the list.
                                        lectureList.clear();
                                        for (int i = 0; i<modal_login.onlineLearningLectureListGetLists.size();i++ ) {
                                            // Keeps entries whose Status equals "Completed",
                                            // ignoring case. Example: 5 returned lectures with 2
                                            // Completed give 2 rows; with none Completed the
                                            // no-data view is shown.
                                            if(modal_login.onlineLearningLectureListGetLists.get(i).Status.equalsIgnoreCase("Completed"))
                                                lectureList.add(modal_login.onlineLearningLectureListGetLists.get(i));
                                        }
                                        if(lectureList.size() > 0) {
                                            rvLectureList.setVisibility(View.VISIBLE);
                                            llNoDataFound.setVisibility(View.GONE);

                                            // A new adapter over the same lectureList is set on
                                            // each load with results.
                                            lectureListAdapter = new LectureListAdapter(lectureList);
                                            rvLectureList.setAdapter(lectureListAdapter);
                                        }
                                        else {
                                            rvLectureList.setVisibility(View.GONE);
                                            llNoDataFound.setVisibility(View.VISIBLE);
                                        }
                                    }
                                    else
                                    {
                                        rvLectureList.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    }
                                }
                                else
                                {
                                    rvLectureList.setVisibility(View.GONE);
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                }
                                // Reached after every branch of a delivered response, so the
                                // indicator is hidden whatever the status.
                                methods.isProgressHide();
                            }

                            @Override
                            public void failure(RetrofitError error_msg) {
                                rvLectureList.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                                methods.isProgressHide();
                                mActivity.errorType(error_msg);
                            }

                        });
            } else {
                rvLectureList.setVisibility(View.GONE);
                llNoDataFound.setVisibility(View.VISIBLE);
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }
        catch (Exception ex)
        {
            // Any exception while building or sending the request hides the indicator and is
            // printed; the views are left as they were.
            methods.isProgressHide();
            ex.printStackTrace();
        }
    }


    /**
     * Fetches the learning-type, class and subject options once. Each pair of lists is rebuilt as
     * "All"/"0" followed by the returned names and ids, but only when the response has entries for
     * it; otherwise the previous entries stay. No spinner is updated here, so the new options
     * appear the next time the dialog is opened. No progress indicator is used.
     */
    void getDropDownData() {
        try {

            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getonlinelearninglecturelistfilters(
                        login.getOrgId(), login.getOrgGroupId(), login.getOrgGroupBatchId(),
                        login.getUserSourceId(), "95", login.getUserId(), "0",
                        "YOUR_API_KEY", "0", "0", false, false, new Callback<LectureFilterResponse>() {
                            @Override
                            public void success(LectureFilterResponse modal_login, Response response) {
                                if (modal_login.StatusCode == 1) {
                                    if(modal_login.learningTypeLists.size()>0) {
                                        learningTypeIdList.clear();
                                        learningtypeList.clear();
                                        learningtypeList.add("All");
                                        learningTypeIdList.add("0");
                                        for (int i = 0; i < modal_login.learningTypeLists.size(); i++) {
                                            learningtypeList.add(modal_login.learningTypeLists.get(i).LearningTypeListName);
                                            learningTypeIdList.add(modal_login.learningTypeLists.get(i).LearningTypeListId);
                                        }
                                    }
                                    if(modal_login.classLists.size()>0) {
                                        classList.clear();
                                        classIdList.clear();
                                        classList.add("All");
                                        classIdList.add("0");
                                        for (int i = 0; i < modal_login.classLists.size(); i++) {
                                            classList.add(modal_login.classLists.get(i).ClassName);
                                            classIdList.add(modal_login.classLists.get(i).ClassId);
                                        }
                                    }
                                    if(modal_login.subjectLists.size()>0) {
                                        subjectList.clear();
                                        subjectIdList.clear();
                                        subjectList.add("All");
                                        subjectIdList.add("0");
                                        for (int i = 0; i < modal_login.subjectLists.size(); i++) {
                                            subjectList.add(modal_login.subjectLists.get(i).SubjectName);
                                            subjectIdList.add(modal_login.subjectLists.get(i).SubjectId);
                                        }
                                    }
                                }
                            }
                            @Override
                            public void failure(RetrofitError error_msg) {
                                mActivity.errorType(error_msg);
                            }

                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }



    /**
     * Reloads the subjects for one class and rebinds the dialog's subject spinner. Every delivered
     * response rebuilds the subject lists: "All" plus the returned subjects when there are any,
     * otherwise "All" alone. A failure leaves the lists unchanged and reports the error.
     * selectedSubjectPosition and selectedSubjectId are not reset here.
     */
    void getSubjectData(String selectedClassId, AppCompatSpinner acsSubject) {
        try {

            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);

                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getonlinelearninglecturelistfilters(
                        login.getOrgId(), login.getOrgGroupId(), login.getOrgGroupBatchId(),
                        login.getUserSourceId(), "95", login.getUserId(), "0",
                        "YOUR_API_KEY", "0", selectedClassId, false,false, new Callback<LectureFilterResponse>() {
                            @Override
                            public void success(LectureFilterResponse modal_login, Response response) {
                                methods.isProgressHide();
                                if (modal_login.StatusCode == 1) {
                                    if (modal_login.subjectLists.size() > 0) {
                                        subjectIdList.clear();
                                        subjectList.clear();
                                        subjectList.add("All");
                                        subjectIdList.add("0");
                                        for (int i = 0; i < modal_login.subjectLists.size(); i++) {
                                            subjectList.add(modal_login.subjectLists.get(i).SubjectName);
                                            subjectIdList.add(modal_login.subjectLists.get(i).SubjectId);
                                        }
                                    } else {
                                        subjectIdList.clear();
                                        subjectList.clear();
                                        subjectList.add("All");
                                        subjectIdList.add("0");
                                    }
                                } else
                                {
                                    subjectIdList.clear();
                                    subjectList.clear();
                                    subjectList.add("All");
                                    subjectIdList.add("0");
                                }

                                // A new adapter over the rebuilt list makes the spinner show the
                                // new subjects.
                                ArrayAdapter<String> subjectadapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner,
                                        subjectList);
                                subjectadapter.setDropDownViewResource(R.layout.row_paytype_spinner);
                                acsSubject.setAdapter(subjectadapter);
                            }

                            @Override
                            public void failure(RetrofitError error_msg) {
                                methods.isProgressHide();
                                mActivity.errorType(error_msg);
                            }

                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }
        catch (Exception ex)
        {
            methods.isProgressHide();
            ex.printStackTrace();
        }
    }


    /**
     * Reloads the topics for a class and subject and rebinds the dialog's topic spinner. As with
     * subjects, every delivered response rebuilds the topic lists to "All" plus any returned
     * topics, and a failure leaves them unchanged. selectedTopicPosition and selectedTopicId are
     * not reset here.
     */
    void getTopicData(String selectedClassId, String selectedSubjectId, AppCompatSpinner acsTopic) {
        try {

            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);

                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getonlinelearninglecturelistfilters(
                        login.getOrgId(), login.getOrgGroupId(), login.getOrgGroupBatchId(),
                        login.getUserSourceId(), "95", login.getUserId(), selectedSubjectId,
                        "YOUR_API_KEY", "0", selectedClassId, false,false, new Callback<LectureFilterResponse>() {
                            @Override
                            public void success(LectureFilterResponse modal_login, Response response) {
                                methods.isProgressHide();
                                if (modal_login.StatusCode == 1) {
                                    if (modal_login.topicLists.size() > 0) {
                                        topicIdList.clear();
                                        topicList.clear();
                                        topicList.add("All");
                                        topicIdList.add("0");
                                        for (int i = 0; i < modal_login.topicLists.size(); i++) {
                                            topicList.add(modal_login.topicLists.get(i).Topic);
                                            topicIdList.add(modal_login.topicLists.get(i).TopicId);
                                        }
                                    } else {
                                        topicIdList.clear();
                                        topicList.clear();
                                        topicList.add("All");
                                        topicIdList.add("0");
                                    }
                                } else
                                {
                                    topicIdList.clear();
                                    topicList.clear();
                                    topicList.add("All");
                                    topicIdList.add("0");
                                }

                                ArrayAdapter<String> subjectadapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner,
                                        topicList);
                                subjectadapter.setDropDownViewResource(R.layout.row_paytype_spinner);
                                // Rebinding makes the spinner show the rebuilt topic list.
                                acsTopic.setAdapter(subjectadapter);
                            }

                            @Override
                            public void failure(RetrofitError error_msg) {
                                methods.isProgressHide();
                                mActivity.errorType(error_msg);
                            }

                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }
        catch (Exception ex)
        {
            methods.isProgressHide();
            ex.printStackTrace();
        }
    }



    /**
     * Renders lecture rows from the list it is given; it keeps that list object rather than a
     * copy, so it shares lectureList with the fragment.
     */
    class LectureListAdapter extends RecyclerView.Adapter<LectureListAdapter.ViewHolder>
    {

        ArrayList<LectureListResponse.OnlineLearningLectureListGetList> dataList;

        public LectureListAdapter(ArrayList<LectureListResponse.OnlineLearningLectureListGetList> dataList) {
            this.dataList = dataList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // The row is inflated with the parent for layout parameters but not attached;
            // RecyclerView attaches it.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_lecture_list_teacher_new, viewGroup, false));
        }

        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, @SuppressLint("RecyclerView") final int i) {
            // The date line is built as start date, a space, start time, " - ", end time, each
            // formatted by the shared methods object.
            String startDate = methods.convertDateFormat4(dataList.get(i).StartDate);
            String startTime = methods.convertDateToTime(dataList.get(i).FromTime);
            String endTime = methods.convertDateToTime(dataList.get(i).ToTime);
            viewHolder.txtDate.setText(startDate+" "+startTime+" - "+endTime);
            viewHolder.txtSubject.setText(dataList.get(i).SubjectName);
            viewHolder.txtClass.setText(dataList.get(i).ClassDivision);
            viewHolder.txtTeacher.setText(dataList.get(i).TeacherName);
            String learningTypeName = dataList.get(i).LearningTypeName;
            viewHolder.txtLearningType.setText(learningTypeName);
            viewHolder.txtTitle.setText(dataList.get(i).OnlineLearningTitle);
            viewHolder.txtStatus.setText(dataList.get(i).Status);

            // This screen always hides the teacher block and shows the assigned-to block.
            viewHolder.llTeacherView.setVisibility(View.GONE);
            viewHolder.llAssign.setVisibility(View.VISIBLE);

            viewHolder.txtAssign.setText(dataList.get(i).AssignedTo);

            // Only "Pending" takes the pending colors; every other status takes the completed
            // colors. Since lectureList holds only Completed entries, the else branch is the one
            // reached.
            if(dataList.get(i).Status.equalsIgnoreCase("Pending")) {
                viewHolder.txtStatus.setTextColor(mActivity.getResources().getColor(R.color.color_ol_pending_new));
                viewHolder.acivStatus.setBackgroundResource(R.drawable.circle_dot_pending);
                viewHolder.cardMain.setCardBackgroundColor(mActivity.getResources().getColor(R.color.color_ol_pending_new));
            }
            else
            {
                viewHolder.txtStatus.setTextColor(mActivity.getResources().getColor(R.color.color_ol_completed_new));
                viewHolder.acivStatus.setBackgroundResource(R.drawable.circle_dot_complete);
                viewHolder.cardMain.setCardBackgroundColor(mActivity.getResources().getColor(R.color.color_ol_completed_new));
            }

            // Online and Study Material share the online colors, Offline and Assignment the
            // offline colors, matched ignoring case; any other name sets no colors here.
            if(learningTypeName.equalsIgnoreCase("Online")) {
                viewHolder.txtLearningType.setTextColor(getResources().getColor(R.color.color_online));
                viewHolder.txtLearningType.setBackgroundColor(getResources().getColor(R.color.color_online_light));
            }
            else if(learningTypeName.equalsIgnoreCase("Offline")) {
                viewHolder.txtLearningType.setTextColor(getResources().getColor(R.color.color_offline));
                viewHolder.txtLearningType.setBackgroundColor(getResources().getColor(R.color.color_offline_light));
            }
            else if(learningTypeName.equalsIgnoreCase("Study Material")) {
                viewHolder.txtLearningType.setTextColor(getResources().getColor(R.color.color_online));
                viewHolder.txtLearningType.setBackgroundColor(getResources().getColor(R.color.color_online_light));
            }
            else if(learningTypeName.equalsIgnoreCase("Assignment")) {
                viewHolder.txtLearningType.setTextColor(getResources().getColor(R.color.color_offline));
                viewHolder.txtLearningType.setBackgroundColor(getResources().getColor(R.color.color_offline_light));
            }

            // Opens the detail screen for the lecture at the position captured when the row was
            // bound, passing the user source id, lecture id and start and end dates.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EmployeeLectureDetailFragment someFragment = new EmployeeLectureDetailFragment();
                    someFragment.setArguments(login.getUserSourceId(),
                            dataList.get(i).OnlineLearningId,
                            dataList.get(i).StartDate,
                            dataList.get(i).EndDate);
                    mActivity.pushFragmentDontIgnoreCurrent(someFragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        /**
         * ButterKnife.bind in the constructor fills these fields from the row layout through the
         * generated binding.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.cardMain)
            CardView cardMain;
            @BindView(R.id.txtSubject)
            AppCompatTextView txtSubject;
            @BindView(R.id.txtLearningType)
            AppCompatTextView txtLearningType;
            @BindView(R.id.txtClass)
            AppCompatTextView txtClass;
            @BindView(R.id.acivStatus)
            AppCompatImageView acivStatus;
            @BindView(R.id.txtStatus)
            AppCompatTextView txtStatus;
            @BindView(R.id.txtTitle)
            AppCompatTextView txtTitle;
            @BindView(R.id.txtTeacher)
            AppCompatTextView txtTeacher;
            @BindView(R.id.txtDate)
            AppCompatTextView txtDate;
            @BindView(R.id.llTeacherView)
            LinearLayout llTeacherView;
            @BindView(R.id.llAssign)
            LinearLayout llAssign;
            @BindView(R.id.txtAssign)
            AppCompatTextView txtAssign;

            ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
