package com.bravonia.vedantapp.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.bravonia.vedantapp.response.ApproveRejectedRequestResponse;
import com.bravonia.vedantapp.response.EmployeeTimeSheetResponse;
import com.bravonia.vedantapp.response.Fees;
import com.bravonia.vedantapp.response.GalleryData_Table;
import com.bravonia.vedantapp.response.GalleryDetail_Table;
import com.bravonia.vedantapp.response.GetBookList;
import com.bravonia.vedantapp.response.GetEmpLessonPlanListResponse;
import com.bravonia.vedantapp.response.GetLeaveTypeMaster;
import com.bravonia.vedantapp.response.GetLessonPlanResponse;
import com.bravonia.vedantapp.response.GetLibraryListresponse;
import com.bravonia.vedantapp.response.Get_Mobile_Validate_Response;
import com.bravonia.vedantapp.response.HomeworkAttachments_Table;
import com.bravonia.vedantapp.response.HomeworkStatusListResponse;
import com.bravonia.vedantapp.response.Homework_Final_Table;
import com.bravonia.vedantapp.response.HostelAttendanceListResponse;
import com.bravonia.vedantapp.response.HostelBuildingRoomListResponse;
import com.bravonia.vedantapp.response.HostelDropdownListResponse;
import com.bravonia.vedantapp.response.LeaveListResponse;
import com.bravonia.vedantapp.response.LeaveReasonType;
import com.bravonia.vedantapp.response.LeaveType;
import com.bravonia.vedantapp.response.LessonPlanSearchListResponse;
import com.bravonia.vedantapp.response.MyClass;
import com.bravonia.vedantapp.response.MyClassStudentListResponse;
import com.bravonia.vedantapp.response.MyStaff;
import com.bravonia.vedantapp.response.NotificationEventResponse;
import com.bravonia.vedantapp.response.Notification_Table;
import com.bravonia.vedantapp.response.PendingFeesMessageResponse;
import com.bravonia.vedantapp.response.StaffAttendaceDashboardResponse;
import com.bravonia.vedantapp.response.datewisestrength.DatewiseResponse;
import com.bravonia.vedantapp.response.lessonPlan.GetLessonPlanListResponse;
import com.bravonia.vedantapp.response.lostAndFound.GetLostRegisterResponse;
import com.bravonia.vedantapp.response.mis.GetMisPermissionResponse;
import com.bravonia.vedantapp.response.myRouteInfo.MyRouteDetailResponse;
import com.bravonia.vedantapp.response.myRouteInfo.MyRouteInfoResponse;
import com.bravonia.vedantapp.response.payment.GatewayConfigureResponse;
import com.bravonia.vedantapp.response.payment.GetGateWayListResponse;
import com.bravonia.vedantapp.response.studentTimeTable.StudentTimeTableDivisionWiseResponse;
import java.util.List;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

/**
 * Retrofit endpoint declarations for the remote API, covering galleries, fees,
 * homework, hostel, leave, lesson plans, library, transport, timetables and
 * notifications.
 */
public interface WebApi {

    /**
     * Gallery category list, v2 endpoint. The v3 and v4 variants add IsDivisionWise and
     * OrgGroupBatchId. Form fields are matched by name, not position, so the differing parameter
     * order across these methods does not affect the request.
     */
    @FormUrlEncoded
    @POST("/api/utility/photocategorylistv2")
    void getGalleryListV2(@Field("OrgGroupId") String OrgGroupId,
                        @Field("OrgId") String OrgId,
                        @Field("SyncedPhotoCategoryId") String SyncedPhotoCategoryId,
                        @Field("BatchId") long BatchId,
                        @Field("PhotoCategoryId") long PhotoCategoryId,
                        @Field("ScopeSourceId") long ScopeSourceId,
                        @Field("SourceTypeId") long SourceTypeId,
                        Callback<List<GalleryData_Table>> response);

