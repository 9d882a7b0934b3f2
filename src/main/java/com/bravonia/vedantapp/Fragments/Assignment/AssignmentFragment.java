/*
 * Lists the logged-in user's assignments for a chosen date range: the last seven days, a single
 * day, a calendar month, or a custom range with an optional title set in a filter dialog. Every
 * range change writes the shared fromDate and toDate strings in dd/MM/yyyy form and calls
 * loadAssignment. That method first shows the rows cached in the local DBFlow table. When online,
 * it then asks the web API for that range, replaces the cached rows for the user and batch, and
 * redraws. The isWeek, isMonth, isSingle and isOther flags record the active mode, so that
 * cancelling the dialog can restore the highlighted button. The inner adapter draws each row and
 * opens the detail screen on a tap.
 */
package com.bravonia.vedantapp.Fragments.Assignment;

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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.MyPreferences;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.AssignmentList_Table;
import com.bravonia.vedantapp.response.AssignmentList_Table_Table;
import com.bravonia.vedantapp.response.Login_Response_Table;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Built by newInstance or the empty constructor. The views are bound in onViewCreated, and all
 * wiring and the first load happen in onActivityCreated, which runs after the views exist.
 */
public class AssignmentFragment extends BaseFragment implements View.OnClickListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    List<AssignmentList_Table> list;
    @BindView(R.id.fabSearch)
    FloatingActionButton fabSearch;
    @BindView(R.id.txtTagName)
    AppCompatTextView txtTagName;
    @BindView(R.id.txtFromDateToDate)
    AppCompatTextView txtFromDateToDate;
    @BindView(R.id.btnWeek)
    AppCompatTextView btnWeek;
    @BindView(R.id.bntMonth)
    AppCompatTextView bntMonth;
    @BindView(R.id.btnDay)
    AppCompatTextView btnDay;
    @BindView(R.id.btnOther)
    RelativeLayout btnOther;
    @BindView(R.id.txtDates)
    AppCompatTextView txtDates;
    @BindView(R.id.btnPreviousDays)
    AppCompatImageView btnPreviousDays;
    @BindView(R.id.btnNextDays)
    AppCompatImageView btnNextDays;
    @BindView(R.id.txtDatesOthers)
    AppCompatTextView txtDatesOthers;
    @BindView(R.id.btnPreviousOthers)
    AppCompatImageView btnPreviousOthers;
    @BindView(R.id.btnNextDaysOthers)
    AppCompatImageView btnNextDaysOthers;
    @BindView(R.id.txtMonth)
    AppCompatTextView txtMonth;
    @BindView(R.id.btnPreviousMonth)
    AppCompatImageView btnPreviousMonth;
    @BindView(R.id.btnNextMonth)
    AppCompatImageView btnNextMonth;
    @BindView(R.id.btnPreviousSingle)
    AppCompatImageView btnPreviousSingle;
    @BindView(R.id.btnNextSingle)
    AppCompatImageView btnNextSingle;
    @BindView(R.id.txtSingle)
    AppCompatTextView txtSingle;
    @BindView(R.id.llDays)
    LinearLayout llDays;
    @BindView(R.id.llMonth)
    LinearLayout llMonth;
    @BindView(R.id.llSingleDays)
    LinearLayout llSingleDays;
    @BindView(R.id.bntOther)
    AppCompatImageView bntOther;
    @BindView(R.id.llOthers)
    LinearLayout llOthers;
    @BindView(R.id.rv_circular)
    RecyclerView rv_circular;
    @BindView(R.id.cvFilter)
    CardView cvFilter;
    AssignmentAdapter circularAdapter;
    /**
     * The rows on screen. loadDataFromDb replaces this with a new list on each call, and the
     * adapter only sees the new list once setData hands it over through addData.
     */
    List<AssignmentList_Table> circularDataTable = new ArrayList<>();
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    /**
     * fromDate and toDate hold the active range as dd/MM/yyyy text, as written by FILTER_SDF or
     * typed into the dialog fields. They are converted with methods.convertDateFormat only at the
     * moment they are sent to the API.
     */
    String fromDate = "";
    String toDate = "";
    /**
     * Title filter sent with each request. It stays empty until the dialog's Apply stores the
     * trimmed name field, and a later Apply with an empty name sets it back to empty.
     */
    String title = "";
    /**
     * Registered for the "BR_Ass" action in onActivityCreated and removed in onDestroy. On receipt
     * it only re-reads the cache and redraws; it makes no network call.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadDataFromDb();
            setData();
        }
    };
    /**
     * Each mode keeps its own calendar: calDates for the week and custom-range arrows, calMonth
     * for month mode, and calSingle for day mode. calMonth is never reset, so month mode returns
     * to the last month browsed.
     */
    Calendar calDates = Calendar.getInstance();
    Calendar calMonth = Calendar.getInstance();
    Calendar calSingle = Calendar.getInstance();
    /**
     * Formats the short range labels, for example "03 Mar - 10 Mar".
     */
    public final SimpleDateFormat SDF_DD_MMM = new SimpleDateFormat("dd MMM");
    public final SimpleDateFormat FILTER_SDF = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Gives only the month and year. A day number is put in front of it to build range bounds in
     * dd/MM/yyyy form, for example "1/" plus "03/2024".
     */
    SimpleDateFormat sdfServerDate = new SimpleDateFormat("MM/yyyy");
    SimpleDateFormat sdfMonth = new SimpleDateFormat("MMM, yyyy");
    private String mParam1;
    private String mParam2;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * All four start true, but onActivityCreated sets week mode as the only true flag before any
     * listener can read them.
     */
    private boolean isWeek = true, isMonth = true, isOther = true, isSingle = true;

    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Formats the single-day label, for example "05 Mar, 2024".
     */
    SimpleDateFormat sdf0 = new SimpleDateFormat("dd MMM, yyyy");
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");

    public AssignmentFragment() {
        // Required empty public constructor
    }

    /**
     * Puts both strings in the arguments bundle, so they survive re-creation. onCreate reads them
     * back into mParam1 and mParam2.
     */
    public static AssignmentFragment newInstance(String param1, String param2) {
        AssignmentFragment fragment = new AssignmentFragment();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_circular_list_new, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        mActivity.setTitle("Assignment", 2, true, false, false,
                false, false, false, false, "");
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onActivityCreated. Without it, the receiver would keep
        // calling into a destroyed fragment on later "BR_Ass" broadcasts.
        LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        LocalBroadcastManager.getInstance(mActivity).registerReceiver(broadcastReceiver,
                new IntentFilter("BR_Ass"));

        // Sets up the RecyclerView and adapter before anything calls setData.
        initComponent();


        // The default range is the last week ending today. If today is 10/03/2024, toDate is
        // 10/03/2024 and fromDate is 03/03/2024. calDates is left on the start date, but the
        // arrows re-seed it from the strings anyway.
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
        // Overwrites the label just set above with the raw strings, for example
        // "03/03/2024-10/03/2024".
        txtFromDateToDate.setText(fromDate + "-" + toDate);
        cvFilter.setVisibility(View.VISIBLE);
        fabSearch.setVisibility(View.GONE);
        try {
            txtDates.setText(SDF_DD_MMM.format(FILTER_SDF.parse(fromDate)) + " - " + SDF_DD_MMM.format(FILTER_SDF.parse(toDate)));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Marks week mode as the only active mode, matching the default range set above.
        isWeek = true;
        isMonth = false;
        isOther = false;
        isSingle = false;
        cvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSearchDialog();
            }
        });
        // Day mode: shows only the single-day bar, highlights btnDay, and resets the custom-filter
        // button here and on the activity to its outlined look.
        btnDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isWeek = false;
                isMonth = false;
                isOther = false;
                isSingle = true;
                llDays.setVisibility(View.GONE);
                llMonth.setVisibility(View.GONE);
                llOthers.setVisibility(View.GONE);
                llSingleDays.setVisibility(View.VISIBLE);

                // The selected mode button gets the filled drawable and white text; the other two
                // get the outline drawable and primary-colour text. The same pattern repeats in
                // every mode handler and in the dialog's Cancel.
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

                // Day mode takes today as both fromDate and toDate. For example, today
                // 05/03/2024 gives 05/03/2024 to 05/03/2024. txtSingle is updated here.
                calSingle = Calendar.getInstance();
                fromDate = FILTER_SDF.format(calSingle.getTime());
                toDate = FILTER_SDF.format(calSingle.getTime());

                try {
                    txtSingle.setText(sdf0.format(FILTER_SDF.parse(fromDate)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                loadAssignment();
            }
        });
        // Week mode re-creates calDates from now, so choosing it always gives the seven days
        // ending today, whatever the arrows did before.
        btnWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                loadAssignment();
            }
        });
        // Moves calMonth forward one month and rebuilds the bounds from its actual first and last
        // day. From 31 Jan 2024, Calendar clamps the result to 29 Feb 2024, giving "1/02/2024" to
        // "29/02/2024". The first day is not zero-padded, which FILTER_SDF still parses.
        btnNextMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                {
                    calMonth.add(Calendar.MONTH, 1);
                    txtMonth.setText(sdfMonth.format(calMonth.getTime()));
                    fromDate = calMonth.getActualMinimum(Calendar.DAY_OF_MONTH) + "/" + sdfServerDate.format(calMonth.getTime());
                    toDate = calMonth.getActualMaximum(Calendar.DAY_OF_MONTH) + "/" + sdfServerDate.format(calMonth.getTime());
                    loadAssignment();
                }
            }
        });
        // Same as the next-month handler, one month back. From March 2024 this gives "1/02/2024"
        // to "29/02/2024".
        btnPreviousMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                {
                    calMonth.add(Calendar.MONTH, -1);
                    txtMonth.setText(sdfMonth.format(calMonth.getTime()));
                    fromDate = calMonth.getActualMinimum(Calendar.DAY_OF_MONTH) + "/" + sdfServerDate.format(calMonth.getTime());
                    toDate = calMonth.getActualMaximum(Calendar.DAY_OF_MONTH) + "/" + sdfServerDate.format(calMonth.getTime());
                    loadAssignment();
                }
            }
        });
        // Month mode uses calMonth as it stands, which is the current month on first use or the
        // last month browsed after that. It then loads that whole month.
        bntMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                fromDate = calMonth.getActualMinimum(Calendar.DAY_OF_MONTH) + "/" + sdfServerDate.format(calMonth.getTime());
                toDate = calMonth.getActualMaximum(Calendar.DAY_OF_MONTH) + "/" + sdfServerDate.format(calMonth.getTime());
                loadAssignment();
            }
        });
        // Only restyles the buttons and opens the dialog. The range and mode flags change only if
        // Apply succeeds; Cancel puts back the highlight of the mode that was active.
        bntOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        // The activity's filter button gets the same behaviour as bntOther, so both entry points
        // style the buttons alike and open the same dialog.
        mActivity.rl_Filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        // Moves the single day forward by one, starting from toDate. For 05/03/2024 both bounds
        // become 06/03/2024. If toDate cannot be parsed, calSingle keeps its old time, fromDate
        // keeps its old text, and toDate is set from calSingle's old time.
        btnNextSingle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    calSingle.setTimeInMillis(FILTER_SDF.parse(toDate).getTime());
                    calSingle.add(Calendar.DATE, 1);
                    fromDate = FILTER_SDF.format(calSingle.getTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                toDate = FILTER_SDF.format(calSingle.getTime());
                try {
                    txtSingle.setText(sdf0.format(FILTER_SDF.parse(toDate)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                loadAssignment();
            }
        });
        // Slides the week forward, and the old end day becomes the new start day. For example,
        // 03/03 to 10/03 becomes 10/03 to 17/03, so the boundary day is in both ranges.
        btnNextDays.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    calDates.setTimeInMillis(FILTER_SDF.parse(toDate).getTime());
                    fromDate = FILTER_SDF.format(calDates.getTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                calDates.add(Calendar.DATE, 7);
                toDate = FILTER_SDF.format(calDates.getTime());
                try {
                    txtDates.setText(SDF_DD_MMM.format(FILTER_SDF.parse(fromDate)) + " - " + SDF_DD_MMM.format(FILTER_SDF.parse(toDate)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                loadAssignment();
            }
        });
        // Moves the single day back by one, starting from fromDate. For 05/03/2024 both bounds
        // become 04/03/2024.
        btnPreviousSingle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                loadAssignment();
            }
        });
        // Slides the week back, and the old start day becomes the new end day. For example, 03/03
        // to 10/03 becomes 24/02 to 03/03.
        btnPreviousDays.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                loadAssignment();
            }
        });
        // Shifts a custom range back by its own length, and the old start becomes the new end. For
        // 01/03/2024 to 15/03/2024 the span is 14 days, giving 16/02/2024 to 01/03/2024. When both
        // bounds are the same day the span is 0 and the range stays where it is.
        btnPreviousOthers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    long startLong = FILTER_SDF.parse(fromDate).getTime();
                    long endLong = FILTER_SDF.parse(toDate).getTime();
                    long diff = endLong - startLong;
                    // toDays drops any part of a day, so only whole 24-hour periods count toward
                    // the shift.
                    long days = TimeUnit.MILLISECONDS.toDays(diff);
                    try {
                        calDates.setTimeInMillis(FILTER_SDF.parse(fromDate).getTime());
                        toDate = FILTER_SDF.format(calDates.getTime());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    calDates.add(Calendar.DATE, (int) -days);
                    fromDate = FILTER_SDF.format(calDates.getTime());
                    txtDatesOthers.setText(SDF_DD_MMM.format(FILTER_SDF.parse(fromDate)) + " - " + SDF_DD_MMM.format(FILTER_SDF.parse(toDate)));
                    loadAssignment();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
        // Shifts a custom range forward by its own length, and the old end becomes the new start.
        // For 01/03/2024 to 15/03/2024 this gives 15/03/2024 to 29/03/2024.
        btnNextDaysOthers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    long startLong = FILTER_SDF.parse(fromDate).getTime();
                    long endLong = FILTER_SDF.parse(toDate).getTime();
                    long diff = endLong - startLong;
                    long days = TimeUnit.MILLISECONDS.toDays(diff);
                    try {
                        calDates.setTimeInMillis(FILTER_SDF.parse(toDate).getTime());
                        fromDate = FILTER_SDF.format(calDates.getTime());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    calDates.add(Calendar.DATE, (int) days);
                    toDate = FILTER_SDF.format(calDates.getTime());
                    txtDatesOthers.setText(SDF_DD_MMM.format(FILTER_SDF.parse(fromDate)) + " - " + SDF_DD_MMM.format(FILTER_SDF.parse(toDate)));
                    loadAssignment();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
        // First load for the default week range. It shows the cache at once and then asks the
        // server if a connection is available.
        loadAssignment();
    }

    //load data from db
    void loadDataFromDb() {
        // Rows are filtered by both the user id and the batch id of the logged-in user, the same
        // keys that loadAssignment uses when it deletes and saves rows.
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        circularDataTable = new Select().from(AssignmentList_Table.class)
                .where(AssignmentList_Table_Table.UserId.eq(login.getUserId()))
                .and(AssignmentList_Table_Table.BatchId.eq(login.getBatchId())).queryList();
        // Sorts by assignment id, highest first, because o2 is compared to o1. Ids 7, 12 and 3 are
        // shown as 12, 7, 3.
        Collections.sort(circularDataTable, new Comparator<AssignmentList_Table>() {
            @Override
            public int compare(AssignmentList_Table o1, AssignmentList_Table o2) {
                return Long.valueOf(o2.getAssignmentId()).compareTo(Long.valueOf(o1.getAssignmentId()));
            }
        });
    }

    @OnClick({R.id.fabSearch})
    public void onSearchClicked(View v) {
        openSearchDialog();
    }

    //Open Dialog for applying filter and searching
    void openSearchDialog() {
        final Dialog filterDialog = new Dialog(mActivity);
        filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        filterDialog.setCancelable(false);
        filterDialog.setContentView(R.layout.dialog_search_circular_list);
        Objects.requireNonNull(filterDialog.getWindow()).setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(filterDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        final AppCompatEditText acetName = (AppCompatEditText) filterDialog.findViewById(R.id.acetName);
        final AppCompatEditText acetFromDate = (AppCompatEditText) filterDialog.findViewById(R.id.acetFromDate);
        final AppCompatEditText acetToDate = (AppCompatEditText) filterDialog.findViewById(R.id.acetToDate);
        // TYPE_NULL keeps the keyboard from opening. The date fields are filled only through
        // openDatePicker when tapped.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);
        final AppCompatButton bntCancel = (AppCompatButton) filterDialog.findViewById(R.id.acbCancel);
        final AppCompatButton bntApply = (AppCompatButton) filterDialog.findViewById(R.id.acbApply);

        acetFromDate.setText(fromDate);
        acetToDate.setText(toDate);
        acetFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(acetFromDate);
            }
        });
        acetToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(acetToDate);
            }
        });
        // A non-empty name is accepted on its own, and the date fields are taken without
        // validation. Without a name, both dates must be present and pass isValidFromAndToDates.
        // Otherwise a toast is shown and the dialog stays open.
        bntApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (acetName.getText().toString().trim().length() > 0) {
                    txtTagName.setVisibility(View.VISIBLE);
                    filterDialog.dismiss();
                    title = acetName.getText().toString().trim();
                    txtTagName.setText(title);
                    fromDate = acetFromDate.getText().toString().trim();
                    toDate = acetToDate.getText().toString().trim();
                    txtFromDateToDate.setText(fromDate + "-" + toDate);

                    // Switches to custom-range mode. Only llOthers stays visible, and its arrows
                    // then shift by the chosen span.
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

                    loadAssignment();
                } else {
                    txtTagName.setVisibility(View.GONE);
                    if (acetFromDate.getText().toString().length() > 0 && acetToDate.getText().toString().length() > 0) {
                        // An invalid pair keeps the dialog open and shows a toast, so fromDate,
                        // toDate and the mode are left untouched.
                        if (isValidFromAndToDates(acetFromDate.getText().toString(), acetToDate.getText().toString())) {
                            filterDialog.dismiss();
                            title = acetName.getText().toString().trim();
                            txtTagName.setText(title);
                            fromDate = acetFromDate.getText().toString().trim();
                            toDate = acetToDate.getText().toString().trim();
                            txtFromDateToDate.setText(fromDate + "-" + toDate);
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

                            loadAssignment();
                        } else {
                            Toast.makeText(mActivity, "Invalid From Date", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(mActivity, "Either Name OR From Date and To Date should not be empty", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // Clears the custom-filter highlight, then restores the mode button chosen by the flags.
        // If isOther is the active mode, none of the three mode buttons is highlighted.
        bntCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
     * Shows cached rows straight away, so the list is filled even offline or while the request
     * runs. Offline, only a snackbar is shown and the cached rows stay on screen.
     */
    public void loadAssignment() {
        loadDataFromDb();
        setData();
        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {

            methods.isProgressShow(mActivity);
            final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);

            // The cached rows are read and sorted by id, highest first, but nothing reads the sorted list.
            List<AssignmentList_Table> list = new Select().from(AssignmentList_Table.class)
                    .where(AssignmentList_Table_Table.UserId.eq(login.getUserId()))
                    .and(AssignmentList_Table_Table.BatchId.eq(login.getBatchId())).queryList();

            Collections.sort(list, new Comparator<AssignmentList_Table>() {
                @Override
                public int compare(AssignmentList_Table o1, AssignmentList_Table o2) {
                    return Long.valueOf(o2.getAssignmentId()).compareTo(Long.valueOf(o1.getAssignmentId()));
                }
            });

            // Both dates pass through methods.convertDateFormat before sending, so they must be in
            // the dd/MM/yyyy form this fragment keeps. The response comes back through the
            // Callback on success or failure.
            WebApiClient.getInstance(getLifecycleActivity()).getWebApi_gson().getAssignmentListV5(
                    login.getBatchId(),
                    methods.convertDateFormat(fromDate),
                    login.getOrgGroupBatchId(),
                    login.getOrgGroupId(),
                    login.getOrgId(),
                    "0",
                    title,
                    methods.convertDateFormat(toDate),
                    login.getUserId(),
                    login.getUserSourceId(),
                    login.getUserSourceTypeId(),
                    new Callback<List<AssignmentList_Table>>() {
                        @Override
                        public void success(List<AssignmentList_Table> assignmentListTables, Response response) {
                            // Every cached row for this user and batch is deleted before saving.
                            // The cache therefore holds only the rows of the last successful
                            // request, not a merge of earlier ranges.
                            new Delete().from(AssignmentList_Table.class)
                                    .where(AssignmentList_Table_Table.UserId.eq(login.getUserId()))
                                    .and(AssignmentList_Table_Table.BatchId.eq(login.getBatchId())).query();
                            // Each server row is copied into a new entity. UserId and BatchId are
                            // taken from the login, so loadDataFromDb's filter finds the saved
                            // rows.
                            for (int i = 0; i < assignmentListTables.size(); i++) {
                                AssignmentList_Table dashboardTable = new AssignmentList_Table();
                                dashboardTable.setUserId(login.getUserId());
                                dashboardTable.setAssignmentId(assignmentListTables.get(i).getAssignmentId());
                                dashboardTable.setTitle(assignmentListTables.get(i).getTitle());
                                dashboardTable.setCreatedUserName(assignmentListTables.get(i).getCreatedUserName());
                                dashboardTable.setEndDate(assignmentListTables.get(i).getEndDate());
                                dashboardTable.setRemark(assignmentListTables.get(i).getRemark());
                                dashboardTable.setStartDate(assignmentListTables.get(i).getStartDate());
                                dashboardTable.setSubjectName(assignmentListTables.get(i).getSubjectName());
                                dashboardTable.setAttachmentCount(assignmentListTables.get(i).getAttachmentCount());
                                // Saved rows are always marked unread, whatever their earlier read
                                // state was.
                                dashboardTable.setRead(0);
                                dashboardTable.setBatchId(login.getBatchId());
                                dashboardTable.setAssignmentDocumentUpload(assignmentListTables.get(i).isAssignmentDocumentUpload());
                                dashboardTable.save();
                            }
                            // Redraws from the cache instead of from the response, so the list
                            // shows the rows in the same sorted order as a cache-only load.
                            loadDataFromDb();
                            setData();
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // On failure the progress indicator is hidden and the activity reports
                            // the error. The cache is left as it was, so the earlier rows stay
                            // visible.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * A null list and an empty list both hide the RecyclerView and show the no-data view.
     * Otherwise the adapter is created once or handed the new list.
     */
    private void setData() {
        if (circularDataTable != null) {
            if (circularAdapter == null) {
                circularAdapter = new AssignmentAdapter(mActivity, circularDataTable);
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

    //Init components
    public void initComponent() {
        rv_circular.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        rv_circular.setLayoutManager(layoutManager);
        circularAdapter = new AssignmentAdapter(mActivity, circularDataTable);
        rv_circular.setAdapter(circularAdapter);
    }

    /**
     * Required by View.OnClickListener. Each control here has its own listener, so this handler
     * does nothing.
     */
    @Override
    public void onClick(View view) {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only when the fragment is shown again is the title bar reset, because another screen may
        // have changed it while this one was hidden.
        if (!hidden) {
            mActivity.setTitle("Assignment", 2,
                    true, false, false,
                    false, false, false,
                    false, "");
            mActivity.hideTitleBar(false);
        }
    }

    /**
     * Holds a reference to the list it is given and does not copy it, so a new list only reaches
     * the screen through addData.
     */
    class AssignmentAdapter extends RecyclerView.Adapter<AssignmentAdapter.ViewHolder> {

        List<AssignmentList_Table> list = new ArrayList<>();
        MainActivity mActivity;
        public boolean isGrid = false;

        public AssignmentAdapter(MainActivity mActivity, List<AssignmentList_Table> list) {
            this.list = list;
            this.mActivity = mActivity;
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        /**
         * Swaps in the new list reference and redraws every row.
         */
        public void addData(List<AssignmentList_Table> newList) {
            list = newList;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.row_assignments, parent, false);
            return new ViewHolder(view);
        }

        /**
         * Any exception while binding a row, such as a null field before trim, is printed and the
         * rest of that row's steps are skipped. A recycled holder can then keep values from an
         * earlier row.
         */
        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
            try {
                holder.asgTitle.setText(list.get(position).getTitle().trim());
                holder.asgSubject.setText(list.get(position).getSubjectName().trim());
                holder.tvStartDate.setText(list.get(position).getStartDate().trim());
                holder.tvEndDate.setText(list.get(position).getEndDate().trim());

                // The tap stores the assignment id in preferences under "AssignmentId" and opens
                // the detail fragment with that id and the upload flag. The position is the one
                // captured when the row was bound.
                holder.llMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyPreferences.setPref(mActivity, "AssignmentId", list.get(position).getAssignmentId());
                        mActivity.pushFragmentDontIgnoreCurrent(AssignmentDetailFragment.newInstance(list.get(position).getAssignmentId(), list.get(position).isAssignmentDocumentUpload()),
                                3);
                    }
                });
                // A null count, or one that reads "0" after trimming, leaves the value at 0 and
                // hides the pin. Otherwise the untrimmed text is parsed, so "3" shows "3 Files".
                // Text that cannot be parsed throws and is caught above, leaving the pin's
                // visibility as it was.
                int attachement = 0;
                if (list.get(position).getAttachmentCount() != null &&
                        !list.get(position).getAttachmentCount().trim().equalsIgnoreCase("0")) {
                    attachement = Integer.parseInt(list.get(position).getAttachmentCount());
                }
                if (attachement > 0) {
                    holder.rlPin.setVisibility(View.VISIBLE);
                    holder.actvAttachmentCount.setText(attachement + " Files");
                } else {
                    holder.rlPin.setVisibility(View.GONE);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Binds its fields through ButterKnife, which looks up each id in the row layout when the
         * holder is created.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.asgTitle)
            TextView asgTitle;
            @BindView(R.id.asgSubject)
            TextView asgSubject;
            @BindView(R.id.tvStartDate)
            TextView tvStartDate;
            @BindView(R.id.tvEndDate)
            TextView tvEndDate;
            @BindView(R.id.llMain)
            LinearLayout llMain;
            @BindView(R.id.rlPin)
            LinearLayout rlPin;
            @BindView(R.id.actvAttachmentCount)
            AppCompatTextView actvAttachmentCount;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
