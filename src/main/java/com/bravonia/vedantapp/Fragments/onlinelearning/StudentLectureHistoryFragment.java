/*
 * Shows the student's lectures for a range ending today and starting one month back, as produced
 * by getCurrentDate and getDateBeforeMonth. onCreateView fetches that range, and onHiddenChanged
 * fetches the same range again. The callback keeps only rows whose Status is "Completed", ignoring
 * case, and refills lectureList with a new adapter. It shows the no-data view instead when no row
 * remains, when the call fails or when the device is offline. A tap on a row pushes
 * StudentLectureDetailFragment, given its values through setArguments before the push.
 */
package com.bravonia.vedantapp.Fragments.onlinelearning;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.LectureListResponse;
import com.bravonia.vedantapp.response.Login_Response_Table;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The student's completed lectures of about the last month up to today; a tap opens the lecture's
 * detail.
 */
public class StudentLectureHistoryFragment extends BaseFragment {

    /**
     * Hidden in onCreateView, so the user cannot change the date range.
     */
    AppCompatImageView ivFilter;
    AppCompatTextView txtFromDateToDate;
    LinearLayout llNoDataFound;
    RecyclerView rvLectureList;

    /**
     * Read in onCreateView. Its ids go into the request, and its academic id is passed to the
     * detail screen.
     */
    Login_Response_Table login;

    /**
     * Set once in onCreateView, then reused unchanged by each refetch in onHiddenChanged.
     */
    private String toDate = "";
    private String fromDate = "";

    /**
     * One list object is cleared and refilled on each success, and each new adapter is given this
     * same object.
     */
    private ArrayList<LectureListResponse.OnlineLearningLectureListGetList> lectureList = new ArrayList<>();

