/*
 * Shows each assignment attachment as a row; tapping it either opens a copy already on disk or
 * downloads the file into a per-user, per-assignment folder. The click handler checks storage
 * permission, rebuilds the shared storeDir field one folder at a time, then calls downloadFile.
 * That order matters, because downloadFile and BackTask both read storeDir. downloadFile first
 * looks in the local table for a saved download path. A file that still exists is opened through
 * the FileProvider; otherwise BackTask streams it over HTTP, shows progress in a notification and
 * records the path on every matching table row.
 */
package com.bravonia.vedantapp.Adapter;

import android.Manifest;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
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
import com.bravonia.vedantapp.response.AssignmentAttachments_Table;
import com.bravonia.vedantapp.response.AssignmentAttachments_Table_Table;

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

public class AssignmentAttachmentAdapter extends MjolnirRecyclerAdapter<AssignmentAttachments_Table> {

    public boolean isGrid = false;
    String storeDir = "";
    /**
     * bind() reads rows from this list by position instead of using its model argument, so it has
     * to match the items the base class counts.
     */
    List<AssignmentAttachments_Table> list = new ArrayList<>();
    MainActivity mActivity;
    /**
     * Static, so after one request it stays set for every adapter instance in the process. It
     * decides between asking again and offering the settings page.
     */
    private static boolean storagePermissionAsked = false;

