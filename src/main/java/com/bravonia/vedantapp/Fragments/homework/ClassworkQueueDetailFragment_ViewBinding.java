/*
 * Binds eight views of a ClassworkQueueDetailFragment from its root view: six text views, an
 * attachment card and an attachment list. The constructor looks each one up by id and assigns it
 * to the matching field. unbind sets all eight fields back to null and drops the target, so
 * calling unbind a second time throws IllegalStateException.
 */
package com.bravonia.vedantapp.Fragments.homework;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class ClassworkQueueDetailFragment_ViewBinding implements Unbinder {
  private ClassworkQueueDetailFragment target;

  public ClassworkQueueDetailFragment_ViewBinding(ClassworkQueueDetailFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view is of a different type, so the layout
    // must contain all eight views.
    target.actvSubject = Utils.findRequiredViewAsType(source, R.id.actvSubject, "field 'actvSubject'", AppCompatTextView.class);
    target.actvOrgName = Utils.findRequiredViewAsType(source, R.id.actvOrgName, "field 'actvOrgName'", AppCompatTextView.class);
    target.actvClasswork = Utils.findRequiredViewAsType(source, R.id.actvClasswork, "field 'actvClasswork'", AppCompatTextView.class);
    target.actvHomework = Utils.findRequiredViewAsType(source, R.id.actvHomework, "field 'actvHomework'", AppCompatTextView.class);
    target.actvClass = Utils.findRequiredViewAsType(source, R.id.actvClass, "field 'actvClass'", AppCompatTextView.class);
    target.actvEndDate = Utils.findRequiredViewAsType(source, R.id.actvEndDate, "field 'actvEndDate'", AppCompatTextView.class);
    target.cvAttachment = Utils.findRequiredViewAsType(source, R.id.cvAttachment, "field 'cvAttachment'", CardView.class);
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClassworkQueueDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at the null check above.
    this.target = null;

    target.actvSubject = null;
    target.actvOrgName = null;
    target.actvClasswork = null;
    target.actvHomework = null;
    target.actvClass = null;
    target.actvEndDate = null;
    target.cvAttachment = null;
    target.rvAttachment = null;
  }
}
