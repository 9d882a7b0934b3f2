/*
 * Binds the single text view of a reference row to its view holder and releases it on unbind. The
 * attachment and resource holders bind the same id, so all three row layouts use one id for this
 * view.
 */
package com.bravonia.vedantapp.Fragments.onlinelearning;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class EmployeeLectureDetailFragment$ReferenceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EmployeeLectureDetailFragment.ReferenceAdapter.ViewHolder target;

  public EmployeeLectureDetailFragment$ReferenceAdapter$ViewHolder_ViewBinding(EmployeeLectureDetailFragment.ReferenceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtAttachePath = Utils.findRequiredViewAsType(source, R.id.txtAttachePath, "field 'txtAttachePath'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    EmployeeLectureDetailFragment.ReferenceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes a second unbind call fail at the check above.
    this.target = null;

    target.txtAttachePath = null;
  }
}
