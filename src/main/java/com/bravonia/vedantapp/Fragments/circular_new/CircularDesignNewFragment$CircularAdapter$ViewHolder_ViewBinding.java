/*
 * Looks up each view of one circular list row by its resource id and stores it in the matching
 * field of the adapter's row holder; unbind later clears those fields so the holder stops keeping
 * the views. The constructor does all lookups at once, and unbind may run only once after it,
 * because it nulls the stored target and throws on a second call.
 */
package com.bravonia.vedantapp.Fragments.circular_new;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class CircularDesignNewFragment$CircularAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; it becomes null in unbind, which is how a repeated unbind is
   * detected.
   */
  private CircularDesignNewFragment.CircularAdapter.ViewHolder target;

  /**
   * Every lookup is required: the ButterKnife helper throws, naming the field, if the id is
   * missing from source or, for typed lookups, the view has another class. viewColorIdentifier
   * uses the untyped lookup because its field is a plain View.
   */
  @UiThread
  public CircularDesignNewFragment$CircularAdapter$ViewHolder_ViewBinding(CircularDesignNewFragment.CircularAdapter.ViewHolder target, View source) {
    this.target = target;

    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.actvCircularDate = Utils.findRequiredViewAsType(source, R.id.actvCircularDate, "field 'actvCircularDate'", AppCompatTextView.class);
    target.actvCreatedBy = Utils.findRequiredViewAsType(source, R.id.actvCreatedBy, "field 'actvCreatedBy'", AppCompatTextView.class);
    target.acivAttachment = Utils.findRequiredViewAsType(source, R.id.acivAttachment, "field 'acivAttachment'", AppCompatImageView.class);
    target.actvAttachmentCount = Utils.findRequiredViewAsType(source, R.id.actvAttachmentCount, "field 'actvAttachmentCount'", AppCompatTextView.class);
    target.viewColorIdentifier = Utils.findRequiredView(source, R.id.viewColorIdentifier, "field 'viewColorIdentifier'");
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.llDelete, "field 'llDelete'", LinearLayout.class);
    target.llCircular = Utils.findRequiredViewAsType(source, R.id.llCircular, "field 'llCircular'", LinearLayout.class);
  }

  /**
   * The target reference is cleared before its fields are nulled, so any later call hits the null
   * check and throws instead of touching a released holder.
   */
  @Override
  @CallSuper
  public void unbind() {
    CircularDesignNewFragment.CircularAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvTitle = null;
    target.actvCircularDate = null;
    target.actvCreatedBy = null;
    target.acivAttachment = null;
    target.actvAttachmentCount = null;
    target.viewColorIdentifier = null;
    target.llDelete = null;
    target.llCircular = null;
  }
}
