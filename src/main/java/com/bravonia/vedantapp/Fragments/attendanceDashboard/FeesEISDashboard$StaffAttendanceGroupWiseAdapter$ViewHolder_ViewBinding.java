/*
 * Binds the header layout and group name text of one StaffAttendanceGroupWiseAdapter row onto its
 * view holder, and clears both in unbind.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class FeesEISDashboard$StaffAttendanceGroupWiseAdapter$ViewHolder_ViewBinding implements Unbinder {
    private FeesEISDashboard.StaffAttendanceGroupWiseAdapter.ViewHolder target;

    public FeesEISDashboard$StaffAttendanceGroupWiseAdapter$ViewHolder_ViewBinding(FeesEISDashboard.StaffAttendanceGroupWiseAdapter.ViewHolder target,
            View source) {
        this.target = target;

        // llHeader must be a LinearLayout in the row layout. Any other view type, or a missing id,
        // makes the lookup throw IllegalStateException with the field name in its message.
        target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
        target.txtOrgGroupName = Utils.findRequiredViewAsType(source, R.id.txtOrgGroupName, "field 'txtOrgGroupName'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        FeesEISDashboard.StaffAttendanceGroupWiseAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llHeader = null;
        target.txtOrgGroupName = null;
    }
}
