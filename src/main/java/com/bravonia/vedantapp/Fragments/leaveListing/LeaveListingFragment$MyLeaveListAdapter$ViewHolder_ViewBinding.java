/*
 * Fills the row holder's view fields from one inflated row view, and clears them again when unbind
 * is called. The constructor looks up each of the eleven views by id through
 * Utils.findRequiredViewAsType, which fails with an exception naming the field when an id is
 * absent or its view has another type. unbind nulls the same eleven fields, so the holder stops
 * referring to the row's views. It works once per binding: a second call finds target already null
 * and throws.
 */
package com.bravonia.vedantapp.Fragments.leaveListing;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class LeaveListingFragment$MyLeaveListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private LeaveListingFragment.MyLeaveListAdapter.ViewHolder target;

  public LeaveListingFragment$MyLeaveListAdapter$ViewHolder_ViewBinding(LeaveListingFragment.MyLeaveListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.actvEmployeeName = Utils.findRequiredViewAsType(source, R.id.actvEmployeeName, "field 'actvEmployeeName'", AppCompatTextView.class);
    target.actvEmployeeCode = Utils.findRequiredViewAsType(source, R.id.actvEmployeeCode, "field 'actvEmployeeCode'", AppCompatTextView.class);
    target.actvFromDate = Utils.findRequiredViewAsType(source, R.id.actvFromDate, "field 'actvFromDate'", AppCompatTextView.class);
    target.actvStatus = Utils.findRequiredViewAsType(source, R.id.actvStatus, "field 'actvStatus'", AppCompatTextView.class);
    target.cvLeaveInfo = Utils.findRequiredViewAsType(source, R.id.cvLeaveInfo, "field 'cvLeaveInfo'", CardView.class);
    target.actvToDate = Utils.findRequiredViewAsType(source, R.id.actvToDate, "field 'actvToDate'", AppCompatTextView.class);
    target.actvactionby = Utils.findRequiredViewAsType(source, R.id.actvactionby, "field 'actvactionby'", AppCompatTextView.class);
    target.llActionBy = Utils.findRequiredViewAsType(source, R.id.llActionBy, "field 'llActionBy'", LinearLayout.class);
    target.llApproveReject = Utils.findRequiredViewAsType(source, R.id.llApproveReject, "field 'llApproveReject'", LinearLayout.class);
    target.actvApprove = Utils.findRequiredViewAsType(source, R.id.actvApprove, "field 'actvApprove'", AppCompatTextView.class);
    target.actvReject = Utils.findRequiredViewAsType(source, R.id.actvReject, "field 'actvReject'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    LeaveListingFragment.MyLeaveListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so this binding refers to the holder no more once
    // unbind returns.
    this.target = null;

    target.actvEmployeeName = null;
    target.actvEmployeeCode = null;
    target.actvFromDate = null;
    target.actvStatus = null;
    target.cvLeaveInfo = null;
    target.actvToDate = null;
    target.actvactionby = null;
    target.llActionBy = null;
    target.llApproveReject = null;
    target.actvApprove = null;
    target.actvReject = null;
  }
}
