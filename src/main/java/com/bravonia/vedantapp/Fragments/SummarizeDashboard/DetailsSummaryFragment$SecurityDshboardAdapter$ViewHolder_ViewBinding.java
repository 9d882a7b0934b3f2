/*
 * Assigns the three text views of one row in the details-summary list to its view holder's fields,
 * and detaches them again. The constructor looks up each id in the row's root view, failing if a
 * view is missing or of another type. unbind() clears the holder reference and then every field.
 */
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class DetailsSummaryFragment$SecurityDshboardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DetailsSummaryFragment.SecurityDshboardAdapter.ViewHolder target;

  public DetailsSummaryFragment$SecurityDshboardAdapter$ViewHolder_ViewBinding(
      DetailsSummaryFragment.SecurityDshboardAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", AppCompatTextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    DetailsSummaryFragment.SecurityDshboardAdapter.ViewHolder target = this.target;
    // A second unbind() finds the target already null and throws, so each binding may be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCount = null;
    target.tvName = null;
    target.tvId = null;
  }
}
