/*
 * Lists, for a chosen date and attendance type, the class divisions the logged-in user can take
 * attendance for, and opens MakeAttendanceFragment for a tapped division. At activity creation the
 * attendance types are fetched and cached per organisation, or read from that cache when offline;
 * getAttTypeListDB then picks a default type and calls loadTakeAttendnaceList. That method fetches
 * the divisions, replaces the cached rows for this user and date on a background thread, and
 * loadData renders them. The date text in tvDate is shared state that every step parses back.
 */
package com.bravonia.vedantapp.Fragments.Attendance;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.Constants;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.AttendanceTypeList;
import com.bravonia.vedantapp.response.AttendanceTypeList_Table;
import com.bravonia.vedantapp.response.EmpTakeAttendanceListTable;
import com.bravonia.vedantapp.response.EmpTakeAttendanceListTable_Table;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.TeacherProfile;
import com.bravonia.vedantapp.response.TeacherProfile_Table;
import com.bravonia.vedantapp.response.attandence.TakeAttendanceListResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CreateAttendanceFragment_New extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.btnAttType)
    Button btnAttType;

    @BindView(R.id.tvDate)
    AppCompatTextView tvDate;
    @BindView(R.id.rvAttendance)
    RecyclerView rvAttendance;
    /**
     * Created in onViewCreated around hwDataTable; loadData later hands it each freshly queried
     * list through addData.
     */
    TakeAttendanceAdapter homeworkAdapter;
    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * tvDate is only ever written in this pattern, and every method that needs the current date
     * parses tvDate with it; text in any other form makes parse throw, and the caller's catch then
     * drops the whole action.
     */
    SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd MMM, yyyy");
    /**
     * Date format used for the server request, for the cached WorkStartDate column and for the
     * date handed to MakeAttendanceFragment.
     */
    SimpleDateFormat apiDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    @BindView(R.id.ibPrevious)
    AppCompatImageView ibPrevious;
    @BindView(R.id.ibNext)
    AppCompatImageView ibNext;
    @BindView(R.id.acsAttendanceType)
    AppCompatSpinner acsAttendanceType;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;


    Login_Response_Table lr;
    List<AttendanceTypeList> attendanceTypeLists = new ArrayList<>();
    /**
     * These values are handed to MakeAttendanceFragment; the row click sets the class, division,
     * org and name, and proceedAhead1 sets the subject, batch and repeat values to "0".
     */
    String RepeatCount = "";
    String ClassId = "";
    String DivisionId = "";
    String orgId = "";
    /**
     * Currently selected attendance type id; empty means none is chosen, which makes proceedAhead1
     * refuse to continue.
     */
    String AttendanceTypeId = "";
    String SubjectBatchId = "";
    String SubjectId = "";
    String classDivistionName = "";
    /**
     * Type id saved in this user's shared preferences; getAttTypeListDB uses it once as the
     * default and then clears it.
     */
    String lAttendanceTypeId = "";
    private RecyclerView.LayoutManager layoutManager;

    List<EmpTakeAttendanceListTable> hwDataTable = new ArrayList<>();

    public CreateAttendanceFragment_New() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_create_attendance_new, container, false);
    }

    /**
     * Opens a date picker preset to the date shown in tvDate; picking a day rewrites tvDate,
     * clears RepeatCount and reloads the division list for the new date.
     */
    public void DateDialog() {
        try {
            DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear,
                                      int dayOfMonth) {
                    Calendar myCalendar = Calendar.getInstance();
                    // The picker's month is zero-based, the same as Calendar's, so it is passed
                    // through unchanged.
                    myCalendar.set(year, monthOfYear, dayOfMonth);
                    tvDate.setText(displayDateFormat.format(myCalendar.getTime()));
                    RepeatCount = "";

                    loadTakeAttendnaceList();


                    if (!ClassId.equalsIgnoreCase("") && !DivisionId.equalsIgnoreCase("")) {
                        SubjectId.equalsIgnoreCase("");
                    }


                }
            };
            Calendar myCalendar = Calendar.getInstance();

            // If the shown text cannot be parsed, the catch below is reached and no dialog
            // appears.
            myCalendar.setTime(displayDateFormat.parse(tvDate.getText().toString()));

            DatePickerDialog dpDialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date,
                    myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH));
            dpDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come before any use of the bound views further down.
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Take Attendance", 2);
        mActivity.hideTitleBar(false);
        ibNext.setOnClickListener(this);
        ibPrevious.setOnClickListener(this);
        tvDate.setOnClickListener(this);

        lr = Common_Methods.getLoginUser(mActivity);
        // Long.parseLong throws NumberFormatException if the user id or the constant is not
        // numeric, and nothing in this method catches it.
        initializePermissionObj(Long.parseLong(lr.getUserId()), Long.parseLong(Constants.DASHBOARD_CREATE_ATTENDANCE));

        // Starts on today's date; the arrows and the picker change the date only by rewriting this
        // text.
        tvDate.setText(displayDateFormat.format(new Date()));

        rvAttendance.setHasFixedSize(true);
        //use a linear layout manager
        layoutManager = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        rvAttendance.setLayoutManager(layoutManager);
        // The adapter starts out holding hwDataTable, which is empty here, so the list is blank
        // until loadData runs.
        homeworkAdapter = new TakeAttendanceAdapter(mActivity,hwDataTable);
        rvAttendance.setAdapter(homeworkAdapter);


    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Online, the types are fetched and cached before getAttTypeListDB runs from the callback;
        // offline, the cache is read at once. Either way the division list is loaded once the type
        // list is available.
        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
            getAttTypeListAPI();
        } else {
            getAttTypeListDB();
        }


        Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);
        if (lr != null) {
            // The preferences file name joins org group id, org id and user id, so each user in
            // each organisation keeps a separate saved type.
            lAttendanceTypeId = mActivity.getSharedPreferences(lr.getOrgGroupId() + "" + lr.getOrgId() + lr.getUserId(), Context.MODE_PRIVATE).getString("AttendanceTypeId", "");
        }
    }

    private void proceedAhead1() {
        // Navigation needs a permission object whose create flag is exactly 1; any other value, or
        // no permission object, shows the permission dialog.
        if (permissionBean != null && permissionBean.getCreate() == 1) {
            if (AttendanceTypeId.equalsIgnoreCase("")) {
                methods.showAlertDialogGeneral(mActivity, null, "OK", null, "Please select Attendance Type.");
            } else {
                // These zero values are sent as the subject, batch and repeat arguments for every
                // division opened from this screen.
                SubjectId = "0";
                SubjectBatchId = "0";
                RepeatCount = "0";
                try {
                    MakeAttendanceFragment makeAttFragment = MakeAttendanceFragment.newInstance();
                    Bundle args = new Bundle();
                    // Converts the shown date into yyyy-MM-dd for the next screen; a parse failure
                    // lands in the catch and nothing is pushed.
                    args.putString("AttendanceDate", apiDateFormat.format(displayDateFormat.parse(tvDate.getText().toString().trim())));
                    args.putString("AttendanceTypeId", AttendanceTypeId);
                    args.putString("ClassId", ClassId);
                    args.putString("DivisionId", DivisionId);
                    args.putString("SubjectBatchId", SubjectBatchId);
                    args.putString("SubjectId", SubjectId);
                    args.putString("RepeatCount", RepeatCount);
                    args.putString("OrgId", orgId);
                    args.putString("classDivistionName", classDivistionName);

                    makeAttFragment.setArguments(args);
                    mActivity.pushFragmentIgnoreCurrent(makeAttFragment, 3);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            showAppPermissionDialog();
        }
    }

    /* Shows the stored attendance list of the given date */
    private void loadData(String date) {
        Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);
        // Uses the same user id and WorkStartDate keys that loadTakeAttendnaceList deletes and
        // saves under, so the result is exactly the rows of the last fetch for that date.
        hwDataTable = new Select().from(EmpTakeAttendanceListTable.class).where(EmpTakeAttendanceListTable_Table.UserId.eq(lr.getUserId()))
                .and(EmpTakeAttendanceListTable_Table.WorkStartDate.eq(date)).queryList();
        // A null result and an empty one are handled alike: the no-data view replaces the list.
        if (hwDataTable != null) {
            if (hwDataTable.size() > 0) {
                llNoDataFound.setVisibility(View.GONE);
                rvAttendance.setVisibility(View.VISIBLE);

                if (homeworkAdapter == null) {
                    homeworkAdapter = new TakeAttendanceAdapter(mActivity,hwDataTable);
                    rvAttendance.setAdapter(homeworkAdapter);
                } else {
                    // Replaces the adapter's list reference with the new query result and redraws
                    // every row.
                    homeworkAdapter.addData(hwDataTable);
                }
            } else {
                // - no data found
                llNoDataFound.setVisibility(View.VISIBLE);
                rvAttendance.setVisibility(View.GONE);
            }
        } else {
            llNoDataFound.setVisibility(View.VISIBLE);
            rvAttendance.setVisibility(View.GONE);
            // - no data found
        }
    }

    /**
     * Loads the divisions for the shown date and the current AttendanceTypeId. Online, it fetches
     * them, rewrites the cache and then reads the cache back through loadData. Offline, it shows
     * whatever is already cached for that date.
     */
    public void loadTakeAttendnaceList() {
        try {

              // If the shown date cannot be parsed, the outer catch swallows the error and neither
              // the server nor the cache is read.
              String currentDate=apiDateFormat.format(displayDateFormat.parse(tvDate.getText().toString()));


            if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
                methods.isProgressShow(mActivity);
                try {

                    Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);
                    // The teacher profile row supplies the user id sent with the request.
                    TeacherProfile teacherProfile = new Select().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq(lr.getUserId())).querySingle();

                    WebApiClient.getInstance(getLifecycleActivity()).getWebApi_gson_With_Header().getTakeAttendanceList(currentDate, AttendanceTypeId,lr.getOrgGroupBatchId(),
                            lr.getOrgGroupId(), lr.getOrgId(), "API_KEY_PLACEHOLDER",teacherProfile.getUserId(),lr.getUserSourceId(), new Callback<TakeAttendanceListResponse>() {
                                @Override
                                public void success(TakeAttendanceListResponse response, Response response2) {
                                    // The request spinner is hidden here and shown again in
                                    // onPreExecute for the database work.
                                    methods.isProgressHide();
                                    new AsyncTask<Void, Void, Void>()
                                    {
                                        @Override
                                        protected void onPreExecute() {
                                            super.onPreExecute();
                                            methods.isProgressShow(mActivity);
                                        }

                                        @Override
                                        protected Void doInBackground(Void... params) {
                                            // Deleting before inserting replaces this user's
                                            // cached rows for the date. The rows are keyed only by
                                            // user and date, not by attendance type, so each fetch
                                            // overwrites what an earlier fetch for another type
                                            // saved on that date.
                                            new Delete().from(EmpTakeAttendanceListTable.class).where(EmpTakeAttendanceListTable_Table.UserId.eq(lr.getUserId()))
                                                    .and(EmpTakeAttendanceListTable_Table.WorkStartDate.eq(currentDate)).query();
                                            for (int i = 0; i < response.appPermissionList.size(); i++) {
                                                // The per-row catch skips a row that fails to
                                                // convert or save, and the remaining rows are still
                                                // stored.
                                                try {
                                                    EmpTakeAttendanceListTable obj = new EmpTakeAttendanceListTable();
                                                    obj.setWorkStartDate(currentDate);
                                                    obj.setUserId(lr.getUserId());
                                                    obj.setClassDivision(response.appPermissionList.get(i).ClassDivision);
                                                    // Ids are cached as strings; the row click reads
                                                    // them back as strings and passes them on unchanged.
                                                    obj.setClassId(String.valueOf(response.appPermissionList.get(i).ClassId));
                                                    obj.setDivisionId(String.valueOf(response.appPermissionList.get(i).DivisionId));
                                                    obj.setIsTakeAttendance(response.appPermissionList.get(i).IsTakeAttendance);
                                                    obj.setOrganizationName(response.appPermissionList.get(i).OrganizationName);

                                                    obj.setOrgId(String.valueOf(response.appPermissionList.get(i).OrgId));

                                                    obj.save();
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                            return null;
                                        }

                                        @Override
                                        protected void onPostExecute(Void aVoid) {
                                            super.onPostExecute(aVoid);
                                        // Runs on the main thread after the writes finish, so the
                                        // list shows the rows just stored.
                                        loadData(currentDate);
                                            methods.isProgressHide();
                                        }
                                    }.execute();
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    // On a failed request the cache is not read, so the list keeps
                                    // whatever it showed before.
                                    mActivity.errorType(error);
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                // Offline, only cached rows for this date can be shown, and the snackbar says why
                // the list may be stale.
                loadData(currentDate);
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.ibNext:
                    // Both arrows first move the shown date by one day and then reload for the new
                    // date.
                    setNextDate(1);
                    loadTakeAttendnaceList();
                    break;
                case R.id.ibPrevious:
                    setNextDate(0);
                    loadTakeAttendnaceList();
                    break;
                case R.id.tvDate:
                    DateDialog();
                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An argument of 1 moves one day forward and any other value moves one day back. Calendar.add
     * carries into month and year, so stepping forward from the last day of a month gives the
     * first day of the next.
     */
    void setNextDate(int NextClick) {
        try {
            Calendar cal = Calendar.getInstance();
            cal.setTime(displayDateFormat.parse(tvDate.getText().toString()));
            cal.add(Calendar.DATE, NextClick == 1 ? 1 : -1);
            Date date = new Date(cal.getTimeInMillis());
            tvDate.setText(displayDateFormat.format(date));
            // Clears RepeatCount on each date change, as the date picker does.
            RepeatCount = "";


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the cached types in a single-choice dialog with the current type checked. CheckedItem
     * stays -1, so nothing is checked, when no type is selected or the selected id is not in the
     * list.
     */
    @OnClick(R.id.btnAttType)
    void setAttTypeList() {
        List<AttendanceTypeList> subjectList = attendanceTypeLists;
        String ArrSubject[] = null;
        int CheckedItem = -1;
        if (subjectList != null) {
            ArrSubject = new String[subjectList.size()];
            for (int i = 0; i < subjectList.size(); i++) {
                ArrSubject[i] = subjectList.get(i).getAttendanceType();
                if (!AttendanceTypeId.equalsIgnoreCase("")) {
                    if (AttendanceTypeId.equalsIgnoreCase(subjectList.get(i).getAttendanceTypeId())) {
                        CheckedItem = i;
                    }
                }
            }
        }
        // The array is null only when attendanceTypeLists is null; an empty list opens no dialog
        // and shows no toast either.
        if (ArrSubject != null) {
            if (ArrSubject.length > 0) {
                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setCancelable(false)
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).setTitle("Attendance Type").setSingleChoiceItems(ArrSubject, CheckedItem, null)
                        .setPositiveButton("Done", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                try {
                                    // The list has no per-item listener, so the choice is read
                                    // from the dialog's checked position when Done is pressed; -1
                                    // means nothing was checked, and nothing changes.
                                    int selectedPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                                    if (selectedPosition != -1) {
                                        // Positions match attendanceTypeLists because the dialog
                                        // items were built from that list in the same order.
                                        AttendanceTypeId = attendanceTypeLists.get(selectedPosition).getAttendanceTypeId();
                                        btnAttType.setText(attendanceTypeLists.get(selectedPosition).getAttendanceType());
                                        loadTakeAttendnaceList();

                                        // Every type whose name is not "Subject" (ignoring case)
                                        // sets the subject, batch and repeat values to "0".
                                        if (!attendanceTypeLists.get(selectedPosition).getAttendanceType().equalsIgnoreCase("Subject")) {
                                            SubjectId = "0";
                                            SubjectBatchId = "0";
                                            RepeatCount = "0";


                                        }

                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }).show();
            }
        } else {
            Toast.makeText(mActivity, "No results found for Attendance type", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Reads the cached types for the user's organisation and picks a default: the type saved in
     * preferences if one was read, otherwise the type named "First Period". It then fills the
     * spinner, selects that default, installs the selection listener and loads the division list.
     * Nothing happens when the query returns null.
     */
    void getAttTypeListDB() {
        Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);
        attendanceTypeLists = new Select().from(AttendanceTypeList.class)
                .where(AttendanceTypeList_Table.OrgId.eq(lr.getOrgId())).queryList();
        if (attendanceTypeLists != null) {

            if (!lAttendanceTypeId.equalsIgnoreCase("")) {
                for (int i = 0; i < attendanceTypeLists.size(); i++) {
                    if (attendanceTypeLists.get(i).getAttendanceTypeId().equalsIgnoreCase(lAttendanceTypeId)) {
                        btnAttType.setText(attendanceTypeLists.get(i).getAttendanceType());
                        AttendanceTypeId = lAttendanceTypeId;

                        attendanceTypeLists.get(i).getAttendanceType().equalsIgnoreCase("Subject");
                    }
                }
                // Clearing the saved id means any later call takes the "First Period" branch.
                lAttendanceTypeId = "";
            } else {
                for (int i = 0; i < attendanceTypeLists.size(); i++) {
                    // The comparison ignores case. When no type has this name, AttendanceTypeId
                    // keeps its earlier value, which may be empty.
                    if (attendanceTypeLists.get(i).getAttendanceType().equalsIgnoreCase("First Period")) {
                        AttendanceTypeId = attendanceTypeLists.get(i).getAttendanceTypeId();
                        btnAttType.setText(attendanceTypeLists.get(i).getAttendanceType());
                    }
                }
            }

            String ArrAttType[] = null;
            if (attendanceTypeLists != null) {
                ArrAttType = new String[attendanceTypeLists.size()];
                for (int i = 0; i < attendanceTypeLists.size(); i++) {
                    ArrAttType[i] = attendanceTypeLists.get(i).getAttendanceType();
                }
            }
            // The spinner shows the names in list order, so spinner position i is index i of
            // attendanceTypeLists.
            ArrayAdapter<String> UserWorkingArrayAdapter = new ArrayAdapter<String>(getLifecycleActivity(), R.layout.spinner_dropdown_item_profile, ArrAttType);
            UserWorkingArrayAdapter.setDropDownViewResource(R.layout.spinner_rows);
            acsAttendanceType.setAdapter(UserWorkingArrayAdapter);
            // Moves the spinner to the default type so its first selection callback matches
            // AttendanceTypeId and returns early.
            for (int i = 0; i < attendanceTypeLists.size(); i++) {
                if (attendanceTypeLists.get(i).getAttendanceTypeId().equalsIgnoreCase(AttendanceTypeId)) {
                    acsAttendanceType.setSelection(i);
                }
            }

            // A spinner fires onItemSelected for its initial position too; that position is the
            // default type, so the callback skips a type that is already selected.
            acsAttendanceType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                    if (attendanceTypeLists.get(i).getAttendanceTypeId().equalsIgnoreCase(AttendanceTypeId)) {
                        return;
                    }
                    // A new pick becomes the current type and the divisions are reloaded for it.
                    AttendanceTypeId = attendanceTypeLists.get(i).getAttendanceTypeId();
                    loadTakeAttendnaceList();

                }
                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            // Loads the division list once for the default type.
            loadTakeAttendnaceList();

        }
    }

    /**
     * Fetches the organisation's attendance types and replaces the cached rows for that
     * organisation. The org id is stamped on each item before saving, so the OrgId filter in
     * getAttTypeListDB finds them. On failure getAttTypeListDB is not called, so the spinner stays
     * empty and no division list is loaded.
     */
    void getAttTypeListAPI() {
        methods.isProgressShow(mActivity);
        Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().attendanceTypeList(lr.getOrgId(), new Callback<List<AttendanceTypeList>>() {
            @Override
            public void success(List<AttendanceTypeList> list, Response response) {
                try {
                    new Delete().from(AttendanceTypeList.class).where(AttendanceTypeList_Table.OrgId.eq(lr.getOrgId())).query();
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setOrgId(lr.getOrgId());
                        list.get(i).save();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                methods.isProgressHide();
                // Runs even if caching failed partway, and then reads whatever rows were saved.
                getAttTypeListDB();
            }

            @Override
            public void failure(RetrofitError error) {

                mActivity.errorType(error);
                methods.isProgressHide();
            }
        });
    }


    /**
     * Each time the fragment becomes visible again it sets its title and title bar back.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Take Attendance", 2);
            mActivity.hideTitleBar(false);

        }
    }

    /**
     * An inner class, so a row tap can write the fragment's ClassId, DivisionId, orgId and
     * classDivistionName and then call proceedAhead1.
     */
    public class TakeAttendanceAdapter extends RecyclerView.Adapter<TakeAttendanceAdapter.ViewHolder> {

        List<EmpTakeAttendanceListTable> list = new ArrayList<>();
        MainActivity mActivity;
        public boolean isGrid = false;

        public TakeAttendanceAdapter(MainActivity mActivity, List<EmpTakeAttendanceListTable> list) {
            this.list = list;
            this.mActivity = mActivity;
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        /**
         * Keeps the given list itself, not a copy, and redraws every row.
         */
        public void addData(List<EmpTakeAttendanceListTable> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        @Override
        public TakeAttendanceAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

            View itemView;
            itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_take_attendance_emp, viewGroup, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(TakeAttendanceAdapter.ViewHolder holder, final int position) {
            try {

                holder.tvOrgName.setText(list.get(position).getOrganizationName().trim());
                holder.tvDivName.setText(list.get(position).getClassDivision().trim());
                holder.cvMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row's values are read when the row is tapped, and proceedAhead1
                        // reads these fields right after.
                        ClassId = list.get(position).getClassId();
                        DivisionId = list.get(position).getDivisionId();
                        orgId = list.get(position).getOrgId();
                        classDivistionName = list.get(position).getClassDivision();
                        proceedAhead1();
                    }
                });
                // Case-insensitive "true" means attendance is already taken: a filled style with
                // the label "Created"; any other value gets an outlined "Create" style. A null
                // value throws into the catch below before the style is set.
                if(list.get(position).getIsTakeAttendance().equalsIgnoreCase("true"))
                {
                    holder.llCreate.setBackgroundDrawable(ContextCompat.getDrawable(mActivity, R.drawable.gradientdrawable_with_curve));
                    holder.tvCreate.setText("Created");
                    holder.tvCreate.setTextColor(getResources().getColor(R.color.white));

                }
                else
                {

                    holder.llCreate.setBackgroundDrawable(ContextCompat.getDrawable(mActivity, R.drawable.round_corner_colorprimary));
                    holder.tvCreate.setText("Create");
                    holder.tvCreate.setTextColor(getResources().getColor(R.color.colorPrimary));

                }


            } catch (Exception e) {
                // A failure here leaves the holder with whatever text and style it showed before.
                e.printStackTrace();
            }

        }

        @Override
        public int getItemCount() {
            return list.size();
        }


        /**
         * Its fields are filled by the generated ViewHolder_ViewBinding class when
         * ButterKnife.bind runs in the constructor.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.cvMain)
            CardView cvMain;
            @BindView(R.id.tvOrgName)
            AppCompatTextView tvOrgName;
            @BindView(R.id.tvDivName)
            AppCompatTextView tvDivName;

            @BindView(R.id.tvCreate)
            AppCompatTextView tvCreate;
            @BindView(R.id.llCreate)
            LinearLayout llCreate;
            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

        }
    }


}
