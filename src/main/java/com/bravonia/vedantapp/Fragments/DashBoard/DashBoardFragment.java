package com.bravonia.vedantapp.Fragments.DashBoard;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.BravoniaApplication;
import com.bravonia.vedantapp.Fragments.Activity.ActivityFragment;
import com.bravonia.vedantapp.Fragments.AdminTimeTable;
import com.bravonia.vedantapp.Fragments.Assignment.AssignmentFragment;
import com.bravonia.vedantapp.Fragments.Assignment.CreateAssignmentMainFragment;
import com.bravonia.vedantapp.Fragments.Attendance.AttendanceMainFragment;
import com.bravonia.vedantapp.Fragments.Attendance.CreateAttendanceFragment_New;
import com.bravonia.vedantapp.Fragments.Attendance.SubjectwiseAttendanceStudentFragment;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.Fragments.Behaviour.BehaviourViewFragment;
import com.bravonia.vedantapp.Fragments.Birthday.BirthdayFragment;
import com.bravonia.vedantapp.Fragments.Blog.BlogListFragment;
import com.bravonia.vedantapp.Fragments.Calendar.Calender_fragment;
import com.bravonia.vedantapp.Fragments.Circular.CircularFragment_New;
import com.bravonia.vedantapp.Fragments.DailyThoughtFragment;
import com.bravonia.vedantapp.Fragments.DigitalForm.DigitalFormMainFragment;
import com.bravonia.vedantapp.Fragments.EmployeeTimeSheetMainFragment;
import com.bravonia.vedantapp.Fragments.EmployeedropdownlistFragment;
import com.bravonia.vedantapp.Fragments.Fees.MainFeesFragment;
import com.bravonia.vedantapp.Fragments.Gallery.FragmentGallery;
import com.bravonia.vedantapp.Fragments.GalleryCreate.GalleryCreateMainFragment;
import com.bravonia.vedantapp.Fragments.HostelAttendanceFrgmnt;
import com.bravonia.vedantapp.Fragments.LibraryMain;
import com.bravonia.vedantapp.Fragments.MainAlertFragment;
import com.bravonia.vedantapp.Fragments.MainDashboardFragment;
import com.bravonia.vedantapp.Fragments.MyClass.MyClassFragment;
import com.bravonia.vedantapp.Fragments.News.NewsListFragment;
import com.bravonia.vedantapp.Fragments.Poll.PollsFragment;
import com.bravonia.vedantapp.Fragments.Query.QueryListFragment;
import com.bravonia.vedantapp.Fragments.QueryQueue.QueryQueueListFragment;
import com.bravonia.vedantapp.Fragments.ResultSheet.ResultsheetFragment;
import com.bravonia.vedantapp.Fragments.Results.ResultsFragment;
import com.bravonia.vedantapp.Fragments.Staff.StaffFragment;
import com.bravonia.vedantapp.Fragments.StudentMarkFragment.StudentClassDivisionListFragment;
import com.bravonia.vedantapp.Fragments.StudentPhotoUploadFragment;
import com.bravonia.vedantapp.Fragments.TeacherProfile;
import com.bravonia.vedantapp.Fragments.UsefulInfo.UsefulInfoFragment;
import com.bravonia.vedantapp.Fragments.UsefulLinks.UsefulLinksFragment;
import com.bravonia.vedantapp.Fragments.VTS.VTSFragment;
import com.bravonia.vedantapp.Fragments.VisitorGatePassMainFragment;
import com.bravonia.vedantapp.Fragments.assignTask.AssignTaskFragment;
import com.bravonia.vedantapp.Fragments.assignTask.AssignedTaskListStudentFragment;
import com.bravonia.vedantapp.Fragments.chat.ChatPrimaryScreenFragment;
import com.bravonia.vedantapp.Fragments.circular_new.CreateCircularMainFragment;
import com.bravonia.vedantapp.Fragments.createBehavior.CreateBehaviorListFragment;
import com.bravonia.vedantapp.Fragments.documnetupload.DocumentUploadListFragment;
import com.bravonia.vedantapp.Fragments.documnetupload.EMPDocumentUploadListFragment;
import com.bravonia.vedantapp.Fragments.ebook.EBookListFragment;
import com.bravonia.vedantapp.Fragments.econtent.EContentMainFragment;
import com.bravonia.vedantapp.Fragments.emp_timetable.EmployeeTimeTableFragment;
import com.bravonia.vedantapp.Fragments.homework.CreateClassworkMainFragment;
import com.bravonia.vedantapp.Fragments.homework.StudentHomeworkFragment;
import com.bravonia.vedantapp.Fragments.leaveListing.LeaveListingFragment;
import com.bravonia.vedantapp.Fragments.lessonPlan.EmpLessonPlanFragment;
import com.bravonia.vedantapp.Fragments.lessonPlan.LessonPlanListingFragment;
import com.bravonia.vedantapp.Fragments.lostAndFound.LostAndFoundListFragment;
import com.bravonia.vedantapp.Fragments.myLeaves.CreateMyLeaveFragment;
import com.bravonia.vedantapp.Fragments.myeTest.AvailableETestListingFragment;
import com.bravonia.vedantapp.Fragments.onlinelearning.AdminMainFragment;
import com.bravonia.vedantapp.Fragments.onlinelearning.EmployeeLectureListFragment;
import com.bravonia.vedantapp.Fragments.onlinelearning.StudentMainFragment;
import com.bravonia.vedantapp.Fragments.stu_timetable.StudentTimeTableFragment;
import com.bravonia.vedantapp.Fragments.takeAttendance.SubjectWiseAttendanceFragment;
import com.bravonia.vedantapp.Fragments.transport.TransportFragment;
import com.bravonia.vedantapp.Fragments.video.VideoFragmentNew;
import com.bravonia.vedantapp.Fragments.video.VideoFragmentOffline;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.Constants;
import com.bravonia.vedantapp.Utils.MyPreferences;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.DailyThoughtResponse;
import com.bravonia.vedantapp.response.DashBoardResponse_Table;
import com.bravonia.vedantapp.response.DashBoardResponse_Table_Table;
import com.bravonia.vedantapp.response.DashBoardUnreadCountRespo_Table;
import com.bravonia.vedantapp.response.DashBoardUnreadCountRespo_Table_Table;
import com.bravonia.vedantapp.response.DashBoard_Data;
import com.bravonia.vedantapp.response.Login_Response_Table;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Home module grid (page 0 of DashBoardMainFragment): one tile per DashBoard_Data entry whose id
 * is among the current user's DashBoardResponse_Table rows, and the card with today's thought.
 * A tile opens the screen of its module id.
 */
