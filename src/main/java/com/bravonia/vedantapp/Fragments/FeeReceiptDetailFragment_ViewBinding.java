/*
 * Connects FeeReceiptDetailFragment's @BindView fields to views in its inflated layout and later
 * clears them. The constructor looks up each id in the source view and assigns the result directly
 * to the fragment's fields, which must therefore be visible within the package and cannot be
 * private. unbind sets every one of those fields to null and can succeed only once.
 */
package com.bravonia.vedantapp.Fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

/**
 * Holds the fragment until unbind releases both this reference and the fragment's views.
 */
public class FeeReceiptDetailFragment_ViewBinding implements Unbinder {
  private FeeReceiptDetailFragment target;

  public FeeReceiptDetailFragment_ViewBinding(FeeReceiptDetailFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has another type, so a mismatched layout fails at bind time.
    target.actvOrgName = Utils.findRequiredViewAsType(source, R.id.actvOrgName, "field 'actvOrgName'", AppCompatTextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main_pay_slip, "field 'llMain'", LinearLayout.class);
    target.actvBatch = Utils.findRequiredViewAsType(source, R.id.actvBatch, "field 'actvBatch'", AppCompatTextView.class);
    target.actvIdNo = Utils.findRequiredViewAsType(source, R.id.actvIdNo, "field 'actvIdNo'", AppCompatTextView.class);
    target.actvClass = Utils.findRequiredViewAsType(source, R.id.actvClass, "field 'actvClass'", AppCompatTextView.class);
    target.actvName = Utils.findRequiredViewAsType(source, R.id.actvName, "field 'actvName'", AppCompatTextView.class);
    target.actvReceiptBook = Utils.findRequiredViewAsType(source, R.id.actvReceiptBook, "field 'actvReceiptBook'", AppCompatTextView.class);
    target.actvReceiptNo = Utils.findRequiredViewAsType(source, R.id.actvReceiptNo, "field 'actvReceiptNo'", AppCompatTextView.class);
    target.actvReceiptDate = Utils.findRequiredViewAsType(source, R.id.actvReceiptDate, "field 'actvReceiptDate'", AppCompatTextView.class);
    target.actvReceiptAmount = Utils.findRequiredViewAsType(source, R.id.actvReceiptAmount, "field 'actvReceiptAmount'", AppCompatTextView.class);
    target.actvPayType = Utils.findRequiredViewAsType(source, R.id.actvPayType, "field 'actvPayType'", AppCompatTextView.class);
    target.actvBankName = Utils.findRequiredViewAsType(source, R.id.actvBankName, "field 'actvBankName'", AppCompatTextView.class);
    target.actvReceiver = Utils.findRequiredViewAsType(source, R.id.actvReceiver, "field 'actvReceiver'", AppCompatTextView.class);
    target.actvCheckDate = Utils.findRequiredViewAsType(source, R.id.actvCheckDate, "field 'actvCheckDate'", AppCompatTextView.class);
    target.actvCheckNumber = Utils.findRequiredViewAsType(source, R.id.actvCheckNumber, "field 'actvCheckNumber'", AppCompatTextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    FeeReceiptDetailFragment target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the old view hierarchy be garbage collected while the
    // fragment object lives on.
    target.actvOrgName = null;
    target.llMain = null;
    target.actvBatch = null;
    target.actvIdNo = null;
    target.actvClass = null;
    target.actvName = null;
    target.actvReceiptBook = null;
    target.actvReceiptNo = null;
    target.actvReceiptDate = null;
    target.actvReceiptAmount = null;
    target.actvPayType = null;
    target.actvBankName = null;
    target.actvReceiver = null;
    target.actvCheckDate = null;
    target.actvCheckNumber = null;
    target.webView = null;
  }
}
