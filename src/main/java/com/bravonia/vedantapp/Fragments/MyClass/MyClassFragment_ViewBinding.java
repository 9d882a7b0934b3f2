/*
 * Assigns MyClassFragment's no-data panel, list and filter card from the given view by id, and
 * nulls them again in unbind(). The rvMyClass field is bound to the view with id rv_circular.
 */
package com.bravonia.vedantapp.Fragments.MyClass;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class MyClassFragment_ViewBinding implements Unbinder {
  private MyClassFragment target;

  public MyClassFragment_ViewBinding(MyClassFragment target, View source) {
    this.target = target;

    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.rvMyClass = Utils.findRequiredViewAsType(source, R.id.rv_circular, "field 'rvMyClass'", RecyclerView.class);
    target.cvFilter = Utils.findRequiredViewAsType(source, R.id.cvFilter, "field 'cvFilter'", CardView.class);
  }

  @Override
  public void unbind() {
    MyClassFragment target = this.target;
    // A null target means unbind() already ran, so a repeat call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoDataFound = null;
    target.rvMyClass = null;
    target.cvFilter = null;
  }
}
