package com.bravonia.vedantapp.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.bravonia.vedantapp.response.AddAssignmentRemarkResponse;
import com.bravonia.vedantapp.response.AddOnlineLectureResponse;
import com.bravonia.vedantapp.response.AssignmentAttachmentListResponse;
import com.bravonia.vedantapp.response.AssignmentStatusResponse;
import com.bravonia.vedantapp.response.AttendanceClassList;
import com.bravonia.vedantapp.response.AttendanceDivisionList;
import com.bravonia.vedantapp.response.AttendanceSubjectBatchList;
import com.bravonia.vedantapp.response.AttendanceSubjectList;
import com.bravonia.vedantapp.response.AttendanceTypeList;
import com.bravonia.vedantapp.response.BillDeskCheckSumResponse;
import com.bravonia.vedantapp.response.BlogCommentList;
import com.bravonia.vedantapp.response.BlogList;
import com.bravonia.vedantapp.response.ChatApproveSetResponse;
import com.bravonia.vedantapp.response.ClassWorkViewResponse;
import com.bravonia.vedantapp.response.CreateChatListResponse;
import com.bravonia.vedantapp.response.HomeworkStatusResponse;
import com.bravonia.vedantapp.response.PaymentStatusResponse;
import com.bravonia.vedantapp.response.advertisement.CheckAdvertisementConfigurationResponse;
import com.bravonia.vedantapp.response.categorywisestrength.CategorywiseStrengthResponse;
import com.bravonia.vedantapp.response.circular_new.CreateCircularResponse;
import com.bravonia.vedantapp.response.circular_new.CreateCircularsScopeResponse;
import com.bravonia.vedantapp.response.homework.CreateClassworkResponse;
import com.bravonia.vedantapp.response.myLeave.ConfigrationList;
import com.bravonia.vedantapp.response.myTask.AssignTaskIsCompletedResponse;
import com.bravonia.vedantapp.response.myTask.CreateAssigneeTaskResponse;
import com.bravonia.vedantapp.response.myeTest.ExamDateValidationResponse;
import java.util.List;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

/**
 * Retrofit 1 service interface. Each void method with a trailing Callback is asynchronous: the
 * request is queued and the result or error comes back through the callback. Retrofit requires the
 * Callback to be the last parameter.
 */
public interface  WebApi {
    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearningteacherassignmentremarkadd")
    void addonlinelearningteacherassignmentremark(
            @Field("AcademicId")
                  String AcademicId,
            @Field("EmployeeId")
                  String EmployeeId,
            @Field("OnlineLearningId")
                  String OnlineLearningId,
            @Field("OrgGroupId")
                  String OrgGroupId,
            @Field("TeacherAssignmentRemark")
                  String TeacherAssignmentRemark,
            @Field("TokenKey")
                  String TokenKey,
            @Field("UserId")
                  String UserId,
            Callback<AddAssignmentRemarkResponse> stringCallback);

    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearningAddv2")
    void addonlinelearningv2(
            @Field("OrgId")
                  String OrgId,
            @Field("OrgGroupId")
                  String OrgGroupId,
            @Field("OnlineLearningId")
                  String OnlineLearningId,
            @Field("LearningTypeId")
                  String LearningTypeId,
            @Field("ClassId")
                  String ClassId,
            @Field("SubjectId")
                  String SubjectId,
            @Field("TeacherId")
                  String TeacherId,
            @Field("CoTeacherId1")
                  String CoTeacherId1,
            @Field("CoTeacherId2")
                  String CoTeacherId2,
            @Field("TopicId")
                  String TopicId,
            @Field("StartDate")
                  String StartDate,
            @Field("EndDate")
                  String EndDate,
            @Field("Title")
                  String Title,
            @Field("Description")
                  String Description,
            @Field("LecturePath")
                  String LecturePath,
            @Field("IsDisplayMeetingId")
                  boolean IsDisplayMeetingId,
            @Field("IsMeetingCreated")
                  boolean IsMeetingCreated,
            @Field("MeetingAccountId")
                  String MeetingAccountId,
            @Field("MeetingId")
                  String MeetingId,
            @Field("MeetingPassword")
                  String MeetingPassword,
            @Field("IsTrackAttendance")
                  boolean IsTrackAttendance,
            @Field("IsTrackAssignmentView")
                  boolean IsTrackAssignmentView,
            @Field("IsAssignment")
                  boolean IsAssignment,
            @Field("IsResource")
                  boolean IsResource,
            @Field("IsRefrence")
                  boolean IsRefrence,
            @Field("IsCompleted")
                  boolean IsCompleted,
            @Field("CreatedUserId")
                  String CreatedUserId,
            @Field("BatchId")
                  String BatchId,
            @Field("IsSubmitAssignment")
                  boolean IsSubmitAssignment,
            @Field("IsTakeTest")
                  boolean IsTakeTest,
            @Field("IsOnParticipantVideo")
                  boolean IsOnParticipantVideo,
            @Field("IsOnParticipantAudio")
                  boolean IsOnParticipantAudio,
            @Field("IsOnHostVideo")
                  boolean IsOnHostVideo,
            @Field("IsOnHostAudio")
                  boolean IsOnHostAudio,
            @Field("IsOnParticipantScreenShare")
                  boolean IsOnParticipantScreenShare,
            @Field("IsOnHostscreenShare")
                  boolean IsOnHostscreenShare,
            @Field("TestId")
                  String TestId,
            @Field("AssignmentRemark")
                  String AssignmentRemark,
            @Field("TokenKey")
                  String TokenKey,
            @Field("AssignmentSubmissionEndDate")
                  String AssignmentSubmissionEndDate,
            Callback<AddOnlineLectureResponse> stringCallback);

