/*
 * Binds ten views of an AddMarkListFragment to its fields and clears them again. The constructor
 * looks up each view in the given root by resource ID, casts it to the field's type and assigns it
 * onto the fragment. unbind() nulls the same ten fields and drops the stored fragment reference,
 * so each binding object serves one bind and unbind cycle.
 */
package com.bravonia.vedantapp.Fragments.StudentMarkFragment;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class AddMarkListFragment_ViewBinding implements Unbinder {
  private AddMarkListFragment target;

  /**
   * Each lookup uses ButterKnife's required-view helper. It throws IllegalStateException, naming
   * the field in the quoted text, if the ID is absent from source or the view is not of the
   * requested class, so the inflated layout must contain all ten IDs with matching types.
   */
  public AddMarkListFragment_ViewBinding(AddMarkListFragment target, View source) {
    this.target = target;

    target.rvStudentListForAddMark = Utils.findRequiredViewAsType(source, R.id.rvStudentListForAddMark, "field 'rvStudentListForAddMark'", RecyclerView.class);
    target.mainhsv = Utils.findRequiredViewAsType(source, R.id.mainhsv, "field 'mainhsv'", HorizontalScrollView.class);
    target.spnExamList = Utils.findRequiredViewAsType(source, R.id.spnExamList, "field 'spnExamList'", AppCompatSpinner.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", LinearLayout.class);
    target.spnSubject = Utils.findRequiredViewAsType(source, R.id.spnSubject, "field 'spnSubject'", AppCompatSpinner.class);
    target.txtPresent = Utils.findRequiredViewAsType(source, R.id.txtPresent, "field 'txtPresent'", LinearLayout.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", AppCompatButton.class);
    // The two no-data fields are filled from the IDs NoData and NoDataMain, not from IDs matching
    // their field names.
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.NoData, "field 'tvNoData'", LinearLayout.class);
    target.tvNoDataMain = Utils.findRequiredViewAsType(source, R.id.NoDataMain, "field 'tvNoDataMain'", LinearLayout.class);
    target.chkboxPresentAll = Utils.findRequiredViewAsType(source, R.id.chkboxPresentAll, "field 'chkboxPresentAll'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind() {
    AddMarkListFragment target = this.target;
    // Clearing target before nulling the fields makes a second unbind() fail with
    // IllegalStateException instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvStudentListForAddMark = null;
    target.mainhsv = null;
    target.spnExamList = null;
    target.mainLayout = null;
    target.spnSubject = null;
    target.txtPresent = null;
    target.btnSubmit = null;
    target.tvNoData = null;
    target.tvNoDataMain = null;
    target.chkboxPresentAll = null;
  }
}
