/*
 * Binds the title, subject and WebView of the daily thought screen into DailyThoughtFragment's
 * fields and clears them on unbind. Each view is required, so a missing id or a mismatched type
 * fails during binding.
 */
package com.bravonia.vedantapp.Fragments;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class DailyThoughtFragment_ViewBinding implements Unbinder {
  private DailyThoughtFragment target;

  public DailyThoughtFragment_ViewBinding(DailyThoughtFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tvSubject, "field 'tvSubject'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    DailyThoughtFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes a second unbind throw instead of clearing the fields
    // twice.
    this.target = null;

    target.tvTitle = null;
    target.webView = null;
    target.tvSubject = null;
  }
}
