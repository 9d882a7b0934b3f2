package com.bravonia.vedantapp.api;

import com.google.gson.JsonObject;
import com.bravonia.vedantapp.response.GetOrgMappingResponse;
import com.bravonia.vedantapp.response.GetTransactionListResponse;
import com.bravonia.vedantapp.response.LeaveListResponse;
import com.bravonia.vedantapp.response.LectureStudentAssignmentResponse;
import com.bravonia.vedantapp.response.OnlineLearningResultViewGetResponse;
import com.bravonia.vedantapp.response.OrgGroupBatchListResponseNew;
import com.bravonia.vedantapp.response.OtherUserProfileResponse;
import com.bravonia.vedantapp.response.PendingFeeDashboardResponse;
import com.bravonia.vedantapp.response.PollDetail;
import com.bravonia.vedantapp.response.PollList;
import com.bravonia.vedantapp.response.QueryAttachmentListResponse;
import com.bravonia.vedantapp.response.QueryCategoryRespo_Table;
import com.bravonia.vedantapp.response.QueryCommentRemarkList_Table;
import com.bravonia.vedantapp.response.QueryListResponse_Table;
import com.bravonia.vedantapp.response.QueryQueueCategoryRespo_Table;
import com.bravonia.vedantapp.response.QueryQueueList_Table;
import com.bravonia.vedantapp.response.QueryQueueStatus;
import com.bravonia.vedantapp.response.ReligionwiseStrengthResponse;
import com.bravonia.vedantapp.response.ResultSheets;
import com.bravonia.vedantapp.response.Results;
import com.bravonia.vedantapp.response.ResultsDetail;
import com.bravonia.vedantapp.response.SMSProviderIdResponse;
import com.bravonia.vedantapp.response.SecurityDashboardResponse;
import com.bravonia.vedantapp.response.StatusListResponse;
import com.bravonia.vedantapp.response.StudentAttendanceListResponse;
import com.bravonia.vedantapp.response.Student_Response;
import com.bravonia.vedantapp.response.circular_new.OrganisationListResponse;
import com.bravonia.vedantapp.response.gallery.GetSourceTypeListResponse;
import com.bravonia.vedantapp.response.gallery.PhotoCategoryScopeListResponse;
import com.bravonia.vedantapp.response.myPaySlip.GetPayrollSlipResponse;
import com.bravonia.vedantapp.response.payment.Checksum;
import com.bravonia.vedantapp.response.payment.OnlinePayTypeListResponse;
import com.bravonia.vedantapp.response.payment.PaymentConditionResponse;
import com.bravonia.vedantapp.response.payment.ReceiptBookListResponse;
import com.bravonia.vedantapp.response.payment.StudentCollectionGroupListResponse;
import com.bravonia.vedantapp.response.youtube.YoutubePlayListGetDataResponse;
import java.util.List;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

/**
 * Retrofit 1 service interface. Every method returns void and takes a Callback as its last
 * parameter, so each call runs asynchronously and its result or RetrofitError reaches that
 * callback. Paths that start with "/" are resolved against the endpoint of the RestAdapter that
 * builds this interface.
 */
public interface WebApi {

    @FormUrlEncoded
    @POST("/api/academicdetail/OnlineLearningResultViewGet")
    void getOnlineLearningResultViewGet(@Field("BatchId") String batchId,
                                       @Field("OnlineLearningId") String onlineLearningId,
                                       @Field("TestId") String testId,
                                       @Field("TokenKey") String tokenKey,
                                       @Field("UserSourceId") String userSourceId,
                                       Callback<OnlineLearningResultViewGetResponse> onlineLearningListResponseCallback);

    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearningstudentattendance")
    void getOnlineLearningStudentAttendance(@Field("AcademicId") String academicId,
                                                     @Field("FromDate") String fromDate,
                                                     @Field("ToDate") String toDate,
                                                     @Field("TokenKey") String tokenKey,
                                                     Callback<StudentAttendanceListResponse> models);

