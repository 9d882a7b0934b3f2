/*
 * Lets a user pick an alert channel, edit a template message and tick pickup-point rows, then
 * posts a transport alert for one transport and route. Permission rows stored on the device decide
 * which of the SMS, email and notification radio buttons, and the submit button, are shown.
 * Checking a channel fetches that channel's template. Its success callback then fetches the row
 * list, which builds a DivListAdapter holding each row's tick state. The submit path reads that
 * state through ValidateDiv and getDivSelected. setArguments must run before the view is set up,
 * because the transport and route ids go into both the list and send requests.
 */
package com.bravonia.vedantapp.Fragments.Alert;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.Methods;
import com.bravonia.vedantapp.Utils.widgets.PoppinsRegAppCompatTextView;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.PickupPointListResponse;
import com.bravonia.vedantapp.response.SendAlertTemplateResponse;
import com.bravonia.vedantapp.response.SendTransportAlertResponse;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TransportAlertFragment extends BaseFragment {

    @BindView(R.id.actvDiv)
    AppCompatTextView actvDiv;
    @BindView(R.id.rdbtnSMS)
    AppCompatRadioButton rdbtnSMS;
    @BindView(R.id.rdbtnEmail)
    AppCompatRadioButton rdbtnEmail;
    @BindView(R.id.rdbtnNotification)
    AppCompatRadioButton rdbtnNotification;
    @BindView(R.id.accbAll)
    CheckBox accbAll;
    /**
     * Logged-in user whose group, org, batch and user ids go into every request below; loaded in
     * onCreateView and again in onActivityCreated.
     */
    Login_Response_Table userBean;
    @BindView(R.id.rv_div)
    RecyclerView rv_div;
    @BindView(R.id.alert_rel)
    LinearLayout alert_rel;
    @BindView(R.id.etTemplateMsg)
    AppCompatEditText etTemplateMsg;
    @BindView(R.id.txtFeild)
    AppCompatEditText txtFeild;
    @BindView(R.id.btn_msg_submit)
    PoppinsRegAppCompatTextView btn_msg_submit;

    /**
     * Both default to empty and are sent unchanged with the pickup-point and send requests, so
     * they hold whatever setArguments last stored.
     */
    String transportId = "";
    String butRouteId = "";

    /**
     * Call before the fragment's activity is created, since the first list request, started from
     * onActivityCreated, already sends these ids.
     */
    public void setArguments(String transportId, String butRouteId) {
        this.transportId = transportId;
        this.butRouteId = butRouteId;
    }

    AppPermission_Table permissionBeanForSMS;
    AppPermission_Table permissionBeanForMAIL;
    AppPermission_Table permissionBeanForNOTIFICATION;
    /**
     * Each flag becomes true only when its permission row exists with execute value 1; clear reads
     * them to choose the default channel.
     */
    boolean isPermissionForSMS = false;
    boolean isPermissionForEMAIL = false;
    boolean isPermissionForNotification = false;

    /**
     * Null until the first pickup-point list arrives with at least one row. Uses outside that
     * callback either check for null or run only after ValidateDiv has confirmed it exists.
     */
    DivListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        // methods is the progress and snackbar helper that every request and validation below
        // uses, so it must be set before the view is built.
        userBean = Common_Methods.getLoginUser(mActivity);
        methods = new Methods(mActivity);
        return inflater.inflate(R.layout.fragment_transport_alert, container, false);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before any use of the view fields; onActivityCreated, which runs after
        // this, depends on it.
        ButterKnife.bind(this, view);
        setTitle(R.string.header_alert);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        rv_div.setLayoutManager(new LinearLayoutManager(mActivity));
        rv_div.setHasFixedSize(true);

        userBean = common_methods.getLoginUser(mActivity);
        // The user id must be numeric; otherwise Long.parseLong throws NumberFormatException
        // before any permission is read.
        long userId = Long.parseLong(common_methods.getLoginUser(mActivity).getUserId());
        // task ids of the SMS, email and notification alert permissions
        permissionBeanForSMS = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(30687L)).querySingle();
        permissionBeanForMAIL = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(30688L)).querySingle();
        permissionBeanForNOTIFICATION = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(30689L)).querySingle();

        // A missing row and an execute value other than 1 both hide the channel. Only 1 shows it
        // and sets its flag; the email and notification blocks follow the same rule.
        if (permissionBeanForSMS != null) {
            if (permissionBeanForSMS.getExecute() == 1) {
                isPermissionForSMS = true;
                rdbtnSMS.setVisibility(View.VISIBLE);
            } else {
                rdbtnSMS.setVisibility(View.GONE);
            }
        } else {
            rdbtnSMS.setVisibility(View.GONE);
        }

        if (permissionBeanForMAIL != null) {
            if (permissionBeanForMAIL.getExecute() == 1) {
                isPermissionForEMAIL = true;
                rdbtnEmail.setVisibility(View.VISIBLE);
            } else {
                rdbtnEmail.setVisibility(View.GONE);
            }
        } else {
            rdbtnEmail.setVisibility(View.GONE);
        }

        if (permissionBeanForNOTIFICATION != null) {
            if (permissionBeanForNOTIFICATION.getExecute() == 1) {
                isPermissionForNotification = true;
                rdbtnNotification.setVisibility(View.VISIBLE);
            } else {
                rdbtnNotification.setVisibility(View.GONE);
            }
        } else {
            rdbtnNotification.setVisibility(View.GONE);
        }


        // Submit appears only if at least one of the three channels is allowed.
        if (isPermissionForSMS || isPermissionForEMAIL || isPermissionForNotification) {
            btn_msg_submit.setVisibility(View.VISIBLE);
        } else {
            btn_msg_submit.setVisibility(View.GONE);
        }

        // This is a click listener, so it runs only on user taps and applies the new state to
        // every row. The setChecked calls elsewhere, including the row handler's sync of this box,
        // do not reach it and never rewrite the rows.
        accbAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter != null) {
                    adapter.setAll(accbAll.isChecked());
                }
            }
        });

        // Moves the layout's initial SMS check to the first permitted channel, then loads the
        // template for it; the listeners are not attached yet, so this is the only load for that
        // default choice.
        clear();
        if (rdbtnSMS.isChecked()) {
            getSendAlertTemplate("2");
        } else if (rdbtnEmail.isChecked()) {
            getSendAlertTemplate("1");
        } else if (rdbtnNotification.isChecked()) {
            getSendAlertTemplate("3");
        }

        // Runs on uncheck as well as check. Only a check reloads the template, but either way the
        // all-box and every row tick are reset.
        rdbtnSMS.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // "2" is the SMS alert type sent to the server, matching sendTransportAlert's
                    // mapping of email to "1" and notification to "3".
                    getSendAlertTemplate("2");
                }
                accbAll.setChecked(false);
                if (adapter != null) {
                    adapter.clearAll();
                }
            }
        });

        rdbtnEmail.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    getSendAlertTemplate("1");
                }
                accbAll.setChecked(false);
                if (adapter != null) {
                    adapter.clearAll();
                }
            }
        });

        rdbtnNotification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    getSendAlertTemplate("3");
                }
                accbAll.setChecked(false);
                if (adapter != null) {
                    adapter.clearAll();
                }
            }
        });

        btn_msg_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On false, ValidateDiv has already shown the reason in a snackbar, so no dialog
                // opens.
                boolean isVal = ValidateDiv();
                if (isVal) {
                    AlertDialog.Builder builderExit = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                    builderExit.setMessage("Are you sure want to send this Alert?");

                    builderExit.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface arg0, int arg1) {
                            // With the all-box ticked, the node list is sent as an empty string.
                            // Otherwise the selected row codes are joined by commas, for example
                            // codes A, B and C give "A,B,C".
                            boolean isAll = accbAll.isChecked();
                            String divId = "";
                            if (isAll) {
                                sendTransportAlert(divId);
                            } else {
                                // adapter is non-null here because ValidateDiv returns true only
                                // when it exists.
                                List<String> list = adapter.getDivSelected();
                                if (list.size() > 0) {
                                    for (int i = 0; i < list.size(); i++) {
                                        if (i == 0) {
                                            divId = list.get(i);
                                        } else {
                                            divId = divId + "," + list.get(i);
                                        }
                                    }
                                }

                                sendTransportAlert(divId);
                            }

                        }
                    });

                    builderExit.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface arg0, int arg1) {
                            arg0.dismiss();
                        }
                    });

                    AlertDialog alert = builderExit.create();
                    alert.show();
                }
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment again after a hide does not rerun onViewCreated, so the title is
        // restored here.
        if (!hidden) {
            setTitle(R.string.header_alert);
        }
    }


    /**
     * Fetches the template for alertTypeId and, on any successful reply, chains to
     * getPicUpPointList, which sends the message text read from etTemplateMsg. When statusCode is
     * not 1, the earlier field and template text stay in place and are sent instead. Failure or no
     * connectivity hides the row list.
     */
    public void getSendAlertTemplate(String alertTypeId) {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).
                    getWebApi_gson_With_Header().
                    getsendalerttemplate(userBean.getOrgGroupId(),
                            userBean.getOrgId(), "12", alertTypeId,
                            userBean.getUserId(), "YOUR_API_PASSWORD",
                            new Callback<SendAlertTemplateResponse>() {
                                @Override
                                public void success(SendAlertTemplateResponse getSystemUsageResponses, Response response) {

                                    if (getSystemUsageResponses.statusCode == 1) {
                                        txtFeild.setText(getSystemUsageResponses.Field);
                                        etTemplateMsg.setText(getSystemUsageResponses.Template);
                                    }
                                    // Called whatever the statusCode, so the row list is refreshed
                                    // even when no template came back.
                                    getPicUpPointList();
                                    methods.isProgressHide();
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                    rv_div.setVisibility(View.GONE);
                                }
                            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            rv_div.setVisibility(View.GONE);
        }
    }

    public void getPicUpPointList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).
                    getWebApi_gson_With_Header().
                    getsendalertpickuppoint(userBean.getOrgGroupId(),
                            userBean.getOrgGroupBatchId(),
                            transportId,
                            butRouteId,
                            etTemplateMsg.getText().toString().trim(),
                            userBean.getUserId(),
                            "YOUR_API_PASSWORD",
                            new Callback<PickupPointListResponse>() {
                                @Override
                                public void success(PickupPointListResponse getSystemUsageResponses, Response response) {
                                    // Rows show only for HTTP 200 with a non-empty list. Otherwise
                                    // the list is hidden, while any adapter from an earlier load
                                    // stays assigned.
                                    if (response.getStatus() == 200) {
                                        if (getSystemUsageResponses.sendAlertPickUpPointOutListList.size() > 0) {
                                            rv_div.setVisibility(View.VISIBLE);
                                            // Each load builds a fresh adapter with every row
                                            // unticked, so earlier selections are dropped.
                                            adapter = new DivListAdapter(getSystemUsageResponses.sendAlertPickUpPointOutListList, mActivity);
                                            rv_div.setAdapter(adapter);
                                        } else {
                                            rv_div.setVisibility(View.GONE);
                                        }
                                    } else {
                                        rv_div.setVisibility(View.GONE);
                                    }
                                    methods.isProgressHide();
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                    rv_div.setVisibility(View.GONE);
                                }
                            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            rv_div.setVisibility(View.GONE);
        }
    }


    /**
     * nodeId is the comma-joined row codes, or empty for all rows. alertTypeId stays "0" only if
     * no channel is checked, which ValidateDiv rules out on the submit path.
     */
    private void sendTransportAlert(String nodeId) {
        methods.isProgressShow(mActivity);
        String alertTypeId = "0";

        if (rdbtnSMS.isChecked()) {
            alertTypeId = "2";
        } else if (rdbtnEmail.isChecked()) {
            alertTypeId = "1";
        } else if (rdbtnNotification.isChecked()) {
            alertTypeId = "3";
        }

        WebApiClient.getInstance(mActivity).
                getWebApi_gson_With_Header().
                getsendalerttransport(userBean.getOrgGroupId(),
                        userBean.getOrgGroupBatchId(),
                        transportId,
                        butRouteId,
                        etTemplateMsg.getText().toString().trim(),
                        userBean.getUserId(),
                        "YOUR_API_PASSWORD",
                        nodeId,
                        alertTypeId,
                        new Callback<SendTransportAlertResponse>() {
                            @Override
                            public void success(final SendTransportAlertResponse getSystemUsageResponses, Response response) {
                                methods.isProgressHide();
                                // The result dialog shows the server's message whatever the
                                // outcome; the follow-up work waits for the user to tap Ok.
                                AlertDialog.Builder builderInner = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                builderInner.setMessage(getSystemUsageResponses.message);

                                builderInner.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Only statusCode 1 logs the activity and resets the
                                        // channel choice and selections through clear.
                                        if (getSystemUsageResponses.statusCode == 1) {

                                            setActivityLog("Save", "30713");
                                            clear();
                                        }

                                    }
                                });
                                builderInner.show();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                mActivity.errorType(error);
                            }
                        });

    }

    /**
     * Checks in order that a channel is checked, that the trimmed message is non-empty, and that
     * at least one row is ticked. The first failure shows its snackbar and returns false. For
     * example, SMS checked with a blank message gives "Please enter valid message" even when rows
     * are ticked.
     */
    public boolean ValidateDiv() {
        if (rdbtnSMS.isChecked() == false && rdbtnEmail.isChecked() == false && rdbtnNotification.isChecked() == false) {
            methods.showSnackbar(mActivity.rl_main, "Please select at least one from SMS, Email and Notification");
        } else if (etTemplateMsg.getText().toString().trim().length() > 0) {
            // A ticked all-box passes too, since setAll has ticked every row; an empty list never
            // passes, because its state array has no entries.
            boolean isSelectDiv = adapter != null && adapter.isDivSelected();
            if (isSelectDiv) {
                return true;
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please select at least one division");
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please enter valid message");
        }

        return false;
    }

    /**
     * Restores the first permitted channel (SMS, then email, then notification) as the checked
     * one; checking it fires its listener, which reloads that channel's template and list.
     */
    public void clear() {
        // Each channel is checked only if it is the first permitted one in SMS, email,
        // notification order. For example, with email and notification allowed but not SMS, only
        // email ends up checked.
        rdbtnEmail.setChecked(!isPermissionForSMS && isPermissionForEMAIL);
        rdbtnSMS.setChecked(isPermissionForSMS);
        rdbtnNotification.setChecked(!isPermissionForSMS && !isPermissionForEMAIL && isPermissionForNotification);
        // Setting the box in code does not run its click listener, so the rows are reset
        // separately by clearAll below.
        accbAll.setChecked(false);
        if (adapter != null) {
            adapter.clearAll();
        }
    }


    /**
     * Shows one check box per pickup-point row, labelled with the row's student name. Each row's
     * tick is kept in chkState by list index, apart from the recycled views.
     */
    public class DivListAdapter extends RecyclerView.Adapter<DivListAdapter.ViewHolder> {

        MainActivity mActivity;
        List<PickupPointListResponse.SendAlertPickUpPointOutList> list = new ArrayList<>();

        /**
         * Parallel to list: chkState[i] is row i's tick, sized from the list passed to the
         * constructor.
         */
        boolean[] chkState;

        public DivListAdapter(List<PickupPointListResponse.SendAlertPickUpPointOutList> list, MainActivity mainActivity) {
            this.list = list;
            this.mActivity = mainActivity;

            chkState = new boolean[list.size()];
            for (int i = 0; i < chkState.length; i++) {
                chkState[i] = false;
            }
        }

        public boolean isDivSelected() {

            boolean isSelect = false;
            for (int i = 0; i < chkState.length; i++) {
                if (chkState[i] == true) {
                    isSelect = true;
                    break;
                }
            }
            return isSelect;
        }

        /**
         * Returns the Code of each ticked row in list order; for example, ticks on rows 0 and 2
         * give those two rows' codes.
         */
        public List<String> getDivSelected() {
            List<String> id = new ArrayList<>();
            for (int i = 0; i < chkState.length; i++) {
                if (chkState[i] == true) {
                    id.add(list.get(i).Code);
                }
            }
            return id;
        }

        /**
         * Called from the all-box click; notifyDataSetChanged rebinds the visible rows so their
         * boxes show the new state.
         */
        public void setAll(boolean val) {
            for (int i = 0; i < chkState.length; i++) {
                chkState[i] = val;
            }
            notifyDataSetChanged();
        }

        public void clearAll() {
            for (int i = 0; i < chkState.length; i++) {
                chkState[i] = false;
            }
            notifyDataSetChanged();
        }

        @Override
        public DivListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_div_list, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final DivListAdapter.ViewHolder holder, final int position) {
            // The tick is read from chkState, not kept in the view, because a recycled holder may
            // still show another row's state.
            holder.chkDiv.setChecked(chkState[position]);
            holder.chkDiv.setText(list.get(position).StudentName);

            holder.chkDiv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips this row's tick, then brings the all-box in line. When it is ticked,
                    // any unticked row unticks it; when it is not, ticking the last unticked row
                    // ticks it. For example, with three rows and two ticked, ticking the third
                    // ticks the all-box.
                    chkState[position] = !chkState[position];

                    boolean isAll = accbAll.isChecked();
                    if (isAll) {
                        boolean isUncheck = false;
                        for (int i = 0; i < chkState.length; i++) {
                            if (chkState[i] == false) {
                                isUncheck = true;
                                break;
                            }
                        }
                        if (isUncheck) {
                            accbAll.setChecked(false);
                        }

                    } else {
                        boolean isAllCheck = true;
                        for (int i = 0; i < chkState.length; i++) {
                            if (chkState[i] == false) {
                                isAllCheck = false;
                                break;
                            }
                        }
                        if (isAllCheck) {
                            accbAll.setChecked(true);
                        }
                    }
                    // Rebinds every row so each box matches chkState after the change.
                    notifyDataSetChanged();
                }
            });
        }

        public void addData(List<PickupPointListResponse.SendAlertPickUpPointOutList> data) {
            this.list = data;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.chkDiv)
            CheckBox chkDiv;
            @BindView(R.id.carddiv)
            CardView carddiv;

            public ViewHolder(View itemView) {
                super(itemView);
                // Fills chkDiv and carddiv from the row layout; both must exist in row_div_list or
                // binding throws.
                ButterKnife.bind(this, itemView);
            }
        }

    }

}
