/*
 * Shows one assignment's details and lets the user download or open its attachments. setArguments
 * must supply the assignment before onCreateView. onCreateView fills the text views from it and,
 * when online, asks the web API for the attachment list. The success callback appends to
 * attachmentList, and loadAttachment then shows or hides the RecyclerView. A tap on a row checks
 * storage permission. It then either opens a file already saved under an
 * app/user/Assignment/assignment-id folder, or starts a BackTask that streams the file there while
 * a notification shows progress.
 */
package com.bravonia.vedantapp.Fragments.Assignment;

import android.Manifest;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.NotificationCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.AssignmentQueueResponse;
import com.bravonia.vedantapp.response.EmpAsgAttachmentList;
import com.bravonia.vedantapp.response.Login_Response_Table;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import pl.tajchert.nammu.Nammu;
import pl.tajchert.nammu.PermissionCallback;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AssignmentQueueDetailFragment extends BaseFragment {

    @BindView(R.id.actvTitle)
    AppCompatTextView actvTitle;
    @BindView(R.id.actvRemarks)
    AppCompatTextView actvRemarks;
    @BindView(R.id.actvSubject)
    AppCompatTextView actvSubject;
    @BindView(R.id.actvCreatedBy)
    AppCompatTextView actvCreatedBy;
    @BindView(R.id.tvEndDateTime)
    AppCompatTextView tvEndDateTime;
    @BindView(R.id.tvDateTime)
    AppCompatTextView tvDateTime;
    @BindView(R.id.rvAttachment)
    RecyclerView rvAttachment;

    /**
     * Backs the adapter. It is filled only by the API success callback and never cleared here, so
     * each fetch appends to it.
     */
    List<EmpAsgAttachmentList> attachmentList = new ArrayList<>();


    private Login_Response_Table lr;
    /**
     * Set on the first permission request from either click handler.
     * shouldShowRequestPermissionRationale is also false before any request, so this flag lets a
     * later tap tell a "don't ask again" refusal from a never-asked state.
     */
    private boolean storagePermissionAsked = false;

    /**
     * Read without null checks by onCreateView, the API call and both storage paths in the
     * adapter, so it must be set before the view is created.
     */
    AssignmentQueueResponse.AssignmentQueueSearchList assignmentQueueSearchList;

    /**
     * Overloads Fragment's Bundle-based setArguments; here the object is only kept in a field.
     */
    public void setArguments(AssignmentQueueResponse.AssignmentQueueSearchList assignmentQueueSearchList) {
        this.assignmentQueueSearchList = assignmentQueueSearchList;
    }

    AttachmentAdapter attachmentAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_assignment_detail__new, container, false);
        // Fills the @BindView fields, so it must run before any view below is touched.
        ButterKnife.bind(this, view);


        mActivity.setTitle("Assignment Detail", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity));
        rvAttachment.setNestedScrollingEnabled(false);

        // Must be loaded before getEmployeeAttachmentList, which reads the org and batch ids from
        // it.
        lr = Common_Methods.getLoginUser(mActivity);

        actvTitle.setText(assignmentQueueSearchList.Title);
        actvRemarks.setText(assignmentQueueSearchList.Remark);
        actvSubject.setText(assignmentQueueSearchList.SubjectName);
        actvCreatedBy.setText(assignmentQueueSearchList.CreatedUserName);
        tvEndDateTime.setText(assignmentQueueSearchList.EndDate);
        tvDateTime.setText(assignmentQueueSearchList.StartDate);


        // When offline, no request is made and loadAttachment never runs, so the list keeps the
        // visibility it has in the layout.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getEmployeeAttachmentList();
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

        // The activity's back button is rebound each time this view is created, and it routes to
        // the activity's normal back handling.
        mActivity.ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.onBackPressed();
            }
        });


        return view;
    }

    /*************************
     * Load Attachment
     **************/
    void loadAttachment() {

        // A new adapter is built on each call, and it reads attachmentList directly. An empty list
        // hides the RecyclerView instead.
        if (attachmentList.size() > 0) {
            rvAttachment.setVisibility(View.VISIBLE);
            attachmentAdapter = new AttachmentAdapter();
            rvAttachment.setAdapter(attachmentAdapter);
        } else {
            rvAttachment.setVisibility(View.GONE);
        }
    }

    /*************************
     * Get Assignment Attachment List
     **************/
    void getEmployeeAttachmentList() {
        try {

            // The progress indicator shown here is hidden in both callbacks.
            methods.isProgressShow(getLifecycleActivity());
            // The assignment id fills both the first and the third parameters. Retrofit's async
            // Callback delivers success or failure later, so the views are touched only from those
            // methods.
            WebApiClient.getInstance(mActivity).getWebApi_gson().getEmpAsgAttachmentListv2(assignmentQueueSearchList.AssignmentId, lr.getOrgId(), assignmentQueueSearchList.AssignmentId, lr.getOrgGroupBatchId(), lr.getOrgGroupId(), new Callback<List<EmpAsgAttachmentList>>() {
                @Override
                public void success(List<EmpAsgAttachmentList> empAsgAttachmentLists, Response response) {

                    try {


                        // An empty response adds nothing, but loadAttachment still runs and hides
                        // the list. A null response throws here, and the throw is caught below.
                        if (empAsgAttachmentLists.size() > 0) {
                            attachmentList.addAll(empAsgAttachmentLists);
                        }
                        loadAttachment();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // This sits outside the try, so the progress indicator is hidden even when
                    // handling the list throws.
                    methods.isProgressHide();

                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    // The activity's errorType handles the failure; attachmentList is left
                    // unchanged.
                    mActivity.errorType(error);
                }
            });

        } catch (Exception e) {
            // Only exceptions raised while issuing the call reach this catch, such as lr being
            // null; errors in the callback are caught inside success.
            e.printStackTrace();
        }
    }

    /*******************************
     * Attachment Adapter
     *******************************/
    class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.ViewHolder> {

        /**
         * Shared by onBindViewHolder and downloadOrViewAttachment, which each overwrite it. The
         * download passes its final value to BackTask as the target folder.
         */
        String storeDir = "";

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_attachment_circular_detail, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

            holder.actvAttachmentName.setText(attachmentList.get(position).getFullFileName());
            holder.actvSize.setText(attachmentList.get(position).getFileSize());


            /*****************
             * Check file if download or not
             ******************/
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Android Q and later use the public Downloads folder as the base; older versions
                // use the external storage root. With user 12 and assignment 7, the path ends in
                // <app name>/12/Assignment/7. It must match the folder that
                // downloadOrViewAttachment builds, or saved files would not be detected.
                storeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name) + File.separator + Common_Methods.getLoginUser(mActivity).getUserId() + File.separator + "Assignment" + File.separator + assignmentQueueSearchList.AssignmentId;
            } else {
                storeDir = Environment.getExternalStorageDirectory() + "/" + mActivity.getString(R.string.app_name) + File.separator + Common_Methods.getLoginUser(mActivity).getUserId() + File.separator + "Assignment" + File.separator + assignmentQueueSearchList.AssignmentId;
            }
            // The local name is the last path segment of the server path, so x/y/notes.pdf gives
            // notes.pdf. A path with no slash gives index -1 + 1 = 0 and keeps the whole string.
            String fileName = attachmentList.get(position).getFilePath().substring(attachmentList.get(position).getFilePath().lastIndexOf("/") + 1);
            String filePath = storeDir + "/" + fileName;
            File destinationFile = new File(filePath);

            // Only presence is checked; a failed download removes its partly written file, so a
            // file that is present shows the view icon.
            if (destinationFile.exists()) {
                // The icon is chosen each time the row is bound, so a recycled row shows the state
                // of its current file.
                holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
            } else {
                holder.ivDownloadOrView.setImageResource(R.drawable.ic_file_download_black_24dp);
            }

            holder.llAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both storage permissions must be granted before any file work.
                    if (Nammu.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && Nammu.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        downloadOrViewAttachment(position);
                        // The icon switches to "view" at once, while BackTask may still be
                        // downloading. The file on disk is checked again only when the row is next
                        // bound.
                        holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                    } else {
                        // Once asked, no rationale means the user chose not to be asked again,
                        // so the user is sent to app settings here; the first tap asks.
                        if (storagePermissionAsked && !Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                            AlertDialog.Builder alert = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                            alert.setTitle("Alert !!");
                            // The dialog can't be cancelled, so the user must choose Grant or No.
                            alert.setCancelable(false);

                            alert.setMessage("You have to give permission manually otherwise you can't proceed !!").setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    /****************
                                     * IntentAction_APPLICATION_DETAILS_SETTINGS we able to open Application detail & Permission page
                                     * directly
                                     *******************/
                                    Intent intent = new Intent();
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    // A package: URI for this app opens its own details page,
                                    // where permissions can be changed.
                                    intent.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
                                    mActivity.startActivity(intent);

                                }
                            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).show();

                        } else {
                            storagePermissionAsked = true;
                            // Both callbacks are empty, so after a grant the user must tap again
                            // to start the download.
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

            // The icon button runs the same permission flow as the row, so tapping the button
            // itself behaves like tapping the row.
            holder.ivDownloadOrView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Nammu.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && Nammu.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        downloadOrViewAttachment(position);
                        holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                    } else {
                        if (storagePermissionAsked && !Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                            AlertDialog.Builder alert = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                            alert.setTitle("Alert !!");
                            alert.setCancelable(false);

                            alert.setMessage("You have to give permission manually otherwise you can't proceed !!").setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    /****************
                                     * IntentAction_APPLICATION_DETAILS_SETTINGS we able to open Application detail & Permission page
                                     * directly
                                     *******************/
                                    Intent intent = new Intent();
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    intent.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
                                    mActivity.startActivity(intent);

                                }
                            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).show();

                        } else {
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

        /*********************************
         * Download OR View Attachment
         ****************/
        void downloadOrViewAttachment(int position) {
            // Rebuilds the same folder as onBindViewHolder, one level at a time.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                storeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name);
            } else {
                storeDir = Environment.getExternalStorageDirectory() + "/" + mActivity.getString(R.string.app_name);
            }

            File mStorageDir1 = new File(storeDir);
            if (!mStorageDir1.exists()) {
                // File.mkdir creates only the last level, so each parent is made in turn. A failed
                // mkdir is ignored here; BackTask's own folder check then returns "-1".
                mStorageDir1.mkdir();
            }

            storeDir = storeDir + File.separator + Common_Methods.getLoginUser(mActivity).getUserId();
            File mStorageDir2 = new File(storeDir);
            if (!mStorageDir2.exists()) {
                mStorageDir2.mkdir();
            }

            storeDir = storeDir + File.separator + "Assignment";
            File mStorageDir3 = new File(storeDir);
            if (!mStorageDir3.exists()) {
                mStorageDir3.mkdir();
            }

            storeDir = storeDir + File.separator + assignmentQueueSearchList.AssignmentId;
            File mStorageDir4 = new File(storeDir);
            if (!mStorageDir4.exists()) {
                mStorageDir4.mkdir();
            }

            // This uses the same name rule as onBindViewHolder, so the existence check here
            // matches the icon shown.
            String fileName = attachmentList.get(position).getFilePath().substring(attachmentList.get(position).getFilePath().lastIndexOf("/") + 1);
            String filePath = storeDir + "/" + fileName;
            File destinationFile = new File(filePath);

            if (destinationFile.exists()) {
                try {
                    // Opens the saved file through the intent that getViewImageIntent builds. With
                    // no app to handle it, the user sees a toast instead.
                    Intent intent = getViewImageIntent(destinationFile.getAbsolutePath());
                    mActivity.startActivity(intent);
                } catch (ActivityNotFoundException ee) {
                    ee.printStackTrace();
                    Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {

                // doInBackground downloads from the URL passed to execute, not from the fileUrl
                // field.
                BackTask backTask = new BackTask(fileName, attachmentList.get(position).getFilePath(), storeDir);
                backTask.execute(attachmentList.get(position).getFilePath());
            }
        }

        @Override
        public int getItemCount() {
            return attachmentList.size();
        }

        /**
         * Its fields are filled by ButterKnife.bind in the constructor, from the row layout
         * inflated in onCreateViewHolder.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.actvAttachmentName)
            AppCompatTextView actvAttachmentName;
            @BindView(R.id.actvSize)
            AppCompatTextView actvSize;
            @BindView(R.id.llAttachment)
            LinearLayout llAttachment;
            @BindView(R.id.ivDownloadOrView)
            AppCompatImageButton ivDownloadOrView;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /*******************************
     * Attachment BackTask
     *****************************/
    class BackTask extends AsyncTask<String, String, String> {

        /**
         * Both are created in onPreExecute. They are then used by onProgressUpdate and
         * onPostExecute, which run on the main thread.
         */
        NotificationManager mNotifyManager;
        NotificationCompat.Builder mBuilder;

        String fileName = "";
        String fileUrl = "";
        /**
         * This is the target folder, not the file. The file is saved at filePath + "/" + fileName.
         */
        String filePath = "";

        public BackTask(String fileName, String fileUrl, String filePath) {
            this.fileName = fileName;
            this.fileUrl = fileUrl;
            this.filePath = filePath;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // onPostExecute hides this indicator whatever the result.
            methods.isProgressShow(mActivity);

            mNotifyManager = (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
            mBuilder = new NotificationCompat.Builder(mActivity);
            mBuilder.setContentTitle(mActivity.getString(R.string.app_name))
                    .setContentText("Downloading Assignment Attachment")
                    .setAutoCancel(true)
                    .setSmallIcon(Common_Methods.getNotificationIcon());

            // setColor is called only on Lollipop and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                mBuilder.setColor(mActivity.getResources().getColor(R.color.red));

            // Tapping the notification opens the saved file path. FLAG_IMMUTABLE exists only from
            // Android M, so older versions pass 0.
            PendingIntent pendingIntent = PendingIntent.getActivity(mActivity, 0,
                    getViewImageIntent(filePath + "/" + fileName),
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
            mBuilder.setContentIntent(pendingIntent);

            Toast.makeText(mActivity, "Downloading Assignment Attachment", Toast.LENGTH_SHORT).show();

        }

        @Override
        protected String doInBackground(String... strings) {

            int count;
            try {
                String encodeUrl = strings[0];
                // Only spaces are escaped, so "a b.pdf" becomes "a%20b.pdf"; other characters pass
                // through unchanged. A malformed URL throws to the outer catch.
                URL urlToDownload = new URL(encodeUrl.replaceAll(" ", "%20"));

                try {
                    // The folder is checked again on the worker thread; if it still does not
                    // exist, the task returns "-1".
                    File mStorageDir = new File(filePath);
                    if (!mStorageDir.exists()) {
                        mStorageDir.mkdir();
                    }
                    if (mStorageDir.exists()) {

                        HttpURLConnection conn = (HttpURLConnection) urlToDownload.openConnection();
                        conn.setRequestProperty("User-Agent", "Mozilla/5.0 ( compatible ) ");
                        conn.setRequestProperty("Accept", "*/*");

                        int responseCode = conn.getResponseCode();

                        // Any status other than 200 returns "0" without reading a body.
                        if (responseCode == HttpURLConnection.HTTP_OK) {
                            InputStream in = null;
                            FileOutputStream out = null;
                            boolean completed = false;
                            try {
                                in = conn.getInputStream();
                                out = new FileOutputStream(filePath + "/" + fileName);

                                int fileLength = conn.getContentLength();
                                long total = 0;
                                byte data[] = new byte[1024];
                                while ((count = in.read(data)) != -1) {
                                    total += count;
                                    // publishing the progress....
                                    publishProgress("" + (int) ((total * 100) / fileLength));
                                    out.write(data, 0, count);

                                }

                                // Streams and the connection are closed in every case; an
                                // exception during the copy removes the partial file.
                                in.close();
                                out.flush();
                                out.close();
                                completed = true;
                            } finally {
                                if (in != null) {
                                    try { in.close(); } catch (Exception ignored) { }
                                }
                                if (out != null) {
                                    try { out.close(); } catch (Exception ignored) { }
                                }
                                conn.disconnect();
                                if (!completed) {
                                    new File(filePath + "/" + fileName).delete();
                                }
                            }

                            // "1" is returned only after the finally block has closed the streams
                            // and disconnected.
                            return "1";

                        } else {
                            return "0";
                        }
                    } else {

                        Log.e("Error", "Not found: " + filePath);
                        return "-1";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // An exception while connecting or copying gives "-2", which onPostExecute
                    // shows as "Please try again".
                    return "-2";
                }
            } catch (Exception e) {
                // This catches failures before the inner try, such as building the URL; execution
                // then falls through to return "-2".
                e.printStackTrace();
            }
            return "-2";
        }

        @Override
        protected void onProgressUpdate(String... values) {
            // setting progress percentage
            mBuilder.setProgress(100, Integer.parseInt(values[0]), false);
            // Notification id 0 is reused, so each update replaces the same notification.
            mNotifyManager.notify(0, mBuilder.build());


        }

        @Override
        protected void onPostExecute(String s) {
            methods.isProgressHide();
            // Result codes: "1" is success, "0" is a non-200 response, "-1" is a folder that could
            // not be made, and anything else is an exception.
            if (s.equalsIgnoreCase("1")) {

                mBuilder.setContentText("Download successful");
                // Removes the progress bar
                mBuilder.setProgress(0, 0, false);
                // The finished notification keeps the tap intent set in onPreExecute, so it opens
                // the saved file.
                mNotifyManager.notify(0, mBuilder.build());
                Toast.makeText(mActivity, "Download successful", Toast.LENGTH_LONG).show();

            } else if (s.equalsIgnoreCase("0")) {
                // For each failure code, the progress notification with id 0 is removed.
                mNotifyManager.cancel(0);
                Toast.makeText(mActivity, "Requested file is not available", Toast.LENGTH_LONG).show();

            } else if (s.equalsIgnoreCase("-1")) {
                mNotifyManager.cancel(0);
                Toast.makeText(mActivity, "Can not create file", Toast.LENGTH_LONG).show();
            } else {

                mNotifyManager.cancel(0);
                Toast.makeText(mActivity, "Please try again", Toast.LENGTH_LONG).show();
            }


        }
    }
}
