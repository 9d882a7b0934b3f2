/*
 * Binds the three views a TeacherProfile fragment needs: the tile list, the user name text and the
 * round photo. Each one is found by id with findRequiredViewAsType, which fails on a missing view
 * or a wrong type. Unbind then nulls all three fields so the fragment stops referencing them.
 */
package com.bravonia.vedantapp.Fragments;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TeacherProfile_ViewBinding implements Unbinder {
    private TeacherProfile target;

    public TeacherProfile_ViewBinding(TeacherProfile target, View source) {
        this.target = target;

        target.rViewTeacherProfile = Utils.findRequiredViewAsType(source, R.id.rViewTeacherProfile, "field 'rViewTeacherProfile'", RecyclerView.class);
        target.actvUserName = Utils.findRequiredViewAsType(source, R.id.actvUserName, "field 'actvUserName'", AppCompatTextView.class);
        target.teacherphoto = Utils.findRequiredViewAsType(source, R.id.teacherphoto, "field 'teacherphoto'", CircleImageView.class);
    }

    @Override
    public void unbind() {
        TeacherProfile target = this.target;
        // Clearing target first makes any repeat call throw instead of silently nulling the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rViewTeacherProfile = null;
        target.actvUserName = null;
        target.teacherphoto = null;
    }
}
