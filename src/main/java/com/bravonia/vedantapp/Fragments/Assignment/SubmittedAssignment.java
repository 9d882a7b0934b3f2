/*
 * Shows who submitted work for one assignment and lets the user fetch or open each attached file.
 * Once the view exists, the fragment asks the web API for the document list, using its assignment
 * id and the logged-in user's organisation, group and batch ids. It fills a vertical list with one
 * row per submitter, showing name, roll number and class. Each row holds its own nested list of
 * attachments. A tap on an attachment first checks storage permission, then either opens a copy
 * already saved in a per-user, per-assignment folder or starts a background task that saves it
 * there and updates a progress notification.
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
import android.widget.RelativeLayout;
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
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.AssignmentAttachmentListResponse;
import com.bravonia.vedantapp.response.Login_Response_Table;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import pl.tajchert.nammu.Nammu;
import pl.tajchert.nammu.PermissionCallback;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Uses mActivity and methods from BaseFragment. The nested adapters are inner classes, so they
 * read assignmentId, storagePermissionAsked and methods straight from this instance.
 */
public class SubmittedAssignment extends BaseFragment {

    @BindView(com.bravonia.vedantapp.R.id.rvSubmittedList)
    RecyclerView rvSubmittedList;

    @BindView(com.bravonia.vedantapp.R.id.llNoDataFound)
    LinearLayout llNoDataFound;


    /**
     * Set by the one-argument constructor or read back from the arguments in onCreate; it stays
     * null if the empty constructor was used and no arguments were set.
     */
    String assignmentId;
    /**
     * One flag for every attachment row and both of its listeners: it stays false until any row
     * first requests permission.
     */
    private boolean storagePermissionAsked = false;

    /**
     * The system uses this empty constructor when it recreates the fragment, and assignmentId then
     * comes from the arguments.
     */
    public SubmittedAssignment() {
    }

    /**
     * assignmentId must parse as a long, because getSubmittedList passes it through
     * Long.parseLong; it also becomes the last folder name of the download path. It is kept in
     * the arguments too, so it is restored when the system recreates the fragment.
     */
    public SubmittedAssignment(String assignmentId) {
        this.assignmentId = assignmentId;
        Bundle args = new Bundle();
        args.putString("AssignmentId", assignmentId);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null only when no arguments were ever set; assignmentId then keeps its
        // current value.
        if (getArguments() != null) {
            assignmentId = getArguments().getString("AssignmentId");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(com.bravonia.vedantapp.R.layout.submitted_assignment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding must come first, because rvSubmittedList and llNoDataFound are null until it
        // runs.
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        mActivity.drawerdisable(true);

        // A RecyclerView shows no rows without a layout manager, so one is set before the request
        // whose callback sets the adapter.
        rvSubmittedList.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));

        getSubmittedList();

    }

