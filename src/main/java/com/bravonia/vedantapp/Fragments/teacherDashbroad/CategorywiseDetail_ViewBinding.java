/*
 * Wires the category screen's empty-state panel and list into the fragment's fields from its root
 * view, and releases them on unbind.
 */
package com.bravonia.vedantapp.Fragments.teacherDashbroad;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class CategorywiseDetail_ViewBinding implements Unbinder {
  private CategorywiseDetail target;

  @UiThread
  public CategorywiseDetail_ViewBinding(CategorywiseDetail target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // quotes the field text in the message.
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.rv_categorywise = Utils.findRequiredViewAsType(source, R.id.rv_categorywise, "field 'rv_categorywise'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategorywiseDetail target = this.target;
    // Only one unbind is allowed per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoDataFound = null;
    target.rv_categorywise = null;
  }
}
