package com.bravonia.vedantapp.api;
import com.bravonia.vedantapp.Fragments.StudentMarkFragment.ExamListResponseForMark;
import com.bravonia.vedantapp.Fragments.StudentMarkFragment.ExamStatusResponse;
import com.bravonia.vedantapp.Fragments.StudentMarkFragment.MarkClassDivisionListResponse;
import com.bravonia.vedantapp.Fragments.StudentMarkFragment.StudentListResponseForMark;
import com.bravonia.vedantapp.Fragments.StudentMarkFragment.SubjectListResponseForMark;
import com.bravonia.vedantapp.Fragments.documnetupload.DocumentListResponse;
import com.bravonia.vedantapp.Fragments.transport.PendingListStudentResponse;
import com.bravonia.vedantapp.response.ApproveRejectedRequestResponse;
import com.bravonia.vedantapp.response.BusRouteListResponse;
import com.bravonia.vedantapp.response.DashboardTaskResponse;
import com.bravonia.vedantapp.response.GetReferenceResponse;
import com.bravonia.vedantapp.response.GetResourceResponse;
import com.bravonia.vedantapp.response.GetTaskAttachmentResponse;
import com.bravonia.vedantapp.response.GetUserDetailResponse;
import com.bravonia.vedantapp.response.Get_Validate_OTP_Response;
import com.bravonia.vedantapp.response.MISEmployeeSummaryListResponse;
import com.bravonia.vedantapp.response.MISLibraryDashboardResponse;
import com.bravonia.vedantapp.response.MISUSerSummaryResponse;
import com.bravonia.vedantapp.response.MeetingAccountResponse;
import com.bravonia.vedantapp.response.MyEventList;
import com.bravonia.vedantapp.response.NewsCommentList;
import com.bravonia.vedantapp.response.NewsList;
import com.bravonia.vedantapp.response.OnlineScopGetResponse;
import com.bravonia.vedantapp.response.PendingFeeStatusCheckResponse;
import com.bravonia.vedantapp.response.PickupPointListResponse;
import com.bravonia.vedantapp.response.SMSCreditResponse;
import com.bravonia.vedantapp.response.SendAlertTemplateResponse;
import com.bravonia.vedantapp.response.SendTransportAlertResponse;
import com.bravonia.vedantapp.response.StaffAttendaceDashboardResponse;
import com.bravonia.vedantapp.response.StaffAttendaceDashboardResponseSecond;
import com.bravonia.vedantapp.response.StudentAttendaceDashboardResponse;
import com.bravonia.vedantapp.response.StudentAttendaceDashboardResponseNew;
import com.bravonia.vedantapp.response.StudentHomeworkAttachmentListResponse;
import com.bravonia.vedantapp.response.StudentLectureAssignmentResponse;
import com.bravonia.vedantapp.response.StudentMISSummaryListResponse;
import com.bravonia.vedantapp.response.StudentResultResponse;
import com.bravonia.vedantapp.response.TestListResponse;
import com.bravonia.vedantapp.response.TransportDashboardResponse;
import com.bravonia.vedantapp.response.VisitorLogDeleteResponse;
import com.bravonia.vedantapp.response.VisitorLogStudentDetailResponse;
import com.bravonia.vedantapp.response.ZoomCredentailsModificationResponse;
import com.bravonia.vedantapp.response.youtube.VideoOfflineResponse;
import java.util.List;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface WebApi {

    @FormUrlEncoded
    @POST("/api/setup/userdetailsforlogingetapi")
    void getuserdetailsforlogingetapi(
            @Field("MobileNumber") String MobileNumber,
            @Field("RegistrationNumber") String RegistrationNumber,
            @Field("BatchId") String BatchId,
            @Field("OrgId") String OrgId,
            @Field("TokenKey") String TokenKey,
            Callback<GetUserDetailResponse> response_callback);

    /**
     * Numeric ids here are sent as longs. Retrofit form-encodes them as their decimal text, so 42L
     * goes on the wire as "42", the same as the String id fields elsewhere.
     */
    @FormUrlEncoded
    @POST("/api/communication/videoplaylistget")
    void getvideoplaylistget(
            @Field("OrgGroupId") long OrgGroupId,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") long UserId,
            @Field("OrgId") long OrgId,
            @Field("SourceTypeId") long SourceTypeId,
            @Field("SourceId") long SourceId,
            Callback<VideoOfflineResponse> response_callback);

    @FormUrlEncoded
    @POST("/api/academicdetail/getstudentassignmentlist")
    void getstudentassignmentlist(
            @Field("OrgGroupId") String OrgGroupId,
            @Field("OrgId") String OrgId,
            @Field("AcademicId") String AcademicId,
            @Field("OnlineLearningId") String OnlineLearningId,
            @Field("TokenKey") String TokenKey,
            Callback<StudentLectureAssignmentResponse> response_callback);

    @FormUrlEncoded
    @POST("/api/academicdetail/getonlinelearningresourceslist")
    void getonlinelearningresourceslist(
            @Field("OrgGroupId") String OrgGroupId,
            @Field("OrgId") String OrgId,
            @Field("OnlineLearningId") String OnlineLearningId,
            @Field("TokenKey") String TokenKey,
            Callback<GetResourceResponse> response_callback);

    @FormUrlEncoded
    @POST("/api/academicdetail/getonlinelearningreferenceslist")
    void getonlinelearningreferenceslist(
            @Field("OrgGroupId") String OrgGroupId,
            @Field("OrgId") String OrgId,
            @Field("OnlineLearningId") String OnlineLearningId,
            @Field("TokenKey") String TokenKey,
            Callback<GetReferenceResponse> response_callback);

    /**
     * The callback's type argument is a List, so the response body must be a JSON array. A JSON
     * object body would fail in the converter and reach the callback's failure path, not success.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/getstudentclassworkhomeworksumittedlist")
    void getstudentclassworkhomeworksumittedlist(
            @Field("ClassworkId") long ClassworkId,
            @Field("OrgId") long OrgId,
            @Field("OrgGroupId") long OrgGroupId,
            @Field("OrgGroupBatchId") long OrgGroupBatchId,
            @Field("AcademicId") long AcademicId,
            @Field("UserId") long UserId,
            Callback<List<StudentHomeworkAttachmentListResponse>> response_callback);

    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearninglecturescopegetapi")
    void getonlinelearninglecturescopegetapi(
            @Field("BatchId") String BatchId,
            @Field("OnlineLearningId") String OnlineLearningId,
            @Field("TokenKey") String TokenKey,
            Callback<OnlineScopGetResponse> response_callback);
    /**
     * This and getstudenttasksummaryv2 take identical fields and the same response type and differ
     * only in path. Switching between them changes nothing on the client side beyond the endpoint.
     */
    @FormUrlEncoded
    @POST("/api/student/studenttasksummary")
    void getstudenttasksummary(
            @Field("CommonOrgGroupBatchId") String CommonOrgGroupBatchId,
            @Field("Date") String Date,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("Type") String Type,
            @Field("TypeId") String TypeId,
            Callback<DashboardTaskResponse> response_callback);

    @FormUrlEncoded
    @POST("/api/student/studenttasksummaryv2")
    void getstudenttasksummaryv2(
            @Field("CommonOrgGroupBatchId") String CommonOrgGroupBatchId,
            @Field("Date") String Date,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("Type") String Type,
            @Field("TypeId") String TypeId,
            Callback<DashboardTaskResponse> response_callback);

    @FormUrlEncoded
    @POST("/api/academicdetail/getonlinelearningtestlist")
    void getonlinelearningtestlist(
            @Field("BatchId") String BatchId,
            @Field("ClassId") String ClassId,
            @Field("SubjectId") String SubjectId,
            @Field("TokenKey") String TokenKey,
            Callback<TestListResponse> response_callback);
    /**
     * This is answered with a JSON array of PendingFeeStatusCheckResponse, not a wrapper object.
     */
    @FormUrlEncoded
    @POST("/api/fee/pendingfeestatuscheck")
    void getpendingfeestatuscheck(
            @Field("BatchId") String BatchId,
            @Field("DisplayType") String DisplayType,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("UserSourceId") String UserSourceId,
            Callback<List<PendingFeeStatusCheckResponse>> response_callback);

    @FormUrlEncoded
    @POST("/api/transport/getstudentfeedetailist")
    void getstudentfeedetailist(
            @Field("BusRouteId") String BusRouteId,
            @Field("OrgGroupBatchId") String OrgGroupBatchId,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") String UserId,
            Callback<PendingListStudentResponse> response_callback);

    /**
     * The "Transport" segment is capitalised here, while getstudentfeedetailist uses "transport".
     * The paths are kept exactly as written, since servers may match them case-sensitively.
     */
    @FormUrlEncoded
    @POST("/api/Transport/gettransportdashBoard")
    void gettransportDashboard(
            @Field("BusRouteId") String BusRouteId,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("CommonOrgGroupBatchId") String CommonOrgGroupBatchId,
            @Field("Type") String Type,
            Callback<TransportDashboardResponse> response_callback);

    @FormUrlEncoded
    @POST("/api/genralassessment/getstudentresult")
    void getstudentresult(
            @Field("CommonOrgGroupBatchId") String CommonOrgGroupBatchId,
            @Field("ExamTypeId") String ExamTypeId,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") String UserId,
            Callback<StudentResultResponse> response_callback);

    /**
     * SyncData exists only on this older dashboard call. The "New" variant drops it and adds
     * FromDate and ToDate, returning a different response type, so the two are not
     * interchangeable.
     */
    @FormUrlEncoded
    @POST("/api/employee/staffattendacedashboard")
    void getstaffattendacedashboard(
            @Field("CommonOrgGroupBatchId") String CommonOrgGroupBatchId,
            @Field("DepartmentId") String DepartmentId,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("OrgId") String OrgId,
            @Field("TokenKey") String TokenKey,
            @Field("TypeId") String TypeId,
            @Field("UserId") String UserId,
            @Field("UptoDate") String UptoDate,
            @Field("SyncData") String SyncData,
            Callback<StaffAttendaceDashboardResponse> response_callback);

    /**
     * FromDate and ToDate are sent as raw strings. Their format is whatever the server expects,
     * and no formatting or validation happens in this interface.
     */
    @FormUrlEncoded
    @POST("/api/employee/staffattendacedashboardNew")
    void getstaffattendacedashboardNew(
            @Field("CommonOrgGroupBatchId") String CommonOrgGroupBatchId,
            @Field("DepartmentId") String DepartmentId,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("OrgId") String OrgId,
            @Field("TokenKey") String TokenKey,
            @Field("TypeId") String TypeId,
            @Field("UserId") String UserId,
            @Field("UptoDate") String UptoDate,
            @Field("FromDate") String FromDate,
            @Field("ToDate") String ToDate,
            Callback<StaffAttendaceDashboardResponseSecond> response_callback);
    /**
     * TaskId is a long while the other ids are Strings. Both go on the wire as plain text, so only
     * the Java call sites care about the type.
     */
    @FormUrlEncoded
    @POST("/api/communication/gettaskattachment")
    void gettaskattachment(
            @Field("TaskId") long TaskId,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("OrgId") String OrgId,
            @Field("OrgGroupBatchId") String OrgGroupBatchId,
            Callback<List<GetTaskAttachmentResponse>> response_callback);

    @FormUrlEncoded
    @POST("/api/attendance/studentattendacedashboard")
    void getstudentattendacedashboard(
            @Field("CommonOrgGroupBatchId") String CommonOrgGroupBatchId,
            @Field("DivisionId") String DivisionId,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("OrgId") String OrgId,
            @Field("TokenKey") String TokenKey,
            @Field("TypeId") String TypeId,
            @Field("UptoDate") String UptoDate,
            @Field("UserId") String UserId,
            @Field("GenderType") String GenderType,
            @Field("ClassId") String ClassId,
            @Field("SyncData") String SyncData,
            Callback<StudentAttendaceDashboardResponse> response_callback);

    /**
     * The field set is the older studentattendacedashboard plus FromDate and ToDate, and the
     * answer is StudentAttendaceDashboardResponseNew.
     */
    @FormUrlEncoded
    @POST("/api/attendance/studentattendacedashboardNew")
    void getstudentattendacedashboardNew(
            @Field("CommonOrgGroupBatchId") String CommonOrgGroupBatchId,
            @Field("DivisionId") String DivisionId,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("OrgId") String OrgId,
            @Field("TokenKey") String TokenKey,
            @Field("TypeId") String TypeId,
            @Field("UptoDate") String UptoDate,
            @Field("UserId") String UserId,
            @Field("GenderType") String GenderType,
            @Field("ClassId") String ClassId,
            @Field("SyncData") String SyncData,
            @Field("FromDate") String FromDate,
            @Field("ToDate") String ToDate,
            Callback<StudentAttendaceDashboardResponseNew> response_callback);

    @FormUrlEncoded
    @POST("/api/communication/studentuploadeddocumentlistget")
    void getstudentuploadeddocumentlist(
            @Field("BatchId") String BatchId,
            @Field("OrgId") String OrgId,
            @Field("UserSourceId") String UserSourceId,
            Callback<List<DocumentListResponse>> response_callback);

    /**
     * The v2 endpoint adds OrgGroupBatchId and OrgGroupId to the v1 fields and keeps the same
     * List<DocumentListResponse> result shape.
     */
    @FormUrlEncoded
    @POST("/api/communication/studentuploadeddocumentlistgetv2")
    void getstudentuploadeddocumentlistv2(
            @Field("BatchId") String BatchId,
            @Field("OrgId") String OrgId,
            @Field("UserSourceId") String UserSourceId,
            @Field("OrgGroupBatchId") String OrgGroupBatchId,
            @Field("OrgGroupId") String OrgGroupId,
            Callback<List<DocumentListResponse>> response_callback);

    /**
     * The long ids cannot be null. A caller without a value must pass some number, and it is sent
     * as is.
     */
    @FormUrlEncoded
    @POST("/api/alert/getsmscredit")
    void getsmscredit(
            @Field("OrgGroupId") long  OrgGroupId,
            @Field("OrgId") long  OrgId,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") long  UserId,
            Callback<SMSCreditResponse> response_callback);

    @FormUrlEncoded
    @POST("/api/communication/newslist")
    void newsList(
            @Field("FromDate") String FromDate,
            @Field("OrgGroupBatchId") String OrgGroupBatchId,
            @Field("OrgId") String OrgId,
            @Field("SyncedNewsId") String SyncedNewsId,
            @Field("Title") String Title,
            @Field("ToDate") String ToDate,
            Callback<List<NewsList>> response_callback);

    @FormUrlEncoded
    @POST("/api/communication/newscommentlist")
    void newsCommentList(
            @Field("OrgGroupBatchId") String OrgGroupBatchId,
            @Field("OrgId") String OrgId,
            @Field("NewsId") String newsId,
            Callback<List<NewsCommentList>> response_callback);

    @FormUrlEncoded
    @POST("/api/activity/myeventlist")
    void myEventsList(
            @Field("BatchId") String BatchId,
            @Field("OrgId") String OrgId,
            @Field("UserSourceId") String UserSourceId,
            @Field("UserSourceTypeId") String UserSourceTypeId,
            Callback<List<MyEventList>> response_callback);

    /**
     * The OTP and mobile number travel in the form body of a POST, so they are not part of the
     * URL. They are only as protected as the transport the RestAdapter is configured with.
     */
    @FormUrlEncoded
    @POST("/api/baseframework/validateotpforgotpassword")
    void getvalidateotpforgotpassword(
            @Field("OTP") String OTP,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("OrgId") String OrgId,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") String UserId,
            @Field("UserMobileNumber") String UserMobileNumber,
            @Field("UserTitle") String UserTitle,
            Callback<Get_Validate_OTP_Response> response_callback);


    /**
     * The parameter list here matches getvisitorlogaddv2 exactly, and only the path differs. Both
     * reuse VisitorLogDeleteResponse as the result type.
     */
    @FormUrlEncoded
    @POST("/api/frontoffice/visitorlogadd")
    void getvisitorlogadd(
            @Field("VisitorId") String VisitorId,
            @Field("VisitorName") String VisitorName,
            @Field("WhomToMeetId") String WhomToMeetId,
            @Field("WhomToMeetName") String WhomToMeetName,
            @Field("NoOfVisitor") String NoOfVisitor,
            @Field("InTime") String InTime,
            @Field("OutTime") String OutTime,
            @Field("VisitorPhoto") String VisitorPhoto,
            @Field("VisitDate") String VisitDate,
            @Field("Remark") String Remark,
            @Field("VisitorContactNumber") String VisitorContactNumber,
            @Field("PurposeOfVisit") String PurposeOfVisit,
            @Field("StudentId") String StudentId,
            @Field("OrgGroupId") long OrgGroupId,
            @Field("OrgId") long OrgId,
            @Field("UserId") long UserId,
            @Field("TokenKey") String TokenKey,
            Callback<VisitorLogDeleteResponse> response_callback);

    /**
     * The path segment "VisitorLogAddV2" is mixed-case, unlike the other frontoffice paths.
     */
    @FormUrlEncoded
    @POST("/api/frontoffice/VisitorLogAddV2")
    void getvisitorlogaddv2(
            @Field("VisitorId") String VisitorId,
            @Field("VisitorName") String VisitorName,
            @Field("WhomToMeetId") String WhomToMeetId,
            @Field("WhomToMeetName") String WhomToMeetName,
            @Field("NoOfVisitor") String NoOfVisitor,
            @Field("InTime") String InTime,
            @Field("OutTime") String OutTime,
            @Field("VisitorPhoto") String VisitorPhoto,
            @Field("VisitDate") String VisitDate,
            @Field("Remark") String Remark,
            @Field("VisitorContactNumber") String VisitorContactNumber,
            @Field("PurposeOfVisit") String PurposeOfVisit,
            @Field("StudentId") String StudentId,
            @Field("OrgGroupId") long OrgGroupId,
            @Field("OrgId") long OrgId,
            @Field("UserId") long UserId,
            @Field("TokenKey") String TokenKey,
            Callback<VisitorLogDeleteResponse> response_callback);


    /**
     * The visitor log delete, out-time, and student-detail calls all share the same
     * VisitorLogDeleteResponse or their own response type. None of them takes a date range.
     */
    @FormUrlEncoded
    @POST("/api/frontoffice/visitorlogdelete")
    void getvisitorlogdelete(
            @Field("VisitorId") String VisitorId,
            @Field("OrgGroupId") long OrgGroupId,
            @Field("UserId") long UserId,
            @Field("TokenKey") String TokenKey,
            Callback<VisitorLogDeleteResponse> response_callback);

    @FormUrlEncoded
    @POST("/api/frontoffice/visitorlogouttimeget")
    void getvisitorlogouttimeget(
            @Field("OutTime") String OutTime,
            @Field("VisitorId") String VisitorId,
            @Field("OrgId") long OrgId,
            @Field("OrgGroupId") long OrgGroupId,
            @Field("UserId") long UserId,
            @Field("TokenKey") String TokenKey,
            Callback<VisitorLogDeleteResponse> response_callback);
    @FormUrlEncoded
    @POST("/api/frontoffice/visitorlogstudentdetailget")
    void getvisitorlogstudentdetailget(
            @Field("Code") String Code,
            @Field("OrgId") long OrgId,
            @Field("OrgGroupId") long OrgGroupId,
            @Field("UserId") long UserId,
            @Field("TokenKey") String TokenKey,
            Callback<VisitorLogStudentDetailResponse> response_callback);

    /**
     * NoOfDays is a double, so half days such as 0.5 can be sent. It is form-encoded via its
     * string form, for example 1.5 becomes "1.5".
     */
    @FormUrlEncoded
    @POST("/api/employee/leaveapprovedrejected")
    void leaveApprovedReject(
            @Field("BatchId") long BatchId,
            @Field("FromDate") String FromDate,
            @Field("LeaveId") long LeaveId,
            @Field("LeaveRemark") String LeaveRemark,
            @Field("LeaveType") String LeaveType,
            @Field("LeaveTypeId") long LeaveTypeId,
            @Field("NoOfDays") double NoOfDays,
            @Field("OrgId") long OrgId,
            @Field("StatusId") long StatusId,
            @Field("ToDate") String ToDate,
            @Field("UserSourceId") long UserSourceId,
            @Field("ActionByEmployeeId") long ActionByEmployeeId,
            Callback<ApproveRejectedRequestResponse> response_callback);

    @FormUrlEncoded
    @POST("/api/Transport/sendalertbusroute")
    void getsendalertbusroute(
            @Field("OrgGroupId") String OrgGroupId,
            @Field("OrgGroupBatchId") String OrgGroupBatchId,
            @Field("UserId") String UserId,
            @Field("TokenKey") String TokenKey,
            Callback<BusRouteListResponse> response_callback);


    /**
     * Template is sent as a plain form field in both sendalertpickuppoint and sendalerttransport.
     * Form encoding escapes its special characters, so the text can contain spaces and symbols.
     */
    @FormUrlEncoded
    @POST("/api/Transport/sendalertpickuppoint")
    void getsendalertpickuppoint(
            @Field("OrgGroupId") String OrgGroupId,
            @Field("OrgGroupBatchId") String OrgGroupBatchId,
            @Field("TransportId") String TransportId,
            @Field("BusRouteId") String BusRouteId,
            @Field("Template") String Template,
            @Field("UserId") String UserId,
            @Field("TokenKey") String TokenKey,
            Callback<PickupPointListResponse> response_callback);
    @FormUrlEncoded
    @POST("/api/Transport/sendalerttemplate")
    void getsendalerttemplate(
            @Field("OrgGroupId") String OrgGroupId,
            @Field("OrgId") String OrgId,
            @Field("EventId") String EventId,
            @Field("AlertModeId") String AlertModeId,
            @Field("UserId") String UserId,
            @Field("TokenKey") String TokenKey,
            Callback<SendAlertTemplateResponse> response_callback);
    /**
     * This is the only transport alert call that carries both Code and AlertModeId.
     * getsendalerttemplate takes AlertModeId but no Code.
     */
    @FormUrlEncoded
    @POST("/api/Transport/sendalerttransport")
    void getsendalerttransport(
            @Field("OrgGroupId") String OrgGroupId,
            @Field("OrgGroupBatchId") String OrgGroupBatchId,
            @Field("TransportId") String TransportId,
            @Field("BusRouteId") String BusRouteId,
            @Field("Template") String Template,
            @Field("UserId") String UserId,
            @Field("TokenKey") String TokenKey,
            @Field("Code") String Code,
            @Field("AlertModeId") String AlertModeId,
            Callback<SendTransportAlertResponse> response_callback);

    /**
     * The mark entry calls form a chain. Class/division comes from markentryclassdivget, exams
     * from markentryexamget for a DivisionId, then subjects, students, and status need the ExamId
     * (and ExamDetailId for students) obtained from earlier responses.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/markentryclassdivget")
    void markentryclassdivget(
            @Field("OrgGroupId") String OrgGroupId,
            @Field("OrgGroupBatchId") String OrgGroupBatchId,
            @Field("OrgId") String OrgId,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") String UserId,
            Callback<MarkClassDivisionListResponse> response_callback);

    @FormUrlEncoded
    @POST("/api/genralassessment/markentryexamget")
    void markentryexamget(
            @Field("BatchId") String BatchId,
            @Field("DivisionId") String DivisionId,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("OrgId") String OrgId,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") String UserId,
            Callback<ExamListResponseForMark> response_callback);

    @FormUrlEncoded
    @POST("/api/genralassessment/markentrystudentlistget")
    void markentrystudentlistget(
            @Field("BatchId") String BatchId,
            @Field("DivisionId") String DivisionId,
            @Field("ExamDetailId") String ExamDetailId,
            @Field("ExamId") String ExamId,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("OrgId") String OrgId,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") String UserId,
            Callback<StudentListResponseForMark> response_callback);

    @FormUrlEncoded
    @POST("/api/genralassessment/markentryexamstatusget")
    void markentryexamstatusget(
            @Field("DivisionId") String DivisionId,
            @Field("ExamId") String ExamId,
            @Field("ExamName") String ExamName,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") String UserId,
            Callback<ExamStatusResponse> response_callback);

    @FormUrlEncoded
    @POST("/api/genralassessment/markentrysubjectget")
    void markentrysubjectget(
            @Field("DivisionId") String DivisionId,
            @Field("ExamId") String ExamId,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("OrgId") String OrgId,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") String UserId,
            Callback<SubjectListResponseForMark> response_callback);

    /**
     * FilterType here is spelled differently from the "Filter" key used by misstudentsummaryget
     * and misusersummaryget. Each key must match its own endpoint.
     */
    @FormUrlEncoded
    @POST("/api/employee/misemployeesummaryget")
    void misemployeesummaryget(
            @Field("TypeId") String TypeId,
            @Field("FilterType") String FilterType,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("OrgSubGroupId") String OrgSubGroupId,
            @Field("OrgId") String OrgId,
            @Field("StatusId") String StatusId,
            @Field("GenderId") String GenderId,
            @Field("EmployeeGroupId") String EmployeeGroupId,
            Callback<MISEmployeeSummaryListResponse> response_callback);

    @FormUrlEncoded
    @POST("/api/Library/mislibrarydashboardget")
    void mislibrarydashboardget(
            @Field("OrgGroupId") String OrgGroupId,
            @Field("CommonOrgGroupBatchId") String CommonOrgGroupBatchId,
            @Field("Type") String Type,
            @Field("LibraryId") String LibraryId,
            Callback<MISLibraryDashboardResponse> response_callback);

    @FormUrlEncoded
    @POST("/api/student/misstudentsummaryget")
    void misstudentsummaryget(
            @Field("TypeId") String TypeId,
            @Field("Filter") String Filter,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("CommonOrgGroupBatchId") String CommonOrgGroupBatchId,
            @Field("OrgId") String OrgId,
            @Field("OrgSubGroupId") String OrgSubGroupId,
            @Field("DepartmentId") String DepartmentId,
            Callback<StudentMISSummaryListResponse> response_callback);

    @FormUrlEncoded
    @POST("/api/baseframework/misusersummaryget")
    void misusersummaryget(
            @Field("CommonOrgGroupBatchId") String CommonOrgGroupBatchId,
            @Field("TypeId") String TypeId,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("OrgSubGroupId") String OrgSubGroupId,
            @Field("OrgId") String OrgId,
            @Field("SourceTypeId") String SourceTypeId,
            @Field("Filter") String Filter,
            @Field("DivisionId") String DivisionId,
            @Field("RoleId") String RoleId,
            Callback<MISUSerSummaryResponse> response_callback);

    /**
     * Unlike the other declarations, the callback shares a line with TokenKey. It is still the
     * final parameter, as Retrofit 1 requires.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/getonlinelearningmeetingaccountlist")
    void getonlinelearningmeetingaccountlist(
            @Field("MeetingProviderId") String MeetingProviderId,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("OrgId") String OrgId,
            @Field("TokenKey") String TokenKey, Callback<MeetingAccountResponse> response_callback);

    /**
     * MeetingPassword is submitted as a plain form field in the request body.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/modifymeetingcredentiallist")
    void modifymeetingcredentiallist(
            @Field("OrgGroupId") String OrgGroupId,
            @Field("OnlineLearningId") String OnlineLearningId,
            @Field("MeetingId") String MeetingId,
            @Field("MeetingPassword") String MeetingPassword,
            @Field("TokenKey") String TokenKey,
            Callback<ZoomCredentailsModificationResponse> response_callback);
}
