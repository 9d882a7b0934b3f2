/*
 * Looks up each view of one assignment row by its id and stores it on the matching field of the
 * row holder, so the adapter can fill the row without searching again. The constructor fills all
 * seven fields, and unbind clears them again.
 */
package com.bravonia.vedantapp.Fragments.Assignment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class AssignmentFragment$AssignmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AssignmentFragment.AssignmentAdapter.ViewHolder target;

  /**
   * findRequiredViewAsType throws with the quoted field name in its message if an id is absent
   * from source or the view found is not of the given class. A row layout that drops or retypes
   * one of these views therefore fails when its holder is created, not later when it is bound.
   */
  public AssignmentFragment$AssignmentAdapter$ViewHolder_ViewBinding(AssignmentFragment.AssignmentAdapter.ViewHolder target, View source) {
    this.target = target;

    target.asgTitle = Utils.findRequiredViewAsType(source, R.id.asgTitle, "field 'asgTitle'", TextView.class);
    target.asgSubject = Utils.findRequiredViewAsType(source, R.id.asgSubject, "field 'asgSubject'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tvStartDate, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tvEndDate, "field 'tvEndDate'", TextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.rlPin = Utils.findRequiredViewAsType(source, R.id.rlPin, "field 'rlPin'", LinearLayout.class);
    target.actvAttachmentCount = Utils.findRequiredViewAsType(source, R.id.actvAttachmentCount, "field 'actvAttachmentCount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is set to null before the views are cleared. A
    // second unbind therefore finds null and throws instead of clearing twice.
    AssignmentFragment.AssignmentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.asgTitle = null;
    target.asgSubject = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.llMain = null;
    target.rlPin = null;
    target.actvAttachmentCount = null;
  }
}
