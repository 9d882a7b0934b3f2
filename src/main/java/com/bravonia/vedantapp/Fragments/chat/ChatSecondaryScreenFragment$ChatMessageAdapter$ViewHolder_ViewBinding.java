/*
 * Connects a chat-row view holder to the views of its inflated item layout, and later releases
 * them. The constructor looks up each required id under the given source view, casts it to the
 * declared widget type and stores it in the matching holder field. unbind then clears each of
 * those fields and forgets the holder. The holder exposes two parallel groups of widgets, one with
 * a Right suffix and one without, plus an approve/reject group, so all of them must exist in the
 * same item layout. Calls must run in the order construct then unbind, once each.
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

public class ChatSecondaryScreenFragment$ChatMessageAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled here. unbind sets this to null, which is how a second unbind
     * call is detected.
     */
    private ChatSecondaryScreenFragment.ChatMessageAdapter.ViewHolder target;

    /**
     * source must be the root of the item view. Every lookup is required, so ButterKnife's Utils
     * throws IllegalStateException, naming the field given in the quoted text, when an id is
     * absent or its view is not of the requested class. In that case the holder is left partly
     * filled.
     */
    public ChatSecondaryScreenFragment$ChatMessageAdapter$ViewHolder_ViewBinding(ChatSecondaryScreenFragment.ChatMessageAdapter.ViewHolder target,
                                                                                 View source) {
        this.target = target;

        // Right-suffixed group: container, sender name, image, video frame and player, PDF row
        // with download/view button, attachment label, message text and time.
        target.llRight = Utils.findRequiredViewAsType(source, R.id.llRight, "field 'llRight'", LinearLayout.class);
        target.actvMessengerNameRight = Utils.findRequiredViewAsType(source, R.id.actvMessengerNameRight, "field 'actvMessengerNameRight'", AppCompatTextView.class);
        target.acivChatImageRight = Utils.findRequiredViewAsType(source, R.id.acivChatImageRight, "field 'acivChatImageRight'", AppCompatImageView.class);
        target.rvVideoRight = Utils.findRequiredViewAsType(source, R.id.rvVideoRight, "field 'rvVideoRight'", RelativeLayout.class);
        target.vvChatVideoRight = Utils.findRequiredViewAsType(source, R.id.vvChatVideoRight, "field 'vvChatVideoRight'", VideoView.class);
        target.llPdfRight = Utils.findRequiredViewAsType(source, R.id.llPdfRight, "field 'llPdfRight'", LinearLayout.class);
        target.actvPdfRight = Utils.findRequiredViewAsType(source, R.id.actvPdfRight, "field 'actvPdfRight'", AppCompatTextView.class);
        target.rlDownloadRight = Utils.findRequiredViewAsType(source, R.id.rlDownloadRight, "field 'rlDownloadRight'", RelativeLayout.class);
        target.ivDownloadOrViewRight = Utils.findRequiredViewAsType(source, R.id.ivDownloadOrViewRight, "field 'ivDownloadOrViewRight'", AppCompatImageButton.class);
        target.actvAttachmentRight = Utils.findRequiredViewAsType(source, R.id.actvAttachmentRight, "field 'actvAttachmentRight'", AppCompatTextView.class);
        target.actvChatMessageRight = Utils.findRequiredViewAsType(source, R.id.actvChatMessageRight, "field 'actvChatMessageRight'", AppCompatTextView.class);
        target.actvChatTimingRight = Utils.findRequiredViewAsType(source, R.id.actvChatTimingRight, "field 'actvChatTimingRight'", AppCompatTextView.class);
        // Unsuffixed group that mirrors the right-hand one field for field, so a change to one set
        // of ids usually needs the same change to the other.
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

        // Approve and reject controls live in their own container, separate from both message
        // groups.
        target.llApproveReject = Utils.findRequiredViewAsType(source, R.id.llApproveReject, "field 'llApproveReject'", LinearLayout.class);
        target.actvApprove = Utils.findRequiredViewAsType(source, R.id.actvApprove, "field 'actvApprove'", AppCompatTextView.class);
        target.actvReject = Utils.findRequiredViewAsType(source, R.id.actvReject, "field 'actvReject'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        ChatSecondaryScreenFragment.ChatMessageAdapter.ViewHolder target = this.target;
        // Guards against a double unbind: the first call nulls this.target, so a second call finds
        // null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field assigned in the constructor is cleared here. A field added there without a
        // matching line here would keep its view reachable through the holder.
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
