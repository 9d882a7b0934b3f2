/*
 * Shows the logged-in user's saved profile rows for one section title as a scrolling list, drawing
 * photo rows as images. onCreateView queries the local table by title and user id. It scans the
 * rows once to record which positions hold a Base64 value that decodes to a bitmap, then hands the
 * rows to the adapter through getDataFromDB. On every bind the adapter reads the shared
 * hashMapList to decide whether a row is a photo, a section header, or a title and value pair.
 * setArguments has to run before the view is created, because both the query and setTitle read
 * title.
 */
package com.bravonia.vedantapp.Fragments.Login;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.studentprofile.StudentMoreProfileDetailTable;
import com.bravonia.vedantapp.response.studentprofile.StudentMoreProfileDetailTable_Table;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MoreStudentInfoDetailFragment extends BaseFragment {
    /**
     * Section title, used as the query key on displayTitleId and as the screen title.
     */
    String title;
    int idVal;
    @BindView(R.id.rv_moreStuDetail)
    RecyclerView rv_moreStuDetail;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    List<StudentMoreProfileDetailTable> studentProfileDetailsList, tempProfileList;
    Login_Response_Table userBean;
    /**
     * Holds one entry per row recognised as a photo, with the row's value and its index; the
     * adapter matches that index against its own position.
     */
    List<TempPicClass> hashMapList = new ArrayList<>();
    List<StudentMoreProfileDetailTable> detailTables = new ArrayList<>();

    public void setArguments(String title, int idVal) {
        this.title = title;
        this.idVal = idVal;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_more_student_info_detail, container, false);
        ButterKnife.bind(this, view);
        userBean = Common_Methods.getLoginUser(mActivity);
        // Selects rows that match both the section title and the current user's id; an empty
        // result makes getDataFromDB show the no-data view.
        detailTables = new Select().from(StudentMoreProfileDetailTable.class).where(StudentMoreProfileDetailTable_Table.displayTitleId.eq(title)).and(StudentMoreProfileDetailTable_Table.userId.eq(userBean.getUserId())).queryList();

        tempProfileList = new ArrayList<>();
        for (int i = 0; i < detailTables.size(); i++) {
            // The checks run left to right and stop at the first false one. So the Base64 and
            // bitmap decode runs only on values already shaped like Base64 whose title has no YEAR
            // in any letter case.
            if (isPhoto(detailTables.get(i).getDisplayValue()) && !detailTables.get(i).getDisplayTitle().toUpperCase().contains("YEAR")
                    && setPhotoStringtoImage(detailTables.get(i).getDisplayValue())) {
                // The row is treated as a photo only when its value decodes to a bitmap.
                TempPicClass tpc = new TempPicClass();
                tpc.byteImage = detailTables.get(i).getDisplayValue();
                tpc.position = i;
                hashMapList.add(tpc);
            }
            // Every row is added, photo or not, so index i here equals the adapter position later
            // matched against TempPicClass.position.
            tempProfileList.add(detailTables.get(i));
        }

        rv_moreStuDetail.setLayoutManager(new LinearLayoutManager(mActivity));
        getDataFromDB();
        setTitle(title);
        return view;
    }

    /**
     * Returns true only for a non-null string that is whole standard Base64 (groups of four
     * characters, with one or two = padding signs allowed at the end) and whose length is not 2, 3
     * or 4. For example, a plain four-letter word matches the pattern but is rejected by the
     * length check.
     */
    boolean isPhoto(String photoBase) {
        return photoBase != null && !(photoBase.length() == 4 || photoBase.length() == 3 || photoBase.length() == 2) && photoBase.matches("^([A-Za-z0-9+/]{4})*([A-Za-z0-9+/]{4}|[A-Za-z0-9+/]{3}=|[A-Za-z0-9+/]{2}==)$");

    }

    boolean setPhotoStringtoImage(String photoBase) {
        // BitmapFactory returns null when the decoded bytes are not an image format it can read,
        // and that gives the false result.
        byte[] decodedString = Base64.decode(photoBase, Base64.DEFAULT);
        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        if (decodedByte == null)
            return false;
        return true;
    }

    /**
     * Pairs a photo's Base64 text with the index of the row it came from.
     */
    class TempPicClass {
        public String byteImage;
        public int position;
    }

    void getDataFromDB() {
        // Decides visibility from the rows already loaded in onCreateView and runs no query
        // itself. The adapter receives tempProfileList, which holds the same rows in the same
        // order as detailTables.
        if (detailTables.size() > 0) {
            llNoDataFound.setVisibility(View.GONE);
            rv_moreStuDetail.setVisibility(View.VISIBLE);
            rv_moreStuDetail.setAdapter(new StuMoreProfileDetailAdaptor(tempProfileList));

        } else {
            llNoDataFound.setVisibility(View.VISIBLE);
            rv_moreStuDetail.setVisibility(View.GONE);
        }
    }

    class StuMoreProfileDetailAdaptor extends RecyclerView.Adapter<StuMoreProfileDetailAdaptor.ViewHolder> {
        List<StudentMoreProfileDetailTable> stuProffileList;

        public StuMoreProfileDetailAdaptor(List<StudentMoreProfileDetailTable> stuProffileList) {
            this.stuProffileList = stuProffileList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_morestu_detail, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            String title = stuProffileList.get(position).getDisplayTitle();
            String byteString = "";
            // Scans the photo entries in order for one whose index equals this position;
            // byteString stays blank when none does, and the row is then drawn as text.
            for (int i = 0; i < hashMapList.size(); i++) {
                TempPicClass tpc = hashMapList.get(i);
                if (position == tpc.position) {
                    byteString = tpc.byteImage;
                    break;
                }
            }

            if (byteString.equalsIgnoreCase("")) {
                // These fixed titles are drawn as section headers: only the header text shows, and
                // the title and value block is hidden.
                if (title.equalsIgnoreCase("Contact Details") || title.equalsIgnoreCase("Present Address") ||
                        title.equalsIgnoreCase("Emergency Address") || title.equalsIgnoreCase("Permanent Address") ||
                        title.equalsIgnoreCase("Pickup Details") || title.equalsIgnoreCase("Drop Details") ||
                        title.equalsIgnoreCase("Father Contact Details") || title.equalsIgnoreCase("Mother Contact Details") ||
                        title.equalsIgnoreCase("Relative Contact Details") || title.equalsIgnoreCase("Sibling 1") ||
                        title.equalsIgnoreCase("Sibling 2") || title.equalsIgnoreCase("Sibling 3")) {

                    holder.llDisplayHeader.setVisibility(View.VISIBLE);
                    holder.llmoreprofile.setVisibility(View.GONE);
                    holder.actvHeader.setText(stuProffileList.get(position).getDisplayTitle());
                } else {

                    holder.llDisplayHeader.setVisibility(View.GONE);

                    // A value that is blank after trimming hides the whole title and value block
                    // for that row.
                    if (stuProffileList.get(position).getDisplayValue().trim().equalsIgnoreCase("")) {
                        holder.llmoreprofile.setVisibility(View.GONE);
                    } else {
                        holder.llmoreprofile.setVisibility(View.VISIBLE);
                    }

                    holder.llParentPhoto.setVisibility(View.GONE);
                    holder.actvdisplayName.setText(stuProffileList.get(position).getDisplayTitle());
                    holder.actvdisplayValue.setText(stuProffileList.get(position).getDisplayValue());
                }
            } else {
                try {
                    holder.llDisplayHeader.setVisibility(View.GONE);
                    holder.llParentPhoto.setVisibility(View.VISIBLE);
                    holder.llmoreprofile.setVisibility(View.GONE);
                    // common_methods comes from outside this class; when it yields null, Glide is
                    // used as the fallback.
                    Bitmap bitmap = common_methods.StringToBitMap(byteString);
                    if (bitmap != null) {
                        holder.iv_parentPhoto.setImageBitmap(bitmap);
                    } else {
                        // Glide loads byteString with the default user icon as both placeholder
                        // and error image, skipping the disk cache and the memory cache.
                        Glide.with(mActivity).load(byteString).apply(
                                new RequestOptions().placeholder(R.drawable.icon_user_default).
                                        diskCacheStrategy(DiskCacheStrategy.NONE).
                                        skipMemoryCache(true)
                                        .error(R.drawable.icon_user_default)).into(holder.iv_parentPhoto);
                    }

                } catch (Exception e) {
                    // Any exception from the bitmap path falls back to the same Glide load used in
                    // the null case.
                    e.printStackTrace();
                    Glide.with(mActivity).load(byteString).apply(
                            new RequestOptions().placeholder(R.drawable.icon_user_default).
                                    diskCacheStrategy(DiskCacheStrategy.NONE).
                                    skipMemoryCache(true)
                                    .error(R.drawable.icon_user_default)).into(holder.iv_parentPhoto);

                }
            }
        }

        @Override
        public int getItemCount() {
            // Gives one list item per stored row, header and photo rows included.
            return stuProffileList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvdisplayName)
            AppCompatTextView actvdisplayName;
            @BindView(R.id.actvdisplayValue)
            AppCompatTextView actvdisplayValue;
            @BindView(R.id.llmoreprofile)
            LinearLayout llmoreprofile;
            @BindView(R.id.llDisplayHeader)
            LinearLayout llDisplayHeader;
            @BindView(R.id.actvHeader)
            AppCompatTextView actvHeader;
            @BindView(R.id.iv_parentPhoto)
            CircleImageView iv_parentPhoto;
            @BindView(R.id.llParentPhoto)
            LinearLayout llParentPhoto;

            /**
             * Binding in the constructor means each recycled holder looks up its views once, not
             * on every bind.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
