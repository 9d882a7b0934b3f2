/*
 * Wires an ActivityAdapter.ViewHolder's view fields to the views in a row layout, found by id, and
 * clears them again. The constructor looks up each required view in the source view and assigns it
 * to the matching holder field. unbind drops the holder reference first and then nulls every
 * field, so it can succeed only once per binding.
 */
package com.bravonia.vedantapp.Adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class ActivityAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value here marks the bindings as already cleared.
   */
  private ActivityAdapter.ViewHolder target;

  public ActivityAdapter$ViewHolder_ViewBinding(ActivityAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or its view is not of the given class, so a
    // layout missing any of these ids fails when the holder is built rather than later, when the
    // adapter sets text.
    target.llNewMain = Utils.findRequiredViewAsType(source, R.id.llNewMain, "field 'llNewMain'", LinearLayout.class);
    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.actvDesc = Utils.findRequiredViewAsType(source, R.id.actvDesc, "field 'actvDesc'", AppCompatTextView.class);
    target.actvFromDate = Utils.findRequiredViewAsType(source, R.id.actvFromDate, "field 'actvFromDate'", AppCompatTextView.class);
    target.actvToDate = Utils.findRequiredViewAsType(source, R.id.actvToDate, "field 'actvToDate'", AppCompatTextView.class);
    target.actvGroupActivity = Utils.findRequiredViewAsType(source, R.id.actvGroupActivity, "field 'actvGroupActivity'", AppCompatTextView.class);
    target.actvRemarks = Utils.findRequiredViewAsType(source, R.id.actvRemarks, "field 'actvRemarks'", AppCompatTextView.class);
    target.grupicon = Utils.findRequiredViewAsType(source, R.id.grupicon, "field 'grupicon'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    ActivityAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind hits the check above and throws instead of
    // nulling fields again.
    this.target = null;

    target.llNewMain = null;
    target.actvTitle = null;
    target.actvDesc = null;
    target.actvFromDate = null;
    target.actvToDate = null;
    target.actvGroupActivity = null;
    target.actvRemarks = null;
    target.grupicon = null;
  }
}
