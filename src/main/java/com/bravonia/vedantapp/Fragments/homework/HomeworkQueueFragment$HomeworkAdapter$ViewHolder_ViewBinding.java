/*
 * Fills and clears the view fields of one homework queue row holder. The constructor looks up each
 * required child view of the row by its resource id, casts it to the declared widget type and
 * stores it in the matching holder field. unbind later sets every one of those fields back to
 * null, and it may run only once per binding.
 */
package com.bravonia.vedantapp.Fragments.homework;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class HomeworkQueueFragment$HomeworkAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields this binding fills; unbind sets this reference to null, which is how a
     * second unbind call is detected.
     */
    private HomeworkQueueFragment.HomeworkAdapter.ViewHolder target;

    /**
     * Utils.findRequiredViewAsType throws an exception naming the field when an id is missing from
     * the row layout or the view has another type, so the inflated row must contain all eleven ids
     * used here.
     */
    public HomeworkQueueFragment$HomeworkAdapter$ViewHolder_ViewBinding(HomeworkQueueFragment.HomeworkAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvOrgnization = Utils.findRequiredViewAsType(source, R.id.tvOrgnization, "field 'tvOrgnization'", AppCompatTextView.class);
        target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", AppCompatTextView.class);
        target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tvSubject, "field 'tvSubject'", AppCompatTextView.class);
        target.tvClassWork = Utils.findRequiredViewAsType(source, R.id.tvClassWork, "field 'tvClassWork'", AppCompatTextView.class);
        target.tvHomework = Utils.findRequiredViewAsType(source, R.id.tvHomework, "field 'tvHomework'", AppCompatTextView.class);
        target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tvTeacherName, "field 'tvTeacherName'", AppCompatTextView.class);
        target.tvClassDivision = Utils.findRequiredViewAsType(source, R.id.tvClassDivision, "field 'tvClassDivision'", AppCompatTextView.class);
        target.tvClassWorkDate = Utils.findRequiredViewAsType(source, R.id.tvClassWorkDate, "field 'tvClassWorkDate'", AppCompatTextView.class);
        target.llApproveReject = Utils.findRequiredViewAsType(source, R.id.llApproveReject, "field 'llApproveReject'", LinearLayout.class);
        target.actvApprove = Utils.findRequiredViewAsType(source, R.id.actvApprove, "field 'actvApprove'", AppCompatTextView.class);
        target.actvReject = Utils.findRequiredViewAsType(source, R.id.actvReject, "field 'actvReject'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        HomeworkQueueFragment.HomeworkAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding must be unbound at
        // most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvOrgnization = null;
        target.txtStatus = null;
        target.tvSubject = null;
        target.tvClassWork = null;
        target.tvHomework = null;
        target.tvTeacherName = null;
        target.tvClassDivision = null;
        target.tvClassWorkDate = null;
        target.llApproveReject = null;
        target.actvApprove = null;
        target.actvReject = null;
    }
}
