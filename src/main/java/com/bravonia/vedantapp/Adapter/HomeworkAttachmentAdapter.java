/*
 * Lists the attachments of one homework entry and, on tap, downloads an attachment to external
 * storage or opens a copy already saved. Each row's tap first checks the storage permissions. If
 * they are granted, it builds a per-user, per-assignment folder path in the shared field storeDir
 * and calls downloadFile; otherwise it requests the permission, or after a refusal with no
 * rationale it offers the app settings screen. downloadFile looks up the stored DownloadPath: an
 * existing file opens through a FileProvider URI, and otherwise BackTask fetches the file over
 * HTTP, shows progress in a notification and records the saved path in the database. storeDir is
 * shared by the tap handler, downloadFile and BackTask, so it must be set before a download
 * starts.
 */
package com.bravonia.vedantapp.Adapter;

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
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.infinum.mjolnirrecyclerview.MjolnirRecyclerAdapter;
import co.infinum.mjolnirrecyclerview.MjolnirViewHolder;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.Methods;
import com.bravonia.vedantapp.response.HomeworkAttachments_Table;
import com.bravonia.vedantapp.response.HomeworkAttachments_Table_Table;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import pl.tajchert.nammu.Nammu;
import pl.tajchert.nammu.PermissionCallback;

/**
 * The base class keeps the rows it binds in its items field; list holds the same records and is
 * what ThisViewHolder reads by position.
 */
public class HomeworkAttachmentAdapter extends MjolnirRecyclerAdapter<HomeworkAttachments_Table> {

    List<HomeworkAttachments_Table> list = new ArrayList<>();
    MainActivity mActivity;
    /**
     * Static, so every adapter instance shares it for the life of the process; it records that the
     * write permission was requested at least once.
     */
    private static boolean storagePermissionAsked = false;

    public boolean isGrid = false;

    /**
     * Base folder for downloads. The constructor sets it with a trailing separator; each row tap
     * rebuilds it without one and appends the user id, Homework and the ClassworkId, which
     * downloadFile and BackTask then use.
     */
    String storeDir = "";

