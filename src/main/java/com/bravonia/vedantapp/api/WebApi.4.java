package com.bravonia.vedantapp.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.bravonia.vedantapp.response.ActivityResponse;
import com.bravonia.vedantapp.response.AdmissionInquiryResponse;
import com.bravonia.vedantapp.response.AssessmentDashboardResponse;
import com.bravonia.vedantapp.response.AssignmentAttachments_Table;
import com.bravonia.vedantapp.response.AssignmentList_Table;
import com.bravonia.vedantapp.response.AssignmentQueueResponse;
import com.bravonia.vedantapp.response.AssignmentSearchListResponse;
import com.bravonia.vedantapp.response.AssignmentSubjectList;
import com.bravonia.vedantapp.response.DeleteAttachmentResponse;
import com.bravonia.vedantapp.response.DeleteTaskAttachmentResponse;
import com.bravonia.vedantapp.response.EmpAsgScopeList;
import com.bravonia.vedantapp.response.EmpPunchListResponse;
import com.bravonia.vedantapp.response.EmployeeAssignmentList;
import com.bravonia.vedantapp.response.GetEmployeeDropdownList;
import com.bravonia.vedantapp.response.GetEmployeeRegister;
import com.bravonia.vedantapp.response.GetReserveLibraryListresponse;
import com.bravonia.vedantapp.response.LeaveAttachmentResponse;
import com.bravonia.vedantapp.response.ScopeGalary_Table;
import com.bravonia.vedantapp.response.activityLog.GetActivityLogResponse;
import com.bravonia.vedantapp.response.advertisement.GetAdVenderResponse;
import com.bravonia.vedantapp.response.advertisement.GetAdvertisementKeyResponse;
import com.bravonia.vedantapp.response.appPermission.GetAddUpdateDeletePermissionListResponse;
import com.bravonia.vedantapp.response.attandence.AttendenceGroupOnChangeResponse;
import com.bravonia.vedantapp.response.circular_new.AssigneeListResponse;
import com.bravonia.vedantapp.response.circular_new.DeleteCircularAttachmentResponse;
import com.bravonia.vedantapp.response.circular_new.DeleteCircularResponse;
import com.bravonia.vedantapp.response.genderwisestrength.GenderwiseStrengthResponse;
import com.bravonia.vedantapp.response.lostAndFound.GetLostRegisterResponse;
import com.bravonia.vedantapp.response.myLeave.DeleteLeaveResponse;
import com.bravonia.vedantapp.response.myTask.AssignTaskResponse;
import com.bravonia.vedantapp.response.myTask.AssignTaskToMeResponse;
import com.bravonia.vedantapp.response.payment.GatewayProductionMappingResponse;
import java.util.List;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

/**
 * Retrofit 1.x service interface: each method returns void and takes a Callback as its last
 * parameter, so calls are asynchronous and the result or error arrives only through that callback.
 * On Android, Retrofit 1 delivers callbacks on the main thread, so callers may update views there
 * but must not block in them. The leading slash in each path is resolved against the endpoint
 * configured on the RestAdapter.
 */
public interface WebApi {
    @POST("/api/communication/deletecircularattachmentlistv2")
    void deletecircularattachmentlistv2(@Body JsonArray jsonArray, Callback<DeleteCircularAttachmentResponse> cb);

    /**
     * Numeric ids declared as long are written into the form body as decimal text, for example
     * 1205 becomes CircularId=1205. A primitive long cannot be null, so the key is always sent; a
     * caller with no id passes a number such as 0, and how the server reads that is decided on the
     * server side.
     */
    @FormUrlEncoded
    @POST("/api/communication/deletecircularv2")
    void deletecircularv2(@Field("CircularId") long CircularId, @Field("OrgGroupId") long OrgGroupId, @Field("OrgGroupBatchId") long OrgGroupBatchId, @Field("TokenKey") String TokenKey, @Field("UserId") long UserId, Callback<DeleteCircularResponse> cb);

