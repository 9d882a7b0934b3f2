package com.bravonia.vedantapp.api;
import com.google.gson.JsonObject;
import com.bravonia.vedantapp.Fragments.econtent.EContentListResponse;
import com.bravonia.vedantapp.response.AbsentReasonList;
import com.bravonia.vedantapp.response.AddAssignmentRemarkResponse;
import com.bravonia.vedantapp.response.AddLessonPlanResponse;
import com.bravonia.vedantapp.response.AddOnlineLectureResponse;
import com.bravonia.vedantapp.response.AddScopeOnlineLectureResponse;
import com.bravonia.vedantapp.response.AddStudentLeaveRequestListResponse;
import com.bravonia.vedantapp.response.BehaviourAddResponse;
import com.bravonia.vedantapp.response.CWHWSearchDataResponse;
import com.bravonia.vedantapp.response.CWHWSearchResponse;
import com.bravonia.vedantapp.response.CircularStatusResponse;
import com.bravonia.vedantapp.response.ClassWorkStatusResponse;
import com.bravonia.vedantapp.response.ClassWorkViewResponse;
import com.bravonia.vedantapp.response.GetReserveBookList;
import com.bravonia.vedantapp.response.GetpoweredanddevelopedbyResonse;
import com.bravonia.vedantapp.response.LectureAttendanceLogResponse;
import com.bravonia.vedantapp.response.ReserveBookResponse;
import com.bravonia.vedantapp.response.myeTest.SubmitTestResponse;
import com.bravonia.vedantapp.response.payment.AddOnlineFeeResponse;
import java.util.List;

import org.json.JSONArray;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

/**
 * Web API endpoint declarations for academic, communication, library, fee and
 * online learning calls.
 */
