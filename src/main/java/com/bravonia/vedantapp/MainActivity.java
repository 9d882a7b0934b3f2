/*
 * Hosts the app's screens as fragments in one content frame, with a side navigation drawer and a
 * title bar whose action buttons each screen switches on through the setTitle overloads. A static
 * mActivity handle lets fragments and network callbacks reach the live instance. On creation it
 * sizes the drawer and registers receivers. It then routes a notification bundle to its detail
 * screen (switching the current stored account if needed), rebuilds a saved screen stack from the
 * FragIdentifier number written in onSaveInstanceState, or starts at the splash screen. updateData
 * starts parallel Retrofit calls whose callbacks replace per-user rows in local DBFlow tables.
 * Logout unregisters the push token on the server, clears the user's data, then moves to another
 * stored account or restarts the activity.
 */
package com.bravonia.vedantapp;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Update;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;
import com.bravonia.vedantapp.DB.BRAVONIA_DB;
import com.bravonia.vedantapp.Fragments.AboutUsFragment;
import com.bravonia.vedantapp.Fragments.Activity.ActivityDetailFragment;
import com.bravonia.vedantapp.Fragments.Activity.ActivityFragment;
import com.bravonia.vedantapp.Fragments.Assignment.AssignmentDetailFragment;
import com.bravonia.vedantapp.Fragments.Assignment.AssignmentFragment;
import com.bravonia.vedantapp.Fragments.Assignment.EmpAssignmentFragment;
import com.bravonia.vedantapp.Fragments.Attendance.AttendanceFragment;
import com.bravonia.vedantapp.Fragments.Attendance.CreateAttendanceFragment_New;
import com.bravonia.vedantapp.Fragments.BatchFragment;
import com.bravonia.vedantapp.Fragments.Behaviour.BehaviourViewFragment;
import com.bravonia.vedantapp.Fragments.Birthday.BirthdayFragment;
import com.bravonia.vedantapp.Fragments.Blog.BlogCommentListFragment;
import com.bravonia.vedantapp.Fragments.Blog.BlogDetailFragment;
import com.bravonia.vedantapp.Fragments.Blog.BlogListFragment;
import com.bravonia.vedantapp.Fragments.Calendar.Calender_fragment;
import com.bravonia.vedantapp.Fragments.Circular.CircularDetailFragment;
import com.bravonia.vedantapp.Fragments.Circular.CircularFragment;
import com.bravonia.vedantapp.Fragments.Circular.CircularFragment_New;
import com.bravonia.vedantapp.Fragments.DashBoard.DashBoardFragment;
import com.bravonia.vedantapp.Fragments.DashBoard.DashBoardMainFragment;
import com.bravonia.vedantapp.Fragments.Fees.FeesFragment;
import com.bravonia.vedantapp.Fragments.Gallery.FragmentGallery;
import com.bravonia.vedantapp.Fragments.Gallery.FragmentGalleryDetail;
import com.bravonia.vedantapp.Fragments.GalleryCreate.GalleryCreateMainFragment;
import com.bravonia.vedantapp.Fragments.GalleryCreate.GalleryCreateSubMainFragment;
import com.bravonia.vedantapp.Fragments.Login.ChangePasswordFragment;
import com.bravonia.vedantapp.Fragments.Login.MainRegisterFragment;
import com.bravonia.vedantapp.Fragments.Login.MyProfileFragment_Other;
import com.bravonia.vedantapp.Fragments.Login.MyProfileFragment_Student;
import com.bravonia.vedantapp.Fragments.Login.MyProfileFragment_Teacher;
import com.bravonia.vedantapp.Fragments.ManageAccountFragment;
import com.bravonia.vedantapp.Fragments.MyClass.MyClassFragment;
import com.bravonia.vedantapp.Fragments.MyEvents.MyEventDetailFragment;
import com.bravonia.vedantapp.Fragments.MyEvents.MyEventsListFragment;
import com.bravonia.vedantapp.Fragments.News.NewsCommentListFragment;
import com.bravonia.vedantapp.Fragments.News.NewsDetailFragment;
import com.bravonia.vedantapp.Fragments.News.NewsListFragment;
import com.bravonia.vedantapp.Fragments.NotificationFragment;
import com.bravonia.vedantapp.Fragments.Poll.PollDetailFragment;
import com.bravonia.vedantapp.Fragments.Poll.PollsFragment;
import com.bravonia.vedantapp.Fragments.Query.QueryDetailFragment;
import com.bravonia.vedantapp.Fragments.Query.QueryListFragment;
import com.bravonia.vedantapp.Fragments.QueryQueue.QueryQueueDetailFragment;
import com.bravonia.vedantapp.Fragments.QueryQueue.QueryQueueListFragment;
import com.bravonia.vedantapp.Fragments.ResultSheet.ResultsheetFragment;
import com.bravonia.vedantapp.Fragments.Results.ResultsDetailFragment;
import com.bravonia.vedantapp.Fragments.Results.ResultsFragment;
import com.bravonia.vedantapp.Fragments.SplashFragment;
import com.bravonia.vedantapp.Fragments.Staff.StaffFragment;
import com.bravonia.vedantapp.Fragments.UsefulInfo.UsefulInfoFragment;
import com.bravonia.vedantapp.Fragments.UsefulLinks.UsefulLinksFragment;
import com.bravonia.vedantapp.Fragments.VTS.VTSFragment;
import com.bravonia.vedantapp.Fragments.homework.EmpHomeworkFragment;
import com.bravonia.vedantapp.Fragments.homework.HomeworkDetailFragment;
import com.bravonia.vedantapp.Fragments.homework.StudentHomeworkFragment;
import com.bravonia.vedantapp.Fragments.myeTest.TestFragment;
import com.bravonia.vedantapp.Fragments.payment.PaymentFinalFragment;
import com.bravonia.vedantapp.Fragments.payment.PaymentMainFragment;
import com.bravonia.vedantapp.Fragments.payment.PaymentReceiptFragment;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.Constants;
import com.bravonia.vedantapp.Utils.Methods;
import com.bravonia.vedantapp.Utils.MyPreferences;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.DailyThoughtResponse;
import com.bravonia.vedantapp.response.DashBoardResponse_Table;
import com.bravonia.vedantapp.response.DashBoardResponse_Table_Table;
import com.bravonia.vedantapp.response.Get_Host_URL_Response_Table;
import com.bravonia.vedantapp.response.Get_Host_URL_Response_Table_Table;
import com.bravonia.vedantapp.response.GetpoweredanddevelopedbyResonse;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.Login_Response_Table_Table;
import com.bravonia.vedantapp.response.OtherUserProfileResponse;
import com.bravonia.vedantapp.response.RegisterResponse;
import com.bravonia.vedantapp.response.TeacherProfile;
import com.bravonia.vedantapp.response.TeacherProfile_Table;
import com.bravonia.vedantapp.response.UserProfileResponse_Table;
import com.bravonia.vedantapp.response.UserProfileResponse_Table_Table;
import com.bravonia.vedantapp.response.activityLog.GetActivityLogResponse;
import com.bravonia.vedantapp.response.advertisement.AdVendorList_Table;
import com.bravonia.vedantapp.response.advertisement.CheckAdvertisementConfigurationResponse;
import com.bravonia.vedantapp.response.advertisement.GetAdVenderResponse;
import com.bravonia.vedantapp.response.advertisement.GetAdvertisementKeyResponse;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table_Table;
import com.bravonia.vedantapp.response.appPermission.GetAddUpdateDeletePermissionListResponse;
import com.bravonia.vedantapp.response.vts.GetTrackMyBusResponse;
import com.bravonia.vedantapp.response.vts.GetVtsVenderResponse;
import com.bravonia.vedantapp.response.vts.TrackMyBus_Table;
import com.bravonia.vedantapp.response.vts.TrackMyBus_Table_Table;
import com.bravonia.vedantapp.response.vts.VtsVender_Table;
import com.bravonia.vedantapp.response.vts.VtsVender_Table_Table;

import eu.dkaratzas.android.inapp.update.InAppUpdateManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Acts as listener for three things: drawer menu picks (onNavigationItemSelected), title bar
 * button clicks (onClick), and payment results from the Razorpay checkout, which are rebroadcast
 * as app-local intents.
 */
public class MainActivity extends CommonActivity implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener, PaymentResultWithDataListener {

