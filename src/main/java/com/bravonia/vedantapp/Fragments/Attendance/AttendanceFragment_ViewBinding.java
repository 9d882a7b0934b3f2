/*
 * Binds the attendance screen's views from an inflated layout onto the fields of an
 * AttendanceFragment, and later clears those fields again. The constructor looks up nineteen views
 * by resource id and stores each in the matching fragment field, so the fragment can use them only
 * after this object exists. unbind is the reverse step and may be called once; the object keeps
 * the fragment in a field between the two calls so it knows what to clear.
 */
package com.bravonia.vedantapp.Fragments.Attendance;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class AttendanceFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this object filled; it is set to null in unbind, and that null is what
   * marks the bindings as already cleared.
   */
  private AttendanceFragment target;

  /**
   * All lookups run against source, the root of the inflated layout, so every id below must exist
   * in that layout with the stated type.
   */
  public AttendanceFragment_ViewBinding(AttendanceFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once with an exception naming the field if the id is absent
    // or the view has another type, so a layout change shows up here rather than later as a null
    // field.
    target.actvPresent = Utils.findRequiredViewAsType(source, R.id.actvPresent, "field 'actvPresent'", AppCompatTextView.class);
    target.actvAbsent = Utils.findRequiredViewAsType(source, R.id.actvAbsent, "field 'actvAbsent'", AppCompatTextView.class);
    target.actvHoliday = Utils.findRequiredViewAsType(source, R.id.actvHoliday, "field 'actvHoliday'", AppCompatTextView.class);
    target.actvPresentPercentage = Utils.findRequiredViewAsType(source, R.id.actvPresentPercentage, "field 'actvPresentPercentage'", AppCompatTextView.class);
    target.actvAbsentPercentage = Utils.findRequiredViewAsType(source, R.id.actvAbsentPercentage, "field 'actvAbsentPercentage'", AppCompatTextView.class);
    target.actvPresentCount = Utils.findRequiredViewAsType(source, R.id.actvPresentCount, "field 'actvPresentCount'", AppCompatTextView.class);
    target.actvTotalCount = Utils.findRequiredViewAsType(source, R.id.actvTotalCount, "field 'actvTotalCount'", AppCompatTextView.class);
    // The field and the resource id are spelled differently; the id must stay as written to match
    // the layout.
    target.cvEarlyDeparture = Utils.findRequiredViewAsType(source, R.id.cvEarlyDeaprture, "field 'cvEarlyDeparture'", CardView.class);
    target.cvLateArrival = Utils.findRequiredViewAsType(source, R.id.cvLateArrival, "field 'cvLateArrival'", CardView.class);
    target.cvPresent = Utils.findRequiredViewAsType(source, R.id.cvPresent, "field 'cvPresent'", CardView.class);
    target.cvAbsent = Utils.findRequiredViewAsType(source, R.id.cvAbsent, "field 'cvAbsent'", CardView.class);
    target.cvPresentPercentage = Utils.findRequiredViewAsType(source, R.id.cvPresentPercentage, "field 'cvPresentPercentage'", CardView.class);
    target.cvHoliday = Utils.findRequiredViewAsType(source, R.id.cvHoliday, "field 'cvHoliday'", CardView.class);
    target.actvEarlyDeparture = Utils.findRequiredViewAsType(source, R.id.actvEarlyDeparture, "field 'actvEarlyDeparture'", AppCompatTextView.class);
    target.actvLateArrival = Utils.findRequiredViewAsType(source, R.id.actvLateArrival, "field 'actvLateArrival'", AppCompatTextView.class);
    target.rvCalendarMonthView = Utils.findRequiredViewAsType(source, R.id.rvCalendarMonthView, "field 'rvCalendarMonthView'", RecyclerView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", AppCompatImageView.class);
    target.btnPrevious = Utils.findRequiredViewAsType(source, R.id.btnPrevious, "field 'btnPrevious'", AppCompatImageView.class);
    target.tvMonthAndYear = Utils.findRequiredViewAsType(source, R.id.tvMonthAndYear, "field 'tvMonthAndYear'", AppCompatTextView.class);
  }

  /**
   * Call once when the fragment's view goes away; after that the fragment's view fields are null
   * until a new binding is made.
   */
  @Override
  public void unbind() {
    AttendanceFragment target = this.target;
    // A second call finds target already null and throws, so unbind cannot run twice on one
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored reference is dropped before the fields are cleared, so even if clearing fails
    // partway, the binding no longer counts as active.
    this.target = null;

    // Nulling each field stops the fragment from holding on to views from a layout that has been
    // torn down.
    target.actvPresent = null;
    target.actvAbsent = null;
    target.actvHoliday = null;
    target.actvPresentPercentage = null;
    target.actvAbsentPercentage = null;
    target.actvPresentCount = null;
    target.actvTotalCount = null;
    target.cvEarlyDeparture = null;
    target.cvLateArrival = null;
    target.cvPresent = null;
    target.cvAbsent = null;
    target.cvPresentPercentage = null;
    target.cvHoliday = null;
    target.actvEarlyDeparture = null;
    target.actvLateArrival = null;
    target.rvCalendarMonthView = null;
    target.btnNext = null;
    target.btnPrevious = null;
    target.tvMonthAndYear = null;
  }
}