public interface WebApi {
    String commit_test = "";
    String Common_path = "/api/setup";
    String Common_path_another = "/api/baseframework";
    /**
     * Several constants share one value: SYNCPHOTOCATID and SYNC_PHOTO_CAT_ID, SYNC_NEWS_ID and
     * SYNCEDNEWSID, SYNCEDBLOGID and SYNC_BLOG_ID, SYNCCIRCID and SYNC_CIRCULAR_ID,
     * SYNCASSIGNMENTID and SYNC_ASIGN_ID. Changing one without the other makes two call sites send
     * different keys.
     */
    String SYNCPHOTOCATID = "SyncedPhotoCategoryId";
    String ALBUMID = "AlbumId";
    String ACTIVITY = "Activity";
    String OSTYPEID = "OSTypeId";
    String SYNC_NEWS_ID = "SyncedNewsId";
    String SYNCNOTIFICATIONID = "SyncedNotificationId";
    String SYNCEDNEWSID = "SyncedNewsId";
    String SYNCCIRCID = "SyncedCircularId";
    String SYNCUPLOADRESID = "SyncedUploadResultId";
    String SYNCASSIGNMENTID = "SyncedAssignmentId";
    String SYNCEDBLOGID = "SyncedBlogId";
    String SYNC_BLOG_ID = "SyncedBlogId";
    String SYNC_RESULT_ID = "SyncedResultId";
    String SYNC_BEHAV_ID = "SyncedBehaviourId";
    String SYNC_QUERY_COMMENT_ID = "SyncedQueryCommentId";
    String SYNC_PHOTO_CAT_ID = "SyncedPhotoCategoryId";
    String SYNC_CIRCULAR_ID = "SyncedCircularId";
    String SYNC_ACTI_ID = "SyncedActivityId";
    String SYNC_ASIGN_TASK_ID= "SyncedAssignTaskId";
    String VERSIONCODE = "VersionCode";
    String VERSIONID = "VersionId";
    String NEWSID = "NewsId";
    String CIRCULARID = "CircularId";
    String SOURCEID = "SourceId";
    String CLASSWORK = "Classwork";
    String CLASSWORKDATE = "ClassworkDate";
    String SCOPE = "Scope";
    String QUERY_CAT_ID = "QueryCategoryId";
    String QUERY_ID = "QueryId";
    String HOMEWORK = "Homework";
    String BLOGID = "BlogId";
    String SYNC_ASIGN_ID = "SyncedAssignmentId";
    String SYNC_POLL_ID = "SyncedPollId";
    String BLOGCOMMENTID = "BlogCommentId";
    String NEWSCOMMENTID = "NewsCommentId";
    String CLASSID = "ClassId";
    String EXAMID = "ExamId";
    String EXAMTYPEID = "ExamTypeId";
    String SOURCETYPEID = "SourceTypeId";
    String POLLID = "PollId";
    String POLLANSID = "PollAnswerId";
    String YEAR = "Year";
    String MONTH = "Month";
    String BATCHID = "BatchId";
    String ASSIGNMENTID = "AssignmentId";
    String ORGGROUPID = "OrgGroupId";
    String CLASSWORKID = "ClassworkId";
    String USERID = "UserId";
    String SUBJECTID = "SubjectId";
    String CLASSWORKSTATUSID = "ClassworkStatusId";
    String HOMWORKSTATUSID = "HomeWorkStatusId";
    String PENDING_LEAVE = "549";
    /**
     * STATUS_ID and STATUSID both send "StatusId", and USERSRCID/USERSOURCEID and
     * USERSRCTYPEID/USERSOURCETYPEID are likewise pairs, so either name of a pair produces the
     * same request.
     */
    String STATUS_ID = "StatusId";
    String ORGGRPBATCHID = "OrgGroupBatchId";
    String ORGID = "OrgId";
    String USERSRCID = "UserSourceId";
    String USERSRCTYPEID = "UserSourceTypeId";
    String EMPLOYEEID = "EmployeeId";
    String STATUSID = "StatusId";
    String SUBJECTBATCHID = "SubjectBatchId";
    String ISQUERYQUEUE = "IsQueryQueue";
    String ISSTUDENT = "IsStudent";
    String ISEMPLOYEE = "IsEmployee";
    String STUDENTID = "StudentId";
    String EMPLOYEECODE = "EmployeeCode";
    String EMPLOYEENAME = "EmployeeName";
    String ACADEMICID = "AcademicId";
    String TOKENKEY = "TokenKey";
    String OLD_PWD = "OldPassword";
    String NEW_PWD = "NewPassword";
    String CONFIRM_PWD = "ConfirmPassword";
    String FROMDATE = "FromDate";
    String TODATE = "ToDate";
    String HOMEWORKENDDATE = "HomeWorkEndDate";
    String ID = "Id";
    String USERNAME = "userName";
    String USERPWD = "userPwd";
    String DEVICETOKEN = "DeviceToken";
    String EMPLOYEEGROUPID = "EmployeeGroupId";
    String LEAVEID = "LeaveId";

    String BEHAVIOURTYPEID = "BehaviourTypeId";
    String BEHAVIOURTITLE = "BehaviourTitle";
    String BEHAVIOURREMARK = "BehaviourRemark";
    String BEHAVIOURDATE = "BehaviourDate";
    String DIVISIONID = "DivisionId";
    String DEPARTMENTID = "DepartmentId";
    String ID_NO = "IdNo";
    String ISMULTIIDNO = "IsMultiIdNo";
    String BEHAVIOURID = "BehaviourId";
    String UNIQUETEXT = "UniqueText";
    String QUERY_COMMENT_ID = "QueryCommentId";
    String DUEDATE = "DueDate";
    String ASSIGNEDDATE = "AssignedDate";
    String TITLE = "Title";

    String FEEDDATE = "FeedDate";
    String REPORTDATE = "ReportDate";

    String TOTIME = "ToTime";
    String FROMTIME = "FromTime";

    String REMARK = "Remark";

    String FORYEAR = "ForYear";
    String FORMONTH = "ForMonth";
    String USERSOURCEID = "UserSourceId";
    String USERSOURCETYPEID = "UserSourceTypeId";


    String MONTHOFBIRTH = "MonthOfBirth";
    String DAYOFBIRTH = "DayOfBirth";
    String EVENTENROLLMENTID = "EventEnrollmentId";
    String EVENTSCHEDULEID = "EventScheduleId";

