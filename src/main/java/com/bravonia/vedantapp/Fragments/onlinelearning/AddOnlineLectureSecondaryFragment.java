/*
 * Collects the second step of creating a lecture (meeting, tracking, assignment and test options)
 * on top of the values the first step stores through setArguments. onCreateView binds the views,
 * hides every optional section, wires each checkbox to show its section, fills the test spinner
 * with a placeholder and then requests the tests. Next runs isValidData and then saveLecture,
 * which sends every first-step field and the checkbox states in one addonlinelearningv3 call. On a
 * success, onLectureSaved keeps the returned id and opens the scope step. setArguments has to run
 * before the view is created, because onCreateView reads isOnline and the request reads the ids.
 */
package com.bravonia.vedantapp.Fragments.onlinelearning;

import android.os.Bundle;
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.BravoniaApplication;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.Constants;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.AddOnlineLectureResponse;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.TestListResponse;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Second step of creating a lecture: meeting options, tracking, assignment and test. Next saves
 * the lecture through onlinelearningAddv3 and opens the scope step for the id the server returns.
 * Files and references are attached from the edit screen, once the lecture exists.
 */
public class AddOnlineLectureSecondaryFragment extends BaseFragment {

    /**
     * ButterKnife.bind in onCreateView injects these views. They stay null until then, so any
     * method that touches them, including the listeners and callbacks, assumes the view has been
     * bound.
     */
    @BindView(R.id.acetAssiRemark)
    AppCompatEditText acetAssiRemark;
    @BindView(R.id.chckDisplayMeetingIdPwd)
    AppCompatCheckBox chckDisplayMeetingIdPwd;
    @BindView(R.id.chckOnStuVideo)
    AppCompatCheckBox chckOnStuVideo;
    @BindView(R.id.chckOnStuAudio)
    AppCompatCheckBox chckOnStuAudio;
    @BindView(R.id.chckOnTeacherVideo)
    AppCompatCheckBox chckOnTeacherVideo;
    @BindView(R.id.chckOnTeacherAudio)
    AppCompatCheckBox chckOnTeacherAudio;
    @BindView(R.id.chckOnTeacherScreen)
    AppCompatCheckBox chckOnTeacherScreen;
    @BindView(R.id.chckOnStuScreen)
    AppCompatCheckBox chckOnStuScreen;
    @BindView(R.id.chckStopAutoAlert)
    AppCompatCheckBox chckStopAutoAlert;
    @BindView(R.id.checkTrackAttendance)
    AppCompatCheckBox checkTrackAttendance;
    @BindView(R.id.checkTrackAssignment)
    AppCompatCheckBox checkTrackAssignment;
    @BindView(R.id.checkResourceApp)
    AppCompatCheckBox checkResourceApp;
    @BindView(R.id.checkRefApp)
    AppCompatCheckBox checkRefApp;
    @BindView(R.id.checkAssApp)
    AppCompatCheckBox checkAssApp;
    @BindView(R.id.checkSubmitAssignment)
    AppCompatCheckBox checkSubmitAssignment;
    @BindView(R.id.checkTakeExam)
    AppCompatCheckBox checkTakeExam;
    @BindView(R.id.checkRecording)
    AppCompatCheckBox checkRecording;
    @BindView(R.id.llAssignmentRemark)
    LinearLayout llAssignmentRemark;
    @BindView(R.id.acbNext)
    AppCompatButton acbNext;
    @BindView(R.id.llExam)
    LinearLayout llExam;
    @BindView(R.id.acsTest)
    AppCompatSpinner acsTest;
    @BindView(R.id.llResource)
    LinearLayout llResource;
    @BindView(R.id.rvResourcesList)
    RecyclerView rvResourcesList;
    @BindView(R.id.cardAddResource)
    CardView cardAddResource;
    @BindView(R.id.llAssignment)
    LinearLayout llAssignment;
    @BindView(R.id.rvAssignment)
    RecyclerView rvAssignment;
    @BindView(R.id.cardAddAssignment)
    CardView cardAddAssignment;
    @BindView(R.id.llReference)
    LinearLayout llReference;
    @BindView(R.id.rvReferenceList)
    RecyclerView rvReferenceList;
    @BindView(R.id.llOnlineSetting)
    LinearLayout llOnlineSetting;
    @BindView(R.id.cardAddReference)
    CardView cardAddReference;
    @BindView(R.id.acetSubmittionDate)
    AppCompatEditText acetSubmittionDate;

