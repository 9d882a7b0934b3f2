/*
 * Binds AssignByMeFragment's view fields to views in an inflated layout, and later clears them.
 * The constructor looks up each view by id and assigns it to the target. unbind reverses this and
 * can run only once after the constructor.
 */
package com.bravonia.vedantapp.Fragments.assignTask;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class AssignByMeFragment_ViewBinding implements Unbinder {
    private AssignByMeFragment target;

    public AssignByMeFragment_ViewBinding(AssignByMeFragment target, View source) {
        this.target = target;

        target.acbCompleted = Utils.findRequiredViewAsType(source, R.id.acbCompleted, "field 'acbCompleted'", AppCompatCheckBox.class);
        target.acbClosed = Utils.findRequiredViewAsType(source, R.id.acbClosed, "field 'acbClosed'", AppCompatCheckBox.class);
        // The list field takes the view whose id is rvToMe. The no-record field takes the
        // LinearLayout llNoDataFound.
        target.rvByMe = Utils.findRequiredViewAsType(source, R.id.rvToMe, "field 'rvByMe'", RecyclerView.class);
        target.actvNoRecordIAssigned = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'actvNoRecordIAssigned'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AssignByMeFragment target = this.target;
        // target is cleared on the first call, so a second unbind throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.acbCompleted = null;
        target.acbClosed = null;
        target.rvByMe = null;
        target.actvNoRecordIAssigned = null;
    }
}
