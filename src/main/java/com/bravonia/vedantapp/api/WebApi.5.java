package com.bravonia.vedantapp.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.bravonia.vedantapp.response.BehaviourSearchList_Table;
import com.bravonia.vedantapp.response.BehaviourType_Table;
import com.bravonia.vedantapp.response.Behaviour_Table;
import com.bravonia.vedantapp.response.BirthdayResponse;
import com.bravonia.vedantapp.response.BrightStudentListResponse;
import com.bravonia.vedantapp.response.Calendar_Response_Table;
import com.bravonia.vedantapp.response.ChangePasswordResponse;
import com.bravonia.vedantapp.response.ChatGroupListResponse;
import com.bravonia.vedantapp.response.CircularAttachments_Table;
import com.bravonia.vedantapp.response.CircularData_Table;
import com.bravonia.vedantapp.response.CircularQueueResponse;
import com.bravonia.vedantapp.response.CircularSearchListResponse;
import com.bravonia.vedantapp.response.CommonResponse;
import com.bravonia.vedantapp.response.CreateEditAlbumResponse;
import com.bravonia.vedantapp.response.DailyThoughtResponse;
import com.bravonia.vedantapp.response.DepartmentList;
import com.bravonia.vedantapp.response.DigitalFormListResponse;
import com.bravonia.vedantapp.response.DigitalFormStudentListResponse;
import com.bravonia.vedantapp.response.EmpLessonClassListResponse;
import com.bravonia.vedantapp.response.GetChatDetailsResponse;
import com.bravonia.vedantapp.response.Get_Configration_Response;
import com.bravonia.vedantapp.response.HomeworkQueueResponse;
import com.bravonia.vedantapp.response.OrgGroupBatchListResponse;
import com.bravonia.vedantapp.response.canteen.GetBreakListResponse;
import com.bravonia.vedantapp.response.canteen.GetCanteenDetailListResponse;
import com.bravonia.vedantapp.response.canteen.GetCanteenListResponse;
import com.bravonia.vedantapp.response.circular_new.CircularPermissionResponse;
import com.bravonia.vedantapp.response.circular_new.CircularTypeListResponse;
import com.bravonia.vedantapp.response.circular_new.DepartmentListResponse;
import com.bravonia.vedantapp.response.circular_new.GetCircularScopeResponse;
import com.bravonia.vedantapp.response.circular_new.GetClassListResponse;
import com.bravonia.vedantapp.response.createBehaviour.BehaviourAttachmentResponse;
import com.bravonia.vedantapp.response.myeTest.AvailableTestResponse;
import com.bravonia.vedantapp.response.payment.BatchListForPaymentResponse;
import com.bravonia.vedantapp.response.payment.CCAvenueResponse;
import com.bravonia.vedantapp.response.payment.Checksum;
import com.bravonia.vedantapp.response.payment.GetDefaultCurrencyResponse;
import java.util.List;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

/**
 * Retrofit 1 service for the school backend. Every method is asynchronous: it returns void and
 * delivers the parsed result or the error to the trailing Callback, never as a return value.
 * Retrofit reads the Callback's type argument to choose the deserialisation target. Whether it is
 * a List or a single object must therefore match the JSON the endpoint returns, whether that is an
 * array or an object.
 */
public interface WebApi {

    // Available Tests
    @POST("/api/AvailableTests")
    void getAvailableTestsAzzure(@Body JsonObject jsonObject, Callback<AvailableTestResponse> availableTestResponseCallback);

    //region myeTest
    //region AvailableTest
    @FormUrlEncoded
    @POST("/api/genralassessment/availabletests")
    void getAvailableTests(@Field("BatchId") long batchId,
                           @Field("OrgGroupId") long orgGroupId,
                           @Field("TokenKey") String tokenKey,
                           @Field("UserId") long userId,
                           @Field("UserSourceId") long UserSourceId,
                           @Field("UserSourceTypeId") long UserSourceTypeId,
                           Callback<AvailableTestResponse> availableTestResponseCallback);

