/*
 * Binds the status and count text views of one admission row into the fragment's ViewHolder, and
 * sets them back to null on unbind. The ViewHolder constructor starts this binding by calling
 * ButterKnife.bind on its item view.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class AdmissionCountFromOrgFragment$AdmissionAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder only until unbind runs; a null value marks this binding as already cleared.
   */
  private AdmissionCountFromOrgFragment.AdmissionAdapter.ViewHolder target;

  @UiThread
  public AdmissionCountFromOrgFragment$AdmissionAdapter$ViewHolder_ViewBinding(
      AdmissionCountFromOrgFragment.AdmissionAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws at bind time if the row layout lacks this id or the view is not an AppCompatTextView;
    // the quoted field name appears in that error.
    target.txtOrgGroupName = Utils.findRequiredViewAsType(source, R.id.txtOrgGroupName, "field 'txtOrgGroupName'", AppCompatTextView.class);
    target.txtStudentCount = Utils.findRequiredViewAsType(source, R.id.txtStudentCount, "field 'txtStudentCount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AdmissionCountFromOrgFragment.AdmissionAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgGroupName = null;
    target.txtStudentCount = null;
  }
}
