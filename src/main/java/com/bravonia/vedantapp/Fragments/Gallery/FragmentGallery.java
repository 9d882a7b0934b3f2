/*
 * Shows the logged-in user's gallery albums in two RecyclerViews, a one-column list and a
 * two-column grid, and the action-bar buttons keep one of them visible at a time. Both adapters
 * are fed from the same album rows, read from the local database, filtered by user and batch, and
 * sorted by descending id. loadGallery shows that cached data first; then, when online, it fetches
 * the album list from the web API, replaces the user's stored rows, and re-reads and redisplays
 * them. Tapping an album stores its id and name as preferences and pushes a detail fragment for
 * it.
 */
package com.bravonia.vedantapp.Fragments.Gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.Methods;
import com.bravonia.vedantapp.Utils.MyPreferences;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.GalleryData_Table;
import com.bravonia.vedantapp.response.GalleryData_Table_Table;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.TeacherProfile;
import com.bravonia.vedantapp.response.TeacherProfile_Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FragmentGallery extends BaseFragment {

    @BindView(R.id.rv_gallery_list)
    RecyclerView rv_gallery_list;
    @BindView(R.id.rv_gallery_grid)
    RecyclerView rv_gallery_grid;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    /**
     * Current album rows; loadDataFromDb replaces this reference, so the adapters see new rows
     * only after setData passes them in through addData.
     */
    List<GalleryData_Table> galleryData_tables = new ArrayList<>();
    GalleryAdapter galleryAdapter;
    GalleryAdapterForGrid galleryAdapterForGrid;
    int deviceWidth = 0, imageHeight = 0, imageWidth = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gallery, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before initComponent, which dereferences the bound RecyclerViews.
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        deviceWidth = Methods.getWidth(mActivity);
        imageHeight = deviceWidth / 3;
        imageWidth = deviceWidth / 3;
        initComponent();
        setTitle();

        // Both lists are always filled; these buttons only swap which one is visible, and each
        // button hides itself and shows the other, so the bar always offers the opposite mode.
        mActivity.ib_GridView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.ib_GridView.setVisibility(View.GONE);
                mActivity.ib_ListView.setVisibility(View.VISIBLE);
                rv_gallery_grid.setVisibility(View.VISIBLE);
                rv_gallery_list.setVisibility(View.GONE);
            }
        });
        mActivity.ib_ListView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.ib_ListView.setVisibility(View.GONE);
                mActivity.ib_GridView.setVisibility(View.VISIBLE);
                rv_gallery_list.setVisibility(View.VISIBLE);
                rv_gallery_grid.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loading here, after onViewCreated has bound the views and built the adapters, lets
        // setData update the existing adapters rather than create new ones.
        loadGallery();
    }

    /**
     * Gives each RecyclerView its own adapter over the current, initially empty, album list: the
     * list view stacks rows vertically and the grid lays them out two per row.
     */
    void initComponent() {
        rv_gallery_list.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        rv_gallery_list.setLayoutManager(layoutManager);
        galleryAdapter = new GalleryAdapter(mActivity, galleryData_tables);
        rv_gallery_list.setAdapter(galleryAdapter);

        rv_gallery_grid.setHasFixedSize(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 2, GridLayoutManager.VERTICAL, false);
        rv_gallery_grid.setLayoutManager(gridLayoutManager);
        galleryAdapterForGrid = new GalleryAdapterForGrid(mActivity, galleryData_tables);
        rv_gallery_grid.setAdapter(galleryAdapterForGrid);

    }

    /**
     * Reads this user's albums for the current batch from the local table and sorts them newest id
     * first; for ids 5, 9, 2 the comparator yields 9, 5, 2. The query result replaces
     * galleryData_tables rather than filling it.
     */
    void loadDataFromDb() {
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        galleryData_tables = new Select().from(GalleryData_Table.class)
                .where(GalleryData_Table_Table.UserId.eq(login.getUserId()))
                .and(GalleryData_Table_Table.BatchId.eq(login.getBatchId()))
                .queryList();

        if (galleryData_tables != null && galleryData_tables.size() > 0)
            Collections.sort(galleryData_tables, new Comparator<GalleryData_Table>() {
                @Override
                public int compare(GalleryData_Table lhs, GalleryData_Table rhs) {
                    // Comparing rhs to lhs reverses natural order, giving descending ids.
                    return Long.valueOf(rhs.getId()).compareTo(Long.valueOf(lhs.getId()));
                }
            });//descending order
    }

    /**
     * Runs in two stages: cached rows are shown at once, then a network refresh, if one starts,
     * rewrites the cache and redisplays it. With no connection, only the cached rows and a
     * snackbar remain.
     */
    public void loadGallery() {
        loadDataFromDb();
        setData();

        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
            // The progress indicator shown here is hidden again on the early-return, success and
            // failure paths.
            methods.isProgressShow(mActivity);

            final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
            List<GalleryData_Table> list_local = new Select().from(GalleryData_Table.class)
                    .where(GalleryData_Table_Table.UserId.eq(login.getUserId()))
                    .and(GalleryData_Table_Table.BatchId.eq(login.getBatchId())).orderBy(GalleryData_Table_Table.Id, false).queryList();
            Collections.sort(list_local, new Comparator<GalleryData_Table>() {
                @Override
                public int compare(GalleryData_Table lhs, GalleryData_Table rhs) {
                    return Long.valueOf(rhs.getId()).compareTo(Long.valueOf(lhs.getId()));
                }
            });

            TeacherProfile tp = new Select().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
            // For source type "95" the request needs the teacher profile's employee id, so without
            // a profile the refresh stops and only the cached data stays on screen.
            if (tp == null && login.getUserSourceTypeId().equals("95")) {
                methods.isProgressHide();
                return;
            }
            // Batch id, the chosen employee or academic id, and source type id are parsed with
            // Long.parseLong, so a non-numeric value throws before the request is sent.
            WebApiClient.getInstance(getLifecycleActivity()).getWebApi_gson().
                    getGalleryListv4(login.getOrgId(), login.getOrgGroupId(),
                            "0", Long.parseLong(login.getBatchId()),
                            0L, Long.parseLong(login.getUserSourceTypeId().equals("95") ? tp.getEmployeeId()
                                    : login.getAcademicId()), Long.parseLong(login.getUserSourceTypeId()),
                            false, login.getOrgGroupBatchId(), new Callback<List<GalleryData_Table>>() {
                                @Override
                                public void success(List<GalleryData_Table> responses, Response response) {
                                    // Only a 200 response replaces the cache; any other status
                                    // still falls through to the reload below, which redisplays
                                    // the unchanged rows.
                                    if (response.getStatus() == 200) {
                                        // Removes all of this user's stored albums before saving
                                        // the new ones, so albums no longer returned do not
                                        // linger.
                                        new Delete().from(GalleryData_Table.class).where(GalleryData_Table_Table.UserId.eq(login.getUserId())).query();
                                        for (int i = 0; i < responses.size(); i++) {
                                            // Copies each returned album into a fresh row stamped
                                            // with the login's user and batch, which are the keys
                                            // loadDataFromDb filters on.
                                            GalleryData_Table category = new GalleryData_Table();
                                            category.setCategoryName(responses.get(i).getCategoryName());
                                            category.setId(responses.get(i).getId());
                                            category.setPhotoByte(responses.get(i).getPhotoByte());
                                            category.setPhotoCount(responses.get(i).getPhotoCount());
                                            category.setPhotoPath(responses.get(i).getPhotoPath());
                                            category.setUserId(login.getUserId());
                                            category.setScopeSourceTypeId(responses.get(i).getScopeSourceTypeId());
                                            category.setRemark(responses.get(i).getRemark());
                                            category.setBatchId(login.getBatchId());
                                            category.save();
                                        }
                                    }
                                    // Re-reading from the database, rather than showing responses
                                    // directly, keeps the screen in the same sorted, filtered form
                                    // as the cached view.
                                    loadDataFromDb();
                                    setData();
                                    methods.isProgressHide();
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    // The activity decides how to report the Retrofit error.
                                    mActivity.errorType(error);
                                }
                            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Pushes the current rows into both adapters, creating an adapter only if none exists yet. A
     * null list hides both views and shows the empty-state layout instead, while an empty but
     * non-null list still goes to the adapters.
     */
    private void setData() {
        if (galleryData_tables != null) {
            if (galleryAdapter == null) {
                galleryAdapter = new GalleryAdapter(mActivity, galleryData_tables);
                rv_gallery_list.setAdapter(galleryAdapter);
            } else
                galleryAdapter.addData(galleryData_tables);

            if (galleryAdapterForGrid == null) {
                galleryAdapterForGrid = new GalleryAdapterForGrid(mActivity, galleryData_tables);
                rv_gallery_list.setAdapter(galleryAdapterForGrid);
            } else
                galleryAdapterForGrid.addData(galleryData_tables);
        } else {
            rv_gallery_list.setVisibility(View.GONE);
            rv_gallery_grid.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adapter for the one-column list layout; it reads from whatever list it was last given.
     */
    class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ViewHolder> {

        List<GalleryData_Table> list = new ArrayList<>();
        MainActivity mActivity;
        public boolean isGrid = false;
        int deviceWidth = 0;


        public GalleryAdapter(MainActivity mActivity, List<GalleryData_Table> list) {
            this.list = list;
            this.mActivity = mActivity;
            deviceWidth = Methods.getWidth(mActivity);
        }

        @Override
        public int getItemViewType(int position) {
            // Returns the default type, so every row uses the one row_gallery_list layout.
            return super.getItemViewType(position);
        }

        /**
         * Swaps in the new list reference and redraws every row.
         */
        public void addData(List<GalleryData_Table> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_gallery_list, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // Any exception while binding is printed, and the row is left partly filled rather
            // than crashing the list.
            try {

                // the divider is hidden below the last row only
                if (position == (list.size() - 1))
                    holder.vHideShow.setVisibility(View.GONE);
                else
                    holder.vHideShow.setVisibility(View.VISIBLE);

                // A null category name shows as empty text, and any other name is trimmed; a null
                // photo count shows as "0".
                holder.tvTitle.setText(list.get(position).getCategoryName() == null ? "" : list.get(position).getCategoryName().trim());
                if (list.get(position).getPhotoCount() != null)
                    holder.tvPhotoCount.setText(list.get(position).getPhotoCount().trim());
                else
                    holder.tvPhotoCount.setText("0");

                // Loads the cover image from the album's photo path into the rounded image view.
                Glide.with(getLifecycleActivity()).load(list.get(position).getPhotoPath()).into(holder.ivGallery);

                // position is captured when the row is bound, and list.get(position) is read again
                // at click time from the adapter's current list.
                holder.llClickable.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Album id and name are stored as preferences before the detail
                            // fragment is built, so if parsing the scope source type id below
                            // throws, the preferences are still updated but no fragment is pushed.
                            MyPreferences.setPref(mActivity, "AlbumId", list.get(position).getId());
                            MyPreferences.setPref(mActivity, "AlbumName", list.get(position).getCategoryName() == null ? "" : list.get(position).getCategoryName().trim());

                            // Opens the album detail with its id, trimmed name, scope source type
                            // id parsed as a long, and remark.
                            mActivity.pushFragmentIgnoreCurrent(FragmentGalleryDetail.newInstance(list.get(position).getId(),
                                    list.get(position).getCategoryName() != null ? list.get(position).getCategoryName().trim() : "",
                                    Long.parseLong(list.get(position).getScopeSourceTypeId()),
                                    list.get(position).getRemark()), 3);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            // Row count follows the list last assigned, so it changes only through the constructor
            // or addData.
            return list.size();
        }

        /**
         * Holder whose fields are filled by ButterKnife.bind from the inflated row.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tvTitle)
            TextView tvTitle;
            @BindView(R.id.ivGallery)
            RoundedImageView ivGallery;
            @BindView(R.id.llClickable)
            LinearLayout llClickable;
            @BindView(R.id.tvPhotoCount)
            TextView tvPhotoCount;
            @BindView(R.id.vHideShow)
            View vHideShow;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Grid counterpart of GalleryAdapter, with the same data and click behaviour but with the
     * row_gallery_grid cell, no divider, and the whole cell (llMain) as the tap target.
     */
    class GalleryAdapterForGrid extends RecyclerView.Adapter<GalleryAdapterForGrid.ViewHolder> {

        List<GalleryData_Table> list = new ArrayList<>();
        MainActivity mActivity;
        public boolean isGrid = false;
        int deviceWidth = 0;

        public GalleryAdapterForGrid(MainActivity mActivity, List<GalleryData_Table> list) {
            this.list = list;
            this.mActivity = mActivity;
            deviceWidth = Methods.getWidth(mActivity);
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        public void addData(List<GalleryData_Table> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_gallery_grid, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            try {

                // Same fallbacks as the list rows: empty title for a null name, "0" for a null
                // photo count.
                holder.tvTitle.setText(list.get(position).getCategoryName() == null ? "" : list.get(position).getCategoryName().trim());
                if (list.get(position).getPhotoCount() != null)
                    holder.tvPhotoCount.setText(list.get(position).getPhotoCount().trim());
                else
                    holder.tvPhotoCount.setText("0");

                Glide.with(getLifecycleActivity()).load(list.get(position).getPhotoPath()).into(holder.ivGallery);

                holder.llMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // As in the list adapter, the preferences are written first, so a bad
                            // scope source type id stops only the navigation.
                            MyPreferences.setPref(mActivity, "AlbumId", list.get(position).getId());
                            MyPreferences.setPref(mActivity, "AlbumName", list.get(position).getCategoryName() == null ? "" : list.get(position).getCategoryName().trim());
                            mActivity.pushFragmentIgnoreCurrent(FragmentGalleryDetail.newInstance(list.get(position).getId(),
                                    list.get(position).getCategoryName() != null ? list.get(position).getCategoryName().trim() : "",
                                    Long.parseLong(list.get(position).getScopeSourceTypeId()),
                                    list.get(position).getRemark()), 3);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            // Counts the list last passed to the constructor or addData.
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tvTitle)
            TextView tvTitle;
            @BindView(R.id.ivGallery)
            RoundedImageView ivGallery;
            @BindView(R.id.llMain)
            LinearLayout llMain;
            @BindView(R.id.tvPhotoCount)
            TextView tvPhotoCount;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Sets the activity's title bar to "Gallery" and keeps it shown; MainActivity interprets the
     * other arguments.
     */
    public void setTitle() {
        mActivity.setTitle("Gallery", 2, false, false, false, false, false, false, true, "");
        mActivity.hideTitleBar(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reapplies the title whenever this fragment becomes visible again after being hidden.
        if (!hidden) {
            setTitle();
        }
    }
}
