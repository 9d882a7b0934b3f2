/*
 * Binds the three views of an AttachmentAdapter row, the card, its name label and the remove
 * container, to the ViewHolder's fields, and unbind nulls them again. Calls must go constructor
 * first, then unbind, and unbind works only once.
 */
package com.bravonia.vedantapp.Fragments.onlinelearning;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class StudentLectureDetailFragment$AttachmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StudentLectureDetailFragment.AttachmentAdapter.ViewHolder target;

  public StudentLectureDetailFragment$AttachmentAdapter$ViewHolder_ViewBinding(StudentLectureDetailFragment.AttachmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each id must be present in the row layout and of the stated type, or binding fails while the
    // row is created.
    target.cvAttachment = Utils.findRequiredViewAsType(source, R.id.cvAttachment, "field 'cvAttachment'", CardView.class);
    target.actvAttachmentName = Utils.findRequiredViewAsType(source, R.id.actvAttachmentName, "field 'actvAttachmentName'", AppCompatTextView.class);
    target.rlRemove = Utils.findRequiredViewAsType(source, R.id.rlRemove, "field 'rlRemove'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    StudentLectureDetailFragment.AttachmentAdapter.ViewHolder target = this.target;
    // Clearing target first makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvAttachment = null;
    target.actvAttachmentName = null;
    target.rlRemove = null;
  }
}
