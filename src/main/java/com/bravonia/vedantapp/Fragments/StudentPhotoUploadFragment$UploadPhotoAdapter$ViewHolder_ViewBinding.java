/*
 * Binds the code, name and photo views of one photo-list row onto its view holder, then clears
 * them on unbind; unbind may run only once per binding.
 */
package com.bravonia.vedantapp.Fragments;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class StudentPhotoUploadFragment$UploadPhotoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind clears the same holder; it becomes null after unbind, which is how a second
   * unbind is detected.
   */
  private StudentPhotoUploadFragment.UploadPhotoAdapter.ViewHolder target;

  public StudentPhotoUploadFragment$UploadPhotoAdapter$ViewHolder_ViewBinding(StudentPhotoUploadFragment.UploadPhotoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the given type; the quoted field
    // description names the field in the error raised when the view is missing.
    target.acetCode = Utils.findRequiredViewAsType(source, R.id.acetCode, "field 'acetCode'", AppCompatTextView.class);
    target.acetName = Utils.findRequiredViewAsType(source, R.id.acetName, "field 'acetName'", AppCompatTextView.class);
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.imgPhoto, "field 'imgPhoto'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    StudentPhotoUploadFragment.UploadPhotoAdapter.ViewHolder target = this.target;
    // A second unbind throws here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acetCode = null;
    target.acetName = null;
    target.imgPhoto = null;
  }
}
