/*
 * Attaches a MonthlyEventViewAdapter row holder to its title text view and its vHideShow view,
 * both required by id, with vHideShow looked up as a plain View and no cast. unbind clears both
 * fields and throws if it is called a second time.
 */
package com.bravonia.vedantapp.Fragments.Calendar;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class MonthlyEventViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MonthlyEventViewAdapter.ViewHolder target;

  public MonthlyEventViewAdapter$ViewHolder_ViewBinding(MonthlyEventViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvEventTitle = Utils.findRequiredViewAsType(source, R.id.tv_event_title, "field 'tvEventTitle'", TextView.class);
    target.vHideShow = Utils.findRequiredView(source, R.id.vHideShow, "field 'vHideShow'");
  }

  @Override
  public void unbind() {
    MonthlyEventViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEventTitle = null;
    target.vHideShow = null;
  }
}
