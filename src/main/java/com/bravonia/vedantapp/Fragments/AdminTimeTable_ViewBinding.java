/*
 * Connects an AdminTimeTable fragment to its inflated layout by assigning each view found in the
 * source tree to the fragment's matching field, and drops those references in unbind. No click
 * handlers are set, so unbind has only fields to clear and nothing to detach.
 */
package com.bravonia.vedantapp.Fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds the ten views of an AdminTimeTable layout into its fields, and clears them again on unbind.
 */
public class AdminTimeTable_ViewBinding implements Unbinder {
  private AdminTimeTable target;

  /**
   * Each lookup throws IllegalStateException if the id is absent from source or the view has a
   * different class, naming the field in the message.
   */
  public AdminTimeTable_ViewBinding(AdminTimeTable target, View source) {
    this.target = target;

    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.vpTimeTable = Utils.findRequiredViewAsType(source, R.id.vpTimeTable, "field 'vpTimeTable'", ViewPager.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.radioStudent = Utils.findRequiredViewAsType(source, R.id.radioStudent, "field 'radioStudent'", RadioButton.class);
    target.radioEmployee = Utils.findRequiredViewAsType(source, R.id.radioEmployee, "field 'radioEmployee'", RadioButton.class);
    target.rlDepartment = Utils.findRequiredViewAsType(source, R.id.rlDepartment, "field 'rlDepartment'", RelativeLayout.class);
    target.spnnerDeptList = Utils.findRequiredViewAsType(source, R.id.spnnerDeptList, "field 'spnnerDeptList'", AppCompatSpinner.class);
    target.rlClassDivision = Utils.findRequiredViewAsType(source, R.id.rlClassDivision, "field 'rlClassDivision'", RelativeLayout.class);
    target.spnnerClassDivision = Utils.findRequiredViewAsType(source, R.id.spnnerClassDivision, "field 'spnnerClassDivision'", AppCompatSpinner.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AdminTimeTable target = this.target;
    // Checking and nulling target first makes a second unbind fail at once rather than clear the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterwards the fragment must not touch these fields until it is bound again.
    target.tabs = null;
    target.vpTimeTable = null;
    target.radioGroup = null;
    target.radioStudent = null;
    target.radioEmployee = null;
    target.rlDepartment = null;
    target.spnnerDeptList = null;
    target.rlClassDivision = null;
    target.spnnerClassDivision = null;
    target.llNoDataFound = null;
  }
}
