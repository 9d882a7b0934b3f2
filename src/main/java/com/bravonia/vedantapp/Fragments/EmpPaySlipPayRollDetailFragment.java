/*
 * Shows one month's pay slip. The month arrives as JSON in the arguments under "selectedMonth" and
 * is parsed in onCreate. onViewCreated then fills an earnings list and a deductions list through
 * two nested adapters and sets the summary texts. The earning and deduction totals are summed from
 * the string amounts, and leave days are working days minus present days, truncated to an int. The
 * title bar and drawer settings are applied when the view is created and again on every
 * hidden-state change.
 */
package com.bravonia.vedantapp.Fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.response.GetEmpPaySlipResponse;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class EmpPaySlipPayRollDetailFragment extends BaseFragment {

    @BindView(R.id.actvPayment)
    AppCompatTextView actvPayment;

    @BindView(R.id.rViewPayment)
    RecyclerView rViewPayment;


    @BindView(R.id.rViewDeduction)
    RecyclerView rViewDeduction;

    @BindView(R.id.actvLeaveDetails)
    AppCompatTextView actvLeaveDetails;

    @BindView(R.id.actvDeductionPayment)
    AppCompatTextView actvDeductionPayment;

    @BindView(R.id.actvPrsntDays)
    AppCompatTextView actvPrsntDays;

    @BindView(R.id.actvNetAmount)
    AppCompatTextView actvNetAmount;

    @BindView(R.id.actvWrkingDays)
    AppCompatTextView actvWrkingDays;

    @BindView(R.id.actvPaidHoliday)
    AppCompatTextView actvPaidHoliday;

    Login_Response_Table userBean;
    /**
     * Set by the setArguments overload or parsed in onCreate. onViewCreated reads its
     * payrollPaySlipDetails directly.
     */
    GetEmpPaySlipResponse.MonthYearList selectedMonth;
    /**
     * Running sums that start at 0f and are only added to, in onViewCreated. The totals shown on
     * screen are these fields.
     */
    float totalPayment = 0f;
    private float totalDeduction = 0f;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Replaces any object set by the overload with a fresh copy parsed from the same JSON.
            // If the key is missing, getString gives null and Gson returns null for it.
            selectedMonth = new Gson().fromJson(getArguments().getString("selectedMonth"), GetEmpPaySlipResponse.MonthYearList.class);
        }
    }
    /**
     * Overload that takes the month object directly instead of a Bundle; it keeps the month in the
     * arguments too, so it is restored when the system recreates the fragment. It must run before
     * the fragment is added, and so before onViewCreated, which reads selectedMonth without a null
     * check.
     */
    public void setArguments(GetEmpPaySlipResponse.MonthYearList selectedMonth) {
        this.selectedMonth = selectedMonth;
        Bundle args = new Bundle();
        args.putString("selectedMonth", new Gson().toJson(selectedMonth));
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.frgmnt_emp_pay_roll_detail, container, false);
        // Fills every @BindView field from this layout. Until this runs, the fields are null, and
        // onViewCreated depends on them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mActivity.setTitle("My Pay Slip", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // The three calls above ran on the mActivity held before this line. From here on,
        // mActivity is MainActivity.getInstance().
        mActivity = MainActivity.getInstance();
        userBean = Common_Methods.getLoginUser(mActivity);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        rViewPayment.setLayoutManager(linearLayoutManager);
        // Each adapter keeps a reference to the list it is given, not a copy, so its row count is
        // that list's size.
        PaymentAdapter attendenceAdapter = new PaymentAdapter(selectedMonth.payrollPaySlipDetails.earningDetailsList);
        rViewPayment.setAdapter(attendenceAdapter);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        rViewDeduction.setLayoutManager(linearLayoutManager1);
        DeductionAdapter deductionAdapter = new DeductionAdapter(selectedMonth.payrollPaySlipDetails.deductionDetailsList);
        rViewDeduction.setAdapter(deductionAdapter);

        // Float.parseFloat throws NumberFormatException for a non-numeric string and
        // NullPointerException for null. Either one stops the rest of this setup.
        Float value = Float.parseFloat(selectedMonth.payrollPaySlipDetails.BasicAmount);

        Log.d("value",String.valueOf(value));

        actvNetAmount.setText("Net : "+selectedMonth.payrollPaySlipDetails.NetAmount);
        // Casting to int drops any fraction, so "20.5" present days shows as 20.
        actvPrsntDays.setText(String.valueOf((int) Float.parseFloat(selectedMonth.payrollPaySlipDetails.PresentDays)));
        actvWrkingDays.setText(selectedMonth.payrollPaySlipDetails.WorkingDays);
        actvPaidHoliday.setText(selectedMonth.payrollPaySlipDetails.PaidLeave);

        // Adds each EarningAmount parsed as float. For example, "1000.50" and "250" give 1250.5,
        // which String.valueOf shows as "1250.5", not in the string form the rows use.
        for (int i =0;i<selectedMonth.payrollPaySlipDetails.earningDetailsList.size();i++){

            totalPayment = totalPayment + Float.parseFloat(selectedMonth.payrollPaySlipDetails.earningDetailsList.get(i).EarningAmount);
        }
        // Same float summation over DeductionAmount, shown in actvDeductionPayment.
        for (int i =0;i<selectedMonth.payrollPaySlipDetails.deductionDetailsList.size();i++){
            totalDeduction = totalDeduction + Float.parseFloat(selectedMonth.payrollPaySlipDetails.deductionDetailsList.get(i).DeductionAmount);
        }

        actvPayment.setText(String.valueOf(totalPayment));
        actvDeductionPayment.setText(String.valueOf(totalDeduction));

        float totalWorkingDays = Float.parseFloat(selectedMonth.payrollPaySlipDetails.WorkingDays);
        float presentDays = Float.parseFloat(selectedMonth.payrollPaySlipDetails.PresentDays);

        // Leave equals working days minus present days, then truncated. For example, 26 working
        // and 23.5 present give 2.5, shown as 2.
        actvLeaveDetails.setText(String.valueOf((int) (totalWorkingDays-presentDays)));

    }

    /**
     * Runs on both hiding and showing (hidden true or false) and re-applies the same title, title
     * bar and drawer settings as onViewCreated.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        mActivity.setTitle("My Pay Slip", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
    }


    /**
     * Shows one row per earning entry, with the title and the amount string exactly as they arrive
     * in the response.
     */
    public class PaymentAdapter extends RecyclerView.Adapter<PaymentAdapter.ViewHolder> {

        /**
         * The empty list here is replaced by the constructor argument, so only the list passed in
         * is ever shown.
         */
        List<GetEmpPaySlipResponse.MonthYearList.PayrollPaySlipDetails.EarningDetailsList> list = new ArrayList<>();


        public PaymentAdapter(List<GetEmpPaySlipResponse.MonthYearList.PayrollPaySlipDetails.EarningDetailsList> list) {

            this.list = list;

        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.actvPaymentName)
            AppCompatTextView actvPaymentName;

            @BindView(R.id.actvPaymentAmount)
            AppCompatTextView actvPaymentAmount;


            public ViewHolder(View itemView) {
                super(itemView);
                // Fills the two row fields through ButterKnife; onBindViewHolder needs them set.
                ButterKnife.bind(this, itemView);

            }
        }

        @Override
        public PaymentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_emp_pay_roll_payment, parent, false);
            return new PaymentAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(PaymentAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

            // The amount is shown as the raw string, so "250.00" stays "250.00" here, while the
            // total above prints its float form.
            holder.actvPaymentName.setText(list.get(position).EarningTitle);
            holder.actvPaymentAmount.setText(list.get(position).EarningAmount);



        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }

    /**
     * Shows one row per deduction entry in the same way as PaymentAdapter.
     */
    public class DeductionAdapter extends RecyclerView.Adapter<DeductionAdapter.ViewHolder> {

        List<GetEmpPaySlipResponse.MonthYearList.PayrollPaySlipDetails.DeductionDetailsList> list = new ArrayList<>();


        public DeductionAdapter(List<GetEmpPaySlipResponse.MonthYearList.PayrollPaySlipDetails.DeductionDetailsList> list) {

            this.list = list;

        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.actvPaymentName)
            AppCompatTextView actvPaymentName;

            @BindView(R.id.actvPaymentAmount)
            AppCompatTextView actvPaymentAmount;


            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

            }
        }

        @Override
        public DeductionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates the same row layout as PaymentAdapter. That is why this ViewHolder also
            // binds actvPaymentName and actvPaymentAmount.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_emp_pay_roll_payment, parent, false);
            return new DeductionAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(DeductionAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

            holder.actvPaymentName.setText(list.get(position).DeductionTitle);
            holder.actvPaymentAmount.setText(list.get(position).DeductionAmount);


        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }
}
