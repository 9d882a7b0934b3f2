/*
 * Looks up each view of one document-list row by its id in the inflated row and stores it in the
 * matching field of the row holder. It clears those fields again on unbind. The constructor must
 * run before any of the holder's fields are read.
 */
package com.bravonia.vedantapp.Fragments.documnetupload;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class DocumentUploadListFragment$DataAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DocumentUploadListFragment.DataAdapter.ViewHolder target;

  /**
   * Each lookup throws if its id is missing from the source view or the view is not of the given
   * class, so the row layout must contain all six ids.
   */
  public DocumentUploadListFragment$DataAdapter$ViewHolder_ViewBinding(
      DocumentUploadListFragment.DataAdapter.ViewHolder target, View source) {
    this.target = target;

    target.cvAttachment = Utils.findRequiredViewAsType(source, R.id.cvAttachment, "field 'cvAttachment'", LinearLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", AppCompatTextView.class);
    target.actvFileName = Utils.findRequiredViewAsType(source, R.id.actvFileName, "field 'actvFileName'", AppCompatTextView.class);
    target.rlDownload = Utils.findRequiredViewAsType(source, R.id.rlDownload, "field 'rlDownload'", RelativeLayout.class);
    target.ivDownloadOrView = Utils.findRequiredViewAsType(source, R.id.ivDownloadOrView, "field 'ivDownloadOrView'", AppCompatImageButton.class);
  }

  @Override
  public void unbind() {
    DocumentUploadListFragment.DataAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvAttachment = null;
    target.txtTitle = null;
    target.txtDate = null;
    target.actvFileName = null;
    target.rlDownload = null;
    target.ivDownloadOrView = null;
  }
}
