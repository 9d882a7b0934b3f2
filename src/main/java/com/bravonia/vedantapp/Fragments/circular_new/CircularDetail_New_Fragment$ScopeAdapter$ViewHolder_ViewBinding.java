/*
 * Binds the four views and the divider of a scope row to the scope adapter's view holder fields by
 * id, and clears them again on unbind.
 */
package com.bravonia.vedantapp.Fragments.circular_new;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class CircularDetail_New_Fragment$ScopeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CircularDetail_New_Fragment.ScopeAdapter.ViewHolder target;

  public CircularDetail_New_Fragment$ScopeAdapter$ViewHolder_ViewBinding(
      CircularDetail_New_Fragment.ScopeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing or the view has
    // another type. vHideShow is fetched as a plain View, so it gets no type check.
    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.actvType = Utils.findRequiredViewAsType(source, R.id.actvType, "field 'actvType'", AppCompatTextView.class);
    target.rlRemove = Utils.findRequiredViewAsType(source, R.id.rlRemove, "field 'rlRemove'", RelativeLayout.class);
    target.actvAssignTo = Utils.findRequiredViewAsType(source, R.id.actvAssignTo, "field 'actvAssignTo'", AppCompatTextView.class);
    target.vHideShow = Utils.findRequiredView(source, R.id.vHideShow, "field 'vHideShow'");
  }

  @Override
  public void unbind() {
    CircularDetail_New_Fragment.ScopeAdapter.ViewHolder target = this.target;
    // Unbinding twice throws IllegalStateException, and the holder's fields are not touched on the
    // second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvTitle = null;
    target.actvType = null;
    target.rlRemove = null;
    target.actvAssignTo = null;
    target.vHideShow = null;
  }
}
