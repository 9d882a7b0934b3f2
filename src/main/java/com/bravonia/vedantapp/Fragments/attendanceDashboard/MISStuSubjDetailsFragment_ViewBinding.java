/*
 * Binds the fragment's five views, the list, the two state layouts, the title and the circular
 * icon, to views found by id in its root view, and nulls them on unbind. The fragment's later
 * calls such as setVisibility and setAdapter need this binding to have run first.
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

public class MISStuSubjDetailsFragment_ViewBinding implements Unbinder {
  private MISStuSubjDetailsFragment target;

  public MISStuSubjDetailsFragment_ViewBinding(MISStuSubjDetailsFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup fail with an exception naming the
    // field. Construction therefore either binds all five fields or fails.
    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
    target.ivCircular = Utils.findRequiredViewAsType(source, R.id.ivCircular, "field 'ivCircular'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    MISStuSubjDetailsFragment target = this.target;
    // Because target is cleared right after this check, a second unbind throws instead of quietly
    // nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the fragment without references to the discarded views. Any later
    // use of them would then hit null.
    target.rvScrollable = null;
    target.llAttendancboard = null;
    target.llNoDataFound = null;
    target.txtTitle = null;
    target.ivCircular = null;
  }
}
