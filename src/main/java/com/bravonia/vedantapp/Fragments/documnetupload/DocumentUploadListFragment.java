/*
 * Shows the logged-in user's uploaded documents in a list, and downloads a tapped document to
 * shared storage and then opens it. onViewCreated binds the views and calls getDocumentList, whose
 * API callback either fills a DataAdapter or shows the empty-state layout. A tap on a row or its
 * button checks storage permissions; once they are granted, downloadOrViewAttachment builds a
 * per-user, per-document folder and starts a BackTask. BackTask streams the file over HTTP on a
 * background thread, shows percent progress in a notification and opens the file on success. The
 * adapter and the task reach the host through the inherited mActivity and methods.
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
import java.util.List;
import java.util.Objects;

import pl.tajchert.nammu.Nammu;
import pl.tajchert.nammu.PermissionCallback;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DocumentUploadListFragment extends BaseFragment {

    @BindView(R.id.rv_documents)
    RecyclerView rv_documents;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    /**
     * Set on the first permission request from any row and shared by all rows, so a later denial
     * with no rationale can be told apart from the never-asked state. It is an instance field, so
     * it starts false again whenever the fragment is recreated.
     */
    private boolean storagePermissionAsked = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_document_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first, since rv_documents and llNoDataFound are null until it runs.
        ButterKnife.bind(this, view);

        mActivity.drawerdisable(true);
        mActivity.setTitle("Documents", 2);
        mActivity.hideTitleBar(false);

        // The list needs its layout manager before getDocumentList's callback sets an adapter, or
        // no rows are laid out.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rv_documents.setLayoutManager(linearLayoutManager);

        getDocumentList();
    }

    /**
     * Requests the documents keyed by the batch, org and group ids from the stored login record.
     * With no connection it only shows a snackbar and leaves the list as it was. The progress
     * indicator shown here is hidden on each exit: success, failure, or an exception while
     * building the request.
     */
    void getDocumentList() {
        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
            methods.isProgressShow(mActivity);
            try {
                Login_Response_Table obj = Common_Methods.getLoginUser(mActivity);
                // A missing login record throws here, and the catch below hides the progress
                // indicator without sending a request.
                Objects.requireNonNull(obj);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getstudentuploadeddocumentlistv2(obj.getBatchId(), obj.getOrgId(), obj.getUserSourceId(), obj.getOrgGroupBatchId(), obj.getOrgGroupId(), new Callback<List<DocumentListResponse>>() {
                    @Override
                    public void success(List<DocumentListResponse> documentListResponses, Response response) {
                        methods.isProgressHide();
                        // Each response gets a new adapter, so a repeated call replaces the rows
                        // instead of adding to them.
                        if (documentListResponses.size() > 0) {
                            setRecyclerViewVisibility(true);
                            DataAdapter dataAdapter = new DataAdapter(documentListResponses);
                            rv_documents.setAdapter(dataAdapter);
                        } else {
                            setRecyclerViewVisibility(false);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // The views keep whatever state they had before the request.
                        methods.isProgressHide();
                    }
                });
            } catch (Exception e) {
                methods.isProgressHide();
                e.printStackTrace();
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Shows exactly one of the two views: true shows the list, false shows the no-data layout.
     */
    private void setRecyclerViewVisibility(boolean status){
        if (status) {
            rv_documents.setVisibility(View.VISIBLE);
            llNoDataFound.setVisibility(View.GONE);
        }else {
            rv_documents.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Adapter over a fixed list of document records. Each row shows the title, upload date and
     * file name, and its tap targets start the download for that row's position.
     */
    class DataAdapter extends RecyclerView.Adapter<DataAdapter.ViewHolder> {

        /**
         * Shared by all rows and overwritten on each bind and each download, so it holds the
         * folder of whichever row was bound or downloaded last.
         */
        String storeDir = "";

        List<DocumentListResponse> documentListResponses;


        public DataAdapter(List<DocumentListResponse> documentListResponses) {
            this.documentListResponses = documentListResponses;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity)
                    .inflate(R.layout.row_document, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.txtTitle.setText(documentListResponses.get(position).Title);
            holder.txtDate.setText(documentListResponses.get(position).DocumentUploadDate);
            final String fileName = documentListResponses.get(position).FileName;
            holder.actvFileName.setText(fileName);

            // From Android Q on, the base is the public Downloads directory; earlier versions use
            // the external storage root. Below the base, the path is app name, user id, Documents,
            // then the record Id. For example, user 42 and document 7 give Downloads/app
            // name/42/Documents/7.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                storeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name) + File.separator + Common_Methods.getLoginUser(mActivity).getUserId() + File.separator + "Documents" + File.separator + documentListResponses.get(position).Id;
            } else {
                storeDir = Environment.getExternalStorageDirectory() + "/" + mActivity.getString(R.string.app_name) + File.separator + Common_Methods.getLoginUser(mActivity).getUserId() + File.separator + "Documents" + File.separator + documentListResponses.get(position).Id;
            }

            // The row and its button run the same check, so a tap on either downloads at once when
            // write and read storage permissions are both held.
            holder.cvAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Nammu.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            && Nammu.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        // position is fixed at bind time; the shown code never changes the list
                        // after the adapter is built, so it still points at the same record.
                        downloadOrViewAttachment(position);
                    } else {
                        // False once asked means the user chose not to be asked again, so
                        // they are sent to app settings. The first tap asks.
                        boolean result = Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        if (storagePermissionAsked && !result) {
                            // The dialog cannot be cancelled. Grant opens this app's system
                            // settings page so the permission can be turned on by hand, and No
                            // only closes the dialog.
                            AlertDialog.Builder dialog = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                            dialog.setTitle("Alert !!");
                            dialog.setCancelable(false);
                            dialog.setMessage("You have to give permission manually otherwise you can't proceed !!")
                                    .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                            intent.setData(uri);
                                            mActivity.startActivity(intent);
                                        }
                                    }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.dismiss();
                                        }
                                    }).show();
                        } else {
                            // The flag is set before asking so the next tap can detect a permanent
                            // denial. Both callbacks are empty, so a grant does not start the
                            // download; the next tap passes the check above and does.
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

            // Same flow as the row listener, for the download button inside the row.
            holder.ivDownloadOrView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Nammu.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            && Nammu.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        downloadOrViewAttachment(position);
                    } else {
                        boolean result = Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        if (storagePermissionAsked && !result) {
                            AlertDialog.Builder dialog = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                            dialog.setTitle("Alert !!");
                            dialog.setCancelable(false);
                            dialog.setMessage("You have to give permission manually otherwise you can't proceed !!")
                                    .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                            intent.setData(uri);
                                            mActivity.startActivity(intent);
                                        }
                                    }).setNegativeButton("No", new DialogInterface.OnClickListener() {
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
         * Creates the target folder one level at a time, because File.mkdir makes only the last
         * directory of a path. It then derives the local file name and starts a BackTask. The
         * mkdir results are not checked here; BackTask checks the final folder again and reports
         * -1 if it is missing.
         */
        void downloadOrViewAttachment(int position) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                storeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name);
            } else {
                storeDir = Environment.getExternalStorageDirectory() + "/" + mActivity.getString(R.string.app_name);
            }
            File f = new File(storeDir);
            if (!f.exists()) {
                f.mkdir();
            }

            storeDir = storeDir + File.separator + Common_Methods.getLoginUser(mActivity).getUserId();
            f = new File(storeDir);
            if (!f.exists()) {
                f.mkdir();
            }

            storeDir = storeDir + File.separator + "Documents";
            f = new File(storeDir);
            if (!f.exists()) {
                f.mkdir();
            }

            storeDir = storeDir + File.separator + documentListResponses.get(position).Id;
            f = new File(storeDir);
            if (!f.exists()) {
                f.mkdir();
            }

            // The local name is everything after the last slash of FilePath: files/report 1.pdf
            // gives report 1.pdf. With no slash, lastIndexOf returns -1 and the whole string is
            // used.
            final String fileName = documentListResponses.get(position).FilePath.substring(documentListResponses.get(position).FilePath.lastIndexOf("/") + 1);
            String filePath = storeDir + "/" + fileName;
            File mFile = new File(filePath);

            // FilePath serves as both the task's fileUrl and the argument doInBackground reads.
            // mFile is the full target file that is opened after a successful download.
            BackTask backTask = new BackTask(fileName, documentListResponses.get(position).FilePath, storeDir, mFile);
            backTask.execute(documentListResponses.get(position).FilePath);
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

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

    }

    /**
     * Downloads one file off the main thread and returns a string code for onPostExecute. The
     * codes are 1 for a saved file, 0 for a non-200 reply, -1 when the folder can't be made, and
     * -2 for any exception. Every task posts under notification id 0, so a newer download's
     * notification replaces an older one.
     */
    class BackTask extends AsyncTask<String, String, String> {

        String fileName = "";
        String fileUrl = "";
        /**
         * Holds the target folder, not the full file path; the file is written to filePath + "/" +
         * fileName.
         */
        String filePath = "";
        File mFile = null;
        NotificationCompat.Builder mBuilder;
        NotificationManager mNotifyManager;

        public BackTask(String fileName, String fileUrl, String filePath, File mFile) {
            this.fileName = fileName;
            this.fileUrl = fileUrl;
            this.filePath = filePath;
            this.mFile = mFile;
        }

        /**
         * Runs on the main thread before the download. It prepares the notification builder that
         * onProgressUpdate and onPostExecute reuse, and attaches an intent for the expected file
         * path so a tap on the notification opens it. FLAG_IMMUTABLE is passed only from M on,
         * where the constant exists.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            methods.isProgressShow(mActivity);

            mNotifyManager = (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
            mBuilder = new NotificationCompat.Builder(mActivity);
            mBuilder.setContentTitle(mActivity.getString(R.string.app_name))
                    .setContentText("Downloading Document")
                    .setAutoCancel(true)
                    .setSmallIcon(Common_Methods.getNotificationIcon());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mBuilder.setColor(mActivity.getResources().getColor(R.color.red));
            }

            PendingIntent pendingIntent = PendingIntent.getActivity(mActivity, 0, getViewImageIntent(filePath + "/" + fileName),
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
            mBuilder.setContentIntent(pendingIntent);

            Toast.makeText(mActivity, "Downloading Document", Toast.LENGTH_SHORT).show();
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                // Spaces are the only characters escaped, so report 1.pdf is requested as
                // report%201.pdf.
                URL url = new URL(params[0].replaceAll(" ", "%20"));
                try {
                    // The folder is made again in case it is gone since downloadOrViewAttachment
                    // ran; if it still doesn't exist, the task returns -1.
                    File file = new File(filePath);
                    if (!file.exists()) {
                        file.mkdir();
                    }

                    if (file.exists()) {
                        // The connection is wrapped for Firebase Performance monitoring before the
                        // fixed headers are set.
                        HttpURLConnection urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                        urlConnection.setRequestProperty("User-Agent", "Mozilla/5.0 ( compatible ) ");
                        urlConnection.setRequestProperty("Accept", "*/*");
                        // Only status 200 counts as success; any other status returns 0 without
                        // reading the body.
                        int responseCode = urlConnection.getResponseCode();
                        if (responseCode == HttpURLConnection.HTTP_OK) {
                            InputStream inputStream = urlConnection.getInputStream();
                            FileOutputStream fos = null;
                            try {
                                fos = new FileOutputStream(filePath + "/" + fileName);
                                int totalSize = urlConnection.getContentLength();

                                byte[] buffer = new byte[1024];
                                int bufferLength = 0;

                                long total = 0;
                                while ((bufferLength = inputStream.read(buffer)) != -1) {
                                    total += bufferLength;
                                    // Percent done comes from bytes read so far and the reported
                                    // length: 512 of 2048 bytes gives 51200 / 2048 = 25. The
                                    // multiplication is done in long, so large files don't
                                    // overflow before the division.
                                    publishProgress("" + (int) ((total * 100) / totalSize));
                                    fos.write(buffer, 0, bufferLength);
                                }

                                fos.flush();
                            } finally {
                                // The streams and the connection are closed on failure too; the
                                // catch then returns "-2", and a partial file may remain.
                                if (fos != null) {
                                    fos.close();
                                }
                                inputStream.close();
                                urlConnection.disconnect();
                            }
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
            }
            return "-2";
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            // Each progress string is parsed back to an int and shown against a maximum of 100.
            mBuilder.setProgress(100, Integer.parseInt(progress[0]), false);
            mNotifyManager.notify(0, mBuilder.build());
        }

        /**
         * Runs on the main thread with doInBackground's code. On 1 it turns the notification into
         * a success message and opens the file. Every other code removes the notification and
         * shows a toast for that failure.
         */
        @Override
        protected void onPostExecute(String values) {
            methods.isProgressHide();

            if (values.equalsIgnoreCase("1")) {
                mBuilder.setContentText("Download successful");
                // A maximum of 0 removes the progress bar from the notification.
                mBuilder.setProgress(0, 0, false);
                mNotifyManager.notify(0, mBuilder.build());
                try {
                    // If no app can open this file type, the user is told so, but the success
                    // toast below still shows because the file was saved.
                    mActivity.startActivity(getViewImageIntent(mFile.getAbsolutePath()));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Toast.makeText(mActivity, "Download successful", Toast.LENGTH_LONG).show();
            } else if (values.equalsIgnoreCase("0")) {
                mNotifyManager.cancel(0);
                Toast.makeText(mActivity, "Requested file is not available", Toast.LENGTH_LONG).show();
            } else if (values.equalsIgnoreCase("-1")) {
                mNotifyManager.cancel(0);
                Toast.makeText(mActivity, "Can not create file", Toast.LENGTH_LONG).show();
            } else {
                mNotifyManager.cancel(0);
                Toast.makeText(mActivity, "Please try again", Toast.LENGTH_LONG).show();
            }
        }


    }
}