    /**
     * Same form fields and response type as getAvailableTests; only the path differs. The server
     * version chosen decides what comes back in AvailableTestResponse.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/availabletestsv2")
    void getAvailableTestsv2(@Field("BatchId") long batchId,
                             @Field("OrgGroupId") long orgGroupId,
                             @Field("TokenKey") String tokenKey,
                             @Field("UserId") long userId,
                             @Field("UserSourceId") long UserSourceId,
                             @Field("UserSourceTypeId") long UserSourceTypeId,
                             Callback<AvailableTestResponse> availableTestResponseCallback);

    /**
     * Identical signature to v2. Switching between them changes only which server route handles
     * the request.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/availabletestsv3")
    void getAvailableTestsv3(@Field("BatchId") long batchId,
                             @Field("OrgGroupId") long orgGroupId,
                             @Field("TokenKey") String tokenKey,
                             @Field("UserId") long userId,
                             @Field("UserSourceId") long UserSourceId,
                             @Field("UserSourceTypeId") long UserSourceTypeId,
                             Callback<AvailableTestResponse> availableTestResponseCallback);

    /**
     * From v4 onward the request also carries FromDate and ToDate. They are Strings, so the caller
     * is responsible for the date format the server expects. v4, v5 and v6 share the same fields
     * and response type and differ only in path.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/availabletestsv4")
    void getAvailableTestsv4(@Field("BatchId") long batchId,
                             @Field("OrgGroupId") long orgGroupId,
                             @Field("TokenKey") String tokenKey,
                             @Field("UserId") long userId,
                             @Field("UserSourceId") long UserSourceId,
                             @Field("UserSourceTypeId") long UserSourceTypeId,
                             @Field("FromDate") String fromDate,
                             @Field("ToDate") String ToDate,
                             Callback<AvailableTestResponse> availableTestResponseCallback);

    /**
     * Same fields as v4; only the server path differs.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/availabletestsv5")
    void getAvailableTestsv5(@Field("BatchId") long batchId,
                             @Field("OrgGroupId") long orgGroupId,
                             @Field("TokenKey") String tokenKey,
                             @Field("UserId") long userId,
                             @Field("UserSourceId") long UserSourceId,
                             @Field("UserSourceTypeId") long UserSourceTypeId,
                             @Field("FromDate") String fromDate,
                             @Field("ToDate") String ToDate,
                             Callback<AvailableTestResponse> availableTestResponseCallback);

    /**
     * Same fields as v4 and v5; only the server path differs.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/availabletestsv6")
    void getAvailableTestsv6(@Field("BatchId") long batchId,
                             @Field("OrgGroupId") long orgGroupId,
                             @Field("TokenKey") String tokenKey,
                             @Field("UserId") long userId,
                             @Field("UserSourceId") long UserSourceId,
                             @Field("UserSourceTypeId") long UserSourceTypeId,
                             @Field("FromDate") String fromDate,
                             @Field("ToDate") String ToDate,
                             Callback<AvailableTestResponse> availableTestResponseCallback);
    //endregion

    @FormUrlEncoded
    @POST("/api/communication/behaviourattachmentlistv2")
    void getBehaviourAttachmentListv2(@Field("BehaviourId") long behaviourId,
                                      @Field("OrgGroupId") long orgGroupId,
                                      @Field("TokenKey") String tokenKey,
                                      @Field("UniqueText") String uniqueText,
                                      @Field("UserId") long userId,
                                      @Field("OrgGroupBatchId") long orgGroupBatchId,
                                      Callback<BehaviourAttachmentResponse> behaviourAttachmentResponseCallback);

    // Behaviour Attachment List
    @FormUrlEncoded
    @POST("/api/communication/behaviourattachmentlist")
    void getBehaviourAttachmentList(@Field("BehaviourId") long behaviourId,
                                    @Field("OrgGroupId") long orgGroupId,
                                    @Field("TokenKey") String tokenKey,
                                    @Field("UniqueText") String uniqueText,
                                    @Field("UserId") long userId,
                                    Callback<BehaviourAttachmentResponse> behaviourAttachmentResponseCallback);

    /**
     * The user and group identifiers are primitive longs, so a value is always sent. Zero is
     * transmitted as "0" rather than omitted.
     */
    @FormUrlEncoded
    @POST("/api/communication/circularspermission")
    void getCircularPermission(@Field("OrgGroupId") long orgGroupId,
                               @Field("TokenKey") String tokenKey,
                               @Field("UserId") long userId,
                               Callback<CircularPermissionResponse> circularPermissionResponseCallback);

