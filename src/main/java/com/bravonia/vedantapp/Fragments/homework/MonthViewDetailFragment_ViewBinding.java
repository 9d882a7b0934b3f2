/*
 * Binds the single list view of the month detail screen to its fragment field and clears it on
 * unbind. A missing id fails at bind time, and a second unbind throws because the first call sets
 * target to null.
 */
package com.bravonia.vedantapp.Fragments.homework;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class MonthViewDetailFragment_ViewBinding implements Unbinder {
  private MonthViewDetailFragment target;

  public MonthViewDetailFragment_ViewBinding(MonthViewDetailFragment target, View source) {
    this.target = target;

    target.rViewMonthDetail = Utils.findRequiredViewAsType(source, R.id.rView_month_view_detail, "field 'rViewMonthDetail'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MonthViewDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rViewMonthDetail = null;
  }
}
