/*
 * Binds the single text view of a resource row to its view holder and clears it on unbind. unbind
 * throws IllegalStateException if it runs a second time.
 */
package com.bravonia.vedantapp.Fragments.onlinelearning;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class EmployeeLectureDetailFragment$ResourceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EmployeeLectureDetailFragment.ResourceAdapter.ViewHolder target;

  public EmployeeLectureDetailFragment$ResourceAdapter$ViewHolder_ViewBinding(EmployeeLectureDetailFragment.ResourceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails with IllegalStateException when the row view lacks this id or the view is not an
    // AppCompatTextView or a subclass of it.
    target.txtAttachePath = Utils.findRequiredViewAsType(source, R.id.txtAttachePath, "field 'txtAttachePath'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    EmployeeLectureDetailFragment.ResourceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAttachePath = null;
  }
}