    /**
     * Posts to photocategorylistv3 even though the method name has no version suffix;
     * IsDivisionWise is sent as a form field, which Retrofit writes as the string "true" or
     * "false".
     */
    @FormUrlEncoded
    @POST("/api/utility/photocategorylistv3")
    void getGalleryList(@Field("OrgGroupId") String OrgGroupId,
                        @Field("OrgId") String OrgId,
                        @Field("SyncedPhotoCategoryId") String SyncedPhotoCategoryId,
                        @Field("BatchId") long BatchId,
                        @Field("PhotoCategoryId") long PhotoCategoryId,
                        @Field("ScopeSourceId") long ScopeSourceId,
                        @Field("SourceTypeId") long SourceTypeId,
                        @Field("IsDivisionWise") boolean IsDivisionWise,
                        Callback<List<GalleryData_Table>> response);

    /**
     * Here OrgId comes before OrgGroupId, the reverse of the v2 and v3 methods; both are Strings,
     * so swapped arguments compile without error and send the wrong ids.
     */
    @FormUrlEncoded
    @POST("/api/utility/photocategorylistv4")
    void getGalleryListv4(@Field("OrgId") String OrgId,
                          @Field("OrgGroupId") String OrgGroupId,
                          @Field("SyncedPhotoCategoryId") String SyncedPhotoCategoryId,
                          @Field("BatchId") long BatchId,
                          @Field("PhotoCategoryId") long PhotoCategoryId,
                          @Field("ScopeSourceId") long ScopeSourceId,
                          @Field("SourceTypeId") long SourceTypeId,
                          @Field("IsDivisionWise") boolean IsDivisionWise,
                          @Field("OrgGroupBatchId") String OrgGroupBatchId,
                          Callback<List<GalleryData_Table>> response);

    /**
     * The category id is sent under the form key "Id", not "PhotoCategoryId", even though the Java
     * parameter is named PhotoCategoryId.
     */
    @FormUrlEncoded
    @POST("/api/utility/photolistv2")
    void getGalleryDetailList(@Field("OrgGroupId") String OrgGroupId,
                              @Field("OrgId") String OrgId,
                              @Field("Id") String PhotoCategoryId,
                              Callback <List<GalleryDetail_Table>> response);

    /**
     * Same as getGalleryDetailList plus OrgGroupBatchId; the category id still goes out as "Id".
     */
    @FormUrlEncoded
    @POST("/api/utility/photolistv3")
    void getGalleryDetailListV3(@Field("OrgGroupId") String OrgGroupId,
                              @Field("OrgGroupBatchId") String OrgGroupBatchId,
                              @Field("OrgId") String OrgId,
                              @Field("Id") String PhotoCategoryId,
                              Callback <List<GalleryDetail_Table>> response);

    /**
     * This method and getLeavetypeMaster call the same path with the same single OrgId field and
     * differ only in the model the reply is parsed into; their names differ only in the case of
     * one letter, so check which callback type you need before calling.
     */
    @FormUrlEncoded
    @POST("/api/employee/leavetypemaster")
    void getLeaveTypeMaster(@Field("OrgId") String OrgId,
                            Callback<List<GetLeaveTypeMaster>> response);

    /**
     * Same request as getLeaveTypeMaster, but the reply is parsed into LeaveType rather than
     * GetLeaveTypeMaster.
     */
    @FormUrlEncoded
    @POST("/api/employee/leavetypemaster")
    void getLeavetypeMaster(@Field("OrgId") String OrgId,
                            Callback<List<LeaveType>> response);

    @FormUrlEncoded
    @POST("/api/employee/leavereasonmaster")
    void getLeaveReasonMaster(@Field("OrgGroupId") String OrgGroupId,
                              Callback<List<LeaveReasonType>> response);

   @FormUrlEncoded
    @POST("/api/employee/leavelisting")
    void getLeaveListing(@Field("OrgId") String OrgId,
                         @Field("OrgGroupBatchId") String OrgGroupBatchId,
                         @Field("UserSourceId") String UserSourceTypeId,
                         @Field("EmployeeCode") String EmployeeCode,
                         @Field("EmployeeName") String EmployeeName,
                         @Field("FromDate") String FromDate,
                         @Field("ToDate") String ToDate,
                         @Field("LeaveTypeId") String LeaveTypeId,
                         @Field("StatusId") String StatusId,
                         Callback<JsonArray> lists);

