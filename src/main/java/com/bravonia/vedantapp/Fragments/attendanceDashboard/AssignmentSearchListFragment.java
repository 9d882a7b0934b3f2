/*
 * Shows a list of assignment search results handed in from outside, with no network call.
 * setArguments stores the list. onCreateView binds the views, sets the title bar, and then either
 * attaches the inner adapter or shows the no-data panel. onHiddenChanged reapplies the title bar
 * settings when the fragment is shown again. The adapter formats each row's start and end dates
 * through methods.convertDateFormat4.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.response.AssignmentSearchListResponse;

import java.util.ArrayList;
import java.util.List;

public class AssignmentSearchListFragment extends BaseFragment {

    @BindView(R.id.rv_circular)
    RecyclerView rvCircular;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    ContentAdapter lessonPlanSearchAdapter;
    private RecyclerView.LayoutManager layoutManagerforStaff;
    private ArrayList<AssignmentSearchListResponse.AssignmentSearchList> classWorkHomeWorkSearchList;
    SharedPreferences pref;
    SharedPreferences.Editor preferences;

    /**
     * Should be called before the view is created; without a list, onCreateView shows the no-data
     * panel. The list is kept by reference, not copied.
     */
    public void setArguments(ArrayList<AssignmentSearchListResponse.AssignmentSearchList> classWorkHomeWorkSearchList) {
        this.classWorkHomeWorkSearchList = classWorkHomeWorkSearchList;
    }

    /**
     * An empty public constructor lets the framework recreate the fragment, but after recreation
     * the list from setArguments is gone and the no-data panel shows.
     */
    public AssignmentSearchListFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cwhw_search_data, container, false);
        ButterKnife.bind(this, view);
        // Both the reader and the editor point at the same "BravoniaPref" file in private mode.
        pref = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE);
        preferences = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE).edit();
        // Title, title bar and drawer are set here and repeated in onHiddenChanged, so they come
        // back when the fragment is shown again.
        mActivity.setTitle("Data List", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        layoutManagerforStaff = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rvCircular.setLayoutManager(layoutManagerforStaff);
        // A missing or empty list hides the RecyclerView and shows the no-data panel instead of an
        // empty list.
        if (classWorkHomeWorkSearchList != null && classWorkHomeWorkSearchList.size() > 0) {
            rvCircular.setVisibility(View.VISIBLE);
            llNoDataFound.setVisibility(View.GONE);
            // The adapter holds the same list object, so changes made to it elsewhere show only
            // after a notify call on the adapter.
            lessonPlanSearchAdapter = new ContentAdapter(classWorkHomeWorkSearchList);
            rvCircular.setAdapter(lessonPlanSearchAdapter);
        } else {
            rvCircular.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Data List", 2);
    }

    /**
     * Adapter over the search results. Each row shows the assignment title, the subject name and
     * the two dates, and the item count is the list's size.
     */
    class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.ViewHolder> {

        List<AssignmentSearchListResponse.AssignmentSearchList> assignments;

        public ContentAdapter(List<AssignmentSearchListResponse.AssignmentSearchList> assignments) {
            this.assignments = assignments;
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtAssignment)
            AppCompatTextView txtAssignment;

            @BindView(R.id.txtSubject)
            AppCompatTextView txtSubject;

            @BindView(R.id.txtEndDate)
            AppCompatTextView txtEndDate;
            @BindView(R.id.txtStartDate)
            AppCompatTextView txtStartDate;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        @Override
        public ContentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows are inflated with mActivity and not attached to the parent, which leaves
            // attaching them to the RecyclerView.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_assignment_search, parent, false));
        }

        @Override
        public void onBindViewHolder(ContentAdapter.ViewHolder holder, int position) {
            AssignmentSearchListResponse.AssignmentSearchList singleton = assignments.get(position);
            // Both dates go through methods.convertDateFormat4 before display, while the subject
            // and title are shown as received.
            holder.txtStartDate.setText(methods.convertDateFormat4(singleton.StartDate));
            holder.txtEndDate.setText(methods.convertDateFormat4(singleton.EndDate));
            holder.txtSubject.setText(singleton.SubjectName);
            holder.txtAssignment.setText(singleton.AssignmentTitle);
        }

        @Override
        public int getItemCount() {
            // The adapter is built only in the branch where the list is non-null and non-empty, so
            // assignments is never null here.
            return assignments.size();
        }
    }
}
