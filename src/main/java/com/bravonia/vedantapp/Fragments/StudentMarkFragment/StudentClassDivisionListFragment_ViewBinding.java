/*
 * Connects the fragment's list view and no-data view to its fields when ButterKnife.bind runs in
 * onViewCreated, and nulls them on unbind(). Both IDs must exist in the inflated layout with
 * matching types, or the lookup throws IllegalStateException.
 */
package com.bravonia.vedantapp.Fragments.StudentMarkFragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class StudentClassDivisionListFragment_ViewBinding implements Unbinder {
  private StudentClassDivisionListFragment target;

  public StudentClassDivisionListFragment_ViewBinding(StudentClassDivisionListFragment target,
      View source) {
    this.target = target;

    target.rvClassDivisionList = Utils.findRequiredViewAsType(source, R.id.rvClassDivisionList, "field 'rvClassDivisionList'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StudentClassDivisionListFragment target = this.target;
    // A second unbind() finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvClassDivisionList = null;
    target.llNoDataFound = null;
  }
}
