/*
 * Shows the pending fees for a chosen batch and set of collection groups, lets the user change
 * each fee's amount when a global flag allows it, and moves on to the final payment screen.
 * setArgumnents must run before the view is created, since onCreateView and getFeeDetails read
 * those fields. On creation the fee list is fetched from the web API; success replaces feeList,
 * sets a FeeDetailAdapter on the list and fills the totals. The adapter writes each row's typed
 * amount into variableAmountList by position, and the button handler reads feeList and
 * variableAmountList by the same index to build a JSON array of FeeSetupId and Amount pairs for
 * PaymentFinalFragment.
 */
package com.bravonia.vedantapp.Fragments.payment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.BravoniaApplication;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.payment.StudentCollectionFeeDetailListResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

//Create Payment
public class PaymentSecondaryFragment extends BaseFragment {

    /**
     * Set only through setArgumnents; batchId is parsed with Long.parseLong in getFeeDetails, so
     * it must hold digits or the fetch ends in the catch block there.
     */
    String collectionGroupIds = "", batchId = "", collectionGroupNames = "";
    long receiptBookId;
    String currencyCode = "", selectedReceiptBookName = "";
    /**
     * After a totals pass, totalOfPendingAmountOnly is the sum of the row amounts,
     * totalOfLateFeeAmoundOnly is the first row's late charge, and annualAmount is those two added
     * together.
     */
    double annualAmount = 0.0, totalOfPendingAmountOnly = 0.0, totalOfLateFeeAmoundOnly = 0.0;
    /**
     * One string per bound row holding the user's typed amount; an empty string means the fee's
     * full pending amount is used.
     */
    List<String> variableAmountList = new ArrayList<>();

    /**
     * Copies the previous screen's choices into fields; it must be called before the fragment's
     * view is created, because nothing here reads a Bundle.
     */
    public void setArgumnents(String collectionGroupIds, String batchId, long receiptBookId, String collectionGroupNames, String currencyCode, String selectedReceiptBookName) {
        this.collectionGroupIds = collectionGroupIds;
        this.batchId = batchId;
        this.receiptBookId = receiptBookId;
        this.collectionGroupNames = collectionGroupNames;
        this.currencyCode = currencyCode;
        this.selectedReceiptBookName = selectedReceiptBookName;
    }

    /*GET UI INTERACTION FROM UI*/
    @BindView(R.id.acbViewDetails)
    AppCompatButton acbViewDetails;
    @BindView(R.id.actvTotalPendingAmount)
    AppCompatTextView actvTotalPendingAmount;
    @BindView(R.id.actvTotalPendingAmountCurrencyCode)
    AppCompatTextView actvTotalPendingAmountCurrencyCode;
    @BindView(R.id.actvTotalLateFeeAmountCurrencyCode)
    AppCompatTextView actvTotalLateFeeAmountCurrencyCode;
    @BindView(R.id.actvLateFeeAmount)
    AppCompatTextView actvLateFeeAmount;
    @BindView(R.id.actvTotalAmount)
    AppCompatTextView actvTotalAmount;
    @BindView(R.id.actvTotalAmountCurrencyCode)
    AppCompatTextView actvTotalAmountCurrencyCode;
    @BindView(R.id.rvFeeDetails)
    RecyclerView rvFeeDetails;
    @BindView(R.id.cvFees)
    CardView cvFees;
    /**
     * llPaid and llLate are shown only when the first fee's late charge is non-zero; see the
     * totals methods.
     */
    @BindView(R.id.llPaid)
    LinearLayout llPaid;
    @BindView(R.id.llLate)
    LinearLayout llLate;

