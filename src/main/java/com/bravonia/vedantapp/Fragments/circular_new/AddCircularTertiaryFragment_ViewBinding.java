/*
 * Connects AddCircularTertiaryFragment to its layout: the constructor fills the fragment's text,
 * list and container fields by id and sends clicks on btnNext to onNextClicked with the clicked
 * view; unbind, allowed once, reverses both.
 */
package com.bravonia.vedantapp.Fragments.circular_new;

import android.view.View;

import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

/** Binds the views of AddCircularTertiaryFragment's layout and its click handlers; each view is required. */
public class AddCircularTertiaryFragment_ViewBinding implements Unbinder {
  private AddCircularTertiaryFragment target;
  /**
   * btnNext has no field in the fragment; the view is kept here only so unbind can remove its
   * listener.
   */
  private View viewbtnNext;

  /**
   * Each view must exist with the stated type; otherwise the lookup throws, naming the field in
   * the quoted text.
   */
  public AddCircularTertiaryFragment_ViewBinding(final AddCircularTertiaryFragment target, View source) {
    this.target = target;

    View view;
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.actvRemarks = Utils.findRequiredViewAsType(source, R.id.actvRemarks, "field 'actvRemarks'", AppCompatTextView.class);
    target.actvDate = Utils.findRequiredViewAsType(source, R.id.actvDate, "field 'actvDate'", AppCompatTextView.class);
    target.actvCircularType = Utils.findRequiredViewAsType(source, R.id.actvCircularType, "field 'actvCircularType'", AppCompatTextView.class);
    target.actvAssignee = Utils.findRequiredViewAsType(source, R.id.actvAssignee, "field 'actvAssignee'", AppCompatTextView.class);
    target.rvSelectedList = Utils.findRequiredViewAsType(source, R.id.rvSelectedList, "field 'rvSelectedList'", RecyclerView.class);
    target.actvNoCircularAdded = Utils.findRequiredViewAsType(source, R.id.actvNoCircularAdded, "field 'actvNoCircularAdded'", AppCompatTextView.class);
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
    target.actvScope = Utils.findRequiredViewAsType(source, R.id.actvScope, "field 'actvScope'", AppCompatTextView.class);
    target.actvAttachment = Utils.findRequiredViewAsType(source, R.id.actvAttachment, "field 'actvAttachment'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'onNextClicked'");
    viewbtnNext = view;
    // Clicks repeated before the main thread moves on are dropped, so a double tap calls
    // onNextClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNextClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AddCircularTertiaryFragment target = this.target;
    // A second call throws, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields go back to null, so the fragment then holds no views from the layout it was bound to.
    target.llMain = null;
    target.actvTitle = null;
    target.actvRemarks = null;
    target.actvDate = null;
    target.actvCircularType = null;
    target.actvAssignee = null;
    target.rvSelectedList = null;
    target.actvNoCircularAdded = null;
    target.rvAttachment = null;
    target.actvScope = null;
    target.actvAttachment = null;

    viewbtnNext.setOnClickListener(null);
    viewbtnNext = null;
  }
}
