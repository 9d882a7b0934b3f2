/*
 * Binds the checkbox and separator views of one SelectedOrgAdapter row to its ViewHolder fields by
 * id, failing if either view is absent, and clears both fields again on unbind.
 */
package com.bravonia.vedantapp.Fragments.chat;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class CreateGroupSecondaryFragment$SelectedOrgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CreateGroupSecondaryFragment.SelectedOrgAdapter.ViewHolder target;

  public CreateGroupSecondaryFragment$SelectedOrgAdapter$ViewHolder_ViewBinding(
      CreateGroupSecondaryFragment.SelectedOrgAdapter.ViewHolder target, View source) {
    this.target = target;

    target.accbOrg = Utils.findRequiredViewAsType(source, R.id.accbOrg, "field 'accbOrg'", AppCompatCheckBox.class);
    target.viewSeprator = Utils.findRequiredView(source, R.id.viewSeprator, "field 'viewSeprator'");
  }

  @Override
  public void unbind() {
    CreateGroupSecondaryFragment.SelectedOrgAdapter.ViewHolder target = this.target;
    // unbind can run only once: the first call drops the target, so a second call throws instead
    // of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accbOrg = null;
    target.viewSeprator = null;
  }
}
