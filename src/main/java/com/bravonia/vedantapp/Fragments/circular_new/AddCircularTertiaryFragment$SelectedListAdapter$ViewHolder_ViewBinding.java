/*
 * Binds the four views of a selected-scope row (title, remove area, type and assignee text) to the
 * matching view holder fields and releases them again. Each view is looked up by id in the row
 * view and cast to its field type. unbind nulls all four fields after clearing its own target, so
 * it may run only once and a second call throws IllegalStateException.
 */
package com.bravonia.vedantapp.Fragments.circular_new;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class AddCircularTertiaryFragment$SelectedListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddCircularTertiaryFragment.SelectedListAdapter.ViewHolder target;

  public AddCircularTertiaryFragment$SelectedListAdapter$ViewHolder_ViewBinding(AddCircularTertiaryFragment.SelectedListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.rlRemove = Utils.findRequiredViewAsType(source, R.id.rlRemove, "field 'rlRemove'", RelativeLayout.class);
    target.actvType = Utils.findRequiredViewAsType(source, R.id.actvType, "field 'actvType'", AppCompatTextView.class);
    target.actvAssignTo = Utils.findRequiredViewAsType(source, R.id.actvAssignTo, "field 'actvAssignTo'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AddCircularTertiaryFragment.SelectedListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvTitle = null;
    target.rlRemove = null;
    target.actvType = null;
    target.actvAssignTo = null;
  }
}