    /**
     * Despite the get prefix, this submits an approve or reject decision for one LeaveId; the
     * StatusId value selects the outcome and LeaveRemark goes with it.
     */
    @FormUrlEncoded
    @POST("/api/employee/leaveapprovedrejected")
    void getLeaveApproveReject(@Field("OrgId") String OrgId,
                               @Field("BatchId") String BatchId,
                               @Field("LeaveId") String LeaveId,
                               @Field("LeaveRemark") String LeaveRemark,
                               @Field("StatusId") String StatusId,
                               @Field("UserSourceId") String UserSourceId,
                               Callback<ApproveRejectedRequestResponse> response);

    /**
     * This overload shares its Java name with the String-typed getLeaveListing but posts to
     * leavelistingv2 with long ids; which endpoint is hit depends only on the argument types, so
     * passing a String where a long is expected silently selects the other endpoint and its
     * different field set.
     */
    @FormUrlEncoded
    @POST("/api/employee/leavelistingv2")
    void getLeaveListing(@Field("OrgId") long OrgId,
                         @Field("BatchId") long BatchId,
                         @Field("UserSourceId") long UserSourceTypeId,
                         @Field("UserId") long UserId,
                         @Field("LeaveTypeId") long LeaveTypeId,
                         @Field("FromDate") String FromDate,
                         @Field("ToDate") String ToDate,
                         @Field("OrgGroupBatchId") long OrgGroupBatchId,
                         @Field("EmployeeCode") String EmployeeCode,
                         @Field("EmployeeName") String EmployeeName,
                         @Field("StatusId") long StatusId,
                         @Field("IsSearchLeaveHierarchyWise") int IsSearchLeaveHierarchyWise,
                        Callback<List<LeaveListResponse>> lists);

    @POST("/api/academicdetail/GetIsCompletedUpdate")
    void getIsCompletedUpdate(@Body JsonObject id, Callback<JsonObject> lists);

    /**
     * This posts to the same leavelisting path as getLeaveListing but with BatchId instead of
     * StatusId and a typed List result; the server must accept both field sets, and the two
     * methods differ only in which fields they send and how the reply is parsed.
     */
    @FormUrlEncoded
    @POST("/api/employee/leavelisting")
    void getLeaveLISTSearchList(@Field("OrgId") String OrgId,
                                @Field("BatchId") String BatchId,
                                @Field("UserSourceId") String UserSourceId,
                                @Field("LeaveTypeId") String LeaveTypeId,
                                @Field("FromDate") String FromDate,
                                @Field("ToDate") String ToDate,
                                @Field("OrgGroupBatchId") String OrgGroupBatchId,
                                @Field("EmployeeCode") String EmployeeCode,
                                @Field("EmployeeName") String EmployeeName,
                                Callback<List<LeaveListResponse>> response);

    /**
     * v1 and v2 of mobile validation send identical fields and parse into the same response model;
     * only the endpoint path differs.
     */
    @FormUrlEncoded
    @POST("/api/baseframework/mobilevalidateuser")
    void getMobileValidateUser(@Field("OrgGroupId") String OrgGroupId,
                               @Field("OrgId") String OrgId,
                               @Field("TokenKey") String TokenKey,
                               @Field("UserId") String UserId,
                               @Field("UserMobileNumber") String UserMobileNumber,
                               @Field("UserTitle") String UserTitle,
                               Callback<Get_Mobile_Validate_Response> response);

    @FormUrlEncoded
    @POST("/api/baseframework/mobilevalidateuserv2")
    void getMobileValidateUserv2(@Field("OrgGroupId") String OrgGroupId,
                                 @Field("OrgId") String OrgId,
                                 @Field("TokenKey") String TokenKey,
                                 @Field("UserId") String UserId,
                                 @Field("UserMobileNumber") String UserMobileNumber,
                                 @Field("UserTitle") String UserTitle,
                                 Callback<Get_Mobile_Validate_Response> response);


