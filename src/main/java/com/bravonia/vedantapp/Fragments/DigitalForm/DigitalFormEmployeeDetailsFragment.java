package com.bravonia.vedantapp.Fragments.DigitalForm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.bravonia.vedantapp.response.DigitalFormStudentListResponse;
import com.bravonia.vedantapp.response.DigitalFormStudentListResponse.DigitalFormStudentList;
import com.bravonia.vedantapp.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/*This fragment shows details of the form which was posted by the employee
 * This fragment projects details of student like id number , class and division.*/
public class DigitalFormEmployeeDetailsFragment extends BaseFragment {
    @BindView(R.id.actvTitle)
    AppCompatTextView actvTitle;
    @BindView(R.id.actvCreatedBy)
    AppCompatTextView actvCreatedBy;
    @BindView(R.id.actvCreatedDate)
    AppCompatTextView actvCreatedDate;
    @BindView(R.id.rvSubmittedList)
    RecyclerView rvSubmittedList;
    @BindView(R.id.rvPendingList)
    RecyclerView rvPendingList;
    @BindView(R.id.cvSubmitted)
    CardView cvSubmitted;
    @BindView(R.id.cvPending)
    CardView cvPending;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    List<DigitalFormStudentList> submittedList = new ArrayList<>();
    List<DigitalFormStudentList> pendingList = new ArrayList<>();

    String digitalFormId, formTitle, formCreatedBy, formCreatedDate;

    /**
     * The form id and display fields must be set before the view is created, because onViewCreated
     * reads them and fetches with digitalFormId.
     */
    public void setArguments(String digitalFormId, String formTitle, String formCreatedBy, String formCreatedDate) {
        this.digitalFormId = digitalFormId;
        this.formTitle = formTitle;
        this.formCreatedBy = formCreatedBy;
        this.formCreatedDate = formCreatedDate;
        Bundle args = new Bundle();
        args.putString("digitalFormId", digitalFormId);
        args.putString("formTitle", formTitle);
        args.putString("formCreatedBy", formCreatedBy);
        args.putString("formCreatedDate", formCreatedDate);
        setArguments(args);
    }
    /**
     * The login user is read when the fragment is constructed, so it reflects whoever is logged in
     * at that moment.
     */
    Login_Response_Table login = Common_Methods.getLoginUser(mActivity);