    /**
     * This method takes the same parameters as addonlinelearningv2 in the same order, plus
     * IsRecording just before the callback. Code that switches from v2 to v3 only needs to append
     * that one argument. The path differs, so the two methods reach different endpoints.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearningAddv3")
    void addonlinelearningv3(
            @Field("OrgId")
                  String OrgId,
            @Field("OrgGroupId")
                  String OrgGroupId,
            @Field("OnlineLearningId")
                  String OnlineLearningId,
            @Field("LearningTypeId")
                  String LearningTypeId,
            @Field("ClassId")
                  String ClassId,
            @Field("SubjectId")
                  String SubjectId,
            @Field("TeacherId")
                  String TeacherId,
            @Field("CoTeacherId1")
                  String CoTeacherId1,
            @Field("CoTeacherId2")
                  String CoTeacherId2,
            @Field("TopicId")
                  String TopicId,
            @Field("StartDate")
                  String StartDate,
            @Field("EndDate")
                  String EndDate,
            @Field("Title")
                  String Title,
            @Field("Description")
                  String Description,
            @Field("LecturePath")
                  String LecturePath,
            @Field("IsDisplayMeetingId")
                  boolean IsDisplayMeetingId,
            @Field("IsMeetingCreated")
                  boolean IsMeetingCreated,
            @Field("MeetingAccountId")
                  String MeetingAccountId,
            @Field("MeetingId")
                  String MeetingId,
            @Field("MeetingPassword")
                  String MeetingPassword,
            @Field("IsTrackAttendance")
                  boolean IsTrackAttendance,
            @Field("IsTrackAssignmentView")
                  boolean IsTrackAssignmentView,
            @Field("IsAssignment")
                  boolean IsAssignment,
            @Field("IsResource")
                  boolean IsResource,
            @Field("IsRefrence")
                  boolean IsRefrence,
            @Field("IsCompleted")
                  boolean IsCompleted,
            @Field("CreatedUserId")
                  String CreatedUserId,
            @Field("BatchId")
                  String BatchId,
            @Field("IsSubmitAssignment")
                  boolean IsSubmitAssignment,
            @Field("IsTakeTest")
                  boolean IsTakeTest,
            @Field("IsOnParticipantVideo")
                  boolean IsOnParticipantVideo,
            @Field("IsOnParticipantAudio")
                  boolean IsOnParticipantAudio,
            @Field("IsOnHostVideo")
                  boolean IsOnHostVideo,
            @Field("IsOnHostAudio")
                  boolean IsOnHostAudio,
            @Field("IsOnParticipantScreenShare")
                  boolean IsOnParticipantScreenShare,
            @Field("IsOnHostscreenShare")
                  boolean IsOnHostscreenShare,
            @Field("TestId")
                  String TestId,
            @Field("AssignmentRemark")
                  String AssignmentRemark,
            @Field("TokenKey")
                  String TokenKey,
            @Field("AssignmentSubmissionEndDate")
                  String AssignmentSubmissionEndDate,
            @Field("IsRecording")
                  boolean IsRecording,
            Callback<AddOnlineLectureResponse> stringCallback);

    /**
     * Ids here are long, so they are sent as decimal text, for example 42 becomes "42". Other
     * methods pass ids as String; callers must convert to match each signature.
     */
    @FormUrlEncoded
    @POST("/api/communication/assigntaskiscompleted")
    void assignedTaskIsCompleted(@Field("AssignTaskId") long assignTaskId,
                                 @Field("IsCompleted") boolean IsCompleted,
                                 @Field("UserId") long userId,
                                 Callback<AssignTaskIsCompletedResponse> callback);


