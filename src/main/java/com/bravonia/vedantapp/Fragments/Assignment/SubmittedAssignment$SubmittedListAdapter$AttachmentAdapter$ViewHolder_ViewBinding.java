/*
 * Links one attachment row's view holder to its layout. The constructor finds four views in the
 * row by id and stores each in the matching holder field. unbind sets those fields back to null.
 * The holder is kept in a field between the two calls, so only one unbind can succeed per binding.
 */
package com.bravonia.vedantapp.Fragments.Assignment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class SubmittedAssignment$SubmittedListAdapter$AttachmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubmittedAssignment.SubmittedListAdapter.AttachmentAdapter.ViewHolder target;

  @UiThread
  public SubmittedAssignment$SubmittedListAdapter$AttachmentAdapter$ViewHolder_ViewBinding(
      SubmittedAssignment.SubmittedListAdapter.AttachmentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the row or the
    // view has another type, so this layout and these ids must stay in step.
    target.llAttachment = Utils.findRequiredViewAsType(source, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
    target.actvFileName = Utils.findRequiredViewAsType(source, R.id.actvFileName, "field 'actvFileName'", AppCompatTextView.class);
    target.rlDownload = Utils.findRequiredViewAsType(source, R.id.rlDownload, "field 'rlDownload'", RelativeLayout.class);
    target.ivDownloadOrView = Utils.findRequiredViewAsType(source, R.id.ivDownloadOrView, "field 'ivDownloadOrView'", AppCompatImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmittedAssignment.SubmittedListAdapter.AttachmentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored holder is cleared before the fields, so a second call throws above.
    this.target = null;

    target.llAttachment = null;
    target.actvFileName = null;
    target.rlDownload = null;
    target.ivDownloadOrView = null;
  }
}
