/*
 * Binds a reference row's path label and remove area to its ViewHolder and clears both on unbind.
 * Unlike the other attachment rows, this one has no card view.
 */
package com.bravonia.vedantapp.Fragments.onlinelearning;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class EditOnlineLectureSecondaryFragment$ReferenceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EditOnlineLectureSecondaryFragment.ReferenceAdapter.ViewHolder target;

  /**
   * Both IDs are looked up inside source alone. The row's layout must hold a text view under
   * txtAttachePath and a relative layout under rlRemove, or construction throws.
   */
  public EditOnlineLectureSecondaryFragment$ReferenceAdapter$ViewHolder_ViewBinding(
      EditOnlineLectureSecondaryFragment.ReferenceAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtAttachePath = Utils.findRequiredViewAsType(source, R.id.txtAttachePath, "field 'txtAttachePath'", AppCompatTextView.class);
    target.rlRemove = Utils.findRequiredViewAsType(source, R.id.rlRemove, "field 'rlRemove'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    EditOnlineLectureSecondaryFragment.ReferenceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAttachePath = null;
    target.rlRemove = null;
  }
}