    @FormUrlEncoded
    @POST("/api/fee/getOrgGroupBatchList")
    void getOrgGroupBatchList(@Field("OrgGroupId") String orgGroupId,
                             @Field("TokenKey") String tokenKey,
                             @Field("UserId") String userId,
                             Callback<OrgGroupBatchListResponseNew> callback);

    @FormUrlEncoded
    @POST("/api/setup/OrgGroupMappingGet")
    void getOrgGroupMappingGet(@Field("OrgGroupId") String orgGroupId,
                              @Field("TokenKey") String tokenKey,
                              @Field("UserId") String userId,
                              Callback<GetOrgMappingResponse> callback);

    /**
     * The ids here are primitive long, so they are always sent, and an unset id goes out as "0",
     * not as an absent field. The response is a bare JSON array, so the callback type is List
     * rather than a wrapper object.
     */
    @FormUrlEncoded
    @POST("/api/communication/circularorganizationlistv2")
    void getOrganisationList(@Field("OrgGroupId") long orgGroupId,
                                @Field("UserId") long userId,
                                Callback<List<OrganisationListResponse>> models);

    @FormUrlEncoded
    @POST("/api/baseframework/otherprofile")
    void getOtherUserProfile(@Field("OrgId") String orgId,
                             @Field("OrgGroupId") String orgGroupId,
                             @Field("UserId") String userId,
                             @Field("TokenKey") String tokenKey,
                             Callback<OtherUserProfileResponse> callback);

    /**
     * EmployeeId, OrgGroupId, PayrollYearId and UserId are primitives and are always present in
     * the body. Only TokenKey, being a String, can be left out by passing null.
     */
    @FormUrlEncoded
    @POST("/api/employee/payrollpayslip")
    void getPayRollSlip(@Field("EmployeeId") long employeeId,
                        @Field("OrgGroupId") long orgGroupId,
                        @Field("PayrollYearId") long payrollYearId,
                        @Field("TokenKey") String tokenKey,
                        @Field("UserId") long userId,
                        Callback<GetPayrollSlipResponse> callback);

    /**
     * Takes the same fields as getPayRollSlip plus OrgGroupBatchId and OrgId, and hits the v2
     * path. Both methods decode into the same GetPayrollSlipResponse, so that class has to fit
     * both servers' replies.
     */
    @FormUrlEncoded
    @POST("/api/employee/payrollpayslipv2")
    void getPayRollSlipv2(@Field("EmployeeId") long employeeId,
                                   @Field("OrgGroupId") long orgGroupId,
                                   @Field("PayrollYearId") long payrollYearId,
                                   @Field("TokenKey") String tokenKey,
                                   @Field("UserId") long userId,
                                   @Field("OrgGroupBatchId") long orgGroupBatchId,
                                   @Field("OrgId") long orgId,
                                   Callback<GetPayrollSlipResponse> callback);

    @FormUrlEncoded
    @POST("/api/fee/onlinepaytypelist")
    void getPayTypeList(@Field("OrgGroupId") long orgGroupId,
                        @Field("TokenKey") String tokenKey,
                        @Field("UserId") long userId,
                        Callback<OnlinePayTypeListResponse> callback);

    @FormUrlEncoded
    @POST("/api/fee/paymentcondition")
    void getPaymentCondition(@Field("OrgGroupId") long orgGroupId,
                             @Field("PaymentGatewayId") Long paymentGatewayId,
                             @Field("TokenKey") String tokenKey,
                             @Field("UserId") long userId,
                             Callback<PaymentConditionResponse> callback);