    /**
     * IsTemp is sent as the form text of the boolean. TempCircularId travels as a String beside
     * it, letting the server look up either a temporary or a saved circular's scope.
     */
    @FormUrlEncoded
    @POST("/api/communication/getcircularscope")
    void getCircularScope(@Field("IsTemp") boolean isTemp,
                          @Field("OrgGroupId") long orgGroupId,
                          @Field("TempCircularId") String tempCircularId,
                          @Field("TokenKey") String tokenKey,
                          @Field("UserId") long userId,
                          Callback<GetCircularScopeResponse> getCircularScopeResponseCallback);

    /**
     * Same fields as getCircularScope under the V2 route. The path casing must match the server
     * route if the server is case-sensitive.
     */
    @FormUrlEncoded
    @POST("/api/communication/getcircularscopeV2")
    void getCircularScopev2(@Field("IsTemp") boolean isTemp,
                          @Field("OrgGroupId") long orgGroupId,
                          @Field("TempCircularId") String tempCircularId,
                          @Field("TokenKey") String tokenKey,
                          @Field("UserId") long userId,
                          Callback<GetCircularScopeResponse> getCircularScopeResponseCallback);

    /**
     * The result is a bare JSON array mapped to a List. An object-shaped reply fails
     * deserialisation and reaches Callback.failure, not success.
     */
    @FormUrlEncoded
    @POST("/api/communication/circularclasslistv2")
    void getClassList(@Field("OrgId") long orgId,
                      @Field("DepartmentId") long departmentId,
                      @Field("UserId") long userId,
                      Callback<List<GetClassListResponse>> getClassListResponseCallback);

    /**
     * Same response type as getDepartmentListv3, but keyed by OrgId instead of OrgGroupId. The two
     * calls are not interchangeable even though the callback type matches.
     */
    @FormUrlEncoded
    @POST("/api/communication/circulardepartmentlistv2")
    void getDepartmentList(@Field("OrgId") long orgId,
                           @Field("UserId") long userId,
                           Callback<List<DepartmentListResponse>> circularSearchListResponseCallback);

    /**
     * An overload of the v2 getDepartmentList. Retrofit binds each Java method on its own, so the
     * two can coexist. This one posts OrgId as a String to the unversioned path and expects a
     * DepartmentList array. Changing the argument types can silently switch callers to the other
     * endpoint.
     */
    @FormUrlEncoded
    @POST("/api/communication/circulardepartmentlist")
    void getDepartmentList(@Field("OrgId") String orgId,
                           Callback<List<DepartmentList>> departmentListCallback);

    /**
     * Sends OrgGroupId where v2 sends OrgId. Pass the group identifier here, not the organisation
     * identifier.
     */
    @FormUrlEncoded
    @POST("/api/communication/circulardepartmentlistv3")
    void getDepartmentListv3(@Field("OrgGroupId") long orgGroupId,
                           @Field("UserId") long userId,
                           Callback<List<DepartmentListResponse>> circularSearchListResponseCallback);

    /**
     * All filters are Strings. The server receives exactly the text supplied, so dates and ids
     * must already be formatted by the caller.
     */
    @FormUrlEncoded
    @POST("/api/communication/CircularSearch")
    void getCircularSearch(@Field("CircularName") String circularName,
                           @Field("FromDate") String fromDate,
                           @Field("ToDate") String ToDate,
                           @Field("TokenKey") String token,
                           @Field("AssigneeId") String assigneeId,
                           @Field("CircularTypeId") String tyepId,
                           Callback<CircularSearchListResponse> circularSearchListResponseCallback);

    /**
     * Takes only the group id and returns a bare array of circular types.
     */
    @FormUrlEncoded
    @POST("/api/communication/circulartypelist")
    void getCircularTypeList(@Field("OrgGroupId") long orgGroupId,
                           Callback<List<CircularTypeListResponse>> getCircularTypeListResponseCallback);
    //endregion

