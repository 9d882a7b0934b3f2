package com.bravonia.vedantapp.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.bravonia.vedantapp.Fragments.documnetupload.DocumentListResponse;
import com.bravonia.vedantapp.response.EexamReviewResponse;
import com.bravonia.vedantapp.response.EmpAsgAttachmentList;
import com.bravonia.vedantapp.response.EmpClassAttachmentList;
import com.bravonia.vedantapp.response.EmpClassworkList;
import com.bravonia.vedantapp.response.EmpLessonDisplayFieldResponse;
import com.bravonia.vedantapp.response.EmpLessonDivisonListResponse;
import com.bravonia.vedantapp.response.EmployeeInfo_Response;
import com.bravonia.vedantapp.response.EmployeeSummaryListResponse;
import com.bravonia.vedantapp.response.EmployeecommonSearchlistResponse;
import com.bravonia.vedantapp.response.ExamScheduleClassWiseResponse;
import com.bravonia.vedantapp.response.ExamScheduleDateWiseResponse;
import com.bravonia.vedantapp.response.FeeExpenseListResponse;
import com.bravonia.vedantapp.response.FeeReceiptDetailPDFResponse;
import com.bravonia.vedantapp.response.FeeReceiptDetailResponse;
import com.bravonia.vedantapp.response.FeeTotalPaidDetailResponse;
import com.bravonia.vedantapp.response.Fees;
import com.bravonia.vedantapp.response.FeesCollectionResponseForDashboard;
import com.bravonia.vedantapp.response.GalaryAlbumDetail_Table;
import com.bravonia.vedantapp.response.GetEmpPaySlipResponse;
import com.bravonia.vedantapp.response.HomeworkQueueResponse;
import com.bravonia.vedantapp.response.TotalFeesResponse;
import com.bravonia.vedantapp.response.alert.DivListResponse;
import com.bravonia.vedantapp.response.alert.DivSendAlert;
import com.bravonia.vedantapp.response.circular_new.EmployeeCircularListResponse;
import com.bravonia.vedantapp.response.circular_new.GetCheckInOutResponse;
import com.bravonia.vedantapp.response.circular_new.GetClassDivisionListResponse;
import com.bravonia.vedantapp.response.circular_new.GetDivisionListResponse;
import com.bravonia.vedantapp.response.circular_new.GetEmployeeCircularAttachmentListResponse;
import com.bravonia.vedantapp.response.circular_new.GetEmployeeListResponse;
import com.bravonia.vedantapp.response.circular_new.GetEmployeeListResponsev2;
import com.bravonia.vedantapp.response.employeetimetable.EmployeeTimeTableResponse;
import com.bravonia.vedantapp.response.exam_schedule.ExamListResponse;
import com.bravonia.vedantapp.response.feedback.FeedbackDetailResponse;
import com.bravonia.vedantapp.response.feedback.GetFeedbackForResponse;
import com.bravonia.vedantapp.response.mis.GetFeeReceiptAmountResponse;
import com.bravonia.vedantapp.response.myLeave.GetEmployeeAvailableLeaveResponse;
import com.bravonia.vedantapp.response.myPaySlip.GetEmployeeRollYearListResponse;
import com.bravonia.vedantapp.response.myTask.GetEmployeeSearchResponse;
import com.bravonia.vedantapp.response.payment.StudentCollectionFeeDetailListResponse;
import java.util.List;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

// Retrofit endpoint declarations. Each method posts to a server path and delivers the
// result to a callback.
public interface WebApi {

    @FormUrlEncoded
    @POST("/api/utility/employeephotolist")
    void getGalleryCreateDetailList(
            @Field("OrgGroupId") String orgGroupId,
            @Field("AlbumId") String albumId,
            @Field("UniqueText") String tokenKey,
            Callback<List<GalaryAlbumDetail_Table>> callback);

