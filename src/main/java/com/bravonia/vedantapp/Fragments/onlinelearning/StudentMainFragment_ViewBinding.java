/*
 * Looks up the tab strip and pager in the fragment's inflated view and stores them in its fields,
 * then clears those fields on unbind.
 */
package com.bravonia.vedantapp.Fragments.onlinelearning;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.bravonia.vedantapp.R;

public class StudentMainFragment_ViewBinding implements Unbinder {
  private StudentMainFragment target;

  @UiThread
  public StudentMainFragment_ViewBinding(StudentMainFragment target, View source) {
    this.target = target;

    // A missing view, or one of another type, fails at bind time with an error naming the field.
    target.tbLecture = Utils.findRequiredViewAsType(source, R.id.tbLecture, "field 'tbLecture'", TabLayout.class);
    target.vpLecture = Utils.findRequiredViewAsType(source, R.id.vpLecture, "field 'vpLecture'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentMainFragment target = this.target;
    // A second unbind fails here because the first one already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbLecture = null;
    target.vpLecture = null;
  }
}
