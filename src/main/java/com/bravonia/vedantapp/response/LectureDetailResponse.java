/*
 * Gson model for the detail reply of one online lecture. Besides the status code and message, it
 * carries five separate lists: reference files, resource files, assignment files, lecture detail
 * rows and recorded meeting files. The three file types each carry OnlineLearningId and FileName
 * and differ in their path key, with ResourceList adding a type id. The detail row bundles meeting
 * setup, host and participant switches, schedule text and test and assignment state in one flat
 * record.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LectureDetailResponse {

    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;

    @SerializedName("Message")
    @Expose
    public String Message;

    /**
     * Each list field defaults to null and stays null when the reply omits its key, while an empty
     * JSON array gives an empty list, so callers must handle both cases.
     */
    @SerializedName("ReferenceList")
    @Expose
    public ArrayList<ReferenceList> referenceLists = null;

    @SerializedName("ResourceList")
    @Expose
    public ArrayList<ResourceList> resourceLists = null;

    @SerializedName("AssignmentList")
    @Expose
    public ArrayList<AssignmentList> assignmentLists = null;

    /**
     * Declared as List rather than ArrayList like its siblings, so code holding it can rely only
     * on the List interface.
     */
    @SerializedName("OnlineLearningLectureListDetailsGetList")
    @Expose
    public List<OnlineLearningLectureListDetailsGetList> onlineLearningLectureListDetailsGetLists = null;

    @SerializedName("ZoomRecordingList")
    @Expose
    public ArrayList<ZoomRecordingList> zoomRecordingLists = null;


    /**
     * One downloadable reference file; ReferencePath is the location string exactly as the server
     * sends it.
     */
    public class ReferenceList {

        @SerializedName("OnlineLearningId")
        @Expose
        public String OnlineLearningId;

        @SerializedName("FileName")
        @Expose
        public String FileName;

        @SerializedName("ReferencePath")
        @Expose
        public String ReferencePath;

    }

    /**
     * Same shape as ReferenceList, except that the path is read from the AssignmentPath key.
     */
    public class AssignmentList {

        @SerializedName("OnlineLearningId")
        @Expose
        public String OnlineLearningId;

        @SerializedName("FileName")
        @Expose
        public String FileName;

        @SerializedName("AssignmentPath")
        @Expose
        public String AssignmentPath;

    }

    /**
     * ResourceTypeId is a String, so any check against a type code is a string comparison.
     */
    public class ResourceList {

        @SerializedName("OnlineLearningId")
        @Expose
        public String OnlineLearningId;

        @SerializedName("FileName")
        @Expose
        public String FileName;

        @SerializedName("ResourceTypeId")
        @Expose
        public String ResourceTypeId;

        @SerializedName("ResourcePath")
        @Expose
        public String ResourcePath;

    }

    /**
     * One flat row describing a lecture. Every Is* flag is a primitive, so a missing key reads as
     * false. All dates and times, such as EndDateTime, FromTime, ToTime and
     * AssignmentSubmissionEndDate, stay as unparsed strings, and whoever displays or compares them
     * handles the format.
     */
    public class OnlineLearningLectureListDetailsGetList {

        /**
         * Meeting account fields arrive as plain strings in the reply and are held unchanged on
         * this object.
         */
        @SerializedName("APIKey")
        @Expose
        public String APIKey;

        @SerializedName("APISecret")
        @Expose
        public String APISecret;

        @SerializedName("AccountEmailId")
        @Expose
        public String AccountEmailId;

        @SerializedName("AccountPassword")
        @Expose
        public String AccountPassword;

        @SerializedName("AssignmentRemark")
        @Expose
        public String AssignmentRemark;

        @SerializedName("AssignmentSubmissionEndDate")
        @Expose
        public String AssignmentSubmissionEndDate;

        @SerializedName("BatchId")
        @Expose
        public String BatchId;

        @SerializedName("ClassDivision")
        @Expose
        public String ClassDivision;

        @SerializedName("ClassId")
        @Expose
        public String ClassId;

        @SerializedName("Description")
        @Expose
        public String Description;

        @SerializedName("EndDateTime")
        @Expose
        public String EndDateTime;

        @SerializedName("FromTime")
        @Expose
        public String FromTime;

        @SerializedName("IsAllowReview")
        @Expose
        public boolean IsAllowReview;

        @SerializedName("IsAssignment")
        @Expose
        public boolean IsAssignment;

        @SerializedName("IsDisplayMeetingId")
        @Expose
        public boolean IsDisplayMeetingId;

        @SerializedName("IsMeetingCreated")
        @Expose
        public boolean IsMeetingCreated;

        @SerializedName("IsMeetingStarted")
        @Expose
        public boolean IsMeetingStarted;

        /**
         * Host and participant audio, video and screen-share switches; these six flags are
         * independent booleans with no combined state.
         */
        @SerializedName("IsOnHostAudio")
        @Expose
        public boolean IsOnHostAudio;

        @SerializedName("IsOnHostVideo")
        @Expose
        public boolean IsOnHostVideo;

        @SerializedName("IsOnHostscreenShare")
        @Expose
        public boolean IsOnHostscreenShare;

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

        @SerializedName("IsReference")
        @Expose
        public boolean IsReference;

        @SerializedName("IsResource")
        @Expose
        public boolean IsResource;

        @SerializedName("IsSubmitAssignment")
        @Expose
        public boolean IsSubmitAssignment;

        @SerializedName("IsTakeTest")
        @Expose
        public boolean IsTakeTest;

        @SerializedName("IsTestCompleted")
        @Expose
        public boolean IsTestCompleted;

        @SerializedName("IsTrackAssignmentView")
        @Expose
        public boolean IsTrackAssignmentView;

        @SerializedName("IsTrackAttendance")
        @Expose
        public boolean IsTrackAttendance;

        @SerializedName("LearningType")
        @Expose
        public String LearningType;

        @SerializedName("LecturePath")
        @Expose
        public String LecturePath;

        @SerializedName("MeetingId")
        @Expose
        public String MeetingId;

        @SerializedName("MeetingPassword")
        @Expose
        public String MeetingPassword;

        @SerializedName("MeetingProviderId")
        @Expose
        public String MeetingProviderId;

        @SerializedName("OnlineLearningId")
        @Expose
        public String OnlineLearningId;

        @SerializedName("OnlineLearningTitle")
        @Expose
        public String OnlineLearningTitle;

        /**
         * Free-text status of the lecture row; it is a separate field from the Status of a
         * ZoomRecordingList entry.
         */
        @SerializedName("Status")
        @Expose
        public String Status;

        @SerializedName("StudentName")
        @Expose
        public String StudentName;

        @SerializedName("SubjectId")
        @Expose
        public String SubjectId;

        @SerializedName("SubjectName")
        @Expose
        public String SubjectName;

        @SerializedName("TeacherAssignmentRemark")
        @Expose
        public String TeacherAssignmentRemark;

        @SerializedName("TeacherName")
        @Expose
        public String TeacherName;

        @SerializedName("TestId")
        @Expose
        public String TestId;

        @SerializedName("TestName")
        @Expose
        public String TestName;

        @SerializedName("TestParticipantId")
        @Expose
        public String TestParticipantId;

        @SerializedName("ToTime")
        @Expose
        public String ToTime;

        @SerializedName("Topic")
        @Expose
        public String Topic;

        @SerializedName("isHtml")
        @Expose
        public boolean isHtml;

    }

    /**
     * One recorded file of a meeting. Sizes, times and URLs are all strings, so FileSize needs
     * parsing before any numeric use.
     */
    public class ZoomRecordingList {

        @SerializedName("DownloadURL")
        @Expose
        public String DownloadURL;

        @SerializedName("FileExtension")
        @Expose
        public String FileExtension;

        @SerializedName("FileSize")
        @Expose
        public String FileSize;

        @SerializedName("FileType")
        @Expose
        public String FileType;

        @SerializedName("PlayURL")
        @Expose
        public String PlayURL;

        @SerializedName("RecordingEnd")
        @Expose
        public String RecordingEnd;

        @SerializedName("RecordingId")
        @Expose
        public String RecordingId;

        @SerializedName("RecordingStart")
        @Expose
        public String RecordingStart;

        @SerializedName("RecordingType")
        @Expose
        public String RecordingType;

        @SerializedName("Status")
        @Expose
        public String Status;

    }

}
