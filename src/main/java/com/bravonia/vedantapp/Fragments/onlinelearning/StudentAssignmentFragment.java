/*
 * Shows the students' submitted assignment files for one online-learning id, with the teacher
 * remark on each, and lets a teacher add or update that remark. A caller supplies the id, a submit
 * flag and the caller role through setArguments before the view is created. onCreateView, and
 * every later re-show, runs callWS, which fetches the list and fills the count header and the
 * outer RecyclerView. Each student row builds its own AttachementAdapter for that student's files,
 * and tapping a file hands its path to an ACTION_VIEW intent. Saving a remark posts it through
 * addRemark and, on success, reloads the whole list through getAssignemtnData.
 */
package com.bravonia.vedantapp.Fragments.onlinelearning;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.Constants;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.AddAssignmentRemarkResponse;
import com.bravonia.vedantapp.response.LectureStudentAssignmentResponse;
import com.bravonia.vedantapp.response.Login_Response_Table;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class StudentAssignmentFragment extends BaseFragment {
    @BindView(R.id.rvAssignmentList)
    RecyclerView rvAssignmentList;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.txtTotal)
    AppCompatTextView txtTotal;
    @BindView(R.id.txtRemaining)
    AppCompatTextView txtRemaining;
    @BindView(R.id.txtUpload)
    AppCompatTextView txtUpload;
    @BindView(R.id.llCount)
    LinearLayout llCount;

    /**
     * Holds the signed-in user, read in onCreateView. Its group, org and user ids go out with both
     * requests, so it must be loaded before callWS runs.
     */
    Login_Response_Table login;

    /**
     * Replaced by a new instance on every successful fetch rather than updated in place.
     */
    LectureListAdapter lectureListAdapter;
    /**
     * When true and the caller is not Admin, each row shows its remark section with an add or
     * update button. When false, that section is hidden.
     */
    public boolean IsSubmitAssignment;
    /**
     * Sent as the online-learning id with both the list request and the remark request. It stays
     * empty unless setArguments runs first.
     */
    private String onlineLearningId = "";
    /**
     * Compared case-insensitively with "Admin" in onBindViewHolder, so it must be set before any
     * row binds.
     */
    private String fromWhere;
    /**
     * Must run before the fragment's view is created, because onCreateView fetches at once using
     * these values.
     */
    public void setArguments(String OnlineLearningId, boolean isSubmitAssignment, String fromWhere) {
        onlineLearningId = OnlineLearningId;
        IsSubmitAssignment = isSubmitAssignment;
        this.fromWhere = fromWhere;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_student_assignment_list, container, false);
        // Binds the annotated fields to this view. Every later use of the list and the header
        // views depends on this call.
        ButterKnife.bind(this, view);
        mActivity.setTitle("Submitted Assignment", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        login = Common_Methods.getLoginUser(mActivity);
        rvAssignmentList.setLayoutManager(new LinearLayoutManager(mActivity));
        // Loads the list right away. login, set just above, must already be in place because the
        // request reads its ids.
        callWS();
        return view;
    }

    /**
     * Checks connectivity before fetching. When offline it only shows a snackbar and leaves the
     * current rows on screen, unlike the offline branch inside getAssignemtnData.
     */
    void callWS() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getAssignemtnData();
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Submitted Assignment", 2);
            mActivity.hideTitleBar(false);
            callWS();
        }
    }

    /**
     * Fetches the student submission list for onlineLearningId and puts the screen into one of two
     * states: the count header plus the list, or the no-data panel.
     */
    void getAssignemtnData() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Progress is shown here and hidden in both callbacks and in the catch.
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getStudentDocumentListv2(
                        login.getOrgGroupId(),
                        login.getOrgId(),
                        login.getUserId(),
                        onlineLearningId,
                        "AUTH_KEY_PLACEHOLDER",
                        new Callback<LectureStudentAssignmentResponse>() {
                            @Override
                            public void success(LectureStudentAssignmentResponse response,
                                                Response response2) {

                                // The list appears only for StatusCode 1 with at least one row.
                                // Status 1 with an empty list, or any other status, shows the
                                // no-data panel. Example: status 1 with 3 rows fills the header
                                // counts and shows 3 rows, while status 0 shows llNoDataFound.
                                if (response.StatusCode == 1) {
                                    if (response.uploadStudentDocumentLists.size() > 0) {
                                        llCount.setVisibility(View.VISIBLE);
                                        txtTotal.setText(response.Total);
                                        txtRemaining.setText(response.Remaining);
                                        txtUpload.setText(response.Uploaded);

                                        rvAssignmentList.setVisibility(View.VISIBLE);
                                        llNoDataFound.setVisibility(View.GONE);
                                        // A new adapter is attached on each fetch, so after a
                                        // remark is saved and the list reloaded, every row
                                        // reflects the latest response.
                                        lectureListAdapter = new LectureListAdapter(response.uploadStudentDocumentLists);
                                        rvAssignmentList.setAdapter(lectureListAdapter);

                                    } else {
                                        llCount.setVisibility(View.GONE);
                                        rvAssignmentList.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    llCount.setVisibility(View.GONE);
                                    rvAssignmentList.setVisibility(View.GONE);
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                }
                                methods.isProgressHide();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                llCount.setVisibility(View.GONE);
                                rvAssignmentList.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                                methods.isProgressHide();
                                mActivity.errorType(error);
                            }
                        });
            } else {
                // Offline path: the list and counts are hidden before the snackbar, so old rows do
                // not remain visible.
                llCount.setVisibility(View.GONE);
                rvAssignmentList.setVisibility(View.GONE);
                llNoDataFound.setVisibility(View.VISIBLE);
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Covers exceptions thrown while building or sending the request, and hides any
            // progress already shown.
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * One row per student in the response, each with name, class, roll number, a nested attachment
     * list and a remark section.
     */
    class LectureListAdapter extends RecyclerView.Adapter<LectureListAdapter.ViewHolder> {

        ArrayList<LectureStudentAssignmentResponse.UploadStudentDocumentList> dataList;

        public LectureListAdapter(ArrayList<LectureStudentAssignmentResponse.UploadStudentDocumentList> dataList) {
            this.dataList = dataList;
        }

        @Override
        public LectureListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_stu_lecture_assignment, parent, false));
        }

        @Override
        public void onBindViewHolder(LectureListAdapter.ViewHolder holder, final int position) {
            holder.txtStudentName.setText(dataList.get(position).StudentName);
            holder.txtClass.setText(dataList.get(position).ClassName);
            holder.txtRoll.setText(dataList.get(position).RollNo);
            // Each bind gives the nested list a fresh layout manager and a new AttachementAdapter
            // over this student's assignmentLists. A recycled holder would otherwise keep showing
            // another student's files.
            holder.rvAttach.setLayoutManager(new LinearLayoutManager(mActivity));
            AttachementAdapter adapter = new AttachementAdapter(dataList.get(position).assignmentLists);
            holder.rvAttach.setAdapter(adapter);
            // Admin callers see the remark read-only. The add button is hidden, and the trimmed
            // remark is shown, or empty text when the remark is blank.
            if (fromWhere.equalsIgnoreCase("Admin")) {
                holder.txtAddRemark.setVisibility(View.GONE);
                if(dataList.get(position).AssignmentTeacherRemark.trim().equalsIgnoreCase("")) {
                    holder.txtRemark.setText("");
                } else {
                    holder.txtRemark.setText(dataList.get(position).AssignmentTeacherRemark.trim());
                }
            } else {
                // For other callers, the remark section appears only when IsSubmitAssignment is
                // set, and the button label tells whether a remark exists. Example: a remark of "
                // Good " shows "Good" with "Update Remark", while "   " shows empty text with "Add
                // Remark".
                if (IsSubmitAssignment) {
                    holder.llMainRemark.setVisibility(View.VISIBLE);
                    if (dataList.get(position).AssignmentTeacherRemark.trim().equalsIgnoreCase("")) {
                        holder.txtRemark.setText("");
                        holder.txtAddRemark.setText("Add Remark");
                    } else {
                        holder.txtRemark.setText(dataList.get(position).AssignmentTeacherRemark.trim());
                        holder.txtAddRemark.setText("Update Remark");
                    }
                } else {
                    holder.llMainRemark.setVisibility(View.GONE);
                }
            }
            // Opens a remark dialog for this row. The listener is attached on every bind, but in
            // the Admin case the button is GONE and receives no taps.
            holder.txtAddRemark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A new Dialog is built on each tap. Only the listeners below refer to it.
                    final Dialog add_comment_dialog = new Dialog(mActivity);
                    add_comment_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    // With no title and a transparent window background, only the
                    // add_assignment_remark layout itself is visible.
                    add_comment_dialog.getWindow().setBackgroundDrawable(
                            new ColorDrawable(Color.TRANSPARENT));
                    add_comment_dialog.setContentView(R.layout.add_assignment_remark);
                    add_comment_dialog.setCanceledOnTouchOutside(true);
                    final WindowManager.LayoutParams param = add_comment_dialog
                            .getWindow().getAttributes();
                    // Width MATCH_PARENT and height WRAP_CONTENT stretch the dialog across the
                    // screen while fitting its content height. They take effect through
                    // setAttributes below.
                    param.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    param.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    add_comment_dialog.getWindow().setAttributes(param);
                    final AppCompatEditText txtRemark = (AppCompatEditText) add_comment_dialog
                            .findViewById(R.id.txtRemark);
                    final Button cancel = (Button) add_comment_dialog
                            .findViewById(R.id.filterCancel);
                    final Button ok = (Button) add_comment_dialog
                            .findViewById(R.id.filterOk);

                    cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            add_comment_dialog.hide();
                        }
                    });
                    ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            add_comment_dialog.dismiss();
                            // The log action follows the button's current label, which
                            // onBindViewHolder set. "Add Remark" (case-insensitive, after
                            // trimming) logs Add_Remark, and any other label logs Update_Remark.
                            if(holder.txtAddRemark.getText().toString().trim().equalsIgnoreCase("Add Remark")) {
                                setActivityLog("Add_Remark", Constants.ONLINELEARNING_TEACHER);
                            } else {
                                setActivityLog("Update_Remark", Constants.ONLINELEARNING_TEACHER);
                            }
                            // Sends the trimmed input for this student's AcademicId. An empty
                            // input is sent as an empty remark.
                            addRemark(dataList.get(position).AcademicId, txtRemark.getText().toString().trim());
                        }
                    });
                    add_comment_dialog.show();
                }
            });
        }


        @Override
        public int getItemCount() {
            return dataList.size();
        }

        /**
         * Its fields are filled by ButterKnife.bind in the constructor, through the matching
         * _ViewBinding class.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtStudentName)
            AppCompatTextView txtStudentName;
            @BindView(R.id.txtClass)
            AppCompatTextView txtClass;
            @BindView(R.id.txtRoll)
            AppCompatTextView txtRoll;
            @BindView(R.id.txtAddRemark)
            AppCompatTextView txtAddRemark;
            @BindView(R.id.txtRemark)
            AppCompatTextView txtRemark;
            @BindView(R.id.llRemark)
            LinearLayout llRemark;
            @BindView(R.id.llMainRemark)
            LinearLayout llMainRemark;
            @BindView(R.id.rvAttach)
            RecyclerView rvAttach;

            ViewHolder(View holder) {
                super(holder);
                ButterKnife.bind(this, holder);
            }
        }
    }

    /**
     * One row per uploaded file of a single student, created inside each LectureListAdapter row.
     */
    class AttachementAdapter extends RecyclerView.Adapter<AttachementAdapter.ViewHolder> {

        ArrayList<LectureStudentAssignmentResponse.UploadStudentDocumentList.StudentWiseAssignmentList> dataList;

        public AttachementAdapter(ArrayList<LectureStudentAssignmentResponse.UploadStudentDocumentList.StudentWiseAssignmentList> dataList) {
            this.dataList = dataList;
        }

        @Override
        public AttachementAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_lecture_attach, parent, false));
        }

        @Override
        public void onBindViewHolder(AttachementAdapter.ViewHolder holder, final int position) {
            // Shows the trimmed file name. A tap opens AssignmentPath, not this name.
            holder.txtAttachePath.setText(dataList.get(position).AssignmentFileName.trim());
            // Both branches set the enabled state explicitly, so a recycled holder never keeps the
            // previous row's state. A deleted file's row is disabled and does not fire the click
            // listener below.
            if (dataList.get(position).IsDeleted) {
                holder.itemView.setEnabled(false);
            } else {
                holder.itemView.setEnabled(true);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // Hands the path, parsed as a Uri, to whichever app handles ACTION_VIEW
                        // for it. With no such app the user gets a toast, and any other exception
                        // is only logged.
                        intent.setData(Uri.parse(dataList.get(position).AssignmentPath));
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                        Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtAttachePath)
            AppCompatTextView txtAttachePath;

            ViewHolder(View holder) {
                super(holder);
                ButterKnife.bind(this, holder);
            }
        }
    }

    /**
     * Posts one teacher remark for a student's academic id against onlineLearningId, sending the
     * user's source id, group id and user id with it.
     */
    void addRemark(String academicId, String remark) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().addonlinelearningteacherassignmentremark(
                        academicId,
                        login.getUserSourceId(),
                        onlineLearningId,
                        login.getOrgGroupId(),
                        remark,
                        "AUTH_KEY_PLACEHOLDER",
                        login.getUserId(),
                        new Callback<AddAssignmentRemarkResponse>() {
                            @Override
                            public void success(AddAssignmentRemarkResponse response,
                                                Response response2) {

                                // On StatusCode 1 the list is fetched again, so the new remark and
                                // the Update Remark label appear. Any other status shows the
                                // server's Message and leaves the list unchanged.
                                if (response.StatusCode == 1) {
                                    getAssignemtnData();
                                } else {
                                methods.showSnackbar(mActivity.rl_main, response.Message);
                                }
                                methods.isProgressHide();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // The list is left as it was. Only the progress is hidden, and the
                                // error goes to errorType.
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
}
