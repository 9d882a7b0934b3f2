/*
 * Wires views of a circular-list layout into fields of CircularDesignNewFragment, and later
 * releases them. The constructor finds each view by id in the given root and casts it to the
 * field's type before storing it on the fragment. Two of the views also get click listeners that
 * forward to fragment methods. unbind must follow the constructor and may run only once: it nulls
 * every bound field and then detaches both listeners, so the views stop pointing back at the
 * fragment.
 */
package com.bravonia.vedantapp.Fragments.circular_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravonia.vedantapp.R;

public class CircularDesignNewFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it is set to null by unbind, and that null is how a second unbind
   * call is detected.
   */
  private CircularDesignNewFragment target;

  /**
   * Kept so unbind can still reach this view to remove its click listener after the fragment's own
   * field for it has been cleared.
   */
  private View llFilterCircularView;

  private View acivCreateCircularView;

  /**
   * source must be the inflated root that holds every id used here. If an id is missing, or its
   * view has the wrong class, the Utils lookups throw IllegalStateException naming the quoted
   * field, so construction fails rather than leaving a null field.
   */
  public CircularDesignNewFragment_ViewBinding(final CircularDesignNewFragment target,
      View source) {
    this.target = target;

    View view;
    target.rvCircular = Utils.findRequiredViewAsType(source, R.id.rvCircular, "field 'rvCircular'", RecyclerView.class);
    target.fabCreateCircular = Utils.findRequiredViewAsType(source, R.id.fabCreateCircular, "field 'fabCreateCircular'", FloatingActionButton.class);
    target.fabFilterCircular = Utils.findRequiredViewAsType(source, R.id.fabFilterCircular, "field 'fabFilterCircular'", FloatingActionButton.class);
    // Looked up as a plain View first because the same object becomes both the typed fragment
    // field and the holder of the click listener.
    view = Utils.findRequiredView(source, R.id.llFilterCircular, "field 'llFilterCircular' and method 'onFilterCircularClicked'");
    target.llFilterCircular = Utils.castView(view, R.id.llFilterCircular, "field 'llFilterCircular'", LinearLayout.class);
    llFilterCircularView = view;
    // The debouncing listener drops a click that arrives before the previous click's reset has run
    // on the main thread, so rapid taps reach onFilterCircularClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFilterCircularClicked(clickedView);
      }
    });
    // llCreateCircular is bound only as a field; the create action is wired to acivCreateCircular
    // below, not to this layout.
    target.llCreateCircular = Utils.findRequiredViewAsType(source, R.id.llCreateCircular, "field 'llCreateCircular'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.acivCreateCircular, "field 'acivCreateCircular' and method 'onCreateCircularClicked'");
    target.acivCreateCircular = Utils.castView(view, R.id.acivCreateCircular, "field 'acivCreateCircular'", AppCompatImageView.class);
    acivCreateCircularView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCreateCircularClicked(clickedView);
      }
    });
    target.llMenuMain = Utils.findRequiredViewAsType(source, R.id.llMenuMain, "field 'llMenuMain'", LinearLayout.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.actvFilterCircular = Utils.findRequiredViewAsType(source, R.id.actvFilterCircular, "field 'actvFilterCircular'", AppCompatTextView.class);
    target.actvCreateCircular = Utils.findRequiredViewAsType(source, R.id.actvCreateCircular, "field 'actvCreateCircular'", AppCompatTextView.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", AppCompatImageView.class);
    target.llBlure = Utils.findRequiredViewAsType(source, R.id.llBlure, "field 'llBlure'", LinearLayout.class);
    target.ibPrevious = Utils.findRequiredViewAsType(source, R.id.ibPrevious, "field 'ibPrevious'", ImageView.class);
    target.ibNext = Utils.findRequiredViewAsType(source, R.id.ibNext, "field 'ibNext'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    CircularDesignNewFragment target = this.target;
    // Fails on a second call, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCircular = null;
    target.fabCreateCircular = null;
    target.fabFilterCircular = null;
    target.llFilterCircular = null;
    target.llCreateCircular = null;
    target.acivCreateCircular = null;
    target.llMenuMain = null;
    target.llNoDataFound = null;
    target.actvFilterCircular = null;
    target.actvCreateCircular = null;
    target.ivFilter = null;
    target.llBlure = null;
    target.ibPrevious = null;
    target.ibNext = null;
    target.tvDate = null;

    // Detaching the listeners drops the anonymous classes' captured reference to the fragment,
    // which the nulled fields alone would not release.
    llFilterCircularView.setOnClickListener(null);
    llFilterCircularView = null;
    acivCreateCircularView.setOnClickListener(null);
    acivCreateCircularView = null;
  }
}
