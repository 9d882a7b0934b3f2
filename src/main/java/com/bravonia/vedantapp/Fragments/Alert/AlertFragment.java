/*
 * Lets a user compose one alert and send it by SMS, email and/or notification, either to class
 * divisions (student mode) or to departments (teacher mode). Permission rows stored on the device
 * decide which channels and which mode are offered. The chosen mode loads its list from the server
 * into one of two inner adapters, and each adapter's per-row ticked flags drive both validation
 * and the request body. The channel checkboxes and radio buttons show or hide the subject, CC/BCC
 * and recipient-type sections. Submitting validates the form, asks for confirmation, posts the
 * JSON array built by the active adapter, and clears the form after a success status.
 */
package com.bravonia.vedantapp.Fragments.Alert;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.Constants;
import com.bravonia.vedantapp.Utils.Methods;
import com.bravonia.vedantapp.Utils.widgets.PoppinsRegAppCompatEditText;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.SMSCreditResponse;
import com.bravonia.vedantapp.response.alert.DivSendAlert;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table_Table;
import com.bravonia.vedantapp.response.circular_new.DepartmentListResponse;
import com.bravonia.vedantapp.response.circular_new.GetClassDivisionListResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Views are bound in onViewCreated. Permissions, lists and most listeners are set up later in
 * onActivityCreated. The two adapter fields are replaced whenever a list reload returns rows.
 */
public class AlertFragment extends BaseFragment {
    String OrgGroupId = "";

    @BindView(R.id.llEmailCcBcc)
    LinearLayout llEmailCcBcc;
    @BindView(R.id.etBCC)
    PoppinsRegAppCompatEditText etBCC;
    @BindView(R.id.tvBCC)
    AppCompatTextView tvBCC;
    @BindView(R.id.tvCC)
    AppCompatTextView tvCC;
    @BindView(R.id.etCC)
    PoppinsRegAppCompatEditText etCC;
    @BindView(R.id.tvSubject)
    AppCompatTextView tvSubject;
    @BindView(R.id.accbEmail)
    AppCompatCheckBox accbEmail;
    @BindView(R.id.accbSms)
    AppCompatCheckBox accbSms;
    @BindView(R.id.accbNoti)
    AppCompatCheckBox accbNoti;
    @BindView(R.id.etMsg)
    AppCompatEditText etMsg;
    @BindView(R.id.txtInstruction)
    AppCompatTextView txtInstruction;
    @BindView(R.id.etSubject)
    AppCompatEditText etSubject;
    @BindView(R.id.llBalance)
    LinearLayout llBalance;
    @BindView(R.id.txtAvailableCredit)
    AppCompatTextView txtAvailableCredit;
    @BindView(R.id.llMainLayout)
    LinearLayout llMainLayout;
    @BindView(R.id.alert_rel)
    LinearLayout alert_rel;
    @BindView(R.id.actvDiv)
    AppCompatTextView actvDiv;
    @BindView(R.id.rv_div)
    RecyclerView rv_div;
    @BindView(R.id.btn_msg_submit)
    AppCompatTextView btn_msg_submit;
    @BindView(R.id.rdbtnStudent)
    RadioButton rdbtnStudent;
    @BindView(R.id.rdbtnTeacher)
    RadioButton rdbtnTeacher;
    /**
     * Every request parses this user's id strings with Long.parseLong, so a non-numeric value
     * throws NumberFormatException at the call site.
     */
    Login_Response_Table userBean;
    @BindView(R.id.accbAll)
    CheckBox accbAll;
    /**
     * Each field holds the single permission row for the current user and one task id, or null
     * when none exists. A row grants access only when getExecute() returns 1.
     */
    AppPermission_Table permissionBeanForTeacher, permissionBeanForStudent, permissionBeanForSMS, permissionBeanForMAIL, permissionBeanForNOTIFICATION;
    /**
     * Stays null until getDivList succeeds with at least one row. ValidateDiv, the select-all
     * handler and clear() check for null before using it.
     */
    DivListAdapter adapter;
    /**
     * Stays null until getDivListForEmployee succeeds with at least one department. It is
     * null-checked in the same places as adapter.
     */
    DivListAdapterForEmployee adapterForEmployee;
    @BindView(R.id.accbPrimary)
    AppCompatCheckBox accbPrimary;
    @BindView(R.id.accbFather)
    AppCompatCheckBox accbFather;
    @BindView(R.id.accbMother)
    AppCompatCheckBox accbMother;
    @BindView(R.id.accbStudent)
    AppCompatCheckBox accbStudent;
    @BindView(R.id.llSMSLayout)
    LinearLayout llSMSLayout;
    @BindView(R.id.llSMSLayoutV2)
    LinearLayout llSMSLayoutV2;
    @BindView(R.id.llSubTypeLayout)
    LinearLayout llSubTypeLayout;
    @BindView(R.id.llSubjectLayout)
    LinearLayout llSubjectLayout;

