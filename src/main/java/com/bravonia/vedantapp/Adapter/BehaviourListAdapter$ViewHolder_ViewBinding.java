/*
 * Finds the behaviour row's views inside the inflated row and assigns them to the fields of
 * BehaviourListAdapter.ViewHolder, then clears those fields in unbind. unbind can run once: a
 * second call throws because target is already null.
 */
package com.bravonia.vedantapp.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class BehaviourListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BehaviourListAdapter.ViewHolder target;

  public BehaviourListAdapter$ViewHolder_ViewBinding(BehaviourListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not a LinearLayout. The same
    // holds for the lookups below with their own classes.
    target.ll_behaviour = Utils.findRequiredViewAsType(source, R.id.ll_behaviour, "field 'll_behaviour'", LinearLayout.class);
    target.tv_date_value = Utils.findRequiredViewAsType(source, R.id.tv_date_value, "field 'tv_date_value'", TextView.class);
    target.tv_behaviour_value = Utils.findRequiredViewAsType(source, R.id.tv_behaviour_value, "field 'tv_behaviour_value'", TextView.class);
    target.tv_title_value = Utils.findRequiredViewAsType(source, R.id.tv_title_value, "field 'tv_title_value'", TextView.class);
    target.tv_remark_value = Utils.findRequiredViewAsType(source, R.id.tv_remark_value, "field 'tv_remark_value'", TextView.class);
    target.iv_indicator = Utils.findRequiredViewAsType(source, R.id.iv_indicator, "field 'iv_indicator'", ImageView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    BehaviourListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind fails at the check above.
    this.target = null;

    target.ll_behaviour = null;
    target.tv_date_value = null;
    target.tv_behaviour_value = null;
    target.tv_title_value = null;
    target.tv_remark_value = null;
    target.iv_indicator = null;
    target.cardView = null;
  }
}
