/*
 * Collects the choices needed to take subject-wise attendance (organisation, class, division or
 * attendance group, subject, period and date) and hands them to SubWiseAttenScndryFragment. On
 * creation it loads organisations. Choosing one fetches the dropdown data that fills the class,
 * period, division or group, and subject spinners, and choosing a class fetches again with that
 * class to refresh divisions, groups and subjects. Each spinner listener writes its chosen id and
 * title into shared fields, where position 0 is a prompt that maps to a sentinel id. The Next
 * button checks those fields in a fixed order, then checks the date, before moving on.
 */
package com.bravonia.vedantapp.Fragments.takeAttendance;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.Constants;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.attandence.AttendenceGroupOnChangeResponse;
import com.bravonia.vedantapp.response.attandence.SubjectWiseAttendanceDropdownListResponse;
import com.bravonia.vedantapp.response.circular_new.OrganisationListResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SubjectWiseAttendanceFragment extends BaseFragment {

    @BindView(R.id.acsClass)
    AppCompatSpinner acsClass;
    @BindView(R.id.actvClassLabel)
    AppCompatTextView actvClassLabel;
    @BindView(R.id.actvNoClassFound)
    AppCompatTextView actvNoClassFound;
    @BindView(R.id.rbApplyGroup)
    RadioGroup rbApplyGroup;
    @BindView(R.id.rbAttendanceGroup)
    AppCompatRadioButton rbAttendanceGroup;
    @BindView(R.id.rbDivision)
    AppCompatRadioButton rbDivision;
    /**
     * This one spinner shows either the division list or the attendance group list. Whichever
     * setter ran last owns its adapter and listener, so what its selected position means depends
     * on the radio mode.
     */
    @BindView(R.id.acsAttendanceGroup)
    AppCompatSpinner acsAttendanceGroup;
    @BindView(R.id.actvAttDiv)
    AppCompatTextView actvAttDiv;
    @BindView(R.id.attNote)
    AppCompatTextView attNote;
    @BindView(R.id.actvNoAttDivFound)
    AppCompatTextView actvNoAttDivFound;
    @BindView(R.id.rlAttendance)
    RelativeLayout rlAttendance;
    @BindView(R.id.rlClass)
    RelativeLayout rlClass;
    @BindView(R.id.rlSubject)
    RelativeLayout rlSubject;
    @BindView(R.id.rlPeriod)
    RelativeLayout rlPeriod;
    @BindView(R.id.acetAttendanceDate)
    AppCompatEditText acetAttendanceDate;
    @BindView(R.id.actvSubjectTitle)
    AppCompatTextView actvSubjectTitle;
    @BindView(R.id.actvNoSubjectFound)
    AppCompatTextView actvNoSubjectFound;
    @BindView(R.id.acsSubject)
    AppCompatSpinner acsSubject;
    @BindView(R.id.actvPeriodNumberTitle)
    AppCompatTextView actvPeriodNumberTitle;
    @BindView(R.id.actvNoPeriodNumberFound)
    AppCompatTextView actvNoPeriodNumberFound;
    @BindView(R.id.acsPeriodNo)
    AppCompatSpinner acsPeriodNo;
    @BindView(R.id.cvNext)
    CardView cvNext;
    @BindView(R.id.actvNoAuthorize)
    AppCompatTextView actvNoAuthorize;
    /**
     * Organisation spinner; position 0 is the added --Select-- entry whose sourceId is 0.
     */
    @BindView(R.id.sp_org)
    AppCompatSpinner sp_org;


    /**
     * Cached server lists. Each successful dropdown fetch replaces them with the response's lists,
     * and the radio listener rebuilds spinners from them without a new request.
     */
    List<SubjectWiseAttendanceDropdownListResponse.DivisionList> divisionList = new ArrayList<>();
    List<SubjectWiseAttendanceDropdownListResponse.AttendanceGroupList> attendanceGroupList = new ArrayList<>();
    /**
     * Stays null until the first successful fetch made with isClassChanged false; setClassList
     * reads it only after that assignment.
     */
    List<SubjectWiseAttendanceDropdownListResponse.ClassList> classList;
    List<SubjectWiseAttendanceDropdownListResponse.SubjectList> subjectList = new ArrayList<>();
    /**
     * Only the first entry of this list is read, to preselect a subject.
     */
    List<AttendenceGroupOnChangeResponse.AttendanceGroupOnChangeList> attendanceGroupOnChangeList = new ArrayList<>();

    Animation fab_open, fab_close;
    boolean isFabOpen = false;
    /**
     * For division, group, period and subject, 0 means nothing chosen. classId starts at -1, and
     * the class listener sets it to -1 at the prompt in division mode or 0 in attendance-group
     * mode, which is what isClassIdValid tests.
     */
    long classId = -1, divisionId = 0, attendanceGroupId = 0, periodId = 0, subjectId = 0;
    /**
     * Titles captured alongside the ids and passed to the next fragment; attendanceGroupName,
     * divisionName and periodName stay null until an item is picked.
     */
    String className = "", attendanceGroupName, divisionName, subjectName = "", periodName;

    /**
     * Gives the date field its initial text and is used again in onNextClicked to build today's
     * text for comparison. The pattern must match the one in openDateDialog and
     * isDateNotAfterToday, because the field text is compared as a string and reparsed.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_subject_wise_attendance, container, false);
        ButterKnife.bind(this, view);
        setTitle(getString(R.string.header_subjectWiseAttendance));
        // User id and permission constant are stored as strings and parsed to long here;
        // non-numeric text would throw NumberFormatException.
        initializePermissionObj(Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), Long.parseLong(Constants.DASHBOARD_SUBJECT_WISE_ATTENDANCE));

        // TYPE_NULL keeps the soft keyboard from opening, so the date changes only through the
        // click handler and the picker dialog.
        acetAttendanceDate.setInputType(InputType.TYPE_NULL);
        acetAttendanceDate.setText(sdf.format(System.currentTimeMillis()));

        // Everything else depends on selectedOrgId, which is set only inside this call's success
        // callback.
        getOrganisationList();

        // Switching between division and attendance-group mode rebuilds the shared spinner from
        // the cached lists, clears both ids and resets the other spinners to their prompts, so no
        // selection from the previous mode survives.
        rbApplyGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioBtn = group.findViewById(checkedId);

                if (radioBtn == rbDivision) {
                    // Passing false means only the prompt is listed; divisions appear again after
                    // the next class-changed fetch.
                    setDivisionList(divisionList, false);
                    actvAttDiv.setText(R.string.actv_divisionAtt);
                    attNote.setVisibility(View.GONE);
                } else if (radioBtn == rbAttendanceGroup) {
                    setAttendenceGroupList(attendanceGroupList);
                    actvAttDiv.setText(R.string.actv_attendanceGroup);
                    attNote.setVisibility(View.VISIBLE);
                }

                // Both ids are cleared because the shared spinner now holds a different list, and
                // an old id would not belong to it.
                attendanceGroupId = 0;
                divisionId = 0;

                // Returning the class spinner to its prompt lets its listener set classId to 0 or
                // -1 for the new mode.
                acsClass.setSelection(0);
                acsSubject.setSelection(0);
                acsPeriodNo.setSelection(0);
            }
        });

        return view;
    }

    /**
     * 0 corresponds to the prompt entry. The value is sent with every dropdown and
     * attendance-group request.
     */
    private long selectedOrgId = 0;

    /**
     * The two lists stay index-aligned: orgNameList[i] is the title of
     * organisationListResponseArrayList[i], so a spinner position indexes straight into the
     * response list.
     */
    ArrayList<OrganisationListResponse> organisationListResponseArrayList = new ArrayList<>();
    ArrayList<String> orgNameList = new ArrayList();
    /**
     * Fetches organisations for the logged-in user's group and user id. On HTTP 200 it builds the
     * list with a prompt first, binds the spinner, and preselects the login organisation. A
     * failure goes to errorType and hides the progress; with no connection only a snackbar is
     * shown and no request is made.
     */
    void getOrganisationList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getLifecycleActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson()
                        .getOrganisationList(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<List<OrganisationListResponse>>() {
                            @Override
                            public void success(List<OrganisationListResponse> list_org, Response response) {
                                // Only status 200 rebuilds the lists; the progress is hidden after
                                // either outcome.
                                if (response.getStatus() == 200) {
                                    organisationListResponseArrayList.clear();
                                    orgNameList.clear();
                                    // A prompt entry with id 0 sits at index 0 so spinner
                                    // positions line up with list indexes, and choosing it sends
                                    // organisation 0.
                                    OrganisationListResponse org_data = new OrganisationListResponse();
                                    org_data.sourceId = 0;
                                    org_data.sourceTitle = "--Select--";
                                    org_data.sourceTypeId = 0;
                                    org_data.sourceTypeTitle = "--Select--";
                                    organisationListResponseArrayList.add(org_data);
                                    organisationListResponseArrayList.addAll(list_org);

                                    for (int i = 0; i < organisationListResponseArrayList.size(); i++) {
                                        orgNameList.add(organisationListResponseArrayList.get(i).sourceTitle);
                                    }

                                    ArrayAdapter<String> paySpinArrayAdapter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, orgNameList);
                                    paySpinArrayAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
                                    sp_org.setAdapter(paySpinArrayAdapter);
                                    sp_org.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                                            // Any selection, the prompt included, refetches the
                                            // dropdowns with isClassChanged false, so the class
                                            // and period spinners reload for the new organisation.
                                            selectedOrgId = organisationListResponseArrayList.get(i).sourceId;
                                            getSubjectWiseAttendanceDropdownList(false);
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> adapterView) {

                                        }
                                    });
                                    // The login organisation id is held as a string, so sourceId
                                    // is compared as text. For example, login id "12" matching
                                    // sourceId 12 at index 3 selects position 3 and fetches for
                                    // organisation 12. Each matching entry triggers its own fetch.
                                    Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                                    for (int i = 0; i < organisationListResponseArrayList.size(); i++) {
                                        if (String.valueOf(organisationListResponseArrayList.get(i).sourceId).equalsIgnoreCase(login.getOrgId())) {
                                            sp_org.setSelection(i);
                                            selectedOrgId = organisationListResponseArrayList.get(i).sourceId;
                                            getSubjectWiseAttendanceDropdownList(false);
                                        }
                                    }
                                }
                                methods.isProgressHide();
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a date picker seeded from the field's current text and writes the picked date back in
     * the same dd/MM/yyyy pattern.
     */
    void openDateDialog() {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

            DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    // Starts from the current moment and overrides year, month and day. The time
                    // of day is left as is, but only the date is formatted. The picker's
                    // monthOfYear is zero-based, as Calendar.MONTH is, so it passes through
                    // unchanged.
                    Calendar myCalendar = Calendar.getInstance();
                    myCalendar.set(Calendar.YEAR, year);
                    myCalendar.set(Calendar.MONTH, monthOfYear);
                    myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                    acetAttendanceDate.setText(sdf.format(myCalendar.getTime()));
                }
            };

            Calendar calendar = Calendar.getInstance();

            // Text that does not parse throws ParseException, which the catch below prints, and no
            // dialog is shown. Empty text seeds the picker with today.
            if (acetAttendanceDate.getText().toString().length() > 0) {
                calendar.setTime(sdf.parse(sdf.format(sdf.parse(acetAttendanceDate.getText().toString()))));
            } else {
                calendar.setTime(new Date(System.currentTimeMillis()));
            }

            // Calendar.MONTH is zero-based like the picker's month argument, so no adjustment is
            // needed.
            new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.acetAttendanceDate)
    public void onAttendanceDateClicked(View view) {
        openDateDialog();
    }

    @OnClick(R.id.cvNext)
    public void onNextClicked(View view) {

        // Validation runs only when the create permission equals 1; otherwise the permission
        // dialog is shown and nothing is checked.
        if (permissionBean != null && permissionBean.getCreate() == 1) {

            // Reset the label colours before validating, so a highlight from an earlier failed
            // attempt does not linger.
            actvClassLabel.setTextColor(getResources().getColor(R.color.colorTextBlack));
            actvAttDiv.setTextColor(getResources().getColor(R.color.colorTextBlack));
            actvSubjectTitle.setTextColor(getResources().getColor(R.color.colorTextBlack));
            actvPeriodNumberTitle.setTextColor(getResources().getColor(R.color.colorTextBlack));

            // The && chain stops at the first failing check, so only that check's snackbar appears
            // and the later checks do not run.
            if (isClassIdValid() && isDivisionOrAttGroupValid() && isSubjectValid() && isPeriodNumberValid()) {
                // A date passes when it is strictly before today, or when its text equals today's
                // formatted text; future dates are rejected. Text that fails to parse also returns
                // false and will not equal today's text, so it is rejected too. Today passes only
                // through the string equality, because isDateNotAfterToday returns false for
                // today.
                if (!isDateNotAfterToday(acetAttendanceDate.getText().toString()) && !acetAttendanceDate.getText().toString().equals(sdf.format(System.currentTimeMillis()))) {
                    methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidAttendanceDate));
                } else {

                    SubWiseAttenScndryFragment fragment = new SubWiseAttenScndryFragment();
                    // The label argument is the division name in division mode and the attendance
                    // group name otherwise. Both ids and the mode flag go to the next fragment.
                    fragment.setArguments(selectedOrgId, acetAttendanceDate.getText().toString(), attendanceGroupId, classId, divisionId, periodId, subjectId, rbAttendanceGroup.isChecked(), className, rbDivision.isChecked() ? divisionName : attendanceGroupName, subjectName, periodName);
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);

                }
            }
        } else {
            showAppPermissionDialog();
        }
    }

    /**
     * Attendance-group mode needs no class. Division mode needs any classId other than -1;
     * otherwise the class label is highlighted in the primary colour and a snackbar is shown.
     */
    boolean isClassIdValid() {
        if (rbAttendanceGroup.isChecked()) {
            return true;
        } else if (classId != -1) {
            return true;
        } else {
            actvClassLabel.setTextColor(getResources().getColor(R.color.colorPrimary));
            methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidClassSelection));
            return false;
        }
    }

    /**
     * An empty list for the current mode passes, since there is nothing to choose. Otherwise the
     * matching id must be non-zero, where 0 comes from the prompt or the mode-switch reset.
     */
    boolean isDivisionOrAttGroupValid() {
        if (rbAttendanceGroup.isChecked()) {
            if (attendanceGroupList.size() <= 0) {
                return true;
            } else {
                if (attendanceGroupId != 0) {
                    return true;
                } else {
                    actvAttDiv.setTextColor(getResources().getColor(R.color.colorTextBlack));
                    methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidAttendanceGroupSelection));
                }
            }
        } else {
            if (divisionList.size() <= 0) {
                return true;
            } else {
                if (divisionId != 0) {
                    return true;
                } else {
                    actvAttDiv.setTextColor(getResources().getColor(R.color.colorTextBlack));
                    methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidDivisionSelection));
                }
            }
        }

        return false;
    }

    /**
     * Fails while subjectId is 0, which is its starting value and what the prompt position sets.
     */
    boolean isSubjectValid() {

        if (subjectId != 0) {
            return true;
        } else {
            actvSubjectTitle.setTextColor(getResources().getColor(R.color.colorTextBlack));
            methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidSubjectSelection));
        }

        return false;
    }

    /**
     * Fails while periodId is 0, which is its starting value and what the prompt position sets.
     */
    boolean isPeriodNumberValid() {

        if (periodId != 0) {
            return true;
        } else {
            actvPeriodNumberTitle.setTextColor(getResources().getColor(R.color.colorTextBlack));
            methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidPeriodNumberSelection));
        }

        return false;
    }

    /**
     * Returns true only when the date is strictly earlier than today, so today itself returns
     * false. A parse failure also returns false. For example, yesterday's text returns true, and
     * today's text returns false because both sides parse to the same midnight.
     */
    boolean isDateNotAfterToday(String date) {

        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

        try {
            // Formatting the current time and parsing it back truncates it to midnight, so the
            // comparison works at day granularity.
            if (sdf.parse(date).before(sdf.parse(sdf.format(System.currentTimeMillis())))) { // Date is not after today
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return false;
    }

    /**
     * Restores this screen's toolbar title each time the fragment is shown again after being
     * hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {
            setTitle(getString(R.string.header_subjectWiseAttendance));
        }
    }

    /**
     * Fetches the class, period, division, attendance group and subject lists for the selected
     * organisation. isClassChanged false is the organisation-level load that also rebuilds the
     * class and period spinners. true narrows the request to classId and refreshes only divisions,
     * groups and subjects.
     */
    void getSubjectWiseAttendanceDropdownList(final boolean isClassChanged) {

        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                methods.isProgressShow(mActivity);

                Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);

                // The class parameter is 0 for an organisation-level load, so a class picked
                // earlier does not narrow that request.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                        .getSubjectWiseAttendanceDropdownList(Long.parseLong(loginUser.getOrgGroupBatchId()), isClassChanged ? classId : 0, Long.parseLong(loginUser.getOrgGroupId()), selectedOrgId, "YOUR_API_KEY", Long.parseLong(loginUser.getUserId()), Long.parseLong(loginUser.getUserSourceId())
                                , new Callback<SubjectWiseAttendanceDropdownListResponse>() {
                                    @Override
                                    public void success(SubjectWiseAttendanceDropdownListResponse response, Response response2) {

                                        // The progress is hidden before statusCode is checked, so
                                        // it closes even when the response is not a success.
                                        methods.isProgressHide();

                                        if (response.statusCode == 1) { // success

                                            // A class-changed fetch leaves the class spinner
                                            // untouched, keeping its current selection and
                                            // listener; rebuilding it would reset the class to the
                                            // prompt.
                                            if (!isClassChanged) {
                                                classList = response.classList;
                                                setClassList(true);
                                                setPeriodNumberList(response.periodNoList);
                                            }

                                            divisionList = response.divisionList;
                                            attendanceGroupList = response.attendanceGroupList;

                                            // Only the current mode's list is put into the shared
                                            // spinner; the other stays cached for the radio
                                            // listener.
                                            if (rbDivision.isChecked()) {
                                                setDivisionList(divisionList, isClassChanged);
                                            } else {
                                                setAttendenceGroupList(attendanceGroupList);
                                            }

                                            // When neither mode is checked, division becomes the
                                            // default. Checking it fires the radio listener, which
                                            // rebuilds the spinner and resets the ids and
                                            // selections.
                                            if (!rbDivision.isChecked() && !rbAttendanceGroup.isChecked()) {
                                                rbDivision.setChecked(true);
                                            }

                                            // The subjects are always replaced, and the new
                                            // adapter puts the subject spinner back at its prompt.
                                            subjectList = response.subjectList;
                                            setSubjectList(response.subjectList);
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

        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
        }
    }

    /**
     * Sends the chosen attendance group and class, then preselects the subject tied to the first
     * entry of the response. Progress and error handling match the dropdown fetch.
     */
    void getAttendanceGroupOnChange() {

        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                methods.isProgressShow(mActivity);

                Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                        .getAttendanceGroupOnChange(attendanceGroupId, classId, Long.parseLong(loginUser.getOrgGroupId()), selectedOrgId, "YOUR_API_KEY", Long.parseLong(loginUser.getUserId())
                                , new Callback<AttendenceGroupOnChangeResponse>() {
                                    @Override
                                    public void success(AttendenceGroupOnChangeResponse response, Response response2) {

                                        methods.isProgressHide();

                                        if (response.statusCode == 1) { // success

                                            attendanceGroupOnChangeList = response.attendanceGroupOnChangeList;
                                            // With no entries the current subject selection is
                                            // left as it is.
                                            if (attendanceGroupOnChangeList.isEmpty()) {
                                                return;
                                            }
                                            long subjectId = attendanceGroupOnChangeList.get(0).subjectId;

                                            // The spinner position is i + 1 because position 0 is
                                            // the prompt. For example, subjects [A id 5, B id 9]
                                            // with a returned id of 9 match at i = 1, so position
                                            // 2 is selected. If nothing matches, the selection
                                            // stays; with duplicates the last match wins. The
                                            // subjectId field is updated by the subject listener
                                            // when that selection takes effect.
                                            for (int i = 0; i < subjectList.size(); i++) {
                                                if (subjectList.get(i).subjectId == subjectId) {
                                                    acsSubject.setSelection(i + 1);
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

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }

        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
        }
    }

    /**
     * isSelectPrompt picks the first entry's label: "- Select -" when true, "- All -" when false.
     * An empty classList hides the class row and shows the no-class message instead.
     */
    void setClassList(boolean isSelectPrompt) {

        if (classList.size() > 0) {

            actvClassLabel.setVisibility(View.VISIBLE);
            rlClass.setVisibility(View.VISIBLE);
            acsClass.setVisibility(View.VISIBLE);
            actvNoClassFound.setVisibility(View.GONE);

            List<String> spinnerArray = new ArrayList<>();

            if (isSelectPrompt) {
                spinnerArray.add("- Select -");
            } else {
                spinnerArray.add("- All -");
            }

            for (int i = 0; i < classList.size(); i++) {
                spinnerArray.add(classList.get(i).classTitle);
            }

            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, spinnerArray);
            spinnerArrayAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
            acsClass.setAdapter(spinnerArrayAdapter);

            acsClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {

                    // Prompt position: classId becomes 0 in attendance-group mode, which
                    // isClassIdValid does not check, or -1 in division mode, which fails it. The
                    // dependent spinners go back to their prompts.
                    if (position == 0) {
                        if (rbAttendanceGroup.isChecked()) {
                            classId = 0;
                            setAttendenceGroupList(attendanceGroupList);
                        } else {
                            classId = -1;
                            setDivisionList(divisionList, false);
                        }

                        acsSubject.setSelection(0);
                        acsPeriodNo.setSelection(0);
                        acsAttendanceGroup.setSelection(0);

                    } else {
                        // position - 1 skips the prompt to index classList.
                        classId = classList.get(position - 1).classId;
                        className = classList.get(position - 1).classTitle;

                        if (rbDivision.isChecked()) {
                            setDivisionList(divisionList, false);
                        } else {
                            setAttendenceGroupList(attendanceGroupList);
                        }

                        acsSubject.setSelection(0);
                        acsAttendanceGroup.setSelection(0);
                        // Refetches with the chosen class; its callback rebuilds the division or
                        // group list and the subject list.
                        getSubjectWiseAttendanceDropdownList(true);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parentView) {
                }

            });

        } else {

            // When there are no classes the class row is hidden and classId keeps whatever value
            // it had.
            actvClassLabel.setVisibility(View.GONE);
            rlClass.setVisibility(View.GONE);
            acsClass.setVisibility(View.GONE);
            actvNoClassFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The parameter shadows the field, and the listener reads the list it was given. Because the
     * listener replaces any attendance-group listener on the shared spinner, selections set
     * divisionId only.
     */
    void setDivisionList(final List<SubjectWiseAttendanceDropdownListResponse.DivisionList> divisionList, boolean isClassChanged) {

        if (divisionList.size() > 0) {

            actvAttDiv.setVisibility(View.VISIBLE);
            rlAttendance.setVisibility(View.VISIBLE);
            acsAttendanceGroup.setVisibility(View.VISIBLE);
            actvNoAttDivFound.setVisibility(View.GONE);

            List<String> spinnerArray = new ArrayList<>();
            spinnerArray.add("- Select -");

            // Divisions are listed only after a class-changed fetch while the class spinner is
            // past its prompt; otherwise only the prompt appears. For example, an organisation
            // change shows just "- Select -", and picking a class triggers the fetch that lists
            // its divisions.
            if (isClassChanged) {
                if (acsClass.getSelectedItemPosition() != 0) {
                    for (int i = 0; i < divisionList.size(); i++) {
                        spinnerArray.add(divisionList.get(i).divisionTitle);
                    }
                }
            }

            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, spinnerArray);
            spinnerArrayAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
            acsAttendanceGroup.setAdapter(spinnerArrayAdapter);

            acsAttendanceGroup.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {

                    if (position == 0) {
                        divisionId = 0;
                    } else {
                        // position - 1 skips the prompt; the name is recorded only for a real
                        // division.
                        divisionId = divisionList.get(position - 1).divisionId;
                        divisionName = divisionList.get(position - 1).divisionTitle;
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parentView) {
                }

            });

        } else {

            // The shared spinner is hidden only in division mode, so an empty division list cannot
            // hide a group list being shown in attendance-group mode.
            if (rbDivision.isChecked()) {
                actvAttDiv.setVisibility(View.GONE);
                rlAttendance.setVisibility(View.GONE);
                actvNoAttDivFound.setVisibility(View.VISIBLE);
                acsAttendanceGroup.setVisibility(View.GONE);
                actvNoAttDivFound.setText(R.string.actv_noDivisionFound);
            }
        }
    }

    /**
     * Same structure as setDivisionList, but it lists every group with no class condition, and its
     * listener sets attendanceGroupId and then looks up the group's subject.
     */
    void setAttendenceGroupList(final List<SubjectWiseAttendanceDropdownListResponse.AttendanceGroupList> attendanceGroupList) {

        if (attendanceGroupList.size() > 0) {

            List<String> spinnerArray = new ArrayList<>();
            spinnerArray.add("- Select -");

            for (int i = 0; i < attendanceGroupList.size(); i++) {
                spinnerArray.add(attendanceGroupList.get(i).title);
            }

            actvAttDiv.setVisibility(View.VISIBLE);
            rlAttendance.setVisibility(View.VISIBLE);
            actvNoAttDivFound.setVisibility(View.GONE);
            acsAttendanceGroup.setVisibility(View.VISIBLE);

            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, spinnerArray);
            spinnerArrayAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
            acsAttendanceGroup.setAdapter(spinnerArrayAdapter);

            acsAttendanceGroup.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                    // The prompt clears the group id and, in attendance-group mode, returns the
                    // subject to its prompt, undoing any subject the group had preselected.
                    if (position == 0) {
                        attendanceGroupId = 0;
                        if (rbAttendanceGroup.isChecked()) {
                            acsSubject.setSelection(0);
                        }
                    } else {
                        // A real group triggers getAttendanceGroupOnChange, which preselects the
                        // matching subject.
                        attendanceGroupId = attendanceGroupList.get(position - 1).id;
                        attendanceGroupName = attendanceGroupList.get(position - 1).title;
                        getAttendanceGroupOnChange();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parentView) {
                }
            });

        } else {
            // Hidden only in attendance-group mode, for the same reason as the division case.
            if (rbAttendanceGroup.isChecked()) {
                actvAttDiv.setVisibility(View.GONE);
                rlAttendance.setVisibility(View.GONE);
                actvNoAttDivFound.setVisibility(View.VISIBLE);
                acsAttendanceGroup.setVisibility(View.GONE);
                actvNoAttDivFound.setText(R.string.actv_noAttendanceGroupRecordFound);
            }
        }
    }

    /**
     * Fills the period spinner with a prompt followed by each period title. The listener maps a
     * position to that period's id, with the prompt giving 0. An empty list hides the period row
     * and shows the no-period message.
     */
    void setPeriodNumberList(final List<SubjectWiseAttendanceDropdownListResponse.PeriodNoList> periodNoList) {

        if (periodNoList.size() > 0) {

            List<String> spinnerArray = new ArrayList<>();
            spinnerArray.add("- Select -");

            for (int i = 0; i < periodNoList.size(); i++) {
                spinnerArray.add(periodNoList.get(i).title);
            }

            actvPeriodNumberTitle.setVisibility(View.VISIBLE);
            rlPeriod.setVisibility(View.VISIBLE);
            actvNoPeriodNumberFound.setVisibility(View.GONE);
            acsPeriodNo.setVisibility(View.VISIBLE);

            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, spinnerArray);
            spinnerArrayAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
            acsPeriodNo.setAdapter(spinnerArrayAdapter);

            acsPeriodNo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                    if (position == 0) {
                        periodId = 0;
                    } else {
                        periodId = periodNoList.get(position - 1).id;
                        periodName = periodNoList.get(position - 1).title;
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parentView) {
                }
            });

        } else {

            actvPeriodNumberTitle.setVisibility(View.GONE);
            rlPeriod.setVisibility(View.GONE);
            actvNoPeriodNumberFound.setVisibility(View.VISIBLE);
            acsPeriodNo.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the subject spinner with a prompt followed by each subject name. The listener maps a
     * position to that subject's id and name, with the prompt giving 0. An empty list hides the
     * subject row and shows the no-subject message.
     */
    void setSubjectList(final List<SubjectWiseAttendanceDropdownListResponse.SubjectList> subjectList) {

        if (subjectList.size() > 0) {

            List<String> spinnerArray = new ArrayList<>();
            spinnerArray.add("- Select -");

            for (int i = 0; i < subjectList.size(); i++) {
                spinnerArray.add(subjectList.get(i).subjectName);
            }

            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, spinnerArray);

            actvSubjectTitle.setVisibility(View.VISIBLE);
            rlSubject.setVisibility(View.VISIBLE);
            actvNoSubjectFound.setVisibility(View.GONE);
            acsSubject.setVisibility(View.VISIBLE);

            spinnerArrayAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
            // Setting a new adapter starts the spinner at position 0, so subjectId becomes 0 once
            // the listener runs, unless getAttendanceGroupOnChange selects a subject afterwards.
            acsSubject.setAdapter(spinnerArrayAdapter);

            acsSubject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                    if (position == 0) {
                        subjectId = 0;
                    } else {
                        subjectId = subjectList.get(position - 1).subjectId;
                        subjectName = subjectList.get(position - 1).subjectName;
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parentView) {
                }
            });
        } else {

            actvSubjectTitle.setVisibility(View.GONE);
            rlSubject.setVisibility(View.GONE);
            actvNoSubjectFound.setVisibility(View.VISIBLE);
            acsSubject.setVisibility(View.GONE);
        }
    }
}
