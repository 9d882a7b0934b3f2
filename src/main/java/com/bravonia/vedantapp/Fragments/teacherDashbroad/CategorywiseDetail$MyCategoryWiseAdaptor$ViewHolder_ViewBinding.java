/*
 * Connects a category row holder to its layout: the constructor finds the division label and the
 * clickable row container in the row view and stores them on the holder. unbind clears those
 * fields so the holder no longer refers to the views, and it may run only once.
 */
package com.bravonia.vedantapp.Fragments.teacherDashbroad;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class CategorywiseDetail$MyCategoryWiseAdaptor$ViewHolder_ViewBinding implements Unbinder {
  private CategorywiseDetail.MyCategoryWiseAdaptor.ViewHolder target;

  @UiThread
  public CategorywiseDetail$MyCategoryWiseAdaptor$ViewHolder_ViewBinding(CategorywiseDetail.MyCategoryWiseAdaptor.ViewHolder target,
      View source) {
    this.target = target;

    target.actvDivision = Utils.findRequiredViewAsType(source, R.id.actvDivision, "field 'actvDivision'", AppCompatTextView.class);
    target.llClass = Utils.findRequiredViewAsType(source, R.id.llClass, "field 'llClass'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategorywiseDetail.MyCategoryWiseAdaptor.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvDivision = null;
    target.llClass = null;
  }
}
