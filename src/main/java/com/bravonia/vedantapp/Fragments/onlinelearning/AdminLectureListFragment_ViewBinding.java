/*
 * Links the fragment's seven view fields to the views of its inflated layout and later clears
 * them. The constructor looks up each id in source with a required, typed lookup, so a missing or
 * mistyped view throws. unbind nulls the fields and the stored fragment, and it may run only once,
 * since a second call throws IllegalStateException.
 */
package com.bravonia.vedantapp.Fragments.onlinelearning;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravonia.vedantapp.R;

public class AdminLectureListFragment_ViewBinding implements Unbinder {
    private AdminLectureListFragment target;

    /**
     * source is the fragment's inflated root view. Fields are assigned directly, so the annotated
     * fields in the fragment cannot be private.
     */
    public AdminLectureListFragment_ViewBinding(AdminLectureListFragment target, View source) {
        this.target = target;

        target.btnCreate = Utils.findRequiredViewAsType(source, R.id.btnCreate, "field 'btnCreate'", FloatingActionButton.class);
        target.ib_add = Utils.findRequiredViewAsType(source, R.id.ib_add, "field 'ib_add'", ImageView.class);
        target.rvPendingLectureList = Utils.findRequiredViewAsType(source, R.id.rvPendingLectureList, "field 'rvPendingLectureList'", RecyclerView.class);
        target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
        target.ibPrevious = Utils.findRequiredViewAsType(source, R.id.ibPrevious, "field 'ibPrevious'", ImageView.class);
        target.ibNext = Utils.findRequiredViewAsType(source, R.id.ibNext, "field 'ibNext'", ImageView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copies the fragment into a local first, so its fields can be cleared after this.target
        // is nulled; a null here means unbind already ran.
        AdminLectureListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnCreate = null;
        target.ib_add = null;
        target.rvPendingLectureList = null;
        target.llNoDataFound = null;
        target.ibPrevious = null;
        target.ibNext = null;
        target.tvDate = null;
    }
}
