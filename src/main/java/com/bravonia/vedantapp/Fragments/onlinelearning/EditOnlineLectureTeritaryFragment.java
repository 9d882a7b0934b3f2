/*
 * Lets a user change who an existing online lecture is assigned to. It loads the lecture's saved
 * scope, lists classes, divisions or students as checkbox rows, and sends the checked rows back to
 * the server. onCreateView starts the chain: getScopeList stores the saved source ids and then
 * calls getClassList, whose result fills the class spinner and, while isAutomatic is set, the
 * checkbox list. Picking a class loads divisions, and picking a division loads students; each new
 * list replaces the adapter, and SelectedOrgAdapter maps its rows to the matching response list
 * held in a field. The Update button turns the checked rows into an AssignToList array for
 * addCircularScope.
 */
package com.bravonia.vedantapp.Fragments.onlinelearning;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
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
import com.bravonia.vedantapp.Utils.DividerItemDecoration;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.AddScopeOnlineLectureResponse;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.OnlineScopGetResponse;
import com.bravonia.vedantapp.response.circular_new.DepartmentListResponse;
import com.bravonia.vedantapp.response.circular_new.GetClassDivisionListResponse;
import com.bravonia.vedantapp.response.circular_new.GetClassListResponse;
import com.bravonia.vedantapp.response.circular_new.GetDivisionListResponse;
import com.bravonia.vedantapp.response.circular_new.OrganisationListResponse;
import com.bravonia.vedantapp.response.circular_new.StudentListResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * mActivity and methods are inherited through BaseFragment and provide the host screen, the
 * progress dialog and the snackbar used throughout.
 */
public class EditOnlineLectureTeritaryFragment extends BaseFragment {

