/*
 * Connects the adapter row's ViewHolder fields to the six views of an inflated student row, looked
 * up by id and cast to the declared widget types, and clears them again on unbind. Each lookup is
 * required, so a row layout without one of these ids makes ButterKnife throw, and the message
 * names the field.
 */
package com.bravonia.vedantapp.Fragments.takeAttendance;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SubWiseAttenScndryFragment$StudentListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubWiseAttenScndryFragment.StudentListAdapter.ViewHolder target;

  public SubWiseAttenScndryFragment$StudentListAdapter$ViewHolder_ViewBinding(SubWiseAttenScndryFragment.StudentListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.actvName = Utils.findRequiredViewAsType(source, R.id.actvName, "field 'actvName'", AppCompatTextView.class);
    target.actvRollno = Utils.findRequiredViewAsType(source, R.id.actvRollno, "field 'actvRollno'", AppCompatTextView.class);
    target.accbIsPresent = Utils.findRequiredViewAsType(source, R.id.accbIsPresent, "field 'accbIsPresent'", AppCompatCheckBox.class);
    target.accbSelect = Utils.findRequiredViewAsType(source, R.id.accbSelect, "field 'accbSelect'", AppCompatCheckBox.class);
    target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);
    target.ivUserPhoto = Utils.findRequiredViewAsType(source, R.id.ivUserPhoto, "field 'ivUserPhoto'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    SubWiseAttenScndryFragment.StudentListAdapter.ViewHolder target = this.target;
    // unbind may run only once: the first call drops the holder reference, and any later call
    // finds it null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvName = null;
    target.actvRollno = null;
    target.accbIsPresent = null;
    target.accbSelect = null;
    target.iv_more = null;
    target.ivUserPhoto = null;
  }
}
