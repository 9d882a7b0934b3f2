/*
 * Binds the views of NewsCommentListFragment in ButterKnife's generated style. The constructor
 * looks up each required view by id and assigns it to the fragment's field. A lookup that finds no
 * view or the wrong type fails with a message naming the field. btnComments gets a debounced click
 * listener that calls showDialogue. unbind clears the fields and that listener, and a second
 * unbind throws.
 */
package com.bravonia.vedantapp.Fragments.News;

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

public class NewsCommentListFragment_ViewBinding implements Unbinder {
    private NewsCommentListFragment target;

    /**
     * Keeps the btnComments view so that unbind can detach its click listener.
     */
    private View view7f0a02fd;

    public NewsCommentListFragment_ViewBinding(final NewsCommentListFragment target, View source) {
        this.target = target;

        View view;
        target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
        target.rv_circular = Utils.findRequiredViewAsType(source, R.id.rv_circular, "field 'rv_circular'", RecyclerView.class);
        // btnComments is looked up once and used both for the field and for the click listener
        // that calls showDialogue.
        view = Utils.findRequiredView(source, R.id.btnComments, "field 'btnComments' and method 'showDialogue'");
        target.btnComments = Utils.castView(view, R.id.btnComments, "field 'btnComments'", Button.class);
        view7f0a02fd = view;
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
        NewsCommentListFragment target = this.target;
        // target is set to null on the first unbind, so a repeated call ends up here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llNoDataFound = null;
        target.rv_circular = null;
        target.btnComments = null;
        target.edtAddComment = null;
        target.ivSendComment = null;

        view7f0a02fd.setOnClickListener(null);
        view7f0a02fd = null;
    }
}
