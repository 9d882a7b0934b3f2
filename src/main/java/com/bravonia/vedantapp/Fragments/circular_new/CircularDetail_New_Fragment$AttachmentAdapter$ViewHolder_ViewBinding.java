/*
 * Binds the five views of an attachment row to the matching fields of the attachment adapter's
 * view holder, and clears them again. The constructor looks up each view by id in the row view,
 * and unbind sets the fields back to null.
 */
package com.bravonia.vedantapp.Fragments.circular_new;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class CircularDetail_New_Fragment$AttachmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CircularDetail_New_Fragment.AttachmentAdapter.ViewHolder target;

  public CircularDetail_New_Fragment$AttachmentAdapter$ViewHolder_ViewBinding(
      CircularDetail_New_Fragment.AttachmentAdapter.ViewHolder target, View source) {
    this.target = target;

    target.actvAttachmentName = Utils.findRequiredViewAsType(source, R.id.actvAttachmentName, "field 'actvAttachmentName'", AppCompatTextView.class);
    target.actvSize = Utils.findRequiredViewAsType(source, R.id.actvSize, "field 'actvSize'", AppCompatTextView.class);
    target.llAttachment = Utils.findRequiredViewAsType(source, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
    target.ivDownloadOrView = Utils.findRequiredViewAsType(source, R.id.ivDownloadOrView, "field 'ivDownloadOrView'", AppCompatImageButton.class);
    target.vHideShow = Utils.findRequiredView(source, R.id.vHideShow, "field 'vHideShow'");
  }

  @Override
  public void unbind() {
    CircularDetail_New_Fragment.AttachmentAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once. Target is read into a local before the field is nulled, so the view fields can still
    // be cleared afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvAttachmentName = null;
    target.actvSize = null;
    target.llAttachment = null;
    target.ivDownloadOrView = null;
    target.vHideShow = null;
  }
}
