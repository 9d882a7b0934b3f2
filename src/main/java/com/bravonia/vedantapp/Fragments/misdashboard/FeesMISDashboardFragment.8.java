package com.bravonia.vedantapp.Fragments.misdashboard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.Fragments.attendanceDashboard.ReceiptBookFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.response.FeesCollectionResponseForDashboard;
import com.bravonia.vedantapp.response.FeesResponse;
import com.bravonia.vedantapp.response.MISFeeStatusResponse;
import com.bravonia.vedantapp.response.TotalFeesResponse;
import java.util.List;

public class FeesMISDashboardFragment extends BaseFragment {

    @BindView(R.id.spnnr_type)
    AppCompatSpinner spnnr_type;
    @BindView(R.id.spnnr_type_status)
    AppCompatSpinner spnnr_type_status;

    @BindView(R.id.txtPending)
    AppCompatTextView txtPending;
    /**
     * Forwarded unchanged to every detail screen. It starts at "0" until a selection is made.
     */
    String selectedId = "0";
    private String serverDate = "";
    private String serverToDate = "";

    /**
     * Binds consolidated fee status rows. Both the label field and the detail code depend on
     * spnnr_type_status, so this adapter must only be shown while that spinner is populated.
     */
    class StatusAdapter extends RecyclerView.Adapter<StatusAdapter.ViewHolder> {

        List<MISFeeStatusResponse.ConsolidateFeeStatusOutList> dataList;

