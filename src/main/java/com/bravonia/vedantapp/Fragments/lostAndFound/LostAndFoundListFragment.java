/*
 * Shows lost-and-found records for a chosen date range and lets the user move that range by single
 * day, week, month or a custom span. onCreateView binds the layout, requests the last week and
 * installs click handlers. The range handlers rewrite the shared fromDate and toDate
 * day/month/year strings and pass them to getLostAndFoundRegister. That method calls the web API
 * and, on a non-empty result, stores the list and attaches a new LostAndFoundAdapter that reads
 * it. Four mode flags record which range type is active, so the filter dialog's Cancel button can
 * restore the button styling.
 */
package com.bravonia.vedantapp.Fragments.lostAndFound;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApi;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.lostAndFound.GetLostRegisterResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LostAndFoundListFragment extends BaseFragment {

    @BindView(R.id.cvFilter)
    CardView cvFilter;
    @BindView(R.id.btnPreviousSingle)
    AppCompatImageView btnPreviousSingle;
    @BindView(R.id.btnNextSingle)
    AppCompatImageView btnNextSingle;
    @BindView(R.id.txtSingle)
    AppCompatTextView txtSingle;
    @BindView(R.id.btnPreviousDays)
    AppCompatImageView btnPreviousDays;
    @BindView(R.id.txtDates)
    AppCompatTextView txtDates;
    @BindView(R.id.btnNextDays)
    AppCompatImageView btnNextDays;
    /**
     * calDates tracks the week range, and the custom-range arrows also use it as scratch. calMonth
     * holds the month being viewed; it starts at the current month and is never reset, so it
     * survives mode switches. calSingle holds the single day.
     */
    Calendar calDates = Calendar.getInstance();
    Calendar calMonth = Calendar.getInstance();
    Calendar calSingle = Calendar.getInstance();

    @BindView(R.id.bntMonth)
    AppCompatTextView bntMonth;
    @BindView(R.id.btnWeek)
    AppCompatTextView btnWeek;
    @BindView(R.id.bntOther)
    AppCompatImageView bntOther;
    @BindView(R.id.btnPreviousMonth)
    AppCompatImageView btnPreviousMonth;
    @BindView(R.id.btnNextMonth)
    AppCompatImageView btnNextMonth;
    @BindView(R.id.txtMonth)
    AppCompatTextView txtMonth;
    @BindView(R.id.btnOther)
    RelativeLayout btnOther;
    @BindView(R.id.llSingleDays)
    LinearLayout llSingleDays;
    @BindView(R.id.llDays)
    LinearLayout llDays;
    @BindView(R.id.llMonth)
    LinearLayout llMonth;
    @BindView(R.id.btnDay)
    AppCompatTextView btnDay;
    @BindView(R.id.btnPreviousOthers)
    AppCompatImageView btnPreviousOthers;
    @BindView(R.id.txtDatesOthers)
    AppCompatTextView txtDatesOthers;
    @BindView(R.id.btnNextDaysOthers)
    AppCompatImageView btnNextDaysOthers;
    @BindView(R.id.llOthers)
    LinearLayout llOthers;
    /**
     * sdf0 renders the single-day label, e.g. 15 Mar, 2024, and FILTER_SDF is the dd/MM/yyyy form
     * of fromDate and toDate. sdfServerDate supplies the MM/yyyy tail of month ranges, sdfMonth
     * the month label, e.g. Mar, 2024, and SDF_DD_MMM each end of a range label, e.g. 08 Mar.
     */
    SimpleDateFormat sdf0 = new SimpleDateFormat("dd MMM, yyyy");
    public final SimpleDateFormat FILTER_SDF = new SimpleDateFormat("dd/MM/yyyy");
    SimpleDateFormat sdfServerDate = new SimpleDateFormat("MM/yyyy");
    SimpleDateFormat sdfMonth = new SimpleDateFormat("MMM, yyyy");
    public final SimpleDateFormat SDF_DD_MMM = new SimpleDateFormat("dd MMM");
    /**
     * Every handler that changes mode assigns all four flags, so after onCreateView exactly one is
     * true. The Cancel handler in the filter dialog reads them to restyle the mode buttons.
     */
    private boolean isWeek = true;
    private boolean isMonth = true;
    private boolean isOther = true;
    private boolean isSingle = true;
    /**
     * The range last requested, shared by every arrow handler. Each arrow derives its new range by
     * parsing these strings, not from its calendar alone.
     */
    String fromDate = "";
    String toDate = "";
    @BindView(R.id.txtFromDateToDate)
    AppCompatTextView txtFromDateToDate;
    @BindView(R.id.rvLostAndFoundList)
    RecyclerView rvLostAndFoundList;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    LostAndFoundAdapter adapter;
    /**
     * Assigned only by a successful non-empty fetch. The adapter reads this field for every bind
     * and for its count, so it must be set before an adapter is attached.
     */
    List<GetLostRegisterResponse.LostFoundRegisterList> lostFoundRegisterList;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View _rootView = inflater.inflate(R.layout.fragment_lost_and_found_list, container, false);
        // ButterKnife.bind fills every @BindView field and wires onFilterClicked. The handlers
        // installed below use those fields, so binding has to come first.
        ButterKnife.bind(this, _rootView);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Lost & Found", 2, true, false, false, false, false, false, false, "");
        mActivity.hideTitleBar(false);
        // The layout manager is set once here; each fetch replaces only the adapter.
        rvLostAndFoundList.setLayoutManager(new LinearLayoutManager(mActivity));
        Calendar cal = Calendar.getInstance();
        cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, -1);
        // The filter card opens the custom-range dialog directly and leaves the mode flags and
        // button styling unchanged.
        cvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                openFilterDialog();
            }
        });

        // The single-day label starts at today, even though the first request covers the last
        // week.
        txtSingle.setText(sdf0.format(calSingle.getTime()));
        // Builds the initial week range. With today 15/03/2024, toDate is 15/03/2024; calDates
        // moves back seven days, so fromDate is 08/03/2024 and the label reads 08 Mar - 15 Mar.
        // calDates is left at fromDate.
        toDate = FILTER_SDF.format(calDates.getTime());
        calDates.add(Calendar.DAY_OF_MONTH, -7);
        fromDate = FILTER_SDF.format(calDates.getTime());
        try {
            // The strings just formatted are parsed back and reformatted as dd MMM for the label;
            // the ParseException branch only logs.
            txtDates.setText(SDF_DD_MMM.format(FILTER_SDF.parse(fromDate)) + " - " + SDF_DD_MMM.format(FILTER_SDF.parse(toDate)));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        getLostAndFoundRegister(fromDate, toDate);

        // Week is the starting mode, matching the range just requested.
        isWeek = true;
        isMonth = false;
        isOther = false;
        isSingle = false;
        // Switches to single-day mode. It shows only the single-day row, fills the day button and
        // outlines week and month. It then resets the custom-range buttons here and in the
        // activity, and requests today.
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
                btnDay.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
                bntMonth.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                btnWeek.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                btnWeek.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnDay.setTextColor(getResources().getColor(R.color.white));
                bntMonth.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnOther.setBackground(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                bntOther.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                // rl_Filter and ib_filter are the activity's filter controls. They are restyled
                // together with btnOther so that both show no custom range as selected.
                mActivity.rl_Filter.setBackground(getResources().getDrawable(R.drawable.corner_without_radius_otp));
                mActivity.ib_filter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));


                // A single day is sent as today for both ends, for example 15/03/2024 to
                // 15/03/2024.
                calSingle = Calendar.getInstance();
                fromDate = FILTER_SDF.format(calSingle.getTime());
                toDate = FILTER_SDF.format(calSingle.getTime());
                try {
                    txtSingle.setText(sdf0.format(FILTER_SDF.parse(fromDate)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                getLostAndFoundRegister(fromDate, toDate);
            }
        });

        // Switches to week mode and restarts from the week ending today. Any earlier stepping with
        // the week arrows is lost, because calDates is recreated below.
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
                calDates.add(Calendar.DAY_OF_MONTH, -7);
                fromDate = FILTER_SDF.format(calDates.getTime());
                try {
                    txtDates.setText(SDF_DD_MMM.format(FILTER_SDF.parse(fromDate)) + " - " + SDF_DD_MMM.format(FILTER_SDF.parse(toDate)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                getLostAndFoundRegister(fromDate, toDate);

            }
        });

        // Steps the viewed month forward, and Calendar.add rolls the year. For example, December
        // 2024 becomes January 2025, with label Jan, 2025 and range 1/01/2025 to 31/01/2025. Only
        // the month and year matter, so it does no harm when Calendar clamps the day (31 Jan plus
        // one month gives 29 Feb 2024).
        btnNextMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calMonth.add(Calendar.MONTH, 1);

                txtMonth.setText(sdfMonth.format(calMonth.getTime()));
                // The first day comes from getActualMinimum and is not zero-padded, so fromDate
                // reads like 1/03/2024; FILTER_SDF still parses it in the other handlers.
                // getActualMaximum gives the month's length, e.g. 29 for February 2024 and 28 for
                // February 2023.
                fromDate = calMonth.getActualMinimum(Calendar.DATE) + "/" + sdfServerDate.format(calMonth.getTime());
                toDate = calMonth.getActualMaximum(Calendar.DATE) + "/" + sdfServerDate.format(calMonth.getTime());
                getLostAndFoundRegister(fromDate, toDate);
            }

        });

        // Steps the viewed month back by one and builds the range the same way as the forward
        // arrow. For example, January 2025 becomes December 2024, with range 1/12/2024 to
        // 31/12/2024.
        btnPreviousMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calMonth.add(Calendar.MONTH, -1);

                txtMonth.setText(sdfMonth.format(calMonth.getTime()));

                fromDate = calMonth.getActualMinimum(Calendar.DATE) + "/" + sdfServerDate.format(calMonth.getTime());
                toDate = calMonth.getActualMaximum(Calendar.DATE) + "/" + sdfServerDate.format(calMonth.getTime());
                getLostAndFoundRegister(fromDate, toDate);
            }
        });

        // Switches to month mode using calMonth where it was last left. Returning to month mode
        // therefore shows the month last stepped to, not necessarily the current one.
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
                fromDate = calMonth.getActualMinimum(Calendar.DATE) + "/" + sdfServerDate.format(calMonth.getTime());
                toDate = calMonth.getActualMaximum(Calendar.DATE) + "/" + sdfServerDate.format(calMonth.getTime());
                getLostAndFoundRegister(fromDate, toDate);
            }
        });


        // The filter icon highlights the custom-range buttons, outlines day, week and month, and
        // then opens the dialog. The mode flags stay as they were until Apply, so Cancel can
        // restore the previous styling.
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
                openFilterDialog();
            }
        });

        // Works the same as the filter icon handler above, but for the activity's own filter
        // control; setting this listener replaces any listener it had.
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
                openFilterDialog();
            }
        });

        btnNextSingle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The next day starts at the old toDate plus one. For example, 15/03 to 15/03
                // becomes 16/03 to 16/03. If parsing fails, calSingle keeps its last value.
                try {
                    calSingle.setTimeInMillis(FILTER_SDF.parse(toDate).getTime());
                    calSingle.add(Calendar.DAY_OF_MONTH, 1);
                    fromDate = FILTER_SDF.format(calSingle.getTime());

                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // toDate copies calSingle after the try, so both ends name the same day.
                toDate = FILTER_SDF.format(calSingle.getTime());

                try {
                    txtSingle.setText(sdf0.format(FILTER_SDF.parse(toDate)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                getLostAndFoundRegister(fromDate, toDate);
            }
        });
        // Next week: the old toDate becomes the new fromDate and calDates moves seven days on. For
        // example, 08/03/2024 - 15/03/2024 becomes 15/03/2024 - 22/03/2024, so consecutive ranges
        // share their end day. If toDate fails to parse, fromDate keeps its value and calDates
        // advances from where it stood.
        btnNextDays.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    calDates.setTimeInMillis(FILTER_SDF.parse(toDate).getTime());
                    fromDate = FILTER_SDF.format(calDates.getTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                calDates.add(Calendar.DAY_OF_MONTH, 7);
                toDate = FILTER_SDF.format(calDates.getTime());
                try {
                    txtDates.setText(SDF_DD_MMM.format(FILTER_SDF.parse(fromDate)) + " - " + SDF_DD_MMM.format(FILTER_SDF.parse(toDate)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                getLostAndFoundRegister(fromDate, toDate);
            }
        });

        // Previous day, mirroring the next-day handler but working from fromDate: 15/03/2024 to
        // 15/03/2024 becomes 14/03/2024 to 14/03/2024. If parsing fails, toDate is left unchanged
        // and fromDate is taken from calSingle as it stood.
        btnPreviousSingle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    calSingle.setTimeInMillis(FILTER_SDF.parse(fromDate).getTime());
                    calSingle.add(Calendar.DAY_OF_MONTH, -1);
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
                getLostAndFoundRegister(fromDate, toDate);
            }
        });

        // Previous week, mirroring the next-week handler: the old fromDate becomes toDate and
        // calDates moves back seven days. For example, 08/03/2024 - 15/03/2024 becomes 01/03/2024
        // - 08/03/2024.
        btnPreviousDays.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    calDates.setTimeInMillis(FILTER_SDF.parse(fromDate).getTime());
                    toDate = FILTER_SDF.format(calDates.getTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                calDates.add(Calendar.DAY_OF_MONTH, -7);
                fromDate = FILTER_SDF.format(calDates.getTime());
                try {
                    txtDates.setText(SDF_DD_MMM.format(FILTER_SDF.parse(fromDate)) + " - " + SDF_DD_MMM.format(FILTER_SDF.parse(toDate)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                getLostAndFoundRegister(fromDate, toDate);
            }
        });

        // Shifts the custom range back by its own length in whole days, and the old fromDate
        // becomes the new toDate.
        btnPreviousOthers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // Example: for 01/03/2024 - 10/03/2024 diffDays is 9, so toDate becomes
                    // 01/03/2024 and fromDate 21/02/2024, since February 2024 has 29 days.
                    // TimeUnit.toDays truncates, so only whole days of the millisecond difference
                    // count. A ParseException on either date here skips the whole shift.
                    long d1 = FILTER_SDF.parse(fromDate).getTime();
                    long d2 = FILTER_SDF.parse(toDate).getTime();
                    long diff = d2 - d1;
                    long diffDays = TimeUnit.MILLISECONDS.toDays(diff);

                    //---to date should be as from date-------

                    try {
                        calDates.setTimeInMillis(FILTER_SDF.parse(fromDate).getTime());
                        toDate = FILTER_SDF.format(calDates.getTime());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    //----now from date will be from date - diff days

                    calDates.add(Calendar.DAY_OF_MONTH, (int) -diffDays);
                    fromDate = FILTER_SDF.format(calDates.getTime());

                    txtDatesOthers.setText(SDF_DD_MMM.format(FILTER_SDF.parse(fromDate)) + " - " + SDF_DD_MMM.format(FILTER_SDF.parse(toDate)));
                    getLostAndFoundRegister(fromDate, toDate);

                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });

        // Shifts the custom range forward by its own length, and the old toDate becomes fromDate.
        // For example, 01/03/2024 - 10/03/2024 becomes 10/03/2024 - 19/03/2024.
        btnNextDaysOthers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    long d1 = FILTER_SDF.parse(fromDate).getTime();
                    long d2 = FILTER_SDF.parse(toDate).getTime();
                    long diff = d2 - d1;
                    long diffDays = TimeUnit.MILLISECONDS.toDays(diff);

                    //---from date should be as to date-------

                    try {
                        calDates.setTimeInMillis(FILTER_SDF.parse(toDate).getTime());
                        fromDate = FILTER_SDF.format(calDates.getTime());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    //----now to date will be from date + diff days

                    calDates.add(Calendar.DAY_OF_MONTH, (int) diffDays);
                    toDate = FILTER_SDF.format(calDates.getTime());
                    txtDatesOthers.setText(SDF_DD_MMM.format(FILTER_SDF.parse(fromDate)) + " - " + SDF_DD_MMM.format(FILTER_SDF.parse(toDate)));
                    getLostAndFoundRegister(fromDate, toDate);

                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
        });

        return _rootView;
    }

    /**
     * When the fragment is shown again after being hidden, this sets the shared activity title and
     * title bar back to this screen's. Nothing is refetched.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Lost & Found", 2, true, false, false, false, false, false, false, "");
            mActivity.hideTitleBar(false);
        }
    }


    /**
     * ButterKnife.bind in onCreateView connects this to the bntFilter view. It opens the dialog
     * without restyling the mode buttons.
     */
    @OnClick(R.id.bntFilter)
    public void onFilterClicked(View view) {
        openFilterDialog();
    }


    /**
     * Builds a new modal dialog on each call, with the from and to fields preset to the current
     * range. Apply checks the two texts, switches to custom-range mode, stores them as fromDate
     * and toDate, and fetches. Cancel only restores button styling.
     */
    void openFilterDialog() {
        final Dialog _fltrDL = new Dialog(mActivity);
        _fltrDL.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog is not cancelable, so neither the back button nor a touch outside closes it;
        // only Apply or Cancel dismisses it.
        _fltrDL.setCancelable(false);
        _fltrDL.setContentView(R.layout.dialog_lost_and_found_filter);
        // requireNonNull turns a missing window into an immediate exception. The window fills the
        // full height at content width, over a transparent background.
        Objects.requireNonNull(_fltrDL.getWindow()).setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(_fltrDL.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        AppCompatEditText acetFromDate = (AppCompatEditText) _fltrDL.findViewById(R.id.acetFromDate);
        AppCompatEditText acetToDate = (AppCompatEditText) _fltrDL.findViewById(R.id.acetToDate);
        // TYPE_NULL keeps the soft keyboard from appearing, so the fields change only through the
        // openDatePicker listeners below.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);

        Calendar cal = Calendar.getInstance();
        cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, -1);

        // The fields start with the current range, which in month mode looks like 1/03/2024, with
        // an unpadded day.
        acetFromDate.setText(fromDate);
        acetToDate.setText(toDate);
        AppCompatButton acbApplyCriteria = (AppCompatButton) _fltrDL.findViewById(R.id.acbApplyCriteria);
        AppCompatButton acbAbort = (AppCompatButton) _fltrDL.findViewById(R.id.acbAbort);
        acbApplyCriteria.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    String fromDateStr = acetFromDate.getText().toString().trim();
                    String toDateStr = acetToDate.getText().toString().trim();
                    // The parse results are thrown away. These calls only make unparsable text
                    // throw before any field or view changes; the catch below then dismisses the
                    // dialog and shows the exception message in a toast.
                    FILTER_SDF.parse(fromDateStr);
                    FILTER_SDF.parse(toDateStr);

                    // The summary label shows the raw strings joined by a hyphen, e.g.
                    // 01/03/2024-10/03/2024, while txtDatesOthers below uses the dd MMM form.
                    txtFromDateToDate.setText(fromDateStr + "-" + toDateStr);
                    isWeek = false;
                    isMonth = false;
                    isOther = true;
                    isSingle = false;
                    try {
                        txtDatesOthers.setText(SDF_DD_MMM.format(FILTER_SDF.parse(fromDateStr)) + " - " + SDF_DD_MMM.format(FILTER_SDF.parse(toDateStr)));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // The fields fromDate and toDate are updated here, so the custom-range
                    // arrows step from the range applied in this dialog.
                    fromDate = fromDateStr;
                    toDate = toDateStr;
                    getLostAndFoundRegister(fromDateStr, toDateStr);
                    // Only the custom-range row stays visible, and its arrows step from the range
                    // stored above.
                    llDays.setVisibility(View.GONE);
                    llMonth.setVisibility(View.GONE);
                    llSingleDays.setVisibility(View.GONE);
                    llOthers.setVisibility(View.VISIBLE);
                    _fltrDL.dismiss();

                } catch (Exception ex) {
                    // A ParseException from the checks above lands here before fromDate, toDate or
                    // the flags change, so the previous range and mode stay in effect.
                    _fltrDL.dismiss();
                    ex.printStackTrace();
                    Toast.makeText(mActivity, "" + ex.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
        acbAbort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel resets the custom-range buttons to the outlined look and fills whichever
                // of day, week or month the flags mark as active.
                btnOther.setBackground(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                bntOther.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                mActivity.rl_Filter.setBackground(getResources().getDrawable(R.drawable.corner_without_radius_otp));
                mActivity.ib_filter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                // When isOther is the active mode none of these branches runs, so the three mode
                // buttons keep whatever styling they had.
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
                _fltrDL.dismiss();
            }
        });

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

        _fltrDL.show();
    }


    /**
     * Returns true only when startDate is strictly before fromDate; equal dates give false. A null
     * for either argument throws inside the try, which also yields false.
     */
    boolean isValidDate(Date startDate, Date fromDate) {
        try {
            if (startDate.before(fromDate)) {
                return true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
        return false;
    }


    /**
     * Requests the register for the given day/month/year strings and updates the list. When
     * offline, it shows a snackbar and leaves the current view as it is. The progress indicator is
     * shown before the request, and both callbacks hide it.
     */
    void getLostAndFoundRegister(String fromDate, String toDate) {

        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                String academicId = "";
                // The academicId argument depends on the user's source type id. For "95", compared
                // ignoring case, the user source id is sent; otherwise the academic id is sent.
                if (Common_Methods.getLoginUser(mActivity).getUserSourceTypeId().equalsIgnoreCase("95")) {

                    academicId = Common_Methods.getLoginUser(mActivity).getUserSourceId();

                } else {
                    academicId = Common_Methods.getLoginUser(mActivity).getAcademicId();
                }
                methods.isProgressShow(mActivity);
                WebApi webApi = WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header();

                // Both dates pass through methods.convertDateFormat before they are sent. The org
                // group id and user id go through Long.parseLong, so a non-numeric value throws
                // NumberFormatException before any request is made, and the outer catch only logs
                // it.
                webApi.getApplostfoundregisterv2(methods.convertDateFormat(fromDate), Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), methods.convertDateFormat(toDate), "API_PASSWORD_PLACEHOLDER", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), academicId, Common_Methods.getLoginUser(mActivity).getUserSourceTypeId(), Common_Methods.getLoginUser(mActivity).getOrgGroupBatchId(), new Callback<GetLostRegisterResponse>() {
                    @Override
                    public void success(GetLostRegisterResponse getLostRegisterResponse, Response response) {

                        try {
                            methods.isProgressHide();
                            // Only statusCode 1 with at least one record fills the list. Any other
                            // status, or an empty list, hides the RecyclerView and shows the
                            // no-data view.
                            if (getLostRegisterResponse.statusCode == 1) {
                                if (getLostRegisterResponse.lostFoundRegisterList.size() > 0) {
                                    rvLostAndFoundList.setVisibility(View.VISIBLE);
                                    llNoDataFound.setVisibility(View.GONE);
                                    // The field must be assigned before the adapter is attached,
                                    // because the adapter reads lostFoundRegisterList for its
                                    // count and rows. A new adapter for each response keeps the
                                    // count and the data in step.
                                    lostFoundRegisterList = getLostRegisterResponse.lostFoundRegisterList;
                                    adapter = new LostAndFoundAdapter();
                                    rvLostAndFoundList.setAdapter(adapter);

                                } else {
                                    // lostFoundRegisterList still holds the previous records here;
                                    // only the views' visibility changes.
                                    rvLostAndFoundList.setVisibility(View.GONE);
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                }
                            } else {
                                rvLostAndFoundList.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }

                        } catch (Exception ex) {
                            // Exceptions while handling the response, such as a null response or a
                            // null list, are logged and the progress indicator is hidden again.
                            ex.printStackTrace();
                            methods.isProgressHide();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // On a network or HTTP error, the progress indicator is hidden and the
                        // error goes to mActivity.errorType; the list views are not changed.
                        methods.isProgressHide();
                        mActivity.errorType(error);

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
     * Reads the fragment's lostFoundRegisterList field directly, without a copy of its own, which
     * is why a new instance is attached after each successful fetch.
     */
    class LostAndFoundAdapter extends RecyclerView.Adapter<LostAndFoundAdapter.ViewHolder> {


        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row view itself. The parent is
            // still passed so the row's layout params are resolved against it.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_lost_and_found, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

            // Each bind reads the record at position from the shared list and fills the three text
            // views.
            holder.actvFoundDate.setText(lostFoundRegisterList.get(position).foundDate);
            holder.actvItemType.setText(lostFoundRegisterList.get(position).itemType);
            holder.actvDesc.setText(lostFoundRegisterList.get(position).itemDescription);
            // When there is no photo URL, the image is cleared, so a recycled row does not keep
            // the previous row's image.
            if (lostFoundRegisterList.get(position).itemPhotoURL != null) {

                PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder();
                controller.setUri(Uri.parse(lostFoundRegisterList.get(position).itemPhotoURL));
                // setOldController lets Fresco reuse the holder's current controller when the row
                // is recycled.
                controller.setOldController(holder.ivLostThing.getController());
                controller.setControllerListener(new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
                        super.onFinalImageSet(id, imageInfo, animatable);
                    }
                });
                holder.ivLostThing.setController(controller.build());

            } else {
                holder.ivLostThing.setImageURI((Uri) null);
            }

            // The listener is replaced on every bind and captures the position from bind time, so
            // a tap opens the photo of the record last bound to this row.
            holder.ivLostThing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent fullImageIntent = new Intent(mActivity, FullImageViewActivity.class);
                    // The URL extra is null for records without a photo.
                    fullImageIntent.putExtra("ImageUrl", lostFoundRegisterList.get(position).itemPhotoURL);
                    // The transition name, with ivLostThing as the shared element, drives a scene
                    // transition into FullImageViewActivity.
                    String transitionName = getString(R.string.transition_string);

                    ActivityOptionsCompat options =

                            ActivityOptionsCompat.makeSceneTransitionAnimation(mActivity,
                                    holder.ivLostThing,
                                    transitionName);
                    ActivityCompat.startActivity(mActivity, fullImageIntent, options.toBundle());

                }
            });

        }

        @Override
        public int getItemCount() {
            // The count comes straight from the shared list, which is non-null whenever an adapter
            // exists, because the list is assigned first.
            return lostFoundRegisterList.size();
        }

        /**
         * Holds one row's views. The constructor fills them through the ViewBinding class
         * generated for this holder.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.ivLostThing)
            SimpleDraweeView ivLostThing;
            @BindView(R.id.actvFoundDate)
            AppCompatTextView actvFoundDate;
            @BindView(R.id.actvItemType)
            AppCompatTextView actvItemType;
            @BindView(R.id.actvDesc)
            AppCompatTextView actvDesc;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                // ButterKnife.bind runs the generated binding, which throws if the row layout
                // lacks any of the four ids.
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
