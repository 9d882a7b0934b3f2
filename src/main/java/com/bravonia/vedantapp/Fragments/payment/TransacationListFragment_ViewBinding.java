/*
 * Binds the transaction list fragment's four view fields by resource id from its layout, and
 * unbind nulls them again; a second unbind throws.
 */
package com.bravonia.vedantapp.Fragments.payment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class TransacationListFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; the null value is how a repeated unbind is
   * detected.
   */
  private TransacationListFragment target;

  public TransacationListFragment_ViewBinding(TransacationListFragment target, View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the field when the id is missing or the
    // view is of a different class.
    target.rv_lesson_plan_list = Utils.findRequiredViewAsType(source, R.id.rv_lesson_plan_list, "field 'rv_lesson_plan_list'", RecyclerView.class);
    target.cvFilter = Utils.findRequiredViewAsType(source, R.id.cvFilter, "field 'cvFilter'", CardView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.txtFromDateToDate = Utils.findRequiredViewAsType(source, R.id.txtFromDateToDate, "field 'txtFromDateToDate'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    TransacationListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means a second call finds null and throws, before any field is
    // touched.
    this.target = null;

    target.rv_lesson_plan_list = null;
    target.cvFilter = null;
    target.llNoDataFound = null;
    target.txtFromDateToDate = null;
  }
}