    /**
     * Read in onCreateView. saveLecture takes the org group and user id from it, and also the
     * organisation when organisationId is "0".
     */
    Login_Response_Table userBean;
    boolean isAdmin = false;
    /**
     * Ids default to "0" and texts to empty, and these defaults are what gets sent if setArguments
     * is never called. onLectureSaved replaces onlineLearningId with the id the server returns.
     */
    String onlineLearningId = "0";
    String batchId = "0";
    String organisationId = "0";
    String departmentId = "0";
    String classId = "0";
    String learningTypeId = "0";
    /**
     * Gates the meeting section and every meeting flag in saveLecture. When it is false, each of
     * those flags is sent as false, whatever its box shows.
     */
    boolean isOnline = false;
    String subjectId = "0";
    String topicId = "0";
    String teacherId = "0";
    String coTeacherId1 = "0";
    String coTeacherId2 = "0";
    String startDate = "";
    String endDate = "";
    String title = "";
    String description = "";
    String lecturePath = "";
    /**
     * Meeting details from the first step. This screen has no fields for them and passes them to
     * the request unchanged.
     */
    boolean isMeetingCreated = false;
    String meetingAccountId = "0";
    String meetingId = "";
    String meetingPassword = "";
    /**
     * Sent as IsCompleted; a new lecture is never completed, the edit screen keeps the saved flag.
     */
    boolean isCompleted = false;

    /**
     * Parallel lists: testList holds the spinner labels and testIdList the id at the same index.
     * Index 0 is the "--Select--" / "0" placeholder, so selectedTestId stays "0" until a real test
     * is picked, and isValidData treats "0" as no test.
     */
    ArrayList<String> testList = new ArrayList<>();
    ArrayList<String> testIdList = new ArrayList<>();
    String selectedTestId = "0";

    public AddOnlineLectureSecondaryFragment() {
    }

