/*
 * Shows one album's photos as a grid of square cells. A click either opens a photo in full view
 * or, when the item's long-press flag is set, toggles the item for deletion. Each bind picks a
 * file or parsed URI, loads a downscaled image through Fresco, and copies the item's delete flag
 * onto a checkbox and an overlay. get_delete_photo posts the chosen items to a delete endpoint. On
 * status "101" it removes their database rows and list entries, then redraws. The adapter keeps
 * the caller's list by reference, so changes made here are visible to the caller.
 */
package com.bravonia.vedantapp.Adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Fragments.GalleryCreate.GalleryCreateSubMainFragment;
import com.bravonia.vedantapp.GalleryActivity;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.Methods;
import com.bravonia.vedantapp.BravoniaApplication;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.CommonResponse;
import com.bravonia.vedantapp.response.GalaryAlbumDetail_Table;
import com.bravonia.vedantapp.response.GalaryAlbumDetail_Table_Table;
import com.bravonia.vedantapp.response.Login_Response_Table;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class GalleryCreateDetailAdapter extends RecyclerView.Adapter<GalleryCreateDetailAdapter.ViewHolder> {
    public boolean isGrid = false;
    GalleryCreateSubMainFragment galleryCreateSubMainFragment;
    MainActivity mActivity;
    public Common_Methods common_methods=null;
    /**
     * Each element carries its own selectedForDelete and selectedLongPressed flags, which binding
     * reads and row clicks write.
     */
    List<GalaryAlbumDetail_Table> list_main = new ArrayList<>();

    /**
     * Read once in the constructor; a third of it sets both the cell size and the decode size,
     * e.g. 1080 gives 360 by 360 cells.
     */
    int deviceWidth = 0;
    String OrgGrpId = "";
    String login_user_id = "";

    public GalleryCreateDetailAdapter(MainActivity activity, GalleryCreateSubMainFragment galleryCreateSubMainFragment, List<GalaryAlbumDetail_Table> list_main) {
        this.list_main = list_main;
        mActivity=activity;
        this.galleryCreateSubMainFragment=galleryCreateSubMainFragment;
        OrgGrpId = "";
        // Needs a stored login, because the user id is read from the result straight away.
        Login_Response_Table table = Common_Methods.getLoginUser(activity);
        login_user_id = table.getUserId();
        deviceWidth = Methods.getWidth(activity);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public void addData(List<GalaryAlbumDetail_Table> list_main) {
        // Replaces the reference rather than copying; get_delete_photo passes this same list back
        // after removing items.
        this.list_main = list_main;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder;
        viewHolder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_gallery_sub_category, parent, false));
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            // Flags are reapplied on every bind because holders are recycled, and a reused row
            // would otherwise keep the previous item's check and overlay.
            holder.cb_isSelectForDelete.setChecked(list_main.get(position).isSelectedForDelete());
            holder.fr_overlay.setVisibility(list_main.get(position).isSelectedForDelete() ? View.VISIBLE : View.GONE);

            holder.tvTitle.setVisibility(View.GONE);

            Uri uri = null;
            // Temporary items hold a local path, which becomes a file URI. Other items hold a URI
            // string; a null path is parsed as an empty string.
            if (list_main.get(position).getIsTemp().equalsIgnoreCase("true")) {
                File file = new File(list_main.get(position).getFilePath().trim());

                uri = Uri.fromFile(file);
            } else {
                uri = Uri.parse(list_main.get(position).getFilePath()==null?"":list_main.get(position).getFilePath().trim());
            }

            holder.ivGallery.setImageURI(uri);

            // Asks Fresco to decode at the cell size rather than full resolution, e.g. 360 by 360
            // for a width of 1080.
            ImageRequest imageRequest = ImageRequestBuilder
                    .newBuilderWithSource(uri)
                    .setResizeOptions(new ResizeOptions(deviceWidth / 3, deviceWidth / 3))
                    .build();

            PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                    .setOldController(holder.ivGallery.getController())
                    .setImageRequest(imageRequest)
                    .build();
            holder.ivGallery.setController(controller);

            // The checkbox shows only in selection mode, which is marked per item by the
            // long-press flag.
            if (list_main.get(position).getSelectedLongPressed()) {
                holder.cb_isSelectForDelete.setVisibility(View.VISIBLE);
            } else {
                holder.cb_isSelectForDelete.setVisibility(View.GONE);
            }

            holder.rlMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Outside selection mode, a click opens GalleryActivity with the album id,
                    // this position, the source-screen constant, the temp flag and the raw path.
                    // In selection mode, it flips the checkbox and stores the new state in the
                    // item so later binds keep it.
                    if (list_main.get(position).getSelectedLongPressed() == false) {
                        Intent intent = new Intent(mActivity, GalleryActivity.class);
                        intent.putExtra("ID", list_main.get(position).getAlbumId());
                        intent.putExtra("POSITION", position);
                        intent.putExtra("FROM_WHERE", BravoniaApplication.GALLARY_CREATE_DETAIL_SCREEN);
                        intent.putExtra("isTemp", list_main.get(position).getIsTemp());
                        intent.putExtra("tempURI",list_main.get(position).getFilePath());

                        mActivity.startActivity(intent);
                    } else {
                        holder.cb_isSelectForDelete.setChecked(!holder.cb_isSelectForDelete.isChecked());
                        list_main.get(position).setSelectedForDelete(holder.cb_isSelectForDelete.isChecked());
                        if (holder.cb_isSelectForDelete.isChecked())
                            holder.fr_overlay.setVisibility(View.VISIBLE);
                        else
                            holder.fr_overlay.setVisibility(View.GONE);
                    }

                }
            });

        } catch (Exception e) {
            // Any exception is only printed, and the row keeps whatever was set before the
            // failure.
            e.printStackTrace();
        }


    }

    @Override
    public int getItemCount() {
        return list_main.size();
    }

    /**
     * Non-static so the constructor can read the adapter's deviceWidth.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;

        @BindView(R.id.ivGallery)
        SimpleDraweeView ivGallery;

        @BindView(R.id.rlMain)
        RelativeLayout rlMain;

        @BindView(R.id.rl_delete)
        RelativeLayout rl_delete;

        @BindView(R.id.cb_isSelectForDelete)
        CheckBox cb_isSelectForDelete;

        @BindView(R.id.fr_overlay)
        FrameLayout fr_overlay;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            // rlMain must be the row's root inside a GridLayoutManager; otherwise this cast fails.
            // Binding above has to run first so rlMain is set.
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) rlMain.getLayoutParams();

            params.width = deviceWidth / 3;
            params.height = deviceWidth / 3;

            rlMain.setLayoutParams(params);
        }
    }

    /**
     * Sends one JSON entry per selected item, using the file name plus extension as FullFileName.
     * On success, every selected item is removed locally.
     */
    public void get_delete_photo(Context context, List<GalaryAlbumDetail_Table> selectedItemsForDelete, int position) {

        try {
            // Both ids come from the stored login and are copied into every entry of the request
            // array.
            String strOrgGroupId = galleryCreateSubMainFragment.common_methods.getLoginUser(mActivity).getOrgGroupId();
            String strOrgGroupBatchId = galleryCreateSubMainFragment.common_methods.getLoginUser(mActivity).getOrgGroupBatchId();

            JsonArray jsonArray = new JsonArray();

            for (int i = 0; i < selectedItemsForDelete.size(); i++) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("OrgGroupId", strOrgGroupId);
                jsonObject.addProperty("OrgGroupBatchId", strOrgGroupBatchId);
                jsonObject.addProperty("AlbumId", selectedItemsForDelete.get(i).getAlbumId());
                jsonObject.addProperty("UniqueText", "");
                // Name and extension are joined as stored, with no separator added here.
                jsonObject.addProperty("FullFileName", selectedItemsForDelete.get(i).getFileName()+selectedItemsForDelete.get(i).getFileExtension());
                jsonArray.add(jsonObject);
            }


            // With no connection nothing is sent and only a snackbar appears; progress is shown
            // only on the request path, and both callbacks hide it.
            if (ConnectionUtil.isInternetAvailable(context)) {
                galleryCreateSubMainFragment.methods.isProgressShow(mActivity);
                WebApiClient.getInstance(context).getWebApi().getDeletePhotov2(jsonArray, new Callback<CommonResponse>() {
                    @Override
                    public void success(CommonResponse commonResponse, Response response) {
                        // Any other status still shows the server's text and hides progress,
                        // leaving the list and database unchanged.
                        if (commonResponse.getStatusId().equals("101")) {
                            System.out.println("list_main.size() >>>>> "+list_main.size());
                            Login_Response_Table table = Common_Methods.getLoginUser(mActivity);
                            // List.remove drops the first element equal to the item, so this
                            // relies on the selected items matching entries in list_main.
                            for (GalaryAlbumDetail_Table item : selectedItemsForDelete) {
                                // Local rows are matched by file path and current user id; when no
                                // row matches, the database step is skipped but the item is still
                                // removed from the list.
                                GalaryAlbumDetail_Table galaryAlbumDetail_table = new Select().from(GalaryAlbumDetail_Table.class)
                                        .where(GalaryAlbumDetail_Table_Table.FilePath.eq(item.getFilePath()))
                                        .and(GalaryAlbumDetail_Table_Table.login_user_id.eq(table.getUserId()))
                                        .querySingle();
                                if (galaryAlbumDetail_table != null)
                                    galaryAlbumDetail_table.delete();
                                // Removes the entry after its path has been read, so it must stay
                                // after the query above.
                                list_main.remove(item);
                            }
                            // Redraws once after all removals instead of once per item.
                            addData(list_main);

                        }
                        galleryCreateSubMainFragment.methods.showSnackbar(mActivity.rl_main, commonResponse.getStatusText());
                        galleryCreateSubMainFragment.methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        galleryCreateSubMainFragment.methods.isProgressHide();
                        // Error handling is passed to the activity's errorType.
                        mActivity.errorType(error);
                    }
                });
            } else {
                galleryCreateSubMainFragment.methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }catch (Exception e){
            // An exception while building the request is only printed, so nothing is sent and no
            // progress is shown.
            e.printStackTrace();
        }
    }

}
