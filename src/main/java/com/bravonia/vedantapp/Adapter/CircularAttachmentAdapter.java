/*
 * Lists a circular's attachments and lets the user open or download each one. A tap checks storage
 * permission, builds a per-user, per-circular folder under shared storage, then calls
 * downloadFile. downloadFile looks the attachment up in the local database: if a saved copy still
 * exists it is opened in a viewer, otherwise a BackTask streams it from the network. While
 * streaming, BackTask shows progress in a notification, then records the saved path in the
 * database so the next tap opens the local copy. The mutable storeDir field is shared by the click
 * handler, downloadFile and BackTask, so the click must set it before downloadFile runs.
 */
package com.bravonia.vedantapp.Adapter;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.Manifest;
import android.annotation.SuppressLint;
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
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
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
import com.bravonia.vedantapp.response.CircularAttachments_Table;
import com.bravonia.vedantapp.response.CircularAttachments_Table_Table;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import pl.tajchert.nammu.Nammu;
import pl.tajchert.nammu.PermissionCallback;

public class CircularAttachmentAdapter extends MjolnirRecyclerAdapter<CircularAttachments_Table> {

    List<CircularAttachments_Table> list = new ArrayList<>();
    public boolean isGrid = false;

    MainActivity mActivity;
    /**
     * Target folder for downloads. The constructor sets it to the app folder; each tap rebuilds it
     * down to the circular's own folder, and downloadFile and BackTask read whatever value it
     * holds at that moment.
     */
    String storeDir = "";
    String circularId = "";
    /**
     * Static, so once any adapter instance has asked for permission, every later instance in the
     * same process takes the settings-page branch when no rationale is to be shown.
     */
    private static boolean storagePermissionAsked = false;

