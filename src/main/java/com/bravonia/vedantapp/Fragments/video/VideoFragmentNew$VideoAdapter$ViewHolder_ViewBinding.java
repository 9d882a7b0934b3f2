/*
 * Binds the three views of a VideoAdapter row holder by id from the row view, and clears them
 * again on unbind. ButterKnife.bind(this, itemView) in the holder's constructor creates it.
 * findRequiredViewAsType throws if an id is missing from the row layout or its view has another
 * type, and uses the quoted field name in that error.
 */
package com.bravonia.vedantapp.Fragments.video;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bravonia.vedantapp.R;

public class VideoFragmentNew$VideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VideoFragmentNew.VideoAdapter.ViewHolder target;

  public VideoFragmentNew$VideoAdapter$ViewHolder_ViewBinding(VideoFragmentNew.VideoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.cvVideo = Utils.findRequiredViewAsType(source, R.id.cvVideo, "field 'cvVideo'", CardView.class);
    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.ivThumbnail, "field 'ivThumbnail'", SimpleDraweeView.class);
    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    VideoFragmentNew.VideoAdapter.ViewHolder target = this.target;
    // target is set to null before the fields are cleared, so a second unbind reaches this throw
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvVideo = null;
    target.ivThumbnail = null;
    target.actvTitle = null;
  }
}
