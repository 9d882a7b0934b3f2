/*
 * Builds a lesson plan through a chain of server lookups and posts it to one or more divisions.
 * The display-field lookup runs first, shows or hides the optional inputs, and then loads classes.
 * Picking a class loads divisions, a division loads subjects, a subject loads topics, a topic
 * loads sub-topics, and a sub-topic fills the objective and summary. Each spinner is backed by two
 * parallel lists, the response objects and their titles, and index 0 of both is a "--Select--"
 * placeholder with id "0". Saving checks the selections and dates, then posts one request for each
 * id in divisionIdList and closes the screen once all replies succeed.
 */
package com.bravonia.vedantapp.Fragments.lessonPlan;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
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
import com.bravonia.vedantapp.Utils.Constants;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.AddLessonPlanResponse;
import com.bravonia.vedantapp.response.EmpLessonClassListResponse;
import com.bravonia.vedantapp.response.EmpLessonDisplayFieldResponse;
import com.bravonia.vedantapp.response.EmpLessonDivisonListResponse;
import com.bravonia.vedantapp.response.EmpLessonPlanSubTopicListResponse;
import com.bravonia.vedantapp.response.EmpLessonSubjectListResponse;
import com.bravonia.vedantapp.response.EmpTopicListResponse;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.PredefineSubTopicForLessonPlan;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Uses mActivity and methods, which it does not declare, so they come from BaseFragment. Each
 * selected-id field holds "0" until its spinner listener reports a real entry.
 */
public class AddLessonPlanFragment extends BaseFragment {
    /**
     * Login user read once in onCreateView. The save requests take their batch, user, source and
     * org ids from it, while the list lookups read the login user again for each call.
     */
    Login_Response_Table userBean;
    /**
     * Cascading spinners. Each one gets its item listener only when its own list arrives from the
     * server, so a spinner that has not loaded yet cannot change any selected id.
     */
    @BindView(R.id.acsClass) AppCompatSpinner acsClass;
    @BindView(R.id.acsDivision) AppCompatSpinner acsDivision;
    @BindView(R.id.acsSubject) AppCompatSpinner acsSubject;
    @BindView(R.id.acsTopic) AppCompatSpinner acsTopic;
    @BindView(R.id.acsSubTopic) AppCompatSpinner acsSubTopic;
    /**
     * Filled by openDatePicker when tapped. Its text is passed through methods.convertDateFormat
     * before it is sent, so the saved format is whatever that method produces.
     */
    @BindView(R.id.acetFromDate) AppCompatEditText acetFromDate;
    @BindView(R.id.acedtSubTopic) AppCompatEditText acedtSubTopic;
    @BindView(R.id.acedtPeriodNo) AppCompatEditText acedtPeriodNo;
    @BindView(R.id.acetToDate) AppCompatEditText acetToDate;
    @BindView(R.id.acedtObjective) AppCompatEditText acedtObjective;
    @BindView(R.id.acedtSummary) AppCompatEditText acedtSummary;
    @BindView(R.id.acedtEssentialMat) AppCompatEditText acedtEssentialMat;
    @BindView(R.id.acedtToolsTechniques) AppCompatEditText acedtToolsTechniques;
    @BindView(R.id.acedtIndicativeHome) AppCompatEditText acedtIndicativeHome;
    @BindView(R.id.acedtAssQue) AppCompatEditText acedtAssQue;
    @BindView(R.id.acedtTeachExa) AppCompatEditText acedtTeachExa;
    @BindView(R.id.acedtGuidedPract) AppCompatEditText acedtGuidedPract;
    @BindView(R.id.acedtIndePract) AppCompatEditText acedtIndePract;
    @BindView(R.id.acedtLearningExp) AppCompatEditText acedtLearningExp;
    /**
     * Its state is mirrored into strIsCompleted by the listener set in onCreateView, and that
     * string is what both save methods send.
     */
    @BindView(R.id.chkCompleted) AppCompatCheckBox chkCompleted;
    /**
     * Main save button. It posts to the selected division and to every ticked division.
     */
    @BindView(R.id.acbCreateLeave) AppCompatButton acbCreateLeave;
    /**
     * Second save button. It sits inside cvCreateEditedLeave, which onCreateView hides, and it
     * posts only to the ticked divisions other than the selected one.
     */
    @BindView(R.id.acbCreateEditedLeave) AppCompatButton acbCreateEditedLeave;
    @BindView(R.id.cvCreateEditedLeave) CardView cvCreateEditedLeave;
    /**
     * Lists the loaded divisions other than the selected one. Tapping a row adds that division to
     * divisionIdList or removes it.
     */
    @BindView(R.id.rvDivisionList) RecyclerView rvDivisionList;
    /**
     * Labels paired with the inputs below them. callDisplayFieldList shows or hides each label
     * together with its input.
     */
    @BindView(R.id.subtopicselect) AppCompatTextView subtopicselect;
    @BindView(R.id.subtopic) AppCompatTextView subtopic;
    @BindView(R.id.periodno) AppCompatTextView periodNo;
    @BindView(R.id.objective) AppCompatTextView objective;
    @BindView(R.id.summary) AppCompatTextView summary;
    @BindView(R.id.essentialmaterial) AppCompatTextView essentialmaterial;
    @BindView(R.id.toolstechniques) AppCompatTextView toolstechniques;
    @BindView(R.id.indicativehomework) AppCompatTextView indicativehomework;
    @BindView(R.id.assessmentquestion) AppCompatTextView assessmentquestion;
    @BindView(R.id.teacherexample) AppCompatTextView teacherexample;
    @BindView(R.id.guidepractice) AppCompatTextView guidepractice;
    @BindView(R.id.independentpractice) AppCompatTextView independentpractice;
    @BindView(R.id.learningexperience) AppCompatTextView learningexperience;
    /**
     * Wrapper around the sub-topic spinner. It is toggled together with that spinner by display
     * field 211.
     */
    @BindView(R.id.rlSubTopic) RelativeLayout rlSubTopic;
    private String DisplayFieldId;
    /**
     * Object lists. Position i of a spinner maps to get(i) of the matching lessonplan list, so
     * each lessonplan list and its emp name list must be cleared and refilled together, with the
     * placeholder first.
     */
    ArrayList<EmpLessonClassListResponse.ClassList> lessonplanClassList = new ArrayList<>();
    ArrayList<EmpLessonDivisonListResponse.DivisionList> lessonplanDivisionList = new ArrayList<>();
    ArrayList<EmpLessonSubjectListResponse.SubjectList> lessonplanSubjectList = new ArrayList<>();
    ArrayList<EmpTopicListResponse.TopicList> lessonplanTopicList = new ArrayList<>();
    ArrayList<EmpLessonPlanSubTopicListResponse.SubTopicList> lessonplanSubTopicList = new ArrayList<>();
    /**
     * Title lists handed to the ArrayAdapters. Their order matches the object lists above index
     * for index.
     */
    ArrayList<String> empClassNameList = new ArrayList<>();
    ArrayList<String> empDivisionNameList = new ArrayList<>();
    ArrayList<String> empSubjectNameList = new ArrayList<>();
    ArrayList<String> empTopicNameList = new ArrayList<>();
    ArrayList<String> empSubTopicNameList = new ArrayList<>();
    /**
     * "0" matches the placeholder id, and the save buttons treat it as no class chosen.
     */
    private String selectedClassId = "0";
    /**
     * Divisions to save to. The first entry is the division picked in the spinner, and ticked rows
     * are appended in tap order. It is rebuilt whenever a division is picked.
     */
    private List<String> divisionIdList = new ArrayList<>();
    /**
     * Divisions from the latest response except the picked one. The same list object is handed to
     * the DivisionAdapter, so clearing it also empties the list that adapter draws from.
     */
    private List<EmpLessonDivisonListResponse.DivisionList> divisionArrayList = new ArrayList<>();
    private String selectedDivisionId = "0";
    /**
     * Sent as the literal text "true" or "false", matching the completed checkbox.
     */
    private String strIsCompleted = "false";
    private String selectedSubjectId = "0";
    private String selectedTopicId = "0";
    /**
     * Null until a sub-topic is picked. getSubTopicName compares it with "0".equals, which is
     * false for null, so before any pick it returns selectedSubTopicName, which starts as "".
     */
    private String selectedSubTopicId;
    private String selectedSubTopicName = "";
    /**
     * Never changed from "0" in this class, so addEditedLessonPlan always takes the branch that
     * shows the message and closes the screen once every division has saved.
     */
    private String lessonPlanId = "0";
    /**
     * Save requests still awaiting a reply, and whether any request of the current batch failed.
     */
    private int pendingSaveCount = 0;
    private boolean saveFailed = false;
    public AddLessonPlanFragment() {
        // Required empty public constructor
    }

