/*
 * Shows the students of one hostel room for a date and attendance type handed in through
 * setArguments, lets each be marked present or absent with a reason, and posts the whole register
 * back. setArguments has to run before the view is created, because onViewCreated reads the stored
 * names, date and ids to fill the header and to build the list request. getRegisterList fills the
 * students list. The inner StudentAdapter both shows that list and edits its objects in place
 * through the checkbox and spinner listeners. saveAttendance then reads the same list to build the
 * request body, so what is sent is whatever the rows last wrote back.
 */
package com.bravonia.vedantapp.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.HostelAttendanceListResponse;
import com.bravonia.vedantapp.response.HostelDropdownListResponse;
import com.bravonia.vedantapp.response.Login_Response_Table;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Takes the hostel attendance of one room for the date and attendance type chosen on
 * HostelAttendanceFrgmnt: the room's students (/api/hostel/hostelAttendanceRegisterlist), each
 * present or absent with a reason, saved with /api/hostel/createAttendanceregister.
 */
public class HostelCreateAttendanceFrgmnt extends BaseFragment {

    AppCompatTextView tvHostelRoom;
    AppCompatTextView tvDateType;
    AppCompatTextView llNoDataFound;
    RecyclerView rvHostelStudents;
    Button btnSave;

    /**
     * Absent reasons offered in every row's spinner. Spinner position i maps to index i of this
     * list, so the list must keep its order and size while rows are bound.
     */
    private List<HostelDropdownListResponse.AbsentReasonList> absntList = new ArrayList<>();
    private String attndncTyep = "";
    private String hostelName = "";
    private String roomName = "";
    private String date = "";
    /**
     * Ids default to "0", so both requests still carry a value if setArguments was never called.
     */
    private String buildingId = "0";
    private String attendanceTypeId = "0";
    private String hostelId = "0";
    private String roomId = "0";
    /**
     * Students of the room, replaced on each load. The adapter writes IsPresent and AbsentReasonId
     * into these objects directly, and saveAttendance serialises them, so this list is the only
     * store of the user's marks.
     */
    private List<HostelAttendanceListResponse.HostelAttendanceRegisterList> students = new ArrayList<>();