    //region CircularList
    @FormUrlEncoded
    @POST("/api/communication/circularlistv2")
    void getCircularList(@Field("OrgGroupBatchId") String orgGroupBatchId,
                         @Field("SyncedCircularId") String syncedCircularId,
                         @Field("UserId") String userId,
                         @Field("UserSourceId") String userSourceId,
                         @Field("UserSourceTypeId") String userSourceTypeId,
                         Callback<List<CircularData_Table>> circularDataTableCallback);

    /**
     * Adds FromDate, ToDate and Title filters to the v2 list. SyncedCircularId is sent alongside
     * them, as in v2.
     */
    @FormUrlEncoded
    @POST("/api/communication/circularlistv3")
    void getCircularListV3(@Field("FromDate") String fromDate,
                           @Field("OrgGroupBatchId") String orgGroupBatchId,
                           @Field("SyncedCircularId") String syncedCircularId,
                           @Field("Title") String title,
                           @Field("ToDate") String toDate,
                           @Field("UserId") String userId,
                           @Field("UserSourceId") String userSourceId,
                           @Field("UserSourceTypeId") String userSourceTypeId,
                           Callback<List<CircularData_Table>> circularDataTableCallback);
    //endregion

    //region CircularAttachmentList
    @FormUrlEncoded
    @POST("/api/communication/circularattachmentlistv2")
    void getCircularAttachmentListv2(@Field("OrgGroupId") String orgGroupId,
                                     @Field("CircularId") String circularId,
                                     Callback<List<CircularAttachments_Table>> circularAttachmentsTableCallback);

    /**
     * Adds OrgGroupBatchId to the v2 attachment request, so attachments can be resolved per batch.
     */
    @FormUrlEncoded
    @POST("/api/communication/circularattachmentlistv3")
    void getCircularAttachmentListv3(@Field("OrgGroupId") String orgGroupId,
                                     @Field("CircularId") String circularId,
                                     @Field("OrgGroupBatchId") String orgGroupBatchId,
                                     Callback<List<CircularAttachments_Table>> circularAttachmentsTableCallback);
    //endregion

    //region CircularQueue
    @FormUrlEncoded
    @POST("/api/communication/CircularQueueSearch")
    void getCircularQueueSearch(@Field("AssigneeId") String assigneeId,
                                @Field("CircularId") String circularId,
                                @Field("CircularTypeId") String circularTypeId,
                                @Field("CreatedUserId") String createdUserId,
                                @Field("FromDate") String fromDate,
                                @Field("OrgGroupBatchId") String orgGroupBatchId,
                                @Field("StatusId") String statusId,
                                @Field("SubjectId") String subjectId,
                                @Field("Title") String title,
                                @Field("ToDate") String toDate,
                                Callback<CircularQueueResponse> circularQueueResponseCallback);

    /**
     * Adds SourceId to the v1 queue search; the other filters and the response type are unchanged.
     */
    @FormUrlEncoded
    @POST("/api/communication/CircularQueueSearchv2")
    void getCircularQueueSearchv2(@Field("AssigneeId") String assigneeId,
                                  @Field("CircularId") String circularId,
                                  @Field("CircularTypeId") String circularTypeId,
                                  @Field("CreatedUserId") String createdUserId,
                                  @Field("FromDate") String fromDate,
                                  @Field("OrgGroupBatchId") String orgGroupBatchId,
                                  @Field("SourceId") String sourceId,
                                  @Field("StatusId") String statusId,
                                  @Field("SubjectId") String subjectId,
                                  @Field("Title") String title,
                                  @Field("ToDate") String toDate,
                                  Callback<CircularQueueResponse> circularQueueResponseCallback);
    //endregion

    //region LessonPlanClassList
    @FormUrlEncoded
    @POST("/api/academicdetail/GetClassList")
    void getClassListForLessonPlan(@Field("EmployeeId") String employeeId,
                           @Field("OrgId") String OrgId,
                           Callback<EmpLessonClassListResponse> empLessonClassListResponseCallback);
    //endregion

