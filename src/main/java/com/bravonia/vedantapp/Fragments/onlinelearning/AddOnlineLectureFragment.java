/*
 * Collects the first step of a lecture form (learning type, organisation, class, batch, subject,
 * topic, teachers, times, title and meeting details) and passes the chosen ids to the second step.
 * onCreateView wires the views and calls loadData. loadData fills batches from the local database
 * and requests the drop-down lists and the meeting accounts. The drop-down response feeds
 * fillMainSpinners, and class and subject choices then trigger further requests for subjects and
 * topics. Spinner listeners write into the selected*Id fields, which isValidData checks and
 * passLecture forwards.
 */
package com.bravonia.vedantapp.Fragments.onlinelearning;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.BravoniaApplication;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Batch_List_Response;
import com.bravonia.vedantapp.response.Batch_List_Response_Table;
import com.bravonia.vedantapp.response.LectureFilterResponse;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.MeetingAccountResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * First step of creating a lecture: where, what and when. Each spinner is backed by a name list
 * and a parallel id list whose index 0 is the "--Select--" entry with id "0"; validation treats
 * "0" as nothing chosen. Next hands the collected values to AddOnlineLectureSecondaryFragment,
 * which saves the lecture.
 */
public class AddOnlineLectureFragment extends BaseFragment {

    @BindView(R.id.acsLearningType)
    AppCompatSpinner acsLearningType;
    @BindView(R.id.acsClass)
    AppCompatSpinner acsClass;
    @BindView(R.id.acsOrganisation)
    AppCompatSpinner acsOrganisation;
    @BindView(R.id.acsBatch)
    AppCompatSpinner acsBatch;
    @BindView(R.id.acsSubject)
    AppCompatSpinner acsSubject;
    @BindView(R.id.acsTopic)
    AppCompatSpinner acsTopic;
    @BindView(R.id.acsTeacher)
    AppCompatSpinner acsTeacher;
    @BindView(R.id.acsCoTeacher1)
    AppCompatSpinner acsCoTeacher1;
    @BindView(R.id.acsCoTeacher2)
    AppCompatSpinner acsCoTeacher2;
    @BindView(R.id.acsMeetingAccount)
    AppCompatSpinner acsMeetingAccount;
    @BindView(R.id.acetStartDate)
    AppCompatEditText acetStartDate;
    @BindView(R.id.acetStartTime)
    AppCompatEditText acetStartTime;
    @BindView(R.id.acetEndDate)
    AppCompatEditText acetEndDate;
    @BindView(R.id.acetEndTime)
    AppCompatEditText acetEndTime;
    @BindView(R.id.acetTitle)
    AppCompatEditText acetTitle;
    @BindView(R.id.acetDescription)
    AppCompatEditText acetDescription;
    @BindView(R.id.acetLecturePath)
    AppCompatEditText acetLecturePath;
    @BindView(R.id.acetMeetingId)
    AppCompatEditText acetMeetingId;
    @BindView(R.id.acetMeetingPassword)
    AppCompatEditText acetMeetingPassword;
    @BindView(R.id.chckMeetingCreated)
    AppCompatCheckBox chckMeetingCreated;
    @BindView(R.id.viewMeetingPassword)
    AppCompatTextView viewMeetingPassword;
    @BindView(R.id.llMeetingCreated)
    LinearLayout llMeetingCreated;
    @BindView(R.id.llMeeting)
    LinearLayout llMeeting;
    @BindView(R.id.acbNext)
    AppCompatButton acbNext;

    /**
     * Logged-in user, read in onCreateView; the batch query and every request use its ids, so
     * nothing here may run before onCreateView.
     */
    Login_Response_Table userBean;
    /**
     * Sent to the filter endpoint, and when false the teacher spinner preselects the user's own
     * entry.
     */
    boolean isAdmin = false;
    /**
     * "0" for a new lecture; the edit screen sets the lecture's own id.
     */
    String onlineLearningId = "0";

