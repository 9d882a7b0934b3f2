/*
 * Binds and releases the two views of the row holder used by SelectedOrgAdapter. The constructor
 * looks up the checkbox and the separator in the row view and stores them on the holder, and
 * unbind sets both back to null. The target reference is held only until unbind runs.
 */
package com.bravonia.vedantapp.Fragments.onlinelearning;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class EditOnlineLectureTeritaryFragment$SelectedOrgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EditOnlineLectureTeritaryFragment.SelectedOrgAdapter.ViewHolder target;

  public EditOnlineLectureTeritaryFragment$SelectedOrgAdapter$ViewHolder_ViewBinding(EditOnlineLectureTeritaryFragment.SelectedOrgAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.accbOrg = Utils.findRequiredViewAsType(source, R.id.accbOrg, "field 'accbOrg'", AppCompatCheckBox.class);
    target.viewSeprator = Utils.findRequiredView(source, R.id.viewSeprator, "field 'viewSeprator'");
  }

  @Override
  public void unbind() {
    EditOnlineLectureTeritaryFragment.SelectedOrgAdapter.ViewHolder target = this.target;
    // The first unbind clears the target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accbOrg = null;
    target.viewSeprator = null;
  }
}
