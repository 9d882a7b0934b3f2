/*
 * Shows a list of completed online lectures that can be filtered by date range, title,
 * description, learning type, subject, teacher and topic. onCreateView seeds every filter list
 * with "All", sets a starting date range and loads lectures. The filter icon first fetches the
 * filter lists, then opens a dialog whose spinners cascade: a teacher pick reloads classes and
 * subjects, a class pick reloads subjects, and a subject pick reloads topics. Apply stores the
 * dates and text and calls getLectureList with the selected ids. The paired name/id lists and the
 * selected ids and positions are fragment fields, so they carry over between dialog openings and
 * reloads when the fragment is shown again.
 */
package com.bravonia.vedantapp.Fragments.onlinelearning;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.LectureFilterResponse;
import com.bravonia.vedantapp.response.LectureListResponse;
import com.bravonia.vedantapp.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AdminLectureHistoryFragment extends BaseFragment {
    /**
     * Shows the active range as "from-to", rewritten whenever the dates change.
     */
    @BindView(R.id.txtFromDateToDate)
    AppCompatTextView txtFromDateToDate;

    @BindView(R.id.ivFilter)
    AppCompatImageView ivFilter;

    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.rvLectureList)
    RecyclerView rvLectureList;

    /**
     * The dates are kept as the text shown in the dialog's date fields, and
     * methods.convertDateFormat converts them only when a request is built. Title and description
     * stay empty until Apply is pressed, and are sent as they are.
     */
    private String toDate = "", fromDate = "", searchTitle = "", searchDescription = "";
    /**
     * Each id starts as "0", the id paired with the "All" entry of its list. selectedClassId is
     * used only to narrow the subject and topic lists; getLectureList does not receive it.
     */
    private String selectedLearningType = "0", selectedSubjectId = "0", selectedTeacherId = "0", selectedClassId = "0", selectedTopicId = "0";
    /**
     * Each name list is paired with an id list by index: position i in subjectList names the id at
     * position i in subjectIdList. Every refill puts "All"/"0" back at index 0 first, so the two
     * lists keep the same length and a spinner position can be used directly as an index into the
     * id list.
     */
    private ArrayList<String> subjectList = new ArrayList<>();
    private ArrayList<String> subjectIdList = new ArrayList<>();
    private ArrayList<String> teacherList = new ArrayList<>();
    private ArrayList<String> teacherIdList = new ArrayList<>();
    private ArrayList<String> topicList = new ArrayList<>();
    private ArrayList<String> topicIdList = new ArrayList<>();
    private ArrayList<String> learningtypeList = new ArrayList<>();
    private ArrayList<String> learningTypeIdList = new ArrayList<>();
    private ArrayList<String> classList = new ArrayList<>();
    private ArrayList<String> classIdList = new ArrayList<>();
    /**
     * Holds only the "Completed" lectures from the last successful response. The adapter is handed
     * this same list instance.
     */
    private ArrayList<LectureListResponse.OnlineLearningLectureListGetList> lectureList = new ArrayList<>();
    /**
     * Positions saved so the dialog reopens with the earlier choices. They index the lists as they
     * were when chosen, and those lists may be refilled before the next opening.
     */
    private int selectedClassPosition = 0, selectedSubjectPosition = 0, selectedTopicPosition = 0,
            selectedLearningTypePosition = 0, selectedTeacherPosition = 0;
    /**
     * Set in onCreateView. Every request reads its batch, org, group, user and source ids from it,
     * so it must be loaded before the first call.
     */
    Login_Response_Table login;
    LectureListAdapter lectureListAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_student_lecture_history, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle("Online Learning", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // Seed each list with "All" and id "0". The spinners then have an entry, and index 0 maps
        // to "0", even before any filter fetch succeeds.
        subjectList.add("All");
        subjectIdList.add("0");
        teacherList.add("All");
        teacherIdList.add("0");
        topicList.add("All");
        topicIdList.add("0");
        learningtypeList.add("All");
        learningTypeIdList.add("0");
        classList.add("All");
        classIdList.add("0");
        login = Common_Methods.getLoginUser(mActivity);
        rvLectureList.setLayoutManager(new LinearLayoutManager(mActivity));
        // The initial range runs from getDateBeforeMonth() to getCurrentDate(). The first load
        // uses it with empty text and all ids "0".
        toDate = getCurrentDate();
        fromDate = getDateBeforeMonth();
        txtFromDateToDate.setText(fromDate + "-" + toDate);
        getLectureList(fromDate, toDate, searchTitle, searchDescription, selectedLearningType, selectedSubjectId, selectedTeacherId, selectedTopicId);
        // The icon does not open the dialog itself. getDropDownData refreshes the filter lists
        // first and opens the dialog from its success callback, so the spinners start from fresh
        // data.
        ivFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDropDownData();
            }
        });
        return view;
    }

    /**
     * Builds the filter dialog from the current lists and saved positions. Spinner choices are
     * written to the fragment fields as soon as they are made, so they survive Cancel and are used
     * by the next getLectureList call, including the one in onHiddenChanged. Dates only change on
     * a successful Apply.
     */
    void openSearchDialog() {
        Dialog filterDialog = new Dialog(mActivity);
        filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so only the Apply and Cancel buttons close the dialog.
        filterDialog.setCancelable(false);
        filterDialog.setContentView(R.layout.dialog_admin_search_lecture);
        // Wraps the width and fills the height. The transparent window background lets the
        // layout's own background show.
        Objects.requireNonNull(filterDialog.getWindow()).setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(filterDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        final AppCompatEditText acetFromDate = filterDialog.findViewById(R.id.acetFromDate);
        final AppCompatEditText acetToDate = filterDialog.findViewById(R.id.acetToDate);
        final AppCompatEditText acetTitle = filterDialog.findViewById(R.id.acetTitle);
        final AppCompatEditText acetDescription = filterDialog.findViewById(R.id.acetDescription);
        // TYPE_NULL keeps the keyboard from opening. The dates are filled through openDatePicker
        // when a field is clicked.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);
        final AppCompatButton acbCancel = filterDialog.findViewById(R.id.acbCancel);
        final AppCompatButton acbApply = filterDialog.findViewById(R.id.acbApply);
        acetFromDate.setText(fromDate);
        acetToDate.setText(toDate);
        AppCompatSpinner acsTeacher = filterDialog.findViewById(R.id.acsTeacher);
        AppCompatSpinner acsSubject = filterDialog.findViewById(R.id.acsSubject);
        AppCompatSpinner acsTopic = filterDialog.findViewById(R.id.acsTopic);
        AppCompatSpinner acsLearningType = filterDialog.findViewById(R.id.acsLearningType);
        AppCompatSpinner acsClass = filterDialog.findViewById(R.id.acsClass);
        // ArrayAdapter keeps a reference to the list it is given, so these adapters show the
        // fragment's own lists. The load methods below install fresh adapters after refilling
        // those lists.
        ArrayAdapter<String> teacherAdapter = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, teacherList);
        teacherAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsTeacher.setAdapter(teacherAdapter);
        // setSelection with a saved position makes the spinner fire onItemSelected once the dialog
        // lays out. The class and teacher listeners, and the subject listener while a topic is
        // chosen, skip that first callback so saved choices are kept on open.
        acsTeacher.setSelection(selectedTeacherPosition);
        ArrayAdapter<String> adapter = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, subjectList);
        adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsSubject.setAdapter(adapter);
        acsSubject.setSelection(selectedSubjectPosition);
        ArrayAdapter<String> adapterTopic = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, topicList);
        adapterTopic.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsTopic.setAdapter(adapterTopic);
        acsTopic.setSelection(selectedTopicPosition);
        ArrayAdapter<String> adapterLearningType = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, learningtypeList);
        adapterLearningType.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsLearningType.setAdapter(adapterLearningType);
        acsLearningType.setSelection(selectedLearningTypePosition);
        ArrayAdapter<String> classAdapter = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, classList);
        classAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsClass.setAdapter(classAdapter);
        acsClass.setSelection(selectedClassPosition);
        // Each date field opens a picker that writes the chosen date back into that same field.
        acetFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker(acetFromDate);
            }
        });
        acetToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker(acetToDate);
            }
        });
        // Records the class position and id on every callback. After the first callback, which
        // comes from restoring the saved selection on open, a class other than "All" reloads the
        // subject list for that class and the current teacher. Choosing "All" leaves the subject
        // list as it was.
        acsClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            private boolean restoring = true;
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedClassPosition = i;
                selectedClassId = classIdList.get(i);
                // Example: picking the third row (i = 2) stores classIdList.get(2) and calls
                // getSubjectData with that id and selectedTeacherId.
                if (!restoring && !selectedClassId.equalsIgnoreCase("0")) {
                    getSubjectData(selectedClassId, selectedTeacherId, acsSubject);
                }
                restoring = false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // A teacher other than "All", picked after the open-time callback, reloads both subjects
        // and classes. When getClassData installs its new adapter, the class spinner moves back to
        // "All", and the class listener then records id "0".
        acsTeacher.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            private boolean restoring = true;
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedTeacherPosition = i;
                selectedTeacherId = teacherIdList.get(i);
                if (!restoring && !selectedTeacherId.equalsIgnoreCase("0")) {
                    getSubjectData(selectedClassId, selectedTeacherId, acsSubject);
                    getClassData(selectedTeacherId, acsClass);
                }
                restoring = false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Topic and learning type only record the choice and trigger no reload. Their ids are read
        // when Apply calls getLectureList.
        acsTopic.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedTopicPosition = i;
                selectedTopicId = topicIdList.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        acsLearningType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedLearningTypePosition = i;
                selectedLearningType = learningTypeIdList.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        acsSubject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Set when the dialog is built. It is true only when a saved topic (position above 0)
            // must survive the open-time callback, because reloading topics replaces the topic
            // adapter and moves that spinner back to "All".
            private boolean restoring = selectedTopicPosition > 0;
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedSubjectPosition = i;
                // Unlike class and teacher, this runs for "All" (id "0") as well. Every subject
                // pick, including one fired by an adapter swap, reloads topics; the one fired on
                // open does only while no topic is chosen.
                selectedSubjectId = subjectIdList.get(i);
                if (!restoring)
                    getTopicData(selectedClassId, selectedSubjectId, acsTopic);
                restoring = false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Apply needs both date fields filled and accepted by isValidFromAndToDates. Only then are
        // the dates stored, the label updated and the list reloaded; otherwise a Toast is shown
        // and the dialog stays open.
        acbApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Title and description are captured before the date checks, so they take effect
                // even when the dates are rejected.
                searchTitle = acetTitle.getText().toString().trim();
                searchDescription = acetDescription.getText().toString().trim();
                if (acetFromDate.getText().toString().length() > 0 && acetToDate.getText().toString().length() > 0) {
                    if (isValidFromAndToDates(acetFromDate.getText().toString(), acetToDate.getText().toString())) {
                        filterDialog.dismiss();
                        fromDate = acetFromDate.getText().toString().trim();
                        toDate = acetToDate.getText().toString().trim();
                        txtFromDateToDate.setText(fromDate + "-" + toDate);
                        getLectureList(fromDate, toDate, searchTitle, searchDescription, selectedLearningType, selectedSubjectId, selectedTeacherId, selectedTopicId);
                    } else {
                        Toast.makeText(mActivity, "Invalid From Date", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mActivity, "Either Name OR From Date and To Date should not be empty", Toast.LENGTH_SHORT).show();
                }
            }
        });
        acbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterDialog.dismiss();
            }
        });
        // The listeners are attached before show, so the selection callbacks queued by
        // setSelection reach them when the dialog is laid out.
        filterDialog.show();
    }

    /**
     * Each time the fragment is shown again through hide/show, the title bar is restored and the
     * list is reloaded with the stored filters.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Online Learning", 2);
            mActivity.hideTitleBar(false);
            getLectureList(fromDate, toDate, searchTitle, searchDescription, selectedLearningType, selectedSubjectId, selectedTeacherId, selectedTopicId);
        }
    }

    /**
     * Requests lectures for the given filters and shows only those whose Status is "Completed". A
     * failure status, an empty response, no matching rows, a network error or no connection all
     * end with the list hidden and the "no data" view shown.
     */
    void getLectureList(String fDate, String tDate, String title, String description, String learningType, String subjectId, String teacherId, String topicId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The progress indicator is shown only on the online path, and every callback
                // branch and the catch block hide it again.
                methods.isProgressShow(mActivity);
                // Dates are converted by methods.convertDateFormat before sending. Subject,
                // teacher, topic, description, title and learning type are passed through as they
                // are; the remaining fixed arguments are sent unchanged on every call.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getonlinelearninglecturelistv3(
                        login.getBatchId(),
                        methods.convertDateFormat(fDate),
                        methods.convertDateFormat(tDate),
                        login.getOrgGroupId(),
                        login.getOrgId(),
                        login.getUserId(),
                        login.getUserSourceId(),
                        "95",
                        subjectId,
                        "0",
                        teacherId,//teacherid
                        topicId,//topicid
                        description,//description
                        title,//title
                        learningType,//learningtypeid
                        "YOUR_SECURITY_TOKEN",
                        true,
                        new Callback<LectureListResponse>() {
                            @Override
                            public void success(LectureListResponse lectureListResponse, Response response) {
                                if (lectureListResponse.StatusCode == 1) {
                                    // lectureList is cleared only when the response has at least
                                    // one entry. After an empty response it keeps its old rows,
                                    // but the list is hidden.
                                    if (lectureListResponse.onlineLearningLectureListGetLists.size() > 0) {
                                        lectureList.clear();
                                        for (int i = 0; i < lectureListResponse.onlineLearningLectureListGetLists.size(); i++) {
                                            // Example: five entries with statuses Completed,
                                            // Pending, Completed, Pending, Pending leave two rows.
                                            // If all five are Pending, the list ends up empty and
                                            // the "no data" view is shown.
                                            if (lectureListResponse.onlineLearningLectureListGetLists.get(i).Status.equalsIgnoreCase("Completed")) {
                                                lectureList.add(lectureListResponse.onlineLearningLectureListGetLists.get(i));
                                            }
                                        }
                                        if (lectureList.size() > 0) {
                                            rvLectureList.setVisibility(View.VISIBLE);
                                            llNoDataFound.setVisibility(View.GONE);
                                            // A new adapter is created on each load, over the same
                                            // lectureList instance.
                                            lectureListAdapter = new LectureListAdapter(lectureList);
                                            rvLectureList.setAdapter(lectureListAdapter);
                                        } else {
                                            rvLectureList.setVisibility(View.GONE);
                                            llNoDataFound.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        rvLectureList.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    rvLectureList.setVisibility(View.GONE);
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                }
                                methods.isProgressHide();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                rvLectureList.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                                methods.isProgressHide();
                                // The activity reports the Retrofit error after the empty state is
                                // shown.
                                mActivity.errorType(error);
                            }
                        });
            } else {
                rvLectureList.setVisibility(View.GONE);
                llNoDataFound.setVisibility(View.VISIBLE);
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Fetches the filter lists with teacher, class and subject all "0", then opens the dialog. No
     * progress indicator is shown for this call.
     */
    void getDropDownData() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Same endpoint as getClassData, getSubjectData and getTopicData. In those methods
                // the seventh, ninth and tenth arguments carry the subject, teacher and class ids;
                // here all three are "0".
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getonlinelearninglecturelistfilters(
                        login.getOrgId(),
                        login.getOrgGroupId(),
                        login.getOrgGroupBatchId(),
                        login.getUserSourceId(),
                        "0",
                        login.getUserId(),
                        "0",
                        "YOUR_SECURITY_TOKEN",
                        "0",
                        "0",
                        true,
                        false,
                        new Callback<LectureFilterResponse>() {
                            @Override
                            public void success(LectureFilterResponse lectureFilterResponse, Response response) {
                                if (lectureFilterResponse.StatusCode == 1) {
                                    // Each list is rebuilt, with "All" first, only when the
                                    // response has entries for it. A list that comes back empty
                                    // keeps its previous contents, and topics are not refreshed
                                    // here at all.
                                    if (lectureFilterResponse.learningTypeLists.size() > 0) {
                                        learningTypeIdList.clear();
                                        learningtypeList.clear();
                                        learningtypeList.add("All");
                                        learningTypeIdList.add("0");
                                        for (int i = 0; i < lectureFilterResponse.learningTypeLists.size(); i++) {
                                            learningtypeList.add(lectureFilterResponse.learningTypeLists.get(i).LearningTypeListName);
                                            learningTypeIdList.add(lectureFilterResponse.learningTypeLists.get(i).LearningTypeListId);
                                        }
                                    }
                                    if (lectureFilterResponse.teacherLists.size() > 0) {
                                        teacherList.clear();
                                        teacherIdList.clear();
                                        teacherList.add("All");
                                        teacherIdList.add("0");
                                        for (int i = 0; i < lectureFilterResponse.teacherLists.size(); i++) {
                                            teacherList.add(lectureFilterResponse.teacherLists.get(i).EmployeeName);
                                            teacherIdList.add(lectureFilterResponse.teacherLists.get(i).EmployeeId);
                                        }
                                    }

                                    if (lectureFilterResponse.subjectLists.size() > 0) {
                                        subjectList.clear();
                                        subjectIdList.clear();
                                        subjectList.add("All");
                                        subjectIdList.add("0");
                                        for (int i = 0; i < lectureFilterResponse.subjectLists.size(); i++) {
                                            subjectList.add(lectureFilterResponse.subjectLists.get(i).SubjectName);
                                            subjectIdList.add(lectureFilterResponse.subjectLists.get(i).SubjectId);
                                        }
                                    }
                                    if (lectureFilterResponse.classLists.size() > 0) {
                                        classList.clear();
                                        classIdList.clear();
                                        classList.add("All");
                                        classIdList.add("0");
                                        for (int i = 0; i < lectureFilterResponse.classLists.size(); i++) {
                                            classList.add(lectureFilterResponse.classLists.get(i).ClassName);
                                            classIdList.add(lectureFilterResponse.classLists.get(i).ClassId);
                                        }
                                    }

                                }
                                // Runs whatever the status code, so the dialog opens with the
                                // refreshed lists or, on a failure status, with the lists as they
                                // were. A network failure opens no dialog.
                                openSearchDialog();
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
     * Reloads the class list for one teacher and installs it on the dialog's class spinner. Unlike
     * getDropDownData, an empty result or a failure status shrinks the list to just "All".
     */
    void getClassData(String teacherId, AppCompatSpinner acsClass) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getonlinelearninglecturelistfilters(
                        login.getOrgId(),
                        login.getOrgGroupId(),
                        login.getOrgGroupBatchId(),
                        login.getUserSourceId(),
                        "0",
                        login.getUserId(),
                        "0",
                        "YOUR_SECURITY_TOKEN",
                        teacherId,
                        "0",
                        true,
                        false,
                        new Callback<LectureFilterResponse>() {
                            @Override
                            public void success(LectureFilterResponse lectureFilterResponse, Response response) {
                                methods.isProgressHide();
                                // Example: a response with classes A and B gives classList ["All",
                                // A, B] and classIdList ["0", idA, idB], so spinner position 2
                                // maps to idB.
                                if (lectureFilterResponse.StatusCode == 1) {
                                    if (lectureFilterResponse.classLists.size() > 0) {
                                        classIdList.clear();
                                        classList.clear();
                                        classList.add("All");
                                        classIdList.add("0");
                                        for (int i = 0; i < lectureFilterResponse.classLists.size(); i++) {
                                            classList.add(lectureFilterResponse.classLists.get(i).ClassName);
                                            classIdList.add(lectureFilterResponse.classLists.get(i).ClassId);
                                        }
                                    } else {
                                        classIdList.clear();
                                        classList.clear();
                                        classList.add("All");
                                        classIdList.add("0");
                                    }
                                } else {
                                    classIdList.clear();
                                    classList.clear();
                                    classList.add("All");
                                    classIdList.add("0");
                                }
                                // Installing a new adapter moves the spinner back to its first
                                // row, "All". A network failure skips this step, leaving the list
                                // and spinner unchanged.
                                ArrayAdapter<String> classAdapter = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, classList);
                                classAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
                                acsClass.setAdapter(classAdapter);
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
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Reloads subjects for a teacher and class and installs them on the subject spinner. The
     * adapter swap fires the subject listener, which reloads topics. A teacher pick therefore ends
     * by refreshing classes, subjects and topics.
     */
    void getSubjectData(String classId, String teacherId, AppCompatSpinner acsSubject) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getonlinelearninglecturelistfilters(
                        login.getOrgId(),
                        login.getOrgGroupId(),
                        login.getOrgGroupBatchId(),
                        login.getUserSourceId(),
                        "0",
                        login.getUserId(),
                        "0",
                        "YOUR_SECURITY_TOKEN",
                        teacherId,
                        classId,
                        true,
                        false,
                        new Callback<LectureFilterResponse>() {
                            @Override
                            public void success(LectureFilterResponse lectureFilterResponse, Response response) {
                                methods.isProgressHide();
                                if (lectureFilterResponse.StatusCode == 1) {
                                    // Any outcome other than a non-empty success list leaves only
                                    // "All"/"0", so index 0 always stays valid for the listener.
                                    if (lectureFilterResponse.subjectLists.size() > 0) {
                                        subjectIdList.clear();
                                        subjectList.clear();
                                        subjectList.add("All");
                                        subjectIdList.add("0");
                                        for (int i = 0; i < lectureFilterResponse.subjectLists.size(); i++) {
                                            subjectList.add(lectureFilterResponse.subjectLists.get(i).SubjectName);
                                            subjectIdList.add(lectureFilterResponse.subjectLists.get(i).SubjectId);
                                        }
                                    } else {
                                        subjectIdList.clear();
                                        subjectList.clear();
                                        subjectList.add("All");
                                        subjectIdList.add("0");
                                    }
                                } else {
                                    subjectIdList.clear();
                                    subjectList.clear();
                                    subjectList.add("All");
                                    subjectIdList.add("0");
                                }
                                ArrayAdapter<String> adapter = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, subjectList);
                                adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
                                acsSubject.setAdapter(adapter);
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
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Reloads topics for a class and subject. The subject id goes in the seventh argument and the
     * teacher is sent as "0".
     */
    void getTopicData(String classId, String subjectId, AppCompatSpinner acsTopic) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getonlinelearninglecturelistfilters(
                        login.getOrgId(),
                        login.getOrgGroupId(),
                        login.getOrgGroupBatchId(),
                        login.getUserSourceId(),
                        "0",
                        login.getUserId(),
                        subjectId,
                        "YOUR_SECURITY_TOKEN",
                        "0",
                        classId,
                        true,
                        false,
                        new Callback<LectureFilterResponse>() {
                            @Override
                            public void success(LectureFilterResponse lectureFilterResponse, Response response) {
                                methods.isProgressHide();
                                if (lectureFilterResponse.StatusCode == 1) {
                                    // Rebuilt the same way as the class and subject lists. A
                                    // failure status or an empty result leaves only "All"/"0".
                                    if (lectureFilterResponse.topicLists.size() > 0) {
                                        topicIdList.clear();
                                        topicList.clear();
                                        topicList.add("All");
                                        topicIdList.add("0");
                                        for (int i = 0; i < lectureFilterResponse.topicLists.size(); i++) {
                                            topicList.add(lectureFilterResponse.topicLists.get(i).Topic);
                                            topicIdList.add(lectureFilterResponse.topicLists.get(i).TopicId);
                                        }
                                    } else {
                                        topicIdList.clear();
                                        topicList.clear();
                                        topicList.add("All");
                                        topicIdList.add("0");
                                    }
                                } else {
                                    topicIdList.clear();
                                    topicList.clear();
                                    topicList.add("All");
                                    topicIdList.add("0");
                                }
                                // The new adapter returns the topic spinner to "All", and the
                                // topic listener then records id "0".
                                ArrayAdapter<String> adapter = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, topicList);
                                adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
                                acsTopic.setAdapter(adapter);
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
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Binds each lecture row and opens the detail screen on tap. dataList is the fragment's
     * lectureList instance.
     */
    class LectureListAdapter extends RecyclerView.Adapter<LectureListAdapter.ViewHolder> {
        ArrayList<LectureListResponse.OnlineLearningLectureListGetList> dataList;

        public LectureListAdapter(ArrayList<LectureListResponse.OnlineLearningLectureListGetList> dataList) {
            this.dataList = dataList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_lecture_list_new, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // The date line reads "<date> <from> - <to>", with each part formatted by the shared
            // methods object.
            String date = methods.convertDateFormat4(dataList.get(position).StartDate);
            String fromTime = methods.convertDateToTime(dataList.get(position).FromTime);
            String toTime = methods.convertDateToTime(dataList.get(position).ToTime);
            holder.txtDate.setText(date + " " + fromTime + " - " + toTime);
            holder.txtSubject.setText(dataList.get(position).SubjectName);
            holder.txtClass.setText(dataList.get(position).ClassDivision);
            holder.txtTeacher.setText(dataList.get(position).TeacherName);
            String learningTypeName = dataList.get(position).LearningTypeName;
            holder.txtLearningType.setText(learningTypeName);
            holder.txtTitle.setText(dataList.get(position).OnlineLearningTitle);
            holder.txtStatus.setText(dataList.get(position).Status);
            // The assignment row is always made visible with AssignedTo. llTeacherView is bound
            // but never changed here.
            holder.llAssign.setVisibility(View.VISIBLE);
            holder.txtAssign.setText(dataList.get(position).AssignedTo);
            // Only "Pending" gets the pending colours; every other status gets the completed look.
            // Rows come from lectureList, which holds only "Completed" entries, so they take the
            // else branch.
            if (dataList.get(position).Status.equalsIgnoreCase("Pending")) {
                holder.txtStatus.setTextColor(mActivity.getResources().getColor(R.color.color_ol_pending_new));
                holder.acivStatus.setBackgroundResource(R.drawable.circle_dot_pending);
                holder.cardMain.setCardBackgroundColor(mActivity.getResources().getColor(R.color.color_ol_pending_new));
            } else {
                holder.txtStatus.setTextColor(mActivity.getResources().getColor(R.color.color_ol_completed_new));
                holder.acivStatus.setBackgroundResource(R.drawable.circle_dot_complete);
                holder.cardMain.setCardBackgroundColor(mActivity.getResources().getColor(R.color.color_ol_completed_new));
            }
            // Online and Study Material share one colour pair, and Offline and Assignment share
            // the other. Any other name sets no colours.
            if (learningTypeName.equalsIgnoreCase("Online")) {
                holder.txtLearningType.setTextColor(getResources().getColor(R.color.color_online));
                holder.txtLearningType.setBackgroundColor(getResources().getColor(R.color.color_online_light));
            } else if (learningTypeName.equalsIgnoreCase("Offline")) {
                holder.txtLearningType.setTextColor(getResources().getColor(R.color.color_offline));
                holder.txtLearningType.setBackgroundColor(getResources().getColor(R.color.color_offline_light));
            } else if (learningTypeName.equalsIgnoreCase("Study Material")) {
                holder.txtLearningType.setTextColor(getResources().getColor(R.color.color_online));
                holder.txtLearningType.setBackgroundColor(getResources().getColor(R.color.color_online_light));
            } else if (learningTypeName.equalsIgnoreCase("Assignment")) {
                holder.txtLearningType.setTextColor(getResources().getColor(R.color.color_offline));
                holder.txtLearningType.setBackgroundColor(getResources().getColor(R.color.color_offline_light));
            }

            // position is captured at bind time. The tap passes the teacher name, the user source
            // id, and the lecture's id, start date and end date to the detail fragment, which is
            // pushed on top of this one.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AdminLectureDetailFragment adminLectureDetailFragment = new AdminLectureDetailFragment();
                    adminLectureDetailFragment.setArguments(dataList.get(position).TeacherName, login.getUserSourceId(),
                            dataList.get(position).OnlineLearningId, dataList.get(position).StartDate, dataList.get(position).EndDate);
                    mActivity.pushFragmentDontIgnoreCurrent(adminLectureDetailFragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        /**
         * Its fields are filled by ButterKnife.bind through the generated binding class, whose
         * constructor fails if any id is missing from the row layout.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.cardMain)
            CardView cardMain;

            @BindView(R.id.txtStatus)
            AppCompatTextView txtStatus;
            @BindView(R.id.txtTitle)
            AppCompatTextView txtTitle;
            @BindView(R.id.txtDate)
            AppCompatTextView txtDate;
            @BindView(R.id.txtSubject)
            AppCompatTextView txtSubject;
            @BindView(R.id.txtClass)
            AppCompatTextView txtClass;
            @BindView(R.id.txtLearningType)
            AppCompatTextView txtLearningType;
            @BindView(R.id.acivStatus)
            AppCompatImageView acivStatus;
            @BindView(R.id.txtTeacher)
            AppCompatTextView txtTeacher;
            @BindView(R.id.llAssign)
            LinearLayout llAssign;
            @BindView(R.id.llTeacherView)
            LinearLayout llTeacherView;
            @BindView(R.id.txtAssign)
            AppCompatTextView txtAssign;

            ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
