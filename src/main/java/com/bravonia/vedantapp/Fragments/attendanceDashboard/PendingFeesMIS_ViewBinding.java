/*
 * Generated ButterKnife binder for the PendingFeesMIS screen. It assigns its twelve view fields
 * (filter spinners, date field, search button, result list and panels) from one inflated view.
 * unbind clears the same twelve fields and its own target so the views can be released, and it may
 * be called only once.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class PendingFeesMIS_ViewBinding implements Unbinder {
  private PendingFeesMIS target;

  @UiThread
  public PendingFeesMIS_ViewBinding(PendingFeesMIS target, View source) {
    this.target = target;

    // Here R.id.llMain must resolve to a NestedScrollView, while the details binder expects a
    // LinearLayout under the same id, so each fragment's own layout decides the type. A mismatch
    // throws IllegalStateException.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", NestedScrollView.class);
    target.spnBatch = Utils.findRequiredViewAsType(source, R.id.spnBatch, "field 'spnBatch'", AppCompatSpinner.class);
    target.spnType = Utils.findRequiredViewAsType(source, R.id.spnType, "field 'spnType'", AppCompatSpinner.class);
    target.spnFeeType = Utils.findRequiredViewAsType(source, R.id.spnFeeType, "field 'spnFeeType'", AppCompatSpinner.class);
    target.spnStudentStatus = Utils.findRequiredViewAsType(source, R.id.spnStudentStatus, "field 'spnStudentStatus'", AppCompatSpinner.class);
    target.llUptoDate = Utils.findRequiredViewAsType(source, R.id.llUptoDate, "field 'llUptoDate'", LinearLayout.class);
    target.acetUptoDate = Utils.findRequiredViewAsType(source, R.id.acetUptoDate, "field 'acetUptoDate'", AppCompatEditText.class);
    target.acbSearch = Utils.findRequiredViewAsType(source, R.id.acbSearch, "field 'acbSearch'", AppCompatButton.class);
    target.rvPendingList = Utils.findRequiredViewAsType(source, R.id.rvPendingList, "field 'rvPendingList'", RecyclerView.class);
    target.llPendingFee = Utils.findRequiredViewAsType(source, R.id.llPendingFee, "field 'llPendingFee'", LinearLayout.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    // dynamicLayout itself is bound here, but any child views added to it are not tracked or
    // cleared by this class.
    target.dynamicLayout = Utils.findRequiredViewAsType(source, R.id.dynamicLayout, "field 'dynamicLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PendingFeesMIS target = this.target;
    // target is nulled before the fields, so a repeated unbind fails fast with this exception
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMain = null;
    target.spnBatch = null;
    target.spnType = null;
    target.spnFeeType = null;
    target.spnStudentStatus = null;
    target.llUptoDate = null;
    target.acetUptoDate = null;
    target.acbSearch = null;
    target.rvPendingList = null;
    target.llPendingFee = null;
    target.llNoDataFound = null;
    target.dynamicLayout = null;
  }
}
