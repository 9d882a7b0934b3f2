/*
 * Shows the logged-in employee's assignments for one day, where the day is held as text in tvDate
 * in the "dd MMM, yyyy" form. The previous and next arrows, and a date picker opened from tvDate,
 * rewrite that text and then call loadCirculars, which parses it again. When online, loadCirculars
 * fetches the day's list from the web API, replaces the locally stored rows for that user and
 * date, and loadData reads them back into the RecyclerView. When offline, loadData shows whatever
 * is already stored. The add buttons open CreateAssignment only when the permission object allows
 * creating.
 */
package com.bravonia.vedantapp.Fragments.Assignment;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Adapter.EmpAssignmentAdapter;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.Constants;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.EmployeeAssignmentList;
import com.bravonia.vedantapp.response.EmployeeAssignmentList_Table;
import com.bravonia.vedantapp.response.Login_Response_Table;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class EmpAssignmentFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Bundle keys under which newInstance stores its two strings and onCreate reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.ibPrevious)
    ImageView ibPrevious;
    @BindView(R.id.ibNext)
    ImageView ibNext;
    @BindView(R.id.ib_add)
    ImageView ib_add;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.rvHomeWork)
    RecyclerView rvHomeWork;
    @BindView(R.id.fb_add)
    FloatingActionButton fb_add;
    private String mParam1;
    private String mParam2;
    /**
     * Starts empty so the adapter built in onViewCreated has a list. loadData replaces this
     * reference with each query result.
     */
    List<EmployeeAssignmentList> hwDataTable = new ArrayList<>();

    EmpAssignmentAdapter homeworkAdapter;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Three forms of the same day: sdf1 is the AssignedDate value that the local query and delete
     * match on, sdf0 is the text shown in tvDate, and sdf2 is what the web API receives. None of
     * them sets a locale, so sdf0's month name is parsed back in the same default locale it was
     * formatted with.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
    SimpleDateFormat sdf0 = new SimpleDateFormat("dd MMM, yyyy");
    SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");

    public static EmpAssignmentFragment newInstance(String param1, String param2) {
        EmpAssignmentFragment fragment = new EmpAssignmentFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs the same permission check as the ib_add branch of onClick. onViewCreated hides fb_add
     * and shows ib_add in its place.
     */
    @OnClick(R.id.fb_add)
    void addClicked() {
        // A null permissionBean, or any create value other than 1, leads to the permission dialog
        // instead of the create screen.
        if (permissionBean != null && permissionBean.getCreate() == 1) {
            mActivity.pushFragmentDontIgnoreCurrent(CreateAssignment.newInstance("", "", false), 2);
        } else {
            showAppPermissionDialog();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * Opens a picker seeded with the day currently in tvDate. Picking a day rewrites tvDate and
     * reloads the list. If tvDate does not parse, the catch swallows the error and no dialog
     * appears.
     */
    public void DateDialog() {
        try {
            DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    Calendar myCalendar = Calendar.getInstance();
                    // monthOfYear is zero-based, like Calendar's own month field, so it is passed
                    // straight through. The time of day left in myCalendar is dropped by sdf0's
                    // format.
                    myCalendar.set(year, monthOfYear, dayOfMonth);
                    tvDate.setText(sdf0.format(myCalendar.getTime()));
                    loadCirculars();
                }
            };
            Calendar myCal = Calendar.getInstance();
            myCal.setTime(sdf0.parse(tvDate.getText().toString()));

            new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date, myCal.get(Calendar.YEAR), myCal.get(Calendar.MONTH),
                    myCal.get(Calendar.DAY_OF_MONTH)).show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_emp_homework, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills the @BindView fields. It must run before any of them is touched below.
        ButterKnife.bind(this, view);

        mActivity.drawerdisable(true);
        mActivity.setTitle("Assignment", 2);
        mActivity.hideTitleBar(false);
        fb_add.setVisibility(View.GONE);
        ib_add.setVisibility(View.VISIBLE);
        ibNext.setOnClickListener(this);
        ibPrevious.setOnClickListener(this);
        tvDate.setOnClickListener(this);
        // Seeds tvDate with today. loadCirculars, first called from onActivityCreated, depends on
        // this text being present and parseable.
        tvDate.setText(sdf0.format(new Date()));


        // setOnClickListener replaces any earlier listener, so registering these again still
        // leaves exactly one listener per view.
        ib_add.setOnClickListener(this);
        tvDate.setOnClickListener(this);
        ibNext.setOnClickListener(this);
        ibPrevious.setOnClickListener(this);

        // Both ids are parsed as longs, so a non-numeric user id or constant throws here; this
        // call is outside any try.
        initializePermissionObj(Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                Long.parseLong(Constants.DASHBOARD_CREATE_ASSIGNMENT));


        rvHomeWork.setHasFixedSize(true);
        // LinearLayout.VERTICAL has the same value as the RecyclerView vertical orientation, so
        // the list scrolls vertically.
        layoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayout.VERTICAL, false);
        rvHomeWork.setLayoutManager(layoutManager);
        // The adapter starts with the initial empty list. Later results reach it through addData
        // in loadData, because homeworkAdapter is no longer null by then.
        homeworkAdapter = new EmpAssignmentAdapter(mActivity, hwDataTable);
        rvHomeWork.setAdapter(homeworkAdapter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first load happens here. onViewCreated has already run by this point, so tvDate
        // holds today's date.
        loadCirculars();
    }

    /**
     * assignmentDate must be in sdf1 form to match the stored AssignedDate values. A non-empty
     * result shows the list; an empty or null result shows llNoDataFound and only hides the
     * RecyclerView, leaving the adapter's contents unchanged.
     */
    private void loadData(String assignmentDate) {
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        hwDataTable = new Select().from(EmployeeAssignmentList.class).where(EmployeeAssignmentList_Table.UserId.eq(login.getUserId()))
                .and(EmployeeAssignmentList_Table.AssignedDate.eq(assignmentDate)).queryList();
        if (hwDataTable != null) {
            if (hwDataTable.size() > 0) {
                llNoDataFound.setVisibility(View.GONE);
                rvHomeWork.setVisibility(View.VISIBLE);

                if (homeworkAdapter == null) {
                    homeworkAdapter = new EmpAssignmentAdapter(mActivity, hwDataTable);
                    rvHomeWork.setAdapter(homeworkAdapter);
                } else {
                    homeworkAdapter.addData(hwDataTable);
                }
            } else {
                llNoDataFound.setVisibility(View.VISIBLE);
                rvHomeWork.setVisibility(View.GONE);
            }
        } else {
            llNoDataFound.setVisibility(View.VISIBLE);
            rvHomeWork.setVisibility(View.GONE);
        }

    }

    /**
     * Converts the shown day to the API form, then either fetches and caches the day's list or
     * falls back to the local cache. The outer catch swallows a tvDate parse failure, in which
     * case nothing is loaded.
     */
    public void loadCirculars() {
        try {
            // The sdf0 text is parsed and reformatted with sdf2 for the API. The callbacks then
            // reparse fdate with sdf2 and format it with sdf1 for local storage.
            final String fdate = sdf2.format(sdf0.parse(tvDate.getText().toString()));
            if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                    WebApiClient.getInstance(getLifecycleActivity()).getWebApi_gson().empAssignmentListv3(login.getOrgGroupBatchId(), login.getOrgGroupId(), login.getBatchId(), login.getOrgId(), fdate, login.getUserId(),
                            new Callback<List<EmployeeAssignmentList>>() {
                                @Override
                                public void success(final List<EmployeeAssignmentList> assignmentLists, Response response) {
                                    try {
                                        // Existing rows for this user and day are deleted before
                                        // saving, so rows the server no longer returns disappear
                                        // locally. The delete and the later loadData query both
                                        // use the sdf1 string, so they address the same rows.
                                        new Delete().from(EmployeeAssignmentList.class).where(EmployeeAssignmentList_Table.UserId.eq(login.getUserId()))
                                                .and(EmployeeAssignmentList_Table.AssignedDate.eq(sdf1.format(sdf2.parse(fdate)))).query();
                                        for (int i = 0; i < assignmentLists.size(); i++) {
                                            // Each save has its own try, so one failing item does
                                            // not stop the rest from being stored.
                                            try {
                                                EmployeeAssignmentList hwTable = assignmentLists.get(i);
                                                // Stamping each item with the logged-in user id lets
                                                // the UserId filters in the delete and in loadData
                                                // find it.
                                                hwTable.setUserId(login.getUserId());
                                                hwTable.save();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        // The display is read back from the database rather than
                                        // from the response, so the online and offline paths show
                                        // data through the same query.
                                        loadData(sdf1.format(sdf2.parse(fdate)));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // Runs after the inner catch, so the progress indicator is
                                    // hidden even when storing or reloading threw.
                                    methods.isProgressHide();
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                // Offline path: shows the cached rows for the day and a connection message.
                loadData(sdf1.format(sdf2.parse(fdate)));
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
                    // setNextDate moves forward only for 1; any other value, such as the 0 passed
                    // below, moves back one day.
                    setNextDate(1);
                    loadCirculars();
                    break;
                case R.id.ibPrevious:
                    setNextDate(0);
                    loadCirculars();
                    break;
                case R.id.ib_add:
                    if (permissionBean != null && permissionBean.getCreate() == 1) {
                        mActivity.pushFragmentDontIgnoreCurrent(CreateAssignment.newInstance("", "", false), 2);
                    } else {
                        showAppPermissionDialog();
                    }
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
     * Shifts the day in tvDate by one using Calendar, so month and year boundaries roll over. For
     * example, the 30th of a 30-day month plus one day becomes the 1st of the next month. A parse
     * failure leaves tvDate unchanged.
     */
    void setNextDate(int val) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(sdf0.parse(tvDate.getText().toString()));
            switch (val) {
                case 1:
                    calendar.add(Calendar.DATE, 1);
                    break;
                default:
                    calendar.add(Calendar.DATE, -1);
                    break;
            }
            Date date = new Date(calendar.getTimeInMillis());
            tvDate.setText(sdf0.format(date));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each time the fragment becomes visible again, it restores the title bar and reloads the list
     * for the day still shown in tvDate.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Assignment", 2);
            mActivity.hideTitleBar(false);
            loadCirculars();
        }
    }
}
