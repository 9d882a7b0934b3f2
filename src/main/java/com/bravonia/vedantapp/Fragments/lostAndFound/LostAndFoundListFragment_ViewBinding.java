/*
 * Fills the view fields of LostAndFoundListFragment from an inflated layout and wires the
 * fabFilter view to onFilterClicked; unbind reverses every step. Every lookup is required, so the
 * constructor throws at the first id that is missing from source or that holds a view of a class
 * other than the field's, and later fields stay unset. Apart from a RecyclerView and the
 * llNoDataFound panel, the fields form groups: the containers llDays, llMonth, llOthers and
 * llSingleDays, image views for previous and next, and text labels. Only one click handler is
 * bound here.
 */
package com.bravonia.vedantapp.Fragments.lostAndFound;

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

import com.bravonia.vedantapp.R;

public class LostAndFoundListFragment_ViewBinding implements Unbinder {
  /**
   * Held so that unbind knows which fragment to clear; it is set to null there, which marks the
   * binding as cleared.
   */
  private LostAndFoundListFragment target;

  /**
   * The fab has no field in the fragment, so this reference is the only way unbind can reach it to
   * detach the listener.
   */
  private View viewFabFilter;

  /**
   * Only this two-argument form exists, so the caller must supply the root view to search, such as
   * the view the fragment inflated.
   */
  public LostAndFoundListFragment_ViewBinding(final LostAndFoundListFragment target, View source) {
    this.target = target;

    View view;
    // A typed lookup: the id must exist under source, and the view must be a RecyclerView, or it
    // throws with the quoted field description in its message.
    target.rvLostAndFoundList = Utils.findRequiredViewAsType(source, R.id.rvLostAndFoundList, "field 'rvLostAndFoundList'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.txtFromDateToDate = Utils.findRequiredViewAsType(source, R.id.txtFromDateToDate, "field 'txtFromDateToDate'", AppCompatTextView.class);
    target.btnWeek = Utils.findRequiredViewAsType(source, R.id.btnWeek, "field 'btnWeek'", AppCompatTextView.class);
    target.btnDay = Utils.findRequiredViewAsType(source, R.id.btnDay, "field 'btnDay'", AppCompatTextView.class);
    // The fields bntMonth and bntOther are spelled as they are in the fragment, so renaming one
    // means changing both sides together.
    target.bntMonth = Utils.findRequiredViewAsType(source, R.id.bntMonth, "field 'bntMonth'", AppCompatTextView.class);
    // bntOther is an image view, while btnOther below is a RelativeLayout; they are separate ids
    // with separate types.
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
    target.btnNextDaysOthers = Utils.findRequiredViewAsType(source, R.id.btnNextDaysOthers, "field 'btnNextDaysOthers'", AppCompatImageView.class);
    target.btnPreviousOthers = Utils.findRequiredViewAsType(source, R.id.btnPreviousOthers, "field 'btnPreviousOthers'", AppCompatImageView.class);
    target.llSingleDays = Utils.findRequiredViewAsType(source, R.id.llSingleDays, "field 'llSingleDays'", LinearLayout.class);
    target.btnNextSingle = Utils.findRequiredViewAsType(source, R.id.btnNextSingle, "field 'btnNextSingle'", AppCompatImageView.class);
    target.btnPreviousSingle = Utils.findRequiredViewAsType(source, R.id.btnPreviousSingle, "field 'btnPreviousSingle'", AppCompatImageView.class);
    target.txtSingle = Utils.findRequiredViewAsType(source, R.id.txtSingle, "field 'txtSingle'", AppCompatTextView.class);
    // The layout must keep R.id.btnOther on a RelativeLayout, or this lookup throws.
    target.btnOther = Utils.findRequiredViewAsType(source, R.id.btnOther, "field 'btnOther'", RelativeLayout.class);
    target.cvFilter = Utils.findRequiredViewAsType(source, R.id.cvFilter, "field 'cvFilter'", CardView.class);
    // The description names the handler method, so a missing fabFilter id produces an error that
    // points at onFilterClicked.
    view = Utils.findRequiredView(source, R.id.fabFilter, "method 'onFilterClicked'");
    viewFabFilter = view;
    // The debouncing listener filters rapid repeated taps, so one burst of taps calls
    // onFilterClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LostAndFoundListFragment target = this.target;
    // Guards against a second unbind; the fields would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field stops the fragment from holding views from a layout that has been torn
    // down.
    target.rvLostAndFoundList = null;
    target.llNoDataFound = null;
    target.txtFromDateToDate = null;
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
    target.btnNextDaysOthers = null;
    target.btnPreviousOthers = null;
    target.llSingleDays = null;
    target.btnNextSingle = null;
    target.btnPreviousSingle = null;
    target.txtSingle = null;
    target.btnOther = null;
    target.cvFilter = null;

    // The anonymous listener refers to target, so it is removed to stop the fab from keeping the
    // fragment reachable.
    viewFabFilter.setOnClickListener(null);
    viewFabFilter = null;
  }
}
