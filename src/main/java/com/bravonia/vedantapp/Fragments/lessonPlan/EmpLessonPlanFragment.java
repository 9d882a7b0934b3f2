/*
 * Shows an employee's lesson plans for a date range and a completion status. Add, edit and delete
 * are each gated by the module's permission flags, and plans can also be marked complete. The
 * range and the filter live in fromDate, toDate and selectedStatusId. The filter dialog and the
 * completion flow change them and then call callWs, which fetches the list and swaps in a new
 * adapter. Row click listeners hold the row position and the lesson plan id captured at bind time.
 * Delete removes the row locally once the server confirms it, while completing a plan reloads the
 * whole list.
 */
package com.bravonia.vedantapp.Fragments.lessonPlan;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.Constants;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.DeleteLessonPlanResponse;
import com.bravonia.vedantapp.response.GetEmpLessonPlanListResponse;
import com.bravonia.vedantapp.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Uses mActivity, methods, permissionBean and the date and permission helpers, all inherited,
 * since none of them is declared here.
 */
public class EmpLessonPlanFragment extends BaseFragment {

    @BindView(R.id.fabSearch)
    FloatingActionButton fabSearch;
    @BindView(R.id.cvFilter)
    CardView cvFilter;
    @BindView(R.id.txtFromDateToDate)
    AppCompatTextView txtFromDateToDate;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.rv_lesson_plan_list)
    RecyclerView rv_lesson_plan_list;
    /**
     * Logged-in user, read once in onCreateView. Its user, batch and org ids feed every request,
     * and the batch and org ids are parsed to long, so this must be set before any call.
     */
    Login_Response_Table userBean;

    /**
     * Current range in the display format that the header and the filter dialog show. Each request
     * first converts it with methods.convertDateFormat, so both values must stay in a form that
     * conversion accepts.
     */
    String fromDate = "", toDate = "";

    /**
     * Replaced by every successful non-empty fetch. deleteLessonPlan removes rows from whichever
     * adapter is current when its reply arrives.
     */
    MyLessonPlanAdapter adapter;
    /**
     * Status filter sent with every list request. Its values are 0, 1 or 2, matching the All,
     * Completed and Not Completed spinner entries, and it starts at 2, the Not Completed entry.
     */
    private int selectedStatusId=2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_emp_lesson_plan, container, false);

        ButterKnife.bind(this, view);
        mActivity.setTitle("Lesson Plan", 2, false, true, false, false, false, false, false, "");
        userBean = Common_Methods.getLoginUser(mActivity);
        // Both ids go through Long.parseLong, so a non-numeric user id throws here and the screen
        // never loads. DASHBOARD_ADD_LESSON_PLAN is the same module id later passed to setActivityLog.
        initializePermissionObj(Long.parseLong(userBean.getUserId()), Long.parseLong(Constants.DASHBOARD_ADD_LESSON_PLAN));
        rv_lesson_plan_list.setLayoutManager(new LinearLayoutManager(mActivity));
        // The default range runs from getDateBeforeMonth to getCurrentDate, and the header shows
        // it as from-to.
        toDate = getCurrentDate();
        fromDate = getDateBeforeMonth();
        txtFromDateToDate.setText(fromDate + "-" + toDate);
        cvFilter.setVisibility(View.VISIBLE);
        // The toolbar add button and the floating button below share one rule. Create permission
        // opens AddLessonPlanFragment, and anything else shows the permission dialog. A null
        // permissionBean counts as no permission.
        mActivity.ib_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (permissionBean != null && permissionBean.getCreate() == 1) {
                    mActivity.pushFragmentDontIgnoreCurrent(new AddLessonPlanFragment(), 2);
                } else {
                    showAppPermissionDialog();
                }

            }
        });

        fabSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (permissionBean != null && permissionBean.getCreate() == 1) {
                    mActivity.pushFragmentDontIgnoreCurrent(new AddLessonPlanFragment(), 2);
                } else {
                    showAppPermissionDialog();
                }
            }
        });
        cvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSearchDialog();
            }
        });

        // The first load uses the default range and the starting status of 2. The header text is
        // already set before this reply comes back.
        callWs(methods.convertDateFormat(fromDate), methods.convertDateFormat(toDate));
        return view;
    }

    /**
     * Builds a new filter dialog each time it opens. The date fields edit local text, and fromDate
     * and toDate change only when Apply passes validation. A spinner change, however, updates
     * selectedStatusId at once, even if Cancel is pressed afterwards.
     */
    void openSearchDialog() {
        Dialog filterDialog = new Dialog(mActivity);
        filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With cancel disabled, back and outside touches do nothing, so Cancel and a successful
        // Apply are the only ways to close the dialog.
        filterDialog.setCancelable(false);
        filterDialog.setContentView(R.layout.dialog_lesson_plan);

        Objects.requireNonNull(filterDialog.getWindow()).setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(filterDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        AppCompatEditText acetFromDate = filterDialog.findViewById(R.id.acetFromDate);
        AppCompatEditText acetToDate = filterDialog.findViewById(R.id.acetToDate);
        AppCompatSpinner spinner = filterDialog.findViewById(R.id.acsCircularTypeListId);

        List<String> list = new ArrayList<>();
        list.clear();
        list.add("All");
        list.add("Completed");
        list.add("Not Completed");
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(mActivity,R.layout.row_paytype_spinner, list);
        dataAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        spinner.setAdapter(dataAdapter);
        // The list index matches the status id, so the spinner reopens on the last chosen filter.
        spinner.setSelection(selectedStatusId);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Maps position to status id one to one. Any position past 1 is treated as 2.
                if (position == 0) {
                    selectedStatusId = 0;
                } else if (position == 1) {
                    selectedStatusId = 1;
                } else {
                     selectedStatusId = 2;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // TYPE_NULL stops the soft keyboard from opening for these fields. Their click listeners
        // call openDatePicker with the field to fill.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);
        AppCompatButton cancelButton = filterDialog.findViewById(R.id.acbCancel);
        AppCompatButton applyButton = filterDialog.findViewById(R.id.acbApply);
        acetFromDate.setText(fromDate);
        acetToDate.setText(toDate);
        acetFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(acetFromDate);
            }
        });

        acetToDate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                openDatePicker(acetToDate);
            }
        });
        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both fields must be non-empty before isValidFromAndToDates compares them. On
                // either failure the dialog stays open with its edits, and the stored range is
                // untouched.
                if (acetFromDate.getText().toString().length() > 0 && acetToDate.getText().toString().length() > 0) {
                    if (isValidFromAndToDates(acetFromDate.getText().toString(), acetToDate.getText().toString())) {
                        filterDialog.dismiss();
                        // The trimmed text becomes the stored range, so later reloads from
                        // onHiddenChanged reuse it.
                        fromDate = acetFromDate.getText().toString().trim();
                        toDate = acetToDate.getText().toString().trim();
                        txtFromDateToDate.setText(fromDate + "-" + toDate);
                        callWs(methods.convertDateFormat(fromDate), methods.convertDateFormat(toDate));
                    } else {
                        Toast.makeText(mActivity, "Invalid From Date", Toast.LENGTH_SHORT).show();

                    }

                } else {
                    Toast.makeText(mActivity, "Either Name OR From Date and To Date should not be empty", Toast.LENGTH_SHORT).show();
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterDialog.dismiss();
            }
        });

        filterDialog.show();
    }

    /**
     * Runs on every show and hide. The title is reset only when the fragment is shown, but the
     * list request runs in both cases, using the stored range and status.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Lesson Plan", 2, false, true, false,
                    false, false, false, false, "");
        }
        callWs(methods.convertDateFormat(fromDate), methods.convertDateFormat(toDate));
    }

    /**
     * The single reload entry point. It expects dates already converted to the API format.
     */
    void callWs(String fromDate, String toDate) {
        getMyLeaveList(fromDate, toDate);
    }

    /**
     * Requests the list with the user id, the batch id as a long, both dates, a fixed "0" argument
     * and selectedStatusId. A statusCode of 1 with rows swaps in a new adapter. An empty list, any
     * other status code, or a transport failure shows the empty state instead. Without a
     * connection only a snackbar appears, and the rows already shown stay in place.
     */
    void getMyLeaveList(String fromDate, String toDate) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson().getLessonPlanListEmpV2(userBean.getUserId(),Long.parseLong(userBean.getBatchId()),fromDate,"0",toDate,selectedStatusId, new Callback<GetEmpLessonPlanListResponse>() {
                    @Override
                    public void success(GetEmpLessonPlanListResponse response, Response response2) {
                        methods.isProgressHide();

                        if (response.statusCode == 1) {
                            if (response.SearchLessonPlanList != null && response.SearchLessonPlanList.size() > 0) {
                                rv_lesson_plan_list.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);

                                // Each success builds a new adapter over the response's own list,
                                // and deletes later remove entries from that same list.
                                adapter = new MyLessonPlanAdapter(response.SearchLessonPlanList);
                                rv_lesson_plan_list.setAdapter(adapter);
                            } else {
                                rv_lesson_plan_list.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        } else {
                            rv_lesson_plan_list.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                        rv_lesson_plan_list.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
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
     * Deletes the plan on the server using its id and the org id parsed to long. Only a StatusCode
     * of "1" removes row position locally and logs the deletion, so no reload is needed. position
     * is the index captured when the row was bound. A different status shows the server's Message,
     * and a transport failure hides the list and shows the empty state.
     */
    void deleteLessonPlan(int position, long lessonPlanId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson().deleteLessonPlan(lessonPlanId, Long.parseLong(userBean.getOrgId()), new Callback<DeleteLessonPlanResponse>() {
                    @Override
                    public void success(DeleteLessonPlanResponse response, Response response2) {
                        methods.isProgressHide();
                        if (response.StatusCode.equalsIgnoreCase("1")) {

                            adapter.delete(position);
                            setActivityLog("Delete", Constants.DASHBOARD_ADD_LESSON_PLAN);

                            // Rechecks the count after removal. For example, deleting the only row
                            // leaves getItemCount at 0, which shows the empty state.
                            if (adapter.getItemCount() > 0) {
                                rv_lesson_plan_list.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);
                            } else {
                                rv_lesson_plan_list.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }

                        } else {
                            methods.showSnackbar(mActivity.rl_main, response.Message);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                        rv_lesson_plan_list.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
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
     * Binds rows directly from the list it is given. delete removes entries from that same list,
     * so its size is always the item count.
     */
    class MyLessonPlanAdapter extends RecyclerView.Adapter<MyLessonPlanAdapter.ViewHolder> {

        List<GetEmpLessonPlanListResponse.SearchLessonPlanList> listResponseList;

        public MyLessonPlanAdapter(List<GetEmpLessonPlanListResponse.SearchLessonPlanList> listResponseList) {
            this.listResponseList = listResponseList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_emp_lesson_plan_list, parent, false));
        }

        /**
         * Removes by index and calls notifyDataSetChanged, which rebinds every visible row with
         * fresh positions. For example, after index 1 of 3 is deleted, the old index 2 row rebinds
         * as position 1.
         */
        public void delete(int position) {
            listResponseList.remove(position);
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Dates pass through convertDateFormat3 for display, a separate conversion from the
            // one used for request dates.
            holder.actvTopicName.setText(listResponseList.get(position).TopicName);
            holder.actvDate.setText(methods.convertDateFormat3(listResponseList.get(position).StartDate));
            holder.actvToDate.setText(methods.convertDateFormat3(listResponseList.get(position).EndDate));
            holder.txtClassDivision.setText(listResponseList.get(position).ClassDivision);
            holder.txtSubjectName.setText(listResponseList.get(position).SubjectName);
            // Any change to the checkbox opens a confirmation dialog. OK logs the completion and
            // sends this row's LessonPlanId. Cancel only dismisses the dialog, and the box keeps
            // its new state.
            holder.checkboxCompletedOrNot.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                    builder.setCancelable(false);
                    builder.setMessage("are you sure want to complete this lesson ?")
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                    setActivityLog("Completed_Lesson_Plan", Constants.DASHBOARD_ADD_LESSON_PLAN);
                                    sendDataToServer(listResponseList.get(position).LessonPlanId);
                                }
                            })
                            .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }
            });
            // IsCompleted is a string compared case-insensitively with "true". Completed rows hide
            // the checkbox and show the Completed colors. All other rows show the checkbox and the
            // Not Completed colors.
            if (listResponseList.get(position).IsCompleted.equalsIgnoreCase("true")) {

                holder.checkboxCompletedOrNot.setVisibility(View.GONE);
                holder.actvStatus.setText("Completed");
                holder.actvStatus.setTextColor(getResources().getColor(R.color.color_online));
                holder.actvStatus.setBackgroundColor(getResources().getColor(R.color.color_online_light));
            } else {
                holder.checkboxCompletedOrNot.setVisibility(View.VISIBLE);
                holder.actvStatus.setText("Not Completed");
                holder.actvStatus.setTextColor(getResources().getColor(R.color.color_offline));
                holder.actvStatus.setBackgroundColor(getResources().getColor(R.color.color_offline_light));
            }
            // Deleting needs delete permission and a confirmation. The row's LessonPlanId string
            // is parsed to long before deleteLessonPlan is called.
            holder.acivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (permissionBean != null && permissionBean.getDelete() == 1) {
                        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)

                                .setMessage("Are you sure want to delete?")

                                .setPositiveButton(R.string.acb_delete, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        deleteLessonPlan(position, Long.parseLong(listResponseList.get(position).LessonPlanId));
                                    }
                                })

                                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    } else {
                        showAppPermissionDialog();
                    }
                }
            });

            // Editing needs update permission. The whole row object goes to EditLessonPlanFragment
            // through a setArguments overload that takes the row type rather than a Bundle.
            holder.acivEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (permissionBean != null && permissionBean.getUpdate() == 1) {
                        EditLessonPlanFragment editLessonPlanFragment = new EditLessonPlanFragment();
                        editLessonPlanFragment.setArguments(listResponseList.get(position));
                        mActivity.pushFragmentDontIgnoreCurrent(editLessonPlanFragment, 3);
                    } else {
                        showAppPermissionDialog();
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            return listResponseList.size();
        }

        /**
         * ButterKnife.bind in the constructor fills these fields through the generated view
         * binding.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.llUser)
            LinearLayout llUser;
            @BindView(R.id.checkboxCompletedOrNot)
            AppCompatCheckBox checkboxCompletedOrNot;
            @BindView(R.id.actvStatus)
            AppCompatTextView actvStatus;
            @BindView(R.id.actvTopicName)
            AppCompatTextView actvTopicName;
            @BindView(R.id.txtSubjectName)
            AppCompatTextView txtSubjectName;
            @BindView(R.id.txtClassDivision)
            AppCompatTextView txtClassDivision;
            @BindView(R.id.actvDate)
            AppCompatTextView actvDate;
            @BindView(R.id.actvToDate)
            AppCompatTextView actvToDate;
            @BindView(R.id.acivEdit)
            AppCompatImageView acivEdit;
            @BindView(R.id.acivDelete)
            AppCompatImageView acivDelete;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Marks one plan complete by posting a body with IsCompletedUpdateList holding one object,
     * LessonPlanId plus IsCompleted "true", through getWebApi rather than getWebApi_gson. The
     * reply's StatusText appears in a dialog, and its OK resets the range from getDateBeforeMonth
     * to getCurrentDate before reloading. Any custom filter dates are dropped, but
     * selectedStatusId is kept. If the reply has no StatusText, the exception is caught and
     * printed, and no dialog or reload follows.
     */
    private void sendDataToServer(String lessonPlanId) {
        JsonObject  bodyJson = new JsonObject();
        // The progress indicator is shown before the request, and both callbacks hide it.
        methods.isProgressShow(getLifecycleActivity());
        JsonArray isCompletedUpdateList = new JsonArray();
        JsonObject object = new JsonObject();
        object.addProperty("LessonPlanId", lessonPlanId);
        object.addProperty("IsCompleted", "true");
        isCompletedUpdateList.add(object);
        bodyJson.add("IsCompletedUpdateList", isCompletedUpdateList);

        Callback<JsonObject> responseCallback = new Callback<JsonObject>() {
            @Override
            public void success(JsonObject object, Response response) {
                methods.isProgressHide();
                try {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                    builder.setCancelable(false);
                    builder.setMessage(object.get("StatusText").getAsString())
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    toDate = getCurrentDate();
                                    fromDate = getDateBeforeMonth();
                                    String fd = methods.convertDateFormat(fromDate);
                                    String td = methods.convertDateFormat(toDate);
                                    callWs(fd, td);
                                    dialog.dismiss();
                                }
                            })
                            .show();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        };
        WebApiClient.getInstance(mActivity).getWebApi().getIsCompletedUpdate(bodyJson, responseCallback);

    }


}
