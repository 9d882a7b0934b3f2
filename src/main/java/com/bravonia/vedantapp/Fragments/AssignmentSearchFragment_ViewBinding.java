/*
 * ButterKnife.bind in AssignmentSearchFragment.onCreateView uses this class to assign the
 * fragment's five annotated view fields from the inflated layout. unbind later clears them so the
 * fragment no longer holds those views.
 */
package com.bravonia.vedantapp.Fragments;

import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class AssignmentSearchFragment_ViewBinding implements Unbinder {
  private AssignmentSearchFragment target;

  public AssignmentSearchFragment_ViewBinding(AssignmentSearchFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if an id is absent from the layout or the
    // view has a different type.
    target.spnSubject = Utils.findRequiredViewAsType(source, R.id.spnSubject, "field 'spnSubject'", Spinner.class);
    target.acetFromDate = Utils.findRequiredViewAsType(source, R.id.acetFromDate, "field 'acetFromDate'", AppCompatEditText.class);
    target.cvSearch = Utils.findRequiredViewAsType(source, R.id.cvSearch, "field 'cvSearch'", CardView.class);
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edtTitle, "field 'edtTitle'", AppCompatEditText.class);
    target.acetToDate = Utils.findRequiredViewAsType(source, R.id.acetToDate, "field 'acetToDate'", AppCompatEditText.class);
  }

  @Override
  public void unbind() {
    AssignmentSearchFragment target = this.target;
    // A second unbind throws, because target is nulled after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spnSubject = null;
    target.acetFromDate = null;
    target.cvSearch = null;
    target.edtTitle = null;
    target.acetToDate = null;
  }
}
