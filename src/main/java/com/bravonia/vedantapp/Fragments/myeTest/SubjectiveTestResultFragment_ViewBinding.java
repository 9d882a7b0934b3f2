/*
 * Connects the result fragment to the five layout views it uses and clears them again. The
 * constructor looks up the list, the no-data panel, the review button and the subject and test
 * labels by id in the source view, and fails if any is missing or of another type. unbind nulls
 * all five fields and throws if it is called a second time.
 */
package com.bravonia.vedantapp.Fragments.myeTest;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class SubjectiveTestResultFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a second call finds null and throws IllegalStateException.
   */
  private SubjectiveTestResultFragment target;

  public SubjectiveTestResultFragment_ViewBinding(SubjectiveTestResultFragment target, View source) {
    this.target = target;

    target.rvResult = Utils.findRequiredViewAsType(source, R.id.rvResult, "field 'rvResult'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.acbReview = Utils.findRequiredViewAsType(source, R.id.acbReview, "field 'acbReview'", AppCompatButton.class);
    target.actvSubject = Utils.findRequiredViewAsType(source, R.id.actvSubject, "field 'actvSubject'", AppCompatTextView.class);
    target.actvTest = Utils.findRequiredViewAsType(source, R.id.actvTest, "field 'actvTest'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    SubjectiveTestResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvResult = null;
    target.llNoDataFound = null;
    target.acbReview = null;
    target.actvSubject = null;
    target.actvTest = null;
  }
}
