/*
 * Binds the list, the no-data panel, the total count and the title views of the class-wise inquiry
 * screen onto an AdmissionInquiryClassWiseFragment, and clears them on unbind. The constructor
 * needs every listed id in the source view. unbind must be called at most once per binding.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class AdmissionInquiryClassWiseFragment_ViewBinding implements Unbinder {
  private AdmissionInquiryClassWiseFragment target;

  public AdmissionInquiryClassWiseFragment_ViewBinding(AdmissionInquiryClassWiseFragment target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the inflated layout lacks the
    // id or holds a view of another type. The fragment layout must therefore keep all five views
    // with these ids and types.
    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.txtTotalCount = Utils.findRequiredViewAsType(source, R.id.txtTotalCount, "field 'txtTotalCount'", AppCompatTextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AdmissionInquiryClassWiseFragment target = this.target;
    // A binding that was already unbound throws rather than clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment's view fields are null. Any later callback that touches
    // them, such as a response arriving after unbind, would get null.
    target.rvScrollable = null;
    target.llAttendancboard = null;
    target.llNoDataFound = null;
    target.txtTotalCount = null;
    target.txtTitle = null;
  }
}
