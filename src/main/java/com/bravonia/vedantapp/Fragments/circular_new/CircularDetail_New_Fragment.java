/*
 * Shows the details of one circular, lists its scope entries and attachments, lets a permitted
 * user delete it, downloads or opens attachments, and reads its remarks aloud. The circular passed
 * to setArguments fills the header views. When online, the scope and attachment lists come from
 * the server, are written to local SQLite tables keyed by circular id, and are read back by
 * loadCircularScope and loadAttachment; offline, those two methods are called directly.
 * Attachments are saved by BackTask under a per-user, per-circular folder. The remarks are turned
 * into a WAV file by a text-to-speech engine, which the play button then plays.
 */
package com.bravonia.vedantapp.Fragments.circular_new;

import android.Manifest;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.app.NotificationCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.Constants;
import com.bravonia.vedantapp.api.WebApi;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table_Table;
import com.bravonia.vedantapp.response.circular_new.Circular_New_Table;
import com.bravonia.vedantapp.response.circular_new.DeleteCircularResponse;
import com.bravonia.vedantapp.response.circular_new.EmployeeCircularAttachmentList_Table;
import com.bravonia.vedantapp.response.circular_new.EmployeeCircularAttachmentList_Table_Table;
import com.bravonia.vedantapp.response.circular_new.GetCircularScopeList_Table;
import com.bravonia.vedantapp.response.circular_new.GetCircularScopeList_Table_Table;
import com.bravonia.vedantapp.response.circular_new.GetCircularScopeResponse;
import com.bravonia.vedantapp.response.circular_new.GetEmployeeCircularAttachmentListResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import pl.tajchert.nammu.Nammu;
import pl.tajchert.nammu.PermissionCallback;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Implements OnInitListener so that the tts engine created in onCreateView reports to onInit,
 * which renders the remarks to a file.
 */
public class CircularDetail_New_Fragment extends BaseFragment implements TextToSpeech.OnInitListener {

    @BindView(R.id.actvAssignee)
    AppCompatTextView actvAssignee;
    @BindView(R.id.actvTitle)
    AppCompatTextView actvTitle;
    @BindView(R.id.actvRemarks)
    AppCompatTextView actvRemarks;
    @BindView(R.id.actvCreatedBy)
    AppCompatTextView actvCreatedBy;
    @BindView(R.id.actvDate)
    AppCompatTextView actvDate;
    @BindView(R.id.actvCircularType)
    AppCompatTextView actvCircularType;
    @BindView(R.id.rvSelectedList)
    RecyclerView rvSelectedList;
    @BindView(R.id.rvAttachment)
    RecyclerView rvAttachment;
    @BindView(R.id.actvAttachment)
    AppCompatTextView actvAttachment;
    @BindView(R.id.cvAttachments)
    CardView cvAttachments;
    @BindView(R.id.btn_View)
    AppCompatButton btn_View;
    @BindView(R.id.cvDelete)
    CardView cvDelete;
    /**
     * Null when no permission row matches the user and task. The delete handlers treat null the
     * same as a delete flag other than 1 and show the permission dialog.
     */
    public AppPermission_Table permissionBean;

    @BindView(R.id.play)
    AppCompatImageView play;

    @BindView(R.id.pause)
    AppCompatImageView pause;

    /**
     * One player serves the whole fragment life. It is released only in onDestroy, not when the
     * view is destroyed.
     */
    MediaPlayer player = new MediaPlayer();
    /**
     * Must be set through setArguments before onCreateView runs, since the view setup and every
     * query and request read its fields.
     */
    Circular_New_Table circularBean;
    ScopeAdapter adapter;
    /**
     * Replaced as a whole by loadCircularScope. ScopeAdapter reads this field on every bind, so
     * rows always come from the latest list assigned.
     */
    List<GetCircularScopeList_Table> scopeList = new ArrayList<>();

    @BindView(R.id.actvNoCircularAdded)
    AppCompatTextView actvNoCircularAdded;
    AttachmentAdapter attachmentAdapter;

    /**
     * Filled by loadAttachment from the cached rows of this circular. AttachmentAdapter and
     * downloadOrViewAttachment index into it by position.
     */
    List<EmployeeCircularAttachmentList_Table> attachmentList = new ArrayList<>();

    /**
     * Shares the name of Fragment's Bundle-based setArguments but only keeps the reference in
     * circularBean; no Bundle is written.
     */
    public void setArguments(Circular_New_Table circularBean) {
        this.circularBean = circularBean;
    }

