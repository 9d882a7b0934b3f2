/*
 * Keeps one shared, ordered list of log-in listeners and relays each log-in or log-out result code
 * to all of them. Screens get the single instance through getInstance, join with addListener and
 * leave with removeListener. Each relay walks a copy of the list, so a listener may leave while it
 * is being told.
 */
package com.bravonia.vedantapp.zoom.startjoinmeeting;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the meeting account's log-in results to the screens that listen.
 */
public class UserLoginCallback {

    /**
     * Created on the first getInstance call; that method is synchronized, so two threads can never
     * create two instances.
     */
    private static UserLoginCallback mUserLoginCallback;

    /**
     * Kept in the order listeners were added; addListener keeps out duplicates.
     */
    private final List<ZoomDemoAuthenticationListener> mListenerList = new ArrayList<>();

    public interface ZoomDemoAuthenticationListener {
        void onZoomSDKLoginResult(long result);

        void onZoomSDKLogoutResult(long result);

        void onZoomIdentityExpired();

        void onZoomAuthIdentityExpired();
    }

    public static synchronized UserLoginCallback getInstance() {
        if (mUserLoginCallback == null)
            mUserLoginCallback = new UserLoginCallback();
        return mUserLoginCallback;
    }

    public void addListener(ZoomDemoAuthenticationListener listener) {
        // contains uses equals, so adding a listener twice leaves one entry, and that listener is
        // told once.
        if (!mListenerList.contains(listener))
            mListenerList.add(listener);
    }

    public void removeListener(ZoomDemoAuthenticationListener listener) {
        // Removing a listener that was never added changes nothing.
        mListenerList.remove(listener);
    }

    public void onZoomSDKLoginResult(long result) {
        // Iterates over a copy, so a callback that calls removeListener or addListener does not
        // break the loop.
        for (ZoomDemoAuthenticationListener listener : new ArrayList<>(mListenerList)) {
            listener.onZoomSDKLoginResult(result);
        }
    }

    public void onZoomSDKLogoutResult(long result) {
        for (ZoomDemoAuthenticationListener listener : new ArrayList<>(mListenerList)) {
            listener.onZoomSDKLogoutResult(result);
        }
    }
}
