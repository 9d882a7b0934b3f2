/*
 * Fills ChatVideoPlayActivity's view fields from the activity window and clears them on unbind.
 * The one-argument constructor searches the window's decor view, which is the path
 * ButterKnife.bind(activity) takes, while the two-argument one accepts any root view. Each lookup
 * is required and typed, and unbind nulls the same twelve fields once, throwing if called again.
 */
package com.bravonia.vedantapp.Fragments.chat;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.widgets.PoppinsBoldAppCompatTextView;

public class ChatVideoPlayActivity_ViewBinding implements Unbinder {
    private ChatVideoPlayActivity target;

    /**
     * The decor view holds the activity's layout only after setContentView, so building this
     * earlier fails on the first required lookup.
     */
    public ChatVideoPlayActivity_ViewBinding(ChatVideoPlayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup below throws IllegalStateException if its id is missing under source or the view
     * is not of the requested class, leaving the activity partly bound.
     */
    public ChatVideoPlayActivity_ViewBinding(ChatVideoPlayActivity target, View source) {
        this.target = target;

        // Covers every @BindView field of the activity. Plain fields such as methods, mActivity
        // and videoPath are not touched here.
        target.vvVideoPlay = Utils.findRequiredViewAsType(source, R.id.vvVideoPlay, "field 'vvVideoPlay'", VideoView.class);
        target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
        target.ib_drawer = Utils.findRequiredViewAsType(source, R.id.ib_drawer, "field 'ib_drawer'", ImageButton.class);
        target.ib_back = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ib_back'", AppCompatImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", PoppinsBoldAppCompatTextView.class);
        target.ib_clearAll = Utils.findRequiredViewAsType(source, R.id.ib_clearAll, "field 'ib_clearAll'", ImageView.class);
        target.ib_dashboard = Utils.findRequiredViewAsType(source, R.id.ib_dashboard, "field 'ib_dashboard'", ImageView.class);
        target.ib_timeLine = Utils.findRequiredViewAsType(source, R.id.ib_timeLine, "field 'ib_timeLine'", ImageView.class);
        target.ib_refresh = Utils.findRequiredViewAsType(source, R.id.ib_refresh, "field 'ib_refresh'", ImageButton.class);
        target.ib_download_pdf = Utils.findRequiredViewAsType(source, R.id.ib_download_pdf, "field 'ib_download_pdf'", AppCompatImageView.class);
        target.ib_detail = Utils.findRequiredViewAsType(source, R.id.ib_detail, "field 'ib_detail'", ImageButton.class);
        target.ib_mark_popup = Utils.findRequiredViewAsType(source, R.id.ib_mark_popup, "field 'ib_mark_popup'", ImageView.class);
    }

    @Override
    public void unbind() {
        ChatVideoPlayActivity target = this.target;
        // A second unbind throws IllegalStateException because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling releases the activity's hold on its views, including the VideoView, once
        // unbinding is done.
        target.vvVideoPlay = null;
        target.rl_title = null;
        target.ib_drawer = null;
        target.ib_back = null;
        target.tv_title = null;
        target.ib_clearAll = null;
        target.ib_dashboard = null;
        target.ib_timeLine = null;
        target.ib_refresh = null;
        target.ib_download_pdf = null;
        target.ib_detail = null;
        target.ib_mark_popup = null;
    }
}
