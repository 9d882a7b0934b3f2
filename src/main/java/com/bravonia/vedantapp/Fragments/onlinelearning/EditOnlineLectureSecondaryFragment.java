/*
 * Prefills the inherited add-lecture form from a saved lecture and manages that lecture's
 * resources, assignment files and references. onCreateView builds the parent's view and copies the
 * saved flags into it. It then attaches three RecyclerViews to three list fields and starts one
 * request per list, and each callback refills its list in place and notifies the matching adapter.
 * Picking a file goes through onActivityResult into uploadAssignment, and the reference dialog
 * goes into addReference. Every removal passes through confirmRemove and a delete request whose
 * shared callback reloads the affected list. After a save, onLectureSaved logs the edit and pushes
 * the scope step.
 */
package com.bravonia.vedantapp.Fragments.onlinelearning;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.nbsp.materialfilepicker.ui.FilePickerActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.Constants;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.AddScopeOnlineLectureResponse;
import com.bravonia.vedantapp.response.DeleteAttachmentResponse;
import com.bravonia.vedantapp.response.GetAssignmentResponse;
import com.bravonia.vedantapp.response.GetReferenceResponse;
import com.bravonia.vedantapp.response.GetResourceResponse;
import com.bravonia.vedantapp.response.OnlineLectureDetailResponse;

import org.json.JSONObject;

import java.io.File;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Random;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedFile;

/**
 * Second step of editing a lecture: the add form's options filled from the saved lecture, plus
 * the lecture's resources, assignment files and references, which can be removed here, and
 * assignment files and references added. Next saves and opens the scope step.
 */
public class EditOnlineLectureSecondaryFragment extends AddOnlineLectureSecondaryFragment {

    /**
     * The 36 characters (ten digits and the lowercase letters) that getRandomString picks from;
     * the string's length is the bound passed to nextInt.
     */
    private static final String ALLOWED_CHARACTERS = "0123456789qwertyuiopasdfghjklzxcvbnm";
    /**
     * Request code that marks a file-picker result as an assignment to upload; onActivityResult
     * reacts to this code only.
     */
    private static final int PICK_ASSIGNMENT_FILE = 51;

    /**
     * Only onCreateView reads this, to prefill the form; when it is null the form keeps the values
     * the parent set.
     */
    OnlineLectureDetailResponse.OnlineLearningLectureDetailsGet lectureDetail;
    /**
     * Each of these three lists is handed to its adapter by reference, so the loaders refill them
     * in place with clear and addAll; assigning a new list here would leave the adapter showing
     * the old one.
     */
    ArrayList<GetResourceResponse.GetOnlineLearningResourcesList> resourceList = new ArrayList<>();
    ArrayList<GetAssignmentResponse.GetOnlineLearningAssignmentList> assignmentList = new ArrayList<>();
    ArrayList<GetReferenceResponse.GetOnlineLearningReferencesList> referenceList = new ArrayList<>();
    ResourceAdapter resourceAdapter;
    AssignmentAdapter assignmentAdapter;
    ReferenceAdapter referenceAdapter;

    public EditOnlineLectureSecondaryFragment() {
    }

    /**
     * Must be called before the view is created, because onCreateView is the only place that reads
     * the detail.
     */
    public void setLectureDetail(OnlineLectureDetailResponse.OnlineLearningLectureDetailsGet lectureDetail) {
        this.lectureDetail = lectureDetail;
    }

