/*
 * Binds the four views of one attachment row to the fields of AttachmentAdapter.ViewHolder when
 * that holder is built, and nulls them again on unbind. Each lookup is required, so a row layout
 * that lacks one of these ids, or gives it another view type, throws when the holder is built
 * rather than leaving a field null.
 */
package com.bravonia.vedantapp.Fragments.assignTask;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class AssignedTaskListStudentFragment$AttachmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which marks this binding as used up.
   */
  private AssignedTaskListStudentFragment.AttachmentAdapter.ViewHolder target;

  public AssignedTaskListStudentFragment$AttachmentAdapter$ViewHolder_ViewBinding(
      AssignedTaskListStudentFragment.AttachmentAdapter.ViewHolder target, View source) {
    this.target = target;

    target.llAttachment = Utils.findRequiredViewAsType(source, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
    target.actvAttachmentName = Utils.findRequiredViewAsType(source, R.id.actvAttachmentName, "field 'actvAttachmentName'", AppCompatTextView.class);
    target.actvSize = Utils.findRequiredViewAsType(source, R.id.actvSize, "field 'actvSize'", AppCompatTextView.class);
    target.ivDownloadOrView = Utils.findRequiredViewAsType(source, R.id.ivDownloadOrView, "field 'ivDownloadOrView'", AppCompatImageButton.class);
  }

  @Override
  public void unbind() {
    AssignedTaskListStudentFragment.AttachmentAdapter.ViewHolder target = this.target;
    // unbind works only once per binding; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAttachment = null;
    target.actvAttachmentName = null;
    target.actvSize = null;
    target.ivDownloadOrView = null;
  }
}
