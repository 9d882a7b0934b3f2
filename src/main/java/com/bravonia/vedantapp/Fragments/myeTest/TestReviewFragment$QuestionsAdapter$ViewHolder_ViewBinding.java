/*
 * Binds the two views of one question-number row to its view holder's fields, and clears them
 * again on unbind. The constructor looks up each id in the row view and fails if a view is missing
 * or has another type.
 */
package com.bravonia.vedantapp.Fragments.myeTest;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class TestReviewFragment$QuestionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TestReviewFragment.QuestionsAdapter.ViewHolder target;

  public TestReviewFragment$QuestionsAdapter$ViewHolder_ViewBinding(
      TestReviewFragment.QuestionsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.cvDate = Utils.findRequiredViewAsType(source, R.id.cvDate, "field 'cvDate'", LinearLayout.class);
    target.actvDate = Utils.findRequiredViewAsType(source, R.id.actvDate, "field 'actvDate'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    TestReviewFragment.QuestionsAdapter.ViewHolder target = this.target;
    // A second unbind has nothing left to release, so it throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvDate = null;
    target.actvDate = null;
  }
}
