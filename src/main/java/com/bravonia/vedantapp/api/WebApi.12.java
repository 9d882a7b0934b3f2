package com.bravonia.vedantapp.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.bravonia.vedantapp.Fragments.transport.VerifyEmployyeListResponse;
import com.bravonia.vedantapp.response.AddScopeOnlineLectureResponse;
import com.bravonia.vedantapp.response.AttendanceRepeatCountList;
import com.bravonia.vedantapp.response.AttendanceStudentRegisterList;
import com.bravonia.vedantapp.response.CircularApproveRejectResponse;
import com.bravonia.vedantapp.response.LectureAttendanceLogResponse;
import com.bravonia.vedantapp.response.OrgGroupListResponse;
import com.bravonia.vedantapp.response.PaymentStatusResponse;
import com.bravonia.vedantapp.response.PresentAttendanceList;
import com.bravonia.vedantapp.response.SendChatAttachmentResponse;
import com.bravonia.vedantapp.response.UpdateTransactionRequestResponse;
import com.bravonia.vedantapp.response.UploadPhotoListResponse;
import com.bravonia.vedantapp.response.UploadTaskAttachmentResponse;
import com.bravonia.vedantapp.response.ValidateMobileNumberResponse;
import com.bravonia.vedantapp.response.VerifyOTPResponse;
import com.bravonia.vedantapp.response.alert.DivSendAlert;
import com.bravonia.vedantapp.response.circular_new.RemoveCircularsScopeResponse;
import com.bravonia.vedantapp.response.circular_new.StudentListResponse;
import com.bravonia.vedantapp.response.circular_new.ValidateCircularsScopeResponse;
import com.bravonia.vedantapp.response.myeTest.SubmitTestResponse;
import com.bravonia.vedantapp.response.payment.RazorPayOrderResponse;
import com.bravonia.vedantapp.response.payment.UpdatePaymentTransactionResponse;
import com.bravonia.vedantapp.response.payment.UpdateTransactionStatusResponse;
import com.bravonia.vedantapp.response.payment.ValidatePreviousPaymentResponse;
import java.util.List;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;
import retrofit.mime.TypedFile;

/**
 * Retrofit 1 interface in which every method is asynchronous: it returns void and delivers the
 * parsed body, or the failure, to the trailing Callback. Paths begin with "/", so they resolve
 * against the RestAdapter's endpoint. Each annotation string is the literal key sent on the wire,
 * while the Java parameter name is never sent. Renaming a parameter is harmless, but editing an
 * annotation string changes the request.
 */
public interface WebApi {

