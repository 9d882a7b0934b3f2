/*
 * Connects a row's text-view fields to the views with matching ids, and later releases them. The
 * constructor looks up each required view inside source and casts it to AppCompatTextView. unbind
 * can run only once; after that every bound field on the holder is null.
 */
package com.bravonia.vedantapp.Fragments.Assignment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class AssignmentQueueFragment$AssignmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields get filled. unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  private AssignmentQueueFragment.AssignmentAdapter.ViewHolder target;

  @UiThread
  public AssignmentQueueFragment$AssignmentAdapter$ViewHolder_ViewBinding(
      AssignmentQueueFragment.AssignmentAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType uses the quoted description in the error it raises when the id is
    // missing from the row or has another type. So every listed id must exist in the row layout.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    // The field tvRemarks is bound to the id txtRemark, not to an id of the same name.
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.txtRemark, "field 'tvRemarks'", AppCompatTextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", AppCompatTextView.class);
    target.tvEndDateTime = Utils.findRequiredViewAsType(source, R.id.tvEndDateTime, "field 'tvEndDateTime'", AppCompatTextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", AppCompatTextView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tvSubject, "field 'tvSubject'", AppCompatTextView.class);
    target.tvCreatedBy = Utils.findRequiredViewAsType(source, R.id.tvCreatedBy, "field 'tvCreatedBy'", AppCompatTextView.class);
    target.btnApprove = Utils.findRequiredViewAsType(source, R.id.btnApprove, "field 'btnApprove'", AppCompatTextView.class);
    target.btnReject = Utils.findRequiredViewAsType(source, R.id.btnReject, "field 'btnReject'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignmentQueueFragment.AssignmentAdapter.ViewHolder target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRemarks = null;
    target.tvDateTime = null;
    target.tvEndDateTime = null;
    target.txtStatus = null;
    target.tvSubject = null;
    target.tvCreatedBy = null;
    target.btnApprove = null;
    target.btnReject = null;
  }
}