    /**
     * Every value is a String, so callers format dates and ids themselves, and a null value leaves
     * that field out. The v2 method below has the identical field set and response type and
     * differs only in path.
     */
    @FormUrlEncoded
    @POST("/api/fee/paymenttransactionlist")
    void getPaymentTransactionList(@Field("BatchId") String batchId,
                                   @Field("FromDate") String fromDate,
                                   @Field("OSTypeId") String osTypeId,
                                   @Field("OrgGroupId") String orgGroupId,
                                   @Field("OrgId") String orgId,
                                   @Field("PayerSourceId") String payerSourceId,
                                   @Field("ToDate") String toDate,
                                   @Field("TokenKey") String tokenKey,
                                   @Field("UserId") String userId,
                                   Callback<GetTransactionListResponse> models);

    @FormUrlEncoded
    @POST("/api/fee/paymenttransactionlistv2")
    void getPaymentTransactionListv2(@Field("BatchId") String batchId,
                                     @Field("FromDate") String fromDate,
                                     @Field("OSTypeId") String osTypeId,
                                     @Field("OrgGroupId") String orgGroupId,
                                     @Field("OrgId") String orgId,
                                     @Field("PayerSourceId") String payerSourceId,
                                     @Field("ToDate") String toDate,
                                     @Field("TokenKey") String tokenKey,
                                     @Field("UserId") String userId,
                                     Callback<GetTransactionListResponse> models);

    /**
     * StudentStatus is the only primitive here and is always sent. Every other field is a String
     * and is omitted when null.
     */
    @FormUrlEncoded
    @POST("/api/fee/PendingFeeDashBoard")
    void getPendingFeeDashBoard(@Field("OrgGroupBatchId") String orgGroupBatchId,
                                @Field("FilterType") String filterType,
                                @Field("BatchId") String batchId,
                                @Field("FeeType") String feeType,
                                @Field("Type") String type,
                                @Field("StudentStatus") int studentStatus,
                                @Field("UptoDate") String uptoDate,
                                @Field("DepartmentId") String departmentId,
                                @Field("OrgId") String orgId,
                                @Field("ReceiptBookId") String receiptBookId,
                                @Field("OrgGroupId") String orgGroupId,
                                @Field("UserId") String userId,
                                @Field("TokenKey") String tokenKey,
                                Callback<PendingFeeDashboardResponse> callback);

    /**
     * Unlike v1, this call sends CommonOrgGroupBatchId and has no BatchId or OrgGroupBatchId
     * field. Callers switching between the two must supply the matching id.
     */
    @FormUrlEncoded
    @POST("/api/fee/pendingFeedashboardv2")
    void getPendingFeeDashBoardv2(@Field("CommonOrgGroupBatchId") String commonOrgGroupBatchId,
                                  @Field("DepartmentId") String departmentId,
                                  @Field("FeeType") String feeType,
                                  @Field("FilterType") String filterType,
                                  @Field("OrgGroupId") String orgGroupId,
                                  @Field("OrgId") String orgId,
                                  @Field("ReceiptBookId") String receiptBookId,
                                  @Field("StudentStatus") int studentStatus,
                                  @Field("TokenKey") String tokenKey,
                                  @Field("Type") String type,
                                  @Field("UptoDate") String uptoDate,
                                  @Field("UserId") String userId,
                                  Callback<PendingFeeDashboardResponse> callback);

    /**
     * The boolean is written as the text "true" or "false" in the form body.
     */
    @FormUrlEncoded
    @POST("/api/utility/photocategoryscopelist")
    void getPhotoCategoryScopeList(@Field("IsDefaultOrgId") boolean isDefaultOrgId,
                                   @Field("OrgGroupId") long orgGroupId,
                                   @Field("OrgId") long orgId,
                                   @Field("PhotoCategoryId") long photoCategoryId,
                                   @Field("SourceTypeId") long sourceTypeId,
                                   @Field("TokenKey") String tokenKey,
                                   @Field("UserId") long userId,
                                   Callback<PhotoCategoryScopeListResponse> callback);

