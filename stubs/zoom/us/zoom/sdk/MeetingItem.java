// Stands in for the Zoom SDK's meeting to schedule (us.zoom.sdk.MeetingItem): the settings the app fills in.
package us.zoom.sdk;

import java.util.List;

/**
 * This stub has only setters, whereas the SDK's meeting item also has getters such as
 * getMeetingTopic and getMeetingNumber.
 */
public interface MeetingItem {

    enum AudioType {
        AUDIO_TYPE_VOIP,
        AUDIO_TYPE_TELEPHONY,
        AUDIO_TYPE_VOIP_AND_TELEPHONEY,
        AUDIO_TYPE_THIRD_PARTY_AUDIO
    }

    enum AutoRecordType {
        AutoRecordType_Disabled,
        AutoRecordType_LocalRecord,
        AutoRecordType_CloudRecord
    }

    void setMeetingTopic(String topic);

    void setStartTime(long startTime);

    void setDurationInMinutes(int durationInMinutes);

    void setCanJoinBeforeHost(boolean canJoinBeforeHost);

    void setPassword(String password);

    void setHostVideoOff(boolean hostVideoOff);

    void setAttendeeVideoOff(boolean attendeeVideoOff);

    void setAvailableDialinCountry(MobileRTCDialinCountry country);

    void setEnableMeetingToPublic(boolean enable);

    void setEnableLanguageInterpretation(boolean enable);

    void setEnableWaitingRoom(boolean enable);

    void setAlternativeHostList(List<Alternativehost> alternativeHosts);

    void setAudioType(AudioType audioType);

    void setThirdPartyAudioInfo(String thirdPartyAudioInfo);

    void setOnlySignUserCanJoin(boolean onlySignUserCanJoin);

    void setSpecifiedDomains(List<String> domains);

    void setHostInChinaEnabled(boolean enabled);

    void setScheduleForHostEmail(String email);

    void setUsePmiAsMeetingID(boolean usePmi);

    void setTimeZoneId(String timeZoneId);

    void setAutoRecordType(AutoRecordType autoRecordType);
}
