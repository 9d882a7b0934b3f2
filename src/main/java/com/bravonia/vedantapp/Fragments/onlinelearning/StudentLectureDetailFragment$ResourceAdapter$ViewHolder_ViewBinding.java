/*
 * Assigns the row's txtAttachePath view to a ResourceAdapter ViewHolder and nulls it on unbind.
 * unbind must follow the constructor and may run only once.
 */
package com.bravonia.vedantapp.Fragments.onlinelearning;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class StudentLectureDetailFragment$ResourceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StudentLectureDetailFragment.ResourceAdapter.ViewHolder target;

  public StudentLectureDetailFragment$ResourceAdapter$ViewHolder_ViewBinding(StudentLectureDetailFragment.ResourceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type stops binding here, with the field's name in the
    // error.
    target.txtAttachePath = Utils.findRequiredViewAsType(source, R.id.txtAttachePath, "field 'txtAttachePath'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    StudentLectureDetailFragment.ResourceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAttachePath = null;
  }
}
