/*
 * Binds a resource row's card, name label and remove area to the fields of its ViewHolder, and
 * empties those fields again on unbind.
 */
package com.bravonia.vedantapp.Fragments.onlinelearning;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class EditOnlineLectureSecondaryFragment$ResourceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EditOnlineLectureSecondaryFragment.ResourceAdapter.ViewHolder target;

  /**
   * Uses the same three IDs as the assignment row. Each search is scoped to source, so rows never
   * pick up each other's views even though both kinds use these IDs. Any absent ID makes this
   * constructor throw.
   */
  public EditOnlineLectureSecondaryFragment$ResourceAdapter$ViewHolder_ViewBinding(
      EditOnlineLectureSecondaryFragment.ResourceAdapter.ViewHolder target, View source) {
    this.target = target;

    target.cvAttachment = Utils.findRequiredViewAsType(source, R.id.cvAttachment, "field 'cvAttachment'", CardView.class);
    target.actvAttachmentName = Utils.findRequiredViewAsType(source, R.id.actvAttachmentName, "field 'actvAttachmentName'", AppCompatTextView.class);
    target.rlRemove = Utils.findRequiredViewAsType(source, R.id.rlRemove, "field 'rlRemove'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    EditOnlineLectureSecondaryFragment.ResourceAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so after one unbind a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvAttachment = null;
    target.actvAttachmentName = null;
    target.rlRemove = null;
  }
}
