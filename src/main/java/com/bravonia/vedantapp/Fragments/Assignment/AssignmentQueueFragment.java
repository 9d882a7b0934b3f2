/*
 * Shows a filterable list of assignments and lets the user approve or reject each one.
 * onActivityCreated sets the default date range, then fetches subjects. That success callback
 * builds the spinner labels and makes the first queue search. The search dialog writes the shared
 * filter fields (subjectId, fromDate, toDate, title, statusId), and loadAssignmentQueue sends them
 * to the server. A successful approve or reject reloads the whole queue. The nested adapter draws
 * each result row and sends taps to a detail screen or to the approve/reject call.
 */
package com.bravonia.vedantapp.Fragments.Assignment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.AssignmentQueueResponse;
import com.bravonia.vedantapp.response.AssignmentSubjectList;
import com.bravonia.vedantapp.response.CircularApproveRejectResponse;
import com.bravonia.vedantapp.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AssignmentQueueFragment extends BaseFragment {


    /**
     * Subject filter sent with every queue search. "0" is also the id given to the "-All-" entry
     * that is placed first in the subject list.
     */
    public String subjectId = "0";
    /**
     * Filter dates are kept in the form shown in the dialog. They go through convertDateFormat
     * just before each request.
     */
    String fromDate = "";
    String toDate = "";
    /**
     * Name filter. It stays empty until a name is applied in the search dialog.
     */
    String title = "";

    /**
     * Sent as a string. Dialog positions 0 to 3 map to 0, 549, 550 and 551. The preselection and
     * the spinner listener both encode this mapping, so they must stay in step.
     */
    long statusId = 549;//choose default pending

    /**
     * Starts with the "-All-" entry, followed by the server's subjects. Its indices match
     * tempSubjectList one to one, so a spinner position can index this list directly.
     */
    List<AssignmentSubjectList> assiSubjectList = new ArrayList<>();
    ArrayList<String> tempSubjectList = new ArrayList<>();


    /**
     * A new instance replaces the old one on every successful non-empty search.
     */
    AssignmentAdapter assignmentAdapter;


    @BindView(R.id.txtFromDateToDate)
    AppCompatTextView txtFromDateToDate;
    @BindView(R.id.txtTagName)
    AppCompatTextView txtTagName;
    @BindView(R.id.rv_circular)
    RecyclerView rv_circular;

    @BindView(R.id.cvFilter)
    CardView cvFilter;
    @BindView(R.id.fabSearch)
    FloatingActionButton fabSearch;

    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    private RecyclerView.LayoutManager layoutManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_circular_queue, container, false);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills the @BindView fields. This must happen before onActivityCreated touches
        // txtTagName, cvFilter and the list.
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Assignment", 2);
        mActivity.hideTitleBar(false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sets the layout manager before loadAssignmentQueue attaches any adapter.
        initComponent();
        // Default range runs from getDateBeforeMonth to getCurrentDate. The label joins the two
        // with a hyphen.
        toDate = getCurrentDate();
        fromDate = getDateBeforeMonth();
        txtTagName.setText("");
        txtFromDateToDate.setText(fromDate + "-" + toDate);
        cvFilter.setVisibility(View.VISIBLE);
        // Filtering opens from the card. The floating button is hidden, though its click handler
        // stays bound.
        fabSearch.setVisibility(View.GONE);
        cvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSearchDialog();
            }
        });
        // The queue is loaded only inside this call's success callback. So the first search goes
        // out with subjectId taken from the subject list's first entry.
        getSubjectListFromApi();
    }

    void getSubjectListFromApi() {
        // Subjects are requested with the login's org id and user source id.
        Login_Response_Table tableLogin = Common_Methods.getLoginUser(mActivity);
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().empAssignmentSubjectList
                    (tableLogin.getOrgId(), tableLogin.getUserSourceId(),
                            ((new Callback<List<AssignmentSubjectList>>() {
                                @Override
                                public void success(List<AssignmentSubjectList> assignmentSubjectLists, Response response) {
                                    methods.isProgressHide();
                                    if (assignmentSubjectLists != null) {
                                        // A non-null response gets the "-All-" entry, with subject
                                        // id "0", placed at index 0 before the server's subjects.
                                        // This makes it the spinner's first choice.
                                        AssignmentSubjectList allSubject = new AssignmentSubjectList();
                                        allSubject.setIdVal(0);
                                        allSubject.setOrderIndex("0");
                                        allSubject.setSubjectId("0");
                                        allSubject.setSubjectTitle("-All-");
                                        assiSubjectList.add(allSubject);

                                        assiSubjectList.addAll(assignmentSubjectLists);
                                    }

                                    // Rebuilds the spinner labels from assiSubjectList so labels
                                    // and entries share indices. For example, a response of two
                                    // subjects gives the labels [-All-, first, second].
                                    tempSubjectList.clear();
                                    if (assiSubjectList != null) {
                                        // Resets the subject filter to the first entry's id, which
                                        // is "0" when the "-All-" entry was added.
                                        subjectId = assiSubjectList.get(0).getSubjectId();
                                        for (int i = 0; i <assiSubjectList.size() ; i++) {
                                            tempSubjectList.add(assiSubjectList.get(i).getSubjectTitle());
                                        }
                                    }
                                    // The queue is loaded whether or not the response carried
                                    // subjects.
                                    loadAssignmentQueue();
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    // MainActivity's errorType handles the failure, and no queue
                                    // load follows.
                                    mActivity.errorType(error);
                                }
                            })));

        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

        }
    }


    @OnClick(R.id.fabSearch)
    public void onSearchClicked(View view) {
        openSearchDialog();
    }

    void openSearchDialog() {
        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog cannot be cancelled, so only the Cancel and Apply buttons close it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_search_assignment_queue);
        Objects.requireNonNull(dialog.getWindow()).setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        final AppCompatEditText acetName = dialog.findViewById(R.id.acetName);
        final AppCompatEditText acetFromDate = dialog.findViewById(R.id.acetFromDate);
        final AppCompatEditText acetToDate = dialog.findViewById(R.id.acetToDate);

        // TYPE_NULL keeps the keyboard from opening. Dates are entered only through openDatePicker
        // when a field is clicked.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);

        AppCompatButton acbCancel = dialog.findViewById(R.id.acbCancel);
        AppCompatButton acbApply = dialog.findViewById(R.id.acbApply);
        // The dialog fields start from the filter that is currently applied.
        acetFromDate.setText(fromDate);
        acetToDate.setText(toDate);
        final AppCompatSpinner acsSubject = dialog.findViewById(R.id.acsSubject);
        final AppCompatSpinner acsStatus = dialog.findViewById(R.id.acsStatus);
        // The spinner is backed directly by tempSubjectList, so each position matches an index in
        // assiSubjectList.
        ArrayAdapter<String> aa = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, tempSubjectList);
        aa.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsSubject.setAdapter(aa);


        // The order of these labels defines positions 0 to 3, which the preselection and the
        // listener below depend on.
        ArrayList<String> statusList = new ArrayList<>();
        statusList.add("- All -");
        statusList.add("Pending");
        statusList.add("Approved");
        statusList.add("Rejected");

        ArrayAdapter<String> someAdapter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, statusList);
        someAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsStatus.setAdapter(someAdapter);
        // The position matching the current statusId is preselected, so its listener keeps the
        // status that was applied before.
        acsStatus.setSelection(statusId == 0 ? 0 : statusId == 550 ? 2 : statusId == 551 ? 3 : 1);

        acetFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker(acetFromDate);
            }
        });
        acetToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker(acetToDate);
            }
        });

        // statusId is written as soon as a choice is made, before Apply. Cancel does not restore
        // it, so the next load uses the chosen status.
        acsStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // For example, choosing "Approved" at position 2 sets statusId to 550.
                if (position == 0) {
                    statusId = 0;
                } else if (position == 1) {
                    statusId = 549;
                } else if (position == 2) {
                    statusId = 550;
                } else if (position == 3) {
                    statusId = 551;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        acbApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Relies on the spinner position indexing assiSubjectList; with an empty list or
                // no selection the current subjectId is kept.
                int subjectPosition = acsSubject.getSelectedItemPosition();
                if (subjectPosition >= 0 && subjectPosition < assiSubjectList.size()) {
                    subjectId = assiSubjectList.get(subjectPosition).getSubjectId();
                }
                // A non-empty name takes priority. The search runs with whatever the date fields
                // hold, and isValidFromAndToDates is not called.
                if (acetName.getText().toString().trim().length() > 0) {
                    dialog.dismiss();
                    title = acetName.getText().toString().trim();
                    txtTagName.setText(title);
                    txtTagName.setVisibility(View.VISIBLE);
                    fromDate = acetFromDate.getText().toString().trim();
                    toDate = acetToDate.getText().toString().trim();
                    String fullDate = fromDate + "-" + toDate;
                    txtFromDateToDate.setText(fullDate);

                    loadAssignmentQueue();
                } else if(acetFromDate.getText().toString().length()>0 && acetToDate.getText().toString().length()>0) {
                    if (isValidFromAndToDates(acetFromDate.getText().toString(), acetToDate.getText().toString())) {
                        dialog.dismiss();
                        // This branch is reached only when the trimmed name is empty, so the name
                        // filter is set to "".
                        title = acetName.getText().toString().trim();
                        if (title.equalsIgnoreCase(""))
                            txtTagName.setVisibility(View.GONE);
                        else {
                            txtTagName.setVisibility(View.VISIBLE);
                            txtTagName.setText(title);
                        }
                        fromDate = acetFromDate.getText().toString().trim();
                        toDate = acetToDate.getText().toString().trim();
                        String fullDate = fromDate + "-" + toDate;
                        txtFromDateToDate.setText(fullDate);
                        loadAssignmentQueue();
                    } else {
                        Toast.makeText(mActivity, "Invalid From Date", Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(mActivity, "Either Name OR From Date and To Date should not be empty", Toast.LENGTH_SHORT).show();

                }
            }
        });

        acbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Sends one assignment's new status along with the login's user id. A statusCode of 1 reloads
     * the whole queue so the row shows its new state. Any other code shows the server's message as
     * a snackbar.
     */
    public void setapproveandrejectstatus(String status, String assignmentId) {
        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
            methods.isProgressShow(mActivity);
            Login_Response_Table tableLogin = Common_Methods.getLoginUser(mActivity);
            WebApiClient.getInstance(getLifecycleActivity()).getWebApi_gson().
                    setAssignmentApprovedRejected(assignmentId, status, tableLogin.getUserId(),
                            new Callback<CircularApproveRejectResponse>() {
                                @Override
                                public void success(CircularApproveRejectResponse circularpriorityResponse, Response response) {
                                    methods.isProgressHide();
                                    if (circularpriorityResponse.statusCode == 1) {
                                        loadAssignmentQueue();
                                    } else {
                                        methods.showSnackbar(mActivity.rl_main, circularpriorityResponse.message);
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
     * Searches with the shared filter fields plus the login's batch id, user source id and user
     * id. Dates are converted here on every call, so the fields can keep their display form.
     */
    public void loadAssignmentQueue() {
        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
            methods.isProgressShow(mActivity);
            final Login_Response_Table tableLogin = Common_Methods.getLoginUser(mActivity);
            WebApiClient.getInstance(getLifecycleActivity()).getWebApi_gson().getAssignmentQueueSearch(tableLogin.getBatchId(),
                    methods.convertDateFormat(fromDate),
                    String.valueOf(statusId),
                    subjectId, title, methods.convertDateFormat(toDate)
                    , tableLogin.getUserSourceId(), tableLogin.getUserId(),
                    new Callback<AssignmentQueueResponse>() {
                        @Override
                        public void success(AssignmentQueueResponse assignmentQueueResponse, Response response) {
                            // Rows appear only when statusCode is 1 and the list is non-empty. Any
                            // other code, or an empty list, shows the no-data view instead.
                            if (assignmentQueueResponse.statusCode == 1) {
                                if (assignmentQueueResponse.assignmentQueueSearchLists.size() > 0) {
                                    rv_circular.setVisibility(View.VISIBLE);
                                    llNoDataFound.setVisibility(View.GONE);
                                    assignmentAdapter = new AssignmentAdapter(mActivity, assignmentQueueResponse.assignmentQueueSearchLists);
                                    rv_circular.setAdapter(assignmentAdapter);
                                } else {
                                    rv_circular.setVisibility(View.GONE);
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                }
                            } else {
                                rv_circular.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                            // On success, the progress indicator is hidden after the views are
                            // updated. On failure, it is hidden before errorType runs.
                            methods.isProgressHide();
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



    public void initComponent() {
        // A fixed size lets RecyclerView skip remeasuring itself when the adapter's contents
        // change.
        rv_circular.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rv_circular.setLayoutManager(layoutManager);
    }


    /**
     * Fragments shown again after being hidden do not go through onViewCreated, so the title bar
     * is restored and the queue loaded again here.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Assignment", 2);
            mActivity.hideTitleBar(false);
            loadAssignmentQueue();
        }
    }

    /**
     * Draws one search result per row. Row taps push a detail fragment on MainActivity, and the
     * two buttons call the outer fragment's setapproveandrejectstatus.
     */
    public class AssignmentAdapter extends RecyclerView.Adapter<AssignmentAdapter.ViewHolder> {


        /**
         * The constructor keeps the list object it receives from the response as it is.
         */
        List<AssignmentQueueResponse.AssignmentQueueSearchList> list = new ArrayList<>();
        /**
         * This field shadows the fragment's mActivity. It is used here to push the detail
         * fragment.
         */
        MainActivity mActivity;
        public boolean isGrid = false;

        public AssignmentAdapter(MainActivity mActivity, List<AssignmentQueueResponse.AssignmentQueueSearchList> myFormTypeList) {
            this.list = myFormTypeList;
            this.mActivity = mActivity;
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View qtyrowView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.row_assignment_queue,
                    parent, false);
            return new ViewHolder(qtyrowView);
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
            // An exception while filling a row is printed and stops the binding of the rest of
            // that row.
            try {

                holder.tvTitle.setText(list.get(position).Title);
                holder.tvRemarks.setText(list.get(position).Remark);
                holder.tvDateTime.setText(list.get(position).StartDate);
                holder.txtStatus.setText(list.get(position).Status);
                holder.tvSubject.setText(list.get(position).SubjectName);
                holder.tvCreatedBy.setText(list.get(position).CreatedUserName);
                holder.tvEndDateTime.setText(list.get(position).EndDate);
                // The status text chooses the colour and the buttons. "Pending" shows both
                // actions, "Approve" hides Approve, and any other text is shown in red with Reject
                // hidden.
                if (list.get(position).Status.equalsIgnoreCase("Pending")) {
                    holder.txtStatus.setTextColor(getResources().getColor(R.color.orange));

                    holder.btnApprove.setVisibility(View.VISIBLE);
                    holder.btnReject.setVisibility(View.VISIBLE);
                } else if (list.get(position).Status.equalsIgnoreCase("Approve")) {
                    holder.txtStatus.setTextColor(getResources().getColor(R.color.color_greenNew));
                    holder.btnApprove.setVisibility(View.GONE);
                    holder.btnReject.setVisibility(View.VISIBLE);
                } else {
                    holder.txtStatus.setTextColor(getResources().getColor(R.color.red));
                    holder.btnApprove.setVisibility(View.VISIBLE);
                    holder.btnReject.setVisibility(View.GONE);
                }


                // The listeners capture this bind call's position. The detail fragment receives
                // the row object through its setArguments.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        AssignmentQueueDetailFragment assignmentQueueDetailFragment = new AssignmentQueueDetailFragment();
                        assignmentQueueDetailFragment.setArguments(list.get(position));
                        mActivity.pushFragmentDontIgnoreCurrent(assignmentQueueDetailFragment, 3);
                    }
                });
                holder.btnApprove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Approve sends "550" and Reject sends "551". These are the same codes the
                        // status filter maps to "Approved" and "Rejected".
                        setapproveandrejectstatus("550", list.get(position).AssignmentId);
                    }
                });
                holder.btnReject.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setapproveandrejectstatus("551", list.get(position).AssignmentId);
                    }
                });

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * The constructor binds its fields through ButterKnife, which relies on the matching
         * ViewBinding class to find each id in the row.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtStatus)
            AppCompatTextView txtStatus;

            @BindView(R.id.tvDateTime)
            AppCompatTextView tvDateTime;
            @BindView(R.id.tvEndDateTime)
            AppCompatTextView tvEndDateTime;
            @BindView(R.id.tvTitle)
            AppCompatTextView tvTitle;
            @BindView(R.id.btnApprove)
            AppCompatTextView btnApprove;
            @BindView(R.id.btnReject)
            AppCompatTextView btnReject;
            @BindView(R.id.tvSubject)
            AppCompatTextView tvSubject;
            @BindView(R.id.tvCreatedBy)
            AppCompatTextView tvCreatedBy;

            /**
             * The field name differs from its view id, txtRemark.
             */
            @BindView(R.id.txtRemark)
            AppCompatTextView tvRemarks;


            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }


}
