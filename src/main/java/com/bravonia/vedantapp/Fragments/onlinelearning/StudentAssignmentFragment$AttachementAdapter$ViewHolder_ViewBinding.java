/*
 * Attaches the file-name text view of one attachment row to its holder's txtAttachePath field, and
 * clears that field again on unbind.
 */
package com.bravonia.vedantapp.Fragments.onlinelearning;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class StudentAssignmentFragment$AttachementAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StudentAssignmentFragment.AttachementAdapter.ViewHolder target;

  public StudentAssignmentFragment$AttachementAdapter$ViewHolder_ViewBinding(
      StudentAssignmentFragment.AttachementAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fails, naming the field in the quoted text, if the row layout lacks txtAttachePath or that
    // view is not an AppCompatTextView.
    target.txtAttachePath = Utils.findRequiredViewAsType(source, R.id.txtAttachePath, "field 'txtAttachePath'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    StudentAssignmentFragment.AttachementAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAttachePath = null;
  }
}
