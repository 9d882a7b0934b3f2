/*
 * Loads its own data. onCreateView sets up the list and calls getStrength, which, when online,
 * looks up the teacher's stored profile and asks the web API for the current month's strength of
 * each class division. The callback builds one row per division, each with a listener that passes
 * the division's name and day list to a new DatewiseDetailFragment and pushes it. showRows then
 * chooses between the list and the no-data view. A failed call shows the no-data view, and having
 * no connection shows only a snackbar.
 */
package com.bravonia.vedantapp.Fragments.teacherDashbroad;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.TeacherProfile;
import com.bravonia.vedantapp.response.TeacherProfile_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.response.datewisestrength.DatewiseResponse;

/**
 * Date-wise attendance strength of the teacher's class divisions for the current month; tapping a
 * division opens its day-by-day view.
 */
public class DatewiseFragment extends BaseFragment {

    RecyclerView rvNonScrollable;
    LinearLayout llAttendancboard;
    LinearLayout llNoDataFound;
    AppCompatTextView txtHeader;

    Login_Response_Table userBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_datewise, container, false);
        rvNonScrollable = view.findViewById(R.id.rvNonScrollable);
        llAttendancboard = view.findViewById(R.id.llAttendancboard);
        llNoDataFound = view.findViewById(R.id.llNoDataFound);
        txtHeader = view.findViewById(R.id.txtHeader);
        // userBean must be set before getStrength runs, since the request reads its ids.
        userBean = Common_Methods.getLoginUser(mActivity);
        mActivity.setTitle("Datewise Attendance Strength", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        rvNonScrollable.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        txtHeader.setText("Datewise Attendance Strength");
        getStrength();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Datewise Attendance Strength", 2);
    }

    /**
     * Fetches the class divisions of the logged-in teacher with their strength.
     */
    void getStrength() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // The employee id comes from the locally stored profile row whose UserId matches the
            // logged-in user; querySingle returns one row.
            TeacherProfile profile = new Select().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq(userBean.getUserId())).querySingle();
            // The ids are held as strings and parsed to long here. Calendar.MONTH counts from 0,
            // so adding 1 sends 1 to 12; for example March is 2 and is sent as 3. No year argument
            // is passed.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().datewiseattendancestrengthList(Long.parseLong(profile.getEmployeeId()), Long.parseLong(userBean.getBatchId()), java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1, Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getUserId()), "YOUR_API_KEY", new Callback<DatewiseResponse>() {
                @Override
                public void success(DatewiseResponse apiResponse, Response response) {
                    // Hiding the progress first on both paths closes the spinner however the call
                    // ends.
                    methods.isProgressHide();
                    List<String[]> rows = new ArrayList<>();
                    List<View.OnClickListener> clicks = new ArrayList<>();
                    // A null division list leaves rows empty, which leads to the no-data view.
                    if (apiResponse.attendanceClassDivisionList != null) {
                        // final lets each listener keep its own division; each tap builds a new
                        // detail fragment.
                        for (final DatewiseResponse.AttendanceClassDivisionList item : apiResponse.attendanceClassDivisionList) {
                            // The detail line is left empty, so only the division name shows.
                            rows.add(new String[]{nullToEmpty(item.classDivision), ""});
                            clicks.add(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    DatewiseDetailFragment fragment = new DatewiseDetailFragment();
                                    // The detail screen gets this division's name and its list of
                                    // days straight from the response.
                                    fragment.setArguments(item.classDivision, item.datewiseAttendanceStrengthList);
                                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                                }
                            });
                        }
                    }
                    // Rows and clicks grow together in the loop, so they stay the same length.
                    showRows(rvNonScrollable, llAttendancboard, llNoDataFound, rows, clicks);
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                    // The list is hidden after errorType reports the error, whatever the list
                    // showed before.
                    llAttendancboard.setVisibility(View.GONE);
                    llNoDataFound.setVisibility(View.VISIBLE);
                }
            });
        } else {
            // Offline, no request is made and the views are left unchanged.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Plain two-line rows: a title line and a detail line. A row given a click listener opens
     * the next level when tapped.
     */
    class RowAdapter extends RecyclerView.Adapter<RowAdapter.ViewHolder> {
        /**
         * Index i of clicks is the listener for row i.
         */
        List<String[]> rows;
        List<View.OnClickListener> clicks;

        RowAdapter(List<String[]> rows, List<View.OnClickListener> clicks) {
            this.rows = rows;
            this.clicks = clicks;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Uses the platform two-line item layout, whose text1 and text2 views the holder looks
            // up.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(android.R.layout.simple_list_item_2, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.text1.setText(rows.get(position)[0]);
            holder.text2.setText(rows.get(position)[1]);
            // Reset on every bind because holders are recycled; a null entry clears an older
            // listener.
            holder.itemView.setOnClickListener(clicks.get(position));
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView text1;
            TextView text2;

            ViewHolder(View itemView) {
                super(itemView);
                text1 = itemView.findViewById(android.R.id.text1);
                text2 = itemView.findViewById(android.R.id.text2);
            }
        }
    }

    /**
     * Shows the rows in the list, or the no-data view when there are none.
     */
    void showRows(RecyclerView recyclerView, View content, View noData, List<String[]> rows, List<View.OnClickListener> clicks) {
        // The adapter is replaced only when there are rows; with none, the content is hidden and
        // the no-data view shown.
        if (rows.size() > 0) {
            content.setVisibility(View.VISIBLE);
            noData.setVisibility(View.GONE);
            recyclerView.setAdapter(new RowAdapter(rows, clicks));
        } else {
            content.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Keeps a missing division name from showing as "null" in its row.
     */
    static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }
}
