/*
 * Finds the alert screen's ten views in an inflated layout, assigns them to the fragment's
 * matching fields, and nulls those fields on unbind. Construction must happen on the UI thread
 * after inflation. Unbind may run only once, because it drops the target reference and a second
 * call throws.
 */
package com.bravonia.vedantapp.Fragments.Alert;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.widgets.PoppinsRegAppCompatTextView;

public class TransportAlertFragment_ViewBinding implements Unbinder {
  private TransportAlertFragment target;

  @UiThread
  public TransportAlertFragment_ViewBinding(TransportAlertFragment target, View source) {
    this.target = target;

    // Each required lookup throws, quoting the field description, when the id is absent or the
    // view is of another class, so a layout mismatch fails at bind time.
    target.rdbtnSMS = Utils.findRequiredViewAsType(source, R.id.rdbtnSMS, "field 'rdbtnSMS'", AppCompatRadioButton.class);
    target.rdbtnEmail = Utils.findRequiredViewAsType(source, R.id.rdbtnEmail, "field 'rdbtnEmail'", AppCompatRadioButton.class);
    target.rdbtnNotification = Utils.findRequiredViewAsType(source, R.id.rdbtnNotification, "field 'rdbtnNotification'", AppCompatRadioButton.class);
    target.rv_div = Utils.findRequiredViewAsType(source, R.id.rv_div, "field 'rv_div'", RecyclerView.class);
    target.etTemplateMsg = Utils.findRequiredViewAsType(source, R.id.etTemplateMsg, "field 'etTemplateMsg'", AppCompatEditText.class);
    target.txtFeild = Utils.findRequiredViewAsType(source, R.id.txtFeild, "field 'txtFeild'", AppCompatEditText.class);
    target.btn_msg_submit = Utils.findRequiredViewAsType(source, R.id.btn_msg_submit, "field 'btn_msg_submit'", PoppinsRegAppCompatTextView.class);
    target.alert_rel = Utils.findRequiredViewAsType(source, R.id.alert_rel, "field 'alert_rel'", LinearLayout.class);
    target.actvDiv = Utils.findRequiredViewAsType(source, R.id.actvDiv, "field 'actvDiv'", AppCompatTextView.class);
    target.accbAll = Utils.findRequiredViewAsType(source, R.id.accbAll, "field 'accbAll'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the statements below can
    // still null the fragment's view fields and leave the old views unreachable from it.
    TransportAlertFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rdbtnSMS = null;
    target.rdbtnEmail = null;
    target.rdbtnNotification = null;
    target.rv_div = null;
    target.etTemplateMsg = null;
    target.txtFeild = null;
    target.btn_msg_submit = null;
    target.alert_rel = null;
    target.actvDiv = null;
    target.accbAll = null;
  }
}
