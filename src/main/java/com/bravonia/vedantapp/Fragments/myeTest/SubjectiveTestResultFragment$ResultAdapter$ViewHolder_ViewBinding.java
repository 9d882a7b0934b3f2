/*
 * Connects each result row's ViewHolder to the fourteen text views of its row layout, and later
 * clears those links. The constructor looks up every id in the given source view with
 * ButterKnife's Utils.findRequiredViewAsType, which fails if a view is absent or of the wrong
 * type, and stores each view in the matching holder field. unbind drops the holder reference and
 * nulls every field. The constructor must run before the adapter reads the fields, and unbind may
 * be called only once.
 */
package com.bravonia.vedantapp.Fragments.myeTest;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class SubjectiveTestResultFragment$ResultAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private SubjectiveTestResultFragment.ResultAdapter.ViewHolder target;

  /**
   * source is the row's root view, and each lookup searches it by id. The quoted description names
   * the field in the error raised when that id is missing.
   */
  public SubjectiveTestResultFragment$ResultAdapter$ViewHolder_ViewBinding(
      SubjectiveTestResultFragment.ResultAdapter.ViewHolder target, View source) {
    this.target = target;

    target.actvName = Utils.findRequiredViewAsType(source, R.id.actvName, "field 'actvName'", AppCompatTextView.class);
    target.actvCode = Utils.findRequiredViewAsType(source, R.id.actvCode, "field 'actvCode'", AppCompatTextView.class);
    target.actvClass = Utils.findRequiredViewAsType(source, R.id.actvClass, "field 'actvClass'", AppCompatTextView.class);
    target.actvRollNo = Utils.findRequiredViewAsType(source, R.id.actvRollNo, "field 'actvRollNo'", AppCompatTextView.class);
    target.actvTest = Utils.findRequiredViewAsType(source, R.id.actvTest, "field 'actvTest'", AppCompatTextView.class);
    target.actvSubject = Utils.findRequiredViewAsType(source, R.id.actvSubject, "field 'actvSubject'", AppCompatTextView.class);
    target.actvTotalQuestions = Utils.findRequiredViewAsType(source, R.id.actvTotalQuestions, "field 'actvTotalQuestions'", AppCompatTextView.class);
    target.actvAttemptedQuestions = Utils.findRequiredViewAsType(source, R.id.actvAttemptedQuestions, "field 'actvAttemptedQuestions'", AppCompatTextView.class);
    target.actvNotAttemptedQuestions = Utils.findRequiredViewAsType(source, R.id.actvNotAttemptedQuestions, "field 'actvNotAttemptedQuestions'", AppCompatTextView.class);
    target.actvSkippedQuestions = Utils.findRequiredViewAsType(source, R.id.actvSkippedQuestions, "field 'actvSkippedQuestions'", AppCompatTextView.class);
    target.actvRightQuestions = Utils.findRequiredViewAsType(source, R.id.actvRightQuestions, "field 'actvRightQuestions'", AppCompatTextView.class);
    target.actvWrongQuestions = Utils.findRequiredViewAsType(source, R.id.actvWrongQuestions, "field 'actvWrongQuestions'", AppCompatTextView.class);
    target.actvTotalMarks = Utils.findRequiredViewAsType(source, R.id.actvTotalMarks, "field 'actvTotalMarks'", AppCompatTextView.class);
    target.actvScoredMarks = Utils.findRequiredViewAsType(source, R.id.actvScoredMarks, "field 'actvScoredMarks'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    // The reference is copied to a local before the field is cleared, so the views below can still
    // be nulled through it.
    SubjectiveTestResultFragment.ResultAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field means the holder object no longer keeps the row's views reachable.
    target.actvName = null;
    target.actvCode = null;
    target.actvClass = null;
    target.actvRollNo = null;
    target.actvTest = null;
    target.actvSubject = null;
    target.actvTotalQuestions = null;
    target.actvAttemptedQuestions = null;
    target.actvNotAttemptedQuestions = null;
    target.actvSkippedQuestions = null;
    target.actvRightQuestions = null;
    target.actvWrongQuestions = null;
    target.actvTotalMarks = null;
    target.actvScoredMarks = null;
  }
}
