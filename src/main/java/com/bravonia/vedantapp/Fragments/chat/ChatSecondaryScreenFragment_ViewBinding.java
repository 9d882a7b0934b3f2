/*
 * Binds the chat screen fragment to the widgets of its root view and clears them again. The
 * constructor resolves each required id under source and stores the cast view in a fragment field,
 * and unbind nulls those same fields once. The bound widgets cover the header (profile image,
 * name, message type icon, active status), the scroll view and message list with an admin message
 * line, and the compose area with attachment pickers, text input and send button.
 */
package com.bravonia.vedantapp.Fragments.chat;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class ChatSecondaryScreenFragment_ViewBinding implements Unbinder {
  private ChatSecondaryScreenFragment target;

  /**
   * An absent id or a mismatched widget class makes Utils throw IllegalStateException, so the
   * fragment layout must contain all seventeen ids below, each with the class given for it.
   */
  public ChatSecondaryScreenFragment_ViewBinding(ChatSecondaryScreenFragment target, View source) {
    this.target = target;

    target.ivProfile = Utils.findRequiredViewAsType(source, R.id.ivProfile, "field 'ivProfile'", AppCompatImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", AppCompatTextView.class);
    target.acivMessageType = Utils.findRequiredViewAsType(source, R.id.acivMessageType, "field 'acivMessageType'", AppCompatImageView.class);
    target.txtActiveStatus = Utils.findRequiredViewAsType(source, R.id.txtActiveStatus, "field 'txtActiveStatus'", AppCompatTextView.class);
    target.nestedView = Utils.findRequiredViewAsType(source, R.id.nestedView, "field 'nestedView'", NestedScrollView.class);
    target.rvChatMessage = Utils.findRequiredViewAsType(source, R.id.rvChatMessage, "field 'rvChatMessage'", RecyclerView.class);
    target.actvAdminMessage = Utils.findRequiredViewAsType(source, R.id.actvAdminMessage, "field 'actvAdminMessage'", AppCompatTextView.class);
    // llSendChat and llSendMessage are two distinct containers with separate ids, so each is
    // looked up and cleared on its own.
    target.llSendChat = Utils.findRequiredViewAsType(source, R.id.llSendChat, "field 'llSendChat'", LinearLayout.class);
    target.llSendMessage = Utils.findRequiredViewAsType(source, R.id.llSendMessage, "field 'llSendMessage'", LinearLayout.class);
    target.ivAttachment = Utils.findRequiredViewAsType(source, R.id.ivAttachment, "field 'ivAttachment'", AppCompatImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", AppCompatImageView.class);
    target.ivCamera = Utils.findRequiredViewAsType(source, R.id.ivCamera, "field 'ivCamera'", AppCompatImageView.class);
    target.ivGallery = Utils.findRequiredViewAsType(source, R.id.ivGallery, "field 'ivGallery'", AppCompatImageView.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.ivVideo, "field 'ivVideo'", AppCompatImageView.class);
    target.ivDocument = Utils.findRequiredViewAsType(source, R.id.ivDocument, "field 'ivDocument'", AppCompatImageView.class);
    target.edtTypedMessage = Utils.findRequiredViewAsType(source, R.id.edtTypedMessage, "field 'edtTypedMessage'", AppCompatEditText.class);
    target.ivSendMsg = Utils.findRequiredViewAsType(source, R.id.ivSendMsg, "field 'ivSendMsg'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    ChatSecondaryScreenFragment target = this.target;
    // Same single-use rule as the holder binding: a second unbind throws because target is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the views, so they can be collected
    // once nothing else holds them.
    target.ivProfile = null;
    target.txtName = null;
    target.acivMessageType = null;
    target.txtActiveStatus = null;
    target.nestedView = null;
    target.rvChatMessage = null;
    target.actvAdminMessage = null;
    target.llSendChat = null;
    target.llSendMessage = null;
    target.ivAttachment = null;
    target.ivBack = null;
    target.ivCamera = null;
    target.ivGallery = null;
    target.ivVideo = null;
    target.ivDocument = null;
    target.edtTypedMessage = null;
    target.ivSendMsg = null;
  }
}
