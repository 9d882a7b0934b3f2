/*
 * Assigns the tab strip and view pager of a TeacherExamSechduleFragment from its layout by id,
 * failing with an IllegalStateException if either is absent or of another type, and nulls both
 * fields on unbind.
 */
package com.bravonia.vedantapp.Fragments;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.bravonia.vedantapp.R;

public class TeacherExamSechduleFragment_ViewBinding implements Unbinder {
  private TeacherExamSechduleFragment target;

  public TeacherExamSechduleFragment_ViewBinding(TeacherExamSechduleFragment target, View source) {
    this.target = target;

    target.tbAssign = Utils.findRequiredViewAsType(source, R.id.tbAssign, "field 'tbAssign'", TabLayout.class);
    target.vpAssign = Utils.findRequiredViewAsType(source, R.id.vpAssign, "field 'vpAssign'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TeacherExamSechduleFragment target = this.target;
    // A second unbind on the same instance throws here, since the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbAssign = null;
    target.vpAssign = null;
  }
}
