/*
 * Shows a user's deposit transactions, filtered by deposit head. Once the view exists,
 * getDropDownData fetches the heads for the user's organisation group and fills a spinner. Each
 * selection stores the matching head ID and calls getDepositList, which fetches that head's
 * transactions and gives them to a new MyDepositAdapter for the RecyclerView. There are two empty
 * states: rlMain versus no_data_found_main covers the whole screen when no heads load, while
 * setRecyclerViewVisibility swaps the list and no_data_found when one head has no rows. Both
 * requests use the shared progress indicator and show only a snackbar when offline.
 */
package com.bravonia.vedantapp.Fragments.mydeposit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.DepositHeaderListResponse;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.MyDepositResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MyDepositListFragment extends BaseFragment {


    @BindView(R.id.rv_deposit)
    RecyclerView rv_deposit;
    @BindView(R.id.rlMain)
    LinearLayout rlMain;
    @BindView(R.id.sp_deposit)
    AppCompatSpinner sp_deposit;
    @BindView(R.id.no_data_found)
    LinearLayout no_data_found;
    @BindView(R.id.no_data_found_main)
    LinearLayout no_data_found_main;

    /**
     * These lists are filled in the same loop, so spinner position i maps to the ID at index i;
     * the names list backs the spinner's adapter.
     */
    private ArrayList<String> depositHeaderId = new ArrayList<>();
    private ArrayList<String> depositHeaderName = new ArrayList<>();

    /**
     * Head ID sent with the transaction request; getDepositList is only called after
     * onItemSelected has overwritten it, so the initial "0" is never sent from this code.
     */
    private String selectedDepositHeadId = "0";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_my_deposit, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must happen first, because the lines below use the bound RecyclerView and the
        // callbacks later use the other bound views.
        ButterKnife.bind(this, view);

        mActivity.drawerdisable(true);
        mActivity.setTitle("My Deposit", 2);
        mActivity.hideTitleBar(false);

        // Vertical, non-reversed layout; the RecyclerView needs a layout manager before it can
        // show any rows.
        LinearLayoutManager llm = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rv_deposit.setLayoutManager(llm);

        getDropDownData();
    }

    /**
     * Requests the deposit heads and rebuilds the spinner from them. When offline it shows only a
     * snackbar, with no progress indicator and no change to the visible layouts.
     */
    void getDropDownData() {
        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
            methods.isProgressShow(mActivity);
            try {
                final Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getdepositheadlist(loginUser.getOrgGroupId(), "TokenKey", loginUser.getUserId(), new Callback<DepositHeaderListResponse>() {
                    @Override
                    public void success(DepositHeaderListResponse depositHeaderListResponse, Response response) {
                        methods.isProgressHide();
                        // Status "1" with at least one head shows the main layout. Any other
                        // status, an empty list, a request failure or an exception while building
                        // the request hides it and shows no_data_found_main instead.
                        if (depositHeaderListResponse.StatusCode.equalsIgnoreCase("1")) {
                            if (depositHeaderListResponse.depositHeadLists.size() > 0) {
                                rlMain.setVisibility(View.VISIBLE);
                                no_data_found_main.setVisibility(View.GONE);
                                // Clearing first keeps IDs and names from doubling when the heads
                                // are loaded again.
                                depositHeaderId.clear();
                                depositHeaderName.clear();
                                for (int i = 0; i < depositHeaderListResponse.depositHeadLists.size(); i++) {
                                    depositHeaderId.add(depositHeaderListResponse.depositHeadLists.get(i).Id);
                                    depositHeaderName.add(depositHeaderListResponse.depositHeadLists.get(i).Title);
                                }
                                ArrayAdapter<String> Rgadp = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, depositHeaderName);
                                Rgadp.setDropDownViewResource(R.layout.row_paytype_spinner);
                                sp_deposit.setAdapter(Rgadp);
                                // Example: heads [{Id "5", Title "Cash"}, {Id "9", Title "Bank"}]
                                // give the names ["Cash", "Bank"]; picking "Bank" (i = 1) sets
                                // selectedDepositHeadId to "9" and reloads the list. The spinner's
                                // initial selection also arrives here, so the first head's
                                // transactions load without user action.
                                sp_deposit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                        selectedDepositHeadId = depositHeaderId.get(i);

                                        getDepositList();
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> adapterView) {

                                    }
                                });
                            } else {
                                rlMain.setVisibility(View.GONE);
                                no_data_found_main.setVisibility(View.VISIBLE);
                            }
                        } else {
                            rlMain.setVisibility(View.GONE);
                            no_data_found_main.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        rlMain.setVisibility(View.GONE);
                        no_data_found_main.setVisibility(View.VISIBLE);
                    }
                });
            } catch (Exception e) {
                methods.isProgressHide();
                e.printStackTrace();
                rlMain.setVisibility(View.GONE);
                no_data_found_main.setVisibility(View.VISIBLE);
            }

        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Fetches the transactions for selectedDepositHeadId. Status "1" with a non-empty list shows
     * the rows; any other status or an empty list shows no_data_found. On failure or an exception
     * only the progress indicator is hidden, and the visible layouts are left as they were.
     */
    void getDepositList() {
        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
            methods.isProgressShow(mActivity);
            try {
                final Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getmydepositlist(loginUser.getUserSourceId(),selectedDepositHeadId,loginUser.getOrgGroupId(), loginUser.getOrgId(), "TokenKey", loginUser.getUserId(), new Callback<MyDepositResponse>() {
                    @Override
                    public void success(MyDepositResponse myDepositResponse, Response response) {
                        methods.isProgressHide();

                        if (myDepositResponse.StatusCode.equalsIgnoreCase("1")) {
                            if (myDepositResponse.depositLists.size() > 0) {
                                setRecyclerViewVisibility(true);
                                rv_deposit.setAdapter(new MyDepositAdapter(myDepositResponse.depositLists));
                            } else {
                                setRecyclerViewVisibility(false);
                            }
                        } else {
                            setRecyclerViewVisibility(false);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                    }
                });
            } catch (Exception e) {
                methods.isProgressHide();
                e.printStackTrace();
            }

        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * true shows the list and hides no_data_found, and false does the reverse. It never touches
     * rlMain, so the spinner stays on screen when a head has no rows.
     */
    private void setRecyclerViewVisibility(boolean flag){
        if (flag){
            rv_deposit.setVisibility(View.VISIBLE);
            no_data_found.setVisibility(View.GONE);
        } else {
            rv_deposit.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binds one row per DepositList entry, reading from the list reference given to its
     * constructor.
     */
    class MyDepositAdapter extends RecyclerView.Adapter<MyDepositAdapter.ViewHolder> {

        List<MyDepositResponse.DepositList> depositLists;

        public MyDepositAdapter(List<MyDepositResponse.DepositList> depositLists) {
            this.depositLists = depositLists;
        }

        @Override
        public MyDepositAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(mActivity);
            View view = inflater.inflate(R.layout.row_my_deposit, parent, false);
            return new MyDepositAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyDepositAdapter.ViewHolder holder, int position) {
            holder.txtTitle.setText(depositLists.get(position).TransactionType);
            holder.txtDate.setText(depositLists.get(position).Date);

            // A PayType of "Debited", in any letter case, shows the down icon, color_offline and
            // the Debit value with a minus sign. Any other PayType shows the up icon, color_online
            // and Credit with a plus sign. Example: Debit "500" displays "- 500".
            if (depositLists.get(position).PayType.equalsIgnoreCase("Debited")){
                holder.ivupdown.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_down));
                holder.txtAmount.setTextColor(mActivity.getResources().getColor(R.color.color_offline));
                holder.txtAmount.setText("- " + depositLists.get(position).Debit);
            } else {
                holder.ivupdown.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_up));
                holder.txtAmount.setTextColor(mActivity.getResources().getColor(R.color.color_online));
                holder.txtAmount.setText("+ " + depositLists.get(position).Credit);
            }

            // A blank or whitespace-only ExpenseType hides the label. The else branch makes it
            // visible again because a recycled holder may still be GONE from an earlier row.
            if (depositLists.get(position).ExpenseType.trim().equalsIgnoreCase("")){
                holder.txtExpenseType.setVisibility(View.GONE);
            } else {
                holder.txtExpenseType.setVisibility(View.VISIBLE);
                holder.txtExpenseType.setText(depositLists.get(position).ExpenseType);
            }
        }

        @Override
        public int getItemCount() {
            // The item count is the size of the list given to the constructor.
            return depositLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtTitle)
            AppCompatTextView txtTitle;
            @BindView(R.id.txtDate)
            AppCompatTextView txtDate;
            @BindView(R.id.txtAmount)
            AppCompatTextView txtAmount;
            @BindView(R.id.ivupdown)
            AppCompatImageView ivupdown;
            @BindView(R.id.txtExpenseType)
            AppCompatTextView txtExpenseType;

            public ViewHolder(View itemView) {
                super(itemView);
                // Binds the five row fields from itemView before onBindViewHolder sets any text or
                // image on them.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