    /**
     * Sends one request and, from its answer, shows either the list or the no-data view. The
     * progress indicator is shown before the call and hidden in both callbacks. All five ids go
     * through Long.parseLong, so a null or non-numeric id throws NumberFormatException before
     * anything is sent, and the catch below only prints it.
     */
    private void getSubmittedList() {
        try {
            methods.isProgressShow(getLifecycleActivity());
            Login_Response_Table userData = Common_Methods.getLoginUser(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().assignmentdocumumentlist(Long.parseLong(assignmentId), Long.parseLong(userData.getOrgId()),
                    Long.parseLong(userData.getOrgGroupId()), Long.parseLong(userData.getOrgGroupBatchId()), 0L, 0L, new Callback<List<AssignmentAttachmentListResponse>>() {
                        @Override
                        public void success(List<AssignmentAttachmentListResponse> assignmentAttachmentListResponse, Response response) {
                            methods.isProgressHide();
                            // An empty response shows the no-data view. Otherwise only element 0's
                            // sourceAssignmentDocumentDetailsList decides: with entries it becomes
                            // the list adapter, without them the no-data view is shown.
                            if (assignmentAttachmentListResponse.size() > 0) {

                                for (int i = 0; i < assignmentAttachmentListResponse.size(); i++) {
                                    if (assignmentAttachmentListResponse.get(0).sourceAssignmentDocumentDetailsList.size() > 0) {
                                        rvSubmittedList.setVisibility(View.VISIBLE);
                                        llNoDataFound.setVisibility(View.GONE);
                                        // The adapter gets the activity and the detail list; the
                                        // list is used as given, with no copy made here.
                                        rvSubmittedList.setAdapter(new SubmittedListAdapter(mActivity, assignmentAttachmentListResponse.get(0).sourceAssignmentDocumentDetailsList));
                                    } else {
                                        rvSubmittedList.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    }

                                }


                            } else {
                                rvSubmittedList.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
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
     * Shows one row per SourceAssignmentDocumentDetailsList entry. Its own mActivity field, set by
     * the constructor, shadows the fragment's field of the same name inside this class.
     */
    public class SubmittedListAdapter extends RecyclerView.Adapter<SubmittedListAdapter.ViewHolder> {
        MainActivity mActivity;
        List<AssignmentAttachmentListResponse.SourceAssignmentDocumentDetailsList> fileDetailList;

        public SubmittedListAdapter(MainActivity mActivity, List<AssignmentAttachmentListResponse.SourceAssignmentDocumentDetailsList> details) {
            this.mActivity = mActivity;
            fileDetailList = details;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(com.bravonia.vedantapp.R.layout.row_submitted_assignment, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Each bind gives the nested list a new vertical layout manager. When the entry has
            // files it also gets a new AttachmentAdapter, so rows never share attachment state.
            holder.actvStudentName.setText(fileDetailList.get(position).sourceName);
            holder.actvRollNumber.setText(fileDetailList.get(position).rollNo);
            holder.actvClass.setText(fileDetailList.get(position).classDivision);

            holder.rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
            if (fileDetailList.get(position).documentFileDetailsList.size() > 0) {
                holder.rvAttachment.setVisibility(View.VISIBLE);
                holder.rvAttachment.setAdapter(new AttachmentAdapter(fileDetailList.get(position).documentFileDetailsList));
            } else {
                // A recycled row whose entry has no files keeps its previous adapter but is
                // hidden, so the files of an earlier entry are not shown.
                holder.rvAttachment.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            // The count follows the list passed in, so the list must not be null.
            return fileDetailList.size();
        }

        /**
         * ButterKnife.bind fills these fields from row_submitted_assignment, so the ids here must
         * exist in that layout.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(com.bravonia.vedantapp.R.id.actvStudentName)
            AppCompatTextView actvStudentName;

            @BindView(com.bravonia.vedantapp.R.id.actvRollNumber)
            AppCompatTextView actvRollNumber;

            @BindView(com.bravonia.vedantapp.R.id.actvClass)
            AppCompatTextView actvClass;

            @BindView(com.bravonia.vedantapp.R.id.rvAttachment)
            RecyclerView rvAttachment;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        /**
         * An inner class that reaches the enclosing adapter's mActivity and the fragment's
         * assignmentId, methods and storagePermissionAsked. It is built once per submission row
         * with that row's files.
         */
        class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.ViewHolder> {
            List<AssignmentAttachmentListResponse.SourceAssignmentDocumentDetailsList.DocumentFileDetailsList> attachmentList;
            /**
             * Reassigned on every bind and every download call. After downloadOrViewAttachment it
             * holds the full target folder, in the form root/app name/user id/Assignment
             * Revert/assignmentId.
             */
            String storeDir = "";

            public AttachmentAdapter(List<AssignmentAttachmentListResponse.SourceAssignmentDocumentDetailsList.DocumentFileDetailsList> documentFileDetailsList) {
                this.attachmentList = documentFileDetailsList;
            }

            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ViewHolder(LayoutInflater.from(mActivity).inflate(com.bravonia.vedantapp.R.layout.row_attachment_revert, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
                holder.actvFileName.setText(attachmentList.get(position).fileName);

                // From Android 10 (Q) the root is the public Downloads folder, and before that it
                // is the external storage root. downloadOrViewAttachment makes the same choice.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                    storeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name) + File.separator + Common_Methods.getLoginUser(mActivity).getUserId() + File.separator + "Assignment Revert" + File.separator + assignmentId;
                else
                    storeDir = Environment.getExternalStorageDirectory() + "/" + mActivity.getString(R.string.app_name) + File.separator + Common_Methods.getLoginUser(mActivity).getUserId() + File.separator + "Assignment Revert" + File.separator + assignmentId;

                String fileName = attachmentList.get(position).fileName;
                if (new File(fileName).exists()) {
                    holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                } else {
                    holder.ivDownloadOrView.setImageResource(R.drawable.ic_file_download_black_24dp);
                }

                // The row and its icon run the same steps. With both storage permissions held, the
                // file is opened or downloaded and the icon changes to the view icon. Without
                // them, the first tap requests write permission and later taps may open the
                // settings dialog. position is the value captured at bind time.
                holder.llAttachment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (Nammu.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && Nammu.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            downloadOrViewAttachment(position);
                            holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                        } else {
                            // Once asked, when no rationale should be shown, the permission is
                            // treated as permanently denied, and the only route left is the app's
                            // settings screen.
                            if (storagePermissionAsked && !Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                alertDialogBuilder.setTitle("Alert !!");
                                alertDialogBuilder.setCancelable(false);
                                alertDialogBuilder.setMessage("You have to give permission manually otherwise you can't proceed !!")
                                        .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                                intent.setData(uri);
                                                mActivity.startActivity(intent);
                                            }
                                        })
                                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.dismiss();
                                            }
                                        })
                                        .show();
                            } else {
                                // The flag is set before the request, so the next tap can tell a
                                // first request from a repeated one.
                                storagePermissionAsked = true;
                                // Both callbacks are empty, so a grant does not start the
                                // download; the user has to tap again afterwards.
                                Nammu.askForPermission(mActivity,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        new PermissionCallback() {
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

                // Same steps as the row listener above; change both listeners together to keep
                // them alike.
                holder.ivDownloadOrView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (Nammu.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && Nammu.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            downloadOrViewAttachment(position);
                            holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                        } else {
                            if (storagePermissionAsked && !Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                alertDialogBuilder.setTitle("Alert !!");
                                alertDialogBuilder.setCancelable(false);
                                alertDialogBuilder.setMessage("You have to give permission manually otherwise you can't proceed !!")
                                        .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                                intent.setData(uri);
                                                mActivity.startActivity(intent);
                                            }
                                        })
                                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.dismiss();
                                            }
                                        })
                                        .show();
                            } else {
                                storagePermissionAsked = true;
                                Nammu.askForPermission(mActivity,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        new PermissionCallback() {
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

            @Override
            public int getItemCount() {
                // One row per DocumentFileDetailsList entry of the submission this adapter was
                // built for.
                return attachmentList.size();
            }

            /**
             * Builds the per-user, per-assignment folder and takes the local file name from the
             * last segment of filePath. It then opens an existing copy or starts a BackTask to
             * fetch one. It overwrites the shared storeDir, which the BackTask receives as its
             * target folder.
             */
            void downloadOrViewAttachment(int position) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                    storeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name);
                else
                    storeDir = Environment.getExternalStorageDirectory() + "/" + mActivity.getString(R.string.app_name);

                // File.mkdir creates only the last path element, so each level is created in
                // order, parent first. The result of mkdir is not checked here; BackTask checks
                // the final folder again and returns "-1" if it is missing.
                File myNewFolder = new File(storeDir);
                if (!myNewFolder.exists()) {
                    myNewFolder.mkdir();
                }

                storeDir = storeDir + File.separator + Common_Methods.getLoginUser(mActivity).getUserId();
                myNewFolder = new File(storeDir);
                if (!myNewFolder.exists()) {
                    myNewFolder.mkdir();
                }

                storeDir = storeDir + File.separator + "Assignment Revert";
                myNewFolder = new File(storeDir);
                if (!myNewFolder.exists()) {
                    myNewFolder.mkdir();
                }

                storeDir = storeDir + File.separator + assignmentId;
                myNewFolder = new File(storeDir);
                if (!myNewFolder.exists()) {
                    myNewFolder.mkdir();
                }

                // Example: a filePath ending in "files/42/report 1.pdf" gives "report 1.pdf". With
                // no '/' at all, lastIndexOf gives -1, so the whole string is used.
                String fileName = attachmentList.get(position).filePath.substring(attachmentList.get(position).filePath.lastIndexOf("/") + 1);
                String sdCard = storeDir + "/" + fileName;

                // Open the file if it was already downloaded, otherwise download it
                File attachmentFile = new File(sdCard);
                // Any file already at this path counts as downloaded, so it is opened instead of
                // fetched again.
                if (attachmentFile.exists()) {
                    try {
                        mActivity.startActivity(getViewImageIntent(attachmentFile.getAbsolutePath()));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                        // ActivityNotFoundException means no installed app handles the intent from
                        // getViewImageIntent. Any other exception is only printed.
                        Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // filePath is passed to execute as the URL, which doInBackground reads as
                    // urlToDownload[0]. storeDir becomes the target folder.
                    new BackTask(fileName, attachmentList.get(position).filePath, storeDir).execute(attachmentList.get(position).filePath);
                }
            }

            /**
             * ButterKnife.bind fills these fields from row_attachment_revert, so that layout must
             * hold all four ids.
             */
            class ViewHolder extends RecyclerView.ViewHolder {
                @BindView(com.bravonia.vedantapp.R.id.llAttachment)
                LinearLayout llAttachment;

                @BindView(com.bravonia.vedantapp.R.id.actvFileName)
                AppCompatTextView actvFileName;

                @BindView(com.bravonia.vedantapp.R.id.rlDownload)
                RelativeLayout rlDownload;

                @BindView(com.bravonia.vedantapp.R.id.ivDownloadOrView)
                AppCompatImageButton ivDownloadOrView;

                public ViewHolder(@NonNull View itemView) {
                    super(itemView);
                    ButterKnife.bind(this, itemView);
                }
            }

            /**
             * Saves one file as filePath/fileName on a worker thread and reports through a
             * notification, the progress indicator and toasts. AsyncTask runs onPreExecute,
             * onProgressUpdate and onPostExecute on the main thread and doInBackground off it.
             * Every task posts under notification id 0, so downloads running at the same time
             * update the same notification.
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
                    methods.isProgressShow(mActivity);
                    mNotifyManager = (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
                    // This single-argument builder takes no notification channel.
                    mBuilder = new NotificationCompat.Builder(mActivity);
                    mBuilder.setContentTitle(mActivity.getString(R.string.app_name))
                            .setContentText("Downloading Assignment Attachment")
                            .setAutoCancel(true)
                            .setSmallIcon(Common_Methods.getNotificationIcon());
                    // The notification is tinted only from Lollipop on; on older versions the call
                    // is skipped.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        mBuilder.setColor(mActivity.getResources().getColor(R.color.red));
                    }
                    // A tap on the notification opens the same path doInBackground writes to. From
                    // Android 6 (M) the PendingIntent is marked immutable; on earlier versions no
                    // flag is passed.
                    PendingIntent pendingIntent = PendingIntent.getActivity(mActivity, 0, getViewImageIntent(filePath + "/" + fileName),
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
                    mBuilder.setContentIntent(pendingIntent);
                    Toast.makeText(mActivity, "Downloading Assignment Attachment", Toast.LENGTH_SHORT).show();
                }

                // Returns "1" on success, "0" if the server did not answer OK,
                // "-1" if the folder could not be created and "-2" on any error
                @Override
                protected String doInBackground(String... urlToDownload) {
                    try {
                        URL url;
                        // Only spaces are escaped, so "report 1.pdf" becomes "report%201.pdf". A
                        // malformed URL goes to the outer catch, which returns "-2" and deletes
                        // nothing.
                        url = new URL(urlToDownload[0].replaceAll(" ", "%20"));
                        try {
                            File dir = new File(filePath);
                            if (!dir.exists()) {
                                dir.mkdir();
                            }
                            // The folder is checked again after mkdir, so a folder that could not
                            // be created gives "-1" instead of a failed write.
                            if (dir.exists()) {
                                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                                int responseCode;
                                urlConnection.setRequestProperty("User-Agent", "Mozilla/5.0 ( compatible ) ");
                                urlConnection.setRequestProperty("Accept", "*/*");
                                responseCode = urlConnection.getResponseCode();
                                // Any status other than 200 returns "0" without writing a file.
                                if (responseCode == HttpURLConnection.HTTP_OK) {
                                    InputStream inputStream = urlConnection.getInputStream();
                                    FileOutputStream mFileOutputStream = null;
                                    try {
                                        mFileOutputStream = new FileOutputStream(filePath + "/" + fileName);
                                        int totalSize = urlConnection.getContentLength();
                                        byte[] buffer = new byte[1024];
                                        int bufferLength = 0;
                                        long total = 0;
                                        while ((bufferLength = inputStream.read(buffer)) != -1) {
                                            total += bufferLength;
                                            // total is a long, so total * 100 cannot overflow for
                                            // large files. Example: 512 of 2048 bytes gives 51200
                                            // / 2048 = 25.
                                            int progress = (int) ((total * 100) / totalSize);
                                            // Progress travels as a String because of the task's
                                            // progress type, and onProgressUpdate parses it back.
                                            publishProgress("" + progress);
                                            mFileOutputStream.write(buffer, 0, bufferLength);
                                        }
                                        mFileOutputStream.flush();
                                    } finally {
                                        // The streams and the connection are closed on failure too;
                                        // the catch below then deletes the partly written file.
                                        if (mFileOutputStream != null) {
                                            mFileOutputStream.close();
                                        }
                                        inputStream.close();
                                        urlConnection.disconnect();
                                    }
                                    return "1";
                                }
                                return "0";
                            } else {
                                Log.e("Error", "Not found: " + filePath);
                                return "-1";
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // The partly written file is removed so that the exists check in
                            // downloadOrViewAttachment does not take it for a finished download.
                            new File(filePath + "/" + fileName).delete();
                            return "-2";
                        }
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    return "-2";
                }

                @Override
                protected void onProgressUpdate(String... values) {
                    // Each published value redraws a determinate bar out of 100 and reposts the
                    // notification under id 0.
                    mBuilder.setProgress(100, Integer.parseInt(values[0]), false);
                    mNotifyManager.notify(0, mBuilder.build());
                }

                @Override
                protected void onPostExecute(String status) {
                    methods.isProgressHide();
                    // On "1" the bar is removed with setProgress(0, 0, false) and the notification
                    // stays, so a tap on it opens the file. Every other status cancels the
                    // notification and shows a toast instead.
                    if (status.equalsIgnoreCase("1")) {
                        mBuilder.setContentText("Download successful");
                        mBuilder.setProgress(0, 0, false);
                        mNotifyManager.notify(0, mBuilder.build());
                        Toast.makeText(mActivity, "Download successful", Toast.LENGTH_LONG).show();
                    } else if (status.equalsIgnoreCase("0")) {
                        mNotifyManager.cancel(0);
                        Toast.makeText(mActivity, "Requested file is not available", Toast.LENGTH_LONG).show();
                    } else if (status.equalsIgnoreCase("-1")) {
                        mNotifyManager.cancel(0);
                        Toast.makeText(mActivity, "Can not create file", Toast.LENGTH_LONG).show();
                    } else {
                        mNotifyManager.cancel(0);
                        Toast.makeText(mActivity, "Please try again", Toast.LENGTH_LONG).show();
                    }
                }
            }
        }
    }
}
