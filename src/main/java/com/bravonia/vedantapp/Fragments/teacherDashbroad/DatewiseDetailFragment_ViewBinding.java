/*
 * Connects the fragment's view fields to views in the inflated layout and clears them again. The
 * constructor looks up each view by id in the given root and casts it to the field's type.
 * findRequiredViewAsType fails with a message naming the field when the view is missing or of
 * another type. unbind nulls every field and forgets its target, so a second call throws.
 */
package com.bravonia.vedantapp.Fragments.teacherDashbroad;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.bravonia.vedantapp.R;

public class DatewiseDetailFragment_ViewBinding implements Unbinder {
  private DatewiseDetailFragment target;

  /**
   * Must run after the layout is inflated, because every lookup searches source; ButterKnife.bind
   * in the fragment's onViewCreated creates this binding.
   */
  public DatewiseDetailFragment_ViewBinding(DatewiseDetailFragment target, View source) {
    this.target = target;

    target.calendar_view1 = Utils.findRequiredViewAsType(source, R.id.calendar_view1, "field 'calendar_view1'", CalendarView.class);
    target.actvPresent = Utils.findRequiredViewAsType(source, R.id.tv_present_count, "field 'actvPresent'", AppCompatTextView.class);
    target.actvAbsent = Utils.findRequiredViewAsType(source, R.id.tv_absent_count, "field 'actvAbsent'", AppCompatTextView.class);
    target.actvHoliday = Utils.findRequiredViewAsType(source, R.id.tv_holiday_count, "field 'actvHoliday'", AppCompatTextView.class);
    target.calendar_date_display = Utils.findRequiredViewAsType(source, R.id.calendar_date_display, "field 'calendar_date_display'", AppCompatTextView.class);
    target.tv_bottom_strip = Utils.findRequiredViewAsType(source, R.id.tv_bottom_strip, "field 'tv_bottom_strip'", TextView.class);
    target.rl_holiday = Utils.findRequiredViewAsType(source, R.id.rl_holiday, "field 'rl_holiday'", RelativeLayout.class);
    target.rl_absent = Utils.findRequiredViewAsType(source, R.id.rl_absent, "field 'rl_absent'", RelativeLayout.class);
    target.rl_present = Utils.findRequiredViewAsType(source, R.id.rl_present, "field 'rl_present'", RelativeLayout.class);
    target.donut_progress = Utils.findRequiredViewAsType(source, R.id.donut_progress, "field 'donut_progress'", DonutProgress.class);
  }

  @Override
  public void unbind() {
    DatewiseDetailFragment target = this.target;
    // A null target means unbind already ran, and this check makes a repeated call fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the old view tree.
    target.calendar_view1 = null;
    target.actvPresent = null;
    target.actvAbsent = null;
    target.actvHoliday = null;
    target.calendar_date_display = null;
    target.tv_bottom_strip = null;
    target.rl_holiday = null;
    target.rl_absent = null;
    target.rl_present = null;
    target.donut_progress = null;
  }
}