    /**
     * The v1 and v2 list calls have identical signatures and response types; only the path
     * differs. Choosing between them is entirely the caller's decision. The callback receives a
     * List, so the server must return a JSON array.
     */
    @FormUrlEncoded
    @POST("/api/communication/assignmentdocumumentlist")
    void assignmentdocumumentlist(
            @Field("AssignmentId")
                  long AssignmentId,
            @Field("OrgId")
                  long OrgId,
            @Field("OrgGroupId")
                  long OrgGroupId,
            @Field("OrgGroupBatchId")
                  long OrgGroupBatchId,
            @Field("SourceTypeId")
                  long SourceTypeId,
            @Field("SourceId")
                  long SourceId,
            Callback<List<AssignmentAttachmentListResponse>> stringCallback);


    /**
     * Same parameters and response type as assignmentdocumumentlist; only the endpoint path
     * differs. The misspelled path segment must stay as written for the request to resolve.
     */
    @FormUrlEncoded
    @POST("/api/communication/assignmentdocumumentlistv2")
    void assignmentdocumumentlistv2(
            @Field("AssignmentId")
                  long AssignmentId,
            @Field("OrgId")
                  long OrgId,
            @Field("OrgGroupId")
                  long OrgGroupId,
            @Field("OrgGroupBatchId")
                  long OrgGroupBatchId,
            @Field("SourceTypeId")
                  long SourceTypeId,
            @Field("SourceId")
                  long SourceId,
            Callback<List<AssignmentAttachmentListResponse>> stringCallback);

    /**
     * All values here are Strings, so they are sent unchanged. The caller is responsible for
     * passing the id formats the server accepts.
     */
    @FormUrlEncoded
    @POST("/api/communication/assignmentviewadd")
    void assignmentviewadd(
            @Field("AssignmentId")
                  String AssignmentId,
            @Field("UserId")
                  String UserId,
            @Field("SourceId")
                  String SourceId,
            @Field("SourceTypeId")
                  String SourceTypeId,
            Callback<ClassWorkViewResponse> stringCallback);

    @FormUrlEncoded
    @POST("/api/communication/assignmentviewget")
    void assignmentviewget(
            @Field("AssignmentId")
                  String AssignmentId,
            Callback<AssignmentStatusResponse> stringCallback);

    /**
     * Payment status check. The amount and date are sent as Strings, so their formatting is fixed
     * by the caller, not by this interface.
     */
    @FormUrlEncoded
    @POST("/api/fee/atomstatuscheck")
    void atomstatuscheck(
            @Field("AcademicId")
                  String AcademicId,
            @Field("Code")
                  String Code,
            @Field("OrgGroupId")
                  String OrgGroupId,
            @Field("PaymentTransactionAmount")
                  String PaymentTransactionAmount,
            @Field("PaymentTransactionDate")
                  String PaymentTransactionDate,
            @Field("PaymentTransactionId")
                  String PaymentTransactionId,
            @Field("TokenKey")
                  String TokenKey,
            @Field("UserId")
                  String UserId,
            Callback<PaymentStatusResponse> stringCallback);

