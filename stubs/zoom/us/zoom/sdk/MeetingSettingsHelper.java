// Stands in for the Zoom SDK's meeting settings (us.zoom.sdk.MeetingSettingsHelper). The stand-in SDK is
// never initialized, so it hands out no settings helper; this is the type the app's code names.
package us.zoom.sdk;

public interface MeetingSettingsHelper {

    void enable720p(boolean enable);

    void enableShowMyMeetingElapseTime(boolean enable);

    void setVideoOnWhenMyShare(boolean videoOn);

    boolean isCustomizedMeetingUIEnabled();
}
