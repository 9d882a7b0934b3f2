/*
 * Connects the secondary broadcast fragment's views to its fields: a radio group with two buttons,
 * five spinners, a RecyclerView, two buttons, five LinearLayouts and two text views. Each lookup
 * in the constructor finds the id in the inflated layout and casts the view, failing when the view
 * is absent or has another type. unbind clears target first and then nulls every bound field, so
 * any later access to these fields sees null.
 */
package com.bravonia.vedantapp.Fragments.chat;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class CreateBroadcastSecondaryFragment_ViewBinding implements Unbinder {
  private CreateBroadcastSecondaryFragment target;

  public CreateBroadcastSecondaryFragment_ViewBinding(
      CreateBroadcastSecondaryFragment target, View source) {
    this.target = target;

    // The group and its two buttons are bound as separate fields, so the fragment can read or set
    // each button directly.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.radioStudent = Utils.findRequiredViewAsType(source, R.id.radioStudent, "field 'radioStudent'", RadioButton.class);
    target.radioEmployee = Utils.findRequiredViewAsType(source, R.id.radioEmployee, "field 'radioEmployee'", RadioButton.class);

    target.acsOrganisation = Utils.findRequiredViewAsType(source, R.id.acsOrganisation, "field 'acsOrganisation'", AppCompatSpinner.class);
    target.acsDepartment = Utils.findRequiredViewAsType(source, R.id.acsDepartment, "field 'acsDepartment'", AppCompatSpinner.class);
    target.acsClass = Utils.findRequiredViewAsType(source, R.id.acsClass, "field 'acsClass'", AppCompatSpinner.class);
    target.acsDivision = Utils.findRequiredViewAsType(source, R.id.acsDivision, "field 'acsDivision'", AppCompatSpinner.class);
    target.rvOrganisation = Utils.findRequiredViewAsType(source, R.id.rvOrganisation, "field 'rvOrganisation'", RecyclerView.class);
    target.acbView = Utils.findRequiredViewAsType(source, R.id.acbView, "field 'acbView'", AppCompatButton.class);
    // acbNext and llMain use the same id names as the primary fragment's layout; each binding
    // searches only the view passed in, so the lookups do not clash.
    target.acbNext = Utils.findRequiredViewAsType(source, R.id.acbNext, "field 'acbNext'", AppCompatButton.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.llClassDivision = Utils.findRequiredViewAsType(source, R.id.llClassDivision, "field 'llClassDivision'", LinearLayout.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    // The field and its id are spelled differently; the quoted name is the field's, and that is
    // what the missing-view error reports.
    target.actvNotAuthorise = Utils.findRequiredViewAsType(source, R.id.actvNoAuthorize, "field 'actvNotAuthorise'", AppCompatTextView.class);
    target.llAdmin = Utils.findRequiredViewAsType(source, R.id.llAdmin, "field 'llAdmin'", LinearLayout.class);
    target.llWithOutAdmin = Utils.findRequiredViewAsType(source, R.id.llWithOutAdmin, "field 'llWithOutAdmin'", LinearLayout.class);
    target.acsClassDivision = Utils.findRequiredViewAsType(source, R.id.acsClassDivision, "field 'acsClassDivision'", AppCompatSpinner.class);
    target.actvOrganisationLabel = Utils.findRequiredViewAsType(source, R.id.actvOrganisationLabel, "field 'actvOrganisationLabel'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    CreateBroadcastSecondaryFragment target = this.target;
    // A second unbind throws here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.radioStudent = null;
    target.radioEmployee = null;
    target.acsOrganisation = null;
    target.acsDepartment = null;
    target.acsClass = null;
    target.acsDivision = null;
    target.rvOrganisation = null;
    target.acbView = null;
    target.acbNext = null;
    target.llMain = null;
    target.llClassDivision = null;
    target.llNoDataFound = null;
    target.actvNotAuthorise = null;
    target.llAdmin = null;
    target.llWithOutAdmin = null;
    target.acsClassDivision = null;
    target.actvOrganisationLabel = null;
  }
}
