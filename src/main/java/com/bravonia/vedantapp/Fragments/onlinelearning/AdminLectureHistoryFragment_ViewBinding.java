// ButterKnife binding of AdminLectureHistoryFragment: its @BindView fields.
package com.bravonia.vedantapp.Fragments.onlinelearning;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.bravonia.vedantapp.R;

public class AdminLectureHistoryFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here means this binding has already been
   * unbound.
   */
  private AdminLectureHistoryFragment target;

  public AdminLectureHistoryFragment_ViewBinding(final AdminLectureHistoryFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, and the message
    // names the field.
    target.txtFromDateToDate = Utils.findRequiredViewAsType(source, R.id.txtFromDateToDate, "field 'txtFromDateToDate'", AppCompatTextView.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", AppCompatImageView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.rvLectureList = Utils.findRequiredViewAsType(source, R.id.rvLectureList, "field 'rvLectureList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AdminLectureHistoryFragment target = this.target;
    // Unbinding twice is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the fragment's references to the destroyed view hierarchy.
    target.txtFromDateToDate = null;
    target.ivFilter = null;
    target.llNoDataFound = null;
    target.rvLectureList = null;
  }
}
