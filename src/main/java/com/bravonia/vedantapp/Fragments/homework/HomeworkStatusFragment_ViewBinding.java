/*
 * Looks up four views of a homework status screen in an inflated layout by resource id and stores
 * them in the fragment's fields, then clears those fields again on unbind. The constructor must
 * run after the layout is inflated, and unbind may run only once, because it sets target to null
 * on the first call.
 */
package com.bravonia.vedantapp.Fragments.homework;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class HomeworkStatusFragment_ViewBinding implements Unbinder {
  private HomeworkStatusFragment target;

  public HomeworkStatusFragment_ViewBinding(HomeworkStatusFragment target, View source) {
    this.target = target;

    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.spnStatus = Utils.findRequiredViewAsType(source, R.id.spnStatus, "field 'spnStatus'", Spinner.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btnSave, "field 'btnSave'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    HomeworkStatusFragment target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvScrollable = null;
    target.llNoDataFound = null;
    target.spnStatus = null;
    target.btnSave = null;
  }
}
