/*
 * Finds each row view of the transport student list by id inside a given source view and stores it
 * in the matching field of a TransportStudentAdapter ViewHolder, then clears those fields again on
 * unbind. The constructor does every lookup at once, so the holder's fields are ready as soon as
 * it returns; unbind may run only once per instance.
 */
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class TransportStudentFragment$TransportStudentAdapter$ViewHolder_ViewBinding implements
    Unbinder {
  private TransportStudentFragment.TransportStudentAdapter.ViewHolder target;

  public TransportStudentFragment$TransportStudentAdapter$ViewHolder_ViewBinding(
      TransportStudentFragment.TransportStudentAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row layout or the view is not of
    // the given class, and the quoted field name goes into that error message.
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
    TransportStudentFragment.TransportStudentAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference to the holder is dropped before its fields are cleared.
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
