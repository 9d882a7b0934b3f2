/*
 * Assigns the fragment's WebView from the inflated source view when constructed and nulls it again
 * on unbind, keeping the binder's own target reference only between those two calls.
 */
package com.bravonia.vedantapp.Fragments;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

/**
 * Connects the WebView field of StudentSearchFragment to its view in the inflated layout.
 */
public class StudentSearchFragment_ViewBinding implements Unbinder {
  private StudentSearchFragment target;

  public StudentSearchFragment_ViewBinding(StudentSearchFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if R.id.webView is absent from source or is not a WebView, so
    // a layout change fails fast here.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    StudentSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
