/*
 * Connects a CreateTaskFragment to its form layout. The constructor finds the form views in the
 * given root, writes twenty-two of them into the fragment's fields, and attaches six debounced
 * click listeners. Those listeners call handlers for the start and due date fields, the single-id
 * search, saving, and the two multi-id searches. The save view and both multi-search views have no
 * fragment field, so only this class holds them, and only so unbind can detach their listeners.
 * unbind clears every field and listener and throws if run twice.
 */
package com.bravonia.vedantapp.Fragments.assignTask;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class CreateTaskFragment_ViewBinding implements Unbinder {
  /**
   * This is the fragment being filled. It is set to null by unbind, and that null is what blocks a
   * second unbind.
   */
  private CreateTaskFragment target;

  private View boundStartDateView;

  private View boundDueDateView;

  private View boundSearchIdView;

  private View boundSaveView;

  /**
   * The student multi-search view is reachable only through this field, since the fragment stores
   * no reference to it.
   */
  private View boundMultiSearchIdStudentView;

  private View boundMultiSearchIdView;

  public CreateTaskFragment_ViewBinding(final CreateTaskFragment target, View view) {
    this.target = target;

    View view1;
    // The start-date edit text gets a click listener as well as a field. A tap on it calls
    // onStartDateClicked with the tapped view; a double tap is collapsed into one call by the
    // debouncing listener.
    view1 = Utils.findRequiredView(view, R.id.acetStartDate, "field 'acetStartDate' and method 'onStartDateClicked'");
    target.acetStartDate = Utils.castView(view1, R.id.acetStartDate, "field 'acetStartDate'", AppCompatEditText.class);
    boundStartDateView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStartDateClicked(v);
      }
    });
    View view2;
    view2 = Utils.findRequiredView(view, R.id.acetDueDate, "field 'acetDueDate' and method 'onDueDateClicked'");
    target.acetDueDate = Utils.castView(view2, R.id.acetDueDate, "field 'acetDueDate'", AppCompatEditText.class);
    boundDueDateView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDueDateClicked(v);
      }
    });
    // These form views are bound as typed fields without listeners. Each lookup throws, naming the
    // field, if the id is missing or the view type differs.
    target.actvIdCode = Utils.findRequiredViewAsType(view, R.id.actvIdCode, "field 'actvIdCode'", AppCompatTextView.class);
    target.rgStdEmp = Utils.findRequiredViewAsType(view, R.id.rgStdEmp, "field 'rgStdEmp'", RadioGroup.class);
    target.acrbStudent = Utils.findRequiredViewAsType(view, R.id.acrbStudent, "field 'acrbStudent'", AppCompatRadioButton.class);
    target.acrbEmployee = Utils.findRequiredViewAsType(view, R.id.acrbEmployee, "field 'acrbEmployee'", AppCompatRadioButton.class);
    target.acetIdNo = Utils.findRequiredViewAsType(view, R.id.acetIdNo, "field 'acetIdNo'", AppCompatEditText.class);
    target.acetName = Utils.findRequiredViewAsType(view, R.id.acetName, "field 'acetName'", AppCompatEditText.class);
    target.acetRemark = Utils.findRequiredViewAsType(view, R.id.acetRemark, "field 'acetRemark'", AppCompatEditText.class);
    View view3;
    view3 = Utils.findRequiredView(view, R.id.acibSearchId, "field 'acibSearchId' and method 'onSearchClicked'");
    target.acibSearchId = Utils.castView(view3, R.id.acibSearchId, "field 'acibSearchId'", AppCompatImageView.class);
    boundSearchIdView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchClicked(v);
      }
    });
    target.llCompClose = Utils.findRequiredViewAsType(view, R.id.llCompClose, "field 'llCompClose'", LinearLayout.class);
    target.accbIsClosed = Utils.findRequiredViewAsType(view, R.id.accbIsClosed, "field 'accbIsClosed'", AppCompatCheckBox.class);
    target.accbIsCompleted = Utils.findRequiredViewAsType(view, R.id.accbIsCompleted, "field 'accbIsCompleted'", AppCompatCheckBox.class);
    target.llAttachment = Utils.findRequiredViewAsType(view, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
    target.cbIdMultiple = Utils.findRequiredViewAsType(view, R.id.cbIdMultiple, "field 'cbIdMultiple'", AppCompatCheckBox.class);
    target.llMultipleId = Utils.findRequiredViewAsType(view, R.id.llMultipleId, "field 'llMultipleId'", LinearLayout.class);
    target.acetIdNoMultiple = Utils.findRequiredViewAsType(view, R.id.acetIdNoMultiple, "field 'acetIdNoMultiple'", AppCompatEditText.class);
    // The field llSingleId is filled from the id llIdSingle. Renaming either one means updating
    // the other side here.
    target.llSingleId = Utils.findRequiredViewAsType(view, R.id.llIdSingle, "field 'llSingleId'", LinearLayout.class);
    target.acetCodeNoMultiple = Utils.findRequiredViewAsType(view, R.id.acetCodeNoMultiple, "field 'acetCodeNoMultiple'", AppCompatEditText.class);
    target.llMultipleIdTeacher = Utils.findRequiredViewAsType(view, R.id.llMultipleIdTeacher, "field 'llMultipleIdTeacher'", LinearLayout.class);
    target.rvAttachment = Utils.findRequiredViewAsType(view, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
    // The spinner is an AppCompatSpinner, so a plain Spinner in the layout would fail the type
    // check.
    target.sp_org = Utils.findRequiredViewAsType(view, R.id.sp_org, "field 'sp_org'", AppCompatSpinner.class);
    View view4;
    // The lookup text names only the method because the fragment has no field for cvSave. The view
    // is kept solely in boundSaveView.
    view4 = Utils.findRequiredView(view, R.id.cvSave, "method 'onSaveClicked'");
    boundSaveView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveClicked(v);
      }
    });
    View view5;
    // Clicks on acibMultiSearchIdStudent call the fragment method of the same name. The found view
    // is kept only for unbind.
    view5 = Utils.findRequiredView(view, R.id.acibMultiSearchIdStudent, "method 'acibMultiSearchIdStudent'");
    boundMultiSearchIdStudentView = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.acibMultiSearchIdStudent(v);
      }
    });
    View view6;
    view6 = Utils.findRequiredView(view, R.id.acibMultiSearchId, "method 'acibMultiSearchId'");
    boundMultiSearchIdView = view6;
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.acibMultiSearchId(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is taken into a local and the field is nulled first, so a repeated call throws at
    // the check instead of running twice.
    CreateTaskFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-two fragment view fields are cleared, letting the old form views be released
    // while the fragment remains.
    target.acetStartDate = null;
    target.acetDueDate = null;
    target.actvIdCode = null;
    target.rgStdEmp = null;
    target.acrbStudent = null;
    target.acrbEmployee = null;
    target.acetIdNo = null;
    target.acetName = null;
    target.acetRemark = null;
    target.acibSearchId = null;
    target.llCompClose = null;
    target.accbIsClosed = null;
    target.accbIsCompleted = null;
    target.llAttachment = null;
    target.cbIdMultiple = null;
    target.llMultipleId = null;
    target.acetIdNoMultiple = null;
    target.llSingleId = null;
    target.acetCodeNoMultiple = null;
    target.llMultipleIdTeacher = null;
    target.rvAttachment = null;
    target.sp_org = null;

    boundStartDateView.setOnClickListener(null);
    boundStartDateView = null;
    boundDueDateView.setOnClickListener(null);
    boundDueDateView = null;
    boundSearchIdView.setOnClickListener(null);
    boundSearchIdView = null;
    // The three views without fragment fields can have their listeners removed only through these
    // kept references.
    boundSaveView.setOnClickListener(null);
    boundSaveView = null;
    boundMultiSearchIdStudentView.setOnClickListener(null);
    boundMultiSearchIdStudentView = null;
    boundMultiSearchIdView.setOnClickListener(null);
    boundMultiSearchIdView = null;
  }
}
