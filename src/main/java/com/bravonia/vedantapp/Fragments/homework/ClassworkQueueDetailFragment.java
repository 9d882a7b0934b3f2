/*
 * Shows one classwork/homework entry from a queue and lets the user download and open its
 * attachments. The caller hands the entry in through setArguments before the view is built.
 * onCreateView fills the text fields, reads the logged-in user and the active batch from the local
 * database, and fetches the attachment list from the web API into attachmentList.
 * AttachmentAdapter renders that list. A row tap checks storage permission and builds a
 * per-attachment folder in storeDir. It then either opens a copy already recorded in the local
 * attachment table, or starts BackTask, which downloads the file, shows progress in a notification
 * and records the saved path.
 */
package com.bravonia.vedantapp.Fragments.homework;

import android.Manifest;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.Methods;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.AssignmentAttachments_Table;
import com.bravonia.vedantapp.response.AssignmentAttachments_Table_Table;
import com.bravonia.vedantapp.response.Batch_List_Response;
import com.bravonia.vedantapp.response.Batch_List_Response_Table;
import com.bravonia.vedantapp.response.EmpClassAttachmentList;
import com.bravonia.vedantapp.response.HomeworkQueueResponse;
import com.bravonia.vedantapp.response.Login_Response_Table;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import pl.tajchert.nammu.Nammu;
import pl.tajchert.nammu.PermissionCallback;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The API callback appends to attachmentList and the adapter reads it, so both work on the same
 * list instance.
 */
public class ClassworkQueueDetailFragment extends BaseFragment {

    @BindView(R.id.actvOrgName)
    AppCompatTextView actvOrgName;
    @BindView(R.id.actvClass)
    AppCompatTextView actvClass;
    @BindView(R.id.actvSubject)
    AppCompatTextView actvSubject;
    @BindView(R.id.actvEndDate)
    AppCompatTextView actvEndDate;
    @BindView(R.id.actvClasswork)
    AppCompatTextView actvClasswork;
    @BindView(R.id.actvHomework)
    AppCompatTextView actvHomework;
    @BindView(R.id.rvAttachment)
    RecyclerView rvAttachment;
    @BindView(R.id.cvAttachment)
    CardView cvAttachment;

    /**
     * The entry whose details are shown. onCreateView and the Edit listener dereference it, so it
     * must be set before the view is created.
     */
    HomeworkQueueResponse.ClassWorkHomeWorkQueueSearchList classWorkHomeWorkQueueSearchList;
    List<EmpClassAttachmentList> attachmentList = new ArrayList<>();
    AttachmentAdapter attachmentAdapter;
    /**
     * Filled only by setBatch from the user's active batch. They stay null when no active batch
     * row exists, and the two date strings are then passed to CreateHomeWork as null.
     */
    private String fromDateBatch, toDateBatch, startYear, endYear;
    private Batch_List_Response batchBean;
    private int selectedYear;
    private Login_Response_Table lr;
    /**
     * Set to true on the first permission request from a row tap, so a later tap can tell a
     * refusal apart from a request never made. It lives only as long as this fragment instance.
     */
    private boolean storagePermissionAsked = false;

    /**
     * Takes the queue entry object directly instead of a Bundle, so the entry is held only in this
     * field and not in the fragment's argument Bundle.
     */
    public void setArguments(HomeworkQueueResponse.ClassWorkHomeWorkQueueSearchList classWorkHomeWorkQueueSearchList) {
        this.classWorkHomeWorkQueueSearchList = classWorkHomeWorkQueueSearchList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_cwhw_detail_new, container, false);
        ButterKnife.bind(this, rootView);
        mActivity.setTitle("Classwork/Homework Detail", 2, false, false, false, false, true, false, false, false, false);