    /** Display pattern of the date handed over, e.g. "05 Mar, 2024". */
    private final SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd MMM, yyyy");
    /**
     * Form the server expects. apiDate turns the display text "05 Mar, 2024" into "2024-03-05".
     */
    private final SimpleDateFormat apiDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Keeps the caller's list reference as given, so absntList and the caller's list are the same
     * object; later changes by the caller show up in rows bound afterwards.
     */
    public void setArguments(List<HostelDropdownListResponse.AbsentReasonList> absntList, String attndncTyep, String hostelName, String roomName,
                             String date, String buildingId, String attendanceTypeId, String hostelId, String roomId) {
        this.absntList = absntList;
        this.attndncTyep = attndncTyep;
        this.hostelName = hostelName;
        this.roomName = roomName;
        this.date = date;
        this.buildingId = buildingId;
        this.attendanceTypeId = attendanceTypeId;
        this.hostelId = hostelId;
        this.roomId = roomId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frgmnt_hostel_create_attndnc, container, false);
        tvHostelRoom = view.findViewById(R.id.tvHostelRoom);
        tvDateType = view.findViewById(R.id.tvDateType);
        llNoDataFound = view.findViewById(R.id.llNoDataFound);
        rvHostelStudents = view.findViewById(R.id.rvHostelStudents);
        btnSave = view.findViewById(R.id.btnSave);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity.setTitle("Hostel Attendance", 2);
        mActivity.hideTitleBar(false);
        tvHostelRoom.setText(hostelName + " - " + roomName);
        tvDateType.setText(date + " | " + attndncTyep);
        rvHostelStudents.setLayoutManager(new LinearLayoutManager(mActivity));
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveAttendance();
            }
        });
        // Loading starts only once the views exist, because the callback writes straight into
        // llNoDataFound, btnSave and the RecyclerView.
        getRegisterList();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment that is hidden and shown again does not pass through onViewCreated again, so
        // the title is restored here.
        if (!hidden)
            mActivity.setTitle("Hostel Attendance", 2);
    }

    /**
     * Parses the stored display date and reformats it for the API. If parsing fails for any
     * reason, such as another pattern or a null or empty date, the raw string is returned
     * unchanged, so the request still goes out carrying that text.
     */
    private String apiDate() {
        try {
            return apiDateFormat.format(displayDateFormat.parse(date));
        } catch (Exception e) {
            return date;
        }
    }

    void getRegisterList() {
        // Offline, only a snackbar is shown and the current list and adapter stay as they were.
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        methods.isProgressShow(mActivity);
        // Positional arguments follow the API method's order: date, batch from and to dates,
        // building, attendance type, hostel, batch, group and org ids, room, then user.
        WebApiClient.getInstance(mActivity).getWebApi_gson().getHostelAttendanceRegisterList(apiDate(), login.getBatchFromDate(), login.getBatchToDate(),
                buildingId, attendanceTypeId, hostelId, login.getOrgGroupBatchId(), login.getOrgGroupId(), login.getOrgId(), roomId, login.getUserId(),
                new Callback<HostelAttendanceListResponse>() {
                    @Override
                    public void success(HostelAttendanceListResponse response, Response response2) {
                        methods.isProgressHide();
                        // A status other than 1, or a null list, is treated as an empty room. The
                        // no-data label then shows and Save is hidden, so Save is not offered for
                        // an empty register.
                        students = response.StatusCode == 1 && response.hostelAttendanceRegisterList != null
                                ? response.hostelAttendanceRegisterList : new ArrayList<HostelAttendanceListResponse.HostelAttendanceRegisterList>();
                        llNoDataFound.setVisibility(students.size() > 0 ? View.GONE : View.VISIBLE);
                        btnSave.setVisibility(students.size() > 0 ? View.VISIBLE : View.GONE);
                        // A new adapter is set on each load. It reads the students field at bind
                        // time, so it sees the list assigned just above.
                        rvHostelStudents.setAdapter(new StudentAdapter());
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
    }

    /**
     * Builds one JSON body from the header ids and the login, plus one entry per student in the
     * current list, and posts it. Each student entry carries the AcademicId, the present flag and
     * a reason id.
     */
    void saveAttendance() {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        JsonObject body = new JsonObject();
        body.addProperty("AttendanceDate", apiDate());
        body.addProperty("HostelAttendanceTypeId", attendanceTypeId);
        body.addProperty("HostelId", hostelId);
        body.addProperty("BuildingId", buildingId);
        body.addProperty("RoomId", roomId);
        body.addProperty("OrgGroupBatchId", login.getOrgGroupBatchId());
        body.addProperty("OrgGroupId", login.getOrgGroupId());
        body.addProperty("OrgId", login.getOrgId());
        body.addProperty("UserId", login.getUserId());
        JsonArray register = new JsonArray();
        for (int i = 0; i < students.size(); i++) {
            JsonObject student = new JsonObject();
            student.addProperty("AcademicId", students.get(i).AcademicId);
            student.addProperty("IsPresent", students.get(i).IsPresent);
            // A present student always sends reason "0", whatever the spinner last held. An absent
            // student sends AbsentReasonId as it was loaded or as last written by the row's
            // spinner listener.
            student.addProperty("AbsentReasonId", students.get(i).IsPresent ? "0" : students.get(i).AbsentReasonId);
            register.add(student);
        }
        body.add("AttendanceRegisterList", register);
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().createHostelAttendance(body, new Callback<JsonObject>() {
            @Override
            public void success(JsonObject jsonObject, Response response) {
                methods.isProgressHide();
                if (jsonObject != null && jsonObject.has("Message") && !jsonObject.get("Message").isJsonNull())
                    methods.showSnackbar(mActivity.rl_main, jsonObject.get("Message").getAsString());
                // Any successful response leaves the screen, whatever it contains. The Message
                // text is shown first only when the key exists and is not JSON null.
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
     * Binds one row per student. The rows hold no copy of the data: they are views over the
     * students list and write edits back into its objects.
     */
    class StudentAdapter extends RecyclerView.Adapter<StudentAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_hostel_create_attndnc, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            final HostelAttendanceListResponse.HostelAttendanceRegisterList student = students.get(position);
            holder.tvStudentName.setText(student.StudentName);
            // The old listener is removed before setChecked because a recycled holder still has
            // the listener of the student it last showed. Without this, setChecked would write
            // this student's state into that earlier student.
            holder.chkPresent.setOnCheckedChangeListener(null);
            holder.chkPresent.setChecked(student.IsPresent);
            // The reason spinner is visible only for absent students. The checkbox listener below
            // toggles it again on each change.
            holder.spnAbsentReason.setVisibility(student.IsPresent ? View.GONE : View.VISIBLE);
            holder.chkPresent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    student.IsPresent = isChecked;
                    holder.spnAbsentReason.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                }
            });
            ArrayList<String> reasons = new ArrayList<>();
            // Position of the reason whose Id equals the student's AbsentReasonId, otherwise 0.
            // For example, ids ["1", "4"] with a student id of "4" give 1. Entries with a null Id
            // never match.
            int selected = 0;
            for (int i = 0; i < absntList.size(); i++) {
                reasons.add(absntList.get(i).Title);
                if (absntList.get(i).Id != null && absntList.get(i).Id.equals(student.AbsentReasonId))
                    selected = i;
            }
            holder.spnAbsentReason.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_dropdown_item, reasons));
            holder.spnAbsentReason.setSelection(selected);
            // The listener is attached after setSelection. It maps spinner position i straight to
            // absntList index i, which holds because reasons was built from absntList in the same
            // order.
            holder.spnAbsentReason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                    student.AbsentReasonId = absntList.get(i).Id;
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }

        @Override
        public int getItemCount() {
            return students.size();
        }

        /**
         * Keeps the three row views so that rebinding a recycled row does not look them up again.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvStudentName;
            CheckBox chkPresent;
            Spinner spnAbsentReason;

            ViewHolder(View itemView) {
                super(itemView);
                tvStudentName = itemView.findViewById(R.id.tvStudentName);
                chkPresent = itemView.findViewById(R.id.chkPresent);
                spnAbsentReason = itemView.findViewById(R.id.spnAbsentReason);
            }
        }
    }
}
