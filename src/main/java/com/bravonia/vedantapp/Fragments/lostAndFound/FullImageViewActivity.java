/*
 * Shows one image full screen, loaded with Glide from the URL passed in the launching intent under
 * "ImageUrl", or a no-image message when that extra is missing or empty. onCreate only records the
 * URL. onResume picks which of the two views is visible and starts the load, so that choice is
 * made again each time the activity returns to the foreground. The close control just triggers
 * back navigation.
 */
package com.bravonia.vedantapp.Fragments.lostAndFound;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Methods;

public class FullImageViewActivity extends AppCompatActivity {

    @BindView(R.id.ivFullImage)
    AppCompatImageView ivFullImage;
    /**
     * Starts empty so that a launch without the extra goes to the no-image branch in onResume;
     * getStringExtra can still store null here, and that branch covers null too.
     */
    String url = "";
    @BindView(R.id.actvNoImage)
    AppCompatTextView actvNoImage;
    int deviceWidth = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_full_image_view);
        deviceWidth = Methods.getWidth(this);
        // Binding needs the content view to be set first, because it looks up ivFullImage,
        // actvNoImage and tv_close in the inflated layout.
        ButterKnife.bind(this);
        if (getIntent().hasExtra("ImageUrl")) {
            url = getIntent().getStringExtra("ImageUrl");
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both null and "" show actvNoImage and hide ivFullImage; any other string is handed to
        // Glide as is.
        if (url != null && !url.equals("")) {
            actvNoImage.setVisibility(View.GONE);
            ivFullImage.setVisibility(View.VISIBLE);
            Uri.parse("http://test.files.example/Content/9931OrgGroup/LostFound/993100005/" + "Screenshot_20171006-125506.png");
            // DiskCacheStrategy.ALL keeps both the source and the transformed image on disk, so
            // reopening the same URL can be served from disk.
            Glide.with(this).load(url).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(ivFullImage);
        } else {
            actvNoImage.setVisibility(View.VISIBLE);
            ivFullImage.setVisibility(View.GONE);
        }

    }

    @OnClick(R.id.tv_close)
    public void onCloseClicked(View view) {
        // Closing behaves exactly like a back press, including any back handling the activity has.
        onBackPressed();
    }
}
