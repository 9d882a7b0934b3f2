/*
 * Shows the logged-in user's queries for a chosen period, status and category, and keeps a local
 * DBFlow copy of both the queries and the categories. A Day, Week, Month or custom range sets the
 * shared fromDate and toDate strings, always in dd/MM/yyyy form, and the arrow buttons step them.
 * Each change calls get_QueryQueue_list_another, which sends the range and status_id to the web
 * API. On success it replaces the user's cached rows, and setAdapter then reads the rows back
 * filtered by status and category. Changing the category only refilters the cache, with no network
 * call. When offline, the code falls back to cached rows and categories.
 */
package com.bravonia.vedantapp.Fragments.QueryQueue;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.bravonia.vedantapp.Adapter.QueryQueueListAdapter;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.Constants;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.QueryQueueCategoryRespo_Table;
import com.bravonia.vedantapp.response.QueryQueueCategoryRespo_Table_Table;
import com.bravonia.vedantapp.response.QueryQueueList_Table;
import com.bravonia.vedantapp.response.QueryQueueList_Table_Table;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class QueryQueueListFragment extends BaseFragment {

    @BindView(R.id.rv_query)
    RecyclerView rv_query;

    @BindView(R.id.sp_query)
    AppCompatSpinner sp_query;

    @BindView(R.id.sp_status)
    AppCompatSpinner sp_status;
    @BindView(R.id.btnWeek)
    AppCompatTextView btnWeek;
    @BindView(R.id.bntMonth)
    AppCompatTextView bntMonth;
    @BindView(R.id.btnDay)
    AppCompatTextView btnDay;

    @BindView(R.id.txtDates)
    AppCompatTextView txtDates;
    @BindView(R.id.btnPreviousDays)
    AppCompatImageView btnPreviousDays;
    @BindView(R.id.btnNextDays)
    AppCompatImageView btnNextDays;

    @BindView(R.id.btnNextMonth)
    AppCompatImageView btnNextMonth;
    @BindView(R.id.txtMonth)
    AppCompatTextView txtMonth;
    @BindView(R.id.btnPreviousMonth)
    AppCompatImageView btnPreviousMonth;
    @BindView(R.id.bntOther)
    AppCompatImageView bntOther;
    @BindView(R.id.btnOther)
    RelativeLayout btnOther;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.txtFromDateToDate)
    AppCompatTextView txtFromDateToDate;
    @BindView(R.id.txtTagName)
    AppCompatTextView txtTagName;
    @BindView(R.id.llDays)
    LinearLayout llDays;
    @BindView(R.id.llMonth)
    LinearLayout llMonth;
    @BindView(R.id.llOthers)
    LinearLayout llOthers;
    @BindView(R.id.ivFilter)
    AppCompatImageView ivFilter;
    /**
     * Builds the short "dd MMM - dd MMM" labels from the dd/MM/yyyy strings held in fromDate and
     * toDate.
     */
    public final SimpleDateFormat SDF_DD_MMM = new SimpleDateFormat("dd MMM");
    /**
     * Formats and parses every fromDate and toDate value, so all range arithmetic goes through
     * this pattern.
     */
    public final SimpleDateFormat FILTER_SDF = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Holds the current range in dd/MM/yyyy form. Every fetch sends it, and QueryQueueListAdapter
     * also receives it; title is set only by the custom-range dialog.
     */
    String fromDate = "", toDate = "", title = "";
    /**
     * Anchor for week stepping and custom-range stepping. The step handlers reset it from fromDate
     * or toDate before moving it, so its old value does not carry over.
     */
    Calendar calDates = Calendar.getInstance();
    /**
     * Month-mode cursor. The Month tab never resets it, so the month last viewed stays shown when
     * the user returns to that tab.
     */
    Calendar calMonth = Calendar.getInstance();
    /**
     * Replaced by the select_query string resource before it is used as the category spinner
     * prompt.
     */
    String select_query_id = "Select Query Type";
    /**
     * status_id starts at "209", which is what the status spinner's first entry, Open, maps to.
     * category_id "0" is the synthetic "All" entry, which makes setAdapter skip the category
     * filter.
     */
    String status_id = "209", category_id = "0";
    /**
     * Labels for the status spinner; onItemSelected compares the chosen label against these
     * strings to pick status_id.
     */
    String open_value = "Open", close_value = "Closed", hold_value = "Hold";
    /**
     * Combined with a day number to build month bounds, e.g. "1/" plus "MM/yyyy" for the first day
     * of the month.
     */
    SimpleDateFormat sdfServerDate = new SimpleDateFormat("MM/yyyy");
    /**
     * Label format for txtMonth in Month mode.
     */
    SimpleDateFormat sdfMonth = new SimpleDateFormat("MMM, yyyy");
    private RecyclerView.LayoutManager layoutManager;
    @BindView(R.id.llSingleDays)
    LinearLayout llSingleDays;
    @BindView(R.id.btnPreviousSingle)
    AppCompatImageView btnPreviousSingle;
    @BindView(R.id.txtSingle)
    AppCompatTextView txtSingle;
    @BindView(R.id.btnNextSingle)
    AppCompatImageView btnNextSingle;
    /**
     * On this local broadcast the status spinner is rebuilt, which puts it back on Open, and the
     * categories are fetched again. Registered in onCreate and unregistered in onDestroy.
     */
    BroadcastReceiver QueryQueueListFragment_Br_Update = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A new adapter with selection 0 lets the status selection listener choose status_id
            // again and request the list.
            setStatusAdapter();
            // Refreshes categories from the server, or from the cache when offline, which also
            // resets the category spinner to "All".
            get_QueryQueue_Category(common_methods.getLoginUser(mActivity).getUserSourceId(), common_methods.getLoginUser(mActivity).getUserSourceTypeId(), common_methods.getLoginUser(mActivity).getOrgGroupId(), false);
        }
    };
    /**
     * Day-mode cursor. The Day tab replaces it with a new instance, so Day mode starts at today.
     */
    Calendar calSingle = Calendar.getInstance();
    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
    SimpleDateFormat sdf0 = new SimpleDateFormat("dd MMM, yyyy");
    @BindView(R.id.btnPreviousOthers)
    AppCompatImageView btnPreviousOthers;
    @BindView(R.id.txtDatesOthers)
    AppCompatTextView txtDatesOthers;
    @BindView(R.id.btnNextDaysOthers)
    AppCompatImageView btnNextDaysOthers;
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Only one flag is meant to be set at a time. Cancel in the custom-range dialog reads them to
     * restore the highlighted tab, and initcomponent sets Week as the starting mode.
     */
    private boolean isWeek = true, isMonth = true, isOther = true, isSingle = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must contain every id bound above, or ButterKnife.bind fails when the view is
        // created.
        return inflater.inflate(R.layout.fragment_query_queue, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come before initcomponent, since that method uses the bound views at
        // once.
        ButterKnife.bind(this, view);
        setHeader();
        initcomponent();
    }

    /**
     * Also called from onHiddenChanged, so the activity title and drawer state are set again each
     * time this fragment becomes visible.
     */
    public void setHeader() {
        mActivity.drawerdisable(true);
        mActivity.setTitle(mActivity.getString(R.string.query_que), 2, true, false, false, false, false, false, false, "");
    }


    /**
     * Sets up the list, starts in Week mode over the last seven days, and wires every mode and
     * step button. It then fills the status and category spinners and loads the permission object.
     * No list fetch is made directly here; list requests come from the status selection listener
     * and the buttons.
     */
    public void initcomponent() {
        rv_query.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        rv_query.setLayoutManager(layoutManager);
        // setRecyclerItemDecorater is inherited from the base fragment and adds the list's item
        // decoration.
        setRecyclerItemDecorater(rv_query);
        // Day mode shows today even before its tab is picked.
        txtSingle.setText(sdf0.format(calSingle.getTime()));

        // Initial Week range: toDate is today and fromDate is seven days earlier, e.g. today the
        // 15th gives the 8th to the 15th. After this, calDates is left at the from day.
        toDate = FILTER_SDF.format(calDates.getTime());
        calDates.add(Calendar.DAY_OF_MONTH, -7);
        fromDate = FILTER_SDF.format(calDates.getTime());
        try {
            // The strings are parsed back only to reformat them as short labels. A ParseException
            // only skips the label update.
            txtDates.setText(SDF_DD_MMM.format(FILTER_SDF.parse(fromDate)) + " - " + SDF_DD_MMM.format(FILTER_SDF.parse(toDate)));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        isWeek = true;
        isMonth = false;
        isOther = false;
        isSingle = false;
        // Day mode shows only the single-day row and fetches queries for today alone.
        btnDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isWeek = false;
                isMonth = false;
                isOther = false;
                isSingle = true;
                isWeek = false;
                isMonth = false;
                isOther = false;
                isSingle = true;
                llDays.setVisibility(View.GONE);
                llMonth.setVisibility(View.GONE);
                llOthers.setVisibility(View.GONE);
                llSingleDays.setVisibility(View.VISIBLE);

                // The chosen tab gets the filled drawable and white text. The others, the custom
                // filter chip and the activity's filter area go back to the outlined look.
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

                // A fresh Calendar makes Day mode always restart at today, giving today for both
                // ends. txtSingle is updated here.
                calSingle = Calendar.getInstance();
                // Both ends are the same day. The fetch adds " 23:59:59" to toDate, so the whole
                // day is covered.
                fromDate = FILTER_SDF.format(calSingle.getTime());
                toDate = FILTER_SDF.format(calSingle.getTime());
                try {
                    txtSingle.setText(sdf0.format(FILTER_SDF.parse(fromDate)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Called with the user's source id and source type id as userId and userTypeId,
                // together with the current status_id.
                get_QueryQueue_list_another(mActivity, common_methods.getLoginUser(mActivity).getOrgGroupBatchId(), common_methods.getLoginUser(mActivity).getOrgGroupId(), common_methods.getLoginUser(mActivity).getUserSourceId(), common_methods.getLoginUser(mActivity).getUserSourceTypeId(), status_id, true);

            }
        });
        // Week mode always starts again from the seven days ending today, whatever week had been
        // stepped to before.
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

                // A new instance is needed here because the earlier stepping moved calDates.
                calDates = Calendar.getInstance();
                toDate = FILTER_SDF.format(calDates.getTime());
                calDates.add(Calendar.DAY_OF_MONTH, -7);
                fromDate = FILTER_SDF.format(calDates.getTime());
                try {
                    txtDates.setText(SDF_DD_MMM.format(FILTER_SDF.parse(fromDate)) + " - " + SDF_DD_MMM.format(FILTER_SDF.parse(toDate)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                get_QueryQueue_list_another(mActivity, common_methods.getLoginUser(mActivity).getOrgGroupBatchId(), common_methods.getLoginUser(mActivity).getOrgGroupId(), common_methods.getLoginUser(mActivity).getUserSourceId(), common_methods.getLoginUser(mActivity).getUserSourceTypeId(), status_id, true);


            }
        });
        // Moves Month mode forward one month and requests that whole month. getActualMaximum gives
        // the month's real length, so a 30-day month ends on day 30 and February ends on day 28 or
        // 29.
        btnNextMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calMonth.add(Calendar.MONTH, 1); // number represents number of months
                txtMonth.setText(sdfMonth.format(calMonth.getTime()));
                // getActualMinimum for DAY_OF_MONTH gives the first day, so fromDate starts with
                // "1/" and is followed by the month and year.
                fromDate = calMonth.getActualMinimum(Calendar.DAY_OF_MONTH) + "/" + sdfServerDate.format(calMonth.getTime());
                toDate = calMonth.getActualMaximum(Calendar.DAY_OF_MONTH) + "/" + sdfServerDate.format(calMonth.getTime());
                get_QueryQueue_list_another(mActivity, common_methods.getLoginUser(mActivity).getOrgGroupBatchId(), common_methods.getLoginUser(mActivity).getOrgGroupId(), common_methods.getLoginUser(mActivity).getUserSourceId(), common_methods.getLoginUser(mActivity).getUserSourceTypeId(), status_id, true);
            }
        });
        // Mirror of the next-month handler: moves back one month and requests it from its first
        // day to its last.
        btnPreviousMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calMonth.add(Calendar.MONTH, -1); // number represents number of months
                txtMonth.setText(sdfMonth.format(calMonth.getTime()));
                fromDate = calMonth.getActualMinimum(Calendar.DAY_OF_MONTH) + "/" + sdfServerDate.format(calMonth.getTime());
                toDate = calMonth.getActualMaximum(Calendar.DAY_OF_MONTH) + "/" + sdfServerDate.format(calMonth.getTime());
                get_QueryQueue_list_another(mActivity, common_methods.getLoginUser(mActivity).getOrgGroupBatchId(), common_methods.getLoginUser(mActivity).getOrgGroupId(), common_methods.getLoginUser(mActivity).getUserSourceId(), common_methods.getLoginUser(mActivity).getUserSourceTypeId(), status_id, true);

            }
        });

        // Month mode uses calMonth as it stands, which is the current month on first use or the
        // month last stepped to.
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

                // The month bounds are rebuilt here so a range left by another mode is replaced
                // before the fetch.
                txtMonth.setText(sdfMonth.format(calMonth.getTime()));
                fromDate = calMonth.getActualMinimum(Calendar.DAY_OF_MONTH) + "/" + sdfServerDate.format(calMonth.getTime());
                toDate = calMonth.getActualMaximum(Calendar.DAY_OF_MONTH) + "/" + sdfServerDate.format(calMonth.getTime());
                get_QueryQueue_list_another(mActivity, common_methods.getLoginUser(mActivity).getOrgGroupBatchId(), common_methods.getLoginUser(mActivity).getOrgGroupId(), common_methods.getLoginUser(mActivity).getUserSourceId(), common_methods.getLoginUser(mActivity).getUserSourceTypeId(), status_id, true);
            }
        });
        // Highlights the custom-range chip and opens the range dialog. The mode flags are not
        // changed here, so Cancel can restore the tab that was active before.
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
        // The activity's filter area does the same as the custom-range chip, so either one opens
        // the same dialog.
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
        // Day mode step forward. It reads toDate as it stands, so it works from whatever day is
        // currently shown.
        btnNextSingle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Moves one day forward from toDate. fromDate and toDate both become that day.
                    // Example: toDate 05/06/yyyy gives 06/06/yyyy for both ends.
                    calSingle.setTimeInMillis(FILTER_SDF.parse(toDate).getTime());
                    calSingle.add(Calendar.DAY_OF_MONTH, 1);
                    fromDate = FILTER_SDF.format(calSingle.getTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Copying toDate from calSingle after the try makes both ends equal the new day.
                toDate = FILTER_SDF.format(calSingle.getTime());
                try {
                    txtSingle.setText(sdf0.format(FILTER_SDF.parse(toDate)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                get_QueryQueue_list_another(mActivity, common_methods.getLoginUser(mActivity).getOrgGroupBatchId(), common_methods.getLoginUser(mActivity).getOrgGroupId(), common_methods.getLoginUser(mActivity).getUserSourceId(), common_methods.getLoginUser(mActivity).getUserSourceTypeId(), status_id, true);
            }


        });
        // Slides the week window forward. The new fromDate is the old toDate and the new toDate is
        // seven days later, e.g. the 8th to the 15th becomes the 15th to the 22nd, so consecutive
        // windows share their boundary day.
        btnNextDays.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // calDates is reset from toDate first, so its earlier position does not affect
                    // the step.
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
                get_QueryQueue_list_another(mActivity, common_methods.getLoginUser(mActivity).getOrgGroupBatchId(), common_methods.getLoginUser(mActivity).getOrgGroupId(), common_methods.getLoginUser(mActivity).getUserSourceId(), common_methods.getLoginUser(mActivity).getUserSourceTypeId(), status_id, true);
            }
        });
        // Day mode step back. It moves one day before fromDate and sets both ends to that day,
        // e.g. the 6th becomes the 5th.
        btnPreviousSingle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    calSingle.setTimeInMillis(FILTER_SDF.parse(fromDate).getTime());
                    calSingle.add(Calendar.DAY_OF_MONTH, -1);
                    toDate = FILTER_SDF.format(calSingle.getTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Copying fromDate after the try keeps both ends on the same day.
                fromDate = FILTER_SDF.format(calSingle.getTime());
                try {
                    txtSingle.setText(sdf0.format(FILTER_SDF.parse(fromDate)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                get_QueryQueue_list_another(mActivity, common_methods.getLoginUser(mActivity).getOrgGroupBatchId(), common_methods.getLoginUser(mActivity).getOrgGroupId(), common_methods.getLoginUser(mActivity).getUserSourceId(), common_methods.getLoginUser(mActivity).getUserSourceTypeId(), status_id, true);
            }
        });
        // Slides the week window back. The new toDate is the old fromDate and the new fromDate is
        // seven days before it, e.g. the 8th to the 15th becomes the 1st to the 8th.
        btnPreviousDays.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                get_QueryQueue_list_another(mActivity, common_methods.getLoginUser(mActivity).getOrgGroupBatchId(), common_methods.getLoginUser(mActivity).getOrgGroupId(), common_methods.getLoginUser(mActivity).getUserSourceId(), common_methods.getLoginUser(mActivity).getUserSourceTypeId(), status_id, true);
            }

        });
        // Moves a custom range back by its own length in whole days, so its size stays the same.
        // For example, the 11th to the 20th gives a difference of 9, and the new range is the 2nd
        // to the 11th. When fromDate equals toDate the difference is 0 and the range does not
        // move.
        btnPreviousOthers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    long fromTime = FILTER_SDF.parse(fromDate).getTime();
                    long diff = FILTER_SDF.parse(toDate).getTime() - fromTime;
                    // TimeUnit.toDays truncates toward zero, so only whole days between the two
                    // midnights count.
                    long difference = TimeUnit.MILLISECONDS.toDays(diff);
                    try {
                        // toDate must take the old fromDate before calDates moves, because the old
                        // start becomes the new end.
                        calDates.setTimeInMillis(FILTER_SDF.parse(fromDate).getTime());
                        toDate = FILTER_SDF.format(calDates.getTime());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // The cast is safe for any realistic range, since a span in days fits easily
                    // in an int.
                    calDates.add(Calendar.DAY_OF_MONTH, (int) -difference);
                    fromDate = FILTER_SDF.format(calDates.getTime());
                    txtDatesOthers.setText(SDF_DD_MMM.format(FILTER_SDF.parse(fromDate)) + " - " + SDF_DD_MMM.format(FILTER_SDF.parse(toDate)));
                    get_QueryQueue_list_another(mActivity, common_methods.getLoginUser(mActivity).getOrgGroupBatchId(), common_methods.getLoginUser(mActivity).getOrgGroupId(), common_methods.getLoginUser(mActivity).getUserSourceId(), common_methods.getLoginUser(mActivity).getUserSourceTypeId(), status_id, true);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
        // Moves a custom range forward by its own length. The old toDate becomes the new fromDate,
        // and the new toDate is that many days later, e.g. the 2nd to the 11th becomes the 11th to
        // the 20th.
        btnNextDaysOthers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    long fromTime = FILTER_SDF.parse(fromDate).getTime();
                    long diff = FILTER_SDF.parse(toDate).getTime() - fromTime;
                    long difference = TimeUnit.MILLISECONDS.toDays(diff);
                    try {
                        calDates.setTimeInMillis(FILTER_SDF.parse(toDate).getTime());
                        fromDate = FILTER_SDF.format(calDates.getTime());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    calDates.add(Calendar.DAY_OF_MONTH, (int) difference);
                    toDate = FILTER_SDF.format(calDates.getTime());
                    txtDatesOthers.setText(SDF_DD_MMM.format(FILTER_SDF.parse(fromDate)) + " - " + SDF_DD_MMM.format(FILTER_SDF.parse(toDate)));
                    get_QueryQueue_list_another(mActivity, common_methods.getLoginUser(mActivity).getOrgGroupBatchId(), common_methods.getLoginUser(mActivity).getOrgGroupId(), common_methods.getLoginUser(mActivity).getUserSourceId(), common_methods.getLoginUser(mActivity).getUserSourceTypeId(), status_id, true);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

        });

        // The status spinner must be set up so its listener sets status_id and triggers the first
        // list fetch.
        setStatusAdapter();
        // Categories are loaded on their own. Their spinner only refilters rows already cached.
        get_QueryQueue_Category(common_methods.getLoginUser(mActivity).getUserSourceId(), common_methods.getLoginUser(mActivity).getUserSourceTypeId(), common_methods.getLoginUser(mActivity).getOrgGroupId(), false);
        // Both values are parsed as long, so a non-numeric constant or user id throws
        // NumberFormatException here.
        long permission_QueryQueueMaster = Long.parseLong(Constants.DASHBOARD_QUERY_QUEUE);
        // Loads the permission object for the query-queue dashboard entry for this user.
        initializePermissionObj(permission_QueryQueueMaster, Long.parseLong(common_methods.getLoginUser(mActivity).getUserId()));
    }

    /**
     * Opens a full-screen, non-cancelable dialog, so only Cancel or Apply closes it. The dialog
     * edits the custom range, prefilled with the current fromDate and toDate.
     */
    void openSearchDialog() {
        final Dialog FilterDialog = new Dialog(mActivity);
        FilterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        FilterDialog.setCancelable(false);
        FilterDialog.setContentView(R.layout.dialog_search_circular_list);
        Objects.requireNonNull(FilterDialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(FilterDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        final AppCompatEditText acetName = FilterDialog.findViewById(R.id.acetName);
        final AppCompatTextView Name = FilterDialog.findViewById(R.id.name);
        final AppCompatEditText acetFromDate = FilterDialog.findViewById(R.id.acetFromDate);
        final AppCompatEditText acetToDate = FilterDialog.findViewById(R.id.acetToDate);
        // TYPE_NULL keeps the soft keyboard closed. The date fields are meant to be filled by the
        // picker opened on click.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);
        AppCompatButton acbCancel = FilterDialog.findViewById(R.id.acbCancel);
        AppCompatButton acbApply = FilterDialog.findViewById(R.id.acbApply);
        // The name field and its label are hidden, so in this dialog only the two dates are
        // edited.
        acetName.setVisibility(View.GONE);
        Name.setVisibility(View.GONE);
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
        acbApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both dates must be non-empty and must pass isValidFromAndToDates before the
                // range changes. Otherwise a toast is shown and the dialog stays open.
                if (acetFromDate.getText().toString().length() > 0 && acetToDate.getText().toString().length() > 0) {
                    if (isValidFromAndToDates(acetFromDate.getText().toString(), acetToDate.getText().toString())) {
                        isWeek = false;
                        isMonth = false;
                        // Marks custom mode, so a later Cancel does not re-highlight the Week or
                        // Month tab.
                        isOther = true;
                        FilterDialog.dismiss();
                        title = acetName.getText().toString().trim();
                        // The tag label is shown only when the name field holds non-blank text.
                        if (title.equalsIgnoreCase("")) {
                            txtTagName.setVisibility(View.GONE);
                        } else {
                            txtTagName.setVisibility(View.VISIBLE);
                            txtTagName.setText(title);
                        }
                        // The entered dates become the shared range, which the step arrows in the
                        // custom row then move.
                        fromDate = acetFromDate.getText().toString().trim();
                        toDate = acetToDate.getText().toString().trim();
                        txtFromDateToDate.setText(fromDate + "-" + toDate);
                        try {
                            txtDatesOthers.setText(SDF_DD_MMM.format(FILTER_SDF.parse(fromDate)) + " - " + SDF_DD_MMM.format(FILTER_SDF.parse(toDate)));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // Only the custom row stays visible after Apply.
                        llDays.setVisibility(View.GONE);
                        llMonth.setVisibility(View.GONE);
                        llSingleDays.setVisibility(View.GONE);
                        llOthers.setVisibility(View.VISIBLE);
                        get_QueryQueue_list_another(mActivity, common_methods.getLoginUser(mActivity).getOrgGroupBatchId(), common_methods.getLoginUser(mActivity).getOrgGroupId(), common_methods.getLoginUser(mActivity).getUserSourceId(), common_methods.getLoginUser(mActivity).getUserSourceTypeId(), status_id, true);
                    } else {
                        Toast.makeText(mActivity, "Invalid From Date", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mActivity, "Either Name OR From Date and To Date should not be empty", Toast.LENGTH_SHORT).show();
                }

            }
        });
        // Cancel changes neither the range nor the list. It only restores the tab highlight
        // recorded by the mode flags and resets the filter chip.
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


                // Dismissed after restoring the highlight, so the screen goes back to the look of
                // the active mode.
                FilterDialog.dismiss();
            }
        });
        FilterDialog.show();

    }


    /**
     * Requests the queries for the current fromDate and toDate and the given status, caches them
     * for the login user, and then shows the cached rows filtered by category_id and statusId.
     * When offline it skips the request and shows the existing cache.
     */
    public void get_QueryQueue_list_another(final Context mContext, String orgGroupBatchId, String orgGroupId, String userId, String userTypeId, final String statusId, final boolean isToSetListOfQueryQueue) {
        try {
            if (ConnectionUtil.isInternetAvailable(mContext)) {
                // The progress indicator is hidden in setAdapter on success, and in failure() on
                // error.
                methods.isProgressShow(getLifecycleActivity());
                // convertDateFormat reformats both ends for the API. " 23:59:59" is added to the
                // end date, so rows created at any time on the last day are included.
                WebApiClient.getInstance(mContext).getWebApi_gson().getQueryQueueListv2(methods.convertDateFormat(fromDate), methods.convertDateFormat(toDate) + " 23:59:59", orgGroupBatchId, userTypeId, statusId, userId, orgGroupId, new Callback<List<QueryQueueList_Table>>() {
                    @Override
                    public void success(List<QueryQueueList_Table> list_queryqueue, Response res) {
                        // This lookup only checks whether the user has any cached rows. The delete
                        // then removes this user's rows for the current batch.
                        List<QueryQueueList_Table> list_queryqueue_table = SQLite.select().from(QueryQueueList_Table.class).where(QueryQueueList_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).queryList();

                        if (list_queryqueue_table != null && list_queryqueue_table.size() > 0) {
                            SQLite.delete().from(QueryQueueList_Table.class).where(QueryQueueList_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).and(QueryQueueList_Table_Table.BatchId.eq(common_methods.getLoginUser(mActivity).getBatchId())).query();
                        }
                        int RespoCode = res.getStatus();

                        // Rows are stored only on HTTP 200. Another success status leaves the
                        // cache just cleared, so the list shows empty.
                        if (RespoCode == 200) {
                            String LoginUserId = common_methods.getLoginUser(mActivity).getUserId();

                            for (int i = 0; i < list_queryqueue.size(); i++) {
                                QueryQueueList_Table queryQueueList_table = new QueryQueueList_Table();
                                // Every stored row is tagged with the login user and batch, which
                                // the next refresh and setAdapter use to find it.
                                queryQueueList_table.setLogin_UserId(LoginUserId);
                                queryQueueList_table.setQueryCategoryId(list_queryqueue.get(i).getQueryCategoryId());
                                queryQueueList_table.setOrgTitle(list_queryqueue.get(i).getOrgTitle());
                                queryQueueList_table.setQueryRemark(list_queryqueue.get(i).getQueryRemark());
                                queryQueueList_table.setQueryStatusId(list_queryqueue.get(i).getQueryStatusId());
                                queryQueueList_table.setQueryId(list_queryqueue.get(i).getQueryId());
                                queryQueueList_table.setQueryStatus(list_queryqueue.get(i).getQueryStatus());
                                queryQueueList_table.setClasDivOrDept(list_queryqueue.get(i).getClasDivOrDept());
                                queryQueueList_table.setSourceType(list_queryqueue.get(i).getSourceType());
                                queryQueueList_table.setQueryCreatedDateTime(list_queryqueue.get(i).getQueryCreatedDateTime());
                                queryQueueList_table.setSourceName(list_queryqueue.get(i).getSourceName());
                                queryQueueList_table.setQueryTitle(list_queryqueue.get(i).getQueryTitle());
                                queryQueueList_table.setQueryCategoryTitle(list_queryqueue.get(i).getQueryCategoryTitle());
                                queryQueueList_table.setBatchId(common_methods.getLoginUser(mActivity).getBatchId());
                                queryQueueList_table.setQueryNumber(list_queryqueue.get(i).getQueryNumber());
                                queryQueueList_table.save();
                            }

                        }
                        // The list is always built from the table, not from the response, so the
                        // same filters apply online and offline.
                        setAdapter(category_id, statusId);
                    }

                    // On failure the cache and list stay as they were. Only the error is reported
                    // and the progress hidden.
                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                // Offline, the cached rows are shown. The category spinner is also rebuilt from
                // its cache, which puts it back on its first entry.
                setAdapter(category_id, statusId);
                setCategoryDataFromTable(true);
            }
        } catch (Exception w) {
            w.printStackTrace();
        }
    }


    /**
     * Fetches the query categories for the user and replaces the user's cached categories with
     * them. It then fills the category spinner from the cache, which is also the fallback on
     * failure or when offline.
     */
    public void get_QueryQueue_Category(final String user_id, String user_type_id, String org_group_id, final boolean isToSetListOfQueryQueue) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson().getQueryQueueCategory(user_id, user_type_id, org_group_id, new Callback<List<QueryQueueCategoryRespo_Table>>() {
                    @Override
                    public void success(List<QueryQueueCategoryRespo_Table> list_querategory, Response res) {

                        List<QueryQueueCategoryRespo_Table> list_queryqueuecategory_table = SQLite.select().from(QueryQueueCategoryRespo_Table.class).where(QueryQueueCategoryRespo_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).queryList();

                        // Old categories for this user are deleted before the new ones are saved,
                        // so the cache is replaced rather than extended.
                        if (list_queryqueuecategory_table != null && list_queryqueuecategory_table.size() > 0) {
                            SQLite.delete().from(QueryQueueCategoryRespo_Table.class).where(QueryQueueCategoryRespo_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).query();
                        }
                        String LoginUserId = common_methods.getLoginUser(mActivity).getUserId();
                        for (int i = 0; i < list_querategory.size(); i++) {
                            QueryQueueCategoryRespo_Table manageQueryCategoryTable = new QueryQueueCategoryRespo_Table();
                            manageQueryCategoryTable.setQueryCategoryId(list_querategory.get(i).getQueryCategoryId());
                            manageQueryCategoryTable.setQueryCategoryTitle(list_querategory.get(i).getQueryCategoryTitle());
                            manageQueryCategoryTable.setLogin_UserId(LoginUserId);
                            manageQueryCategoryTable.save();
                        }
                        // The spinner is always filled from the table, so a fresh result and a
                        // cached one go through the same path.
                        setCategoryDataFromTable(isToSetListOfQueryQueue);
                        methods.isProgressHide();
                    }

                    // On a failed request the spinner still gets whatever categories were cached
                    // before.
                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                        setCategoryDataFromTable(isToSetListOfQueryQueue);
                    }
                });

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                setCategoryDataFromTable(isToSetListOfQueryQueue);
            }


        } catch (Exception r) {
            r.printStackTrace();
        }
    }

    /**
     * Reads the login user's cached categories, which may be none, and passes them to
     * setQueryCategory to rebuild the spinner.
     */
    public void setCategoryDataFromTable(boolean isToSetListOfQueryQueue) {
        List<QueryQueueCategoryRespo_Table> list_query_table_category = SQLite.select().from(QueryQueueCategoryRespo_Table.class).where(QueryQueueCategoryRespo_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).queryList();
        setQueryCategory(list_query_table_category);
    }

    /**
     * Builds the Open, Closed and Hold spinner. Each selection sets status_id and requests the
     * list again, because the server filters by status.
     */
    public void setStatusAdapter() {
        final ArrayList<String> arrayList_status = new ArrayList<>();
        arrayList_status.add(open_value);
        arrayList_status.add(close_value);
        arrayList_status.add(hold_value);
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_item, arrayList_status);
        spinnerArrayAdapter.setDropDownViewResource(R.layout.simple_spinner_item);
        sp_status.setAdapter(spinnerArrayAdapter);
        sp_status.setSelection(0);
        sp_status.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {

                // Open maps to "209", Closed to "210", and any other label, which here means only
                // Hold, to "709".
                if (arrayList_status.get(position).equals(open_value)) {
                    status_id = "209";
                } else if (arrayList_status.get(position).equals(close_value)) {
                    status_id = "210";
                } else {
                    status_id = "709";
                }
                get_QueryQueue_list_another(mActivity, common_methods.getLoginUser(mActivity).getOrgGroupBatchId(), common_methods.getLoginUser(mActivity).getOrgGroupId(), common_methods.getLoginUser(mActivity).getUserSourceId(), common_methods.getLoginUser(mActivity).getUserSourceTypeId(), status_id, true);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Rebuilds the category spinner with a synthetic "All" entry first. Its id "0" makes
     * setAdapter drop the category condition. The spinner shows each entry through its toString,
     * as ArrayAdapter does.
     */
    private void setQueryCategory(List<QueryQueueCategoryRespo_Table> response) {
        try {
            select_query_id = getString(R.string.select_query);
            sp_query.setPrompt(select_query_id);
            final List<QueryQueueCategoryRespo_Table> arrayList_query_cat_name_new = new ArrayList<>();
            QueryQueueCategoryRespo_Table responseBody = new QueryQueueCategoryRespo_Table();
            responseBody.setLogin_UserId(common_methods.getLoginUser(mActivity).getUserId());
            responseBody.setQueryCategoryId("0");
            responseBody.setQueryCategoryTitle("All");
            arrayList_query_cat_name_new.add(responseBody);
            // The server or cached categories follow "All" in the order they were read from the
            // table.
            for (int i = 0; i < response.size(); i++) {
                arrayList_query_cat_name_new.add(response.get(i));
            }
            mActivity.hideKeyboard();
            if (arrayList_query_cat_name_new.size() > 0) {
                ArrayAdapter<QueryQueueCategoryRespo_Table> spinnerArrayAdapter = new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_item, arrayList_query_cat_name_new);
                spinnerArrayAdapter.setDropDownViewResource(R.layout.simple_spinner_item);
                sp_query.setAdapter(spinnerArrayAdapter);
                // Selecting index 0 puts the spinner on "All" each time it is rebuilt.
                sp_query.setSelection(0);
                sp_query.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                        // Changing the category only refilters the cached rows and makes no
                        // network request.
                        category_id = arrayList_query_cat_name_new.get(position).getQueryCategoryId();
                        setAdapter(category_id, status_id);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
            }
        } catch (Exception q) {
            q.printStackTrace();
        }
    }

    /**
     * Shows cached rows for the login user that match the status, and also the category unless it
     * is "0". The rows are shown in reverse of the order the query returned them, and the
     * empty-state view is toggled on the count.
     */
    public void setAdapter(String categorY_Id, String statiis_id) {
        List<QueryQueueList_Table> list_queryqueue_table;

        if (categorY_Id.equals("0")) {
            // LIKE with a pattern that holds no wildcard matches only the whole status value, so
            // this works as a match on the status id.
            list_queryqueue_table = SQLite.select().from(QueryQueueList_Table.class).where(QueryQueueList_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).
                    and(QueryQueueList_Table_Table.QueryStatusId.like(statiis_id)).queryList();
        } else {
            list_queryqueue_table = SQLite.select().from(QueryQueueList_Table.class)
                    .where(QueryQueueList_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).and(QueryQueueList_Table_Table.QueryStatusId.like(statiis_id))
                    .and(QueryQueueList_Table_Table.QueryCategoryId.eq(categorY_Id)).queryList();

        }
        if (list_queryqueue_table != null) {
            // Reversing the list in place only changes the display order, not the stored rows.
            Collections.reverse(list_queryqueue_table);
            // The adapter receives the current fromDate and toDate along with the rows.
            QueryQueueListAdapter querryQueueListAdapter = new QueryQueueListAdapter(mActivity, list_queryqueue_table, fromDate, toDate);
            rv_query.setAdapter(querryQueueListAdapter);
            // This is where the progress indicator started by the list fetch is hidden on the
            // success path.
            methods.isProgressHide();

        }
        // A null list counts as empty, so the no-data view is shown for both cases.
        int len = list_queryqueue_table == null ? 0 : list_queryqueue_table.size();
        if (len == 0) {
            llNoDataFound.setVisibility(View.VISIBLE);

        } else {
            llNoDataFound.setVisibility(View.GONE);

        }
    }

    /**
     * Only a hidden-to-shown change restores the header. Hiding the fragment changes nothing.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setHeader();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate so the receiver exists for the fragment's whole life. onDestroy
        // unregisters the same instance.
        methods.Reg_Loc_BroadCast(QueryQueueListFragment_Br_Update, mActivity, "QueryQueueListFragment_Br_Update");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        methods.UnReg_Loc_BroadCast(QueryQueueListFragment_Br_Update, mActivity);
    }


}