    /**
     * This is a GET with query parameters and no /api prefix. The path and parameter names (key,
     * part, playlistId, maxResults) are those of the YouTube Data API playlistItems call, so this
     * interface has to be built against an adapter whose endpoint serves that API. maxResults is
     * passed as a String and sent as given.
     */
    @GET("/playlistItems")
    void getPlayListVideos(@Query("key") String apiKey,
                             @Query("part") String part,
                             @Query("playlistId") String playListId,
                             @Query("maxResults") String maxResults,
                             Callback<YoutubePlayListGetDataResponse> data);

    /**
     * Despite the get prefix, this posts an answer to a poll. The reply is decoded into a String,
     * so the adapter's converter must be able to turn the response body into a String.
     */
    @FormUrlEncoded
    @POST("/api/communication/pollresultadd")
    void getPollAddAnswer(@Field("PollId") String pollId,
                          @Field("PollAnswerId") String pollAnswerId,
                          @Field("OrgGroupId") String orgGroupId,
                          @Field("Remark") String remark,
                          @Field("UserId") String userId,
                          Callback<String> stringCallback);

    @FormUrlEncoded
    @POST("/api/communication/polllist")
    void getPollList(@Field("OrgGroupBatchId") String orgGroupBatchId,
                                              @Field("UserId") String userId,
                                              @Field("UserSourceTypeId") String userSourceTypeId,
                                              Callback<List<PollList>> data);

    /**
     * PollId is the only field, and the reply is a bare JSON array of PollDetail.
     */
    @FormUrlEncoded
    @POST("/api/communication/pollanswerlist")
    void getPollListAnswer(@Field("PollId") String pollId,
                                     Callback<List<PollDetail>> data);

    /**
     * Sends the order id, the status-check flag, MID and MERCHANTKEY as form fields and expects a
     * Checksum object. The upper-case field names are the exact keys the server reads.
     */
    @FormUrlEncoded
    @POST("/api/fee/paytmchecksum")
    void getPostResponseChecksum(@Field("ORDER_ID") String orderId,
                                        @Field("IsStatusCheck") boolean isStatusCheck,
                                        @Field("MID") String mid,
                                        @Field("MERCHANTKEY") String merchantKey,
                                        Callback<Checksum> checksum);

    @FormUrlEncoded
    @POST("/api/communication/querycategorylist")
    void getQueryCategory(@Field("OrgId") String orgId,
                          Callback<List<QueryCategoryRespo_Table>> callback);

    /**
     * Same as getQueryCategory plus UserSourceTypeId. Both decode into the same row type.
     */
    @FormUrlEncoded
    @POST("/api/communication/querycategorylistv2")
    void getQueryCategoryv2(@Field("OrgId") String orgId,
                          @Field("UserSourceTypeId") String userSourceTypeId,
                          Callback<List<QueryCategoryRespo_Table>> callback);

    @FormUrlEncoded
    @POST("/api/communication/queryviewremarklist")
    void getQueryCommentList(@Field("QueryId") String queryId,
                                       @Field("UserId") String userId,
                                       Callback<List<QueryCommentRemarkList_Table>> callback);

    /**
     * Creates a query. v3, v4 and v5 below each add fields on top of the previous version: v3 adds
     * assignment, source and target date, v4 adds UniqueText, v5 adds SourceId and SourceTypeId.
     * All return a plain String, so the caller has to interpret that text itself.
     */
    @FormUrlEncoded
    @POST("/api/communication/newqueryv2")
    void getQueryCreate(@Field("OrgGroupBatchId") String orgGroupBatchId,
                        @Field("QueryCategoryId") String queryCategoryId,
                        @Field("Title") String title,
                        @Field("Remark") String remark,
                        @Field("UserId") String userId,
                        @Field("OrgGroupId") String orgGroupId,
                        @Field("OrgId") String orgId,
                        Callback<String> querycreate);

