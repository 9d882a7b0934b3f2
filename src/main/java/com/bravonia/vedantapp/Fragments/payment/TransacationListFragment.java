/*
 * Shows the logged-in user's fee payment transactions for a date range and lets the user re-check
 * the status of an unfinished payment. onCreateView sets a default range from a month ago to today
 * and calls callWs, which sends the range and the user's identifiers to the transaction-list API
 * and binds the result to MyLessonPlanAdapter. The filter dialog and onHiddenChanged rerun the
 * same request with the stored fromDate and toDate. Each row's status button picks one
 * status-check request by the row's PaymentGatewayId. A status of "1" reloads the list, and "11"
 * goes on to createFeeReceipt, which compares MD5 hashes of its request and response before
 * opening PaymentReceiptFragment.
 */
package com.bravonia.vedantapp.Fragments.payment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.GetTransactionListResponse;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.PaymentStatusResponse;
import com.bravonia.vedantapp.response.payment.CreateFeeReceiptResponse;
import com.bravonia.vedantapp.response.payment.GetGateWayListResponse;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * ButterKnife sets the bound view fields only when onCreateView calls bind. Every method that
 * touches them, including the network callbacks, therefore depends on onCreateView having run
 * first.
 */
public class TransacationListFragment extends BaseFragment {
    @BindView(R.id.rv_lesson_plan_list)
    RecyclerView rv_lesson_plan_list;
    @BindView(R.id.cvFilter)
    CardView cvFilter;
    @BindView(R.id.txtFromDateToDate)
    AppCompatTextView txtFromDateToDate;
    /**
     * Both fields hold the range in the same text form shown in the header and the dialog fields.
     * Each request passes them through methods.convertDateFormat first, so they must stay in
     * whatever form that method accepts. The empty initial values are replaced in onCreateView
     * before the first request is made.
     */
    String fromDate = "", toDate = "";
    /**
     * Loaded once in onCreateView. Its string ids are parsed with Long.parseLong in several
     * places, so a non-numeric id throws NumberFormatException. Where that happens inside a try
     * block, the exception is only printed and the request is never sent.
     */
    Login_Response_Table userBean;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    /**
     * Each successful, non-empty load creates a new adapter instead of updating this one.
     */
    MyLessonPlanAdapter adapter;
    /**
     * Starts at 0 and is set only by getonlinePaymentType, from the first gateway in its response.
     */
    private long gatewayId = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating and binding must come before anything that touches a bound view, such as
        // txtFromDateToDate a few lines below.
        View rootView = inflater.inflate(R.layout.fragment_transacation_list, container, false);
        ButterKnife.bind(this, rootView);
        setTitle("Payment");
        userBean = Common_Methods.getLoginUser(mActivity);
        // This parse of the user id is not inside a try block, so a non-numeric id throws out of
        // onCreateView.
        initializePermissionObj(Long.parseLong(userBean.getUserId()), Long.parseLong("20555"));

        rv_lesson_plan_list.setLayoutManager(new LinearLayoutManager(mActivity));
        // Default range: toDate comes from getCurrentDate and fromDate from getDateBeforeMonth.
        // The header shows them as "from-to", the same form the Apply handler writes.
        toDate = getCurrentDate();
        fromDate = getDateBeforeMonth();
        txtFromDateToDate.setText(fromDate + "-" + toDate);


