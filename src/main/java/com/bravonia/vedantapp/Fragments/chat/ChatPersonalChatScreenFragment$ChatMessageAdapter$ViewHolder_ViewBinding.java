/*
 * Looks up each view of one chat-message row inside the row's root view and stores it in the
 * matching field of ChatPersonalChatScreenFragment.ChatMessageAdapter.ViewHolder, then lets the
 * holder drop those references again. The constructor does all lookups at once from the given
 * source view. unbind first clears the stored holder and then sets every bound field back to null.
 * The two calls must run in that order and unbind may run only once, since a second call finds no
 * holder and throws. The holder's fields are shared state, so anything reading them after unbind
 * gets null.
 */
package com.bravonia.vedantapp.Fragments.chat;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class ChatPersonalChatScreenFragment$ChatMessageAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled. It stays non-null from construction until the first unbind,
     * and unbind uses that null or non-null state to detect a repeated call.
     */
    private com.bravonia.vedantapp.Fragments.chat.ChatPersonalChatScreenFragment.ChatMessageAdapter.ViewHolder target;

    public ChatPersonalChatScreenFragment$ChatMessageAdapter$ViewHolder_ViewBinding(com.bravonia.vedantapp.Fragments.chat.ChatPersonalChatScreenFragment.ChatMessageAdapter.ViewHolder target, View source) {
        // The holder is kept before any lookup, so if a lookup below throws partway, the fields
        // set so far stay on the holder and the later ones are left untouched.
        this.target = target;

        // Each lookup searches source by id and casts to the given class. When the id is absent or
        // the view is of another type, it fails with an exception carrying the quoted field text;
        // for example, a row layout without R.id.llRight stops the constructor at this line. These
        // first twelve lines bind the Right-suffixed set of views.
        target.llRight = Utils.findRequiredViewAsType(source, R.id.llRight, "field 'llRight'", LinearLayout.class);
        target.actvMessengerNameRight = Utils.findRequiredViewAsType(source, R.id.actvMessengerNameRight, "field 'actvMessengerNameRight'", AppCompatTextView.class);
        target.acivChatImageRight = Utils.findRequiredViewAsType(source, R.id.acivChatImageRight, "field 'acivChatImageRight'", AppCompatImageView.class);
        // rvVideoRight is bound as a RelativeLayout, so its prefix does not mean a RecyclerView;
        // the same holds for rvVideo below.
        target.rvVideoRight = Utils.findRequiredViewAsType(source, R.id.rvVideoRight, "field 'rvVideoRight'", RelativeLayout.class);
        target.vvChatVideoRight = Utils.findRequiredViewAsType(source, R.id.vvChatVideoRight, "field 'vvChatVideoRight'", VideoView.class);
        target.llPdfRight = Utils.findRequiredViewAsType(source, R.id.llPdfRight, "field 'llPdfRight'", LinearLayout.class);
        target.actvPdfRight = Utils.findRequiredViewAsType(source, R.id.actvPdfRight, "field 'actvPdfRight'", AppCompatTextView.class);
        target.rlDownloadRight = Utils.findRequiredViewAsType(source, R.id.rlDownloadRight, "field 'rlDownloadRight'", RelativeLayout.class);
        target.ivDownloadOrViewRight = Utils.findRequiredViewAsType(source, R.id.ivDownloadOrViewRight, "field 'ivDownloadOrViewRight'", AppCompatImageButton.class);
        target.actvAttachmentRight = Utils.findRequiredViewAsType(source, R.id.actvAttachmentRight, "field 'actvAttachmentRight'", AppCompatTextView.class);
        target.actvChatMessageRight = Utils.findRequiredViewAsType(source, R.id.actvChatMessageRight, "field 'actvChatMessageRight'", AppCompatTextView.class);
        target.actvChatTimingRight = Utils.findRequiredViewAsType(source, R.id.actvChatTimingRight, "field 'actvChatTimingRight'", AppCompatTextView.class);
        // The same twelve kinds of views follow again without the Right suffix and in the same
        // order, so both sets must exist in the row layout.
        target.llLeft = Utils.findRequiredViewAsType(source, R.id.llLeft, "field 'llLeft'", LinearLayout.class);
        target.actvMessengerName = Utils.findRequiredViewAsType(source, R.id.actvMessengerName, "field 'actvMessengerName'", AppCompatTextView.class);
        target.acivChatImage = Utils.findRequiredViewAsType(source, R.id.acivChatImage, "field 'acivChatImage'", AppCompatImageView.class);
        target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rvVideo, "field 'rvVideo'", RelativeLayout.class);
        target.vvChatVideo = Utils.findRequiredViewAsType(source, R.id.vvChatVideo, "field 'vvChatVideo'", VideoView.class);
        target.llPdf = Utils.findRequiredViewAsType(source, R.id.llPdf, "field 'llPdf'", LinearLayout.class);
        target.actvPdf = Utils.findRequiredViewAsType(source, R.id.actvPdf, "field 'actvPdf'", AppCompatTextView.class);
        target.rlDownload = Utils.findRequiredViewAsType(source, R.id.rlDownload, "field 'rlDownload'", RelativeLayout.class);
        target.ivDownloadOrView = Utils.findRequiredViewAsType(source, R.id.ivDownloadOrView, "field 'ivDownloadOrView'", AppCompatImageButton.class);
        target.actvAttachment = Utils.findRequiredViewAsType(source, R.id.actvAttachment, "field 'actvAttachment'", AppCompatTextView.class);
        target.actvChatMessage = Utils.findRequiredViewAsType(source, R.id.actvChatMessage, "field 'actvChatMessage'", AppCompatTextView.class);
        target.actvChatTiming = Utils.findRequiredViewAsType(source, R.id.actvChatTiming, "field 'actvChatTiming'", AppCompatTextView.class);
        // The approve and reject views have a single set here, not one per side.
        target.llApproveReject = Utils.findRequiredViewAsType(source, R.id.llApproveReject, "field 'llApproveReject'", LinearLayout.class);
        target.actvApprove = Utils.findRequiredViewAsType(source, R.id.actvApprove, "field 'actvApprove'", AppCompatTextView.class);
        target.actvReject = Utils.findRequiredViewAsType(source, R.id.actvReject, "field 'actvReject'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        com.bravonia.vedantapp.Fragments.chat.ChatPersonalChatScreenFragment.ChatMessageAdapter.ViewHolder target = this.target;
        // A second unbind trips here: the first call left this.target null, so the repeat throws
        // IllegalStateException before touching any field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // This is cleared before the fields are nulled, so the check above also catches any later
        // call.
        this.target = null;

        // Every field assigned in the constructor, 27 in all, is set to null in the same order. A
        // field added to the constructor needs a matching line here, or the holder keeps that view
        // after unbind.
        target.llRight = null;
        target.actvMessengerNameRight = null;
        target.acivChatImageRight = null;
        target.rvVideoRight = null;
        target.vvChatVideoRight = null;
        target.llPdfRight = null;
        target.actvPdfRight = null;
        target.rlDownloadRight = null;
        target.ivDownloadOrViewRight = null;
        target.actvAttachmentRight = null;
        target.actvChatMessageRight = null;
        target.actvChatTimingRight = null;
        target.llLeft = null;
        target.actvMessengerName = null;
        target.acivChatImage = null;
        target.rvVideo = null;
        target.vvChatVideo = null;
        target.llPdf = null;
        target.actvPdf = null;
        target.rlDownload = null;
        target.ivDownloadOrView = null;
        target.actvAttachment = null;
        target.actvChatMessage = null;
        target.actvChatTiming = null;
        target.llApproveReject = null;
        target.actvApprove = null;
        target.actvReject = null;
    }
}
