/*
 * Fills a month row holder's four text fields, which the adapter uses for date, present, absent
 * and total, from the row view. unbind nulls the same four fields once and refuses any later call.
 */
package com.bravonia.vedantapp.Fragments.teacherDashbroad;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class DateMonthList$MyMonthAdaptor$ViewHolder_ViewBinding implements Unbinder {
  private DateMonthList.MyMonthAdaptor.ViewHolder target;

  @UiThread
  public DateMonthList$MyMonthAdaptor$ViewHolder_ViewBinding(DateMonthList.MyMonthAdaptor.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the row layout lacks that id or the
    // view is not an AppCompatTextView.
    target.actvLDate = Utils.findRequiredViewAsType(source, R.id.actvLDate, "field 'actvLDate'", AppCompatTextView.class);
    target.actvLp = Utils.findRequiredViewAsType(source, R.id.actvLp, "field 'actvLp'", AppCompatTextView.class);
    target.actvLA = Utils.findRequiredViewAsType(source, R.id.actvLA, "field 'actvLA'", AppCompatTextView.class);
    target.actvLTot = Utils.findRequiredViewAsType(source, R.id.actvLTot, "field 'actvLTot'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DateMonthList.MyMonthAdaptor.ViewHolder target = this.target;
    // Clearing target on the first call makes any repeat call hit this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvLDate = null;
    target.actvLp = null;
    target.actvLA = null;
    target.actvLTot = null;
  }
}