        cvFilter.setVisibility(View.VISIBLE);
        // The filter card is always shown here, and tapping it is the only way in this class to
        // change the range.
        cvFilter.setOnClickListener(v -> openSearchDialog());
        // First load, using the converted default range. The result decides whether the list or
        // the no-data layout is visible.
        callWs(methods.convertDateFormat(fromDate), methods.convertDateFormat(toDate));
        return rootView;
    }

    //region getGateWayTypeList
    void getonlinePaymentType() {
        // Requests the gateway list for the user's org group and keeps only the first entry's
        // paymentGatewayId. If statusCode is not 1, or the list is null or empty, gatewayId keeps
        // its old value. A transport failure goes to mActivity.errorType. An exception while
        // building the call, such as from Long.parseLong, is printed and swallowed.
        try {
            WebApiClient.getInstance(mActivity).getWebApi_gson().getGatewayList(Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getUserId()), "API_KEY_PLACEHOLDER", new retrofit.Callback<GetGateWayListResponse>() {
                @Override
                public void success(GetGateWayListResponse getGateWayListResponse, retrofit.client.Response response) {
                    if (getGateWayListResponse.statusCode == 1 && getGateWayListResponse.gatewayList != null && getGateWayListResponse.gatewayList.size() > 0) {
                        gatewayId = getGateWayListResponse.gatewayList.get(0).paymentGatewayId;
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
    //endregion

    //region on Search CliCk listener
    void openSearchDialog() {
        // The dialog fills the screen and cannot be cancelled, so back presses and outside taps do
        // not close it. It closes only through Cancel or a valid Apply.
        final Dialog filterDialog = new Dialog(mActivity);
        filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        filterDialog.setCancelable(false);
        filterDialog.setContentView(R.layout.dialog_search_circular_list);
        Objects.requireNonNull(filterDialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(filterDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        final AppCompatEditText acetName = filterDialog.findViewById(R.id.acetName);
        final AppCompatTextView name = filterDialog.findViewById(R.id.name);
        final AppCompatEditText acetFromDate = filterDialog.findViewById(R.id.acetFromDate);
        final AppCompatEditText acetToDate = filterDialog.findViewById(R.id.acetToDate);
        // TYPE_NULL keeps the soft keyboard from opening on these fields. Their text changes
        // through the click handlers below, which call openDatePicker.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);
        // The name field and its label in this shared layout are hidden, because only the date
        // range filters this list.
        acetName.setVisibility(View.GONE);
        name.setVisibility(View.GONE);
        final AppCompatButton acbCancel = filterDialog.findViewById(R.id.acbCancel);
        final AppCompatButton acbApply = filterDialog.findViewById(R.id.acbApply);
        // Pre-filling with the current range means Apply without changes reruns the same query.
        acetFromDate.setText(fromDate);
        acetToDate.setText(toDate);

        acetFromDate.setOnClickListener(v -> {
            openDatePicker(acetFromDate);
        });
        acetToDate.setOnClickListener(v -> {
            openDatePicker(acetToDate);
        });
        acbApply.setOnClickListener(v -> {
            // Both fields must be non-empty, and isValidFromAndToDates must then accept the pair.
            // Only then does the dialog close, the trimmed values replace fromDate, toDate and the
            // header, and the list reload. Otherwise a toast is shown and the dialog stays open
            // with the stored range unchanged.
            if (acetFromDate.getText().toString().length() > 0 && acetToDate.getText().toString().length() > 0) {
                if (isValidFromAndToDates(acetFromDate.getText().toString(), acetToDate.getText().toString())) {
                    filterDialog.dismiss();
                    fromDate = acetFromDate.getText().toString().trim();
                    toDate = acetToDate.getText().toString().trim();
                    txtFromDateToDate.setText(fromDate + "-" + toDate);
                    callWs(methods.convertDateFormat(fromDate), methods.convertDateFormat(toDate));
                } else {
                    Toast.makeText(mActivity, "Invalid From Date", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(mActivity, "Either Name OR From Date and To Date should not be empty", Toast.LENGTH_SHORT).show();
            }
        });

        acbCancel.setOnClickListener(v -> filterDialog.dismiss());

        filterDialog.show();
    }
    //endregion

    //region on hidden changed
    @Override
    public void onHiddenChanged(boolean hidden) {
        // The hidden flag is not checked, so both hiding and showing the fragment reset the title
        // and reload the list with the stored range.
        super.onHiddenChanged(hidden);
        setTitle("Payment");
        callWs(methods.convertDateFormat(fromDate), methods.convertDateFormat(toDate));

    }
    //endregion

    //region WS call
    void callWs(String fromDate, String toDate) {
        // Every list load in this class goes through here. Callers pass dates already converted by
        // methods.convertDateFormat, in from-then-to order.
        getTransacationList(fromDate, toDate);
    }
    //endregion

    //region getTransactionList
    void getTransacationList(String fromDate, String toDate) {
        try {
            // When offline, only a snackbar is shown: no progress indicator, no request, and the
            // list views keep their previous state.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The progress indicator shown here is hidden in both the success and the failure
                // callback, so each path that shows it also clears it.
                methods.isProgressShow(mActivity);
                // The dates are not next to each other in this call. fromDate goes second and
                // toDate seventh, the positions the API method declares, so keep that order when
                // editing the arguments.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getPaymentTransactionListv2(userBean.getBatchId(), fromDate, "0", userBean.getOrgGroupId(), userBean.getOrgId(), userBean.getAcademicId(), toDate, "API_KEY_PLACEHOLDER", userBean.getUserId(), new Callback<GetTransactionListResponse>() {
                    @Override
                    public void success(GetTransactionListResponse getTransactionListResponse, Response response) {
                        methods.isProgressHide();
                        // Three outcomes are possible. statusCode 1 with a non-empty list shows
                        // the rows. statusCode 1 with a null or empty list shows llNoDataFound.
                        // Any other statusCode, for example 0, also shows llNoDataFound, even if
                        // the response carries rows.
                        if (getTransactionListResponse.statusCode == 1) {
                            if (getTransactionListResponse.PaymentTransactionList != null && getTransactionListResponse.PaymentTransactionList.size() > 0) {
                                rv_lesson_plan_list.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);
                                adapter = new MyLessonPlanAdapter(getTransactionListResponse.PaymentTransactionList);
                                rv_lesson_plan_list.setAdapter(adapter);
                            } else {
                                rv_lesson_plan_list.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        } else {
                            rv_lesson_plan_list.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                        // A failed load hides any rows shown by an earlier successful load and
                        // shows the no-data layout.
                        rv_lesson_plan_list.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //endregion

    //region AtomStatusCheckWs
    private void sendDataToServerForAtom(GetTransactionListResponse.PaymentTransactionListV2 value) {
        // Sends the row's Code, PayAmount, PayDateTime and PaymentTransactionId, together with the
        // user's academic and org group ids, to atomstatuscheck. The outcome handling is identical
        // to that of the other five status-check methods below.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().atomstatuscheck(userBean.getAcademicId(), value.Code, userBean.getOrgGroupId(), value.PayAmount, value.PayDateTime, value.PaymentTransactionId, "API_KEY_PLACEHOLDER", userBean.getUserId(), new Callback<PaymentStatusResponse>() {
                    @Override
                    public void success(PaymentStatusResponse paymentStatusResponse, Response response) {
                        methods.isProgressHide();
                        // StatusCode is compared as a string, ignoring case. "1" reloads the list,
                        // "11" passes the same row to createFeeReceipt, and any other value shows
                        // the server's Message in a snackbar.
                        if (paymentStatusResponse.StatusCode.equalsIgnoreCase("1")) {
                            // The local toDate holds the converted fromDate field, and the local
                            // fromDate holds the converted toDate field. callWs therefore still
                            // receives from-then-to, the same as in onCreateView. On this line
                            // fromDate still refers to the field, because the local of that name
                            // is declared only on the next line.
                            String toDate = methods.convertDateFormat(fromDate);
                            String fromDate = methods.convertDateFormat(TransacationListFragment.this.toDate);
                            callWs(toDate, fromDate);

                        } else if (paymentStatusResponse.StatusCode.equalsIgnoreCase("11")) {
                            createFeeReceipt(value);
                        } else {
                            methods.showSnackbar(mActivity.rl_main, paymentStatusResponse.Message);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        // A failed status check also switches to the no-data layout, so the
                        // current rows disappear even though the list itself was not reloaded.
                        mActivity.errorType(error);
                        rv_lesson_plan_list.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                });

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    //endregion

    //region AxisBankStatusCheck
    private void sendDataToServerForAxis(GetTransactionListResponse.PaymentTransactionListV2 value) {
        // Sends the org group id, the row's PaymentTransactionId and its ReceiptBook to
        // axisstatuscheck. The success and failure handling are the same as in
        // sendDataToServerForAtom.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().axisstatuscheck(userBean.getOrgGroupId(), value.PaymentTransactionId, value.ReceiptBook, "API_KEY_PLACEHOLDER", userBean.getUserId(), new Callback<PaymentStatusResponse>() {
                    @Override
                    public void success(PaymentStatusResponse paymentStatusResponse, Response response) {
                        methods.isProgressHide();
                        if (paymentStatusResponse.StatusCode.equalsIgnoreCase("1")) {
                            String toDate = methods.convertDateFormat(fromDate);
                            String fromDate = methods.convertDateFormat(TransacationListFragment.this.toDate);
                            callWs(toDate, fromDate);

                        } else if (paymentStatusResponse.StatusCode.equalsIgnoreCase("11")) {
                            createFeeReceipt(value);
                        } else {
                            methods.showSnackbar(mActivity.rl_main, paymentStatusResponse.Message);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                        rv_lesson_plan_list.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                });

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    //endregion

    //region RazorPayStatusCheck
    private void sendDataToServerForRazorPay(GetTransactionListResponse.PaymentTransactionListV2 value) {
        // Sends the same three values as sendDataToServerForAxis, but to razorpaystatuscheck. The
        // outcome handling is shared with the other status checks.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().razorpaystatuscheck(userBean.getOrgGroupId(), value.PaymentTransactionId, value.ReceiptBook, "API_KEY_PLACEHOLDER", userBean.getUserId(), new Callback<PaymentStatusResponse>() {
                    @Override
                    public void success(PaymentStatusResponse paymentStatusResponse, Response response) {
                        methods.isProgressHide();
                        if (paymentStatusResponse.StatusCode.equalsIgnoreCase("1")) {
                            String toDate = methods.convertDateFormat(fromDate);
                            String fromDate = methods.convertDateFormat(TransacationListFragment.this.toDate);
                            callWs(toDate, fromDate);

                        } else if (paymentStatusResponse.StatusCode.equalsIgnoreCase("11")) {
                            createFeeReceipt(value);
                        } else {
                            methods.showSnackbar(mActivity.rl_main, paymentStatusResponse.Message);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                        rv_lesson_plan_list.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                });

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    //endregion

    //region BillDeskStatusCheckWS
    private void sendDataToServerForBillDesk(GetTransactionListResponse.PaymentTransactionListV2 value) {
        // PaymentTransactionId is passed twice, in the first and third positions of
        // billdeskstatuscheck. ReceiptBook follows it, and the outcome handling is the same as in
        // the other status checks.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().billdeskstatuscheck(value.PaymentTransactionId, userBean.getOrgGroupId(), value.PaymentTransactionId, value.ReceiptBook, "API_KEY_PLACEHOLDER", userBean.getUserId(), new Callback<PaymentStatusResponse>() {
                    @Override
                    public void success(PaymentStatusResponse paymentStatusResponse, Response response) {
                        methods.isProgressHide();
                        if (paymentStatusResponse.StatusCode.equalsIgnoreCase("1")) {
                            String toDate = methods.convertDateFormat(fromDate);
                            String fromDate = methods.convertDateFormat(TransacationListFragment.this.toDate);
                            callWs(toDate, fromDate);

                        } else if (paymentStatusResponse.StatusCode.equalsIgnoreCase("11")) {
                            createFeeReceipt(value);
                        } else {
                            methods.showSnackbar(mActivity.rl_main, paymentStatusResponse.Message);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                        rv_lesson_plan_list.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                });

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    //endregion

    //region PayUMoneyStatus WS
    private void sendDataToServerForPayUMoney(GetTransactionListResponse.PaymentTransactionListV2 value) {
        // Unlike the Axis and RazorPay checks, this one sends the row's Code and no ReceiptBook.
        // The Code goes first, ahead of the org group id.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().payumoneystatuscheck(value.Code, userBean.getOrgGroupId(), value.PaymentTransactionId, "API_KEY_PLACEHOLDER", userBean.getUserId(), new Callback<PaymentStatusResponse>() {
                    @Override
                    public void success(PaymentStatusResponse paymentStatusResponse, Response response) {
                        methods.isProgressHide();
                        if (paymentStatusResponse.StatusCode.equalsIgnoreCase("1")) {
                            String toDate = methods.convertDateFormat(fromDate);
                            String fromDate = methods.convertDateFormat(TransacationListFragment.this.toDate);
                            callWs(toDate, fromDate);

                        } else if (paymentStatusResponse.StatusCode.equalsIgnoreCase("11")) {
                            createFeeReceipt(value);
                        } else {
                            methods.showSnackbar(mActivity.rl_main, paymentStatusResponse.Message);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                        rv_lesson_plan_list.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                });

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    //endregion

    //region PaymentStatusCheck WS
    private void sendDataToServer(GetTransactionListResponse.PaymentTransactionListV2 value) {
        // Handles gateway id 2 from the row's button. It sends both Code and ReceiptBook, with
        // ReceiptBook placed after the user id in the argument list.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().paymentstatusCheck(value.Code, userBean.getOrgGroupId(), value.PaymentTransactionId, "API_KEY_PLACEHOLDER", userBean.getUserId(), value.ReceiptBook, new Callback<PaymentStatusResponse>() {
                    @Override
                    public void success(PaymentStatusResponse paymentStatusResponse, Response response) {
                        methods.isProgressHide();
                        if (paymentStatusResponse.StatusCode.equalsIgnoreCase("1")) {
                            String toDate = methods.convertDateFormat(fromDate);
                            String fromDate = methods.convertDateFormat(TransacationListFragment.this.toDate);
                            callWs(toDate, fromDate);

                        } else if (paymentStatusResponse.StatusCode.equalsIgnoreCase("11")) {
                            createFeeReceipt(value);
                        } else {
                            methods.showSnackbar(mActivity.rl_main, paymentStatusResponse.Message);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                        rv_lesson_plan_list.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                });

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    //endregion

    //region Create FeeReceipt WS
    void createFeeReceipt(GetTransactionListResponse.PaymentTransactionListV2 value) {
        // Called only from the status-check callbacks after a "11" result. There is no
        // connectivity check or progress indicator here. The method builds a hash of the
        // transaction id, source id and user id and sends it as the last request argument of
        // createFeeReceiptv2.
        try {
            // Any non-numeric id makes Long.parseLong throw before the request is built. The catch
            // below only prints it, so the user gets no receipt and no message.
            String requestString = generateHashCodeForReceiptRequest(Long.parseLong((value.PaymentTransactionId)), Long.parseLong(value.TransactionSourceId), Long.parseLong(userBean.getUserId()));
            WebApiClient.getInstance(mActivity).getWebApi_gson().createFeeReceiptv2(value.BankName, Long.parseLong(userBean.getOrgGroupBatchId()), Long.parseLong(userBean.getOrgGroupId()), 4L, Long.parseLong(value.PaymentTransactionId), "API_KEY_PLACEHOLDER", Long.parseLong(value.TransactionSourceId), Long.parseLong(userBean.getUserId()), requestString, new Callback<CreateFeeReceiptResponse>() {
                @Override
                public void success(CreateFeeReceiptResponse createFeeReceiptResponse, Response response) {
                    // A receipt opens only if all three checks pass. statusCode must be 1. The
                    // server must echo the same requestString, compared ignoring case. The hash of
                    // the returned id, statusCode and message must equal ResultString. Each failed
                    // check ends in an alert instead.
                    if (createFeeReceiptResponse.statusCode == 1) {
                        if (requestString.equalsIgnoreCase(createFeeReceiptResponse.RequestString)) {
                            // The hash is recomputed locally from the response's own id,
                            // statusCode and message, so any change to those fields in transit
                            // makes the comparison below fail.
                            String resultString = generateHashCodeForReceiptResponse(createFeeReceiptResponse.id, createFeeReceiptResponse.statusCode, createFeeReceiptResponse.message);
                            if (resultString.equalsIgnoreCase(createFeeReceiptResponse.ResultString)) {
                                // Passes 1 as the first argument of openReceiptFragment, which
                                // forwards it to PaymentReceiptFragment.
                                openReceiptFragment(1, value);
                            } else {
                                Common_Methods cmnMethods = new Common_Methods(mActivity);
                                cmnMethods.showAlertDialog_GCM(mActivity, "", "", "", "Something went wrong, Please try again..");
                            }
                        } else {
                            Common_Methods cmnMethods = new Common_Methods(mActivity);
                            cmnMethods.showAlertDialog_GCM(mActivity, "", "", "", "Something went wrong, Please try again..");
                        }
                    } else {
                        Common_Methods cmnMethods = new Common_Methods(mActivity);
                        // When statusCode is not 1, the server's own message is shown in the alert
                        // rather than the generic text.
                        cmnMethods.showAlertDialog_GCM(mActivity, "", "", "", createFeeReceiptResponse.message);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    // A transport failure is reported only through errorType; no alert is shown
                    // here.
                    mActivity.errorType(error);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    //endregion

    //region hashCodeGenerator
    public String generateHashCodeForReceiptRequest(long PaymentTransactionId, long TransactionSourceId, long UserId) {
        // Builds a labelled string with "@#$%" separators. For example, the ids 5, 7 and 9 give
        // "PaymentTransactionId@#$%5@#$%TransactionSourceId@#$%7@#$%UserId@#$%9", which is then
        // MD5-hashed. The server's echoed RequestString has to match this hash, so the labels,
        // separators and their order cannot change on one side alone.
        MessageDigest digest = null;
        String stringRequestForHashCode = "PaymentTransactionId@#$%" + PaymentTransactionId + "@#$%" + "TransactionSourceId" + "@#$%" + TransactionSourceId + "@#$%" + "UserId" + "@#$%" + UserId;
        try {
            digest = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset. Here the input is only fixed labels and
            // decimal digits.
            digest.update(stringRequestForHashCode.getBytes());
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuilder hexString = new StringBuilder();
            for (int i = 0; i < messageDigest.length; i++) {
                // Adding 0x100 forces three hex digits, and substring(1) drops the leading 1, so
                // every byte becomes exactly two digits. Example: byte 0x0A gives 10+256=266,
                // which is "10a", which becomes "0a". The & 0xFF undoes sign extension: byte -1
                // gives 255+256=511, which is "1ff", which becomes "ff". A 16-byte MD5 digest
                // always yields 32 lowercase characters.
                String h = Integer.toString((messageDigest[i] & 0xFF) + 0x100, 16).substring(1);
                hexString.append(h);
            }

            return hexString.toString();
        } catch (NoSuchAlgorithmException e1) {
            e1.printStackTrace();
        }

        // Reached only when the MD5 algorithm is unavailable.
        return null;
    }
    //endregion

    //region hashCodeGeneratorResponse
    public String generateHashCodeForReceiptResponse(long Id, long StatusCode, String Message) {
        MessageDigest digest = null;
        // Same scheme as the request hash, using Id, StatusCode and Message. Message is joined in
        // as text, so a null message becomes "null". Message can contain any text, so the bytes
        // hashed depend on the default charset.
        String stringRequestForHashCode = "Id@#$%" + Id + "@#$%" + "StatusCode" + "@#$%" + StatusCode + "@#$%" + "Message" + "@#$%" + Message;
        try {
            digest = MessageDigest.getInstance("MD5");
            digest.update(stringRequestForHashCode.getBytes());
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuilder hexString = new StringBuilder();
            for (int i = 0; i < messageDigest.length; i++) {
                String h = Integer.toString((messageDigest[i] & 0xFF) + 0x100, 16).substring(1);
                hexString.append(h);
            }

            return hexString.toString();
        } catch (NoSuchAlgorithmException e1) {
            e1.printStackTrace();
        }

        return null;
    }
    //endregion


    class MyLessonPlanAdapter extends RecyclerView.Adapter<MyLessonPlanAdapter.ViewHolder> {
        /**
         * Keeps a reference to the response's list rather than a copy, so delete removes the entry
         * from that same list.
         */
        List<GetTransactionListResponse.PaymentTransactionListV2> listResponseList;

        public MyLessonPlanAdapter(List<GetTransactionListResponse.PaymentTransactionListV2> listResponseList) {
            this.listResponseList = listResponseList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_transaction_list, viewGroup, false));
        }

        /**
         * position must be a valid index, or remove throws IndexOutOfBoundsException.
         * notifyDataSetChanged rebinds every row, which also refreshes the positions captured by
         * the click listeners.
         */
        public void delete(int position) { //removes the row
            listResponseList.remove(position);
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            // Each bind sets all row fields. PayDateTime is reformatted with
            // methods.convertBatchDate, while the other fields are shown as received.
            holder.actvStatus.setText(listResponseList.get(position).TransactionStatus);
            holder.txtName.setText(listResponseList.get(position).Name);
            holder.txtPayDateTime.setText(methods.convertBatchDate(listResponseList.get(position).PayDateTime));
            holder.actvAmount.setText(listResponseList.get(position).PayAmount);
            holder.txtPayTransacationId.setText(listResponseList.get(position).PaymentTransactionId);
            holder.actvReceiptBook.setText(listResponseList.get(position).ReceiptBook);
            // "Payment Success" and "Receipt Generated", matched ignoring case, get a green row
            // with the button INVISIBLE, which keeps its space in the layout. Every other status
            // gets a colour by text: red for "Payment Failure", yellow for "Payment Initiated",
            // green otherwise. For these statuses the status button is visible.
            if (!listResponseList.get(position).TransactionStatus.equalsIgnoreCase("Payment Success") && !listResponseList.get(position).TransactionStatus.equalsIgnoreCase("Receipt Generated")) {
                if (listResponseList.get(position).TransactionStatus.equalsIgnoreCase("Payment Failure")) {
                    holder.llBack.setBackgroundColor(mActivity.getResources().getColor(R.color.color_paymentred));
                    holder.btnStatus.setVisibility(View.GONE);
                } else if (listResponseList.get(position).TransactionStatus.equalsIgnoreCase("Payment Initiated")) {
                    holder.llBack.setBackgroundColor(mActivity.getResources().getColor(R.color.color_paymentyellow));
                } else {
                    holder.llBack.setBackgroundColor(mActivity.getResources().getColor(R.color.color_paymentgreen));
                }
                holder.btnStatus.setVisibility(View.VISIBLE);
            } else {
                holder.llBack.setBackgroundColor(mActivity.getResources().getColor(R.color.color_paymentgreen));
                holder.btnStatus.setVisibility(View.INVISIBLE);
            }
            // The listener captures the position from bind time. After logging the activity it
            // dispatches by PaymentGatewayId: 2 to sendDataToServer, 3 to
            // sendDataToServerForPayUMoney, 1 to Atom, 8 or 10 to BillDesk, 11 to Axis and 12 to
            // RazorPay. Any other id does nothing beyond the log entry.
            holder.btnStatus.setOnClickListener(v -> {
                setActivityLog("Payment Transaction", "20884");
                if (listResponseList.get(position).PaymentGatewayId == 2) {
                    sendDataToServer(listResponseList.get(position));
                } else if (listResponseList.get(position).PaymentGatewayId == 3) {
                    sendDataToServerForPayUMoney(listResponseList.get(position));
                } else if (listResponseList.get(position).PaymentGatewayId == 1) {
                    sendDataToServerForAtom(listResponseList.get(position));
                } else if (listResponseList.get(position).PaymentGatewayId == 8 || listResponseList.get(position).PaymentGatewayId == 10) {
                    sendDataToServerForBillDesk(listResponseList.get(position));
                } else if (listResponseList.get(position).PaymentGatewayId == 11) {
                    sendDataToServerForAxis(listResponseList.get(position));
                } else if (listResponseList.get(position).PaymentGatewayId == 12) {
                    sendDataToServerForRazorPay(listResponseList.get(position));
                }

            });

        }

        @Override
        public int getItemCount() {
            // The list is not null here, because getTransacationList builds the adapter only from
            // a non-null, non-empty list.
            return listResponseList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvStatus)
            AppCompatTextView actvStatus;
            @BindView(R.id.txtName)
            AppCompatTextView txtName;
            @BindView(R.id.txtPayDateTime)
            AppCompatTextView txtPayDateTime;
            @BindView(R.id.actvAmount)
            AppCompatTextView actvAmount;
            @BindView(R.id.txtPayTransacationId)
            AppCompatTextView txtPayTransacationId;
            @BindView(R.id.actvReceiptBook)
            AppCompatTextView actvReceiptBook;
            @BindView(R.id.llBack)
            LinearLayout llBack;
            @BindView(R.id.btnStatus)
            AppCompatButton btnStatus;


            /**
             * ButterKnife binds the row fields from each inflated row_transaction_list view, so
             * the view ids must exist in that layout.
             */
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

    }

    /**
     * Hands PayAmount, ReceiptBook, the transaction id and the mode i to PaymentReceiptFragment,
     * then pushes that fragment through mActivity with 3 as the second argument. The id is
     * concatenated with "", so a null id arrives as the text "null".
     */
    void openReceiptFragment(int i, GetTransactionListResponse.PaymentTransactionListV2 value) {
        PaymentReceiptFragment paymentReceiptFragment = new PaymentReceiptFragment();
        paymentReceiptFragment.setArguments(value.PayAmount, value.ReceiptBook, value.PaymentTransactionId + "", i);
        mActivity.pushFragmentDontIgnoreCurrent(paymentReceiptFragment, 3);

    }

}
