/*
 * Assigns the RecyclerView and LinearLayout fields of HomeworkListFragment from the inflated root
 * by id and type, and unbind sets them back to null.
 */
package com.bravonia.vedantapp.Fragments.homework;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class HomeworkListFragment_ViewBinding implements Unbinder {
    private HomeworkListFragment target;

    @UiThread
    public HomeworkListFragment_ViewBinding(HomeworkListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is not found or the view has another type. The
        // quoted string names the field in that error.
        target.rvHomeWork = Utils.findRequiredViewAsType(source, R.id.rvHomeWork,
                "field 'rvHomeWork'", RecyclerView.class);
        target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound,
                "field 'llNoDataFound'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HomeworkListFragment target = this.target;
        // A binding can be cleared only once; a second unbind throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this, rvHomeWork is null, which is the case that loadData checks for before
        // touching any view.
        target.rvHomeWork = null;
        target.llNoDataFound = null;
    }
}
