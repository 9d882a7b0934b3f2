/*
 * Binds and releases the fragment's five layout views. The constructor looks up the list, the two
 * container layouts, the title and the circular icon by id under the fragment's root and stores
 * them in the fragment; unbind sets those fields back to null.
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

public class StudentLessThenSeventyListFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding fills; null after unbind.
   */
  private StudentLessThenSeventyListFragment target;

  public StudentLessThenSeventyListFragment_ViewBinding(StudentLessThenSeventyListFragment target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the inflated layout or the view has another
    // type, and the quoted field name appears in the error.
    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
    target.ivCircular = Utils.findRequiredViewAsType(source, R.id.ivCircular, "field 'ivCircular'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    StudentLessThenSeventyListFragment target = this.target;
    // A second unbind finds target null and throws; target is cleared before the fields are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvScrollable = null;
    target.llAttendancboard = null;
    target.llNoDataFound = null;
    target.txtTitle = null;
    target.ivCircular = null;
  }
}
