/*
 * Searches a web service for a student or an employee of the logged-in user's organisation and
 * opens a personal chat with the person tapped. onCreateView binds the views, loads the login
 * user, builds the employee status spinner and requests the class division list. The radio group
 * switches isStudent through showSearchPanel, and the two spinner listeners keep divisionId and
 * statusId up to date. onSearch reads those fields together with the typed filters, checks that at
 * least one filter is set, and calls the matching search method, whose callback turns each hit
 * into a SearchResult. Both kinds of hit fill the same RecyclerView through SearchListAdapter with
 * a row layout chosen per kind, and a tap on a row leads to openChat.
 */
package com.bravonia.vedantapp.Fragments.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.EmployeecommonSearchlistResponse;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.StudentcommonSearchlistResponse;
import com.bravonia.vedantapp.response.circular_new.GetClassDivisionListResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Finds the person to start a personal chat with: a student (by name, id number, class division)
 * or an employee (by name, code, status) of the user's organisation. Tapping a result opens the
 * personal chat with that person.
 */
public class ChatPersonalChatSearchFragment extends BaseFragment {

    @BindView(R.id.rgStdEmp)
    RadioGroup rgStdEmp;
    @BindView(R.id.acrbStudent)
    AppCompatRadioButton acrbStudent;
    @BindView(R.id.acrbEmployee)
    AppCompatRadioButton acrbEmployee;
    @BindView(R.id.acetFirstName)
    AppCompatEditText acetFirstName;
    @BindView(R.id.acetLastName)
    AppCompatEditText acetLastName;
    @BindView(R.id.llStdSearch)
    LinearLayout llStdSearch;
    @BindView(R.id.acetIdNo)
    AppCompatEditText acetIdNo;
    @BindView(R.id.acsClassDivision)
    AppCompatSpinner acsClassDivision;
    @BindView(R.id.llEmpSearch)
    LinearLayout llEmpSearch;
    @BindView(R.id.acetCode)
    AppCompatEditText acetCode;
    @BindView(R.id.acsStatus)
    AppCompatSpinner acsStatus;
    @BindView(R.id.acbSearch)
    AppCompatButton acbSearch;
    @BindView(R.id.rvStudentSearch)
    RecyclerView rvStudentSearch;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    /**
     * Assigned only in onCreateView; its organisation, group, batch and user ids feed every web
     * call made here, so no request may run before onCreateView.
     */
    Login_Response_Table userBean;
    /**
     * Set only by showSearchPanel; onSearch uses it to choose which filters to read and which
     * service to call. It starts true to match the student button checked in onCreateView.
     */
    private boolean isStudent = true;
    /**
     * Source id of the selected class division; 0 is the "-All-" entry and counts as no division
     * filter in onSearch.
     */
    private long divisionId = 0;
    /**
     * Status id for the employee search, set by the status spinner; "0" is "-All-" and counts as
     * no status filter in onSearch.
     */
    private String statusId = "0";
    /**
     * Division items in spinner order with the "-All-" entry at index 0, so a spinner position
     * indexes this list directly to get a source id.
     */
    ArrayList<GetClassDivisionListResponse.ClassDivisionList> divListResponseArrayList = new ArrayList<>();
    /**
     * Titles shown by the division spinner, kept parallel to divListResponseArrayList index by
     * index.
     */
    ArrayList<String> divisionTitleList = new ArrayList<>();

    public ChatPersonalChatSearchFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife.bind must run before any @BindView field is touched, since those fields are
        // null until then.
        View view = inflater.inflate(R.layout.fragment_chat_personal_chat_search, container, false);
        ButterKnife.bind(this, view);
        setHeader();
        userBean = Common_Methods.getLoginUser(mActivity);
        rvStudentSearch.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        // The list and the empty message both stay hidden until a search answers.
        rvStudentSearch.setVisibility(View.GONE);
        llNoDataFound.setVisibility(View.GONE);

