/*
 * Fills the detail fragment's nine view fields from its inflated layout and releases them. The
 * constructor resolves each id in source and casts it to the field's type. unbind clears the
 * target reference first, so a repeat call throws IllegalStateException. It then nulls every
 * field, so the fragment no longer holds the views.
 */
package com.bravonia.vedantapp.Fragments.Behaviour;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class BehaviourDetailFragment_ViewBinding implements Unbinder {
  private BehaviourDetailFragment target;

  public BehaviourDetailFragment_ViewBinding(BehaviourDetailFragment target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or binds it to a view of another class, and
    // the field name string appears in that error. Any layout change must keep these ids and
    // types.
    target.tv_date_value = Utils.findRequiredViewAsType(source, R.id.tv_date_value, "field 'tv_date_value'", TextView.class);
    target.tv_id_no_value = Utils.findRequiredViewAsType(source, R.id.tv_id_no_value, "field 'tv_id_no_value'", TextView.class);
    target.tv_student_name_value = Utils.findRequiredViewAsType(source, R.id.tv_student_name_value, "field 'tv_student_name_value'", TextView.class);
    target.tv_class_value = Utils.findRequiredViewAsType(source, R.id.tv_class_value, "field 'tv_class_value'", TextView.class);
    target.tv_behaviour_value = Utils.findRequiredViewAsType(source, R.id.tv_behaviour_value, "field 'tv_behaviour_value'", TextView.class);
    target.tv_title_value = Utils.findRequiredViewAsType(source, R.id.tv_title_value, "field 'tv_title_value'", TextView.class);
    target.tv_remark_value = Utils.findRequiredViewAsType(source, R.id.tv_remark_value, "field 'tv_remark_value'", TextView.class);
    target.tv_attachement = Utils.findRequiredViewAsType(source, R.id.tv_attachement, "field 'tv_attachement'", TextView.class);
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BehaviourDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every view field of the fragment is null until a new binding is made.
    target.tv_date_value = null;
    target.tv_id_no_value = null;
    target.tv_student_name_value = null;
    target.tv_class_value = null;
    target.tv_behaviour_value = null;
    target.tv_title_value = null;
    target.tv_remark_value = null;
    target.tv_attachement = null;
    target.rvAttachment = null;
  }
}