    /**
     * OrgGroupId and OrgGroupBatchId are String here, while deletecircularv2 sends the same keys
     * as long. Callers of this method must format those ids as text themselves, and only values
     * the server can parse as ids should be passed.
     */
    @FormUrlEncoded
    @POST("/api/employee/deleteleavev2")
    void deleteleavev2(@Field("LeaveId") long LeaveId, @Field("OrgId") long OrgId, @Field("OrgGroupId") String OrgGroupId, @Field("OrgGroupBatchId") String OrgGroupBatchId, Callback<DeleteLeaveResponse> cb);

    @FormUrlEncoded
    @POST("/api/academicdetail/deleteonlinelearningassignment")
    void deleteonlinelearningassignment(@Field("FileName") String FileName, @Field("OrgGroupId") String OrgGroupId, @Field("OnlineLearningId") String OnlineLearningId, @Field("TokenKey") String TokenKey, Callback<DeleteAttachmentResponse> cb);

    /**
     * The unsuffixed and v2 list deletes share the body type and the response type, so switching a
     * caller between them changes only the path; the shape of the array each path expects is set
     * by the server.
     */
    @POST("/api/academicdetail/deleteonlinelearningassignmentlist")
    void deleteonlinelearningassignmentlist(@Body JsonArray jsonArray, Callback<DeleteCircularAttachmentResponse> cb);

    @POST("/api/academicdetail/deleteonlinelearningassignmentlistv2")
    void deleteonlinelearningassignmentlistv2(@Body JsonArray jsonArray, Callback<DeleteCircularAttachmentResponse> cb);

    /**
     * Compared with the unsuffixed call, v2 adds OrgGroupBatchId and OrgId to the form. A caller
     * moving to this path has to supply both, or the request differs from the unsuffixed one only
     * by URL.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/deleteonlinelearningassignmentv2")
    void deleteonlinelearningassignmentv2(@Field("FileName") String FileName, @Field("OrgGroupId") String OrgGroupId, @Field("OnlineLearningId") String OnlineLearningId, @Field("TokenKey") String TokenKey, @Field("OrgGroupBatchId") String OrgGroupBatchId, @Field("OrgId") String OrgId, Callback<DeleteAttachmentResponse> cb);

    @FormUrlEncoded
    @POST("/api/academicdetail/deleteonlinelearningreference")
    void deleteonlinelearningreference(@Field("ReferenceId") String ReferenceId, @Field("OnlineLearningId") String OnlineLearningId, @Field("TokenKey") String TokenKey, Callback<DeleteAttachmentResponse> cb);

    @FormUrlEncoded
    @POST("/api/academicdetail/deleteonlinelearningresource")
    void deleteonlinelearningresource(@Field("FileName") String FileName, @Field("OrgGroupId") String OrgGroupId, @Field("OnlineLearningId") String OnlineLearningId, @Field("TokenKey") String TokenKey, Callback<DeleteAttachmentResponse> cb);

    @FormUrlEncoded
    @POST("/api/academicdetail/deleteonlinelearningresourcev2")
    void deleteonlinelearningresourcev2(@Field("FileName") String FileName, @Field("OrgGroupId") String OrgGroupId, @Field("OnlineLearningId") String OnlineLearningId, @Field("TokenKey") String TokenKey, @Field("OrgGroupBatchId") String OrgGroupBatchId, @Field("OrgId") String OrgId, Callback<DeleteAttachmentResponse> cb);

    @POST("/api/communication/deletetaskattachment")
    void deletetaskattachment(@Body JsonArray jsonArray, Callback<DeleteTaskAttachmentResponse> cb);

    /**
     * The v1, v2 and v3 employee assignment lists all parse into List<EmployeeAssignmentList>. v2
     * and v3 take the same fields, so selecting between them is purely a matter of which server
     * path is hit.
     */
    @FormUrlEncoded
    @POST("/api/communication/employeeassignmentlist")
    void empAssignmentList(@Field("BatchId") String BatchId, @Field("OrgId") String OrgId, @Field("AssignedDate") String AssignedDate, @Field("UserId") String UserId, Callback<List<EmployeeAssignmentList>> cb);

    @FormUrlEncoded
    @POST("/api/communication/employeeassignmentlistv2")
    void empAssignmentListv2(@Field("OrgGroupBatchId") String OrgGroupBatchId, @Field("OrgGroupId") String OrgGroupId, @Field("BatchId") String BatchId, @Field("OrgId") String OrgId, @Field("AssignedDate") String AssignedDate, @Field("UserId") String UserId, Callback<List<EmployeeAssignmentList>> cb);

