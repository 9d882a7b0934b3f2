// ButterKnife binding of AddCircularSecondaryEmployeeFragment: its @BindView fields and @OnClick methods.
package com.bravonia.vedantapp.Fragments.circular_new;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bravonia.vedantapp.R;

public class AddCircularSecondaryEmployeeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null here to detect a second call.
   */
  private AddCircularSecondaryEmployeeFragment target;

  /**
   * Kept only so unbind can remove the click listeners from the same views.
   */
  private View viewacbNext;
  private View viewacbView;

  /**
   * source is the inflated layout. Each findRequiredViewAsType throws if its id is missing or the
   * view has another type, and the quoted text names the field in that error.
   */
  public AddCircularSecondaryEmployeeFragment_ViewBinding(final AddCircularSecondaryEmployeeFragment target, View source) {
    this.target = target;

    // The field rlDepartment reads id rldepartment; field and id names differ in case, so renaming
    // one needs this line changed too.
    target.rlDepartment = Utils.findRequiredViewAsType(source, R.id.rldepartment, "field 'rlDepartment'", RelativeLayout.class);
    target.acsDepartment = Utils.findRequiredViewAsType(source, R.id.acsDepartment, "field 'acsDepartment'", AppCompatSpinner.class);
    target.rlClass = Utils.findRequiredViewAsType(source, R.id.rlClass, "field 'rlClass'", RelativeLayout.class);
    target.acsClass = Utils.findRequiredViewAsType(source, R.id.acsClass, "field 'acsClass'", AppCompatSpinner.class);
    target.rlDivision = Utils.findRequiredViewAsType(source, R.id.rlDivision, "field 'rlDivision'", RelativeLayout.class);
    target.acsDivision = Utils.findRequiredViewAsType(source, R.id.acsDivision, "field 'acsDivision'", AppCompatSpinner.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.txtAssign = Utils.findRequiredViewAsType(source, R.id.txtAssign, "field 'txtAssign'", AppCompatTextView.class);
    target.llAdmin = Utils.findRequiredViewAsType(source, R.id.llAdmin, "field 'llAdmin'", LinearLayout.class);
    target.llWithOutAdmin = Utils.findRequiredViewAsType(source, R.id.llWithOutAdmin, "field 'llWithOutAdmin'", LinearLayout.class);
    target.acsClassDivision = Utils.findRequiredViewAsType(source, R.id.acsClassDivision, "field 'acsClassDivision'", AppCompatSpinner.class);
    target.rlClassDivision = Utils.findRequiredViewAsType(source, R.id.rlClassDivision, "field 'rlClassDivision'", RelativeLayout.class);
    target.llClassDivision = Utils.findRequiredViewAsType(source, R.id.llClassDivision, "field 'llClassDivision'", LinearLayout.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.acsOrganisation = Utils.findRequiredViewAsType(source, R.id.acsOrganisation, "field 'acsOrganisation'", AppCompatSpinner.class);
    target.rvOrganisation = Utils.findRequiredViewAsType(source, R.id.rvOrganisation, "field 'rvOrganisation'", RecyclerView.class);
    // acbNext and acbView are bound here as fields and looked up again below for their listeners;
    // both lookups return the same view for the same id.
    target.acbNext = Utils.findRequiredViewAsType(source, R.id.acbNext, "field 'acbNext'", AppCompatTextView.class);
    target.acbView = Utils.findRequiredViewAsType(source, R.id.acbView, "field 'acbView'", AppCompatTextView.class);
    // Field actvNotAuthorise and id actvNoAuthorize are spelled differently; the id spelling is
    // what the layout must contain.
    target.actvNotAuthorise = Utils.findRequiredViewAsType(source, R.id.actvNoAuthorize, "field 'actvNotAuthorise'", AppCompatTextView.class);
    target.actvOrganisationLabel = Utils.findRequiredViewAsType(source, R.id.actvOrganisationLabel, "field 'actvOrganisationLabel'", AppCompatTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.acbNext, "method 'onNextClicked'");
    viewacbNext = view;
    // DebouncingOnClickListener ignores a repeat click until the main thread has moved on, so a
    // quick double tap calls onNextClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on, so onNextClicked must accept a View parameter.
        target.onNextClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.acbView, "method 'onViewClicked'");
    viewacbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddCircularSecondaryEmployeeFragment target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the fragment holds no views after its view is gone; code that reads
    // them after unbind gets null.
    target.rlDepartment = null;
    target.acsDepartment = null;
    target.rlClass = null;
    target.acsClass = null;
    target.rlDivision = null;
    target.acsDivision = null;
    target.llMain = null;
    target.txtAssign = null;
    target.llAdmin = null;
    target.llWithOutAdmin = null;
    target.acsClassDivision = null;
    target.rlClassDivision = null;
    target.llClassDivision = null;
    target.llNoDataFound = null;
    target.acsOrganisation = null;
    target.rvOrganisation = null;
    target.acbNext = null;
    target.acbView = null;
    target.actvNotAuthorise = null;
    target.actvOrganisationLabel = null;

    // Removing the listeners from the kept views also drops the anonymous listeners' reference to
    // the fragment.
    viewacbNext.setOnClickListener(null);
    viewacbNext = null;

    viewacbView.setOnClickListener(null);
    viewacbView = null;
  }
}
