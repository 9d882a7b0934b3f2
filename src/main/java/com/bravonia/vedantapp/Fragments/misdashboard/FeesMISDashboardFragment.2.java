package com.bravonia.vedantapp.Fragments.misdashboard;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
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
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table_Table;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

public class FeesMISDashboardFragment extends BaseFragment {
    @BindView(R.id.txtReceipt)
    AppCompatTextView txtReceipt;
    @BindView(R.id.txtCollection)
    AppCompatTextView txtCollection;
    @BindView(R.id.txtPending)
    AppCompatTextView txtPending;
    @BindView(R.id.txtStatus)
    AppCompatTextView txtStatus;
    @BindView(R.id.rvFeesList)
    RecyclerView rvFeesList;
    @BindView(R.id.rvReceiptList)
    RecyclerView rvReceiptList;

    @BindView(R.id.llReceiptdetails)
    LinearLayout llReceiptdetails;

    @BindView(R.id.txtfeesFromDateReceipt)
    AppCompatTextView txtfeesFromDateReceipt;
    @BindView(R.id.txtfeesToDateReceipt)
    AppCompatTextView txtfeesToDateReceipt;
    @BindView(R.id.receiptFromLayout)
    LinearLayout receiptFromLayout;
    @BindView(R.id.receiptToLayout)
    LinearLayout receiptToLayout;
    @BindView(R.id.txtLastUpdatedDate)
    AppCompatTextView txtLastUpdatedDate;
    @BindView(R.id.llMainReceiptdetails)
    LinearLayout llMainReceiptdetails;

    private RecyclerView.LayoutManager layoutManagerForFees, layoutManagerForReceipt, layoutManagerForMISFees, layoutManagerforStaff,layoutManagerforStaff1;
    private long userId;
    private Login_Response_Table userBean;
    SharedPreferences pref;
    SharedPreferences.Editor preferences;
    AppPermission_Table permissionBeanForReciept;
    AppPermission_Table permissionBeanForFee;

    AppPermission_Table permissionBeanForFeeCollection;
    AppPermission_Table permissionBeanForFeeStatus;
    private String type;
    private String feeType;
    private int studentStatusid;


    @BindView(R.id.spnType)
    AppCompatSpinner spnType;
    ArrayList<String> typeList = new ArrayList<>();
    ArrayList<String> typeListStatus = new ArrayList<>();
    @BindView(R.id.spnnr_type)
    AppCompatSpinner spnnr_type;
    @BindView(R.id.spnFeeType)
    AppCompatSpinner spnFeeType;
    @BindView(R.id.txtfeesCollectionFromDate)
    AppCompatTextView txtfeesCollectionFromDate;
    @BindView(R.id.txtfeesCollectionToDate)
    AppCompatTextView txtfeesCollectionToDate;
    @BindView(R.id.feesCollectionFromLayout)
    LinearLayout feesCollectionFromLayout;
    @BindView(R.id.feesCollectionToLayout)
    LinearLayout feesCollectionToLayout;
    @BindView(R.id.rvFeesNonScrollable)
    RecyclerView rvFeesNonScrollable;
    AppPermission_Table permissionBeanForPending;
    @BindView(R.id.rvStatus)
    RecyclerView rvStatus;
    @BindView(R.id.llStatus)
    LinearLayout llStatus;

    @BindView(R.id.rvScrollableStaff)
    RecyclerView rvScrollableStaff;

    @BindView(R.id.rvNonScrollableStaff)
    RecyclerView rvNonScrollableStaff;
    @BindView(R.id.llMainStaffAttendance)
    LinearLayout llMainStaffAttendance;
    private LinearLayoutManager layoutManagerforStatus;
    @BindView(R.id.txtSearch)
    AppCompatTextView txtSearch;
    @BindView(R.id.spnnr_type_status)
    AppCompatSpinner spnnr_type_status;
    @BindView(R.id.txtStatusHeader)
    AppCompatTextView txtStatusHeader;
    @BindView(R.id.llPending)LinearLayout llPending;