    /**
     * Inflates and binds the form, starts the server lookup chain, and seeds the division,
     * subject, topic and sub-topic spinners with the placeholder only. The class spinner gets no
     * adapter here; callClassList sets one when its reply arrives. It then wires the date fields,
     * the completed checkbox and both save buttons.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_lesson_plan, container, false);
        // Binds the annotated fields. Every view access below depends on this running first.
        ButterKnife.bind(this, view);

        setTitle("Add Lesson Plan");
        userBean = Common_Methods.getLoginUser(mActivity);

        // Starts the chain. The class list is requested only from this call's success callback, so
        // a failed display-field call leaves the class spinner without items.
        callDisplayFieldList();

        // Hides the second save button's card on this screen, so acbCreateLeave is the button that
        // is normally reachable.
        cvCreateEditedLeave.setVisibility(View.GONE);

        // Placeholder with id "0", so the division spinner shows "--Select--" and position 0 maps
        // back to "0". The loop below copies just this one title.
        EmpLessonDivisonListResponse.DivisionList divisionList = new EmpLessonDivisonListResponse.DivisionList();
        divisionList.DivisionId = "0";
        divisionList.DivisionTitle = "--Select--";
        lessonplanDivisionList.add(divisionList);
        for (int i = 0; i < lessonplanDivisionList.size(); i++) {
            empDivisionNameList.add(lessonplanDivisionList.get(i).DivisionTitle);
        }
        // The adapter keeps a reference to empDivisionNameList. Later loads clear and refill that
        // same list, and they also set a new adapter.
        ArrayAdapter divisionAdapter = new ArrayAdapter(getLifecycleActivity(), R.layout.add_lesson_plan_row_item, empDivisionNameList);
        divisionAdapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        acsDivision.setAdapter(divisionAdapter);

        EmpLessonSubjectListResponse.SubjectList subjectList = new EmpLessonSubjectListResponse.SubjectList();
        subjectList.SubjectId = "0";
        subjectList.SubjectName = "--Select--";
        lessonplanSubjectList.add(subjectList);
        for (int i = 0; i < lessonplanSubjectList.size(); i++) {
            empSubjectNameList.add(lessonplanSubjectList.get(i).SubjectName);
        }
        ArrayAdapter subjectAdapter = new ArrayAdapter(getLifecycleActivity(), R.layout.add_lesson_plan_row_item, empSubjectNameList);
        subjectAdapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        acsSubject.setAdapter(subjectAdapter);

        EmpTopicListResponse.TopicList topicList = new EmpTopicListResponse.TopicList();
        topicList.TopicId = "0";
        topicList.TopicTitle = "--Select--";
        lessonplanTopicList.add(topicList);
        for (int i = 0; i < lessonplanTopicList.size(); i++) {
            empTopicNameList.add(lessonplanTopicList.get(i).TopicTitle);
        }
        ArrayAdapter topicAdapter = new ArrayAdapter(getLifecycleActivity(), R.layout.add_lesson_plan_row_item, empTopicNameList);
        topicAdapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        acsTopic.setAdapter(topicAdapter);

        EmpLessonPlanSubTopicListResponse.SubTopicList subTopicList = new EmpLessonPlanSubTopicListResponse.SubTopicList();
        subTopicList.SubTopicId = "0";
        subTopicList.SubTopicTitle = "--Select--";
        lessonplanSubTopicList.add(subTopicList);
        for (int i = 0; i < lessonplanSubTopicList.size(); i++) {
            empSubTopicNameList.add(lessonplanSubTopicList.get(i).SubTopicTitle);
        }
        ArrayAdapter subTopicAdapter = new ArrayAdapter(getLifecycleActivity(), R.layout.add_lesson_plan_row_item, empSubTopicNameList);
        subTopicAdapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        acsSubTopic.setAdapter(subTopicAdapter);

        // The date fields open a picker on click instead of taking typed input.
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

        // Keeps strIsCompleted in step with the checkbox, so the save requests never read the
        // checkbox directly.
        chkCompleted.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    strIsCompleted = "true";
                } else {
                    strIsCompleted = "false";
                }
            }
        });

        // Checks class, division, subject and topic in that order, then the start date and the end
        // date. Only the first missing item is reported, and nothing is sent until all of them
        // pass.
        acbCreateLeave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // selectedClassId and the other selected ids are set only by spinner listeners
                // that are attached after their lists load. If the user taps save before that,
                // they still hold "0" and the matching prompt is shown.
                if (selectedClassId.equalsIgnoreCase("0")) {
                    methods.showSnackbar(mActivity.rl_main, "Please Select Class");
                } else if (selectedDivisionId.equalsIgnoreCase("0")) {
                    methods.showSnackbar(mActivity.rl_main, "Please Select Division");
                } else if (selectedSubjectId.equalsIgnoreCase("0")) {
                    methods.showSnackbar(mActivity.rl_main, "Please Select Subject");
                } else if (selectedTopicId.equalsIgnoreCase("0")) {
                    methods.showSnackbar(mActivity.rl_main, "Please Select Topic");
                } else if (acetFromDate.getText().toString().trim().equalsIgnoreCase("")) {
                    methods.showSnackbar(mActivity.rl_main, "Please Select Start Date");
                } else if (acetToDate.getText().toString().trim().equalsIgnoreCase("")) {
                    methods.showSnackbar(mActivity.rl_main, "Please Select End Date");
                } else {
                    // isValidData checks both dates again and then checks them as a pair; it shows
                    // its own message when it returns false.
                    if (isValidData()) {
                        if (ConnectionUtil.isInternetAvailable(mActivity)) {
                            // The progress dialog is shown once and hidden after the last response.
                            // If divisionIdList is empty, nothing hides it.
                            methods.isProgressShow(mActivity);

                            // Posts one request per division with no ordering between them. The
                            // closing dialog opens only after every reply has arrived and all
                            // divisions saved.
                            for (int i = 0; i < divisionIdList.size(); i++) {
                                // Each call sends the same form values with a different division
                                // id. For example, picked D1 with D3 ticked gives divisionIdList
                                // [D1, D3], two requests, and pendingSaveCount rising to 2.
                                addEditedLessonPlan(divisionIdList.get(i), i, divisionIdList.size());
                            }
                        } else {
                            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                        }
                    }
                }
            }
        });

        // Same checks as the main save button. The loop skips the entry equal to
        // selectedDivisionId, so only ticked divisions are posted.
        acbCreateEditedLeave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedClassId.equalsIgnoreCase("0")) {
                    methods.showSnackbar(mActivity.rl_main, "Please Select Class");
                } else if (selectedDivisionId.equalsIgnoreCase("0")) {
                    methods.showSnackbar(mActivity.rl_main, "Please Select Division");
                } else if (selectedSubjectId.equalsIgnoreCase("0")) {
                    methods.showSnackbar(mActivity.rl_main, "Please Select Subject");
                } else if (selectedTopicId.equalsIgnoreCase("0")) {
                    methods.showSnackbar(mActivity.rl_main, "Please Select Topic");
                } else if (acetFromDate.getText().toString().trim().equalsIgnoreCase("")) {
                    methods.showSnackbar(mActivity.rl_main, "Please Select Start Date");
                } else if (acetToDate.getText().toString().trim().equalsIgnoreCase("")) {
                    methods.showSnackbar(mActivity.rl_main, "Please Select End Date");
                } else {
                    if (isValidData()) {
                        if (ConnectionUtil.isInternetAvailable(mActivity)) {
                            methods.isProgressShow(mActivity);
                            for (int i = 0; i < divisionIdList.size(); i++) {

                                // Example: picked D1 with D3 and D4 ticked gives [D1, D3, D4], and
                                // only D3 and D4 are posted. With nothing ticked the loop posts
                                // nothing.
                                if (!selectedDivisionId.equalsIgnoreCase(divisionIdList.get(i))) {

                                    addEditedLessonPlan(divisionIdList.get(i), i, divisionIdList.size());
                                }
                            }

                        } else {
                            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                        }
                    }
                }
            }
        });

        return view;
    }

    /**
     * Returns true only when both dates are non-empty and isValidFromAndToDates accepts the pair.
     * Each false return shows a message, and an empty field also gets focus and a highlight color.
     */
    boolean isValidData() {

        if (acetFromDate.getText().toString().trim().length() > 0) {

            if (acetToDate.getText().toString().trim().length() > 0) {
                if(isValidFromAndToDates(acetFromDate.getText().toString().trim(),acetToDate.getText().toString().trim())){
                    return true;
                }
                else
                {
                    // Both dates are present but the pair was rejected, so the message speaks of
                    // both fields.
                    methods.showSnackbar(mActivity.rl_main,"Please Select Valid From Date and To Date");
                    return false;
                }



            } else {
                // This branch has no return of its own and reaches the final return false below.
                methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidToDateSelection));
                acetToDate.requestFocus();
                acetToDate.setHighlightColor(getResources().getColor(R.color.colorPrimary));
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidFromDateSelection));
            acetFromDate.requestFocus();
            acetFromDate.setHighlightColor(getResources().getColor(R.color.colorPrimary));
            return false;
        }
        return false;
    }



    /**
     * Sets the title again whenever the hidden state changes, on hide as well as on show.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        setTitle("Add Lesson Plan");
    }

    /**
     * Fetches classes for the login user's source id and org. On success it rebuilds the class
     * spinner with the placeholder first and then attaches the listener that drives the division
     * lookup. The progress dialog is hidden before the list is processed.
     */
    void callClassList() {
        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
            methods.isProgressShow(mActivity);

            WebApiClient.getInstance(mActivity).getWebApi_gson().getClassListForLessonPlan(Common_Methods.getLoginUser(mActivity).getUserSourceId(),
                    Common_Methods.getLoginUser(mActivity).getOrgId(), new Callback<EmpLessonClassListResponse>() {
                        @Override
                        public void success(EmpLessonClassListResponse list, Response response) {
                            methods.isProgressHide();

                            lessonplanClassList.clear();
                            EmpLessonClassListResponse.ClassList classList = new EmpLessonClassListResponse.ClassList();
                            classList.ClassId = "0";
                            classList.ClassTitle = "--Select--";
                            lessonplanClassList.add(classList);
                            // Server entries follow the placeholder, so the server's class at
                            // index k sits at spinner position k + 1.
                            if (list.ClassList.size() > 0)
                                lessonplanClassList.addAll(list.ClassList);
                            for (int i = 0; i < lessonplanClassList.size(); i++) {
                                empClassNameList.add(lessonplanClassList.get(i).ClassTitle);
                            }
                            ArrayAdapter stringArrayAdapter = new ArrayAdapter(getLifecycleActivity(), R.layout.add_lesson_plan_row_item, empClassNameList);
                            stringArrayAdapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
                            acsClass.setAdapter(stringArrayAdapter);

                            // Attached after setAdapter. A Spinner reports its initial position
                            // once it is laid out, which sets selectedClassId to "0" and runs the
                            // reset branch.
                            acsClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                    selectedClassId = lessonplanClassList.get(i).ClassId;
                                    // Placeholder picked: the division spinner is reset to the
                                    // placeholder only. A division listener from an earlier load
                                    // stays attached and reads lessonplanDivisionList, which now
                                    // holds only the placeholder, so a pick there reports "0".
                                    if (selectedClassId.equalsIgnoreCase("0")) {
                                        empDivisionNameList.clear();
                                        lessonplanDivisionList.clear();
                                        EmpLessonDivisonListResponse.DivisionList divisionList = new EmpLessonDivisonListResponse.DivisionList();
                                        divisionList.DivisionId = "0";
                                        divisionList.DivisionTitle = "--Select--";
                                        lessonplanDivisionList.add(divisionList);

                                        for (int j = 0; j < lessonplanDivisionList.size(); j++) {
                                            empDivisionNameList.add(lessonplanDivisionList.get(j).DivisionTitle);
                                        }
                                        ArrayAdapter stringArrayAdapter = new ArrayAdapter(getLifecycleActivity(), R.layout.add_lesson_plan_row_item, empDivisionNameList);
                                        stringArrayAdapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
                                        acsDivision.setAdapter(stringArrayAdapter);
                                    } else {

                                        // calldivisionList reads selectedClassId, so the
                                        // assignment above must come first.
                                        calldivisionList();

                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {

                                }
                            });
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // Hides the progress dialog and passes the error to the activity's
                            // errorType.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Fetches the org's display-field settings. Each entry whose id matches one of the cases below
     * shows its input and label when Selected is "true", ignoring case, and hides them otherwise.
     * Fields with no matching entry keep their layout visibility. The class lookup then runs
     * whether or not the list had entries.
     */
    void callDisplayFieldList() {
        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
            methods.isProgressShow(mActivity);

            WebApiClient.getInstance(mActivity).getWebApi_gson().getDisplayFieldList(Common_Methods.getLoginUser(mActivity).getOrgId(), new Callback<EmpLessonDisplayFieldResponse>() {
                @Override
                public void success(EmpLessonDisplayFieldResponse empLessonDisplayFieldResponse, Response response) {
                    methods.isProgressHide();

                    // A null or empty list skips all toggling but still reaches callClassList
                    // below.
                    if (empLessonDisplayFieldResponse.DisplayFieldList!=null && empLessonDisplayFieldResponse.DisplayFieldList.size()>0) {
                        for (int i = 0; i < empLessonDisplayFieldResponse.DisplayFieldList.size(); i++) {
                            // Each id is checked with its own if, so every entry is tested against
                            // all twelve cases. For example, an entry with id "203" and Selected
                            // "false" hides acedtSummary and its label.
                            if (empLessonDisplayFieldResponse.DisplayFieldList.get(i).DisplayFieldId.equalsIgnoreCase("201")) {
                                if (empLessonDisplayFieldResponse.DisplayFieldList.get(i).Selected.equalsIgnoreCase("true")) {
                                    acedtObjective.setVisibility(View.VISIBLE);
                                    objective.setVisibility(View.VISIBLE);
                                } else {
                                    acedtObjective.setVisibility(View.GONE);
                                    objective.setVisibility(View.GONE);
                                }
                            }
                            if (empLessonDisplayFieldResponse.DisplayFieldList.get(i).DisplayFieldId.equalsIgnoreCase("202")) {
                                if (empLessonDisplayFieldResponse.DisplayFieldList.get(i).Selected.equalsIgnoreCase("true")) {
                                    acedtLearningExp.setVisibility(View.VISIBLE);
                                    learningexperience.setVisibility(View.VISIBLE);
                                } else {
                                    acedtLearningExp.setVisibility(View.GONE);
                                    learningexperience.setVisibility(View.GONE);
                                }
                            }
                            if (empLessonDisplayFieldResponse.DisplayFieldList.get(i).DisplayFieldId.equalsIgnoreCase("203")) {
                                if (empLessonDisplayFieldResponse.DisplayFieldList.get(i).Selected.equalsIgnoreCase("true")) {
                                    acedtSummary.setVisibility(View.VISIBLE);
                                    summary.setVisibility(View.VISIBLE);
                                } else {
                                    acedtSummary.setVisibility(View.GONE);
                                    summary.setVisibility(View.GONE);
                                }
                            }
                            if (empLessonDisplayFieldResponse.DisplayFieldList.get(i).DisplayFieldId.equalsIgnoreCase("204")) {
                                if (empLessonDisplayFieldResponse.DisplayFieldList.get(i).Selected.equalsIgnoreCase("true")) {
                                    acedtEssentialMat.setVisibility(View.VISIBLE);
                                    essentialmaterial.setVisibility(View.VISIBLE);
                                } else {
                                    acedtEssentialMat.setVisibility(View.GONE);
                                    essentialmaterial.setVisibility(View.GONE);
                                }
                            }
                            if (empLessonDisplayFieldResponse.DisplayFieldList.get(i).DisplayFieldId.equalsIgnoreCase("205")) {
                                if (empLessonDisplayFieldResponse.DisplayFieldList.get(i).Selected.equalsIgnoreCase("true")) {
                                    acedtToolsTechniques.setVisibility(View.VISIBLE);
                                    toolstechniques.setVisibility(View.VISIBLE);
                                } else {
                                    acedtToolsTechniques.setVisibility(View.GONE);
                                    toolstechniques.setVisibility(View.GONE);
                                }
                            }
                            if (empLessonDisplayFieldResponse.DisplayFieldList.get(i).DisplayFieldId.equalsIgnoreCase("206")) {
                                if (empLessonDisplayFieldResponse.DisplayFieldList.get(i).Selected.equalsIgnoreCase("true")) {
                                    acedtIndicativeHome.setVisibility(View.VISIBLE);
                                    indicativehomework.setVisibility(View.VISIBLE);
                                } else {
                                    acedtIndicativeHome.setVisibility(View.GONE);
                                    indicativehomework.setVisibility(View.GONE);
                                }
                            }
                            if (empLessonDisplayFieldResponse.DisplayFieldList.get(i).DisplayFieldId.equalsIgnoreCase("207")) {
                                if (empLessonDisplayFieldResponse.DisplayFieldList.get(i).Selected.equalsIgnoreCase("true")) {
                                    acedtAssQue.setVisibility(View.VISIBLE);
                                    assessmentquestion.setVisibility(View.VISIBLE);
                                } else {
                                    acedtAssQue.setVisibility(View.GONE);
                                    assessmentquestion.setVisibility(View.GONE);
                                }
                            }
                            if (empLessonDisplayFieldResponse.DisplayFieldList.get(i).DisplayFieldId.equalsIgnoreCase("208")) {
                                if (empLessonDisplayFieldResponse.DisplayFieldList.get(i).Selected.equalsIgnoreCase("true")) {
                                    acedtTeachExa.setVisibility(View.VISIBLE);
                                    teacherexample.setVisibility(View.VISIBLE);
                                } else {
                                    acedtTeachExa.setVisibility(View.GONE);
                                    teacherexample.setVisibility(View.GONE);
                                }
                            }
                            if (empLessonDisplayFieldResponse.DisplayFieldList.get(i).DisplayFieldId.equalsIgnoreCase("209")) {
                                if (empLessonDisplayFieldResponse.DisplayFieldList.get(i).Selected.equalsIgnoreCase("true")) {
                                    acedtGuidedPract.setVisibility(View.VISIBLE);
                                    guidepractice.setVisibility(View.VISIBLE);
                                } else {
                                    acedtGuidedPract.setVisibility(View.GONE);
                                    guidepractice.setVisibility(View.GONE);
                                }
                            }
                            if (empLessonDisplayFieldResponse.DisplayFieldList.get(i).DisplayFieldId.equalsIgnoreCase("210")) {
                                if (empLessonDisplayFieldResponse.DisplayFieldList.get(i).Selected.equalsIgnoreCase("true")) {
                                    acedtIndePract.setVisibility(View.VISIBLE);
                                    independentpractice.setVisibility(View.VISIBLE);
                                } else {
                                    acedtIndePract.setVisibility(View.GONE);
                                    independentpractice.setVisibility(View.GONE);
                                }
                            }
                            // Id 211 toggles the sub-topic spinner, its label and its wrapper
                            // together.
                            if (empLessonDisplayFieldResponse.DisplayFieldList.get(i).DisplayFieldId.equalsIgnoreCase("211")) {
                                if (empLessonDisplayFieldResponse.DisplayFieldList.get(i).Selected.equalsIgnoreCase("true")) {
                                    acsSubTopic.setVisibility(View.VISIBLE);
                                    subtopicselect.setVisibility(View.VISIBLE);
                                    rlSubTopic.setVisibility(View.VISIBLE);
                                } else {
                                    acsSubTopic.setVisibility(View.GONE);
                                    subtopicselect.setVisibility(View.GONE);
                                    rlSubTopic.setVisibility(View.GONE);
                                }
                            }
                            // Id 212 toggles the free-text sub-topic field. getSubTopicName reads
                            // this field's visibility to decide which sub-topic value to send.
                            if (empLessonDisplayFieldResponse.DisplayFieldList.get(i).DisplayFieldId.equalsIgnoreCase("212")) {
                                if (empLessonDisplayFieldResponse.DisplayFieldList.get(i).Selected.equalsIgnoreCase("true")) {
                                    acedtSubTopic.setVisibility(View.VISIBLE);
                                    subtopic.setVisibility(View.VISIBLE);
                                } else {
                                    acedtSubTopic.setVisibility(View.GONE);
                                    subtopic.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                    // Runs only from this success callback, so classes always load after the
                    // optional fields have been toggled.
                    callClassList();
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
     * Fetches the divisions of selectedClassId and rebuilds the division spinner. Its listener
     * sets selectedDivisionId and either resets the subject spinner or loads subjects. On every
     * pick it also rebuilds divisionIdList, divisionArrayList and the division checklist from this
     * response.
     */
    void calldivisionList() {
        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
            methods.isProgressShow(mActivity);

            WebApiClient.getInstance(mActivity).getWebApi_gson().getDivisionListForLessonPlan(Common_Methods.getLoginUser(mActivity).getUserSourceId(),
                    Common_Methods.getLoginUser(mActivity).getOrgId(), selectedClassId, new Callback<EmpLessonDivisonListResponse>() {
                        @Override
                        public void success(EmpLessonDivisonListResponse list, Response response) {
                            methods.isProgressHide();
                            empDivisionNameList.clear();
                            lessonplanDivisionList.clear();
                            EmpLessonDivisonListResponse.DivisionList divisionList = new EmpLessonDivisonListResponse.DivisionList();
                            divisionList.DivisionId = "0";
                            divisionList.DivisionTitle = "--Select--";
                            lessonplanDivisionList.add(divisionList);

                            // The listener below keeps this response in the list variable, so
                            // later picks build the checklist from the divisions of this load.
                            if (list.DivisionList.size() > 0)
                                lessonplanDivisionList.addAll(list.DivisionList);
                            for (int i = 0; i < lessonplanDivisionList.size(); i++) {
                                empDivisionNameList.add(lessonplanDivisionList.get(i).DivisionTitle);
                            }
                            ArrayAdapter stringArrayAdapter = new ArrayAdapter(getLifecycleActivity(), R.layout.add_lesson_plan_row_item, empDivisionNameList);
                            stringArrayAdapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
                            acsDivision.setAdapter(stringArrayAdapter);
                            acsDivision.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                    // Position i maps into lessonplanDivisionList, where the
                                    // placeholder sits at 0.
                                    selectedDivisionId = lessonplanDivisionList.get(i).DivisionId;
                                    if (selectedDivisionId.equalsIgnoreCase("0")) {
                                        empSubjectNameList.clear();
                                        lessonplanSubjectList.clear();
                                        EmpLessonSubjectListResponse.SubjectList subjectList = new EmpLessonSubjectListResponse.SubjectList();
                                        subjectList.SubjectId = "0";
                                        subjectList.SubjectName = "--Select--";
                                        lessonplanSubjectList.add(subjectList);

                                        for (int j = 0; j < lessonplanSubjectList.size(); j++) {
                                            empSubjectNameList.add(lessonplanSubjectList.get(j).SubjectName);
                                        }
                                        ArrayAdapter stringArrayAdapter = new ArrayAdapter(getLifecycleActivity(), R.layout.add_lesson_plan_row_item, empSubjectNameList);
                                        stringArrayAdapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
                                        acsSubject.setAdapter(stringArrayAdapter);

                                        divisionIdList.clear();
                                        divisionArrayList.clear();
                                        // On the placeholder, divisionIdList starts with "0". The
                                        // save buttons stop at the division check before they read
                                        // this list.
                                        divisionIdList.add(selectedDivisionId);
                                        for (int j = 0; j < list.DivisionList.size(); j++) {

                                            if (!list.DivisionList.get(j).DivisionId.equalsIgnoreCase(selectedDivisionId)) {
                                                divisionArrayList.add(list.DivisionList.get(j));
                                            }
                                        }

                                        rvDivisionList.setLayoutManager(new LinearLayoutManager(mActivity));
                                        DivisionAdapter divisionAdapter = new DivisionAdapter(divisionArrayList);
                                        rvDivisionList.setAdapter(divisionAdapter);
                                    } else {
                                        callSubjectList();
                                    }


                                    // Runs for every pick. Example: the response holds [D1, D2,
                                    // D3] and D2 is picked, giving divisionIdList [D2] and
                                    // divisionArrayList [D1, D3]. Ticks from an earlier pick are
                                    // dropped.
                                    divisionIdList.clear();
                                    divisionArrayList.clear();
                                    divisionIdList.add(selectedDivisionId);
                                    for (int j = 0; j < list.DivisionList.size(); j++) {

                                        if (!list.DivisionList.get(j).DivisionId.equalsIgnoreCase(selectedDivisionId)) {
                                            divisionArrayList.add(list.DivisionList.get(j));
                                        }
                                    }

                                    // A new adapter is set on each pick, so the rows start
                                    // unticked, which matches divisionIdList now holding only the
                                    // picked division.
                                    rvDivisionList.setLayoutManager(new LinearLayoutManager(mActivity));
                                    DivisionAdapter divisionAdapter = new DivisionAdapter(divisionArrayList);
                                    rvDivisionList.setAdapter(divisionAdapter);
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
     * Same request and spinner rebuild as calldivisionList. Its listener only sets
     * selectedDivisionId and resets or loads subjects; it does not touch divisionIdList,
     * divisionArrayList or the division checklist.
     */
    void calldivisionList1() {
        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
            methods.isProgressShow(mActivity);

            WebApiClient.getInstance(mActivity).getWebApi_gson().getDivisionListForLessonPlan(Common_Methods.getLoginUser(mActivity).getUserSourceId(),
                    Common_Methods.getLoginUser(mActivity).getOrgId(), selectedClassId, new Callback<EmpLessonDivisonListResponse>() {
                        @Override
                        public void success(EmpLessonDivisonListResponse list, Response response) {
                            methods.isProgressHide();
                            empDivisionNameList.clear();
                            lessonplanDivisionList.clear();
                            EmpLessonDivisonListResponse.DivisionList divisionList = new EmpLessonDivisonListResponse.DivisionList();
                            divisionList.DivisionId = "0";
                            divisionList.DivisionTitle = "--Select--";
                            lessonplanDivisionList.add(divisionList);

                            if (list.DivisionList.size() > 0)
                                lessonplanDivisionList.addAll(list.DivisionList);
                            for (int i = 0; i < lessonplanDivisionList.size(); i++) {
                                empDivisionNameList.add(lessonplanDivisionList.get(i).DivisionTitle);
                            }
                            ArrayAdapter stringArrayAdapter = new ArrayAdapter(getLifecycleActivity(), R.layout.add_lesson_plan_row_item, empDivisionNameList);
                            stringArrayAdapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
                            acsDivision.setAdapter(stringArrayAdapter);

                            acsDivision.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                    selectedDivisionId = lessonplanDivisionList.get(i).DivisionId;
                                    if (selectedDivisionId.equalsIgnoreCase("0")) {
                                        empSubjectNameList.clear();
                                        lessonplanSubjectList.clear();
                                        EmpLessonSubjectListResponse.SubjectList subjectList = new EmpLessonSubjectListResponse.SubjectList();
                                        subjectList.SubjectId = "0";
                                        subjectList.SubjectName = "--Select--";
                                        lessonplanSubjectList.add(subjectList);

                                        for (int j = 0; j < lessonplanSubjectList.size(); j++) {
                                            empSubjectNameList.add(lessonplanSubjectList.get(j).SubjectName);
                                        }
                                        ArrayAdapter stringArrayAdapter = new ArrayAdapter(getLifecycleActivity(), R.layout.add_lesson_plan_row_item, empSubjectNameList);
                                        stringArrayAdapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
                                        acsSubject.setAdapter(stringArrayAdapter);

                                    } else {

                                        callSubjectList();

                                    }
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
     * Fetches topics for selectedClassId, the org and selectedSubjectId, in that argument order.
     * Its listener sets selectedTopicId and either resets the sub-topic spinner or loads
     * sub-topics.
     */
    void callTopicList() {
        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().getTopicListForLessonPlan(selectedClassId, Common_Methods.getLoginUser(mActivity).getOrgId(),
                    selectedSubjectId, new Callback<EmpTopicListResponse>() {
                        @Override
                        public void success(EmpTopicListResponse list, Response response) {
                            methods.isProgressHide();
                            empTopicNameList.clear();
                            lessonplanTopicList.clear();
                            EmpTopicListResponse.TopicList topicList = new EmpTopicListResponse.TopicList();
                            topicList.TopicId = "0";
                            topicList.TopicTitle = "--Select--";
                            lessonplanTopicList.add(topicList);
                            if (list.TopicList.size() > 0)
                                lessonplanTopicList.addAll(list.TopicList);
                            for (int i = 0; i < lessonplanTopicList.size(); i++) {
                                empTopicNameList.add(lessonplanTopicList.get(i).TopicTitle);
                            }
                            ArrayAdapter stringArrayAdapter = new ArrayAdapter(getLifecycleActivity(), R.layout.add_lesson_plan_row_item, empTopicNameList);
                            stringArrayAdapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
                            acsTopic.setAdapter(stringArrayAdapter);

                            acsTopic.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                    selectedTopicId = lessonplanTopicList.get(i).TopicId;
                                    // Placeholder picked: only the sub-topic spinner is reset to
                                    // its placeholder. The earlier sub-topic listener stays
                                    // attached and maps position 0 to id "0".
                                    if (selectedTopicId.equalsIgnoreCase("0")) {
                                        empSubTopicNameList.clear();
                                        lessonplanSubTopicList.clear();
                                        EmpLessonPlanSubTopicListResponse.SubTopicList subTopicList = new EmpLessonPlanSubTopicListResponse.SubTopicList();
                                        subTopicList.SubTopicId = "0";
                                        subTopicList.SubTopicTitle = "--Select--";
                                        lessonplanSubTopicList.add(subTopicList);

                                        for (int j = 0; j < lessonplanSubTopicList.size(); j++) {
                                            empSubTopicNameList.add(lessonplanSubTopicList.get(j).SubTopicTitle);
                                        }
                                        ArrayAdapter stringArrayAdapter = new ArrayAdapter(getLifecycleActivity(), R.layout.add_lesson_plan_row_item, empSubTopicNameList);
                                        stringArrayAdapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
                                        acsSubTopic.setAdapter(stringArrayAdapter);
                                    } else {

                                        callSubTopicList();

                                    }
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
     * Sends selectedSubTopicName and selectedSubTopicId, and on success copies the spinner's
     * current title into the free-text sub-topic field. Objective and summary are filled from the
     * first entry only when StatusCode is "1" and the list is non-empty; otherwise they keep their
     * text.
     */
    void callSubTopicPredefineList() {
        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().getSubTopicPredefineList(selectedSubTopicName, selectedSubTopicId, new Callback<PredefineSubTopicForLessonPlan>() {
                @Override
                public void success(PredefineSubTopicForLessonPlan predefineSubTopicForLessonPlan, Response response) {
                    methods.isProgressHide();
                    // getSelectedItem returns the string from empSubTopicNameList, so this copies
                    // the sub-topic title. It runs before the status check, so it happens even
                    // when the status is not "1".
                    acedtSubTopic.setText(acsSubTopic.getSelectedItem().toString());

                    if (predefineSubTopicForLessonPlan.StatusCode.equalsIgnoreCase("1")) {
                        if (predefineSubTopicForLessonPlan.GetSubTopicPredifineList != null && predefineSubTopicForLessonPlan.GetSubTopicPredifineList.size() > 0) {
                            acedtObjective.setText(predefineSubTopicForLessonPlan.GetSubTopicPredifineList.get(0).Objective);
                            acedtSummary.setText(predefineSubTopicForLessonPlan.GetSubTopicPredifineList.get(0).Summary);
                        }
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

    /**
     * Fetches subjects using only the user's source id and the org, so the same subjects come back
     * whichever class or division is picked. Its listener sets selectedSubjectId and either resets
     * the topic spinner or loads topics.
     */
    void callSubjectList() {
        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().getSubjectListForLessonPlan(Common_Methods.getLoginUser(mActivity).getUserSourceId(),
                    Common_Methods.getLoginUser(mActivity).getOrgId(), new Callback<EmpLessonSubjectListResponse>() {
                        @Override
                        public void success(EmpLessonSubjectListResponse list, Response response) {
                            methods.isProgressHide();
                            empSubjectNameList.clear();
                            lessonplanSubjectList.clear();
                            EmpLessonSubjectListResponse.SubjectList subjectList = new EmpLessonSubjectListResponse.SubjectList();
                            subjectList.SubjectId = "0";
                            subjectList.SubjectName = "--Select--";
                            lessonplanSubjectList.add(subjectList);
                            if (list.SubjectList.size() > 0)
                                lessonplanSubjectList.addAll(list.SubjectList);
                            for (int i = 0; i < lessonplanSubjectList.size(); i++) {
                                empSubjectNameList.add(lessonplanSubjectList.get(i).SubjectName);
                            }
                            ArrayAdapter stringArrayAdapter = new ArrayAdapter(getLifecycleActivity(), R.layout.add_lesson_plan_row_item, empSubjectNameList);
                            stringArrayAdapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
                            acsSubject.setAdapter(stringArrayAdapter);

                            acsSubject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                    selectedSubjectId = lessonplanSubjectList.get(i).SubjectId;
                                    // Placeholder picked: only the topic spinner is reset. The
                                    // topic listener from an earlier load stays attached and maps
                                    // position 0 to "0".
                                    if (selectedSubjectId.equalsIgnoreCase("0")) {
                                        empTopicNameList.clear();
                                        lessonplanTopicList.clear();
                                        EmpTopicListResponse.TopicList topicList = new EmpTopicListResponse.TopicList();
                                        topicList.TopicId = "0";
                                        topicList.TopicTitle = "--Select--";
                                        lessonplanTopicList.add(topicList);

                                        for (int j = 0; j < lessonplanTopicList.size(); j++) {
                                            empTopicNameList.add(lessonplanTopicList.get(j).TopicTitle);
                                        }
                                        ArrayAdapter stringArrayAdapter = new ArrayAdapter(getLifecycleActivity(), R.layout.add_lesson_plan_row_item, empTopicNameList);
                                        stringArrayAdapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
                                        acsTopic.setAdapter(stringArrayAdapter);
                                    } else {

                                        callTopicList();

                                    }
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
     * Posts one plan for selectedDivisionId. The sub-topic sent is selectedSubTopicName as it
     * stands, including the "--Select--" title when the placeholder is picked. Status "1" shows
     * the server message in a dialog whose Ok logs the save and pops the back stack; any other
     * status shows the message in a snackbar.
     */
    void addLessonPlan() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);

                // The arguments are positional and must follow the order of the addLessonPlan API
                // method. addEditedLessonPlan passes them in the same order, including the literal
                // "0".
                WebApiClient.getInstance(mActivity).getWebApi_gson().addLessonPlan(acedtAssQue.getText().toString().trim(),
                        userBean.getBatchId(), userBean.getUserId(), selectedDivisionId, userBean.getUserSourceId(),
                        methods.convertDateFormat(acetToDate.getText().toString().trim()), acedtEssentialMat.getText().toString().trim(),
                        acedtGuidedPract.getText().toString().trim(), acedtIndePract.getText().toString().trim(), acedtIndicativeHome.getText().toString().trim(),
                        strIsCompleted, acedtLearningExp.getText().toString().trim(), "0", acedtPeriodNo.getText().toString().trim(),
                        acedtObjective.getText().toString().trim(), userBean.getOrgId(), methods.convertDateFormat(acetFromDate.getText().toString().trim()),
                        selectedSubTopicName, acedtSummary.getText().toString().trim(), acedtTeachExa.getText().toString().trim(),
                        acedtToolsTechniques.getText().toString().trim(), selectedTopicId, new Callback<AddLessonPlanResponse>() {
                            @Override
                            public void success(AddLessonPlanResponse addLessonPlanResponse, Response response) {
                                methods.isProgressHide();
                                if (addLessonPlanResponse.StatusCode.equalsIgnoreCase("1")) {
                                    new AlertDialog.Builder(mActivity).setMessage(addLessonPlanResponse.Message)
                                            .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialogInterface, int which) {

                                                    dialogInterface.dismiss();
                                                    setActivityLog("Save", Constants.DASHBOARD_ADD_LESSON_PLAN);
                                                    mActivity.getSupportFragmentManager().popBackStack();
                                                }
                                            }).show();
                                } else {
                                    methods.showSnackbar(mActivity.rl_main, addLessonPlanResponse.Message);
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
            // Exceptions thrown while the request is being built are printed here and not
            // rethrown.
            e.printStackTrace();
        }
    }

    /**
     * Posts the form for one division. The screen closes only after the last pending reply arrives
     * and every division of the batch has saved.
     */
    void addEditedLessonPlan(final String divisionId, final int position, final int size) {

        // A batch starts when no request is pending, and saveFailed is cleared only then. A
        // failure therefore stays recorded until the last reply of its batch. Example: two
        // requests; the first reply has status "0", so saveFailed is true and one is pending; the
        // second reply has status "1", so the count reaches zero and progress hides, but no dialog
        // opens.
        if (pendingSaveCount == 0) {
            saveFailed = false;
        }
        pendingSaveCount++;
        // Reads the form fields each time it is called. The save loops call it back to back, so
        // every division gets the same values. The sub-topic comes from getSubTopicName, not from
        // selectedSubTopicName directly.
        WebApiClient.getInstance(mActivity).getWebApi_gson().addLessonPlan(acedtAssQue.getText().toString().trim(),
                userBean.getBatchId(), userBean.getUserId(), divisionId, userBean.getUserSourceId(),
                methods.convertDateFormat(acetToDate.getText().toString().trim()), acedtEssentialMat.getText().toString().trim(),
                acedtGuidedPract.getText().toString().trim(), acedtIndePract.getText().toString().trim(), acedtIndicativeHome.getText().toString().trim(),
                strIsCompleted, acedtLearningExp.getText().toString().trim(), "0", acedtPeriodNo.getText().toString().trim(),
                acedtObjective.getText().toString().trim(), userBean.getOrgId(), methods.convertDateFormat(acetFromDate.getText().toString().trim()),
                getSubTopicName(), acedtSummary.getText().toString().trim(), acedtTeachExa.getText().toString().trim(),
                acedtToolsTechniques.getText().toString().trim(), selectedTopicId, new Callback<AddLessonPlanResponse>() {
                    @Override
                    public void success(AddLessonPlanResponse addLessonPlanResponse, Response response) {
                        // Hides progress only once every pending request has replied.
                        pendingSaveCount--;
                        // A failure status for any division is shown and keeps the screen open.
                        if (!addLessonPlanResponse.StatusCode.equalsIgnoreCase("1") && !addLessonPlanResponse.StatusCode.equalsIgnoreCase("11")) {
                            saveFailed = true;
                            methods.showSnackbar(mActivity.rl_main, addLessonPlanResponse.Message);
                        }
                        if (pendingSaveCount == 0) {
                            methods.isProgressHide();
                        }
                        // Replies can arrive in any order, so the dialog shows the Message of
                        // whichever reply brought the count to zero.
                        if (pendingSaveCount == 0 && !saveFailed) {
                            // With lessonPlanId fixed at "0", this always takes the else branch,
                            // which shows the message and leaves the screen.
                            if (!lessonPlanId.equalsIgnoreCase("0")) {
                                if (addLessonPlanResponse.StatusCode.equalsIgnoreCase("1") || addLessonPlanResponse.StatusCode.equalsIgnoreCase("11"))
                                {
                                    new AlertDialog.Builder(mActivity).setMessage(addLessonPlanResponse.Message)
                                            .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialogInterface, int which) {
                                                    dialogInterface.dismiss();
                                                    setActivityLog("Save", Constants.DASHBOARD_ADD_LESSON_PLAN);
                                                    mActivity.getSupportFragmentManager().popBackStack();
                                                }
                                            }).show();
                                } else {
                                    methods.showSnackbar(mActivity.rl_main, addLessonPlanResponse.Message);
                                }
                            } else {

                                    methods.isProgressHide();
                                    new AlertDialog.Builder(mActivity).setMessage(addLessonPlanResponse.Message)
                                            .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialogInterface, int which) {
                                                    dialogInterface.dismiss();
                                                    setActivityLog("Save", Constants.DASHBOARD_ADD_LESSON_PLAN);
                                                    mActivity.getSupportFragmentManager().popBackStack();
                                                }
                                            }).show();
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // A transport failure counts as a failed save, so no closing dialog opens
                        // for this batch. errorType runs once for each failed request, so two
                        // failures report two errors.
                        pendingSaveCount--;
                        saveFailed = true;
                        if (pendingSaveCount == 0) {
                            methods.isProgressHide();
                        }
                        mActivity.errorType(error);

                    }
                });
    }

    /**
     * Sub-topic name for the save request: the free-text field when it is shown, otherwise the
     * picked sub-topic, or empty while the placeholder is picked.
     */
    private String getSubTopicName() {
        // Visibility here is set by display field 212. Example: the text field is hidden and
        // sub-topic id "5" titled "Fractions" is picked, so "Fractions" is sent; with the
        // placeholder picked, "" is sent.
        if (acedtSubTopic.getVisibility() == View.VISIBLE) {
            return acedtSubTopic.getText().toString().trim();
        }
        return "0".equals(selectedSubTopicId) ? "" : selectedSubTopicName;
    }

    /**
     * Fetches sub-topics for selectedClassId, the org, selectedSubjectId and selectedTopicId. The
     * listener stores the picked id and title, then either clears the sub-topic, objective and
     * summary text or loads the predefined values for the pick.
     */
    void callSubTopicList() {
        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
            methods.isProgressShow(mActivity);

            WebApiClient.getInstance(mActivity).getWebApi_gson().getSubTopicListForLessonPlan(selectedClassId, Common_Methods.getLoginUser(mActivity).getOrgId(),
                    selectedSubjectId, selectedTopicId, new Callback<EmpLessonPlanSubTopicListResponse>() {
                        @Override
                        public void success(EmpLessonPlanSubTopicListResponse list, Response response) {
                            methods.isProgressHide();
                            empSubTopicNameList.clear();
                            lessonplanSubTopicList.clear();
                            EmpLessonPlanSubTopicListResponse.SubTopicList subTopicList = new EmpLessonPlanSubTopicListResponse.SubTopicList();
                            subTopicList.SubTopicId = "0";
                            subTopicList.SubTopicTitle = "--Select--";
                            lessonplanSubTopicList.add(subTopicList);
                            if (list.SubTopicList.size() > 0)
                                lessonplanSubTopicList.addAll(list.SubTopicList);
                            for (int i = 0; i < lessonplanSubTopicList.size(); i++) {
                                empSubTopicNameList.add(lessonplanSubTopicList.get(i).SubTopicTitle);
                            }
                            ArrayAdapter stringArrayAdapter = new ArrayAdapter(getLifecycleActivity(), R.layout.add_lesson_plan_row_item, empSubTopicNameList);
                            stringArrayAdapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
                            acsSubTopic.setAdapter(stringArrayAdapter);

                            acsSubTopic.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                    selectedSubTopicId = lessonplanSubTopicList.get(i).SubTopicId;
                                    // The title is kept for the save request. For the placeholder,
                                    // it is the "--Select--" text, which getSubTopicName does not send.
                                    selectedSubTopicName = lessonplanSubTopicList.get(i).SubTopicTitle;
                                    // Tests the position rather than the id; the placeholder is
                                    // always at position 0 because it is added before the server
                                    // list.
                                    if (i == 0) {
                                        acedtSubTopic.setText("");
                                        acedtObjective.setText("");
                                        acedtSummary.setText("");
                                    } else {
                                        callSubTopicPredefineList();
                                    }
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
     * Checklist of extra divisions. Tapping a row flips its checkbox and adds or removes the
     * division id in the fragment's divisionIdList. The tick state lives only in the checkbox
     * views.
     */
    class DivisionAdapter extends RecyclerView.Adapter<DivisionAdapter.ViewHolder> {

        List<EmpLessonDivisonListResponse.DivisionList> divisionListResponses;

        public DivisionAdapter(List<EmpLessonDivisonListResponse.DivisionList> divisionListResponses) {
            this.divisionListResponses = divisionListResponses;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Inflated with mActivity rather than the parent's context; the row layout supplies
            // the name text and the checkbox.
            View itemView = LayoutInflater.from(mActivity).inflate(R.layout.row_division_create_homework, viewGroup, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
            viewHolder.txtDivisionName.setText(divisionListResponses.get(i).DivisionTitle);

            // The listener is on the whole row, and the checkbox's current state decides whether
            // the id is added or removed.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (viewHolder.chkDivision.isChecked()) {
                        // Removes the first entry equal to this row's id, ignoring case, and
                        // stops. The picked division is not among these rows, so its entry at
                        // index 0 is not matched.
                        for (int j = 0; j < divisionIdList.size(); j++) {
                            if (divisionIdList.get(j).equalsIgnoreCase(divisionListResponses.get(i).DivisionId)) {
                                divisionIdList.remove(j);
                                break;
                            }
                        }
                        viewHolder.chkDivision.setChecked(false);
                    } else {
                        // Appended in tap order. Example: [D2], then tapping D3 gives [D2, D3],
                        // and tapping D3 again gives [D2].
                        divisionIdList.add(divisionListResponses.get(i).DivisionId);
                        viewHolder.chkDivision.setChecked(true);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // The list was handed in by reference. calldivisionList clears and refills
            // divisionArrayList before it sets a new adapter, so the count follows the current
            // pick.
            return divisionListResponses.size();
        }

        /**
         * Holds the row's name text and checkbox, bound with ButterKnife against the row view.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtDivisionName) AppCompatTextView txtDivisionName;
            @BindView(R.id.chkDivision) AppCompatCheckBox chkDivision;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