    @FormUrlEncoded
    @POST("/api/communication/newqueryv3")
    void getQueryCreateV3(@Field("AssignToEmployeeId") String assignToEmployeeId,
                          @Field("AssignToRemark") String assignToRemark,
                          @Field("FromSourceId") String fromSourceId,
                          @Field("FromSourceTypeId") String fromSourceTypeId,
                          @Field("OrgGroupBatchId") String orgGroupBatchId,
                          @Field("QueryCategoryId") String queryCategoryId,
                          @Field("Title") String title,
                          @Field("Remark") String remark,
                          @Field("UserId") String userId,
                          @Field("OrgGroupId") String orgGroupId,
                          @Field("OrgId") String orgId,
                          @Field("TargetResolutionDate") String targetResolutionDate,
                          Callback<String> querycreate);

    /**
     * UniqueText is sent only from this version on. A null value omits the field.
     */
    @FormUrlEncoded
    @POST("/api/communication/newqueryv4")
    void getQueryCreateV4(@Field("AssignToEmployeeId") String assignToEmployeeId,
                          @Field("AssignToRemark") String assignToRemark,
                          @Field("FromSourceId") String fromSourceId,
                          @Field("FromSourceTypeId") String fromSourceTypeId,
                          @Field("OrgGroupBatchId") String orgGroupBatchId,
                          @Field("QueryCategoryId") String queryCategoryId,
                          @Field("Title") String title,
                          @Field("Remark") String remark,
                          @Field("UserId") String userId,
                          @Field("OrgGroupId") String orgGroupId,
                          @Field("OrgId") String orgId,
                          @Field("TargetResolutionDate") String targetResolutionDate,
                          @Field("UniqueText") String uniqueText,
                          Callback<String> querycreate);

    /**
     * Has the largest field set of the query-create calls. Any field passed as null is simply not
     * sent.
     */
    @FormUrlEncoded
    @POST("/api/communication/newqueryv5")
    void getQueryCreateV5(@Field("AssignToEmployeeId") String assignToEmployeeId,
                          @Field("AssignToRemark") String assignToRemark,
                          @Field("FromSourceId") String fromSourceId,
                          @Field("FromSourceTypeId") String fromSourceTypeId,
                          @Field("OrgGroupBatchId") String orgGroupBatchId,
                          @Field("QueryCategoryId") String queryCategoryId,
                          @Field("Title") String title,
                          @Field("Remark") String remark,
                          @Field("UserId") String userId,
                          @Field("OrgGroupId") String orgGroupId,
                          @Field("OrgId") String orgId,
                          @Field("TargetResolutionDate") String targetResolutionDate,
                          @Field("UniqueText") String uniqueText,
                          @Field("SourceId") String sourceId,
                          @Field("SourceTypeId") String sourceTypeId,
                          Callback<String> querycreate);

    @FormUrlEncoded
    @POST("/api/communication/querylist")
    void getQueryList(@Field("OrgGroupBatchId") String orgGroupBatchId,
                          @Field("UserId") String userId,
                          Callback<List<QueryListResponse_Table>> callback);

    @FormUrlEncoded
    @POST("/api/communication/querylistv2")
    void getQueryListv2(@Field("OrgGroupBatchId") String orgGroupBatchId,
                      @Field("UserId") String userId,
                      Callback<List<QueryListResponse_Table>> callback);


    @FormUrlEncoded
    @POST("/api/communication/assignedquerycategorylist")
    void getQueryQueueCategory(@Field("SourceId") String sourceId,
                               @Field("SourceTypeId") String sourceTypeId,
                               @Field("OrgGroupId") String orgGroupId,
                               Callback<List<QueryQueueCategoryRespo_Table>> callback);

