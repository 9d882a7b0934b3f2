/*
 * Fills the four text views of a library book row into a
 * LibraryListFragment.LibraryAdapter.ViewHolder and clears them again on unbind. The ViewHolder
 * constructor triggers it by calling ButterKnife.bind on the row view.
 */
package com.bravonia.vedantapp.Fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.widgets.PoppinsRegAppCompatTextView;

public class LibraryListFragment$LibraryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LibraryListFragment.LibraryAdapter.ViewHolder target;

  public LibraryListFragment$LibraryAdapter$ViewHolder_ViewBinding(LibraryListFragment.LibraryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // All four views must exist in the row layout with these ids, since onBindViewHolder writes to
    // each of them without a null check.
    target.bookStatusId = Utils.findRequiredViewAsType(source, R.id.bookStatusId, "field 'bookStatusId'", PoppinsRegAppCompatTextView.class);
    target.bookTitle = Utils.findRequiredViewAsType(source, R.id.bookTitle, "field 'bookTitle'", PoppinsRegAppCompatTextView.class);
    target.bookIssueDate = Utils.findRequiredViewAsType(source, R.id.bookIssueDate, "field 'bookIssueDate'", PoppinsRegAppCompatTextView.class);
    target.bookDueDate = Utils.findRequiredViewAsType(source, R.id.bookDueDate, "field 'bookDueDate'", PoppinsRegAppCompatTextView.class);
  }

  @Override
  public void unbind() {
    LibraryListFragment.LibraryAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes a repeated unbind fail instead of nulling a holder
    // that is already detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bookStatusId = null;
    target.bookTitle = null;
    target.bookIssueDate = null;
    target.bookDueDate = null;
  }
}
