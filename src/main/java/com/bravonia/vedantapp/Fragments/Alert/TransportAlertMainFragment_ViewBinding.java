/*
 * Connects the fragment's route list and no-data panel to its fields by id, and clears both on
 * unbind. Both ids must exist in the layout with matching view types, or the constructor throws.
 */
package com.bravonia.vedantapp.Fragments.Alert;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class TransportAlertMainFragment_ViewBinding implements Unbinder {
  private TransportAlertMainFragment target;

  public TransportAlertMainFragment_ViewBinding(TransportAlertMainFragment target, View source) {
    this.target = target;

    target.rvCircular = Utils.findRequiredViewAsType(source, R.id.rvCircular, "field 'rvCircular'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TransportAlertMainFragment target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCircular = null;
    target.llNoDataFound = null;
  }
}
