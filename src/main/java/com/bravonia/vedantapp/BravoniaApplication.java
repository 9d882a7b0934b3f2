/*
 * Starts DBFlow, Fresco and Nammu once when the process starts, before any activity runs.
 * Otherwise the class holds public static fields that the screens read and write directly. The
 * values are not saved: they last only as long as the process and go back to the defaults here
 * when it starts again. fromDate and toDate are computed when the class loads.
 */
package com.bravonia.vedantapp;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.bravonia.vedantapp.response.GetOrgMappingResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import pl.tajchert.nammu.Nammu;

/**
 * The application: starts the local database, the image pipeline and the permission helper, and
 * holds the app-wide flags that the screens read and set. The configuration flags are filled from
 * /api/common/configurationlist by DashBoardMainFragment.
 */
public class BravoniaApplication extends Application {

    // Intent extra value telling GalleryActivity it was opened from the gallery create detail screen
    public static final String GALLARY_CREATE_DETAIL_SCREEN = "GALLARY_CREATE_DETAIL_SCREEN";

    // Once-per-process calls
    public static boolean configurationCall = false;
    public static boolean ISVERSIONCHECK = false;
    public static boolean ISNOTIFICATIONCALL = false;
    /**
     * Starts true, unlike the other flags, so the first login of the process is marked as first.
     */
    public static boolean isLoginFirstTime = true;

    // Screen state shared between screens
    public static boolean fromVTS = false;
    public static boolean isFromFilter = false;
    public static boolean displayOnComplelte = false;
    public static int viewpagerposition = 0;
    /**
     * Both are set once when the class initializes, so they hold the day the process started until
     * a screen sets them again.
     */
    public static String fromDate = getCurrentDate();
    public static String toDate = getCurrentDate();
    public static String selectedEventType = "0";
    public static String selectedDate = "";
    public static String empselectedDate = "";

    // Other organisation groups mapped to the current one (EIS dashboards)
    public static boolean isDynamicUrl = false;
    /**
     * Starts as an empty list, not null, so readers can iterate it before any mapping has been
     * stored.
     */
    public static List<GetOrgMappingResponse.OrgGroupMappingGetList> orgGroupMappingGetLists = new ArrayList<>();

    // Configuration flags
    public static boolean configrationCheck = false;
    public static boolean listingconfigrationClassworkQueue = false;
    public static boolean ISACTIVEREVIEW = false;
    public static boolean ISONLINESUBMITASSIGNMENT = false;
    public static boolean InOutUsingImageCapture = false;
    public static boolean IsAnswerAutoSave = false;
    public static boolean IsAssignmentDocumentUploadRequired = false;
    public static boolean IsAttendanceRemarkRequire = false;
    public static boolean IsClassworkHomeworkSubmitAssignment = false;
    public static boolean IsExamServerless = false;
    public static boolean IsFreeApp = false;
    public static boolean IsHostURLChangeRequired = false;
    public static boolean IsLeaveAppliedShow = false;
    public static boolean IsMutlipleLogin = false;
    public static boolean IsOnlineFeeAmountEdit = false;
    public static boolean IsOnlineFeePayOrderwise = false;
    /**
     * This setting is an int, unlike the boolean flags around it; it stays 0 until the
     * configuration list is loaded.
     */
    public static int IsOnlineFeePayTransactionDelayTime = 0;
    public static boolean IsOptimizeAppImageUpload = false;
    public static boolean IsOptimizeStudentAssignmentImageUpload = false;
    public static boolean IsScreenCaptureAndRecording = false;
    public static boolean IsShowExemptionAmountMobileSide = false;
    public static boolean IsStopPendingFeeOnlineLearning = false;
    /**
     * These settings are strings rather than booleans and stay "" until the configuration list
     * fills them.
     */
    public static String IsVideoPlaylist = "";
    public static boolean IsVisitorGatePassApprovalBased = false;
    public static boolean IsZoomRecording = false;
    public static String ManualPunchLocationWithAddress = "";
    public static String AlertAdPolicy = "";
    public static String AndroidStudentIntegrationType = "";
    public static String AndroidTeacherIntegrationType = "";
    public static String ONLINEMEETINGPRODIVER = "";

    // Online meeting account of the lecture being started
    public static String zoomEmailId = "";
    public static String zoomPassword = "";
    public static String zoomSdkKey = "";
    public static String zoomSdkSecret = "";

    @Override
    public void onCreate() {
        super.onCreate();
        // DBFlow is set up here, before any activity or fragment exists, so every later database
        // call finds it ready.
        FlowManager.init(new FlowConfig.Builder(this).build());
        // Fresco must be initialized before any Drawee view is inflated, which
        // Application.onCreate guarantees.
        Fresco.initialize(this);
        // Nammu is initialized with the application context before any screen asks for a
        // permission.
        Nammu.init(this);
    }

    /**
     * Makes a new formatter on each call and is static, so the field initializers above can use it
     * while the class loads; for example, day 5 of month 3 gives "05/03/" followed by the
     * four-digit year.
     */
    static String getCurrentDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        return sdf.format(Calendar.getInstance().getTime());
    }
}
