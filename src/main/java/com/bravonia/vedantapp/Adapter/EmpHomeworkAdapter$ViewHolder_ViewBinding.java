/*
 * Looks up the seven views of a homework row inside the given source view and stores each in the
 * matching holder field, then nulls them again on unbind. The constructor fills every field or
 * fails. unbind may run only once, because a second call finds the target already cleared and
 * throws.
 */
package com.bravonia.vedantapp.Adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class EmpHomeworkAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EmpHomeworkAdapter.ViewHolder target;

  public EmpHomeworkAdapter$ViewHolder_ViewBinding(EmpHomeworkAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted field name appears only in that error message.
    target.hwSubject = Utils.findRequiredViewAsType(source, R.id.hwSubject, "field 'hwSubject'", AppCompatTextView.class);
    target.tvDivName = Utils.findRequiredViewAsType(source, R.id.tvDivName, "field 'tvDivName'", AppCompatTextView.class);
    target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tvOrgName, "field 'tvOrgName'", AppCompatTextView.class);
    target.tvCreate = Utils.findRequiredViewAsType(source, R.id.tvCreate, "field 'tvCreate'", AppCompatTextView.class);
    target.acivCreate = Utils.findRequiredViewAsType(source, R.id.acivCreate, "field 'acivCreate'", AppCompatImageView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.llCreate = Utils.findRequiredViewAsType(source, R.id.llCreate, "field 'llCreate'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EmpHomeworkAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes any later unbind call throw instead of
    // nulling fields twice.
    this.target = null;

    target.hwSubject = null;
    target.tvDivName = null;
    target.tvOrgName = null;
    target.tvCreate = null;
    target.acivCreate = null;
    target.llMain = null;
    target.llCreate = null;
  }
}
