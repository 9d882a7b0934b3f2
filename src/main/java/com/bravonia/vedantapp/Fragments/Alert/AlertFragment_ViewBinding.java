/*
 * Connects an AlertFragment to the views of its inflated layout and later clears those links. The
 * constructor looks up each view by its resource id in the given root view, casts it to the
 * expected widget type, and stores it in the matching field of the fragment. unbind() reverses
 * this by setting every one of those fields to null. Create the binding only after the layout
 * exists, call unbind() at most once, and do not use the fragment's view fields afterwards.
 */
package com.bravonia.vedantapp.Fragments.Alert;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.widgets.PoppinsRegAppCompatEditText;

public class AlertFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind(); a null value marks the bindings as already cleared.
   */
  private AlertFragment target;

  /**
   * source must be the root of a layout that contains every id below; findRequiredViewAsType
   * throws an IllegalStateException naming the quoted field if an id is missing or its view is not
   * of the requested class, so a layout change can fail here at bind time rather than later.
   */
  public AlertFragment_ViewBinding(AlertFragment target, View source) {
    this.target = target;

    target.accbPrimary = Utils.findRequiredViewAsType(source, R.id.accbPrimary, "field 'accbPrimary'", AppCompatCheckBox.class);
    target.accbFather = Utils.findRequiredViewAsType(source, R.id.accbFather, "field 'accbFather'", AppCompatCheckBox.class);
    target.accbMother = Utils.findRequiredViewAsType(source, R.id.accbMother, "field 'accbMother'", AppCompatCheckBox.class);
    target.accbStudent = Utils.findRequiredViewAsType(source, R.id.accbStudent, "field 'accbStudent'", AppCompatCheckBox.class);
    target.accbSms = Utils.findRequiredViewAsType(source, R.id.accbSms, "field 'accbSms'", AppCompatCheckBox.class);
    target.accbEmail = Utils.findRequiredViewAsType(source, R.id.accbEmail, "field 'accbEmail'", AppCompatCheckBox.class);
    target.accbNoti = Utils.findRequiredViewAsType(source, R.id.accbNoti, "field 'accbNoti'", AppCompatCheckBox.class);
    target.rv_div = Utils.findRequiredViewAsType(source, R.id.rv_div, "field 'rv_div'", RecyclerView.class);
    target.etMsg = Utils.findRequiredViewAsType(source, R.id.etMsg, "field 'etMsg'", AppCompatEditText.class);
    target.btn_msg_submit = Utils.findRequiredViewAsType(source, R.id.btn_msg_submit, "field 'btn_msg_submit'", AppCompatTextView.class);
    target.alert_rel = Utils.findRequiredViewAsType(source, R.id.alert_rel, "field 'alert_rel'", LinearLayout.class);
    target.etSubject = Utils.findRequiredViewAsType(source, R.id.etSubject, "field 'etSubject'", AppCompatEditText.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tvSubject, "field 'tvSubject'", AppCompatTextView.class);
    target.llEmailCcBcc = Utils.findRequiredViewAsType(source, R.id.llEmailCcBcc, "field 'llEmailCcBcc'", LinearLayout.class);
    target.tvCC = Utils.findRequiredViewAsType(source, R.id.tvCC, "field 'tvCC'", AppCompatTextView.class);
    // The CC and BCC inputs are looked up as PoppinsRegAppCompatEditText, so the layout must
    // declare that widget class (or a subclass) for these ids, not a plain edit text.
    target.etCC = Utils.findRequiredViewAsType(source, R.id.etCC, "field 'etCC'", PoppinsRegAppCompatEditText.class);
    target.tvBCC = Utils.findRequiredViewAsType(source, R.id.tvBCC, "field 'tvBCC'", AppCompatTextView.class);
    target.etBCC = Utils.findRequiredViewAsType(source, R.id.etBCC, "field 'etBCC'", PoppinsRegAppCompatEditText.class);
    target.actvDiv = Utils.findRequiredViewAsType(source, R.id.actvDiv, "field 'actvDiv'", AppCompatTextView.class);
    target.rdbtnStudent = Utils.findRequiredViewAsType(source, R.id.rdbtnStudent, "field 'rdbtnStudent'", RadioButton.class);
    target.rdbtnTeacher = Utils.findRequiredViewAsType(source, R.id.rdbtnTeacher, "field 'rdbtnTeacher'", RadioButton.class);
    target.llMainLayout = Utils.findRequiredViewAsType(source, R.id.llMainLayout, "field 'llMainLayout'", LinearLayout.class);
    target.llSMSLayout = Utils.findRequiredViewAsType(source, R.id.llSMSLayout, "field 'llSMSLayout'", LinearLayout.class);
    target.llSMSLayoutV2 = Utils.findRequiredViewAsType(source, R.id.llSMSLayoutV2, "field 'llSMSLayoutV2'", LinearLayout.class);
    target.llSubTypeLayout = Utils.findRequiredViewAsType(source, R.id.llSubTypeLayout, "field 'llSubTypeLayout'", LinearLayout.class);
    target.llSubjectLayout = Utils.findRequiredViewAsType(source, R.id.llSubjectLayout, "field 'llSubjectLayout'", LinearLayout.class);
    // accbAll is requested only as a CheckBox, unlike the other checkboxes, so any CheckBox
    // subclass in the layout satisfies this lookup.
    target.accbAll = Utils.findRequiredViewAsType(source, R.id.accbAll, "field 'accbAll'", CheckBox.class);
    target.txtInstruction = Utils.findRequiredViewAsType(source, R.id.txtInstruction, "field 'txtInstruction'", AppCompatTextView.class);
    target.txtAvailableCredit = Utils.findRequiredViewAsType(source, R.id.txtAvailableCredit, "field 'txtAvailableCredit'", AppCompatTextView.class);
    target.llBalance = Utils.findRequiredViewAsType(source, R.id.llBalance, "field 'llBalance'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling this.target before clearing the fields makes a second
    // unbind() call reach the null check and throw.
    AlertFragment target = this.target;
    // Calling unbind() twice is treated as a usage error instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to the views so it no longer holds the old view hierarchy;
    // code that reads these fields after unbind() will see null.
    target.accbPrimary = null;
    target.accbFather = null;
    target.accbMother = null;
    target.accbStudent = null;
    target.accbSms = null;
    target.accbEmail = null;
    target.accbNoti = null;
    target.rv_div = null;
    target.etMsg = null;
    target.btn_msg_submit = null;
    target.alert_rel = null;
    target.etSubject = null;
    target.tvSubject = null;
    target.llEmailCcBcc = null;
    target.tvCC = null;
    target.etCC = null;
    target.tvBCC = null;
    target.etBCC = null;
    target.actvDiv = null;
    target.rdbtnStudent = null;
    target.rdbtnTeacher = null;
    target.llMainLayout = null;
    target.llSMSLayout = null;
    target.llSMSLayoutV2 = null;
    target.llSubTypeLayout = null;
    target.llSubjectLayout = null;
    target.accbAll = null;
    target.txtInstruction = null;
    target.txtAvailableCredit = null;
    // This list mirrors the thirty assignments in the constructor; a field bound there must also
    // be cleared here.
    target.llBalance = null;
  }
}
