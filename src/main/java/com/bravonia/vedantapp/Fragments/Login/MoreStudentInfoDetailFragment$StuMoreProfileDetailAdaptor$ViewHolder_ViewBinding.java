/*
 * Fills the seven view fields of the detail adapter's ViewHolder from its row view, and clears
 * them on unbind. ButterKnife.bind in the ViewHolder constructor reaches this class, so each
 * inflated row gets its own binding instance. The fields it sets are the ones onBindViewHolder
 * later shows, hides and fills: the header row, the title and value pair, and the photo block.
 */
package com.bravonia.vedantapp.Fragments.Login;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MoreStudentInfoDetailFragment$StuMoreProfileDetailAdaptor$ViewHolder_ViewBinding implements Unbinder {
  private MoreStudentInfoDetailFragment.StuMoreProfileDetailAdaptor.ViewHolder target;

  public MoreStudentInfoDetailFragment$StuMoreProfileDetailAdaptor$ViewHolder_ViewBinding(
      MoreStudentInfoDetailFragment.StuMoreProfileDetailAdaptor.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required, so a row layout that lacks any of these ids, or holds one with
    // another type, fails when the holder is created.
    target.actvdisplayName = Utils.findRequiredViewAsType(source, R.id.actvdisplayName, "field 'actvdisplayName'", AppCompatTextView.class);
    target.actvdisplayValue = Utils.findRequiredViewAsType(source, R.id.actvdisplayValue, "field 'actvdisplayValue'", AppCompatTextView.class);
    target.llmoreprofile = Utils.findRequiredViewAsType(source, R.id.llmoreprofile, "field 'llmoreprofile'", LinearLayout.class);
    target.llDisplayHeader = Utils.findRequiredViewAsType(source, R.id.llDisplayHeader, "field 'llDisplayHeader'", LinearLayout.class);
    target.actvHeader = Utils.findRequiredViewAsType(source, R.id.actvHeader, "field 'actvHeader'", AppCompatTextView.class);
    target.iv_parentPhoto = Utils.findRequiredViewAsType(source, R.id.iv_parentPhoto, "field 'iv_parentPhoto'", CircleImageView.class);
    target.llParentPhoto = Utils.findRequiredViewAsType(source, R.id.llParentPhoto, "field 'llParentPhoto'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MoreStudentInfoDetailFragment.StuMoreProfileDetailAdaptor.ViewHolder target = this.target;
    // Setting this.target to null before clearing the fields makes a repeated unbind throw instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvdisplayName = null;
    target.actvdisplayValue = null;
    target.llmoreprofile = null;
    target.llDisplayHeader = null;
    target.actvHeader = null;
    target.iv_parentPhoto = null;
    target.llParentPhoto = null;
  }
}
