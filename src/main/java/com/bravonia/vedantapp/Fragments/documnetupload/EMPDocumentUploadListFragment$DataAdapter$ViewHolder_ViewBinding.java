/*
 * Connects each row holder's view fields to the views with matching IDs in a row layout, and
 * clears them again on unbind. The constructor looks up all six views in the source view at once,
 * so a row layout that lacks one of these IDs, or holds a view of another type under it, fails
 * right there with an exception naming the field.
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

public class EMPDocumentUploadListFragment$DataAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EMPDocumentUploadListFragment.DataAdapter.ViewHolder target;

  public EMPDocumentUploadListFragment$DataAdapter$ViewHolder_ViewBinding(
      EMPDocumentUploadListFragment.DataAdapter.ViewHolder target, View source) {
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
    EMPDocumentUploadListFragment.DataAdapter.ViewHolder target = this.target;
    // The target reference doubles as the bound flag: it is nulled before the fields are cleared,
    // so a second unbind throws instead of touching a released holder.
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
