/*
 * Connects each view field of the lecture row holder to its view in the inflated row, and later
 * clears those fields. ButterKnife.bind, called in the holder's constructor, finds this class by
 * the holder's binary name plus the _ViewBinding suffix. The constructor fills all twelve fields,
 * and unbind sets them back to null so the holder stops referencing the row views.
 */
package com.bravonia.vedantapp.Fragments.onlinelearning;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class AdminLectureHistoryFragment$LectureListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It becomes null after unbind, which is how a second unbind call is
   * detected.
   */
  private AdminLectureHistoryFragment.LectureListAdapter.ViewHolder target;

  public AdminLectureHistoryFragment$LectureListAdapter$ViewHolder_ViewBinding(
      AdminLectureHistoryFragment.LectureListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the view by id in the row and casts it to the given class. A missing id or
    // a view of another type fails with the quoted field name in the message, so the row layout
    // and these fields must stay in step.
    target.cardMain = Utils.findRequiredViewAsType(source, R.id.cardMain, "field 'cardMain'", CardView.class);
    target.txtSubject = Utils.findRequiredViewAsType(source, R.id.txtSubject, "field 'txtSubject'", AppCompatTextView.class);
    target.txtLearningType = Utils.findRequiredViewAsType(source, R.id.txtLearningType, "field 'txtLearningType'", AppCompatTextView.class);
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtClass, "field 'txtClass'", AppCompatTextView.class);
    target.acivStatus = Utils.findRequiredViewAsType(source, R.id.acivStatus, "field 'acivStatus'", AppCompatImageView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", AppCompatTextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
    target.txtTeacher = Utils.findRequiredViewAsType(source, R.id.txtTeacher, "field 'txtTeacher'", AppCompatTextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", AppCompatTextView.class);
    target.llTeacherView = Utils.findRequiredViewAsType(source, R.id.llTeacherView, "field 'llTeacherView'", LinearLayout.class);
    target.llAssign = Utils.findRequiredViewAsType(source, R.id.llAssign, "field 'llAssign'", LinearLayout.class);
    target.txtAssign = Utils.findRequiredViewAsType(source, R.id.txtAssign, "field 'txtAssign'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AdminLectureHistoryFragment.LectureListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes a repeated unbind throw instead of silently
    // running again.
    this.target = null;

    target.cardMain = null;
    target.txtSubject = null;
    target.txtLearningType = null;
    target.txtClass = null;
    target.acivStatus = null;
    target.txtStatus = null;
    target.txtTitle = null;
    target.txtTeacher = null;
    target.txtDate = null;
    target.llTeacherView = null;
    target.llAssign = null;
    target.txtAssign = null;
  }
}
