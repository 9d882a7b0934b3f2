/*
 * Serves as the Gson binding target for a reply with a message, an int status code and one nested
 * OnlineLearningLectureDetailsGet object. The nested object pairs ids with display names (batch,
 * class, subject, topic, test, teacher and two co-teachers) and holds schedule dates and times. It
 * also carries boolean switches for host and participant audio, video and screen share, recording,
 * attendance, assignments and tests, plus meeting fields. Every @SerializedName key must match the
 * JSON key exactly, spelling and case included, or that field keeps its default.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson shape of one online lecture's details.
 */
public class OnlineLectureDetailResponse {

    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public int StatusCode;
    @SerializedName("OnlineLearningLectureDetailsGet")
    @Expose
    public OnlineLearningLectureDetailsGet onlineLearningLectureDetailsGet = null;

    /**
     * Static nested class, so Gson can create it without an enclosing OnlineLectureDetailResponse.
     */
    public static class OnlineLearningLectureDetailsGet {

        @SerializedName("BatchId")
        @Expose
        public String BatchId;
        @SerializedName("BatchName")
        @Expose
        public String BatchName;
        @SerializedName("ClassId")
        @Expose
        public String ClassId;
        @SerializedName("ClassName")
        @Expose
        public String ClassName;
        /**
         * Each co-teacher slot is an id plus a name. A slot absent from the JSON leaves both of
         * its fields null.
         */
        @SerializedName("CoTeacherId1")
        @Expose
        public String CoTeacherId1;
        @SerializedName("CoTeacher1Name")
        @Expose
        public String CoTeacher1Name;
        @SerializedName("CoTeacherId2")
        @Expose
        public String CoTeacherId2;
        @SerializedName("CoTeacher2Name")
        @Expose
        public String CoTeacher2Name;
        @SerializedName("CreatedUserId")
        @Expose
        public String CreatedUserId;
        @SerializedName("Description")
        @Expose
        public String Description;
        /**
         * Dates and times are kept as the raw strings sent. Nothing here parses them or checks
         * their format.
         */
        @SerializedName("EndDate")
        @Expose
        public String EndDate;
        @SerializedName("EndTime")
        @Expose
        public String EndTime;
        /**
         * These are primitive booleans, so a missing key leaves false, and an absent flag can't be
         * told apart from an explicit false.
         */
        @SerializedName("IsCompleted")
        @Expose
        public boolean IsCompleted;
        /**
         * The host switches and the participant switches come in parallel sets: audio, screen
         * share and video.
         */
        @SerializedName("IsOnHostAudio")
        @Expose
        public boolean IsOnHostAudio;
        @SerializedName("IsOnHostscreenShare")
        @Expose
        public boolean IsOnHostscreenShare;
        @SerializedName("IsOnHostVideo")
        @Expose
        public boolean IsOnHostVideo;
        @SerializedName("IsOnParticipantAudio")
        @Expose
        public boolean IsOnParticipantAudio;
        @SerializedName("IsOnParticipantScreenShare")
        @Expose
        public boolean IsOnParticipantScreenShare;
        @SerializedName("IsOnParticipantVideo")
        @Expose
        public boolean IsOnParticipantVideo;
        @SerializedName("IsRecording")
        @Expose
        public boolean IsRecording;
        @SerializedName("IsRefrence")
        @Expose
        public boolean IsRefrence;
        @SerializedName("IsResource")
        @Expose
        public boolean IsResource;
        @SerializedName("IsTakeTest")
        @Expose
        public boolean IsTakeTest;
        @SerializedName("IsTrackAssignmentView")
        @Expose
        public boolean IsTrackAssignmentView;
        @SerializedName("IsTrackAttendance")
        @Expose
        public boolean IsTrackAttendance;
        @SerializedName("IsSubmitAssignment")
        @Expose
        public boolean IsSubmitAssignment;
        /**
         * A plain string, so comparing it with another date needs parsing first.
         */
        @SerializedName("AssignmentSubmissionEndDate")
        @Expose
        public String AssignmentSubmissionEndDate;
        @SerializedName("AssignmentRemark")
        @Expose
        public String AssignmentRemark;
        /**
         * This id, like every other id here, is a String, so ids must be compared with equals, not
         * ==.
         */
        @SerializedName("OnlineLearningId")
        @Expose
        public String OnlineLearningId;
        @SerializedName("LearningTypeId")
        @Expose
        public String LearningTypeId;
        @SerializedName("LearningTypeName")
        @Expose
        public String LearningTypeName;
        @SerializedName("Title")
        @Expose
        public String Title;
        @SerializedName("LecturePath")
        @Expose
        public String LecturePath;
        @SerializedName("OrgId")
        @Expose
        public String OrgId;
        @SerializedName("OrganizationName")
        @Expose
        public String OrganizationName;
        @SerializedName("IsAssignment")
        @Expose
        public boolean IsAssignment;
        @SerializedName("SubjectId")
        @Expose
        public String SubjectId;
        @SerializedName("SubjectName")
        @Expose
        public String SubjectName;
        @SerializedName("TestId")
        @Expose
        public String TestId;
        @SerializedName("TestName")
        @Expose
        public String TestName;
        @SerializedName("TopicId")
        @Expose
        public String TopicId;
        @SerializedName("TopicName")
        @Expose
        public String TopicName;
        @SerializedName("StartDate")
        @Expose
        public String StartDate;
        @SerializedName("StartTime")
        @Expose
        public String StartTime;
        @SerializedName("TeacherId")
        @Expose
        public String TeacherId;
        @SerializedName("TeacherName")
        @Expose
        public String TeacherName;
        @SerializedName("MeetingProviderId")
        @Expose
        public String MeetingProviderId;
        @SerializedName("MeetingAccountId")
        @Expose
        public String MeetingAccountId;
        @SerializedName("IsDisplayMeetingId")
        @Expose
        public boolean IsDisplayMeetingId;
        @SerializedName("MeetingId")
        @Expose
        public String MeetingId;
        @SerializedName("MeetingPassword")
        @Expose
        public String MeetingPassword;
        @SerializedName("IsMeetingCreated")
        @Expose
        public boolean IsMeetingCreated;
        @SerializedName("IsMeetingStarted")
        @Expose
        public boolean IsMeetingStarted;

    }

}
