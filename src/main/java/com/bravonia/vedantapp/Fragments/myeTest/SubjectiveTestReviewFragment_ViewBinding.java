/*
 * Connects the review fragment to its question, answer, remark and navigation views, and wires two
 * click handlers. The constructor fills each view field by id from the source view. For the save
 * and previous buttons it also keeps the found view and sets a DebouncingOnClickListener that
 * forwards clicks to onSaveClicked or onPreviousClicked on the fragment. unbind reverses both
 * steps: it nulls every view field, removes the two listeners and drops the kept views. It may run
 * only once.
 */
package com.bravonia.vedantapp.Fragments.myeTest;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class SubjectiveTestReviewFragment_ViewBinding implements Unbinder {
  private SubjectiveTestReviewFragment target;

  /**
   * Kept apart from the fragment's own fields so that unbind can still remove the listener after
   * those fields are nulled.
   */
  private View acbSaveView;

  private View acbPreviousView;

  public SubjectiveTestReviewFragment_ViewBinding(final SubjectiveTestReviewFragment target,
      View source) {
    this.target = target;

    // Views without a click handler use findRequiredViewAsType, which checks presence and type in
    // one step.
    target.rvDate = Utils.findRequiredViewAsType(source, R.id.rvDate, "field 'rvDate'", RecyclerView.class);
    target.actvQuestion = Utils.findRequiredViewAsType(source, R.id.actvQuestion, "field 'actvQuestion'", AppCompatTextView.class);
    View view;
    // findRequiredView followed by castView keeps the untyped View so a listener can be attached
    // to it and the view stored in acbSaveView. The description names both the field and the
    // method in the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.acbSave, "field 'acbSave' and method 'onSaveClicked'");
    target.acbSave = Utils.castView(view, R.id.acbSave, "field 'acbSave'", AppCompatImageView.class);
    acbSaveView = view;
    // Clicks go through ButterKnife's DebouncingOnClickListener, which collapses rapid repeated
    // taps, so a quick double tap reaches onSaveClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSaveClicked(clicked);
      }
    });
    // Same pattern as the save button: the view is kept in acbPreviousView, and its clicks are
    // forwarded to onPreviousClicked.
    view = Utils.findRequiredView(source, R.id.acbPrevious, "field 'acbPrevious' and method 'onPreviousClicked'");
    target.acbPrevious = Utils.castView(view, R.id.acbPrevious, "field 'acbPrevious'", AppCompatImageView.class);
    acbPreviousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPreviousClicked(clicked);
      }
    });
    target.llTextQuestion = Utils.findRequiredViewAsType(source, R.id.llTextQuestion, "field 'llTextQuestion'", LinearLayout.class);
    target.llHtmlQuestion = Utils.findRequiredViewAsType(source, R.id.llHtmlQuestion, "field 'llHtmlQuestion'", LinearLayout.class);
    target.wvHtmlQuestion = Utils.findRequiredViewAsType(source, R.id.wvHtmlQuestion, "field 'wvHtmlQuestion'", WebView.class);
    target.cvParagraph = Utils.findRequiredViewAsType(source, R.id.cvParagraph, "field 'cvParagraph'", CardView.class);
    // The field actvParagraph is filled from the wvParagraph id and holds a WebView, so the field
    // name and the id differ.
    target.actvParagraph = Utils.findRequiredViewAsType(source, R.id.wvParagraph, "field 'actvParagraph'", WebView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.actvSubject = Utils.findRequiredViewAsType(source, R.id.actvSubject, "field 'actvSubject'", AppCompatTextView.class);
    target.actvTest = Utils.findRequiredViewAsType(source, R.id.actvTest, "field 'actvTest'", AppCompatTextView.class);
    target.actvTextAnswer = Utils.findRequiredViewAsType(source, R.id.actvTextAnswer, "field 'actvTextAnswer'", AppCompatTextView.class);
    target.ivAnswer = Utils.findRequiredViewAsType(source, R.id.ivAnswer, "field 'ivAnswer'", AppCompatImageView.class);
    target.ivAnswerHtml = Utils.findRequiredViewAsType(source, R.id.ivAnswerHtml, "field 'ivAnswerHtml'", AppCompatImageView.class);
    target.actvHtmlAnswer = Utils.findRequiredViewAsType(source, R.id.actvHtmlAnswer, "field 'actvHtmlAnswer'", AppCompatTextView.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.llRemark, "field 'llRemark'", LinearLayout.class);
    target.wvRemark = Utils.findRequiredViewAsType(source, R.id.wvRemark, "field 'wvRemark'", WebView.class);
    target.txtRightWrong = Utils.findRequiredViewAsType(source, R.id.txtRightWrong, "field 'txtRightWrong'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    SubjectiveTestReviewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDate = null;
    target.actvQuestion = null;
    target.acbSave = null;
    target.acbPrevious = null;
    target.llTextQuestion = null;
    target.llHtmlQuestion = null;
    target.wvHtmlQuestion = null;
    target.cvParagraph = null;
    target.actvParagraph = null;
    target.llMain = null;
    target.actvSubject = null;
    target.actvTest = null;
    target.actvTextAnswer = null;
    target.ivAnswer = null;
    target.ivAnswerHtml = null;
    target.actvHtmlAnswer = null;
    target.llRemark = null;
    target.wvRemark = null;
    target.txtRightWrong = null;

    // Listeners are removed through the kept views, because the fragment's acbSave and acbPrevious
    // were already nulled above. This stops later clicks from reaching the fragment.
    acbSaveView.setOnClickListener(null);
    acbSaveView = null;
    acbPreviousView.setOnClickListener(null);
    acbPreviousView = null;
  }
}