    /**
     * Runs through the debouncing click listener. It builds the fee amount array from feeList,
     * index by index, and pushes PaymentFinalFragment with the totals.
     */
    @OnClick(R.id.acbViewDetails)
    public void onNextClicked(View view) {
        PaymentFinalFragment paymentFinalFragment = new PaymentFinalFragment();
        // In edit mode the totals are recomputed from the typed amounts first, so the values
        // passed on and shown on screen match what the user entered.
        if (BravoniaApplication.IsOnlineFeeAmountEdit) {
            JSONArray jsonArray = null;
            try {
                calculateTotalAmountForEdit();
                jsonArray = new JSONArray();
                for (int i = 0; i < feeList.size(); i++) {
                    JSONObject jsonObjectt = new JSONObject();
                    jsonObjectt.put("FeeSetupId", feeList.get(i).feeSetupId);
                    // Example for a fee pending 500: an empty entry sends 500, "200" sends 200.0,
                    // "0" shows a snackbar, and "600" is rejected as larger than the pending
                    // amount.
                    if (variableAmountList.get(i).equalsIgnoreCase("")) {
                        jsonObjectt.put("Amount", feeList.get(i).pendingAmount);
                        jsonArray.put(jsonObjectt);
                    } else {
                        if (Double.parseDouble(variableAmountList.get(i)) == 0) {
                            methods.showSnackbar(mActivity.rl_main, "Please enter valid amount");
                            // Returning here abandons the whole click, so no array is passed on
                            // and no navigation happens. The labels already show the totals
                            // computed at the top.
                            return;
                        } else if (Double.parseDouble(variableAmountList.get(i)) > feeList.get(i).pendingAmount) {
                            methods.showSnackbar(mActivity.rl_main, "Variable amount must be smaller then total amount");
                            return;
                        }
                        // Text that is not a number throws NumberFormatException here or in
                        // calculateTotalAmountForEdit; the catch below then prints it and the
                        // screen stays put.
                        jsonObjectt.put("Amount", Double.parseDouble(variableAmountList.get(i)));
                        jsonArray.put(jsonObjectt);
                    }
                }
                // annualAmount is passed as text through string concatenation, so 1550.0 arrives
                // as "1550.0".
                paymentFinalFragment.setArguments("" + annualAmount, totalOfPendingAmountOnly, totalOfLateFeeAmoundOnly, receiptBookId, jsonArray, collectionGroupNames, batchId, selectedReceiptBookName);
                mActivity.pushFragmentDontIgnoreCurrent(paymentFinalFragment, 3);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Without editing, every fee is sent with its full pending amount, and the totals come
            // from the last calculateTotalAmount pass.
            JSONArray jsonArray = null;
            try {
                jsonArray = new JSONArray();
                for (int i = 0; i < feeList.size(); i++) {
                    JSONObject jsonObjectt = new JSONObject();
                    jsonObjectt.put("FeeSetupId", feeList.get(i).feeSetupId);
                    jsonObjectt.put("Amount", feeList.get(i).pendingAmount);
                    jsonArray.put(jsonObjectt);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // These two calls sit outside the try, so navigation still happens if building the
            // array threw partway through.
            paymentFinalFragment.setArguments("" + annualAmount, totalOfPendingAmountOnly, totalOfLateFeeAmoundOnly, receiptBookId, jsonArray, collectionGroupNames, batchId, selectedReceiptBookName);
            mActivity.pushFragmentDontIgnoreCurrent(paymentFinalFragment, 3);
        }
    }

    /**
     * Replaced wholesale by the response list in getFeeDetails; the adapter, both totals methods
     * and the click handler all read this same reference.
     */
    List<StudentCollectionFeeDetailListResponse.StudentCollectionGroupFeeDetailsOutList> feeList = new ArrayList<>();

    /**
     * Binds views, sets the header, fills the currency labels from setArgumnents' value, and
     * fetches fees only when a connection is available. Offline, the list stays empty and only a
     * snackbar is shown.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_payment_secondary, container, false);
        // Must come before any use of the @BindView fields below, which are null until this
        // assigns them.
        ButterKnife.bind(this, view);

        mActivity.setTitle(getString(R.string.header_payment), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        /*SET CURRENCY CODE*/
        actvTotalPendingAmountCurrencyCode.setText(currencyCode);
        actvTotalLateFeeAmountCurrencyCode.setText(currencyCode);
        actvTotalAmountCurrencyCode.setText(currencyCode);

        rvFeeDetails.setLayoutManager(new LinearLayoutManager(mActivity));
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getFeeDetails();
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
        return view;
    }

    /*GET ONLINE FEE DETAILS*/
    void getFeeDetails() {
        try {
            methods.isProgressShow(mActivity);
            // Every ID is parsed with Long.parseLong from the fragment's fields and the logged-in
            // user. A parse failure throws into the catch below, which hides the progress
            // indicator. The result arrives through the Callback's success or failure method.
            WebApiClient.getInstance(mActivity).getWebApi_gson().getFeeDetailsv2(Long.parseLong(batchId), collectionGroupIds, Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), "API_PASSWORD_PLACEHOLDER", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceId()), new Callback<StudentCollectionFeeDetailListResponse>() {
                @Override
                public void success(StudentCollectionFeeDetailListResponse studentCollectionFeeDetailListResponse, Response response) {
                    // Only status code 1 counts as success. Any other code leaves the list,
                    // adapter and totals as they were, but the progress indicator is still hidden
                    // below.
                    if (studentCollectionFeeDetailListResponse.statusCode == 1) {
                        // Clearing empties the old list object before the reference is switched to
                        // the response's list.
                        feeList.clear();
                        feeList = studentCollectionFeeDetailListResponse.studentCollectionGroupFeeDetailsOutList;
                        // With no fees the card is removed and no adapter is set;
                        // calculateTotalAmount then writes zeros to the labels.
                        if (feeList.size() == 0) {
                            cvFees.setVisibility(View.GONE);
                        } else {
                            // INVISIBLE, unlike GONE, keeps the card's space in the layout while
                            // hiding its content.
                            if (studentCollectionFeeDetailListResponse.isFeewithDetail) {
                                cvFees.setVisibility(View.VISIBLE);
                            } else {
                                cvFees.setVisibility(View.INVISIBLE);
                            }
                            // A new adapter on each success makes the RecyclerView read feeList's
                            // current size and rows from scratch.
                            rvFeeDetails.setAdapter(new FeeDetailAdapter());
                        }
                        // Runs after feeList is reassigned, because it reads the new list.
                        calculateTotalAmount();
                    }
                    methods.isProgressHide();
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /*CALCULATE TOTAL AMOUNT OF EACH FEE WISE*/
    void calculateTotalAmount() {
        if (feeList.size() > 0) {
            totalOfPendingAmountOnly = 0.0;
            totalOfLateFeeAmoundOnly = 0.0;
            annualAmount = 0.0;
            for (int i = 0; i < feeList.size(); i++) {
                annualAmount += feeList.get(i).pendingAmount;
                totalOfPendingAmountOnly += feeList.get(i).pendingAmount;
            }

            actvTotalPendingAmount.setText("" + annualAmount);

            // The late charge comes from the first row alone and is not summed over the rows.
            totalOfLateFeeAmoundOnly = totalOfLateFeeAmoundOnly + feeList.get(0).lateCharge;

            annualAmount = annualAmount + feeList.get(0).lateCharge;

            // An exact 0.0 late charge hides both late-fee rows; any other value, even a tiny one,
            // shows them.
            if (feeList.get(0).lateCharge == 0) {
                llPaid.setVisibility(View.GONE);
                llLate.setVisibility(View.GONE);
            } else {
                llPaid.setVisibility(View.VISIBLE);
                llLate.setVisibility(View.VISIBLE);
            }

            actvLateFeeAmount.setText("" + feeList.get(0).lateCharge);

            actvTotalAmount.setText("" + (annualAmount));
        } else {
            // With an empty list the pending and late labels show "0". The total label and the
            // three total fields keep whatever they held before.
            actvTotalPendingAmount.setText("0");
            actvLateFeeAmount.setText("0");
            llPaid.setVisibility(View.GONE);
            llLate.setVisibility(View.GONE);
        }
    }

    /*CALCULATE TOTAL AMOUNT OF EACH FEE WISE*/
    void calculateTotalAmountForEdit() {
        if (feeList.size() > 0) {
            totalOfPendingAmountOnly = 0.0;
            totalOfLateFeeAmoundOnly = 0.0;
            annualAmount = 0.0;
            for (int i = 0; i < feeList.size(); i++) {
                if (variableAmountList.get(i).equalsIgnoreCase("")) {
                    annualAmount += feeList.get(i).pendingAmount;
                    totalOfPendingAmountOnly += feeList.get(i).pendingAmount;
                } else {
                    annualAmount += Double.parseDouble(variableAmountList.get(i));
                    totalOfPendingAmountOnly += Double.parseDouble(variableAmountList.get(i));
                }
            }

            actvTotalPendingAmount.setText("" + annualAmount);

            totalOfLateFeeAmoundOnly = totalOfLateFeeAmoundOnly + feeList.get(0).lateCharge;

            annualAmount = annualAmount + feeList.get(0).lateCharge;

            if (feeList.get(0).lateCharge == 0) {
                llPaid.setVisibility(View.GONE);
                llLate.setVisibility(View.GONE);
            } else {
                llPaid.setVisibility(View.VISIBLE);
                llLate.setVisibility(View.VISIBLE);
            }

            actvLateFeeAmount.setText("" + feeList.get(0).lateCharge);

            actvTotalAmount.setText("" + (annualAmount));
        } else {
            actvTotalPendingAmount.setText("0");
            actvLateFeeAmount.setText("0");
            llPaid.setVisibility(View.GONE);
            llLate.setVisibility(View.GONE);
        }
    }

    /*SET FEE LIST TO THE RECYCLERVIEW*/
    class FeeDetailAdapter extends RecyclerView.Adapter<FeeDetailAdapter.ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_payment_detail, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            holder.actvName.setText(feeList.get(position).feeName);
            holder.actvLastDate.setText(feeList.get(position).endDate);
            holder.actvPendingAmount.setText("" + feeList.get(position).pendingAmount);
            // Adds an empty entry on every bind call; the watcher below then overwrites the entry
            // at this row's index as the user types.
            variableAmountList.add("");
            holder.actvPendingAmountCurrencyCode.setText(currencyCode);
            holder.actvVariableAmountCurrencyCode.setText(currencyCode);
            // The amount field is shown only when the application-wide flag allows editing fee
            // amounts.
            if (BravoniaApplication.IsOnlineFeeAmountEdit) {
                holder.llVariableAmount.setVisibility(View.VISIBLE);
            } else {
                holder.llVariableAmount.setVisibility(View.GONE);
            }
            // Holders are reused for other positions, so the previous watcher is removed first;
            // otherwise it would keep writing typed text into the index of the row it was first
            // bound to.
            if (holder.textWatcher != null) {
                holder.edtVariableAmount.removeTextChangedListener(holder.textWatcher);
            }
            holder.textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Clearing the field stores an empty string, which the click handler and
                    // totals treat as the full pending amount.
                    if (s.toString().equalsIgnoreCase("")) {
                        variableAmountList.set(position, "");
                    } else {
                        variableAmountList.set(position, holder.edtVariableAmount.getText().toString());
                    }
                }
            };
            holder.edtVariableAmount.addTextChangedListener(holder.textWatcher);

        }

        @Override
        public int getItemCount() {
            // The row count follows feeList; this adapter is replaced with a new one whenever the
            // list reference changes.
            return feeList.size();
        }

        /**
         * Views are bound in the constructor through the ViewHolder binding class. textWatcher
         * remembers the listener currently attached to edtVariableAmount so a rebind can detach
         * it.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvName)
            AppCompatTextView actvName;
            @BindView(R.id.actvLastDate)
            AppCompatTextView actvLastDate;
            @BindView(R.id.actvPendingAmount)
            AppCompatTextView actvPendingAmount;
            @BindView(R.id.actvLateFee)
            AppCompatTextView actvLateFee;
            @BindView(R.id.actvSubTotalAmount)
            AppCompatTextView actvSubTotalAmount;
            @BindView(R.id.actvPendingAmountCurrencyCode)
            AppCompatTextView actvPendingAmountCurrencyCode;
            @BindView(R.id.actvLateFeeCurrencyCode)
            AppCompatTextView actvLateFeeCurrencyCode;
            @BindView(R.id.actvTotalAmountCurrencyCode)
            AppCompatTextView actvTotalAmountCurrencyCode;
            @BindView(R.id.actvVariableAmountCurrencyCode)
            AppCompatTextView actvVariableAmountCurrencyCode;
            @BindView(R.id.llVariableAmount)
            LinearLayout llVariableAmount;
            @BindView(R.id.edtVariableAmount)
            AppCompatEditText edtVariableAmount;
            /**
             * Null until the first bind; afterwards it always refers to the watcher currently
             * attached to the edit text.
             */
            TextWatcher textWatcher;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

}
