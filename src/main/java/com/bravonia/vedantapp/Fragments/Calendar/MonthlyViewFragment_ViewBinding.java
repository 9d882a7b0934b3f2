/*
 * Attaches MonthlyViewFragment's list view and empty-state view, found in its layout, and detaches
 * them again. unbind nulls both fields and throws on a second call, since the first call clears
 * target.
 */
package com.bravonia.vedantapp.Fragments.Calendar;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class MonthlyViewFragment_ViewBinding implements Unbinder {
  private MonthlyViewFragment target;

  @UiThread
  public MonthlyViewFragment_ViewBinding(MonthlyViewFragment target, View source) {
    this.target = target;

    // Each lookup searches source by id and casts the view to the given class. The quoted text
    // labels the field in the error raised if the view is missing.
    target.rViewMonth = Utils.findRequiredViewAsType(source, R.id.rview_monthly_calendar, "field 'rViewMonth'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthlyViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rViewMonth = null;
    target.llNoDataFound = null;
  }
}
