/*
 * Links the main fragment's list and no-data panel fields to views in its layout and clears them
 * on unbind. A lookup throws if either id is missing, and unbind throws on a second call because
 * the stored target is nulled first.
 */
package com.bravonia.vedantapp.Fragments.DigitalForm;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class DigitalFormMainFragment_ViewBinding implements Unbinder {
  private DigitalFormMainFragment target;

  public DigitalFormMainFragment_ViewBinding(DigitalFormMainFragment target, View source) {
    this.target = target;

    // Both views must exist in the fragment's layout before any visibility switching happens.
    target.rv_DigitalFormList = Utils.findRequiredViewAsType(source, R.id.rv_DigitalFormList, "field 'rv_DigitalFormList'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DigitalFormMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_DigitalFormList = null;
    target.llNoDataFound = null;
  }
}
