/*
 * Shows one behaviour record and its attachments. The record is read from the local
 * Behaviour_Table by the id passed to newInstance, so it must already be stored there. For logins
 * whose source type id is 2003, the user's profile row also supplies the name, class and code.
 * getAttachment then asks the server for the record's attachments and rebuilds attachmentList from
 * the reply. It shows the list through AttachmentAdapter, or hides the attachment section when the
 * list is empty. Tapping a row opens or downloads the file when both storage permissions are held;
 * otherwise it asks for permission or sends the user to the app's settings.
 */
package com.bravonia.vedantapp.Fragments.Behaviour;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Behaviour_Table;
import com.bravonia.vedantapp.response.Behaviour_Table_Table;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.UserProfileResponse_Table;
import com.bravonia.vedantapp.response.UserProfileResponse_Table_Table;
import com.bravonia.vedantapp.response.createBehaviour.BehaviourAttachmentResponse;

import java.util.ArrayList;

import pl.tajchert.nammu.Nammu;
import pl.tajchert.nammu.PermissionCallback;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class BehaviourDetailFragment extends BaseFragment {

    private static final String ARG_PARAM2 = "param2";
    private static final String BEHAVIOUR_ID = "BEHAVIOUR_ID";

    private String mParam1;
    private String mParam2;
    @BindView(R.id.tv_date_value)
    TextView tv_date_value;
    @BindView(R.id.tv_id_no_value)
    TextView tv_id_no_value;
    @BindView(R.id.tv_student_name_value)
    TextView tv_student_name_value;
    @BindView(R.id.tv_class_value)
    TextView tv_class_value;
    @BindView(R.id.tv_behaviour_value)
    TextView tv_behaviour_value;
    @BindView(R.id.tv_title_value)
    TextView tv_title_value;
    @BindView(R.id.tv_remark_value)
    TextView tv_remark_value;
    @BindView(R.id.tv_attachement)
    TextView tv_attachement;
    @BindView(R.id.rvAttachment)
    RecyclerView rvAttachment;
    AttachmentAdapter attachmentAdapter;
    Login_Response_Table userBean;

    /**
     * Starts empty and is replaced from the arguments in onCreate. initComponent parses it with
     * Long.parseLong, so by then it must hold a decimal number or a NumberFormatException is
     * thrown.
     */
    private String Behaviour_id = "";

    /**
     * The adapter keeps this same list instance, so clearing and refilling it in getAttachment
     * changes what the adapter shows.
     */
    ArrayList<AttachmentBean> attachmentList = new ArrayList<>();

    /**
     * Stays false until the first permission request from any row, then stays true for the
     * fragment's life. Together with the rationale check, it decides between asking again and
     * showing the settings dialog.
     */
    private boolean storagePermissionAsked = false;

    public BehaviourDetailFragment() {
        // Required empty public constructor
    }

    /**
     * The id goes into the arguments bundle under BEHAVIOUR_ID, so it survives re-creation of the
     * fragment and is read back in onCreate.
     */
    public static BehaviourDetailFragment newInstance(String behaviourId) {
        BehaviourDetailFragment fragment = new BehaviourDetailFragment();
        Bundle args = new Bundle();
        args.putString(BEHAVIOUR_ID, behaviourId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Behaviour_id = getArguments().getString(BEHAVIOUR_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_behaviour_detail_new, container, false);
        // Fills the @BindView fields from this view. initComponent runs later, in onViewCreated,
        // so the fields are set when it reads them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initComponent();
    }

    public void initComponent() {

        Behaviour_Table behaviour_table = new Select()
                .from(Behaviour_Table.class)
                .where(Behaviour_Table_Table.BehaviourId.eq(Behaviour_id))
                .querySingle();

        // Kept in userBean because getAttachment builds its request from this login record's ids.
        userBean = Common_Methods.getLoginUser(mActivity);
        // Student details are only shown for student logins
        if (userBean.getUserSourceTypeId().equalsIgnoreCase("2003")) {
            // Reads the profile row of the logged-in user. Appending "" turns a null field into
            // the text "null" instead of throwing.
            UserProfileResponse_Table studentResponse = new Select().from(UserProfileResponse_Table.class)
                    .where(UserProfileResponse_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                    .querySingle();
            tv_student_name_value.setText(studentResponse.getFirstName() + "");
            tv_class_value.setText(studentResponse.getClassDiv() + "");
            tv_id_no_value.setText(studentResponse.getCode() + "");
        }
        rvAttachment.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
        tv_date_value.setText(behaviour_table.getBehaviourDate() + "");
        tv_behaviour_value.setText(behaviour_table.getBehaviourTypeTitle() + "");
        tv_title_value.setText(behaviour_table.getBehaviourTitle() + "");
        tv_remark_value.setText(behaviour_table.getBehaviourRemark() + "");
        // The request goes out only after the local fields are filled, so the record text shows
        // even when the request fails or the device is offline.
        getAttachment(Long.parseLong(Behaviour_id));
    }

    void getAttachment(long behaviourId) {

        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // The progress shown here is hidden in both the success and the failure callback.
            methods.isProgressShow(mActivity);
            // Sends the behaviour id and the login record's org group id, user id and batch id.
            // Each id is parsed from a string to long, so a non-numeric value throws before any
            // request is sent.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getBehaviourAttachmentListv2(behaviourId, Long.parseLong(userBean.getOrgGroupId()), "YOUR_ORG_SECURITY_TOKEN",
                    "",
                    Long.parseLong(userBean.getUserId()),
                    Long.parseLong(userBean.getOrgGroupBatchId()),

                    new Callback<BehaviourAttachmentResponse>() {
                        @Override
                        public void success(BehaviourAttachmentResponse behaviourAttachmentResponse, Response response) {
                            try {
                                methods.isProgressHide();
                                // Only a statusCode of 1 replaces the list. Any other code leaves
                                // attachmentList unchanged, which is empty on the first load.
                                if (behaviourAttachmentResponse.statusCode == 1) {
                                    attachmentList.clear();
                                    if (behaviourAttachmentResponse.behaviourAttachmentList.size() > 0) {

                                        // Each server attachment becomes an AttachmentBean: its
                                        // full file name is the label shown, its file path is the
                                        // uri later opened, and it is marked not new.
                                        for (int i = 0; i < behaviourAttachmentResponse.behaviourAttachmentList.size(); i++) {
                                            AttachmentBean attachmentBean = new AttachmentBean();
                                            attachmentBean.setFileName(behaviourAttachmentResponse.behaviourAttachmentList.get(i).fullFileName);
                                            attachmentBean.setUri(behaviourAttachmentResponse.behaviourAttachmentList.get(i).filePath);
                                            attachmentBean.setNew(false);
                                            attachmentList.add(attachmentBean);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // A fresh adapter is set on every reply. The label and the list are
                            // shown or hidden together.
                            if (attachmentList.size() > 0) {
                                rvAttachment.setVisibility(View.VISIBLE);
                                tv_attachement.setVisibility(View.VISIBLE);
                                attachmentAdapter = new AttachmentAdapter(attachmentList);
                                rvAttachment.setAdapter(attachmentAdapter);
                            } else {
                                tv_attachement.setVisibility(View.GONE);
                                rvAttachment.setVisibility(View.GONE);
                            }
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            // Offline, no request is made, and the attachment views keep the visibility the layout
            // gives them.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }


    /**
     * Lists attachment file names from the list it is given. Rows here can only be opened, never
     * removed.
     */
    class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.ViewHolder> {
        ArrayList<AttachmentBean> attachmentBeans;

        public AttachmentAdapter(ArrayList<AttachmentBean> attachmentBeans) {
            this.attachmentBeans = attachmentBeans;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


            // Inflated with attachToRoot false, so the RecyclerView adds the row itself while
            // layout params still come from parent.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_attachment_create_circular, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.actvAttachmentName.setText(attachmentBeans.get(position).getFileName());
            // The row layout's remove icon is hidden on every bind.
            holder.remove.setVisibility(View.GONE);
            // A new listener is set on each bind. It captures the bound position, so it opens the
            // entry that was at that position when the row was bound.
            holder.llAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both write and read permission must be held. openOrDownloadFile then
                    // receives the attachment's path and the string "Behaviour".
                    if (((Nammu.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) &&
                            (Nammu.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)))) {
                        openOrDownloadFile(attachmentBeans.get(position).getUri(), "Behaviour");
                    } else {
                        // Asks on the first tap, or whenever Android still offers a rationale for
                        // write permission. After a denial with "don't ask again", the rationale
                        // is false and the flag is true, so the settings dialog appears instead.
                        if (!storagePermissionAsked || Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            storagePermissionAsked = true;
                            // Only write permission is requested, and neither callback opens the
                            // file. After granting, the user must tap the row again.
                            Nammu.askForPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionCallback() {
                                @Override
                                public void permissionGranted() {


                                }

                                @Override
                                public void permissionRefused() {


                                }
                            });

                        } else {
                            // This branch is reached once the permission has been asked for and
                            // the system will not show the rationale,
                            // so the user is sent to the app's settings page to grant the
                            // permission by hand.
                            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                            builder.setTitle("Alert !!");
                            // Not cancelable, so the dialog closes only through Grant or No.
                            builder.setCancelable(false);
                            builder.setMessage("You have to give permission manually otherwise you can't proceed !!")
                                    .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            // Opens this app's details page in system settings,
                                            // addressed by a package: URI built from the app's
                                            // package name.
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
                        }

                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            // Read from the shared list on each call, so the count follows any clear and refill of
            // attachmentList.
            return attachmentBeans.size();
        }

        /**
         * Binds its three row views in the constructor, which runs once for each inflated row.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvAttachmentName)
            AppCompatTextView actvAttachmentName;
            @BindView(R.id.remove)
            AppCompatImageView remove;
            @BindView(R.id.llAttachment)
            LinearLayout llAttachment;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Holds one attachment: uri is the server file path, fileName is the label shown, and isNew is
     * false for every entry built here.
     */
    class AttachmentBean {
        String uri;
        String fileName;
        boolean isNew;

        public String getUri() {
            return uri;
        }

        public void setUri(String uri) {
            this.uri = uri;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public boolean isNew() {
            return isNew;
        }

        public void setNew(boolean aNew) {
            isNew = aNew;
        }
    }
}
