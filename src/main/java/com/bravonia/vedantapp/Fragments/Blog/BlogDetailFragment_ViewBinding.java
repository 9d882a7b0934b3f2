/*
 * Looks up the blog detail fragment's title, web view, author, date and comments button by id and
 * assigns them to its fields. unbind clears those fields again and rejects a second call.
 */
package com.bravonia.vedantapp.Fragments.Blog;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class BlogDetailFragment_ViewBinding implements Unbinder {
  private BlogDetailFragment target;

  /**
   * Each lookup throws if its id is missing or if the view has a different type, so the layout
   * must contain all five views.
   */
  public BlogDetailFragment_ViewBinding(BlogDetailFragment target, View source) {
    this.target = target;

    target.tvQueryTitle = Utils.findRequiredViewAsType(source, R.id.tvQueryTitle, "field 'tvQueryTitle'", AppCompatTextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.tvCreatedBy = Utils.findRequiredViewAsType(source, R.id.tvCreatedBy, "field 'tvCreatedBy'", AppCompatTextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", AppCompatTextView.class);
    target.btnComments = Utils.findRequiredViewAsType(source, R.id.btnComments, "field 'btnComments'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    BlogDetailFragment target = this.target;
    // target is nulled on the first call, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQueryTitle = null;
    target.webView = null;
    target.tvCreatedBy = null;
    target.tvDateTime = null;
    target.btnComments = null;
  }
}
