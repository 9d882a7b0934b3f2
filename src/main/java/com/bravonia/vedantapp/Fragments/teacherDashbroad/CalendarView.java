/*
 * Builds its whole view tree in code: a header row, a row of weekday names, and a vertical
 * container that updateCalendar_new1 refills with one row per week. Every constructor runs
 * initControl, which lays out the fixed rows and draws the current month with no data. Callers
 * then pass a month and an entry list. Each day cell finds its entry by comparing year and day of
 * year, after the entry's date is parsed with the first pattern that accepts it. btnPrev and
 * btnNext are public, and this class sets no click handlers on them.
 */
package com.bravonia.vedantapp.Fragments.teacherDashbroad;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.response.datewisestrength.DatewiseResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A month of a class's attendance: a header with the previous and next month buttons and the
 * month name (calendar_date_display, which opens the month's list), then one cell a day showing
 * the present and absent counts of that day.
 */
public class CalendarView extends LinearLayout {

    /**
     * Sunday comes first to match the column offset DAY_OF_WEEK - 1 used when drawing.
     */
    private static final String[] WEEK_DAYS = {"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};
    // Forms the server may send attendanceDate in
    private static final String[] DATE_PATTERNS = {"yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd", "dd/MM/yyyy", "dd-MM-yyyy", "MM/dd/yyyy"};

    public AppCompatTextView btnPrev;
    public AppCompatTextView btnNext;
    AppCompatTextView txtMonth;
    LinearLayout llDays;

    public CalendarView(Context context) {
        super(context);
        initControl(context);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initControl(context);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initControl(context);
    }

    private void initControl(Context context) {
        setOrientation(VERTICAL);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        btnPrev = newText(context, "<");
        txtMonth = newText(context, "");
        // Given a resource id so code outside this view can find it by that id.
        txtMonth.setId(R.id.calendar_date_display);
        btnNext = newText(context, ">");
        header.addView(btnPrev, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Zero width with weight 1 lets the month name take all the space between the two buttons.
        header.addView(txtMonth, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        header.addView(btnNext, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout weekDays = new LinearLayout(context);
        weekDays.setOrientation(HORIZONTAL);
        for (String weekDay : WEEK_DAYS) {
            // Zero width with weight 1 for each label gives seven equal columns, the same widths
            // the day cells use.
            weekDays.addView(newText(context, weekDay), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(weekDays, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        llDays = new LinearLayout(context);
        llDays.setOrientation(VERTICAL);
        addView(llDays, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // The current month is drawn with an empty title and no list, so each day shows only its
        // number.
        updateCalendar_new1(Calendar.getInstance(), "", null);
    }

    private AppCompatTextView newText(Context context, String text) {
        AppCompatTextView textView = new AppCompatTextView(context);
        textView.setGravity(Gravity.CENTER);
        // Padding is in raw pixels.
        textView.setPadding(8, 8, 8, 8);
        textView.setTextColor(Color.BLACK);
        textView.setText(text);
        return textView;
    }

    /**
     * Shows the month of the given date; each day with a row in the list shows "P present" and
     * "A absent" under its number.
     */
    public void updateCalendar_new1(Calendar month, String title, List<DatewiseResponse.AttendanceClassDivisionList.DatewiseAttendanceStrengthList> list) {
        Context context = getContext();
        txtMonth.setText(new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH).format(month.getTime()));
        // Drops the previous month's week rows before drawing.
        llDays.removeAllViews();

        // Works on a clone, so moving through the days does not change the caller's Calendar.
        Calendar day = (Calendar) month.clone();
        day.set(Calendar.DAY_OF_MONTH, 1);
        int daysInMonth = day.getActualMaximum(Calendar.DAY_OF_MONTH);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so a month that starts on a Wednesday
        // (4) gets 3 blank leading cells.
        int firstWeekDay = day.get(Calendar.DAY_OF_WEEK) - 1;

        LinearLayout week = null;
        // The cells cover the leading blanks plus every day, and a new week row starts at each
        // multiple of 7. Example: 3 blanks and 31 days give 34 cells, with rows starting at cells
        // 0, 7, 14, 21 and 28, so five rows, the last holding 6 cells.
        for (int cell = 0; cell < firstWeekDay + daysInMonth; cell++) {
            if (cell % 7 == 0) {
                week = new LinearLayout(context);
                week.setOrientation(HORIZONTAL);
                llDays.addView(week, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            String text = "";
            if (cell >= firstWeekDay) {
                // Subtracting the offset gives the day number: with offset 3, cell 3 is day 1 and
                // cell 33 is day 31. day is moved to that date so findDay compares against it.
                day.set(Calendar.DAY_OF_MONTH, cell - firstWeekDay + 1);
                text = String.valueOf(cell - firstWeekDay + 1);
                DatewiseResponse.AttendanceClassDivisionList.DatewiseAttendanceStrengthList strength = findDay(list, day);
                if (strength != null)
                    text += "\nP " + strength.present + "\nA " + strength.absent;
            }
            week.addView(newText(context, text), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // fill the last week
        while (week != null && week.getChildCount() < 7) {
            week.addView(newText(context, ""), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /**
     * Scans the list in order and returns the first entry whose parsed date falls on the same
     * calendar day, so with duplicate dates the first wins. A null list, or entries whose date
     * does not parse, give no match. Comparing year and day of year ignores the time part, so a
     * value with a time of day still matches its date.
     */
    private DatewiseResponse.AttendanceClassDivisionList.DatewiseAttendanceStrengthList findDay(
            List<DatewiseResponse.AttendanceClassDivisionList.DatewiseAttendanceStrengthList> list, Calendar day) {
        if (list == null)
            return null;
        for (DatewiseResponse.AttendanceClassDivisionList.DatewiseAttendanceStrengthList strength : list) {
            Date date = parseDate(strength.attendanceDate);
            if (date == null)
                continue;
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            if (calendar.get(Calendar.YEAR) == day.get(Calendar.YEAR)
                    && calendar.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR))
                return strength;
        }
        return null;
    }

    /**
     * Tries each pattern in order with strict parsing and returns the first success; null, or text
     * no pattern accepts, gives null. Order matters for slash dates: the day-first pattern is
     * tried first, and the month-first one is reached only when that read fails, for example when
     * the second number is above 12.
     */
    private Date parseDate(String text) {
        if (text == null)
            return null;
        for (String pattern : DATE_PATTERNS) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.ENGLISH);
                sdf.setLenient(false);
                return sdf.parse(text.trim());
            } catch (ParseException e) {
                // try the next form
            }
        }
        return null;
    }
}
