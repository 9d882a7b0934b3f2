package com.bravonia.vedantapp;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plays a YouTube video in a web page. Extra VideoId is the video id of a channel or playlist
 * item, or, for the offline list, the video's full address. YoutubeApiKey comes along unused:
 * the embedded player needs no key.
 */
public class YoutubePlayerActivityNew extends AppCompatActivity {

    private static final String EMBED_URL = "https://www.youtube.com/embed/";

    WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        String videoId = getIntent().getStringExtra("VideoId");
        // A missing extra loads the embed address with no id.
        if (videoId == null)
            videoId = "";
        String url = videoId.startsWith("http") ? videoId : EMBED_URL + videoId;

        webview = (WebView) findViewById(R.id.webview);
        webview.getSettings().setJavaScriptEnabled(true);
        // Lets the video start without a tap.
        webview.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webview.setWebChromeClient(new WebChromeClient());
        // With a WebViewClient set, links open inside this WebView instead of in a browser.
        webview.setWebViewClient(new WebViewClient());
        webview.loadUrl(url);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing the WebView stops playback while the screen is hidden.
        if (webview != null)
            webview.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webview != null)
            webview.onResume();
    }

    @Override
    protected void onDestroy() {
        // Releases the WebView, and any playback in it, before the activity goes away.
        if (webview != null)
            webview.destroy();
        super.onDestroy();
    }
}