    //Homework

    @FormUrlEncoded
    @POST("/api/academicdetail/classworkattachmentlistv2")
    void getHomeworkAttachmentList(@Field("OrgId") String OrgId,
                                   @Field("OrgGroupId") String OrgGroupId,
                                   @Field("ClassworkId") String ClassworkId,
                                   Callback<List<HomeworkAttachments_Table>> response);

    /**
     * Compared with the v2 attachment list, this adds OrgGroupBatchId and returns the same
     * attachment model.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/classworkattachmentlistv3")
    void getHomeworkAttachmentListv3(@Field("OrgGroupBatchId") String OrgGroupBatchId,
                                     @Field("OrgId") String OrgId,
                                     @Field("OrgGroupId") String OrgGroupId,
                                     @Field("ClassworkId") String ClassworkId,
                                     Callback<List<HomeworkAttachments_Table>> response);

    /**
     * The v3 to v6 classwork lists all return Homework_Final_Table. v3 and v4 send identical
     * fields, and v5 and v6 add OrgGroupId and OrgGroupBatchId.
     */
    @FormUrlEncoded
    @POST("/api/activity/myclassworklistv3")
    void getHomeworkList(@Field("BatchId") String BatchId,
                         @Field("FromDate") String FromDate,
                         @Field("ToDate") String ToDate,
                         @Field("UserSourceId") String UserSourceId,
                         Callback<List<Homework_Final_Table>> response);

    @FormUrlEncoded
    @POST("/api/activity/myclassworklistv4")
    void getHomeworkListV4(@Field("BatchId") String BatchId,
                           @Field("FromDate") String FromDate,
                           @Field("ToDate") String ToDate,
                           @Field("UserSourceId") String UserSourceId,
                           Callback<List<Homework_Final_Table>> response);

    @FormUrlEncoded
    @POST("/api/activity/myclassworklistv5")
    void getHomeworkListV5(@Field("BatchId") String BatchId,
                           @Field("FromDate") String FromDate,
                           @Field("ToDate") String ToDate,
                           @Field("UserSourceId") String UserSourceId,
                           @Field("OrgGroupId") String OrgGroupId,
                           @Field("OrgGroupBatchId") String OrgGroupBatchId,
                           Callback<List<Homework_Final_Table>> response);

    @FormUrlEncoded
    @POST("/api/activity/myclassworklistv6")
    void getHomeworkListV6(@Field("BatchId") String BatchId,
                           @Field("FromDate") String FromDate,
                           @Field("ToDate") String ToDate,
                           @Field("UserSourceId") String UserSourceId,
                           @Field("OrgGroupId") String OrgGroupId,
                           @Field("OrgGroupBatchId") String OrgGroupBatchId,
                           Callback<List<Homework_Final_Table>> response);

    /**
     * Unlike the other homework calls, this authenticates with TokenKey and UserId and returns a
     * single wrapper rather than a list.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/hwstatusget")
    void getHomeworkStatus(@Field("OrgGroupId") String OrgGroupId,
                           @Field("TokenKey") String TokenKey,
                           @Field("UserId") String UserId,
                           Callback<HomeworkStatusListResponse> response);


    //Notification
    @FormUrlEncoded
    @POST("/api/communication/eventlist")
    void getNotificationEventList(@Field("OrgGroupId") String OrgGroupId,
                                  @Field("UserId") String UserId,
                                  @Field("TokenKey") String TokenKey,
                                  Callback<NotificationEventResponse> response);

    /**
     * SyncedNotificationId is sent with each request so the list can be fetched from a previously
     * synced point. V2 adds a FromDate and ToDate range, and V3 also adds an EventId filter.
     */
    @FormUrlEncoded
    @POST("/api/communication/notificationlist")
    void getNotificationsList(@Field("OSTypeId") String OSTypeId,
                              @Field("UserId") String UserId,
                              @Field("UserSourceTypeId") String UserSourceTypeId,
                              @Field("UserSourceId") String UserSourceId,
                              @Field("SyncedNotificationId") String SyncedNotificationId,
                              Callback<List<Notification_Table>> response);



