/*
 * Binds the six views of one attachment row to the fields of an AttachmentAdapter ViewHolder, and
 * clears them again on unbind. The constructor finds each view by id in the inflated row and
 * stores it in the holder. unbind first drops the holder reference and then nulls each field, so a
 * second unbind fails at once.
 */
package com.bravonia.vedantapp.Fragments.circular_new;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class CircularQueueDetailFragment$AttachmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private CircularQueueDetailFragment.AttachmentAdapter.ViewHolder target;

  public CircularQueueDetailFragment$AttachmentAdapter$ViewHolder_ViewBinding(
      CircularQueueDetailFragment.AttachmentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the row layout lacks the id or the view has another type, and
    // the error names the field.
    target.actvAttachmentName = Utils.findRequiredViewAsType(source, R.id.actvAttachmentName, "field 'actvAttachmentName'", AppCompatTextView.class);
    target.actvSize = Utils.findRequiredViewAsType(source, R.id.actvSize, "field 'actvSize'", AppCompatTextView.class);
    target.rlDownload = Utils.findRequiredViewAsType(source, R.id.rlDownload, "field 'rlDownload'", RelativeLayout.class);
    target.llAttachment = Utils.findRequiredViewAsType(source, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
    target.ivDownloadOrView = Utils.findRequiredViewAsType(source, R.id.ivDownloadOrView, "field 'ivDownloadOrView'", AppCompatImageButton.class);
    // This is a plain View lookup, so any view type with this id is accepted.
    target.vHideShow = Utils.findRequiredView(source, R.id.vHideShow, "field 'vHideShow'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CircularQueueDetailFragment.AttachmentAdapter.ViewHolder target = this.target;
    // Throwing here stops the same bindings from being cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvAttachmentName = null;
    target.actvSize = null;
    target.rlDownload = null;
    target.llAttachment = null;
    target.ivDownloadOrView = null;
    target.vHideShow = null;
  }
}
