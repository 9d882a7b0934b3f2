/*
 * Shows the students of one bus route for the OUT leg on a given date, lets the user tick who was
 * dropped, and posts those marks back to the server. The route id, name, student count and date
 * arrive through setArgument or the saved instance state. onViewCreated fills the header, sets up
 * the list and calls loadStudentList, which fetches the students, refills
 * busRouteStudentListForSave and builds the adapter over that same list. The row checkboxes, the
 * select-all checkbox and countforOut all edit the IsPresentDrop flags in that shared list, and
 * the save button sends every row's flags.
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
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class OutFragment extends Fragment {
    @BindView(R.id.rv_transport_detail)
    RecyclerView rv_transport_detail;
    @BindView(R.id.llCheckbox)
    LinearLayout llCheckbox;
    @BindView(R.id.check_total_out)
    CheckBox check_total_out;
    @BindView(R.id.btn_save_transport_detail_frgmnt)
    Button btnSave;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    /**
     * sdf1 is the form the server gets, year-month-day, and sdf0 is the form tvDate holds, day,
     * short month name, comma, year; each request parses tvDate with sdf0 and re-formats it with
     * sdf1.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf0 = new SimpleDateFormat("dd MMM, yyyy");
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * This one list object is shared by the adapter, the select-all handler and the save request,
     * so a flag changed by any of them is what the others see; loadStudentList clears and refills
     * it in place and never replaces it.
     */
    List<BusRouteListStudentResponse.BusRouteStudentList> busRouteStudentListForSave = new ArrayList<>();
    /**
     * These are set by setArgument or restored in onCreate; tvDate is a date string in sdf0's
     * format, not a view.
     */
    private String busRouteId, busRouteName, noOfStudents, tvDate;
    private String mParam1;
    private String mParam2;
    private LinearLayoutManager layoutManager;
    private MainActivity mActivity;
    Common_Methods common_methods;
    private boolean isTotalOutSelected;
    private Login_Response_Table lr;
    private Methods methods;
    private int countforIn = 0;
    /**
     * Number of rows currently marked as dropped. Each successful load recounts it from the server
     * flags, each row checkbox click moves it by one, and the select-all box sets it to the full
     * count or zero; it is shown in tvNoOfOutStudents.
     */
    private int countforOut = 0;
    @BindView(R.id.tvRouteName)
    AppCompatTextView tvRouteName;
    @BindView(R.id.tvTotalStudents)
    AppCompatTextView tvTotalStudents;
    @BindView(R.id.tvNoOfOutStudents)
    AppCompatTextView tvNoOfOutStudents;
    private TakeAttendanceAdapter homeworkAdapter;

    public OutFragment() {
        // Required empty public constructor
    }

    /**
     * The argument bundle stays empty, and the route data reaches the fragment through setArgument
     * instead.
     */
    public static OutFragment newInstance() {
        OutFragment fragment = new OutFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must be called before the view is created, because onViewCreated shows busRouteName and
     * noOfStudents and loadStudentList parses tvDate; onSaveInstanceState carries these four
     * values across recreation.
     */
    public void setArgument(String busRouteId, String busRouteName, String noOfStudents, String tvDate) {
        this.busRouteId = busRouteId;
        this.busRouteName = busRouteName;
        this.noOfStudents = noOfStudents;
        this.tvDate = tvDate;


    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones onCreate reads back, so a recreated fragment still knows
        // its route and date without a new setArgument call.
        outState.putString("busRouteId", busRouteId);
        outState.putString("busRouteName", busRouteName);
        outState.putString("noOfStudents", noOfStudents);
        outState.putString("tvDate", tvDate);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Values are restored only when saved state exists; on first creation the fields keep
        // whatever setArgument stored.
        if (savedInstanceState != null) {
            busRouteId = savedInstanceState.getString("busRouteId");
            busRouteName = savedInstanceState.getString("busRouteName");
            noOfStudents = savedInstanceState.getString("noOfStudents");
            tvDate = savedInstanceState.getString("tvDate");
        }
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_out, container, false);
        // Binding fills every @BindView field through OutFragment_ViewBinding, and it must happen
        // here because onViewCreated uses those views at once.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvRouteName.setText(busRouteName);
        tvTotalStudents.setText(noOfStudents);
        // The activity comes from MainActivity's static accessor, not from getActivity(); lr, read
        // next, is used later by the save request and by the row photo URLs.
        mActivity = MainActivity.getInstance();
        common_methods = new Common_Methods(mActivity);
        lr = Common_Methods.getLoginUser(mActivity);
        methods = new Methods(mActivity, mActivity);
        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rv_transport_detail.setLayoutManager(layoutManager);
        // homeworkAdapter is created only inside a successful load that returns at least one
        // student.
        loadStudentList();

        check_total_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // By the time the click arrives, isChecked already holds the new state. Checked
                // marks every row dropped and sets countforOut to the row count, unchecked clears
                // every flag and sets it to zero. notifyDataSetChanged then rebinds the rows so
                // each checkbox follows its flag.
                if (check_total_out.isChecked()) {

                    isTotalOutSelected = true;
                    countforOut = busRouteStudentListForSave.size();
                    tvNoOfOutStudents.setText(String.valueOf(countforOut));


                    for (int i = 0; i < busRouteStudentListForSave.size(); i++) {

                        busRouteStudentListForSave.get(i).IsPresentDrop = true;

                    }

                    homeworkAdapter.notifyDataSetChanged();

                } else {

                    countforOut = 0;
                    tvNoOfOutStudents.setText(String.valueOf(countforOut));

                    isTotalOutSelected = false;
                    for (int j = 0; j < busRouteStudentListForSave.size(); j++) {


                        busRouteStudentListForSave.get(j).IsPresentDrop = false;

                    }

                    homeworkAdapter.notifyDataSetChanged();
                }

            }

        });





        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getUpadatedAttendance();
            }
        });


    }

    /**
     * Builds a JSON body with the date, route, org group, user and a fixed source type and token,
     * plus one entry per student holding the drop flag, the pickup flag and the student id, then
     * posts it. The pickup flag goes back as loaded because this screen changes only
     * IsPresentDrop, and the list is not reloaded after a save.
     */
    private void getUpadatedAttendance() {

        try {

            JsonObject jsonObject = new JsonObject();

            // If tvDate is null or not in sdf0's format, parse throws and the outer catch skips
            // the whole request, printing only the stack trace.
            String presentDate = sdf1.format(sdf0.parse(tvDate));
            String uId = lr.getUserId();
            String orgId = lr.getOrgGroupId();


            jsonObject.addProperty("AttendanceDate", presentDate);
            jsonObject.addProperty("BusRouteId", busRouteId);
            jsonObject.addProperty("OrgGroupId", orgId);
            jsonObject.addProperty("SourceTypeId", "2003");
            jsonObject.addProperty("TokenKey", "TOKEN_KEY_PLACEHOLDER");
            jsonObject.addProperty("UserId", uId);
            // RouteMode OUT is the same value loadStudentList requests the list with.
            jsonObject.addProperty("RouteMode", "OUT");

            JsonArray jsonArray = new JsonArray();
            for (int i = 0; i < busRouteStudentListForSave.size(); i++) {

                JsonObject jsonObject1 = new JsonObject();
                jsonObject1.addProperty("IsPresentDrop", busRouteStudentListForSave.get(i).IsPresentDrop);
                jsonObject1.addProperty("IsPresentPickUp", busRouteStudentListForSave.get(i).IsPresentPickup);
                jsonObject1.addProperty("StudentId", busRouteStudentListForSave.get(i).StudentId);

                jsonArray.add(jsonObject1);

            }
            jsonObject.add("StudentDataList", jsonArray);

            // With no connection nothing is sent and only a snackbar is shown.
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);

                try {
                    WebApiClient.getInstance(getActivity()).getWebApi().getUpdatedAttendanceList(jsonObject,
                            new Callback<JsonObject>() {
                                @Override
                                public void success(JsonObject jsonObject, Response response) {
                                    methods.isProgressHide();
                                    try {
                                        // Only a StatusId whose text equals "1", compared ignoring
                                        // case, counts as success and triggers the activity log
                                        // entry and the toast. Any other status, or a missing
                                        // StatusId, ends silently once the progress is hidden.
                                        if (jsonObject.has("StatusId")) {
                                            if (jsonObject.get("StatusId").getAsString().equalsIgnoreCase("1")) {

                                                mActivity.setActivityLog("OUT_Save", Constants.DASHBOARD_TRANSPORT);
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
                                    // Showing the error is left to the activity's errorType.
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
     * Fetches the OUT-mode student list for the route, date, batch, org group and user, and
     * switches the screen between the list and the no-data view. Every failure path hides the
     * select-all row and the save button and shows the no-data view. These paths are an empty
     * list, a status other than 1, a request error, no connection, and an exception such as a date
     * that does not parse.
     */
    public void loadStudentList() {
        try {
            String presentDate = sdf1.format(sdf0.parse(tvDate));
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);

                try {
                    // This local copy of the login user shadows the field lr inside this method.
                    Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);
                    WebApiClient.getInstance(getActivity()).getWebApi_gson_With_Header()
                            .getbusroutestudentlist(presentDate, busRouteId, lr.getOrgGroupBatchId(),
                                    lr.getOrgGroupId(), "TOKEN_KEY_PLACEHOLDER", lr.getUserId(),"OUT",
                                    new Callback<BusRouteListStudentResponse>() {
                                        @Override
                                        public void success(BusRouteListStudentResponse transportDetailResponse, Response response) {
                                            methods.isProgressHide();
                                            // The count restarts at zero on each response, so a
                                            // reload counts from the server flags instead of
                                            // adding to an old total.
                                            countforOut = 0;

                                            if (transportDetailResponse.statusCode == 1) {

                                                if (transportDetailResponse.busRouteStudentLists.size() > 0) {

                                                    llCheckbox.setVisibility(View.VISIBLE);
                                                    btnSave.setVisibility(View.VISIBLE);

                                                    // Items replace any previously loaded list, so a
                                                    // second call does not duplicate rows.
                                                    busRouteStudentListForSave.clear();
                                                    busRouteStudentListForSave.addAll(transportDetailResponse.busRouteStudentLists);
                                                    llNoDataFound.setVisibility(View.GONE);
                                                    rv_transport_detail.setVisibility(View.VISIBLE);

                                                    // For example, with 5 students of whom 3 have
                                                    // IsPresentDrop true, countforOut ends at 3 and the
                                                    // select-all box is left as it was; only when all 5
                                                    // are true is it checked.
                                                    for (int i = 0; i < busRouteStudentListForSave.size(); i++) {
                                                        if (busRouteStudentListForSave.get(i).IsPresentDrop) {

                                                            countforOut = countforOut + 1;
                                                        }
                                                    }

                                                    if (countforOut == busRouteStudentListForSave.size()) {

                                                        check_total_out.setChecked(true);
                                                    }

                                                    tvNoOfOutStudents.setText(String.valueOf(countforOut));


                                                    // The adapter gets the same list object, so its rows
                                                    // and busRouteStudentListForSave stay in step, and
                                                    // each successful load builds a new adapter.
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
                llCheckbox.setVisibility(View.GONE);
                btnSave.setVisibility(View.GONE);
                llNoDataFound.setVisibility(View.VISIBLE);
                rv_transport_detail.setVisibility(View.GONE);
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            llCheckbox.setVisibility(View.GONE);
            btnSave.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
            rv_transport_detail.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }


    /**
     * Renders one row per student from the list it is given, and writes checkbox clicks back into
     * the fragment's busRouteStudentListForSave, countforOut, counter text and select-all box. It
     * is therefore an inner class tied to this fragment's state.
     */
    public class TakeAttendanceAdapter extends RecyclerView.Adapter<TakeAttendanceAdapter.ViewHolder> {
        List<BusRouteListStudentResponse.BusRouteStudentList> list = new ArrayList<>();
        public boolean isGrid = false;
        MainActivity mActivity;

        public TakeAttendanceAdapter(MainActivity mActivity, List<BusRouteListStudentResponse.BusRouteStudentList> list) {
            this.list = list;
            this.mActivity = mActivity;
        }

        /**
         * The fields are filled by OutFragment$TakeAttendanceAdapter$ViewHolder_ViewBinding when
         * ButterKnife.bind runs in the constructor.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.tvClassName)
            AppCompatTextView tvClassName;
            @BindView(R.id.tvStopName)
            AppCompatTextView tvStopName;
            @BindView(R.id.tvStudentId)
            androidx.appcompat.widget.AppCompatTextView tvStudentId;
            @BindView(R.id.tvName)
            androidx.appcompat.widget.AppCompatTextView tvName;
            @BindView(R.id.acivUser)
            CircleImageView acivUser;
            @BindView(R.id.cbAttIn)
            CheckBox cbAttIn;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

            }

        }

        /**
         * The default single view type is kept, so every row uses the row_transport_details
         * layout.
         */
        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = null;

            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_transport_details, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {

            try {

                final BusRouteListStudentResponse.BusRouteStudentList lo = list.get(position);

                holder.tvName.setText(lo.StudentName);
                holder.tvClassName.setText(lo.ClassDiv);
                holder.tvStopName.setText(lo.StopName);
                holder.tvStudentId.setText(lo.StudentCode);


                // The listener is set again on each bind, so a recycled holder acts on the
                // position it was last bound to. Checking adds one to countforOut and checks the
                // select-all box once every row is marked. Unchecking subtracts one and clears the
                // select-all box when the count drops to one below the total; with 4 rows, going
                // from 4 to 3 clears it.
                holder.cbAttIn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (holder.cbAttIn.isChecked()) {

                            countforOut = countforOut + 1;
                            tvNoOfOutStudents.setText(String.valueOf(countforOut));
                            if (countforOut == list.size()) {
                                check_total_out.setChecked(true);
                            }

                            busRouteStudentListForSave.get(position).IsPresentDrop = true;

                        } else {

                            countforOut = countforOut - 1;
                            tvNoOfOutStudents.setText(String.valueOf(countforOut));

                            if (countforOut == list.size() - 1) {
                                check_total_out.setChecked(false);
                            }

                            busRouteStudentListForSave.get(position).IsPresentDrop = false;
                        }
                    }
                });


                // The checkbox state is set after the listener, and setChecked does not fire an
                // OnClickListener, so restoring a row's state here leaves countforOut unchanged.
                if (lo.IsPresentDrop) {
                    holder.cbAttIn.setChecked(true);
                } else {
                    holder.cbAttIn.setChecked(false);

                }


                // The photo URL is the org group's host, then /Content/, the org id,
                // /StudentPhotos/ and the student id with a .jpg ending.
                String imgUrl = Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)) + "/Content/"
                        + lr.getOrgId() + "/StudentPhotos/" + list.get(position).StudentId + ".jpg";

                Log.e("@@@", imgUrl);

                // Disk and memory caching are both off, so every bind loads the photo again, and
                // the default user icon shows while loading and on error.
                Glide.with(mActivity)
                        .load(imgUrl)
                        .apply(new RequestOptions().placeholder(R.drawable.icon_user_default)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true).error(R.drawable.icon_user_default))
                        .into(holder.acivUser);


            } catch (Exception e) {
                // An exception here is only printed, and the row keeps whatever was set before it.
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return list.size();
        }


    }


}
