/*
 * Attaches the section-list row's title text and clickable container to the holder's fields, and
 * clears them again on unbind. The constructor looks each view up by id in the row and fails if
 * one is missing or is of another type.
 */
package com.bravonia.vedantapp.Fragments.Login;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class MoreStudentInfoListFragment$StuMoreProfileAdaptor$ViewHolder_ViewBinding implements Unbinder {
  private MoreStudentInfoListFragment.StuMoreProfileAdaptor.ViewHolder target;

  public MoreStudentInfoListFragment$StuMoreProfileAdaptor$ViewHolder_ViewBinding(MoreStudentInfoListFragment.StuMoreProfileAdaptor.ViewHolder target,
      View source) {
    this.target = target;

    target.actvconfigName = Utils.findRequiredViewAsType(source, R.id.actvconfigName, "field 'actvconfigName'", AppCompatTextView.class);
    target.llClass = Utils.findRequiredViewAsType(source, R.id.llClass, "field 'llClass'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MoreStudentInfoListFragment.StuMoreProfileAdaptor.ViewHolder target = this.target;
    // A second unbind throws, because the first call already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvconfigName = null;
    target.llClass = null;
  }
}
