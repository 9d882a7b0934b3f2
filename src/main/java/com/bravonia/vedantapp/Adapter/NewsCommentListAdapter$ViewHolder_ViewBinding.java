/*
 * Fills the five view fields of a NewsCommentListAdapter.ViewHolder from one inflated comment row,
 * and clears them on unbind. The constructor looks up each view by id under the row's root. unbind
 * nulls the holder's references and can run only once.
 */
package com.bravonia.vedantapp.Adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class NewsCommentListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewsCommentListAdapter.ViewHolder target;

  public NewsCommentListAdapter$ViewHolder_ViewBinding(NewsCommentListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws IllegalStateException if the id is missing from
    // the row or the view is of another type, so a layout change shows up at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", AppCompatTextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", AppCompatTextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.ll_comment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'll_comment'", CardView.class);
  }

  @Override
  public void unbind() {
    NewsCommentListAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so a second call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMessage = null;
    target.tvDate = null;
    target.llMain = null;
    target.ll_comment = null;
  }
}