    /**
     * This v2 variant differs from the one above only by the extra OrgGroupBatchId key. Both parse
     * the same list type, so either can be swapped in at call sites that have a batch id.
     */
    @FormUrlEncoded
    @POST("/api/utility/employeephotolistv2")
    void getGalleryCreateDetailListv2(
            @Field("OrgGroupId") String orgGroupId,
            @Field("OrgGroupBatchId") String orgGroupBatchId,
            @Field("AlbumId") String albumId,
            @Field("UniqueText") String tokenKey,
            Callback<List<GalaryAlbumDetail_Table>> callback);

    @FormUrlEncoded
    @POST("/api/academicdetail/GetDisplayFieldList")
    void getDisplayFieldList(
            @Field("OrgId") String orgId,
            Callback<EmpLessonDisplayFieldResponse> callback);

    @FormUrlEncoded
    @POST("/api/fee/feeexpenselist")
    void getFeeExpenseList(
            @Field("AcademicId") String AcademicId,
            @Field("FeeSetupId") String FeeSetupId,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("TokenKey") String TokenKey,
            @Field("TypeId") String TypeId,
            @Field("UserId") String UserId,
            Callback<FeeExpenseListResponse> callback);

    /**
     * The boolean is sent as the text "true" or "false". UploadedFile goes in as a form-encoded
     * string, so the whole payload is percent-encoded in the request body and large files grow
     * noticeably.
     */
    @FormUrlEncoded
    @POST("/api/employee/employeemanualpunch")
    void getEmployeeManualPunch(
            @Field("OrgId") String OrgId,
            @Field("EmployeeId") String EmployeeId,
            @Field("IsCheck") boolean IsCheck,
            @Field("FileName") String FileName,
            @Field("UploadedFile") String UploadedFile,
            Callback<GetCheckInOutResponse> callback);

    /**
     * Latitude and Longitude are converted with Double.toString. Values like 1.0E-5 can appear in
     * that notation. The trailing Callback still has to stay last even with the odd line break
     * before it.
     */
    @FormUrlEncoded
    @POST("/api/employee/employeemanualpunchv2")
    void getEmployeeManualPunchv2(
            @Field("OrgId") String OrgId,
            @Field("EmployeeId") String EmployeeId,
            @Field("IsCheck") boolean IsCheck,
            @Field("FileName") String FileName,
            @Field("Latitude") double Latitude,
            @Field("Longitude") double Longitude,
            @Field("Location") String Location,
            @Field("UploadedFile") String UploadedFile

            , Callback<GetCheckInOutResponse> callback);

    @FormUrlEncoded
    @POST("/api/employee/employeeuploadeddocumentlistget")
    void getEmpDocumentList(
            @Field("OrgId") String OrgId,
            @Field("UserSourceId") String UserSourceId,
            @Field("OrgGroupBatchId") String OrgGroupBatchId,
            @Field("OrgGroupId") String OrgGroupId,
            Callback<List<DocumentListResponse>> callback);

    /**
     * This declaration and the v2 one below share an identical parameter list and response type.
     * Only the path decides which server behaviour applies.
     */
    @FormUrlEncoded
    @POST("/api/fee/FeeCollection")
    void getFeeCollectionForDashboard(
            @Field("CommonOrgGroupBatchId") String CommonOrgGroupBatchId,
            @Field("TypeId") String TypeId,
            @Field("FromDate") String FromDate,
            @Field("ToDate") String ToDate,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") String UserId,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("ReceiptBookId") String ReceiptBookId,
            @Field("OrgId") String OrgId,
            @Field("CommonFeeId") String CommonFeeId,
            Callback<FeesCollectionResponseForDashboard> callback);

    @FormUrlEncoded
    @POST("/api/fee/FeeCollectionv2")
    void getFeeCollectionForDashboardv2(
            @Field("CommonOrgGroupBatchId") String CommonOrgGroupBatchId,
            @Field("TypeId") String TypeId,
            @Field("FromDate") String FromDate,
            @Field("ToDate") String ToDate,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") String UserId,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("ReceiptBookId") String ReceiptBookId,
            @Field("OrgId") String OrgId,
            @Field("CommonFeeId") String CommonFeeId,
            Callback<FeesCollectionResponseForDashboard> callback);

