/*
 * Finds the lecture list, the llNoDataFound layout, a filter image view and a date-range text view
 * in the history layout and hands them to the fragment. unbind clears all four and throws if it is
 * called again.
 */
package com.bravonia.vedantapp.Fragments.onlinelearning;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class EmployeeLectureHistoryFragment_ViewBinding implements Unbinder {
  private EmployeeLectureHistoryFragment target;

  public EmployeeLectureHistoryFragment_ViewBinding(EmployeeLectureHistoryFragment target,
      View source) {
    this.target = target;

    // Any of these four lookups throws IllegalStateException if its id is missing from source or
    // the view is of another class. The fragment then keeps whichever fields were set before the
    // failure.
    target.rvLectureList = Utils.findRequiredViewAsType(source, R.id.rvLectureList, "field 'rvLectureList'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", AppCompatImageView.class);
    target.txtFromDateToDate = Utils.findRequiredViewAsType(source, R.id.txtFromDateToDate, "field 'txtFromDateToDate'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    EmployeeLectureHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLectureList = null;
    target.llNoDataFound = null;
    target.ivFilter = null;
    target.txtFromDateToDate = null;
  }
}
