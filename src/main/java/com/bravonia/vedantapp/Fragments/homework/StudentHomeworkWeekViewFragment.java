/*
 * Shows a student's homework one Sunday-to-Saturday week at a time, as a row of seven dates, a
 * list of subjects and a seven-column grid of homework entries. onViewCreated fills myDates with
 * the current week and wires next and previous buttons that move one shared Calendar by whole
 * weeks. onActivityCreated then fetches the first week. Each fetch turns the first and last shown
 * dates into ISO form and calls the homework API with the logged-in user's ids. It then groups the
 * results by subject and rebuilds the subject and homework adapters, or shows the no-data layout
 * when nothing comes back.
 */
package com.bravonia.vedantapp.Fragments.homework;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.Adapter.HomeworkWeekAdapter;
import com.bravonia.vedantapp.Adapter.MyListAdapter;
import com.bravonia.vedantapp.Adapter.SubjectAdapter;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Homework_Final_Table;
import com.bravonia.vedantapp.response.Login_Response_Table;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class StudentHomeworkWeekViewFragment extends BaseFragment {
    /**
     * Argument keys that newInstance uses to store the two strings and onCreate uses to read them
     * back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.rvDates)
    RecyclerView rvDates;
    @BindView(R.id.rvSubjects)
    RecyclerView rvSubjects;
    @BindView(R.id.rvAssignmentTitle)
    RecyclerView rvHomeworkTitle;
    @BindView(R.id.btnNext)
    AppCompatImageView btnNext;
    @BindView(R.id.btnPrevious)
    AppCompatImageView btnPrevious;
    @BindView(R.id.llMainWeekView)
    LinearLayout llMainWeekView;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    List<Homework_Final_Table> hwDataTable = new ArrayList<>();
    /**
     * Parses the dd/MM/yyyy strings held in myDates so loadWeekHomework can reformat them with
     * isoDateFormat for the request.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
    SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd MMM, yyyy");
    SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Seven dd/MM/yyyy strings for the shown week, Sunday first; this same list object is handed
     * to MyListAdapter and HomeworkWeekAdapter, and it is cleared and refilled in place rather
     * than replaced.
     */
    ArrayList<String> myDates = new ArrayList<>();
    ArrayList<String> homeworkTitleArrayList = new ArrayList<>();
    /**
     * Subject names from the latest response, handed to SubjectAdapter and HomeworkWeekAdapter;
     * filled from stringListMap's keys, so its order follows HashMap iteration, not alphabetical
     * order.
     */
    ArrayList<String> mySubjects = new ArrayList<>();
    private String mParam1;
    private String mParam2;
    private MyListAdapter adapter;
    private SubjectAdapter subjectAdapter;
    private HomeworkWeekAdapter homeworkWeekAdapter;
    /**
     * Groups one response's homework by subject name. It is cleared when each response arrives so
     * results from an earlier week are not mixed in.
     */
    private Map<String, List<Homework_Final_Table>> stringListMap = new HashMap<>();
    public StudentHomeworkWeekViewFragment() {
        // Required empty public constructor
    }

    /**
     * Puts both strings in the arguments Bundle so they survive fragment recreation and are read
     * back in onCreate.
     */
    public static StudentHomeworkWeekViewFragment newInstance(String param1, String param2) {
        StudentHomeworkWeekViewFragment fragment = new StudentHomeworkWeekViewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_homework_weekview, container, false);
    }

    /**
     * Binds the views, then fills myDates with the week that contains today; the Calendar is
     * captured by both button listeners and is the only record of which week is shown.
     */
    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setTitle("Homework");
        final DateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        final Calendar calendar = Calendar.getInstance();
        // Setting Sunday as the first day before setting DAY_OF_WEEK makes the jump land on the
        // Sunday that starts today's week, whatever the locale's default first day is.
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        String[] weekDays = new String[7];
        myDates.clear();
        // After this loop the calendar has moved seven days and points at the Sunday after the
        // shown week; both listeners depend on that position.
        for (int i = 0; i < 7; i++) {
            weekDays[i] = format.format(calendar.getTime());
            myDates.add(weekDays[i]);
            calendar.add(Calendar.DATE, 1);

        }
        // Next continues from where the calendar stands, shows the following seven days and leaves
        // the calendar on the Sunday after them, so each tap steps forward one week.
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDates.clear();
                // calendar already points at the day after the shown week
                for (int i = 0; i < 7; i++) {
                    myDates.add(format.format(calendar.getTime()));
                    calendar.add(Calendar.DATE, 1);

                }
                // Redraws the dates row from the refilled list, then fetches homework from its
                // first to its last day.
                adapter.notifyDataSetChanged();
                loadWeekHomework(myDates.get(0), myDates.get(myDates.size() - 1));
            }
        });
        btnPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDates.clear();
                calendar.setTime(calendar.getTime());
                // step back over the shown week to the start of the previous one
                calendar.add(Calendar.DATE, -14);
                // If the shown week is days 8 to 14, the calendar sits on day 15; minus 14 gives
                // day 1, and this loop fills days 1 to 7 and ends on day 8, the same state Next
                // would leave.
                for (int i = 0; i < 7; i++) {
                    myDates.add(format.format(calendar.getTime()));
                    calendar.add(Calendar.DATE, 1);

                }
                adapter.notifyDataSetChanged();
                loadWeekHomework(myDates.get(0), myDates.get(myDates.size() - 1));
            }
        });
        adapter = new MyListAdapter(getLifecycleActivity(), myDates);
        // The span count is myDates.size(), seven here, so each date takes one column.
        GridLayoutManager layoutManager = new GridLayoutManager(getLifecycleActivity(), myDates.size());
        rvDates.setLayoutManager(layoutManager);
        rvDates.setAdapter(adapter);

    }

    /**
     * Runs after onViewCreated, so myDates already holds the current week when the first fetch is
     * made.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadWeekHomework(myDates.get(0), myDates.get(myDates.size() - 1));
    }


    /**
     * Takes the first and last shown dates in dd/MM/yyyy form; a date that fails to parse is
     * caught by the outer catch and no request is sent. With no connection it shows a snackbar and
     * does not fetch.
     */
    public void loadWeekHomework(String start, String end) {

        try {
            // Converts, for example, 05/03/YYYY to YYYY-03-05, the form sent to the API.
            String s = isoDateFormat.format(sdf.parse(start));
            String e = isoDateFormat.format(sdf.parse(end));
            if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
                // The progress indicator shown here is hidden in both the success and the failure
                // callback.
                methods.isProgressShow(mActivity);

                try {

                    Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);
                    // Sends the user's batch id, the ISO start and end dates, the user source id,
                    // org group id and org group batch id, in that order.
                    WebApiClient.getInstance(getLifecycleActivity()).getWebApi_gson().getHomeworkListV6(login_response_table.getBatchId(), s, e, login_response_table.getUserSourceId(), login_response_table.getOrgGroupId(), login_response_table.getOrgGroupBatchId(), new Callback<List<Homework_Final_Table>>() {
                        @Override
                        public void success(List<Homework_Final_Table> data, Response response) {
                            methods.isProgressHide();
                            // Clearing both collections first means a new response never carries
                            // over subjects from the previous week.
                            stringListMap.clear();
                            mySubjects.clear();
                            if (data != null && data.size() > 0) {
                                llMainWeekView.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);
                                // group homework by subject
                                for (int i = 0; i < data.size(); i++) {
                                    // The first item for a subject creates its list and later
                                    // items with the same name append to it, so three maths items
                                    // and one science item give two keys.
                                    if (stringListMap.containsKey(data.get(i).getSubjectName())) {
                                        stringListMap.get(data.get(i).getSubjectName()).add(data.get(i));
                                    } else {
                                        List<Homework_Final_Table> homeworkFinalTable = new ArrayList<>();
                                        homeworkFinalTable.add(data.get(i));
                                        stringListMap.put(data.get(i).getSubjectName(), homeworkFinalTable);
                                    }
                                }
                                // One entry per distinct subject name, so mySubjects holds no
                                // duplicates.
                                for (Map.Entry<String, List<Homework_Final_Table>> entry : stringListMap.entrySet()) {


                                    mySubjects.add(entry.getKey());
                                }

                                // Sorts the response list in place by subject name so entries of
                                // one subject sit together; mySubjects is not sorted, so the two
                                // orders can differ.
                                Collections.sort(data, new Comparator<Homework_Final_Table>() {
                                    @Override
                                    public int compare(Homework_Final_Table o1, Homework_Final_Table o2) {
                                        return o1.getSubjectName().compareTo(o2.getSubjectName());
                                    }
                                });
                                // New layout managers and adapters are built on every successful
                                // response; the homework grid has seven columns, one per day in
                                // myDates.
                                LinearLayoutManager layoutManager = new LinearLayoutManager(getLifecycleActivity());
                                GridLayoutManager SecondlayoutManager = new GridLayoutManager(getLifecycleActivity(), 7);
                                rvSubjects.setLayoutManager(layoutManager);
                                subjectAdapter = new SubjectAdapter(getLifecycleActivity(), mySubjects);
                                homeworkWeekAdapter = new HomeworkWeekAdapter(getLifecycleActivity(), data, myDates, mySubjects);
                                rvHomeworkTitle.setLayoutManager(SecondlayoutManager);
                                rvHomeworkTitle.setAdapter(homeworkWeekAdapter);
                                rvSubjects.setAdapter(subjectAdapter);
                            } else {
                                llMainWeekView.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Homework", 2);
            mActivity.hideTitleBar(false);

        }
    }
}
