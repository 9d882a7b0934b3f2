/*
 * Shows a fixed set of dashboard tiles as images, and tapping a tile opens the search screen that
 * matches its item id. The constructor keeps the activity, the user record and the caller's tile
 * list. onBindViewHolder sets each tile's image and attaches a click listener that reads the list
 * again when the tile is tapped. The activity's pushFragmentDontIgnoreCurrent performs the
 * navigation.
 */
package com.bravonia.vedantapp.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.Fragments.AssignmentSearchFragment;
import com.bravonia.vedantapp.Fragments.CWHWSearchFragment;
import com.bravonia.vedantapp.Fragments.CircularSearchFragment;
import com.bravonia.vedantapp.Fragments.LessonPlanSearchFragment;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Constants;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.MarketingDashboardModel;

import java.util.List;

public class DataSearchAdapter extends RecyclerView.Adapter<DataSearchAdapter.ViewHolder> {

    /**
     * Caller's list, kept as given; getItemCount and both the binding and click code read it
     * directly, so it must not be null.
     */
    List<MarketingDashboardModel> list;
    MainActivity mActivity;
    public boolean isGrid = false;
    Login_Response_Table userBean;

    public DataSearchAdapter(MainActivity mActivity, Login_Response_Table userBean, List<MarketingDashboardModel> list) {
        this.list = list;
        this.mActivity = mActivity;
        this.userBean = userBean;
    }


    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_marketing, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        try {

            // getDrawable_img is used as a drawable resource id, so each model must carry a valid
            // resource.
            holder.sdv_image.setImageResource(list.get(position).getDrawable_img());

            // A new listener is set on every bind, which replaces the one left on a recycled
            // holder from its earlier tile.
            holder.rl_main.setOnClickListener(new View.OnClickListener() {
                                                  @Override
                                                  public void onClick(View v) {
                                                      // Uses the position captured when the tile was
                                                      // bound. Case labels must be compile-time constants,
                                                      // and an item id that matches none of the four cases
                                                      // does nothing on tap.
                                                      switch (list.get(position).getItem_id()) {
                                                          case Constants.DASHBOARD_CIRCULAR_NEW:
                                                              // Each case pushes a fresh fragment instance with
                                                              // the same second argument, 3.
                                                              mActivity.pushFragmentDontIgnoreCurrent(new CircularSearchFragment(), 3);
                                                              break;
                                                          case Constants.DASHBOARD_CREATE_ASSIGNMENT:
                                                              mActivity.pushFragmentDontIgnoreCurrent(new AssignmentSearchFragment(), 3);
                                                              break;
                                                          case Constants.DASHBOARD_ADD_LESSON_PLAN:
                                                              mActivity.pushFragmentDontIgnoreCurrent(new LessonPlanSearchFragment(), 3);
                                                              break;
                                                          case Constants.DASHBOARD_CREATE_HOMEWORK:
                                                              mActivity.pushFragmentDontIgnoreCurrent(new CWHWSearchFragment(), 3);
                                                              break;
                                                      }
                                                  }
                                              }
            );

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_image)
        ImageView sdv_image;
        @BindView(R.id.rl_main)
        FrameLayout rl_main;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    @Override
    public int getItemCount() {
        // The count comes straight from the constructor's list, so tiles appear in list order.
        return list.size();
    }

}
