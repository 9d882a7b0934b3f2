/*
 * Shows the circulars for the logged-in user, filtered by a date range and an optional title, and
 * keeps a local database copy so the list can still be shown without a network. The range comes
 * from one of four modes: day, week, month and a custom dialog. Each mode rewrites the shared
 * fromDate and toDate strings and then calls loadCirculars. That method queries the web API,
 * replaces the cached rows for the user's batch with the response, and then redraws from the
 * database through loadDataFromDb and setData. A local broadcast with action BR_Cir runs the same
 * database reload; it is registered in onActivityCreated and removed in onDestroy.
 */
package com.bravonia.vedantapp.Fragments.Circular;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Adapter.CircularAdapter;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.BravoniaApplication;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.CircularData_Table;
import com.bravonia.vedantapp.response.CircularData_Table_Table;
import com.bravonia.vedantapp.response.DashBoard_Data;
import com.bravonia.vedantapp.response.Login_Response_Table;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * mActivity, methods, isValidFromAndToDates, openDatePicker and rateDialogue are not declared
 * here, so they come from BaseFragment. The BindView fields stay null until ButterKnife.bind runs
 * in onViewCreated, so listeners, setData and initComponent must only run after that.
 */
public class CircularFragment_New extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.btnPreviousSingle)
    AppCompatImageView btnPreviousSingle;
    @BindView(R.id.txtSingle)
    AppCompatTextView txtSingle;
    @BindView(R.id.btnNextSingle)
    AppCompatImageView btnNextSingle;
    @BindView(R.id.llSingleDays)
    LinearLayout llSingleDays;
    List<DashBoard_Data> list;
    @BindView(R.id.cvFilter)
    CardView cvFilter;
    @BindView(R.id.txtDatesOthers)
    AppCompatTextView txtDatesOthers;
    @BindView(R.id.llOthers)
    LinearLayout llOthers;
    @BindView(R.id.txtMonth)
    AppCompatTextView txtMonth;
    @BindView(R.id.btnOther)
    RelativeLayout btnOther;
    @BindView(R.id.btnDay)
    AppCompatTextView btnDay;
    @BindView(R.id.btnWeek)
    AppCompatTextView btnWeek;
    @BindView(R.id.llMonth)
    LinearLayout llMonth;
    @BindView(R.id.llDays)
    LinearLayout llDays;
    @BindView(R.id.rv_circular)
    RecyclerView rv_circular;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    /**
     * Backing list for the adapter. loadDataFromDb and the API success path replace it with a new
     * list rather than editing it in place, so setData has to pass the new reference to the
     * adapter each time.
     */
    List<CircularData_Table> circularDataTable = new ArrayList<>();
    /**
     * Fires for local broadcasts with action BR_Cir. It reads the cached rows again without a
     * network call, so whatever wrote the rows before broadcasting decides what is shown.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadDataFromDb();
            setData();
        }
    };
    @BindView(R.id.bntOther)
    AppCompatImageView bntOther;
    @BindView(R.id.txtTagName)
    AppCompatTextView txtTagName;
    /**
     * Start of the current range as dd/MM/yyyy text. Month mode writes the day without a leading
     * zero, for example "1/". Every mode sets both bounds before calling loadCirculars, and the
     * arrow handlers parse them back to find the next range.
     */
    String fromDate = "";
    @BindView(R.id.ivFilter)
    AppCompatImageView ivFilter;
    String toDate = "";
    @BindView(R.id.bntMonth)
    AppCompatTextView bntMonth;
    /**
     * Title filter sent to the API. It starts empty and is set only by Apply in the search dialog,
     * so it stays in force across later day, week and month changes.
     */
    String title = "";
    @BindView(R.id.btnNextDaysOthers)
    AppCompatImageView btnNextDaysOthers;
    @BindView(R.id.btnPreviousOthers)
    AppCompatImageView btnPreviousOthers;
    @BindView(R.id.btnNextMonth)
    AppCompatImageView btnNextMonth;
    @BindView(R.id.btnPreviousMonth)
    AppCompatImageView btnPreviousMonth;
    /**
     * One calendar per mode: calDates for week and custom ranges, calMonth for month mode,
     * calSingle for day mode. calMonth is never reset, so month arrows move it and the Month
     * toggle reuses its position.
     */
    Calendar calDates = Calendar.getInstance();
    Calendar calMonth = Calendar.getInstance();
    Calendar calSingle = Calendar.getInstance();
    @BindView(R.id.fabSearch)
    FloatingActionButton fabSearch;
    /**
     * Display and parse patterns: FILTER_SDF and sdf hold the stored dd/MM/yyyy form, SDF_DD_MMM
     * gives short labels, sdfMonth the month label, and sdfServerDate the month-and-year tail used
     * to build month bounds.
     */
    public final SimpleDateFormat SDF_DD_MMM = new SimpleDateFormat("dd MMM");
    public final SimpleDateFormat FILTER_SDF = new SimpleDateFormat("dd/MM/yyyy");
    SimpleDateFormat sdfServerDate = new SimpleDateFormat("MM/yyyy");
    SimpleDateFormat sdfMonth = new SimpleDateFormat("MMM, yyyy");
    private RecyclerView.LayoutManager layoutManager;
    @BindView(R.id.txtFromDateToDate)
    AppCompatTextView txtFromDateToDate;
    @BindView(R.id.btnNextDays)
    AppCompatImageView btnNextDays;
    @BindView(R.id.txtDates)
    AppCompatTextView txtDates;
    @BindView(R.id.btnPreviousDays)
    AppCompatImageView btnPreviousDays;
    CircularAdapter circularAdapter;
    /**
     * Mode flags. onActivityCreated starts in week mode, each toggle and Apply rewrites them, and
     * the dialog's Cancel reads them to restore the toggle highlight.
     */
    private boolean isWeek = true;
    private boolean isMonth = true;
    private boolean isOther = true;
    private boolean isSingle = true;
    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
    SimpleDateFormat sdf0 = new SimpleDateFormat("dd MMM, yyyy");
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    private String mParam1;
    private String mParam2;

    /**
     * Puts both strings in the argument bundle, which the framework keeps across recreation;
     * onCreate reads them back into mParam1 and mParam2.
     */
    public static CircularFragment_New newInstance(String param1, String param2) {
        CircularFragment_New fragment = new CircularFragment_New();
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
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_circular_list_new, container, false);
    }

    /**
     * Views must be bound here because onActivityCreated, which runs after this, uses the bound
     * fields right away.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Circular", 2, true, false, false, false, false, false, false, "");
        mActivity.hideTitleBar(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onActivityCreated so the receiver does not outlive the
        // fragment.
        LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered before the first load, so a BR_Cir broadcast can refresh the list from this
        // point on.
        LocalBroadcastManager.getInstance(mActivity).registerReceiver(broadcastReceiver, new IntentFilter("BR_Cir"));
        // Must run before any setData call: it attaches the layout manager and creates the
        // adapter, so setData later takes its addData branch.
        initComponent();
        // Initial week range: toDate is today and fromDate is seven days back. For example, on day
        // 15 of a month the range is day 8 to day 15, both formatted as dd/MM/yyyy.
        toDate = FILTER_SDF.format(calDates.getTime());
        calDates.add(Calendar.DATE, -7);
        fromDate = FILTER_SDF.format(calDates.getTime());
        try {
            txtDates.setText(SDF_DD_MMM.format(FILTER_SDF.parse(fromDate)) + " - " + SDF_DD_MMM.format(FILTER_SDF.parse(toDate)));
            txtFromDateToDate.setText(SDF_DD_MMM.format(FILTER_SDF.parse(fromDate)) + " - " + SDF_DD_MMM.format(FILTER_SDF.parse(toDate)));

        } catch (ParseException e) {
            e.printStackTrace();
        }
        txtTagName.setText("");
        // Replaces the label set in the try block above with the raw "from-to" dd/MM/yyyy text.
        txtFromDateToDate.setText(fromDate + "-" + toDate);
        cvFilter.setVisibility(View.VISIBLE);
        fabSearch.setVisibility(View.GONE);
        txtSingle.setText(sdf0.format(calSingle.getTime()));
        try {
            txtDates.setText(SDF_DD_MMM.format(FILTER_SDF.parse(fromDate)) + " - " + SDF_DD_MMM.format(FILTER_SDF.parse(toDate)));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Week mode is active at start, matching the range just computed.
        isWeek = true;
        isMonth = false;
        isOther = false;
        isSingle = false;
        // Day toggle: shows only the single-day row and highlights Day while the other toggles and
        // both filter buttons return to the outline style. It then loads today's circulars.
        btnDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isWeek = false;
                isMonth = false;
                isOther = false;
                isSingle = true;
                llDays.setVisibility(View.GONE);
                llMonth.setVisibility(View.GONE);
                llOthers.setVisibility(View.GONE);
                llSingleDays.setVisibility(View.VISIBLE);

                btnDay.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
                bntMonth.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                btnWeek.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                btnWeek.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnDay.setTextColor(getResources().getColor(R.color.white));
                bntMonth.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnOther.setBackground(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                bntOther.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                mActivity.rl_Filter.setBackground(getResources().getDrawable(R.drawable.corner_without_radius_otp));
                mActivity.ib_filter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                // Day mode takes today as both fromDate and toDate, as the single-day arrows do.
                calSingle = Calendar.getInstance();
                fromDate = FILTER_SDF.format(calSingle.getTime());
                txtSingle.setText(sdf0.format(calSingle.getTime()));
                toDate = FILTER_SDF.format(calSingle.getTime());
                try {
                    txtDates.setText(SDF_DD_MMM.format(FILTER_SDF.parse(fromDate)) + " - " + SDF_DD_MMM.format(FILTER_SDF.parse(toDate)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                loadCirculars();

            }
        });
        // Week toggle: calDates is rebuilt from the current time, so earlier arrow moves are
        // discarded and the range goes back to the latest seven days before reloading.
        btnWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isWeek = true;
                isMonth = false;
                isOther = false;
                isSingle = false;
                llDays.setVisibility(View.VISIBLE);
                llMonth.setVisibility(View.GONE);
                llOthers.setVisibility(View.GONE);
                llSingleDays.setVisibility(View.GONE);

                btnWeek.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
                bntMonth.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                btnDay.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                btnDay.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnWeek.setTextColor(getResources().getColor(R.color.white));
                bntMonth.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnOther.setBackground(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                bntOther.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                mActivity.rl_Filter.setBackground(getResources().getDrawable(R.drawable.corner_without_radius_otp));
                mActivity.ib_filter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                calDates = Calendar.getInstance();
                toDate = FILTER_SDF.format(calDates.getTime());
                calDates.add(Calendar.DATE, -7);
                fromDate = FILTER_SDF.format(calDates.getTime());
                try {
                    txtDates.setText(SDF_DD_MMM.format(FILTER_SDF.parse(fromDate)) + " - " + SDF_DD_MMM.format(FILTER_SDF.parse(toDate)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                loadCirculars();
            }
        });
        // Moves the month forward and rebuilds the bounds from the calendar. For example, in a
        // 30-day month fromDate becomes "1/" followed by month and year, and toDate becomes "30/"
        // followed by the same month and year.
        btnNextMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calMonth.add(Calendar.MONTH, +1);
                txtMonth.setText(sdfMonth.format(calMonth.getTime()));
                // getActualMinimum and getActualMaximum give that month's first and last day
                // numbers (1 and 28 to 31), which are joined to the MM/yyyy tail to form the
                // dd/MM/yyyy bounds.
                fromDate = calMonth.getActualMinimum(Calendar.DATE) + "/" + sdfServerDate.format(calMonth.getTime());
                toDate = calMonth.getActualMaximum(Calendar.DATE) + "/" + sdfServerDate.format(calMonth.getTime());
                loadCirculars();
            }
        });
        // Same as the next-month arrow, one month back.
        btnPreviousMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calMonth.add(Calendar.MONTH, -1);
                txtMonth.setText(sdfMonth.format(calMonth.getTime()));
                fromDate = calMonth.getActualMinimum(Calendar.DATE) + "/" + sdfServerDate.format(calMonth.getTime());
                toDate = calMonth.getActualMaximum(Calendar.DATE) + "/" + sdfServerDate.format(calMonth.getTime());
                loadCirculars();
            }
        });
        // Month toggle: uses calMonth where the arrows last left it, not the current month,
        // rebuilds both bounds and reloads.
        bntMonth.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                isWeek = false;
                isMonth = true;
                isOther = false;
                isSingle = false;
                llDays.setVisibility(View.GONE);
                llMonth.setVisibility(View.VISIBLE);
                llOthers.setVisibility(View.GONE);
                llSingleDays.setVisibility(View.GONE);

                bntMonth.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
                btnWeek.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                btnDay.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                bntMonth.setTextColor(getResources().getColor(R.color.white));
                btnWeek.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnDay.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnOther.setBackground(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                bntOther.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                mActivity.rl_Filter.setBackground(getResources().getDrawable(R.drawable.corner_without_radius_otp));
                mActivity.ib_filter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                txtMonth.setText(sdfMonth.format(calMonth.getTime()));
                fromDate = calMonth.getActualMinimum(Calendar.DATE) + "/" + sdfServerDate.format(calMonth.getTime());
                toDate = calMonth.getActualMaximum(Calendar.DATE) + "/" + sdfServerDate.format(calMonth.getTime());
                loadCirculars();
            }
        });
        // Highlights the custom filter button and outlines the three toggles, then opens the
        // dialog. The mode flags stay as they are until Apply, which lets Cancel restore the
        // previous highlight.
        bntOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnOther.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
                bntOther.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                mActivity.rl_Filter.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
                mActivity.ib_filter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                btnWeek.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                bntMonth.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                btnDay.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                btnWeek.setTextColor(getResources().getColor(R.color.colorPrimary));
                bntMonth.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnDay.setTextColor(getResources().getColor(R.color.colorPrimary));
                openSearchDialog();
            }
        });
        // The activity's filter button has the same styling and dialog as bntOther.
        mActivity.rl_Filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnOther.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
                bntOther.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                mActivity.rl_Filter.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
                mActivity.ib_filter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                btnWeek.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                bntMonth.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                btnDay.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                btnWeek.setTextColor(getResources().getColor(R.color.colorPrimary));
                bntMonth.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnDay.setTextColor(getResources().getColor(R.color.colorPrimary));
                openSearchDialog();
            }
        });
        btnNextSingle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The next day starts from the old fromDate, which is the day currently shown, and
                // one day is added to it. If parsing fails, calSingle keeps its
                // old time but toDate is still reformatted from it below.
                try {
                    calSingle.setTimeInMillis(FILTER_SDF.parse(fromDate).getTime());
                    calSingle.add(Calendar.DATE, +1);
                    fromDate = FILTER_SDF.format(calSingle.getTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // fromDate and toDate both become the same day here.
                toDate = FILTER_SDF.format(calSingle.getTime());
                try {
                    txtSingle.setText(sdf0.format(FILTER_SDF.parse(toDate)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                loadCirculars();
            }
        });
        // Next week: the old toDate becomes the new fromDate and seven days are added. A window
        // from day 8 to day 15 becomes day 15 to day 22, so neighbouring windows share their end
        // day. If parsing fails, calDates keeps its old time and the seven days are still added.
        btnNextDays.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    calDates.setTimeInMillis(FILTER_SDF.parse(toDate).getTime());
                    fromDate = FILTER_SDF.format(calDates.getTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                calDates.add(Calendar.DATE, +7);
                toDate = FILTER_SDF.format(calDates.getTime());
                try {
                    txtDates.setText(SDF_DD_MMM.format(FILTER_SDF.parse(fromDate)) + " - " + SDF_DD_MMM.format(FILTER_SDF.parse(toDate)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                loadCirculars();
            }
        });
        // Previous day: the day before the shown fromDate becomes both bounds. If parsing fails,
        // toDate keeps its old value, while fromDate is still reformatted from calSingle's old
        // time.
        btnPreviousSingle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    calSingle.setTimeInMillis(FILTER_SDF.parse(fromDate).getTime());
                    calSingle.add(Calendar.DATE, -1);
                    toDate = FILTER_SDF.format(calSingle.getTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                fromDate = FILTER_SDF.format(calSingle.getTime());
                try {
                    txtSingle.setText(sdf0.format(FILTER_SDF.parse(fromDate)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                loadCirculars();
            }
        });
        // Previous week mirrors the next arrow: the old fromDate becomes toDate and fromDate moves
        // seven days earlier. Day 8 to day 15 becomes day 1 to day 8.
        btnPreviousDays.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    calDates.setTimeInMillis(FILTER_SDF.parse(fromDate).getTime());
                    toDate = FILTER_SDF.format(calDates.getTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                calDates.add(Calendar.DATE, -7);
                fromDate = FILTER_SDF.format(calDates.getTime());
                try {
                    txtDates.setText(SDF_DD_MMM.format(FILTER_SDF.parse(fromDate)) + " - " + SDF_DD_MMM.format(FILTER_SDF.parse(toDate)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                loadCirculars();
            }
        });
        // Shifts a custom range back by its own length. For a range from day 10 to day 17,
        // diffDate is 7, toDate becomes day 10 and fromDate becomes day 3. Any parse failure in
        // the outer try skips both the label update and the reload.
        btnPreviousOthers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    long startDate = FILTER_SDF.parse(fromDate).getTime();
                    long endDate = FILTER_SDF.parse(toDate).getTime();

                    long diff = endDate - startDate;
                    // toDays truncates. A span a little short of whole days, such as one crossing
                    // a clock change, counts one day fewer, and a one-day range (from equal to to)
                    // gives 0, so the arrows do not move it.
                    long diffDate = TimeUnit.MILLISECONDS.toDays(diff);

                    try {
                        calDates.setTimeInMillis(FILTER_SDF.parse(fromDate).getTime());
                        toDate = FILTER_SDF.format(calDates.getTime());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    calDates.add(Calendar.DATE, (int) -diffDate);
                    fromDate = FILTER_SDF.format(calDates.getTime());

                    txtDatesOthers.setText(SDF_DD_MMM.format(FILTER_SDF.parse(fromDate)) + " - " + SDF_DD_MMM.format(FILTER_SDF.parse(toDate)));
                    loadCirculars();
                } catch (ParseException e) {
                    e.printStackTrace();
                }


            }
        });
        // Shifts a custom range forward by its own length: the old toDate becomes fromDate and
        // diffDate days are added. A range from day 10 to day 17 becomes day 17 to day 24.
        btnNextDaysOthers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    long startDate = FILTER_SDF.parse(fromDate).getTime();
                    long endDate = FILTER_SDF.parse(toDate).getTime();

                    long diff = endDate - startDate;
                    long diffDate = TimeUnit.MILLISECONDS.toDays(diff);
                    try {
                        calDates.setTimeInMillis(FILTER_SDF.parse(toDate).getTime());
                        fromDate = FILTER_SDF.format(calDates.getTime());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    calDates.add(Calendar.DATE, (int) diffDate);
                    toDate = FILTER_SDF.format(calDates.getTime());

                    txtDatesOthers.setText(SDF_DD_MMM.format(FILTER_SDF.parse(fromDate)) + " - " + SDF_DD_MMM.format(FILTER_SDF.parse(toDate)));
                    loadCirculars();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
        // The filter card opens the dialog without changing any button styling.
        cvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSearchDialog();
            }
        });
        // First load, using the week range set above.
        loadCirculars();

    }

    @OnClick({R.id.fabSearch})
    public void onSearchClicked(View view) {
        openSearchDialog();
    }

    /**
     * Builds a new full-screen dialog on each call, with fields filled from the current range.
     * Apply changes the fragment's range, title and mode only when its checks pass.
     */
    void openSearchDialog() {
        final Dialog filterDialog = new Dialog(mActivity);
        filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so back and outside taps do nothing; only Apply (when accepted) or
        // Cancel closes it.
        filterDialog.setCancelable(false);
        filterDialog.setContentView(R.layout.dialog_search_circular_list);

        Objects.requireNonNull(filterDialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(filterDialog.getWindow())
                .setBackgroundDrawableResource(android.R.color.transparent);

        AppCompatEditText acetName = filterDialog.findViewById(R.id.acetName);
        AppCompatEditText acetFromDate = filterDialog.findViewById(R.id.acetFromDate);
        AppCompatEditText acetToDate = filterDialog.findViewById(R.id.acetToDate);
        // TYPE_NULL keeps the soft keyboard from opening, so the dates are set through
        // openDatePicker on tap.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);
        AppCompatButton acbCancel = filterDialog.findViewById(R.id.acbCancel);
        AppCompatButton acbApply = filterDialog.findViewById(R.id.acbApply);


        // Prefills with the current bounds, so Apply without edits keeps the current range.
        acetFromDate.setText(fromDate);
        acetToDate.setText(toDate);
        acetFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker(acetFromDate);
            }
        });
        acetToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker(acetToDate);
            }
        });


        // Apply accepts either a non-empty name or two non-empty dates that isValidFromAndToDates
        // accepts; otherwise it shows a toast and leaves the dialog open.
        acbApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With a name, the date fields are used as typed with no range check. A date that
                // fails to parse only skips the label text, and the load still runs.
                if (acetName.getText().toString().trim().length() > 0) {
                    filterDialog.dismiss();
                    title = acetName.getText().toString().trim();
                    txtTagName.setText(title);
                    txtTagName.setVisibility(View.VISIBLE);
                    fromDate = acetFromDate.getText().toString().trim();
                    toDate = acetToDate.getText().toString().trim();
                    txtFromDateToDate.setText(fromDate + "-" + toDate);
                    isWeek = false;
                    isMonth = false;
                    isOther = true;
                    isSingle = false;
                    try {
                        txtDatesOthers.setText(SDF_DD_MMM.format(FILTER_SDF.parse(fromDate)) + " - " + SDF_DD_MMM.format(FILTER_SDF.parse(toDate)));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    llDays.setVisibility(View.GONE);
                    llMonth.setVisibility(View.GONE);
                    llSingleDays.setVisibility(View.GONE);
                    llOthers.setVisibility(View.VISIBLE);
                    loadCirculars();
                    return;
                } else if (acetFromDate.getText().toString().length() > 0 && acetToDate.getText().toString().length() > 0) {
                    if (isValidFromAndToDates(acetFromDate.getText().toString(), acetToDate.getText().toString())) {

                        filterDialog.dismiss();
                        title = acetName.getText().toString().trim();
                        if (title.equalsIgnoreCase("")) {
                            txtTagName.setVisibility(View.GONE);
                        } else {
                            txtTagName.setVisibility(View.VISIBLE);
                            txtTagName.setText(title);
                        }
                        fromDate = acetFromDate.getText().toString().trim();
                        toDate = acetToDate.getText().toString().trim();
                        isWeek = false;
                        isMonth = false;
                        isOther = true;
                        txtFromDateToDate.setText(fromDate + "-" + toDate);
                        try {
                            txtDatesOthers.setText(SDF_DD_MMM.format(FILTER_SDF.parse(fromDate)) + " - " + SDF_DD_MMM.format(FILTER_SDF.parse(toDate)));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        llDays.setVisibility(View.GONE);
                        llMonth.setVisibility(View.GONE);
                        llSingleDays.setVisibility(View.GONE);
                        llOthers.setVisibility(View.VISIBLE);
                        loadCirculars();
                    } else {
                        Toast.makeText(mActivity, "Invalid From Date", Toast.LENGTH_SHORT).show();
                        return;
                    }

                } else {
                    Toast.makeText(mActivity, "Either Name OR From Date and To Date should not be empty", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        });
        // Cancel only restores styling: the custom filter buttons go back to the outline style,
        // and the toggle matching the active flag is filled again. When isOther is set, none of
        // the three blocks run, so all toggles stay outlined. The range and title are unchanged.
        acbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnOther.setBackground(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                bntOther.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                mActivity.rl_Filter.setBackground(getResources().getDrawable(R.drawable.corner_without_radius_otp));
                mActivity.ib_filter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));

                if (isWeek) {
                    btnDay.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                    btnWeek.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
                    bntMonth.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                    btnDay.setTextColor(getResources().getColor(R.color.colorPrimary));
                    btnWeek.setTextColor(getResources().getColor(R.color.white));
                    bntMonth.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
                if (isMonth) {
                    btnDay.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                    btnWeek.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                    bntMonth.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
                    btnDay.setTextColor(getResources().getColor(R.color.colorPrimary));
                    btnWeek.setTextColor(getResources().getColor(R.color.colorPrimary));
                    bntMonth.setTextColor(getResources().getColor(R.color.white));
                }
                if (isSingle) {
                    btnDay.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
                    btnWeek.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                    bntMonth.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                    btnDay.setTextColor(getResources().getColor(R.color.white));
                    btnWeek.setTextColor(getResources().getColor(R.color.colorPrimary));
                    bntMonth.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
                filterDialog.dismiss();
            }
        });
        filterDialog.show();
    }

    /**
     * Reads the cached rows for the logged-in user and batch. With no logged-in user the list is
     * left as it was. batchId is stored as text and parsed as a long, so a non-numeric value
     * throws NumberFormatException here.
     */
    void loadDataFromDb() {
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        if (login != null) {
            circularDataTable = new Select().from(CircularData_Table.class)
                    .where(CircularData_Table_Table.UserId.eq(login.getUserId()))
                    .and(CircularData_Table_Table.batchId.eq(Long.parseLong(login.getBatchId())))
                    .queryList();
        }
    }

    /**
     * Online, it fetches the range and title from the API and refreshes the cache. On success, on
     * failure and offline it ends by showing the database copy, so the screen always reflects the
     * cache rather than the raw response.
     */
    public void loadCirculars() {
        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
            methods.isProgressShow(mActivity);
            Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
            // Dates are passed through methods.convertDateFormat from the stored dd/MM/yyyy form.
            // login is used without a null check here, unlike in loadDataFromDb.
            WebApiClient.getInstance(getLifecycleActivity()).getWebApi_gson().getCircularListV3(methods.convertDateFormat(fromDate),
                    login.getOrgGroupBatchId(),
                    "0",
                    title,
                    methods.convertDateFormat(toDate),
                    login.getUserId(),
                    login.getUserSourceId(),
                    login.getUserSourceTypeId(),
                    new Callback<List<CircularData_Table>>() {
                        @Override
                        public void success(List<CircularData_Table> circularData, Response response) {
                            // A null response keeps the previous list; loadDataFromDb below
                            // replaces it anyway.
                            if (null != circularData) {
                                circularDataTable = circularData;
                            }

                            // Clears every cached circular for this user and batch before saving,
                            // so rows outside the new range or title are dropped. A null response
                            // leaves the cache empty.
                            new Delete().from(CircularData_Table.class)
                                    .where(CircularData_Table_Table.UserId.eq(login.getUserId()))
                                    .and(CircularData_Table_Table.batchId.eq(Long.parseLong(login.getBatchId())))
                                    .query();
                            if (null != circularData) {
                                for (int i = 0; i < circularData.size(); i++) {
                                    // Saves a fresh row per item with the user and batch taken
                                    // from login and the read flag set to 0, so the response's own
                                    // user, batch and read values are not kept.
                                    CircularData_Table details = new CircularData_Table();
                                    details.setUserId(login.getUserId());
                                    details.setCircularId(circularData.get(i).getCircularId());
                                    details.setCreatedUserName(circularData.get(i).getCreatedUserName());
                                    details.setHighlightColor(circularData.get(i).getHighlightColor());
                                    details.setRemark(circularData.get(i).getRemark());
                                    details.setStartDate(circularData.get(i).getStartDate());
                                    details.setTitle(circularData.get(i).getTitle());
                                    details.setAttachmentCount(circularData.get(i).getAttachmentCount());
                                    details.setCircularType(circularData.get(i).getCircularType());
                                    details.setBatchId(Long.parseLong(login.getBatchId()));
                                    details.setRead(0);
                                    details.save();
                                }
                            }
                            // Reading back from the database after saving means the list shown
                            // carries the user, batch and read values written above.
                            loadDataFromDb();
                            setData();
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                            loadDataFromDb();
                            setData();
                        }
                    });
        } else {
            // No network: shows a snackbar and the cached rows without a request.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            loadDataFromDb();
            setData();
        }
    }

    /**
     * Creates the adapter on first use, otherwise passes the new list to addData. An empty or null
     * list hides the RecyclerView and shows the no-data layout.
     */
    private void setData() {
        if (circularDataTable != null) {
            if (circularAdapter == null) {
                circularAdapter = new CircularAdapter(mActivity, circularDataTable);
                rv_circular.setAdapter(circularAdapter);
            } else {
                circularAdapter.addData(circularDataTable);
            }
            if (circularDataTable.size() > 0) {
                rv_circular.setVisibility(View.VISIBLE);
                llNoDataFound.setVisibility(View.GONE);
            } else {
                rv_circular.setVisibility(View.GONE);
                llNoDataFound.setVisibility(View.VISIBLE);
            }
        } else {
            rv_circular.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets a vertical linear layout and an adapter over the current list; setHasFixedSize tells
     * the RecyclerView its own size does not depend on adapter contents.
     */
    public void initComponent() {
        rv_circular.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rv_circular.setLayoutManager(layoutManager);
        circularAdapter = new CircularAdapter(mActivity, circularDataTable);
        rv_circular.setAdapter(circularAdapter);
    }

    /**
     * When the fragment is shown again, it restores the activity title bar, which other screens
     * may have changed while this one was hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Circular", 2, true, false, false, false, false, false, false, "");
            mActivity.hideTitleBar(false);
            // The rating dialog appears only while the app-wide review flag is on and the
            // "appreviewkey" preference is false. That preference lives in a file named from
            // RATING_POPUP plus the user id and batch id, so it is tracked per user and batch.
            if (BravoniaApplication.ISACTIVEREVIEW && !mActivity.getSharedPreferences("RATING_POPUP" + Common_Methods.getLoginUser(mActivity).getUserId() + Common_Methods.getLoginUser(mActivity).getBatchId(), Context.MODE_PRIVATE).getBoolean("appreviewkey", false)) {
                rateDialogue();
            }
        }


    }
}
