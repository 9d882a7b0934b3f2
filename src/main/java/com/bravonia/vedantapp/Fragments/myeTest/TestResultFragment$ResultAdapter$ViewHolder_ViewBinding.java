/*
 * Binds the fourteen text views of one result row into a
 * TestResultFragment.ResultAdapter.ViewHolder and clears them again in unbind(). Each lookup is
 * required: a missing id, or a view that is not an AppCompatTextView, stops the constructor with
 * an exception naming the field. unbind() may be called once; afterwards target is null and a
 * second call throws.
 */
package com.bravonia.vedantapp.Fragments.myeTest;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class TestResultFragment$ResultAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind(), which uses null as its
   * already-cleared marker.
   */
  private TestResultFragment.ResultAdapter.ViewHolder target;

  public TestResultFragment$ResultAdapter$ViewHolder_ViewBinding(
      TestResultFragment.ResultAdapter.ViewHolder target, View source) {
    this.target = target;

    // Lookups run against the row view passed in, so each id resolves within that one row, not
    // across the whole list.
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
    TestResultFragment.ResultAdapter.ViewHolder target = this.target;
    // A repeat call stops here with an exception before touching the holder's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these resets every holder field reads null, so no code may fill this holder's views
    // again.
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
