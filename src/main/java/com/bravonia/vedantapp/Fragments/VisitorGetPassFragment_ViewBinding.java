/*
 * Binds ten views of VisitorGetPassFragment by resource id when ButterKnife binds that fragment,
 * and sets the same fields back to null in unbind.
 */
package com.bravonia.vedantapp.Fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravonia.vedantapp.R;

public class VisitorGetPassFragment_ViewBinding implements Unbinder {
  private VisitorGetPassFragment target;

  /**
   * Each lookup throws if the id is missing from the inflated layout or the view has another type,
   * and the quoted text names the field in that error. The fields are assigned directly, so each
   * must be reachable from this package.
   */
  public VisitorGetPassFragment_ViewBinding(VisitorGetPassFragment target, View source) {
    this.target = target;

    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.radioIn = Utils.findRequiredViewAsType(source, R.id.radioIn, "field 'radioIn'", RadioButton.class);
    target.radioOut = Utils.findRequiredViewAsType(source, R.id.radioOut, "field 'radioOut'", RadioButton.class);
    target.fabAdd = Utils.findRequiredViewAsType(source, R.id.fabAdd, "field 'fabAdd'", FloatingActionButton.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.ivAdd, "field 'ivAdd'", AppCompatImageView.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", AppCompatImageView.class);
    target.rv_visitor_getpass = Utils.findRequiredViewAsType(source, R.id.rv_visitor_getpass, "field 'rv_visitor_getpass'", RecyclerView.class);
    target.cvFilter = Utils.findRequiredViewAsType(source, R.id.cvFilter, "field 'cvFilter'", CardView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.txtFromDateToDate = Utils.findRequiredViewAsType(source, R.id.txtFromDateToDate, "field 'txtFromDateToDate'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    // target is read and cleared before the fields are reset, so calling unbind a second time
    // throws IllegalStateException rather than running again.
    VisitorGetPassFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is reset here, so the two lists must be kept in step
    // when a view is added or removed.
    target.radioGroup = null;
    target.radioIn = null;
    target.radioOut = null;
    target.fabAdd = null;
    target.ivAdd = null;
    target.ivFilter = null;
    target.rv_visitor_getpass = null;
    target.cvFilter = null;
    target.llNoDataFound = null;
    target.txtFromDateToDate = null;
  }
}
