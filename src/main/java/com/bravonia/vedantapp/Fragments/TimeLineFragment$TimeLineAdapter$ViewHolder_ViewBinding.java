/*
 * Copies view references from a timeline row layout into the fields of
 * TimeLineFragment.TimeLineAdapter.ViewHolder, and clears them again on request. The constructor
 * resolves each field once from the row's root view by its resource id. unbind() nulls the same
 * fields, and it can run only once per binding object. ButterKnife.bind(this, v) in the holder's
 * constructor is what creates this object, so the holder's fields are filled before
 * onBindViewHolder reads them.
 */
package com.bravonia.vedantapp.Fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class TimeLineFragment$TimeLineAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is non-null from construction until the first unbind(), and
   * unbind() uses that null as its "already cleared" marker.
   */
  private TimeLineFragment.TimeLineAdapter.ViewHolder target;

  /**
   * Every lookup is a required lookup. If any id is missing from the row layout, or resolves to a
   * view of the wrong class, construction fails with an exception instead of leaving the field
   * null.
   */
  public TimeLineFragment$TimeLineAdapter$ViewHolder_ViewBinding(
      TimeLineFragment.TimeLineAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted string names the field in the error message when the lookup fails. The Class
    // argument checks the found view's type before it is cast and assigned.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", AppCompatTextView.class);
    target.tvReadMore = Utils.findRequiredViewAsType(source, R.id.tvReadMore, "field 'tvReadMore'", AppCompatTextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.fabNotification = Utils.findRequiredViewAsType(source, R.id.fabNotification, "field 'fabNotification'", ImageView.class);
    // The layout id is spelled llphotoview in lower case while the field is llPhotoView. Renaming
    // either one means updating both this line and the @BindView annotation in the holder.
    target.llPhotoView = Utils.findRequiredViewAsType(source, R.id.llphotoview, "field 'llPhotoView'", LinearLayout.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.ivPhoto, "field 'ivPhoto'", AppCompatImageView.class);
    target.llVideoView = Utils.findRequiredViewAsType(source, R.id.llVideoView, "field 'llVideoView'", RelativeLayout.class);
    target.videothumbcontainer = Utils.findRequiredViewAsType(source, R.id.videothumbcontainer, "field 'videothumbcontainer'", AppCompatImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", AppCompatTextView.class);
    target.screenType = Utils.findRequiredViewAsType(source, R.id.screenType, "field 'screenType'", AppCompatTextView.class);
    target.photoView1 = Utils.findRequiredViewAsType(source, R.id.photoView1, "field 'photoView1'", LinearLayout.class);
    target.photoView2 = Utils.findRequiredViewAsType(source, R.id.photoView2, "field 'photoView2'", LinearLayout.class);
    target.photoView3 = Utils.findRequiredViewAsType(source, R.id.photoView3, "field 'photoView3'", LinearLayout.class);
    target.photoView4 = Utils.findRequiredViewAsType(source, R.id.photoView4, "field 'photoView4'", LinearLayout.class);
    target.photoView1img1 = Utils.findRequiredViewAsType(source, R.id.photoView1img1, "field 'photoView1img1'", AppCompatImageView.class);
    target.photoView2img1 = Utils.findRequiredViewAsType(source, R.id.photoView2img1, "field 'photoView2img1'", AppCompatImageView.class);
    target.photoView2img2 = Utils.findRequiredViewAsType(source, R.id.photoView2img2, "field 'photoView2img2'", AppCompatImageView.class);
    target.photoView3img1 = Utils.findRequiredViewAsType(source, R.id.photoView3img1, "field 'photoView3img1'", AppCompatImageView.class);
    target.photoView3img2 = Utils.findRequiredViewAsType(source, R.id.photoView3img2, "field 'photoView3img2'", AppCompatImageView.class);
    target.photoView3img3 = Utils.findRequiredViewAsType(source, R.id.photoView3img3, "field 'photoView3img3'", AppCompatImageView.class);
    target.photoView4img1 = Utils.findRequiredViewAsType(source, R.id.photoView4img1, "field 'photoView4img1'", AppCompatImageView.class);
    target.photoView4img2 = Utils.findRequiredViewAsType(source, R.id.photoView4img2, "field 'photoView4img2'", AppCompatImageView.class);
    target.photoView4img3 = Utils.findRequiredViewAsType(source, R.id.photoView4img3, "field 'photoView4img3'", AppCompatImageView.class);
    target.photoView4img4 = Utils.findRequiredViewAsType(source, R.id.photoView4img4, "field 'photoView4img4'", AppCompatImageView.class);
    target.txtExtraImageCount = Utils.findRequiredViewAsType(source, R.id.txtExtraImageCount, "field 'txtExtraImageCount'", AppCompatTextView.class);
    target.rlMore = Utils.findRequiredViewAsType(source, R.id.rlMore, "field 'rlMore'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is nulled before any clearing starts. A second
    // call therefore sees null and throws at once.
    TimeLineFragment.TimeLineAdapter.ViewHolder target = this.target;
    // A repeated unbind() on the same binding raises IllegalStateException rather than passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor is nulled here. That drops the holder's references to
    // the row views, and any later use of these fields by the adapter would see null.
    target.tvTitle = null;
    target.tvMessage = null;
    target.tvReadMore = null;
    target.tvDate = null;
    target.llMain = null;
    target.fabNotification = null;
    target.llPhotoView = null;
    target.ivPhoto = null;
    target.llVideoView = null;
    target.videothumbcontainer = null;
    target.tvTime = null;
    target.screenType = null;
    target.photoView1 = null;
    target.photoView2 = null;
    target.photoView3 = null;
    target.photoView4 = null;
    target.photoView1img1 = null;
    target.photoView2img1 = null;
    target.photoView2img2 = null;
    target.photoView3img1 = null;
    target.photoView3img2 = null;
    target.photoView3img3 = null;
    target.photoView4img1 = null;
    target.photoView4img2 = null;
    target.photoView4img3 = null;
    target.photoView4img4 = null;
    target.txtExtraImageCount = null;
    target.rlMore = null;
  }
}
