/*
 * Shows the lesson plans of one subject for the logged-in user. The subject name and id come in
 * through setArguments, and onCreateView reads them back from the arguments bundle. onCreateView
 * then loads the user's profile row from the local database, sets up the list and starts
 * getLessonPlan. getLessonPlan sends ids from the login record and the profile, together with the
 * subject id, to the web API. Its callback either fills the list with a LessonPlanAdapter, shows
 * the empty state, or shows the server's message in a dialog.
 */
package com.bravonia.vedantapp.Fragments.lessonPlan;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.UserProfileResponse_Table;
import com.bravonia.vedantapp.response.UserProfileResponse_Table_Table;
import com.bravonia.vedantapp.response.lessonPlan.GetLessonPlanListResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LessonPlanDetailFragment extends BaseFragment {

    @BindView(R.id.rvDetail)
    RecyclerView rvDetail;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    String subjectName;
    /**
     * Stays 0 unless setArguments or the bundle sets it, and getLessonPlan sends it to the API as
     * it is.
     */
    long subjectId = 0;
    /**
     * The logged-in user's profile row, read in onCreateView before the request starts;
     * getLessonPlan takes the division id from it.
     */
    UserProfileResponse_Table userProfileResponse_table;

    /**
     * Sets the fields and also stores the values in the arguments Bundle, so they are kept if the
     * system recreates the fragment.
     */
    public void setArguments(String subjectName, long subjectId) {
        this.subjectName = subjectName;
        this.subjectId = subjectId;
        // An existing bundle is reused, so any other keys already in it are kept.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        args.putString("subjectName", subjectName);
        args.putLong("subjectId", subjectId);
        // This calls the framework's one-argument setArguments, which is a different overload from
        // this method, so it does not recurse.
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_lesson_plan_detail, container, false);
        ButterKnife.bind(this, rootView);

        // Values in the bundle override the fields, so a fragment the system recreates without the
        // setter call still gets the subject name and id it was given.
        if (getArguments() != null && getArguments().containsKey("subjectId")) {
            subjectName = getArguments().getString("subjectName");
            subjectId = getArguments().getLong("subjectId");
        }

        setTitle(subjectName);

        // querySingle returns one matching row, or null when no profile row has this user id; a
        // null makes the getDivisionId call in getLessonPlan throw inside its try.
        userProfileResponse_table = new Select().from(UserProfileResponse_Table.class)
                .where(UserProfileResponse_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();

        rvDetail.setLayoutManager(new LinearLayoutManager(mActivity));
        setRecyclerItemDecorater(rvDetail);

        // The request runs each time the view is created, so a new view always loads the list
        // again from the server.
        getLessonPlan();

        return rootView;
    }

    void getLessonPlan() {
        // With no connection only a snackbar appears; the list and the no-data layout are left as
        // they are.
        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
            // The progress indicator shown here is hidden again in success, in failure and in the
            // catch block, so every path that starts the request also closes it.
            methods.isProgressShow(mActivity);
            // The ids are stored as strings and parsed here. A null or non-numeric id throws
            // inside this try, and the catch hides the progress indicator and shows the empty
            // state.
            try {
                Login_Response_Table table = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson_With_Header()
                        .getLessonPlanList(Long.parseLong(table.getAcademicId()), Long.parseLong(table.getBatchId()), Long.parseLong(userProfileResponse_table.getDivisionId()), Long.parseLong(table.getOrgGroupId()), subjectId, "API_KEY_PLACEHOLDER", Long.parseLong(table.getUserId()), new Callback<GetLessonPlanListResponse>() {
                            @Override
                            public void success(GetLessonPlanListResponse response, Response response2) {
                                methods.isProgressHide();
                                // A statusCode of 1 counts as success; any other value hides the
                                // list and shows response.message in a dialog whose Ok button only
                                // dismisses it.
                                if (response.statusCode == 1) {
                                    // An empty list shows the no-data layout instead of an empty
                                    // RecyclerView.
                                    if (response.lessonPlanList.size() > 0) {
                                        setRecyclerViewVisibility(true);
                                        // Each successful response gets a new adapter that holds
                                        // the response's own list.
                                        rvDetail.setAdapter(new LessonPlanAdapter(response.lessonPlanList));
                                    } else {
                                        setRecyclerViewVisibility(false);
                                    }
                                } else {
                                    setRecyclerViewVisibility(false);
                                    new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setMessage(response.message).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface arg0, int arg1) {
                                            arg0.dismiss();
                                        }
                                    }).show();
                                }
                            }

                            @Override
                            public void failure(RetrofitError retrofitError) {
                                methods.isProgressHide();
                                // The activity's errorType handles the error, and the list
                                // visibility is not changed here.
                                mActivity.errorType(retrofitError);
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
                methods.isProgressHide();
                setRecyclerViewVisibility(false);
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * true shows the list and hides the no-data layout, and false does the reverse, so exactly one
     * of the two is visible after each call.
     */
    void setRecyclerViewVisibility(boolean flag) {
        if (flag) {
            rvDetail.setVisibility(View.VISIBLE);
            llNoDataFound.setVisibility(View.GONE);
        } else {
            rvDetail.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binds the fetched lesson plans to rows: topic, objectives, a date range and a status badge
     * whose colours depend on the status.
     */
    class LessonPlanAdapter extends RecyclerView.Adapter<LessonPlanAdapter.ViewHolder> {

        List<GetLessonPlanListResponse.LessonPlanList> lessonPlanList;

        public LessonPlanAdapter(List<GetLessonPlanListResponse.LessonPlanList> lessonPlanList) {
            this.lessonPlanList = lessonPlanList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_lesson_plan_detail, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // Html.fromHtml renders the grey bold label, and the topic text from the server goes
            // into the same markup, so any HTML tags in topicName are rendered rather than shown
            // as text.
            holder.actvTopicName.setText(Html.fromHtml("<font color=#666666><b>Topic:</b></font>  " + lessonPlanList.get(position).topicName));
            holder.actvObjective.setText(Html.fromHtml("<font color=#666666><b>Objectives:</b><br></font>" + lessonPlanList.get(position).objective));
            holder.actvAssesmentQuestion.setVisibility(View.GONE);
            holder.actvAssesmentQuestion.setText(lessonPlanList.get(position).assessmentQuestion);
            // A start date A and an end date B appear as "A - B".
            holder.actvDate.setText(lessonPlanList.get(position).startDate + " - " + lessonPlanList.get(position).endDate);
            holder.actvIsCompleted.setText(lessonPlanList.get(position).status);
            // Only a status equal to "completed", in any letter case, gets the online colours; any
            // other value, such as "Pending", gets the offline colours. Both branches set both
            // colours, so a recycled holder does not keep the previous row's badge.
            if (lessonPlanList.get(position).status.equalsIgnoreCase("completed")) {
                holder.actvIsCompleted.setTextColor(getResources().getColor(R.color.color_online));
                holder.actvIsCompleted.setBackgroundColor(getResources().getColor(R.color.color_online_light));
            } else {
                holder.actvIsCompleted.setTextColor(getResources().getColor(R.color.color_offline));
                holder.actvIsCompleted.setBackgroundColor(getResources().getColor(R.color.color_offline_light));
            }
        }

        @Override
        public int getItemCount() {
            return lessonPlanList.size();
        }

        /**
         * The constructor binds the five text views from the row view through ButterKnife.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.actvTopicName)
            AppCompatTextView actvTopicName;
            @BindView(R.id.actvObjective)
            AppCompatTextView actvObjective;
            @BindView(R.id.actvAssesmentQuestion)
            AppCompatTextView actvAssesmentQuestion;
            @BindView(R.id.actvDate)
            AppCompatTextView actvDate;
            @BindView(R.id.actvIsCompleted)
            AppCompatTextView actvIsCompleted;

            public ViewHolder(View v) {
                super(v);
                ButterKnife.bind(this, v);
            }
        }
    }

}