    String LEAVETYPEID = "LeaveTypeId";
    String LEAVEREMARK = "LeaveRemark";
    /**
     * The key text is sent exactly as written here, so any rename must be matched on the server
     * side.
     */
    String LEAVEREASON = "LeaveReson";
    String LEAVEPERIODID = "LeavePeriodId";
    String ATTENDANCETYPEID = "AttendanceTypeId";
    String ATTENDANCEDATE = "AttendanceDate";
    String AVAILABLELEAVE = "AvailableLeave";
    String REPEATCOUNT = "RepeatCount";

    String RESULTID = "ResultId";

    String HOSTADDRESS = "hostAddress";

    @FormUrlEncoded
    @POST("/api/communication/circularviewadd")
    void CircularViewAdd(@Field(CIRCULARID) String circularId,
                         @Field(USERID) String userId,
                         @Field(SOURCEID) String sourceId,
                         @Field(SOURCETYPEID) String sourcetypeid,
                         Callback<ClassWorkViewResponse> info);

    @FormUrlEncoded
    @POST("/api/communication/circularviewget")
    void CircularkViewGet(@Field(CIRCULARID) String circularId,
                          Callback<CircularStatusResponse> info);

    @FormUrlEncoded
    @POST("/api/academicdetail/ClassworkHomeworkDropDownList")
    void ClassworkHomeworkDropDownList(@Field(CLASSID) String class_id,
                                       @Field(EMPLOYEEID) String employee_id,
                                       @Field("Flag") String flag,
                                       @Field(ORGGROUPID) String ogid,
                                       @Field(ORGID) String organization_id,
                                       @Field(SUBJECTID) String subject_id,
                                       @Field(TOKENKEY) String token,
                                       @Field(USERID) String user_id,
                                       @Field("UserSourceId") String usersourceid,
                                       Callback<CWHWSearchResponse> info);

    /**
     * This v2 endpoint takes exactly the same fields as the one above. Only the path differs, so
     * the server picks the behaviour and both share CWHWSearchResponse.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/ClassworkHomeworkDropDownListv2")
    void ClassworkHomeworkDropDownListv2(@Field(CLASSID) String class_id,
                                         @Field(EMPLOYEEID) String employee_id,
                                         @Field("Flag") String flag,
                                         @Field(ORGGROUPID) String ogid,
                                         @Field(ORGID) String organization_id,
                                         @Field(SUBJECTID) String subject_id,
                                         @Field(TOKENKEY) String token,
                                         @Field(USERID) String user_id,
                                         @Field("UserSourceId") String usersourceid,
                                         Callback<CWHWSearchResponse> info);

    @FormUrlEncoded
    @POST("/api/academicdetail/ClassWorkHomeWorkSearch")
    void ClassWorkHomeWorkSearch(@Field(CLASSID) String class_id,
                                 @Field(DIVISIONID) String division_id,
                                 @Field(EMPLOYEEID) String employee_id,
                                 @Field(FROMDATE) String fromdate,
                                 @Field(ORGGRPBATCHID) String orgGroupBatchId,
                                 @Field(ORGID) String organization_id,
                                 @Field(SUBJECTID) String subject_id,
                                 @Field(TODATE) String todate,
                                 @Field(TOKENKEY) String token,
                                 @Field(USERID) String user_id,
                                 Callback<CWHWSearchDataResponse> info);


    /**
     * The viewer is sent under the literal key "ViewByUserId" rather than USERID, so the USERID
     * constant cannot be reused here.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/ClassworkViewAdd")
    void ClassworkViewAdd(@Field(ACADEMICID) String academicId,
                          @Field(CLASSWORKID) String classWorkId,
                          @Field("ViewByUserId") String uderid,
                          Callback<ClassWorkViewResponse> info);

    @FormUrlEncoded
    @POST("/api/academicdetail/ClassworkViewGet")
    void ClassworkViewGet(@Field(ACADEMICID) String academicId,
                          @Field(CLASSWORKID) String classWorkId,
                          @Field(ORGGROUPID) String ogid,
                          @Field(USERID) String userId,
                          Callback<ClassWorkStatusResponse> info);

    @FormUrlEncoded
    @POST("/api/Library/GetReserveBookList")
    void GetReserveBookList(@Field("LibraryId") String libraryid,
                            @Field("Name") String name,
                            @Field(ORGGROUPID) String ogid,
                            @Field("ResourceTypeId") String resourceTypeId,
                            @Field(STATUSID) String statusId,
                            @Field(TOKENKEY) String tokenKey,
                            @Field(USERID) String user_id,
                            Callback<GetReserveBookList> info);

    /**
     * Same fields and response type as GetReserveBookList. Only the path changes.
     */
    @FormUrlEncoded
    @POST("/api/Library/GetReserveBookListv2")
    void GetReserveBookListv2(@Field("LibraryId") String libraryid,
                              @Field("Name") String name,
                              @Field(ORGGROUPID) String ogid,
                              @Field("ResourceTypeId") String resourceTypeId,
                              @Field(STATUSID) String statusId,
                              @Field(TOKENKEY) String tokenKey,
                              @Field(USERID) String user_id,
                              Callback<GetReserveBookList> info);