    /**
     * The callback type is a List, so the response body must be a JSON array. A JSON object would
     * fail to parse and reach the callback's failure path instead of success.
     */
    @FormUrlEncoded
    @POST("/api/attendance/attendanceclasslist")
    void attendanceClassList(
            @Field("OrgGroupId")
                  String OrgGroupId,
            @Field("OrgId")
                  String OrgId,
            @Field("UserSourceId")
                  String UserSourceId,
            @Field("UserId")
                  String UserId,
            Callback<List<AttendanceClassList>> stringCallback);

    /**
     * Takes the same fields as attendanceClassList plus ClassId. Keep the two in step if the
     * shared fields change.
     */
    @FormUrlEncoded
    @POST("/api/attendance/attendancedivisionlist")
    void attendanceDivisionList(
            @Field("OrgGroupId")
                  String OrgGroupId,
            @Field("OrgId")
                  String OrgId,
            @Field("UserSourceId")
                  String UserSourceId,
            @Field("UserId")
                  String UserId,
            @Field("ClassId")
                  String ClassId,
            Callback<List<AttendanceDivisionList>> stringCallback);

    @FormUrlEncoded
    @POST("/api/attendance/attendancesubjectbatchlist")
    void attendanceSubjectBatchList(
            @Field("BatchId")
                  String BatchId,
            @Field("DivisionId")
                  String DivisionId,
            @Field("SubjectId")
                  String SubjectId,
            Callback<List<AttendanceSubjectBatchList>> stringCallback);

    @FormUrlEncoded
    @POST("/api/attendance/attendancesubjectlist")
    void attendanceSubjectList(
            @Field("OrgId")
                  String OrgId,
            @Field("UserSourceId")
                  String UserSourceId,
            @Field("UserSourceTypeId")
                  String UserSourceTypeId,
            @Field("ClassId")
                  String ClassId,
            Callback<List<AttendanceSubjectList>> stringCallback);

    @FormUrlEncoded
    @POST("/api/attendance/attendancetypelist")
    void attendanceTypeList(
            @Field("OrgId")
                  String OrgId,
            Callback<List<AttendanceTypeList>> stringCallback);

    /**
     * Carries no transaction id, only the academic, group, token and user fields.
     */
    @FormUrlEncoded
    @POST("/api/fee/autoupdatepaymentstatus")
    void autoupdatepaymentstatus(
            @Field("AcademicId")
                  String AcademicId,
            @Field("OrgGroupId")
                  String OrgGroupId,
            @Field("TokenKey")
                  String TokenKey,
            @Field("UserId")
                  String UserId,
            Callback<PaymentStatusResponse> stringCallback);

    /**
     * The gateway status checks share PaymentStatusResponse. A change to that class affects
     * atomstatuscheck, autoupdatepaymentstatus, axisstatuscheck and billdeskstatuscheck together.
     */
    @FormUrlEncoded
    @POST("/api/fee/axisstatuscheck")
    void axisstatuscheck(
            @Field("OrgGroupId")
                  String OrgGroupId,
            @Field("PaymentTransactionId")
                  String PaymentTransactionId,
            @Field("ReceiptBookTitle")
                  String ReceiptBookTitle,
            @Field("TokenKey")
                  String TokenKey,
            @Field("UserId")
                  String UserId,
            Callback<PaymentStatusResponse> stringCallback);

    /**
     * The form keys here are lowercase "key" and "msg", unlike the capitalised names used
     * elsewhere. They must stay exactly as written.
     */
    @FormUrlEncoded
    @POST("/api/fee/billdeskchecksumgenerate")
    void billdeskchecksumgenerate(
            @Field("key")
                  String key,
            @Field("msg")
                  String msg,
            Callback<BillDeskCheckSumResponse> stringCallback);


    /**
     * Same fields as axisstatuscheck plus BankTransactionId. Both parse into
     * PaymentStatusResponse.
     */
    @FormUrlEncoded
    @POST("/api/fee/billdeskstatuscheck")
    void billdeskstatuscheck(
            @Field("BankTransactionId")
                  String BankTransactionId,
            @Field("OrgGroupId")
                  String OrgGroupId,
            @Field("PaymentTransactionId")
                  String PaymentTransactionId,
            @Field("ReceiptBookTitle")
                  String ReceiptBookTitle,
            @Field("TokenKey")
                  String TokenKey,
            @Field("UserId")
                  String UserId,
            Callback<PaymentStatusResponse> stringCallback);

