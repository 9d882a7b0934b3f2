// ButterKnife binding of CalendarFragmentNew: its @BindView fields.
package com.bravonia.vedantapp.Fragments;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.bravonia.vedantapp.R;

public class CalendarFragmentNew_ViewBinding implements Unbinder {
  private CalendarFragmentNew target;

  public CalendarFragmentNew_ViewBinding(final CalendarFragmentNew target, View source) {
    this.target = target;

    target.btnPrevious = Utils.findRequiredViewAsType(source, R.id.btnPrevious, "field 'btnPrevious'", AppCompatImageView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", AppCompatImageView.class);
    target.tvMonthAndYear = Utils.findRequiredViewAsType(source, R.id.tvMonthAndYear, "field 'tvMonthAndYear'", AppCompatTextView.class);
    target.rvCalendarMonthView = Utils.findRequiredViewAsType(source, R.id.rvCalendarMonthView, "field 'rvCalendarMonthView'", RecyclerView.class);
    target.rvStatusView = Utils.findRequiredViewAsType(source, R.id.rvStatusView, "field 'rvStatusView'", RecyclerView.class);
    target.actvPresent = Utils.findRequiredViewAsType(source, R.id.actvPresent, "field 'actvPresent'", AppCompatTextView.class);
    target.actvLeave = Utils.findRequiredViewAsType(source, R.id.actvLeave, "field 'actvLeave'", AppCompatTextView.class);
    target.actvAbsent = Utils.findRequiredViewAsType(source, R.id.actvAbsent, "field 'actvAbsent'", AppCompatTextView.class);
    target.actvHoliday = Utils.findRequiredViewAsType(source, R.id.actvHoliday, "field 'actvHoliday'", AppCompatTextView.class);
    target.actvWeekOff = Utils.findRequiredViewAsType(source, R.id.actvWeekOff, "field 'actvWeekOff'", AppCompatTextView.class);
    target.actvFirstIn = Utils.findRequiredViewAsType(source, R.id.actvFirstIn, "field 'actvFirstIn'", AppCompatTextView.class);
    target.actvLastOut = Utils.findRequiredViewAsType(source, R.id.actvLastOut, "field 'actvLastOut'", AppCompatTextView.class);
    target.actvLateBy = Utils.findRequiredViewAsType(source, R.id.actvLateBy, "field 'actvLateBy'", AppCompatTextView.class);
    target.actvEarlyBy = Utils.findRequiredViewAsType(source, R.id.actvEarlyBy, "field 'actvEarlyBy'", AppCompatTextView.class);
    target.actvDuration = Utils.findRequiredViewAsType(source, R.id.actvDuration, "field 'actvDuration'", AppCompatTextView.class);
    target.tvMonthAndYear2 = Utils.findRequiredViewAsType(source, R.id.tvMonthAndYear2, "field 'tvMonthAndYear2'", AppCompatTextView.class);
    target.btnPrevious2 = Utils.findRequiredViewAsType(source, R.id.btnPrevious2, "field 'btnPrevious2'", AppCompatImageView.class);
    target.btnNext2 = Utils.findRequiredViewAsType(source, R.id.btnNext2, "field 'btnNext2'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    CalendarFragmentNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnPrevious = null;
    target.btnNext = null;
    target.tvMonthAndYear = null;
    target.rvCalendarMonthView = null;
    target.rvStatusView = null;
    target.actvPresent = null;
    target.actvLeave = null;
    target.actvAbsent = null;
    target.actvHoliday = null;
    target.actvWeekOff = null;
    target.actvFirstIn = null;
    target.actvLastOut = null;
    target.actvLateBy = null;
    target.actvEarlyBy = null;
    target.actvDuration = null;
    target.tvMonthAndYear2 = null;
    target.btnPrevious2 = null;
    target.btnNext2 = null;
  }
}
