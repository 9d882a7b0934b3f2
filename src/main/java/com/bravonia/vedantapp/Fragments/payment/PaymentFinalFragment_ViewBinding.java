// ButterKnife binding of PaymentFinalFragment: its @BindView fields and @OnClick methods.
package com.bravonia.vedantapp.Fragments.payment;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bravonia.vedantapp.Utils.SpinnerCustomized;
import com.bravonia.vedantapp.R;

/**
 * Created with a fragment and its inflated root view. It finds each required view by id, stores it
 * in the fragment's field, and hooks the two clickable views to the fragment's handlers. unbind
 * undoes all of it exactly once.
 */
public class PaymentFinalFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it first, so a second unbind throws.
   */
  private PaymentFinalFragment target;

  /**
   * Kept so unbind can remove the click listeners set on these views.
   */
  private View viewactvTermsAndCondition;
  private View viewacbPay;

  public PaymentFinalFragment_ViewBinding(final PaymentFinalFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field from the description, when the id is absent
    // from the layout or the view has another type. Note that actvTotalAmount is filled from the
    // view with id actvTotalPendingAmount.
    target.actvTotalAmount = Utils.findRequiredViewAsType(source, R.id.actvTotalPendingAmount, "field 'actvTotalAmount'", AppCompatTextView.class);
    target.actvStaticTerms = Utils.findRequiredViewAsType(source, R.id.actvStaticTerms, "field 'actvStaticTerms'", AppCompatTextView.class);
    target.edtVariableAmount = Utils.findRequiredViewAsType(source, R.id.edtVariableAmount, "field 'edtVariableAmount'", AppCompatEditText.class);
    target.etPersonName = Utils.findRequiredViewAsType(source, R.id.etPersonName, "field 'etPersonName'", AppCompatEditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", AppCompatEditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.etMobile, "field 'etMobile'", AppCompatEditText.class);
    target.accTermsAndCondition = Utils.findRequiredViewAsType(source, R.id.accTermsAndCondition, "field 'accTermsAndCondition'", AppCompatCheckBox.class);
    target.llVariableAmount = Utils.findRequiredViewAsType(source, R.id.llVariableAmount, "field 'llVariableAmount'", LinearLayout.class);
    target.spPaymode = Utils.findRequiredViewAsType(source, R.id.spPaymode, "field 'spPaymode'", SpinnerCustomized.class);
    target.spPaytype = Utils.findRequiredViewAsType(source, R.id.spPaytype, "field 'spPaytype'", SpinnerCustomized.class);
    target.llPayType = Utils.findRequiredViewAsType(source, R.id.llPayType, "field 'llPayType'", LinearLayout.class);
    target.llPayMethod = Utils.findRequiredViewAsType(source, R.id.llPayMethod, "field 'llPayMethod'", LinearLayout.class);
    View view;
    // Here the description names the handler method, so a missing view reports which method it
    // belongs to.
    view = Utils.findRequiredView(source, R.id.actvTermsAndCondition, "method 'onTermsAndConditionClicked'");
    viewactvTermsAndCondition = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one it passed on, so a
    // quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTermsAndConditionClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.acbPay, "method 'onPayClicked'");
    viewacbPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPayClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and clearing the field first makes a repeated unbind hit the exception
    // instead of running again.
    PaymentFinalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to the old view hierarchy.
    target.actvTotalAmount = null;
    target.actvStaticTerms = null;
    target.edtVariableAmount = null;
    target.etPersonName = null;
    target.etEmail = null;
    target.etMobile = null;
    target.accTermsAndCondition = null;
    target.llVariableAmount = null;
    target.spPaymode = null;
    target.spPaytype = null;
    target.llPayType = null;
    target.llPayMethod = null;

    // The listeners hold the fragment, so they are removed from the views before the views are
    // dropped.
    viewactvTermsAndCondition.setOnClickListener(null);
    viewactvTermsAndCondition = null;

    viewacbPay.setOnClickListener(null);
    viewacbPay = null;
  }
}
