/*
 * Shows the logged-in user's videos through two chained server calls. The first fetches a YouTube
 * channel id and API key; on success the second fetches the video playlist and hands it to a
 * RecyclerView adapter. The API key is kept in a field and passed to the player screen when a row
 * is tapped. The empty-state layout and the list swap visibility according to the channel call's
 * outcome. Request arguments are the stored login user's ids, parsed as longs.
 */
package com.bravonia.vedantapp.Fragments.video;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.view.SimpleDraweeView;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.YoutubePlayerActivityNew;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.youtube.GetYoutubeChannelResponse;
import com.bravonia.vedantapp.response.youtube.VideoOfflineResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class VideoFragmentOffline extends BaseFragment {

    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    @BindView(R.id.rvVideo)
    RecyclerView rvVideo;

    VideoAdapter videoAdapter;

    /**
     * Both are set by a successful channel response before the playlist request starts; the row
     * click handler reads youtubeApiKey.
     */
    String channelId = "";
    String youtubeApiKey = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_offline, container, false);
        // Binding must come before any use of rvVideo or llNoDataFound, which are null until then.
        ButterKnife.bind(this, view);

        rvVideo.setLayoutManager(new LinearLayoutManager(mActivity));

        mActivity.setTitle(getString(R.string.header_myVideo), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // With no connection nothing is requested and only a snackbar is shown, so the list never
        // gets an adapter.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getYoutubeChannelId();
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
        return view;
    }


    /* get YouTube Channel Id*/
    private void getYoutubeChannelId() {
        // Long.parseLong throws NumberFormatException on a non-numeric stored id. The catch below
        // then hides the progress indicator and shows the empty state.
        try {
            // This progress indicator is hidden by whichever callback runs, or by the catch.
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getYoutubeChannelId(
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgId()),
                    "YOUR_API_PASSWORD",
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                    new Callback<GetYoutubeChannelResponse>() {
                        @Override
                        public void success(GetYoutubeChannelResponse getYoutubeChannelResponse, Response response) {
                            methods.isProgressHide();

                            // A statusCode of 1 means success. Any other value shows the empty
                            // state and ends the chain, so the playlist is never requested.
                            if (getYoutubeChannelResponse.statusCode == 1) {
                                llNoDataFound.setVisibility(View.GONE);
                                rvVideo.setVisibility(View.VISIBLE);
                                youtubeApiKey = getYoutubeChannelResponse.youTubeAPIKey;
                                channelId = getYoutubeChannelResponse.youTubeChannelId;
                                // The playlist is requested only from here, after the key and
                                // channel id are stored.
                                getvideoplaylistget();
                            } else {
                                llNoDataFound.setVisibility(View.VISIBLE);
                                rvVideo.setVisibility(View.GONE);
                            }

                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);

                            // A failed request also ends in the empty state, after errorType has
                            // reported the error.
                            llNoDataFound.setVisibility(View.VISIBLE);
                            rvVideo.setVisibility(View.GONE);
                        }
                    }
            );
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
            llNoDataFound.setVisibility(View.VISIBLE);
            rvVideo.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the same user ids as the channel call but in a different argument order, plus the
     * user's source type id and source id. Its success callback hides the progress indicator that
     * getYoutubeChannelId showed.
     */
    private void getvideoplaylistget() {
        try {
            // The connection is checked again because this runs after an asynchronous round trip.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getvideoplaylistget(
                        Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                        "YOUR_API_PASSWORD",
                        Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                        Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgId()),
                        Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceTypeId()),
                        Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceId()),
                        new Callback<VideoOfflineResponse>() {
                            @Override
                            public void success(VideoOfflineResponse videoResponse, Response response) {
                                methods.isProgressHide();
                                // StatusCode is a String here, compared case-insensitively with
                                // "1". Any other code leaves the list without an adapter.
                                if (videoResponse.StatusCode.equalsIgnoreCase("1")) {
                                    // An empty playlist installs no adapter, so the list stays
                                    // blank while still visible from the channel success.
                                    if (videoResponse.videoPlayLists.size() > 0) {
                                        videoAdapter = new VideoAdapter(videoResponse.videoPlayLists);
                                        rvVideo.setAdapter(videoAdapter);
                                    }
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows each playlist entry as a card with a thumbnail and title. The list passed in is stored
     * as given and read by every bind and by getItemCount.
     */
    class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {
        List<VideoOfflineResponse.VideoPlayList> videoList;

        public VideoAdapter(List<VideoOfflineResponse.VideoPlayList> videoList) {
            this.videoList = videoList;
        }

        @Override
        public VideoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new VideoAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_video_list, parent, false));
        }

        @Override
        public void onBindViewHolder(VideoAdapter.ViewHolder holder, int position) {

            String url = "https://img.youtube.com/vi/" + videoList.get(position).URL + "/0.jpg";

            // Disk and memory caching are both off, so each bind downloads the image again. The
            // placeholder shows while it loads and the default user icon on error.
            Glide.with(mActivity)
                    .load(url)
                    .apply(new RequestOptions().placeholder(R.drawable.placeholder)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .error(R.drawable.icon_user_default))
                    .into(holder.ivThumbnail);
            // Titles are parsed as HTML, so markup and entities are rendered rather than shown as
            // text.
            holder.actvTitle.setText(Html.fromHtml(videoList.get(position).Title));

            holder.cvVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The player gets the entry's video id and the API key saved from the channel
                    // response.
                    Intent intent = new Intent(mActivity, YoutubePlayerActivityNew.class)
                            .putExtra("VideoId", videoList.get(position).URL)
                            .putExtra("YoutubeApiKey", youtubeApiKey);
                    mActivity.startActivity(intent);
                }
            });

        }

        @Override
        public int getItemCount() {
            return videoList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.cvVideo)
            CardView cvVideo;

            @BindView(R.id.ivThumbnail)
            SimpleDraweeView ivThumbnail;

            @BindView(R.id.actvTitle)
            AppCompatTextView actvTitle;

            public ViewHolder(View itemView) {
                super(itemView);
                // Fills the card, thumbnail and title fields through the generated holder binding;
                // they are null before this call.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
