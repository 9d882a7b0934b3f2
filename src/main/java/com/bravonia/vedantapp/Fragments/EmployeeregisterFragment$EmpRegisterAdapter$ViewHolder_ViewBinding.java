/*
 * Binds the four views of one employee register row onto an EmpRegisterAdapter.ViewHolder: the
 * name and code labels, the attendance checkbox and the "more" icon. The constructor finds each by
 * id in the row view, and unbind nulls them again and may be called only once.
 */
package com.bravonia.vedantapp.Fragments;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.widgets.PoppinsRegAppCompatTextView;

public class EmployeeregisterFragment$EmpRegisterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EmployeeregisterFragment.EmpRegisterAdapter.ViewHolder target;

  /**
   * The holder's fields are assigned directly, so the holder must exist before this runs and keeps
   * these references until unbind.
   */
  public EmployeeregisterFragment$EmpRegisterAdapter$ViewHolder_ViewBinding(EmployeeregisterFragment.EmpRegisterAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.empName = Utils.findRequiredViewAsType(source, R.id.empName, "field 'empName'", PoppinsRegAppCompatTextView.class);
    target.empCode = Utils.findRequiredViewAsType(source, R.id.empCode, "field 'empCode'", PoppinsRegAppCompatTextView.class);
    target.cbAttemp = Utils.findRequiredViewAsType(source, R.id.cbAttemp, "field 'cbAttemp'", CheckBox.class);
    target.iv_more_emp = Utils.findRequiredViewAsType(source, R.id.iv_more_emp, "field 'iv_more_emp'", ImageView.class);
  }

  @Override
  public void unbind() {
    EmployeeregisterFragment.EmpRegisterAdapter.ViewHolder target = this.target;
    // A cleared binding throws here, so each binding instance supports exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.empName = null;
    target.empCode = null;
    target.cbAttemp = null;
    target.iv_more_emp = null;
  }
}