    //region ClassWorkHomeWorkList
    @FormUrlEncoded
    @POST("/api/academicdetail/ClassWorkHomeWorkQueueSearch")
    void getClassWorkHomeWorkQueueSearch(@Field("ClassId") String classId,
                                         @Field("DivisionId") String division,
                                         @Field("EmployeeId") String employeeId,
                                         @Field("FromDate") String fromDate,
                                         @Field("Id") String id,
                                         @Field("OrgGroupBatchId") String orgGroupBatchId,
                                         @Field("OrgId") String orgId,
                                         @Field("StatusId") String statusId,
                                         @Field("SubjectId") String subjectId,
                                         @Field("ToDate") String toDate,
                                         @Field("UserId") String userId,
                                         Callback<HomeworkQueueResponse> HomeworkQueueResponseCallback);

    /**
     * Same eleven fields as the v1 homework queue search, sent to the V2 route.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/ClassWorkHomeWorkQueueSearchV2")
    void getClassWorkHomeWorkQueueSearchv2(@Field("ClassId") String classId,
                                           @Field("DivisionId") String division,
                                           @Field("EmployeeId") String employeeId,
                                           @Field("FromDate") String fromDate,
                                           @Field("Id") String id,
                                           @Field("OrgGroupBatchId") String orgGroupBatchId,
                                           @Field("OrgId") String orgId,
                                           @Field("StatusId") String statusId,
                                           @Field("SubjectId") String subjectId,
                                           @Field("ToDate") String toDate,
                                           @Field("UserId") String userId,
                                           Callback<HomeworkQueueResponse> HomeworkQueueResponseCallback);
    //endregion

    //region bright student list
    // Bright student List
    @FormUrlEncoded
    @POST("/api/genralassessment/getbrightstudent")
    void getBrightStudentList(      @Field("CommonOrgGroupBatchId") String cmbOrgGroupBatchId,
                                    @Field("ExamTypeId") String examTypeId,
                                    @Field("GroupId") String groupId,
                                    @Field("OrgGroupId") String orgGroupId,
                                    @Field("TokenKey") String tokenKey,
                                    @Field("NoOfTopStudent") String noOfTopStudents,
                                    @Field("UserId") String userId,
                            Callback<BrightStudentListResponse> brightStudentListResponseCallback);
    //endregion

    //region Student
    @FormUrlEncoded
    @POST("/api/student/getCommonOrgGroupBatchList")
    void getCommonOrgGroupBatchList(@Field("OrgGroupId") String orgGroupId,
                                    @Field("TokenKey") String tokenKey,
                                    @Field("UserId") String userId,
                                    Callback<OrgGroupBatchListResponse> OrgGroupBatchListResponseCallback);
    //endregion


    //region ChangePassword
    // Change Password
    @FormUrlEncoded
    @POST("/api/baseframework/changepassword")
    void getChangePassword(@Field("UserId") String userId,
                           @Field("OldPassword") String oldPassword,
                           @Field("NewPassword") String newPassword,
                           @Field("ConfirmPassword") String confirmPassword,
                           Callback<ChangePasswordResponse> changePasswordResponseCallback);
    //endregion

    //region Utility
    @POST("/api/utility/createalbumv2")
    void getCreateEditAlbum1(@Body JsonObject object, Callback<CreateEditAlbumResponse> createEditAlbumResponseCallback);

    /**
     * Same JSON body and response type as createalbumv2. The JsonObject is serialised as the raw
     * request body rather than as form fields.
     */
    @POST("/api/utility/createalbumv3")
    void getCreateEditAlbum1v3(@Body JsonObject object, Callback<CreateEditAlbumResponse> createEditAlbumResponseCallback);
    //endregion

    //region OnlineLearning
    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearningclasslist")
    void getClassListOL(@Field("OrgId") String orgId,
                           @Field("UserId") String UserId,
                            @Field("DepartmentId") String DepartmentId,
                            @Field("OrgGroupId") String OrgGroupId,
                            @Field("SourceId") String SourceId,
                        @Field("SourceTypeId") String SourceTypeId,
                           Callback<List<GetClassListResponse>> getClassListResponseCallback);
    //endregion

