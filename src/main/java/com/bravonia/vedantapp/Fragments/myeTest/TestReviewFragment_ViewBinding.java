/*
 * Wires TestReviewFragment to its layout. The constructor finds the question text, the plain and
 * HTML answer groups and their web views, the paragraph card and the header texts by resource id
 * and assigns them to the fragment's fields. It also hooks the save and previous image views to
 * the fragment's onSaveClicked and onPreviousClicked handlers. Those two clickable views are kept
 * in this object's own fields, so that unbind, which must follow the constructor and may run only
 * once, can detach their listeners after clearing every fragment field.
 */
package com.bravonia.vedantapp.Fragments.myeTest;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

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

public class TestReviewFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind; a null value means the bindings are
     * already released.
     */
    private TestReviewFragment target;

    /**
     * Views that carry click listeners, kept here because unbind nulls the fragment's fields
     * before it removes the listeners.
     */
    private View acbSaveView;
    private View acbPreviousView;

    public TestReviewFragment_ViewBinding(final TestReviewFragment target, View source) {
        this.target = target;

        // Each required lookup throws IllegalStateException naming the quoted field when source
        // lacks the id or the view is of another class. A layout change therefore surfaces at bind
        // time, with the fields bound before it already set.
        target.rvDate = Utils.findRequiredViewAsType(source, R.id.rvDate, "field 'rvDate'", RecyclerView.class);
        target.actvQuestion = Utils.findRequiredViewAsType(source, R.id.actvQuestion, "field 'actvQuestion'", AppCompatTextView.class);
        // Found as a plain View first because it serves two uses, the acbSave field and the click
        // handler, which the quoted text names together for the error message.
        View view = Utils.findRequiredView(source, R.id.acbSave, "field 'acbSave' and method 'onSaveClicked'");
        target.acbSave = Utils.castView(view, R.id.acbSave, "field 'acbSave'", AppCompatImageView.class);
        acbSaveView = view;
        // ButterKnife's debouncing listener ignores a click that arrives before an earlier
        // debounced click has been handled, so a quick second tap does not call onSaveClicked
        // again; the tapped view is passed through.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSaveClicked(clickedView);
            }
        });
        // Reuses the local view variable for the second clickable view, which is wired the same
        // way to onPreviousClicked.
        view = Utils.findRequiredView(source, R.id.acbPrevious, "field 'acbPrevious' and method 'onPreviousClicked'");
        target.acbPrevious = Utils.castView(view, R.id.acbPrevious, "field 'acbPrevious'", AppCompatImageView.class);
        acbPreviousView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onPreviousClicked(clickedView);
            }
        });
        // Two answer sets are bound side by side: rgAnswer with four radio buttons for text
        // questions, and rgHtmlAnswer with four radio buttons, each paired with a web view.
        target.rgAnswer = Utils.findRequiredViewAsType(source, R.id.rgAnswer, "field 'rgAnswer'", MyRadioGroup.class);
        target.acrbAnswer1 = Utils.findRequiredViewAsType(source, R.id.acrbAnswer1, "field 'acrbAnswer1'", AppCompatRadioButton.class);
        target.acrbAnswer2 = Utils.findRequiredViewAsType(source, R.id.acrbAnswer2, "field 'acrbAnswer2'", AppCompatRadioButton.class);
        target.acrbAnswer3 = Utils.findRequiredViewAsType(source, R.id.acrbAnswer3, "field 'acrbAnswer3'", AppCompatRadioButton.class);
        target.acrbAnswer4 = Utils.findRequiredViewAsType(source, R.id.acrbAnswer4, "field 'acrbAnswer4'", AppCompatRadioButton.class);
        target.actvTimeLeft = Utils.findRequiredViewAsType(source, R.id.actvTimeLeft, "field 'actvTimeLeft'", AppCompatTextView.class);
        target.llTextQuestion = Utils.findRequiredViewAsType(source, R.id.llTextQuestion, "field 'llTextQuestion'", LinearLayout.class);
        target.llHtmlQuestion = Utils.findRequiredViewAsType(source, R.id.llHtmlQuestion, "field 'llHtmlQuestion'", LinearLayout.class);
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
        // The lookup uses the wvParagraph id and expects a WebView, while the fragment stores the
        // view in actvParagraph.
        target.actvParagraph = Utils.findRequiredViewAsType(source, R.id.wvParagraph, "field 'actvParagraph'", WebView.class);
        target.txtRightWrong = Utils.findRequiredViewAsType(source, R.id.txtRightWrong, "field 'txtRightWrong'", AppCompatTextView.class);
        target.actvSubject = Utils.findRequiredViewAsType(source, R.id.actvSubject, "field 'actvSubject'", AppCompatTextView.class);
        target.actvTest = Utils.findRequiredViewAsType(source, R.id.actvTest, "field 'actvTest'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        TestReviewFragment target = this.target;
        // A repeat call fails here because the first call nulled this.target before clearing
        // anything.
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
        target.actvTimeLeft = null;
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
        target.txtRightWrong = null;
        target.actvSubject = null;
        target.actvTest = null;

        // Removing the listeners drops the anonymous classes' hold on the fragment, which they
        // capture as target.
        acbSaveView.setOnClickListener(null);
        acbSaveView = null;
        acbPreviousView.setOnClickListener(null);
        acbPreviousView = null;
    }
}
