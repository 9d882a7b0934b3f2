/*
 * Shows one circular's details and attachments for the logged-in user, reading them from a local
 * DBFlow cache and refreshing that cache from the web API when needed. onActivityCreated looks up
 * the circular. If no row is cached, it fetches the recent circular list and continues in setData.
 * If a row is cached, it fills the header through setHeaderData and loads attachments from the
 * server or the database into a RecyclerView. That list carries the inflated detail view as its
 * header. A TextToSpeech engine created last renders the remark into a WAV file in the public
 * Downloads directory, and the play button appears only once that file exists. The button then
 * plays the file through the shared MediaPlayer.
 */
package com.bravonia.vedantapp.Fragments.Circular;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.infinum.mjolnirrecyclerview.MjolnirRecyclerView;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Adapter.CircularAttachmentAdapter;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.HexValidator;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.AssignmentAttachments_Table_Table;
import com.bravonia.vedantapp.response.CircularAttachments_Table;
import com.bravonia.vedantapp.response.CircularAttachments_Table_Table;
import com.bravonia.vedantapp.response.CircularData_Table;
import com.bravonia.vedantapp.response.CircularData_Table_Table;
import com.bravonia.vedantapp.response.ClassWorkViewResponse;
import com.bravonia.vedantapp.response.Login_Response_Table;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Passing this as the init listener of the tts engine makes onInit below its callback. That
 * callback can run before or after the header text is filled.
 */
public class CircularDetailFragment extends BaseFragment implements TextToSpeech.OnInitListener {

    private static final String ARG_PARAM1 = "circularid";
    private static final String ARG_PARAM2 = "param2";
    /**
     * These views live in the header layout and are looked up by id in onViewCreated, not bound by
     * ButterKnife.
     */
    AppCompatImageView ivCopy, play, pause;
    LinearLayout header;
    /**
     * This player is released in onPause and replaced with a fresh instance there, so play works
     * after the fragment has been paused.
     */
    MediaPlayer player = new MediaPlayer();
    AppCompatTextView tvCircularType, tvCircularTitle, tvDateTime, tvCreatedBy, tvDetails;
    TextToSpeech ttsEnglish;
    @BindView(R.id.rvCircular)
    MjolnirRecyclerView rvCircular;
    private TextToSpeech tts;
    /**
     * Written only by the ttsEnglish init callback. onInit declares a local variable of the same
     * name, so this field is not the one it checks.
     */
    private int result;
    RelativeLayout rlColor;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * One list instance is shared with every adapter built here. loadCircularAttachmentsFromDb
     * clears it and refills it in place.
     */
    List<CircularAttachments_Table> circularAttachments_tableList = new ArrayList<>();
    CircularAttachmentAdapter circularAttachmentAdapter;
    private String circularid;
    /**
     * Set by the completion listener. The next play click reads it to choose between its two start
     * paths.
     */
    private boolean isMediaCompleted = false;
    /**
     * Becomes true once the US language is accepted in onInit. setHeaderData then calls onInit
     * again so the new remark text is synthesized.
     */
    private boolean ttsReady = false;
    /**
     * Empty until onInit sets it, so a play click before that would look for "/WakUp.wav".
     */
    private String dirPath = "";
    private String fileName = "WakUp.wav";



