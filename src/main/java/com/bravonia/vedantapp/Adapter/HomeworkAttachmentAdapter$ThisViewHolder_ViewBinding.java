/*
 * Connects a HomeworkAttachmentAdapter.ThisViewHolder to its row views. The constructor finds the
 * attachment name text and the clickable attachment layout by id in source, and unbind nulls both
 * fields.
 */
package com.bravonia.vedantapp.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class HomeworkAttachmentAdapter$ThisViewHolder_ViewBinding implements Unbinder {
  private HomeworkAttachmentAdapter.ThisViewHolder target;

  public HomeworkAttachmentAdapter$ThisViewHolder_ViewBinding(
      HomeworkAttachmentAdapter.ThisViewHolder target, View source) {
    this.target = target;

    target.tvAttachmentName = Utils.findRequiredViewAsType(source, R.id.tvAttachmentName, "field 'tvAttachmentName'", TextView.class);
    target.llAttachment = Utils.findRequiredViewAsType(source, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeworkAttachmentAdapter.ThisViewHolder target = this.target;
    // The target reference is cleared before the fields, and a repeat call sees null and throws
    // instead of unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAttachmentName = null;
    target.llAttachment = null;
  }
}