    @Override
    String getTitle() {
        return getString(R.string.header_editLecture);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent inflates the layout and sets up the inherited widgets and fields used below,
        // so this call has to come first.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        showAttachmentLists(true);
        // No upload request for resources is declared; saved resources can be opened and removed.
        cardAddResource.setVisibility(View.GONE);

        // Each RecyclerView needs its own LayoutManager instance, because one manager cannot serve
        // two lists.
        rvResourcesList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvAssignment.setLayoutManager(new LinearLayoutManager(mActivity));
        rvReferenceList.setLayoutManager(new LinearLayoutManager(mActivity));
        resourceAdapter = new ResourceAdapter(resourceList);
        assignmentAdapter = new AssignmentAdapter(assignmentList);
        referenceAdapter = new ReferenceAdapter(referenceList);
        rvResourcesList.setAdapter(resourceAdapter);
        rvAssignment.setAdapter(assignmentAdapter);
        rvReferenceList.setAdapter(referenceAdapter);

        // The picker's answer arrives in onActivityResult under PICK_ASSIGNMENT_FILE and leads to
        // uploadAssignment.
        cardAddAssignment.setOnClickListener(v ->
                startActivityForResult(new Intent(mActivity, FilePickerActivity.class), PICK_ASSIGNMENT_FILE));
        cardAddReference.setOnClickListener(v -> showAddReferenceDialog());

        // Copies the saved options into the inherited check boxes and fields so that saving again
        // keeps them unless the user changes them.
        if (lectureDetail != null) {
            isCompleted = lectureDetail.IsCompleted;
            // A missing test id is stored as "0", so selectedTestId is never null after
            // prefilling.
            selectedTestId = lectureDetail.TestId == null ? "0" : lectureDetail.TestId;
            chckDisplayMeetingIdPwd.setChecked(lectureDetail.IsDisplayMeetingId);
            chckOnStuVideo.setChecked(lectureDetail.IsOnParticipantVideo);
            chckOnStuAudio.setChecked(lectureDetail.IsOnParticipantAudio);
            chckOnTeacherVideo.setChecked(lectureDetail.IsOnHostVideo);
            chckOnTeacherAudio.setChecked(lectureDetail.IsOnHostAudio);
            chckOnStuScreen.setChecked(lectureDetail.IsOnParticipantScreenShare);
            chckOnTeacherScreen.setChecked(lectureDetail.IsOnHostscreenShare);
            checkRecording.setChecked(lectureDetail.IsRecording);
            checkTrackAttendance.setChecked(lectureDetail.IsTrackAttendance);
            checkTrackAssignment.setChecked(lectureDetail.IsTrackAssignmentView);
            checkResourceApp.setChecked(lectureDetail.IsResource);
            checkRefApp.setChecked(lectureDetail.IsRefrence);
            checkAssApp.setChecked(lectureDetail.IsAssignment);
            checkSubmitAssignment.setChecked(lectureDetail.IsSubmitAssignment);
            checkTakeExam.setChecked(lectureDetail.IsTakeTest);
            acetAssiRemark.setText(lectureDetail.AssignmentRemark);
            // The date is shown only when submission is on and the saved value has at least ten
            // characters. Only those first ten characters are converted for display. A null or
            // shorter value leaves the field empty instead of making substring throw.
            if (lectureDetail.IsSubmitAssignment && lectureDetail.AssignmentSubmissionEndDate != null
                    && lectureDetail.AssignmentSubmissionEndDate.length() >= 10)
                acetSubmittionDate.setText(methods.convertDateFormatToDisplay(lectureDetail.AssignmentSubmissionEndDate.substring(0, 10)));
        }

        // Three independent requests that may finish in any order; each callback touches only its
        // own list and adapter.
        getResourceList();
        getAssignmentList();
        getReferenceList();
        return view;
    }

    /**
     * Saving an existing lecture updates it; the log entry says so.
     */
    @Override
    void onLectureSaved(String savedOnlineLearningId) {
        // The log type depends on whether the user is an admin or a teacher.
        setActivityLog("Edit_Lecture", isAdmin ? Constants.ONLINELEARNING_ADMIN : Constants.ONLINELEARNING_TEACHER);
        EditOnlineLectureTeritaryFragment teritaryFragment = new EditOnlineLectureTeritaryFragment();
        // The scope step receives the batch, role, organisation, department, class and lecture ids
        // this step already holds.
        teritaryFragment.setArguments(batchId, isAdmin, organisationId, departmentId, classId, onlineLearningId);
        mActivity.pushFragmentDontIgnoreCurrent(teritaryFragment, 3);
    }

