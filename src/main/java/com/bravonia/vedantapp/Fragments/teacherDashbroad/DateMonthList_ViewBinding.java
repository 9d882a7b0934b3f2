/*
 * Binds the nine views of the month attendance screen into DateMonthList's fields: its list, empty
 * panel, four summary labels, percentage container, percentage text and donut ring. unbind nulls
 * them all. The donut field is typed to the circle-progress library's DonutProgress, so the layout
 * must hold that widget under donut_progress or the lookup fails.
 */
package com.bravonia.vedantapp.Fragments.teacherDashbroad;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.bravonia.vedantapp.R;

public class DateMonthList_ViewBinding implements Unbinder {
  private DateMonthList target;

  @UiThread
  public DateMonthList_ViewBinding(DateMonthList target, View source) {
    this.target = target;

    // A missing id or a view of another class stops binding with an exception, so every one of
    // these ids must exist in the fragment's layout.
    target.rvmonthList = Utils.findRequiredViewAsType(source, R.id.rvmonthList, "field 'rvmonthList'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.actvGD = Utils.findRequiredViewAsType(source, R.id.actvGD, "field 'actvGD'", AppCompatTextView.class);
    target.actvGP = Utils.findRequiredViewAsType(source, R.id.actvGP, "field 'actvGP'", AppCompatTextView.class);
    target.actvGA = Utils.findRequiredViewAsType(source, R.id.actvGA, "field 'actvGA'", AppCompatTextView.class);
    target.actvGT = Utils.findRequiredViewAsType(source, R.id.actvGT, "field 'actvGT'", AppCompatTextView.class);
    target.llPercentage = Utils.findRequiredViewAsType(source, R.id.llPercentage, "field 'llPercentage'", LinearLayout.class);
    target.actvPertot_tot = Utils.findRequiredViewAsType(source, R.id.actvPertot_tot, "field 'actvPertot_tot'", AppCompatTextView.class);
    target.donut_progress = Utils.findRequiredViewAsType(source, R.id.donut_progress, "field 'donut_progress'", DonutProgress.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DateMonthList target = this.target;
    // Calling unbind twice reaches this exception because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the fragment no longer holds views from a layout that has gone.
    target.rvmonthList = null;
    target.llNoDataFound = null;
    target.actvGD = null;
    target.actvGP = null;
    target.actvGA = null;
    target.actvGT = null;
    target.llPercentage = null;
    target.actvPertot_tot = null;
    target.donut_progress = null;
  }
}