    /**
     * Cached batch rows for this user; only used to build batchList and batchIdList.
     */
    List<Batch_List_Response> batchResponseList = new ArrayList<>();
    /**
     * Every class from the last drop-down load; fillClassSpinner filters it by organisation each
     * time, so it must keep the full set.
     */
    ArrayList<LectureFilterResponse.ClassList> classResponseList = new ArrayList<>();
    /**
     * Each name list and the id list beside it grow together, so spinner position i maps to
     * idList.get(i); resetList keeps them the same length.
     */
    ArrayList<String> learningTypeList = new ArrayList<>();
    ArrayList<String> learningTypeIdList = new ArrayList<>();
    ArrayList<String> organisationList = new ArrayList<>();
    ArrayList<String> organisationIdList = new ArrayList<>();
    ArrayList<String> batchList = new ArrayList<>();
    ArrayList<String> batchIdList = new ArrayList<>();
    ArrayList<String> classList = new ArrayList<>();
    ArrayList<String> classIdList = new ArrayList<>();
    ArrayList<String> subjectList = new ArrayList<>();
    ArrayList<String> subjectIdList = new ArrayList<>();
    ArrayList<String> topicList = new ArrayList<>();
    ArrayList<String> topicIdList = new ArrayList<>();
    ArrayList<String> teacherList = new ArrayList<>();
    ArrayList<String> teacherIdList = new ArrayList<>();
    ArrayList<String> meetingAccountList = new ArrayList<>();
    ArrayList<String> meetingAccountIdList = new ArrayList<>();

    /**
     * Spinner listeners overwrite these; "0" means nothing chosen and is what the matching
     * "--Select--" entry holds.
     */
    String selectedLearningTypeId = "0";
    String selectedOrganisationId = "0";
    String selectedBatchId = "0";
    String selectedClassId = "0";
    /**
     * Has no spinner; it is taken from the chosen class, and is "0" while the "--Select--" class
     * is chosen.
     */
    String selectedDepartmentId = "0";
    String selectedSubjectId = "0";
    String selectedTopicId = "0";
    String selectedTeacherId = "0";
    String selectedCoTeacherId1 = "0";
    String selectedCoTeacherId2 = "0";
    String selectedMeetingAccountId = "0";
    /**
     * True only when the chosen learning type's name equals "Online", ignoring case; it gates the
     * meeting section, its validation and the meeting values passed on.
     */
    boolean isOnline = false;
    /**
     * Saved choices still to be selected once their cascading list has loaded ("0" when none).
     */
    String pendingClassId = "0";
    String pendingSubjectId = "0";
    String pendingTopicId = "0";

    /**
     * Form text "dd/MM/yyyy" plus "hh:mm a" from the pickers, sent as "yyyy-MM-dd HH:mm:ss".
     */
    SimpleDateFormat formDateTimeFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm a");
    /**
     * Fields are zero-padded and ordered from year to second, so comparing two formatted strings
     * gives the same order as comparing the times; isValidData depends on this.
     */
    SimpleDateFormat serverDateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public AddOnlineLectureFragment() {
    }

    /**
     * Admins (task 30792) create for any organisation; teachers (30788) for their own.
     */
    public void setArguments(boolean isAdmin) {
        this.isAdmin = isAdmin;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_lecture, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle(getTitle(), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        userBean = Common_Methods.getLoginUser(mActivity);

        // The meeting part belongs to online lectures only; it shows once "Online" is chosen.
        llMeeting.setVisibility(View.GONE);
        // Hidden until the meeting checkbox is ticked, so its fields start out hidden even when
        // the meeting section is shown.
        llMeetingCreated.setVisibility(View.GONE);

        acetStartDate.setOnClickListener(v -> openDatePicker(acetStartDate));
        acetEndDate.setOnClickListener(v -> openDatePicker(acetEndDate));
        acetStartTime.setOnClickListener(v -> openTimePicker(acetStartTime));
        acetEndTime.setOnClickListener(v -> openTimePicker(acetEndTime));

        // Unticking hides the meeting id and password but keeps their text; passLecture sends
        // empty strings for them whenever the box is not ticked.
        chckMeetingCreated.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                llMeetingCreated.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });

        viewMeetingPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current transformation decides the direction, and the label always names
                // what the next tap will do.
                if (acetMeetingPassword.getTransformationMethod() instanceof PasswordTransformationMethod) {
                    acetMeetingPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    viewMeetingPassword.setText("Hide");
                } else {
                    acetMeetingPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    viewMeetingPassword.setText("Show");
                }
            }
        });

        acbNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isValidData shows the message for the first failing field itself, so Next does
                // nothing more on failure.
                if (isValidData()) {
                    openSecondaryScreen();
                }
            }
        });

        // Subject and topic start with only the "--Select--" entry, because their contents depend
        // on a class and subject that are not chosen yet.
        resetList(subjectList, subjectIdList);
        resetList(topicList, topicIdList);
        setSpinner(acsSubject, subjectList);
        setSpinner(acsTopic, topicList);
        loadData();
        return view;
    }

    /**
     * The edit screen first loads the saved lecture and then calls this.
     */
    void loadData() {
        fillBatchList();
        getDropDownData();
        getMeetingAccountList();
    }

    String getTitle() {
        return "Add Lecture";
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Restores the title and title bar whenever the fragment becomes visible again.
        if (!hidden) {
            mActivity.setTitle(getTitle(), 2);
            mActivity.hideTitleBar(false);
        }
    }

    /**
     * Index 0 of every list becomes "--Select--" with id "0", so a spinner always has at least one
     * item and position 0 always means nothing chosen.
     */
    void resetList(ArrayList<String> names, ArrayList<String> ids) {
        names.clear();
        ids.clear();
        names.add("--Select--");
        ids.add("0");
    }

    /**
     * Each call builds a new adapter over the given list, which is why each loader calls this
     * again after refilling its lists.
     */
    void setSpinner(AppCompatSpinner spinner, ArrayList<String> names) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, names);
        adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        spinner.setAdapter(adapter);
    }

    /**
     * Selects the entry whose id equals the given id; an unknown id leaves the spinner as it is.
     */
    void selectById(AppCompatSpinner spinner, ArrayList<String> ids, String id) {
        if (id == null)
            return;
        int index = ids.indexOf(id);
        // indexOf gives -1 for an unknown id; the count check also keeps the index within the
        // items the spinner actually holds.
        if (index >= 0 && index < spinner.getCount())
            spinner.setSelection(index);
    }

    /**
     * Batches come from the local cache the log-in filled, with the current batch preselected.
     */
    void fillBatchList() {
        // Only batches cached for this user id are listed.
        batchResponseList = new Select().from(Batch_List_Response.class)
                .where(Batch_List_Response_Table.userId.eq(userBean.getUserId())).queryList();
        resetList(batchList, batchIdList);
        for (int i = 0; i < batchResponseList.size(); i++) {
            batchList.add(batchResponseList.get(i).getTitle());
            batchIdList.add(batchResponseList.get(i).getId());
        }
        setSpinner(acsBatch, batchList);
        acsBatch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedBatchId = batchIdList.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // With no batch chosen yet, the user's own batch is preferred; for example, if that id
        // sits at index 3 of batchIdList, the spinner moves to 3, and if it is absent the spinner
        // stays on "--Select--".
        selectById(acsBatch, batchIdList, selectedBatchId.equalsIgnoreCase("0") ? userBean.getBatchId() : selectedBatchId);
        // The selection listener runs later, on layout, so the id is read back from the position
        // now; Math.max turns an invalid position of -1 into the "--Select--" entry.
        selectedBatchId = batchIdList.get(Math.max(acsBatch.getSelectedItemPosition(), 0));
    }

    /**
     * Loads learning types, classes (with their organisation and department) and teachers in one
     * request, as the list screens' filters do, with IsCreate set so the lists are the ones this
     * user may create for.
     */
    void getDropDownData() {
        try {
            // Offline, only a message is shown and the main spinners keep their previous adapters.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // The same endpoint serves the subject and topic loads; this call leaves both the
                // subject and class arguments at "0".
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getonlinelearninglecturelistfilters(
                        userBean.getOrgId(), userBean.getOrgGroupId(), userBean.getOrgGroupBatchId(),
                        userBean.getUserSourceId(), "95", userBean.getUserId(), "0",
                        "YOUR_API_KEY", "0", "0", isAdmin, true, new Callback<LectureFilterResponse>() {
                            @Override
                            public void success(LectureFilterResponse filterResponse, Response response) {
                                methods.isProgressHide();
                                // The lists are reset before the status check, so a status other
                                // than 1 still leaves spinners that hold only "--Select--".
                                resetList(learningTypeList, learningTypeIdList);
                                resetList(organisationList, organisationIdList);
                                resetList(teacherList, teacherIdList);
                                classResponseList.clear();
                                if (filterResponse.StatusCode == 1) {
                                    if (filterResponse.learningTypeLists != null) {
                                        for (int i = 0; i < filterResponse.learningTypeLists.size(); i++) {
                                            learningTypeList.add(filterResponse.learningTypeLists.get(i).LearningTypeListName);
                                            learningTypeIdList.add(filterResponse.learningTypeLists.get(i).LearningTypeListId);
                                        }
                                    }
                                    if (filterResponse.classLists != null) {
                                        classResponseList.addAll(filterResponse.classLists);
                                        // The organisations are those of the classes offered, each once.
                                        for (int i = 0; i < classResponseList.size(); i++) {
                                            // Keeps the first occurrence of each organisation;
                                            // classes with OrgIds A, A, B give "--Select--", A, B.
                                            if (!organisationIdList.contains(classResponseList.get(i).OrgId)) {
                                                organisationIdList.add(classResponseList.get(i).OrgId);
                                                organisationList.add(classResponseList.get(i).OrgName);
                                            }
                                        }
                                    }
                                    if (filterResponse.teacherLists != null) {
                                        for (int i = 0; i < filterResponse.teacherLists.size(); i++) {
                                            teacherList.add(filterResponse.teacherLists.get(i).EmployeeName);
                                            teacherIdList.add(filterResponse.teacherLists.get(i).EmployeeId);
                                        }
                                    }
                                }
                                // Runs whatever the status was, so the spinners always match the
                                // freshly reset lists.
                                fillMainSpinners();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // On failure the spinners are not rebuilt and the activity handles
                                // the error.
                                methods.isProgressHide();
                                mActivity.errorType(error);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Any exception while building the request also hides the progress indicator, so it
            // cannot be left showing.
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Installs the loaded lists and their listeners. A teacher's own entry is preselected in the
     * teacher spinner, and a single organisation is preselected.
     */
    void fillMainSpinners() {
        setSpinner(acsLearningType, learningTypeList);
        acsLearningType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedLearningTypeId = learningTypeIdList.get(i);
                // The match is on the display name, not on the id.
                isOnline = learningTypeList.get(i).equalsIgnoreCase("Online");
                llMeeting.setVisibility(isOnline ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        setSpinner(acsOrganisation, organisationList);
        acsOrganisation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Changing organisation rebuilds the class list; fillClassSpinner reselects the
                // current class if it is still listed.
                selectedOrganisationId = organisationIdList.get(i);
                fillClassSpinner();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // A size of 2 means "--Select--" plus exactly one organisation, which is then chosen; its
        // listener later sets selectedOrganisationId and refills the classes.
        if (organisationIdList.size() == 2)
            acsOrganisation.setSelection(1);

        setSpinner(acsTeacher, teacherList);
        acsTeacher.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedTeacherId = teacherIdList.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // The user's source id is looked up among the teacher ids; if it is not there,
        // "--Select--" stays chosen.
        if (!isAdmin)
            selectById(acsTeacher, teacherIdList, userBean.getUserSourceId());

        // Both co-teacher spinners and the teacher spinner share teacherList, each with its own
        // adapter.
        setSpinner(acsCoTeacher1, teacherList);
        acsCoTeacher1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedCoTeacherId1 = teacherIdList.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        setSpinner(acsCoTeacher2, teacherList);
        acsCoTeacher2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedCoTeacherId2 = teacherIdList.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Fills classes with the organisation known now; a selection made just above reaches its
        // listener later and refills them again.
        fillClassSpinner();
        // Called last, so the hook finds every main spinner installed.
        onDropDownDataLoaded();
    }

    /**
     * Hook for the edit screen, which preselects the saved lecture once the lists are in.
     */
    void onDropDownDataLoaded() {
    }

    /**
     * Lists the classes of the chosen organisation (all classes while none is chosen). Choosing a
     * class records its organisation and department, which the scope screen needs, and loads its
     * subjects.
     */
    void fillClassSpinner() {
        // Runs parallel to classList, so a spinner position maps straight to its class object.
        final ArrayList<LectureFilterResponse.ClassList> shownClasses = new ArrayList<>();
        resetList(classList, classIdList);
        // The null matches the "--Select--" entry at index 0.
        shownClasses.add(null);
        for (int i = 0; i < classResponseList.size(); i++) {
            // While the organisation is "0", every class is listed.
            if (selectedOrganisationId.equalsIgnoreCase("0") || selectedOrganisationId.equalsIgnoreCase(classResponseList.get(i).OrgId)) {
                shownClasses.add(classResponseList.get(i));
                classList.add(classResponseList.get(i).ClassName);
                classIdList.add(classResponseList.get(i).ClassId);
            }
        }
        setSpinner(acsClass, classList);
        acsClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String classId = classIdList.get(i);
                // A saved class counts as restored once it is selected, so later rebuilds fall
                // back to selectedClassId.
                if (classId.equalsIgnoreCase(pendingClassId))
                    pendingClassId = "0";
                if (shownClasses.get(i) != null) {
                    selectedDepartmentId = shownClasses.get(i).DepartmentId;
                    // If the organisation spinner still shows "--Select--", the class supplies the
                    // organisation, so passLecture never sends "0" with a real class.
                    if (organisationIdList.get(Math.max(acsOrganisation.getSelectedItemPosition(), 0)).equalsIgnoreCase("0"))
                        selectedOrganisationId = shownClasses.get(i).OrgId;
                } else {
                    selectedDepartmentId = "0";
                }
                // The spinner reports a selection again whenever the class list is rebuilt; this
                // check stops an unchanged class from clearing and reloading its subjects.
                if (!classId.equalsIgnoreCase(selectedClassId)) {
                    selectedClassId = classId;
                    getSubjectData();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // A pending saved class wins over the current one; otherwise the current class is kept if
        // the new list still contains it.
        selectById(acsClass, classIdList, pendingClassId.equalsIgnoreCase("0") ? selectedClassId : pendingClassId);
    }

    /**
     * Subjects of the chosen class, from the same filter endpoint with the class id set.
     */
    void getSubjectData() {
        // Clears the old subjects and topics and their ids before the request, so a stale subject
        // can never pass validation.
        resetList(subjectList, subjectIdList);
        resetList(topicList, topicIdList);
        selectedSubjectId = "0";
        selectedTopicId = "0";
        setSpinner(acsTopic, topicList);
        // With no class there is nothing to request; only the "--Select--" subject is shown.
        if (selectedClassId.equalsIgnoreCase("0")) {
            setSpinner(acsSubject, subjectList);
            return;
        }
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getonlinelearninglecturelistfilters(
                        userBean.getOrgId(), userBean.getOrgGroupId(), userBean.getOrgGroupBatchId(),
                        userBean.getUserSourceId(), "95", userBean.getUserId(), "0",
                        "YOUR_API_KEY", "0", selectedClassId, isAdmin, true, new Callback<LectureFilterResponse>() {
                            @Override
                            public void success(LectureFilterResponse filterResponse, Response response) {
                                methods.isProgressHide();
                                // With a status other than 1, or no list, only "--Select--" is
                                // installed.
                                if (filterResponse.StatusCode == 1 && filterResponse.subjectLists != null) {
                                    for (int i = 0; i < filterResponse.subjectLists.size(); i++) {
                                        subjectList.add(filterResponse.subjectLists.get(i).SubjectName);
                                        subjectIdList.add(filterResponse.subjectLists.get(i).SubjectId);
                                    }
                                }
                                setSpinner(acsSubject, subjectList);
                                acsSubject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                        // As with classes, re-reporting the same subject does not
                                        // reload the topics.
                                        if (!subjectIdList.get(i).equalsIgnoreCase(selectedSubjectId)) {
                                            selectedSubjectId = subjectIdList.get(i);
                                            getTopicData();
                                        }
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> adapterView) {
                                    }
                                });
                                // The pending subject is used once and then cleared; with "0" it
                                // selects index 0, the "--Select--" entry.
                                selectById(acsSubject, subjectIdList, pendingSubjectId);
                                pendingSubjectId = "0";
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
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Topics of the chosen class and subject.
     */
    void getTopicData() {
        // Topics always start again from "--Select--" when the subject changes.
        resetList(topicList, topicIdList);
        selectedTopicId = "0";
        if (selectedSubjectId.equalsIgnoreCase("0")) {
            setSpinner(acsTopic, topicList);
            return;
        }
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // Same request as getSubjectData with selectedSubjectId added, so topics are
                // limited to both class and subject.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getonlinelearninglecturelistfilters(
                        userBean.getOrgId(), userBean.getOrgGroupId(), userBean.getOrgGroupBatchId(),
                        userBean.getUserSourceId(), "95", userBean.getUserId(), selectedSubjectId,
                        "YOUR_API_KEY", "0", selectedClassId, isAdmin, true, new Callback<LectureFilterResponse>() {
                            @Override
                            public void success(LectureFilterResponse filterResponse, Response response) {
                                methods.isProgressHide();
                                if (filterResponse.StatusCode == 1 && filterResponse.topicLists != null) {
                                    for (int i = 0; i < filterResponse.topicLists.size(); i++) {
                                        topicList.add(filterResponse.topicLists.get(i).Topic);
                                        topicIdList.add(filterResponse.topicLists.get(i).TopicId);
                                    }
                                }
                                setSpinner(acsTopic, topicList);
                                acsTopic.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                        selectedTopicId = topicIdList.get(i);
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> adapterView) {
                                    }
                                });
                                // The pending topic is applied to the first topic load only and
                                // then cleared.
                                selectById(acsTopic, topicIdList, pendingTopicId);
                                pendingTopicId = "0";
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
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Meeting accounts of the configured meeting provider (OnlineLearning.MeetingProvider).
     */
    void getMeetingAccountList() {
        // The spinner holds "--Select--" while the request is running.
        resetList(meetingAccountList, meetingAccountIdList);
        setSpinner(acsMeetingAccount, meetingAccountList);
        try {
            // Unlike the other loaders, this one shows no progress indicator and no offline
            // message.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getonlinelearningmeetingaccountlist(
                        BravoniaApplication.ONLINEMEETINGPRODIVER, userBean.getOrgGroupId(), userBean.getOrgId(),
                        "YOUR_API_KEY", new Callback<MeetingAccountResponse>() {
                            @Override
                            public void success(MeetingAccountResponse accountResponse, Response response) {
                                // A status other than 1 leaves only "--Select--", which passes
                                // validation because no meeting account is required.
                                if (accountResponse.StatusCode == 1 && accountResponse.getOnlineLearningMeetingAccountLists != null) {
                                    for (int i = 0; i < accountResponse.getOnlineLearningMeetingAccountLists.size(); i++) {
                                        meetingAccountList.add(accountResponse.getOnlineLearningMeetingAccountLists.get(i).MeetingAccountName);
                                        meetingAccountIdList.add(accountResponse.getOnlineLearningMeetingAccountLists.get(i).MeetingAccountId);
                                    }
                                }
                                setSpinner(acsMeetingAccount, meetingAccountList);
                                acsMeetingAccount.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                        selectedMeetingAccountId = meetingAccountIdList.get(i);
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> adapterView) {
                                    }
                                });
                                // Reselects the current id, for example one already set before the
                                // list arrived; "0" selects "--Select--".
                                selectById(acsMeetingAccount, meetingAccountIdList, selectedMeetingAccountId);
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts the form's date and time into the server form; "" when either does not parse.
     */
    String getServerDateTime(AppCompatEditText acetDate, AppCompatEditText acetTime) {
        try {
            // Date text and time text are joined with a space and parsed as one value; a time of
            // "02:30 PM" comes out as "14:30:00".
            Date date = formDateTimeFormat.parse(acetDate.getText().toString().trim() + " " + acetTime.getText().toString().trim());
            return serverDateTimeFormat.format(date);
        } catch (Exception e) {
            // Empty fields and any text that does not match the form pattern both give "".
            return "";
        }
    }

    /**
     * Checks run in this order and only the first failure is reported; topic, co-teachers and
     * meeting account are not required, and the meeting id and password only when the lecture is
     * online and the meeting box is ticked.
     */
    boolean isValidData() {
        if (selectedLearningTypeId.equalsIgnoreCase("0")) {
            methods.showSnackbar(mActivity.rl_main, "Please Select Learning Type");
        } else if (selectedClassId.equalsIgnoreCase("0")) {
            methods.showSnackbar(mActivity.rl_main, "Please Select Class");
        } else if (selectedBatchId.equalsIgnoreCase("0")) {
            methods.showSnackbar(mActivity.rl_main, "Please Select Batch");
        } else if (selectedSubjectId.equalsIgnoreCase("0")) {
            methods.showSnackbar(mActivity.rl_main, "Please Select Subject");
        } else if (selectedTeacherId.equalsIgnoreCase("0")) {
            methods.showSnackbar(mActivity.rl_main, "Please Select Teacher");
        } else if (getServerDateTime(acetStartDate, acetStartTime).equalsIgnoreCase("")) {
            methods.showSnackbar(mActivity.rl_main, "Please Select Start Date and Time");
        } else if (getServerDateTime(acetEndDate, acetEndTime).equalsIgnoreCase("")) {
            methods.showSnackbar(mActivity.rl_main, "Please Select End Date and Time");
        } else if (getServerDateTime(acetEndDate, acetEndTime).compareTo(getServerDateTime(acetStartDate, acetStartTime)) <= 0) {
            methods.showSnackbar(mActivity.rl_main, "End Date and Time must be after Start Date and Time");
        } else if (acetTitle.getText().toString().trim().equalsIgnoreCase("")) {
            methods.showSnackbar(mActivity.rl_main, "Please Enter Title");
        } else if (isOnline && chckMeetingCreated.isChecked()
                && (acetMeetingId.getText().toString().trim().equalsIgnoreCase("")
                || acetMeetingPassword.getText().toString().trim().equalsIgnoreCase(""))) {
            methods.showSnackbar(mActivity.rl_main, "Please Enter Meeting Id and Password");
        } else {
            return true;
        }
        return false;
    }

    void openSecondaryScreen() {
        // A new second-step fragment is created on every Next, so it always receives the current
        // values.
        AddOnlineLectureSecondaryFragment secondaryFragment = new AddOnlineLectureSecondaryFragment();
        passLecture(secondaryFragment);
        mActivity.pushFragmentDontIgnoreCurrent(secondaryFragment, 3);
    }

    /**
     * Hands the first step's values to the settings step; the meeting values count only for an
     * online lecture.
     */
    void passLecture(AddOnlineLectureSecondaryFragment secondaryFragment) {
        // A ticked box counts only for an online lecture, so switching away from "Online" drops
        // the meeting id and password.
        boolean isMeetingCreated = isOnline && chckMeetingCreated.isChecked();
        // Start and end go out in server form; validation has already ensured neither is "".
        secondaryFragment.setArguments(isAdmin, onlineLearningId, selectedBatchId, selectedOrganisationId,
                selectedDepartmentId, selectedClassId, selectedLearningTypeId, isOnline, selectedSubjectId,
                selectedTopicId, selectedTeacherId, selectedCoTeacherId1, selectedCoTeacherId2,
                getServerDateTime(acetStartDate, acetStartTime), getServerDateTime(acetEndDate, acetEndTime),
                acetTitle.getText().toString().trim(), acetDescription.getText().toString().trim(),
                acetLecturePath.getText().toString().trim(), isMeetingCreated,
                isOnline ? selectedMeetingAccountId : "0",
                isMeetingCreated ? acetMeetingId.getText().toString().trim() : "",
                isMeetingCreated ? acetMeetingPassword.getText().toString().trim() : "");
    }
}
