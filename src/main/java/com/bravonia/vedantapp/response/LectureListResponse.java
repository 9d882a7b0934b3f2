/*
 * Gson model for a list of online lectures. It holds the status code and message, then one row per
 * lecture with its title, description, class, learning type, teacher, topic, subject, date range,
 * time window, status and assignee, all as text.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LectureListResponse {

    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;

    @SerializedName("Message")
    @Expose
    public String Message;

    /**
     * Null if the reply has no such key; each row's OnlineLearningId uses the same key name as the
     * lecture detail and file rows in LectureDetailResponse.
     */
    @SerializedName("OnlineLearningLectureListGetList")
    @Expose
    public ArrayList<OnlineLearningLectureListGetList> onlineLearningLectureListGetLists = null;

    public class OnlineLearningLectureListGetList{

        @SerializedName("OnlineLearningTitle")
        @Expose
        public String OnlineLearningTitle;

        @SerializedName("Description")
        @Expose
        public String Description;

        @SerializedName("ClassDivision")
        @Expose
        public String ClassDivision;

        @SerializedName("LearningTypeName")
        @Expose
        public String LearningTypeName;

        @SerializedName("TeacherName")
        @Expose
        public String TeacherName;

        @SerializedName("Topic")
        @Expose
        public String Topic;

        /**
         * Dates and times come as separate unparsed strings, so a full start moment must be built
         * by the caller from StartDate and FromTime, and an end moment from EndDate and ToTime.
         */
        @SerializedName("EndDate")
        @Expose
        public String EndDate;

        @SerializedName("StartDate")
        @Expose
        public String StartDate;

        @SerializedName("SubjectName")
        @Expose
        public String SubjectName;

        @SerializedName("FromTime")
        @Expose
        public String FromTime;

        @SerializedName("ToTime")
        @Expose
        public String ToTime;

        @SerializedName("OnlineLearningId")
        @Expose
        public String OnlineLearningId;

        @SerializedName("Status")
        @Expose
        public String Status;

        @SerializedName("AssignedTo")
        @Expose
        public String AssignedTo;

    }

}
