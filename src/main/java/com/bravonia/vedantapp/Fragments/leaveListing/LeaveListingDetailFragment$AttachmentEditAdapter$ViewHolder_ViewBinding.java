/*
 * Wires the five view fields of the attachment row holder in
 * LeaveListingDetailFragment.AttachmentEditAdapter to views in the row layout, looked up by id.
 * unbind later clears them. Each binder serves one holder and can be unbound only once.
 */
package com.bravonia.vedantapp.Fragments.leaveListing;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class LeaveListingDetailFragment$AttachmentEditAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LeaveListingDetailFragment.AttachmentEditAdapter.ViewHolder target;

  /**
   * Each lookup searches source for the id and checks the view's type. A missing id or a different
   * type makes the lookup fail. The quoted field name is used only in that error message. Any
   * failure stops construction, so a holder is never left half bound.
   */
  public LeaveListingDetailFragment$AttachmentEditAdapter$ViewHolder_ViewBinding(
      LeaveListingDetailFragment.AttachmentEditAdapter.ViewHolder target, View source) {
    this.target = target;

    target.actvAttachmentName = Utils.findRequiredViewAsType(source, R.id.actvAttachmentName, "field 'actvAttachmentName'", AppCompatTextView.class);
    target.actvSize = Utils.findRequiredViewAsType(source, R.id.actvSize, "field 'actvSize'", AppCompatTextView.class);
    target.rlDownload = Utils.findRequiredViewAsType(source, R.id.rlDownload, "field 'rlDownload'", RelativeLayout.class);
    target.llAttachment = Utils.findRequiredViewAsType(source, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
    target.ivDownloadOrView = Utils.findRequiredViewAsType(source, R.id.ivDownloadOrView, "field 'ivDownloadOrView'", AppCompatImageButton.class);
  }

  @Override
  public void unbind() {
    // target is copied and cleared before the fields are nulled. A second call then finds null and
    // throws instead of running silently.
    LeaveListingDetailFragment.AttachmentEditAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvAttachmentName = null;
    target.actvSize = null;
    target.rlDownload = null;
    target.llAttachment = null;
    target.ivDownloadOrView = null;
  }
}
