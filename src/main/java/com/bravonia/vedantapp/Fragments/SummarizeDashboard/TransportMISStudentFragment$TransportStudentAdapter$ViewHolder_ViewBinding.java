/*
 * Connects the eight view fields of the student list's row holder to views found by id inside one
 * row view, and releases them again. The constructor looks up each id in the given source view and
 * casts it to the field's type. A missing or wrongly typed view makes ButterKnife throw at that
 * point, and the quoted field name appears in the message. unbind can succeed only once per
 * instance.
 */
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class TransportMISStudentFragment$TransportStudentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TransportMISStudentFragment.TransportStudentAdapter.ViewHolder target;

  public TransportMISStudentFragment$TransportStudentAdapter$ViewHolder_ViewBinding(TransportMISStudentFragment.TransportStudentAdapter.ViewHolder target, View source) {
    this.target = target;

    // llHeader is the column-header strip that the adapter shows only on the first row.
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.tvOrgGroup = Utils.findRequiredViewAsType(source, R.id.tv_orggroup, "field 'tvOrgGroup'", AppCompatTextView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", AppCompatTextView.class);
    target.tvCntct = Utils.findRequiredViewAsType(source, R.id.tv_cntct, "field 'tvCntct'", AppCompatTextView.class);
    target.tvStdnt = Utils.findRequiredViewAsType(source, R.id.tv_stdnt, "field 'tvStdnt'", AppCompatTextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id_trnsprt_stdnt, "field 'tvId'", AppCompatTextView.class);
    target.tvPickupTime = Utils.findRequiredViewAsType(source, R.id.tv_pickup_time, "field 'tvPickupTime'", AppCompatTextView.class);
    target.tvDropTime = Utils.findRequiredViewAsType(source, R.id.tv_drop_time, "field 'tvDropTime'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    TransportMISStudentFragment.TransportStudentAdapter.ViewHolder target = this.target;
    // The stored target is cleared before the fields are nulled, so a second unbind call reaches
    // this throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHeader = null;
    target.tvOrgGroup = null;
    target.tvClass = null;
    target.tvCntct = null;
    target.tvStdnt = null;
    target.tvId = null;
    target.tvPickupTime = null;
    target.tvDropTime = null;
  }
}
