/*
 * Shows the subject-wise attendance register for one class, date, period and subject, lets the
 * user mark each student present or absent and choose which rows to submit, then posts the chosen
 * rows to the server. onCreateView fills the header from the values given to setArguments and
 * starts two background downloads that cache absent reasons and attendance types in the local
 * database. It then reads the user's permission row and requests the register. When the register
 * arrives, a StudentListAdapter is built over it; the adapter keeps parallel isPresent and
 * isSelected arrays and calls back into the fragment to keep the present-all and select-all
 * checkboxes in step.
 */
package com.bravonia.vedantapp.Fragments.takeAttendance;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.Constants;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.AbsentReasonList;
import com.bravonia.vedantapp.response.AbsentReasonList_Table;
import com.bravonia.vedantapp.response.AttendanceStudentRegisterList;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.PresentAttendanceList;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table_Table;
import com.bravonia.vedantapp.response.attandence.CreateSubjectWiseAttendanceResponse;
import com.bravonia.vedantapp.response.attandence.subjectwiseAttendanceRegisterList;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SubWiseAttenScndryFragment extends BaseFragment {

    /**
     * These are the header and request values from setArguments. attendanceDate arrives as
     * dd/MM/yyyy and is rewritten in place to yyyy-MM-dd when the register is requested, so the
     * create request later sends the rewritten form.
     */
    String attendanceDate, className, divisionAttGroupName, subjectName, periodName;
    long attendanceGroupId, classid, divisionId, periodNo, subjectId;
    /**
     * When true, the header shows the division or group name on its own line and the
     * present/select-all bar is visible. When false, class and division are joined on one line and
     * the bar is hidden.
     */
    boolean isAttendanceGroupWise = false;
    String absentReasonId;

    @BindView(R.id.actvClass)
    AppCompatTextView actvClass;
    @BindView(R.id.actvDate)
    AppCompatTextView actvDate;
    @BindView(R.id.actvAttType)
    AppCompatTextView actvAttType;
    @BindView(R.id.acsSubject)
    AppCompatTextView acsSubject;
    @BindView(R.id.actvSubject)
    AppCompatTextView actvSubject;
    @BindView(R.id.actvPeriodNumber)
    AppCompatTextView actvPeriodNumber;
    @BindView(R.id.llCount)
    LinearLayout llCount;
    @BindView(R.id.acsCount)
    AppCompatTextView acsCount;
    @BindView(R.id.actvCount)
    AppCompatTextView actvCount;
    @BindView(R.id.llAttendance)
    LinearLayout llAttendance;
    @BindView(R.id.accbPresentAll)
    AppCompatCheckBox accbPresentAll;
    @BindView(R.id.actvStatus)
    AppCompatTextView actvStatus;
    @BindView(R.id.accbSelectAll)
    AppCompatCheckBox accbSelectAll;
    @BindView(R.id.rvStudentList)
    RecyclerView rvStudentList;
    @BindView(R.id.llStudentList)
    LinearLayout llStudentList;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.cvCreate)
    CardView cvCreate;

    /**
     * Null until a register request succeeds with at least one row; every click handler checks it
     * before use.
     */
    StudentListAdapter adapter;

    /**
     * Organisation id sent with both server requests, used to filter and tag the cached absent
     * reasons, and placed in each student photo URL.
     */
    long selectedOrgId = 0;

    /**
     * Reapplies the same title and title-bar state as onCreateView whenever this fragment becomes
     * visible again after being hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle(getString(R.string.header_subjectWiseAttendance), 2);
            mActivity.hideTitleBar(false);
        }
    }

    /**
     * Must be called before the view is created, because onCreateView and the register request
     * read these fields. attendanceDate must parse as dd/MM/yyyy, or the register request ends in
     * its catch block and shows the no-data view.
     */
    public void setArguments(long selectedOrgId, String attendanceDate, long attendanceGroupId, long classid, long divisionId, long periodNo, long subjectId, boolean isAttendanceGroupWise,
                             String className, String divisionAttGroupName, String subjectName, String periodName) {
        this.attendanceDate = attendanceDate;
        this.attendanceGroupId = attendanceGroupId;
        this.classid = classid;
        this.divisionId = divisionId;
        this.periodNo = periodNo;
        this.subjectId = subjectId;
        this.isAttendanceGroupWise = isAttendanceGroupWise;
        this.className = className;
        this.divisionAttGroupName = divisionAttGroupName;
        this.subjectName = subjectName;
        this.periodName = periodName;
        this.selectedOrgId = selectedOrgId;
    }

    private Login_Response_Table userBean;
    /**
     * The adapter declares its own fields with these same names, and its chooser dialogs read and
     * write those copies rather than these.
     */
    private List<AbsentReasonList> absentReasonListData = new ArrayList<>();
    private List<PresentAttendanceList> presentListData = new ArrayList<>();
    private String reasonId = "";
    private String presentId = "";
    private List<AttendanceStudentRegisterList> attendanceStudentRegisterLists = new ArrayList<>();

    /**
     * Permission row for the logged-in user and task 30032, read once in onCreateView. Its update
     * flag decides whether the Create card is shown when the server returns a note.
     */
    private AppPermission_Table permissionBeanForSubjAttendance;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sub_wise_atten_scndry, container, false);
        ButterKnife.bind(this, view);

        mActivity.setTitle(getString(R.string.header_subjectWiseAttendance), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        if (isAttendanceGroupWise) {
            actvClass.setText(className);
            actvDate.setText(attendanceDate);
            actvAttType.setText(subjectName);
            // This period label is overwritten with a total-student count every time the adapter
            // binds a row.
            acsSubject.setText("Period No.: ");
            actvSubject.setText(periodName);
            actvPeriodNumber.setText(divisionAttGroupName);
            llAttendance.setVisibility(View.VISIBLE);
        } else {
            actvClass.setText(className + " - " + divisionAttGroupName);
            actvDate.setText(attendanceDate);
            actvAttType.setText(subjectName);
            acsSubject.setText("Period No.: ");
            actvSubject.setText(periodName);
            llAttendance.setVisibility(View.GONE);
        }

        rvStudentList.setLayoutManager(new LinearLayoutManager(mActivity));

        // The login record supplies the user, group and batch ids that both requests parse with
        // Long.parseLong, so it must be read before the loads below.
        userBean = Common_Methods.getLoginUser(mActivity);

        // Both caches fill asynchronously. The row choosers read whatever is in the database when
        // tapped, so a tap before a download finishes sees the earlier cache contents.
        loadAbsentReasonList();
        loadPresentLisData();

        // querySingle yields one row or null; the row is consulted only when the server returns a
        // non-empty note.
        permissionBeanForSubjAttendance = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(Long.valueOf(userBean.getUserId())))
                .and(AppPermission_Table_Table.TaskId.eq(30032L))
                .querySingle();

        getSubjectWiseAttendanceRegister();

        return view;
    }

    /**
     * Applies the present-all checkbox state to every row. A null adapter means the register has
     * not loaded yet, so the click does nothing.
     */
    @OnClick(R.id.accbPresentAll)
    public void onPresentAllCheckboxClicked(View view) {
        if (adapter == null) return;
        if (accbPresentAll.isChecked()) {
            adapter.presentAllOrNot(true);
        } else {
            adapter.presentAllOrNot(false);
        }
    }

    /**
     * The label next to the checkbox toggles it by hand. setChecked does not fire the checkbox's
     * click listener, so the adapter is updated here directly as well.
     */
    @OnClick(R.id.actvPresentAll)
    public void onPresentAllTextViewClicked(View view) {
        if (adapter == null) return;
        if (accbPresentAll.isChecked()) {
            accbPresentAll.setChecked(false);
            adapter.presentAllOrNot(false);
        } else {
            accbPresentAll.setChecked(true);
            adapter.presentAllOrNot(true);
        }
    }

    /**
     * Sets every row's selection to match the checkbox; before the register has loaded, the click
     * does nothing.
     */
    @OnClick(R.id.accbSelectAll)
    public void onSelectAllCheckboxClicked(View view) {
        if (adapter != null) {
            if (accbSelectAll.isChecked()) {
                adapter.selectAllOrNot(true);
            } else {
                adapter.selectAllOrNot(false);
            }
        }
    }

    /**
     * Submits only when at least one row is selected, otherwise shows a snackbar; a click before
     * the register has loaded is ignored.
     */
    @OnClick(R.id.cvCreate)
    public void onCreateClicked(View view) {
        if (adapter != null) {
            if (adapter.getSelectedStudents().size() > 0) {
                createSubjectWiseAttendanceRegister();
            } else {
                methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidStudentSelection));
            }
        }
    }

    /**
     * Requests the register for the current header values and rebuilds the list from it. Being
     * offline, a failed call and any thrown exception all end in the no-data view. A status other
     * than 1 hides the progress dialog but leaves the list views as they were.
     */
    void getSubjectWiseAttendanceRegister() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                methods.isProgressShow(mActivity);

                String serverdateForm = "yyyy-MM-dd";
                SimpleDateFormat sdf = new SimpleDateFormat(serverdateForm);

                String inputDateFormat = "dd/MM/yyyy";
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(inputDateFormat);
                // Converts the date in place from dd/MM/yyyy to yyyy-MM-dd. Input in any other
                // shape throws ParseException, which the catch below turns into the no-data view.
                attendanceDate = sdf.format(simpleDateFormat.parse(attendanceDate));

                // The callback runs after onCreateView has returned. The batch, group and user ids
                // are parsed here, so a non-numeric value throws before the call is made.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getSubjectWiseAttendanceRegisterV2(
                        attendanceDate,
                        attendanceGroupId,
                        Long.parseLong(userBean.getOrgGroupBatchId()),
                        classid,
                        divisionId,
                        Long.parseLong(userBean.getOrgGroupId()),
                        selectedOrgId,
                        periodNo,
                        subjectId,
                        "YOUR_API_KEY",
                        Long.parseLong(userBean.getUserId()),
                        new Callback<subjectwiseAttendanceRegisterList.SubjectWiseAttendenceRegisterResponse>() {
                            @Override
                            public void success(subjectwiseAttendanceRegisterList.SubjectWiseAttendenceRegisterResponse response, Response response1) {

                                methods.isProgressHide();

                                if (response.statusCode == 1) {

                                    // An empty note hides the status line and leaves the Create
                                    // card at its layout visibility. Any other note is shown as
                                    // HTML, and the card is shown only when the permission row's
                                    // update flag is 1.
                                    if (response.note.equals("")) {
                                        actvStatus.setVisibility(View.GONE);
                                    } else {
                                        if (permissionBeanForSubjAttendance.getUpdate() == 1) {
                                            cvCreate.setVisibility(View.VISIBLE);
                                        } else {
                                            cvCreate.setVisibility(View.GONE);
                                        }
                                        actvStatus.setVisibility(View.VISIBLE);
                                        actvStatus.setText(Html.fromHtml(response.note));
                                    }

                                    // A non-empty list gets a fresh adapter with new present and
                                    // selection arrays; an empty list shows the no-data view and
                                    // keeps the old adapter reference.
                                    if (response.subjectwiseAttendanceRegisterList.size() > 0) {
                                        llStudentList.setVisibility(View.VISIBLE);
                                        llNoDataFound.setVisibility(View.GONE);

                                        adapter = new StudentListAdapter(response.subjectwiseAttendanceRegisterList, mActivity);
                                        // Both branches hide the count row; only the group-wise
                                        // branch also fills its text.
                                        if (isAttendanceGroupWise) {
                                            llCount.setVisibility(View.GONE);
                                            acsCount.setText("Total Student: ");
                                            actvCount.setText(String.valueOf(response.subjectwiseAttendanceRegisterList.size()));
                                        } else {
                                            llCount.setVisibility(View.GONE);
                                        }

                                        // Syncs the present-all checkbox with the server's flags
                                        // before the adapter is attached.
                                        setAllPresent(response.subjectwiseAttendanceRegisterList);

                                        rvStudentList.setAdapter(adapter);
                                    } else {
                                        llStudentList.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    }
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // Hides the list even if an earlier load had shown it.
                                mActivity.errorType(error);
                                methods.isProgressHide();
                                llStudentList.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                llStudentList.setVisibility(View.GONE);
                llNoDataFound.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
            llStudentList.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Checks present-all only when every row is present, stopping at the first absent row. For
     * example, flags true, false, true leave it unchecked, and an empty list leaves it checked.
     */
    void setAllPresent(List<subjectwiseAttendanceRegisterList> subjectwiseAttendanceRegisterList) {
        boolean isAllPresent = true;
        for (int i = 0; i < subjectwiseAttendanceRegisterList.size(); i++) {
            if (!subjectwiseAttendanceRegisterList.get(i).isPresent) {
                isAllPresent = false;
                break;
            }
        }
        accbPresentAll.setChecked(isAllPresent);
    }

    /**
     * Applies the same rule to select-all over the adapter's selection array: it is checked only
     * if every entry is true, so an empty array also checks it.
     */
    void setAllSelected(boolean[] isSelected) {
        boolean isAllPresent = true;
        for (int i = 0; i < isSelected.length; i++) {
            if (!isSelected[i]) {
                isAllPresent = false;
                break;
            }
        }
        accbSelectAll.setChecked(isAllPresent);
    }

    /**
     * Posts the selected rows together with the header values. The result dialog's Ok button logs
     * the save and pops back to the previous screen only when statusId is "1". Any other status
     * just closes the dialog and keeps this screen and its selections.
     */
    void createSubjectWiseAttendanceRegister() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
                methods.isProgressShow(mActivity);

                JsonObject params = new JsonObject();
                // By now attendanceDate holds the yyyy-MM-dd form, because the adapter, and so the
                // Create path, exists only after the register request has converted it.
                params.addProperty("AttendanceDate", attendanceDate);
                params.addProperty("AttendanceTypeId", 5);
                params.addProperty("BatchId", Long.parseLong(user.getOrgGroupBatchId()));
                params.addProperty("ClassId", classid);
                params.addProperty("DivisionId", divisionId);
                params.addProperty("AttendanceGroupId", attendanceGroupId);
                params.addProperty("IsAttendanceGroupwise", isAttendanceGroupWise);

                params.addProperty("OrgGroupId", Long.parseLong(user.getOrgGroupId()));
                params.addProperty("OrgId", selectedOrgId);
                params.addProperty("PeriodNo", periodNo);

                // Unselected rows are left out entirely, so the server receives nothing for them.
                params.add("Presencev2", adapter.getSelectedStudents());
                params.addProperty("SubjectBatchId", 0);
                params.addProperty("SubjectId", subjectId);
                params.addProperty("UserId", Long.parseLong(user.getUserId()));

                WebApiClient.getInstance(mActivity).getWebApi().createSubjectWiseAttendanceRegisterV2(params, new Callback<CreateSubjectWiseAttendanceResponse>() {
                    @Override
                    public void success(CreateSubjectWiseAttendanceResponse regRes, Response response1) {
                        methods.isProgressHide();

                        AlertDialog.Builder alert = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                        // The server's statusText is shown whatever the status; only the Ok
                        // handler decides whether to leave the screen.
                        alert.setMessage(regRes.statusText);
                        alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                if (regRes.statusId.equals("1")) {
                                    setActivityLog("Save", Constants.DASHBOARD_SUBJECT_WISE_ATTENDANCE);
                                    mActivity.getSupportFragmentManager().popBackStack();
                                }
                            }
                        });

                        alert.show();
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
     * Adapter over the register rows. isPresent and isSelected are indexed like the list and sized
     * once in the constructor. Present changes go to both the array and the row object, because
     * the checkbox reads the array while the more button and the submitted JSON read the object.
     */
    class StudentListAdapter extends RecyclerView.Adapter<StudentListAdapter.ViewHolder> {

        private List<subjectwiseAttendanceRegisterList> subjectwiseAttendanceRegisterList = new ArrayList<>();
        boolean[] isPresent, isSelected;

        private List<AbsentReasonList> absentReasonListData = new ArrayList<>();
        private List<PresentAttendanceList> presentListData = new ArrayList<>();
        private String reasonId = "";
        private String presentId = "";

        /**
         * Present flags start from the server values, and every row starts unselected.
         */
        public StudentListAdapter(List<subjectwiseAttendanceRegisterList> subjectwiseAttendanceRegisterList, MainActivity mainActivity) {
            this.subjectwiseAttendanceRegisterList = subjectwiseAttendanceRegisterList;

            isPresent = new boolean[subjectwiseAttendanceRegisterList.size()];
            isSelected = new boolean[subjectwiseAttendanceRegisterList.size()];
            for (int i = 0; i < subjectwiseAttendanceRegisterList.size(); i++) {
                isPresent[i] = subjectwiseAttendanceRegisterList.get(i).isPresent;
                isSelected[i] = false;
            }
        }

        /**
         * Replaces the rows and redraws without resizing isPresent or isSelected, so a new list
         * must match the constructor's list in length and order.
         */
        public void addData(List<subjectwiseAttendanceRegisterList> subjectwiseAttendanceRegisterList) {
            this.subjectwiseAttendanceRegisterList = subjectwiseAttendanceRegisterList;
            notifyDataSetChanged();
        }

        /**
         * Sets every selection flag to the argument and redraws all rows.
         */
        public void selectAllOrNot(boolean isPresent) {
            for (int i = 0; i < isSelected.length; i++) {
                isSelected[i] = isPresent;
            }

            notifyDataSetChanged();
        }

        /**
         * Writes the flag to both the array and each row object, so the checkbox, the chooser the
         * more button opens, and the submitted IsPresent all agree.
         */
        public void presentAllOrNot(boolean isPresent) {
            for (int i = 0; i < this.isPresent.length; i++) {
                this.isPresent[i] = isPresent;
                this.subjectwiseAttendanceRegisterList.get(i).isPresent = isPresent;
            }

            notifyDataSetChanged();
        }

        /**
         * Builds one JSON object per selected row. A present row sends its attendanceTagId with
         * AbsentReasonId "0"; an absent row sends AttendanceTagId "0" with its absentReasonId. For
         * example, a selected absent row whose reason is "4" sends IsPresent false,
         * AttendanceTagId "0" and AbsentReasonId "4". With nothing selected the array is empty,
         * which onCreateClicked checks before sending.
         */
        public JsonArray getSelectedStudents() {
            JsonArray array = new JsonArray();

            for (int i = 0; i < subjectwiseAttendanceRegisterList.size(); i++) {
                JsonObject object = new JsonObject();

                try {
                    if (isSelected[i]) {
                        object.addProperty("AcademicId", subjectwiseAttendanceRegisterList.get(i).academicId);
                        object.addProperty("IsPresent", subjectwiseAttendanceRegisterList.get(i).isPresent);

                        if (subjectwiseAttendanceRegisterList.get(i).isPresent) {
                            object.addProperty("AttendanceTagId", subjectwiseAttendanceRegisterList.get(i).attendanceTagId);
                            object.addProperty("AbsentReasonId", "0");
                        } else {
                            object.addProperty("AttendanceTagId", "0");
                            object.addProperty("AbsentReasonId", subjectwiseAttendanceRegisterList.get(i).absentReasonId);
                        }

                        array.add(object);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            return array;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_sub_att_regi_list, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            try {

                common_methods = new Common_Methods(mActivity);
                holder.actvName.setText(subjectwiseAttendanceRegisterList.get(position).name);
                holder.actvRollno.setText(Html.fromHtml("<font color=#666666>Roll No.: </font>" + subjectwiseAttendanceRegisterList.get(position).rollNo + "<font color=#666666>, ID No.:</font> "
                        + subjectwiseAttendanceRegisterList.get(position).iDNo));
                holder.accbIsPresent.setChecked(isPresent[position]);

                // Each bind overwrites the fragment header's period label and value with the total
                // student count, replacing what onCreateView set.
                acsSubject.setText("Total Student: ");
                actvSubject.setText(String.valueOf(subjectwiseAttendanceRegisterList.size()));

                holder.accbSelect.setChecked(isSelected[position]);

                // The photo path is the host, /Content/, the organisation id, /StudentPhotos/,
                // then the student id with .jpg. For organisation 12 and student 345 it ends in
                // /Content/12/StudentPhotos/345.jpg.
                String imageURL = Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity))
                        + "/Content/"
                        + selectedOrgId
                        + "/StudentPhotos/"
                        + subjectwiseAttendanceRegisterList.get(position).StudentId
                        + ".jpg";

                Log.e("@@@", imageURL);

                // Disk and memory caching are both off, so every bind fetches the photo again. The
                // default user icon shows while loading and on error.
                Glide.with(mActivity)
                        .load(imageURL)
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.icon_user_default)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .error(R.drawable.icon_user_default))
                        .into(holder.ivUserPhoto);

                // Uses the position captured at bind time. It flips the row in both places,
                // resyncs present-all through setAllPresent, then redraws every row so all
                // checkboxes match.
                holder.accbIsPresent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        isPresent[position] = !isPresent[position];
                        subjectwiseAttendanceRegisterList.get(position).isPresent = isPresent[position];
                        setAllPresent(subjectwiseAttendanceRegisterList);
                        notifyDataSetChanged();
                    }
                });

                // Flips only the selection flag and resyncs select-all; presence is unaffected.
                holder.accbSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        isSelected[position] = !isSelected[position];

                        setAllSelected(isSelected);
                        notifyDataSetChanged();
                    }
                });

                // A present row opens the attendance-type chooser and an absent row opens the
                // absent-reason chooser, deciding by the row object's flag.
                holder.iv_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (subjectwiseAttendanceRegisterList.get(position).isPresent) {
                            loadpresentListData(subjectwiseAttendanceRegisterList.get(position));
                        } else {
                            loadAbsentReasonListData(subjectwiseAttendanceRegisterList.get(position));
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return subjectwiseAttendanceRegisterList.size();
        }

        /**
         * Row views are filled by ButterKnife through the generated ViewHolder_ViewBinding class.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.actvName)
            AppCompatTextView actvName;
            @BindView(R.id.actvRollno)
            AppCompatTextView actvRollno;
            @BindView(R.id.accbIsPresent)
            AppCompatCheckBox accbIsPresent;
            @BindView(R.id.accbSelect)
            AppCompatCheckBox accbSelect;
            @BindView(R.id.iv_more)
            ImageView iv_more;

            @BindView(R.id.ivUserPhoto)
            CircleImageView ivUserPhoto;

            public ViewHolder(View itemView) {
                super(itemView);

                ButterKnife.bind(this, itemView);
            }
        }

        String OrgGroupId = "";

        /**
         * Lists the cached absent reasons for selectedOrgId in a single-choice dialog,
         * preselecting the entry whose id matches the row's absentReasonId. For example, ids 0, 2,
         * 5 and a row reason of "5" preselect index 2. The dialog is not cancelable, so it closes
         * only through its buttons, and only Ok applies the choice.
         */
        private void loadAbsentReasonListData(subjectwiseAttendanceRegisterList Data) {
            this.reasonId = Data.absentReasonId;
            this.absentReasonListData = new Select().from(AbsentReasonList.class)
                    .where(AbsentReasonList_Table.OrgId.eq(String.valueOf(selectedOrgId)))
                    .queryList();
            int selectedIndex = -1;
            String[] ab = null;
            if (absentReasonListData != null) {
                ab = new String[absentReasonListData.size()];
                for (int i = 0; i < absentReasonListData.size(); i++) {
                    ab[i] = absentReasonListData.get(i).getTitle();
                    // Ids are compared ignoring case; an empty reason id leaves nothing
                    // preselected (index -1).
                    if (!this.reasonId.equalsIgnoreCase("") && this.reasonId.equalsIgnoreCase(absentReasonListData.get(i).getId())) {
                        selectedIndex = i;
                    }
                }
            }
            // An empty cache gives a zero-length array, so neither a dialog nor the toast appears;
            // the toast shows only when the query returns null.
            if (ab != null) {
                if (ab.length > 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                    builder.setCancelable(false).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).setTitle("Absent Reason")
                            .setSingleChoiceItems(ab, selectedIndex, new DialogInterface.OnClickListener() {
                                // Taps only move the check mark; the Ok handler reads the checked
                                // position from the dialog's list view.
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            })
                            .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    try {
                                        // A result of -1 means nothing is checked, and the row
                                        // keeps its previous reason.
                                        int selectedPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                                        if (selectedPosition != -1) {
                                            reasonId = absentReasonListData.get(selectedPosition).getId();
                                            Data.absentReasonId = reasonId;
                                            notifyDataSetChanged();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }).show();
                }
            } else
                Toast.makeText(mActivity, "No results found for class", Toast.LENGTH_LONG).show();

        }

        /**
         * Follows the same flow for attendance types, reading every cached type with no
         * organisation filter and writing the chosen id to the row's attendanceTagId.
         */
        private void loadpresentListData(subjectwiseAttendanceRegisterList Data) {
            this.presentId = Data.attendanceTagId;
            this.presentListData = new Select().from(PresentAttendanceList.class).queryList();
            int selectedIndex = -1;
            String[] ab = null;
            if (presentListData != null) {
                ab = new String[presentListData.size()];
                for (int i = 0; i < presentListData.size(); i++) {
                    ab[i] = presentListData.get(i).getTitle();
                    if (!this.presentId.equalsIgnoreCase("") && this.presentId.equalsIgnoreCase(presentListData.get(i).getId())) {
                        selectedIndex = i;
                    }
                }
            }
            if (ab != null) {
                if (ab.length > 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                    builder.setCancelable(false).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).setTitle("Attendance Type")
                            .setSingleChoiceItems(ab, selectedIndex, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            })
                            .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    try {
                                        int selectedPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                                        if (selectedPosition != -1) {
                                            presentId = presentListData.get(selectedPosition).getId();
                                            Data.attendanceTagId = presentId;
                                            notifyDataSetChanged();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }).show();
                }
            } else
                Toast.makeText(mActivity, "No results found for class", Toast.LENGTH_LONG).show();

        }
    }

    /**
     * Refreshes the cached attendance types. On success it deletes all cached rows, saves a
     * placeholder with id "0", then saves each server row. Offline it only shows a snackbar, and
     * on failure the previous cache is kept.
     */
    private void loadPresentLisData() {
        try {
            if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {

                try {

                    WebApiClient.getInstance(mActivity).getWebApi_gson().presentAttendanceList("",
                            new Callback<List<PresentAttendanceList>>() {
                                @Override
                                public void success(final List<PresentAttendanceList> t, Response response) {

                                    // A failed delete is printed, and the placeholder and server
                                    // rows are still saved.
                                    try {
                                        new Delete().from(PresentAttendanceList.class).query();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    // Saves a "----Select----" entry with id "0" alongside the
                                    // server rows, so the chooser offers it as well.
                                    PresentAttendanceList Data = new PresentAttendanceList();
                                    Data.setId("0");
                                    Data.setTitle("----Select----");
                                    Data.save();

                                    for (int i = 0; i < t.size(); i++) {
                                        PresentAttendanceList Data_i = t.get(i);
                                        Data_i.setId(t.get(i).getId());
                                        Data_i.setTitle(t.get(i).getTitle());
                                        Data_i.save();
                                    }

                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    mActivity.errorType(error);
                                }
                            });

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Refreshes the absent reasons in the same way. They are requested by the user's org group id
     * but cached per selectedOrgId: only rows for that organisation are deleted, and the
     * placeholder and every server row are tagged with it so loadAbsentReasonListData's filter
     * finds them.
     */
    private void loadAbsentReasonList() {
        try {

            if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {

                try {

                    WebApiClient.getInstance(mActivity).getWebApi_gson().absentreasonlist(
                            userBean.getOrgGroupId(),
                            new Callback<List<AbsentReasonList>>() {
                                @Override
                                public void success(final List<AbsentReasonList> t, Response response) {

                                    try {

                                        // Rows cached for other organisations stay untouched.
                                        new Delete().from(AbsentReasonList.class).where(AbsentReasonList_Table.OrgId.eq(String.valueOf(selectedOrgId))).query();

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    AbsentReasonList Data = new AbsentReasonList();
                                    Data.setOrgId(String.valueOf(selectedOrgId));
                                    Data.setId("0");
                                    Data.setTitle("----Select----");
                                    Data.save();

                                    for (int i = 0; i < t.size(); i++) {
                                        AbsentReasonList Data_i = t.get(i);
                                        Data_i.setId(t.get(i).getId());
                                        Data_i.setTitle(t.get(i).getTitle());
                                        Data_i.setOrgId(String.valueOf(selectedOrgId));
                                        Data_i.save();
                                    }

                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    mActivity.errorType(error);
                                }
                            });

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
