// Stands in for the Jitsi Meet SDK's conference options (org.jitsi.meet.sdk.JitsiMeetConferenceOptions):
// the room and the settings to join it with. Meeting hosts are not rebuilt here.
package org.jitsi.meet.sdk;

import java.util.HashMap;
import java.util.Map;

public class JitsiMeetConferenceOptions {

    private final String room;
    private final boolean audioMuted;
    private final boolean videoMuted;
    private final JitsiMeetUserInfo userInfo;
    private final Map<String, Boolean> featureFlags;

    private JitsiMeetConferenceOptions(Builder builder) {
        this.room = builder.room;
        this.audioMuted = builder.audioMuted;
        this.videoMuted = builder.videoMuted;
        this.userInfo = builder.userInfo;
        this.featureFlags = new HashMap<>(builder.featureFlags);
    }

    public String getRoom() {
        return room;
    }

    public boolean getAudioMuted() {
        return audioMuted;
    }

    public boolean getVideoMuted() {
        return videoMuted;
    }

    public JitsiMeetUserInfo getUserInfo() {
        return userInfo;
    }

    public Map<String, Boolean> getFeatureFlags() {
        return featureFlags;
    }

    public static class Builder {

        private String room;
        private boolean audioMuted;
        private boolean videoMuted;
        private JitsiMeetUserInfo userInfo;
        private final Map<String, Boolean> featureFlags = new HashMap<>();

        public Builder setRoom(String room) {
            this.room = room;
            return this;
        }

        public Builder setAudioMuted(boolean audioMuted) {
            this.audioMuted = audioMuted;
            return this;
        }

        public Builder setVideoMuted(boolean videoMuted) {
            this.videoMuted = videoMuted;
            return this;
        }

        public Builder setUserInfo(JitsiMeetUserInfo userInfo) {
            this.userInfo = userInfo;
            return this;
        }

        public Builder setFeatureFlag(String flag, boolean value) {
            featureFlags.put(flag, value);
            return this;
        }

        public JitsiMeetConferenceOptions build() {
            return new JitsiMeetConferenceOptions(this);
        }
    }
}
