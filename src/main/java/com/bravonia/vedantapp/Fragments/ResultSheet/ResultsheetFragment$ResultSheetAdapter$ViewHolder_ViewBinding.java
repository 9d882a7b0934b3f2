/*
 * Fills the two views of one result-sheet row holder, the card and its title text, from the row's
 * inflated view, and clears them on unbind; a second unbind throws.
 */
package com.bravonia.vedantapp.Fragments.ResultSheet;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class ResultsheetFragment$ResultSheetAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ResultsheetFragment.ResultSheetAdapter.ViewHolder target;

  public ResultsheetFragment$ResultSheetAdapter$ViewHolder_ViewBinding(
      ResultsheetFragment.ResultSheetAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both lookups are required, so the row layout must hold these ids with these view classes or
    // creating the holder fails.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", CardView.class);
    target.actvName = Utils.findRequiredViewAsType(source, R.id.actvName, "field 'actvName'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ResultsheetFragment.ResultSheetAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMain = null;
    target.actvName = null;
  }
}
