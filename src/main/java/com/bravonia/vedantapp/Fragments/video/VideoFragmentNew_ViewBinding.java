/*
 * Binds three views of a VideoFragmentNew (the empty-state layout, the video list and the
 * more-videos text) into its fields from the given root view. It clears those fields again on
 * unbind. Each lookup throws if the id is missing or the view has another type.
 */
package com.bravonia.vedantapp.Fragments.video;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class VideoFragmentNew_ViewBinding implements Unbinder {
  private VideoFragmentNew target;

  public VideoFragmentNew_ViewBinding(VideoFragmentNew target, View source) {
    this.target = target;

    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rvVideo, "field 'rvVideo'", RecyclerView.class);
    target.txtMoreVideo = Utils.findRequiredViewAsType(source, R.id.txtMoreVideo, "field 'txtMoreVideo'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    VideoFragmentNew target = this.target;
    // Unbinding twice throws, because the first call sets target to null; each binding must be
    // unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoDataFound = null;
    target.rvVideo = null;
    target.txtMoreVideo = null;
  }
}