    @FormUrlEncoded
    @POST("/api/communication/notificationlistV2")
    void getNotificationsListV2(@Field("OSTypeId") String OSTypeId,
                                @Field("UserId") String UserId,
                                @Field("UserSourceTypeId") String UserSourceTypeId,
                                @Field("UserSourceId") String UserSourceId,
                                @Field("SyncedNotificationId") String SyncedNotificationId,
                                @Field("FromDate") String FromDate,
                                @Field("ToDate") String ToDate,
                                Callback<List<Notification_Table>> response);

    @FormUrlEncoded
    @POST("/api/communication/notificationlistv3")
    void getNotificationsListV3(@Field("EventId") String EventId,
                                @Field("OSTypeId") String OSTypeId,
                                @Field("UserId") String UserId,
                                @Field("UserSourceTypeId") String UserSourceTypeId,
                                @Field("UserSourceId") String UserSourceId,
                                @Field("SyncedNotificationId") String SyncedNotificationId,
                                @Field("FromDate") String FromDate,
                                @Field("ToDate") String ToDate,
                                Callback<List<Notification_Table>> response);

    /**
     * The method name says monthwise, but it posts to datewiseattendancestrength. Month is sent as
     * a number, and ids here are longs, unlike the String ids in most of this interface.
     */
    @FormUrlEncoded
    @POST("/api/attendance/datewiseattendancestrength")
    void getMonthwiseList(@Field("EmployeeId") long EmployeeId,
                          @Field("BatchId") long BatchId,
                          @Field("Month") long Month,
                          @Field("OrgGroupId")long OrgGroupId,
                          @Field("UserId")long UserId,
                          @Field("TokenKey")String TokenKey,
                          Callback<DatewiseResponse> response);

    @FormUrlEncoded
    @POST("/api/fee/gatewaylist")
    void getGatewayList(@Field("OrgGroupId") long OrgGroupId,
                        @Field("UserId") long UserId,
                        @Field("TokenKey") String TokenKey,
                        Callback<GetGateWayListResponse> response);

    /**
     * Same as getGatewayList plus ReceiptBookId, which narrows the gateway list.
     */
    @FormUrlEncoded
    @POST("/api/fee/gatewaylistv2")
    void getGatewayListv2(@Field("OrgGroupId") long OrgGroupId,
                          @Field("UserId") long UserId,
                          @Field("TokenKey") String TokenKey,
                          @Field("ReceiptBookId") long ReceiptBookId,
                        Callback<GetGateWayListResponse> response);

    /**
     * The field order here is OrgGroupId, TokenKey, UserId, which differs from getGatewayList; the
     * reply is the configuration model, not the gateway list.
     */
    @FormUrlEncoded
    @POST("/api/fee/gatewayconfiguration")
    void getGatewayConfiguration(@Field("OrgGroupId") long OrgGroupId,
                                 @Field("TokenKey") String TokenKey,
                                 @Field("UserId") long UserId,
                                 Callback<GatewayConfigureResponse> response);

    @FormUrlEncoded
    @POST("/api/Library/LibraryDetailGet")
    void getLibraryDetailGet(@Field("OrgGroupId") String OrgGroupId,
                             @Field("OrgId") String OrgId,
                             Callback<GetLibraryListresponse> response);

    /**
     * The public modifier is redundant on interface methods. DisplayType is passed through as an
     * opaque String.
     */
    @FormUrlEncoded
    @POST("/api/fee/getmyfee")
    public void getMyfee(@Field("BatchId") String BatchId,
                         @Field("DisplayType") String DisplayType,
                         @Field("OrgGroupId") String OrgGroupId,
                         @Field("UserSourceId") String UserSourceId,
                         Callback<List<Fees>> response);

