/*
 * Shows a list of dashboard entries as image tiles in a RecyclerView and opens a screen when a
 * tile is tapped. All rows are inflated from one layout, and each holder fills its two view fields
 * through ButterKnife when it is created. Binding a row sets the tile image from the entry's
 * drawable resource and attaches a click listener. A tap reads that entry's item id and asks the
 * hosting MainActivity to push the matching fragment. Navigation goes only through the activity;
 * the adapter keeps no state beyond its constructor arguments.
 */
package com.bravonia.vedantapp.Adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.Fragments.DataSearchFragment;
import com.bravonia.vedantapp.Fragments.EmployeeSearchFragment;
import com.bravonia.vedantapp.Fragments.StudentSearchFragment;
import com.bravonia.vedantapp.Fragments.attendanceDashboard.AssesmentDashboard;
import com.bravonia.vedantapp.Fragments.attendanceDashboard.EISMainDashboard;
import com.bravonia.vedantapp.Fragments.attendanceDashboard.EISSummaryDashboard;
import com.bravonia.vedantapp.Fragments.attendanceDashboard.MISSummaryDashboard;
import com.bravonia.vedantapp.Fragments.attendanceDashboard.PendingFeesMIS;
import com.bravonia.vedantapp.Fragments.misdashboard.MISMainDashboard;
import com.bravonia.vedantapp.Fragments.webMISDashboard.WebMISDashboardFragment;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Constants;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.MarketingDashboardModel;

import java.util.List;

public class MainDashBoardAdapter extends RecyclerView.Adapter<MainDashBoardAdapter.ViewHolder> {


/**
 * The caller's list reference is kept rather than copied, and it is read again on every bind and
 * count, so later changes to it show up only after the adapter is notified.
 */
List<MarketingDashboardModel> list;

    Login_Response_Table userBean;

    /**
     * Host activity that carries out the fragment navigation when a tile is tapped.
     */
    MainActivity mActivity;
    public  boolean  isGrid = false;
    public MainDashBoardAdapter(MainActivity activity,Login_Response_Table log_response_table, List<MarketingDashboardModel> list) {

        this.list = list;
        this.mActivity =activity;
        this.userBean =log_response_table;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the framework default, so every row shares one view type and the single layout
        // inflated below.
        return super.getItemViewType(position);
    }

    @Override
    public MainDashBoardAdapter.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // lets the layout's params resolve against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_marketing, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MainDashBoardAdapter.ViewHolder holder, final int position) {

            // Any exception in this block, such as a position outside the list, is caught below
            // and printed, and that row is left without a new listener.
            try {
                Log.e("TAG-",""+list.get(position).getDrawable_img());
                holder.sdv_image.setImageResource(list.get(position).getDrawable_img());
                // A fresh listener replaces the old one on each bind, so a recycled row does not
                // keep the previous entry's target.
                holder.rl_main.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the screen that belongs to the tapped item's id
                        switch (list.get(position).getItem_id()) {
                            // Item ids are compared as strings, so they must match these ids
                            // exactly. An id with no case here makes the tap do nothing.
                            case Constants.DASHBOARD_CONSOLIDATE:
                                // Each tap builds a new fragment instance, and every case passes
                                // the same second argument, 3.
                                mActivity.pushFragmentDontIgnoreCurrent(new EISMainDashboard(), 3);
                                break;
                            case Constants.EISSUMMARIZED:
                                mActivity.pushFragmentDontIgnoreCurrent(new EISSummaryDashboard(), 3);
                                break;
                            case Constants.DASHBOARD_MIS:
                                mActivity.pushFragmentDontIgnoreCurrent(new MISMainDashboard(), 3);
                                break;
                            case "30604":
                                mActivity.pushFragmentDontIgnoreCurrent(new WebMISDashboardFragment(), 3);
                                break;
                            case "30766":
                                mActivity.pushFragmentDontIgnoreCurrent(new PendingFeesMIS(), 3);
                                break;
                            case "30647":
                                mActivity.pushFragmentDontIgnoreCurrent(new AssesmentDashboard(), 3);
                                break;
                            case "30662":
                                mActivity.pushFragmentDontIgnoreCurrent(new DataSearchFragment(), 3);
                                break;
                            // This id and the one above for the assessment screen both open
                            // AssesmentDashboard.
                            case "30457":
                                Log.e("#####", "" + position);
                                mActivity.pushFragmentDontIgnoreCurrent(new AssesmentDashboard(), 3);
                                break;
                            case Constants.MISSUMMARIZED:
                                mActivity.pushFragmentDontIgnoreCurrent(new MISSummaryDashboard(), 3);
                                break;
                            case "30409":
                                mActivity.pushFragmentDontIgnoreCurrent(new StudentSearchFragment(), 3);
                                break;
                            case "30410":
                                mActivity.pushFragmentDontIgnoreCurrent(new EmployeeSearchFragment(), 3);
                                break;
                        }
                    }
                });
            }catch (Exception e){
                e.printStackTrace();
            }


    }

    @Override
    public int getItemCount() {
        // The row count is the list's current size, read fresh on each call.
        return list.size();
    }

    /**
     * As a non-static inner class, each holder keeps a reference to its adapter instance.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_image)
        ImageView sdv_image;

       @BindView(R.id.rl_main)
        FrameLayout rl_main;


        public ViewHolder(View itemView) {
            super(itemView);
            // Binding runs after super and before any bind call, so both annotated fields are
            // filled from this row before onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