    //region BillDesk
    // Get Bill Desk Check Sum
    @GET("/integration/BillDesk/GenerateChecksum.aspx")
    void getBillDeskCheckSum(@Query("msg") String msg, @Query("key") String key,
                             Callback<String> getBillDeskCheckSumCallback);
    //endregion

    //region CCAvenue
    // Get CC Avenue Transaction Status
    @FormUrlEncoded
    @POST("/api/fee/checkccavanuestatus")
    void getCCAvenueTransactionStatus(@Field("OrgGroupId") String orgGroupId,
                                      @Field("PaymentTransactionId") String paymentTransactionId,
                                      @Field("TokenKey") String tokenKey,
                                      @Field("UserId") String userId,
                                      Callback<CCAvenueResponse> ccAvenueResponseCallback);

    /**
     * Same four fields as v1 under the v2 route.
     */
    @FormUrlEncoded
    @POST("/api/fee/checkccavanuestatusv2")
    void getCCAvenueTransactionStatusv2(@Field("OrgGroupId") String orgGroupId,
                                      @Field("PaymentTransactionId") String paymentTransactionId,
                                      @Field("TokenKey") String tokenKey,
                                      @Field("UserId") String userId,
                                      Callback<CCAvenueResponse> ccAvenueResponseCallback);

    /**
     * Adds RequestString to the status check. The server receives it verbatim as a form value, and
     * form encoding escapes it on the way.
     */
    @FormUrlEncoded
    @POST("/api/fee/checkccavanuestatusv3")
    void getCCAvenueTransactionStatusv3(@Field("OrgGroupId") String orgGroupId,
                                      @Field("PaymentTransactionId") String paymentTransactionId,
                                      @Field("TokenKey") String tokenKey,
                                      @Field("UserId") String userId,
                                        @Field("RequestString") String RequestString,
                                      Callback<CCAvenueResponse> ccAvenueResponseCallback);

    /**
     * Same fields as v3, including RequestString; only the route differs.
     */
    @FormUrlEncoded
    @POST("/api/fee/checkccavanuestatusv4")
    void getCCAvenueTransactionStatusv4(@Field("OrgGroupId") String orgGroupId,
                                      @Field("PaymentTransactionId") String paymentTransactionId,
                                      @Field("TokenKey") String tokenKey,
                                      @Field("UserId") String userId,
                                        @Field("RequestString") String RequestString,
                                      Callback<CCAvenueResponse> ccAvenueResponseCallback);
    //endregion

    //region CanteenList
    @FormUrlEncoded
    @POST("/api/student/canteenmenu")
    void getCanteenList(@Field("OrgGroupId") long orgGroupId,
                        @Field("TokenKey") String tokenKey,
                        @Field("UserId") long userId,
                        Callback<GetCanteenListResponse> getCanteenListResponseCallback);
    //endregion

    //region BreakList
    @FormUrlEncoded
    @POST("/api/student/breakmenu")
    void getBreakList(@Field("CanteenId") long canteenId,
                      @Field("OrgGroupId") long orgGroupId,
                      @Field("TokenKey") String tokenKey,
                      @Field("UserId") long userId,
                      Callback<GetBreakListResponse> getBreakListResponseCallback);
    //endregion

    //region CanteenDetailList
    @FormUrlEncoded
    @POST("/api/student/searchcanteenmenu")
    void getCanteenDetailList(@Field("BreakId") long breakId,
                              @Field("CanteenId") long canteenId,
                              @Field("OrgGroupId") long orgGroupId,
                              @Field("TokenKey") String tokenKey,
                              @Field("UserId") long userId,
                              Callback<GetCanteenDetailListResponse> getCanteenDetailListResponseCallback);

    /**
     * Adds ClassId to the v1 menu search. Because it is a primitive long, a class id is always
     * sent, even when it is zero.
     */
    @FormUrlEncoded
    @POST("/api/student/searchcanteenmenuv2")
    void getCanteenDetailListV2(@Field("BreakId") long breakId,
                              @Field("CanteenId") long canteenId,
                              @Field("OrgGroupId") long orgGroupId,
                              @Field("TokenKey") String tokenKey,
                              @Field("UserId") long userId,
                              @Field("ClassId") long classId,
                              Callback<GetCanteenDetailListResponse> getCanteenDetailListResponseCallback);
    //endregion

