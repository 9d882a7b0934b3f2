/*
 * Attaches the pending-class fragment to its inflated layout. The constructor finds the list, the
 * two switchable panels, the title text and the circular icon by id and assigns them to the
 * fragment's fields, and unbind sets them back to null. A missing id or a view of another type
 * makes a lookup throw.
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

public class AttenNotTakenClassListFragment_ViewBinding implements Unbinder {
  private AttenNotTakenClassListFragment target;

  public AttenNotTakenClassListFragment_ViewBinding(AttenNotTakenClassListFragment target,
      View source) {
    this.target = target;

    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
    target.ivCircular = Utils.findRequiredViewAsType(source, R.id.ivCircular, "field 'ivCircular'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    AttenNotTakenClassListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind finds null and throws instead of
    // running twice.
    this.target = null;

    target.rvScrollable = null;
    target.llAttendancboard = null;
    target.llNoDataFound = null;
    target.txtTitle = null;
    target.ivCircular = null;
  }
}
