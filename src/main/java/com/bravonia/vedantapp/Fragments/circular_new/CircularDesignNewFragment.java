/*
 * Shows the logged-in user's circulars for one day, which the user can step forward or back, pick
 * from a calendar, or set through a filter dialog that also takes assignee, circular type and
 * title. On create, and each time the fragment is shown again, callWS reads the active batch from
 * the local database and, when online, requests circular types and assignees; a non-empty type
 * reply starts the first getCircular for the date shown in tvDate. getCircular asks the server,
 * replaces the user's cached rows in Circular_New_Table with the reply, and loadDataFromDb reads
 * that day's rows back into circularList, which CircularAdapter renders. Offline, only the cache
 * is read. Creating and deleting both check permissionBean first.
 */
package com.bravonia.vedantapp.Fragments.circular_new;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.Constants;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Batch_List_Response;
import com.bravonia.vedantapp.response.Batch_List_Response_Table;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.circular_new.AssigneeListResponse;
import com.bravonia.vedantapp.response.circular_new.CircularTypeListResponse;
import com.bravonia.vedantapp.response.circular_new.Circular_New_Table;
import com.bravonia.vedantapp.response.circular_new.Circular_New_Table_Table;
import com.bravonia.vedantapp.response.circular_new.DeleteCircularResponse;
import com.bravonia.vedantapp.response.circular_new.EmployeeCircularListResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class CircularDesignNewFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Assignee filter sent with every getCircular call; it starts at 1 and changes only when Apply
     * is pressed in the filter dialog with an assignee selected.
     */
    public long assigneeId = 1;
    /**
     * Circular type filter; a non-empty type reply sets it to the first type, and the filter
     * dialog can then override it.
     */
    public long circularTypeId = 0;
    /**
     * Replaced by setBatch with the year part of the active batch's start date.
     */
    public int selectedYear = 2018;
    /**
     * Static, so every instance shares it; it is reloaded from the "SelectedDate" shared
     * preference each time the fragment becomes visible again.
     */
    static String selectedDate = "";
    List<Batch_List_Response> yearList;
    /**
     * The list the adapter renders by index; loadDataFromDb replaces it whole, and a successful
     * delete removes one entry in place.
     */
    List<Circular_New_Table> circularList = new ArrayList<>();
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.ibPrevious)
    ImageView ibPrevious;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.ibNext)
    ImageView ibNext;
    @BindView(R.id.fabCreateCircular)
    FloatingActionButton fabCreateCircular;
    @BindView(R.id.actvCreateCircular)
    AppCompatTextView actvCreateCircular;
    @BindView(R.id.acivCreateCircular)
    AppCompatImageView acivCreateCircular;
    @BindView(R.id.llCreateCircular)
    LinearLayout llCreateCircular;
    @BindView(R.id.fabFilterCircular)
    FloatingActionButton fabFilterCircular;
    @BindView(R.id.actvFilterCircular)
    AppCompatTextView actvFilterCircular;
    @BindView(R.id.ivFilter)
    AppCompatImageView ivFilter;
    @BindView(R.id.llFilterCircular)
    LinearLayout llFilterCircular;
    @BindView(R.id.llMenuMain)
    LinearLayout llMenuMain;
    @BindView(R.id.llBlure)
    LinearLayout llBlure;
    @BindView(R.id.rvCircular)
    RecyclerView rvCircular;
    /**
     * These three are refreshed from today's date on every callWS.
     */
    int currentMonth = 0;
    int currentYear = 0;
    int currentDate = 0;
    /**
     * While true, tapping a row does not open its detail screen.
     */
    boolean isFabOpen = false;
    Animation fab_open, fab_close;
    CircularAdapter circularAdapter;
    /**
     * The user's active batch, or null when none is stored; its from and to dates bound the dates
     * the filter dialog accepts.
     */
    Batch_List_Response batchBean;
    /**
     * fromDate and toDate hold the batch bounds as the part before "T" (for example "2018-06-01");
     * they stay empty when no batch is found and are passed to the add-circular screen.
     */
    String startYear, endYear, fromDate = "", toDate = "";
    String title = "";
    /**
     * assiList and tempAssigneeList are index-aligned, so spinner position i in the filter dialog
     * maps to assiList.get(i); cirTypeList and tempCircularTypeList work the same way.
     */
    List<AssigneeListResponse> assiList = new ArrayList<>();
    ArrayList<String> tempAssigneeList = new ArrayList<>();
    ArrayList<String> tempCircularTypeList = new ArrayList<>();
    List<CircularTypeListResponse> cirTypeList = new ArrayList<>();
    /**
     * For the day 5 March 2019: sdf gives the dialog text "05/03/2019", sdf1 and sdf2 give the
     * server form "2019-03-05", and sdf0 gives the tvDate text "05 Mar, 2019" (month name per
     * locale).
     */
    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf0 = new SimpleDateFormat("dd MMM, yyyy");
    SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");

    public CircularDesignNewFragment() {
        // Required empty public constructor
    }


    /**
     * Binds views, sets up the title bar, starts loading through callWS, and points the activity's
     * back and add buttons at this screen.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_circular_new_design, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle(getString(R.string.circular), 2, false, false, false, false, false, false, false, "");
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        ibNext.setOnClickListener(this);
        ibPrevious.setOnClickListener(this);
        tvDate.setOnClickListener(this);
        fab_open = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_bottom);
        fab_close = AnimationUtils.loadAnimation(mActivity, R.anim.slide_out_bottom);
        rvCircular.setLayoutManager(new LinearLayoutManager(mActivity));
        // tvDate must hold a date before callWS, because the type-list reply parses tvDate to pick
        // the day it fetches.
        tvDate.setText(sdf0.format(new Date()));
        ivFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openFilterDialog();
            }
        });
        callWS();
        initializePermissionObj(Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), Long.parseLong(Constants.DASHBOARD_CIRCULAR_NEW));
        mActivity.ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.onBackPressed();
            }
        });
        // The add button opens the create screen only when permissionBean exists and getCreate()
        // is 1; a null permissionBean counts as no permission and shows the permission dialog.
        mActivity.ib_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (permissionBean != null) {
                    if (permissionBean.getCreate() == 1) {
                        AddCircularPrimaryFragment addCircularPrimaryFragment = new AddCircularPrimaryFragment();
                        // Hands over the batch date range, which is empty strings when setBatch
                        // found no active batch.
                        addCircularPrimaryFragment.setArguments(fromDate, toDate, null, "fromCircular", "");
                        mActivity.pushFragmentDontIgnoreCurrent(addCircularPrimaryFragment, 3);
                    } else {
                        showAppPermissionDialog();
                    }
                } else {
                    showAppPermissionDialog();
                }
            }
        });
        return view;
    }

    /**
     * Online, the type list and assignee requests are sent and their replies arrive later, so
     * setBatch runs before either callback. Offline, only the batch is read and no circulars are
     * fetched here.
     */
    void callWS() {
        currentDate = Integer.parseInt(new SimpleDateFormat("dd").format(new Date()));
        currentMonth = Integer.parseInt(new SimpleDateFormat("MM").format(new Date()));
        currentYear = Integer.parseInt(new SimpleDateFormat("yyyy").format(new Date()));
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getCircularTypeList();
            setBatch();
            getAssignee();
        } else {
            setBatch();
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Follows the same permission rule as the title bar's add button.
     */
    @OnClick(R.id.llCreateCircular)
    public void onCreateCircularClicked(View view) {
        if (permissionBean != null) {
            if (permissionBean.getCreate() == 1) {
                AddCircularPrimaryFragment addCircularPrimaryFragment = new AddCircularPrimaryFragment();
                addCircularPrimaryFragment.setArguments(fromDate, toDate, null, "fromCircular", "");
                mActivity.pushFragmentDontIgnoreCurrent(addCircularPrimaryFragment, 3);
            } else {
                showAppPermissionDialog();
            }
        } else {
            showAppPermissionDialog();
        }
    }

    @OnClick(R.id.llFilterCircular)
    public void onFilterCircularClicked(View view) {
        openFilterDialog();
    }

    /**
     * On becoming visible again, restores the title bar, reloads the stored date and reruns
     * callWS, so circulars are fetched again for tvDate once the type list returns.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle(getString(R.string.circular), 2, false, false, false, false, false, false, false, "");
            mActivity.hideTitleBar(false);
            SharedPreferences sp = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE);
            selectedDate = sp.getString("SelectedDate", "");
            callWS();
        }
    }

    /**
     * Builds a full-screen filter dialog. Its spinners show the temp lists filled by earlier
     * replies, so they are empty if those replies have not arrived. The date field starts at today
     * and opens a date picker when tapped.
     */
    void openFilterDialog() {
        Dialog dialog = new Dialog(mActivity);
        dialog.setContentView(R.layout.dialog_circular_filter);
        Objects.requireNonNull(dialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        final AppCompatEditText acetTitle = (AppCompatEditText) dialog.findViewById(R.id.acetTitle);
        final AppCompatSpinner acsAssignId = (AppCompatSpinner) dialog.findViewById(R.id.acsAssignId);
        final AppCompatSpinner acsCircularTypeListId = (AppCompatSpinner) dialog.findViewById(R.id.acsCircularTypeListId);
        final AppCompatEditText actvDate = (AppCompatEditText) dialog.findViewById(R.id.actvDate);
        // TYPE_NULL keeps the keyboard from opening, so the date can only be set through the
        // picker.
        actvDate.setInputType(InputType.TYPE_NULL);
        final Calendar myCalendar = Calendar.getInstance();
        actvDate.setText(sdf.format(myCalendar.getTime()));
        ArrayAdapter aa = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, tempCircularTypeList);
        aa.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsCircularTypeListId.setAdapter(aa);
        ArrayAdapter abc = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, tempAssigneeList);
        abc.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsAssignId.setAdapter(abc);
        AppCompatButton acbAbort = (AppCompatButton) dialog.findViewById(R.id.acbAbort);
        AppCompatButton acbApplyCriteria = (AppCompatButton) dialog.findViewById(R.id.acbApplyCriteria);
        acbApplyCriteria.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If no assignee or type has loaded, the spinner position is -1 and the earlier
                // filter value is kept.
                if (acsAssignId.getSelectedItemPosition() >= 0) {
                    assigneeId = assiList.get(acsAssignId.getSelectedItemPosition()).assigneeId;
                }
                if (acsCircularTypeListId.getSelectedItemPosition() >= 0) {
                    circularTypeId = cirTypeList.get(acsCircularTypeListId.getSelectedItemPosition()).id;
                }
                // The title filter is trimmed and is sent as-is, so an empty title is allowed.
                title = acetTitle.getText().toString().trim();
                SimpleDateFormat dddd = new SimpleDateFormat("yyyy-MM-dd");
                // The converted text is parsed as yyyy-MM-dd both for tvDate and for the batch
                // check; if parsing fails, tvDate stays unchanged and temp stays null.
                String abc = methods.convertDateFormat(actvDate.getText().toString().trim());
                Date ddddd = null;
                try {
                    ddddd = dddd.parse(abc);
                    // tvDate is updated before the batch check, so it shows the chosen day even
                    // when that day is then rejected.
                    tvDate.setText(sdf0.format(ddddd));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Date temp = null;
                try {
                    temp = sdf1.parse(abc);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Only a date that passes the batch check is fetched; otherwise a toast shows the
                // batch range from batchBean's dates, cut at "T".
                if (isValidDateAccToBatch(temp, batchBean)) {
                    try {
                        String tmp = actvDate.getText().toString().trim();
                        // The dialog closes before parsing, so it is gone even if parsing then
                        // fails.
                        dialog.dismiss();
                        // The raw dialog text is parsed with sdf and sent in server form, e.g.
                        // "05/03/2019" becomes "2019-03-05".
                        Date date1 = sdf.parse(tmp);
                        String s11 = sdf1.format(date1);
                        getCircular(s11);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(mActivity, "Selected date must be between " + batchBean.getFromDate().split("T")[0] + " to " + batchBean.getToDate().split("T")[0], Toast.LENGTH_SHORT).show();
                }
            }
        });
        acbAbort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        actvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(actvDate);
            }
        });
        dialog.show();
    }

    /**
     * Reads the user's single active batch. For a start of "2018-06-01T00:00:00", startYear
     * becomes "2018", selectedYear becomes 2018, and fromDate becomes "2018-06-01". If no batch is
     * found, all these fields keep their previous values.
     */
    void setBatch() {
        batchBean = new Select().from(Batch_List_Response.class).where(Batch_List_Response_Table.userId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).and(Batch_List_Response_Table.active.eq(true)).querySingle();
        if (batchBean != null) {
            String start = batchBean.getFromDate();
            String end = batchBean.getToDate();
            startYear = start.substring(0, start.indexOf("-"));
            endYear = end.substring(0, end.indexOf("-"));
            selectedYear = Integer.parseInt(startYear);
            fromDate = start.split("T")[0];
            toDate = end.split("T")[0];
        }
    }

    /**
     * Only a 200 reply replaces assiList and rebuilds the spinner titles in the same order. On
     * failure the old lists stay and the activity reports the error.
     */
    void getAssignee() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                WebApiClient.getInstance(mActivity).getWebApi_gson().getAsineeList("", new retrofit.Callback<List<AssigneeListResponse>>() {
                    @Override
                    public void success(List<AssigneeListResponse> assigneeListResponses, Response response) {
                        if (response.getStatus() == 200) {
                            assiList = assigneeListResponses;
                            tempAssigneeList.clear();
                            if (assiList != null) {
                                for (int i = 0; i < assigneeListResponses.size(); i++) {
                                    tempAssigneeList.add(assigneeListResponses.get(i).title);
                                }
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A 200 reply with at least one type stores the list, selects the first type as the filter,
     * and at once fetches circulars for tvDate. This is the path that loads the list on open. An
     * empty list or another status changes nothing.
     */
    void getCircularTypeList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                WebApiClient.getInstance(mActivity).getWebApi_gson().getCircularTypeList(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), new retrofit.Callback<List<CircularTypeListResponse>>() {
                    @Override
                    public void success(List<CircularTypeListResponse> circulartypeListResponses, Response response) {
                        if (response.getStatus() == 200 && circulartypeListResponses.size() > 0) {
                            cirTypeList = circulartypeListResponses;
                            circularTypeId = circulartypeListResponses.get(0).id;
                            try {
                                // tvDate text such as "05 Mar, 2019" is turned into "2019-03-05"
                                // for the server.
                                Date dateFromDetail = sdf0.parse(tvDate.getText().toString());
                                String s11 = sdf2.format(dateFromDetail);
                                getCircular(s11);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            tempCircularTypeList.clear();
                            Log.e("TAG---", "" + circularTypeId);
                            for (int i = 0; i < circulartypeListResponses.size(); i++) {
                                tempCircularTypeList.add(circulartypeListResponses.get(i).title);
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A yyyy-MM-dd day is rewritten as dd/MM/yyyy, e.g. "2019-03-05" becomes "05/03/2019". Text
     * with no "-", or text that fails to parse, is used unchanged. A row matches only when its
     * stored startDate string equals this text exactly.
     */
    void loadDataFromDb(String circularDate) {
        try {
            if (circularDate.contains("-")) {
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date parsedDate = inputFormat.parse(circularDate);
                SimpleDateFormat outputFormat = new SimpleDateFormat("dd/MM/yyyy");
                circularDate = outputFormat.format(parsedDate);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
        circularList = new Select().from(Circular_New_Table.class).where(Circular_New_Table_Table.UserId.eq(loginUser.getUserId())).and(Circular_New_Table_Table.startDate.eq(circularDate)).queryList();
        setData();
    }

    /**
     * Creates a fresh adapter on every call. An empty list swaps the RecyclerView for the no-data
     * view instead.
     */
    void setData() {
        if (circularList.size() > 0) {
            rvCircular.setVisibility(View.VISIBLE);
            llNoDataFound.setVisibility(View.GONE);
            circularAdapter = new CircularAdapter();
            rvCircular.setAdapter(circularAdapter);
        } else {
            rvCircular.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends every current filter with the day in yyyy-MM-dd form. On statusCode 1 with rows, the
     * cache is refilled and read back for that day. An empty reply or another status shows the
     * no-data view without touching the cache. Offline, only the cache is read for that day.
     */
    void getCircular(String day) {
        try {
            final Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEmployeeCircularList(assigneeId, day, circularTypeId,
                        Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupBatchId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), title, "API_SECRET_PLACEHOLDER", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new retrofit.Callback<EmployeeCircularListResponse>() {
                            @Override
                            public void success(EmployeeCircularListResponse mainResponse, Response response) {
                                if (mainResponse.statusCode == 1L) {
                                    if (mainResponse.employeeCircularList.size() > 0) {
                                        rvCircular.setVisibility(View.VISIBLE);
                                        llNoDataFound.setVisibility(View.GONE);
                                        // Removes every cached circular of this user, for all
                                        // days, so the cache afterwards holds only this reply.
                                        new Delete().from(Circular_New_Table.class).where(Circular_New_Table_Table.UserId.eq(loginUser.getUserId())).query();
                                        for (int i = 0; i < mainResponse.employeeCircularList.size(); i++) {
                                            Circular_New_Table circular_new_table = new Circular_New_Table();
                                            circular_new_table.setUserId(loginUser.getUserId());
                                            circular_new_table.setCircularId(mainResponse.employeeCircularList.get(i).circularId);
                                            circular_new_table.setCreatedUserName(mainResponse.employeeCircularList.get(i).createdUserName);
                                            circular_new_table.setHeighlightColor(mainResponse.employeeCircularList.get(i).highlightColor);
                                            circular_new_table.setRemark(mainResponse.employeeCircularList.get(i).remark);
                                            circular_new_table.setStartDate(mainResponse.employeeCircularList.get(i).startDate);
                                            circular_new_table.setTitle(mainResponse.employeeCircularList.get(i).title);
                                            circular_new_table.setCircularTypeId(mainResponse.employeeCircularList.get(i).circularTypeId);
                                            // The assignee value is stored as its string form.
                                            circular_new_table.setAssignee(String.valueOf(mainResponse.employeeCircularList.get(i).assignee));
                                            circular_new_table.setCircularTypeTitle(mainResponse.employeeCircularList.get(i).circularTypeTitle);
                                            circular_new_table.setAttachmentCount(mainResponse.employeeCircularList.get(i).attachmentCount);
                                            // Every saved row starts as unread (0).
                                            circular_new_table.setIsRead(0);
                                            circular_new_table.save();
                                        }
                                        loadDataFromDb(day);
                                    } else {
                                        rvCircular.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    rvCircular.setVisibility(View.GONE);
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                }
                                // Progress is hidden on every success branch, and also on failure
                                // and in the outer catch.
                                methods.isProgressHide();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                mActivity.errorType(error);
                            }
                        });
            } else {
                loadDataFromDb(day);
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }

        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Confirming logs a "Delete" activity entry before the server request. Abort just closes the
     * dialog.
     */
    void openDeleteCircularConfirmDialog(final int position, final long circularId) {
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setTitle(R.string.alert_deleteCircular)
                .setMessage(R.string.alert_deleteCircularMsg).setPositiveButton(R.string.alert_btn_delete, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                setActivityLog("Delete", Constants.DASHBOARD_CIRCULAR_NEW);
                deleteCircular(position, circularId);
            }
        }).setNegativeButton(R.string.alert_btn_abort, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * On statusCode 1, removes the entry at position from circularList and refreshes the list,
     * showing the no-data view once it is empty. Only the in-memory list changes here; the cached
     * row stays until a later reply with rows replaces the cache. Any other status only hides
     * progress.
     */
    void deleteCircular(final int position, long circularId) {
        methods.isProgressShow(mActivity);
        Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().deletecircularv2(circularId, Long.parseLong(loginUser.getOrgGroupId()), Long.parseLong(loginUser.getOrgGroupBatchId()), "API_SECRET_PLACEHOLDER", Long.parseLong(loginUser.getUserId()), new retrofit.Callback<DeleteCircularResponse>() {
            @Override
            public void success(DeleteCircularResponse deleteCircularResponse, Response response) {
                if (deleteCircularResponse.statusCode == 1L) {
                    circularList.remove(position);
                    circularAdapter.notifyDataSetChanged();
                    if (circularList.size() > 0) {
                        rvCircular.setVisibility(View.VISIBLE);
                        llNoDataFound.setVisibility(View.GONE);
                    } else {
                        rvCircular.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                }
                methods.isProgressHide();
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }

    /**
     * Tapping tvDate opens the calendar. Next and previous move tvDate by one day and fetch that
     * day. Any exception ends the handler with no message.
     */
    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.tvDate:
                    DateDialog();
                    break;
                case R.id.ibNext:
                    // setNextDate rewrites tvDate first, and the fetch below re-reads it, so the
                    // request uses the new day.
                    setNextDate(1);
                    try {
                        String s1 = tvDate.getText().toString();
                        Date date = sdf0.parse(s1);
                        String s11 = sdf2.format(date);
                        getCircular(s11);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.ibPrevious:
                    setNextDate(0);
                    Date dateFromDetail = sdf0.parse(tvDate.getText().toString());
                    String s11 = sdf2.format(dateFromDetail);
                    getCircular(s11);
                    break;
            }
        } catch (Exception e) {
        }
    }


    /**
     * Opens the picker at the date currently in tvDate. Picking a date writes it to tvDate and
     * fetches it. The picker's month is 0-based like Calendar.set, so it is passed through
     * unchanged.
     */
    public void DateDialog() {
        try {
            DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(year, month, dayOfMonth);
                    tvDate.setText(sdf0.format(calendar.getTime()));
                    try {
                        Date dateFromDetail = sdf0.parse(tvDate.getText().toString());
                        String s11 = sdf2.format(dateFromDetail);
                        getCircular(s11);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            };
            Calendar calendar1 = Calendar.getInstance();
            Date date = sdf0.parse(tvDate.getText().toString());
            calendar1.setTime(date);
            DatePickerDialog dialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, listener, calendar1.get(Calendar.YEAR), calendar1.get(Calendar.MONTH), calendar1.get(Calendar.DAY_OF_MONTH));
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An isNext of 1 adds a day and any other value subtracts one. Calendar carries over month and
     * year, e.g. "31 Dec, 2018" plus one gives "01 Jan, 2019". A parse failure leaves tvDate
     * unchanged.
     */
    void setNextDate(int isNext) {
        try {
            Calendar calendar = Calendar.getInstance();
            Date date = sdf0.parse(tvDate.getText().toString());
            calendar.setTime(date);
            calendar.add(Calendar.DATE, isNext == 1 ? 1 : -1);
            java.util.Date date1 = new java.util.Date(calendar.getTimeInMillis());
            String d = sdf0.format(date1);
            tvDate.setText(d);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Renders circularList directly, so its item count always follows that list's size.
     */
    class CircularAdapter extends RecyclerView.Adapter<CircularAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new CircularAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_circular_new, viewGroup, false));
        }

        /**
         * An empty highlight colour gives blue. A 7-character value such as "#1A2B3C" is parsed
         * and used. Any other non-empty length sets no colour, so a reused row keeps its old one.
         * A colour that fails to parse is caught and logged.
         */
        @Override
        public void onBindViewHolder(CircularAdapter.ViewHolder viewHolder, int position) {
            try {
                if (!circularList.get(position).getHeighlightColor().equalsIgnoreCase("")) {
                    if (circularList.get(position).getHeighlightColor().length() == 7) {
                        viewHolder.viewColorIdentifier.setBackgroundColor(Color.parseColor(circularList.get(position).getHeighlightColor()));
                        viewHolder.actvTitle.setTextColor(Color.parseColor(circularList.get(position).getHeighlightColor()));
                    }
                } else {
                    viewHolder.viewColorIdentifier.setBackgroundColor(getResources().getColor(R.color.blue));
                    viewHolder.actvTitle.setTextColor(getResources().getColor(R.color.blue));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            viewHolder.actvTitle.setText(circularList.get(position).getTitle());
            viewHolder.actvCircularDate.setText(circularList.get(position).getStartDate());
            viewHolder.actvCreatedBy.setText(" " + circularList.get(position).getCreatedUserName());
            // A positive count shows the clip icon and text like "3 Files"; zero hides both.
            if (circularList.get(position).getAttachmentCount() > 0) {
                viewHolder.acivAttachment.setVisibility(View.VISIBLE);
                viewHolder.actvAttachmentCount.setVisibility(View.VISIBLE);
                viewHolder.actvAttachmentCount.setText(circularList.get(position).getAttachmentCount() + " Files");
            } else {
                viewHolder.acivAttachment.setVisibility(View.GONE);
                viewHolder.actvAttachmentCount.setVisibility(View.GONE);
            }
            // The tap hands the row's stored object to the detail screen.
            viewHolder.llCircular.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isFabOpen) {
                        CircularDetail_New_Fragment circularDetail_new_fragment = new CircularDetail_New_Fragment();
                        circularDetail_new_fragment.setArguments(circularList.get(position));
                        mActivity.pushFragmentDontIgnoreCurrent(circularDetail_new_fragment, 3);
                    }
                }
            });
            // Delete needs permissionBean with getDelete() equal to 1 and a connection before the
            // confirm dialog opens. It passes the position and circular id captured at bind time.
            viewHolder.llDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (permissionBean != null) {
                        if (permissionBean.getDelete() == 1) {
                            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                                openDeleteCircularConfirmDialog(position, circularList.get(position).getCircularId());
                            } else {
                                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                            }
                        } else {
                            showAppPermissionDialog();
                        }
                    } else {
                        showAppPermissionDialog();
                    }
                }
            });
        }


        @Override
        public int getItemCount() {
            return circularList.size();
        }

        /**
         * Its fields are filled by ButterKnife.bind in the constructor.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.actvTitle)
            AppCompatTextView actvTitle;
            @BindView(R.id.actvCircularDate)
            AppCompatTextView actvCircularDate;
            @BindView(R.id.actvCreatedBy)
            AppCompatTextView actvCreatedBy;
            @BindView(R.id.acivAttachment)
            AppCompatImageView acivAttachment;
            @BindView(R.id.actvAttachmentCount)
            AppCompatTextView actvAttachmentCount;
            @BindView(R.id.viewColorIdentifier)
            View viewColorIdentifier;
            @BindView(R.id.llDelete)
            LinearLayout llDelete;
            @BindView(R.id.llCircular)
            LinearLayout llCircular;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
