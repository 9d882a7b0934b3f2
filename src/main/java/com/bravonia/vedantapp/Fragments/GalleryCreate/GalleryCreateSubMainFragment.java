/*
 * Treats an album as new when albumId is "0". newInstance stores the id, name, scope source type
 * and remark, and onCreate reads them back. On view creation it fetches the organisation scope
 * list and, for an existing album, the stored photos, which are cached locally under that album
 * and user. Photos picked from the device are appended to the shared photoList as temporary, and a
 * later photo refresh keeps them after the stored ones. saveAlbum checks the title, the scope and
 * the connection, then sends every temporary photo as Base64 along with the checked organisations.
 * A successful save or delete broadcasts a reload of the album list and leaves this screen.
 */
package com.bravonia.vedantapp.Fragments.GalleryCreate;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.bravonia.vedantapp.Adapter.GalleryCreateDetailAdapter;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.Constants;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.CreateEditAlbumResponse;
import com.bravonia.vedantapp.response.DeleteAlbumResponse;
import com.bravonia.vedantapp.response.GalaryAlbumDetail_Table;
import com.bravonia.vedantapp.response.GalaryAlbumDetail_Table_Table;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.ScopeGalary_Table;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Creates or edits a photo album (/api/utility/createalbumv3): title, remark, the organisations
 * that see it (/api/utility/albumscopelist) and its photos. Photos picked here are shown from the
 * device (IsTemp "true") and go up with the album; stored ones come from
 * /api/utility/employeephotolistv2 and are removed through GalleryCreateDetailAdapter.
 */
public class GalleryCreateSubMainFragment extends BaseFragment {

    Button btn_delete;
    CardView cvDelete;
    Button btn_scope;
    RecyclerView rv_gallery;
    EditText edt_title;
    TextView tv_choose_scope;
    Button btn_add_update;
    FloatingActionButton fb_create_query;
    EditText acetRemark;
    AppCompatSpinner acsSourceType;
    RelativeLayout rlOrganisation;
    AppCompatSpinner acsOrganisation;
    AppCompatTextView actvOrganisationLabel;
    RelativeLayout rlOrgLabel;

    /**
     * Stays "0" for a new album. The same id is sent when saving and is used to fetch the scope
     * list and photos.
     */
    private String albumId = "0";
    private String albumName = "";
    private String scopeSourceTypeId = "";
    private String remark = "";
    /**
     * GalleryCreateDetailAdapter is given this same list. It mixes stored photos (IsTemp "false")
     * and photos picked on the device (IsTemp "true").
     */
    private final List<GalaryAlbumDetail_Table> photoList = new ArrayList<>();
    /**
     * Each entry carries IsChecked as a string; the dialog, the label and saveAlbum all compare it
     * to "true" without regard to case.
     */
    private final List<ScopeGalary_Table> scopeList = new ArrayList<>();
    private GalleryCreateDetailAdapter galleryCreateDetailAdapter;

