/*
 * Binds AssignmentFragment's list, no-data panel, search button, and its day, week, month,
 * other-range and single-day filter views to its fields, and routes clicks on the search button to
 * onSearchClicked. The constructor looks up each view by id in the source view and casts it to the
 * field's type, and it throws if any id is missing or holds a view of another type. unbind clears
 * every field and removes the search button's click listener, and it may run only once per
 * binding.
 */
package com.bravonia.vedantapp.Fragments.Assignment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravonia.vedantapp.R;

public class AssignmentFragment_ViewBinding implements Unbinder {
  private AssignmentFragment target;

  /**
   * Saved so that unbind can still remove the click listener after the fragment's fabSearch field
   * has been set to null.
   */
  private View fabSearchView;

  public AssignmentFragment_ViewBinding(final AssignmentFragment target, View source) {
    this.target = target;

    View view;
    target.rv_circular = Utils.findRequiredViewAsType(source, R.id.rv_circular, "field 'rv_circular'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    // Fetched first as a plain View because the same view fills a field and also takes a listener;
    // the description names both for the error message.
    view = Utils.findRequiredView(source, R.id.fabSearch, "field 'fabSearch' and method 'onSearchClicked'");
    // castView throws if the view is not a FloatingActionButton.
    target.fabSearch = Utils.castView(view, R.id.fabSearch, "field 'fabSearch'", FloatingActionButton.class);
    fabSearchView = view;
    // DebouncingOnClickListener ignores taps that arrive while an earlier tap is still being
    // handled, so a quick double tap runs onSearchClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // target is declared final so that this anonymous listener can capture it.
        target.onSearchClicked(clickedView);
      }
    });
    // The remaining filter views are bound as fields only, with no listeners attached here.
    target.txtFromDateToDate = Utils.findRequiredViewAsType(source, R.id.txtFromDateToDate, "field 'txtFromDateToDate'", AppCompatTextView.class);
    target.txtTagName = Utils.findRequiredViewAsType(source, R.id.txtTagName, "field 'txtTagName'", AppCompatTextView.class);
    target.cvFilter = Utils.findRequiredViewAsType(source, R.id.cvFilter, "field 'cvFilter'", CardView.class);
    target.btnWeek = Utils.findRequiredViewAsType(source, R.id.btnWeek, "field 'btnWeek'", AppCompatTextView.class);
    target.btnDay = Utils.findRequiredViewAsType(source, R.id.btnDay, "field 'btnDay'", AppCompatTextView.class);
    target.bntMonth = Utils.findRequiredViewAsType(source, R.id.bntMonth, "field 'bntMonth'", AppCompatTextView.class);
    // bntOther is cast to AppCompatImageView; each cast must match the declared field type, or the
    // bind throws.
    target.bntOther = Utils.findRequiredViewAsType(source, R.id.bntOther, "field 'bntOther'", AppCompatImageView.class);
    target.txtDates = Utils.findRequiredViewAsType(source, R.id.txtDates, "field 'txtDates'", AppCompatTextView.class);
    target.txtDatesOthers = Utils.findRequiredViewAsType(source, R.id.txtDatesOthers, "field 'txtDatesOthers'", AppCompatTextView.class);
    target.btnPreviousDays = Utils.findRequiredViewAsType(source, R.id.btnPreviousDays, "field 'btnPreviousDays'", AppCompatImageView.class);
    target.btnNextDays = Utils.findRequiredViewAsType(source, R.id.btnNextDays, "field 'btnNextDays'", AppCompatImageView.class);
    target.llDays = Utils.findRequiredViewAsType(source, R.id.llDays, "field 'llDays'", LinearLayout.class);
    target.llMonth = Utils.findRequiredViewAsType(source, R.id.llMonth, "field 'llMonth'", LinearLayout.class);
    target.llOthers = Utils.findRequiredViewAsType(source, R.id.llOthers, "field 'llOthers'", LinearLayout.class);
    target.btnPreviousMonth = Utils.findRequiredViewAsType(source, R.id.btnPreviousMonth, "field 'btnPreviousMonth'", AppCompatImageView.class);
    target.btnNextMonth = Utils.findRequiredViewAsType(source, R.id.btnNextMonth, "field 'btnNextMonth'", AppCompatImageView.class);
    target.txtMonth = Utils.findRequiredViewAsType(source, R.id.txtMonth, "field 'txtMonth'", AppCompatTextView.class);
    // btnOther is cast to RelativeLayout, not to a text or image view like the other buttons.
    target.btnOther = Utils.findRequiredViewAsType(source, R.id.btnOther, "field 'btnOther'", RelativeLayout.class);
    target.btnNextDaysOthers = Utils.findRequiredViewAsType(source, R.id.btnNextDaysOthers, "field 'btnNextDaysOthers'", AppCompatImageView.class);
    target.btnPreviousOthers = Utils.findRequiredViewAsType(source, R.id.btnPreviousOthers, "field 'btnPreviousOthers'", AppCompatImageView.class);
    target.llSingleDays = Utils.findRequiredViewAsType(source, R.id.llSingleDays, "field 'llSingleDays'", LinearLayout.class);
    target.btnNextSingle = Utils.findRequiredViewAsType(source, R.id.btnNextSingle, "field 'btnNextSingle'", AppCompatImageView.class);
    target.btnPreviousSingle = Utils.findRequiredViewAsType(source, R.id.btnPreviousSingle, "field 'btnPreviousSingle'", AppCompatImageView.class);
    target.txtSingle = Utils.findRequiredViewAsType(source, R.id.txtSingle, "field 'txtSingle'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AssignmentFragment target = this.target;
    // A second call finds target already null and throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_circular = null;
    target.llNoDataFound = null;
    target.fabSearch = null;
    target.txtFromDateToDate = null;
    target.txtTagName = null;
    target.cvFilter = null;
    target.btnWeek = null;
    target.btnDay = null;
    target.bntMonth = null;
    target.bntOther = null;
    target.txtDates = null;
    target.txtDatesOthers = null;
    target.btnPreviousDays = null;
    target.btnNextDays = null;
    target.llDays = null;
    target.llMonth = null;
    target.llOthers = null;
    target.btnPreviousMonth = null;
    target.btnNextMonth = null;
    target.txtMonth = null;
    target.btnOther = null;
    target.btnNextDaysOthers = null;
    target.btnPreviousOthers = null;
    target.llSingleDays = null;
    target.btnNextSingle = null;
    target.btnPreviousSingle = null;
    target.txtSingle = null;

    // The listener is removed through the saved view, because target.fabSearch was already cleared
    // above.
    fabSearchView.setOnClickListener(null);
    fabSearchView = null;
  }
}
