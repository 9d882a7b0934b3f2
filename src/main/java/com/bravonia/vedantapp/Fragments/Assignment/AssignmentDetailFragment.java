/*
 * Shows one assignment: a header with subject, title, dates, author and remark read from the local
 * DBFlow table, a list of the assignment's attachments, and, when enabled, the documents this user
 * has uploaded, with add and delete. onActivityCreated drives the loads. It reports the view to
 * the server and fetches the uploaded documents. If the assignment is cached it fills the header
 * and syncs attachments from the server, or from the database when offline; otherwise it downloads
 * the assignment list first and retries. The remark text is synthesized into a WAV file that the
 * play button plays through one shared MediaPlayer, which onPause releases and onResume recreates.
 * Picked photos, camera shots and documents come back through onActivityResult, are copied to a
 * folder and uploaded, and a successful upload refreshes the uploaded list.
 */
package com.bravonia.vedantapp.Fragments.Assignment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.infinum.mjolnirrecyclerview.MjolnirRecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.UploadProgressListener;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.nbsp.materialfilepicker.MaterialFilePicker;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Adapter.AssignmentAttachmentAdapter;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.Constants;
import com.bravonia.vedantapp.BravoniaApplication;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.AssignmentAttachmentListResponse;
import com.bravonia.vedantapp.response.AssignmentAttachments_Table;
import com.bravonia.vedantapp.response.AssignmentAttachments_Table_Table;
import com.bravonia.vedantapp.response.AssignmentList_Table;
import com.bravonia.vedantapp.response.AssignmentList_Table_Table;
import com.bravonia.vedantapp.response.ClassWorkViewResponse;
import com.bravonia.vedantapp.response.DeleteAssignmentAttachmentResponse;
import com.bravonia.vedantapp.response.EmpAsgAttachmentList;
import com.bravonia.vedantapp.response.Login_Response_Table;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import pl.tajchert.nammu.Nammu;
import pl.tajchert.nammu.PermissionCallback;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Implements OnInitListener so that the tts engine created at the end of onActivityCreated calls
 * back into onInit, which writes the remark audio file.
 */
public class AssignmentDetailFragment extends BaseFragment implements TextToSpeech.OnInitListener {

    /**
     * Adapter for the user's uploaded documents in rvAttachment. Each successful
     * getEmployeeAttachmentList replaces it, and deleteAttachment uses it to rebind after a
     * removal.
     */
    AttachmentAdapter attachmentAdapter;
    /**
     * Adapter for the assignment's attachments from the local table; every loadAttachmentsFromDb
     * call builds a new one around the same list and the header view.
     */
    AssignmentAttachmentAdapter circularAttachmentAdapter;
    /**
     * The header's add-attachment row; its click handler, set in onViewCreated, opens the picker
     * dialogs.
     */
    LinearLayout llAttachment;
    /**
     * Lists the uploaded documents inside the header's attachment card; its visibility follows the
     * response size in getEmployeeAttachmentList.
     */
    RecyclerView rvAttachment;
    /**
     * Play and pause sit in the header and swap visibility; onInit reveals play only after the
     * audio file exists.
     */
    AppCompatImageView play;
    /**
     * Second TTS engine, used only to set English. setHeaderData shuts the old instance down
     * before building a new one because that method runs several times per screen.
     */
    TextToSpeech headerTextToSpeech;
    AppCompatImageView pause;
    /**
     * Main list, bound by ButterKnife in onViewCreated. It carries the header plus the attachment
     * rows and is hidden until setHeaderData shows it.
     */
    @BindView(R.id.rvCircular)
    MjolnirRecyclerView rvCircular;
    /**
     * Inflated once in onViewCreated with no parent. All header views below are found inside it,
     * and it is handed to each new attachment adapter as its header.
     */
    LinearLayout header;
    /**
     * These views belong to the header, not the fragment layout, so they are only set after
     * onViewCreated has run.
     */
    TextView tvStartDateTime, tvSubject, tvCircularTitle, tvEndDateTime, tvDetails, tvCreatedBy;
    TextView tvAttachment;
    CardView cvAttachment;
    /**
     * Path of the last picked or captured file before any compression, written in
     * onActivityResult.
     */
    String tempSelectedPhotoOriginalUri = "";
    String strImageFile = "";
    /**
     * Absolute path of the camera's output file. createImageFile sets it before the capture intent
     * starts, and the OPEN_CAMERA result reads it and then clears it.
     */
    private String pictureImagePath = "";
    /**
     * Shared by all uploads: each response overwrites these, and a response without StatusId keeps
     * the values from the previous one.
     */
    private String statuscode = "";
    private String statusMessage = "";
    /**
     * One list instance for the whole fragment; loadAttachmentsFromDb clears and refills it rather
     * than replacing it.
     */
    List<AssignmentAttachments_Table> circularAttachments_tableList = new ArrayList<>();
    /**
     * Date window for the assignment list request: onActivityCreated sets toDate to today and
     * fromDate to one month earlier.
     */
    String fromDate = "";
    String toDate = "";
    /**
     * Title filter sent with the list request; nothing here changes it from empty.
     */
    String title = "";
    private RecyclerView.LayoutManager layoutManager;
    private TextToSpeech tts;
    /**
     * Receives the language result of headerTextToSpeech.
     */
    private int result;
    /**
     * Single player for the remark audio. It is null between onPause and onResume.
     */
    MediaPlayer player = new MediaPlayer();
    /**
     * Becomes true after the first complete playback, which switches the play handler to its other
     * branch.
     */
    private boolean isMediaCompleted = false;
    /**
     * Folder of the synthesized audio, set in onInit; it stays empty until the engine reports
     * success.
     */
    private String dirPath = "";
    /**
     * dirPath + "/" + fileName is both where onInit writes the audio and what the play handler
     * loads.
     */
    private String fileName = "WakUp.wav";
    /**
     * Set from the arguments. Together with an application-wide flag, it decides whether the
     * upload card shows.
     */
    private boolean isAssignmentDocumentUpload = false;
    /**
     * Assignment id from the arguments. It keys every local query and server call and is parsed as
     * a long in getEmployeeAttachmentList.
     */
    private String circularid;
    /**
     * Set on the first permission request. Once it is set and the system no longer offers a
     * rationale, the next tap sends the user to the app settings instead of asking again.
     */
    private boolean storagePermissionAsked = false;

