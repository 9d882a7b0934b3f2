/*
 * Shows a prepared list of homework records in a vertical list under the title Homework. The list
 * arrives through setArgument and the views are attached in onViewCreated, where the adapter is
 * built from whatever list is held at that moment, so setArgument must be called before the view
 * is created.
 */
package com.bravonia.vedantapp.Fragments.homework;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.Adapter.MonthViewDetailAdapter;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.response.Homework_Final_Table;

import java.util.ArrayList;
import java.util.List;

public class MonthViewDetailFragment extends BaseFragment {

    @BindView(R.id.rView_month_view_detail) RecyclerView rViewMonthDetail;
    /**
     * Starts empty so the adapter gets a non-null list if setArgument is never called; the screen
     * then shows no rows.
     */
    List<Homework_Final_Table> homeWorkList=new ArrayList<>();


    public void setArgument(List<Homework_Final_Table> homeWorkList){
        this.homeWorkList = homeWorkList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_monthview_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must come before any use of rViewMonthDetail, which stays null until it is bound.
        ButterKnife.bind(this, view);

        setTitle("Homework");
        MonthViewDetailAdapter mAdapter = new MonthViewDetailAdapter(getLifecycleActivity(), homeWorkList);
        LinearLayoutManager mm = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rViewMonthDetail.setLayoutManager(mm);
        rViewMonthDetail.setAdapter(mAdapter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Runs when the fragment is shown again; it resets the activity title and passes false to
        // hideTitleBar.
        if (!hidden) {
            mActivity.setTitle("Homework",2);
            mActivity.hideTitleBar(false);
        }
    }

}