        public StatusAdapter(List<MISFeeStatusResponse.ConsolidateFeeStatusOutList> dataList) {
            this.dataList = dataList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_fees_status, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
            // The spinner position is read at bind time, not stored per row, so changing
            // spnnr_type_status must be followed by a full rebind or rows keep the label field of
            // the old position. Position 0 shows ReceiptBookTitle, 1 OrgName, 2 FeeHeadName, any
            // other FeeName.
            if (spnnr_type_status.getSelectedItemPosition() == 0) {
                viewHolder.txtName.setTextColor(getResources().getColor(R.color.dark_gray));
                viewHolder.txtName.setText(dataList.get(i).ReceiptBookTitle);
            } else if (spnnr_type_status.getSelectedItemPosition() == 1) {
                viewHolder.txtName.setTextColor(getResources().getColor(R.color.colorClickable));
                viewHolder.txtName.setText(dataList.get(i).OrgName);
            } else if (spnnr_type_status.getSelectedItemPosition() == 2) {
                viewHolder.txtName.setTextColor(getResources().getColor(R.color.dark_gray));
                viewHolder.txtName.setText(dataList.get(i).FeeHeadName);
            } else {
                viewHolder.txtName.setTextColor(getResources().getColor(R.color.dark_gray));
                viewHolder.txtName.setText(dataList.get(i).FeeName);
            }

            // The listener is reattached on every bind, so a recycled holder never keeps a click
            // action from an earlier row.
            viewHolder.txtName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only position 1 (organisation rows) opens a detail screen from the name; at
                    // other positions the name click does nothing, although the listener is still
                    // set.
                    if (spnnr_type_status.getSelectedItemPosition() == 1) {
                        FeesStatusOrgDetailFragment loginPage = new FeesStatusOrgDetailFragment();
                        // The last argument "24" sits outside the paid, pending and total codes
                        // used below, where the first digit is the spinner position plus one and
                        // the second digit picks the column.
                        loginPage.setArgument("fromOrg", dataList.get(i),
                                selectedId, dataList.get(i).OrgName, "24");
                        mActivity.pushFragmentDontIgnoreCurrent(loginPage, 3);
                    }
                }
            });

            // All three amounts go through numDifferentiation, so the cell text is a formatted
            // value, not the raw number.
            viewHolder.txtPaid.setText(numDifferentiation(dataList.get(i).PaidAmount));
            viewHolder.txtPending.setText(numDifferentiation(dataList.get(i).PendingAmount));
            viewHolder.txtTotal.setText(numDifferentiation(dataList.get(i).TotalAmount));

            viewHolder.txtPaid.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Codes are built as (spinner position + 1) then column digit: paid 1, pending
                    // 2, total 3. For example, position 2 with paid gives "31". Adding a spinner
                    // entry needs matching codes in all three listeners.
                    FeesStatusDetailFragment loginPage = new FeesStatusDetailFragment();
                    // The position is read again at click time, not at bind time, so it follows
                    // the spinner's current selection.
                    if (spnnr_type_status.getSelectedItemPosition() == 0) {
                        loginPage.setArgument("fromPaid",
                                dataList.get(i),
                                selectedId, dataList.get(i).ReceiptBookTitle, "11");
                    } else if (spnnr_type_status.getSelectedItemPosition() == 1) {
                        loginPage.setArgument("fromPaid",
                                dataList.get(i),
                                selectedId, dataList.get(i).OrgName, "21");
                    } else if (spnnr_type_status.getSelectedItemPosition() == 2) {
                        loginPage.setArgument("fromPaid",
                                dataList.get(i),
                                selectedId, dataList.get(i).FeeHeadName, "31");
                    } else {
                        loginPage.setArgument("fromPaid",
                                dataList.get(i),
                                selectedId, dataList.get(i).FeeName, "41");
                    }

                    // Every detail screen is pushed with the same value 3, as in the other click
                    // handlers in this file.
                    mActivity.pushFragmentDontIgnoreCurrent(loginPage, 3);
                }
            });

            viewHolder.txtPending.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FeesStatusDetailFragment loginPage = new FeesStatusDetailFragment();

                    // The same branching as the paid handler, with second digit 2 and the
                    // "fromPending" tag.
                    if (spnnr_type_status.getSelectedItemPosition() == 0) {
                        loginPage.setArgument("fromPending",
                                dataList.get(i),
                                selectedId, dataList.get(i).ReceiptBookTitle, "12");
                    } else if (spnnr_type_status.getSelectedItemPosition() == 1) {
                        loginPage.setArgument("fromPending",
                                dataList.get(i),
                                selectedId, dataList.get(i).OrgName, "22");
                    } else if (spnnr_type_status.getSelectedItemPosition() == 2) {
                        loginPage.setArgument("fromPending",
                                dataList.get(i),
                                selectedId, dataList.get(i).FeeHeadName, "32");
                    } else {
                        loginPage.setArgument("fromPending",
                                dataList.get(i),
                                selectedId, dataList.get(i).FeeName, "42");
                    }

                    mActivity.pushFragmentDontIgnoreCurrent(loginPage, 3);
                }
            });

            viewHolder.txtTotal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FeesStatusDetailFragment loginPage = new FeesStatusDetailFragment();
                    if (spnnr_type_status.getSelectedItemPosition() == 0) {
                        // The same branching as the paid handler, with second digit 3 and the
                        // "fromTotal" tag.
                        loginPage.setArgument("fromTotal",
                                dataList.get(i),
                                selectedId, dataList.get(i).ReceiptBookTitle, "13");
                    } else if (spnnr_type_status.getSelectedItemPosition() == 1) {
                        loginPage.setArgument("fromTotal",
                                dataList.get(i),
                                selectedId, dataList.get(i).OrgName, "23");
                    } else if (spnnr_type_status.getSelectedItemPosition() == 2) {
                        loginPage.setArgument("fromTotal",
                                dataList.get(i),
                                selectedId, dataList.get(i).FeeHeadName, "33");
                    } else {
                        loginPage.setArgument("fromTotal",
                                dataList.get(i),
                                selectedId, dataList.get(i).FeeName, "43");
                    }

                    mActivity.pushFragmentDontIgnoreCurrent(loginPage, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }


        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtName)
            AppCompatTextView txtName;

            @BindView(R.id.txtPaid)
            AppCompatTextView txtPaid;
            @BindView(R.id.txtPending)
            AppCompatTextView txtPending;
            @BindView(R.id.txtTotal)
            AppCompatTextView txtTotal;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }


    /**
     * Shows only the fee head name of each row, with no click handling.
     */
    class FeesStatusMISAdapter extends RecyclerView.Adapter<FeesStatusMISAdapter.ViewHolder> {

        List<TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList> takeStudentAttendaceDashboardOrgGroupWises;

        public FeesStatusMISAdapter(List<TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_fees_static, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder viewHolder, int i) {
            TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList dataList = takeStudentAttendaceDashboardOrgGroupWises.get(i);
            viewHolder.txtFeeHead.setText(dataList.FeeHeadName);
        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtFeeHead)
            AppCompatTextView txtFeeHead;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * One row per consolidated fee entry. Each of the three cells opens ReceiptBookFragment with
     * the same date range, selectedId and row, and differs only in the mode key and title.
     */
    class ReceiptAdapter extends RecyclerView.Adapter<ReceiptAdapter.ViewHolder> {

        List<FeesResponse.FeeConsolidateList> studentLists;

        public ReceiptAdapter(List<FeesResponse.FeeConsolidateList> studentLists) {
            this.studentLists = studentLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_receipt_mis_list, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder viewHolder, int i) {
            final FeesResponse.FeeConsolidateList admissionCountInquiryList = studentLists.get(i);
            // receiptCount is passed to setText as it stands, unlike the two amounts, which are
            // formatted.
            viewHolder.txtReceiptCount.setText(admissionCountInquiryList.receiptCount);
            viewHolder.txtReceiptAmount.setText(numDifferentiation(admissionCountInquiryList.receiptAmount));
            viewHolder.txtCancelReceipt.setText(numDifferentiation(admissionCountInquiryList.cancelAmount));
            viewHolder.txtReceiptCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ReceiptBookFragment loginPage = new ReceiptBookFragment();
                    // serverDate and serverToDate are read when the click happens, so the range
                    // sent is whatever the fragment holds at that time. Both start as "" until
                    // they are assigned.
                    loginPage.setArgument(serverDate, serverToDate, selectedId, admissionCountInquiryList, "receiptCount",
                            Common_Methods.getHostUrl(mActivity,
                                    Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), "Receipt Count");
                    mActivity.pushFragmentDontIgnoreCurrent(loginPage, 3);
                }
            });

            viewHolder.txtReceiptAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ReceiptBookFragment loginPage = new ReceiptBookFragment();
                    loginPage.setArgument(serverDate, serverToDate, selectedId, admissionCountInquiryList, "receiptAmount",
                            Common_Methods.getHostUrl(mActivity,
                                    Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), "Receipt Amount");
                    mActivity.pushFragmentDontIgnoreCurrent(loginPage, 3);
                }
            });
            viewHolder.txtCancelReceipt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ReceiptBookFragment loginPage = new ReceiptBookFragment();
                    // The mode key is spelt "cancelreceipt" in lower case, unlike the camel-case
                    // keys above, and the receiving fragment must match this exact text.
                    loginPage.setArgument(serverDate, serverToDate, selectedId, admissionCountInquiryList, "cancelreceipt",
                            Common_Methods.getHostUrl(mActivity,
                                    Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), "Cancel Amount");
                    mActivity.pushFragmentDontIgnoreCurrent(loginPage, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return studentLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtReceiptCount)
            AppCompatTextView txtReceiptCount;
            @BindView(R.id.txtReceiptAmount)
            AppCompatTextView txtReceiptAmount;
            @BindView(R.id.txtCancelReceipt)
            AppCompatTextView txtCancelReceipt;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Despite its name, this adapter lists fee collection rows grouped by the spnnr_type
     * selection.
     */
    class StaffAttendanceGroupWiseAdapter extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter.ViewHolder> {

        List<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList> takeStudentAttendaceDashboardOrgGroupWises;

        public StaffAttendanceGroupWiseAdapter(List<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_fees_collection, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder viewHolder, int i) {
            // Only the first row shows the header strip, so the list reads as one table with a
            // single caption. Because of the else branch, a recycled holder never keeps a visible
            // header.
            if (i == 0) {
                viewHolder.llHeader.setVisibility(View.VISIBLE);
            } else {
                viewHolder.llHeader.setVisibility(View.GONE);
            }

            FeesCollectionResponseForDashboard.FeeCollectionPayTypeList dataList = takeStudentAttendaceDashboardOrgGroupWises.get(i);
            // Positions 0 to 3 map to receipt book, user, organisation and fee head. Any higher
            // position falls to "Fee Master", which shows CommonFeeName just as the fee head case
            // does.
            if (spnnr_type.getSelectedItemPosition() == 0) {
                viewHolder.txtHeaderName.setText("Receipt Book");
                viewHolder.txtOrgGroupName.setText(dataList.ReceiptBookName);
            } else if (spnnr_type.getSelectedItemPosition() == 1) {
                viewHolder.txtHeaderName.setText("User");
                viewHolder.txtOrgGroupName.setText(dataList.UserName);
            } else if (spnnr_type.getSelectedItemPosition() == 2) {
                viewHolder.txtHeaderName.setText("Organization");
                viewHolder.txtOrgGroupName.setText(dataList.CommonOrgName);
            } else if (spnnr_type.getSelectedItemPosition() == 3) {
                viewHolder.txtHeaderName.setText("Fee Head");
                viewHolder.txtOrgGroupName.setText(dataList.CommonFeeName);
            } else {
                viewHolder.txtHeaderName.setText("Fee Master");
                viewHolder.txtOrgGroupName.setText(dataList.CommonFeeName);
            }
        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.llHeader)
            LinearLayout llHeader;
            @BindView(R.id.txtHeaderName)
            AppCompatTextView txtHeaderName;

            @BindView(R.id.txtDepartment)
            AppCompatTextView txtDepartment;
            @BindView(R.id.txtOrgGroupName)
            AppCompatTextView txtOrgGroupName;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
