/*
 * Copies the eight text views of one classwork and homework search row into the search adapter's
 * ViewHolder, and later releases them. The constructor looks up each view by id in the row view
 * and assigns it to the matching holder field. unbind clears the stored target before it nulls the
 * fields, so it can succeed only once.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class CWHWSearchListFragment$CWHWSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets this to null, which is how it detects a
   * repeated call.
   */
  private CWHWSearchListFragment.CWHWSearchAdapter.ViewHolder target;

  public CWHWSearchListFragment$CWHWSearchAdapter$ViewHolder_ViewBinding(
      CWHWSearchListFragment.CWHWSearchAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup raises an error naming the quoted field if the row layout lacks the id or holds
    // a different view type. The row layout must therefore contain all eight ids as text views.
    target.txtClassworkDate = Utils.findRequiredViewAsType(source, R.id.txtClassworkDate, "field 'txtClassworkDate'", AppCompatTextView.class);
    target.txtHomeWork = Utils.findRequiredViewAsType(source, R.id.txtHomeWork, "field 'txtHomeWork'", AppCompatTextView.class);
    target.txtClassWork = Utils.findRequiredViewAsType(source, R.id.txtClassWork, "field 'txtClassWork'", AppCompatTextView.class);
    target.txtOrgName = Utils.findRequiredViewAsType(source, R.id.txtOrgName, "field 'txtOrgName'", AppCompatTextView.class);
    target.txtTeacherName = Utils.findRequiredViewAsType(source, R.id.txtTeacherName, "field 'txtTeacherName'", AppCompatTextView.class);
    target.txtSubject = Utils.findRequiredViewAsType(source, R.id.txtSubject, "field 'txtSubject'", AppCompatTextView.class);
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtClass, "field 'txtClass'", AppCompatTextView.class);
    target.txtCreatedDateTime = Utils.findRequiredViewAsType(source, R.id.txtCreatedDateTime, "field 'txtCreatedDateTime'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    CWHWSearchListFragment.CWHWSearchAdapter.ViewHolder target = this.target;
    // A second call finds the target already cleared and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtClassworkDate = null;
    target.txtHomeWork = null;
    target.txtClassWork = null;
    target.txtOrgName = null;
    target.txtTeacherName = null;
    target.txtSubject = null;
    target.txtClass = null;
    target.txtCreatedDateTime = null;
  }
}
