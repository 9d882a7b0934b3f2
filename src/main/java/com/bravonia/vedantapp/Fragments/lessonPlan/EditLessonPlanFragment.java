/*
 * Edits a saved lesson plan by running a chain of requests, each started from the previous one's
 * success: plan, then field settings, then classes. A failure or a missing connection at any step
 * stops the rest. The saved* fields keep the plan's class, division, subject and topic ids. Each
 * spinner builder selects its saved id once the list holds it, then clears that field, and the
 * selection listener fetches the next list, so choices cascade from class down to sub-topic. The
 * selected* fields hold the current choice, which the listeners compare against and
 * updateLessonPlan sends. The save button checks required choices and dates before posting every
 * field.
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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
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
import com.bravonia.vedantapp.response.GetEmpLessonPlanListResponse;
import com.bravonia.vedantapp.response.GetLessonPlanResponse;
import com.bravonia.vedantapp.response.Login_Response_Table;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Form for changing one saved lesson plan. It reads the plan by its id
 * (/api/academicdetail/GetLessonPlanList), fills the same fields as AddLessonPlanFragment, selects
 * the saved class, division, subject and topic as their lists load, and saves through
 * GetLessonPlanAdd with the plan's own LessonPlanId, which updates it. Index 0 of every list is
 * the "--Select--" placeholder with id "0".
 */
public class EditLessonPlanFragment extends BaseFragment {
    /**
     * Logged-in user, read in onCreateView before any request; every request takes ids from it.
     */
    Login_Response_Table userBean;
    @BindView(R.id.acsClass) AppCompatSpinner acsClass;
    @BindView(R.id.acsDivision) AppCompatSpinner acsDivision;
    @BindView(R.id.acsSubject) AppCompatSpinner acsSubject;
    @BindView(R.id.acsTopic) AppCompatSpinner acsTopic;
    @BindView(R.id.acsSubTopic) AppCompatSpinner acsSubTopic;
    @BindView(R.id.acetFromDate) AppCompatEditText acetFromDate;
    @BindView(R.id.acetToDate) AppCompatEditText acetToDate;
    @BindView(R.id.acedtPeriodNo) AppCompatEditText acedtPeriodNo;
    @BindView(R.id.acedtSubTopic) AppCompatEditText acedtSubTopic;
    @BindView(R.id.acedtObjective) AppCompatEditText acedtObjective;
    @BindView(R.id.acedtLearningExp) AppCompatEditText acedtLearningExp;
    @BindView(R.id.acedtSummary) AppCompatEditText acedtSummary;
    @BindView(R.id.acedtEssentialMat) AppCompatEditText acedtEssentialMat;
    @BindView(R.id.acedtToolsTechniques) AppCompatEditText acedtToolsTechniques;
    @BindView(R.id.acedtIndicativeHome) AppCompatEditText acedtIndicativeHome;
    @BindView(R.id.acedtAssQue) AppCompatEditText acedtAssQue;
    @BindView(R.id.acedtTeachExa) AppCompatEditText acedtTeachExa;
    @BindView(R.id.acedtGuidedPract) AppCompatEditText acedtGuidedPract;
    @BindView(R.id.acedtIndePract) AppCompatEditText acedtIndePract;
    @BindView(R.id.periodno) AppCompatTextView periodNo;
    @BindView(R.id.subtopicselect) AppCompatTextView subtopicselect;
    @BindView(R.id.subtopic) AppCompatTextView subtopic;
    @BindView(R.id.objective) AppCompatTextView objective;
    @BindView(R.id.learningexperience) AppCompatTextView learningexperience;
    @BindView(R.id.summary) AppCompatTextView summary;
    @BindView(R.id.essentialmaterial) AppCompatTextView essentialmaterial;
    @BindView(R.id.toolstechniques) AppCompatTextView toolstechniques;
    @BindView(R.id.indicativehomework) AppCompatTextView indicativehomework;
    @BindView(R.id.assessmentquestion) AppCompatTextView assessmentquestion;
    @BindView(R.id.teacherexample) AppCompatTextView teacherexample;
    @BindView(R.id.guidepractice) AppCompatTextView guidepractice;
    @BindView(R.id.independentpractice) AppCompatTextView independentpractice;
    @BindView(R.id.chkCompleted) AppCompatCheckBox chkCompleted;
    @BindView(R.id.acbCreateLeave) AppCompatButton acbCreateLeave;
    @BindView(R.id.rvDivisionList) RecyclerView rvDivisionList;
    @BindView(R.id.acbCreateEditedLeave) AppCompatButton acbCreateEditedLeave;

