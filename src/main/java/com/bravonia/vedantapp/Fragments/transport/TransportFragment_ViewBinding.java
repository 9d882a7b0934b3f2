/*
 * Looks up the transport screen's five views by id and type, assigns them to the fragment's
 * fields, and unbind sets those fields back to null. The constructor must run before the fragment
 * uses any of these views, and unbind can run only once.
 */
package com.bravonia.vedantapp.Fragments.transport;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class TransportFragment_ViewBinding implements Unbinder {
  private TransportFragment target;

  public TransportFragment_ViewBinding(TransportFragment target, View source) {
    this.target = target;

    // Each lookup throws if fragment_transport lacks the id or the view has a different type, so
    // all five views must exist in that layout.
    target.ibPrevious = Utils.findRequiredViewAsType(source, R.id.ibPrevious, "field 'ibPrevious'", ImageView.class);
    target.ibNext = Utils.findRequiredViewAsType(source, R.id.ibNext, "field 'ibNext'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.rvAttendance = Utils.findRequiredViewAsType(source, R.id.rvAttendance, "field 'rvAttendance'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TransportFragment target = this.target;
    // Calling unbind a second time throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibPrevious = null;
    target.ibNext = null;
    target.tvDate = null;
    target.llNoDataFound = null;
    target.rvAttendance = null;
  }
}
