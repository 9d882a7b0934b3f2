/*
 * Binds the single text view of an attachment list row to its view holder and releases it on
 * unbind. One binding object serves one holder and may be unbound only once.
 */
package com.bravonia.vedantapp.Fragments.onlinelearning;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class EmployeeLectureDetailFragment$AttachementAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EmployeeLectureDetailFragment.AttachementAdapter.ViewHolder target;

  public EmployeeLectureDetailFragment$AttachementAdapter$ViewHolder_ViewBinding(EmployeeLectureDetailFragment.AttachementAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException if the row view passed as source lacks this id or holds a view
    // that is not an AppCompatTextView or a subclass of it.
    target.txtAttachePath = Utils.findRequiredViewAsType(source, R.id.txtAttachePath, "field 'txtAttachePath'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    EmployeeLectureDetailFragment.AttachementAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAttachePath = null;
  }
}