    LectureListAdapter lectureListAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_student_lecture_history, container, false);
        ivFilter = view.findViewById(R.id.ivFilter);
        txtFromDateToDate = view.findViewById(R.id.txtFromDateToDate);
        llNoDataFound = view.findViewById(R.id.llNoDataFound);
        rvLectureList = view.findViewById(R.id.rvLectureList);
        mActivity.setTitle("Online Learning", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // The filter is hidden, so the range set below is the only one this screen ever uses.
        ivFilter.setVisibility(View.GONE);
        login = Common_Methods.getLoginUser(mActivity);

        rvLectureList.setLayoutManager(new LinearLayoutManager(mActivity));
        toDate = getCurrentDate();
        fromDate = getDateBeforeMonth();
        // Shown as the two dates joined by "-", in the format getCurrentDate and
        // getDateBeforeMonth return.
        txtFromDateToDate.setText(fromDate + "-" + toDate);

        // Started before the view is returned; the views the callbacks touch have already been
        // found above.
        getLectureList(fromDate, toDate);
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Online Learning", 2);
            mActivity.hideTitleBar(false);
            // Refetches with the stored range, so changes made in the detail screen show up when
            // returning here.
            getLectureList(fromDate, toDate);
        }
    }

    /**
     * Fetches the student's lectures between the two "dd/MM/yyyy" dates and shows the completed
     * ones.
     */
    void getLectureList(String fromDate, String toDate) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);

                // Both dates pass through convertDateFormat before sending. The remaining literal
                // arguments are sent unchanged on every call.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getonlinelearninglecturelistv3(
                        login.getBatchId(), methods.convertDateFormat(fromDate),
                        methods.convertDateFormat(toDate), login.getOrgGroupId(), login.getOrgId(),
                        login.getUserId(), login.getAcademicId(), "2001",
                        "0", "0", "0", "0", "", "", "0",
                        "AUTH_KEY_PLACEHOLDER", false, new Callback<LectureListResponse>() {
                            @Override
                            public void success(LectureListResponse objLecture, Response response) {
                                // The list is cleared before the status check, so a status other
                                // than 1 ends in an empty list and the no-data view.
                                lectureList.clear();
                                if (objLecture.StatusCode == 1) {
                                    for (int i = 0; i < objLecture.onlineLearningLectureListGetLists.size(); i++) {
                                        // Rows with any other status are dropped; for example,
                                        // "completed" is kept.
                                        if (objLecture.onlineLearningLectureListGetLists.get(i).Status.equalsIgnoreCase("Completed"))
                                            lectureList.add(objLecture.onlineLearningLectureListGetLists.get(i));
                                    }
                                }
                                if (lectureList.size() > 0) {
                                    rvLectureList.setVisibility(View.VISIBLE);
                                    llNoDataFound.setVisibility(View.GONE);
                                    // A new adapter is built on each success rather than notifying
                                    // the old one.
                                    lectureListAdapter = new LectureListAdapter(lectureList);
                                    rvLectureList.setAdapter(lectureListAdapter);
                                } else {
                                    rvLectureList.setVisibility(View.GONE);
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                }
                                // Progress is hidden only after the list or the no-data view has
                                // been set.
                                methods.isProgressHide();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // On failure the list is hidden even if an earlier load had filled
                                // it.
                                rvLectureList.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                                methods.isProgressHide();
                                mActivity.errorType(error);
                            }
                        });
            } else {
                // When offline no progress is shown, so only the views and a snackbar change.
                rvLectureList.setVisibility(View.GONE);
                llNoDataFound.setVisibility(View.VISIBLE);
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            methods.isProgressHide();
            ex.printStackTrace();
        }
    }

    class LectureListAdapter extends RecyclerView.Adapter<LectureListAdapter.ViewHolder> {
        ArrayList<LectureListResponse.OnlineLearningLectureListGetList> dataList;

        public LectureListAdapter(ArrayList<LectureListResponse.OnlineLearningLectureListGetList> dataList) {
            this.dataList = dataList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_lecture_list_new, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            // The row's date line is the StartDate date, followed by the from and to times joined
            // by " - ".
            String date = methods.convertDateFormat4(dataList.get(position).StartDate);
            String fromTime = methods.convertDateToTime(dataList.get(position).FromTime);
            String toTime = methods.convertDateToTime(dataList.get(position).ToTime);

            holder.txtDate.setText(date + " " + fromTime + " - " + toTime);
            holder.txtSubject.setText(dataList.get(position).SubjectName);
            holder.txtClass.setText(dataList.get(position).ClassDivision);
            holder.txtTeacher.setText(dataList.get(position).TeacherName);
            holder.txtLearningType.setText(dataList.get(position).LearningTypeName);
            holder.txtTitle.setText(dataList.get(position).OnlineLearningTitle);
            holder.txtStatus.setText(dataList.get(position).Status);
            // Only Completed rows reach this adapter, so every row uses the completed colours and
            // hides llAssign.
            holder.llAssign.setVisibility(View.GONE);
            holder.txtStatus.setTextColor(mActivity.getResources().getColor(R.color.color_ol_completed_new));
            holder.acivStatus.setBackgroundResource(R.drawable.circle_dot_complete);
            holder.cardMain.setCardBackgroundColor(mActivity.getResources().getColor(R.color.color_ol_completed_new));

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new detail fragment is made per tap. Its arguments must be set before the
                    // push, because it loads its details in onViewCreated from those fields.
                    StudentLectureDetailFragment lectureDetailFragment = new StudentLectureDetailFragment();
                    // Passes the user's academic id, the row's OnlineLearningId as the lecture id,
                    // and the row's StartDate and EndDate for the shown times.
                    lectureDetailFragment.setArguments(
                            login.getAcademicId(),
                            dataList.get(position).OnlineLearningId,
                            dataList.get(position).StartDate,
                            dataList.get(position).EndDate);
                    mActivity.pushFragmentDontIgnoreCurrent(lectureDetailFragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            CardView cardMain;
            AppCompatTextView txtSubject, txtLearningType, txtClass, txtStatus, txtTitle, txtTeacher, txtDate;
            AppCompatImageView acivStatus;
            LinearLayout llAssign;

            /**
             * Row views are looked up by id once per holder and reused when the holder is rebound.
             */
            ViewHolder(@NonNull View itemView) {
                super(itemView);
                cardMain = itemView.findViewById(R.id.cardMain);
                txtSubject = itemView.findViewById(R.id.txtSubject);
                txtLearningType = itemView.findViewById(R.id.txtLearningType);
                txtClass = itemView.findViewById(R.id.txtClass);
                acivStatus = itemView.findViewById(R.id.acivStatus);
                txtStatus = itemView.findViewById(R.id.txtStatus);
                txtTitle = itemView.findViewById(R.id.txtTitle);
                txtTeacher = itemView.findViewById(R.id.txtTeacher);
                txtDate = itemView.findViewById(R.id.txtDate);
                llAssign = itemView.findViewById(R.id.llAssign);
            }
        }
    }
}
