/*
 * Wires the five view fields of a BlogListAdapter.ViewHolder to views found by id inside one row
 * view, and releases them again in unbind. The constructor fills the fields. unbind may then be
 * called once per binding object.
 */
package com.bravonia.vedantapp.Adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class BlogListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BlogListAdapter.ViewHolder target;

  /**
   * Each lookup throws, naming the field, if the id is absent or the view is of another type, so
   * the row layout must contain all five views.
   */
  public BlogListAdapter$ViewHolder_ViewBinding(BlogListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.llNewMain = Utils.findRequiredViewAsType(source, R.id.llNewMain, "field 'llNewMain'", LinearLayout.class);
    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.actvDateLapsed = Utils.findRequiredViewAsType(source, R.id.actvDateLapsed, "field 'actvDateLapsed'", AppCompatTextView.class);
    target.actvDesc = Utils.findRequiredViewAsType(source, R.id.actvDesc, "field 'actvDesc'", AppCompatTextView.class);
    target.actvCreatedBy = Utils.findRequiredViewAsType(source, R.id.actvCreatedBy, "field 'actvCreatedBy'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    BlogListAdapter.ViewHolder target = this.target;
    // Because target is cleared before the fields are nulled, a repeated unbind fails here instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNewMain = null;
    target.actvTitle = null;
    target.actvDateLapsed = null;
    target.actvDesc = null;
    target.actvCreatedBy = null;
  }
}
