/*
 * Shows the logged-in user's photo albums as a list of cards, first from stored GalleryData_Table
 * rows and then refreshed from the server. loadGallery reads the stored rows for the user and
 * batch into galleryData_tables and hands them to the adapter through setData. When online, it
 * then clears stored rows, fetches the album list, saves each album with the login's user and
 * batch ids, and reloads from the database. The same reload runs on first view, when the fragment
 * is shown again, and when the local broadcast arrives. Flags on permissionBean gate creating,
 * opening and deleting albums.
 */
package com.bravonia.vedantapp.Fragments.GalleryCreate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.JsonObject;
import com.makeramen.roundedimageview.RoundedImageView;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.Constants;
import com.bravonia.vedantapp.Utils.Methods;
import com.bravonia.vedantapp.Utils.MyPreferences;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.DeleteAlbumResponse;
import com.bravonia.vedantapp.response.GalleryData_Table;
import com.bravonia.vedantapp.response.GalleryData_Table_Table;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.TeacherProfile;
import com.bravonia.vedantapp.response.TeacherProfile_Table;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class GalleryCreateMainFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.rv_gallery)
    RecyclerView rv_gallery;

    @BindView(R.id.fbtn_create_gallery)
    FloatingActionButton fbtn_create_gallery;

    /**
     * Holds the rows last read by loadDataFromDb. Each read assigns a new list here, so the
     * adapter sees new rows only when setData passes them on.
     */
    List<GalleryData_Table> galleryData_tables = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    GalleryCreateAdapter galleryAdapter;
    /**
     * Set in onViewCreated and also by the adapter's constructor, which, as an inner class, writes
     * this same field.
     */
    int deviceWidth = 0;
    int imageHeight = 0;
    int imageWidth = 0;
    private long userId;
    /**
     * Sent to the server as the view-all flag. It stays false unless the permission row for task
     * 30635 exists with execute set to 1.
     */
    private boolean isLoadGallery = false;
    private AppPermission_Table permissionBeanForDivisionWise;

    public GalleryCreateMainFragment() {
    }

    /**
     * The receiver is registered in onCreate and unregistered in onDestroy, so it lives for the
     * whole fragment, not just its view. The field initializer has already built the receiver by
     * the time this runs.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        methods.Reg_Loc_BroadCast(GalleryCreateMainFragment_Br, mActivity, "GalleryCreateMainFragment_Br");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.gallery_create_main_fragment, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before initComponent touches rv_gallery and the floating button.
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);

        deviceWidth = Methods.getWidth(mActivity);
        // One third of the screen width; for example, 1080 px gives 360 px for both height and
        // width.
        imageHeight = deviceWidth / 3;
        imageWidth = deviceWidth / 3;
        // The login user id and the gallery-create dashboard id are parsed as long, so a
        // non-numeric value throws NumberFormatException here.
        initializePermissionObj(Long.parseLong(common_methods.getLoginUser(mActivity).getUserId()), Long.parseLong(Constants.DASHBOARD_GALLERY_CREATE));
        initComponent();

        // The activity's add button does the same as the floating button. With create permission
        // it opens an empty GalleryCreateSubMainFragment; otherwise it shows the permission
        // dialog.
        mActivity.ib_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (permissionBean != null && permissionBean.getCreate() == 1) {
                    mActivity.pushFragmentDontIgnoreCurrent(new GalleryCreateSubMainFragment(), 3);
                } else showAppPermissionDialog();
            }
        });

        userId = Long.parseLong(common_methods.getLoginUser(mActivity).getUserId());
        // If no row is found, isLoadGallery keeps its previous value, which is false on a new
        // instance.
        permissionBeanForDivisionWise = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq((long) 30635))
                .querySingle();

        if (permissionBeanForDivisionWise != null) {
            if (permissionBeanForDivisionWise.getExecute() == 1)
                isLoadGallery = true;
            else isLoadGallery = false;
        }

        setTitle();
        loadGallery(isLoadGallery);
    }

    /**
     * Must run before loadGallery, so that setData finds galleryAdapter already attached and only
     * swaps its list.
     */
    void initComponent() {
        fbtn_create_gallery.setOnClickListener(this);
        rv_gallery.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        rv_gallery.setLayoutManager(layoutManager);
        galleryAdapter = new GalleryCreateAdapter(mActivity, galleryData_tables);
        rv_gallery.setAdapter(galleryAdapter);
    }

    /**
     * Replaces galleryData_tables with the stored albums that match both the login user id and the
     * batch id.
     */
    void loadDataFromDb() {
        Login_Response_Table loginUser = common_methods.getLoginUser(mActivity);
        galleryData_tables = new Select().from(GalleryData_Table.class).where(GalleryData_Table_Table.UserId.eq(loginUser.getUserId()))
                .and(GalleryData_Table_Table.BatchId.eq(loginUser.getBatchId())).queryList();
    }

    public void loadGallery(boolean IsViewAll) {
        // Stored rows are shown first, so the list fills without waiting for the network.
        loadDataFromDb();
        setData();
        // When offline, only the stored rows stay on screen and a snackbar is raised.
        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
            methods.isProgressShow(mActivity);
            Login_Response_Table login = common_methods.getLoginUser(mActivity);
            // Needed only for user source type 95. If that profile row is missing, no request is
            // made and the stored rows stay.
            TeacherProfile teacherProfile = new Select().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).querySingle();
            if (teacherProfile == null && login.getUserSourceTypeId().equals("95")) {
                methods.isProgressHide();
                return;
            }
            // If the user has any stored album for the current batch, every stored album of that
            // user, in any batch, is removed before the request. If the server then returns
            // nothing, the reload in success shows an empty list.
            GalleryData_Table galleryData_table = new Select().from(GalleryData_Table.class).where(GalleryData_Table_Table.UserId.eq(login.getUserId()))
                    .and(GalleryData_Table_Table.BatchId.eq(login.getBatchId()))
                    .querySingle();
            if (galleryData_table != null) {
                new Delete().from(GalleryData_Table.class).where(GalleryData_Table_Table.UserId.eq(login.getUserId())).query();
            }

            // The person id is the teacher profile's employee id when the source type is "95", and
            // the login's academic id otherwise. Batch id, person id and source type id are parsed
            // to long, so a non-numeric value throws before any request is made.
            WebApiClient.getInstance(getLifecycleActivity()).getWebApi_gson().getGalleryListv4(
                    login.getOrgId()
                    , login.getOrgGroupId()
                    , "0"
                    , Long.parseLong(login.getBatchId())
                    , 0
                    , Long.parseLong(login.getUserSourceTypeId().equals("95") ? teacherProfile.getEmployeeId() : login.getAcademicId())
                    , Long.parseLong(login.getUserSourceTypeId())
                    , IsViewAll
                    , login.getOrgGroupBatchId()

                    , new Callback<List<GalleryData_Table>>() {
                        @Override
                        public void success(List<GalleryData_Table> albumList, Response response) {
                            // Stored albums are replaced only when the server returns at least
                            // one. Each copy takes UserId and BatchId from the login, so the saved
                            // rows match the filter in loadDataFromDb.
                            if (albumList.size() > 0) {
                                new Delete().from(GalleryData_Table.class).where(GalleryData_Table_Table.UserId.eq(login.getUserId())).query();
                                for (int i = 0; i < albumList.size(); i++) {
                                    // Only the fields set below are copied into a fresh row; any
                                    // other field of the server object is not saved.
                                    GalleryData_Table newAlbum_table = new GalleryData_Table();
                                    newAlbum_table.setCategoryName(albumList.get(i).getCategoryName());
                                    newAlbum_table.setId(albumList.get(i).getId());
                                    newAlbum_table.setPhotoByte(albumList.get(i).getPhotoByte());
                                    newAlbum_table.setPhotoCount(albumList.get(i).getPhotoCount());
                                    newAlbum_table.setPhotoPath(albumList.get(i).getPhotoPath());
                                    newAlbum_table.setRemark(albumList.get(i).getRemark());
                                    newAlbum_table.setUserId(login.getUserId());
                                    newAlbum_table.setScopeSourceTypeId(albumList.get(i).getScopeSourceTypeId());
                                    newAlbum_table.setBatchId(login.getBatchId());
                                    newAlbum_table.save();
                                }
                            }
                            // Runs for an empty response too, so the list then shows whatever the
                            // earlier delete left.
                            loadDataFromDb();
                            setData();
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // The progress indicator is hidden before the error goes to the
                            // activity; stored rows shown earlier stay on screen.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });

        } else methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
    }

    /**
     * A null list leaves the adapter untouched. Otherwise the existing adapter receives the new
     * list reference and redraws; the creation branch only matters if this runs before
     * initComponent.
     */
    private void setData() {
        if (galleryData_tables != null) {
            if (galleryAdapter == null) {
                galleryAdapter = new GalleryCreateAdapter(mActivity, galleryData_tables);
                rv_gallery.setAdapter(galleryAdapter);
            } else {
                galleryAdapter.addData(galleryData_tables);
            }
        }
    }

    public void setTitle() {
        mActivity.setTitle("Create Album", 2, false, true, false, false, false, false, false, "");
        mActivity.hideTitleBar(false);
    }

    /**
     * When the fragment becomes visible again, the title is restored and albums are reloaded from
     * the database and then the server.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setTitle();
            loadGallery(isLoadGallery);
        }
    }

    /**
     * Only the floating button is routed here, and it follows the same permission rule as the
     * activity's add button.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fbtn_create_gallery:
                if (permissionBean != null && permissionBean.getCreate() == 1) {
                    mActivity.pushFragmentDontIgnoreCurrent(new GalleryCreateSubMainFragment(), 3);
                } else showAppPermissionDialog();
                break;
        }
    }

    /**
     * Any exception from unregistering is logged and swallowed, so onDestroy still completes.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            methods.UnReg_Loc_BroadCast(GalleryCreateMainFragment_Br, mActivity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Renders one row per album; each row holds a left and a right card, and only one of them is
     * visible. Clicking a card opens the album for editing, and clicking a delete button removes
     * the album; both actions are gated by permissionBean. As an inner class, it reads the
     * fragment's permission field and calls the fragment's showAppPermissionDialog and
     * setActivityLog.
     */
    class GalleryCreateAdapter extends RecyclerView.Adapter<GalleryCreateAdapter.ViewHolder> {

        List<GalleryData_Table> list = new ArrayList<>();

        MainActivity mActivity;
        /**
         * OrgGroupId and OrgGroupBatchId are refreshed from the login each time a delete button is
         * clicked, then passed to getDeleteAlbum.
         */
        String OrgGroupId = "", AlbumId = "", OrgGroupBatchId = "";
        public boolean isGrid = false;

        public GalleryCreateAdapter(MainActivity mActivity, List<GalleryData_Table> list) {
            this.list = list;
            this.mActivity = mActivity;
            // Writes the outer fragment's deviceWidth, not a field of the adapter.
            deviceWidth = Methods.getWidth(mActivity);
        }

        /**
         * Returns the default type, so every row uses the single layout inflated below.
         */
        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        /**
         * Takes the given list by reference rather than copying it, then redraws every row.
         */
        public void addData(List<GalleryData_Table> list1) {
            list = list1;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_gallery_new, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
            try {

                // Both delete buttons are hidden on every bind, so a recycled row never keeps one
                // visible.
                holder.rl_delete.setVisibility(View.GONE);
                holder.rl_deleteRight.setVisibility(View.GONE);

                // Even rows show the left card, odd rows the right card
                if (position % 2 == 0) {
                    // For example, position 0 shows the left card, 1 the right card, and 2 the
                    // left card again.
                    holder.rvLeft.setVisibility(View.VISIBLE);
                    holder.rvRight.setVisibility(View.GONE);
                } else {
                    holder.rvLeft.setVisibility(View.GONE);
                    holder.rvRight.setVisibility(View.VISIBLE);
                }

                // With delete permission, this asks for confirmation and then deletes the album at
                // the position captured at bind time; otherwise it shows the permission dialog.
                holder.rl_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (permissionBean != null && permissionBean.getDelete() == 1) {
                            OrgGroupId = mActivity.common_methods.getLoginUser(mActivity).getOrgGroupId();
                            OrgGroupBatchId = mActivity.common_methods.getLoginUser(mActivity).getOrgGroupBatchId();
                            mActivity.common_methods.showAlertDialog(mActivity, null, mActivity.getString(R.string.okay), mActivity.getString(R.string.cancel),
                                    mActivity.getString(R.string.are_you_want_to_delete_album), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // list is read when OK is pressed, so the album id
                                            // comes from whatever list the adapter holds at that
                                            // moment.
                                            getDeleteAlbum(OrgGroupId, OrgGroupBatchId, list.get(position).getId(), position);
                                        }
                                    }, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });
                        } else {
                            showAppPermissionDialog();
                        }
                    }
                });

                // Same flow as the left delete button, for the right card.
                holder.rl_deleteRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (permissionBean != null && permissionBean.getDelete() == 1) {
                            OrgGroupId = mActivity.common_methods.getLoginUser(mActivity).getOrgGroupId();
                            OrgGroupBatchId = mActivity.common_methods.getLoginUser(mActivity).getOrgGroupBatchId();
                            mActivity.common_methods.showAlertDialog(mActivity, null, mActivity.getString(R.string.okay), mActivity.getString(R.string.cancel),
                                    mActivity.getString(R.string.are_you_want_to_delete_album), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            getDeleteAlbum(OrgGroupId, OrgGroupBatchId, list.get(position).getId(), position);
                                        }
                                    }, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });
                        } else {
                            showAppPermissionDialog();
                        }
                    }
                });

                // A null category name shows as empty text; otherwise leading and trailing spaces
                // are trimmed.
                holder.tvTitle.setText(list.get(position).getCategoryName() == null ? "" : list.get(position).getCategoryName().trim());
                // Both cards get the same count text. A null count shows "Photo : 0", and a count
                // of " 12 " shows "Photo : 12".
                if (list.get(position).getPhotoCount() != null) {
                    holder.tvPhotoCount.setText("Photo : " + list.get(position).getPhotoCount().trim());
                    holder.tvPhotoCountRight.setText("Photo : " + list.get(position).getPhotoCount().trim());
                } else {
                    holder.tvPhotoCount.setText("Photo : 0");
                    holder.tvPhotoCountRight.setText("Photo : 0");
                }
                holder.tvTitleRight.setText(list.get(position).getCategoryName() != null ? list.get(position).getCategoryName().trim() : "");

                // Both images are loaded even though one card is hidden, with the fragment's
                // activity as the Glide context.
                Glide.with(getLifecycleActivity()).load(list.get(position).getPhotoPath()).into(holder.ivGallery);
                Glide.with(getLifecycleActivity()).load(list.get(position).getPhotoPath()).into(holder.ivGalleryRight);

                // With update permission, this stores the album id and trimmed name in
                // preferences. It then opens the album editor with the id, name, scope source type
                // and remark. Without permission, it shows the permission dialog.
                holder.rvLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (permissionBean != null && permissionBean.getUpdate() == 1) {
                            MyPreferences.setPref(mActivity, "AlbumId", list.get(position).getId());
                            MyPreferences.setPref(mActivity, "AlbumName", list.get(position).getCategoryName() == null ? "" : list.get(position).getCategoryName().trim());
                            mActivity.pushFragmentDontIgnoreCurrent(GalleryCreateSubMainFragment
                                            .newInstance(list.get(position).getId(),
                                                    list.get(position).getCategoryName() != null ? list.get(position).getCategoryName().trim() : "",
                                                    list.get(position).getScopeSourceTypeId(),
                                                    list.get(position).getRemark()),
                                    3);
                        } else {
                            showAppPermissionDialog();
                        }
                    }
                });

                // Mirrors the left card's handler, for odd rows.
                holder.rvRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (permissionBean != null && permissionBean.getUpdate() == 1) {
                            MyPreferences.setPref(mActivity, "AlbumId", list.get(position).getId());
                            MyPreferences.setPref(mActivity, "AlbumName", list.get(position).getCategoryName() == null ? "" : list.get(position).getCategoryName().trim());
                            mActivity.pushFragmentDontIgnoreCurrent(GalleryCreateSubMainFragment
                                            .newInstance(list.get(position).getId(),
                                                    list.get(position).getCategoryName() != null ? list.get(position).getCategoryName().trim() : "",
                                                    list.get(position).getScopeSourceTypeId(),
                                                    list.get(position).getRemark()),
                                    3);
                        } else {
                            showAppPermissionDialog();
                        }
                    }
                });

            } catch (Exception e) {
                // Any error while binding is only logged, which can leave the row partly filled.
                e.printStackTrace();
            }

        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Holds the views of one row; ButterKnife.bind in the constructor fills these fields
         * through the ViewBinding class.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.rvLeft)
            RelativeLayout rvLeft;
            @BindView(R.id.rvRight)
            RelativeLayout rvRight;
            @BindView(R.id.tvTitleRight)
            TextView tvTitleRight;
            @BindView(R.id.rl_deleteRight)
            RelativeLayout rl_deleteRight;
            @BindView(R.id.rl_delete)
            RelativeLayout rl_delete;
            @BindView(R.id.tvTitle)
            TextView tvTitle;
            @BindView(R.id.tvPhotoCount)
            TextView tvPhotoCount;
            @BindView(R.id.ivGallery)
            RoundedImageView ivGallery;
            @BindView(R.id.tvPhotoCountRight)
            TextView tvPhotoCountRight;
            @BindView(R.id.ivGalleryRight)
            RoundedImageView ivGalleryRight;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        /**
         * Posts a JSON body with the org group, org group batch and album ids. On status "1", it
         * logs the delete and removes the matching stored row by user id and album id. It then
         * reloads all of that user's stored albums, without the batch filter used by
         * loadDataFromDb, and shows them. The server's status text is shown for every response.
         */
        void getDeleteAlbum(String OrgGroupId, String OrgGroupBatchId, String AlbumId, int pos) {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                mActivity.methods.isProgressShow(mActivity);
                JsonObject mJsonObject = new JsonObject();
                mJsonObject.addProperty("OrgGroupId", OrgGroupId);
                mJsonObject.addProperty("OrgGroupBatchId", OrgGroupBatchId);
                mJsonObject.addProperty("AlbumId", AlbumId);

                WebApiClient.getInstance(mActivity).getWebApi().deleteGallaryAlbumv2(mJsonObject, new Callback<DeleteAlbumResponse>() {
                    @Override
                    public void success(DeleteAlbumResponse s, Response response) {
                        // pos must still point to the same album when the response arrives,
                        // because the local delete reads the user id and album id from
                        // list.get(pos).
                        if (s.getStatusId().equals("1")) {
                            setActivityLog("Delete", Constants.DASHBOARD_GALLERY_CREATE);
                            new Delete().from(GalleryData_Table.class).where(GalleryData_Table_Table.UserId.eq(list.get(pos).getUserId()))
                                    .and(GalleryData_Table_Table.Id.eq(list.get(pos).getId())).query();
                            Login_Response_Table loginUser = common_methods.getLoginUser(mActivity);
                            List<GalleryData_Table> galleryData_table = new Select().from(GalleryData_Table.class).where(GalleryData_Table_Table.UserId.eq(loginUser.getUserId())).queryList();
                            addData(galleryData_table);
                        }
                        mActivity.methods.showSnackbar(mActivity.rl_main, s.getStatusText());
                        mActivity.methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
            } else {
                // No progress indicator was shown on this branch; it is hidden anyway before the
                // snackbar.
                mActivity.methods.isProgressHide();
                mActivity.methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

            }
        }

    }

    /**
     * A broadcast delivered under the name registered in onCreate triggers the same reload as the
     * first display, using the saved view-all flag.
     */
    BroadcastReceiver GalleryCreateMainFragment_Br = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadGallery(isLoadGallery);
        }
    };
}
