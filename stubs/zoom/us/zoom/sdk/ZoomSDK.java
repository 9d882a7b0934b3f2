// Stands in for the Zoom SDK's entry point (us.zoom.sdk.ZoomSDK). Meeting hosts are not rebuilt: this SDK is
// never initialized and never signed in, so it hands out no services (null) and holds no meeting.
package us.zoom.sdk;

import java.util.ArrayList;
import java.util.List;

public class ZoomSDK {

    private static final ZoomSDK INSTANCE = new ZoomSDK();

    private final List<ZoomSDKAuthenticationListener> authenticationListeners = new ArrayList<>();

    private ZoomSDK() {
    }

    public static ZoomSDK getInstance() {
        return INSTANCE;
    }

    public boolean isInitialized() {
        return false;
    }

    public boolean isLoggedIn() {
        return false;
    }

    /** Nobody is signed in, so there is nothing to sign out of. */
    public boolean logoutZoom() {
        return false;
    }

    public MeetingService getMeetingService() {
        return null;
    }

    public PreMeetingService getPreMeetingService() {
        return null;
    }

    public AccountService getAccountService() {
        return null;
    }

    public MeetingSettingsHelper getMeetingSettingsHelper() {
        return null;
    }

    /**
     * Listeners are kept but never called back here, since this SDK never signs in or out.
     */
    public void addAuthenticationListener(ZoomSDKAuthenticationListener listener) {
        if (!authenticationListeners.contains(listener)) {
            authenticationListeners.add(listener);
        }
    }

    public void removeAuthenticationListener(ZoomSDKAuthenticationListener listener) {
        authenticationListeners.remove(listener);
    }
}