    @FormUrlEncoded
    @POST("/api/communication/GeteContentList")
    void GeteContentList(@Field(ORGID) String orgid,
                         @Field(USERID) String userId,
                         @Field(SOURCETYPEID) String sourceTypeId,
                         @Field(SOURCEID) String sourceId,
                         @Field(TOKENKEY) String token,
                         Callback<EContentListResponse> info);

    /**
     * Same fields and response type as GeteContentList. Only the path changes.
     */
    @FormUrlEncoded
    @POST("/api/communication/GeteContentListv2")
    void GeteContentListv2(@Field(ORGID) String orgid,
                           @Field(USERID) String userId,
                           @Field(SOURCETYPEID) String sourceTypeId,
                           @Field(SOURCEID) String sourceId,
                           @Field(TOKENKEY) String token,
                           Callback<EContentListResponse> info);

    @FormUrlEncoded
    @POST("/api/setup/poweredanddevelopedby")
    void Getpoweredanddevelopedby(@Field(ORGGROUPID) String ogid,
                                  @Field(USERID) String userId,
                                  @Field(TOKENKEY) String token,
                                  Callback<GetpoweredanddevelopedbyResonse> info);

    @FormUrlEncoded
    @POST("/api/Library/ReserveBook")
    void ReserveBook(@Field("BatchId") String batchid,
                     @Field("BookId") String bookid,
                     @Field("LibraryId") String libraryid,
                     @Field(ORGGROUPID) String ogid,
                     @Field(ORGID) String orgid,
                     @Field("ReaderSourceId") String readerSourceId,
                     @Field("ReaderSourceTypeId") String readerSourceTypeId,
                     @Field(TOKENKEY) String tokenKey,
                     @Field(USERID) String user_id,
                     Callback<ReserveBookResponse> info);

    /**
     * Here ids are typed long, not String, and Retrofit writes them out in decimal text form. For
     * example, TestId 1024 is sent as "1024". Callers must have numeric ids before calling, unlike
     * the String-based methods.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/TestParticipantIndividualAnswerAdd")
    void TestParticipantIndividualAnswerAdd(@Field(ORGGROUPID) long ogid,
                                            @Field("QuestionDetailXml") String QuestionDetailXml,
                                            @Field("QuestionOptionDetailXml") String QuestionOptionDetailXml,
                                            @Field("TestId") long TestId,
                                            @Field("TestParticipantId") long TestParticipantId,
                                            @Field(TOKENKEY) String tokenKey,
                                            @Field(USERID) long user_id,
                                            @Field("QuestionId") long question_id,
                                            @Field("QuestionOptionId") long question_option_id,
                                            Callback<SubmitTestResponse> info);

    /**
     * The response is a bare JSON array, so the callback is typed as List<AbsentReasonList> rather
     * than a wrapper object.
     */
    @FormUrlEncoded
    @POST("/api/attendance/AbsentReasonList")
    void absentreasonlist(@Field(ORGGROUPID) String ogid, Callback<List<AbsentReasonList>> result);

    /**
     * All ids here are long, while REMARK stays text. A remark containing "&" or "=" is still safe
     * to send, because form encoding escapes those characters.
     */
    @FormUrlEncoded
    @POST("/api/communication/assignmentremarkadd")
    void addAssignmentRemark(@Field(ASSIGNMENTID) long assignmentId,
                             @Field(REMARK) String remark,
                             @Field(USERID) long userId,
                             @Field(SOURCETYPEID)long sourceTypeId,
                             @Field(SOURCEID) long sourceId,
                             Callback<AddAssignmentRemarkResponse> addAssignmentRemarkListResponseCallback);

