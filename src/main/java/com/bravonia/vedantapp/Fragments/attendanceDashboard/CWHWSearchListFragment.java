/*
 * Shows classwork and homework search results in a vertical RecyclerView, or a no-data panel when
 * there are none. A caller hands over the result list through setArguments before the view exists.
 * onCreateView then binds the layout views, sets the hosting activity's header and chooses between
 * the list and the panel. The inner adapter turns each result into one row, and its ViewHolder
 * gets its text views through ButterKnife. onHiddenChanged sets the same header again whenever
 * visibility changes.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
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
import com.bravonia.vedantapp.response.CWHWSearchDataResponse;

import java.util.ArrayList;
import java.util.List;

public class CWHWSearchListFragment extends BaseFragment {

    private RecyclerView.LayoutManager layoutManagerforStaff;
    /**
     * Stays null until setArguments runs, and is handed unchanged to the adapter.
     */
    private ArrayList<CWHWSearchDataResponse.ClassWorkHomeWorkSearchList> classWorkHomeWorkSearchList;
    CWHWSearchAdapter cwhwSearchAdapter;
    @BindView(R.id.rv_circular)
    RecyclerView rvCircular;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    SharedPreferences pref;
    SharedPreferences.Editor preferences;


    /**
     * Android re-creates fragments through this no-argument constructor. Such an instance has no
     * list until setArguments is called again.
     */
    public CWHWSearchListFragment() {

    }

    /**
     * Should be called before the view is created; without a list, onCreateView shows the no-data
     * panel. This overload stores the reference directly; it does not use the Bundle-based
     * Fragment arguments.
     */
    public void setArguments(ArrayList<CWHWSearchDataResponse.ClassWorkHomeWorkSearchList> classWorkHomeWorkSearchList) {
        this.classWorkHomeWorkSearchList = classWorkHomeWorkSearchList;

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cwhw_search_data, container, false);
        // Fills rvCircular and llNoDataFound from the inflated view. Both must be bound before the
        // visibility changes below.
        ButterKnife.bind(this, view);

// SharedPreferences
        pref = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE);
        getLifecycleActivity();
        preferences = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE).edit();

        // The title, the visible title bar and the locked drawer live on the shared activity,
        // which is why the same calls are repeated in onHiddenChanged.
        mActivity.setTitle("Data List", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        layoutManagerforStaff = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rvCircular.setLayoutManager(layoutManagerforStaff);

        // A null or empty list shows the no-data panel, so the adapter is only built with at least
        // one item. For example, 3 results give 3 rows and a hidden panel.
        if (classWorkHomeWorkSearchList != null && classWorkHomeWorkSearchList.size() > 0) {
            rvCircular.setVisibility(View.VISIBLE);
            llNoDataFound.setVisibility(View.GONE);
            cwhwSearchAdapter = new CWHWSearchAdapter(classWorkHomeWorkSearchList);
            rvCircular.setAdapter(cwhwSearchAdapter);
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
     * Keeps the list reference it is given, so the row count follows that list's current size.
     */
    class CWHWSearchAdapter extends RecyclerView.Adapter<CWHWSearchAdapter.ViewHolder> {

        List<CWHWSearchDataResponse.ClassWorkHomeWorkSearchList> classworkHomeworks;

        public CWHWSearchAdapter(List<CWHWSearchDataResponse.ClassWorkHomeWorkSearchList> classworkHomeworks) {
            this.classworkHomeworks = classworkHomeworks;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView attaches the row itself. Passing
            // parent still lets the row's layout parameters be resolved.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_cw_hw_search, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            CWHWSearchDataResponse.ClassWorkHomeWorkSearchList objects = classworkHomeworks.get(position);
            // The two dates go through different helpers on methods. The homework and classwork
            // text is parsed as HTML, so markup such as bold shows as formatting rather than as
            // tags.
            holder.txtCreatedDateTime.setText(methods.convertBatchDate(objects.CreatedDateTime));
            holder.txtClassworkDate.setText(methods.convertDateFormat4(objects.ClassWorkDate));
            holder.txtHomeWork.setText(Html.fromHtml(objects.Homework));
            holder.txtClassWork.setText(Html.fromHtml(objects.Classwork));
            holder.txtOrgName.setText(objects.OrgName);
            holder.txtTeacherName.setText(objects.TeacherName);
            holder.txtSubject.setText(objects.SubjectName);
            // Class and division are joined with a spaced dash: ClassName "8" and DivisionName "A"
            // give "8 - A".
            holder.txtClass.setText(objects.ClassName + " - " + objects.DivisionName);

        }

        @Override
        public int getItemCount() {
            return classworkHomeworks.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtClassworkDate)
            AppCompatTextView txtClassworkDate;
            @BindView(R.id.txtHomeWork)
            AppCompatTextView txtHomeWork;
            @BindView(R.id.txtClassWork)
            AppCompatTextView txtClassWork;
            @BindView(R.id.txtOrgName)
            AppCompatTextView txtOrgName;
            @BindView(R.id.txtTeacherName)
            AppCompatTextView txtTeacherName;
            @BindView(R.id.txtSubject)
            AppCompatTextView txtSubject;
            @BindView(R.id.txtClass)
            AppCompatTextView txtClass;
            @BindView(R.id.txtCreatedDateTime)
            AppCompatTextView txtCreatedDateTime;


            public ViewHolder(View itemView) {
                super(itemView);
                // Fills the @BindView fields below from the row view. onBindViewHolder relies on
                // all of them being set.
                ButterKnife.bind(this, itemView);
            }

        }
    }
}
