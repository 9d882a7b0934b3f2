/*
 * Binds the subject, date and card views of one classwork row to fields of
 * ClassworkAdapter.ViewHolder, and clears them again when unbound.
 */
package com.bravonia.vedantapp.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class ClassworkAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassworkAdapter.ViewHolder target;

  public ClassworkAdapter$ViewHolder_ViewBinding(ClassworkAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row view or the view has another type.
    target.hwSubject = Utils.findRequiredViewAsType(source, R.id.hwSubject, "field 'hwSubject'", TextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    ClassworkAdapter.ViewHolder target = this.target;
    // A second unbind on the same binding throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hwSubject = null;
    target.tvDateTime = null;
    target.cardView = null;
  }
}
