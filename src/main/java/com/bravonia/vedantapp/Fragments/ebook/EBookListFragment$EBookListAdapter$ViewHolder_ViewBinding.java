/*
 * Binds an e-book row's two text views to its view holder: the constructor looks each id up in the
 * row view and stores it in the holder, and unbind releases both.
 */
package com.bravonia.vedantapp.Fragments.ebook;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class EBookListFragment$EBookListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EBookListFragment.EBookListAdapter.ViewHolder target;

  public EBookListFragment$EBookListAdapter$ViewHolder_ViewBinding(EBookListFragment.EBookListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
    target.txtRemark = Utils.findRequiredViewAsType(source, R.id.txtRemark, "field 'txtRemark'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    EBookListFragment.EBookListAdapter.ViewHolder target = this.target;
    // A second unbind call finds the target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtRemark = null;
  }
}
