/*
 * Shows a teacher's detail screen for one lecture and runs the actions on it: loading the record,
 * starting and completing the lecture, creating meeting credentials, viewing, alerting and
 * exporting attendance, and opening attached files. getLectureDetails is the hub. It copies the
 * record into fields such as meetingNo, meetingProviderId and the Is* flags, and it sets which
 * cards and buttons are visible; most server calls that succeed end by calling it again to redraw.
 * For provider id "1" the record's account values go into static fields on BravoniaApplication,
 * the Zoom SDK is initialized with this fragment as callback, and a login follows. Only after
 * login are the account and pre-meeting services captured and the scheduling form filled. Starting
 * a lecture first posts the start status to the server, then opens the meeting in a way chosen by
 * the provider id.
 */
package com.bravonia.vedantapp.Fragments.onlinelearning;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.Fragments.chat.ChatSecondaryScreenFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.Constants;
import com.bravonia.vedantapp.BravoniaApplication;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.AddScopeOnlineLectureResponse;
import com.bravonia.vedantapp.response.LectureAttendanceLogDetailResponse;
import com.bravonia.vedantapp.response.LectureAttendanceLogResponse;
import com.bravonia.vedantapp.response.LectureAttendanceResponse;
import com.bravonia.vedantapp.response.LectureDetailResponse;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.ZoomCredentailsModificationResponse;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table_Table;
import com.bravonia.vedantapp.zoom.initsdk.AuthConstants;
import com.bravonia.vedantapp.zoom.initsdk.InitAuthSDKCallback;
import com.bravonia.vedantapp.zoom.initsdk.InitAuthSDKHelper;
import com.bravonia.vedantapp.zoom.inmeetingfunction.customizedmeetingui.MyMeetingActivity;
import com.bravonia.vedantapp.zoom.inmeetingfunction.customizedmeetingui.RawDataMeetingActivity;
import com.bravonia.vedantapp.zoom.inmeetingfunction.customizedmeetingui.view.MeetingWindowHelper;
import com.bravonia.vedantapp.zoom.startjoinmeeting.LoginUserStartMeetingHelper;
import com.bravonia.vedantapp.zoom.startjoinmeeting.UserLoginCallback;
import com.bravonia.vedantapp.zoom.startjoinmeeting.emailloginuser.EmailUserLoginHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.TimeZone;

import org.jitsi.meet.sdk.JitsiMeetActivity;
import org.jitsi.meet.sdk.JitsiMeetConferenceOptions;
import org.jitsi.meet.sdk.JitsiMeetUserInfo;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import us.zoom.androidlib.utils.ZmTimeZoneUtils;
import us.zoom.sdk.AccountService;
import us.zoom.sdk.Alternativehost;
import us.zoom.sdk.MeetingItem;
import us.zoom.sdk.MeetingService;
import us.zoom.sdk.MeetingServiceListener;
import us.zoom.sdk.MeetingStatus;
import us.zoom.sdk.MobileRTCDialinCountry;
import us.zoom.sdk.PreMeetingService;
import us.zoom.sdk.PreMeetingServiceListener;
import us.zoom.sdk.ZoomSDK;
import us.zoom.sdk.ZoomSDKAuthenticationListener;

/**
 * Implements the Zoom SDK init, authentication, login, meeting-status and pre-meeting listener
 * interfaces, so this one instance receives every callback of the SDK flow. It is added through
 * InitAuthSDKHelper, UserLoginCallback, registerListener and PreMeetingService.addListener, and
 * removed again in onPause and onDestroy. It also listens to the schedule-for spinner through
 * onItemSelected.
 */
