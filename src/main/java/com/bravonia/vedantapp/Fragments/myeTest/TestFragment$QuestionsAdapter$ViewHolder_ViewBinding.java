/*
 * Butter Knife binding for a question-strip row holder: the constructor looks up the row's card
 * and number label by id and assigns them to the holder, failing if either view is missing or of
 * another type, and unbind clears both fields.
 */
package com.bravonia.vedantapp.Fragments.myeTest;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class TestFragment$QuestionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TestFragment.QuestionsAdapter.ViewHolder target;

  public TestFragment$QuestionsAdapter$ViewHolder_ViewBinding(
      TestFragment.QuestionsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.cvDate = Utils.findRequiredViewAsType(source, R.id.cvDate, "field 'cvDate'", CardView.class);
    target.actvDate = Utils.findRequiredViewAsType(source, R.id.actvDate, "field 'actvDate'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    TestFragment.QuestionsAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvDate = null;
    target.actvDate = null;
  }
}
