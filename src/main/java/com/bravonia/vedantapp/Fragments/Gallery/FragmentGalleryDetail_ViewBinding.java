/*
 * Connects the four bound view fields of FragmentGalleryDetail to views of a given layout, and
 * clears them again on unbind.
 */
package com.bravonia.vedantapp.Fragments.Gallery;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class FragmentGalleryDetail_ViewBinding implements Unbinder {
  private FragmentGalleryDetail target;

  public FragmentGalleryDetail_ViewBinding(FragmentGalleryDetail target, View source) {
    this.target = target;

    // Each lookup requires the id to exist with the stated type; otherwise ButterKnife throws,
    // naming the field in its message.
    target.rlGalleryDetail = Utils.findRequiredViewAsType(source, R.id.rlGalleryDetail, "field 'rlGalleryDetail'", RecyclerView.class);
    target.btnDwonloadAll = Utils.findRequiredViewAsType(source, R.id.btnDwonloadAll, "field 'btnDwonloadAll'", Button.class);
    target.txtCategroyName = Utils.findRequiredViewAsType(source, R.id.txtCategroyName, "field 'txtCategroyName'", AppCompatTextView.class);
    target.txtRemark = Utils.findRequiredViewAsType(source, R.id.txtRemark, "field 'txtRemark'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    FragmentGalleryDetail target = this.target;
    // A second unbind throws because target is already null; the fields are cleared after target
    // is reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlGalleryDetail = null;
    target.btnDwonloadAll = null;
    target.txtCategroyName = null;
    target.txtRemark = null;
  }
}
