/*
 * Binds the six views of the circular search form into CircularSearchFragment's fields and sets
 * them to null on unbind. Every lookup is required, so a missing id or a wrong view type throws
 * during binding rather than later in the fragment's listeners. The fragment's ButterKnife.bind
 * call in onCreateView creates this binding, with the inflated layout as the source.
 */
package com.bravonia.vedantapp.Fragments;

import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class CircularSearchFragment_ViewBinding implements Unbinder {
  private CircularSearchFragment target;

  public CircularSearchFragment_ViewBinding(CircularSearchFragment target, View source) {
    this.target = target;

    target.spnAssignee = Utils.findRequiredViewAsType(source, R.id.spnAssignee, "field 'spnAssignee'", Spinner.class);
    target.spnCircularType = Utils.findRequiredViewAsType(source, R.id.spnCircularType, "field 'spnCircularType'", Spinner.class);
    target.acetFromDate = Utils.findRequiredViewAsType(source, R.id.acetFromDate, "field 'acetFromDate'", AppCompatEditText.class);
    target.cvSearch = Utils.findRequiredViewAsType(source, R.id.cvSearch, "field 'cvSearch'", CardView.class);
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edtTitle, "field 'edtTitle'", AppCompatEditText.class);
    target.acetToDate = Utils.findRequiredViewAsType(source, R.id.acetToDate, "field 'acetToDate'", AppCompatEditText.class);
  }

  @Override
  public void unbind() {
    CircularSearchFragment target = this.target;
    // A binding can be cleared once; calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so code that runs later cannot reach these
    // views through them.
    target.spnAssignee = null;
    target.spnCircularType = null;
    target.acetFromDate = null;
    target.cvSearch = null;
    target.edtTitle = null;
    target.acetToDate = null;
  }
}