    @FormUrlEncoded
    @POST("/api/communication/employeeassignmentlistv3")
    void empAssignmentListv3(@Field("OrgGroupBatchId") String OrgGroupBatchId, @Field("OrgGroupId") String OrgGroupId, @Field("BatchId") String BatchId, @Field("OrgId") String OrgId, @Field("AssignedDate") String AssignedDate, @Field("UserId") String UserId, Callback<List<EmployeeAssignmentList>> cb);

    @FormUrlEncoded
    @POST("/api/communication/assignmentscopelistv2")
    void empAssignmentScopeList(@Field("OrgId") String OrgId, @Field("AssignmentId") String AssignmentId, @Field("UserId") String UserId, Callback<List<EmpAsgScopeList>> cb);

    @FormUrlEncoded
    @POST("/api/communication/assignmentsubjectlistv2")
    void empAssignmentSubjectList(@Field("OrgId") String OrgId, @Field("UserSourceId") String UserSourceId, Callback<List<AssignmentSubjectList>> cb);

    @FormUrlEncoded
    @POST("/api/communication/assignmentsubjectlist")
    void empAssignmentSubjectListV1(@Field("OrgId") String OrgId, Callback<List<AssignmentSubjectList>> cb);

    @FormUrlEncoded
    @POST("/api/utility/albumscopelist")
    void empGallaryScopeList(@Field("OrgGroupId") String OrgGroupId, @Field("AlbumId") String AlbumId, Callback<List<ScopeGalary_Table>> cb);

    /**
     * The response is kept as a raw JsonObject rather than a typed model, so callers read its
     * members by name and a renamed server key surfaces only at that lookup, not during parsing.
     */
    @FormUrlEncoded
    @POST("/api/employee/employeeavilableleave")
    void employeeAvilableLeave(@Field("OrgId") String OrgId, @Field("BatchId") String BatchId, @Field("LeaveTypeId") String LeaveTypeId,
                               @Field("UserSourceId") String UserSourceId, Callback<JsonObject> cb);

    @FormUrlEncoded
    @POST("/api/employee/EmployeeDropDownListGet")
    void employeeDropDownListGet(@Field("OrgId") String OrgId, Callback<GetEmployeeDropdownList> cb);

    @FormUrlEncoded
    @POST("/api/employee/employeeleaveattachmentlist")
    void employeeLeaveAttachmentList(@Field("OrgGroupId") String OrgGroupId, @Field("LeaveId") String LeaveId, @Field("UniqueText") String UniqueText, Callback<List<LeaveAttachmentResponse>> cb);

    @FormUrlEncoded
    @POST("/api/employee/employeeleaveattachmentlistv2")
    void employeeLeaveAttachmentListv2(@Field("OrgGroupId") String OrgGroupId, @Field("LeaveId") String LeaveId, @Field("UniqueText") String UniqueText, @Field("OrgGroupBatchId") String OrgGroupBatchId, @Field("OrgId") String OrgId, Callback<List<LeaveAttachmentResponse>> cb);

    @FormUrlEncoded
    @POST("/api/employee/employeepunchdetails")
    void employeePunchDetails(@Field("EmployeeId") long EmployeeId, @Field("FromDate") String FromDate, @Field("ToDate") String ToDate, Callback<List<EmpPunchListResponse>> cb);

    @FormUrlEncoded
    @POST("/api/employee/EmployeeRegisterGet")
    void employeeRegisterGet(@Field("AttendanceDate") String AttendanceDate, @Field("BatchId") String BatchId, @Field("DepartmentId") String DepartmentId, @Field("EmployeeCode") String EmployeeCode, @Field("OrgId") String OrgId, Callback<GetEmployeeRegister> cb);

