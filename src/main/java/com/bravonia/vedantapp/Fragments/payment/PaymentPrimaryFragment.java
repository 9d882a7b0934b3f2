/*
 * Runs the first payment screen. The user picks a batch, and possibly a receipt book; the fragment
 * loads that batch's pending fees grouped by receipt book, and the user ticks fees before moving
 * on to PaymentSecondaryFragment. Network callbacks write into shared fields such as
 * select_batch_id, selectedReceiptBookId and currencyCode, while the nested adapters move fee rows
 * between tempDataList (ticked) and remainingDataList (unticked). The View Details click checks
 * these two lists against the receipt book and due date rules, then passes the joined ids and
 * names forward. A batch must be chosen before fees load, because the fee request parses
 * select_batch_id as a number.
 */
package com.bravonia.vedantapp.Fragments.payment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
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
import com.bravonia.vedantapp.response.SectionModelForFeesDetails;
import com.bravonia.vedantapp.response.payment.BatchListForPaymentResponse;
import com.bravonia.vedantapp.response.payment.GetDefaultCurrencyResponse;
import com.bravonia.vedantapp.response.payment.ReceiptBookListResponse;
import com.bravonia.vedantapp.response.payment.StudentCollectionGroupListResponse;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PaymentPrimaryFragment extends BaseFragment {

    @BindView(R.id.spBatch)
    AppCompatSpinner spBatch;
    @BindView(R.id.acbViewDetails)
    AppCompatButton acbViewDetails;

    @BindView(R.id.rvFeeDetails)
    RecyclerView rvFeeDetails;

    @BindView(R.id.actvNoPendingFees)
    AppCompatTextView actvNoPendingFees;

    @BindView(R.id.spReceiptBook)
    AppCompatSpinner spReceiptBook;

    @BindView(R.id.rdbtnRadioGroup)
    RadioGroup rdbtnRadioGroup;

    /**
     * Holds the chosen batch id as text, and is empty when no batch is chosen. It is parsed with
     * Long.parseLong before each fee or receipt book request, so a non-numeric value makes those
     * requests fail inside their try block.
     */
    String select_batch_id = "";
    String collectionGroupIds = "";
    String collectionGroupNames = "";
    /**
     * Receipt book of the current selection; zero with an empty name means none. Each non-empty
     * fee load resets it to the first receipt book in the response. It also sets
     * selectedReceiptBookDate to that book's first fee end date, which the order check uses.
     */
    long selectedReceiptBookId = 0;
    String selectedReceiptBookName = "";
    String selectedReceiptBookDate = "";
    /**
     * Set by getDefaultCurrencySetting only on a status code of 1; otherwise it stays empty and is
     * passed on as is.
     */
    String currencyCode = "";

    int count = 0;

    /**
     * Fees shown but not ticked. Each fee load refills it with every fee in the response, and row
     * clicks add or remove entries.
     */
    private List<StudentCollectionGroupListResponse.ReceiptBookListV2.StudentCollectionGroupListV2> remainingDataList = new ArrayList<>();
    /**
     * Fees the user has ticked, in tick order; that order becomes the order of the joined ids and
     * names sent to the next screen.
     */
    private List<StudentCollectionGroupListResponse.ReceiptBookListV2.StudentCollectionGroupListV2> tempDataList = new ArrayList<>();
    /**
     * Points at whichever section's FeeDetailsAdapter was bound most recently, since every section
     * bind creates a new one.
     */
    FeeDetailsAdapter feeDetailsAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_payment_primary, container, false);
        // The @BindView fields must be filled here, before onViewCreated touches rvFeeDetails and
        // the network callbacks touch the spinners.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_payment), 2);
        mActivity.hideTitleBar(false);

        rvFeeDetails.setLayoutManager(new LinearLayoutManager(mActivity));

        // Offline, only a snackbar is shown and nothing loads, so the batch spinner stays empty.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {

            // Both requests are sent without waiting on each other. If the user moves on before
            // the currency answer arrives, currencyCode is still empty.
            getBatchList();
            getDefaultCurrencySetting();
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

        // The activity's shared back button is rewired to this screen's back press each time the
        // view is created.
        mActivity.ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.onBackPressed();
            }
        });


    }

    @OnClick(R.id.acbViewDetails)
    public void onViewDetailClicked(View view) {

        // With nothing ticked, only the alert_invalidFeeSelection message is shown.
        if (tempDataList.size() > 0) {

            // These calls write collectionGroupIds and collectionGroupNames from the adapter's
            // flags. The loops below rebuild both fields from tempDataList, so the values sent on
            // come from the ticked list.
            feeDetailsAdapter.getCollectionGroupIds();

            feeDetailsAdapter.getCollectionGroupNames();

            collectionGroupNames = "";

            // Joins names in tick order with commas and no spaces; ticking Tuition then Transport
            // gives Tuition,Transport.
            for (int i = 0; i < tempDataList.size(); i++) {

                if (i == 0) {
                    collectionGroupNames = collectionGroupNames + tempDataList.get(i).collectionGroupName;
                } else {
                    collectionGroupNames = collectionGroupNames + "," + tempDataList.get(i).collectionGroupName;
                }

            }

            collectionGroupIds = "";

            // Collects the distinct receipt book ids of the ticked fees as strings, so a size
            // above one means fees from several receipt books were ticked. The ids are joined like
            // the names, so ticked ids 5 then 9 give 5,9.
            ArrayList<String> receiptBookIdList1 = new ArrayList<>();
            for (int i = 0; i < tempDataList.size(); i++) {

                if (!receiptBookIdList1.contains(String.valueOf(tempDataList.get(i).receiptBookId))) {
                    receiptBookIdList1.add(String.valueOf(tempDataList.get(i).receiptBookId));
                }


                if (i == 0) {
                    collectionGroupIds = collectionGroupIds + tempDataList.get(i).collectionGroupId;
                } else {
                    collectionGroupIds = collectionGroupIds + "," + tempDataList.get(i).collectionGroupId;
                }

            }


            // In order-wise mode, the ticked fees must come only from the selected receipt book
            // and must not skip an earlier unpaid fee. Outside it, only the single receipt book
            // rule applies.
            if (BravoniaApplication.IsOnlineFeePayOrderwise) {

                // If no ticked fee belongs to selectedReceiptBookId, the user gets the
                // previous-fee message. After a load, that id is the first receipt book in the
                // response.
                if (receiptBookIdList1.contains(String.valueOf(selectedReceiptBookId))) {

                    if (receiptBookIdList1.size() > 1) {
                        methods.showSnackbar(mActivity.rl_main, "Please Select Same Receipt Book");
                    } else {

                        // Set when a selected fee ends after a fee that is still unselected
                        int yo = 0;
                        // Compares every ticked fee with every unticked one. A ticked fee whose
                        // end date text equals selectedReceiptBookDate, ignoring case, is skipped;
                        // any other ticked fee that ends after some unticked fee sets yo. So
                        // ticking fee B while an earlier-ending fee A stays unticked blocks the
                        // move. A date that fails to parse is logged, and that pair does not
                        // count.
                        for (int j = 0; j < remainingDataList.size(); j++) {
                            for (int i = 0; i < tempDataList.size(); i++) {

                                if (!tempDataList.get(i).endDate.equalsIgnoreCase(selectedReceiptBookDate)) {

                                    try {
                                        if (SDF_DD_SLASH_MM_SLASH_YYYY.parse(tempDataList.get(i).endDate).after(SDF_DD_SLASH_MM_SLASH_YYYY.parse(remainingDataList.get(j).endDate))) {
                                            yo = 1;
                                        }
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }

                                }

                            }
                        }

                        if (yo != 0) {
                            methods.showSnackbar(mActivity.rl_main, "Please Select Previous Fee First");
                        } else {
                            // Only when every check passes are the batch, receipt book, joined ids
                            // and names, and currency handed to the next screen, which is pushed
                            // on top of this one.
                            PaymentSecondaryFragment paymentSecondaryFragment = new PaymentSecondaryFragment();
                            paymentSecondaryFragment.setArgumnents(collectionGroupIds, select_batch_id, selectedReceiptBookId, collectionGroupNames,currencyCode,selectedReceiptBookName);
                            mActivity.pushFragmentDontIgnoreCurrent(paymentSecondaryFragment, 3);
                        }


                    }
                } else {
                    methods.showSnackbar(mActivity.rl_main, "Please Select Previous Fee First");
                }

            } else {
                // Outside order-wise mode, the receipt book comes from the first ticked fee. The
                // move is allowed only when every ticked fee shares that receipt book.
                selectedReceiptBookId = tempDataList.get(0).receiptBookId;
                selectedReceiptBookName = tempDataList.get(0).receiptBook;

                if (receiptBookIdList1.size() > 1) {
                    methods.showSnackbar(mActivity.rl_main, "Please Select Same Receipt Book");

                } else {
                    PaymentSecondaryFragment paymentSecondaryFragment = new PaymentSecondaryFragment();
                    paymentSecondaryFragment.setArgumnents(collectionGroupIds, select_batch_id, selectedReceiptBookId, collectionGroupNames,currencyCode,selectedReceiptBookName);
                    mActivity.pushFragmentDontIgnoreCurrent(paymentSecondaryFragment, 3);
                }


            }


        } else {
            methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidFeeSelection));
        }

    }

    /**
     * The title and title bar are shared through the activity, so they are set again whenever this
     * fragment becomes visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle(getString(R.string.header_payment), 2);
            mActivity.hideTitleBar(false);
        }
    }

    /**
     * Fetches the organisation's default currency with the client that adds headers. No progress
     * dialog is shown, and on failure the error goes to the activity while currencyCode keeps its
     * value.
     */
    void getDefaultCurrencySetting() {
        try {

            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                    .getDefaultCurrencySetting(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                            "YOUR_API_PASSWORD", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<GetDefaultCurrencyResponse>() {
                        @Override
                        public void success(GetDefaultCurrencyResponse getDefaultCurrencyResponse, Response response) {

                            if (getDefaultCurrencyResponse.statusCode == 1) {

                                currencyCode = getDefaultCurrencyResponse.currencyCode;

                            }

                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Loads the batches open for payment for the logged-in user and hands them to
     * getBatch_Selected. The progress dialog is hidden on every path: success, failure, and an
     * exception thrown before sending, such as from a non-numeric stored id.
     */
    void getBatchList() {
        try {
            methods.isProgressShow(getLifecycleActivity());
            WebApiClient.getInstance(mActivity).getWebApi_gson()
                    .getBatchListForPayment(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                            Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgId()), "YOUR_API_PASSWORD",
                            Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<BatchListForPaymentResponse>() {
                                @Override
                                public void success(BatchListForPaymentResponse batchListForPaymentResponse, Response response) {
                                    methods.isProgressHide();

                                    if (batchListForPaymentResponse.statusCode == 1) {
                                        ArrayList<String> arrayList_batch_name = new ArrayList<>();

                                        if (batchListForPaymentResponse != null) {

                                            // Index 0 is the placeholder, so spinner position i
                                            // matches batchOutList.get(i - 1).
                                            arrayList_batch_name.add("- Select -");
                                            for (int i = 0; i < batchListForPaymentResponse.batchOutList.size(); i++) {
                                                arrayList_batch_name.add(batchListForPaymentResponse.batchOutList.get(i).title);
                                            }

                                            getBatch_Selected(arrayList_batch_name, batchListForPaymentResponse.batchOutList);
                                        }
                                    }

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

    /**
     * Loads the receipt books for the chosen batch and builds one radio button per book, plus a
     * matching spinner list. select_batch_id must already hold a numeric id; otherwise parsing
     * throws and no request is sent.
     */
    void getReceiptBookList() {
        try {
            methods.isProgressShow(getLifecycleActivity());
            WebApiClient.getInstance(mActivity).getWebApi_gson()
                    .getReceiptBookList(Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceId()),
                            Long.parseLong(select_batch_id), Integer.parseInt(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), "YOUR_API_PASSWORD",
                            Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<ReceiptBookListResponse>() {
                                @Override
                                public void success(ReceiptBookListResponse get_receipt_list_response, Response response) {
                                    methods.isProgressHide();

                                    if (get_receipt_list_response.statusCode == 1) {
                                        ArrayList<String> arrayList_role = new ArrayList<>();

                                        if (get_receipt_list_response != null) {

                                            arrayList_role.add("- Select -");

                                            // A null or empty book list clears the selected
                                            // receipt book and shows the no-pending-fees text.
                                            if (get_receipt_list_response.receiptBookList == null ||
                                                    get_receipt_list_response.receiptBookList.size() == 0) {
                                                selectedReceiptBookId = 0;
                                                selectedReceiptBookName = "";
                                                actvNoPendingFees.setVisibility(View.VISIBLE);

                                            } else {

                                                // Old buttons are removed first, so repeated loads
                                                // do not stack up buttons from earlier batches.
                                                rdbtnRadioGroup.removeAllViews();

                                                for (int i = 0; i < get_receipt_list_response.receiptBookList.size(); i++) {
                                                    RadioButton radioButton = new RadioButton(mActivity);
                                                    RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);

                                                    // Margins and padding are given in pixels, as these
                                                    // View and LayoutParams methods take them.
                                                    params.setMargins(0, 10, 0, 10);

                                                    radioButton.setLayoutParams(params);
                                                    radioButton.setPadding(40, 40, 40, 40);
                                                    radioButton.setBackgroundColor(mActivity.getResources().getColor(R.color.bg_gray));
                                                    radioButton.setId(View.generateViewId());
                                                    radioButton.setText(get_receipt_list_response.receiptBookList.get(i).title);

                                                    // The first book is checked and selected by default,
                                                    // which starts a fee load for it at once.
                                                    if (i == 0) {
                                                        radioButton.setChecked(true);
                                                        selectedReceiptBookId = get_receipt_list_response.receiptBookList.get(i).id;
                                                        selectedReceiptBookName = get_receipt_list_response.receiptBookList.get(i).title;

                                                        getStudentCollectionGroupList();
                                                    }

                                                    // finalI captures the loop index, so each button's
                                                    // click selects its own book and reloads the fees.
                                                    int finalI = i;
                                                    radioButton.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View view) {
                                                            selectedReceiptBookId = get_receipt_list_response.receiptBookList.get(finalI).id;
                                                            selectedReceiptBookName = get_receipt_list_response.receiptBookList.get(finalI).title;

                                                            getStudentCollectionGroupList();
                                                        }
                                                    });


                                                    rdbtnRadioGroup.addView(radioButton);
                                                    arrayList_role.add(get_receipt_list_response.receiptBookList.get(i).title);
                                                }

                                                // The spinner gets the same titles with the
                                                // placeholder in front, so its position i is
                                                // receiptBookList.get(i - 1).
                                                getReceiptBook_Selected(arrayList_role, get_receipt_list_response.receiptBookList);
                                            }
                                        }
                                    }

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

    /**
     * Loads the pending fees for the chosen batch and shows one section per receipt book. An empty
     * result hides the list and shows the no-pending-fees text. A status code other than 1 leaves
     * the screen unchanged.
     */
    void getStudentCollectionGroupList() {
        try {
            methods.isProgressShow(getLifecycleActivity());
            long academic_id = Long.parseLong(Common_Methods.getLoginUser(mActivity).getAcademicId());
            long batch_Id = Long.parseLong(select_batch_id);
            long org_Group_Id = Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId());
            long user_Id = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());

            WebApiClient.getInstance(mActivity).getWebApi_gson()
                    .getStudentColletionGroupListv2(academic_id, batch_Id, 0, org_Group_Id, user_Id, "YOUR_API_PASSWORD", new Callback<StudentCollectionGroupListResponse>() {
                        @Override
                        public void success(StudentCollectionGroupListResponse studentCollectionGroupListResponse, Response response) {
                            methods.isProgressHide();
                            if (studentCollectionGroupListResponse.statusCode == 1) {

                                if (studentCollectionGroupListResponse.receiptBookListV2List.size() > 0) {

                                    // Both lists are cleared so that ticks from an earlier batch
                                    // or book do not carry over into the new rows.
                                    tempDataList.clear();
                                    remainingDataList.clear();

                                    // The selection is reset and then taken from the first receipt
                                    // book, overriding whatever the radio button or spinner had
                                    // chosen.
                                    selectedReceiptBookId = 0;
                                    selectedReceiptBookName = "";
                                    selectedReceiptBookDate = "";

                                    actvNoPendingFees.setVisibility(View.GONE);
                                    rvFeeDetails.setVisibility(View.VISIBLE);

                                    selectedReceiptBookId = studentCollectionGroupListResponse.receiptBookListV2List.get(0).receiptBookId;
                                    selectedReceiptBookName = studentCollectionGroupListResponse.receiptBookListV2List.get(0).receiptBook;
                                    // This assumes the first receipt book has at least one fee.
                                    // Its end date becomes the reference that the order check
                                    // skips.
                                    selectedReceiptBookDate = studentCollectionGroupListResponse.receiptBookListV2List.get(0).studentCollectionGroupList.get(0).endDate;

                                    List<SectionModelForFeesDetails> sectionModelArrayList = null;
                                    sectionModelArrayList = new ArrayList<>();
                                    sectionModelArrayList.clear();
                                    // Each receipt book becomes one section, and all of its fees
                                    // join remainingDataList as unticked.
                                    for (int i = 0; i < studentCollectionGroupListResponse.receiptBookListV2List.size(); i++) {

                                        remainingDataList.addAll(studentCollectionGroupListResponse.receiptBookListV2List.get(i).studentCollectionGroupList);

                                        SectionModelForFeesDetails s = new SectionModelForFeesDetails(studentCollectionGroupListResponse.receiptBookListV2List.get(i).receiptBook,
                                                studentCollectionGroupListResponse.receiptBookListV2List.get(i).studentCollectionGroupList);
                                        sectionModelArrayList.add(s);

                                    }
                                    // A new section adapter replaces the old one on every load.
                                    // The rows rebind and read their ticks from the just-cleared
                                    // tempDataList, so all start unticked.
                                    SectionRecyclerViewAdapterForAdmissionInq sectionRecyclerViewAdapterForAdmissionInq = new SectionRecyclerViewAdapterForAdmissionInq(sectionModelArrayList);
                                    rvFeeDetails.setAdapter(sectionRecyclerViewAdapterForAdmissionInq);


                                } else {
                                    actvNoPendingFees.setVisibility(View.VISIBLE);
                                    rvFeeDetails.setVisibility(View.GONE);
                                }

                            }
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

    /**
     * Fills the batch spinner, preselects the logged-in user's batch and reacts to batch changes.
     * select_batch_id holds the prompt text until the listener overwrites it.
     */
    void getBatch_Selected(ArrayList<String> arrayList_batch_name, List<BatchListForPaymentResponse.BatchOutList> batchOutList) {
        try {
            select_batch_id = getString(R.string.select_batch);
            spBatch.setPrompt(select_batch_id);
            mActivity.hideKeyboard();
            ArrayAdapter<String> adapter = new ArrayAdapter<>(
                    getLifecycleActivity(),
                    R.layout.spinner_dropdown_item_profile, arrayList_batch_name);
            adapter.setDropDownViewResource(R.layout.spinner_rows);
            spBatch.setAdapter(adapter);

            // The stored batch id is compared with each batch's id. With no match, the placeholder
            // at position 0 stays selected.
            long batchId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getBatchId());

            // Spinner position is offset by one because of the "- Select -" entry
            for(int i=0;i<batchOutList.size();i++){
                if(batchId==batchOutList.get(i).id){
                    spBatch.setSelection(i+1);
                    break;
                }
            }

            spBatch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
                    // Position 0 clears the batch, hides the fee list and resets the receipt book
                    // spinner to its placeholder alone. Any other position takes
                    // batchOutList.get(i - 1), so position 3 is the third batch, and reloads fees.
                    // In both cases View Details is hidden, because the list is either hidden or
                    // reloaded unticked.
                    if (arrayList_batch_name.get(i).length() > 0) {
                        if (batchOutList != null && batchOutList.size() >= i){
                            if (i == 0) {
                                select_batch_id = "";
                                rvFeeDetails.setVisibility(View.GONE);
                                actvNoPendingFees.setVisibility(View.VISIBLE);

                                ArrayList<String> arrayList_role = new ArrayList<>();

                                arrayList_role.add("- Select -");
                                ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity,
                                        R.layout.spinner_dropdown_item_profile, arrayList_role);
                                adapter.setDropDownViewResource(R.layout.spinner_rows);
                                spReceiptBook.setAdapter(adapter);
                                spReceiptBook.setSelection(0);

                            } else {
                                select_batch_id = batchOutList.get(i - 1).id + "";
                                getStudentCollectionGroupList();
                            }

                            acbViewDetails.setVisibility(View.GONE);
                        }

                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the receipt book spinner and preselects the first real book at position 1 when one
     * exists. Its listener mirrors the batch spinner: position 0 clears the selected book and
     * hides the list, and any other position selects list.get(i - 1) and reloads fees. View
     * Details is hidden in both cases.
     */
    void getReceiptBook_Selected(ArrayList<String> arrayList_role, List<ReceiptBookListResponse.BatchOutList> list) {
        try {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(
                    mActivity,
                    R.layout.spinner_dropdown_item_profile, arrayList_role);
            adapter.setDropDownViewResource(R.layout.spinner_rows);
            spReceiptBook.setAdapter(adapter);

            if (arrayList_role.size() > 1) {
                spReceiptBook.setSelection(1);
            } else
                spReceiptBook.setSelection(0);

            spReceiptBook.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
                    if (arrayList_role.get(i).length() > 0) {
                        if (list != null && list.size() >= i) {

                            if (i == 0) {
                                selectedReceiptBookId = 0;
                                selectedReceiptBookName = "";

                                rvFeeDetails.setVisibility(View.GONE);
                                actvNoPendingFees.setVisibility(View.VISIBLE);

                            } else {
                                selectedReceiptBookId = list.get(i - 1).id;
                                selectedReceiptBookName = list.get(i - 1).title;

                                getStudentCollectionGroupList();
                            }
                            acbViewDetails.setVisibility(View.GONE);

                        }


                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Outer list of the fee screen, with one row per receipt book; each row holds its own inner
     * list of fee rows.
     */
    public class SectionRecyclerViewAdapterForAdmissionInq extends RecyclerView.Adapter<SectionRecyclerViewAdapterForAdmissionInq.SectionViewHolder> {

        private List<SectionModelForFeesDetails> expandableListTitle;
        private Context context;
        String userId = "";

        public SectionRecyclerViewAdapterForAdmissionInq(
                List<SectionModelForFeesDetails> expandableListTitle) {
            this.expandableListTitle = expandableListTitle;
        }

        @NonNull
        @Override
        public SectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_fees_details, parent, false);
            return new SectionViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull SectionViewHolder holder, int position) {
            SectionModelForFeesDetails sectionModel = expandableListTitle.get(position);
            // The header is the receipt book label followed by Pending Fee.
            holder.sectionLabel.setText(sectionModel.getSectionLabel() + " Pending Fee");

            // Create a custom adapter for the Recyclerview
            holder.itemRecyclerView.setHasFixedSize(true);
            // Nested scrolling is off so that the inner list moves with the outer list instead of
            // scrolling on its own.
            holder.itemRecyclerView.setNestedScrollingEnabled(false);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
            holder.itemRecyclerView.setLayoutManager(layoutManager);

            // Every bind creates a fresh FeeDetailsAdapter. Ticks survive because rows read them
            // from tempDataList, not from the adapter.
            feeDetailsAdapter = new FeeDetailsAdapter(sectionModel.getItemArrayList());
            holder.itemRecyclerView.setAdapter(feeDetailsAdapter);

        }

        @Override
        public int getItemCount() {
            return expandableListTitle.size();
        }

        /* VIEW HOLDER */
        class SectionViewHolder extends RecyclerView.ViewHolder {

            private TextView sectionLabel;
            private RecyclerView itemRecyclerView;

            public SectionViewHolder(@NonNull View itemView) {
                super(itemView);
                sectionLabel = itemView.findViewById(R.id.lblListHeader);
                itemRecyclerView = itemView.findViewById(R.id.item_recycler_view);
            }

        }

    }


    /**
     * Inner list of fee rows for one receipt book. Ticking and unticking move a fee between the
     * fragment's tempDataList and remainingDataList, and View Details is shown while anything is
     * ticked.
     */
    class FeeDetailsAdapter extends RecyclerView.Adapter<FeeDetailsAdapter.ViewHolder> {

        List<StudentCollectionGroupListResponse.ReceiptBookListV2.StudentCollectionGroupListV2> studentCollectionGroupList;
        /**
         * One flag per fee, in the same order as studentCollectionGroupList; read by
         * isOrganisationSelected and the two join methods.
         */
        boolean isSelected[];


        public FeeDetailsAdapter(List<StudentCollectionGroupListResponse.ReceiptBookListV2.StudentCollectionGroupListV2> studentCollectionGroupList) {
            this.studentCollectionGroupList = studentCollectionGroupList;
            isSelected = new boolean[studentCollectionGroupList.size()];

            for (int i = 0; i < isSelected.length; i++) {
                isSelected[i] = false;
            }

        }

        /**
         * Returns true at the first set flag, and false for an empty list or when no flag is set.
         */
        public boolean isOrganisationSelected() {
            for (int i = 0; i < isSelected.length; i++) {
                if (isSelected[i]) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Writes the ids of flagged rows, joined with commas in list order, into the fragment's
         * collectionGroupIds; with no flag set it leaves an empty string.
         */
        public void getCollectionGroupIds() {
            collectionGroupIds = "";
            for (int i = 0; i < isSelected.length; i++) {
                if (isSelected[i]) {
                    if (collectionGroupIds.length() == 0)
                        collectionGroupIds += studentCollectionGroupList.get(i).collectionGroupId;
                    else
                        collectionGroupIds += "," + studentCollectionGroupList.get(i).collectionGroupId;
                }
            }
        }

        /**
         * Same join as getCollectionGroupIds, but for names, written into collectionGroupNames.
         */
        public void getCollectionGroupNames() {
            collectionGroupNames = "";
            for (int i = 0; i < isSelected.length; i++) {
                if (isSelected[i]) {
                    if (collectionGroupNames.length() == 0)
                        collectionGroupNames += studentCollectionGroupList.get(i).collectionGroupName;
                    else
                        collectionGroupNames += "," + studentCollectionGroupList.get(i).collectionGroupName;
                }
            }
        }

        @NonNull
        @Override
        public FeeDetailsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_fee_detail, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull FeeDetailsAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            holder.actvCollectionGroupName.setText(studentCollectionGroupList.get(position).collectionGroupName);
            holder.txtLastDate.setText(studentCollectionGroupList.get(position).endDate);
            holder.actvPendingAmount.setText(getString(R.string.actv_pendingAmount) + " " + studentCollectionGroupList.get(position).pendingAmount);

            // The checkbox shows whether this fee is already in the ticked list, so a rebound row
            // keeps its tick.
            boolean isTicked = false;
            for (int i = 0; i < tempDataList.size(); i++) {
                // Rows match on receipt book id, an underscore and the fee name, ignoring case.
                // Receipt book 3 with Tuition gives 3_Tuition, which also matches 3_TUITION.
                if ((tempDataList.get(i).receiptBookId + "_" + tempDataList.get(i).collectionGroupName).equalsIgnoreCase(studentCollectionGroupList.get(position).receiptBookId + "_" + studentCollectionGroupList.get(position).collectionGroupName)) {
                    isTicked = true;
                    break;
                }
            }
            holder.accFeeDetails.setChecked(isTicked);

            // A tap anywhere on the row toggles the tick based on the checkbox's shown state.
            // Unticking removes the first matching fee from tempDataList and returns it to
            // remainingDataList. Ticking appends the fee to tempDataList and removes its first
            // match from remainingDataList. Matching uses the key above, so two fees with the same
            // name in one receipt book count as one.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (holder.accFeeDetails.isChecked()) {

                        for (int i = 0; i < tempDataList.size(); i++) {
                            if ((tempDataList.get(i).receiptBookId + "_" + tempDataList.get(i).collectionGroupName).equalsIgnoreCase(studentCollectionGroupList.get(position).receiptBookId + "_" + studentCollectionGroupList.get(position).collectionGroupName)) {
                                tempDataList.remove(i);
                                remainingDataList.add(studentCollectionGroupList.get(position));
                                break;
                            }

                        }
                        // The button hides only when the last ticked fee has been removed.
                        if (tempDataList.size() == 0) {
                            visibleViewDetailButton(false);
                        } else {
                            visibleViewDetailButton(true);
                        }
                        holder.accFeeDetails.setChecked(false);

                    } else {
                        tempDataList.add(studentCollectionGroupList.get(position));

                        for (int i = 0; i < remainingDataList.size(); i++) {
                            if ((remainingDataList.get(i).receiptBookId + "_" + remainingDataList.get(i).collectionGroupName).equalsIgnoreCase(studentCollectionGroupList.get(position).receiptBookId + "_" + studentCollectionGroupList.get(position).collectionGroupName)) {
                                remainingDataList.remove(i);
                                break;
                            }

                        }
                        holder.accFeeDetails.setChecked(true);

                        visibleViewDetailButton(true);
                    }
                }
            });


        }

        void visibleViewDetailButton(boolean isShow) {
            if (isShow) {
                acbViewDetails.setVisibility(View.VISIBLE);
            } else {
                acbViewDetails.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            return studentCollectionGroupList.size();
        }

        /**
         * Its four views are looked up by the matching ViewBinding class when ButterKnife.bind
         * runs in the constructor.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.accFeeDetails)
            AppCompatCheckBox accFeeDetails;

            @BindView(R.id.actvCollectionGroupName)
            AppCompatTextView actvCollectionGroupName;

            @BindView(R.id.actvPendingAmount)
            AppCompatTextView actvPendingAmount;

            @BindView(R.id.txtLastDate)
            AppCompatTextView txtLastDate;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

            }
        }
    }

}
