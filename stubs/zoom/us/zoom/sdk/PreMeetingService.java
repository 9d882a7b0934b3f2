// Stands in for the Zoom SDK's scheduling service (us.zoom.sdk.PreMeetingService). The stand-in SDK never
// signs in, so it hands out no scheduling service; this is the type the app's code names.
package us.zoom.sdk;

public interface PreMeetingService {

    enum ScheduleOrEditMeetingError {
        SUCCESS
    }

    void addListener(PreMeetingServiceListener listener);

    void removeListener(PreMeetingServiceListener listener);

    MeetingItem createScheduleMeetingItem();

    ScheduleOrEditMeetingError scheduleMeeting(MeetingItem meetingItem);
}
