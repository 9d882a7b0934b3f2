/*
 * Finds the five views of one comment row in the row's inflated view and stores them in the view
 * holder's fields. Unbind drops the holder reference and nulls every field. Each lookup checks
 * that the view exists and has the right type, and puts the quoted field name in its failure
 * message. A row layout that lacks any of these ids therefore fails when the holder is bound, not
 * later when the field is used.
 */
package com.bravonia.vedantapp.Fragments.Blog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class BlogCommentListFragment$BlogCommentListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BlogCommentListFragment.BlogCommentListAdapter.ViewHolder target;

  public BlogCommentListFragment$BlogCommentListAdapter$ViewHolder_ViewBinding(BlogCommentListFragment.BlogCommentListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", AppCompatTextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", AppCompatTextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.ll_comment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'll_comment'", CardView.class);
  }

  @Override
  public void unbind() {
    BlogCommentListFragment.BlogCommentListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before nulling the fields makes any later unbind call hit the check
    // above.
    this.target = null;

    target.tvTitle = null;
    target.tvMessage = null;
    target.tvDate = null;
    target.llMain = null;
    target.ll_comment = null;
  }
}
