// ButterKnife binding of AddVisitorGatePassFragment: its @BindView fields and @OnClick methods.
package com.bravonia.vedantapp.Fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bravonia.vedantapp.R;

/**
 * One instance covers one bind of one view tree: the constructor fills the fragment's fields and
 * click handlers, and unbind reverses exactly that set.
 */
public class AddVisitorGatePassFragment_ViewBinding implements Unbinder {
  /**
   * Nulled on unbind so the binding stops referring to the fragment; a null target also marks the
   * binding as already cleared.
   */
  private AddVisitorGatePassFragment target;

  /**
   * The three clickable views are held here as well as in the fragment's fields, because unbind
   * nulls the fragment's fields before it removes the listeners.
   */
  private View viewacibSearchId;
  private View viewacibSearchIdParent;
  private View viewcvSave;

  /**
   * Every lookup is required: a missing id or a view of another class throws IllegalStateException
   * naming the field, so the layout and the fragment's fields must change together.
   */
  public AddVisitorGatePassFragment_ViewBinding(final AddVisitorGatePassFragment target, View source) {
    this.target = target;

    target.acrbVisitor = Utils.findRequiredViewAsType(source, R.id.acrbVisitor, "field 'acrbVisitor'", AppCompatRadioButton.class);
    target.acrbParents = Utils.findRequiredViewAsType(source, R.id.acrbParents, "field 'acrbParents'", AppCompatRadioButton.class);
    target.acetVisitorName = Utils.findRequiredViewAsType(source, R.id.acetVisitorName, "field 'acetVisitorName'", AppCompatEditText.class);
    target.acetNoOfVisitor = Utils.findRequiredViewAsType(source, R.id.acetNoOfVisitor, "field 'acetNoOfVisitor'", AppCompatEditText.class);
    target.edtContactNumber = Utils.findRequiredViewAsType(source, R.id.edtContactNumber, "field 'edtContactNumber'", AppCompatEditText.class);
    target.edtVisitPurpose = Utils.findRequiredViewAsType(source, R.id.edtVisitPurpose, "field 'edtVisitPurpose'", AppCompatEditText.class);
    target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edtRemark, "field 'edtRemark'", AppCompatEditText.class);
    target.acetIdNo = Utils.findRequiredViewAsType(source, R.id.acetIdNo, "field 'acetIdNo'", AppCompatEditText.class);
    target.edtMeetToOther = Utils.findRequiredViewAsType(source, R.id.edtMeetToOther, "field 'edtMeetToOther'", AppCompatEditText.class);
    target.cvCapture = Utils.findRequiredViewAsType(source, R.id.cvCapture, "field 'cvCapture'", CardView.class);
    target.cvSave = Utils.findRequiredViewAsType(source, R.id.cvSave, "field 'cvSave'", CardView.class);
    target.acetIdNoParent = Utils.findRequiredViewAsType(source, R.id.acetIdNoParent, "field 'acetIdNoParent'", AppCompatEditText.class);
    target.edtNameParent = Utils.findRequiredViewAsType(source, R.id.edtNameParent, "field 'edtNameParent'", AppCompatEditText.class);
    target.acibSearchId = Utils.findRequiredViewAsType(source, R.id.acibSearchId, "field 'acibSearchId'", AppCompatImageView.class);
    target.acibSearchIdParent = Utils.findRequiredViewAsType(source, R.id.acibSearchIdParent, "field 'acibSearchIdParent'", AppCompatImageView.class);
    target.llFather = Utils.findRequiredViewAsType(source, R.id.llFather, "field 'llFather'", LinearLayout.class);
    target.llMother = Utils.findRequiredViewAsType(source, R.id.llMother, "field 'llMother'", LinearLayout.class);
    target.llRelative = Utils.findRequiredViewAsType(source, R.id.llRelative, "field 'llRelative'", LinearLayout.class);
    target.acetVisitorNameParent = Utils.findRequiredViewAsType(source, R.id.acetVisitorNameParent, "field 'acetVisitorNameParent'", AppCompatEditText.class);
    target.edtContactNumberParent = Utils.findRequiredViewAsType(source, R.id.edtContactNumberParent, "field 'edtContactNumberParent'", AppCompatEditText.class);
    target.edtVisitPurposeParent = Utils.findRequiredViewAsType(source, R.id.edtVisitPurposeParent, "field 'edtVisitPurposeParent'", AppCompatEditText.class);
    target.edtRemarkParent = Utils.findRequiredViewAsType(source, R.id.edtRemarkParent, "field 'edtRemarkParent'", AppCompatEditText.class);
    target.edtClassParent = Utils.findRequiredViewAsType(source, R.id.edtClassParent, "field 'edtClassParent'", AppCompatEditText.class);
    target.acetNoOfVisitorParent = Utils.findRequiredViewAsType(source, R.id.acetNoOfVisitorParent, "field 'acetNoOfVisitorParent'", AppCompatEditText.class);
    target.sp_org = Utils.findRequiredViewAsType(source, R.id.sp_org, "field 'sp_org'", AppCompatSpinner.class);
    target.llVisitor = Utils.findRequiredViewAsType(source, R.id.llVisitor, "field 'llVisitor'", LinearLayout.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.llParent, "field 'llParent'", LinearLayout.class);
    target.ivMotherPhoto = Utils.findRequiredViewAsType(source, R.id.ivMotherPhoto, "field 'ivMotherPhoto'", AppCompatImageView.class);
    target.ivFatherPhoto = Utils.findRequiredViewAsType(source, R.id.ivFatherPhoto, "field 'ivFatherPhoto'", AppCompatImageView.class);
    target.ivRelativePhoto = Utils.findRequiredViewAsType(source, R.id.ivRelativePhoto, "field 'ivRelativePhoto'", AppCompatImageView.class);
    target.rgStdEmp = Utils.findRequiredViewAsType(source, R.id.rgStdEmp, "field 'rgStdEmp'", RadioGroup.class);
    View view;
    // acibSearchId is looked up a second time as a plain View for its click handler; the string
    // only labels the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.acibSearchId, "method 'onSearchClicked'");
    viewacibSearchId = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs the re-enable it
    // posts, and that flag is shared by all such listeners, so a quick double tap calls
    // onSearchClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSearchClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.acibSearchIdParent, "method 'onSearchClickedParent'");
    viewacibSearchIdParent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSearchClickedParent(clicked);
      }
    });
    // Save is debounced the same way, which keeps a double tap on cvSave from calling
    // onSaveClicked twice before the next main-thread pass.
    view = Utils.findRequiredView(source, R.id.cvSave, "method 'onSaveClicked'");
    viewcvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSaveClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddVisitorGatePassFragment target = this.target;
    // A second unbind throws instead of passing silently, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields lets the old view tree be collected while the fragment
    // instance lives on, for example on the back stack.
    target.acrbVisitor = null;
    target.acrbParents = null;
    target.acetVisitorName = null;
    target.acetNoOfVisitor = null;
    target.edtContactNumber = null;
    target.edtVisitPurpose = null;
    target.edtRemark = null;
    target.acetIdNo = null;
    target.edtMeetToOther = null;
    target.cvCapture = null;
    target.cvSave = null;
    target.acetIdNoParent = null;
    target.edtNameParent = null;
    target.acibSearchId = null;
    target.acibSearchIdParent = null;
    target.llFather = null;
    target.llMother = null;
    target.llRelative = null;
    target.acetVisitorNameParent = null;
    target.edtContactNumberParent = null;
    target.edtVisitPurposeParent = null;
    target.edtRemarkParent = null;
    target.edtClassParent = null;
    target.acetNoOfVisitorParent = null;
    target.sp_org = null;
    target.llVisitor = null;
    target.llParent = null;
    target.ivMotherPhoto = null;
    target.ivFatherPhoto = null;
    target.ivRelativePhoto = null;
    target.rgStdEmp = null;

    // The anonymous listeners capture the fragment, so they are removed from the views too;
    // otherwise a view that outlives unbind would keep the fragment reachable.
    viewacibSearchId.setOnClickListener(null);
    viewacibSearchId = null;

    viewacibSearchIdParent.setOnClickListener(null);
    viewacibSearchIdParent = null;

    viewcvSave.setOnClickListener(null);
    viewcvSave = null;
  }
}
