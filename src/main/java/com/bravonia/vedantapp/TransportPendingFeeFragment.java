/*
 * Lists the students on one bus route whose transport fee is still pending, under the route name
 * and student count. The route id, name and count arrive through setArgument rather than fragment
 * arguments, and the saved state keeps them across recreation. onViewCreated fills the header,
 * obtains the activity, helper and login user, then calls loadPendingFeeList. That method requests
 * the list and shows it through PendingFeeAdapter, or shows the no-data view.
 */
package com.bravonia.vedantapp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.vedantapp.Fragments.transport.PendingListStudentResponse;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.Methods;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Login_Response_Table;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * "Fee" page of the transport detail tabs: the students of one bus route who still have transport
 * fee pending, with the amount. No binding class exists, so views are looked up by id.
 */
public class TransportPendingFeeFragment extends Fragment {

    AppCompatTextView tvRouteName;
    AppCompatTextView tvTotalStudents;
    RecyclerView rv_transport_detail;
    LinearLayout llNoDataFound;

    /**
     * Route values set by setArgument or restored in onCreate; onViewCreated and the request both
     * read them.
     */
    private String busRouteId;
    private String busRouteName;
    private String noOfStudents;
    /**
     * Taken from MainActivity.getInstance in onViewCreated, not from the fragment's host.
     */
    private MainActivity mActivity;
    private Methods methods;
    private Login_Response_Table lr;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a recreated fragment has saved state. On a first creation the values come from
        // setArgument, which must run before the view is created.
        if (savedInstanceState != null) {
            busRouteId = savedInstanceState.getString("busRouteId");
            busRouteName = savedInstanceState.getString("busRouteName");
            noOfStudents = savedInstanceState.getString("noOfStudents");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that after recreation the route values come back in onCreate without another
        // setArgument call.
        outState.putString("busRouteId", busRouteId);
        outState.putString("busRouteName", busRouteName);
        outState.putString("noOfStudents", noOfStudents);
    }

    public void setArgument(String busRouteId, String busRouteName, String noOfStudents) {
        this.busRouteId = busRouteId;
        this.busRouteName = busRouteName;
        this.noOfStudents = noOfStudents;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_transport_pending_fee, container, false);
        tvRouteName = view.findViewById(R.id.tvRouteName);
        tvTotalStudents = view.findViewById(R.id.tvTotalStudents);
        rv_transport_detail = view.findViewById(R.id.rv_transport_detail);
        llNoDataFound = view.findViewById(R.id.llNoDataFound);
        // Views are only looked up here; onViewCreated fills their content.
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvRouteName.setText(busRouteName);
        tvTotalStudents.setText(noOfStudents);
        // mActivity, methods and lr must be set before loadPendingFeeList, which uses all three.
        mActivity = MainActivity.getInstance();
        methods = new Methods(mActivity, mActivity);
        lr = Common_Methods.getLoginUser(mActivity);
        rv_transport_detail.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        loadPendingFeeList();
    }

    private void loadPendingFeeList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // The ids are sent as strings, unparsed, and the batch argument is the login record's
            // org group batch id.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getstudentfeedetailist(busRouteId, lr.getOrgGroupBatchId(),
                    lr.getOrgGroupId(), "YOUR_TOKEN_KEY", lr.getUserId(), new Callback<PendingListStudentResponse>() {
                        @Override
                        public void success(PendingListStudentResponse pendingListStudentResponse, Response response) {
                            methods.isProgressHide();
                            // The list appears only when statusCode is 1 and at least one student
                            // is returned. Any other status, or an empty or null list, shows the
                            // no-data view.
                            if (pendingListStudentResponse.statusCode == 1
                                    && pendingListStudentResponse.studentFeeDetailLists != null
                                    && pendingListStudentResponse.studentFeeDetailLists.size() > 0) {
                                rv_transport_detail.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);
                                rv_transport_detail.setAdapter(new PendingFeeAdapter(pendingListStudentResponse.studentFeeDetailLists));
                            } else {
                                rv_transport_detail.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                            rv_transport_detail.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }
                    });
        } else {
            // Offline, only a snackbar appears; the list and the no-data view keep their current
            // state.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    class PendingFeeAdapter extends RecyclerView.Adapter<PendingFeeAdapter.ViewHolder> {
        /**
         * The reply's own list, shown in the order received.
         */
        List<PendingListStudentResponse.StudentFeeDetailList> students;

        PendingFeeAdapter(List<PendingListStudentResponse.StudentFeeDetailList> students) {
            this.students = students;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(android.R.layout.simple_list_item_2, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            PendingListStudentResponse.StudentFeeDetailList student = students.get(position);
            // A student named A with code 7 shows as "A (7)"; a null field prints as the text
            // null.
            holder.text1.setText(student.StudentName + " (" + student.StudentCode + ")");
            // For class 5-A, stop S and pending 1500, the detail reads "5-A / S / Pending 1500".
            holder.text2.setText(student.ClassDiv + " / " + student.StopName + " / Pending " + student.PendingFee);
        }

        @Override
        public int getItemCount() {
            return students.size();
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
}
