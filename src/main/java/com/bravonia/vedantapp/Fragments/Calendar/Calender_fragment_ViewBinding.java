/*
 * Fills the eleven view fields of Calender_fragment from its inflated layout and clears them on
 * unbind. Each lookup is by resource id and is required, so a missing id or a view of another
 * class ends construction with an exception. unbind works on a local copy of the target and nulls
 * the stored reference first, so a second call throws, then it releases every field.
 */
package com.bravonia.vedantapp.Fragments.Calendar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.CustomGridview;

public class Calender_fragment_ViewBinding implements Unbinder {
  private Calender_fragment target;

  public Calender_fragment_ViewBinding(Calender_fragment target, View source) {
    this.target = target;

    target.today = Utils.findRequiredViewAsType(source, R.id.today, "field 'today'", TextView.class);
    target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rlNoData, "field 'rlNoData'", RelativeLayout.class);
    target.llEvents = Utils.findRequiredViewAsType(source, R.id.llEvents, "field 'llEvents'", LinearLayout.class);
    target.calendar_view = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendar_view'", CalendarView.class);
    // The rvEvents field is bound to the view with id list_calender_items, the same id name that
    // CalendarDetailPageFragment binds in its own layout.
    target.rvEvents = Utils.findRequiredViewAsType(source, R.id.list_calender_items, "field 'rvEvents'", RecyclerView.class);
    // actvUpcomingEvents is bound as a LinearLayout, so the layout's view with that id must be a
    // LinearLayout or a subclass of it.
    target.actvUpcomingEvents = Utils.findRequiredViewAsType(source, R.id.actvUpcomingEvents, "field 'actvUpcomingEvents'", LinearLayout.class);
    target.calendar_header = Utils.findRequiredViewAsType(source, R.id.calendar_header, "field 'calendar_header'", LinearLayout.class);
    target.calendar_grid = Utils.findRequiredViewAsType(source, R.id.calendar_grid, "field 'calendar_grid'", CustomGridview.class);
    target.rvCalendarMonthView = Utils.findRequiredViewAsType(source, R.id.rvCalendarMonthView, "field 'rvCalendarMonthView'", RecyclerView.class);
    target.ibNext = Utils.findRequiredViewAsType(source, R.id.ibNext, "field 'ibNext'", AppCompatImageView.class);
    target.ibPrevious = Utils.findRequiredViewAsType(source, R.id.ibPrevious, "field 'ibPrevious'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    Calender_fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.today = null;
    target.rlNoData = null;
    target.llEvents = null;
    target.calendar_view = null;
    target.rvEvents = null;
    target.actvUpcomingEvents = null;
    target.calendar_header = null;
    target.calendar_grid = null;
    target.rvCalendarMonthView = null;
    target.ibNext = null;
    target.ibPrevious = null;
  }
}
