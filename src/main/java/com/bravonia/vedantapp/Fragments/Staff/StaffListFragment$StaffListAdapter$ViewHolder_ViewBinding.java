/*
 * Finds the nine child views of one staff row by id inside the row view and stores each one, cast
 * to its declared type, in the matching field of the row's holder. unbind later sets those fields
 * to null so the holder stops referencing the row's views. The quoted field name passed with each
 * lookup goes into the error raised when the row layout lacks that id or holds a view of another
 * type.
 */
package com.bravonia.vedantapp.Fragments.Staff;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bravonia.vedantapp.R;

public class StaffListFragment$StaffListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, and that null is how a later unbind call detects
   * that the bindings were already cleared.
   */
  private StaffListFragment.StaffListAdapter.ViewHolder target;

  public StaffListFragment$StaffListAdapter$ViewHolder_ViewBinding(
      StaffListFragment.StaffListAdapter.ViewHolder target, View source
  ) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    target.actvViewMore = Utils.findRequiredViewAsType(source, R.id.actvViewMore, "field 'actvViewMore'", AppCompatTextView.class);
    target.actvViewLess = Utils.findRequiredViewAsType(source, R.id.actvViewLess, "field 'actvViewLess'", AppCompatTextView.class);
    target.tvAssignedSubs = Utils.findRequiredViewAsType(source, R.id.tvAssignedSubs, "field 'tvAssignedSubs'", TextView.class);
    target.tvDOJ = Utils.findRequiredViewAsType(source, R.id.tvDOJ, "field 'tvDOJ'", TextView.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.ivUser, "field 'ivUser'", SimpleDraweeView.class);
    target.ll_assignsubject = Utils.findRequiredViewAsType(source, R.id.ll_assignsubject, "field 'll_assignsubject'", LinearLayout.class);
    target.llViewMore1 = Utils.findRequiredViewAsType(source, R.id.llViewMore1, "field 'llViewMore1'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StaffListFragment.StaffListAdapter.ViewHolder target = this.target;
    // A second unbind call fails here because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is set back to null so the holder no longer keeps the row's views reachable.
    target.tvName = null;
    target.tvEmail = null;
    target.actvViewMore = null;
    target.actvViewLess = null;
    target.tvAssignedSubs = null;
    target.tvDOJ = null;
    target.ivUser = null;
    target.ll_assignsubject = null;
    target.llViewMore1 = null;
  }
}
