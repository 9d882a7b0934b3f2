/*
 * Binds MISDetailFragment's WebView field from the given root view and clears it on unbind; a
 * second unbind throws IllegalStateException.
 */
package com.bravonia.vedantapp.Fragments.mis;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class MISDetailFragment_ViewBinding implements Unbinder {
  private MISDetailFragment target;

  public MISDetailFragment_ViewBinding(MISDetailFragment target, View source) {
    this.target = target;

    // Throws if wvMIS is missing from source or is not a WebView.
    target.wvMIS = Utils.findRequiredViewAsType(source, R.id.wvMIS, "field 'wvMIS'", WebView.class);
  }

  @Override
  public void unbind() {
    MISDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvMIS = null;
  }
}