    @FormUrlEncoded
    @POST("/api/fee/feestatusorg")
    void getFeeTotalPaidSubDetail(
            @Field("Type") String Type,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("ReceiptBookId") String ReceiptBookId,
            @Field("CommonOrgGroupBatchId") String CommonOrgGroupBatchId,
            @Field("CollectionGroupId") String CollectionGroupId,
            @Field("ClassId") String ClassId,
            Callback<FeeTotalPaidDetailResponse> callback);

    @FormUrlEncoded
    @POST("/api/fee/FeeTotalList")
    void getFeeTotalList(
            @Field("CommonOrgGroupBatchId") String CommonOrgGroupBatchId,
            @Field("Days") String Days,
            @Field("TokenKey") String TokenKey,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("UserId") String UserId,
            @Field("SyncData") String SyncData,
            Callback<TotalFeesResponse> callback);

    /**
     * The long ids are sent as their decimal text. This v2 differs from getDivisionList by the
     * extra BatchId key.
     */
    @FormUrlEncoded
    @POST("/api/communication/classdivisionlistV2")
    void getDivisionListv2(
            @Field("OrgGroupId") long OrgGroupId,
            @Field("OrgId") long OrgId,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") long UserId,
            @Field("UserSourceId") long UserSourceId,
            @Field("BatchId") long BatchId,
            Callback<GetClassDivisionListResponse> callback);

    /**
     * Another getDivisionList overload follows with a different path and response. Java picks
     * between them by argument types, so passing long values in the wrong order can quietly select
     * this overload instead.
     */
    @FormUrlEncoded
    @POST("/api/communication/classdivisionlist")
    void getDivisionList(
            @Field("OrgGroupId") long OrgGroupId,
            @Field("OrgId") long OrgId,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") long UserId,
            @Field("UserSourceId") long UserSourceId,
            Callback<GetClassDivisionListResponse> callback);

    /**
     * This overload shares the name getDivisionList but posts to a different path and parses a
     * bare list. Callers are distinguished only by the three-long signature.
     */
    @FormUrlEncoded
    @POST("/api/communication/circulardivisionlistv2")
    void getDivisionList(
            @Field("OrgId") long OrgId,
            @Field("ClassId") long ClassId,
            @Field("UserId") long UserId,
            Callback<List<GetDivisionListResponse>> callback);

    /**
     * The value is sent under the form key BatchId whatever the Java parameter is called.
     */
    @FormUrlEncoded
    @POST("/api/common/classdivisionlist")
    void getDivList(
            @Field("BatchId") String UserSourceId,
            Callback<List<DivListResponse>> callback);

    /**
     * CollectionGroupIds is a single string. Any joining of several ids into it happens before the
     * call.
     */
    @FormUrlEncoded
    @POST("/api/fee/studentcollectiongroupfeedetails")
    void getFeeDetails(
            @Field("BatchId") long BatchId,
            @Field("CollectionGroupIds") String CollectionGroupIds,
            @Field("OrgGroupId") long OrgGroupId,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") long UserId,
            @Field("UserSourceId") long UserSourceId,
            Callback<StudentCollectionFeeDetailListResponse> callback);

    @FormUrlEncoded
    @POST("/api/fee/studentcollectiongroupfeedetailsv2")
    void getFeeDetailsv2(
            @Field("BatchId") long BatchId,
            @Field("CollectionGroupIds") String CollectionGroupIds,
            @Field("OrgGroupId") long OrgGroupId,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") long UserId,
            @Field("UserSourceId") long UserSourceId,
            Callback<StudentCollectionFeeDetailListResponse> callback);

