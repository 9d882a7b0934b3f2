/*
 * Binds the two views of one attachment row to fields of CircularAttachmentAdapter.ThisViewHolder,
 * and clears them again when unbound.
 */
package com.bravonia.vedantapp.Adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class CircularAttachmentAdapter$ThisViewHolder_ViewBinding implements Unbinder {
  private CircularAttachmentAdapter.ThisViewHolder target;

  public CircularAttachmentAdapter$ThisViewHolder_ViewBinding(
      CircularAttachmentAdapter.ThisViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row view or the view is not of the given
    // type, so a layout change shows up when the holder is created.
    target.tvAttachmentName = Utils.findRequiredViewAsType(source, R.id.tvAttachmentName, "field 'tvAttachmentName'", AppCompatTextView.class);
    target.llAttachment = Utils.findRequiredViewAsType(source, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CircularAttachmentAdapter.ThisViewHolder target = this.target;
    // A second unbind on the same binding throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAttachmentName = null;
    target.llAttachment = null;
  }
}
