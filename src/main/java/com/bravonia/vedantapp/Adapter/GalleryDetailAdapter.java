/*
 * Shows gallery photos as a grid of square cells, each a third of the screen width, and lets each
 * photo be opened full screen or saved to external storage. Tapping a cell's download area starts
 * a BackTask for that one image. Calling downloadFile() with no arguments copies the whole list
 * into listDownloadAll; DownloadAllImages fetches the head item, then its onPostExecute removes
 * that item and starts a new task, so images download one at a time. Both tasks rebuild the shared
 * storeDir field as base/userId/Gallery/albumName, name the file after the last segment of the URL
 * path, skip paths that resolve outside the Gallery folder, and register saved files with
 * MediaStore. Progress is shown in a notification whose id is the item position for single
 * downloads and 9999 for the batch.
 */
package com.bravonia.vedantapp.Adapter;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.bravonia.vedantapp.Fragments.Gallery.FragmentGalleryDetail;
import com.bravonia.vedantapp.GalleryActivity;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.Methods;
import com.bravonia.vedantapp.response.GalleryDetail_Table;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class GalleryDetailAdapter extends RecyclerView.Adapter<GalleryDetailAdapter.ViewHolder> {
  /**
   * Request code passed to requestPermissions; the result is delivered to the activity's
   * permission callback, not to this adapter.
   */
  private static final int PERMISSION_REQUEST_CODE = 1;
  public boolean isGrid = false;
  /**
   * Shared by the adapter and both download tasks. The constructor sets the base folder with a
   * trailing separator. Each task's doInBackground resets it to the base and appends the user id,
   * Gallery and the album name, and its onPostExecute reads it back to build the saved path.
   */
  String storeDir = "";

  List<GalleryDetail_Table> list = new ArrayList<>();
  FragmentGalleryDetail fragmentGalleryDetail;
  MainActivity mActivity;
  /**
   * Overwritten with each item's id as that item is bound, so it holds the id of the most recently
   * bound item; both tasks use it as the innermost folder name.
   */
  String albumName = "";

  /**
   * Screen width; a third of it sets both the cell size and the decode size.
   */
  int deviceWidth = 0;

  /**
   * Batch queue; index 0 is the item currently downloading, and it is removed once its task
   * finishes.
   */
  List<GalleryDetail_Table> listDownloadAll = new ArrayList<>();
  /**
   * Set when any item in the current batch fails, reset only when a new batch starts, and used to
   * choose the final toast.
   */
  boolean downloadAllFailed = false;

  /**
   * constructor to add parameters
   *
   * @param context Calling activity context
   */
  public GalleryDetailAdapter(
      MainActivity context,
      FragmentGalleryDetail fragmentGalleryDetail,
      List<GalleryDetail_Table> list,
      String albumName) {
    this.list = list;
    this.fragmentGalleryDetail = fragmentGalleryDetail;
    this.mActivity = context;
    this.deviceWidth = Methods.getWidth(context);

    // On Q and later the base is Downloads/app_name/; on older versions it is the external storage
    // root plus app_name/.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

      storeDir =
          Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
              + "/"
              + mActivity.getString(R.string.app_name)
              + File.separator;
    } else {

      storeDir = Environment.getExternalStorageDirectory() +
              "/" + mActivity.getString(R.string.app_name) + File.separator;
    }
  }

  @Override
  public int getItemViewType(int position) {
    // Only one view type is used, so every item is inflated from item_gallery_detail.
    return super.getItemViewType(position);
  }

  public void addData(List<GalleryDetail_Table> list) {
    // Replaces the list reference rather than merging, then redraws every item.
    this.list = list;
    notifyDataSetChanged();
  }

  /**
   * Inflate item_gallery_detail layout for each item of recyclerview
   *
   * @param parent   Recyclerview  Parent
   * @param viewType defined by getItemViewType
   * @return viewHolder instance
   */
  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view =
        LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_gallery_detail, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(final ViewHolder holder, final int position) {
    try {
      String photo_path;
      // A null path becomes an empty string so that Uri.parse receives a value; other paths are
      // trimmed of surrounding whitespace.
      if (list.get(position).getPhotoPath() == null) {
        photo_path = "";
      } else {
        photo_path = list.get(position).getPhotoPath().trim();
      }

      // Decodes at cell size rather than full size; for example, a width of 1080 gives a 360x360
      // decode.
      ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(photo_path))
          .setResizeOptions(new ResizeOptions(deviceWidth / 3, deviceWidth / 3))
          .build();
      PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
      // Passing the holder's old controller lets Fresco reuse it when a recycled view is bound to
      // a new image.
      PipelineDraweeController controller = (PipelineDraweeController) builder.setOldController(holder.ivGalleryItem.getController())
          .setImageRequest(imageRequest)
          .build();
      holder.ivGalleryItem.setController(controller);

      albumName = list.get(position).getId();

      holder.ivGalleryItem.setOnClickListener(
          new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              // The full-screen GalleryActivity opens only when the activity's full-screen pager
              // exists, and it receives the item id and the clicked position.
              if (mActivity.view_pager_full_screen != null) {
                Intent intent = new Intent(mActivity, GalleryActivity.class);
                intent.putExtra("ID", list.get(position).getId());
                intent.putExtra("POSITION", position);
                mActivity.startActivity(intent);
              }
            }
          });

      holder.rlDownload.setOnClickListener(
          new View.OnClickListener() {
            @Override
            public void onClick(View view) {

              // Only items with a non-null photo path can be downloaded.
              if (list != null &&
                  list.size() >= position &&
                  list.get(position).getPhotoPath() != null) {

                // Runtime permission checks apply from M onward; below M, write access is granted
                // at install time, so the else branch downloads directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                  if (checkPermission()) {
                    // The array holds [0] the image URL, [1] the position as text, which later
                    // becomes the notification id, and [2] the photo name, which builds the path
                    // the notification opens.
                    String[] downloadData = {
                        list
                            .get(position)
                            .getPhotoPath()
                            .trim(),
                        position + "",
                        list.get(position).getPhotoName().trim()};
                    // Records the download through the fragment before the task starts.
                    fragmentGalleryDetail.setActivityLog("Download", "20183");
                    downloadFile(downloadData);
                  } else {
                    // Without permission, nothing is downloaded on this tap; the system dialog is
                    // shown instead.
                    requestPermission();
                  }
                } else {
                  String[] downloadData = {
                      list
                          .get(position)
                          .getPhotoPath()
                          .trim(),
                      position + "",
                      list.get(position).getPhotoName().trim()};

                  fragmentGalleryDetail.setActivityLog("Download", "20183");
                  downloadFile(downloadData);
                }
              }
            }
          });
    } catch (Exception e) {
      // Any exception while binding, such as an index outside the list, is only printed.
      e.printStackTrace();
    }
  }

  private boolean checkPermission() {
    int result =
        ContextCompat.checkSelfPermission(mActivity, WRITE_EXTERNAL_STORAGE);

    // Grants made at install time, below M, also report PERMISSION_GRANTED.
    return result == PackageManager.PERMISSION_GRANTED;
  }

  private void requestPermission() {
    ActivityCompat.requestPermissions(
        mActivity, new String[]{WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
  }

  /**
   * A null or empty list starts nothing. Otherwise the list is copied into the queue so the
   * running batch does not depend on later list changes.
   */
  public void downloadFile() {
    if (list != null && list.size() > 0) {
      listDownloadAll.clear();
      listDownloadAll.addAll(list);
      downloadAllFailed = false;
      Toast.makeText(mActivity, "Downloading images..", Toast.LENGTH_LONG).show();
      DownloadAllImages downloadAllImages = new DownloadAllImages();
      downloadAllImages.execute();
    }
  }

  /**
   * Builds the notification's target path from the current storeDir and the photo name, then runs
   * BackTask with the whole array.
   */
  public void downloadFile(String[] downloadData) {
    String imgFile = downloadData[2];
    final String filPath = this.storeDir + File.separator + imgFile;
    BackTask backTask = new BackTask(filPath);
    backTask.execute(downloadData);
  }

  @Override
  public int getItemCount() {
    return list.size();
  }

  /**
   * Compares canonical paths, so "..", "." and symlinks are resolved first. For example, with base
   * /s/Gallery, the path /s/Gallery/a/x.jpg is inside, /s/Gallery2 is not because a separator is
   * appended before the prefix test, and /s/Gallery/../x is not.
   */
  private static boolean isInsideFolder(File base, File file) throws IOException {
    String basePath = base.getCanonicalPath();
    String filePath = file.getCanonicalPath();
    return filePath.equals(basePath) || filePath.startsWith(basePath + File.separator);
  }

  /**
   * Downloads one image on a background thread, reports progress in a notification keyed by the
   * item position, and on success registers the file with MediaStore.
   */
  private class BackTask extends AsyncTask<String, String, String> {
    NotificationCompat.Builder mBuilder;
    NotificationManager mNotifyManager;
    /**
     * Set in doInBackground from the URL path and read in onPostExecute to form the saved path.
     */
    String fileName = "";
    /**
     * Used only for the notification's view intent. The file actually written is named from the
     * URL path in doInBackground.
     */
    String filPath = "";
    Methods methods;
    boolean failed = false;

    public BackTask(String filPath) {
      this.filPath = filPath;
      methods = new Methods(mActivity, mActivity);
    }

    @Override
    protected void onPreExecute() {
      super.onPreExecute();
      // Paired with isProgressHide in onPostExecute, on failure, or in addImageToGallery, on
      // success.
      methods.isProgressShow(mActivity);
      mNotifyManager = (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);

      mBuilder = new NotificationCompat.Builder(mActivity);
      mBuilder.setContentTitle(mActivity.getString(R.string.app_name))
          .setContentText("Downloading gallery image")
          .setAutoCancel(true)
          .setSmallIcon(Common_Methods.getNotificationIcon());

      Intent intent = new Intent();
      intent.setAction(Intent.ACTION_VIEW);
      File file = new File(filPath);

      // The authority must match a FileProvider declared as the package name plus ".provider";
      // getUriForFile throws IllegalArgumentException if the file lies outside that provider's
      // configured paths.
      Uri uriFile = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".provider", file);
      intent.setDataAndType(
          uriFile, mActivity.getMimeType(file.getAbsolutePath()));

      // Targets of API 31 and later require a mutability flag.
      PendingIntent pendingIntent = PendingIntent.getActivity(mActivity, 0, intent,
          Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);

      mBuilder.setContentIntent(pendingIntent);

      Toast.makeText(mActivity, "Downloading image", Toast.LENGTH_LONG).show();
    }

    @Override
    protected String doInBackground(String... downloadImgData) {
      int count;

      try {

        // The base is rebuilt without a trailing separator because each later step adds its own
        // separator.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

          storeDir =
              Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                  + "/"
                  + mActivity.getString(R.string.app_name);
        } else {

          storeDir = Environment.getExternalStorageDirectory() +
                  "/" + mActivity.getString(R.string.app_name);
        }

        // A malformed URL throws here and is caught by the outer catch, which marks the task
        // failed.
        URL url = new URL(downloadImgData[0]);

        try {
          // Each folder level is created separately with mkdir, which creates only one directory
          // and needs its parent to exist, so the order base, user id, Gallery, album matters.
          File docsFolder = new File(storeDir);
          if (!docsFolder.exists()) {
            docsFolder.mkdir();
          }
          storeDir = storeDir + File.separator + Common_Methods.getLoginUser(mActivity).getUserId();
          docsFolder = new File(storeDir);
          if (!docsFolder.exists()) {
            docsFolder.mkdir();
          }
          storeDir = storeDir + File.separator + "Gallery";
          docsFolder = new File(storeDir);
          if (!docsFolder.exists()) {
            docsFolder.mkdir();
          }
          // The Gallery folder is the containment root. The album folder is created only if it
          // resolves inside it; for example, an album id of "../x" does not, so the folder is
          // never made and the check below fails.
          File galleryFolder = docsFolder;
          storeDir = storeDir + File.separator + albumName;
          docsFolder = new File(storeDir);
          if (isInsideFolder(galleryFolder, docsFolder) && !docsFolder.exists()) {
            docsFolder.mkdir();
          }

          String urlSP = url.getPath();

          // Takes the text after the last slash of the URL path; for example, "/img/abc.jpg" gives
          // "abc.jpg".
          fileName = urlSP.substring(urlSP.lastIndexOf('/') + 1);

          String filePath = storeDir + File.separator + fileName;

          // Fetches only when the album folder exists and the target file resolves inside Gallery;
          // otherwise the task is marked failed without any network call.
          if (docsFolder.exists() && isInsideFolder(galleryFolder, new File(filePath))) {
            HttpURLConnection connection =
                (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());

            InputStream input = connection.getInputStream();

            OutputStream output = null;
            try {
              output = new FileOutputStream(filePath);

              byte[] data = new byte[1024];
              long total = 0;
              int fileLength = connection.getContentLength();
              while ((count = input.read(data)) != -1) {
                total += count;

                // Uses long arithmetic before the cast so large totals do not overflow; for
                // example, 512 bytes read of 2048 gives 25.
                int progress = (int) (total * 100 / fileLength);
                // Progress and notification id travel as one string, for example "25==3" for 25
                // percent on position 3.
                publishProgress(progress + "==" + downloadImgData[1]);
                output.write(data, 0, count);
              }

              output.flush();
            } finally {
              // Streams are closed and the connection is released even when a read or write
              // throws; the exception then reaches the inner catch and sets failed.
              if (output != null) {
                output.close();
              }
              input.close();
              connection.disconnect();
            }
          } else {

            Log.e("Error", "Not found: " + storeDir);
            failed = true;
          }
        } catch (Exception e) {
          e.printStackTrace();
          failed = true;
        }
      } catch (Exception e) {
        e.printStackTrace();
        failed = true;
      }
      // Returned even after a failed download; onPostExecute checks the failed flag before
      // reporting success and registering the path.
      return downloadImgData[1];
    }

    @Override
    protected void onProgressUpdate(String... progress) {

      // Splits "25==3" into progress 25 and notification id 3.
      mBuilder.setProgress(100, Integer.parseInt(progress[0].split("==")[0]), false);
      mNotifyManager.notify(Integer.parseInt(progress[0].split("==")[1]), mBuilder.build());
    }

    @Override
    protected void onPostExecute(String d) {
      // On failure the progress indicator is hidden, the notification for this position is removed
      // and an error toast is shown, and nothing is added to MediaStore.
      if (failed) {
        methods.isProgressHide();
        mNotifyManager.cancel(Integer.parseInt(d));
        Toast.makeText(mActivity, "Image download failed.", Toast.LENGTH_LONG).show();
        return;
      }
      Log.e("TAG-File", storeDir + File.separator + fileName);
      addImageToGallery(storeDir + File.separator + fileName, mActivity);

      mBuilder.setContentText("Download successful");

      mBuilder.setProgress(0, 0, false);
      // Posts the finished state and then cancels the same id, so the notification is removed once
      // the download succeeds.
      mNotifyManager.notify(Integer.parseInt(d), mBuilder.build());

      mNotifyManager.cancel(Integer.parseInt(d));
      Toast.makeText(mActivity, "Image downloaded successfully.", Toast.LENGTH_LONG).show();
    }

    /**
     * Hides the progress indicator, then inserts a MediaStore row whose DATA column points at the
     * saved file, stamped with the current time and the MIME type image/jpeg.
     */
    public void addImageToGallery(String filePath, Context context) {
      methods.isProgressHide();

      ContentValues values = new ContentValues();

      values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
      values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");

      values.put(MediaStore.MediaColumns.DATA, filePath);

      Uri collection = Uri.parse("content://media/external/images/media");
      // Read and write grants on the images collection go to the media provider package; the
      // persistable grant is added on Lollipop and later.
      mActivity.grantUriPermission("com.android.providers.media.MediaProvider", collection, Intent.FLAG_GRANT_READ_URI_PERMISSION);

      mActivity.grantUriPermission("com.android.providers.media.MediaProvider", collection, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        mActivity.grantUriPermission("com.android.providers.media.MediaProvider", collection, Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
      }

      context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }
  }

  class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.ivGalleryItem)
    SimpleDraweeView ivGalleryItem;

    @BindView(R.id.rlDownload)
    RelativeLayout rlDownload;

    @BindView(R.id.rlMain)
    RelativeLayout rlMain;

    /**
     * binds the views of item_gallery_detail layout and sizes the item to a third of the device width
     *
     * @param itemView inflated view of item_gallery_detail layout
     */
    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      // The cast expects rlMain's layout params to be GridLayoutManager.LayoutParams, as produced
      // when a GridLayoutManager lays out the item; any other type throws ClassCastException. For
      // example, a width of 1080 gives a 360x360 cell.
      GridLayoutManager.LayoutParams rlParer =
          (GridLayoutManager.LayoutParams) rlMain.getLayoutParams();
      rlParer.width = deviceWidth / 3;
      rlParer.height = deviceWidth / 3;
      rlMain.setLayoutParams(rlParer);
    }
  }

  /**
   * Downloads the head of listDownloadAll. Each instance handles one item, and onPostExecute
   * chains a new instance until the queue is empty.
   */
  private class DownloadAllImages extends AsyncTask<String, Integer, Void> {
    NotificationCompat.Builder mBuilder;
    NotificationManager mNotifyManager;
    Methods methods;
    String fileName = "";
    boolean failed = false;

    public DownloadAllImages() {
      methods = new Methods(mActivity, mActivity);
    }

    @Override
    protected void onPreExecute() {
      super.onPreExecute();

      methods.isProgressShow(mActivity);
      mNotifyManager = (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);

      mBuilder = new NotificationCompat.Builder(mActivity);
      // Shows the position of the current item in the batch; for example, with 10 items and 7
      // still queued, the text ends "4/10".
      mBuilder.setContentTitle(mActivity.getString(R.string.app_name))
          .setContentText(
              "Downloading images" +
                  (list.size() - listDownloadAll.size() + 1) +
                  "/" +
                  list.size())
          .setAutoCancel(false)
          .setSmallIcon(Common_Methods.getNotificationIcon());

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        // Applies the accent colour only where the API supports notification colours.
        mBuilder.setColor(mActivity.getResources().getColor(R.color.red));
      }

      Intent intent = new Intent();
      // The intent opens the base storage folder at the time this runs, through the same
      // FileProvider authority.
      intent.setAction(Intent.ACTION_GET_CONTENT);
      File file = new File(storeDir);
      intent.setDataAndType(
          FileProvider.getUriForFile(
              mActivity, mActivity.getPackageName() + ".provider", file),
          mActivity.getMimeType(file.getAbsolutePath()));

      PendingIntent pendingIntent = PendingIntent.getActivity(mActivity, 0, intent,
          Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);

      mBuilder.setContentIntent(pendingIntent);
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
      mBuilder.setAutoCancel(false);
      mBuilder.setProgress(100, values[0], false);
      // Every task in a batch posts under the fixed id 9999, so one notification is updated rather
      // than one per image.
      mNotifyManager.notify(9999, mBuilder.build());
    }

    @Override
    protected Void doInBackground(String... params) {
      int count;

      // Reset on every run because the previous task left storeDir pointing at its album folder.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

        storeDir =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                + "/"
                + mActivity.getString(R.string.app_name);
      } else {

        storeDir = Environment.getExternalStorageDirectory() +
                "/" + mActivity.getString(R.string.app_name);
      }

      try {

        // An empty queue ends the task without downloading.
        if (listDownloadAll == null || listDownloadAll.size() == 0) {
          return null;
        }
        // An item without a photo path is dropped from the queue, and nothing is fetched for it.
        if (listDownloadAll.get(0).getPhotoPath() == null ||
            listDownloadAll.get(0).getPhotoPath().isEmpty()) {
          listDownloadAll.remove(0);
          return null;
        }

        // Always the head item; it stays in the queue until onPostExecute removes it.
        URL url = new URL(listDownloadAll.get(0).getPhotoPath());

        try {
          File docsFolder = new File(storeDir);
          if (!docsFolder.exists()) {
            docsFolder.mkdir();
          }
          storeDir = storeDir + File.separator + Common_Methods.getLoginUser(mActivity).getUserId();
          docsFolder = new File(storeDir);
          if (!docsFolder.exists()) {
            docsFolder.mkdir();
          }

          storeDir = storeDir + File.separator + "Gallery";
          docsFolder = new File(storeDir);
          if (!docsFolder.exists()) {
            docsFolder.mkdir();
          }
          File galleryFolder = docsFolder;

          storeDir = storeDir + File.separator + albumName;
          docsFolder = new File(storeDir);
          if (isInsideFolder(galleryFolder, docsFolder) && !docsFolder.exists()) {
            docsFolder.mkdir();
          }

          String urlSP = url.getPath();

          fileName = urlSP.substring(urlSP.lastIndexOf('/') + 1);

          String filePath = storeDir + File.separator + fileName;

          if (docsFolder.exists() && isInsideFolder(galleryFolder, new File(filePath))) {

            HttpURLConnection connection =
                (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());

            InputStream input = connection.getInputStream();

            OutputStream output = null;
            try {
              output = new FileOutputStream(filePath);

              byte[] data = new byte[1024];
              long total = 0;
              int fileLength = connection.getContentLength();
              while ((count = input.read(data)) != -1) {
                total += count;

                // Same percentage calculation as BackTask, published as an Integer because the
                // notification id is fixed.
                int progress = (int) (total * 100 / fileLength);
                publishProgress(progress);
                output.write(data, 0, count);
              }

              output.flush();
            } finally {
              if (output != null) {
                output.close();
              }
              input.close();
              connection.disconnect();
            }
          } else {

            Log.e("Error", "Not found: " + storeDir);
            failed = true;
          }
        } catch (Exception e) {
          e.printStackTrace();
          failed = true;
        }
      } catch (Exception e) {
        e.printStackTrace();
        failed = true;
      }
      return null;
    }

    /**
     * Same MediaStore insert as in BackTask, but without hiding the progress indicator, because
     * onPostExecute here already does that.
     */
    public void addImageToGallery(String filePath, Context context) {

      ContentValues values = new ContentValues();

      values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
      values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
      values.put(MediaStore.MediaColumns.DATA, filePath);
      Uri collection = Uri.parse("content://media/external/images/media");
      mActivity.grantUriPermission("com.android.providers.media.MediaProvider", collection, Intent.FLAG_GRANT_READ_URI_PERMISSION);

      mActivity.grantUriPermission("com.android.providers.media.MediaProvider", collection, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        mActivity.grantUriPermission("com.android.providers.media.MediaProvider", collection, Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
      }

      context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    @Override
    protected void onPostExecute(Void d) {
      // Hidden after every item because each chained task shows it again in onPreExecute.
      methods.isProgressHide();
      Log.e("TAG-File", storeDir + File.separator + fileName);
      if (failed) {
        // Records the failure for the final toast and skips MediaStore registration for this item.
        downloadAllFailed = true;
      } else {
        addImageToGallery(storeDir + File.separator + fileName, mActivity);
      }

      mBuilder.setProgress(0, 0, false);
      mNotifyManager.notify(9999, mBuilder.build());

      if (listDownloadAll.size() > 0) {
        // Removes the finished head so the next task picks up the following item.
        listDownloadAll.remove(0);
      }

      // Download the remaining images one after another
      if (listDownloadAll.size() > 0) {
        // A fresh instance is needed because an AsyncTask can be executed only once.
        DownloadAllImages downloadAllImages = new DownloadAllImages();
        downloadAllImages.execute();
      } else {
        // After the last item, the batch notification is removed and the toast reports whether any
        // item failed.
        mNotifyManager.cancel(9999);
        Toast.makeText(mActivity, downloadAllFailed ? "Some images could not be downloaded." : "Images downloaded successfully", Toast.LENGTH_LONG).show();
      }
    }
  }
}