    @FormUrlEncoded
    @POST("/api/communication/employeecircularlist")
    void getEmployeeCircularList(
            @Field("AssigneeId") long AssigneeId,
            @Field("CircularStartDate") String CircularStartDate,
            @Field("CircularTypeId") long CircularTypeId,
            @Field("OrgGroupBatchId") long OrgGroupBatchId,
            @Field("OrgGroupId") long OrgGroupId,
            @Field("Title") String Title,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") long UserId,
            Callback<EmployeeCircularListResponse> callback);

    /**
     * UniqueText is declared as long here, but as String in the attachment calls further down.
     * Callers must pass a number for this endpoint.
     */
    @FormUrlEncoded
    @POST("/api/communication/employeecircularattachmentlist")
    void getEmployeeCircularAttachmentList(
            @Field("CircularId") long CircularId,
            @Field("OrgGroupId") long OrgGroupId,
            @Field("TokenKey") String TokenKey,
            @Field("UniqueText") long UniqueText,
            @Field("UserId") long UserId,
            Callback<GetEmployeeCircularAttachmentListResponse> callback);

    /**
     * This is the same as the call above plus OrgGroupBatchId, which is placed after UserId.
     * Callers using positional arguments must follow this order, not the one above.
     */
    @FormUrlEncoded
    @POST("/api/communication/employeecircularattachmentlistv2")
    void getEmployeeCircularAttachmentListv2(
            @Field("CircularId") long CircularId,
            @Field("OrgGroupId") long OrgGroupId,
            @Field("TokenKey") String TokenKey,
            @Field("UniqueText") long UniqueText,
            @Field("UserId") long UserId,
            @Field("OrgGroupBatchId") long OrgGroupBatchId,
            Callback<GetEmployeeCircularAttachmentListResponse> callback);

    @FormUrlEncoded
    @POST("/api/employee/employeepayrollYear")
    void getEmployeeRollYear(
            @Field("EmployeeId") long EmployeeId,
            @Field("OrgGroupId") long OrgGroupId,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") long UserId,
            Callback<GetEmployeeRollYearListResponse> callback);

    @FormUrlEncoded
    @POST("/api/employee/payrollpayslipDetails")
    void getEmpPaySlipDetail(
            @Field("EmployeeId") String EmployeeId,
            @Field("PayrollYearId") String PayrollYearId,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") String UserId,
            Callback<GetEmpPaySlipResponse> callback);

    @FormUrlEncoded
    @POST("/api/employee/employeetimetable")
    void getEmployeeTimeTable(
            @Field("EmployeeId") long EmployeeId,
            @Field("OrgId") long OrgId,
            @Field("BatchId") long BatchId,
            @Field("OrgGroupId") long OrgGroupId,
            @Field("UserId") long UserId,
            @Field("TokenKey") String TokenKey,
            Callback<EmployeeTimeTableResponse> callback);

    @FormUrlEncoded
    @POST("/api/employee/employeetimetablev2")
    void getEmployeeTimeTablev2(
            @Field("EmployeeId") long EmployeeId,
            @Field("OrgId") long OrgId,
            @Field("BatchId") long BatchId,
            @Field("OrgGroupId") long OrgGroupId,
            @Field("UserId") long UserId,
            @Field("TokenKey") String TokenKey,
            Callback<EmployeeTimeTableResponse> callback);

    @FormUrlEncoded
    @POST("/api/employee/employeeavilableleave")
    void getEmployeeAvailableLeave(
            @Field("BatchId") long BatchId,
            @Field("LeaveTypeId") long LeaveTypeId,
            @Field("OrgId") long OrgId,
            @Field("UserSourceId") long UserSourceId,
            Callback<GetEmployeeAvailableLeaveResponse> callback);

    /**
     * This path is shared with getEmployeeInfo below. This one sends form fields and parses
     * EmployeeInfo_Response, while that one sends a JSON body and parses a different type. Do not
     * merge them.
     */
    @FormUrlEncoded
    @POST("/api/employee/employeeinfo")
    void getEmployeeInfoSearch(
            @Field("OrgId") String OrgId,
            @Field("UserIdNo") String UserIdNo,
            Callback<EmployeeInfo_Response> callback);

