/*
 * Fills a behaviour form, either blank or from a list row, and saves it in two phases.
 * onCreateView binds the views, makes uniqueText, fills the form in edit mode and loads the type
 * list, plus the saved files when editing. The id search fills name and class from the server.
 * Gallery, camera or document picks join attachmentList marked as new. On Add the form is checked;
 * then uploadAttachment sends each new file in list order, one at a time, and only after the last
 * one calls addBehaviour. addBehaviour saves with the same uniqueText and closes the screen on
 * success.
 */
package com.bravonia.vedantapp.Fragments.createBehavior;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nbsp.materialfilepicker.ui.FilePickerActivity;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.Constants;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.BehaviourAddResponse;
import com.bravonia.vedantapp.response.BehaviourSearchList_Table;
import com.bravonia.vedantapp.response.BehaviourType_Table;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.Student_Response;
import com.bravonia.vedantapp.response.createBehaviour.BehaviourAttachmentResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Adds a behaviour record for one student (or several id numbers at once) or edits one opened
 * from the behaviour list; picked files are uploaded under the record's unique text before the
 * record itself is saved.
 */
public class CreateBehaviourAddFragment extends BaseFragment {

    /**
     * Bound by ButterKnife.bind in onCreateView; all these fields are null before it runs.
     */
    @BindView(R.id.cbIdMultiple)
    AppCompatCheckBox cbIdMultiple;
    @BindView(R.id.llMultipleId)
    LinearLayout llMultipleId;
    @BindView(R.id.acetIdNoMultiple)
    AppCompatEditText acetIdNoMultiple;
    @BindView(R.id.llIdSingle)
    LinearLayout llIdSingle;
    @BindView(R.id.acetIdNo)
    AppCompatEditText acetIdNo;
    @BindView(R.id.acibSearchIdNo)
    AppCompatImageButton acibSearchIdNo;
    @BindView(R.id.acetName)
    AppCompatEditText acetName;
    @BindView(R.id.acetClass)
    AppCompatEditText acetClass;
    @BindView(R.id.actvTypeTitle)
    AppCompatTextView actvTypeTitle;
    @BindView(R.id.acsType)
    AppCompatSpinner acsType;
    @BindView(R.id.acetDate)
    AppCompatEditText acetDate;
    @BindView(R.id.acetTitle)
    AppCompatEditText acetTitle;
    @BindView(R.id.acetRemark)
    AppCompatEditText acetRemark;
    @BindView(R.id.llAttachment)
    LinearLayout llAttachment;
    @BindView(R.id.actvAttachment)
    AppCompatTextView actvAttachment;
    @BindView(R.id.rvAttachment)
    RecyclerView rvAttachment;
    @BindView(R.id.nsvAttachment)
    NestedScrollView nsvAttachment;
    @BindView(R.id.cvGallery)
    CardView cvGallery;
    @BindView(R.id.cvCamera)
    CardView cvCamera;
    @BindView(R.id.cvDocument)
    CardView cvDocument;

    /**
     * The logged-in user, read once per created view; every request takes its ids from it.
     */
    Login_Response_Table userBean;
    /**
     * The record being edited; null for a new one.
     */
    BehaviourSearchList_Table behaviourBean;
    /**
     * Replaced by the server list itself. The type spinner's position indexes it, which
     * onAddBehariourClicked checks before use.
     */
    List<BehaviourType_Table> typeList = new ArrayList<>();
    /**
     * Holds both the files already saved with an edited record and the files picked here. isNew
     * tells them apart and decides upload and removal.
     */
    ArrayList<AttachmentBean> attachmentList = new ArrayList<>();
    AttachmentAdapter attachmentAdapter;
    /**
     * The user id plus the creation time in milliseconds, for example "42_" followed by the
     * current millis. It is sent with every upload and with the record, and stays fixed for the
     * life of the view.
     */
    String uniqueText = "";

