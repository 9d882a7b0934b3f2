/*
 * Wires the seven view fields of the history row holder in
 * LeaveListingDetailFragment.MyHistoryListAdapter to views in the row layout, looked up by id.
 * unbind releases them again. The binder keeps its holder only until unbind, which may run once.
 */
package com.bravonia.vedantapp.Fragments.leaveListing;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class LeaveListingDetailFragment$MyHistoryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LeaveListingDetailFragment.MyHistoryListAdapter.ViewHolder target;

  /**
   * Runs when the holder binds itself to its row. Each field is found by its id and checked
   * against the expected view class. If a view is missing or has another type, the lookup throws
   * and names the field given in quotes.
   */
  public LeaveListingDetailFragment$MyHistoryListAdapter$ViewHolder_ViewBinding(
      LeaveListingDetailFragment.MyHistoryListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.histReportDate = Utils.findRequiredViewAsType(source, R.id.histReportDate, "field 'histReportDate'", AppCompatTextView.class);
    target.histNoOfLeave = Utils.findRequiredViewAsType(source, R.id.histNoOfLeave, "field 'histNoOfLeave'", AppCompatTextView.class);
    target.histLeaveType = Utils.findRequiredViewAsType(source, R.id.histLeaveType, "field 'histLeaveType'", AppCompatTextView.class);
    target.histFromDate = Utils.findRequiredViewAsType(source, R.id.histFromDate, "field 'histFromDate'", AppCompatTextView.class);
    target.histToDate = Utils.findRequiredViewAsType(source, R.id.histToDate, "field 'histToDate'", AppCompatTextView.class);
    target.histStatus = Utils.findRequiredViewAsType(source, R.id.histStatus, "field 'histStatus'", AppCompatTextView.class);
    target.ll_leave_history = Utils.findRequiredViewAsType(source, R.id.ll_leave_history, "field 'll_leave_history'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Clearing this.target first means a repeated unbind hits the null check and throws "Bindings
    // already cleared."
    LeaveListingDetailFragment.MyHistoryListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.histReportDate = null;
    target.histNoOfLeave = null;
    target.histLeaveType = null;
    target.histFromDate = null;
    target.histToDate = null;
    target.histStatus = null;
    target.ll_leave_history = null;
  }
}
