/*
 * Lets the user set a check status and a remark for each student of one classwork, and sends them
 * all back in one request. initComponent reads the login row and calls getHomeworkStatus, which
 * loads the status options into hwStatusLists and statusValue. Only when that succeeds does it
 * call getHomeworkStatusList, which loads the students into TaskDashboardAdapter. The status
 * options fill one shared spinner adapter, used by the top spinner and by every row spinner. The
 * row spinners, the remark fields and the top spinner all write directly into studentLists, which
 * sendDataToServer turns into JSON when btnSave is pressed.
 */
package com.bravonia.vedantapp.Fragments.homework;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.Constants;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.HomeworkStatusListResponse;
import com.bravonia.vedantapp.response.HomeworkStatusResponse;
import com.bravonia.vedantapp.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class HomeworkStatusFragment extends BaseFragment {

    @BindView(R.id.spnStatus)
    Spinner spnStatus;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.btnSave)
    AppCompatTextView btnSave;
    Login_Response_Table lr;
    /**
     * Assigned only in the TaskDashboardAdapter constructor, and shared by the adapter, the top
     * spinner listener and sendDataToServer. It is null until the student list has arrived.
     */
    public List<HomeworkStatusResponse.HomeworkStatusList> studentLists;
    private TaskDashboardAdapter taskDashboardAdapter;
    /**
     * A single instance is set on spnStatus and on every row spinner, so any spinner position i
     * refers to hwStatusLists.get(i).
     */
    ArrayAdapter spnArrayAdapter;
    /**
     * Filled in step with hwStatusLists, so statusValue.get(i) is the Title of
     * hwStatusLists.get(i).
     */
    ArrayList<String> statusValue = new ArrayList<>();
    ArrayList<HomeworkStatusListResponse.HWStatusList> hwStatusLists = new ArrayList<>();
    /**
     * Set to true by the first bulk choice on the top spinner. From then on, onBindViewHolder
     * selects selectedIndex in every row instead of looking up each student's own code.
     */
    private boolean isAllTrue = false;
    private int selectedIndex = 0;

    /**
     * Stays false until 2000 ms after the student adapter has been set; until then the top
     * spinner's listener does nothing.
     */
    private boolean isFirstTime = false;

    private RecyclerView.LayoutManager layoutManager;
    private static final String ARG_PARAM1 = "ClassworkId";
    /**
     * Stays "" when no arguments are given. The same value is sent both in the student fetch and
     * in the save request.
     */
    private String ClassworkId = "";

    public HomeworkStatusFragment() {
    }

    public static HomeworkStatusFragment newInstance(String ClassworkId) {
        HomeworkStatusFragment fragment = new HomeworkStatusFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, ClassworkId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            ClassworkId = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_homework_status, container,
                false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        initComponent();
    }

    public void initComponent() {
        mActivity.setTitle("Create Homework", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);


        layoutManager = new LinearLayoutManager(getLifecycleActivity(),
                LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);
        // The selection is set before any listener is attached, and without animation.
        spnStatus.setSelection(0, false);
        spnStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Picking a value on the top spinner gives every student that option's code and
                // rebinds the rows to show it. taskDashboardAdapter must already exist, which the
                // isFirstTime delay is meant to ensure.
                Log.e("#####", "" + isFirstTime);
                if (isFirstTime) {
                    isAllTrue = true;
                    selectedIndex = spnStatus.getSelectedItemPosition();
                    // For example, if the options are [A, B, C] and position 1 is chosen, every
                    // student gets B's Code, and the rebind then shows B in each row.
                    for (HomeworkStatusResponse.HomeworkStatusList student : studentLists) {
                        student.HomeWorkCheckStatusId = hwStatusLists.get(selectedIndex).Code;
                    }
                    taskDashboardAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // This must run before getHomeworkStatus, because both fetches and the save read their ids
        // from this value.
        lr = Common_Methods.getLoginUser(mActivity);
        getHomeworkStatus();


        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setActivityLog("Check_Save_Homework", Constants.DASHBOARD_CREATE_HOMEWORK);
                sendDataToServer();
            }
        });
    }


    /**
     * Builds one request holding the logged-in user's ids plus one entry per student with
     * AcademicId, status code and remark. Does nothing until studentLists is loaded.
     */
    private void sendDataToServer() {

        if (studentLists == null) {
            return;
        }
        JsonObject saveHomework = new JsonObject();
        // Each callback below calls isProgressHide, to pair with this call.
        methods.isProgressShow(getLifecycleActivity());
        String UserId = lr.getUserId();
        String BatchId = lr.getBatchId();
        String OrgGroupId = lr.getOrgGroupId();
        String OrgId = lr.getOrgId();

        saveHomework.addProperty("CheckedByUserId", UserId);
        saveHomework.addProperty("BatchId", BatchId);
        saveHomework.addProperty("OrgGroupId", OrgGroupId);
        saveHomework.addProperty("OrgId", OrgId);
        saveHomework.addProperty("ClassworkId", ClassworkId);


        JsonArray jsonArray = new JsonArray();
        for (int i = 0; i < studentLists.size(); i++) {
            JsonObject jsonObject = new JsonObject();

            jsonObject.addProperty("AcademicId", studentLists.get(i).AcademicId);
            // The remark is the trimmed text from the row's watcher, or the value from the server
            // if that row was never edited.
            jsonObject.addProperty("HomeworkCheckStatusId", studentLists.get(i).HomeWorkCheckStatusId);
            jsonObject.addProperty("Remark", studentLists.get(i).Remark);
            jsonArray.add(jsonObject);
        }
        saveHomework.add("HomeworkDetailList", jsonArray);


        WebApiClient.getInstance(mActivity).getWebApi().sendHomeworkStatusData(saveHomework, new Callback<JsonObject>() {
            @Override
            public void success(JsonObject result, Response response) {
                methods.isProgressHide();
                try {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                    // Because the dialog cannot be cancelled, it closes only through OK, which is
                    // where the StatusId check runs.
                    builder.setCancelable(false);
                    // If StatusText is absent, Gson's get returns null and this line throws. The
                    // catch below then prints the trace, and no dialog is shown.
                    builder.setMessage(result.get("StatusText").getAsString())
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                    // StatusId is compared as text, ignoring case. "1" or "11"
                                    // returns to the dashboard; any other value, or no StatusId at
                                    // all, just closes the dialog.
                                    if (result.has("StatusId") &&
                                            (result.get("StatusId").getAsString().equalsIgnoreCase("1") ||
                                                    result.get("StatusId").getAsString().equalsIgnoreCase("11"))) {
                                        mActivity.popBackToDashboard();
                                    }


                                }
                            }).show();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }


    private void getHomeworkStatus() {
        // When offline, no request is made, only the snackbar is shown, and studentLists stays
        // null, so Save does nothing.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().getHomeworkStatus(
                    lr.getOrgGroupId(),
                    "YOUR_API_KEY",
                    lr.getUserId(),

                    new Callback<HomeworkStatusListResponse>() {
                        @Override
                        public void success(HomeworkStatusListResponse hwListResponse, Response response) {
                            methods.isProgressHide();
                            // Each option is added to both lists at the same index, which keeps
                            // spinner positions and codes aligned.
                            for (int i = 0; i < hwListResponse.hwStatusLists.size(); i++) {
                                statusValue.add(hwListResponse.hwStatusLists.get(i).Title);
                                hwStatusLists.add(hwListResponse.hwStatusLists.get(i));
                            }
                            // The adapter is built only after both lists are filled, and every row
                            // bound later reuses it.
                            spnArrayAdapter = new ArrayAdapter<>(getLifecycleActivity(),
                                    R.layout.row_paytype_spinner, statusValue);
                            spnStatus.setAdapter(spnArrayAdapter);

                            // The student list is requested only after the options are loaded,
                            // because onBindViewHolder looks up each student's code in
                            // hwStatusLists. If the connection drops at this point, the spinner
                            // has options but no students are loaded.
                            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                                getHomeworkStatusList();
                            } else {
                                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

    }

    private void getHomeworkStatusList() {

        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().checkhomeworkstatus(

                    lr.getBatchId(),
                    lr.getOrgGroupId(),
                    ClassworkId,
                    lr.getOrgId(),
                    "YOUR_API_KEY",
                    lr.getUserId(),
                    new Callback<HomeworkStatusResponse>() {
                        @Override
                        public void success(HomeworkStatusResponse homeworkListResponse, Response response) {
                            methods.isProgressHide();
                            // The constructor stores this response list in studentLists, which is
                            // the point from which Save has data to send.
                            taskDashboardAdapter = new TaskDashboardAdapter(homeworkListResponse.homeworkStatusLists);
                            rvScrollable.setAdapter(taskDashboardAdapter);


                            // ignore the spinner selections fired while the list is first laid out
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    isFirstTime = true;
                                }
                            }, 2000);

                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Keeps no list of its own: it reads and writes the fragment's studentLists and hwStatusLists.
     */
    class TaskDashboardAdapter extends RecyclerView.Adapter<TaskDashboardAdapter.ViewHolder> {

        public TaskDashboardAdapter(List<HomeworkStatusResponse.HomeworkStatusList> homeworkStatusLists) {
            studentLists = homeworkStatusLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_status_homework, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // The old watcher is removed before setText, so that loading this student's remark
            // does not fire the watcher of the student this holder showed before.
            if (holder.remarkWatcher != null) {
                holder.edtRemark.removeTextChangedListener(holder.remarkWatcher);
            }
            holder.txtRollNo.setText(studentLists.get(position).RollNo);
            holder.txtName.setText(studentLists.get(position).Name);
            // At this point no watcher is attached, so filling the field does not write back into
            // studentLists.
            holder.edtRemark.setText(studentLists.get(position).Remark);
            holder.spnStatusType.setAdapter(spnArrayAdapter);

            if (isAllTrue) {
                holder.spnStatusType.setSelection(selectedIndex);
            } else {
                // Matches codes ignoring case. For example, with codes [A, B], a student code "b"
                // selects position 1. If nothing matches, no setSelection is made here; if several
                // match, the last one wins.
                for (int i = 0; i < hwStatusLists.size(); i++) {
                    if (hwStatusLists.get(i).Code.equalsIgnoreCase(studentLists.get(position).HomeWorkCheckStatusId)) {
                        holder.spnStatusType.setSelection(i);
                    }
                }
            }
            // The spinner keeps only one listener, so each bind replaces the previous one with a
            // listener that captures this position. Whatever position the spinner reports is
            // written into that student's HomeWorkCheckStatusId.
            holder.spnStatusType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    studentLists.get(position).HomeWorkCheckStatusId = hwStatusLists.get(i).Code;
                    Log.e("##Code", hwStatusLists.get(i).Code);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            // Each bind replaces the holder's previous watcher, so a recycled row writes only to
            // the student it is currently bound to.
            holder.remarkWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // The stored text is trimmed: typing "  done " stores "done", while the field
                    // still shows the spaces.
                    studentLists.get(position).Remark = holder.edtRemark.getText().toString().trim();
                    Log.e("REMARK", studentLists.get(position).Remark);
                }
            };
            holder.edtRemark.addTextChangedListener(holder.remarkWatcher);

        }

        @Override
        public int getItemCount() {
            return studentLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtRollNo)
            AppCompatTextView txtRollNo;
            @BindView(R.id.txtName)
            AppCompatTextView txtName;
            @BindView(R.id.edtRemark)
            AppCompatEditText edtRemark;
            @BindView(R.id.spnStatusType)
            Spinner spnStatusType;
            /**
             * Kept on the holder so the next onBindViewHolder can remove this exact watcher before
             * binding another student.
             */
            TextWatcher remarkWatcher;

            public ViewHolder(View itemView) {
                super(itemView);
                // Fills the four @BindView fields from the row view, so they can be used as soon
                // as the constructor returns.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
