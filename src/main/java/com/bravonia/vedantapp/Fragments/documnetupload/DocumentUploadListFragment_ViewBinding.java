/*
 * Finds the fragment's document list and its no-data layout by id in the inflated fragment view
 * and assigns them to the fragment's fields. unbind clears those fields again so the fragment
 * stops holding those views.
 */
package com.bravonia.vedantapp.Fragments.documnetupload;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class DocumentUploadListFragment_ViewBinding implements Unbinder {
  private DocumentUploadListFragment target;

  public DocumentUploadListFragment_ViewBinding(DocumentUploadListFragment target, View source) {
    this.target = target;

    target.rv_documents = Utils.findRequiredViewAsType(source, R.id.rv_documents, "field 'rv_documents'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DocumentUploadListFragment target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_documents = null;
    target.llNoDataFound = null;
  }
}
