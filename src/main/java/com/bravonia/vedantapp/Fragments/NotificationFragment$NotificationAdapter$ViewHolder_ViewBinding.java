/*
 * Fills the six view fields of NotificationFragment.NotificationAdapter.ViewHolder from a
 * notification row view: three TextViews, two LinearLayouts and one ImageView.
 * findRequiredViewAsType throws when an id is missing or has the wrong type, so the row layout
 * must contain all six views. unbind nulls each field and clears target, so a second call throws
 * IllegalStateException.
 */
package com.bravonia.vedantapp.Fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class NotificationFragment$NotificationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NotificationFragment.NotificationAdapter.ViewHolder target;

  public NotificationFragment$NotificationAdapter$ViewHolder_ViewBinding(NotificationFragment.NotificationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup passes a field description that appears in the exception message if the view
    // cannot be found.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.llDelete, "field 'llDelete'", LinearLayout.class);
    target.fabNotification = Utils.findRequiredViewAsType(source, R.id.fabNotification, "field 'fabNotification'", ImageView.class);
  }

  @Override
  public void unbind() {
    NotificationFragment.NotificationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, which makes any later unbind fail fast.
    this.target = null;

    target.tvTitle = null;
    target.tvMessage = null;
    target.tvDate = null;
    target.llMain = null;
    target.llDelete = null;
    target.fabNotification = null;
  }
}
