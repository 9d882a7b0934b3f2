/*
 * Wires the views of one homework row into a HomeworkAdapter.ViewHolder and later clears them. The
 * constructor looks up each of the six views by its resource id in the row's root view and stores
 * it in the matching holder field. unbind nulls those fields and may run only once per binding.
 */
package com.bravonia.vedantapp.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class HomeworkAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeworkAdapter.ViewHolder target;

  public HomeworkAdapter$ViewHolder_ViewBinding(HomeworkAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from source or the view is of another class; the
    // quoted text names the field in that error.
    target.hwSubject = Utils.findRequiredViewAsType(source, R.id.hwSubject, "field 'hwSubject'", TextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", TextView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tvTeacherName, "field 'tvTeacherName'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.rlPin = Utils.findRequiredViewAsType(source, R.id.rlPin, "field 'rlPin'", RelativeLayout.class);
    target.llDateTime = Utils.findRequiredViewAsType(source, R.id.llDateTime, "field 'llDateTime'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeworkAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hwSubject = null;
    target.tvDateTime = null;
    target.tvTeacherName = null;
    target.cardView = null;
    target.rlPin = null;
    target.llDateTime = null;
  }
}
