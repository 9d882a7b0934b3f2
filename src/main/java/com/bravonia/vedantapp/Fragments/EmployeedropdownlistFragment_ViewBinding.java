/*
 * Binds seven views from an EmployeedropdownlistFragment layout onto that fragment's fields, and
 * later clears them. The constructor looks up two image views, a date label, three spinners and a
 * button by id under the given root view. unbind sets every one of those fields back to null and
 * may run only once per binding.
 */
package com.bravonia.vedantapp.Fragments;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class EmployeedropdownlistFragment_ViewBinding implements Unbinder {
  private EmployeedropdownlistFragment target;

  /**
   * Each lookup searches source by id and checks the view's class; the quoted field name is what
   * identifies the field when a view is missing or has another type.
   */
  public EmployeedropdownlistFragment_ViewBinding(EmployeedropdownlistFragment target, View source) {
    this.target = target;

    target.ibPreviousDropDown = Utils.findRequiredViewAsType(source, R.id.ibPreviousDropDown, "field 'ibPreviousDropDown'", AppCompatImageView.class);
    target.ibNextDropDown = Utils.findRequiredViewAsType(source, R.id.ibNextDropDown, "field 'ibNextDropDown'", AppCompatImageView.class);
    target.tvDateDropDown = Utils.findRequiredViewAsType(source, R.id.tvDateDropDown, "field 'tvDateDropDown'", AppCompatTextView.class);
    target.spnOrganization = Utils.findRequiredViewAsType(source, R.id.spnOrganization, "field 'spnOrganization'", AppCompatSpinner.class);
    target.spnDepartment = Utils.findRequiredViewAsType(source, R.id.spnDepartment, "field 'spnDepartment'", AppCompatSpinner.class);
    target.spnStatusDropDown = Utils.findRequiredViewAsType(source, R.id.spnStatusDropDown, "field 'spnStatusDropDown'", AppCompatSpinner.class);
    target.btn_nextDropDown = Utils.findRequiredViewAsType(source, R.id.btn_nextDropDown, "field 'btn_nextDropDown'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    EmployeedropdownlistFragment target = this.target;
    // The target is nulled before the fields, so a second unbind call finds null here and throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibPreviousDropDown = null;
    target.ibNextDropDown = null;
    target.tvDateDropDown = null;
    target.spnOrganization = null;
    target.spnDepartment = null;
    target.spnStatusDropDown = null;
    target.btn_nextDropDown = null;
  }
}
