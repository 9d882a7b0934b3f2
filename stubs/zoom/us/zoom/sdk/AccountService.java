// Stands in for the Zoom SDK's signed-in account settings (us.zoom.sdk.AccountService). The stand-in SDK
// never signs in, so it hands out no account service; this is the type the app's code names.
package us.zoom.sdk;

import java.util.List;

public interface AccountService {

    String getAccountName();

    String getAccountEmail();

    List<Alternativehost> getCanScheduleForUsersList();

    MeetingItem.AudioType getDefaultAudioOption();

    String getDefaultThirdPartyAudioInfo();

    MeetingItem.AutoRecordType getDefaultAutoRecordType();

    List<String> getDefaultCanJoinUserSpecifiedDomains();

    MobileRTCDialinCountry getAvailableDialInCountry();

    boolean isTelephonySupported();

    boolean isThirdPartyAudioSupported();

    boolean isEnableJoinBeforeHostByDefault();

    boolean isSignedInUserMeetingOn();

    boolean isSpecifiedDomainsCanJoinFeatureOn();

    boolean isHostMeetingInChinaFeatureOn();

    boolean isLocalRecordingSupported();

    boolean isCloudRecordingSupported();
}