    @BindView(R.id.acsOrganisation)
    AppCompatSpinner acsOrganisation;
    @BindView(R.id.acsDepartment)
    AppCompatSpinner acsDepartment;
    @BindView(R.id.acsClass)
    AppCompatSpinner acsClass;
    @BindView(R.id.acsDivision)
    AppCompatSpinner acsDivision;
    @BindView(R.id.actvOrganisationLabel)
    AppCompatTextView actvOrganisationLabel;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.rvOrganisation)
    RecyclerView rvOrganisation;
    @BindView(R.id.acbCreate)
    AppCompatButton acbCreate;

    private Login_Response_Table userBean;

    /**
     * Response lists are kept so that getSelectedList can map a checked row back to its SourceId
     * and SourceTypeId; a row past the All row at index i is entry i-1 here.
     */
    List<OrganisationListResponse> organisationList;
    List<DepartmentListResponse> departmentList;
    List<GetClassListResponse> classList;
    List<GetDivisionListResponse> divisionList;
    List<StudentListResponse.StudentList> studentsList;
    List<GetClassDivisionListResponse.ClassDivisionList> classDivisionList;
    /**
     * In classId and divId, 0 stands for the All entry. The spinner listeners set both, and divId
     * is sent with the student request.
     */
    long orgSourceId = 0, departmentId = 0, classId = 0, divId = 0;
    /**
     * A new adapter replaces this one on every list that fills the rows, and the Update button
     * reads checks only from the current one.
     */
    SelectedOrgAdapter adapter;
    /**
     * When true, the next class, division or student list to arrive replaces the checkbox rows. It
     * starts true so the first class list fills them, getRecyclerViewFilled clears it, and picking
     * a specific class or division sets it again.
     */
    boolean isAutomatic = true;
    boolean isAllDepartment = false;
    /**
     * These flags turn true after a specific class or division is picked, so that going back to
     * All rebuilds the rows once; picking All without such an earlier pick leaves the rows
     * unchanged.
     */
    boolean isAllClass = false;
    boolean isAllDivision = false;
    /**
     * Ids are kept as strings and parsed to long only where a request needs numbers, so a
     * non-numeric value throws inside that method's try block and its request is not sent.
     * selectedDivisionId is overwritten by the saved scope.
     */
    private String onlineLearningId = "";
    private String selectedClassId = "0";
    private String selectedOrganizationId = "0";
    private String selectedDepartmentId = "0";
    private String selectedDivisionId = "0";
    private String selectedBatchId = "0";
    /**
     * Saved source ids of the lecture, with a leading "0" added by getScopeList. While it is
     * empty, every row binds unchecked.
     */
    private ArrayList<String> selectedSourceId = new ArrayList<>();
    /**
     * Set on the first checkbox click and never cleared. After that, rows keep only the user's own
     * checks instead of being re-derived from selectedSourceId on each bind.
     */
    private boolean isFromAdapter = false;
    /**
     * Chooses the admin or the other endpoint for classes and divisions, and the activity log tag
     * written after a save.
     */
    private boolean isAdmin = false;

    public EditOnlineLectureTeritaryFragment() {
    }

    /**
     * This overload keeps the values in fields, not in the argument Bundle. It must run before the
     * view is created, because onCreateView starts getScopeList with selectedBatchId and
     * onlineLearningId.
     */
    public void setArguments(String selectedBatchId, boolean isAdmin, String selectedOrganizationId,
                             String selectedDepartmentId, String selectedClassId, String onlineLearningId) {
        this.selectedBatchId = selectedBatchId;
        this.isAdmin = isAdmin;
        this.selectedOrganizationId = selectedOrganizationId;
        this.selectedDepartmentId = selectedDepartmentId;
        this.selectedClassId = selectedClassId;
        this.onlineLearningId = onlineLearningId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout is the one used to add a lecture; the button text is switched to Update
        // below.
        View view = inflater
                .inflate(R.layout.fragment_add_lecture_teritary, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle(getString(R.string.header_editLecture), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        userBean = Common_Methods.getLoginUser(mActivity);
        rvOrganisation.setLayoutManager(new LinearLayoutManager(mActivity));
        rvOrganisation.setNestedScrollingEnabled(false);
        rvOrganisation.addItemDecoration(new DividerItemDecoration(mActivity));

        // The class spinner is disabled for the user, but getClassSelected still sets its adapter
        // and selection in code.
        acsClass.setEnabled(false);

        actvOrganisationLabel.setText(R.string.actv_organisation);
        acbCreate.setText("Update");
        // The adapter is created only once a class list arrives, so until then nothing counts as
        // checked. At least one row must be checked before the update request is
        // sent.
        acbCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter != null && adapter.getSelectedList().size() > 0)
                    addCircularScope(onlineLearningId, adapter.getSelectedList());
                else
                    methods.showSnackbar(mActivity.rl_main, "Please Select Atleast One Scope");
            }
        });

        // Starts the load chain. Classes are fetched only from inside getScopeList's callbacks, so
        // the saved ids are in place before any class row is bound.
        getScopeList();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Puts the header and title bar back when the fragment becomes visible again after being
        // hidden.
        if (!hidden) {
            mActivity.setTitle(getString(R.string.header_editLecture), 2);
            mActivity.hideTitleBar(false);
        }
    }

    /**
     * Sends the chosen scope for onlineLearningId. On StatusCode 1 it shows a toast, writes an
     * Edit_Lecture activity log under the admin or teacher tag, and returns to the list screen.
     * Any other status only hides the progress and leaves the user here. Without a connection,
     * only a snackbar is shown.
     */
    void addCircularScope(String onlineLearningId, JsonArray scopelist) {
        try {
            // The body holds OnlineLearningId, AssignToList with the array from getSelectedList,
            // and TokenKey.
            JsonObject requestObject = new JsonObject();
            requestObject.addProperty("OnlineLearningId", onlineLearningId);
            requestObject.add("AssignToList", scopelist);
            requestObject.addProperty("TokenKey", "YOUR_TOKEN_KEY");

            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getLifecycleActivity());

                WebApiClient.getInstance(mActivity).getWebApi_Header().onlinelearningscopeadd(requestObject, new Callback<AddScopeOnlineLectureResponse>() {
                    @Override
                    public void success(AddScopeOnlineLectureResponse _response, Response response) {
                        if (_response.StatusCode == 1) {
                            Toast.makeText(mActivity, "Lecture Updated Successfully", Toast.LENGTH_SHORT).show();
                            if (isAdmin)
                                setActivityLog("Edit_Lecture", Constants.ONLINELEARNING_ADMIN);
                            else
                                setActivityLog("Edit_Lecture", Constants.ONLINELEARNING_TEACHER);
                            mActivity.popBackToCircularListFragment();
                        }
                        // The progress is hidden for every status, not only for success.
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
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
     * Fetches the saved scope for selectedBatchId and onlineLearningId. It then moves on to
     * getClassList whether the call succeeds, returns another status, fails or throws; only the
     * no-connection branch ends the chain without loading classes.
     */
    void getScopeList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                methods.isProgressShow(getLifecycleActivity());

                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getonlinelearninglecturescopegetapi(selectedBatchId, onlineLearningId, "YOUR_TOKEN_KEY", new Callback<OnlineScopGetResponse>() {
                    @Override
                    public void success(final OnlineScopGetResponse _response, Response response) {
                        if (_response.StatusCode == 1) {
                            // The saved division id is kept so getDivisionSelected can preselect
                            // it once divisions load.
                            selectedDivisionId = _response.DivisionId;
                            // selectedSourceId is cleared only in this branch, so an empty saved
                            // scope leaves any earlier ids in place.
                            if (_response.onlineLearningLectureScopeGets.size() > 0) {
                                // A leading "0" is added so the list's size counts the "All" row
                                // too. For example, 3 saved ids become 4 entries. Against 3
                                // classes plus "All" (4 rows), the sizes match, and every row is
                                // checked when the saved ids are those 3 classes.
                                selectedSourceId.clear();
                                selectedSourceId.add("0");
                                for (int i = 0; i < _response.onlineLearningLectureScopeGets.size(); i++) {
                                    selectedSourceId.add(_response.onlineLearningLectureScopeGets.get(i).SourceId);
                                }
                                // Runs after the ids are stored, so the first bind of the class
                                // rows can mark them.
                                getClassList();
                            } else {
                                getClassList();
                            }
                        } else {
                            getClassList();
                        }
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // On failure the classes still load, and their rows bind against whatever
                        // selectedSourceId held before.
                        getClassList();
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            getClassList();
            e.printStackTrace();
        }
    }

    /**
     * Loads classes through the admin or the non-admin endpoint. It builds two parallel lists
     * whose index 0 is the All row: display names, and source ids as strings with "" for All. The
     * code goes further only on HTTP 200 with a non-null body. It then keeps the list in
     * classList, fills the rows if isAutomatic is set, and sets up the class spinner.
     */
    void getClassList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getLifecycleActivity());
                final ArrayList<String> classNames = new ArrayList<>();
                final ArrayList<String> classSourceIds = new ArrayList<>();

                if (isAdmin) {
                    // Org id, department and user id are parsed while the call's arguments are
                    // built. A non-numeric value therefore throws into the catch below, and no
                    // class request is sent.
                    WebApiClient.getInstance(mActivity).getWebApi_gson().getClassList(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgId()),
                            Long.parseLong(selectedDepartmentId),
                            Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                            new Callback<List<GetClassListResponse>>() {
                                @Override
                                public void success(List<GetClassListResponse> getClassListResponses, Response response) {
                                    methods.isProgressHide();
                                    if (response.getStatus() == 200) {
                                        if (getClassListResponses != null) {
                                            // Example: classes 11 and 12 give names [All, title11,
                                            // title12] and ids ["", "11", "12"], so row k maps to
                                            // classList entry k-1.
                                            classNames.add("All");
                                            classSourceIds.add("");

                                            classList = getClassListResponses;

                                            for (int i = 0; i < getClassListResponses.size(); i++) {
                                                classNames.add(getClassListResponses.get(i).sourceTitle);
                                                classSourceIds.add(String.valueOf(getClassListResponses.get(i).sourceId));
                                            }

                                            // This is true on the first load, so the saved class
                                            // scope is shown; after that, getRecyclerViewFilled
                                            // has cleared it.
                                            if (isAutomatic) {
                                                getRecyclerViewFilled(classNames, classSourceIds, "All Class");
                                            }

                                            getClassSelected(getClassListResponses, classNames, classSourceIds);
                                        }
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });
                } else {
                    // The non-admin request passes ids as strings, including the org group, user
                    // source and source type of the logged-in user.
                    WebApiClient.getInstance(mActivity).getWebApi_gson().getClassListOL(selectedOrganizationId,
                            Common_Methods.getLoginUser(mActivity).getUserId(),
                            selectedDepartmentId,
                            Common_Methods.getLoginUser(mActivity).getOrgGroupId(),
                            Common_Methods.getLoginUser(mActivity).getUserSourceId(),
                            Common_Methods.getLoginUser(mActivity).getUserSourceTypeId(),
                            new Callback<List<GetClassListResponse>>() {
                                @Override
                                public void success(List<GetClassListResponse> classListResponses, Response response) {
                                    // Same rules as the admin branch, except the progress is
                                    // hidden after the body is handled.
                                    if (response.getStatus() == 200) {
                                        if (classListResponses != null) {
                                            classNames.add("All");
                                            classSourceIds.add("");

                                            classList = classListResponses;

                                            for (int i = 0; i < classListResponses.size(); i++) {
                                                classNames.add(classListResponses.get(i).sourceTitle);
                                                classSourceIds.add(String.valueOf(classListResponses.get(i).sourceId));
                                            }

                                            if (isAutomatic) {
                                                getRecyclerViewFilled(classNames, classSourceIds, "All Class");
                                            }

                                            getClassSelected(classListResponses, classNames, classSourceIds);
                                        }
                                    }
                                    methods.isProgressHide();
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    mActivity.errorType(error);
                                    methods.isProgressHide();
                                }
                            });
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds the class names to the spinner, preselects selectedClassId, and reacts to picks.
     * Because position 0 is All, the class at list index i sits at spinner position i+1.
     */
    void getClassSelected(final List<GetClassListResponse> getClassListResponses, final ArrayList<String> classNames, final ArrayList<String> classSourceIds) {
        ArrayAdapter<String> classAdapter = new ArrayAdapter<>(mActivity,
                R.layout.row_online_spinner, classNames);
        classAdapter.setDropDownViewResource(R.layout.row_online_spinner);
        acsClass.setAdapter(classAdapter);
        int selectedPostion = 0;
        // Example: selectedClassId "12" with classes 11, 12 and 13 matches at i=1, giving position
        // 2. With no match the selection stays 0, the All entry. The loop has no break, so the
        // last match wins.
        if (getClassListResponses != null && getClassListResponses.size() > 0)
            for (int i = 0; i < getClassListResponses.size(); i++) {
                if (selectedClassId.equalsIgnoreCase(String.valueOf(getClassListResponses.get(i).sourceId))) {
                    selectedPostion = i + 1;
                }
            }
        acsClass.setSelection(selectedPostion);
        acsClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // All picked: classId becomes 0. The class rows are rebuilt, and the division
                // spinner reset to a lone All entry with no backing list, only when a specific
                // class was chosen before. Otherwise the rows are left alone.
                if (position == 0) {
                    classId = 0;
                    if (isAllClass) {
                        isAllClass = false;
                        isAllDivision = false;

                        getRecyclerViewFilled(classNames, classSourceIds, "All Class");
                        final ArrayList<String> divNames = new ArrayList<>();
                        final ArrayList<String> divSourceIds = new ArrayList<>();

                        divNames.add("All");
                        divSourceIds.add("");

                        getDivisionSelected(null, divNames, divSourceIds);
                    }
                    // Cleared so that no list arriving later replaces the rows until a specific
                    // class or division is picked.
                    isAutomatic = false;
                } else {
                    // Spinner position p maps to class entry p-1. isAutomatic is set so the
                    // division list about to load replaces the rows, and isAllClass records that a
                    // later All pick must rebuild them.
                    classId = getClassListResponses.get(position - 1).sourceId;
                    isAutomatic = true;
                    isAllClass = true;

                    getDivisionList();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Loads divisions the way getClassList loads classes, with the same All row at index 0 and the
     * same isAutomatic rule, then sets up the division spinner. Both endpoints receive
     * selectedClassId from setArguments, not the classId set by the spinner listener.
     */
    void getDivisionList() {

        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getLifecycleActivity());

                if (isAdmin) {
                    // selectedClassId and the user ids are parsed before the call, so a
                    // non-numeric value lands in the catch below and no request is sent.
                    WebApiClient.getInstance(mActivity).getWebApi_gson().getDivisionList(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgId()),
                            Long.parseLong(selectedClassId),
                            Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                            new Callback<List<GetDivisionListResponse>>() {
                                @Override
                                public void success(List<GetDivisionListResponse> getDivisionListResponseList, Response response) {
                                    methods.isProgressHide();
                                    if (response.getStatus() == 200) {
                                        final ArrayList<String> divisionNames = new ArrayList<>();
                                        final ArrayList<String> divisionSourceIds = new ArrayList<>();

                                        if (getDivisionListResponseList != null) {
                                            divisionNames.add("All");
                                            divisionSourceIds.add("");

                                            divisionList = getDivisionListResponseList;

                                            for (int i = 0; i < getDivisionListResponseList.size(); i++) {
                                                divisionNames.add(getDivisionListResponseList.get(i).sourceTitle);
                                                divisionSourceIds.add(String.valueOf(getDivisionListResponseList.get(i).sourceId));
                                            }

                                            // The rows are filled with divisions only when a class
                                            // pick has set isAutomatic; getRecyclerViewFilled then
                                            // clears it again.
                                            if (isAutomatic)
                                                getRecyclerViewFilled(divisionNames, divisionSourceIds, "All Division");

                                            getDivisionSelected(getDivisionListResponseList, divisionNames, divisionSourceIds);
                                        }
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });
                } else {
                    WebApiClient.getInstance(mActivity).getWebApi_gson().getDivisionListOL(selectedOrganizationId,
                            Common_Methods.getLoginUser(mActivity).getUserId(),
                            selectedClassId,
                            Common_Methods.getLoginUser(mActivity).getOrgGroupId(),
                            Common_Methods.getLoginUser(mActivity).getUserSourceId(),
                            Common_Methods.getLoginUser(mActivity).getUserSourceTypeId(),
                            new Callback<List<GetDivisionListResponse>>() {
                                @Override
                                public void success(List<GetDivisionListResponse> getDivisionListResponseList, Response response) {
                                    // The non-admin branch keeps the same 200 and non-null rules
                                    // and hides the progress at the end.
                                    if (response.getStatus() == 200) {
                                        final ArrayList<String> divisionNames = new ArrayList<>();
                                        final ArrayList<String> divisionSourceIds = new ArrayList<>();

                                        if (getDivisionListResponseList != null) {
                                            divisionNames.add("All");
                                            divisionSourceIds.add("");

                                            divisionList = getDivisionListResponseList;

                                            for (int i = 0; i < getDivisionListResponseList.size(); i++) {
                                                divisionNames.add(getDivisionListResponseList.get(i).sourceTitle);
                                                divisionSourceIds.add(String.valueOf(getDivisionListResponseList.get(i).sourceId));
                                            }

                                            if (isAutomatic)
                                                getRecyclerViewFilled(divisionNames, divisionSourceIds, "All Division");

                                            getDivisionSelected(getDivisionListResponseList, divisionNames, divisionSourceIds);
                                        }
                                    }
                                    methods.isProgressHide();
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    mActivity.errorType(error);
                                    methods.isProgressHide();
                                }
                            });
                }

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the adapter, which drops every current check. The type string sets the All-row
     * label and tells getSelectedList which response list to read. isAutomatic is then cleared, so
     * later loads keep these rows until a spinner pick sets it again.
     */
    void getRecyclerViewFilled(ArrayList<String> items, ArrayList<String> sourceIds, String type) {
        adapter = new SelectedOrgAdapter(items, sourceIds, type);
        rvOrganisation.setAdapter(adapter);
        isAutomatic = false;

        // The label list decides whether the rows or the empty view are shown.
        checkVisibilityForNoDataFound(items);
    }

    void checkVisibilityForNoDataFound(ArrayList<String> organisationNames) {
        // The first entry is always the "All" row, so real data means more than one item
        if (organisationNames.size() > 1) {
            llNoDataFound.setVisibility(View.GONE);
            rvOrganisation.setVisibility(View.VISIBLE);
        } else {
            llNoDataFound.setVisibility(View.VISIBLE);
            rvOrganisation.setVisibility(View.GONE);
        }
    }

    /**
     * Works like getClassSelected for divisions and preselects selectedDivisionId from the saved
     * scope. A null list, passed when the class goes back to All, leaves only the All entry at
     * position 0. Unlike the class search, this loop stops at the first match.
     */
    void getDivisionSelected(final List<GetDivisionListResponse> getDivisionListResponseList, final ArrayList<String> divisionNames, final ArrayList<String> divisionSourceIds) {
        ArrayAdapter<String> divisionAdapter = new ArrayAdapter<>(mActivity,
                R.layout.row_online_spinner, divisionNames);
        int selectedPostion = 0;
        if (getDivisionListResponseList != null)
            for (int i = 0; i < getDivisionListResponseList.size(); i++) {
                if (selectedDivisionId.equalsIgnoreCase(String.valueOf(getDivisionListResponseList.get(i).sourceId))) {
                    selectedPostion = i + 1;
                    break;
                }
            }
        divisionAdapter.setDropDownViewResource(R.layout.row_online_spinner);
        acsDivision.setAdapter(divisionAdapter);
        acsDivision.setSelection(selectedPostion);
        acsDivision.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // All picked: divId becomes 0, and the rows are rebuilt from the divisions only if
                // a specific division was chosen before.
                if (position == 0) {
                    divId = 0;
                    if (isAllDivision) {
                        isAllDivision = false;
                        getRecyclerViewFilled(divisionNames, divisionSourceIds, "All Division");
                    }
                    isAutomatic = false;
                } else {
                    // A specific division's id is kept in divId for the student request, and
                    // isAutomatic lets the student list replace the rows.
                    divId = getDivisionListResponseList.get(position - 1).sourceId;
                    isAutomatic = true;
                    isAllDivision = true;
                    getStudentsList();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Loads the students of divId for selectedBatchId and selectedOrganizationId. A statusCode of
     * 1 with a non-null list builds name and id lists with the All row first and keeps the list in
     * studentsList for getSelectedList. The rows are replaced only when isAutomatic is set.
     */
    void getStudentsList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getLifecycleActivity());

                // The batch, organisation and user ids are parsed before the call, so a
                // non-numeric value ends in the catch below without a request.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().
                        onlinelearningscopestudentlist(Long.parseLong(selectedBatchId), divId,
                                Long.parseLong(selectedOrganizationId), "YOUR_TOKEN_KEY",
                                Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                                new Callback<StudentListResponse>() {
                                    @Override
                                    public void success(StudentListResponse studentListResponse, Response response) {
                                        if (studentListResponse.statusCode == 1) {
                                            final ArrayList<String> studentNames = new ArrayList<>();
                                            final ArrayList<String> studentSourceIds = new ArrayList<>();

                                            if (studentListResponse.studentList != null) {
                                                studentNames.add("All");
                                                studentSourceIds.add("");

                                                studentsList = studentListResponse.studentList;

                                                for (int i = 0; i < studentsList.size(); i++) {
                                                    studentNames.add(studentsList.get(i).sourceTitle);
                                                    studentSourceIds.add(String.valueOf(studentsList.get(i).sourceId));
                                                }

                                                if (isAutomatic) {
                                                    // The StudentList type gives the All row the label
                                                    // All Student and maps rows to studentsList.
                                                    adapter = new SelectedOrgAdapter(studentNames, studentSourceIds, "StudentList");
                                                    rvOrganisation.setAdapter(adapter);
                                                    isAutomatic = false;

                                                    // Zero students leaves only the All row, so the
                                                    // empty view shows; this is the same outcome as in
                                                    // checkVisibilityForNoDataFound.
                                                    if (studentsList.size() > 0) {
                                                        llNoDataFound.setVisibility(View.GONE);
                                                        rvOrganisation.setVisibility(View.VISIBLE);
                                                    } else {
                                                        llNoDataFound.setVisibility(View.VISIBLE);
                                                        rvOrganisation.setVisibility(View.GONE);
                                                    }
                                                }
                                            }
                                        }
                                        methods.isProgressHide();
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        mActivity.errorType(error);
                                        methods.isProgressHide();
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
     * Checkbox rows over parallel label and id lists whose row 0 is the All row. isSelected holds
     * one check per row and is the state read on bind and by getSelectedList. The from string
     * picks both the All-row label and which fragment list getSelectedList maps rows to.
     */
    class SelectedOrgAdapter extends RecyclerView.Adapter<SelectedOrgAdapter.ViewHolder> {
        List<String> list;
        List<String> sourcelist;
        boolean[] isSelected;
        String from = "";

        public SelectedOrgAdapter(List<String> list, List<String> sourcelist, String from) {
            this.list = list;
            this.sourcelist = sourcelist;
            this.from = from;
            // One flag per row, the All row included. Java already starts a boolean array as
            // false, and the loop writes the same value.
            isSelected = new boolean[list.size()];
            for (int i = 0; i < isSelected.length; i++)
                isSelected[i] = false;
        }

        /**
         * Builds the AssignToList array of SourceId and SourceTypeId objects from the checked
         * rows. If All is checked, row i is read as list entry i. Otherwise row i is read as entry
         * i-1, and OrgGroupId is added to each object. isSelected[0] is read first, so the list
         * must hold at least the All row.
         */
        public JsonArray getSelectedList() {
            JsonArray array = new JsonArray();
            // Example with All checked over classes 11, 12 and 13: isSelected has 4 flags, i runs
            // from 0 to 2, and the checked flags among those send classList entries 0, 1 and 2.
            if (isSelected[0])
                for (int i = 0; i < isSelected.length - 1; i++) {
                    if (isSelected[i]) {
                        try {
                            JsonObject jsonObject = new JsonObject();
                            if (from.equalsIgnoreCase("All Organisation")) {
                                jsonObject.addProperty("SourceId", organisationList.get(i).sourceId);
                                jsonObject.addProperty("SourceTypeId", organisationList.get(i).sourceTypeId);
                            } else if (from.equalsIgnoreCase("All Department")) {
                                jsonObject.addProperty("SourceId", departmentList.get(i).sourceId);
                                jsonObject.addProperty("SourceTypeId", departmentList.get(i).sourceTypeId);
                            } else if (from.equalsIgnoreCase("All Division")) {
                                jsonObject.addProperty("SourceId", divisionList.get(i).sourceId);
                                jsonObject.addProperty("SourceTypeId", divisionList.get(i).sourceTypeId);
                            } else if (from.equalsIgnoreCase("All Class")) {
                                jsonObject.addProperty("SourceId", classList.get(i).sourceId);
                                jsonObject.addProperty("SourceTypeId", classList.get(i).sourceTypeId);
                            } else if (from.equalsIgnoreCase("StudentList")) {
                                jsonObject.addProperty("SourceId", studentsList.get(i).sourceId);
                                jsonObject.addProperty("SourceTypeId", studentsList.get(i).sourceTypeId);
                            } else if (from.equalsIgnoreCase("All Class - Division")) {
                                jsonObject.addProperty("SourceId", classDivisionList.get(i).sourceId);
                                jsonObject.addProperty("SourceTypeId", classDivisionList.get(i).sourceTypeId);
                            }

                            array.add(jsonObject);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            else
                for (int i = 0; i < isSelected.length; i++) {
                    if (isSelected[i]) {
                        try {
                            JsonObject jsonObject = new JsonObject();
                            // OrgGroupId is parsed for each entry. A non-numeric value throws, the
                            // catch prints it, and that entry is left out while the rest are still
                            // added.
                            jsonObject.addProperty("OrgGroupId", Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()));
                            if (from.equalsIgnoreCase("All Organisation")) {
                                jsonObject.addProperty("SourceId", organisationList.get(i - 1).sourceId);
                                jsonObject.addProperty("SourceTypeId", organisationList.get(i - 1).sourceTypeId);
                            } else if (from.equalsIgnoreCase("All Department")) {
                                jsonObject.addProperty("SourceId", departmentList.get(i - 1).sourceId);
                                jsonObject.addProperty("SourceTypeId", departmentList.get(i - 1).sourceTypeId);
                            } else if (from.equalsIgnoreCase("All Division")) {
                                jsonObject.addProperty("SourceId", divisionList.get(i - 1).sourceId);
                                jsonObject.addProperty("SourceTypeId", divisionList.get(i - 1).sourceTypeId);
                            } else if (from.equalsIgnoreCase("All Class")) {
                                jsonObject.addProperty("SourceId", classList.get(i - 1).sourceId);
                                jsonObject.addProperty("SourceTypeId", classList.get(i - 1).sourceTypeId);
                            } else if (from.equalsIgnoreCase("StudentList")) {
                                jsonObject.addProperty("SourceId", studentsList.get(i - 1).sourceId);
                                jsonObject.addProperty("SourceTypeId", studentsList.get(i - 1).sourceTypeId);
                            } else if (from.equalsIgnoreCase("All Class - Division")) {
                                jsonObject.addProperty("SourceId", classDivisionList.get(i - 1).sourceId);
                                jsonObject.addProperty("SourceTypeId", classDivisionList.get(i - 1).sourceTypeId);
                            }

                            array.add(jsonObject);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

            return array;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_selected_org_online,
                    parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // The All row's text is replaced by a label that matches the from type; the other rows
            // show their list text.
            holder.accbOrg.setText(list.get(position));
            if (position == 0) {
                if (from.equalsIgnoreCase("All Organisation"))
                    holder.accbOrg.setText("All Organisation");
                else if (from.equalsIgnoreCase("All Department"))
                    holder.accbOrg.setText("All Department");
                else if (from.equalsIgnoreCase("All Class"))
                    holder.accbOrg.setText("All Class");
                else if (from.equalsIgnoreCase("All Division"))
                    holder.accbOrg.setText("All Division");
                else if (from.equalsIgnoreCase("All Class - Division"))
                    holder.accbOrg.setText("All Class - Division");
                else if (from.equalsIgnoreCase("StudentList"))
                    holder.accbOrg.setText("All Student");
            }


            // The separator is hidden only under the last row.
            if (position == getItemCount() - 1) {
                holder.viewSeprator.setVisibility(View.GONE);
            } else {
                holder.viewSeprator.setVisibility(View.VISIBLE);
            }

            if (isSelected[position])
                holder.accbOrg.setChecked(true);
            else
                holder.accbOrg.setChecked(false);

            // Until the first click, each bind derives its check from selectedSourceId and writes
            // it into isSelected, so clicks and getSelectedList see it. Example: saved ids
            // ["0","11","12"] against rows ["","11","12","13"] differ in size, so rows 11 and 12
            // end up checked and All and 13 do not.
            if (!isFromAdapter) {
                Log.e("@@@Adapter", "Here");
                // The sizes are equal when every saved id plus the "0" pad matches the row count,
                // and then every row is marked. Every row's id past the "All" row must also be
                // among the saved ids.
                if (selectedSourceId.size() == sourcelist.size()
                        && selectedSourceId.containsAll(sourcelist.subList(1, sourcelist.size()))) {
                    isSelected[position] = true;
                    holder.accbOrg.setChecked(true);
                } else {
                    if (position == 0) {
                        isSelected[position] = false;
                        holder.accbOrg.setChecked(false);
                    }

                    if (selectedSourceId.contains(sourcelist.get(position))) {
                        isSelected[position] = true;
                        holder.accbOrg.setChecked(true);
                    } else {
                        isSelected[position] = false;
                        holder.accbOrg.setChecked(false);
                    }
                }
            }

            // Each bind sets a fresh listener that captures this bind's position.
            // notifyDataSetChanged rebinds every row, so each listener stays matched to its row.
            holder.accbOrg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isFromAdapter = true;

                    // Clicking All sets every row to All's new state. Clicking any other row
                    // clears All, and checkIfAllSelected then checks All again if every other row
                    // is on. Example: with rows All, A and B, checking A and then B leaves All
                    // checked.
                    isSelected[position] = !isSelected[position];
                    if (position == 0) {
                        for (int i = 0; i < isSelected.length; i++) {
                            if (isSelected[0])
                                isSelected[i] = true;
                            else
                                isSelected[i] = false;
                        }
                    } else
                        isSelected[0] = false;

                    checkIfAllSelected();
                    notifyDataSetChanged();
                }
            });
        }

        /**
         * Sets the All flag to whether every row after it is checked. With only the All row, the
         * loop does not run and All ends up checked.
         */
        void checkIfAllSelected() {
            boolean status = true;
            for (int i = 1; i < isSelected.length; i++) {
                if (!isSelected[i]) {
                    status = false;
                    break;
                }
            }

            isSelected[0] = status;
        }

        @Override
        public int getItemCount() {
            // The count equals the label list size, which also sized isSelected in the
            // constructor.
            return list.size();
        }

        /**
         * Holds the row's checkbox and separator, which ButterKnife binds through the generated
         * binding class.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.accbOrg)
            AppCompatCheckBox accbOrg;
            @BindView(R.id.viewSeprator)
            View viewSeprator;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