        // Runs before the Edit listener is attached, so fromDateBatch and toDateBatch are already
        // filled when that listener builds CreateHomeWork.
        setBatch();
        rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity));
        rvAttachment.setNestedScrollingEnabled(false);

        // Must be assigned before getEmployeeAttachmentList, which reads the org, org group and
        // batch ids from it.
        lr = Common_Methods.getLoginUser(mActivity);
        actvSubject.setText(classWorkHomeWorkQueueSearchList.SubjectName);
        actvOrgName.setText(classWorkHomeWorkQueueSearchList.OrgName);
        actvClass.setText(classWorkHomeWorkQueueSearchList.ClassName + " - " + classWorkHomeWorkQueueSearchList.DivisionName);
        actvClasswork.setText(classWorkHomeWorkQueueSearchList.Classwork);
        actvHomework.setText(classWorkHomeWorkQueueSearchList.Homework);
        actvEndDate.setText(methods.convertDateFormat4(classWorkHomeWorkQueueSearchList.ClassWorkDate));
        // When offline the list is not requested at all; only the snackbar is shown, and the
        // attachment card is left untouched.
        if (ConnectionUtil.isInternetAvailable(mActivity))
            getEmployeeAttachmentList();
        else
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

        // Both listeners are set on the activity's shared toolbar buttons, replacing whatever
        // listener was set there before.
        mActivity.ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.onBackPressed();
            }
        });

        mActivity.ib_Edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the edit screen prefilled from this entry's ids, statuses and texts, plus
                // the active batch date range worked out by setBatch.
                CreateHomeWork fragment = CreateHomeWork.newInstance
                        (classWorkHomeWorkQueueSearchList.ClassId, classWorkHomeWorkQueueSearchList.ClassWorkDate,
                                classWorkHomeWorkQueueSearchList.ClassWorkId, classWorkHomeWorkQueueSearchList.DivisionId,
                                classWorkHomeWorkQueueSearchList.SubjectId, classWorkHomeWorkQueueSearchList.ClassworkStatusId,
                                classWorkHomeWorkQueueSearchList.HomeworkStatusId, classWorkHomeWorkQueueSearchList.IsSubmitHomework,
                                fromDateBatch, toDateBatch, true, classWorkHomeWorkQueueSearchList.Classwork,
                                classWorkHomeWorkQueueSearchList.Homework,
                                classWorkHomeWorkQueueSearchList.HomeWorkEndDate);
                mActivity.pushFragmentIgnoreCurrent(fragment, 3);
            }
        });
        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (this.isHidden())
            mActivity.setTitle("Classwork/Homework Detail", 2, false, false, false, false, true, false, false, false, false);
    }

    void setBatch() {
        // Takes the single active batch row stored for the logged-in user; with no such row
        // batchBean is null and all batch fields keep their defaults.
        batchBean = new Select().from(Batch_List_Response.class).where
                (Batch_List_Response_Table.userId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).and(Batch_List_Response_Table.active.eq(true))
                .querySingle();
        if (batchBean != null) {
            String fromDate = batchBean.getFromDate();
            String toDate = batchBean.getToDate();
            // Takes the text before the first '-' as the year, so a date shaped like
            // year-month-dayThh:mm:ss gives startYear as the year part. selectedYear is the same
            // value parsed to an int.
            startYear = fromDate.substring(0, fromDate.indexOf("-"));
            endYear = toDate.substring(0, toDate.indexOf("-"));
            selectedYear = Integer.parseInt(startYear);
            // Keeps only the date part before 'T', so the time of day is dropped from the range
            // handed to CreateHomeWork.
            fromDateBatch = fromDate.split("T")[0];
            toDateBatch = toDate.split("T")[0];
        }
    }

    void getEmployeeAttachmentList() {
        // Checks connectivity again because this method can be called on its own, not only from
        // onCreateView.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // A fresh random UUID goes with every request. The response is delivered to the
            // callback below, which updates the views directly.
            WebApiClient.getInstance(mActivity).getWebApi_gson().getEmpClassWorkAttachmentListv3(
                    classWorkHomeWorkQueueSearchList.ClassWorkId, lr.getOrgId(), UUID.randomUUID().toString(),
                    lr.getOrgGroupId(), lr.getOrgGroupBatchId(), new Callback<List<EmpClassAttachmentList>>() {
                        @Override
                        public void success(List<EmpClassAttachmentList> empClassAttachmentLists, Response response) {
                            try {
                                // A non-empty result shows the attachment card and appends to
                                // attachmentList without clearing it first. An empty result hides
                                // the card.
                                if (empClassAttachmentLists.size() > 0) {
                                    cvAttachment.setVisibility(View.VISIBLE);
                                    attachmentList.addAll(empClassAttachmentLists);
                                } else {
                                    cvAttachment.setVisibility(View.GONE);
                                }
                                // The adapter is created and attached on the first successful
                                // response; later responses only refresh the one already attached.
                                if (attachmentAdapter == null) {
                                    attachmentAdapter = new AttachmentAdapter();
                                    rvAttachment.setAdapter(attachmentAdapter);
                                } else {
                                    attachmentAdapter.notifyDataSetChanged();
                                }
                                methods.isProgressHide();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // The progress indicator is hidden before the error is passed to the
                            // activity for display.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Adapter over the fragment's attachmentList. A row tap prepares the download folder in
     * storeDir and hands off to downloadFile.
     */
    class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.ViewHolder> {

        /**
         * Download folder path shared by the click handler, downloadFile and BackTask. Each tap
         * rebuilds it, and BackTask reads it again while running in the background.
         */
        String storeDir = "";

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_attachment, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.tvAttachmentName.setText(attachmentList.get(position).getFileName());
            holder.llAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Both storage permissions must be granted before any folder is created.
                    // Otherwise the else branch asks for permission or points the user to
                    // settings.
                    if (Nammu.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                            Nammu.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        // From Android Q on, the base folder is an app-named folder under the
                        // public Downloads directory. Older versions use an app-named folder at
                        // the root of external storage.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                            storeDir = Environment.getExternalStoragePublicDirectory(
                                    Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name);
                        } else {
                            storeDir = Environment.getExternalStorageDirectory() + "/" + mActivity.getString(R.string.app_name);
                        }
                        // mkdir creates only one level, so each level of
                        // appName/userId/Assignment/idVal is checked and created in turn, parent
                        // before child.
                        File f2 = new File(storeDir);
                        if (!f2.exists()) {
                            f2.mkdir();
                        }
                        storeDir = storeDir + File.separator + Common_Methods.getLoginUser(mActivity).getUserId();
                        f2 = new File(storeDir);
                        if (!f2.exists()) {
                            f2.mkdir();
                        }
                        storeDir = storeDir + File.separator + "Assignment";
                        f2 = new File(storeDir);
                        if (!f2.exists()) {
                            f2.mkdir();
                        }
                        // The last level is the attachment's idVal, so every attachment gets its
                        // own folder.
                        storeDir = storeDir + File.separator + attachmentList.get(position).getIdVal();
                        f2 = new File(storeDir);
                        if (!f2.exists()) {
                            f2.mkdir();
                        }
                        // idVal is passed twice: as a String for the database lookup, and as an
                        // int that BackTask uses as the notification id.
                        downloadFile(getOuterFragment().attachmentList.get(position).getFilePath(),
                                attachmentList.get(position).getFileName(),
                                String.valueOf(attachmentList.get(position).getIdVal()),
                                attachmentList.get(position).getIdVal());
                    } else {
                        // Asked before and permanently denied: send the user to the app settings screen
                        if (storagePermissionAsked && !Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            // A non-cancelable dialog whose Grant button opens this app's system
                            // settings page, where the permission can be turned on by hand.
                            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                            builder.setTitle("Alert !!");
                            builder.setCancelable(false);
                            builder.setMessage("You have to give permission manually otherwise you can't proceed !!")
                                    .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                            i.setData(uri);
                                            mActivity.startActivity(i);
                                        }
                                    }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            }).show();
                        } else {
                            // Both permission callbacks are empty, so a grant does not start a
                            // download by itself; the user has to tap the row again.
                            storagePermissionAsked = true;
                            Nammu.askForPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionCallback() {
                                @Override
                                public void permissionGranted() { }

                                @Override
                                public void permissionRefused() { }
                            });
                        }
                    }
                }
            });
        }

        /**
         * Opens the local copy if the attachment table records a download path for this assignment
         * and remote path, and that file still exists. Otherwise it downloads the file into
         * storeDir when online.
         */
        public void downloadFile(String flePath, String fileName, String assignmentId, int idVal) {
            // getName drops any directory part of the attachment name, so the file always lands
            // directly in storeDir; a name such as docs/a.pdf is saved as a.pdf.
            String file = storeDir + File.separator + new File(fileName).getName();
            Methods methods;
            AssignmentAttachments_Table assignmentAttachments_table = new Select().from(AssignmentAttachments_Table.class)
                    .where(AssignmentAttachments_Table_Table.AssignmentId.eq(assignmentId))
                    .and(AssignmentAttachments_Table_Table.FilePath.eq(flePath))
                    .querySingle();
            // With no row, or a row that has no path, dFile is empty or null, and the code falls
            // through to downloading.
            String dFile = assignmentAttachments_table != null ? assignmentAttachments_table.getDownloadPath() : "";
            if (dFile != null && !dFile.equalsIgnoreCase("") && new File(dFile).exists()) {
                try {
                    Intent in = new Intent();
                    in.setAction(Intent.ACTION_VIEW);
                    File f = new File(dFile);
                    // The file is shared with the viewer app through a content URI from the
                    // FileProvider whose authority is the package name plus ".provider". The
                    // read-grant flag lets the viewer open that URI.
                    Uri fileUri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".provider", f);
                    // The MIME type is worked out from the remote path, not from the local file
                    // name.
                    in.setDataAndType(fileUri, mActivity.getMimeType(flePath));
                    in.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    mActivity.startActivity(in);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // The remote path is both stored in the task and passed to execute, where
                // doInBackground reads it as aurl[0].
                if (ConnectionUtil.isInternetAvailable(mActivity))
                    new BackTask(file, flePath, assignmentId, idVal).execute(flePath);
                else {
                    methods = new Methods(mActivity.getApplicationContext(), mActivity);
                    methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                }
            }
        }

        @Override
        public int getItemCount() {
            return attachmentList.size();
        }

        /**
         * Refreshes the whole list rather than only the removed row.
         */
        public void remove(int position) {
            attachmentList.remove(position);
            notifyDataSetChanged();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.tvAttachmentName)
            AppCompatTextView tvAttachmentName;
            @BindView(R.id.llAttachment)
            LinearLayout llAttachment;

            public ViewHolder(View itemView) {
                super(itemView);
                // Fills the two fields through ButterKnife's generated binding for this holder
                // class.
                ButterKnife.bind(this, itemView);
            }
        }

        /**
         * Returns the enclosing fragment. Its attachmentList is the same list the adapter reads
         * without the qualifier.
         */
        final ClassworkQueueDetailFragment getOuterFragment() {
            return ClassworkQueueDetailFragment.this;
        }

        /**
         * Downloads one attachment on a background thread. It returns a status string: "1" for
         * success, "0" for a non-200 reply, "-1" when storeDir cannot be created, and "-2" for any
         * exception. onPostExecute turns that code into a notification update and a toast.
         */
        private class BackTask extends AsyncTask<String, String, String> {

            /**
             * The full local target path built by downloadFile, not the bare file name.
             */
            String fileName = "";
            Methods methods;
            String fileUrl = "";
            String AssignmentId = "";
            /**
             * Used as the notification id, so each attachment has its own notification, and every
             * progress update replaces the previous one.
             */
            int idVal = 0;
            android.app.NotificationManager mNotifyManager;
            NotificationCompat.Builder mBuilder;

            public BackTask(String fileName, String fileUrl, String assignmentId, int idVal) {
                this.fileName = fileName;
                this.idVal = idVal;
                this.fileUrl = fileUrl;
                this.AssignmentId = assignmentId;
                methods = new Methods(mActivity, mActivity);
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                methods.isProgressShow(mActivity);
                mNotifyManager = (android.app.NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
                mBuilder = new NotificationCompat.Builder(mActivity);
                mBuilder.setContentTitle(mActivity.getString(R.string.app_name))
                        .setContentText("Downloading assignment attachment")
                        .setAutoCancel(true)
                        .setSmallIcon(Common_Methods.getNotificationIcon());
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    mBuilder.setColor(mActivity.getResources().getColor(R.color.red));
                }
                // The tap intent points at the target file before it is written; FileProvider only
                // builds the URI from the path and does not need the file to exist.
                Intent in = new Intent();
                in.setAction(Intent.ACTION_VIEW);
                File f = new File(fileName);
                Uri fileUri = FileProvider.getUriForFile(
                        mActivity,
                        mActivity.getPackageName() + ".provider",
                        f);
                in.setDataAndType(fileUri, mActivity.getMimeType(fileName));
                in.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // Request code 0 means that concurrent downloads share and reuse one
                // PendingIntent, so a tap may open the file from an earlier download.
                PendingIntent pendingIntent = PendingIntent.getActivity(mActivity, 0,
                        in, android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
                mBuilder.setContentIntent(pendingIntent);
                Toast.makeText(mActivity, "Downloading attachment", Toast.LENGTH_SHORT).show();
            }

            @Override
            protected String doInBackground(String... aurl) {
                int count;
                try {
                    // Spaces in the remote path are encoded as %20 before the URL is parsed. A
                    // malformed URL is caught by the outer handler, which returns "-2".
                    URL url = new URL(aurl[0].replaceAll(" ", "%20"));
                    try {
                        // Reads storeDir when the task runs, so it uses the folder from the most
                        // recent row tap.
                        File f2 = new File(storeDir);
                        if (!f2.exists()) {
                            f2.mkdir();
                        }
                        if (f2.exists()) {
                            // Wraps the connection for Firebase Performance monitoring, then casts
                            // it to HttpURLConnection to set headers and read the status code.
                            URLConnection conexion = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                            HttpURLConnection con = (HttpURLConnection) conexion;
                            con.setRequestProperty("User-Agent", "Mozilla/5.0 ( compatible ) ");
                            con.setRequestProperty("Accept", "*/*");
                            // Only status 200 is treated as success; any other code returns "0"
                            // without creating the file.
                            if (con.getResponseCode() == 200) {
                                InputStream input = con.getInputStream();
                                FileOutputStream output = null;
                                try {
                                    output = new FileOutputStream(fileName);
                                    byte data[] = new byte[1024];
                                    long total = 0;
                                    int lengthOfFile = con.getContentLength();
                                    // Copies the body in chunks of up to 1024 bytes. The
                                    // percentage is worked out from bytes so far over
                                    // Content-Length; for example, 512 of 2048 bytes gives
                                    // (512*100)/2048 = 25.
                                    while ((count = input.read(data)) != -1) {
                                        total += count;
                                        publishProgress("" + (int) ((total * 100) / lengthOfFile));
                                        output.write(data, 0, count);
                                    }
                                    output.flush();
                                } finally {
                                    if (output != null) {
                                        output.close();
                                    }
                                    input.close();
                                    con.disconnect();
                                }
                                // Writes the local path into every row matching this assignment
                                // and remote URL. Only rows that already exist are updated; none
                                // is inserted here. downloadFile's lookup finds this path on later
                                // taps.
                                List<AssignmentAttachments_Table> assignmentAttachments_table = new Select()
                                        .from(AssignmentAttachments_Table.class)
                                        .where(AssignmentAttachments_Table_Table.AssignmentId.eq(AssignmentId))
                                        .and(AssignmentAttachments_Table_Table.FilePath.eq(aurl[0])).queryList();
                                if (assignmentAttachments_table != null && assignmentAttachments_table.size() > 0) {
                                    for (int i = 0; i < assignmentAttachments_table.size(); i++) {
                                        assignmentAttachments_table.get(i).setDownloadPath(fileName.trim());
                                        assignmentAttachments_table.get(i).update();
                                    }
                                }
                                return "1";
                            } else
                                return "0";
                        } else {
                            Log.e("Error", "Not found: " + storeDir);
                            return "-1";
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "-2";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return "-2";
            }

            /**
             * Runs on the UI thread for every published percentage and updates the same
             * notification id with a determinate bar out of 100.
             */
            protected void onProgressUpdate(String... values) {
                mBuilder.setProgress(100, Integer.parseInt(values[0]), false);
                mNotifyManager.notify(idVal, mBuilder.build());
            }

            /**
             * Hides the progress indicator first in every case. Each non-success code then cancels
             * the notification and shows a matching toast.
             */
            protected void onPostExecute(String result) {
                methods.isProgressHide();
                if (result.equalsIgnoreCase("1")) {
                    // A zero max with indeterminate false removes the progress bar, leaving the
                    // success text; tapping the notification fires the open-file intent built in
                    // onPreExecute.
                    mBuilder.setContentText("Download successful");
                    mBuilder.setProgress(0, 0, false);
                    mNotifyManager.notify(idVal, mBuilder.build());
                    Toast.makeText(mActivity, "Download successful", Toast.LENGTH_LONG).show();
                } else if (result.equalsIgnoreCase("0")) {
                    mNotifyManager.cancel(idVal);
                    Toast.makeText(mActivity, "Requested file is not available", Toast.LENGTH_LONG).show();
                } else if (result.equalsIgnoreCase("-1")) {
                    mNotifyManager.cancel(idVal);
                    Toast.makeText(mActivity, "Can not create file", Toast.LENGTH_LONG).show();
                } else {
                    mNotifyManager.cancel(idVal);
                    Toast.makeText(mActivity, "Please try again", Toast.LENGTH_LONG).show();
                }
            }
        }
    }
}
