/*
 * Lists birthday entries, one row per BirthdayResponse, with a name, a class or department line
 * and a photo. onBindViewHolder picks the label by category. It shows the photo bitmap when one is
 * obtained, and otherwise a default user icon from local resources. addData swaps the list and
 * redraws every row.
 */
package com.bravonia.vedantapp.Adapter;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.response.BirthdayResponse;

import java.util.ArrayList;
import java.util.List;

public class BirthdayListAdapter extends RecyclerView.Adapter<BirthdayListAdapter.ViewHolder> {

    List<BirthdayResponse> list = new ArrayList<>();
    MainActivity mActivity;
    Uri uri = null;


    public BirthdayListAdapter(MainActivity mActivity, List<BirthdayResponse> list) {
        this.list = list;
        this.mActivity = mActivity;
        uri = new Uri.Builder()
                .scheme(UriUtil.LOCAL_RESOURCE_SCHEME)
                .path(String.valueOf(R.drawable.icon_user_default))
                .build();

    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public void addData(List<BirthdayResponse> list) {
        this.list= list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the my_class_item row layout, so that layout must contain tvName, tvRollNo and
        // ivUser.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_class_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        try
        {
            holder.tvName.setText(list.get(position).getName());

            // A category of "Employee", ignoring case, puts "Department: " before the class name;
            // every other category gets "Class: ", e.g. "Class: 5A". A null category throws here.
            if(list.get(position).getCategoryName().equalsIgnoreCase("Employee"))
                holder.tvRollNo.setText("Department: "+list.get(position).getClassName());
            else
                holder.tvRollNo.setText("Class: "+list.get(position).getClassName());

            // Image errors are caught here, so the name and label already set stay in place.
            try
            {
                // Points at the local drawable icon_user_default, which is shown whenever no
                // bitmap is obtained.
                Uri    uri = new Uri.Builder()
                        .scheme(UriUtil.LOCAL_RESOURCE_SCHEME)
                        .path(String.valueOf(R.drawable.icon_user_default))
                        .build();

                String imagePath = list.get(position).getPhoto();
                // Three cases fall back to the default icon: a null photo, an empty photo string,
                // and a null result from StringToBitMap.
                if (imagePath != null) {
                    if (imagePath.toString().length() > 0) {
                        Bitmap bm = mActivity.common_methods.StringToBitMap(imagePath);
                        if (bm != null)
                            holder.ivUser.setImageBitmap(bm);
                        else
                            holder.ivUser.setImageURI(uri);
                    }
                    else
                        holder.ivUser.setImageURI(uri);
                }
                else
                    holder.ivUser.setImageURI(uri);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        catch (Exception e)
        {
            // A null category ends binding for this row here, with only the stack trace printed.
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvName)
        TextView tvName;

        @BindView(R.id.tvRollNo)
        TextView tvRollNo;

        @BindView(R.id.ivUser)
        SimpleDraweeView ivUser;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
