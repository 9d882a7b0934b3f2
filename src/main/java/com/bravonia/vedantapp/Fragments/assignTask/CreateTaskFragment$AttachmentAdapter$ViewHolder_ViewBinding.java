/*
 * Binds the three views of one attachment row to fields of the adapter's ViewHolder: the
 * container, the name text and the remove image. No listeners are attached, so unbind only nulls
 * those fields, and it throws if called a second time.
 */
package com.bravonia.vedantapp.Fragments.assignTask;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class CreateTaskFragment$AttachmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and used as the marker that binding is already gone.
   */
  private CreateTaskFragment.AttachmentAdapter.ViewHolder target;

  public CreateTaskFragment$AttachmentAdapter$ViewHolder_ViewBinding(
      CreateTaskFragment.AttachmentAdapter.ViewHolder target, View view) {
    this.target = target;

    // A row layout missing any of the three ids, or holding a different type for one, makes the
    // lookup throw when the holder is bound.
    target.llAttachment = Utils.findRequiredViewAsType(view, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
    target.actvAttachmentName = Utils.findRequiredViewAsType(view, R.id.actvAttachmentName, "field 'actvAttachmentName'", AppCompatTextView.class);
    target.remove = Utils.findRequiredViewAsType(view, R.id.remove, "field 'remove'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    CreateTaskFragment.AttachmentAdapter.ViewHolder target = this.target;
    // A second unbind fails here rather than silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAttachment = null;
    target.actvAttachmentName = null;
    target.remove = null;
  }
}
