/*
 * Shows YouTube videos in a RecyclerView, loaded through a chain of callbacks that starts when the
 * view is created. A backend call returns the API key and the channel id, and a configuration call
 * then picks a path. The restricted path gathers video ids from a backend list and from YouTube
 * playlists, then fetches their details five at a time, adding a batch below the shown rows on
 * each tap of txtMoreVideo. The other path shows a single search of the channel. Each step runs
 * only from the previous step's success callback, and the id lists, batch string and flags are
 * fields shared by those callbacks and the click handler. The channel, list, playlist and video
 * calls replace the list with llNoDataFound on failure or exception.
 */
package com.bravonia.vedantapp.Fragments.video;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.YoutubePlayerActivityNew;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.myLeave.ConfigrationList;
import com.bravonia.vedantapp.response.youtube.GetYoutubeChannelResponse;
import com.bravonia.vedantapp.response.youtube.GetYoutubeListResponse;
import com.bravonia.vedantapp.response.youtube.YoutubeGetDataByIdResponse;
import com.bravonia.vedantapp.response.youtube.YoutubeGetDataResponse;
import com.bravonia.vedantapp.response.youtube.YoutubePlayListGetDataResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class VideoFragmentNew extends BaseFragment {
    /**
     * These fields are filled by ButterKnife.bind in onCreateView and stay null until then.
     */
    @BindView(R.id.rvVideo)
    RecyclerView rvVideo;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.txtMoreVideo)
    AppCompatTextView txtMoreVideo;

    /**
     * One adapter for each loading path: VideoAdapter for batched by-id results,
     * VideoAdapterForOld for the channel search.
     */
    VideoAdapter videoAdapter;
    VideoAdapterForOld videoAdapterForOld;

    /**
     * Both values come from the channel response; youtubeApiKey is also passed to the player
     * activity on each tap.
     */
    String channelId = "";
    String youtubeApiKey = "";
    /**
     * Every id gathered on the restricted path, direct ids first and then playlist ids; the shown
     * code only appends to it.
     */
    private List<String> videoListArrayList = new ArrayList<>();
    /**
     * Queue of ids not yet requested; each batch takes up to five ids from its head.
     */
    private List<String> finalvideoListArrayList = new ArrayList<>();
    /**
     * Comma-joined ids of the current batch, for example "a,b,c,d,e".
     */
    private String strVideoList = "";
    /**
     * Set from the configuration value; true selects the restricted path.
     */
    private boolean isVideoNew = false;

    List<YoutubeGetDataResponse.Item> videoListForFiter = new ArrayList<>();
    /**
     * All fetched by-id items in display order. VideoAdapter holds this same list object, so
     * appended items appear after notifyDataSetChanged.
     */
    List<YoutubeGetDataByIdResponse.Item> finalVideoListForDisplay = new ArrayList<>();

    /**
     * Set while a batch is built when more than five ids were queued; reset before the queue is
     * trimmed.
     */
    private boolean isMore = false;

    /**
     * Binds the layout before rvVideo is used, because the bound fields are null until
     * ButterKnife.bind runs. The load chain starts only when a connection is available; otherwise
     * only a snackbar is shown.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video, container, false);
        ButterKnife.bind(this, view);
        rvVideo.setLayoutManager(new LinearLayoutManager(mActivity));

        mActivity.setTitle(getString(R.string.header_myVideo), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getYoutubeChannelId();

        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

        // Each tap requests the next batch from the head of the queue. With [f, g] left,
        // strVideoList becomes "f,g", isMore stays false and the queue is cleared, so the next
        // success hides this control.
        txtMoreVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds the batch string. For [a, b, c, d, e, f, g], i=0 sets "a", i=1 to 4
                // append to "a,b,c,d,e", and i=5 sets isMore and stops, so at most five ids are
                // joined. With exactly five ids the loop ends at i=4 and isMore stays false.
                for (int i = 0; i < finalvideoListArrayList.size(); i++) {
                    if (i == 0) {
                        strVideoList = finalvideoListArrayList.get(i);
                    } else {
                        if (i >= 5) {
                            isMore = true;
                            break;
                        } else {
                            strVideoList = strVideoList + "," + finalvideoListArrayList.get(i);
                        }

                    }

                }
                // Five removals at index 0 drop exactly the ids just joined, leaving [f, g]. When
                // five or fewer were queued, all of them were joined, so clearing empties the
                // queue.
                if (isMore) {
                    isMore = false;
                    finalvideoListArrayList.remove(0);
                    finalvideoListArrayList.remove(0);
                    finalvideoListArrayList.remove(0);
                    finalvideoListArrayList.remove(0);
                    finalvideoListArrayList.remove(0);
                } else {
                    finalvideoListArrayList.clear();
                }
                // The result is appended below the rows already shown; it does not replace them.
                getYoutubeVideosById(youtubeApiKey, strVideoList);
            }
        });
        return view;
    }

    /**
     * First step of the chain. On statusCode 1 it stores the key and channel id and moves on to
     * getConfigrationList; any other status leaves both empty and shows the no-data panel.
     * Long.parseLong on the login user's group, org or user id throws for a non-numeric value
     * before any request is sent, and the catch turns that into the same no-data state.
     */
    private void getYoutubeChannelId() {
        try {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getYoutubeChannelId(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgId()), "API_SECRET_PLACEHOLDER",
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<GetYoutubeChannelResponse>() {
                        @Override
                        public void success(GetYoutubeChannelResponse objResponse, Response response) {
                            methods.isProgressHide();
                            if (objResponse.statusCode == 1) {
                                llNoDataFound.setVisibility(View.GONE);
                                rvVideo.setVisibility(View.VISIBLE);
                                // Both values are kept in fields because every later request and
                                // each row tap reads them.
                                youtubeApiKey = objResponse.youTubeAPIKey;
                                channelId = objResponse.youTubeChannelId;
                                getConfigrationList();
                            } else {
                                llNoDataFound.setVisibility(View.VISIBLE);
                                rvVideo.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                            llNoDataFound.setVisibility(View.VISIBLE);
                            rvVideo.setVisibility(View.GONE);

                        }
                    });
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
            llNoDataFound.setVisibility(View.VISIBLE);
            rvVideo.setVisibility(View.GONE);
        }

    }

    /**
     * Chooses the loading path from the configuration item keyed Communication.IsVideoRestricted,
     * matched ignoring case. Boolean.parseBoolean gives true only for "true" in any case. So "1",
     * "yes", a missing key, an empty list or a status other than 1 leave isVideoNew unchanged
     * (false on first load), and the channel search runs. Unlike the other backend calls, the user
     * id is sent here as the raw string, without parsing.
     */
    private void getConfigrationList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().configurationlist(
                        Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                        Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgId()),
                        "API_SECRET_PLACEHOLDER",
                        Common_Methods.getLoginUser(mActivity).getUserId(),
                        new Callback<ConfigrationList>() {
                            @Override
                            public void success(ConfigrationList objResponse, Response response) {
                                // This hides the progress indicator shown by getYoutubeChannelId,
                                // whose own success has already hidden it once.
                                methods.isProgressHide();

                                if (objResponse.statusCode == 1) {
                                    if (objResponse.myTimeTableList.size() > 0) {
                                        for (int i = 0; i < objResponse.myTimeTableList.size(); i++) {
                                            if (objResponse.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Communication.IsVideoRestricted")) {
                                                isVideoNew = Boolean.parseBoolean(objResponse.myTimeTableList.get(i).ItemValue);
                                                break;
                                            }
                                        }
                                    }
                                }

                                // The path is chosen after the status check, so it also runs when
                                // statusCode is not 1.
                                if(isVideoNew){
                                    getYoutubeVideoList();
                                }else {
                                    getYoutubeVideo(youtubeApiKey, channelId);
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
     * Restricted path. The backend returns direct video ids and playlist ids, each in a Detail
     * field. Direct ids are queued first in videoListArrayList, then each playlist is fetched and
     * its ids appended. With no playlists, the first batch is built here at once. If both lists
     * are empty, the no-data panel is shown.
     */
    private void getYoutubeVideoList() {
        try {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getYouTubeVideoList(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgId()), "API_SECRET_PLACEHOLDER",
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceTypeId()),
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceId()),
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<GetYoutubeListResponse>() {
                        @Override
                        public void success(GetYoutubeListResponse getYoutubeListResponse, Response response) {
                            methods.isProgressHide();
                            if (getYoutubeListResponse.playListList.size() > 0 || getYoutubeListResponse.videoListList.size() > 0) {
                                llNoDataFound.setVisibility(View.GONE);
                                rvVideo.setVisibility(View.VISIBLE);
                                if (getYoutubeListResponse.videoListList.size() > 0) {
                                    for (int i = 0; i < getYoutubeListResponse.videoListList.size(); i++) {
                                        videoListArrayList.add(getYoutubeListResponse.videoListList.get(i).Detail);
                                        Log.e("##VideoId", getYoutubeListResponse.videoListList.get(i).Detail);
                                    }
                                }
                                // Every playlist call gets its index and the playlist count, so
                                // that only the call for the last index builds the first batch.
                                if (getYoutubeListResponse.playListList.size() > 0) {
                                    for (int j = 0; j < getYoutubeListResponse.playListList.size(); j++) {
                                        Log.e("##PlayListId", getYoutubeListResponse.playListList.get(j).Detail);
                                        if (j == getYoutubeListResponse.playListList.size() - 1) {
                                            // the last playlist is loaded with a delay; it finishes the list
                                            int finalJ = j;
                                            // A Handler made with no arguments uses the looper of
                                            // the thread running this callback, so run() executes
                                            // on that thread after 2000 ms.
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    getYoutubePlayListVideo(youtubeApiKey, getYoutubeListResponse.playListList.get(finalJ).Detail, finalJ, getYoutubeListResponse.playListList.size());

                                                }
                                            }, 2000);

                                        } else {
                                            getYoutubePlayListVideo(youtubeApiKey, getYoutubeListResponse.playListList.get(j).Detail, j, getYoutubeListResponse.playListList.size());
                                        }
                                    }

                                } else {
                                    // No playlists: the queue is only the direct ids, and the
                                    // first batch is built with the same loop as the txtMoreVideo
                                    // tap.
                                    finalvideoListArrayList.clear();
                                    finalvideoListArrayList.addAll(videoListArrayList);
                                    for (int i = 0; i < finalvideoListArrayList.size(); i++) {
                                        if (i == 0) {
                                            strVideoList = finalvideoListArrayList.get(i);
                                        } else {
                                            if (i >= 5) {
                                                isMore = true;
                                                break;
                                            } else {
                                                strVideoList = strVideoList + "," + finalvideoListArrayList.get(i);
                                            }

                                        }

                                    }
                                    if (isMore) {
                                        isMore = false;
                                        finalvideoListArrayList.remove(0);
                                        finalvideoListArrayList.remove(0);
                                        finalvideoListArrayList.remove(0);
                                        finalvideoListArrayList.remove(0);
                                        finalvideoListArrayList.remove(0);
                                    } else {
                                        finalvideoListArrayList.clear();
                                    }
                                    // Requests details for the first batch of up to five ids; the
                                    // rest wait in the queue for txtMoreVideo.
                                    getYoutubeVideosById(youtubeApiKey, strVideoList);

                                }

                            } else {
                                llNoDataFound.setVisibility(View.VISIBLE);
                                rvVideo.setVisibility(View.GONE);
                            }

                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                            llNoDataFound.setVisibility(View.VISIBLE);
                            rvVideo.setVisibility(View.GONE);
                        }
                    });

        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
            llNoDataFound.setVisibility(View.VISIBLE);
            rvVideo.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches one playlist, with "50" as the count argument and no page token, and appends each
     * item's snippet.resourceId.videoId to videoListArrayList. Calls for earlier playlist indexes
     * only append. The callback whose position equals size - 1 copies all ids gathered so far into
     * the queue and requests the first batch.
     */
    void getYoutubePlayListVideo(String apiKey, String playlistId, int position, int size) {
        try {
            // The progress indicator is shown once per playlist call and hidden only in the
            // last-index callback or on failure.
            methods.isProgressShow(mActivity);
            WebApiClient.getYoutubeInstance(mActivity).getWebApiForGetMethod().getPlayListVideos(apiKey, "snippet,id", playlistId, "50", new Callback<YoutubePlayListGetDataResponse>() {
                @Override
                public void success(YoutubePlayListGetDataResponse videoGetDataResponse, Response response) {
                    if (videoGetDataResponse.items.size() > 0) {
                        llNoDataFound.setVisibility(View.GONE);
                        rvVideo.setVisibility(View.VISIBLE);

                        for (int i = 0; i < videoGetDataResponse.items.size(); i++) {
                            Log.e("##VideoId", videoGetDataResponse.items.get(i).snippet.resourceId.videoId);
                            videoListArrayList.add(videoGetDataResponse.items.get(i).snippet.resourceId.videoId);
                        }
                    } else {
                        // An empty playlist shows the no-data panel. A later non-empty result in
                        // getYoutubeVideosById makes the list visible again.
                        llNoDataFound.setVisibility(View.VISIBLE);
                        rvVideo.setVisibility(View.GONE);
                    }
                    // For three playlists, only the callback called with position 2 and size 3
                    // reaches this block.
                    if (position == (size - 1)) {
                        methods.isProgressHide();
                        finalvideoListArrayList.clear();
                        finalvideoListArrayList.addAll(videoListArrayList);
                        for (int i = 0; i < finalvideoListArrayList.size(); i++) {
                            if (i == 0) {
                                strVideoList = finalvideoListArrayList.get(i);
                            } else {
                                if (i >= 5) {
                                    isMore = true;
                                    break;
                                } else {
                                    strVideoList = strVideoList + "," + finalvideoListArrayList.get(i);
                                }

                            }

                        }
                        if (isMore) {
                            isMore = false;
                            finalvideoListArrayList.remove(0);
                            finalvideoListArrayList.remove(0);
                            finalvideoListArrayList.remove(0);
                            finalvideoListArrayList.remove(0);
                            finalvideoListArrayList.remove(0);
                        } else {
                            finalvideoListArrayList.clear();
                        }
                        // Uses the apiKey argument, which every caller passes as youtubeApiKey.
                        getYoutubeVideosById(apiKey, strVideoList);

                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                    llNoDataFound.setVisibility(View.VISIBLE);
                    rvVideo.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
            llNoDataFound.setVisibility(View.VISIBLE);
            rvVideo.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches details for the comma-joined ids in videoIds, with a count argument of "5" matching
     * the batch size, and appends the items to finalVideoListForDisplay. The adapter is created on
     * the first non-empty result and only notified after that, because it holds the same list
     * object. So each batch adds rows below the earlier ones.
     */
    private void getYoutubeVideosById(String apiKey, String videoIds) {
        try {
            methods.isProgressShow(mActivity);
            WebApiClient.getYoutubeInstance(mActivity).getWebApiForGetMethod().getYoutubeVideosById(apiKey, "snippet,id", videoIds, "5", new Callback<YoutubeGetDataByIdResponse>() {
                @Override
                public void success(YoutubeGetDataByIdResponse videoGetDataResponse, Response response) {
                    if (videoGetDataResponse.items.size() > 0) {
                        llNoDataFound.setVisibility(View.GONE);
                        rvVideo.setVisibility(View.VISIBLE);

                        // Callers take the batch off the queue before this request, so an empty
                        // queue here means this was the last batch, and the tap control is hidden.
                        if (finalvideoListArrayList != null && finalvideoListArrayList.size() > 0) {
                            txtMoreVideo.setVisibility(View.VISIBLE);

                        } else {
                            txtMoreVideo.setVisibility(View.GONE);
                        }
                        finalVideoListForDisplay.addAll(videoGetDataResponse.items);
                        if (videoAdapter == null) {
                            videoAdapter = new VideoAdapter(finalVideoListForDisplay);
                            rvVideo.setAdapter(videoAdapter);
                        } else {
                            videoAdapter.notifyDataSetChanged();
                        }

                    } else {
                        // An empty result hides the whole RecyclerView, including rows from
                        // earlier batches.
                        llNoDataFound.setVisibility(View.VISIBLE);
                        rvVideo.setVisibility(View.GONE);

                    }
                    methods.isProgressHide();
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                    llNoDataFound.setVisibility(View.VISIBLE);
                    rvVideo.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
            llNoDataFound.setVisibility(View.VISIBLE);
            rvVideo.setVisibility(View.GONE);
        }
    }

    private void getYoutubeVideoForFilter(String apiKey, String channel, String token) {
        try {
            WebApiClient.getYoutubeInstance(mActivity).getWebApiForGetMethod().getYoutubeVideos1(apiKey, channel, "snippet,id", "date", 50, "video", token, new Callback<YoutubeGetDataResponse>() {
                @Override
                public void success(YoutubeGetDataResponse videoGetDataResponse, Response response) {
                    if (videoGetDataResponse.items.size() > 0) {
                        videoListForFiter.addAll(videoGetDataResponse.items);
                    }
                    if (videoGetDataResponse.nextPageToken != null) {
                        getYoutubeVideoForFilter(apiKey, channel, videoGetDataResponse.nextPageToken);
                    } else {
                        getYoutubeVideoList();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    mActivity.errorType(error);
                }
            });
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Unrestricted path: a single channel search for type "video" ordered by "date", with 20 as
     * the count and no page token, so only that first page is shown. Each call builds a new
     * VideoAdapterForOld over the response items and replaces any adapter already set.
     */
    void getYoutubeVideo(String apiKey, String channel) {
        try {
            methods.isProgressShow(mActivity);
            WebApiClient.getYoutubeInstance(mActivity).getWebApiForGetMethod().getYoutubeVideos(apiKey, channel, "snippet,id", "date", 20, "video", new Callback<YoutubeGetDataResponse>() {
                @Override
                public void success(YoutubeGetDataResponse videoGetDataResponse, Response response) {
                    if (videoGetDataResponse.items.size() > 0) {
                        llNoDataFound.setVisibility(View.GONE);
                        rvVideo.setVisibility(View.VISIBLE);
                        videoAdapterForOld = new VideoAdapterForOld(videoGetDataResponse.items);
                        rvVideo.setAdapter(videoAdapterForOld);
                    } else {
                        llNoDataFound.setVisibility(View.VISIBLE);
                        rvVideo.setVisibility(View.GONE);
                    }
                    methods.isProgressHide();
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                    llNoDataFound.setVisibility(View.VISIBLE);
                    rvVideo.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
            llNoDataFound.setVisibility(View.VISIBLE);
            rvVideo.setVisibility(View.GONE);
        }
    }

    /**
     * Rows for channel search results, where a search item holds its video id in id.videoId.
     */
    class VideoAdapterForOld extends RecyclerView.Adapter<VideoAdapterForOld.ViewHolder> {
        List<YoutubeGetDataResponse.Item> videoList;

        public VideoAdapterForOld(List<YoutubeGetDataResponse.Item> videoList) {
            this.videoList = videoList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_video_list, parent, false));
            return viewHolder;
        }

        /**
         * Loads the thumbnails.high URL into the Fresco SimpleDraweeView. The title goes through
         * Html.fromHtml, so any HTML entities in it show as characters.
         */
        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            Uri uri = Uri.parse(videoList.get(position).snippet.thumbnails.high.url);
            holder.ivThumbnail.setImageURI(uri);
            holder.actvTitle.setText(Html.fromHtml(videoList.get(position).snippet.title));

            // A tap opens YoutubePlayerActivityNew with the video id under "VideoId" and the key
            // from the channel step under "YoutubeApiKey".
            holder.cvVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mActivity.startActivity(new Intent(mActivity, YoutubePlayerActivityNew.class).putExtra("VideoId", videoList.get(position).id.videoId).putExtra("YoutubeApiKey", youtubeApiKey));
                }
            });
        }

        @Override
        public int getItemCount() {
            return videoList.size();
        }

        /**
         * ButterKnife.bind fills these three fields through
         * VideoFragmentNew$VideoAdapterForOld$ViewHolder_ViewBinding, so row_video_list must
         * contain all three ids.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.cvVideo)
            CardView cvVideo;
            @BindView(R.id.ivThumbnail)
            SimpleDraweeView ivThumbnail;
            @BindView(R.id.actvTitle)
            AppCompatTextView actvTitle;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Rows for the batched by-id results. It keeps a reference to the fragment's
     * finalVideoListForDisplay, so notifyDataSetChanged after each append is enough to show new
     * rows.
     */
    class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {
        List<YoutubeGetDataByIdResponse.Item> videoList;

        public VideoAdapter(List<YoutubeGetDataByIdResponse.Item> videoList) {
            this.videoList = videoList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_video_list, parent, false));
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            Uri uri = Uri.parse(videoList.get(position).snippet.thumbnails.high.url);
            holder.ivThumbnail.setImageURI(uri);
            holder.actvTitle.setText(Html.fromHtml(videoList.get(position).snippet.title));

            holder.cvVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The by-id item's id field is passed as the video id directly, whereas search
                    // items nest it in id.videoId.
                    mActivity.startActivity(new Intent(mActivity, YoutubePlayerActivityNew.class).putExtra("VideoId", videoList.get(position).id).putExtra("YoutubeApiKey", youtubeApiKey));
                }
            });
        }

        @Override
        public int getItemCount() {
            return videoList.size();
        }

        /**
         * Filled through VideoFragmentNew$VideoAdapter$ViewHolder_ViewBinding from the same
         * row_video_list layout used by VideoAdapterForOld.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.cvVideo)
            CardView cvVideo;
            @BindView(R.id.ivThumbnail)
            SimpleDraweeView ivThumbnail;
            @BindView(R.id.actvTitle)
            AppCompatTextView actvTitle;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
