/*
 * Connects a FeesMISDashboardFragment to the views of an already inflated layout, and later
 * disconnects it. The constructor looks up each view by its resource id under the given root. It
 * casts the view to a fixed widget class and stores it in the matching field on the fragment.
 * unbind sets those same fields back to null. The binding keeps its fragment in one field, so a
 * binding can be unbound only once, and it must be created after the layout exists.
 */
package com.bravonia.vedantapp.Fragments.misdashboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

/**
 * Implements Butterknife's Unbinder, so the owner can hold this object and release every bound
 * view field with one unbind call.
 */
public class FeesMISDashboardFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. unbind then uses null here to detect a
   * repeated call.
   */
  private FeesMISDashboardFragment target;

  /**
   * source is the root whose descendants are searched by id, usually the fragment's inflated view.
   * Lookups run in the order written. The first missing or wrongly typed view makes
   * findRequiredViewAsType throw IllegalStateException, which leaves every field after it
   * unassigned.
   */
  public FeesMISDashboardFragment_ViewBinding(FeesMISDashboardFragment target, View source) {
    this.target = target;

    // The quoted text only names the field in the exception message. The class argument is the
    // type the found view is cast to, so the fragment's field must accept that type and the layout
    // element must be that class or a subclass.
    target.llFeeStatus = Utils.findRequiredViewAsType(source, R.id.llFeeStatus, "field 'llFeeStatus'", LinearLayout.class);
    target.llMainFees = Utils.findRequiredViewAsType(source, R.id.llMainFees, "field 'llMainFees'", LinearLayout.class);
    target.rvFeesList = Utils.findRequiredViewAsType(source, R.id.rvFeesList, "field 'rvFeesList'", RecyclerView.class);
    target.no_data_found_fees = Utils.findRequiredViewAsType(source, R.id.no_data_found_fees, "field 'no_data_found_fees'", LinearLayout.class);
    target.llReceiptdetails = Utils.findRequiredViewAsType(source, R.id.llReceiptdetails, "field 'llReceiptdetails'", LinearLayout.class);
    target.llMainReceiptdetails = Utils.findRequiredViewAsType(source, R.id.llMainReceiptdetails, "field 'llMainReceiptdetails'", LinearLayout.class);
    target.rvReceiptList = Utils.findRequiredViewAsType(source, R.id.rvReceiptList, "field 'rvReceiptList'", RecyclerView.class);
    target.no_data_found_receipt = Utils.findRequiredViewAsType(source, R.id.no_data_found_receipt, "field 'no_data_found_receipt'", LinearLayout.class);
    target.txtLastUpdatedDate = Utils.findRequiredViewAsType(source, R.id.txtLastUpdatedDate, "field 'txtLastUpdatedDate'", AppCompatTextView.class);
    // Bound and cast as a LinearLayout, so the element with this id in the layout must be a
    // LinearLayout or a subclass, whatever the field name suggests.
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.ivRefresh, "field 'ivRefresh'", LinearLayout.class);
    target.receiptToLayout = Utils.findRequiredViewAsType(source, R.id.receiptToLayout, "field 'receiptToLayout'", LinearLayout.class);
    target.txtfeesToDateReceipt = Utils.findRequiredViewAsType(source, R.id.txtfeesToDateReceipt, "field 'txtfeesToDateReceipt'", AppCompatTextView.class);
    target.receiptFromLayout = Utils.findRequiredViewAsType(source, R.id.receiptFromLayout, "field 'receiptFromLayout'", LinearLayout.class);
    target.txtfeesFromDateReceipt = Utils.findRequiredViewAsType(source, R.id.txtfeesFromDateReceipt, "field 'txtfeesFromDateReceipt'", AppCompatTextView.class);
    target.pdFees = Utils.findRequiredViewAsType(source, R.id.pdFees, "field 'pdFees'", ProgressBar.class);
    target.pdReceipt = Utils.findRequiredViewAsType(source, R.id.pdReceipt, "field 'pdReceipt'", ProgressBar.class);
    // Field name and id differ here: spnnr is filled from the view whose id is
    // spnnr_attndnce_list_grp. It is cast to the plain Spinner class, while the other spinner
    // fields use AppCompatSpinner.
    target.spnnr = Utils.findRequiredViewAsType(source, R.id.spnnr_attndnce_list_grp, "field 'spnnr'", Spinner.class);
    target.rvFeesNonScrollable = Utils.findRequiredViewAsType(source, R.id.rvFeesNonScrollable, "field 'rvFeesNonScrollable'", RecyclerView.class);
    target.dynamicLayout = Utils.findRequiredViewAsType(source, R.id.dynamicLayout, "field 'dynamicLayout'", LinearLayout.class);
    target.feesCollectionFromLayout = Utils.findRequiredViewAsType(source, R.id.feesCollectionFromLayout, "field 'feesCollectionFromLayout'", LinearLayout.class);
    target.feesCollectionToLayout = Utils.findRequiredViewAsType(source, R.id.feesCollectionToLayout, "field 'feesCollectionToLayout'", LinearLayout.class);
    target.txtfeesCollectionFromDate = Utils.findRequiredViewAsType(source, R.id.txtfeesCollectionFromDate, "field 'txtfeesCollectionFromDate'", AppCompatTextView.class);
    target.txtfeesCollectionToDate = Utils.findRequiredViewAsType(source, R.id.txtfeesCollectionToDate, "field 'txtfeesCollectionToDate'", AppCompatTextView.class);
    target.pdStaffAtten = Utils.findRequiredViewAsType(source, R.id.pdStaffAtten, "field 'pdStaffAtten'", ProgressBar.class);
    target.rvScrollableStaff = Utils.findRequiredViewAsType(source, R.id.rvScrollableStaff, "field 'rvScrollableStaff'", RecyclerView.class);
    target.rvNonScrollableStaff = Utils.findRequiredViewAsType(source, R.id.rvNonScrollableStaff, "field 'rvNonScrollableStaff'", RecyclerView.class);
    target.llStaffAttendancboard = Utils.findRequiredViewAsType(source, R.id.llStaffAttendancboard, "field 'llStaffAttendancboard'", LinearLayout.class);
    target.llMainStaffAttendance = Utils.findRequiredViewAsType(source, R.id.llMainStaffAttendance, "field 'llMainStaffAttendance'", LinearLayout.class);
    target.no_data_found_staff = Utils.findRequiredViewAsType(source, R.id.no_data_found_staff, "field 'no_data_found_staff'", LinearLayout.class);
    // The only NestedScrollView in the binding. Replacing that element in the layout with another
    // scroll container would make this lookup throw.
    target.nestedsvStaffAttendance = Utils.findRequiredViewAsType(source, R.id.nestedsvStaffAttendance, "field 'nestedsvStaffAttendance'", NestedScrollView.class);
    target.spnnr_type = Utils.findRequiredViewAsType(source, R.id.spnnr_type, "field 'spnnr_type'", AppCompatSpinner.class);
    target.txtReceipt = Utils.findRequiredViewAsType(source, R.id.txtReceipt, "field 'txtReceipt'", AppCompatTextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", AppCompatTextView.class);
    target.txtPending = Utils.findRequiredViewAsType(source, R.id.txtPending, "field 'txtPending'", AppCompatTextView.class);
    target.txtCollection = Utils.findRequiredViewAsType(source, R.id.txtCollection, "field 'txtCollection'", AppCompatTextView.class);
    target.llPending = Utils.findRequiredViewAsType(source, R.id.llPending, "field 'llPending'", LinearLayout.class);
    target.llStatusSub = Utils.findRequiredViewAsType(source, R.id.llStatusSub, "field 'llStatusSub'", LinearLayout.class);
    target.txtStatusHeader = Utils.findRequiredViewAsType(source, R.id.txtStatusHeader, "field 'txtStatusHeader'", AppCompatTextView.class);
    target.spnType = Utils.findRequiredViewAsType(source, R.id.spnType, "field 'spnType'", AppCompatSpinner.class);
    target.spnFeeType = Utils.findRequiredViewAsType(source, R.id.spnFeeType, "field 'spnFeeType'", AppCompatSpinner.class);
    target.spnStudentStatus = Utils.findRequiredViewAsType(source, R.id.spnStudentStatus, "field 'spnStudentStatus'", AppCompatSpinner.class);
    target.llUptoDate = Utils.findRequiredViewAsType(source, R.id.llUptoDate, "field 'llUptoDate'", LinearLayout.class);
    target.acetUptoDate = Utils.findRequiredViewAsType(source, R.id.acetUptoDate, "field 'acetUptoDate'", AppCompatEditText.class);
    // Cast to AppCompatTextView rather than a button class, so the layout element with this id
    // must be an AppCompatTextView or a subclass.
    target.acbSearch = Utils.findRequiredViewAsType(source, R.id.acbSearch, "field 'acbSearch'", AppCompatTextView.class);
    target.rvPendingList = Utils.findRequiredViewAsType(source, R.id.rvPendingList, "field 'rvPendingList'", RecyclerView.class);
    target.llPendingFee = Utils.findRequiredViewAsType(source, R.id.llPendingFee, "field 'llPendingFee'", LinearLayout.class);
    // Despite the name, this is bound as a LinearLayout, the same type as the no_data_found
    // containers above.
    target.actvNoDataFound = Utils.findRequiredViewAsType(source, R.id.actvNoDataFound, "field 'actvNoDataFound'", LinearLayout.class);
    target.dynamicLayoutPending = Utils.findRequiredViewAsType(source, R.id.dynamicLayoutPending, "field 'dynamicLayoutPending'", LinearLayout.class);
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.llStatus, "field 'llStatus'", LinearLayout.class);
    target.txtSearch = Utils.findRequiredViewAsType(source, R.id.txtSearch, "field 'txtSearch'", AppCompatTextView.class);
    target.rvStatus = Utils.findRequiredViewAsType(source, R.id.rvStatus, "field 'rvStatus'", RecyclerView.class);
    target.spnnr_type_status = Utils.findRequiredViewAsType(source, R.id.spnnr_type_status, "field 'spnnr_type_status'", AppCompatSpinner.class);
    target.pdStaffStatus = Utils.findRequiredViewAsType(source, R.id.pdStaffStatus, "field 'pdStaffStatus'", ProgressBar.class);
    // This is the last lookup. If the constructor returns normally, every field assigned here is
    // non-null, and these are exactly the fields unbind clears.
    target.no_data_found_status = Utils.findRequiredViewAsType(source, R.id.no_data_found_status, "field 'no_data_found_status'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied into a local so this.target can be cleared first while the method can still reach the
    // fragment to reset its fields.
    FeesMISDashboardFragment target = this.target;
    // A second unbind call reaches this check with a null target and fails with an exception
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the binding's own reference to the fragment. This is also what makes the check above
    // fire on any later call.
    this.target = null;

    // Each field assigned in the constructor is reset here, so the fragment keeps no reference to
    // the views of a layout that is being torn down. Code that reads these fields afterwards gets
    // null. Any field added to the constructor needs a matching reset in this block.
    target.llFeeStatus = null;
    target.llMainFees = null;
    target.rvFeesList = null;
    target.no_data_found_fees = null;
    target.llReceiptdetails = null;
    target.llMainReceiptdetails = null;
    target.rvReceiptList = null;
    target.no_data_found_receipt = null;
    target.txtLastUpdatedDate = null;
    target.ivRefresh = null;
    target.receiptToLayout = null;
    target.txtfeesToDateReceipt = null;
    target.receiptFromLayout = null;
    target.txtfeesFromDateReceipt = null;
    target.pdFees = null;
    target.pdReceipt = null;
    target.spnnr = null;
    target.rvFeesNonScrollable = null;
    target.dynamicLayout = null;
    target.feesCollectionFromLayout = null;
    target.feesCollectionToLayout = null;
    target.txtfeesCollectionFromDate = null;
    target.txtfeesCollectionToDate = null;
    target.pdStaffAtten = null;
    target.rvScrollableStaff = null;
    target.rvNonScrollableStaff = null;
    target.llStaffAttendancboard = null;
    target.llMainStaffAttendance = null;
    target.no_data_found_staff = null;
    target.nestedsvStaffAttendance = null;
    target.spnnr_type = null;
    target.txtReceipt = null;
    target.txtStatus = null;
    target.txtPending = null;
    target.txtCollection = null;
    target.llPending = null;
    target.llStatusSub = null;
    target.txtStatusHeader = null;
    target.spnType = null;
    target.spnFeeType = null;
    target.spnStudentStatus = null;
    target.llUptoDate = null;
    target.acetUptoDate = null;
    target.acbSearch = null;
    target.rvPendingList = null;
    target.llPendingFee = null;
    target.actvNoDataFound = null;
    target.dynamicLayoutPending = null;
    target.llStatus = null;
    target.txtSearch = null;
    target.rvStatus = null;
    target.spnnr_type_status = null;
    target.pdStaffStatus = null;
    // Last reset, matching the last lookup in the constructor. After this line the fragment holds
    // none of the views this binding assigned.
    target.no_data_found_status = null;
  }
}
