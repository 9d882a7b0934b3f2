/*
 * Shows the attachments of one e-book as a list and downloads or opens each one when tapped. Once
 * the view exists, the fragment asks the web API for the file list of the e-book id set
 * beforehand, then either fills the RecyclerView or shows the empty-state layout. Tapping a row or
 * its button checks storage permissions, then opens the file if it is already in the per-user
 * e-book folder. Otherwise it starts a BackTask that streams the file there, shows percent
 * progress in a notification and reports the outcome as a toast. eBookId and
 * storagePermissionAsked are shared by all rows.
 */
package com.bravonia.vedantapp.Fragments.ebook;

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

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.app.NotificationCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApi;
import com.bravonia.vedantapp.api.WebApiClient;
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

public class EBookFileListFragment extends BaseFragment {

    @BindView(R.id.rv_eBook_details)
    RecyclerView rv_eBook_details;

    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    /**
     * Empty until setArguments runs. The value is both the request id and the last folder name, so
     * it has to be set before the view is created.
     */
    private String eBookId = "";
    /**
     * Shared by all rows, so one request from any row moves every row to the settings-dialog path
     * while the permission is still missing and no rationale is shown.
     */
    private boolean storagePermissionAsked = false;

    /**
     * Overloads Fragment's Bundle-based setArguments with a plain string. It must be called before
     * onViewCreated, which starts the request with this id.
     */
    public void setArguments(String eBookId) {
        this.eBookId = eBookId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ebook_file_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come before the RecyclerView is set up below, since the annotated fields
        // are null until then.
        ButterKnife.bind(this, view);

        mActivity.drawerdisable(true);
        mActivity.setTitle("E-Book", 2);
        mActivity.hideTitleBar(false);

        // A vertical, non-reversed list with one row per file.
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rv_eBook_details.setLayoutManager(gridLayoutManager);

        getEBookFileList();
    }

