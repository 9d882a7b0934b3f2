/*
 * Ties the one text field of a ReferenceAdapter row to its view in the row layout, and clears it
 * on unbind. Any unbind after the first throws IllegalStateException.
 */
package com.bravonia.vedantapp.Fragments.onlinelearning;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class StudentLectureDetailFragment$ReferenceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StudentLectureDetailFragment.ReferenceAdapter.ViewHolder target;

  public StudentLectureDetailFragment$ReferenceAdapter$ViewHolder_ViewBinding(StudentLectureDetailFragment.ReferenceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Binding fails at once if the row has no txtAttachePath view or that view is not an
    // AppCompatTextView.
    target.txtAttachePath = Utils.findRequiredViewAsType(source, R.id.txtAttachePath, "field 'txtAttachePath'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    StudentLectureDetailFragment.ReferenceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAttachePath = null;
  }
}
