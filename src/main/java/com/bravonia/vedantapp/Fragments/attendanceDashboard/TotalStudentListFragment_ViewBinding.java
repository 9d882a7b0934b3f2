/*
 * Binds the fragment's section list, its no-data view and its header text view from the inflated
 * layout, and clears them on unbind. The header field txtTitle is looked up through the txtHeader
 * id. Unbinding twice throws.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class TotalStudentListFragment_ViewBinding implements Unbinder {
  private TotalStudentListFragment target;

  @UiThread
  public TotalStudentListFragment_ViewBinding(TotalStudentListFragment target, View source) {
    this.target = target;

    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    // The field name differs from the id it is found by, so renaming either side means changing
    // this lookup.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtHeader, "field 'txtTitle'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TotalStudentListFragment target = this.target;
    // Marks a repeated unbind as an error rather than ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvScrollable = null;
    target.llNoDataFound = null;
    target.txtTitle = null;
  }
}
