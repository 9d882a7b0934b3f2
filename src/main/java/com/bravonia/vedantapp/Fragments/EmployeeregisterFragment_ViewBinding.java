/*
 * Fills the fragment's fields with required lookups when the binding is built, so a missing id or
 * a view of the wrong class fails at construction. unbind nulls the same fields and throws if it
 * is run a second time.
 */
package com.bravonia.vedantapp.Fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.widgets.PoppinsRegAppCompatTextView;

/**
 * Binds the nine views of an EmployeeregisterFragment layout into its fields, and clears them again on unbind.
 */
public class EmployeeregisterFragment_ViewBinding implements Unbinder {
  private EmployeeregisterFragment target;

  public EmployeeregisterFragment_ViewBinding(EmployeeregisterFragment target, View source) {
    this.target = target;

    // Four of the text fields are looked up as PoppinsRegAppCompatTextView, so the layout must use
    // that widget, or a subclass of it, for those ids; txtNote only needs to be an
    // AppCompatTextView.
    target.btn_submitDropDown = Utils.findRequiredViewAsType(source, R.id.btn_submitDropDown, "field 'btn_submitDropDown'", AppCompatButton.class);
    target.cvSubmitDropDown = Utils.findRequiredViewAsType(source, R.id.cvSubmitDropDown, "field 'cvSubmitDropDown'", CardView.class);
    target.empDateDropDown = Utils.findRequiredViewAsType(source, R.id.empDateDropDown, "field 'empDateDropDown'", PoppinsRegAppCompatTextView.class);
    target.empDepartment = Utils.findRequiredViewAsType(source, R.id.empDepartment, "field 'empDepartment'", PoppinsRegAppCompatTextView.class);
    target.empStatusDropDown = Utils.findRequiredViewAsType(source, R.id.empStatusDropDown, "field 'empStatusDropDown'", PoppinsRegAppCompatTextView.class);
    target.rv_empattendance = Utils.findRequiredViewAsType(source, R.id.rv_empattendance, "field 'rv_empattendance'", RecyclerView.class);
    target.totalemployeecount = Utils.findRequiredViewAsType(source, R.id.totalemployeecount, "field 'totalemployeecount'", PoppinsRegAppCompatTextView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.txtNote = Utils.findRequiredViewAsType(source, R.id.txtNote, "field 'txtNote'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    EmployeeregisterFragment target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The constructor attached no listeners, so clearing the fields is all unbind has to undo.
    target.btn_submitDropDown = null;
    target.cvSubmitDropDown = null;
    target.empDateDropDown = null;
    target.empDepartment = null;
    target.empStatusDropDown = null;
    target.rv_empattendance = null;
    target.totalemployeecount = null;
    target.llNoDataFound = null;
    target.txtNote = null;
  }
}