    @BindView(R.id.llStaffAttendancboard)
    LinearLayout llStaffAttendancboard;
    @BindView(R.id.acetUptoDate)AppCompatEditText acetUptoDate;
    @BindView(R.id.llUptoDate)LinearLayout llUptoDate;
    @BindView(R.id.spnStudentStatus)AppCompatSpinner spnStudentStatus;
    @BindView(R.id.acbSearch)AppCompatTextView acbSearch;
    private boolean fromRefresh = false;

    String selectedIdPeding = "0";

    private ArrayList<String> typeListPending = new ArrayList<>();
    private ArrayList<String> feeTypeList = new ArrayList<>();
    private ArrayList<String> studentStatusList = new ArrayList<>();
    @BindView(R.id.rvPendingList) RecyclerView rvPendingList;

    @BindView(R.id.ivRefresh)LinearLayout ivRefresh;

    /**
     * Builds the fee MIS dashboard with four tabs (Receipt, Collection, Status, Pending). Each tab
     * button highlights itself, resets the other three to white with primary-colour text, and
     * shows only its own panel, so exactly one of llReceiptdetails, llMainStaffAttendance,
     * llStatus and llPending is visible after any tab click.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fees_mis_dashboard, container, false);
        ButterKnife.bind(this, view);
        userBean = Common_Methods.getLoginUser(mActivity);
        // All four range labels start at today's date, so the first date picker opened on any of
        // them starts at today rather than falling back to the clock.
        txtfeesFromDateReceipt.setText(getCurrentDateForDashboardDisplay());
        txtfeesToDateReceipt.setText(getCurrentDateForDashboardDisplay());
        txtfeesCollectionFromDate.setText(getCurrentDateForDashboardDisplay());
        txtfeesCollectionToDate.setText(getCurrentDateForDashboardDisplay());
        // Reading and editing use the same "BravoniaPref" file, so values written through
        // preferences are the ones read back through pref.
        pref = mActivity.getSharedPreferences("BravoniaPref", android.content.Context.MODE_PRIVATE);

        preferences = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE).edit();
        layoutManagerForMISFees = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        rvFeesNonScrollable.setLayoutManager(layoutManagerForMISFees);

        layoutManagerforStaff = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        layoutManagerforStaff1 = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        rvScrollableStaff.setLayoutManager(layoutManagerforStaff);
        rvNonScrollableStaff.setLayoutManager(layoutManagerforStaff1);
        layoutManagerforStatus = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);

        rvStatus.setLayoutManager(layoutManagerforStatus);


        // Order matters: spnnr_type and spnType map selection positions to request codes, so a new
        // entry must be added at the position its code expects.
        typeList.add("Receipt Book");

        typeList.add("Organization Wise");
        typeList.add("Department Wise");

        // Four entries, matching the four branches in the txtSearch handler; position 3 falls into
        // the final else and sends "4".
        typeListStatus.add("Receipt Book");

        typeListStatus.add("Organization Wise");
        typeListStatus.add("Fee Head Wise");
        typeListStatus.add("Fee Master Wise");

        txtSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Position maps to the status request code: 0 to "1", 1 to "2", 2 to "3", anything
                // else to "4". The header text is set before the request so it names the grouping
                // being loaded.
                if (spnnr_type_status.getSelectedItemPosition() == 0) {
                    txtStatusHeader.setText("Receipt Book");
                    getFeesStatusData("1");

                } else if (spnnr_type_status.getSelectedItemPosition() == 1) {
                    txtStatusHeader.setText("Organization");
                    getFeesStatusData("2");

                } else if (spnnr_type_status.getSelectedItemPosition() == 2) {
                    txtStatusHeader.setText("Fee Head");
                    getFeesStatusData("3");
                }else {
                    txtStatusHeader.setText("Fee Master");
                    getFeesStatusData("4");
                }

            }
        });

        // Long.parseLong throws NumberFormatException if the stored user id is empty or not
        // numeric, which would abort view creation.
        userId = Long.parseLong(common_methods.getLoginUser(mActivity).getUserId());
        // Each permission is one row for this user and task id. querySingle returns null when no
        // row exists, so these fields can be null for users without that task.
        permissionBeanForReciept = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(30502L)).querySingle();


        permissionBeanForFee = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(30501L)).querySingle();


        permissionBeanForFeeCollection = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(30621L)).querySingle();

        permissionBeanForFeeStatus = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(30815L)).querySingle();

       permissionBeanForPending =new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(30766L)).querySingle();
        txtReceipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicking Receipt always reloads the list with (false, "0"); the date pickers
                // below use (true, "1") instead.
                txtReceipt.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdrawable));
                txtReceipt.setTextColor(getResources().getColor(R.color.white));
                txtCollection.setBackgroundColor(getResources().getColor(R.color.white));
                txtCollection.setTextColor(getResources().getColor(R.color.colorPrimary));
                txtStatus.setBackgroundColor(getResources().getColor(R.color.white));
                txtStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
                txtPending.setBackgroundColor(getResources().getColor(R.color.white));
                txtPending.setTextColor(getResources().getColor(R.color.colorPrimary));
                llReceiptdetails.setVisibility(View.VISIBLE);
                llMainStaffAttendance.setVisibility(View.GONE);
                llPending.setVisibility(View.GONE);
                llStatus.setVisibility(View.GONE);
                getReceiptList(false, "0");
            }
        });
        txtCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txtCollection.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdrawable));
                txtCollection.setTextColor(getResources().getColor(R.color.white));
                txtReceipt.setBackgroundColor(getResources().getColor(R.color.white));
                txtReceipt.setTextColor(getResources().getColor(R.color.colorPrimary));
                txtStatus.setBackgroundColor(getResources().getColor(R.color.white));
                txtStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
                txtPending.setBackgroundColor(getResources().getColor(R.color.white));
                txtPending.setTextColor(getResources().getColor(R.color.colorPrimary));
                llReceiptdetails.setVisibility(View.GONE);
                llMainStaffAttendance.setVisibility(View.VISIBLE);
                llPending.setVisibility(View.GONE);
                llStatus.setVisibility(View.GONE);

                // A new adapter and listener are attached on every Collection click. Setting the
                // adapter makes the spinner report its initial selection, so opening this tab
                // loads position 0 ("11") straight away without a user pick.
                spnnr_type.setAdapter(new ArrayAdapter<>(mActivity,android.R.layout.simple_list_item_1,
                        typeList));
                spnnr_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // No request is made when offline; the panel stays as it was and only a
                        // snackbar is shown.
                        if (ConnectionUtil.isInternetAvailable(mActivity)) {

                            llMainStaffAttendance.setVisibility(View.VISIBLE);

                            // Position maps to code: 0 to "11", 1 to "12", 2 to "13", 3 to "14",
                            // anything else to "15". typeList holds three entries, so in practice
                            // only "11" to "13" are reached from this spinner.
                            if (position == 0) {

                                getTakeStaffAttendaceDashboardOrgGroupWise(false,"11");

                            } else if (position == 1) {

                                getTakeStaffAttendaceDashboardOrgGroupWise(false,"12");

                            }
                            else if (position == 2) {

                                getTakeStaffAttendaceDashboardOrgGroupWise(false,"13");

                            }
                            else if (position == 3) {

                                getTakeStaffAttendaceDashboardOrgGroupWise(false,"14");

                            }
                            else {

                                getTakeStaffAttendaceDashboardOrgGroupWise(false,"15");

                            }
                        } else {
                            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                        }
                    }


                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }
        });
        txtStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txtStatus.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdrawable));
                txtStatus.setTextColor(getResources().getColor(R.color.white));
                txtReceipt.setBackgroundColor(getResources().getColor(R.color.white));
                txtReceipt.setTextColor(getResources().getColor(R.color.colorPrimary));
                txtCollection.setBackgroundColor(getResources().getColor(R.color.white));
                txtCollection.setTextColor(getResources().getColor(R.color.colorPrimary));
                txtPending.setBackgroundColor(getResources().getColor(R.color.white));
                txtPending.setTextColor(getResources().getColor(R.color.colorPrimary));
                llReceiptdetails.setVisibility(View.GONE);
                llMainStaffAttendance.setVisibility(View.GONE);
                llPending.setVisibility(View.GONE);
                llStatus.setVisibility(View.VISIBLE);

                // The adapter is rebuilt on each Status click, which resets spnnr_type_status to
                // position 0 ("Receipt Book") until the user picks again.
                ArrayAdapter<String> adapter1 = new ArrayAdapter<>(mActivity, R.layout.view_dropdown, typeListStatus);
                adapter1.setDropDownViewResource(R.layout.view_dropdown);
                spnnr_type_status.setAdapter(adapter1);

            }
        });

        //Pending

        txtPending.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txtPending.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdrawable));
                txtPending.setTextColor(getResources().getColor(R.color.white));
                txtReceipt.setBackgroundColor(getResources().getColor(R.color.white));
                txtReceipt.setTextColor(getResources().getColor(R.color.colorPrimary));
                txtCollection.setBackgroundColor(getResources().getColor(R.color.white));
                txtCollection.setTextColor(getResources().getColor(R.color.colorPrimary));
                txtStatus.setBackgroundColor(getResources().getColor(R.color.white));
                txtStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
                llReceiptdetails.setVisibility(View.GONE);
                llMainStaffAttendance.setVisibility(View.GONE);
                llPending.setVisibility(View.VISIBLE);
                llStatus.setVisibility(View.GONE);
            }
        });



        this.mActivity.setTitle(getString(R.string.mis_dashboard), 2);
        this.mActivity.hideTitleBar(false);
        this.mActivity.drawerdisable(true);
        layoutManagerForFees = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        layoutManagerForReceipt = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        rvFeesList.setLayoutManager(layoutManagerForFees);
        rvReceiptList.setLayoutManager(layoutManagerForReceipt);

        // Shows the moment the view was built, to the minute, for example "05/03/2024 14:07"; it
        // is not recomputed when the refresh button is pressed in this method.
        DateFormat dfDate = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        String timestamp = dfDate.format(new Date());
        txtLastUpdatedDate.setText(timestamp);


        getCommonOrgGroupList();
        ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The flag is set before the reload so getCommonOrgGroupList can tell a manual
                // refresh apart from the first load.
                fromRefresh=true;
                getCommonOrgGroupList();
            }
        });
        receiptFromLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens at the date already in the label. If the label text does not
                // parse as dd/MM/yyyy, the exception is only logged and c keeps the current date
                // and time.
                final Calendar c = Calendar.getInstance();

                if (txtfeesFromDateReceipt.getText().toString().length() > 0) {
                    try {
                        c.setTime(BaseFragment.SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtfeesFromDateReceipt.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    c.setTime(new Date(System.currentTimeMillis()));
                }

                DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {


                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        Calendar c = Calendar.getInstance();
                        // DatePicker reports a 0-based month, the same convention Calendar.set
                        // uses, so no adjustment is needed. Hour and minute stay at the current
                        // time, but only the date part is formatted.
                        c.set(year, month, dayOfMonth);

                        // The old results are hidden before the reload so stale rows are not shown
                        // against the new range.
                        llMainReceiptdetails.setVisibility(View.GONE);


                        txtfeesFromDateReceipt.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(c.getTime()));

                        getReceiptList(true,"1");




                    }


                };
                DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, mDateSetListener,
                        c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
            }
        });

        // Same flow as the from-date picker, but for the end of the receipt range; both reload
        // with (true, "1").
        receiptToLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Calendar c = Calendar.getInstance();

                if (txtfeesToDateReceipt.getText().toString().length() > 0) {
                    try {
                        c.setTime(BaseFragment.SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtfeesToDateReceipt.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    c.setTime(new Date(System.currentTimeMillis()));
                }

                DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {


                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        Calendar c = Calendar.getInstance();
                        c.set(year, month, dayOfMonth);

                        llMainReceiptdetails.setVisibility(View.GONE);

                        txtfeesToDateReceipt.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(c.getTime()));

                        getReceiptList(true,"1");

                    }


                };
                DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, mDateSetListener,
                        c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
            }
        });


        feesCollectionFromLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Calendar c = Calendar.getInstance();

                if (txtfeesCollectionFromDate.getText().toString().length() > 0) {
                    try {
                        c.setTime(BaseFragment.SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtfeesCollectionFromDate.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    c.setTime(new Date(System.currentTimeMillis()));
                }

                DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {


                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        Calendar c = Calendar.getInstance();
                        c.set(year, month, dayOfMonth);

                        llStaffAttendancboard.setVisibility(View.GONE);

                        txtfeesCollectionFromDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(c.getTime()));

                        // The selected grouping is re-read from spnnr_type so the reload keeps the
                        // same code ("11" to "15") that was last chosen.
                        if (ConnectionUtil.isInternetAvailable(mActivity)) {
                               if (spnnr_type.getSelectedItemPosition() == 0) {
                                getTakeStaffAttendaceDashboardOrgGroupWise(true,"11");

                            } else if (spnnr_type.getSelectedItemPosition() == 1) {

                                getTakeStaffAttendaceDashboardOrgGroupWise(true,"12");

                            }
                             else if (spnnr_type.getSelectedItemPosition() == 2) {

                                getTakeStaffAttendaceDashboardOrgGroupWise(true,"13");

                            }
                             else if (spnnr_type.getSelectedItemPosition() == 3) {

                                getTakeStaffAttendaceDashboardOrgGroupWise(true,"14");

                            }
                             else {

                                getTakeStaffAttendaceDashboardOrgGroupWise(true,"15");

                            }

                        } else {
                            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                        }



                    }


                };
                DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, mDateSetListener,
                        c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
            }
        });

        feesCollectionToLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Calendar c = Calendar.getInstance();

                if (txtfeesCollectionToDate.getText().toString().length() > 0) {
                    try {
                        c.setTime(BaseFragment.SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtfeesCollectionToDate.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    c.setTime(new Date(System.currentTimeMillis()));
                }

                DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {


                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        Calendar c = Calendar.getInstance();
                        c.set(year, month, dayOfMonth);

                        llStaffAttendancboard.setVisibility(View.GONE);

                        txtfeesCollectionToDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(c.getTime()));

                        // Unlike the from-date handler, this branch makes the request without
                        // first checking connectivity.
                        if (spnnr_type.getSelectedItemPosition() == 0) {
                            getTakeStaffAttendaceDashboardOrgGroupWise(true,"11");

                        } else if (spnnr_type.getSelectedItemPosition() == 1) {

                            getTakeStaffAttendaceDashboardOrgGroupWise(true,"12");

                        }
                        else if (spnnr_type.getSelectedItemPosition() == 2) {

                            getTakeStaffAttendaceDashboardOrgGroupWise(true,"13");

                        }
                        else if (spnnr_type.getSelectedItemPosition() == 3) {

                            getTakeStaffAttendaceDashboardOrgGroupWise(true,"14");

                        }
                        else {

                            getTakeStaffAttendaceDashboardOrgGroupWise(true,"15");

                        }


                    }


                };
                DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, mDateSetListener,
                        c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
            }
        });

        // This list is filled but not bound to any spinner in this method; spnType is bound to
        // typeList instead.
        typeListPending.add("Organization");
        typeListPending.add("Department");
        typeListPending.add("Receipt Book");

        acetUptoDate.setText(getCurrentDateForDashboardDisplay());

        // spnType uses typeList, whose order (Receipt Book, Organization Wise, Department Wise) is
        // what the search handler maps to "ReceiptBookwise", "Organizationwise" and
        // "Departmentwise".
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, R.layout.add_lesson_plan_row_item, typeList);
        adapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        spnType.setAdapter(adapter);



        feeTypeList.add("Fee Head");
        feeTypeList.add("Fee Master");
        feeTypeList.add("Collection Group");



        ArrayAdapter<String> adapter2 = new ArrayAdapter<>(mActivity, R.layout.add_lesson_plan_row_item, feeTypeList);
        adapter2.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        spnFeeType.setAdapter(adapter2);



        // Order defines the status id sent with the pending query: All = 0, Active = 1, In Active
        // = 2, Left = 3.
        studentStatusList.add("All");
        studentStatusList.add("Active");
        studentStatusList.add("In Active");
        studentStatusList.add("Left");


        ArrayAdapter<String> adapter1 = new ArrayAdapter<>(mActivity, R.layout.add_lesson_plan_row_item, studentStatusList);
        adapter1.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        spnStudentStatus.setAdapter(adapter1);


        // With no input type the keyboard is not shown, so the date can only come from the picker
        // opened by llUptoDate.
        acetUptoDate.setInputType(InputType.TYPE_NULL);
        llUptoDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                openDatePicker(acetUptoDate);
            }
        });

        acbSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The search is refused when the up-to date is empty. requireNonNull throws if
                // getText() returns null instead of reaching the snackbar.
                if (Objects.requireNonNull(acetUptoDate.getText()).toString().equalsIgnoreCase("")) {
                    methods.showSnackbar(mActivity.rl_main, "Please Select Date");
                } else {

                    // If the position is outside 0 to 2, type is not reassigned and keeps the
                    // value from the previous search, or null on the first one.
                    if (spnType.getSelectedItemPosition() == 0) {
                        type ="ReceiptBookwise";

                    }

                    else if (spnType.getSelectedItemPosition() == 1) {
                        type ="Organizationwise";

                    }
                    else if (spnType.getSelectedItemPosition() == 2) {
                        type ="Departmentwise";

                    }

                    // Positions 0 and 1 give head-wise and master-wise; every other position,
                    // including 2, gives "CollectionGroupwise".
                    if (spnFeeType.getSelectedItemPosition() == 0) {
                        feeType ="FeeHeadwise";

                    }

                    else if (spnFeeType.getSelectedItemPosition() == 1) {
                        feeType ="FeeMasterwise";
                    }
                    else {
                        feeType ="CollectionGroupwise";

                    }

                    // studentStatusid always equals the spinner position for 0 to 2; any higher
                    // position sends 3.
                    if (spnStudentStatus.getSelectedItemPosition() == 0) {
                        studentStatusid =0;
                    }
                    else if (spnStudentStatus.getSelectedItemPosition() == 1) {
                        studentStatusid =1;
                    }
                    else if (spnStudentStatus.getSelectedItemPosition() == 2) {
                        studentStatusid =2;
                    }
                    else {
                        studentStatusid =3;
                    }

                    // selectedIdPeding starts as "0" and is passed unchanged here; the date is
                    // trimmed but still in the display format shown in acetUptoDate.
                    getPendingFee(type,feeType,studentStatusid,acetUptoDate.getText().toString().trim(),selectedIdPeding);

                }
            }
        });

        LinearLayoutManager layoutManagerForPending = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        rvPendingList.setLayoutManager(layoutManagerForPending);

       return view;
    }

}