    @FormUrlEncoded
    @POST("/api/communication/blogcommentlist")
    void blogCommentList(
            @Field("OrgGroupBatchId")
                  String OrgGroupBatchId,
            @Field("OrgId")
                  String OrgId,
            @Field("BlogId")
                  String BlogId,
            Callback<List<BlogCommentList>> stringCallback);

    /**
     * FromDate and ToDate are passed as Strings with no format enforced here. Callers must use the
     * format the server parses.
     */
    @FormUrlEncoded
    @POST("/api/communication/bloglist")
    void blogList(
            @Field("FromDate")
                  String FromDate,
            @Field("OrgGroupBatchId")
                  String OrgGroupBatchId,
            @Field("OrgId")
                  String OrgId,
            @Field("SyncedBlogId")
                  String SyncedBlogId,
            @Field("Title")
                  String Title,
            @Field("ToDate")
                  String ToDate,
            Callback<List<BlogList>> stringCallback);

    /**
     * Numeric ids are long and TokenKey is a String. A mismatched type at the call site is a
     * compile error rather than a runtime failure.
     */
    @FormUrlEncoded
    @POST("/api/attendance/categorywisestrength")
    void categorywisestrengthList(
            @Field("EmployeeId")
                  long EmployeeId,
            @Field("BatchId")
                  long BatchId,
            @Field("OrgGroupId")
                  long OrgGroupId,
            @Field("UserId")
                  long UserId,
            @Field("TokenKey")
                  String TokenKey,
            Callback<CategorywiseStrengthResponse> stringCallback);

    @FormUrlEncoded
    @POST("/api/communication/chatapproveset")
    void chatApproveSet(
            @Field("ChatGroupId")
                  String ChatGroupId,
            @Field("MessageId")
                  String MessageId,
            @Field("ChatStatusId")
                  String ChatStatusId,
            @Field("TokenKey")
                  String TokenKey,
            @Field("OrgGroupId")
                  String OrgGroupId,
            Callback<ChatApproveSetResponse> stringCallback);

    /**
     * The path segment "Alert" is capitalised. Paths are sent verbatim, so case must be preserved.
     */
    @FormUrlEncoded
    @POST("/api/Alert/advertiseconfiguration")
    void checkAdvertisementConfiguration(@Field("OrgGroupId") long OrgGroupId,
                                         @Field("TokenKey") String TokenKey,
                                         @Field("UserId") long UserId,
                                         Callback<CheckAdvertisementConfigurationResponse> callback);

    /**
     * Uses a different path prefix from the other calls and sends TestId as a long.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/EExamValidate")
    void checkExamDateValidation(@Field("TestId") long TestId,
                                 @Field("OrgGroupId") long OrgGroupId,
                                 @Field("TokenKey") String TokenKey,
                                 @Field("UserId") long UserId,
                                 Callback<ExamDateValidationResponse> callback);

    @FormUrlEncoded
    @POST("/api/academicdetail/homeworkstatuslistget")
    void checkhomeworkstatus(
            @Field("BatchId")
                  String BatchId,
            @Field("OrgGroupId")
                  String OrgGroupId,
            @Field("ClassworkId")
                  String ClassworkId,
            @Field("OrgId")
                  String OrgId,
            @Field("TokenKey")
                  String TokenKey,
            @Field("UserId")
                  String UserId,
            Callback<HomeworkStatusResponse> stringCallback);

    /**
     * OrgGroupId and OrgId are long but UserId is a String. Callers must pass each in the declared
     * type.
     */
    @FormUrlEncoded
    @POST("/api/common/configurationlist")
    void configurationlist(
            @Field("OrgGroupId")
            long OrgGroupId,
            @Field("OrgId")
            long OrgId,
            @Field("TokenKey")
            String TokenKey,
            @Field("UserId")
            String UserId,
            Callback<ConfigrationList> callback);