    /**
     * Differs from onlinelearninglecturedelete by also sending OrgGroupBatchId and orgId. The
     * lower-case "orgId" key differs from the "OrgId" key used elsewhere, and the server sees the
     * key exactly as written.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearninglecturedeletev2")
    public void onlinelearninglecturedeletev2(@Field("OnlineLearningId") String OnlineLearningId,
                                              @Field("OrgGroupId") String OrgGroupId,
                                              @Field("TokenKey") String TokenKey,
                                              @Field("OrgGroupBatchId") String OrgGroupBatchId,
                                              @Field("orgId") String orgId,
                                              Callback<AddScopeOnlineLectureResponse> callback);

    /**
     * startendlecturestatus and its v2 variant take identical fields and differ only by path.
     * IsStarted is a boolean and is sent as the text "true" or "false".
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/startendlecturestatus")
    public void startendlecturestatus(
            @Field("OnlineLearningId") String OnlineLearningId,
            @Field("EmployeeId") String EmployeeId,
            @Field("OrgId") String OrgId,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("IsStarted") boolean IsStarted,
            @Field("TokenKey") String TokenKey,
            Callback<LectureAttendanceLogResponse> callback);

    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearningrecordingadd")
    public void onlinelearningrecordingadd(
            @Field("OnlineLearningId") String OnlineLearningId,
            @Field("TokenKey") String TokenKey,
            Callback<AddScopeOnlineLectureResponse> callback);

    @FormUrlEncoded
    @POST("/api/academicdetail/startendlecturestatusv2")
    public void startendlecturestatusv2(
            @Field("OnlineLearningId") String OnlineLearningId,
            @Field("EmployeeId") String EmployeeId,
            @Field("OrgId") String OrgId,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("IsStarted") boolean IsStarted,
            @Field("TokenKey") String TokenKey,
            Callback<LectureAttendanceLogResponse> callback);

    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearningattendanceexport")
    public void onlinelearningattendanceexport(
            @Field("OnlineLearningId") String OnlineLearningId,
            @Field("BatchId") String BatchId,
            @Field("ClassId") String ClassId,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("PeriodNo") String PeriodNo,
            @Field("SubjectId") String SubjectId,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") String UserId,
            Callback<LectureAttendanceLogResponse> callback);

    /**
     * The form key is "OrgId" while the Java parameter is orgId. Only the key reaches the server.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearningabsentstudentalert")
    public void onlinelearningabsentstudentalert(
            @Field("OnlineLearningId") String OnlineLearningId,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("OrgId") String orgId,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") String UserId,
            Callback<AddScopeOnlineLectureResponse> callback);


    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearninglecturedelete")
    public void onlinelearninglecturedelete(
            @Field("OnlineLearningId") String OnlineLearningId,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("TokenKey") String TokenKey,
            Callback<AddScopeOnlineLectureResponse> callback);


    /**
     * Same fields as uploadPhoto but on the v2 path. The ids are longs, so they are written as
     * decimal digits.
     */
    @FormUrlEncoded
    @POST("/api/common/UploadBulkPhotodatalistv2")
    public void uploadPhotov2(@Field("BatchId") long BatchId,
                              @Field("OrgGroupId") long OrgGroupId,
                              @Field("OrgId") long OrgId,
                              @Field("SourceId") long SourceId,
                              @Field("SourceTypeId") long SourceTypeId,
                              @Field("TokenKey") String TokenKey,
                              @Field("UserId") long UserId,
                              Callback<UploadPhotoListResponse> callback);

    @FormUrlEncoded
    @POST("/api/common/UploadBulkPhotodatalist")
    public void uploadPhoto(@Field("BatchId") long BatchId,
                            @Field("OrgGroupId") long OrgGroupId,
                            @Field("OrgId") long OrgId,
                            @Field("SourceId") long SourceId,
                            @Field("SourceTypeId") long SourceTypeId,
                            @Field("TokenKey") String TokenKey,
                            @Field("UserId") long UserId,
                            Callback<UploadPhotoListResponse> callback);

    @Multipart
    @POST("/api/academicdetail/uploadonlinelearningassignmentlistv3")
    public void upload(@Part("AssignmentFileUpload") TypedFile assignmentFileUpload,
                       @Part("OrgGroupId") String OrgGroupId,
                       @Part("SourceId") String SourceId,
                       @Part("OrgGroupBatchId") String OrgGroupBatchId,
                       @Part("OrgId") String OrgId,
                       @Part("SourceTypeId") String SourceTypeId,
                       @Part("OnlineLearningId") String OnlineLearningId,
                       @Part("UniqueText") String UniqueText,
                       @Part("TokenKey") String TokenKey,
                       @Part("UserId") String UserId,
                       Callback<JSONObject> callback);

    @FormUrlEncoded
    @POST("/api/fee/paymentstatuscheck")
    public void paymentstatusCheck(@Field("Code") String code,
                                   @Field("OrgGroupId") String orggroupid,
                                   @Field("PaymentTransactionId") String paymentTransactionid,
                                   @Field("TokenKey") String TokenKey,
                                   @Field("UserId") String UserId,
                                   @Field("ReceiptBook") String ReceiptBook,
                                   Callback<PaymentStatusResponse> callback);

