/*
 * Finds the fragment's task list, empty-state layout and sort spinner by id in its root view and
 * stores them in the fragment's fields. unbind clears the fields again. It can run only once,
 * because it drops its target reference and a second call throws.
 */
package com.bravonia.vedantapp.Fragments.assignTask;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class AssignToMeFragment_ViewBinding implements Unbinder
{
  private AssignToMeFragment target;

  public AssignToMeFragment_ViewBinding(AssignToMeFragment target, View source) {
    this.target = target;
    
    target.rvToMe = Utils.findRequiredViewAsType(source, R.id.rvToMe, "field 'rvToMe'", RecyclerView.class);
    // The empty-state field is filled from the llNoDataFound layout, so its type is LinearLayout.
    target.actvNoRecordForToMe = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'actvNoRecordForToMe'", LinearLayout.class);
    target.sp_sort = Utils.findRequiredViewAsType(source, R.id.sp_sort, "field 'sp_sort'", AppCompatSpinner.class);
  }

  @Override public void unbind() {
    AssignToMeFragment target = this.target;
    // A second unbind fails here, because the target reference was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    target.rvToMe = null;
    target.actvNoRecordForToMe = null;
    target.sp_sort = null;
  }
}
