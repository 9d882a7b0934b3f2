/*
 * Fills the card, thumbnail and title fields of the offline video list's row holder from a row
 * view. On unbind it nulls them so the holder no longer points at the views. A missing id or a
 * view of the wrong type makes the lookup throw.
 */
package com.bravonia.vedantapp.Fragments.video;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bravonia.vedantapp.R;

public class VideoFragmentOffline$VideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VideoFragmentOffline.VideoAdapter.ViewHolder target;

  public VideoFragmentOffline$VideoAdapter$ViewHolder_ViewBinding(
      VideoFragmentOffline.VideoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.cvVideo = Utils.findRequiredViewAsType(source, R.id.cvVideo, "field 'cvVideo'", CardView.class);
    // The row layout must contain a SimpleDraweeView here; the adapter loads thumbnails into it
    // through Glide.
    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.ivThumbnail, "field 'ivThumbnail'", SimpleDraweeView.class);
    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    VideoFragmentOffline.VideoAdapter.ViewHolder target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvVideo = null;
    target.ivThumbnail = null;
    target.actvTitle = null;
  }
}