    /**
     * Enrollment and unenrollment both return raw JsonObject. Unenrollment is keyed by the
     * EventEnrollmentId produced by an earlier enrollment, not by EventScheduleId, so callers must
     * keep that id from the enrollment result.
     */
    @FormUrlEncoded
    @POST("/api/activity/eventenrollment")
    void eventEnrollment(@Field("EventScheduleId") String EventScheduleId, @Field("OrgId") String OrgId, @Field("Remark") String Remark, @Field("UserId") String UserId, @Field("UserSourceId") String UserSourceId, @Field("UserSourceTypeId") String UserSourceTypeId, Callback<JsonObject> cb);

    @FormUrlEncoded
    @POST("/api/activity/eventunenrollment")
    void eventUnEnrollment(@Field("EventEnrollmentId") String EventEnrollmentId, @Field("OrgId") String OrgId, Callback<JsonObject> cb);

    @FormUrlEncoded
    @POST("/api/fee/gatewayproductreceiptbookmapping")
    void gatewayProductReceiptBookMapping(@Field("GatewayConfigurationId") long GatewayConfigurationId, @Field("OrgGroupId") long OrgGroupId, @Field("ReceiptBoookId") long ReceiptBoookId, @Field("TokenKey") String TokenKey, @Field("UserId") long UserId, Callback<GatewayProductionMappingResponse> cb);

    /**
     * Versions 1, 2, 3, 5 and 6 of the receipt book mapping send identical fields and parse into
     * the same response type; only the path differs. Changing a field here affects only the one
     * version being edited.
     */
    @FormUrlEncoded
    @POST("/api/fee/gatewayproductreceiptbookmappingv2")
    void gatewayProductReceiptBookMappingV2(@Field("GatewayConfigurationId") long GatewayConfigurationId, @Field("OrgGroupId") long OrgGroupId, @Field("ReceiptBoookId") long ReceiptBoookId, @Field("TokenKey") String TokenKey, @Field("UserId") long UserId, Callback<GatewayProductionMappingResponse> cb);

    @FormUrlEncoded
    @POST("/api/fee/gatewayproductreceiptbookmappingv3")
    void gatewayProductReceiptBookMappingV3(@Field("GatewayConfigurationId") long GatewayConfigurationId, @Field("OrgGroupId") long OrgGroupId, @Field("ReceiptBoookId") long ReceiptBoookId, @Field("TokenKey") String TokenKey, @Field("UserId") long UserId, Callback<GatewayProductionMappingResponse> cb);


    @FormUrlEncoded
    @POST("/api/fee/gatewayproductreceiptbookmappingv5")
    void gatewayProductReceiptBookMappingV5(@Field("GatewayConfigurationId") long GatewayConfigurationId, @Field("OrgGroupId") long OrgGroupId, @Field("ReceiptBoookId") long ReceiptBoookId, @Field("TokenKey") String TokenKey, @Field("UserId") long UserId, Callback<GatewayProductionMappingResponse> cb);

    /**
     * The Java method name is all lowercase, unlike the V2, V3 and V5 methods, so a search for the
     * camel-case name will not find it.
     */
    @FormUrlEncoded
    @POST("/api/fee/gatewayproductreceiptbookmappingv6")
    void gatewayproductreceiptbookmappingv6(@Field("GatewayConfigurationId") long GatewayConfigurationId, @Field("OrgGroupId") long OrgGroupId, @Field("ReceiptBoookId") long ReceiptBoookId, @Field("TokenKey") String TokenKey, @Field("UserId") long UserId, Callback<GatewayProductionMappingResponse> cb);

    @FormUrlEncoded
    @POST("/api/attendance/genderwisestrength")
    void genderwisestrengthList(@Field("EmployeeId") long EmployeeId, @Field("BatchId") long BatchId, @Field("OrgGroupId") long OrgGroupId, @Field("UserId") long UserId, @Field("TokenKey") String TokenKey, Callback<GenderwiseStrengthResponse> cb);

    @FormUrlEncoded
    @POST("/api/activity/myactivitylistv2")
    void getActivity(@Field("BatchId") String BatchId,
                     @Field("OrgId") String OrgId, @Field("UserSourceId") String UserSourceId,
                     @Field("UserSourceTypeId") String UserSourceTypeId, Callback<List<ActivityResponse>> cb);

