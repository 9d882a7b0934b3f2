/*
 * Finds the row's attachment-name text and attachment container by id and assigns them to the
 * holder's fields. The lookup fails if either view is missing or has another type. unbind drops
 * both references.
 */
package com.bravonia.vedantapp.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class AssignmentAttachmentAdapter$ThisViewHolder_ViewBinding implements Unbinder {
  private AssignmentAttachmentAdapter.ThisViewHolder target;

  public AssignmentAttachmentAdapter$ThisViewHolder_ViewBinding(
      AssignmentAttachmentAdapter.ThisViewHolder target, View source) {
    this.target = target;

    target.tvAttachmentName = Utils.findRequiredViewAsType(source, R.id.tvAttachmentName, "field 'tvAttachmentName'", TextView.class);
    target.llAttachment = Utils.findRequiredViewAsType(source, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AssignmentAttachmentAdapter.ThisViewHolder target = this.target;
    // target is set to null on the first call, so a second unbind throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAttachmentName = null;
    target.llAttachment = null;
  }
}