    @FormUrlEncoded
    @POST("/api/fee/payumoneystatuscheck")
    public void payumoneystatuscheck(@Field("Code") String code,
                                     @Field("OrgGroupId") String orggroupid,
                                     @Field("PaymentTransactionId") String paymentTransactionid,
                                     @Field("TokenKey") String TokenKey,
                                     @Field("UserId") String UserId,
                                     Callback<PaymentStatusResponse> callback);

    @FormUrlEncoded
    @POST("/api/fee/updatetransactionstatusv2")
    public void updateTransactionStatus(@Field("OrgGroupId") long orggroupid,
                                        @Field("PaymentTransactionId") long paymentTransactionid,
                                        @Field("TokenKey") String TokenKey,
                                        @Field("TransactionStatusId") long TransactionStatusId,
                                        @Field("UserId") long UserId,
                                        Callback<UpdateTransactionStatusResponse> callback);

    /**
     * Posts to the same endpoint as updateTransactionStatus, but sends PaymentTransactionId and
     * TransactionStatusId as strings. These go out verbatim rather than as decimal longs, so a
     * value such as "00123" keeps its leading zeros.
     */
    @FormUrlEncoded
    @POST("/api/fee/updatetransactionstatusv2")
    public void updateTransactionStatusForBillDesk(@Field("OrgGroupId") long orggroupid,
                                                   @Field("PaymentTransactionId") String paymentTransactionid,
                                                   @Field("TokenKey") String TokenKey,
                                                   @Field("TransactionStatusId") String TransactionStatusId,
                                                   @Field("UserId") long UserId,
                                                   Callback<UpdateTransactionStatusResponse> callback);

    /**
     * The v3 and v4 status updates take identical fields and differ only by path. RequestString
     * travels as one extra form value beside the numeric ids.
     */
    @FormUrlEncoded
    @POST("/api/fee/updatetransactionstatusv3")
    public void updateTransactionStatusForCCAvenue(@Field("OrgGroupId") long orggroupid,
                                                   @Field("PaymentTransactionId") long paymentTransactionid,
                                                   @Field("TokenKey") String TokenKey,
                                                   @Field("TransactionStatusId") long TransactionStatusId,
                                                   @Field("UserId") long UserId,
                                                   @Field("RequestString") String RequestString,
                                                   Callback<UpdateTransactionStatusResponse> callback);

    /**
     * The v3 and v2 payment-transaction updates share the same fields, and the unversioned one has
     * no RequestString. Pick the method by the path the server expects, not by the parameter list.
     */
    @FormUrlEncoded
    @POST("/api/fee/updatepaymenttransactionv3")
    public void updatePaymentTransactionForCCAvenuev3(@Field("BankName") String BankName,
                                                    @Field("BankTransactionId") String BankTransactionId,
                                                    @Field("CardNumber") String CardNumber,
                                                    @Field("MerchantTransactionId") String MerchantTransactionId,
                                                    @Field("OrgGroupId") long OrgGroupId,
                                                    @Field("PaymentTransactionId") String PaymentTransactionId,
                                                    @Field("PaymentType") String PaymentType,
                                                    @Field("TokenKey") String TokenKey,
                                                    @Field("TransactionResponse") String TransactionResponse,
                                                    @Field("UserId") long UserId,
                                                    @Field("RequestString") String RequestString,
                                                    Callback<UpdatePaymentTransactionResponse> callback);

    @FormUrlEncoded
    @POST("/api/fee/updatepaymenttransactionv2")
    public void updatePaymentTransactionForCCAvenue(@Field("BankName") String BankName,
                                                    @Field("BankTransactionId") String BankTransactionId,
                                                    @Field("CardNumber") String CardNumber,
                                                    @Field("MerchantTransactionId") String MerchantTransactionId,
                                                    @Field("OrgGroupId") long OrgGroupId,
                                                    @Field("PaymentTransactionId") String PaymentTransactionId,
                                                    @Field("PaymentType") String PaymentType,
                                                    @Field("TokenKey") String TokenKey,
                                                    @Field("TransactionResponse") String TransactionResponse,
                                                    @Field("UserId") long UserId,
                                                    @Field("RequestString") String RequestString,
                                                    Callback<UpdatePaymentTransactionResponse> callback);