    /**
     * Puts the id and upload flag in the arguments bundle so they survive re-creation; onCreate
     * reads them back under the same keys.
     */
    public static AssignmentDetailFragment newInstance(String circularid, boolean isAssignmentDocumentUpload) {
        AssignmentDetailFragment fragment = new AssignmentDetailFragment();
        Bundle args = new Bundle();
        args.putString("CircularId", circularid);
        args.putBoolean("isAssignmentDocumentUpload", isAssignmentDocumentUpload);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, circularid stays null and the upload flag stays false.
        if (getArguments() != null) {
            circularid = getArguments().getString("CircularId");
            isAssignmentDocumentUpload = getArguments().getBoolean("isAssignmentDocumentUpload");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Only inflates; onViewCreated binds the views and onActivityCreated loads the data.
        View view = inflater.inflate(R.layout.fragment_assignment_detail, container, false);
        return view;
    }

    /**
     * Fills the header from the cached assignment row, marks the row read, wires play and pause to
     * the audio file, and rebuilds the header TTS engine. onActivityCreated, the list download and
     * both attachment sync callbacks each call it, so it can run several times, and each run
     * replaces the listeners and the engine.
     */
    void setHeaderData() {
        rvCircular.setVisibility(View.VISIBLE);
        // Matches by assignment id, batch and user; querySingle returns null when nothing matches,
        // which leads to the toast below.
        AssignmentList_Table assignmentList_table = new Select().from(AssignmentList_Table.class)
                .where(AssignmentList_Table_Table.AssignmentId.eq(circularid))
                .and(AssignmentList_Table_Table.BatchId.eq(Common_Methods.getLoginUser(mActivity).getBatchId()))
                .and(AssignmentAttachments_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();

        // Play handler: it swaps to pause, points the player at the WAV file, prepares it
        // synchronously and starts it. Setup exceptions are only printed, so the user sees no
        // message.
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                play.setVisibility(View.GONE);
                pause.setVisibility(View.VISIBLE);
                player.setAudioAttributes(
                        new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                .setUsage(AudioAttributes.USAGE_MEDIA).build());
                try {
                    player.setDataSource(dirPath + "/" + fileName);
                    player.prepare();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    System.out.println("Exception of type : " + e.toString());
                    e.printStackTrace();
                }
                // After a playback has finished, this branch repeats the source setup before
                // starting again.
                if (isMediaCompleted) {
                    player.setAudioAttributes(
                            new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).setUsage(AudioAttributes.USAGE_MEDIA).build());
                    try {
                        player.setDataSource(dirPath + "/" + fileName);
                        player.prepare();
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        System.out.println("Exception of type : " + e.toString());
                        e.printStackTrace();
                    }
                    player.start();
                    player.start();
                } else {
                    player.start();
                }
                // Set again on every play tap; on completion it restores the play button and sets
                // isMediaCompleted.
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        isMediaCompleted = true;
                        play.setVisibility(View.VISIBLE);
                        pause.setVisibility(View.GONE);
                    }
                });
                // Pause swaps the buttons every time but pauses only if the player is actually
                // playing.
                pause.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        play.setVisibility(View.VISIBLE);
                        pause.setVisibility(View.GONE);
                        if (player.isPlaying()) {
                            player.pause();
                        }
                    }
                });
            }
        });

        if (assignmentList_table != null) {
            // Read is set to 1 and updated in place. loadAssignmentData saves fresh rows with read
            // 0, so a new download resets it.
            assignmentList_table.setRead(1);
            assignmentList_table.update();
            tvSubject.setText(assignmentList_table.getSubjectName());
            tvDetails.setText(assignmentList_table.getRemark());
            tvCreatedBy.setText(assignmentList_table.getCreatedUserName());
            tvStartDateTime.setText(assignmentList_table.getStartDate());
            tvEndDateTime.setText(assignmentList_table.getEndDate());
            tvCircularTitle.setText(assignmentList_table.getTitle());
        } else {
            // The header views keep their layout text in this case.
            Toast.makeText(mActivity, "Invalid assignment id", Toast.LENGTH_LONG).show();
        }
        // The old engine is shut down before it is replaced, so repeated calls do not keep several
        // speech connections open.
        if (headerTextToSpeech != null) {
            headerTextToSpeech.shutdown();
        }
        headerTextToSpeech = new TextToSpeech(mActivity.getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // On success only the language is set; the returned code goes into result and is
                // not checked here.
                if (status == TextToSpeech.SUCCESS) {
                    result = headerTextToSpeech.setLanguage(Locale.ENGLISH);
                } else {
                    Toast.makeText(getLifecycleActivity(), "FEATURE NOT SUPPORTED IN YOUR DEVICE", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Sets the date window, then starts the loads. The view report and the uploaded-documents
     * request run on every visit. The rest depends on whether the assignment is already cached,
     * and the tts engine is created last.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        toDate = getCurrentDate();
        fromDate = getDateBeforeMonth();
        // This lookup only chooses the path; setHeaderData queries the row again itself.
        AssignmentList_Table assignmentList_table = new Select().from(AssignmentList_Table.class)
                .where(AssignmentList_Table_Table.AssignmentId.eq(circularid))
                .and(AssignmentList_Table_Table.BatchId.eq(Common_Methods.getLoginUser(mActivity).getBatchId()))
                .and(AssignmentList_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
        // Hidden until setHeaderData shows it, so an assignment that is not cached shows no list
        // while the list downloads.
        rvCircular.setVisibility(View.GONE);
        addCircularViewAdd();
        getEmployeeAttachmentList();
        if (assignmentList_table != null) {
            setHeaderData();
            // Online, the server attachment list refreshes the table first. Offline, the screen
            // uses stored rows and warns the user.
            if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
                loadAttachmets();
            } else {
                loadAttachmentsFromDb();
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } else {
            // Not cached: the whole list is downloaded and this same header and attachment
            // sequence is retried inside its callback.
            loadAssignmentData();
        }
        // onInit speaks whatever tvDetails holds when the engine finishes starting, so the audio
        // follows the remark already in the header at that moment.
        tts = new TextToSpeech(mActivity, this);
    }

    /**
     * Tells the server this user opened the assignment. Success is only logged and failure goes to
     * the activity's error handler, so nothing on screen waits for it.
     */
    private void addCircularViewAdd() {
        Login_Response_Table userdata = Common_Methods.getLoginUser(mActivity);
        WebApiClient.getInstance(getLifecycleActivity())
                .getWebApi_gson()
                .assignmentviewadd(circularid,
                        userdata.getUserId(),
                        userdata.getUserSourceId(),
                        userdata.getUserSourceTypeId(),
                        new Callback<ClassWorkViewResponse>() {
                            @Override
                            public void success(ClassWorkViewResponse response, Response response2) {
                                Log.e("TAGG", "" + response.statusCode);
                            }
                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                            }
                        });
    }

    //region Get Assignment List... if not availble in Db only
    private void loadAssignmentData() {
        // Only used when the assignment is not cached. Online, it downloads the user's assignments
        // for the date window, replaces the cached rows for this user and batch, and retries the
        // header and attachment load. Offline, it shows a dialog whose Ok button leaves the
        // screen.
        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
            methods.isProgressShow(mActivity);
            final Login_Response_Table userdata = Common_Methods.getLoginUser(mActivity);
            //region Saved assignments, latest ID first
            List<AssignmentList_Table> tempAssignmentList = new Select().from(AssignmentList_Table.class)
                    .where(AssignmentList_Table_Table.UserId.eq(userdata.getUserId())).and(AssignmentList_Table_Table.BatchId.eq(userdata.getBatchId())).queryList();
            // Ids are compared as numbers, newest first, so "10" sorts above "9"; an id that is
            // not numeric throws NumberFormatException here.
            Collections.sort(tempAssignmentList, new Comparator<AssignmentList_Table>() {
                @Override
                public int compare(AssignmentList_Table f1, AssignmentList_Table f2) {
                    return Long.valueOf(f2.getAssignmentId()).compareTo(Long.valueOf(f1.getAssignmentId()));
                }
            });
            //endregion

            // the list request always starts from assignment id "0"
            WebApiClient.getInstance(getLifecycleActivity())
                    .getWebApi_gson()
                    .getAssignmentListV5(userdata.getBatchId(),
                            methods.convertDateFormat(fromDate),
                            userdata.getOrgGroupBatchId(),
                            userdata.getOrgGroupId(),
                            userdata.getOrgId(),
                            "0",
                            title,
                            methods.convertDateFormat(toDate),
                            userdata.getUserId(),
                            userdata.getUserSourceId(),
                            userdata.getUserSourceTypeId(),
                            new Callback<List<AssignmentList_Table>>() {
                                @Override
                                public void success(List<AssignmentList_Table> dbAssignmentList, Response response) {

                                    // Deleting first makes the cache mirror this response only:
                                    // assignments no longer returned disappear, and read flags set
                                    // earlier are lost.
                                    new Delete().from(AssignmentList_Table.class).where(AssignmentList_Table_Table.UserId.eq(userdata.getUserId())).and(AssignmentList_Table_Table.BatchId.eq(userdata.getBatchId())).query();
                                    //region Save assignment list
                                    for (int i = 0; i < dbAssignmentList.size(); i++) {
                                        // Copies only the fields the screens read and stamps the
                                        // current user and batch, which every later lookup filters
                                        // on.
                                        AssignmentList_Table assignmentList_table = new AssignmentList_Table();
                                        assignmentList_table.setUserId(userdata.getUserId());
                                        assignmentList_table.setAssignmentId(dbAssignmentList.get(i).getAssignmentId());
                                        assignmentList_table.setTitle(dbAssignmentList.get(i).getTitle());
                                        assignmentList_table.setCreatedUserName(dbAssignmentList.get(i).getCreatedUserName());
                                        assignmentList_table.setEndDate(dbAssignmentList.get(i).getEndDate());
                                        assignmentList_table.setRemark(dbAssignmentList.get(i).getRemark());
                                        assignmentList_table.setStartDate(dbAssignmentList.get(i).getStartDate());
                                        assignmentList_table.setSubjectName(dbAssignmentList.get(i).getSubjectName());
                                        assignmentList_table.setAttachmentCount(dbAssignmentList.get(i).getAttachmentCount());
                                        assignmentList_table.setRead(0);
                                        assignmentList_table.setBatchId(userdata.getBatchId());
                                        assignmentList_table.save();
                                    }
                                    //endregion


                                    AssignmentList_Table assignmentList_table = new Select().from(AssignmentList_Table.class)
                                            .where(AssignmentList_Table_Table.AssignmentId.eq(circularid))
                                            .and(AssignmentList_Table_Table.BatchId.eq(Common_Methods.getLoginUser(mActivity).getBatchId()))
                                            .and(AssignmentList_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
                                    rvCircular.setVisibility(View.GONE);
                                    // If the id is still not in the fresh list, nothing else
                                    // happens: the header stays empty and rvCircular stays hidden.
                                    if (assignmentList_table != null) {
                                        setHeaderData();
                                        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
                                            loadAttachmets();
                                        } else {
                                            loadAttachmentsFromDb();
                                            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                                        }
                                    }
                                    // Hidden after the follow-up loads have started;
                                    // loadAttachmets shows its own progress again.
                                    methods.isProgressHide();
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    // The failure path only reports the error and leaves the
                                    // screen empty.
                                    methods.isProgressHide();
                                    mActivity.errorType(error);

                                }
                            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            // No cached row and no network: the dialog cannot be cancelled, and Ok pops the
            // screen.
            AlertDialog.Builder al = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
            al.setCancelable(false);
            al.setMessage("No data available.").setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    mActivity.onBackPressed();
                }
            }).show();
        }
    }
    //endregion

    private void loadAttachmets() {
        // Fetches the attachment list, makes the local table match it by file name, updates the
        // cached attachment count, then redraws from the database. On failure it still redraws
        // from whatever the table holds, so the screen falls back to the cache.
        methods.isProgressShow(mActivity);
        final Login_Response_Table userdata = Common_Methods.getLoginUser(mActivity);
        WebApiClient.getInstance(getLifecycleActivity())
                .getWebApi_gson()
                .getAssignmentAttachmentListv3(userdata.getOrgId(),
                        circularid,
                        userdata.getOrgGroupBatchId(),
                        userdata.getOrgGroupId(),
                        new Callback<List<AssignmentAttachments_Table>>() {
                            @Override
                            public void success(List<AssignmentAttachments_Table> responseAttachmentList, Response response) {
                                // region remove Db attachments
                                try {
                                    // File names are the keys: any stored row for this assignment
                                    // and user whose name is not in the response is deleted.
                                    List<String> tempCircularIds = new ArrayList<>();
                                    for (int i = 0; i < responseAttachmentList.size(); i++) {
                                        tempCircularIds.add(responseAttachmentList.get(i).getFileName());
                                    }
                                    new Delete().from(AssignmentAttachments_Table.class)
                                            .where(AssignmentList_Table_Table.AssignmentId.eq(circularid))
                                            .and(AssignmentAttachments_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                                            .and(AssignmentAttachments_Table_Table.FileName.notIn(tempCircularIds))
                                            .query();

                                    // region Updating attachment count
                                    AssignmentList_Table assignmentList_table = new Select().from(AssignmentList_Table.class)
                                            .where(AssignmentList_Table_Table.AssignmentId.eq(circularid)).and(AssignmentAttachments_Table_Table.UserId.eq(userdata.getUserId())).querySingle();
                                    // The stored count string is compared with the response size.
                                    // For example, a stored "2" with 3 files returned saves "3"
                                    // and sends the local BR_Ass broadcast; equal counts send
                                    // nothing. Any exception here, including a null stored count,
                                    // is caught and only printed.
                                    if (assignmentList_table != null && !assignmentList_table.getAttachmentCount().equalsIgnoreCase("" + responseAttachmentList.size())) {
                                        assignmentList_table.setAttachmentCount("" + responseAttachmentList.size());
                                        assignmentList_table.save();
                                        LocalBroadcastManager.getInstance(mActivity).sendBroadcast(new Intent("BR_Ass"));
                                    }
                                    //endregion
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                //endregion
                                for (int i = 0; i < responseAttachmentList.size(); i++) {
                                    try {
                                        AssignmentAttachments_Table attachmentsTable = new Select().from(AssignmentAttachments_Table.class)
                                                .where(AssignmentAttachments_Table_Table.UserId.eq(userdata.getUserId()))
                                                .and(AssignmentAttachments_Table_Table.FileName.eq(responseAttachmentList.get(i).getFileName()))
                                                .and(AssignmentAttachments_Table_Table.AssignmentId.eq(circularid)).querySingle();
                                        // Each file has its own try, so one failing row does not
                                        // stop the others.
                                        if (attachmentsTable == null) {
                                            AssignmentAttachments_Table table = new AssignmentAttachments_Table();
                                            table.setDownloadPath("");
                                            table.setAssignmentId(circularid);
                                            table.setFileName(responseAttachmentList.get(i).getFileName());
                                            table.setFilePath(responseAttachmentList.get(i).getFilePath());
                                            table.setUserId(userdata.getUserId());
                                            table.save();
                                        } else {
                                            attachmentsTable.setFileName(responseAttachmentList.get(i).getFileName());
                                            attachmentsTable.setFilePath(responseAttachmentList.get(i).getFilePath());
                                            attachmentsTable.save();
                                        }

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                // Runs setHeaderData again, which replaces the listeners and the
                                // header engine once more.
                                setHeaderData();
                                loadAttachmentsFromDb();
                                methods.isProgressHide();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                mActivity.errorType(error);
                                // Even after a failed request the header and the stored
                                // attachments are shown, so offline data stays visible.
                                setHeaderData();
                                loadAttachmentsFromDb();


                            }
                        });

    }

    /**
     * Rebuilds the attachment list from the table for this assignment and user and binds a new
     * adapter that carries the header. This method only ever hides the "no attachments" label, and
     * only when rows exist.
     */
    private void loadAttachmentsFromDb() {
        if (circularAttachments_tableList != null) {
            // Clearing rather than replacing keeps the same list instance that earlier adapters
            // were given.
            circularAttachments_tableList.clear();
        }
        circularAttachments_tableList.addAll(new Select().from(AssignmentAttachments_Table.class)
                .where(AssignmentAttachments_Table_Table.AssignmentId.eq(circularid))
                .and(AssignmentAttachments_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).queryList());
        if (circularAttachments_tableList.size() > 0) {
            tvAttachment.setVisibility(View.GONE);
        }
        circularAttachmentAdapter = new AssignmentAttachmentAdapter(mActivity, circularAttachments_tableList);
        rvCircular.setAdapter(circularAttachmentAdapter);
        // The header is set after the adapter is attached, so the header data and the rows appear
        // in the same list.
        circularAttachmentAdapter.setHeader(header);
    }

    /**
     * Binds rvCircular, sets the title and disables the drawer, inflates the header and finds its
     * views, decides whether the upload card shows, and wires the add-attachment tap. It runs
     * before onActivityCreated, so every header view exists before any load fills it.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mActivity.setTitle("Assignment", 2);
        mActivity.drawerdisable(true);
        LayoutInflater inflator = (LayoutInflater) getLifecycleActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent; it joins the list through the adapter's setHeader, not the
        // fragment layout.
        header = (LinearLayout) inflator.inflate(R.layout.assignment_detail_header, null);
        tvStartDateTime = header.findViewById(R.id.tvStartDateTime);
        tvSubject = header.findViewById(R.id.tvSubject);
        tvCircularTitle = header.findViewById(R.id.tvQueryTitle);
        tvEndDateTime = header.findViewById(R.id.tvEndDateTime);
        tvCreatedBy = header.findViewById(R.id.tvCreatedBy);
        tvDetails = header.findViewById(R.id.tvDetails);
        tvAttachment = header.findViewById(R.id.tvAttachment);
        play = header.findViewById(R.id.play);
        pause = header.findViewById(R.id.pause);
        cvAttachment = header.findViewById(R.id.cvAttachment);
        llAttachment = header.findViewById(R.id.llAttachment);
        rvAttachment = header.findViewById(R.id.rvAttachment);

        // The upload card shows only when both the argument and the application-wide requirement
        // flag are true; every other combination hides it.
        if (isAssignmentDocumentUpload) {
            if (BravoniaApplication.IsAssignmentDocumentUploadRequired) {
                cvAttachment.setVisibility(View.VISIBLE);
            } else {
                cvAttachment.setVisibility(View.GONE);
            }
        } else {
            cvAttachment.setVisibility(View.GONE);
        }
        // Each RecyclerView needs its own manager instance, so a second one is built for
        // rvAttachment and the field ends up holding it.
        layoutManager = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        rvCircular.setLayoutManager(layoutManager);
        layoutManager = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        rvAttachment.setLayoutManager(layoutManager);
        llAttachment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both storage permissions must already be granted before any picker opens;
                // otherwise the else branch asks for them or sends the user to settings.
                if (Nammu.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && Nammu.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    androidx.appcompat.app.AlertDialog.Builder b = new androidx.appcompat.app.AlertDialog.Builder(mActivity);
                    b.setCancelable(true);
                    // The first dialog offers Documents or Photos; Photos opens a second dialog
                    // with Take Picture, Gallery and Cancel.
                    b.setNegativeButton("Photos", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            androidx.appcompat.app.AlertDialog.Builder b = new androidx.appcompat.app.AlertDialog.Builder(mActivity);
                            b.setCancelable(true);
                            b.setNegativeButton("Take Picture", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // The camera writes into a file created in advance. If no
                                    // camera app can handle the intent, the tap does nothing.
                                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                    // Ensure that there's a camera activity to handle the intent
                                    if (takePictureIntent.resolveActivity(mActivity.getPackageManager()) != null) {
                                        // Create the File where the photo should go
                                        File photoFile = null;
                                        try {
                                            // If creating the file fails, photoFile stays null and
                                            // the camera is not started, with no message shown.
                                            photoFile = createImageFile();
                                        } catch (IOException ex) {
                                            // Error occurred while creating the File
                                        }
                                        // Continue only if the File was successfully created
                                        if (photoFile != null) {
                                            // The file is shared through a FileProvider with
                                            // authority packageName + ".provider", which must
                                            // match a provider declared for the app.
                                            Uri photoURI = FileProvider.getUriForFile(mActivity,
                                                    mActivity.getPackageName() + ".provider",
                                                    photoFile);
                                            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                                            // The result returns with OPEN_CAMERA, and
                                            // onActivityResult reads the path from
                                            // pictureImagePath rather than from the intent.
                                            startActivityForResult(takePictureIntent, Constants.OPEN_CAMERA);
                                        }
                                    }
                                }
                            });
                            b.setMessage("Select Type")
                                    .setPositiveButton("Gallery", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            selectImageFromGallery();
                                        }
                                    }).setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            }).show();
                        }
                    });
                    b.setMessage("Add Attachments")
                            .setPositiveButton("Documents", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    // MaterialFilePicker returns the chosen path as the
                                    // result_file_path extra under PICKFILE_RESULT_CODE.
                                    new MaterialFilePicker()
                                            .withActivity(mActivity)
                                            .withRequestCode(Constants.PICKFILE_RESULT_CODE)
                                            .withFilterDirectories(false)
                                            .withHiddenFiles(false)
                                            .start();
                                    dialog.dismiss();
                                }
                            }).setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    }).show();
                } else {
                    // After the first request, a false rationale means the system will not show
                    // the prompt again, so the user is sent to the app's settings page instead.
                    if (storagePermissionAsked && !Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        AlertDialog.Builder al = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                        al.setTitle("Alert !!");
                        al.setCancelable(false);
                        al.setMessage("You have to give permission manually otherwise you can't proceed !!").setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                intent.setData(uri);
                                mActivity.startActivity(intent);
                            }
                        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();
                    } else {
                        // Only the write permission is requested and both callbacks are empty, so
                        // the user has to tap again after granting.
                        storagePermissionAsked = true;
                        Nammu.askForPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionCallback() {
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
     * Loads the documents this user has uploaded for the assignment and shows them as one flat
     * list in rvAttachment. It is also called after each successful upload. Every id goes through
     * Long.parseLong, so a null or non-numeric circularid or login field throws before the request
     * is sent, and the catch only prints it.
     */
    void getEmployeeAttachmentList() {
        try {
            methods.isProgressShow(getLifecycleActivity());
            // The value 2001 passed as the source type here is the same one UploadFile and
            // deleteAttachment send.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().assignmentdocumumentlist(
                    Long.parseLong(circularid),
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgId()),
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupBatchId()),
                    2001L,
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getAcademicId()), new Callback<List<AssignmentAttachmentListResponse>>() {
                        @Override
                        public void success(List<AssignmentAttachmentListResponse> assignmentAttachmentListResponses, Response response) {

                            methods.isProgressHide();

                            // Each response entry holds detail lists, and each of those holds file
                            // lists; all files are merged into one list. For example, two entries
                            // with 1 and 2 files give three rows.
                            if (assignmentAttachmentListResponses.size() > 0) {
                                rvAttachment.setVisibility(View.VISIBLE);
                                List<AssignmentAttachmentListResponse.SourceAssignmentDocumentDetailsList.DocumentFileDetailsList> allFiles = new ArrayList<>();
                                for (int i = 0; i < assignmentAttachmentListResponses.size(); i++) {
                                    for (int j = 0; j < assignmentAttachmentListResponses.get(i).sourceAssignmentDocumentDetailsList.size(); j++) {
                                        allFiles.addAll(assignmentAttachmentListResponses.get(i).sourceAssignmentDocumentDetailsList.get(j).documentFileDetailsList);

                                    }
                                }
                                attachmentAdapter = new AttachmentAdapter(allFiles);
                                rvAttachment.setAdapter(attachmentAdapter);
                            } else {
                                // An empty response hides the list but leaves the previous adapter
                                // attached.
                                rvAttachment.setVisibility(View.GONE);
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
     * Creates an empty, uniquely named JPEG in the app's external Pictures folder and stores its
     * absolute path in pictureImagePath for the camera result. The name is IMG_, the timestamp, an
     * underscore, a random part added by createTempFile, and .jpg.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "IMG_" + timeStamp + "_";
        // getExternalFilesDir can return null when storage is unavailable; createTempFile then
        // falls back to the default temporary directory.
        File storageDir = mActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        pictureImagePath = image.getAbsolutePath();
        return image;
    }

    /**
     * Turns each successful pick into a one-element list for addMoreAttachments. Results that are
     * not OK and unknown request codes do nothing, and any exception, such as a missing extra or
     * null data, is only printed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<String> tempAttachmentList = new ArrayList<>();
        try {
            if (resultCode == mActivity.RESULT_OK) {
                switch (requestCode) {

                    // gallery
                    case 1:
                        // Request code 1 is handled as a gallery pick, and
                        // getImageLoadedToImageView resolves it to a path.
                        strImageFile = getImageLoadedToImageView(requestCode, resultCode, data);
                        tempSelectedPhotoOriginalUri = strImageFile;
                        tempAttachmentList.add(strImageFile);
                        addMoreAttachments(tempAttachmentList, null);
                        break;

                    // camera
                    case Constants.OPEN_CAMERA:

                        // The photo is already in the file passed as EXTRA_OUTPUT, so the stored
                        // path is used instead of the returned intent.
                        tempSelectedPhotoOriginalUri = pictureImagePath;
                        tempAttachmentList.add(pictureImagePath);
                        addMoreAttachments(tempAttachmentList, null);

                        // Asks the media scanner to index the new photo; the completion callback
                        // does nothing.
                        MediaScannerConnection.scanFile(mActivity, new String[]{pictureImagePath},
                                null,
                                new MediaScannerConnection.OnScanCompletedListener() {
                                    public void onScanCompleted(String path, Uri uri) {


                                    }
                                });
                        // Cleared so a later result cannot pick up this photo's path.
                        pictureImagePath = "";
                        break;

                    // document picker
                    case Constants.PICKFILE_RESULT_CODE:
                        // The picker returns a file system path, not a content URI.
                        strImageFile = data.getStringExtra("result_file_path");

                        // Matching image extensions are compressed before upload. The lowercased
                        // checks already match upper-case names, so "Photo.JPG" matches ".jpg".
                        // Other files are uploaded as picked.
                        if (strImageFile.toLowerCase().endsWith(".jpg") || strImageFile.endsWith(".JPG")
                                || strImageFile.toLowerCase().endsWith(".jpeg") || strImageFile.toLowerCase().endsWith(".JPEG")
                                || strImageFile.toLowerCase().endsWith(".webp") || strImageFile.toLowerCase().endsWith(".webp")
                                || strImageFile.toLowerCase().endsWith(".png") || strImageFile.toLowerCase().endsWith(".PNG")
                                || strImageFile.toLowerCase().endsWith(".gif") || strImageFile.toLowerCase().endsWith(".GIF")
                                || strImageFile.toLowerCase().endsWith(".bmp") || strImageFile.toLowerCase().endsWith(".BMP")) {
                            tempSelectedPhotoOriginalUri = strImageFile;
                            // Compressor writes a new file at quality 90, and its path replaces
                            // strImageFile; the original path stays in
                            // tempSelectedPhotoOriginalUri.
                            strImageFile = new Compressor(mActivity).setQuality(90).compressToFile(new File(strImageFile)).getAbsolutePath();
                        }
                        tempAttachmentList.add(strImageFile);
                        addMoreAttachments(tempAttachmentList, null);
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For each path, it copies the file to CustomFolder under a time-based name that keeps the
     * original extension, then uploads the copy with the file's original name as FileName. The
     * index passed to UploadFile lets it show progress on the first file and hide it on the last.
     */
    void addMoreAttachments(ArrayList<String> returnValueList, EmpAsgAttachmentList empAssignmentAttachments_table) {
        try {
            for (int i = 0; i < returnValueList.size(); i++) {
                // The name is ASSIGNMENT_REVERT_ plus the current milliseconds, so two files
                // handled in the same millisecond get the same name.
                String fileName = "ASSIGNMENT_REVERT_" + new Date().getTime();
                File from = new File(returnValueList.get(i));
                // includes the leading dot
                String extention = from.getAbsolutePath().substring(from.getAbsolutePath().lastIndexOf("."));
                String actualSource;
                File to;
                // From Android 10 the copy goes under the public Downloads folder; on earlier
                // versions it goes under the external storage root.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    to = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + "CustomFolder/" + fileName + extention);
                } else {
                    to = new File(Environment.getExternalStorageDirectory() + "/CustomFolder/" + fileName + extention);
                }
                copyTO(from, to);
                // The copy is what gets uploaded; the original file is not sent.
                actualSource = to.getAbsolutePath();
                UploadFile(returnValueList, actualSource, i, from.getName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends one file as a multipart POST to the uploadassignmentdocument endpoint with the org,
     * assignment and source ids and the display name. Progress shows when elementPosition is 0 and
     * hides when it is the last index, so for 3 files it shows at 0 and hides at 2.
     */
    public void UploadFile(List<String> arrFiles, String imgSource, int elementPosition, String fileName) {
        if (elementPosition == 0) {
            methods.isProgressShow(mActivity);
        }
        // The endpoint is built on the host returned for the current login's org group.
        String host = Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity));
        String url = host + "/api/communication/uploadassignmentdocument";
        String orgGroupBatchId = Common_Methods.getLoginUser(mActivity).getOrgGroupBatchId();
        String orgGroupId = Common_Methods.getLoginUser(mActivity).getOrgGroupId();
        String orgId = Common_Methods.getLoginUser(mActivity).getOrgId();
        String sourceId = Common_Methods.getLoginUser(mActivity).getAcademicId();

        AndroidNetworking.upload(url)
                .setPriority(Priority.MEDIUM)
                .addHeaders("AuthenticationKey", "YOUR_AUTHENTICATION_KEY")
                .addMultipartFile("UploadedFile", new File(imgSource))
                .addMultipartParameter("OrgId", orgId)
                .addMultipartParameter("AssignmentId", circularid)
                .addMultipartParameter("OrgGroupId", orgGroupId)
                .addMultipartParameter("OrgGroupBatchId", orgGroupBatchId)
                .addMultipartParameter("SourceTypeId", "2001")
                .addMultipartParameter("SourceId", sourceId)
                .addMultipartParameter("FileName", fileName)
                .build()
                .setUploadProgressListener(new UploadProgressListener() {
                    @Override
                    public void onProgress(long bytesUploaded, long totalBytes) {
                    }
                })
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject array) {
                        // StatusId and StatusText go into the shared fields; a response without
                        // StatusId reuses the values stored by the previous upload.
                        if (array.has("StatusId")) {
                            try {
                                statuscode = array.getString("StatusId");
                                statusMessage = array.getString("StatusText");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (elementPosition == arrFiles.size() - 1) {
                            methods.isProgressHide();
                        }
                        // Status "101" reloads the uploaded-documents list; any other status shows
                        // its text as a toast.
                        if (statuscode.equalsIgnoreCase("101")) {
                            getEmployeeAttachmentList();
                        } else {
                            Toast.makeText(mActivity, statusMessage, Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.getResponse();
                        // Any failure hides the progress, even if other uploads from the same
                        // batch are still running.
                        methods.isProgressHide();
                        Toast.makeText(mActivity, "Upload failed, please try again", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Releases the player so it does not hold audio resources while the screen is hidden; onResume
     * creates a new idle one.
     */
    @Override
    public void onPause() {
        super.onPause();
        player.release();
        player = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The new player gets its completion listener only at the next play tap.
        if (player == null) {
            player = new MediaPlayer();
        }
    }

    /**
     * Both engines are shut down with the view, since each one keeps a connection to the speech
     * service.
     */
    @Override
    public void onDestroyView() {
        if (headerTextToSpeech != null) {
            headerTextToSpeech.shutdown();
        }
        if (tts != null) {
            tts.shutdown();
        }
        super.onDestroyView();
    }

    /**
     * Callback for the tts engine created in onActivityCreated. If US English is available, it
     * writes the trimmed remark to WakUp.wav in the public Downloads folder, using the remark text
     * as the utterance id, and shows play once the file exists.
     */
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            int utter = tts.setLanguage(Locale.US);
            // If the language data is missing or the language is not supported, nothing is written
            // and play stays in its layout state.
            if (utter == TextToSpeech.LANG_MISSING_DATA
                    || utter == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {
                HashMap<String, String> myHashRender = new HashMap<String, String>();
                String destinationFileName = tvDetails.getText().toString().trim();
                // Appending "" turns the File into its path string, which also becomes the
                // player's data source folder.
                dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "";
                final String destFileName = dirPath + "/" + fileName;
                myHashRender.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, destinationFileName);
                // Progress callbacks arrive on a speech thread, so onDone posts to the main looper
                // before it touches the play view.
                tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onStart(String utteranceId) {
                    }

                    @Override
                    public void onDone(String utteranceId) {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                File destFile = new File(destFileName);
                                // Play appears only when the output file really exists; otherwise
                                // the result is only logged.
                                if (destFile.exists()) {
                                    play.setVisibility(View.VISIBLE);
                                    Log.e("@@@", "Done");
                                } else {
                                    Log.e("@@@", "Not Done");
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(String utteranceId) {
                        Log.e("@@@", "Not Done");
                    }
                });
                // This overload takes the text, the parameter map carrying the utterance id, and
                // the output file path.
                tts.synthesizeToFile(destinationFileName, myHashRender, destFileName);
            }
        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }

    /**
     * Lists the user's uploaded documents by file name. Tapping a row opens its file path through
     * getViewImageIntent, and the remove icon asks for confirmation, then deletes the file on the
     * server. The adapter holds the list it is given, and each successful delete removes an item
     * from that list.
     */
    class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.ViewHolder> {
        List<AssignmentAttachmentListResponse.SourceAssignmentDocumentDetailsList.DocumentFileDetailsList> employeeCircularAttachmentList;

        public AttachmentAdapter(List<AssignmentAttachmentListResponse.SourceAssignmentDocumentDetailsList.DocumentFileDetailsList> employeeCircularAttachmentList) {
            this.employeeCircularAttachmentList = employeeCircularAttachmentList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new AttachmentAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_attachment_create_circular, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.actvAttachmentName.setText(employeeCircularAttachmentList.get(position).fileName);
            holder.remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is captured at bind time. notifyDataSetChanged after a removal
                    // rebinds every row, so the captured positions match the list again.
                    openDeleteAtchmntCnfrmDialog(position, employeeCircularAttachmentList.get(position).fileName);
                }
            });
            holder.llAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // ActivityNotFoundException means no installed app can open the file and
                        // shows a toast; other errors are only printed.
                        mActivity.startActivity(getViewImageIntent(employeeCircularAttachmentList.get(position).filePath));
                    } catch (android.content.ActivityNotFoundException ex) {
                        ex.printStackTrace();
                        Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        //region Delete Atchmnt Cnfrm Dialog
        void openDeleteAtchmntCnfrmDialog(final int position, String fileName) {

            // Only the delete button calls deleteAttachment; the abort button just closes the
            // dialog.
            new androidx.appcompat.app.AlertDialog.Builder(mActivity)
                    .setTitle(R.string.alert_deleteAttachmentTitle)
                    .setMessage(R.string.alert_deleteAttachmentMsg)
                    .setPositiveButton(R.string.alert_btn_delete, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            deleteAttachment(position, fileName);
                        }
                    }).setNegativeButton(R.string.alert_btn_abort, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).show();
        }
        //endregion

        //region Delete Attachment
        void deleteAttachment(final int position, String fileName) {

            // Sends a one-element JSON array that names the file by full name with the assignment,
            // org and source ids. On status 101 the row is removed locally and the list rebound;
            // otherwise the server's text is shown.
            methods.isProgressShow(mActivity);
            Login_Response_Table userData = Common_Methods.getLoginUser(mActivity);
            JsonArray employeeassignment = new JsonArray();
            JsonObject object = new JsonObject();
            object.addProperty("FullFileName", fileName);
            object.addProperty("AssignmentId", circularid);
            object.addProperty("OrgId", userData.getOrgId());
            object.addProperty("OrgGroupId", userData.getOrgGroupId());
            object.addProperty("OrgGroupBatchId", userData.getOrgGroupBatchId());
             object.addProperty("SourceId", userData.getAcademicId());
             object.addProperty("SourceTypeId", "2001");
            employeeassignment.add(object);
            WebApiClient.getInstance(mActivity).getWebApi_gson_object().deleteAssignmentAttachment(employeeassignment,
                    new Callback<DeleteAssignmentAttachmentResponse>() {
                        @Override
                        public void success(DeleteAssignmentAttachmentResponse deleteAttachmentResponse, retrofit.client.Response response) {
                            methods.isProgressHide();
                            if (deleteAttachmentResponse.statusId == 101) {
                                // Removes the row by the position captured at bind time without
                                // fetching the list again.
                                employeeCircularAttachmentList.remove(position);
                                attachmentAdapter.notifyDataSetChanged();
                            } else {
                                Toast.makeText(mActivity, deleteAttachmentResponse.statusText, Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void failure(RetrofitError retrofitError) {
                            methods.isProgressHide();
                            mActivity.errorType(retrofitError);
                        }
                    });
        }
        //endregion

        @Override
        public int getItemCount() {
            return employeeCircularAttachmentList.size();
        }

        /**
         * Its three fields are filled by the binding class through ButterKnife.bind in the
         * constructor.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.llAttachment)
            LinearLayout llAttachment;
            @BindView(R.id.actvAttachmentName)
            AppCompatTextView actvAttachmentName;
            @BindView(R.id.remove)
            AppCompatImageView remove;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }
}