    //region Calendar
    // Get Calendar List
    @FormUrlEncoded
    @POST("/api/activity/eventschedulelistv2")
    void getCalendarList(@Field("BatchId") String batchId,
                         @Field("Month") String month,
                         @Field("Year") String year,
                         @Field("SourceId") long sourceId,
                         @Field("SourceTypeId") long sourceTypeId,
                         Callback<List<Calendar_Response_Table>> calendar_response_tableCallback);
    //endregion

    //region DigitalForms
    @FormUrlEncoded
    @POST("/api/student/studentdigitalformlistget")
    void getDigitalFormList(@Field("OrgGroupId") String orgGroupId,
                            @Field("OrgId") String orgId,
                            @Field("OrgGroupBatchId") String orgGroupBatchId,
                            @Field("AcademicId") String academicId,
                            @Field("SourceTypeId") String sourceTypeId,
                        Callback<DigitalFormListResponse> digitalFormListResponseCallback);

    /**
     * Lists the students for one digital form within a batch, identified by DigitalFormId and
     * OrgGroupBatchId.
     */
    @FormUrlEncoded
    @POST("/api/student/digitalformstudentlistget")
    void getDigitalFormStudentList(@Field("OrgGroupId") String orgGroupId,
                            @Field("DigitalFormId") String digitalFormId,
                            @Field("OrgGroupBatchId") String orgGroupBatchId,
                            @Field("UserId") String userId,
                            Callback<DigitalFormStudentListResponse> digitalFormStudentListResponseCallback);
    //endregion

    //region Chat
    @FormUrlEncoded
    @POST("/api/communication/chatdetailsget")
    void getChatDetails(@Field("FromSourceId") String fromSourceId,
                        @Field("FromSourceTypeId") String fromSourceTypeId,
                        @Field("ToSourceId") String toSourceId,
                        @Field("ToSourceTypeId") String toSourceTypeId,
                        Callback<GetChatDetailsResponse> getChatDetailsResponseCallback);
    //endregion

    //region AddFarwardChatGroupList
    @FormUrlEncoded
    @POST("/api/communication/getchatgrouplist")
    void getChatGroupList(@Field("OrgGroupId") String orgGroupId,
                                            @Field("UserSourceId") String userSourceId,
                                            @Field("UserSourceTypeId") String userSourceTypeId,
                                            @Field("TokenKey") String tokenKey,
                          @Field("SyncedDateTime") String SyncedDateTime,
                                            Callback<ChatGroupListResponse> ChatGroupListResponseCallback);
    //endregion

    //region BehaviourNew
    @FormUrlEncoded
    @POST("/api/communication/behaviourtypelist")
    void getBehaviourTypeList(@Field("OrgGroupId") String orgGroupId,
                              Callback<List<BehaviourType_Table>> circularAttachmentResponseCallback);

    /**
     * Returns a bare array of Behaviour_Table rows for one source within a batch.
     */
    @FormUrlEncoded
    @POST("/api/communication/behaviourlist")
    void getBehaviourCategory(@Field("UserSourceId") String UserSourceId,
                              @Field("OrgGroupBatchId") String OrgGroupBatchId,
                              Callback<List<Behaviour_Table>> circularAttachmentResponseCallback);

    /**
     * Mixes long ids with String dates and IdNo. The longs are always sent, while the Strings
     * carry whatever text the caller formats.
     */
    @FormUrlEncoded
    @POST("/api/communication/behavioursearchlist")
    void getBehaviourSearchList(@Field("BehaviourTypeId") long BehaviourTypeId,
                                @Field("FromDate") String FromDate,
                                @Field("IdNo") String IdNo,
                                @Field("OrgGroupBatchId") long OrgGroupBatchId,
                                @Field("ToDate") String ToDate,
                                @Field("UserId") long UserId,
                                Callback<List<BehaviourSearchList_Table>> behaviourSearchList_tableCallback);
    //endregion