    @FormUrlEncoded
    @POST("/api/fee/updatepaymenttransaction")
    public void updatePaymentTransaction(@Field("BankName") String BankName,
                                         @Field("BankTransactionId") String BankTransactionId,
                                         @Field("CardNumber") String CardNumber,
                                         @Field("MerchantTransactionId") String MerchantTransactionId,
                                         @Field("OrgGroupId") long OrgGroupId,
                                         @Field("PaymentTransactionId") String PaymentTransactionId,
                                         @Field("PaymentType") String PaymentType,
                                         @Field("TokenKey") String TokenKey,
                                         @Field("TransactionResponse") String TransactionResponse,
                                         @Field("UserId") long UserId,
                                         Callback<UpdatePaymentTransactionResponse> callback);

    /**
     * The v3 and v2 transaction-request calls share the same fields. updateTransactionRequest is
     * the variant without RequestString.
     */
    @FormUrlEncoded
    @POST("/api/fee/updatetransactionrequestv3")
    public void updatetransactionrequestv3(@Field("OrgGroupId") long OrgGroupId,
                                           @Field("PaymentTransactionId") long PaymentTransactionId,
                                           @Field("TokenKey") String TokenKey,
                                           @Field("TransactionRequest") String TransactionRequest,
                                           @Field("UserId") long UserId,
                                           @Field("RequestString") String RequestString,
                                           Callback<UpdateTransactionRequestResponse> callback);

    @FormUrlEncoded
    @POST("/api/fee/updatetransactionstatusv4")
    public void updateTransactionStatusForCCAvenuev4(@Field("OrgGroupId") long orggroupid,
                                                     @Field("PaymentTransactionId") long paymentTransactionid,
                                                     @Field("TokenKey") String TokenKey,
                                                     @Field("TransactionStatusId") long TransactionStatusId,
                                                     @Field("UserId") long UserId,
                                                     @Field("RequestString") String RequestString,
                                                     Callback<UpdateTransactionStatusResponse> callback);

    @FormUrlEncoded
    @POST("/api/fee/updatetransactionrequestv2")
    public void updatetransactionrequestv2(@Field("OrgGroupId") long OrgGroupId,
                                           @Field("PaymentTransactionId") long PaymentTransactionId,
                                           @Field("TokenKey") String TokenKey,
                                           @Field("TransactionRequest") String TransactionRequest,
                                           @Field("UserId") long UserId,
                                           @Field("RequestString") String RequestString,
                                           Callback<UpdateTransactionRequestResponse> callback);

    @FormUrlEncoded
    @POST("/api/fee/razorpaystatuscheck")
    public void razorpaystatuscheck(
            @Field("OrgGroupId") String OrgGroupId,
            @Field("PaymentTransactionId") String PaymentTransactionId,
            @Field("ReceiptBookTitle") String ReceiptBookTitle,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") String UserId,
            Callback<PaymentStatusResponse> callback);

    /**
     * The form key is spelled "ReceiptBoookId" with three o's, while the Java parameter is
     * ReceiptBookId. The key is what reaches the server, so correcting the spelling changes the
     * field it sees.
     */
    @FormUrlEncoded
    @POST("/api/fee/razorpayordercreationv2")
    public void razorpayordercreation(
            @Field("GatewayConfigurationId") long GatewayConfigurationId,
            @Field("ReceiptBoookId") long ReceiptBookId,
            @Field("Amount") long Amount,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") String UserId,
            @Field("currency") String currency,
            @Field("payment_capture") int payment_capture,
            @Field("receipt") String receipt,
            Callback<RazorPayOrderResponse> callback);