    /**
     * The v2 call adds OrgGroupBatchId as a long, and both versions share the
     * GetLostRegisterResponse model.
     */
    @FormUrlEncoded
    @POST("/api/frontoffice/lostfoundregister")
    public void getLostAndFoundRegisterList(@Field("FromDate") String FromDate,
                         @Field("OrgGroupId") long OrgGroupId,
                         @Field("ToDate") String ToDate,
                         @Field("TokenKey") String TokenKey,
                         @Field("UserId") long UserId,
                         Callback<GetLostRegisterResponse> response);

    @FormUrlEncoded
    @POST("/api/frontoffice/lostfoundregisterv2")
    public void getLostAndFoundRegisterListv2(@Field("FromDate") String FromDate,
                                            @Field("OrgGroupId") long OrgGroupId,
                                            @Field("OrgGroupBatchId") long OrgGroupBatchId,
                                            @Field("ToDate") String ToDate,
                                            @Field("TokenKey") String TokenKey,
                                            @Field("UserId") long UserId,
                                            Callback<GetLostRegisterResponse> response);

    /**
     * All values, including SyncData and UptoDate, are sent as Strings, so the caller must format
     * them in the form the server expects.
     */
    @FormUrlEncoded
    @POST("/api/employee/misstaffattendacedashboard")
    public void getMISstaffattendacedashboard (@Field("CommonOrgGroupBatchId") String CommonOrgGroupBatchId,
                                               @Field("DepartmentId") String DepartmentId,
                                               @Field("OrgGroupId") String OrgGroupId,
                                               @Field("OrgId") String OrgId,
                                               @Field("TokenKey") String TokenKey,
                                               @Field("TypeId") String TypeId,
                                               @Field("UserId") String UserId,
                                               @Field("UptoDate") String UptoDate,
                                               @Field("SyncData") String SyncData,
                                               Callback<StaffAttendaceDashboardResponse> response);

    @FormUrlEncoded
    @POST("/api/employee/mystafflist")
    public void getMyStaffList (@Field("BatchId") String BatchId,
                                @Field("OrgId") String OrgId,
                                @Field("DepartmentId") String DepartmentId,
                                @Field("EmployeeGroupId") String EmployeeGroupId,
                                @Field("UserSourceId") String UserSourceId,
                                @Field("UserSourceTypeId") String UserSourceTypeId,
                                Callback<List<MyStaff>> response);

    @FormUrlEncoded
    @POST("/api/employee/mytimesheet")
    public void getMyTimeSheet (@Field("EmployeeId") String EmployeeId,
                                @Field("FromDate") String FromDate,
                                @Field("OrgGroupId") String OrgGroupId,
                                @Field("Status") String Status,
                                @Field("ToDate") String ToDate,
                                @Field("TokenKey") String TokenKey,
                                @Field("UserId") String UserId,
                                Callback<EmployeeTimeSheetResponse> response);

    /**
     * getMyRouteInfo and getMyRouteDetail are used in sequence: the BusrouteId passed to
     * getMyRouteDetail is expected to come from a route returned here.
     */
    @FormUrlEncoded
    @POST("/api/transport/myrouteinfo")
    public void getMyRouteInfo (@Field("OrgGroupBatchId") long OrgGroupBatchId,
                                @Field("OrgGroupId") long OrgGroupId,
                                @Field("SourceId") long SourceId,
                                @Field("TokenKey") String TokenKey,
                                @Field("UserId") long UserId,
                                Callback<MyRouteInfoResponse> response);

    @FormUrlEncoded
    @POST("/api/transport/myrouteinfogrid")
    public void getMyRouteDetail (@Field("BusrouteId") long BusrouteId,
                                  @Field("OrgGroupBatchId") long OrgGroupBatchId,
                                  @Field("OrgGroupId") long OrgGroupId,
                                  @Field("TokenKey") String TokenKey,
                                  @Field("UserId") long UserId,
                                  Callback<MyRouteDetailResponse> response);

    /**
     * StatusId and LibraryId filter the book list. The form key is "SourceTypeId", not
     * "UserSourceTypeId".
     */
    @FormUrlEncoded
    @POST("/api/Library/GetMyBookListv2")
    void getMyBookListv2(@Field("BatchId") String BatchId,
                         @Field("SourceId") String SourceId,
                         @Field("SourceTypeId") String SourceTypeId,
                         @Field("StatusId") String StatusId ,
                         @Field("LibraryId") String LibraryId ,
                         Callback<GetBookList> response);