        // The button is checked before the group listener is attached, so this first check does
        // not reach the listener and showSearchPanel is called directly instead.
        acrbStudent.setChecked(true);
        showSearchPanel(true);
        rgStdEmp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                showSearchPanel(checkedId == R.id.acrbStudent);
            }
        });

        // The status spinner is filled locally at once, while the division spinner gets its items
        // only when the request in getDivList succeeds.
        setStatusList();
        getDivList();

        acbSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSearch();
            }
        });
        return view;
    }

    void setHeader() {
        mActivity.setTitle("Personal Chat", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Restores the header each time the fragment becomes visible again, not only when its view
        // is first created.
        if (!hidden) {
            setHeader();
        }
    }

    /**
     * Shows the student filters or the employee filters and clears the previous results.
     */
    void showSearchPanel(boolean student) {
        // Dropping the adapter means rows from the other kind of search never stay on screen under
        // the new filters.
        isStudent = student;
        llStdSearch.setVisibility(student ? View.VISIBLE : View.GONE);
        llEmpSearch.setVisibility(student ? View.GONE : View.VISIBLE);
        rvStudentSearch.setAdapter(null);
        rvStudentSearch.setVisibility(View.GONE);
        llNoDataFound.setVisibility(View.GONE);
    }

    /**
     * "-All-" sends status 0; the others send the status ids the search service expects.
     */
    void setStatusList() {
        ArrayList<String> list = new ArrayList<>();
        list.add("-All-");
        list.add("Active");
        list.add("Left");
        list.add("Suspended");
        list.add("Unknown");
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, list);
        adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsStatus.setAdapter(adapter);
        acsStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Maps a position to a status id: picking "Left" (position 2) sets "9", and
                // position 0 or any position above 4 falls back to "0".
                if (position == 1)
                    statusId = "7";
                else if (position == 2)
                    statusId = "9";
                else if (position == 3)
                    statusId = "8";
                else if (position == 4)
                    statusId = "10";
                else
                    statusId = "0";
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    void onSearch() {
        // The first and last names are read for both kinds of search; the id number or the code is
        // read only inside its own branch.
        String firstName = acetFirstName.getText().toString().trim();
        String lastName = acetLastName.getText().toString().trim();
        mActivity.hideKeyboard();
        if (isStudent) {
            String idNo = acetIdNo.getText().toString().trim();
            // A search with every filter empty is refused with a snackbar. The division counts as
            // empty when it is 0, so selecting only a real division is enough to search by
            // division alone.
            if (firstName.equals("") && lastName.equals("") && idNo.equals("") && divisionId == 0) {
                methods.showSnackbar(mActivity.rl_main, "Please select atleast one field");
            } else {
                getStudentcommonSearchlist(firstName, lastName, idNo, divisionId);
            }
        } else {
            String code = acetCode.getText().toString().trim();
            // For employees the status counts as empty only when statusId is "0", so picking
            // "Active" alone runs a search.
            if (firstName.equals("") && lastName.equals("") && code.equals("") && statusId.equals("0")) {
                methods.showSnackbar(mActivity.rl_main, "Please select atleast one field");
            } else {
                getEmployeecommonSearchlist(firstName, lastName, code, statusId);
            }
        }
    }

    /**
     * Toggles the list and the no-data panel as a pair, so exactly one of them is visible after
     * any answer.
     */
    void showResults(boolean hasData) {
        rvStudentSearch.setVisibility(hasData ? View.VISIBLE : View.GONE);
        llNoDataFound.setVisibility(hasData ? View.GONE : View.VISIBLE);
    }

    /**
     * The class divisions of the user's organisation, after an "-All-" entry (division 0).
     */
    void getDivList() {
        // Without a connection only a snackbar is shown, and the division spinner is left with no
        // items.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // Long.parseLong throws NumberFormatException if any of these login ids is null or not
            // numeric.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getDivisionListv2(
                    Long.parseLong(userBean.getOrgGroupId()),
                    Long.parseLong(userBean.getOrgId()), "ACCESS_TOKEN_PLACEHOLDER",
                    Long.parseLong(userBean.getUserId()),
                    Long.parseLong(userBean.getUserSourceId()),
                    Long.parseLong(userBean.getBatchId()),
                    new Callback<GetClassDivisionListResponse>() {
                        @Override
                        public void success(GetClassDivisionListResponse getClassDivisionListResponse, Response response) {
                            methods.isProgressHide();
                            // Both lists are cleared before refilling, so a repeated call does not
                            // append duplicate divisions.
                            divListResponseArrayList.clear();
                            divisionTitleList.clear();
                            // The synthetic "-All-" entry with source id 0 goes first, so spinner
                            // position 0 maps to divisionId 0, which onSearch treats as no
                            // division filter.
                            GetClassDivisionListResponse.ClassDivisionList all = new GetClassDivisionListResponse.ClassDivisionList();
                            all.sourceId = 0;
                            all.sourceTitle = "-All-";
                            divListResponseArrayList.add(all);
                            // A null division list from the service still leaves the spinner with
                            // the single "-All-" entry.
                            if (getClassDivisionListResponse.classDivisionList != null) {
                                divListResponseArrayList.addAll(getClassDivisionListResponse.classDivisionList);
                            }
                            for (int i = 0; i < divListResponseArrayList.size(); i++) {
                                divisionTitleList.add(divListResponseArrayList.get(i).sourceTitle);
                            }
                            // The adapter is built over divisionTitleList only after both lists
                            // are complete and in the same order.
                            setDivisionSpinner();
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

    void setDivisionSpinner() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, divisionTitleList);
        adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsClassDivision.setAdapter(adapter);
        acsClassDivision.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes divListResponseArrayList because both lists were filled in
                // the same order: position 0 gives 0, and position 1 gives the first division the
                // service returned.
                divisionId = divListResponseArrayList.get(position).sourceId;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * The divisionId parameter shadows the field of the same name; onSearch passes the field's
     * value in.
     */
    void getStudentcommonSearchlist(String firstName, String lastName, String idNo, long divisionId) {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                    .getStudentcommonSearchlistV2(0, idNo, divisionId, firstName, lastName,
                            userBean.getOrgId(), 0, "", 1, "ACCESS_TOKEN_PLACEHOLDER", userBean.getOrgGroupBatchId(), new Callback<StudentcommonSearchlistResponse>() {
                                @Override
                                public void success(StudentcommonSearchlistResponse assRes, Response response) {
                                    methods.isProgressHide();
                                    // Hits are shown only when statusCode is 1 and the list holds
                                    // at least one item. Any other status, a null list or an empty
                                    // list shows the no-data panel.
                                    if (assRes.statusCode == 1 && assRes.studentCommonSearchLists != null && assRes.studentCommonSearchLists.size() > 0) {
                                        List<SearchResult> results = new ArrayList<>();
                                        for (StudentcommonSearchlistResponse.StudentCommonSearchList student : assRes.studentCommonSearchLists) {
                                            // Student code, name and class division go into the
                                            // shared SearchResult fields, so one adapter can
                                            // display both kinds of hit.
                                            results.add(new SearchResult(student.code, student.studentName, student.classdivision, student.sourceId, student.sourceTypeId));
                                        }
                                        // Each search installs a new adapter with the student row
                                        // layout, which replaces any earlier results.
                                        rvStudentSearch.setAdapter(new SearchListAdapter(results, R.layout.row_student_search));
                                        showResults(true);
                                    } else {
                                        showResults(false);
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                    // After errorType handles the error, the no-data panel is
                                    // shown too, so stale rows are not left visible.
                                    showResults(false);
                                }
                            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * status is the statusId chosen in the spinner; code is the typed employee code and is passed
     * as given, even when empty.
     */
    void getEmployeecommonSearchlist(String firstName, String lastName, String code, String status) {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                    .getEmployeecommonsearchlist(userBean.getOrgId(), code,
                            "0", firstName, lastName, "", "0", status, "ACCESS_TOKEN_PLACEHOLDER", new Callback<EmployeecommonSearchlistResponse>() {
                                @Override
                                public void success(EmployeecommonSearchlistResponse assRes, Response response) {
                                    methods.isProgressHide();
                                    if (assRes.statusCode == 1 && assRes.employeeCommonSearchLists != null && assRes.employeeCommonSearchLists.size() > 0) {
                                        List<SearchResult> results = new ArrayList<>();
                                        for (EmployeecommonSearchlistResponse.EmployeeCommonSearchList employee : assRes.employeeCommonSearchLists) {
                                            // The employee's department goes into detail, so it
                                            // appears in the view where a student row shows the
                                            // class division.
                                            results.add(new SearchResult(employee.EmployeeCode, employee.EmployeeName, employee.Department, employee.SourceId, employee.SourceTypeId));
                                        }
                                        // The employee row layout is used here, with the same
                                        // adapter class as the student results.
                                        rvStudentSearch.setAdapter(new SearchListAdapter(results, R.layout.row_employee_search));
                                        showResults(true);
                                    } else {
                                        showResults(false);
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                    showResults(false);
                                }
                            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Opens the personal chat with the picked person; no chat group exists for it yet.
     */
    void openChat(SearchResult result) {
        // Only the source id, source type id and name of the hit are passed on; code and detail
        // are used only for display in the list.
        ChatPersonalChatScreenFragment fragment = new ChatPersonalChatScreenFragment();
        fragment.setArguments("", result.sourceId, result.sourceTypeId, result.name, "");
        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
    }

    /**
     * One found person: code or id number, name, class division or department, and the source
     * id and type the chat is addressed to.
     */
    static class SearchResult {
        String code;
        String name;
        String detail;
        /**
         * The id and its type are held as strings, as in both response types, and handed unchanged
         * to the chat screen's setArguments.
         */
        String sourceId;
        String sourceTypeId;

        SearchResult(String code, String name, String detail, String sourceId, String sourceTypeId) {
            this.code = code;
            this.name = name;
            this.detail = detail;
            this.sourceId = sourceId;
            this.sourceTypeId = sourceTypeId;
        }
    }

    /**
     * Serves both searches with the row layout it is given. Each of those layouts must contain
     * views with the ids actvIdNumber, actvStudentName and actvClassDivision, because ViewHolder
     * looks them up in every case.
     */
    class SearchListAdapter extends RecyclerView.Adapter<SearchListAdapter.ViewHolder> {
        List<SearchResult> results;
        int rowLayout;

        SearchListAdapter(List<SearchResult> results, int rowLayout) {
            this.results = results;
            this.rowLayout = rowLayout;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(rowLayout, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Each bind sets a new click listener, so a recycled holder always opens the chat for
            // the row it currently shows.
            final SearchResult result = results.get(position);
            holder.actvIdNumber.setText(result.code);
            holder.actvStudentName.setText(result.name);
            holder.actvClassDivision.setText(result.detail);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openChat(result);
                }
            });
        }

        @Override
        public int getItemCount() {
            // The list stays fixed for the life of the adapter; a new search installs a new
            // adapter instead of changing this list.
            return results.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView actvIdNumber, actvStudentName, actvClassDivision;

            /**
             * findViewById returns null when the row layout lacks one of these ids, and
             * onBindViewHolder would then throw a NullPointerException.
             */
            ViewHolder(View itemView) {
                super(itemView);
                actvIdNumber = itemView.findViewById(R.id.actvIdNumber);
                actvStudentName = itemView.findViewById(R.id.actvStudentName);
                actvClassDivision = itemView.findViewById(R.id.actvClassDivision);
            }
        }
    }
}
