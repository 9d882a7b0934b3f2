/*
 * Binds six views of the behaviour-list layout into fields of CreateBehaviorListFragment when
 * constructed, and nulls them again on unbind so the fragment stops pointing at a destroyed view
 * tree. Construction must come first, and unbind may run only once.
 */
package com.bravonia.vedantapp.Fragments.createBehavior;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class CreateBehaviorListFragment_ViewBinding implements Unbinder {
    private CreateBehaviorListFragment target;

    /**
     * Looks up each id under source. ButterKnife's findRequiredViewAsType throws if the id is
     * absent or the view is not of the given class, so a layout edit that drops or retypes one of
     * these views fails here rather than later.
     */
    public CreateBehaviorListFragment_ViewBinding(CreateBehaviorListFragment target, View source) {
        this.target = target;

        target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
        target.rvBehaviourList = Utils.findRequiredViewAsType(source, R.id.rvBehaviourList, "field 'rvBehaviourList'", RecyclerView.class);
        target.llDatePicker = Utils.findRequiredViewAsType(source, R.id.llDatePicker, "field 'llDatePicker'", LinearLayout.class);
        target.txtFromDateToDate = Utils.findRequiredViewAsType(source, R.id.txtFromDateToDate, "field 'txtFromDateToDate'", AppCompatTextView.class);
        target.txtTagName = Utils.findRequiredViewAsType(source, R.id.txtTagName, "field 'txtTagName'", AppCompatTextView.class);
        target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        CreateBehaviorListFragment target = this.target;
        // Clearing target before the fields makes a second unbind throw instead of silently
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llNoDataFound = null;
        target.rvBehaviourList = null;
        target.llDatePicker = null;
        target.txtFromDateToDate = null;
        target.txtTagName = null;
        target.ivFilter = null;
    }
}