    /**
     * All ids and text values in the activity log form go out as sent; OrgGroupId, OrgId and
     * UserId are primitive longs and so always appear in the body, while the String values are
     * whatever the caller supplies.
     */
    @FormUrlEncoded
    @POST("/api/common/activitylog")
    void getActivityLog(@Field("Activity") String Activity, @Field("OSTypeId") String OSTypeId, @Field("OrgGroupId") long OrgGroupId, @Field("OrgId") long OrgId, @Field("RecordDetail") String RecordDetail, @Field("RecordSourceId") String RecordSourceId, @Field("ScreenId") String ScreenId, @Field("SessionId") String SessionId, @Field("TokenKey") String TokenKey, @Field("UserId") long UserId, Callback<GetActivityLogResponse> cb);

    @FormUrlEncoded
    @POST("/api/Alert/advendorlist")
    void getAdVender(@Field("OrgGroupId") long OrgGroupId, @Field("TokenKey") String TokenKey, @Field("UserId") long UserId, Callback<GetAdVenderResponse> cb);

    @FormUrlEncoded
    @POST("/api/common/apppermission")
    void getAddUpdateDeletePermission(@Field("OrgGroupId") long OrgGroupId, @Field("TokenKey") String TokenKey, @Field("UserId") long UserId, Callback<GetAddUpdateDeletePermissionListResponse> cb);

    /**
     * Every argument is a String, including the numeric filters and SyncData, so the caller is
     * responsible for the text form of each id and flag the server expects.
     */
    @FormUrlEncoded
    @POST("/api/student/AdmissionCountAndInquirySummary")
    void getAdmissionCountAndInquirySummary(
            @Field("CommonOrgGroupBatchId") String CommonOrgGroupBatchId,
            @Field("Type") String Type,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("OrgId") String OrgId,
            @Field("TokenKey") String TokenKey,
            @Field("TypeId") String TypeId,
            @Field("UserId") String UserId,
            @Field("InquiryStatusId") String InquiryStatusId,
            @Field("ClassId") String ClassId,
            @Field("InquiryMainStatusId") String InquiryMainStatusId,
            @Field("SyncData") String SyncData,
            Callback<AdmissionInquiryResponse> cb);

    @FormUrlEncoded
    @POST("/api/Alert/advertisementkey")
    void getAdvertisementKey(@Field("OrgGroupId") long OrgGroupId,
                             @Field("TokenKey") String TokenKey, @Field("UserId") long UserId, Callback<GetAdvertisementKeyResponse> cb);

    @FormUrlEncoded
    @POST("/api/frontoffice/Applostfoundregister")
    void getApplostfoundregister(@Field("FromDate") String FromDate, @Field("OrgGroupId") long OrgGroupId, @Field("ToDate") String ToDate, @Field("TokenKey") String TokenKey, @Field("UserId") long UserId, @Field("UserSourceId") String UserSourceId, @Field("UserSourceTypeId") String UserSourceTypeId, Callback<GetLostRegisterResponse> cb);

    @FormUrlEncoded
    @POST("/api/frontoffice/Applostfoundregisterv2")
    void getApplostfoundregisterv2(@Field("FromDate") String FromDate, @Field("OrgGroupId") long OrgGroupId, @Field("ToDate") String ToDate, @Field("TokenKey") String TokenKey, @Field("UserId") long UserId, @Field("UserSourceId") String UserSourceId, @Field("UserSourceTypeId") String UserSourceTypeId, @Field("OrgGroupBatchId") String OrgGroupBatchId, Callback<GetLostRegisterResponse> cb);

    /**
     * The single "str" field carries the entire query as one string; how that string is built and
     * interpreted is agreed with the server, not described by this interface.
     */
    @FormUrlEncoded
    @POST("/api/communication/assigneelist")
    void getAsineeList(@Field("str") String str, Callback<List<AssigneeListResponse>> cb);

    @FormUrlEncoded
    @POST("/api/genralassessment/AssessmentGet")
    void getAssessment(@Field("CommonOrgGroupBatchId") String CommonOrgGroupBatchId,
                       @Field("DivisionId") String DivisionId,
                       @Field("ExamId") String ExamId,
                       @Field("OrgId") String OrgId,
                       @Field("RangeId") String RangeId,
                       @Field("SubjectId") String SubjectId,
                       @Field("TokenKey") String TokenKey,
                       @Field("TypeId") String TypeId,
                       @Field("UserId") long UserId,
                       @Field("EmployeeId") String EmployeeId,
                       @Field("ClassId") String ClassId,
                       Callback<AssessmentDashboardResponse> cb);

