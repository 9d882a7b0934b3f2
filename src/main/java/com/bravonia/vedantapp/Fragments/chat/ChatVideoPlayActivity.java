/*
 * Plays one video whose path arrives in the launching intent under the key Video_Path. onCreate
 * inflates the layout, binds views through ButterKnife, hides the clear-all icon, sets the title
 * and wires the back icon. It then hands the path to the VideoView and starts playback at once.
 * The back icon is the only click it handles.
 */
package com.bravonia.vedantapp.Fragments.chat;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.Methods;
import com.bravonia.vedantapp.Utils.widgets.PoppinsBoldAppCompatTextView;

public class ChatVideoPlayActivity extends AppCompatActivity implements View.OnClickListener {


    @BindView(R.id.ib_clearAll)
    ImageView ib_clearAll;
    @BindView(R.id.tv_title)
    PoppinsBoldAppCompatTextView tv_title;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.ib_timeLine)
    ImageView ib_timeLine;
    @BindView(R.id.ib_mark_popup)
    ImageView ib_mark_popup;
    @BindView(R.id.ib_dashboard)
    ImageView ib_dashboard;
    @BindView(R.id.ib_refresh)
    ImageButton ib_refresh;
    @BindView(R.id.ib_drawer)
    ImageButton ib_drawer;
    @BindView(R.id.ib_detail)
    ImageButton ib_detail;
    @BindView(R.id.ib_download_pdf)
    AppCompatImageView ib_download_pdf;
    @BindView(R.id.ib_back)
    AppCompatImageView ib_back;

    // Views
    @BindView(R.id.vvVideoPlay)
    VideoView vvVideoPlay;


    public Methods methods;
    public MainActivity mActivity;
    public Common_Methods common_methods = null;

    String videoPath = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_video_play);
        // Must follow setContentView, since the binding looks views up in the window's decor view
        // and every id is required.
        ButterKnife.bind(this);

        ib_clearAll.setVisibility(View.GONE);
        tv_title.setText("Play Video");
        ib_back.setVisibility(View.VISIBLE);
        ib_back.setOnClickListener(this);


        // Without the extra, videoPath keeps its field initializer and is still passed to the
        // player below.
        if(getIntent() !=null && getIntent().hasExtra("Video_Path"))
        {
            videoPath = getIntent().getStringExtra("Video_Path");
        }


        vvVideoPlay.setVideoPath(videoPath);
        vvVideoPlay.start();
    }

    @Override
    public void onClick(View v) {
        // Only ib_back is given this listener in onCreate, so any other id reaching here is
        // ignored.
        if (v.getId() == R.id.ib_back) {
            onBackPressed();
        }
    }

}
