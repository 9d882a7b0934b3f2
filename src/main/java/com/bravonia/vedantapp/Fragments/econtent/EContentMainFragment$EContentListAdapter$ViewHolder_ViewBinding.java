/*
 * Binds the eight views of an eContent row to its holder. The constructor looks up the path,
 * subject, title, type, remark, date, date container and copy icon by id and stores each in the
 * holder. Unbind drops the holder and sets every one of those fields back to null.
 */
package com.bravonia.vedantapp.Fragments.econtent;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.widgets.PoppinsRegAppCompatTextView;

public class EContentMainFragment$EContentListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EContentMainFragment.EContentListAdapter.ViewHolder target;

  public EContentMainFragment$EContentListAdapter$ViewHolder_ViewBinding(EContentMainFragment.EContentListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type fails here with an exception naming the field, so the
    // row layout must contain all eight ids with these types.
    target.actvPathName = Utils.findRequiredViewAsType(source, R.id.actvPathName, "field 'actvPathName'", PoppinsRegAppCompatTextView.class);
    target.txtSubject = Utils.findRequiredViewAsType(source, R.id.txtSubject, "field 'txtSubject'", AppCompatTextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtType, "field 'txtType'", AppCompatTextView.class);
    target.txtRemark = Utils.findRequiredViewAsType(source, R.id.txtRemark, "field 'txtRemark'", AppCompatTextView.class);
    target.actvDate = Utils.findRequiredViewAsType(source, R.id.actvDate, "field 'actvDate'", AppCompatTextView.class);
    // The container rather than the date text is bound separately, because the adapter hides the
    // whole block when an item has no creation time.
    target.llDate = Utils.findRequiredViewAsType(source, R.id.llDate, "field 'llDate'", LinearLayout.class);
    // The copy icon gets its own click listener in the adapter, separate from the row's open-link
    // listener.
    target.ivCopy = Utils.findRequiredViewAsType(source, R.id.ivCopy, "field 'ivCopy'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    EContentMainFragment.EContentListAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws, because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvPathName = null;
    target.txtSubject = null;
    target.txtTitle = null;
    target.txtType = null;
    target.txtRemark = null;
    target.actvDate = null;
    target.llDate = null;
    target.ivCopy = null;
  }
}