    void getEBookFileList() {
        // Without a connection no request is sent and only a snackbar appears; the list and
        // empty-state views keep their current visibility.
        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
            methods.isProgressShow(mActivity);
            try {
                Login_Response_Table loginResponseTables = Common_Methods.getLoginUser(mActivity);

                WebApi webApi = WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header();

                // Sends the e-book id, the logged-in user's group and batch ids, a fixed literal
                // and the user id. The callback runs later, so the progress shown above stays
                // visible until success or failure hides it.
                webApi.getebookfilelistv2(eBookId,
                        loginResponseTables.getOrgGroupId(),
                        loginResponseTables.getOrgGroupBatchId(),
                        "TokenKey", loginResponseTables.getUserId(),
                        new Callback<EBookFileListResponse>() {
                            @Override
                            public void success(EBookFileListResponse ebookFileListResponse, Response response) {
                                methods.isProgressHide();

                                // A StatusCode of "1" with at least one file shows the list.
                                // Status "1" with an empty list, or any other status, shows the
                                // no-data layout instead.
                                if (ebookFileListResponse.StatusCode.equalsIgnoreCase("1")) {
                                    if (ebookFileListResponse.ebookFileLists.size()>0) {
                                        setRecyclerViewVisibility(true);
                                        rv_eBook_details.setAdapter(new EBookFileListAdapter(ebookFileListResponse.ebookFileLists));
                                    } else {
                                        setRecyclerViewVisibility(false);
                                    }

                                } else {
                                    setRecyclerViewVisibility(false);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // A network or parse failure only hides the progress indicator;
                                // neither the list nor the empty-state layout is switched.
                                methods.isProgressHide();
                            }
                        });

            } catch (Exception e) {
                // Reached if the login lookup or the request setup throws before the call is
                // queued, so the progress indicator does not stay on screen.
                methods.isProgressHide();
                e.printStackTrace();
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Makes exactly one of the two views visible: true shows the list, false shows the no-data
     * layout.
     */
    private void setRecyclerViewVisibility(boolean isEnable) {

        if (isEnable){
            rv_eBook_details.setVisibility(View.VISIBLE);
            llNoDataFound.setVisibility(View.GONE);

        }else {
            rv_eBook_details.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adapter over the server's file list. storeDir is a working field rewritten by both
     * onBindViewHolder and downloadOrViewAttachment, so its value depends on which of them ran
     * last.
     */
    class EBookFileListAdapter extends RecyclerView.Adapter<EBookFileListAdapter.ViewHolder> {

        List<EBookFileListResponse.EbookFileList> ebookFileLists;
        String storeDir="";

        public EBookFileListAdapter(List<EBookFileListResponse.EbookFileList> ebookFileLists) {
            this.ebookFileLists = ebookFileLists;
        }

        @Override
        public EBookFileListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_ebook_file_list, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.actvFileName.setText(ebookFileLists.get(position).FileName);

            // From Android 10 on, the folder sits under the public Downloads directory; below
            // that, under the external storage root. Both paths end in app name / user id / "E
            // Book" / eBook id.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                storeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name) + File.separator + Common_Methods.getLoginUser(mActivity).getUserId() + File.separator + "E Book"+File.separator+eBookId;
            } else {
                storeDir = Environment.getExternalStorageDirectory() + "/" + mActivity.getString(R.string.app_name) + File.separator + Common_Methods.getLoginUser(mActivity).getUserId() + File.separator + "E Book"+File.separator+eBookId;
            }
            String fileName = ebookFileLists.get(position).FileName;

            File file = new File(fileName);
            if (file.exists()) {
                holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
            }else {
                holder.ivDownloadOrView.setImageResource(R.drawable.ic_file_download_black_24dp);
            }

            // Tapping the card and tapping the button run the same steps, and both listeners
            // capture the position from this bind.
            holder.cvAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Both write and read storage must be granted to go on, though only write is
                    // requested below.
                    if (Nammu.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && Nammu.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)){
                        downloadOrViewAttachment(position);
                        // The icon switches to the view symbol at once, before any download
                        // started by the call above has finished.
                        holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                    }else {
                        // Once asked, no rationale means "don't ask again", so the user is sent to
                        // the app settings screen instead of a prompt; the first tap asks.
                        if (storagePermissionAsked && !Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            AlertDialog.Builder dialog = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                            dialog.setTitle("Alert !!");
                            dialog.setCancelable(false);
                            dialog.setMessage("You have to give permission manually otherwise you can't proceed !!")
                                    .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            // Opens this app's system details screen, where the
                                            // permission can be granted by hand. Nothing is
                                            // retried on return, so another tap is needed.
                                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                            intent.setData(uri);
                                            mActivity.startActivity(intent);
                                        }
                                    }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            })
                                    .show();
                        } else {
                            // Set before asking, so that a later tap with the permission still
                            // denied can tell a permanent denial from a first request.
                            storagePermissionAsked = true;
                            // Both callbacks are empty, so granting the permission does not start
                            // the download; the user has to tap again.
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

            // Same flow as the card click, for the button inside the row.
            holder.ivDownloadOrView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Nammu.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && Nammu.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)){
                        downloadOrViewAttachment(position);
                        holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                    }else {
                        if (storagePermissionAsked && !Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            AlertDialog.Builder dialog = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                            dialog.setTitle("Alert !!");
                            dialog.setCancelable(false);
                            dialog.setMessage("You have to give permission manually otherwise you can't proceed !!")
                                    .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                            intent.setData(uri);
                                            mActivity.startActivity(intent);
                                        }
                                    }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            })
                                    .show();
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

        /**
         * Builds the target folder one level at a time, then opens the file if it is already there
         * or starts a download into that folder. mkdir creates only the last level, so the four
         * steps must run in this order, each parent before its child. mkdir results are not
         * checked here; BackTask checks the last folder again.
         */
        void downloadOrViewAttachment(int position){

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                storeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name);
            } else {
                storeDir = Environment.getExternalStorageDirectory() + "/" + mActivity.getString(R.string.app_name);
            }
            File dir1 = new File(storeDir);

            if (!dir1.exists())
                dir1.mkdir();

            storeDir = storeDir + File.separator + Common_Methods.getLoginUser(mActivity).getUserId();
            File dir2 = new File(storeDir);
            if (!dir2.exists())
                dir2.mkdir();
            storeDir = storeDir + File.separator + "E Book";
            File dir3 = new File(storeDir);
            if (!dir3.exists())
                dir3.mkdir();

            storeDir = storeDir + File.separator + eBookId;
            File dir = new File(storeDir);
            if (!dir.exists())
                dir.mkdir();

            // The local name is the part of FilePath after the last slash, so
            // "uploads/ebook/ch1.pdf" gives "ch1.pdf". A path without a slash gives the whole
            // string.
            String imagePath = ebookFileLists.get(position).FilePath;
            String fileName = imagePath.substring(imagePath.lastIndexOf("/") + 1);

            String pathname = storeDir + "/" + fileName;
            File file = new File(pathname);
            // A file under the final name appears only once BackTask renames its ".part" copy, so
            // an existing file here is treated as a finished download and opened.
            if (file.exists()) {
                try {
                    mActivity.startActivity(getViewImageIntent(file.getAbsolutePath()));
                } catch (ActivityNotFoundException ex) {
                    ex.printStackTrace();
                    Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            } else {
                // FilePath is passed both as the constructor's url and as the execute argument,
                // but doInBackground reads only the execute argument.
                new BackTask(fileName, ebookFileLists.get(position).FilePath, storeDir).execute(ebookFileLists.get(position).FilePath);
            }

        }

        @Override
        public int getItemCount() {
            // The count follows the list given at construction. That list is held by reference,
            // not copied.
            return ebookFileLists.size();
        }

        /**
         * Holds the four row views, bound in the constructor.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.cvAttachment)
            CardView cvAttachment;

            @BindView(R.id.actvFileName)
            AppCompatTextView actvFileName;

            @BindView(R.id.rlDownload)
            RelativeLayout rlDownload;

            @BindView(R.id.ivDownloadOrView)
            AppCompatImageButton ivDownloadOrView;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Downloads one file into a folder off the main thread and reports through notification id 0.
     * doInBackground returns a status string that onPostExecute turns into a message: "1" saved,
     * "0" server answered other than 200, "-1" folder could not be created, "-2" an exception or a
     * failed rename.
     */
    class BackTask extends AsyncTask<String, String, String> {

        NotificationManager mNotifyManager;
        NotificationCompat.Builder mBuilder;
        String fileName = "";
        String fileUrl = "";
        /**
         * Holds the target folder, not a full file path; the file is written to filePath + "/" +
         * fileName.
         */
        String filePath = "";

        public BackTask(String filename, String url, String filePath) {
            fileName = filename;
            fileUrl = url;
            this.filePath = filePath;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The progress indicator stays up for the whole download; onPostExecute hides it for
            // every status.
            methods.isProgressShow(mActivity);
            mNotifyManager = (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
            mBuilder = new NotificationCompat.Builder(mActivity);
            mBuilder.setContentTitle(mActivity.getString(R.string.app_name)).setContentText("Downloading E Book Attachment").setAutoCancel(true).setSmallIcon(Common_Methods.getNotificationIcon());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                mBuilder.setColor(mActivity.getResources().getColor(R.color.red));

            // The notification's tap target is the final file path, so tapping it opens the file
            // once the download is complete. FLAG_IMMUTABLE is added only from Android 6, where
            // the flag exists.
            PendingIntent resultPendingIntent = PendingIntent.getActivity(mActivity, 0, getViewImageIntent(filePath + "/" + fileName),
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
            mBuilder.setContentIntent(resultPendingIntent);
            Toast.makeText(mActivity, "Downloading E Book Attachment", Toast.LENGTH_SHORT).show();
        }

        @Override
        protected String doInBackground(String... f_url) {
            URL url;
            try {
                // Only spaces are escaped, so "a b.pdf" becomes "a%20b.pdf"; other characters are
                // left as given.
                url = new URL(f_url[0].replaceAll(" ", "%20"));
                try {

                    File directory = new File(filePath);
                    // Only the last folder level is created here. If it is still missing
                    // afterwards, for example because a parent is missing, the task returns "-1".
                    if (!directory.exists()) {
                        directory.mkdir();
                    }
                    if (!directory.exists()) {
                        Log.e("Error", "Not found: " + filePath);
                        return "-1";
                    } else {

                        HttpURLConnection urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                        urlConnection.setRequestProperty("User-Agent", "Mozilla/5.0 ( compatible ) ");
                        urlConnection.setRequestProperty("Accept", "*/*");
                        // Any status other than 200 returns "0" without reading the body.
                        if (urlConnection.getResponseCode() == 200) {

                            InputStream inputStream = urlConnection.getInputStream();
                            FileOutputStream fileOutputStream = null;
                            try {
                                // Writing under a ".part" name keeps the final name free until the
                                // copy ends, so downloadOrViewAttachment never treats half a file
                                // as finished.
                                fileOutputStream = new FileOutputStream(filePath + "/" + fileName + ".part");

                                int totalSize = urlConnection.getContentLength();
                                byte[] buffer = new byte[1024];
                                long total = 0;
                                int bufferLength = 0;
                                while ((bufferLength = inputStream.read(buffer)) != -1) {
                                    total += bufferLength;
                                    // The percent uses long arithmetic, total*100/totalSize; for
                                    // example, 1024 of 2048 bytes gives 50. It is sent as a string
                                    // and parsed back in onProgressUpdate.
                                    publishProgress("" + (int) ((total * 100) / totalSize));
                                    fileOutputStream.write(buffer, 0, bufferLength);
                                }
                                fileOutputStream.flush();
                            } finally {
                                // The streams and the connection are closed on failure too; a partial
                                // ".part" file then remains.
                                if (fileOutputStream != null) {
                                    fileOutputStream.close();
                                }
                                inputStream.close();
                                urlConnection.disconnect();
                            }
                            // A failed rename returns "-2" and leaves the ".part" file behind.
                            if (!new File(filePath + "/" + fileName + ".part").renameTo(new File(filePath + "/" + fileName))) {
                                return "-2";
                            }
                            return "1";

                        } else {
                            return "0";
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return "-2";
                }
            } catch (Exception e) {
                // Reached when building the URL throws, for example on a malformed address; like
                // the inner catch, it ends in "-2".
                e.printStackTrace();
            }
            return "-2";
        }

        protected void onProgressUpdate(String... progress) {
            // Sets the bar out of 100 and reposts notification 0, which replaces the previous one.
            mBuilder.setProgress(100, Integer.parseInt(progress[0]), false);
            mNotifyManager.notify(0, mBuilder.build());
        }

        @Override
        protected void onPostExecute(String unused) {
            methods.isProgressHide();
            // On success, notification 0 stays but loses its bar, since max and progress are set
            // to 0. Every other status cancels it.
            if (unused.equalsIgnoreCase("1")) {
                mBuilder.setContentText("Download successful");
                mBuilder.setProgress(0, 0, false);
                mNotifyManager.notify(0, mBuilder.build());
                Toast.makeText(mActivity, "Download successful", Toast.LENGTH_LONG).show();
            } else if (unused.equalsIgnoreCase("0")) {
                mNotifyManager.cancel(0);
                Toast.makeText(mActivity, "Requested file is not available", Toast.LENGTH_LONG).show();
            } else if (unused.equalsIgnoreCase("-1")) {
                mNotifyManager.cancel(0);
                Toast.makeText(mActivity, "Can not create file", Toast.LENGTH_LONG).show();
            } else {
                mNotifyManager.cancel(0);
                Toast.makeText(mActivity, "Please try again", Toast.LENGTH_LONG).show();
            }
        }

    }
}
