/*
 * Binds an attachment row's ViewHolder fields to their views. The constructor finds the container,
 * name text and remove icon in the row by id, and each lookup fails if the view is missing or has
 * another type. unbind clears the fields so the views can be dropped.
 */
package com.bravonia.vedantapp.Fragments.Assignment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class AssignmentDetailFragment$AttachmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AssignmentDetailFragment.AttachmentAdapter.ViewHolder target;

  public AssignmentDetailFragment$AttachmentAdapter$ViewHolder_ViewBinding(AssignmentDetailFragment.AttachmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.llAttachment = Utils.findRequiredViewAsType(source, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
    target.actvAttachmentName = Utils.findRequiredViewAsType(source, R.id.actvAttachmentName, "field 'actvAttachmentName'", AppCompatTextView.class);
    target.remove = Utils.findRequiredViewAsType(source, R.id.remove, "field 'remove'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    AssignmentDetailFragment.AttachmentAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding may be unbound at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAttachment = null;
    target.actvAttachmentName = null;
    target.remove = null;
  }
}
