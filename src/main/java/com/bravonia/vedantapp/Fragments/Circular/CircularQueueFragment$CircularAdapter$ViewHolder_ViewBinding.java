/*
 * Connects the adapter row holder's eight text views to the views of an inflated row layout, then
 * lets them be released again. The constructor looks up each view by id under the row's root view
 * and casts it to AppCompatTextView. unbind clears them and may run only once per binding.
 */
package com.bravonia.vedantapp.Fragments.Circular;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

/**
 * ButterKnife.bind on the ViewHolder finds this class by the holder's binary class name plus the
 * _ViewBinding suffix, so this class name must keep matching that nested class.
 */
public class CircularQueueFragment$CircularAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CircularQueueFragment.CircularAdapter.ViewHolder target;

  public CircularQueueFragment$CircularAdapter$ViewHolder_ViewBinding(
      CircularQueueFragment.CircularAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent from the row layout, so a layout missing
    // any of these ids fails at bind time rather than later with a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    // The field tvRemarks is bound to the view with id txtRemark; the field name and the id
    // differ.
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.txtRemark, "field 'tvRemarks'", AppCompatTextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", AppCompatTextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", AppCompatTextView.class);
    target.tvAssignee = Utils.findRequiredViewAsType(source, R.id.tvAssignee, "field 'tvAssignee'", AppCompatTextView.class);
    target.tvCreatedBy = Utils.findRequiredViewAsType(source, R.id.tvCreatedBy, "field 'tvCreatedBy'", AppCompatTextView.class);
    target.actvApprove = Utils.findRequiredViewAsType(source, R.id.actvApprove, "field 'actvApprove'", AppCompatTextView.class);
    target.actvReject = Utils.findRequiredViewAsType(source, R.id.actvReject, "field 'actvReject'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircularQueueFragment.CircularAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRemarks = null;
    target.tvDateTime = null;
    target.txtStatus = null;
    target.tvAssignee = null;
    target.tvCreatedBy = null;
    target.actvApprove = null;
    target.actvReject = null;
  }
}
