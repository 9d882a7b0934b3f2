/*
 * Binds the six view fields of an exam-schedule row holder to the views in its row layout, and
 * clears them again on unbind. The constructor looks up each id under the given source view and
 * casts it to the field's type. unbind nulls the same fields and can succeed only once: a second
 * call finds target already null and throws.
 */
package com.bravonia.vedantapp.Fragments;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class ExamScheduleDatewiseFragment$ContentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private ExamScheduleDatewiseFragment.ContentAdapter.ViewHolder target;

  @UiThread
  public ExamScheduleDatewiseFragment$ContentAdapter$ViewHolder_ViewBinding(
      ExamScheduleDatewiseFragment.ContentAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing from the row or the
    // view has another type, so a layout mismatch fails here instead of as a later null.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", CardView.class);
    target.txtExamName = Utils.findRequiredViewAsType(source, R.id.txtExamName, "field 'txtExamName'", AppCompatTextView.class);
    target.txtSubject = Utils.findRequiredViewAsType(source, R.id.txtSubject, "field 'txtSubject'", AppCompatTextView.class);
    target.txtExamDateTime = Utils.findRequiredViewAsType(source, R.id.txtExamDateTime, "field 'txtExamDateTime'", AppCompatTextView.class);
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtClass, "field 'txtClass'", AppCompatTextView.class);
    target.txtExamTopic = Utils.findRequiredViewAsType(source, R.id.txtExamTopic, "field 'txtExamTopic'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ExamScheduleDatewiseFragment.ContentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMain = null;
    target.txtExamName = null;
    target.txtSubject = null;
    target.txtExamDateTime = null;
    target.txtClass = null;
    target.txtExamTopic = null;
  }
}