    /**
     * Loads the lecture's saved resources. With no connection it does nothing and shows no
     * message, so the list keeps whatever it last held.
     */
    void getResourceList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getonlinelearningresourceslist(userBean.getOrgGroupId(),
                        userBean.getOrgId(), onlineLearningId, "YOUR_API_KEY", new Callback<GetResourceResponse>() {
                            @Override
                            public void success(GetResourceResponse resourceResponse, Response response) {
                                // The list is cleared before the status check, so a reply with
                                // another status or a null list empties the display. A transport
                                // failure goes to failure() and leaves the list untouched.
                                resourceList.clear();
                                if (resourceResponse.StatusCode == 1 && resourceResponse.getOnlineLearningResourcesLists != null)
                                    resourceList.addAll(resourceResponse.getOnlineLearningResourcesLists);
                                resourceAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as getResourceList, for the assignment files; it is also the reload used after an
     * upload or an assignment removal.
     */
    void getAssignmentList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getonlinelearningassignmentlist(userBean.getOrgGroupId(),
                        userBean.getOrgId(), onlineLearningId, "YOUR_API_KEY", new Callback<GetAssignmentResponse>() {
                            @Override
                            public void success(GetAssignmentResponse assignmentResponse, Response response) {
                                assignmentList.clear();
                                if (assignmentResponse.StatusCode == 1 && assignmentResponse.getOnlineLearningAssignmentLists != null)
                                    assignmentList.addAll(assignmentResponse.getOnlineLearningAssignmentLists);
                                assignmentAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as getResourceList, for the references; it is also the reload used after adding or
     * removing a reference.
     */
    void getReferenceList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getonlinelearningreferenceslist(userBean.getOrgGroupId(),
                        userBean.getOrgId(), onlineLearningId, "YOUR_API_KEY", new Callback<GetReferenceResponse>() {
                            @Override
                            public void success(GetReferenceResponse referenceResponse, Response response) {
                                referenceList.clear();
                                if (referenceResponse.StatusCode == 1 && referenceResponse.getOnlineLearningReferencesLists != null)
                                    referenceList.addAll(referenceResponse.getOnlineLearningReferencesLists);
                                referenceAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The parent is called first so that it still handles any request codes of its own.
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, another request code or a missing intent is ignored.
        if (requestCode == PICK_ASSIGNMENT_FILE && resultCode == mActivity.RESULT_OK && data != null) {
            // The picker returns the chosen file's path as a string extra; a null path means
            // nothing is uploaded.
            String path = data.getStringExtra(FilePickerActivity.RESULT_FILE_PATH);
            if (path != null)
                uploadAssignment(path);
        }
    }

    /**
     * Uploads one assignment file for this lecture under the teacher's own source, then reloads
     * the list.
     */
    void uploadAssignment(String path) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // The file is sent as generic binary whatever its type, so the server receives no
                // content-type hint from it.
                TypedFile typedFile = new TypedFile("application/octet-stream", new File(path));
                // Each upload carries a fresh ten-character value from getRandomString, along with
                // the user's group, source, batch, organisation and source-type ids and this
                // lecture's id.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().upload(typedFile, userBean.getOrgGroupId(),
                        userBean.getUserSourceId(), userBean.getOrgGroupBatchId(), userBean.getOrgId(),
                        userBean.getUserSourceTypeId(), onlineLearningId, getRandomString(10), "YOUR_API_KEY",
                        userBean.getUserId(), new Callback<JSONObject>() {
                            @Override
                            public void success(JSONObject jsonObject, Response response) {
                                methods.isProgressHide();
                                // The reply body is not inspected, so any successful response
                                // reloads the list to show what the server now holds.
                                getAssignmentList();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                mActivity.errorType(error);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // The spinner is hidden here too, so it does not stay on screen if building the
            // request throws after it was shown.
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Makes independent SecureRandom picks from ALLOWED_CHARACTERS. For example, a size of 10
     * gives ten characters, each one of 36 possibilities.
     */
    private String getRandomString(int sizeOfRandomString) {
        Random random = new SecureRandom();
        StringBuilder sb = new StringBuilder(sizeOfRandomString);
        for (int i = 0; i < sizeOfRandomString; i++)
            sb.append(ALLOWED_CHARACTERS.charAt(random.nextInt(ALLOWED_CHARACTERS.length())));
        return sb.toString();
    }

    void showAddReferenceDialog() {
        // A new input field is built for each dialog, so no text carries over from an earlier one.
        final AppCompatEditText acetReference = new AppCompatEditText(mActivity);
        acetReference.setHint("Reference link");
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setTitle("Add Reference")
                .setView(acetReference)
                .setPositiveButton("Add", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String path = acetReference.getText().toString().trim();
                        // Input is trimmed first, so blank or space-only text shows the snackbar
                        // instead of sending a request; the dialog still closes when Add is
                        // pressed.
                        if (path.equalsIgnoreCase(""))
                            methods.showSnackbar(mActivity.rl_main, "Please Enter Reference");
                        else
                            addReference(path);
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Adds one reference path to this lecture's reference list.
     */
    void addReference(String path) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // The body carries the lecture, group, organisation and creating user, with the
                // reference under ReferenceList.
                JsonObject requestObject = new JsonObject();
                requestObject.addProperty("OnlineLearningId", onlineLearningId);
                requestObject.addProperty("OrgGroupId", userBean.getOrgGroupId());
                requestObject.addProperty("OrgId", userBean.getOrgId());
                requestObject.addProperty("CreatedUserId", userBean.getUserId());
                // ReferenceList is an array even though it always holds exactly one entry here.
                JsonArray referencePaths = new JsonArray();
                JsonObject reference = new JsonObject();
                reference.addProperty("ReferencePath", path);
                referencePaths.add(reference);
                requestObject.add("ReferenceList", referencePaths);
                requestObject.addProperty("TokenKey", "YOUR_API_KEY");
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().addonlinelearningreferencelist(requestObject,
                        new Callback<AddScopeOnlineLectureResponse>() {
                            @Override
                            public void success(AddScopeOnlineLectureResponse addResponse, Response response) {
                                methods.isProgressHide();
                                // Only StatusCode 1 reloads the references; any other status shows
                                // the server's message and leaves the list as it was.
                                if (addResponse.StatusCode == 1)
                                    getReferenceList();
                                else
                                    methods.showSnackbar(mActivity.rl_main, addResponse.Message);
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                mActivity.errorType(error);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Opens a file or link in whatever app handles its URI.
     */
    void openPath(String path) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(path));
            // Checks for a handling app before starting it, so an unusable path shows a snackbar
            // instead of throwing; the catch below covers an activity that cannot be started
            // anyway.
            if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
                mActivity.startActivity(intent);
            } else {
                methods.showSnackbar(mActivity.rl_main, "Path is not valid !!");
            }
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks first, then runs the removal.
     */
    void confirmRemove(final Runnable remove) {
        // The removal runs only on Yes; No or dismissing the dialog leaves the item in place.
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setMessage("Are you sure want to Remove this ?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        remove.run();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Common reply of the three removals: reload the list on success, else show the message.
     */
    Callback<DeleteAttachmentResponse> getDeleteCallback(final Runnable reload) {
        // Shared by the three removals; the Runnable decides which list is reloaded, so a success
        // refreshes only the list that changed.
        return new Callback<DeleteAttachmentResponse>() {
            @Override
            public void success(DeleteAttachmentResponse deleteResponse, Response response) {
                methods.isProgressHide();
                if (deleteResponse.StatusCode == 1)
                    reload.run();
                else
                    methods.showSnackbar(mActivity.rl_main, deleteResponse.Message);
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        };
    }

    /**
     * Resources are deleted by their file name, together with the group, lecture, batch and
     * organisation ids.
     */
    void deleteResource(String fileName) {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().deleteonlinelearningresourcev2(fileName,
                    userBean.getOrgGroupId(), onlineLearningId, "YOUR_API_KEY", userBean.getOrgGroupBatchId(),
                    userBean.getOrgId(), getDeleteCallback(this::getResourceList));
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    void deleteAssignment(String fileName) {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().deleteonlinelearningassignmentv2(fileName,
                    userBean.getOrgGroupId(), onlineLearningId, "YOUR_API_KEY", userBean.getOrgGroupBatchId(),
                    userBean.getOrgId(), getDeleteCallback(this::getAssignmentList));
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * References are deleted by their own id and the lecture id only, with no group, batch or
     * organisation ids.
     */
    void deleteReference(String referenceId) {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().deleteonlinelearningreference(referenceId,
                    onlineLearningId, "YOUR_API_KEY", getDeleteCallback(this::getReferenceList));
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Saved resources: the name opens the file, remove deletes it by its file name.
     */
    class ResourceAdapter extends RecyclerView.Adapter<ResourceAdapter.ViewHolder> {
        /**
         * This is the same object as the fragment's resourceList, so refilling that list and
         * notifying is enough to update the rows.
         */
        ArrayList<GetResourceResponse.GetOnlineLearningResourcesList> dataList;

        public ResourceAdapter(ArrayList<GetResourceResponse.GetOnlineLearningResourcesList> dataList) {
            this.dataList = dataList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_edit_lecture_attachment, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Listeners are set again on every bind, so a recycled row always acts on the item it
            // now shows.
            final GetResourceResponse.GetOnlineLearningResourcesList resource = dataList.get(position);
            holder.actvAttachmentName.setText(resource.FullFileName);
            holder.cvAttachment.setOnClickListener(v -> openPath(resource.ResourcePath));
            // A tap goes through confirmRemove, then deleteResource, and on success
            // getResourceList refreshes the rows.
            holder.rlRemove.setOnClickListener(v -> confirmRemove(() -> deleteResource(resource.FullFileName)));
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        /**
         * ButterKnife fills the annotated fields from the row view; each id must exist in
         * row_edit_lecture_attachment or binding fails.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.cvAttachment)
            CardView cvAttachment;
            @BindView(R.id.actvAttachmentName)
            AppCompatTextView actvAttachmentName;
            @BindView(R.id.rlRemove)
            RelativeLayout rlRemove;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Saved assignment files, shown and removed as the resources are.
     */
    class AssignmentAdapter extends RecyclerView.Adapter<AssignmentAdapter.ViewHolder> {
        /**
         * The same object as the fragment's assignmentList, so it is refilled in place.
         */
        ArrayList<GetAssignmentResponse.GetOnlineLearningAssignmentList> dataList;

        public AssignmentAdapter(ArrayList<GetAssignmentResponse.GetOnlineLearningAssignmentList> dataList) {
            this.dataList = dataList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_edit_lecture_attachment, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Built like the resource rows, but the tap opens AssignmentPath and removal uses
            // deleteAssignment.
            final GetAssignmentResponse.GetOnlineLearningAssignmentList assignment = dataList.get(position);
            holder.actvAttachmentName.setText(assignment.FullFileName);
            holder.cvAttachment.setOnClickListener(v -> openPath(assignment.AssignmentPath));
            holder.rlRemove.setOnClickListener(v -> confirmRemove(() -> deleteAssignment(assignment.FullFileName)));
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.cvAttachment)
            CardView cvAttachment;
            @BindView(R.id.actvAttachmentName)
            AppCompatTextView actvAttachmentName;
            @BindView(R.id.rlRemove)
            RelativeLayout rlRemove;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Saved references: the path opens the link, remove deletes it by its id.
     */
    class ReferenceAdapter extends RecyclerView.Adapter<ReferenceAdapter.ViewHolder> {
        /**
         * The same object as the fragment's referenceList, so it is refilled in place.
         */
        ArrayList<GetReferenceResponse.GetOnlineLearningReferencesList> dataList;

        public ReferenceAdapter(ArrayList<GetReferenceResponse.GetOnlineLearningReferencesList> dataList) {
            this.dataList = dataList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // References use their own row layout, which holds only a path text and a remove
            // control.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_edit_lecture_reference, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            final GetReferenceResponse.GetOnlineLearningReferencesList reference = dataList.get(position);
            holder.txtAttachePath.setText(reference.ReferencePath);
            // Here the text itself is the tap target, because this row has no card like the
            // attachment rows.
            holder.txtAttachePath.setOnClickListener(v -> openPath(reference.ReferencePath));
            holder.rlRemove.setOnClickListener(v -> confirmRemove(() -> deleteReference(reference.ReferenceId)));
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        /**
         * The fields must match the ids in row_edit_lecture_reference for ButterKnife to bind
         * them.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtAttachePath)
            AppCompatTextView txtAttachePath;
            @BindView(R.id.rlRemove)
            RelativeLayout rlRemove;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
