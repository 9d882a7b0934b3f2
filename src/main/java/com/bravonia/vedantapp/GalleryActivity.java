/*
 * Shows an album's stored photos full screen in a swipeable pager, starting at the requested page.
 * onCreate reads the extras and fills photoList through loadAlbum or loadCreatedAlbum, depending
 * on where the screen was opened from. Only then does it install GalleryPagerAdapter, which reads
 * photoList for its page count and images. Each photo becomes a Uri, a local file for temporary
 * entries and a parsed address otherwise, and Glide loads it into its page.
 */
package com.bravonia.vedantapp;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.MultiTouchViewPager;
import com.bravonia.vedantapp.response.GalaryAlbumDetail_Table;
import com.bravonia.vedantapp.response.GalaryAlbumDetail_Table_Table;
import com.bravonia.vedantapp.response.GalleryDetail_Table;
import com.bravonia.vedantapp.response.GalleryDetail_Table_Table;
import com.bravonia.vedantapp.response.Login_Response_Table;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen photos of an album, one a page, opened at the photo tapped.
 * Extras: ID (album id), POSITION, and from the gallery create screen FROM_WHERE
 * (BravoniaApplication.GALLARY_CREATE_DETAIL_SCREEN), isTemp and tempURI.
 * The album's photos are the ones saved for the current user: GalleryDetail_Table, or
 * GalaryAlbumDetail_Table for the gallery create screen.
 */
public class GalleryActivity extends AppCompatActivity {

    MultiTouchViewPager viewPager;
    /**
     * Filled in onCreate before the adapter is set; page i shows entry i.
     */
    List<Uri> photoList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The pager is the whole content view, built in code on a black background rather than
        // from a layout.
        viewPager = new MultiTouchViewPager(this);
        viewPager.setBackgroundColor(0xFF000000);
        setContentView(viewPager);

        Bundle b = getIntent().getExtras();
        // Missing extras fall back to an empty album id and page 0, which takes the normal album
        // path.
        String albumId = b != null ? b.getString("ID", "") : "";
        int position = b != null ? b.getInt("POSITION", 0) : 0;
        String fromWhere = b != null ? b.getString("FROM_WHERE", "") : "";
        // Any exception while loading is only logged; the pager still shows whatever photos were
        // added before it.
        try {
            if (BravoniaApplication.GALLARY_CREATE_DETAIL_SCREEN.equals(fromWhere))
                loadCreatedAlbum(albumId, b.getString("isTemp", ""), b.getString("tempURI", ""));
            else
                loadAlbum(albumId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        viewPager.setAdapter(new GalleryPagerAdapter());
        // An out-of-range position, such as 5 for a three-photo album, leaves the pager on its
        // first page.
        if (position >= 0 && position < photoList.size())
            viewPager.setCurrentItem(position);
    }

    void loadAlbum(String albumId) {
        Login_Response_Table user = Common_Methods.getLoginUser(this);
        // Rows must match both the album id and the login user's id; with no login user, an empty
        // user id is compared.
        List<GalleryDetail_Table> list = new Select().from(GalleryDetail_Table.class)
                .where(GalleryDetail_Table_Table.Id.eq(albumId))
                .and(GalleryDetail_Table_Table.UserId.eq(user != null ? user.getUserId() : ""))
                .queryList();
        for (GalleryDetail_Table photo : list) {
            // A null path becomes an empty Uri, so that photo still gets a page.
            photoList.add(Uri.parse(photo.getPhotoPath() == null ? "" : photo.getPhotoPath().trim()));
        }
    }

    void loadCreatedAlbum(String albumId, String isTemp, String tempURI) {
        // Unlike loadAlbum, rows here are filtered by album id only, not by user.
        List<GalaryAlbumDetail_Table> list = new Select().from(GalaryAlbumDetail_Table.class)
                .where(GalaryAlbumDetail_Table_Table.AlbumId.eq(albumId))
                .queryList();
        for (GalaryAlbumDetail_Table photo : list) {
            photoList.add(toUri(photo.getIsTemp(), photo.getFilePath()));
        }
        // A photo picked but not saved yet
        if (list.isEmpty() && tempURI != null && tempURI.length() > 0)
            photoList.add(toUri(isTemp, tempURI));
    }

    // A temporary photo is a local file; the others hold an address
    private Uri toUri(String isTemp, String path) {
        if (path == null)
            return Uri.parse("");
        if ("true".equalsIgnoreCase(isTemp))
            return Uri.fromFile(new File(path.trim()));
        return Uri.parse(path.trim());
    }

    class GalleryPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return photoList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's key object is its own ImageView, as returned by instantiateItem.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(GalleryActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Glide loads the image asynchronously, so the view joins the pager before its image
            // arrives.
            Glide.with(GalleryActivity.this).load(photoList.get(position)).into(imageView);
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