    @FormUrlEncoded
    @POST("/api/employee/EmployeeSummary")
    void getEmployeeSummary(
            @Field("TypeId") String TypeId,
            @Field("FilterType") String FilterType,
            @Field("OrgGroupId") String OrgGroupId,
            Callback<EmployeeSummaryListResponse> callback);

    @FormUrlEncoded
    @POST("/api/common/employeecommonsearchlist")
    void getEmployeecommonsearchlist(
            @Field("OrgId") String OrgId,
            @Field("EmployeeCode") String EmployeeCode,
            @Field("DivisionId") String DivisionId,
            @Field("FirstName") String FirstName,
            @Field("LastName") String LastName,
            @Field("MobileNumber") String MobileNumber,
            @Field("DepartmentId") String DepartmentId,
            @Field("StatusId") String StatusId,
            @Field("TokenKey") String TokenKey,
            Callback<EmployeecommonSearchlistResponse> callback);

    /**
     * The three review calls below take identical arguments and parse the same response. Only the
     * path segment selects the version.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/EexamReviewGetv3")
    void getEexamReviewGetv3(
            @Field("TestId") long TestId,
            @Field("TestParticipantId") long TestParticipantId,
            @Field("TokenKey") String TokenKey,
            Callback<EexamReviewResponse> callback);

    @FormUrlEncoded
    @POST("/api/genralassessment/EexamReviewGetv4")
    void getEexamReviewGetv4(
            @Field("TestId") long TestId,
            @Field("TestParticipantId") long TestParticipantId,
            @Field("TokenKey") String TokenKey,
            Callback<EexamReviewResponse> callback);

    @FormUrlEncoded
    @POST("/api/genralassessment/EexamReviewGet")
    void getEexamReview(
            @Field("TestId") long TestId,
            @Field("TestParticipantId") long TestParticipantId,
            @Field("TokenKey") String TokenKey,
            Callback<EexamReviewResponse> callback);

    /**
     * All ids are long and sent as decimal text. A zero id is sent as "0", not omitted, because
     * primitives are never null.
     */
    @FormUrlEncoded
    @POST("/api/communication/feedbackfor")
    void getFeedbackForList(
            @Field("BatchId") long BatchId,
            @Field("OrgGroupId") long OrgGroupId,
            @Field("OrgId") long OrgId,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") long UserId,
            @Field("SourceTypeId") long SourceTypeId,
            @Field("SourceId") long SourceId,
            @Field("OrgGroupBatchId") long OrgGroupBatchId,
            Callback<GetFeedbackForResponse> callback);


    @FormUrlEncoded
    @POST("/api/communication/feedbackdetail")
    void getFeedbackDetail(
            @Field("FeedbackForId") long FeedbackForId,
            @Field("FeedbackId") long FeedbackId,
            @Field("OrgGroupBatchId") long OrgGroupBatchId,
            @Field("OrgGroupId") long OrgGroupId,
            @Field("SourceId") long SourceId,
            @Field("SourceTypeId") long SourceTypeId,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") long UserId,
            Callback<FeedbackDetailResponse> callback);

