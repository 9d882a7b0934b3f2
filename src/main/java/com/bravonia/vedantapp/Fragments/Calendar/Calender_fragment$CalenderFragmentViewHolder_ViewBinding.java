/*
 * Butter Knife binding for the calendar event row. The constructor looks up nine views in the
 * row's view tree by id and stores them in the matching fields of a CalenderFragmentViewHolder.
 * unbind nulls those same fields so the holder stops referencing the views. The holder's
 * constructor creates this binding through ButterKnife.bind, and each binding can be unbound only
 * once.
 */
package com.bravonia.vedantapp.Fragments.Calendar;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class Calender_fragment$CalenderFragmentViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind clears it, which is how a second unbind is detected.
   */
  private Calender_fragment.CalenderFragmentViewHolder target;

  public Calender_fragment$CalenderFragmentViewHolder_ViewBinding(
      Calender_fragment.CalenderFragmentViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view has this id or the view is not of the given class,
    // naming the field in its message. A layout change therefore fails here instead of leaving a
    // null field.
    target.actvStartDate = Utils.findRequiredViewAsType(source,
        R.id.actvStartDate, "field 'actvStartDate'", AppCompatTextView.class);
    target.actvStartMonth = Utils.findRequiredViewAsType(source,
        R.id.actvStartMonth, "field 'actvStartMonth'", AppCompatTextView.class);
    target.actvTo = Utils.findRequiredViewAsType(source,
        R.id.actvTo, "field 'actvTo'", AppCompatTextView.class);
    target.llEnd = Utils.findRequiredViewAsType(source,
        R.id.llEnd, "field 'llEnd'", LinearLayout.class);
    target.actvEndDate = Utils.findRequiredViewAsType(source,
        R.id.actvEndDate, "field 'actvEndDate'", AppCompatTextView.class);
    target.actvEndMonth = Utils.findRequiredViewAsType(source,
        R.id.actvEndMonth, "field 'actvEndMonth'", AppCompatTextView.class);
    target.actvName = Utils.findRequiredViewAsType(source,
        R.id.actvName, "field 'actvName'", AppCompatTextView.class);
    target.actvRemarks = Utils.findRequiredViewAsType(source,
        R.id.actvRemarks, "field 'actvRemarks'", AppCompatTextView.class);
    target.cvMain = Utils.findRequiredViewAsType(source,
        R.id.cvMain, "field 'cvMain'", CardView.class);
  }

  @Override
  public void unbind() {
    Calender_fragment.CalenderFragmentViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvStartDate = null;
    target.actvStartMonth = null;
    target.actvTo = null;
    target.llEnd = null;
    target.actvEndDate = null;
    target.actvEndMonth = null;
    target.actvName = null;
    target.actvRemarks = null;
    target.cvMain = null;
  }
}
