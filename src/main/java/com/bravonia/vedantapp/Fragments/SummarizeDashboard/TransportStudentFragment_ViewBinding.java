/*
 * Looks up the fragment's student list, list container, horizontal scroll view, no-data layout and
 * title view by id in its root view, storing each in the matching field, and sets all of them back
 * to null on unbind.
 */
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class TransportStudentFragment_ViewBinding implements Unbinder {
  private TransportStudentFragment target;

  public TransportStudentFragment_ViewBinding(TransportStudentFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is not in fragment_transport_student or has another view type.
    target.rvTransportStudent = Utils.findRequiredViewAsType(source, R.id.rvTransportStudent, "field 'rvTransportStudent'", RecyclerView.class);
    target.llTransportStudent = Utils.findRequiredViewAsType(source, R.id.llTransportStudent, "field 'llTransportStudent'", LinearLayout.class);
    target.horizontal_scroll_view = Utils.findRequiredViewAsType(source, R.id.horizontal_scroll_view, "field 'horizontal_scroll_view'", HorizontalScrollView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    TransportStudentFragment target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTransportStudent = null;
    target.llTransportStudent = null;
    target.horizontal_scroll_view = null;
    target.llNoDataFound = null;
    target.txtTitle = null;
  }
}
