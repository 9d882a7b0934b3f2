/*
 * Binds the header container and the name and value text views of an
 * AssessementDivisionWiseAdapter row to the holder by id. A missing id or a view of the wrong
 * class makes construction throw. unbind drops the holder reference first, so a second call fails
 * with IllegalStateException.
 */
package com.bravonia.vedantapp.Adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class AssessementDivisionWiseAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as released.
   */
  private AssessementDivisionWiseAdapter.ViewHolder target;

  public AssessementDivisionWiseAdapter$ViewHolder_ViewBinding(
      AssessementDivisionWiseAdapter.ViewHolder target, View source) {
    this.target = target;

    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.txtHeaderName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtHeaderName'", AppCompatTextView.class);
    target.txtHeaderValue = Utils.findRequiredViewAsType(source, R.id.txtHeaderValue, "field 'txtHeaderValue'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AssessementDivisionWiseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHeader = null;
    target.txtHeaderName = null;
    target.txtHeaderValue = null;
  }
}
