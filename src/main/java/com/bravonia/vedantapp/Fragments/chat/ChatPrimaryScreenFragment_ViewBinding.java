/*
 * Connects the views of the main chat screen to fields of ChatPrimaryScreenFragment by id and lets
 * the fragment release them. The constructor looks up 22 views in the source view, among them a
 * CircleImageView from the circleimageview library and a Material FloatingActionButton. unbind
 * clears the stored fragment and then nulls all 22 fields. Construction must come first, and
 * unbind may run only once because the second call throws.
 */
package com.bravonia.vedantapp.Fragments.chat;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravonia.vedantapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatPrimaryScreenFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind; unbind checks it to refuse a repeated
   * call.
   */
  private ChatPrimaryScreenFragment target;

  public ChatPrimaryScreenFragment_ViewBinding(ChatPrimaryScreenFragment target, View source) {
    // Kept before the lookups, so a lookup that throws leaves the fragment with only the fields
    // set before it.
    this.target = target;

    // Each lookup throws with the quoted field text if source has no view with that id or the view
    // is not of the requested class. A layout whose R.id.civUserProfile is a plain ImageView would
    // fail here.
    target.civUserProfile = Utils.findRequiredViewAsType(source, R.id.civUserProfile, "field 'civUserProfile'", CircleImageView.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txtUserName, "field 'txtUserName'", AppCompatTextView.class);
    target.txtUserId = Utils.findRequiredViewAsType(source, R.id.txtUserId, "field 'txtUserId'", AppCompatTextView.class);
    target.llChatOptions = Utils.findRequiredViewAsType(source, R.id.llChatOptions, "field 'llChatOptions'", LinearLayout.class);
    target.llAll = Utils.findRequiredViewAsType(source, R.id.llAll, "field 'llAll'", LinearLayout.class);
    target.llBroadcast = Utils.findRequiredViewAsType(source, R.id.llBroadcast, "field 'llBroadcast'", LinearLayout.class);
    target.llMyGroups = Utils.findRequiredViewAsType(source, R.id.llMyGroups, "field 'llMyGroups'", LinearLayout.class);
    target.llPersonal = Utils.findRequiredViewAsType(source, R.id.llPersonal, "field 'llPersonal'", LinearLayout.class);
    // rv_chats uses an underscore, unlike the other names; its field and its id must keep that
    // spelling for the lookup and unbind to match.
    target.rv_chats = Utils.findRequiredViewAsType(source, R.id.rv_chats, "field 'rv_chats'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.llAddChats = Utils.findRequiredViewAsType(source, R.id.llAddChats, "field 'llAddChats'", LinearLayout.class);
    target.llCreateBroadcast = Utils.findRequiredViewAsType(source, R.id.llCreateBroadcast, "field 'llCreateBroadcast'", LinearLayout.class);
    target.actvBroadcast = Utils.findRequiredViewAsType(source, R.id.actvBroadcast, "field 'actvBroadcast'", AppCompatTextView.class);
    target.llCreateGroup = Utils.findRequiredViewAsType(source, R.id.llCreateGroup, "field 'llCreateGroup'", LinearLayout.class);
    target.actvGroup = Utils.findRequiredViewAsType(source, R.id.actvGroup, "field 'actvGroup'", AppCompatTextView.class);
    target.llCreatePersonalChat = Utils.findRequiredViewAsType(source, R.id.llCreatePersonalChat, "field 'llCreatePersonalChat'", LinearLayout.class);
    target.actvPersonalChat = Utils.findRequiredViewAsType(source, R.id.actvPersonalChat, "field 'actvPersonalChat'", AppCompatTextView.class);
    target.fabCreate = Utils.findRequiredViewAsType(source, R.id.fabCreate, "field 'fabCreate'", FloatingActionButton.class);
    // The four btn fields are bound as AppCompatTextView rather than a button class, so code using
    // them gets text views.
    target.btnAll = Utils.findRequiredViewAsType(source, R.id.btnAll, "field 'btnAll'", AppCompatTextView.class);
    target.btnBroadcast = Utils.findRequiredViewAsType(source, R.id.btnBroadcast, "field 'btnBroadcast'", AppCompatTextView.class);
    target.btnGroups = Utils.findRequiredViewAsType(source, R.id.btnGroups, "field 'btnGroups'", AppCompatTextView.class);
    target.btnPersonal = Utils.findRequiredViewAsType(source, R.id.btnPersonal, "field 'btnPersonal'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ChatPrimaryScreenFragment target = this.target;
    // If this.target is already null from an earlier unbind, the repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the same 22 fields the constructor assigned, in the same order.
    target.civUserProfile = null;
    target.txtUserName = null;
    target.txtUserId = null;
    target.llChatOptions = null;
    target.llAll = null;
    target.llBroadcast = null;
    target.llMyGroups = null;
    target.llPersonal = null;
    target.rv_chats = null;
    target.llNoDataFound = null;
    target.llAddChats = null;
    target.llCreateBroadcast = null;
    target.actvBroadcast = null;
    target.llCreateGroup = null;
    target.actvGroup = null;
    target.llCreatePersonalChat = null;
    target.actvPersonalChat = null;
    target.fabCreate = null;
    target.btnAll = null;
    target.btnBroadcast = null;
    target.btnGroups = null;
    target.btnPersonal = null;
  }
}