    /**
     * The v2 call adds IsCount as a primitive boolean, which is written as the text true or false
     * and so is always present in the form.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/AssessmentGetv2")
    void getAssessmentv2(@Field("CommonOrgGroupBatchId") String CommonOrgGroupBatchId, @Field("DivisionId") String DivisionId, @Field("ExamId") String ExamId, @Field("OrgId") String OrgId, @Field("RangeId") String RangeId, @Field("SubjectId") String SubjectId, @Field("TokenKey") String TokenKey, @Field("TypeId") String TypeId, @Field("UserId") long UserId, @Field("EmployeeId") String EmployeeId, @Field("ClassId") String ClassId, @Field("IsCount") boolean IsCount, Callback<AssessmentDashboardResponse> cb);

    @FormUrlEncoded
    @POST("/api/Library/GetAssignOrgWiseLibrary")
    void getAssignOrgWiseLibrary(@Field("OrgGroupId") String OrgGroupId,
                                 @Field("OrgId") String OrgId,
                                 @Field("TokenKey") String TokenKey,
                                 @Field("UserId") String UserId, Callback<GetReserveLibraryListresponse> cb);

    /**
     * SyncedDateTime is sent as an opaque string; its format must match what the server parses,
     * since nothing in this interface converts or checks it.
     */
    @FormUrlEncoded
    @POST("/api/communication/assigntaskbyme")
    void getAssignedTasksByMe(@Field("OrgId") long OrgId, @Field("SyncedDateTime") String SyncedDateTime, @Field("UserId") long UserId, Callback<List<AssignTaskResponse>> cb);

    @FormUrlEncoded
    @POST("/api/communication/assigntaskbymev2")
    void getAssignedTasksByMeV2(@Field("OrgId") long OrgId, @Field("SyncedDateTime") String SyncedDateTime, @Field("UserId") long UserId, Callback<List<AssignTaskResponse>> cb);

    /**
     * The tasks-to-me call identifies the user by UserSourceId and UserSourceTypeId, whereas the
     * tasks-by-me calls use UserId. A caller therefore needs both identities on hand to fetch the
     * two lists.
     */
    @FormUrlEncoded
    @POST("/api/communication/assigntasktome")
    void getAssignedTasksToMe(@Field("OrgId") long OrgId, @Field("SyncedDateTime") String SyncedDateTime, @Field("UserSourceId") long UserSourceId, @Field("UserSourceTypeId") long UserSourceTypeId, Callback<List<AssignTaskToMeResponse>> cb);

    @FormUrlEncoded
    @POST("/api/communication/assignmentattachmentlistv2")
    void getAssignmentAttachmentListv2(@Field("OrgId") String OrgId, @Field("AssignmentId") String AssignmentId, Callback<List<AssignmentAttachments_Table>> cb);

    @FormUrlEncoded
    @POST("/api/communication/assignmentattachmentlistv3")
    void getAssignmentAttachmentListv3(@Field("OrgId") String OrgId, @Field("AssignmentId") String AssignmentId, @Field("OrgGroupBatchId") String OrgGroupBatchId, @Field("OrgGroupId") String OrgGroupId, Callback<List<AssignmentAttachments_Table>> cb);

    /**
     * The path segment is "assigmentlistv2" and is likewise used in v3 to v5; it must be kept
     * exactly as written, because it is the URL the server routes on.
     */
    @FormUrlEncoded
    @POST("/api/communication/assigmentlistv2")
    void getAssignmentList(@Field("BatchId") String BatchId,
                           @Field("SyncedAssignmentId") String SyncedAssignmentId,
                           @Field("UserId") String UserId,
                           @Field("UserSourceId") String UserSourceId,
                           @Field("UserSourceTypeId") String UserSourceTypeId,
                           Callback<List<AssignmentList_Table>> cb);

