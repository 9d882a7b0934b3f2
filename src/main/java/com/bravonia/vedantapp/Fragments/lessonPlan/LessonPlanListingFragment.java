/*
 * Lists the subjects that have lesson plans for the logged-in user and opens the detail view for
 * the subject that is tapped. onCreateView binds the views, sets the header title and starts
 * getSubjectListing, which calls the web API with ids from the login record. The callback fills
 * the list, shows the empty state, or shows the server's message in a dialog. Tapping a row builds
 * a LessonPlanDetailFragment for that subject and pushes it through the activity. onHiddenChanged
 * puts the header title back when this fragment is shown again.
 */
package com.bravonia.vedantapp.Fragments.lessonPlan;

import android.content.DialogInterface;
import android.os.Bundle;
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

import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.lessonPlan.GetSubjectListResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LessonPlanListingFragment extends BaseFragment {

    @BindView(R.id.rvLessionPlanList)
    RecyclerView rvLessionPlanList;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_lesson_plan_listing, container, false);
        ButterKnife.bind(this, rootView);

        setTitle(R.string.header_lessonPlan);

        rvLessionPlanList.setLayoutManager(new LinearLayoutManager(mActivity));
        setRecyclerItemDecorater(rvLessionPlanList);

        getSubjectListing();

        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean flag) {
        super.onHiddenChanged(flag);
        if (!flag) {
            setTitle(R.string.header_lessonPlan);
        }
    }

    void getSubjectListing() {
        // With no connection only a snackbar appears, and the views keep whatever visibility they
        // had.
        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
            methods.isProgressShow(mActivity);
            try {
                // The login record stores its ids as strings, and Long.parseLong throws on a null
                // or non-numeric id; the catch below only prints that exception.
                Login_Response_Table table = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson_With_Header()
                        .getSubjectList(Long.parseLong(table.getAcademicId()), Long.parseLong(table.getOrgGroupId()), "API_KEY_PLACEHOLDER", Long.parseLong(table.getUserId()), new Callback<GetSubjectListResponse>() {
                            @Override
                            public void success(GetSubjectListResponse response, Response response2) {
                                methods.isProgressHide();
                                // A statusCode of 1 counts as success; any other value hides the
                                // list and shows response.message in a dialog whose Ok button only
                                // dismisses it.
                                if (response.statusCode == 1) {
                                    // An empty subject list shows the no-data layout rather than
                                    // an empty RecyclerView.
                                    if (response.lessonPlanSubjectList.size() > 0) {
                                        setRecyclerViewVisibility(true);
                                        rvLessionPlanList.setAdapter(new SubjectAdapter(response.lessonPlanSubjectList));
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
                                // On failure the progress indicator is hidden and the activity's
                                // errorType handles the error, and the list visibility stays the
                                // same.
                                mActivity.errorType(retrofitError);
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * true shows the list and hides the no-data layout, and false does the reverse, so exactly one
     * of the two is visible.
     */
    void setRecyclerViewVisibility(boolean flag) {
        if (flag) {
            rvLessionPlanList.setVisibility(View.VISIBLE);
            llNoDataFound.setVisibility(View.GONE);
        } else {
            rvLessionPlanList.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows one row per subject from the response, and each row opens that subject's lesson plans
     * when tapped.
     */
    class SubjectAdapter extends RecyclerView.Adapter<SubjectAdapter.ViewHolder> {

        List<GetSubjectListResponse.LessonPlanSubjectList> lessonPlanSubjectList;

        public SubjectAdapter(List<GetSubjectListResponse.LessonPlanSubjectList> lessonPlanSubjectList) {
            this.lessonPlanSubjectList = lessonPlanSubjectList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_subject_list, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.actvSubject.setText(lessonPlanSubjectList.get(position).subjectName);
            // A new listener is set on each bind, and it captures the position of that bind, so a
            // recycled holder opens the subject it currently shows.
            holder.actvSubject.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LessonPlanDetailFragment listing = new LessonPlanDetailFragment();
                    // The two-argument setArguments stores the name and id in the bundle, so the
                    // detail fragment still has them if the system recreates it.
                    listing.setArguments(lessonPlanSubjectList.get(position).subjectName, lessonPlanSubjectList.get(position).subjectId);
                    mActivity.pushFragmentDontIgnoreCurrent(listing, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return lessonPlanSubjectList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvSubject)
            AppCompatTextView actvSubject;

            public ViewHolder(View v) {
                super(v);
                ButterKnife.bind(this, v);
            }
        }
    }
}
