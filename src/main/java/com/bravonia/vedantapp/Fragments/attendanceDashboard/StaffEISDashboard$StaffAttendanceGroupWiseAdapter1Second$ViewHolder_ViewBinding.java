/*
 * Binds four text views of a StaffEISDashboard.StaffAttendanceGroupWiseAdapter1Second.ViewHolder
 * from its item view and clears them in unbind. Unlike the other holders here, it has no header
 * layout.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class StaffEISDashboard$StaffAttendanceGroupWiseAdapter1Second$ViewHolder_ViewBinding implements Unbinder {
  private StaffEISDashboard.StaffAttendanceGroupWiseAdapter1Second.ViewHolder target;

  public StaffEISDashboard$StaffAttendanceGroupWiseAdapter1Second$ViewHolder_ViewBinding(
      StaffEISDashboard.StaffAttendanceGroupWiseAdapter1Second.ViewHolder target, View source) {
    this.target = target;

    // All four ids must exist under source as AppCompatTextView instances. Otherwise construction
    // stops with IllegalStateException, naming the quoted field.
    target.txtHundAtten =
        Utils.findRequiredViewAsType(source, R.id.txtHundAtten, "field 'txtHundAtten'", AppCompatTextView.class);
    target.txtabgraterten =
        Utils.findRequiredViewAsType(source, R.id.txtabgraterten, "field 'txtabgraterten'", AppCompatTextView.class);
    target.txtabthree =
        Utils.findRequiredViewAsType(source, R.id.txtabthree, "field 'txtabthree'", AppCompatTextView.class);
    target.txtleavethree =
        Utils.findRequiredViewAsType(source, R.id.txtleavethree, "field 'txtleavethree'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    StaffEISDashboard.StaffAttendanceGroupWiseAdapter1Second.ViewHolder target = this.target;
    // Throws on a second call because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtHundAtten = null;
    target.txtabgraterten = null;
    target.txtabthree = null;
    target.txtleavethree = null;
  }
}
