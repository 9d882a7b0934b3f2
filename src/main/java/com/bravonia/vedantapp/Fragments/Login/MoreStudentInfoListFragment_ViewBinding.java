/*
 * Attaches the list fragment's recycler view and its empty-state panel to their fields from the
 * inflated layout, and releases them on unbind. Lookup fails when either id is missing or belongs
 * to a view of another type.
 */
package com.bravonia.vedantapp.Fragments.Login;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class MoreStudentInfoListFragment_ViewBinding implements Unbinder {
  private MoreStudentInfoListFragment target;

  public MoreStudentInfoListFragment_ViewBinding(MoreStudentInfoListFragment target, View source) {
    this.target = target;

    target.rv_stumorelist = Utils.findRequiredViewAsType(source, R.id.rv_stumorelist, "field 'rv_stumorelist'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MoreStudentInfoListFragment target = this.target;
    // Unbinding twice throws, because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_stumorelist = null;
    target.llNoDataFound = null;
  }
}
