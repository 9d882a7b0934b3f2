/*
 * Shows one activity's details for the logged-in user, found in the local DBFlow cache by the id
 * handed over in the arguments bundle. ButterKnife binds the views in onCreateView.
 * onActivityCreated then looks up the cached row: if one exists, setHeaderData fills the views
 * from it. Otherwise loadAssignments downloads the user's activity list, replaces the user's
 * cached rows and looks the id up again. If the download still lacks that id, a dialog that cannot
 * be cancelled reports it, and its button steps back out of this screen.
 */
package com.bravonia.vedantapp.Fragments.Activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.ActivityResponse;
import com.bravonia.vedantapp.response.ActivityResponse_Table;
import com.bravonia.vedantapp.response.Login_Response_Table;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ActivityDetailFragment extends BaseFragment {
    @BindView(R.id.rlColor)
    RelativeLayout rlColor;
    @BindView(R.id.tvStartDateTime)
    TextView tvStartDateTime;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvCircularTitle)
    TextView tvCircularTitle;
    @BindView(R.id.tvEndDateTime)
    TextView tvEndDateTime;
    @BindView(R.id.tvDetails)
    TextView tvDetails;
    @BindView(R.id.tvGroupActivity)
    TextView tvGroupActivity;
    @BindView(R.id.llEndDate)
    LinearLayout llEndDate;

    /**
     * Id of the activity to show, read from the arguments in onCreate; it stays null when the
     * fragment has no arguments. Each lookup pairs it with the logged-in user's id.
     */
    private String ActivityId;

    /**
     * Stores the id under the key "ActivityId", the same key onCreate reads back.
     */
    public static ActivityDetailFragment newInstance(String ActivityId) {
        ActivityDetailFragment fragment = new ActivityDetailFragment();
        Bundle args = new Bundle();
        args.putString("ActivityId", ActivityId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            ActivityId = getArguments().getString("ActivityId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_activity_detail, container, false);
        // Binding must happen here, before onActivityCreated, since setHeaderData writes to these
        // views.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * Runs the same query as onActivityCreated again instead of taking a row, so the network
     * callback can call it after the cache is rewritten. It does nothing when no row matches.
     */
    void setHeaderData() {
        ActivityResponse activity = new Select().from(ActivityResponse.class).
                where(ActivityResponse_Table.ActivityId.eq(ActivityId)).
                and(ActivityResponse_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .querySingle();

        if (activity != null) {
            // A remark that is null, or empty after trimming (such as "  "), hides the remark
            // block; otherwise the trimmed text is shown in it.
            if (activity.getRemark() != null) {
                if (!activity.getRemark().trim().equalsIgnoreCase("")) {
                    rlColor.setVisibility(View.VISIBLE);
                    tvDetails.setText(activity.getRemark().trim());
                } else {
                    rlColor.setVisibility(View.GONE);
                }
            } else {
                rlColor.setVisibility(View.GONE);
            }

            tvType.setText(activity.getActivityType());

            // The from date is shown as stored.
            try {
                // Concatenation turns a null from date into the text "From Date: null".
                tvStartDateTime.setText("From Date: " + (activity.getFromDate()));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A null or empty to date hides the end date row.
            if (activity.getToDate() != null && !activity.getToDate().equalsIgnoreCase("")) {
                // The to date is not trimmed, so a value of only spaces still shows the row.
                llEndDate.setVisibility(View.VISIBLE);
                tvEndDateTime.setText("To Date: " + (activity.getToDate()));
            } else {
                llEndDate.setVisibility(View.GONE);
            }

            tvCircularTitle.setText(activity.getTitle());
            // Only the text "true", in any case, reads as Yes; any other value reads as No, and
            // so does null.
            tvGroupActivity.setText("Group Activity: " + (("true".equalsIgnoreCase(activity.getIsGroup()) ? "Yes" : "No")));
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cache is checked first, so a row already saved by the list screen is shown without a
        // network call; only a miss calls loadAssignments.
        ActivityResponse activity = new Select().from(ActivityResponse.class).
                where(ActivityResponse_Table.ActivityId.eq(ActivityId)).
                and(ActivityResponse_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .querySingle();
        if (activity != null) {
            setHeaderData();
        } else {
            loadAssignments();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets the host activity's title each time the view is created.
        mActivity.setTitle("Activity", 2);
        mActivity.drawerdisable(true);
    }


    /**
     * Needs a connection; without one it only shows a snackbar, and the views stay as inflated
     * with no dialog. The progress shown here is hidden on every callback path.
     */
    private void loadAssignments() {
        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
            methods.isProgressShow(mActivity);
            Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
            WebApiClient.getInstance(getLifecycleActivity())
                    .getWebApi_gson()
                    .getActivity(login.getBatchId(), login.getOrgId(),login.getUserSourceId(), login.getUserSourceTypeId(), new Callback<List<ActivityResponse>>() {
                        @Override
                        public void success(final List<ActivityResponse> activities, Response response) {
                            // Clears all of this user's cached activities before saving the
                            // download, so rows missing from the response are dropped; an empty
                            // response leaves the user with none.
                            new Delete().from(ActivityResponse.class).where(ActivityResponse_Table.UserId.eq(login.getUserId())).query();
                            for (int i = 0; i < activities.size(); i++) {
                                // Each new row copies only the listed fields and is stamped with
                                // the logged-in user's id, which is what the queries filter on.
                                ActivityResponse activity = new ActivityResponse();
                                activity.setActivityType(activities.get(i).getActivityType());
                                activity.setIsGroup(activities.get(i).getIsGroup());
                                activity.setRemark(activities.get(i).getRemark());
                                activity.setUserId(login.getUserId());
                                activity.setTitle(activities.get(i).getTitle());
                                activity.setActivityId(activities.get(i).getActivityId());
                                activity.setFromDate(activities.get(i).getFromDate());
                                activity.setToDate(activities.get(i).getToDate());
                                activity.save();
                            }

                            // The id is looked up again in the freshly written cache, since the
                            // request returns the whole list rather than one activity.
                            ActivityResponse activityData = new Select().from(ActivityResponse.class).
                                    where(ActivityResponse_Table.ActivityId.eq(ActivityId)).
                                    and(ActivityResponse_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                                    .querySingle();
                            if (activityData != null) {
                                setHeaderData();
                                methods.isProgressHide();
                            } else {
                                methods.isProgressHide();
                                // The dialog cannot be cancelled, so the only way out is Ok, which
                                // dismisses it and calls onBackPressed to leave the screen.
                                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                                builder.setCancelable(false);
                                builder.setMessage("No data available.")
                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int id) {
                                                // User clicked OK button
                                                dialog.dismiss();
                                                mActivity.onBackPressed();
                                            }
                                        }).show();
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // Hides progress before handing the error to the host's errorType.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }
}
