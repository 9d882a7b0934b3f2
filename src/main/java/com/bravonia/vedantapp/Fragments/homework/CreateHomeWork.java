/*
 * Lets a teacher write, save or delete the classwork and homework of one class, division and
 * subject on one day, as a new entry or an edit of a saved one. The form is filled from the
 * fragment arguments, from a queued draft or from the locally stored slot row. On save it checks
 * the input, uploads the picked files one by one, then saves the entry for its own division and
 * any extra divisions in turn, closing the screen after the last. Shared fields record progress,
 * so a retry after a failure skips files and divisions already done.
 */
package com.bravonia.vedantapp.Fragments.homework;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.Constants;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.CWHWSearchResponse;
import com.bravonia.vedantapp.response.homework.CreateClassworkResponse;
import com.bravonia.vedantapp.response.EmpClassworkList;
import com.bravonia.vedantapp.response.EmpClassworkList_Table;
import com.bravonia.vedantapp.response.Login_Response_Table;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Classwork and homework of one class-division-subject slot on one day
 * (/api/academicdetail/createclassworkv5): a new entry (classwork id "0") can be given to other
 * divisions of the class as well; a saved one can be deleted, checked and its views seen. Picked
 * files are uploaded under the entry's unique text before the entry is saved.
 */
public class CreateHomeWork extends BaseFragment {

    /**
     * Widgets of the form, read and toggled in onViewCreated, the checkbox listeners and the
     * action methods.
     */
    TextView tvDate;
    TextView tvEndDate;
    EditText etClassWork;
    EditText etHomeWork;
    LinearLayout llEndDate;
    LinearLayout llAttachment;
    Button btn_submit;
    Button btn_delete;
    CardView cvDelete;
    TextView tvSubject;
    TextView tvClass;
    RecyclerView rvAttachment;
    CheckBox chkClassWork;
    CheckBox chkHomework;
    CardView cvCheck;
    Button btn_Check;
    RecyclerView rvDivisionList;
    LinearLayout lldivisionList;
    CardView cvView;
    Button btn_View;
    AppCompatCheckBox acbHomeworkUpload;

    /**
     * ClassworkId "0" marks a new entry; isNew() and every visibility choice depend on it.
     */
    String ClassId = "", ClassWorkDate = "", ClassworkId = "0", DivisionId = "", SubjectId = "";
    String classWorkStatuId = "", homeWorkStatuId = "", fromBatchDate = "", toBatchDate = "";
    boolean isSubmitHomework = false;
    boolean isFromQueue = false;
    /**
     * Draft texts used instead of the stored slot when the screen is opened with isFromQueue set.
     */
    String queueClasswork = "", queueHomework = "", queueHomeworkEndDate = "";
    /** End date as it goes to the server; a date picked here is in dd/MM/yyyy until sent. */
    String homeworkEndDate = "";
    /**
     * True only after the picker sets homeworkEndDate, so createHomeWork knows whether the value
     * still needs converting.
     */
    boolean isEndDatePicked = false;
    final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Divisions other than DivisionId returned by the drop-down call, and the ids of those the
     * user ticked; checkedDivisionIds holds no duplicates.
     */
    List<CWHWSearchResponse.DivisionList> otherDivisions = new ArrayList<>();
    List<String> checkedDivisionIds = new ArrayList<>();
    ArrayList<String> attachmentList = new ArrayList<>();
    /** Ties the uploaded files to the entry of every division saved; made once per screen. */
    String uniqueText = "";
    /** How many picked files are already uploaded, and the divisions already saved, so a retry skips them. */
    int uploadedCount = 0;
    List<String> savedDivisionIds = new ArrayList<>();