public class EmployeeLectureDetailFragment extends BaseFragment implements AuthConstants,
        MeetingServiceListener, ZoomSDKAuthenticationListener, PreMeetingServiceListener,
        AdapterView.OnItemSelectedListener, InitAuthSDKCallback, UserLoginCallback.ZoomDemoAuthenticationListener {
    /**
     * Set once per view creation from getRandomString(5). It is the password on a meeting
     * scheduled through the SDK and the password saved with the server's meeting credentials.
     */
    String randomString = "";
    /**
     * Eight random characters, sent as the meeting id when the create button is used for a
     * provider other than "1".
     */
    String randomStringForJitsi = "";
    /**
     * Holds 36 characters: ten digits and 26 lowercase letters. A five-character string drawn from
     * it has 36^5 = 60,466,176 possible values.
     */
    private static final String ALLOWED_CHARACTERS = "0123456789qwertyuiopasdfghjklzxcvbnm";
    /**
     * The Is* flags below are overwritten from the first record on each successful
     * getLectureDetails. Until then they are false and no card depends on them.
     */
    private boolean IsTrackAttendance = false;
    private boolean IsDisplayMeetingId = false;
    private boolean IsMeetingStarted = false;
    private boolean IsAssignment = false;
    private boolean IsResources = false;
    private boolean IsReference = false;
    private boolean IsTrackAssignmentView = false;
    private boolean IsSubmitAssignment = false;
    /**
     * The three host flags are passed as they are to LoginUserStartMeetingHelper when the Zoom
     * meeting is started.
     */
    private boolean IsOnHostVideo = false;
    private boolean IsOnHostAudio = false;
    private boolean IsOnHostscreenShare = false;
    /**
     * Compared case-insensitively with "Online", "Offline", "Study Material" and "Assignment".
     * Other values get no colour and count as neither online nor offline.
     */
    private String LearningType = "";
    /**
     * True only between onResume and onPause, and only for provider "1". refreshUI shows the
     * floating meeting window only while it is true.
     */
    private boolean isResumed = false;
    /**
     * lecturId and acedmicId come from setArguments. lecturId keys every server request this
     * screen makes.
     */
    private String lecturId = "";
    private String acedmicId = "";
    /**
     * Filled from the record. Depending on the provider it is read as a Zoom meeting number, a
     * web-link suffix, a Jitsi room name or a full URL.
     */
    String meetingNo = "";
    String meetingPassword = "";
    String meetingDisplayName = "";
    /**
     * Dates passed in by setArguments. The record supplies only the times shown after them.
     */
    String startDate = "";
    String endDate = "";
    /**
     * Starts empty, so the provider checks in onResume, onPause and the button handlers are false
     * until the first record loads.
     */
    private String meetingProviderId = "";
    /**
     * Set when the user agrees to leave a running meeting. onMeetingStatusChanged clears it and
     * retries the start once the status is idle.
     */
    private boolean mbPendingStartMeeting = false;
    /**
     * Trimmed lecture path from the record. An empty value hides btnLecture.
     */
    private String lecturepath = "";
    @BindView(R.id.ivStatus)
    AppCompatImageView ivStatus;
    @BindView(R.id.cvResource)
    CardView cvResource;
    @BindView(R.id.cvReference)
    CardView cvReference;
    @BindView(R.id.cvAssignmentRemark)
    CardView cvAssignmentRemark;
    @BindView(R.id.cvTrackAssignment)
    CardView cvTrackAssignment;
    @BindView(R.id.cvIdPWd)
    CardView cvIdPWd;
    @BindView(R.id.cvAttachment)
    CardView cvAttachment;
    @BindView(R.id.btnCompleted)
    AppCompatButton btnCompleted;
    @BindView(R.id.btnAttendLecture)
    AppCompatButton btnAttendLecture;
    /**
     * Both lists are filled by getLectureAttendanceList and shared with the adapters in
     * openAttendanceLogDialogue, so the dialog shows the latest fetch.
     */
    ArrayList<LectureAttendanceResponse.OnlineLearningAttendanceDetailsList> presentList = new ArrayList<>();
    ArrayList<LectureAttendanceResponse.OnlineLearningAttendanceDetailsList> absentList = new ArrayList<>();
    private AttendanceLogAdapter presentattendanceLogAdapter;
    private AttendanceLogAdapter absenttattendanceLogAdapter;
    @BindView(R.id.cvViewLog)
    CardView cvViewLog;
    @BindView(R.id.btnLecture)
    AppCompatButton btnLecture;
    @BindView(R.id.cvViewResult)
    CardView cvViewResult;
    @BindView(R.id.cvExportAttendance)
    CardView cvExportAttendance;
    @BindView(R.id.cvStudentAssignment)
    CardView cvStudentAssignment;
    @BindView(R.id.txtSubject)
    AppCompatTextView txtSubject;
    @BindView(R.id.txtStartTime)
    AppCompatTextView txtStartTime;
    @BindView(R.id.txtEndTime)
    AppCompatTextView txtEndTime;
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;
    @BindView(R.id.txtDescription)
    AppCompatTextView txtDescription;
    @BindView(R.id.txtTopic)
    AppCompatTextView txtTopic;
    @BindView(R.id.txtStatus)
    AppCompatTextView txtStatus;
    @BindView(R.id.txtMeetingId)
    AppCompatTextView txtMeetingId;
    @BindView(R.id.txtMeetingPassword)
    AppCompatTextView txtMeetingPassword;
    /**
     * Start time text from the record, shown after the formatted start date.
     */
    private String FromTime = "";
    private AttachementAdapter attachementAdapter;
    private ReferenceAdapter referenceAdapter;
    private ResourceAdapter resourceAdapter;
    @BindView(R.id.rvAttachmentList)
    RecyclerView rvAttachmentList;
    @BindView(R.id.rvReferenceList)
    RecyclerView rvReferenceList;
    @BindView(R.id.rvResourcesList)
    RecyclerView rvResourcesList;
    /**
     * Logged-in user read in onViewCreated. It supplies the org, group and user ids sent with
     * every request, so it must be set before any request runs.
     */
    private Login_Response_Table userBean;
    @BindView(R.id.btnEdit)
    AppCompatButton btnEdit;
    @BindView(R.id.btnDelete)
    AppCompatButton btnDelete;
    @BindView(R.id.btnChat)
    AppCompatTextView btnChat;
    @BindView(R.id.llSubRemark)
    LinearLayout llSubRemark;
    @BindView(R.id.SubmittionDate)
    LinearLayout SubmittionDate;
    @BindView(R.id.txtSubmissionDate)
    AppCompatTextView txtSubmissionDate;
    @BindView(R.id.btnsendAlert)
    AppCompatButton btnsendAlert;
    @BindView(R.id.txtLearningType)
    AppCompatTextView txtLearningType;
    @BindView(R.id.txtAssignmentRemakr)
    AppCompatTextView txtAssignmentRemakr;
    @BindView(R.id.btnCreateMeeting)
    AppCompatButton btnCreateMeeting;
    /**
     * Zoom SDK singleton. It is read again in inItZoomSDK and used to check login before a Zoom
     * start.
     */
    private ZoomSDK mZoomSDK;
    /**
     * The Zoom scheduling form controls below are found by id in onViewCreated. intUI sets their
     * defaults and setCheckBoxListener keeps the choices consistent.
     */
    private EditText mEditAlternativeHost, mEdt3rdPartyAudio, mEdtTopic, mEdtPassword, mEdtSpecifiedDomains;
    private CheckBox mChkHostInChina, mChkEnableJBH, mChkScheduleFor, mChkHostVideo, mChkLocalRecord, mChkWaitingRoom, mChkPublicMeeting, mChkAutoRecord, mChkCloudRecord, mChkAttendeeVideo, mChkVoip, mChkTelephony, mChk3rdPartyAudio, mChkUsePMI, mChkOnlySignJoin, mChkLanguageInterpretation;
    private Spinner mSpDwonScheduleFor;
    private TextView mTxtTimeZoneName, mTxtTimeFrom, mTxtTimeTo, mTxtDate, selectedCountryList;
    /**
     * Dial-in country settings from the account service. They are null until a Zoom login, and
     * refreshSelectCountry does nothing while they are null.
     */
    MobileRTCDialinCountry mCountry;
    /**
     * Email of the host chosen in the schedule-for spinner. onClickSchedule uses it only when the
     * schedule-for box is checked and the value is not empty.
     */
    private String mSelectScheduleForHostEmail = null;
    /**
     * Account service set after login. intUI skips every account default while it is null.
     */
    private AccountService mAccoutnService;
    private View mOptionHostInChina, mPanelAutoRecord, mPanelSwitchRocord, mOptionTelephony, mOption3rdPartyAudio, mOptionOnlySignJoin, mOptionPublicMeeting, mOptionEnableWaitingRoom, mOptionScheduleFor, mOptionLocalRecord, mOptionCloudRecord, mOptionLanguageInterpretation;
    /**
     * Filled by initDateAndTime. getBeginTime and getDurationInMinutes read them, so
     * initDateAndTime has to run before a meeting is built.
     */
    private Calendar mDateFrom, mDateTo;
    private View layoutCountry;
    private ScheduleForHostAdapter mAlterNativeHostdapter;
    /**
     * Set after Zoom login. While it is null, onClickSchedule returns without scheduling.
     */
    private PreMeetingService mPreMeetingService = null;
    /**
     * The start and end strings are parsed in initDateAndTime with the pattern dd/MM/yyyy hh:mm a.
     * meetingTitle prefills the topic field.
     */
    String meetingTitle = "";
    String meetingStartTime = "", meetingEndTime = "";
    /**
     * Device time zone id, set in initDateAndTime and copied onto the scheduled meeting.
     */
    private String mTimeZoneId;
    /**
     * Passed to the result screen. It is replaced by the record's TestId on each load.
     */
    private String testId = "0";
    private boolean IsTakeTest = false;
    /**
     * These ids come from the record. batchId goes to the edit screen; batch, class and subject
     * ids go with the attendance export.
     */
    private String batchId = "";
    private String lectureClassId = " ";
    private String lectureSubjectId = " ";
    /**
     * Lecture title from the record, passed to the chat screen.
     */
    private String olTitle = "";

    /**
     * Builds the string one character at a time, each drawn uniformly from ALLOWED_CHARACTERS by
     * SecureRandom. A size of 0 returns an empty string.
     */
    private String getRandomString(int sizeOfRandomString) {
        Random random = new SecureRandom();
        StringBuilder sb = new StringBuilder(sizeOfRandomString);
        for (int i = 0; i < sizeOfRandomString; i++)
            sb.append(ALLOWED_CHARACTERS.charAt(random.nextInt(ALLOWED_CHARACTERS.length())));
        return sb.toString();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Stores the ids and dates in plain fields. It has to be called before the view is created,
     * because onViewCreated fetches the lecture by lecturId straight away.
     */
    public void setArguments(String acedmicId, String lecturId, String startDate, String endDate) {
        this.acedmicId = acedmicId;
        this.lecturId = lecturId;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_employee_lecture_detail, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    /**
     * Sets up permissions, click handlers and the Zoom form references, then starts the first
     * detail fetch. userBean is read first because the permission query and every request depend
     * on it.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity.drawerdisable(true);
        setHeader();
        userBean = Common_Methods.getLoginUser(mActivity);
        mZoomSDK = ZoomSDK.getInstance();
        // Ends any Zoom session left from before, so the login after SDK init uses the account
        // copied from this lecture's record.
        if (mZoomSDK.isLoggedIn()) {
            mZoomSDK.logoutZoom();
        }
        // Throws NumberFormatException if the stored user id is not numeric. The catch blocks
        // further down do not cover this line.
        long userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());

        // Looks up the permission row for this user and the online-learning task. Update == 1
        // shows the edit icon and Delete == 1 shows the delete icon; a missing row hides both.
        AppPermission_Table appPermission_table_edit = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(Long.valueOf(Constants.ONLINELEARNING))).querySingle();
        if (appPermission_table_edit != null) {
            if (appPermission_table_edit.getUpdate() == 1) {
                mActivity.ib_Edit.setVisibility(View.VISIBLE);
            } else {
                mActivity.ib_Edit.setVisibility(View.GONE);
            }
        } else {
            mActivity.ib_Edit.setVisibility(View.GONE);
        }

        if (appPermission_table_edit != null) {
            if (appPermission_table_edit.getDelete() == 1) {
                mActivity.ib_Delete.setVisibility(View.VISIBLE);
            } else {
                mActivity.ib_Delete.setVisibility(View.GONE);
            }
        } else {
            mActivity.ib_Delete.setVisibility(View.GONE);
        }

        // Layout managers are set here, before getLectureDetails attaches adapters in its
        // callback.
        rvAttachmentList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvReferenceList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvResourcesList.setLayoutManager(new LinearLayoutManager(mActivity));
        // Both random values are new on each view creation, so a recreated view offers a different
        // password and Jitsi id.
        randomString = getRandomString(5);
        randomStringForJitsi = getRandomString(8);
        // A second permission row, for task id 30813. Its Execute flag alone decides whether the
        // chat button is shown.
        AppPermission_Table appPermission_table_add = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(Long.valueOf(userBean.getUserId())))
                .and(AppPermission_Table_Table.TaskId.eq(Long.valueOf(30813L))).querySingle();
        if (appPermission_table_add != null) {
            if (appPermission_table_add.getExecute() == 1) {
                btnChat.setVisibility(View.VISIBLE);
            } else {
                btnChat.setVisibility(View.GONE);
            }
        } else {
            btnChat.setVisibility(View.GONE);
        }

        // Opens chat for this lecture with the title loaded by the last getLectureDetails. Before
        // the first load, olTitle is still empty.
        btnChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatSecondaryScreenFragment newdetailedFragment_with_Header = new ChatSecondaryScreenFragment();
                newdetailedFragment_with_Header.setArguments(lecturId, "2", olTitle, "", "", "", true);
                mActivity.pushFragmentIgnoreCurrent(newdetailedFragment_with_Header, 3);
            }
        });

        // Uses batchId from the latest record, so a tap before the first load passes an empty
        // batch id.
        mActivity.ib_Edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditOnlineLectureFragment employeeAddLecture = new EditOnlineLectureFragment();
                employeeAddLecture.setArguments(batchId, lecturId, false);
                mActivity.pushFragmentDontIgnoreCurrent(employeeAddLecture, 3);
            }
        });

        // Deletion runs only after the Yes button. The activity log is written before the request,
        // so it is recorded even if the delete later fails.
        mActivity.ib_Delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                        .setMessage("Are you sure want to Delete this Lecture ?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                setActivityLog("Delete_Lecture", Constants.ONLINELEARNING_TEACHER);
                                deleteLecture(lecturId);
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();
            }
        });

        // Asks for confirmation, logs the action and sends the absent-student alert for this
        // lecture.
        btnsendAlert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                        .setMessage("Are you sure want to Send Alert to Absent Students ?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                setActivityLog("Alert_Absent_Student", Constants.ONLINELEARNING_TEACHER);
                                setnAlertToAbsentStudent(lecturId);
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();
            }
        });
        // First load of the record. The refresh icon reruns the same fetch, which redraws every
        // section.
        getLectureDetails();
        mActivity.ib_refresh.setOnClickListener(v -> {
            getLectureDetails();
        });
        // The button label chooses the log name, so after a first start it reads "Start Lecture
        // Again". For provider "1" the start waits for a finished Zoom login; other providers go
        // straight to updateLectureStatus(true), which opens the meeting after the server accepts.
        btnAttendLecture.setOnClickListener(v -> {
            if (btnAttendLecture.getText().toString().equalsIgnoreCase("Start Lecture")) {
                setActivityLog("Start_Lecture", Constants.ONLINELEARNING_TEACHER);
            } else {
                setActivityLog("Start_Lecture_Again", Constants.ONLINELEARNING_TEACHER);
            }
            if (meetingProviderId.equalsIgnoreCase("1")) {
                if (mZoomSDK.isLoggedIn()) {
                    updateLectureStatus(true);
                } else {
                    methods.showSnackbar(mActivity.rl_main, "Please wait for Online Lecture configuration");
                }
            } else {
                updateLectureStatus(true);
            }
        });

        // Opens the assignment tracking list for this lecture. The card is visible only when
        // IsTrackAssignmentView was true in the last record.
        cvTrackAssignment.setOnClickListener(v -> {
            setActivityLog("Assignment_View", Constants.ONLINELEARNING_TEACHER);
            TrackAssignmentListFragment newdetailedFragment_with_Header = new TrackAssignmentListFragment();
            newdetailedFragment_with_Header.setArguments(lecturId);
            mActivity.pushFragmentDontIgnoreCurrent(newdetailedFragment_with_Header, 3);
        });

        // Opens results with the testId from the last record, which stays "0" until a record has
        // loaded.
        cvViewResult.setOnClickListener(v -> {
            setActivityLog("View_Result", Constants.ONLINELEARNING_TEACHER);
            EmployeeViewResultFragment newdetailedFragment_with_Header = new EmployeeViewResultFragment();
            newdetailedFragment_with_Header.setArguments(lecturId, testId);
            mActivity.pushFragmentDontIgnoreCurrent(newdetailedFragment_with_Header, 3);
        });

        // Opens the student assignment list and passes IsSubmitAssignment along with it.
        cvStudentAssignment.setOnClickListener(v -> {
            setActivityLog("View_Student_Assignment", Constants.ONLINELEARNING_TEACHER);
            StudentAssignmentFragment newdetailedFragment_with_Header = new StudentAssignmentFragment();
            newdetailedFragment_with_Header.setArguments(lecturId, IsSubmitAssignment, "Employee");
            mActivity.pushFragmentDontIgnoreCurrent(newdetailedFragment_with_Header, 3);
        });
        // Opens lecturepath in whatever app handles it. The resolveActivity check shows a snackbar
        // instead of letting startActivity fail when nothing can open it.
        btnLecture.setOnClickListener(v -> {
            setActivityLog("Lecture_Path", Constants.ONLINELEARNING_TEACHER);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(lecturepath));
            if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
                mActivity.startActivity(intent);
            } else {
                methods.showSnackbar(mActivity.rl_main, "Path is not valid !!");
            }
        });

        // Provider "1" asks the server to create the meeting. Every other provider saves
        // randomStringForJitsi as the id and randomString as the password directly; both paths
        // reload the record when they succeed.
        btnCreateMeeting.setOnClickListener(v -> {
            setActivityLog("Create_Meeting", Constants.ONLINELEARNING_TEACHER);
            if (meetingProviderId.equalsIgnoreCase("1")) {
                onlineLearningCreateMeeting();
            } else {
                updateMeetingCredentails(randomStringForJitsi, randomString);
            }
        });

        // Fetches attendance and opens the present/absent dialog when the fetch returns rows.
        cvViewLog.setOnClickListener(v -> {
            setActivityLog("View_Attendance", Constants.ONLINELEARNING_TEACHER);
            getLectureAttendanceList();
        });

        cvExportAttendance.setOnClickListener(v -> {
            openFilterDialog();
        });

        // Posts the end status; updateLectureStatus(false) then reloads the record.
        btnCompleted.setOnClickListener(v -> {
            setActivityLog("Complete_Lecture", Constants.ONLINELEARNING_TEACHER);
            updateLectureStatus(false);
        });

        //////////////// Initialization for ZOOM Meeting Start////////////
        mEdtTopic = (EditText) view.findViewById(R.id.edtTopic);
        // These form views are found by id, not bound by ButterKnife. intUI, setCheckBoxListener
        // and onClickSchedule, which run after Zoom login, use them.
        mEdtPassword = (EditText) view.findViewById(R.id.edtPassword);
        mChkEnableJBH = (CheckBox) view.findViewById(R.id.chkEnableJBH);
        mChkHostVideo = (CheckBox) view.findViewById(R.id.chkHostVideo);
        mChkAttendeeVideo = (CheckBox) view.findViewById(R.id.chkAttendeeVideo);
        // Prefills the topic field. onClickSchedule refuses a topic that is blank after trimming.
        mEdtTopic.setText(meetingTitle);
        mChkVoip = (CheckBox) view.findViewById(R.id.chkVoip);
        mChkTelephony = (CheckBox) view.findViewById(R.id.chkTelephony);
        mChk3rdPartyAudio = (CheckBox) view.findViewById(R.id.chk3rdPartyAudio);
        mEdt3rdPartyAudio = (EditText) view.findViewById(R.id.edt3rdPartyAudio);
        mOptionTelephony = view.findViewById(R.id.optionTelephony);
        mOption3rdPartyAudio = view.findViewById(R.id.option3rdPartyAudio);
        mChkUsePMI = (CheckBox) view.findViewById(R.id.chkUsePMI);
        mChkOnlySignJoin = (CheckBox) view.findViewById(R.id.chkOnlySignCanJoin);
        mOptionOnlySignJoin = view.findViewById(R.id.optionOnlySignCanJoin);
        mEdtSpecifiedDomains = (EditText) view.findViewById(R.id.edtSpecifiedDomains);
        mChkHostInChina = (CheckBox) view.findViewById(R.id.chkHostInChina);
        mOptionHostInChina = view.findViewById(R.id.optionHostInChina);
        mChkScheduleFor = (CheckBox) view.findViewById(R.id.chkScheduleFor);
        mOptionScheduleFor = view.findViewById(R.id.optionScheduleFor);
        mSpDwonScheduleFor = (Spinner) view.findViewById(R.id.spDwonScheduleFor);
        mOptionEnableWaitingRoom = view.findViewById(R.id.optionEnableWaitingRoom);
        mChkWaitingRoom = (CheckBox) view.findViewById(R.id.chkWaitingRoom);
        mOptionLanguageInterpretation = view.findViewById(R.id.optionLanguageInterpretation);
        mChkLanguageInterpretation = (CheckBox) view.findViewById(R.id.chkLanguageInterpretation);
        mEditAlternativeHost = (EditText) view.findViewById(R.id.edidAlternativeHost);
        mOptionPublicMeeting = view.findViewById(R.id.optionPublicMeeting);
        mChkPublicMeeting = (CheckBox) view.findViewById(R.id.chkPublicMeeting);
        mPanelAutoRecord = view.findViewById(R.id.panelAutoRecord);
        mChkAutoRecord = (CheckBox) view.findViewById(R.id.chkAutoRecord);
        mChkLocalRecord = (CheckBox) view.findViewById(R.id.chkLocalRecord);
        mChkCloudRecord = (CheckBox) view.findViewById(R.id.chkCloudRecord);
        mOptionLocalRecord = view.findViewById(R.id.optionLocalRecord);
        mOptionCloudRecord = view.findViewById(R.id.optionCloudRecord);
        mPanelSwitchRocord = view.findViewById(R.id.panelSwitchRocord);

        // Date, time and time-zone views are filled by initDateAndTime.
        mTxtDate = (TextView) view.findViewById(R.id.txtDate);
        mTxtTimeFrom = (TextView) view.findViewById(R.id.txtTimeFrom);
        mTxtTimeTo = (TextView) view.findViewById(R.id.txtTimeTo);
        mTxtTimeZoneName = (TextView) view.findViewById(R.id.txtTimeZone);
        selectedCountryList = (TextView) view.findViewById(R.id.selectCountry);
        layoutCountry = view.findViewById(R.id.layout_country);

        //////////////// Initialization for ZOOM Meeting End////////////
    }

    /**
     * Builds the export dialog. Its spinner holds "Select" followed by the labels 1 to 12, and the
     * chosen label is sent as the period.
     */
    void openFilterDialog() {
        final Dialog filterDialog = new Dialog(mActivity);

        LayoutInflater inflater = LayoutInflater.from(mActivity);
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.export_dialogue, null);

        filterDialog.setContentView(view);

        // Widens the dialog to the screen width while keeping its height to its content.
        WindowManager.LayoutParams layoutParams = filterDialog.getWindow().getAttributes();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        filterDialog.getWindow().setAttributes(layoutParams);

        AppCompatButton mBtnAbort = view.findViewById(R.id.acbAbort);
        AppCompatButton mBtnApplyFilter = view.findViewById(R.id.acbApplyCriteria);
        AppCompatSpinner spnrPeriod = view.findViewById(R.id.spnStatus);

        List<String> elements = new ArrayList<>();
        elements.clear();
        elements.add("Select");
        elements.add("1");
        elements.add("2");
        elements.add("3");
        elements.add("4");
        elements.add("5");
        elements.add("6");
        elements.add("7");
        elements.add("8");
        elements.add("9");
        elements.add("10");
        elements.add("11");
        elements.add("12");
        ArrayAdapter<String> adapter_state = new ArrayAdapter<>(mActivity, R.layout.export_spinner_item, elements);
        adapter_state.setDropDownViewResource(R.layout.export_spinner_item);
        spnrPeriod.setAdapter(adapter_state);

        mBtnApplyFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position 0 is the "Select" placeholder and is refused. Choosing "3", for
                // example, sends the period "3" to exportAttendance.
                if (spnrPeriod.getSelectedItemPosition() == 0) {
                    methods.showSnackbar(view, "Please Select Period");
                } else {
                    exportAttendance(lecturId, spnrPeriod.getSelectedItem().toString(), filterDialog);
                }
            }
        });

        mBtnAbort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterDialog.dismiss();
            }
        });

        filterDialog.show();
    }

    /**
     * Requests the attendance export for the lecture, batch, class, subject and period. The dialog
     * is dismissed on every path: success, request failure, no network and exception.
     */
    void exportAttendance(String onlineLearningId, String period, Dialog filterDialog) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().onlinelearningattendanceexport(onlineLearningId, batchId, lectureClassId, userBean.getOrgGroupId(), period, lectureSubjectId, "YOUR_API_KEY", userBean.getUserId(), new Callback<LectureAttendanceLogResponse>() {
                    @Override
                    public void success(LectureAttendanceLogResponse holidayModulesResponse, Response response) {
                        filterDialog.dismiss();
                        // Shows the server message without checking StatusCode, so a rejected
                        // export is reported the same way as a successful one.
                        methods.showSnackbar(mActivity.rl_main, holidayModulesResponse.Message);
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        filterDialog.dismiss();
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
            } else {
                filterDialog.dismiss();
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            filterDialog.dismiss();
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Deletes the lecture on the server. StatusCode 1 leaves the detail screen through
     * onBackPressed; any other status shows the server message and keeps the screen open.
     */
    void deleteLecture(String lectureId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().onlinelearninglecturedeletev2(lectureId, userBean.getOrgGroupId(), "YOUR_API_KEY", userBean.getOrgGroupBatchId(), userBean.getOrgId(), new Callback<AddScopeOnlineLectureResponse>() {
                    @Override
                    public void success(AddScopeOnlineLectureResponse bellResponse, Response response) {
                        if (bellResponse.StatusCode == 1L) {
                            mActivity.onBackPressed();
                        } else {
                            methods.showSnackbar(mActivity.rl_main, bellResponse.Message);
                        }
                        methods.isProgressHide();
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
     * Asks the server to alert students absent from this lecture and shows the returned message
     * whatever the status.
     */
    void setnAlertToAbsentStudent(String onlineLearningId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().onlinelearningabsentstudentalert(onlineLearningId, userBean.getOrgGroupId(), userBean.getOrgId(), "YOUR_API_KEY", userBean.getUserId(), new Callback<AddScopeOnlineLectureResponse>() {
                    @Override
                    public void success(AddScopeOnlineLectureResponse bellResponse, Response response) {
                        methods.isProgressHide();
                        methods.showSnackbar(mActivity.rl_main, bellResponse.Message);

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
     * Fills the scheduling form from the Zoom account defaults and hides options the account does
     * not support. It runs before setCheckBoxListener, so these setChecked calls do not trigger
     * the cross-unchecking listeners.
     */
    private void intUI() {
        if (mAccoutnService != null) {

            // Maps the default audio type to the boxes. VoIP-and-telephony checks both;
            // third-party checks its box and fills the dial-in text.
            switch (mAccoutnService.getDefaultAudioOption()) {
                case AUDIO_TYPE_VOIP:
                    mChkVoip.setChecked(true);
                    break;
                case AUDIO_TYPE_TELEPHONY:
                    mChkTelephony.setChecked(true);
                    break;
                case AUDIO_TYPE_VOIP_AND_TELEPHONEY:
                    mChkVoip.setChecked(true);
                    mChkTelephony.setChecked(true);
                    break;
                case AUDIO_TYPE_THIRD_PARTY_AUDIO:
                    mChk3rdPartyAudio.setChecked(true);
                    mEdt3rdPartyAudio.setText(mAccoutnService.getDefaultThirdPartyAudioInfo());
                    break;
                default:
                    break;
            }

            // An unsupported option is hidden and also unchecked, so onClickSchedule does not read
            // a stale checked state from a hidden box.
            if (!mAccoutnService.isTelephonySupported()) {
                mOptionTelephony.setVisibility(View.GONE);
                mChkTelephony.setChecked(false);
            }

            if (!mAccoutnService.isThirdPartyAudioSupported()) {
                mOption3rdPartyAudio.setVisibility(View.GONE);
                mEdt3rdPartyAudio.setVisibility(View.GONE);
                mChk3rdPartyAudio.setChecked(false);
            }

            if (mAccoutnService.isEnableJoinBeforeHostByDefault()) {
                mChkEnableJBH.setChecked(true);
            } else {
                mChkEnableJBH.setChecked(false);
            }
            if (!mAccoutnService.isSignedInUserMeetingOn()) {
                mOptionOnlySignJoin.setVisibility(View.GONE);
            }
            if (!mAccoutnService.isHostMeetingInChinaFeatureOn()) {
                mOptionHostInChina.setVisibility(View.GONE);
            }
            // With no users to schedule for, the whole schedule-for option is hidden. Otherwise
            // the signed-in account is appended to the returned list and the spinner is given that
            // list.
            List<Alternativehost> canScheduleForUsers = mAccoutnService.getCanScheduleForUsersList();
            if (canScheduleForUsers == null || canScheduleForUsers.size() <= 0) {
                mOptionScheduleFor.setVisibility(View.GONE);
            } else {
                Alternativehost alternativehost = new Alternativehost();
                alternativehost.setEmail(mAccoutnService.getAccountEmail());
                alternativehost.setFirstName(mAccoutnService.getAccountName());
                // An empty last name makes the spinner label the first name followed by one space.
                alternativehost.setLastName("");
                canScheduleForUsers.add(alternativehost);

                mAlterNativeHostdapter = new ScheduleForHostAdapter(mActivity, canScheduleForUsers);
                mSpDwonScheduleFor.setAdapter(mAlterNativeHostdapter);
                mSpDwonScheduleFor.setOnItemSelectedListener(this);
            }

            // Hides the recording panel when neither local nor cloud recording is supported;
            // otherwise only the unsupported choice is hidden.
            if (!mAccoutnService.isLocalRecordingSupported() && !mAccoutnService.isCloudRecordingSupported()) {
                mPanelAutoRecord.setVisibility(View.GONE);
            } else {
                if (!mAccoutnService.isLocalRecordingSupported()) {
                    mOptionLocalRecord.setVisibility(View.GONE);
                }

                if (!mAccoutnService.isCloudRecordingSupported()) {
                    mOptionCloudRecord.setVisibility(View.GONE);
                }

                // The default auto-record type sets the three boxes together. Disabled also hides
                // the local/cloud switch panel.
                switch (mAccoutnService.getDefaultAutoRecordType()) {
                    case AutoRecordType_CloudRecord:
                        mChkAutoRecord.setChecked(true);
                        mChkCloudRecord.setChecked(true);
                        mChkLocalRecord.setChecked(false);
                        break;
                    case AutoRecordType_LocalRecord:
                        mChkAutoRecord.setChecked(true);
                        mChkCloudRecord.setChecked(false);
                        mChkLocalRecord.setChecked(true);
                        break;
                    case AutoRecordType_Disabled:
                        mChkAutoRecord.setChecked(false);
                        mChkCloudRecord.setChecked(false);
                        mChkLocalRecord.setChecked(false);
                        mPanelSwitchRocord.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }
        }

        // Runs even without an account service, but refreshSelectCountry does nothing until
        // mCountry is set.
        refreshSelectCountry();
    }

    /**
     * Joins the selected countries, each followed by one space: ["A", "B"] becomes "A B ".
     */
    private void refreshSelectCountry() {
        if (null != mCountry) {
            StringBuilder sb = new StringBuilder();
            for (String c : mCountry.getSelectedCountries()) {
                sb.append(c + " ");
            }
            selectedCountryList.setText(sb.toString());
        }
    }

    /**
     * Keeps the form choices consistent. Third-party audio excludes VoIP and telephony, and local
     * and cloud recording exclude each other. setChecked inside a listener fires the other box's
     * listener, so checking third-party also hides the country layout through the telephony
     * listener.
     */
    private void setCheckBoxListener() {
        mChk3rdPartyAudio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mChkVoip.setChecked(false);
                    mChkTelephony.setChecked(false);
                    mEdt3rdPartyAudio.setVisibility(View.VISIBLE);
                    mEdt3rdPartyAudio.setText(mAccoutnService.getDefaultThirdPartyAudioInfo());
                } else {
                    mEdt3rdPartyAudio.setVisibility(View.GONE);
                }
            }
        });

        // The PMI box shows or hides language interpretation, and in both cases leaves
        // interpretation unchecked.
        mChkUsePMI.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mOptionLanguageInterpretation.setVisibility(View.GONE);
                    mChkLanguageInterpretation.setChecked(false);
                } else {
                    mOptionLanguageInterpretation.setVisibility(View.VISIBLE);
                    mChkLanguageInterpretation.setChecked(false);
                }
            }
        });

        mChkVoip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mChk3rdPartyAudio.setChecked(false);
                }
            }
        });

        // Telephony controls whether the dial-in country row is shown.
        mChkTelephony.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    layoutCountry.setVisibility(View.VISIBLE);
                    mChk3rdPartyAudio.setChecked(false);
                } else {
                    layoutCountry.setVisibility(View.GONE);
                }
            }
        });

        mChkScheduleFor.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mSpDwonScheduleFor.setVisibility(View.VISIBLE);
                } else {
                    mSpDwonScheduleFor.setVisibility(View.GONE);
                }
            }
        });

        mChkLocalRecord.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mChkCloudRecord.setChecked(false);
                }
            }
        });

        mChkCloudRecord.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mChkLocalRecord.setChecked(false);
                }
            }
        });

        // Turning auto record on when neither type is chosen selects local recording, so
        // onClickSchedule has a type to send.
        mChkAutoRecord.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mPanelSwitchRocord.setVisibility(View.VISIBLE);
                    if (!mChkCloudRecord.isChecked() && !mChkLocalRecord.isChecked()) {
                        mChkLocalRecord.setChecked(true);
                    }
                } else {
                    mPanelSwitchRocord.setVisibility(View.GONE);
                }
            }
        });

        // Showing the domain field also refills it from the account's default domains, joined with
        // ";".
        mChkOnlySignJoin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mEdtSpecifiedDomains.setVisibility(View.VISIBLE);
                    mEdtSpecifiedDomains.setText(domainsListToString(mAccoutnService.getDefaultCanJoinUserSpecifiedDomains()));
                } else {
                    mEdtSpecifiedDomains.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Needs mCountry, which is set only after Zoom login. Opens a multi-choice dialog preselected
     * from the current countries, and OK replaces the selection; Cancel discards the changes.
     */
    public void onClickEditCountry(View view) {
        ArrayList<String> countries = mCountry.getAllCountries();
        ArrayList<String> selectedCountries = mCountry.getSelectedCountries();
        if (null != countries && countries.size() > 0) {
            String[] items = countries.toArray(new String[countries.size()]);
            final List<Integer> selectedIndex = new ArrayList<Integer>();
            boolean[] selected = new boolean[countries.size()];

            for (int i = 0; i < countries.size(); ++i) {
                String country = countries.get(i);
                if (null != selectedCountries && selectedCountries.indexOf(country) >= 0) {
                    selected[i] = true;
                    selectedIndex.add(i);
                } else {
                    selected[i] = false;
                }
            }

            new android.app.AlertDialog.Builder(mActivity)
                    .setTitle(R.string.zm_lbl_edit_dial_in_country_127873)
                    .setNegativeButton(R.string.zm_btn_cancel, null)
                    .setPositiveButton(R.string.zm_btn_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ArrayList<String> selectedCountries = new ArrayList<String>();
                            // selectedIndex is in the order the indexes were added. Preselected
                            // ones come first, then ticks in click order, so ticking index 5 and
                            // then 2 appends country 5 before country 2.
                            for (Integer i : selectedIndex) {
                                selectedCountries.add(countries.get(i));
                            }
                            mCountry.setSelectedCountries(selectedCountries);
                            refreshSelectCountry();
                        }
                    })
                    .setMultiChoiceItems(items, selected, new DialogInterface.OnMultiChoiceClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                            // Integer.valueOf makes remove delete the value, not the element at
                            // position which.
                            if (!isChecked) {
                                selectedIndex.remove(Integer.valueOf(which));
                            } else {
                                selectedIndex.add(Integer.valueOf(which));
                            }
                        }
                    })
                    .create()
                    .show();
        }
    }

    /**
     * Builds a Zoom MeetingItem from the form and submits it. The password is always randomString,
     * and the start and duration come from mDateFrom and mDateTo. The final outcome arrives in
     * onScheduleMeeting.
     */
    private void onClickSchedule() {
        String meetingTopic = mEdtTopic.getText().toString().trim();
        if (meetingTopic.length() == 0) {
            Toast.makeText(mActivity, "Topic can not be empty", Toast.LENGTH_LONG).show();
            return;
        }
        if (null == mPreMeetingService)
            return;
        String thirdPartyAudio = mEdt3rdPartyAudio.getText().toString().trim();

        mEdtPassword.getText().toString().trim();


        // The item must come from the pre-meeting service; the setters below only fill it.
        MeetingItem meetingItem = mPreMeetingService.createScheduleMeetingItem();

        meetingItem.setMeetingTopic(meetingTopic);

        meetingItem.setStartTime(getBeginTime().getTime());

        meetingItem.setDurationInMinutes(getDurationInMinutes());

        meetingItem.setCanJoinBeforeHost(mChkEnableJBH.isChecked());
        // randomString is also sent to the server in onScheduleMeeting, so the password set here
        // and the stored one match.
        meetingItem.setPassword(randomString);
        meetingItem.setHostVideoOff(mChkHostVideo.isChecked());
        meetingItem.setAttendeeVideoOff(mChkAttendeeVideo.isChecked());

        meetingItem.setAvailableDialinCountry(mCountry);

        meetingItem.setEnableMeetingToPublic(mChkPublicMeeting.isChecked());

        meetingItem.setEnableLanguageInterpretation(mChkLanguageInterpretation.isChecked());
        meetingItem.setEnableWaitingRoom(mChkWaitingRoom.isChecked());

        String alternativeHost = mEditAlternativeHost.getText().toString();
        // Alternative hosts are comma separated and trimmed: "a, b" becomes two hosts, "a" and
        // "b".
        if (!TextUtils.isEmpty(alternativeHost)) {
            String[] hosts = alternativeHost.split(",");
            if (null != hosts) {
                List<Alternativehost> listAlterHosts = new ArrayList<>(hosts.length);
                for (String h : hosts) {
                    Alternativehost host = new Alternativehost(h.trim());
                    listAlterHosts.add(host);
                }
                meetingItem.setAlternativeHostList(listAlterHosts);
            }
        }
        // Audio type order: third-party wins, but aborts the whole schedule if its text is empty.
        // VoIP plus telephony gives the combined type; any other case with VoIP unchecked gives
        // telephony; otherwise VoIP.
        if (mChk3rdPartyAudio.isChecked()) {
            if (thirdPartyAudio.length() == 0) {
                Toast.makeText(mActivity, "Third party audio can not be empty", Toast.LENGTH_LONG).show();
                return;
            }
            meetingItem.setAudioType(MeetingItem.AudioType.AUDIO_TYPE_THIRD_PARTY_AUDIO);
            meetingItem.setThirdPartyAudioInfo(thirdPartyAudio);
        } else if (mChkVoip.isChecked() && mChkTelephony.isChecked()) {
            meetingItem.setAudioType(MeetingItem.AudioType.AUDIO_TYPE_VOIP_AND_TELEPHONEY);
        } else if (!mChkVoip.isChecked()) {
            meetingItem.setAudioType(MeetingItem.AudioType.AUDIO_TYPE_TELEPHONY);
        } else {
            meetingItem.setAudioType(MeetingItem.AudioType.AUDIO_TYPE_VOIP);
        }

        // Sign-in and domain settings are sent only when the account has those features on.
        // domainStringToDomainList returns null for an empty field.
        if (mAccoutnService.isSignedInUserMeetingOn()) {
            meetingItem.setOnlySignUserCanJoin(mChkOnlySignJoin.isChecked());
            if (mAccoutnService.isSpecifiedDomainsCanJoinFeatureOn()) {
                meetingItem.setSpecifiedDomains(domainStringToDomainList(mEdtSpecifiedDomains.getText().toString().trim()));
            }
        }

        if (mAccoutnService.isHostMeetingInChinaFeatureOn()) {
            meetingItem.setHostInChinaEnabled(mChkHostInChina.isChecked());
        }

        if (mChkScheduleFor.isChecked()) {
            if (null != mSelectScheduleForHostEmail && mSelectScheduleForHostEmail.length() > 0) {
                meetingItem.setScheduleForHostEmail(mSelectScheduleForHostEmail);
            }
        }

        meetingItem.setUsePmiAsMeetingID(mChkUsePMI.isChecked());

        meetingItem.setTimeZoneId(mTimeZoneId);

        // With auto record unchecked, no auto-record type is set and the item keeps the one it was
        // created with.
        if (mChkAutoRecord.isChecked()) {
            if (mChkLocalRecord.isChecked()) {
                meetingItem.setAutoRecordType(MeetingItem.AutoRecordType.AutoRecordType_LocalRecord);
            } else if (mChkCloudRecord.isChecked()) {
                meetingItem.setAutoRecordType(MeetingItem.AutoRecordType.AutoRecordType_CloudRecord);
            } else {
                meetingItem.setAutoRecordType(MeetingItem.AutoRecordType.AutoRecordType_Disabled);
            }
        }

        if (null != mPreMeetingService) {
            // The listener is added before scheduleMeeting so that onScheduleMeeting receives the
            // result. Anything other than SUCCESS shows the error's name at once.
            mPreMeetingService.addListener(this);
            PreMeetingService.ScheduleOrEditMeetingError result = mPreMeetingService.scheduleMeeting(meetingItem);
            if (result == PreMeetingService.ScheduleOrEditMeetingError.SUCCESS) {
                Log.e("@@@", "SUCCESS");
            } else {
                Toast.makeText(mActivity, result.toString(), Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(mActivity, "User not login.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Fills the date and time fields from the meeting times, then schedules the meeting.
     */
    @SuppressLint("SimpleDateFormat")
    private void initDateAndTime() {
        // Uses the device's default time zone both for the label and for the meeting item.
        mTimeZoneId = TimeZone.getDefault().getID();
        mTxtTimeZoneName.setText(ZmTimeZoneUtils.getFullName(mTimeZoneId));
        // Parses meetingStartTime and meetingEndTime with a 12-hour clock and AM/PM marker; sdf
        // shows them as 24-hour, so 02:30 PM appears as 14:30.
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy hh:mm a");
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        Date fromDate = null, toDate = null;
        // If parsing fails, the Date stays null, and Calendar.setTime(null) below throws
        // NullPointerException.
        try {
            fromDate = format.parse(meetingStartTime);
            toDate = format.parse(meetingEndTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        mDateFrom = Calendar.getInstance();
        mDateFrom.setTime(fromDate);
        mDateTo = Calendar.getInstance();
        mDateTo.setTime(toDate);
        SimpleDateFormat sfd = new SimpleDateFormat("yyyy-MM-dd");
        String strDate = sfd.format(mDateFrom.getTime());
        mTxtDate.setText(strDate);
        try {
            mTxtTimeFrom.setText(sdf.format(format.parse(meetingStartTime)));
            mTxtTimeTo.setText(sdf.format(format.parse(meetingEndTime)));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Scheduling runs only after both calendars are set, because getBeginTime and
        // getDurationInMinutes read them.
        onClickSchedule();
    }

    /**
     * Shows one student's IN/OUT entries in a dialog. The only caller passes a non-empty list; the
     * no-data view covers the empty case.
     */
    @SuppressLint("SetTextI18n")
    private void openAttendanceLogDetailsDialogue(ArrayList<LectureAttendanceLogDetailResponse.OnlineLearningAttendanceLogDetailsList> onlineLearningAttendanceLogDetailsLists) {
        final Dialog filterDialog = new Dialog(mActivity);
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        @SuppressLint("InflateParams") View view1 = inflater.inflate(R.layout.dialog_atttendance_log_detail, null);

        filterDialog.setContentView(view1);
        Window window = filterDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);

        AppCompatImageView ivCancel = view1.findViewById(R.id.ivCancel);
        RecyclerView rvInOut = view1.findViewById(R.id.rvinout);
        LinearLayout llNoDataFound = view1.findViewById(R.id.llNoDataFound);


        rvInOut.setLayoutManager(new LinearLayoutManager(mActivity));
        if (onlineLearningAttendanceLogDetailsLists.size() > 0) {
            rvInOut.setVisibility(View.VISIBLE);
            llNoDataFound.setVisibility(View.GONE);
            rvInOut.setAdapter(new DataAdapter(onlineLearningAttendanceLogDetailsLists));
        } else {
            rvInOut.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }


        ivCancel.setOnClickListener(view -> filterDialog.dismiss());
        filterDialog.show();
    }

    /**
     * Shows present and absent students from presentList and absentList in two lists. The adapter
     * type "1" marks the present list and "2" the absent list, which changes the row controls.
     */
    @SuppressLint("SetTextI18n")
    private void openAttendanceLogDialogue() {
        final Dialog filterDialog = new Dialog(mActivity);
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        @SuppressLint("InflateParams") View view1 = inflater.inflate(R.layout.dialog_atttendance_log, null);

        filterDialog.setContentView(view1);
        Window window = filterDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);

        AppCompatImageView ivCancel = view1.findViewById(R.id.ivCancel);
        RecyclerView rvAttendedStudent = view1.findViewById(R.id.rvAttendedStudent);
        RecyclerView rvNotAttendedStudent = view1.findViewById(R.id.rvNotAttendedStudent);
        LinearLayout no_data_found_attended = view1.findViewById(R.id.no_data_found_attended);
        LinearLayout no_data_found_not_attended = view1.findViewById(R.id.no_data_found_not_attended);

        rvAttendedStudent.setLayoutManager(new LinearLayoutManager(mActivity));
        rvNotAttendedStudent.setLayoutManager(new LinearLayoutManager(mActivity));
        if (presentList.size() > 0) {
            rvAttendedStudent.setVisibility(View.VISIBLE);
            no_data_found_attended.setVisibility(View.GONE);
            presentattendanceLogAdapter = new AttendanceLogAdapter("1", presentList);
            rvAttendedStudent.setAdapter(presentattendanceLogAdapter);
        } else {
            rvAttendedStudent.setVisibility(View.GONE);
            no_data_found_attended.setVisibility(View.VISIBLE);
        }
        if (absentList.size() > 0) {
            rvNotAttendedStudent.setVisibility(View.VISIBLE);
            no_data_found_not_attended.setVisibility(View.GONE);
            absenttattendanceLogAdapter = new AttendanceLogAdapter("2", absentList);
            rvNotAttendedStudent.setAdapter(absenttattendanceLogAdapter);
        } else {
            rvNotAttendedStudent.setVisibility(View.GONE);
            no_data_found_not_attended.setVisibility(View.VISIBLE);
        }

        ivCancel.setOnClickListener(view -> filterDialog.dismiss());
        filterDialog.show();
    }

    /**
     * Starts the Zoom meeting in meetingNo as host. If a meeting is already running, it either
     * returns to that meeting or asks to leave it; after leaving, onMeetingStatusChanged calls
     * this method again.
     */
    public void onClickBtnStartMeeting() {
        if (meetingNo.length() == 0) {
            Toast.makeText(mActivity, "You need to enter a meeting number/ vanity  which you want to join.", Toast.LENGTH_LONG).show();
            return;
        }

        ZoomSDK zoomSDK = ZoomSDK.getInstance();
        if (!zoomSDK.isInitialized()) {
            Toast.makeText(mActivity, "ZoomSDK has not been initialized successfully", Toast.LENGTH_LONG).show();
            return;
        }

        final MeetingService meetingService = zoomSDK.getMeetingService();
        // Any status other than idle means a meeting is in progress, so a new start cannot begin
        // yet.
        if (meetingService.getMeetingStatus() != MeetingStatus.MEETING_STATUS_IDLE) {
            long lMeetingNo;
            try {
                lMeetingNo = Long.parseLong(meetingNo);
            } catch (NumberFormatException e) {
                Toast.makeText(mActivity, "Invalid meeting number: " + meetingNo, Toast.LENGTH_LONG).show();
                return;
            }
            long savedMeetingNumber = meetingService.getCurrentRtcMeetingNumber();
            // The same meeting number as the running meeting just brings that meeting forward.
            if (savedMeetingNumber == lMeetingNo) {
                meetingService.returnToMeeting(mActivity);
                return;
            }
            new AlertDialog.Builder(mActivity).setMessage("Do you want to leave current meeting and start another?")
                    .setPositiveButton("Yes", (dialog, which) -> {
                        // The flag is set before leaving, so the idle status that follows triggers
                        // the retried start.
                        mbPendingStartMeeting = true;
                        meetingService.leaveCurrentMeeting(false);
                    }).setNegativeButton("No", (dialog, which) -> {
                    }).show();

            return;
        }

        // The helper's return value is only logged, so a refused start shows no message.
        Log.i("TAG", "onClickBtnStartMeeting, ret="
                + LoginUserStartMeetingHelper.getInstance().startMeetingWithNumber(mActivity, meetingNo, IsOnHostVideo, IsOnHostAudio, IsOnHostscreenShare));

    }

    /**
     * Loads the lecture and redraws the screen from the first record. It is called on creation, on
     * refresh, when the fragment is shown again and after most successful actions.
     */
    private void getLectureDetails() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getonlinelearninglecturelistdetailsv4(lecturId, userBean.getOrgGroupId(), userBean.getOrgId(), userBean.getUserId(), acedmicId, userBean.getUserSourceTypeId(), "YOUR_API_KEY", false, new Callback<LectureDetailResponse>() {
                    @Override
                    public void success(LectureDetailResponse lectureDetailResponse, Response response) {
                        methods.isProgressHide();

                        // Only StatusCode 1 with at least one record changes the screen. Any other
                        // response leaves the current views as they are, and only the first record
                        // is read.
                        if (lectureDetailResponse.StatusCode == 1L) {
                            if (lectureDetailResponse.onlineLearningLectureListDetailsGetLists.size() > 0) {
                                LectureDetailResponse.OnlineLearningLectureListDetailsGetList onlineLearningLectureListDetailsGetList = lectureDetailResponse.onlineLearningLectureListDetailsGetLists.get(0);
                                txtSubject.setText(onlineLearningLectureListDetailsGetList.ClassDivision + " - " + onlineLearningLectureListDetailsGetList.SubjectName);

                                // The dates come from setArguments and the times from the record;
                                // the two are joined for display.
                                String newStartDate = methods.convertDateFormat4(startDate);
                                String newEndDate = methods.convertDateFormat4(endDate);

                                FromTime = methods.convertDateToTime(onlineLearningLectureListDetailsGetList.FromTime);
                                String ToTime = methods.convertDateToTime(onlineLearningLectureListDetailsGetList.ToTime);

                                txtStartTime.setText(newStartDate + " " + FromTime);
                                txtEndTime.setText(newEndDate + " " + ToTime);
                                txtTitle.setText(onlineLearningLectureListDetailsGetList.OnlineLearningTitle);
                                olTitle = onlineLearningLectureListDetailsGetList.OnlineLearningTitle;
                                // A description or topic that is blank after trimming hides its
                                // text view.
                                if (onlineLearningLectureListDetailsGetList.Description.trim().equalsIgnoreCase("")) {
                                    txtDescription.setVisibility(View.GONE);
                                } else {
                                    txtDescription.setVisibility(View.VISIBLE);
                                    txtDescription.setText(onlineLearningLectureListDetailsGetList.Description);
                                }

                                if (onlineLearningLectureListDetailsGetList.Topic.trim().equalsIgnoreCase("")) {
                                    txtTopic.setVisibility(View.GONE);
                                } else {
                                    txtTopic.setVisibility(View.VISIBLE);
                                    txtTopic.setText(onlineLearningLectureListDetailsGetList.Topic);
                                }
                                txtStatus.setText(onlineLearningLectureListDetailsGetList.Status);
                                // "Pending" gets the pending colour and dot; every other status
                                // gets the completed style.
                                if (onlineLearningLectureListDetailsGetList.Status.equalsIgnoreCase("Pending")) {
                                    txtStatus.setTextColor(mActivity.getResources().getColor(R.color.color_ol_pending_new));
                                    ivStatus.setBackgroundResource(R.drawable.circle_dot_pending);
                                } else {
                                    txtStatus.setTextColor(mActivity.getResources().getColor(R.color.color_ol_completed_new));
                                    ivStatus.setBackgroundResource(R.drawable.circle_dot_complete);
                                }
                                // Saves the path and the ids used by the edit screen and the
                                // export.
                                lecturepath = onlineLearningLectureListDetailsGetList.LecturePath.trim();
                                batchId = onlineLearningLectureListDetailsGetList.BatchId;
                                lectureClassId = onlineLearningLectureListDetailsGetList.ClassId;
                                lectureSubjectId = onlineLearningLectureListDetailsGetList.SubjectId;
                                if (lecturepath.equalsIgnoreCase("")) {
                                    btnLecture.setVisibility(View.GONE);
                                } else {
                                    btnLecture.setVisibility(View.VISIBLE);
                                }

                                LearningType = onlineLearningLectureListDetailsGetList.LearningType;
                                txtLearningType.setText(LearningType);
                                // Unknown learning types keep whatever text colour and background
                                // they had before.
                                if (LearningType.equalsIgnoreCase("Online")) {
                                    txtLearningType.setTextColor(getResources().getColor(R.color.color_online));
                                    txtLearningType.setBackgroundColor(getResources().getColor(R.color.color_online_light));

                                } else if (LearningType.equalsIgnoreCase("Offline")) {
                                    txtLearningType.setTextColor(getResources().getColor(R.color.color_offline));
                                    txtLearningType.setBackgroundColor(getResources().getColor(R.color.color_offline_light));
                                } else if (LearningType.equalsIgnoreCase("Study Material")) {
                                    txtLearningType.setTextColor(getResources().getColor(R.color.color_study_material));
                                    txtLearningType.setBackgroundColor(getResources().getColor(R.color.color_study_material_light));
                                } else if (LearningType.equalsIgnoreCase("Assignment")) {
                                    txtLearningType.setTextColor(getResources().getColor(R.color.color_assignment));
                                    txtLearningType.setBackgroundColor(getResources().getColor(R.color.color_assignment_light));
                                }

                                // These fields feed the start flows in updateLectureStatus and
                                // onClickBtnStartMeeting.
                                meetingNo = onlineLearningLectureListDetailsGetList.MeetingId;
                                meetingPassword = onlineLearningLectureListDetailsGetList.MeetingPassword;
                                meetingDisplayName = onlineLearningLectureListDetailsGetList.TeacherName;
                                meetingProviderId = onlineLearningLectureListDetailsGetList.MeetingProviderId;
                                txtMeetingId.setText(onlineLearningLectureListDetailsGetList.MeetingId);
                                txtMeetingPassword.setText(onlineLearningLectureListDetailsGetList.MeetingPassword);
                                IsTrackAttendance = onlineLearningLectureListDetailsGetList.IsTrackAttendance;
                                IsDisplayMeetingId = onlineLearningLectureListDetailsGetList.IsDisplayMeetingId;
                                IsMeetingStarted = onlineLearningLectureListDetailsGetList.IsMeetingStarted;
                                IsOnHostAudio = onlineLearningLectureListDetailsGetList.IsOnHostAudio;
                                IsOnHostVideo = onlineLearningLectureListDetailsGetList.IsOnHostVideo;
                                IsOnHostscreenShare = onlineLearningLectureListDetailsGetList.IsOnHostscreenShare;
                                IsAssignment = onlineLearningLectureListDetailsGetList.IsAssignment;
                                IsReference = onlineLearningLectureListDetailsGetList.IsReference;
                                IsResources = onlineLearningLectureListDetailsGetList.IsResource;
                                IsTrackAssignmentView = onlineLearningLectureListDetailsGetList.IsTrackAssignmentView;
                                IsSubmitAssignment = onlineLearningLectureListDetailsGetList.IsSubmitAssignment;
                                IsTakeTest = onlineLearningLectureListDetailsGetList.IsTakeTest;
                                testId = onlineLearningLectureListDetailsGetList.TestId;
                                if (IsTrackAssignmentView) {
                                    cvTrackAssignment.setVisibility(View.VISIBLE);
                                } else {
                                    cvTrackAssignment.setVisibility(View.GONE);
                                }

                                if (IsTakeTest) {
                                    cvViewResult.setVisibility(View.VISIBLE);
                                } else {
                                    cvViewResult.setVisibility(View.GONE);
                                }

                                // For provider "1" the record's account values are copied into
                                // static fields, which onZoomSDKInitializeResult reads for the
                                // login. The SDK is initialized only for online lectures that are
                                // still pending.
                                if (meetingProviderId.equalsIgnoreCase("1")) {
                                    BravoniaApplication.zoomEmailId = onlineLearningLectureListDetailsGetList.AccountEmailId;
                                    BravoniaApplication.zoomPassword = onlineLearningLectureListDetailsGetList.AccountPassword;
                                    BravoniaApplication.zoomSdkKey = onlineLearningLectureListDetailsGetList.APIKey;
                                    BravoniaApplication.zoomSdkSecret = onlineLearningLectureListDetailsGetList.APISecret;
                                    if (LearningType.equalsIgnoreCase("Online") && onlineLearningLectureListDetailsGetList.Status.equalsIgnoreCase("Pending")) {
                                        inItZoomSDK();
                                    }
                                }
                                // When a meeting exists, the create button is hidden. Not started
                                // gives Start only, started gives Start Lecture Again plus
                                // Completed, and completed without tracking hides both; a case
                                // none of these match keeps the earlier visibility.
                                if (onlineLearningLectureListDetailsGetList.IsMeetingCreated) {
                                    btnCreateMeeting.setVisibility(View.GONE);
                                    if (!IsMeetingStarted && LearningType.equalsIgnoreCase("Online") && onlineLearningLectureListDetailsGetList.Status.equalsIgnoreCase("Pending")) {
                                        btnAttendLecture.setVisibility(View.VISIBLE);
                                        btnCompleted.setVisibility(View.GONE);
                                    }
                                    if (IsMeetingStarted && LearningType.equalsIgnoreCase("Online") && onlineLearningLectureListDetailsGetList.Status.equalsIgnoreCase("Pending")) {
                                        btnCompleted.setVisibility(View.VISIBLE);
                                        btnAttendLecture.setVisibility(View.VISIBLE);
                                        btnAttendLecture.setText("Start Lecture Again");
                                    }
                                    if (!IsTrackAttendance && LearningType.equalsIgnoreCase("Online") && onlineLearningLectureListDetailsGetList.Status.equalsIgnoreCase("Completed")) {

                                        btnCompleted.setVisibility(View.GONE);
                                        btnAttendLecture.setVisibility(View.GONE);
                                    }

                                    if (IsTrackAttendance) {
                                        cvViewLog.setVisibility(View.VISIBLE);
                                    } else {
                                        cvViewLog.setVisibility(View.GONE);
                                    }
                                    if (IsDisplayMeetingId) {
                                        cvIdPWd.setVisibility(View.VISIBLE);
                                    } else {
                                        cvIdPWd.setVisibility(View.GONE);
                                    }

                                } else {
                                    // With no meeting yet, only online or offline lectures with
                                    // provider "1" or "4" offer the create button. Every other
                                    // combination hides the meeting controls, so an offline
                                    // lecture on provider "4" shows Create and nothing else.
                                    if (LearningType.equalsIgnoreCase("Online") || LearningType.equalsIgnoreCase("Offline")) {
                                        if (!meetingProviderId.equalsIgnoreCase("1") && !meetingProviderId.equalsIgnoreCase("4")) {
                                            btnCreateMeeting.setVisibility(View.GONE);
                                            btnAttendLecture.setVisibility(View.GONE);
                                            btnCompleted.setVisibility(View.GONE);
                                            cvViewLog.setVisibility(View.GONE);
                                            cvIdPWd.setVisibility(View.GONE);
                                        } else {

                                            btnCreateMeeting.setVisibility(View.VISIBLE);
                                            btnAttendLecture.setVisibility(View.GONE);
                                            btnCompleted.setVisibility(View.GONE);
                                            cvViewLog.setVisibility(View.GONE);
                                            cvIdPWd.setVisibility(View.GONE);
                                        }
                                    } else {
                                        btnCreateMeeting.setVisibility(View.GONE);
                                        btnAttendLecture.setVisibility(View.GONE);
                                        btnCompleted.setVisibility(View.GONE);
                                        cvViewLog.setVisibility(View.GONE);
                                        cvIdPWd.setVisibility(View.GONE);
                                    }

                                }

                                // The remark card has four cases. Both values empty hides it; an
                                // empty remark shows only the submission date; an empty date shows
                                // only the remark; otherwise both show.
                                if (IsSubmitAssignment) {
                                    if (onlineLearningLectureListDetailsGetList.AssignmentRemark.trim().equalsIgnoreCase("") && onlineLearningLectureListDetailsGetList.AssignmentSubmissionEndDate.trim().equalsIgnoreCase("")) {
                                        cvAssignmentRemark.setVisibility(View.GONE);
                                    } else {
                                        if (onlineLearningLectureListDetailsGetList.AssignmentRemark.equalsIgnoreCase("")) {
                                            cvAssignmentRemark.setVisibility(View.VISIBLE);

                                            llSubRemark.setVisibility(View.GONE);
                                            SubmittionDate.setVisibility(View.VISIBLE);

                                            txtSubmissionDate.setText(methods.convertDateFormatToDisplay(onlineLearningLectureListDetailsGetList.AssignmentSubmissionEndDate));
                                        } else {
                                            if (onlineLearningLectureListDetailsGetList.AssignmentSubmissionEndDate.equalsIgnoreCase("")) {
                                                cvAssignmentRemark.setVisibility(View.VISIBLE);

                                                llSubRemark.setVisibility(View.VISIBLE);
                                                SubmittionDate.setVisibility(View.GONE);
                                                txtAssignmentRemakr.setText(onlineLearningLectureListDetailsGetList.AssignmentRemark);


                                            } else {
                                                cvAssignmentRemark.setVisibility(View.VISIBLE);

                                                llSubRemark.setVisibility(View.VISIBLE);
                                                SubmittionDate.setVisibility(View.VISIBLE);
                                                txtAssignmentRemakr.setText(onlineLearningLectureListDetailsGetList.AssignmentRemark);
                                                txtSubmissionDate.setText(methods.convertDateFormatToDisplay(onlineLearningLectureListDetailsGetList.AssignmentSubmissionEndDate));

                                            }

                                        }
                                    }

                                    cvStudentAssignment.setVisibility(View.VISIBLE);
                                } else {
                                    cvAssignmentRemark.setVisibility(View.GONE);
                                    cvStudentAssignment.setVisibility(View.GONE);
                                }

                                if (LearningType.equalsIgnoreCase("Online") && (onlineLearningLectureListDetailsGetList.Status.equalsIgnoreCase("Completed") && onlineLearningLectureListDetailsGetList.IsTrackAttendance)) {
                                    btnsendAlert.setVisibility(View.VISIBLE);
                                } else {
                                    btnsendAlert.setVisibility(View.GONE);
                                }
                                // The alert button and the export card appear only for online,
                                // completed lectures with attendance tracking.
                                if (LearningType.equalsIgnoreCase("Online") && (onlineLearningLectureListDetailsGetList.Status.equalsIgnoreCase("Completed") && onlineLearningLectureListDetailsGetList.IsTrackAttendance)) {
                                    btnsendAlert.setVisibility(View.VISIBLE);
                                    cvExportAttendance.setVisibility(View.VISIBLE);
                                } else {
                                    btnsendAlert.setVisibility(View.GONE);
                                    cvExportAttendance.setVisibility(View.GONE);
                                }

                                // Each list card needs its flag and at least one row. A new
                                // adapter is built on each load, so its rows come from the latest
                                // response.
                                if (IsAssignment) {
                                    if (lectureDetailResponse.assignmentLists.size() > 0) {
                                        cvAttachment.setVisibility(View.VISIBLE);
                                        attachementAdapter = new AttachementAdapter(lectureDetailResponse.assignmentLists);
                                        rvAttachmentList.setAdapter(attachementAdapter);
                                    } else {
                                        cvAttachment.setVisibility(View.GONE);
                                    }
                                } else {
                                    cvAttachment.setVisibility(View.GONE);
                                }
                                if (IsReference) {
                                    if (lectureDetailResponse.referenceLists.size() > 0) {
                                        cvReference.setVisibility(View.VISIBLE);
                                        referenceAdapter = new ReferenceAdapter(lectureDetailResponse.referenceLists);
                                        rvReferenceList.setAdapter(referenceAdapter);
                                    } else {
                                        cvReference.setVisibility(View.GONE);
                                    }

                                } else {
                                    cvReference.setVisibility(View.GONE);
                                }

                                if (IsResources) {
                                    if (lectureDetailResponse.resourceLists.size() > 0) {
                                        cvResource.setVisibility(View.VISIBLE);
                                        resourceAdapter = new ResourceAdapter(lectureDetailResponse.resourceLists);
                                        rvResourcesList.setAdapter(resourceAdapter);
                                    } else {
                                        cvResource.setVisibility(View.GONE);
                                    }
                                } else {
                                    cvResource.setVisibility(View.GONE);
                                }

                                // Runs after the meeting-state checks, so its result is
                                // btnCompleted's final visibility for the loaded record: only an
                                // offline pending lecture shows it here.
                                if (LearningType.equalsIgnoreCase("Offline") && onlineLearningLectureListDetailsGetList.Status.equalsIgnoreCase("Pending")) {
                                    btnCompleted.setVisibility(View.VISIBLE);
                                } else {
                                    btnCompleted.setVisibility(View.GONE);
                                }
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

        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Starts SDK initialization; its result arrives in onZoomSDKInitializeResult. If the SDK
     * already reports initialized, 720p is enabled at once.
     */
    private void inItZoomSDK() {
        mZoomSDK = ZoomSDK.getInstance();
        InitAuthSDKHelper.getInstance().initSDK(mActivity, this);
        if (mZoomSDK.isInitialized()) {
            ZoomSDK.getInstance().getMeetingSettingsHelper().enable720p(true);
        }
    }

    /**
     * Fetches the in/out log for one student and opens the detail dialog only for StatusCode 1
     * with rows; otherwise nothing is shown.
     */
    private void getAttendanceLogDetails(String academicId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getonlinelearningattendancelogdetails(userBean.getOrgGroupId(), userBean.getOrgId(), userBean.getUserId(), academicId, lecturId, "YOUR_API_KEY", new Callback<LectureAttendanceLogDetailResponse>() {
                    @Override
                    public void success(LectureAttendanceLogDetailResponse lectureDetailResponse, Response response) {
                        methods.isProgressHide();

                        if (lectureDetailResponse.StatusCode == 1L) {
                            if (lectureDetailResponse.onlineLearningAttendanceLogDetailsLists.size() > 0) {
                                openAttendanceLogDetailsDialogue(lectureDetailResponse.onlineLearningAttendanceLogDetailsLists);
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

        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Fetches the attendance rows for the lecture and splits them into present and absent before
     * opening the dialog.
     */
    private void getLectureAttendanceList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getonlinelearningattendancedetailsv2(lecturId, userBean.getOrgGroupId(), userBean.getOrgId(), acedmicId, "YOUR_API_KEY", new Callback<LectureAttendanceResponse>() {
                    @Override
                    public void success(LectureAttendanceResponse lectureAttendanceResponse, Response response) {
                        methods.isProgressHide();

                        if (lectureAttendanceResponse.StatusCode == 1L) {
                            if (lectureAttendanceResponse.onlineLearningAttendanceDetailsLists.size() > 0) {
                                // The lists are cleared only when rows arrive. An empty response
                                // keeps the previous lists and opens no dialog.
                                presentList.clear();
                                absentList.clear();
                                // Each row goes to exactly one list by IsPresent, so 5 rows with 3
                                // present give 3 present and 2 absent.
                                for (int i = 0; i < lectureAttendanceResponse.onlineLearningAttendanceDetailsLists.size(); i++) {
                                    if (lectureAttendanceResponse.onlineLearningAttendanceDetailsLists.get(i).IsPresent) {
                                        presentList.add(lectureAttendanceResponse.onlineLearningAttendanceDetailsLists.get(i));
                                    } else {
                                        absentList.add(lectureAttendanceResponse.onlineLearningAttendanceDetailsLists.get(i));
                                    }
                                }
                                openAttendanceLogDialogue();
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

        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Passes the request code on to the meeting window helper after the normal handling.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MeetingWindowHelper.getInstance().onActivityResult(requestCode, mActivity);
    }

    /**
     * Posts the start (true) or end (false) status. On StatusCode 1 a start relabels the button,
     * shows Completed and opens the meeting; an end reloads the record. Any other status is
     * ignored without a message.
     */
    private void updateLectureStatus(boolean IsStarted) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().startendlecturestatus(lecturId, userBean.getUserSourceId(), userBean.getOrgId(), userBean.getOrgGroupId(), IsStarted, "YOUR_API_KEY", new Callback<LectureAttendanceLogResponse>() {
                    @Override
                    public void success(LectureAttendanceLogResponse lectureAttendanceLogResponse, Response response) {
                        methods.isProgressHide();
                        if (lectureAttendanceLogResponse.StatusCode == 1L) {
                            if (IsStarted) {
                                btnAttendLecture.setText("Start Lecture Again");
                                btnCompleted.setVisibility(View.VISIBLE);
                                // A null provider falls back to the Zoom choice between web link
                                // and SDK.
                                if (meetingProviderId != null) {
                                    if (meetingProviderId.equalsIgnoreCase("1")) {
                                        // For provider "1", an integration type other than "SDK"
                                        // opens the Zoom web join link built from the meeting
                                        // number and password, and only if some app can handle it;
                                        // "SDK" starts through onClickBtnStartMeeting.
                                        if (!BravoniaApplication.AndroidTeacherIntegrationType.equalsIgnoreCase("SDK")) {
                                            Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("https://zoom.us/j/" + meetingNo + "?pwd=" + meetingPassword));
                                            if (in.resolveActivity(mActivity.getPackageManager()) != null) {
                                                mActivity.startActivity(in);
                                            }
                                        } else {
                                            onClickBtnStartMeeting();
                                        }
                                    } else if (meetingProviderId.equalsIgnoreCase("2")) {
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.setData(Uri.parse("https://meet.google.com/" + meetingNo));
                                        mActivity.startActivity(intent);
                                    } else if (meetingProviderId.equalsIgnoreCase("3")) {
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.setData(Uri.parse("https://teams.live.com/meet/" + meetingNo));
                                        mActivity.startActivity(intent);
                                    } else if (meetingProviderId.equalsIgnoreCase("5")) {
                                        if (Patterns.WEB_URL.matcher(meetingNo).matches()) {
                                            Intent intent = new Intent(Intent.ACTION_VIEW);
                                            intent.setData(Uri.parse(meetingNo));
                                            mActivity.startActivity(intent);
                                        } else {
                                            methods.showSnackbar(mActivity.rl_main, "Meeting Id is not valid");
                                        }
                                    } else if (meetingProviderId.equalsIgnoreCase("4")) {
                                        JitsiMeetUserInfo userInfo;
                                        userInfo = new JitsiMeetUserInfo();
                                        userInfo.setDisplayName(meetingDisplayName);
                                        JitsiMeetConferenceOptions options = new JitsiMeetConferenceOptions.Builder()
                                                .setRoom(meetingNo)
                                                .setAudioMuted(true)
                                                .setVideoMuted(true)
                                                .setUserInfo(userInfo)
                                                .setFeatureFlag("chat.enabled", true)
                                                .setFeatureFlag("invite.enabled", false)  // Hide Add People
                                                .setFeatureFlag("calendar.enabled", false)  // Hide Calendar
                                                .build();
                                        JitsiMeetActivity.launch(mActivity, options);
                                    } else {
                                        // Any other provider id gets the same two Zoom routes as
                                        // "1", with the test reversed.
                                        if (BravoniaApplication.AndroidTeacherIntegrationType.equalsIgnoreCase("SDK")) {
                                            onClickBtnStartMeeting();
                                        } else {
                                            Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("https://zoom.us/j/" + meetingNo + "?pwd=" + meetingPassword));
                                            if (in.resolveActivity(mActivity.getPackageManager()) != null) {
                                                mActivity.startActivity(in);
                                            }
                                        }
                                    }
                                } else {
                                    if (!BravoniaApplication.AndroidTeacherIntegrationType.equalsIgnoreCase("SDK")) {
                                        Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("https://zoom.us/j/" + meetingNo + "?pwd=" + meetingPassword));
                                        if (in.resolveActivity(mActivity.getPackageManager()) != null) {
                                            mActivity.startActivity(in);
                                        }
                                    } else {
                                        onClickBtnStartMeeting();
                                    }
                                }

                            } else {
                                getLectureDetails();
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
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * When the fragment is shown again, for example after a pushed screen is popped, the header
     * and the record are reloaded so edits appear.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setHeader();
            getLectureDetails();
        }
    }

    public void setHeader() {
        mActivity.setTitle("Lecture Details", 2, false, false, false, true, true, false, false, "");
    }

    /**
     * Lists reference paths. The row shows the trimmed path, but the tap opens the untrimmed one.
     */
    class ReferenceAdapter extends RecyclerView.Adapter<ReferenceAdapter.ViewHolder> {

        ArrayList<LectureDetailResponse.ReferenceList> dataList;

        public ReferenceAdapter(ArrayList<LectureDetailResponse.ReferenceList> dataList) {
            this.dataList = dataList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_lecture_attach, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.txtAttachePath.setText(dataList.get(position).ReferencePath.trim());
            // The click handler keeps the position it was bound with. A new adapter replaces the
            // list on each reload, so positions match the list they were bound to.
            holder.itemView.setOnClickListener(view -> {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(dataList.get(position).ReferencePath));
                    // resolveActivity covers the case where no app handles the path. The
                    // ActivityNotFoundException catch shows a toast if the launch still fails.
                    if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
                        mActivity.startActivity(intent);
                    } else {
                        methods.showSnackbar(mActivity.rl_main, "Path is not valid !!");
                    }
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtAttachePath)
            AppCompatTextView txtAttachePath;

            ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Lists resources by FileName and opens ResourcePath on tap, using the same row layout as the
     * other attachment lists.
     */
    class ResourceAdapter extends RecyclerView.Adapter<ResourceAdapter.ViewHolder> {

        ArrayList<LectureDetailResponse.ResourceList> dataList;

        public ResourceAdapter(ArrayList<LectureDetailResponse.ResourceList> dataList) {
            this.dataList = dataList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_lecture_attach, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.txtAttachePath.setText(dataList.get(position).FileName.trim());
            holder.itemView.setOnClickListener(view -> {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(dataList.get(position).ResourcePath));
                    if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
                        mActivity.startActivity(intent);
                    } else {
                        methods.showSnackbar(mActivity.rl_main, "Path is not valid !!");
                    }
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtAttachePath)
            AppCompatTextView txtAttachePath;

            ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Lists assignment files by FileName and opens AssignmentPath on tap.
     */
    class AttachementAdapter extends RecyclerView.Adapter<AttachementAdapter.ViewHolder> {

        ArrayList<LectureDetailResponse.AssignmentList> dataList;

        public AttachementAdapter(ArrayList<LectureDetailResponse.AssignmentList> dataList) {
            this.dataList = dataList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_lecture_attach, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.txtAttachePath.setText(dataList.get(position).FileName.trim());
            holder.itemView.setOnClickListener(view -> {

                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(dataList.get(position).AssignmentPath));
                    if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
                        mActivity.startActivity(intent);
                    } else {
                        methods.showSnackbar(mActivity.rl_main, "Path is not valid !!");
                    }
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtAttachePath)
            AppCompatTextView txtAttachePath;

            ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Code 0 means login succeeded; then the account, pre-meeting and dial-in services are
     * captured and the form is prepared. Codes 2 and 3 have their own messages, and any other code
     * is shown as a number.
     */
    @Override
    public void onZoomSDKLoginResult(long result) {
        if (result == 0) {
            Toast.makeText(mActivity, "Login successfully", Toast.LENGTH_SHORT).show();
            try {
                if (ZoomSDK.getInstance().isInitialized()) {
                    if (ZoomSDK.getInstance().isLoggedIn()) {
                        mAccoutnService = ZoomSDK.getInstance().getAccountService();
                        mPreMeetingService = ZoomSDK.getInstance().getPreMeetingService();
                        mCountry = ZoomSDK.getInstance().getAccountService().getAvailableDialInCountry();

                        // intUI runs before setCheckBoxListener so that the account defaults do
                        // not fire the cross-unchecking listeners.
                        intUI();
                        setCheckBoxListener();
                    } else {
                        Log.e("@@@", "Not Loggin");
                    }
                }
            } catch (Exception ex) {
            }
            // Runs even if the setup above threw, because the empty catch swallows the exception.
            registerListener();
        } else if (result == 2) {
            Toast.makeText(mActivity, "User does not exist", Toast.LENGTH_LONG).show();
        } else if (result == 3) {
            Toast.makeText(mActivity, "Incorrect password.", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(mActivity, "Login failed result code = " + result, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * After a successful logout the fragment stops receiving login callbacks.
     */
    @Override
    public void onZoomSDKLogoutResult(long l) {
        if (l == 0) {
            UserLoginCallback.getInstance().removeListener(this);
            Toast.makeText(mActivity, "Logout successfully", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(mActivity, "Logout failed result code = " + l, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Logs out once unconditionally, then again if the SDK still reports a signed-in user.
     */
    @Override
    public void onZoomIdentityExpired() {
        ZoomSDK.getInstance().logoutZoom();
        if (mZoomSDK.isLoggedIn()) {
            mZoomSDK.logoutZoom();
        }
    }

    @Override
    public void onZoomAuthIdentityExpired() {

    }

    /**
     * Error codes 2, 99 and 3 get specific messages, and any other non-zero code shows both codes.
     * Success turns on the meeting settings and logs in with the account copied from the record.
     */
    @Override
    public void onZoomSDKInitializeResult(int errorCode, int internalErrorCode) {
        Log.i("TAG", "onZoomSDKInitializeResult, errorCode=" + errorCode + ", internalErrorCode=" + internalErrorCode);

        if (errorCode != 0) {
            if (errorCode == 2) {
                Toast.makeText(mActivity, "Your SDK key or secret is illegal", Toast.LENGTH_LONG).show();
            } else if (errorCode == 99) {
                Toast.makeText(mActivity, "Your device is not supported by Zoom", Toast.LENGTH_LONG).show();
            } else if (errorCode == 3) {
                Toast.makeText(mActivity, "Network is not available", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(mActivity, "Failed to initialize Online Lecture. Error: " + errorCode + ", internalErrorCode=" + internalErrorCode, Toast.LENGTH_LONG).show();
            }
        } else {
            ZoomSDK.getInstance().getMeetingSettingsHelper().enable720p(true);
            ZoomSDK.getInstance().getMeetingSettingsHelper().enableShowMyMeetingElapseTime(true);
            ZoomSDK.getInstance().getMeetingSettingsHelper().setVideoOnWhenMyShare(true);
            Toast.makeText(mActivity, "Online Lecture Initialized Successfully.", Toast.LENGTH_LONG).show();
            // The listener is added before login so that the asynchronous result reaches
            // onZoomSDKLoginResult.
            UserLoginCallback.getInstance().addListener(this);
            int ret = EmailUserLoginHelper.getInstance().login(BravoniaApplication.zoomEmailId, BravoniaApplication.zoomPassword);
            // A non-zero return from login() means the login did not start and is reported. The
            // account setup runs here only if the SDK already reports a logged-in user.
            // Otherwise it runs in onZoomSDKLoginResult.
            if (ret != 0) {
                Toast.makeText(mActivity, "Login failed result code = " + ret, Toast.LENGTH_LONG).show();
            } else if (ZoomSDK.getInstance().isLoggedIn()) {
                Toast.makeText(mActivity, "Login Successfully", Toast.LENGTH_LONG).show();
                try {
                    if (ZoomSDK.getInstance().isInitialized()) {
                        if (ZoomSDK.getInstance().isLoggedIn()) {
                            mAccoutnService = ZoomSDK.getInstance().getAccountService();
                            mPreMeetingService = ZoomSDK.getInstance().getPreMeetingService();
                            mCountry = ZoomSDK.getInstance().getAccountService().getAvailableDialInCountry();

                            intUI();
                            setCheckBoxListener();
                        } else {
                            Log.e("@@@", "Not Loggin");
                        }
                    }
                } catch (Exception ex) {
                }
                registerListener();
            }
        }
    }

    /**
     * Adds this fragment as the authentication listener and, when a meeting service exists, as the
     * meeting-status listener.
     */
    private void registerListener() {
        ZoomSDK zoomSDK = ZoomSDK.getInstance();
        zoomSDK.addAuthenticationListener(this);
        MeetingService meetingService = zoomSDK.getMeetingService();
        if (meetingService != null) {
            meetingService.addListener(this);
        }
    }

    /**
     * Only for provider "1". The first onResume runs before the record loads, when the provider id
     * is still empty, so nothing happens then.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (meetingProviderId.equalsIgnoreCase("1")) {
            isResumed = true;

            refreshUI();
            UserLoginCallback.getInstance().addListener(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (meetingProviderId.equalsIgnoreCase("1")) {
            isResumed = false;

            UserLoginCallback.getInstance().removeListener(this);
        }
    }

    /**
     * Removes each listener this fragment added, checking initialization before touching the
     * meeting service, and resets the init helper before the normal destroy.
     */
    @Override
    public void onDestroy() {
        ZoomSDK zoomSDK = ZoomSDK.getInstance();
        zoomSDK.removeAuthenticationListener(this);
        if (zoomSDK.isInitialized()) {
            MeetingService meetingService = zoomSDK.getMeetingService();
            meetingService.removeListener(this);
        }
        if (null != mPreMeetingService) {
            mPreMeetingService.removeListener(this);
        }

        MeetingWindowHelper.getInstance().removeOverlayListener();
        try {
            UserLoginCallback.getInstance().removeListener(this);
            InitAuthSDKHelper.getInstance().reset();
        } catch (Exception ee) {
            ee.printStackTrace();
        }

        super.onDestroy();

    }

    /**
     * Calendar.getTime returns a new Date, so zeroing its seconds leaves mDateFrom unchanged; a
     * start of 14:30:45 is sent as 14:30:00.
     */
    private Date getBeginTime() {
        Date beginTime = mDateFrom.getTime();
        beginTime.setSeconds(0);
        return beginTime;
    }

    /**
     * Divides the millisecond difference by 60,000 and truncates it: 14:30 to 15:15 is 2,700,000
     * ms, or 45 minutes. An end before the start gives a negative value.
     */
    private int getDurationInMinutes() {
        return (int) ((mDateTo.getTimeInMillis() - mDateFrom.getTimeInMillis()) / (60 * 1000));
    }

    /**
     * Result 0 saves the new meeting's unique id and randomString to the server, which then
     * reloads the record. Any other result shows its code.
     */
    @Override
    public void onScheduleMeeting(int i, long meetingUniqueId) {

        if (i == 0) {
            Toast.makeText(mActivity, "Schedule successfully. Meeting's unique id is " + meetingUniqueId, Toast.LENGTH_LONG).show();
            updateMeetingCredentails(String.valueOf(meetingUniqueId), randomString);
        } else {
            Toast.makeText(mActivity, "Schedule failed result code =" + i, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The update, delete and list callbacks are required by PreMeetingServiceListener and do
     * nothing here.
     */
    @Override
    public void onUpdateMeeting(int i, long l) {

    }

    @Override
    public void onDeleteMeeting(int i) {

    }

    @Override
    public void onListMeeting(int i, List<Long> list) {

    }

    /**
     * Asks the server to create a meeting for this lecture. StatusCode 1 shows the message and
     * reloads, which shows the new id and hides the create button.
     */
    private void onlineLearningCreateMeeting() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().createOnlineLearningMeeting(userBean.getOrgGroupId(), lecturId, "YOUR_API_KEY", new Callback<ZoomCredentailsModificationResponse>() {
                    @Override
                    public void success(ZoomCredentailsModificationResponse zoomCredentailsModificationResponse, Response response) {
                        methods.isProgressHide();

                        if (zoomCredentailsModificationResponse.StatusCode == 1L) {
                            methods.showSnackbar(mActivity.rl_main, zoomCredentailsModificationResponse.Message);
                            getLectureDetails();
                        } else {
                            methods.showSnackbar(mActivity.rl_main, zoomCredentailsModificationResponse.Message);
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
     * Saves the meeting id and password on the server and reloads when it succeeds. The parameter
     * meetingPassword hides the field of the same name, so the field changes only through the
     * reload.
     */
    private void updateMeetingCredentails(String meetingId, String meetingPassword) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().modifymeetingcredentiallist(userBean.getOrgGroupId(), lecturId, String.valueOf(meetingId), meetingPassword, "YOUR_API_KEY", new Callback<ZoomCredentailsModificationResponse>() {
                    @Override
                    public void success(ZoomCredentailsModificationResponse zoomCredentailsModificationResponse, Response response) {
                        methods.isProgressHide();

                        if (zoomCredentailsModificationResponse.StatusCode == 1L) {
                            getLectureDetails();
                        } else {
                            methods.showSnackbar(mActivity.rl_main, zoomCredentailsModificationResponse.Message);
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
     * Spinner adapter over the schedule-for hosts. Each row is inflated fresh and shows the first
     * and last name separated by a space.
     */
    class ScheduleForHostAdapter extends BaseAdapter {
        private Context mContext;
        private List<Alternativehost> mList;

        public ScheduleForHostAdapter(Context ctx, List<Alternativehost> hostlist) {
            mContext = ctx;
            mList = hostlist;
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Alternativehost getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.alterhost_item, null);
            if (null != view) {
                TextView txtHostName = (TextView) view.findViewById(R.id.txtHostName);
                txtHostName.setText(mList.get(position).getFirstName() + " " + mList.get(position).getLastName());
            }
            return view;
        }
    }

    /**
     * Saves the email of the chosen host for onClickSchedule.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        mSelectScheduleForHostEmail = mAlterNativeHostdapter.getItem(position).getEmail();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Joins the domains with ";" and puts none after the last one: ["x", "y"] becomes "x;y". Null
     * or empty input gives "".
     */
    private String domainsListToString(List<String> domains) {
        if (null != domains && domains.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < domains.size(); ++i) {
                sb.append(domains.get(i));
                if (i != domains.size() - 1)
                    sb.append(";");
            }
            return sb.toString();

        }

        return "";
    }

    /**
     * Reverses domainsListToString and drops empty pieces, so "x;;y" gives [x, y]. Empty input
     * returns null, not an empty list.
     */
    private List<String> domainStringToDomainList(String strDomainList) {
        if (!TextUtils.isEmpty(strDomainList)) {
            String[] domains = strDomainList.split(";");
            List<String> listDomains = new ArrayList<String>();
            for (String d : domains) {
                if (!TextUtils.isEmpty(d))
                    listDomains.add(d);
            }
            return listDomains;
        }
        return null;
    }

    /**
     * Handles a failure with code 4, retries a pending start once the status is idle, opens the
     * custom meeting screen while connecting, and always refreshes the floating window.
     */
    @Override
    public void onMeetingStatusChanged(MeetingStatus meetingStatus, int errorCode, int internalErrorCode) {
        Log.i("TAG", "onMeetingStatusChanged, meetingStatus=" + meetingStatus + ", errorCode=" + errorCode
                + ", internalErrorCode=" + internalErrorCode);

        if (meetingStatus == MeetingStatus.MEETING_STATUS_FAILED && errorCode == 4) {
            Toast.makeText(mActivity, "Version of ZoomSDK is too low!", Toast.LENGTH_LONG).show();
        }

        if (mbPendingStartMeeting && meetingStatus == MeetingStatus.MEETING_STATUS_IDLE) {
            mbPendingStartMeeting = false;
            onClickBtnStartMeeting();
        }
        if (meetingStatus == MeetingStatus.MEETING_STATUS_CONNECTING) {
            showMeetingUi();
        }
        refreshUI();
    }

    /**
     * Opens the customized meeting screen when the custom meeting UI is enabled.
     */
    private void showMeetingUi() {
        if (ZoomSDK.getInstance().getMeetingSettingsHelper().isCustomizedMeetingUIEnabled()) {
            // The enable_rawdata preference in UI_Setting chooses the raw-data meeting activity.
            // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing instance of it forward instead of
            // stacking a new one.
            SharedPreferences sharedPreferences = mActivity.getSharedPreferences("UI_Setting", Context.MODE_PRIVATE);
            Intent intent_customized = null;
            boolean isEnabledRawData = sharedPreferences.getBoolean("enable_rawdata", false);
            if (isEnabledRawData)
                intent_customized = new Intent(mActivity, RawDataMeetingActivity.class);
            else
                intent_customized = new Intent(mActivity, MyMeetingActivity.class);

            intent_customized.putExtra("from", 1);
            intent_customized.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            mActivity.startActivity(intent_customized);
        }
    }

    /**
     * With the customized UI on, the floating window is shown only while in a meeting and while
     * resumed; every other state hides it. Without a meeting service nothing changes.
     */
    private void refreshUI() {
        if (ZoomSDK.getInstance().getMeetingService() == null) {
            return;
        }
        MeetingStatus meetingStatus = ZoomSDK.getInstance().getMeetingService().getMeetingStatus();
        if (ZoomSDK.getInstance().getMeetingSettingsHelper().isCustomizedMeetingUIEnabled()) {
            if (meetingStatus == MeetingStatus.MEETING_STATUS_INMEETING && isResumed) {
                MeetingWindowHelper.getInstance().showMeetingWindow(mActivity);
            } else {
                MeetingWindowHelper.getInstance().hiddenMeetingWindow(true);
            }
        }
    }

    /**
     * Posts one attendance activity for a student of this lecture. The success callback only hides
     * the progress and ignores the status.
     */
    private void addAttendanceLog(String Activity, String academicId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().addonlinelearningattendancelog(lecturId, academicId, userBean.getOrgId(), userBean.getOrgGroupId(), Activity, "YOUR_API_KEY", new Callback<LectureAttendanceLogResponse>() {
                    @Override
                    public void success(LectureAttendanceLogResponse lectureAttendanceLogResponse, Response response) {
                        methods.isProgressHide();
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
     * Rows of one student's log: ActivityId "1" is shown as IN and any other value as OUT, with
     * the formatted time.
     */
    class DataAdapter extends RecyclerView.Adapter<DataAdapter.ViewHolder> {

        ArrayList<LectureAttendanceLogDetailResponse.OnlineLearningAttendanceLogDetailsList> dataList;

        public DataAdapter(ArrayList<LectureAttendanceLogDetailResponse.OnlineLearningAttendanceLogDetailsList> dataList) {
            this.dataList = dataList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_attendance_log_detail, parent, false));
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.studentName.setText(dataList.get(position).StudentName);
            holder.txtTime.setText(methods.convertDateToTimeLog(dataList.get(position).CreatedDateTime));
            if (dataList.get(position).ActivityId.equalsIgnoreCase("1")) {
                holder.txtinout.setText("IN");
            } else {
                holder.txtinout.setText("OUT");
            }


        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.studentName)
            AppCompatTextView studentName;
            @BindView(R.id.txtinout)
            AppCompatTextView txtinout;
            @BindView(R.id.txtTime)
            AppCompatTextView txtTime;

            ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Rows of the attendance dialog. type "1" marks the present list and shows the count and,
     * unless multiple login is on, the in/out switch; any other type hides both.
     */
    class AttendanceLogAdapter extends RecyclerView.Adapter<AttendanceLogAdapter.ViewHolder> {

        ArrayList<LectureAttendanceResponse.OnlineLearningAttendanceDetailsList> dataList;
        String type = "";

        public AttendanceLogAdapter(String t, ArrayList<LectureAttendanceResponse.OnlineLearningAttendanceDetailsList> dataList) {
            type = t;
            this.dataList = dataList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_attendance_log, parent, false));
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Hides the divider under the final row.
            if (position == dataList.size() - 1) {
                holder.vHideShow.setVisibility(View.GONE);
            }
            holder.studentName.setText(dataList.get(position).StudentName);
            holder.count.setText(dataList.get(position).InCount);
            holder.txtClass.setText(Html.fromHtml("<font color=#233D63>Class : </font> " + dataList.get(position).ClassName));
            holder.txtRollNo.setText(Html.fromHtml("<font color=#233D63>Roll No. : </font> " + dataList.get(position).RollNo));
            holder.txtCode.setText(Html.fromHtml("<font color=#233D63>Id No. : </font> " + dataList.get(position).Code));
            // Photo address: host URL, then /Content/, the org id, /StudentPhotos/ and the student
            // id with .jpg. Disk and memory caching are off, so each bind loads the current photo.
            String image_url = Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)) + "/Content/" + userBean.getOrgId() + "/StudentPhotos/" + dataList.get(position).StudentId + ".jpg";
            Glide.with(mActivity)
                    .load(image_url)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.icon_user_default)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .error(R.drawable.icon_user_default))
                    .into(holder.ivUser);
            // Only students who are logged in get a checked, enabled switch.
            if (dataList.get(position).LoggedInStatus) {
                holder.inoutSwitch.setChecked(true);
                holder.inoutSwitch.setEnabled(true);
            } else {
                holder.inoutSwitch.setChecked(false);
                holder.inoutSwitch.setEnabled(false);
            }
            // A tap turns the switch off before this runs, so an unchecked state means the teacher
            // signed the student out. Code "2" is posted, then the switch is set back on and
            // disabled so the sign-out cannot be sent twice.
            holder.inoutSwitch.setOnClickListener(view -> {
                if (!holder.inoutSwitch.isChecked()) {
                    setActivityLog("Complete_Lecture_Student", Constants.ONLINELEARNING_TEACHER);
                    addAttendanceLog("2", dataList.get(position).AcademicId);
                    holder.inoutSwitch.setChecked(true);
                    holder.inoutSwitch.setEnabled(false);
                }
            });
            // Tapping the count opens that student's in/out log through getAttendanceLogDetails.
            holder.count.setOnClickListener(view -> {
                setActivityLog("View_Attendance_Detail", Constants.ONLINELEARNING_TEACHER);
                getAttendanceLogDetails(dataList.get(position).AcademicId);
            });
            if (type.equalsIgnoreCase("1")) {
                if (BravoniaApplication.IsMutlipleLogin) {
                    holder.inoutSwitch.setVisibility(View.GONE);
                    holder.count.setVisibility(View.VISIBLE);
                } else {
                    holder.inoutSwitch.setVisibility(View.VISIBLE);
                    holder.count.setVisibility(View.VISIBLE);
                }

            } else {
                holder.inoutSwitch.setVisibility(View.GONE);
                holder.count.setVisibility(View.GONE);
            }

        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.studentName)
            AppCompatTextView studentName;
            @BindView(R.id.ivUser)
            CircleImageView ivUser;
            @BindView(R.id.vHideShow)
            View vHideShow;
            @BindView(R.id.txtClass)
            AppCompatTextView txtClass;
            @BindView(R.id.txtRollNo)
            AppCompatTextView txtRollNo;
            @BindView(R.id.txtCode)
            AppCompatTextView txtCode;
            @BindView(R.id.inoutSwitch)
            Switch inoutSwitch;
            @BindView(R.id.count)
            AppCompatTextView count;

            ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
