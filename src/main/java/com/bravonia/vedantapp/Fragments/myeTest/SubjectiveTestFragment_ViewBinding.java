/*
 * Binds the question screen of a subjective test into SubjectiveTestFragment and forwards clicks
 * on save, previous, skip and help to the fragment. Questions appear either as text or in a
 * WebView, with an optional paragraph card. Answers are taken through text fields and image-upload
 * views placed in separate cards for the text and HTML layouts. The constructor fills every field
 * from the inflated root. unbind nulls them all and detaches the four listeners through the
 * retained View references.
 */
package com.bravonia.vedantapp.Fragments.myeTest;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class SubjectiveTestFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind can be detected.
   */
  private SubjectiveTestFragment target;

  /**
   * Retained so unbind can still reach the clickable views once the fragment's fields are cleared.
   */
  private View saveView;

  private View previousView;

  private View skipView;

  private View helpView;

  /**
   * Every lookup is required. A missing id or mismatched view class makes ButterKnife throw during
   * construction, naming the field, so all of these views must exist in the layout even if the
   * fragment only shows some of them.
   */
  public SubjectiveTestFragment_ViewBinding(final SubjectiveTestFragment target, View source) {
    this.target = target;

    View view;
    target.rvDate = Utils.findRequiredViewAsType(source, R.id.rvDate, "field 'rvDate'", RecyclerView.class);
    target.actvQuestion = Utils.findRequiredViewAsType(source, R.id.actvQuestion, "field 'actvQuestion'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.acbSave, "field 'acbSave' and method 'onSaveClicked'");
    target.acbSave = Utils.castView(view, R.id.acbSave, "field 'acbSave'", AppCompatImageView.class);
    saveView = view;
    // DebouncingOnClickListener ignores rapid repeat taps. It calls the fragment captured as the
    // final parameter until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.acbPrevious, "field 'acbPrevious' and method 'onPreviousClicked'");
    target.acbPrevious = Utils.castView(view, R.id.acbPrevious, "field 'acbPrevious'", AppCompatImageView.class);
    previousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPreviousClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.acbSkip, "field 'acbSkip' and method 'onSkipClicked'");
    target.acbSkip = Utils.castView(view, R.id.acbSkip, "field 'acbSkip'", AppCompatImageView.class);
    skipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSkipClicked(v);
      }
    });
    target.actvTimeLeft = Utils.findRequiredViewAsType(source, R.id.actvTimeLeft, "field 'actvTimeLeft'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.acibHelp, "field 'acibHelp' and method 'onHelpClicked'");
    target.acibHelp = Utils.castView(view, R.id.acibHelp, "field 'acibHelp'", AppCompatImageButton.class);
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHelpClicked(v);
      }
    });
    target.llTextQuestion = Utils.findRequiredViewAsType(source, R.id.llTextQuestion, "field 'llTextQuestion'", LinearLayout.class);
    target.llHtmlQuestion = Utils.findRequiredViewAsType(source, R.id.llHtmlQuestion, "field 'llHtmlQuestion'", LinearLayout.class);
    target.wvHtmlQuestion = Utils.findRequiredViewAsType(source, R.id.wvHtmlQuestion, "field 'wvHtmlQuestion'", WebView.class);
    // As in the objective test screen, the paragraph field is a WebView bound from the wvParagraph
    // id.
    target.cvParagraph = Utils.findRequiredViewAsType(source, R.id.cvParagraph, "field 'cvParagraph'", CardView.class);
    target.actvParagraph = Utils.findRequiredViewAsType(source, R.id.wvParagraph, "field 'actvParagraph'", WebView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.actvSubject = Utils.findRequiredViewAsType(source, R.id.actvSubject, "field 'actvSubject'", AppCompatTextView.class);
    target.actvTest = Utils.findRequiredViewAsType(source, R.id.actvTest, "field 'actvTest'", AppCompatTextView.class);
    // Two answer inputs exist, one for the text layout and one for the HTML layout; each is an
    // AppCompatEditText inside its own card.
    target.edtTextAnswer = Utils.findRequiredViewAsType(source, R.id.edtTextAnswer, "field 'edtTextAnswer'", AppCompatEditText.class);
    target.edtHtmlAnswer = Utils.findRequiredViewAsType(source, R.id.edtHtmlAnswer, "field 'edtHtmlAnswer'", AppCompatEditText.class);
    target.cardHtmlAnswer = Utils.findRequiredViewAsType(source, R.id.cardHtmlAnswer, "field 'cardHtmlAnswer'", CardView.class);
    target.cardImageHtmlAnswer = Utils.findRequiredViewAsType(source, R.id.cardImageHtmlAnswer, "field 'cardImageHtmlAnswer'", CardView.class);
    target.cardImageAnswer = Utils.findRequiredViewAsType(source, R.id.cardImageAnswer, "field 'cardImageAnswer'", CardView.class);
    target.cardTextAnswer = Utils.findRequiredViewAsType(source, R.id.cardTextAnswer, "field 'cardTextAnswer'", CardView.class);
    // Upload image views pair with the image-answer cards, one for each layout. They get no
    // listener here, so any tap handling on them has to be set up by the fragment.
    target.ivUploadHtmlAnswer = Utils.findRequiredViewAsType(source, R.id.ivUploadHtmlAnswer, "field 'ivUploadHtmlAnswer'", AppCompatImageView.class);
    target.ivUploadAnswer = Utils.findRequiredViewAsType(source, R.id.ivUploadAnswer, "field 'ivUploadAnswer'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    SubjectiveTestFragment target = this.target;
    // Throws if bindings were already cleared, which guards against a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDate = null;
    target.actvQuestion = null;
    target.acbSave = null;
    target.acbPrevious = null;
    target.acbSkip = null;
    target.actvTimeLeft = null;
    target.acibHelp = null;
    target.llTextQuestion = null;
    target.llHtmlQuestion = null;
    target.wvHtmlQuestion = null;
    target.cvParagraph = null;
    target.actvParagraph = null;
    target.llMain = null;
    target.actvSubject = null;
    target.actvTest = null;
    target.edtTextAnswer = null;
    target.edtHtmlAnswer = null;
    target.cardHtmlAnswer = null;
    target.cardImageHtmlAnswer = null;
    target.cardImageAnswer = null;
    target.cardTextAnswer = null;
    target.ivUploadHtmlAnswer = null;
    target.ivUploadAnswer = null;

    // Each listener is removed before its View reference is dropped, so no handler can run on the
    // fragment after its fields are nulled.
    saveView.setOnClickListener(null);
    saveView = null;
    previousView.setOnClickListener(null);
    previousView = null;
    skipView.setOnClickListener(null);
    skipView = null;
    helpView.setOnClickListener(null);
    helpView = null;
  }
}