    /**
     * A record of the behaviour list opened for editing.
     */
    public void setArguments(BehaviourSearchList_Table behaviour) {
        // Must be called before onCreateView, which reads behaviourBean to choose edit mode;
        // without it the screen adds a new record.
        behaviourBean = behaviour;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_behaviour_add, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle(behaviourBean == null ? "Add Behaviour" : "Edit Behaviour", 2);
        userBean = Common_Methods.getLoginUser(mActivity);
        uniqueText = userBean.getUserId() + "_" + System.currentTimeMillis();

        rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity));
        attachmentAdapter = new AttachmentAdapter();
        rvAttachment.setAdapter(attachmentAdapter);
        // The gallery / camera / document chooser starts hidden.
        llAttachment.setVisibility(View.GONE);

        // Edit mode fills the form from the list row, so the name is already set and the id search
        // is not needed for the name check on Add.
        if (behaviourBean != null) {
            acetIdNo.setText(behaviourBean.getIdNo());
            acetName.setText(behaviourBean.getStudentName());
            acetClass.setText(behaviourBean.getClassDiv());
            acetDate.setText(displayDate(behaviourBean.getBehaviourDate()));
            acetTitle.setText(behaviourBean.getBehaviourTitle());
            acetRemark.setText(behaviourBean.getBehaviourRemark());
            // A saved record belongs to one student.
            cbIdMultiple.setVisibility(View.GONE);
            getAttachment();
        } else {
            // A new record defaults to today's date.
            acetDate.setText(getCurrentDate());
        }
        // Sets the id rows for the checkbox's initial state, since the listener below only fires
        // on later changes.
        showIdViews();
        cbIdMultiple.setOnCheckedChangeListener((buttonView, isChecked) -> showIdViews());

        // The type list loads after the form is filled; its callback then selects the edited
        // record's type.
        getTypeList();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden)
            mActivity.setTitle(behaviourBean == null ? "Add Behaviour" : "Edit Behaviour", 2);
    }

    void showIdViews() {
        // Checked shows the multiple-id box and hides the single id row with its search button;
        // unchecked does the reverse.
        llMultipleId.setVisibility(cbIdMultiple.isChecked() ? View.VISIBLE : View.GONE);
        llIdSingle.setVisibility(cbIdMultiple.isChecked() ? View.GONE : View.VISIBLE);
    }

    /**
     * Stored dates come as yyyy-MM-dd (a time part is dropped); the form shows dd/MM/yyyy.
     */
    String displayDate(String date) {
        // A null date gives an empty field.
        if (date == null)
            return "";
        // Only a string at least 10 characters long with '-' at index 4 is converted, using its
        // first 10 characters. A value already in dd/MM/yyyy has a digit at index 4 and is
        // returned unchanged.
        if (date.length() >= 10 && date.charAt(4) == '-')
            return methods.convertDateFormatToDisplay(date.substring(0, 10));
        return date;
    }

    void getTypeList() {
        // The catch covers only failures while starting the request; the callbacks run after this
        // method returns.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The progress indicator is hidden in both callbacks.
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson().getBehaviourTypeList(userBean.getOrgGroupId(),
                        new Callback<List<BehaviourType_Table>>() {
                            @Override
                            public void success(List<BehaviourType_Table> behaviourTypes, Response response) {
                                methods.isProgressHide();
                                // Any status other than 200, or a null list, leaves the spinner
                                // and typeList as they were.
                                if (response.getStatus() == 200 && behaviourTypes != null) {
                                    typeList = behaviourTypes;
                                    List<String> mList = new ArrayList<>();
                                    for (int i = 0; i < typeList.size(); i++)
                                        mList.add(typeList.get(i).getBehaviourTypeTitle());
                                    ArrayAdapter<String> mAdapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, mList);
                                    mAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
                                    acsType.setAdapter(mAdapter);
                                    // The list row carries the type's title only, so the edited
                                    // record's type is found by its title.
                                    if (behaviourBean != null) {
                                        // Every match calls setSelection, so with duplicate titles
                                        // the last one wins; no match leaves the first position
                                        // selected.
                                        for (int i = 0; i < typeList.size(); i++) {
                                            if (typeList.get(i).getBehaviourTypeTitle() != null
                                                    && typeList.get(i).getBehaviourTypeTitle().equals(behaviourBean.getBehaviourTypeTitle()))
                                                acsType.setSelection(i);
                                        }
                                    }
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                methods.isProgressHide();
                            }
                        });
            } else
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Files already saved with the record being edited; they are shown to open, not removed here.
     */
    void getAttachment() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // The ids are parsed to longs; a non-numeric behaviour, org group, user or batch id
            // throws before the request is sent.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getBehaviourAttachmentListv2(Long.parseLong(behaviourBean.getBehaviourId()),
                    Long.parseLong(userBean.getOrgGroupId()), "API_CODE_PLACEHOLDER", "", Long.parseLong(userBean.getUserId()), Long.parseLong(userBean.getOrgGroupBatchId()),
                    new Callback<BehaviourAttachmentResponse>() {
                        @Override
                        public void success(BehaviourAttachmentResponse response, Response response2) {
                            // Saved files are appended to whatever is already in the list, with
                            // uri holding the server's file path.
                            if (response != null && response.statusCode == 1 && response.behaviourAttachmentList != null) {
                                for (int i = 0; i < response.behaviourAttachmentList.size(); i++) {
                                    AttachmentBean attachment = new AttachmentBean();
                                    attachment.setFileName(response.behaviourAttachmentList.get(i).fullFileName);
                                    attachment.setUri(response.behaviourAttachmentList.get(i).filePath);
                                    // Not new means no remove button, opening on tap, and no
                                    // second upload in uploadAttachment.
                                    attachment.setNew(false);
                                    attachmentList.add(attachment);
                                }
                                attachmentAdapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.errorType(error);
                        }
                    });
        } else
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
    }

    @OnClick(R.id.acibSearchIdNo)
    public void onSearchIdNoClicked(View view) {
        // Only the single-id field is searched; the multiple-id box has no search.
        final String idNo = acetIdNo.getText().toString().trim();
        if (idNo.length() == 0) {
            methods.showSnackbar(mActivity.rl_main, "Please enter id no");
            return;
        }
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        hideKeyboard();
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().getStudentInfoSearch(userBean.getBatchId(), idNo, userBean.getOrgId(),
                new Callback<Student_Response>() {
                    @Override
                    public void success(Student_Response student, Response response) {
                        methods.isProgressHide();
                        // A result counts only with a non-empty name. Otherwise name and class are
                        // cleared, so Add keeps refusing until a search succeeds.
                        if (student != null && student.getStudentName() != null && student.getStudentName().length() > 0) {
                            acetName.setText(student.getStudentName());
                            acetClass.setText(student.getClassDiv());
                        } else {
                            acetName.setText("");
                            acetClass.setText("");
                            methods.showSnackbar(mActivity.rl_main, "No detail available with this id : " + idNo);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
    }

    @OnClick(R.id.acetDate)
    public void onDateClicked(View view) {
        openDatePicker(acetDate);
    }

    /**
     * Opens the gallery / camera / document choice.
     */
    @OnClick(R.id.nsvAttachment)
    public void OnAttachmentClicked(View view) {
        llAttachment.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.llGallery)
    public void OnGalleryClicked(View view) {
        // Each chooser option hides the chooser before starting its picker.
        llAttachment.setVisibility(View.GONE);
        selectImageFromGallery();
    }

    @OnClick(R.id.llCamera)
    public void OnCameraClicked(View view) {
        llAttachment.setVisibility(View.GONE);
        selectImageFromHomework(Constants.OPEN_CAMERA);
    }

    @OnClick(R.id.llDocument)
    public void OnDocumentClicked(View view) {
        llAttachment.setVisibility(View.GONE);
        startActivityForResult(new Intent(mActivity, FilePickerActivity.class), Constants.PICKFILE_RESULT_CODE);
    }

    @OnClick(R.id.llCancel)
    public void OnCancelClicked(View view) {
        llAttachment.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String path = "";
        // Request code 1 and OPEN_CAMERA are read by getImageLoadedToImageView; a document result
        // is used only with RESULT_OK and non-null data.
        if (requestCode == 1 || requestCode == Constants.OPEN_CAMERA)
            path = getImageLoadedToImageView(requestCode, resultCode, data);
        else if (requestCode == Constants.PICKFILE_RESULT_CODE && resultCode == mActivity.RESULT_OK && data != null)
            path = data.getStringExtra(FilePickerActivity.RESULT_FILE_PATH);
        // A cancelled or failed pick leaves path null or empty and adds nothing. A picked file is
        // added as new, named by the last part of its path.
        if (path != null && path.length() > 0) {
            AttachmentBean attachment = new AttachmentBean();
            attachment.setUri(path);
            attachment.setFileName(new File(path).getName());
            attachment.setNew(true);
            attachmentList.add(attachment);
            attachmentAdapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.acbAddBehaviour)
    public void onAddBehariourClicked(View view) {
        // The checkbox decides which id field is read; only a single id must have been searched
        // first, since the multiple entry has no search.
        boolean isMulti = cbIdMultiple.isChecked();
        String idNo = isMulti ? acetIdNoMultiple.getText().toString().trim() : acetIdNo.getText().toString().trim();
        if (idNo.length() == 0) {
            methods.showSnackbar(mActivity.rl_main, "Please enter id no");
        } else if (!isMulti && acetName.getText().toString().trim().length() == 0) {
            methods.showSnackbar(mActivity.rl_main, "Please search the id first");
        } else if (acsType.getSelectedItemPosition() < 0 || acsType.getSelectedItemPosition() >= typeList.size()) {
            methods.showSnackbar(mActivity.rl_main, "Please select type");
        } else if (acetDate.getText().toString().trim().length() == 0) {
            methods.showSnackbar(mActivity.rl_main, "Please select date");
        } else if (acetTitle.getText().toString().trim().length() == 0) {
            methods.showSnackbar(mActivity.rl_main, "Please enter title");
        } else if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        } else {
            // The progress indicator stays up through every upload and is hidden in addBehaviour's
            // callbacks.
            methods.isProgressShow(mActivity);
            // The upload chain starts at index 0 and ends in addBehaviour.
            uploadAttachment(0, idNo, isMulti);
        }
    }

    /**
     * Uploads the files picked on this screen one after the other, then saves the record.
     */
    void uploadAttachment(final int index, final String idNo, final boolean isMulti) {
        // Skips entries that are not new. Example: [saved, new, saved, new] uploads index 1 and is
        // called back with 2. It then skips to 3 and uploads that one; the call with 4 reaches the
        // end and saves the record.
        int next = index;
        while (next < attachmentList.size() && !attachmentList.get(next).isNew())
            next++;
        // With no new files left, or none at all, the record is saved directly.
        if (next >= attachmentList.size()) {
            addBehaviour(idNo, isMulti);
            return;
        }
        final int position = next;
        final AttachmentBean attachment = attachmentList.get(position);
        uploadAttachmentFile("/api/communication/uploadbehaviourattachment", attachment.getUri(), attachment.getFileName(), "BehaviourId",
                behaviourBean == null ? "0" : behaviourBean.getBehaviourId(), uniqueText, () -> {
            // Marked not new first, so pressing Add again after a failed save does not send this
            // file twice.
            attachment.setNew(false);
            uploadAttachment(position + 1, idNo, isMulti);
        });
    }

    void addBehaviour(String idNo, boolean isMulti) {
        final boolean isEdit = behaviourBean != null;
        // Arguments in order: the id text as typed (several ids when isMulti), isMulti as "true"
        // or "false", the record id or "0" for a new one, the selected type's id, the trimmed
        // title and remark, the date converted from the form by convertDateFormat, then the
        // login's ids and uniqueText.
        WebApiClient.getInstance(mActivity).getWebApi_gson().addBehaviourv2(
                idNo,
                String.valueOf(isMulti),
                isEdit ? behaviourBean.getBehaviourId() : "0",
                typeList.get(acsType.getSelectedItemPosition()).getBehaviourTypeId(),
                acetTitle.getText().toString().trim(),
                acetRemark.getText().toString().trim(),
                methods.convertDateFormat(acetDate.getText().toString().trim()),
                userBean.getUserId(),
                userBean.getOrgGroupId(),
                userBean.getOrgId(),
                userBean.getBatchId(),
                uniqueText,
                userBean.getOrgGroupBatchId(),
                userBean.getUserSourceId(),
                userBean.getUserSourceTypeId(),
                new Callback<BehaviourAddResponse>() {
                    @Override
                    public void success(BehaviourAddResponse addResponse, Response response) {
                        methods.isProgressHide();
                        // The record counts as saved only when the response carries status id "1";
                        // only then is the create or update logged.
                        final boolean isSaved = addResponse != null && "1".equals(addResponse.getStatusId());
                        if (isSaved)
                            setActivityLog(isEdit ? "Update" : "Create", Constants.DASHBOARD_CREATE_BEHAVIOUR);
                        // The dialog cannot be cancelled, so the user must press Ok; the server's
                        // status text is preferred over the local message.
                        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                .setCancelable(false)
                                .setMessage(addResponse != null && addResponse.getStatusText() != null ? addResponse.getStatusText()
                                        : (isSaved ? "Behaviour saved" : "Behaviour not saved"))
                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // Only a saved record leaves the screen; otherwise the
                                        // form stays open for another try.
                                        if (isSaved)
                                            mActivity.onBackPressed();
                                    }
                                }).show();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
    }

    /**
     * Lists attachmentList directly, so each change to that list is followed by a notify call for
     * the rows to update.
     */
    class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_attachment_create_circular, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            final AttachmentBean attachment = attachmentList.get(position);
            holder.actvAttachmentName.setText(attachment.getFileName());
            // Only files picked here can be removed; saved files show no remove button.
            holder.remove.setVisibility(attachment.isNew() ? View.VISIBLE : View.GONE);
            holder.remove.setOnClickListener(v -> {
                // Removes by object, not by the bound position, so a position shifted by an
                // earlier removal cannot remove the wrong file.
                attachmentList.remove(attachment);
                notifyDataSetChanged();
            });
            holder.llAttachment.setOnClickListener(v -> {
                // Tapping opens or downloads saved files only; tapping a picked file does nothing.
                if (!attachment.isNew())
                    openOrDownloadFile(attachment.getUri(), "Behaviour");
            });
        }

        @Override
        public int getItemCount() {
            return attachmentList.size();
        }

        /**
         * Holder views are looked up directly: no binding class is checked in for this holder.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            LinearLayout llAttachment;
            AppCompatTextView actvAttachmentName;
            AppCompatImageView remove;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                llAttachment = itemView.findViewById(R.id.llAttachment);
                actvAttachmentName = itemView.findViewById(R.id.actvAttachmentName);
                remove = itemView.findViewById(R.id.remove);
            }
        }
    }

    /**
     * A picked file (isNew, uri is its path) or a saved one (uri is its address on the host).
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
