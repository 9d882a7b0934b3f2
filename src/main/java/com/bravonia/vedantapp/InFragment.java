/*
 * Shows the students on one bus route for a chosen date, lets the user mark who was picked up, and
 * posts those marks back to the server. setArgument, or the restored saved state, supplies the
 * route id, route name, student count and date; onViewCreated then fills the header and calls
 * loadStudentList, which fetches the roster for route mode IN into busRouteStudentListForSave.
 * That one list is shared by the adapter, the all-present header checkbox and the per-row
 * checkboxes, which all flip each student's IsPresentPickup and keep countforIn equal to the
 * number shown. The save button turns the same list into a JSON request through
 * getUpadatedAttendance.
 */
package com.bravonia.vedantapp;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.bravonia.vedantapp.Fragments.transport.BusRouteListStudentResponse;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.Constants;
import com.bravonia.vedantapp.Utils.Methods;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Login_Response_Table;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class InFragment extends Fragment {

    /**
     * Row holding the all-present checkbox; it is shown only when the roster loads with at least
     * one student.
     */
    @BindView(R.id.llCheckbox)
    LinearLayout llCheckbox;
    @BindView(R.id.check_total_in)
    CheckBox check_total_in;
    @BindView(R.id.btn_save_transport_detail_frgmnt)
    Button btnSave;
    @BindView(R.id.tvRouteName)
    AppCompatTextView tvRouteName;
    @BindView(R.id.tvTotalStudents)
    AppCompatTextView tvTotalStudents;
    @BindView(R.id.tvNoOfInStudents)
    AppCompatTextView tvNoOfInStudents;
    @BindView(R.id.rv_transport_detail)
    RecyclerView rv_transport_detail;
    /**
     * Shown instead of the list on every path where the roster cannot be displayed.
     */
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    private boolean isTotalInSelected;
    /**
     * These four values come only from setArgument or from the saved state restored in onCreate;
     * noOfStudents is displayed as given and is never compared with the roster size.
     */
    private String busRouteId;
    private String busRouteName;
    private String noOfStudents;
    /**
     * Date text in the sdf0 pattern, which both requests reparse into sdf1 form.
     */
    private String tvDate;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    private MainActivity mActivity;
    private Methods methods;
    Common_Methods common_methods;
    RecyclerView.LayoutManager layoutManager;
    private Login_Response_Table lr;
    private TakeAttendanceAdapter homeworkAdapter;
    /**
     * sdf0 reads the displayed dd MMM, yyyy text and sdf1 writes the yyyy-MM-dd form both server
     * calls receive. Both use the device's default locale, so the month abbreviations in tvDate
     * must be in that locale.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf0 = new SimpleDateFormat("dd MMM, yyyy");

    /**
     * This same instance is handed to every adapter built here and is refilled in place, so edits
     * made through it always reach the rows on screen and the save request.
     */
    List<BusRouteListStudentResponse.BusRouteStudentList> busRouteStudentListForSave = new ArrayList<>();
    /**
     * Number of students whose IsPresentPickup is true, mirrored in tvNoOfInStudents. The header
     * listener, the row listeners and the recount after each load all update it.
     */
    private int countforIn = 0;
    private int countforOut = 0;

    public InFragment() {
    }

    /**
     * The arguments bundle stays empty; the route and date must be passed through setArgument
     * before the view is created.
     */
    public static InFragment newInstance() {
        InFragment fragment = new InFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // Restores the route values on recreation, using the same keys that onSaveInstanceState
        // writes, so the fragment can reload without another setArgument call.
        if (savedInstanceState != null) {
            busRouteId = savedInstanceState.getString("busRouteId");
            busRouteName = savedInstanceState.getString("busRouteName");
            noOfStudents = savedInstanceState.getString("noOfStudents");
            tvDate = savedInstanceState.getString("tvDate");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("busRouteId", busRouteId);
        outState.putString("busRouteName", busRouteName);
        outState.putString("noOfStudents", noOfStudents);
        outState.putString("tvDate", tvDate);
    }

    /**
     * Values live in fields and the saved instance state, not in the arguments bundle. tvDate must match sdf0, and
     * busRouteId is sent as given in both the load and the save request.
     */
    public void setArgument(String busRouteId, String busRouteName, String noOfStudents, String tvDate) {
        this.busRouteId = busRouteId;
        this.busRouteName = busRouteName;
        this.noOfStudents = noOfStudents;
        this.tvDate = tvDate;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_in, container, false);
        // Binding must happen here, before onViewCreated reads any of the annotated view fields.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        tvRouteName.setText(busRouteName);
        tvTotalStudents.setText(noOfStudents);

        // These fields must be set before loadStudentList runs, because it and its callbacks use
        // methods and mActivity.
        mActivity = MainActivity.getInstance();
        common_methods = new Common_Methods(mActivity);
        lr = Common_Methods.getLoginUser(mActivity);
        methods = new Methods(mActivity, mActivity);

        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rv_transport_detail.setLayoutManager(layoutManager);

        // The roster is fetched each time the view is created, which replaces any marks not yet
        // saved.
        loadStudentList();

        // This is a click listener, so the setChecked calls made by rows and by loading change the
        // box without running it.
        check_total_in.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (check_total_in.isChecked()) {
                    isTotalInSelected = true;
                    // For example, with 5 students on the route, countforIn becomes 5 and all five
                    // flags are set to true.
                    countforIn = busRouteStudentListForSave.size();
                    tvNoOfInStudents.setText(String.valueOf(countforIn));
                    for (int i = 0; i < busRouteStudentListForSave.size(); i++) {
                        busRouteStudentListForSave.get(i).IsPresentPickup = true;
                    }
                    // A new adapter over the same list makes every visible row bind again, so each
                    // row checkbox follows the flag just set.
                    homeworkAdapter = new TakeAttendanceAdapter(mActivity, busRouteStudentListForSave);
                    rv_transport_detail.setAdapter(homeworkAdapter);
                } else {
                    // Unchecking the header marks every student absent and resets the count to 0.
                    countforIn = 0;
                    isTotalInSelected = false;
                    tvNoOfInStudents.setText(String.valueOf(countforIn));
                    for (int i = 0; i < busRouteStudentListForSave.size(); i++) {
                        busRouteStudentListForSave.get(i).IsPresentPickup = false;
                    }
                    homeworkAdapter = new TakeAttendanceAdapter(mActivity, busRouteStudentListForSave);
                    rv_transport_detail.setAdapter(homeworkAdapter);
                }
            }
        });

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getUpadatedAttendance();
            }
        });
    }

    /**
     * Builds the save request from the route, the user and each student's flags, posts it, and
     * only confirms when the server answers with StatusId 1.
     */
    private void getUpadatedAttendance() {
        try {
            JsonObject jsonObject = new JsonObject();
            // If tvDate does not match sdf0, parsing throws into the outer catch, and nothing is
            // sent or shown.
            Date date = sdf0.parse(tvDate);
            String selectedDate = sdf1.format(date);

            String userId = lr.getUserId();
            String orgGroupId = lr.getOrgGroupId();

            jsonObject.addProperty("AttendanceDate", selectedDate);
            jsonObject.addProperty("BusRouteId", busRouteId);
            jsonObject.addProperty("OrgGroupId", orgGroupId);
            jsonObject.addProperty("SourceTypeId", "2003");
            jsonObject.addProperty("TokenKey", "YOUR_TOKEN_KEY");
            jsonObject.addProperty("UserId", userId);
            // IN matches the route mode used to load the roster in loadStudentList.
            jsonObject.addProperty("RouteMode", "IN");

            JsonArray JsonArray_alert = new JsonArray();
            // One object is added per student in list order. IsPresentDrop is sent unchanged from
            // the loaded data; only the pickup flag is edited in this fragment.
            for (int i = 0; i < busRouteStudentListForSave.size(); i++) {
                JsonObject Alert = new JsonObject();
                Alert.addProperty("IsPresentDrop", busRouteStudentListForSave.get(i).IsPresentDrop);
                Alert.addProperty("IsPresentPickUp", busRouteStudentListForSave.get(i).IsPresentPickup);
                Alert.addProperty("StudentId", busRouteStudentListForSave.get(i).StudentId);
                JsonArray_alert.add(Alert);
            }
            jsonObject.add("StudentDataList", JsonArray_alert);

            // When offline, only a snackbar appears and no request is made.
            if (ConnectionUtil.isInternetAvailable(getActivity())) {

                // The progress indicator is hidden first in both callbacks, so it never outlives
                // the request.
                methods.isProgressShow(mActivity);
                try {
                    WebApiClient.getInstance(getActivity())
                            .getWebApi()
                            .getUpdatedAttendanceList(
                                    jsonObject,
                                    new Callback<JsonObject>() {
                                        @Override
                                        public void success(final JsonObject jsonObject, retrofit.client.Response response) {
                                            methods.isProgressHide();
                                            try {
                                                if (jsonObject.has("StatusId")) {
                                                    // StatusId is compared as text, ignoring case. A
                                                    // missing key or any other value ends with no
                                                    // message.
                                                    if (jsonObject.get("StatusId").getAsString().equalsIgnoreCase("1")) {
                                                        mActivity.setActivityLog("IN_Save", Constants.DASHBOARD_TRANSPORT);
                                                        Toast.makeText(getContext(), "Saved Successfully", Toast.LENGTH_LONG).show();

                                                    }
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        @Override
                                        public void failure(RetrofitError error) {
                                            methods.isProgressHide();
                                            // The list and its marks are left as they are, so
                                            // another save sends the same data.
                                            mActivity.errorType(error);
                                        }
                                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds one row per student. Every adapter built in this fragment receives
     * busRouteStudentListForSave, so list and that field are the same object and a row edit
     * written through either one shows in both.
     */
    public class TakeAttendanceAdapter extends RecyclerView.Adapter<TakeAttendanceAdapter.ViewHolder> {
        List<BusRouteListStudentResponse.BusRouteStudentList> list = new ArrayList<>();
        public boolean isGrid = false;
        MainActivity mActivity;

        /**
         * The default view type is 0, so onCreateViewHolder always takes its first branch.
         */
        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        public TakeAttendanceAdapter(MainActivity mActivity, List<BusRouteListStudentResponse.BusRouteStudentList> list) {
            this.list = list;
            this.mActivity = mActivity;
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.tvClassName)
            AppCompatTextView
                    tvClassName;
            @BindView(R.id.tvStopName)
            AppCompatTextView tvStopName;
            @BindView(R.id.tvStudentId)
            AppCompatTextView tvStudentId;
            @BindView(R.id.tvName)
            AppCompatTextView tvName;
            @BindView(R.id.acivUser)
            CircleImageView acivUser;
            @BindView(R.id.cbAttIn)
            CheckBox cbAttIn;


            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(ViewHolder.this, itemView);
            }
        }

        @NonNull
        @Override
        public TakeAttendanceAdapter.ViewHolder onCreateViewHolder
                (@NonNull ViewGroup parent, int viewType) {
            View view = null;

            // Both branches inflate the same row layout, so the view type does not change how a
            // row looks.
            if (viewType == 0) {
                view = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.row_transport_details, parent, false);
            } else {

                view = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.row_transport_details, parent, false);
            }

            return new TakeAttendanceAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder
                (@NonNull ViewHolder holder, final int position) {
            try {

                // Every field shown in the row comes from this entry; a failure here lands in the
                // catch below.
                final BusRouteListStudentResponse.BusRouteStudentList demoClassesList = list.get(position);

                holder.tvName.setText(demoClassesList.StudentName);
                holder.tvClassName.setText(demoClassesList.ClassDiv);
                holder.tvStopName.setText(demoClassesList.StopName);
                holder.tvStudentId.setText(demoClassesList.StudentCode);

                // The listener is replaced on every bind, so a recycled holder only acts for the
                // position it now shows. Setting the checkbox state below does not fire it, so
                // binding never changes the count.
                holder.cbAttIn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (holder.cbAttIn.isChecked()) {
                            countforIn += 1;
                            tvNoOfInStudents.setText(String.valueOf(countforIn));
                            // For example, with 5 students and 4 already present, checking the
                            // fifth makes the count 5, which equals the list size, so the header
                            // box is checked.
                            if (countforIn == list.size()) {
                                check_total_in.setChecked(true);
                            }
                            // Writes to the fragment's list at the same position, which is the
                            // same entry this row displays.
                            busRouteStudentListForSave.get(position).IsPresentPickup = true;
                        } else {
                            countforIn -= 1;
                            tvNoOfInStudents.setText(String.valueOf(countforIn));
                            // The header is cleared only on the step from all present to one
                            // short: with 5 students, when the count drops from 5 to 4.
                            if (countforIn == list.size() - 1) {
                                check_total_in.setChecked(false);
                            }
                            busRouteStudentListForSave.get(position).IsPresentPickup = false;
                        }
                    }
                });
                if (demoClassesList.IsPresentPickup) {
                    holder.cbAttIn.setChecked(true);
                } else {
                    holder.cbAttIn.setChecked(false);
                }

                // For example, an org id of 12 and a StudentId of 345 give
                // /Content/12/StudentPhotos/345.jpg, which is appended to the host URL for the
                // current login's org group.
                String imgPath = "/Content/" + lr.getOrgId() + "/StudentPhotos/" + list.get(position).StudentId + ".jpg";
                String path = Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(
                        mActivity)) + imgPath;
                Log.e("@@@", path);
                // With disk caching off and the memory cache skipped, each bind fetches the photo
                // again; the default user icon shows while it loads and if the load fails.
                Glide.with(mActivity)
                        .load(path)
                        .apply(new RequestOptions().placeholder(R.drawable.icon_user_default).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).error(R.drawable.icon_user_default))
                        .into(holder.acivUser);
            } catch (Exception e) {
                // An exception while binding one row is only printed, and the row keeps whatever
                // values were already set.
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }

    /**
     * Fetches the roster for the date and route in mode IN, refills the shared list, recounts the
     * present students and installs a new adapter. A date parse error, no connection, a network
     * failure, a status other than 1 or an empty roster each hide the checkbox row, the save
     * button and the list, and show the no-data panel instead.
     */
    public void loadStudentList() {
        try {
            Date date = sdf0.parse(tvDate);
            String selectedDate = sdf1.format(date);
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    // The login user is read again here to supply the batch, group and user ids
                    // for the query.
                    Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);

                    WebApiClient.getInstance(getActivity()).getWebApi_gson_With_Header()
                            .getbusroutestudentlist(
                                    selectedDate,
                                    busRouteId,
                                    loginUser.getOrgGroupBatchId(),
                                    loginUser.getOrgGroupId(),
                                    "YOUR_TOKEN_KEY",
                                    loginUser.getUserId(),
                                    "IN",
                                    new Callback<BusRouteListStudentResponse>() {
                                        @Override
                                        public void success(BusRouteListStudentResponse busRouteListStudentResponse, Response response) {
                                            methods.isProgressHide();
                                            // The count is reset before the recount so that a
                                            // repeated load does not add to the previous total.
                                            countforIn = 0;
                                            if (busRouteListStudentResponse.statusCode == 1) {
                                                if (busRouteListStudentResponse.busRouteStudentLists.size() > 0) {
                                                    llCheckbox.setVisibility(View.VISIBLE);
                                                    btnSave.setVisibility(View.VISIBLE);
                                                    // Clearing and refilling keeps the same list
                                                    // instance that the header listener and the save
                                                    // request read.
                                                    busRouteStudentListForSave.clear();
                                                    busRouteStudentListForSave.addAll(busRouteListStudentResponse.busRouteStudentLists);
                                                    llNoDataFound.setVisibility(View.GONE);
                                                    rv_transport_detail.setVisibility(View.VISIBLE);
                                                    // For example, 6 students of whom 2 arrive with
                                                    // IsPresentPickup true give a count of 2.
                                                    for (int i = 0; i < busRouteStudentListForSave.size(); i++) {
                                                        if (busRouteStudentListForSave.get(i).IsPresentPickup) {
                                                            countforIn = countforIn + 1;
                                                        }
                                                    }
                                                    // The header box is checked here only when every
                                                    // loaded student is already present, for example 6
                                                    // of 6.
                                                    if (countforIn == busRouteStudentListForSave.size()) {
                                                        check_total_in.setChecked(true);
                                                    }
                                                    tvNoOfInStudents.setText(String.valueOf(countforIn));
                                                    homeworkAdapter = new TakeAttendanceAdapter(mActivity, busRouteStudentListForSave);
                                                    rv_transport_detail.setAdapter(homeworkAdapter);
                                                } else {
                                                    llCheckbox.setVisibility(View.GONE);
                                                    btnSave.setVisibility(View.GONE);
                                                    llNoDataFound.setVisibility(View.VISIBLE);
                                                    rv_transport_detail.setVisibility(View.GONE);
                                                }


                                            } else {
                                                llCheckbox.setVisibility(View.GONE);
                                                btnSave.setVisibility(View.GONE);
                                                llNoDataFound.setVisibility(View.VISIBLE);
                                                rv_transport_detail.setVisibility(View.GONE);
                                            }

                                        }

                                        @Override
                                        public void failure(RetrofitError error) {
                                            methods.isProgressHide();
                                            // Error reporting is handed to the activity; this
                                            // fragment then shows its own no-data state.
                                            mActivity.errorType(error);
                                            llCheckbox.setVisibility(View.GONE);
                                            btnSave.setVisibility(View.GONE);
                                            llNoDataFound.setVisibility(View.VISIBLE);
                                            rv_transport_detail.setVisibility(View.GONE);
                                        }
                                    });
                } catch (Exception e) {
                    e.printStackTrace();

                }
            } else {
                // When offline, the screen switches to the no-data state and a snackbar explains
                // why.
                llCheckbox.setVisibility(View.GONE);
                btnSave.setVisibility(View.GONE);
                llNoDataFound.setVisibility(View.VISIBLE);
                rv_transport_detail.setVisibility(View.GONE);
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Reached mainly when tvDate cannot be parsed; the screen switches to the no-data
            // state.
            llCheckbox.setVisibility(View.GONE);
            btnSave.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
            rv_transport_detail.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

}
