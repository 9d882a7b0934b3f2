/*
 * Binds the detail fragment's list view and empty-state view from its inflated layout, and nulls
 * them on unbind. Both lookups are required, so each view must exist in the layout with the stated
 * type.
 */
package com.bravonia.vedantapp.Fragments.Login;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class MoreStudentInfoDetailFragment_ViewBinding implements Unbinder {
  private MoreStudentInfoDetailFragment target;

  public MoreStudentInfoDetailFragment_ViewBinding(MoreStudentInfoDetailFragment target,
      View source) {
    this.target = target;

    target.rv_moreStuDetail = Utils.findRequiredViewAsType(source, R.id.rv_moreStuDetail, "field 'rv_moreStuDetail'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MoreStudentInfoDetailFragment target = this.target;
    // A second call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_moreStuDetail = null;
    target.llNoDataFound = null;
  }
}