    /**
     * Packs every value into the arguments Bundle so onCreate can restore them when the fragment
     * is created again.
     */
    public static CreateHomeWork newInstance(String classId, String classWorkDate, String classworkId, String divisionId, String subjectId,
                                             String classWorkStatuId, String homeWorkStatuId, boolean isSubmitHomework, String fromBatchDate,
                                             String toBatchDate, boolean isFromQueue, String classwork, String homework, String homeworkEndDate) {
        CreateHomeWork fragment = new CreateHomeWork();
        Bundle args = new Bundle();
        args.putString("ClassId", classId);
        args.putString("ClassWorkDate", classWorkDate);
        args.putString("ClassworkId", classworkId);
        args.putString("DivisionId", divisionId);
        args.putString("SubjectId", subjectId);
        args.putString("ClassWorkStatuId", classWorkStatuId);
        args.putString("HomeWorkStatuId", homeWorkStatuId);
        args.putBoolean("IsSubmitHomework", isSubmitHomework);
        args.putString("FromBatchDate", fromBatchDate);
        args.putString("ToBatchDate", toBatchDate);
        args.putBoolean("IsFromQueue", isFromQueue);
        args.putString("Classwork", classwork);
        args.putString("Homework", homework);
        args.putString("HomeworkEndDate", homeworkEndDate);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            ClassId = args.getString("ClassId", "");
            ClassWorkDate = args.getString("ClassWorkDate", "");
            // getString with a default gives "0" when the key is missing; the check below also
            // turns an empty id into "0".
            ClassworkId = args.getString("ClassworkId", "0");
            DivisionId = args.getString("DivisionId", "");
            SubjectId = args.getString("SubjectId", "");
            classWorkStatuId = args.getString("ClassWorkStatuId", "");
            homeWorkStatuId = args.getString("HomeWorkStatuId", "");
            isSubmitHomework = args.getBoolean("IsSubmitHomework");
            fromBatchDate = args.getString("FromBatchDate", "");
            toBatchDate = args.getString("ToBatchDate", "");
            isFromQueue = args.getBoolean("IsFromQueue");
            queueClasswork = args.getString("Classwork", "");
            queueHomework = args.getString("Homework", "");
            queueHomeworkEndDate = args.getString("HomeworkEndDate", "");
        }
        // An empty or null id is treated as a new entry, so isNew() and the save call both see
        // "0".
        if (ClassworkId == null || ClassworkId.length() == 0)
            ClassworkId = "0";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_homework, container, false);
        // Binds views to this fragment; it runs before onViewCreated, which uses the widgets.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * True for an entry not yet on the server; for example ClassworkId "42" gives false and shows
     * the delete, check and view buttons.
     */
    private boolean isNew() {
        return ClassworkId.equals("0");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity.setTitle("Homework", 2);
        mActivity.hideTitleBar(false);

        // Looks up the slot row for this class, division and subject of the logged-in user;
        // querySingle gives null when none matches, and the subject and class labels then stay
        // blank.
        EmpClassworkList slot = new Select().from(EmpClassworkList.class)
                .where(EmpClassworkList_Table.ClassId.eq(ClassId))
                .and(EmpClassworkList_Table.DivisionId.eq(DivisionId))
                .and(EmpClassworkList_Table.SubjectId.eq(SubjectId))
                .and(EmpClassworkList_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .querySingle();
        tvDate.setText(ClassWorkDate);
        if (slot != null) {
            tvSubject.setText(slot.getSubjectName());
            tvClass.setText(slot.getClassDivisionName());
        }
        // A queued draft wins over the stored slot; the slot texts are loaded only for an existing
        // entry, so a new entry starts empty.
        if (isFromQueue) {
            etClassWork.setText(queueClasswork);
            etHomeWork.setText(queueHomework);
            homeworkEndDate = queueHomeworkEndDate;
        } else if (slot != null && !isNew()) {
            etClassWork.setText(slot.getClassWork());
            etHomeWork.setText(slot.getHomeWork());
            // A null stored end date becomes "", which createHomeWork reads as no date chosen.
            homeworkEndDate = slot.getHomeWorkEndDate() != null ? slot.getHomeWorkEndDate() : "";
        }
        tvEndDate.setText(homeworkEndDate);
        acbHomeworkUpload.setChecked(isSubmitHomework);

        // A new entry starts with both parts ticked; an existing one ticks only the parts that
        // already have text, e.g. classwork text with empty homework leaves homework unticked and
        // its field and end date disabled.
        chkClassWork.setChecked(isNew() || etClassWork.getText().length() > 0);
        chkHomework.setChecked(isNew() || etHomeWork.getText().length() > 0);
        etClassWork.setEnabled(chkClassWork.isChecked());
        etHomeWork.setEnabled(chkHomework.isChecked());
        llEndDate.setEnabled(chkHomework.isChecked());
        chkClassWork.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                etClassWork.setEnabled(isChecked);
            }
        });
        // Homework text and end date are enabled together, so an unticked homework can neither be
        // typed nor given a date.
        chkHomework.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                etHomeWork.setEnabled(isChecked);
                llEndDate.setEnabled(isChecked);
            }
        });

        cvDelete.setVisibility(isNew() ? View.GONE : View.VISIBLE);
        cvCheck.setVisibility(isNew() ? View.GONE : View.VISIBLE);
        cvView.setVisibility(isNew() ? View.GONE : View.VISIBLE);
        // Built once per view as userId, "_" and the current time in milliseconds, so each upload
        // and division save of this screen uses the same text.
        uniqueText = Common_Methods.getLoginUser(mActivity).getUserId() + "_" + System.currentTimeMillis();
        rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity));
        rvAttachment.setAdapter(new AttachmentAdapter());

        rvDivisionList.setLayoutManager(new LinearLayoutManager(mActivity));
        lldivisionList.setVisibility(View.GONE);
        // Extra divisions are offered only for a new entry not opened from the queue; otherwise
        // lldivisionList stays hidden.
        if (isNew() && !isFromQueue)
            getOtherDivisions();
    }

    /**
     * Sets the title again each time this fragment is shown after being hidden, since the screens
     * it pushes can change it.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden)
            mActivity.setTitle("Homework", 2);
    }

    /**
     * The other divisions of the class that teach this subject; a new entry may be saved for them
     * too.
     */
    void getOtherDivisions() {
        // Without a connection the list stays empty and hidden, so the entry can be saved for its
        // own division only.
        if (!ConnectionUtil.isInternetAvailable(mActivity))
            return;
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().ClassworkHomeworkDropDownListv2(ClassId, login.getUserSourceId(), "1",
                login.getOrgGroupId(), login.getOrgId(), SubjectId, "<API_KEY>", login.getUserId(), "0", new Callback<CWHWSearchResponse>() {
                    @Override
                    public void success(CWHWSearchResponse searchResponse, Response response) {
                        // Clears first so a repeated call does not duplicate rows.
                        otherDivisions.clear();
                        if (searchResponse.divisionLists != null) {
                            for (int i = 0; i < searchResponse.divisionLists.size(); i++) {
                                // The division this screen is for is skipped, since it is always
                                // saved as the first division anyway.
                                if (!DivisionId.equals(searchResponse.divisionLists.get(i).DivisionId))
                                    otherDivisions.add(searchResponse.divisionLists.get(i));
                            }
                        }
                        // The response can arrive after the view is gone; the list is still stored
                        // but no widget is touched.
                        if (getView() == null)
                            return;
                        lldivisionList.setVisibility(otherDivisions.size() > 0 ? View.VISIBLE : View.GONE);
                        rvDivisionList.setAdapter(new DivisionAdapter());
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                    }
                });
    }

    public void DateDialog() {
        // Does nothing while homework is unticked, so no end date can be set for a part that will
        // not be sent.
        if (!chkHomework.isChecked())
            return;
        Calendar calendar = Calendar.getInstance();
        // The picker opens on today; its month is zero-based, as Calendar.set expects, so no
        // adjustment is needed before formatting.
        DatePickerDialog dialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(android.widget.DatePicker view, int year, int month, int dayOfMonth) {
                Calendar picked = Calendar.getInstance();
                picked.set(year, month, dayOfMonth);
                // Stored as dd/MM/yyyy for display and converted only at save time, because
                // isEndDatePicked is set.
                homeworkEndDate = sdf.format(picked.getTime());
                isEndDatePicked = true;
                tvEndDate.setText(homeworkEndDate);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    public void selectAttachmentOption() {
        showAttachmentChoices();
    }

    /**
     * Only a non-empty path is added; an empty result from pickedAttachmentPath leaves the list
     * unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String path = pickedAttachmentPath(requestCode, resultCode, data);
        if (path.length() > 0) {
            attachmentList.add(path);
            rvAttachment.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Validates, then uploads the files and saves every division in one chain; the progress dialog
     * shown here is hidden only by the last save or a failure.
     */
    public void createHomeWork() {
        // An unticked part is sent as "", whatever text its field holds; e.g. classwork ticked
        // with text and homework unticked passes the first check and skips the end date check.
        String classwork = chkClassWork.isChecked() ? etClassWork.getText().toString().trim() : "";
        String homework = chkHomework.isChecked() ? etHomeWork.getText().toString().trim() : "";
        if (classwork.length() == 0 && homework.length() == 0) {
            methods.showSnackbar(mActivity.rl_main, "Please enter classwork or homework");
            return;
        }
        if (homework.length() > 0 && homeworkEndDate.length() == 0) {
            methods.showSnackbar(mActivity.rl_main, "Please select homework end date");
            return;
        }
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        // Own division first, then the ticked ones, minus those already saved; e.g. DivisionId "3"
        // with ticks "5" and "7", where a first try saved "3" and "5" before failing, gives only
        // "7" on retry.
        List<String> divisions = new ArrayList<>();
        divisions.add(DivisionId);
        divisions.addAll(checkedDivisionIds);
        divisions.removeAll(savedDivisionIds);
        // A date loaded from the slot or the queue is sent unchanged; only one picked here is
        // converted by convertDateFormat.
        String endDate = isEndDatePicked ? methods.convertDateFormat(homeworkEndDate) : homeworkEndDate;
        methods.isProgressShow(mActivity);
        // Starts at uploadedCount so files uploaded by an earlier try are not sent again; the save
        // runs only once every file is done.
        uploadAttachment(uploadedCount, () -> saveForDivision(divisions, 0, classwork, homework, endDate));
    }

    /**
     * Uploads the picked files one after the other, then saves the entry.
     */
    private void uploadAttachment(final int index, final Runnable save) {
        // Past the last file, or with no files at all, it goes straight to saving.
        if (index >= attachmentList.size()) {
            save.run();
            return;
        }
        // Each file goes up with the current ClassworkId and uniqueText, which link it to the
        // entry saved next.
        uploadAttachmentFile("/api/academicdetail/uploadclassworkattachment", attachmentList.get(index), new File(attachmentList.get(index)).getName(),
                "ClassworkId", ClassworkId, uniqueText, () -> {
                    // The count moves forward only in the completion callback, so the next file
                    // starts after the previous one finishes and a retry resumes at the first file
                    // not yet done.
                    uploadedCount = index + 1;
                    uploadAttachment(index + 1, save);
                });
    }

    /**
     * Saves the entry for divisions[index], then for the next one; the screen closes after the
     * last.
     */
    private void saveForDivision(final List<String> divisions, final int index, final String classwork, final String homework, final String endDate) {
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        // Only the first division may update the existing entry; every further division is sent
        // with id "0" as a new entry, sharing uniqueText so it gets the same files.
        String classworkId = index == 0 ? ClassworkId : "0";
        WebApiClient.getInstance(mActivity).getWebApi_gson().createClassworkv5(login.getBatchId(), login.getOrgGroupId(), ClassId, ClassWorkDate,
                classwork, classworkId, divisions.get(index), login.getUserSourceId(), endDate, homework, login.getOrgId(), SubjectId,
                uniqueText, login.getUserId(), homeWorkStatuId, classWorkStatuId,
                login.getOrgGroupBatchId(), "95", login.getUserSourceId(), acbHomeworkUpload.isChecked(), new Callback<CreateClassworkResponse>() {
                    @Override
                    public void success(CreateClassworkResponse createClassworkResponse, Response response) {
                        // Recorded before moving on, so a failure on a later division leaves this
                        // one out of a retry.
                        savedDivisionIds.add(divisions.get(index));
                        // Saves continue one at a time, each starting from the previous success;
                        // the screen closes only after the last division.
                        if (index + 1 < divisions.size()) {
                            saveForDivision(divisions, index + 1, classwork, homework, endDate);
                            return;
                        }
                        methods.isProgressHide();
                        setActivityLog("Save", Constants.DASHBOARD_CREATE_HOMEWORK);
                        methods.showSnackbar(mActivity.rl_main, "Saved successfully");
                        // Goes back to the previous screen once every division is saved.
                        mActivity.onBackPressed();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // On failure the chain stops; savedDivisionIds and uploadedCount keep the
                        // progress for the next tap of submit.
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
    }

    /**
     * Asks for confirmation first; only the Yes button reaches the server.
     */
    public void deleteClassWork() {
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setMessage("Are you sure you want to delete?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        deleteOnServer();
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
     * Deletes the entry by ClassworkId; the button is shown only for a saved entry, so the id is
     * never "0" here.
     */
    private void deleteOnServer() {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().deleteClassworkv3(ClassworkId, login.getOrgId(), login.getOrgGroupBatchId(), login.getOrgGroupId(), new Callback<JsonObject>() {
            @Override
            public void success(JsonObject jsonObject, Response response) {
                methods.isProgressHide();
                // The activity log is written only after the server confirms the delete.
                setActivityLog("Delete", Constants.DASHBOARD_CREATE_HOMEWORK);
                mActivity.onBackPressed();
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }

    /**
     * Opens the status screen for this saved entry on top of the current one, which stays in place
     * for return.
     */
    public void checkHomeWork() {
        mActivity.pushFragmentDontIgnoreCurrent(HomeworkStatusFragment.newInstance(ClassworkId), 3);
    }

    /**
     * Same as checkHomeWork, but opens the view status screen for the entry.
     */
    public void ViewHomeWorkStatus() {
        mActivity.pushFragmentDontIgnoreCurrent(ViewHomeworkStatusFragment.newInstance(ClassworkId), 3);
    }

    /** The names of the picked files. */
    class AttachmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // android.R.layout.simple_list_item_1 has a TextView as its root view, which
            // onBindViewHolder casts itemView to.
            return new RecyclerView.ViewHolder(LayoutInflater.from(mActivity).inflate(android.R.layout.simple_list_item_1, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(new File(attachmentList.get(position)).getName());
        }

        @Override
        public int getItemCount() {
            return attachmentList.size();
        }
    }

    /**
     * Lists otherDivisions with a checkbox each; ticks are kept in checkedDivisionIds, not in the
     * rows, so they survive row recycling.
     */
    class DivisionAdapter extends RecyclerView.Adapter<DivisionAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_division_create_homework, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final CWHWSearchResponse.DivisionList division = otherDivisions.get(position);
            holder.txtDivisionName.setText(division.DivisionTitle);
            // The old listener is removed before setChecked, or a recycled row would fire it and
            // add or remove the previous division's id.
            holder.chkDivision.setOnCheckedChangeListener(null);
            holder.chkDivision.setChecked(checkedDivisionIds.contains(division.DivisionId));
            holder.chkDivision.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // The contains check keeps each division id at most once, so it is saved
                        // only once.
                        if (!checkedDivisionIds.contains(division.DivisionId))
                            checkedDivisionIds.add(division.DivisionId);
                    } else {
                        checkedDivisionIds.remove(division.DivisionId);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return otherDivisions.size();
        }

        /**
         * Holds the name label and checkbox of one division row, found once when the row is
         * created.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            TextView txtDivisionName;
            CompoundButton chkDivision;

            ViewHolder(View itemView) {
                super(itemView);
                txtDivisionName = itemView.findViewById(R.id.txtDivisionName);
                chkDivision = itemView.findViewById(R.id.chkDivision);
            }
        }
    }
}
