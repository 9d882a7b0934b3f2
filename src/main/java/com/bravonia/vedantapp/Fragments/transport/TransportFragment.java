/*
 * Shows the bus routes available to the logged-in driver or conductor, with a date header that has
 * previous and next arrows and a date picker. onCreateView binds the views, and onViewCreated sets
 * today's date and attaches an adapter over an empty list. onActivityCreated then runs the first
 * load. Each load calls the web API with ids from the stored login user, then either shows the
 * returned routes in a fresh adapter or shows the no-data layout. Tapping a route opens a detail
 * screen with that route's id, name and student count. The text in tvDate is the only record of
 * the current date: every date step and the picker parse it back with sdf0.
 */
package com.bravonia.vedantapp.Fragments.transport;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.AttendanceTypeList;
import com.bravonia.vedantapp.response.Login_Response_Table;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TransportFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Starts over the empty hwDataTable and is replaced by a new adapter on every load that
     * returns routes.
     */
    TakeAttendanceAdapter homeworkAdapter;
    @BindView(R.id.ibPrevious)
    ImageView ibPrevious;
    @BindView(R.id.ibNext)
    ImageView ibNext;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Both writing and reading tvDate use this pattern, so changing it here changes both sides at
     * once. Text that does not match makes the parse fail, and the date step or dialog is then
     * skipped.
     */
    SimpleDateFormat sdf0 = new SimpleDateFormat("dd MMM, yyyy");
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    List<AttendanceTypeList> attendanceTypeLists = new ArrayList<>();
    String RepeatCount = "";
    String ClassId = "";
    String DivisionId = "";
    String orgId = "";
    String AttendanceTypeId = "";
    String SubjectBatchId = "";
    String SubjectId = "";
    String classDivistionName = "";
    String lAttendanceTypeId = "";
    Login_Response_Table lr;
    @BindView(R.id.rvAttendance)
    RecyclerView rvAttendance;
    /**
     * The first adapter is built over this list. A successful load binds the response's own list
     * to a new adapter rather than filling this one.
     */
    List<VerifyEmployyeListResponse.VerifyEmployeeList> hwDataTable = new ArrayList<>();
    private RecyclerView.LayoutManager layoutManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View rootView = inflater.inflate(R.layout.fragment_transport, container, false);

        // The @BindView fields are null until this call, and onViewCreated relies on them being
        // set.
        ButterKnife.bind(this, rootView);


        return rootView;
    }

    /**
     * Opens a picker preset to the date now shown. When the user picks a date, the header is
     * rewritten in sdf0 form, RepeatCount is cleared and the list reloads. A parse failure on
     * tvDate lands in the catch, and then no dialog appears.
     */
    public void DateDialog() {
        try {
            DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker v, int y, int m, int d) {
                    Calendar c = Calendar.getInstance();
                    // DatePicker months are zero-based like Calendar's, so m passes through
                    // unchanged. The time of day stays the current one, but only the date part is
                    // formatted.
                    c.set(y, m, d);

                    tvDate.setText(sdf0.format(c.getTime()));
                    RepeatCount = "";
                    loadTakeAttendnaceList();
                    if (!ClassId.equalsIgnoreCase("") && !DivisionId.equalsIgnoreCase("")) {
                        if (!SubjectId.equalsIgnoreCase("")) {
                        }
                    }
                }
            };
            Calendar now = Calendar.getInstance();
            now.setTime(sdf0.parse(tvDate.getText().toString()));
            DatePickerDialog datePickerDialog = new DatePickerDialog(
                    mActivity, R.style.AlertDialogTheme, date, now
                    .get(Calendar.YEAR),
                    now.get(Calendar.MONTH),
                    now.get(Calendar.DAY_OF_MONTH)
            );
            datePickerDialog.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The same title and title-bar calls are repeated in onHiddenChanged for when the fragment
        // is shown again.
        mActivity.drawerdisable(true);
        mActivity.setTitle("Transport", 2);
        mActivity.hideTitleBar(false);

        ibNext.setOnClickListener(this);
        ibPrevious.setOnClickListener(this);
        tvDate.setOnClickListener(this);
        // The loader reads the login user again on each call instead of using this field.
        lr = Common_Methods.getLoginUser(mActivity);
        // Seeds the date text that setNextDate and DateDialog later parse.
        tvDate.setText(sdf0.format(new Date()));


        rvAttendance.setHasFixedSize(true);
        // A vertical list that is not reversed, so the first route from the response appears at
        // the top.
        layoutManager = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        rvAttendance.setLayoutManager(layoutManager);
        homeworkAdapter = new TakeAttendanceAdapter(mActivity, hwDataTable);
        rvAttendance.setAdapter(homeworkAdapter);
        setRecyclerItemDecorater(rvAttendance);


    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first load runs here. By this point onViewCreated has already bound the views and
        // set the adapter that the callback replaces.
        loadTakeAttendnaceList();
    }

    /**
     * When the device is offline, a snackbar is shown and no request is made. Otherwise the
     * progress indicator is shown and hidden again in both the success and failure callbacks. The
     * request takes the login user's source id, batch id, group id and user id.
     */
    public void loadTakeAttendnaceList() {
        try {


            if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    Login_Response_Table depatr = Common_Methods.getLoginUser(mActivity);
                    WebApiClient.getInstance(getLifecycleActivity()).getWebApi_gson_With_Header().verifydriverconductorlogin(depatr.getUserSourceId(), depatr.getOrgGroupBatchId(), depatr.getOrgGroupId(), "YOUR_API_PASSWORD",depatr.getUserId(), new Callback<VerifyEmployyeListResponse>() {
                        @Override
                        public void success(VerifyEmployyeListResponse re, Response response) {
                            methods.isProgressHide();

                            // A list is shown only when statusCode is 1 and the list has at least
                            // one entry. Any other code, or an empty list, shows llNoDataFound and
                            // hides the list.
                            if (re.statusCode == 1) {
                                if (re.verifyEmployeeLists.size() > 0) {
                                    llNoDataFound.setVisibility(View.GONE);
                                    rvAttendance.setVisibility(View.VISIBLE);
                                    // A new adapter is built for each load instead of notifying
                                    // the old one, and homeworkAdapter is updated to point at it.
                                    homeworkAdapter = new TakeAttendanceAdapter(mActivity, re.verifyEmployeeLists);
                                    rvAttendance.setAdapter(homeworkAdapter);
                                } else {
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                    rvAttendance.setVisibility(View.GONE);
                                }

                            } else {
                                llNoDataFound.setVisibility(View.VISIBLE);
                                rvAttendance.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            // The error goes to the activity, which decides how to report it.
                            mActivity.errorType(error);
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else

            {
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

                case R.id.ibPrevious:
                    // The date is moved before the reload starts. The date picker path does the
                    // same in its onDateSet.
                    setNextDate(0);
                    loadTakeAttendnaceList();
                    break;
                case R.id.ibNext:
                    setNextDate(1);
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

    // flag 1 moves the shown date one day forward, any other value one day back
    void setNextDate(int flag) {
        try {
            Calendar c = Calendar.getInstance();
            // Calendar.add rolls across month and year ends. For example, adding one day to 31 Jan
            // gives 01 Feb, and subtracting one day from 01 Jan moves to 31 Dec of the year
            // before.
            c.setTime(sdf0.parse(tvDate.getText().toString()));
            if (flag == 1)
                c.add(Calendar.DATE, 1);
            else
                c.add(Calendar.DATE, -1);
            Date currentDate = new Date(c.getTimeInMillis());
            tvDate.setText(sdf0.format(currentDate));
            RepeatCount = "";
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows one card per route from the list it was given. It holds that list by reference and
     * makes no copy of its own.
     */
    public class TakeAttendanceAdapter extends RecyclerView.Adapter<TakeAttendanceAdapter.ViewHolder> {

        public boolean isGrid = false;
        List<VerifyEmployyeListResponse.VerifyEmployeeList> list = new ArrayList<>();
        MainActivity mActivity;

        public TakeAttendanceAdapter(MainActivity mActivity, List<VerifyEmployyeListResponse.VerifyEmployeeList> list) {
            this.list = list;
            this.mActivity = mActivity;
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);

        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // parent supplies the layout params; the view is not attached here because
            // RecyclerView attaches it.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_transport, parent, false);
            ViewHolder vh = new ViewHolder(v);
            return vh;
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            try {
                // The item is captured as final so the click listener opens this row's route. The
                // listener is set again on every bind, so a reused holder always points at its
                // current item.
                final VerifyEmployyeListResponse.VerifyEmployeeList verifyEmployeeLists = list.get(position);

                holder.tvBusRouteName.setText(verifyEmployeeLists.BusRouteName);
                // NoOfStudent is a String, so this calls setText(CharSequence). If the field
                // became an int, setText would treat it as a resource id.
                holder.tvNoofStudent.setText(verifyEmployeeLists.NoOfStudent);

                holder.cvMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TransportDetailFragment detailFragment = new TransportDetailFragment();
                        // Passes the route id, name and student count on to the detail screen.
                        detailFragment.setArguments(verifyEmployeeLists.BusRouteId, verifyEmployeeLists.BusRouteName, verifyEmployeeLists.NoOfStudent);
                        mActivity.pushFragmentDontIgnoreCurrent(detailFragment, 3);

                    }
                });


            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        @Override
        public int getItemCount() {
            return list.size();

        }

        /**
         * The fields are package-private so the binding class in this package can assign them.
         */
        class ViewHolder extends RecyclerView.ViewHolder {


            @BindView(R.id.tvBusRouteName)
            AppCompatTextView tvBusRouteName;
            @BindView(R.id.tvNoofStudent)
            AppCompatTextView tvNoofStudent;
            @BindView(R.id.cvMain)
            CardView cvMain;

            public ViewHolder(View v) {
                super(v);

                ButterKnife.bind(this, v);
            }

        }
    }

    /**
     * onViewCreated does not run again when a hidden fragment is shown, so the title and title bar
     * are set again here.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {

            mActivity.setTitle("Transport", 2);
            mActivity.hideTitleBar(false);
        }
    }
}