    /**
     * The createAssignTask variants all parse into CreateAssigneeTaskResponse. v2 replaces
     * AssignedToSourceId with AssignedToCode and adds IsMultiIdno and BatchId.
     */
    @FormUrlEncoded
    @POST("/api/communication/createassigntask")
    void createAssignTask(@Field("AssignTaskId") long id,
                          @Field("AssignedToSourceId") long assignedToSourceId,
                          @Field("AssignedToSourceTypeId") long assignedToSourceTypeId,
                          @Field("DueDate") String dueDate,
                          @Field("IsClosed") boolean IsClosed,
                          @Field("IsCompleted") boolean IsCompleted,
                          @Field("OrgGroupId") long orgGroupId,
                          @Field("OrgId") long OrgId,
                          @Field("Remark") String remark,
                          @Field("StartDate") String startDate,
                          @Field("UserId") long UserId,
                          Callback<CreateAssigneeTaskResponse> callback);

    /**
     * Compared with createAssignTask, this drops AssignedToSourceId, adds AssignedToCode, and
     * appends IsMultiIdno and BatchId before the callback.
     */
    @FormUrlEncoded
    @POST("/api/communication/createassigntaskv2")
    void createAssignTaskv2(@Field("AssignTaskId") long id,
                          @Field("AssignedToCode") String AssignedToCode,
                          @Field("AssignedToSourceTypeId") long assignedToSourceTypeId,
                          @Field("DueDate") String dueDate,
                          @Field("IsClosed") boolean IsClosed,
                          @Field("IsCompleted") boolean IsCompleted,
                          @Field("OrgGroupId") long orgGroupId,
                          @Field("OrgId") long OrgId,
                          @Field("Remark") String remark,
                          @Field("StartDate") String startDate,
                          @Field("UserId") long UserId,
                            @Field("IsMultiIdno") boolean IsMultiIdno,
                            @Field("BatchId") String BatchId,
                          Callback<CreateAssigneeTaskResponse> callback);

    /**
     * Same as v2 with UniqueText and OrgGroupBatchId appended before the callback.
     */
    @FormUrlEncoded
    @POST("/api/communication/createassigntaskv3")
    void createAssignTaskv3(@Field("AssignTaskId") long id,
                          @Field("AssignedToCode") String AssignedToCode,
                          @Field("AssignedToSourceTypeId") long assignedToSourceTypeId,
                          @Field("DueDate") String dueDate,
                          @Field("IsClosed") boolean IsClosed,
                          @Field("IsCompleted") boolean IsCompleted,
                          @Field("OrgGroupId") long orgGroupId,
                          @Field("OrgId") long OrgId,
                          @Field("Remark") String remark,
                          @Field("StartDate") String startDate,
                          @Field("UserId") long UserId,
                          @Field("IsMultiIdno") boolean IsMultiIdno,
                          @Field("BatchId") String BatchId,
                          @Field("UniqueText") String UniqueText,
                          @Field("OrgGroupBatchId") String OrgGroupBatchId,
                          Callback<CreateAssigneeTaskResponse> callback);

    @POST("/api/communication/createassignment")
    void createAssignment(@Body JsonObject body,
                          Callback<JsonObject> callback);

    @FormUrlEncoded
    @POST("/api/communication/createblogcomment")
    void createBlogComment(
            @Field("OrgGroupId")
                  String OrgGroupId,
            @Field("BlogId")
                  String BlogId,
            @Field("Remark")
                  String Remark,
            @Field("UserId")
                  String UserId,
            Callback<JsonObject> stringCallback);

    /**
     * Every value is a String, including ids and type ids. The callback parses into
     * CreateChatListResponse.
     */
    @FormUrlEncoded
    @POST("/api/communication/createchatlist")
    void createChatList(
            @Field("FromSourceId")
                  String FromSourceId,
            @Field("FromSourceTypeId")
                  String FromSourceTypeId,
            @Field("ChatDetail")
                  String ChatDetail,
            @Field("ChatGroupId")
                  String ChatGroupId,
            @Field("ToSourceId")
                  String ToSourceId,
            @Field("ToSourceTypeId")
                  String ToSourceTypeId,
            @Field("TokenKey")
                  String TokenKey,
            @Field("ChatGroupTypeId")
                  String ChatGroupTypeId,
            @Field("UserId")
                  String UserId,
            @Field("OrgGroupId")
                  String OrgGroupId,
            Callback<CreateChatListResponse> stringCallback);

