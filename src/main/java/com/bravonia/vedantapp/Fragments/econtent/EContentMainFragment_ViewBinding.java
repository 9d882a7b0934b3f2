/*
 * Binds this fragment's list and no-data views: the constructor looks both ids up in the
 * fragment's root view and stores them in its fields, and unbind nulls them a single time.
 */
package com.bravonia.vedantapp.Fragments.econtent;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class EContentMainFragment_ViewBinding implements Unbinder {
  private EContentMainFragment target;

  public EContentMainFragment_ViewBinding(EContentMainFragment target, View source) {
    this.target = target;

    // If either id is missing from the layout or has another type, this fails with an exception
    // naming the field.
    target.rv_eContent = Utils.findRequiredViewAsType(source, R.id.rv_eContent, "field 'rv_eContent'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EContentMainFragment target = this.target;
    // Unbinding twice throws, because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_eContent = null;
    target.llNoDataFound = null;
  }
}
