/*
 * Binds the single text view of an AttachementAdapter row to its ViewHolder field and releases it
 * again. unbind may run only once after the constructor, because a second call throws.
 */
package com.bravonia.vedantapp.Fragments.onlinelearning;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class StudentLectureDetailFragment$AttachementAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StudentLectureDetailFragment.AttachementAdapter.ViewHolder target;

  public StudentLectureDetailFragment$AttachementAdapter$ViewHolder_ViewBinding(StudentLectureDetailFragment.AttachementAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup requires the id to exist in the row view and checks that the view is an
    // AppCompatTextView.
    target.txtAttachePath = Utils.findRequiredViewAsType(source, R.id.txtAttachePath, "field 'txtAttachePath'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    StudentLectureDetailFragment.AttachementAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAttachePath = null;
  }
}
