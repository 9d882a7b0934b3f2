/*
 * Wires the three view fields of an attachment row's holder to views found in the inflated row,
 * and clears them again on unbind. Each lookup by resource id and class goes through ButterKnife's
 * Utils, which throws with the quoted field name when the view is missing or is of another type.
 */
package com.bravonia.vedantapp.Fragments.createBehavior;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class CreateBehaviorListFragment$AttachmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CreateBehaviorListFragment.AttachmentAdapter.ViewHolder target;

  @UiThread
  public CreateBehaviorListFragment$AttachmentAdapter$ViewHolder_ViewBinding(CreateBehaviorListFragment.AttachmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.llAttachment = Utils.findRequiredViewAsType(source, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
    target.actvAttachmentName = Utils.findRequiredViewAsType(source, R.id.actvAttachmentName, "field 'actvAttachmentName'", AppCompatTextView.class);
    target.remove = Utils.findRequiredViewAsType(source, R.id.remove, "field 'remove'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateBehaviorListFragment.AttachmentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the holder reference first makes a second unbind() hit the check above and throw.
    this.target = null;

    target.llAttachment = null;
    target.actvAttachmentName = null;
    target.remove = null;
  }
}
