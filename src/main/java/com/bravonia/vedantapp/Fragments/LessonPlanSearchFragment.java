/*
 * Collects lesson plan search filters and shows the matching plans in a dialog. The department and
 * teacher lists load when the view is created. Picking a teacher reloads subjects, picking a
 * subject reloads classes and picking a class reloads divisions, and each reload first resets its
 * own selected id to "0". Every populated spinner has a parallel ids list captured by its
 * listener, so displayed name i maps to ids.get(i), with index 0 the "--All--" entry and id "0".
 * The Search card checks the date range and then sends every selected id, the completed flag and
 * both dates in one request.
 */
package com.bravonia.vedantapp.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.CWHWSearchResponse;
import com.bravonia.vedantapp.response.LessonPlanSearchListResponse;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.circular_new.DepartmentListResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Lesson plan search (data search tile 20555): department, teacher, subject, class, division,
 * date range and completed flag; the found plans are listed in a dialog. The teacher, subject,
 * class and division lists come from the same drop-down call as CWHWSearchFragment, each with an
 * "--All--" entry of id 0.
 */
public class LessonPlanSearchFragment extends BaseFragment {

    Spinner spnClass;
    Spinner spnDeptList;
    Spinner spnDivision;
    Spinner spnTeacherList;
    Spinner spnSubject;
    AppCompatEditText acetFromDate;
    CardView cvSearch;
    AppCompatEditText acetToDate;
    AppCompatCheckBox chkCompleted;

    /**
     * Every filter starts at "0", the same id paired with "--All--". A search sent before any list
     * has loaded therefore carries "0" for that field.
     */
    private String selectedDepartmentId = "0";
    private String selectedTeacherId = "0";
    private String selectedSubjectId = "0";
    private String selectedClassId = "0";
    private String selectedDivisionId = "0";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lesson_plan_search, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity.setTitle("Lesson Plan Search", 2);
        mActivity.hideTitleBar(false);

