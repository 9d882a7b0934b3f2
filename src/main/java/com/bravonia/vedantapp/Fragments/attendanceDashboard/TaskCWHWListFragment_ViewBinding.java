// ButterKnife binding of TaskCWHWListFragment: its @BindView fields.
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.bravonia.vedantapp.R;

/**
 * Unbinder for TaskCWHWListFragment: the constructor fills four view fields of the fragment from
 * one source view, and unbind sets the same four back to null.
 */
public class TaskCWHWListFragment_ViewBinding implements Unbinder {
  private TaskCWHWListFragment target;

  public TaskCWHWListFragment_ViewBinding(final TaskCWHWListFragment target, View source) {
    this.target = target;

    // Each lookup is required, so an id missing from source, or a view of another class under that
    // id, throws at bind time with the quoted field name in the message.
    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    TaskCWHWListFragment target = this.target;
    // Only the first unbind clears the fields; every later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvScrollable = null;
    target.llAttendancboard = null;
    target.llNoDataFound = null;
    target.txtTitle = null;
  }
}
