/*
 * Gson target for an employee lesson-plan search reply: a status code, a message and a list of
 * plans with teacher, class, subject, topic, dates and completion flag.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetEmpLessonPlanListResponse {
  /**
   * The JSON key is "SearchLessonPlanListv2", not the field name; a reply without that key leaves
   * this list null.
   */
  @SerializedName("SearchLessonPlanListv2")
    @Expose
    public ArrayList<SearchLessonPlanList> SearchLessonPlanList = null;

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;

    /**
     * An inner, not static, class: creating one in code needs an enclosing
     * GetEmpLessonPlanListResponse instance.
     */
    public class SearchLessonPlanList {

        @SerializedName("LessonPlanId")
        @Expose
        public String LessonPlanId;
        @SerializedName("EmployeeId")
        @Expose
        public String EmployeeId;
        @SerializedName("EmployeeName")
        @Expose
        public String EmployeeName;
        @SerializedName("ClassDivision")
        @Expose
        public String ClassDivision;
        @SerializedName("SubjectName")
        @Expose
        public String SubjectName;
        @SerializedName("TopicName")
        @Expose
        public String TopicName;
        @SerializedName("StartDate")
        @Expose
        public String StartDate;
        @SerializedName("EndDate")
        @Expose
        public String EndDate;
        /**
         * Completion arrives as text, not as a boolean.
         */
        @SerializedName("IsCompleted")
        @Expose
        public String IsCompleted;

    }

}