        // Both dates are kept as display text in the fields and are converted with
        // convertDateFormat only when the search is sent.
        acetFromDate.setText(getDateBeforeMonth());
        acetToDate.setText(getCurrentDate());
        acetFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(acetFromDate);
            }
        });
        acetToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(acetToDate);
            }
        });
        cvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An invalid range stops here with a snackbar, and no request is made.
                if (!isValidFromAndToDates(acetFromDate.getText().toString(), acetToDate.getText().toString()))
                    methods.showSnackbar(mActivity.rl_main, "Please select a valid date range");
                else
                    callSearchDataList();
            }
        });

        // Subject, class and division start with only "--All--" and no listener, so they show
        // something before the teacher request returns. Their real lists arrive later through the
        // teacher selection chain.
        setSpinner(spnSubject, allOnly(), null);
        setSpinner(spnClass, allOnly(), null);
        setSpinner(spnDivision, allOnly(), null);
        // The two loads run independently of each other, and the progress indicator is shown only
        // around the teacher request.
        callDepartmentList();
        callTeacherList();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden)
            mActivity.setTitle("Lesson Plan Search", 2);
    }

    /**
     * Returns a new list on each call because callers append names to it and hand it to an
     * adapter.
     */
    private ArrayList<String> allOnly() {
        ArrayList<String> names = new ArrayList<>();
        names.add("--All--");
        return names;
    }

    /**
     * Setting the adapter and the listener together keeps the names in step with the ids the
     * listener captured. A null listener leaves the spinner with no selection handling, which is
     * how the placeholder lists are set.
     */
    private void setSpinner(Spinner spinner, List<String> names, AdapterView.OnItemSelectedListener listener) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, R.layout.add_lesson_plan_row_item, names);
        adapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(listener);
    }

    /**
     * Base for the spinner listeners here, which react only to a selection and ignore the
     * nothing-selected case.
     */
    private abstract static class OnSelected implements AdapterView.OnItemSelectedListener {
        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }
    }

    void callDepartmentList() {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
        // The org and user ids are parsed as long here, so a non-numeric value throws
        // NumberFormatException before the request is made.
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getDepartmentList(Long.parseLong(userBean.getOrgId()),
                Long.parseLong(userBean.getUserId()), new Callback<List<DepartmentListResponse>>() {
                    @Override
                    public void success(final List<DepartmentListResponse> departments, Response response) {
                        ArrayList<String> names = allOnly();
                        final ArrayList<String> ids = new ArrayList<>();
                        ids.add("0");
                        // A null body still gives a spinner holding only "--All--". Department ids
                        // go through String.valueOf so they fit the string-based ids list.
                        if (departments != null) {
                            for (int i = 0; i < departments.size(); i++) {
                                names.add(departments.get(i).sourceTitle);
                                ids.add(String.valueOf(departments.get(i).sourceId));
                            }
                        }
                        setSpinner(spnDeptList, names, new OnSelected() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                // Choosing a department only records its id and reloads no other
                                // list.
                                selectedDepartmentId = ids.get(i);
                            }
                        });
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                    }
                });
    }

    /**
     * One drop-down request: the lists for the teacher, subject and class chosen so far.
     */
    private void dropDownList(String classId, String teacherId, String subjectId, Callback<CWHWSearchResponse> callback) {
        Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
        // Class, teacher and subject ids are the only arguments that vary between callers. The
        // others are fixed values or come from the logged-in user.
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().ClassworkHomeworkDropDownListv2(classId, teacherId, "1",
                userBean.getOrgGroupId(), userBean.getOrgId(), subjectId, "<API_KEY>", userBean.getUserId(), "0", callback);
    }

    void callTeacherList() {
        // Offline, this returns silently with no snackbar, unlike callDepartmentList.
        if (!ConnectionUtil.isInternetAvailable(mActivity))
            return;
        methods.isProgressShow(mActivity);
        // The first request filters by the logged-in user's source id as teacher, with class and
        // subject both "0".
        dropDownList("0", Common_Methods.getLoginUser(mActivity).getUserSourceId(), "0", new Callback<CWHWSearchResponse>() {
            @Override
            public void success(CWHWSearchResponse searchResponse, Response response) {
                methods.isProgressHide();
                ArrayList<String> names = allOnly();
                final ArrayList<String> ids = new ArrayList<>();
                ids.add("0");
                if (searchResponse.teacherLists != null) {
                    for (int i = 0; i < searchResponse.teacherLists.size(); i++) {
                        names.add(searchResponse.teacherLists.get(i).EmployeeTitle);
                        ids.add(searchResponse.teacherLists.get(i).EmployeeId);
                    }
                }
                setSpinner(spnTeacherList, names, new OnSelected() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        selectedTeacherId = ids.get(i);
                        // Each teacher choice, "--All--" included, reloads subjects for the chosen
                        // teacher id.
                        callSubjectList();
                    }
                });
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }

    void callSubjectList() {
        // The old subject id is cleared before the request, so until the new list arrives a search
        // sends subject "0" rather than a subject left over from the previous teacher.
        selectedSubjectId = "0";
        if (!ConnectionUtil.isInternetAvailable(mActivity))
            return;
        dropDownList("0", selectedTeacherId, "0", new Callback<CWHWSearchResponse>() {
            @Override
            public void success(CWHWSearchResponse searchResponse, Response response) {
                ArrayList<String> names = allOnly();
                final ArrayList<String> ids = new ArrayList<>();
                ids.add("0");
                if (searchResponse.subjectLists != null) {
                    for (int i = 0; i < searchResponse.subjectLists.size(); i++) {
                        names.add(searchResponse.subjectLists.get(i).SubjectName);
                        ids.add(searchResponse.subjectLists.get(i).SubjectId);
                    }
                }
                setSpinner(spnSubject, names, new OnSelected() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        selectedSubjectId = ids.get(i);
                        // A subject choice reloads classes for the current teacher and subject.
                        callClassList();
                    }
                });
            }

            @Override
            public void failure(RetrofitError error) {
                mActivity.errorType(error);
            }
        });
    }

    void callClassList() {
        // Class is cleared first for the same reason as subject in callSubjectList.
        selectedClassId = "0";
        if (!ConnectionUtil.isInternetAvailable(mActivity))
            return;
        dropDownList("0", selectedTeacherId, selectedSubjectId, new Callback<CWHWSearchResponse>() {
            @Override
            public void success(CWHWSearchResponse searchResponse, Response response) {
                ArrayList<String> names = allOnly();
                final ArrayList<String> ids = new ArrayList<>();
                ids.add("0");
                if (searchResponse.classLists != null) {
                    for (int i = 0; i < searchResponse.classLists.size(); i++) {
                        names.add(searchResponse.classLists.get(i).ClassTitle);
                        ids.add(searchResponse.classLists.get(i).ClassId);
                    }
                }
                setSpinner(spnClass, names, new OnSelected() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        selectedClassId = ids.get(i);
                        callDivisionList();
                    }
                });
            }

            @Override
            public void failure(RetrofitError error) {
                mActivity.errorType(error);
            }
        });
    }

    void callDivisionList() {
        selectedDivisionId = "0";
        // With class "0", whether "--All--" was chosen or nothing has been, divisions are reset to
        // the placeholder locally and no request is made.
        if (selectedClassId.equals("0")) {
            setSpinner(spnDivision, allOnly(), null);
            return;
        }
        if (!ConnectionUtil.isInternetAvailable(mActivity))
            return;
        // Divisions are the only list requested with a real class id.
        dropDownList(selectedClassId, selectedTeacherId, selectedSubjectId, new Callback<CWHWSearchResponse>() {
            @Override
            public void success(CWHWSearchResponse searchResponse, Response response) {
                ArrayList<String> names = allOnly();
                final ArrayList<String> ids = new ArrayList<>();
                ids.add("0");
                if (searchResponse.divisionLists != null) {
                    for (int i = 0; i < searchResponse.divisionLists.size(); i++) {
                        names.add(searchResponse.divisionLists.get(i).DivisionTitle);
                        ids.add(searchResponse.divisionLists.get(i).DivisionId);
                    }
                }
                setSpinner(spnDivision, names, new OnSelected() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // Division ends the chain, so choosing one triggers no further request.
                        selectedDivisionId = ids.get(i);
                    }
                });
            }

            @Override
            public void failure(RetrofitError error) {
                mActivity.errorType(error);
            }
        });
    }

    void callSearchDataList() {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        methods.isProgressShow(mActivity);
        // Every filter is sent as its id string, "0" for any field left on "--All--". The
        // completed flag goes as the text "true" or "false", and both dates are converted from
        // their display form.
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getLessonPlanSearchList(Common_Methods.getLoginUser(mActivity).getBatchId(),
                selectedClassId, selectedDepartmentId, selectedSubjectId, selectedDivisionId, chkCompleted.isChecked() ? "true" : "false",
                selectedTeacherId, methods.convertDateFormat(acetFromDate.getText().toString()), methods.convertDateFormat(acetToDate.getText().toString()),
                "<API_KEY>", new Callback<LessonPlanSearchListResponse>() {
                    @Override
                    public void success(LessonPlanSearchListResponse searchResponse, Response response) {
                        methods.isProgressHide();
                        // A status other than 1, a null list and an empty list all end in the same
                        // No Data Found snackbar.
                        if (searchResponse.statusCode == 1 && searchResponse.getLessonPlanLists != null && searchResponse.getLessonPlanLists.size() > 0) {
                            showResults(searchResponse.getLessonPlanLists);
                        } else {
                            methods.showSnackbar(mActivity.rl_main, "No Data Found");
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
    }

    /**
     * Builds one text row per plan: topic, subject and class, teacher name, date range, and a
     * Completed line only when IsComplete equals "true" ignoring case. For example, "True" adds
     * the line, while "false" or null does not.
     */
    void showResults(List<LessonPlanSearchListResponse.GetLessonPlanList> plans) {
        String[] rows = new String[plans.size()];
        for (int i = 0; i < plans.size(); i++) {
            LessonPlanSearchListResponse.GetLessonPlanList plan = plans.get(i);
            rows[i] = plan.Topic + "\n" + plan.Subject + " | " + plan.Class + "\n" + plan.EmployeeName
                    + "\n" + plan.StartDate + " - " + plan.EndDate
                    + ("true".equalsIgnoreCase(plan.IsComplete) ? "\nCompleted" : "");
        }
        // The list is read-only: no item listener is set, and Ok does nothing beyond closing the
        // dialog.
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setTitle("Lesson Plans")
                .setItems(rows, null)
                .setPositiveButton("Ok", null)
                .show();
    }
}
