/*
 * Binds the eight views of ActivityDetailFragment by resource id when ButterKnife.bind is called,
 * and clears them again in unbind.
 */
package com.bravonia.vedantapp.Fragments.Activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class ActivityDetailFragment_ViewBinding implements Unbinder {
  private ActivityDetailFragment target;

  /**
   * findRequiredViewAsType throws if a view is missing from the layout or has another type, and
   * the quoted field name goes into that error message. The fields are set directly, so they must
   * not be private in ActivityDetailFragment.
   */
  public ActivityDetailFragment_ViewBinding(ActivityDetailFragment target, View source) {
    this.target = target;

    target.tvStartDateTime = Utils.findRequiredViewAsType(source, R.id.tvStartDateTime, "field 'tvStartDateTime'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvCircularTitle = Utils.findRequiredViewAsType(source, R.id.tvCircularTitle, "field 'tvCircularTitle'", TextView.class);
    target.tvEndDateTime = Utils.findRequiredViewAsType(source, R.id.tvEndDateTime, "field 'tvEndDateTime'", TextView.class);
    target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tvDetails, "field 'tvDetails'", TextView.class);
    target.tvGroupActivity = Utils.findRequiredViewAsType(source, R.id.tvGroupActivity, "field 'tvGroupActivity'", TextView.class);
    target.llEndDate = Utils.findRequiredViewAsType(source, R.id.llEndDate, "field 'llEndDate'", LinearLayout.class);
    target.rlColor = Utils.findRequiredViewAsType(source, R.id.rlColor, "field 'rlColor'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // target is cleared first, so a second unbind finds null and throws instead of clearing twice.
    ActivityDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is reset here, so both lists must change together
    // when a view is added or removed.
    target.tvStartDateTime = null;
    target.tvType = null;
    target.tvCircularTitle = null;
    target.tvEndDateTime = null;
    target.tvDetails = null;
    target.tvGroupActivity = null;
    target.llEndDate = null;
    target.rlColor = null;
  }
}
