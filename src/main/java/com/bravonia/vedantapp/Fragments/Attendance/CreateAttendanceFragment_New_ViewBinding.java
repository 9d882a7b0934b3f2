/*
 * Binds the views of a CreateAttendanceFragment_New and connects a click on btnAttType to the
 * fragment's setAttTypeList. The constructor looks up each view by id and stores a reference to
 * the button view so that unbind can later clear the fields, detach that click listener and drop
 * the reference.
 */
package com.bravonia.vedantapp.Fragments.Attendance;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class CreateAttendanceFragment_New_ViewBinding implements Unbinder {
  private CreateAttendanceFragment_New target;

  /**
   * Kept only so unbind can remove the click listener set in the constructor.
   */
  private View btnAttTypeView;

  /**
   * target is final because the anonymous click listener below captures it.
   */
  public CreateAttendanceFragment_New_ViewBinding(final CreateAttendanceFragment_New target,
      View source) {
    this.target = target;

    target.ibPrevious = Utils.findRequiredViewAsType(source, R.id.ibPrevious, "field 'ibPrevious'", AppCompatImageView.class);
    target.ibNext = Utils.findRequiredViewAsType(source, R.id.ibNext, "field 'ibNext'", AppCompatImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", AppCompatTextView.class);
    // The view is looked up once and then cast separately, because the same view is needed both
    // for the field and for the click listener.
    View view = Utils.findRequiredView(source, R.id.btnAttType, "field 'btnAttType' and method 'setAttTypeList'");
    target.btnAttType = Utils.castView(view, R.id.btnAttType, "field 'btnAttType'", Button.class);
    btnAttTypeView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // fast double tap calls setAttTypeList only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setAttTypeList();
      }
    });
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.rvAttendance = Utils.findRequiredViewAsType(source, R.id.rvAttendance, "field 'rvAttendance'", RecyclerView.class);
    target.acsAttendanceType = Utils.findRequiredViewAsType(source, R.id.acsAttendanceType, "field 'acsAttendanceType'", AppCompatSpinner.class);
  }

  @Override
  public void unbind() {
    CreateAttendanceFragment_New target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibPrevious = null;
    target.ibNext = null;
    target.tvDate = null;
    target.btnAttType = null;
    target.llNoDataFound = null;
    target.rvAttendance = null;
    target.acsAttendanceType = null;

    // Removing the listener breaks the link from the button back to the fragment through the
    // anonymous listener, so the old view no longer keeps the fragment alive.
    btnAttTypeView.setOnClickListener(null);
    btnAttTypeView = null;
  }
}