    /**
     * These four flags copy the recipient-type checkboxes through their change listeners. Either
     * adapter's JSonCall writes them unchanged into every JSON object it builds.
     */
    private boolean isFather = false;
    private boolean isPrimary = false;
    private boolean isMother = false;
    private boolean isStudent = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The user is read before the view exists so the fragment has it early. onActivityCreated
        // reads it again before any request is made.
        userBean = Common_Methods.getLoginUser(mActivity);
        methods = new Methods(mActivity);
        return inflater.inflate(R.layout.fragment_alert, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every @BindView field is null until this bind call, so it must come before any listener
        // below is attached.
        ButterKnife.bind(this, view);
        setTitle(R.string.header_alert);
        // The instruction text is shown only when notification is ticked while the student radio
        // is selected. Unticking notification, or ticking it in teacher mode, hides the text.
        accbNoti.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (rdbtnStudent.isChecked()) {
                        txtInstruction.setVisibility(View.VISIBLE);
                    } else {
                        txtInstruction.setVisibility(View.GONE);
                    }
                } else {
                    txtInstruction.setVisibility(View.GONE);
                }
            }
        });
        // In student mode, ticking SMS shows the recipient-type sections. Unticking it hides them
        // only if email is also off, because email uses the same sections. In any other mode the
        // sections are hidden and the four recipient boxes are unticked, and their listeners then
        // reset the matching flags.
        accbSms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (rdbtnStudent.isChecked()) {
                    if (isChecked) {
                        llSubTypeLayout.setVisibility(View.VISIBLE);
                        llSMSLayout.setVisibility(View.VISIBLE);
                        llSMSLayoutV2.setVisibility(View.VISIBLE);
                    } else {
                        if (!accbEmail.isChecked()) {
                            llSubTypeLayout.setVisibility(View.GONE);
                            llSMSLayout.setVisibility(View.GONE);
                            llSMSLayoutV2.setVisibility(View.GONE);
                        }
                    }
                } else {
                    llSubTypeLayout.setVisibility(View.GONE);
                    llSMSLayout.setVisibility(View.GONE);
                    llSMSLayoutV2.setVisibility(View.GONE);

                    accbPrimary.setChecked(false);
                    accbStudent.setChecked(false);
                    accbFather.setChecked(false);
                    accbMother.setChecked(false);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // The list view needs a layout manager before either load below can set an adapter on it.
        rv_div.setLayoutManager(new LinearLayoutManager(mActivity));
        rv_div.setHasFixedSize(true);
        userBean = common_methods.getLoginUser(mActivity);


        // A non-numeric user id throws here, before any permission row is read.
        long userId = Long.parseLong(common_methods.getLoginUser(mActivity).getUserId());
        // querySingle returns null when no row matches this user and task id. Every check below
        // treats null the same as a row whose execute value is not 1.
        permissionBeanForStudent = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId)).
                and(AppPermission_Table_Table.TaskId.eq(30546L)).querySingle();
        permissionBeanForTeacher = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId)).
                and(AppPermission_Table_Table.TaskId.eq(30547L)).querySingle();

        permissionBeanForSMS = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId)).
                and(AppPermission_Table_Table.TaskId.eq(30687L)).querySingle();

        permissionBeanForMAIL = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId)).
                and(AppPermission_Table_Table.TaskId.eq(30688L)).querySingle();

        permissionBeanForNOTIFICATION = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId)).
                and(AppPermission_Table_Table.TaskId.eq(30689L)).querySingle();

        // Each channel checkbox is visible only when its row exists and getExecute() is 1. A
        // missing row hides the checkbox exactly as a 0 does.
        if (permissionBeanForSMS != null) {
            if (permissionBeanForSMS.getExecute() == 1) {
                accbSms.setVisibility(View.VISIBLE);
            } else {
                accbSms.setVisibility(View.GONE);
            }
        } else {
            accbSms.setVisibility(View.GONE);
        }

        if (permissionBeanForMAIL != null) {
            if (permissionBeanForMAIL.getExecute() == 1) {
                accbEmail.setVisibility(View.VISIBLE);
            } else {
                accbEmail.setVisibility(View.GONE);
            }
        } else {
            accbEmail.setVisibility(View.GONE);
        }

        if (permissionBeanForNOTIFICATION != null) {
            if (permissionBeanForNOTIFICATION.getExecute() == 1) {
                accbNoti.setVisibility(View.VISIBLE);
            } else {
                accbNoti.setVisibility(View.GONE);
            }
        } else {
            accbNoti.setVisibility(View.GONE);
        }


        // When both rows exist, the main layout ends INVISIBLE and the submit button disabled only
        // when neither row allows execution. Student mode wins the default selection when both are
        // allowed.
        if (permissionBeanForStudent != null && permissionBeanForTeacher != null) {
            if (permissionBeanForStudent.getExecute() == 1) {
                llMainLayout.setVisibility(View.VISIBLE);
                rdbtnStudent.setVisibility(View.VISIBLE);
                rdbtnStudent.setChecked(true);
                btn_msg_submit.setEnabled(true);
            } else {
                llMainLayout.setVisibility(View.INVISIBLE);
                rdbtnStudent.setVisibility(View.GONE);
                btn_msg_submit.setEnabled(false);
            }
            // Example: student execute is 0 and teacher execute is 1. The student block above
            // hides the main layout and disables submit. This block then shows the layout again,
            // shows the teacher radio, checks it because the student radio is unchecked, and
            // enables submit.
            if (permissionBeanForTeacher.getExecute() == 1) {
                llMainLayout.setVisibility(View.VISIBLE);
                rdbtnTeacher.setVisibility(View.VISIBLE);
                if (rdbtnStudent.isChecked()) {
                    rdbtnTeacher.setChecked(false);
                } else {
                    rdbtnTeacher.setChecked(true);
                }
                btn_msg_submit.setEnabled(true);
            } else {
                if (permissionBeanForStudent.getExecute() != 1) {
                    llMainLayout.setVisibility(View.INVISIBLE);
                    btn_msg_submit.setEnabled(false);
                }
                rdbtnTeacher.setVisibility(View.GONE);
            }
        } else {
            // When only one row exists, that row alone decides, and the other mode's radio is
            // always hidden. When neither row exists, the layout stays invisible and submit is
            // disabled.
            if (permissionBeanForStudent != null) {
                if (permissionBeanForStudent.getExecute() == 1) {
                    llMainLayout.setVisibility(View.VISIBLE);
                    rdbtnStudent.setVisibility(View.VISIBLE);
                    rdbtnStudent.setChecked(true);
                    rdbtnTeacher.setVisibility(View.GONE);
                    btn_msg_submit.setEnabled(true);
                } else {
                    llMainLayout.setVisibility(View.INVISIBLE);
                    rdbtnStudent.setVisibility(View.GONE);
                    rdbtnTeacher.setVisibility(View.GONE);
                    btn_msg_submit.setEnabled(false);
                }
            } else {
                if (permissionBeanForTeacher != null) {
                    if (permissionBeanForTeacher.getExecute() == 1) {
                        llMainLayout.setVisibility(View.VISIBLE);
                        rdbtnTeacher.setVisibility(View.VISIBLE);
                        rdbtnTeacher.setChecked(true);
                        rdbtnStudent.setVisibility(View.GONE);
                        btn_msg_submit.setEnabled(true);
                    } else {
                        llMainLayout.setVisibility(View.INVISIBLE);
                        rdbtnTeacher.setVisibility(View.GONE);
                        rdbtnStudent.setVisibility(View.GONE);
                        btn_msg_submit.setEnabled(false);
                    }
                } else {
                    llMainLayout.setVisibility(View.INVISIBLE);
                    rdbtnStudent.setVisibility(View.GONE);
                    rdbtnTeacher.setVisibility(View.GONE);
                    btn_msg_submit.setEnabled(false);
                }
            }
        }

        // The credit request runs once here with no progress indicator, so its result can arrive
        // before or after the list load below.
        getAvialbleSMSCredit();

        // Loads the list for whichever radio the permission logic left checked. If neither is
        // checked, nothing loads and both adapters stay null.
        if (rdbtnStudent.isChecked()) {
            getDivList();
        } else if (rdbtnTeacher.isChecked()) {
            getDivListForEmployee();
        }


        // Switching to student mode relabels the list. It shows the recipient sections only if SMS
        // or email is already ticked, and it sets the instruction text from the notification box
        // only in that case. Select-all is unticked because getDivList installs a new adapter
        // whose rows all start unticked.
        rdbtnStudent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actvDiv.setText("Class Division List");

                if (accbSms.isChecked() || accbEmail.isChecked()) {
                    if (accbNoti.isChecked()) {
                        txtInstruction.setVisibility(View.VISIBLE);
                    } else {
                        txtInstruction.setVisibility(View.GONE);
                    }

                    llSubTypeLayout.setVisibility(View.VISIBLE);
                    llSMSLayout.setVisibility(View.VISIBLE);
                    llSMSLayoutV2.setVisibility(View.VISIBLE);
                } else {
                    llSubTypeLayout.setVisibility(View.GONE);
                    llSMSLayout.setVisibility(View.GONE);
                    llSMSLayoutV2.setVisibility(View.GONE);
                }

                if (accbAll.isChecked()) {
                    accbAll.setChecked(false);
                }
                getDivList();
                Log.e("TAG-ID", "2001");
            }
        });

        // Teacher mode has no recipient types, so the sections are hidden and the four recipient
        // boxes are unticked. Their listeners set isPrimary, isFather, isMother and isStudent back
        // to false. Select-all is cleared for the same reason as in student mode.
        rdbtnTeacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llSubTypeLayout.setVisibility(View.GONE);
                llSMSLayout.setVisibility(View.GONE);
                llSMSLayoutV2.setVisibility(View.GONE);

                accbPrimary.setChecked(false);
                accbFather.setChecked(false);
                accbMother.setChecked(false);
                accbStudent.setChecked(false);

                actvDiv.setText("Department List");
                if (accbAll.isChecked()) {
                    accbAll.setChecked(false);
                }
                getDivListForEmployee();
                Log.e("TAG-ID", "95");

            }
        });

        // Only email needs the subject and CC/BCC fields, so they follow this box directly. The
        // recipient sections are shared with SMS: unticking email hides them only when SMS is also
        // off, and only in student mode.
        accbEmail.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    llSubjectLayout.setVisibility(View.VISIBLE);
                    etSubject.setVisibility(View.VISIBLE);
                    tvSubject.setVisibility(View.VISIBLE);
                    llEmailCcBcc.setVisibility(View.VISIBLE);
                } else {
                    llSubjectLayout.setVisibility(View.GONE);
                    etSubject.setVisibility(View.GONE);
                    tvSubject.setVisibility(View.GONE);
                    llEmailCcBcc.setVisibility(View.GONE);
                }

                if (rdbtnStudent.isChecked()) {
                    if (isChecked) {
                        llSubTypeLayout.setVisibility(View.VISIBLE);
                        llSMSLayout.setVisibility(View.VISIBLE);
                        llSMSLayoutV2.setVisibility(View.VISIBLE);
                    } else {
                        if (!accbSms.isChecked()) {
                            llSubTypeLayout.setVisibility(View.GONE);
                            llSMSLayout.setVisibility(View.GONE);
                            llSMSLayoutV2.setVisibility(View.GONE);
                        }
                    }
                } else {
                    llSubTypeLayout.setVisibility(View.GONE);
                    llSMSLayout.setVisibility(View.GONE);
                    llSMSLayoutV2.setVisibility(View.GONE);

                    accbPrimary.setChecked(false);
                    accbStudent.setChecked(false);
                    accbFather.setChecked(false);
                    accbMother.setChecked(false);

                }


            }
        });


        // These four listeners keep the flag fields in step with the boxes. This includes when
        // clear() or a mode switch unticks the boxes in code, because setChecked fires change
        // listeners.
        accbFather.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isFather = isChecked;
            }
        });

        accbMother.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isMother = isChecked;
            }
        });


        accbStudent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isStudent = isChecked;
            }
        });

        accbPrimary.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isPrimary = isChecked;
            }
        });


        // A click listener is used here instead of a change listener, so rows can tick or untick
        // this box in code without triggering setAll. A real click copies the box's new state to
        // every row of the active mode's adapter, if that adapter exists.
        accbAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rdbtnStudent.isChecked()) {
                    if (adapter != null) {
                        adapter.setAll(accbAll.isChecked());
                    }
                } else {
                    if (adapterForEmployee != null) {
                        adapterForEmployee.setAll(accbAll.isChecked());
                    }
                }
            }
        });

        // Nothing is sent unless ValidateDiv passes and the user taps Yes. The radio selected at
        // the moment of confirmation decides which adapter's JSON is posted.
        btn_msg_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ValidateDiv()) {
                    new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                            .setMessage("Are you sure want to send this Alert?")
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    if (rdbtnStudent.isChecked()) {
                                        sendSmsForStudent();
                                    } else {
                                        sendSmsForEmployee();
                                    }
                                }
                            })

                            .setNegativeButton("No",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.dismiss();
                                        }
                                    })
                            .show();
                }
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again after being hidden, its toolbar title is restored,
        // since another screen may have changed the title meanwhile.
        if (!hidden) {
            setTitle(R.string.header_alert);
        }
    }

    /**
     * Requests the class-division list using the user's org group, org, user, source and batch
     * ids. An HTTP 200 with at least one entry installs a new DivListAdapter with every row
     * unticked. An empty list, any other status, a failure or no connection hides the list
     * instead.
     */
    public void getDivList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getDivisionListv2(Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getOrgId()),
                    "TOKEN_KEY_PLACEHOLDER", Long.parseLong(userBean.getUserId()), Long.parseLong(userBean.getUserSourceId()), Long.parseLong(userBean.getBatchId()),
                    new Callback<GetClassDivisionListResponse>() {
                        @Override
                        public void success(GetClassDivisionListResponse result, Response response) {
                            if (response.getStatus() == 200) {
                                // The response must contain classDivisionList, because its size is
                                // read with no null check. A non-empty list replaces any earlier
                                // adapter, so earlier ticks are discarded.
                                if (result.classDivisionList.size() > 0) {
                                    rv_div.setVisibility(View.VISIBLE);
                                    adapter = new DivListAdapter(result.classDivisionList, mActivity);
                                    rv_div.setAdapter(adapter);
                                } else {
                                    rv_div.setVisibility(View.GONE);
                                }
                            } else {
                                rv_div.setVisibility(View.GONE);
                            }
                            // The progress indicator opened before the call is closed on both the
                            // success and the failure path.
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                            rv_div.setVisibility(View.GONE);
                        }
                    });
        } else {
            // With no connection no request is made: the snackbar appears and the list is hidden.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            rv_div.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the remaining SMS credit only when the server reports statusCode 1. Any other status,
     * a network failure or no connection hides the balance row.
     */
    public void getAvialbleSMSCredit() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getsmscredit(Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getOrgId()),
                    "TOKEN_KEY_PLACEHOLDER", Long.parseLong(userBean.getUserId()), new Callback<SMSCreditResponse>() {
                        @Override
                        public void success(SMSCreditResponse result, Response response) {
                            if (result.statusCode == 1L) {
                                llBalance.setVisibility(View.VISIBLE);
                                txtAvailableCredit.setText("SMS Credit : " + result.SMSCredit);
                            } else {
                                llBalance.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            llBalance.setVisibility(View.GONE);
                        }
                    });
        } else {
            llBalance.setVisibility(View.GONE);
        }
    }


    /**
     * Works like getDivList, but goes through getWebApi_gson(), sends only the org group and user
     * ids, and receives a plain list of departments. A non-empty list becomes a new
     * DivListAdapterForEmployee with every row unticked.
     */
    public void getDivListForEmployee() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().getDepartmentListv3(Long.parseLong(userBean.getOrgGroupId()),
                    Long.parseLong(userBean.getUserId()),
                    new Callback<List<DepartmentListResponse>>() {
                        @Override
                        public void success(List<DepartmentListResponse> result, Response response) {
                            if (response.getStatus() == 200) {
                                if (result.size() > 0) {
                                    rv_div.setVisibility(View.VISIBLE);
                                    adapterForEmployee = new DivListAdapterForEmployee(result, mActivity);
                                    rv_div.setAdapter(adapterForEmployee);
                                } else {
                                    rv_div.setVisibility(View.GONE);
                                }
                            } else {
                                rv_div.setVisibility(View.GONE);
                            }
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                            rv_div.setVisibility(View.GONE);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            rv_div.setVisibility(View.GONE);
        }
    }


    /**
     * Posts the JSON array built from the student adapter's ticked rows. It relies on ValidateDiv
     * having confirmed that adapter exists and has a ticked row. The server's message is always
     * shown. The activity log and form reset run only when the user taps Ok and statusCode is 1,
     * so a rejected send keeps the user's input for another try.
     */
    private void sendSmsForStudent() {
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_Header().sendAlertV3(adapter.JSonCall(), new Callback<DivSendAlert>() {
            @Override
            public void success(final DivSendAlert result, Response response) {
                methods.isProgressHide();
                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                        .setMessage(result.message)
                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                if (result.statusCode == 1) {
                                    setActivityLog("Save", Constants.DASHBOARD_ALERT);
                                    clear();
                                }
                            }
                        })
                        .show();
            }

            @Override
            public void failure(RetrofitError error) {
                // The progress indicator is closed before the error is handed to the activity, so
                // the screen does not stay blocked after a failed send.
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }

    /**
     * Works like sendSmsForStudent, but posts the department adapter's ticked rows. The same
     * success rule applies: the form is cleared only on statusCode 1 after Ok.
     */
    private void sendSmsForEmployee() {
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_Header().sendAlertV3(adapterForEmployee.JSonCall(), new Callback<DivSendAlert>() {
            @Override
            public void success(final DivSendAlert result, Response response) {
                methods.isProgressHide();
                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                        .setMessage(result.message)
                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                if (result.statusCode == 1) {
                                    setActivityLog("Save", Constants.DASHBOARD_ALERT);
                                    clear();
                                }
                            }
                        })
                        .show();
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }

    /**
     * Runs its checks in a fixed order and stops at the first failure, showing one snackbar and
     * returning false. The order is: at least one channel, then a non-blank subject if email is
     * on, then a non-blank message, then at least one ticked row in the active mode's adapter.
     * Example: with email on and a subject of three spaces, trim gives length 0, so "Please enter
     * valid subject" is shown before the message is ever checked.
     */
    public boolean ValidateDiv() {
        if (accbSms.isChecked() || accbEmail.isChecked() || accbNoti.isChecked()) {

            if (accbEmail.isChecked()) {

                if (etSubject.getText().toString().trim().length() > 0) {
                    if (etMsg.getText().toString().trim().length() > 0) {
                        if (rdbtnStudent.isChecked()) {
                            if (adapter != null && adapter.isDivSelected()) {
                                return true;
                            } else {
                                methods.showSnackbar(mActivity.rl_main, "Please select at least one division");
                            }
                        } else if (rdbtnTeacher.isChecked()) {
                            if (adapterForEmployee != null && adapterForEmployee.isDivSelected()) {
                                return true;
                            } else {
                                methods.showSnackbar(mActivity.rl_main, "Please select at least one division");
                            }
                        } else {
                            methods.showSnackbar(mActivity.rl_main, "Please select at least one division");
                        }
                    } else {
                        methods.showSnackbar(mActivity.rl_main, "Please enter valid message");
                    }
                } else {
                    methods.showSnackbar(mActivity.rl_main, "Please enter valid subject");
                }
            } else {
                if (etMsg.getText().toString().trim().length() > 0) {
                    if (rdbtnStudent.isChecked()) {
                        if (adapter != null && adapter.isDivSelected()) {
                            return true;
                        } else {
                            methods.showSnackbar(mActivity.rl_main, "Please select at least one division");
                        }
                    } else if (rdbtnTeacher.isChecked()) {
                        if (adapterForEmployee != null && adapterForEmployee.isDivSelected()) {
                            return true;
                        } else {
                            methods.showSnackbar(mActivity.rl_main, "Please select at least one division");
                        }
                    } else {
                        methods.showSnackbar(mActivity.rl_main, "Please select at least one division");
                    }
                } else {
                    methods.showSnackbar(mActivity.rl_main, "Please enter valid message");
                }
            }

        } else {
            methods.showSnackbar(mActivity.rl_main, "Please select at least one from SMS, Email and Notification");
        }
        return false;
    }

    /**
     * Unticking SMS and email fires their change listeners, which hide the dependent sections, and
     * the recipient boxes reset their four flags the same way. Select-all is reset with
     * setChecked, which does not reach its click listener, so each adapter is cleared explicitly
     * below.
     */
    public void clear() {
        etMsg.setText("");
        etSubject.setText("");
        etCC.setText("");
        etBCC.setText("");
        accbSms.setChecked(false);
        accbEmail.setChecked(false);
        accbNoti.setChecked(false);
        accbAll.setChecked(false);

        accbPrimary.setChecked(false);
        accbStudent.setChecked(false);
        accbFather.setChecked(false);
        accbMother.setChecked(false);

        if (adapter != null) {
            adapter.clearAll();
        }
        if (adapterForEmployee != null) {
            adapterForEmployee.clearAll();
        }

    }


    /**
     * Shows one checkbox row per class division. Each row's ticked state is kept in chkState by
     * position, not in the recycled views. As an inner class it reads the fragment's form fields
     * and select-all box directly.
     */
    public class DivListAdapter extends RecyclerView.Adapter<DivListAdapter.ViewHolder> {
        List<GetClassDivisionListResponse.ClassDivisionList> list = new ArrayList<>();
        MainActivity mActivity;
        /**
         * Has the same length as the list given to the constructor, and index i is the ticked
         * state of list item i. An empty list gives a zero-length array, so isDivSelected returns
         * false.
         */
        boolean[] chkState;

        public DivListAdapter(List<GetClassDivisionListResponse.ClassDivisionList> list, MainActivity mActivity) {
            this.list = list;
            this.mActivity = mActivity;
            chkState = new boolean[list.size()];
            for (int i = 0; i < chkState.length; i++) {
                chkState[i] = false;
            }
        }

        /**
         * Returns true as soon as any row is ticked, without scanning the rest.
         */
        public boolean isDivSelected() {
            for (int i = 0; i < chkState.length; i++) {
                if (chkState[i]) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Collects the sourceId of each ticked row in list order. Example: with rows 0 and 2 of
         * three ticked, the result is [list.get(0).sourceId, list.get(2).sourceId].
         */
        public List<Long> getDivSelected() {
            List<Long> divIds = new ArrayList<>();
            for (int i = 0; i < chkState.length; i++) {
                if (chkState[i]) {
                    divIds.add(list.get(i).sourceId);
                }
            }
            return divIds;
        }

        /**
         * Sets every row to the select-all state, then rebinds all rows so the visible boxes match
         * the array.
         */
        public void setAll(boolean isAll) {
            for (int i = 0; i < chkState.length; i++) {
                chkState[i] = isAll;
            }
            notifyDataSetChanged();
        }

        /**
         * Unticks every row and redraws. clear() calls this because resetting the select-all box
         * in code does not do it.
         */
        public void clearAll() {
            for (int i = 0; i < chkState.length; i++) {
                chkState[i] = false;
            }
            notifyDataSetChanged();
        }

        /**
         * Builds one JSON object for each ticked division. Every object repeats the same message,
         * subject, CC, BCC, channel flags, user ids and recipient flags; only Id differs. With two
         * rows ticked the array holds two objects, and with none it is empty. The text fields are
         * read at call time, so edits made after validation are included.
         */
        public JsonArray JSonCall() {
            JsonArray assignArry = new JsonArray();
            String sAlertMsg = etMsg.getText().toString();
            String sAlertSub = etSubject.getText().toString();
            String sccEmail = etCC.getText().toString();
            String sBccEnail = etBCC.getText().toString();
            List<Long> divIds = getDivSelected();
            for (int i = 0; i < divIds.size(); i++) {
                JsonObject assign = new JsonObject();
                // Fixed SourceTypeId string for division rows, the same value the student radio's
                // click handler logs.
                assign.addProperty("SourceTypeId", "2001");
                assign.addProperty("OrgId", userBean.getOrgId());
                assign.addProperty("OrgGroupBatchId", userBean.getOrgGroupBatchId());
                assign.addProperty("Id", divIds.get(i));
                assign.addProperty("AlertMessage", sAlertMsg);
                assign.addProperty("AlertSubject", sAlertSub);
                assign.addProperty("IsEmail", accbEmail.isChecked());
                assign.addProperty("IsSMS", accbSms.isChecked());
                assign.addProperty("IsNotification", accbNoti.isChecked());
                assign.addProperty("OrgGroupId", userBean.getOrgGroupId());
                assign.addProperty("UserId", userBean.getUserId());
                assign.addProperty("TokenKey", "TOKEN_KEY_PLACEHOLDER");

                // The recipient flags come from the fragment fields that the four checkbox
                // listeners keep current.
                assign.addProperty("IsPrimary", isPrimary);
                assign.addProperty("IsFather", isFather);
                assign.addProperty("IsMother",isMother);
                assign.addProperty("IsStudent", isStudent);

                assign.addProperty("EMailCC", sccEmail);
                assign.addProperty("EMailBCC", sBccEnail);
                assignArry.add(assign);
            }
            return assignArry;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_div_list, parent, false);
            return new ViewHolder(view);
        }

        /**
         * Sets the box from chkState before attaching the click listener, so a recycled view shows
         * this row's state and not the previous row's.
         */
        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.chkDiv.setChecked(chkState[position]);
            holder.chkDiv.setText(list.get(position).sourceTitle);
            holder.chkDiv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click toggles the stored state, then the select-all box is brought in
                    // line. If select-all is on, any unticked row turns it off. If it is off,
                    // ticking the last unticked row turns it on. Example: three rows all ticked
                    // and select-all on; unticking row 1 makes chkState[1] false, so select-all is
                    // cleared. setChecked here does not reach select-all's click listener, so the
                    // other rows are not changed.
                    chkState[position] = !chkState[position];
                    if (accbAll.isChecked()) {
                        boolean isAll = true;
                        for (int i = 0; i < chkState.length; i++) {
                            if (!chkState[i]) {
                                isAll = false;
                                break;
                            }
                        }
                        if (!isAll) {
                            accbAll.setChecked(false);
                        }
                    } else {
                        boolean isAll = true;
                        for (int i = 0; i < chkState.length; i++) {
                            if (!chkState[i]) {
                                isAll = false;
                                break;
                            }
                        }
                        if (isAll) {
                            accbAll.setChecked(true);
                        }
                    }
                    // Rebinds every row so all boxes match chkState after the toggle and any
                    // select-all change.
                    DivListAdapter.this.notifyDataSetChanged();
                }
            });
        }

        public void addData(List<GetClassDivisionListResponse.ClassDivisionList> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * The row's checkbox and card are filled in by ButterKnife.bind through the generated
         * binding class, and the adapter uses only the checkbox.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.chkDiv)
            CheckBox chkDiv;
            @BindView(R.id.carddiv)
            CardView carddiv;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }


    /**
     * Mirrors DivListAdapter for departments. The differences are the DepartmentListResponse rows
     * and the fixed SourceTypeId string written by JSonCall. Selection, select-all syncing and
     * clearing work the same way.
     */
    public class DivListAdapterForEmployee extends RecyclerView.Adapter<DivListAdapterForEmployee.ViewHolder> {
        List<DepartmentListResponse> list = new ArrayList<>();
        MainActivity mActivity;
        /**
         * Same length as the department list given to the constructor; index i holds the ticked
         * state of department i.
         */
        boolean[] chkState;

        public DivListAdapterForEmployee(List<DepartmentListResponse> list, MainActivity mActivity) {
            this.list = list;
            this.mActivity = mActivity;
            chkState = new boolean[list.size()];
            for (int i = 0; i < chkState.length; i++) {
                chkState[i] = false;
            }
        }

        public boolean isDivSelected() {
            for (int i = 0; i < chkState.length; i++) {
                if (chkState[i]) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Returns the sourceId of each ticked department in list order; with nothing ticked it
         * returns an empty list.
         */
        public List<Long> getDivSelected() {
            List<Long> divIds = new ArrayList<>();
            for (int i = 0; i < chkState.length; i++) {
                if (chkState[i]) {
                    divIds.add(list.get(i).sourceId);
                }
            }
            return divIds;
        }

        public void setAll(boolean isAll) {
            for (int i = 0; i < chkState.length; i++) {
                chkState[i] = isAll;
            }
            notifyDataSetChanged();
        }

        public void clearAll() {
            for (int i = 0; i < chkState.length; i++) {
                chkState[i] = false;
            }
            notifyDataSetChanged();
        }

        /**
         * Produces one JSON object per ticked department with the same shared form values as the
         * division version, so the server receives the same shape for both modes.
         */
        public JsonArray JSonCall() {
            JsonArray assignArry = new JsonArray();
            String sAlertMsg = etMsg.getText().toString();
            String sAlertSub = etSubject.getText().toString();
            String sccEmail = etCC.getText().toString();
            String sBccEnail = etBCC.getText().toString();
            List<Long> divIds = getDivSelected();
            for (int i = 0; i < divIds.size(); i++) {
                JsonObject assign = new JsonObject();
                // Fixed SourceTypeId string for department rows, the same value the teacher
                // radio's click handler logs.
                assign.addProperty("SourceTypeId", "95");
                assign.addProperty("OrgId", userBean.getOrgId());
                assign.addProperty("OrgGroupBatchId", userBean.getOrgGroupBatchId());
                assign.addProperty("Id", divIds.get(i));
                assign.addProperty("AlertMessage", sAlertMsg);
                assign.addProperty("AlertSubject", sAlertSub);
                assign.addProperty("IsEmail", accbEmail.isChecked());
                assign.addProperty("IsSMS", accbSms.isChecked());
                assign.addProperty("IsNotification", accbNoti.isChecked());
                assign.addProperty("OrgGroupId", userBean.getOrgGroupId());
                assign.addProperty("UserId", userBean.getUserId());
                assign.addProperty("TokenKey", "TOKEN_KEY_PLACEHOLDER");

                assign.addProperty("IsPrimary", isPrimary);
                assign.addProperty("IsFather", isFather);
                assign.addProperty("IsMother",isMother);
                assign.addProperty("IsStudent", isStudent);

                assign.addProperty("EMailCC", sccEmail);
                assign.addProperty("EMailBCC", sBccEnail);
                assignArry.add(assign);
            }
            return assignArry;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_div_list, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // Restores this position's stored state before the listener is attached, for the same
            // recycling reason as in the division adapter.
            holder.chkDiv.setChecked(chkState[position]);
            holder.chkDiv.setText(list.get(position).sourceTitle);
            holder.chkDiv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles the department's state, then keeps select-all in step: any unticked
                    // row clears it, and ticking the last unticked row sets it, without firing
                    // select-all's click listener.
                    chkState[position] = !chkState[position];
                    if (accbAll.isChecked()) {
                        boolean isAll = true;
                        for (int i = 0; i < chkState.length; i++) {
                            if (!chkState[i]) {
                                isAll = false;
                                break;
                            }
                        }
                        if (!isAll) {
                            accbAll.setChecked(false);
                        }
                    } else {
                        boolean isAll = true;
                        for (int i = 0; i < chkState.length; i++) {
                            if (!chkState[i]) {
                                isAll = false;
                                break;
                            }
                        }
                        if (isAll) {
                            accbAll.setChecked(true);
                        }
                    }
                    // Redraws every row so each visible box matches chkState.
                    DivListAdapterForEmployee.this.notifyDataSetChanged();
                }
            });
        }

        public void addData(List<DepartmentListResponse> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * The checkbox and card are bound by ButterKnife when the holder is created, and only the
         * checkbox is used by this adapter.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.chkDiv)
            CheckBox chkDiv;
            @BindView(R.id.carddiv)
            CardView carddiv;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
