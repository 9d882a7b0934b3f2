/*
 * Lists the signed-in employee's documents and downloads a chosen one into per-user, per-document
 * folders on external storage, then opens it. On view creation getDocumentList fetches the list
 * with IDs from the stored login user and gives it to DataAdapter, or shows the no-data view when
 * the list is empty. A tap on a row or its button checks storage permissions, then
 * downloadOrViewAttachment builds the folder path and starts a BackTask, which downloads in the
 * background, shows progress in a notification and opens the file. One storagePermissionAsked
 * flag, shared by all rows, separates a first permission request from a later denial.
 */
package com.bravonia.vedantapp.Fragments.documnetupload;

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
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Login_Response_Table;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;

import pl.tajchert.nammu.Nammu;
import pl.tajchert.nammu.PermissionCallback;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class EMPDocumentUploadListFragment extends BaseFragment {

    @BindView(R.id.rv_documents)
    RecyclerView rv_documents;

    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    /**
     * Set just before the first storage permission request from any row. Once it is true, a denial
     * with no rationale offered leads to the settings dialog instead of another request. Nothing
     * sets it back to false, so it lasts for this fragment instance.
     */
    private boolean storagePermissionAsked = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_document_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before rv_documents or llNoDataFound are used below, or those fields
        // are still null.
        ButterKnife.bind(this, view);

        mActivity.drawerdisable(true);
        mActivity.setTitle("Documents", 2);
        mActivity.hideTitleBar(false);

        // A vertical, non-reversed list; the adapter is attached only later, once the API call
        // succeeds.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rv_documents.setLayoutManager(linearLayoutManager);

        // The fetch runs each time the view is created, so coming back to this screen loads the
        // list again.
        getDocumentList();
    }

    /**
     * Fetches the document list asynchronously; with no connection it only shows a snackbar and
     * leaves the views as they are. The progress indicator shown here is hidden on every path that
     * shows it: success, failure, and an exception while building the request.
     */
    void getDocumentList() {
        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
            methods.isProgressShow(mActivity);

            try {
                // Every request parameter comes from the stored login user; any exception while
                // reading it or sending the request lands in the catch below.
                Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);

                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEmpDocumentList(loginUser.getOrgId(), loginUser.getUserSourceId(), loginUser.getOrgGroupBatchId(), loginUser.getOrgGroupId(), new Callback<List<DocumentListResponse>>() {
                    @Override
                    public void success(List<DocumentListResponse> documentListResponses, Response response) {
                        methods.isProgressHide();

                        // An empty list swaps in the no-data view; a non-empty one gets a fresh
                        // adapter, so the rows always match the latest response.
                        if (documentListResponses.size() > 0) {
                            setRecyclerViewVisibility(true);
                            rv_documents.setAdapter(new DataAdapter(documentListResponses));
                        } else {
                            setRecyclerViewVisibility(false);
                        }
                    }

                    // A failed request only hides the progress indicator; no message is shown and
                    // the views keep their previous state.
                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                    }
                });
            } catch (Exception e) {
                methods.isProgressHide();
                e.printStackTrace();
            }
        } else
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
    }

    //Shows the list, or the no-data view when there are no documents
    private void setRecyclerViewVisibility(boolean isVisible) {
        if (isVisible) {
            rv_documents.setVisibility(View.VISIBLE);
            llNoDataFound.setVisibility(View.GONE);
        } else {
            rv_documents.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binds each DocumentListResponse to a row and starts downloads from it. storeDir is a single
     * field shared by all rows and rewritten both when a row is bound and when a download starts,
     * so it holds whatever the last of those calls left.
     */
    class DataAdapter extends RecyclerView.Adapter<DataAdapter.ViewHolder> {
        String storeDir = "";
        List<DocumentListResponse> documentListResponses;

        public DataAdapter(List<DocumentListResponse> documentListResponses) {
            this.documentListResponses = documentListResponses;
        }

        @Override
        public DataAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_document, parent, false));
        }

        @Override
        public void onBindViewHolder(DataAdapter.ViewHolder holder, int position) {
            holder.txtTitle.setText(documentListResponses.get(position).Title);
            holder.txtDate.setText(documentListResponses.get(position).DocumentUploadDate);

            String filePath = documentListResponses.get(position).FileName;
            holder.actvFileName.setText(filePath);

            // From Android 10 (Q) on, the folder sits under the public Downloads directory, before
            // that under the external storage root. Either way the path ends in app name, user ID,
            // Documents, document Id, e.g. app/42/Documents/7 for user 42 and document 7.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                storeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/"
                        + mActivity.getString(R.string.app_name) + File.separator
                        + Common_Methods.getLoginUser(mActivity).getUserId() + File.separator
                        + "Documents" + File.separator
                        + documentListResponses.get(position).Id;
            } else {
                storeDir = Environment.getExternalStorageDirectory()
                        + File.separator + getString(R.string.app_name)
                        + File.separator + Common_Methods.getLoginUser(mActivity).getUserId()
                        + File.separator + "Documents"
                        + File.separator + documentListResponses.get(position).Id;
            }

            // The row and its button run the same permission flow; the position captured here is
            // the one this row was bound with.
            holder.cvAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Downloading needs both write and read storage permission; if either is
                    // missing, only the write permission is requested below.
                    if (Nammu.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && Nammu.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        downloadOrViewAttachment(position);
                    } else {
                        boolean showRationaleWrite = Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        // Once asked, when no rationale is offered, the permission is treated as permanently
                        // denied and the user is sent to the app's settings page instead of being
                        // asked again.
                        if (storagePermissionAsked && !showRationaleWrite) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                            builder.setTitle("Alert !!");
                            builder.setCancelable(false);
                            builder.setMessage("You have to give permission manually otherwise you can't proceed !!")
                                    .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                        // Opens this app's details page in system settings, where
                                        // the user can grant the permission by hand.
                                        public void onClick(DialogInterface dialog, int id) {
                                            Intent i = new Intent();
                                            i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            i.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
                                            mActivity.startActivity(i);
                                        }
                                    })
                                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.dismiss();
                                        }
                                    }).show();
                        } else {
                            // The flag is set before the request, so the next tap after a refusal
                            // can tell whether the system will still show its prompt.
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

            // Same check, settings dialog and request as the row click above, for the
            // download-or-view button.
            holder.ivDownloadOrView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Nammu.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && Nammu.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        downloadOrViewAttachment(position);
                    } else {
                        boolean showRationaleWrite = Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        if (storagePermissionAsked && !showRationaleWrite) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                            builder.setTitle("Alert !!");
                            builder.setCancelable(false);
                            builder.setMessage("You have to give permission manually otherwise you can't proceed !!")
                                    .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            Intent i = new Intent();
                                            i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            i.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
                                            mActivity.startActivity(i);
                                        }
                                    })
                                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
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

        /**
         * Builds the target folder one level at a time, because mkdir creates only the last level
         * of a path; each level must exist before the next is made under it. mkdir results are not
         * checked here, and BackTask checks again that the final folder exists.
         */
        void downloadOrViewAttachment(int index) {
            // Starts again from the base folder, replacing whatever path onBindViewHolder last
            // left in storeDir.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                storeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/"
                        + mActivity.getString(R.string.app_name);
            } else {
                storeDir = Environment.getExternalStorageDirectory()
                        + "/" + mActivity.getString(R.string.app_name);
            }

            File f = new File(storeDir);
            if (!f.exists()) {
                f.mkdir();
            }
            storeDir += File.separator + Common_Methods.getLoginUser(mActivity).getUserId();

            File f1 = new File(storeDir);
            if (!f1.exists()) {
                f1.mkdir();
            }
            storeDir += File.separator + "Documents";

            File f2 = new File(storeDir);
            if (!f2.exists()) {
                f2.mkdir();
            }
            storeDir += File.separator + documentListResponses.get(index).Id;

            File f3 = new File(storeDir);
            if (!f3.exists()) {
                f3.mkdir();
            }

            String fileNameFrUrl = documentListResponses.get(index).FilePath;
            // The local name is the part of FilePath after its last slash: docs/hr/report.pdf
            // gives report.pdf. A path with no slash is used whole, since lastIndexOf returns -1
            // and substring then starts at 0.
            String mFileName = fileNameFrUrl.substring(fileNameFrUrl.lastIndexOf("/") + 1);

            String mFilePath = storeDir + "/" + mFileName;

            File mFile = new File(mFilePath);

            // A new task is made per tap, because an AsyncTask instance can execute only once.
            // FilePath is both stored on the task and passed to execute, and doInBackground reads
            // the URL from the execute argument.
            BackTask backTask = new BackTask(mFileName, documentListResponses.get(index).FilePath, storeDir, mFile);
            backTask.execute(documentListResponses.get(index).FilePath);
        }

        @Override
        public int getItemCount() {
            return documentListResponses.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.cvAttachment)
            LinearLayout cvAttachment;

            @BindView(R.id.txtTitle)
            AppCompatTextView txtTitle;

            @BindView(R.id.txtDate)
            AppCompatTextView txtDate;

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
     * Downloads one file to filePath/fileName off the main thread, updating a notification as data
     * arrives, then opens the file or reports the failure. doInBackground returns a status string
     * that onPostExecute maps to a toast: 1 success, 0 a status other than 200, -1 folder missing,
     * -2 any exception.
     */
    class BackTask extends AsyncTask<String, String, String> {
        String fileName = "", fileUrl = "", filePath = "";
        File mFile = null;
        NotificationCompat.Builder mBuilder;
        NotificationManager mNotifyManager;

        public BackTask(String nm, String url, String path, File mFi) {
            this.fileName = nm;
            this.fileUrl = url;
            this.filePath = path;
            this.mFile = mFi;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            //Show Progress Before Downloading
            methods.isProgressShow(mActivity);

            //Create Notification While Downloading
            mNotifyManager = (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
            mBuilder = new NotificationCompat.Builder(mActivity);
            mBuilder.setContentTitle(mActivity.getString(R.string.app_name))
                    .setContentText("Downloading Document")
                    .setAutoCancel(true)
                    .setSmallIcon(Common_Methods.getNotificationIcon());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mBuilder.setColor(mActivity.getResources().getColor(R.color.red));
            }

            // The notification's tap action is the intent getViewImageIntent builds for the
            // destination path, prepared before any data arrives.
            Intent intent = getViewImageIntent(filePath + "/" + fileName);

            // FLAG_IMMUTABLE exists from API 23 (M); older versions pass no flags.
            PendingIntent pendingIntent = PendingIntent.getActivity(mActivity,
                    0, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
            mBuilder.setContentIntent(pendingIntent);

            Toast.makeText(mActivity, "Downloading Document", Toast.LENGTH_SHORT).show();
        }

        @Override
        protected String doInBackground(String... f_url) {
            try {
                URL url = null;
                // Spaces are the only characters escaped, as %20; everything else in the URL is
                // used as given.
                url = new URL(f_url[0].replaceAll(" ", "%20"));

                try {
                    // The folder is checked again because downloadOrViewAttachment ignores mkdir
                    // results; if it still does not exist the task returns -1.
                    File f1 = new File(filePath);
                    if (!f1.exists()) {
                        f1.mkdir();
                    }

                    if (f1.exists()) {
                        // The connection is wrapped for Firebase Performance Monitoring and then
                        // cast to HttpURLConnection, so a URL whose scheme gives no HTTP
                        // connection throws and yields -2.
                        URLConnection conection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                        HttpURLConnection http = (HttpURLConnection) conection;
                        http.setRequestProperty("User-Agent", "Mozilla/5.0 ( compatible ) ");
                        http.setRequestProperty("Accept", "*/*");
                        // getResponseCode sends the request; any status other than 200 returns 0
                        // before a file is created.
                        int responseCode = http.getResponseCode();
                        if (responseCode == HttpURLConnection.HTTP_OK) {
                            InputStream input = conection.getInputStream();

                            FileOutputStream output = null;
                            try {
                                // Opened without append, so an earlier download with the same name
                                // is replaced.
                                output = new FileOutputStream(filePath + "/" + fileName);
                                // Progress is total times 100 divided by the declared content
                                // length, e.g. 51200 of 204800 bytes gives 25.
                                int lenghtOfFile = conection.getContentLength();
                                byte data[] = new byte[1024];
                                long total = 0;
                                int count;
                                while ((count = input.read(data)) != -1) {
                                    total += count;
                                    // publishing the progress....
                                    publishProgress("" + (int) ((total * 100) / lenghtOfFile));

                                    // writing data to file
                                    output.write(data, 0, count);
                                }

                                // flushing output
                                output.flush();
                            } finally {
                                // closing streams, also when the copy fails; a partial file may then
                                // remain.
                                if (output != null) {
                                    output.close();
                                }
                                input.close();
                                http.disconnect();
                            }
                            // Reached only after finally has closed the streams; an exception
                            // during the copy skips it, and the catch below returns -2.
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
                    return "-2";
                }
            } catch (Exception e) {
                e.printStackTrace();
                return "-2";
            }
        }

        @Override
        protected void onProgressUpdate(String... values) {
            // Notification ID 0 is reused, so each percent update replaces the previous one.
            mBuilder.setProgress(100, Integer.parseInt(values[0]), false);
            mNotifyManager.notify(0, mBuilder.build());
        }

        @Override
        protected void onPostExecute(String result) {
            // for progress show hide
            methods.isProgressHide();

            // On success setProgress(0, 0, false) removes the bar, the same notification is
            // updated, and the file is then opened with an app that can view it.
            if (result.equalsIgnoreCase("1")) {
                mBuilder.setContentText("Download successful");
                mBuilder.setProgress(0, 0, false);
                mNotifyManager.notify(0, mBuilder.build());

                try {
                    // ActivityNotFoundException means no installed app handles this file type;
                    // other exceptions are only logged, and the success toast shows either way.
                    mActivity.startActivity(getViewImageIntent(mFile.getAbsolutePath()));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Toast.makeText(mActivity, "Download successful", Toast.LENGTH_LONG).show();
            } else if (result.equalsIgnoreCase("0")) {
                // Each failure cancels notification 0, removing the progress shown so far.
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
