/*
 * Shows one event schedule for the logged-in user. The id arrives through newInstance and is
 * stored in preferences. The detail comes from the local calendar table, falling back to the
 * my-events table. The button's role is decided locally: an enrolment id saved under a key built
 * from user and schedule makes it Withdraw. Otherwise the calendar row's IsEnrollment flag makes
 * it Enroll, and if neither applies the button is hidden. Enrolling saves the returned id and
 * withdrawing blanks it, and both rerun showEvent so the button flips.
 */
package com.bravonia.vedantapp.Fragments.MyEvents;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.MyPreferences;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Calendar_Response_Table;
import com.bravonia.vedantapp.response.Calendar_Response_Table_Table;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.MyEventList;
import com.bravonia.vedantapp.response.MyEventList_Table;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * One event schedule: title, dates, remark and holiday mark from the stored calendar (or my
 * events) row, with enrolment for events open to it (/api/activity/eventenrollment) and
 * withdrawal by the enrolment id the server gave back (/api/activity/eventunenrollment).
 */
public class MyEventDetailFragment extends BaseFragment {
    /**
     * Bundle key for the schedule id, matching the preference key written in onViewCreated.
     */
    private static final String ARG_EVENT_SCHEDULE_ID = "EventScheduleId";

    AppCompatTextView tvTitle;
    AppCompatTextView tvFromDateTime;
    AppCompatTextView tvToDateTime;
    AppCompatTextView tvRemark;
    AppCompatTextView actvIsHoliday;
    Button btnEnroll;

    /**
     * Stays empty when no arguments were set, and the queries then look for rows with an empty id.
     */
    String eventScheduleId = "";

    /**
     * Bundle arguments survive fragment recreation, unlike plain fields.
     */
    public static MyEventDetailFragment newInstance(String eventScheduleId) {
        MyEventDetailFragment fragment = new MyEventDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_EVENT_SCHEDULE_ID, eventScheduleId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaulting to "" means a missing key yields an empty id, not null.
        if (getArguments() != null)
            eventScheduleId = getArguments().getString(ARG_EVENT_SCHEDULE_ID, "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_event_detail, container, false);
        tvTitle = view.findViewById(R.id.tvTitle);
        tvFromDateTime = view.findViewById(R.id.tvFromDateTime);
        tvToDateTime = view.findViewById(R.id.tvToDateTime);
        tvRemark = view.findViewById(R.id.tvRemark);
        actvIsHoliday = view.findViewById(R.id.actvIsHoliday);
        btnEnroll = view.findViewById(R.id.btnEnroll);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity.setTitle("Event Detail", 2);
        mActivity.hideTitleBar(false);
        // MainActivity restores this screen from the stored id.
        MyPreferences.setPref(mActivity, "EventScheduleId", eventScheduleId);
        showEvent();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden)
            mActivity.setTitle("Event Detail", 2);
    }

    /**
     * For user "42" and schedule "7" this gives "EventEnrollmentId_42_7", so each user's enrolment
     * in each schedule is stored separately.
     */
    private String enrollmentKey() {
        return "EventEnrollmentId_" + Common_Methods.getLoginUser(mActivity).getUserId() + "_" + eventScheduleId;
    }

    /**
     * The calendar row wins when both exist. IsEnrollment is read only from it, so an event found
     * only in MyEventList never offers Enroll and has a blank remark. With no row at all, the
     * texts keep their layout values.
     */
    void showEvent() {
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        boolean isEnrollment = false;
        Calendar_Response_Table event = new Select().from(Calendar_Response_Table.class)
                .where(Calendar_Response_Table_Table.EventScheduleId.eq(eventScheduleId))
                .and(Calendar_Response_Table_Table.UserId.eq(login.getUserId()))
                .querySingle();
        if (event != null) {
            setTexts(event.getTitle(), event.getFromDate(), event.getToDate(), event.getRemark(), event.getIsHoliday());
            isEnrollment = "true".equalsIgnoreCase(event.getIsEnrollment());
        } else {
            MyEventList myEvent = new Select().from(MyEventList.class)
                    .where(MyEventList_Table.EventScheduleId.eq(eventScheduleId))
                    .and(MyEventList_Table.UserId.eq(login.getUserId()))
                    .querySingle();
            if (myEvent != null)
                setTexts(myEvent.getTitle(), myEvent.getFromDate(), myEvent.getToDate(), "", myEvent.getIsHoliday());
        }

        // A stored id is checked before the flag, so an enrolled event shows Withdraw even when
        // IsEnrollment is false.
        final String enrollmentId = MyPreferences.getPref(mActivity, enrollmentKey());
        if (enrollmentId.length() > 0) {
            btnEnroll.setVisibility(View.VISIBLE);
            btnEnroll.setText("Withdraw");
            btnEnroll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    unEnroll(enrollmentId);
                }
            });
        } else if (isEnrollment) {
            btnEnroll.setVisibility(View.VISIBLE);
            btnEnroll.setText("Enroll");
            btnEnroll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    enroll();
                }
            });
        } else {
            btnEnroll.setVisibility(View.GONE);
        }
    }

    /**
     * The holiday label shows only for "true" in any letter case; any other value, including null,
     * hides it.
     */
    private void setTexts(String title, String from, String to, String remark, String isHoliday) {
        tvTitle.setText(title);
        tvFromDateTime.setText("From: " + from);
        tvToDateTime.setText("To: " + to);
        tvRemark.setText(remark);
        actvIsHoliday.setVisibility("true".equalsIgnoreCase(isHoliday) ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns "" unless Message is present and not JSON null, which lets callers skip the
     * snackbar.
     */
    private String messageOf(JsonObject jsonObject) {
        if (jsonObject != null && jsonObject.has("Message") && !jsonObject.get("Message").isJsonNull())
            return jsonObject.get("Message").getAsString();
        return "";
    }

    void enroll() {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        methods.isProgressShow(mActivity);
        // Sends the schedule, organisation, an empty string, the user, and the user's source id
        // and source type.
        WebApiClient.getInstance(mActivity).getWebApi_gson().eventEnrollment(eventScheduleId, login.getOrgId(), "", login.getUserId(),
                login.getUserSourceId(), login.getUserSourceTypeId(), new Callback<JsonObject>() {
                    @Override
                    public void success(JsonObject jsonObject, Response response) {
                        methods.isProgressHide();
                        // The id is saved only when the reply carries a non-null
                        // EventEnrollmentId; otherwise the refresh still offers Enroll.
                        if (jsonObject != null && jsonObject.has("EventEnrollmentId") && !jsonObject.get("EventEnrollmentId").isJsonNull())
                            MyPreferences.setPref(mActivity, enrollmentKey(), jsonObject.get("EventEnrollmentId").getAsString());
                        String message = messageOf(jsonObject);
                        if (message.length() > 0)
                            methods.showSnackbar(mActivity.rl_main, message);
                        // Rebuilds the texts and button from the new stored state.
                        showEvent();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
    }

    void unEnroll(String enrollmentId) {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().eventUnEnrollment(enrollmentId, Common_Methods.getLoginUser(mActivity).getOrgId(), new Callback<JsonObject>() {
            @Override
            public void success(JsonObject jsonObject, Response response) {
                methods.isProgressHide();
                // Any success reply blanks the stored id whatever its body says; a failure leaves
                // the id and the Withdraw button in place.
                MyPreferences.setPref(mActivity, enrollmentKey(), "");
                String message = messageOf(jsonObject);
                if (message.length() > 0)
                    methods.showSnackbar(mActivity.rl_main, message);
                showEvent();
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }
}
