/*
 * Connects the student homework screen's layout to its fragment. Each required view is looked up
 * by id, checked against its expected type and written into a fragment field, and four of them
 * also get click listeners that call fragment methods. Those four clickable views are also kept in
 * this object so unbind can detach their listeners. Binding must happen after the layout is
 * inflated, and unbind can run only once, because it sets target to null first and a second call
 * throws.
 */
package com.bravonia.vedantapp.Fragments.homework;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravonia.vedantapp.R;

public class StudentHomeworkFragment_ViewBinding implements Unbinder {
  private StudentHomeworkFragment target;

  /**
   * Kept only so unbind can remove the create-task listener; the day, week and month ClickedView
   * fields below serve the same purpose for their listeners.
   */
  private View fabViewClickedView;

  private View llDayViewClickedView;

  private View llWeekViewClickedView;

  private View llMonthViewClickedView;

  /**
   * target is final because the anonymous click listeners capture it, and each listener keeps the
   * fragment reachable until unbind removes it.
   */
  public StudentHomeworkFragment_ViewBinding(final StudentHomeworkFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, so each block must finish with
    // it before the next lookup overwrites it.
    View view;
    target.ibPrevious = Utils.findRequiredViewAsType(source, R.id.ibPrevious, "field 'ibPrevious'", ImageView.class);
    target.ibNext = Utils.findRequiredViewAsType(source, R.id.ibNext, "field 'ibNext'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    // The field NoData is bound to the id llNoDataFound; the description string names the field,
    // so an error about a missing view can be traced to it.
    target.NoData = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'NoData'", LinearLayout.class);
    target.rvHomeWork = Utils.findRequiredViewAsType(source, R.id.rvHomeWork, "field 'rvHomeWork'", RecyclerView.class);
    // The description names both the field and the click method, since a missing view here breaks
    // both.
    view = Utils.findRequiredView(source, R.id.fabView, "field 'fabView' and method 'onCreateTaskClicked'");
    // castView checks that the found view is a FloatingActionButton, so a layout with another type
    // under this id fails here rather than at first use.
    target.fabView = Utils.castView(view, R.id.fabView, "field 'fabView'", FloatingActionButton.class);
    fabViewClickedView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a fast double tap does not call onCreateTaskClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCreateTaskClicked(clickedView);
      }
    });
    target.llMenuMain = Utils.findRequiredViewAsType(source, R.id.llMenuMain, "field 'llMenuMain'", LinearLayout.class);
    // The day, week and month blocks follow the fabView pattern: find the view, cast it, remember
    // it for unbind, and attach a listener that passes the clicked view to the fragment.
    view = Utils.findRequiredView(source, R.id.llDayView, "field 'llDayView' and method 'onDayViewClick'");
    target.llDayView = Utils.castView(view, R.id.llDayView, "field 'llDayView'", LinearLayout.class);
    llDayViewClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDayViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llWeekView, "field 'llWeekView' and method 'onWeekViewClick'");
    target.llWeekView = Utils.castView(view, R.id.llWeekView, "field 'llWeekView'", LinearLayout.class);
    llWeekViewClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onWeekViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMonthView, "field 'llMonthView' and method 'onMonthViewClick'");
    target.llMonthView = Utils.castView(view, R.id.llMonthView, "field 'llMonthView'", LinearLayout.class);
    llMonthViewClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMonthViewClick(clickedView);
      }
    });
    // The remaining views are display-only bindings with no listeners, so unbind only sets their
    // fields to null.
    target.llMainDayView = Utils.findRequiredViewAsType(source, R.id.llMainDayView, "field 'llMainDayView'", LinearLayout.class);
    target.btnWeek = Utils.findRequiredViewAsType(source, R.id.btnWeek, "field 'btnWeek'", AppCompatTextView.class);
    target.btnDay = Utils.findRequiredViewAsType(source, R.id.btnDay, "field 'btnDay'", AppCompatTextView.class);
    // bntMonth and bntOther match their ids exactly, and bntOther is an image view distinct from
    // btnOther, which is bound last as a RelativeLayout.
    target.bntMonth = Utils.findRequiredViewAsType(source, R.id.bntMonth, "field 'bntMonth'", AppCompatTextView.class);
    target.bntOther = Utils.findRequiredViewAsType(source, R.id.bntOther, "field 'bntOther'", AppCompatImageView.class);
    target.txtDates = Utils.findRequiredViewAsType(source, R.id.txtDates, "field 'txtDates'", AppCompatTextView.class);
    target.txtDatesOthers = Utils.findRequiredViewAsType(source, R.id.txtDatesOthers, "field 'txtDatesOthers'", AppCompatTextView.class);
    target.btnPreviousDays = Utils.findRequiredViewAsType(source, R.id.btnPreviousDays, "field 'btnPreviousDays'", AppCompatImageView.class);
    target.btnNextDays = Utils.findRequiredViewAsType(source, R.id.btnNextDays, "field 'btnNextDays'", AppCompatImageView.class);
    target.llDays = Utils.findRequiredViewAsType(source, R.id.llDays, "field 'llDays'", LinearLayout.class);
    target.llMonth = Utils.findRequiredViewAsType(source, R.id.llMonth, "field 'llMonth'", LinearLayout.class);
    target.llOthers = Utils.findRequiredViewAsType(source, R.id.llOthers, "field 'llOthers'", LinearLayout.class);
    target.btnPreviousMonth = Utils.findRequiredViewAsType(source, R.id.btnPreviousMonth, "field 'btnPreviousMonth'", AppCompatImageView.class);
    target.btnNextMonth = Utils.findRequiredViewAsType(source, R.id.btnNextMonth, "field 'btnNextMonth'", AppCompatImageView.class);
    target.txtMonth = Utils.findRequiredViewAsType(source, R.id.txtMonth, "field 'txtMonth'", AppCompatTextView.class);
    target.btnNextDaysOthers = Utils.findRequiredViewAsType(source, R.id.btnNextDaysOthers, "field 'btnNextDaysOthers'", AppCompatImageView.class);
    target.btnPreviousOthers = Utils.findRequiredViewAsType(source, R.id.btnPreviousOthers, "field 'btnPreviousOthers'", AppCompatImageView.class);
    target.llSingleDays = Utils.findRequiredViewAsType(source, R.id.llSingleDays, "field 'llSingleDays'", LinearLayout.class);
    target.btnNextSingle = Utils.findRequiredViewAsType(source, R.id.btnNextSingle, "field 'btnNextSingle'", AppCompatImageView.class);
    target.btnPreviousSingle = Utils.findRequiredViewAsType(source, R.id.btnPreviousSingle, "field 'btnPreviousSingle'", AppCompatImageView.class);
    target.txtSingle = Utils.findRequiredViewAsType(source, R.id.txtSingle, "field 'txtSingle'", AppCompatTextView.class);
    target.btnOther = Utils.findRequiredViewAsType(source, R.id.btnOther, "field 'btnOther'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    StudentHomeworkFragment target = this.target;
    // A second unbind fails here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null lets the fragment release its view references once its view is
    // gone.
    target.ibPrevious = null;
    target.ibNext = null;
    target.tvDate = null;
    target.NoData = null;
    target.rvHomeWork = null;
    target.fabView = null;
    target.llMenuMain = null;
    target.llDayView = null;
    target.llWeekView = null;
    target.llMonthView = null;
    target.llMainDayView = null;
    target.btnWeek = null;
    target.btnDay = null;
    target.bntMonth = null;
    target.bntOther = null;
    target.txtDates = null;
    target.txtDatesOthers = null;
    target.btnPreviousDays = null;
    target.btnNextDays = null;
    target.llDays = null;
    target.llMonth = null;
    target.llOthers = null;
    target.btnPreviousMonth = null;
    target.btnNextMonth = null;
    target.txtMonth = null;
    target.btnNextDaysOthers = null;
    target.btnPreviousOthers = null;
    target.llSingleDays = null;
    target.btnNextSingle = null;
    target.btnPreviousSingle = null;
    target.txtSingle = null;
    target.btnOther = null;

    // Removing each listener drops its reference to the fragment; the four ClickedView fields are
    // non-null here because the constructor set all of them.
    fabViewClickedView.setOnClickListener(null);
    fabViewClickedView = null;
    llDayViewClickedView.setOnClickListener(null);
    llDayViewClickedView = null;
    llWeekViewClickedView.setOnClickListener(null);
    llWeekViewClickedView = null;
    llMonthViewClickedView.setOnClickListener(null);
    llMonthViewClickedView = null;
  }
}