    @FormUrlEncoded
    @POST("/api/communication/createbehaviour")
    void addBehaviour(@Field(ID_NO) String employee_id,
                   @Field(ISMULTIIDNO)  String isMultiIdNo,
                   @Field(BEHAVIOURID) String id,
                   @Field(BEHAVIOURTYPEID) String behaviourTypeId,
                   @Field(BEHAVIOURTITLE) String title,
                   @Field(BEHAVIOURREMARK) String remark,
                   @Field(BEHAVIOURDATE) String behaviourDate,
                   @Field(USERID) String user_id,
                   @Field(ORGGROUPID) String ogid,
                   @Field(ORGID) String organization_id,
                   @Field(BATCHID) String batchid,
                   @Field(UNIQUETEXT) String uniqueText,Callback<BehaviourAddResponse> info);

    /**
     * This takes the twelve fields of addBehaviour in the same order, then three more:
     * OrgGroupBatchId, UserSourceId and UserSourceTypeId. Callers switching between the two must
     * add the trailing arguments before the callback.
     */
    @FormUrlEncoded
    @POST("/api/communication/createbehaviourv2")
    void addBehaviourv2(@Field(ID_NO) String employee_id,
                      @Field(ISMULTIIDNO)  String isMultiIdNo,
                      @Field(BEHAVIOURID) String id,
                      @Field(BEHAVIOURTYPEID) String behaviourTypeId,
                      @Field(BEHAVIOURTITLE) String title,
                      @Field(BEHAVIOURREMARK) String remark,
                      @Field(BEHAVIOURDATE) String behaviourDate,
                      @Field(USERID) String user_id,
                      @Field(ORGGROUPID) String ogid,
                      @Field(ORGID) String organization_id,
                      @Field(BATCHID) String batchid,
                      @Field(UNIQUETEXT) String uniqueText,
                      @Field(ORGGRPBATCHID) String orgGroupBatchId,
                      @Field(USERSRCID) String userSourceId,
                      @Field(USERSRCTYPEID) String userSourceTypeId,
                      Callback<BehaviourAddResponse> info);

    /**
     * Each field is sent as text. Flags such as IsCompleted and counts such as NoOfPeriodRequired
     * are Strings, so the caller decides their exact textual form, for example "true" or "1".
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/GetLessonPlanAdd")
    void addLessonPlan(@Field("AssessmentQuestion") String assessmentquestion,
                       @Field(BATCHID) String batchid,
                       @Field("CreatedUserId") String createduserid,
                       @Field(DIVISIONID) String divisionIds,
                       @Field(EMPLOYEEID) String employee_id,
                       @Field("EndDate") String enddate,
                       @Field("EssentialMaterial") String essentialmaterial,
                       @Field("GuidedPractice") String guidedpractice,
                       @Field("IndependentPractice") String independentpractice,
                       @Field("IndicativeHomework") String indicativehomework,
                       @Field("IsCompleted") String iscompleted,
                       @Field("LearningExperience") String learningexperience,
                       @Field("LessonPlanId") String lessionplanid,
                       @Field("NoOfPeriodRequired") String noofperiodrequired,
                       @Field("Objective") String objective,
                       @Field(ORGID) String organization_id,
                       @Field("StartDate") String startdate,
                       @Field("SubTopic") String subtopic,
                       @Field("Summary") String summary,
                       @Field("TeacherExample") String teacherexample,
                       @Field("ToolsAndTechniques") String toolsandtechniques,
                       @Field("TopicId") String topicid,
                       Callback<AddLessonPlanResponse> info);


    /**
     * The amounts are doubles and are written as Java's decimal text. For example, 1500.0 is sent
     * as "1500.0" and 0.1+0.2 as "0.30000000000000004". Any rounding must happen before the call.
     * The JSONArray is sent as its toString() JSON text, for example [{"FeeId":1}], under a key
     * named "...Xml".
     */
    @FormUrlEncoded
    @POST("/api/fee/addonlinefee")
    void addOnlineFee(@Field("FeeAmount") double feeamount,
                      @Field("NetAmount") double netamount,
                      @Field("OnlineFeeDetailXml") JSONArray onlinefeedetailxml,
                      @Field(ORGGROUPID) long ogid,
                      @Field(ORGID) long orgid,
                      @Field("PenaltyAmount") double penaltyamount,
                      @Field("ReceiptBookId") long receiptbookid,
                      @Field(TOKENKEY) String tokenKey,
                      @Field(USERID) long user_id,
                      @Field(USERSRCID) long usersourceid,
                      @Field(STUDENTID) long student_id,
                      @Field(BATCHID) long batchid,
                      Callback<AddOnlineFeeResponse> info);

