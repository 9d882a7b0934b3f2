/*
 * Fills and releases the six view fields of the homework row's ViewHolder. The constructor looks
 * each id up under the row view and casts it to the field's type, and unbind drops the holder
 * reference and nulls the same fields.
 */
package com.bravonia.vedantapp.Fragments.homework;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class StudentHomeworkFragment$HomeworkAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StudentHomeworkFragment.HomeworkAdapter.ViewHolder target;

  @UiThread
  public StudentHomeworkFragment$HomeworkAdapter$ViewHolder_ViewBinding(StudentHomeworkFragment.HomeworkAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is not found under source, and its message names
    // the quoted field, so the row layout must contain all six views with these types.
    target.acivAttachment = Utils.findRequiredViewAsType(source, R.id.acivAttachment, "field 'acivAttachment'", AppCompatImageView.class);
    target.actvAttachmentCount = Utils.findRequiredViewAsType(source, R.id.actvAttachmentCount, "field 'actvAttachmentCount'", AppCompatTextView.class);
    target.actvSubject = Utils.findRequiredViewAsType(source, R.id.actvSubject, "field 'actvSubject'", AppCompatTextView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tvTeacherName, "field 'tvTeacherName'", TextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", TextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentHomeworkFragment.HomeworkAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind fail the check above instead of
    // nulling the fields again.
    this.target = null;

    target.acivAttachment = null;
    target.actvAttachmentCount = null;
    target.actvSubject = null;
    target.tvTeacherName = null;
    target.tvDateTime = null;
    target.llMain = null;
  }
}
