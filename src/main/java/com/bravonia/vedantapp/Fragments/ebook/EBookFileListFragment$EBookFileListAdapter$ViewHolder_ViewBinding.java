/*
 * Connects the four view fields of one file row to the views in its row layout, and clears them
 * again. The constructor finds each view by id in the row's root view and stores it on the holder.
 * unbind sets those same fields and the stored holder to null, so it can run only once per
 * binding.
 */
package com.bravonia.vedantapp.Fragments.ebook;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class EBookFileListFragment$EBookFileListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EBookFileListFragment.EBookFileListAdapter.ViewHolder target;

  public EBookFileListFragment$EBookFileListAdapter$ViewHolder_ViewBinding(
      EBookFileListFragment.EBookFileListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing from the row layout or the
    // view has another type, so the layout must contain all four ids.
    target.cvAttachment = Utils.findRequiredViewAsType(source, R.id.cvAttachment, "field 'cvAttachment'", CardView.class);
    target.actvFileName = Utils.findRequiredViewAsType(source, R.id.actvFileName, "field 'actvFileName'", AppCompatTextView.class);
    target.rlDownload = Utils.findRequiredViewAsType(source, R.id.rlDownload, "field 'rlDownload'", RelativeLayout.class);
    target.ivDownloadOrView = Utils.findRequiredViewAsType(source, R.id.ivDownloadOrView, "field 'ivDownloadOrView'", AppCompatImageButton.class);
  }

  @Override
  public void unbind() {
    EBookFileListFragment.EBookFileListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvAttachment = null;
    target.actvFileName = null;
    target.rlDownload = null;
    target.ivDownloadOrView = null;
  }
}