    /**
     * Takes the first step's values; start and end are already in the server's
     * "yyyy-MM-dd HH:mm:ss" form.
     */
    public void setArguments(boolean isAdmin, String onlineLearningId, String batchId, String organisationId,
                             String departmentId, String classId, String learningTypeId, boolean isOnline,
                             String subjectId, String topicId, String teacherId, String coTeacherId1,
                             String coTeacherId2, String startDate, String endDate, String title,
                             String description, String lecturePath, boolean isMeetingCreated,
                             String meetingAccountId, String meetingId, String meetingPassword) {
        // Only stores the values. The screen reads isOnline once, in onCreateView, while
        // saveLecture reads all of them when Next is tapped.
        this.isAdmin = isAdmin;
        this.onlineLearningId = onlineLearningId;
        this.batchId = batchId;
        this.organisationId = organisationId;
        this.departmentId = departmentId;
        this.classId = classId;
        this.learningTypeId = learningTypeId;
        this.isOnline = isOnline;
        this.subjectId = subjectId;
        this.topicId = topicId;
        this.teacherId = teacherId;
        this.coTeacherId1 = coTeacherId1;
        this.coTeacherId2 = coTeacherId2;
        this.startDate = startDate;
        this.endDate = endDate;
        this.title = title;
        this.description = description;
        this.lecturePath = lecturePath;
        this.isMeetingCreated = isMeetingCreated;
        this.meetingAccountId = meetingAccountId;
        this.meetingId = meetingId;
        this.meetingPassword = meetingPassword;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_lecture_secondary, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle(getTitle(), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        userBean = Common_Methods.getLoginUser(mActivity);

        // Meeting options apply to online lectures only; recording only where the school allows it.
        llOnlineSetting.setVisibility(isOnline ? View.VISIBLE : View.GONE);
        checkRecording.setVisibility(BravoniaApplication.IsZoomRecording ? View.VISIBLE : View.GONE);
        // The save request carries no field for it, so it is not offered.
        chckStopAutoAlert.setVisibility(View.GONE);

        // Every optional section starts hidden and is shown only by the listeners below. Those
        // listeners fire when a box changes state, not for the state a box already has.
        showAttachmentLists(false);
        llResource.setVisibility(View.GONE);
        llReference.setVisibility(View.GONE);
        llAssignment.setVisibility(View.GONE);
        llExam.setVisibility(View.GONE);
        // The submission date can be edited only while "submit assignment" is checked; its
        // listener turns editing on and off.
        acetSubmittionDate.setEnabled(false);

        checkResourceApp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                llResource.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
        checkRefApp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                llReference.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
        checkAssApp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                llAssignment.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
        checkSubmitAssignment.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                acetSubmittionDate.setEnabled(isChecked);
                // Unchecking clears the date, so if the box is checked again the field starts
                // empty and isValidData asks for a new date.
                if (!isChecked)
                    acetSubmittionDate.setText("");
            }
        });
        checkTakeExam.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                llExam.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
        // openDatePicker is inherited. The text it puts in this field is converted by
        // convertDateFormat in saveLecture before it is sent.
        acetSubmittionDate.setOnClickListener(v -> openDatePicker(acetSubmittionDate));

        acbNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When validation fails, a snackbar is shown and nothing is sent.
                if (isValidData())
                    saveLecture();
            }
        });

        // Reset before seeding. If onCreateView runs again on this instance, tests from an earlier
        // load are not duplicated, and the placeholder at index 0 keeps the label and id lists
        // aligned.
        testList.clear();
        testIdList.clear();
        testList.add("--Select--");
        testIdList.add("0");
        // Built once now, so the spinner shows the placeholder while the request is out. It is
        // built again when the tests arrive.
        setTestSpinner();
        getTestList();
        return view;
    }

    /**
     * onCreateView and onHiddenChanged both take the header title from here.
     */
    String getTitle() {
        return "Add Lecture";
    }

    /**
     * Here the lists and add cards stay hidden, as a new lecture has no id to attach files to yet;
     * the edit screen shows them.
     */
    void showAttachmentLists(boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;
        rvResourcesList.setVisibility(visibility);
        cardAddResource.setVisibility(visibility);
        rvAssignment.setVisibility(visibility);
        cardAddAssignment.setVisibility(visibility);
        rvReferenceList.setVisibility(visibility);
        cardAddReference.setVisibility(visibility);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Re-applies the header whenever this fragment becomes visible again, since it is
        // otherwise set only in onCreateView.
        if (!hidden) {
            mActivity.setTitle(getTitle(), 2);
            mActivity.hideTitleBar(false);
        }
    }

    void setTestSpinner() {
        // A new adapter is built over the same testList on each call. Both the placeholder-only
        // call and the post-load call therefore show the list as it is at that moment.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, testList);
        adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsTest.setAdapter(adapter);
        acsTest.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes testIdList directly. This holds because the two lists are
                // always appended to together.
                selectedTestId = testIdList.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Restores an earlier pick after the adapter is rebuilt. For example, if selectedTestId is
        // at index 2, row 2 is selected. Index 0 (the placeholder) or -1 (the id is no longer
        // listed) leaves the spinner on its first row.
        int index = testIdList.indexOf(selectedTestId);
        if (index > 0)
            acsTest.setSelection(index);
    }

    /**
     * Tests of the lecture's batch, class and subject, for the "take test" option.
     */
    void getTestList() {
        try {
            // With no connection nothing is requested, and the spinner keeps only the placeholder.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getonlinelearningtestlist(batchId, classId, subjectId,
                        "YOUR_API_KEY", new Callback<TestListResponse>() {
                            @Override
                            public void success(TestListResponse testListResponse, Response response) {
                                // Tests are appended after the placeholder. A status other than 1,
                                // or a null list, leaves just the placeholder, and the spinner is
                                // rebuilt either way.
                                if (testListResponse.StatusCode == 1 && testListResponse.getOnlineLearningTestLists != null) {
                                    for (int i = 0; i < testListResponse.getOnlineLearningTestLists.size(); i++) {
                                        testList.add(testListResponse.getOnlineLearningTestLists.get(i).TestName);
                                        testIdList.add(testListResponse.getOnlineLearningTestLists.get(i).TestId);
                                    }
                                }
                                setTestSpinner();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // On failure the spinner is not rebuilt and keeps its
                                // placeholder-only adapter.
                                mActivity.errorType(error);
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    boolean isValidData() {
        // A test is required only when "take test" is checked; "0" is the placeholder's id.
        if (checkTakeExam.isChecked() && selectedTestId.equalsIgnoreCase("0")) {
            methods.showSnackbar(mActivity.rl_main, "Please Select Test");
            return false;
        }
        // A date is required only when both the assignment and its submission are checked. This is
        // the same condition under which saveLecture sends the date.
        if (checkAssApp.isChecked() && checkSubmitAssignment.isChecked()
                && acetSubmittionDate.getText().toString().trim().equalsIgnoreCase("")) {
            methods.showSnackbar(mActivity.rl_main, "Please Select Submission Date");
            return false;
        }
        return true;
    }

    /**
     * Sends the whole lecture; OnlineLearningId "0" creates it, an existing id updates it. On
     * success the scope step opens for the returned id.
     */
    void saveLecture() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Each callback and the catch block hide the progress view again, so every path
                // that shows it also hides it.
                methods.isProgressShow(mActivity);
                boolean isAssignment = checkAssApp.isChecked();
                // The date is converted from the picker's text only when it will be used.
                // Otherwise an empty string is sent.
                String submissionDate = isAssignment && checkSubmitAssignment.isChecked()
                        ? methods.convertDateFormat(acetSubmittionDate.getText().toString().trim()) : "";
                // The arguments are positional and must stay in the API method's parameter order.
                // Flags that depend on a parent box are ANDed with it: meeting flags with
                // isOnline, and submit-assignment and the remark with isAssignment. The test id
                // falls back to "0" when "take test" is off, so a leftover spinner choice is not
                // sent. An organisation of "0" is replaced by the user's own.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().addonlinelearningv3(
                        organisationId.equalsIgnoreCase("0") ? userBean.getOrgId() : organisationId,
                        userBean.getOrgGroupId(), onlineLearningId, learningTypeId, classId, subjectId,
                        teacherId, coTeacherId1, coTeacherId2, topicId, startDate, endDate, title,
                        description, lecturePath, isOnline && chckDisplayMeetingIdPwd.isChecked(),
                        isMeetingCreated, meetingAccountId, meetingId, meetingPassword,
                        checkTrackAttendance.isChecked(), checkTrackAssignment.isChecked(), isAssignment,
                        checkResourceApp.isChecked(), checkRefApp.isChecked(), isCompleted,
                        userBean.getUserId(), batchId, isAssignment && checkSubmitAssignment.isChecked(),
                        checkTakeExam.isChecked(), isOnline && chckOnStuVideo.isChecked(),
                        isOnline && chckOnStuAudio.isChecked(), isOnline && chckOnTeacherVideo.isChecked(),
                        isOnline && chckOnTeacherAudio.isChecked(), isOnline && chckOnStuScreen.isChecked(),
                        isOnline && chckOnTeacherScreen.isChecked(),
                        checkTakeExam.isChecked() ? selectedTestId : "0",
                        isAssignment ? acetAssiRemark.getText().toString().trim() : "",
                        "YOUR_API_KEY", submissionDate, isOnline && checkRecording.isChecked(),
                        new Callback<AddOnlineLectureResponse>() {
                            @Override
                            public void success(AddOnlineLectureResponse lectureResponse, Response response) {
                                methods.isProgressHide();
                                // Only status 1 moves on. Any other status shows the server's
                                // message and leaves this screen open so the user can try again.
                                if (lectureResponse.StatusCode == 1) {
                                    onLectureSaved(lectureResponse.OnlineLearningId);
                                } else {
                                    methods.showSnackbar(mActivity.rl_main, lectureResponse.Message);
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
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * The scope step is shared with the edit flow: it stores who the lecture is for and then pops
     * back past all three steps.
     */
    void onLectureSaved(String savedOnlineLearningId) {
        // The log entry is filed under the admin or teacher constant, depending on the isAdmin
        // flag passed from the first step.
        setActivityLog("Add_Lecture", isAdmin ? Constants.ONLINELEARNING_ADMIN : Constants.ONLINELEARNING_TEACHER);
        // Coming back here and saving again then updates this lecture instead of adding another.
        onlineLearningId = savedOnlineLearningId;
        // The scope step gets the batch, organisation, department and class along with the new id,
        // so it does not need to load the lecture again.
        EditOnlineLectureTeritaryFragment teritaryFragment = new EditOnlineLectureTeritaryFragment();
        teritaryFragment.setArguments(batchId, isAdmin, organisationId, departmentId, classId, savedOnlineLearningId);
        mActivity.pushFragmentDontIgnoreCurrent(teritaryFragment, 3);
    }
}
