/*
 * Connects a CreateMyLeaveFragment to its leave-request form. It fills the fragment's view fields
 * from the layout and routes clicks on eight views to the fragment's handler methods. Each
 * clickable view is also kept in a private field of this binding, so that unbind can remove its
 * listener later. The constructor installs everything; unbind clears the fragment's fields,
 * detaches every listener, and can run only once.
 */
package com.bravonia.vedantapp.Fragments.myLeaves;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class CreateMyLeaveFragment_ViewBinding implements Unbinder {
  private CreateMyLeaveFragment target;

  /**
   * These eight View fields each hold a view that got a click listener in the constructor. Two of
   * those views are never stored on the fragment, so these fields are how unbind reaches all of
   * them.
   */
  private View reportDateView;

  private View fromTimeView;

  private View toTimeView;

  private View fromDateView;

  private View toDateView;

  private View attachmentView;

  private View searchReasonView;

  private View createLeaveView;

  /**
   * target is final so the anonymous listeners can capture it. Each listener calls the fragment
   * directly rather than through this.target, so clearing that field does not stop the handlers;
   * only removing the listeners in unbind does.
   */
  public CreateMyLeaveFragment_ViewBinding(final CreateMyLeaveFragment target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is looked up once as a plain View and then
    // type-checked with castView, so one required lookup serves both uses. A missing ID or a wrong
    // class throws IllegalStateException, and the description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.acetReportDate, "field 'acetReportDate' and method 'onReportDateClicked'");
    target.acetReportDate = Utils.castView(view, R.id.acetReportDate, "field 'acetReportDate'", AppCompatEditText.class);
    reportDateView = view;
    // DebouncingOnClickListener passes a click to doClick only while clicks are enabled. After a
    // click it disables them and re-enables them through a task posted to the main thread, so a
    // burst of taps before that task runs reaches the handler once. The enabled flag is shared by
    // all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReportDateClicked(v);
      }
    });
    target.acsLeavePeriod = Utils.findRequiredViewAsType(source, R.id.acsLeavePeriod, "field 'acsLeavePeriod'", AppCompatSpinner.class);
    target.acsLeaveType = Utils.findRequiredViewAsType(source, R.id.acsLeaveType, "field 'acsLeaveType'", AppCompatSpinner.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.llTime, "field 'llTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.acetFromTime, "field 'acetFromTime' and method 'onFromTimeClicked'");
    target.acetFromTime = Utils.castView(view, R.id.acetFromTime, "field 'acetFromTime'", AppCompatEditText.class);
    fromTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFromTimeClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.acetToTime, "field 'acetToTime' and method 'onToTimeClicked'");
    target.acetToTime = Utils.castView(view, R.id.acetToTime, "field 'acetToTime'", AppCompatEditText.class);
    toTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToTimeClicked(v);
      }
    });
    target.acetAvailableLeave = Utils.findRequiredViewAsType(source, R.id.acetAvailableLeave, "field 'acetAvailableLeave'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.acetFromDate, "field 'acetFromDate' and method 'onFromDateClicked'");
    target.acetFromDate = Utils.castView(view, R.id.acetFromDate, "field 'acetFromDate'", AppCompatEditText.class);
    fromDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFromDateClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.acetToDate, "field 'acetToDate' and method 'onToDateClicked'");
    target.acetToDate = Utils.castView(view, R.id.acetToDate, "field 'acetToDate'", AppCompatEditText.class);
    toDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToDateClicked(v);
      }
    });
    target.acetNoOfLeave = Utils.findRequiredViewAsType(source, R.id.acetNoOfLeave, "field 'acetNoOfLeave'", AppCompatEditText.class);
    target.acetLeaveReason = Utils.findRequiredViewAsType(source, R.id.acetLeaveReason, "field 'acetLeaveReason'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.cvAttachment, "field 'cvAttachment' and method 'selectAttachmentOption'");
    target.cvAttachment = Utils.castView(view, R.id.cvAttachment, "field 'cvAttachment'", LinearLayout.class);
    attachmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectAttachmentOption(v);
      }
    });
    target.actvAttachment = Utils.findRequiredViewAsType(source, R.id.actvAttachment, "field 'actvAttachment'", AppCompatTextView.class);
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
    target.actvTitleLeavePeriod = Utils.findRequiredViewAsType(source, R.id.actvTitleLeavePeriod, "field 'actvTitleLeavePeriod'", AppCompatTextView.class);
    target.actvTitleLeaveType = Utils.findRequiredViewAsType(source, R.id.actvTitleLeaveType, "field 'actvTitleLeaveType'", AppCompatTextView.class);
    // These two views are bound only for their clicks and have no field on the fragment, so
    // searchReasonView and createLeaveView are the only references this code keeps to them.
    view = Utils.findRequiredView(source, R.id.acibSearchReason, "method 'onSearchReasonClicked'");
    searchReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchReasonClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.acbCreateLeave, "method 'onCreateLeaveClicked'");
    createLeaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCreateLeaveClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CreateMyLeaveFragment target = this.target;
    // Clearing this.target on the next line makes any second call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the sixteen fragment fields set in the constructor are cleared here; the two click-only
    // views were never assigned to the fragment.
    target.acetReportDate = null;
    target.acsLeavePeriod = null;
    target.acsLeaveType = null;
    target.llTime = null;
    target.acetFromTime = null;
    target.acetToTime = null;
    target.acetAvailableLeave = null;
    target.acetFromDate = null;
    target.acetToDate = null;
    target.acetNoOfLeave = null;
    target.acetLeaveReason = null;
    target.cvAttachment = null;
    target.actvAttachment = null;
    target.rvAttachment = null;
    target.actvTitleLeavePeriod = null;
    target.actvTitleLeaveType = null;

    // Removing each listener drops the fragment captured by it, so a view that outlives the
    // fragment no longer calls its handlers or keeps it reachable. These fields are non-null here,
    // because the constructor's required lookups throw rather than leave them unset.
    reportDateView.setOnClickListener(null);
    reportDateView = null;
    fromTimeView.setOnClickListener(null);
    fromTimeView = null;
    toTimeView.setOnClickListener(null);
    toTimeView = null;
    fromDateView.setOnClickListener(null);
    fromDateView = null;
    toDateView.setOnClickListener(null);
    toDateView = null;
    attachmentView.setOnClickListener(null);
    attachmentView = null;
    searchReasonView.setOnClickListener(null);
    searchReasonView = null;
    createLeaveView.setOnClickListener(null);
    createLeaveView = null;
  }
}
