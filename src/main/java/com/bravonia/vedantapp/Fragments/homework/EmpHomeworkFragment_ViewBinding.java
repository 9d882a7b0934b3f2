/*
 * Binds the eight EmpHomeworkFragment views by id when the fragment calls ButterKnife.bind, and
 * releases them in unbind. Each lookup throws with the field's name if the id is missing or the
 * view has a different type. No listeners are attached here; the fragment sets its own in
 * onViewCreated.
 */
package com.bravonia.vedantapp.Fragments.homework;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravonia.vedantapp.R;

public class EmpHomeworkFragment_ViewBinding implements Unbinder {
    private EmpHomeworkFragment target;

    /**
     * source must be the fragment's inflated root holding every id below. Each found view is
     * assigned to the matching field.
     */
    public EmpHomeworkFragment_ViewBinding(EmpHomeworkFragment target, View source) {
        this.target = target;

        target.ibPrevious = Utils.findRequiredViewAsType(source, R.id.ibPrevious, "field 'ibPrevious'", ImageView.class);
        target.ibNext = Utils.findRequiredViewAsType(source, R.id.ibNext, "field 'ibNext'", ImageView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
        target.NoData = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'NoData'", LinearLayout.class);
        target.newDateFilter = Utils.findRequiredViewAsType(source, R.id.newDateFilter, "field 'newDateFilter'", LinearLayout.class);
        target.llDateFilter = Utils.findRequiredViewAsType(source, R.id.llDateFilter, "field 'llDateFilter'", LinearLayout.class);
        target.fabView = Utils.findRequiredViewAsType(source, R.id.fabView, "field 'fabView'", FloatingActionButton.class);
        target.rvHomeWork = Utils.findRequiredViewAsType(source, R.id.rvHomeWork, "field 'rvHomeWork'", RecyclerView.class);
    }

    /**
     * Nulls every bound field so the fragment keeps no views after unbind. A second call throws
     * because target is already null.
     */
    @Override
    public void unbind() {
        EmpHomeworkFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibPrevious = null;
        target.ibNext = null;
        target.tvDate = null;
        target.NoData = null;
        target.newDateFilter = null;
        target.llDateFilter = null;
        target.fabView = null;
        target.rvHomeWork = null;
    }
}