    /**
     * querySingle returns the first row matching both the user id and the task id, or null when
     * there is none.
     */
    @Override
    public void initializePermissionObj(long loginUserId, long loginTaskId) {
        this.permissionBean = SQLite.select()
                .from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(loginUserId))
                .and(AppPermission_Table_Table.TaskId.eq(loginTaskId))
                .querySingle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_circular_detail__new, container, false);
        // Binding has to happen before any bound view is used, because every setText and listener
        // below relies on the fields it fills.
        ButterKnife.bind(this, rootView);
        mActivity.setTitle(getString(R.string.header_circularDetail), 2, false, false, true, true, false, false, false, "");
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity));
        rvSelectedList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvAttachment.setNestedScrollingEnabled(false);
        rvSelectedList.setNestedScrollingEnabled(false);
        // The header is filled straight from the passed circular with no request, so it shows even
        // when offline.
        actvTitle.setText(circularBean.getTitle());
        actvRemarks.setText(circularBean.getRemark());
        actvCreatedBy.setText(circularBean.getCreatedUserName());
        actvDate.setText(circularBean.getStartDate());
        actvCircularType.setText(circularBean.getCircularTypeTitle());
        actvAssignee.setText(circularBean.getAssignee());
        // The task id is DASHBOARD_CIRCULAR_NEW, the same id that is logged on delete, so the
        // permission check and the activity log refer to the same task.
        initializePermissionObj(Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), Long.parseLong(Constants.DASHBOARD_CIRCULAR_NEW));
        // The title-bar delete button and the delete card run the same check. Delete is allowed
        // only when the permission row exists, its delete flag equals 1, and a network connection
        // is available. For example, a flag of 0 opens the permission dialog and no request is
        // sent.
        mActivity.ib_Delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (permissionBean == null || permissionBean.getDelete() != 1) {

                    showAppPermissionDialog();
                } else {
                    if (ConnectionUtil.isInternetAvailable(mActivity)) {
                        // The id passed on is the one this fragment was opened with; the dialog's
                        // positive button carries it to deleteCircular.
                        openDeleteCircularConfirmDialog(circularBean.getCircularId());
                    } else {
                        methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                    }
                }


            }
        });

        // Same handling as the title-bar delete button, so either entry point reaches the same
        // confirm dialog.
        cvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (permissionBean == null || permissionBean.getDelete() != 1) {

                    showAppPermissionDialog();
                } else {
                    if (ConnectionUtil.isInternetAvailable(mActivity)) {
                        openDeleteCircularConfirmDialog(circularBean.getCircularId());
                    } else {
                        methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                    }
                }
            }
        });

        // Online, both lists are fetched, and each success callback rewrites the cache and reloads
        // from it. Offline, only cached rows from an earlier visit are shown, and there may be
        // none.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getCircularScope();
            getEmployeeAttachmentList();
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            loadCircularScope();
            loadAttachment();
        }

        mActivity.ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.onBackPressed();
            }
        });

        // The title-bar view button and btn_View both open the status screen for this circular,
        // passing its id as a string.
        mActivity.ib_View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mActivity.pushFragmentDontIgnoreCurrent(ViewCircularStatusFragment.newInstance(String.valueOf(circularBean.getCircularId())), 3);

            }
        });

        btn_View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mActivity.pushFragmentDontIgnoreCurrent(ViewCircularStatusFragment.newInstance(String.valueOf(circularBean.getCircularId())), 3);

            }
        });
        // Plays the remarks audio that onInit wrote to dirPath/fileName, swapping the play icon
        // for pause first. The source is set and prepared on every tap. Exceptions from either
        // step are only printed, so start is still reached.
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {

                play.setVisibility(View.GONE);
                pause.setVisibility(View.VISIBLE);
                player.setAudioAttributes(
                        new AudioAttributes.Builder()
                                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                .setUsage(AudioAttributes.USAGE_MEDIA)
                                .build()
                );
                try {
                    player.setDataSource(dirPath + "/" + fileName);
                    player.prepare();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (Exception ex) {
                    System.out.println("Exception of type : " + ex.toString());
                    ex.printStackTrace();
                }


                // After a playback has completed, the source is set and prepared again before
                // starting. Otherwise start is called directly, which resumes a paused player.
                if (isMediaCompleted) {
                    player.setAudioAttributes(
                            new AudioAttributes.Builder()
                                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                    .setUsage(AudioAttributes.USAGE_MEDIA)
                                    .build()
                    );
                    try {
                        player.setDataSource(dirPath + "/" + fileName);
                        player.prepare();
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    } catch (Exception ex) {
                        System.out.println("Exception of type : " + ex.toString());
                        ex.printStackTrace();
                    }
                    player.start();
                    player.start();

                } else {
                    player.start();

                }


                // Completion sets isMediaCompleted, so the next tap takes the re-prepare branch,
                // and it restores the play icon.
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        isMediaCompleted = true;
                        play.setVisibility(View.VISIBLE);
                        pause.setVisibility(View.GONE);
                    }
                });

                // The pause listener is attached inside the play handler, so pause does nothing
                // until play has been tapped once. Each tap replaces it with an identical
                // listener.
                pause.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        play.setVisibility(View.VISIBLE);
                        pause.setVisibility(View.GONE);
                        // The isPlaying check keeps pause from being called when playback has
                        // already ended or never started.
                        if (player.isPlaying()) {
                            player.pause();
                        }

                    }
                });
            }
        });

        // A second engine, built on the application context, only sets English and keeps the
        // language result in the field result. A failed init shows a toast.
        t1 = new TextToSpeech(mActivity.getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    result = t1.setLanguage(Locale.ENGLISH);
                } else Toast.makeText(getLifecycleActivity(), "FEATURE NOT SUPPORTED IN YOUR DEVICE", Toast.LENGTH_SHORT).show();
            }
        });

        // This is the engine used for playback: its init calls this fragment's onInit, which
        // synthesizes the remarks into the audio file.
        tts = new TextToSpeech(mActivity, this);

        return rootView;
    }


    private TextToSpeech tts;
    private boolean isMediaCompleted = false;
    /**
     * Empty until onInit sets it to the public Downloads directory; before that, the play
     * handler's path is "/" followed by fileName.
     */
    private String dirPath = "";
    /**
     * Name of the synthesized remarks file. onInit deletes and rewrites it in dirPath for each
     * opened circular.
     */
    private String fileName = "WakUp.wav";

    TextToSpeech t1;
    private int result;
    /**
     * Shared by every attachment row, so one request from any row counts as asked for all of them.
     */
    private boolean storagePermissionAsked = false;

    /**
     * Both speech engines are shut down with the view, because they are created in onCreateView
     * and a new pair is made each time the view is rebuilt.
     */
    @Override
    public void onDestroyView() {
        if (t1 != null) {
            t1.shutdown();
        }
        if (tts != null) {
            tts.shutdown();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Released with the fragment rather than the view, because the player field lives as long
        // as the fragment object.
        player.release();
        super.onDestroy();
    }

    /**
     * When the fragment is shown again after being hidden under another one, the title bar setup
     * from onCreateView is restored. The drawer state and the button listeners are not set here.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle(getString(R.string.header_circularDetail), 2, false, false, true, true, false, false, false, "");
            mActivity.hideTitleBar(false);

        }

    }

    /**
     * Reads the cached scope rows for this circular id. An empty result leaves scopeList and the
     * current adapter untouched, so rows already shown stay on screen.
     */
    void loadCircularScope() {
        List<GetCircularScopeList_Table> list = SQLite.select()
                .from(GetCircularScopeList_Table.class)
                .where(GetCircularScopeList_Table_Table.CircularId.eq(circularBean.getCircularId()))
                .queryList();

        if (list != null && list.size() > 0) {
            scopeList = list;
            adapter = new ScopeAdapter();
            rvSelectedList.setAdapter(adapter);
        }
    }

    /**
     * Read-only list of the circular's scope rows, backed by the fragment's scopeList.
     */
    class ScopeAdapter extends RecyclerView.Adapter<ScopeAdapter.ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
            // Rows are inflated without attaching to the parent, since RecyclerView attaches them
            // itself.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_add_circular_tertiary, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder myViewHolder, int i) {
            // The divider is hidden under the last row only. With three rows, position 2 hides it
            // and positions 0 and 1 show it. Both branches set it because holders are recycled.
            if (i == scopeList.size() - 1) {
                myViewHolder.vHideShow.setVisibility(View.GONE);
            } else {
                myViewHolder.vHideShow.setVisibility(View.VISIBLE);
            }

            // The title reads the org name, then the source in brackets. For example, org "North
            // Campus" with source "Class 5" gives "North Campus (Class 5)".
            myViewHolder.actvTitle.setText(scopeList.get(i).getOrgName() + " (" + scopeList.get(i).getSource() + ")");
            myViewHolder.actvType.setText(scopeList.get(i).getSourceType());
            myViewHolder.actvAssignTo.setText(scopeList.get(i).getAssignedTo());
            // The row layout carries a remove control, which this screen always hides.
            myViewHolder.rlRemove.setVisibility(View.GONE);
        }

        @Override
        public int getItemCount() {
            return scopeList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvTitle)
            AppCompatTextView actvTitle;
            @BindView(R.id.actvType)
            AppCompatTextView actvType;
            @BindView(R.id.rlRemove)
            RelativeLayout rlRemove;
            @BindView(R.id.actvAssignTo)
            AppCompatTextView actvAssignTo;
            @BindView(R.id.vHideShow)
            View vHideShow;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Only the positive button logs the delete and sends the request. The log entry is written
     * before the request, so it is recorded whether or not the server accepts the delete.
     */
    void openDeleteCircularConfirmDialog(long circularId) {
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setTitle(R.string.alert_deleteCircular)
                .setMessage(R.string.alert_deleteCircularMsg)
                .setPositiveButton(R.string.alert_btn_delete, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        setActivityLog("Delete", Constants.DASHBOARD_CIRCULAR_NEW);
                        deleteCircular(circularId);
                    }

                })
                .setNegativeButton(R.string.alert_btn_abort, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }

                })
                .show();
    }

    /**
     * Sends the delete with the circular id plus the login user's group, batch and user ids, each
     * parsed to long; a non-numeric id throws before any request is sent. The progress indicator
     * shown here is hidden in both callbacks.
     */
    void deleteCircular(long circularId) {
        methods.isProgressShow(mActivity);
        Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
        WebApi webApi_gson_with_Header = WebApiClient
                .getInstance(mActivity)
                .getWebApi_gson_With_Header();
        webApi_gson_with_Header.deletecircularv2(
                circularId,
                Long.parseLong(loginUser.getOrgGroupId()),
                Long.parseLong(loginUser.getOrgGroupBatchId()),
                "YOUR_API_TOKEN",
                Long.parseLong(loginUser.getUserId()),
                new Callback<DeleteCircularResponse>() {
                    @Override
                    public void success(DeleteCircularResponse response, Response clientResponse) {
                        // Progress is hidden before the detached check, so it does not stay on
                        // screen when the fragment is gone.
                        methods.isProgressHide();
                        // This callback arrives asynchronously. If the fragment has already
                        // been detached by then, getLifecycleActivity() is null and nothing
                        // more is done.
                        if (getLifecycleActivity() == null) {
                            return;
                        }
                        // Status 1 and status 0 both close this screen: 1 shows the server's
                        // message, and 0 shows a fixed success text. Any other status shows the
                        // server message and stays on the detail screen.
                        if (response.statusCode == 1) {
                            Toast.makeText(getLifecycleActivity(), response.message, Toast.LENGTH_LONG).show();
                            getLifecycleActivity().onBackPressed();
                        } else if (response.statusCode == 0) {

                            Toast.makeText(getLifecycleActivity(), "Circular Deleted Successfully", Toast.LENGTH_LONG).show();
                            getLifecycleActivity().onBackPressed();

                        } else {
                            Toast.makeText(getLifecycleActivity(), response.message, Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Failures hide progress and pass the error to the activity's errorType
                        // handling.
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
    }

    /**
     * Reads the cached attachments for this circular and shows the card, list and label only when
     * at least one exists. With none, all three are hidden, which is how an empty server result
     * clears the section.
     */
    void loadAttachment() {
        List<EmployeeCircularAttachmentList_Table> list = SQLite.select()
                .from(EmployeeCircularAttachmentList_Table.class)
                .where(EmployeeCircularAttachmentList_Table_Table.CircularId.eq(circularBean.getCircularId()))
                .queryList();

        if (list != null && list.size() > 0) {
            attachmentList = list;
            cvAttachments.setVisibility(View.VISIBLE);
            rvAttachment.setVisibility(View.VISIBLE);
            actvAttachment.setVisibility(View.VISIBLE);
            attachmentAdapter = new AttachmentAdapter();
            rvAttachment.setAdapter(attachmentAdapter);
        } else {
            cvAttachments.setVisibility(View.GONE);
            rvAttachment.setVisibility(View.GONE);
            actvAttachment.setVisibility(View.GONE);
        }
    }

    /**
     * Lists attachments and marks each as downloaded or not. On tap, once storage permission is
     * held, it either opens the local copy or downloads the file.
     */
    class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.ViewHolder> {
        /**
         * Scratch path shared by onBindViewHolder and downloadOrViewAttachment. Each rebuilds it
         * fully before use, so its previous value never matters.
         */
        String storeDir = "";

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_attachment_circular_detail, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder myViewHolder, int i) {
            // Same last-row divider rule as the scope list: only position attachmentList.size() -
            // 1 hides vHideShow.
            if (i == attachmentList.size() - 1) {
                myViewHolder.vHideShow.setVisibility(View.GONE);
            } else {
                myViewHolder.vHideShow.setVisibility(View.VISIBLE);
            }

            myViewHolder.actvAttachmentName.setText(attachmentList.get(i).getFullFileName());
            myViewHolder.actvSize.setText(attachmentList.get(i).getFileSize());

            // This is the folder for this circular's files. From Android Q on it is the app-name
            // folder under public Downloads, and before that the app-name folder under the
            // external storage root; user id, Circular and the circular id follow.
            // downloadOrViewAttachment builds the same path, which keeps the icon check in step
            // with the saved file.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                storeDir = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS) + "/"
                        + mActivity.getString(R.string.app_name)
                        + File.separator
                        + Common_Methods.getLoginUser(mActivity).getUserId()
                        + File.separator
                        + "Circular"
                        + File.separator
                        + circularBean.getCircularId();
            } else {
                storeDir = Environment.getExternalStorageDirectory() + "/"
                        + mActivity.getString(R.string.app_name)
                        + File.separator
                        + Common_Methods.getLoginUser(mActivity).getUserId()
                        + File.separator
                        + "Circular"
                        + File.separator
                        + circularBean.getCircularId();
            }
            // The local file name is the remote path after its last slash, so files/2/report.pdf
            // gives report.pdf. A path with no slash gives the whole string, since lastIndexOf
            // returns -1 and adding 1 gives 0.
            String fileName = attachmentList.get(i).getFilePath().substring(attachmentList.get(i).getFilePath().lastIndexOf("/") + 1);
            String filePathLink = storeDir + "/" + fileName;
            // Existence is checked on every bind, so the icon shows what is on disk at bind time:
            // the view icon for a local copy, the download icon otherwise.
            if (new File(filePathLink).exists()){
                myViewHolder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
            } else {
                myViewHolder.ivDownloadOrView.setImageResource(R.drawable.ic_file_download_black_24dp);
            }

            // Both read and write storage permission must be held. The handler captures the bind
            // position i, which downloadOrViewAttachment uses to index attachmentList.
            myViewHolder.llAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (
                            Nammu.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && Nammu.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {

                        downloadOrViewAttachment(i);
                        // The icon switches to view right after the call, before a started
                        // download has finished.
                        myViewHolder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                    } else {
                        // Once asked, when no rationale should be shown, the user is sent to the app settings
                        // screen to grant the permission by hand. Otherwise only the write
                        // permission is requested, and the tap must be repeated once it is
                        // granted.
                        if (storagePermissionAsked && !Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                            builder.setTitle("Alert !!");
                            // The dialog cannot be cancelled, so the user must pick Grant or No.
                            // Grant opens this app's system settings page, built from the package
                            // name.
                            builder.setCancelable(false);
                            builder.setMessage("You have to give permission manually otherwise you can't proceed !!")
                                    .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            // User clicked OK button
                                            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                            intent.setData(uri);
                                            mActivity.startActivity(intent);
                                        }
                                    })
                                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            // User cancelled the dialog
                                            dialog.dismiss();
                                        }
                                    }).show();

                        } else {
                            // The flag is set before the request returns, so it counts as asked
                            // even if the user dismisses the system prompt.
                            storagePermissionAsked = true;
                            Nammu.askForPermission(
                                    mActivity
                                    , Manifest.permission.WRITE_EXTERNAL_STORAGE
                                    , new PermissionCallback() {
                                        @Override
                                        public void permissionGranted() {

                                        }


                                        @Override
                                        public void permissionRefused() {

                                        }
                                    });
                        }
                    }
                }
            });

            // The icon button repeats the row's permission handling and action, so tapping either
            // one reaches downloadOrViewAttachment.
            myViewHolder.ivDownloadOrView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (
                            Nammu.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && Nammu.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {

                        downloadOrViewAttachment(i);
                        myViewHolder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                    } else {
                        if (storagePermissionAsked && !Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                            builder.setTitle("Alert !!");
                            builder.setCancelable(false);
                            builder.setMessage("You have to give permission manually otherwise you can't proceed !!")
                                    .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            // User clicked OK button
                                            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                            intent.setData(uri);
                                            mActivity.startActivity(intent);
                                        }
                                    })
                                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            // User cancelled the dialog
                                            dialog.dismiss();
                                        }
                                    }).show();

                        } else {
                            storagePermissionAsked = true;
                            Nammu.askForPermission(
                                    mActivity
                                    , Manifest.permission.WRITE_EXTERNAL_STORAGE
                                    , new PermissionCallback() {
                                        @Override
                                        public void permissionGranted() {

                                        }


                                        @Override
                                        public void permissionRefused() {

                                        }
                                    });
                        }
                    }
                }
            });
        }

        /**
         * Creates the folder chain one level at a time, since mkdir makes only the last level and
         * fails when a parent is missing. It then opens the file if it is present, or starts
         * BackTask to fetch it into that folder.
         */
        void downloadOrViewAttachment(int i) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                storeDir = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS) + "/"
                        + mActivity.getString(R.string.app_name);
            } else {
                storeDir = Environment.getExternalStorageDirectory() + "/"
                        + mActivity.getString(R.string.app_name);
            }

            File folderProfileImage = new File(storeDir);

            if (!folderProfileImage.exists()) {
                // If a level cannot be made, BackTask later finds the final folder missing and
                // reports "Can not create file".
                folderProfileImage.mkdir();
            }

            // Each step appends one level and then makes it: user id, then Circular, then the
            // circular id, ending at the same path onBindViewHolder checks.
            storeDir = storeDir + File.separator + Common_Methods.getLoginUser(mActivity).getUserId();

            File folderProfileImageUserId = new File(storeDir);

            if (!folderProfileImageUserId.exists()) {
                folderProfileImageUserId.mkdir();
            }

            storeDir = storeDir + File.separator + "Circular";

            File folderCalendar = new File(storeDir);

            if (!folderCalendar.exists()) {
                folderCalendar.mkdir();
            }

            storeDir = storeDir + File.separator + circularBean.getCircularId();

            File folderCircular = new File(storeDir);

            if (!folderCircular.exists()) {
                folderCircular.mkdir();
            }

            // Same file-name rule as in onBindViewHolder, so the existence check here and the icon
            // there look at the same file.
            String fileName = attachmentList.get(i).getFilePath().substring(attachmentList.get(i).getFilePath().lastIndexOf("/") + 1);
            String filePathLink = storeDir + "/" + fileName;

            File filePath = new File(filePathLink);

            // A local copy is opened through getViewImageIntent. A device with no app for the type
            // gets a toast; other errors are only printed.
            if (filePath.exists()) {
                try {
                    mActivity.startActivity(
                            getViewImageIntent(filePath.getAbsolutePath())
                    );

                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // The remote path is passed both to the constructor and as the execute argument;
                // doInBackground downloads from the execute argument.
                new BackTask(fileName, attachmentList.get(i).getFilePath(), storeDir).execute(attachmentList.get(i).getFilePath());
            }
        }

        @Override
        public int getItemCount() {
            return attachmentList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvAttachmentName)
            AppCompatTextView actvAttachmentName;
            @BindView(R.id.actvSize)
            AppCompatTextView actvSize;
            @BindView(R.id.llAttachment)
            LinearLayout llAttachment;
            @BindView(R.id.ivDownloadOrView)
            AppCompatImageButton ivDownloadOrView;
            @BindView(R.id.vHideShow)
            View vHideShow;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Downloads one attachment off the main thread, reporting progress in notification 0, and
     * returns a status string. "1" means saved, "0" means the server answered with a code other
     * than 200, "-1" means the folder is missing, and "-2" means an exception was thrown.
     */
    class BackTask extends AsyncTask<String, String, String> {

        NotificationCompat.Builder mBuilder;
        NotificationManager mNotifyManager;
        String fileName = "";
        String fileUrl = "";
        String filePath = "";

        public BackTask(String fileName, String fileUrl, String filePath) {
            this.fileName = fileName;
            this.fileUrl = fileUrl;
            this.filePath = filePath;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before the download: it shows progress, builds the
            // notification that opens the target file on tap, and shows a toast for the start.
            methods.isProgressShow(mActivity);
            mNotifyManager = (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
            // The builder and manager made here are reused by onProgressUpdate and onPostExecute,
            // so this method must run first, which AsyncTask ensures.
            mBuilder = new NotificationCompat.Builder(mActivity);
            mBuilder.setContentTitle(mActivity.getString(R.string.app_name))
                    .setContentText("Downloading Circular Attachment")
                    .setAutoCancel(true)
                    .setSmallIcon(Common_Methods.getNotificationIcon());

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mBuilder.setColor(mActivity.getResources().getColor(R.color.red));
            }


            // Tapping the notification opens the download's destination path, with request code 0.
            // FLAG_IMMUTABLE is set from Android M on.
            PendingIntent contentIntent = PendingIntent.getActivity(mActivity, 0, getViewImageIntent(this.filePath + "/" + this.fileName),
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
            mBuilder.setContentIntent(contentIntent);
            Toast.makeText(mActivity, "Downloading Circular Attachment", Toast.LENGTH_SHORT).show();
        }

        @Override
        protected String doInBackground(String... params) {
            try {

                // Only spaces are encoded, so "files/my doc.pdf" becomes "files/my%20doc.pdf". A
                // malformed URL is caught by the outer catch and gives "-2" with no file deleted.
                URL url = new URL(params[0].replaceAll(" ", "%20"));
                try {
                    File storagePath = new File(this.filePath);
                    if (!storagePath.exists()) {
                        // Only the last folder level is made here; downloadOrViewAttachment has
                        // already created the parents.
                        storagePath.mkdir();
                    }
                    if (storagePath.exists()) {
                        //create the new connection
                        HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();

                        urlConnection.setRequestProperty("User-Agent", "Mozilla/5.0 ( compatible ) ");
                        urlConnection.setRequestProperty("Accept", "*/*");
                        // Only HTTP 200 leads to a write; any other code returns "0" before the
                        // file is created.
                        if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                            InputStream in = urlConnection.getInputStream();
                            FileOutputStream outputStream = null;
                            try {
                                outputStream = new FileOutputStream(this.filePath + "/" + this.fileName);
                                // Progress is the percentage of Content-Length received, so 512
                                // bytes of 2048 gives 25. Because total is a long, total * 100
                                // cannot overflow for large files.
                                int totalSize = urlConnection.getContentLength();

                                byte[] buffer = new byte[1024];
                                int bufferLength = 0;
                                long total = 0;
                                // read returns -1 at the end of the stream. Each pass writes only
                                // the bytes read, which can be fewer than the 1024-byte buffer.
                                while ((bufferLength = in.read(buffer)) != -1) {
                                    total += bufferLength;

                                    publishProgress("" + (int) ((total * 100) / totalSize));
                                    outputStream.write(buffer, 0, bufferLength);
                                }

                                outputStream.flush();
                            } finally {
                                // This cleanup closes both streams and disconnects whether the
                                // copy loop ends normally or throws.
                                if (outputStream != null) {
                                    outputStream.close();
                                }
                                in.close();
                                urlConnection.disconnect();
                            }
                            // Reached only after the whole stream has been written and flushed, so
                            // "1" means the file is complete.
                            return "1";
                        } else {
                            return "0";
                        }
                    } else {
                        Log.e("Error", "Not found: " + this.filePath);
                        return "-1";
                    }
                } catch (Exception e) {
                    // Any failure after the URL is built, including one during the copy, deletes
                    // the partial file, so a later bind does not show it as downloaded.
                    e.printStackTrace();
                    new File(this.filePath + "/" + this.fileName).delete();
                    return "-2";

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "-2";
        }


        @Override
        protected void onProgressUpdate(String... progress) {


            // Each update rebuilds and reposts notification 0, replacing the previous one rather
            // than adding more.
            mBuilder.setProgress(100, Integer.parseInt(progress[0]), false);
            mNotifyManager.notify(0, mBuilder.build());
        }


        @Override
        protected void onPostExecute(String result) {
            // Progress is hidden on every result. Success keeps the notification with its progress
            // bar removed; every failure cancels it and shows a toast matching the code.
            methods.isProgressHide();
            if (result.equalsIgnoreCase("1")) {
                mBuilder.setContentText("Download successful");
                // Removes the progress bar
                mBuilder.setProgress(0, 0, false);
                mNotifyManager.notify(0, mBuilder.build());
                Toast.makeText(mActivity, "Download successful", Toast.LENGTH_LONG).show();

            } else {
                if (result.equalsIgnoreCase("0")) {
                    mNotifyManager.cancel(0);
                    Toast.makeText(mActivity, "Requested file is not available", Toast.LENGTH_LONG).show();
                } else if (result.equalsIgnoreCase("-1")) {
                    mNotifyManager.cancel(0);
                    Toast.makeText(mActivity, "Can not create file", Toast.LENGTH_LONG).show();
                } else {
                    mNotifyManager.cancel(0);
                    Toast.makeText(mActivity, "Please try again", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Fetches this circular's attachment list. On success, the cached rows for the circular are
     * deleted first, whatever the status. With status 1 the returned rows are saved and
     * loadAttachment shows them; otherwise the server message is shown and the cache stays empty.
     */
    void getEmployeeAttachmentList() {
        try {


            methods.isProgressShow(getLifecycleActivity());
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEmployeeCircularAttachmentListv2(
                    circularBean.getCircularId(),
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                    "YOUR_API_TOKEN",
                    circularBean.getCircularId(),
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupBatchId()),
                    new Callback<GetEmployeeCircularAttachmentListResponse>() {
                        @Override
                        public void success(GetEmployeeCircularAttachmentListResponse response, Response clientResponse) {
                            methods.isProgressHide();
                            // Deletion is scoped to this circular's id, so cached rows of other
                            // circulars are kept.
                            SQLite.delete(EmployeeCircularAttachmentList_Table.class)
                                    .where(EmployeeCircularAttachmentList_Table_Table.CircularId.eq(circularBean.getCircularId()))
                                    .execute();
                            if (response.statusCode == 1) {
                                if (response.employeeCircularAttachmentList.size() > 0) {
                                    for (int i = 0; i < response.employeeCircularAttachmentList.size(); i++) {
                                        EmployeeCircularAttachmentList_Table detail_table = new EmployeeCircularAttachmentList_Table();
                                        detail_table.setFileExtension(response.employeeCircularAttachmentList.get(i).fileExtension);
                                        detail_table.setFileName(response.employeeCircularAttachmentList.get(i).fileName);
                                        detail_table.setFilePath(response.employeeCircularAttachmentList.get(i).filePath);
                                        detail_table.setFileSize(response.employeeCircularAttachmentList.get(i).fileSize);
                                        detail_table.setFullFileName(response.employeeCircularAttachmentList.get(i).fullFileName);
                                        detail_table.setIsTemp(response.employeeCircularAttachmentList.get(i).isTemp);
                                        // Rows are keyed by this circular's id, which is what
                                        // loadAttachment selects on.
                                        detail_table.setCircularId(circularBean.getCircularId());
                                        detail_table.save();
                                    }

                                }
                                // Reloaded even for an empty list, so the attachment section is
                                // hidden when the server returns none.
                                loadAttachment();
                            } else {
                                methods.showSnackbar(mActivity.rl_main, response.message);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the circular's scope, using the same delete-then-save cache pattern as the
     * attachment request, keyed by circular id.
     */
    void getCircularScope() {
        try {


            methods.isProgressShow(getLifecycleActivity());
            long userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());
            WebApiClient.getInstance(mActivity)
                    .getWebApi_gson_With_Header()
                    .getCircularScopev2(
                            false,
                            Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                            String.valueOf(circularBean.getCircularId()),
                            "YOUR_API_TOKEN",
                            userId,
                            new Callback<GetCircularScopeResponse>() {
                                @Override
                                public void success(GetCircularScopeResponse response, Response clientResponse) {
                                    methods.isProgressHide();
                                    // As with attachments, only this circular's cached scope rows
                                    // are removed before the new ones are saved.
                                    SQLite.delete(GetCircularScopeList_Table.class)
                                            .where(GetCircularScopeList_Table_Table.CircularId.eq(circularBean.getCircularId()))
                                            .execute();
                                    if (response.statusCode == 1) {
                                        if (response.getCircularScopeList.size() > 0) {
                                            for (int i = 0; i < response.getCircularScopeList.size(); i++) {
                                                GetCircularScopeList_Table detail_table = new GetCircularScopeList_Table();
                                                detail_table.setTempCircularId(response.getCircularScopeList.get(i).tempCircularId);
                                                detail_table.setSourceId(String.valueOf(response.getCircularScopeList.get(i).sourceId));
                                                detail_table.setSource(response.getCircularScopeList.get(i).source);
                                                detail_table.setSourceTypeId(String.valueOf(response.getCircularScopeList.get(i).sourceTypeId));
                                                detail_table.setSourceType(response.getCircularScopeList.get(i).sourceType);
                                                detail_table.setClassDepartment(response.getCircularScopeList.get(i).classDepartment);
                                                detail_table.setCode(response.getCircularScopeList.get(i).code);
                                                detail_table.setRollNo(response.getCircularScopeList.get(i).rollNo);
                                                detail_table.setOrgName(response.getCircularScopeList.get(i).orgName);
                                                detail_table.setAssignedTo(response.getCircularScopeList.get(i).assignedTo);
                                                detail_table.setCircularId(circularBean.getCircularId());
                                                detail_table.save();
                                            }
                                            // The reload happens only when rows were returned.
                                            // With an empty list the cache is cleared, but the
                                            // adapter keeps any rows it already had.
                                            loadCircularScope();
                                        }

                                    } else {
                                        methods.showSnackbar(mActivity.rl_main, response.message);
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    mActivity.errorType(error);

                                }
                            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called when the tts engine is ready. With a usable US English voice, it deletes the old
     * audio file in Downloads and then synthesizes the trimmed remarks into it. The play button
     * appears only once the written file exists.
     */
    @Override
    public void onInit(int status) {

        if (status == TextToSpeech.SUCCESS) {
            // Missing data or an unsupported language only logs: no file is written, and play
            // stays as the layout sets it.
            int result = tts.setLanguage(Locale.US);
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                HashMap<String, String> myHashAlarm = new HashMap<>();

                // The text is taken from actvRemarks, which onCreateView fills before creating the
                // engine.
                String TtsRemarks = actvRemarks.getText().toString().trim();

                // Sets the shared dirPath used by the play handler, so both read the same
                // Downloads file.
                dirPath = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
                String destFileName = dirPath + "/" + fileName;
                // The remarks text itself serves as the utterance id passed back to the progress
                // callbacks.
                myHashAlarm.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, TtsRemarks);
                // Any file left from a circular opened earlier is removed before writing.
                new File(destFileName).delete();

                // The handler is tied to the main looper, whatever thread the progress callbacks
                // use.
                Handler mHandler = new Handler(Looper.getMainLooper());
                // The check runs on the main thread once synthesizeToFile reports that it has
                // finished writing.
                tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onStart(String utteranceId) {
                    }

                    @Override
                    public void onDone(String utteranceId) {
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Play is shown only when the file is on disk; a missing file just
                                // logs.
                                if (new File(destFileName).exists()) {
                                    play.setVisibility(View.VISIBLE);
                                    Log.e("@@@", "Done");
                                } else {
                                    Log.e("@@@", "Not Done");
                                }
                            }
                        }, 0);
                    }

                    @Override
                    public void onError(String utteranceId) {
                        Log.e("@@@", "Not Done");
                    }
                });
                // The call returns at once. The engine does the writing, and completion arrives
                // through the listener set above.
                tts.synthesizeToFile(TtsRemarks, myHashAlarm, destFileName);
            }
        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }


}
