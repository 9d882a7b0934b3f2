/*
 * Binds the views of the personal chat screen to fields of ChatPersonalChatScreenFragment by id
 * and later releases them. The constructor looks up all 17 views from the source view and assigns
 * them. unbind then nulls the same 17 fields. It may be called only once after construction, since
 * the second call throws.
 */
package com.bravonia.vedantapp.Fragments.chat;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class ChatPersonalChatScreenFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. The first unbind nulls it, which marks the binding as
   * released.
   */
  private ChatPersonalChatScreenFragment target;

  public ChatPersonalChatScreenFragment_ViewBinding(ChatPersonalChatScreenFragment target,
      View source) {
    // It is stored before the lookups so unbind can reach the fragment. A failed lookup leaves the
    // earlier fields set and the later ones untouched.
    this.target = target;

    // findRequiredViewAsType throws with the quoted field text if the id is not in source or the
    // view's class differs. For example, a layout missing R.id.llMain aborts the whole constructor
    // at this line.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.ivProfile = Utils.findRequiredViewAsType(source, R.id.ivProfile, "field 'ivProfile'", AppCompatImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", AppCompatTextView.class);
    target.acivMessageType = Utils.findRequiredViewAsType(source, R.id.acivMessageType, "field 'acivMessageType'", AppCompatImageView.class);
    target.txtActiveStatus = Utils.findRequiredViewAsType(source, R.id.txtActiveStatus, "field 'txtActiveStatus'", AppCompatTextView.class);
    target.rvChatMessage = Utils.findRequiredViewAsType(source, R.id.rvChatMessage, "field 'rvChatMessage'", RecyclerView.class);
    target.llSendChat = Utils.findRequiredViewAsType(source, R.id.llSendChat, "field 'llSendChat'", LinearLayout.class);
    target.llSendMessage = Utils.findRequiredViewAsType(source, R.id.llSendMessage, "field 'llSendMessage'", LinearLayout.class);
    target.ivAttachment = Utils.findRequiredViewAsType(source, R.id.ivAttachment, "field 'ivAttachment'", AppCompatImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", AppCompatImageView.class);
    target.ivCamera = Utils.findRequiredViewAsType(source, R.id.ivCamera, "field 'ivCamera'", AppCompatImageView.class);
    target.ivGallery = Utils.findRequiredViewAsType(source, R.id.ivGallery, "field 'ivGallery'", AppCompatImageView.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.ivVideo, "field 'ivVideo'", AppCompatImageView.class);
    target.ivDocument = Utils.findRequiredViewAsType(source, R.id.ivDocument, "field 'ivDocument'", AppCompatImageView.class);
    // The message input is the only editable view in this binding, and it is bound as
    // AppCompatEditText.
    target.edtTypedMessage = Utils.findRequiredViewAsType(source, R.id.edtTypedMessage, "field 'edtTypedMessage'", AppCompatEditText.class);
    target.ivSendMsg = Utils.findRequiredViewAsType(source, R.id.ivSendMsg, "field 'ivSendMsg'", AppCompatImageView.class);
    target.actvAdminMessage = Utils.findRequiredViewAsType(source, R.id.actvAdminMessage, "field 'actvAdminMessage'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ChatPersonalChatScreenFragment target = this.target;
    // Guards against a second unbind: after the first call this.target is null, so calling again
    // throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These are the same 17 fields as the constructor. Keeping both lists in step ensures none of
    // the fragment's views outlives unbind.
    target.llMain = null;
    target.ivProfile = null;
    target.txtName = null;
    target.acivMessageType = null;
    target.txtActiveStatus = null;
    target.rvChatMessage = null;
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
    target.actvAdminMessage = null;
  }
}
