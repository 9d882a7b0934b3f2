/*
 * Shows the photos of one gallery category in a three-column grid and in a full-screen pager that
 * the main activity hosts. The category id, title, remark and scope type arrive as newInstance
 * arguments, which onCreate reads. onViewCreated binds the views and fills the header, and
 * onActivityCreated starts loading. If the category row is not cached locally, loadGalleryList
 * first refreshes the user's category rows from the server and then calls loadGallery. loadGallery
 * shows cached photos at once and, when online, replaces them with the server's list. The grid
 * adapter and the pager adapter both read galleryData_tables, and setData pushes it into them
 * after each load.
 */
package com.bravonia.vedantapp.Fragments.Gallery;

import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Adapter.GalleryDetailAdapter;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.GalleryData_Table;
import com.bravonia.vedantapp.response.GalleryData_Table_Table;
import com.bravonia.vedantapp.response.GalleryDetail_Table;
import com.bravonia.vedantapp.response.GalleryDetail_Table_Table;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.TeacherProfile;
import com.bravonia.vedantapp.response.TeacherProfile_Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.relex.photodraweeview.PhotoDraweeView;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FragmentGalleryDetail extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.rlGalleryDetail)
    RecyclerView rlGalleryDetail;
    @BindView(R.id.btnDwonloadAll)
    Button btnDwonloadAll;
    @BindView(R.id.txtCategroyName)
    AppCompatTextView txtCategroyName;
    @BindView(R.id.txtRemark)
    AppCompatTextView txtRemark;
    private GridLayoutManager layoutManager;
    /**
     * Created in initComponent and given new data by setData, which builds a new adapter only if
     * this is still null.
     */
    GalleryDetailAdapter galleryAdapter;
    DraweePagerAdapter draweePagerAdapter;
    String id, categoryName;
    long scopeSourceTypeId;
    String remark;

    /**
     * Photo rows of the current category; loadDataFromDb replaces this reference with a new query
     * result, so the adapters see new rows only once setData passes them on.
     */
    List<GalleryDetail_Table> galleryData_tables = new ArrayList<>();

    /**
     * These argument keys must match the ones onCreate reads back; the scope type is stored as a
     * long, the rest as strings.
     */
    public static FragmentGalleryDetail newInstance(String Id, String title, long scopeSourceTypeId, String remark) {
        FragmentGalleryDetail fragment = new FragmentGalleryDetail();
        Bundle args = new Bundle();
        args.putString("Id", Id);
        args.putString("title", title);
        args.putString("remark", remark);
        args.putLong("ScopeSourceTypeId", scopeSourceTypeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            id = getArguments().getString("Id");
            categoryName = getArguments().getString("title");
            scopeSourceTypeId = getArguments().getLong("ScopeSourceTypeId");
            remark = getArguments().getString("remark");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.gallery_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // The pager, close label, detail button and root layout used later all belong to the
        // activity, so mActivity must be set before initComponent and the loaders run.
        mActivity = MainActivity.getInstance();
        mActivity.drawerdisable(true);

        btnDwonloadAll.setOnClickListener(this);

        //Gallery Name
        if (categoryName.equals("")) {
            // An empty title is filled from the cached category row for this id and the logged-in
            // user, if such a row exists.
            GalleryData_Table data_table = new Select().from(GalleryData_Table.class)
                    .where(GalleryDetail_Table_Table.Id.eq(id))
                    .and(GalleryData_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                    .querySingle();
            if (data_table != null) {
                categoryName = data_table.getCategoryName();
            }
        }


        // A null or still-empty name falls back to the fixed label; for example, an empty title
        // with no cached row shows "Gallery".
        if (categoryName == null || categoryName.equals("")) {
            categoryName = "Gallery";
        }
        txtCategroyName.setText(categoryName);

        // A remark made only of spaces counts as empty and hides the text view.
        if (remark != null && remark.trim().length() > 0) {
            txtRemark.setVisibility(View.VISIBLE);
            txtRemark.setText(remark);
        } else {
            txtRemark.setVisibility(View.GONE);
        }


        initComponent();
        setTitle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The detail button lives on the activity, so it is hidden here; otherwise it would stay
        // visible after this screen is gone.
        mActivity.ib_detail.setVisibility(View.GONE);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The row must match this id, the user's batch and the user; when no such row exists, the
        // category list is fetched before the photos.
        GalleryData_Table galleryData_table = new Select().from(GalleryData_Table.class)
                .where(GalleryData_Table_Table.Id.eq(id))
                .and(GalleryData_Table_Table.BatchId.eq(Common_Methods.getLoginUser(mActivity).getBatchId()))
                .and(GalleryData_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
        if (galleryData_table == null) {
            // This path refreshes the category list first, then loads this category's photos.
            loadGalleryList();
        } else {
            loadGallery();
        }
    }

    void loadGalleryList() {
        // Offline, this path loads nothing, not even cached photos, and only shows the snackbar.
        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
            methods.isProgressShow(mActivity);
            final Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
            List<GalleryData_Table> galleryData_tableList = new Select().from(GalleryData_Table.class)
                    .where(GalleryData_Table_Table.UserId.eq(user.getUserId()))
                    .and(GalleryData_Table_Table.BatchId.eq(user.getBatchId())).orderBy(GalleryData_Table_Table.Id, false).queryList();
            Collections.sort(galleryData_tableList, new Comparator<GalleryData_Table>() {
                @Override
                public int compare(GalleryData_Table o1, GalleryData_Table o2) {
                    return Long.valueOf(o2.getId()).compareTo(Long.valueOf(o1.getId()));
                }
            });

            final TeacherProfile profile = new Select().from(TeacherProfile.class)
                    .where(TeacherProfile_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                    .querySingle();
            if (profile == null && user.getUserSourceTypeId().equals("95")) {
                // The progress indicator is hidden before loadGallery, which shows and hides its
                // own.
                methods.isProgressHide();
                loadGallery();
                return;
            }


            // Source type "95" sends the teacher profile's employee id and every other type sends
            // the academic id; without that profile only the photos are loaded, above.
            WebApiClient.getInstance(getLifecycleActivity()).getWebApi_gson().getGalleryListv4(
                    user.getOrgId(),
                    user.getOrgGroupId(),
                    "0",
                    Long.parseLong(user.getBatchId()),
                    0,
                    Long.parseLong(user.getUserSourceTypeId().equals("95") ? profile.getEmployeeId() : user.getAcademicId()),
                    Long.parseLong(user.getUserSourceTypeId()),
                    false,
                    user.getOrgGroupBatchId(),
                    new Callback<List<GalleryData_Table>>() {
                        @Override
                        public void success(List<GalleryData_Table> gallerData_tables, Response response) {
                            // Only a 200 reply replaces the cache; the delete removes every
                            // category row of this user, in all batches, before the new rows are
                            // saved.
                            if (response.getStatus() == 200) {
                                new Delete().from(GalleryData_Table.class).where(GalleryData_Table_Table.UserId.eq(user.getUserId())).query();


                                for (int i = 0; i < gallerData_tables.size(); i++) {

                                    // Each server row is copied into a new entity stamped with the
                                    // logged-in user's id and batch, so the lookups in
                                    // onViewCreated and onActivityCreated can find it.
                                    GalleryData_Table gallerytable = new GalleryData_Table();
                                    gallerytable.setCategoryName(gallerData_tables.get(i).getCategoryName());
                                    gallerytable.setId(gallerData_tables.get(i).getId());
                                    gallerytable.setPhotoByte(gallerData_tables.get(i).getPhotoByte());
                                    gallerytable.setPhotoCount(gallerData_tables.get(i).getPhotoCount());
                                    gallerytable.setPhotoPath(gallerData_tables.get(i).getPhotoPath());
                                    gallerytable.setUserId(user.getUserId());
                                    gallerytable.setScopeSourceTypeId(gallerData_tables.get(i).getScopeSourceTypeId());
                                    gallerytable.setRemark(gallerData_tables.get(i).getRemark());
                                    gallerytable.setBatchId(user.getBatchId());
                                    gallerytable.save();
                                }
                            }
                            // loadGallery runs whatever the status, so a non-200 reply still leads
                            // to this category's photos being loaded.
                            methods.isProgressHide();
                            loadGallery();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // On failure the photos are not loaded, and the activity reports the
                            // error.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

        }
    }

    void initComponent() {
        rlGalleryDetail.setHasFixedSize(true);
        layoutManager = new GridLayoutManager(getLifecycleActivity(), 3);
        rlGalleryDetail.setLayoutManager(layoutManager);
        // The grid and the pager get the same list instance, so a photo has the same position in
        // both; the activity's close label is routed to onClick here.
        galleryAdapter = new GalleryDetailAdapter(mActivity, this, galleryData_tables, categoryName);
        rlGalleryDetail.setAdapter(galleryAdapter);
        draweePagerAdapter = new DraweePagerAdapter(galleryData_tables);
        mActivity.view_pager_full_screen.setAdapter(draweePagerAdapter);
        mActivity.tv_close.setOnClickListener(this);

    }

    void loadDataFromDb() {
        Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
        // Without a logged-in user the list is left as it was.
        if (user != null) {
            // The query keeps only rows of this user, this category id and the user's batch.
            galleryData_tables = new Select().from(GalleryDetail_Table.class)
                    .where(GalleryDetail_Table_Table.UserId.eq(user.getUserId()))
                    .and(GalleryDetail_Table_Table.Id.eq(id))
                    .and(GalleryDetail_Table_Table.BatchId.eq(Common_Methods.getLoginUser(mActivity).getBatchId()))
                    .orderBy(GalleryDetail_Table_Table.Id, false)
                    .queryList();
        }
    }

    public void loadGallery() {
        // Cached photos are shown first, so the grid is filled offline and before the server
        // replies.
        loadDataFromDb();
        setData();
        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
            methods.isProgressShow(mActivity);
            final Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
            WebApiClient.getInstance(getLifecycleActivity()).getWebApi_gson().getGalleryDetailListV3(
                    user.getOrgGroupId(),
                    user.getOrgGroupBatchId(),
                    user.getOrgId(),
                    id,
                    new Callback<List<GalleryDetail_Table>>() {
                        @Override
                        public void success(List<GalleryDetail_Table> gallerData_tables, Response response) {
                            // This delete matches the user and the category id but not the batch,
                            // while loadDataFromDb also filters by batch.
                            new Delete().from(GalleryDetail_Table.class)
                                    .where(GalleryDetail_Table_Table.UserId.eq(user.getUserId()))
                                    .and(GalleryDetail_Table_Table.Id.eq(id))
                                    .query();

                            for (int i = 0; i < gallerData_tables.size(); i++) {

                                GalleryDetail_Table gallerytable = new GalleryDetail_Table();
                                gallerytable.setPhotoByte(gallerData_tables.get(i).getPhotoByte());
                                gallerytable.setPhotoName(gallerData_tables.get(i).getPhotoName());
                                gallerytable.setPhotoPath(gallerData_tables.get(i).getPhotoPath());
                                // Server rows are stamped with this fragment's category id, user
                                // and batch, so the following loadDataFromDb returns them.
                                gallerytable.setId(id);
                                gallerytable.setUserId(user.getUserId());
                                gallerytable.setBatchId(user.getBatchId());
                                gallerytable.save();
                            }
                            // The displayed rows are read back from the cache rather than taken
                            // from the reply directly.
                            loadDataFromDb();
                            setData();
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            // Offline, the cached photos loaded above stay on screen.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

        }
    }

    /**
     * The pager and the close label are always shown or hidden together; the close label hides
     * both through onClick.
     */
    public void GetVisibleViewPager(boolean flag) {
        if (flag == true) {
            mActivity.view_pager_full_screen.setVisibility(View.VISIBLE);
            mActivity.tv_close.setVisibility(View.VISIBLE);
        } else {
            mActivity.view_pager_full_screen.setVisibility(View.GONE);
            mActivity.tv_close.setVisibility(View.GONE);
        }
    }

    private void setData() {

        // After initComponent both adapters exist, so normally addData hands them the freshly
        // queried list; the null branches build an adapter only if one is missing.
        if (galleryData_tables != null) {
            if (galleryAdapter == null) {
                galleryAdapter = new GalleryDetailAdapter(mActivity, this, galleryData_tables, categoryName);
                rlGalleryDetail.setAdapter(galleryAdapter);
            } else {
                galleryAdapter.addData(galleryData_tables);
            }
        }
        if (galleryData_tables != null) {
            if (draweePagerAdapter == null) {
                draweePagerAdapter = new DraweePagerAdapter(galleryData_tables);
                mActivity.view_pager_full_screen.setAdapter(draweePagerAdapter);
            } else {
                draweePagerAdapter.addData(galleryData_tables);
            }
        }
    }

    public void setTitle() {
        mActivity.setTitle("Gallery", 2);
        mActivity.hideTitleBar(false);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setTitle();
            if (remark != null && remark.trim().length() > 0) {
                mActivity.ib_detail.setVisibility(View.VISIBLE);
            } else {
                mActivity.ib_detail.setVisibility(View.GONE);
            }
        } else {
            mActivity.ib_detail.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // One listener serves this fragment's download button and the activity's close label.
        switch (view.getId()) {
            //Download All Image from list
            case R.id.btnDwonloadAll:
                // For each entry with a non-empty path: on Android 6 and later, if permission is
                // held, the adapter's downloadFile runs about 3 seconds later (1000 ms, then 2000
                // ms), and otherwise permission is requested; earlier versions wait 2000 ms
                // without a check.
                for (int i = 0; i < galleryData_tables.size(); i++) {
                    // A null path is skipped here, as in the pager.
                    if (galleryData_tables.get(i).getPhotoPath() != null && !galleryData_tables.get(i).getPhotoPath().isEmpty()) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (checkPermission()) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                galleryAdapter.downloadFile();
                                            }
                                        }, 2000);
                                    }
                                }, 1000);
                            } else {
                                requestPermission();
                            }
                        } else {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    galleryAdapter.downloadFile();
                                }
                            }, 2000);
                        }
                    }
                }
                break;

            case R.id.tv_close:
                GetVisibleViewPager(false);
                break;
        }
    }

    /**
     * Builds one zoomable page per photo; each page's object is its own view, which is why
     * isViewFromObject compares identity and destroyItem removes that object directly.
     */
    public class DraweePagerAdapter extends PagerAdapter {
        List<GalleryDetail_Table> galleryData_tables = new ArrayList<>();

        public DraweePagerAdapter(List<GalleryDetail_Table> gallerData_tables) {
            this.galleryData_tables = gallerData_tables;
        }

        @Override
        public int getCount() {
            return galleryData_tables.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * Swaps in the given list and makes the pager read getCount again.
         */
        public void addData(List<GalleryDetail_Table> gallerData_table) {
            this.galleryData_tables = gallerData_table;
            notifyDataSetChanged();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final PhotoDraweeView photoDraweeView = new PhotoDraweeView(container.getContext());
            PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder();
            // A null path becomes an empty URI; other paths are trimmed of surrounding spaces.
            controller.setUri(Uri.parse(galleryData_tables.get(position).getPhotoPath() == null ? "" : galleryData_tables.get(position).getPhotoPath().trim()));
            controller.setOldController(photoDraweeView.getController());
            controller.setControllerListener(new BaseControllerListener<ImageInfo>() {
                @Override
                public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
                    super.onFinalImageSet(id, imageInfo, anim);
                    // Without image info the view keeps its current sizing; otherwise it gets the
                    // decoded width and height, so zoom and fit follow the real proportions.
                    if (imageInfo == null) {
                        return;
                    }
                    photoDraweeView.update(imageInfo.getWidth(), imageInfo.getHeight());
                }
            });
            photoDraweeView.setController(controller.build());
            try {
                // An exception while adding the view is only printed, and the page view is still
                // returned.
                container.addView(photoDraweeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return photoDraweeView;
        }
    }
}
