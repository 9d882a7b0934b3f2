/*
 * Shows a teacher's class work and homework entries for one selected day and lets the user step or
 * pick between days. The text of tvDate, in "dd MMM, yyyy" form, is the only record of the
 * selected day. loadCirculars parses it into a "yyyy-MM-dd" key. When online, it fetches that
 * day's entries, replaces the locally stored rows for the user and day, and then calls loadData,
 * which reads the rows back and hands them to the adapter. Offline, it reads the stored rows only.
 * setBatch reads the active batch, whose dates bound the date picker.
 */
package com.bravonia.vedantapp.Fragments.homework;

import android.app.DatePickerDialog;
import android.os.AsyncTask;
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Adapter.EmpHomeworkAdapter;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Batch_List_Response;
import com.bravonia.vedantapp.response.Batch_List_Response_Table;
import com.bravonia.vedantapp.response.EmpClassworkList;
import com.bravonia.vedantapp.response.EmpClassworkList_Table;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.TeacherProfile;
import com.bravonia.vedantapp.response.TeacherProfile_Table;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

//Teacher Homework
public class EmpHomeworkFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Bundle keys written by newInstance; onCreate reads them back with the same literal strings.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.llNoDataFound)
    LinearLayout NoData;
    @BindView(R.id.newDateFilter)
    LinearLayout newDateFilter;
    @BindView(R.id.llDateFilter)
    LinearLayout llDateFilter;
    @BindView(R.id.ibPrevious)
    ImageView ibPrevious;
    @BindView(R.id.ibNext)
    ImageView ibNext;
    @BindView(R.id.tvDate)
    TextView tvDate;

    @BindView(R.id.fabView)
    FloatingActionButton fabView;
    @BindView(R.id.rvHomeWork)
    RecyclerView rvHomeWork;

    /**
     * The list first given to the adapter. loadData later points this field at each new query
     * result.
     */
    List<EmpClassworkList> hwDataTable = new ArrayList<>();
    EmpHomeworkAdapter homeworkAdapter;
    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * sdf0 is the display format held in tvDate, and sdf1 is the key format sent to the server and
     * stored with each row. Every day change converts between them.
     */
    SimpleDateFormat sdf0 = new SimpleDateFormat("dd MMM, yyyy");
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    Calendar calDates = Calendar.getInstance();
    Calendar calMonth = Calendar.getInstance();
    Calendar calSingle = Calendar.getInstance();
    SimpleDateFormat sdfServerDate = new SimpleDateFormat("MM/yyyy");
    SimpleDateFormat sdfMonth = new SimpleDateFormat("MMM, yyyy");
    private String startYear, endYear;
    private RecyclerView.LayoutManager layoutManager;
    private Batch_List_Response batchBean;
    private int selectedYear;
    private String mParam1;
    private String mParam2;
    public final SimpleDateFormat SDF_DD_MMM = new SimpleDateFormat("dd MMM");
    public final SimpleDateFormat FILTER_SDF = new SimpleDateFormat("dd/MM/yyyy");
    private boolean isWeek = true;
    private boolean isMonth = true;
    private boolean isOther = true;
    private boolean isSingle = true;

    /**
     * Batch start and end as "yyyy-MM-dd" text. They stay null when setBatch finds no active
     * batch.
     */
    private String fromDateBatch, toDateBatch;

    /**
     * Packs the two strings under ARG_PARAM1 and ARG_PARAM2 so they survive the fragment being
     * recreated. onCreate copies them into mParam1 and mParam2.
     */
    public static EmpHomeworkFragment newInstance(String param1, String param2) {
        EmpHomeworkFragment fragment = new EmpHomeworkFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }
    }

    /**
     * Loads the logged-in user's active batch from the local database. Its dates are read as text
     * shaped like "yyyy-MM-dd" followed by "T" and a time. The year is the text before the first
     * '-', and the date part is the text before the 'T'. If no active batch exists, nothing is
     * assigned.
     */
    void setBatch() {
        batchBean = new Select().from(Batch_List_Response.class).where(Batch_List_Response_Table.userId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).and(Batch_List_Response_Table.active.eq(true)).querySingle();
        if (batchBean != null) {
            String fromDate = batchBean.getFromDate();
            String toDate = batchBean.getToDate();
            startYear = fromDate.substring(0, fromDate.indexOf("-"));
            endYear = toDate.substring(0, toDate.indexOf("-"));
            selectedYear = Integer.parseInt(startYear);
            fromDateBatch = fromDate.split("T")[0];
            toDateBatch = toDate.split("T")[0];
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_homework, container, false);
        return rootView;
    }

    public EmpHomeworkFragment() {

    }

    /**
     * Opens a date picker preset to the day shown in tvDate and limited to the batch range. On a
     * pick it writes the new day back to tvDate and reloads. Any failure, such as unparseable text
     * or missing batch dates, is caught and the dialog is not shown.
     */
    public void DateDialog() {
        try {
            DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    Calendar myCalendar = Calendar.getInstance();
                    // Calendar.set and DatePicker both use zero-based months, so monthOfYear is
                    // passed through unchanged.
                    myCalendar.set(year, monthOfYear, dayOfMonth);
                    String selectedDate = sdf0.format(myCalendar.getTime());
                    tvDate.setText(selectedDate);
                    loadCirculars();
                }
            };
            Calendar cal;
            cal = Calendar.getInstance();
            cal.setTime(sdf0.parse(tvDate.getText().toString()));
            DatePickerDialog nwDialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
            Date startDate = new SimpleDateFormat("yyyy-MM-dd").parse(fromDateBatch);
            Date endDate = new SimpleDateFormat("yyyy-MM-dd").parse(toDateBatch);
            // The bounds are the midnight instants of the batch's first and last day in the
            // default time zone. The picker cannot move outside them, but setNextDate is not
            // limited this way.
            nwDialog.getDatePicker().setMinDate(startDate.getTime());
            nwDialog.getDatePicker().setMaxDate(endDate.getTime());
            nwDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * ButterKnife.bind must run before any bound view is touched. setBatch runs before the adapter
     * is created so the adapter receives the batch bounds. tvDate is set to today here, which
     * onActivityCreated depends on when it loads.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        mActivity.drawerdisable(true);
        mActivity.setTitle("Create Homework", 2);
        mActivity.hideTitleBar(false);
        llDateFilter.setVisibility(View.VISIBLE);
        newDateFilter.setVisibility(View.GONE);
        setBatch();

        fabView.setVisibility(View.GONE);

        //Listener
        ibNext.setOnClickListener(this);
        ibPrevious.setOnClickListener(this);
        tvDate.setOnClickListener(this);
        tvDate.setText(sdf0.format(new Date()));

        tvDate.setOnClickListener(this);
        ibNext.setOnClickListener(this);
        ibPrevious.setOnClickListener(this);
        rvHomeWork.setHasFixedSize(true);
        // use a linear layout manager
        layoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rvHomeWork.setLayoutManager(layoutManager);
        // The adapter starts on the empty hwDataTable. Rows arrive later through loadData.
        homeworkAdapter = new EmpHomeworkAdapter(mActivity, hwDataTable,fromDateBatch,toDateBatch);
        rvHomeWork.setAdapter(homeworkAdapter);
    }

    /**
     * This is the first load for the day that onViewCreated put into tvDate. That method runs
     * earlier in the fragment lifecycle.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadCirculars();
    }

    /**
     * Reads the locally stored rows for the current user whose WorkStartDate equals the given
     * "yyyy-MM-dd" key. A non-empty result shows the list and goes to the existing adapter through
     * addData, or to a new adapter if none exists. An empty or null result shows the no-data view
     * instead.
     */
    private void loadData(String workStartDate) {
        Login_Response_Table loginAuthDataBean = Common_Methods.getLoginUser(mActivity);
        hwDataTable = new Select().from(EmpClassworkList.class).where(EmpClassworkList_Table.UserId.eq(loginAuthDataBean.getUserId())).and(EmpClassworkList_Table.WorkStartDate.eq(workStartDate)).queryList();
        if (hwDataTable != null) {
            if (hwDataTable.size() > 0) {
                NoData.setVisibility(View.GONE);
                rvHomeWork.setVisibility(View.VISIBLE);
                if (homeworkAdapter == null) {
                    homeworkAdapter = new EmpHomeworkAdapter(mActivity, hwDataTable,fromDateBatch,toDateBatch);
                    rvHomeWork.setAdapter(homeworkAdapter);
                } else {
                    homeworkAdapter.addData(hwDataTable);
                }
            } else {
                NoData.setVisibility(View.VISIBLE);
                rvHomeWork.setVisibility(View.GONE);
            }
        } else {
            NoData.setVisibility(View.VISIBLE);
            rvHomeWork.setVisibility(View.GONE);
        }
    }

    /**
     * Converts the shown day to the server key, for example "dd MMM, yyyy" text becomes
     * "yyyy-MM-dd". The result is then shown through loadData after a fetch, or straight from
     * stored rows when offline. If tvDate cannot be parsed, the outer catch ends the call with
     * nothing loaded.
     */
    public void loadCirculars() {
        try {
            String workStartDate = sdf1.format(sdf0.parse(tvDate.getText().toString()));
            if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    final Login_Response_Table loginAuthDataBean = Common_Methods.getLoginUser(mActivity);
                    // The employee id comes from the stored TeacherProfile. If no profile is
                    // stored, this throws, and the inner catch hides the progress indicator that
                    // was just shown.
                    TeacherProfile teacherProfile = new Select().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq(loginAuthDataBean.getUserId())).querySingle();
                    WebApiClient.getInstance(getLifecycleActivity()).getWebApi_gson().getEmpClassWorkListv5(workStartDate, teacherProfile.getEmployeeId(), loginAuthDataBean.getOrgGroupId(), loginAuthDataBean.getOrgGroupBatchId(), loginAuthDataBean.getOrgId(), loginAuthDataBean.getBatchId(), new Callback<List<EmpClassworkList>>() {
                        @Override
                        public void success(List<EmpClassworkList> table, Response response) {
                            // Closes the indicator opened before the request. onPreExecute opens
                            // another one for the database write, and onPostExecute closes that
                            // one.
                            methods.isProgressHide();
                            new AsyncTask<Void, Void, Void>() {

                                @Override
                                protected void onPreExecute() {
                                    super.onPreExecute();
                                    methods.isProgressShow(mActivity);
                                }

                                @Override
                                protected Void doInBackground(Void... params) {
                                    // Clears the rows stored earlier for this user and day before
                                    // saving the new ones. Entries the server no longer returns
                                    // then disappear, and reloading the same day does not
                                    // duplicate rows.
                                    new Delete().from(EmpClassworkList.class).where(EmpClassworkList_Table.UserId.eq(loginAuthDataBean.getUserId())).and(EmpClassworkList_Table.WorkStartDate.eq(workStartDate)).query();
                                    for (int i = 0; i < table.size(); i++) {
                                        // Each save has its own try, so one failing row is logged
                                        // and the rest are still saved.
                                        try {
                                            EmpClassworkList dataBean = table.get(i);
                                            // The key and user id are stamped onto each row
                                            // because loadData selects by exactly these two
                                            // columns.
                                            dataBean.setWorkStartDate(workStartDate);
                                            dataBean.setUserId(loginAuthDataBean.getUserId());
                                            dataBean.save();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    return null;
                                }

                                @Override
                                protected void onPostExecute(Void result) {
                                    super.onPostExecute(result);
                                    // Runs on the main thread after every save has finished, so
                                    // the list reflects the new rows.
                                    loadData(workStartDate);
                                    methods.isProgressHide();
                                }
                            }.execute();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
                } catch (Exception e) {
                    methods.isProgressHide();
                    e.printStackTrace();
                }
            } else {
                // Offline, the last stored rows for the day are shown, or the no-data view if
                // there are none.
                loadData(workStartDate);
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Next and previous move the shown day by one and reload, and tapping the date opens the
     * picker. Any exception is caught and logged.
     */
    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.tvDate:
                    DateDialog();
                    break;
                case R.id.ibNext:
                    setNextDate(1);
                    loadCirculars();
                    break;
                case R.id.ibPrevious:
                    setNextDate(0);
                    loadCirculars();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A flag of 1 moves forward one day and any other value moves back one day. Calendar.add rolls
     * over months and years, so one day after the last of a month is the first of the next. The
     * result is written back to tvDate in the display format.
     */
    void setNextDate(int flag1) {
        try {
            String nextDate;
            Calendar cal = Calendar.getInstance();
            cal.setTime(sdf0.parse(tvDate.getText().toString()));
            if (flag1 == 1) {
                cal.add(Calendar.DATE, +1);
            } else {
                cal.add(Calendar.DATE, -1);
            }
            Date noDate = new Date(cal.getTimeInMillis());
            nextDate = sdf0.format(noDate);
            tvDate.setText(nextDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When the fragment becomes visible again after being hidden, this restores the title bar and
     * reloads the day still shown in tvDate.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Create Homework", 2);
            mActivity.hideTitleBar(false);
            loadCirculars();
        }
    }
}
