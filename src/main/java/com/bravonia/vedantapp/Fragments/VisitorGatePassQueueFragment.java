/*
 * Shows visitor gate-pass entries for a date range and a status, and lets the user approve or
 * reject them. onViewCreated binds the views, sets a default range and calls
 * loadVisitorGatePassQueue, which fetches the list from the web API and installs a new adapter or
 * shows the empty panel. The filter dialog changes the shared fields fromDate, toDate and statusId
 * and reloads on apply. Row buttons in the nested adapter call setApproveRejectStatus, which sends
 * the new status and reloads the whole list when the server reports success.
 */
package com.bravonia.vedantapp.Fragments;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.InputType;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.BravoniaApplication;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.CircularApproveRejectResponse;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.VisitorGetListResponse;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class VisitorGatePassQueueFragment extends BaseFragment {

    @BindView(R.id.rv_visitor_gatepass)
    RecyclerView rv_visitor_gatepass;
    @BindView(R.id.cvFilter)
    CardView cvFilter;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.txtFromDateToDate)
    AppCompatTextView txtFromDateToDate;
    @BindView(R.id.ivFilter)
    AppCompatImageView ivFilter;
    VisitorGatePassQueueAdapter visitorGatePassQueueAdapter;
    /**
     * Range shown in the header as "from-to" and passed through methods.convertDateFormat into
     * every list request; only onViewCreated and a valid apply in the filter dialog change them.
     */
    String fromDate = "", toDate = "";
    private RecyclerView.LayoutManager layoutManager;

    /**
     * Status filter sent with every list request. The spinner listener maps "- All -" to 0 and
     * Pending, Approved and Rejected to 740, 741 and 742, so the first load uses the Pending
     * choice; 741 and 742 are also the codes that the approve and reject buttons send.
     */
    long statusId = 740;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_visitor_gate_pass_queue, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before any use of the annotated fields below, which are null until
        // this call.
        ButterKnife.bind(this, view);

        mActivity.drawerdisable(true);
        mActivity.setTitle("Visitor Gate Pass", 2);
        mActivity.hideTitleBar(false);

        rv_visitor_gatepass.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rv_visitor_gatepass.setLayoutManager(layoutManager);

        // Both strings are later passed through methods.convertDateFormat, so the helpers that
        // fill them must return text in a form that method reads.
        toDate = getCurrentDate();
        fromDate = getDateBeforeMonth();

        txtFromDateToDate.setText(fromDate + "-" + toDate);

        cvFilter.setVisibility(View.VISIBLE);

        cvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSearchDialog();
            }
        });

        // The first load uses the default range and statusId 740.
        loadVisitorGatePassQueue();
    }

    /**
     * Builds a new dialog on each call. Its date fields start from fromDate and toDate and are
     * written back only on a valid apply, but the spinner listener writes statusId at once, so a
     * status picked and then cancelled is still used by the next load.
     */
    void openSearchDialog() {

        final Dialog filterDialog = new Dialog(mActivity);
        filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back and outside touches do not close the dialog, so only Apply and Cancel dismiss it.
        filterDialog.setCancelable(false);
        filterDialog.setContentView(R.layout.dialog_visitor_gate_pass_queue);
        Objects.requireNonNull(filterDialog.getWindow()).setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(filterDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        final AppCompatEditText
                acetFromDate = (AppCompatEditText) filterDialog.findViewById(R.id.acetFromDate),
                acetToDate = (AppCompatEditText) filterDialog.findViewById(R.id.acetToDate);

        // TYPE_NULL stops the soft keyboard from opening, so the dates can be set only through
        // openDatePicker when a field is clicked.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);

        AppCompatButton
                cancelButton = (AppCompatButton) filterDialog.findViewById(R.id.acbCancel),
                applyButton = (AppCompatButton) filterDialog.findViewById(R.id.acbApply);

        acetFromDate.setText(fromDate);
        acetToDate.setText(toDate);


        AppCompatSpinner acsStatus = filterDialog.findViewById(R.id.acsStatus);

        // The order of these labels fixes the positions used by setSelection and by the listener
        // below; adding or reordering an entry means changing both mappings.
        ArrayList<String> spinnerStatusArray = new ArrayList<String>();

        spinnerStatusArray.add("- All -");
        spinnerStatusArray.add("Pending");
        spinnerStatusArray.add("Approved");
        spinnerStatusArray.add("Rejected");

        ArrayAdapter<String> spinnerStatusAdapter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, spinnerStatusArray);
        spinnerStatusAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsStatus.setAdapter(spinnerStatusAdapter);
        // The position matching the current statusId is preselected, so its listener keeps the
        // status that was applied before.
        acsStatus.setSelection(statusId == 0 ? 0 : statusId == 741 ? 2 : statusId == 742 ? 3 : 1);

        acetFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(acetFromDate);
            }
        });

        acetToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(acetToDate);
            }
        });

        acsStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Example: choosing "Rejected" gives position 3, which sets statusId to 742; the
                // next list request then sends "742".
                if (position == 0) {
                    statusId = 0;
                } else if (position == 1) {
                    statusId = 740;
                } else if (position == 2) {
                    statusId = 741;
                } else if (position == 3) {
                    statusId = 742;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields must be non-empty before isValidFromAndToDates runs; if either check
                // fails, the dialog stays open and a toast explains why.
                if (acetFromDate.getText().toString().length() > 0 && acetToDate.getText().toString().length() > 0) {
                    if (isValidFromAndToDates(acetFromDate.getText().toString(), acetToDate.getText().toString())) {
                        // The new range is stored and shown in the header before the reload, so
                        // the request uses the dates that were just picked.
                        filterDialog.dismiss();
                        fromDate = acetFromDate.getText().toString().trim();
                        toDate = acetToDate.getText().toString().trim();
                        txtFromDateToDate.setText(fromDate + "-" + toDate);
                        loadVisitorGatePassQueue();
                    } else {
                        Toast.makeText(mActivity, "To Date must be after From Date", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mActivity, "From Date and To Date should not be empty", Toast.LENGTH_SHORT).show();
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterDialog.dismiss();
            }
        });
        filterDialog.show();
    }

    /**
     * Sends the new status for one visit id with the login user's org group id and user id. A
     * statusCode of 1 reloads the whole list with the current filters, any other code shows the
     * server message in a snackbar, and a transport error is passed to mActivity.errorType.
     * Without a connection nothing is sent and a snackbar is shown instead.
     */
    public void setApproveRejectStatus(String visitorStatus, String visitId) {
        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
            // Both callback branches hide the progress shown here, so each request hides it once.
            methods.isProgressShow(mActivity);
            Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
            WebApiClient.getInstance(getLifecycleActivity()).getWebApi_gson_With_Header().getVisitorLogStatusUpdate(visitId, visitorStatus, loginUser.getOrgGroupId(), loginUser.getUserId(), "YOUR_API_KEY", new Callback<CircularApproveRejectResponse>() {
                @Override
                public void success(CircularApproveRejectResponse circularApproveRejectResponse, Response response) {
                    methods.isProgressHide();
                    if (circularApproveRejectResponse.statusCode == 1) {
                        loadVisitorGatePassQueue();
                    } else {
                        methods.showSnackbar(mActivity.rl_main, circularApproveRejectResponse.message);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Reads the shared fromDate, toDate and statusId fields, so the filter dialog and the approve
     * and reject flow must set them before calling. Progress is shown until a callback arrives;
     * without a connection only a snackbar is shown and the current list stays.
     */
    public void loadVisitorGatePassQueue() {
        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
            methods.isProgressShow(mActivity);
            Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
            // "0" is sent unless the login user's source type id equals "95" (case ignored), in
            // which case the user's source id is sent instead.
            String m_UserId = "0";
            if (loginUser.getUserSourceTypeId().equalsIgnoreCase("95")) {
                m_UserId = loginUser.getUserSourceId();
            }
            WebApiClient.getInstance(getLifecycleActivity()).getWebApi_gson_With_Header().getVisitorLogListing("0", methods.convertDateFormat(fromDate), methods.convertDateFormat(toDate), loginUser.getOrgId(), loginUser.getOrgGroupId(), "", "0", loginUser.getUserId(), m_UserId, String.valueOf(statusId), "YOUR_API_KEY", new Callback<VisitorGetListResponse>() {
                @Override
                public void success(VisitorGetListResponse visitorGetListResponse, Response response) {
                    methods.isProgressHide();
                    if (visitorGetListResponse.statusCode == 1) {
                        // Every successful load builds a new adapter instead of updating the old
                        // one, so expanded rows collapse after each reload; an empty list and a
                        // statusCode other than 1 both hide the list and show the no-data panel.
                        if (visitorGetListResponse.visitorLogGetLists.size() > 0) {
                            rv_visitor_gatepass.setVisibility(View.VISIBLE);
                            llNoDataFound.setVisibility(View.GONE);
                            visitorGatePassQueueAdapter = new VisitorGatePassQueueAdapter(mActivity, visitorGetListResponse.visitorLogGetLists);
                            rv_visitor_gatepass.setAdapter(visitorGatePassQueueAdapter);
                        } else {
                            rv_visitor_gatepass.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }
                    } else {
                        rv_visitor_gatepass.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    // On failure the current list and panels are left as they were.
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Visitor Gate Pass", 2);
            mActivity.hideTitleBar(false);
        }
    }

    /**
     * Binds one row per visit entry from the list it receives; the constructor keeps that list
     * reference as given. Row buttons call back into the enclosing fragment's
     * setApproveRejectStatus and the shared methods helper.
     */
    public class VisitorGatePassQueueAdapter extends RecyclerView.Adapter<VisitorGatePassQueueAdapter.ViewHolder> {
        List<VisitorGetListResponse.VisitorLogGetList> list = new ArrayList<>();
        MainActivity mActivity;
        public boolean isGrid = false;

        public VisitorGatePassQueueAdapter(MainActivity activity, List<VisitorGetListResponse.VisitorLogGetList> responseList) {
            this.list = responseList;
            this.mActivity = activity;
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public VisitorGatePassQueueAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Every row uses the same layout, since getItemViewType returns the default type.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_visitor_gate_pass_queue, viewGroup, false);
            return new VisitorGatePassQueueAdapter.ViewHolder(view);
        }

        /**
         * A recycled holder keeps any view state this method does not reset.
         */
        @Override
        public void onBindViewHolder(VisitorGatePassQueueAdapter.ViewHolder holder, final int position) {

            // Any exception while binding is printed and swallowed, so the row keeps whatever
            // fields were set before the error.
            try {

                // An empty or null string means no photo.
                holder.ivVisitPhoto.setImageDrawable(null);
                if (list.get(position).VisitorPhoto != null && !list.get(position).VisitorPhoto.equalsIgnoreCase("")) {
                    // The photo is sent as Base64 text; if the text is not valid Base64,
                    // Base64.decode throws IllegalArgumentException, the catch below handles it,
                    // and none of the text fields that follow are set.
                    byte[] decodedString = Base64.decode(list.get(position).VisitorPhoto, Base64.DEFAULT);
                    Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                    // decodeByteArray returns null for bytes that are not an image; the view then
                    // stays empty.
                    if (decodedByte != null) {
                        holder.ivVisitPhoto.setImageBitmap(decodedByte);
                    }
                }

                holder.txtStatus.setText(list.get(position).Status);
                holder.txtVisitorName.setText(list.get(position).VisitorName);
                holder.txtVisitorOrParent.setText(list.get(position).VisitorType);
                holder.txtWhomeVisitName.setText(list.get(position).WhomToMeetName);
                holder.txtPurpose.setText(list.get(position).PurposeOfVisit);
                holder.txtNoOfVisitor.setText(list.get(position).NoOfVisitor);
                holder.txtContact.setText(list.get(position).VisitorContactNumber);
                holder.txtRemark.setText(list.get(position).Remark);
                holder.txtVisitDate.setText(methods.convertDateFormat4(list.get(position).VisitDate));
                holder.txtOrganization.setText(list.get(position).Organization);

                // When convertToTime gives "00:00", the time is treated as not recorded and shown
                // as "-". Otherwise the convertDateFormat4 text and the convertToTime text are
                // joined with a space. Out time follows the same rule.
                if (methods.convertToTime(list.get(position).InTime).equalsIgnoreCase("00:00")) {
                    holder.txtInTime.setText("-");
                } else {
                    holder.txtInTime.setText(methods.convertDateFormat4(list.get(position).InTime) + " " + methods.convertToTime(list.get(position).InTime));
                }

                if (methods.convertToTime(list.get(position).OutTime).equalsIgnoreCase("00:00")) {
                    holder.txtOutTime.setText("-");
                } else {
                    holder.txtOutTime.setText(methods.convertDateFormat4(list.get(position).OutTime) + " " + methods.convertToTime(list.get(position).OutTime));
                }

                // Listeners are set again on every bind, so a recycled holder acts on its own
                // views. More shows the extra section and hides itself; Less reverses both.
                holder.txtMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.llMore.setVisibility(View.VISIBLE);
                        holder.txtMore.setVisibility(View.GONE);
                    }
                });

                holder.txtLess.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.llMore.setVisibility(View.GONE);
                        holder.txtMore.setVisibility(View.VISIBLE);
                    }
                });

                // The approve and reject row appears only when the application-wide flag is set;
                // the status branch below then chooses which of the two buttons are visible inside
                // it.
                if (BravoniaApplication.IsVisitorGatePassApprovalBased) {
                    holder.llApproveReject.setVisibility(View.VISIBLE);
                } else {
                    holder.llApproveReject.setVisibility(View.GONE);
                }

                holder.txtStatus.setVisibility(View.VISIBLE);
                // Status is compared without regard to case. Pending shows both buttons, Approved
                // only Reject, Rejected only Approve, and any other text hides the status label
                // and offers only Approve.
                if ("Pending".equalsIgnoreCase(list.get(position).Status)) {
                    holder.txtStatus.setTextColor(getResources().getColor(R.color.color_pending));
                    holder.txtStatus.setBackgroundColor(getResources().getColor(R.color.color_pending_light));
                    holder.actvApprove.setVisibility(View.VISIBLE);
                    holder.actvReject.setVisibility(View.VISIBLE);
                } else if ("Approved".equalsIgnoreCase(list.get(position).Status)) {
                    holder.txtStatus.setTextColor(getResources().getColor(R.color.color_online));
                    holder.txtStatus.setBackgroundColor(getResources().getColor(R.color.color_online_light));
                    holder.actvApprove.setVisibility(View.GONE);
                    holder.actvReject.setVisibility(View.VISIBLE);
                } else if ("Rejected".equalsIgnoreCase(list.get(position).Status)) {
                    holder.txtStatus.setTextColor(getResources().getColor(R.color.color_offline));
                    holder.txtStatus.setBackgroundColor(getResources().getColor(R.color.color_offline_light));
                    holder.actvApprove.setVisibility(View.VISIBLE);
                    holder.actvReject.setVisibility(View.GONE);
                } else {
                    holder.txtStatus.setVisibility(View.GONE);
                    holder.actvApprove.setVisibility(View.VISIBLE);
                    holder.actvReject.setVisibility(View.GONE);
                }

                holder.actvApprove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The action is logged before the request. Approve sends 741 and Reject
                        // sends 742 for the visitor id of the entry at the bound position.
                        setActivityLog("Approve", "30951");
                        setApproveRejectStatus("741", list.get(position).VisitorId);
                    }
                });

                holder.actvReject.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setActivityLog("Reject", "30951");
                        setApproveRejectStatus("742", list.get(position).VisitorId);
                    }
                });

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            // The count follows the list given to the constructor.
            return list.size();
        }

        /**
         * Holds the views of one row; they are filled by ButterKnife.bind in the constructor
         * through the matching binding class.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtRemark)
            AppCompatTextView txtRemark;

            @BindView(R.id.ivVisitPhoto)
            CircleImageView ivVisitPhoto;
            @BindView(R.id.txtStatus)
            AppCompatTextView txtStatus;
            @BindView(R.id.actvApprove)
            AppCompatTextView actvApprove;
            @BindView(R.id.actvReject)
            AppCompatTextView actvReject;
            @BindView(R.id.txtVisitorName)
            AppCompatTextView txtVisitorName;
            @BindView(R.id.txtVisitorOrParent)
            AppCompatTextView txtVisitorOrParent;
            @BindView(R.id.txtWhomeVisitName)
            AppCompatTextView txtWhomeVisitName;
            @BindView(R.id.txtPurpose)
            AppCompatTextView txtPurpose;
            @BindView(R.id.txtNoOfVisitor)
            AppCompatTextView txtNoOfVisitor;
            @BindView(R.id.txtContact)
            AppCompatTextView txtContact;
            @BindView(R.id.txtInTime)
            AppCompatTextView txtInTime;
            @BindView(R.id.txtOutTime)
            AppCompatTextView txtOutTime;
            @BindView(R.id.txtVisitDate)
            AppCompatTextView txtVisitDate;
            @BindView(R.id.txtOrganization)
            AppCompatTextView txtOrganization;

            @BindView(R.id.txtMore)
            AppCompatTextView txtMore;
            @BindView(R.id.txtLess)
            AppCompatTextView txtLess;

            @BindView(R.id.llMore)
            LinearLayout llMore;

            @BindView(R.id.llApproveReject)
            LinearLayout llApproveReject;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
