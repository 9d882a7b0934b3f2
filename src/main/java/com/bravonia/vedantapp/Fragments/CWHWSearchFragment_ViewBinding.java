// ButterKnife binding of CWHWSearchFragment: its @BindView fields.
package com.bravonia.vedantapp.Fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.bravonia.vedantapp.R;

public class CWHWSearchFragment_ViewBinding implements Unbinder {
  private CWHWSearchFragment target;

  public CWHWSearchFragment_ViewBinding(final CWHWSearchFragment target, View source) {
    this.target = target;

    target.llOrgWise = Utils.findRequiredViewAsType(source, R.id.llOrgWise, "field 'llOrgWise'", LinearLayout.class);
    target.llTeacherWise = Utils.findRequiredViewAsType(source, R.id.llTeacherWise, "field 'llTeacherWise'", LinearLayout.class);
    target.acetFromDate = Utils.findRequiredViewAsType(source, R.id.acetFromDate, "field 'acetFromDate'", AppCompatEditText.class);
    target.acetToDate = Utils.findRequiredViewAsType(source, R.id.acetToDate, "field 'acetToDate'", AppCompatEditText.class);
    target.cvSearch = Utils.findRequiredViewAsType(source, R.id.cvSearch, "field 'cvSearch'", CardView.class);
    target.spnTeacherList = Utils.findRequiredViewAsType(source, R.id.spnTeacherList, "field 'spnTeacherList'", Spinner.class);
    target.spnTeacherListForOrg = Utils.findRequiredViewAsType(source, R.id.spnTeacherListForOrg, "field 'spnTeacherListForOrg'", Spinner.class);
    target.spnSubject = Utils.findRequiredViewAsType(source, R.id.spnSubject, "field 'spnSubject'", Spinner.class);
    target.spnDivision = Utils.findRequiredViewAsType(source, R.id.spnDivision, "field 'spnDivision'", Spinner.class);
    target.spnClass = Utils.findRequiredViewAsType(source, R.id.spnClass, "field 'spnClass'", Spinner.class);
    target.spnOrgList = Utils.findRequiredViewAsType(source, R.id.spnOrgList, "field 'spnOrgList'", Spinner.class);
    target.spnOrgListForOrg = Utils.findRequiredViewAsType(source, R.id.spnOrgListForOrg, "field 'spnOrgListForOrg'", Spinner.class);
    target.radioTeacher = Utils.findRequiredViewAsType(source, R.id.radioTeacher, "field 'radioTeacher'", RadioButton.class);
    target.radioOrganization = Utils.findRequiredViewAsType(source, R.id.radioOrganization, "field 'radioOrganization'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    CWHWSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llOrgWise = null;
    target.llTeacherWise = null;
    target.acetFromDate = null;
    target.acetToDate = null;
    target.cvSearch = null;
    target.spnTeacherList = null;
    target.spnTeacherListForOrg = null;
    target.spnSubject = null;
    target.spnDivision = null;
    target.spnClass = null;
    target.spnOrgList = null;
    target.spnOrgListForOrg = null;
    target.radioTeacher = null;
    target.radioOrganization = null;
    target.radioGroup = null;
  }
}