    //region BirthdayList
    @FormUrlEncoded
    @POST("/api/communication/birthdaylist")
    void getBirthdayList(@Field("BatchId") String BatchId,
                         @Field("OrgId") String OrgId,
                         @Field("DayOfBirth") String dob,
                         @Field("MonthOfBirth") String mob,
                         @Field("IsStudent") String IsStudent,
                         @Field("IsEmployee") String IsEmployee,
                         Callback<List<BirthdayResponse>> birthdayResponseCallback);
    //endregion

    //region DailyThought
    // Daily Thoughts
    @FormUrlEncoded
    @POST("/api/communication/dailythoughtget")
    void getDailyThoughts(@Field("OrgGroupId") long orgGroupId,
                          @Field("OrgId") long orgId,
                          @Field("TokenKey") String tokenKey,
                          @Field("UserId") String userId,
                          Callback<DailyThoughtResponse> dailyThoughtResponseCallback);

    // Daily Thoughts
    @FormUrlEncoded
    @POST("/api/communication/dailythoughtgetv2")
    void getDailyThoughtsv2(@Field("OrgGroupId") long orgGroupId,
                          @Field("OrgId") long orgId,
                          @Field("TokenKey") String tokenKey,
                          @Field("UserId") String userId,
                          @Field("SourceId") String sourceId,
                          @Field("SourceTypeId") String sourceTypeId,
                          Callback<DailyThoughtResponse> dailyThoughtResponseCallback);
    //endregion

    //region DeletePhoto
    @POST("/api/utility/deletephotolist")
    void getDeletePhoto(@Body JsonArray jsonArray, Callback<CommonResponse> commonResponseCallback);

    /**
     * Same JsonArray body and CommonResponse as the first version. The array itself is the request
     * body, so its element shape must match what the server route expects.
     */
    @POST("/api/utility/deletephotolistv2")
    void getDeletePhotov2(@Body JsonArray jsonArray, Callback<CommonResponse> commonResponseCallback);
    //endregion

    //region BatchList
    @FormUrlEncoded
    @POST("/api/common/batchlist")
    void getBatchListForPayment(@Field("OrgGroupId") long orgGroupId,
                                @Field("OrgId") long orgId,
                                @Field("TokenKey") String tokenKey,
                                @Field("UserId") long userId,
                                Callback<BatchListForPaymentResponse> batchListForPaymentResponseCallback);
    //endregion

    //region DefaultCurrency
    @FormUrlEncoded
    @POST("/api/fee/defaultcurrencysetting")
    void getDefaultCurrencySetting(@Field("OrgGroupId") long orgGroupId,
                                   @Field("TokenKey") String tokenKey,
                                   @Field("UserId") long userId,
                                   Callback<GetDefaultCurrencyResponse> getDefaultCurrencyResponseCallback);
    //endregion

    //region PaytmChecksum
    @FormUrlEncoded
    @POST("/api/fee/paytmchecksum")
    void getChecksum(@Field("CALLBACK_URL") String notifyURL,
                     @Field("CHANNEL_ID") String channelId,
                     @Field("CUST_ID") String custId,
                     @Field("INDUSTRY_TYPE_ID") String industry_type_id,
                     @Field("MERCHANTKEY") String merchantKey,
                     @Field("MID") String mid,
                     @Field("ORDER_ID") String order_id,
                     @Field("OrgGroupId") long orgGroupId,
                     @Field("TXN_AMOUNT") String txnAmount,
                     @Field("TokenKey") String tokenKey,
                     @Field("UserId") long userId,
                     @Field("WEBSITE") String website,
                     Callback<Checksum> checksumCallback);
    //endregion

    //region Check SMS Configuration
    // Check Sms Configration
    @FormUrlEncoded
    @POST("/api/baseframework/checksmsconfiguration")
    void getChecksmsConfiguration(  @Field("OrgGroupId") String orgGroupId,
                                    @Field("OrgId") String orgId,
                                    @Field("TokenKey") String tokenKey,
                                    @Field("UserId") String userId,
                                    Callback<Get_Configration_Response> getConfigrationResponsecallback);
    //endregion
}
