/*
 * Looks up each view a TestFragment needs in the inflated layout, stores it into the fragment's
 * fields, and wires four of those views to the fragment's save, previous, skip and help handlers.
 * The constructor does all the binding in one pass. unbind() reverses it by nulling every field
 * and removing the four click listeners. The four private View fields keep the clickable views
 * reachable after the fragment's own fields are cleared, so unbind() can still detach their
 * listeners. unbind() may run once per binding; a second call throws.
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

public class TestFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(); a null value marks the binding as already
   * cleared.
   */
  private TestFragment target;

  /**
   * Kept apart from target.acbSave so unbind() can still remove the listener after that field is
   * nulled; the same holds for the three View fields below.
   */
  private View viewAcbSave;

  private View viewAcbPrevious;

  private View viewAcbSkip;

  private View viewAcibHelp;

  public TestFragment_ViewBinding(final TestFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception if the id is absent from source or the view is not
    // of the requested class. Its message carries the quoted field description, so a layout change
    // fails here rather than as a later null.
    target.rvDate = Utils.findRequiredViewAsType(source, R.id.rvDate, "field 'rvDate'", RecyclerView.class);
    target.actvQuestion = Utils.findRequiredViewAsType(source, R.id.actvQuestion, "field 'actvQuestion'", AppCompatTextView.class);
    // Clickable views are fetched as plain View first, so one reference can be cast into the typed
    // field, saved for unbind() and given a listener.
    view = Utils.findRequiredView(source, R.id.acbSave, "field 'acbSave' and method 'onSaveClicked'");
    target.acbSave = Utils.castView(view, R.id.acbSave, "field 'acbSave'", AppCompatImageView.class);
    viewAcbSave = view;
    // DebouncingOnClickListener filters rapid repeat taps before forwarding to doClick. The
    // anonymous class holds the fragment through target until unbind() removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.acbPrevious, "field 'acbPrevious' and method 'onPreviousClicked'");
    target.acbPrevious = Utils.castView(view, R.id.acbPrevious, "field 'acbPrevious'", AppCompatImageView.class);
    viewAcbPrevious = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPreviousClicked(v);
      }
    });
    // The radio group and each of its four buttons are bound as separate fields, so the fragment
    // can reach every option directly as well as through the group.
    target.rgAnswer = Utils.findRequiredViewAsType(source, R.id.rgAnswer, "field 'rgAnswer'", MyRadioGroup.class);
    target.acrbAnswer1 = Utils.findRequiredViewAsType(source, R.id.acrbAnswer1, "field 'acrbAnswer1'", AppCompatRadioButton.class);
    target.acrbAnswer2 = Utils.findRequiredViewAsType(source, R.id.acrbAnswer2, "field 'acrbAnswer2'", AppCompatRadioButton.class);
    target.acrbAnswer3 = Utils.findRequiredViewAsType(source, R.id.acrbAnswer3, "field 'acrbAnswer3'", AppCompatRadioButton.class);
    target.acrbAnswer4 = Utils.findRequiredViewAsType(source, R.id.acrbAnswer4, "field 'acrbAnswer4'", AppCompatRadioButton.class);
    view = Utils.findRequiredView(source, R.id.acbSkip, "field 'acbSkip' and method 'onSkipClicked'");
    target.acbSkip = Utils.castView(view, R.id.acbSkip, "field 'acbSkip'", AppCompatImageView.class);
    viewAcbSkip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSkipClicked(v);
      }
    });
    target.actvTimeLeft = Utils.findRequiredViewAsType(source, R.id.actvTimeLeft, "field 'actvTimeLeft'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.acibHelp, "field 'acibHelp' and method 'onHelpClicked'");
    target.acibHelp = Utils.castView(view, R.id.acibHelp, "field 'acibHelp'", AppCompatImageButton.class);
    viewAcibHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHelpClicked(v);
      }
    });
    target.llTextQuestion = Utils.findRequiredViewAsType(source, R.id.llTextQuestion, "field 'llTextQuestion'", LinearLayout.class);
    target.llHtmlQuestion = Utils.findRequiredViewAsType(source, R.id.llHtmlQuestion, "field 'llHtmlQuestion'", LinearLayout.class);
    // In the HTML variant each answer is bound as a radio button and a WebView in adjacent pairs,
    // numbered 1 to 4 like the plain answers.
    target.wvHtmlQuestion = Utils.findRequiredViewAsType(source, R.id.wvHtmlQuestion, "field 'wvHtmlQuestion'", WebView.class);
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
    // The field named actvParagraph receives the WebView with id wvParagraph; the id, not the
    // field name, decides which view is found.
    target.actvParagraph = Utils.findRequiredViewAsType(source, R.id.wvParagraph, "field 'actvParagraph'", WebView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.actvSubject = Utils.findRequiredViewAsType(source, R.id.actvSubject, "field 'actvSubject'", AppCompatTextView.class);
    target.actvTest = Utils.findRequiredViewAsType(source, R.id.actvTest, "field 'actvTest'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    TestFragment target = this.target;
    // A second call finds target already null and throws before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so this instance counts as unbound even if a later step
    // throws.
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
    target.llMain = null;
    target.actvSubject = null;
    target.actvTest = null;

    // Listeners are removed because each one captures the fragment; leaving them would keep the
    // fragment reachable from the views after unbinding.
    viewAcbSave.setOnClickListener(null);
    viewAcbSave = null;
    viewAcbPrevious.setOnClickListener(null);
    viewAcbPrevious = null;
    viewAcbSkip.setOnClickListener(null);
    viewAcbSkip = null;
    viewAcibHelp.setOnClickListener(null);
    viewAcibHelp = null;
  }
}
