/*
 * Connects one row holder of the selected-scope list to the views inside its inflated row, and
 * detaches them again. The constructor looks up four views by id in the row view and writes them
 * into the holder's fields. unbind clears those same fields and works once per binding.
 */
package com.bravonia.vedantapp.Fragments.chat;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class CreateBroadcastTertiaryFragment$SelectedListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CreateBroadcastTertiaryFragment.SelectedListAdapter.ViewHolder target;

  public CreateBroadcastTertiaryFragment$SelectedListAdapter$ViewHolder_ViewBinding(
      CreateBroadcastTertiaryFragment.SelectedListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: if an id is missing from the row view or has another view type,
    // ButterKnife throws with the quoted field name instead of leaving the field null.
    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.rlRemove = Utils.findRequiredViewAsType(source, R.id.rlRemove, "field 'rlRemove'", RelativeLayout.class);
    target.actvType = Utils.findRequiredViewAsType(source, R.id.actvType, "field 'actvType'", AppCompatTextView.class);
    target.actvAssignTo = Utils.findRequiredViewAsType(source, R.id.actvAssignTo, "field 'actvAssignTo'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    CreateBroadcastTertiaryFragment.SelectedListAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails loudly rather than doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvTitle = null;
    target.rlRemove = null;
    target.actvType = null;
    target.actvAssignTo = null;
  }
}