    /**
     * Posts to the same assignedquerylist path as getQueryQueueList_AGAINv2 below. The two differ
     * only in whether FromDate and ToDate are present in the body.
     */
    @FormUrlEncoded
    @POST("/api/communication/assignedquerylist")
    void getQueryQueueList_AGAIN(@Field("OrgGroupBatchId") String orgGroupBatchId,
                           @Field("SourceTypeId") String sourceTypeId,
                           @Field("StatusId") String statusId,
                           @Field("SourceId") String sourceId,
                           @Field("OrgGroupId") String orgGroupId,
                           Callback<List<QueryQueueList_Table>> callback);

    /**
     * Shares its path with getQueryQueueList_AGAIN. Passing null for both dates produces the same
     * body as that method.
     */
    @FormUrlEncoded
    @POST("/api/communication/assignedquerylist")
    void getQueryQueueList_AGAINv2(@Field("FromDate") String fromDate,
                                 @Field("ToDate") String toDate,
                                 @Field("OrgGroupBatchId") String orgGroupBatchId,
                                 @Field("SourceTypeId") String sourceTypeId,
                                 @Field("StatusId") String statusId,
                                 @Field("SourceId") String sourceId,
                                 @Field("OrgGroupId") String orgGroupId,
                                 Callback<List<QueryQueueList_Table>> callback);

    /**
     * Takes the same fields as getQueryQueueList_AGAINv2 but posts to the v2 path.
     */
    @FormUrlEncoded
    @POST("/api/communication/assignedquerylistv2")
    void getQueryQueueListv2(@Field("FromDate") String fromDate,
                           @Field("ToDate") String toDate,
                           @Field("OrgGroupBatchId") String orgGroupBatchId,
                           @Field("SourceTypeId") String sourceTypeId,
                           @Field("StatusId") String statusId,
                           @Field("SourceId") String sourceId,
                           @Field("OrgGroupId") String orgGroupId,
                           Callback<List<QueryQueueList_Table>> callback);


    /**
     * IsQueryQueue is sent as a String, so the caller chooses its textual form.
     */
    @FormUrlEncoded
    @POST("/api/communication/newqueryremarkv2")
    void getQueryRemarkCommentCreate(@Field("QueryId") String queryId,
                                     @Field("Remark") String remark,
                                     @Field("UserId") String userId,
                                     @Field("OrgGroupId") String orgGroupId,
                                     @Field("OrgId") String orgId,
                                     @Field("IsQueryQueue") String isQueryQueue,
                                     Callback<String> verificationResponseCallback);

    @FormUrlEncoded
    @POST("/api/communication/deletequeryremark")
    void getQueryRemarkCommentDelete(@Field("OrgId") String orgId,
                                     @Field("QueryCommentId") String queryCommentId,
                                     Callback<String> verificationResponseCallback);

    /**
     * StatusId is sent as text, and the reply is decoded into a single QueryQueueStatus object.
     */
    @FormUrlEncoded
    @POST("/api/communication/querystatusupdate")
    void getQueryStatusUpdate(@Field("QueryId") String queryId,
                         @Field("StatusId") String statusId,
                         Callback<QueryQueueStatus> callback);


    /**
     * The ids are primitive long and are always sent. The v2 method below adds OrgGroupBatchId and
     * keeps the same list response.
     */
    @FormUrlEncoded
    @POST("/api/communication/Queryattachmentlist")
    void getQueryattachmentlist(@Field("QueryId") long queryId,
                                @Field("OrgGroupId") long orgGroupId,
                                Callback<List<QueryAttachmentListResponse>> listCallback);
    @FormUrlEncoded
    @POST("/api/communication/Queryattachmentlistv2")
    void getQueryattachmentlistv2(@Field("QueryId") long queryId,
                                @Field("OrgGroupId") long orgGroupId,
                                @Field("OrgGroupBatchId") long orgGroupBatchId,
                                Callback<List<QueryAttachmentListResponse>> listCallback);