    public DigitalFormEmployeeDetailsFragment() {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_digital_form_employee_details, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must happen before any annotated view field is used below.
        ButterKnife.bind(this, view);
        Bundle args = getArguments();
        if (args != null) {
            digitalFormId = args.getString("digitalFormId");
            formTitle = args.getString("formTitle");
            formCreatedBy = args.getString("formCreatedBy");
            formCreatedDate = args.getString("formCreatedDate");
        }
        mActivity.drawerdisable(true);
        mActivity.setTitle("Digital Form", 2);
        mActivity.hideTitleBar(false);
        actvTitle.setText(formTitle);
        actvCreatedBy.setText(formCreatedBy);
        actvCreatedDate.setText(formCreatedDate);
        // Each list needs its own layout manager, because a RecyclerView does not lay out items
        // without one.
        rvSubmittedList.setLayoutManager(new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false));
        rvPendingList.setLayoutManager(new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false));
        getStudentList(digitalFormId);
    }

    /*This method calls api to get student list with their submitted and pending status
    * It takes few parameter which was posted while posting the form
    * Inside the callback two list were generated on for submitted student and another for pending student*/
    private void getStudentList(String formId) {
        // With no connection no request is sent, and only a snackbar is shown while the lists keep
        // their current contents.
        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
            methods.isProgressShow(mActivity);
            try {
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getDigitalFormStudentList(login.getOrgGroupId(), formId, login.getOrgGroupBatchId(), login.getUserId(), new Callback<DigitalFormStudentListResponse>() {
                    @Override
                    public void success(DigitalFormStudentListResponse digitalFormStudentListResponse, Response response) {
                        // Any status other than 1 hides the progress and leaves every view as it
                        // was, with no error shown.
                        if (digitalFormStudentListResponse.StatusCode == 1) {
                            methods.isProgressHide();
                            // A non-empty response is split into two lists by IsSubmitted. For
                            // example, five students with two submitted give two submitted rows
                            // and three pending rows.
                            if (digitalFormStudentListResponse.digitalFormStudentLists.size() > 0) {
                                llNoDataFound.setVisibility(View.GONE);
                                // Clearing first keeps a repeated fetch from appending duplicates
                                // to rows left from an earlier response.
                                submittedList.clear();
                                pendingList.clear();
                                for (int i = 0; i < digitalFormStudentListResponse.digitalFormStudentLists.size(); i++) {
                                    if (digitalFormStudentListResponse.digitalFormStudentLists.get(i).IsSubmitted) {
                                        submittedList.add(digitalFormStudentListResponse.digitalFormStudentLists.get(i));
                                    } else {
                                        pendingList.add(digitalFormStudentListResponse.digitalFormStudentLists.get(i));
                                    }
                                }
                                // A card is shown only when its list has rows, so an empty group
                                // hides its card rather than showing an empty list.
                                if (submittedList.size() > 0) {
                                    cvSubmitted.setVisibility(View.VISIBLE);
                                    rvSubmittedList.setAdapter(new SubmittedListAdapter(submittedList));
                                } else {
                                    cvSubmitted.setVisibility(View.GONE);
                                }
                                if (pendingList.size() > 0) {
                                    cvPending.setVisibility(View.VISIBLE);
                                    rvPendingList.setAdapter(new PendingListAdapter(pendingList));
                                } else {
                                    cvPending.setVisibility(View.GONE);
                                }
                            } else {
                                // An empty response hides both cards and shows only the no data
                                // view.
                                cvSubmitted.setVisibility(View.GONE);
                                cvPending.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        } else {
                            methods.isProgressHide();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                methods.isProgressHide();
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /*Added the data in pending student list from pending list model*/
    class PendingListAdapter extends RecyclerView.Adapter<PendingListAdapter.ViewHolder> {
        List<DigitalFormStudentList> pendingList;

        public PendingListAdapter(List<DigitalFormStudentList> pendingList) {
            this.pendingList = pendingList;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvStudentName)
            AppCompatTextView actvStudentName;
            @BindView(R.id.llDate)
            LinearLayout llDate;
            @BindView(R.id.actvSubmittedDate)
            AppCompatTextView actvSubmittedDate;
            @BindView(R.id.actvIdNumber)
            AppCompatTextView actvIdNumber;
            @BindView(R.id.actvClassDivision)
            AppCompatTextView actvClassDivision;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_digital_form_student_list, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            String SName = pendingList.get(position).StudentName;
            String Code = pendingList.get(position).Code;
            String ClassDivision = pendingList.get(position).ClassDivision;
            boolean IsSubmitted = pendingList.get(position).IsSubmitted;
            holder.llDate.setVisibility(View.GONE);
            // Rows in this list come only from IsSubmitted being false, so the first branch does
            // not run for data built by getStudentList.
            if (IsSubmitted) {
                holder.actvStudentName.setVisibility(View.GONE);
                holder.actvIdNumber.setVisibility(View.GONE);
                holder.actvClassDivision.setVisibility(View.GONE);
            } else {
                holder.actvStudentName.setText(SName);
                holder.actvIdNumber.setText(Code);
                holder.actvClassDivision.setText(ClassDivision);
            }
        }

        @Override
        public int getItemCount() {
            return pendingList.size();
        }
    }

    /*Added the data in submitted student list from submitted list model*/
    class SubmittedListAdapter extends RecyclerView.Adapter<SubmittedListAdapter.ViewHolder> {
        List<DigitalFormStudentList> submittedList;

        public SubmittedListAdapter(List<DigitalFormStudentList> submittedList) {
            this.submittedList = submittedList;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvStudentName)
            AppCompatTextView actvStudentName;
            @BindView(R.id.llDate)
            LinearLayout llDate;
            @BindView(R.id.actvSubmittedDate)
            AppCompatTextView actvSubmittedDate;
            @BindView(R.id.actvIdNumber)
            AppCompatTextView actvIdNumber;
            @BindView(R.id.actvClassDivision)
            AppCompatTextView actvClassDivision;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_digital_form_student_list, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            String SName = submittedList.get(position).StudentName;
            String Code = submittedList.get(position).Code;
            String ClassDivision = submittedList.get(position).ClassDivision;
            boolean IsSubmitted = submittedList.get(position).IsSubmitted;
            String SubmittedDate = submittedList.get(position).SubmittedDate;
            // Rows in this list come only from IsSubmitted being true, so the hiding branch does
            // not run for data built by getStudentList.
            if (IsSubmitted) {
                holder.actvStudentName.setText(SName);
                holder.actvSubmittedDate.setText(SubmittedDate);
                holder.actvIdNumber.setText(Code);
                holder.actvClassDivision.setText(ClassDivision);
            } else {
                holder.actvStudentName.setVisibility(View.GONE);
                holder.llDate.setVisibility(View.GONE);
                holder.actvIdNumber.setVisibility(View.GONE);
                holder.actvClassDivision.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            return submittedList.size();
        }
    }
}
