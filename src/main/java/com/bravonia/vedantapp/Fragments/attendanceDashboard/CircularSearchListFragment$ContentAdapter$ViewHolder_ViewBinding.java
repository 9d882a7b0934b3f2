/*
 * Binds the five text views of one circular search row to the content adapter's ViewHolder and
 * releases them on unbind. unbind clears the stored target before nulling the fields, so only the
 * first call succeeds and later calls throw.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class CircularSearchListFragment$ContentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CircularSearchListFragment.ContentAdapter.ViewHolder target;

  public CircularSearchListFragment$ContentAdapter$ViewHolder_ViewBinding(
      CircularSearchListFragment.ContentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each id must exist in the row layout as a text view. A missing or mistyped view raises an
    // error naming the quoted field.
    target.txtCreatedDateTime = Utils.findRequiredViewAsType(source, R.id.txtCreatedDateTime, "field 'txtCreatedDateTime'", AppCompatTextView.class);
    target.txtCircularDate = Utils.findRequiredViewAsType(source, R.id.txtCircularDate, "field 'txtCircularDate'", AppCompatTextView.class);
    target.txtCirularTitle = Utils.findRequiredViewAsType(source, R.id.txtCirularTitle, "field 'txtCirularTitle'", AppCompatTextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtType, "field 'txtType'", AppCompatTextView.class);
    target.txtAssignee = Utils.findRequiredViewAsType(source, R.id.txtAssignee, "field 'txtAssignee'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    CircularSearchListFragment.ContentAdapter.ViewHolder target = this.target;
    // A repeated call throws rather than nulling fields on a holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCreatedDateTime = null;
    target.txtCircularDate = null;
    target.txtCirularTitle = null;
    target.txtType = null;
    target.txtAssignee = null;
  }
}
