/*
 * Wires the six view fields of the circular row holder to views found by id in the row layout, and
 * sets them back to null on unbind. Each lookup is required, so a missing id or a view of the
 * wrong type fails when the holder is bound, and the error names the quoted field.
 */
package com.bravonia.vedantapp.Fragments.circular_new;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class CircularNewFragment$CircularAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only between binding and unbind; null afterwards marks the bindings as cleared.
   */
  private CircularNewFragment.CircularAdapter.ViewHolder target;

  public CircularNewFragment$CircularAdapter$ViewHolder_ViewBinding(
      CircularNewFragment.CircularAdapter.ViewHolder target, View source) {
    this.target = target;

    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.actvRemarks = Utils.findRequiredViewAsType(source, R.id.actvRemarks, "field 'actvRemarks'", AppCompatTextView.class);
    // The field acibDownload is bound to the view with id acivAttachment, so the field name and
    // the id differ.
    target.acibDownload = Utils.findRequiredViewAsType(source, R.id.acivAttachment, "field 'acibDownload'", AppCompatImageView.class);
    target.viewColorIdentifier = Utils.findRequiredView(source, R.id.viewColorIdentifier, "field 'viewColorIdentifier'");
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.llDelete, "field 'llDelete'", LinearLayout.class);
    target.llCircular = Utils.findRequiredViewAsType(source, R.id.llCircular, "field 'llCircular'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CircularNewFragment.CircularAdapter.ViewHolder target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvTitle = null;
    target.actvRemarks = null;
    target.acibDownload = null;
    target.viewColorIdentifier = null;
    target.llDelete = null;
    target.llCircular = null;
  }
}
