/*
 * Binds twenty-eight views of a QueryQueueListFragment layout to same-named fields and nulls them
 * all on unbind. The views are a RecyclerView, two spinners, linear and relative layouts, text
 * views and image views. All lookups happen once, eagerly, in the constructor. Unbind releases
 * them and may run only once; the held target doubles as the "already cleared" marker.
 */
package com.bravonia.vedantapp.Fragments.QueryQueue;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class QueryQueueListFragment_ViewBinding implements Unbinder {
  /**
   * Kept only for unbind; null once unbind has run.
   */
  private QueryQueueListFragment target;

  /**
   * Every one of the twenty-eight ids must be present under source with the view class given in
   * its lookup. One absent or retyped view stops the whole binding, so the fragment never gets a
   * partly filled set of fields from this constructor.
   */
  public QueryQueueListFragment_ViewBinding(QueryQueueListFragment target, View source) {
    this.target = target;

    // A required lookup throws when the id is missing or the view cannot be cast to the class
    // passed in; the quoted field name appears in that error.
    target.rv_query = Utils.findRequiredViewAsType(source, R.id.rv_query, "field 'rv_query'", RecyclerView.class);
    target.sp_query = Utils.findRequiredViewAsType(source, R.id.sp_query, "field 'sp_query'", AppCompatSpinner.class);
    target.sp_status = Utils.findRequiredViewAsType(source, R.id.sp_status, "field 'sp_status'", AppCompatSpinner.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.txtFromDateToDate = Utils.findRequiredViewAsType(source, R.id.txtFromDateToDate, "field 'txtFromDateToDate'", AppCompatTextView.class);
    target.txtTagName = Utils.findRequiredViewAsType(source, R.id.txtTagName, "field 'txtTagName'", AppCompatTextView.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", AppCompatImageView.class);
    target.btnWeek = Utils.findRequiredViewAsType(source, R.id.btnWeek, "field 'btnWeek'", AppCompatTextView.class);
    target.btnDay = Utils.findRequiredViewAsType(source, R.id.btnDay, "field 'btnDay'", AppCompatTextView.class);
    // The names bntMonth, bntOther and btnOther are separate fields with separate ids. bntOther is
    // bound as an AppCompatImageView and btnOther as a RelativeLayout, so each id must keep its
    // own view class in the layout.
    target.bntMonth = Utils.findRequiredViewAsType(source, R.id.bntMonth, "field 'bntMonth'", AppCompatTextView.class);
    target.bntOther = Utils.findRequiredViewAsType(source, R.id.bntOther, "field 'bntOther'", AppCompatImageView.class);
    target.txtDates = Utils.findRequiredViewAsType(source, R.id.txtDates, "field 'txtDates'", AppCompatTextView.class);
    target.txtDatesOthers = Utils.findRequiredViewAsType(source, R.id.txtDatesOthers, "field 'txtDatesOthers'", AppCompatTextView.class);
    target.btnPreviousDays = Utils.findRequiredViewAsType(source, R.id.btnPreviousDays, "field 'btnPreviousDays'", AppCompatImageView.class);
    target.btnNextDays = Utils.findRequiredViewAsType(source, R.id.btnNextDays, "field 'btnNextDays'", AppCompatImageView.class);
    target.llDays = Utils.findRequiredViewAsType(source, R.id.llDays, "field 'llDays'", LinearLayout.class);
    // The one RelativeLayout in this binding; changing that view to another container type in the
    // layout makes this lookup throw.
    target.btnOther = Utils.findRequiredViewAsType(source, R.id.btnOther, "field 'btnOther'", RelativeLayout.class);
    target.llMonth = Utils.findRequiredViewAsType(source, R.id.llMonth, "field 'llMonth'", LinearLayout.class);
    target.llOthers = Utils.findRequiredViewAsType(source, R.id.llOthers, "field 'llOthers'", LinearLayout.class);
    target.btnPreviousMonth = Utils.findRequiredViewAsType(source, R.id.btnPreviousMonth, "field 'btnPreviousMonth'", AppCompatImageView.class);
    target.btnNextMonth = Utils.findRequiredViewAsType(source, R.id.btnNextMonth, "field 'btnNextMonth'", AppCompatImageView.class);
    target.txtMonth = Utils.findRequiredViewAsType(source, R.id.txtMonth, "field 'txtMonth'", AppCompatTextView.class);
    target.btnNextDaysOthers = Utils.findRequiredViewAsType(source, R.id.btnNextDaysOthers, "field 'btnNextDaysOthers'", AppCompatImageView.class);
    target.btnPreviousOthers = Utils.findRequiredViewAsType(source, R.id.btnPreviousOthers, "field 'btnPreviousOthers'", AppCompatImageView.class);
    target.llSingleDays = Utils.findRequiredViewAsType(source, R.id.llSingleDays, "field 'llSingleDays'", LinearLayout.class);
    target.btnNextSingle = Utils.findRequiredViewAsType(source, R.id.btnNextSingle, "field 'btnNextSingle'", AppCompatImageView.class);
    target.btnPreviousSingle = Utils.findRequiredViewAsType(source, R.id.btnPreviousSingle, "field 'btnPreviousSingle'", AppCompatImageView.class);
    target.txtSingle = Utils.findRequiredViewAsType(source, R.id.txtSingle, "field 'txtSingle'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and this.target cleared first, so a second unbind finds null
    // and throws instead of clearing again.
    QueryQueueListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound above is nulled here, so adding a view to the constructor also needs a
    // matching line in this list, or the fragment keeps a reference to the old view.
    target.rv_query = null;
    target.sp_query = null;
    target.sp_status = null;
    target.llNoDataFound = null;
    target.txtFromDateToDate = null;
    target.txtTagName = null;
    target.ivFilter = null;
    target.btnWeek = null;
    target.btnDay = null;
    target.bntMonth = null;
    target.bntOther = null;
    target.txtDates = null;
    target.txtDatesOthers = null;
    target.btnPreviousDays = null;
    target.btnNextDays = null;
    target.llDays = null;
    target.btnOther = null;
    target.llMonth = null;
    target.llOthers = null;
    target.btnPreviousMonth = null;
    target.btnNextMonth = null;
    target.txtMonth = null;
    target.btnNextDaysOthers = null;
    target.btnPreviousOthers = null;
    target.llSingleDays = null;
    target.btnNextSingle = null;
    target.btnPreviousSingle = null;
    target.txtSingle = null;
  }
}
