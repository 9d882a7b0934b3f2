/*
 * Looks up the title text view of one MIS list row and stores it in its ViewHolder; unbind clears
 * it, and a second unbind throws IllegalStateException.
 */
package com.bravonia.vedantapp.Fragments.mis;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class MISListFragment$MisAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MISListFragment.MisAdapter.ViewHolder target;

  /**
   * source is the row's itemView, which reaches here through the ButterKnife.bind call in the
   * ViewHolder constructor.
   */
  public MISListFragment$MisAdapter$ViewHolder_ViewBinding(MISListFragment.MisAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.actvMisTitle = Utils.findRequiredViewAsType(source, R.id.actvMisTitle, "field 'actvMisTitle'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MISListFragment.MisAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvMisTitle = null;
  }
}
