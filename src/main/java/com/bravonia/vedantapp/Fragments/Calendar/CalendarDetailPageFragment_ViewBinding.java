/*
 * Connects CalendarDetailPageFragment's two view fields to views in its inflated layout and clears
 * them again. The constructor looks up each id and casts it, and fails if a view is missing or of
 * another type. unbind clears the target reference first and then nulls both fields, so a second
 * call throws.
 */
package com.bravonia.vedantapp.Fragments.Calendar;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class CalendarDetailPageFragment_ViewBinding implements Unbinder {
  private CalendarDetailPageFragment target;

  public CalendarDetailPageFragment_ViewBinding(CalendarDetailPageFragment target, View source) {
    this.target = target;

    target.list_calender_items = Utils.findRequiredViewAsType(source, R.id.list_calender_items, "field 'list_calender_items'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CalendarDetailPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_calender_items = null;
    target.llNoDataFound = null;
  }
}
