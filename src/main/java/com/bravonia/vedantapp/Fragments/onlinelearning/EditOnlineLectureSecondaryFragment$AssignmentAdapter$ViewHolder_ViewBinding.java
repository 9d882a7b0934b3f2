/*
 * Binds the three row views of an assignment attachment item (a card, a name label and a remove
 * area) to its ViewHolder's fields, and nulls them on unbind.
 */
package com.bravonia.vedantapp.Fragments.onlinelearning;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class EditOnlineLectureSecondaryFragment$AssignmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EditOnlineLectureSecondaryFragment.AssignmentAdapter.ViewHolder target;

  /**
   * Lookups search only within source, which is this row's own view, so IDs that other row types
   * also use resolve to this row's views. A missing view, or one of the wrong type, throws.
   */
  public EditOnlineLectureSecondaryFragment$AssignmentAdapter$ViewHolder_ViewBinding(EditOnlineLectureSecondaryFragment.AssignmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.cvAttachment = Utils.findRequiredViewAsType(source, R.id.cvAttachment, "field 'cvAttachment'", CardView.class);
    target.actvAttachmentName = Utils.findRequiredViewAsType(source, R.id.actvAttachmentName, "field 'actvAttachmentName'", AppCompatTextView.class);
    target.rlRemove = Utils.findRequiredViewAsType(source, R.id.rlRemove, "field 'rlRemove'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    EditOnlineLectureSecondaryFragment.AssignmentAdapter.ViewHolder target = this.target;
    // A repeated unbind fails here, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvAttachment = null;
    target.actvAttachmentName = null;
    target.rlRemove = null;
  }
}
