/*
 * Connects the views of the fragment's layout to InFragment's annotated fields and later releases
 * them. The constructor finds each view by id inside the inflated root and casts it to the field's
 * type, throwing if a view is missing or is of another type. unbind sets all eight fields back to
 * null and may run only once per binding.
 */
package com.bravonia.vedantapp;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class InFragment_ViewBinding implements Unbinder {
  private InFragment target;

  @UiThread
  public InFragment_ViewBinding(InFragment target, View source) {
    this.target = target;

    target.tvRouteName = Utils.findRequiredViewAsType(source, R.id.tvRouteName, "field 'tvRouteName'", AppCompatTextView.class);
    target.tvTotalStudents = Utils.findRequiredViewAsType(source, R.id.tvTotalStudents, "field 'tvTotalStudents'", AppCompatTextView.class);
    target.tvNoOfInStudents = Utils.findRequiredViewAsType(source, R.id.tvNoOfInStudents, "field 'tvNoOfInStudents'", AppCompatTextView.class);
    target.rv_transport_detail = Utils.findRequiredViewAsType(source, R.id.rv_transport_detail, "field 'rv_transport_detail'", RecyclerView.class);
    target.llCheckbox = Utils.findRequiredViewAsType(source, R.id.llCheckbox, "field 'llCheckbox'", LinearLayout.class);
    target.check_total_in = Utils.findRequiredViewAsType(source, R.id.check_total_in, "field 'check_total_in'", CheckBox.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    // The button's id differs from its field name; the message string names the field, not the id.
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save_transport_detail_frgmnt, "field 'btnSave'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InFragment target = this.target;
    // Because target is cleared right after this check, a repeated unbind fails here instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRouteName = null;
    target.tvTotalStudents = null;
    target.tvNoOfInStudents = null;
    target.rv_transport_detail = null;
    target.llCheckbox = null;
    target.check_total_in = null;
    target.llNoDataFound = null;
    target.btnSave = null;
  }
}
