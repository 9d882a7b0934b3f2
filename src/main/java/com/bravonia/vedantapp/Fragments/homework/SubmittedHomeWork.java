/*
 * Shows the students' submissions for one classwork or homework item and lets the user open or
 * download each attached file. When the view is created, the fragment asks the web API for the
 * submitted list, using ids from the logged-in user and the item id kept in its arguments. It then
 * either fills a list or shows the no-data panel. Each submission row holds a nested list of
 * attachments; tapping one checks storage permission, then opens a file already saved under a
 * per-user, per-item folder or starts a background download into it. The download reports progress
 * through a notification and ends with a toast for each result code.
 */
package com.bravonia.vedantapp.Fragments.homework;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.NotificationCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.SubmittedClassworkHomeworkListResponse;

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

public class SubmittedHomeWork extends BaseFragment {
    /**
     * Id of the item whose submissions are listed; set from the arguments in onCreate and reused
     * in the request and in every attachment folder path. It must parse as a long, or building the
     * request throws.
     */
    String classworkId;
    /**
     * Shared by every attachment row of this fragment: false until the first permission request,
     * so the first denied tap asks the system and later denied taps may show the settings dialog
     * instead. It lives on the instance, so a recreated fragment starts asking again.
     */
    private boolean storagePermissionAsked = false;

    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    @BindView(R.id.rvSubmittedList)
    RecyclerView rvSubmittedList;

    /**
     * Needed so the system can recreate the fragment; the id then comes only from the arguments.
     */
    public SubmittedHomeWork() {
    }

