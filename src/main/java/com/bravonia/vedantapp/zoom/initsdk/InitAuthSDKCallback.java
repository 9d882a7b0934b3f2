package com.bravonia.vedantapp.zoom.initsdk;

/**
 * Result of starting the meeting SDK (see InitAuthSDKHelper).
 */
public interface InitAuthSDKCallback {

    // errorCode 0 means started
    void onZoomSDKInitializeResult(int errorCode, int internalErrorCode);

    /**
     * InitAuthSDKHelper never calls this.
     */
    void onZoomAuthIdentityExpired();
}
