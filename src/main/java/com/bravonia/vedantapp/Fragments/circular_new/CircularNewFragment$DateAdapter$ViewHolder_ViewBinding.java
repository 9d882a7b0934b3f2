/*
 * Binds the date row holder's card and text fields to views found by id in the row layout, and
 * sets them to null on unbind; a missing or mistyped view fails when the holder is created.
 */
package com.bravonia.vedantapp.Fragments.circular_new;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class CircularNewFragment$DateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CircularNewFragment.DateAdapter.ViewHolder target;

  public CircularNewFragment$DateAdapter$ViewHolder_ViewBinding(
      CircularNewFragment.DateAdapter.ViewHolder target, View source) {
    this.target = target;

    target.cvDate = Utils.findRequiredViewAsType(source, R.id.cvDate, "field 'cvDate'", CardView.class);
    target.actvDate = Utils.findRequiredViewAsType(source, R.id.actvDate, "field 'actvDate'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    CircularNewFragment.DateAdapter.ViewHolder target = this.target;
    // Clearing target first makes any repeated unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvDate = null;
    target.actvDate = null;
  }
}
