/*
 * Looks up each view of one task row by its id inside the inflated row and stores it in the
 * matching field of the row holder. The constructor fills all seven fields, and unbind sets them
 * back to null. Unbind can run only once: it drops its reference to the holder first, so a second
 * call finds null and throws.
 */
package com.bravonia.vedantapp.Fragments.assignTask;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class AssignToMeFragment$TaskToMeAdapter$ViewHolder_ViewBinding implements Unbinder
{
  private AssignToMeFragment.TaskToMeAdapter.ViewHolder target;

  public AssignToMeFragment$TaskToMeAdapter$ViewHolder_ViewBinding(AssignToMeFragment.TaskToMeAdapter.ViewHolder target,
      View source) {
    this.target = target;
    
    // Each lookup names the field in its description string, so a missing view or a view of
    // another type makes binding fail with a message that points to the field concerned.
    target.cvMain = Utils.findRequiredViewAsType(source, R.id.cvMain, "field 'cvMain'", CardView.class);
    target.actvRemarks = Utils.findRequiredViewAsType(source, R.id.actvRemarks, "field 'actvRemarks'", AppCompatTextView.class);
    target.actvStartDate = Utils.findRequiredViewAsType(source, R.id.actvStartDate, "field 'actvStartDate'", AppCompatTextView.class);
    target.actvDueDate = Utils.findRequiredViewAsType(source, R.id.actvDueDate, "field 'actvDueDate'", AppCompatTextView.class);
    target.actvAssigneTo = Utils.findRequiredViewAsType(source, R.id.actvAssigneTo, "field 'actvAssigneTo'", AppCompatTextView.class);
    target.accbIsCompleted = Utils.findRequiredViewAsType(source, R.id.accbIsCompleted, "field 'accbIsCompleted'", AppCompatCheckBox.class);
    target.actvStatus = Utils.findRequiredViewAsType(source, R.id.actvStatus, "field 'actvStatus'", AppCompatTextView.class);
  }

  @Override public void unbind() {
    AssignToMeFragment.TaskToMeAdapter.ViewHolder target = this.target;
    // This guard makes a repeated unbind an error instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    target.cvMain = null;
    target.actvRemarks = null;
    target.actvStartDate = null;
    target.actvDueDate = null;
    target.actvAssigneTo = null;
    target.accbIsCompleted = null;
    target.actvStatus = null;
  }
}