    public AssignmentAttachmentAdapter(MainActivity mActivity, List<AssignmentAttachments_Table> list) {
        super(mActivity.getApplicationContext(), list);
        this.list = list;
        this.mActivity = mActivity;

        // From Q on, the base folder is under the public Downloads directory; before that it sits
        // under the external storage root. A tap that has permission replaces this value before
        // any download.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            storeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name) + File.separator;
        }
        else {
            storeDir = Environment.getExternalStorageDirectory()+"/"+mActivity.getString(R.string.app_name)+ File.separator;
        }
    }

    /**
     * Swaps the list that bind() reads and the one the base class counts.
     */
    public void addData(List<AssignmentAttachments_Table> list) {
        this.list = list;
        items = list;
        notifyDataSetChanged();
    }

    @Override
    protected MjolnirViewHolder<AssignmentAttachments_Table> onCreateItemViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_attachment, viewGroup, false);
        return new ThisViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MjolnirViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    public void onBindViewHolder(MjolnirViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    class ThisViewHolder extends MjolnirViewHolder<AssignmentAttachments_Table> {

        @BindView(R.id.tvAttachmentName)
        TextView tvAttachmentName;
        @BindView(R.id.llAttachment)
        LinearLayout llAttachment;

        public ThisViewHolder(View itemView) {
            super(itemView);
            // Fills tvAttachmentName and llAttachment through the binding class; bind() relies on
            // them being set.
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void bind(AssignmentAttachments_Table model, final int position, List<Object> payloads) {
            try {
                // An assignment id of "-1" hides the row. An exception here, such as a null id or
                // file name, is caught below and printed, and the row keeps its earlier state.
                if (list.get(position).getAssignmentId().equalsIgnoreCase("-1")) {
                    llAttachment.setVisibility(View.GONE);
                }
                else {
                    llAttachment.setVisibility(View.VISIBLE);

                    tvAttachmentName.setText(list.get(position).getFileName().trim());

                    llAttachment.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Both storage permissions must already be held; otherwise this tap
                            // only asks for permission and downloads nothing.
                            if (Nammu.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && Nammu.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    // The path is rebuilt from the base on every tap, without the
                                    // constructor's trailing separator, so segments from earlier
                                    // taps on other rows are discarded.
                                    storeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name);
                                }
                                else {
                                    storeDir = Environment.getExternalStorageDirectory() + "/" + mActivity.getString(R.string.app_name);
                                }
                                File folder = new File(storeDir);
                                if (!folder.exists()) {
                                    folder.mkdir();
                                }
                                // Each level is created on its own because mkdir makes only the
                                // last directory. For user 42 and assignment 17 the chain is
                                // base/<app name> → …/42 → …/42/Assignment → …/Assignment/17.
                                storeDir = storeDir + File.separator + Common_Methods.getLoginUser(mActivity).getUserId();
                                folder = new File(storeDir);
                                if (!folder.exists()) {
                                    folder.mkdir();
                                }
                                storeDir = storeDir + File.separator + "Assignment";
                                folder = new File(storeDir);
                                if (!folder.exists()) {
                                    folder.mkdir();
                                }
                                storeDir = storeDir + File.separator + list.get(position).getAssignmentId();
                                folder = new File(storeDir);
                                if (!folder.exists()) {
                                    folder.mkdir();
                                }
                                // storeDir now names this assignment's folder, and downloadFile
                                // builds and bounds the target path from it.
                                downloadFile(list.get(position).getFilePath(), list.get(position).getFileName(), list.get(position).getAssignmentId(), list.get(position).getIdVal());
                            }
                            else {
                                // Once asked, when no rationale is to be shown, the only route
                                // left is the app's system settings page.
                                if (storagePermissionAsked && !Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                    AlertDialog.Builder builder1 = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                    builder1.setTitle("Alert !!");
                                    builder1.setCancelable(false);
                                    builder1.setMessage("You have to give permission manually otherwise you can't proceed !!")
                                            .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int id) {
                                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                    Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                                    intent.setData(uri);
                                                    mActivity.startActivity(intent);
                                                }
                                            })
                                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int id) {
                                                    dialog.dismiss();
                                                }
                                            }).show();
                                }
                                else {
                                    // Set before asking, so that a later tap that finds no
                                    // rationale to show is treated as a lasting refusal. Both
                                    // callbacks are empty, so a grant does not start the download;
                                    // the user taps again.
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
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * fileurl is both the lookup key in the table and the address to fetch. file is the target
     * path under the storeDir set by the click handler.
     */
    public void downloadFile(String fileurl, String filename, String assignmentId, int idVal) {
        String file = storeDir + File.separator + filename;
        //Check if file already download or not
        AssignmentAttachments_Table attachments_table = new Select().from(AssignmentAttachments_Table.class).where(AssignmentAttachments_Table_Table.AssignmentId.eq(assignmentId)).and(AssignmentAttachments_Table_Table.FilePath.eq(fileurl)).querySingle();
        String isFileCreated = "";
        if (attachments_table != null) {
            isFileCreated = attachments_table.getDownloadPath();
        }

        // A stored path whose file has since been deleted also falls through, so the file is
        // fetched again and the path is overwritten.
        if (isFileCreated != null && !isFileCreated.equalsIgnoreCase("") && new File(isFileCreated).exists()) {
            try {
                Intent i = new Intent();
                i.setAction(Intent.ACTION_VIEW);
                File file1 = new File(isFileCreated);
                // The content URI from the package-name-plus-".provider" authority, together with
                // the read-grant flag, lets the viewer app read a file in this app's storage.
                Uri uri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".provider", file1);
                i.setDataAndType(uri, mActivity.getMimeType(fileurl));
                i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                mActivity.startActivity(i);
            }
            catch (ActivityNotFoundException aex) {
                aex.printStackTrace();
                Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
            // An already downloaded file never triggers a network request.
            return;
        }
        // Refuses a file name that would resolve outside the assignment folder.
        if (!isInsideStoreDir(file)) {
            Toast.makeText(mActivity, "Can not create file", Toast.LENGTH_LONG).show();
            return;
        }
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            new BackTask(file, fileurl, assignmentId, idVal).execute(fileurl);
        }
        else {
            Methods methods = new Methods(mActivity.getApplicationContext(), mActivity);
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Canonical paths resolve "..", "." and symbolic links before comparing. With storeDir
     * /s/App/42/Assignment/17, the name a.pdf gives …/17/a.pdf and passes, while ../x.pdf becomes
     * /s/App/42/Assignment/x.pdf and fails. Appending the separator stops a sibling such as …/170
     * matching …/17. Any IOException counts as outside.
     */
    private boolean isInsideStoreDir(String path) {
        try {
            String base = new File(storeDir).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            return target.startsWith(base + File.separator);
        }
        catch (IOException e) {
            return false;
        }
    }

    /**
     * Runs one download: shows progress UI before, streams on a background thread, then turns a
     * string code into a message. The codes are "1" saved, "0" server answered other than 200,
     * "-1" folder could not be made, and "-2" any exception.
     */
    private class BackTask extends AsyncTask<String, String, String> {
        NotificationManager mNotifyManager;
        NotificationCompat.Builder mBuilder;
        /**
         * fileName holds the full target path, not only the name.
         */
        String fileName = "", AssignmentId = "", fileUrl = "";
        /**
         * Used as the notification id, so each attachment's progress goes to its own notification
         * and later updates replace it.
         */
        int idVal = 0;
        Methods methods;
        public BackTask(String filename, String fileurl, String assignmentId, int idVal) {
            fileName = filename;
            this.idVal = idVal;
            fileUrl = fileurl;
            AssignmentId = assignmentId;
            methods = new Methods(mActivity, mActivity);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            methods.isProgressShow(mActivity);

            mNotifyManager = (NotificationManager) mActivity.getSystemService(mActivity.NOTIFICATION_SERVICE);
            mBuilder = new NotificationCompat.Builder(mActivity);

            mBuilder.setContentTitle(mActivity.getString(R.string.app_name))
                    .setContentText("Downloading assignment attachment").setAutoCancel(true)
                    .setSmallIcon(Common_Methods.getNotificationIcon());

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mBuilder.setColor(mActivity.getResources().getColor(R.color.red));
            }

            // The tap intent points at the path the download will write, so once the download is
            // done a tap on the notification targets the saved file.
            Intent i = new Intent();
            i.setAction(Intent.ACTION_VIEW);
            File file = new File(fileName);
            Uri uri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".provider", file);
            i.setDataAndType(uri, mActivity.getMimeType(fileName));
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // FLAG_IMMUTABLE is passed from M on; older versions get no flags.
            PendingIntent pIntent = PendingIntent.getActivity(mActivity, 0, i,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);

            mBuilder.setContentIntent(pIntent);
            Toast.makeText(mActivity, "Downloading attachment", Toast.LENGTH_SHORT).show();
        }

        @Override
        protected String doInBackground(String... f_url) {
            int count;
            try {
                // Only spaces are escaped, and only for the connection. The unescaped f_url[0]
                // stays the key for the table update below, matching the lookup in downloadFile.
                String downloadUrl = f_url[0].replaceAll(" ", "%20");

                URL url = new URL(downloadUrl);
                try {
                    // The folder is checked again at run time, and a failed mkdir leads to "-1".
                    File folder = new File(storeDir);
                    if (!folder.exists()) {
                        folder.mkdir();
                    }
                    if (folder.exists()) {
                        /*If folder found then download starts*/

						/*download the file*/
                        HttpURLConnection connection1 = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                        connection1.setRequestProperty("User-Agent", "Mozilla/5.0 ( compatible ) ");
                        connection1.setRequestProperty("Accept", "*/*");
                        // Any status other than 200 returns "0" and writes no file.
                        if (connection1.getResponseCode() == 200) {
                            InputStream input = connection1.getInputStream();
                            FileOutputStream output = null;
                            try {
                                output = new FileOutputStream(fileName);

                                int lengthOfFile = connection1.getContentLength();

                                byte data[] = new byte[1024];
                                long total = 0;
                                // Progress is the share of bytes read so far. For 512 of 2048
                                // bytes, (512*100)/2048 = 25. total is a long, so total*100 stays
                                // in range for large files.
                                while ((count = input.read(data)) != -1) {
                                    total += count;
                                    // publishing the progress....
                                    publishProgress("" + (int) ((total * 100) / lengthOfFile));
                                    // writing data to file
                                    output.write(data, 0, count);
                                }

                                output.flush();
                            } finally {
                                // closing streams
                                if (output != null) {
                                    // Closing happens in finally, so a failed read still releases
                                    // the streams and connection before the outer catch returns
                                    // "-2".
                                    output.close();
                                }
                                input.close();
                                connection1.disconnect();
                            }

                            // Every row for this assignment and URL gets the path, so duplicate
                            // rows all point to the same file and the next tap opens it.
                            List<AssignmentAttachments_Table> attachments_tableList = new Select().from(AssignmentAttachments_Table.class).where(AssignmentAttachments_Table_Table.AssignmentId.eq(AssignmentId)).and(AssignmentAttachments_Table_Table.FilePath.eq(f_url[0])).queryList();
                            if (attachments_tableList != null && attachments_tableList.size() > 0) {
                                for (int i = 0; i < attachments_tableList.size(); i++) {
                                    attachments_tableList.get(i).setDownloadPath(fileName.trim());
                                    attachments_tableList.get(i).update();
                                }
                            }
                            return "1";
                        }
                        else {
                            return "0";
                        }
                    }
                    else {
                        // Reached when mkdir could not create the folder, for example because a
                        // parent is missing.
                        Log.e("Error", "Not found: " + storeDir);
                        return "-1";
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                    return "-2";
                }
            }
            catch (Exception e) {
                // Catches a malformed URL from new URL; failures inside the inner block have
                // already returned "-2".
                e.printStackTrace();
            }

            return "-2";
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            // Runs on the main thread; the percentage string from publishProgress is parsed back
            // to an int for the notification bar.
            mBuilder.setProgress(100, Integer.parseInt(progress[0]), false);
            mNotifyManager.notify(idVal, mBuilder.build());
        }

        @Override
        protected void onPostExecute(String result) {
            // The progress indicator is hidden for every result before the message is chosen.
            methods.isProgressHide();
            if (result.equalsIgnoreCase("1")) {
                mBuilder.setContentText("Download successful");
                // A zero maximum removes the bar, so the notification shows only the success text.
                mBuilder.setProgress(0, 0, false);
                mNotifyManager.notify(idVal, mBuilder.build());
                Toast.makeText(mActivity, "Download successful", Toast.LENGTH_LONG).show();
            }
            else {
                if (result.equalsIgnoreCase("0")) {
                    // On any failure the notification is removed rather than updated.
                    mNotifyManager.cancel(idVal);
                    Toast.makeText(mActivity, "Requested file is not available", Toast.LENGTH_LONG).show();
                }
                else if (result.equalsIgnoreCase("-1")) {
                    mNotifyManager.cancel(idVal);
                    Toast.makeText(mActivity, "Can not create file", Toast.LENGTH_LONG).show();
                }
                else {
                    mNotifyManager.cancel(idVal);
                    Toast.makeText(mActivity, "Please try again", Toast.LENGTH_LONG).show();
                }
            }
        }
    }
}
