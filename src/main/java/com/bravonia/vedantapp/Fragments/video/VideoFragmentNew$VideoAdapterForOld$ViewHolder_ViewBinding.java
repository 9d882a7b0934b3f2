/*
 * Binds the card, thumbnail and title views of a VideoAdapterForOld row holder by id from the
 * inflated row, and nulls them on unbind. ButterKnife.bind in the holder's constructor creates it.
 * findRequiredViewAsType throws if an id is absent from the row layout or its view has another
 * type. A second unbind throws because target is already null.
 */
package com.bravonia.vedantapp.Fragments.video;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bravonia.vedantapp.R;

public class VideoFragmentNew$VideoAdapterForOld$ViewHolder_ViewBinding implements Unbinder {
  private VideoFragmentNew.VideoAdapterForOld.ViewHolder target;

  public VideoFragmentNew$VideoAdapterForOld$ViewHolder_ViewBinding(
      VideoFragmentNew.VideoAdapterForOld.ViewHolder target, View source) {
    this.target = target;

    target.cvVideo = Utils.findRequiredViewAsType(source, R.id.cvVideo, "field 'cvVideo'", CardView.class);
    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.ivThumbnail, "field 'ivThumbnail'", SimpleDraweeView.class);
    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    VideoFragmentNew.VideoAdapterForOld.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvVideo = null;
    target.ivThumbnail = null;
    target.actvTitle = null;
  }
}
