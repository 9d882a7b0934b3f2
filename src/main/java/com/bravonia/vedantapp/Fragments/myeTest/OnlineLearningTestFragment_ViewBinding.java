/*
 * Binds the question screen of an objective test into OnlineLearningTestFragment and forwards
 * clicks on the save, previous, skip and help controls to the fragment. The layout carries two
 * parallel question presentations. One is plain text with a radio group of four answers; the other
 * renders the question and each of four answers in WebViews, each paired with its own radio
 * button. The constructor fills every field from the inflated root. unbind reverses it, nulling
 * the fields and removing the four listeners through the retained View references.
 */
package com.bravonia.vedantapp.Fragments.myeTest;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.MyRadioGroup;

public class OnlineLearningTestFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private OnlineLearningTestFragment target;

  /**
   * Kept only so unbind can reach these clickable views after the fragment's own fields are
   * nulled.
   */
  private View saveView;

  private View previousView;

  private View skipView;

  private View helpView;

  /**
   * Every lookup is required: if any id is absent from the inflated layout or has a different view
   * class, ButterKnife throws immediately, naming the field in the quoted description. The
   * fragment therefore cannot be bound against a layout that lacks either question presentation.
   */
  public OnlineLearningTestFragment_ViewBinding(final OnlineLearningTestFragment target,
      View source) {
    this.target = target;

    View view;
    target.rvDate = Utils.findRequiredViewAsType(source, R.id.rvDate, "field 'rvDate'", RecyclerView.class);
    target.actvQuestion = Utils.findRequiredViewAsType(source, R.id.actvQuestion, "field 'actvQuestion'", AppCompatTextView.class);
    // The save control is an image view, not a button, so findRequiredView fetches it untyped for
    // the listener and castView then checks its class.
    view = Utils.findRequiredView(source, R.id.acbSave, "field 'acbSave' and method 'onSaveClicked'");
    target.acbSave = Utils.castView(view, R.id.acbSave, "field 'acbSave'", AppCompatImageView.class);
    saveView = view;
    // Debounced so that a burst of taps on save triggers the handler only once; the listener calls
    // the fragment captured at construction.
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
    // The text answer group is a MyRadioGroup, so the layout must declare that exact class and not
    // a plain RadioGroup.
    target.rgAnswer = Utils.findRequiredViewAsType(source, R.id.rgAnswer, "field 'rgAnswer'", MyRadioGroup.class);
    target.acrbAnswer1 = Utils.findRequiredViewAsType(source, R.id.acrbAnswer1, "field 'acrbAnswer1'", AppCompatRadioButton.class);
    target.acrbAnswer2 = Utils.findRequiredViewAsType(source, R.id.acrbAnswer2, "field 'acrbAnswer2'", AppCompatRadioButton.class);
    target.acrbAnswer3 = Utils.findRequiredViewAsType(source, R.id.acrbAnswer3, "field 'acrbAnswer3'", AppCompatRadioButton.class);
    target.acrbAnswer4 = Utils.findRequiredViewAsType(source, R.id.acrbAnswer4, "field 'acrbAnswer4'", AppCompatRadioButton.class);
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
    // The HTML answer set keeps a separate radio group, and each option pairs a radio button with
    // the WebView that shows its content. The four pairs are bound in option order.
    target.rgHtmlAnswer = Utils.findRequiredViewAsType(source, R.id.rgHtmlAnswer, "field 'rgHtmlAnswer'", MyRadioGroup.class);
    target.acrbHtmlAnswer1 = Utils.findRequiredViewAsType(source, R.id.acrbHtmlAnswer1, "field 'acrbHtmlAnswer1'", AppCompatRadioButton.class);
    target.wvHtmlAnswer1 = Utils.findRequiredViewAsType(source, R.id.wvHtmlAnswer1, "field 'wvHtmlAnswer1'", WebView.class);
    target.acrbHtmlAnswer2 = Utils.findRequiredViewAsType(source, R.id.acrbHtmlAnswer2, "field 'acrbHtmlAnswer2'", AppCompatRadioButton.class);
    target.wvHtmlAnswer2 = Utils.findRequiredViewAsType(source, R.id.wvHtmlAnswer2, "field 'wvHtmlAnswer2'", WebView.class);
    target.acrbHtmlAnswer3 = Utils.findRequiredViewAsType(source, R.id.acrbHtmlAnswer3, "field 'acrbHtmlAnswer3'", AppCompatRadioButton.class);
    target.wvHtmlAnswer3 = Utils.findRequiredViewAsType(source, R.id.wvHtmlAnswer3, "field 'wvHtmlAnswer3'", WebView.class);
    target.acrbHtmlAnswer4 = Utils.findRequiredViewAsType(source, R.id.acrbHtmlAnswer4, "field 'acrbHtmlAnswer4'", AppCompatRadioButton.class);
    target.wvHtmlAnswer4 = Utils.findRequiredViewAsType(source, R.id.wvHtmlAnswer4, "field 'wvHtmlAnswer4'", WebView.class);
    target.cvParagraph = Utils.findRequiredViewAsType(source, R.id.cvParagraph, "field 'cvParagraph'", CardView.class);
    // The paragraph field holds a WebView found under the wvParagraph id, so its type follows the
    // layout id, not the field's prefix.
    target.actvParagraph = Utils.findRequiredViewAsType(source, R.id.wvParagraph, "field 'actvParagraph'", WebView.class);
  }

  @Override
  public void unbind() {
    OnlineLearningTestFragment target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDate = null;
    target.actvQuestion = null;
    target.acbSave = null;
    target.acbPrevious = null;
    target.rgAnswer = null;
    target.acrbAnswer1 = null;
    target.acrbAnswer2 = null;
    target.acrbAnswer3 = null;
    target.acrbAnswer4 = null;
    target.acbSkip = null;
    target.actvTimeLeft = null;
    target.acibHelp = null;
    target.llTextQuestion = null;
    target.llHtmlQuestion = null;
    target.wvHtmlQuestion = null;
    target.rgHtmlAnswer = null;
    target.acrbHtmlAnswer1 = null;
    target.wvHtmlAnswer1 = null;
    target.acrbHtmlAnswer2 = null;
    target.wvHtmlAnswer2 = null;
    target.acrbHtmlAnswer3 = null;
    target.wvHtmlAnswer3 = null;
    target.acrbHtmlAnswer4 = null;
    target.wvHtmlAnswer4 = null;
    target.cvParagraph = null;
    target.actvParagraph = null;

    // Removing the listeners drops their captured fragment reference; otherwise a tap after unbind
    // would run a handler against nulled view fields.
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