    /**
     * FeeSetupIds is a single string, so several ids must already be joined into one value before
     * the call.
     */
    @FormUrlEncoded
    @POST("/api/fee/validatepreviouspayment")
    public void validatePreviousPayment(
            @Field("AcademicId") long AcademicId,
            @Field("FeeSetupIds") String FeeSetupIds,

            @Field("OrgGroupId") long OrgGroupId,
            @Field("ReceiptBookId") long ReceiptBookId,
            @Field("TokenKey") String TokenKey,
            @Field("UserCode") String UserCode,
            @Field("UserId") long UserId,
            Callback<ValidatePreviousPaymentResponse> callback);

    @FormUrlEncoded
    @POST("/api/fee/updatetransactionrequest")
    public void updateTransactionRequest(
            @Field("OrgGroupId") long OrgGroupId,
            @Field("PaymentTransactionId") long PaymentTransactionId,
            @Field("TokenKey") String TokenKey,
            @Field("TransactionRequest") String TransactionRequest,
            @Field("UserId") long UserId,
            Callback<UpdateTransactionRequestResponse> callback);

    @FormUrlEncoded
    @POST("/api/setup/verifymobilenumberforotp")
    public void verifymobilenumberforotp(
            @Field("AcademicId") String AcademicId,
            @Field("OrgId") String OrgId,
            @Field("UserMobileNumber") String UserMobileNumber,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("BatchId") String BatchId,
            @Field("TokenKey") String TokenKey,
            @Field("SMSProviderId") String SMSProviderId,
            Callback<ValidateMobileNumberResponse> callback);

    @FormUrlEncoded
    @POST("/api/setup/otpverify")
    public void otpverifyLogin(
            @Field("UserMobileNumber") String UserMobileNumber,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("OTP") String OTP,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") String UserId,
            Callback<VerifyOTPResponse> callback);

    @FormUrlEncoded
    @POST("/api/transport/verifydriverconductorlogin")
    public void verifydriverconductorlogin(
            @Field("EmployeeId") String EmployeeId,
            @Field("OrgGroupBatchId") String OrgGroupBatchId,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") String UserId,
            Callback<VerifyEmployyeListResponse> callback);

    /**
     * Sent as raw Gson JSON with no form fields, so any token has to be placed inside the
     * JsonObject by the caller.
     */
    @POST("/api/employee/TakeEmployeAttendance")
    public void takeEmployeAttendance(@Body JsonObject mJsonObject,
                                      Callback<JsonObject> callback);

    @POST("/api/genralassessment/markentrystudentlistadd")
    public void sendmarkentrystudentlistadd(@Body JsonObject jsonObject,
                                            Callback<JsonObject> callback);

    @POST("/api/academicdetail/homeworkstatusadd")
    public void sendHomeworkStatusData(@Body JsonObject jsonObject,
                                              Callback<JsonObject> callback);

    /**
     * Looks up per-organisation settings from PackageName and OSType, so the call must go to an
     * endpoint that is known before any organisation is chosen.
     */
    @FormUrlEncoded
    @POST("/api/setup/orggroupapiurlget")
    public void orggroupapiurlget(@Field("PackageName") String packageName,
                                  @Field("OSType") String OSType,
                                  @Field("TokenKey") String TokenKey,
                                  Callback<OrgGroupListResponse> callback);

    /**
     * studentRegisterList (v3), V4 and V6 send identical fields and differ only by path. None of
     * them sends a TokenKey, unlike most calls in this interface.
     */
    @FormUrlEncoded
    @POST("/api/attendance/studentregisterlistv4")
    public void studentRegisterListV4(
            @Field("AttendanceDate") String AttendanceDate,
            @Field("AttendanceTypeId") String AttendanceTypeId,
            @Field("OrgGroupBatchId") String OrgGroupBatchId,
            @Field("ClassId") String ClassId,
            @Field("DivisionId") String DivisionId,
            @Field("OrgId") String OrgId,
            @Field("RepeatCount") String RepeatCount,
            @Field("SubjectId") String SubjectId,
            @Field("SubjectBatchId") String SubjectBatchId,
            Callback<List<AttendanceStudentRegisterList>> jsonObject);