    /**
     * The id is kept in the arguments too, so it is restored when the system recreates the
     * fragment from saved state.
     */
    public SubmittedHomeWork(String classworkId) {
        this.classworkId=classworkId;
        Bundle args = new Bundle();
        args.putString("ClassworkId", classworkId);
        setArguments(args);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments win over the field, which also covers fragments rebuilt through the empty
        // constructor; without arguments classworkId stays whatever the constructor set, null for
        // the empty one.
        if (getArguments() != null) {
            classworkId = getArguments().getString("ClassworkId");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.submitted_homework, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before any use of rvSubmittedList or llNoDataFound, since both are
        // filled in by this call.
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);

        rvSubmittedList.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));

        // The request starts only after the views are bound, because its callback writes to them.
        getSubmittedList();
    }


    private void getSubmittedList() {
        try {
            // The progress indicator shown here is hidden in both callbacks; exceptions thrown
            // while building the request are only printed by the catch below.
            methods.isProgressShow(getLifecycleActivity());

            // Org, group, batch and user ids come from the stored login record and are parsed as
            // longs, as is classworkId; a value that is not a decimal number throws
            // NumberFormatException before any request is sent.
            Login_Response_Table data = Common_Methods.getLoginUser(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getclassworkhomeworksubmittedlist(
                    Long.parseLong(data.getOrgId()),
                    Long.parseLong(data.getOrgGroupId()),
                    Long.parseLong(data.getOrgGroupBatchId()),
                    Long.parseLong(classworkId),
                    Long.parseLong(data.getUserId()),
                    new Callback<SubmittedClassworkHomeworkListResponse>() {
                        @Override
                        public void success(SubmittedClassworkHomeworkListResponse classworkHomeworkListResponses,
                                            Response response) {
                            methods.isProgressHide();

                            // Only statusCode 1 is treated as success; any other code shows the
                            // no-data panel just like an empty list.
                            if (classworkHomeworkListResponses.statusCode == 1) {
                                if (classworkHomeworkListResponses.getClassworkHomeworkSubmittedListOutList.size() > 0) {
                                    rvSubmittedList.setVisibility(View.VISIBLE);
                                    llNoDataFound.setVisibility(View.GONE);

                                    // A new adapter is set on every response, handing it the
                                    // activity and the response's list.
                                    rvSubmittedList.setAdapter(new SubmittedListAdapter(mActivity, classworkHomeworkListResponses.getClassworkHomeworkSubmittedListOutList));

                                } else {
                                    rvSubmittedList.setVisibility(View.GONE);
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                }
                            } else {
                                rvSubmittedList.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }

                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            // The Retrofit error is handed to the activity's errorType; the list
                            // views are left as they were.
                            mActivity.errorType(error);
                        }
                    }
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Top-level list: one row per submission, each with its own nested attachment list. It keeps
     * its own mActivity, which hides the fragment's field inside this class.
     */
    public class SubmittedListAdapter extends RecyclerView.Adapter<SubmittedListAdapter.ViewHolder> {

        MainActivity mActivity;
        List<SubmittedClassworkHomeworkListResponse.GetClassworkHomeworkSubmittedListOutList> getClassworkHomeworkSubmittedListOutList;

        public SubmittedListAdapter(MainActivity mActivity, List<SubmittedClassworkHomeworkListResponse.GetClassworkHomeworkSubmittedListOutList> getClassworkHomeworkSubmittedListOutList) {
            this.mActivity = mActivity;
            this.getClassworkHomeworkSubmittedListOutList = getClassworkHomeworkSubmittedListOutList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_submitted_homework, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

            holder.actvStudentName.setText(getClassworkHomeworkSubmittedListOutList.get(position).StudentName);
            holder.actvRollNumber.setText(getClassworkHomeworkSubmittedListOutList.get(position).RollNo);
            holder.actvClass.setText(getClassworkHomeworkSubmittedListOutList.get(position).ClassName);

            // A recycled row shows only this submission's attachments: the nested list gets a new
            // layout manager and a new AttachmentAdapter on every bind, or is hidden when there
            // are none.
            holder.rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity,RecyclerView.VERTICAL,false));

            if(getClassworkHomeworkSubmittedListOutList.get(position).fileDetailList.size()>0)
            {
                holder.rvAttachment.setVisibility(View.VISIBLE);
                holder.rvAttachment.setAdapter(new AttachmentAdapter(getClassworkHomeworkSubmittedListOutList.get(position).fileDetailList));

            }else{
                holder.rvAttachment.setVisibility(View.GONE);
            }


        }

        @Override
        public int getItemCount() {
            return getClassworkHomeworkSubmittedListOutList.size();
        }


        /**
         * Its fields are filled by the generated binding that ButterKnife.bind finds for this
         * class.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvStudentName)
            AppCompatTextView actvStudentName;

            @BindView(R.id.actvRollNumber)
            AppCompatTextView actvRollNumber;

            @BindView(R.id.actvClass)
            AppCompatTextView actvClass;

            @BindView(R.id.rvAttachment)
            RecyclerView rvAttachment;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

    }

    /**
     * Inner class, so it reads the fragment's mActivity, classworkId, storagePermissionAsked and
     * methods directly. Binding a row, tapping it and downloading all go through the storeDir
     * field below.
     */
    class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.ViewHolder> {

        List<SubmittedClassworkHomeworkListResponse.GetClassworkHomeworkSubmittedListOutList.FileDetailList> attachmentList;
        /**
         * Overwritten on every bind and rebuilt from scratch at the start of
         * downloadOrViewAttachment, so its value between calls depends on which row was touched
         * last; BackTask receives its own copy through its constructor.
         */
        String storeDir = "";

        public AttachmentAdapter(List<SubmittedClassworkHomeworkListResponse.GetClassworkHomeworkSubmittedListOutList.FileDetailList> attachmentList) {
            this.attachmentList = attachmentList;
        }

        @NonNull
        @Override
        public AttachmentAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new AttachmentAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_attachment_revert, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull AttachmentAdapter.ViewHolder holder, int position) {


            holder.actvFileName.setText(attachmentList.get(position).fileName);

            // From Android Q on, files go under the public Downloads folder; before that, under
            // the root of external storage. Either way the path ends in app name, user id,
            // "Homework Revert" and classworkId, for example Downloads/<app name>/42/Homework
            // Revert/7.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                storeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                        + "/" + mActivity.getString(R.string.app_name)+File.separator+Common_Methods.getLoginUser(mActivity).getUserId()
                                                                                                           +File.separator+"Homework Revert"+File.separator+classworkId;
            }else{
                storeDir = Environment.getExternalStorageDirectory() + "/" + mActivity.getString(R.string.app_name)+File.separator+Common_Methods.getLoginUser(mActivity).getUserId()
                                                                                   +File.separator+"Homework Revert"+File.separator+classworkId;
            }


            // The icon reflects only whether a file exists at the attachment's fileName taken as a
            // path: the view icon if it does, the download icon otherwise.
            String filepath = attachmentList.get(position).fileName;

            File file = new File(filepath);

            if (file.exists()) {
                holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
            } else {
                holder.ivDownloadOrView.setImageResource(R.drawable.ic_file_download_black_24dp);
            }

            // The whole row and the icon button carry the same handler, so a tap on either behaves
            // alike; position is the one captured at bind time.
            holder.llAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both storage permissions must be granted before anything is opened or
                    // downloaded, though only the write permission is requested below.
                    if (Nammu.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && Nammu.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        downloadOrViewAttachment(position);
                        // The icon switches to the view icon at once, before any download started
                        // by this call has finished.
                        holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                    } else {
                        // Once asked, when no rationale is to be shown, the user is sent to the
                        // app settings page to grant the permission by hand.
                        if (storagePermissionAsked && !Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            // Not cancelable, so the user must pick Grant or No.
                            AlertDialog.Builder alert = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                            alert.setTitle("Alert !!");
                            alert.setCancelable(false);
                            alert.setMessage("You have to give permission manually otherwise you can't proceed !!")
                                    .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Opens this app's details page in system settings,
                                            // where the permission can be switched on by hand.
                                            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                            intent.setData(uri);
                                            mActivity.startActivity(intent);
                                        }
                                    })
                                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .show();
                        } else {
                            // Set before asking, so the next denied tap can reach the settings
                            // dialog once the system stops showing a rationale.
                            storagePermissionAsked = true;
                            // Both callbacks are empty: the outcome changes nothing here, and the
                            // user taps again after granting.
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

            // Same permission flow as the row handler above.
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
                            alert.setMessage("You have to give permission manually otherwise you can't proceed !!")
                                    .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                            intent.setData(uri);
                                            mActivity.startActivity(intent);
                                        }
                                    })
                                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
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

        @Override
        public int getItemCount() {
            return attachmentList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.llAttachment)
            LinearLayout llAttachment;

            @BindView(R.id.actvFileName)
            AppCompatTextView actvFileName;

            @BindView(R.id.rlDownload)
            RelativeLayout rlDownload;

            @BindView(R.id.ivDownloadOrView)
            AppCompatImageButton ivDownloadOrView;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        /**
         * Opens the saved copy of the attachment at position, or downloads it when no copy exists.
         * The folder chain is built one level at a time because mkdir creates only the last
         * directory of a path; each step extends storeDir by one segment.
         */
        void downloadOrViewAttachment(int position)
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                storeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                        + "/" + mActivity.getString(R.string.app_name);
            }else{
                storeDir = Environment.getExternalStorageDirectory() + "/" + mActivity.getString(R.string.app_name);
            }

            File programDirectory = new File(storeDir);
            if(programDirectory.exists() == false)
            {
                // The mkdir results are not checked here; BackTask checks the final folder again
                // before downloading.
                programDirectory.mkdir();
            }

            storeDir=storeDir+File.separator+Common_Methods.getLoginUser(mActivity).getUserId();
            File userDirectory = new File(storeDir);
            if(userDirectory.exists() == false)
            {
                userDirectory.mkdir();
            }

            storeDir=storeDir+File.separator+"Homework Revert";
            File revertDirectory = new File(storeDir);
            if(revertDirectory.exists() == false)
            {
                revertDirectory.mkdir();
            }

            storeDir=storeDir+File.separator+classworkId;
            File revertIdDirectory = new File(storeDir);
            if(revertIdDirectory.exists() == false)
            {
                revertIdDirectory.mkdir();
            }



            // The saved name is the part of filePath after its last '/', for example
            // uploads/2/notes.pdf gives notes.pdf; with no '/' lastIndexOf returns -1 and the
            // whole path is used.
            String lastSegment = attachmentList.get(position).filePath.substring(attachmentList.get(position).filePath.lastIndexOf("/") + 1);
            String finalPath=storeDir + "/"+lastSegment;

            File file = new File(finalPath);

            // A file already at the final path is opened instead of downloaded again; if no app
            // can open it, a toast says so.
            if (file.exists()) {
                try {
                    mActivity.startActivity(getViewImageIntent(file.getAbsolutePath()));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Argument order: the saved name, the server path, then the target folder; the
                // server path is also the execute argument, which doInBackground reads as the URL.
                BackTask downloadFile = new BackTask(lastSegment, attachmentList.get(position).filePath, storeDir);

                downloadFile.execute(attachmentList.get(position).filePath);
            }

        }

        /**
         * Runs one download: onPreExecute prepares the progress display and notification on the UI
         * thread, doInBackground fetches and writes the file off it, and onProgressUpdate and
         * onPostExecute report back on the UI thread.
         */
        class BackTask extends AsyncTask<String, String, String> {
            NotificationManager mNotifyManager;
            NotificationCompat.Builder mBuilder;
            /**
             * filePath is the target folder, not the file; the file itself is filePath/fileName.
             */
            String filePath = "";
            String fileName = "";
            String fileUrl = "";

            public BackTask(String fileName, String fileUrl, String filePath) {
                this.fileName = fileName;
                this.fileUrl = fileUrl;
                this.filePath = filePath;
            }


            @Override
            protected void onPreExecute() {
                super.onPreExecute();

                methods.isProgressShow(mActivity);
                // Every notify and cancel in this task uses id 0, so downloads running together
                // update and cancel the same notification.
                mNotifyManager = (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
                mBuilder = new NotificationCompat.Builder(mActivity);
                mBuilder.setContentTitle(mActivity.getString(R.string.app_name))
                        .setContentText("Downloading Homework Attachment")
                        .setAutoCancel(true)
                        .setSmallIcon(Common_Methods.getNotificationIcon());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mBuilder.setColor(mActivity.getResources().getColor(R.color.red));
                }

                // Tapping the notification starts the intent from getViewImageIntent for the
                // file's final path, built now, before the file exists; FLAG_IMMUTABLE is used
                // only on M and later, where the constant exists.
                PendingIntent pResultIntent = PendingIntent.getActivity(mActivity, 0, getViewImageIntent(filePath + "/" + fileName),
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
                mBuilder.setContentIntent(pResultIntent);

                Toast.makeText(mActivity, "Downloading Homework Attachment", Toast.LENGTH_SHORT).show();
            }

            // Returns "1" on success, "0" if the server did not answer 200, "-1" if the folder could not be created, "-2" on error.
            @Override
            protected String doInBackground(String... sUrl) {
                try {
                    // Only spaces are encoded, as %20; an invalid URL throws here and reaches the
                    // outer catch, which yields "-2".
                    URL myUrl = new URL(sUrl[0].replaceAll(" ", "%20"));

                    try {
                        File create = new File(filePath);
                        if (!create.exists()) {
                            // mkdir creates only the last folder, so this succeeds only when the
                            // parent exists; the check below returns "-1" if the folder is still
                            // missing.
                            create.mkdir();
                        }
                        if (create.exists()) {
                            // The connection is wrapped for Firebase Performance network
                            // monitoring before use.
                            HttpURLConnection conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(myUrl.openConnection());
                            conn.setRequestProperty("User-Agent", "Mozilla/5.0 ( compatible ) ");
                            conn.setRequestProperty("Accept", "*/*");

                            // getResponseCode sends the request; any status other than 200 yields
                            // "0" without writing a file.
                            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                                int lenghtOfFile = 0;
                                long total = 0;

                                InputStream input = conn.getInputStream();
                                FileOutputStream output = null;
                                try {
                                    File tempFile = new File(filePath + "/" + fileName);
                                    output = new FileOutputStream(tempFile);
                                    // getContentLength is -1 when the server sends no length.
                                    lenghtOfFile = conn.getContentLength();

                                    byte data[] = new byte[1024];

                                    int count = 0;


                                    while ((count = input.read(data)) != -1) {
                                        total += count;
                                        // Percent done, computed in long so total * 100 cannot
                                        // overflow an int for large files: 512 of 2048 bytes gives
                                        // 51200 / 2048 = 25.
                                        publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                                        output.write(data, 0, count);
                                    }

                                    output.flush();
                                } finally {
                                    // The streams and the connection are closed on failure too;
                                    // the catch below then deletes the partly written file.
                                    if (output != null) {
                                        output.close();
                                    }
                                    input.close();
                                    conn.disconnect();
                                }
                                // "1" is returned only after the finally block has closed the
                                // streams and the connection.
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
                        new File(filePath + "/" + fileName).delete();
                        return "-2";
                    }

                } catch (Exception e) {
                    // Reached when the URL cannot be built; the method then falls through to "-2".
                    e.printStackTrace();
                }
                return "-2";
            }


            @Override
            protected void onProgressUpdate(String... progress) {
                // Turns the published percent string back into an int; the bar's maximum is 100.
                mBuilder.setProgress(100, Integer.parseInt(progress[0]), false);
                // Updates the progress bar in the notification.
                mNotifyManager.notify(0, mBuilder.build());

            }

            @Override
            protected void onPostExecute(String result) {

                // The progress indicator from onPreExecute is hidden for every result.
                methods.isProgressHide();


                // Success keeps the notification, with its bar removed by setProgress(0, 0, false)
                // and its tap opening the file; every other result cancels it and shows a toast
                // matching the code, with any unknown code treated like "-2".
                if (result.equalsIgnoreCase("1")) {
                    mBuilder.setContentText("Download successful");
                    mBuilder.setProgress(0, 0, false);
                    mNotifyManager.notify(0, mBuilder.build());

                    Toast.makeText(mActivity, "Download successful", Toast.LENGTH_LONG).show();
                } else if (result.equalsIgnoreCase("0")) {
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
}