    /**
     * ClassworkDate is passed through as text. Its format must match what the server parses,
     * because no formatting happens here.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/classworklistv4")
    void getEmpClassWorkList(
            @Field("ClassworkDate") String ClassworkDate,
            @Field("EmployeeId") String EmployeeId,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("OrgGroupBatchId") String OrgGroupBatchId,
            @Field("OrgId") String OrgId,
            @Field("BatchId") String BatchId,
            Callback<List<EmpClassworkList>> callback);

    @FormUrlEncoded
    @POST("/api/academicdetail/classworklistv5")
    void getEmpClassWorkListv5(
            @Field("ClassworkDate") String ClassworkDate,
            @Field("EmployeeId") String EmployeeId,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("OrgGroupBatchId") String OrgGroupBatchId,
            @Field("OrgId") String OrgId,
            @Field("BatchId") String BatchId,
            Callback<List<EmpClassworkList>> callback);

    /**
     * UniqueText is a String here, unlike the long used by the circular attachment calls.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/employeeclassworkattachmentlistv2")
    void getEmpClassWorkAttachmentList(
            @Field("ClassworkId") String ClassworkId,
            @Field("OrgId") String OrgId,
            @Field("UniqueText") String UniqueText,
            @Field("OrgGroupId") String OrgGroupId,
            Callback<List<EmpClassAttachmentList>> callback);

    @FormUrlEncoded
    @POST("/api/academicdetail/employeeclassworkattachmentlistv3")
    void getEmpClassWorkAttachmentListv3(
            @Field("ClassworkId") String ClassworkId,
            @Field("OrgId") String OrgId,
            @Field("UniqueText") String UniqueText,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("OrgGroupBatchId") String OrgGroupBatchId,
            Callback<List<EmpClassAttachmentList>> callback);

    @FormUrlEncoded
    @POST("/api/communication/employeeassignmentattachmentlist")
    void getEmpAsgAttachmentList(
            @Field("AssignmentId") String AssignmentId,
            @Field("OrgId") String OrgId,
            @Field("UniqueText") String UniqueText,
            Callback<List<EmpAsgAttachmentList>> callback);

    /**
     * The v2 call adds OrgGroupBatchId and OrgGroupId after UniqueText.
     */
    @FormUrlEncoded
    @POST("/api/communication/employeeassignmentattachmentlistv2")
    void getEmpAsgAttachmentListv2(
            @Field("AssignmentId") String AssignmentId,
            @Field("OrgId") String OrgId,
            @Field("UniqueText") String UniqueText,
            @Field("OrgGroupBatchId") String OrgGroupBatchId,
            @Field("OrgGroupId") String OrgGroupId,
            Callback<List<EmpAsgAttachmentList>> callback);

    @FormUrlEncoded
    @POST("/api/communication/employeelist")
    void getEmployeeList(
            @Field("OrgGroupId") long OrgGroupId,
            @Field("OrgId") long OrgId,
            @Field("DepartmentId") long DepartmentId,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") long UserId,
            Callback<GetEmployeeListResponse> callback);

    /**
     * EmployeeGroupId is a String while the other ids are long. A null group id drops the key from
     * the form entirely.
     */
    @FormUrlEncoded
    @POST("/api/communication/employeelistv2")
    void getEmployeeListv2(
            @Field("EmployeeGroupId") String EmployeeGroupId,
            @Field("OrgGroupId") long OrgGroupId,
            @Field("OrgId") long OrgId,
            @Field("DepartmentId") long DepartmentId,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") long UserId,
            Callback<GetEmployeeListResponsev2> callback);

    /**
     * Every filter is a String, so a caller can omit any filter by passing null. The key is then
     * not sent at all.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/EmployeeClassWorkHomeWorkQueueSearch")
    void getEmployeeClassWorkHomeWorkQueueSearch(
            @Field("ClassId") String ClassId,
            @Field("DivisionId") String DivisionId,
            @Field("EmployeeId") String EmployeeId,
            @Field("FromDate") String FromDate,
            @Field("Id") String Id,
            @Field("OrgGroupBatchId") String OrgGroupBatchId,
            @Field("OrgId") String OrgId,
            @Field("StatusId") String StatusId,
            @Field("SubjectId") String SubjectId,
            @Field("ToDate") String ToDate,
            @Field("UserId") String UserId,
            Callback<HomeworkQueueResponse> callback);

    /**
     * TodayDate is the only text field besides TokenKey. Its format is up to the caller.
     */
    @FormUrlEncoded
    @POST("/api/MIS/misdashboard")
    void getFeeReceiptAmount(
            @Field("BatchId") long BatchId,
            @Field("OrgGroupBatchId") long OrgGroupBatchId,
            @Field("OrgGroupId") long OrgGroupId,
            @Field("OrgId") long OrgId,
            @Field("SourceId") long SourceId,
            @Field("SourceTypeId") long SourceTypeId,
            @Field("TaskId") long TaskId,
            @Field("TodayDate") String TodayDate,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") long UserId,
            Callback<GetFeeReceiptAmountResponse> callback);