    @FormUrlEncoded
    @POST("/api/attendance/studentregisterlistv3")
    public void studentRegisterList(
            @Field("AttendanceDate") String AttendanceDate,
            @Field("AttendanceTypeId") String AttendanceTypeId,
            @Field("OrgGroupBatchId") String OrgGroupBatchId,
            @Field("ClassId") String ClassId,
            @Field("DivisionId") String DivisionId,
            @Field("OrgId") String OrgId,
            @Field("RepeatCount") String RepeatCount,
            @Field("SubjectId") String SubjectId,
            @Field("SubjectBatchId") String SubjectBatchId,
            Callback<List<AttendanceStudentRegisterList>> jsonObject);

    @FormUrlEncoded
    @POST("/api/attendance/studentregisterlistv6")
    public void studentRegisterListV6(
            @Field("AttendanceDate") String AttendanceDate,
            @Field("AttendanceTypeId") String AttendanceTypeId,
            @Field("OrgGroupBatchId") String OrgGroupBatchId,
            @Field("ClassId") String ClassId,
            @Field("DivisionId") String DivisionId,
            @Field("OrgId") String OrgId,
            @Field("RepeatCount") String RepeatCount,
            @Field("SubjectId") String SubjectId,
            @Field("SubjectBatchId") String SubjectBatchId,
            Callback<List<AttendanceStudentRegisterList>> jsonObject);

    /**
     * Also sent without a TokenKey. The form key here is "BatchId", whereas the register lists use
     * "OrgGroupBatchId".
     */
    @FormUrlEncoded
    @POST("/api/attendance/repeatcountlist")
    public void repeatCountList(
            @Field("AttendanceDate") String AttendanceDate,
            @Field("BatchId") String BatchId,
            @Field("ClassId") String ClassId,
            @Field("DivisionId") String DivisionId,
            @Field("SubjectId") String SubjectId,
            @Field("SubjectBatchId") String SubjectBatchId,
            Callback<List<AttendanceRepeatCountList>> jsonObject);

    /**
     * Sends a single form field with an empty name, so the whole request rides in one value. The
     * server must read that raw value; putting a name here changes the wire format.
     */
    @FormUrlEncoded
    @POST("/api/attendance/AttendanceList")
    public void presentAttendanceList(
            @Field("") String jsonObject,
            Callback<List<PresentAttendanceList>> callback);

    /**
     * The alert versions share one JsonArray body shape and one response type, and differ only by
     * path.
     */
    @POST("/api/alert/sendalert")
    void sendAlert(@Body JsonArray jsonArray,
                   Callback<DivSendAlert> callback);

    @POST("/api/alert/sendalertv2")
    void sendAlertV2(@Body JsonArray jsonArray,
                     Callback<DivSendAlert> callback);

    @POST("/api/alert/sendalertv3")
    void sendAlertV3(@Body JsonArray jsonArray,
                     Callback<DivSendAlert> callback);

    /**
     * The answers travel as two XML strings inside a form-encoded body, so their characters get
     * URL-encoded. Both strings must be built together for the same TestId and TestParticipantId.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/testparticipantansweradd")
    void submitTest(
            @Field("OrgGroupId") long OrgGroupId,
            @Field("QuestionDetailXml") String QuestionDetailXml,
            @Field("QuestionOptionDetailXml") String QuestionOptionDetailXml,
            @Field("TestId") long TestId,
            @Field("TestParticipantId") long TestParticipantId,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") long UserId,
            Callback<SubmitTestResponse> jsonObject);

    /**
     * Sends the submission as a JSON body to a path without the "/api/<area>/" grouping the other
     * calls use, so it only works against an endpoint that serves this path.
     */
    @POST("/api/TestParticipantAnswerAdd")
    void submitTestAzzure(
            @Body JsonObject jsonObject,
            Callback<SubmitTestResponse> callback);

