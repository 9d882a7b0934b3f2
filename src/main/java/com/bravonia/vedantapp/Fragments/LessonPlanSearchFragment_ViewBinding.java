/*
 * Attaches the lesson plan search screen's spinners, date fields, search card and completed
 * checkbox to the matching fields of a LessonPlanSearchFragment, and detaches them again. The
 * constructor looks up each view by id in the given root view and casts it to the declared widget
 * type, and unbind clears the same fields. The instance keeps its fragment only until unbind, so
 * it supports one bind followed by one unbind.
 */
package com.bravonia.vedantapp.Fragments;

import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class LessonPlanSearchFragment_ViewBinding implements Unbinder {
  private LessonPlanSearchFragment target;

  public LessonPlanSearchFragment_ViewBinding(LessonPlanSearchFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another type, raises an error whose
    // message carries the quoted field name.
    target.spnClass = Utils.findRequiredViewAsType(source, R.id.spnClass, "field 'spnClass'", Spinner.class);
    target.spnDeptList = Utils.findRequiredViewAsType(source, R.id.spnDeptList, "field 'spnDeptList'", Spinner.class);
    target.spnDivision = Utils.findRequiredViewAsType(source, R.id.spnDivision, "field 'spnDivision'", Spinner.class);
    target.spnTeacherList = Utils.findRequiredViewAsType(source, R.id.spnTeacherList, "field 'spnTeacherList'", Spinner.class);
    target.spnSubject = Utils.findRequiredViewAsType(source, R.id.spnSubject, "field 'spnSubject'", Spinner.class);
    target.acetFromDate = Utils.findRequiredViewAsType(source, R.id.acetFromDate, "field 'acetFromDate'", AppCompatEditText.class);
    target.cvSearch = Utils.findRequiredViewAsType(source, R.id.cvSearch, "field 'cvSearch'", CardView.class);
    target.acetToDate = Utils.findRequiredViewAsType(source, R.id.acetToDate, "field 'acetToDate'", AppCompatEditText.class);
    target.chkCompleted = Utils.findRequiredViewAsType(source, R.id.chkCompleted, "field 'chkCompleted'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind() {
    LessonPlanSearchFragment target = this.target;
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spnClass = null;
    target.spnDeptList = null;
    target.spnDivision = null;
    target.spnTeacherList = null;
    target.spnSubject = null;
    target.acetFromDate = null;
    target.cvSearch = null;
    target.acetToDate = null;
    target.chkCompleted = null;
  }
}
