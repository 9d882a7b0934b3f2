/*
 * Connects the fragment's list view and no-data view to the views with matching IDs in its layout,
 * and clears both fields on unbind. A missing or mistyped view fails at construction, and a second
 * unbind throws because the target is already null.
 */
package com.bravonia.vedantapp.Fragments.documnetupload;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class EMPDocumentUploadListFragment_ViewBinding implements Unbinder {
  private EMPDocumentUploadListFragment target;

  public EMPDocumentUploadListFragment_ViewBinding(EMPDocumentUploadListFragment target,
      View source) {
    this.target = target;

    target.rv_documents = Utils.findRequiredViewAsType(source, R.id.rv_documents, "field 'rv_documents'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EMPDocumentUploadListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_documents = null;
    target.llNoDataFound = null;
  }
}
