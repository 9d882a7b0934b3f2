/*
 * Lists circular search results in a vertical RecyclerView, or shows a no-data panel when there
 * are none. The results arrive through setArguments before onCreateView. onCreateView binds the
 * views, sets the activity header and picks either the list or the panel. ContentAdapter maps each
 * result to a row showing dates, title, creator and assignee. onHiddenChanged sets the header
 * again on every visibility change.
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
import com.bravonia.vedantapp.response.CircularSearchListResponse;

import java.util.ArrayList;
import java.util.List;

public class CircularSearchListFragment extends BaseFragment {

    private RecyclerView.LayoutManager layoutManagerforStaff;
    /**
     * Stays null until setArguments runs, and is passed as it is to the adapter.
     */
    private ArrayList<CircularSearchListResponse.CircularSearchList> circularSearchListArrayList;
    ContentAdapter ContentAdapter;
    @BindView(R.id.rv_circular)
    RecyclerView rvCircular;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    SharedPreferences pref;
    SharedPreferences.Editor preferences;


    /**
     * Android uses this constructor when it re-creates the fragment, and that instance starts
     * without results.
     */
    public CircularSearchListFragment() {

    }

    /**
     * Should be called before onCreateView; without a list, onCreateView shows the no-data panel.
     */
    public void setArguments(ArrayList<CircularSearchListResponse.CircularSearchList> circularSearchListArrayList) {
        this.circularSearchListArrayList = circularSearchListArrayList;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the classwork and homework result layout, so this fragment depends on the same
        // rv_circular and llNoDataFound ids as CWHWSearchListFragment.
        View view = inflater.inflate(R.layout.fragment_cwhw_search_data, container, false);
        ButterKnife.bind(this, view);
//        SharedPreferences
        pref = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE);
        getLifecycleActivity();
        preferences = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE).edit();

        // The header state lives on the shared activity, which is why the same three calls appear
        // again in onHiddenChanged.
        mActivity.setTitle("Data List", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        layoutManagerforStaff = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rvCircular.setLayoutManager(layoutManagerforStaff);

        // A non-empty list gets an adapter; a missing or empty one only shows the no-data panel.
        if (circularSearchListArrayList != null && circularSearchListArrayList.size() > 0) {
            rvCircular.setVisibility(View.VISIBLE);
            llNoDataFound.setVisibility(View.GONE);
            ContentAdapter = new ContentAdapter(circularSearchListArrayList);
            rvCircular.setAdapter(ContentAdapter);
        } else {
            rvCircular.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }


        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // hidden is ignored, so both showing and hiding leave the title, the visible title bar and
        // the locked drawer in place.
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Data List", 2);
    }

    class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.ViewHolder> {

        /**
         * The same reference the fragment holds. getItemCount reads its size on each call.
         */
        List<CircularSearchListResponse.CircularSearchList> list;

        public ContentAdapter(List<CircularSearchListResponse.CircularSearchList> list) {
            this.list = list;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView adds the row itself.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_circular_search, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            CircularSearchListResponse.CircularSearchList objects = list.get(position);
            // The created time and the start date go through different helpers on methods. The
            // title and the creator name are parsed as HTML, while the assignee is set as plain
            // text.
            holder.txtCreatedDateTime.setText(methods.convertBatchDate(objects.CreatedDateTime));
            holder.txtCircularDate.setText(methods.convertDateFormat4(objects.StartDate));
            holder.txtCirularTitle.setText(Html.fromHtml(objects.CircularName));
            // The creator's name goes into the view named txtType.
            holder.txtType.setText(Html.fromHtml(objects.CreatedUserName));
            holder.txtAssignee.setText(objects.AssigneeName);

        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtCircularDate)
            AppCompatTextView txtCircularDate;
            @BindView(R.id.txtCirularTitle)
            AppCompatTextView txtCirularTitle;
            @BindView(R.id.txtCreatedDateTime)
            AppCompatTextView txtCreatedDateTime;
            @BindView(R.id.txtType)
            AppCompatTextView txtType;
            @BindView(R.id.txtAssignee)
            AppCompatTextView txtAssignee;

            public ViewHolder(View itemView) {
                super(itemView);
                // Fills the five @BindView fields that onBindViewHolder writes to.
                ButterKnife.bind(this, itemView);
            }

        }
    }
}
