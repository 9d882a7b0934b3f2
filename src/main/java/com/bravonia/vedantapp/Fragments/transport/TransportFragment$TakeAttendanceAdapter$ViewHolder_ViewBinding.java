/*
 * Looks up the three views of one transport row by id and type and assigns them to the row
 * holder's fields, and unbind nulls those fields again. The constructor has to run before unbind,
 * and unbind works only once per binding.
 */
package com.bravonia.vedantapp.Fragments.transport;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class TransportFragment$TakeAttendanceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TransportFragment.TakeAttendanceAdapter.ViewHolder target;

  public TransportFragment$TakeAttendanceAdapter$ViewHolder_ViewBinding(
      TransportFragment.TakeAttendanceAdapter.ViewHolder target, View source) {
    this.target = target;

    // A required lookup throws when the layout lacks the id or the view has another type, so
    // row_transport must keep all three views.
    target.tvBusRouteName = Utils.findRequiredViewAsType(source, R.id.tvBusRouteName, "field 'tvBusRouteName'", AppCompatTextView.class);
    target.tvNoofStudent = Utils.findRequiredViewAsType(source, R.id.tvNoofStudent, "field 'tvNoofStudent'", AppCompatTextView.class);
    target.cvMain = Utils.findRequiredViewAsType(source, R.id.cvMain, "field 'cvMain'", CardView.class);
  }

  @Override
  public void unbind() {
    TransportFragment.TakeAttendanceAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one already cleared the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBusRouteName = null;
    target.tvNoofStudent = null;
    target.cvMain = null;
  }
}
