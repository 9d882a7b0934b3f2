/*
 * Loads one lecture's details when the view is created and again each time the fragment is shown
 * again, then fills the header texts and shows or hides each section from the lecture's flags and
 * the lists in the response. Only showDetails sets lectureDetail and lecturePath, and the join and
 * take-test buttons read them, so those buttons depend on a load having succeeded. Picked files
 * collect in attachmentList, which is shared by the picker result handler, the remove button of
 * its adapter and the upload chain. Submitting uploads the files one request at a time, in list
 * order, all under one random ten-character text. Taps on the teacher's files open them through
 * openPath and also report to the server which kind was viewed.
 */
package com.bravonia.vedantapp.Fragments.onlinelearning;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.Fragments.myeTest.OnlineLearningTestFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.Constants;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.LectureAttendanceLogResponse;
import com.bravonia.vedantapp.response.LectureDetailResponse;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.nbsp.materialfilepicker.ui.FilePickerActivity;

import org.jitsi.meet.sdk.JitsiMeetActivity;
import org.jitsi.meet.sdk.JitsiMeetConferenceOptions;
import org.jitsi.meet.sdk.JitsiMeetUserInfo;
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
 * A lecture as the student sees it: its details, the teacher's references, resources and
 * assignment files, the meeting or lecture link, the lecture's test, and the student's own
 * assignment files to upload.
 */
