/*
 * Binds the ten views of one test-list row to the ViewHolder's fields and later clears them again.
 * The constructor looks up each id in the inflated row and casts it to the expected widget type.
 * unbind may run only once: it drops the stored target first, so a second call finds null and
 * throws IllegalStateException.
 */
package com.bravonia.vedantapp.Fragments.myeTest;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class AvailableETestListingFragment$TestAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the same holder; it becomes null once unbind has run.
   */
  private AvailableETestListingFragment.TestAdapter.ViewHolder target;

  public AvailableETestListingFragment$TestAdapter$ViewHolder_ViewBinding(AvailableETestListingFragment.TestAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. If the id is missing from the row or has a different widget type,
    // findRequiredViewAsType throws, and the quoted field name appears in the message.
    target.cvTest = Utils.findRequiredViewAsType(source, R.id.cvTest, "field 'cvTest'", CardView.class);
    target.actvSubName = Utils.findRequiredViewAsType(source, R.id.actvSubName, "field 'actvSubName'", AppCompatTextView.class);
    target.actvTest = Utils.findRequiredViewAsType(source, R.id.actvTest, "field 'actvTest'", AppCompatTextView.class);
    target.actvTotalMarks = Utils.findRequiredViewAsType(source, R.id.actvTotalMarks, "field 'actvTotalMarks'", AppCompatTextView.class);
    target.actvStatus = Utils.findRequiredViewAsType(source, R.id.actvStatus, "field 'actvStatus'", AppCompatTextView.class);
    target.actvFromToDateTime = Utils.findRequiredViewAsType(source, R.id.actvFromToDateTime, "field 'actvFromToDateTime'", AppCompatTextView.class);
    target.actvDuration = Utils.findRequiredViewAsType(source, R.id.actvDuration, "field 'actvDuration'", AppCompatTextView.class);
    target.llDate = Utils.findRequiredViewAsType(source, R.id.llDate, "field 'llDate'", LinearLayout.class);
    target.ivExamType = Utils.findRequiredViewAsType(source, R.id.ivExamType, "field 'ivExamType'", AppCompatImageView.class);
    target.ivRound = Utils.findRequiredViewAsType(source, R.id.ivRound, "field 'ivRound'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    AvailableETestListingFragment.TestAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the guard above rejects any repeated call.
    this.target = null;

    target.cvTest = null;
    target.actvSubName = null;
    target.actvTest = null;
    target.actvTotalMarks = null;
    target.actvStatus = null;
    target.actvFromToDateTime = null;
    target.actvDuration = null;
    target.llDate = null;
    target.ivExamType = null;
    target.ivRound = null;
  }
}
