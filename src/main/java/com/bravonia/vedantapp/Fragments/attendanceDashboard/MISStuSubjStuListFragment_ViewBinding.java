/*
 * ButterKnife binder for MISStuSubjStuListFragment. The constructor looks up nine views in the
 * inflated source view and stores them in the fragment's fields, so those fields can only be used
 * after it has run. unbind clears the same fields so the fragment no longer points at a destroyed
 * view tree, and it may be called only once.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class MISStuSubjStuListFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment being bound; it is null after unbind, and unbind uses that null to detect a
   * second call.
   */
  private MISStuSubjStuListFragment target;

  public MISStuSubjStuListFragment_ViewBinding(MISStuSubjStuListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an IllegalStateException when an id is missing from the
    // layout or the view has another class; the quoted field name is put into that message.
    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.txtFromDate = Utils.findRequiredViewAsType(source, R.id.txtFromDate, "field 'txtFromDate'", AppCompatTextView.class);
    target.txtToDate = Utils.findRequiredViewAsType(source, R.id.txtToDate, "field 'txtToDate'", AppCompatTextView.class);
    target.llFromDate = Utils.findRequiredViewAsType(source, R.id.llFromDate, "field 'llFromDate'", LinearLayout.class);
    target.llToDate = Utils.findRequiredViewAsType(source, R.id.llToDate, "field 'llToDate'", LinearLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
    target.ivCircular = Utils.findRequiredViewAsType(source, R.id.ivCircular, "field 'ivCircular'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    MISStuSubjStuListFragment target = this.target;
    // A second unbind throws instead of silently doing nothing, because target was nulled on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvScrollable = null;
    target.llAttendancboard = null;
    target.llNoDataFound = null;
    target.txtFromDate = null;
    target.txtToDate = null;
    target.llFromDate = null;
    target.llToDate = null;
    target.txtTitle = null;
    target.ivCircular = null;
  }
}
