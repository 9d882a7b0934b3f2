/*
 * Binds the six views of one class/division row to the row holder's fields and clears them on
 * unbind(). The constructor resolves each ID inside the row's root view and casts it to the
 * field's type. unbind() first drops the target reference and then nulls the same fields. The
 * holder's own constructor starts this binding through ButterKnife.bind, so each inflated row gets
 * its own instance.
 */
package com.bravonia.vedantapp.Fragments.StudentMarkFragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class StudentClassDivisionListFragment$MarkClassDivisionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StudentClassDivisionListFragment.MarkClassDivisionAdapter.ViewHolder target;

  public StudentClassDivisionListFragment$MarkClassDivisionAdapter$ViewHolder_ViewBinding(
      StudentClassDivisionListFragment.MarkClassDivisionAdapter.ViewHolder target, View source) {
    this.target = target;

    // If any of these IDs is missing from the inflated row view, or belongs to a view of another
    // type, the required-view lookup throws IllegalStateException naming the field.
    target.tvDivName = Utils.findRequiredViewAsType(source, R.id.tvDivName, "field 'tvDivName'", AppCompatTextView.class);
    target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tvOrgName, "field 'tvOrgName'", AppCompatTextView.class);
    target.tvCreate = Utils.findRequiredViewAsType(source, R.id.tvCreate, "field 'tvCreate'", AppCompatTextView.class);
    target.tvBatchName = Utils.findRequiredViewAsType(source, R.id.tvBatchName, "field 'tvBatchName'", AppCompatTextView.class);
    target.cvMain = Utils.findRequiredViewAsType(source, R.id.cvMain, "field 'cvMain'", CardView.class);
    target.llCreate = Utils.findRequiredViewAsType(source, R.id.llCreate, "field 'llCreate'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StudentClassDivisionListFragment.MarkClassDivisionAdapter.ViewHolder target = this.target;
    // A second unbind() finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDivName = null;
    target.tvOrgName = null;
    target.tvCreate = null;
    target.tvBatchName = null;
    target.cvMain = null;
    target.llCreate = null;
  }
}
