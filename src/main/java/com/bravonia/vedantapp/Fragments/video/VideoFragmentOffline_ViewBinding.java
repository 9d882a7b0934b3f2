/*
 * Binds VideoFragmentOffline's empty-state layout and video list from its inflated view, and nulls
 * both fields on unbind. A lookup throws if the id is missing or the view has the wrong type.
 */
package com.bravonia.vedantapp.Fragments.video;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class VideoFragmentOffline_ViewBinding implements Unbinder {
  private VideoFragmentOffline target;

  public VideoFragmentOffline_ViewBinding(VideoFragmentOffline target, View source) {
    this.target = target;

    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rvVideo, "field 'rvVideo'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VideoFragmentOffline target = this.target;
    // Unbinding is allowed once per binding; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoDataFound = null;
    target.rvVideo = null;
  }
}
