/*
 * Connects the fields of a StudentPhotoUploadFragment to the views of its inflated layout and
 * later releases them. The constructor looks up eleven views by resource id in the given root view
 * and assigns each to the matching fragment field. unbind sets the same eleven fields back to
 * null. One instance serves one target, and unbind may succeed only once per instance.
 */
package com.bravonia.vedantapp.Fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class StudentPhotoUploadFragment_ViewBinding implements Unbinder {
  private StudentPhotoUploadFragment target;

  public StudentPhotoUploadFragment_ViewBinding(StudentPhotoUploadFragment target, View source) {
    this.target = target;

    // Each lookup is required: findRequiredViewAsType throws an IllegalStateException naming the
    // quoted field when the id is absent from source or the view is not of the given class. A
    // layout change therefore fails here at bind time rather than later as a null field.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
    target.radioStudent = Utils.findRequiredViewAsType(source, R.id.radioStudent, "field 'radioStudent'", RadioButton.class);
    target.noDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'noDataFound'", LinearLayout.class);
    target.radioEmployee = Utils.findRequiredViewAsType(source, R.id.radioEmployee, "field 'radioEmployee'", RadioButton.class);
    target.spnnerClassDivision = Utils.findRequiredViewAsType(source, R.id.spnnerClassDivision, "field 'spnnerClassDivision'", Spinner.class);
    target.spnnerDeptList = Utils.findRequiredViewAsType(source, R.id.spnnerDeptList, "field 'spnnerDeptList'", Spinner.class);
    target.acetCode = Utils.findRequiredViewAsType(source, R.id.acetCode, "field 'acetCode'", AppCompatTextView.class);
    target.rlSpnnerDeptList = Utils.findRequiredViewAsType(source, R.id.rlSpnnerDeptList, "field 'rlSpnnerDeptList'", RelativeLayout.class);
    target.rlSpnnerClassDivision = Utils.findRequiredViewAsType(source, R.id.rlSpnnerClassDivision, "field 'rlSpnnerClassDivision'", RelativeLayout.class);
    target.rView_student_photo_upload = Utils.findRequiredViewAsType(source, R.id.rView_student_photo_upload, "field 'rView_student_photo_upload'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StudentPhotoUploadFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so a second unbind call hits
    // the check above and throws instead of clearing again.
    this.target = null;

    target.radioGroup = null;
    target.llHeader = null;
    target.radioStudent = null;
    target.noDataFound = null;
    target.radioEmployee = null;
    target.spnnerClassDivision = null;
    target.spnnerDeptList = null;
    target.acetCode = null;
    target.rlSpnnerDeptList = null;
    target.rlSpnnerClassDivision = null;
    target.rView_student_photo_upload = null;
  }
}
