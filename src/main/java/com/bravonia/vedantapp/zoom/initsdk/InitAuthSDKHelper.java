package com.bravonia.vedantapp.zoom.initsdk;

import android.content.Context;

/**
 * Stand-in for starting the online meeting SDK. The meeting host is not rebuilt here, so
 * starting always reports error code 99 (device not supported) to the callback.
 */
public class InitAuthSDKHelper {

    // Error code of the meeting SDK for a device it does not support
    public static final int ERROR_DEVICE_NOT_SUPPORTED = 99;

    /**
     * One shared instance, made on the first getInstance call.
     */
    private static InitAuthSDKHelper mInitAuthSDKHelper;

    private InitAuthSDKCallback mInitAuthSDKCallback;

    public static synchronized InitAuthSDKHelper getInstance() {
        if (mInitAuthSDKHelper == null)
            mInitAuthSDKHelper = new InitAuthSDKHelper();
        return mInitAuthSDKHelper;
    }

    public void initSDK(Context context, InitAuthSDKCallback callback) {
        // The callback is kept until reset.
        mInitAuthSDKCallback = callback;
        // The result is reported before initSDK returns, so the caller must be ready for it before
        // calling. A null callback gets nothing.
        if (mInitAuthSDKCallback != null)
            mInitAuthSDKCallback.onZoomSDKInitializeResult(ERROR_DEVICE_NOT_SUPPORTED, 0);
    }

    public void reset() {
        mInitAuthSDKCallback = null;
    }
}