    @FormUrlEncoded
    @POST("/api/student/myclass")
    void getMyClass(@Field("BatchId") String BatchId,
                    @Field("UserSourceId") String UserSourceId,
                    @Field("OrgId") String OrgId,
                    Callback<List<MyClass>> response);

    @FormUrlEncoded
    @POST("/api/attendance/GetMyClassStudentList")
    void getMyClassStudentList(@Field("BatchId") String BatchId,
                               @Field("EmployeeId") String EmployeeId,
                               @Field("OrgGroupId") String OrgGroupId,
                               @Field("TokenKey") String TokenKey,
                               @Field("UserId") String UserId,
                               Callback<MyClassStudentListResponse> response);

    /**
     * v1 and v2 send identical fields into the same response model, and only the path differs.
     */
    @FormUrlEncoded
    @POST("/api/attendance/GetMyClassStudentListv2")
    void getMyClassStudentListv2(@Field("BatchId") String BatchId,
                               @Field("EmployeeId") String EmployeeId,
                               @Field("OrgGroupId") String OrgGroupId,
                               @Field("TokenKey") String TokenKey,
                               @Field("UserId") String UserId,
                               Callback<MyClassStudentListResponse> response);

    ///studentwise timetable api

    @FormUrlEncoded
    @POST("/api/student/GetMyTimeTableStudentWise")
    void getMyTimeTableStudentWise(@Field("DivisionId") long DivisionId,
                                   @Field("OrgId") long OrgId,
                                   @Field("BatchId") long BatchId,
                                   @Field("OrgGroupId") long OrgGroupId,
                                   @Field("UserId") long UserId,
                                   @Field("TokenKey") String TokenKey,
                                   Callback<StudentTimeTableDivisionWiseResponse> response);

    /**
     * Same fields and response model as getMyTimeTableStudentWise, only the path differs.
     */
    @FormUrlEncoded
    @POST("/api/student/GetMyTimeTableStudentWisev2")
    void getMyTimeTableStudentWisev2(@Field("DivisionId") long DivisionId,
                                   @Field("OrgId") long OrgId,
                                   @Field("BatchId") long BatchId,
                                   @Field("OrgGroupId") long OrgGroupId,
                                   @Field("UserId") long UserId,
                                   @Field("TokenKey") String TokenKey,
                                   Callback<StudentTimeTableDivisionWiseResponse> response);

    @FormUrlEncoded
    @POST("/api/MIS/misdashboardpermission")
    void getMisDashboardPermission(@Field("OrgGroupId") long OrgGroupId,
                                   @Field("TokenKey") String TokenKey,
                                   @Field("UserId") long UserId,
                                   Callback<GetMisPermissionResponse> response);
    /**
     * The only field sent is OrgGroupId, with no TokenKey or UserId.
     */
    @FormUrlEncoded
    @POST("/api/fee/GetAppPendingFeePopupRemark")
    void getGetAppPendingFeePopupRemark(@Field("OrgGroupId") long OrgGroupId,
                                        Callback<PendingFeesMessageResponse> response);

