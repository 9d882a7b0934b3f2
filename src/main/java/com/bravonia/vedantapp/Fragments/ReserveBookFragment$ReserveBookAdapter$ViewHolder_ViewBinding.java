/*
 * Fills and clears the view fields of a reserve-list row holder. The constructor looks up each of
 * the eight row views in the source view by id and casts it to the declared type. unbind then
 * nulls those fields, so the holder no longer holds the views.
 */
package com.bravonia.vedantapp.Fragments;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class ReserveBookFragment$ReserveBookAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets this to null to mark the binding as released.
   */
  private ReserveBookFragment.ReserveBookAdapter.ViewHolder target;

  public ReserveBookFragment$ReserveBookAdapter$ViewHolder_ViewBinding(ReserveBookFragment.ReserveBookAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class raises an exception whose
    // message names the quoted field.
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", AppCompatTextView.class);
    target.txtLanguage = Utils.findRequiredViewAsType(source, R.id.txtLanguage, "field 'txtLanguage'", AppCompatTextView.class);
    target.btnReserve = Utils.findRequiredViewAsType(source, R.id.btnReserve, "field 'btnReserve'", AppCompatTextView.class);
    target.txtPublisher = Utils.findRequiredViewAsType(source, R.id.txtPublisher, "field 'txtPublisher'", AppCompatTextView.class);
    target.txtAuthor = Utils.findRequiredViewAsType(source, R.id.txtAuthor, "field 'txtAuthor'", AppCompatTextView.class);
    target.bookTitle = Utils.findRequiredViewAsType(source, R.id.bookTitle, "field 'bookTitle'", AppCompatTextView.class);
    target.txtSubject = Utils.findRequiredViewAsType(source, R.id.txtSubject, "field 'txtSubject'", AppCompatTextView.class);
    target.cardMain = Utils.findRequiredViewAsType(source, R.id.cardMain, "field 'cardMain'", CardView.class);
  }

  @Override
  public void unbind() {
    ReserveBookFragment.ReserveBookAdapter.ViewHolder target = this.target;
    // A second unbind call fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStatus = null;
    target.txtLanguage = null;
    target.btnReserve = null;
    target.txtPublisher = null;
    target.txtAuthor = null;
    target.bookTitle = null;
    target.txtSubject = null;
    target.cardMain = null;
  }
}
