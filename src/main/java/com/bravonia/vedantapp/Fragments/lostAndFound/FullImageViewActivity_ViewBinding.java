/*
 * Connects FullImageViewActivity's two view fields and its close handler to views in its layout,
 * and undoes that on unbind. The one-argument constructor searches the window's decor view, so it
 * only works once the activity's content view is set. unbind clears the fields and the click
 * listener and may run only once.
 */
package com.bravonia.vedantapp.Fragments.lostAndFound;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class FullImageViewActivity_ViewBinding implements Unbinder {
  private FullImageViewActivity target;

  private View viewTvClose;

  public FullImageViewActivity_ViewBinding(FullImageViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FullImageViewActivity_ViewBinding(final FullImageViewActivity target, View source) {
    this.target = target;

    View view;
    target.ivFullImage = Utils.findRequiredViewAsType(source, R.id.ivFullImage, "field 'ivFullImage'", AppCompatImageView.class);
    target.actvNoImage = Utils.findRequiredViewAsType(source, R.id.actvNoImage, "field 'actvNoImage'", AppCompatTextView.class);
    // An untyped lookup is enough because only a click listener is attached. The reference is kept
    // so that unbind can remove that listener later.
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onCloseClicked'");
    viewTvClose = view;
    // The debouncing listener filters rapid repeated taps, so a double tap does not call
    // onCloseClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FullImageViewActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFullImage = null;
    target.actvNoImage = null;

    viewTvClose.setOnClickListener(null);
    viewTvClose = null;
  }
}