    /**
     * Data behind the spinners. Each is cleared and refilled by its call*List method and rendered
     * by its set*Spinner method, which puts the placeholder first.
     */
    ArrayList<EmpLessonClassListResponse.ClassList> lessonplanClassList = new ArrayList<>();
    ArrayList<EmpLessonDivisonListResponse.DivisionList> lessonplanDivisionList = new ArrayList<>();
    ArrayList<EmpLessonSubjectListResponse.SubjectList> lessonplanSubjectList = new ArrayList<>();
    ArrayList<EmpTopicListResponse.TopicList> lessonplanTopicList = new ArrayList<>();
    ArrayList<EmpLessonPlanSubTopicListResponse.SubTopicList> lessonplanSubTopicList = new ArrayList<>();
    /**
     * Sent with both the read and the save. It stays "0" unless setArguments runs before
     * onCreateView.
     */
    private String lessonPlanId = "0";
    /**
     * Current choices, where "0" means the placeholder, which the save button rejects. The
     * listeners compare against these, so a callback for the item already chosen does not reset
     * the lists below it.
     */
    private String selectedClassId = "0";
    private String selectedDivisionId = "0";
    private String selectedSubjectId = "0";
    private String selectedTopicId = "0";
    /**
     * Sub-topic name from the saved plan or the last spinner pick. It preselects the sub-topic
     * spinner and is sent on save only when the sub-topic text field is hidden.
     */
    private String selectedSubTopicName = "";
    /**
     * The completed flag as the text sent on save, kept in step with the checkbox by its listener.
     */
    private String strIsCompleted = "false";
    /**
     * The saved plan's choices, selected once their lists arrive and then cleared to "0".
     */
    private String savedClassId = "0";
    private String savedDivisionId = "0";
    private String savedSubjectId = "0";
    private String savedTopicId = "0";

    public EditLessonPlanFragment() {
        // Required empty public constructor
    }

    /**
     * Takes the row of the lesson plan list; its LessonPlanId names the plan to edit.
     */
    public void setArguments(GetEmpLessonPlanListResponse.SearchLessonPlanList lessonPlan) {
        // Must run before the view is created, because onCreateView starts the plan read with this
        // id.
        this.lessonPlanId = lessonPlan.LessonPlanId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_lesson_plan, container, false);
        ButterKnife.bind(this, view);

        setTitle("Edit Lesson Plan");
        userBean = Common_Methods.getLoginUser(mActivity);

        // One plan is one division, so neither the extra-division picker nor the create button is
        // offered; acbCreateEditedLeave saves the changes.
        rvDivisionList.setVisibility(View.GONE);
        acbCreateLeave.setVisibility(View.GONE);

        // Every list is still empty here, so each spinner holds only the placeholder. The saved
        // ids are still "0", so nothing is selected yet.
        setClassSpinner();
        setDivisionSpinner();
        setSubjectSpinner();
        setTopicSpinner();
        setSubTopicSpinner();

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