    /**
     * Used as the prefix of this class's log lines, sometimes with dashes appended so the entries
     * can be filtered.
     */
    private static final String TAG = "TAG";
    /**
     * Handler and task for the banner; onResume reposts the task after
     * Constants.TAG_BANNER_TIME_OUT and onPause removes it, and both steps are skipped while
     * either field is null.
     */
    Handler bannerHandler;
    Runnable bannerRunnable;
    /**
     * Drawer header text views, looked up from header view 0 in setUserData; until that runs they
     * are null, which is why setBatchNameToDrawer checks tvBatchName first.
     */
    TextView tv_user_name, tv_class_name, actvCodeId, tvOrgName, tv_id_no, tvBatchName;
    /**
     * ButterKnife fills these bound views in onCreate right after setContentView, so they must not
     * be touched before that call; the public ones are reached by fragments through mActivity.
     */
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;
    @BindView(R.id.devlopedImage)
    AppCompatImageView devlopedImage;
    @BindView(R.id.tv_close)
    public TextView tv_close;
    @BindView(R.id.ib_GridView)
    public ImageView ib_GridView;
    @BindView(R.id.rl_Help)
    public RelativeLayout rl_Help;
    @BindView(R.id.rl_Filter)
    public RelativeLayout rl_Filter;
    @BindView(R.id.ib_Delete)
    public ImageView ib_Delete;
    @BindView(R.id.ib_Edit)
    public ImageView ib_Edit;
    @BindView(R.id.ib_View)
    public ImageView ib_View;
    @BindView(R.id.ib_filter)
    public ImageView ib_filter;
    @BindView(R.id.ib_add)
    public ImageView ib_add;
    @BindView(R.id.ib_ListView)
    public ImageView ib_ListView;
    @BindView(R.id.ib_Close)
    public ImageView ib_Close;
    @BindView(R.id.ib_Comment)
    public ImageView ib_Comment;
    @BindView(R.id.llTextLayout)
    LinearLayout llTextLayout;
    @BindView(R.id.flBanner)
    FrameLayout flBanner;
    @BindView(R.id.ivBanner)
    AppCompatImageView ivBanner;
    @BindView(R.id.rl_main)
    public RelativeLayout rl_main;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Shared helper for progress indicators, snackbars and alert dialogs; created in onCreate (and
     * again in onActivityResult) before initComponent, because the screens pushed from there may
     * use it.
     */
    public Methods methods;
    @BindView(R.id.ib_back)
    public AppCompatImageView ib_back;
    @BindView(R.id.ib_clearAll)
    public ImageView ib_clearAll;
    @BindView(R.id.ib_dashboard)
    public ImageView ib_dashboard;
    @BindView(R.id.ib_timeLine)
    public ImageView ib_timeLine;
    @BindView(R.id.ib_refresh)
    public ImageButton ib_refresh;
    @BindView(R.id.ib_download_pdf)
    public AppCompatImageView ib_download_pdf;
    @BindView(R.id.ib_mark_popup)
    public ImageView ib_mark_popup;
    @BindView(R.id.ib_drawer)
    ImageButton ib_drawer;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.txtPoweredBy)
    TextView txtPoweredBy;
    @BindView(R.id.llAdMain)
    LinearLayout llAdMain;
    @BindView(R.id.txtDevelopedBy)
    TextView txtDevelopedBy;
    @BindView(R.id.ib_detail)
    public ImageButton ib_detail;
    @BindView(R.id.nav_view)
    public NavigationView navigationView;
    @BindView(R.id.view_pager_full_screen)
    public ViewPager view_pager_full_screen;
    /**
     * Preference key under which the push registration token is stored; logout reads it and
     * fetches a fresh token from Firebase when the stored value is empty.
     */
    public static String GCM_REGISTRATION_TOKEN = "GCM_REGISTRATION_TOKEN";
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    /**
     * Local receiver for "registrationComplete" broadcasts, built in GCMReceiver;
     * isReceiverRegistered stops it from being registered twice with LocalBroadcastManager.
     */
    private BroadcastReceiver mRegistrationBroadcastReceiver;
    private boolean isReceiverRegistered;
    /**
     * Keeps the bundle passed to onCreate so initComponent and checkMessageType can tell a restore
     * from a fresh start; checkMessageType sets it to null once the saved screens are rebuilt.
     */
    Bundle savedInstanceState;
    public Common_Methods common_methods;

    private String strVari = "";
    /**
     * Last horizontal offset of the content view, used as the start point of the next zero-length
     * TranslateAnimation on the pre-Honeycomb path of drawerlistener.
     */
    private float lastTranslate = 0.0f;
    /**
     * Starts true; onRequestPermissionsResult sets it false when any location result is denied and
     * puts it back to true before returning when it does not open the tracking screen.
     */
    private boolean isLocationMissing = true;
    public static String deviceToken = "";
    /**
     * Static handle to the live activity, set in onCreate, onRestart and onActivityResult; many
     * callbacks use it instead of the enclosing instance, so it must be reset whenever a new
     * instance takes over.
     */
    public static MainActivity mActivity;
    /**
     * Receiver for the "MainActivity_br_Noti_alert" action, registered as not exported in onCreate
     * and unregistered in onDestroy; it shows the GCM_MSG extra in a dialog with a single OK
     * button.
     */
    BroadcastReceiver MainActivity_br_Noti_alert = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent i) {
            // Intents without a GCM_MSG extra are ignored, so senders must put the message text
            // under that exact key.
            if (i != null) {
                // Extract data included in the Intent
                if (i.hasExtra("GCM_MSG")) {
                    String message = i.getStringExtra("GCM_MSG");
                    common_methods.showAlertDialog_GCM(MainActivity.this, null, getString(R.string.ok), null, message);
                }

            }
        }

    };
    /**
     * Request code matched in onActivityResult; when a result with this code comes back cancelled,
     * the onCreate setup steps are run again.
     */
    private static final int REQ_CODE_VERSION_UPDATE = 530;
    /**
     * Login row last loaded by getLatestOrgId, getVTSVender, getTrackMyBus or
     * copyAppDbToDownloadFolder; each overwrites it, so its value depends on which of them ran
     * last.
     */
    Login_Response_Table userBean;
    private InAppUpdateManager inAppUpdateManager;
    int bannerCounter = 0;
    /**
     * True between onResume and onPause and false after onDestroy; being static, it can be read
     * without holding an activity reference.
     */
    public static boolean isInForeGroundActivity;
    /**
     * Set to true when the manage-account item is picked in the drawer, before that screen is
     * pushed.
     */
    public static boolean fromMnageAccount;

    /**
     * Payment receiver and its filter for the "com.android.razorpay" action; onResume creates and
     * registers them on the first resume, and the flag lets onDestroy unregister only what was
     * registered.
     */
    PaymentFinalFragment.ConnectionReceiver receiver;
    IntentFilter intentFilter;
    private boolean isPaymentReceiverRegistered;
    /**
     * Ad view resumed, paused and destroyed with the activity lifecycle whenever it is not null.
     */
    AdView mAdView;
    public static boolean isGoogleAd, isCustomAd;

    /**
     * Returns the static reference, which is null before any onCreate and otherwise points to
     * whichever instance set it last.
     */
    public static MainActivity getInstance() {
        return mActivity;
    }

    public String getMimeType(String url) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        String type = null;
        if (extension != null) {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            type = mime.getMimeTypeFromExtension(extension);
        }
        // The fallback runs only when the map had no answer, so a type from the map is never
        // replaced here.
        if (type == null) {
            if (url.toLowerCase().endsWith(".txt")) {
                type = "text/plain";
            } else if (url.toLowerCase().endsWith(".pdf")) {
                type = "application/pdf";
            } else if (url.toLowerCase().endsWith(".csv")) {
                type = "text/csv";
            } else if (url.toLowerCase().endsWith(".jpg") || url.toLowerCase().endsWith(".jpeg") || url.toLowerCase().endsWith(".png")) {
                type = "image/*";
            }
        }
        return type;
    }

    /**
     * A restarted activity reclaims the static handle so callbacks fired after returning from the
     * background address this instance.
     */
    @Override
    protected void onRestart() {
        super.onRestart();

        mActivity = this;
    }

    /**
     * PERMISSION_RUNTIME results come from checkForLocationPermission, and PERMISSION_LOCATION
     * results decide whether the vehicle-tracking screen is opened.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.e("@@@@", "Here");
        switch (requestCode) {
            case Constants.PERMISSION_RUNTIME:
                for (int i = 0; i < grantResults.length; i++) {

                    if (grantResults.length > 0) {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        }
                    }
                }
                break;

            case Constants.PERMISSION_LOCATION:
                // Walks every result; a single denial makes isLocationMissing false.
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults.length > 0) {
                        if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        } else {
                            isLocationMissing = false;
                        }
                    }
                }

                // The tracking screen is pushed with mode 3 only when the flag is still true and
                // the application class's fromVTS flag is set. For example, results [GRANTED,
                // DENIED] make the flag false, so the else branch runs: no screen is pushed and
                // the flag goes back to true.
                if (isLocationMissing && BravoniaApplication.fromVTS) {
                    mActivity.pushFragmentDontIgnoreCurrent(new VTSFragment(), 3);
                } else {
                    isLocationMissing = true;
                }
                break;
        }
    }

    /**
     * Grant opens the system settings page for this app via directToAppPermission; Cancel closes
     * the activity with finish(), so the app cannot continue past this dialog without granting.
     */
    public void openGrantDialog() {
        new AlertDialog.Builder(this)
                .setMessage("Please allow some permissions as it is required to make app working properly.")
                .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        directToAppPermission();
                    }
                }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        })
                .show();
    }

    /**
     * Checks VIBRATE, CAMERA and WRITE_EXTERNAL_STORAGE. If any is missing, it requests those
     * three plus READ_EXTERNAL_STORAGE under PERMISSION_RUNTIME, but only when no rationale is due
     * for storage or camera; when the platform says a rationale is due, nothing is requested here.
     */
    public void checkForLocationPermission() {
        if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.VIBRATE)
                != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {

            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {

                // The answer arrives asynchronously in onRequestPermissionsResult under the
                // PERMISSION_RUNTIME case.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.VIBRATE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, Constants.PERMISSION_RUNTIME);
            }
        }
    }

    /**
     * Builds a "package:" URI for this app and opens its application-details screen, where
     * permissions can be switched on by hand.
     */
    public void directToAppPermission() {
        Intent intent = new Intent();
        intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    /**
     * Asks the media scanner to index the file so other apps can list it; passing null as the MIME
     * type lets the scanner infer it, and the completion callback does nothing. mActivity is used
     * as the context, so it must be set before calling.
     */
    public void addImageToGallery(final String filePath) {
        MediaScannerConnection.scanFile(mActivity, new String[]{filePath}, null,
                new MediaScannerConnection.OnScanCompletedListener() {

                    @Override
                    public void onScanCompleted(String path, Uri uri) {

                    }
                });
    }

    /**
     * Saves a number naming the fragment shown in rl_content_frame, or -1 when none of the listed
     * classes match; checkMessageType turns the number back into screens. The two chains must be
     * kept in step when numbers are added or changed. The instanceof tests run top to bottom and
     * the first match wins.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        int FragIdentifier = -1;
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.rl_content_frame);
        if (currentFragment instanceof DashBoardFragment) {
            FragIdentifier = 0;
        } else if (currentFragment instanceof Calender_fragment) {
            FragIdentifier = 1;
        } else if (currentFragment instanceof CircularFragment_New) {
            FragIdentifier = 2;
        } else if (currentFragment instanceof FragmentGallery) {
            FragIdentifier = 3;
        } else if (currentFragment instanceof AssignmentFragment) {
            FragIdentifier = 4;
        } else if (currentFragment instanceof EmpAssignmentFragment) {
            FragIdentifier = 5;
        } else if (currentFragment instanceof QueryListFragment) {
            FragIdentifier = 6;
        } else if (currentFragment instanceof ResultsheetFragment) {
            FragIdentifier = 7;
        } else if (currentFragment instanceof ActivityFragment) {
            FragIdentifier = 8;
        } else if (currentFragment instanceof AttendanceFragment) {
            FragIdentifier = 9;
        } else if (currentFragment instanceof StudentHomeworkFragment) {
            FragIdentifier = 10;
        } else if (currentFragment instanceof EmpHomeworkFragment) {
            FragIdentifier = 11;
        } else if (currentFragment instanceof ResultsFragment) {
            FragIdentifier = 12;
        } else if (currentFragment instanceof FeesFragment) {
            FragIdentifier = 13;
        } else if (currentFragment instanceof PollsFragment) {
            FragIdentifier = 14;
        } else if (currentFragment instanceof GalleryCreateMainFragment) {
            FragIdentifier = 15;
        } else if (currentFragment instanceof VTSFragment) {
            FragIdentifier = 16;
        } else if (currentFragment instanceof CreateAttendanceFragment_New) {
            FragIdentifier = 17;
        } else if (currentFragment instanceof QueryQueueListFragment) {
            FragIdentifier = 18;
        } else if (currentFragment instanceof BlogListFragment) {
            FragIdentifier = 19;
        } else if (currentFragment instanceof NewsListFragment) {
            FragIdentifier = 20;
        } else if (currentFragment instanceof MyClassFragment) {
            FragIdentifier = 21;
        } else if (currentFragment instanceof BirthdayFragment) {
            FragIdentifier = 22;
        } else if (currentFragment instanceof MyEventsListFragment) {
            FragIdentifier = 23;
        } else if (currentFragment instanceof StaffFragment) {
            FragIdentifier = 24;
        } else if (currentFragment instanceof UsefulLinksFragment) {
            FragIdentifier = 25;
        } else if (currentFragment instanceof UsefulInfoFragment) {
            FragIdentifier = 26;
        } else if (currentFragment instanceof BehaviourViewFragment) {
            FragIdentifier = 27;
        } else if (currentFragment instanceof CircularDetailFragment) {
            FragIdentifier = 28;
        } else if (currentFragment instanceof QueryQueueDetailFragment) {
            FragIdentifier = 29;
        } else if (currentFragment instanceof AssignmentDetailFragment) {
            FragIdentifier = 30;
        } else if (currentFragment instanceof BlogDetailFragment) {
            FragIdentifier = 31;
        } else if (currentFragment instanceof BlogCommentListFragment) {
            FragIdentifier = 32;
        } else if (currentFragment instanceof NewsDetailFragment) {
            FragIdentifier = 33;
        } else if (currentFragment instanceof NewsCommentListFragment) {
            FragIdentifier = 34;
        } else if (currentFragment instanceof GalleryCreateSubMainFragment) {
            FragIdentifier = 35;
        } else if (currentFragment instanceof FragmentGalleryDetail) {
            FragIdentifier = 36;
        } else if (currentFragment instanceof MyEventDetailFragment) {
            FragIdentifier = 37;
        } else if (currentFragment instanceof PollDetailFragment) {
            FragIdentifier = 38;
        } else if (currentFragment instanceof ActivityDetailFragment) {
            FragIdentifier = 39;
        } else if (currentFragment instanceof HomeworkDetailFragment) {
            FragIdentifier = 40;
        } else if (currentFragment instanceof ManageAccountFragment) {
            FragIdentifier = 42;
        } else if (currentFragment instanceof MainRegisterFragment) {
            FragIdentifier = 43;
        } else if (currentFragment instanceof MyProfileFragment_Student) {
            FragIdentifier = 44;
        } else if (currentFragment instanceof MyProfileFragment_Teacher) {
            FragIdentifier = 45;
        } else if (currentFragment instanceof ChangePasswordFragment) {
            FragIdentifier = 46;
        } else if (currentFragment instanceof NotificationFragment) {
            FragIdentifier = 47;
        } else if (currentFragment instanceof AboutUsFragment) {
            FragIdentifier = 48;
        } else if (currentFragment instanceof BehaviourViewFragment) {
            FragIdentifier = 49;
        }

        // Written before calling super so the value is part of the state the framework keeps.
        outState.putInt("FragIdentifier", FragIdentifier);
        super.onSaveInstanceState(outState);
    }

    /**
     * Setup order matters: ButterKnife.bind must run before any bound view is used, the static
     * handle is set before anything can call back through it, and the helpers are created before
     * initComponent picks the first screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        this.savedInstanceState = savedInstanceState;
        mActivity = MainActivity.this;
        // On API 21 and later the window draws its own system bar background so the status bar can
        // take colorPrimary.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        }

        // Registered as not exported, so only broadcasts from within the app with this action
        // reach the alert receiver.
        ContextCompat.registerReceiver(this, MainActivity_br_Noti_alert, new IntentFilter("MainActivity_br_Noti_alert"), ContextCompat.RECEIVER_NOT_EXPORTED);

        // The drawer panel is made 87% of the screen width: on a 1080-pixel-wide screen, 1080 ×
        // 0.13 = 140.4, and 1080 − 140.4 = 939.6, truncated to 939 pixels.
        float HALF_SCREEN = 0.13f;
        DisplayMetrics displaymetrics = getResources().getDisplayMetrics();
        float width_setting = displaymetrics.widthPixels * HALF_SCREEN;

        float calculated_width = displaymetrics.widthPixels - width_setting;
        DrawerLayout.LayoutParams params = (DrawerLayout.LayoutParams) navigationView.getLayoutParams();
        params.width = (int) calculated_width;

        navigationView.setLayoutParams(params);
        common_methods = new Common_Methods(this);
        methods = new Methods(getApplicationContext(), this);
        // Extras from the launching intent decide the first screen; a notification tap supplies
        // them, and a plain launch has none.
        initComponent(getIntent().getExtras());
        // Only prepares the payment receiver and filter; onResume creates fresh ones and does the
        // registration on the first resume.
        receiver = new PaymentFinalFragment.ConnectionReceiver();
        intentFilter = new IntentFilter("com.android.razorpay");


        // Push setup runs only when a connection is present at creation time; offline launches
        // skip it until the activity is created again or onActivityResult repeats the setup.
        if (ConnectionUtil.isInternetAvailable(this))
            GCMReceiver();
    }

    /**
     * Loads the "powered by / developed by" credit for the current user's org group. An empty
     * image path shows the two text lines; otherwise the image is shown. A click handler to open
     * PoweredByWebSite is attached only when that site is non-empty.
     */
    public void getpoweredanddevelopedby() {
        try {
            if (ConnectionUtil.isInternetAvailable(this)) {
                final Login_Response_Table bean = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(this)
                        .getWebApi_gson_With_Header()
                        .Getpoweredanddevelopedby(bean.getOrgGroupId(), bean.getUserId(), "API_KEY_PLACEHOLDER", new Callback<GetpoweredanddevelopedbyResonse>() {
                            @Override
                            public void success(final GetpoweredanddevelopedbyResonse login_responseTable, Response response) {
                                methods.isProgressHide();
                                try {
                                    // The image path decides the mode; equalsIgnoreCase makes an
                                    // empty string select the text layout.
                                    if (login_responseTable.PoweredAndDevelopedByImagePath.equalsIgnoreCase("")) {
                                        llTextLayout.setVisibility(View.VISIBLE);
                                        devlopedImage.setVisibility(View.GONE);
                                        txtPoweredBy.setText(login_responseTable.PoweredBy);
                                        txtDevelopedBy.setText(login_responseTable.DevelopedBy);

                                        if (login_responseTable.PoweredByWebSite != null && (login_responseTable.PoweredByWebSite.length() > 0)) {
                                            llTextLayout.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(login_responseTable.PoweredByWebSite));
                                                    startActivity(browserIntent);
                                                }
                                            });
                                        }
                                    } else {
                                        llTextLayout.setVisibility(View.GONE);
                                        devlopedImage.setVisibility(View.VISIBLE);
                                        // Glide loads the image with disk caching and memory cache
                                        // both off, so each call fetches it anew; banner2 is shown
                                        // while loading and on failure.
                                        Glide.with(MainActivity.this).load(login_responseTable.PoweredAndDevelopedByImagePath).apply(new RequestOptions().placeholder(R.drawable.banner2)

                                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                                .skipMemoryCache(true)
                                                .error(R.drawable.banner2)).into(devlopedImage);

                                        if (login_responseTable.PoweredByWebSite != null && (login_responseTable.PoweredByWebSite.length() > 0)) {
                                            devlopedImage.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {

                                                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(login_responseTable.PoweredByWebSite));
                                                    startActivity(browserIntent);
                                                }
                                            });
                                        }
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                // Network failures go to the shared errorType dialog after the
                                // progress indicator is hidden.
                                MainActivity.mActivity.errorType(error);

                            }
                        });
            } else {
                methods.isProgressHide();
                methods.showSnackbar(mActivity.rl_main,
                        "Please check your internet connection");
            }

        } catch (Exception e) {
            methods.isProgressHide();

            e.printStackTrace();
        }
    }

    /**
     * A null bitmap leaves the banner's image and click handler as they were; otherwise the click
     * opens the given URL in a browser, but only while a connection is available.
     */
    void setCustomBanner(Bitmap myBitmap, String url) {
        if (myBitmap != null) {
            ivBanner.setImageBitmap(myBitmap);
            ivBanner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ConnectionUtil.isInternetAvailable(mActivity)) {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(browserIntent);
                    }
                }
            });
        }
    }

    /**
     * Hides the whole banner frame; nothing here releases an ad object.
     */
    public void destroyAd() {
        flBanner.setVisibility(View.GONE);
    }

    /**
     * Picks the first screen. A non-null bundle is treated as a notification payload, a saved
     * state rebuilds the previous stack, and anything else shows the splash screen. The
     * notification path may change which stored account is current before opening the target
     * screen.
     */
    private void checkMessageType(Bundle b) {
        if (b != null ) {
            // A missing login row sends the flow to the splash screen through the outer else
            // branch.
            Login_Response_Table bean = Common_Methods.getLoginUser(this);
            if (bean != null) {
                String userId = bean.getUserId();
                // An empty user id means no usable logged-in account, so the stack is cleared and
                // the splash screen starts over.
                if(userId.equalsIgnoreCase("")) {
                    clearBackStack();
                    pushFragmentIgnoreCurrent(new SplashFragment(), 0);
                    return;
                }
                // Date is optional and falls back to ""; EventId also falls back to "", while
                // DocumentId and SourceId stay null when absent.
                String date = b.containsKey("Date")?b.getString("Date",""):"";
                String EventId = b.getString("EventId") != null ? b.getString("EventId") : "";
                String DocumentId = b.getString("DocumentId");
                String SourceTypeId = b.getString("SourceTypeId");
                String SourceId = b.getString("SourceId");
                // Without a SourceTypeId the bundle is not read as a notification at all.
                if (SourceTypeId == null) {
                    clearBackStack();
                    pushFragmentIgnoreCurrent(new SplashFragment(), 0);
                    return;
                }

                //Source Id From Notification A/c to User Table
                List<Login_Response_Table> loginTables1 = null;
                List<TeacherProfile> teacherProfiles = null;
                List<UserProfileResponse_Table> userProfiles = null;
                List<String> userIds = new ArrayList<>();
                // SourceTypeId chooses which local table and column are matched against SourceId.
                // For example, "2016" with SourceId "12" returns the profile rows whose ClassId is
                // "12". A type with no case leaves all three lists null, so no ids are collected
                // and the splash screen is shown.
                switch (SourceTypeId) {
                    case "95":
                        loginTables1 = SQLite.select().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserSourceId.eq(SourceId)).queryList();
                        break;
                    case "2001":
                        loginTables1 = SQLite.select().from(Login_Response_Table.class).where(Login_Response_Table_Table.AcademicId.eq(SourceId)).queryList();
                        break;
                    case "20996":
                        loginTables1 = SQLite.select().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserSourceId.eq(SourceId)).queryList();
                        break;
                    case "2017":
                        // Type "2017" searches two tables by department, teacher profiles and user
                        // profiles, and sets the login list to null.
                        teacherProfiles = SQLite.select().from(TeacherProfile.class).where(TeacherProfile_Table.DepartmentId.eq(SourceId)).queryList();
                        loginTables1 = null;
                        userProfiles = SQLite.select().from(UserProfileResponse_Table.class).where(UserProfileResponse_Table_Table.DepartmentId.eq(SourceId)).queryList();
                        break;
                    case "2003":
                        loginTables1 = SQLite.select().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserSourceId.eq(SourceId)).queryList();
                        break;
                    case "2005":
                        userProfiles = SQLite.select().from(UserProfileResponse_Table.class).where(UserProfileResponse_Table_Table.DivisionId.eq(SourceId)).queryList();
                        break;
                    case "2021":
                        loginTables1 = SQLite.select().from(Login_Response_Table.class).where(Login_Response_Table_Table.OrgId.eq(SourceId)).queryList();
                        break;
                    case "2016":
                        userProfiles = SQLite.select().from(UserProfileResponse_Table.class).where(UserProfileResponse_Table_Table.ClassId.eq(SourceId)).queryList();
                        break;
                }

                // Ids from all three lists are pooled in order (login rows, then teacher profiles,
                // then user profiles); duplicates are kept, and only the first entry is used below
                // if an account switch is needed.
                if (loginTables1 != null && loginTables1.size() > 0) {
                    for (int i = 0; i < loginTables1.size(); i++) {
                        userIds.add(loginTables1.get(i).getUserId());
                    }
                }
                if (teacherProfiles != null && teacherProfiles.size() > 0) {
                    for (int i = 0; i < teacherProfiles.size(); i++) {
                        userIds.add(teacherProfiles.get(i).getUserId());
                    }
                }
                if (userProfiles != null && userProfiles.size() > 0) {
                    for (int i = 0; i < userProfiles.size(); i++) {
                        userIds.add(userProfiles.get(i).getUserId());
                    }
                }

                //Switch from the current A/c to the notified A/c
                if (userIds.size() > 0) {
                    // When the current account is not among the matches, the IsCurrentUser flag is
                    // cleared on the current login row and set on the row for the first matched
                    // id. The target screen then opens under that account.
                    if (!userIds.contains(userId)) {
                        Login_Response_Table frmUser = Common_Methods.getLoginUser(mActivity);
                        frmUser.setCurrentUser(false);
                        frmUser.save();
                        Login_Response_Table tillUser = SQLite.select().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserId.eq(userIds.get(0))).querySingle();
                        tillUser.setCurrentUser(true);
                        tillUser.save();
                    }


                    System.out.println("MainActivity==data>>>>>>" + b);
                    System.out.println("MainActivity.checkMessageType==" + EventId + "==" + DocumentId);
                    // EventId picks the target screen, pushed on top of the current one with mode
                    // 0; the tests run in order and the first equal id wins. For example, EventId
                    // "46" with DocumentId "881" opens HomeworkDetailFragment for "881", with the
                    // notification's Date.
                    if (EventId.equals("14")) {
                        pushFragmentDontIgnoreCurrent(CircularDetailFragment.newInstance(DocumentId), 0);
                    } else if (EventId.equals("15")) {
                        pushFragmentDontIgnoreCurrent(AssignmentDetailFragment.newInstance(DocumentId, false), 0);
                    } else if (EventId.equals("44")) {
                        mActivity.pushFragmentDontIgnoreCurrent(new FragmentGallery(), 0);
                    } else if (EventId.equals("16")) {
                        mActivity.pushFragmentDontIgnoreCurrent(PollDetailFragment.newInstance(DocumentId, false), 0);
                    } else if (EventId.equals("45")) {
                        mActivity.pushFragmentDontIgnoreCurrent(ActivityDetailFragment.newInstance(DocumentId), 0);
                    } else if (EventId.equals("48")) {
                        mActivity.pushFragmentDontIgnoreCurrent(ResultsheetFragment.newInstance(), 0);
                    } else if (EventId.equals("47")) {
                        mActivity.pushFragmentDontIgnoreCurrent(ResultsDetailFragment.newInstance(DocumentId, "", "Result"), 0);
                    } else if (EventId.equals("46")) {
                        mActivity.pushFragmentDontIgnoreCurrent(HomeworkDetailFragment.newInstance(DocumentId, false, date), 0);
                    } else if (EventId.equals("13")) {
                        mActivity.pushFragmentDontIgnoreCurrent(new AttendanceFragment(), 0);
                    } else if (EventId.equals("14")) {
                        mActivity.pushFragmentDontIgnoreCurrent(new AttendanceFragment(), 0);
                    } else if (EventId.equals("49")) {
                        mActivity.pushFragmentDontIgnoreCurrent(QueryDetailFragment.newInstance(DocumentId), 0);
                    } else if (EventId.equals("20996")) {
                        mActivity.pushFragmentDontIgnoreCurrent(new VTSFragment(), 0);
                    } else if (EventId.equals("52")) {
                        mActivity.pushFragmentDontIgnoreCurrent(QueryQueueDetailFragment.newInstance(DocumentId, "", ""), 0);
                    } else if (EventId.equals("53")) {
                        mActivity.pushFragmentDontIgnoreCurrent(QueryQueueDetailFragment.newInstance(DocumentId, "", ""), 0);
                    } else if (EventId.equals("54")) {
                        mActivity.pushFragmentDontIgnoreCurrent(BlogDetailFragment.newInstance(DocumentId), 0);
                    } else if (EventId.equals("55")) {
                        mActivity.pushFragmentDontIgnoreCurrent(NewsDetailFragment.newInstance(DocumentId), 0);
                    } else if (EventId.equals("6")) {
                        mActivity.pushFragmentDontIgnoreCurrent(ResultsFragment.newInstance(), 0);
                    } else if (EventId.equals("19")) {
                        mActivity.pushFragmentDontIgnoreCurrent(BehaviourViewFragment.newInstance(), 0);
                    } else if (EventId.equals("66")) {
                        // Event "66" resets to the dashboard and calls updateData(true), which
                        // refreshes the custom ad vendor list rather than the ad configuration and
                        // dashboard items.
                        clearBackStack();
                        pushFragmentDontIgnoreCurrent(new DashBoardMainFragment(), 0);
                        updateData(true);
                    } else
                        pushFragmentIgnoreCurrent(new SplashFragment(), 0);
                } else
                    pushFragmentIgnoreCurrent(new SplashFragment(), 0);

            } else
                pushFragmentIgnoreCurrent(new SplashFragment(), 0);
        } else if (savedInstanceState != null) {
            // A missing key reads as 0, and no branch below matches 0, so only the dashboard is
            // pushed in that case.
            int FragIdentifier = savedInstanceState.getInt("FragIdentifier");
            // The dashboard is pushed first as the base, so going back from the rebuilt screen
            // returns to it.
            pushFragmentDontIgnoreCurrent(new DashBoardMainFragment(), 0);

            // Identifiers naming a list screen push that list with mode 3 above the dashboard.
            if (FragIdentifier == 1)
                pushFragmentDontIgnoreCurrent(new Calender_fragment(), 3);
            else if (FragIdentifier == 2) {
                pushFragmentDontIgnoreCurrent(CircularFragment_New.newInstance("",""), 3);
            } else if (FragIdentifier == 3)
                pushFragmentDontIgnoreCurrent(new FragmentGallery(), 3);
            else if (FragIdentifier == 4)
                pushFragmentDontIgnoreCurrent(AssignmentFragment.newInstance("",""), 3);
            else if (FragIdentifier == 5)
                pushFragmentDontIgnoreCurrent(EmpAssignmentFragment.newInstance("",""), 3);
            else if (FragIdentifier == 6)
                pushFragmentDontIgnoreCurrent(new QueryListFragment(), 3);
            else if (FragIdentifier == 7)
                pushFragmentDontIgnoreCurrent(ResultsheetFragment.newInstance(), 3);
            else if (FragIdentifier == 8)
                pushFragmentDontIgnoreCurrent(ActivityFragment.newInstance(), 3);
            else if (FragIdentifier == 9)
                pushFragmentDontIgnoreCurrent(new AttendanceFragment(), 3);
            else if (FragIdentifier == 10)
                pushFragmentDontIgnoreCurrent(StudentHomeworkFragment.newInstance("",""), 3);
            else if (FragIdentifier == 11)
                pushFragmentDontIgnoreCurrent(EmpHomeworkFragment.newInstance("",""), 3);
            else if (FragIdentifier == 12)
                pushFragmentDontIgnoreCurrent(ResultsFragment.newInstance(), 3);
            else if (FragIdentifier == 13)
                pushFragmentDontIgnoreCurrent(FeesFragment.newInstance(), 3);
            else if (FragIdentifier == 14)
                pushFragmentDontIgnoreCurrent(PollsFragment.newInstance("", ""), 3);
            else if (FragIdentifier == 16)
                pushFragmentDontIgnoreCurrent(new VTSFragment(), 3);
            else if (FragIdentifier == 17)
                pushFragmentDontIgnoreCurrent(new CreateAttendanceFragment_New(), 3);
            else if (FragIdentifier == 18)
                pushFragmentDontIgnoreCurrent(new QueryQueueListFragment(), 3);
            else if (FragIdentifier == 19)
                pushFragmentDontIgnoreCurrent(new BlogListFragment(), 3);
            else if (FragIdentifier == 20)
                pushFragmentDontIgnoreCurrent(new NewsListFragment(), 3);
            else if (FragIdentifier == 21)
                pushFragmentDontIgnoreCurrent(new MyClassFragment(), 3);
            else if (FragIdentifier == 22)
                pushFragmentDontIgnoreCurrent(new BirthdayFragment(), 3);
            else if (FragIdentifier == 23)
                pushFragmentDontIgnoreCurrent(new MyEventsListFragment(), 3);
            else if (FragIdentifier == 24)
                pushFragmentDontIgnoreCurrent(new StaffFragment(), 3);
            else if (FragIdentifier == 25)
                pushFragmentDontIgnoreCurrent(new UsefulLinksFragment(), 3);
            else if (FragIdentifier == 26)
                pushFragmentDontIgnoreCurrent(new UsefulInfoFragment(), 3);
            else if (FragIdentifier == 27)
                pushFragmentDontIgnoreCurrent(new BehaviourViewFragment(), 3);
            else if (FragIdentifier == 28) {
                // Detail screens push their list and then the detail, with the id read from
                // MyPreferences. For example, 28 gives dashboard, then the circular list, then the
                // detail for the saved CircularId, and back steps through the same order in
                // reverse.
                String CircularId = MyPreferences.getPref(this, "CircularId");
                Fragment fragment = CircularFragment.newInstance("", "");
                pushFragmentDontIgnoreCurrent(fragment, 3);
                pushFragmentDontIgnoreCurrent(CircularDetailFragment.newInstance(CircularId), 3);
            } else if (FragIdentifier == 29) {
                String QueryId = MyPreferences.getPref(this, "QueryId");
                pushFragmentDontIgnoreCurrent(new QueryQueueListFragment(), 3);
                pushFragmentDontIgnoreCurrent(QueryQueueDetailFragment.newInstance(QueryId, "", ""), 3);
            } else if (FragIdentifier == 30) {
                String AssignmentId = MyPreferences.getPref(this, "AssignmentId");
                pushFragmentDontIgnoreCurrent(AssignmentFragment.newInstance("",""), 3);
                pushFragmentDontIgnoreCurrent(AssignmentDetailFragment.newInstance(AssignmentId, false), 3);
            } else if (FragIdentifier == 31) {
                String BlogId = MyPreferences.getPref(this, "BlogId");
                pushFragmentDontIgnoreCurrent(new BlogListFragment(), 3);
                pushFragmentDontIgnoreCurrent(BlogDetailFragment.newInstance(BlogId), 3);
            } else if (FragIdentifier == 32) {
                String BlogId = MyPreferences.getPref(this, "BlogId");
                pushFragmentDontIgnoreCurrent(new BlogListFragment(), 3);
                pushFragmentDontIgnoreCurrent(BlogDetailFragment.newInstance(BlogId), 3);
                // Comment screens add a third layer above the list and the detail, pushed with
                // pushFragmentIgnoreCurrent.
                pushFragmentIgnoreCurrent(BlogCommentListFragment.newInstance(BlogId), 3);
            } else if (FragIdentifier == 33) {
                String NewsId = MyPreferences.getPref(this, "NewsId");
                pushFragmentDontIgnoreCurrent(new NewsListFragment(), 3);
                pushFragmentDontIgnoreCurrent(NewsDetailFragment.newInstance(NewsId), 3);
            } else if (FragIdentifier == 34) {
                String NewsId = MyPreferences.getPref(this, "NewsId");
                pushFragmentDontIgnoreCurrent(new NewsListFragment(), 3);
                pushFragmentDontIgnoreCurrent(NewsDetailFragment.newInstance(NewsId), 3);
                pushFragmentIgnoreCurrent(NewsCommentListFragment.newInstance(NewsId), 3);
            } else if (FragIdentifier == 36) {
                String AlbumId = MyPreferences.getPref(this, "AlbumId");
                String AlbumName = MyPreferences.getPref(this, "AlbumName");
                pushFragmentDontIgnoreCurrent(new FragmentGallery(), 3);
                pushFragmentDontIgnoreCurrent(FragmentGalleryDetail.newInstance(AlbumId, AlbumName, 0L, ""), 3);
            } else if (FragIdentifier == 37) {
                String eventScheduleId = MyPreferences.getPref(this, "EventScheduleId");
                pushFragmentDontIgnoreCurrent(new MyEventsListFragment(), 3);
                pushFragmentDontIgnoreCurrent(MyEventDetailFragment.newInstance(eventScheduleId), 3);
            } else if (FragIdentifier == 38) {
                String PollId = MyPreferences.getPref(this, "PollId");
                pushFragmentDontIgnoreCurrent(PollsFragment.newInstance("",""), 3);
                pushFragmentDontIgnoreCurrent(PollDetailFragment.newInstance(PollId, false), 3);
            } else if (FragIdentifier == 39) {
                String activityId = MyPreferences.getPref(this, "ActivityId");
                pushFragmentDontIgnoreCurrent(ActivityFragment.newInstance(), 3);
                pushFragmentDontIgnoreCurrent(ActivityDetailFragment.newInstance(activityId), 3);
            } else if (FragIdentifier == 40) {
                String ClassworkId = MyPreferences.getPref(this, "ClassworkId");
                pushFragmentDontIgnoreCurrent(StudentHomeworkFragment.newInstance("",""), 3);
                pushFragmentDontIgnoreCurrent(HomeworkDetailFragment.newInstance(ClassworkId, false), 3);
            } else if (FragIdentifier == 41) {
                String ExamId = MyPreferences.getPref(this, "ExamId");
                String ResultId = MyPreferences.getPref(this, "ResultId");
                String ExamName = MyPreferences.getPref(this, "ExamName");
                pushFragmentDontIgnoreCurrent(ResultsFragment.newInstance(), 3);
                pushFragmentDontIgnoreCurrent(ResultsDetailFragment.newInstance(ExamId, ResultId, ExamName), 3);
            } else if (FragIdentifier == 42) {
                // Account, profile, notification and about screens discard the dashboard just
                // pushed and start from a cleared stack with mode 0.
                clearBackStack();
                pushFragmentIgnoreCurrent(ManageAccountFragment.newInstance(), 0);
            } else if (FragIdentifier == 43) {
                clearBackStack();
                pushFragmentIgnoreCurrent(ManageAccountFragment.newInstance(), 0);
                pushFragmentIgnoreCurrent(new MainRegisterFragment(), 3);
            } else if (FragIdentifier == 44) {
                clearBackStack();
                pushFragmentIgnoreCurrent(new MyProfileFragment_Student(), 0);
            } else if (FragIdentifier == 45) {
                clearBackStack();
                pushFragmentIgnoreCurrent(new MyProfileFragment_Teacher(), 0);
            } else if (FragIdentifier == 46) {
                clearBackStack();
                // The profile under the change-password screen depends on the source type: "2003"
                // gives the student profile and "95" the teacher profile. Any other type gets no
                // profile, so the change-password screen sits on an empty stack.
                if (Common_Methods.getLoginUser(this).getUserSourceTypeId().equals("2003"))
                    pushFragmentIgnoreCurrent(new MyProfileFragment_Student(), 0);
                else if (Common_Methods.getLoginUser(this).getUserSourceTypeId().equals("95"))
                    pushFragmentIgnoreCurrent(new MyProfileFragment_Teacher(), 0);
                pushFragmentDontIgnoreCurrent(new ChangePasswordFragment(), 3);
            } else if (FragIdentifier == 47) {
                clearBackStack();
                pushFragmentIgnoreCurrent(NotificationFragment.newInstance(), 0);
            } else if (FragIdentifier == 48) {
                clearBackStack();
                pushFragmentIgnoreCurrent(new AboutUsFragment(), 0);
            } else if (FragIdentifier == 49) {
                clearBackStack();
                pushFragmentIgnoreCurrent(new BehaviourViewFragment(), 0);
            }
            // Clearing the field makes later initComponent calls, such as the one in
            // onActivityResult, act as a fresh start and clear the back stack instead of keeping
            // restored screens.
            savedInstanceState = null;
        } else {
            // No extras and no saved state: a normal launch begins at the splash screen.
            pushFragmentIgnoreCurrent(new SplashFragment(), 0);
        }
    }


    /**
     * Wires the drawer and title bar and then calls checkMessageType, so the extras bundle passed
     * here decides the first screen. Any later call, as from onActivityResult, repeats the wiring
     * and pushes screens again.
     */
    public void initComponent(Bundle b) {
        // Only a fresh start empties the back stack; on a restore the existing entries are left as
        // they are.
        if (savedInstanceState == null) {
            clearBackStack();
        }
        navigationView.setNavigationItemSelectedListener(this);
        drawerlistener();
        // A null tint list lets menu icons keep their own colours instead of the navigation view's
        // tint.
        navigationView.setItemIconTintList(null);
        ib_drawer.setOnClickListener(this);
        ib_mark_popup.setOnClickListener(this);
        ib_back.setOnClickListener(this);
        ib_clearAll.setOnClickListener(this);
        ib_refresh.setOnClickListener(this);
        ib_download_pdf.setOnClickListener(this);
        ib_dashboard.setOnClickListener(this);
        ib_timeLine.setOnClickListener(this);
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        // Runs last, so listeners and drawer state are set before the first screen is pushed.
        checkMessageType(b);
    }

    /**
     * Turns a Retrofit error into a dialog by kind: NETWORK asks to check the connection, HTTP
     * reports a server problem and also prints the stack trace, CONVERSION shows a generic error
     * asking to contact the admin, and any other kind shows the error's own localized message.
     */
    public void errorType(RetrofitError error) {
        if (error.getKind() == RetrofitError.Kind.NETWORK) {
            try {

                // A new Methods bound to mActivity is built for each dialog, so the dialog
                // attaches to the live instance rather than the one that started the request.
                Methods methods = new Methods(mActivity.getApplicationContext(), mActivity);
                methods.showAlertDialogGeneral(mActivity, "Network Error", "OK", null, "Please check your internet connection");
            } catch (
                    Exception ex) {
                ex.printStackTrace();
            }
        } else if (error.getKind() == RetrofitError.Kind.HTTP) {
            try {
                Methods methods = new Methods(mActivity.getApplicationContext(), mActivity);
                methods.showAlertDialogGeneral(mActivity, "Server Problem", "OK", null, "Server is not reponding correctly right now.");
            } catch (
                    Exception ex) {
                ex.printStackTrace();
            }
            error.printStackTrace();
        } else if (error.getKind() == RetrofitError.Kind.CONVERSION) {

            try {
                Methods methods = new Methods(mActivity.getApplicationContext(), mActivity);
                methods.showAlertDialogGeneral(mActivity, "Error", "OK", null, "Something went wrong here. Please contact admin.");
            } catch (
                    Exception ex) {
                ex.printStackTrace();
            }

        } else {

            try {
                Methods methods = new Methods(mActivity.getApplicationContext(), mActivity);
                methods.showAlertDialogGeneral(mActivity, "Error", "OK", null, error.getLocalizedMessage());
            } catch (
                    Exception ex) {
                ex.printStackTrace();
            }


        }
    }

    /**
     * Asks the server to drop a user's push token. Success clears the pending-removal preference.
     * Failure appends "UserId==DeviceToken" to it, with "==>" between entries: an empty
     * preference, user 7 and token abc give "7==abc", and a later failure for user 9 and token xyz
     * gives "7==abc==>9==xyz". Offline, nothing is sent or stored.
     */
    public void unRegister_GCM(final Context mContext, final String UserId, final String DeviceToken) {
        try {
            if (ConnectionUtil.isInternetAvailable(mContext)) {
                WebApiClient.getInstance(mContext).getWebApi_gson()
                        .get_Login_User_UnRegister(UserId, DeviceToken, new Callback<RegisterResponse>() {
                            @Override
                            public void success(RegisterResponse login_responseTable, Response response) {
                                MyPreferences.setPrefClear(mContext, MyPreferences.TokenToRemove, "");

                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // Remember the token so it can be unregistered later
                                String token = MyPreferences.getPref(mContext, MyPreferences.TokenToRemove);
                                String token_new = "";
                                if (!token.equalsIgnoreCase(""))
                                    token_new = token + "==>";

                                String token_t = token_new + UserId + "==" + DeviceToken;

                                MyPreferences.setPref(mContext, MyPreferences.TokenToRemove, token_t);
                                MainActivity.mActivity.errorType(error);

                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Safe to call before setUserData has run; the new name is dropped in that case because the
     * header view is not yet looked up.
     */
    public void setBatchNameToDrawer(String batchName) {
        if (tvBatchName != null)
            tvBatchName.setText(batchName);
    }

    /**
     * Fills the drawer header for the current account. Source type "2003" reads
     * UserProfileResponse_Table and labels the code "Id:"; "95" reads TeacherProfile and labels it
     * "Code:". Any other type triggers logout(). If no profile row matches, the null row raises an
     * exception that the outer catch logs, leaving the header partly filled.
     */
    public void setUserData() {
        try {
            View headerView = navigationView.getHeaderView(0);
            tv_user_name = (TextView) headerView.findViewById(R.id.tv_user_name);
            tv_class_name = (TextView) headerView.findViewById(R.id.tv_class_name);
            actvCodeId = (TextView) headerView.findViewById(R.id.actvCodeId);
            tv_id_no = (TextView) headerView.findViewById(R.id.tv_id_no);
            tvOrgName = (TextView) headerView.findViewById(R.id.tvOrgName);
            tvBatchName = (TextView) headerView.findViewById(R.id.tvBatchName);
            RoundedImageView iv_profile = (RoundedImageView) headerView.findViewById(R.id.iv_profile);
            // The image is cleared first so a previous account's photo does not remain while the
            // default avatar is decoded and cropped.
            iv_profile.setImageBitmap(null);
            try {
                // The default avatar is cropped through common_methods and shown until a stored
                // photo is decoded; clip-to-outline is enabled on API 21 and later.
                Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.icon_user_default);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    iv_profile.setClipToOutline(true);

                iv_profile.setImageBitmap(common_methods.getCroppedBitmap(bm));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (Common_Methods.getLoginUser(getApplicationContext()).getUserSourceTypeId().equalsIgnoreCase("2003")) {
                UserProfileResponse_Table bean = SQLite
                        .select()
                        .from(UserProfileResponse_Table.class)
                        .where(UserProfileResponse_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
                tv_user_name.setText(bean.getFirstName());
                tv_class_name.setVisibility(View.GONE);
                actvCodeId.setText("Id:");
                tv_id_no.setText(bean.getCode());
                tvOrgName.setText(bean.getOrgTitle());
                tvBatchName.setVisibility(View.VISIBLE);
                tvBatchName.setText(bean.getBatchName());
                String strAttachements = "";
                try {

                    // The photo is a string that StringToBitMap decodes; a null or empty string,
                    // or a failed decode, keeps the default avatar.
                    if (bean.getStudentPhoto() != null)
                        strAttachements = bean.getStudentPhoto();
                    if ((strAttachements.toString().length() > 0)) {
                        Bitmap bitmap = common_methods.StringToBitMap(strAttachements);
                        if (bitmap != null)
                            iv_profile.setImageBitmap(bitmap);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (Common_Methods.getLoginUser(getApplicationContext()).getUserSourceTypeId().equalsIgnoreCase("95")) {
                // The user id is read once here and reused both as the profile key and as the key
                // into the batch-name preferences.
                String userId = Common_Methods.getLoginUser(mActivity).getUserId();
                TeacherProfile profile = SQLite.select().from(TeacherProfile.class)
                        .where(TeacherProfile_Table.UserId.eq(userId))
                        .querySingle();
                tv_user_name.setText(profile.getEmployeeName());
                tv_class_name.setVisibility(View.GONE);
                actvCodeId.setText("Code:");
                tv_id_no.setText(profile.getEmployeeCode());
                tvOrgName.setText(profile.getOrgTitle());
                tvBatchName.setVisibility(View.VISIBLE);
                SharedPreferences pref = getSharedPreferences("BravoniaBatchPref", MODE_PRIVATE);
                // A teacher's batch name comes from BravoniaBatchPref under the user id. If there
                // is none, the batch line is hidden.
                if (pref.contains(userId))
                    tvBatchName.setText(pref.getString(userId, ""));
                else
                    tvBatchName.setVisibility(View.GONE);
                String strAttachements = "";
                try {
                    if (profile.getEmployeePhoto() != null)
                        strAttachements = profile.getEmployeePhoto();

                    // For this source type, an empty photo string also sets the default icon as
                    // the view's background.
                    if ((strAttachements.toString().length() > 0)) {
                        Bitmap bitmap = common_methods.StringToBitMap(strAttachements);
                        if (bitmap != null)
                            iv_profile.setImageBitmap(bitmap);
                    } else
                        iv_profile.setBackgroundResource(R.drawable.icon_user_default);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // The else branch catches types without a profile table, so the header is never
                // left showing another account's data for them.
                logout();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches display data for accounts outside the two profile tables and writes it into the
     * header views, which must already be looked up by setUserData. Nothing changes unless
     * StatusCode is "1". The progress indicator is shown before the call and hidden on success,
     * failure and offline paths.
     */
    void getOtherUserProfile() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                Login_Response_Table bean = Common_Methods.getLoginUser(mActivity);
                methods.isProgressShow(this);
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson_With_Header()
                        .getOtherUserProfile(bean.getOrgId(), bean.getOrgGroupId(), bean.getUserId(), "API_KEY_PLACEHOLDER", new Callback<OtherUserProfileResponse>() {

                            @Override
                            public void success(OtherUserProfileResponse otherUserProfileResponse, Response response) {
                                methods.isProgressHide();
                                try {
                                    if (otherUserProfileResponse.StatusCode.equalsIgnoreCase("1")) {
                                        tv_user_name.setText(otherUserProfileResponse.DisplayTitle);
                                        tv_id_no.setText(otherUserProfileResponse.LoginTitle);
                                        tvOrgName.setText(otherUserProfileResponse.OrganizationName);
                                        // These accounts have no batch of their own, so a fixed
                                        // label is shown.
                                        tvBatchName.setText("Other Batch");
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                methods.isProgressHide();
                            }
                        });
            } else {
                methods.isProgressHide();
                methods.showSnackbar(mActivity.rl_main,
                        "Please check your internet connection");
            }
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Hides or shows the whole title bar row, including the title and every button in it.
     */
    public void hideTitleBar(boolean hide) {
        if (hide) rl_title.setVisibility(View.GONE);
        else rl_title.setVisibility(View.VISIBLE);
    }

    /**
     * Base of all setTitle overloads. A null or empty title keeps the previous text. Type 1 shows
     * the drawer button and unlocks the drawer; type 2 shows the back button and locks the drawer
     * closed; other values leave those two buttons and the lock unchanged.
     */
    public void setTitle(String title, int type) {
        if (title != null && title.toString().length() > 0)
            tv_title.setText(title);
        if (type == 1) {
            ib_drawer.setVisibility(View.VISIBLE);
            ib_back.setVisibility(View.GONE);
            /*Enabling Drawer */
            drawerdisable(false);
        } else if (type == 2) {
            ib_back.setVisibility(View.VISIBLE);
            ib_drawer.setVisibility(View.GONE);
            /*Disable Drawer*/
            drawerdisable(true);
        }
        // Every optional action button is hidden here, so each overload starts from an empty bar
        // and turns on only the buttons its flags ask for.
        ib_clearAll.setVisibility(View.GONE);
        ib_dashboard.setVisibility(View.GONE);
        ib_timeLine.setVisibility(View.GONE);
        ib_refresh.setVisibility(View.GONE);
        ib_download_pdf.setVisibility(View.GONE);
        ib_mark_popup.setVisibility(View.GONE);

        rl_Filter.setVisibility(View.GONE);
        rl_Help.setVisibility(View.GONE);
        ib_add.setVisibility(View.GONE);
        ib_View.setVisibility(View.GONE);
        ib_Edit.setVisibility(View.GONE);
        ib_Delete.setVisibility(View.GONE);
        ib_ListView.setVisibility(View.GONE);
        ib_GridView.setVisibility(View.GONE);
        ib_Comment.setVisibility(View.GONE);
        ib_Close.setVisibility(View.GONE);
    }

    /**
     * Adds the clear-all button on top of the base setup; passing false leaves it hidden.
     */
    public void setTitle(String title, int type, boolean isClearAll) {
        setTitle(title, type);
        ib_clearAll.setVisibility(isClearAll ? View.VISIBLE : View.GONE);
    }

    public void setTitle(String title, int type, boolean isClearAll, boolean isRefresh) {
        setTitle(title, type);
        ib_clearAll.setVisibility(isClearAll ? View.VISIBLE : View.GONE);
        ib_refresh.setVisibility(isRefresh ? View.VISIBLE : View.GONE);
    }

    /**
     * The isDrawer flag is applied after the type, so it can override it: with type 2 and isDrawer
     * true, the back button and the drawer button both show while the drawer itself stays locked
     * closed.
     */
    public void setTitle(String title, int type, boolean isClearAll, boolean isRefresh, boolean is_dashboard, boolean isDrawer) {
        setTitle(title, type);
        ib_clearAll.setVisibility(isClearAll ? View.VISIBLE : View.GONE);
        ib_refresh.setVisibility(isRefresh ? View.VISIBLE : View.GONE);
        ib_dashboard.setVisibility(is_dashboard ? View.VISIBLE : View.GONE);
        // Type 1 with isDrawer false hides the drawer button although the drawer stays unlocked
        // and can still be opened by swiping.
        ib_drawer.setVisibility(isDrawer ? View.VISIBLE : View.GONE);
    }

    public void setTitle(String title, int type, boolean isClearAll, boolean isRefresh, boolean is_dashboard, boolean timeLine, boolean isDrawer) {
        setTitle(title, type);
        ib_clearAll.setVisibility(isClearAll ? View.VISIBLE : View.GONE);
        ib_refresh.setVisibility(isRefresh ? View.VISIBLE : View.GONE);
        ib_dashboard.setVisibility(is_dashboard ? View.VISIBLE : View.GONE);
        ib_timeLine.setVisibility(timeLine ? View.VISIBLE : View.GONE);
        ib_drawer.setVisibility(isDrawer ? View.VISIBLE : View.GONE);
    }

    public void setTitle(String title, int type, boolean isClearAll, boolean isRefresh, boolean is_dashboard, boolean timeLine, boolean isDrawer, boolean isPopup) {
        setTitle(title, type);
        ib_clearAll.setVisibility(isClearAll ? View.VISIBLE : View.GONE);
        ib_refresh.setVisibility(isRefresh ? View.VISIBLE : View.GONE);
        ib_dashboard.setVisibility(is_dashboard ? View.VISIBLE : View.GONE);
        ib_timeLine.setVisibility(timeLine ? View.VISIBLE : View.GONE);
        ib_drawer.setVisibility(isDrawer ? View.VISIBLE : View.GONE);
        ib_mark_popup.setVisibility(isPopup ? View.VISIBLE : View.GONE);
    }

    public void setTitle(String title, int type, boolean isClearAll, boolean isRefresh, boolean is_dashboard, boolean timeLine, boolean isDrawer, boolean isPopup, boolean isDownloadPdf, boolean isClose) {
        setTitle(title, type);
        ib_clearAll.setVisibility(isClearAll ? View.VISIBLE : View.GONE);
        ib_refresh.setVisibility(isRefresh ? View.VISIBLE : View.GONE);
        ib_dashboard.setVisibility(is_dashboard ? View.VISIBLE : View.GONE);
        ib_timeLine.setVisibility(timeLine ? View.VISIBLE : View.GONE);
        ib_drawer.setVisibility(isDrawer ? View.VISIBLE : View.GONE);
        ib_mark_popup.setVisibility(isPopup ? View.VISIBLE : View.GONE);
        ib_download_pdf.setVisibility(isDownloadPdf ? View.VISIBLE : View.GONE);
        ib_Close.setVisibility(isClose ? View.VISIBLE : View.GONE);

    }

    /**
     * The help area stays hidden in this overload because the base call hid it and the help text
     * argument is not applied to any view.
     */
    public void setTitle(String title, int type, boolean isFilter, boolean isAdd, boolean isView, boolean isDelete, boolean isEdit, boolean isListView, boolean isGridView, String strHelp) {
        setTitle(title, type);
        rl_Filter.setVisibility(isFilter ? View.VISIBLE : View.GONE);
        ib_add.setVisibility(isAdd ? View.VISIBLE : View.GONE);
        ib_View.setVisibility(isView ? View.VISIBLE : View.GONE);
        ib_Edit.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        ib_Delete.setVisibility(isDelete ? View.VISIBLE : View.GONE);
        ib_ListView.setVisibility(isListView ? View.VISIBLE : View.GONE);
        ib_GridView.setVisibility(isGridView ? View.VISIBLE : View.GONE);

    }

    /**
     * Same as the filter overload, with explicit flags for the help area and the comment button.
     */
    public void setTitle(String title, int type, boolean isFilter, boolean isAdd, boolean isView, boolean isDelete, boolean isEdit, boolean isListView, boolean isGridView, boolean isHelp, boolean isComment) {
        setTitle(title, type);
        rl_Filter.setVisibility(isFilter ? View.VISIBLE : View.GONE);
        ib_add.setVisibility(isAdd ? View.VISIBLE : View.GONE);
        ib_View.setVisibility(isView ? View.VISIBLE : View.GONE);
        ib_Edit.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        ib_Delete.setVisibility(isDelete ? View.VISIBLE : View.GONE);
        ib_ListView.setVisibility(isListView ? View.VISIBLE : View.GONE);
        ib_GridView.setVisibility(isGridView ? View.VISIBLE : View.GONE);
        rl_Help.setVisibility(isHelp ? View.VISIBLE : View.GONE);
        ib_Comment.setVisibility(isComment ? View.VISIBLE : View.GONE);

    }

    /**
     * Home, manage account, profile, notifications and about each clear the back stack before
     * pushing their screen; batch is pushed without clearing. The drawer is closed after any item,
     * and returning true shows the item as selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();

        if (id == R.id.nav_home) {
            clearBackStack();
            pushFragmentIgnoreCurrent(new DashBoardMainFragment(), 0);
        } else if (id == R.id.nav_batch) {
            pushFragmentIgnoreCurrent(new BatchFragment(), 0);
        } else if (id == R.id.nav_manage_account) {
            clearBackStack();
            // The flag is set before the push so the account screen can read it as soon as it is
            // created.
            fromMnageAccount = true;
            pushFragmentIgnoreCurrent(ManageAccountFragment.newInstance(), 0);
        } else if (id == R.id.nav_myprofile) {
            clearBackStack();
            // The profile screen is picked by source type: "2003" student, "95" teacher, anything
            // else the other-user profile.
            if (Common_Methods.getLoginUser(this).getUserSourceTypeId().equals("2003"))
                pushFragmentIgnoreCurrent(new MyProfileFragment_Student(), 0);
            else if (Common_Methods.getLoginUser(this).getUserSourceTypeId().equals("95"))
                pushFragmentIgnoreCurrent(new MyProfileFragment_Teacher(), 0);
            else
                pushFragmentIgnoreCurrent(new MyProfileFragment_Other(), 0);
        } else if (id == R.id.nav_notifications) {
            clearBackStack();
            pushFragmentIgnoreCurrent(NotificationFragment.newInstance(), 0);
        } else if (id == R.id.nav_logout) {
            logout();
        } else if (id == R.id.nav_update_data) {
            // The sync is logged to the server under screen code "30445" before the refresh calls
            // start.
            setActivityLog("Sync Data", "30445");
            updateData(false);
        } else if (id == R.id.nav_about_us) {
            clearBackStack();
            pushFragmentIgnoreCurrent(new AboutUsFragment(), 0);
        }

        drawer.closeDrawer(GravityCompat.START);

        return true;
    }

    public void openLoginScreen() {
        clearBackStack();
        pushFragmentIgnoreCurrent(new MainRegisterFragment(), 0);
    }

    /**
     * Reports a screen visit with the org group, org, user and device ids. The ids are parsed with
     * Long.parseLong, so a non-numeric id throws NumberFormatException, caught by the outer catch,
     * and nothing is sent. A success with statusCode 1 is only logged.
     */
    public void setActivityLog(String screenName, String screenCode) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);

                // The request runs asynchronously, so this method returns before the server
                // answers and callers cannot wait on it.
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson_With_Header()
                        .getActivityLog(screenName, "1", Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getOrgId()), ""
                                , "0", screenCode, getDeviceId_2(), "API_KEY_PLACEHOLDER", Long.parseLong(userBean.getUserId()), new Callback<GetActivityLogResponse>() {
                                    @Override
                                    public void success(GetActivityLogResponse response, Response response2) {
                                        try {
                                            if (response.statusCode == 1) {
                                                Log.e(TAG + "----", screenCode + " Log Added Succesfully");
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
            } else {
                methods.showSnackbar(mActivity.rl_main,
                        "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns Settings.Secure.ANDROID_ID read through mActivity's content resolver, which
     * therefore must be set; the value is also written to the error log.
     */
    public String getDeviceId_2() {
        String android_id = Settings.Secure.getString(mActivity.getContentResolver(), Settings.Secure.ANDROID_ID);
        Log.e(TAG+"--", android_id);
        return android_id;
    }

    /**
     * Logout needs a connection, because the server must unregister the push token first. On
     * success the visit is logged and forceLogout clears local data; on failure an error dialog is
     * shown and the user stays logged in. Offline, a dialog explains that a connection is needed.
     */
    public void logout() {

        try {
            if (ConnectionUtil.isInternetAvailable(this)) {
                final Methods methods = new Methods(getApplicationContext(), this);
                methods.isProgressShow(this);
                // An empty stored token means none was saved, so a new one is fetched from
                // Firebase and stored before unregistering.
                final String token = MyPreferences.getPref(mActivity, GCM_REGISTRATION_TOKEN);
                if (token.equalsIgnoreCase("")) {
                    FirebaseMessaging.getInstance().getToken()
                            .addOnCompleteListener(new OnCompleteListener<String>() {
                                @Override
                                public void onComplete(@NonNull Task<String> task) {
                                    // If the token fetch fails, the warning is logged and the
                                    // method returns without contacting the server.
                                    if (!task.isSuccessful()) {
                                        Log.w("@@@", "Fetching FCM registration token failed", task.getException());
                                        return;
                                    }
                                    // Get new FCM registration token
                                    String token = task.getResult();
                                    MyPreferences.setPref(mActivity, GCM_REGISTRATION_TOKEN, token);
                                    WebApiClient.getInstance(MainActivity.this).getWebApi_gson()
                                            .get_Login_User_UnRegister(Common_Methods.getLoginUser(MainActivity.this).getUserId(), token, new Callback<RegisterResponse>() {
                                                @Override
                                                public void success(RegisterResponse login_responseTable, Response response) {
                                                    methods.isProgressHide();
                                                    // setActivityLog reads the current user when it is
                                                    // called, so calling it before forceLogout still
                                                    // reports the user who is logging out.
                                                    setActivityLog("Logout", "30442");
                                                    forceLogout();
                                                }

                                                @Override
                                                public void failure(RetrofitError error) {
                                                    methods.isProgressHide();
                                                    mActivity.errorType(error);
                                                }
                                            });
                                }
                            });
                } else {
                    // Same unregister request as above, using the stored token directly.
                    WebApiClient.getInstance(MainActivity.this).getWebApi_gson()
                            .get_Login_User_UnRegister(Common_Methods.getLoginUser(MainActivity.this).getUserId(), token, new Callback<RegisterResponse>() {
                                @Override
                                public void success(RegisterResponse login_responseTable, Response response) {
                                    methods.isProgressHide();
                                    setActivityLog("Logout", "30442");
                                    forceLogout();
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });
                }


            } else {
                // Offline path: nothing is cleared and the user stays logged in.
                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
                builder.setMessage("You are currently offline. An internet connection is required to logout.");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the current user's local data, then switches accounts. If stored login rows remain,
     * the last one becomes current, the header is refreshed and the account list is shown;
     * otherwise the activity restarts with a fresh intent and finishes.
     */
    void forceLogout() {
        try {

            // The notification-id preferences file name joins "NOTIFICATION_ID", the user id and
            // the batch id, so it must be built while the outgoing user is still current. For user
            // 42 and batch 3 it is "NOTIFICATION_ID423".
            getSharedPreferences("NOTIFICATION_ID" +
                    Common_Methods.getLoginUser(mActivity).getUserId() +
                    Common_Methods.getLoginUser(mActivity).getBatchId(), 0).edit().clear().commit();

            // Both cleanup steps share one try block, so a failure in either is only logged and
            // the logout continues.
            BRAVONIA_DB.truncateAllTable(this, Common_Methods.getLoginUser(this).getUserId());

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Ends the current session through Common_Methods; the account search below runs after it.
        Common_Methods.getLogOut(this);
        clearBackStack();

        List<Login_Response_Table> loginTables = Common_Methods.getAllLoginUser(mActivity);
        if (loginTables != null && loginTables.size() > 0) {
            // The last row in the returned list becomes current; setUserData afterwards reads that
            // account's profile into the header.
            new Update<>(Login_Response_Table.class)
                    .set(Login_Response_Table_Table.IsCurrentUser.eq(true))
                    .where(Login_Response_Table_Table.UserId.eq(loginTables.get(loginTables.size() - 1).getUserId()))
                    .query();
            setUserData();
            navigationView.getMenu().getItem(2).setChecked(true);
            pushFragmentDontIgnoreCurrent(ManageAccountFragment.newInstance(), 0);


        } else {
            // With no accounts left, a new activity instance is started and this one finishes, so
            // the new one begins from the splash screen.
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }

    }

    /**
     * With isAdVender true only the custom ad vendor list is refreshed; with false the ad
     * configuration (which itself picks a Google key, the vendor list or no ads) and the dashboard
     * items are refreshed. Either way vehicle-tracking vendor, bus tracking, permissions and daily
     * thoughts follow. All are separate async calls whose callbacks can finish in any order.
     */
    public void updateData(boolean isAdVender) {
        if(isAdVender)
            getAdVender(Common_Methods.getLoginUser(this));
        else {
            checkAdvertiseConfiguration(Common_Methods.getLoginUser(this));
            getDashBoardApi(this, Common_Methods.getLoginUser(this).getUserId());
        }
        getVTSVender();
        getTrackMyBus();
        getAddUpdateDeletePermission();
        getDailyThoughts();
    }

    /**
     * Fetches daily thoughts and saves the raw JSON in the app's main preferences under the user
     * id, an underscore and today's date in "MMM dd, yyyy" form. Each day writes a new key and
     * older keys are left in place.
     */
    private void getDailyThoughts() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            final Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
            // Source type "95" sends UserSourceId with type "95"; any other type sends AcademicId
            // with type "2001".
            String strSourceId = userBean.getUserSourceTypeId().equalsIgnoreCase("95") ? userBean.getUserSourceId() : userBean.getAcademicId();
            String SourceTypeId = userBean.getUserSourceTypeId().equalsIgnoreCase("95") ? "95" : "2001";

            WebApiClient.getInstance(mActivity)
                    .getWebApi_gson_With_Header()
                    .getDailyThoughtsv2(Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getOrgId()), "API_KEY_PLACEHOLDER",
                            userBean.getUserId(), strSourceId, SourceTypeId, new Callback<DailyThoughtResponse>() {
                                @Override
                                public void success(DailyThoughtResponse response, Response response2) {
                                    if (response.statusCode == 1) {
                                        // The date uses the device's default locale and time zone,
                                        // so readers of this key must format it the same way.
                                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd, yyyy");
                                        String currentDate = simpleDateFormat.format(new Date());
                                        Gson gson = new Gson();
                                        String response1 = gson.toJson(response);
                                        SharedPreferences.Editor pref = mActivity.getSharedPreferences("BravoniaPref", MODE_PRIVATE).edit();
                                        pref.putString(userBean.getUserId() + "_" + currentDate, response1);
                                        pref.commit();
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    mActivity.errorType(error);
                                }
                            });

        } else {
            methods.showSnackbar(mActivity.rl_main,
                    "Please check your internet connection");

        }


    }

    /**
     * Downloads create/read/update/delete/execute/print/search flags per task for the current user
     * and stores them as 1/0 in AppPermission_Table. If the account screen is showing, its add
     * button follows the Execute flag of task 30862.
     */
    public void getAddUpdateDeletePermission() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                final Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);

                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson_With_Header()
                        .getAddUpdateDeletePermission(Long.parseLong(userBean.getOrgGroupId()),
                                "API_KEY_PLACEHOLDER", Long.parseLong(userBean.getUserId()), new Callback<GetAddUpdateDeletePermissionListResponse>() {
                                    @Override
                                    public void success(GetAddUpdateDeletePermissionListResponse response, Response response2) {
                                        try {
                                            if (response.statusCode == 1) {
                                                // Replace the stored permissions of this user
                                                SQLite.delete().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(Long.parseLong(userBean.getUserId()))).query();
                                                for (int i = 0; i < response.appPermissionList.size(); i++) {
                                                    AppPermission_Table appPermissionTable = new AppPermission_Table();
                                                    // Each boolean becomes 1 for true and 0 for false
                                                    // because the table stores integers.
                                                    appPermissionTable.setCreate(response.appPermissionList.get(i).create ? 1 : 0);
                                                    appPermissionTable.setDelete(response.appPermissionList.get(i).delete ? 1 : 0);
                                                    appPermissionTable.setExecute(response.appPermissionList.get(i).execute ? 1 : 0);
                                                    appPermissionTable.setPrint(response.appPermissionList.get(i).print ? 1 : 0);
                                                    appPermissionTable.setRead(response.appPermissionList.get(i).read ? 1 : 0);
                                                    appPermissionTable.setSearch(response.appPermissionList.get(i).search ? 1 : 0);
                                                    appPermissionTable.setTaskId(response.appPermissionList.get(i).taskId);
                                                    appPermissionTable.setUpdate(response.appPermissionList.get(i).update ? 1 : 0);
                                                    appPermissionTable.setUserId(Long.parseLong(userBean.getUserId()));
                                                    appPermissionTable.save();
                                                }

                                                // Only when the account screen is the visible
                                                // fragment are its static button and adapter updated
                                                // directly.
                                                Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.rl_content_frame);
                                                if (fragment instanceof ManageAccountFragment) {
                                                    // A missing row for the task hides the add button,
                                                    // the same as an Execute value of 0.
                                                    AppPermission_Table permissionTable = SQLite.select().from(AppPermission_Table.class)
                                                            .where(AppPermission_Table_Table.UserId.eq(Long.valueOf(userBean.getUserId())))
                                                            .and(AppPermission_Table_Table.TaskId.eq(Long.valueOf(30862L)))
                                                            .querySingle();
                                                    if (permissionTable != null) {
                                                        if (permissionTable.getExecute() == 1)
                                                            ManageAccountFragment.fabAddAcc.setVisibility(View.VISIBLE);
                                                        else
                                                            ManageAccountFragment.fabAddAcc.setVisibility(View.GONE);
                                                    } else {
                                                        ManageAccountFragment.fabAddAcc.setVisibility(View.GONE);
                                                    }

                                                    if (ManageAccountFragment.mAdapter != null) {
                                                        ManageAccountFragment.mAdapter.notifyDataSetChanged();
                                                    }
                                                }
                                            } else {
                                                // A non-success status shows the server's message
                                                // and leaves the stored permissions as they were.
                                                displayAlert(response.message);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            // Any exception while storing, such as an unparseable
                                            // user id, shows its message with advice to reinstall.
                                            displayAlert(e.getMessage() + " Please re install the application");
                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        mActivity.errorType(error);
                                        // An HTTP failure also shows a toast and calls
                                        // getLatestOrgId, which refreshes the host address and
                                        // restarts the activity; other kinds show a second alert
                                        // with the error message.
                                        if (error.getKind() == RetrofitError.Kind.HTTP) {
                                            Toast.makeText(MainActivity.this, "Application is upgrading it's data. Wait for a while", Toast.LENGTH_SHORT).show();
                                            getLatestOrgId();
                                        } else {
                                            displayAlert(error.getMessage());
                                        }
                                    }
                                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            displayAlert(e.getMessage());
        }
    }

    /**
     * Looks up the current API host for the user's org group through a separate client, stores it,
     * marks it current, and restarts the activity so later requests use it.
     */
    void getLatestOrgId() {
        try {

            userBean = Common_Methods.getLoginUser(this);
            if (ConnectionUtil.isInternetAvailable(this)) {
                // getInstance1 is used here, not the client bound to the stored host, because the
                // stored host may be the one failing.
                WebApiClient.getInstance1(this).getWebApi_gson()
                        .get_Host_URL(userBean.getOrgGroupId(), new Callback<Get_Host_URL_Response_Table>() {

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                            }

                            @Override
                            public void success(Get_Host_URL_Response_Table get_host_url_response_table, Response response) {
                                // Only status 200 continues; any other status shows an empty
                                // snackbar.
                                int int_response = response.getStatus();
                                if (int_response == 200) {
                                    // An empty OrgGroupId counts as 0, and 0 is treated as an
                                    // unknown registration number.
                                    int orgId = get_host_url_response_table.getOrgGroupId().length() > 0 ? Integer.parseInt((get_host_url_response_table.getOrgGroupId())) : 0;
                                    if (orgId != 0) {
                                        String hostURL = "";
                                        if (get_host_url_response_table.getApihosturl() != null) {
                                            // A host ending in "/" loses that final slash through
                                            // lastCharacterRemoveMethod, so stored hosts never end
                                            // in a slash and callers can add paths starting with
                                            // "/".
                                            if (get_host_url_response_table.getApihosturl().endsWith("/"))
                                                hostURL = common_methods.lastCharacterRemoveMethod(get_host_url_response_table.getApihosturl(), '/');
                                            else hostURL = get_host_url_response_table.getApihosturl();
                                        }
                                        // Updates the existing host row for this org group or
                                        // inserts a new one, in both cases marked current.
                                        Get_Host_URL_Response_Table bean = SQLite.select().from(Get_Host_URL_Response_Table.class)
                                                .where(Get_Host_URL_Response_Table_Table.OrgGroupId.eq(userBean.getOrgGroupId())).querySingle();

                                        if (bean != null) {
                                            bean.setApihosturl(hostURL);
                                            bean.setCurrentUser(true);
                                            bean.update();
                                        } else {
                                            Get_Host_URL_Response_Table table = new Get_Host_URL_Response_Table();
                                            table.setOrgGroupId(get_host_url_response_table.getOrgGroupId());
                                            table.setApihosturl(hostURL);
                                            table.setCurrentUser(true);
                                            table.save();
                                        }

                                        // Runs after the row above is marked, and excludes this
                                        // org group, so only rows for other groups lose the
                                        // current flag and exactly this group's row stays current.
                                        new Update(Get_Host_URL_Response_Table.class)
                                                .set(Get_Host_URL_Response_Table_Table.IsCurrentUser.eq(false))
                                                .where(Get_Host_URL_Response_Table_Table.IsCurrentUser.is(true))
                                                .and(Get_Host_URL_Response_Table_Table.OrgGroupId.isNot(userBean.getOrgGroupId())).query();
                                        // The host is also saved through Common_Methods before the
                                        // restart.
                                        Common_Methods.saveHostUrl(mActivity, hostURL);
                                        // finish() followed by starting the same intent rebuilds
                                        // the activity, rerunning onCreate with the original
                                        // extras.
                                        finish();
                                        startActivity(getIntent());

                                    } else {
                                        methods.showSnackbar(MainActivity.mActivity.rl_main, "Please enter a valid registration number");
                                    }
                                } else {
                                    methods.showSnackbar(MainActivity.mActivity.rl_main, "");
                                }

                            }
                        });

            } else {
                methods.showSnackbar(mActivity.rl_main,
                        "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a message with an Ok button on mActivity, so it appears on the live instance even when
     * called from an older callback.
     */
    void displayAlert(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);

        builder.setMessage(message).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * Replaces the vehicle-tracking vendor names stored for the current user and org group; only
     * statusCode 1 changes the table.
     */
    void getVTSVender() {
        userBean = Common_Methods.getLoginUser(this);
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(this);
            WebApiClient.getInstance2(mActivity)
                    .getWebApi_gson_With_Header()
                    .getVTSVender(Long.parseLong(userBean.getOrgGroupId()), "API_KEY_PLACEHOLDER",
                            Long.parseLong(userBean.getUserId()), new Callback<GetVtsVenderResponse>() {
                                @Override
                                public void success(GetVtsVenderResponse response, Response response2) {
                                    methods.isProgressHide();
                                    if (response.statusCode == 1) {
                                        // Deletion is limited to this user and org group, so other
                                        // accounts' vendor rows remain.
                                        SQLite.delete().from(VtsVender_Table.class)
                                                .where(VtsVender_Table_Table.UserId.eq(Long.parseLong(userBean.getUserId())))
                                                .and(VtsVender_Table_Table.OrgGroupId.eq(Long.parseLong(userBean.getOrgGroupId())))
                                                .query();
                                        for (int i = 0; i < response.vTSVendorList.size(); i++) {
                                            VtsVender_Table vtsVenderTable = new VtsVender_Table();
                                            vtsVenderTable.setOrgGroupId(Long.parseLong(userBean.getOrgGroupId()));
                                            vtsVenderTable.setUserId(Long.parseLong(userBean.getUserId()));
                                            vtsVenderTable.setVTSVendorName(response.vTSVendorList.get(i).vTSVendorName);

                                            vtsVenderTable.save();

                                        }
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    mActivity.errorType(error);
                                    methods.isProgressHide();
                                }
                            });
        } else {
            methods.showSnackbar(mActivity.rl_main,
                    "Please check your internet connection");
        }
    }

    /**
     * Replaces the bus-tracking settings for the current user, keyed by org group batch, org
     * group, source and user ids. All four must be numeric or Long.parseLong throws before the
     * request is sent.
     */
    void getTrackMyBus() {
        userBean = Common_Methods.getLoginUser(this);
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(this);

            WebApiClient.getInstance2(mActivity)
                    .getWebApi_gson_With_Header()
                    .getTrackMyBus(Long.parseLong(userBean.getOrgGroupBatchId()), Long.parseLong(userBean.getOrgGroupId()),
                            Long.parseLong(userBean.getUserSourceId()), "API_KEY_PLACEHOLDER", Long.parseLong(userBean.getUserId()), new Callback<GetTrackMyBusResponse>() {
                                @Override
                                public void success(GetTrackMyBusResponse response, Response response2) {

                                    methods.isProgressHide();
                                    if (response.statusCode == 1) {
                                        // The old row is deleted whenever the status is 1, even if
                                        // the new list is empty or null, which leaves no tracking
                                        // settings for this user.
                                        SQLite.delete().from(TrackMyBus_Table.class)
                                                .where(TrackMyBus_Table_Table.UserId.eq(Long.parseLong(userBean.getUserId())))
                                                .and(TrackMyBus_Table_Table.OrgGroupId.eq(Long.parseLong(userBean.getOrgGroupId())))
                                                .and(TrackMyBus_Table_Table.OrgGroupBatchId.eq(Long.parseLong(userBean.getOrgGroupBatchId())))
                                                .and(TrackMyBus_Table_Table.SourceId.eq(Long.parseLong(userBean.getUserSourceId())))
                                                .query();
                                        if (response.trackMyBusList != null) {
                                            if (response.trackMyBusList.size() > 0) {
                                                // Only the first list entry is kept: its URL,
                                                // display mode and refresh time.
                                                TrackMyBus_Table trackMyBus_table = new TrackMyBus_Table();
                                                trackMyBus_table.setOrgGroupBatchId(Long.parseLong(userBean.getOrgGroupBatchId()));
                                                trackMyBus_table.setOrgGroupId(Long.parseLong(userBean.getOrgGroupId()));
                                                trackMyBus_table.setSourceId(Long.parseLong(userBean.getUserSourceId()));
                                                trackMyBus_table.setUserId(Long.parseLong(userBean.getUserId()));
                                                trackMyBus_table.setVTSUrl(response.trackMyBusList.get(0).vTSUrl);
                                                trackMyBus_table.setVTSDisplayMode(response.trackMyBusList.get(0).vTSDisplayMode);
                                                // The refresh time arrives as text and is parsed
                                                // with Integer.parseInt, so the value must be an
                                                // integer string.
                                                trackMyBus_table.setVTSRefreshTime(Integer.parseInt(response.trackMyBusList.get(0).vTSRefreshTime));
                                                trackMyBus_table.save();
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    mActivity.errorType(error);
                                    methods.isProgressHide();
                                }
                            });
        } else {
            methods.showSnackbar(mActivity.rl_main,
                    "Please check your internet connection");
        }
    }

    /**
     * Reads the ad setting for the user's org group and records "Google", "Custom" or "None" as
     * adType on the current login row. Google then fetches the ad key, Custom fetches the vendor
     * list, and None calls initAd directly.
     */
    void checkAdvertiseConfiguration(final Login_Response_Table table) {
        try {
            WebApiClient.getInstance2(mActivity)
                    .getWebApi_gson_With_Header()
                    .checkAdvertisementConfiguration(Long.parseLong(table.getOrgGroupId()), "API_KEY_PLACEHOLDER", Long.parseLong(table.getUserId()), new Callback<CheckAdvertisementConfigurationResponse>() {
                        @Override
                        public void success(CheckAdvertisementConfigurationResponse response, Response response2) {
                            if (response.statusCode == 1) {
                                // The comparison ignores case, and any value other than the two
                                // names counts as no ads.
                                if (response.configurationValue.equalsIgnoreCase("Google")) { // Google Add
                                    new Update<>(Login_Response_Table.class)
                                            .set(Login_Response_Table_Table.adType.eq("Google"))
                                            .where(Login_Response_Table_Table.IsCurrentUser.is(true)).query();
                                    // Get Ad Key
                                    getAdvertisementKey(table);

                                } else if (response.configurationValue.equalsIgnoreCase("Custom")) { // Custom Add
                                    new Update<>(Login_Response_Table.class)
                                            .set(Login_Response_Table_Table.adType.eq("Custom"))
                                            .where(Login_Response_Table_Table.IsCurrentUser.is(true)).query();
                                    // Get All Custom Add
                                    getAdVender(table);
                                } else { // Without Add
                                    new Update<>(Login_Response_Table.class)
                                            .set(Login_Response_Table_Table.adType.eq("None"))
                                            .where(Login_Response_Table_Table.IsCurrentUser.is(true)).query();
                                    initAd();
                                }
                            } else {
                                // A non-success status only shows the server's message; adType is
                                // left unchanged.
                                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                        .setMessage(response.message)
                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.dismiss();
                                            }
                                        })
                                        .show();
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the Android ad key on the current login row when statusCode is 1; initAd runs after
     * any successful HTTP response, but not on failure.
     */
    void getAdvertisementKey(final Login_Response_Table table) {
        try {
            WebApiClient.getInstance2(mActivity)
                    .getWebApi_gson_With_Header()
                    .getAdvertisementKey(Long.parseLong(table.getOrgGroupId()), "API_KEY_PLACEHOLDER", Long.parseLong(table.getUserId()),
                            new Callback<GetAdvertisementKeyResponse>() {
                                @Override
                                public void success(GetAdvertisementKeyResponse response, Response response2) {
                                    if (response.statusCode == 1) {
                                        new Update<>(Login_Response_Table.class)
                                                .set(Login_Response_Table_Table.googleAdKey.eq(response.androidAdvertisementKey))
                                                .where(Login_Response_Table_Table.IsCurrentUser.is(true)).query();
                                    }
                                    initAd();
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    mActivity.errorType(error);
                                }
                            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the custom ad vendor list and then calls initAd. The progress indicator is hidden
     * on success, although this method never shows it.
     */
    void getAdVender(final Login_Response_Table table) {
        try {
            WebApiClient.getInstance(mActivity)
                    .getWebApi_gson_With_Header()
                    .getAdVender(Long.parseLong(table.getOrgGroupId()), "API_KEY_PLACEHOLDER", Long.parseLong(table.getUserId()), new Callback<GetAdVenderResponse>() {
                        @Override
                        public void success(GetAdVenderResponse response, Response response2) {
                            methods.isProgressHide();
                            if (response.statusCode == 1) {
                                // The delete has no filter, so vendor rows stored for every
                                // account are removed, and the new rows are tagged with this
                                // user's id.
                                SQLite.delete().from(AdVendorList_Table.class).query();
                                for (int i = 0; i < response.adVendorList.size(); i++) {
                                    AdVendorList_Table adVendorList_table = new AdVendorList_Table();
                                    adVendorList_table.setAdBanner(response.adVendorList.get(i).adBanner);
                                    adVendorList_table.setAdId(response.adVendorList.get(i).id);
                                    adVendorList_table.setAdUrl(response.adVendorList.get(i).adUrl);
                                    adVendorList_table.setCode(response.adVendorList.get(i).code);
                                    adVendorList_table.setIsObsolete(response.adVendorList.get(i).isObsolete);
                                    adVendorList_table.setOrgGroupId(response.adVendorList.get(i).orgGroupId);
                                    adVendorList_table.setTitle(response.adVendorList.get(i).title);
                                    adVendorList_table.setUserId(table.getUserId());
                                    adVendorList_table.save();
                                }
                            }
                            initAd();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the dashboard tiles stored for the current user and sends a local broadcast so the
     * dashboard can reload them. The userId argument is used only for the request.
     */
    void getDashBoardApi(Context context, String userId) {
        try {
            if (ConnectionUtil.isInternetAvailable(context)) {
                WebApiClient.getInstance(context).getWebApi_gson()
                        .get_DashBoard_Api_2(userId, "0", new Callback<List<DashBoardResponse_Table>>() {
                            @Override
                            public void success(List<DashBoardResponse_Table> dashBoardResponse_tables, Response response) {
                                try {
                                    // Rows are tagged with the user current when the response
                                    // arrives, which is read again here rather than taken from the
                                    // userId argument.
                                    String Current_UserId = Common_Methods.getLoginUser(mActivity).getUserId();

                                    SQLite.delete()
                                            .from(DashBoardResponse_Table.class)
                                            .where(DashBoardResponse_Table_Table.Current_UserId.eq(Current_UserId))
                                            .query();

                                    for (int i = 0; i < dashBoardResponse_tables.size(); i++) {
                                        DashBoardResponse_Table table = new DashBoardResponse_Table();
                                        table.setId(dashBoardResponse_tables.get(i).getId());
                                        table.setIsCreate(dashBoardResponse_tables.get(i).getIsCreate());
                                        table.setIsMore(dashBoardResponse_tables.get(i).getIsMore());
                                        table.setTitle(dashBoardResponse_tables.get(i).getTitle());
                                        table.setCurrent_UserId(Current_UserId);

                                        // Unique_Id joins tile id and user id, so the same tile
                                        // stays distinct per account: tile 5 for user 42 becomes
                                        // "5_42".
                                        table.setUnique_Id(dashBoardResponse_tables.get(i).getId() + "_" + Current_UserId);
                                        table.save();
                                    }
                                    Methods methods = new Methods(getApplicationContext());
                                    // Sent after all rows are saved, so a receiver that reloads
                                    // from the table sees the complete list.
                                    methods.send_Loc_BroadCast("DashBoardFragment_Br_Noti_Update", getApplicationContext());

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);

                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * true locks the drawer closed so it cannot be swiped open; false unlocks it. setTitle calls
     * this with type 2 and type 1.
     */
    public void drawerdisable(boolean flag) {
        try {
            if (flag) drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            else drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a drawer listener that shifts the main content by slideOffset × drawer width and brings
     * the drawer view to the front. It is added alongside the one set in drawerlistener, and both
     * move the same view.
     */
    public void slideMainView() {
        drawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                rl_main.setTranslationX(slideOffset
                        * drawerView.getWidth());
                drawer.bringChildToFront(drawerView);
                drawer.requestLayout();
            }

            @Override
            public void onDrawerOpened(View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {


            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }
        });

    }

    /**
     * Sets the drawer listener that slides the content with the drawer; setDrawerListener replaces
     * any listener set the same way. Only the slide callback does anything.
     */
    private void drawerlistener() {
        try {
            drawer.setDrawerListener(new DrawerLayout.DrawerListener() {

                @Override
                public void onDrawerStateChanged(int newState) {

                }

                @Override
                public void onDrawerSlide(View drawerView, float slideOffset) {
                    try {
                        // The offset is the drawer's width times the slide fraction: a 939-pixel
                        // panel at half open moves the content 469.5 pixels.
                        float moveFactor = (navigationView.getWidth() * slideOffset);

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                            rl_main.setTranslationX(moveFactor);
                        else {
                            // Below Honeycomb, a zero-duration animation from the last offset to
                            // the new one, held after it ends, stands in for setTranslationX;
                            // lastTranslate records the end point for the next call.
                            TranslateAnimation anim = new TranslateAnimation(lastTranslate, moveFactor, 0.0f, 0.0f);
                            anim.setDuration(0);
                            anim.setFillAfter(true);
                            rl_main.startAnimation(anim);
                            lastTranslate = moveFactor;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onDrawerOpened(View drawerView) {

                }

                @Override
                public void onDrawerClosed(View drawerView) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the drawer and back buttons are handled here; clicks from the other title bar buttons
     * wired in initComponent do nothing in this method.
     */
    @Override
    public void onClick(View v) {
        try {
            int id = v.getId();
            if (id == R.id.ib_drawer) {
                // If the left drawer is open it is asked to close; otherwise it opens.
                if (drawer.isDrawerOpen(Gravity.LEFT)) {
                    drawer.closeDrawer(Gravity.RIGHT);
                } else
                    drawer.openDrawer(Gravity.LEFT);
            } else if (id == R.id.ib_back) onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles back in order: hide the keyboard, close an open drawer, then decide by the visible
     * fragment. The receipt screen returns to payment through openReceiptFragment, and the test
     * screen asks for confirmation. A screen showing the drawer button goes to the dashboard, or
     * leaves the activity if already there.
     */
    @Override
    public void onBackPressed() {

        hideKeyboard();
        DrawerLayout drawer1 = (DrawerLayout) findViewById(R.id.drawer_layout);

        if (drawer1.isDrawerOpen(GravityCompat.START)) {
            drawer1.closeDrawer(GravityCompat.START);
        } else {
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.rl_content_frame);

            if (fragment instanceof PaymentReceiptFragment) {
                openReceiptFragment();
            } else if (fragment instanceof TestFragment) {
                ((TestFragment) fragment).getCancelConfirmation();
            } else if (ib_drawer.getVisibility() == View.VISIBLE) {
                if (fragment instanceof DashBoardMainFragment) {
                    super.onBackPressed();
                    // Leaving from the dashboard through the default handler also sets the
                    // application class's isLoginFirstTime flag to true.
                    BravoniaApplication.isLoginFirstTime = true;
                } else {
                    clearBackStack();
                    pushFragmentIgnoreCurrent(new DashBoardMainFragment(), 0);
                }
            } else if (getSupportFragmentManager().getBackStackEntryCount() == 0 && ib_back.getVisibility() == View.VISIBLE) {

                // A back-button screen with an empty back stack has nothing to pop, so the stack
                // is rebuilt with the dashboard instead of closing the activity.
                clearBackStack();
                pushFragmentIgnoreCurrent(new DashBoardMainFragment(), 0);
            } else {
                // All remaining cases use the inherited back behaviour.
                super.onBackPressed();
            }

        }
    }

    /**
     * Sets IsFromPayment to true in the app's main preferences; commit() writes it synchronously
     * before the dashboard is pushed.
     */
    void hideReceiptDialog() {

        SharedPreferences prev = getSharedPreferences("BravoniaPref", MODE_PRIVATE);
        SharedPreferences.Editor pref = prev.edit();
        // IsFromPayment is set to true in BravoniaPref before the dashboard is pushed, so the
        // dashboard can read it.
        pref.putBoolean("IsFromPayment", true);
        pref.commit();
    }

    /**
     * Clears the stack, sets the payment flag, shows the dashboard, and after 500 ms pushes the
     * payment screen with mode 3 on top, so back from payment returns to the dashboard.
     */
    public void openReceiptFragment() {
        clearBackStack();
        hideReceiptDialog();
        pushFragmentIgnoreCurrent(new DashBoardMainFragment(), 0);
        // The delayed push goes through mActivity, so it targets whichever instance is live when
        // the timer fires.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mActivity.pushFragmentDontIgnoreCurrent(new PaymentMainFragment(), 3);

            }
        }, 500);
    }

    /**
     * Four inherited back presses, bypassing this class's own back handling; each call pops one
     * back stack entry when one is left.
     */
    public void popBackToCircularListFragmentForBoth() {
        for (int i = 1; i <= 4; i++) {
            super.onBackPressed();
        }

    }

    /**
     * Three inherited back presses, also bypassing this class's onBackPressed rules.
     */
    public void popBackToCircularListFragment() {
        for (int i = 1; i <= 3; i++) {
            super.onBackPressed();
        }

    }


    /**
     * Two inherited back presses.
     */
    public void popBackToPayment() {
        for (int i = 1; i <= 2; i++) {
            super.onBackPressed();
        }
    }

    /**
     * Two inherited back presses, the same sequence as popBackToPayment.
     */
    public void popBackToDashboard() {
        for (int i = 1; i <= 2; i++) {
            super.onBackPressed();
        }
    }

    // Firebase method
    public void GCMReceiver() {
        // Builds the local receiver for "registrationComplete", which only reads the
        // sentTokenToServer preference, registers it once, then checks Play services, which can
        // finish the activity.
        mRegistrationBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                boolean sentToken = sharedPreferences.getBoolean("sentTokenToServer", false);
            }
        };
        // Registering BroadcastReceiver
        registerReceiver();
        checkPlayServices();
    }

    /**
     * The flag makes repeated calls, such as from onActivityResult, register the receiver once.
     */
    private void registerReceiver() {
        if (!isReceiverRegistered) {
            LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver,
                    new IntentFilter("registrationComplete"));
            isReceiverRegistered = true;
        }
    }

    /**
     * Returns false when Play services are unavailable; if the problem cannot be fixed by the user
     * the activity also finishes. A fixable problem returns false without showing any dialog, and
     * an exception during the check counts as available.
     */
    public boolean checkPlayServices() {
        try {
            GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
            int resultCode = apiAvailability.isGooglePlayServicesAvailable(this);
            if (resultCode != ConnectionResult.SUCCESS) {
                if (!apiAvailability.isUserResolvableError(resultCode)) {
                    Log.i(TAG, "This device is not supported.");
                    finish();
                }
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Marks the activity as in the foreground, resumes the ad view, registers the payment receiver
     * on the first resume, and restarts the banner task.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isInForeGroundActivity = true;
        if (mAdView != null)
            mAdView.resume();

        // The payment receiver is registered in onResume and unregistered only in onDestroy. It is
        // created and registered once, on the first resume.
        if (!isPaymentReceiverRegistered) {
            receiver = new PaymentFinalFragment.ConnectionReceiver();
            intentFilter = new IntentFilter("com.android.razorpay");
            ContextCompat.registerReceiver(this, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
            isPaymentReceiverRegistered = true;
        }
        // Reposting here balances the removal in onPause, so the banner task runs only while the
        // activity is visible.
        if (bannerHandler != null && bannerRunnable != null)
            bannerHandler.postDelayed(bannerRunnable, Constants.TAG_BANNER_TIME_OUT);

    }

    /**
     * The ad view is paused before super.onPause, and the banner task is removed so it does not
     * run in the background.
     */
    @Override
    protected void onPause() {
        if (mAdView != null)
            mAdView.pause();
        super.onPause();
        isInForeGroundActivity = false;
        if (bannerHandler != null && bannerRunnable != null)
            bannerHandler.removeCallbacks(bannerRunnable);
    }

    /**
     * Unregisters the payment receiver only if it was registered; the alert receiver registered in
     * onCreate is always unregistered here. The application class's isLoginFirstTime flag is set
     * to true.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (receiver != null && isPaymentReceiverRegistered) {
            unregisterReceiver(receiver);
            isPaymentReceiverRegistered = false;
        }
        if (mAdView != null)
            mAdView.destroy();

        isInForeGroundActivity = false;
        BravoniaApplication.isLoginFirstTime = true;
        unregisterReceiver(MainActivity_br_Noti_alert);
    }

    /**
     * Copies the app database file into the public Downloads folder, named with the user id and
     * the date in dd-MM-yyyy form with no separator. User 42 gives "42" followed by the date and
     * ".db". Nothing happens for an empty user id or a missing database file.
     */
    public void copyAppDbToDownloadFolder() {
        try {
            userBean = Common_Methods.getLoginUser(this);
            if (userBean != null) {
                if (userBean.getUserId().equalsIgnoreCase(""))
                    Log.e(TAG + "--", "UserId is null");
                else {
                    Log.e(TAG + "--", "UserId is not null");
                    SimpleDateFormat sdfDate = new SimpleDateFormat("dd-MM-yyyy");
                    String strDate = sdfDate.format(new Date());
                    File backupDB = new File(Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DOWNLOADS), userBean.getUserId() + strDate + ".db");
                    // The source path is built from this package's data directory and the file
                    // name BRAVONIA_DB.db.
                    File currentDB = new File("/data/data/" + getApplicationContext().getPackageName() + "/databases/" + "BRAVONIA_DB" + ".db");

                    if (currentDB.exists()) {
                        FileInputStream src = new FileInputStream(currentDB);
                        FileOutputStream dst = new FileOutputStream(backupDB);
                        // The whole file is copied in one channel transfer from offset 0 to its
                        // full size; an IOException skips the closes and is only logged.
                        dst.getChannel().transferFrom(src.getChannel(), 0, src.getChannel().size());
                        src.close();
                        dst.close();
                        Log.i("Database successfully", " copied to download folder");
                    }
                }
            }
        } catch (IOException exception) {
            Log.d("Copying Database", "fail, reason:", exception);
        }
    }

    /**
     * A cancelled update result reruns the onCreate setup steps, including initComponent, which
     * picks the first screen again from the original extras. Every result is then passed on to
     * super.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == REQ_CODE_VERSION_UPDATE && resultCode == RESULT_CANCELED) {
            // Update was cancelled: set the screen up again
            mActivity = MainActivity.this;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
            }

            ContextCompat.registerReceiver(this, MainActivity_br_Noti_alert, new IntentFilter("MainActivity_br_Noti_alert"), ContextCompat.RECEIVER_NOT_EXPORTED);

            ButterKnife.bind(this);

            float HALF_SCREEN = 0.13f;
            DisplayMetrics displaymetrics = getResources().getDisplayMetrics();
            float width_setting = displaymetrics.widthPixels * HALF_SCREEN;

            float calculated_width = displaymetrics.widthPixels - width_setting;
            DrawerLayout.LayoutParams params = (DrawerLayout.LayoutParams) navigationView.getLayoutParams();
            params.width = (int) calculated_width;

            navigationView.setLayoutParams(params);
            common_methods = new Common_Methods(this);
            methods = new Methods(getApplicationContext(), this);
            initComponent(getIntent().getExtras());

            if (ConnectionUtil.isInternetAvailable(this))
                GCMReceiver();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void initAd() {
    }

    /**
     * Rebroadcasts a successful payment as a "com.android.razorpay" intent carrying the payment
     * id, order id and signature. setPackage limits delivery to this app, which the receiver
     * registered as not exported in onResume needs.
     */
    @Override
    public void onPaymentSuccess(String s, PaymentData paymentData) {
        Intent intent = new Intent("com.android.razorpay");
        intent.setPackage(getPackageName());
        intent.putExtra("razorpay_response", "Success");
        intent.putExtra("razorpay_payment_id", paymentData.getPaymentId());
        intent.putExtra("razorpay_order_id", paymentData.getOrderId());
        intent.putExtra("razorpay_signature", paymentData.getSignature());
        sendBroadcast(intent);
    }

    /**
     * Failures send only "Fail"; the error code and description given by the checkout are not
     * forwarded.
     */
    @Override
    public void onPaymentError(int i, String s, PaymentData paymentData) {
        Intent intent = new Intent("com.android.razorpay");
        intent.setPackage(getPackageName());
        intent.putExtra("razorpay_response", "Fail");
        sendBroadcast(intent);

    }
}
