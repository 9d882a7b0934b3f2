/*
 * Looks up the eight views of a CircularAdapter.ViewHolder by id in one row view, assigns them to
 * its fields, and nulls those fields again in unbind.
 */
package com.bravonia.vedantapp.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class CircularAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CircularAdapter.ViewHolder target;

  /**
   * Lookups run in field order, and the first id that is absent or of a different view type
   * throws, naming that field, so the circular row layout must supply every view, the CardView
   * included.
   */
  public CircularAdapter$ViewHolder_ViewBinding(CircularAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    target.actvCreatedBy = Utils.findRequiredViewAsType(source, R.id.actvCreatedBy, "field 'actvCreatedBy'", AppCompatTextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", AppCompatTextView.class);
    target.rlTopColor = Utils.findRequiredViewAsType(source, R.id.rlTopColor, "field 'rlTopColor'", RelativeLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.llAttachment = Utils.findRequiredViewAsType(source, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
    target.actvAttachmentCount = Utils.findRequiredViewAsType(source, R.id.actvAttachmentCount, "field 'actvAttachmentCount'", AppCompatTextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    CircularAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes unbind single-use: a second call throws rather than
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.actvCreatedBy = null;
    target.tvDateTime = null;
    target.rlTopColor = null;
    target.llMain = null;
    target.llAttachment = null;
    target.actvAttachmentCount = null;
    target.cardView = null;
  }
}
