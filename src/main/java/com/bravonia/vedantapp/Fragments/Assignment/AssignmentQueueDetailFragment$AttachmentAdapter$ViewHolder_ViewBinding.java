/*
 * Connects the four attachment-row view fields of
 * AssignmentQueueDetailFragment.AttachmentAdapter.ViewHolder to views found by id in one row
 * layout, and clears them again. The constructor does the lookups and unbind() does the clearing;
 * unbind may run only once per binding.
 */
package com.bravonia.vedantapp.Fragments.Assignment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class AssignmentQueueDetailFragment$AttachmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only so unbind() can reach the holder; it is null once the bindings are cleared.
   */
  private AssignmentQueueDetailFragment.AttachmentAdapter.ViewHolder target;

  @UiThread
  public AssignmentQueueDetailFragment$AttachmentAdapter$ViewHolder_ViewBinding(AssignmentQueueDetailFragment.AttachmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Butter Knife looks up the id in source and casts it to the given class; when the view is
    // absent it fails with an error that names the field.
    target.actvAttachmentName = Utils.findRequiredViewAsType(source, R.id.actvAttachmentName, "field 'actvAttachmentName'", AppCompatTextView.class);
    target.actvSize = Utils.findRequiredViewAsType(source, R.id.actvSize, "field 'actvSize'", AppCompatTextView.class);
    target.llAttachment = Utils.findRequiredViewAsType(source, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
    target.ivDownloadOrView = Utils.findRequiredViewAsType(source, R.id.ivDownloadOrView, "field 'ivDownloadOrView'", AppCompatImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignmentQueueDetailFragment.AttachmentAdapter.ViewHolder target = this.target;
    // A second unbind() fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvAttachmentName = null;
    target.actvSize = null;
    target.llAttachment = null;
    target.ivDownloadOrView = null;
  }
}
