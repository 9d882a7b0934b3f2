/*
 * Binds the four views of one attachment row to the fields of an attachment view holder and later
 * releases them. The constructor looks up each view by id in the inflated row and stores it in the
 * holder; a missing or wrongly typed view makes the lookup throw at bind time. unbind clears the
 * holder's fields and the binding's own reference, so it can run only once.
 */
package com.bravonia.vedantapp.Fragments.homework;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class SubmittedHomeWork$AttachmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubmittedHomeWork.AttachmentAdapter.ViewHolder target;

  public SubmittedHomeWork$AttachmentAdapter$ViewHolder_ViewBinding(SubmittedHomeWork.AttachmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.llAttachment = Utils.findRequiredViewAsType(source, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
    target.actvFileName = Utils.findRequiredViewAsType(source, R.id.actvFileName, "field 'actvFileName'", AppCompatTextView.class);
    target.rlDownload = Utils.findRequiredViewAsType(source, R.id.rlDownload, "field 'rlDownload'", RelativeLayout.class);
    target.ivDownloadOrView = Utils.findRequiredViewAsType(source, R.id.ivDownloadOrView, "field 'ivDownloadOrView'", AppCompatImageButton.class);
  }

  @Override
  public void unbind() {
    SubmittedHomeWork.AttachmentAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAttachment = null;
    target.actvFileName = null;
    target.rlDownload = null;
    target.ivDownloadOrView = null;
  }
}