    public static GalleryCreateSubMainFragment newInstance(String albumId, String albumName, String scopeSourceTypeId, String remark) {
        GalleryCreateSubMainFragment fragment = new GalleryCreateSubMainFragment();
        Bundle args = new Bundle();
        args.putString("AlbumId", albumId);
        args.putString("AlbumName", albumName);
        args.putString("ScopeSourceTypeId", scopeSourceTypeId);
        args.putString("Remark", remark);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            albumId = getArguments().getString("AlbumId", "0");
            albumName = getArguments().getString("AlbumName", "");
            scopeSourceTypeId = getArguments().getString("ScopeSourceTypeId", "");
            remark = getArguments().getString("Remark", "");
        }
        // The defaults above cover a missing key; this line also turns an empty id into "0", so
        // isNew treats it as a new album.
        if (albumId == null || albumId.length() == 0)
            albumId = "0";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gallery_create_sub_main, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    private boolean isNew() {
        return albumId.equals("0");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity.setTitle(isNew() ? "Create Album" : "Edit Album", 2);
        mActivity.hideTitleBar(false);

        edt_title.setText(albumName);
        acetRemark.setText(remark != null ? remark : "");
        // The album's scope is chosen by organisation only.
        acsSourceType.setVisibility(View.GONE);
        rlOrganisation.setVisibility(View.GONE);
        rlOrgLabel.setVisibility(View.GONE);
        // Deleting only applies to an album that already exists.
        cvDelete.setVisibility(isNew() ? View.GONE : View.VISIBLE);
        btn_add_update.setText(isNew() ? "Add" : "Update");

        rv_gallery.setLayoutManager(new GridLayoutManager(mActivity, 3));
        galleryCreateDetailAdapter = new GalleryCreateDetailAdapter(mActivity, this, photoList);
        rv_gallery.setAdapter(galleryCreateDetailAdapter);

        fb_create_query.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectImageFromGalleryForMultiple();
            }
        });
        btn_add_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveAlbum();
            }
        });
        btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDeleteAlbum();
            }
        });

        // The scope list is always requested, without opening the dialog, so the
        // chosen-organisations label gets filled. Photos are fetched only when there is an
        // existing album.
        getScopeList(false);
        if (!isNew())
            getAlbumPhotos();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The title is set again whenever the fragment is shown after being hidden.
        if (!hidden)
            mActivity.setTitle(isNew() ? "Create Album" : "Edit Album", 2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // getMultipleImagePath comes from the base fragment; a null result leaves the list
        // untouched.
        ArrayList<String> paths = getMultipleImagePath(requestCode, resultCode, data);
        if (paths == null)
            return;
        String userId = Common_Methods.getLoginUser(mActivity).getUserId();
        for (int i = 0; i < paths.size(); i++) {
            String path = paths.get(i);
            if (path == null || path.length() == 0)
                continue;
            // Name and extension are split at the last dot, with the dot kept on the extension:
            // "IMG_01.jpg" gives "IMG_01" and ".jpg". "photo", or ".hidden" with its dot at index
            // 0, keeps the whole name and gets an empty extension.
            String name = new File(path).getName();
            int dot = name.lastIndexOf('.');
            GalaryAlbumDetail_Table photo = new GalaryAlbumDetail_Table();
            photo.setAlbumId(albumId);
            photo.setFileName(dot > 0 ? name.substring(0, dot) : name);
            photo.setFileExtension(dot > 0 ? name.substring(dot) : "");
            photo.setFilePath(path);
            // Marks a photo that exists only on the device. saveAlbum uploads these, and
            // getAlbumPhotos keeps them when it rebuilds the list.
            photo.setIsTemp("true");
            photo.setLogin_user_id(userId);
            photoList.add(photo);
        }
        // The whole list, not only the new photos, is handed to the adapter.
        galleryCreateDetailAdapter.addData(photoList);
    }

    /**
     * The organisations that may see the album, with the ones already chosen checked.
     */
    public void selectScope() {
        // With no scopes loaded yet, the list is fetched first and selectScope runs again from the
        // fetch's callback.
        if (scopeList.size() == 0) {
            getScopeList(true);
            return;
        }
        String[] names = new String[scopeList.size()];
        // Choices are held in this array until Ok copies them back, so closing the dialog any
        // other way changes nothing.
        final boolean[] checked = new boolean[scopeList.size()];
        for (int i = 0; i < scopeList.size(); i++) {
            names[i] = scopeList.get(i).getOrgTitle();
            checked[i] = "true".equalsIgnoreCase(scopeList.get(i).getIsChecked());
        }
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setTitle("Scope")
                .setMultiChoiceItems(names, checked, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        checked[which] = isChecked;
                    }
                })
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Ok writes every choice back into scopeList, then redraws the label.
                        for (int i = 0; i < scopeList.size(); i++)
                            scopeList.get(i).setIsChecked(checked[i] ? "true" : "false");
                        showChosenScope();
                    }
                }).show();
    }

    /**
     * Joins the titles of the checked organisations with ", " in list order, for example "North,
     * South"; it sets an empty string when none are checked.
     */
    private void showChosenScope() {
        StringBuilder chosen = new StringBuilder();
        for (int i = 0; i < scopeList.size(); i++) {
            if ("true".equalsIgnoreCase(scopeList.get(i).getIsChecked())) {
                if (chosen.length() > 0)
                    chosen.append(", ");
                chosen.append(scopeList.get(i).getOrgTitle());
            }
        }
        tv_choose_scope.setText(chosen.toString());
    }

    void getScopeList(final boolean openDialog) {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        // The IsChecked values that come back are used as they are, so the dialog opens with the
        // server's choices ticked.
        WebApiClient.getInstance(mActivity).getWebApi_gson().empGallaryScopeList(Common_Methods.getLoginUser(mActivity).getOrgGroupId(), albumId,
                new Callback<List<ScopeGalary_Table>>() {
                    @Override
                    public void success(List<ScopeGalary_Table> list, Response response) {
                        // scopeList is refilled even when the view is gone; the label and the
                        // dialog are touched only while the fragment still has a view.
                        scopeList.clear();
                        if (list != null)
                            scopeList.addAll(list);
                        if (getView() == null)
                            return;
                        showChosenScope();
                        if (openDialog)
                            selectScope();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                    }
                });
    }

    void getAlbumPhotos() {
        if (!ConnectionUtil.isInternetAvailable(mActivity))
            return;
        final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().getGalleryCreateDetailListv2(login.getOrgGroupId(), login.getOrgGroupBatchId(), albumId, "",
                new Callback<List<GalaryAlbumDetail_Table>>() {
                    @Override
                    public void success(List<GalaryAlbumDetail_Table> list, Response response) {
                        methods.isProgressHide();
                        // The cached rows for this album and user are replaced by the fresh list.
                        // Each returned photo is tagged with the album, IsTemp "false" and the
                        // user before it is saved.
                        new Delete().from(GalaryAlbumDetail_Table.class)
                                .where(GalaryAlbumDetail_Table_Table.AlbumId.eq(albumId))
                                .and(GalaryAlbumDetail_Table_Table.login_user_id.eq(login.getUserId())).query();
                        // Device photos not yet uploaded are set aside before photoList is cleared
                        // and put back after the stored ones, so a refresh keeps every unsaved
                        // pick.
                        List<GalaryAlbumDetail_Table> temp = new ArrayList<>();
                        for (int i = 0; i < photoList.size(); i++) {
                            if ("true".equalsIgnoreCase(photoList.get(i).getIsTemp()))
                                temp.add(photoList.get(i));
                        }
                        photoList.clear();
                        if (list != null) {
                            for (int i = 0; i < list.size(); i++) {
                                list.get(i).setAlbumId(albumId);
                                list.get(i).setIsTemp("false");
                                list.get(i).setLogin_user_id(login.getUserId());
                                list.get(i).save();
                                photoList.add(list.get(i));
                            }
                        }
                        photoList.addAll(temp);
                        galleryCreateDetailAdapter.addData(photoList);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
    }

    /**
     * Reads the whole file into memory and returns it Base64-encoded on one line (NO_WRAP). Any
     * error yields an empty string, which is still sent as FileData.
     */
    private String fileData(String path) {
        try {
            File file = new File(path);
            // The buffer is sized from the file length; for example, a 3-byte file encodes to 4
            // Base64 characters.
            byte[] bytes = new byte[(int) file.length()];
            FileInputStream in = new FileInputStream(file);
            int read = 0;
            // A read may return fewer bytes than asked for, so this loops until the buffer is full
            // or the stream ends early.
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0)
                    break;
                read += n;
            }
            in.close();
            return Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The scope array is built before validation so the scope check can count it. Title is checked
     * first, then scope, then connection, and each failure shows one message and stops.
     */
    void saveAlbum() {
        String title = edt_title.getText().toString().trim();
        JsonArray scope = new JsonArray();
        for (int i = 0; i < scopeList.size(); i++) {
            if ("true".equalsIgnoreCase(scopeList.get(i).getIsChecked())) {
                JsonObject org = new JsonObject();
                org.addProperty("OrgId", scopeList.get(i).getOrgId());
                scope.add(org);
            }
        }
        if (title.length() == 0) {
            methods.showSnackbar(mActivity.rl_main, "Please enter title");
            return;
        }
        if (scope.size() == 0) {
            methods.showSnackbar(mActivity.rl_main, "Please select scope");
            return;
        }
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        JsonArray photos = new JsonArray();
        for (int i = 0; i < photoList.size(); i++) {
            GalaryAlbumDetail_Table photo = photoList.get(i);
            // Stored photos are not sent again; only photos with IsTemp "true" are uploaded.
            if (!"true".equalsIgnoreCase(photo.getIsTemp()))
                continue;
            JsonObject jsonPhoto = new JsonObject();
            jsonPhoto.addProperty("FileName", photo.getFileName());
            jsonPhoto.addProperty("FileExtension", photo.getFileExtension());
            jsonPhoto.addProperty("FileData", fileData(photo.getFilePath()));
            photos.add(jsonPhoto);
        }
        JsonObject body = new JsonObject();
        body.addProperty("AlbumId", albumId);
        body.addProperty("CategoryName", title);
        body.addProperty("Remark", acetRemark.getText().toString().trim());
        // Organisations are scope source type 2021, as in MainActivity's notification routing.
        body.addProperty("ScopeSourceTypeId", scopeSourceTypeId != null && scopeSourceTypeId.length() > 0 ? scopeSourceTypeId : "2021");
        body.add("ScopeList", scope);
        body.add("PhotoList", photos);
        body.addProperty("OrgGroupId", login.getOrgGroupId());
        body.addProperty("OrgGroupBatchId", login.getOrgGroupBatchId());
        body.addProperty("OrgId", login.getOrgId());
        body.addProperty("UserId", login.getUserId());
        // Joins the user id and the current time in milliseconds; for example, user 42 at
        // 123456789 gives "42_123456789".
        body.addProperty("UniqueText", login.getUserId() + "_" + System.currentTimeMillis());
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi().getCreateEditAlbum1v3(body, new Callback<CreateEditAlbumResponse>() {
            @Override
            public void success(CreateEditAlbumResponse response, Response response2) {
                methods.isProgressHide();
                methods.showSnackbar(mActivity.rl_main, response.getStatusText());
                // Status 1 and status 101 both count as saved; any other status leaves the screen
                // open with the server's message shown.
                if ("1".equals(response.getStatusId()) || "101".equals(response.getStatusId())) {
                    setActivityLog("Save", Constants.DASHBOARD_GALLERY_CREATE);
                    // The album list reloads.
                    methods.send_Loc_BroadCast("GalleryCreateMainFragment_Br", mActivity);
                    // Going back returns to the album list, which the broadcast has just asked to
                    // reload.
                    mActivity.onBackPressed();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }

    /**
     * Deletion runs only after the user confirms; "No" closes the dialog without sending a
     * request.
     */
    void confirmDeleteAlbum() {
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setMessage("Are you sure you want to delete this album?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        deleteAlbum();
                    }
                })
                .setNegativeButton("No", null).show();
    }

    private void deleteAlbum() {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        JsonObject body = new JsonObject();
        body.addProperty("OrgGroupId", login.getOrgGroupId());
        body.addProperty("OrgGroupBatchId", login.getOrgGroupBatchId());
        body.addProperty("AlbumId", albumId);
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi().deleteGallaryAlbumv2(body, new Callback<DeleteAlbumResponse>() {
            @Override
            public void success(DeleteAlbumResponse response, Response response2) {
                methods.isProgressHide();
                methods.showSnackbar(mActivity.rl_main, response.getStatusText());
                // Unlike saving, only status 1 counts as success here.
                if ("1".equals(response.getStatusId())) {
                    setActivityLog("Delete", Constants.DASHBOARD_GALLERY_CREATE);
                    methods.send_Loc_BroadCast("GalleryCreateMainFragment_Br", mActivity);
                    mActivity.onBackPressed();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }
}
