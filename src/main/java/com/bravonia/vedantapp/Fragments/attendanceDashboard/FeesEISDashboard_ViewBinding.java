/*
 * Binds the dashboard's views to the fields of FeesEISDashboard. These are three groups of
 * containers, lists, empty-state layouts and progress bars, plus date range labels, a spinner and
 * a nested scroll view. The constructor looks every id up inside source and assigns each result
 * directly to the target. unbind nulls the same twenty-eight fields, so the target no longer holds
 * the views. Construct once after the layout exists, and unbind once when the views go away, since
 * a second call throws.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class FeesEISDashboard_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind; null afterwards marks the binding as spent.
     */
    private FeesEISDashboard target;

    /**
     * source must be the root that holds every id below. Any missing id or mismatched type stops
     * the constructor with IllegalStateException, and fields assigned before that point stay set
     * on target.
     */
    public FeesEISDashboard_ViewBinding(FeesEISDashboard target, View source) {
        this.target = target;

        // Field names must match non-private fields of the target, since they are assigned
        // directly from this class.
        target.llFeeStatus = Utils.findRequiredViewAsType(source, R.id.llFeeStatus, "field 'llFeeStatus'", LinearLayout.class);
        target.llMainFees = Utils.findRequiredViewAsType(source, R.id.llMainFees, "field 'llMainFees'", LinearLayout.class);
        target.rvFeesList = Utils.findRequiredViewAsType(source, R.id.rvFeesList, "field 'rvFeesList'", RecyclerView.class);
        target.no_data_found_fees = Utils.findRequiredViewAsType(source, R.id.no_data_found_fees, "field 'no_data_found_fees'", LinearLayout.class);
        target.txtLastUpdatedDate = Utils.findRequiredViewAsType(source, R.id.txtLastUpdatedDate, "field 'txtLastUpdatedDate'", AppCompatTextView.class);
        // ivRefresh is looked up as a LinearLayout, so the view under this id must be a
        // LinearLayout or a subclass of it.
        target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.ivRefresh, "field 'ivRefresh'", LinearLayout.class);
        target.pdFees = Utils.findRequiredViewAsType(source, R.id.pdFees, "field 'pdFees'", ProgressBar.class);
        // The field spnnr is filled from R.id.spnnr_attndnce_list_grp, not from an id of the same
        // name. The string only labels the error message with the field.
        target.spnnr = Utils.findRequiredViewAsType(source, R.id.spnnr_attndnce_list_grp, "field 'spnnr'", Spinner.class);
        target.llReceiptdetails = Utils.findRequiredViewAsType(source, R.id.llReceiptdetails, "field 'llReceiptdetails'", LinearLayout.class);
        target.llMainReceiptdetails = Utils.findRequiredViewAsType(source, R.id.llMainReceiptdetails, "field 'llMainReceiptdetails'", LinearLayout.class);
        target.rvReceiptList = Utils.findRequiredViewAsType(source, R.id.rvReceiptList, "field 'rvReceiptList'", RecyclerView.class);
        target.no_data_found_receipt = Utils.findRequiredViewAsType(source, R.id.no_data_found_receipt, "field 'no_data_found_receipt'", LinearLayout.class);
        // Each lookup is independent of the others, so the order here only decides which missing
        // id is reported first.
        target.receiptToLayout = Utils.findRequiredViewAsType(source, R.id.receiptToLayout, "field 'receiptToLayout'", LinearLayout.class);
        target.txtfeesToDateReceipt = Utils.findRequiredViewAsType(source, R.id.txtfeesToDateReceipt, "field 'txtfeesToDateReceipt'", AppCompatTextView.class);
        target.receiptFromLayout = Utils.findRequiredViewAsType(source, R.id.receiptFromLayout, "field 'receiptFromLayout'", LinearLayout.class);
        target.txtfeesFromDateReceipt = Utils.findRequiredViewAsType(source, R.id.txtfeesFromDateReceipt, "field 'txtfeesFromDateReceipt'", AppCompatTextView.class);
        target.pdReceipt = Utils.findRequiredViewAsType(source, R.id.pdReceipt, "field 'pdReceipt'", ProgressBar.class);
        // Two RecyclerViews are bound here, one under each id, and both must exist in the layout
        // even if one is hidden.
        target.rvScrollableStaff = Utils.findRequiredViewAsType(source, R.id.rvScrollableStaff, "field 'rvScrollableStaff'", RecyclerView.class);
        target.rvNonScrollableStaff = Utils.findRequiredViewAsType(source, R.id.rvNonScrollableStaff, "field 'rvNonScrollableStaff'", RecyclerView.class);
        target.llStaffAttendancboard = Utils.findRequiredViewAsType(source, R.id.llStaffAttendancboard, "field 'llStaffAttendancboard'", LinearLayout.class);
        target.llMainStaffAttendance = Utils.findRequiredViewAsType(source, R.id.llMainStaffAttendance, "field 'llMainStaffAttendance'", LinearLayout.class);
        target.no_data_found_staff = Utils.findRequiredViewAsType(source, R.id.no_data_found_staff, "field 'no_data_found_staff'", LinearLayout.class);
        // The cast type is NestedScrollView from androidx.core, so a framework ScrollView under
        // this id would fail the lookup.
        target.nestedsvStaffAttendance = Utils.findRequiredViewAsType(source, R.id.nestedsvStaffAttendance, "field 'nestedsvStaffAttendance'", NestedScrollView.class);
        target.feesCollectionFromLayout = Utils.findRequiredViewAsType(source, R.id.feesCollectionFromLayout, "field 'feesCollectionFromLayout'", LinearLayout.class);
        target.feesCollectionToLayout = Utils.findRequiredViewAsType(source, R.id.feesCollectionToLayout, "field 'feesCollectionToLayout'", LinearLayout.class);
        target.txtfeesCollectionFromDate = Utils.findRequiredViewAsType(source, R.id.txtfeesCollectionFromDate, "field 'txtfeesCollectionFromDate'", AppCompatTextView.class);
        target.txtfeesCollectionToDate = Utils.findRequiredViewAsType(source, R.id.txtfeesCollectionToDate, "field 'txtfeesCollectionToDate'", AppCompatTextView.class);
        target.pdStaffAtten = Utils.findRequiredViewAsType(source, R.id.pdStaffAtten, "field 'pdStaffAtten'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        // Copying to a local before nulling the field keeps the target reachable for the clears
        // below, while making any later unbind throw.
        FeesEISDashboard target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field drops the target's references to the views, so the target does not
        // keep the old hierarchy reachable after unbind. Fields read afterwards are null.
        target.llFeeStatus = null;
        target.llMainFees = null;
        target.rvFeesList = null;
        target.no_data_found_fees = null;
        target.txtLastUpdatedDate = null;
        target.ivRefresh = null;
        target.pdFees = null;
        target.spnnr = null;
        target.llReceiptdetails = null;
        target.llMainReceiptdetails = null;
        target.rvReceiptList = null;
        target.no_data_found_receipt = null;
        target.receiptToLayout = null;
        target.txtfeesToDateReceipt = null;
        target.receiptFromLayout = null;
        target.txtfeesFromDateReceipt = null;
        target.pdReceipt = null;
        target.rvScrollableStaff = null;
        target.rvNonScrollableStaff = null;
        target.llStaffAttendancboard = null;
        target.llMainStaffAttendance = null;
        target.no_data_found_staff = null;
        target.nestedsvStaffAttendance = null;
        target.feesCollectionFromLayout = null;
        target.feesCollectionToLayout = null;
        target.txtfeesCollectionFromDate = null;
        target.txtfeesCollectionToDate = null;
        target.pdStaffAtten = null;
    }
}
