/*
 * Binds the CreateHomeWork screen's views to its fields by id and sends six clickable views to its
 * handler methods. The constructor fills every field through ButterKnife's Utils, so a missing id
 * or a view of the wrong type fails at once with a message naming the field. The six click targets
 * are also kept in this object's own fields. After unbind has nulled the target's fields, those
 * copies are still there for unbind to remove the listeners. unbind may run only once, and the
 * null target records that it already has.
 */
package com.bravonia.vedantapp.Fragments.homework;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class CreateHomeWork_ViewBinding implements Unbinder {
    /**
     * A non-null target means the bindings are live; unbind sets it to null.
     */
    private CreateHomeWork target;

    /**
     * These are the views that got click listeners, kept apart from the target's fields so unbind
     * can still reach them to detach the listeners. The constructor sets all six and unbind clears
     * them.
     */
    private View llEndDateView;
    private View llAttachmentView;
    private View btnSubmitView;
    private View btnDeleteView;
    private View btnCheckView;
    private View btnViewView;

    /**
     * source must be the inflated layout that holds every id used below. Plain fields use
     * findRequiredViewAsType. Clickable views are fetched once with findRequiredView and then
     * cast, so the same View instance is both stored on the target and given the listener.
     */
    public CreateHomeWork_ViewBinding(CreateHomeWork target, View source) {
        this.target = target;

        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
        target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tvEndDate, "field 'tvEndDate'", TextView.class);
        target.etClassWork = Utils.findRequiredViewAsType(source, R.id.etClassWork, "field 'etClassWork'", EditText.class);
        target.etHomeWork = Utils.findRequiredViewAsType(source, R.id.etHomeWork, "field 'etHomeWork'", EditText.class);
        View view;
        // The description names both the field and the handler, so a failed lookup reports which
        // binding broke.
        view = Utils.findRequiredView(source, R.id.llEndDate, "field 'llEndDate' and method 'DateDialog'");
        target.llEndDate = Utils.castView(view, R.id.llEndDate, "field 'llEndDate'", LinearLayout.class);
        llEndDateView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // dispatched, so a quick double tap calls DateDialog once. The anonymous listener captures
        // target, which is why unbind detaches it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.DateDialog();
            }
        });
        view = Utils.findRequiredView(source, R.id.llAttachment, "field 'llAttachment' and method 'selectAttachmentOption'");
        target.llAttachment = Utils.castView(view, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
        llAttachmentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectAttachmentOption();
            }
        });
        // The submit, delete, check and view buttons follow the same find, cast, remember and
        // listen steps as the two layouts above. Each one forwards to a no-argument method on
        // target and ignores the clicked view.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'createHomeWork'");
        target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
        btnSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.createHomeWork();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'deleteClassWork'");
        target.btn_delete = Utils.castView(view, R.id.btn_delete, "field 'btn_delete'", Button.class);
        btnDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.deleteClassWork();
            }
        });
        target.cvDelete = Utils.findRequiredViewAsType(source, R.id.cvDelete, "field 'cvDelete'", CardView.class);
        target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tvSubject, "field 'tvSubject'", TextView.class);
        target.tvClass = Utils.findRequiredViewAsType(source, R.id.tvClass, "field 'tvClass'", TextView.class);
        target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
        target.chkClassWork = Utils.findRequiredViewAsType(source, R.id.chkClassWork, "field 'chkClassWork'", CheckBox.class);
        target.chkHomework = Utils.findRequiredViewAsType(source, R.id.chkHomework, "field 'chkHomework'", CheckBox.class);
        target.cvCheck = Utils.findRequiredViewAsType(source, R.id.cvCheck, "field 'cvCheck'", CardView.class);
        view = Utils.findRequiredView(source, R.id.btn_Check, "field 'btn_Check' and method 'checkHomeWork'");
        target.btn_Check = Utils.castView(view, R.id.btn_Check, "field 'btn_Check'", Button.class);
        btnCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.checkHomeWork();
            }
        });
        target.rvDivisionList = Utils.findRequiredViewAsType(source, R.id.rvDivisionList, "field 'rvDivisionList'", RecyclerView.class);
        target.lldivisionList = Utils.findRequiredViewAsType(source, R.id.lldivisionList, "field 'lldivisionList'", LinearLayout.class);
        target.cvView = Utils.findRequiredViewAsType(source, R.id.cvView, "field 'cvView'", CardView.class);
        view = Utils.findRequiredView(source, R.id.btn_View, "field 'btn_View' and method 'ViewHomeWorkStatus'");
        target.btn_View = Utils.castView(view, R.id.btn_View, "field 'btn_View'", Button.class);
        btnViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ViewHomeWorkStatus();
            }
        });
        target.acbHomeworkUpload = Utils.findRequiredViewAsType(source, R.id.acbHomeworkUpload, "field 'acbHomeworkUpload'", AppCompatCheckBox.class);
    }

    /**
     * Drops the target's references to its views and detaches every click listener this binder
     * added, so nothing here keeps the screen's views or the target reachable.
     */
    @Override
    public void unbind() {
        CreateHomeWork target = this.target;
        // A second unbind throws instead of passing quietly. The target is copied to a local first
        // so the field can be cleared before the rest of the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDate = null;
        target.tvEndDate = null;
        target.etClassWork = null;
        target.etHomeWork = null;
        target.llEndDate = null;
        target.llAttachment = null;
        target.btn_submit = null;
        target.btn_delete = null;
        target.cvDelete = null;
        target.tvSubject = null;
        target.tvClass = null;
        target.rvAttachment = null;
        target.chkClassWork = null;
        target.chkHomework = null;
        target.cvCheck = null;
        target.btn_Check = null;
        target.rvDivisionList = null;
        target.lldivisionList = null;
        target.cvView = null;
        target.btn_View = null;
        target.acbHomeworkUpload = null;

        // Each listener holds target, so it is removed from its view before the saved reference is
        // dropped. The field is read before it is nulled, so the two lines of each pair cannot
        // swap.
        llEndDateView.setOnClickListener(null);
        llEndDateView = null;
        llAttachmentView.setOnClickListener(null);
        llAttachmentView = null;
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
        btnDeleteView.setOnClickListener(null);
        btnDeleteView = null;
        btnCheckView.setOnClickListener(null);
        btnCheckView = null;
        btnViewView.setOnClickListener(null);
        btnViewView = null;
    }
}
