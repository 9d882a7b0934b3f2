// Stands in for the Jitsi Meet SDK's user info (org.jitsi.meet.sdk.JitsiMeetUserInfo). Meeting hosts
// are not rebuilt here.
package org.jitsi.meet.sdk;

public class JitsiMeetUserInfo {

    private String displayName;

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }
}