    public HomeworkAttachmentAdapter(MainActivity mActivity, List<HomeworkAttachments_Table> list) {
        super(mActivity.getApplicationContext(), list);
        this.list = list;
        this.mActivity = mActivity;
        // From Android 10 (Q) the app folder sits under the public Downloads directory; before
        // that it sits at the root of external storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            storeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name) + File.separator;
        } else {
            storeDir = Environment.getExternalStorageDirectory() + "/" + mActivity.getString(R.string.app_name) + File.separator;
        }

    }

    /**
     * Both list and the base class's items are pointed at the same new list, so the records the
     * base class holds match the ones bind reads by position.
     */
    public void addData(List<HomeworkAttachments_Table> list) {
        this.list = list;
        items = list;
        notifyDataSetChanged();
    }


    /**
     * url is the remote file, fileName the name to save it under, assignmentId the ClassworkId
     * used to find the stored record, and idVal the notification id. The outcome is a toast, a
     * snackbar, an opened file or a started BackTask.
     */
    public void downloadFile(String url, String fileName, String assignmentId, int idVal) {

        /* Set file path */
        String fileDir = storeDir + File.separator + fileName;
        // fileDir is the target path inside storeDir. A null name, or one whose canonical path
        // leaves storeDir (for example "../x"), stops here with a toast.
        if (fileName == null || !isInsideFolder(storeDir, fileDir)) {
            Toast.makeText(mActivity, "Can not create file", Toast.LENGTH_LONG).show();
            return;
        }
        final File file;
        String downloadPath = "";
        // The record matching both the assignment and the remote url supplies any DownloadPath
        // saved by an earlier download; if no record is found, the path is empty.
        HomeworkAttachments_Table homeworkAttachments_table = new Select().from(HomeworkAttachments_Table.class)
                .where(HomeworkAttachments_Table_Table.ClassworkId.eq(assignmentId))
                .and(HomeworkAttachments_Table_Table.FilePath.eq(url))
                .querySingle();

        downloadPath = homeworkAttachments_table  != null? homeworkAttachments_table.getDownloadPath() : "";

        // A download runs when no path is stored, the path is empty or the file at it is gone;
        // otherwise the saved copy is opened. Without a connection, only a snackbar is shown.
        if (downloadPath == null || downloadPath.equalsIgnoreCase("") || !new File(downloadPath).exists()) {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                new BackTask(fileDir, url, assignmentId, idVal).execute(url);
            } else {
                new Methods(mActivity.getApplicationContext(), mActivity).showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } else {
            /* Download already exist */
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);

                file = new File(downloadPath);

                // The file is shared through the app's FileProvider with authority packageName +
                // ".provider". getUriForFile throws if that provider's configured paths do not
                // cover the file, and the generic catch below handles it.
                Uri apkURI = FileProvider.getUriForFile(
                        mActivity,
                        mActivity.getPackageName() + ".provider", file);

                // The MIME type comes from mActivity.getMimeType on the url, and the read grant
                // lets the chosen viewer open the content URI.
                intent.setDataAndType(apkURI, mActivity.getMimeType(url));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                mActivity.startActivity(intent);
            } catch (ActivityNotFoundException anfe) {
                anfe.printStackTrace();
                Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }


    /**
     * Compares canonical paths, so ".." segments and symbolic links are resolved before the check.
     * Appending the separator makes a sibling folder such as base-old fail against base, and a
     * path equal to the folder itself also fails. An IOException while resolving counts as
     * outside.
     */
    private boolean isInsideFolder(String folder, String path) {
        try {
            String base = new File(folder).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Downloads one attachment off the UI thread and returns a string code: "1" saved, "0" the
     * server did not answer 200, "-1" the folder is missing, "-2" an exception. onPostExecute
     * turns each code into a toast and a notification change.
     */
    private class BackTask extends AsyncTask<String, String, String> {

        /**
         * Holds the full target path built by downloadFile, not the bare file name.
         */
        String fileName = "";
        String fileUrl = "";
        int idVal = 0;
        String AssignmentId = "";
        Methods methods;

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


            // Shows the progress indicator that onPostExecute hides, whatever the result.
            methods.isProgressShow(mActivity);

            // The notification is prepared before the download, so progress updates and the final
            // message reuse this builder under the id idVal.
            mNotifyManager = (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
            mBuilder = new NotificationCompat.Builder(mActivity);
            mBuilder.setContentTitle(mActivity.getString(R.string.app_name))
                    .setContentText("Downloading homework attachment")
                    .setAutoCancel(true)
                    .setSmallIcon(Common_Methods.getNotificationIcon());

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mBuilder.setColor(mActivity.getResources().getColor(R.color.red));
            }
            // Tapping the notification opens the target file through a FileProvider URI, built now
            // from the path before the file exists.
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);

            File file = new File(fileName);

            Uri apkURI = FileProvider.getUriForFile(
                    mActivity,
                    mActivity.getPackageName() + ".provider", file);

            intent.setDataAndType(apkURI, mActivity.getMimeType(fileUrl));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // FLAG_IMMUTABLE exists only from API 23 (M), so older versions pass no flags.
            PendingIntent contentIntent = PendingIntent.getActivity(mActivity, 0, intent,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);

            mBuilder.setContentIntent(contentIntent);
            Toast.makeText(mActivity, "Downloading attachment", Toast.LENGTH_SHORT).show();
        }

        NotificationManager mNotifyManager;
        NotificationCompat.Builder mBuilder;

        @Override
        protected String doInBackground(String... url) {
            String result = "0";
            try {
                // Spaces in the url are encoded as %20 before parsing; other characters are used
                // as given.
                URL u = new URL(url[0].replaceAll(" ", "%20"));
                File fileDir = new File(storeDir);

                try {
                    /* Create the attachment folder if it does not exist */
                    if (!fileDir.exists()) {
                        // mkdir creates only the last folder, so its parent must already exist;
                        // the tap handler creates each level before the download starts.
                        fileDir.mkdir();
                    }

                    // The folder is checked again because mkdir may fail, and that case returns
                    // -1.
                    if (fileDir.exists()) {
                        // Firebase Performance Monitoring wraps the connection, so the request is
                        // recorded as a network trace.
                        HttpURLConnection c = (HttpURLConnection) FirebasePerfUrlConnection.instrument(u.openConnection());
                        c.setRequestProperty("User-Agent", "Mozilla/5.0 ( compatible ) ");
                        c.setRequestProperty("Accept", "*/*");
                        // Only HTTP 200 writes a file; any other status returns 0 and nothing is
                        // written.
                        if (c.getResponseCode() == HttpURLConnection.HTTP_OK) {

                            InputStream in = c.getInputStream();
                            FileOutputStream fo = null;
                            try {
                                fo = new FileOutputStream(fileName);
                                // The server's reported byte count, used only to scale progress.
                                int lenghtOfFile = c.getContentLength();


                                // Reads in 1024-byte chunks and publishes progress after each
                                // chunk before writing it.
                                byte[] data = new byte[1024];
                                int count;
                                long total = 0;
                                while ((count = in.read(data)) != -1) {
                                    total += count;
                                    // Progress is the bytes so far over the content length as a
                                    // whole percent: 51200 of 204800 bytes gives 25.
                                    publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                                    fo.write(data, 0, count);
                                }

                                fo.flush();
                            } finally {
                                // This finally closes the streams and the connection whether or
                                // not the copy succeeds; a failure then skips the database update
                                // and returns -2.
                                if (fo != null) {
                                    fo.close();
                                }
                                in.close();
                                c.disconnect();
                            }

                            // Every record for this assignment and url gets the new path, so a
                            // later tap on any of them finds the file and opens it instead of
                            // downloading again.
                            List<HomeworkAttachments_Table> homeworkAttachments_tables=new Select().from(HomeworkAttachments_Table.class)
                                    .where(HomeworkAttachments_Table_Table.ClassworkId.eq(AssignmentId))
                                    .and(HomeworkAttachments_Table_Table.FilePath.eq(url[0]))
                                    .queryList();

                            if (homeworkAttachments_tables != null && homeworkAttachments_tables.size()>0) {
                                for(int hatCount=0;hatCount<homeworkAttachments_tables.size();hatCount++) {
                                    // The stored path is the full trimmed target path, which the
                                    // exists check in downloadFile later tests.
                                    homeworkAttachments_tables.get(hatCount).setDownloadPath(fileName.trim());
                                    homeworkAttachments_tables.get(hatCount).update();
                                }
                            }

                            result = "1";

                        } else {
                            result = "0";
                        }
                    } else {
                        Log.e("Error", "Not found: " + storeDir);
                        result = "-1";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Exceptions in the copy or the database update map to -2.
                    result = "-2";
                }

            } catch (Exception e) {
                e.printStackTrace();
                // The outer catch handles failures before the inner try, such as a malformed url,
                // with the same -2 code.
                result = "-2";
            }

            return result;
        }

        /**
         * Runs on the UI thread for each published value and redraws the notification's
         * determinate bar at that percentage.
         */
        protected void onProgressUpdate(String... progress) {


            mBuilder.setProgress(100, Integer.parseInt(progress[0]), false);
            mNotifyManager.notify(idVal, mBuilder.build());

        }

        /**
         * Hides the progress indicator, then either turns the notification into a completed
         * message or removes it and explains the failure in a toast.
         */
        protected void onPostExecute(String result) {

            methods.isProgressHide();

            if (result.equalsIgnoreCase("1")) {
                // Download successfully
                mBuilder.setContentText("Download successful");
                // Removes the progress bar
                mBuilder.setProgress(0, 0, false);
                mNotifyManager.notify(idVal, mBuilder.build());
                Toast.makeText(mActivity, "Download successful", Toast.LENGTH_LONG).show();

            } else if (result.equalsIgnoreCase("0")) {
                // Unable to download
                mNotifyManager.cancel(idVal);
                Toast.makeText(mActivity, "Requested file is not available", Toast.LENGTH_LONG).show();
            } else if (result.equalsIgnoreCase("-1")) {
                // Unable to create directory
                mNotifyManager.cancel(idVal);
                Toast.makeText(mActivity, "Can not create file", Toast.LENGTH_LONG).show();
            } else {
                // Only -2 reaches here, from an exception during the download.
                mNotifyManager.cancel(idVal);
                Toast.makeText(mActivity, "Please try again", Toast.LENGTH_LONG).show();
            }
        }

    }

    /**
     * Each row inflates row_attachment without attaching it to the parent; bind in ThisViewHolder
     * fills it in.
     */
    @Override
    protected MjolnirViewHolder<HomeworkAttachments_Table> onCreateItemViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_attachment, viewGroup, false);
        return new HomeworkAttachmentAdapter.ThisViewHolder(v);
    }


    /**
     * Both overrides only pass their arguments to the base class, so binding runs as the library
     * defines it.
     */
    @Override
    public void onBindViewHolder(@NonNull MjolnirViewHolder mjolnirViewHolder, int i) {
        super.onBindViewHolder(mjolnirViewHolder, i);
    }

    @Override
    public void onBindViewHolder(@NonNull MjolnirViewHolder mjolnirViewHolder, int i, @NonNull List<Object> list) {
        super.onBindViewHolder(mjolnirViewHolder, i, list);
    }

    /**
     * Shows one attachment name and handles its tap. It reads records from the outer list by
     * position rather than from the item passed to bind.
     */
    public class ThisViewHolder extends MjolnirViewHolder<HomeworkAttachments_Table>


    {

        @BindView(R.id.tvAttachmentName)
        TextView tvAttachmentName;
        @BindView(R.id.llAttachment)
        LinearLayout llAttachment;

        public ThisViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        /**
         * The row is hidden or shown according to the record at this position in the adapter's
         * list.
         */
        @Override
        protected void bind(HomeworkAttachments_Table homeworkAttachments_table, int position, @NonNull List<Object> payloads) {

            try {
                // A ClassworkId of "-1" hides the row's attachment layout; any other value shows
                // the trimmed file name and sets the tap handler.
                if (list.get(position).getClassworkId().equalsIgnoreCase("-1")) {
                    llAttachment.setVisibility(View.GONE);
                } else {
                    llAttachment.setVisibility(View.VISIBLE);

                    tvAttachmentName.setText(list.get(position).getFileName().trim());

                    llAttachment.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The download path runs only when both write and read storage access
                            // are already granted; otherwise the else branch asks for permission.
                            if (Nammu.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)  && Nammu.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE) ) {

                                // storeDir is rebuilt from scratch on each tap, here without a
                                // trailing separator, so the levels below are appended only once
                                // per tap.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    storeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name);
                                } else {
                                    storeDir = Environment.getExternalStorageDirectory() + "/" + mActivity.getString(R.string.app_name);
                                }

                                File dir = new File(storeDir);
                                /* Create the app folder if it does not exist */
                                if (!dir.exists()) {
                                    // Each mkdir adds one level, so the folders are created
                                    // top-down: app folder, user id, Homework, then ClassworkId.
                                    // With user 12 and ClassworkId 34, the result is the app
                                    // folder followed by /12/Homework/34.
                                    dir.mkdir();
                                }

                                /* Add user specific folder */
                                storeDir = storeDir + File.separator + Common_Methods.getLoginUser(mActivity).getUserId();
                                dir = new File(storeDir);
                                if (!dir.exists()) {
                                    dir.mkdir();
                                }

                                /* Add homework folder */
                                storeDir = storeDir + File.separator + "Homework";

                                dir = new File(storeDir);
                                if (!dir.exists()) {
                                    dir.mkdir();
                                }

                                /* Add assignment specific folder */
                                storeDir = storeDir + File.separator + list.get(position).getClassworkId();
                                dir = new File(storeDir);
                                if (!dir.exists()) {
                                    dir.mkdir();
                                }

                                // Passes the remote FilePath, the FileName, the ClassworkId and
                                // the record's idVal as the notification id; downloadFile resolves
                                // the target file inside the folder just built.
                                downloadFile(list.get(position).getFilePath(), list.get(position).getFileName(), list.get(position).getClassworkId(), list.get(position).getIdVal());

                            } else {
                                // Once asked, when no rationale may be shown, the user is sent
                                // to the app settings screen to grant permission manually.
                                if (storagePermissionAsked && !Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                    // The dialog cannot be cancelled by tapping outside it. Grant
                                    // opens this app's system settings page, and No only dismisses
                                    // the dialog.
                                    AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                    builder.setTitle("Alert !!");
                                    builder.setCancelable(false);
                                    builder.setMessage("You have to give permission manually otherwise you can't proceed !!")
                                            .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialogInterface, int i) {
                                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                    Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                                    intent.setData(uri);
                                                    mActivity.startActivity(intent);
                                                }
                                            })
                                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialogInterface, int i) {

                                                    dialogInterface.dismiss();
                                                }
                                            })
                                            .show();
                                } else {
                                    // The callbacks are empty, so a grant does not start the
                                    // download; the user taps the row again.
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
            } catch (Exception e) {
                // Exceptions while binding, such as a null ClassworkId or FileName, are printed,
                // and the rest of the row is left unset.
                e.printStackTrace();
            }


        }
    }
}
