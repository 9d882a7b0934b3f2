/*
 * Gson target for a lesson-plan reply: a status code, a message and a list of full plans. Each
 * plan has class, division, subject and topic ids, teaching content fields, dates, a period count
 * and a completion flag.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetLessonPlanResponse {

@SerializedName("GetLessonPlanList")
@Expose
public List<GetLessonPlanList> GetLessonPlanList = null;
/**
 * StatusCode is a String here, unlike the numeric codes in the other replies, so compare it as
 * text; Gson accepts a JSON number and keeps its text.
 */
@SerializedName("StatusCode")
@Expose
public String StatusCode;
@SerializedName("Message")
@Expose
public String Message;

public static class GetLessonPlanList {

/**
 * All plan fields, ids and dates included, are kept as text.
 */
@SerializedName("LessonPlanId")
@Expose
public String LessonPlanId;
@SerializedName("EmployeeId")
@Expose
public String EmployeeId;
@SerializedName("ClassId")
@Expose
public String ClassId;
@SerializedName("DivisionId")
@Expose
public String DivisionId;
@SerializedName("TopicId")
@Expose
public String TopicId;
@SerializedName("SubjectId")
@Expose
public String SubjectId;
@SerializedName("SubTopic")
@Expose
public String SubTopic;
@SerializedName("Objective")
@Expose
public String Objective;
@SerializedName("EssentialMaterial")
@Expose
public String EssentialMaterial;
@SerializedName("ToolsAndTechniques")
@Expose
public String ToolsAndTechniques;
@SerializedName("AssessmentQuestion")
@Expose
public String AssessmentQuestion;
@SerializedName("StartDate")
@Expose
public String StartDate;
@SerializedName("EndDate")
@Expose
public String EndDate;
@SerializedName("IsCompleted")
@Expose
public String IsCompleted;
/**
 * The period count is text too; parse it before using it as a number.
 */
@SerializedName("NoOfPeriodRequired")
@Expose
public String NoOfPeriodRequired;
@SerializedName("IndicativeHomework")
@Expose
public String IndicativeHomework;
@SerializedName("Summary")
@Expose
public String Summary;
@SerializedName("TeacherExample")
@Expose
public String TeacherExample;
@SerializedName("GuidedPractice")
@Expose
public String GuidedPractice;
@SerializedName("IndependentPractice")
@Expose
public String IndependentPractice;
@SerializedName("LearningExperience")
@Expose
public String LearningExperience;

}

}