public class DashBoardFragment extends BaseFragment {

    /**
     * Set by DashBoardMainFragment each time the home screen is shown again; the grid and the
     * thought are read again on the next resume.
     */
    public static boolean isHidden = false;

    RecyclerView rv_dashboard;
    CardView cardThought;
    AppCompatTextView txtDailyThoughtText;

    private DashBoardAdapter dashBoardAdapter;
    private final List<DashBoard_Data> dashBoardDisplay = new ArrayList<>();
    private boolean isMoreShown = false;

    private final BroadcastReceiver dashBoardUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // MainActivity sends this once the dashboard rows are saved again.
            loadDashBoard();
            showDailyThought();
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dash_board, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity = MainActivity.getInstance();

        rv_dashboard.setLayoutManager(new GridLayoutManager(mActivity, 3));
        dashBoardAdapter = new DashBoardAdapter();
        rv_dashboard.setAdapter(dashBoardAdapter);

        cardThought.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.pushFragmentDontIgnoreCurrent(new DailyThoughtFragment(), 3);
            }
        });

        loadDashBoard();
        showDailyThought();

        // The first home screen of a session syncs the dashboard rows, permissions, thought and
        // bus data, and reports the device token with the unread-count request; so does the first
        // home screen of a user just logged in, whose dashboard rows the log-in deleted.
        Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
        if (BravoniaApplication.isLoginFirstTime || new Select().from(DashBoardResponse_Table.class)
                .where(DashBoardResponse_Table_Table.Current_UserId.eq(userBean.getUserId())).querySingle() == null) {
            BravoniaApplication.isLoginFirstTime = false;
            mActivity.updateData(false);
            getDashBoardUnreadCount(mActivity);
        }

        Fragment parent = getParentFragment();
        if (!BravoniaApplication.ISVERSIONCHECK && parent instanceof DashBoardMainFragment) {
            ((DashBoardMainFragment) parent).get_Check_Version(methods.getVersionName(mActivity), mActivity);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        methods.Reg_Loc_BroadCast(dashBoardUpdateReceiver, mActivity, "DashBoardFragment_Br_Noti_Update");
        if (isHidden) {
            isHidden = false;
            loadDashBoard();
            showDailyThought();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        methods.UnReg_Loc_BroadCast(dashBoardUpdateReceiver, mActivity);
    }

    /**
     * Tiles follow the order of DashBoard_Data. Rows marked IsMore stay behind the "More" tile
     * (50000) until it is tapped.
     */
    void loadDashBoard() {
        if (rv_dashboard == null)
            return;
        Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
        List<DashBoardResponse_Table> responseTables = new Select().from(DashBoardResponse_Table.class)
                .where(DashBoardResponse_Table_Table.Current_UserId.eq(userBean.getUserId())).queryList();

        dashBoardDisplay.clear();
        List<DashBoard_Data> dashBoardData = DashBoard_Data.getData();
        for (int i = 0; i < dashBoardData.size(); i++) {
            for (int j = 0; j < responseTables.size(); j++) {
                DashBoardResponse_Table row = responseTables.get(j);
                if (dashBoardData.get(i).getItem_id().equals(row.getId())) {
                    boolean isMoreRow = row.getIsMore() != null && row.getIsMore().equalsIgnoreCase("true");
                    if (!isMoreRow || isMoreShown)
                        dashBoardDisplay.add(dashBoardData.get(i));
                    break;
                }
            }
        }
        dashBoardAdapter.notifyDataSetChanged();
    }

    /**
     * The thought is the one MainActivity cached for this user and today's date.
     */
    void showDailyThought() {
        if (cardThought == null)
            return;
        Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
        String currentDate = new SimpleDateFormat("MMM dd, yyyy").format(new Date());
        SharedPreferences pref = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE);
        String json = pref.getString(userBean.getUserId() + "_" + currentDate, "");
        DailyThoughtResponse thought = null;
        if (json.length() > 0)
            thought = new Gson().fromJson(json, DailyThoughtResponse.class);
        if (thought != null && thought.Title != null && thought.Title.length() > 0) {
            cardThought.setVisibility(View.VISIBLE);
            txtDailyThoughtText.setText(thought.Title);
        } else {
            cardThought.setVisibility(View.GONE);
        }
    }

    /**
     * Asks Firebase for the device token and hands the request fields to
     * DashBoardUnreadCountListener, which calls back into sendDashBoardUnreadCountRequest below.
     */
    public void getDashBoardUnreadCount(Context context) {
        Login_Response_Table userBean = Common_Methods.getLoginUser(context);
        // The grid shows no per-feed counts, so every feed is asked for from its start.
        String synced = "0";
        DashBoardUnreadCountListener listener = new DashBoardUnreadCountListener(this, context,
                userBean.getBatchId(), userBean.getOrgGroupBatchId(), userBean.getOrgId(),
                synced, synced, synced, synced, synced, synced, synced, synced, synced, synced, synced,
                userBean.getUserId(), userBean.getUserSourceId(), userBean.getUserSourceTypeId());
        try {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(listener);
        } catch (Exception e) {
            // Without Firebase the stored token is used.
            listener.onComplete(Tasks.forException(e));
        }
    }

    public void sendDashBoardUnreadCountRequest(Context context, String BatchId, String OrgGroupBatchId, String OrgId,
                                                String SyncedActivityId, String SyncedAssignTaskId, String SyncedAssignmentId,
                                                String SyncedBehaviourId, String SyncedBlogId, String SyncedCircularId,
                                                String SyncedNewsId, String SyncedPhotoCategoryId, String SyncedPollId,
                                                String SyncedQueryCommentId, String SyncedResultId, String UserId,
                                                String UserSourceId, String UserSourceTypeId, Task task) {
        String token;
        if (task.isSuccessful() && task.getResult() != null) {
            token = task.getResult().toString();
            MyPreferences.setPref(context, MainActivity.GCM_REGISTRATION_TOKEN, token);
        } else {
            token = MyPreferences.getPref(context, MainActivity.GCM_REGISTRATION_TOKEN);
        }
        if (!ConnectionUtil.isInternetAvailable(context))
            return;
        String versionName = methods.getVersionName(mActivity);
        WebApiClient.getInstance(context).getWebApi_gson()
                .get_DashBoard_Unread_Count_v4(context.getString(R.string.app_name), versionName, "1", token,
                        BatchId, OrgGroupBatchId, OrgId, SyncedActivityId, SyncedAssignTaskId, SyncedAssignmentId,
                        SyncedBehaviourId, SyncedBlogId, SyncedCircularId, SyncedNewsId, SyncedPhotoCategoryId,
                        SyncedPollId, SyncedQueryCommentId, SyncedResultId, UserId, UserSourceId, UserSourceTypeId,
                        versionName, new Callback<List<DashBoardUnreadCountRespo_Table>>() {
                            @Override
                            public void success(List<DashBoardUnreadCountRespo_Table> list, Response response) {
                                try {
                                    new Delete().from(DashBoardUnreadCountRespo_Table.class)
                                            .where(DashBoardUnreadCountRespo_Table_Table.UserId.eq(UserId)).query();
                                    if (list != null) {
                                        for (int i = 0; i < list.size(); i++) {
                                            list.get(i).setUserId(UserId);
                                            list.get(i).save();
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                            }
                        });
    }

    /**
     * Opens the screen of a module id; an id with no screen here does nothing.
     */
    void openModule(String itemId) {
        Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
        switch (itemId) {
            case "888888":
                mActivity.pushFragmentDontIgnoreCurrent(new UsefulInfoFragment(), 3);
                break;
            case Constants.MAINDASHBOARD:
                mActivity.pushFragmentDontIgnoreCurrent(new MainDashboardFragment(), 3);
                break;
            case Constants.DASHBOARD_TEACHER:
                mActivity.pushFragmentDontIgnoreCurrent(new TeacherProfile(), 3);
                break;
            case "20054":
                mActivity.pushFragmentDontIgnoreCurrent(new Calender_fragment(), 3);
                break;
            case "20085":
                mActivity.pushFragmentDontIgnoreCurrent(CircularFragment_New.newInstance("", ""), 3);
                break;
            case Constants.DASHBOARD_CIRCULAR_NEW:
                mActivity.pushFragmentDontIgnoreCurrent(new CreateCircularMainFragment(), 3);
                break;
            case "20241":
            case Constants.DASHBOARD_TEMP_ATTENDACE:
                mActivity.pushFragmentDontIgnoreCurrent(new AttendanceMainFragment(), 3);
                break;
            case Constants.DASHBOARD_CREATE_ATTENDANCE:
                mActivity.pushFragmentDontIgnoreCurrent(new CreateAttendanceFragment_New(), 3);
                break;
            case Constants.DASHBOARD_SUBJECT_WISE_ATTENDANCE:
                mActivity.pushFragmentDontIgnoreCurrent(new SubjectWiseAttendanceFragment(), 3);
                break;
            case Constants.EMPLOYEEATTENDANCE:
                mActivity.pushFragmentDontIgnoreCurrent(new EmployeedropdownlistFragment(), 3);
                break;
            case Constants.HOSTELATTENDANCE:
                mActivity.pushFragmentDontIgnoreCurrent(new HostelAttendanceFrgmnt(), 3);
                break;
            case "20565":
            case Constants.DASHBOARD_TEMP_FEE:
                mActivity.pushFragmentDontIgnoreCurrent(MainFeesFragment.newInstance(), 3);
                break;
            case Constants.DASHBOARD_HOMEWORK:
                mActivity.pushFragmentDontIgnoreCurrent(StudentHomeworkFragment.newInstance("", ""), 3);
                break;
            case Constants.DASHBOARD_CREATE_HOMEWORK:
                mActivity.pushFragmentDontIgnoreCurrent(new CreateClassworkMainFragment(), 3);
                break;
            case Constants.DASHBOARD_LESSON_PLAN:
                mActivity.pushFragmentDontIgnoreCurrent(new LessonPlanListingFragment(), 3);
                break;
            case Constants.DASHBOARD_ADD_LESSON_PLAN:
                mActivity.pushFragmentDontIgnoreCurrent(new EmpLessonPlanFragment(), 3);
                break;
            case Constants.DASHBOARD_STUDENT_TIME_TABLE:
                mActivity.pushFragmentDontIgnoreCurrent(new StudentTimeTableFragment(), 3);
                break;
            case Constants.DASHBOARD_EMPLOYEE_TIME_TABLE:
                mActivity.pushFragmentDontIgnoreCurrent(new EmployeeTimeTableFragment(), 3);
                break;
            case Constants.ADMINTIMETABLE:
                mActivity.pushFragmentDontIgnoreCurrent(new AdminTimeTable(), 3);
                break;
            case "20093":
            case Constants.DASHBOARD_TEMP_ASSIGNMENT:
                mActivity.pushFragmentDontIgnoreCurrent(AssignmentFragment.newInstance("", ""), 3);
                break;
            case Constants.DASHBOARD_CREATE_ASSIGNMENT:
                mActivity.pushFragmentDontIgnoreCurrent(new CreateAssignmentMainFragment(), 3);
                break;
            case "20564":
            case Constants.DASHBOARD_TEMP_RESULT:
                mActivity.pushFragmentDontIgnoreCurrent(ResultsFragment.newInstance(), 3);
                break;
            case "20180":
                mActivity.pushFragmentDontIgnoreCurrent(ResultsheetFragment.newInstance(), 3);
                break;
            case "20183":
                mActivity.pushFragmentDontIgnoreCurrent(new FragmentGallery(), 3);
                break;
            case Constants.DASHBOARD_GALLERY_CREATE:
                mActivity.pushFragmentDontIgnoreCurrent(new GalleryCreateMainFragment(), 3);
                break;
            case "17":
            case Constants.DASHBOARD_VIDEO:
                // Communication.IsVideoPlaylist picks the school's own playlist over the channel.
                if (BravoniaApplication.IsVideoPlaylist.equalsIgnoreCase("true"))
                    mActivity.pushFragmentDontIgnoreCurrent(new VideoFragmentOffline(), 3);
                else
                    mActivity.pushFragmentDontIgnoreCurrent(new VideoFragmentNew(), 3);
                break;
            case "20088":
                mActivity.pushFragmentDontIgnoreCurrent(new QueryListFragment(), 3);
                break;
            case Constants.DASHBOARD_QUERY_QUEUE:
                mActivity.pushFragmentDontIgnoreCurrent(new QueryQueueListFragment(), 3);
                break;
            case Constants.DASHBOARD_MY_LEAVE:
                mActivity.pushFragmentDontIgnoreCurrent(new CreateMyLeaveFragment(), 3);
                break;
            case Constants.DASHBOARD_LEAVE_LISTING:
                mActivity.pushFragmentDontIgnoreCurrent(new LeaveListingFragment(), 3);
                break;
            case Constants.DASHBOARD_CREATE_BEHAVIOUR:
                mActivity.pushFragmentDontIgnoreCurrent(new CreateBehaviorListFragment(), 3);
                break;
            case Constants.DASHBOARD_ALERT:
                mActivity.pushFragmentDontIgnoreCurrent(new MainAlertFragment(), 3);
                break;
            case "20204":
                mActivity.pushFragmentDontIgnoreCurrent(PollsFragment.newInstance("", ""), 3);
                break;
            case Constants.DASHBOARD_LOST_AND_FOUND:
                mActivity.pushFragmentDontIgnoreCurrent(new LostAndFoundListFragment(), 3);
                break;
            case Constants.DASHBOARD_MY_TASKS:
                // As on the timeline: employees get the task-assigning screen, others their list.
                if (userBean.getUserSourceTypeId().equals("95"))
                    mActivity.pushFragmentDontIgnoreCurrent(new AssignTaskFragment(), 3);
                else
                    mActivity.pushFragmentDontIgnoreCurrent(new AssignedTaskListStudentFragment(), 3);
                break;
            case "20209":
            case Constants.DASHBOARD_TEMP_ACTIVITY:
                mActivity.pushFragmentDontIgnoreCurrent(ActivityFragment.newInstance(), 3);
                break;
            case "20617":
                mActivity.pushFragmentDontIgnoreCurrent(MyClassFragment.newInstance(), 3);
                break;
            case "20130":
            case Constants.DASHBOARD_TEMP_BEHAVIOUR:
                mActivity.pushFragmentDontIgnoreCurrent(BehaviourViewFragment.newInstance(), 3);
                break;
            case "20996":
                // Without location permission MainActivity opens the screen once it is granted.
                if (checkPermissionForLocation())
                    mActivity.pushFragmentDontIgnoreCurrent(new VTSFragment(), 3);
                else
                    requestPermissionForLocation();
                break;
            case "20104":
                mActivity.pushFragmentDontIgnoreCurrent(NewsListFragment.newInstance(), 3);
                break;
            case "20099":
                mActivity.pushFragmentDontIgnoreCurrent(BlogListFragment.newInstance(), 3);
                break;
            case "20577":
                mActivity.pushFragmentDontIgnoreCurrent(BirthdayFragment.newInstance(), 3);
                break;
            case "9137":
                mActivity.pushFragmentDontIgnoreCurrent(UsefulLinksFragment.newInstance(), 3);
                break;
            case "20222":
            case Constants.DASHBOARD_TEMP_STAFF:
                mActivity.pushFragmentDontIgnoreCurrent(new StaffFragment(), 3);
                break;
            case "50000":
                isMoreShown = !isMoreShown;
                loadDashBoard();
                break;
            case Constants.DASHBOARD_MY_E_TEST:
                mActivity.pushFragmentDontIgnoreCurrent(new AvailableETestListingFragment(), 3);
                break;
            case Constants.DASHBOARD_TRANSPORT:
                mActivity.pushFragmentDontIgnoreCurrent(new TransportFragment(), 3);
                break;
            case Constants.MYTIMESHEET:
                mActivity.pushFragmentDontIgnoreCurrent(new EmployeeTimeSheetMainFragment(), 3);
                break;
            case Constants.STUDENTMARKENTRY:
                mActivity.pushFragmentDontIgnoreCurrent(new StudentClassDivisionListFragment(), 3);
                break;
            case Constants.PHOTOUPLOAD:
                mActivity.pushFragmentDontIgnoreCurrent(new StudentPhotoUploadFragment(), 3);
                break;
            case Constants.LIBRARY:
                mActivity.pushFragmentDontIgnoreCurrent(new LibraryMain(), 3);
                break;
            case Constants.VISITORGATEPASS:
                mActivity.pushFragmentDontIgnoreCurrent(new VisitorGatePassMainFragment(), 3);
                break;
            case Constants.ONLINELEARNING_STUDENT:
            case Constants.DASHBOARD_TEMP_OL:
                mActivity.pushFragmentDontIgnoreCurrent(new StudentMainFragment(), 3);
                break;
            case Constants.ONLINELEARNING_TEACHER:
                mActivity.pushFragmentDontIgnoreCurrent(new EmployeeLectureListFragment(), 3);
                break;
            case Constants.ONLINELEARNING_ADMIN:
                mActivity.pushFragmentDontIgnoreCurrent(new AdminMainFragment(), 3);
                break;
            case Constants.CHAT_MODULE:
                mActivity.pushFragmentDontIgnoreCurrent(new ChatPrimaryScreenFragment(), 3);
                break;
            case Constants.ECONTENT_MODULE:
                mActivity.pushFragmentDontIgnoreCurrent(new EContentMainFragment(), 3);
                break;
            case Constants.EBOOK:
                mActivity.pushFragmentDontIgnoreCurrent(new EBookListFragment(), 3);
                break;
            case Constants.DIGITAL_FORM_STUDENT:
            case Constants.DIGITAL_FORM_EMPLOYEE:
                mActivity.pushFragmentDontIgnoreCurrent(new DigitalFormMainFragment(), 3);
                break;
            case Constants.SUBJECTWISE_ATTENDANCE_STUDENT:
                mActivity.pushFragmentDontIgnoreCurrent(new SubjectwiseAttendanceStudentFragment(), 3);
                break;
            case Constants.DOCUMENT_LIST:
                mActivity.pushFragmentDontIgnoreCurrent(new DocumentUploadListFragment(), 3);
                break;
            case Constants.EMP_DOCUMENT_LIST:
                mActivity.pushFragmentDontIgnoreCurrent(new EMPDocumentUploadListFragment(), 3);
                break;
            default:
                break;
        }
    }

    class DashBoardAdapter extends RecyclerView.Adapter<DashBoardAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_dash_board, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            final DashBoard_Data data = dashBoardDisplay.get(position);
            try {
                holder.ivImage.setImageResource(data.getDrawable_img());
                holder.txtName.setText(data.getItem_name());
                holder.rl_main.setBackgroundColor(Color.parseColor(data.getColour_code()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.rl_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openModule(data.getItem_id());
                }
            });
        }

        @Override
        public int getItemCount() {
            return dashBoardDisplay.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            LinearLayout rl_main;
            ImageView ivImage;
            AppCompatTextView txtName;

            ViewHolder(View itemView) {
                super(itemView);
                rl_main = itemView.findViewById(R.id.rl_main);
                ivImage = itemView.findViewById(R.id.ivImage);
                txtName = itemView.findViewById(R.id.txtName);
            }
        }
    }
}
