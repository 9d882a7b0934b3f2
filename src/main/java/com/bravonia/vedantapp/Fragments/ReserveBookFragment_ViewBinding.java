/*
 * Connects a ReserveBookFragment to the views of its inflated layout. The constructor looks up
 * each view by resource ID in the given root and stores it, cast to the expected class, in the
 * matching fragment field. unbind later clears those same fields. The fragment reference is the
 * instance's only state, so unbind can run once per binding.
 */
package com.bravonia.vedantapp.Fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class ReserveBookFragment_ViewBinding implements Unbinder {
  private ReserveBookFragment target;

  public ReserveBookFragment_ViewBinding(ReserveBookFragment target, View source) {
    this.target = target;

    // Each lookup is required: ButterKnife throws if the ID is absent from source or the view is
    // not of the named class, and the quoted field name goes into that error.
    target.rv_library = 
        Utils.findRequiredViewAsType(source, R.id.rv_library, "field 'rv_library'", RecyclerView.class);
    target.spnLibrary = 
        Utils.findRequiredViewAsType(source, R.id.spnLibrary, "field 'spnLibrary'", Spinner.class);
    target.spnStatus = 
        Utils.findRequiredViewAsType(source, R.id.spnStatus, "field 'spnStatus'", Spinner.class);
    target.rlLibrary = 
        Utils.findRequiredViewAsType(source, R.id.rlLibrary, "field 'rlLibrary'", RelativeLayout.class);
    target.txtLibrary = 
        Utils.findRequiredViewAsType(source, R.id.txtLibrary, "field 'txtLibrary'", TextView.class);
    target.cvFilter = Utils.findRequiredViewAsType(source, R.id.cvFilter, "field 'cvFilter'", CardView.class);
    target.txtTagName = 
        Utils.findRequiredViewAsType(source, R.id.txtTagName, "field 'txtTagName'", AppCompatTextView.class);
    // The libNoData field is filled from the llNoDataFound ID, so here the field name and the ID
    // differ.
    target.libNoData = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'libNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReserveBookFragment target = this.target;
    // A second call finds target already null and fails here rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_library = null;
    target.spnLibrary = null;
    target.spnStatus = null;
    target.rlLibrary = null;
    target.txtLibrary = null;
    target.cvFilter = null;
    target.txtTagName = null;
    target.libNoData = null;
  }
}