public class StudentLectureDetailFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Alphabet for getRandomString: ten digits and the 26 lowercase letters, 36 characters in all,
     * so each picked character is one of 36 equally likely values.
     */
    private static final String ALLOWED_CHARACTERS = "0123456789qwertyuiopasdfghjklzxcvbnm";

    /**
     * Found in onCreateView; they stay null until the view has been inflated.
     */
    AppCompatTextView txtTitle, txtSubject, txtStartTime, txtEndTime, txtTeacher, txtDescription,
            txtTopic, txtMeetingDetail, txtAssignmentRemark;
    AppCompatButton btnJoin, btnTakeTest, btnAddAttachment, btnSubmitAssignment;
    LinearLayout llReference, llResource, llAssignment, llSubmitAssignment;
    RecyclerView rvReference, rvResource, rvAssignment, rvAttachment;

    /**
     * The logged-in user, read in onViewCreated before the first load. Its ids go into every
     * request, and its UserIdNo is the display name in the meeting.
     */
    Login_Response_Table userBean;
    /**
     * acedmicId and lecturId are sent with the details request, and lecturId is also sent with
     * uploads and view reports. startDate and endDate only supply the date part of the two times
     * shown.
     */
    private String acedmicId = "";
    private String lecturId = "";
    private String startDate = "";
    private String endDate = "";
    /**
     * Trimmed LecturePath from the last successful load, or "" when the server sent null. Join
     * opens it when the lecture is not a Jitsi meeting.
     */
    private String lecturePath = "";
    /**
     * First row of the last successful details response. It stays null until then, which makes the
     * take-test click do nothing and isJitsiMeeting return false.
     */
    private LectureDetailResponse.OnlineLearningLectureListDetailsGetList lectureDetail;

    /**
     * Paths of the files the student picked, uploaded together on submit.
     */
    private ArrayList<String> attachmentList = new ArrayList<>();
    /**
     * Wraps the same list object as attachmentList. A remove in the adapter and an add in
     * onActivityResult therefore both change what uploadAssignment sends.
     */
    private AttachmentAdapter attachmentAdapter;

    /**
     * Must be called before the view is created: the details are loaded with these values.
     */
    public void setArguments(String acedmicId, String lecturId, String startDate, String endDate) {
        this.acedmicId = acedmicId;
        this.lecturId = lecturId;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only inflates the layout and finds the views; listeners, adapters and the first load
        // come in onViewCreated.
        View view = inflater.inflate(R.layout.fragment_student_lecture_detail, container, false);
        txtTitle = view.findViewById(R.id.txtTitle);
        txtSubject = view.findViewById(R.id.txtSubject);
        txtStartTime = view.findViewById(R.id.txtStartTime);
        txtEndTime = view.findViewById(R.id.txtEndTime);
        txtTeacher = view.findViewById(R.id.txtTeacher);
        txtDescription = view.findViewById(R.id.txtDescription);
        txtTopic = view.findViewById(R.id.txtTopic);
        txtMeetingDetail = view.findViewById(R.id.txtMeetingDetail);
        txtAssignmentRemark = view.findViewById(R.id.txtAssignmentRemark);
        btnJoin = view.findViewById(R.id.btnJoin);
        btnTakeTest = view.findViewById(R.id.btnTakeTest);
        btnAddAttachment = view.findViewById(R.id.btnAddAttachment);
        btnSubmitAssignment = view.findViewById(R.id.btnSubmitAssignment);
        llReference = view.findViewById(R.id.llReference);
        llResource = view.findViewById(R.id.llResource);
        llAssignment = view.findViewById(R.id.llAssignment);
        llSubmitAssignment = view.findViewById(R.id.llSubmitAssignment);
        rvReference = view.findViewById(R.id.rvReference);
        rvResource = view.findViewById(R.id.rvResource);
        rvAssignment = view.findViewById(R.id.rvAssignment);
        rvAttachment = view.findViewById(R.id.rvAttachment);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity.drawerdisable(true);
        // onHiddenChanged repeats this header setup when the fragment becomes visible again.
        setHeader();
        // Must be read before getLectureDetails, which takes the user's ids from it.
        userBean = Common_Methods.getLoginUser(mActivity);

        rvReference.setLayoutManager(new LinearLayoutManager(mActivity));
        rvResource.setLayoutManager(new LinearLayoutManager(mActivity));
        rvAssignment.setLayoutManager(new LinearLayoutManager(mActivity));
        rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity));
        // The field list survives view rebuilds of this fragment instance, so files picked earlier
        // are listed again with the new adapter.
        attachmentAdapter = new AttachmentAdapter(attachmentList);
        rvAttachment.setAdapter(attachmentAdapter);

        btnJoin.setOnClickListener(this);
        btnTakeTest.setOnClickListener(this);
        btnAddAttachment.setOnClickListener(this);
        btnSubmitAssignment.setOnClickListener(this);

        getLectureDetails();
    }

    public void setHeader() {
        mActivity.setTitle("Online Learning", 2);
        mActivity.hideTitleBar(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refetching on show means flags such as IsTestCompleted come fresh from the server each
        // time the fragment is shown again.
        if (!hidden) {
            setHeader();
            getLectureDetails();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnJoin:
                // showDetails shows this button only when one of the two branches applies: a Jitsi
                // meeting or a non-blank lecture path.
                if (isJitsiMeeting()) {
                    // The live class's room, joined muted under the student's name.
                    JitsiMeetUserInfo userInfo = new JitsiMeetUserInfo();
                    // The student joins under their UserIdNo, with microphone and camera both off.
                    userInfo.setDisplayName(userBean.getUserIdNo());
                    JitsiMeetActivity.launch(mActivity, new JitsiMeetConferenceOptions.Builder()
                            .setRoom(lectureDetail.MeetingId)
                            .setAudioMuted(true)
                            .setVideoMuted(true)
                            .setUserInfo(userInfo)
                            .build());
                } else {
                    openPath(lecturePath);
                }
                break;
            case R.id.btnTakeTest:
                // Before a successful load there is no test to open, so the tap is ignored.
                if (lectureDetail != null) {
                    OnlineLearningTestFragment testFragment = new OnlineLearningTestFragment();
                    // TestId and TestParticipantId arrive as strings. Long.parseLong throws
                    // NumberFormatException on null or non-numeric values, and nothing here
                    // catches it.
                    testFragment.setArguments(Long.parseLong(lectureDetail.TestId),
                            Long.parseLong(lectureDetail.TestParticipantId), lectureDetail.TestName,
                            lectureDetail.isHtml);
                    mActivity.pushFragmentDontIgnoreCurrent(testFragment, 3);
                }
                break;
            case R.id.btnAddAttachment:
                // Started from this fragment so that the picked path comes back to onActivityResult
                // here.
                startActivityForResult(new Intent(mActivity, FilePickerActivity.class), Constants.PICKFILE_RESULT_CODE);
                break;
            case R.id.btnSubmitAssignment:
                // Submitting needs at least one picked file; with none, only a toast is shown.
                if (attachmentList.size() > 0) {
                    // Each press starts the chain at index 0 with a fresh token, such as
                    // "a7k2m9q0zt", so two submits never share one by design.
                    uploadAssignment(0, getRandomString(10));
                } else {
                    Toast.makeText(mActivity, "Please add attachment", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for the picker's request code with data is used; a cancelled pick
        // changes nothing.
        if (requestCode == Constants.PICKFILE_RESULT_CODE && resultCode == mActivity.RESULT_OK && data != null) {
            String path = data.getStringExtra(FilePickerActivity.RESULT_FILE_PATH);
            if (path != null) {
                // Duplicates are not checked: picking the same file twice lists it twice and
                // uploads it twice.
                attachmentList.add(path);
                attachmentAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Each of the sizeOfRandomString characters is drawn with SecureRandom.nextInt(36) as an index
     * into ALLOWED_CHARACTERS. A size of 0 returns "".
     */
    private String getRandomString(int sizeOfRandomString) {
        Random random = new SecureRandom();
        StringBuilder sb = new StringBuilder(sizeOfRandomString);
        for (int i = 0; i < sizeOfRandomString; i++)
            sb.append(ALLOWED_CHARACTERS.charAt(random.nextInt(ALLOWED_CHARACTERS.length())));
        return sb.toString();
    }

    /**
     * Opens a link or file with whatever app can show it.
     */
    void openPath(String path) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Any string parses, so a bad path is caught below by resolveActivity rather than
            // here.
            intent.setData(Uri.parse(path));
            // When no installed app handles the intent, a snackbar is shown instead of starting
            // it. Other exceptions are only logged.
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

    private void getLectureDetails() {
        try {
            // When offline, only a snackbar is shown and no request is made. The progress shown
            // before the request is hidden in both callbacks and in the catch.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // Sends the lecture id, the user's org group, org and user ids, the academic id
                // and the user's source type.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getonlinelearninglecturelistdetailsv4(lecturId, userBean.getOrgGroupId(), userBean.getOrgId(), userBean.getUserId(), acedmicId, userBean.getUserSourceTypeId(), "YOUR_API_KEY", false, new Callback<LectureDetailResponse>() {
                    @Override
                    public void success(LectureDetailResponse lectureDetailResponse, Response response) {
                        methods.isProgressHide();
                        // Success needs StatusCode 1 and at least one row. Otherwise the server's
                        // Message is shown and the screen keeps whatever an earlier load put
                        // there.
                        if (lectureDetailResponse.StatusCode == 1L && lectureDetailResponse.onlineLearningLectureListDetailsGetLists.size() > 0) {
                            showDetails(lectureDetailResponse);
                        } else {
                            methods.showSnackbar(mActivity.rl_main, lectureDetailResponse.Message);
                        }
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

    private void showDetails(LectureDetailResponse lectureDetailResponse) {
        // Only the first row is used, even if the server returns more.
        lectureDetail = lectureDetailResponse.onlineLearningLectureListDetailsGetLists.get(0);
        txtTitle.setText(lectureDetail.OnlineLearningTitle);
        // Shown as class and subject joined by " - ", for example "8A - Science".
        txtSubject.setText(lectureDetail.ClassDivision + " - " + lectureDetail.SubjectName);
        // The date part comes from the startDate or endDate argument, and the time part from the
        // row's FromTime or ToTime.
        txtStartTime.setText(methods.convertDateFormat4(startDate) + " " + methods.convertDateToTime(lectureDetail.FromTime));
        txtEndTime.setText(methods.convertDateFormat4(endDate) + " " + methods.convertDateToTime(lectureDetail.ToTime));
        txtTeacher.setText(lectureDetail.TeacherName);
        setTextOrHide(txtDescription, lectureDetail.Description);
        setTextOrHide(txtTopic, lectureDetail.Topic);

        // Null becomes "" and surrounding spaces are trimmed, so a path of only spaces counts as
        // no link.
        lecturePath = lectureDetail.LecturePath == null ? "" : lectureDetail.LecturePath.trim();
        // For example, a path of "  " together with a non-Jitsi provider hides the button.
        btnJoin.setVisibility(lecturePath.length() > 0 || isJitsiMeeting() ? View.VISIBLE : View.GONE);
        // The meeting id and password are shown only when the server allows it and the id is
        // non-empty.
        if (lectureDetail.IsDisplayMeetingId && lectureDetail.MeetingId != null && lectureDetail.MeetingId.length() > 0) {
            txtMeetingDetail.setVisibility(View.VISIBLE);
            txtMeetingDetail.setText("Meeting Id : " + lectureDetail.MeetingId + "\nPassword : " + lectureDetail.MeetingPassword);
        } else {
            txtMeetingDetail.setVisibility(View.GONE);
        }

        // The test button appears only for a lecture with a test that the student has not yet
        // completed.
        btnTakeTest.setVisibility(lectureDetail.IsTakeTest && !lectureDetail.IsTestCompleted ? View.VISIBLE : View.GONE);

        // Each of the three sections needs both its flag and a non-empty list. A new adapter is
        // set on each load, so a refetch replaces the rows.
        if (lectureDetail.IsReference && lectureDetailResponse.referenceLists != null && lectureDetailResponse.referenceLists.size() > 0) {
            llReference.setVisibility(View.VISIBLE);
            rvReference.setAdapter(new ReferenceAdapter(lectureDetailResponse.referenceLists));
        } else {
            llReference.setVisibility(View.GONE);
        }
        if (lectureDetail.IsResource && lectureDetailResponse.resourceLists != null && lectureDetailResponse.resourceLists.size() > 0) {
            llResource.setVisibility(View.VISIBLE);
            rvResource.setAdapter(new ResourceAdapter(lectureDetailResponse.resourceLists));
        } else {
            llResource.setVisibility(View.GONE);
        }
        if (lectureDetail.IsAssignment && lectureDetailResponse.assignmentLists != null && lectureDetailResponse.assignmentLists.size() > 0) {
            llAssignment.setVisibility(View.VISIBLE);
            rvAssignment.setAdapter(new AttachementAdapter(lectureDetailResponse.assignmentLists));
        } else {
            llAssignment.setVisibility(View.GONE);
        }
        // Unlike the other sections, this one depends only on its flag. The remark is set as sent,
        // even when it is empty.
        if (lectureDetail.IsSubmitAssignment) {
            llSubmitAssignment.setVisibility(View.VISIBLE);
            txtAssignmentRemark.setText(lectureDetail.AssignmentRemark);
        } else {
            llSubmitAssignment.setVisibility(View.GONE);
        }
    }

    /**
     * A live class held on meeting provider "4" (as the teacher's lecture screen starts it).
     */
    private boolean isJitsiMeeting() {
        // Comparing from the constant side gives false rather than an exception when
        // MeetingProviderId is null.
        return lectureDetail != null && "4".equals(lectureDetail.MeetingProviderId)
                && lectureDetail.MeetingId != null && lectureDetail.MeetingId.length() > 0;
    }

    private void setTextOrHide(AppCompatTextView textView, String text) {
        // Null, empty and whitespace-only text hide the view. Other text is shown untrimmed.
        if (text == null || text.trim().equalsIgnoreCase("")) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
    }

    /**
     * Tells the server the student opened the lecture's references, resources or assignment.
     */
    private void addAssignmentView(boolean isViewReference, boolean isViewResource, boolean isViewAssignment) {
        try {
            // Fire-and-forget: it is skipped silently when offline, shows no progress and ignores
            // the success body. Only a failure reaches errorType.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Each caller here sets exactly one of the three view flags, together with the
                // user's ids and the lecture id.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().addonlinelearningassignmentviewadd(userBean.getUserId(), userBean.getUserSourceId(), isViewReference, isViewResource, isViewAssignment, lecturId, userBean.getOrgGroupId(), "YOUR_API_KEY", new Callback<LectureAttendanceLogResponse>() {
                    @Override
                    public void success(LectureAttendanceLogResponse lectureAttendanceLogResponse, Response response) {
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
     * Uploads the picked files one after another under one unique text, then clears the list.
     */
    private void uploadAssignment(int index, String uniqueText) {
        // Example with three files: the success for index 0 uploads index 1, the one for 1 uploads
        // 2, and the one for 2 clears the list. A failure or an offline check stops the chain and
        // keeps the list, so a new submit sends every file again from index 0 under a new token.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // Every file is sent with the generic binary type "application/octet-stream",
                // whatever its extension.
                TypedFile typedFile = new TypedFile("application/octet-stream", new File(attachmentList.get(index)));
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().upload(typedFile, userBean.getOrgGroupId(), userBean.getUserSourceId(), userBean.getOrgGroupBatchId(), userBean.getOrgId(), userBean.getUserSourceTypeId(), lecturId, uniqueText, "YOUR_API_KEY", userBean.getUserId(), new Callback<JSONObject>() {
                    @Override
                    public void success(JSONObject jsonObject, Response response) {
                        // Progress is shown and hidden once per file, so it flickers between
                        // uploads.
                        methods.isProgressHide();
                        if (index + 1 < attachmentList.size()) {
                            uploadAssignment(index + 1, uniqueText);
                        } else {
                            attachmentList.clear();
                            attachmentAdapter.notifyDataSetChanged();
                            // A completed submission is also reported as an assignment view.
                            addAssignmentView(false, false, true);
                            Toast.makeText(mActivity, "Assignment submitted successfully", Toast.LENGTH_SHORT).show();
                        }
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
     * The teacher's references. The label shows ReferencePath trimmed, while a tap reports a
     * reference view and then opens ReferencePath as stored.
     */
    class ReferenceAdapter extends RecyclerView.Adapter<ReferenceAdapter.ViewHolder> {

        ArrayList<LectureDetailResponse.ReferenceList> dataList;

        public ReferenceAdapter(ArrayList<LectureDetailResponse.ReferenceList> dataList) {
            this.dataList = dataList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_lecture_attach, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.txtAttachePath.setText(dataList.get(position).ReferencePath.trim());
            // The click handler captures the position given at bind time.
            holder.itemView.setOnClickListener(view -> {
                addAssignmentView(true, false, false);
                openPath(dataList.get(position).ReferencePath);
            });
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        /**
         * All three teacher-file adapters inflate row_lecture_attach and bind its single text view
         * through ButterKnife.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtAttachePath)
            AppCompatTextView txtAttachePath;

            ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * The teacher's resources: rows are labelled by FileName, and a tap reports a resource view
     * before opening ResourcePath.
     */
    class ResourceAdapter extends RecyclerView.Adapter<ResourceAdapter.ViewHolder> {

        ArrayList<LectureDetailResponse.ResourceList> dataList;

        public ResourceAdapter(ArrayList<LectureDetailResponse.ResourceList> dataList) {
            this.dataList = dataList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_lecture_attach, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.txtAttachePath.setText(dataList.get(position).FileName.trim());
            holder.itemView.setOnClickListener(view -> {
                addAssignmentView(false, true, false);
                openPath(dataList.get(position).ResourcePath);
            });
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtAttachePath)
            AppCompatTextView txtAttachePath;

            ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * The teacher's assignment files, not the student's picks, which AttachmentAdapter shows. Rows
     * are labelled by FileName, and a tap reports an assignment view before opening
     * AssignmentPath.
     */
    class AttachementAdapter extends RecyclerView.Adapter<AttachementAdapter.ViewHolder> {

        ArrayList<LectureDetailResponse.AssignmentList> dataList;

        public AttachementAdapter(ArrayList<LectureDetailResponse.AssignmentList> dataList) {
            this.dataList = dataList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_lecture_attach, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.txtAttachePath.setText(dataList.get(position).FileName.trim());
            holder.itemView.setOnClickListener(view -> {
                addAssignmentView(false, false, true);
                openPath(dataList.get(position).AssignmentPath);
            });
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtAttachePath)
            AppCompatTextView txtAttachePath;

            ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * The files the student picked for upload; the remove button drops one from the list.
     */
    class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.ViewHolder> {

        ArrayList<String> dataList;

        public AttachmentAdapter(ArrayList<String> dataList) {
            this.dataList = dataList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_student_lecture_attachment, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Shows only the last path segment; for example, "/storage/emulated/0/Download/hw.pdf"
            // is shown as "hw.pdf".
            holder.actvAttachmentName.setText(new File(dataList.get(position)).getName());
            holder.rlRemove.setOnClickListener(view -> {
                // Reads the position at tap time rather than at bind time, so the right entry of
                // the shared list is removed even after earlier removals.
                dataList.remove(holder.getAdapterPosition());
                notifyDataSetChanged();
            });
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

            ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
