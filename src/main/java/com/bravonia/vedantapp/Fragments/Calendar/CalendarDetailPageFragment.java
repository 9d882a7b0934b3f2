/*
 * Shows the calendar entries for one month as a list of cards. The fragment is created with a
 * title, turns it into a month value, and once its views are bound it queries the local database
 * for the rows of that month that belong to the logged-in user. The rows go to the inner adapter,
 * which fills one card per row through the inner view holder. The fragment then shows either the
 * list or a no-data panel, depending on whether any row came back.
 */
package com.bravonia.vedantapp.Fragments.Calendar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.Methods;
import com.bravonia.vedantapp.response.Calendar_Response_Table;
import com.bravonia.vedantapp.response.Calendar_Response_Table_Table;

import java.util.List;

public class CalendarDetailPageFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.list_calender_items)
    RecyclerView list_calender_items;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    String title = "";
    String Month = "";
    CalenderFragmentAdapter calenderFragmentAdapter;
    private String mParam1;
    private String mParam2;

    public CalendarDetailPageFragment() {
    }

    /**
     * Stores the title under the "Title" key. onCreate reads it back from the same key, so the two
     * must match, and the title drives both the screen title and the month lookup.
     */
    public static CalendarDetailPageFragment newInstance(String title) {
        CalendarDetailPageFragment fragment = new CalendarDetailPageFragment();
        Bundle args = new Bundle();
        args.putString("Title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the title stays the empty string it was given at its declaration.
        if (getArguments() != null) {
            title = getArguments().getString("Title");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_cal_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // The 2 is passed unchanged to the activity's setTitle.
        mActivity.setTitle(title, 2);
        mActivity.drawerdisable(true);
        // A vertical linear layout manager has to be set before setModelCalenderList attaches the
        // adapter, because a RecyclerView without a layout manager lays out no rows.
        LinearLayoutManager llm = new LinearLayoutManager(getLifecycleActivity());
        llm.setOrientation(RecyclerView.VERTICAL);
        list_calender_items.setLayoutManager(llm);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated in the fragment lifecycle, so list_calender_items and
        // llNoDataFound are already bound when the query result is shown.
        setModelCalenderList(common_methods.getMonth(title));
    }

    /**
     * Queries Calendar_Response_Table for rows whose Month equals the given value and whose UserId
     * matches the logged-in user, wraps them in a new adapter and shows either the list or the
     * no-data panel. An exception at any step is printed, and the steps after it do not run.
     */
    public void setModelCalenderList(String month) {
        try {
            String userId = Common_Methods.getLoginUser(mActivity).getUserId();
            // The two conditions are joined with AND, so a row with the right month but another
            // user's id is left out.
            List<Calendar_Response_Table> listEvents = new Select().from(Calendar_Response_Table.class)
                    .where(Calendar_Response_Table_Table.Month.eq(month))
                    .and(Calendar_Response_Table_Table.UserId.eq(userId))
                    .queryList();
            calenderFragmentAdapter = new CalenderFragmentAdapter(listEvents);
            list_calender_items.setAdapter(calenderFragmentAdapter);

            // An empty result hides the list and shows llNoDataFound, and any other size does the
            // reverse. Calling this again for another month therefore switches the panels both
            // ways.
            if (listEvents.size() == 0) {
                list_calender_items.setVisibility(View.GONE);
                llNoDataFound.setVisibility(View.VISIBLE);
            } else {
                llNoDataFound.setVisibility(View.GONE);
                list_calender_items.setVisibility(View.VISIBLE);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds each queried row to a card, reading rows from the list given to the constructor.
     */
    public class CalenderFragmentAdapter extends RecyclerSwipeAdapter<CalenderFragmentViewHolder> {
        public List<Calendar_Response_Table> calenderResponse_bravonia_tableList;
        public Activity activity;
        public boolean isShowDetails;
        public boolean isShowEditIcon;
        public MainActivity mActivity;
        Methods methods;
        Calender_fragment calender_fragment;
        MainActivity context;
        List<String> alist;

        public CalenderFragmentAdapter(List<Calendar_Response_Table> list) {
            this.calenderResponse_bravonia_tableList = list;
        }

        public void setContext(MainActivity myActivity) {
            this.context = myActivity;
        }

        @Override
        public CalenderFragmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_calendar_detail, parent, false);
            CalenderFragmentViewHolder viewHolder = new CalenderFragmentViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(CalenderFragmentViewHolder holder, final int position) {
            try {
                // Only the card at position 0 gets a 20-pixel top margin, which leaves space above
                // the first card.
                if (position == 0) {
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.cardView.getLayoutParams();
                    layoutParams.topMargin = 20;
                    holder.cardView.setLayoutParams(layoutParams);
                }

                // When the trimmed from-date equals the to-date, ignoring case, a single date is
                // shown. Otherwise the two are joined, so a from-date "A" and a to-date "B" give
                // "A to B".
                String dateTime = calenderResponse_bravonia_tableList.get(position).getFromDate().trim().equalsIgnoreCase(calenderResponse_bravonia_tableList.get(position).getToDate()) ?
                        calenderResponse_bravonia_tableList.get(position).getFromDate().trim() :
                        calenderResponse_bravonia_tableList.get(position).getFromDate().trim() + " to " + calenderResponse_bravonia_tableList.get(position).getToDate().trim();
                // The pin area is hidden on every row.
                holder.rlPin.setVisibility(View.GONE);

                holder.tvDateTime.setText(dateTime + "");
                holder.tvTitle.setText(calenderResponse_bravonia_tableList.get(position).getTitle() + "");
                holder.tvRemarks.setText(calenderResponse_bravonia_tableList.get(position).getRemark());
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // and the catch below prints it. This is the last step, so the date, title and
                // remarks are already set on that card.
                holder.rlTopColor.setBackgroundColor(Color.parseColor(calenderResponse_bravonia_tableList.get(position)
                        .getHighlightColor().trim()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return calenderResponse_bravonia_tableList.size();
        }

        @Override
        public int getSwipeLayoutResourceId(int position) {
            return 0;
        }

    }

    /**
     * Looks up the card's views once per holder, so binding only has to set text and colors.
     */
    public class CalenderFragmentViewHolder extends RecyclerView.ViewHolder {

        public TextView tvTitle, tvDateTime, tvRemarks;
        CardView cardView;
        RelativeLayout rlPin, rlTopColor;


        public CalenderFragmentViewHolder(View itemView) {
            super(itemView);
            rlPin = (RelativeLayout) itemView.findViewById(R.id.rlPin);
            tvTitle = (TextView) itemView.findViewById(R.id.tvTitle);
            tvDateTime = (TextView) itemView.findViewById(R.id.tvDateTime);
            cardView = (CardView) itemView.findViewById(R.id.cardView);
            tvRemarks = (TextView) itemView.findViewById(R.id.tvRemarks);
            rlTopColor = (RelativeLayout) itemView.findViewById(R.id.rlTopColor);
        }
    }

}
