/*
 * Binds the recycler list and the no-data layout of a TeacherMyClassListFragment to its fields,
 * then clears them on unbind. The constructor looks each id up in the source view through
 * findRequiredViewAsType, which fails when the view is absent or of another type. Unbind is
 * allowed once per binding.
 */
package com.bravonia.vedantapp.Fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class TeacherMyClassListFragment_ViewBinding implements Unbinder {
    private TeacherMyClassListFragment target;

    public TeacherMyClassListFragment_ViewBinding(TeacherMyClassListFragment target, View source) {
        this.target = target;

        target.rvClassStudentList = Utils.findRequiredViewAsType(source, R.id.rvClassStudentList, "field 'rvClassStudentList'", RecyclerView.class);
        target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TeacherMyClassListFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding instance releases
        // its views exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvClassStudentList = null;
        target.llNoDataFound = null;
    }
}
