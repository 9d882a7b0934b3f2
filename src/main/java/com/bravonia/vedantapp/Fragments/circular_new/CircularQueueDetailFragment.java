/*
 * Shows the detail of one circular queue entry: header text taken from the entry passed in, a list
 * of scope rows, and a list of attachments that can be downloaded and opened. When online, it asks
 * the web API for scope and attachments, replaces the rows cached in the local database for this
 * circular, and rebuilds each list from the database. When offline, it only reads what the
 * database already holds. Both adapters read the fragment's scopeList and attachmentList fields
 * directly. Tapping an attachment opens the local copy if one exists; otherwise BackTask downloads
 * it and shows progress in a notification.
 */
package com.bravonia.vedantapp.Fragments.circular_new;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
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
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.CircularQueueResponse;
import com.bravonia.vedantapp.response.circular_new.EmployeeCircularAttachmentList_Table;
import com.bravonia.vedantapp.response.circular_new.EmployeeCircularAttachmentList_Table_Table;
import com.bravonia.vedantapp.response.circular_new.GetCircularScopeList_Table;
import com.bravonia.vedantapp.response.circular_new.GetCircularScopeList_Table_Table;
import com.bravonia.vedantapp.response.circular_new.GetCircularScopeResponse;
import com.bravonia.vedantapp.response.circular_new.GetEmployeeCircularAttachmentListResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CircularQueueDetailFragment extends BaseFragment {
    @BindView(R.id.actvTitle)
    AppCompatTextView actvTitle;
    @BindView(R.id.actvRemarks)
    AppCompatTextView actvRemarks;
    @BindView(R.id.actvDate)
    AppCompatTextView actvDate;
    @BindView(R.id.actvCreatedBy)
    AppCompatTextView actvCreatedBy;
    @BindView(R.id.actvCircularType)
    AppCompatTextView actvCircularType;
    @BindView(R.id.actvAssignee)
    AppCompatTextView actvAssignee;
    @BindView(R.id.rvSelectedList)
    RecyclerView rvSelectedList;
    @BindView(R.id.actvAttachment)
    AppCompatTextView actvAttachment;
    @BindView(R.id.rvAttachment)
    RecyclerView rvAttachment;
    @BindView(R.id.actvNoCircularAdded)
    AppCompatTextView actvNoCircularAdded;
    @BindView(R.id.cvScope)
    LinearLayout cvScope;

    /**
     * Created only by loadCircularScope, after scopeList has been set to the rows from the
     * database.
     */
    ScopeAdapter adapter;
    /**
     * ScopeAdapter reads this on every bind. loadCircularScope replaces the whole list instead of
     * changing its items.
     */
    List<GetCircularScopeList_Table> scopeList = new ArrayList<>();
    List<EmployeeCircularAttachmentList_Table> attachmentList = new ArrayList<>();
    /**
     * Created only by loadAttachment, after attachmentList has been set to the rows from the
     * database.
     */
    AttachmentAdapter attachmentAdapter;

    /**
     * Entry whose fields fill the header. Its CircularId string is parsed as a long for every
     * query and API call, so it must hold only digits.
     */
    CircularQueueResponse.CircularQueueSearchList circularBean;

    /**
     * Call this before the view is created, because onCreateView reads circularBean without a null
     * check.
     */
    public void setArguments(CircularQueueResponse.CircularQueueSearchList circularBean){
        this.circularBean = circularBean;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_circular_detail__new,container,false);
        ButterKnife.bind(this,view);
        mActivity.setTitle(getString(R.string.header_circularDetail),2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity));
        rvSelectedList.setLayoutManager(new LinearLayoutManager(mActivity));
        // With nested scrolling off, neither list handles nested scroll on its own, and scrolling
        // is left to the parent layout.
        rvAttachment.setNestedScrollingEnabled(false);
        rvSelectedList.setNestedScrollingEnabled(false);
        actvTitle.setText(circularBean.Title);
        actvRemarks.setText(circularBean.Remark);
        actvDate.setText(circularBean.StartDate);
        actvCreatedBy.setText(circularBean.CreatedUserName);
        actvCircularType.setText(circularBean.CircularTypeTitle);
        actvAssignee.setText(circularBean.Assignee);

        // Online, both requests start together, and each one refreshes its own list when its reply
        // arrives. Offline, the lists come from rows saved during an earlier online visit, and
        // they stay hidden if there are none.
        if(ConnectionUtil.isInternetAvailable(mActivity)){
            getCircularScope();
            getEmployeeAttachmentList();
        }else{
            methods.showSnackbar(mActivity.rl_main,"Please check your internet connection");
            loadCircularScope();
            loadAttachment();
        }

        // Sets the activity's back button so that it runs the activity's normal back handling
        // while this screen is shown.
        mActivity.ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.onBackPressed();
            }
        });

        return view;
    }

    /**
     * Reads the cached scope rows for this circular. If there is at least one row, the scope card
     * is shown with a new adapter over them; if there are none, the card is hidden.
     */
    void loadCircularScope(){
         // Long.parseLong is outside any try here, so a non-numeric CircularId throws out of this
         // method.
         List<GetCircularScopeList_Table> list = new Select().from(GetCircularScopeList_Table.class)
                 .where(GetCircularScopeList_Table_Table.CircularId.eq(Long.parseLong(circularBean.CircularId))).queryList();
        if (list.size() > 0) {
            scopeList = list;
            cvScope.setVisibility(View.VISIBLE);
            adapter = new ScopeAdapter();
            rvSelectedList.setAdapter(adapter);
        }else{
            cvScope.setVisibility(View.GONE);
        }
    }

    /**
     * Works like loadCircularScope, but for attachments: if rows are found, both the heading and
     * the list are shown; if none are found, both are hidden.
     */
    void loadAttachment(){
        List<EmployeeCircularAttachmentList_Table> attacment = new Select().from(EmployeeCircularAttachmentList_Table.class)
                .where(EmployeeCircularAttachmentList_Table_Table.CircularId.eq(Long.parseLong(circularBean.CircularId))).queryList();
        if(attacment.size() > 0){
            attachmentList = attacment;
            rvAttachment.setVisibility(View.VISIBLE);
            actvAttachment.setVisibility(View.VISIBLE);
            attachmentAdapter = new AttachmentAdapter();
            rvAttachment.setAdapter(attachmentAdapter);
        }else{
            rvAttachment.setVisibility(View.GONE);
            actvAttachment.setVisibility(View.GONE);
        }
    }

    /**
     * Asks the API for the attachment list. On any reply that reaches success, it first deletes
     * this circular's cached attachment rows. If statusCode is 1, it then saves each returned item
     * tagged with the circular id and reloads the list from the database.
     */
    void getEmployeeAttachmentList(){
        try{
            methods.isProgressShow(getLifecycleActivity());
            // The circular id is passed in both the first and fourth positions, together with the
            // org group, user and batch ids from the stored login.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEmployeeCircularAttachmentListv2(Long.parseLong(circularBean.CircularId), Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), "API_PASSWORD_PLACEHOLDER",Long.parseLong(circularBean.CircularId),Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupBatchId()), new Callback<GetEmployeeCircularAttachmentListResponse>() {
                @Override
                public void success(GetEmployeeCircularAttachmentListResponse getEmployeeCircularAttachmentListResponse, Response response) {
                    methods.isProgressHide();
                    // The delete runs before the status check. A reply with any other status code
                    // also clears this circular's cache, and only the server message is shown.
                    SQLite.delete(EmployeeCircularAttachmentList_Table.class).where(EmployeeCircularAttachmentList_Table_Table.CircularId.eq(Long.parseLong(circularBean.CircularId))).execute();
                    if(getEmployeeCircularAttachmentListResponse.statusCode == 1){
                        if(getEmployeeCircularAttachmentListResponse.employeeCircularAttachmentList.size() > 0){
                            for(int i=0;i<getEmployeeCircularAttachmentListResponse.employeeCircularAttachmentList.size();i++){
                                EmployeeCircularAttachmentList_Table table = new EmployeeCircularAttachmentList_Table();
                                table.setFileExtension(getEmployeeCircularAttachmentListResponse.employeeCircularAttachmentList.get(i).fileExtension);
                                table.setFileName(getEmployeeCircularAttachmentListResponse.employeeCircularAttachmentList.get(i).fileName);
                                table.setFilePath(getEmployeeCircularAttachmentListResponse.employeeCircularAttachmentList.get(i).filePath);
                                table.setFileSize(getEmployeeCircularAttachmentListResponse.employeeCircularAttachmentList.get(i).fileSize);
                                table.setFullFileName(getEmployeeCircularAttachmentListResponse.employeeCircularAttachmentList.get(i).fullFileName);
                                table.setIsTemp(getEmployeeCircularAttachmentListResponse.employeeCircularAttachmentList.get(i).isTemp);
                                table.setCircularId(Long.parseLong(circularBean.CircularId));
                                table.save();
                            }
                        }
                        // This runs even when the server sent no items, and in that case it hides
                        // the attachment heading and list.
                        loadAttachment();
                    }else{
                        methods.showSnackbar(mActivity.rl_main,getEmployeeCircularAttachmentListResponse.message);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        }catch (Exception e){
            // Errors thrown while building the request, such as a CircularId that cannot be
            // parsed, are only logged.
            e.printStackTrace();
        }
    }

    /**
     * Asks the API for the scope rows in the same way as getEmployeeAttachmentList. On a reply,
     * this circular's cache is cleared; if statusCode is 1, each item is saved, with sourceId and
     * sourceTypeId stored as strings.
     */
    void getCircularScope(){
        try{
            methods.isProgressShow(getLifecycleActivity());
            // The logged-in user's id is passed to the API as the session id.
            long sessionId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCircularScopev2(false, Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),circularBean.CircularId , "API_PASSWORD_PLACEHOLDER",sessionId,new Callback<GetCircularScopeResponse>() {
                @Override
                public void success(GetCircularScopeResponse getCircularScopeResponse, Response response) {
                    methods.isProgressHide();
                    SQLite.delete(GetCircularScopeList_Table.class).where(GetCircularScopeList_Table_Table.CircularId.eq(Long.parseLong(circularBean.CircularId))).execute();
                    if(getCircularScopeResponse.statusCode == 1){
                        if(getCircularScopeResponse.getCircularScopeList.size() > 0){
                            for(int i=0;i<getCircularScopeResponse.getCircularScopeList.size();i++){
                               GetCircularScopeList_Table table = new GetCircularScopeList_Table();
                               table.setTempCircularId(getCircularScopeResponse.getCircularScopeList.get(i).tempCircularId);
                               table.setSourceId(String.valueOf(getCircularScopeResponse.getCircularScopeList.get(i).sourceId));
                               table.setSource(getCircularScopeResponse.getCircularScopeList.get(i).source);
                               table.setSourceTypeId(String.valueOf(getCircularScopeResponse.getCircularScopeList.get(i).sourceTypeId));
                               table.setSourceType(getCircularScopeResponse.getCircularScopeList.get(i).sourceType);
                               table.setClassDepartment(getCircularScopeResponse.getCircularScopeList.get(i).classDepartment);
                               table.setCode(getCircularScopeResponse.getCircularScopeList.get(i).code);
                               table.setRollNo(getCircularScopeResponse.getCircularScopeList.get(i).rollNo);
                               table.setOrgName(getCircularScopeResponse.getCircularScopeList.get(i).orgName);
                               table.setAssignedTo(getCircularScopeResponse.getCircularScopeList.get(i).assignedTo);
                               table.setCircularId(Long.parseLong(circularBean.CircularId));
                               table.save();
                            }
                            // The scope list is reloaded only when at least one item came back. In
                            // contrast, the attachment path reloads even when the list is empty.
                            loadCircularScope();
                        }
                    }else{
                        methods.showSnackbar(mActivity.rl_main,getCircularScopeResponse.message);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Read-only list of the scope rows. Each bind hides the row's remove control.
     */
    class ScopeAdapter extends RecyclerView.Adapter<ScopeAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_add_circular_tertiary, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // The last row hides vHideShow. For example, with 3 rows, position 2 takes this
            // branch.
            if(position == scopeList.size()-1){
                holder.vHideShow.setVisibility(View.GONE);
            }
            holder.actvTitle.setText(scopeList.get(position).getSource());
            holder.rlRemove.setVisibility(View.GONE);
            holder.actvType.setText(scopeList.get(position).getSourceType());
            holder.actvAssignTo.setText(scopeList.get(position).getAssignedTo());
        }

        @Override
        public int getItemCount() {
            return scopeList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvTitle)
            AppCompatTextView actvTitle;
            @BindView(R.id.actvType)
            AppCompatTextView actvType;
            @BindView(R.id.rlRemove)
            RelativeLayout rlRemove;
            @BindView(R.id.actvAssignTo)
            AppCompatTextView actvAssignTo;
            @BindView(R.id.vHideShow)
            View vHideShow;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this,itemView);
            }
        }
    }

    /**
     * Lists the attachments, showing a download or view icon depending on whether the file already
     * exists in the local folder that downloadOrViewAttachment writes to.
     */
    class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_attachment_circular_detail, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // The same last-row check as in ScopeAdapter: only the bind at position size minus one
            // hides vHideShow.
            if(position == attachmentList.size()-1){
                holder.vHideShow.setVisibility(View.GONE);
            }
            holder.actvAttachmentName.setText(attachmentList.get(position).getFullFileName());
            holder.actvSize.setText(attachmentList.get(position).getFileSize());

            // This path must match the folder built in downloadOrViewAttachment: public Downloads
            // on Android 10 and later, or the external storage root before that, followed by app
            // name, user id, Circular and circular id.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                storeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name) + File.separator + Common_Methods.getLoginUser(mActivity).getUserId() + File.separator + "Circular" + File.separator + circularBean.CircularId;
            }else{
                storeDir = Environment.getExternalStorageDirectory() + "/" + mActivity.getString(R.string.app_name) + File.separator + Common_Methods.getLoginUser(mActivity).getUserId() + File.separator + "Circular" + File.separator + circularBean.CircularId;
            }
            // The local file name is the part of the server path after the last slash; for
            // example, docs/notice.pdf gives notice.pdf. A path with no slash is used whole,
            // because lastIndexOf returns -1 and substring(0) keeps everything.
            String fn = attachmentList.get(position).getFilePath().substring(attachmentList.get(position).getFilePath().lastIndexOf("/") + 1);
            String filepath = storeDir + "/" + fn;

            if (new File(filepath).exists()) {
                holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
            } else {
                holder.ivDownloadOrView.setImageResource(R.drawable.ic_file_download_black_24dp);
            }

            // The row and the icon both trigger the same action. The icon changes to view straight
            // away, before any download has finished.
            holder.llAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    downloadOrViewAttachment(position);
                    holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                }
            });

            holder.ivDownloadOrView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    downloadOrViewAttachment(position);
                    holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                }
            });
        }

        /**
         * Shared by onBindViewHolder and downloadOrViewAttachment. Each of them overwrites it
         * completely before using it, so no value carries over between calls.
         */
        String storeDir="";

        /**
         * Builds the folder chain one level at a time, because File.mkdir creates only the last
         * directory and fails if its parent is missing. It then opens the file if it exists, or
         * starts BackTask to download it into that folder.
         */
        void downloadOrViewAttachment(int position){
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                storeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name);
            }else{
                storeDir = Environment.getExternalStorageDirectory() + "/" + mActivity.getString(R.string.app_name);
            }

            File folder = new File(storeDir);
            if(!folder.exists()){
                folder.mkdir();
            }

            //Creating User Dir
            storeDir = storeDir + File.separator + Common_Methods.getLoginUser(mActivity).getUserId();
            File userdir = new File(storeDir);
            if(!userdir.exists()){
                userdir.mkdir();
            }

            //Creating Circular Dir
            storeDir = storeDir + File.separator + "Circular";
            File circulardir = new File(storeDir);
            if(!circulardir.exists()){
                circulardir.mkdir();
            }

            //Creating Circular Detail Dir
            storeDir = storeDir + File.separator + circularBean.CircularId;
            File circulardetaildir = new File(storeDir);
            if(!circulardetaildir.exists()){
                circulardetaildir.mkdir();
            }

            // Uses the same last-slash rule as onBindViewHolder, so the icon check and this lookup
            // point to the same file.
            String fn = attachmentList.get(position).getFilePath().substring(attachmentList.get(position).getFilePath().lastIndexOf("/") + 1);

            String filepath = storeDir + "/" + fn;
            File file = new File(filepath);

            // ActivityNotFoundException means no installed app can handle the intent from
            // getViewImageIntent, and the user is told so in a toast. Other errors are only
            // logged.
            if (file.exists()) {
                try {
                    mActivity.startActivity(getViewImageIntent(file.getAbsolutePath()));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(mActivity,"No application found to open this file",Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // BackTask receives the file name, server path and target folder. The server path
                // is also passed to execute, and doInBackground uses it as the URL.
                BackTask backTask = new BackTask(fn, attachmentList.get(position).getFilePath(), storeDir);
                backTask.execute(attachmentList.get(position).getFilePath());
            }
        }

        @Override
        public int getItemCount() {
            return attachmentList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvAttachmentName)
            AppCompatTextView actvAttachmentName;
            @BindView(R.id.actvSize)
            AppCompatTextView actvSize;
            @BindView(R.id.rlDownload)
            RelativeLayout rlDownload;
            @BindView(R.id.llAttachment)
            LinearLayout llAttachment;
            @BindView(R.id.ivDownloadOrView)
            AppCompatImageButton ivDownloadOrView;
            @BindView(R.id.vHideShow)
            View vHideShow;
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this,itemView);
            }
        }
    }

    /**
     * Downloads one attachment off the main thread, shows progress in a notification, and hands
     * onPostExecute a status string: 1 saved, 0 non-OK HTTP status, -1 folder missing, -2 any
     * exception.
     */
    class BackTask extends AsyncTask<String, String, String> {

        String fileName = "",fileUrl = "",filePath = "";
        public BackTask(String fileName,String fileUrl,String filePath) {
            this.fileName = fileName;
            this.fileUrl = fileUrl;
            this.filePath = filePath;
        }

        /**
         * Both are set in onPreExecute and used later in onProgressUpdate and onPostExecute.
         * AsyncTask runs those callbacks after onPreExecute, so the fields are already set.
         */
        NotificationManager mNotifyManager;
        NotificationCompat.Builder mBuilder;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            methods.isProgressShow(mActivity);
            mNotifyManager = (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);

            mBuilder = new NotificationCompat.Builder(mActivity);
            mBuilder.setContentTitle(mActivity.getString(R.string.app_name))
                    .setContentText("Downloading Circular Attachment")
                    .setAutoCancel(true)
                    .setSmallIcon(Common_Methods.getNotificationIcon());

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mBuilder.setColor(mActivity.getResources().getColor(R.color.red));
            }

            // Tapping the notification opens the target file path, even while the file is still
            // being written. FLAG_IMMUTABLE is set only on Android 6 and later, where the flag is
            // available.
            PendingIntent contentIntent = PendingIntent.getActivity(mActivity, 0,
                    getViewImageIntent(filePath+"/"+fileName),
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
            mBuilder.setContentIntent(contentIntent);

            Toast.makeText(mActivity,"Downloading Circular Attachment",Toast.LENGTH_SHORT).show();
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                // Spaces are escaped so the URL can be parsed; for example, my file.pdf becomes
                // my%20file.pdf. A malformed URL reaches the outer catch and returns -2.
                URL url = new URL(strings[0].replaceAll(" ", "%20"));
                try {
                    // filePath is the target folder, not the file. It is created if missing and
                    // then checked again, so -1 means the folder still does not exist.
                    File direct = new File(filePath);
                    if (!direct.exists()) {
                        direct.mkdir();
                    }
                    File file = new File(filePath);
                    if (file.exists()) {
                        URLConnection urlConnection = FirebasePerfUrlConnection.instrument(url.openConnection());
                        urlConnection.setRequestProperty("User-Agent", "Mozilla/5.0 ( compatible ) ");
                        urlConnection.setRequestProperty("Accept", "*/*");
                        // This cast assumes an HTTP or HTTPS URL. Any other connection type throws
                        // here, and the result is -2.
                        if (((HttpURLConnection) urlConnection).getResponseCode() == HttpURLConnection.HTTP_OK) {
                            InputStream inputStream = urlConnection.getInputStream();
                            File outFile = new File(filePath+"/"+fileName);
                            boolean saved = false;
                            try {
                                FileOutputStream output = new FileOutputStream(outFile);
                                try {
                                    int totalSize = urlConnection.getContentLength();
                                    long total = 0;
                                    byte data[] = new byte[1024];
                                    int count = 0;
                                    while ((count = inputStream.read(data)) != -1) {
                                        total += count;
                                        // Progress is the share of Content-Length received so far;
                                        // for example, 512 of 2048 bytes gives 25.
                                        publishProgress("" + (int) ((total * 100) / totalSize));
                                        output.write(data, 0, count);
                                    }
                                    output.flush();
                                } finally {
                                    output.close();
                                }
                                // saved becomes true only after the output stream has closed
                                // without error. If the write fails, the finally block deletes the
                                // partial file.
                                saved = true;
                            } finally {
                                if (!saved) {
                                    outFile.delete();
                                }
                                // The input stream is closed in the finally block, so it is
                                // released whether or not the file was saved.
                                inputStream.close();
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
            // The progress string built in doInBackground is parsed back to an int for a bar that
            // runs to 100.
            mBuilder.setProgress(100, Integer.parseInt(progress[0]), false);
            // Every update uses notification id 0, so each call replaces the same notification
            // instead of adding a new one.
            mNotifyManager.notify(0, mBuilder.build());
        }


        @Override
        protected void onPostExecute(String result) {
            methods.isProgressHide();
            // On success, the notification stays but its bar is removed with setProgress(0, 0,
            // false). Each failure code cancels the notification and shows its own toast; -2 and
            // any other value share the try-again message.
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
