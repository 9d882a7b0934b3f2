/*
 * Connects a CreateAssignment instance to its inflated layout. The constructor looks up each
 * required view in source by id, casts it to the declared widget type and stores it in the
 * target's fields. Eight of those views also get click listeners that call a method on the target.
 * Each clickable view is kept in a private field so that unbind can detach its listener after the
 * target's fields are gone. unbind must follow construction and may run only once: it clears the
 * target's fields first, then the listeners.
 */
package com.bravonia.vedantapp.Fragments.Assignment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class CreateAssignment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind sets it to null and uses that null to detect a
   * second call.
   */
  private CreateAssignment target;

  /**
   * Held apart from the target's llEndDate field so that unbind can still remove the listener
   * after that field is nulled. The other View fields below play the same role for their own
   * views.
   */
  private View llEndDateView;

  private View llStartDateView;

  private View llAttachmentView;

  private View btnSubmitView;

  private View btnViewView;

  private View btnDeleteView;

  private View btnSubjectView;

  private View btnScopeView;

  /**
   * Utils.findRequiredView throws IllegalStateException with the given description when an id is
   * absent from source. A layout that lacks any of these ids therefore fails here rather than
   * later inside the fragment.
   */
  public CreateAssignment_ViewBinding(final CreateAssignment target, View source) {
    this.target = target;

    View view;
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tvEndDate, "field 'tvEndDate'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tvStartDate, "field 'tvStartDate'", AppCompatTextView.class);
    target.etAsgTitle = Utils.findRequiredViewAsType(source, R.id.etAsgTitle, "field 'etAsgTitle'", EditText.class);
    target.etAsgRemark = Utils.findRequiredViewAsType(source, R.id.etAsgRemark, "field 'etAsgRemark'", EditText.class);
    // The description names both the field and the click method because this one view serves both.
    view = Utils.findRequiredView(source, R.id.llEndDate, "field 'llEndDate' and method 'DateDialog'");
    // castView throws if the view found for llEndDate is not a LinearLayout, so a layout type
    // mismatch surfaces at bind time.
    target.llEndDate = Utils.castView(view, R.id.llEndDate, "field 'llEndDate'", LinearLayout.class);
    llEndDateView = view;
    // ButterKnife's debouncing listener ignores further clicks on any debounced view until a
    // re-enable posted to the main thread runs. A quick double tap therefore calls DateDialog only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.DateDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.llStartDate, "field 'llStartDate' and method 'startDateDialog'");
    target.llStartDate = Utils.castView(view, R.id.llStartDate, "field 'llStartDate'", LinearLayout.class);
    llStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startDateDialog();
      }
    });
    // acbAssignmentUpload and llAttFiles are bound as fields only, with no click handling attached
    // here.
    target.acbAssignmentUpload = Utils.findRequiredViewAsType(source, R.id.acbAssignmentUpload, "field 'acbAssignmentUpload'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, R.id.llAttachment, "field 'llAttachment' and method 'selectAttachmentOption'");
    target.llAttachment = Utils.castView(view, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
    llAttachmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAttachmentOption();
      }
    });
    target.llAttFiles = Utils.findRequiredViewAsType(source, R.id.llAttFiles, "field 'llAttFiles'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'createHomeWork'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", AppCompatTextView.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createHomeWork();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_view, "field 'btn_view' and method 'viewAssignment'");
    target.btn_view = Utils.castView(view, R.id.btn_view, "field 'btn_view'", AppCompatTextView.class);
    btnViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewAssignment();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'deleteClassWork'");
    target.btn_delete = Utils.castView(view, R.id.btn_delete, "field 'btn_delete'", AppCompatTextView.class);
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteClassWork();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubject, "field 'btnSubject' and method 'selectSubject'");
    target.btnSubject = Utils.castView(view, R.id.btnSubject, "field 'btnSubject'", AppCompatTextView.class);
    btnSubjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectSubject();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnScope, "field 'btnScope' and method 'selectScope'");
    target.btnScope = Utils.castView(view, R.id.btnScope, "field 'btnScope'", AppCompatTextView.class);
    btnScopeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectScope();
      }
    });
  }

  @Override
  public void unbind() {
    CreateAssignment target = this.target;
    // A second call finds target null and throws at this point, before reaching the View fields
    // below, which the first call already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields lets the views be released while the target object lives on. The
    // target must not read these fields after unbind.
    target.tvEndDate = null;
    target.tvStartDate = null;
    target.etAsgTitle = null;
    target.etAsgRemark = null;
    target.llEndDate = null;
    target.llStartDate = null;
    target.acbAssignmentUpload = null;
    target.llAttachment = null;
    target.llAttFiles = null;
    target.btn_submit = null;
    target.btn_view = null;
    target.btn_delete = null;
    target.btnSubject = null;
    target.btnScope = null;

    // Removing each listener drops the anonymous listener's reference to target, so the view stops
    // holding the target after unbind.
    llEndDateView.setOnClickListener(null);
    llEndDateView = null;
    llStartDateView.setOnClickListener(null);
    llStartDateView = null;
    llAttachmentView.setOnClickListener(null);
    llAttachmentView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    btnViewView.setOnClickListener(null);
    btnViewView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    btnSubjectView.setOnClickListener(null);
    btnSubjectView = null;
    btnScopeView.setOnClickListener(null);
    btnScopeView = null;
  }
}
