/*
 * Binds the two row views of the attachment list's view holder and later releases them. The
 * constructor looks each view up by id in the row view and stores it in the holder's fields;
 * unbind nulls those fields again.
 */
package com.bravonia.vedantapp.Fragments.homework;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class ClassworkQueueDetailFragment$AttachmentAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ClassworkQueueDetailFragment.AttachmentAdapter.ViewHolder target;

    /**
     * Each lookup fails at once if the id is missing from the row layout or the view is not of the
     * requested class, so the holder never gets a half-filled state.
     */
    public ClassworkQueueDetailFragment$AttachmentAdapter$ViewHolder_ViewBinding(ClassworkQueueDetailFragment.AttachmentAdapter.ViewHolder target, View source) {
        this.target = target;

        target.llAttachment = Utils.findRequiredViewAsType(source, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
        target.tvAttachmentName = Utils.findRequiredViewAsType(source, R.id.tvAttachmentName, "field 'tvAttachmentName'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        ClassworkQueueDetailFragment.AttachmentAdapter.ViewHolder target = this.target;
        // Clearing this.target first makes a second unbind call throw instead of nulling fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llAttachment = null;
        target.tvAttachmentName = null;
    }
}