    /**
     * This is addonlinefee plus a trailing RequestString field. The other twelve arguments keep
     * the same order and types.
     */
    @FormUrlEncoded
    @POST("/api/fee/addonlinefeev2")
    void addOnlineFeev2(@Field("FeeAmount") double feeamount,
                      @Field("NetAmount") double netamount,
                      @Field("OnlineFeeDetailXml") JSONArray onlinefeedetailxml,
                      @Field(ORGGROUPID) long ogid,
                      @Field(ORGID) long orgid,
                      @Field("PenaltyAmount") double penaltyamount,
                      @Field("ReceiptBookId") long receiptbookid,
                      @Field(TOKENKEY) String tokenKey,
                      @Field(USERID) long user_id,
                      @Field(USERSRCID) long usersourceid,
                      @Field(STUDENTID) long student_id,
                      @Field(BATCHID) long batchid,
                      @Field("RequestString")String requestString,
                      Callback<AddOnlineFeeResponse> info);

    /**
     * The signature is identical to addOnlineFeev2. Only the path differs.
     */
    @FormUrlEncoded
    @POST("/api/fee/addonlinefeev3")
    void addOnlineFeev3(@Field("FeeAmount") double feeamount,
                      @Field("NetAmount") double netamount,
                      @Field("OnlineFeeDetailXml") JSONArray onlinefeedetailxml,
                      @Field(ORGGROUPID) long ogid,
                      @Field(ORGID) long orgid,
                      @Field("PenaltyAmount") double penaltyamount,
                      @Field("ReceiptBookId") long receiptbookid,
                      @Field(TOKENKEY) String tokenKey,
                      @Field(USERID) long user_id,
                      @Field(USERSRCID) long usersourceid,
                      @Field(STUDENTID) long student_id,
                      @Field(BATCHID) long batchid,
                      @Field("RequestString")String requestString,
                      Callback<AddOnlineFeeResponse> info);

    @FormUrlEncoded
    @POST("/api/student/StudentLeaveRequestAdd")
    void addStudentLeaveRequest(@Field(ACADEMICID) String academicId,
                                @Field("CreatedUserId") String CreatedUserId,
                                @Field("LeaveFromDate") String LeaveFromDate,
                                @Field("LeaveReason") String LeaveReason,
                                @Field("LeaveToDate") String LeaveToDate,
                                @Field(ORGGROUPID) String ogid,
                                @Field(UNIQUETEXT) String unique_text,
                                @Field(TOKENKEY) String tokenKey,
                                Callback<AddStudentLeaveRequestListResponse> info);

    /**
     * This is addStudentLeaveRequest plus four trailing fields: OrgGroupBatchId, OrgId,
     * UserSourceId and UserSourceTypeId, all inserted before the callback.
     */
    @FormUrlEncoded
    @POST("/api/student/StudentLeaveRequestAddv2")
    void addStudentLeaveRequestv2(@Field(ACADEMICID) String academicId,
                                @Field("CreatedUserId") String CreatedUserId,
                                @Field("LeaveFromDate") String LeaveFromDate,
                                @Field("LeaveReason") String LeaveReason,
                                @Field("LeaveToDate") String LeaveToDate,
                                @Field(ORGGROUPID) String ogid,
                                @Field(UNIQUETEXT) String unique_text,
                                @Field(TOKENKEY) String tokenKey,
                                @Field(ORGGRPBATCHID) String orgGroupBatchId,
                                @Field(ORGID) String orgId,
                                @Field(USERSRCID) String userSourceId,
                                @Field(USERSRCTYPEID) String userSourceTypeId,
                                Callback<AddStudentLeaveRequestListResponse> info);