    /**
     * The same list reference goes to the superclass and to the field, so bind reads the rows the
     * superclass counts until addData swaps both.
     */
    public CircularAttachmentAdapter(MainActivity mActivity, List<CircularAttachments_Table> list, String id){
        super(mActivity.getApplicationContext(), list);
        this.list = list;
        this.mActivity = mActivity;
        circularId = id;

        // On Android 10 and later the app folder sits inside the public Downloads folder; on older
        // versions it sits at the root of external storage. The app name string is the folder
        // name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            storeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    + "/" + mActivity.getString(R.string.app_name)+File.separator;
        }
        else
            storeDir = Environment.getExternalStorageDirectory() + "/"
                    + mActivity.getString(R.string.app_name) + File.separator;
    }

    /**
     * Replaces the list used by bind and counted by the superclass, and notifies the adapter.
     */
    public void addData(List<CircularAttachments_Table> list){
        this.list = list;
        items = list;
        notifyDataSetChanged();
    }

    @Override
    protected MjolnirViewHolder<CircularAttachments_Table> onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_attachment, parent, false);
        return new ThisViewHolder(view);
    }

    /**
     * Both overrides only delegate; the superclass dispatches to ThisViewHolder.bind.
     */
    @Override
    public void onBindViewHolder(MjolnirViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    public void onBindViewHolder(MjolnirViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    public class ThisViewHolder extends MjolnirViewHolder<CircularAttachments_Table> {

        @BindView(R.id.tvAttachmentName)
        AppCompatTextView tvAttachmentName;

        @BindView(R.id.llAttachment)
        LinearLayout llAttachment;

        public ThisViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        protected void bind(CircularAttachments_Table data, int position, List<Object> payloads) {
            try {
                tvAttachmentName.setText(list.get(position).getFileName().trim());

                llAttachment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both read and write permissions must already be held; only write is
                        // requested in the else branch, so the user taps again after granting.
                        if(Nammu.checkPermission(WRITE_EXTERNAL_STORAGE) && Nammu.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)){
                            System.out.println("ThisViewHolder.onClick");


                            // storeDir is rebuilt from the base folder on every tap, so earlier
                            // taps do not leave a longer path behind.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                storeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                                        + "/" + mActivity.getString(R.string.app_name);
                            }
                            else
                                storeDir = Environment.getExternalStorageDirectory() + "/"
                                        + mActivity.getString(R.string.app_name);


                            File folder = new File(storeDir);
                            // mkdir creates one level only, so each level (app folder, user id,
                            // Circular, circular id) is created in turn before the next is
                            // appended. For user 7 and circular 5 the result is
                            // base/app/7/Circular/5.
                            if (!folder.exists()) {
                                folder.mkdir();
                            }

                            storeDir = storeDir + File.separator+ Common_Methods.getLoginUser(mActivity).getUserId();
                            folder = new File(storeDir);
                            if (!folder.exists()) {
                                folder.mkdir();
                            }

                            storeDir = storeDir + File.separator+"Circular";
                            folder = new File(storeDir);
                            if (!folder.exists()) {
                                folder.mkdir();
                            }

                            storeDir = storeDir + File.separator + list.get(position).getCircularId();
                            folder = new File(storeDir);
                            if (!folder.exists()) {
                                folder.mkdir();
                            }


                            // Runs with storeDir now pointing at this circular's folder, which
                            // downloadFile uses to build the local file name.
                            downloadFile(list.get(position).getFilePath(),
                                    list.get(position).getFileName(),
                                    list.get(position).getCircularId(),
                                    list.get(position).getIdVal() );


                        }
                        else{
                            // Once asked, when no rationale should be shown, asking again would show
                            // nothing, so the user is sent to the app's settings page instead.
                            if(storagePermissionAsked && !Nammu.shouldShowRequestPermissionRationale(mActivity, WRITE_EXTERNAL_STORAGE)){

                                // Not cancelable, so the user must pick Grant, which opens this
                                // app's system settings page, or No.
                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                alertDialog.setTitle("Alert !!");
                                alertDialog.setCancelable(false);
                                alertDialog.setMessage("You have to give permission manually otherwise you can't proceed !!")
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
                                        }).show();
                            }else{
                                storagePermissionAsked = true;
                                // Both callbacks are empty, so a grant does not start the download
                                // by itself.
                                Nammu.askForPermission(mActivity, WRITE_EXTERNAL_STORAGE, new PermissionCallback() {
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
            } catch (Exception e) {
                // Any exception while binding or setting up the listener is only printed, which
                // can leave the row without its name or click handler.
                e.printStackTrace();
            }
        }
    }


    /**
     * Opens the saved copy if the database records one that still exists on disk, otherwise starts
     * a download into storeDir/fName. idVal becomes the notification id, so each attachment with
     * its own idVal has its own notification.
     */
    public void downloadFile(String url, final String fName, final String circularId, int idVal ) {
        final String file_url = url;
        final String fileName = storeDir + File.separator + fName;
        final int idv = idVal;


        // Looks up the row by this method's circularId argument and the remote path; querySingle
        // gives null when nothing matches, which leaves downloadUrl empty.
        CircularAttachments_Table model = new Select().from(CircularAttachments_Table.class)
                .where(CircularAttachments_Table_Table.CircularId.eq(circularId))
                .and(CircularAttachments_Table_Table.FilePath.eq(file_url)).querySingle();
        String downloadUrl = "";
        if(model != null){
            downloadUrl = model.getDownloadPath();
        }


        // A recorded path whose file was deleted falls through to a fresh download.
        if(downloadUrl != null && !downloadUrl.equalsIgnoreCase("") && new File(downloadUrl).exists()){

            try {
                Intent intent = new Intent();
                intent.setAction(android.content.Intent.ACTION_VIEW);
                File file = new File(downloadUrl);
                // The file is shared through the app's FileProvider (authority is the package name
                // plus ".provider") with read permission granted to the viewer; the MIME type is
                // worked out from the remote URL by MainActivity.getMimeType.
                Uri pdfURI = FileProvider.getUriForFile(mActivity,
                        mActivity.getPackageName() + ".provider", file);
                String mimeType = mActivity.getMimeType(file_url);
                intent.setDataAndType(pdfURI, mimeType);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                mActivity.startActivity(intent);

            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(mActivity, "No application found to open this file.", Toast.LENGTH_LONG).show();

            } catch (Exception e) {
                e.printStackTrace();
            }

        }else{

            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Stops before downloading if fName resolves outside storeDir, for example a name
                // with "../" segments.
                if (!isInsideFolder(storeDir, fileName)) {
                    Toast.makeText(mActivity, "Can not create file", Toast.LENGTH_LONG).show();
                    return;
                }
                // The download is skipped with a snackbar when there is no connection.
                BackTask backTask = new BackTask(fileName, file_url, idv);
                backTask.execute(new String[]{file_url});
            } else {
                Methods methods = new Methods(mActivity.getApplicationContext(),mActivity);
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }

        }

    }


    /**
     * Compares canonical paths, so "..", "." and symbolic links are resolved first. For base
     * "/d/App/7/Circular/5" and path "/d/App/7/Circular/5/a.pdf" the check passes;
     * "/d/App/7/Circular/5/../x.pdf" becomes "/d/App/7/Circular/x.pdf" and fails. An I/O error
     * while resolving counts as outside.
     */
    private static boolean isInsideFolder(String baseDir, String path) {
        try {
            String base = new File(baseDir).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            // Appending the separator stops a sibling such as ".../5x/a.pdf" from matching the
            // base ".../5".
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }


    @SuppressLint("StaticFieldLeak")
    private class BackTask extends AsyncTask<String, String, String> {
        String fileName = "", fileUrl = "";
        Methods methods;
        int idVal = 0;
        NotificationManager mNotifyManager;
        NotificationCompat.Builder mBuilder;

        public BackTask(String fName, String fileUrl, int idVal) {
            this.fileName = fName;
            this.fileUrl = fileUrl;
            this.idVal = idVal;
            methods = new Methods(mActivity, mActivity);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // The dialog is hidden in onPostExecute whatever the result.
            methods.isProgressShow(mActivity);

            mNotifyManager = (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
            mBuilder = new NotificationCompat.Builder(mActivity);
            mBuilder.setContentTitle(mActivity.getString(R.string.app_name)).setContentText("Downloading circular attachment").setAutoCancel(true).setSmallIcon(Common_Methods.getNotificationIcon());

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mBuilder.setColor(mActivity.getResources().getColor(R.color.red));
            }

            // The notification's tap action opens the target file through the FileProvider; the
            // file only holds content once the download succeeds.
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            File file = new File(fileName);
            Uri pictureURI = FileProvider.getUriForFile(mActivity,
                    mActivity.getPackageName() + ".provider", file);
            String mimeType = mActivity.getMimeType(fileName);
            intent.setDataAndType(pictureURI, mimeType);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // Request code 0 means later downloads reuse the same PendingIntent, and on Android 12
            // and later a mutability flag is required.
            PendingIntent contentIntent = PendingIntent.getActivity(mActivity, 0, intent,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
            mBuilder.setContentIntent(contentIntent);


            Toast.makeText(mActivity, "Downloading attachment", Toast.LENGTH_SHORT).show();
        }

        @Override
        protected String doInBackground(String... params) {
            int count;
            try {

                URL url = null;
                try {
                    // Only spaces are encoded: "a b.pdf" becomes "a%20b.pdf". The raw params[0] is
                    // kept for the database match below.
                    url = new URL(params[0].replaceAll(" ", "%20"));
                } catch (Exception e) {
                    e.printStackTrace();
                    return "-2";
                }

                try {
                    // Uses the storeDir field as it is when the task runs; fileName was already
                    // fixed in downloadFile.
                    File folder = new File(storeDir);
                    if (!folder.exists()) {
                        folder.mkdir();
                    }

                    if (folder.exists()) {

                        // The connection is wrapped by Firebase Performance Monitoring so the
                        // request is tracked, and sends a browser-style User-Agent and an Accept
                        // header that takes any content type.
                        URLConnection conection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                        conection.setRequestProperty("User-Agent", "Mozilla/5.0 ( compatible ) ");
                        conection.setRequestProperty("Accept", "*/*");
                        HttpURLConnection httpConnection = (HttpURLConnection) conection;
                        int responseCode = httpConnection.getResponseCode();

                        if (responseCode == HttpURLConnection.HTTP_OK) {
                            InputStream input = ((URLConnection) httpConnection).getInputStream();

                            FileOutputStream output = null;
                            try {
                                output = new FileOutputStream(fileName);

                                int lenghtOfFile = httpConnection.getContentLength();
                                long total = 0;
                                byte data[] = new byte[1024];

                                // Copies in 1024-byte chunks and reports a percentage after each
                                // one. For a 2048-byte file, after 512 bytes total is 512 and
                                // 512*100/2048 gives "25".
                                while ((count = input.read(data)) != -1) {
                                    total += count;
                                    publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                                    output.write(data, 0, count);
                                }

                                output.flush();
                            } finally {
                                if (output != null) {
                                    output.close();
                                }
                                input.close();
                                httpConnection.disconnect();
                            }


                            // Runs only after the file is fully written and closed. It matches on
                            // the adapter's circularId field, set in the constructor, and updates
                            // every matching row so later taps open the local copy.
                            List<CircularAttachments_Table> list = new Select().from(CircularAttachments_Table.class)
                                    .where(CircularAttachments_Table_Table.CircularId.eq(circularId))
                                    .and(CircularAttachments_Table_Table.FilePath.eq(params[0])).queryList();
                            if (list != null && list.size() > 0) {
                                for (int i = 0; i < list.size(); i++) {
                                    list.get(i).setDownloadPath(fileName.trim());
                                    list.get(i).update();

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
         * Runs on the main thread. The value never contains "==", so the split leaves it whole
         * before it is parsed as the bar position out of 100.
         */
        @Override
        protected void onProgressUpdate(String... progress) {


            // Setting progress percentage
            mBuilder.setProgress(100, Integer.parseInt(progress[0].split("==")[0]), false);
            mNotifyManager.notify(idVal, mBuilder.build());

        }

        /**
         * Each non-success code cancels the notification and shows its own toast; any code other
         * than "1", "0" and "-1" falls to the generic message.
         */
        @Override
        protected void onPostExecute(String result) {
            methods.isProgressHide();
            if (result.equalsIgnoreCase("1")) {

                mBuilder.setContentText("Download successful");
                // Passing zeros removes the progress bar so the notification only shows the
                // finished text.
                mBuilder.setProgress(0, 0, false);
                mNotifyManager.notify(idVal, mBuilder.build());

                Toast.makeText(mActivity, "Download successful", Toast.LENGTH_LONG).show();

            } else if (result.equalsIgnoreCase("0")) {
                mNotifyManager.cancel(idVal);
                Toast.makeText(mActivity, "Requested file not available", Toast.LENGTH_LONG).show();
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