        chkCompleted.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                strIsCompleted = b ? "true" : "false";
            }
        });

        acbCreateEditedLeave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in this order and only the first failure is reported. The sub-topic
                // and the free-text fields are not checked.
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
                } else if (!isValidFromAndToDates(acetFromDate.getText().toString().trim(), acetToDate.getText().toString().trim())) {
                    methods.showSnackbar(mActivity.rl_main, "Please Select Valid From Date and To Date");
                } else {
                    updateLessonPlan();
                }
            }
        });

        // Starts the request chain. The field settings, classes and every later list are loaded
        // from callbacks that follow this read.
        callLessonPlan();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs on every hide and show, so the title is set in both cases.
        setTitle("Edit Lesson Plan");
    }

    /**
     * Reads the saved plan, fills the text fields and remembers its choices, then loads the field
     * settings and the class list.
     */
    void callLessonPlan() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().getLessonPlanList(lessonPlanId, new Callback<GetLessonPlanResponse>() {
                @Override
                public void success(GetLessonPlanResponse lessonPlanResponse, Response response) {
                    methods.isProgressHide();
                    // Only the first plan in the response is used. A null id becomes "0", which
                    // selectSaved never matches, so that level is left unselected.
                    if (lessonPlanResponse.GetLessonPlanList != null && lessonPlanResponse.GetLessonPlanList.size() > 0) {
                        GetLessonPlanResponse.GetLessonPlanList plan = lessonPlanResponse.GetLessonPlanList.get(0);
                        savedClassId = plan.ClassId == null ? "0" : plan.ClassId;
                        savedDivisionId = plan.DivisionId == null ? "0" : plan.DivisionId;
                        savedSubjectId = plan.SubjectId == null ? "0" : plan.SubjectId;
                        savedTopicId = plan.TopicId == null ? "0" : plan.TopicId;
                        selectedSubTopicName = plan.SubTopic == null ? "" : plan.SubTopic;
                        // Dates come as "dd/MM/yyyy hh:mm:ss", as in the plan list.
                        if (plan.StartDate != null)
                            acetFromDate.setText(methods.convertDateFormat3(plan.StartDate));
                        if (plan.EndDate != null)
                            acetToDate.setText(methods.convertDateFormat3(plan.EndDate));
                        acedtPeriodNo.setText(plan.NoOfPeriodRequired);
                        acedtSubTopic.setText(plan.SubTopic);
                        acedtObjective.setText(plan.Objective);
                        acedtLearningExp.setText(plan.LearningExperience);
                        acedtSummary.setText(plan.Summary);
                        acedtEssentialMat.setText(plan.EssentialMaterial);
                        acedtToolsTechniques.setText(plan.ToolsAndTechniques);
                        acedtIndicativeHome.setText(plan.IndicativeHomework);
                        acedtAssQue.setText(plan.AssessmentQuestion);
                        acedtTeachExa.setText(plan.TeacherExample);
                        acedtGuidedPract.setText(plan.GuidedPractice);
                        acedtIndePract.setText(plan.IndependentPractice);
                        // setChecked calls the checkbox listener when the state changes, so
                        // strIsCompleted takes the saved value, for example "true" for a completed
                        // plan.
                        chkCompleted.setChecked(plan.IsCompleted != null && plan.IsCompleted.equalsIgnoreCase("true"));
                    } else {
                        // With no plan found, the chain still goes on to field settings and
                        // classes, but the saved ids stay "0" and nothing is preselected.
                        methods.showSnackbar(mActivity.rl_main, lessonPlanResponse.Message);
                    }
                    // Runs only after the saved ids are set, so they are in place before any list
                    // arrives that could select them.
                    callDisplayFieldList();
                }

                @Override
                public void failure(RetrofitError error) {
                    // A failed read stops the chain: no field settings or classes are loaded, and
                    // the spinners keep only the placeholder.
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Shows or hides the optional fields by the organisation's field settings (ids 201 to 212, as
     * on the add screen), then loads the classes.
     */
    void callDisplayFieldList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().getDisplayFieldList(userBean.getOrgId(), new Callback<EmpLessonDisplayFieldResponse>() {
                @Override
                public void success(EmpLessonDisplayFieldResponse displayFieldResponse, Response response) {
                    methods.isProgressHide();
                    // Fields with no entry in the settings keep the visibility given in the
                    // layout; a null list changes nothing.
                    if (displayFieldResponse.DisplayFieldList != null) {
                        for (int i = 0; i < displayFieldResponse.DisplayFieldList.size(); i++) {
                            String fieldId = displayFieldResponse.DisplayFieldList.get(i).DisplayFieldId;
                            // Any value other than "true" (case ignored) hides both the input and
                            // its label.
                            int visibility = displayFieldResponse.DisplayFieldList.get(i).Selected.equalsIgnoreCase("true") ? View.VISIBLE : View.GONE;
                            // Each id toggles one input with its label; ids outside 201 to 212 are
                            // ignored.
                            if (fieldId.equalsIgnoreCase("201")) {
                                acedtObjective.setVisibility(visibility);
                                objective.setVisibility(visibility);
                            } else if (fieldId.equalsIgnoreCase("202")) {
                                acedtLearningExp.setVisibility(visibility);
                                learningexperience.setVisibility(visibility);
                            } else if (fieldId.equalsIgnoreCase("203")) {
                                acedtSummary.setVisibility(visibility);
                                summary.setVisibility(visibility);
                            } else if (fieldId.equalsIgnoreCase("204")) {
                                acedtEssentialMat.setVisibility(visibility);
                                essentialmaterial.setVisibility(visibility);
                            } else if (fieldId.equalsIgnoreCase("205")) {
                                acedtToolsTechniques.setVisibility(visibility);
                                toolstechniques.setVisibility(visibility);
                            } else if (fieldId.equalsIgnoreCase("206")) {
                                acedtIndicativeHome.setVisibility(visibility);
                                indicativehomework.setVisibility(visibility);
                            } else if (fieldId.equalsIgnoreCase("207")) {
                                acedtAssQue.setVisibility(visibility);
                                assessmentquestion.setVisibility(visibility);
                            } else if (fieldId.equalsIgnoreCase("208")) {
                                acedtTeachExa.setVisibility(visibility);
                                teacherexample.setVisibility(visibility);
                            } else if (fieldId.equalsIgnoreCase("209")) {
                                acedtGuidedPract.setVisibility(visibility);
                                guidepractice.setVisibility(visibility);
                            } else if (fieldId.equalsIgnoreCase("210")) {
                                acedtIndePract.setVisibility(visibility);
                                independentpractice.setVisibility(visibility);
                            } else if (fieldId.equalsIgnoreCase("211")) {
                                acsSubTopic.setVisibility(visibility);
                                subtopicselect.setVisibility(visibility);
                            } else if (fieldId.equalsIgnoreCase("212")) {
                                acedtSubTopic.setVisibility(visibility);
                                subtopic.setVisibility(visibility);
                            }
                        }
                    }
                    // Reached even when the settings list is null; a failed settings request does
                    // not reach it.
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
     * Shared by every spinner, so all use the same row and drop-down layouts.
     */
    ArrayAdapter<String> getAdapter(ArrayList<String> names) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, R.layout.add_lesson_plan_row_item, names);
        adapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        return adapter;
    }

    /**
     * Selects the entry with the saved id; returns false when the list does not hold it.
     */
    boolean selectSaved(AppCompatSpinner spinner, ArrayList<String> ids, String savedId) {
        // Index 0 is the placeholder and -1 means absent, so only a real entry counts. Example:
        // ids ["0","12","15"] with savedId "15" gives 2, which is selected; savedId "0" gives 0
        // and returns false.
        int index = ids.indexOf(savedId);
        if (index > 0) {
            spinner.setSelection(index);
            return true;
        }
        return false;
    }

    void setClassSpinner() {
        // names and ids are parallel lists, both starting with the placeholder, so a spinner
        // position indexes both. The listener keeps this build's ids, matching the adapter set
        // with it.
        ArrayList<String> names = new ArrayList<>();
        final ArrayList<String> ids = new ArrayList<>();
        names.add("--Select--");
        ids.add("0");
        for (int i = 0; i < lessonplanClassList.size(); i++) {
            names.add(lessonplanClassList.get(i).ClassTitle);
            ids.add(lessonplanClassList.get(i).ClassId);
        }
        acsClass.setAdapter(getAdapter(names));
        acsClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // A callback for the id already chosen changes nothing, so a repeated selection
                // does not wipe the lists below.
                if (!ids.get(i).equalsIgnoreCase(selectedClassId)) {
                    selectedClassId = ids.get(i);
                    // A new class makes divisions, topics and sub-topics stale, so they are
                    // emptied and their spinners reduced to the placeholder. The subject is kept
                    // because subjects are fetched without a class.
                    lessonplanDivisionList.clear();
                    selectedDivisionId = "0";
                    setDivisionSpinner();
                    lessonplanTopicList.clear();
                    selectedTopicId = "0";
                    setTopicSpinner();
                    lessonplanSubTopicList.clear();
                    setSubTopicSpinner();
                    // The placeholder class fetches nothing, leaving the dependent spinners with
                    // only the placeholder.
                    if (!selectedClassId.equalsIgnoreCase("0"))
                        calldivisionList();
                    // Topics need both class and subject, so they are refetched here only when a
                    // subject is already chosen, as when the class is changed after a subject was
                    // picked.
                    if (!selectedClassId.equalsIgnoreCase("0") && !selectedSubjectId.equalsIgnoreCase("0"))
                        callTopicList();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Once the class list loads, the saved class is selected a single time. Its listener then
        // fetches the divisions, and clearing savedClassId stops later rebuilds from forcing it
        // again.
        if (selectSaved(acsClass, ids, savedClassId))
            savedClassId = "0";
    }

    void setDivisionSpinner() {
        ArrayList<String> names = new ArrayList<>();
        final ArrayList<String> ids = new ArrayList<>();
        names.add("--Select--");
        ids.add("0");
        for (int i = 0; i < lessonplanDivisionList.size(); i++) {
            names.add(lessonplanDivisionList.get(i).DivisionTitle);
            ids.add(lessonplanDivisionList.get(i).DivisionId);
        }
        acsDivision.setAdapter(getAdapter(names));
        acsDivision.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (!ids.get(i).equalsIgnoreCase(selectedDivisionId)) {
                    selectedDivisionId = ids.get(i);
                    // Subjects do not depend on the division; they load once one is chosen.
                    if (!selectedDivisionId.equalsIgnoreCase("0") && lessonplanSubjectList.isEmpty())
                        callSubjectList();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Picks the saved division once the divisions for the saved class arrive; its listener
        // then starts the subject request, because the subject list is still empty.
        if (selectSaved(acsDivision, ids, savedDivisionId))
            savedDivisionId = "0";
    }

    void setSubjectSpinner() {
        ArrayList<String> names = new ArrayList<>();
        final ArrayList<String> ids = new ArrayList<>();
        names.add("--Select--");
        ids.add("0");
        for (int i = 0; i < lessonplanSubjectList.size(); i++) {
            names.add(lessonplanSubjectList.get(i).SubjectName);
            ids.add(lessonplanSubjectList.get(i).SubjectId);
        }
        acsSubject.setAdapter(getAdapter(names));
        acsSubject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (!ids.get(i).equalsIgnoreCase(selectedSubjectId)) {
                    selectedSubjectId = ids.get(i);
                    // A new subject empties the topic list and resets the topic choice, then
                    // topics are fetched for the current class and this subject.
                    lessonplanTopicList.clear();
                    selectedTopicId = "0";
                    setTopicSpinner();
                    if (!selectedSubjectId.equalsIgnoreCase("0"))
                        callTopicList();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // The saved subject is selected once subjects arrive. Its listener then fetches topics for
        // the saved class and subject.
        if (selectSaved(acsSubject, ids, savedSubjectId))
            savedSubjectId = "0";
    }

    void setTopicSpinner() {
        ArrayList<String> names = new ArrayList<>();
        final ArrayList<String> ids = new ArrayList<>();
        names.add("--Select--");
        ids.add("0");
        for (int i = 0; i < lessonplanTopicList.size(); i++) {
            names.add(lessonplanTopicList.get(i).TopicTitle);
            ids.add(lessonplanTopicList.get(i).TopicId);
        }
        acsTopic.setAdapter(getAdapter(names));
        acsTopic.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (!ids.get(i).equalsIgnoreCase(selectedTopicId)) {
                    selectedTopicId = ids.get(i);
                    // A new topic empties the sub-topic spinner; only a real topic requests new
                    // sub-topics.
                    lessonplanSubTopicList.clear();
                    setSubTopicSpinner();
                    if (!selectedTopicId.equalsIgnoreCase("0"))
                        callSubTopicList();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // The saved topic is selected once its list arrives, and its listener then fetches the
        // sub-topics.
        if (selectSaved(acsTopic, ids, savedTopicId))
            savedTopicId = "0";
    }

    /**
     * The saved sub-topic is kept as text; choosing another entry replaces it.
     */
    void setSubTopicSpinner() {
        // Unlike the other spinners there is no id list: the choice is kept and matched by title.
        final ArrayList<String> names = new ArrayList<>();
        names.add("--Select--");
        for (int i = 0; i < lessonplanSubTopicList.size(); i++) {
            names.add(lessonplanSubTopicList.get(i).SubTopicTitle);
        }
        acsSubTopic.setAdapter(getAdapter(names));
        acsSubTopic.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 leaves the name and the text field as they are. A real pick sets the
                // name and also overwrites the sub-topic text field.
                if (i > 0) {
                    selectedSubTopicName = names.get(i);
                    acedtSubTopic.setText(selectedSubTopicName);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Each rebuild reselects the saved or last chosen sub-topic by exact title. A title
        // missing from the new list leaves the placeholder while selectedSubTopicName keeps its
        // value.
        int index = names.indexOf(selectedSubTopicName);
        if (index > 0)
            acsSubTopic.setSelection(index);
    }

    void callClassList() {
        // Each call*List method works the same way. Offline shows a message; otherwise the
        // response replaces the list, and a null list leaves it empty. The spinner is then
        // rebuilt, and a failure keeps the old spinner.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // Classes are listed for the user's source id and organisation only.
            WebApiClient.getInstance(mActivity).getWebApi_gson().getClassListForLessonPlan(userBean.getUserSourceId(),
                    userBean.getOrgId(), new Callback<EmpLessonClassListResponse>() {
                        @Override
                        public void success(EmpLessonClassListResponse list, Response response) {
                            methods.isProgressHide();
                            lessonplanClassList.clear();
                            if (list.ClassList != null)
                                lessonplanClassList.addAll(list.ClassList);
                            setClassSpinner();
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

    void calldivisionList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // Divisions are requested for the class selected when the request starts.
            WebApiClient.getInstance(mActivity).getWebApi_gson().getDivisionListForLessonPlan(userBean.getUserSourceId(),
                    userBean.getOrgId(), selectedClassId, new Callback<EmpLessonDivisonListResponse>() {
                        @Override
                        public void success(EmpLessonDivisonListResponse list, Response response) {
                            methods.isProgressHide();
                            lessonplanDivisionList.clear();
                            if (list.DivisionList != null)
                                lessonplanDivisionList.addAll(list.DivisionList);
                            setDivisionSpinner();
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

    void callSubjectList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // Subjects take no class or division, which is why the division listener requests them
            // only while the list is empty.
            WebApiClient.getInstance(mActivity).getWebApi_gson().getSubjectListForLessonPlan(userBean.getUserSourceId(),
                    userBean.getOrgId(), new Callback<EmpLessonSubjectListResponse>() {
                        @Override
                        public void success(EmpLessonSubjectListResponse list, Response response) {
                            methods.isProgressHide();
                            lessonplanSubjectList.clear();
                            if (list.SubjectList != null)
                                lessonplanSubjectList.addAll(list.SubjectList);
                            setSubjectSpinner();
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

    void callTopicList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // Topics are keyed by the selected class and subject, both read when the request
            // starts.
            WebApiClient.getInstance(mActivity).getWebApi_gson().getTopicListForLessonPlan(selectedClassId, userBean.getOrgId(),
                    selectedSubjectId, new Callback<EmpTopicListResponse>() {
                        @Override
                        public void success(EmpTopicListResponse list, Response response) {
                            methods.isProgressHide();
                            lessonplanTopicList.clear();
                            if (list.TopicList != null)
                                lessonplanTopicList.addAll(list.TopicList);
                            setTopicSpinner();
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

    void callSubTopicList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // Sub-topics are keyed by class, subject and topic, so all three must be current when
            // a topic is picked.
            WebApiClient.getInstance(mActivity).getWebApi_gson().getSubTopicListForLessonPlan(selectedClassId, userBean.getOrgId(),
                    selectedSubjectId, selectedTopicId, new Callback<EmpLessonPlanSubTopicListResponse>() {
                        @Override
                        public void success(EmpLessonPlanSubTopicListResponse list, Response response) {
                            methods.isProgressHide();
                            lessonplanSubTopicList.clear();
                            if (list.SubTopicList != null)
                                lessonplanSubTopicList.addAll(list.SubTopicList);
                            setSubTopicSpinner();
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
     * Posts the form with this plan's LessonPlanId; status "1" or "11" closes the screen.
     */
    void updateLessonPlan() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // When the sub-topic text field is shown, its trimmed text is sent. Otherwise the name
            // picked in the spinner, or kept from the saved plan, is sent.
            String subTopic = acedtSubTopic.getVisibility() == View.VISIBLE
                    ? acedtSubTopic.getText().toString().trim() : selectedSubTopicName;
            // Arguments follow the order of the addLessonPlan signature. Both dates are converted
            // by methods.convertDateFormat from the text in the date fields.
            WebApiClient.getInstance(mActivity).getWebApi_gson().addLessonPlan(acedtAssQue.getText().toString().trim(),
                    userBean.getBatchId(), userBean.getUserId(), selectedDivisionId, userBean.getUserSourceId(),
                    methods.convertDateFormat(acetToDate.getText().toString().trim()), acedtEssentialMat.getText().toString().trim(),
                    acedtGuidedPract.getText().toString().trim(), acedtIndePract.getText().toString().trim(), acedtIndicativeHome.getText().toString().trim(),
                    strIsCompleted, acedtLearningExp.getText().toString().trim(), lessonPlanId, acedtPeriodNo.getText().toString().trim(),
                    acedtObjective.getText().toString().trim(), userBean.getOrgId(), methods.convertDateFormat(acetFromDate.getText().toString().trim()),
                    subTopic, acedtSummary.getText().toString().trim(), acedtTeachExa.getText().toString().trim(),
                    acedtToolsTechniques.getText().toString().trim(), selectedTopicId, new Callback<AddLessonPlanResponse>() {
                        @Override
                        public void success(AddLessonPlanResponse addLessonPlanResponse, Response response) {
                            methods.isProgressHide();
                            // Any status other than "1" or "11" keeps the form open and shows the
                            // server's message.
                            if (addLessonPlanResponse.StatusCode.equalsIgnoreCase("1") || addLessonPlanResponse.StatusCode.equalsIgnoreCase("11")) {
                                new AlertDialog.Builder(mActivity).setMessage(addLessonPlanResponse.Message)
                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int which) {
                                                dialogInterface.dismiss();
                                                // The activity log entry is written only when the
                                                // dialog is confirmed, just before this screen is
                                                // popped off the back stack.
                                                setActivityLog("Update", Constants.DASHBOARD_ADD_LESSON_PLAN);
                                                mActivity.getSupportFragmentManager().popBackStack();
                                            }
                                        }).show();
                            } else {
                                methods.showSnackbar(mActivity.rl_main, addLessonPlanResponse.Message);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // The form keeps its contents, so the save button can be pressed
                            // again.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }
}