    /**
     * IsCompleted is sent as an int here, but lessonplansearch takes it as a String. V2 adds
     * CreatedUserId as the first field.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/GetSearchLessonPlanList")
    void getLessonPlanListEmp(@Field("BatchId") long BatchId,
                              @Field("FromDate") String FromDate,
                              @Field("SubjectId") String SubjectId,
                              @Field("ToDate") String ToDate,
                              @Field("IsCompleted") int IsCompleted,
                              Callback<GetEmpLessonPlanListResponse> response);

    @FormUrlEncoded
    @POST("/api/academicdetail/GetSearchLessonPlanListv2")
    void getLessonPlanListEmpV2(@Field("CreatedUserId") String CreatedUserId,
                              @Field("BatchId") long BatchId,
                              @Field("FromDate") String FromDate,
                              @Field("SubjectId") String SubjectId,
                              @Field("ToDate") String ToDate,
                              @Field("IsCompleted") int IsCompleted,
                              Callback<GetEmpLessonPlanListResponse> response);

    /**
     * This overload shares its name with getLessonPlanList(String); the argument list alone picks
     * between the student lessonplan path and academicdetail/GetLessonPlanList.
     */
    @FormUrlEncoded
    @POST("/api/student/lessonplan")
    void getLessonPlanList(@Field("AcademicId") long AcademicId,
                           @Field("BatchId") long BatchId,
                           @Field("DivisionId") long DivisionId,
                           @Field("OrgGroupId") long OrgGroupId,
                           @Field("SubjectId") long SubjectId,
                           @Field("TokenKey") String TokenKey,
                           @Field("UserId") long UserId,
                           Callback<GetLessonPlanListResponse> response);

    /**
     * This fetches one plan by LessonPlanId into GetLessonPlanResponse, not the list model.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/GetLessonPlanList")
    void getLessonPlanList(@Field("LessonPlanId") String LessonPlanId,
                           Callback<GetLessonPlanResponse> response);

    @FormUrlEncoded
    @POST("/api/academicdetail/lessonplansearch")
    void getLessonPlanSearchList(@Field("BatchId") String BatchId,
                                 @Field("ClassId") String ClassId,
                                 @Field("DepartmentId") String DepartmentId,
                                 @Field("SubjectId") String SubjectId,
                                 @Field("DivisionId") String DivisionId,
                                 @Field("IsCompleted") String IsCompleted,
                                 @Field("EmployeeId") String EmployeeId,
                                 @Field("FromDate") String FromDate,
                                 @Field("ToDate") String ToDate,
                                 @Field("TokenKey") String TokenKey,
                                 Callback<LessonPlanSearchListResponse> lists);

    /**
     * The path segment is spelled "hoteldropdownlist" and must be kept exactly as written, because
     * it is the route the server exposes.
     */
    @FormUrlEncoded
    @POST("/api/hostel/hoteldropdownlist")
    public void getHostelDropdownList(@Field("OrgGroupId") String OrgGroupId,
                                           @Field("OrgId") String OrgId,
                                           @Field("TokenKey") String TokenKey,
                                           @Field("UserId") String UserId,
                                           Callback<HostelDropdownListResponse> response);

    /**
     * Rooms are listed for a given AttendanceDate within a HostelId and BuildingId, which are
     * presumably taken from the dropdown list.
     */
    @FormUrlEncoded
    @POST("/api/hostel/hostelBuildingRoomlist")
    public void getHostelBuildingRoomList(@Field("AttendanceDate") String AttendanceDate,
                                      @Field("HostelId") String HostelId,
                                      @Field("OrgGroupId") String OrgGroupId,
                                      @Field("OrgId") String OrgId,
                                          @Field("BuildingId") String BuildingId,
                                      @Field("UserId") String UserId,
                                      Callback<HostelBuildingRoomListResponse> response);

    /**
     * BatchFromDate and BatchToDate are sent together with the single AttendanceDate, and RoomId
     * narrows the register to one room.
     */
    @FormUrlEncoded
    @POST("/api/hostel/hostelAttendanceRegisterlist")
    public void getHostelAttendanceRegisterList(@Field("AttendanceDate") String AttendanceDate,
                                          @Field("BatchFromDate") String BatchFromDate,
                                          @Field("BatchToDate") String BatchToDate,
                                          @Field("BuildingId") String BuildingId,
                                          @Field("HostelAttendanceTypeId") String HostelAttendanceTypeId,
                                          @Field("HostelId") String HostelId,
                                          @Field("OrgGroupBatchId") String OrgGroupBatchId,
                                          @Field("OrgGroupId") String OrgGroupId,
                                          @Field("OrgId") String OrgId,
                                          @Field("RoomId") String RoomId,
                                          @Field("UserId") String UserId,
                                          Callback<HostelAttendanceListResponse> response);




}
