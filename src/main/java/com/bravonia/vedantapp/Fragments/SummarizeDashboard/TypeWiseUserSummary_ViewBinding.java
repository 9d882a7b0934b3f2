/*
 * Attaches the summary fragment's eight bound views. The constructor looks up each id in the
 * inflated fragment layout and assigns it to the matching field, and unbind sets every field back
 * to null.
 */
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class TypeWiseUserSummary_ViewBinding implements Unbinder {
  private TypeWiseUserSummary target;

  public TypeWiseUserSummary_ViewBinding(TypeWiseUserSummary target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has another type.
    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.llFooter = Utils.findRequiredViewAsType(source, R.id.llFooter, "field 'llFooter'", LinearLayout.class);
    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", LinearLayout.class);
    target.tvUserCount = Utils.findRequiredViewAsType(source, R.id.tv_user_count, "field 'tvUserCount'", AppCompatTextView.class);
    target.tvAppRegistered = Utils.findRequiredViewAsType(source, R.id.tv_app_registered, "field 'tvAppRegistered'", AppCompatTextView.class);
    // The header's not-registered total is read from tv_not_registered, a different id from the
    // row layout's tv_app_not_registered.
    target.tvAppNotRegistered = Utils.findRequiredViewAsType(source, R.id.tv_not_registered, "field 'tvAppNotRegistered'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    TypeWiseUserSummary target = this.target;
    // Unbinding twice throws because the target reference is cleared first; after unbind the
    // fragment's view fields are null, so code using them must run only while bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvScrollable = null;
    target.llHeader = null;
    target.llFooter = null;
    target.llAttendancboard = null;
    target.no_data_found = null;
    target.tvUserCount = null;
    target.tvAppRegistered = null;
    target.tvAppNotRegistered = null;
  }
}