    /**
     * JSON body call, like createAssignment. Every key in the JsonObject is sent as given, with no
     * field naming applied here.
     */
    @POST("/api/communication/createchatscope")
    void createChatScope(@Body JsonObject body,
                         Callback<JsonObject> callback);

    /**
     * The createCircular variants share their first eleven fields in the same order. V3 appends
     * PublishDateTime and PublishInFuture, and v4 also appends UserSourceId and UserSourceTypeId.
     */
    @FormUrlEncoded
    @POST("/api/communication/createcircular")
    void createCircular(@Field("AssigneeId") long AssigneeId,
                        @Field("CircularId") long CircularId,
                        @Field("CircularTypeId") long CircularTypeId,
                        @Field("OrgGroupBatchId") long OrgGroupBatchId,
                        @Field("OrgGroupId") long OrgGroupId,
                        @Field("Remark") String Remark,
                        @Field("StartDate") String StartDate,
                        @Field("TempCircularId") String TempCircularId,
                        @Field("Title") String Title,
                        @Field("UniqueText") String UniqueText,
                        @Field("UserId") long UserId,
                        Callback<CreateCircularResponse> callback);

    /**
     * The body is a JsonArray, so the request is a JSON array rather than an object. An empty
     * array is sent as "[]".
     */
    @POST("/api/communication/createcircularscope")
    void createCircularScope(@Body JsonArray body,
                             Callback<CreateCircularsScopeResponse> callback);

    /**
     * Same body and response types as createCircularScope; only the path differs.
     */
    @POST("/api/communication/createcircularscopev2")
    void createCircularScopev2(@Body JsonArray body,
                             Callback<CreateCircularsScopeResponse> callback);

    /**
     * The path uses "createcircularV2" with a capital V while v4 uses lowercase. Paths are sent
     * verbatim, so keep each spelling as written.
     */
    @FormUrlEncoded
    @POST("/api/communication/createcircularV2")
    void createCircularV2(@Field("AssigneeId") long AssigneeId,
                          @Field("CircularId") long CircularId,
                          @Field("CircularTypeId") long CircularTypeId,
                          @Field("OrgGroupBatchId") long OrgGroupBatchId,
                          @Field("OrgGroupId") long OrgGroupId,
                          @Field("Remark") String Remark,
                          @Field("StartDate") String StartDate,
                          @Field("TempCircularId") String TempCircularId,
                          @Field("Title") String Title,
                          @Field("UniqueText") String UniqueText,
                          @Field("UserId") long UserId,
                          Callback<CreateCircularResponse> callback);

    /**
     * Adds PublishDateTime and PublishInFuture after UserId. Both are sent regardless of each
     * other's value, so the caller decides how the pair is filled.
     */
    @FormUrlEncoded
    @POST("/api/communication/createcircularV3")
    void createCircularV3(@Field("AssigneeId") long AssigneeId,
                          @Field("CircularId") long CircularId,
                          @Field("CircularTypeId") long CircularTypeId,
                          @Field("OrgGroupBatchId") long OrgGroupBatchId,
                          @Field("OrgGroupId") long OrgGroupId,
                          @Field("Remark") String Remark,
                          @Field("StartDate") String StartDate,
                          @Field("TempCircularId") String TempCircularId,
                          @Field("Title") String Title,
                          @Field("UniqueText") String UniqueText,
                          @Field("UserId") long UserId,
                          @Field("PublishDateTime") String PublishDateTime,
                          @Field("PublishInFuture") boolean PublishInFuture,
                          Callback<CreateCircularResponse> callback);

    /**
     * The path is lowercase "createcircularv4" even though the method is named createCircularV4.
     */
    @FormUrlEncoded
    @POST("/api/communication/createcircularv4")
    void createCircularV4(@Field("AssigneeId") long AssigneeId,
                          @Field("CircularId") long CircularId,
                          @Field("CircularTypeId") long CircularTypeId,
                          @Field("OrgGroupBatchId") long OrgGroupBatchId,
                          @Field("OrgGroupId") long OrgGroupId,
                          @Field("Remark") String Remark,
                          @Field("StartDate") String StartDate,
                          @Field("TempCircularId") String TempCircularId,
                          @Field("Title") String Title,
                          @Field("UniqueText") String UniqueText,
                          @Field("UserId") long UserId,
                          @Field("PublishDateTime") String PublishDateTime,
                          @Field("PublishInFuture") boolean PublishInFuture,
                          @Field("UserSourceId") String UserSourceId,
                          @Field("UserSourceTypeId") String UserSourceTypeId,
                          Callback<CreateCircularResponse> callback);



