/*
 * Binds the blog comment list fragment's views by id into its fields and connects the comments
 * button to showDialogue through a debouncing click listener. unbind reverses this by nulling each
 * bound field and detaching the click listener, and it may run only once for each binding.
 */
package com.bravonia.vedantapp.Fragments.Blog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class BlogCommentListFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value marks this binding as already released.
   */
  private BlogCommentListFragment target;

  /**
   * Kept so that unbind can still remove the click listener after the fragment's own field has
   * been nulled.
   */
  private View btnCommentsView;

  public BlogCommentListFragment_ViewBinding(final BlogCommentListFragment target, View source) {
    this.target = target;

    View view;
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    // The list is found under the rv_circular id, so the layout must keep that id for this field
    // to bind.
    target.rvBlogComment = Utils.findRequiredViewAsType(source, R.id.rv_circular, "field 'rvBlogComment'", RecyclerView.class);
    // Found first as a plain View because both the field and the click listener need it before it
    // is cast to Button.
    view = Utils.findRequiredView(source, R.id.btnComments, "field 'btnComments' and method 'showDialogue'");
    target.btnComments = Utils.castView(view, R.id.btnComments, "field 'btnComments'", Button.class);
    btnCommentsView = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap does not call
    // showDialogue twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showDialogue();
      }
    });
    target.edtAddComment = Utils.findRequiredViewAsType(source, R.id.edtAddComment, "field 'edtAddComment'", AppCompatEditText.class);
    target.ivSendComment = Utils.findRequiredViewAsType(source, R.id.ivSendComment, "field 'ivSendComment'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    BlogCommentListFragment target = this.target;
    // target is nulled on the first call, so a second unbind fails here instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoDataFound = null;
    target.rvBlogComment = null;
    target.btnComments = null;
    target.edtAddComment = null;
    target.ivSendComment = null;

    btnCommentsView.setOnClickListener(null);
    btnCommentsView = null;
  }
}
