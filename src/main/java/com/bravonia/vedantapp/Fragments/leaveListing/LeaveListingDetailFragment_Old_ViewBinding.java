/*
 * Connects the twelve input and button views of LeaveListingDetailFragment_Old to the inflated
 * layout by id and clears them again on unbind. Each lookup casts to the declared widget type and
 * fails with a message naming the field if the id is absent or the type differs, so the layout
 * must contain all twelve ids.
 */
package com.bravonia.vedantapp.Fragments.leaveListing;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class LeaveListingDetailFragment_Old_ViewBinding implements Unbinder {
  private LeaveListingDetailFragment_Old target;

  public LeaveListingDetailFragment_Old_ViewBinding(LeaveListingDetailFragment_Old target,
      View source) {
    // The target is kept so unbind can later reach the same fields.
    this.target = target;

    target.edt_id_no = Utils.findRequiredViewAsType(source, R.id.edt_id_no, "field 'edt_id_no'", EditText.class);
    target.edt_name = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edt_name'", EditText.class);
    target.btn_report_date = Utils.findRequiredViewAsType(source, R.id.btn_report_date, "field 'btn_report_date'", Button.class);
    target.btn_leave_period = Utils.findRequiredViewAsType(source, R.id.btn_leave_period, "field 'btn_leave_period'", Button.class);
    target.btnLeaveType = Utils.findRequiredViewAsType(source, R.id.btnLeaveType, "field 'btnLeaveType'", Button.class);
    target.btn_available_leave = Utils.findRequiredViewAsType(source, R.id.btn_available_leave, "field 'btn_available_leave'", Button.class);
    target.btnFromDate = Utils.findRequiredViewAsType(source, R.id.btnFromDate, "field 'btnFromDate'", Button.class);
    target.btnToDate = Utils.findRequiredViewAsType(source, R.id.btnToDate, "field 'btnToDate'", Button.class);
    target.btn_no_of_leave = Utils.findRequiredViewAsType(source, R.id.btn_no_of_leave, "field 'btn_no_of_leave'", Button.class);
    // The approve and reject buttons are bound here but get their click listener only in the
    // fragment's setData.
    target.btn_approved = Utils.findRequiredViewAsType(source, R.id.btn_approved, "field 'btn_approved'", Button.class);
    target.btn_rejected = Utils.findRequiredViewAsType(source, R.id.btn_rejected, "field 'btn_rejected'", Button.class);
    target.edt_remark_value = Utils.findRequiredViewAsType(source, R.id.edt_remark_value, "field 'edt_remark_value'", EditText.class);
  }

  @Override
  public void unbind() {
    LeaveListingDetailFragment_Old target = this.target;
    // A second unbind throws, because the target reference is cleared before any field is set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_id_no = null;
    target.edt_name = null;
    target.btn_report_date = null;
    target.btn_leave_period = null;
    target.btnLeaveType = null;
    target.btn_available_leave = null;
    target.btnFromDate = null;
    target.btnToDate = null;
    target.btn_no_of_leave = null;
    target.btn_approved = null;
    target.btn_rejected = null;
    target.edt_remark_value = null;
  }
}
