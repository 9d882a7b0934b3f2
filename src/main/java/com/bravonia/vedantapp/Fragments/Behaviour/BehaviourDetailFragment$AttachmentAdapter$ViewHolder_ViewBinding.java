/*
 * Fills the three view fields of one attachment row from its inflated view and clears them again.
 * The constructor looks up each id in source and casts it to the field's type. unbind drops the
 * target reference first, so a second call throws IllegalStateException, and then nulls every
 * field.
 */
package com.bravonia.vedantapp.Fragments.Behaviour;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class BehaviourDetailFragment$AttachmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BehaviourDetailFragment.AttachmentAdapter.ViewHolder target;

  public BehaviourDetailFragment$AttachmentAdapter$ViewHolder_ViewBinding(
      BehaviourDetailFragment.AttachmentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the row layout lacks the id or holds a view of
    // another class there.
    target.llAttachment = Utils.findRequiredViewAsType(source, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
    target.actvAttachmentName = Utils.findRequiredViewAsType(source, R.id.actvAttachmentName, "field 'actvAttachmentName'", AppCompatTextView.class);
    target.remove = Utils.findRequiredViewAsType(source, R.id.remove, "field 'remove'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    BehaviourDetailFragment.AttachmentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAttachment = null;
    target.actvAttachmentName = null;
    target.remove = null;
  }
}