    /**
     * The method is named createClasswork but posts to the v3 path. The v4 and v5 variants each
     * append fields after ClassworkStatusId.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/createclassworkv3")
    void createClasswork(@Field("BatchId") String BatchId,
                         @Field("OrgGroupId") String OrgGroupId,
                         @Field("ClassId") String ClassId,
                         @Field("ClassworkDate") String ClassworkDate,
                         @Field("Classwork") String Classwork,
                         @Field("ClassworkId") String ClassworkId,
                         @Field("DivisionId") String DivisionId,
                         @Field("EmployeeId") String EmployeeId,
                         @Field("HomeWorkEndDate") String HomeWorkEndDate,
                         @Field("Homework") String Homework,
                         @Field("OrgId") String OrgId,
                         @Field("SubjectId") String SubjectId,
                         @Field("UniqueText") String UniqueText,
                         @Field("UserId") String UserId,
                         @Field("HomeWorkStatusId") String HomeWorkStatusId,
                         @Field("ClassworkStatusId") String ClassworkStatusId,
                         Callback<CreateClassworkResponse> stringCallback);

    /**
     * Same as createClasswork with OrgGroupBatchId, SourceTypeId and SourceId appended before the
     * callback.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/createclassworkv4")
    void createClassworkv4(@Field("BatchId") String BatchId,
                           @Field("OrgGroupId") String OrgGroupId,
                           @Field("ClassId") String ClassId,
                           @Field("ClassworkDate") String ClassworkDate,
                           @Field("Classwork") String Classwork,
                           @Field("ClassworkId") String ClassworkId,
                           @Field("DivisionId") String DivisionId,
                           @Field("EmployeeId") String EmployeeId,
                           @Field("HomeWorkEndDate") String HomeWorkEndDate,
                           @Field("Homework") String Homework,
                           @Field("OrgId") String OrgId,
                           @Field("SubjectId") String SubjectId,
                           @Field("UniqueText") String UniqueText,
                           @Field("UserId") String UserId,
                           @Field("HomeWorkStatusId") String HomeWorkStatusId,
                           @Field("ClassworkStatusId") String ClassworkStatusId,
                           @Field("OrgGroupBatchId") String OrgGroupBatchId,
                           @Field("SourceTypeId") String SourceTypeId,
                           @Field("SourceId") String SourceId,
                           Callback<CreateClassworkResponse> stringCallback);

    /**
     * Same as createClassworkv4 with IsSubmitHomework appended, which is sent as "true" or
     * "false".
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/createclassworkv5")
    void createClassworkv5(@Field("BatchId") String BatchId,
                           @Field("OrgGroupId") String OrgGroupId,
                           @Field("ClassId") String ClassId,
                           @Field("ClassworkDate") String ClassworkDate,
                           @Field("Classwork") String Classwork,
                           @Field("ClassworkId") String ClassworkId,
                           @Field("DivisionId") String DivisionId,
                           @Field("EmployeeId") String EmployeeId,
                           @Field("HomeWorkEndDate") String HomeWorkEndDate,
                           @Field("Homework") String Homework,
                           @Field("OrgId") String OrgId,
                           @Field("SubjectId") String SubjectId,
                           @Field("UniqueText") String UniqueText,
                           @Field("UserId") String UserId,
                           @Field("HomeWorkStatusId") String HomeWorkStatusId,
                           @Field("ClassworkStatusId") String ClassworkStatusId,
                           @Field("OrgGroupBatchId") String OrgGroupBatchId,
                           @Field("SourceTypeId") String SourceTypeId,
                           @Field("SourceId") String SourceId,
                           @Field("IsSubmitHomework") boolean IsSubmitHomework,
                           Callback<CreateClassworkResponse> stringCallback);

}
