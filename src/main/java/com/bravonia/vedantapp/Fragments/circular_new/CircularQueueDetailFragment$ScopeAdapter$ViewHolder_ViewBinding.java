/*
 * Binds the five views of one scope row to the fields of a ScopeAdapter ViewHolder, and releases
 * them on unbind. The constructor makes required lookups by id and stores each view in the holder.
 * unbind clears the target first and then nulls each field.
 */
package com.bravonia.vedantapp.Fragments.circular_new;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class CircularQueueDetailFragment$ScopeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CircularQueueDetailFragment.ScopeAdapter.ViewHolder target;

  public CircularQueueDetailFragment$ScopeAdapter$ViewHolder_ViewBinding(
      CircularQueueDetailFragment.ScopeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.actvType = Utils.findRequiredViewAsType(source, R.id.actvType, "field 'actvType'", AppCompatTextView.class);
    target.rlRemove = Utils.findRequiredViewAsType(source, R.id.rlRemove, "field 'rlRemove'", RelativeLayout.class);
    target.actvAssignTo = Utils.findRequiredViewAsType(source, R.id.actvAssignTo, "field 'actvAssignTo'", AppCompatTextView.class);
    // vHideShow is looked up as a plain View, so its type is not checked.
    target.vHideShow = Utils.findRequiredView(source, R.id.vHideShow, "field 'vHideShow'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CircularQueueDetailFragment.ScopeAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so this call fails instead of nulling the fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvTitle = null;
    target.actvType = null;
    target.rlRemove = null;
    target.actvAssignTo = null;
    target.vHideShow = null;
  }
}
