/*
 * Binds the fifteen views of a circular detail layout into fields of CircularDetail_New_Fragment,
 * and clears them again. The constructor only looks the views up and assigns them; it attaches no
 * listeners. Because of that, unbind needs no extra view references and simply nulls each field.
 * unbind may be called once, after construction.
 */
package com.bravonia.vedantapp.Fragments.circular_new;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class CircularDetail_New_Fragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; the guard in unbind relies on this to reject a repeated call.
   */
  private CircularDetail_New_Fragment target;

  /**
   * Each lookup checks both the id and the class. If a view is missing or of another type, an
   * IllegalStateException is thrown that names the quoted field, and the fragment is never left
   * half-bound with nulls.
   */
  public CircularDetail_New_Fragment_ViewBinding(CircularDetail_New_Fragment target, View source) {
    this.target = target;

    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.actvRemarks = Utils.findRequiredViewAsType(source, R.id.actvRemarks, "field 'actvRemarks'", AppCompatTextView.class);
    target.actvCreatedBy = Utils.findRequiredViewAsType(source, R.id.actvCreatedBy, "field 'actvCreatedBy'", AppCompatTextView.class);
    target.actvDate = Utils.findRequiredViewAsType(source, R.id.actvDate, "field 'actvDate'", AppCompatTextView.class);
    target.actvCircularType = Utils.findRequiredViewAsType(source, R.id.actvCircularType, "field 'actvCircularType'", AppCompatTextView.class);
    target.actvAssignee = Utils.findRequiredViewAsType(source, R.id.actvAssignee, "field 'actvAssignee'", AppCompatTextView.class);
    target.cvAttachments = Utils.findRequiredViewAsType(source, R.id.cvAttachments, "field 'cvAttachments'", CardView.class);
    target.actvAttachment = Utils.findRequiredViewAsType(source, R.id.actvAttachment, "field 'actvAttachment'", AppCompatTextView.class);
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
    target.rvSelectedList = Utils.findRequiredViewAsType(source, R.id.rvSelectedList, "field 'rvSelectedList'", RecyclerView.class);
    target.actvNoCircularAdded = Utils.findRequiredViewAsType(source, R.id.actvNoCircularAdded, "field 'actvNoCircularAdded'", AppCompatTextView.class);
    // No click handler is attached here to cvDelete, btn_View, play or pause; they are bound only
    // as fields.
    target.cvDelete = Utils.findRequiredViewAsType(source, R.id.cvDelete, "field 'cvDelete'", CardView.class);
    target.btn_View = Utils.findRequiredViewAsType(source, R.id.btn_View, "field 'btn_View'", AppCompatButton.class);
    target.play = Utils.findRequiredViewAsType(source, R.id.play, "field 'play'", AppCompatImageView.class);
    target.pause = Utils.findRequiredViewAsType(source, R.id.pause, "field 'pause'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    CircularDetail_New_Fragment target = this.target;
    // Throws if unbind already ran, because target was nulled then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the fragment no longer keeps these views reachable after their
    // hierarchy is gone.
    target.actvTitle = null;
    target.actvRemarks = null;
    target.actvCreatedBy = null;
    target.actvDate = null;
    target.actvCircularType = null;
    target.actvAssignee = null;
    target.cvAttachments = null;
    target.actvAttachment = null;
    target.rvAttachment = null;
    target.rvSelectedList = null;
    target.actvNoCircularAdded = null;
    target.cvDelete = null;
    target.btn_View = null;
    target.play = null;
    target.pause = null;
  }
}