    /**
     * v3 adds the FromDate, ToDate and Title filters to the v2 fields; v4 and v5 further add
     * OrgGroupBatchId, OrgGroupId and OrgId. All of them send dates and ids as caller-formatted
     * strings.
     */
    @FormUrlEncoded
    @POST("/api/communication/assigmentlistv3")
    void getAssignmentListV3(@Field("BatchId") String BatchId,
                             @Field("FromDate") String FromDate,
                             @Field("SyncedAssignmentId") String SyncedAssignmentId,
                             @Field("Title") String Title,
                             @Field("ToDate") String ToDate,
                             @Field("UserId") String UserId,
                             @Field("UserSourceId") String UserSourceId,
                             @Field("UserSourceTypeId") String UserSourceTypeId,
                             Callback<List<AssignmentList_Table>> cb);

    @FormUrlEncoded
    @POST("/api/communication/assigmentlistv4")
    void getAssignmentListV4(@Field("BatchId") String BatchId,
                             @Field("FromDate") String FromDate,
                             @Field("OrgGroupBatchId") String OrgGroupBatchId,
                             @Field("OrgGroupId") String OrgGroupId,
                             @Field("OrgId") String OrgId,
                             @Field("SyncedAssignmentId") String SyncedAssignmentId,
                             @Field("Title") String Title, @Field("ToDate") String ToDate,
                             @Field("UserId") String UserId,
                             @Field("UserSourceId") String UserSourceId,
                             @Field("UserSourceTypeId") String UserSourceTypeId,
                             Callback<List<AssignmentList_Table>> cb);

    @FormUrlEncoded
    @POST("/api/communication/assigmentlistv5")
    void getAssignmentListV5(@Field("BatchId") String BatchId, @Field("FromDate") String FromDate,
                             @Field("OrgGroupBatchId") String OrgGroupBatchId,
                             @Field("OrgGroupId") String OrgGroupId,
                             @Field("OrgId") String OrgId,
                             @Field("SyncedAssignmentId") String SyncedAssignmentId,
                             @Field("Title") String Title,
                             @Field("ToDate") String ToDate,
                             @Field("UserId") String UserId,
                             @Field("UserSourceId") String UserSourceId,
                             @Field("UserSourceTypeId") String UserSourceTypeId,
                             Callback<List<AssignmentList_Table>> cb);

    /**
     * Unlike the list calls, the queue search returns one wrapper response object instead of a
     * List. CreatedUserId is a separate field from UserId, so the creator filter and the
     * requesting user can differ.
     */
    @FormUrlEncoded
    @POST("/api/communication/AssignmentQueueSearch")
    void getAssignmentQueueSearch(@Field("BatchId") String BatchId,
                                  @Field("FromDate") String FromDate,
                                  @Field("StatusId") String StatusId,
                                  @Field("SubjectId") String SubjectId,
                                  @Field("Title") String Title,
                                  @Field("ToDate") String ToDate,
                                  @Field("UserId") String UserId,
                                  @Field("CreatedUserId") String CreatedUserId,
                                  Callback<AssignmentQueueResponse> cb);

    /**
     * This search identifies the caller only by TokenKey and BatchId and sends no UserId, unlike
     * the queue search just above.
     */
    @FormUrlEncoded
    @POST("/api/communication/AssignmentSearch")
    void getAssignmentSearchList(@Field("AssignmentTitle") String AssignmentTitle, @Field("SubjectId") String SubjectId, @Field("FromDate") String FromDate, @Field("ToDate") String ToDate, @Field("TokenKey") String TokenKey, @Field("BatchId") String BatchId, Callback<AssignmentSearchListResponse> cb);

    /**
     * Every id in the attendance group change is a primitive long and so is always present in the
     * form body; callers must pass a concrete value for each, even where no class or group is
     * selected.
     */
    @FormUrlEncoded
    @POST("/api/attendance/attendancegrouponchange")
    void getAttendanceGroupOnChange(@Field("AttendanceGroupId") long AttendanceGroupId, @Field("ClassId") long ClassId,
                                    @Field("OrgGroupId") long OrgGroupId, @Field("OrgId") long OrgId, @Field("TokenKey") String TokenKey, @Field("UserId") long UserId,
                                    Callback<AttendenceGroupOnChangeResponse> cb);
}
