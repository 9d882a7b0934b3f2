/*
 * Connects the student fragment's five view fields to views found by id in its inflated root
 * layout, and releases them again. Each id is looked up in the source view and cast to the field's
 * type. A missing view throws and names the field in the message. unbind nulls the stored target
 * first, so a second call throws IllegalStateException instead of clearing again.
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

public class TransportMISStudentFragment_ViewBinding implements Unbinder {
  private TransportMISStudentFragment target;

  public TransportMISStudentFragment_ViewBinding(TransportMISStudentFragment target, View source) {
    this.target = target;

    target.rvTransportStudent = Utils.findRequiredViewAsType(source, R.id.rvTransportStudent, "field 'rvTransportStudent'", RecyclerView.class);
    target.llTransportStudent = Utils.findRequiredViewAsType(source, R.id.llTransportStudent, "field 'llTransportStudent'", LinearLayout.class);
    target.horizontal_scroll_view = Utils.findRequiredViewAsType(source, R.id.horizontal_scroll_view, "field 'horizontal_scroll_view'", HorizontalScrollView.class);
    // The field no_data_found is matched to the llNoDataFound id, so the field name and the id
    // differ here.
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'no_data_found'", LinearLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    TransportMISStudentFragment target = this.target;
    // This guard makes unbind a one-time call for each binding instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTransportStudent = null;
    target.llTransportStudent = null;
    target.horizontal_scroll_view = null;
    target.no_data_found = null;
    target.txtTitle = null;
  }
}
