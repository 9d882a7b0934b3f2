/*
 * Wires three views of an inflated results layout into a ResultsFragment and later clears them:
 * the constructor looks each id up in source and stores the typed view in the fragment's field,
 * and unbind nulls those fields so the fragment stops holding the views.
 */
package com.bravonia.vedantapp.Fragments.Results;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class ResultsFragment_ViewBinding implements Unbinder {
  private ResultsFragment target;

  public ResultsFragment_ViewBinding(ResultsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // so a layout without one of these ids fails here at bind time.
    target.rv_circular = Utils.findRequiredViewAsType(source, R.id.rv_circular, "field 'rv_circular'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.cvFilter = Utils.findRequiredViewAsType(source, R.id.cvFilter, "field 'cvFilter'", CardView.class);
  }

  @Override
  public void unbind() {
    ResultsFragment target = this.target;
    // A second unbind call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_circular = null;
    target.llNoDataFound = null;
    target.cvFilter = null;
  }
}
