/*
 * Wires the fifteen view fields of a behaviour-list row's holder to views in the inflated row
 * layout and releases them on unbind. The constructor runs on the UI thread with the row already
 * inflated. Each required lookup by id and class throws, quoting the field name, when the row
 * lacks that view or the view has another type, so the layout and the holder's fields must stay in
 * step. unbind() nulls the holder reference, then every field, and works only once.
 */
package com.bravonia.vedantapp.Fragments.createBehavior;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;
import com.bravonia.vedantapp.R;

public class CreateBehaviorListFragment$BehaviourListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(); null here means the bindings were already
   * cleared.
   */
  private CreateBehaviorListFragment.BehaviourListAdapter.ViewHolder target;

  @UiThread
  public CreateBehaviorListFragment$BehaviourListAdapter$ViewHolder_ViewBinding(CreateBehaviorListFragment.BehaviourListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.cvBehaviourInfo = Utils.findRequiredViewAsType(source, R.id.cvBehaviourInfo, "field 'cvBehaviourInfo'", CardView.class);
    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.actvType = Utils.findRequiredViewAsType(source, R.id.actvType, "field 'actvType'", AppCompatTextView.class);
    target.actvDate = Utils.findRequiredViewAsType(source, R.id.actvDate, "field 'actvDate'", AppCompatTextView.class);
    target.actvIdNo = Utils.findRequiredViewAsType(source, R.id.actvIdNo, "field 'actvIdNo'", AppCompatTextView.class);
    // slDetail must be a SwipeLayout from the swipe library; the adapter closes it before acting
    // on edit or delete.
    target.slDetail = Utils.findRequiredViewAsType(source, R.id.slDetail, "field 'slDetail'", SwipeLayout.class);
    target.acbEdit = Utils.findRequiredViewAsType(source, R.id.acbEdit, "field 'acbEdit'", AppCompatButton.class);
    target.acbDelete = Utils.findRequiredViewAsType(source, R.id.acbDelete, "field 'acbDelete'", AppCompatButton.class);
    target.llBehaviour = Utils.findRequiredViewAsType(source, R.id.llBehaviour, "field 'llBehaviour'", LinearLayout.class);
    target.llExpand = Utils.findRequiredViewAsType(source, R.id.llExpand, "field 'llExpand'", LinearLayout.class);
    target.actvStudentName = Utils.findRequiredViewAsType(source, R.id.actvStudentName, "field 'actvStudentName'", AppCompatTextView.class);
    target.actvClass = Utils.findRequiredViewAsType(source, R.id.actvClass, "field 'actvClass'", AppCompatTextView.class);
    target.actvRemark = Utils.findRequiredViewAsType(source, R.id.actvRemark, "field 'actvRemark'", AppCompatTextView.class);
    // The nested attachment list and its progress bar are bound as required like the rest, so
    // every row layout must include them, even for rows that never load attachments.
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
    target.pbAttachment = Utils.findRequiredViewAsType(source, R.id.pbAttachment, "field 'pbAttachment'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateBehaviorListFragment.BehaviourListAdapter.ViewHolder target = this.target;
    // A second call finds target null and throws IllegalStateException instead of clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's fields lets the row views be released even while the holder object
    // itself stays reachable.
    target.cvBehaviourInfo = null;
    target.actvTitle = null;
    target.actvType = null;
    target.actvDate = null;
    target.actvIdNo = null;
    target.slDetail = null;
    target.acbEdit = null;
    target.acbDelete = null;
    target.llBehaviour = null;
    target.llExpand = null;
    target.actvStudentName = null;
    target.actvClass = null;
    target.actvRemark = null;
    target.rvAttachment = null;
    target.pbAttachment = null;
  }
}
