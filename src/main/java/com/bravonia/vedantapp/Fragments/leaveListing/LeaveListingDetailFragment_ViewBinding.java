/*
 * Binds each view of a leave detail layout into the fields of a LeaveListingDetailFragment, and
 * sends clicks on the approve and reject views to the fragment's onApprovedClicked and
 * onAbortClicked. The constructor looks up every view by id in the given root and fails at once if
 * any is absent or of another type. unbind reverses that work: it nulls every field and detaches
 * both click listeners. A binding can be unbound only once, and after that the fragment's view
 * fields must not be used.
 */
package com.bravonia.vedantapp.Fragments.leaveListing;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class LeaveListingDetailFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value here marks the binding as already cleared.
   */
  private LeaveListingDetailFragment target;

  /**
   * Kept apart from the fragment's actvApprove field so that unbind can still detach the listener
   * after that field has been nulled.
   */
  private View approveView;

  private View rejectView;

  public LeaveListingDetailFragment_ViewBinding(final LeaveListingDetailFragment target,
      View source) {
    this.target = target;

    // Reused for the two clickable views, because each of them needs both a typed field and a
    // click listener.
    View view;
    // The quoted description is used only in the error ButterKnife throws when the id is missing
    // from the layout or the view is not of the requested class.
    target.actvFromDate = Utils.findRequiredViewAsType(source, R.id.actvFromDate, "field 'actvFromDate'", AppCompatTextView.class);
    target.actvToDate = Utils.findRequiredViewAsType(source, R.id.actvToDate, "field 'actvToDate'", AppCompatTextView.class);
    target.actvNoOfLeave = Utils.findRequiredViewAsType(source, R.id.actvNoOfLeave, "field 'actvNoOfLeave'", AppCompatTextView.class);
    target.actvReportDate = Utils.findRequiredViewAsType(source, R.id.actvReportDate, "field 'actvReportDate'", AppCompatTextView.class);
    target.actvLeaveType = Utils.findRequiredViewAsType(source, R.id.actvLeaveType, "field 'actvLeaveType'", AppCompatTextView.class);
    target.actvLeaveReason = Utils.findRequiredViewAsType(source, R.id.actvLeaveReason, "field 'actvLeaveReason'", AppCompatTextView.class);
    target.actvStatus = Utils.findRequiredViewAsType(source, R.id.actvStatus, "field 'actvStatus'", AppCompatTextView.class);
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
    target.llFromTime = Utils.findRequiredViewAsType(source, R.id.llFromTime, "field 'llFromTime'", LinearLayout.class);
    target.actvFromTime = Utils.findRequiredViewAsType(source, R.id.actvFromTime, "field 'actvFromTime'", AppCompatTextView.class);
    target.llToTime = Utils.findRequiredViewAsType(source, R.id.llToTime, "field 'llToTime'", LinearLayout.class);
    target.actvToTime = Utils.findRequiredViewAsType(source, R.id.actvToTime, "field 'actvToTime'", AppCompatTextView.class);
    target.actvAttachmentTitle = Utils.findRequiredViewAsType(source, R.id.actvAttachmentTitle, "field 'actvAttachmentTitle'", AppCompatTextView.class);
    target.actvEmployeeCode = Utils.findRequiredViewAsType(source, R.id.actvEmployeeCode, "field 'actvEmployeeCode'", AppCompatTextView.class);
    target.actvActionBy = Utils.findRequiredViewAsType(source, R.id.actvActionBy, "field 'actvActionBy'", AppCompatTextView.class);
    target.actvEmployeeName = Utils.findRequiredViewAsType(source, R.id.actvEmployeeName, "field 'actvEmployeeName'", AppCompatTextView.class);
    target.acetLeaveRemark = Utils.findRequiredViewAsType(source, R.id.acetLeaveRemark, "field 'acetLeaveRemark'", AppCompatEditText.class);
    target.cvLeaveRemark = Utils.findRequiredViewAsType(source, R.id.cvLeaveRemark, "field 'cvLeaveRemark'", LinearLayout.class);
    target.llLeaveRemark = Utils.findRequiredViewAsType(source, R.id.llLeaveRemark, "field 'llLeaveRemark'", LinearLayout.class);
    target.actvLeaveRemark = Utils.findRequiredViewAsType(source, R.id.actvLeaveRemark, "field 'actvLeaveRemark'", AppCompatTextView.class);
    // Found as a plain View first, so the same object can be cast into the field, saved for unbind
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.actvApprove, "field 'actvApprove' and method 'onApprovedClicked'");
    target.actvApprove = Utils.castView(view, R.id.actvApprove, "field 'actvApprove'", AppCompatTextView.class);
    approveView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread's next pass, so a
    // rapid double tap on approve calls onApprovedClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onApprovedClicked(clicked);
      }
    });
    // Same pattern as approve: the reject view is cast into actvReject, saved in rejectView, and
    // its clicks go to onAbortClicked.
    view = Utils.findRequiredView(source, R.id.actvReject, "field 'actvReject' and method 'onAbortClicked'");
    target.actvReject = Utils.castView(view, R.id.actvReject, "field 'actvReject'", AppCompatTextView.class);
    rejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAbortClicked(clicked);
      }
    });
    target.actvHistory = Utils.findRequiredViewAsType(source, R.id.actvHistory, "field 'actvHistory'", AppCompatTextView.class);
    target.rv_leave_history = Utils.findRequiredViewAsType(source, R.id.rv_leave_history, "field 'rv_leave_history'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.actvApproveCount = Utils.findRequiredViewAsType(source, R.id.actvApproveCount, "field 'actvApproveCount'", AppCompatTextView.class);
    target.llApprovedCount = Utils.findRequiredViewAsType(source, R.id.llApprovedCount, "field 'llApprovedCount'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying into a local lets this.target be cleared before the fields are nulled, so a second
    // call finds null and throws.
    LeaveListingDetailFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling these fields stops the fragment from keeping the destroyed view hierarchy reachable.
    target.actvFromDate = null;
    target.actvToDate = null;
    target.actvNoOfLeave = null;
    target.actvReportDate = null;
    target.actvLeaveType = null;
    target.actvLeaveReason = null;
    target.actvStatus = null;
    target.rvAttachment = null;
    target.llFromTime = null;
    target.actvFromTime = null;
    target.llToTime = null;
    target.actvToTime = null;
    target.actvAttachmentTitle = null;
    target.actvEmployeeCode = null;
    target.actvActionBy = null;
    target.actvEmployeeName = null;
    target.acetLeaveRemark = null;
    target.cvLeaveRemark = null;
    target.llLeaveRemark = null;
    target.actvLeaveRemark = null;
    target.actvApprove = null;
    target.actvReject = null;
    target.actvHistory = null;
    target.rv_leave_history = null;
    target.llNoDataFound = null;
    target.actvApproveCount = null;
    target.llApprovedCount = null;

    // The listeners are removed through the saved views because actvApprove and actvReject are
    // already null at this point. Removing them also drops the anonymous listeners' hold on the
    // fragment.
    approveView.setOnClickListener(null);
    approveView = null;
    rejectView.setOnClickListener(null);
    rejectView = null;
  }
}