    /**
     * The V2 circular-scope paths end in an upper-case "V2", and path case is kept exactly as
     * written.
     */
    @POST("/api/communication/validatecircularscope")
    void validateCircularScope(@Body JsonArray jsonObject,
                               Callback<ValidateCircularsScopeResponse> callback);

    @POST("/api/communication/removecircularscope")
    void removeSelectedCircularScope(@Body JsonArray jsonArray,
                                     Callback<RemoveCircularsScopeResponse> callback);

    @POST("/api/communication/validatecircularscopeV2")
    void validateCircularScopev2(@Body JsonArray jsonObject,
                               Callback<ValidateCircularsScopeResponse> callback);

    @POST("/api/communication/removecircularscopeV2")
    void removeSelectedCircularScopev2(@Body JsonArray jsonArray,
                                     Callback<RemoveCircularsScopeResponse> callback);

    /**
     * ChatFileUpload is a plain form string, not a file part, so any file content has to be
     * encoded into text before this call.
     */
    @FormUrlEncoded
    @POST("/api/communication/sendchatattachment")
    public void sendChatAttachment(@Field("FromSourceId") String from_source_id,
                                   @Field("FromSourceTypeId") String From_source_type,
                                   @Field("ChatGroupTypeId") String ChatGroupTypeID,
                                   @Field("ChatGroupId") String ChatGroupId,
                                   @Field("CreatedDateTime") String CreatedDateTime,
                                   @Field("OrgGroupId") String OrgGroup_id,
                                   @Field("UserId") String User_Id,
                                   @Field("TokenKey") String TokenKey,
                                   @Field("ChatFileUpload") String ChatFileUpload,
                                   @Field("ToSourceId") String To_Source_id,
                                   @Field("ToSourceTypeId") String To_source_type_id,
                                   Callback<SendChatAttachmentResponse> callback);


    /**
     * The three approve/reject calls send only the item id, StatusId and UserId, with no TokenKey.
     */
    @FormUrlEncoded
    @POST("/api/communication/AssignmentApprovedRejected")
    public void setAssignmentApprovedRejected(@Field("AssignmentId") String mAssignmentID,
                                              @Field("StatusId") String statusID,
                                              @Field("UserId") String userID,
                                              Callback<CircularApproveRejectResponse> callback);


    @FormUrlEncoded
    @POST("/api/academicdetail/ClassWorkHomeWorkApprovedRejected")
    public void setClassWorkHomeWorkApprovedRejected(@Field("ClassworkId") String mClassworkID,
                                                     @Field("StatusId") String statusID,
                                                     @Field("UserId") String userID,
                                                     Callback<CircularApproveRejectResponse> callback);

    @FormUrlEncoded
    @POST("/api/communication/CircularApprovedRejected")
    public void setCircularApprovedRejected(@Field("CircularId") String mCircularID,
                                            @Field("StatusId") String statusID,
                                            @Field("UserId") String userID,
                                            Callback<CircularApproveRejectResponse> callback);


    @FormUrlEncoded
    @POST("/api/communication/uploadtaskattachment")
    public void uploadtaskattachment(
            @Field("TaskId") long TaskId,
            @Field("UniqueText") String UniqueText,
            @Field("OrgGroupId") String OrgGroup_id,
            @Field("UserId") String User_Id,
            @Field("TokenKey") String TokenKey,
            @Field("OrgGroupBatchId") String mOrganizationGroupBatchId,
            @Field("FileName") String fileName,
            @Field("OrgId") String orgid,
            Callback<UploadTaskAttachmentResponse> callback);

    /**
     * The ids are longs and are sent as decimal text.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearningscopestudentlist")
    void onlinelearningscopestudentlist(
            @Field("BatchId") long BatchId,
            @Field("DivisionId") long DivisionId,
            @Field("OrgGroupId") long OrgGroupId,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") long UserId,
            Callback<StudentListResponse> callback);


    @POST("/api/academicdetail/onlinelearningscopeadd")
    void onlinelearningscopeadd(@Body JsonObject jsonObject,
                                Callback<AddScopeOnlineLectureResponse> callback);
}
