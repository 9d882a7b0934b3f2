/*
 * Connects a question-number row's views to its holder. The constructor looks up the card and its
 * text view by id in the row view and stores them on the target. unbind clears both fields and the
 * target reference. A second unbind call throws IllegalStateException because the target is
 * already null.
 */
package com.bravonia.vedantapp.Fragments.myeTest;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class SubjectiveTestReviewFragment$QuestionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubjectiveTestReviewFragment.QuestionsAdapter.ViewHolder target;

  public SubjectiveTestReviewFragment$QuestionsAdapter$ViewHolder_ViewBinding(
      SubjectiveTestReviewFragment.QuestionsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.cvDate = Utils.findRequiredViewAsType(source, R.id.cvDate, "field 'cvDate'", CardView.class);
    target.actvDate = Utils.findRequiredViewAsType(source, R.id.actvDate, "field 'actvDate'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    SubjectiveTestReviewFragment.QuestionsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvDate = null;
    target.actvDate = null;
  }
}
