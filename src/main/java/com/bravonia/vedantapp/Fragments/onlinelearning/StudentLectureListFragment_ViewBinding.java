/*
 * Binds this fragment's @BindView fields. The constructor looks up each widget by id in the
 * inflated root and stores it on the fragment, and unbind clears them so the fragment no longer
 * holds those views. Every listed id must be present in the layout with a matching type, or
 * construction fails.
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

public class StudentLectureListFragment_ViewBinding implements Unbinder {
  private StudentLectureListFragment target;

  /**
   * Must run before onCreateView touches any of these fields.
   */
  public StudentLectureListFragment_ViewBinding(StudentLectureListFragment target, View source) {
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
    StudentLectureListFragment target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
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