    public CircularDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment CircularDetailFragment.
     */
    public static CircularDetailFragment newInstance(String circularid) {
        // The id is stored under "CircularId", the same key onCreate reads back.
        CircularDetailFragment fragment = new CircularDetailFragment();
        Bundle args = new Bundle();
        args.putString("CircularId", circularid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments circularid stays null, and the lookups below then match no row.
            circularid = getArguments().getString("CircularId");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_circular_detail, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Kept hidden until setHeaderData finds the header data and makes the list visible.
        rvCircular.setVisibility(View.GONE);
        // The cached row is matched on circular id, the login batch id and the user id. The batch
        // id string is parsed to a long, so a non-numeric batch id throws here.
        CircularData_Table circularData_table = new Select().from(CircularData_Table.class)
                .where(CircularData_Table_Table.CircularId.eq(circularid))
                .and(CircularData_Table_Table.batchId.eq(Long.parseLong(Common_Methods.getLoginUser(mActivity).getBatchId())))
                .and(CircularAttachments_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .querySingle();
        // Reports the view to the server on every open, whether or not the row is cached. The
        // response status is only logged.
        addCircularViewAdd();
        if (circularData_table != null) {
            setHeaderData();
            // Null or a value that trims to "0" counts as no attachments. Any other value is
            // parsed, so "2" gives 2, and text that is not a plain integer throws
            // NumberFormatException.
            int attachment_count = (circularData_table.getAttachmentCount() != null && !circularData_table.getAttachmentCount().trim().equalsIgnoreCase("0")) ? Integer.parseInt(circularData_table.getAttachmentCount()) : 0;
            if (attachment_count > 0) {
                if (ConnectionUtil.isInternetAvailable(mActivity)) {
                    loadCircularAttachments();
                } else {
                    // Offline, the attachments saved by an earlier sync are shown, which may be
                    // none.
                    loadCircularAttachmentsFromDb();
                   methods. showSnackbar(mActivity.rl_main, "Please check your internet connection");
                }
            } else {
                // With no attachments an adapter is still set, over the empty list, so the header
                // view is still passed to the RecyclerView.
                circularAttachmentAdapter = new CircularAttachmentAdapter(mActivity, circularAttachments_tableList, circularid);
                rvCircular.setAdapter(circularAttachmentAdapter);
                circularAttachmentAdapter.setHeader(header);
            }
        } else {
            // With nothing cached, the circular list is fetched; setData repeats this lookup once
            // the cache is refilled.
            loadCirculars();
        }


        // Created after the header may already be filled. onInit reads tvDetails whenever it runs,
        // and ttsReady covers the later case.
        tts = new TextToSpeech(mActivity, this);

    }

    /**
     * Sends circular id plus user id, source id and source type id from the stored login to the
     * view-add endpoint.
     */
    private void addCircularViewAdd() {
        Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);
        WebApiClient.getInstance(getLifecycleActivity()).getWebApi_gson().CircularViewAdd(circularid,
                login_response_table.getUserId(), login_response_table.getUserSourceId(), login_response_table.getUserSourceTypeId(), new Callback<ClassWorkViewResponse>() {
                    @Override
                    public void success(ClassWorkViewResponse classWorkViewResponse, Response response) {
                        Log.e("TAGG", classWorkViewResponse.statusCode + "");
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Failures are handed to the activity's shared error handling; nothing
                        // else is retried.
                        mActivity.errorType(error);
                    }
                });
    }

    /**
     * Fetches circulars dated from one month ago to today for the login's group batch and replaces
     * this user's cached circulars for the batch with them. setData then shows the requested one.
     */
    private void loadCirculars() {
        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
            String current_date = getCurrentDate();
            String pre_date = getDateBeforeMonth();

           methods. isProgressShow(mActivity);
            Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
            // Both dates pass through methods.convertDateFormat before the call; the "0" and ""
            // arguments are sent as they stand.
            WebApiClient.getInstance(getLifecycleActivity()).getWebApi_gson().getCircularListV3( methods.convertDateFormat(pre_date), login.getOrgGroupBatchId(), "0", "", methods.convertDateFormat(current_date), login.getUserId(), login.getUserSourceId(), login.getUserSourceTypeId(), new Callback<List<CircularData_Table>>() {
                @Override
                public void success(List<CircularData_Table> circularData_tableList, Response response) {
                    // The cached rows for this user and batch are deleted before the new ones are
                    // saved. A null response therefore leaves the cache empty for them.
                    new Delete().from(CircularData_Table.class)
                            .where(CircularData_Table_Table.UserId.eq(login.getUserId()))
                            .and(CircularData_Table_Table.batchId.eq(Long.parseLong(login.getBatchId())))
                            .query();
                    if (circularData_tableList != null) {
                        for (int i = 0; i < circularData_tableList.size(); i++) {
                            // Each server row is copied field by field into a new row tagged with
                            // the user and batch and marked unread (0). Fields not copied here are
                            // not cached.
                            CircularData_Table circularData_table = new CircularData_Table();
                            circularData_table.setUserId(login.getUserId());
                            circularData_table.setCircularId(circularData_tableList.get(i).getCircularId());
                            circularData_table.setCreatedUserName(circularData_tableList.get(i).getCreatedUserName());
                            circularData_table.setHighlightColor(circularData_tableList.get(i).getHighlightColor());
                            circularData_table.setRemark(circularData_tableList.get(i).getRemark());
                            circularData_table.setStartDate(circularData_tableList.get(i).getStartDate());
                            circularData_table.setTitle(circularData_tableList.get(i).getTitle());
                            circularData_table.setAttachmentCount(circularData_tableList.get(i).getAttachmentCount());
                            circularData_table.setCircularType(circularData_tableList.get(i).getCircularType());
                            circularData_table.setBatchId(Long.parseLong(login.getBatchId()));
                            circularData_table.setRead(0);
                            circularData_table.save();
                        }
                    }
                    // If the requested circular is not in the response, setData finds nothing and
                    // the screen stays without header data.
                    setData();
                   methods. isProgressHide();
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            // Offline with no cached row there is nothing to show. The dialog cannot be cancelled,
            // and its only button dismisses it and leaves the screen.
            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
            builder.setCancelable(false);
            builder.setMessage("No data available.").setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    mActivity.onBackPressed();
                }
            }).show();
        }
    }

