/*
 * Shows a list of MyClass records as RecyclerView rows, each with a name, a "Roll No. : " line and
 * a picture. Rows are inflated from my_class_item and their views are attached through
 * ButterKnife. onBindViewHolder fills them from the list entry at the given position. The picture
 * is a bitmap decoded from the record's photo string by the activity's common_methods, or a
 * gender-based drawable loaded by resource URI when there is no usable photo.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.response.MyClass;

import java.util.ArrayList;
import java.util.List;

public class MyClassAdapter extends RecyclerView.Adapter<MyClassAdapter.ViewHolder> {

    
    MainActivity mActivity;

    /**
     * Read on every bind and by getItemCount, so it must not be null; the constructor and addData
     * replace it by reference with the caller's list.
     */
    List<MyClass> list = new ArrayList<>();

    public MyClassAdapter(MainActivity context, List<MyClass> list) {
        this.list = list;
        this.mActivity = context;
        uri = (new Uri.Builder())
                .scheme("res")
                .path(String.valueOf(R.drawable.icon_user_default))
                .build();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Swaps in the given list rather than appending to the current one, then asks RecyclerView to
     * rebind every visible row.
     */
    public void addData(List<MyClass> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivUser)
        SimpleDraweeView ivUser;

        @BindView(R.id.tvName)
        TextView tvName ;

        @BindView(R.id.tvRollNo)
        TextView tvRollNo ;


        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the three @BindView fields through the generated ViewHolder binding, which
            // throws if the row layout lacks any of those ids.
            ButterKnife.bind(this, itemView);
        }

    }

    Uri uri = null;
    @Override
    public MyClassAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // create a new view
        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_class_item, parent, false);
        // create ViewHolder
        ViewHolder viewHolder = new ViewHolder(itemLayoutView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        try {

            holder.tvName.setText(list.get(position).getName());
            // Exceptions raised here, such as from a null list entry, are caught by the outer try,
            // so the row keeps whatever it showed before.
            holder.tvRollNo.setText("Roll No. : "+list.get(position).getRollNo());

            try {
                Uri uri;
                // A gender id of 1 picks the boy drawable, and every other value, including 0,
                // picks the girl drawable. The "res" scheme with the resource id as its path is
                // how Fresco loads a local drawable.
                if (list.get(position).getGenderId() == 1){
                    uri = (new Uri.Builder())
                            .scheme("res")
                            .path(String.valueOf(R.drawable.ic_student_boy))
                            .build();
                }
                else {
                    uri = (new Uri.Builder())
                            .scheme("res")
                            .path(String.valueOf(R.drawable.ic_student_girl))
                            .build();
                }


                String image = list.get(position).getPhoto();
                // Three cases fall back to the gender drawable: a null photo string, an empty one,
                // and one that StringToBitMap turns into null. Only a successfully decoded bitmap
                // replaces it.
                if (image != null) {
                    if (image.toString().length() > 0) {
                        Bitmap photo = mActivity.common_methods.StringToBitMap(image);
                        if (photo != null) {
                            holder.ivUser.setImageBitmap(photo);
                        } else {
                            holder.ivUser.setImageURI(uri);
                        }
                    } else {
                        holder.ivUser.setImageURI(uri);
                    }
                } else {
                    holder.ivUser.setImageURI(uri);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public int getItemCount() {
        return list.size();
    }

}