    @FormUrlEncoded
    @POST("/api/academicdetail/GetDivisionList")
    void getDivisionListForLessonPlan(
            @Field("EmployeeId") String EmployeeId,
            @Field("OrgId") String OrgId,
            @Field("ClassId") String ClassId,
            Callback<EmpLessonDivisonListResponse> callback);

    @FormUrlEncoded
    @POST("/api/genralassessment/examscheduleclasswise")
    void getExamscheduleclasswise(
            @Field("OrgId") String OrgId,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("BatchId") String BatchId,
            @Field("UserId") String UserId,
            @Field("TokenKey") String TokenKey,
            Callback<ExamScheduleClassWiseResponse> callback);

    @FormUrlEncoded
    @POST("/api/genralassessment/examscheduledatewise")
    void getExamscheduledatewise(
            @Field("OrgId") String OrgId,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("BatchId") String BatchId,
            @Field("ExamDate") String ExamDate,
            @Field("UserId") String UserId,
            @Field("TokenKey") String TokenKey,
            Callback<ExamScheduleDateWiseResponse> callback);

    /**
     * The response is a bare JSON array that maps directly to the list.
     */
    @FormUrlEncoded
    @POST("/api/fee/myfeelist")
    void getFees(@Field("BatchId") String BatchId,
                 @Field("UserSourceId") String UserSourceId,
                 Callback<List<Fees>> callback);

    @FormUrlEncoded
    @POST("/api/fee/MobileFeeReceiptDetails")
    void getFeeReceiptDetail(@Field("AcademicId") String academicId,
                             @Field("ReceiptId") String ReceiptId,
                             @Field("Type") String Type,
                             Callback<FeeReceiptDetailResponse> callback);

    /**
     * Only the receipt id is sent, with no academic id or type key, unlike getFeeReceiptDetail.
     */
    @FormUrlEncoded
    @POST("/api/fee/HTMLFeeReceiptDetails")
    void getFeeReceiptDetailForPdf(
                             @Field("ReceiptId") String ReceiptId,
                             Callback<FeeReceiptDetailPDFResponse> callback);


    @POST("/api/employee/employeeinfo")
    void getEmployeeInfo(
            @Body JsonObject body,
            Callback<GetEmployeeSearchResponse> callback);

    /**
     * The array is sent as the raw JSON body. An empty array is still posted.
     */
    @POST("/api/alert/divisionsendalert")
    void getDivSendalert(
            @Body JsonArray body
            , Callback<DivSendAlert> callback);

    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearningdivisionlist")
    void getDivisionListOL(@Field("OrgId") String OrgId,
                           @Field("UserId") String UserId,
                           @Field("ClassId") String ClassId,
                           @Field("OrgGroupId") String OrgGroupId,
                           @Field("SourceId") String SourceId,
                           @Field("SourceTypeId") String SourceTypeId,
                           Callback<List<GetDivisionListResponse>> callback);

    @FormUrlEncoded
    @POST("/api/genralassessment/studentexamschedule")
    void getExamList(
            @Field("AcademicId") long AcademicId,
            @Field("OrgGroupId") long OrgGroupId,
            @Field("UserId") long UserId,
            @Field("TokenKey") String TokenKey,
            Callback<ExamListResponse> callback);

    /**
     * The body is a caller-built JsonObject, and the answer is parsed into the same type as the
     * EexamReviewGet calls.
     */
    @POST("/api/AvailableTestsReview")
    void getExamReviewAzzure(
            @Body JsonObject body
            , Callback<EexamReviewResponse> callback);
}