    @POST("/api/common/addbulkphotolist")
    void addbulkphotolist(@Body JsonObject body,Callback<JsonObject> info);

    /**
     * Arguments are bound by position, and this method has over thirty of them with many adjacent
     * booleans. Swapping two booleans still compiles but sends the wrong flags. Each boolean is
     * sent as "true" or "false".
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearningAdd")
    void addonlinelearning(@Field(ORGID) String orgId,
                           @Field(ORGGROUPID) String ogId,
                           @Field("OnlineLearningId") String onlineLearningId,
                           @Field("LearningTypeId") String LearningTypeId,
                           @Field(CLASSID) String ClassId,
                           @Field(SUBJECTID) String SubjectId,
                           @Field("TeacherId") String TeacherId,
                           @Field("CoTeacherId1") String CoTeacherId1,
                           @Field("CoTeacherId2") String CoTeacherId2,
                           @Field("TopicId") String TopicId,
                           @Field("StartDate") String StartDate,
                           @Field("EndDate") String EndDate,
                           @Field("Title") String Title,
                           @Field("Description") String Description,
                           @Field("LecturePath") String LecturePath,
                           @Field("IsDisplayMeetingId") boolean IsDisplayMeetingId,
                           @Field("IsMeetingCreated") boolean IsMeetingCreated,
                           @Field("MeetingAccountId") String MeetingAccountId,
                           @Field("MeetingId") String MeetingId,
                           @Field("MeetingPassword") String MeetingPassword,
                           @Field("IsTrackAttendance") boolean IsTrackAttendance,
                           @Field("IsTrackAssignmentView") boolean IsTrackAssignmentView,
                           @Field("IsAssignment") boolean IsAssignment,
                           @Field("IsResource") boolean IsResource,
                           @Field("IsRefrence") boolean IsRefrence,
                           @Field("IsCompleted") boolean IsCompleted,
                           @Field("CreatedUserId") String CreatedUserId,
                           @Field(BATCHID) String BatchId,
                           @Field("IsSubmitAssignment") boolean IsSubmitAssignment,
                           @Field("IsTakeTest") boolean IsTakeTest,
                           @Field("IsOnParticipantVideo") boolean IsOnParticipantVideo,
                           @Field("IsOnParticipantAudio") boolean IsOnParticipantAudio,
                           @Field("IsOnHostVideo") boolean IsOnHostVideo,
                           @Field("IsOnHostAudio") boolean IsOnHostAudio,
                           @Field("IsOnParticipantScreenShare") boolean IsOnParticipantScreenShare,
                           @Field("IsOnHostscreenShare") boolean IsOnHostscreenShare,
                           @Field("TestId") String TestId,
                           @Field("AssignmentRemark") String AssignmentRemark,
                           @Field(TOKENKEY) String TokenKey,
                           Callback<AddOnlineLectureResponse> info);

    /**
     * The three IsView* flags are independent booleans, so one call can record any combination of
     * views.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearningassignmentviewadd")
    void addonlinelearningassignmentviewadd(@Field(USERID) String userId,
                                            @Field(SOURCEID) String sourceaId,
                                            @Field("IsViewReference") boolean IsViewReference,
                                            @Field("IsViewResource") boolean IsViewResource,
                                            @Field("IsViewAssignment") boolean IsViewAssignment,
                                            @Field("OnlineLearningId") String OnlineLearningId,
                                            @Field(ORGGROUPID) String ogId,
                                            @Field(TOKENKEY) String TokenKey,
                                            Callback<LectureAttendanceLogResponse> info);

    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearningattendancelog")
    void addonlinelearningattendancelog(@Field("OnlineLearningId") String OnlineLearningId,
                                        @Field(SOURCEID) String sourceaId,
                                        @Field(ORGID) String orgId,
                                        @Field(ORGGROUPID) String ogId,
                                        @Field("AttendanceTypeId") String AttendanceTypeId,
                                        @Field(TOKENKEY) String TokenKey,
                                        Callback<LectureAttendanceLogResponse> info);

    @POST("/api/academicdetail/addonlinelearningreferencelist")
    void addonlinelearningreferencelist(@Body JsonObject body, Callback<AddScopeOnlineLectureResponse> info);

}
