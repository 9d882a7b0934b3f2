/*
 * Shows one day's hostel rooms for attendance-taking, driven by a date bar and three chained
 * spinners: hostel, attendance type and building. onCreateView puts today's date in tvDate and
 * calls getHostelDropdownList. Its response fills the hostel spinner, and choosing a hostel
 * rebuilds the attendance-type and building spinners filtered to that hostel. Choosing a real
 * attendance type or any building calls getHostelbuildingRoomList, which sends the displayed date,
 * hostelId and buildingId and lists the returned rooms through HostelAttendanceAdapter. All
 * selections live in fields shared by these callbacks, and the text of tvDate is the only record
 * of the chosen date.
 */
package com.bravonia.vedantapp.Fragments;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.HostelBuildingRoomListResponse;
import com.bravonia.vedantapp.response.HostelDropdownListResponse;
import com.bravonia.vedantapp.response.Login_Response_Table;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class HostelAttendanceFrgmnt extends BaseFragment {

    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.ibNext)
    ImageView ibNext;
    @BindView(R.id.ibPrevious)
    ImageView ibPrevious;
    /**
     * Login user loaded in onCreateView; every request reads its org group, org and user ids, so
     * no request may run before onCreateView.
     */
    Login_Response_Table userBean;
    /**
     * Placeholder entry followed by every attendance type in the response, unfiltered; rebuilt on
     * each hostel selection.
     */
    ArrayList<HostelDropdownListResponse.AttendanceTypeList> attendanceTypeLists = new ArrayList<>();
    /**
     * Format of the date text in tvDate; every date step parses tvDate back with this same format,
     * so both directions must use it.
     */
    SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd MMM, yyyy");
    /**
     * Format of the date parameter of the room-list request; the displayed text is parsed with
     * displayDateFormat and re-formatted with this one.
     */
    SimpleDateFormat apiDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    @BindView(R.id.spnHostelType)
    Spinner spnHostelType;
    @BindView(R.id.rvHostelAttendance)
    RecyclerView rvHostelAttendance;
    @BindView(R.id.llHostel)
    LinearLayout llHostel;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    /**
     * Rooms from the last non-empty room-list response; the adapter keeps this same list object
     * rather than a copy.
     */
    List<HostelBuildingRoomListResponse.HostelBuildingRoomDetailsOutList> hostelBuildingRoomList = new ArrayList<>();
    /**
     * Titles of the attendance types kept for the selected hostel; parallel to attndnctypeIdList,
     * so spinner position i indexes both lists.
     */
    List<String> attndnctypeList = new ArrayList<>();
    List<String> attndnctypeIdList = new ArrayList<>();
    /**
     * Absent reasons from the dropdown response, handed unchanged to the create-attendance screen.
     */
    List<HostelDropdownListResponse.AbsentReasonList> absntList = new ArrayList<>();
    /**
     * Buildings of the selected hostel only; spinner position i maps to index i - 1 here, because
     * buildingNameList starts with "All".
     */
    List<HostelDropdownListResponse.BuildingList> buildingList = new ArrayList<>();
    List<String> buildingNameList = new ArrayList<>();
    /**
     * Hostel titles in response order, so a hostel spinner position equals an index into the
     * response's hostel list.
     */
    List<String> hostelList = new ArrayList<>();
    @BindView(R.id.spnAttType)
    Spinner spnAttType;
    @BindView(R.id.spnBuilding)
    Spinner spnBuilding;
    String RepeatCount = "";
    String ClassId = "";
    String DivisionId = "";
    String orgId = "";
    /**
     * Id of the chosen attendance type; kept across dropdown reloads so the same type is selected
     * again if its id is still offered.
     */
    String AttendanceTypeId = "";
    String SubjectBatchId = "";
    String SubjectId = "";
    String classDivistionName = "";
    String attndncTyep = "";
    /**
     * "0" stands for all buildings and is sent to the server as is; kept so a reload reselects the
     * same building.
     */
    private String buildingId = "0";
    /**
     * Id of the selected hostel; buildings are matched against it, and attendance types must match
     * it or carry HostelId "0".
     */
    private String hostelId = "0";
    private String buildingName = "0";
    private String hostelName = "0";

    /**
     * Inflates and binds the layout, loads the user, shows today's date, fetches the dropdowns and
     * hooks up the three date controls.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frgmnt_hostel_attndnc, container, false);
        ButterKnife.bind(this, rootView);

        userBean = Common_Methods.getLoginUser(mActivity);
        setTitle(R.string.header_hostelAttndnc);

        Date c = Calendar.getInstance().getTime();
        tvDate.setText(displayDateFormat.format(c));
        // No room list is requested directly; it follows from the spinner selection callbacks once
        // the dropdown response arrives.
        getHostelDropdownList();

        ibNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 1 moves the date one day forward, any other value one day back.
                setNextDate(1);
            }
        });

        ibPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setNextDate(0);
            }
        });

        tvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateDialog();
            }
        });


        return rootView;
    }

    /**
     * When the fragment becomes visible again, the dropdowns are reloaded; since the stored ids
     * are selected again, the cascade also refreshes the room list.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setTitle(R.string.header_hostelAttndnc);
            getHostelDropdownList();
        }
    }

    /**
     * Opens a date picker preset to the displayed date; picking a date writes it to tvDate and
     * requests the room list for it. If tvDate cannot be parsed, the exception is caught and no
     * dialog appears.
     */
    public void DateDialog() {
        try {
            DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                    Calendar myCalendar = Calendar.getInstance();
                    // monthOfYear comes zero-based from the picker, which is the same base
                    // Calendar.set expects, so it is passed straight through.
                    myCalendar.set(year, monthOfYear, dayOfMonth);
                    Date date = myCalendar.getTime();
                    tvDate.setText(displayDateFormat.format(date));

                    RepeatCount = "";
                    getHostelbuildingRoomList();

                    if (ClassId.equalsIgnoreCase("") || DivisionId.equalsIgnoreCase("")) {

                    } else if (SubjectId.equalsIgnoreCase("")) {

                    } else {

                    }
                }
            };

            Calendar calendar = Calendar.getInstance();
            // The picker starts at the date currently shown, not at today.
            calendar.setTime(displayDateFormat.parse(tvDate.getText().toString()));

            new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the displayed date, moves it by one day and requests rooms for the new day.
     * Calendar.add rolls over month and year ends, so one day after the last day of a month gives
     * the first day of the next.
     */
    void setNextDate(int nextPrevDate/*1 for next, otherwise prev*/) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(displayDateFormat.parse(tvDate.getText().toString()));
            if (nextPrevDate == 1) {
                calendar.add(Calendar.DATE, 1);
            } else {
                calendar.add(Calendar.DATE, -1);
            }

            Date nextDate = new Date(calendar.getTimeInMillis());
            tvDate.setText(displayDateFormat.format(nextDate));
            // The request reads tvDate, so it has to follow the setText above to use the new day.
            getHostelbuildingRoomList();
            RepeatCount = "";

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches hostels, attendance types, absent reasons and buildings, then builds the hostel
     * spinner; its selection listener builds the other two spinners. The progress indicator is
     * hidden in both success and failure.
     */
    void getHostelDropdownList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getLifecycleActivity());
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson_With_Header()
                        .getHostelDropdownList(
                                userBean.getOrgGroupId(),
                                userBean.getOrgId(),
                                "YOUR_API_PASSWORD",
                                userBean.getUserId(),
                                new Callback<HostelDropdownListResponse>() {
                                    @Override
                                    public void success(final HostelDropdownListResponse list_response, Response response) {
                                        methods.isProgressHide();

                                        // Any status other than 1 leaves all spinners as they
                                        // were.
                                        if (list_response.StatusCode == 1) {

                                            hostelList.clear();
                                            // With no hostels, the spinner gets no adapter or
                                            // listener, so the cascade, and with it any room
                                            // request, never starts.
                                            if (list_response.hostelList.size() > 0) {
                                                // Restores the previously chosen hostel by id; if
                                                // none matches, the first hostel is used, and if
                                                // several match, the last one wins.
                                                int hostelSelIdx = 0;
                                                for (int i = 0; i < list_response.hostelList.size(); i++) {
                                                    if (hostelId.equalsIgnoreCase(list_response.hostelList.get(i).HostelId)) {
                                                        hostelSelIdx = i;
                                                    }
                                                    hostelList.add(list_response.hostelList.get(i).HostelTitle);
                                                }
                                                final ArrayAdapter<String> hostelListAdapter = new ArrayAdapter<>(getLifecycleActivity(), R.layout.spinner_dropdown_item_profile, hostelList);
                                                hostelListAdapter.setDropDownViewResource(R.layout.spinner_rows);
                                                spnHostelType.setAdapter(hostelListAdapter);
                                                // Android spinners report their initial selection to
                                                // the listener, so installing it here starts the
                                                // cascade without a user tap.
                                                spnHostelType.setSelection(hostelSelIdx);

                                                spnHostelType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                    @Override
                                                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                                        // Position i indexes the response list directly,
                                                        // because hostelList was filled in the same order.
                                                        hostelId = list_response.hostelList.get(i).HostelId;
                                                        hostelName = list_response.hostelList.get(i).HostelTitle;

                                                        attndnctypeList.clear();
                                                        attndnctypeIdList.clear();
                                                        attendanceTypeLists.clear();
                                                        // Placeholder at index 0 with HostelId "0" passes
                                                        // the hostel filter below, so it is always the first
                                                        // entry and position 0 means no type chosen.
                                                        HostelDropdownListResponse.AttendanceTypeList obj = new HostelDropdownListResponse.AttendanceTypeList();
                                                        obj.AttendanceTypeId = "0";
                                                        obj.AttendanceTypeTitle = "--Select--";
                                                        obj.HostelId = "0";
                                                        attendanceTypeLists.add(obj);

                                                        // When the response has no attendance types, the
                                                        // attendance spinner is not rebuilt here.
                                                        if (list_response.attendanceTypeList.size() > 0) {
                                                            attendanceTypeLists.addAll(list_response.attendanceTypeList);
                                                            for (int j = 0; j < attendanceTypeLists.size(); j++) {
                                                                // Keeps types belonging to the chosen hostel plus
                                                                // types with HostelId "0", which appear for every
                                                                // hostel. For hostel "3", types with HostelId "3" or
                                                                // "0" are kept.
                                                                if (hostelId.equalsIgnoreCase(attendanceTypeLists.get(j).HostelId) || attendanceTypeLists.get(j).HostelId.equalsIgnoreCase("0")) {
                                                                    attndnctypeIdList.add(attendanceTypeLists.get(j).AttendanceTypeId);
                                                                    attndnctypeList.add(attendanceTypeLists.get(j).AttendanceTypeTitle);
                                                                }
                                                            }
                                                            // Restores the previously chosen type by id; an id
                                                            // not in the filtered list, such as the initial
                                                            // empty string, falls back to the placeholder at 0.
                                                            int attSelIdx = 0;
                                                            for (int j = 0; j < attndnctypeIdList.size(); j++) {
                                                                if (AttendanceTypeId.equalsIgnoreCase(attndnctypeIdList.get(j))) {
                                                                    attSelIdx = j;
                                                                }
                                                            }

                                                            ArrayAdapter<String> classAdapter = new ArrayAdapter<>(getLifecycleActivity(), R.layout.spinner_dropdown_item_profile, attndnctypeList);
                                                            classAdapter.setDropDownViewResource(R.layout.spinner_rows);
                                                            spnAttType.setAdapter(classAdapter);
                                                            spnAttType.setSelection(attSelIdx);
                                                            spnAttType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                                @Override
                                                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                                                    AttendanceTypeId = attndnctypeIdList.get(i);
                                                                    attndncTyep = attndnctypeList.get(i);
                                                                    // Placeholder selected: show the no-data panel
                                                                    // instead of requesting rooms.
                                                                    if (spnAttType.getSelectedItemPosition() == 0) {
                                                                        llNoDataFound.setVisibility(View.VISIBLE);
                                                                        rvHostelAttendance.setVisibility(View.GONE);
                                                                    } else {
                                                                        llNoDataFound.setVisibility(View.GONE);
                                                                        rvHostelAttendance.setVisibility(View.VISIBLE);

                                                                        getHostelbuildingRoomList();
                                                                    }
                                                                }

                                                                @Override
                                                                public void onNothingSelected(AdapterView<?> adapterView) {

                                                                }
                                                            });
                                                        }

                                                        // Absent reasons are copied in full on each hostel
                                                        // selection, with no filter by hostel.
                                                        absntList.clear();
                                                        // Absent reason list
                                                        if (list_response.absentReasonList.size() > 0) {
                                                            for (int j = 0; j < list_response.absentReasonList.size(); j++) {
                                                                absntList.add(list_response.absentReasonList.get(j));
                                                            }
                                                        }

                                                        // Building list
                                                        if (list_response.buildingList.size() > 0) {
                                                            buildingNameList.clear();
                                                            buildingList.clear();
                                                            buildingNameList.add("All");
                                                            for (int j = 0; j < list_response.buildingList.size(); j++) {
                                                                if(hostelId.equalsIgnoreCase(list_response.buildingList.get(j).HostelId)){
                                                                    buildingList.add(list_response.buildingList.get(j));
                                                                    buildingNameList.add(list_response.buildingList.get(j).BuildingTitle);
                                                                }
                                                            }
                                                            // Offset by one for the leading "All" entry. A
                                                            // buildingId of "0", or one that is not found, gives
                                                            // position 0; a match at buildingList index 2 gives
                                                            // position 3.
                                                            int buildingSelIdx = 0;
                                                            for (int j = 0; j < buildingList.size(); j++) {
                                                                if (buildingId.equalsIgnoreCase(buildingList.get(j).BuildingId)) {
                                                                    buildingSelIdx = j + 1;
                                                                }
                                                            }

                                                            ArrayAdapter<String> buildingListAdapter = new ArrayAdapter<>(getLifecycleActivity(), R.layout.spinner_dropdown_item_profile, buildingNameList);
                                                            buildingListAdapter.setDropDownViewResource(R.layout.spinner_rows);
                                                            spnBuilding.setAdapter(buildingListAdapter);
                                                            spnBuilding.setSelection(buildingSelIdx);
                                                            spnBuilding.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                                @Override
                                                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                                                    // "All" sends "0" as the building; buildingName
                                                                    // keeps its last value in that case.
                                                                    if (i == 0) {
                                                                        buildingId = "0";
                                                                    } else {
                                                                        buildingId = buildingList.get(i - 1).BuildingId;
                                                                        buildingName = buildingList.get(i - 1).BuildingTitle;
                                                                    }

                                                                    // The hostel row is hidden when there is only one
                                                                    // hostel to choose; this runs only when a building
                                                                    // selection fires.
                                                                    if (list_response.hostelList.size() == 1) {
                                                                        llHostel.setVisibility(View.GONE);
                                                                    } else {
                                                                        llHostel.setVisibility(View.VISIBLE);
                                                                    }

                                                                    // Both the attendance-type and the building listener
                                                                    // can request rooms, so one reload can send two
                                                                    // room-list requests.
                                                                    if (spnAttType.getSelectedItemPosition() == 0) {
                                                                        llNoDataFound.setVisibility(View.VISIBLE);
                                                                        rvHostelAttendance.setVisibility(View.GONE);
                                                                    } else {
                                                                        llNoDataFound.setVisibility(View.GONE);
                                                                        rvHostelAttendance.setVisibility(View.VISIBLE);

                                                                        getHostelbuildingRoomList();
                                                                    }
                                                                }

                                                                @Override
                                                                public void onNothingSelected(AdapterView<?> adapterView) {

                                                                }
                                                            });
                                                        }
                                                    }

                                                    @Override
                                                    public void onNothingSelected(AdapterView<?> adapterView) {

                                                    }
                                                });
                                            }
                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        // Failure display is left to the activity's errorType.
                                        mActivity.errorType(error);
                                        methods.isProgressHide();
                                    }
                                });
            } else {
                // Offline: only a snackbar is shown, and no spinner or list is changed.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Requests the rooms for the displayed date, converted to yyyy-MM-dd, together with hostelId
     * and buildingId, and shows them in the list. The progress indicator is shown before the date
     * text is parsed.
     */
    void getHostelbuildingRoomList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getLifecycleActivity());

                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson_With_Header()
                        .getHostelBuildingRoomList(
                                apiDateFormat.format(displayDateFormat.parse(tvDate.getText().toString().trim())),
                                hostelId,
                                userBean.getOrgGroupId(),
                                userBean.getOrgId(),
                                buildingId,
                                userBean.getUserId(),
                                new Callback<HostelBuildingRoomListResponse>() {
                                    @Override
                                    public void success(HostelBuildingRoomListResponse response, Response retrofitResponse) {
                                        methods.isProgressHide();

                                        // Any status other than 1 leaves the screen unchanged.
                                        if (response.StatusCode == 1) {
                                            // An empty result shows the no-data panel and hides
                                            // the list; the previous rooms stay in
                                            // hostelBuildingRoomList in that branch.
                                            if (response.hostelBuildingRoomDetailsOutList.size() > 0) {
                                                llNoDataFound.setVisibility(View.GONE);
                                                rvHostelAttendance.setVisibility(View.VISIBLE);

                                                // Refills the shared list that the new adapter below
                                                // will read.
                                                hostelBuildingRoomList.clear();
                                                for (int i = 0; i < response.hostelBuildingRoomDetailsOutList.size(); i++) {
                                                    hostelBuildingRoomList.add(response.hostelBuildingRoomDetailsOutList.get(i));
                                                }

                                                LinearLayoutManager llm = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
                                                rvHostelAttendance.setLayoutManager(llm);
                                                // A new layout manager and adapter are set on every
                                                // non-empty response.
                                                HostelAttendanceAdapter adapter = new HostelAttendanceAdapter(hostelBuildingRoomList);
                                                rvHostelAttendance.setAdapter(adapter);
                                            } else {
                                                llNoDataFound.setVisibility(View.VISIBLE);
                                                rvHostelAttendance.setVisibility(View.GONE);
                                            }

                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        mActivity.errorType(error);
                                        methods.isProgressHide();
                                    }
                                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Inner class, so each tap reads the fragment's current selections (spinner, ids, date text)
     * at click time, not the values at bind time.
     */
    public class HostelAttendanceAdapter extends RecyclerView.Adapter<HostelAttendanceAdapter.ViewHolder> {

        List<HostelBuildingRoomListResponse.HostelBuildingRoomDetailsOutList> list = new ArrayList<>();
        /**
         * Room id of the last tapped row, set just before it is passed on.
         */
        String roomId = "";

        public HostelAttendanceAdapter(List<HostelBuildingRoomListResponse.HostelBuildingRoomDetailsOutList> list) {
            this.list = list;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_hostel_take_attndnc, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            holder.actvRoomName.setText(list.get(position).Title);
            // IsPresent equal to "true", in any case, shows the filled "Created" style; any other
            // value shows the outlined "Create" style. The button stays clickable in both states.
            if (list.get(position).IsPresent.equalsIgnoreCase("true")) {
                holder.llCreate.setBackgroundDrawable(ContextCompat.getDrawable(mActivity, R.drawable.gradientdrawable_with_curve));
                holder.tvCreate.setText("Created");
                holder.tvCreate.setTextColor(getResources().getColor(R.color.white));
            } else {
                holder.llCreate.setBackgroundDrawable(ContextCompat.getDrawable(mActivity, R.drawable.round_corner_colorprimary));
                holder.tvCreate.setText("Create");
                holder.tvCreate.setTextColor(getResources().getColor(R.color.colorPrimary));
            }

            holder.llCreate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Position 0 is the placeholder type, so navigation is blocked with a toast.
                    if (spnAttType.getSelectedItemPosition() == 0) {
                        Toast.makeText(mActivity, "Please select appropriate attendance type.", Toast.LENGTH_SHORT).show();
                    } else {

                        HostelCreateAttendanceFrgmnt frgmnt = new HostelCreateAttendanceFrgmnt();
                        roomId = list.get(position).RoomId;
                        // Passes absent reasons, type title, hostel name, room title, the date in
                        // display format, building id, type id, hostel id and room id, in that
                        // order.
                        frgmnt.setArguments(absntList, attndncTyep, hostelName, list.get(position).Title, tvDate.getText().toString(), buildingId, AttendanceTypeId,hostelId, roomId);
                        mActivity.pushFragmentDontIgnoreCurrent(frgmnt, 3);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Row views are filled by Butter Knife through the matching ViewBinding class when the
         * holder is constructed.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.actvRoomName)
            AppCompatTextView actvRoomName;
            @BindView(R.id.tvCreate)
            AppCompatTextView tvCreate;
            @BindView(R.id.llCreate)
            LinearLayout llCreate;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
