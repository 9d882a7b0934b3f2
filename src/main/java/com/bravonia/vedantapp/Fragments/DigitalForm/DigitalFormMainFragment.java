/*
 * Shows a screen that lists digital forms for the logged-in user and lets a row open either a
 * per-form detail screen or a web page. onViewCreated binds the views, sets up the host activity
 * and a vertical list, then calls getDigitalFormList with a source type chosen from the login
 * record. That method posts one request through the shared API client, and its callback installs
 * the adapter and switches between the list and a no-data panel via setRecyclerViewVisibility.
 * Depending on the same source type, each row either shows employee counts and pushes the details
 * fragment, or shows the student block and opens a browser URL.
 */
package com.bravonia.vedantapp.Fragments.DigitalForm;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.widgets.PoppinsRegAppCompatTextView;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.DigitalFormListResponse;
import com.bravonia.vedantapp.response.Login_Response_Table;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DigitalFormMainFragment extends BaseFragment {

    @BindView(R.id.rv_DigitalFormList)
    RecyclerView rv_DigitalFormList;

    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    /**
     * Read once, when the fragment object is created, from mActivity. The same record supplies the
     * source type, the request ids and the web page query values.
     */
    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout.fragment_digital_form_main, viewGroup, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before any use of rv_DigitalFormList or llNoDataFound below, because it fills
        // those fields from the inflated view.
        ButterKnife.bind(this, view);

        mActivity.drawerdisable(true);
        mActivity.setTitle("Digital Form", 2);
        mActivity.hideTitleBar(false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        rv_DigitalFormList.setLayoutManager(linearLayoutManager);

        // "95" is the employee source type; everyone else is loaded as a student ("2001")
        if (login.getUserSourceTypeId().equalsIgnoreCase("95")) {
            getDigitalFormList("95");
        }else {
            getDigitalFormList("2001");
        }
    }

    /**
     * Only the internet check happens synchronously. The list is filled later in the Retrofit
     * callback, so this method returns before any data arrives.
     */
    void getDigitalFormList(String sourceTypeId) {
        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
            // Every path after this point (success, failure or exception) hides the progress
            // indicator again.
            methods.isProgressShow(mActivity);
            try {
                Callback<DigitalFormListResponse> call = new Callback<DigitalFormListResponse>() {
                    @Override
                    public void success(DigitalFormListResponse userJson, Response response) {
                        // Only a StatusCode of 1 with at least one entry shows the list. Any other
                        // code, an empty list or a failed call shows the no-data panel instead.
                        if (userJson.StatusCode == 1) {
                            methods.isProgressHide();
                            List<DigitalFormListResponse.StudentDigitalFormList> studentDigitalFormList = userJson.studentDigitalFormLists;
                            if (studentDigitalFormList.size() > 0) {
                                setRecyclerViewVisibility(true);
                                // A new adapter is created for each response and carries the
                                // source type, so rows choose the same employee or student layout
                                // that the request used.
                                rv_DigitalFormList.setAdapter(new DigitalFormListAdapter(studentDigitalFormList, sourceTypeId));
                            } else {
                                setRecyclerViewVisibility(false);
                            }

                        } else {
                            methods.isProgressHide();
                            setRecyclerViewVisibility(false);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        setRecyclerViewVisibility(false);
                    }
                };

                // Group, organisation, batch and academic ids come from the login record. The
                // callback is passed in, so results arrive through success or failure above.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getDigitalFormList(login.getOrgGroupId(), login.getOrgId(),
                        login.getOrgGroupBatchId(), login.getAcademicId(), sourceTypeId, call);

            } catch (Exception ex) {
                // Reached only if building or sending the request throws synchronously; the screen
                // then falls back to the no-data panel.
                ex.printStackTrace();
                methods.isProgressHide();
                setRecyclerViewVisibility(false);
            }

        } else {
            // When offline, only a message is shown, the progress indicator is never shown, and
            // the list and no-data panel keep whatever visibility they already had.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Keeps exactly one of the list and the no-data panel visible: true shows the list and false
     * shows the panel.
     */
    private void setRecyclerViewVisibility(boolean isShow) {
        if (isShow) {
            rv_DigitalFormList.setVisibility(View.VISIBLE);
            llNoDataFound.setVisibility(View.GONE);

        } else {
            rv_DigitalFormList.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Holds the form list and the source type for its whole lifetime. Because the source type
     * never changes, every row takes the same branch in onBindViewHolder, so a recycled holder
     * always has the same block hidden.
     */
    class DigitalFormListAdapter extends RecyclerView.Adapter<DigitalFormListAdapter.ViewHolder> {
        List<DigitalFormListResponse.StudentDigitalFormList> studentDigitalFormLists;
        String sourceTypeId="";

        public DigitalFormListAdapter(List<DigitalFormListResponse.StudentDigitalFormList> studentDigitalFormLists, String sourceTypeId) {
            this.studentDigitalFormLists = studentDigitalFormLists;
            this.sourceTypeId=sourceTypeId;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_digital_form_list, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Copied into locals so the click listeners below capture this row's values instead of
            // reading the list by position later.
            String DigitalFormId = studentDigitalFormLists.get(position).DigitalFormId;
            String Title = studentDigitalFormLists.get(position).Title;
            String CreatedBy = studentDigitalFormLists.get(position).CreatedBy;
            String CreatedDate = studentDigitalFormLists.get(position).CreatedDate;

            holder.formTitle.setText(Title);
            holder.formCode.setText(studentDigitalFormLists.get(position).Code);
            holder.formCreatedBy.setText(CreatedBy);
            holder.formDate.setText(CreatedDate);

            if (sourceTypeId.equalsIgnoreCase("95")) {
                holder.llStudent.setVisibility(View.GONE);
                // The total is the sum of the two count strings; for example, Submitted "3" and
                // NotSubmitted "5" give 8. Integer.parseInt throws NumberFormatException if either
                // value is null or not a whole number.
                int tCnt=Integer.parseInt(studentDigitalFormLists.get(position).Submitted)+ Integer.parseInt(studentDigitalFormLists.get(position).NotSubmitted);
                holder.NoOfTotal.setText(String.valueOf(tCnt));
                holder.NoOfSubmission.setText(studentDigitalFormLists.get(position).Submitted);
                holder.NoOfPending.setText(studentDigitalFormLists.get(position).NotSubmitted);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DigitalFormEmployeeDetailsFragment employeeDigitalForm = new DigitalFormEmployeeDetailsFragment();
                        // The detail screen receives the id, title, creator and date as captured
                        // when this row was bound.
                        employeeDigitalForm.setArguments(DigitalFormId,Title,CreatedBy,CreatedDate);
                        mActivity.pushFragmentIgnoreCurrent(employeeDigitalForm, 3);
                    }
                });

            } else {
                holder.llEmployee.setVisibility(View.GONE);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The host depends on the current user's org group id. The query adds the
                        // form id plus the academic, user, group and org ids from the login
                        // record.
                        String hostUrl = Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity));
                        String sURL = hostUrl + "/Pages/StudentManagement/MMyDigitalForm.aspx?DigitalFormId="+DigitalFormId+"&AcademicId="+login.getAcademicId()+"&UserId="+login.getUserId()+
                                "&OrgGroupId="+login.getOrgGroupId()+"&OrgId="+login.getOrgId()+"&ScreenId=30797";
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(sURL));
                        // resolveActivity returns null when no installed app handles the URL, and
                        // in that case the snackbar is shown instead of calling startActivity,
                        // which would throw ActivityNotFoundException.
                        if (browserIntent.resolveActivity(mActivity.getPackageManager()) != null) {
                            mActivity.startActivity(browserIntent);
                        } else {
                            methods.showSnackbar(mActivity.rl_main, "Path is not valid !!");
                        }
                    }
                });
            }


        }

        @Override
        public int getItemCount() {
            // Size of the list given to the constructor; the adapter never changes that list.
            return studentDigitalFormLists.size();
        }


        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.formTitle)
            PoppinsRegAppCompatTextView formTitle;

            @BindView(R.id.formCode)
            PoppinsRegAppCompatTextView formCode;

            @BindView(R.id.formCreatedBy)
            PoppinsRegAppCompatTextView formCreatedBy;

            @BindView(R.id.formDate)
            PoppinsRegAppCompatTextView formDate;

            @BindView(R.id.llEmployee)
            LinearLayout llEmployee;

            @BindView(R.id.NoOfTotal)
            PoppinsRegAppCompatTextView NoOfTotal;

            @BindView(R.id.NoOfPending)
            PoppinsRegAppCompatTextView NoOfPending;

            @BindView(R.id.NoOfSubmission)
            PoppinsRegAppCompatTextView NoOfSubmission;

            @BindView(R.id.llStudent)
            LinearLayout llStudent;

            @BindView(R.id.submitStatus)
            PoppinsRegAppCompatTextView submitStatus;

            @BindView(R.id.ivDetails)
            AppCompatImageView ivDetails;

            public ViewHolder(View view) {
                super(view);
                // Ties this holder's fields to its own row view once per created holder; recycled
                // holders keep these bindings.
                ButterKnife.bind(this, view);
            }
        }
    }
}