    /**
     * Repeats the branch of onActivityCreated after loadCirculars refills the cache. It has no
     * fallback to another fetch, so a missing row simply leaves the screen empty.
     */
    private void setData() {
        CircularData_Table circularData_table = new Select().from(CircularData_Table.class)
                .where(CircularData_Table_Table.CircularId.eq(circularid))
                .and(CircularData_Table_Table.batchId.eq(Long.parseLong(Common_Methods.getLoginUser(mActivity).getBatchId())))
                .and(CircularAttachments_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .querySingle();
        if (circularData_table != null) {
            setHeaderData();
            // Same attachment-count rule as in onActivityCreated: null or "0" gives 0, and any
            // other value must parse as an integer.
            int attachment_count = (circularData_table.getAttachmentCount()!=null && !circularData_table.getAttachmentCount().trim().equalsIgnoreCase("0") )? Integer.parseInt(circularData_table.getAttachmentCount()):0;
            if (attachment_count > 0) {
                if (ConnectionUtil.isInternetAvailable(mActivity))
                    loadCircularAttachments();
                else {
                    loadCircularAttachmentsFromDb();
                   methods. showSnackbar(mActivity.rl_main, "Please check your internet connection");
                }
            } else {
                circularAttachmentAdapter = new CircularAttachmentAdapter(mActivity, circularAttachments_tableList, circularid);
                rvCircular.setAdapter(circularAttachmentAdapter);
                circularAttachmentAdapter.setHeader(header);
            }
        }
    }

    /**
     * Fills the header from the cached row, marks it read and wires the play, pause and copy
     * buttons. It runs again after each attachment sync, so listeners are replaced each time. This
     * lookup filters on circular id and user only, not batch.
     */
    private void setHeaderData() {
        rvCircular.setVisibility(View.VISIBLE);
        CircularData_Table circularData_table = new Select().from(CircularData_Table.class)
                .where(CircularData_Table_Table.CircularId.eq(circularid))
                .and(CircularAttachments_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .querySingle();
        // Plays the synthesized remark file from dirPath. The button is shown only after onInit
        // has confirmed that file exists.
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                play.setVisibility(View.GONE);
                pause.setVisibility(View.VISIBLE);
                player.setAudioAttributes(new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .build()
                );
                try {
                    // If setting the source or preparing fails, the exception is only printed, and
                    // start is still called below.
                    player.setDataSource(dirPath + "/" + fileName);
                    player.prepare();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    System.out.println("Exception of type : " + e.toString());
                    e.printStackTrace();
                }
                if (isMediaCompleted) {
                    player.setAudioAttributes(new AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .build()
                    );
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

                // When playback ends, the buttons swap back and isMediaCompleted records it for
                // the next play click.
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        isMediaCompleted = true;
                        play.setVisibility(View.VISIBLE);
                        pause.setVisibility(View.GONE);
                    }
                });
                // The pause listener is set inside the play click, so pause has no listener until
                // play has been pressed once.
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
        if (circularData_table != null) {
            // Opening the circular marks its cached row read (1); rows saved by loadCirculars
            // start at 0.
            circularData_table.setRead(1);
            circularData_table.update();
            tvDetails.setText(circularData_table.getRemark() != null ? circularData_table.getRemark().trim() : "");
            // If the engine finished initialising before the text was set, synthesis is run again
            // now that tvDetails holds the remark.
            if (ttsReady) onInit(TextToSpeech.SUCCESS);
            ivCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The remark is read from the captured row when the button is pressed and put
                    // on the clipboard as plain text.
                    String text = circularData_table.getRemark() != null ? circularData_table.getRemark().trim() : "";
                    String label = "Circular Details";
                    String copyText = "Copied !!";
                    // Gets a handle to the clipboard service.
                    ClipboardManager clipboard = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);

                    // Creates a new text clip to put on the clipboard
                    ClipData clip = ClipData.newPlainText(label + " " + copyText, text);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(mActivity, label + " " + copyText, Toast.LENGTH_LONG).show();
                }
            });
            tvCreatedBy.setText(circularData_table.getCreatedUserName() != null ? circularData_table.getCreatedUserName().trim() : "");
            if (circularData_table.getStartDate() != null) {
                // The stored date is expected as dd/MM/yyyy. The text is formatted with the same
                // pattern, so "05/03/2021" is shown unchanged. A parse failure leaves the previous
                // text.
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                Date d = null;
                try {
                    d = sdf.parse(circularData_table.getStartDate().trim());
                    String formattedTime = sdf.format(d);
                    tvDateTime.setText(formattedTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                tvDateTime.setText("");
            }

            tvCircularTitle.setText(circularData_table.getTitle() != null ? circularData_table.getTitle().trim() : "");

            // Unlike the other fields, the type is shown without trimming.
            tvCircularType.setText(circularData_table.getCircularType() != null ? circularData_table.getCircularType() : "");

            // A missing "#" is added before validation, so "FF0000" becomes "#FF0000".
            // Color.parseColor accepts #RRGGBB or #AARRGGBB. Null, blank or invalid values give a
            // transparent background, and any parse exception is caught and printed.
            try {
                String color = circularData_table.getHighlightColor();
                if (color != null) {

                    if (color.trim().length() > 0) {
                        String coloStr = null;
                        coloStr = circularData_table.getHighlightColor().trim();
                        if (!coloStr.startsWith("#")) {
                            coloStr = "#" + coloStr;
                        }
                        boolean isColor = new HexValidator().validate(coloStr);
                        if (isColor) {
                            rlColor.setBackgroundColor(Color.parseColor(coloStr));
                        } else {
                            rlColor.setBackgroundColor(Color.TRANSPARENT);
                        }
                    } else {
                        rlColor.setBackgroundColor(Color.TRANSPARENT);
                    }
                } else {
                    rlColor.setBackgroundColor(Color.TRANSPARENT);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Reached when no row matches this circular id for the user; the header stays empty.
            Toast.makeText(mActivity, "Invalid circular id", Toast.LENGTH_LONG).show();
        }
        // This second engine only records the result of setting English. Synthesis uses the tts
        // instance created in onActivityCreated. The engine of an earlier call is shut down first.
        if (ttsEnglish != null) {
            ttsEnglish.shutdown();
        }
        ttsEnglish = new TextToSpeech(mActivity.getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    // The result of setting English is kept in the result field only.
                    result = ttsEnglish.setLanguage(Locale.ENGLISH);
                } else {
                    Toast.makeText(getLifecycleActivity(),
                            "FEATURE NOT SUPPORTED IN YOUR DEVICE", Toast.LENGTH_SHORT)
                            .show();
                }
            }
        });
    }

    /**
     * Rebuilds the list from cached attachments for this circular and user. It clears the shared
     * list, refills it, and sets a new adapter with the header each call.
     */
    private void loadCircularAttachmentsFromDb() {
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity.getApplicationContext());
        if (circularAttachments_tableList != null)
            circularAttachments_tableList.clear();
        circularAttachments_tableList.addAll(new Select().from(CircularAttachments_Table.class)
                .where(CircularData_Table_Table.CircularId.eq(circularid))
                .and(CircularAttachments_Table_Table.UserId.eq(login.getUserId())).queryList());

        circularAttachmentAdapter = new CircularAttachmentAdapter(mActivity, circularAttachments_tableList, circularid);
        rvCircular.setAdapter(circularAttachmentAdapter);
        circularAttachmentAdapter.setHeader(header);
    }

    /**
     * Fetches the attachment list for the circular and syncs it into the cache. On success or
     * failure it then refreshes the header and shows whatever the cache holds.
     */
    private void loadCircularAttachments() {
        final Login_Response_Table login = Common_Methods.getLoginUser(mActivity.getApplicationContext());

        methods. isProgressShow(mActivity);
        WebApiClient.getInstance(getLifecycleActivity()).getWebApi_gson().getCircularAttachmentListv3(login.getOrgGroupId(), circularid,
                login.getOrgGroupBatchId(),
                new Callback<List<CircularAttachments_Table>>() {
                    @Override
                    public void success(List<CircularAttachments_Table> circularAttachments_tables, Response response) {
                        try {
                            List<String> FileName = new ArrayList<>();
                            for (int i = 0; i < circularAttachments_tables.size(); i++) {
                                FileName.add(circularAttachments_tables.get(i).getFileName());
                            }
                            // Deletes cached attachments whose file names are absent from the
                            // response. Rows that still match are kept, so their saved download
                            // path survives.
                            new Delete().from(CircularAttachments_Table.class)
                                    .where(CircularData_Table_Table.CircularId.eq(circularid))
                                    .and(CircularAttachments_Table_Table.UserId.eq(login.getUserId()))
                                    .and(CircularAttachments_Table_Table.FileName.notIn(FileName))
                                    .query();
                            CircularData_Table circularData_table = new Select().from(CircularData_Table.class)
                                    .where(CircularData_Table_Table.CircularId.eq(circularid))
                                    .and(CircularData_Table_Table.UserId.eq(login.getUserId()))
                                    .querySingle();
                            if (circularData_table != null) {
                                // When the stored count differs from the response size, for
                                // example "3" stored and 2 returned, it is saved as "2". A
                                // "BR_Cir" local broadcast then tells listeners to refresh. Any
                                // exception in this block is printed and the sync continues.
                                if (!circularData_table.getAttachmentCount().equalsIgnoreCase("" + circularAttachments_tables.size())) {
                                    circularData_table.setAttachmentCount("" + circularAttachments_tables.size());
                                    circularData_table.save();
                                    LocalBroadcastManager.getInstance(mActivity).sendBroadcast(new Intent("BR_Cir"));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Upsert keyed on user, file name and circular id. Existing rows get the
                        // server name and path, and new rows start with an empty download path.
                        for (int i = 0; i < circularAttachments_tables.size(); i++) {
                            CircularAttachments_Table circularAttachments_table = new Select().from(CircularAttachments_Table.class)
                                    .where(CircularAttachments_Table_Table.UserId.eq(login.getUserId()))
                                    .and(AssignmentAttachments_Table_Table.FileName.eq(circularAttachments_tables.get(i).getFileName()))
                                    .and(CircularAttachments_Table_Table.CircularId.eq(circularid))
                                    .querySingle();
                            if (circularAttachments_table != null) {
                                circularAttachments_table.setFileName(circularAttachments_tables.get(i).getFileName());
                                circularAttachments_table.setFilePath(circularAttachments_tables.get(i).getFilePath());
                                circularAttachments_table.save();
                            } else {
                                CircularAttachments_Table table = new CircularAttachments_Table();
                                table.setUserId(login.getUserId());
                                table.setCircularId(circularid);
                                table.setFileName(circularAttachments_tables.get(i).getFileName());
                                String path = circularAttachments_tables.get(i).getFilePath().replace(" ", "%20");
                                table.setFilePath(circularAttachments_tables.get(i).getFilePath());
                                table.setDownloadPath("");
                                table.save();
                            }


                        }
                        // The header is refreshed after the sync, then the list is rebuilt from
                        // the cache rather than from the response directly.
                        setHeaderData();
                        loadCircularAttachmentsFromDb();
                       methods. isProgressHide();

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // On failure the cached header and attachments are still shown before the
                        // error is reported.
                        setHeaderData();
                        loadCircularAttachmentsFromDb();
                       methods. isProgressHide();
                        mActivity.errorType(error);
                    }
                });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds rvCircular through the generated binding class; the other views come from the
        // header below.
        ButterKnife.bind(this, view);

        LayoutInflater mInflating = (LayoutInflater) getLifecycleActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The header is inflated without a parent, so it is not part of the fragment layout. It
        // reaches the screen only through the adapter's setHeader.
        header = (LinearLayout) mInflating.inflate(R.layout.circular_detail_header, null);
        tvCircularType = (AppCompatTextView) header.findViewById(R.id.tvCircularType);
        tvCircularTitle = (AppCompatTextView) header.findViewById(R.id.tvQueryTitle);
        tvDateTime = (AppCompatTextView) header.findViewById(R.id.tvDateTime);
        tvCreatedBy = (AppCompatTextView) header.findViewById(R.id.tvCreatedBy);
        tvDetails = (AppCompatTextView) header.findViewById(R.id.tvDetails);
        rlColor = (RelativeLayout) header.findViewById(R.id.rlColor);
        ivCopy = (AppCompatImageView) header.findViewById(R.id.ivCopy);
        play = (AppCompatImageView) header.findViewById(R.id.play);
        pause = (AppCompatImageView) header.findViewById(R.id.pause);
        mActivity.setTitle("Circular", 2);
        mActivity.drawerdisable(true);
        // A vertical, non-reversed list.
        layoutManager = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        rvCircular.setLayoutManager(layoutManager);

    }


    @Override
    public void onPause() {
        // Runs whenever the fragment leaves the foreground, so audio that is playing is stopped
        // with the release.
        super.onPause();
        // Released on pause and replaced, so pressing play after returning uses a fresh player.
        player.release();
        player = new MediaPlayer();
    }

    @Override
    public void onDestroyView() {
        // Both engines hold a service connection, so both are shut down with the view.
        if (ttsEnglish != null) {
            ttsEnglish.shutdown();
        }
        if (tts != null) {
            tts.shutdown();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The player current at this point, possibly the one created in onPause, is released.
        player.release();
        super.onDestroy();
    }


    @Override
    public void onInit(int i) {
        if (i == TextToSpeech.SUCCESS) {
            // Only a missing-data or not-supported answer is treated as failure; any other result,
            // such as an available-language code, counts as ready.
            int result = tts.setLanguage(Locale.US);

            if(result == TextToSpeech.LANG_MISSING_DATA ||
                    result == TextToSpeech.LANG_NOT_SUPPORTED){
                Log.e("TTS", "This Language is not supported");
            }else{
                ttsReady = true;
                HashMap<String, String> map = new HashMap<>();
                // Reads the text shown in tvDetails at init time. If setHeaderData has not run
                // yet, this is empty, and synthesis runs again once setHeaderData fills it.
                String utterance = tvDetails.getText().toString().trim();
                // The file goes to the public Downloads directory, the same dirPath the play
                // button reads.
                dirPath = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
               final String destFileName = dirPath + "/" + fileName;
                // The utterance text doubles as the utterance id; the progress callbacks receive
                // it but do not use it.
                map.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, utterance);
                // Any file left from an earlier run is removed before writing.
                new File(destFileName).delete();

                // The check runs on the main thread once synthesizeToFile reports that it has
                // finished writing.
                tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onStart(String utteranceId) {
                    }

                    @Override
                    public void onDone(String utteranceId) {
                        // UtteranceProgressListener callbacks arrive off the main thread, so the
                        // view change is posted to the main looper with no delay.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Show the play button once the synthesized file exists
                                File file = new File(destFileName);
                                if (file.exists()){
                                    play.setVisibility(View.VISIBLE);
                                    Log.e("@@@", "Done");
                                }
                                else
                                    Log.e("@@@", "Not Done");
                            }
                        }, 0);
                    }

                    @Override
                    public void onError(String utteranceId) {
                        // On a synthesis error the play button stays hidden.
                        Log.e("@@@", "Not Done");
                    }
                });
                // Writes the spoken remark to WakUp.wav and reports progress to the listener
                // above. A later call overwrites the same file name.
                tts.synthesizeToFile(utterance, map, destFileName);


            }
        } else {
            // If initialisation fails, ttsReady stays false and no file is produced, so play never
            // appears.
            Log.e("TTS", "Initilization Failed!");
        }
    }
}
