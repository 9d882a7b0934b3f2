/*
 * Connects AddCircularSecondaryFragment to its layout. The constructor looks up each view by id
 * into the fragment's fields and sends clicks on acbNext and acbView to onNextClicked and
 * onViewClicked, passing the clicked view. unbind, allowed once, nulls the fields and removes both
 * listeners.
 */
package com.bravonia.vedantapp.Fragments.circular_new;

import android.view.View;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

/** Binds the views of AddCircularSecondaryFragment's layout and its click handlers; each view is required. */
public class AddCircularSecondaryFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null here means the bindings are already gone.
   */
  private AddCircularSecondaryFragment target;
  /**
   * The two clickable views, kept so unbind can detach their listeners.
   */
  private View viewacbNext;
  private View viewacbView;

  /**
   * Every lookup is required: a missing id or a view of another type throws, and the quoted text
   * names the field.
   */
  public AddCircularSecondaryFragment_ViewBinding(final AddCircularSecondaryFragment target, View source) {
    this.target = target;

    View view;
    target.acsDepartment = Utils.findRequiredViewAsType(source, R.id.acsDepartment, "field 'acsDepartment'", AppCompatSpinner.class);
    // The field is spelled rldeapartment while its id is rldepartment; changing either needs the
    // other kept in step.
    target.rldeapartment = Utils.findRequiredViewAsType(source, R.id.rldepartment, "field 'rldeapartment'", RelativeLayout.class);
    target.acsOrganisation = Utils.findRequiredViewAsType(source, R.id.acsOrganisation, "field 'acsOrganisation'", AppCompatSpinner.class);
    target.txtAssign = Utils.findRequiredViewAsType(source, R.id.txtAssign, "field 'txtAssign'", AppCompatTextView.class);
    target.rvOrganisation = Utils.findRequiredViewAsType(source, R.id.rvOrganisation, "field 'rvOrganisation'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    // Field actvNotAuthorise reads id actvNoAuthorize; the id spelling is what the layout has to
    // provide.
    target.actvNotAuthorise = Utils.findRequiredViewAsType(source, R.id.actvNoAuthorize, "field 'actvNotAuthorise'", AppCompatTextView.class);
    target.actvOrganisationLabel = Utils.findRequiredViewAsType(source, R.id.actvOrganisationLabel, "field 'actvOrganisationLabel'", AppCompatTextView.class);
    target.llAdmin = Utils.findRequiredViewAsType(source, R.id.llAdmin, "field 'llAdmin'", LinearLayout.class);
    target.rlClass = Utils.findRequiredViewAsType(source, R.id.rlClass, "field 'rlClass'", RelativeLayout.class);
    target.rlDivision = Utils.findRequiredViewAsType(source, R.id.rlDivision, "field 'rlDivision'", RelativeLayout.class);
    target.llWithOutAdmin = Utils.findRequiredViewAsType(source, R.id.llWithOutAdmin, "field 'llWithOutAdmin'", LinearLayout.class);
    target.rlClassDivision = Utils.findRequiredViewAsType(source, R.id.rlClassDivision, "field 'rlClassDivision'", RelativeLayout.class);
    target.acsClassDivision = Utils.findRequiredViewAsType(source, R.id.acsClassDivision, "field 'acsClassDivision'", AppCompatSpinner.class);
    target.acsClass = Utils.findRequiredViewAsType(source, R.id.acsClass, "field 'acsClass'", AppCompatSpinner.class);
    target.acsDivision = Utils.findRequiredViewAsType(source, R.id.acsDivision, "field 'acsDivision'", AppCompatSpinner.class);
    target.llClassDivision = Utils.findRequiredViewAsType(source, R.id.llClassDivision, "field 'llClassDivision'", LinearLayout.class);
    // acbNext is found once and used twice: castView checks its type for the field, and the same
    // view gets the click listener.
    view = Utils.findRequiredView(source, R.id.acbNext, "field 'acbNext' and method 'onNextClicked'");
    target.acbNext = Utils.castView(view, R.id.acbNext, "field 'acbNext'", AppCompatTextView.class);
    viewacbNext = view;
    // Repeat clicks that arrive before the main thread moves on are ignored, so one quick double
    // tap reaches onNextClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNextClicked(clickedView);
      }
    });
    // acbView follows the same single-lookup pattern as acbNext, with its clicks going to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.acbView, "field 'acbView' and method 'onViewClicked'");
    target.acbView = Utils.castView(view, R.id.acbView, "field 'acbView'", AppCompatTextView.class);
    viewacbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AddCircularSecondaryFragment target = this.target;
    // Calling unbind a second time throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, and code that still reads them after unbind
    // sees null.
    target.acsDepartment = null;
    target.rldeapartment = null;
    target.acsOrganisation = null;
    target.txtAssign = null;
    target.rvOrganisation = null;
    target.llNoDataFound = null;
    target.llMain = null;
    target.actvNotAuthorise = null;
    target.actvOrganisationLabel = null;
    target.llAdmin = null;
    target.rlClass = null;
    target.rlDivision = null;
    target.llWithOutAdmin = null;
    target.rlClassDivision = null;
    target.acsClassDivision = null;
    target.acsClass = null;
    target.acsDivision = null;
    target.llClassDivision = null;
    target.acbNext = null;
    target.acbView = null;

    // Removing the listeners ends the reference to the fragment that the anonymous listeners held.
    viewacbNext.setOnClickListener(null);
    viewacbNext = null;
    viewacbView.setOnClickListener(null);
    viewacbView = null;
  }
}
