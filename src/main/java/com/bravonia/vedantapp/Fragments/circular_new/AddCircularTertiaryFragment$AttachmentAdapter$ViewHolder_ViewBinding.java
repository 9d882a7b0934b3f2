/*
 * Binds the three views of an attachment row to the fields of the attachment adapter's view holder
 * and releases them again. The constructor looks up each view by id in the row view and casts it
 * to the field's type, and unbind nulls the same fields. unbind works only once, because it clears
 * its own target first and a second call finds it gone and throws.
 */
package com.bravonia.vedantapp.Fragments.circular_new;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class AddCircularTertiaryFragment$AttachmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddCircularTertiaryFragment.AttachmentAdapter.ViewHolder target;

  public AddCircularTertiaryFragment$AttachmentAdapter$ViewHolder_ViewBinding(AddCircularTertiaryFragment.AttachmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.llAttachment = Utils.findRequiredViewAsType(source, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
    target.actvAttachmentName = Utils.findRequiredViewAsType(source, R.id.actvAttachmentName, "field 'actvAttachmentName'", AppCompatTextView.class);
    target.remove = Utils.findRequiredViewAsType(source, R.id.remove, "field 'remove'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    AddCircularTertiaryFragment.AttachmentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAttachment = null;
    target.actvAttachmentName = null;
    target.remove = null;
  }
}
