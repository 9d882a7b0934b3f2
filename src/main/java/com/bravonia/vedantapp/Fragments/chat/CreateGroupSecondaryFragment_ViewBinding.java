/*
 * Binds eighteen views from a create-group layout into fields of a CreateGroupSecondaryFragment,
 * and releases them again. The constructor looks up each id in turn under the given root view. If
 * one view is missing or of the wrong type, binding stops with an exception, and the fields after
 * it stay unset. unbind later nulls the stored target and the same eighteen fields. The fragment
 * can use the fields only between these two calls, and unbind can run just once.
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

public class CreateGroupSecondaryFragment_ViewBinding implements Unbinder {
  /**
   * This is set by the constructor and nulled first thing in unbind, so a null value means the
   * bindings are gone.
   */
  private CreateGroupSecondaryFragment target;

  public CreateGroupSecondaryFragment_ViewBinding(CreateGroupSecondaryFragment target,
      View source) {
    this.target = target;

    // Each lookup searches the whole tree below source, not just its direct children. The group
    // and its two radio buttons are therefore bound as three separate fields, even though the
    // buttons sit inside the group.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.radioStudent = Utils.findRequiredViewAsType(source, R.id.radioStudent, "field 'radioStudent'", RadioButton.class);
    target.radioEmployee = Utils.findRequiredViewAsType(source, R.id.radioEmployee, "field 'radioEmployee'", RadioButton.class);
    target.acsOrganisation = Utils.findRequiredViewAsType(source, R.id.acsOrganisation, "field 'acsOrganisation'", AppCompatSpinner.class);
    target.acsDepartment = Utils.findRequiredViewAsType(source, R.id.acsDepartment, "field 'acsDepartment'", AppCompatSpinner.class);
    target.acsClass = Utils.findRequiredViewAsType(source, R.id.acsClass, "field 'acsClass'", AppCompatSpinner.class);
    target.acsDivision = Utils.findRequiredViewAsType(source, R.id.acsDivision, "field 'acsDivision'", AppCompatSpinner.class);
    target.rvOrganisation = Utils.findRequiredViewAsType(source, R.id.rvOrganisation, "field 'rvOrganisation'", RecyclerView.class);
    target.acbView = Utils.findRequiredViewAsType(source, R.id.acbView, "field 'acbView'", AppCompatButton.class);
    target.acbNext = Utils.findRequiredViewAsType(source, R.id.acbNext, "field 'acbNext'", AppCompatButton.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.llClassDivision = Utils.findRequiredViewAsType(source, R.id.llClassDivision, "field 'llClassDivision'", LinearLayout.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    // Here the layout id is actvNoAuthorize while the field is actvNotAuthorise. Renaming either
    // one means keeping this pairing and the quoted field name in step with each other.
    target.actvNotAuthorise = Utils.findRequiredViewAsType(source, R.id.actvNoAuthorize, "field 'actvNotAuthorise'", AppCompatTextView.class);
    target.llAdmin = Utils.findRequiredViewAsType(source, R.id.llAdmin, "field 'llAdmin'", LinearLayout.class);
    target.llWithOutAdmin = Utils.findRequiredViewAsType(source, R.id.llWithOutAdmin, "field 'llWithOutAdmin'", LinearLayout.class);
    // acsClassDivision has its own id, apart from acsClass and acsDivision, so each of the three
    // spinners is resolved and cleared on its own.
    target.acsClassDivision = Utils.findRequiredViewAsType(source, R.id.acsClassDivision, "field 'acsClassDivision'", AppCompatSpinner.class);
    target.actvOrganisationLabel = Utils.findRequiredViewAsType(source, R.id.actvOrganisationLabel, "field 'actvOrganisationLabel'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    CreateGroupSecondaryFragment target = this.target;
    // Throws IllegalStateException on a repeated call. The check comes before any field is
    // touched, so a second call changes nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled in the same order the constructor set them. A view added to the
    // constructor must also be nulled here, or the fragment keeps holding it after unbind.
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
