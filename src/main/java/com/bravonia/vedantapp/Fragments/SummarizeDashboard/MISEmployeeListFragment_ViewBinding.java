/*
 * Attaches the employee list fragment's five view fields to views in its inflated layout and
 * releases them on unbind. The fragment's onCreateView triggers this through ButterKnife.bind, and
 * the list, no-data panel, circular icon and title all depend on these fields being set. Each
 * lookup throws if the id is missing or the view has another type. unbind nulls all five fields
 * once; a repeat call throws.
 */
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class MISEmployeeListFragment_ViewBinding implements Unbinder {
  private MISEmployeeListFragment target;

  public MISEmployeeListFragment_ViewBinding(MISEmployeeListFragment target, View source) {
    // The target is stored first so that unbind can later find and clear the same fragment
    // instance.
    this.target = target;

    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", LinearLayout.class);
    target.ivCircular = Utils.findRequiredViewAsType(source, R.id.ivCircular, "field 'ivCircular'", AppCompatImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MISEmployeeListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before clearing the fields makes any repeat call hit the guard above.
    this.target = null;

    target.rvScrollable = null;
    target.llAttendancboard = null;
    target.no_data_found = null;
    target.ivCircular = null;
    target.txtTitle = null;
  }
}
