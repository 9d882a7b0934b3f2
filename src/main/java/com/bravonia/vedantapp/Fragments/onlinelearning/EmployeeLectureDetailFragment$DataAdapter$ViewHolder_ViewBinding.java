/*
 * Binds three text views of a list row to a view holder, one binding per holder, and nulls them
 * again on unbind.
 */
package com.bravonia.vedantapp.Fragments.onlinelearning;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class EmployeeLectureDetailFragment$DataAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EmployeeLectureDetailFragment.DataAdapter.ViewHolder target;

  public EmployeeLectureDetailFragment$DataAdapter$ViewHolder_ViewBinding(EmployeeLectureDetailFragment.DataAdapter.ViewHolder target, View source) {
    this.target = target;

    // All three lookups search only the row view passed as source, so views outside that row are
    // never matched. A missing or wrongly typed view throws IllegalStateException.
    target.studentName = Utils.findRequiredViewAsType(source, R.id.studentName, "field 'studentName'", AppCompatTextView.class);
    target.txtinout = Utils.findRequiredViewAsType(source, R.id.txtinout, "field 'txtinout'", AppCompatTextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    EmployeeLectureDetailFragment.DataAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.studentName = null;
    target.txtinout = null;
    target.txtTime = null;
  }
}
