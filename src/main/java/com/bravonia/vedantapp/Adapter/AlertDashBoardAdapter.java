/*
 * Renders alert dashboard tiles from AlertDashboardModel items, one row_marketing row per item,
 * and turns a tap into navigation. onBindViewHolder sets each tile's image from the item's
 * drawable resource id. It also attaches a click listener on the frame, which reads the item's id
 * and asks MainActivity to push the matching fragment. The list is read directly from the
 * reference passed to the constructor.
 */
package com.bravonia.vedantapp.Adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.Fragments.Alert.AlertFragment;
import com.bravonia.vedantapp.Fragments.Alert.TransportAlertMainFragment;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Constants;
import com.bravonia.vedantapp.response.AlertDashboardModel;
import com.bravonia.vedantapp.response.Login_Response_Table;

import java.util.List;

public class AlertDashBoardAdapter extends RecyclerView.Adapter<AlertDashBoardAdapter.ViewHolder> {

    public boolean isGrid = false;
    MainActivity mActivity;
    List<AlertDashboardModel> list;
    Login_Response_Table userBean;


    public AlertDashBoardAdapter(MainActivity mActivity, Login_Response_Table userBean, List<AlertDashboardModel> lst) {
        this.list = lst;
        this.mActivity = mActivity;
        this.userBean = userBean;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_marketing, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        try {
            Log.e("TAG-", "" + list.get(position).getDrawable_img());
            // The model supplies an int that is used directly as a drawable resource id.
            holder.sdv_image.setImageResource(list.get(position).getDrawable_img());

            // The listener captures this bind's position and looks the item up again on click, so
            // it sees the list contents at click time.
            holder.rl_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Switches on a String id, so an id matching neither case does nothing on tap;
                    // a null id would throw here, inside onClick, outside the try that wraps the
                    // bind.
                    switch (list.get(position).getItem_id()) {
                        case Constants.DASHBOARD_ALERT: {
                            AlertFragment fragment = new AlertFragment();
                            // Both cases pass the same second argument, 3, to MainActivity
                            // unchanged.
                            mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                            break;
                        }

                        // This id is matched as a literal here rather than through Constants; it
                        // opens the transport alert screen.
                        case "30713": {
                            TransportAlertMainFragment fragment = new TransportAlertMainFragment();
                            mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                            break;
                        }

                    }

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Static, so it holds no reference to the adapter; ButterKnife.bind fills its two fields in
     * the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sdv_image)
        ImageView sdv_image;

        @BindView(R.id.rl_main)
        FrameLayout rl_main;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
