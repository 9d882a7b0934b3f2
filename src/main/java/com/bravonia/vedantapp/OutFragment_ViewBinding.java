/*
 * Binds the fragment's header texts, its select-all row and checkbox, the student list, the save
 * button and the no-data view to their layout ids. unbind clears those eight fields so the
 * fragment stops holding the views. Binding happens when the view is created, and unbind may run
 * only once.
 */
package com.bravonia.vedantapp;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OutFragment_ViewBinding implements Unbinder {
  private OutFragment target;

  /**
   * Each lookup fails at bind time if its id is missing from the inflated layout or belongs to a
   * view of another type, so a layout mismatch shows up in OutFragment.onCreateView rather than at
   * first use.
   */
  public OutFragment_ViewBinding(OutFragment target, View source) {
    this.target = target;

    target.tvRouteName = Utils.findRequiredViewAsType(source, R.id.tvRouteName, "field 'tvRouteName'", AppCompatTextView.class);
    target.tvTotalStudents = Utils.findRequiredViewAsType(source, R.id.tvTotalStudents, "field 'tvTotalStudents'", AppCompatTextView.class);
    target.tvNoOfOutStudents = Utils.findRequiredViewAsType(source, R.id.tvNoOfOutStudents, "field 'tvNoOfOutStudents'", AppCompatTextView.class);
    target.llCheckbox = Utils.findRequiredViewAsType(source, R.id.llCheckbox, "field 'llCheckbox'", LinearLayout.class);
    target.check_total_out = Utils.findRequiredViewAsType(source, R.id.check_total_out, "field 'check_total_out'", CheckBox.class);
    target.rv_transport_detail = Utils.findRequiredViewAsType(source, R.id.rv_transport_detail, "field 'rv_transport_detail'", RecyclerView.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save_transport_detail_frgmnt, "field 'btnSave'", Button.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // target is cleared before the fields are, so a second unbind finds null and throws
    // IllegalStateException instead of running again.
    OutFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRouteName = null;
    target.tvTotalStudents = null;
    target.tvNoOfOutStudents = null;
    target.llCheckbox = null;
    target.check_total_out = null;
    target.rv_transport_detail = null;
    target.btnSave = null;
    target.llNoDataFound = null;
  }
}