    /**
     * OrgGroupId is an int here, while most other methods use long or String for it. On the wire
     * it is still just its decimal text.
     */
    @FormUrlEncoded
    @POST("/api/fee/receiptbooklist")
    void getReceiptBookList(@Field("StudentId") long studentId,
                            @Field("BatchId") long batchId,
                            @Field("OrgGroupId") int orgGroupId,
                            @Field("TokenKey") String tokenKey,
                            @Field("UserId") long userId,
                            Callback<ReceiptBookListResponse> callback);

    @FormUrlEncoded
    @POST("/api/attendance/Religionwisestrength")
    void getReligionwisestrength(@Field("EmployeeId") long employeeId,
                                 @Field("BatchId") long batchId,
                                 @Field("OrgGroupId") long orgGroupId,
                                 @Field("UserId") long userId,
                                 @Field("TokenKey") String tokenKey,
                                 Callback<ReligionwiseStrengthResponse> callback);

    /**
     * The v2 method below adds OrgGroupBatchId and OrgGroupId and keeps the same ResultSheets
     * list.
     */
    @FormUrlEncoded
    @POST("/api/communication/studentresultlist")
    void getResultSheetList(@Field("BatchId") String batchId,
                          @Field("SyncedUploadResultId") String syncedUploadResultId,
                          @Field("OrgId") String orgId,
                          @Field("UserSourceId") String userSourceId,
                          Callback<List<ResultSheets>> callback);


    @FormUrlEncoded
    @POST("/api/communication/studentresultlistv2")
    void getResultSheetListv2(@Field("BatchId") String batchId,
                            @Field("SyncedUploadResultId") String syncedUploadResultId,
                            @Field("OrgId") String orgId,
                            @Field("UserSourceId") String userSourceId,
                            @Field("OrgGroupBatchId") String orgGroupBatchId,
                            @Field("OrgGroupId") String orgGroupId,
                            Callback<List<ResultSheets>> callback);

    @FormUrlEncoded
    @POST("/api/genralassessment/myresult")
    void getResults(@Field("BatchId") String batchId,
                    @Field("UserSourceId") String userSourceId,
                    Callback<List<Results>> callback);

    /**
     * All six ids are Strings, and any one passed as null is left out of the request.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/myresultdetailv2")
    void getResultsDetailV2(@Field("UserSourceId") String userSourceId,
                          @Field("AcademicId") String academicId,
                          @Field("BatchId") String batchId,
                          @Field("ExamTypeId") String examTypeId,
                          @Field("ExamId") String examId,
                          @Field("ResultId") String resultId,
                          Callback<List<ResultsDetail>> callback);

    @FormUrlEncoded
    @POST("/api/setup/smsproviderid")
    void getSMSProviderId(@Field("OrgGroupId") String orgGroupId,
                          Callback<SMSProviderIdResponse> resp);

    /**
     * Same single field and response type as getSMSProviderId, but posts to the v2 path.
     */
    @FormUrlEncoded
    @POST("/api/setup/smsprovideridv2")
    void getSMSProviderIdv2(@Field("OrgGroupId") String orgGroupId,
                          Callback<SMSProviderIdResponse> resp);

    /**
     * All ids are primitive long and always sent, with 0 going out as "0". Only the two date
     * Strings can be omitted by passing null.
     */
    @FormUrlEncoded
    @POST("/api/employee/employeeleave")
    void getSearchEmployee(@Field("OrgId") long orgId, @Field("BatchId") long batchId, @Field("UserSourceId") long userSourceId,
                           @Field("LeaveTypeId") long leaveTypeId, @Field("FromDate") String fromDate, @Field("ToDate") String toDate,
                           @Field("StatusId") long statusId, Callback<List<LeaveListResponse>> callback);

