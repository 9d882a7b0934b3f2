/*
 * Binds MakeAttendanceFragment's views by id into its fields and routes clicks on the submit card
 * to updateRegister; unbind reverses both. Each lookup is required, so a layout missing one of
 * these ids fails at binding instead of leaving a null field.
 */
package com.bravonia.vedantapp.Fragments.Attendance;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class MakeAttendanceFragment_ViewBinding implements Unbinder {
  private MakeAttendanceFragment target;

  /**
   * Keeps the clicked view so unbind can clear its listener after the fragment's fields are
   * nulled.
   */
  private View view7f0a05e4;

  public MakeAttendanceFragment_ViewBinding(final MakeAttendanceFragment target, View source) {
    this.target = target;

    View view;
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tvClass, "field 'tvClass'", TextView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tvSubject, "field 'tvSubject'", TextView.class);
    target.tvAttType = Utils.findRequiredViewAsType(source, R.id.tvAttType, "field 'tvAttType'", TextView.class);
    // The rvAttendance field is bound from the rv_circular id.
    target.rvAttendance = Utils.findRequiredViewAsType(source, R.id.rv_circular, "field 'rvAttendance'", RecyclerView.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
    // One lookup serves both the cvSubmit field and the click method, and the message names both
    // if the view is missing.
    view = Utils.findRequiredView(source, R.id.cvSubmit, "field 'cvSubmit' and method 'updateRegister'");
    target.cvSubmit = Utils.castView(view, R.id.cvSubmit, "field 'cvSubmit'", CardView.class);
    view7f0a05e4 = view;
    // The debouncing listener drops rapid repeat clicks, so one tap starts at most one
    // updateRegister.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateRegister();
      }
    });
  }

  @Override
  public void unbind() {
    MakeAttendanceFragment target = this.target;
    // A second unbind throws, because the target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoDataFound = null;
    target.tvDate = null;
    target.tvClass = null;
    target.tvSubject = null;
    target.tvAttType = null;
    target.rvAttendance = null;
    target.btn_submit = null;
    target.cvSubmit = null;

    // Removing the listener stops the card from calling into the released fragment.
    view7f0a05e4.setOnClickListener(null);
    view7f0a05e4 = null;
  }
}
