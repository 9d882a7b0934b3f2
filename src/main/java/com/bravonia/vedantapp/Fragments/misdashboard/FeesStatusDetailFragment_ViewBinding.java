/*
 * Connects the fee status detail screen to its layout. The constructor finds the list, the two
 * content panels, the title text and the circular icon by id in the inflated view and assigns them
 * to the fragment's fields; unbind nulls those fields again. The fragment reaches this through
 * ButterKnife.bind in onCreateView, so the fields are usable only after that call.
 */
package com.bravonia.vedantapp.Fragments.misdashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class FeesStatusDetailFragment_ViewBinding implements Unbinder {
  private FeesStatusDetailFragment target;

  public FeesStatusDetailFragment_ViewBinding(FeesStatusDetailFragment target, View source) {
    this.target = target;

    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
    target.ivCircular = Utils.findRequiredViewAsType(source, R.id.ivCircular, "field 'ivCircular'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    FeesStatusDetailFragment target = this.target;
    // Guards against a second unbind; the target reference is cleared on the first call, so any
    // repeat call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvScrollable = null;
    target.llAttendancboard = null;
    target.llNoDataFound = null;
    target.txtTitle = null;
    target.ivCircular = null;
  }
}