    /**
     * Count is a String like the other fields, so any number is formatted by the caller.
     */
    @FormUrlEncoded
    @POST("/api/setup/SecurityDashboardGet")
    void getSecurityDashboard(@Field("CommonOrgGroupBatchId") String commonOrgGroupBatchId,
                             @Field("Type") String type,
                             @Field("OrgGroupId") String orgGroupId,
                             @Field("SourceTypeId") String sourceTypeId,
                             @Field("DivisionId") String divisionId,
                             @Field("DeptRole") String deptRole,
                             @Field("DepartmentId") String departmentId,
                             @Field("RoleId") String roleId,
                             @Field("TokenKey") String tokenKey,
                             @Field("UserId") String userId,
                             @Field("Count") String count,
                             Callback<SecurityDashboardResponse> callback);

    /**
     * A GET with no parameters. The response body is decoded into a String by the adapter's
     * converter.
     */
    @GET("/api/common/serverdatetime")
    void getServerDateTime(Callback<String> callback);

    @FormUrlEncoded
    @POST("/api/utility/sourcetypelist")
    void getSourceTypeList(@Field("OrgGroupId") long orgGroupId,
                           @Field("TokenKey") String tokenKey,
                           @Field("UserId") long userId,
                           Callback<GetSourceTypeListResponse> callback);

    @FormUrlEncoded
    @POST("/api/common/statuslist")
    void getStatusList(@Field("OrgGroupId") String orgGroupId,
                             @Field("Type") String type,
                             @Field("UserId") String userId,
                             @Field("TokenKey") String tokenKey,
                             Callback<StatusListResponse> data);

    /**
     * Takes the same fields and response type as the v2 method below; only the path differs.
     */
    @FormUrlEncoded
    @POST("/api/fee/studentcollectiongrouplist")
    void getStudentColletionGroupList(@Field("UserSourceId") long userSourceId,
                                                                 @Field("BatchId") long batchId,
                                                                 @Field("ReceiptBookId") long receiptBookId,
                                                                 @Field("OrgGroupId") long orgGroupId,
                                                                 @Field("UserId") long userId,
                                                                 @Field("TokenKey") String tokenKey,
                                                                 Callback<StudentCollectionGroupListResponse> callback);

    @FormUrlEncoded
    @POST("/api/fee/studentcollectiongrouplistv2")
    void getStudentColletionGroupListv2(@Field("UserSourceId") long userSourceId,
                                     @Field("BatchId") long batchId,
                                     @Field("ReceiptBookId") long receiptBookId,
                                     @Field("OrgGroupId") long orgGroupId,
                                     @Field("UserId") long userId,
                                     @Field("TokenKey") String tokenKey,
                                     Callback<StudentCollectionGroupListResponse> callback);

    /**
     * TokenKey and the callback share a line, but the callback is still the required final
     * parameter.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/uploadstudentdocumentlist")
    void getStudentDocumentList(@Field("OrgGroupId") String orgGroupId,
                              @Field("OrgId") String orgId,
                              @Field("UserId") String userId,
                              @Field("OnlineLearningId") String onlineLearningId,
                              @Field("TokenKey") String tokenKey,Callback<LectureStudentAssignmentResponse> data);

    @FormUrlEncoded
    @POST("/api/academicdetail/uploadstudentdocumentlistv2")
    void getStudentDocumentListv2(@Field("OrgGroupId") String orgGroupId,
                                @Field("OrgId") String orgId,
                                @Field("UserId") String userId,
                                @Field("OnlineLearningId") String onlineLearningId,
                                @Field("TokenKey") String tokenKey,Callback<LectureStudentAssignmentResponse> data);

    @POST("/api/student/studentfullprofile")
    void getStudentInfo(@Body JsonObject jsonObject, Callback<JsonObject> callback);

    /**
     * The parameter is named IdNo to match the field key, and a null IdNo omits that field from
     * the request.
     */
    @FormUrlEncoded
    @POST("/api/communication/studentinfo")
    void getStudentInfoSearch(@Field("BatchId") String batchId,
                             @Field("IdNo") String IdNo,
                             @Field("OrgId") String orgId,
                             Callback<Student_Response> callback);

}
