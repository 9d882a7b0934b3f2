/*
 * Copies seven views from an inflated layout into fields of a CreateGroupPrimaryFragment, and
 * clears them again later. The constructor must run on the layout's root view before the fragment
 * reads those fields. After that, unbind may run once, and the fields stay null from then on.
 */
package com.bravonia.vedantapp.Fragments.chat;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class CreateGroupPrimaryFragment_ViewBinding implements Unbinder {
  /**
   * This holds the fragment only until unbind runs, and a null here marks the bindings as already
   * cleared.
   */
  private CreateGroupPrimaryFragment target;

  public CreateGroupPrimaryFragment_ViewBinding(CreateGroupPrimaryFragment target, View source) {
    this.target = target;

    // Each lookup searches below source for the id and casts the view to the given class. If the
    // view is missing or of another type, Butter Knife throws, and the quoted text names the field
    // in its message.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.acetTitle = Utils.findRequiredViewAsType(source, R.id.acetTitle, "field 'acetTitle'", AppCompatEditText.class);
    target.acsAssignTo = Utils.findRequiredViewAsType(source, R.id.acsAssignTo, "field 'acsAssignTo'", AppCompatSpinner.class);
    target.llApproval = Utils.findRequiredViewAsType(source, R.id.llApproval, "field 'llApproval'", LinearLayout.class);
    target.acbApproval = Utils.findRequiredViewAsType(source, R.id.acbApproval, "field 'acbApproval'", AppCompatCheckBox.class);
    target.acetMessage = Utils.findRequiredViewAsType(source, R.id.acetMessage, "field 'acetMessage'", AppCompatEditText.class);
    target.acbNext = Utils.findRequiredViewAsType(source, R.id.acbNext, "field 'acbNext'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    CreateGroupPrimaryFragment target = this.target;
    // A second call stops here, because the first call set this.target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These lines mirror the constructor field for field. A view bound there but not cleared here
    // stays referenced by the fragment after unbind.
    target.llMain = null;
    target.acetTitle = null;
    target.acsAssignTo = null;
    target.llApproval = null;
    target.acbApproval = null;
    target.acetMessage = null;
    target.acbNext = null;
  }
}
