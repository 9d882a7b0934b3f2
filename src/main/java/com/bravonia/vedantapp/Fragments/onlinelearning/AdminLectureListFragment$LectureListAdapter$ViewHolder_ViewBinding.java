/*
 * Connects each field of a lecture row's view holder to its child view in the row layout, and
 * later clears those fields again. The constructor looks up every id in the row view and casts it
 * to the field's widget type; a missing or mistyped view throws before the remaining fields are
 * set. unbind nulls all twelve fields and the stored holder, and it works only once, since a
 * second call finds the holder already cleared and throws IllegalStateException.
 */
package com.bravonia.vedantapp.Fragments.onlinelearning;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class AdminLectureListFragment$LectureListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields are written. unbind sets it to null, which is how a repeated unbind
     * is detected.
     */
    private AdminLectureListFragment.LectureListAdapter.ViewHolder target;

    /**
     * source must be the inflated row view that contains every id listed below. The fields are
     * assigned directly, so they cannot be private in the holder.
     */
    public AdminLectureListFragment$LectureListAdapter$ViewHolder_ViewBinding(AdminLectureListFragment.LectureListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.cardMain = Utils.findRequiredViewAsType(source, R.id.cardMain, "field 'cardMain'", CardView.class);
        target.txtSubject = Utils.findRequiredViewAsType(source, R.id.txtSubject, "field 'txtSubject'", AppCompatTextView.class);
        target.txtLearningType = Utils.findRequiredViewAsType(source, R.id.txtLearningType, "field 'txtLearningType'", AppCompatTextView.class);
        target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtClass, "field 'txtClass'", AppCompatTextView.class);
        target.acivStatus = Utils.findRequiredViewAsType(source, R.id.acivStatus, "field 'acivStatus'", AppCompatImageView.class);
        target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", AppCompatTextView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
        target.txtTeacher = Utils.findRequiredViewAsType(source, R.id.txtTeacher, "field 'txtTeacher'", AppCompatTextView.class);
        target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", AppCompatTextView.class);
        target.llTeacherView = Utils.findRequiredViewAsType(source, R.id.llTeacherView, "field 'llTeacherView'", LinearLayout.class);
        target.llAssign = Utils.findRequiredViewAsType(source, R.id.llAssign, "field 'llAssign'", LinearLayout.class);
        target.txtAssign = Utils.findRequiredViewAsType(source, R.id.txtAssign, "field 'txtAssign'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        // Copies the holder into a local first, so its fields can still be cleared after
        // this.target is nulled.
        AdminLectureListFragment.LectureListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops every view reference, so the holder no longer points at the row's widgets after
        // unbinding.
        target.cardMain = null;
        target.txtSubject = null;
        target.txtLearningType = null;
        target.txtClass = null;
        target.acivStatus = null;
        target.txtStatus = null;
        target.txtTitle = null;
        target.txtTeacher = null;
        target.txtDate = null;
        target.llTeacherView = null;
        target.llAssign = null;
        target.txtAssign = null;
    }
}
