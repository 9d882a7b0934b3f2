/*
 * Binds HomeworkDetailFragment's rvCircular to its MjolnirRecyclerView by id and clears it in
 * unbind. A missing id or wrong type throws during binding.
 */
package com.bravonia.vedantapp.Fragments.homework;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.infinum.mjolnirrecyclerview.MjolnirRecyclerView;

import com.bravonia.vedantapp.R;

public class HomeworkDetailFragment_ViewBinding implements Unbinder {
    private HomeworkDetailFragment target;

    public HomeworkDetailFragment_ViewBinding(HomeworkDetailFragment target, View source) {
        this.target = target;

        target.rvCircular = Utils.findRequiredViewAsType(source, R.id.rvCircular, "field 'rvCircular'", MjolnirRecyclerView.class);
    }

    /**
     * May run once. Clearing target first makes any second call throw.
     */
    @Override
    public void unbind() {
        HomeworkDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCircular = null;
    }
}
