/*
 * Connects the fragment's ten view fields to the views in its inflated layout, and clears them
 * again. The constructor fills each field by id from the root view passed in. unbind sets the same
 * fields back to null and can run only once, since it clears its own stored target first.
 */
package com.bravonia.vedantapp.Fragments.chat;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class CreateBroadcastTertiaryFragment_ViewBinding implements Unbinder {
  private CreateBroadcastTertiaryFragment target;

  public CreateBroadcastTertiaryFragment_ViewBinding(CreateBroadcastTertiaryFragment target,
      View source) {
    this.target = target;

    // Every lookup is required. A missing id or a view of another type makes ButterKnife throw
    // with the quoted field name, so the fragment never runs with a null bound view.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.rvSelectedList = Utils.findRequiredViewAsType(source, R.id.rvSelectedList, "field 'rvSelectedList'", RecyclerView.class);
    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.actvRemarks = Utils.findRequiredViewAsType(source, R.id.actvRemarks, "field 'actvRemarks'", AppCompatTextView.class);
    target.actvDate = Utils.findRequiredViewAsType(source, R.id.actvDate, "field 'actvDate'", AppCompatTextView.class);
    target.actvBroadcastType = Utils.findRequiredViewAsType(source, R.id.actvBroadcastType, "field 'actvBroadcastType'", AppCompatTextView.class);
    target.actvAssignee = Utils.findRequiredViewAsType(source, R.id.actvAssignee, "field 'actvAssignee'", AppCompatTextView.class);
    target.actvNoCircularAdded = Utils.findRequiredViewAsType(source, R.id.actvNoCircularAdded, "field 'actvNoCircularAdded'", AppCompatTextView.class);
    target.acbCreateBroadcast = Utils.findRequiredViewAsType(source, R.id.acbCreateBroadcast, "field 'acbCreateBroadcast'", AppCompatButton.class);
    target.actvScope = Utils.findRequiredViewAsType(source, R.id.actvScope, "field 'actvScope'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    CreateBroadcastTertiaryFragment target = this.target;
    // A null target shows an earlier unbind, so a second call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views of a layout that is going away.
    target.llMain = null;
    target.rvSelectedList = null;
    target.actvTitle = null;
    target.actvRemarks = null;
    target.actvDate = null;
    target.actvBroadcastType = null;
    target.actvAssignee = null;
    target.actvNoCircularAdded = null;
    target.acbCreateBroadcast = null;
    target.actvScope = null;
  }
}
