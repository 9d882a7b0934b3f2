/*
 * Looks up seven views by id in an inflated layout and stores them in the fragment's fields.
 * Unbind later sets those fields to null again. The constructor does every lookup at once, and
 * each binding object may be unbound only once.
 */
package com.bravonia.vedantapp.Fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravonia.vedantapp.R;

public class NotificationFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null here marks this binding as already cleared.
   */
  private NotificationFragment target;

  public NotificationFragment_ViewBinding(NotificationFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from source or the view is not a RecyclerView, so the layout
    // must contain every one of these ids with the matching type.
    target.rv_circular = Utils.findRequiredViewAsType(source, R.id.rv_circular, "field 'rv_circular'", RecyclerView.class);
    target.cvFilter = Utils.findRequiredViewAsType(source, R.id.cvFilter, "field 'cvFilter'", CardView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.txtFromDateToDate = Utils.findRequiredViewAsType(source, R.id.txtFromDateToDate, "field 'txtFromDateToDate'", AppCompatTextView.class);
    target.txtTagName = Utils.findRequiredViewAsType(source, R.id.txtTagName, "field 'txtTagName'", AppCompatTextView.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", AppCompatImageView.class);
    target.fabSearch = Utils.findRequiredViewAsType(source, R.id.fabSearch, "field 'fabSearch'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    NotificationFragment target = this.target;
    // A second unbind call finds a null target and fails here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these references are dropped, the old view tree can be released while the fragment
    // object lives on.
    target.rv_circular = null;
    target.cvFilter = null;
    target.llNoDataFound = null;
    target.txtFromDateToDate = null;
    target.txtTagName = null;
    target.ivFilter = null;
    target.fabSearch = null;
  }
}
