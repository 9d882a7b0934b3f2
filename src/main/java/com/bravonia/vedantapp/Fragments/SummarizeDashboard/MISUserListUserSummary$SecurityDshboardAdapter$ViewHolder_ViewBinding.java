/*
 * Binds the three text views of one user-list row to the holder's fields, looking each up by id in
 * the row view, and clears them on unbind; a second unbind call throws because the target is
 * already null.
 */
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class MISUserListUserSummary$SecurityDshboardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MISUserListUserSummary.SecurityDshboardAdapter.ViewHolder target;

  public MISUserListUserSummary$SecurityDshboardAdapter$ViewHolder_ViewBinding(MISUserListUserSummary.SecurityDshboardAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_contact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tv_contact'", AppCompatTextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", AppCompatTextView.class);
    target.tvUserCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvUserCount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MISUserListUserSummary.SecurityDshboardAdapter.ViewHolder target = this.target;
    // The target reference doubles as the bound flag, so a repeat unbind fails fast here instead
    // of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_contact = null;
    target.tvType = null;
    target.tvUserCount = null;
  }
}
