/*
 * Gson model for lecture filter options. Alongside the status code and message it carries five
 * lookup lists for subjects, learning types, classes, teachers and topics. Each entry pairs an id
 * with a display name, and class entries also name their department and organisation.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LectureFilterResponse {

    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;

    @SerializedName("Message")
    @Expose
    public String Message;

    /**
     * Each lookup list is null when its key is missing, so callers must null-check each one on its
     * own rather than assume they arrive together.
     */
    @SerializedName("SubjectList")
    @Expose
    public ArrayList<SubjectList> subjectLists = null;

    @SerializedName("LearningTypeList")
    @Expose
    public ArrayList<LearningTypeList> learningTypeLists = null;

    @SerializedName("ClassList")
    @Expose
    public ArrayList<ClassList> classLists = null;

    @SerializedName("TeacherList")
    @Expose
    public ArrayList<TeacherList> teacherLists = null;

    /**
     * Typed as List, not ArrayList like the other four, so callers can count only on List methods.
     */
    @SerializedName("TopicList")
    @Expose
    public List<TopicList> topicLists = null;

    public class SubjectList {

        @SerializedName("SubjectId")
        @Expose
        public String SubjectId;

        @SerializedName("SubjectName")
        @Expose
        public String SubjectName;

    }

    public class LearningTypeList {

        /**
         * The JSON keys here are LearningTypeListId and LearningTypeListName, and the annotations
         * must keep these exact spellings to bind.
         */
        @SerializedName("LearningTypeListId")
        @Expose
        public String LearningTypeListId;

        @SerializedName("LearningTypeListName")
        @Expose
        public String LearningTypeListName;

    }

    public class ClassList {

        @SerializedName("ClassId")
        @Expose
        public String ClassId;

        @SerializedName("ClassName")
        @Expose
        public String ClassName;

        @SerializedName("DepartmentId")
        @Expose
        public String DepartmentId;

        @SerializedName("DepartmentName")
        @Expose
        public String DepartmentName;

        @SerializedName("OrgId")
        @Expose
        public String OrgId;

        @SerializedName("OrgName")
        @Expose
        public String OrgName;

    }

    public class TeacherList {

        @SerializedName("EmployeeId")
        @Expose
        public String EmployeeId;

        @SerializedName("EmployeeName")
        @Expose
        public String EmployeeName;

    }

    /**
     * Topic entries repeat SubjectId and SubjectName, which lets a caller group or filter topics
     * by a subject picked from SubjectList.
     */
    public class TopicList {

        @SerializedName("SubjectId")
        @Expose
        public String SubjectId;

        @SerializedName("SubjectName")
        @Expose
        public String SubjectName;

        @SerializedName("Topic")
        @Expose
        public String Topic;

        @SerializedName("TopicId")
        @Expose
        public String TopicId;

    }

}
